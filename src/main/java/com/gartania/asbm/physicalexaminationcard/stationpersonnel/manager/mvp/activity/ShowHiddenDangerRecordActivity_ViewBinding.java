/*
 * Wires the views of ShowHiddenDangerRecordActivity's layout into the activity's fields, and later
 * releases them, in the ButterKnife Unbinder pattern. The constructor looks up each required view
 * by resource id under a root view, checks its type and stores it in the matching field of the
 * target. It also routes clicks on the left icon and the next-step button into the target's
 * viewClick method. unbind reverses all of this: it nulls every field it filled and detaches both
 * click listeners. It can run once per binding; a second call throws.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.view.View;
import android.widget.Button;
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

/**
 * Owns the link between one activity instance and the views found for it. The constructor fills
 * the target's fields and unbind clears them, so a binding is used once: bind, then unbind at most
 * once.
 */
public class ShowHiddenDangerRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and reset to null by unbind, which uses that null to detect a repeated
   * unbind call.
   */
  private ShowHiddenDangerRecordActivity target;

  /**
   * Holds the left icon's view, beyond the typed target field, so unbind can remove its click
   * listener even after target.ivLeft has been nulled.
   */
  private View ivLeftView;

  /**
   * Holds the next-step button's view so unbind can detach its click listener; it plays the same
   * role as ivLeftView.
   */
  private View btNextStepView;

  /**
   * Convenience form for an activity: it binds against the window's decor view, the root of the
   * whole window, so every id below is searched across the full screen content. The window must
   * already have its content, normally after setContentView, or the lookups below fail.
   */
  @UiThread
  public ShowHiddenDangerRecordActivity_ViewBinding(ShowHiddenDangerRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Does all the lookups under source, in order. Each findRequiredView call fails with an
   * exception that names the field when the id is absent, and each cast fails when the view has a
   * different type. A layout change that drops or retypes any of these ids therefore stops binding
   * at construction instead of leaving a null field.
   */
  @UiThread
  public ShowHiddenDangerRecordActivity_ViewBinding(final ShowHiddenDangerRecordActivity target,
      View source) {
    // Saved first so unbind can later reach the same activity and clear its fields.
    this.target = target;

    // Reused for the two views that need both a typed field and a click listener: first the left
    // icon, later the next-step button.
    View view;
    // The description mentions both the field and viewClick, because this one view serves both;
    // the text shows up in the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // The view is found once and then cast, rather than looked up again by type, so the same view
    // object goes into the field, into ivLeftView and to the listener.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept here so unbind can clear the listener on the exact view it was set on.
    ivLeftView = view;
    // The debouncing listener ignores clicks that come in quick succession, so a fast double tap
    // on the left icon leads to one viewClick call, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view on, so viewClick can tell by its id whether the left icon or the
        // next-step button was tapped; both listeners end in this same method.
        target.viewClick(v);
      }
    });
    // From here on, fields that need no listener are found and type-checked in one call. The class
    // given must match the widget type in the layout, or the cast fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.et_existing_problems = Utils.findRequiredViewAsType(source, R.id.et_existing_problems, "field 'et_existing_problems'", EditText.class);
    target.et_location = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'et_location'", EditText.class);
    target.rv_location_pic = Utils.findRequiredViewAsType(source, R.id.rv_location_pic, "field 'rv_location_pic'", RecyclerView.class);
    target.tv_photo = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tv_photo'", TextView.class);
    // Only a plain View is needed here, so no type is checked; any widget type at this id is
    // accepted.
    target.view_location_pic = Utils.findRequiredView(source, R.id.view_location_pic, "field 'view_location_pic'");
    target.ll_distribute = Utils.findRequiredViewAsType(source, R.id.ll_distribute, "field 'll_distribute'", LinearLayout.class);
    target.ll_distribution_person = Utils.findRequiredViewAsType(source, R.id.ll_distribution_person, "field 'll_distribution_person'", LinearLayout.class);
    target.tv_distribute = Utils.findRequiredViewAsType(source, R.id.tv_distribute, "field 'tv_distribute'", TextView.class);
    target.tv_distribution_person = Utils.findRequiredViewAsType(source, R.id.tv_distribution_person, "field 'tv_distribution_person'", TextView.class);
    target.iv_distribution_person = Utils.findRequiredViewAsType(source, R.id.iv_distribution_person, "field 'iv_distribution_person'", ImageView.class);
    target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    target.tv_response_person_des = Utils.findRequiredViewAsType(source, R.id.tv_response_person_des, "field 'tv_response_person_des'", TextView.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.iv_response_person = Utils.findRequiredViewAsType(source, R.id.iv_response_person, "field 'iv_response_person'", ImageView.class);
    target.ll_distribute_person = Utils.findRequiredViewAsType(source, R.id.ll_distribute_person, "field 'll_distribute_person'", LinearLayout.class);
    target.tv_distribute_person_des = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person_des, "field 'tv_distribute_person_des'", TextView.class);
    target.tv_distribution_name = Utils.findRequiredViewAsType(source, R.id.tv_distribution_name, "field 'tv_distribution_name'", TextView.class);
    target.tv_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_distribute_person, "field 'tv_distribute_person'", TextView.class);
    target.ll_view_distribution_person = Utils.findRequiredViewAsType(source, R.id.ll_view_distribution_person, "field 'll_view_distribution_person'", LinearLayout.class);
    target.tv_view_distribute = Utils.findRequiredViewAsType(source, R.id.tv_view_distribute, "field 'tv_view_distribute'", TextView.class);
    target.tv_view_distribution_name = Utils.findRequiredViewAsType(source, R.id.tv_view_distribution_name, "field 'tv_view_distribution_name'", TextView.class);
    target.tv_view_distribute_person = Utils.findRequiredViewAsType(source, R.id.tv_view_distribute_person, "field 'tv_view_distribute_person'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.tv_check_title = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tv_check_title'", TextView.class);
    target.three_image = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'three_image'", ImageView.class);
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
    target.tv_run_date_des = Utils.findRequiredViewAsType(source, R.id.tv_run_date_des, "field 'tv_run_date_des'", TextView.class);
    target.tv_check_content = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tv_check_content'", TextView.class);
    target.tv_run_date = Utils.findRequiredViewAsType(source, R.id.tv_run_date, "field 'tv_run_date'", TextView.class);
    target.rl_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.rl_on_site_confirmation, "field 'rl_on_site_confirmation'", RelativeLayout.class);
    target.tv_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation, "field 'tv_on_site_confirmation'", TextView.class);
    target.et_on_site_confirmation = Utils.findRequiredViewAsType(source, R.id.et_on_site_confirmation, "field 'et_on_site_confirmation'", EditText.class);
    target.tv_on_site_confirmation_unt = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt, "field 'tv_on_site_confirmation_unt'", TextView.class);
    target.tv_on_site_confirmation_unt_status = Utils.findRequiredViewAsType(source, R.id.tv_on_site_confirmation_unt_status, "field 'tv_on_site_confirmation_unt_status'", TextView.class);
    // Like view_location_pic, bound as a plain View with no type check.
    target.view_check_result = Utils.findRequiredView(source, R.id.view_check_result, "field 'view_check_result'");
    target.rl_check_result = Utils.findRequiredViewAsType(source, R.id.rl_check_result, "field 'rl_check_result'", RelativeLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.rl_deduction_points = Utils.findRequiredViewAsType(source, R.id.rl_deduction_points, "field 'rl_deduction_points'", RelativeLayout.class);
    target.tv_deduction_points = Utils.findRequiredViewAsType(source, R.id.tv_deduction_points, "field 'tv_deduction_points'", TextView.class);
    target.rl_veto_item = Utils.findRequiredViewAsType(source, R.id.rl_veto_item, "field 'rl_veto_item'", RelativeLayout.class);
    target.tv_veto_item = Utils.findRequiredViewAsType(source, R.id.tv_veto_item, "field 'tv_veto_item'", TextView.class);
    target.rl_stop_rectification = Utils.findRequiredViewAsType(source, R.id.rl_stop_rectification, "field 'rl_stop_rectification'", RelativeLayout.class);
    target.tv_stop_rectification = Utils.findRequiredViewAsType(source, R.id.tv_stop_rectification, "field 'tv_stop_rectification'", TextView.class);
    target.ll_danger_type = Utils.findRequiredViewAsType(source, R.id.ll_danger_type, "field 'll_danger_type'", LinearLayout.class);
    target.tv_danger = Utils.findRequiredViewAsType(source, R.id.tv_danger, "field 'tv_danger'", TextView.class);
    target.iv_danger = Utils.findRequiredViewAsType(source, R.id.iv_danger, "field 'iv_danger'", ImageView.class);
    target.ll_danger_from = Utils.findRequiredViewAsType(source, R.id.ll_danger_from, "field 'll_danger_from'", LinearLayout.class);
    target.tv_danger_from_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_from_des, "field 'tv_danger_from_des'", TextView.class);
    target.tv_danger_from = Utils.findRequiredViewAsType(source, R.id.tv_danger_from, "field 'tv_danger_from'", TextView.class);
    target.iv_danger_from = Utils.findRequiredViewAsType(source, R.id.iv_danger_from, "field 'iv_danger_from'", ImageView.class);
    target.ll_risk_name = Utils.findRequiredViewAsType(source, R.id.ll_risk_name, "field 'll_risk_name'", LinearLayout.class);
    target.et_risk_name = Utils.findRequiredViewAsType(source, R.id.et_risk_name, "field 'et_risk_name'", EditText.class);
    target.ll_hazard_type = Utils.findRequiredViewAsType(source, R.id.ll_hazard_type, "field 'll_hazard_type'", LinearLayout.class);
    target.tv_hazard_type_des = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type_des, "field 'tv_hazard_type_des'", TextView.class);
    target.tv_hazard_type = Utils.findRequiredViewAsType(source, R.id.tv_hazard_type, "field 'tv_hazard_type'", TextView.class);
    target.iv_hazard_type = Utils.findRequiredViewAsType(source, R.id.iv_hazard_type, "field 'iv_hazard_type'", ImageView.class);
    target.ll_fine_money = Utils.findRequiredViewAsType(source, R.id.ll_fine_money, "field 'll_fine_money'", LinearLayout.class);
    target.tv_fine_money_des = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_des, "field 'tv_fine_money_des'", TextView.class);
    // The widget is taken as a TextView, so the field accepts any TextView subclass that the
    // layout places at this id.
    target.et_fine_money = Utils.findRequiredViewAsType(source, R.id.et_fine_money, "field 'et_fine_money'", TextView.class);
    target.tv_fine_money_unit = Utils.findRequiredViewAsType(source, R.id.tv_fine_money_unit, "field 'tv_fine_money_unit'", TextView.class);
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
    // The two RecyclerViews bound here and at rv_disposal_measures are only found and stored;
    // their adapters and layout managers are not set up in this class.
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
    // Second view that needs both a field and a click handler; it follows the same find, cast,
    // store and listen steps as the left icon.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "field 'bt_next_step' and method 'viewClick'");
    target.bt_next_step = Utils.castView(view, R.id.bt_next_step, "field 'bt_next_step'", Button.class);
    // Stored for unbind, as ivLeftView is, because target.bt_next_step will be nulled before the
    // listener is removed.
    btNextStepView = view;
    // Has the same debouncing as the left icon, so repeated quick taps on the next-step button
    // reach viewClick once.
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
    // Copied to a local so the field can be cleared at once while the fields below are still
    // reached through the local.
    ShowHiddenDangerRecordActivity target = this.target;
    // Guards against a second call: after the first unbind this.target is null, so calling again
    // throws instead of failing later on a null dereference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so even if a later step throws, this binding is marked spent
    // and will not try to unbind again.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity no longer holds references to
    // these views after unbind. The order does not matter here.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.et_existing_problems = null;
    target.et_location = null;
    target.rv_location_pic = null;
    target.tv_photo = null;
    target.view_location_pic = null;
    target.ll_distribute = null;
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
    target.tv_view_distribute = null;
    target.tv_view_distribution_name = null;
    target.tv_view_distribute_person = null;
    target.ll_top = null;
    target.tv_sort = null;
    target.tv_check_title = null;
    target.three_image = null;
    target.ll_bottom = null;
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
    target.rl_deduction_points = null;
    target.tv_deduction_points = null;
    target.rl_veto_item = null;
    target.tv_veto_item = null;
    target.rl_stop_rectification = null;
    target.tv_stop_rectification = null;
    target.ll_danger_type = null;
    target.tv_danger = null;
    target.iv_danger = null;
    target.ll_danger_from = null;
    target.tv_danger_from_des = null;
    target.tv_danger_from = null;
    target.iv_danger_from = null;
    target.ll_risk_name = null;
    target.et_risk_name = null;
    target.ll_hazard_type = null;
    target.tv_hazard_type_des = null;
    target.tv_hazard_type = null;
    target.iv_hazard_type = null;
    target.ll_fine_money = null;
    target.tv_fine_money_des = null;
    target.et_fine_money = null;
    target.tv_fine_money_unit = null;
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
    target.rv_disposal_measures = null;
    // Last typed field. Any new field bound in the constructor needs a matching null assignment in
    // this list, or it will keep its view after unbind.
    target.bt_next_step = null;

    // The listener is removed through the stored view, not through target.ivLeft, which was nulled
    // above. This leaves the view with no listener that still points at the activity through the
    // captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    // Same release for the next-step button; once both stored views are nulled, this binding holds
    // no views at all.
    btNextStepView.setOnClickListener(null);
    btNextStepView = null;
  }
}
