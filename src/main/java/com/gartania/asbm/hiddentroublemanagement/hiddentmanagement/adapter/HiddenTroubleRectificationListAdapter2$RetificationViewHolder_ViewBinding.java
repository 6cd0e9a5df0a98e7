/*
 * Ties a RetificationViewHolder of HiddenTroubleRectificationListAdapter2 to the widgets of its
 * row view and later detaches them. The constructor resolves 68 views by R.id under the given
 * source view and writes each one, checked for class, into the holder field of the same name.
 * unbind later nulls those same 68 fields and drops its own link to the holder. The constructor
 * must run first and unbind at most once, because a second unbind finds the cleared target and
 * throws.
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
 * As an Unbinder this can be stored by the owner next to the holder and called when the row's
 * views should be let go.
 */
public class HiddenTroubleRectificationListAdapter2$RetificationViewHolder_ViewBinding implements Unbinder {
  /**
   * The only state this object keeps. It is set once by the constructor, cleared once by unbind,
   * and never reassigned in between.
   */
  private HiddenTroubleRectificationListAdapter2.RetificationViewHolder target;

  /**
   * UiThread marks this for the main thread, since it reads the view tree under source. Running it
   * elsewhere would touch views off the thread that owns them.
   */
  @UiThread
  public HiddenTroubleRectificationListAdapter2$RetificationViewHolder_ViewBinding(
      HiddenTroubleRectificationListAdapter2.RetificationViewHolder target, View source) {
    // Stored before any lookup. If a lookup below throws, the constructor never returns, so no
    // usable Unbinder exists for the partly filled holder.
    this.target = target;

    // Each findRequiredViewAsType call finds the id under source and casts the view to the named
    // class. A missing view or a wrong class raises IllegalStateException whose message uses the
    // quoted field text, so these strings should stay in step with the field names.
    target.rl_reform = Utils.findRequiredViewAsType(source, R.id.rl_reform, "field 'rl_reform'", RelativeLayout.class);
    target.tv_reform_flag = Utils.findRequiredViewAsType(source, R.id.tv_reform_flag, "field 'tv_reform_flag'", TextView.class);
    target.tv_reform_group = Utils.findRequiredViewAsType(source, R.id.tv_reform_group, "field 'tv_reform_group'", TextView.class);
    target.iv_reform_expand = Utils.findRequiredViewAsType(source, R.id.iv_reform_expand, "field 'iv_reform_expand'", ImageView.class);
    target.ll_reform_bottom = Utils.findRequiredViewAsType(source, R.id.ll_reform_bottom, "field 'll_reform_bottom'", LinearLayout.class);
    // Lookups are independent of each other, but order decides how far binding gets before a
    // failure. With the seventh id missing, the first six fields would hold views and the
    // remaining 62 would keep whatever they held before.
    target.rl_switch_reform_result = Utils.findRequiredViewAsType(source, R.id.rl_switch_reform_result, "field 'rl_switch_reform_result'", RelativeLayout.class);
    target.ll_accept_task_time = Utils.findRequiredViewAsType(source, R.id.ll_accept_task_time, "field 'll_accept_task_time'", LinearLayout.class);
    target.tv_accept_task_time = Utils.findRequiredViewAsType(source, R.id.tv_accept_task_time, "field 'tv_accept_task_time'", TextView.class);
    target.ll_risk_level_reform = Utils.findRequiredViewAsType(source, R.id.ll_risk_level_reform, "field 'll_risk_level_reform'", LinearLayout.class);
    target.tv_risk_level_reform = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_reform, "field 'tv_risk_level_reform'", TextView.class);
    target.iv_risk_level_reform = Utils.findRequiredViewAsType(source, R.id.iv_risk_level_reform, "field 'iv_risk_level_reform'", ImageView.class);
    target.ll_reason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'll_reason'", LinearLayout.class);
    // EditText fields such as et_reason are only bound. Input handling, hints and listeners are
    // left to the code that uses the holder.
    target.et_reason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'et_reason'", EditText.class);
    // The four tv_measurese views have their own ids ending 1 to 4 and are bound as four separate
    // fields, so code treating them as a set must name each one.
    target.tv_measurese1 = Utils.findRequiredViewAsType(source, R.id.tv_measurese1, "field 'tv_measurese1'", TextView.class);
    target.tv_measurese2 = Utils.findRequiredViewAsType(source, R.id.tv_measurese2, "field 'tv_measurese2'", TextView.class);
    target.tv_measurese3 = Utils.findRequiredViewAsType(source, R.id.tv_measurese3, "field 'tv_measurese3'", TextView.class);
    target.tv_measurese4 = Utils.findRequiredViewAsType(source, R.id.tv_measurese4, "field 'tv_measurese4'", TextView.class);
    target.tv_other_security_measures = Utils.findRequiredViewAsType(source, R.id.tv_other_security_measures, "field 'tv_other_security_measures'", TextView.class);
    target.ll_other_security_measures = Utils.findRequiredViewAsType(source, R.id.ll_other_security_measures, "field 'll_other_security_measures'", LinearLayout.class);
    target.et_other_security_measures = Utils.findRequiredViewAsType(source, R.id.et_other_security_measures, "field 'et_other_security_measures'", EditText.class);
    target.tv_reform_photo = Utils.findRequiredViewAsType(source, R.id.tv_reform_photo, "field 'tv_reform_photo'", TextView.class);
    // The photo RecyclerView is found and cast but gets no adapter or layout manager here. Those
    // must be set before it can show items.
    target.rv_reform_pic = Utils.findRequiredViewAsType(source, R.id.rv_reform_pic, "field 'rv_reform_pic'", RecyclerView.class);
    // Bound with the untyped lookup, so view_reform_pic is only required to exist and is kept as a
    // plain View without any cast.
    target.view_reform_pic = Utils.findRequiredView(source, R.id.view_reform_pic, "field 'view_reform_pic'");
    // The LinearLayout, TextView and ImageView rows that follow are bound one field per id.
    // Nothing here sets visibility, text or click handling.
    target.ll_reform_view_person = Utils.findRequiredViewAsType(source, R.id.ll_reform_view_person, "field 'll_reform_view_person'", LinearLayout.class);
    target.tv_reform_view_person = Utils.findRequiredViewAsType(source, R.id.tv_reform_view_person, "field 'tv_reform_view_person'", TextView.class);
    target.ll_reform_person_sign = Utils.findRequiredViewAsType(source, R.id.ll_reform_person_sign, "field 'll_reform_person_sign'", LinearLayout.class);
    target.iv_reform_person_sign = Utils.findRequiredViewAsType(source, R.id.iv_reform_person_sign, "field 'iv_reform_person_sign'", ImageView.class);
    target.ll_view_reform_time = Utils.findRequiredViewAsType(source, R.id.ll_view_reform_time, "field 'll_view_reform_time'", LinearLayout.class);
    // tv_suggest_check_end_time_des_reform is bound inside the run of ll_view_reform_time fields
    // rather than next to the other suggest_check_end_time views. Its id alone decides which view
    // it gets, so where the line sits has no effect beyond the failure order.
    target.tv_suggest_check_end_time_des_reform = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_des_reform, "field 'tv_suggest_check_end_time_des_reform'", TextView.class);
    target.tv_view_reform_time_des = Utils.findRequiredViewAsType(source, R.id.tv_view_reform_time_des, "field 'tv_view_reform_time_des'", TextView.class);
    target.tv_view_reform_time = Utils.findRequiredViewAsType(source, R.id.tv_view_reform_time, "field 'tv_view_reform_time'", TextView.class);
    target.iv_view_reform_time = Utils.findRequiredViewAsType(source, R.id.iv_view_reform_time, "field 'iv_view_reform_time'", ImageView.class);
    target.ll_view_check_person_reform = Utils.findRequiredViewAsType(source, R.id.ll_view_check_person_reform, "field 'll_view_check_person_reform'", LinearLayout.class);
    // Several ids reuse check_person in different combinations (class, person, choose, check).
    // Each is still a distinct id and a distinct field, so they cannot stand in for one another.
    target.tv_check_person_check_class = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_class, "field 'tv_check_person_check_class'", TextView.class);
    target.tv_check_person_check_person = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_person, "field 'tv_check_person_check_person'", TextView.class);
    target.tv_view_check_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_view_check_name_reform, "field 'tv_view_check_name_reform'", TextView.class);
    target.tv_view_check_person_name_reform = Utils.findRequiredViewAsType(source, R.id.tv_view_check_person_name_reform, "field 'tv_view_check_person_name_reform'", TextView.class);
    target.ll_suggest_check_end_time_reform = Utils.findRequiredViewAsType(source, R.id.ll_suggest_check_end_time_reform, "field 'll_suggest_check_end_time_reform'", LinearLayout.class);
    target.tv_suggest_check_end_time_reform = Utils.findRequiredViewAsType(source, R.id.tv_suggest_check_end_time_reform, "field 'tv_suggest_check_end_time_reform'", TextView.class);
    target.iv_suggest_check_end_time_reform = Utils.findRequiredViewAsType(source, R.id.iv_suggest_check_end_time_reform, "field 'iv_suggest_check_end_time_reform'", ImageView.class);
    target.ll_reform_fund = Utils.findRequiredViewAsType(source, R.id.ll_reform_fund, "field 'll_reform_fund'", LinearLayout.class);
    // et_reform_fund is an EditText like et_reason and et_plan_measure. Any parsing or validation
    // of what is typed happens outside this class.
    target.et_reform_fund = Utils.findRequiredViewAsType(source, R.id.et_reform_fund, "field 'et_reform_fund'", EditText.class);
    target.tv_plan_measure_title = Utils.findRequiredViewAsType(source, R.id.tv_plan_measure_title, "field 'tv_plan_measure_title'", TextView.class);
    target.ll_plan_measure = Utils.findRequiredViewAsType(source, R.id.ll_plan_measure, "field 'll_plan_measure'", LinearLayout.class);
    target.et_plan_measure = Utils.findRequiredViewAsType(source, R.id.et_plan_measure, "field 'et_plan_measure'", EditText.class);
    target.tv_plan_measure = Utils.findRequiredViewAsType(source, R.id.tv_plan_measure, "field 'tv_plan_measure'", TextView.class);
    target.ll_check_person_check_person = Utils.findRequiredViewAsType(source, R.id.ll_check_person_check_person, "field 'll_check_person_check_person'", LinearLayout.class);
    target.ll_check_person_check = Utils.findRequiredViewAsType(source, R.id.ll_check_person_check, "field 'll_check_person_check'", LinearLayout.class);
    // Both transfer layouts are required, so the row layout must contain them even if the holder
    // later hides them.
    target.ll_transfer_reform_person_choose = Utils.findRequiredViewAsType(source, R.id.ll_transfer_reform_person_choose, "field 'll_transfer_reform_person_choose'", LinearLayout.class);
    target.ll_transfer_person_reform = Utils.findRequiredViewAsType(source, R.id.ll_transfer_person_reform, "field 'll_transfer_person_reform'", LinearLayout.class);
    target.tv_check_person_check_choose = Utils.findRequiredViewAsType(source, R.id.tv_check_person_check_choose, "field 'tv_check_person_check_choose'", TextView.class);
    target.iv_check_person_check_choose = Utils.findRequiredViewAsType(source, R.id.iv_check_person_check_choose, "field 'iv_check_person_check_choose'", ImageView.class);
    // From here the bindings come in groups of four: a LinearLayout, a _des TextView, a value
    // TextView and an ImageView. There is one group for each of risk_class, government_class,
    // plan_end_time and complete_time.
    target.ll_reform_plan_risk_class = Utils.findRequiredViewAsType(source, R.id.ll_reform_plan_risk_class, "field 'll_reform_plan_risk_class'", LinearLayout.class);
    target.tv_reform_plan_risk_class_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_risk_class_des, "field 'tv_reform_plan_risk_class_des'", TextView.class);
    target.tv_reform_plan_risk_class = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_risk_class, "field 'tv_reform_plan_risk_class'", TextView.class);
    target.iv_reform_plan_risk_class = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_risk_class, "field 'iv_reform_plan_risk_class'", ImageView.class);
    target.ll_reform_plan_government_class = Utils.findRequiredViewAsType(source, R.id.ll_reform_plan_government_class, "field 'll_reform_plan_government_class'", LinearLayout.class);
    target.tv_reform_plan_government_class_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_government_class_des, "field 'tv_reform_plan_government_class_des'", TextView.class);
    target.tv_reform_plan_government_class = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_government_class, "field 'tv_reform_plan_government_class'", TextView.class);
    target.iv_reform_plan_government_class = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_government_class, "field 'iv_reform_plan_government_class'", ImageView.class);
    // This group follows the same four-view pattern as the two before it. Adding a fifth view to a
    // group means one more lookup here and one more clearing line in unbind.
    target.ll_reform_plan_end_time = Utils.findRequiredViewAsType(source, R.id.ll_reform_plan_end_time, "field 'll_reform_plan_end_time'", LinearLayout.class);
    target.tv_reform_plan_end_time_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_end_time_des, "field 'tv_reform_plan_end_time_des'", TextView.class);
    target.tv_reform_plan_end_time = Utils.findRequiredViewAsType(source, R.id.tv_reform_plan_end_time, "field 'tv_reform_plan_end_time'", TextView.class);
    target.iv_reform_plan_end_time = Utils.findRequiredViewAsType(source, R.id.iv_reform_plan_end_time, "field 'iv_reform_plan_end_time'", ImageView.class);
    target.ll_reform_complete_time = Utils.findRequiredViewAsType(source, R.id.ll_reform_complete_time, "field 'll_reform_complete_time'", LinearLayout.class);
    target.tv_reform_complete_time_des = Utils.findRequiredViewAsType(source, R.id.tv_reform_complete_time_des, "field 'tv_reform_complete_time_des'", TextView.class);
    target.tv_reform_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_reform_complete_time, "field 'tv_reform_complete_time'", TextView.class);
    // The last lookup. Only after it succeeds are all 68 fields guaranteed non-null.
    target.iv_reform_complete_time = Utils.findRequiredViewAsType(source, R.id.iv_reform_complete_time, "field 'iv_reform_complete_time'", ImageView.class);
  }

  /**
   * CallSuper requires subclass overrides to call this method, so the holder's fields are always
   * cleared along with any extra work.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps a handle on the holder for the clearing below after the field itself is
    // set to null.
    HiddenTroubleRectificationListAdapter2.RetificationViewHolder target = this.target;
    // Guards against double release: the first call leaves this.target null, so any later call
    // stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the link first means this object no longer keeps the holder alive, whatever happens
    // to the Unbinder afterwards.
    this.target = null;

    // Clears every field the constructor assigned, in the same order, so the holder stops
    // referencing the row's views and the views can be reclaimed.
    target.rl_reform = null;
    target.tv_reform_flag = null;
    target.tv_reform_group = null;
    target.iv_reform_expand = null;
    target.ll_reform_bottom = null;
    target.rl_switch_reform_result = null;
    target.ll_accept_task_time = null;
    target.tv_accept_task_time = null;
    target.ll_risk_level_reform = null;
    target.tv_risk_level_reform = null;
    target.iv_risk_level_reform = null;
    target.ll_reason = null;
    target.et_reason = null;
    // The four tv_measurese fields are cleared one by one, just as they were bound, since there is
    // no collection holding them.
    target.tv_measurese1 = null;
    target.tv_measurese2 = null;
    target.tv_measurese3 = null;
    target.tv_measurese4 = null;
    target.tv_other_security_measures = null;
    target.ll_other_security_measures = null;
    target.et_other_security_measures = null;
    target.tv_reform_photo = null;
    target.rv_reform_pic = null;
    // view_reform_pic is cleared like the typed fields, although it was bound without a cast.
    target.view_reform_pic = null;
    target.ll_reform_view_person = null;
    target.tv_reform_view_person = null;
    target.ll_reform_person_sign = null;
    target.iv_reform_person_sign = null;
    target.ll_view_reform_time = null;
    target.tv_suggest_check_end_time_des_reform = null;
    target.tv_view_reform_time_des = null;
    target.tv_view_reform_time = null;
    target.iv_view_reform_time = null;
    target.ll_view_check_person_reform = null;
    target.tv_check_person_check_class = null;
    target.tv_check_person_check_person = null;
    target.tv_view_check_name_reform = null;
    target.tv_view_check_person_name_reform = null;
    target.ll_suggest_check_end_time_reform = null;
    target.tv_suggest_check_end_time_reform = null;
    target.iv_suggest_check_end_time_reform = null;
    // Clearing the EditText fields only drops the holder's references. Any text still in those
    // views is not read or saved here.
    target.ll_reform_fund = null;
    target.et_reform_fund = null;
    target.tv_plan_measure_title = null;
    target.ll_plan_measure = null;
    target.et_plan_measure = null;
    target.tv_plan_measure = null;
    target.ll_check_person_check_person = null;
    target.ll_check_person_check = null;
    target.ll_transfer_reform_person_choose = null;
    target.ll_transfer_person_reform = null;
    target.tv_check_person_check_choose = null;
    target.iv_check_person_check_choose = null;
    // The four-view groups are cleared in the same order as they were bound, group by group.
    target.ll_reform_plan_risk_class = null;
    target.tv_reform_plan_risk_class_des = null;
    target.tv_reform_plan_risk_class = null;
    target.iv_reform_plan_risk_class = null;
    target.ll_reform_plan_government_class = null;
    target.tv_reform_plan_government_class_des = null;
    target.tv_reform_plan_government_class = null;
    target.iv_reform_plan_government_class = null;
    target.ll_reform_plan_end_time = null;
    target.tv_reform_plan_end_time_des = null;
    target.tv_reform_plan_end_time = null;
    target.iv_reform_plan_end_time = null;
    target.ll_reform_complete_time = null;
    target.tv_reform_complete_time_des = null;
    target.tv_reform_complete_time = null;
    // With this last field nulled, all 68 bindings are released. Keep this list and the
    // constructor's list matching field for field, or a view stays reachable from the holder.
    target.iv_reform_complete_time = null;
  }
}
