/*
 * Connects an OpenCircuitActivity to the widgets of its layout. The constructor finds each view by
 * resource id, casts it to the widget type declared on the activity, and writes it into the
 * activity's matching field. Clickable views also get a debouncing listener that passes every
 * click to the activity's single viewClick handler, so that handler must tell sources apart from
 * the View it receives, for example by id. Each clickable view is also kept in a private field
 * here so unbind can later detach its listener. The binder is built once, after the layout is on
 * screen, and unbind may be called at most once.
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
 * The activity's fields and listeners stay in place only between construction and unbind. Because
 * the listeners are anonymous classes that capture the activity, the views keep the activity
 * reachable until unbind removes them.
 */
public class OpenCircuitActivity_ViewBinding implements Unbinder {
  /**
   * Set at the start of the two-argument constructor and set back to null by unbind. unbind relies
   * on this null to detect a second call and throw, so nothing else should clear it.
   */
  private OpenCircuitActivity target;

  /**
   * Each View field below holds a view that received a click listener. The binder keeps its own
   * reference because unbind nulls the activity's fields before it detaches listeners, and it
   * still needs these views to do that.
   */
  private View ivLeftView;

  private View llSelectDepartmentView;

  private View tvApplyPeopleView;

  private View tvJobDepartmentView;

  private View llWorkOrganizationTimeView;

  private View llHazardIdentificationView;

  private View ivSafeMeasureSelectAllView;

  private View tvMultipleChooseView;

  private View stTemplateIsValidView;

  private View rlSelectTemplateView;

  private View llGuardianView;

  private View btnPreStepView;

  private View btnSaveDraftView;

  private View btnSubmitView;

  private View btnFilingApplicationView;

  private View rlAuditView;

  private View rlVerifyView;

  private View rlEducationView;

  private View rlWorkCheckCardView;

  private View rlSafeDangerAnswerCardView;

  private View llRelatedWorkView;

  private View rlRiskFourPhotoView;

  private View rlProtectArticleView;

  private View rlAuditMethodView;

  private View tvAuditMethodView;

  private View llWorkSafeAnalyseTabView;

  private View ivWorkSafeAnalyseTabHintView;

  /**
   * llRadioThirdCompanyView, llRadioUnThirdCompanyView and rlAfeMeasureChooseFatherView are bound
   * for clicks only and have no field on the activity. For those three views, this binder holds
   * the only reference.
   */
  private View llRadioThirdCompanyView;

  private View llRadioUnThirdCompanyView;

