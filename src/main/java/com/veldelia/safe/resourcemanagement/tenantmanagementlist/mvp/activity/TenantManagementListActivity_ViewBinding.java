/*
 * Connects TenantManagementListActivity to its layout. The constructor assigns nine view fields by
 * id and attaches debounced click listeners to rl_left and tv_screen. Both listeners call the
 * activity's single viewClick method, which tells them apart by view id. unbind undoes all of this
 * once, and calling it again throws.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity;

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

/**
 * Binds the views of TenantManagementListActivity by id and wires its clicks; unbind releases them.
 */
public class TenantManagementListActivity_ViewBinding implements Unbinder {
  private TenantManagementListActivity target;

  /**
   * Both clickable views are kept so that unbind can detach exactly the listeners set here.
   */
  private View viewRlLeft;
  private View viewTvScreen;

  @UiThread
  public TenantManagementListActivity_ViewBinding(TenantManagementListActivity target) {
    // Uses the decor view as the search root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TenantManagementListActivity_ViewBinding(final TenantManagementListActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    // The list must be the project's SwipeRecyclerView: any other view type at this id fails the
    // type check and throws.
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tv_screen is looked up a second time, here for the listener. This lookup and the tvScreen
    // field both point to the same view.
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'viewClick'");
    viewTvScreen = view;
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
    TenantManagementListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated unbind stops at the check above instead
    // of touching the fields again.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvCount = null;
    target.tvScreen = null;
    target.swipeRecyclerView = null;

    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
    // Removing the listeners means the views no longer hold references to this binding or, through
    // it, to the activity.
    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
