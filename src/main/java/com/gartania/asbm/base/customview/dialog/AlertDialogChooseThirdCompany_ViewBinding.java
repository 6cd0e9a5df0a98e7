/*
 * Connects AlertDialogChooseThirdCompany's public view fields to the views in its layout and
 * routes taps on the confirm and reset buttons to its onClick. unbind reverses all of this. Each
 * lookup fails with an exception that names the field if the id is missing or the view has the
 * wrong type.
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
 * AlertDialogChooseThirdCompany的视图绑定
 */
public class AlertDialogChooseThirdCompany_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there detects a second unbind call.
   */
  private AlertDialogChooseThirdCompany target;

  /**
   * Kept only so unbind can detach the confirm button's click listener.
   */
  private View sureView;

  private View resetView;

  @UiThread
  public AlertDialogChooseThirdCompany_ViewBinding(AlertDialogChooseThirdCompany target) {
    // Uses the dialog's decor view as the lookup root, so this must run after the dialog's content
    // view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdCompany_ViewBinding(final AlertDialogChooseThirdCompany target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both locates the view and checks it is a RecyclerView, naming
    // dialogRv in the error if not.
    target.dialogRv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialogRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    sureView = view;
    // DebouncingOnClickListener drops rapid repeated taps and forwards the accepted tap to the
    // dialog's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'onClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    resetView = view;
    // The reset button gets its own debounced listener, but it calls the same onClick, which tells
    // the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseThirdCompany target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the dialog's fields drops its references to the views.
    target.dialogRv = null;
    target.tvDialogSure = null;
    target.tvDialogReset = null;
    target.searchView = null;

    // Detaching the listeners breaks the views' references back to the dialog through the
    // anonymous listener classes.
    sureView.setOnClickListener(null);
    sureView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
