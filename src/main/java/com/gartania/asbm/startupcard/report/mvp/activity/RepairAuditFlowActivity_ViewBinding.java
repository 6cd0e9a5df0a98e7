/*
 * Looks up the views of the repair audit-flow screen under a root view, stores each one in a field
 * of the target activity, and sends clicks on the back icon, the right-hand text and the
 * previous/next buttons to the activity's single onClick. The constructor does all the binding in
 * one pass, so every listed id must exist in the inflated layout first. unbind() reverses it: it
 * clears the activity's fields and the four click listeners, and may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class RepairAuditFlowActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks the binding as already cleared.
   */
  private RepairAuditFlowActivity target;

  /**
   * The binding keeps its own handles to the clickable views because unbind() nulls the activity's
   * fields first and still needs these views to remove their listeners.
   */
  private View ivLeftView;

  private View tvRightView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public RepairAuditFlowActivity_ViewBinding(RepairAuditFlowActivity target) {
    // Uses the window's decor view as the search root, so this constructor works only after the
    // activity has set its content view; otherwise the first required lookup finds nothing and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairAuditFlowActivity_ViewBinding(final RepairAuditFlowActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredView throws IllegalStateException naming this description when the id is
    // missing, so a layout without iv_left fails here rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // Every clickable view in this class calls the same target.onClick(v), so that method has to
    // tell the sources apart by v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Stored as a plain View with no type check, so any widget type under include_toolbar is
    // accepted.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The following lookups only assign fields and attach no listeners.
    target.ll_audit_flow_parent = Utils.findRequiredViewAsType(source, R.id.ll_audit_flow_parent, "field 'll_audit_flow_parent'", LinearLayout.class);
    target.ll_audit_flow = Utils.findRequiredViewAsType(source, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.ll_audit_flow_name = Utils.findRequiredViewAsType(source, R.id.ll_audit_flow_name, "field 'll_audit_flow_name'", LinearLayout.class);
    target.tv_audit_flow_name = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow_name, "field 'tv_audit_flow_name'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    btnNextStepView = view;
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
    RepairAuditFlowActivity target = this.target;
    // A second call to unbind() throws here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_audit_flow_parent = null;
    target.ll_audit_flow = null;
    target.tv_audit_flow = null;
    target.ll_audit_flow_name = null;
    target.tv_audit_flow_name = null;
    target.swipeRecycleView = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Removing each listener also drops the anonymous class's captured reference to the activity,
    // so the views no longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
