package com.veldelia.safe.personalmanagement.mvp.activity;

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

/**
 * Binds the views and click handlers of a ChooseDepartmentActivity and releases them again in
 * unbind. One instance serves one activity, and unbind may run only once.
 */
public class ChooseDepartmentActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind. It is cleared first in unbind, so a second call
     * fails instead of touching the activity again.
     */
    private ChooseDepartmentActivity target;

    /**
     * The views that got a click listener are kept here, apart from the activity fields, so unbind
     * can detach each listener after those fields are already null.
     */
    private View ivLeft;
    private View tvUpdateZone;
    private View tvDialogReset;
    private View tvDialogSure;
    private View llSelectAll;
    private View llReset;
    private View llSure;

    /**
     * Binds against the window's decor view, so every id below must be present in the activity's
     * content.
     */
    @UiThread
    public ChooseDepartmentActivity_ViewBinding(final ChooseDepartmentActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Must run on the UI thread. Any missing id, or a view of the wrong type, throws here with the
     * quoted field name, so a layout change that drops or retypes a bound view fails at bind time.
     */
    @UiThread
    public ChooseDepartmentActivity_ViewBinding(final ChooseDepartmentActivity activity, View source) {
        this.target = activity;
        // Find and assign all fields
        activity.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        // Find required view, use class: ImageView, to cast
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        // The view is looked up once and reused: it is cast for the field, kept for unbind, and
        // given the listener.
        activity.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        // Without this reference, unbind could not remove the listener, because activity.iv_left
        // is nulled first.
        this.ivLeft = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every clickable view routes to the single activity.onClick. The debouncing base
                // class drops taps that come in right after a previous one.
                activity.onClick(v);
            }
        });

        // Find required view, use class: TextView
        activity.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        // Find required view, use class: ImageView
        activity.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
        // Find required view, use class: TextView
        activity.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
        // Find required view, use class: ImageView
        activity.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Find required view, use class: RecyclerView
        activity.group_nav = Utils.findRequiredViewAsType(source, R.id.rv_group_nav, "field 'group_nav'", RecyclerView.class);
        // Find required view, use class: SwipeRecyclerView
        activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
        // Find required view, use class: RecyclerView
        activity.rv_zone_list = Utils.findRequiredViewAsType(source, R.id.rv_zone_list, "field 'rv_zone_list'", RecyclerView.class);
        // Find required view, use class: TextView
        activity.tv_zone_name = Utils.findRequiredViewAsType(source, R.id.tv_zone_name, "field 'tv_zone_name'", TextView.class);
        // Find required view, use class: LinearLayout
        activity.ll_include = Utils.findRequiredViewAsType(source, R.id.ll_include, "field 'll_include'", LinearLayout.class);
        // Find required view, use class: TextView, to cast
        view = Utils.findRequiredView(source, R.id.tv_update_zone, "field 'tv_update_zone' and method 'onClick'");
        activity.tv_update_zone = Utils.castView(view, R.id.tv_update_zone, "field 'tv_update_zone'", TextView.class);
        this.tvUpdateZone = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: TextView, to cast
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        activity.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        this.tvDialogReset = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: TextView, to cast
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        activity.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        this.tvDialogSure = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: TextView
        activity.tv_single_select_count = Utils.findRequiredViewAsType(source, R.id.tv_single_select_count, "field 'tv_single_select_count'", TextView.class);
        // Find required view, use class: LinearLayout
        activity.ll_single = Utils.findRequiredViewAsType(source, R.id.ll_single, "field 'll_single'", LinearLayout.class);
        // Find required view, use class: LinearLayout, to cast
        view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'onClick'");
        activity.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
        this.llSelectAll = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: ImageView
        activity.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
        // Find required view, use class: LinearLayout, to cast
        view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'onClick'");
        activity.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
        this.llReset = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: LinearLayout
        activity.ll_multiple = Utils.findRequiredViewAsType(source, R.id.ll_multiple, "field 'll_multiple'", LinearLayout.class);
        // Find required view, use class: LinearLayout, to cast
        view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'onClick'");
        activity.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
        this.llSure = view;
        // Set click listener
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });

        // Find required view, use class: TextView
        activity.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    }

    /**
     * Clears every bound field and then detaches the listeners. A second call throws
     * IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ChooseDepartmentActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before anything else, so a repeat call hits the check above even if a later step
        // throws.
        this.target = null;

        // Clear all fields
        activity.include_toolbar = null;
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right_help = null;
        activity.tv_right = null;
        activity.iv_right = null;
        activity.group_nav = null;
        activity.swipeRecycleView = null;
        activity.rv_zone_list = null;
        activity.tv_zone_name = null;
        activity.ll_include = null;
        activity.tv_update_zone = null;
        activity.tv_dialog_reset = null;
        activity.tv_dialog_sure = null;
        activity.tv_single_select_count = null;
        activity.ll_single = null;
        activity.ll_select_all = null;
        activity.iv_select = null;
        activity.ll_reset = null;
        activity.ll_multiple = null;
        activity.ll_sure = null;
        activity.tv_select_count = null;

        // Unregister listeners
        this.ivLeft.setOnClickListener(null);
        this.ivLeft = null;
        this.tvUpdateZone.setOnClickListener(null);
        this.tvUpdateZone = null;
        this.tvDialogReset.setOnClickListener(null);
        this.tvDialogReset = null;
        this.tvDialogSure.setOnClickListener(null);
        this.tvDialogSure = null;
        this.llSelectAll.setOnClickListener(null);
        this.llSelectAll = null;
        this.llReset.setOnClickListener(null);
        this.llReset = null;
        this.llSure.setOnClickListener(null);
        this.llSure = null;
    }
}
