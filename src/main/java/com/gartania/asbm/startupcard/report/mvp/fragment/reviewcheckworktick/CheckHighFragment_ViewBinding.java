/*
 * Binds the fragment's annotated view fields to views found by id in its inflated layout, and
 * clears them again on unbind. The constructor fills every field in one pass. unbind nulls the
 * same twenty fields and can run only once per binding.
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

/**
 * Links one fragment instance to the views of one inflated layout.
 */
public class CheckHighFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between bind and unbind; a null target marks the binding as already
   * cleared.
   */
  private CheckHighFragment target;

  /**
   * Each lookup must find a view with that id and of the given type; otherwise Butter Knife throws
   * IllegalStateException, with the quoted field name in the message. A layout lacking any of
   * these ids therefore fails at bind time instead of leaving a null field to fail later.
   */
  @UiThread
  public CheckHighFragment_ViewBinding(CheckHighFragment target, View source) {
    this.target = target;

    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvWorkPeople = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
    target.llWorkPeople = Utils.findRequiredViewAsType(source, R.id.ll_work_people, "field 'llWorkPeople'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvJobType = Utils.findRequiredViewAsType(source, R.id.tv_job_type, "field 'tvJobType'", TextView.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.tvJobDepartment = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
  }

  /**
   * The target is read and the field cleared before the views are nulled, so a second unbind
   * throws at the null check instead of running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckHighFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the fragment no longer references the old layout's views, and any
    // later use of these fields throws NullPointerException until the next bind.
    target.tvWorkTitle = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.llSelectDepartment = null;
    target.tvApplyPeople = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvWorkPeople = null;
    target.llWorkPeople = null;
    target.tvContent = null;
    target.recyclerViewPic = null;
    target.tvHigh = null;
    target.tvJobType = null;
    target.tvGuardian = null;
    target.tvOther = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tvJobDepartment = null;
  }
}
