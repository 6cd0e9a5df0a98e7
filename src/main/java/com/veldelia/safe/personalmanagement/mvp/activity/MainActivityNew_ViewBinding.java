/*
 * Wires MainActivityNew's title bar, application list, banner and home-screen entries to the
 * activity, searching the window's decor view or a root view it is given. Each id must exist with
 * the declared type, or construction throws before any field is used. Eight views route their taps
 * to the single viewClick method, which must tell them apart by the view it receives. Three of
 * them (the second and third safe-college entries and the video entry) have no field, only a
 * listener. Their holders are private fields kept only so unbind can detach the listeners; unbind
 * works only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.youth.banner.Banner;

/**
 * Binds the views of MainActivityNew into its fields and routes the taps of its clickable views to
 * viewClick; unbind clears them again.
 */
public class MainActivityNew_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to reject a second call.
     */
    private MainActivityNew target;

    /**
     * One holder for each clickable view, including those without a field in the activity, because
     * unbind needs each one to remove its listener.
     */
    private View rlLeftView;
    private View llSafeCollegeView;
    private View rlRightView;
    private View ivRightSecondView;
    private View tvNavigationView;
    private View llSafeCollegeSecondView;
    private View llSafeCollegeThirdView;
    private View llPlayVideoView;

    @UiThread
    public MainActivityNew_ViewBinding(MainActivityNew target) {
        // The decor view spans the whole window, so this only finds the ids once the content view
        // is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivityNew_ViewBinding(final MainActivityNew target, View source) {
        this.target = target;

        View view;
        // Plain field lookups throw with the quoted field name if the id is missing or the view
        // has another type.
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Views that are both a field and a click target are found once and then cast, so the same
        // instance is stored and given the listener.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // Taps in quick succession are dropped; the view passed to viewClick identifies which
        // entry was tapped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rvApplicationList = Utils.findRequiredViewAsType(source, R.id.rv_application_list, "field 'rvApplicationList'", RecyclerView.class);
        // The description string uses the activity's field name as it stands, so error messages
        // name iv_right_second.
        view = Utils.findRequiredView(source, R.id.iv_right_second, "field 'iv_right_second' and method 'viewClick'");
        target.iv_right_second = Utils.castView(view, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
        ivRightSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_navigation, "field 'tvNavigation' and method 'viewClick'");
        target.tvNavigation = Utils.castView(view, R.id.tv_navigation, "field 'tvNavigation'", TextView.class);
        tvNavigationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // Must be a com.youth.banner Banner in the layout, or the type check throws.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        view = Utils.findRequiredView(source, R.id.ll_safe_college, "field 'll_safe_college' and method 'viewClick'");
        target.ll_safe_college = Utils.castView(view, R.id.ll_safe_college, "field 'll_safe_college'", LinearLayout.class);
        llSafeCollegeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        // These three entries have no field; binding only attaches their tap route.
        view = Utils.findRequiredView(source, R.id.ll_safe_college_second, "method 'viewClick'");
        llSafeCollegeSecondView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safe_college_third, "method 'viewClick'");
        llSafeCollegeThirdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_play_video, "method 'viewClick'");
        llPlayVideoView = view;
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
        MainActivityNew target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Once this is null, any later call stops at the check above.
        this.target = null;

        // Clearing the fields leaves the activity holding no bound views after unbind.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.rvApplicationList = null;
        target.iv_right_second = null;
        target.tvNavigation = null;
        target.banner = null;
        target.ll_safe_college = null;

        // Each anonymous listener captures target, so removing them all lets the views release the
        // activity; the order does not matter, since each pair is independent.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        llSafeCollegeView.setOnClickListener(null);
        llSafeCollegeView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        ivRightSecondView.setOnClickListener(null);
        ivRightSecondView = null;
        tvNavigationView.setOnClickListener(null);
        tvNavigationView = null;
        llSafeCollegeSecondView.setOnClickListener(null);
        llSafeCollegeSecondView = null;
        llSafeCollegeThirdView.setOnClickListener(null);
        llSafeCollegeThirdView = null;
        llPlayVideoView.setOnClickListener(null);
        llPlayVideoView = null;
    }
}
