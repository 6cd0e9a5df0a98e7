/*
 * Binds a ConfinedSpaceCheckActivity to the views of its layout through ButterKnife's Utils
 * helpers. The constructor looks up each required view by resource id, casts it to the field's
 * type and stores it on the activity. It also routes clicks on the iv_left image to the activity's
 * viewClick. unbind reverses this by nulling every field the constructor set and detaching that
 * click listener. Each binding can be unbound once, since a second call finds target already null
 * and throws.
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

public class ConfinedSpaceCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; it is set to null by unbind, and that null is how a
   * repeated unbind is detected.
   */
  private ConfinedSpaceCheckActivity target;

  /**
   * Kept apart from target.ivLeft so unbind can still remove the click listener after the
   * activity's fields have been cleared.
   */
  private View ivLeftView;

  @UiThread
  public ConfinedSpaceCheckActivity_ViewBinding(ConfinedSpaceCheckActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the activity's whole view
    // hierarchy; the content view must already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfinedSpaceCheckActivity_ViewBinding(final ConfinedSpaceCheckActivity target,
                                                View source) {
    this.target = target;

    View view;
    // The description string is only used in the exception message when iv_left cannot be found
    // under source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops clicks that arrive while an earlier one is still
    // pending, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // These views have no listeners, so lookup and cast happen in one call; a missing id or a view
    // of the wrong class throws IllegalStateException naming the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvApplicationDepartment = Utils.findRequiredViewAsType(source, R.id.tv_application_department, "field 'tvApplicationDepartment'", TextView.class);
    target.llSelectDepartment = Utils.findRequiredViewAsType(source, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    target.tvApplyPeople = Utils.findRequiredViewAsType(source, R.id.tv_apply_people, "field 'tvApplyPeople'", TextView.class);
    target.tvAffiliationName = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_name, "field 'tvAffiliationName'", TextView.class);
    target.tvRestrictedSpaceName = Utils.findRequiredViewAsType(source, R.id.tv_restricted_space_name, "field 'tvRestrictedSpaceName'", TextView.class);
    target.tvMediaName = Utils.findRequiredViewAsType(source, R.id.tv_media_name, "field 'tvMediaName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvWorkPeople = Utils.findRequiredViewAsType(source, R.id.tv_work_people, "field 'tvWorkPeople'", TextView.class);
    target.recyclerViewPic = Utils.findRequiredViewAsType(source, R.id.recyclerView_pic, "field 'recyclerViewPic'", RecyclerView.class);
    target.tvChargePeople = Utils.findRequiredViewAsType(source, R.id.tv_charge_people, "field 'tvChargePeople'", TextView.class);
    target.tvGuardian = Utils.findRequiredViewAsType(source, R.id.tv_guardian, "field 'tvGuardian'", TextView.class);
    target.tvOther = Utils.findRequiredViewAsType(source, R.id.tv_other, "field 'tvOther'", TextView.class);
    target.tvIdentification = Utils.findRequiredViewAsType(source, R.id.tv_identification, "field 'tvIdentification'", TextView.class);
    target.tvEducationPeople = Utils.findRequiredViewAsType(source, R.id.tv_education_people, "field 'tvEducationPeople'", TextView.class);
    target.tvJiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tvJiezhi'", TextView.class);
    target.tvKeranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tvKeranqi'", TextView.class);
    target.tvYangqihanliang = Utils.findRequiredViewAsType(source, R.id.tv_yangqihanliang, "field 'tvYangqihanliang'", TextView.class);
    target.llBiaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'llBiaozhun'", LinearLayout.class);
    target.recyclerViewAnalysisData = Utils.findRequiredViewAsType(source, R.id.recyclerView_analysis_data, "field 'recyclerViewAnalysisData'", RecyclerView.class);
    target.recyclerViewSafetyMeasures = Utils.findRequiredViewAsType(source, R.id.recyclerView_safety_measures, "field 'recyclerViewSafetyMeasures'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvWorkTitle = Utils.findRequiredViewAsType(source, R.id.tv_work_title, "field 'tvWorkTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfinedSpaceCheckActivity target = this.target;
    // Reading target into a local first lets the fields below be cleared after the instance
    // reference is already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvNo = null;
    target.tvApplicationDepartment = null;
    target.llSelectDepartment = null;
    target.tvApplyPeople = null;
    target.tvAffiliationName = null;
    target.tvRestrictedSpaceName = null;
    target.tvMediaName = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvWorkPeople = null;
    target.recyclerViewPic = null;
    target.tvChargePeople = null;
    target.tvGuardian = null;
    target.tvOther = null;
    target.tvIdentification = null;
    target.tvEducationPeople = null;
    target.tvJiezhi = null;
    target.tvKeranqi = null;
    target.tvYangqihanliang = null;
    target.llBiaozhun = null;
    target.recyclerViewAnalysisData = null;
    target.recyclerViewSafetyMeasures = null;
    target.scrollView = null;
    target.tvWorkTitle = null;

    // Removing the listener drops the anonymous class's reference to target, so a view that
    // outlives the activity no longer reaches it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
