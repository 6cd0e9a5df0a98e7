/*
 * Looks up each annotated view of MainAccessSummaryListActivity under a root view and stores it in
 * the activity's fields. It also sends clicks on the back area and the filter text to viewClick.
 * unbind nulls those fields and removes both click listeners, and it throws if called a second
 * time.
 */
package com.veldelia.safe.projectsummarylist.mvp.activity;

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

public class MainAccessSummaryListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which is how a repeated unbind is detected.
   */
  private MainAccessSummaryListActivity target;

  /**
   * The two clickable views are kept so their listeners can be cleared in unbind.
   */
  private View rlLeftClickView;
  private View tvScreenClickView;

  @UiThread
  public MainAccessSummaryListActivity_ViewBinding(
      MainAccessSummaryListActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity window is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainAccessSummaryListActivity_ViewBinding(
      final MainAccessSummaryListActivity target, View source) {
    this.target = target;

    // Throws if the id is missing under the root or has another type. The quoted text names the
    // field in the error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // The same view fills rlLeft and receives the click handler, hence the combined description.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // DebouncingOnClickListener ignores repeat taps arriving too close together, so a double tap
    // does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // The custom SwipeRecyclerView type is checked here, so a different view under this id fails
    // at bind time.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainAccessSummaryListActivity target = this.target;
    // A second unbind stops here instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvScreen = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    // Clearing the listeners drops the views' references to the activity through the anonymous
    // click handlers.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvScreenClickView.setOnClickListener(null);
    tvScreenClickView = null;
  }
}
