/*
 * Connects the fields of OverhaulWorkActivity to the views of an inflated layout, sends their taps
 * to the activity's viewClick method, and later undoes both in unbind. The constructor finds each
 * view by resource id under a root view, casts it to the field's declared type and writes it
 * straight into the activity's fields. For the 31 views that take taps, it also keeps its own View
 * reference and attaches a debouncing listener that calls viewClick with the tapped view. unbind
 * clears the activity's fields and then detaches those listeners, and each binder may be unbound
 * only once.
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
 * 功能：大修作业
 */
public class OverhaulWorkActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, which also serves as the bound-or-not flag: unbind nulls it and refuses to
   * run if it is already null. Each listener below also holds this activity through the
   * constructor's final parameter, so unbind must detach the listeners to drop those references
   * too.
   */
  private OverhaulWorkActivity activity;
  /**
   * Each field from here on keeps one view that got a click listener in the constructor, typed
   * only as View, so unbind can reach it again to remove the listener. Three of them, the two
   * radio rows and the measure-choose row at the end, have no matching activity field, so these
   * are their only references. A field here and its listener must be added or removed as a pair.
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
  private View btnPreStepView;
  private View btnSaveDraftView;
  private View btnSubmitView;
  private View btnFilingApplicationView;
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
  private View llRadioThirdCompanyView;
  private View llRadioUnThirdCompanyView;
  private View rlAfeMeasureChooseFatherView;

  /**
   * Convenience form for an activity: it searches the window's decor view, so the activity's
   * content view must already be set, or the first required lookup throws. Like every view access
   * in this binder, it must run on the main thread.
   */
  @UiThread public OverhaulWorkActivity_ViewBinding(OverhaulWorkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does the binding against an explicit root, one view at a time. If a lookup finds no view with
   * the id, or finds one of the wrong class, it throws IllegalStateException with the quoted
   * description in its message. Binding then stops part way, and the fields already assigned on
   * the target and the listeners already attached stay in place.
   */
  @UiThread
  public OverhaulWorkActivity_ViewBinding(final OverhaulWorkActivity target, View source) {
    // Stored before any lookup so that unbind has its target. If construction throws, no binder
    // object exists to unbind, so any partial assignments stay on the activity.
    this.activity = target;

    // Scratch holder reused by every binding that needs both a field and a listener, or a listener
    // alone. Each lookup overwrites it, so it must be saved into its listener field before the
    // next lookup.
    View view;
    // Two-step pattern for clickable views. findRequiredView returns the plain View so it can go
    // into the listener field, and castView then narrows the same object for the activity's typed
    // field. The description names both the field and the method, so a failure message says which
    // binding was missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView uses the id only to build its wrong-type error message. It must match the lookup id
    // on the line above, or that message would point at the wrong view.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Held in a field the binder owns, apart from the activity's typed field, because unbind nulls
    // the activity's fields before it removes listeners and still needs the view at that point.
    ivLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous accepted click's
    // re-enable callback has run on the main thread. That flag is shared by all such listeners, so
    // two bound views tapped in the same frame produce only one viewClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every bound tap ends in this same viewClick, which receives the tapped view itself.
        // viewClick must therefore tell the sources apart from that view, for example by its id,
        // and each new clickable view added here needs a case there.
        target.viewClick(v);
      }
    });
    // Display-only views use the one-step findRequiredViewAsType, which looks up and casts in one
    // call and keeps no extra reference. unbind only has to null their activity fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // All lookups search the whole subtree under the same root through findViewById, so ids inside
    // included layouts are found as well. A duplicated id in the layout would resolve to the first
    // match found.
    target.ll_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.ll_overhaul_device_name, "field 'll_overhaul_device_name'", LinearLayout.class);
    target.tv_overhaul_device_name_des = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name_des, "field 'tv_overhaul_device_name_des'", TextView.class);
    target.tv_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name, "field 'tv_overhaul_device_name'", TextView.class);
    target.ll_work_name = Utils.findRequiredViewAsType(source, R.id.ll_work_name, "field 'll_work_name'", LinearLayout.class);
    target.tv_work_name_des = Utils.findRequiredViewAsType(source, R.id.tv_work_name_des, "field 'tv_work_name_des'", TextView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.ll_work_response_person = Utils.findRequiredViewAsType(source, R.id.ll_work_response_person, "field 'll_work_response_person'", LinearLayout.class);
    target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
    target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
    target.ll_job_department = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'll_job_department'", LinearLayout.class);
    target.tv_job_department_des = Utils.findRequiredViewAsType(source, R.id.tv_job_department_des, "field 'tv_job_department_des'", TextView.class);
    // In this group only the department value text takes the click. The ll_job_department row, the
    // label before the text and the arrow image after it are plain fields with no listener.
    view = Utils.findRequiredView(source, R.id.tv_job_department, "field 'tv_job_department' and method 'viewClick'");
    target.tv_job_department = Utils.castView(view, R.id.tv_job_department, "field 'tv_job_department'", TextView.class);
    tvJobDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_job_department = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'iv_job_department'", ImageView.class);
    target.ll_work_people = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'll_work_people'", LinearLayout.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    // The accept-unit group is typed as a LinearLayout, and its two choices are ImageView fields,
    // not radio buttons, so the widgets themselves keep no checked state. The taps for this choice
    // are bound on the rows ll_radio_third_company and ll_radio_un_third_company near the end of
    // the constructor, not on these images.
    target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
    target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
    target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    // Here the whole department row is a click target, in addition to the department text bound
    // earlier. Both reach viewClick and arrive with different ids.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'viewClick'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    llSelectDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The applicant text takes the click, while its arrow image on the next line is only a field.
    view = Utils.findRequiredView(source, R.id.tv_apply_people, "field 'tv_apply_people' and method 'viewClick'");
    target.tv_apply_people = Utils.castView(view, R.id.tv_apply_people, "field 'tv_apply_people'", TextView.class);
    tvApplyPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.tv_content_des = Utils.findRequiredViewAsType(source, R.id.tv_content_des, "field 'tv_content_des'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_work_response_person = Utils.findRequiredViewAsType(source, R.id.et_work_response_person, "field 'et_work_response_person'", EditText.class);
    target.iv_work_response_person = Utils.findRequiredViewAsType(source, R.id.iv_work_response_person, "field 'iv_work_response_person'", ImageView.class);
    // The guardian row is clickable as a whole. The guardian list bound a few lines below is only
    // a field, so its items get no listeners from this binder.
    view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
    target.ll_guardian = Utils.castView(view, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    llGuardianView = view;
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
    // Lists such as this one are bound bare. Nothing here sets an adapter or layout manager, so
    // the activity has to do that after this constructor returns for items to appear.
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    target.tv_work_people_des = Utils.findRequiredViewAsType(source, R.id.tv_work_people_des, "field 'tv_work_people_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_people, "field 'tv_work_people' and method 'viewClick'");
    target.tv_work_people = Utils.castView(view, R.id.tv_work_people, "field 'tv_work_people'", TextView.class);
    tvWorkPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_work_people = Utils.findRequiredViewAsType(source, R.id.iv_work_people, "field 'iv_work_people'", ImageView.class);
    target.rv_work_fire_people = Utils.findRequiredViewAsType(source, R.id.rv_work_fire_people, "field 'rv_work_fire_people'", RecyclerView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
    // The three analysis rows each pair a container with an EditText. None of them gets a listener
    // here, so typed values reach the activity only when it reads these fields.
    target.ll_biaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'll_biaozhun'", LinearLayout.class);
    target.ll_analysis_jiezhi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_jiezhi, "field 'll_analysis_jiezhi'", LinearLayout.class);
    target.et_jiezhi = Utils.findRequiredViewAsType(source, R.id.et_jiezhi, "field 'et_jiezhi'", EditText.class);
    target.ll_analysis_keranqi = Utils.findRequiredViewAsType(source, R.id.ll_analysis_keranqi, "field 'll_analysis_keranqi'", LinearLayout.class);
    target.et_keranqi = Utils.findRequiredViewAsType(source, R.id.et_keranqi, "field 'et_keranqi'", EditText.class);
    target.ll_analysis_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.ll_analysis_yangqihanliang, "field 'll_analysis_yangqihanliang'", LinearLayout.class);
    target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
    target.recyclerView_analysis_data = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerView_analysis_data'", RecyclerView.class);
    // Taps on the hazard identification row go to viewClick. The text and arrow image bound right
    // after it are display only.
    view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
    target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
    llHazardIdentificationView = view;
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
    // The select-all image is the only click target in the safe-measure header. The
    // rv_safe_measure list and the tag texts around it are plain fields.
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    ivSafeMeasureSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // The multiple-choose text gets its own listener apart from the select-all image, so viewClick
    // sees a separate id for each.
    view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
    target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
    tvMultipleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The template settings container is only a field. Its switch and its select row below carry
    // the clicks.
    target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
    // This Switch is bound with a click listener, not a checked-change listener. CompoundButton
    // toggles its checked state before it dispatches the click, so viewClick sees the new state:
    // after a tap on an unchecked switch, isChecked() reads true. Calling setChecked from code
    // fires no click, so it never reaches viewClick.
    view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
    target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
    stTemplateIsValidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
    // The template row is the click target. tv_select_template above it and iv_template_work after
    // it are display fields only.
    view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
    target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
    rlSelectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The bottom action buttons are bound in the order previous step, save draft, submit. Each
    // needs its own listener field so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // ll_next_step and btn_prepare_report get no listener here, so a tap on btn_prepare_report
    // never reaches viewClick through this binder.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
    // The filing application button is clickable, unlike btn_prepare_report on the line above.
    view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
    target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
    btnFilingApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    // The related-work row is clickable, while its rv_related_work list and the select text and
    // arrow are plain fields.
    view = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
    target.rl_related_work = Utils.castView(view, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
    rlRelatedWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    // The risk photo, protective article and education rows share one shape: a clickable
    // RelativeLayout kept in a listener field, followed by its label, chosen-value text and arrow
    // image as plain fields.
    view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
    target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
    rlRiskFourPhotoView = view;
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
    rlProtectArticleView = view;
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
    rlEducationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
    target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
    // The audit, verify, work check card and safe danger answer card rows repeat that shape. In
    // each of them the row, not its inner text, is the click target.
    view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
    target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
    rlAuditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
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
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
    target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
    rlWorkCheckCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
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
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
    target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
    // Both the audit method row and the tv_audit_method text get a listener and a field of their
    // own. viewClick can therefore be called with either view and has to recognise both ids.
    view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
    target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
    rlAuditMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
    target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
    tvAuditMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
    target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
    // Likewise, the work safety analysis tab row and its hint image are separate click targets
    // with separate listener fields, so viewClick may receive either.
    view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
    target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
    llWorkSafeAnalyseTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The hint image's description names both a field and the method, so it is cast to ImageView
    // and also kept for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
    target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
    ivWorkSafeAnalyseTabHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
    target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
    target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
    // The hazard analysis evaluation row is the click target. Its two texts and its arrow are
    // bound after it as fields only.
    view = Utils.findRequiredView(source, R.id.rl_hazard_analysis_evaluate_tab, "field 'rl_hazard_analysis_evaluate_tab' and method 'viewClick'");
    target.rl_hazard_analysis_evaluate_tab = Utils.castView(view, R.id.rl_hazard_analysis_evaluate_tab, "field 'rl_hazard_analysis_evaluate_tab'", RelativeLayout.class);
    rlHazardAnalysisEvaluateTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_hazard_analysis_evaluate_tab = Utils.findRequiredViewAsType(source, R.id.tv_hazard_analysis_evaluate_tab, "field 'tv_hazard_analysis_evaluate_tab'", TextView.class);
    target.tv_hazard_analysis_evaluate_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_hazard_analysis_evaluate_tab_select, "field 'tv_hazard_analysis_evaluate_tab_select'", TextView.class);
    target.iv_hazard_analysis_evaluate_tab = Utils.findRequiredViewAsType(source, R.id.iv_hazard_analysis_evaluate_tab, "field 'iv_hazard_analysis_evaluate_tab'", ImageView.class);
    // From here on, the views get a listener but no activity field, which the description "method
    // 'viewClick'" reflects. No castView is needed because the listener field takes a plain View,
    // and unbind has no activity field to null for these views.
    view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "method 'viewClick'");
    llRadioThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "method 'viewClick'");
    llRadioUnThirdCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the last listener-only binding. As with the two rows before it, its only reference
    // is this listener field, which unbind clears last.
    view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
    rlAfeMeasureChooseFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * Releases the bindings. CallSuper means a subclass that overrides unbind must call this
   * version. Only the first call succeeds, because a second call finds the activity already null
   * and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local so the field can be cleared at once while the method still
    // has the activity to work on.
    OverhaulWorkActivity target = this.activity;
    // On a second call the listener fields below are already null. Without this check, the first
    // setOnClickListener would fail with a NullPointerException instead of this clearer error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field or listener work, so the binder counts as unbound even if a later
    // step throws.
    this.activity = null;

    // Nulls every activity field the constructor assigned, in the same order. Any activity code
    // that reads these fields afterwards gets null, so callbacks arriving after unbind have to
    // allow for that.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_overhaul_device_name = null;
    target.tv_overhaul_device_name_des = null;
    target.tv_overhaul_device_name = null;
    target.ll_work_name = null;
    target.tv_work_name_des = null;
    target.tv_work_name = null;
    target.ll_no = null;
    target.tv_work_number = null;
    target.tv_no = null;
    target.ll_work_response_person = null;
    target.ll_father_accept_unit = null;
    target.ll_apply_people = null;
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
    target.recyclerView_pic = null;
    target.ll_biaozhun = null;
    target.ll_analysis_jiezhi = null;
    target.et_jiezhi = null;
    target.ll_analysis_keranqi = null;
    target.et_keranqi = null;
    target.ll_analysis_yangqihanliang = null;
    target.et_yangqihanliang = null;
    target.recyclerView_analysis_data = null;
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

    // Then each listener is detached before its reference is dropped. Each anonymous listener
    // holds the activity, so a listener left on a view would keep the activity reachable and could
    // still call viewClick after unbind.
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
    // The switch loses only its click listener. Its checked state stays as it was when unbind ran.
    stTemplateIsValidView.setOnClickListener(null);
    stTemplateIsValidView = null;
    rlSelectTemplateView.setOnClickListener(null);
    rlSelectTemplateView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnFilingApplicationView.setOnClickListener(null);
    btnFilingApplicationView = null;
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
    // These last three views were reachable only through their listener fields, so this is the
    // only cleanup they get.
    llRadioThirdCompanyView.setOnClickListener(null);
    llRadioThirdCompanyView = null;
    llRadioUnThirdCompanyView.setOnClickListener(null);
    llRadioUnThirdCompanyView = null;
    rlAfeMeasureChooseFatherView.setOnClickListener(null);
    rlAfeMeasureChooseFatherView = null;
  }
}
