/*
 * Wires an ElectricActivity to the views of its inflated layout and later undoes that wiring. The
 * constructor looks up each required view by resource id, casts it to the widget type the activity
 * field expects, and stores it straight into that field. It then gives 29 views a debounced click
 * listener that forwards to the one activity method viewClick. Each of those 29 views is also kept
 * in a view* field here, so that unbind can detach its listener. unbind nulls every activity field
 * and listener set here, and may be called only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binding object for one activity instance, holding the references needed to reverse the work the
 * constructor did.
 */
public class ElectricActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; set in the constructor and cleared first in unbind, so null here means the
     * bindings are already gone.
     */
    private ElectricActivity target;
    /**
     * Each view* field holds a view that got a click listener in the constructor, so unbind can
     * call setOnClickListener(null) on exactly those views; the field order matches the
     * listener-removal order in unbind.
     */
    private View viewIvLeft;
    private View viewLlSelectDepartment;
    private View viewTvApplyPeople;
    private View viewTvWorkPeople;
    private View viewLlHazardIdentification;
    private View viewIvSafeMeasureSelectAll;
    private View viewTvMultipleChoose;
    private View viewStTemplateIsValid;
    private View viewRlSelectTemplate;
    private View viewBtnPreStep;
    private View viewBtnSaveDraft;
    private View viewBtnSubmit;
    private View viewBtnFilingApplication;
    private View viewLlGuardian;
    private View viewRlAudit;
    private View viewRlVerify;
    private View viewRlEducation;
    private View viewRlWorkCheckCard;
    private View viewRlSafeDangerAnswerCard;
    private View viewRlRelatedWork;
    private View viewRlRiskFourPhoto;
    private View viewRlProtectArticle;
    private View viewRlAuditMethod;
    private View viewTvAuditMethod;
    private View viewLlWorkSafeAnalyseTab;
    private View viewIvWorkSafeAnalyseTabHint;
    /**
     * This field and the next two keep views that get a click listener but fill no activity field,
     * so they appear only here and in the listener-removal part of unbind.
     */
    private View viewLlRadioThirdCompany;
    private View viewLlRadioUnThirdCompany;
    private View viewRlAfeMeasureChooseFather;

    /**
     * Shortcut for an activity that has already set its content view: the whole window is used as
     * the search root.
     */
    @UiThread
    public ElectricActivity_ViewBinding(ElectricActivity target) {
        // The decor view is the root of the window hierarchy, so every id in the activity's layout
        // can be found under it. If called before the layout is set, the first required lookup
        // fails and the constructor throws.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Must run on the main thread because it reads and changes views. Lookups run top to bottom,
     * and any missing id or wrong widget type throws at once. Fields and listeners set before that
     * point stay in place, and later ones are never set.
     */
    @UiThread
    public ElectricActivity_ViewBinding(final ElectricActivity target, View source) {
        // Stored before any lookup so unbind has its target, though a constructor that throws
        // returns no binding to unbind.
        this.target = target;
        // A required lookup throws IllegalStateException when the id is absent under source, and
        // the description string is put into that message to name the field and method that needed
        // it. Every clickable view starts with this untyped lookup because the same View is used
        // three times: cast into the field, kept for unbind, and given a listener.
        View iv_left = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView throws IllegalStateException if the found view is not an ImageView, rather than
        // leaving a ClassCastException to surface later in activity code.
        target.ivLeft = Utils.castView(iv_left, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // Without this reference unbind could not reach the view to remove its listener.
        this.viewIvLeft = iv_left;
        // The debouncing listener drops a click that arrives before the main thread has run the
        // re-enable it posts. The enabled flag is shared by all such listeners, so two fast taps,
        // even on two different views bound here, give one viewClick call.
        iv_left.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Each listener forwards the tapped view itself, so viewClick must tell callers
                // apart by v.getId(); a tap on the back image, for example, arrives with v.getId()
                // == R.id.iv_left.
                target.viewClick(v);
            }
        });

        // These views need no click handling, so lookup and cast are done in one call, and no
        // reference is kept here because unbind only has to null the activity field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
        target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
        target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        // The widget type given in each lookup must match the layout's widget or be a superclass
        // of it; a LinearLayout request succeeds for a LinearLayout or any subclass of it.
        target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
        target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
        target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        // Lookup, field assignment, unbind reference and listener always come in this order for a
        // clickable view, so the field is filled even if a click arrives later before any other
        // setup.
        View ll_select_department = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
        target.llSelectDepartment = Utils.castView(ll_select_department, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        this.viewLlSelectDepartment = ll_select_department;
        ll_select_department.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // A TextView made clickable this way also has its clickable state enabled by
        // setOnClickListener, so it takes taps even if the layout never marked it clickable.
        View tv_apply_people = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
        target.tv_apply_people = Utils.castView(tv_apply_people, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        this.viewTvApplyPeople = tv_apply_people;
        tv_apply_people.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.et_power_insert = Utils.findRequiredViewAsType(source, R.id.et_power_insert, "field 'et_power_insert'", EditText.class);
        target.et_voltage = Utils.findRequiredViewAsType(source, R.id.et_voltage, "field 'et_voltage'", EditText.class);
        target.ll_equipment = Utils.findRequiredViewAsType(source, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
        target.et_equipment = Utils.findRequiredViewAsType(source, R.id.et_equipment, "field 'et_equipment'", EditText.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        // RecyclerView fields get only the view; adapters and layout managers are left to the
        // activity, so the list shows nothing until the activity sets them up.
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        target.ll_work_people = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'll_work_people'", LinearLayout.class);
        // Another tap target on the same viewClick path; adding a new clickable view means adding
        // a field here, a lookup with listener, and a matching pair of lines in unbind.
        View tv_work_people = Utils.findRequiredView(source, R.id.tv_work_people, "field 'tv_work_people' and method 'viewClick'");
        target.tv_work_people = Utils.castView(tv_work_people, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
        this.viewTvWorkPeople = tv_work_people;
        tv_work_people.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
        target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
        target.ll_power_insert = Utils.findRequiredViewAsType(source, R.id.ll_power_insert, "field 'll_power_insert'", LinearLayout.class);
        target.ll_voltage = Utils.findRequiredViewAsType(source, R.id.ll_voltage, "field 'll_voltage'", LinearLayout.class);
        // A container layout as click target means a tap anywhere inside it that child views do
        // not consume reaches viewClick with this container's id.
        View ll_hazard_identification = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
        target.ll_hazard_identification = Utils.castView(ll_hazard_identification, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
        this.viewLlHazardIdentification = ll_hazard_identification;
        ll_hazard_identification.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
        target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
        // Cast to LinearLayout, so the layout must supply a LinearLayout or subclass under this id
        // or construction stops here.
        target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
        target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
        target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        // Select-all image, bound both as a field and as a click source.
        View iv_safe_measure_select_all = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
        target.iv_safe_measure_select_all = Utils.castView(iv_safe_measure_select_all, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
        this.viewIvSafeMeasureSelectAll = iv_safe_measure_select_all;
        iv_safe_measure_select_all.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Plain text field; the activity reads and writes it only after this assignment has run.
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        // Wired the same way as the other clickable text views; the click reaches viewClick and is
        // debounced with all the others.
        View tv_multiple_choose = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
        target.tv_multiple_choose = Utils.castView(tv_multiple_choose, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
        this.viewTvMultipleChoose = tv_multiple_choose;
        tv_multiple_choose.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Container for the template switch row, bound for visibility or state changes only.
        target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
        // The Switch gets a click listener, not a checked-change listener, so viewClick sees user
        // taps; changes made in code through setChecked do not reach viewClick.
        View st_template_is_valid = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
        target.st_template_is_valid = Utils.castView(st_template_is_valid, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
        this.viewStTemplateIsValid = st_template_is_valid;
        st_template_is_valid.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
        // Whole template-selection row is the tap target, separate from the switch just above.
        View rl_select_template = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
        target.rl_select_template = Utils.castView(rl_select_template, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
        this.viewRlSelectTemplate = rl_select_template;
        rl_select_template.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
        // Scroll container kept so the activity can scroll the form, for example to bring a field
        // into view.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The step buttons and draft/submit buttons all share viewClick, so the shared debounce
        // also stops a fast double tap on submit from calling it twice.
        View btn_pre_step = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
        target.btnPreStep = Utils.castView(btn_pre_step, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
        this.viewBtnPreStep = btn_pre_step;
        btn_pre_step.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Same pattern as the previous button, so save-draft and submit taps take one code path
        // and differ only by id.
        View btn_save_draft = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
        target.btnSaveDraft = Utils.castView(btn_save_draft, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
        this.viewBtnSaveDraft = btn_save_draft;
        btn_save_draft.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Submit button; with the shared debounce, tapping save-draft and then submit at once
        // gives only the first call.
        View btn_submit = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(btn_submit, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        this.viewBtnSubmit = btn_submit;
        btn_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Container and prepare button are field-only; any click on btn_prepare_report must be set
        // up by the activity itself, because no listener is set for it here.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
        // Filing button keeps its view reference so its listener is also removed on unbind.
        View btn_filing_application = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
        target.btn_filing_application = Utils.castView(btn_filing_application, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
        this.viewBtnFilingApplication = btn_filing_application;
        btn_filing_application.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // This group of tag, text, edit and image views is looked up one by one; each must exist
        // in the layout, or the constructor stops at the first missing one.
        target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
        target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
        target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
        target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
        target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
        target.ll_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person_num, "field 'll_work_response_person_num'", LinearLayout.class);
        target.tv_work_response_person_num_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_num_tag, "field 'tv_work_response_person_num_tag'", TextView.class);
        target.tv_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_num, "field 'tv_work_response_person_num'", TextView.class);
        target.et_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.et_work_response_person_num, "field 'et_work_response_person_num'", EditText.class);
        target.iv_work_response_person_num = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person_num, "field 'iv_work_response_person_num'", ImageView.class);
        // RecyclerView field only, with no click wiring here.
        target.rv_view_command = Utils.findRequiredViewAsType(source, R.id.rv_view_command, "field 'rv_view_command'", RecyclerView.class);
        // Guardian container is clickable as a whole, while its tag, text, title, image and list
        // children below are plain fields.
        View ll_guardian = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
        target.ll_guardian = Utils.castView(ll_guardian, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
        this.viewLlGuardian = ll_guardian;
        ll_guardian.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        // Field-only group; the edit field is an EditText, so its text is read from the activity,
        // and nothing here watches it.
        target.ll_user_electric = Utils.findRequiredViewAsType(source, R.id.ll_user_electric, "field 'll_user_electric'", LinearLayout.class);
        target.tv_user_electric_tag = Utils.findRequiredViewAsType(source, R.id.tv_user_electric_tag, "field 'tv_user_electric_tag'", TextView.class);
        target.tv_user_electric = Utils.findRequiredViewAsType(source, R.id.tv_user_electric, "field 'tv_user_electric'", TextView.class);
        target.et_user_electric = Utils.findRequiredViewAsType(source, R.id.et_user_electric, "field 'et_user_electric'", EditText.class);
        target.iv_user_electric = Utils.findRequiredViewAsType(source, R.id.iv_user_electric, "field 'iv_user_electric'", ImageView.class);
        // Each rl_* row from here to the audit-method row follows one pattern: a clickable
        // RelativeLayout followed by field-only text and image views that show the chosen value.
        View rl_audit = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
        target.rl_audit = Utils.castView(rl_audit, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
        this.viewRlAudit = rl_audit;
        rl_audit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
        target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // Verify row, same routing: a tap gives viewClick a view whose id is R.id.rl_verify.
        View rl_verify = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
        target.rl_verify = Utils.castView(rl_verify, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        this.viewRlVerify = rl_verify;
        rl_verify.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        // Education row; only its select text and image are bound as fields after it.
        View rl_education = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
        target.rl_education = Utils.castView(rl_education, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
        this.viewRlEducation = rl_education;
        rl_education.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
        target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
        // Work-check-card row, wired like the other rl rows.
        View rl_work_check_card = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
        target.rl_work_check_card = Utils.castView(rl_work_check_card, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
        this.viewRlWorkCheckCard = rl_work_check_card;
        rl_work_check_card.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
        target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
        target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
        // Answer-card row, whose select text and image follow as fields.
        View rl_safe_danger_answer_card = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
        target.rl_safe_danger_answer_card = Utils.castView(rl_safe_danger_answer_card, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
        this.viewRlSafeDangerAnswerCard = rl_safe_danger_answer_card;
        rl_safe_danger_answer_card.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
        target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
        // Outer container bound as a field only, while the inner row below is the click source.
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        // Related-work row is clickable, and its list rv_related_work below is field-only.
        View rl_related_work = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
        target.rl_related_work = Utils.castView(rl_related_work, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
        this.viewRlRelatedWork = rl_related_work;
        rl_related_work.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        // Risk photo row, clickable and kept for unbind.
        View rl_risk_four_photo = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
        target.rl_risk_four_photo = Utils.castView(rl_risk_four_photo, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
        this.viewRlRiskFourPhoto = rl_risk_four_photo;
        rl_risk_four_photo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
        // Protect-article row, same pattern as the photo row above.
        View rl_protect_article = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
        target.rl_protect_article = Utils.castView(rl_protect_article, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
        this.viewRlProtectArticle = rl_protect_article;
        rl_protect_article.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
        // Row and its text view are both registered below, so if the text view sits inside the
        // row, a tap on the text reaches viewClick with the text view's id, not the row's.
        View rl_audit_method = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
        target.rl_audit_method = Utils.castView(rl_audit_method, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
        this.viewRlAuditMethod = rl_audit_method;
        rl_audit_method.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Separate listener on the text view; viewClick must treat R.id.tv_audit_method and
        // R.id.rl_audit_method as two distinct ids.
        View tv_audit_method = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
        target.tv_audit_method = Utils.castView(tv_audit_method, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
        this.viewTvAuditMethod = tv_audit_method;
        tv_audit_method.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
        target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
        // Tab container and its hint image each get their own listener, so the hint can be handled
        // apart from the tab.
        View ll_work_safe_analyse_tab = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
        target.ll_work_safe_analyse_tab = Utils.castView(ll_work_safe_analyse_tab, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
        this.viewLlWorkSafeAnalyseTab = ll_work_safe_analyse_tab;
        ll_work_safe_analyse_tab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // The hint image sends its own id to viewClick.
        View iv_work_safe_analyse_tab_hint = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
        target.iv_work_safe_analyse_tab_hint = Utils.castView(iv_work_safe_analyse_tab_hint, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
        this.viewIvWorkSafeAnalyseTabHint = iv_work_safe_analyse_tab_hint;
        iv_work_safe_analyse_tab_hint.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Field-only views for the tab's description and current selection.
        target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
        target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
        target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
        // Only a listener is bound here; the description names just the method, so the activity
        // has no field for this view and it is reached only through viewClick's v.
        View ll_radio_third_company = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
        this.viewLlRadioThirdCompany = ll_radio_third_company;
        ll_radio_third_company.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Paired radio container, also listener-only; the radio image fields bound earlier are
        // separate views the activity updates itself.
        View ll_radio_un_third_company = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
        this.viewLlRadioUnThirdCompany = ll_radio_un_third_company;
        ll_radio_un_third_company.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Listener-only container; its reference exists just so unbind can remove the listener.
        View rl_afe_measure_choose_father = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
        this.viewRlAfeMeasureChooseFather = rl_afe_measure_choose_father;
        rl_afe_measure_choose_father.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Reverses the constructor; subclasses that override it must call this version, and it must
     * run on the main thread like the constructor. The listeners capture the activity through the
     * constructor parameter, not through the field, so clearing the field alone would not break
     * the link from views to the activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Local copy lets the field be cleared right away while the fields below are still reached
        // through it.
        ElectricActivity target = this.target;
        // A second call finds null and throws; for example, calling unbind twice from onDestroy
        // gives "Bindings already cleared." on the second call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the rest, so any later unbind call takes the throwing branch.
            this.target = null;
            // Each activity field set in the constructor is nulled, so code that touches one after
            // unbind gets a NullPointerException, not a stale view.
            target.ivLeft = null;
            target.tvTitle = null;
            target.ivRight = null;
            target.tvRight = null;
            target.ll_no = null;
            target.tv_work_number = null;
            target.tv_no = null;
            target.ll_address = null;
            target.ll_father_accept_unit = null;
            target.ll_apply_people = null;
            target.ll_accept_unit = null;
            target.rg_accept_unit = null;
            target.radio_third_company = null;
            target.radio_un_third_company = null;
            target.tv_application_department = null;
            target.iv_application_department = null;
            target.llSelectDepartment = null;
            target.tv_apply_people = null;
            target.iv_apply_people = null;
            target.tv_start_date = null;
            target.tv_end_date = null;
            target.et_address = null;
            target.et_power_insert = null;
            target.et_voltage = null;
            target.ll_equipment = null;
            target.et_equipment = null;
            target.ll_pic = null;
            target.recyclerView_pic = null;
            target.ll_work_people = null;
            target.tv_work_people = null;
            target.iv_work_people = null;
            target.rv_work_fire_people = null;
            target.ll_power_insert = null;
            target.ll_voltage = null;
            target.ll_hazard_identification = null;
            target.tv_hazard_identification = null;
            target.iv_hazard_identification = null;
            target.rl_safe_measure_top = null;
            target.rv_safe_measure = null;
            target.tv_safe_measure_tag = null;
            target.tv_choose = null;
            target.tv_related_title = null;
            target.iv_safe_measure_select_all = null;
            target.tv_sign = null;
            target.tv_multiple_choose = null;
            target.rl_set_template = null;
            target.st_template_is_valid = null;
            target.tv_select_template = null;
            target.rl_select_template = null;
            target.iv_template_work = null;
            target.scrollView = null;
            target.btnPreStep = null;
            target.btnSaveDraft = null;
            target.btnSubmit = null;
            target.ll_next_step = null;
            target.btn_prepare_report = null;
            target.btn_filing_application = null;
            target.ll_work_response_person = null;
            target.tv_work_response_person_tag = null;
            target.tv_work_response_person = null;
            target.et_work_response_person = null;
            target.iv_work_response_person = null;
            target.ll_work_response_person_num = null;
            target.tv_work_response_person_num_tag = null;
            target.tv_work_response_person_num = null;
            target.et_work_response_person_num = null;
            target.iv_work_response_person_num = null;
            target.rv_view_command = null;
            target.ll_guardian = null;
            target.tv_guardian_tag = null;
            target.tv_guardian = null;
            target.tv_guardian_title = null;
            target.iv_guardian_people = null;
            target.rv_guardian = null;
            target.ll_user_electric = null;
            target.tv_user_electric_tag = null;
            target.tv_user_electric = null;
            target.et_user_electric = null;
            target.iv_user_electric = null;
            target.rl_audit = null;
            target.tv_audit = null;
            target.tv_audit_select = null;
            target.iv_audit = null;
            target.rl_verify = null;
            target.tv_verify = null;
            target.tv_verify_select = null;
            target.iv_verify = null;
            target.rl_education = null;
            target.tv_education_select = null;
            target.iv_education = null;
            target.rl_work_check_card = null;
            target.tv_work_check_card = null;
            target.tv_work_check_card_select = null;
            target.iv_work_check_card = null;
            target.rl_safe_danger_answer_card = null;
            target.tv_safe_danger_answer_card_select = null;
            target.iv_safe_danger_answer_card = null;
            target.ll_related_work = null;
            target.rl_related_work = null;
            target.tv_select = null;
            target.iv_related_work = null;
            target.rv_related_work = null;
            target.rl_risk_four_photo = null;
            target.tv_risk_four_photo_des = null;
            target.tv_risk_four_photo = null;
            target.iv_risk_four_photo = null;
            target.rl_protect_article = null;
            target.tv_protect_article_des = null;
            target.tv_protect_article = null;
            target.iv_protect_article = null;
            target.rl_audit_method = null;
            target.tv_audit_method = null;
            target.tv_audit_method_select = null;
            target.iv_audit_method = null;
            target.ll_work_safe_analyse_tab = null;
            target.iv_work_safe_analyse_tab_hint = null;
            target.tv_work_safe_analyse_tab_des_tag = null;
            target.tv_work_safe_analyse_tab_select = null;
            target.iv_work_safe_analyse_tab_method = null;
            // Detaching each listener drops the anonymous object that holds the activity, so a
            // view that outlives the binding no longer keeps the activity reachable or calls
            // viewClick.
            this.viewIvLeft.setOnClickListener(null);
            this.viewIvLeft = null;
            // Listener removal and reference clearing go in pairs, in the same order as the view*
            // fields.
            this.viewLlSelectDepartment.setOnClickListener(null);
            this.viewLlSelectDepartment = null;
            this.viewTvApplyPeople.setOnClickListener(null);
            this.viewTvApplyPeople = null;
            this.viewTvWorkPeople.setOnClickListener(null);
            this.viewTvWorkPeople = null;
            this.viewLlHazardIdentification.setOnClickListener(null);
            this.viewLlHazardIdentification = null;
            this.viewIvSafeMeasureSelectAll.setOnClickListener(null);
            this.viewIvSafeMeasureSelectAll = null;
            this.viewTvMultipleChoose.setOnClickListener(null);
            this.viewTvMultipleChoose = null;
            this.viewStTemplateIsValid.setOnClickListener(null);
            this.viewStTemplateIsValid = null;
            this.viewRlSelectTemplate.setOnClickListener(null);
            this.viewRlSelectTemplate = null;
            this.viewBtnPreStep.setOnClickListener(null);
            this.viewBtnPreStep = null;
            this.viewBtnSaveDraft.setOnClickListener(null);
            this.viewBtnSaveDraft = null;
            this.viewBtnSubmit.setOnClickListener(null);
            this.viewBtnSubmit = null;
            this.viewBtnFilingApplication.setOnClickListener(null);
            this.viewBtnFilingApplication = null;
            this.viewLlGuardian.setOnClickListener(null);
            this.viewLlGuardian = null;
            this.viewRlAudit.setOnClickListener(null);
            this.viewRlAudit = null;
            this.viewRlVerify.setOnClickListener(null);
            this.viewRlVerify = null;
            this.viewRlEducation.setOnClickListener(null);
            this.viewRlEducation = null;
            this.viewRlWorkCheckCard.setOnClickListener(null);
            this.viewRlWorkCheckCard = null;
            this.viewRlSafeDangerAnswerCard.setOnClickListener(null);
            this.viewRlSafeDangerAnswerCard = null;
            this.viewRlRelatedWork.setOnClickListener(null);
            this.viewRlRelatedWork = null;
            this.viewRlRiskFourPhoto.setOnClickListener(null);
            this.viewRlRiskFourPhoto = null;
            this.viewRlProtectArticle.setOnClickListener(null);
            this.viewRlProtectArticle = null;
            this.viewRlAuditMethod.setOnClickListener(null);
            this.viewRlAuditMethod = null;
            this.viewTvAuditMethod.setOnClickListener(null);
            this.viewTvAuditMethod = null;
            this.viewLlWorkSafeAnalyseTab.setOnClickListener(null);
            this.viewLlWorkSafeAnalyseTab = null;
            this.viewIvWorkSafeAnalyseTabHint.setOnClickListener(null);
            this.viewIvWorkSafeAnalyseTabHint = null;
            // The three listener-only views are detached the same way, though no activity field
            // was ever set for them.
            this.viewLlRadioThirdCompany.setOnClickListener(null);
            this.viewLlRadioThirdCompany = null;
            this.viewLlRadioUnThirdCompany.setOnClickListener(null);
            this.viewLlRadioUnThirdCompany = null;
            // Last pair; after it the binding holds no view and no activity.
            this.viewRlAfeMeasureChooseFather.setOnClickListener(null);
            this.viewRlAfeMeasureChooseFather = null;
        }
    }
}
