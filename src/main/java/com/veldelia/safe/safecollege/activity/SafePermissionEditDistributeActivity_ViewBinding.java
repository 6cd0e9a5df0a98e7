/*
 * Binds the header views and the expandable list of SafePermissionEditDistributeActivity to its
 * public fields. It attaches a click listener only to rl_left, which calls the activity's
 * viewClick. One constructor searches the window's decor view and delegates to the other, which
 * does the lookups. unbind clears all seven bound fields and removes the listener, and may be
 * called only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafePermissionEditDistributeActivity_ViewBinding implements Unbinder {
  private SafePermissionEditDistributeActivity target;

  /**
   * The only clickable view, kept so unbind can detach its listener.
   */
  private View rlLeftView;

  @UiThread
  public SafePermissionEditDistributeActivity_ViewBinding(
      SafePermissionEditDistributeActivity target) {
    // The activity's content view must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafePermissionEditDistributeActivity_ViewBinding(
      final SafePermissionEditDistributeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, naming the field in
    // the message.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // Debounced so rapid repeat taps on back don't post the selection result repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    // The list bound here is the one initData fills and expands after the network request.
    target.expandableListView = Utils.findRequiredViewAsType(source, R.id.expandableListView, "field 'expandableListView'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafePermissionEditDistributeActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.expandableListView = null;

    // Removes the listener, which captures the activity, before the view reference is dropped.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
