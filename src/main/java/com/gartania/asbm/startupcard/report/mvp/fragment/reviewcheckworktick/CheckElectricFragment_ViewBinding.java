/*
 * Binds and releases the view fields of CheckElectricFragment for ButterKnife. The constructor
 * looks up each view by its id inside the source view and assigns it to the matching field of the
 * fragment, and unbind clears the same fields. Field names and ids here must match the @BindView
 * annotations on the fragment, including the scrollView id taken from org.litepal.R.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckElectricFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private CheckElectricFragment target;

  @UiThread
  public CheckElectricFragment_ViewBinding(CheckElectricFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from source or
    // the view is not of the given class; the quoted field name goes into that message.
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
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
    // Uses the same org.litepal.R id as the fragment's annotation.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckElectricFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the fragment's view fields are null, so fragment code that touches them after
    // unbind gets a NullPointerException.
    target.tvWorkTitle = null;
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
  }
}
