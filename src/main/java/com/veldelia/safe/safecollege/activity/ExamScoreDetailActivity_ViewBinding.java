/*
 * Binds the views of an exam score screen to fields on the activity and wires three of them to the
 * activity's onClick handler. The constructor looks up each view by resource id under a source
 * view and assigns it to the matching target field. For the clickable views it also keeps the view
 * in a private field so the listener can be removed later. unbind reverses this: it drops the
 * target reference, nulls every bound field, then detaches the three listeners, and it may run
 * only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExamScoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ExamScoreDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity field holds the same view cast
   * to ImageView.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvSeeAnswerView;

  /**
   * Uses the window's decor view as the lookup root, so every id bound below must be present in
   * the activity's content.
   */
  @UiThread
  public ExamScoreDetailActivity_ViewBinding(ExamScoreDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamScoreDetailActivity_ViewBinding(final ExamScoreDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the uncast result so the same instance can be cast
    // into the target field, saved for unbinding and given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has another type. A layout change that drops or retypes one of these ids therefore
    // fails at binding time rather than with a later null pointer.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.main_toolbar = Utils.findRequiredViewAsType(source, R.id.main_toolbar, "field 'main_toolbar'", RelativeLayout.class);
    // The description names both the field and the method, so an error for a missing iv_left
    // points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession. All three
    // listeners forward to the same onClick, which must tell the views apart by the view passed
    // in, for example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_circle_bg = Utils.findRequiredViewAsType(source, R.id.iv_circle_bg, "field 'iv_circle_bg'", ImageView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_question = Utils.findRequiredViewAsType(source, R.id.tv_question, "field 'tv_question'", TextView.class);
    target.tv_right_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_right_answer_num, "field 'tv_right_answer_num'", TextView.class);
    target.tv_mistake_answer_num = Utils.findRequiredViewAsType(source, R.id.tv_mistake_answer_num, "field 'tv_mistake_answer_num'", TextView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_commit_time = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tv_commit_time'", TextView.class);
    target.tv_exam_title = Utils.findRequiredViewAsType(source, R.id.tv_exam_title, "field 'tv_exam_title'", TextView.class);
    // Each ll_ layout is bound alongside its tv_ text view, giving the activity both the row
    // container and its value field.
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.ll_exam_name = Utils.findRequiredViewAsType(source, R.id.ll_exam_name, "field 'll_exam_name'", LinearLayout.class);
    target.tv_exam_name = Utils.findRequiredViewAsType(source, R.id.tv_exam_name, "field 'tv_exam_name'", TextView.class);
    target.ll_exam_time = Utils.findRequiredViewAsType(source, R.id.ll_exam_time, "field 'll_exam_time'", LinearLayout.class);
    target.tv_exam_time = Utils.findRequiredViewAsType(source, R.id.tv_exam_time, "field 'tv_exam_time'", TextView.class);
    target.ll_exam_paper = Utils.findRequiredViewAsType(source, R.id.ll_exam_paper, "field 'll_exam_paper'", LinearLayout.class);
    target.tv_exam_paper = Utils.findRequiredViewAsType(source, R.id.tv_exam_paper, "field 'tv_exam_paper'", TextView.class);
    target.ll_answer_time = Utils.findRequiredViewAsType(source, R.id.ll_answer_time, "field 'll_answer_time'", LinearLayout.class);
    target.tv_answer_time_des = Utils.findRequiredViewAsType(source, R.id.tv_answer_time_des, "field 'tv_answer_time_des'", TextView.class);
    target.tv_answer_time = Utils.findRequiredViewAsType(source, R.id.tv_answer_time, "field 'tv_answer_time'", TextView.class);
    target.tv_exam_total_score_des = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_score_des, "field 'tv_exam_total_score_des'", TextView.class);
    target.tv_exam_total_score = Utils.findRequiredViewAsType(source, R.id.tv_exam_total_score, "field 'tv_exam_total_score'", TextView.class);
    target.ll_qualified_score = Utils.findRequiredViewAsType(source, R.id.ll_qualified_score, "field 'll_qualified_score'", LinearLayout.class);
    target.tv_qualified_score_des = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_des, "field 'tv_qualified_score_des'", TextView.class);
    target.tv_qualified_score = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score, "field 'tv_qualified_score'", TextView.class);
    target.tv_qualified_score_time_des = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_time_des, "field 'tv_qualified_score_time_des'", TextView.class);
    target.tv_qualified_score_time = Utils.findRequiredViewAsType(source, R.id.tv_qualified_score_time, "field 'tv_qualified_score_time'", TextView.class);
    target.tv_back = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tv_back'", TextView.class);
    // tv_see_answer is the third and last clickable view; its listener also forwards to
    // target.onClick.
    view = Utils.findRequiredView(source, R.id.tv_see_answer, "field 'tv_see_answer' and method 'onClick'");
    target.tv_see_answer = Utils.castView(view, R.id.tv_see_answer, "field 'tv_see_answer'", TextView.class);
    tvSeeAnswerView = view;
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
    // Copying to a local lets the binding null its own target reference before the fields are
    // cleared through the local copy.
    ExamScoreDetailActivity target = this.target;
    // A second call, after target was set to null, fails here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the activity; activity code that reads them
    // after unbind gets null.
    target.tvTitle = null;
    target.main_toolbar = null;
    target.iv_left = null;
    target.rl_bg = null;
    target.iv_right = null;
    target.iv_circle_bg = null;
    target.tv_status = null;
    target.tv_score = null;
    target.tv_question = null;
    target.tv_right_answer_num = null;
    target.tv_mistake_answer_num = null;
    target.tv_start_time = null;
    target.tv_commit_time = null;
    target.tv_exam_title = null;
    target.ll_name = null;
    target.tv_name = null;
    target.ll_department = null;
    target.tv_department = null;
    target.ll_exam_name = null;
    target.tv_exam_name = null;
    target.ll_exam_time = null;
    target.tv_exam_time = null;
    target.ll_exam_paper = null;
    target.tv_exam_paper = null;
    target.ll_answer_time = null;
    target.tv_answer_time_des = null;
    target.tv_answer_time = null;
    target.tv_exam_total_score_des = null;
    target.tv_exam_total_score = null;
    target.ll_qualified_score = null;
    target.tv_qualified_score_des = null;
    target.tv_qualified_score = null;
    target.tv_qualified_score_time_des = null;
    target.tv_qualified_score_time = null;
    target.tv_back = null;
    target.tv_see_answer = null;

    // Listeners are removed through the saved views because the activity fields are already null
    // at this point. Removing them stops the views from holding the anonymous listeners, each of
    // which references target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSeeAnswerView.setOnClickListener(null);
    tvSeeAnswerView = null;
  }
}
