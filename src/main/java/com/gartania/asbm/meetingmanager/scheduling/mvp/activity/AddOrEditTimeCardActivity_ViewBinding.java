/*
 * Connects the views of an AddOrEditTimeCardActivity layout to that activity's fields and forwards
 * clicks on seven of them to its onClick method, using ButterKnife helpers. The constructor looks
 * up each view by id under a root view and casts it to the field's type. For each clickable view
 * it also keeps the view in a private field and attaches a debouncing listener. unbind reverses
 * this: it clears the activity's fields and detaches the listeners. It may be called only once per
 * binding.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddOrEditTimeCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here marks the binding as already
   * released.
   */
  private AddOrEditTimeCardActivity target;

  /**
   * This field and the six view fields after it keep each clickable view, so unbind can still
   * remove its listener after the activity's own fields are nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View llLoopTimeView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public AddOrEditTimeCardActivity_ViewBinding(AddOrEditTimeCardActivity target) {
    // Uses the window's decor view as the lookup root, so each id only has to be present somewhere
    // in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditTimeCardActivity_ViewBinding(final AddOrEditTimeCardActivity target, View source) {
    this.target = target;

    // findRequiredView throws an IllegalStateException with the quoted description when an id is
    // missing, and castView throws when the view is not of the requested class. A layout change
    // that drops or retypes any of these ids therefore fails at bind time rather than on first
    // use.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Each clickable view gets its own DebouncingOnClickListener, which ignores rapid repeat
    // clicks and then calls the one shared onClick, so the activity must tell the views apart by
    // their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that only display state are looked up and cast in one step. They are not kept in a
    // field because they have no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.et_time_name = Utils.findRequiredViewAsType(source, R.id.et_time_name, "field 'et_time_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_loop_time, "field 'll_loop_time' and method 'onClick'");
    target.ll_loop_time = Utils.castView(view, R.id.ll_loop_time, "field 'll_loop_time'", RelativeLayout.class);
    llLoopTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_loop_time = Utils.findRequiredViewAsType(source, R.id.tv_loop_time, "field 'tv_loop_time'", TextView.class);
    target.iv_loop_expand = Utils.findRequiredViewAsType(source, R.id.iv_loop_expand, "field 'iv_loop_expand'", ImageView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditTimeCardActivity target = this.target;
    // A second call finds target null and throws, so unbind must be reached only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so from here on the binding no longer holds the activity.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.et_time_name = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.ll_loop_time = null;
    target.tv_loop_time = null;
    target.iv_loop_expand = null;
    target.swipeRecycleView = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.tv_total_count = null;

    // Removing the listeners drops each anonymous listener, which captures the activity, from its
    // view. The saved View fields are used because the activity's fields were already set to null
    // above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    llLoopTimeView.setOnClickListener(null);
    llLoopTimeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
