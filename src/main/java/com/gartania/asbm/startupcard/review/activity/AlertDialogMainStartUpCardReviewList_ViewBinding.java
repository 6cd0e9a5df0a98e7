/*
 * Wires a dialog's views to its fields and click handling, then tears that wiring down again. The
 * constructor looks up each view by resource id under a root view, stores it on the target and
 * attaches click listeners that all call the target's single viewClick method. The clickable views
 * are also kept on this object, so unbind can detach their listeners later. Construction must run
 * before the target touches its view fields, and unbind may run only once.
 */
package com.gartania.asbm.startupcard.review.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogMainStartUpCardReviewList_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind sets it to null and uses that to reject a second
   * call.
   */
  private AlertDialogMainStartUpCardReviewList target;

  /**
   * Clickable views are held here, apart from the target's fields, because five of the seven (the
   * three radio views, reset and sure) have no field on the target, yet unbind still needs them to
   * remove listeners.
   */
  private View ivLeftView;

  private View llWorkAddressView;

  private View radioTaskState0View;

  private View radioTaskState1View;

  private View radioTaskState2View;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public AlertDialogMainStartUpCardReviewList_ViewBinding(
      AlertDialogMainStartUpCardReviewList target) {
    // Searches the window's decor view, so the target must already have a window whose content has
    // been set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogMainStartUpCardReviewList_ViewBinding(
      final AlertDialogMainStartUpCardReviewList target, View source) {
    this.target = target;

    View view;
    // The quoted text goes into the error thrown when the id is absent from the source view, so a
    // bad layout fails here at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    // castView checks that the found view is an ImageView before assigning it, so a layout with a
    // different widget type fails here.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Debouncing drops a repeated click that arrives before the previous one has been handled.
    // Every listener calls the same viewClick, so that method must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.rv_check_card_status = Utils.findRequiredViewAsType(source, R.id.rv_check_card_status, "field 'rv_check_card_status'", RecyclerView.class);
    target.et_work_num = Utils.findRequiredViewAsType(source, R.id.et_work_num, "field 'et_work_num'", EditText.class);
    // Bound as a plain View with no cast, so any widget type in the layout is accepted.
    target.view_work_num = Utils.findRequiredView(source, R.id.view_work_num, "field 'view_work_num'");
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'll_work_address' and method 'viewClick'");
    target.ll_work_address = Utils.castView(view, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
    llWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_work_address = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tv_work_address'", TextView.class);
    target.view_work_address = Utils.findRequiredView(source, R.id.view_work_address, "field 'view_work_address'");
    // Only a listener is attached here; the target gets no field for this view, so
    // radioTaskState0View is the only reference kept.
    view = Utils.findRequiredView(source, R.id.radio_task_state_0, "method 'viewClick'");
    radioTaskState0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_task_state_1, "method 'viewClick'");
    radioTaskState1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_task_state_2, "method 'viewClick'");
    radioTaskState2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "method 'viewClick'");
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "method 'viewClick'");
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogMainStartUpCardReviewList target = this.target;
    // Calling unbind twice reaches this throw, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure in the steps below still leaves the binding marked as unbound.
    this.target = null;

    // Nulling the target's view fields lets the views be collected even if the target outlives its
    // layout; code that uses these fields after unbind will see null.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.rv_check_card_status = null;
    target.et_work_num = null;
    target.view_work_num = null;
    target.ll_work_address = null;
    target.tv_work_address = null;
    target.view_work_address = null;

    // Detaching listeners stops clicks that arrive after unbind from calling viewClick on a target
    // whose view fields are now null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llWorkAddressView.setOnClickListener(null);
    llWorkAddressView = null;
    radioTaskState0View.setOnClickListener(null);
    radioTaskState0View = null;
    radioTaskState1View.setOnClickListener(null);
    radioTaskState1View = null;
    radioTaskState2View.setOnClickListener(null);
    radioTaskState2View = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
