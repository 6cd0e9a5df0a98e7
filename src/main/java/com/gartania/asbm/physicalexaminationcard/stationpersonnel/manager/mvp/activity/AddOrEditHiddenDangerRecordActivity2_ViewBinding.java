/*
 * Wires an activity's layout views into the activity's own fields and sends clicks on seven views
 * to the activity's single viewClick method, then undoes all of that in unbind. The constructor
 * looks up each view by resource id under a root view, casts it to the type of the matching field,
 * and stores it on the target. For each clickable view it also keeps its own reference, so unbind
 * can detach the listener later. The binding must be built on the UI thread once the layout is
 * inflated, because every lookup is required and throws if an id is absent. unbind may run only
 * once per binding.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddOrEditHiddenDangerRecordActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose viewClick receives the clicks; unbind sets it to
   * null, and that null is how a second unbind call is detected.
   */
  private AddOrEditHiddenDangerRecordActivity2 target;

  /**
   * Each field from here on holds one clickable view, kept only so unbind can remove its listener;
   * the activity's own field for the same view has already been set to null by then.
   */
  private View leftIconView;

  private View dangerTypeView;

  private View dangerFromView;

  private View hazardTypeView;

  private View distributionPersonView;

  private View responsePersonView;

  /**
   * The next-step button has no field on the activity, so this is the only reference the binding
   * keeps to it.
   */
  private View nextStepView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole window
   * hierarchy. getWindow() returns a usable window only once the activity is attached, so this
   * constructor belongs after setContentView.
   */
  @UiThread
  public AddOrEditHiddenDangerRecordActivity2_ViewBinding(
      AddOrEditHiddenDangerRecordActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. source can be any root view that contains every id below; a missing id stops
   * binding with an exception, partway through the assignments.
   */
  @UiThread
  public AddOrEditHiddenDangerRecordActivity2_ViewBinding(
      final AddOrEditHiddenDangerRecordActivity2 target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the same found instance is
    // cast, stored and given its listener.
    View view;
    // The description string only feeds the exception message when the id is missing; it names
    // both the field and the method because this one view serves both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks the found view against ImageView and throws with the field name if the
    // layout uses a different class, rather than failing later at a use site.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftIconView = view;
    // The debouncing listener drops a second tap that arrives before its pending re-enable has run
    // on the main thread, so a fast double tap calls viewClick once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call this same method with the tapped view, so the activity must
        // tell them apart, for example by v.getId().
        target.viewClick(v);
      }
    });
    // findRequiredViewAsType does the find and the checked cast in one step, for views that need a
    // field but no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_question_des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tv_question_des'", TextView.class);
    target.et_existing_problems = Utils.findRequiredViewAsType(source, R.id.et_existing_problems, "field 'et_existing_problems'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.rvLocationPic = Utils.findRequiredViewAsType(source, R.id.rv_location_pic, "field 'rvLocationPic'", RecyclerView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_check_title = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tv_check_title'", TextView.class);
    target.three_image = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'three_image'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_text_date_des = Utils.findRequiredViewAsType(source, R.id.tv_text_date_des, "field 'tv_text_date_des'", TextView.class);
    target.tv_run_date_des = Utils.findRequiredViewAsType(source, R.id.tv_run_date_des, "field 'tv_run_date_des'", TextView.class);
    target.tv_check_content = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tv_check_content'", TextView.class);
    target.tv_run_date = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'tv_run_date'", TextView.class);
    target.rl_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.rl_on_site_confirmation, "field 'rl_on_site_confirmation'", RelativeLayout.class);
    target.tv_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation, "field 'tv_on_site_confirmation'", TextView.class);
    target.et_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.et_on_site_confirmation, "field 'et_on_site_confirmation'", EditText.class);
    target.tv_on_site_confirmation_unt = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt, "field 'tv_on_site_confirmation_unt'", TextView.class);
    target.tv_on_site_confirmation_unt_status = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt_status, "field 'tv_on_site_confirmation_unt_status'", TextView.class);
    // Bound as a plain View with no cast, so any widget class at this id is accepted.
    target.view_check_result = Utils.findRequiredView(source, R.id.view_check_result, "field 'view_check_result'");
    target.rl_check_result = Utils.findRequiredViewAsType(source, R.id.rl_check_result, "field 'rl_check_result'", RelativeLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    // Same find, cast, keep and listen sequence as the left icon; tapping this row goes to
    // viewClick with the row as v.
    view = Utils.findRequiredView(source, R.id.ll_danger_type, "field 'll_danger_type' and method 'viewClick'");
    target.ll_danger_type = Utils.castView(view, R.id.ll_danger_type, "field 'll_danger_type'", LinearLayout.class);
    dangerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_danger_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_des, "field 'tv_danger_des'", TextView.class);
    target.tv_danger = Utils.findRequiredViewAsType(source, R.id.tv_danger, "field 'tv_danger'", TextView.class);
    target.iv_danger = Utils.findRequiredViewAsType(source, R.id.iv_danger, "field 'iv_danger'", ImageView.class);
    // Row for the danger source; clicks go to the shared viewClick like the other rows.
    view = Utils.findRequiredView(source, R.id.ll_danger_from, "field 'll_danger_from' and method 'viewClick'");
    target.ll_danger_from = Utils.castView(view, R.id.ll_danger_from, "field 'll_danger_from'", LinearLayout.class);
    dangerFromView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_danger_from_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_from_des, "field 'tv_danger_from_des'", TextView.class);
    target.tv_danger_from = Utils.findRequiredViewAsType(source, R.id.tv_danger_from, "field 'tv_danger_from'", TextView.class);
    target.iv_danger_from = Utils.findRequiredViewAsType(source, R.id.iv_danger_from, "field 'iv_danger_from'", ImageView.class);
    target.rl_deduction_points = Utils.findRequiredViewAsType(source, R.id.rl_deduction_points, "field 'rl_deduction_points'", RelativeLayout.class);
    target.tv_deduction_points = Utils.findRequiredViewAsType(source, R.id.tv_deduction_points, "field 'tv_deduction_points'", TextView.class);
    target.rl_veto_item = Utils.findRequiredViewAsType(source, R.id.rl_veto_item, "field 'rl_veto_item'", RelativeLayout.class);
    target.tv_veto_item = Utils.findRequiredViewAsType(source, R.id.tv_veto_item, "field 'tv_veto_item'", TextView.class);
    target.rl_stop_rectification = Utils.findRequiredViewAsType(source, R.id.rl_stop_rectification, "field 'rl_stop_rectification'", RelativeLayout.class);
    target.tv_stop_rectification = Utils.findRequiredViewAsType(source, R.id.tv_stop_rectification, "field 'tv_stop_rectification'", TextView.class);
    target.ll_risk_name = Utils.findRequiredViewAsType(source, R.id.ll_risk_name, "field 'll_risk_name'", LinearLayout.class);
    target.tv_risk_name_des = Utils.findRequiredViewAsType(source, R.id.tv_risk_name_des, "field 'tv_risk_name_des'", TextView.class);
    target.et_risk_name = Utils.findRequiredViewAsType(source, R.id.et_risk_name, "field 'et_risk_name'", EditText.class);
    // Row for the hazard type, with the same click wiring; the description, value and icon views
    // beneath it are bound as plain fields.
    view = Utils.findRequiredView(source, R.id.ll_hazard_type, "field 'll_hazard_type' and method 'viewClick'");
    target.ll_hazard_type = Utils.castView(view, R.id.ll_hazard_type, "field 'll_hazard_type'", LinearLayout.class);
    hazardTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_hazard_type_des = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type_des, "field 'tv_hazard_type_des'", TextView.class);
    target.tv_hazard_type = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type, "field 'tv_hazard_type'", TextView.class);
    target.iv_hazard_type = Utils.findRequiredViewAsType(source, R.id.iv_hazard_type, "field 'iv_hazard_type'", ImageView.class);
    target.ll_fine_money = Utils.findRequiredViewAsType(source, R.id.ll_fine_money, "field 'll_fine_money'", LinearLayout.class);
    target.tv_fine_money_des = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_des, "field 'tv_fine_money_des'", TextView.class);
    // Checked against TextView, so any TextView subclass at this id passes, EditText included.
    target.et_fine_money = Utils.findRequiredViewAsType(source, R.id.et_fine_money, "field 'et_fine_money'", TextView.class);
    target.tv_fine_money_unit = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_unit, "field 'tv_fine_money_unit'", TextView.class);
    // First of two person rows with click handling; the distribute-person row bound further down
    // has no listener.
    view = Utils.findRequiredView(source, R.id.ll_distribution_person, "field 'll_distribution_person' and method 'viewClick'");
    target.ll_distribution_person = Utils.castView(view, R.id.ll_distribution_person, "field 'll_distribution_person'", LinearLayout.class);
    distributionPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_distribute = Utils.findRequiredViewAsType(source, R.id.tv_distribute, "field 'tv_distribute'", TextView.class);
    target.tv_distribution_person = Utils.findRequiredViewAsType(source, R.id.tv_distribution_person, "field 'tv_distribution_person'", TextView.class);
    target.iv_distribution_person = Utils.findRequiredViewAsType(source, R.id.iv_distribution_person, "field 'iv_distribution_person'", ImageView.class);
    // Row for the responsible person, wired to the shared viewClick in the same way.
    view = Utils.findRequiredView(source, R.id.ll_response_person, "field 'll_response_person' and method 'viewClick'");
    target.ll_response_person = Utils.castView(view, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    responsePersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_response_person_des = Utils.findRequiredViewAsType(source, R.id.tv_response_person_des, "field 'tv_response_person_des'", TextView.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.iv_response_person = Utils.findRequiredViewAsType(source, R.id.iv_response_person, "field 'iv_response_person'", ImageView.class);
    target.ll_distribute_person = Utils.findRequiredViewAsType(source, R.id.ll_distribute_person, "field 'll_distribute_person'", LinearLayout.class);
    target.tv_distribute_person_des = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person_des, "field 'tv_distribute_person_des'", TextView.class);
    target.tv_distribution_name = Utils.findRequiredViewAsType(source, R.id.tv_distribution_name, "field 'tv_distribution_name'", TextView.class);
    target.tv_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person, "field 'tv_distribute_person'", TextView.class);
    target.ll_view_distribution_person = Utils.findRequiredViewAsType(source, R.id.ll_view_distribution_person, "field 'll_view_distribution_person'", LinearLayout.class);
    target.rl_abnormal_phenomenon = Utils.findRequiredViewAsType(source, R.id.rl_abnormal_phenomenon, "field 'rl_abnormal_phenomenon'", RelativeLayout.class);
    target.tv_abnormal_phenomenon_des = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_des, "field 'tv_abnormal_phenomenon_des'", TextView.class);
    target.tv_abnormal_phenomenon_status = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_status, "field 'tv_abnormal_phenomenon_status'", TextView.class);
    target.rl_leak = Utils.findRequiredViewAsType(source, R.id.rl_leak, "field 'rl_leak'", RelativeLayout.class);
    target.iv_leak = Utils.findRequiredViewAsType(source, R.id.iv_leak, "field 'iv_leak'", ImageView.class);
    target.tv_leak = Utils.findRequiredViewAsType(source, R.id.tv_leak, "field 'tv_leak'", TextView.class);
    target.tv_leak_status = Utils.findRequiredViewAsType(source, R.id.tv_leak_status, "field 'tv_leak_status'", TextView.class);
    target.rl_adjust_optimization = Utils.findRequiredViewAsType(source, R.id.rl_adjust_optimization, "field 'rl_adjust_optimization'", RelativeLayout.class);
    target.tv_adjust_optimization_des = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_des, "field 'tv_adjust_optimization_des'", TextView.class);
    target.tv_adjust_optimization_status = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_status, "field 'tv_adjust_optimization_status'", TextView.class);
    target.ll_alarm_level = Utils.findRequiredViewAsType(source, R.id.ll_alarm_level, "field 'll_alarm_level'", LinearLayout.class);
    target.tv_alarm_level_des = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_des, "field 'tv_alarm_level_des'", TextView.class);
    target.tv_alarm_level = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tv_alarm_level'", TextView.class);
    target.tv_danger_result_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_result_des, "field 'tv_danger_result_des'", TextView.class);
    target.tv_danger_result = Utils.findRequiredViewAsType(source, R.id.tv_danger_result, "field 'tv_danger_result'", TextView.class);
    target.ll_disposal_note = Utils.findRequiredViewAsType(source, R.id.ll_disposal_note, "field 'll_disposal_note'", LinearLayout.class);
    target.iv_disposal_note = Utils.findRequiredViewAsType(source, R.id.iv_disposal_note, "field 'iv_disposal_note'", ImageView.class);
    // The two RecyclerViews bound here and below only get their references; adapters and layout
    // managers are not set in this class.
    target.rv_option_node = Utils.findRequiredViewAsType(source, R.id.rv_option_node, "field 'rv_option_node'", RecyclerView.class);
    target.tv_index_des = Utils.findRequiredViewAsType(source, R.id.tv_index_des, "field 'tv_index_des'", TextView.class);
    target.tv_index_type_des = Utils.findRequiredViewAsType(source, R.id.tv_index_type_des, "field 'tv_index_type_des'", TextView.class);
    target.tv_point_name_des = Utils.findRequiredViewAsType(source, R.id.tv_point_name_des, "field 'tv_point_name_des'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_index_type = Utils.findRequiredViewAsType(source, R.id.tv_index_type, "field 'tv_index_type'", TextView.class);
    target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    target.ll_disposal_measures = Utils.findRequiredViewAsType(source, R.id.ll_disposal_measures, "field 'll_disposal_measures'", LinearLayout.class);
    target.tv_disposal_measures_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures_des, "field 'tv_disposal_measures_des'", TextView.class);
    target.tv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures, "field 'tv_disposal_measures'", TextView.class);
    target.rv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.rv_disposal_measures, "field 'rv_disposal_measures'", RecyclerView.class);
    // Found without a cast and with no field on the activity; the message mentions only the method
    // because the button exists here only to take clicks.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "method 'viewClick'");
    nextStepView = view;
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
    // Read into a local so the fields can be cleared through it after the field itself is set to
    // null.
    AddOrEditHiddenDangerRecordActivity2 target = this.target;
    // A second call finds target already null and throws IllegalStateException. Calling unbind
    // twice is a usage error, not a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so if a later step throws, the binding still counts as unbound
    // and a retry hits the guard instead of nulling fields twice.
    this.target = null;

    // Sets to null every activity field the constructor assigned, in the same order, so the
    // activity stops referring to its views; code that touches these fields after unbind gets a
    // NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_question_des = null;
    target.et_existing_problems = null;
    target.et_location = null;
    target.rvLocationPic = null;
    target.ll_top = null;
    target.tv_sort = null;
    target.tv_check_title = null;
    target.three_image = null;
    target.ll_bottom = null;
    target.tv_text_date_des = null;
    target.tv_run_date_des = null;
    target.tv_check_content = null;
    target.tv_run_date = null;
    target.rl_on_site_confirmation = null;
    target.tv_on_site_confirmation = null;
    target.et_on_site_confirmation = null;
    target.tv_on_site_confirmation_unt = null;
    target.tv_on_site_confirmation_unt_status = null;
    target.view_check_result = null;
    target.rl_check_result = null;
    target.tv_result = null;
    target.ll_danger_type = null;
    target.tv_danger_des = null;
    target.tv_danger = null;
    target.iv_danger = null;
    target.ll_danger_from = null;
    target.tv_danger_from_des = null;
    target.tv_danger_from = null;
    target.iv_danger_from = null;
    target.rl_deduction_points = null;
    target.tv_deduction_points = null;
    target.rl_veto_item = null;
    target.tv_veto_item = null;
    target.rl_stop_rectification = null;
    target.tv_stop_rectification = null;
    target.ll_risk_name = null;
    target.tv_risk_name_des = null;
    target.et_risk_name = null;
    target.ll_hazard_type = null;
    target.tv_hazard_type_des = null;
    target.tv_hazard_type = null;
    target.iv_hazard_type = null;
    target.ll_fine_money = null;
    target.tv_fine_money_des = null;
    target.et_fine_money = null;
    target.tv_fine_money_unit = null;
    target.ll_distribution_person = null;
    target.tv_distribute = null;
    target.tv_distribution_person = null;
    target.iv_distribution_person = null;
    target.ll_response_person = null;
    target.tv_response_person_des = null;
    target.tv_response_person = null;
    target.iv_response_person = null;
    target.ll_distribute_person = null;
    target.tv_distribute_person_des = null;
    target.tv_distribution_name = null;
    target.tv_distribute_person = null;
    target.ll_view_distribution_person = null;
    target.rl_abnormal_phenomenon = null;
    target.tv_abnormal_phenomenon_des = null;
    target.tv_abnormal_phenomenon_status = null;
    target.rl_leak = null;
    target.iv_leak = null;
    target.tv_leak = null;
    target.tv_leak_status = null;
    target.rl_adjust_optimization = null;
    target.tv_adjust_optimization_des = null;
    target.tv_adjust_optimization_status = null;
    target.ll_alarm_level = null;
    target.tv_alarm_level_des = null;
    target.tv_alarm_level = null;
    target.tv_danger_result_des = null;
    target.tv_danger_result = null;
    target.ll_disposal_note = null;
    target.iv_disposal_note = null;
    target.rv_option_node = null;
    target.tv_index_des = null;
    target.tv_index_type_des = null;
    target.tv_point_name_des = null;
    target.tv_index = null;
    target.tv_index_type = null;
    target.tv_point_name = null;
    target.ll_disposal_measures = null;
    target.tv_disposal_measures_des = null;
    target.tv_disposal_measures = null;
    // Last of the activity fields. When a field is added to the constructor, it needs a matching
    // line in this block, or the activity keeps that view after unbind.
    target.rv_disposal_measures = null;

    // Removing each listener matters because each anonymous listener captured the final target
    // parameter, so a view still holding one would keep the activity reachable through it.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    dangerTypeView.setOnClickListener(null);
    dangerTypeView = null;
    dangerFromView.setOnClickListener(null);
    dangerFromView = null;
    hazardTypeView.setOnClickListener(null);
    hazardTypeView = null;
    distributionPersonView.setOnClickListener(null);
    distributionPersonView = null;
    responsePersonView.setOnClickListener(null);
    responsePersonView = null;
    // The next-step button is cleared here too, although no activity field refers to it, because
    // its listener also holds the activity.
    nextStepView.setOnClickListener(null);
    // From here on the binding holds no view and no activity; only the target check above remains,
    // and it rejects any further unbind.
    nextStepView = null;
  }
}