  private View rlAfeMeasureChooseFatherView;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity must already have set its content view, otherwise the first required
   * lookup throws.
   */
  @UiThread
  public OpenCircuitActivity_ViewBinding(OpenCircuitActivity target) {
    // getWindow().getDecorView() creates the decor view if it does not exist yet. An empty decor
    // view would still fail the required-view lookups that follow.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Searches for every id under source, so any root view that contains all the listed ids will
   * work. Lookups run in order. If one fails partway, the fields assigned before it stay set and
   * this.target is already stored.
   */
  @UiThread
  public OpenCircuitActivity_ViewBinding(final OpenCircuitActivity target, View source) {
    this.target = target;

    // A single scratch variable is reused for every view that needs both a field and a listener.
    // Its value matters only until it is copied into the matching private field.
    View view;
    // Clickable views are fetched with findRequiredView and cast in a separate step, because the
    // untyped view is needed again for the listener. If the id is not found, an
    // IllegalStateException is thrown that names the field and method from this description
    // string.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView throws if the found view is not an ImageView or a subclass of it. The description
    // string goes into the error message and has no effect on the lookup.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener keeps one static enabled flag for all of its instances. After a
    // click it ignores further clicks on any bound view until the main thread has posted a reset.
    // So if two different rows here are tapped in the same frame, only the first tap reaches
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter captured by this anonymous class, not this.target.
        // The listener therefore keeps working, and keeps the activity reachable, until unbind
        // clears it, even after this.target is nulled.
        target.viewClick(p0);
      }
    });
    // Views that have a field but no listener use findRequiredViewAsType, which does the lookup
    // and the type check in one call. A missing id or a wrong widget type throws in the same way
    // as the clickable lookups.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    // The cast only requires a LinearLayout or a subclass of it, so a RadioGroup in the layout
    // would also pass. The activity receives it typed as LinearLayout.
    target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
    // The two radio images are stored as plain ImageViews with no listener. Taps are taken by the
    // ll_radio_third_company and ll_radio_un_third_company views bound near the end of the
    // constructor.
    target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
    target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
    target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
    target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    // The layout, not its child views, gets the listener. viewClick receives this LinearLayout as
    // p0 whenever the listener fires.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // A TextView that is both stored on the activity and clickable. The image bound next to it,
    // iv_apply_people, has no listener here.
    view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
    target.tv_apply_people = Utils.castView(view, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    tvApplyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    // Same pattern as tv_apply_people. Only the text view forwards clicks, while iv_job_department
    // is bound as a field only.
    view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tv_job_department' and method 'viewClick'");
    target.tv_job_department = Utils.castView(view, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
    tvJobDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
    target.ll_job_department = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    target.ll_description = Utils.findRequiredViewAsType(source, R.id.ll_description, "field 'll_description'", LinearLayout.class);
    // EditTexts are bound only as fields. Reading or watching their text is left to the activity.
    target.et_department = Utils.findRequiredViewAsType(source, R.id.et_department, "field 'et_department'", EditText.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    // The start and end date views have no listener here. Any date picking must be triggered
    // through another bound view or set up by the activity.
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    // Only the RecyclerView reference is assigned. Its adapter and layout manager must be attached
    // by the activity before it shows items.
    target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
    target.ll_work_organization = Utils.findRequiredViewAsType(source, R.id.ll_work_organization, "field 'll_work_organization'", LinearLayout.class);
    target.tv_work_organization_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_tag, "field 'tv_work_organization_tag'", TextView.class);
    target.et_work_organization = Utils.findRequiredViewAsType(source, R.id.et_work_organization, "field 'et_work_organization'", EditText.class);
    target.tv_work_organization_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_title, "field 'tv_work_organization_title'", TextView.class);
    target.iv_work_organization = Utils.findRequiredViewAsType(source, R.id.iv_work_organization, "field 'iv_work_organization'", ImageView.class);
    // The time row is clickable as a whole. Its tag, title, person and icon views bound just below
    // are fields only.
    view = Utils.findRequiredView(source, R.id.ll_work_organization_time, "field 'll_work_organization_time' and method 'viewClick'");
    target.ll_work_organization_time = Utils.castView(view, R.id.ll_work_organization_time, "field 'll_work_organization_time'", LinearLayout.class);
    llWorkOrganizationTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_work_organization_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_tag, "field 'tv_work_organization_time_tag'", TextView.class);
    target.tv_work_organization_time_title = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_title, "field 'tv_work_organization_time_title'", TextView.class);
    target.tv_work_organization_time_person = Utils.findRequiredViewAsType(source, R.id.tv_work_organization_time_person, "field 'tv_work_organization_time_person'", TextView.class);
    target.iv_work_organization_time = Utils.findRequiredViewAsType(source, R.id.iv_work_organization_time, "field 'iv_work_organization_time'", ImageView.class);
    target.et_description = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'et_description'", EditText.class);
    // The hazard row forwards clicks. tv_hazard_identification and iv_hazard_identification, bound
    // next, only give the activity access for display.
    view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
    target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
    llHazardIdentificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
    target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
    // Cast to LinearLayout regardless of its name, so the layout element with this id must be a
    // LinearLayout or a subclass of it.
    target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
    target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
    target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    // The select-all image is one of the few ImageViews that gets a listener. viewClick sees it as
    // p0 with id iv_safe_measure_select_all.
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    ivSafeMeasureSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // Of the TextViews bound in this group, only tv_multiple_choose is clickable. tv_choose,
    // tv_related_title and tv_sign are fields only.
    view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
    target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
    tvMultipleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
    // A Switch with an ordinary click listener. CompoundButton.performClick toggles the checked
    // state before it calls the listener, so isChecked() inside viewClick already returns the new
    // value. For example, tapping an unchecked switch delivers it with isChecked() true.
    view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
    target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
    stTemplateIsValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
    // The template row is the click target, and tv_select_template is stored separately so the
    // activity can show the chosen value.
    view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
    target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
    rlSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
    // The guardian row forwards clicks. The list rv_guardian bound a few lines below gets no
    // listener here, so any click handling inside that list belongs to its adapter.
    view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
    target.ll_guardian = Utils.castView(view, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    llGuardianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.tv_work_response_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person_tag, "field 'tv_work_response_person_tag'", TextView.class);
    target.tv_work_response_person = Utils.findRequiredViewAsType(source, R.id.tv_work_response_person, "field 'tv_work_response_person'", TextView.class);
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    // The id constant here comes from org.litepal.R rather than the R class imported at the top of
    // the file. The scroll view is a NestedScrollView field only.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The previous, save-draft and submit buttons are bound the same way. Each stores its view,
    // casts it to Button, and forwards to viewClick, which must branch on the id to tell them
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // btn_prepare_report is stored without a listener. Any click behaviour for it has to be set by
    // the activity itself, and unbind will not detach anything from it.
    target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
    // Clickable, and tracked in btnFilingApplicationView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
    target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
    btnFilingApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The audit, verify, education, work-check-card and safe-danger-answer-card rows below share
    // one shape. The row is clickable, and its label, selection text and icon are fields only.
    view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
    target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
    rlAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
    target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
    rlVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    // Unlike the audit and verify rows, the education row binds no separate title TextView. Only
    // tv_education_select and iv_education follow it.
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
    target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
    target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
    target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
    rlWorkCheckCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
    target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
    target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
    target.rl_safe_danger_answer_card = Utils.castView(view, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
    rlSafeDangerAnswerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
    target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
    // The related-work row forwards clicks. The RecyclerView rv_related_work bound after it is a
    // field only.
    view = Utils.findRequiredView(source, R.id.ll_related_work, "field 'll_related_work' and method 'viewClick'");
    target.ll_related_work = Utils.castView(view, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    llRelatedWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    // The risk-photo and protective-article rows follow the same pattern. The row is clickable,
    // and its description, value and icon views are fields.
    view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
    target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
    rlRiskFourPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
    target.rl_protect_article = Utils.castView(view, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
    rlProtectArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
    // rl_audit_method and tv_audit_method each get their own listener. viewClick receives
    // whichever of the two views fired, so both ids have to be handled there.
    view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
    target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
    rlAuditMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Because tv_audit_method both has a field and is clickable, it needs a tracking field of its
    // own, separate from rlAuditMethodView.
    view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
    target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
    tvAuditMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
    target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
    // The tab view and its hint image, bound next, both forward to viewClick. The description and
    // selection texts and the method icon after them are fields only.
    view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
    target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
    llWorkSafeAnalyseTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
    target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
    ivWorkSafeAnalyseTabHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
    target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
    target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
    // The description names only the method, so nothing is assigned on the activity. The view is
    // kept solely in llRadioThirdCompanyView, and viewClick is the only place it is seen.
    view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
    llRadioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Partner of ll_radio_third_company. The activity has no direct field for either container,
    // only for the radio images inside the group.
    view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
    llRadioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // The last listener-only view. A missing id here still throws after every earlier field has
    // been assigned.
    view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
    rlAfeMeasureChooseFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local variable so the field can be cleared first while the activity's fields are
    // still reachable.
    OpenCircuitActivity target = this.target;
    // A second call throws, because the first call left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeated unbind fails at once, even if this call throws
    // partway through.
    this.target = null;

    // Every activity field assigned in the constructor is set back to null here. The three
    // listener-only views have no activity field, so they appear only in the listener cleanup
    // further down.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_no = null;
    target.tv_work_number = null;
    target.tv_no = null;
    target.ll_accept_unit = null;
    target.rg_accept_unit = null;
    target.radio_third_company = null;
    target.radio_un_third_company = null;
    target.ll_father_accept_unit = null;
    target.ll_apply_people = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.llSelectDepartment = null;
    target.tv_apply_people = null;
    target.iv_apply_people = null;
    target.tv_job_department = null;
    target.iv_job_department = null;
    target.ll_job_department = null;
    target.ll_department = null;
    target.ll_reason = null;
    target.ll_description = null;
    target.et_department = null;
    target.etReason = null;
    target.tv_work_time_des = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_pic_title = null;
    target.ll_pic = null;
    target.recyclerView_pic = null;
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
    target.et_description = null;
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
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
    target.ll_work_response_person = null;
    target.tv_work_response_person_tag = null;
    target.tv_work_response_person = null;
    target.et_work_response_person = null;
    target.iv_work_response_person = null;
    target.scrollView = null;
    target.btnPreStep = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;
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

    // Removing the listener drops the anonymous class that captured the activity, so a view that
    // outlives it no longer keeps it reachable. It also stops viewClick from running on an
    // activity whose view fields are now null.
    ivLeftView.setOnClickListener(null);
    // The binder's own reference is released as well, leaving it holding no views once unbind
    // finishes.
    ivLeftView = null;
    llSelectDepartmentView.setOnClickListener(null);
    llSelectDepartmentView = null;
    tvApplyPeopleView.setOnClickListener(null);
    tvApplyPeopleView = null;
    tvJobDepartmentView.setOnClickListener(null);
    tvJobDepartmentView = null;
    llWorkOrganizationTimeView.setOnClickListener(null);
    llWorkOrganizationTimeView = null;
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
    llGuardianView.setOnClickListener(null);
    llGuardianView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnFilingApplicationView.setOnClickListener(null);
    btnFilingApplicationView = null;
    rlAuditView.setOnClickListener(null);
    rlAuditView = null;
    rlVerifyView.setOnClickListener(null);
    rlVerifyView = null;
    rlEducationView.setOnClickListener(null);
    rlEducationView = null;
    rlWorkCheckCardView.setOnClickListener(null);
    rlWorkCheckCardView = null;
    rlSafeDangerAnswerCardView.setOnClickListener(null);
    rlSafeDangerAnswerCardView = null;
    llRelatedWorkView.setOnClickListener(null);
    llRelatedWorkView = null;
    rlRiskFourPhotoView.setOnClickListener(null);
    rlRiskFourPhotoView = null;
    rlProtectArticleView.setOnClickListener(null);
    rlProtectArticleView = null;
    rlAuditMethodView.setOnClickListener(null);
    rlAuditMethodView = null;
    tvAuditMethodView.setOnClickListener(null);
    tvAuditMethodView = null;
    llWorkSafeAnalyseTabView.setOnClickListener(null);
    llWorkSafeAnalyseTabView = null;
    ivWorkSafeAnalyseTabHintView.setOnClickListener(null);
    ivWorkSafeAnalyseTabHintView = null;
    // The listener-only views are detached like the others. These fields are the binder's only
    // handle on those views.
    llRadioThirdCompanyView.setOnClickListener(null);
    llRadioThirdCompanyView = null;
    llRadioUnThirdCompanyView.setOnClickListener(null);
    llRadioUnThirdCompanyView = null;
    // Last cleanup step. After this the binder holds neither the activity nor any view.
    rlAfeMeasureChooseFatherView.setOnClickListener(null);
    rlAfeMeasureChooseFatherView = null;
  }
}
