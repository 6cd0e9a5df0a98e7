/*
 * Connects ExamRuleActivity's twelve view fields to views found by id. Clicks on the back icon and
 * on ll_see_answer are sent to the activity's onClick, which switches on the view id. The
 * constructor does all of the binding and keeps the two clickable views so that their listeners
 * can be removed later. unbind may run once; it nulls the activity's fields and detaches both
 * listeners.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExamRuleActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value is what makes a second unbind call throw.
   */
  private ExamRuleActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * own fields are nulled.
   */
  private View ivLeftView;

  private View llSeeAnswerView;

  /**
   * Looks views up in the window's decor view, so the activity's content view must already be set.
   */
  @UiThread
  public ExamRuleActivity_ViewBinding(ExamRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamRuleActivity_ViewBinding(final ExamRuleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if iv_left is missing or is not an ImageView, so the
    // failure shows up at bind time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced listener that forwards to onClick, where the iv_left case posts the refresh event
    // and closes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Bound without a listener; the activity only hides the right-side area and never reacts to
    // this view.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.tv_total_score = Utils.findRequiredViewAsType(source, R.id.tv_total_score, "field 'tv_total_score'", TextView.class);
    target.tv_total_number = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tv_total_number'", TextView.class);
    target.tv_pass_score = Utils.findRequiredViewAsType(source, R.id.tv_pass_score, "field 'tv_pass_score'", TextView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    // Second and last clickable view; in onClick its case starts the exam when a paper-user id is
    // present.
    view = Utils.findRequiredView(source, R.id.ll_see_answer, "field 'll_see_answer' and method 'onClick'");
    target.ll_see_answer = Utils.castView(view, R.id.ll_see_answer, "field 'll_see_answer'", LinearLayout.class);
    llSeeAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRuleActivity target = this.target;
    // A repeated call throws instead of running the cleanup again on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_exam_time = null;
    target.tv_total_score = null;
    target.tv_total_number = null;
    target.tv_pass_score = null;
    target.rv_view = null;
    target.ll_see_answer = null;

    // Removing the listeners breaks the views' references to the activity held by the anonymous
    // listeners.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llSeeAnswerView.setOnClickListener(null);
    llSeeAnswerView = null;
  }
}
