/*
 * Connects the views of AlertDialogChooseThirdCompanyWorker (list, reset button, confirm button
 * and search box) to its fields and sends both button clicks to its onClick. Every lookup is
 * required, so a missing ID or a wrong view type throws at bind time; unbind reverses the binding
 * once.
 */
package com.gartania.asbm.base.customview.dialog;

import android.view.View;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * AlertDialogChooseThirdCompanyWorker
 */

public class AlertDialogChooseThirdCompanyWorker_ViewBinding implements Unbinder {
  private AlertDialogChooseThirdCompanyWorker target;

  private View tvDialogResetView;
  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseThirdCompanyWorker_ViewBinding(AlertDialogChooseThirdCompanyWorker target) {
    // Searches the dialog window's decor view, which holds the views only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdCompanyWorker_ViewBinding(final AlertDialogChooseThirdCompanyWorker target,
      View source) {
    this.target = target;

    View view;
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'onClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetView = view;
    // The debouncing listener drops taps that arrive while an earlier click is pending, so a
    // double tap yields a single onClick.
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
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseThirdCompanyWorker target = this.target;
    // Clearing target first marks the binding as released; a second unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogRv = null;
    target.tvDialogReset = null;
    target.tvDialogSure = null;
    target.searchView = null;

    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
