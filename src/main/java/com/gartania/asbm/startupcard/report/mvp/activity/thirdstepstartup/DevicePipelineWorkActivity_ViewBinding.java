/*
 * Binds an activity's views by resource id and routes their clicks, using ButterKnife. The
 * constructor looks up each required view under a root view, casts it to the type its target field
 * declares and stores it in that field. For 33 of the views it also attaches a debouncing click
 * listener that forwards the clicked view to the activity's single viewClick method, and it keeps
 * each of those views in a field of its own. unbind() reverses this: it nulls the activity's
 * fields, detaches every listener and drops the kept views. It may run only once per binding.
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
 * One instance binds exactly one activity. State lives in two places: the activity's own view
 * fields, written directly, and the listener-bearing views held here. unbind() must clear both.
 */
public class DevicePipelineWorkActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, set by the constructor and nulled by unbind(). A null value means the
     * bindings are already cleared, so a second unbind() call throws instead of quietly doing
     * nothing.
     */
    private DevicePipelineWorkActivity boundActivity;

    /**
     * This field and the ones after it hold only the views that get a click listener. unbind()
     * needs these references to detach listeners, including for views the activity has no field
     * for.
     */
    private View ivLeftView;
    private View tvJobDepartmentView;
    private View llSelectDepartmentView;
    private View tvApplyPeopleView;
    private View llGuardianView;
    private View tvWorkPeopleView;
    private View llHazardIdentificationView;
    private View ivSafeMeasureSelectAllView;
    private View tvMultipleChooseView;
    private View stTemplateIsValidView;
    private View rlSelectTemplateView;
    private View llWorkOrganizationTimeView;
    private View rlRelatedWorkView;
    private View rlRiskFourPhotoView;
    private View rlProtectArticleView;
    private View rlEducationView;
    private View rlAuditView;
    private View rlVerifyView;
    private View rlWorkCheckCardView;
    private View rlSafeDangerAnswerCardView;
    private View rlAuditMethodView;
    private View tvAuditMethodView;
    private View llWorkSafeAnalyseTabView;
    private View ivWorkSafeAnalyseTabHintView;
    private View rlHazardAnalysisEvaluateTabView;
    private View btnPreStepView;
    private View btnSaveDraftView;
    private View btnSubmitView;
    private View btnPrepareReportView;
    private View btnFilingApplicationView;
    /**
     * Unlike most fields above, this one and the two after it have no matching field on the
     * activity. The view exists here only so its listener can be set and later removed.
     */
    private View llRadioThirdCompanyView;
    private View llRadioUnThirdCompanyView;
    private View rlAfeMeasureChooseFatherView;

    /**
     * Must run on the main thread, as the annotation states, because it reads and changes views.
     */
    @UiThread
    public DevicePipelineWorkActivity_ViewBinding(DevicePipelineWorkActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set. Otherwise every required lookup fails and the constructor throws before
        // any binding is complete.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Performs every lookup in one pass. Each lookup is required, so a single missing id or wrong
     * view type throws IllegalStateException and the binding is left half done. The target
     * parameter is final because each anonymous listener keeps a reference to it.
     */
    @UiThread
    public DevicePipelineWorkActivity_ViewBinding(final DevicePipelineWorkActivity target, View source) {
        // Stored first, so unbind() can later reach the activity. A throw in any later lookup
        // leaves no usable binding object, because the constructor never returns one.
        this.boundActivity = target;

        // One reused local holds each view that needs both a typed field and a listener. It is
        // reassigned before every such pair, so its value after any block refers only to that
        // block's view.
        View view;
        // The third argument is only a description. If the id is missing, it is placed in the
        // exception message, for example a message that names field 'ivLeft' and method
        // 'viewClick', so the failing binding can be found.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        // The cast reuses the view that was just found instead of looking it up again. If the view
        // is not an ImageView, castView throws IllegalStateException and names the field in the
        // message.
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = view;
        // The debouncing listener shares one enabled flag with every other
        // DebouncingOnClickListener. After a click it drops further clicks on any bound view until
        // a posted task clears the flag on the main thread. For example, a quick double tap on
        // this view calls viewClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor calls this same method with the clicked view.
                // The method has to tell the sources apart from that argument, for example by its
                // id.
                target.viewClick(v);
            }
        });
        // Views that only need a field are found and cast in one call. No listener is attached and
        // the view is not kept here, so unbind() only nulls the activity's field for them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // Layout containers are bound as the exact type the activity field declares. Changing the
        // layout element to an unrelated class makes the cast fail when the binding is created.
        target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
        target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
        target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
        target.ll_work_response_person = Utils.findRequiredViewAsType(source,
                R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
        target.ll_father_accept_unit = Utils.findRequiredViewAsType(source,
                R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
        target.ll_apply_people = Utils.findRequiredViewAsType(source,
                R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
        target.rv_workmanship_info = Utils.findRequiredViewAsType(source,
                R.id.rv_workmanship_info, "field 'rv_workmanship_info'", RecyclerView.class);
        target.ll_job_department = Utils.findRequiredViewAsType(source,
                R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
        target.tv_job_department_des = Utils.findRequiredViewAsType(source,
                R.id.tv_job_department_des, "field 'tv_job_department_des'", TextView.class);
        // Only this text view in the job department group is clickable. The description text and
        // the icon around it are bound as plain fields and pass no clicks to viewClick.
        view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tv_job_department' and method 'viewClick'");
        target.tv_job_department = Utils.castView(view, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
        this.tvJobDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_job_department = Utils.findRequiredViewAsType(source,
                R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
        target.ll_work_people = Utils.findRequiredViewAsType(source,
                R.id.ll_work_people, "field 'll_work_people'", LinearLayout.class);
        target.ll_accept_unit = Utils.findRequiredViewAsType(source,
                R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        // Bound with the LinearLayout type, so the layout element must be a LinearLayout or a
        // subclass of it, or the cast throws.
        target.rg_accept_unit = Utils.findRequiredViewAsType(source,
                R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
        // The two ImageViews here get no listener. Clicks for this choice come from the
        // ll_radio_third_company and ll_radio_un_third_company views, which are bound near the end
        // of the constructor.
        target.radio_third_company = Utils.findRequiredViewAsType(source,
                R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
        target.radio_un_third_company = Utils.findRequiredViewAsType(source,
                R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
        target.tv_application_department = Utils.findRequiredViewAsType(source,
                R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
        target.iv_application_department = Utils.findRequiredViewAsType(source,
                R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);

        // The activity field name here is camel case, and the id is snake case. The description
        // text follows the field name, so error messages show 'llSelectDepartment' and not the id.
        view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
        target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
        this.llSelectDepartmentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
        target.tv_apply_people = Utils.castView(view, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
        this.tvApplyPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
        target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
        // EditText fields are bound without listeners. Any text they hold is read by the activity
        // through the field, and that works only until unbind() nulls it.
        target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
        target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
        target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
        target.tv_content_des = Utils.findRequiredViewAsType(source, R.id.tv_content_des, "field 'tv_content_des'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
        target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
        target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
        // The whole guardian container is clickable, while the tag, title, icon and list inside it
        // are bound as plain fields.
        view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
        target.ll_guardian = Utils.castView(view, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
        this.llGuardianView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
        target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
        target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
        target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
        // RecyclerViews are only found and cast here. No adapter or layout manager is set by this
        // binding, so the activity must set them before the lists show anything.
        target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
        target.tv_work_people_des = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des, "field 'tv_work_people_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_work_people, "field 'tv_work_people' and method 'viewClick'");
        target.tv_work_people = Utils.castView(view, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
        this.tvWorkPeopleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
        target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
        target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
        target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
        target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
        target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
        this.llHazardIdentificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
        target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
        target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
        target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
        target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
        // The select-all icon gets its own listener, so a tap on it reaches viewClick with this
        // ImageView as the argument, separate from the list next to it.
        view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
        target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
        this.ivSafeMeasureSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
        target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
        this.tvMultipleChooseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
        // A Switch is a CompoundButton, which toggles its checked state before it calls the click
        // listener. So when viewClick runs for this view, isChecked() already returns the new
        // state.
        view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
        target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
        this.stTemplateIsValidView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
        // The row container is clickable, while tv_select_template, bound just before it, is a
        // plain field.
        view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
        target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
        this.rlSelectTemplateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
        target.ll_work_organization = Utils.findRequiredViewAsType(source, R.id.ll_work_organization, "field 'll_work_organization'", LinearLayout.class);
        target.tv_work_organization_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_tag, "field 'tv_work_organization_tag'", TextView.class);
        target.et_work_organization = Utils.findRequiredViewAsType(source, R.id.et_work_organization, "field 'et_work_organization'", EditText.class);
        target.tv_work_organization_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_title, "field 'tv_work_organization_title'", TextView.class);
        target.iv_work_organization = Utils.findRequiredViewAsType(source, R.id.iv_work_organization, "field 'iv_work_organization'", ImageView.class);
        // The row is clickable. Its tag, title, person text and icon, bound after it, are plain
        // fields.
        view = Utils.findRequiredView(source, R.id.ll_work_organization_time, "field 'll_work_organization_time' and method 'viewClick'");
        target.ll_work_organization_time = Utils.castView(view, R.id.ll_work_organization_time, "field 'll_work_organization_time'", LinearLayout.class);
        this.llWorkOrganizationTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_organization_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_tag, "field 'tv_work_organization_time_tag'", TextView.class);
        target.tv_work_organization_time_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_title, "field 'tv_work_organization_time_title'", TextView.class);
        target.tv_work_organization_time_person = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_person, "field 'tv_work_organization_time_person'", TextView.class);
        target.iv_work_organization_time = Utils.findRequiredViewAsType(source, R.id.iv_work_organization_time, "field 'iv_work_organization_time'", ImageView.class);
        target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
        // ll_related_work just above is a plain field. Only this inner row forwards clicks, and
        // the related work list below it stays a plain field.
        view = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
        target.rl_related_work = Utils.castView(view, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
        this.rlRelatedWorkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
        target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
        target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
        // The next four rows (risk photo, protect article, education, audit) follow one pattern.
        // The RelativeLayout row forwards clicks, and its text and icon children are plain fields.
        view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
        target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
        this.rlRiskFourPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
        target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
        target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
        target.rl_protect_article = Utils.castView(view, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
        this.rlProtectArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
        target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
        target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
        target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
        this.rlEducationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
        target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
        target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
        this.rlAuditView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
        target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        // The verify and work check card rows bind the same way: a clickable RelativeLayout
        // followed by a label, a selection text and an icon that take no clicks.
        view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
        target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        this.rlVerifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
        target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
        this.rlWorkCheckCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
        target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
        target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
        // Only the row and two children are bound for this card. There is no separate label field,
        // unlike the audit and verify rows.
        view = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
        target.rl_safe_danger_answer_card = Utils.castView(view, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
        this.rlSafeDangerAnswerCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
        target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
        // Both this row and tv_audit_method, bound next, get listeners. A tap on the text view
        // reaches viewClick with the text view, and a tap elsewhere on the row passes the row, so
        // viewClick can receive either view for this group.
        view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
        target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
        this.rlAuditMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
        target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
        this.tvAuditMethodView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
        target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
        // As with the audit method group, the tab container and its hint icon each get a listener,
        // so viewClick may be called with either one.
        view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
        target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
        this.llWorkSafeAnalyseTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
        target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
        this.ivWorkSafeAnalyseTabHintView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
        target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
        target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
        // The hazard analysis row forwards clicks. Its label, selection text and icon, bound after
        // it, do not.
        view = Utils.findRequiredView(source, R.id.rl_hazard_analysis_evaluate_tab, "field 'rl_hazard_analysis_evaluate_tab' and method 'viewClick'");
        target.rl_hazard_analysis_evaluate_tab = Utils.castView(view, R.id.rl_hazard_analysis_evaluate_tab, "field 'rl_hazard_analysis_evaluate_tab'", RelativeLayout.class);
        this.rlHazardAnalysisEvaluateTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_hazard_analysis_evaluate_tab = Utils.findRequiredViewAsType(source, R.id.tv_hazard_analysis_evaluate_tab, "field 'tv_hazard_analysis_evaluate_tab'", TextView.class);
        target.tv_hazard_analysis_evaluate_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_hazard_analysis_evaluate_tab_select, "field 'tv_hazard_analysis_evaluate_tab_select'", TextView.class);
        target.iv_hazard_analysis_evaluate_tab = Utils.findRequiredViewAsType(source, R.id.iv_hazard_analysis_evaluate_tab, "field 'iv_hazard_analysis_evaluate_tab'", ImageView.class);
        // These two are plain fields. The container and the training list get no listener here.
        target.ll_add_safe_medium_content = Utils.findRequiredViewAsType(source, R.id.ll_add_safe_medium_content, "field 'll_add_safe_medium_content'", LinearLayout.class);
        target.rv_training_program = Utils.findRequiredViewAsType(source, R.id.rv_training_program, "field 'rv_training_program'", RecyclerView.class);
        // This id comes from org.litepal.R, not from com.veldelia.safe.R like every other lookup
        // here. The layout's scroll view must carry that same id. If either resource set stops
        // defining or sharing it, this lookup throws when the activity is bound.
        target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The five action buttons each get a listener. All debouncing listeners share one flag,
        // so, for example, a tap on save draft followed at once by a tap on submit calls viewClick
        // only for the save draft tap.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        this.btnPreStepView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'viewClick'");
        target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", Button.class);
        this.btnSaveDraftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Without debouncing, a double tap here would call viewClick twice with the submit button.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'viewClick'");
        target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
        this.btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The container around the buttons is a plain field. Clicks come only from the buttons
        // inside it.
        target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_prepare_report, "field 'btn_prepare_report' and method 'viewClick'");
        target.btn_prepare_report = Utils.castView(view, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
        this.btnPrepareReportView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
        target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
        this.btnFilingApplicationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // There is no activity field for this view, so the description mentions only the method.
        // The view is kept here only so unbind() can detach its listener.
        view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
        this.llRadioThirdCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Same binding as the previous view, for the other choice of the pair. viewClick has to
        // tell the two apart by the view it receives.
        view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
        this.llRadioUnThirdCompanyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // A click-only view with no activity field, like the two before it. It is the last
        // binding, so it is checked only after every earlier lookup has succeeded.
        view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
        this.rlAfeMeasureChooseFatherView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Subclasses that override this must call it, as the annotation states, or the activity's
     * fields and the listeners stay in place.
     */
    @Override
    @CallSuper
    public void unbind() {
        // A local copy is used because the field is cleared before the fields are nulled.
        DevicePipelineWorkActivity target = boundActivity;
        // A second call finds the field already null and throws. This also stops the listener
        // views from being detached twice, because they are set to null only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, the binding counts as
        // released.
        boundActivity = null;

        // The fields are set to null, so any use of a view by the activity after unbind() throws
        // NullPointerException instead of touching a view that has been let go.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_no = null;
        target.tv_work_number = null;
        target.tv_no = null;
        target.ll_work_response_person = null;
        target.ll_father_accept_unit = null;
        target.ll_apply_people = null;
        target.rv_workmanship_info = null;
        target.ll_job_department = null;
        target.tv_job_department_des = null;
        target.tv_job_department = null;
        target.iv_job_department = null;
        target.ll_work_people = null;
        target.ll_accept_unit = null;
        target.rg_accept_unit = null;
        target.radio_third_company = null;
        target.radio_un_third_company = null;
        target.tv_application_department = null;
        target.iv_application_department = null;
        target.llSelectDepartment = null;
        target.tv_apply_people = null;
        target.iv_apply_people = null;
        target.tv_address_des = null;
        target.et_address = null;
        target.tv_work_time_des = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.ll_content = null;
        target.tv_content_des = null;
        target.et_content = null;
        target.tv_work_response_person = null;
        target.et_work_response_person = null;
        target.iv_work_response_person = null;
        target.ll_guardian = null;
        target.tv_guardian_tag = null;
        target.tv_guardian = null;
        target.tv_guardian_title = null;
        target.iv_guardian_people = null;
        target.rv_guardian = null;
        target.tv_work_people_des = null;
        target.tv_work_people = null;
        target.iv_work_people = null;
        target.rv_work_fire_people = null;
        target.ll_pic = null;
        target.tv_pic_title = null;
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
        target.ll_work_organization = null;
        target.tv_work_organization_tag = null;
        target.et_work_organization = null;
        target.tv_work_organization_title = null;
        target.iv_work_organization = null;
        target.ll_work_organization_time = null;
        target.tv_work_organization_time_tag = null;
        target.tv_work_organization_time_title = null;
        target.tv_work_organization_time_person = null;
        target.iv_work_organization_time = null;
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
        target.rl_audit = null;
        target.tv_audit = null;
        target.tv_audit_select = null;
        target.iv_audit = null;
        target.rl_verify = null;
        target.tv_verify = null;
        target.tv_verify_select = null;
        target.iv_verify = null;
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
        target.rl_hazard_analysis_evaluate_tab = null;
        target.tv_hazard_analysis_evaluate_tab = null;
        target.tv_hazard_analysis_evaluate_tab_select = null;
        target.iv_hazard_analysis_evaluate_tab = null;
        target.ll_add_safe_medium_content = null;
        target.rv_training_program = null;
        // Cleared like the other fields, even though its id came from a different resource class
        // when it was bound.
        target.scrollView = null;
        target.btn_pre_step = null;
        target.btn_save_draft = null;
        target.btn_submit = null;
        target.ll_next_step = null;
        target.btn_prepare_report = null;
        target.btn_filing_application = null;

        // Each listener holds the activity. Setting it to null on the view, and then dropping the
        // view reference, leaves neither the view nor this object holding the activity through a
        // listener.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvJobDepartmentView.setOnClickListener(null);
        tvJobDepartmentView = null;
        llSelectDepartmentView.setOnClickListener(null);
        llSelectDepartmentView = null;
        tvApplyPeopleView.setOnClickListener(null);
        tvApplyPeopleView = null;
        llGuardianView.setOnClickListener(null);
        llGuardianView = null;
        tvWorkPeopleView.setOnClickListener(null);
        tvWorkPeopleView = null;
        llHazardIdentificationView.setOnClickListener(null);
        llHazardIdentificationView = null;
        ivSafeMeasureSelectAllView.setOnClickListener(null);
        ivSafeMeasureSelectAllView = null;
        tvMultipleChooseView.setOnClickListener(null);
        tvMultipleChooseView = null;
        stTemplateIsValidView.setOnClickListener(null);
        stTemplateIsValidView = null;
        rlSelectTemplateView.setOnClickListener(null);
        rlSelectTemplateView = null;
        llWorkOrganizationTimeView.setOnClickListener(null);
        llWorkOrganizationTimeView = null;
        rlRelatedWorkView.setOnClickListener(null);
        rlRelatedWorkView = null;
        rlRiskFourPhotoView.setOnClickListener(null);
        rlRiskFourPhotoView = null;
        rlProtectArticleView.setOnClickListener(null);
        rlProtectArticleView = null;
        rlEducationView.setOnClickListener(null);
        rlEducationView = null;
        rlAuditView.setOnClickListener(null);
        rlAuditView = null;
        rlVerifyView.setOnClickListener(null);
        rlVerifyView = null;
        rlWorkCheckCardView.setOnClickListener(null);
        rlWorkCheckCardView = null;
        rlSafeDangerAnswerCardView.setOnClickListener(null);
        rlSafeDangerAnswerCardView = null;
        rlAuditMethodView.setOnClickListener(null);
        rlAuditMethodView = null;
        tvAuditMethodView.setOnClickListener(null);
        tvAuditMethodView = null;
        llWorkSafeAnalyseTabView.setOnClickListener(null);
        llWorkSafeAnalyseTabView = null;
        ivWorkSafeAnalyseTabHintView.setOnClickListener(null);
        ivWorkSafeAnalyseTabHintView = null;
        rlHazardAnalysisEvaluateTabView.setOnClickListener(null);
        rlHazardAnalysisEvaluateTabView = null;
        btnPreStepView.setOnClickListener(null);
        btnPreStepView = null;
        btnSaveDraftView.setOnClickListener(null);
        btnSaveDraftView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
        btnPrepareReportView.setOnClickListener(null);
        btnPrepareReportView = null;
        btnFilingApplicationView.setOnClickListener(null);
        btnFilingApplicationView = null;
        // These three views have no activity field to clear. Their listeners are removed only
        // here, through the references kept when they were bound.
        llRadioThirdCompanyView.setOnClickListener(null);
        llRadioThirdCompanyView = null;
        llRadioUnThirdCompanyView.setOnClickListener(null);
        llRadioUnThirdCompanyView = null;
        // The last listener view. Once it is cleared, this object holds no view or activity
        // references, and boundActivity is null so later calls are refused.
        rlAfeMeasureChooseFatherView.setOnClickListener(null);
        rlAfeMeasureChooseFatherView = null;
    }
}
