/*
 * Connects the seventeen view fields of CheckOpenCircuitFragment to views in an inflated layout,
 * and disconnects them again. The constructor looks up each ID in the source view and assigns the
 * typed result to the matching field. unbind sets those same fields back to null and may be called
 * only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckOpenCircuitFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings have already been cleared.
   */
  private CheckOpenCircuitFragment target;

  /**
   * Annotated to run on the UI thread. findRequiredViewAsType throws if an ID is missing from the
   * source or the view has another type, and the quoted field name goes into its error message.
   */
  @UiThread
  public CheckOpenCircuitFragment_ViewBinding(CheckOpenCircuitFragment target, View source) {
    this.target = target;

    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.ivApplyPeople = Utils.findRequiredViewAsType(source, R.id.iv_apply_people, "field 'ivApplyPeople'", ImageView.class);
    target.tvJobDepartment = Utils.findRequiredViewAsType(source, R.id.tv_job_department, "field 'tvJobDepartment'", TextView.class);
    target.ivJobDepartment = Utils.findRequiredViewAsType(source, R.id.iv_job_department, "field 'ivJobDepartment'", ImageView.class);
    target.llJobDepartment = Utils.findRequiredViewAsType(source, R.id.ll_job_department, "field 'llJobDepartment'", LinearLayout.class);
    target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvDescription'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it. The target is cleared before the fields are
   * nulled, so a second call throws IllegalStateException. Afterwards, any fragment code that
   * touches these views must not run.
   */
  @Override
  @CallSuper
  public void unbind() {
    CheckOpenCircuitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWorkTitle = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.tvApplyPeople = null;
    target.ivApplyPeople = null;
    target.tvJobDepartment = null;
    target.ivJobDepartment = null;
    target.llJobDepartment = null;
    target.tvChargePeople = null;
    target.tvDepartment = null;
    target.tvReason = null;
    target.tvDate = null;
    target.recyclerViewPic = null;
    target.tvDescription = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.recyclerView = null;
  }
}
