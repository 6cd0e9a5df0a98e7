/*
 * Binds seven views of RiskCardHandleActivity by id into its fields and routes clicks on tv_right
 * and rl_left to the activity's viewClick. It keeps its own references to those two views so
 * unbind can detach their listeners as well as null the fields. unbind works once per instance.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RiskCardHandleActivity_ViewBinding implements Unbinder {
    private RiskCardHandleActivity activity;

    /**
     * These two are held only so unbind can remove the click listeners; the activity's fields are
     * nulled separately there.
     */
    private View tvRightView;
    private View rlLeftView;

    @UiThread
    public RiskCardHandleActivity_ViewBinding(RiskCardHandleActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RiskCardHandleActivity_ViewBinding(final RiskCardHandleActivity activity, View source) {
        this.activity = activity;

        activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // One lookup serves both the field and the click handler, and the description names both,
        // so a missing view reports what needed it.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
        activity.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener forwards to viewClick with the clicked view, whose id then
        // decides between finish and confirm.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
        activity.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        rlLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.viewClick(v);
            }
        });
        activity.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskCardHandleActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling first makes a second unbind throw at the check above.
        activity = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.recyclerView = null;

        // Removing the listeners drops the anonymous classes' hold on the activity before the view
        // references are released.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        rlLeftView.setOnClickListener(null);
        rlLeftView = null;
    }
}
