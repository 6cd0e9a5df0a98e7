/*
 * Connects a SnapshotPictureActivity to its layout. The constructor looks up each view by resource
 * id under a root view, casts it to the expected widget type and stores it in the activity's
 * fields. It also routes clicks on six of those views to the activity's viewClick through
 * debouncing listeners. Those six views are kept here as well so that unbind can detach their
 * listeners. unbind clears both the activity's fields and this object's own references, and works
 * only once per binding.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * 随手拍
 */

public class SnapshotPictureActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private SnapshotPictureActivity target;
    /**
     * Kept only so unbind can remove the click listener; the other five view fields below serve
     * the same purpose.
     */
    private View viewIvLeft;
    private View viewTvTitle;
    private View viewIvTitleHelp;
    private View viewTvCancel;
    private View viewTvConfirm;
    private View viewTvFilter;

    /**
     * Uses the window's decor view as the search root, so every id must exist somewhere in the
     * activity's window hierarchy. Call this only after the content view is set, or the required
     * lookups throw.
     */
    @UiThread
    public SnapshotPictureActivity_ViewBinding(SnapshotPictureActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each findRequiredView call throws if the id is missing under source, and castView throws if
     * the found view is not the named class. The quoted strings only name the field or method in
     * those error messages.
     */
    @UiThread
    public SnapshotPictureActivity_ViewBinding(final SnapshotPictureActivity activity, View source) {
        this.target = activity;
        activity.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        // The view is fetched untyped first because it is needed twice: as the typed ImageView
        // field and as the click target kept in viewIvLeft.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        activity.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        viewIvLeft = view;
        // The debouncing listener ignores a repeated click that arrives before the previous one
        // has been released, so a rapid double tap reaches viewClick once. The passed view lets
        // viewClick tell the six sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        View view1 = Utils.findRequiredView(source, R.id.tv_title, "field 'tv_title' and method 'viewClick'");
        activity.tv_title = Utils.castView(view1, R.id.tv_title, "field 'tv_title'", TextView.class);
        viewTvTitle = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
        activity.iv_title_help = Utils.castView(view2, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
        viewIvTitleHelp = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        // Views without a click handler are found and cast in one step, since no separate
        // reference to them is kept.
        activity.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        activity.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        activity.rv_top = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'rv_top'", RecyclerView.class);
        activity.ll_report_risk = Utils.findRequiredViewAsType(source, R.id.ll_report_risk, "field 'll_report_risk'", LinearLayout.class);
        // Follows the same pattern as the toolbar views: a typed field on the activity plus a
        // retained click target here.
        View view4 = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
        activity.tv_cancel = Utils.castView(view4, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
        viewTvCancel = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        activity.space_view = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'space_view'", Space.class);
        View view5 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'viewClick'");
        activity.tv_confirm = Utils.castView(view5, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
        viewTvConfirm = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        activity.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
        activity.ll_select_all = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        activity.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        activity.ll_sure = Utils.findRequiredViewAsType(source, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        activity.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
        activity.tv_filter = Utils.castView(view6, R.id.tv_filter, "field 'tv_filter'", TextView.class);
        viewTvFilter = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        // If the layout declares a different widget class for these ids, the type check fails here
        // at bind time rather than later, when the field is used.
        activity.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
        activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    }

    /**
     * Throws IllegalStateException on a second call, because target is already null by then.
     */
    @Override
    @CallSuper
    public void unbind() {
        SnapshotPictureActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, so any later call takes the error branch even though the
            // activity's fields are reset below.
            this.target = null;
            activity.include_toolbar = null;
            activity.iv_left = null;
            activity.tv_title = null;
            activity.iv_title_help = null;
            activity.tv_right = null;
            activity.iv_right = null;
            activity.rv_top = null;
            activity.ll_report_risk = null;
            activity.tv_cancel = null;
            activity.space_view = null;
            activity.tv_confirm = null;
            activity.ll_select = null;
            activity.ll_select_all = null;
            activity.iv_select = null;
            activity.ll_sure = null;
            activity.tv_select_count = null;
            activity.tv_filter = null;
            activity.viewSwitcher = null;
            activity.swipeRecycleView = null;
            // Listeners are removed before the references are dropped. Each anonymous listener
            // holds the activity, so leaving them attached would keep it reachable from the views.
            viewIvLeft.setOnClickListener(null);
            viewIvLeft = null;
            viewTvTitle.setOnClickListener(null);
            viewTvTitle = null;
            viewIvTitleHelp.setOnClickListener(null);
            viewIvTitleHelp = null;
            viewTvCancel.setOnClickListener(null);
            viewTvCancel = null;
            viewTvConfirm.setOnClickListener(null);
            viewTvConfirm = null;
            viewTvFilter.setOnClickListener(null);
            viewTvFilter = null;
        }
    }
}
