/*
 * Binds five views from DangerHandleHistoryActivity's layout to its fields, with no click handlers
 * attached. unbind clears them and may run only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class DangerHandleHistoryActivity_ViewBinding implements Unbinder {
  private DangerHandleHistoryActivity target;

  /**
   * Uses the window decor view, so the content layout must already be set or the required lookups
   * throw.
   */
  @UiThread
  public DangerHandleHistoryActivity_ViewBinding(DangerHandleHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerHandleHistoryActivity_ViewBinding(DangerHandleHistoryActivity target, View source) {
    this.target = target;

    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The layout's swipeRecycleView must be a SwipeRecyclerView, or the cast throws.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DangerHandleHistoryActivity target = this.target;
    // target is nulled before the fields are cleared, so a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.swipeRecycleView = null;
  }
}
