/*
 * Binds AlertDialogChooseTowns' prompt text, grid and two buttons from its layout. Taps on cancel
 * and confirm go to the dialog's onClick through debounced listeners, and unbind undoes
 * everything. A view that is absent or of the wrong type makes binding throw, with the field named
 * in the message.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * AlertDialogChooseTowns的视图绑定
 */
public class AlertDialogChooseTowns_ViewBinding implements Unbinder {
  /**
   * Set to null when bindings are cleared; a null value here means unbind already ran.
   */
  private AlertDialogChooseTowns target;

  private View sureView;

  /**
   * Stored only so unbind can take the click listener off the cancel button.
   */
  private View cancelView;

  @UiThread
  public AlertDialogChooseTowns_ViewBinding(AlertDialogChooseTowns target) {
    // Binds against the dialog's decor view, which holds the content only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseTowns_ViewBinding(final AlertDialogChooseTowns target, View source) {
    this.target = target;

    View view;
    // tvDialogContent only needs a type-checked lookup; it receives no click handling.
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    cancelView = view;
    // The debounced listener collapses rapid taps and then calls the dialog's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    sureView = view;
    // Confirm uses the same onClick as cancel, and the dialog switches on the view id.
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
    AlertDialogChooseTowns target = this.target;
    // Calling unbind twice raises an exception instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields releases the bound views.
    target.tvDialogContent = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Taking the listeners off the buttons ends their references back to the dialog.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
