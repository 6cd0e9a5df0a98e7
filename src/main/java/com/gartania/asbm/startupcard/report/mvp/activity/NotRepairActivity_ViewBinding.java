/*
 * Binds the views of NotRepairActivity's layout to that activity's fields and sends clicks from
 * five of them to its one onClick method. The constructor finds each view by resource id under a
 * root view and casts it to the field's type. It also keeps the five clickable views in this
 * object's own fields so their listeners can be detached later. unbind undoes all of this. The
 * object is built once after the layout is in place and unbound once when the activity is torn
 * down.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements Unbinder so the caller holds a single handle whose unbind clears everything this
 * constructor set.
 */
public class NotRepairActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private NotRepairActivity target;

  /**
   * The clickable views are kept here as well as in the target's fields because unbind nulls those
   * fields before it detaches the listeners.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewLlAuditFlow;

  private View viewBtnNextStep;

  private View viewBtnPreStep;

  @UiThread
  public NotRepairActivity_ViewBinding(NotRepairActivity target) {
    // Uses the window's decor view as the search root, so every id below must already be present
    // somewhere in the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotRepairActivity_ViewBinding(final NotRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView checks the found view against the field's type and fails with a similar message on
    // a mismatch.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeated taps. All five clickable views forward to the
    // same onClick, which has to tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // include_toolbar is bound as a plain View with no cast.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_repair_history = Utils.findRequiredViewAsType(source, R.id.ll_repair_history, "field 'll_repair_history'", LinearLayout.class);
    target.tv_repair_history = Utils.findRequiredViewAsType(source, R.id.tv_repair_history, "field 'tv_repair_history'", TextView.class);
    target.ll_repair_info = Utils.findRequiredViewAsType(source, R.id.ll_repair_info, "field 'll_repair_info'", LinearLayout.class);
    target.ll_repair_num = Utils.findRequiredViewAsType(source, R.id.ll_repair_num, "field 'll_repair_num'", LinearLayout.class);
    target.tv_repair_num = Utils.findRequiredViewAsType(source, R.id.tv_repair_num, "field 'tv_repair_num'", TextView.class);
    target.tv_repair_emergency = Utils.findRequiredViewAsType(source, R.id.tv_repair_emergency, "field 'tv_repair_emergency'", TextView.class);
    target.ll_repair_price = Utils.findRequiredViewAsType(source, R.id.ll_repair_price, "field 'll_repair_price'", LinearLayout.class);
    target.tv_repair_price = Utils.findRequiredViewAsType(source, R.id.tv_repair_price, "field 'tv_repair_price'", TextView.class);
    target.tv_repair_price_emergency = Utils.findRequiredViewAsType(source, R.id.tv_repair_price_emergency, "field 'tv_repair_price_emergency'", TextView.class);
    target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio_1, "field 'radio1'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio_2, "field 'radio2'", RadioButton.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.tv_mark_des = Utils.findRequiredViewAsType(source, R.id.tv_mark_des, "field 'tv_mark_des'", TextView.class);
    target.et_mark = Utils.findRequiredViewAsType(source, R.id.et_mark, "field 'et_mark'", EditText.class);
    target.tv_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_photo_des, "field 'tv_photo_des'", TextView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_audit_flow, "field 'll_audit_flow' and method 'onClick'");
    target.ll_audit_flow = Utils.castView(view, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    viewLlAuditFlow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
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
    NotRepairActivity target = this.target;
    // A second unbind fails fast instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above trips on any later call, even if a step below
    // throws.
    this.target = null;

    // Nulling every bound field lets the views be collected even while the activity object is
    // still referenced.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_repair_history = null;
    target.tv_repair_history = null;
    target.ll_repair_info = null;
    target.ll_repair_num = null;
    target.tv_repair_num = null;
    target.tv_repair_emergency = null;
    target.ll_repair_price = null;
    target.tv_repair_price = null;
    target.tv_repair_price_emergency = null;
    target.radio1 = null;
    target.radio2 = null;
    target.ll_mark = null;
    target.tv_mark_des = null;
    target.et_mark = null;
    target.tv_photo_des = null;
    target.rv_photo = null;
    target.ll_audit_flow = null;
    target.tv_audit_flow = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Uses the saved views because the target's fields are already null. Removing the listeners
    // drops the anonymous classes' captured reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewLlAuditFlow.setOnClickListener(null);
    viewLlAuditFlow = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
