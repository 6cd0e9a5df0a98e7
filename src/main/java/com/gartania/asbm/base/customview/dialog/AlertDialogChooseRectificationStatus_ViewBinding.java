/*
 * Connects the views of AlertDialogChooseRectificationStatus to its package-visible fields and
 * routes the cancel and confirm clicks to its onClick. Every lookup is required: a missing ID or a
 * view of the wrong type throws, and the exception quotes the field description passed in. unbind
 * detaches everything and may run only once per binding.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * AlertDialogChooseRectificationStatus
 */

public class AlertDialogChooseRectificationStatus_ViewBinding implements Unbinder {
  private AlertDialogChooseRectificationStatus target;

  private View tvDialogCancelView;
  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseRectificationStatus_ViewBinding(AlertDialogChooseRectificationStatus target) {
    // Looks the views up in the dialog window's decor view, so the content view must already be
    // set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseRectificationStatus_ViewBinding(final AlertDialogChooseRectificationStatus target,
      View source) {
    this.target = target;

    View view;
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The raw view is kept apart from the field so that unbind can still remove its click listener
    // after the target fields are nulled.
    tvDialogCancelView = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier click is still pending, so
    // a quick double tap calls onClick once.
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
    target.dialog_level = Utils.findRequiredViewAsType(source, R.id.dialog_level, "field 'dialog_level'", RecyclerView.class);
    target.dialog_risk = Utils.findRequiredViewAsType(source, R.id.dialog_risk, "field 'dialog_risk'", RecyclerView.class);
    target.tv_dialog_editText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_editText, "field 'tv_dialog_editText'", EditText.class);
    target.dialog_levelLayout = Utils.findRequiredViewAsType(source, R.id.dialog_levelLayout, "field 'dialog_levelLayout'", LinearLayout.class);
    target.dialog_riskLayout = Utils.findRequiredViewAsType(source, R.id.dialog_riskLayout, "field 'dialog_riskLayout'", LinearLayout.class);
  }

  /**
   * Releases the views by clearing every bound field on the dialog and removing both click
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseRectificationStatus target = this.target;
    // target doubles as the "still bound" flag: it is nulled first, so a second unbind throws
    // instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContent = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.dialog_level = null;
    target.dialog_risk = null;
    target.tv_dialog_editText = null;
    target.dialog_levelLayout = null;
    target.dialog_riskLayout = null;

    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
