/*
 * Binds the views of a filter form to fields of its activity and sends taps on eight of them to
 * the activity's single onClick method. The second constructor looks up each view by resource ID
 * under a root view and casts it to the field's type. For each clickable view it also keeps a
 * private reference and attaches a debouncing listener. unbind reverses all of this and may run
 * only once per binding: it nulls the activity's fields, detaches every listener and drops the
 * kept references.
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

/**
 * Holds one binding between an activity and its views; it is released through the Unbinder
 * interface.
 */
public class MaintenanceTasksFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private MaintenanceTasksFilterActivity target;

  /**
   * This field and the seven like it below are kept only so unbind can remove the click listener
   * from each view after the activity's own fields are nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View llStorageAreaView;

  private View tvStartTimeView;

  private View llVerifyStatusView;

  private View tvEndTimeView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public MaintenanceTasksFilterActivity_ViewBinding(MaintenanceTasksFilterActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window. The
    // content view must already be set, or a required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceTasksFilterActivity_ViewBinding(final MaintenanceTasksFilterActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, so the next assignment to a private field must happen before
    // the next lookup replaces it.
    View view;
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    // The description names both the field and the handler, and ButterKnife puts it in the
    // exception message if the ID is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // Throws if the found view is not an ImageView, so a layout change to a different widget class
    // fails here at bind time.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a tap that arrives right after another one, before the main
    // thread has re-enabled clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same method, so the activity must tell the source apart,
        // for example by v.getId().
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
    target.ll_task_num = Utils.findRequiredViewAsType(source, R.id.ll_task_num, "field 'll_task_num'", LinearLayout.class);
    target.et_task_num = Utils.findRequiredViewAsType(source, R.id.et_task_num, "field 'et_task_num'", EditText.class);
    // Separator-style fields typed as plain View need no cast, so findRequiredView is used without
    // a type check.
    target.view_task_num = Utils.findRequiredView(source, R.id.view_task_num, "field 'view_task_num'");
    target.ll_task_name = Utils.findRequiredViewAsType(source, R.id.ll_task_name, "field 'll_task_name'", LinearLayout.class);
    target.et_task_name = Utils.findRequiredViewAsType(source, R.id.et_task_name, "field 'et_task_name'", EditText.class);
    target.view_task_name = Utils.findRequiredView(source, R.id.view_task_name, "field 'view_task_name'");
    view = Utils.findRequiredView(source, R.id.ll_storage_area, "field 'll_storage_area' and method 'onClick'");
    target.ll_storage_area = Utils.castView(view, R.id.ll_storage_area, "field 'll_storage_area'", LinearLayout.class);
    llStorageAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_storage_area = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tv_storage_area'", TextView.class);
    target.view_storage_area = Utils.findRequiredView(source, R.id.view_storage_area, "field 'view_storage_area'");
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_task_status = Utils.findRequiredViewAsType(source, R.id.tv_task_status, "field 'tv_task_status'", TextView.class);
    // Only bound here. No click listener is attached, so list item taps are not routed through
    // this class.
    target.rv_task_status = Utils.findRequiredViewAsType(source, R.id.rv_task_status, "field 'rv_task_status'", RecyclerView.class);
    target.view_task_status = Utils.findRequiredView(source, R.id.view_task_status, "field 'view_task_status'");
    view = Utils.findRequiredView(source, R.id.ll_verify_status, "field 'll_verify_status' and method 'onClick'");
    target.ll_verify_status = Utils.castView(view, R.id.ll_verify_status, "field 'll_verify_status'", LinearLayout.class);
    llVerifyStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_verify_status = Utils.findRequiredViewAsType(source, R.id.tv_verify_status, "field 'tv_verify_status'", TextView.class);
    target.view_verify_status = Utils.findRequiredView(source, R.id.view_verify_status, "field 'view_verify_status'");
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_report_people = Utils.findRequiredViewAsType(source, R.id.ll_report_people, "field 'll_report_people'", LinearLayout.class);
    target.et_report_people = Utils.findRequiredViewAsType(source, R.id.et_report_people, "field 'et_report_people'", EditText.class);
    target.view_report_people = Utils.findRequiredView(source, R.id.view_report_people, "field 'view_report_people'");
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    // Bound as a TextView although it acts as a button, so the layout element must be a TextView
    // or a subclass of it.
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
    MaintenanceTasksFilterActivity target = this.target;
    // A second call, or a call after a failed clear, stops here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so the guard above holds even if a later step throws.
    this.target = null;

    // After this point the activity must not read these fields, since each one is null until a new
    // binding is made.
    target.include_toolbar = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.ll_task_num = null;
    target.et_task_num = null;
    target.view_task_num = null;
    target.ll_task_name = null;
    target.et_task_name = null;
    target.view_task_name = null;
    target.ll_storage_area = null;
    target.tv_storage_area = null;
    target.view_storage_area = null;
    target.tv_start_time = null;
    target.tv_task_status = null;
    target.rv_task_status = null;
    target.view_task_status = null;
    target.ll_verify_status = null;
    target.tv_verify_status = null;
    target.view_verify_status = null;
    target.tv_end_time = null;
    target.ll_report_people = null;
    target.et_report_people = null;
    target.view_report_people = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Each listener captures target, so removing it stops the views from keeping the activity
    // reachable. The reference is then dropped as well.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    llStorageAreaView.setOnClickListener(null);
    llStorageAreaView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    llVerifyStatusView.setOnClickListener(null);
    llVerifyStatusView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
