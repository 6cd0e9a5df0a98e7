/*
 * Binds ViewDataSourceActivity's view fields by id and wires its one click. The constructor looks
 * up each view in the source tree, failing if one is missing or of the wrong type, and attaches a
 * debouncing listener to rl_left that calls viewClick. unbind undoes both by nulling the
 * activity's fields and removing the listener, and it may run only once per binding.
 */
package com.veldelia.safe.policy.mvp.activity;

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

/**
 * Binds the views of ViewDataSourceActivity by id and wires its clicks; unbind releases them.
 */
public class ViewDataSourceActivity_ViewBinding implements Unbinder {
  private ViewDataSourceActivity target;

  /**
   * Kept so unbind can remove the listener from the same view it was set on.
   */
  private View viewRlLeft;

  @UiThread
  public ViewDataSourceActivity_ViewBinding(ViewDataSourceActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewDataSourceActivity_ViewBinding(final ViewDataSourceActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvDatasourceName = Utils.findRequiredViewAsType(source, R.id.tv_datasource_name, "field 'tvDatasourceName'", TextView.class);
    target.tvSite = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tvSite'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    // rl_left is looked up a second time here for the click; both lookups return the same view as
    // the rlLeft field.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // DebouncingOnClickListener ignores taps that come in right after one it has just handled, so
    // a quick double tap calls viewClick once.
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
    ViewDataSourceActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvDatasourceName = null;
    target.tvSite = null;
    target.tvState = null;
    target.tvCreateTime = null;
    target.tvUpdateTime = null;

    // Removing the listener drops the view's reference to the anonymous class, which holds the
    // activity.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
  }
}
