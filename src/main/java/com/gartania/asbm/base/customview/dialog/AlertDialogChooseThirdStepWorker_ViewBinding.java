/*
 * Fills AlertDialogChooseThirdStepWorker's public view fields from its layout and sends taps on
 * the cancel and confirm buttons to its onClick, using debounced listeners. unbind reverses this.
 * A missing or wrongly typed view fails at binding time with an exception naming the field.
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
 * AlertDialogChooseThirdStepWorker的视图绑定
 */
public class AlertDialogChooseThirdStepWorker_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; it doubles as the flag that rejects a second unbind.
   */
  private AlertDialogChooseThirdStepWorker target;

  private View sureView;

  /**
   * Retained so unbind can remove the cancel button's click listener.
   */
  private View cancelView;

  @UiThread
  public AlertDialogChooseThirdStepWorker_ViewBinding(AlertDialogChooseThirdStepWorker target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogChooseThirdStepWorker_ViewBinding(
      final AlertDialogChooseThirdStepWorker target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // findRequiredView first fetches the plain view. castView then checks its type, so the same
    // view can serve both as the field value and as the click source.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    cancelView = view;
    // Debounced, so a burst of taps reaches onClick once rather than repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    sureView = view;
    // Both buttons call the same onClick; the dialog must tell them apart by view id.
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
    AlertDialogChooseThirdStepWorker target = this.target;
    // Throws if bindings were already cleared, so a double unbind is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the dialog stop holding its views.
    target.recyclerView = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;

    // Removing the listeners stops the buttons from keeping the dialog reachable through the
    // anonymous listener objects.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
