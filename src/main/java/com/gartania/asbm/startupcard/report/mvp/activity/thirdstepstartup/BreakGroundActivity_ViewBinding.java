/*
 * Binds the widgets of the break-ground application screen to fields of BreakGroundActivity and
 * sends clicks from a chosen set of those widgets to the activity's single viewClick(View)
 * handler. The constructor looks up each widget by resource id under one root view, casts it to
 * the expected widget type and assigns it to the activity. For each clickable widget it also keeps
 * the View in a private field of this binder and installs a debouncing listener that calls
 * target.viewClick. unbind() reverses this once: it clears the activity's view fields, then uses
 * the binder's own View fields to detach every listener. Build the binder on the UI thread after
 * the layout holding these ids is in place, and before any code reads the activity fields.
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
 * 动土申请
 */
public class BreakGroundActivity_ViewBinding implements Unbinder {
    /**
     * Activity being populated. unbind() sets this to null, which is also how a second unbind()
     * call is detected.
     */
    private BreakGroundActivity target;

    /**
     * Clickable views are kept here as well as on the activity. unbind() nulls the activity fields
     * before it detaches listeners, so it reaches the views through these references. Without them
     * the listeners, which hold the activity, would stay attached to the views.
     */
    private View ivLeftView;
    private View selectDepartmentView;
    private View applyPeopleView;
    private View jobDepartmentView;
    private View guardianView;
    private View hazardIdentificationView;
    private View safeMeasureSelectAllView;
    private View multipleChooseView;
    private View templateValidView;
    private View selectTemplateView;
    private View preStepView;
    private View saveDraftView;
    private View submitView;
    private View filingApplicationView;
    private View auditView;
    private View verifyView;
    private View relatedWorkView;
    private View riskFourPhotoView;
    private View protectArticleView;
    private View educationView;
    private View workCheckCardView;
    private View safeDangerAnswerCardView;
    private View auditMethodLayoutView;
    private View auditMethodTextView;
    private View workSafeAnalyseTabView;
    private View workSafeAnalyseTabHintView;
    /**
     * This field and the two after it hold click targets that have no matching activity field. The
     * binder is the only place that keeps them, so only unbind() detaches their listeners.
     */
    private View radioThirdCompanyView;
    private View radioUnThirdCompanyView;
    private View measureChooseFatherView;

