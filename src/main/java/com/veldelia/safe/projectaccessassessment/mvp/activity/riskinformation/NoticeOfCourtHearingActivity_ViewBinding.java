/*
 * Connects NoticeOfCourtHearingActivity's annotated fields and click handler to views in its
 * layout, and later disconnects them. The constructor looks up each id as a required view of the
 * expected type and stores it in the activity's field. It also puts a debouncing click listener on
 * rl_left that forwards to viewClick. unbind clears every field, detaches that listener and drops
 * the activity reference, so it can succeed only once.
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

public class NoticeOfCourtHearingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which marks the binding as cleared.
   */
  private NoticeOfCourtHearingActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View rlLeftView;

  @UiThread
  public NoticeOfCourtHearingActivity_ViewBinding(NoticeOfCourtHearingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeOfCourtHearingActivity_ViewBinding(final NoticeOfCourtHearingActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Fetched as a plain View first because the same instance serves as the typed field and as the
    // listener holder. The message names both the field and the method for the error raised when
    // the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener filters quick repeat taps, so they do not each reach viewClick and
    // finish.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Each required lookup throws if the id is absent or the view is not of the given class, so a
    // layout change that drops or retypes an id fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvCauseAction = Utils.findRequiredViewAsType(source, R.id.tv_cause_action, "field 'tvCauseAction'", TextView.class);
    target.tvTvCauseNumber = Utils.findRequiredViewAsType(source, R.id.tv_tv_cause_number, "field 'tvTvCauseNumber'", TextView.class);
    target.tvAppellant = Utils.findRequiredViewAsType(source, R.id.tv_appellant, "field 'tvAppellant'", TextView.class);
    target.tvAppellee = Utils.findRequiredViewAsType(source, R.id.tv_appellee, "field 'tvAppellee'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvParty = Utils.findRequiredViewAsType(source, R.id.tv_party, "field 'tvParty'", TextView.class);
    target.tvUndertakingDepartment = Utils.findRequiredViewAsType(source, R.id.tv_undertaking_department, "field 'tvUndertakingDepartment'", TextView.class);
    target.tvPresidingJudge = Utils.findRequiredViewAsType(source, R.id.tv_presiding_judge, "field 'tvPresidingJudge'", TextView.class);
    target.tvCourt = Utils.findRequiredViewAsType(source, R.id.tv_court, "field 'tvCourt'", TextView.class);
    target.tvTribunal = Utils.findRequiredViewAsType(source, R.id.tv_tribunal, "field 'tvTribunal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeOfCourtHearingActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvCauseAction = null;
    target.tvTvCauseNumber = null;
    target.tvAppellant = null;
    target.tvAppellee = null;
    target.tvDate = null;
    target.tvParty = null;
    target.tvUndertakingDepartment = null;
    target.tvPresidingJudge = null;
    target.tvCourt = null;
    target.tvTribunal = null;

    // Detaching the listener stops a late click from calling viewClick on an activity whose fields
    // are now null.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
