/*
 * Finds every view the check-record filter screen needs under one root view, stores each on a
 * field of the activity, and forwards clicks from eight of those views to the activity's single
 * onClick method. The constructor has to run once the activity's layout is in place, because each
 * lookup is required and fails outright if an id is missing or the view has the wrong type. unbind
 * undoes this: it clears every activity field, detaches the eight listeners, and forgets the
 * activity. A second unbind throws.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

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
 * Holds the bound activity plus its own reference to each clickable view, so it can detach those
 * views' listeners later.
 */
public class CheckRecordFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and its null check uses that
   * to detect a repeated call.
   */
  private CheckRecordFilterActivity target;

  /**
   * This field and the seven like it keep the clickable views apart from the activity's fields.
   * unbind clears the activity's fields before removing listeners, so only these references can
   * still reach the clicked views at that point.
   */
  private View viewIvLeft;

  private View viewRlMeasuresManager;

  private View viewRlResponseDepartment;

  private View viewRlResponsePeople;

  private View viewRlRelationDevices;

  private View viewRlReportPeople;

  private View viewTvDialogReset;

  private View viewTvDialogSure;

  @UiThread
  public CheckRecordFilterActivity_ViewBinding(CheckRecordFilterActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's view tree
    // can be found. getWindow() needs the activity to have a window, so call this only after the
    // layout is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it to forward clicks.
   */
  @UiThread
  public CheckRecordFilterActivity_ViewBinding(final CheckRecordFilterActivity target,
      View source) {
    this.target = target;

    // Scratch variable, reused for each clickable view. It holds the raw view just long enough to
    // cast it, store it, and attach a listener.
    View view;
    // Clickable views are bound in two steps, find then cast, because the uncast view is needed
    // for the stored reference and the listener. The quoted description is only used to build the
    // exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeated taps before they reach doClick. Holding a fast
    // double tap on the back icon therefore does not call onClick twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same onClick with the tapped view. The activity has to tell
        // them apart by that view, for example by its id.
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call and kept only on the activity.
    // unbind clears them but has no listener to remove.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_task_class = Utils.findRequiredViewAsType(source, R.id.tv_task_class, "field 'tv_task_class'", TextView.class);
    // The RecyclerViews are only looked up here. Their adapters and layout managers are not set in
    // this class.
    target.rv_task_class = Utils.findRequiredViewAsType(source, R.id.rv_task_class, "field 'rv_task_class'", RecyclerView.class);
    target.tv_special_inspection_task_status = Utils.findRequiredViewAsType(source, R.id.tv_special_inspection_task_status, "field 'tv_special_inspection_task_status'", TextView.class);
    target.rv_special_inspection_task_status = Utils.findRequiredViewAsType(source, R.id.rv_special_inspection_task_status, "field 'rv_special_inspection_task_status'", RecyclerView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.tv_report_method = Utils.findRequiredViewAsType(source, R.id.tv_report_method, "field 'tv_report_method'", TextView.class);
    target.rv_report_method = Utils.findRequiredViewAsType(source, R.id.rv_report_method, "field 'rv_report_method'", RecyclerView.class);
    target.tv_is_check = Utils.findRequiredViewAsType(source, R.id.tv_is_check, "field 'tv_is_check'", TextView.class);
    target.rv_is_check = Utils.findRequiredViewAsType(source, R.id.rv_is_check, "field 'rv_is_check'", RecyclerView.class);
    target.tv_ascription_risk_point = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_point, "field 'tv_ascription_risk_point'", TextView.class);
    target.rv_ascription_risk_point = Utils.findRequiredViewAsType(source, R.id.rv_ascription_risk_point, "field 'rv_ascription_risk_point'", RecyclerView.class);
    target.tv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_analysis_unit, "field 'tv_ascription_risk_analysis_unit'", TextView.class);
    target.rv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.rv_ascription_risk_analysis_unit, "field 'rv_ascription_risk_analysis_unit'", RecyclerView.class);
    // First clickable row after the back icon. Its click goes to the same onClick as every other
    // bound click.
    view = Utils.findRequiredView(source, R.id.rl_measures_manager, "field 'rl_measures_manager' and method 'onClick'");
    target.rl_measures_manager = Utils.castView(view, R.id.rl_measures_manager, "field 'rl_measures_manager'", RelativeLayout.class);
    viewRlMeasuresManager = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_measures_manager_des = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager_des, "field 'tv_measures_manager_des'", TextView.class);
    target.tv_measures_manager = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager, "field 'tv_measures_manager'", TextView.class);
    target.rv_risk_check = Utils.findRequiredViewAsType(source, R.id.rv_risk_check, "field 'rv_risk_check'", RecyclerView.class);
    target.rv_level = Utils.findRequiredViewAsType(source, R.id.rv_level, "field 'rv_level'", RecyclerView.class);
    // Department row. It is clickable, while the two text views after it are plain fields, so a
    // tap anywhere on the row reaches onClick.
    view = Utils.findRequiredView(source, R.id.rl_response_department, "field 'rl_response_department' and method 'onClick'");
    target.rl_response_department = Utils.castView(view, R.id.rl_response_department, "field 'rl_response_department'", RelativeLayout.class);
    viewRlResponseDepartment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_response_department_hint = Utils.findRequiredViewAsType(source, R.id.tv_response_department_hint, "field 'tv_response_department_hint'", TextView.class);
    target.tv_response_department = Utils.findRequiredViewAsType(source, R.id.tv_response_department, "field 'tv_response_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_response_people, "field 'rl_response_people' and method 'onClick'");
    target.rl_response_people = Utils.castView(view, R.id.rl_response_people, "field 'rl_response_people'", RelativeLayout.class);
    viewRlResponsePeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_response_people_hint = Utils.findRequiredViewAsType(source, R.id.tv_response_people_hint, "field 'tv_response_people_hint'", TextView.class);
    target.tv_response_people = Utils.findRequiredViewAsType(source, R.id.tv_response_people, "field 'tv_response_people'", TextView.class);
    // rl_report_person is bound without a listener. It is a separate id from rl_report_people,
    // which gets a click listener further down, so the two fields must not be swapped.
    target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
    target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
    target.tv_relation_devices = Utils.findRequiredViewAsType(source, R.id.tv_relation_devices, "field 'tv_relation_devices'", TextView.class);
    target.rv_relation_devices = Utils.findRequiredViewAsType(source, R.id.rv_relation_devices, "field 'rv_relation_devices'", RecyclerView.class);
    // Here the RecyclerView and label for this group are bound before the clickable row. Binding
    // order does not matter, because every lookup only reads the already-built tree.
    view = Utils.findRequiredView(source, R.id.rl_relation_devices, "field 'rl_relation_devices' and method 'onClick'");
    target.rl_relation_devices = Utils.castView(view, R.id.rl_relation_devices, "field 'rl_relation_devices'", RelativeLayout.class);
    viewRlRelationDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_relation_device = Utils.findRequiredViewAsType(source, R.id.tv_relation_device, "field 'tv_relation_device'", TextView.class);
    target.rl_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.rl_ascription_risk_analysis_unit_name, "field 'rl_ascription_risk_analysis_unit_name'", RelativeLayout.class);
    target.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
    target.rl_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.rl_analysis_object_control_object, "field 'rl_analysis_object_control_object'", RelativeLayout.class);
    target.et_analysis_object_control_object = Utils.findRequiredViewAsType(source, R.id.et_analysis_object_control_object, "field 'et_analysis_object_control_object'", EditText.class);
    target.rl_inspection_name = Utils.findRequiredViewAsType(source, R.id.rl_inspection_name, "field 'rl_inspection_name'", RelativeLayout.class);
    target.et_inspection_name = Utils.findRequiredViewAsType(source, R.id.et_inspection_name, "field 'et_inspection_name'", EditText.class);
    // Clickable report-people row. It is the sixth view routed to onClick.
    view = Utils.findRequiredView(source, R.id.rl_report_people, "field 'rl_report_people' and method 'onClick'");
    target.rl_report_people = Utils.castView(view, R.id.rl_report_people, "field 'rl_report_people'", RelativeLayout.class);
    viewRlReportPeople = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_report_people = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tv_report_people'", TextView.class);
    target.tv_stop_check_title = Utils.findRequiredViewAsType(source, R.id.tv_stop_check_title, "field 'tv_stop_check_title'", TextView.class);
    target.rv_stop_check = Utils.findRequiredViewAsType(source, R.id.rv_stop_check, "field 'rv_stop_check'", RecyclerView.class);
    target.tv_major_hazard_title = Utils.findRequiredViewAsType(source, R.id.tv_major_hazard_title, "field 'tv_major_hazard_title'", TextView.class);
    target.rv_major_hazard = Utils.findRequiredViewAsType(source, R.id.rv_major_hazard, "field 'rv_major_hazard'", RecyclerView.class);
    target.tv_analysis_object_type_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_object_type_title, "field 'tv_analysis_object_type_title'", TextView.class);
    target.rv_analysis_object_type = Utils.findRequiredViewAsType(source, R.id.rv_analysis_object_type, "field 'rv_analysis_object_type'", RecyclerView.class);
    target.tv_risk_level_title = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_title, "field 'tv_risk_level_title'", TextView.class);
    target.rv_risk_level = Utils.findRequiredViewAsType(source, R.id.rv_risk_level, "field 'rv_risk_level'", RecyclerView.class);
    target.tv_supplement_inspection = Utils.findRequiredViewAsType(source, R.id.tv_supplement_inspection, "field 'tv_supplement_inspection'", TextView.class);
    target.rv_supplement_inspection = Utils.findRequiredViewAsType(source, R.id.rv_supplement_inspection, "field 'rv_supplement_inspection'", RecyclerView.class);
    // The dialog's reset action is a TextView used as a button and shares onClick with the rows
    // above.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    viewTvDialogReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Confirm action, the last of the eight clickable views. Its listener, like the others, holds
    // the activity until unbind removes it.
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local first, so the field can be cleared while the activity's views
    // are still reachable through the local.
    CheckRecordFilterActivity target = this.target;
    // The field is null only after an earlier unbind. A second call therefore fails fast with
    // IllegalStateException instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a repeat call hits the check above even if something below
    // throws.
    this.target = null;

    // Setting each field to null drops the activity's hold on the view tree. Any activity code
    // that reads these fields after unbind sees null and must check for it.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_task_class = null;
    target.rv_task_class = null;
    target.tv_special_inspection_task_status = null;
    target.rv_special_inspection_task_status = null;
    target.rv_data = null;
    target.tv_report_method = null;
    target.rv_report_method = null;
    target.tv_is_check = null;
    target.rv_is_check = null;
    target.tv_ascription_risk_point = null;
    target.rv_ascription_risk_point = null;
    target.tv_ascription_risk_analysis_unit = null;
    target.rv_ascription_risk_analysis_unit = null;
    target.rl_measures_manager = null;
    target.tv_measures_manager_des = null;
    target.tv_measures_manager = null;
    target.rv_risk_check = null;
    target.rv_level = null;
    target.rl_response_department = null;
    target.tv_response_department_hint = null;
    target.tv_response_department = null;
    target.rl_response_people = null;
    target.tv_response_people_hint = null;
    target.tv_response_people = null;
    target.rl_report_person = null;
    target.et_report_person = null;
    target.tv_relation_devices = null;
    target.rv_relation_devices = null;
    target.rl_relation_devices = null;
    target.tv_relation_device = null;
    target.rl_ascription_risk_analysis_unit_name = null;
    target.et_ascription_risk_analysis_unit_name = null;
    target.rl_analysis_object_control_object = null;
    target.et_analysis_object_control_object = null;
    target.rl_inspection_name = null;
    target.et_inspection_name = null;
    target.rl_report_people = null;
    target.tv_report_people = null;
    target.tv_stop_check_title = null;
    target.rv_stop_check = null;
    target.tv_major_hazard_title = null;
    target.rv_major_hazard = null;
    target.tv_analysis_object_type_title = null;
    target.rv_analysis_object_type = null;
    target.tv_risk_level_title = null;
    target.rv_risk_level = null;
    target.tv_supplement_inspection = null;
    target.rv_supplement_inspection = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the views
    // stop referencing it. This goes through the stored views because the activity's matching
    // fields were already cleared above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlMeasuresManager.setOnClickListener(null);
    viewRlMeasuresManager = null;
    viewRlResponseDepartment.setOnClickListener(null);
    viewRlResponseDepartment = null;
    viewRlResponsePeople.setOnClickListener(null);
    viewRlResponsePeople = null;
    viewRlRelationDevices.setOnClickListener(null);
    viewRlRelationDevices = null;
    viewRlReportPeople.setOnClickListener(null);
    viewRlReportPeople = null;
    viewTvDialogReset.setOnClickListener(null);
    viewTvDialogReset = null;
    viewTvDialogSure.setOnClickListener(null);
    // After this line the binding references nothing. Only the state check remains, so any later
    // unbind call throws.
    viewTvDialogSure = null;
  }
}
