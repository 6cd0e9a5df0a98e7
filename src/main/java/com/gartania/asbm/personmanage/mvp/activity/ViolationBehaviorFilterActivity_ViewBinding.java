/*
 * Binds ViolationBehaviorFilterActivity's five annotated views from a root view and sends clicks
 * on the close, reset and confirm views to the activity's onClick through debouncing listeners.
 * unbind runs only once; it clears the target, nulls the fields and detaches the three listeners.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ViolationBehaviorFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes a later call throw.
   */
  private ViolationBehaviorFilterActivity target;

  /**
   * Kept so unbind can detach the listener once the activity's field is null.
   */
  private View ivCloseView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public ViolationBehaviorFilterActivity_ViewBinding(ViolationBehaviorFilterActivity target) {
    // Uses the activity window's decor view as the search root, so bound views can be anywhere in
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViolationBehaviorFilterActivity_ViewBinding(final ViolationBehaviorFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // Each clickable view is first found as a plain View so it can be saved for unbind and given a
    // listener, and is then cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers are found and cast in one call; a missing id throws at bind
    // time.
    target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
    target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ViolationBehaviorFilterActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_behavior_title = null;
    target.rv_behavior_class = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // The saved views are used here because the activity's fields were already set to null above.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
