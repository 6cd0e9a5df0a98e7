/*
 * Connects AuditStepFragment's view fields to the views in its inflated layout and disconnects
 * them again, following ButterKnife's Unbinder contract. The constructor runs on the UI thread
 * with the inflated root as source, and unbind may be called only once.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.auditdetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AuditStepFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind so it knows whose fields to clear; null afterwards marks the binding as
   * cleared.
   */
  private AuditStepFragment target;

  @UiThread
  public AuditStepFragment_ViewBinding(AuditStepFragment target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the field's type; the quoted
    // field name goes into the exception raised when the id is missing or the type differs.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", RecyclerView.class);
    target.tv_aerial_work = Utils.findRequiredViewAsType(source, R.id.tv_aerial_work, "field 'tv_aerial_work'", TextView.class);
    target.tv_flow_name = Utils.findRequiredViewAsType(source, R.id.tv_flow_name, "field 'tv_flow_name'", TextView.class);
    target.tv_remark_content = Utils.findRequiredViewAsType(source, R.id.tv_remark_content, "field 'tv_remark_content'", TextView.class);
    target.cls_audit_flow_work = Utils.findRequiredViewAsType(source, R.id.cls_audit_flow_work, "field 'cls_audit_flow_work'", ConstraintLayout.class);
    target.cls_audit_flow_name = Utils.findRequiredViewAsType(source, R.id.cls_audit_flow_name, "field 'cls_audit_flow_name'", ConstraintLayout.class);
    target.tv_audit_flow_name = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow_name, "field 'tv_audit_flow_name'", TextView.class);
    target.cls_audit_flow_remark = Utils.findRequiredViewAsType(source, R.id.cls_audit_flow_remark, "field 'cls_audit_flow_remark'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditStepFragment target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the views, so code that touches them
    // after unbind gets a NullPointerException.
    target.swipeRecycleView = null;
    target.tv_aerial_work = null;
    target.tv_flow_name = null;
    target.tv_remark_content = null;
    target.cls_audit_flow_work = null;
    target.cls_audit_flow_name = null;
    target.tv_audit_flow_name = null;
    target.cls_audit_flow_remark = null;
  }
}
