/*
 * Connects BlindPlateCongestionCheckActivity's annotated fields to the views in its layout and
 * routes taps on the back icon to viewClick. The constructor looks up each id under a root view
 * and assigns the typed result straight into the activity's fields. unbind later nulls those
 * fields and detaches the click listener, and it may succeed only once per instance.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class BlindPlateCongestionCheckActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private BlindPlateCongestionCheckActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed on it.
   */
  private View ivLeftView;

  @UiThread
  public BlindPlateCongestionCheckActivity_ViewBinding(BlindPlateCongestionCheckActivity target) {
    // Uses the window's decor view as the search root, so the activity's content must already be
    // set when this runs, and every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BlindPlateCongestionCheckActivity_ViewBinding(final BlindPlateCongestionCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup: a missing id fails at once with an exception quoting the field and method
    // in this description string, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after the previous one, so a
    // fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // findRequiredViewAsType combines the lookup with a type check, so an id that points to a view
    // of another class throws instead of being assigned.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
    // The generic id recyclerView is bound to recyclerViewSafetyMeasures, while the photo grid
    // uses recyclerView_pic; the field name, not the id, tells the two apart.
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target into a local before the field is cleared, so the activity's fields can still
    // be nulled afterwards.
    BlindPlateCongestionCheckActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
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
    target.tvWorkTitle = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener that called viewClick.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
