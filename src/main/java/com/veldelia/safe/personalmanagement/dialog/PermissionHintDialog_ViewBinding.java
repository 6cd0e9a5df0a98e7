/*
 * ButterKnife-style binding for PermissionHintDialog. The constructor resolves the three bound ids
 * in the dialog's window and stores each view in the dialog's matching field. It gives each view a
 * debounced click listener that calls the dialog's onClick. The same views are kept here so unbind
 * can detach those listeners; unbind also nulls the dialog's fields and refuses a second call.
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

public class PermissionHintDialog_ViewBinding implements Unbinder {
  private PermissionHintDialog target;

  private View viewDialogCancel;

  private View viewDialogSure;

  private View viewWindows;

  @UiThread
  public PermissionHintDialog_ViewBinding(PermissionHintDialog target) {
    // The decor view is the search root, so the dialog's setContentView has to have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionHintDialog_ViewBinding(final PermissionHintDialog target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another type, throws here with this description in the message,
    // so layout mismatches surface when onCreate binds.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewDialogCancel = view;
    // The debouncing wrapper lets only one of several rapid clicks through to onClick.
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
    PermissionHintDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.flWindows = null;

    // Each listener is removed before its reference is dropped, so the views stop holding the
    // dialog through them.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogSure.setOnClickListener(null);
    viewDialogSure = null;
    viewWindows.setOnClickListener(null);
    viewWindows = null;
  }
}
