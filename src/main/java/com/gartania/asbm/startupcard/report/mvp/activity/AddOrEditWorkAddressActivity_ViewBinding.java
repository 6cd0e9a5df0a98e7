/*
 * Connects an AddOrEditWorkAddressActivity to the views in its layout and clears those links
 * again. The constructor finds each required view by id, stores it in the activity's fields, and
 * routes clicks on the left icon, right text and search icon to the activity's viewClick. The
 * three clickable views are also kept here, so unbind can remove their listeners after the
 * activity's fields are nulled. The layout must already be set when this is built, because a
 * missing id makes the lookup throw. unbind may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class AddOrEditWorkAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; the check in unbind relies on this to detect a second call.
     */
    private AddOrEditWorkAddressActivity target;

    /**
     * These are held apart from the activity's fields so their click listeners can still be
     * removed after those fields are nulled.
     */
    private View viewIvLeft;
    private View viewTvRight;
    private View viewIvSearch;

    @UiThread
    public AddOrEditWorkAddressActivity_ViewBinding(AddOrEditWorkAddressActivity target) {
        // Uses the window's decor view as the search root, so ids are looked up across the whole
        // window content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddOrEditWorkAddressActivity_ViewBinding(final AddOrEditWorkAddressActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method in the exception thrown when the id is
        // not found.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener drops repeat clicks posted before it re-enables, so a quick
        // double tap reaches viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
        target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
        viewIvSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
        target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditWorkAddressActivity target = this.target;
        // A second unbind throws instead of passing silently, because the first call already
        // nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.iv_search = null;
        target.tv_search = null;
        target.search_view = null;
        target.mapView = null;
        target.swipeRecycleView = null;

        // The listeners are detached because each anonymous listener captures the activity, and
        // the views would otherwise keep it referenced.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewIvSearch.setOnClickListener(null);
        viewIvSearch = null;
    }
}
