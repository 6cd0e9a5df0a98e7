/*
 * Binding for PrivacyAgreementDialog in ButterKnife's generated form. The constructor finds the
 * four bound ids in the dialog window and fills the dialog's public fields. It attaches debounced
 * click listeners to the three clickable views so that taps call the dialog's onClick. unbind
 * reverses this once: it nulls the dialog's fields, detaches the listeners and drops its own view
 * references.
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

public class PrivacyAgreementDialog_ViewBinding implements Unbinder {
  private PrivacyAgreementDialog target;

  private View viewDialogCancel;

  private View viewDialogSure;

  private View viewWindows;

  @UiThread
  public PrivacyAgreementDialog_ViewBinding(PrivacyAgreementDialog target) {
    // Searching from the decor view requires the dialog's content view to be in place already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivacyAgreementDialog_ViewBinding(final PrivacyAgreementDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the layout lacks the id, so binding
    // fails fast on a mismatched layout.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewDialogCancel = view;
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
    // tv_des takes no click listener, so it is looked up and cast in one call and is not kept for
    // unbind.
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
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
    PrivacyAgreementDialog target = this.target;
    // Guards against a second call, by which time the kept views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tv_des = null;
    target.flWindows = null;

    // Detaching each listener removes the path from the view back to the dialog.
    viewDialogCancel.setOnClickListener(null);
    viewDialogCancel = null;
    viewDialogSure.setOnClickListener(null);
    viewDialogSure = null;
    viewWindows.setOnClickListener(null);
    viewWindows = null;
  }
}
