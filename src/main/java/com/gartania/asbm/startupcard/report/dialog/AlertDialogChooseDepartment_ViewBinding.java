/*
 * Fills the department dialog's view fields from its layout and hooks up its two buttons. Each
 * required view is looked up by id and cast, so a wrong or missing id throws at construction.
 * Clicks on cancel and sure both go to the dialog's onClick through debounced listeners. unbind
 * clears the fields and listeners and refuses a second call.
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

public class AlertDialogChooseDepartment_ViewBinding implements Unbinder {
  private AlertDialogChooseDepartment target;

  private View viewTvDialogCancel;

  private View viewTvDialogSure;

  @UiThread
  public AlertDialogChooseDepartment_ViewBinding(AlertDialogChooseDepartment target) {
    // The decor view is the lookup root, so the dialog's layout has to be inflated before this
    // constructor is used.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseDepartment_ViewBinding(final AlertDialogChooseDepartment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The view is stored in viewTvDialogCancel as well as the typed field, so unbind can reach it
    // after the typed field is nulled.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewTvDialogCancel = view;
    // Rapid repeated taps are collapsed into one, so onClick does not run twice for a double tap.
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
    AlertDialogChooseDepartment target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Clearing the click listeners means a later tap can no longer call onClick on a dialog whose
    // fields are now null.
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
  }
}
