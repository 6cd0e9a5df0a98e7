/*
 * Binds MaintenanceItemActivity's view fields by id and routes taps on the back, right,
 * previous-step and next-step views to its onClick, then undoes all of it in unbind. The
 * one-argument constructor binds against the window's decor view. Each clickable view is kept in a
 * field so that unbind can detach its listener.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class MaintenanceItemActivity_ViewBinding implements Unbinder {
  private MaintenanceItemActivity target;

  private View leftView;
  private View rightView;
  private View preStepView;
  private View nextStepView;

  @UiThread
  public MaintenanceItemActivity_ViewBinding(MaintenanceItemActivity target) {
    // Uses the activity's window decor view as the root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MaintenanceItemActivity_ViewBinding(final MaintenanceItemActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found; the description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks that the found view is an ImageView before it is stored.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    // DebouncingOnClickListener drops taps that arrive before the main thread re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    rightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // include_toolbar is stored as a plain View, so no cast is needed.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_maintenance_task = Utils.findRequiredViewAsType(source, R.id.rl_maintenance_task, "field 'rl_maintenance_task'", RelativeLayout.class);
    target.tv_maintenance_task = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_task, "field 'tv_maintenance_task'", TextView.class);
    target.tv_maintenance_task_des = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_task_des, "field 'tv_maintenance_task_des'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // The step buttons have no field in the activity; they are found only to attach click handling
    // and are kept here for unbind.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "method 'onClick'");
    preStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    nextStepView = view;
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
    MaintenanceItemActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to the views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.rl_maintenance_task = null;
    target.tv_maintenance_task = null;
    target.tv_maintenance_task_des = null;
    target.swipeRecycleView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    leftView.setOnClickListener(null);
    leftView = null;
    rightView.setOnClickListener(null);
    rightView = null;
    preStepView.setOnClickListener(null);
    preStepView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
