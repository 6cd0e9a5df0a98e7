/*
 * Binds an activity's layout views to its fields and routes their clicks to its onClick method,
 * using the ButterKnife runtime helpers. The constructor looks up each view by resource id in a
 * source view, checks its type, and assigns it to a field on the target activity. For ten of these
 * views it also records the view in a private field and attaches a debouncing click listener that
 * calls target.onClick with the clicked view. unbind reverses this: it clears the target's view
 * fields, detaches those listeners and drops the references. A binding can be unbound once; a
 * second unbind call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Implements Unbinder so the activity can hold this object and call unbind when it is torn down.
 * The activity's view fields must be non-private for the direct assignments below to compile.
 */
public class AddOrEditEmergencyPlanDrillRecordActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It stays set until unbind, which nulls it first and uses null as
     * the marker that the bindings are already cleared.
     */
    private AddOrEditEmergencyPlanDrillRecordActivity target;

    /**
     * Each of these fields keeps a view that received a click listener in the constructor, so
     * unbind can reach that view after the target's own fields are cleared and detach its
     * listener.
     */
    private View viewIvLeft;
    private View viewTvRight;
    private View viewLlEmergencyPlan;
    private View viewLlEmergencyPlanPerformClass;
    private View viewTvEmergencyPlanStartTime;
    private View viewTvEmergencyPlanEndTime;
    private View viewLlEmergencyPlanPerformDepartment;
    private View viewLlJoinUnit;
    private View viewBtnUpload;
    private View viewBtnSave;

    /**
     * Binds against the activity's window decor view, so it finds only views that are already in
     * the window. It must run after the activity's content view has been set, or the required-view
     * lookups fail.
     */
    @UiThread
    public AddOrEditEmergencyPlanDrillRecordActivity_ViewBinding(AddOrEditEmergencyPlanDrillRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Takes any root view to search, which lets the lookups run against a view other than the
     * window decor. Every lookup below is required: if an id is absent under source, or the view
     * has the wrong class, construction stops with an exception and the fields after it stay
     * unassigned.
     */
    @UiThread
    public AddOrEditEmergencyPlanDrillRecordActivity_ViewBinding(final AddOrEditEmergencyPlanDrillRecordActivity target, View source) {
        this.target = target;

        // A single local is reused for each clickable view, because the looked-up View is needed
        // both for the typed cast and for attaching the listener.
        View view;
        // findRequiredView throws when the id is not found under source. The quoted description
        // goes into that error message and names both the field and the onClick method that needed
        // the view.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
        // castView converts the found View to ImageView and fails with the given description if
        // the view has another type.
        target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
        viewIvLeft = view;
        // The anonymous listener captures the final target parameter, not this.target, so it keeps
        // the activity reachable through the view until unbind removes it.
        // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener passes the clicked view v on unchanged, so the activity's onClick
                // receives the clicked view and can check which one fired.
                target.onClick(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. It is used for
        // views that need no click listener, so no separate View reference is kept for them.
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
        // Same pattern as the left icon: find, cast to TextView, remember the view for unbind,
        // then forward clicks to onClick.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        viewTvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_emergency_work_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_work_unit_des, "field 'tv_emergency_work_unit_des'", TextView.class);
        target.tv_emergency_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_emergency_work_unit, "field 'tv_emergency_work_unit'", TextView.class);
        // The whole LinearLayout row gets the click listener rather than the text or icon inside
        // it, so a tap anywhere in the row reaches onClick.
        view = Utils.findRequiredView(source, R.id.ll_emergency_plan, "field 'll_emergency_plan' and method 'onClick'");
        target.ll_emergency_plan = Utils.castView(view, R.id.ll_emergency_plan, "field 'll_emergency_plan'", LinearLayout.class);
        viewLlEmergencyPlan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_emergency_plan_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_tag, "field 'tv_emergency_plan_tag'", TextView.class);
        target.tv_emergency_plan_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_des, "field 'tv_emergency_plan_des'", TextView.class);
        target.tv_emergency_plan = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan, "field 'tv_emergency_plan'", TextView.class);
        target.iv_emergency_plan = Utils.findRequiredViewAsType(source, R.id.iv_emergency_plan, "field 'iv_emergency_plan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_emergency_plan_perform_class, "field 'll_emergency_plan_perform_class' and method 'onClick'");
        target.ll_emergency_plan_perform_class = Utils.castView(view, R.id.ll_emergency_plan_perform_class, "field 'll_emergency_plan_perform_class'", LinearLayout.class);
        viewLlEmergencyPlanPerformClass = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_emergency_plan_perform_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class_tag, "field 'tv_emergency_plan_perform_class_tag'", TextView.class);
        target.tv_emergency_plan_perform_class_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class_des, "field 'tv_emergency_plan_perform_class_des'", TextView.class);
        target.tv_emergency_plan_perform_class = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_class, "field 'tv_emergency_plan_perform_class'", TextView.class);
        target.iv_emergency_plan_perform_class = Utils.findRequiredViewAsType(source, R.id.iv_emergency_plan_perform_class, "field 'iv_emergency_plan_perform_class'", ImageView.class);
        // The time row itself gets no listener. The start and end time text views bound below each
        // get their own, so onClick sees which of the two was tapped.
        target.ll_emergency_plan_time = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_time, "field 'll_emergency_plan_time'", LinearLayout.class);
        target.tv_emergency_plan_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_time_tag, "field 'tv_emergency_plan_time_tag'", TextView.class);
        target.tv_emergency_plan_time_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_time_des, "field 'tv_emergency_plan_time_des'", TextView.class);
        // The start time and end time views are clickable TextViews rather than EditTexts. They
        // are bound with the same find, cast and listener sequence as the rows.
        view = Utils.findRequiredView(source, R.id.tv_emergency_plan_start_time, "field 'tv_emergency_plan_start_time' and method 'onClick'");
        target.tv_emergency_plan_start_time = Utils.castView(view, R.id.tv_emergency_plan_start_time, "field 'tv_emergency_plan_start_time'", TextView.class);
        viewTvEmergencyPlanStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_emergency_plan_end_time, "field 'tv_emergency_plan_end_time' and method 'onClick'");
        target.tv_emergency_plan_end_time = Utils.castView(view, R.id.tv_emergency_plan_end_time, "field 'tv_emergency_plan_end_time'", TextView.class);
        viewTvEmergencyPlanEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The perform-department row and the join-unit row below follow the same clickable-row
        // pattern as the emergency plan row.
        view = Utils.findRequiredView(source, R.id.ll_emergency_plan_perform_department, "field 'll_emergency_plan_perform_department' and method 'onClick'");
        target.ll_emergency_plan_perform_department = Utils.castView(view, R.id.ll_emergency_plan_perform_department, "field 'll_emergency_plan_perform_department'", LinearLayout.class);
        viewLlEmergencyPlanPerformDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_emergency_plan_perform_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department_tag, "field 'tv_emergency_plan_perform_department_tag'", TextView.class);
        target.tv_emergency_plan_perform_department_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department_des, "field 'tv_emergency_plan_perform_department_des'", TextView.class);
        target.tv_emergency_plan_perform_department = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_perform_department, "field 'tv_emergency_plan_perform_department'", TextView.class);
        target.iv_emergency_plan_perform_department = Utils.findRequiredViewAsType(source, R.id.iv_emergency_plan_perform_department, "field 'iv_emergency_plan_perform_department'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_join_unit, "field 'll_join_unit' and method 'onClick'");
        target.ll_join_unit = Utils.castView(view, R.id.ll_join_unit, "field 'll_join_unit'", LinearLayout.class);
        viewLlJoinUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_join_unit_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_join_unit_des_tag, "field 'tv_join_unit_des_tag'", TextView.class);
        target.tv_join_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_join_unit_des, "field 'tv_join_unit_des'", TextView.class);
        target.tv_join_unit = Utils.findRequiredViewAsType(source, R.id.tv_join_unit, "field 'tv_join_unit'", TextView.class);
        target.iv_join_unit = Utils.findRequiredViewAsType(source, R.id.iv_join_unit, "field 'iv_join_unit'", ImageView.class);
        target.ll_emergency_plan_name = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_name, "field 'll_emergency_plan_name'", LinearLayout.class);
        target.tv_emergency_plan_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_name_tag, "field 'tv_emergency_plan_name_tag'", TextView.class);
        target.tv_emergency_plan_name_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_name_des, "field 'tv_emergency_plan_name_des'", TextView.class);
        // Free-text inputs such as name, address, title and the drill commander and drill plan
        // fields are bound as EditText with no listener here. Any change handling has to be
        // attached by the activity.
        target.et_emergency_plan_name = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_name, "field 'et_emergency_plan_name'", EditText.class);
        target.ll_emergency_plan_address = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_address, "field 'll_emergency_plan_address'", LinearLayout.class);
        target.tv_emergency_plan_address_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_address_tag, "field 'tv_emergency_plan_address_tag'", TextView.class);
        target.tv_emergency_plan_address_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_address_des, "field 'tv_emergency_plan_address_des'", TextView.class);
        target.et_emergency_plan_address = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_address, "field 'et_emergency_plan_address'", EditText.class);
        target.ll_emergency_plan_person_num = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_person_num, "field 'll_emergency_plan_person_num'", LinearLayout.class);
        target.tv_emergency_plan_person_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_person_num_tag, "field 'tv_emergency_plan_person_num_tag'", TextView.class);
        target.tv_emergency_plan_person_num_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_person_num_des, "field 'tv_emergency_plan_person_num_des'", TextView.class);
        target.tv_emergency_plan_person_num = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_person_num, "field 'tv_emergency_plan_person_num'", TextView.class);
        target.ll_emergency_plan_des = Utils.findRequiredViewAsType(source, R.id.ll_emergency_plan_des, "field 'll_emergency_plan_des'", LinearLayout.class);
        target.tv_emergency_plan_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_des_tag, "field 'tv_emergency_plan_des_tag'", TextView.class);
        target.tv_emergency_plan_title = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_title, "field 'tv_emergency_plan_title'", TextView.class);
        target.et_emergency_plan_title = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_title, "field 'et_emergency_plan_title'", EditText.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
        // Both RecyclerViews are only looked up and assigned here. No layout manager or adapter is
        // set in this binding.
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        target.ll_files = Utils.findRequiredViewAsType(source, R.id.ll_files, "field 'll_files'", LinearLayout.class);
        target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
        target.ll_drill_commander = Utils.findRequiredViewAsType(source, R.id.ll_drill_commander, "field 'll_drill_commander'", LinearLayout.class);
        target.tv_drill_commander_tag = Utils.findRequiredViewAsType(source, R.id.tv_drill_commander_tag, "field 'tv_drill_commander_tag'", TextView.class);
        target.tv_drill_commander = Utils.findRequiredViewAsType(source, R.id.tv_drill_commander, "field 'tv_drill_commander'", TextView.class);
        target.et_drill_commander = Utils.findRequiredViewAsType(source, R.id.et_drill_commander, "field 'et_drill_commander'", EditText.class);
        target.ll_drill_commander_job = Utils.findRequiredViewAsType(source, R.id.ll_drill_commander_job, "field 'll_drill_commander_job'", LinearLayout.class);
        target.tv_drill_commander_job_tag = Utils.findRequiredViewAsType(source, R.id.tv_drill_commander_job_tag, "field 'tv_drill_commander_job_tag'", TextView.class);
        target.tv_drill_commander_job = Utils.findRequiredViewAsType(source, R.id.tv_drill_commander_job, "field 'tv_drill_commander_job'", TextView.class);
        target.et_drill_commander_job = Utils.findRequiredViewAsType(source, R.id.et_drill_commander_job, "field 'et_drill_commander_job'", EditText.class);
        target.ll_drill_plan = Utils.findRequiredViewAsType(source, R.id.ll_drill_plan, "field 'll_drill_plan'", LinearLayout.class);
        target.tv_drill_plan_tag = Utils.findRequiredViewAsType(source, R.id.tv_drill_plan_tag, "field 'tv_drill_plan_tag'", TextView.class);
        target.tv_drill_plan = Utils.findRequiredViewAsType(source, R.id.tv_drill_plan, "field 'tv_drill_plan'", TextView.class);
        target.et_drill_plan = Utils.findRequiredViewAsType(source, R.id.et_drill_plan, "field 'et_drill_plan'", EditText.class);
        target.ll_drill_plan_job = Utils.findRequiredViewAsType(source, R.id.ll_drill_plan_job, "field 'll_drill_plan_job'", LinearLayout.class);
        target.tv_drill_plan_job_tag = Utils.findRequiredViewAsType(source, R.id.tv_drill_plan_job_tag, "field 'tv_drill_plan_job_tag'", TextView.class);
        target.tv_drill_plan_job = Utils.findRequiredViewAsType(source, R.id.tv_drill_plan_job, "field 'tv_drill_plan_job'", TextView.class);
        target.et_drill_plan_job = Utils.findRequiredViewAsType(source, R.id.et_drill_plan_job, "field 'et_drill_plan_job'", EditText.class);
        target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
        // The upload and save buttons are the last two clickable views. They are bound last, so a
        // lookup failure earlier in the constructor leaves them unassigned.
        view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btn_upload' and method 'onClick'");
        target.btn_upload = Utils.castView(view, R.id.btn_upload, "field 'btn_upload'", Button.class);
        viewBtnUpload = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
        target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before nulling the field, so the code below can still
        // clear the activity's view fields.
        AddOrEditEmergencyPlanDrillRecordActivity target = this.target;
        // A second call finds target already null and throws instead of clearing again. Callers
        // must therefore call unbind exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the field first means a call that fails partway through still counts as unbound.
        this.target = null;

        // Setting each bound field back to null drops the activity's references to the view
        // hierarchy. Any activity code that reads these fields after unbind gets null.
        target.iv_left = null;
        target.tv_title = null;
        target.iv_right = null;
        target.tv_right = null;
        target.tv_emergency_work_unit_des = null;
        target.tv_emergency_work_unit = null;
        target.ll_emergency_plan = null;
        target.tv_emergency_plan_tag = null;
        target.tv_emergency_plan_des = null;
        target.tv_emergency_plan = null;
        target.iv_emergency_plan = null;
        target.ll_emergency_plan_perform_class = null;
        target.tv_emergency_plan_perform_class_tag = null;
        target.tv_emergency_plan_perform_class_des = null;
        target.tv_emergency_plan_perform_class = null;
        target.iv_emergency_plan_perform_class = null;
        target.ll_emergency_plan_time = null;
        target.tv_emergency_plan_time_tag = null;
        target.tv_emergency_plan_time_des = null;
        target.tv_emergency_plan_start_time = null;
        target.tv_emergency_plan_end_time = null;
        target.ll_emergency_plan_perform_department = null;
        target.tv_emergency_plan_perform_department_tag = null;
        target.tv_emergency_plan_perform_department_des = null;
        target.tv_emergency_plan_perform_department = null;
        target.iv_emergency_plan_perform_department = null;
        target.ll_join_unit = null;
        target.tv_join_unit_des_tag = null;
        target.tv_join_unit_des = null;
        target.tv_join_unit = null;
        target.iv_join_unit = null;
        target.ll_emergency_plan_name = null;
        target.tv_emergency_plan_name_tag = null;
        target.tv_emergency_plan_name_des = null;
        target.et_emergency_plan_name = null;
        target.ll_emergency_plan_address = null;
        target.tv_emergency_plan_address_tag = null;
        target.tv_emergency_plan_address_des = null;
        target.et_emergency_plan_address = null;
        target.ll_emergency_plan_person_num = null;
        target.tv_emergency_plan_person_num_tag = null;
        target.tv_emergency_plan_person_num_des = null;
        target.tv_emergency_plan_person_num = null;
        target.ll_emergency_plan_des = null;
        target.tv_emergency_plan_des_tag = null;
        target.tv_emergency_plan_title = null;
        target.et_emergency_plan_title = null;
        target.ll_pic = null;
        target.tv_pic_title = null;
        target.recyclerView_pic = null;
        target.ll_files = null;
        target.rv_training_program = null;
        target.ll_drill_commander = null;
        target.tv_drill_commander_tag = null;
        target.tv_drill_commander = null;
        target.et_drill_commander = null;
        target.ll_drill_commander_job = null;
        target.tv_drill_commander_job_tag = null;
        target.tv_drill_commander_job = null;
        target.et_drill_commander_job = null;
        target.ll_drill_plan = null;
        target.tv_drill_plan_tag = null;
        target.tv_drill_plan = null;
        target.et_drill_plan = null;
        target.ll_drill_plan_job = null;
        target.tv_drill_plan_job_tag = null;
        target.tv_drill_plan_job = null;
        target.et_drill_plan_job = null;
        target.ll_save = null;
        target.btn_upload = null;
        target.btn_save = null;

        // Detaching the listeners matters because each one captured the activity when it was
        // created. Clearing the target's fields alone would leave a path from each view back to
        // the activity, and later clicks would still call onClick.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
        viewLlEmergencyPlan.setOnClickListener(null);
        viewLlEmergencyPlan = null;
        viewLlEmergencyPlanPerformClass.setOnClickListener(null);
        viewLlEmergencyPlanPerformClass = null;
        viewTvEmergencyPlanStartTime.setOnClickListener(null);
        viewTvEmergencyPlanStartTime = null;
        viewTvEmergencyPlanEndTime.setOnClickListener(null);
        viewTvEmergencyPlanEndTime = null;
        viewLlEmergencyPlanPerformDepartment.setOnClickListener(null);
        viewLlEmergencyPlanPerformDepartment = null;
        viewLlJoinUnit.setOnClickListener(null);
        viewLlJoinUnit = null;
        // The upload and save button views are handled the same way: listener removed, then the
        // stored reference dropped. After this line no field of this object references a view or
        // the activity.
        viewBtnUpload.setOnClickListener(null);
        viewBtnUpload = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
