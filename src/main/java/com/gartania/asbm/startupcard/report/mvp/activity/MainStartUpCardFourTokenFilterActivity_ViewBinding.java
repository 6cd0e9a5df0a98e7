/*
 * Binds MainStartUpCardFourTokenFilterActivity's filter screen to its layout. It follows the same
 * steps as the other bindings: required lookup, type check, assignment to an activity field, and a
 * debounced listener forwarding to one onClick. Header views and the apply-unit row are bound as
 * fields. The four time buttons, the apply-department row and the two dialog buttons are bound for
 * clicks only and kept in private holders. unbind may run once; it nulls the eight activity
 * fields, then removes all ten listeners.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainStartUpCardFourTokenFilterActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here marks the binding as already cleared.
   */
  private MainStartUpCardFourTokenFilterActivity target;

  private View ivLeftView;

  private View ivRightView;

  /**
   * llWorkApplyUnitView backs a row that is also an activity field. The holders declared after it
   * back click-only views.
   */
  private View llWorkApplyUnitView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvReportStartTimeView;

  private View tvReportEndTimeView;

  private View llApplyDepartmentView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public MainStartUpCardFourTokenFilterActivity_ViewBinding(
      MainStartUpCardFourTokenFilterActivity target) {
    // The decor view is the root for every lookup, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardFourTokenFilterActivity_ViewBinding(
      final MainStartUpCardFourTokenFilterActivity target, View source) {
    this.target = target;

    View view;
    // A missing iv_left throws with a message naming field 'iv_left' and method 'onClick'. The
    // listener captures the final parameter, so only unbind can detach it from the activity.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // tv_right and the two ConstraintLayouts have no listener. unbind only nulls their activity
    // fields.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    // The row itself receives the tap, while tv_work_apply_unit holds its text.
    view = Utils.findRequiredView(source, R.id.ll_work_apply_unit, "field 'll_work_apply_unit' and method 'onClick'");
    target.ll_work_apply_unit = Utils.castView(view, R.id.ll_work_apply_unit, "field 'll_work_apply_unit'", LinearLayout.class);
    llWorkApplyUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", TextView.class);
    // Click-only binding: no activity field is set, and the holder is the sole reference for later
    // removal.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "method 'onClick'");
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "method 'onClick'");
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_start_time, "method 'onClick'");
    tvReportStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_end_time, "method 'onClick'");
    tvReportEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_apply_department is looked up as a plain View with no cast, so any view type with this id
    // binds.
    view = Utils.findRequiredView(source, R.id.ll_apply_department, "method 'onClick'");
    llApplyDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Reset and confirm share onClick with every other tappable view here. Debouncing keeps a
    // quick double tap from running it twice.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "method 'onClick'");
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "method 'onClick'");
    tvDialogSureView = view;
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
    MainStartUpCardFourTokenFilterActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only eight fields are cleared, matching the eight the constructor assigned. Click-only views
    // have no activity field.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.ll_work_apply_unit = null;
    target.tv_work_apply_unit = null;

    // Each listener is removed before its holder is nulled, so no view keeps an anonymous listener
    // referencing the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llWorkApplyUnitView.setOnClickListener(null);
    llWorkApplyUnitView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvReportStartTimeView.setOnClickListener(null);
    tvReportStartTimeView = null;
    tvReportEndTimeView.setOnClickListener(null);
    tvReportEndTimeView = null;
    llApplyDepartmentView.setOnClickListener(null);
    llApplyDepartmentView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
