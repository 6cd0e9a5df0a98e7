/*
 * Attaches the work-type dialog to its layout by finding the list and both buttons by id, storing
 * them in the dialog's public fields and forwarding both buttons' clicks to its onClick. The
 * lookups throw if a required view is absent or of the wrong type. unbind nulls the fields,
 * removes the click listeners and throws if the bindings were already cleared.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogChooseWorkType_ViewBinding implements Unbinder {
  private AlertDialogChooseWorkType target;

  private View viewTvDialogCancel;

  private View viewTvDialogSure;

  @UiThread
  public AlertDialogChooseWorkType_ViewBinding(AlertDialogChooseWorkType target) {
    // The decor view only contains the bound ids after the dialog's content view is set, so
    // construct this after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseWorkType_ViewBinding(final AlertDialogChooseWorkType target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A separate reference is kept in viewTvDialogCancel so that unbind can remove the listener
    // after the public field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewTvDialogCancel = view;
    // Debouncing lets a quick double tap trigger onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    viewTvDialogSure = view;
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
    AlertDialogChooseWorkType target = this.target;
    // target is nulled right after this check, which is what makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Removing the listeners keeps taps from calling onClick on the dialog after its fields have
    // been set to null.
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
  }
}
