/*
 * Connects the fragment's annotated fields to views in the inflated layout and routes taps on five
 * of them to the fragment's onClick. Each view is looked up by id and cast to the field's type,
 * and the Butter Knife helpers throw if a required view is missing or of another type. The
 * clickable views are also kept in this binding so that unbind can detach their listeners and
 * release the fragment's fields.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ExamTotalFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which is how a second unbind is detected.
   */
  private ExamTotalFragment target;

  /**
   * Kept only so unbind can remove the click listener; the four fields below serve the same
   * purpose.
   */
  private View startTimeView;

  private View endTimeView;

  private View questionRangeView;

  private View totalView;

  private View qualifiedRateView;

  @UiThread
  public ExamTotalFragment_ViewBinding(final ExamTotalFragment target, View source) {
    this.target = target;

    View view;
    // Views that are only bound, with no click handler, are found and cast in one call.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The description string names both the field and the method, so a lookup failure reports
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    // The debouncing listener drops a click that follows another in quick succession, so a double
    // tap does not open the picker or start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_range, "field 'rl_question_range' and method 'onClick'");
    target.rl_question_range = Utils.castView(view, R.id.rl_question_range, "field 'rl_question_range'", RelativeLayout.class);
    questionRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // All bound views are required, so a layout without any of these ids fails here rather than
    // later in the fragment.
    target.tv_question_range = Utils.findRequiredViewAsType(source, R.id.tv_question_range, "field 'tv_question_range'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_total, "field 'll_total' and method 'onClick'");
    target.ll_total = Utils.castView(view, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    totalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_top_one = Utils.findRequiredViewAsType(source, R.id.ll_top_one, "field 'll_top_one'", LinearLayout.class);
    target.ll_top_two = Utils.findRequiredViewAsType(source, R.id.ll_top_two, "field 'll_top_two'", LinearLayout.class);
    target.ll_exam_name = Utils.findRequiredViewAsType(source, R.id.ll_exam_name, "field 'll_exam_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified_rate, "field 'tv_qualified_rate' and method 'onClick'");
    target.tv_qualified_rate = Utils.castView(view, R.id.tv_qualified_rate, "field 'tv_qualified_rate'", TextView.class);
    qualifiedRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_exam_name = Utils.findRequiredViewAsType(source, R.id.et_exam_name, "field 'et_exam_name'", EditText.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamTotalFragment target = this.target;
    // Calling unbind twice throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the fragment holds no views after unbinding.
    target.tv_top_title = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.rl_question_range = null;
    target.tv_question_range = null;
    target.ll_total = null;
    target.ll_top_one = null;
    target.ll_top_two = null;
    target.ll_exam_name = null;
    target.tv_qualified_rate = null;
    target.et_exam_name = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;

    // Removing each listener breaks the reference from the view back to the fragment before the
    // saved view is dropped.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    questionRangeView.setOnClickListener(null);
    questionRangeView = null;
    totalView.setOnClickListener(null);
    totalView = null;
    qualifiedRateView.setOnClickListener(null);
    qualifiedRateView = null;
  }
}
