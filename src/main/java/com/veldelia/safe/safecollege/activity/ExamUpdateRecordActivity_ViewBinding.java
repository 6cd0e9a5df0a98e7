/*
 * Binds ExamUpdateRecordActivity's annotated view fields to views found by id under a root view,
 * and routes taps on iv_left to the activity's onClick. The one-argument constructor uses the
 * window's decor view as that root. unbind nulls every field it set and detaches the click
 * listener, and a second call throws.
 */
package com.veldelia.safe.safecollege.activity;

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
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ExamUpdateRecordActivity_ViewBinding implements Unbinder {
  private ExamUpdateRecordActivity target;

  private View sourceView;

  @UiThread
  public ExamUpdateRecordActivity_ViewBinding(ExamUpdateRecordActivity target) {
    // Delegates with the decor view so that the id lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamUpdateRecordActivity_ViewBinding(final ExamUpdateRecordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails, quoting the given description, if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    sourceView = view;
    // The debouncing listener drops repeated taps in quick succession before forwarding one to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamUpdateRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.swipeRecycleView = null;
    target.tv_empty = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    sourceView.setOnClickListener(null);
    sourceView = null;
  }
}
