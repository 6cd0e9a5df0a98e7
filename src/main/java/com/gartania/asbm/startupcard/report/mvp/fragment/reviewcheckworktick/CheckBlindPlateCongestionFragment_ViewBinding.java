/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * clears them again on unbind. Each lookup is required, so a missing id or a view of the wrong
 * type fails at bind time rather than later when the fragment uses the field. Binding and
 * unbinding are one-shot: after unbind the fragment's view fields are null, and a second unbind
 * throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CheckBlindPlateCongestionFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; setting it to null marks the binding as cleared.
   */
  private CheckBlindPlateCongestionFragment target;

  @UiThread
  public CheckBlindPlateCongestionFragment_ViewBinding(CheckBlindPlateCongestionFragment target,
      View source) {
    this.target = target;

    // The description string names the field in the error raised when the id is absent or the
    // view's type does not match.
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.tvPipeName = Utils.findRequiredViewAsType(source, R.id.tv_pipe_name, "field 'tvPipeName'", TextView.class);
    target.tvMedium = Utils.findRequiredViewAsType(source, R.id.tv_medium, "field 'tvMedium'", TextView.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.tvPressure = Utils.findRequiredViewAsType(source, R.id.tv_pressure, "field 'tvPressure'", TextView.class);
    target.tvTexture = Utils.findRequiredViewAsType(source, R.id.tv_texture, "field 'tvTexture'", TextView.class);
    target.tvSpecification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvPumpBlocking = Utils.findRequiredViewAsType(source, R.id.tv_pump_blocking, "field 'tvPumpBlocking'", TextView.class);
    target.tvDatePump = Utils.findRequiredViewAsType(source, R.id.tv_date_pump, "field 'tvDatePump'", TextView.class);
    target.tvWorkPeoplePump = Utils.findRequiredViewAsType(source, R.id.tv_work_people_pump, "field 'tvWorkPeoplePump'", TextView.class);
    target.tvGuardianPump = Utils.findRequiredViewAsType(source, R.id.tv_guardian_pump, "field 'tvGuardianPump'", TextView.class);
    target.llPump = Utils.findRequiredViewAsType(source, R.id.ll_pump, "field 'llPump'", LinearLayout.class);
    target.tvDateBlocking = Utils.findRequiredViewAsType(source, R.id.tv_date_blocking, "field 'tvDateBlocking'", TextView.class);
    target.tvWorkPeopleBlocking = Utils.findRequiredViewAsType(source, R.id.tv_work_people_blocking, "field 'tvWorkPeopleBlocking'", TextView.class);
    target.tvGuardianBlocking = Utils.findRequiredViewAsType(source, R.id.tv_guardian_blocking, "field 'tvGuardianBlocking'", TextView.class);
    target.llBlocking = Utils.findRequiredViewAsType(source, R.id.ll_blocking, "field 'llBlocking'", LinearLayout.class);
    target.tvCommandPeople = Utils.findRequiredViewAsType(source, R.id.tv_command_people, "field 'tvCommandPeople'", TextView.class);
    target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    // The safety-measure list is bound to the generic recyclerView id, separate from
    // recyclerView_pic used by the photo grid.
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    // This id comes from a library's R class rather than the app's, so the layout must use that
    // same id for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckBlindPlateCongestionFragment target = this.target;
    // Guards against a double unbind, which would otherwise silently null fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment afterwards.
    this.target = null;

    // Nulls every bound view so the fragment keeps no references to the destroyed view hierarchy;
    // callbacks arriving later would see null fields.
    target.tvWorkTitle = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.tvApplyPeople = null;
    target.tvPipeName = null;
    target.tvMedium = null;
    target.tvTemperature = null;
    target.tvPressure = null;
    target.tvTexture = null;
    target.tvSpecification = null;
    target.tvNumber = null;
    target.recyclerViewPic = null;
    target.tvPumpBlocking = null;
    target.tvDatePump = null;
    target.tvWorkPeoplePump = null;
    target.tvGuardianPump = null;
    target.llPump = null;
    target.tvDateBlocking = null;
    target.tvWorkPeopleBlocking = null;
    target.tvGuardianBlocking = null;
    target.llBlocking = null;
    target.tvCommandPeople = null;
    target.tvChargePeople = null;
    target.tvOther = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
  }
}
