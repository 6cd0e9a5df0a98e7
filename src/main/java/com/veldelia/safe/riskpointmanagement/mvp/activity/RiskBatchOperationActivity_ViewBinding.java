/*
 * Looks up eight views of a RiskBatchOperationActivity by resource id and stores each one in the
 * activity's matching field, then clears those fields on unbind. The constructor searches at once,
 * so the activity's content view must already be set, and unbind may run only once per instance.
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
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RiskBatchOperationActivity_ViewBinding implements Unbinder {
    private RiskBatchOperationActivity activity;

    @UiThread
    public RiskBatchOperationActivity_ViewBinding(RiskBatchOperationActivity activity) {
        // Uses the window's decor view as the search root, so any view in the activity's whole
        // hierarchy can be found.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public RiskBatchOperationActivity_ViewBinding(RiskBatchOperationActivity activity, View source) {
        this.activity = activity;

        // Each lookup is required: a missing id or a view of another class makes the binding fail
        // here rather than leave the field null.
        activity.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        activity.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
        activity.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.add_step = Utils.findRequiredViewAsType(source, R.id.add_step, "field 'add_step'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskBatchOperationActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes a second unbind call hit the check above and throw,
        // instead of nulling the fields twice.
        activity = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.rlLeft = null;
        target.rlRight = null;
        target.recyclerView = null;
        target.add_step = null;
    }
}
