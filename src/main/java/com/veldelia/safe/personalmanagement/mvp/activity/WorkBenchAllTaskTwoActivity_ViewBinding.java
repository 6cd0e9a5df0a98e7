/*
 * ButterKnife binder for WorkBenchAllTaskTwoActivity. The constructor finds each required view by
 * id under source, casts it to the field type and stores it on the activity, and wires the iv_left
 * image to the activity's onClick through a debouncing listener. unbind clears all those fields
 * and the listener, and throws if it is called a second time. A missing view, or one of the wrong
 * type, makes binding fail at construction rather than later.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class WorkBenchAllTaskTwoActivity_ViewBinding implements Unbinder {
  private WorkBenchAllTaskTwoActivity target;

  private View ivLeftView;

  @UiThread
  public WorkBenchAllTaskTwoActivity_ViewBinding(WorkBenchAllTaskTwoActivity target) {
    // Uses the decor view as root, so it can only run once the layout is in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkBenchAllTaskTwoActivity_ViewBinding(final WorkBenchAllTaskTwoActivity target,
      View source) {
    this.target = target;

    View view;
    // Here the click target is the iv_left image itself, not the rl_left container, which is bound
    // only as a field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops repeat taps that arrive close together before onClick is
    // reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.iv_no_auth = Utils.findRequiredViewAsType(source, R.id.iv_no_auth, "field 'iv_no_auth'", ImageView.class);
    target.tv_no_auth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tv_no_auth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkBenchAllTaskTwoActivity target = this.target;
    // Because the target is cleared first, any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.ll_no_auth = null;
    target.iv_no_auth = null;
    target.tv_no_auth = null;

    // Removing the listener means the view no longer holds the activity through it.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
