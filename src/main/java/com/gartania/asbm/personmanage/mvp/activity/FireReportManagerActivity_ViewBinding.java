/*
 * Binds FireReportManagerActivity's view fields by id and routes clicks on the back icon and the
 * filter text to the activity's viewClick. The constructor looks up each view, casts it to the
 * field's type and attaches debounced click listeners. unbind nulls every bound field, detaches
 * the two listeners and throws if called twice.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class FireReportManagerActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a later unbind sees null and throws.
     */
    private FireReportManagerActivity target;

    /**
     * These two views are kept only so unbind can remove their click listeners.
     */
    private View ivLeftView;
    private View filterView;

    @UiThread
    public FireReportManagerActivity_ViewBinding(FireReportManagerActivity target) {
        // Uses the window's decor view as the root to search, so every bound id must be somewhere
        // in the activity's view tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FireReportManagerActivity_ViewBinding(final FireReportManagerActivity target, View source) {
        this.target = target;
        View view;
        // Throws if the id is absent from source; the description string names the field and
        // method in the error message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        target.iv_left = Utils.castView(view,R.id.iv_left,"field 'iv_left'",ImageView.class);
        ivLeftView=view;
        // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on back
        // or filter calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source,R.id.tv_title,"field 'tv_title'",TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source,R.id.iv_right,"field 'iv_right'",ImageView.class);
        target.include_toolbar = Utils.findRequiredView(source,R.id.include_toolbar,"field 'include_toolbar'");
        target.tv_total_count = Utils.findRequiredViewAsType(source,R.id.tv_total_count ,"field 'tv_total_count'",TextView.class);
        view = Utils.findRequiredView(source,R.id.tv_filter,"field 'tv_filter' and method 'viewClick'");
        target.tv_filter = Utils.castView(view,R.id.tv_filter,"field 'tv_filter'",TextView.class);
        filterView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewClick(p0);
            }
        });
        target.rv_tab = Utils.findRequiredViewAsType(source,R.id.rv_tab,"field 'rv_tab'",RecyclerView.class);
        target.swipeRecycleView = Utils.findRequiredViewAsType(source,R.id.swipeRecycleView ,"field 'swipeRecycleView'",SwipeRecyclerView.class);
        target.ll_no_auth = Utils.findRequiredViewAsType(source,R.id.ll_no_auth ,"field 'll_no_auth'",LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FireReportManagerActivity target1 = target;
        // Guards against a second unbind after the bindings have already been cleared.
        if (target1 == null) throw new IllegalStateException("Bindings already cleared.");
        target=null;
        target1.iv_left = null;
        target1.tv_title = null;
        target1.iv_right = null;
        target1.include_toolbar=null;
        target1.tv_total_count = null;
        target1.tv_filter = null;
        target1.rv_tab = null;
        target1.swipeRecycleView = null;
        target1.ll_no_auth = null;

        // Clearing the listeners drops the anonymous classes' hold on the activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView=null;
        filterView.setOnClickListener(null);
        filterView=null;
    }
}
