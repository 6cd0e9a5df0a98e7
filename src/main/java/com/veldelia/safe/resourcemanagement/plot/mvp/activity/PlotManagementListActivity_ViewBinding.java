/*
 * Connects PlotManagementListActivity's annotated fields to views found by id under a root view,
 * and sends clicks on rl_left and tv_screen to viewClick through debouncing listeners. The two
 * clickable views are kept so that unbind can remove their listeners. unbind clears every bound
 * field and the target, and a second call throws.
 */
package com.veldelia.safe.resourcemanagement.plot.mvp.activity;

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

public class PlotManagementListActivity_ViewBinding implements Unbinder {
  private PlotManagementListActivity target;

  private View rlLeftClickView;

  private View tvScreenClickView;

  @UiThread
  public PlotManagementListActivity_ViewBinding(PlotManagementListActivity target) {
    // With no root given, lookups start from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlotManagementListActivity_ViewBinding(final PlotManagementListActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if an id is missing or has the wrong type, and the quoted
    // text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // A debouncing listener ignores a click that comes too soon after the previous one, so a fast
    // double tap calls viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlotManagementListActivity target = this.target;
    // target being null means unbind has already run, so calling it twice is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.swipeRecyclerView = null;
    target.tvCount = null;
    target.tvScreen = null;

    // Listeners are removed from the stored views so the views no longer point back to the
    // activity after unbinding.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvScreenClickView.setOnClickListener(null);
    tvScreenClickView = null;
  }
}
