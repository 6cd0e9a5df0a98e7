/*
 * Binds RepairDispatchActivity's views by resource id and connects the clickable ones to its
 * onClick. The two-argument constructor finds each required view under source, casts it to the
 * field's type and assigns it. For the six clickable ids it also keeps the view and sets a
 * listener that forwards to target.onClick. The one-argument form uses the window's decor view as
 * source. unbind undoes this once, clearing the target's fields and those listeners.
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

public class RepairDispatchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private RepairDispatchActivity target;

  /**
   * This and the five fields below hold the clickable views only so unbind can remove their
   * listeners.
   */
  private View ivLeftView;

  private View tvRightView;

  private View llRepairPeopleView;

  private View llFaultTimeView;

  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public RepairDispatchActivity_ViewBinding(RepairDispatchActivity target) {
    // The decor view must already hold the activity's layout, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDispatchActivity_ViewBinding(final RepairDispatchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the quoted text names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap does not open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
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
    target.ll_repair_order_number = Utils.findRequiredViewAsType(source, R.id.ll_repair_order_number, "field 'll_repair_order_number'", LinearLayout.class);
    target.tv_repair_order_number = Utils.findRequiredViewAsType(source, R.id.tv_repair_order_number, "field 'tv_repair_order_number'", TextView.class);
    target.ll_order_type = Utils.findRequiredViewAsType(source, R.id.ll_order_type, "field 'll_order_type'", LinearLayout.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.ll_order_them = Utils.findRequiredViewAsType(source, R.id.ll_order_them, "field 'll_order_them'", LinearLayout.class);
    target.et_order_them = Utils.findRequiredViewAsType(source, R.id.et_order_them, "field 'et_order_them'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_repair_people, "field 'll_repair_people' and method 'onClick'");
    target.ll_repair_people = Utils.castView(view, R.id.ll_repair_people, "field 'll_repair_people'", LinearLayout.class);
    llRepairPeopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_repair_people = Utils.findRequiredViewAsType(source, R.id.tv_repair_people, "field 'tv_repair_people'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fault_time, "field 'll_fault_time' and method 'onClick'");
    target.ll_fault_time = Utils.castView(view, R.id.ll_fault_time, "field 'll_fault_time'", LinearLayout.class);
    llFaultTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_fault_time_des = Utils.findRequiredViewAsType(source, R.id.tv_fault_time_des, "field 'tv_fault_time_des'", TextView.class);
    target.tv_fault_time = Utils.findRequiredViewAsType(source, R.id.tv_fault_time, "field 'tv_fault_time'", TextView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // Like the other clickable views, this one forwards to the shared onClick, whose switch
    // decides what a click does.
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
    RepairDispatchActivity target = this.target;
    // A second unbind throws here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips even if a later step throws.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_repair_order_number = null;
    target.tv_repair_order_number = null;
    target.ll_order_type = null;
    target.tv_order_type = null;
    target.ll_order_them = null;
    target.et_order_them = null;
    target.ll_repair_people = null;
    target.tv_repair_people = null;
    target.ll_fault_time = null;
    target.tv_fault_time_des = null;
    target.tv_fault_time = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Removing the listeners stops the kept views from calling into the activity after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llRepairPeopleView.setOnClickListener(null);
    llRepairPeopleView = null;
    llFaultTimeView.setOnClickListener(null);
    llFaultTimeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
