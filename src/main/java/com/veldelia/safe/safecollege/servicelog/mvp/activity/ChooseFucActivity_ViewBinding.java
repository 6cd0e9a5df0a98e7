/*
 * Binds ChooseFucActivity's views and click handling. The constructor looks up each required view
 * by id under a root view, assigns the activity's annotated fields, and gives every clickable view
 * a listener that forwards to the activity's single onClick. Clickable views are also kept in
 * fields here so that unbind can detach their listeners and drop every reference the constructor
 * set.
 */
package com.veldelia.safe.safecollege.servicelog.mvp.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseFucActivity_ViewBinding implements Unbinder {
  private ChooseFucActivity target;

  private View startTimeView;
  private View endTimeView;
  private View startTime2View;
  private View endTime2View;
  private View safeYesView;
  private View safeNoView;
  private View serviceAspireView;
  private View safeInspectView;
  private View leftView;
  private View employeeChooseView;
  private View resetView;
  private View submitView;

  @UiThread
  public ChooseFucActivity_ViewBinding(ChooseFucActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseFucActivity_ViewBinding(final ChooseFucActivity target, View source) {
    this.target = target;

    // The required-view lookups fail when the id is absent from the root; the quoted text names
    // the field or method in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_time_start, "field 'btnTimeStart' and method 'onClick'");
    target.btnTimeStart = Utils.castView(view, R.id.btn_time_start, "field 'btnTimeStart'", TextView.class);
    startTimeView = view;
    // doClick passes the clicked view to the activity's onClick, which switches on its id; the
    // same pattern repeats for each clickable view below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end, "field 'btnTimeEnd' and method 'onClick'");
    target.btnTimeEnd = Utils.castView(view, R.id.btn_time_end, "field 'btnTimeEnd'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_start2, "field 'btnTimeStart2' and method 'onClick'");
    target.btnTimeStart2 = Utils.castView(view, R.id.btn_time_start2, "field 'btnTimeStart2'", TextView.class);
    startTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_time_end2, "field 'btnTimeEnd2' and method 'onClick'");
    target.btnTimeEnd2 = Utils.castView(view, R.id.btn_time_end2, "field 'btnTimeEnd2'", TextView.class);
    endTime2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPersons = Utils.findRequiredViewAsType(source, R.id.tv_persons, "field 'tvPersons'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb_safe_yes, "field 'rbSafeYes' and method 'onClick'");
    target.rbSafeYes = Utils.castView(view, R.id.rb_safe_yes, "field 'rbSafeYes'", RadioButton.class);
    safeYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_safe_no, "field 'rbSafeNo' and method 'onClick'");
    target.rbSafeNo = Utils.castView(view, R.id.rb_safe_no, "field 'rbSafeNo'", RadioButton.class);
    safeNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_service_aspire, "field 'rbServiceAspire' and method 'onClick'");
    target.rbServiceAspire = Utils.castView(view, R.id.rb_service_aspire, "field 'rbServiceAspire'", RadioButton.class);
    serviceAspireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_safe_inspect, "field 'rbSafeInspect' and method 'onClick'");
    target.rbSafeInspect = Utils.castView(view, R.id.rb_safe_inspect, "field 'rbSafeInspect'", RadioButton.class);
    safeInspectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Both groups are bound as fields only and get no listener.
    target.rgServiceType = Utils.findRequiredViewAsType(source, R.id.rg_service_type, "field 'rgServiceType'", RadioGroup.class);
    target.rgSafeState = Utils.findRequiredViewAsType(source, R.id.rg_safe_state, "field 'rgSafeState'", RadioGroup.class);
    // These four ids are bound only for clicks, so no activity field is set for them; only the
    // listener reference is kept.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'onClick'");
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_employee_choose, "method 'onClick'");
    employeeChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onClick'");
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    submitView = view;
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
    ChooseFucActivity target = this.target;
    // A second unbind finds target already null and throws, since the first call cleared it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each field the constructor assigned on the activity, so the views are no longer
    // reachable through it after unbinding.
    target.tvTitle = null;
    target.btnTimeStart = null;
    target.btnTimeEnd = null;
    target.btnTimeStart2 = null;
    target.btnTimeEnd2 = null;
    target.tvPersons = null;
    target.rbSafeYes = null;
    target.rbSafeNo = null;
    target.rbServiceAspire = null;
    target.rbSafeInspect = null;
    target.rgServiceType = null;
    target.rgSafeState = null;

    // Clearing each listener stops later clicks from reaching the unbound activity; the stored
    // references are then dropped.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    startTime2View.setOnClickListener(null);
    startTime2View = null;
    endTime2View.setOnClickListener(null);
    endTime2View = null;
    safeYesView.setOnClickListener(null);
    safeYesView = null;
    safeNoView.setOnClickListener(null);
    safeNoView = null;
    serviceAspireView.setOnClickListener(null);
    serviceAspireView = null;
    safeInspectView.setOnClickListener(null);
    safeInspectView = null;
    leftView.setOnClickListener(null);
    leftView = null;
    employeeChooseView.setOnClickListener(null);
    employeeChooseView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
