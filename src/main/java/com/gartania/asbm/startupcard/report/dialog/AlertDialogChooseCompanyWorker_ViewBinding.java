/*
 * Connects the worker-choice dialog to its inflated layout. It looks up the list view and the two
 * button views by id, writes them into the dialog's public fields and sends both buttons' clicks
 * to the dialog's onClick. A required view that is missing or of the wrong type makes the lookup
 * throw. unbind undoes all of this and may run only once.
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

public class AlertDialogChooseCompanyWorker_ViewBinding implements Unbinder {
  private AlertDialogChooseCompanyWorker target;

  private View viewTvDialogCancel;

  private View viewTvDialogSure;

  @UiThread
  public AlertDialogChooseCompanyWorker_ViewBinding(AlertDialogChooseCompanyWorker target) {
    // Uses the window's decor view as the root for every lookup, so the dialog's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCompanyWorker_ViewBinding(final AlertDialogChooseCompanyWorker target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The raw view is also kept in viewTvDialogCancel, so unbind can still detach its click
    // listener after the dialog's field has been nulled.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewTvDialogCancel = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // does not run onClick twice.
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
    AlertDialogChooseCompanyWorker target = this.target;
    // target is cleared right after this check, so a second unbind call fails here instead of
    // touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Removing the listeners breaks the link from the button views back to the dialog, so no click
    // can reach onClick after unbinding.
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
  }
}
