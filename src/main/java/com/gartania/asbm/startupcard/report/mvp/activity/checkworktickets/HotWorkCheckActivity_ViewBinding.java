/*
 * Butter Knife binding for HotWorkCheckActivity. The constructor finds each required view by id
 * under a root view, assigns it to the activity's matching field, and routes clicks on the left
 * icon to viewClick through a debouncing listener. unbind clears every one of those fields and
 * removes the click listener. A second unbind call throws because the target is already gone.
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

public class HotWorkCheckActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; a null value marks the bindings as already cleared.
   */
  private HotWorkCheckActivity target;

  /**
   * The left icon is kept separately so that unbind can detach its click listener after the
   * activity's field has been nulled.
   */
  private View ivLeftView;

  @UiThread
  public HotWorkCheckActivity_ViewBinding(HotWorkCheckActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotWorkCheckActivity_ViewBinding(final HotWorkCheckActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // The view found above is cast to ImageView, with a checked cast that reports the field name
    // on a type mismatch.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls viewClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Each remaining view is found and type-checked in one call, failing with the quoted field
    // name if it is missing or of the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
    target.tvHotPeople = Utils.findRequiredViewAsType(source, R.id.tv_hot_people, "field 'tvHotPeople'", TextView.class);
    target.llHotPeople = Utils.findRequiredViewAsType(source, R.id.ll_hot_people, "field 'llHotPeople'", LinearLayout.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvPrisonPeople = Utils.findRequiredViewAsType(source, R.id.tv_prison_people, "field 'tvPrisonPeople'", TextView.class);
    target.tvReviewerPeople = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_people, "field 'tvReviewerPeople'", TextView.class);
    target.tvResponsibilityPeople = Utils.findRequiredViewAsType(source, R.id.tv_responsibility_people, "field 'tvResponsibilityPeople'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotWorkCheckActivity target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails fast
    // instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, so any later unbind call hits
    // the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNo = null;
    target.tvDepartmentName = null;
    target.tvApplyPeople = null;
    target.tvLevel = null;
    target.tvAddress = null;
    target.tvMode = null;
    target.tvDate = null;
    target.tvChargePeople = null;
    target.tvHotPeople = null;
    target.llHotPeople = null;
    target.recyclerViewPic = null;
    target.recyclerViewAnalysisData = null;
    target.tvOther = null;
    target.tvIdentification = null;
    target.tvPrisonPeople = null;
    target.tvReviewerPeople = null;
    target.tvResponsibilityPeople = null;
    target.tvEducationPeople = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tvWorkTitle = null;

    // Removes the debouncing listener so the icon view no longer holds a reference back to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
