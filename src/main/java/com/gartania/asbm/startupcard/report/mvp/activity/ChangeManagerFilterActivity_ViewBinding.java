/*
 * Binds ChangeManagerFilterActivity's filter form fields under a root view. It routes clicks on
 * eight views to the activity's onClick through debounced listeners, and unbind undoes both. Those
 * eight views are also stored in this object's own fields, so unbind can remove their listeners
 * even after the activity's fields are null. Every lookup is required, and a missing id or wrong
 * view type throws while binding. A second unbind throws because target is cleared on the first.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

public class ChangeManagerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. It doubles as the guard against unbinding twice.
   */
  private ChangeManagerFilterActivity target;

  /**
   * This view and the other seven view fields hold the clickable views only so unbind can detach
   * their listeners.
   */
  private View viewIvLeft;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewTvDialogReset;

  private View viewTvDialogSure;

  private View viewLlWorkApplyUnit;

  private View viewTvReportStartTime;

  private View viewTvReportEndTime;

  @UiThread
  public ChangeManagerFilterActivity_ViewBinding(ChangeManagerFilterActivity target) {
    // The root is the activity's window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeManagerFilterActivity_ViewBinding(final ChangeManagerFilterActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once, cast for the activity's field and kept here. The
    // listener is set and cleared on the same object.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // Each debounced listener holds the target, and a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings get no listener. Only the views stored in this object's fields receive
    // clicks.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The two recycler views are bound here only as fields. Whatever fills them is set up by the
    // activity.
    target.rv_change_status = Utils.findRequiredViewAsType(source, R.id.rv_change_status, "field 'rv_change_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    viewTvDialogReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_change_type = Utils.findRequiredViewAsType(source, R.id.rv_change_type, "field 'rv_change_type'", RecyclerView.class);
    // Both time views are clickable and are bound as activity fields too.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", TextView.class);
    target.et_report = Utils.findRequiredViewAsType(source, R.id.et_report, "field 'et_report'", EditText.class);
    // The report start and end time views follow the same pattern as the two time views above.
    view = Utils.findRequiredView(source, R.id.tv_report_start_time, "field 'tv_report_start_time' and method 'onClick'");
    target.tv_report_start_time = Utils.castView(view, R.id.tv_report_start_time, "field 'tv_report_start_time'", TextView.class);
    viewTvReportStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_report_end_time, "field 'tv_report_end_time' and method 'onClick'");
    target.tv_report_end_time = Utils.castView(view, R.id.tv_report_end_time, "field 'tv_report_end_time'", TextView.class);
    viewTvReportEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_report = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'll_report'", LinearLayout.class);
    target.view_report = Utils.findRequiredViewAsType(source, R.id.view_report, "field 'view_report'", View.class);
    // This row has no activity field. It is looked up only for its click, and viewLlWorkApplyUnit
    // is the only reference to it, which unbind needs in order to clear the listener.
    view = Utils.findRequiredView(source, R.id.ll_work_apply_unit, "method 'onClick'");
    viewLlWorkApplyUnit = view;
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
    ChangeManagerFilterActivity target = this.target;
    // Read-then-clear order: the second call sees null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field bound above, in binding order.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rv_change_status = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;
    target.rv_change_type = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_work_apply_unit = null;
    target.et_report = null;
    target.tv_report_start_time = null;
    target.tv_report_end_time = null;
    target.ll_report = null;
    target.view_report = null;

    // Removes all eight listeners, including the one on the work-apply-unit row, which has no
    // activity field. This way no view keeps the activity reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvDialogReset.setOnClickListener(null);
    viewTvDialogReset = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
    viewLlWorkApplyUnit.setOnClickListener(null);
    viewLlWorkApplyUnit = null;
    viewTvReportStartTime.setOnClickListener(null);
    viewTvReportStartTime = null;
    viewTvReportEndTime.setOnClickListener(null);
    viewTvReportEndTime = null;
  }
}
