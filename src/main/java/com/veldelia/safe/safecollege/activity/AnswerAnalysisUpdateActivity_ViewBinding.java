/*
 * Connects AnswerAnalysisUpdateActivity's annotated fields to the views of a given root view, and
 * routes clicks on four of them to the activity's onClick. The constructor looks up each id,
 * checks the view's type and stores it in the matching public field. It keeps the four clickable
 * views so that unbind can detach their listeners, and it clears every field; unbind may run only
 * once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AnswerAnalysisUpdateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks these bindings as already released.
   */
  private AnswerAnalysisUpdateActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on each of these views.
   */
  private View ivLeftView;
  private View tvPreView;
  private View tvNextView;
  private View llSeeAnswerCardView;

  @UiThread
  public AnswerAnalysisUpdateActivity_ViewBinding(AnswerAnalysisUpdateActivity target) {
    // Binds against the activity's window decor view, so the layout must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing from source or the view has the wrong type; the quoted
   * text names the field, and the method where one applies, in that error message.
   */
  @UiThread
  public AnswerAnalysisUpdateActivity_ViewBinding(final AnswerAnalysisUpdateActivity target, View source) {
    this.target = target;

    View view;
    // Views that also have a click handler are fetched untyped first, so the same view can be cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, then forwards the view to the activity's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_question_type = Utils.findRequiredViewAsType(source, R.id.tv_question_type, "field 'tv_question_type'", TextView.class);
    target.tv_question_num = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tv_question_num'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.ll_next = Utils.findRequiredViewAsType(source, R.id.ll_next, "field 'll_next'", LinearLayout.class);
    target.space_view = Utils.findRequiredViewAsType(source, R.id.space_view, "field 'space_view'", Space.class);
    view = Utils.findRequiredView(source, R.id.tv_pre, "field 'tv_pre' and method 'onClick'");
    target.tv_pre = Utils.castView(view, R.id.tv_pre, "field 'tv_pre'", TextView.class);
    tvPreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tv_next' and method 'onClick'");
    target.tv_next = Utils.castView(view, R.id.tv_next, "field 'tv_next'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_right_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_right_answer_des, "field 'tv_right_answer_des'", TextView.class);
    target.tv_your_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_your_answer_des, "field 'tv_your_answer_des'", TextView.class);
    target.view_switcher = Utils.findRequiredViewAsType(source, R.id.view_switcher, "field 'view_switcher'", ViewSwitcher.class);
    // The answer-card view gets the same forwarding listener, though onClick has no case for its
    // id.
    view = Utils.findRequiredView(source, R.id.ll_see_answer_card, "field 'll_see_answer_card' and method 'onClick'");
    target.ll_see_answer_card = Utils.castView(view, R.id.ll_see_answer_card, "field 'll_see_answer_card'", LinearLayout.class);
    llSeeAnswerCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ll_user_answer = Utils.findRequiredViewAsType(source, R.id.ll_user_answer, "field 'll_user_answer'", LinearLayout.class);
    target.tv_update_question = Utils.findRequiredViewAsType(source, R.id.tv_update_question, "field 'tv_update_question'", TextView.class);
    target.swipeRecycleView_update = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView_update, "field 'swipeRecycleView_update'", RecyclerView.class);
    target.ll_update_two = Utils.findRequiredViewAsType(source, R.id.ll_update_two, "field 'll_update_two'", LinearLayout.class);
    target.tv_update_right_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_update_right_answer_des, "field 'tv_update_right_answer_des'", TextView.class);
    target.ll_update_user_answer = Utils.findRequiredViewAsType(source, R.id.ll_update_user_answer, "field 'll_update_user_answer'", LinearLayout.class);
    target.tv_update_your_answer_des = Utils.findRequiredViewAsType(source, R.id.tv_update_your_answer_des, "field 'tv_update_your_answer_des'", TextView.class);
    target.tv_update_status = Utils.findRequiredViewAsType(source, R.id.tv_update_status, "field 'tv_update_status'", TextView.class);
    target.tv_update_des = Utils.findRequiredViewAsType(source, R.id.tv_update_des, "field 'tv_update_des'", TextView.class);
  }

  /**
   * Subclasses overriding unbind must call this implementation.
   */
  @Override
  @CallSuper
  public void unbind() {
    AnswerAnalysisUpdateActivity target = this.target;
    // A second call fails loudly instead of silently nulling an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, so the check above also guards any later call.
    this.target = null;

    // Nulling each field stops the activity from holding views after release; any later use of
    // them in the activity will throw a NullPointerException.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_question_type = null;
    target.tv_question_num = null;
    target.tv_question = null;
    target.swipeRecycleView = null;
    target.ll_next = null;
    target.space_view = null;
    target.tv_pre = null;
    target.tv_next = null;
    target.tv_right_answer_des = null;
    target.tv_your_answer_des = null;
    target.view_switcher = null;
    target.ll_see_answer_card = null;
    target.ll_user_answer = null;
    target.tv_update_question = null;
    target.swipeRecycleView_update = null;
    target.ll_update_two = null;
    target.tv_update_right_answer_des = null;
    target.ll_update_user_answer = null;
    target.tv_update_your_answer_des = null;
    target.tv_update_status = null;
    target.tv_update_des = null;

    // Removing the listeners drops the anonymous listeners, each of which holds a reference to the
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvPreView.setOnClickListener(null);
    tvPreView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llSeeAnswerCardView.setOnClickListener(null);
    llSeeAnswerCardView = null;
  }
}
