/*
 * Connects the edit-plan activity to its views in two ways. Eighteen typed views are looked up and
 * stored in fields on the activity, where its own code reads them. Seven further views are looked
 * up by the literal numbers in the code; each gets a click listener that forwards to the
 * activity's single onClick, and each is kept only in this binding so unbind can detach it. The
 * binding lives from construction until unbind and can be unbound once.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of AddOrEditEmergencyPlanActivity and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class AddOrEditEmergencyPlanActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. unbind sets it to null, and that null is
   * how unbind tells that the bindings are already cleared.
   */
  private AddOrEditEmergencyPlanActivity target;

  /**
   * These seven views never become fields of the activity. These references are the only way
   * unbind can reach them to remove their listeners.
   */
  private View view2131297632;
  private View view2131297796;
  private View view2131298033;
  private View view2131300554;
  private View view2131300740;
  private View view2131297937;
  private View view2131297855;

  /**
   * Uses the window's decor view as the root for every lookup. The activity's content view must
   * therefore already be set; otherwise each required lookup finds nothing and throws.
   */
  @UiThread
  public AddOrEditEmergencyPlanActivity_ViewBinding(AddOrEditEmergencyPlanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditEmergencyPlanActivity_ViewBinding(AddOrEditEmergencyPlanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step. If the id is missing, or the view is of
    // another class, it throws IllegalStateException, and the message carries the quoted
    // description. rlLeft is a ConstraintLayout, despite its prefix.
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    // The layout may hold a RecyclerView subclass, because a subclass still passes the cast to
    // RecyclerView.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.ll_add_question = Utils.findRequiredViewAsType(source, R.id.ll_add_question, "field 'll_add_question'", LinearLayout.class);
    target.ll_continue_add_question = Utils.findRequiredViewAsType(source, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
    target.iv_void = Utils.findRequiredViewAsType(source, R.id.iv_void, "field 'iv_void'", ImageView.class);
    target.et_question_num = Utils.findRequiredViewAsType(source, R.id.et_question_num, "field 'et_question_num'", EditText.class);
    target.tv_plan_name_tag = Utils.findRequiredViewAsType(source, R.id.tv_plan_name_tag, "field 'tv_plan_name_tag'", TextView.class);
    target.rl_sign = Utils.findRequiredViewAsType(source, R.id.rl_sign, "field 'rl_sign'", RelativeLayout.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    target.iv_sign = Utils.findRequiredViewAsType(source, R.id.iv_sign, "field 'iv_sign'", ImageView.class);
    target.rv_sign = Utils.findRequiredViewAsType(source, R.id.rv_sign, "field 'rv_sign'", RecyclerView.class);
    // These click targets are looked up by the number as written, not through R.id. Only the
    // method description "method 'onClick'" appears in the error if the view is absent.
    view = Utils.findRequiredView(source, 2131297632, "method 'onClick'");
    view2131297632 = view;
    // The ButterKnife debouncing listener ignores a click that arrives before the main thread
    // re-enables clicks after the last one. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven targets call the same onClick, so the activity must branch on the view or its
        // id to tell them apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297796, "method 'onClick'");
    view2131297796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131298033, "method 'onClick'");
    view2131298033 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300554, "method 'onClick'");
    view2131300554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131300740, "method 'onClick'");
    view2131300740 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297937, "method 'onClick'");
    view2131297937 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, 2131297855, "method 'onClick'");
    view2131297855 = view;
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
    AddOrEditEmergencyPlanActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields keeps the activity from holding on to views after unbind.
    target.rlLeft = null;
    target.ivLeft = null;
    target.rlRight = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_add = null;
    target.tv_top_title = null;
    target.swipeRecycleView = null;
    target.ll_add_question = null;
    target.ll_continue_add_question = null;
    target.iv_void = null;
    target.et_question_num = null;
    target.tv_plan_name_tag = null;
    target.rl_sign = null;
    target.tv_sign = null;
    target.iv_sign = null;
    target.rv_sign = null;

    // Each listener captures target, so removing it is what lets the views release the activity.
    // Clearing this.target alone would not do that.
    view2131297632.setOnClickListener(null);
    view2131297632 = null;
    view2131297796.setOnClickListener(null);
    view2131297796 = null;
    view2131298033.setOnClickListener(null);
    view2131298033 = null;
    view2131300554.setOnClickListener(null);
    view2131300554 = null;
    view2131300740.setOnClickListener(null);
    view2131300740 = null;
    view2131297937.setOnClickListener(null);
    view2131297937 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
  }
}
