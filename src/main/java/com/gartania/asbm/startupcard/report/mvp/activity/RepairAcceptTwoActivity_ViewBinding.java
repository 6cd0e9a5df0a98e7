/*
 * Connects RepairAcceptTwoActivity to the views of its layout: the constructor finds each view by
 * id, casts it to the field's widget type and stores it on the activity. Eleven of those views
 * also get a click listener that forwards every click to the activity's single onClick(View),
 * which tells them apart by id. The constructor must run after the activity's content view is set,
 * because every lookup is marked required and starts from the window's decor view. unbind()
 * reverses the work: it nulls every field, detaches the listeners and allows only one call per
 * instance.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RepairAcceptTwoActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; nulled by unbind(), which uses the null to reject a second call.
     */
    private RepairAcceptTwoActivity activity;
    /**
     * Keeps the clickable view itself so unbind() can remove its listener after the activity's
     * matching field has been nulled; the other *View fields below do the same for their own ids.
     */
    private View ivLeftView;
    private View tvRightView;
    private View llRepairInfoView;
    private View llRepairLevelView;
    private View llRepairTypeView;
    private View llEmergencyLevelView;
    private View llCompleteTimeView;
    private View llAuditFlowView;
    private View llReceiveTypeView;
    private View btnPreStepView;
    private View btnNextStepView;

    /**
     * Convenience form that searches the whole window, so lookups reach the toolbar include and
     * the content alike; getWindow() only has these views once the layout has been inflated.
     */
    @UiThread
    public RepairAcceptTwoActivity_ViewBinding(RepairAcceptTwoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source is the root that each id is looked up under; the target is captured as final so the
     * anonymous click listeners can call it later.
     */
    @UiThread
    public RepairAcceptTwoActivity_ViewBinding(final RepairAcceptTwoActivity target, View source) {
        this.activity = target;

        // Reused holder for each clickable view, so one reference feeds the field cast, the saved
        // *View field and the listener registration.
        View view;
        // A required lookup raises an error naming this description if the id is absent under
        // source, so a layout missing any bound id fails here rather than with a later null field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // castView checks the found view against ImageView and reports the field name if the type
        // differs.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // The debouncing listener drops repeat taps that arrive in quick succession, so one fast
        // double tap on this view or any other bound view calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Views that need no click handling are found and cast in one step and are not kept in a
        // *View field, since unbind() has no listener to remove from them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Stored as a plain View with no cast, so any widget type in the layout is accepted for
        // the toolbar include.
        target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The list rows below all use the same pattern: the LinearLayout row is clickable and a
        // TextView inside it holds the value shown for that row.
        view = Utils.findRequiredView(source, R.id.ll_repair_info, "field 'll_repair_info' and method 'onClick'");
        target.ll_repair_info = Utils.castView(view, R.id.ll_repair_info, "field 'll_repair_info'", LinearLayout.class);
        llRepairInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_repair_info = Utils.findRequiredViewAsType(source, R.id.tv_repair_info, "field 'tv_repair_info'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_repair_level, "field 'll_repair_level' and method 'onClick'");
        target.ll_repair_level = Utils.castView(view, R.id.ll_repair_level, "field 'll_repair_level'", LinearLayout.class);
        llRepairLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_repair_level = Utils.findRequiredViewAsType(source, R.id.tv_repair_level, "field 'tv_repair_level'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_repair_type, "field 'll_repair_type' and method 'onClick'");
        target.ll_repair_type = Utils.castView(view, R.id.ll_repair_type, "field 'll_repair_type'", LinearLayout.class);
        llRepairTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_repair_type = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tv_repair_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_emergency_level, "field 'll_emergency_level' and method 'onClick'");
        target.ll_emergency_level = Utils.castView(view, R.id.ll_emergency_level, "field 'll_emergency_level'", LinearLayout.class);
        llEmergencyLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_emergency_level = Utils.findRequiredViewAsType(source, R.id.tv_emergency_level, "field 'tv_emergency_level'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_complete_time, "field 'll_complete_time' and method 'onClick'");
        target.ll_complete_time = Utils.castView(view, R.id.ll_complete_time, "field 'll_complete_time'", LinearLayout.class);
        llCompleteTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tv_complete_time'", TextView.class);
        // Price, report switch, remark and their containers are bound without listeners; the
        // activity reads or changes them directly.
        target.ll_repair_price = Utils.findRequiredViewAsType(source, R.id.ll_repair_price, "field 'll_repair_price'", LinearLayout.class);
        target.et_repair_price = Utils.findRequiredViewAsType(source, R.id.et_repair_price, "field 'et_repair_price'", EditText.class);
        target.ll_is_report = Utils.findRequiredViewAsType(source, R.id.ll_is_report, "field 'll_is_report'", LinearLayout.class);
        target.switch_is_report = Utils.findRequiredViewAsType(source, R.id.switch_is_report, "field 'switch_is_report'", Switch.class);
        target.tv_is_report_result = Utils.findRequiredViewAsType(source, R.id.tv_is_report_result, "field 'tv_is_report_result'", TextView.class);
        target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
        target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'onClick'");
        target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
        llAuditFlowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
        target.ll_update_device = Utils.findRequiredViewAsType(source, R.id.ll_update_device, "field 'll_update_device'", LinearLayout.class);
        target.switch_update_device = Utils.findRequiredViewAsType(source, R.id.switch_update_device, "field 'switch_update_device'", Switch.class);
        target.tv_update_device_result = Utils.findRequiredViewAsType(source, R.id.tv_update_device_result, "field 'tv_update_device_result'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_receive_type, "field 'll_receive_type' and method 'onClick'");
        target.ll_receive_type = Utils.castView(view, R.id.ll_receive_type, "field 'll_receive_type'", LinearLayout.class);
        llReceiveTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tv_receive_type = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tv_receive_type'", TextView.class);
        // The device RecyclerView is only bound here; its adapter and layout manager must be set
        // by the activity.
        target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", RecyclerView.class);
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        // Both step buttons are typed as TextView, so the layout may use any TextView subclass for
        // them.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Last required lookup; if any earlier id is missing, the constructor stops at that lookup
        // and later fields stay unset.
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
        btnNextStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the nulling below still
        // reaches the activity.
        RepairAcceptTwoActivity target = this.activity;
        // A second unbind() call finds the field already null and throws instead of nulling fields
        // on nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;
        // Nulls every field set in the constructor, so the activity holds no views once it is
        // unbound.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.include_toolbar = null;
        target.tv_right = null;
        target.ll_repair_info = null;
        target.tv_repair_info = null;
        target.ll_repair_level = null;
        target.tv_repair_level = null;
        target.ll_repair_type = null;
        target.tv_repair_type = null;
        target.ll_emergency_level = null;
        target.tv_emergency_level = null;
        target.ll_complete_time = null;
        target.tv_complete_time = null;
        target.ll_repair_price = null;
        target.et_repair_price = null;
        target.ll_is_report = null;
        target.switch_is_report = null;
        target.tv_is_report_result = null;
        target.ll_mark = null;
        target.et_mark = null;
        target.ll_audit_flow = null;
        target.tv_audit_flow = null;
        target.ll_update_device = null;
        target.switch_update_device = null;
        target.tv_update_device_result = null;
        target.ll_receive_type = null;
        target.tv_receive_type = null;
        target.rv_device = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Each listener captures the activity, so removing it stops the views from keeping the
        // destroyed activity reachable; this needs the saved *View references because the
        // activity's fields are already null.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        llRepairInfoView.setOnClickListener(null);
        llRepairInfoView = null;
        llRepairLevelView.setOnClickListener(null);
        llRepairLevelView = null;
        llRepairTypeView.setOnClickListener(null);
        llRepairTypeView = null;
        llEmergencyLevelView.setOnClickListener(null);
        llEmergencyLevelView = null;
        llCompleteTimeView.setOnClickListener(null);
        llCompleteTimeView = null;
        llAuditFlowView.setOnClickListener(null);
        llAuditFlowView = null;
        llReceiveTypeView.setOnClickListener(null);
        llReceiveTypeView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnNextStepView.setOnClickListener(null);
        btnNextStepView = null;
    }
}
