/*
 * View binding for PermissionConfirmHintDialog, in the shape ButterKnife generates. The
 * constructor looks up each bound id in the dialog's window and assigns the view to the dialog's
 * public field. For the four clickable ids it also installs a debouncing listener that calls the
 * dialog's onClick. Each clickable view is kept here so unbind can detach its listener. unbind
 * clears the dialog's fields and these references, and may run only once.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PermissionConfirmHintDialog_ViewBinding implements Unbinder {
  private PermissionConfirmHintDialog target;

  private View viewDialogCancel;

  private View viewDialogSure;

  private View viewWindows;

  private View viewUser;

  @UiThread
  public PermissionConfirmHintDialog_ViewBinding(PermissionConfirmHintDialog target) {
    // The one-argument form searches the dialog's decor view, so the dialog's content view must
    // already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionConfirmHintDialog_ViewBinding(final PermissionConfirmHintDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent. A layout missing any of these ids therefore fails at bind time rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewDialogCancel = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier debounced click is
    // still pending on the main thread, so a fast double tap yields one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_hint and tv_risk get no listener. Each is looked up and cast in one step and is not kept
    // for unbind.
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user, "field 'tv_user' and method 'onClick'");
    target.tv_user = Utils.castView(view, R.id.tv_user, "field 'tv_user'", TextView.class);
    viewUser = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    viewDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_risk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tv_risk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_windows, "field 'flWindows' and method 'onClick'");
    target.flWindows = Utils.castView(view, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
    viewWindows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PermissionConfirmHintDialog target = this.target;
    // A second unbind fails here instead of dereferencing the already-nulled view references
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogCancel = null;
    target.tv_hint = null;
    target.tv_user = null;
    target.tvDialogSure = null;
    target.tv_risk = null;
    target.flWindows = null;

    // Removing the listeners drops their references to the dialog, so the views no longer reach it
    // through their click handlers.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewUser.setOnClickListener(null);
    viewUser = null;
    viewDialogSure.setOnClickListener(null);
    viewDialogSure = null;
    viewWindows.setOnClickListener(null);
    viewWindows = null;
  }
}
