/*
 * Wires the OnSiteDisposalActivity screen to its layout. Each view field of the activity is looked
 * up by resource id under a root view, checked against its expected class and assigned. Five of
 * those views also get click listeners, and all of them forward to the activity's viewClick(View).
 * The constructor must run before the activity reads any of these fields, and unbind() is the
 * matching teardown that nulls every field and detaches the five listeners. The binding keeps its
 * own references to the clickable views so unbind() can still reach them after the activity's
 * fields are cleared, and a second unbind() throws.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class OnSiteDisposalActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbinding; a null value here marks the binding as
   * already cleared.
   */
  private OnSiteDisposalActivity target;

  /**
   * Binding-side copies of the five clickable views, set alongside the matching activity fields;
   * unbind() uses them to remove the listeners because it nulls the activity fields first.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewLlDisposalNote;

  private View viewBtnPreStep;

  private View viewTvSubmit;

  /**
   * Binds against the window's decor view, so any id inside the activity's whole window content
   * can be found; the content view must already be set, or the required lookups fail.
   */
  @UiThread
  public OnSiteDisposalActivity_ViewBinding(OnSiteDisposalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup immediately on the UI thread; a missing id or a view of the wrong class
   * makes findRequiredView or castView throw an IllegalStateException that quotes the description
   * string, so the layout and the fields must stay in step.
   */
  @UiThread
  public OnSiteDisposalActivity_ViewBinding(final OnSiteDisposalActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first and kept in viewIvLeft, then cast, so the
    // listener is attached to the same instance the activity receives.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener uses a shared flag that blocks further clicks on any bound view
    // until a runnable posted to the main thread resets it, so a fast double tap reaches viewClick
    // once; the anonymous class captures the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // tvRight, ll_disposal_note, btn_pre_step and tv_submit follow the same pattern as ivLeft and
    // all route to the same viewClick, so the activity must tell the source apart by the view
    // passed in, for example by its id.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.nsv_view = Utils.findRequiredViewAsType(source, R.id.nsv_view, "field 'nsv_view'", NestedScrollView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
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
    // view_check_result is taken as a plain View with no cast, so any widget class under that id
    // is accepted; the same holds for view_abnormal_phenomenon, view_leak and
    // view_adjust_optimization.
    target.view_check_result = Utils.findRequiredView(source, R.id.view_check_result, "field 'view_check_result'");
    target.rl_check_result = Utils.findRequiredViewAsType(source, R.id.rl_check_result, "field 'rl_check_result'", RelativeLayout.class);
    target.tv_result = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tv_result'", TextView.class);
    target.ll_disposal_measures = Utils.findRequiredViewAsType(source, R.id.ll_disposal_measures, "field 'll_disposal_measures'", LinearLayout.class);
    target.tv_disposal_measures_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures_des, "field 'tv_disposal_measures_des'", TextView.class);
    target.tv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.tv_disposal_measures, "field 'tv_disposal_measures'", TextView.class);
    // Only the RecyclerView reference is bound here; no adapter or layout manager is set by this
    // class, so the activity has to supply them before the list can show data.
    target.rv_disposal_measures = Utils.findRequiredViewAsType(source, R.id.rv_disposal_measures, "field 'rv_disposal_measures'", RecyclerView.class);
    target.ll_disposal_situation = Utils.findRequiredViewAsType(source, R.id.ll_disposal_situation, "field 'll_disposal_situation'", LinearLayout.class);
    target.tv_disposal_situation_des = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation_des, "field 'tv_disposal_situation_des'", TextView.class);
    target.tv_disposal_situation = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation, "field 'tv_disposal_situation'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_disposal_situation_edit = Utils.findRequiredViewAsType(source, R.id.tv_disposal_situation_edit, "field 'tv_disposal_situation_edit'", TextView.class);
    target.rl_other_security_measures = Utils.findRequiredViewAsType(source, R.id.rl_other_security_measures, "field 'rl_other_security_measures'", RelativeLayout.class);
    target.et_other_security_measures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'et_other_security_measures'", EditText.class);
    target.iv_voice = Utils.findRequiredViewAsType(source, R.id.iv_voice, "field 'iv_voice'", ImageView.class);
    target.rv_voice = Utils.findRequiredViewAsType(source, R.id.rv_voice, "field 'rv_voice'", RecyclerView.class);
    target.view_abnormal_phenomenon = Utils.findRequiredView(source, R.id.view_abnormal_phenomenon, "field 'view_abnormal_phenomenon'");
    target.rl_abnormal_phenomenon = Utils.findRequiredViewAsType(source, R.id.rl_abnormal_phenomenon, "field 'rl_abnormal_phenomenon'", RelativeLayout.class);
    target.tv_abnormal_phenomenon_des = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_des, "field 'tv_abnormal_phenomenon_des'", TextView.class);
    target.tv_abnormal_phenomenon_status = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_phenomenon_status, "field 'tv_abnormal_phenomenon_status'", TextView.class);
    target.view_leak = Utils.findRequiredView(source, R.id.view_leak, "field 'view_leak'");
    target.rl_leak = Utils.findRequiredViewAsType(source, R.id.rl_leak, "field 'rl_leak'", RelativeLayout.class);
    target.iv_leak = Utils.findRequiredViewAsType(source, R.id.iv_leak, "field 'iv_leak'", ImageView.class);
    target.tv_leak = Utils.findRequiredViewAsType(source, R.id.tv_leak, "field 'tv_leak'", TextView.class);
    target.tv_leak_status = Utils.findRequiredViewAsType(source, R.id.tv_leak_status, "field 'tv_leak_status'", TextView.class);
    target.view_adjust_optimization = Utils.findRequiredView(source, R.id.view_adjust_optimization, "field 'view_adjust_optimization'");
    target.rl_adjust_optimization = Utils.findRequiredViewAsType(source, R.id.rl_adjust_optimization, "field 'rl_adjust_optimization'", RelativeLayout.class);
    target.tv_adjust_optimization_des = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_des, "field 'tv_adjust_optimization_des'", TextView.class);
    target.tv_adjust_optimization_status = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization_status, "field 'tv_adjust_optimization_status'", TextView.class);
    target.ll_alarm_level = Utils.findRequiredViewAsType(source, R.id.ll_alarm_level, "field 'll_alarm_level'", LinearLayout.class);
    target.tv_alarm_level_des = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_des, "field 'tv_alarm_level_des'", TextView.class);
    target.tv_alarm_level = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tv_alarm_level'", TextView.class);
    target.tv_danger_result_des = Utils.findRequiredViewAsType(source, R.id.tv_danger_result_des, "field 'tv_danger_result_des'", TextView.class);
    target.tv_danger_result = Utils.findRequiredViewAsType(source, R.id.tv_danger_result, "field 'tv_danger_result'", TextView.class);
    // The whole ll_disposal_note row is the click target, not iv_disposal_note inside it, so a tap
    // anywhere in the row goes to viewClick.
    view = Utils.findRequiredView(source, R.id.ll_disposal_note, "field 'll_disposal_note' and method 'viewClick'");
    target.ll_disposal_note = Utils.castView(view, R.id.ll_disposal_note, "field 'll_disposal_note'", LinearLayout.class);
    viewLlDisposalNote = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.iv_disposal_note = Utils.findRequiredViewAsType(source, R.id.iv_disposal_note, "field 'iv_disposal_note'", ImageView.class);
    target.rv_option_node = Utils.findRequiredViewAsType(source, R.id.rv_option_node, "field 'rv_option_node'", RecyclerView.class);
    target.tv_index_des = Utils.findRequiredViewAsType(source, R.id.tv_index_des, "field 'tv_index_des'", TextView.class);
    target.tv_index_type_des = Utils.findRequiredViewAsType(source, R.id.tv_index_type_des, "field 'tv_index_type_des'", TextView.class);
    target.tv_point_name_des = Utils.findRequiredViewAsType(source, R.id.tv_point_name_des, "field 'tv_point_name_des'", TextView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tv_index_type = Utils.findRequiredViewAsType(source, R.id.tv_index_type, "field 'tv_index_type'", TextView.class);
    target.tv_point_name = Utils.findRequiredViewAsType(source, R.id.tv_point_name, "field 'tv_point_name'", TextView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // btn_pre_step and tv_submit are bound last; if either id is missing, the exception is thrown
    // after all earlier fields have already been assigned, leaving the activity partly bound.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    viewTvSubmit = view;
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
    OnSiteDisposalActivity target = this.target;
    // A second call finds target already null and fails fast, instead of dereferencing the view
    // references that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any field is touched, so the binding no longer holds the activity even if a
    // later step throws.
    this.target = null;

    // Nulling each field lets the view hierarchy be released while the activity object lives on;
    // any activity code that reads these fields after unbind() gets null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_content = null;
    target.nsv_view = null;
    target.ll_no_auth = null;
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
    target.ll_disposal_measures = null;
    target.tv_disposal_measures_des = null;
    target.tv_disposal_measures = null;
    target.rv_disposal_measures = null;
    target.ll_disposal_situation = null;
    target.tv_disposal_situation_des = null;
    target.tv_disposal_situation = null;
    target.rv_photo = null;
    target.tv_disposal_situation_edit = null;
    target.rl_other_security_measures = null;
    target.et_other_security_measures = null;
    target.iv_voice = null;
    target.rv_voice = null;
    target.view_abnormal_phenomenon = null;
    target.rl_abnormal_phenomenon = null;
    target.tv_abnormal_phenomenon_des = null;
    target.tv_abnormal_phenomenon_status = null;
    target.view_leak = null;
    target.rl_leak = null;
    target.iv_leak = null;
    target.tv_leak = null;
    target.tv_leak_status = null;
    target.view_adjust_optimization = null;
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
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.tv_submit = null;

    // Listeners are removed through the binding's own copies, because the activity fields were
    // just nulled; removing them drops each view's hold on a listener that captures the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlDisposalNote.setOnClickListener(null);
    viewLlDisposalNote = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
