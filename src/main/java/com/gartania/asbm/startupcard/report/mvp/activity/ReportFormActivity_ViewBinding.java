/*
 * Binds the views of a report-form layout to fields on a ReportFormActivity, routes taps on
 * fourteen of those views to the activity's viewClick method, and later undoes both. The
 * constructor looks up each view by resource id under a source view (by default the window's decor
 * view). It checks the view's widget type and assigns it to the matching activity field. For each
 * clickable view it also attaches a listener and keeps its own reference. unbind may run only once
 * after a successful construction: it clears the target, nulls every activity field it filled and
 * then detaches each listener through those kept references.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;

/**
 * Holds the bound activity plus a private reference to each of the fourteen views that received a
 * click listener, so those listeners can still be removed after the activity's own fields are
 * nulled.
 */
public class ReportFormActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and set to null by unbind; unbind uses that null to detect a
   * second call.
   */
  private ReportFormActivity target;

  /**
   * Needed because unbind nulls the activity's ivLeft field before it removes listeners, so this
   * copy is the only remaining handle on the view. The other view fields below play the same role
   * for their views.
   */
  private View viewIvLeft;

  private View viewIvWorkAddressHint;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewLlType;

  private View viewLlReportDate;

  private View viewLlWorkAddress;

  private View viewLlWorkTools;

  private View viewLlRadioThirdCompany;

  private View viewLlRadioUnThirdCompany;

  private View viewLlSelectDepartment;

  private View viewLlWorkReporter;

  /**
   * Uses the window's decor view as the lookup root, so the activity's layout must already be
   * attached; otherwise the first required lookup below throws.
   */
  @UiThread
  public ReportFormActivity_ViewBinding(ReportFormActivity target) {
    // Delegates to the two-argument constructor, which does all the binding work.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order; if any lookup or cast throws, the fields assigned before that point
   * stay set and no Unbinder is returned to undo them.
   */
  @UiThread
  public ReportFormActivity_ViewBinding(final ReportFormActivity target, View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each must be stored into
    // its own view field before the next lookup overwrites it.
    View view;
    // findRequiredView throws IllegalStateException if the id is absent under source. The
    // description string is used only to build that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView throws IllegalStateException when the found view is not an ImageView, so a layout
    // change to another widget type fails here rather than later in the activity.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so unbind can clear this listener after target.ivLeft has been nulled.
    viewIvLeft = view;
    // DebouncingOnClickListener forwards a click to doClick and then drops further clicks on any
    // view using this listener type until a re-enable it posts to the main thread has run. That
    // way one fast double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fourteen listeners call the same viewClick, so the passed view is the only thing
        // that tells the activity which control was tapped.
        target.viewClick(v);
      }
    });
    // findRequiredViewAsType does the lookup and the type check in one call; no listener is
    // attached, so no separate reference is kept and unbind only nulls the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Field names follow the layout ids as they stand; every one of these ids must exist in the
    // layout, since none is looked up as optional.
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_address_des = Utils.findRequiredViewAsType(source, R.id.tv_address_des, "field 'tv_address_des'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The address hint image gets its own click handling, separate from the work address row bound
    // further down.
    view = Utils.findRequiredView(source, R.id.iv_work_address_hint, "field 'iv_work_address_hint' and method 'viewClick'");
    target.iv_work_address_hint = Utils.castView(view, R.id.iv_work_address_hint, "field 'iv_work_address_hint'", ImageView.class);
    viewIvWorkAddressHint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_address_date = Utils.findRequiredViewAsType(source, R.id.iv_address_date, "field 'iv_address_date'", ImageView.class);
    target.tv_content_des = Utils.findRequiredViewAsType(source, R.id.tv_content_des, "field 'tv_content_des'", TextView.class);
    // Only the field is assigned here; any text the EditText shows comes from the layout or from
    // the activity.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_tools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'tv_tools'", TextView.class);
    target.iv_tools = Utils.findRequiredViewAsType(source, R.id.iv_tools, "field 'iv_tools'", ImageView.class);
    target.tv_report_date = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
    target.iv_report_date = Utils.findRequiredViewAsType(source, R.id.iv_report_date, "field 'iv_report_date'", ImageView.class);
    target.tv_reporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tv_reporter'", TextView.class);
    target.iv_reporter = Utils.findRequiredViewAsType(source, R.id.iv_reporter, "field 'iv_reporter'", ImageView.class);
    // The previous-step button shares viewClick with the next-step button below, so the activity
    // has to tell the two apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This group and its children are bound for display only; no listener is attached to any of
    // them, so taps inside it are not routed to viewClick by this class.
    target.ll_work_safe_analyse_tab = Utils.findRequiredViewAsType(source, R.id.ll_work_safe_analyse_tab, "field 'll_work_safe_analyse_tab'", LinearLayout.class);
    target.tv_work_safe_analyse_tab_des_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_des_tag, "field 'tv_work_safe_analyse_tab_des_tag'", TextView.class);
    target.tv_work_safe_analyse_tab = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab, "field 'tv_work_safe_analyse_tab'", TextView.class);
    target.iv_work_safe_analyse_tab_hint = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_hint, "field 'iv_work_safe_analyse_tab_hint'", ImageView.class);
    target.tv_work_safe_analyse_tab_select = Utils.findRequiredViewAsType(source, R.id.tv_work_safe_analyse_tab_select, "field 'tv_work_safe_analyse_tab_select'", TextView.class);
    target.iv_work_safe_analyse_tab_method = Utils.findRequiredViewAsType(source, R.id.iv_work_safe_analyse_tab_method, "field 'iv_work_safe_analyse_tab_method'", ImageView.class);
    target.ll_work_time = Utils.findRequiredViewAsType(source, R.id.ll_work_time, "field 'll_work_time'", LinearLayout.class);
    target.tv_work_time_des = Utils.findRequiredViewAsType(source, R.id.tv_work_time_des, "field 'tv_work_time_des'", TextView.class);
    // The start time text view is itself clickable, unlike the tv_work_time_des label bound just
    // above.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The end time view gets a separate listener, so viewClick receives either the start view or
    // the end view and must handle both.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The listener sits on the whole type row, while tv_type and iv_type inside it are bound
    // without listeners.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'viewClick'");
    target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    viewLlType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    target.ll_work_class = Utils.findRequiredViewAsType(source, R.id.ll_work_class, "field 'll_work_class'", LinearLayout.class);
    target.ll_work_class_des = Utils.findRequiredViewAsType(source, R.id.ll_work_class_des, "field 'll_work_class_des'", LinearLayout.class);
    target.tv_work_class_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_class_tag, "field 'tv_work_class_tag'", TextView.class);
    target.tv_work_class_des = Utils.findRequiredViewAsType(source, R.id.tv_work_class_des, "field 'tv_work_class_des'", TextView.class);
    target.iv_work_class = Utils.findRequiredViewAsType(source, R.id.iv_work_class, "field 'iv_work_class'", ImageView.class);
    // castView and findRequiredViewAsType compare against the exact class given, so the layout
    // must declare this view as NiceSpinner or one of its subclasses.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    target.ll_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.ll_overhaul_device_name, "field 'll_overhaul_device_name'", LinearLayout.class);
    target.et_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.et_overhaul_device_name, "field 'et_overhaul_device_name'", EditText.class);
    target.ll_work_name = Utils.findRequiredViewAsType(source, R.id.ll_work_name, "field 'll_work_name'", LinearLayout.class);
    target.et_work_name = Utils.findRequiredViewAsType(source, R.id.et_work_name, "field 'et_work_name'", EditText.class);
    // Report date taps are caught on the row container rather than on tv_report_date or
    // iv_report_date, which were bound earlier without listeners.
    view = Utils.findRequiredView(source, R.id.ll_report_date, "field 'll_report_date' and method 'viewClick'");
    target.ll_report_date = Utils.castView(view, R.id.ll_report_date, "field 'll_report_date'", LinearLayout.class);
    viewLlReportDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Work address row: tapping anywhere in it calls viewClick with this LinearLayout as the view.
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'll_work_address' and method 'viewClick'");
    target.ll_work_address = Utils.castView(view, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
    viewLlWorkAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
    // Tools row handled the same way: the row is clickable, while tv_tools and iv_tools stay plain
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_work_tools, "field 'll_work_tools' and method 'viewClick'");
    target.ll_work_tools = Utils.castView(view, R.id.ll_work_tools, "field 'll_work_tools'", LinearLayout.class);
    viewLlWorkTools = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_father_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_father_accept_unit, "field 'll_father_accept_unit'", LinearLayout.class);
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    // The row containing the third-company indicator gets the listener; the radio_third_company
    // ImageView bound next has none, so a tap on the row reaches viewClick.
    view = Utils.findRequiredView(source, R.id.ll_radio_third_company, "field 'll_radio_third_company' and method 'viewClick'");
    target.ll_radio_third_company = Utils.castView(view, R.id.ll_radio_third_company, "field 'll_radio_third_company'", LinearLayout.class);
    viewLlRadioThirdCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.radio_third_company = Utils.findRequiredViewAsType(source, R.id.radio_third_company, "field 'radio_third_company'", ImageView.class);
    // Mirror of the third-company row; each option row has its own listener, and the shown code
    // ties no selection state between them.
    view = Utils.findRequiredView(source, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company' and method 'viewClick'");
    target.ll_radio_un_third_company = Utils.castView(view, R.id.ll_radio_un_third_company, "field 'll_radio_un_third_company'", LinearLayout.class);
    viewLlRadioUnThirdCompany = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.radio_un_third_company = Utils.findRequiredViewAsType(source, R.id.radio_un_third_company, "field 'radio_un_third_company'", ImageView.class);
    // The department row is clickable; its text and icon children bound just after are plain
    // fields.
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'll_select_department' and method 'viewClick'");
    target.ll_select_department = Utils.castView(view, R.id.ll_select_department, "field 'll_select_department'", LinearLayout.class);
    viewLlSelectDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_application_department = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tv_application_department'", TextView.class);
    target.iv_application_department = Utils.findRequiredViewAsType(source, R.id.iv_application_department, "field 'iv_application_department'", ImageView.class);
    target.ll_apply_people = Utils.findRequiredViewAsType(source, R.id.ll_apply_people, "field 'll_apply_people'", LinearLayout.class);
    target.et_apply_people = Utils.findRequiredViewAsType(source, R.id.et_apply_people, "field 'et_apply_people'", EditText.class);
    target.iv_apply_people = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'iv_apply_people'", ImageView.class);
    // Last clickable view; its reference is the final one released at the end of unbind.
    view = Utils.findRequiredView(source, R.id.ll_work_reporter, "field 'll_work_reporter' and method 'viewClick'");
    target.ll_work_reporter = Utils.castView(view, R.id.ll_work_reporter, "field 'll_work_reporter'", LinearLayout.class);
    viewLlWorkReporter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local because the field is cleared on the next line while the activity is still
    // needed below.
    ReportFormActivity target = this.target;
    // A second call, or a call after target was otherwise cleared, fails here before touching any
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so a repeat call is rejected even if a later step throws.
    this.target = null;

    // After this block every view field on the activity is null, so activity code that reads them
    // after unbind gets a NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_company_name = null;
    target.tv_address_des = null;
    target.tv_address = null;
    target.iv_work_address_hint = null;
    target.iv_address_date = null;
    target.tv_content_des = null;
    target.et_content = null;
    target.tv_tools = null;
    target.iv_tools = null;
    target.tv_report_date = null;
    target.iv_report_date = null;
    target.tv_reporter = null;
    target.iv_reporter = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.ll_work_safe_analyse_tab = null;
    target.tv_work_safe_analyse_tab_des_tag = null;
    target.tv_work_safe_analyse_tab = null;
    target.iv_work_safe_analyse_tab_hint = null;
    target.tv_work_safe_analyse_tab_select = null;
    target.iv_work_safe_analyse_tab_method = null;
    target.ll_work_time = null;
    target.tv_work_time_des = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_type = null;
    target.tv_type = null;
    target.iv_type = null;
    target.ll_work_class = null;
    target.ll_work_class_des = null;
    target.tv_work_class_tag = null;
    target.tv_work_class_des = null;
    target.iv_work_class = null;
    target.spinner = null;
    target.ll_overhaul_device_name = null;
    target.et_overhaul_device_name = null;
    target.ll_work_name = null;
    target.et_work_name = null;
    target.ll_report_date = null;
    target.ll_work_address = null;
    target.ll_work_content = null;
    target.ll_work_tools = null;
    target.ll_father_accept_unit = null;
    target.ll_accept_unit = null;
    target.ll_radio_third_company = null;
    target.radio_third_company = null;
    target.ll_radio_un_third_company = null;
    target.radio_un_third_company = null;
    target.ll_select_department = null;
    target.tv_application_department = null;
    target.iv_application_department = null;
    target.ll_apply_people = null;
    target.et_apply_people = null;
    target.iv_apply_people = null;
    target.ll_work_reporter = null;

    // Listeners are removed through the kept references because the activity fields were nulled
    // above. Each listener holds the activity, so detaching it drops the view's link back to it.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvWorkAddressHint.setOnClickListener(null);
    viewIvWorkAddressHint = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewLlType.setOnClickListener(null);
    viewLlType = null;
    viewLlReportDate.setOnClickListener(null);
    viewLlReportDate = null;
    viewLlWorkAddress.setOnClickListener(null);
    viewLlWorkAddress = null;
    viewLlWorkTools.setOnClickListener(null);
    viewLlWorkTools = null;
    viewLlRadioThirdCompany.setOnClickListener(null);
    viewLlRadioThirdCompany = null;
    viewLlRadioUnThirdCompany.setOnClickListener(null);
    viewLlRadioUnThirdCompany = null;
    viewLlSelectDepartment.setOnClickListener(null);
    viewLlSelectDepartment = null;
    viewLlWorkReporter.setOnClickListener(null);
    // Once this runs, every reference this binding held is null. The object cannot be bound again;
    // a new binding has to be constructed.
    viewLlWorkReporter = null;
  }
}
