/*
 * Links the company-choice dialog's public view fields to its layout. It finds recyclerView,
 * tvDialogCancel and tvDialogSure by id, casts each one to the expected type and routes clicks on
 * both buttons to the dialog's onClick. Construction must happen after the content view is set.
 * unbind releases every field and listener and throws if it is called a second time.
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

public class AlertDialogChooseCompany_ViewBinding implements Unbinder {
  private AlertDialogChooseCompany target;

  private View viewTvDialogCancel;

  private View viewTvDialogSure;

  @UiThread
  public AlertDialogChooseCompany_ViewBinding(AlertDialogChooseCompany target) {
    // Searches from the decor view, so setContentView must already have run on the dialog.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseCompany_ViewBinding(final AlertDialogChooseCompany target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The cancel view is found once and then used twice: once for the typed field, and once kept
    // aside so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewTvDialogCancel = view;
    // Debouncing ignores rapid repeat taps, so a burst of clicks produces a single onClick.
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
    AlertDialogChooseCompany target = this.target;
    // Guards against unbinding twice; the field is nulled straight after, so any later call hits
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Detaching the listeners stops the anonymous listeners, which each hold the dialog, from
    // firing onClick once the bindings are gone.
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
  }
}
