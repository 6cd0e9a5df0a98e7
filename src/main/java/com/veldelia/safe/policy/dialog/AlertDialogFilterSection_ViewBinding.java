/*
 * Binds the section filter dialog's annotated fields to the views in its layout, and sends clicks
 * on cancel, confirm and the outer frame to the dialog's onClick. The constructor resolves each id
 * under a source view, assigns the results to the dialog, and keeps its own references to the
 * three clickable views. unbind removes those click listeners and clears every field, and it may
 * be called only once.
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

public class AlertDialogFilterSection_ViewBinding implements Unbinder {
  private AlertDialogFilterSection target;

  private View viewCancel;
  private View viewSure;
  private View viewWindows;

  @UiThread
  public AlertDialogFilterSection_ViewBinding(AlertDialogFilterSection target) {
    // Searches under the dialog's decor view, so this form only works after the dialog's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogFilterSection_ViewBinding(final AlertDialogFilterSection target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    // The id serves both as a field and as a click target. The quoted text only appears in the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewCancel = view;
    // Debouncing drops a click that arrives while an earlier one is still being handled, which
    // turns a fast double tap into one onClick.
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
    AlertDialogFilterSection target = this.target;
    // Nulling target before the clean-up makes any later unbind throw instead of repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.dialogRv = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.flWindows = null;

    // Listeners are cleared before the references are dropped, so these views no longer reach the
    // dialog.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewSure.setOnClickListener(null);
    viewSure = null;
    viewWindows.setOnClickListener(null);
    viewWindows = null;
  }
}