    /**
     * Convenience entry for an activity that owns its whole window. It searches from the window's
     * decor view, so the content layout must already be set. Otherwise the required lookups in the
     * other constructor throw.
     */
    @UiThread
    public BreakGroundActivity_ViewBinding(BreakGroundActivity target) {
        // Delegates with the decor view as the search root. Every id below must be found somewhere
        // in that tree.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BreakGroundActivity_ViewBinding(final BreakGroundActivity target, View source) {
        this.target = target;

        // Reused temporary for each view that gets both a field and a click listener, so that one
        // lookup serves both the cast and the listener.
        View view;
        // Plain lookup first, because the same View object is needed untyped for the listener and
        // typed for the field.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // castView checks the runtime type against ImageView and throws with the field description
        // if the layout holds a different widget under this id.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        ivLeftView = view;
        // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances
        // and re-enables it through a post to the main thread. A second tap landing before that
        // post runs, on this or any other debounced view, is dropped. This guards against double
        // submission on the buttons further down.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this binder calls the same handler, so viewClick can tell the
                // sources apart only from the View it receives.
                target.viewClick(v);
            }
        });
        // Display-only widgets use findRequiredViewAsType, which combines the required lookup and
        // the checked cast in one call and attaches nothing.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);

        // Number row and its two text views are bound for display only. Nothing here reacts to
        // taps on them.
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.ll_break_work_content = Utils.findRequiredViewAsType(source, R.id.ll_break_work_content, "field 'll_break_work_content'", LinearLayout.class);

        target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);

        target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
        // Only the image is bound to the field. The tappable area is its parent,
        // ll_radio_third_company, whose listener is attached near the end of the constructor
        // without any activity field.
        target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);

        // Second option image. Like the first, its clicks arrive through its parent,
        // ll_radio_un_third_company, so viewClick receives the parent layout rather than this
        // ImageView.
        target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);

        target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
        // Here the whole row is clickable, while the text and arrow views bound just above stay
        // passive. Taps on them fall through to this row, so viewClick sees the row's id.
        view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
        target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        selectDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Unlike the department row, the applicant's text view itself takes the click, and its row
        // ll_apply_people is bound without a listener. Only taps on the text reach viewClick.
        view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
        target.tv_apply_people = Utils.castView(view, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        applyPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        // Same pattern as the applicant: the text view is the click target. ll_job_department,
        // bound next, and iv_job_department, bound later, carry no listener.
        view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tv_job_department' and method 'viewClick'");
        target.tv_job_department = Utils.castView(view, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
        jobDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.ll_job_department = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
        // The guardian row is clickable. rv_guardian below is a list inside the screen, and this
        // binder attaches nothing to it.
        view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
        target.ll_guardian = Utils.castView(view, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
        guardianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        // RecyclerView fields are only located here. Any adapter or layout manager must be
        // supplied by the activity before the lists show content.
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        // Hazard-identification row, with its text and arrow bound below for display only.
        view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
        target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
        hazardIdentificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
        target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
        // The safe-measure header is bound as a plain LinearLayout. Clicks in this area come from
        // the select-all image and from rl_afe_measure_choose_father further down.
        target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
        target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
        target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        // Select-all toggle for the safe-measure list. It reports to viewClick like the others, so
        // any change to the list's checked state happens in the activity.
        view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
        target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
        safeMeasureSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);

        // Multiple-choice text view. Its click reaches the same viewClick handler.
        view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
        target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
        multipleChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
        // A Switch wired with an OnClickListener: CompoundButton.performClick toggles the checked
        // state before invoking the listener, so viewClick sees the new state. Changes made
        // through setChecked in code do not reach viewClick.
        view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
        target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
        templateValidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
        // Template picker row. tv_select_template above only displays the current choice.
        view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
        target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
        selectTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
        target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
        // Work-responsible-person block: a label, a text view, an edit field and an icon, all
        // bound for display or input only, with no listener attached.
        target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
        target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);

        target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);

        target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
        target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);

        // The id comes from org.litepal.R instead of this app's R class. The lookup still searches
        // the same source tree, so that tree needs a NestedScrollView carrying the id the
        // library's R class defines.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);

        // Previous-step, save-draft and submit buttons follow the same pattern. All three go
        // through viewClick, so that handler decides what each one does.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
        target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
        preStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
        target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
        saveDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // ll_next_step and btn_prepare_report are bound without a listener here. Taps on the
        // report button never reach viewClick through this binder.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);

        // Filing-application button. It shares the debounce flag with the submit and draft
        // buttons, so tapping two of them in quick succession delivers only the first.
        view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
        target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
        filingApplicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Audit row, clickable as a whole. Its title text, selection text and arrow, bound next,
        // are passive.
        view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
        target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
        auditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
        target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);

        // Verify row, following the same row-plus-passive-children layout as the audit row.
        view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
        target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        verifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);

        // Related-work row. ll_related_work, bound just before it, and rv_related_work, bound
        // after it, get no listener.
        view = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
        target.rl_related_work = Utils.castView(view, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
        relatedWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        // Risk-photo row. Its description, value text and arrow are bound right after it.
        view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
        target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
        riskFourPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
        // Protective-article row, following the same row-plus-three-passive-views pattern.
        view = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
        target.rl_protect_article = Utils.castView(view, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
        protectArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
        // Education row, with only a selection text and an arrow under it.
        view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
        target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
        educationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
        target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
        // Work-check-card row.
        view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
        target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
        workCheckCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
        target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
        target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
        // Safety answer-card row.
        view = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
        target.rl_safe_danger_answer_card = Utils.castView(view, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
        safeDangerAnswerCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
        target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
        // The audit-method row and its label text below are both click targets. A tap on the label
        // is consumed by the label and reaches viewClick with tv_audit_method. A tap elsewhere in
        // the row arrives with rl_audit_method, so the handler must treat both ids as one action
        // if both should behave alike.
        view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
        target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
        auditMethodLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Second click target inside the audit-method row, stored in its own binder field so
        // unbind() can detach it separately.
        view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
        target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
        auditMethodTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
        target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);

        // Analysis tab and its hint icon are separate targets. A tap on the icon reaches viewClick
        // with the icon's id, not the tab's.
        view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
        target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
        workSafeAnalyseTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Hint icon inside the tab. Because it has its own listener, a tap on it does not fall
        // through to ll_work_safe_analyse_tab.
        view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
        target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
        workSafeAnalyseTabHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
        target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
        target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);

        // Method-only binding: the view is never cast or assigned to the activity, only given a
        // listener. It is the tappable parent of the radio_third_company image.
        radioThirdCompanyView = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
        radioThirdCompanyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Counterpart to the previous target for the other option image. The two options arrive at
        // viewClick under different ids.
        radioUnThirdCompanyView = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
        radioUnThirdCompanyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });

        // Click-only target in the safe-measure area, resolved under the id
        // rl_afe_measure_choose_father. It too exists only in this binder.
        measureChooseFatherView = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
        measureChooseFatherView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reads the target into a local before clearing the field, so the field nulling below
        // still has the activity after this.target is cleared.
        BreakGroundActivity target = this.target;
        if (target == null) {
            // A second unbind() throws instead of silently doing nothing, because the listener
            // fields below would already be null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeat call fails at the check above even if a later step throws.
        this.target = null;

        // Nulling the activity's view fields lets the layout be collected while the activity
        // object lives on. Any later read of these fields by the activity yields null instead of a
        // stale view.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;

        target.ll_no = null;
        target.tv_work_number = null;
        target.tv_no = null;
        target.ll_break_work_content = null;

        target.ll_father_accept_unit = null;

        target.ll_apply_people = null;
        target.ll_accept_unit = null;
        target.rg_accept_unit = null;
        // The option images are cleared here even though their clicks were wired on their parent
        // layouts, which have no activity field.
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
        target.tv_job_department = null;
        target.ll_job_department = null;
        target.ll_guardian = null;
        target.tv_guardian_title = null;
        target.iv_guardian_people = null;
        target.tv_guardian = null;
        target.rv_guardian = null;
        target.et_content = null;
        target.ll_pic = null;
        target.recyclerView_pic = null;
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
        target.iv_job_department = null;
        target.ll_work_response_person = null;
        target.tv_work_response_person_tag = null;
        target.tv_work_response_person = null;
        target.et_work_response_person = null;
        target.iv_work_response_person = null;

        // scrollView is released like the others, regardless of which R class supplied its id.
        target.scrollView = null;
        target.btnPreStep = null;
        target.btnSaveDraft = null;
        target.btnSubmit = null;

        // These two were bound without listeners, so clearing the fields is all unbind() does for
        // them.
        target.ll_next_step = null;
        target.btn_prepare_report = null;
        target.btn_filing_application = null;

        target.rl_audit = null;
        target.tv_audit = null;
        target.tv_audit_select = null;
        target.iv_audit = null;

        target.rl_verify = null;
        target.tv_verify = null;
        target.tv_verify_select = null;
        target.iv_verify = null;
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

        target.rl_audit_method = null;
        target.tv_audit_method = null;
        target.tv_audit_method_select = null;
        target.iv_audit_method = null;

        target.ll_work_safe_analyse_tab = null;
        target.iv_work_safe_analyse_tab_hint = null;
        target.tv_work_safe_analyse_tab_des_tag = null;
        target.tv_work_safe_analyse_tab_select = null;
        target.iv_work_safe_analyse_tab_method = null;

        // From here the binder's own references are used, because the activity fields above are
        // already null. Each listener is removed before its reference is dropped, so a late click
        // cannot call viewClick on a torn-down activity.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        selectDepartmentView.setOnClickListener(null);
        selectDepartmentView = null;
        applyPeopleView.setOnClickListener(null);
        applyPeopleView = null;
        jobDepartmentView.setOnClickListener(null);
        jobDepartmentView = null;
        guardianView.setOnClickListener(null);
        guardianView = null;
        hazardIdentificationView.setOnClickListener(null);
        hazardIdentificationView = null;
        safeMeasureSelectAllView.setOnClickListener(null);
        safeMeasureSelectAllView = null;

        multipleChooseView.setOnClickListener(null);
        multipleChooseView = null;
        templateValidView.setOnClickListener(null);
        templateValidView = null;
        selectTemplateView.setOnClickListener(null);
        selectTemplateView = null;

        // Clearing the button listeners ends delivery of debounced clicks for previous-step, draft
        // and submit to this activity.
        preStepView.setOnClickListener(null);
        preStepView = null;
        saveDraftView.setOnClickListener(null);
        saveDraftView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        filingApplicationView.setOnClickListener(null);
        filingApplicationView = null;

        auditView.setOnClickListener(null);
        auditView = null;

        verifyView.setOnClickListener(null);
        verifyView = null;
        relatedWorkView.setOnClickListener(null);
        relatedWorkView = null;

        riskFourPhotoView.setOnClickListener(null);
        riskFourPhotoView = null;

        protectArticleView.setOnClickListener(null);
        protectArticleView = null;

        educationView.setOnClickListener(null);
        educationView = null;

        workCheckCardView.setOnClickListener(null);
        workCheckCardView = null;
        safeDangerAnswerCardView.setOnClickListener(null);
        safeDangerAnswerCardView = null;

        // Both audit-method targets were wired separately, so both need their listeners cleared.
        auditMethodLayoutView.setOnClickListener(null);
        auditMethodLayoutView = null;
        auditMethodTextView.setOnClickListener(null);
        auditMethodTextView = null;

        workSafeAnalyseTabView.setOnClickListener(null);
        workSafeAnalyseTabView = null;
        workSafeAnalyseTabHintView.setOnClickListener(null);
        workSafeAnalyseTabHintView = null;

        // These three views exist only in this binder, so this is the only place their listeners
        // are removed and their references released.
        radioThirdCompanyView.setOnClickListener(null);
        radioThirdCompanyView = null;
        radioUnThirdCompanyView.setOnClickListener(null);
        radioUnThirdCompanyView = null;
        measureChooseFatherView.setOnClickListener(null);
        measureChooseFatherView = null;
    }
}
