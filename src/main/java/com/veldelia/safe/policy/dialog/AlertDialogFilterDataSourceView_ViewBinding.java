/*
 * Binds the filter data-source dialog's annotated fields to views found in its layout, and routes
 * clicks on its cancel, confirm and outer-frame views to the dialog's onClick. The constructor
 * looks each id up under a source view and stores the results on the dialog. It also keeps its own
 * references to the three clickable views, so unbind can later remove their listeners and clear
 * every field. unbind works once; a second call throws.
 */
package com.veldelia.safe.policy.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogFilterDataSourceView_ViewBinding implements Unbinder {
  private AlertDialogFilterDataSourceView target;

  private View viewCancel;
  private View viewSure;
  private View viewWindows;

  @UiThread
  public AlertDialogFilterDataSourceView_ViewBinding(AlertDialogFilterDataSourceView target) {
    // The one-argument form searches the dialog's decor view, so the content view must be set
    // first, as onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogFilterDataSourceView_ViewBinding(final AlertDialogFilterDataSourceView target,
                                                     View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    // This one view serves as both the cancel field and a click source. The quoted description is
    // only used in the error raised when the id cannot be found.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewCancel = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // handled, so a rapid double tap leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    viewSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_windows, "field 'flWindows' and method 'onClick'");
    target.flWindows = Utils.castView(view, R.id.fl_windows, "field 'flWindows'", FrameLayout.class);
    viewWindows = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogFilterDataSourceView target = this.target;
    // Clearing target first makes a repeat unbind fail with IllegalStateException instead of
    // running the clean-up twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.flWindows = null;

    // Each listener is removed before its reference is dropped, so the view stops calling into the
    // dialog once it is unbound.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewWindows.setOnClickListener(null);
    viewWindows = null;
  }
}
