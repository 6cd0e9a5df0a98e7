/*
 * Binds the views of ElectricCheckActivity's layout to the activity's fields, and hooks the back
 * icon's click to the activity's viewClick method. The one-argument constructor passes the
 * window's decor view as the root to the two-argument one, which looks each view up by id and
 * stores it on the target. unbind reverses this: it nulls every field, removes the click listener,
 * and may be called only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import androidx.core.widget.NestedScrollView;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ElectricCheckActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bindings are live; unbind sets it to null, which is how a second
   * unbind call is detected.
   */
  private ElectricCheckActivity target;

  /**
   * Keeps the back icon's view so unbind can remove its click listener after the target's field
   * has been cleared.
   */
  private View ivLeftView;

  @UiThread
  public ElectricCheckActivity_ViewBinding(ElectricCheckActivity target) {
    // Uses the whole window as the search root, so this constructor must run after the activity
    // has set its content view, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElectricCheckActivity_ViewBinding(final ElectricCheckActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException, quoting the given description, when the id
    // is missing from the layout; the binding then never completes.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops repeat taps that arrive before the first one is handled, so a
    // quick double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPowerInsert = Utils.findRequiredViewAsType(source, R.id.tv_power_insert, "field 'tvPowerInsert'", TextView.class);
    target.tvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_voltage, "field 'tvVoltage'", TextView.class);
    target.tvEquipment = Utils.findRequiredViewAsType(source, R.id.tv_equipment, "field 'tvEquipment'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvWorkPeople = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
    target.llWorkPeople = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'llWorkPeople'", LinearLayout.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // The scroll container is bound as a NestedScrollView, so the target's field must be of that
    // type or a supertype, or the cast fails.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    // Bound as a plain View with no cast, so any widget type at this id is accepted.
    target.il_view = Utils.findRequiredView(source, R.id.il_view, "field 'il_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ElectricCheckActivity target = this.target;
    // Calling unbind twice throws here instead of acting on a target that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so a failure part-way still leaves the
    // binding marked as released.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.llSelectDepartment = null;
    target.tvApplyPeople = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvPowerInsert = null;
    target.tvVoltage = null;
    target.tvEquipment = null;
    target.recyclerViewPic = null;
    target.tvWorkPeople = null;
    target.llWorkPeople = null;
    target.tvNo1 = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tvWorkTitle = null;
    target.il_view = null;

    // Removes the listener so the released view no longer holds the anonymous listener, which
    // points at the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
