/*
 * Binds MatchContentExactlyActivity's ten annotated fields to views found under a root view and
 * clears them again in unbind. No click handlers are registered, so this binding holds only the
 * target activity and unbind just nulls fields.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MatchContentExactlyActivity_ViewBinding implements Unbinder {
  private MatchContentExactlyActivity target;

  @UiThread
  public MatchContentExactlyActivity_ViewBinding(MatchContentExactlyActivity target) {
    // Without an explicit root, lookups run against the window's decor view, the activity's whole
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchContentExactlyActivity_ViewBinding(MatchContentExactlyActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws right away, naming the field in the quoted
    // description.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.clTitle = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchContentExactlyActivity target = this.target;
    // Throws if unbind runs twice, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.clTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvScreen = null;
    target.tvNumber = null;
    target.swipeRecyclerView = null;
  }
}
