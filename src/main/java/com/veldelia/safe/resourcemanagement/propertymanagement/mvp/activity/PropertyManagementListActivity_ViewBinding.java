/*
 * Binds PropertyManagementListActivity's annotated view fields by looking up each id under a root
 * view. It also wires clicks on rl_left and tv_screen to the activity's viewClick through
 * DebouncingOnClickListener. unbind reverses this by nulling every field and detaching both click
 * listeners, and it throws if called a second time. The single-argument constructor uses the
 * window's decor view as the root, so the activity's content must already be set when binding
 * happens.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.mvp.activity;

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

public class PropertyManagementListActivity_ViewBinding implements Unbinder {
  private PropertyManagementListActivity target;

  private View rlLeftView;

  private View tvScreenView;

  @UiThread
  public PropertyManagementListActivity_ViewBinding(PropertyManagementListActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PropertyManagementListActivity_ViewBinding(final PropertyManagementListActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is missing under source or the view has another type, the lookup fails with the
    // quoted description instead of leaving the field null.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    // The clickable view is kept in this binding so unbind can detach its listener after the
    // target's fields are nulled.
    rlLeftView = view;
    // The debouncing listener filters out rapid repeated clicks before forwarding them to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    // tv_screen is bound the same way as rl_left: it is cast into a field, remembered for unbind
    // and routed to viewClick.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'viewClick'");
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    tvScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PropertyManagementListActivity target = this.target;
    // Clearing target here makes any second unbind call hit this check and throw.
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

    // Detaching the listeners stops these views from calling back into the activity after
    // unbinding.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvScreenView.setOnClickListener(null);
    tvScreenView = null;
  }
}
