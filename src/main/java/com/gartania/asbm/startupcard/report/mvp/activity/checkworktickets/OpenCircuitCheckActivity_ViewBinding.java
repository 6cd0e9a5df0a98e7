/*
 * Connects the activity's view fields and its back-icon click to the views of a layout. The
 * constructor looks up each ID in the source view and assigns it to the matching field, throwing
 * if a required view is missing or has the wrong type. unbind later clears every field and the
 * click listener, and a second call on the same binding throws.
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

public class OpenCircuitCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private OpenCircuitCheckActivity target;

  /**
   * The back icon is kept separately so unbind can remove its click listener after the activity's
   * fields are nulled.
   */
  private View ivLeftView;

  @UiThread
  public OpenCircuitCheckActivity_ViewBinding(OpenCircuitCheckActivity target) {
    // The window's decor view is the search root, so the activity's content view must already be
    // set or the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpenCircuitCheckActivity_ViewBinding(final OpenCircuitCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description names the field and the method, and it appears in the exception if iv_left
    // is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Clicks reach viewClick through a debouncing listener, so taps in quick succession are not
    // all delivered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Each remaining field is found and cast in one step; a missing view, or a view of another
    // class, raises an exception naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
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
    // This ID comes from the org.litepal R class, so the layout's scroll view must carry that
    // exact ID for the lookup to succeed.
    target.scrollView = Utils.findRequiredViewAsType(source, org.litepal.R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is nulled, so the views can still be cleared through
    // it.
    OpenCircuitCheckActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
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
    target.scrollView = null;
    target.tvWorkTitle = null;

    // The listener is removed through the stored view, since the activity's own field no longer
    // points at it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
