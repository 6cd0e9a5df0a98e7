/*
 * Connects AdministrativePenaltyActivity's annotated view fields to views in its layout and routes
 * taps on the left header slot to viewClick. The constructor looks up each id under a root view
 * and assigns the activity field, failing at once if a view is absent or of the wrong class.
 * unbind reverses this by nulling every field and detaching the click listener. An instance is
 * single-use: after unbind it refuses a second unbind.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AdministrativePenaltyActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields; unbind sets it to null, which also marks the
   * binding as cleared.
   */
  private AdministrativePenaltyActivity target;

  /**
   * Kept separately so unbind can remove the listener even after the activity's rlLeft field has
   * been nulled.
   */
  private View rlLeftView;

  @UiThread
  public AdministrativePenaltyActivity_ViewBinding(AdministrativePenaltyActivity target) {
    // With no explicit root, lookups search the window's decor view, so any id in the activity's
    // content layout is reachable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativePenaltyActivity_ViewBinding(final AdministrativePenaltyActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field when the id is
    // missing or the view is not of the given class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // rl_left is found once and then used both for the field and for the click listener, which is
    // why the find and the cast are separate steps.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has finished
    // dispatching, so a quick double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvDecisionNo = Utils.findRequiredViewAsType(source, R.id.tv_decision_no, "field 'tvDecisionNo'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.tvLegalPerson = Utils.findRequiredViewAsType(source, R.id.tv_legal_person, "field 'tvLegalPerson'", TextView.class);
    target.tvRemarks = Utils.findRequiredViewAsType(source, R.id.tv_remarks, "field 'tvRemarks'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdministrativePenaltyActivity target = this.target;
    // A second unbind throws here instead of silently succeeding, because the first call set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvDecisionNo = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvDate = null;
    target.tvUnit = null;
    target.tvParty = null;
    target.tvLegalPerson = null;
    target.tvRemarks = null;

    // Detaching the listener drops the anonymous class that captured target, so the view no longer
    // keeps the activity alive.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
