/*
 * Connects a BehaviorMonitorFilterActivity to its layout with ButterKnife. The constructor assigns
 * each filter section's title and list, plus the department, object and time selectors, to the
 * activity's fields by id. The close, reset, confirm, selector-row and time views get debounced
 * listeners that all call the activity's onClick. Those tappable views are also kept here so that
 * unbind, which must be called only once after binding, can remove the listeners and clear every
 * field.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

public class BehaviorMonitorFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared, and a second
   * unbind then throws.
   */
  private BehaviorMonitorFilterActivity target;

  /**
   * Kept only so that unbind can detach the listeners set on these views.
   */
  private View ivCloseView;
  private View tvDialogResetView;
  private View tvDialogSureView;
  private View rlHandleDepartmentView;
  private View rlHandleObjectView;
  private View tvStartTimeView;
  private View tvEndTimeView;

  /**
   * Searches from the window's decor view, so the activity's content view must be in place before
   * this runs, or the first required lookup throws.
   */
  @UiThread
  public BehaviorMonitorFilterActivity_ViewBinding(BehaviorMonitorFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field if the id is missing or the
   * class does not match; fields already assigned stay assigned, so the layout ids and the field
   * types must match.
   */
  @UiThread
  public BehaviorMonitorFilterActivity_ViewBinding(final BehaviorMonitorFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // The untyped view is kept as both the cast field and the listener source; a debounced click
    // suppresses a quick repeat tap before forwarding the view to onClick.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The section titles and lists are only located; the RecyclerViews show nothing until the
    // activity gives them adapters and layout managers.
    target.tv_eliminate_title = Utils.findRequiredViewAsType(source, R.id.tv_eliminate_title, "field 'tv_eliminate_title'", TextView.class);
    target.rv_eliminate = Utils.findRequiredViewAsType(source, R.id.rv_eliminate, "field 'rv_eliminate'", RecyclerView.class);
    target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
    target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
    target.tv_handle_class = Utils.findRequiredViewAsType(source, R.id.tv_handle_class, "field 'tv_handle_class'", TextView.class);
    target.rv_handle_class = Utils.findRequiredViewAsType(source, R.id.rv_handle_class, "field 'rv_handle_class'", RecyclerView.class);
    target.tv_false_alarm = Utils.findRequiredViewAsType(source, R.id.tv_false_alarm, "field 'tv_false_alarm'", TextView.class);
    target.rv_false_alarm = Utils.findRequiredViewAsType(source, R.id.rv_false_alarm, "field 'rv_false_alarm'", RecyclerView.class);
    target.tv_area_title = Utils.findRequiredViewAsType(source, R.id.tv_area_title, "field 'tv_area_title'", TextView.class);
    target.rv_area_class = Utils.findRequiredViewAsType(source, R.id.rv_area_class, "field 'rv_area_class'", RecyclerView.class);
    // The listener is set on the whole RelativeLayout row, so the handler receives the row, not
    // the text inside it.
    view = Utils.findRequiredView(source, R.id.rl_handle_department, "field 'rl_handle_department' and method 'onClick'");
    target.rl_handle_department = Utils.castView(view, R.id.rl_handle_department, "field 'rl_handle_department'", RelativeLayout.class);
    rlHandleDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The row's text is found separately, with no listener of its own, so the activity can update
    // what the row shows.
    target.tv_handle_department = Utils.findRequiredViewAsType(source, R.id.tv_handle_department, "field 'tv_handle_department'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_handle_object, "field 'rl_handle_object' and method 'onClick'");
    target.rl_handle_object = Utils.castView(view, R.id.rl_handle_object, "field 'rl_handle_object'", RelativeLayout.class);
    rlHandleObjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_handle_object = Utils.findRequiredViewAsType(source, R.id.tv_handle_object, "field 'tv_handle_object'", TextView.class);
    // The start and end time texts are each tappable, and both go to the same onClick, which can
    // tell them apart by the view it is passed.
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
    target.tv_danger_status = Utils.findRequiredViewAsType(source, R.id.tv_danger_status, "field 'tv_danger_status'", TextView.class);
    target.rv_danger_status = Utils.findRequiredViewAsType(source, R.id.rv_danger_status, "field 'rv_danger_status'", RecyclerView.class);
    target.tv_has_danger = Utils.findRequiredViewAsType(source, R.id.tv_has_danger, "field 'tv_has_danger'", TextView.class);
    target.rv_has_danger = Utils.findRequiredViewAsType(source, R.id.rv_has_danger, "field 'rv_has_danger'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviorMonitorFilterActivity target = this.target;
    // Guards against a double unbind, which would otherwise reach the listener fields after they
    // were set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every bound field in the activity reads null, so code that runs later must not
    // touch these views.
    target.iv_close = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;
    target.tv_eliminate_title = null;
    target.rv_eliminate = null;
    target.tv_behavior_title = null;
    target.rv_behavior_class = null;
    target.tv_handle_class = null;
    target.rv_handle_class = null;
    target.tv_false_alarm = null;
    target.rv_false_alarm = null;
    target.tv_area_title = null;
    target.rv_area_class = null;
    target.rl_handle_department = null;
    target.tv_handle_department = null;
    target.rl_handle_object = null;
    target.tv_handle_object = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_danger_status = null;
    target.rv_danger_status = null;
    target.tv_has_danger = null;
    target.rv_has_danger = null;

    // The listeners capture the activity, so they are removed from the views before the last
    // references to those views are dropped.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
    rlHandleDepartmentView.setOnClickListener(null);
    rlHandleDepartmentView = null;
    rlHandleObjectView.setOnClickListener(null);
    rlHandleObjectView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
  }
}
