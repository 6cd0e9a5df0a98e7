/*
 * Connects HomeFragment's inflated layout to its twenty-six view fields and gives fourteen of them
 * a debounced click listener that passes the tapped View to the fragment's single viewClick. The
 * constructor takes the fragment and the root view to search, and assigns fields in a fixed order.
 * It stops with IllegalStateException at the first id that is missing or of the wrong type,
 * leaving earlier fields set. Each clickable view is also kept in a private field, so unbind can
 * null the fragment's fields, then detach every listener, and refuse a second call.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.youth.banner.Banner;

/**
 * Binds the views of HomeFragment into its fields and routes the taps of its clickable views to
 * viewClick; unbind clears them again.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled; it is null after unbind, which is how a second unbind
     * is detected.
     */
    private HomeFragment target;

    /**
     * One entry per clickable view, each the same object stored on the fragment; they let unbind
     * remove listeners without reading fragment fields it has already nulled.
     */
    private View ivRegisterView;
    private View llSafeCollegeView;
    private View llSafeCollegeSecondView;
    private View llSafeCollegeThirdView;
    private View ivMenuView;
    private View ivRecord01View;
    private View ivRecord02View;
    private View ivRecord03View;
    private View ivRightSecondView;
    private View ivScannerView;
    private View ivPhotoView;
    private View tvTeView;
    private View ivNfcView;
    private View ivServiceView;

    /**
     * There is no window-based constructor here: the caller must pass the fragment's inflated
     * root, and it must contain every id below, since all lookups are required.
     */
    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        // Plain bindings like this one get no listener; a view of a class other than Banner under
        // this id throws IllegalStateException naming field 'banner'.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        // Clickable bindings look the view up once, cast it for the field, then reuse the uncast
        // reference for both the listener and the private copy.
        view = Utils.findRequiredView(source, R.id.ll_safe_college_second, "field 'llSafeCollegeSecond' and method 'viewClick'");
        target.llSafeCollegeSecond = Utils.castView(view, R.id.ll_safe_college_second, "field 'llSafeCollegeSecond'", LinearLayout.class);
        llSafeCollegeSecondView = view;
        // DebouncingOnClickListener shares one enable flag across all its instances, so after a
        // tap, any further tap on any bound view is ignored until the main thread re-enables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls the fragment parameter captured by the closure, not this.target, so the
                // link back to the fragment lasts until unbind removes the listener.
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safe_college_third, "field 'llSafeCollegeThird' and method 'viewClick'");
        target.llSafeCollegeThird = Utils.castView(view, R.id.ll_safe_college_third, "field 'llSafeCollegeThird'", LinearLayout.class);
        llSafeCollegeThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The recycler, title, logo, icon, toolbar and recommend fields below are bound without
        // listeners.
        target.rv_video = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rv_video'", RecyclerView.class);
        target.itemTvIvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_iv_title, "field 'itemTvIvTitle'", TextView.class);
        target.llLoginLogo = Utils.findRequiredViewAsType(source, R.id.ll_login_logo, "field 'llLoginLogo'", LinearLayout.class);
        target.ivLoginLogo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'ivLoginLogo'", ImageView.class);
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.itemIvIndexIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_index_icon, "field 'itemIvIndexIcon'", ImageView.class);
        target.main_toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'main_toolbar'", Toolbar.class);
        target.ll_recommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'll_recommend'", LinearLayout.class);
        // The field uses the name ll_safe_college while the private copy is llSafeCollegeView;
        // both point to the same view.
        view = Utils.findRequiredView(source, R.id.ll_safe_college, "field 'll_safe_college' and method 'viewClick'");
        target.ll_safe_college = Utils.castView(view, R.id.ll_safe_college, "field 'll_safe_college'", LinearLayout.class);
        llSafeCollegeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_register, "field 'iv_register' and method 'viewClick'");
        target.iv_register = Utils.castView(view, R.id.iv_register, "field 'iv_register'", ImageView.class);
        ivRegisterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // A tap on iv_nfc, like every clickable here, reaches viewClick with the ImageView itself,
        // so viewClick has to branch on the view or its id.
        view = Utils.findRequiredView(source, R.id.iv_nfc, "field 'iv_nfc' and method 'viewClick'");
        target.iv_nfc = Utils.castView(view, R.id.iv_nfc, "field 'iv_nfc'", ImageView.class);
        ivNfcView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'viewClick'");
        target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
        ivPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_service, "field 'iv_service' and method 'viewClick'");
        target.iv_service = Utils.castView(view, R.id.iv_service, "field 'iv_service'", ImageView.class);
        ivServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_register = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tv_register'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'iv_scanner' and method 'viewClick'");
        target.iv_scanner = Utils.castView(view, R.id.iv_scanner, "field 'iv_scanner'", ImageView.class);
        ivScannerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // The three record icons get separate listeners but share viewClick, so only the View
        // passed in tells 01, 02 and 03 apart.
        view = Utils.findRequiredView(source, R.id.iv_record_01, "field 'ivRecord01' and method 'viewClick'");
        target.ivRecord01 = Utils.castView(view, R.id.iv_record_01, "field 'ivRecord01'", ImageView.class);
        ivRecord01View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_02, "field 'ivRecord02' and method 'viewClick'");
        target.ivRecord02 = Utils.castView(view, R.id.iv_record_02, "field 'ivRecord02'", ImageView.class);
        ivRecord02View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_03, "field 'ivRecord03' and method 'viewClick'");
        target.ivRecord03 = Utils.castView(view, R.id.iv_record_03, "field 'ivRecord03'", ImageView.class);
        ivRecord03View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_menu, "field 'iv_menu' and method 'viewClick'");
        target.iv_menu = Utils.castView(view, R.id.iv_menu, "field 'iv_menu'", ImageView.class);
        ivMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // view_point is kept as a plain View, so findRequiredView is enough and no cast is made.
        target.view_point = Utils.findRequiredView(source, R.id.view_point, "field 'view_point'");
        // tv_te is a TextView, yet it gets a click listener attached the same way as the image
        // views.
        view = Utils.findRequiredView(source, R.id.tv_te, "field 'tv_te' and method 'viewClick'");
        target.tv_te = Utils.castView(view, R.id.tv_te, "field 'tv_te'", TextView.class);
        tvTeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
        // This is the last binding; reaching the end means all twenty-six fields and fourteen
        // listeners are in place.
        view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
        target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
        ivRightSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local and then nulling the field means a repeated call throws
        // IllegalStateException before it touches the already-nulled listener views below.
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block, the fragment's view fields are null, so any fragment code that runs
        // later must check them for null.
        target.banner = null;
        target.llSafeCollegeSecond = null;
        target.llSafeCollegeThird = null;
        target.rv_video = null;
        target.itemTvIvTitle = null;
        target.llLoginLogo = null;
        target.ivLoginLogo = null;
        target.ivLeft = null;
        target.itemIvIndexIcon = null;
        target.main_toolbar = null;
        target.ll_recommend = null;
        target.ll_safe_college = null;
        target.iv_register = null;
        target.iv_nfc = null;
        target.iv_photo = null;
        target.iv_service = null;
        target.tv_register = null;
        target.iv_scanner = null;
        target.ivRecord01 = null;
        target.ivRecord02 = null;
        target.ivRecord03 = null;
        target.iv_menu = null;
        target.view_point = null;
        target.tv_te = null;
        target.rv_recommend = null;
        target.iv_right_second = null;

        // Removing each listener drops the closure that holds the fragment, so the views no longer
        // reference it; the order of removal does not matter.
        ivRegisterView.setOnClickListener(null);
        ivRegisterView = null;
        llSafeCollegeView.setOnClickListener(null);
        llSafeCollegeView = null;
        llSafeCollegeSecondView.setOnClickListener(null);
        llSafeCollegeSecondView = null;
        llSafeCollegeThirdView.setOnClickListener(null);
        llSafeCollegeThirdView = null;
        ivMenuView.setOnClickListener(null);
        ivMenuView = null;
        ivRecord01View.setOnClickListener(null);
        ivRecord01View = null;
        ivRecord02View.setOnClickListener(null);
        ivRecord02View = null;
        ivRecord03View.setOnClickListener(null);
        ivRecord03View = null;
        ivRightSecondView.setOnClickListener(null);
        ivRightSecondView = null;
        ivScannerView.setOnClickListener(null);
        ivScannerView = null;
        ivPhotoView.setOnClickListener(null);
        ivPhotoView = null;
        tvTeView.setOnClickListener(null);
        tvTeView = null;
        ivNfcView.setOnClickListener(null);
        ivNfcView = null;
        // This is the last listener view; all fourteen privately held references are now null,
        // matching the fourteen set up in the constructor.
        ivServiceView.setOnClickListener(null);
        ivServiceView = null;
    }
}
