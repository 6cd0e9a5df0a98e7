/*
 * Binds MainStartUpCardFilterActivity's filter form to its layout. The constructor resolves header
 * views, selector rows, text inputs, divider views and two RecyclerViews into activity fields,
 * each lookup failing fast if the id is missing. Every tappable view, including eight time and
 * dialog buttons that have no activity field, gets a debounced listener forwarding to the single
 * onClick. Those tappable views are held privately so unbind can later detach the listeners.
 * unbind runs once: it nulls the activity fields, then clears each listener.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class MainStartUpCardFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound, nulled by unbind so that a repeated unbind throws.
   */
  private MainStartUpCardFilterActivity target;

  /**
   * Holders for tappable views, used only by unbind to remove listeners. Eight of them have no
   * matching activity field.
   */
  private View ivLeftView;

  private View ivRightView;

  private View llWorkApplyUnitView;

  private View llWorkAddressView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvChangeStartTimeView;

  private View tvChangeEndTimeView;

  private View tvReportStartTimeView;

  private View tvReportEndTimeView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public MainStartUpCardFilterActivity_ViewBinding(MainStartUpCardFilterActivity target) {
    // With this overload the decor view is the search root, so the layout must be inflated into
    // the window before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainStartUpCardFilterActivity_ViewBinding(final MainStartUpCardFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // If iv_left is missing, the thrown message names both field 'iv_left' and method 'onClick',
    // since the view serves both.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // All listeners in this class forward the tapped view to the same onClick, so the handler
    // receives which view was tapped. Debouncing drops rapid repeat taps.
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
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // rl_left and rl_right must be ConstraintLayouts. A different container type under these ids
    // fails at bind time.
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    // The whole row is the tap target, while tv_work_apply_unit on the next line is bound
    // separately as its display text.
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
    view = Utils.findRequiredView(source, R.id.ll_work_address, "field 'll_work_address' and method 'onClick'");
    target.ll_work_address = Utils.castView(view, R.id.ll_work_address, "field 'll_work_address'", LinearLayout.class);
    llWorkAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_work_address = Utils.findRequiredViewAsType(source, R.id.tv_work_address, "field 'tv_work_address'", TextView.class);
    // view_work_address is bound as a plain View with no cast, so any view type under that id is
    // accepted.
    target.view_work_address = Utils.findRequiredView(source, R.id.view_work_address, "field 'view_work_address'");
    // The work-number and work-content groups take no clicks. Each binds a row, an EditText and a
    // plain View without listeners.
    target.ll_work_num = Utils.findRequiredViewAsType(source, R.id.ll_work_num, "field 'll_work_num'", LinearLayout.class);
    target.et_work_num = Utils.findRequiredViewAsType(source, R.id.et_work_num, "field 'et_work_num'", EditText.class);
    target.view_work_num = Utils.findRequiredView(source, R.id.view_work_num, "field 'view_work_num'");
    target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
    target.et_work_content = Utils.findRequiredViewAsType(source, R.id.et_work_content, "field 'et_work_content'", EditText.class);
    target.view_work_content = Utils.findRequiredView(source, R.id.view_work_content, "field 'view_work_content'");
    // Only the two RecyclerViews are bound here. Their adapters and layout managers are not set by
    // this binding.
    target.rv_electronic_fence = Utils.findRequiredViewAsType(source, R.id.rv_electronic_fence, "field 'rv_electronic_fence'", RecyclerView.class);
    target.rv_electronic_fence_alarm = Utils.findRequiredViewAsType(source, R.id.rv_electronic_fence_alarm, "field 'rv_electronic_fence_alarm'", RecyclerView.class);
    // Bound for its click alone: the description names only the method, and the view is stored
    // nowhere on the activity. The holder field is therefore the only reference this class keeps.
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
    // The change and report start and end times repeat the same click-only pattern, each with its
    // own holder for unbind.
    view = Utils.findRequiredView(source, R.id.tv_change_start_time, "method 'onClick'");
    tvChangeStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_end_time, "method 'onClick'");
    tvChangeEndTimeView = view;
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
    // The dialog reset and confirm buttons also route into onClick, so that method handles header,
    // row, time and dialog taps alike.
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
    MainStartUpCardFilterActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are exactly the fields the constructor assigned. The click-only time and dialog views
    // have no activity field to clear.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.ll_work_apply_unit = null;
    target.tv_work_apply_unit = null;
    target.ll_work_address = null;
    target.tv_work_address = null;
    target.view_work_address = null;
    target.ll_work_num = null;
    target.et_work_num = null;
    target.view_work_num = null;
    target.ll_work_content = null;
    target.et_work_content = null;
    target.view_work_content = null;
    target.rv_electronic_fence = null;
    target.rv_electronic_fence_alarm = null;

    // Holders are cleared only after their listener is removed, so no view keeps a listener
    // capturing the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llWorkApplyUnitView.setOnClickListener(null);
    llWorkApplyUnitView = null;
    llWorkAddressView.setOnClickListener(null);
    llWorkAddressView = null;
    // The click-only views are released through their holders alone, and this is the only place
    // their listeners are removed.
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvChangeStartTimeView.setOnClickListener(null);
    tvChangeStartTimeView = null;
    tvChangeEndTimeView.setOnClickListener(null);
    tvChangeEndTimeView = null;
    tvReportStartTimeView.setOnClickListener(null);
    tvReportStartTimeView = null;
    tvReportEndTimeView.setOnClickListener(null);
    tvReportEndTimeView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
