/*
 * Binds the push-name activity's fields to views found by id and routes taps on the back container
 * and on both tab labels to the same viewClick, which branches on the view id. Each clickable view
 * is kept in a field of its own so unbind can remove its listener after nulling the activity's
 * view fields. Binding must happen on the UI thread once the content view is set, and unbinding a
 * second time throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeViewPushNameActivity_ViewBinding implements Unbinder {
  private SafeViewPushNameActivity target;

  private View rlLeftView;

  /**
   * Held only so unbind can detach the full-list tab's listener.
   */
  private View allNameView;

  /**
   * Held only so unbind can detach the repeated-name tab's listener.
   */
  private View repeatNameView;

  @UiThread
  public SafeViewPushNameActivity_ViewBinding(SafeViewPushNameActivity target) {
    // Searches the activity's whole window view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeViewPushNameActivity_ViewBinding(final SafeViewPushNameActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Throws at bind time with the quoted message if the id is absent; the castView that follows
    // throws likewise if the view is not the expected class.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_name, "field 'tv_all_name' and method 'viewClick'");
    target.tv_all_name = Utils.castView(view, R.id.tv_all_name, "field 'tv_all_name'", TextView.class);
    allNameView = view;
    // Each listener passes on the clicked view itself, so viewClick can tell the two tabs apart by
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_repeat_name, "field 'tv_repeat_name' and method 'viewClick'");
    target.tv_repeat_name = Utils.castView(view, R.id.tv_repeat_name, "field 'tv_repeat_name'", TextView.class);
    repeatNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeViewPushNameActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind reaches the check above and throws.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.rv_list = null;
    target.tv_all_name = null;
    target.tv_repeat_name = null;
    target.tv_count = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    allNameView.setOnClickListener(null);
    allNameView = null;
    repeatNameView.setOnClickListener(null);
    repeatNameView = null;
  }
}
