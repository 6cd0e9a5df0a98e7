/*
 * Connects an AcceptViewHolder of HiddenTroubleRectificationListAdapter2 to the widgets inside a
 * row view and later releases them. The constructor looks up 31 views by R.id under the given
 * source view and stores each one straight into the matching holder field. unbind then sets those
 * same 31 fields back to null. The calls must come in that order, and unbind may run only once:
 * the first call clears the held target, and a second call throws.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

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
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can keep this object as a plain Unbinder and
 * release the row's views with one call without knowing the holder type.
 */
public class HiddenTroubleRectificationListAdapter2$AcceptViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are written. It is non-null from construction until the first unbind,
   * and its null state is what marks the bindings as cleared.
   */
  private HiddenTroubleRectificationListAdapter2.AcceptViewHolder target;

  /**
   * Runs on the main thread because it walks the view hierarchy under source. The holder's fields
   * can be used only after this returns.
   */
  @UiThread
  public HiddenTroubleRectificationListAdapter2$AcceptViewHolder_ViewBinding(
      HiddenTroubleRectificationListAdapter2.AcceptViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source's subtree for the id. ButterKnife throws IllegalStateException,
    // naming the field from the quoted text, when the view is absent or not of the given class. A
    // layout missing any of these ids therefore fails here, not later with a NullPointerException.
    target.rl_check = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rl_check'", RelativeLayout.class);
    target.tv_check_flag = Utils.findRequiredViewAsType(source, R.id.tv_check_flag, "field 'tv_check_flag'", TextView.class);
    target.tv_check_group = Utils.findRequiredViewAsType(source, R.id.tv_check_group, "field 'tv_check_group'", TextView.class);
    // Lookups run top to bottom and stop at the first failure. If the fourth id were missing, the
    // first three fields would already be assigned when the exception escapes, leaving the holder
    // partly bound.
    target.iv_check_expand = Utils.findRequiredViewAsType(source, R.id.iv_check_expand, "field 'iv_check_expand'", ImageView.class);
    target.ll_check_bottom = Utils.findRequiredViewAsType(source, R.id.ll_check_bottom, "field 'll_check_bottom'", LinearLayout.class);
    target.rl_switch_check_result = Utils.findRequiredViewAsType(source, R.id.rl_switch_check_result, "field 'rl_switch_check_result'", RelativeLayout.class);
    target.tv_check_result = Utils.findRequiredViewAsType(source, R.id.tv_check_result, "field 'tv_check_result'", TextView.class);
    target.tv_check_photo = Utils.findRequiredViewAsType(source, R.id.tv_check_photo, "field 'tv_check_photo'", TextView.class);
    // Only the RecyclerView itself is bound here. No adapter or layout manager is attached, so the
    // code that fills the holder has to supply them.
    target.rv_check_photo = Utils.findRequiredViewAsType(source, R.id.rv_check_photo, "field 'rv_check_photo'", RecyclerView.class);
    // Uses the untyped lookup, so only the presence of view_check_photo is checked and it is
    // stored as a plain View with no cast.
    target.view_check_photo = Utils.findRequiredView(source, R.id.view_check_photo, "field 'view_check_photo'");
    target.tv_check_measure_valid_yes = Utils.findRequiredViewAsType(source, R.id.tv_check_measure_valid_yes, "field 'tv_check_measure_valid_yes'", TextView.class);
    target.tv_check_measure_valid_no = Utils.findRequiredViewAsType(source, R.id.tv_check_measure_valid_no, "field 'tv_check_measure_valid_no'", TextView.class);
    target.ll_other_security_measures_check = Utils.findRequiredViewAsType(source, R.id.ll_other_security_measures_check, "field 'll_other_security_measures_check'", LinearLayout.class);
    // EditText fields are bound like the rest, and no listener is attached here, so this class
    // never observes text changes.
    target.et_other_security_measures_check = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures_check, "field 'et_other_security_measures_check'", EditText.class);
    target.tv_view_check_name_check = Utils.findRequiredViewAsType(source, R.id.tv_view_check_name_check, "field 'tv_view_check_name_check'", TextView.class);
    target.ll_view_check_person_choose_check = Utils.findRequiredViewAsType(source, R.id.ll_view_check_person_choose_check, "field 'll_view_check_person_choose_check'", LinearLayout.class);
    target.tv_view_check_person_name_check = Utils.findRequiredViewAsType(source, R.id.tv_view_check_person_name_check, "field 'tv_view_check_person_name_check'", TextView.class);
    target.ll_report_sign_check = Utils.findRequiredViewAsType(source, R.id.ll_report_sign_check, "field 'll_report_sign_check'", LinearLayout.class);
    target.iv_report_sign_check = Utils.findRequiredViewAsType(source, R.id.iv_report_sign_check, "field 'iv_report_sign_check'", ImageView.class);
    target.ll_suggest_check_end_time_check = Utils.findRequiredViewAsType(source, R.id.ll_suggest_check_end_time_check, "field 'll_suggest_check_end_time_check'", LinearLayout.class);
    target.tv_suggest_check_end_time_check_des = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_check_des, "field 'tv_suggest_check_end_time_check_des'", TextView.class);
    target.tv_suggest_check_end_time_check = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_check, "field 'tv_suggest_check_end_time_check'", TextView.class);
    target.iv_suggest_check_end_time_check = Utils.findRequiredViewAsType(source, R.id.iv_suggest_check_end_time_check, "field 'iv_suggest_check_end_time_check'", ImageView.class);
    target.ll_transfer_person_choose_check = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person_choose_check, "field 'll_transfer_person_choose_check'", LinearLayout.class);
    target.ll_transfer_person_check = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person_check, "field 'll_transfer_person_check'", LinearLayout.class);
    target.ll_accept_task_time_check = Utils.findRequiredViewAsType(source, R.id.ll_accept_task_time_check, "field 'll_accept_task_time_check'", LinearLayout.class);
    target.tv_accept_task_time_check = Utils.findRequiredViewAsType(source, R.id.tv_accept_task_time_check, "field 'tv_accept_task_time_check'", TextView.class);
    target.tv_check_plan_measure_title = Utils.findRequiredViewAsType(source, R.id.tv_check_plan_measure_title, "field 'tv_check_plan_measure_title'", TextView.class);
    target.ll_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.ll_check_plan_measure, "field 'll_check_plan_measure'", LinearLayout.class);
    target.et_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.et_check_plan_measure, "field 'et_check_plan_measure'", EditText.class);
    target.tv_check_plan_measure = Utils.findRequiredViewAsType(source, R.id.tv_check_plan_measure, "field 'tv_check_plan_measure'", TextView.class);
  }

  /**
   * CallSuper obliges any overriding subclass to call this method, so these fields still get
   * cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local first lets the null check and the clearing act on one reference after
    // this.target is nulled.
    HiddenTroubleRectificationListAdapter2.AcceptViewHolder target = this.target;
    // A repeated call finds target already null and throws rather than doing nothing, so each
    // binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before the fields means this object stops keeping the holder reachable
    // even if the owner keeps the Unbinder.
    this.target = null;

    // Each field set in the constructor is nulled here, in the same order, so the holder no longer
    // references the row's views. A field added to the constructor needs a matching line here, or
    // its view stays referenced.
    target.rl_check = null;
    target.tv_check_flag = null;
    target.tv_check_group = null;
    target.iv_check_expand = null;
    target.ll_check_bottom = null;
    target.rl_switch_check_result = null;
    target.tv_check_result = null;
    target.tv_check_photo = null;
    target.rv_check_photo = null;
    target.view_check_photo = null;
    target.tv_check_measure_valid_yes = null;
    target.tv_check_measure_valid_no = null;
    target.ll_other_security_measures_check = null;
    target.et_other_security_measures_check = null;
    target.tv_view_check_name_check = null;
    target.ll_view_check_person_choose_check = null;
    target.tv_view_check_person_name_check = null;
    target.ll_report_sign_check = null;
    target.iv_report_sign_check = null;
    target.ll_suggest_check_end_time_check = null;
    target.tv_suggest_check_end_time_check_des = null;
    target.tv_suggest_check_end_time_check = null;
    target.iv_suggest_check_end_time_check = null;
    target.ll_transfer_person_choose_check = null;
    target.ll_transfer_person_check = null;
    target.ll_accept_task_time_check = null;
    target.tv_accept_task_time_check = null;
    target.tv_check_plan_measure_title = null;
    target.ll_check_plan_measure = null;
    target.et_check_plan_measure = null;
    target.tv_check_plan_measure = null;
  }
}
