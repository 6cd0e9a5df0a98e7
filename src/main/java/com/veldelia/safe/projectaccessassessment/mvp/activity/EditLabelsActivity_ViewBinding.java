/*
 * Binds EditLabelsActivity's header, icon and flow-layout fields to views found under a root view,
 * and sends clicks on both header containers, rl_left and rl_right, to the activity's viewClick.
 * The constructor looks up every view, throwing if an id is missing or its view has another type,
 * and keeps the two clickable views so their listeners can be removed later. unbind reverses this
 * once: it nulls the activity's fields, detaches both listeners and rejects a second call.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

public class EditLabelsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared first thing in unbind, so a null value marks the bindings as already released.
     */
    private EditLabelsActivity target;

    /**
     * Held only so unbind can detach the listener set on it, since that listener captures the
     * activity.
     */
    private View rlLeftView;
    private View rlRightView;

    @UiThread
    public EditLabelsActivity_ViewBinding(EditLabelsActivity target) {
        // Searches from the window's decor view, so the activity's content view must be set before
        // this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditLabelsActivity_ViewBinding(final EditLabelsActivity target, View source) {
        this.target = target;

        View view;
        target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // A required lookup throws IllegalStateException carrying this description when rl_left is
        // absent, so a mismatched layout fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        // The debouncing listener drops rapid repeat clicks before they reach viewClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'viewClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        rlRightView = view;
        // Routes to the same handler as the left container, so viewClick has to tell the two apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.viewClick(clicked);
            }
        });
        target.flowLayoutTop = Utils.findRequiredViewAsType(source, R.id.flow_layout_top, "field 'flowLayoutTop'", FlowLayout.class);
        target.flowLayoutBottom = Utils.findRequiredViewAsType(source, R.id.flow_layout_bottom, "field 'flowLayoutBottom'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        EditLabelsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.rlLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlRight = null;
        target.flowLayoutTop = null;
        target.flowLayoutBottom = null;

        // Removing each listener drops the activity reference held by its anonymous class.
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
    }
}
