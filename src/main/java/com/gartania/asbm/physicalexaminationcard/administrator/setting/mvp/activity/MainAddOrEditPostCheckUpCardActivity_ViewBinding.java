/*
 * Finds the post check-up card add/edit screen's views by resource id, stores each in a matching
 * field of the activity, and wires click handling on eight of them, all routed to the activity's
 * single viewClick method. The two-argument constructor does all the binding on the UI thread,
 * after the layout exists. A missing id or a view of the wrong type stops it with an exception.
 * The eight clickable views are also kept here so unbind can later detach their listeners. unbind
 * clears the activity's view fields and those listeners, and works once per instance.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;

/**
 * Implements the Unbinder contract, so the activity can hold this object as an Unbinder and
 * release every binding with one call to unbind when its views go away.
 */
public class MainAddOrEditPostCheckUpCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It stays non-null from construction until unbind, and
   * unbind uses a null value here to reject a second call.
   */
  private MainAddOrEditPostCheckUpCardActivity target;

  /**
   * Keeps the clickable view for the left image so unbind can remove its listener. The activity's
   * own ivLeft field is nulled separately, so these private copies are the only route back to the
   * listener hosts after that.
   */
  private View ivLeftView;

  /**
   * Holds the right-hand text view for listener removal. The right image bound next to it gets no
   * click handler and has no matching field here.
   */
  private View tvRightView;

  /**
   * Holds the card-type row so unbind can detach the click listener set on it.
   */
  private View llCheckCardTypeView;

  private View llSelectCycleView;

  private View llWorkTypeView;

  private View ivEnableView;

  private View btnPreStepView;

  private View btnNextStepView;

  /**
   * Convenience constructor for binding to an activity that has already set its content view. It
   * searches the window's decor view, so it finds every view in the window, not just those under
   * the content frame.
   */
  @UiThread
  public MainAddOrEditPostCheckUpCardActivity_ViewBinding(
          MainAddOrEditPostCheckUpCardActivity target) {
    // Delegates to the constructor that does the work. If it is called before the window has
    // content, the required-view lookups below fail at once rather than leaving fields null.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all lookups and listener wiring. source is the root searched for each id. The target's
   * fields must be reachable from this package, because they are assigned directly.
   */
  @UiThread
  public MainAddOrEditPostCheckUpCardActivity_ViewBinding(
          final MainAddOrEditPostCheckUpCardActivity target, View source) {
    // Set before any lookup so the binding counts as active. unbind relies on this to tell a live
    // binding from a cleared one.
    this.target = target;

    // One local reused for every view that needs both a field and a listener, so each such view is
    // looked up only once.
    View view;
    // findRequiredView throws an IllegalStateException when the id is absent from source. The
    // description string names both the field and the method, so the message points to what needs
    // that id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against ImageView and fails with the field's description if
    // the layout puts another widget type under this id.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Stored before the listener is attached so unbind can reach the same object that holds it.
    ivLeftView = view;
    // Each clickable view gets its own debouncing listener. Those listeners share one enabled
    // flag, so after a click is accepted, clicks on any of the eight views are dropped until the
    // main thread runs the re-enable step it posts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's viewClick receives the clicked View and must tell the eight sources apart
        // itself, for example by comparing v.getId() with the ids bound here.
        target.viewClick(v);
      }
    });
    // Plain field binding with no listener: find and type-check in one call. It fails the same way
    // as the pair above on a missing id or a wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Same pattern as the left image: tv_right is both stored on the activity and given a click
    // handler.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // These three views are looked up only to be stored. Any interaction with them, such as
    // reading the EditText, is up to the activity.
    target.ll_check_card_name = Utils.findRequiredViewAsType(source, R.id.ll_check_card_name, "field 'll_check_card_name'", LinearLayout.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
    target.et_check_card_name = Utils.findRequiredViewAsType(source, R.id.et_check_card_name, "field 'et_check_card_name'", EditText.class);
    // The card-type row is made clickable as a whole, so a tap anywhere in the LinearLayout
    // reaches viewClick with this row as v.
    view = Utils.findRequiredView(source, R.id.ll_check_card_type, "field 'll_check_card_type' and method 'viewClick'");
    target.ll_check_card_type = Utils.castView(view, R.id.ll_check_card_type, "field 'll_check_card_type'", LinearLayout.class);
    llCheckCardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Description, value and icon views of the card-type row are stored without listeners, so taps
    // on them reach viewClick through the clickable parent row, not directly.
    target.tv_check_card_type_des = Utils.findRequiredViewAsType(source, R.id.tv_check_card_type_des, "field 'tv_check_card_type_des'", TextView.class);
    target.tv_check_card_type = Utils.findRequiredViewAsType(source, R.id.tv_check_card_type, "field 'tv_check_card_type'", TextView.class);
    target.iv_check_card_type = Utils.findRequiredViewAsType(source, R.id.iv_check_card_type, "field 'iv_check_card_type'", ImageView.class);
    target.ll_belong_to_inspection = Utils.findRequiredViewAsType(source, R.id.ll_belong_to_inspection, "field 'll_belong_to_inspection'", LinearLayout.class);
    target.tv_belong_to_inspection = Utils.findRequiredViewAsType(source, R.id.tv_belong_to_inspection, "field 'tv_belong_to_inspection'", TextView.class);
    target.ll_belong_to_inspection_point = Utils.findRequiredViewAsType(source, R.id.ll_belong_to_inspection_point, "field 'll_belong_to_inspection_point'", LinearLayout.class);
    target.tv_belong_to_inspection_point = Utils.findRequiredViewAsType(source, R.id.tv_belong_to_inspection_point, "field 'tv_belong_to_inspection_point'", TextView.class);
    target.ll_manager_object = Utils.findRequiredViewAsType(source, R.id.ll_manager_object, "field 'll_manager_object'", LinearLayout.class);
    target.tv_mananger_object_des = Utils.findRequiredViewAsType(source, R.id.tv_mananger_object_des, "field 'tv_mananger_object_des'", TextView.class);
    target.tv_manager_object = Utils.findRequiredViewAsType(source, R.id.tv_manager_object, "field 'tv_manager_object'", TextView.class);
    target.iv_manager_object = Utils.findRequiredViewAsType(source, R.id.iv_manager_object, "field 'iv_manager_object'", ImageView.class);
    // The cycle-selection row is the fourth clickable view, handled like the card-type row.
    view = Utils.findRequiredView(source, R.id.ll_select_cycle, "field 'll_select_cycle' and method 'viewClick'");
    target.ll_select_cycle = Utils.castView(view, R.id.ll_select_cycle, "field 'll_select_cycle'", LinearLayout.class);
    llSelectCycleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_cycle_show_des = Utils.findRequiredViewAsType(source, R.id.tv_cycle_show_des, "field 'tv_cycle_show_des'", TextView.class);
    target.tv_cycle_show = Utils.findRequiredViewAsType(source, R.id.tv_cycle_show, "field 'tv_cycle_show'", TextView.class);
    target.iv_arrow_cycle_show = Utils.findRequiredViewAsType(source, R.id.iv_arrow_cycle_show, "field 'iv_arrow_cycle_show'", ImageView.class);
    // The work-type row is the fifth clickable view and routes to viewClick in the same way.
    view = Utils.findRequiredView(source, R.id.ll_work_type, "field 'll_work_type' and method 'viewClick'");
    target.ll_work_type = Utils.castView(view, R.id.ll_work_type, "field 'll_work_type'", LinearLayout.class);
    llWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_work_type_des = Utils.findRequiredViewAsType(source, R.id.tv_work_type_des, "field 'tv_work_type_des'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.iv_work_type = Utils.findRequiredViewAsType(source, R.id.iv_work_type, "field 'iv_work_type'", ImageView.class);
    // iv_enable is the sixth clickable view. Its enabled state, if any, is kept by the activity,
    // not by this binder.
    view = Utils.findRequiredView(source, R.id.iv_enable, "field 'iv_enable' and method 'viewClick'");
    target.iv_enable = Utils.castView(view, R.id.iv_enable, "field 'iv_enable'", ImageView.class);
    ivEnableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // RecyclerView comes from androidx, so the layout must use that class under rv_view or
    // castView fails.
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_edit_layout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'll_edit_layout'", LinearLayout.class);
    target.ll_edit_time = Utils.findRequiredViewAsType(source, R.id.ll_edit_time, "field 'll_edit_time'", LinearLayout.class);
    target.tv_edit_time = Utils.findRequiredViewAsType(source, R.id.tv_edit_time, "field 'tv_edit_time'", TextView.class);
    target.ll_edit_person = Utils.findRequiredViewAsType(source, R.id.ll_edit_person, "field 'll_edit_person'", LinearLayout.class);
    target.tv_edit_person = Utils.findRequiredViewAsType(source, R.id.tv_edit_person, "field 'tv_edit_person'", TextView.class);
    target.ll_take_effect_time = Utils.findRequiredViewAsType(source, R.id.ll_take_effect_time, "field 'll_take_effect_time'", LinearLayout.class);
    target.tv_take_effect_time = Utils.findRequiredViewAsType(source, R.id.tv_take_effect_time, "field 'tv_take_effect_time'", TextView.class);
    target.ll_edit_content = Utils.findRequiredViewAsType(source, R.id.ll_edit_content, "field 'll_edit_content'", LinearLayout.class);
    target.tv_edit_content = Utils.findRequiredViewAsType(source, R.id.tv_edit_content, "field 'tv_edit_content'", TextView.class);
    target.iv_edit_content = Utils.findRequiredViewAsType(source, R.id.iv_edit_content, "field 'iv_edit_content'", ImageView.class);
    target.tv_edit_hint = Utils.findRequiredViewAsType(source, R.id.tv_edit_hint, "field 'tv_edit_hint'", TextView.class);
    // Cast to the app's own SwipeMenuLayout type, so this id must hold that custom view, not just
    // any ViewGroup.
    target.sm_layout = Utils.findRequiredViewAsType(source, R.id.sm_layout, "field 'sm_layout'", SwipeMenuLayout.class);
    // view_top and view_bottom are bound as plain View objects with no cast, so any widget type
    // under these ids is accepted.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.view_bottom = Utils.findRequiredView(source, R.id.view_bottom, "field 'view_bottom'");
    target.ll_check_card_name_layout = Utils.findRequiredViewAsType(source, R.id.ll_check_card_name_layout, "field 'll_check_card_name_layout'", LinearLayout.class);
    target.tv_check_card = Utils.findRequiredViewAsType(source, R.id.tv_check_card, "field 'tv_check_card'", TextView.class);
    target.ll_cycle_name = Utils.findRequiredViewAsType(source, R.id.ll_cycle_name, "field 'll_cycle_name'", LinearLayout.class);
    target.tv_cycle_name = Utils.findRequiredViewAsType(source, R.id.tv_cycle_name, "field 'tv_cycle_name'", TextView.class);
    target.iv_cycle_name = Utils.findRequiredViewAsType(source, R.id.iv_cycle_name, "field 'iv_cycle_name'", ImageView.class);
    target.ll_relate_department = Utils.findRequiredViewAsType(source, R.id.ll_relate_department, "field 'll_relate_department'", LinearLayout.class);
    target.tv_relate_department_des = Utils.findRequiredViewAsType(source, R.id.tv_relate_department_des, "field 'tv_relate_department_des'", TextView.class);
    target.tv_relate_department = Utils.findRequiredViewAsType(source, R.id.tv_relate_department, "field 'tv_relate_department'", TextView.class);
    target.iv_relate_department = Utils.findRequiredViewAsType(source, R.id.iv_relate_department, "field 'iv_relate_department'", ImageView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.ll_level = Utils.findRequiredViewAsType(source, R.id.ll_level, "field 'll_level'", LinearLayout.class);
    target.tv_level_des = Utils.findRequiredViewAsType(source, R.id.tv_level_des, "field 'tv_level_des'", TextView.class);
    target.tv_level = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tv_level'", TextView.class);
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.ll_ascription_analysis_unit = Utils.findRequiredViewAsType(source, R.id.ll_ascription_analysis_unit, "field 'll_ascription_analysis_unit'", LinearLayout.class);
    target.tv_ascription_analysis_unit_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_analysis_unit_des, "field 'tv_ascription_analysis_unit_des'", TextView.class);
    target.tv_ascription_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_ascription_analysis_unit, "field 'tv_ascription_analysis_unit'", TextView.class);
    target.iv_ascription_analysis_unit = Utils.findRequiredViewAsType(source, R.id.iv_ascription_analysis_unit, "field 'iv_ascription_analysis_unit'", ImageView.class);
    target.ll_safe_risk = Utils.findRequiredViewAsType(source, R.id.ll_safe_risk, "field 'll_safe_risk'", LinearLayout.class);
    target.tv_safe_risk_des = Utils.findRequiredViewAsType(source, R.id.tv_safe_risk_des, "field 'tv_safe_risk_des'", TextView.class);
    target.tv_safe_risk = Utils.findRequiredViewAsType(source, R.id.tv_safe_risk, "field 'tv_safe_risk'", TextView.class);
    target.iv_safe_risk = Utils.findRequiredViewAsType(source, R.id.iv_safe_risk, "field 'iv_safe_risk'", ImageView.class);
    target.ll_measures_manager = Utils.findRequiredViewAsType(source, R.id.ll_measures_manager, "field 'll_measures_manager'", LinearLayout.class);
    target.tv_measures_manager_des = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager_des, "field 'tv_measures_manager_des'", TextView.class);
    target.tv_measures_manager = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager, "field 'tv_measures_manager'", TextView.class);
    target.iv_risk_point = Utils.findRequiredViewAsType(source, R.id.iv_risk_point, "field 'iv_risk_point'", ImageView.class);
    target.ll_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_name, "field 'll_responsible_task_name'", LinearLayout.class);
    target.tv_responsible_task_name_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name_des, "field 'tv_responsible_task_name_des'", TextView.class);
    target.tv_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_name, "field 'tv_responsible_task_name'", TextView.class);
    target.iv_responsible_task_name = Utils.findRequiredViewAsType(source, R.id.iv_responsible_task_name, "field 'iv_responsible_task_name'", ImageView.class);
    target.ll_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.ll_responsible_task_entry, "field 'll_responsible_task_entry'", LinearLayout.class);
    target.tv_responsible_task_entry_des = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry_des, "field 'tv_responsible_task_entry_des'", TextView.class);
    target.tv_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.tv_responsible_task_entry, "field 'tv_responsible_task_entry'", TextView.class);
    target.iv_responsible_task_entry = Utils.findRequiredViewAsType(source, R.id.iv_responsible_task_entry, "field 'iv_responsible_task_entry'", ImageView.class);
    target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    target.tv_response_person_des = Utils.findRequiredViewAsType(source, R.id.tv_response_person_des, "field 'tv_response_person_des'", TextView.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.iv_response_person = Utils.findRequiredViewAsType(source, R.id.iv_response_person, "field 'iv_response_person'", ImageView.class);
    target.ll_check_object = Utils.findRequiredViewAsType(source, R.id.ll_check_object, "field 'll_check_object'", LinearLayout.class);
    target.tv_check_object_des = Utils.findRequiredViewAsType(source, R.id.tv_check_object_des, "field 'tv_check_object_des'", TextView.class);
    target.tv_check_object = Utils.findRequiredViewAsType(source, R.id.tv_check_object, "field 'tv_check_object'", TextView.class);
    target.iv_check_object = Utils.findRequiredViewAsType(source, R.id.iv_check_object, "field 'iv_check_object'", ImageView.class);
    target.ll_is_check_object = Utils.findRequiredViewAsType(source, R.id.ll_is_check_object, "field 'll_is_check_object'", LinearLayout.class);
    target.tv_is_check_object_des = Utils.findRequiredViewAsType(source, R.id.tv_is_check_object_des, "field 'tv_is_check_object_des'", TextView.class);
    target.tv_switch_status = Utils.findRequiredViewAsType(source, R.id.tv_switch_status, "field 'tv_switch_status'", TextView.class);
    // The platform Switch type is required here. A compat switch under this id would fail the cast
    // unless it extends android.widget.Switch.
    target.switch_is_check_object = Utils.findRequiredViewAsType(source, R.id.switch_is_check_object, "field 'switch_is_check_object'", Switch.class);
    // Three more RecyclerViews are bound next to rv_view. Their adapters and layout managers are
    // left to the activity.
    target.rv_area = Utils.findRequiredViewAsType(source, R.id.rv_area, "field 'rv_area'", RecyclerView.class);
    target.rv_devices = Utils.findRequiredViewAsType(source, R.id.rv_devices, "field 'rv_devices'", RecyclerView.class);
    target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // The previous-step button is the seventh clickable view, kept in btnPreStepView for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The next-step button is the last clickable view. After this the constructor has set each
    // view field that unbind later clears.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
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
    // The target is copied into a local so the field can be cleared before the many writes below
    // still reach the activity.
    MainAddOrEditPostCheckUpCardActivity target = this.target;
    // A second call finds target already null and throws, so callers must pair one unbind with
    // each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binder itself no longer refers to the activity, even if a later step
    // were to throw.
    this.target = null;

    // Each view field assigned in the constructor is set back to null here, in the same order, so
    // the activity no longer holds its views. Later code in the activity that reads these fields
    // will get null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_check_card_name = null;
    target.tv_card_name = null;
    target.et_check_card_name = null;
    target.ll_check_card_type = null;
    target.tv_check_card_type_des = null;
    target.tv_check_card_type = null;
    target.iv_check_card_type = null;
    target.ll_belong_to_inspection = null;
    target.tv_belong_to_inspection = null;
    target.ll_belong_to_inspection_point = null;
    target.tv_belong_to_inspection_point = null;
    target.ll_manager_object = null;
    target.tv_mananger_object_des = null;
    target.tv_manager_object = null;
    target.iv_manager_object = null;
    target.ll_select_cycle = null;
    target.tv_cycle_show_des = null;
    target.tv_cycle_show = null;
    target.iv_arrow_cycle_show = null;
    target.ll_work_type = null;
    target.tv_work_type_des = null;
    target.tv_work_type = null;
    target.iv_work_type = null;
    target.iv_enable = null;
    target.rv_view = null;
    target.ll_edit_layout = null;
    target.ll_edit_time = null;
    target.tv_edit_time = null;
    target.ll_edit_person = null;
    target.tv_edit_person = null;
    target.ll_take_effect_time = null;
    target.tv_take_effect_time = null;
    target.ll_edit_content = null;
    target.tv_edit_content = null;
    target.iv_edit_content = null;
    target.tv_edit_hint = null;
    target.sm_layout = null;
    target.view_top = null;
    target.view_bottom = null;
    target.ll_check_card_name_layout = null;
    target.tv_check_card = null;
    target.ll_cycle_name = null;
    target.tv_cycle_name = null;
    target.iv_cycle_name = null;
    target.ll_relate_department = null;
    target.tv_relate_department_des = null;
    target.tv_relate_department = null;
    target.iv_relate_department = null;
    target.tv_delete = null;
    target.ll_level = null;
    target.tv_level_des = null;
    target.tv_level = null;
    target.iv_level = null;
    target.ll_ascription_analysis_unit = null;
    target.tv_ascription_analysis_unit_des = null;
    target.tv_ascription_analysis_unit = null;
    target.iv_ascription_analysis_unit = null;
    target.ll_safe_risk = null;
    target.tv_safe_risk_des = null;
    target.tv_safe_risk = null;
    target.iv_safe_risk = null;
    target.ll_measures_manager = null;
    target.tv_measures_manager_des = null;
    target.tv_measures_manager = null;
    target.iv_risk_point = null;
    target.ll_responsible_task_name = null;
    target.tv_responsible_task_name_des = null;
    target.tv_responsible_task_name = null;
    target.iv_responsible_task_name = null;
    target.ll_responsible_task_entry = null;
    target.tv_responsible_task_entry_des = null;
    target.tv_responsible_task_entry = null;
    target.iv_responsible_task_entry = null;
    target.ll_response_person = null;
    target.tv_response_person_des = null;
    target.tv_response_person = null;
    target.iv_response_person = null;
    target.ll_check_object = null;
    target.tv_check_object_des = null;
    target.tv_check_object = null;
    target.iv_check_object = null;
    target.ll_is_check_object = null;
    target.tv_is_check_object_des = null;
    target.tv_switch_status = null;
    target.switch_is_check_object = null;
    target.rv_area = null;
    target.rv_devices = null;
    target.rv_other = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // The listeners are removed from the stored view objects, not through the activity's fields,
    // which are already null at this point. Each private reference is then dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llCheckCardTypeView.setOnClickListener(null);
    llCheckCardTypeView = null;
    llSelectCycleView.setOnClickListener(null);
    llSelectCycleView = null;
    llWorkTypeView.setOnClickListener(null);
    llWorkTypeView = null;
    // The enable icon's listener and reference are released the same way as the row listeners
    // above.
    ivEnableView.setOnClickListener(null);
    ivEnableView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    // The last of the eight listener hosts. After this, the binder holds no views and no target.
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
