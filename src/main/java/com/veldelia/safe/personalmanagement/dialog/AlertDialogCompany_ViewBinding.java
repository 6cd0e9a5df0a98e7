/*
 * Connects AlertDialogCompany's annotated fields and its click handler to the views of its layout,
 * and undoes this in unbind. The one-argument constructor searches the dialog window's decor view,
 * so it only finds views after setContentView. Each required lookup throws with the field name in
 * the message if the id is missing or the view has the wrong type. The three clickable views all
 * go through DebouncingOnClickListener into the dialog's single onClick, which tells them apart by
 * view id.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogCompany_ViewBinding implements Unbinder {
  private AlertDialogCompany target;

  /**
   * Kept so that unbind can detach the listener after the target's fields are cleared.
   */
  private View tvDialogCancelView;

  private View tvDialogSureView;

  private View flWindowsView;

  @UiThread
  public AlertDialogCompany_ViewBinding(AlertDialogCompany target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogCompany_ViewBinding(final AlertDialogCompany target, View source) {
    this.target = target;

    View view;
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step, posted
    // to the main thread, has run, so a burst of taps does not reach onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_windows, "field 'flWindows' and method 'onClick'");
    target.flWindows = Utils.castView(view, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
    flWindowsView = view;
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
    AlertDialogCompany target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.flWindows = null;

    // Clearing the listeners drops the anonymous classes' references to the dialog.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    flWindowsView.setOnClickListener(null);
    flWindowsView = null;
  }
}
