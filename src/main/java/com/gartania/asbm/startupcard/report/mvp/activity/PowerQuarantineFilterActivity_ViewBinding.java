/*
 * Connects PowerQuarantineFilterActivity's fields to views found by id and sends clicks on nine
 * views to its onClick method. One constructor does the lookups, casts and listener setup in a
 * single pass, and unbind later undoes all of it. The binding's private view fields and the
 * activity's view fields are the state that unbind clears. Unbind may run only once after
 * construction, because a second call finds the activity reference null and throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements ButterKnife's Unbinder so callers can release every binding made here through that
 * interface.
 */
public class PowerQuarantineFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a repeated call.
     */
    private PowerQuarantineFilterActivity activity;
    /**
     * Uses the window's decor view as the search root, so each id below is looked up across the
     * whole window; the content must already be in place, or the required lookups throw.
     */
    @UiThread
    public PowerQuarantineFilterActivity_ViewBinding(PowerQuarantineFilterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }
    /**
     * Kept so unbind can remove each click listener; the start, end, change and dialog button
     * views have no activity field, so these references are the only handle to them.
     */
    private View ivLeftView;
    private View ivRightView;
    private View workApplyUnitView;
    private View startTimeView;
    private View endTimeView;
    private View changeStartTimeView;
    private View changeEndTimeView;
    private View dialogResetView;
    private View dialogSureView;

    /**
     * A missing id or a view of the wrong type stops construction with an exception, leaving later
     * activity fields unset and later views without listeners.
     */
    @UiThread
    public PowerQuarantineFilterActivity_ViewBinding(PowerQuarantineFilterActivity activity, View view) {
        this.activity = activity;
        // The string only labels the error raised when R.id.iv_left is absent; the same view then
        // serves as both the field and a click target.
        View view1 = Utils.findRequiredView(view, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        activity.iv_left = Utils.castView(view1, R.id.iv_left, "field 'iv_left'", ImageView.class);
        ivLeftView = view1;
        // Every listener here forwards to the same activity.onClick with the clicked view, so that
        // method has to branch on which view it got; ButterKnife's debouncing listener drops a
        // click that follows another too quickly.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        View view2 = Utils.findRequiredView(view, R.id.iv_right, "field 'iv_right' and method 'onClick'");
        activity.iv_right = Utils.castView(view2, R.id.iv_right, "field 'iv_right'", ImageView.class);
        ivRightView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.tv_right = Utils.findRequiredViewAsType(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        activity.rl_left = Utils.findRequiredViewAsType(view, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
        activity.rl_right = Utils.findRequiredViewAsType(view, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
        View view3 = Utils.findRequiredView(view, R.id.ll_work_apply_unit, "field 'll_work_apply_unit' and method 'onClick'");
        activity.ll_work_apply_unit = Utils.castView(view3, R.id.ll_work_apply_unit, "field 'll_work_apply_unit'", LinearLayout.class);
        workApplyUnitView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
        activity.tv_work_apply_unit = Utils.findRequiredViewAsType(view, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", TextView.class);
        activity.ll_work_num = Utils.findRequiredViewAsType(view, R.id.ll_work_num, "field 'll_work_num'", LinearLayout.class);
        activity.et_work_num = Utils.findRequiredViewAsType(view, R.id.et_work_num, "field 'et_work_num'", EditText.class);
        // Bound as a plain View with no cast, so any widget type at this id satisfies it.
        activity.view_work_num = Utils.findRequiredView(view, R.id.view_work_num, "field 'view_work_num'");
        // From here on the views are click targets only, and the activity gets no field for them.
        startTimeView = Utils.findRequiredView(view, R.id.tv_start_time, "method 'onClick'");
        startTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        endTimeView = Utils.findRequiredView(view, R.id.tv_end_time, "method 'onClick'");
        endTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        changeStartTimeView = Utils.findRequiredView(view, R.id.tv_change_start_time, "method 'onClick'");
        changeStartTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        changeEndTimeView = Utils.findRequiredView(view, R.id.tv_change_end_time, "method 'onClick'");
        changeEndTimeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        dialogResetView = Utils.findRequiredView(view, R.id.tv_dialog_reset, "method 'onClick'");
        dialogResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });

        dialogSureView = Utils.findRequiredView(view, R.id.tv_dialog_sure, "method 'onClick'");
        dialogSureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                activity.onClick(clickedView);
            }
        });
    }

    /**
     * Clears the activity reference first, then the activity's view fields, then detaches each
     * listener and drops its private reference; CallSuper means an override must still call this.
     */
    @CallSuper
    @Override
    public void unbind() {
        PowerQuarantineFilterActivity activity = this.activity;
        // A second call throws IllegalStateException instead of reaching the already nulled view
        // references below.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right = null;
        activity.tv_right = null;
        activity.rl_left = null;
        activity.rl_right = null;
        activity.ll_work_apply_unit = null;
        activity.tv_work_apply_unit = null;
        activity.ll_work_num = null;
        activity.et_work_num = null;
        activity.view_work_num = null;

        // The listener is removed before the reference is nulled, because after nulling there is
        // no handle left to detach the activity-capturing listener from the view.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        ivRightView.setOnClickListener(null);
        ivRightView = null;
        workApplyUnitView.setOnClickListener(null);
        workApplyUnitView = null;
        startTimeView.setOnClickListener(null);
        startTimeView = null;
        endTimeView.setOnClickListener(null);
        endTimeView = null;
        changeStartTimeView.setOnClickListener(null);
        changeStartTimeView = null;
        changeEndTimeView.setOnClickListener(null);
        changeEndTimeView = null;
        dialogResetView.setOnClickListener(null);
        dialogResetView = null;
        dialogSureView.setOnClickListener(null);
        dialogSureView = null;
    }
}
