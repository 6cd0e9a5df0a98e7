package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class TodoFilterActivity_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null means the bindings were already cleared, which
   * unbind checks first.
   */
  private TodoFilterActivity target;

  /**
   * Clickable views are kept here as well as in the activity, so unbind can still detach their
   * listeners after it has nulled the activity's fields.
   */
  private View ivLeftView;

  private View tvDialogCancelView;

  private View tvDialogSureView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View rlMonitorAreaView;

  @UiThread
  public TodoFilterActivity_ViewBinding(TodoFilterActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodoFilterActivity_ViewBinding(final TodoFilterActivity target, View source) {
    this.target = target;

    View view;
    // Looks the id up under source and fails if it is absent; the text names the field and method
    // so that error points at the binding that broke.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners forward to the same onClick, so the activity must tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    // Fields with no click handler are looked up and cast in one call, and no extra reference is
    // kept for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_overdue_content = Utils.findRequiredViewAsType(source, R.id.tv_overdue_content, "field 'tv_overdue_content'", TextView.class);
    target.rv_overdue = Utils.findRequiredViewAsType(source, R.id.rv_overdue, "field 'rv_overdue'", RecyclerView.class);
    target.tv_check_range = Utils.findRequiredViewAsType(source, R.id.tv_check_range, "field 'tv_check_range'", TextView.class);
    target.rv_check_range = Utils.findRequiredViewAsType(source, R.id.rv_check_range, "field 'rv_check_range'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    tvDialogCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_report_time = Utils.findRequiredViewAsType(source, R.id.tv_report_time, "field 'tv_report_time'", TextView.class);
    target.rl_report_time = Utils.findRequiredViewAsType(source, R.id.rl_report_time, "field 'rl_report_time'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_monitor_area, "field 'rl_monitor_area' and method 'onClick'");
    target.rl_monitor_area = Utils.castView(view, R.id.rl_monitor_area, "field 'rl_monitor_area'", RelativeLayout.class);
    rlMonitorAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_monitor_area = Utils.findRequiredViewAsType(source, R.id.tv_monitor_area, "field 'tv_monitor_area'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodoFilterActivity target = this.target;
    // A second unbind, or an unbind after a failed clear, throws here instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the object counts as unbound even if a later step in this
    // method throws.
    this.target = null;

    // Nulling every bound field lets the activity release its references to the view tree.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_overdue_content = null;
    target.rv_overdue = null;
    target.tv_check_range = null;
    target.rv_check_range = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tv_report_time = null;
    target.rl_report_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.rl_monitor_area = null;
    target.tv_monitor_area = null;

    // Each listener captures target, so removing it stops the view from keeping the activity
    // reachable once unbind has run.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDialogCancelView.setOnClickListener(null);
    tvDialogCancelView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlMonitorAreaView.setOnClickListener(null);
    rlMonitorAreaView = null;
  }
}
