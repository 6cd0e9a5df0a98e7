/*
 * Connects AddOrUpdateChooseQuestionRuleActivity to its layout: the constructor finds each view by
 * id under a source view, stores it in the activity's public fields, and gives the eight clickable
 * views listeners that forward to target.onClick. unbind reverses this by clearing the activity's
 * fields and removing those listeners, and only one call is allowed.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddOrUpdateChooseQuestionRuleActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as cleared.
   */
  private AddOrUpdateChooseQuestionRuleActivity target;

  /**
   * This and the other View fields keep each clickable view so that unbind can remove its
   * listener.
   */
  private View ivLeftView;

  private View rbSingleView;

  private View rbMultipleChooseView;

  private View rbJudgeView;

  private View rlQuestionRangeView;

  private View flAddView;

  private View llSaveView;

  private View flSubtractView;

  @UiThread
  public AddOrUpdateChooseQuestionRuleActivity_ViewBinding(
      AddOrUpdateChooseQuestionRuleActivity target) {
    // Uses the window's decor view as the source, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrUpdateChooseQuestionRuleActivity_ViewBinding(
      final AddOrUpdateChooseQuestionRuleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The description string names
    // the field and the method for that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores repeat clicks until the current one has been handled, then
    // calls the shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without click handling are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.rg_accept_unit = Utils.findRequiredViewAsType(source, R.id.rg_accept_unit, "field 'rg_accept_unit'", RadioGroup.class);
    // Each radio button sends its click to the shared onClick, where changing the type can clear
    // the chosen banks.
    view = Utils.findRequiredView(source, R.id.rb_single, "field 'rb_single' and method 'onClick'");
    target.rb_single = Utils.castView(view, R.id.rb_single, "field 'rb_single'", RadioButton.class);
    rbSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_multiple_choose, "field 'rb_multiple_choose' and method 'onClick'");
    target.rb_multiple_choose = Utils.castView(view, R.id.rb_multiple_choose, "field 'rb_multiple_choose'", RadioButton.class);
    rbMultipleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_judge, "field 'rb_judge' and method 'onClick'");
    target.rb_judge = Utils.castView(view, R.id.rb_judge, "field 'rb_judge'", RadioButton.class);
    rbJudgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_range, "field 'rl_question_range' and method 'onClick'");
    target.rl_question_range = Utils.castView(view, R.id.rl_question_range, "field 'rl_question_range'", RelativeLayout.class);
    rlQuestionRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_question_range = Utils.findRequiredViewAsType(source, R.id.tv_question_range, "field 'tv_question_range'", TextView.class);
    target.et_question_num = Utils.findRequiredViewAsType(source, R.id.et_question_num, "field 'et_question_num'", EditText.class);
    target.tv_max_score = Utils.findRequiredViewAsType(source, R.id.tv_max_score, "field 'tv_max_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'fl_add' and method 'onClick'");
    target.fl_add = Utils.castView(view, R.id.fl_add, "field 'fl_add'", FrameLayout.class);
    flAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ic_subtract = Utils.findRequiredViewAsType(source, R.id.ic_subtract, "field 'ic_subtract'", ImageView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_subtract, "field 'fl_subtract' and method 'onClick'");
    target.fl_subtract = Utils.castView(view, R.id.fl_subtract, "field 'fl_subtract'", FrameLayout.class);
    flSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    target.tv_question_score_des = Utils.findRequiredViewAsType(source, R.id.tv_question_score_des, "field 'tv_question_score_des'", TextView.class);
    // The save row uses the same onClick, which validates the inputs and finishes the activity.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'll_save' and method 'onClick'");
    target.ll_save = Utils.castView(view, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    llSaveView = view;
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
    // Copied to a local variable before the field is cleared, so the activity's fields can still
    // be reached.
    AddOrUpdateChooseQuestionRuleActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding references to the layout's views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_top_title = null;
    target.rg_accept_unit = null;
    target.rb_single = null;
    target.rb_multiple_choose = null;
    target.rb_judge = null;
    target.rl_question_range = null;
    target.tv_question_range = null;
    target.et_question_num = null;
    target.tv_max_score = null;
    target.fl_add = null;
    target.ic_subtract = null;
    target.tv_score = null;
    target.fl_subtract = null;
    target.iv_add = null;
    target.tv_question_score_des = null;
    target.ll_save = null;

    // Removing each listener stops the views from calling back into the activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rbSingleView.setOnClickListener(null);
    rbSingleView = null;
    rbMultipleChooseView.setOnClickListener(null);
    rbMultipleChooseView = null;
    rbJudgeView.setOnClickListener(null);
    rbJudgeView = null;
    rlQuestionRangeView.setOnClickListener(null);
    rlQuestionRangeView = null;
    flAddView.setOnClickListener(null);
    flAddView = null;
    flSubtractView.setOnClickListener(null);
    flSubtractView = null;
    llSaveView.setOnClickListener(null);
    llSaveView = null;
  }
}
