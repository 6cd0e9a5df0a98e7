/*
 * Connects the dialog's view fields and its click handler to the inflated layout. The constructor
 * looks up the grid and both text buttons in a source view, assigns them to the dialog's
 * package-visible fields, and sends clicks on both buttons to the dialog's single onClick. unbind
 * undoes every step and may run only once.
 */
package com.veldelia.safe.common.customview.dialog;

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

  private View tvDialogCancelView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogChooseWorkType_ViewBinding(AlertDialogChooseWorkType target) {
    // Uses the window's decor view as the source, so the dialog's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseWorkType_ViewBinding(final AlertDialogChooseWorkType target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout. The quoted text names the field in that error
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    // The view is kept so that unbind can remove its listener later.
    tvDialogCancelView = view;
    // ButterKnife's debouncing listener drops rapid repeated clicks, so a double tap does not call
    // onClick twice.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogChooseWorkType target = this.target;
    // A null target means unbind has already run, and a second call fails here instead of doing
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Removing the listeners drops the anonymous classes that still hold the dialog.
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
