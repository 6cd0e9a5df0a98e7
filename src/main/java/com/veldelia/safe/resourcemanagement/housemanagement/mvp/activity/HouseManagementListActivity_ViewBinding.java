/*
 * Wires HouseManagementListActivity's header views, filter button, list and count label to its
 * fields, and sends taps on the back area and the filter button to viewClick. Both clickable views
 * are also held here so unbind(), which may run only once, can remove their listeners after
 * clearing the activity's fields.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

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

public class HouseManagementListActivity_ViewBinding implements Unbinder {
  private HouseManagementListActivity target;

  /**
   * Saved references used only by unbind() to detach listeners.
   */
  private View rlLeftView;

  private View tvScreenView;

  /**
   * Uses the window's decor view, so the content layout must already be set, or the required
   * lookups throw.
   */
  @UiThread
  public HouseManagementListActivity_ViewBinding(HouseManagementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HouseManagementListActivity_ViewBinding(final HouseManagementListActivity target,
      View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    // The filter button is bound as a field and as a click source through one lookup; castView
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    // Debounced taps reach viewClick, which opens the filter screen for this view's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HouseManagementListActivity target = this.target;
    // A repeated unbind() throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvScreen = null;
    target.swipeRecyclerView = null;
    target.tvCount = null;

    // Listeners are detached through the saved references, since the activity fields are already
    // null; otherwise the anonymous listeners keep the activity reachable from the views.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
