/*
 * Binds views from an inflated layout into fields of a FaultMaintenanceFilterActivity and routes
 * taps on nine of them to its onClick method. The constructor finds each id under a source view,
 * casts the view to the field's widget type and stores it on the activity. Clickable views are
 * also kept in this object's own fields. unbind later nulls every activity field and detaches the
 * listeners, and it can run only once per binding. Binding must happen after the layout is
 * inflated, because every lookup is required.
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

/**
 * Holds the link between one activity instance and its inflated views for the lifetime of that
 * activity.
 */
public class FaultMaintenanceFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats a null here as a sign that it has
   * already run.
   */
  private FaultMaintenanceFilterActivity target;

  /**
   * Clickable views are kept here as well as on target, so unbind can still reach them to remove
   * listeners after target's fields are nulled.
   */
  private View ivLeftView;
  private View ivRightView;
  private View storageAreaView;
  private View emergencyLevelView;
  private View auditStatusView;
  private View dataView;
  private View verifyStatusView;
  private View preStepButtonView;
  private View nextStepButtonView;

  @UiThread
  public FaultMaintenanceFilterActivity_ViewBinding(FaultMaintenanceFilterActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have been
    // called; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultMaintenanceFilterActivity_ViewBinding(final FaultMaintenanceFilterActivity target, View source) {
    this.target = target;

    // Every findRequiredView call throws IllegalStateException with the quoted description if the
    // id is absent under source, so a layout missing any of these ids fails here instead of
    // leaving a null field for later code.
    target.include_toolbar=Utils.findRequiredView(source,R.id.include_toolbar,"field 'include_toolbar'");
    View view1;
    // Clickable views follow a fixed pattern with the reused local: an untyped lookup, a cast to
    // the field type, a copy into a member for unbind, and then a listener.
    view1 = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // castView throws IllegalStateException, naming the field in the message, if the found view is
    // not an ImageView.
    target.iv_left = Utils.castView(view1, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view1;
    // All nine listeners call the same target.onClick, so that method has to tell the views apart
    // by id. The debouncing wrapper drops a click that arrives before the previous one has been
    // released.
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view1, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
    target.et_device_name = Utils.findRequiredViewAsType(source, R.id.et_device_name, "field 'et_device_name'", EditText.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted. The same
    // holds for view_maintenance_num and include_toolbar.
    target.view_device_name=Utils.findRequiredView(source,R.id.view_device_name,"field 'view_device_name'");
    target.ll_maintenance_num = Utils.findRequiredViewAsType(source, R.id.ll_maintenance_num, "field 'll_maintenance_num'", LinearLayout.class);
    target.et_maintenance_num = Utils.findRequiredViewAsType(source, R.id.et_maintenance_num, "field 'et_maintenance_num'", EditText.class);
    target.view_maintenance_num=Utils.findRequiredView(source,R.id.view_maintenance_num,"field 'view_maintenance_num'");
    view1 = Utils.findRequiredView(source, R.id.ll_storage_area, "field 'll_storage_area' and method 'onClick'");
    target.ll_storage_area = Utils.castView(view1, R.id.ll_storage_area, "field 'll_storage_area'", LinearLayout.class);
    storageAreaView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_storage_area = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tv_storage_area'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.ll_emergency_level, "field 'll_emergency_level' and method 'onClick'");
    target.ll_emergency_level = Utils.castView(view1, R.id.ll_emergency_level, "field 'll_emergency_level'", LinearLayout.class);
    emergencyLevelView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_emergency_level = Utils.findRequiredViewAsType(source, R.id.tv_emergency_level, "field 'tv_emergency_level'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.ll_audit_status, "field 'll_audit_status' and method 'onClick'");
    target.ll_audit_status = Utils.castView(view1, R.id.ll_audit_status, "field 'll_audit_status'", LinearLayout.class);
    auditStatusView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_audit_status = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tv_audit_status'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.ll_data, "field 'll_data' and method 'onClick'");
    target.ll_data = Utils.castView(view1, R.id.ll_data, "field 'll_data'", LinearLayout.class);
    dataView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_data = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tv_data'", TextView.class);
    view1 = Utils.findRequiredView(source, R.id.ll_verify_status, "field 'll_verify_status' and method 'onClick'");
    target.ll_verify_status = Utils.castView(view1, R.id.ll_verify_status, "field 'll_verify_status'", LinearLayout.class);
    verifyStatusView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_verify_status = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tv_verify_status'", TextView.class);
    // Unlike the storage, emergency, audit, data and verify rows, the report-people row gets no
    // listener, so a tap on it does not reach onClick.
    target.ll_report_people = Utils.findRequiredViewAsType(source, R.id.ll_report_people, "field 'll_report_people'", LinearLayout.class);
    target.et_report_people = Utils.findRequiredViewAsType(source, R.id.et_report_people, "field 'et_report_people'", EditText.class);
    // Both step buttons are cast to TextView, so any TextView subclass, Button included, satisfies
    // the cast.
    view1 = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view1, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    preStepButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view1 = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view1, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    nextStepButtonView = view1;
    view1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and clears the member first, so a repeated unbind finds null and
    // throws rather than working on a detached activity.
    FaultMaintenanceFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, including the ones without listeners, so the
    // activity keeps no references to these views after unbinding.
    target.include_toolbar = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.ll_device_name = null;
    target.et_device_name = null;
    target.view_device_name=null;
    target.ll_maintenance_num = null;
    target.et_maintenance_num = null;
    target.view_maintenance_num=null;
    target.ll_storage_area = null;
    target.tv_storage_area = null;
    target.ll_emergency_level = null;
    target.tv_emergency_level = null;
    target.ll_audit_status = null;
    target.tv_audit_status = null;
    target.ll_data = null;
    target.tv_data = null;
    target.ll_verify_status = null;
    target.tv_verify_status = null;
    target.ll_report_people = null;
    target.et_report_people = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Listeners are removed through the saved members because target's fields are already null.
    // Removing them also releases the anonymous listeners, each of which captured target.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    storageAreaView.setOnClickListener(null);
    storageAreaView = null;
    emergencyLevelView.setOnClickListener(null);
    emergencyLevelView = null;
    auditStatusView.setOnClickListener(null);
    auditStatusView = null;
    dataView.setOnClickListener(null);
    dataView = null;
    verifyStatusView.setOnClickListener(null);
    verifyStatusView = null;
    preStepButtonView.setOnClickListener(null);
    preStepButtonView = null;
    nextStepButtonView.setOnClickListener(null);
    nextStepButtonView = null;
  }
}
