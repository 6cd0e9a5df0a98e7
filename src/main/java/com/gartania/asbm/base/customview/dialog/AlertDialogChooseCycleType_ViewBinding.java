/*
 * Connects AlertDialogChooseCycleType's annotated fields to the views in its layout and routes
 * both button clicks to its onClick method. Built with only the dialog, it looks the views up in
 * the window's decor view, so the content view must already be set. unbind reverses every field
 * assignment and listener.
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

public class AlertDialogChooseCycleType_ViewBinding implements Unbinder {
  private AlertDialogChooseCycleType target;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseCycleType_ViewBinding(AlertDialogChooseCycleType target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCycleType_ViewBinding(final AlertDialogChooseCycleType target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has the
    // wrong type, so onCreate fails for a layout that lacks any of these ids.
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    tvDialogCancelView = view;
    // Both buttons go through the dialog's single onClick, which branches on the view id. The
    // debouncing listener drops a click that arrives before the main thread has processed the
    // previous one.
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
    target.dialog_riskLayout = Utils.findRequiredViewAsType(source, R.id.dialog_riskLayout, "field 'dialog_riskLayout'", LinearLayout.class);
    target.dialog_levelLayout = Utils.findRequiredViewAsType(source, R.id.dialog_levelLayout, "field 'dialog_levelLayout'", LinearLayout.class);
    target.dialog_risk = Utils.findRequiredViewAsType(source, R.id.dialog_risk, "field 'dialog_risk'", RecyclerView.class);
    target.tv_dialog_editText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_editText, "field 'tv_dialog_editText'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseCycleType target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogContent = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.dialog_riskLayout = null;
    target.dialog_levelLayout = null;
    target.dialog_risk = null;
    target.tv_dialog_editText = null;

    // Removing the listeners stops clicks from reaching a dialog whose view fields are now null.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
