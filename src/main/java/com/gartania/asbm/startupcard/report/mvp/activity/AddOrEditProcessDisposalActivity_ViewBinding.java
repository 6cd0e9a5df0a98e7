/*
 * Wires the activity's annotated fields and its click handler to views of its layout. The
 * constructor looks up each view by id under the given root, fails with an exception if one is
 * missing, casts it to the field's type, and gives the four clickable views a debouncing listener
 * that forwards to viewClick. unbind reverses this by nulling the fields, removing the listeners
 * and dropping the activity reference, and it can succeed only once.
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

public class AddOrEditProcessDisposalActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private AddOrEditProcessDisposalActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners; the next-step button has
   * no activity field and is held only here.
   */
  private View ivLeftView;

  private View llDevicesView;

  private View llIndicatorNumberView;

  private View nextStepView;

  @UiThread
  public AddOrEditProcessDisposalActivity_ViewBinding(
      AddOrEditProcessDisposalActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrEditProcessDisposalActivity_ViewBinding(
      final AddOrEditProcessDisposalActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a repeat tap that arrives before the previous click has been
    // handled, so viewClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_devices, "field 'll_devices' and method 'viewClick'");
    target.ll_devices = Utils.castView(view, R.id.ll_devices, "field 'll_devices'", LinearLayout.class);
    llDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_devices_des = Utils.findRequiredViewAsType(source, R.id.tv_devices_des, "field 'tv_devices_des'", TextView.class);
    target.tv_devices = Utils.findRequiredViewAsType(source, R.id.tv_devices, "field 'tv_devices'", TextView.class);
    target.iv_devices = Utils.findRequiredViewAsType(source, R.id.iv_devices, "field 'iv_devices'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_indicator_number, "field 'll_indicator_number' and method 'viewClick'");
    target.ll_indicator_number = Utils.castView(view, R.id.ll_indicator_number, "field 'll_indicator_number'", LinearLayout.class);
    llIndicatorNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_indicator_number_des = Utils.findRequiredViewAsType(source, R.id.tv_indicator_number_des, "field 'tv_indicator_number_des'", TextView.class);
    target.tv_indicator_number = Utils.findRequiredViewAsType(source, R.id.tv_indicator_number, "field 'tv_indicator_number'", TextView.class);
    target.iv_indicator_number = Utils.findRequiredViewAsType(source, R.id.iv_indicator_number, "field 'iv_indicator_number'", ImageView.class);
    // Bound only for its click, which is why the description names the method and no field.
    view = Utils.findRequiredView(source, R.id.bt_next_step, "method 'viewClick'");
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditProcessDisposalActivity target = this.target;
    // A second unbind fails here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_devices = null;
    target.tv_devices_des = null;
    target.tv_devices = null;
    target.iv_devices = null;
    target.ll_indicator_number = null;
    target.tv_indicator_number_des = null;
    target.tv_indicator_number = null;
    target.iv_indicator_number = null;

    // The anonymous listeners capture the activity, so clearing them stops the views from keeping
    // it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llDevicesView.setOnClickListener(null);
    llDevicesView = null;
    llIndicatorNumberView.setOnClickListener(null);
    llIndicatorNumberView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
  }
}
