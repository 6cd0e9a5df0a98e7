/*
 * Connects the views in OperatingSiteManagementListActivity's layout to its fields, wires two
 * click listeners, and undoes both in unbind. The constructor looks up each id in the source view,
 * with Utils failing when a required view is missing or has another type, and assigns the result
 * to the activity's field. rl_left and tv_screen get DebouncingOnClickListener instances that
 * forward to viewClick. Those two views are kept so unbind can detach their listeners.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity;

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

public class OperatingSiteManagementListActivity_ViewBinding implements Unbinder {
  private OperatingSiteManagementListActivity target;

  private View rlLeftView;

  private View tvScreenView;

  @UiThread
  public OperatingSiteManagementListActivity_ViewBinding(
      OperatingSiteManagementListActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperatingSiteManagementListActivity_ViewBinding(
      final OperatingSiteManagementListActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Each clickable view is first found as a plain View, so the same object can be cast for the
    // field and also kept for unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // Debouncing drops clicks that follow too quickly after an accepted one, so a double tap on
    // back or filter reaches viewClick only once.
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
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OperatingSiteManagementListActivity target = this.target;
    // A second unbind fails here instead of clearing twice; target is set to null first to mark
    // the bindings as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;
    target.tvScreen = null;

    // The listeners are removed from the saved views because each anonymous listener holds a
    // reference to the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
