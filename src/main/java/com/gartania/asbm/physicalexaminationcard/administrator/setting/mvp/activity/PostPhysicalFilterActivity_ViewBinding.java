/*
 * Connects PostPhysicalFilterActivity to its layout. At construction each widget id is looked up
 * once under a source view, cast to the type the activity expects and stored in the activity's
 * fields. The eleven clickable ones also get a debounced listener that forwards to the activity's
 * single onClick(View). The binding keeps the activity and each clicked view so that unbind() can
 * later null every injected field and detach each listener. Construction must follow the layout
 * being set, and unbind() may run only once, since a second call throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements ButterKnife's Unbinder, so a holder can release every binding of this activity
 * through that one interface without knowing the activity type.
 */
public class PostPhysicalFilterActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity. It is non-null from construction until unbind(), which uses null here as
     * its already-unbound marker.
     */
    private PostPhysicalFilterActivity target;

    /**
     * Each of these eleven fields keeps the raw View that received a click listener in the
     * constructor, so unbind() can call setOnClickListener(null) on exactly those views. Widgets
     * bound without a handler have no entry here.
     */
    private View ivLeftView;
    private View rlMeasuresManagerView;
    private View rlResponseDepartmentView;
    private View rlResponsePeopleView;
    private View rlRelationDevicesView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View tvReportStartTimeView;
    private View tvReportEndTimeView;
    private View tvDialogResetView;
    private View tvDialogSureView;

    @UiThread
    public PostPhysicalFilterActivity_ViewBinding(final PostPhysicalFilterActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PostPhysicalFilterActivity_ViewBinding(final PostPhysicalFilterActivity target, View source) {
        this.target = target;

        // Reused for each clickable widget: it holds the untyped view so the same object can be
        // cast into the activity field and also kept in its matching ...View field.
        View view;
        // The description string is used only in the exception message when R.id.iv_left is
        // missing, naming the field and the handler that needed it.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        // Casting separately from the lookup lets the untyped view be saved for unbind() while the
        // activity still gets the ImageView it declares.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // DebouncingOnClickListener drops a click that arrives before the main thread re-enables
        // clicks after the previous one, so a fast double tap reaches onClick once. Its enabled
        // flag is shared by all such listeners, so taps on two different bound views in that same
        // moment also yield one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All eleven listeners call the same target.onClick and pass the view that was
                // clicked, so the activity tells the sources apart by that view, for example by
                // its id.
                target.onClick(v);
            }
        });
        // Widgets the activity only reads or fills are bound with findRequiredViewAsType, which
        // does lookup and cast in one step and keeps no View reference, so unbind() only nulls
        // them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tv_check_card_type = Utils.findRequiredViewAsType(source, R.id.tv_check_card_type, "field 'tv_check_card_type'", TextView.class);
        target.rv_check_card_type = Utils.findRequiredViewAsType(source, R.id.rv_check_card_type, "field 'rv_check_card_type'", RecyclerView.class);
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.tv_ascription_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_point, "field 'tv_ascription_risk_point'", TextView.class);
        target.rv_ascription_risk_point = Utils.findRequiredViewAsType(source, R.id.rv_ascription_risk_point, "field 'rv_ascription_risk_point'", RecyclerView.class);
        target.tv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_analysis_unit, "field 'tv_ascription_risk_analysis_unit'", TextView.class);
        target.rv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.rv_ascription_risk_analysis_unit, "field 'rv_ascription_risk_analysis_unit'", RecyclerView.class);
        // The RelativeLayout itself carries the listener here, so onClick receives this layout as
        // v rather than one of the TextViews bound just after it.
        view = Utils.findRequiredView(source, R.id.rl_measures_manager, "field 'rl_measures_manager' and method 'onClick'");
        target.rl_measures_manager = Utils.castView(view, R.id.rl_measures_manager, "field 'rl_measures_manager'", RelativeLayout.class);
        rlMeasuresManagerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_measures_manager_des = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager_des, "field 'tv_measures_manager_des'", TextView.class);
        target.tv_measures_manager = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager, "field 'tv_measures_manager'", TextView.class);
        target.rv_risk_check = Utils.findRequiredViewAsType(source, R.id.rv_risk_check, "field 'rv_risk_check'", RecyclerView.class);
        target.tv_report_method = Utils.findRequiredViewAsType(source, R.id.tv_report_method, "field 'tv_report_method'", TextView.class);
        target.rv_report_method = Utils.findRequiredViewAsType(source, R.id.rv_report_method, "field 'rv_report_method'", RecyclerView.class);
        target.rv_level = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rv_level'", RecyclerView.class);
        target.rv_delete_un_invalid = Utils.findRequiredViewAsType(source, R.id.rv_delete_un_invalid, "field 'rv_delete_un_invalid'", RecyclerView.class);
        // Same pattern as the measures row: the response-department RelativeLayout is the click
        // source, and its hint and value TextViews are bound separately without listeners.
        view = Utils.findRequiredView(source, R.id.rl_response_department, "field 'rl_response_department' and method 'onClick'");
        target.rl_response_department = Utils.castView(view, R.id.rl_response_department, "field 'rl_response_department'", RelativeLayout.class);
        rlResponseDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_response_department_hint = Utils.findRequiredViewAsType(source, R.id.tv_response_department_hint, "field 'tv_response_department_hint'", TextView.class);
        target.tv_response_department = Utils.findRequiredViewAsType(source, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
        // The response-people row repeats the department pattern, with its own hint and value
        // TextViews bound right after.
        view = Utils.findRequiredView(source, R.id.rl_response_people, "field 'rl_response_people' and method 'onClick'");
        target.rl_response_people = Utils.castView(view, R.id.rl_response_people, "field 'rl_response_people'", RelativeLayout.class);
        rlResponsePeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_response_people_hint = Utils.findRequiredViewAsType(source, R.id.tv_response_people_hint, "field 'tv_response_people_hint'", TextView.class);
        target.tv_response_people = Utils.findRequiredViewAsType(source, R.id.tv_response_people, "field 'tv_response_people'", TextView.class);
        // Unlike the other rl_ rows, the report-person RelativeLayout is bound without a listener,
        // and its EditText is bound alongside it for direct text entry.
        target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
        target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
        target.tv_relation_devices = Utils.findRequiredViewAsType(source, R.id.tv_relation_devices, "field 'tv_relation_devices'", TextView.class);
        target.rv_relation_devices = Utils.findRequiredViewAsType(source, R.id.rv_relation_devices, "field 'rv_relation_devices'", RecyclerView.class);
        // The relation-devices row is bound after its title TextView and RecyclerView. Lookup
        // order does not matter because each lookup searches the whole source tree independently.
        view = Utils.findRequiredView(source, R.id.rl_relation_devices, "field 'rl_relation_devices' and method 'onClick'");
        target.rl_relation_devices = Utils.castView(view, R.id.rl_relation_devices, "field 'rl_relation_devices'", RelativeLayout.class);
        rlRelationDevicesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_relation_des = Utils.findRequiredViewAsType(source, R.id.tv_relation_des, "field 'tv_relation_des'", TextView.class);
        target.tv_relation_device = Utils.findRequiredViewAsType(source, R.id.tv_relation_device, "field 'tv_relation_device'", TextView.class);
        // These two row-and-EditText pairs follow the report-person pattern: bound for the
        // activity to read or show and hide, with no click handler.
        target.rl_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.rl_ascription_risk_analysis_unit_name, "field 'rl_ascription_risk_analysis_unit_name'", RelativeLayout.class);
        target.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
        // The space after the dot is legal Java, and the statement binds the same field as it
        // would without it.
        target. rl_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.rl_analysis_object_control_object, "field 'rl_analysis_object_control_object'", RelativeLayout.class);
        target.et_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.et_analysis_object_control_object, "field 'et_analysis_object_control_object'", EditText.class);
        target.tv_stop_check_title = Utils.findRequiredViewAsType(source, R.id.tv_stop_check_title, "field 'tv_stop_check_title'", TextView.class);
        target.rv_stop_check = Utils.findRequiredViewAsType(source, R.id.rv_stop_check, "field 'rv_stop_check'", RecyclerView.class);
        target.tv_major_hazard_title = Utils.findRequiredViewAsType(source, R.id.tv_major_hazard_title, "field 'tv_major_hazard_title'", TextView.class);
        target.rv_major_hazard = Utils.findRequiredViewAsType(source, R.id.rv_major_hazard, "field 'rv_major_hazard'", RecyclerView.class);
        target.tv_analysis_object_type_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_object_type_title, "field 'tv_analysis_object_type_title'", TextView.class);
        target.rv_analysis_object_type = Utils.findRequiredViewAsType(source, R.id.rv_analysis_object_type, "field 'rv_analysis_object_type'", RecyclerView.class);
        target.tv_risk_level_title = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_title, "field 'tv_risk_level_title'", TextView.class);
        target.rv_risk_level = Utils.findRequiredViewAsType(source, R.id.rv_risk_level, "field 'rv_risk_level'", RecyclerView.class);
        // The two time ranges, tv_start_time/tv_end_time and
        // tv_report_start_time/tv_report_end_time, are four separate clickable TextViews, so
        // onClick sees a distinct source for each bound.
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The report range is bound after the first range; its two TextViews each keep their own
        // View field for listener removal.
        view = Utils.findRequiredView(source, R.id.tv_report_start_time, "field 'tv_report_start_time' and method 'onClick'");
        target.tv_report_start_time = Utils.castView(view, R.id.tv_report_start_time, "field 'tv_report_start_time'", TextView.class);
        tvReportStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_report_end_time, "field 'tv_report_end_time' and method 'onClick'");
        target.tv_report_end_time = Utils.castView(view, R.id.tv_report_end_time, "field 'tv_report_end_time'", TextView.class);
        tvReportEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        // The reset and confirm texts are bound last. Like the rest, they route to onClick, which
        // must separate them from the other nine sources by the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
        target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
        tvDialogResetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
        target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
        tvDialogSureView = view;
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
        PostPhysicalFilterActivity target = this.target;
        // A second call finds target already null and throws, so each binding may be unbound at
        // most once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field loop so the binding itself stops referring to the activity,
        // while the local copy is still used to reach its fields.
        this.target = null;

        // After this, code touching these activity fields gets null instead of a stale view. This
        // covers clickable and non-clickable widgets alike.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tv_check_card_type = null;
        target.rv_check_card_type = null;
        target.rv_data = null;
        target.tv_ascription_risk_point = null;
        target.rv_ascription_risk_point = null;
        target.tv_ascription_risk_analysis_unit = null;
        target.rv_ascription_risk_analysis_unit = null;
        target.rl_measures_manager = null;
        target.tv_measures_manager_des = null;
        target.tv_measures_manager = null;
        target.rv_risk_check = null;
        target.tv_report_method = null;
        target.rv_report_method = null;
        target.rv_level = null;
        target.rv_delete_un_invalid = null;
        target.rl_response_department = null;
        target.tv_response_department_hint = null;
        target.tv_response_department = null;
        target.rl_response_people = null;
        target.tv_response_people_hint = null;
        target.tv_response_people = null;
        target.rl_report_person = null;
        target.et_report_person = null;
        target.tv_relation_devices = null;
        target.rv_relation_devices = null;
        target.rl_relation_devices = null;
        target.tv_relation_des = null;
        target.tv_relation_device = null;
        target.rl_ascription_risk_analysis_unit_name=null;
        target.et_ascription_risk_analysis_unit_name = null;
        target.rl_analysis_object_control_object = null;
        target.et_analysis_object_control_object = null;
        target.tv_stop_check_title = null;
        target.rv_stop_check = null;
        target.tv_major_hazard_title = null;
        target.rv_major_hazard = null;
        target. tv_analysis_object_type_title = null;
        target. rv_analysis_object_type = null;
        target. tv_risk_level_title = null;
        target. rv_risk_level = null;
        target.tv_start_time = null;
        target.tv_end_time = null;

        target.tv_report_start_time = null;
        target.tv_report_end_time = null;

        target.tv_dialog_reset = null;
        target.tv_dialog_sure = null;

        // setOnClickListener(null) detaches the anonymous listener that captures target, and the
        // stored View is then dropped so the binding holds no widget.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        rlMeasuresManagerView.setOnClickListener(null);
        rlMeasuresManagerView = null;
        rlResponseDepartmentView.setOnClickListener(null);
        rlResponseDepartmentView = null;
        rlResponsePeopleView.setOnClickListener(null);
        rlResponsePeopleView = null;
        rlRelationDevicesView.setOnClickListener(null);
        rlRelationDevicesView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvReportStartTimeView.setOnClickListener(null);
        tvReportStartTimeView = null;
        tvReportEndTimeView.setOnClickListener(null);
        tvReportEndTimeView = null;
        tvDialogResetView.setOnClickListener(null);
        tvDialogResetView = null;
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }
}
