/*
 * Connects a HoistingActivity to the widgets of its layout. The constructor looks up each widget
 * by resource id under a root view, checks it against the expected widget type and stores it in
 * the matching activity field. For each clickable widget it also attaches a debounced click
 * listener that forwards the tapped view to the activity's viewClick, and keeps that widget in a
 * field of this object. unbind uses those fields to detach the listeners and clear the activity's
 * widget fields. Construct this on the main thread once the layout is in place; unbind may be
 * called only once.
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
 * Implements ButterKnife's Unbinder: whoever creates this object keeps it and calls unbind when
 * the widgets are torn down. Until then the activity's widget fields point at live views, and
 * every stored listener holds a reference back to the activity.
 */
public class HoistingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind clears it first and treats null as
   * proof that the bindings were already released.
   */
  private HoistingActivity boundActivity;

  /**
   * Each View field from here down holds a widget that received a click listener, so unbind can
   * reset exactly those listeners. Plain View is enough because only setOnClickListener is called
   * on them. All are set in the constructor and cleared in unbind.
   */
  private View ivLeftView;

  /**
   * The two radio rows each get their own listener. Both report to the same viewClick, which
   * receives the tapped row and so can tell the two choices apart.
   */
  private View radioUnThirdCompanyLayout;

  private View radioThirdCompanyLayout;

  private View selectDepartmentLayout;

  private View hoistingPeopleView;

  private View commandPeopleView;

  private View guardianLayout;

  private View hazardIdentificationLayout;

  private View safeMeasureSelectAllView;

  private View multipleChooseView;

  /**
   * A Switch handled through a click listener: a user tap reaches viewClick. A call such as
   * setChecked made in code does not fire a click, so it does not reach viewClick.
   */
  private View templateValidSwitchView;

  private View selectTemplateLayout;

  private View preStepButtonView;

  private View saveDraftButtonView;

  private View submitButtonView;

  private View filingApplicationButtonView;

  private View auditLayout;

  private View verifyLayout;

  private View educationLayout;

  private View hoistingLevelLayout;

  private View workCheckCardLayout;

  private View safeDangerAnswerCardLayout;

  private View relatedWorkLayout;

  private View riskFourPhotoLayout;

  private View protectArticleLayout;

  private View auditMethodLayout;

  /**
   * auditMethodLayout and auditMethodView are separate widgets with separate listeners. Both
   * forward to the same viewClick, which receives whichever of the two took the tap.
   */
  private View auditMethodView;

  private View workSafeAnalyseTabLayout;

  private View workSafeAnalyseTabHintView;

  /**
   * The only listener-holding widget with no matching field on the activity, so this reference is
   * the only handle to it, and unbind needs it to detach the listener.
   */
  private View safeMeasureChooseFatherView;

  /**
   * Convenience form for an activity: searches the whole window by using its decor view as the
   * root.
   */
  @UiThread
  public HoistingActivity_ViewBinding(HoistingActivity target) {
    // setContentView must already have run. Otherwise the ids are not under the decor view and the
    // first findRequiredView throws IllegalStateException naming the missing field.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. target is final because each anonymous listener
   * below captures it and calls target.viewClick when a tap comes in.
   */
  @UiThread
  public HoistingActivity_ViewBinding(final HoistingActivity target, View source) {
    // Set before any lookup, but if a lookup below throws, the constructor never returns, so no
    // caller can hold a half-built binding to unbind.
    boundActivity = target;

    // Scratch variable reused by every clickable-widget block: each block looks the widget up into
    // it, casts it for the activity, stores it for unbind and attaches the listener, in that
    // order.
    View view;
    // findRequiredView throws when nothing under source has this id. The quoted text names both
    // the field and the handler method, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against ImageView and throws with the field name on a
    // mismatch, so a wrong widget type in the layout fails here and not at a later use of ivLeft.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can later call setOnClickListener(null) on this exact widget.
    ivLeftView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // the re-enable it posts, so a quick double tap produces one viewClick and not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // clicked is the tapped widget, here the same object as ivLeft. Every clickable widget in
        // this class shares this one handler, so viewClick can branch on the clicked view's id to
        // know which one fired.
        target.viewClick(clicked);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for widgets that need no
    // listener. These are stored only on the activity, so unbind merely nulls the activity field
    // and has no listener to detach.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_no = Utils.findRequiredViewAsType(source, R.id.ll_no, "field 'll_no'", LinearLayout.class);
    target.tv_work_number = Utils.findRequiredViewAsType(source, R.id.tv_work_number, "field 'tv_work_number'", TextView.class);
    target.tv_no = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tv_no'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
    target.ll_hoisting_tools_name = Utils.findRequiredViewAsType(source, R.id.ll_hoisting_tools_name, "field 'll_hoisting_tools_name'", LinearLayout.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.ll_hoisting_people = Utils.findRequiredViewAsType(source, R.id.ll_hoisting_people, "field 'll_hoisting_people'", LinearLayout.class);
    target.ll_command_people = Utils.findRequiredViewAsType(source, R.id.ll_command_people, "field 'll_command_people'", LinearLayout.class);
    target.ll_quality = Utils.findRequiredViewAsType(source, R.id.ll_quality, "field 'll_quality'", LinearLayout.class);
    target.tv_hoisting_des = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_des, "field 'tv_hoisting_des'", TextView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.et_tools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'et_tools'", EditText.class);
    target.tv_content_des = Utils.findRequiredViewAsType(source, R.id.tv_content_des, "field 'tv_content_des'", TextView.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.et_quality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'et_quality'", EditText.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    // The layout widget must be a LinearLayout or a subclass. A RadioGroup extends LinearLayout
    // and would pass this check.
    target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", LinearLayout.class);
    // Only the row carries a listener. The icon inside it, bound just after, gets none and is
    // stored only as an activity field.
    view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company' and method 'viewClick'");
    target.ll_radio_un_third_company = Utils.castView(view, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company'", LinearLayout.class);
    radioUnThirdCompanyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "field 'll_radio_third_company' and method 'viewClick'");
    target.ll_radio_third_company = Utils.castView(view, R.id.ll_radio_third_company, "field 'll_radio_third_company'", LinearLayout.class);
    radioThirdCompanyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
    // The department row is clickable. The description and value text views and the icon bound
    // after it get no listener.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'll_select_department' and method 'viewClick'");
    target.ll_select_department = Utils.castView(view, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
    selectDepartmentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.ll_application_department = Utils.findRequiredViewAsType(source, R.id.ll_application_department, "field 'll_application_department'", LinearLayout.class);
    target.tv_application_department_des = Utils.findRequiredViewAsType(source, R.id.tv_application_department_des, "field 'tv_application_department_des'", TextView.class);
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.ll_pic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'll_pic'", LinearLayout.class);
    target.recyclerView_pic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerView_pic'", RecyclerView.class);
    // Here the text view itself carries the listener, not a surrounding row. The icon bound next
    // is stored without one.
    view = Utils.findRequiredView(source, R.id.tv_hoisting_people, "field 'tv_hoisting_people' and method 'viewClick'");
    target.tv_hoisting_people = Utils.castView(view, R.id.tv_hoisting_people, "field 'tv_hoisting_people'", TextView.class);
    hoistingPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_hoisting_people = Utils.findRequiredViewAsType(source, R.id.iv_hoisting_people, "field 'iv_hoisting_people'", ImageView.class);
    target.rv_view_work = Utils.findRequiredViewAsType(source, R.id.rv_view_work, "field 'rv_view_work'", RecyclerView.class);
    // Lookups do not depend on one another, so binding this icon before the command-people text
    // view only changes which error appears first if both ids are missing.
    target.iv_command_people = Utils.findRequiredViewAsType(source, R.id.iv_command_people, "field 'iv_command_people'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_command_people, "field 'tv_command_people' and method 'viewClick'");
    target.tv_command_people = Utils.castView(view, R.id.tv_command_people, "field 'tv_command_people'", TextView.class);
    commandPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Like rv_view_work and the other RecyclerViews here, this is only looked up and stored; the
    // binding attaches no adapter or listener.
    target.rv_view_command = Utils.findRequiredViewAsType(source, R.id.rv_view_command, "field 'rv_view_command'", RecyclerView.class);
    // Another clickable row. Its tag, text, title, icon and list are bound without listeners, so
    // inside this section only the row itself reaches viewClick.
    view = Utils.findRequiredView(source, R.id.ll_guardian, "field 'll_guardian' and method 'viewClick'");
    target.ll_guardian = Utils.castView(view, R.id.ll_guardian, "field 'll_guardian'", LinearLayout.class);
    guardianLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_guardian_tag = Utils.findRequiredViewAsType(source, R.id.tv_guardian_tag, "field 'tv_guardian_tag'", TextView.class);
    target.tv_guardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tv_guardian'", TextView.class);
    target.tv_guardian_title = Utils.findRequiredViewAsType(source, R.id.tv_guardian_title, "field 'tv_guardian_title'", TextView.class);
    target.iv_guardian_people = Utils.findRequiredViewAsType(source, R.id.iv_guardian_people, "field 'iv_guardian_people'", ImageView.class);
    target.rv_guardian = Utils.findRequiredViewAsType(source, R.id.rv_guardian, "field 'rv_guardian'", RecyclerView.class);
    // Clickable hazard-identification row. The safe-measure header, list, tags and titles bound
    // after it are display-only fields.
    view = Utils.findRequiredView(source, R.id.ll_hazard_identification, "field 'll_hazard_identification' and method 'viewClick'");
    target.ll_hazard_identification = Utils.castView(view, R.id.ll_hazard_identification, "field 'll_hazard_identification'", LinearLayout.class);
    hazardIdentificationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.tv_hazard_identification, "field 'tv_hazard_identification'", TextView.class);
    target.iv_hazard_identification = Utils.findRequiredViewAsType(source, R.id.iv_hazard_identification, "field 'iv_hazard_identification'", ImageView.class);
    target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
    target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
    target.tv_safe_measure_tag = Utils.findRequiredViewAsType(source, R.id.tv_safe_measure_tag, "field 'tv_safe_measure_tag'", TextView.class);
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    target.tv_related_title = Utils.findRequiredViewAsType(source, R.id.tv_related_title, "field 'tv_related_title'", TextView.class);
    // The select-all icon is clickable on its own, separate from the safe-measure list it sits
    // beside.
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    safeMeasureSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // Multiple-choose text view: a listener and a retained reference, like the other clickable
    // text views.
    view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
    target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
    multipleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
    // The cast target is Switch, so the layout widget must be a Switch or a subclass. Taps arrive
    // through the debounced click listener, not a checked-change listener.
    view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
    target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
    templateValidSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
    // Template-selection row. The text and work icon around it are stored without listeners.
    view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
    target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
    selectTemplateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
    // The id constant here comes from org.litepal.R and not from the app's R class. The lookup
    // succeeds only if that constant's value matches the NestedScrollView's id in this layout.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // The previous, save-draft and submit buttons are separate listeners, but all three call the
    // same viewClick, which receives the button that was pressed.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btnPreStep' and method 'viewClick'");
    target.btnPreStep = Utils.castView(view, R.id.btn_pre_step, "field 'btnPreStep'", Button.class);
    preStepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'viewClick'");
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", Button.class);
    saveDraftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'viewClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    submitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Container and prepare-report button are stored without listeners. Any click behaviour for
    // btn_prepare_report is not attached by this class.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    target.btn_prepare_report = Utils.findRequiredViewAsType(source, R.id.btn_prepare_report, "field 'btn_prepare_report'", Button.class);
    // Filing-application button: clickable and kept for unbind, unlike btn_prepare_report just
    // above.
    view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'viewClick'");
    target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", Button.class);
    filingApplicationButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Audit row, same pattern as verify and education below: the RelativeLayout row carries the
    // listener, and its label, selection text and icon are display-only fields.
    view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
    target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
    auditLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
    target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
    // Verify row: the listener is on the row; its text views and icon are stored without one.
    view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
    target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
    verifyLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
    target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
    // Education row: unlike the audit and verify rows, no plain label text view is bound for it
    // here, only the selection text and icon.
    view = Utils.findRequiredView(source, R.id.rl_education, "field 'rl_education' and method 'viewClick'");
    target.rl_education = Utils.castView(view, R.id.rl_education, "field 'rl_education'", RelativeLayout.class);
    educationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_education_select = Utils.findRequiredViewAsType(source, R.id.tv_education_select, "field 'tv_education_select'", TextView.class);
    target.iv_education = Utils.findRequiredViewAsType(source, R.id.iv_education, "field 'iv_education'", ImageView.class);
    // Hoisting-level row is clickable. The work-rope-person group that follows, including its
    // EditText, has no listener here.
    view = Utils.findRequiredView(source, R.id.ll_hoisting_level, "field 'll_hoisting_level' and method 'viewClick'");
    target.ll_hoisting_level = Utils.castView(view, R.id.ll_hoisting_level, "field 'll_hoisting_level'", LinearLayout.class);
    hoistingLevelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_hoisting_level_tag = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level_tag, "field 'tv_hoisting_level_tag'", TextView.class);
    target.tv_hoisting_level_title = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level_title, "field 'tv_hoisting_level_title'", TextView.class);
    target.tv_hoisting_level = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_level, "field 'tv_hoisting_level'", TextView.class);
    target.iv_hoisting_level = Utils.findRequiredViewAsType(source, R.id.iv_hoisting_level, "field 'iv_hoisting_level'", ImageView.class);
    target.ll_work_rope_person = Utils.findRequiredViewAsType(source, R.id.ll_work_rope_person, "field 'll_work_rope_person'", LinearLayout.class);
    target.tv_work_rope_person_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_rope_person_tag, "field 'tv_work_rope_person_tag'", TextView.class);
    target.tv_work_rope_person_title = Utils.findRequiredViewAsType(source, R.id.tv_work_rope_person_title, "field 'tv_work_rope_person_title'", TextView.class);
    target.et_work_rope_person = Utils.findRequiredViewAsType(source, R.id.et_work_rope_person, "field 'et_work_rope_person'", EditText.class);
    target.iv_work_rope_person = Utils.findRequiredViewAsType(source, R.id.iv_work_rope_person, "field 'iv_work_rope_person'", ImageView.class);
    // Work-check-card row with the usual label, selection text and icon bound for display.
    view = Utils.findRequiredView(source, R.id.rl_work_check_card, "field 'rl_work_check_card' and method 'viewClick'");
    target.rl_work_check_card = Utils.castView(view, R.id.rl_work_check_card, "field 'rl_work_check_card'", RelativeLayout.class);
    workCheckCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_work_check_card = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card, "field 'tv_work_check_card'", TextView.class);
    target.tv_work_check_card_select = Utils.findRequiredViewAsType(source, R.id.tv_work_check_card_select, "field 'tv_work_check_card_select'", TextView.class);
    target.iv_work_check_card = Utils.findRequiredViewAsType(source, R.id.iv_work_check_card, "field 'iv_work_check_card'", ImageView.class);
    // Safe-danger answer card row: the listener is on the row, and only its selection text and
    // icon are bound besides.
    view = Utils.findRequiredView(source, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card' and method 'viewClick'");
    target.rl_safe_danger_answer_card = Utils.castView(view, R.id.rl_safe_danger_answer_card, "field 'rl_safe_danger_answer_card'", RelativeLayout.class);
    safeDangerAnswerCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_safe_danger_answer_card_select = Utils.findRequiredViewAsType(source, R.id.tv_safe_danger_answer_card_select, "field 'tv_safe_danger_answer_card_select'", TextView.class);
    target.iv_safe_danger_answer_card = Utils.findRequiredViewAsType(source, R.id.iv_safe_danger_answer_card, "field 'iv_safe_danger_answer_card'", ImageView.class);
    target.ll_related_work = Utils.findRequiredViewAsType(source, R.id.ll_related_work, "field 'll_related_work'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_related_work, "field 'rl_related_work' and method 'viewClick'");
    target.rl_related_work = Utils.castView(view, R.id.rl_related_work, "field 'rl_related_work'", RelativeLayout.class);
    relatedWorkLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_select = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tv_select'", TextView.class);
    target.iv_related_work = Utils.findRequiredViewAsType(source, R.id.iv_related_work, "field 'iv_related_work'", ImageView.class);
    target.rv_related_work = Utils.findRequiredViewAsType(source, R.id.rv_related_work, "field 'rv_related_work'", RecyclerView.class);
    // Risk-four-photo and protect-article rows follow the same row-plus-description-text-icon
    // pattern, each with its own retained listener view.
    view = Utils.findRequiredView(source, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo' and method 'viewClick'");
    target.rl_risk_four_photo = Utils.castView(view, R.id.rl_risk_four_photo, "field 'rl_risk_four_photo'", RelativeLayout.class);
    riskFourPhotoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_risk_four_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo_des, "field 'tv_risk_four_photo_des'", TextView.class);
    target.tv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.tv_risk_four_photo, "field 'tv_risk_four_photo'", TextView.class);
    target.iv_risk_four_photo = Utils.findRequiredViewAsType(source, R.id.iv_risk_four_photo, "field 'iv_risk_four_photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_protect_article, "field 'rl_protect_article' and method 'viewClick'");
    target.rl_protect_article = Utils.castView(view, R.id.rl_protect_article, "field 'rl_protect_article'", RelativeLayout.class);
    protectArticleLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_protect_article_des = Utils.findRequiredViewAsType(source, R.id.tv_protect_article_des, "field 'tv_protect_article_des'", TextView.class);
    target.tv_protect_article = Utils.findRequiredViewAsType(source, R.id.tv_protect_article, "field 'tv_protect_article'", TextView.class);
    target.iv_protect_article = Utils.findRequiredViewAsType(source, R.id.iv_protect_article, "field 'iv_protect_article'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_audit_method, "field 'rl_audit_method' and method 'viewClick'");
    target.rl_audit_method = Utils.castView(view, R.id.rl_audit_method, "field 'rl_audit_method'", RelativeLayout.class);
    auditMethodLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The audit-method text view gets its own listener next to the row above. The same viewClick
    // therefore receives either the row or this text view, depending on which took the tap.
    view = Utils.findRequiredView(source, R.id.tv_audit_method, "field 'tv_audit_method' and method 'viewClick'");
    target.tv_audit_method = Utils.castView(view, R.id.tv_audit_method, "field 'tv_audit_method'", TextView.class);
    auditMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tv_audit_method_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_method_select, "field 'tv_audit_method_select'", TextView.class);
    target.iv_audit_method = Utils.findRequiredViewAsType(source, R.id.iv_audit_method, "field 'iv_audit_method'", ImageView.class);
    // Work-safe-analyse tab row, followed by a separately clickable hint icon. Both report through
    // viewClick.
    view = Utils.findRequiredView(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab' and method 'viewClick'");
    target.ll_work_safe_analyse_tab = Utils.castView(view, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
    workSafeAnalyseTabLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint' and method 'viewClick'");
    target.iv_work_safe_analyse_tab_hint = Utils.castView(view, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
    workSafeAnalyseTabHintView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // The remaining tab fields are display-only and close the list of fields stored on the
    // activity.
    target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
    target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
    target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
    // No activity field exists for this id, so there is no castView step and the error text names
    // only the method. The widget is reachable only through safeMeasureChooseFatherView.
    view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "method 'viewClick'");
    safeMeasureChooseFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy, because the field is cleared before the widget fields are touched.
    HoistingActivity target = boundActivity;
    // A second call finds null and throws, so unbind is valid exactly once per constructed
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer references the activity, whatever happens in the
    // steps below.
    boundActivity = null;

    // Every widget field the constructor set on the activity is nulled. Activity code that reads
    // one of these after unbind gets null and must check for it.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_no = null;
    target.tv_work_number = null;
    target.tv_no = null;
    target.ll_address = null;
    target.tv_address_des = null;
    target.ll_hoisting_tools_name = null;
    target.ll_content = null;
    target.ll_hoisting_people = null;
    target.ll_command_people = null;
    target.ll_quality = null;
    target.tv_hoisting_des = null;
    target.et_address = null;
    target.et_tools = null;
    target.tv_content_des = null;
    target.et_content = null;
    target.et_quality = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.ll_father_accept_unit = null;
    target.ll_accept_unit = null;
    target.rg_accept_unit = null;
    target.ll_radio_un_third_company = null;
    target.radio_un_third_company = null;
    target.ll_radio_third_company = null;
    target.radio_third_company = null;
    target.ll_select_department = null;
    target.ll_application_department = null;
    target.tv_application_department_des = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.ll_pic = null;
    target.recyclerView_pic = null;
    target.tv_hoisting_people = null;
    target.iv_hoisting_people = null;
    target.rv_view_work = null;
    target.iv_command_people = null;
    target.tv_command_people = null;
    target.rv_view_command = null;
    target.ll_guardian = null;
    target.tv_guardian_tag = null;
    target.tv_guardian = null;
    target.tv_guardian_title = null;
    target.iv_guardian_people = null;
    target.rv_guardian = null;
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
    target.ll_hoisting_level = null;
    target.tv_hoisting_level_tag = null;
    target.tv_hoisting_level_title = null;
    target.tv_hoisting_level = null;
    target.iv_hoisting_level = null;
    target.ll_work_rope_person = null;
    target.tv_work_rope_person_tag = null;
    target.tv_work_rope_person_title = null;
    target.et_work_rope_person = null;
    target.iv_work_rope_person = null;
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

    // Listeners are reset before the references are dropped. A widget that outlives the binding
    // then no longer calls viewClick or keeps the activity reachable through the listener's
    // captured target.
    ivLeftView.setOnClickListener(null);
    // Nulling each reference after its reset keeps this object from holding the widget alive.
    ivLeftView = null;
    radioUnThirdCompanyLayout.setOnClickListener(null);
    radioUnThirdCompanyLayout = null;
    radioThirdCompanyLayout.setOnClickListener(null);
    radioThirdCompanyLayout = null;
    selectDepartmentLayout.setOnClickListener(null);
    selectDepartmentLayout = null;
    hoistingPeopleView.setOnClickListener(null);
    hoistingPeopleView = null;
    commandPeopleView.setOnClickListener(null);
    commandPeopleView = null;
    guardianLayout.setOnClickListener(null);
    guardianLayout = null;
    hazardIdentificationLayout.setOnClickListener(null);
    hazardIdentificationLayout = null;
    safeMeasureSelectAllView.setOnClickListener(null);
    safeMeasureSelectAllView = null;
    multipleChooseView.setOnClickListener(null);
    multipleChooseView = null;
    templateValidSwitchView.setOnClickListener(null);
    templateValidSwitchView = null;
    selectTemplateLayout.setOnClickListener(null);
    selectTemplateLayout = null;
    // The three step buttons are detached the same way; btn_prepare_report never had a listener
    // from this class, so it does not appear here.
    preStepButtonView.setOnClickListener(null);
    preStepButtonView = null;
    saveDraftButtonView.setOnClickListener(null);
    saveDraftButtonView = null;
    submitButtonView.setOnClickListener(null);
    submitButtonView = null;
    filingApplicationButtonView.setOnClickListener(null);
    filingApplicationButtonView = null;
    auditLayout.setOnClickListener(null);
    auditLayout = null;
    verifyLayout.setOnClickListener(null);
    verifyLayout = null;
    educationLayout.setOnClickListener(null);
    educationLayout = null;
    hoistingLevelLayout.setOnClickListener(null);
    hoistingLevelLayout = null;
    workCheckCardLayout.setOnClickListener(null);
    workCheckCardLayout = null;
    safeDangerAnswerCardLayout.setOnClickListener(null);
    safeDangerAnswerCardLayout = null;
    relatedWorkLayout.setOnClickListener(null);
    relatedWorkLayout = null;
    riskFourPhotoLayout.setOnClickListener(null);
    riskFourPhotoLayout = null;
    protectArticleLayout.setOnClickListener(null);
    protectArticleLayout = null;
    auditMethodLayout.setOnClickListener(null);
    auditMethodLayout = null;
    auditMethodView.setOnClickListener(null);
    auditMethodView = null;
    workSafeAnalyseTabLayout.setOnClickListener(null);
    workSafeAnalyseTabLayout = null;
    workSafeAnalyseTabHintView.setOnClickListener(null);
    workSafeAnalyseTabHintView = null;
    // Detached here even though the activity never had a field for this widget; without this line
    // its listener would stay attached.
    safeMeasureChooseFatherView.setOnClickListener(null);
    safeMeasureChooseFatherView = null;
  }
}
