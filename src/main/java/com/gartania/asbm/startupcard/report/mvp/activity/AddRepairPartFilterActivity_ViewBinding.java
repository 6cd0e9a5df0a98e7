/*
 * Connects AddRepairPartFilterActivity's view fields to views found under a root view. Clicks on
 * eight of those views are sent to the activity's onClick, and unbind undoes all of it. Every
 * lookup is required: a missing id or a view of the wrong type throws while binding, and the
 * exception message names the field. The eight clickable views are also kept in this object's own
 * fields. unbind uses them to detach listeners after the activity's fields have been nulled. Bind
 * once, and unbind at most once; a second unbind throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

public class AddRepairPartFilterActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value means the bindings are already gone.
   */
  private AddRepairPartFilterActivity target;

  /**
   * This view and the other seven view fields exist only so unbind can remove the click listeners
   * it set. The activity's matching fields are cleared before that happens.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewLlStorageArea;

  private View viewLlEmergencyLevel;

  private View viewLlAuditStatus;

  private View viewLlData;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public AddRepairPartFilterActivity_ViewBinding(AddRepairPartFilterActivity target) {
    // Uses the activity's window decor view as the root. So every id below must be somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddRepairPartFilterActivity_ViewBinding(final AddRepairPartFilterActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A clickable view is looked up once and then cast for the activity's field. The same instance
    // is stored here, so unbind clears the listener on exactly the view that got it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a click that arrives right after another one, so a quick
    // double tap reaches onClick once. The anonymous listener holds a reference to the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.include_toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'include_toolbar'", View.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are bound as plain fields with no listener, except the four rows
    // handled below.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_report_name = Utils.findRequiredViewAsType(source, R.id.ll_report_name, "field 'll_report_name'", LinearLayout.class);
    target.view_report_name = Utils.findRequiredViewAsType(source, R.id.view_report_name, "field 'view_report_name'", View.class);
    target.et_report_name = Utils.findRequiredViewAsType(source, R.id.et_report_name, "field 'et_report_name'", EditText.class);
    target.ll_report_people = Utils.findRequiredViewAsType(source, R.id.ll_report_people, "field 'll_report_people'", LinearLayout.class);
    target.et_report_people = Utils.findRequiredViewAsType(source, R.id.et_report_people, "field 'et_report_people'", EditText.class);
    target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
    target.view_device_name = Utils.findRequiredViewAsType(source, R.id.view_device_name, "field 'view_device_name'", View.class);
    target.et_device_name = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'et_device_name'", EditText.class);
    // For the storage area, emergency level, data and audit status, the row container is the
    // clickable view. The text view after each row is bound only as a field.
    view = Utils.findRequiredView(source, R.id.ll_storage_area, "field 'll_storage_area' and method 'onClick'");
    target.ll_storage_area = Utils.castView(view, R.id.ll_storage_area, "field 'll_storage_area'", LinearLayout.class);
    viewLlStorageArea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_storage_area = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tv_storage_area'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_level, "field 'll_emergency_level' and method 'onClick'");
    target.ll_emergency_level = Utils.castView(view, R.id.ll_emergency_level, "field 'll_emergency_level'", LinearLayout.class);
    viewLlEmergencyLevel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_emergency_level = Utils.findRequiredViewAsType(source, R.id.tv_emergency_level, "field 'tv_emergency_level'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data' and method 'onClick'");
    target.ll_data = Utils.castView(view, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    viewLlData = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_audit_status, "field 'll_audit_status' and method 'onClick'");
    target.ll_audit_status = Utils.castView(view, R.id.ll_audit_status, "field 'll_audit_status'", LinearLayout.class);
    viewLlAuditStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tv_audit_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddRepairPartFilterActivity target = this.target;
    // Reads target before clearing it. A second call finds null and throws instead of running into
    // null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so stale fields are
    // null rather than pointing at old views.
    target.tv_title = null;
    target.iv_left = null;
    target.include_toolbar = null;
    target.iv_right = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.tv_right = null;
    target.ll_report_name = null;
    target.view_report_name = null;
    target.et_report_name = null;
    target.ll_report_people = null;
    target.et_report_people = null;
    target.ll_device_name = null;
    target.view_device_name = null;
    target.et_device_name = null;
    target.ll_storage_area = null;
    target.tv_storage_area = null;
    target.ll_emergency_level = null;
    target.tv_emergency_level = null;
    target.ll_data = null;
    target.tv_data = null;
    target.ll_audit_status = null;
    target.tv_audit_status = null;

    // Each stored view loses its listener, which holds the target. Without this, a view that
    // outlives the binding would keep the activity reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewLlStorageArea.setOnClickListener(null);
    viewLlStorageArea = null;
    viewLlEmergencyLevel.setOnClickListener(null);
    viewLlEmergencyLevel = null;
    viewLlAuditStatus.setOnClickListener(null);
    viewLlAuditStatus = null;
    viewLlData.setOnClickListener(null);
    viewLlData = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
