/*
 * Binds the filter screen's views from a root view into the fields of CheckListFilterActivity
 * using ButterKnife, and implements ButterKnife's Unbinder. The constructor looks up each required
 * id, casts it to the field's widget type and assigns it to the activity. For the ten clickable
 * views it also keeps the raw view and attaches a debounced listener that forwards to the
 * activity's single onClick. unbind() reverses this once: it nulls every activity field, detaches
 * the ten listeners and drops its own references, and a second call throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the activity only between construction and unbind(). The ten View fields exist solely so
 * unbind() can find the views whose listeners it must remove.
 */
public class CheckListFilterActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind(); a null value is how unbind()
     * detects that bindings were already cleared.
     */
    private CheckListFilterActivity activity;
    /**
     * Each of these ten fields pairs with one listener attached in the constructor. Views bound
     * without a click handler get no field here because there is nothing to detach.
     */
    private View ivLeftView;
    private View rlResponsePersonView;
    private View rlReportPeopleView;
    private View tvReportStartTimeView;
    private View tvReportEndTimeView;
    private View tvStartTimeView;
    private View tvEndTimeView;
    private View rlManagerMeasuresView;
    private View tvDialogCancelView;
    private View tvDialogSureView;

    /**
     * Uses the window's decor view as the search root, so it must run after the content view is
     * set; otherwise the first required lookup fails and throws.
     */
    @UiThread
    public CheckListFilterActivity_ViewBinding(CheckListFilterActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Every id looked up below must exist under rootView. ButterKnife's required lookups throw
     * IllegalStateException on a missing id, naming the field from the description string. Fields
     * assigned before the failure stay set.
     */
    @UiThread
    public CheckListFilterActivity_ViewBinding(CheckListFilterActivity activity, View rootView) {
        this.activity = activity;
        // Clickable views take two steps, a raw findRequiredView and then castView, because the
        // untyped view is kept for unbind(). The description names both the field and the handler
        // so an error can report either.
        View view = Utils.findRequiredView(rootView, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // ButterKnife's DebouncingOnClickListener uses one flag shared by all its listeners. After
        // a click it ignores further clicks on any bound view until the main thread runs the post
        // that re-enables the flag. Two quick taps, or taps on two different bound views,
        // therefore yield one onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // `activity` here is the constructor parameter captured by the anonymous class,
                // not the field. All ten listeners call the same onClick, so the activity must
                // branch on v's id.
                activity.onClick(v);
            }
        });
        // Non-clickable views use the combined find-and-cast call and keep no raw reference, since
        // unbind() only has to null the activity field.
        activity.tvTitle = Utils.findRequiredViewAsType(rootView, R.id.tv_title, "field 'tvTitle'", TextView.class);
        activity.ivRight = Utils.findRequiredViewAsType(rootView, R.id.iv_right, "field 'ivRight'", ImageView.class);
        activity.tvRight = Utils.findRequiredViewAsType(rootView, R.id.tv_right, "field 'tvRight'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.rl_response_person, "field 'rl_response_person' and method 'onClick'");
        activity.rl_response_person = Utils.castView(view, R.id.rl_response_person, "field 'rl_response_person'", RelativeLayout.class);
        rlResponsePersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // The hint text is bound apart from its clickable row rl_response_person and has no
        // listener of its own. A tap on the text reaches onClick only if the row receives the
        // touch.
        activity.tv_response_person_hint = Utils.findRequiredViewAsType(rootView, R.id.tv_response_person_hint, "field 'tv_response_person_hint'", TextView.class);
        view = Utils.findRequiredView(rootView, R.id.rl_report_people, "field 'rl_report_people' and method 'onClick'");
        activity.rl_report_people = Utils.castView(view, R.id.rl_report_people, "field 'rl_report_people'", RelativeLayout.class);
        rlReportPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tv_report_people = Utils.findRequiredViewAsType(rootView, R.id.tv_report_people, "field 'tv_report_people'", TextView.class);
        activity.tv_report_time = Utils.findRequiredViewAsType(rootView, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
        // The report-time row itself has no listener. Only its start and end text views below are
        // clickable.
        activity.rl_report_time = Utils.findRequiredViewAsType(rootView, R.id.rl_report_time, "field 'rl_report_time'", RelativeLayout.class);
        view = Utils.findRequiredView(rootView, R.id.tv_report_start_time, "field 'tv_report_start_time' and method 'onClick'");
        activity.tv_report_start_time = Utils.castView(view, R.id.tv_report_start_time, "field 'tv_report_start_time'", TextView.class);
        tvReportStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.tv_report_end_time, "field 'tv_report_end_time' and method 'onClick'");
        activity.tv_report_end_time = Utils.castView(view, R.id.tv_report_end_time, "field 'tv_report_end_time'", TextView.class);
        tvReportEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // tv_response_person and tv_response_person_hint are separate ids bound to separate
        // fields.
        activity.tv_response_person = Utils.findRequiredViewAsType(rootView, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
        activity.tv_time_range = Utils.findRequiredViewAsType(rootView, R.id.tv_time_range, "field 'tv_time_range'", TextView.class);
        activity.ll_time_range = Utils.findRequiredViewAsType(rootView, R.id.ll_time_range, "field 'll_time_range'", LinearLayout.class);
        // The start and end texts of this time range are the second clickable pair, apart from the
        // report start/end pair. onClick tells them apart by id.
        view = Utils.findRequiredView(rootView, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
        activity.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        tvStartTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        view = Utils.findRequiredView(rootView, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
        activity.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tv_report_method = Utils.findRequiredViewAsType(rootView, R.id.tv_report_method, "field 'tv_report_method'", TextView.class);
        // The binding only assigns the RecyclerView references. It sets no adapter or layout
        // manager, so these lists show nothing until the activity configures them.
        activity.rv_report_method = Utils.findRequiredViewAsType(rootView, R.id.rv_report_method, "field 'rv_report_method'", RecyclerView.class);
        activity.tv_stop_check_title = Utils.findRequiredViewAsType(rootView, R.id.tv_stop_check_title, "field 'tv_stop_check_title'", TextView.class);
        activity.rv_stop_check = Utils.findRequiredViewAsType(rootView, R.id.rv_stop_check, "field 'rv_stop_check'", RecyclerView.class);
        activity.tv_ascription_risk_point = Utils.findRequiredViewAsType(rootView, R.id.tv_ascription_risk_point, "field 'tv_ascription_risk_point'", TextView.class);
        activity.rv_ascription_risk_point = Utils.findRequiredViewAsType(rootView, R.id.rv_ascription_risk_point, "field 'rv_ascription_risk_point'", RecyclerView.class);
        activity.tv_analysis_unit_title = Utils.findRequiredViewAsType(rootView, R.id.tv_analysis_unit_title, "field 'tv_analysis_unit_title'", TextView.class);
        activity.rv_analysis_unit = Utils.findRequiredViewAsType(rootView, R.id.rv_analysis_unit, "field 'rv_analysis_unit'", RecyclerView.class);
        activity.tv_major_hazard_title = Utils.findRequiredViewAsType(rootView, R.id.tv_major_hazard_title, "field 'tv_major_hazard_title'", TextView.class);
        activity.rv_major_hazard = Utils.findRequiredViewAsType(rootView, R.id.rv_major_hazard, "field 'rv_major_hazard'", RecyclerView.class);
        activity.tv_analysis_object_type_title = Utils.findRequiredViewAsType(rootView, R.id.tv_analysis_object_type_title, "field 'tv_analysis_object_type_title'", TextView.class);
        activity.rv_analysis_object_type = Utils.findRequiredViewAsType(rootView, R.id.rv_analysis_object_type, "field 'rv_analysis_object_type'", RecyclerView.class);
        activity.tv_risk_level_title = Utils.findRequiredViewAsType(rootView, R.id.tv_risk_level_title, "field 'tv_risk_level_title'", TextView.class);
        activity.rv_risk_level = Utils.findRequiredViewAsType(rootView, R.id.rv_risk_level, "field 'rv_risk_level'", RecyclerView.class);
        // rl_report_person is a different id from the clickable rl_report_people above. This one
        // gets no listener, and its EditText is bound on the next line.
        activity.rl_report_person = Utils.findRequiredViewAsType(rootView, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
        // The EditTexts are bound with no text watcher or listener. Their contents are only
        // available by reading the fields.
        activity.et_report_person = Utils.findRequiredViewAsType(rootView, R.id.et_report_person, "field 'et_report_person'", EditText.class);
        activity.rl_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(rootView, R.id.rl_ascription_risk_analysis_unit_name, "field 'rl_ascription_risk_analysis_unit_name'", RelativeLayout.class);
        activity.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(rootView, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
        activity.rl_analysis_object_control_object = Utils.findRequiredViewAsType(rootView, R.id.rl_analysis_object_control_object, "field 'rl_analysis_object_control_object'", RelativeLayout.class);
        activity.et_analysis_object_control_object = Utils.findRequiredViewAsType(rootView, R.id.et_analysis_object_control_object, "field 'et_analysis_object_control_object'", EditText.class);
        // The manager-measures row is the one clickable row in the lower part of the form. Its
        // value text is bound just below as a plain field.
        view = Utils.findRequiredView(rootView, R.id.rl_manager_measures, "field 'rl_manager_measures' and method 'onClick'");
        activity.rl_manager_measures = Utils.castView(view, R.id.rl_manager_measures, "field 'rl_manager_measures'", RelativeLayout.class);
        rlManagerMeasuresView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        activity.tv_manager_measures = Utils.findRequiredViewAsType(rootView, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
        activity.tv_risk_check_type = Utils.findRequiredViewAsType(rootView, R.id.tv_risk_check_type, "field 'tv_risk_check_type'", TextView.class);
        activity.rv_risk_check_type = Utils.findRequiredViewAsType(rootView, R.id.rv_risk_check_type, "field 'rv_risk_check_type'", RecyclerView.class);
        activity.tv_supplement_inspection = Utils.findRequiredViewAsType(rootView, R.id.tv_supplement_inspection, "field 'tv_supplement_inspection'", TextView.class);
        activity.rv_supplement_inspection = Utils.findRequiredViewAsType(rootView, R.id.rv_supplement_inspection, "field 'rv_supplement_inspection'", RecyclerView.class);
        activity.tv_on_site_disposal = Utils.findRequiredViewAsType(rootView, R.id.tv_on_site_disposal, "field 'tv_on_site_disposal'", TextView.class);
        activity.rv_on_site_disposal = Utils.findRequiredViewAsType(rootView, R.id.rv_on_site_disposal, "field 'rv_on_site_disposal'", RecyclerView.class);
        activity.tv_report_risk = Utils.findRequiredViewAsType(rootView, R.id.tv_report_risk, "field 'tv_report_risk'", TextView.class);
        activity.rv_report_risk = Utils.findRequiredViewAsType(rootView, R.id.rv_report_risk, "field 'rv_report_risk'", RecyclerView.class);
        // The belonging-path row and its EditText follow the same no-listener pattern as the other
        // input rows.
        activity.rl_belonging_path = Utils.findRequiredViewAsType(rootView, R.id.rl_belonging_path, "field 'rl_belonging_path'", RelativeLayout.class);
        activity.et_belonging_path = Utils.findRequiredViewAsType(rootView, R.id.et_belonging_path, "field 'et_belonging_path'", EditText.class);
        // The dialog cancel and confirm buttons are looked up in the same root as the rest of the
        // form, so both ids must be in this view tree. Otherwise construction throws.
        view = Utils.findRequiredView(rootView, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
        activity.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
        tvDialogCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
        // This is the last required lookup. A constructor that completes has found all bound ids
        // and attached all ten listeners.
        view = Utils.findRequiredView(rootView, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
        activity.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
        tvDialogSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A local copy keeps access to the activity after the field is cleared on the next lines.
        CheckListFilterActivity activit = activity;
        if (activit == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before any other work, so a repeated unbind() hits the null check
        // and throws rather than clearing twice.
        activity = null;

        // Nulling every bound field drops the activity's references to its views. Code that
        // touches these fields after unbind() gets a NullPointerException.
        activit.ivLeft = null;
        activit.tvTitle = null;
        activit.ivRight = null;
        activit.tvRight = null;
        activit.rl_response_person = null;
        activit.tv_response_person_hint = null;
        activit.rl_report_people = null;
        activit.tv_report_people = null;
        activit.tv_report_time = null;
        activit.rl_report_time = null;
        activit.tv_report_start_time = null;
        activit.tv_report_end_time = null;
        activit.tv_response_person = null;
        activit.tv_time_range = null;
        activit.ll_time_range = null;
        activit.tv_start_time = null;
        activit.tv_end_time = null;
        activit.tv_report_method = null;
        activit.rv_report_method = null;
        activit.tv_stop_check_title = null;
        activit.rv_stop_check = null;
        activit.tv_ascription_risk_point = null;
        activit.rv_ascription_risk_point = null;
        activit.tv_analysis_unit_title = null;
        activit.rv_analysis_unit = null;
        activit.tv_major_hazard_title = null;
        activit.rv_major_hazard = null;
        activit.tv_analysis_object_type_title = null;
        activit.rv_analysis_object_type = null;
        activit.tv_risk_level_title = null;
        activit.rv_risk_level = null;
        activit.rl_report_person = null;
        activit.et_report_person = null;
        activit.rl_ascription_risk_analysis_unit_name = null;
        activit.et_ascription_risk_analysis_unit_name = null;
        activit.rl_analysis_object_control_object = null;
        activit.et_analysis_object_control_object = null;
        activit.rl_manager_measures = null;
        activit.tv_manager_measures = null;
        activit.tv_risk_check_type = null;
        activit.rv_risk_check_type = null;
        activit.tv_supplement_inspection = null;
        activit.rv_supplement_inspection = null;
        activit.tv_on_site_disposal = null;
        activit.rv_on_site_disposal = null;
        activit.tv_report_risk = null;
        activit.rv_report_risk = null;
        activit.rl_belonging_path = null;
        activit.et_belonging_path = null;
        activit.tvDialogCancel = null;
        activit.tvDialogSure = null;

        // The listeners capture the constructor's activity parameter, so nulling the field above
        // does not release it. Clearing each listener is what stops the views from holding the
        // activity. The order matches the constructor, and every view field is non-null here
        // because the constructor set all ten.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        rlResponsePersonView.setOnClickListener(null);
        rlResponsePersonView = null;
        rlReportPeopleView.setOnClickListener(null);
        rlReportPeopleView = null;
        tvReportStartTimeView.setOnClickListener(null);
        tvReportStartTimeView = null;
        tvReportEndTimeView.setOnClickListener(null);
        tvReportEndTimeView = null;
        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        rlManagerMeasuresView.setOnClickListener(null);
        rlManagerMeasuresView = null;
        tvDialogCancelView.setOnClickListener(null);
        tvDialogCancelView = null;
        // After this last pair the binding holds no view or activity references. Only the
        // exception for a repeated call is left.
        tvDialogSureView.setOnClickListener(null);
        tvDialogSureView = null;
    }
}
