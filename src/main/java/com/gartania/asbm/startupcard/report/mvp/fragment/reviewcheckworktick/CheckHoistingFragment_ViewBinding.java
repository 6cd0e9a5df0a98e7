/*
 * Connects CheckHoistingFragment's 16 annotated view fields to a view tree and later releases
 * them. The constructor looks up each view by ID in the given source view, checks its type and
 * writes it into the fragment. unbind then nulls those same fields and drops the fragment
 * reference, so it works only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Holds the fragment between binding and unbind; the reference being null is what marks the
 * binding as cleared.
 */
public class CheckHoistingFragment_ViewBinding implements Unbinder {
  private CheckHoistingFragment target;

  /**
   * Must run on the main thread. Each findRequiredViewAsType throws if its ID is missing from
   * source or the view has another type, and the quoted field name is used in that error message.
   */
  @UiThread
  public CheckHoistingFragment_ViewBinding(CheckHoistingFragment target, View source) {
    this.target = target;

    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etTools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'etTools'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etQuality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'etQuality'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvHoistingPeople = Utils.findRequiredViewAsType(source, R.id.tv_hoisting_people, "field 'tvHoistingPeople'", TextView.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no_1, "field 'tvNo1'", TextView.class);
    target.tvCommandPeople = Utils.findRequiredViewAsType(source, R.id.tv_command_people, "field 'tvCommandPeople'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no_2, "field 'tvNo2'", TextView.class);
    target.tvGuardianPeople = Utils.findRequiredViewAsType(source, R.id.tv_guardian_people, "field 'tvGuardianPeople'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckHoistingFragment target = this.target;
    // A second unbind on the same object throws IllegalStateException instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the fragment's hold on the old views, so they can be collected
    // while the fragment instance itself lives on.
    target.tvWorkTitle = null;
    target.tvNo = null;
    target.tvAddress = null;
    target.etTools = null;
    target.tvContent = null;
    target.etQuality = null;
    target.tvDate = null;
    target.recyclerViewPic = null;
    target.tvHoistingPeople = null;
    target.tvNo1 = null;
    target.tvCommandPeople = null;
    target.tvNo2 = null;
    target.tvGuardianPeople = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
  }
}
