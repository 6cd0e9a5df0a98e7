/*
 * Binds the views of a fragment's layout to the fragment's fields in ButterKnife style and wires
 * click handling. The constructor looks up each required id under the given root view, checks its
 * type, and writes it into a field of the target fragment. For eighteen clickable views it also
 * installs a debouncing listener that sends every click to the fragment's single viewClick method,
 * and keeps its own reference to each of those views. unbind reverses this: it nulls the
 * fragment's fields, detaches the eighteen listeners and marks the binding as spent, so it must
 * run at most once, after the constructor.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

/**
 * One instance belongs to one fragment and one inflated view tree. The constructor does all the
 * binding, and unbind undoes it, whether called by the fragment or by code that manages its
 * lifecycle.
 */
public class AddOrEditPowerQuarantineFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first thing in unbind. A null value is how unbind
     * recognises a second call, which then throws instead of clearing twice.
     */
    private AddOrEditPowerQuarantineFragment target;

    /**
     * The eighteen fields below hold the same View instances that are written into the fragment's
     * clickable fields. unbind nulls the fragment's fields before it removes listeners, so these
     * separate references are what still reach the views to call setOnClickListener(null). Each is
     * non-null from the end of the constructor until unbind clears it.
     */
    private View accidentTypeView;
    private View workToolsView;
    private View powerTypeView;
    private View quarantineStartTimeView;
    private View quarantineEndTimeView;
    private View radioUnThirdCompanyView;
    private View radioThirdCompanyView;
    private View ascriptionProjectView;
    private View selectDepartmentView;
    private View quarantineResponsePeopleView;
    private View monitorPeopleView;
    private View testPeopleView;
    private View workReporterView;
    private View reportDateView;
    private View signView;
    private View preStepView;
    private View saveDraftView;
    private View filingApplicationView;

    /**
     * Must run on the UI thread, and source must be the root of the fragment's inflated layout.
     * Each required lookup fails with an exception if its id is absent or its view has an
     * unexpected class. The quoted strings passed with each lookup only label the field, or field
     * and method, in that error message. A failure leaves the fragments fields assigned so far set
     * and no binder returned.
     */
    @UiThread
    public AddOrEditPowerQuarantineFragment_ViewBinding(final AddOrEditPowerQuarantineFragment target, View source) {
        this.target = target;

        // Plain bindings: the view is found, checked against the given class and stored, with no
        // listener. These fields are only nulled again in unbind.
        target.ll_relate_power_quarantine_num = Utils.findRequiredViewAsType(source, R.id.ll_relate_power_quarantine_num, "field 'll_relate_power_quarantine_num'", LinearLayout.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        target.ll_power_quarantine_name = Utils.findRequiredViewAsType(source, R.id.ll_power_quarantine_name, "field 'll_power_quarantine_name'", LinearLayout.class);
        target.tv_power_quarantine_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_power_quarantine_name_tag, "field 'tv_power_quarantine_name_tag'", TextView.class);
        target.et_power_quarantine_name = Utils.findRequiredViewAsType(source, R.id.et_power_quarantine_name, "field 'et_power_quarantine_name'", EditText.class);
        target.ll_power_quarantine_num = Utils.findRequiredViewAsType(source, R.id.ll_power_quarantine_num, "field 'll_power_quarantine_num'", LinearLayout.class);
        target.tv_power_quarantine_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_power_quarantine_num_tag, "field 'tv_power_quarantine_num_tag'", TextView.class);
        target.et_power_quarantine_num = Utils.findRequiredViewAsType(source, R.id.et_power_quarantine_num, "field 'et_power_quarantine_num'", EditText.class);
        target.ll_power_quarantine_device = Utils.findRequiredViewAsType(source, R.id.ll_power_quarantine_device, "field 'll_power_quarantine_device'", LinearLayout.class);
        target.tv_power_quarantine_device_tag = Utils.findRequiredViewAsType(source, R.id.tv_power_quarantine_device_tag, "field 'tv_power_quarantine_device_tag'", TextView.class);
        target.et_power_quarantine_device = Utils.findRequiredViewAsType(source, R.id.et_power_quarantine_device, "field 'et_power_quarantine_device'", EditText.class);
        // Clickable views follow a four-step pattern. The view is fetched untyped, cast into the
        // fragment's field, kept in this binder's own field, and then given a listener. Fetching
        // untyped first lets the same View object serve both the typed field and the listener.
        View view;
        view = Utils.findRequiredView(source, R.id.ll_accident_type, "field 'll_accident_type' and method 'viewClick'");
        target.ll_accident_type = Utils.castView(view, R.id.ll_accident_type, "field 'll_accident_type'", LinearLayout.class);
        accidentTypeView = view;
        // DebouncingOnClickListener swallows further clicks that arrive before the first one has
        // been handled, so a quick double tap produces one doClick. The anonymous class captures
        // the final constructor parameter target, not this.target, so clearing the field in unbind
        // does not stop it. Only removing the listener does.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound click, from rows, date fields, the sign image and the buttons alike,
                // goes to this one method. viewClick therefore has to tell the source apart from
                // the View it receives, for example by its id.
                target.viewClick(v);
            }
        });
        target.tv_accident_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_accident_type_tag, "field 'tv_accident_type_tag'", TextView.class);
        target.tv_accident_type = Utils.findRequiredViewAsType(source, R.id.tv_accident_type, "field 'tv_accident_type'", TextView.class);
        target.iv_accident_type = Utils.findRequiredViewAsType(source, R.id.iv_accident_type, "field 'iv_accident_type'", ImageView.class);
        View view1;
        view1 = Utils.findRequiredView(source, R.id.ll_work_tools, "field 'll_work_tools' and method 'viewClick'");
        target.ll_work_tools = Utils.castView(view1, R.id.ll_work_tools, "field 'll_work_tools'", LinearLayout.class);
        workToolsView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_tools_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_tools_tag, "field 'tv_work_tools_tag'", TextView.class);
        target.tv_work_tools = Utils.findRequiredViewAsType(source, R.id.tv_work_tools, "field 'tv_work_tools'", TextView.class);
        target.iv_work_tools = Utils.findRequiredViewAsType(source, R.id.iv_work_tools, "field 'iv_work_tools'", ImageView.class);
        // ll_power_type follows the same row layout: a clickable container, then a tag text, a
        // value text and an image bound without listeners.
        View view2;
        view2 = Utils.findRequiredView(source, R.id.ll_power_type, "field 'll_power_type' and method 'viewClick'");
        target.ll_power_type = Utils.castView(view2, R.id.ll_power_type, "field 'll_power_type'", LinearLayout.class);
        powerTypeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_power_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_power_type_tag, "field 'tv_power_type_tag'", TextView.class);
        target.tv_power_type = Utils.findRequiredViewAsType(source, R.id.tv_power_type, "field 'tv_power_type'", TextView.class);
        target.iv_power_type = Utils.findRequiredViewAsType(source, R.id.iv_power_type, "field 'iv_power_type'", ImageView.class);
        // The date row container and its tag are not clickable. Only the start-time and end-time
        // text views bound next receive listeners, so a tap elsewhere in the row triggers nothing
        // here.
        target.ll_quarantine_date = Utils.findRequiredViewAsType(source, R.id.ll_quarantine_date, "field 'll_quarantine_date'", LinearLayout.class);
        target.tv_quarantine_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_date_tag, "field 'tv_quarantine_date_tag'", TextView.class);
        View view3;
        // Here the TextView itself is the click target rather than an enclosing LinearLayout. Its
        // field and its listener both point at the same text view.
        view3 = Utils.findRequiredView(source, R.id.tv_quarantine_start_time, "field 'tv_quarantine_start_time' and method 'viewClick'");
        target.tv_quarantine_start_time = Utils.castView(view3, R.id.tv_quarantine_start_time, "field 'tv_quarantine_start_time'", TextView.class);
        quarantineStartTimeView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view4;
        view4 = Utils.findRequiredView(source, R.id.tv_quarantine_end_time, "field 'tv_quarantine_end_time' and method 'viewClick'");
        target.tv_quarantine_end_time = Utils.castView(view4, R.id.tv_quarantine_end_time, "field 'tv_quarantine_end_time'", TextView.class);
        quarantineEndTimeView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The accept-unit section binds four containers and texts without listeners.
        // rg_accept_unit is checked as a LinearLayout, so the layout must declare that id with a
        // LinearLayout or a subclass of it.
        target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.tv_accept_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit_des, "field 'tv_accept_unit_des'", TextView.class);
        target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
        // The first of two clickable rows under rg_accept_unit. Each row is followed by an
        // ImageView binding that gets no listener of its own, so taps on that image reach
        // viewClick through the row.
        View view5;
        view5 = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company' and method 'viewClick'");
        target.ll_radio_un_third_company = Utils.castView(view5, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company'", LinearLayout.class);
        radioUnThirdCompanyView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Bound as an ImageView only. Its visual state is left to the fragment; nothing here
        // changes it.
        target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
        View view6;
        // The second row mirrors the first. The two rows have separate ids but the same handler,
        // so any choosing between them happens inside viewClick.
        view6 = Utils.findRequiredView(source, R.id.ll_radio_third_company, "field 'll_radio_third_company' and method 'viewClick'");
        target.ll_radio_third_company = Utils.castView(view6, R.id.ll_radio_third_company, "field 'll_radio_third_company'", LinearLayout.class);
        radioThirdCompanyView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
        View view7;
        view7 = Utils.findRequiredView(source, R.id.ll_ascription_project, "field 'll_ascription_project' and method 'viewClick'");
        target.ll_ascription_project = Utils.castView(view7, R.id.ll_ascription_project, "field 'll_ascription_project'", LinearLayout.class);
        ascriptionProjectView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_ascription_project_tag = Utils.findRequiredViewAsType(source, R.id.tv_ascription_project_tag, "field 'tv_ascription_project_tag'", TextView.class);
        target.tv_ascription_project = Utils.findRequiredViewAsType(source, R.id.tv_ascription_project, "field 'tv_ascription_project'", TextView.class);
        target.iv_ascription_project = Utils.findRequiredViewAsType(source, R.id.iv_ascription_project, "field 'iv_ascription_project'", ImageView.class);
        // The department row binds four views after its clickable container: tag, a description
        // text, a value text and an image. That is one more than the other picker rows.
        View view8;
        view8 = Utils.findRequiredView(source, R.id.ll_select_department, "field 'll_select_department' and method 'viewClick'");
        target.ll_select_department = Utils.castView(view8, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
        selectDepartmentView = view8;
        view8.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_application_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_application_department_tag, "field 'tv_application_department_tag'", TextView.class);
        target.tv_application_department_des = Utils.findRequiredViewAsType(source, R.id.tv_application_department_des, "field 'tv_application_department_des'", TextView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        // The people-picker rows (response, monitor, test, reporter) all follow the container,
        // tag, value and image pattern. Only the container receives a click listener.
        View view9;
        view9 = Utils.findRequiredView(source, R.id.ll_quarantine_response_people, "field 'll_quarantine_response_people' and method 'viewClick'");
        target.ll_quarantine_response_people = Utils.castView(view9, R.id.ll_quarantine_response_people, "field 'll_quarantine_response_people'", LinearLayout.class);
        quarantineResponsePeopleView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_quarantine_response_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_response_people_tag, "field 'tv_quarantine_response_people_tag'", TextView.class);
        target.tv_quarantine_response_people = Utils.findRequiredViewAsType(source, R.id.tv_quarantine_response_people, "field 'tv_quarantine_response_people'", TextView.class);
        target.iv_quarantine_response_people = Utils.findRequiredViewAsType(source, R.id.iv_quarantine_response_people, "field 'iv_quarantine_response_people'", ImageView.class);
        View view10;
        view10 = Utils.findRequiredView(source, R.id.ll_monitor_people, "field 'll_monitor_people' and method 'viewClick'");
        target.ll_monitor_people = Utils.castView(view10, R.id.ll_monitor_people, "field 'll_monitor_people'", LinearLayout.class);
        monitorPeopleView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_monitor_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_monitor_people_tag, "field 'tv_monitor_people_tag'", TextView.class);
        target.tv_monitor_people = Utils.findRequiredViewAsType(source, R.id.tv_monitor_people, "field 'tv_monitor_people'", TextView.class);
        target.iv_monitor_people = Utils.findRequiredViewAsType(source, R.id.iv_monitor_people, "field 'iv_monitor_people'", ImageView.class);
        View view11;
        view11 = Utils.findRequiredView(source, R.id.ll_test_people, "field 'll_test_people' and method 'viewClick'");
        target.ll_test_people = Utils.castView(view11, R.id.ll_test_people, "field 'll_test_people'", LinearLayout.class);
        testPeopleView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_test_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_test_people_tag, "field 'tv_test_people_tag'", TextView.class);
        target.tv_test_people = Utils.findRequiredViewAsType(source, R.id.tv_test_people, "field 'tv_test_people'", TextView.class);
        target.iv_test_people = Utils.findRequiredViewAsType(source, R.id.iv_test_people, "field 'iv_test_people'", ImageView.class);
        View view12;
        view12 = Utils.findRequiredView(source, R.id.ll_work_reporter, "field 'll_work_reporter' and method 'viewClick'");
        target.ll_work_reporter = Utils.castView(view12, R.id.ll_work_reporter, "field 'll_work_reporter'", LinearLayout.class);
        workReporterView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_reporter_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_reporter_tag, "field 'tv_work_reporter_tag'", TextView.class);
        target.tv_work_reporter = Utils.findRequiredViewAsType(source, R.id.tv_work_reporter, "field 'tv_work_reporter'", TextView.class);
        target.iv_work_reporter = Utils.findRequiredViewAsType(source, R.id.iv_work_reporter, "field 'iv_work_reporter'", ImageView.class);
        // The report-date row is clickable as a whole, unlike the quarantine date, whose start and
        // end text views are clicked individually.
        View view13;
        view13 = Utils.findRequiredView(source, R.id.ll_report_date, "field 'll_report_date' and method 'viewClick'");
        target.ll_report_date = Utils.castView(view13, R.id.ll_report_date, "field 'll_report_date'", LinearLayout.class);
        reportDateView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_report_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_report_date_tag, "field 'tv_report_date_tag'", TextView.class);
        target.tv_report_date = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
        target.iv_report_date = Utils.findRequiredViewAsType(source, R.id.iv_report_date, "field 'iv_report_date'", ImageView.class);
        // The sign container and tag are bound without listeners. The iv_sign image bound next is
        // the click target instead.
        target.ll_sign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'll_sign'", LinearLayout.class);
        target.tv_sign_tag = Utils.findRequiredViewAsType(source, R.id.tv_sign_tag, "field 'tv_sign_tag'", TextView.class);
        View view14;
        // castView checks this view against ImageView. A layout that places a different widget
        // under iv_sign fails here with an exception, not later in the fragment.
        view14 = Utils.findRequiredView(source, R.id.iv_sign, "field 'iv_sign' and method 'viewClick'");
        target.iv_sign = Utils.castView(view14, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
        signView = view14;
        view14.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The work-content texts and both RecyclerViews are only assigned. No adapter, layout
        // manager or listener is attached to them by this binding.
        target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
        target.tv_work_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_content_tag, "field 'tv_work_content_tag'", TextView.class);
        target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
        target.rv_quarantine_point = Utils.findRequiredViewAsType(source, R.id.rv_quarantine_point, "field 'rv_quarantine_point'", RecyclerView.class);
        // ll_next_step, the container of the three buttons, gets no listener. Only the buttons
        // bound after it are clickable.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        View view15;
        // The three buttons are checked against TextView, so the layout may use TextView or any
        // subclass for them. All three still route to the same viewClick.
        view15 = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view15, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
        preStepView = view15;
        view15.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view16;
        view16 = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'viewClick'");
        target.btn_save_draft = Utils.castView(view16, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
        saveDraftView = view16;
        view16.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view17;
        view17 = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
        target.btn_filing_application = Utils.castView(view17, R.id.btn_filing_application, "field 'btn_filing_application'", TextView.class);
        filingApplicationView = view17;
        view17.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local because this.target is cleared on the next lines, while the fragment
        // is still needed to null its fields.
        AddOrEditPowerQuarantineFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any field is touched. If a later step were to throw, a retry would still
        // fail fast instead of repeating partial work.
        this.target = null;

        // Nulling every field the constructor assigned drops the fragment's references to the view
        // tree. After this the fragment must not read these fields until a new binding is created
        // for a new view.
        target.ll_relate_power_quarantine_num = null;
        target.rv_related_work = null;
        target.ll_power_quarantine_name = null;
        target.tv_power_quarantine_name_tag = null;
        target.et_power_quarantine_name = null;
        target.ll_power_quarantine_num = null;
        target.tv_power_quarantine_num_tag = null;
        target.et_power_quarantine_num = null;
        target.ll_power_quarantine_device = null;
        target.tv_power_quarantine_device_tag = null;
        target.et_power_quarantine_device = null;
        target.ll_accident_type = null;
        target.tv_accident_type_tag = null;
        target.tv_accident_type = null;
        target.iv_accident_type = null;
        target.ll_work_tools = null;
        target.tv_work_tools_tag = null;
        target.tv_work_tools = null;
        target.iv_work_tools = null;
        target.ll_power_type = null;
        target.tv_power_type_tag = null;
        target.tv_power_type = null;
        target.iv_power_type = null;
        target.ll_quarantine_date = null;
        target.tv_quarantine_date_tag = null;
        target.tv_quarantine_start_time = null;
        target.tv_quarantine_end_time = null;
        target.ll_father_accept_unit = null;
        target.ll_accept_unit = null;
        target.tv_accept_unit_des = null;
        target.rg_accept_unit = null;
        target.ll_radio_un_third_company = null;
        target.radio_un_third_company = null;
        target.ll_radio_third_company = null;
        target.radio_third_company = null;
        target.ll_ascription_project = null;
        target.tv_ascription_project_tag = null;
        target.tv_ascription_project = null;
        target.iv_ascription_project = null;
        target.ll_select_department = null;
        target.tv_application_department_tag = null;
        target.tv_application_department_des = null;
        target.tv_application_department = null;
        target.iv_application_department = null;
        target.ll_quarantine_response_people = null;
        target.tv_quarantine_response_people_tag = null;
        target.tv_quarantine_response_people = null;
        target.iv_quarantine_response_people = null;
        target.ll_monitor_people = null;
        target.tv_monitor_people_tag = null;
        target.tv_monitor_people = null;
        target.iv_monitor_people = null;
        target.ll_test_people = null;
        target.tv_test_people_tag = null;
        target.tv_test_people = null;
        target.iv_test_people = null;
        target.ll_work_reporter = null;
        target.tv_work_reporter_tag = null;
        target.tv_work_reporter = null;
        target.iv_work_reporter = null;
        target.ll_report_date = null;
        target.tv_report_date_tag = null;
        target.tv_report_date = null;
        target.iv_report_date = null;
        target.ll_sign = null;
        target.tv_sign_tag = null;
        target.iv_sign = null;
        target.ll_work_content = null;
        target.tv_work_content_tag = null;
        target.tv_work_content = null;
        target.rv_quarantine_point = null;
        target.ll_next_step = null;
        target.btn_pre_step = null;
        target.btn_save_draft = null;
        target.btn_filing_application = null;

        // Listeners are removed after the fragment's fields are cleared. Each listener's captured
        // target keeps a path from the view back to the fragment, and setOnClickListener(null)
        // breaks it. Each view reference is then nulled in turn; calling unbind without a
        // completed constructor would hit a null here.
        accidentTypeView.setOnClickListener(null);
        accidentTypeView = null;
        workToolsView.setOnClickListener(null);
        workToolsView = null;
        powerTypeView.setOnClickListener(null);
        powerTypeView = null;
        quarantineStartTimeView.setOnClickListener(null);
        quarantineStartTimeView = null;
        quarantineEndTimeView.setOnClickListener(null);
        quarantineEndTimeView = null;
        radioUnThirdCompanyView.setOnClickListener(null);
        radioUnThirdCompanyView = null;
        radioThirdCompanyView.setOnClickListener(null);
        radioThirdCompanyView = null;
        ascriptionProjectView.setOnClickListener(null);
        ascriptionProjectView = null;
        selectDepartmentView.setOnClickListener(null);
        selectDepartmentView = null;
        quarantineResponsePeopleView.setOnClickListener(null);
        quarantineResponsePeopleView = null;
        monitorPeopleView.setOnClickListener(null);
        monitorPeopleView = null;
        testPeopleView.setOnClickListener(null);
        testPeopleView = null;
        workReporterView.setOnClickListener(null);
        workReporterView = null;
        reportDateView.setOnClickListener(null);
        reportDateView = null;
        signView.setOnClickListener(null);
        signView = null;
        preStepView.setOnClickListener(null);
        preStepView = null;
        // Same detach-then-clear step for the save-draft button. Its listener captured the
        // fragment just like the others, so leaving it attached would keep the fragment reachable
        // from this button.
        saveDraftView.setOnClickListener(null);
        saveDraftView = null;
        // The last detach. After this line the binder holds no references to views or to the
        // fragment, and a further unbind throws at the null check.
        filingApplicationView.setOnClickListener(null);
        filingApplicationView = null;
    }
}
