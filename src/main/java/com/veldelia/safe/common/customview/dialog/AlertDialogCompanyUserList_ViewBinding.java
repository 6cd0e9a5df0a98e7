/*
 * Binding class that looks up the dialog's RecyclerView and FrameLayout by id, stores them in the
 * dialog's public fields, and sets those fields back to null on unbind.
 */
package com.veldelia.safe.common.customview.dialog;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogCompanyUserList_ViewBinding implements Unbinder {
  private AlertDialogCompanyUserList target;

  @UiThread
  public AlertDialogCompanyUserList_ViewBinding(AlertDialogCompanyUserList target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogCompanyUserList_ViewBinding(AlertDialogCompanyUserList target, View source) {
    this.target = target;

    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    target.flWindows = Utils.findRequiredViewAsType(source, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogCompanyUserList target = this.target;
    // Calling unbind a second time throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.flWindows = null;
  }
}
