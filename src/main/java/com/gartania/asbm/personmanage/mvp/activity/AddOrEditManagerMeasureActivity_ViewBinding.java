/*
 * Binds AddOrEditManagerMeasureActivity's header, its label-and-input pairs, a RecyclerView and
 * its step controls to the activity's fields. It also wires five clickable views to the single
 * viewClick method, which must tell them apart by the view passed in. Construction looks up every
 * view and attaches the listeners. unbind clears the same fields and detaches the same listeners,
 * and it may run only once. A missing id or a wrong view type makes construction throw.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.EditText;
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

public class AddOrEditManagerMeasureActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value here is how a repeated unbind is detected.
     */
    private AddOrEditManagerMeasureActivity activity;
    /**
     * These five fields hold the clickable views so that unbind can detach their listeners.
     * btn_pre_step and btn_next_step have no activity field, so these fields are the only
     * references to them.
     */
    private View ivLeftView;
    private View tvRightView;
    private View llDeleteView;
    private View preStepView;
    private View nextStepView;

    @UiThread
    public AddOrEditManagerMeasureActivity_ViewBinding(AddOrEditManagerMeasureActivity activity) {
        // Requires the content view to be set already, because every lookup searches the window's
        // decor view.
        this(activity, activity.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        AddOrEditManagerMeasureActivity activity = this.activity;
        // Throwing here stops a second call from reaching the listener fields, which were nulled
        // on the first call.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.iv_left = null;
        activity.tv_title = null;
        activity.iv_right = null;
        activity.tv_right = null;

        activity.tv_measure_object = null;
        activity.et_measure_object = null;
        activity.tv_response_department = null;
        activity.et_response_department = null;
        activity.tv_response_people = null;
        activity.et_response_people = null;
        activity.tv_analysis_unit = null;
        activity.et_analysis_unit = null;
        activity.tv_safe_risk_result = null;
        activity.et_safe_risk_result = null;
        activity.rv_view = null;
        activity.ll_delete = null;
        activity.ll_next_step = null;

        // Detaching the listeners releases the anonymous objects that capture the activity, so the
        // views no longer reference it.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llDeleteView.setOnClickListener(null);
        llDeleteView = null;
        preStepView.setOnClickListener(null);
        preStepView = null;
        nextStepView.setOnClickListener(null);
        nextStepView = null;
    }

    @UiThread
    public AddOrEditManagerMeasureActivity_ViewBinding(final AddOrEditManagerMeasureActivity activity, View view) {
        this.activity = activity;
        // The local variable shadows the field of the same name, which is why the field is
        // assigned through this. on the line after the cast.
        View ivLeftView = Utils.findRequiredView(view, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
        // castView throws if the view under iv_left is not an ImageView.
        activity.iv_left = Utils.castView(ivLeftView, R.id.iv_left, "field 'iv_left'", ImageView.class);
        this.ivLeftView = ivLeftView;
        // Repeat taps arriving within the debounce window are dropped before they reach viewClick.
        ivLeftView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        activity.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // iv_right is bound without a listener here, so tapping it does not call viewClick.
        activity.iv_right = Utils.findRequiredViewAsType(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // The right-hand title text, not the icon, is what routes to viewClick in this activity.
        View tvRightView = Utils.findRequiredView(view, R.id.tv_right, "field 'tv_right' and method 'viewClick'");
        activity.tv_right = Utils.castView(tvRightView, R.id.tv_right, "field 'tv_right'", TextView.class);
        this.tvRightView = tvRightView;
        tvRightView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        activity.tv_measure_object = Utils.findRequiredViewAsType(view, R.id.tv_measure_object, "field 'tv_measure_object'", TextView.class);
        activity.et_measure_object = Utils.findRequiredViewAsType(view, R.id.et_measure_object, "field 'et_measure_object'", EditText.class);
        activity.tv_response_department = Utils.findRequiredViewAsType(view, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
        activity.et_response_department = Utils.findRequiredViewAsType(view, R.id.et_response_department, "field 'et_response_department'", EditText.class);
        activity.tv_response_people = Utils.findRequiredViewAsType(view, R.id.tv_response_people, "field 'tv_response_people'", TextView.class);
        activity.et_response_people = Utils.findRequiredViewAsType(view, R.id.et_response_people, "field 'et_response_people'", EditText.class);
        activity.tv_analysis_unit = Utils.findRequiredViewAsType(view, R.id.tv_analysis_unit, "field 'tv_analysis_unit'", TextView.class);
        activity.et_analysis_unit = Utils.findRequiredViewAsType(view, R.id.et_analysis_unit, "field 'et_analysis_unit'", EditText.class);
        activity.tv_safe_risk_result = Utils.findRequiredViewAsType(view, R.id.tv_safe_risk_result, "field 'tv_safe_risk_result'", TextView.class);
        activity.et_safe_risk_result = Utils.findRequiredViewAsType(view, R.id.et_safe_risk_result, "field 'et_safe_risk_result'", EditText.class);
        // Bound only as a field, and whatever fills it is left to the activity.
        activity.rv_view = Utils.findRequiredViewAsType(view, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
        // ll_delete is both a field and a click target, so unbind must clear the activity field
        // and also detach the listener through llDeleteView.
        View llDeleteView = Utils.findRequiredView(view, R.id.ll_delete, "field 'll_delete' and method 'viewClick'");
        activity.ll_delete = Utils.castView(llDeleteView, R.id.ll_delete, "field 'll_delete'", LinearLayout.class);
        this.llDeleteView = llDeleteView;
        llDeleteView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });

        // Only the container is bound as a field, while its buttons are found separately below.
        activity.ll_next_step = Utils.findRequiredViewAsType(view, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);

        // The description mentions only the method because this button has no activity field.
        View preStepView = Utils.findRequiredView(view, R.id.btn_pre_step, "method 'viewClick'");
        this.preStepView = preStepView;
        preStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
        // Also routes to viewClick, so viewClick has to compare the id of the view it receives to
        // tell the next step from the previous step, the delete row and the header controls.
        View nextStepView = Utils.findRequiredView(view, R.id.btn_next_step, "method 'viewClick'");
        this.nextStepView = nextStepView;
        nextStepView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                activity.viewClick(view);
            }
        });
    }
}
