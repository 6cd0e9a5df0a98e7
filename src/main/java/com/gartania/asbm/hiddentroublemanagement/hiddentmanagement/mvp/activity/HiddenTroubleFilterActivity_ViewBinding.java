/*
 * Connects one hidden-trouble filter screen's widgets to fields of HiddenTroubleFilterActivity and
 * routes fifteen of them to the activity's single onClick method. The two-argument constructor
 * looks up every view ID under a root view, casts it to the field's widget type, and for clickable
 * IDs also keeps the raw View and attaches a debouncing listener. unbind() reverses this: it nulls
 * every activity field, then detaches each stored listener. The constructor must run on the UI
 * thread after the layout is inflated, and unbind() may run only once per binding instance.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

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
 * Holds the activity only between construction and unbind(), and relies on the activity exposing
 * non-private view fields of matching types plus an onClick(View) method that dispatches on the
 * clicked view's ID.
 */
public class HiddenTroubleFilterActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the "still bound" flag: unbind() reads it, throws if it is already null, then
   * clears it, so a second unbind() call fails instead of silently re-nulling fields.
   */
  private HiddenTroubleFilterActivity activity;

  /**
   * Each of these View fields keeps the untyped view that received a click listener, so unbind()
   * can detach the listener without going through the activity's typed field, which has already
   * been set to null by then.
   */
  private View ivLeftView;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  private View rlChoosePostView;

  private View rlReportView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvVerifyStartTimeView;

  private View tvVerifyEndTimeView;

  private View tvRectificationStartTimeView;

  private View tvRectificationEndTimeView;

  private View rlRelationDevicesView;

  private View rlRelationAreaView;

  private View rlMonitorAreaView;

  private View rlMonitorObjectView;

  /**
   * Uses the window's decor view as the search root, so IDs are resolved across the whole window.
   * The activity's content view must already be set; otherwise the first required lookup throws.
   */
  @UiThread
  public HiddenTroubleFilterActivity_ViewBinding(HiddenTroubleFilterActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  /**
   * Binding is all-or-nothing per ID: any missing view or wrong widget type throws
   * IllegalStateException, and fields bound before the failure stay assigned because nothing rolls
   * them back.
   */
  @UiThread
  public HiddenTroubleFilterActivity_ViewBinding(final HiddenTroubleFilterActivity target,
      View source) {
    // Stored first so the binding has its target before any lookup; if a lookup later throws, the
    // constructor never completes, so no binding instance exists on which unbind() could be
    // called.
    this.activity = target;

    // Reused scratch variable for every view that needs both a typed field and a click listener,
    // so each lookup happens once rather than once for the field and again for the listener.
    View view;
    // The description string only feeds the exception message, naming both the field and the
    // onClick method that depend on this ID, which makes a layout mismatch easy to trace.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks the type separately from the lookup, so an iv_left that exists but is not an
    // ImageView fails here with a type error instead of a missing-view error.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept for unbind(); clearing target.ivLeft alone would leave the listener, and through it the
    // activity, still attached to the view.
    ivLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread. The guard is shared by all such listeners, so
    // near-simultaneous taps on two of these views produce a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so onClick must tell sources apart by view
        // ID; all fifteen listeners in this constructor call this same method.
        target.onClick(clickedView);
      }
    });
    // Plain fields with no listener are bound with a single typed lookup and are not remembered
    // separately, because unbind() only has to null them on the activity.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Overdue content label and its RecyclerView are bound as a pair, and the check-range label
    // and list below follow the same pairing; adapters are left to the activity to set.
    target.tv_overdue_content = Utils.findRequiredViewAsType(source, R.id.tv_overdue_content, "field 'tv_overdue_content'", TextView.class);
    target.rv_overdue = Utils.findRequiredViewAsType(source, R.id.rv_overdue, "field 'rv_overdue'", RecyclerView.class);
    target.tv_check_range = Utils.findRequiredViewAsType(source, R.id.tv_check_range, "field 'tv_check_range'", TextView.class);
    target.rv_check_range = Utils.findRequiredViewAsType(source, R.id.rv_check_range, "field 'rv_check_range'", RecyclerView.class);
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    // Dialog list bound beside the dialog content text; both must exist in the same layout, since
    // lookups are not scoped to a separate dialog view.
    target.dialog_rv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialog_rv'", RecyclerView.class);
    // Cancel and confirm buttons of the in-layout dialog share the single onClick entry point with
    // the toolbar's left icon, so their IDs must be handled in that method's dispatch.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Same pattern as cancel: typed field, remembered raw view, debouncing listener; dropping any
    // one of the three steps for a new clickable ID breaks either the activity field, unbind(), or
    // click handling.
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Message, level, danger-type and risk lists are bound only as RecyclerView fields; the dialog
    // level list uses the dialog_ prefix yet is still looked up from the same root.
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", TextView.class);
    target.rv_message = Utils.findRequiredViewAsType(source, R.id.rv_message, "field 'rv_message'", RecyclerView.class);
    target.dialog_level = Utils.findRequiredViewAsType(source, R.id.dialog_level, "field 'dialog_level'", RecyclerView.class);
    target.rv_danger_type = Utils.findRequiredViewAsType(source, R.id.rv_danger_type, "field 'rv_danger_type'", RecyclerView.class);
    target.rv_dialog_risk = Utils.findRequiredViewAsType(source, R.id.rv_dialog_risk, "field 'rv_dialog_risk'", RecyclerView.class);
    // The container layout and its EditText are bound separately, so the activity can show or hide
    // the whole row while reading text from the inner field.
    target.rl_dialog_editText = Utils.findRequiredViewAsType(source, R.id.rl_dialog_editText, "field 'rl_dialog_editText'", RelativeLayout.class);
    target.tv_affiliation_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_risk_point, "field 'tv_affiliation_risk_point'", TextView.class);
    target.et_dialog_editText = Utils.findRequiredViewAsType(source, R.id.et_dialog_editText, "field 'et_dialog_editText'", EditText.class);
    target.tv_screening_object_des = Utils.findRequiredViewAsType(source, R.id.tv_screening_object_des, "field 'tv_screening_object_des'", TextView.class);
    target.rv_screening_object = Utils.findRequiredViewAsType(source, R.id.rv_screening_object, "field 'rv_screening_object'", RecyclerView.class);
    // The choose-post row is clickable as a whole RelativeLayout, while its text lives in
    // tv_choose_post bound next, so onClick receives the row, not the label.
    view = Utils.findRequiredView(source, R.id.rl_choose_post, "field 'rl_choose_post' and method 'onClick'");
    target.rl_choose_post = Utils.castView(view, R.id.rl_choose_post, "field 'rl_choose_post'", RelativeLayout.class);
    rlChoosePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound after the row's listener is attached; the order between lookups does not matter, since
    // each resolves independently against the same root.
    target.tv_choose_post = Utils.findRequiredViewAsType(source, R.id.tv_choose_post, "field 'tv_choose_post'", TextView.class);
    // Report row follows the choose-post pattern; its label tv_report is bound right after as a
    // plain field.
    view = Utils.findRequiredView(source, R.id.rl_report, "field 'rl_report' and method 'onClick'");
    target.rl_report = Utils.castView(view, R.id.rl_report, "field 'rl_report'", RelativeLayout.class);
    rlReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_report = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tv_report'", TextView.class);
    // Report name and report person each get a container and an EditText; they take no listener,
    // so any change tracking must be set up by the activity.
    target.rl_report_name = Utils.findRequiredViewAsType(source, R.id.rl_report_name, "field 'rl_report_name'", RelativeLayout.class);
    target.et_report_name = Utils.findRequiredViewAsType(source, R.id.et_report_name, "field 'et_report_name'", EditText.class);
    target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
    target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
    target.tv_attribution_risk_point_title = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point_title, "field 'tv_attribution_risk_point_title'", TextView.class);
    target.tv_analysis_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit_des, "field 'tv_analysis_unit_des'", TextView.class);
    target.rv_analysis_unit = Utils.findRequiredViewAsType(source, R.id.rv_analysis_unit, "field 'rv_analysis_unit'", RecyclerView.class);
    target.tv_major_hazard_title = Utils.findRequiredViewAsType(source, R.id.tv_major_hazard_title, "field 'tv_major_hazard_title'", TextView.class);
    target.rv_major_hazard = Utils.findRequiredViewAsType(source, R.id.rv_major_hazard, "field 'rv_major_hazard'", RecyclerView.class);
    target.tv_analysis_object_type_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_object_type_title, "field 'tv_analysis_object_type_title'", TextView.class);
    target.rv_analysis_object_type = Utils.findRequiredViewAsType(source, R.id.rv_analysis_object_type, "field 'rv_analysis_object_type'", RecyclerView.class);
    target.tv_risk_level_title = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_title, "field 'tv_risk_level_title'", TextView.class);
    target.rv_risk_level = Utils.findRequiredViewAsType(source, R.id.rv_risk_level, "field 'rv_risk_level'", RecyclerView.class);
    // Control-object input pairs a container with an EditText, as the report rows do; the
    // surrounding title and RecyclerView pairs carry the analysis-unit, hazard, object-type and
    // risk-level choices.
    target.rl_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.rl_analysis_object_control_object, "field 'rl_analysis_object_control_object'", RelativeLayout.class);
    target.et_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.et_analysis_object_control_object, "field 'et_analysis_object_control_object'", EditText.class);
    target.tv_big_risk_title = Utils.findRequiredViewAsType(source, R.id.tv_big_risk_title, "field 'tv_big_risk_title'", TextView.class);
    target.rv_big_risk = Utils.findRequiredViewAsType(source, R.id.rv_big_risk, "field 'rv_big_risk'", RecyclerView.class);
    target.tv_big_risk_level_title = Utils.findRequiredViewAsType(source, R.id.tv_big_risk_level_title, "field 'tv_big_risk_level_title'", TextView.class);
    target.rv_big_risk_level = Utils.findRequiredViewAsType(source, R.id.rv_big_risk_level, "field 'rv_big_risk_level'", RecyclerView.class);
    // Report time has a label and a container row, while the clickable parts are the separate
    // start and end time views bound next.
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.rl_report_time = Utils.findRequiredViewAsType(source, R.id.rl_report_time, "field 'rl_report_time'", RelativeLayout.class);
    // Start and end time views are TextViews that take clicks, so the activity's onClick must
    // react to these IDs, for example to pick a date, before a value appears.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // End time mirrors start time; both remembered views are detached in unbind() in the order
    // they were bound here.
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Verify time repeats the report-time layout: label, container, then clickable start and end
    // text views.
    target.tv_verify_time = Utils.findRequiredViewAsType(source, R.id.tv_verify_time, "field 'tv_verify_time'", TextView.class);
    target.rl_verify_time = Utils.findRequiredViewAsType(source, R.id.rl_verify_time, "field 'rl_verify_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_start_time, "field 'tv_verify_start_time' and method 'onClick'");
    target.tv_verify_start_time = Utils.castView(view, R.id.tv_verify_start_time, "field 'tv_verify_start_time'", TextView.class);
    tvVerifyStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify_end_time, "field 'tv_verify_end_time' and method 'onClick'");
    target.tv_verify_end_time = Utils.castView(view, R.id.tv_verify_end_time, "field 'tv_verify_end_time'", TextView.class);
    tvVerifyEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Rectification time is the third range with the same label, container and two clickable ends,
    // giving six clickable time fields in total.
    target.tv_rectification_time = Utils.findRequiredViewAsType(source, R.id.tv_rectification_time, "field 'tv_rectification_time'", TextView.class);
    target.rl_rectification_time = Utils.findRequiredViewAsType(source, R.id.rl_rectification_time, "field 'rl_rectification_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rectification_start_time, "field 'tv_rectification_start_time' and method 'onClick'");
    target.tv_rectification_start_time = Utils.castView(view, R.id.tv_rectification_start_time, "field 'tv_rectification_start_time'", TextView.class);
    tvRectificationStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rectification_end_time, "field 'tv_rectification_end_time' and method 'onClick'");
    target.tv_rectification_end_time = Utils.castView(view, R.id.tv_rectification_end_time, "field 'tv_rectification_end_time'", TextView.class);
    tvRectificationEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Relation-devices block binds a title and list as plain fields, then makes the whole row
    // clickable; tv_relation_device below is a different ID from tv_relation_devices.
    target.tv_relation_devices = Utils.findRequiredViewAsType(source, R.id.tv_relation_devices, "field 'tv_relation_devices'", TextView.class);
    target.rv_relation_devices = Utils.findRequiredViewAsType(source, R.id.rv_relation_devices, "field 'rv_relation_devices'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_relation_devices, "field 'rl_relation_devices' and method 'onClick'");
    target.rl_relation_devices = Utils.castView(view, R.id.rl_relation_devices, "field 'rl_relation_devices'", RelativeLayout.class);
    rlRelationDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Singular-named text inside the device row, distinct from the plural-named title above; both
    // must exist under their own IDs.
    target.tv_relation_device = Utils.findRequiredViewAsType(source, R.id.tv_relation_device, "field 'tv_relation_device'", TextView.class);
    target.tv_relation_area_title = Utils.findRequiredViewAsType(source, R.id.tv_relation_area_title, "field 'tv_relation_area_title'", TextView.class);
    target.rv_relation_area = Utils.findRequiredViewAsType(source, R.id.rv_relation_area, "field 'rv_relation_area'", RecyclerView.class);
    // Relation-area row follows the device row's pattern: title and list first, clickable row,
    // then its value text.
    view = Utils.findRequiredView(source, R.id.rl_relation_area, "field 'rl_relation_area' and method 'onClick'");
    target.rl_relation_area = Utils.castView(view, R.id.rl_relation_area, "field 'rl_relation_area'", RelativeLayout.class);
    rlRelationAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_relation_area = Utils.findRequiredViewAsType(source, R.id.tv_relation_area, "field 'tv_relation_area'", TextView.class);
    // Monitor area and monitor object rows are clickable rows with a value text each, and they are
    // the last two of the fifteen listener registrations.
    view = Utils.findRequiredView(source, R.id.rl_monitor_area, "field 'rl_monitor_area' and method 'onClick'");
    target.rl_monitor_area = Utils.castView(view, R.id.rl_monitor_area, "field 'rl_monitor_area'", RelativeLayout.class);
    rlMonitorAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_monitor_object, "field 'rl_monitor_object' and method 'onClick'");
    target.rl_monitor_object = Utils.castView(view, R.id.rl_monitor_object, "field 'rl_monitor_object'", RelativeLayout.class);
    rlMonitorObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Final plain bindings for the monitor object text and analysis-unit name row; they take no
    // listener, so unbind() only nulls them.
    target.tv_monitor_object = Utils.findRequiredViewAsType(source, R.id.tv_monitor_object, "field 'tv_monitor_object'", TextView.class);
    target.tv_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_analysis_unit_name, "field 'tv_analysis_unit_name'", TextView.class);
    target.rl_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.rl_analysis_unit_name, "field 'rl_analysis_unit_name'", RelativeLayout.class);
    target.et_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_analysis_unit_name, "field 'et_analysis_unit_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the null check so the check and the clearing act on one value.
    HiddenTroubleFilterActivity target = this.activity;
    // Calling unbind() twice, or after construction failed, ends here with an exception rather
    // than a NullPointerException deeper in the method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field nulling, so the binding drops its reference to the activity even if
    // a later step throws.
    this.activity = null;

    // Nulls every view field on the activity so views are not reachable through it once unbound;
    // code in the activity that touches these fields afterwards gets a NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_overdue_content = null;
    target.rv_overdue = null;
    target.tv_check_range = null;
    target.rv_check_range = null;
    target.tvDialogContent = null;
    target.dialog_rv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tv_message = null;
    target.rv_message = null;
    target.dialog_level = null;
    target.rv_danger_type = null;
    target.rv_dialog_risk = null;
    target.rl_dialog_editText = null;
    target.tv_affiliation_risk_point = null;
    target.et_dialog_editText = null;
    target.tv_screening_object_des = null;
    target.rv_screening_object = null;
    target.rl_choose_post = null;
    target.tv_choose_post = null;
    target.rl_report = null;
    target.tv_report = null;
    target.rl_report_name = null;
    target.et_report_name = null;
    target.rl_report_person = null;
    target.et_report_person = null;
    target.tv_attribution_risk_point_title = null;
    target.tv_analysis_unit_des = null;
    target.rv_analysis_unit = null;
    target.tv_major_hazard_title = null;
    target.rv_major_hazard = null;
    target.tv_analysis_object_type_title = null;
    target.rv_analysis_object_type = null;
    target.tv_risk_level_title = null;
    target.rv_risk_level = null;
    target.rl_analysis_object_control_object = null;
    target.et_analysis_object_control_object = null;
    target.tv_big_risk_title = null;
    target.rv_big_risk = null;
    target.tv_big_risk_level_title = null;
    target.rv_big_risk_level = null;
    target.tv_report_time = null;
    target.rl_report_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_verify_time = null;
    target.rl_verify_time = null;
    target.tv_verify_start_time = null;
    target.tv_verify_end_time = null;
    target.tv_rectification_time = null;
    target.rl_rectification_time = null;
    target.tv_rectification_start_time = null;
    target.tv_rectification_end_time = null;
    target.tv_relation_devices = null;
    target.rv_relation_devices = null;
    target.rl_relation_devices = null;
    target.tv_relation_device = null;
    target.tv_relation_area_title = null;
    target.rv_relation_area = null;
    target.rl_relation_area = null;
    target.tv_relation_area = null;
    target.rl_monitor_area = null;
    target.tv_monitor_area = null;
    target.rl_monitor_object = null;
    target.tv_monitor_object = null;
    target.tv_analysis_unit_name = null;
    target.rl_analysis_unit_name = null;
    target.et_analysis_unit_name = null;

    // Each listener captured the activity as target, so detaching it is what stops a view that
    // outlives this binding from keeping the activity reachable; each stored view is then dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    rlChoosePostView.setOnClickListener(null);
    rlChoosePostView = null;
    rlReportView.setOnClickListener(null);
    rlReportView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvVerifyStartTimeView.setOnClickListener(null);
    tvVerifyStartTimeView = null;
    tvVerifyEndTimeView.setOnClickListener(null);
    tvVerifyEndTimeView = null;
    tvRectificationStartTimeView.setOnClickListener(null);
    tvRectificationStartTimeView = null;
    tvRectificationEndTimeView.setOnClickListener(null);
    tvRectificationEndTimeView = null;
    rlRelationDevicesView.setOnClickListener(null);
    rlRelationDevicesView = null;
    rlRelationAreaView.setOnClickListener(null);
    rlRelationAreaView = null;
    rlMonitorAreaView.setOnClickListener(null);
    rlMonitorAreaView = null;
    // Last of the fifteen detach-and-clear pairs; a new clickable binding needs a matching pair
    // here, or its listener keeps holding the activity.
    rlMonitorObjectView.setOnClickListener(null);
    rlMonitorObjectView = null;
  }
}
