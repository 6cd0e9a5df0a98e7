/*
 * Binds the views of the visitor-info form to fields of AddOrEditVisitorInfoActivity and sends
 * clicks from five views to its one onClick(View) method. The constructor looks each id up under a
 * root view and stops at the first missing or wrongly typed view. It also records the clickable
 * views in this object, so that unbind() can clear the activity's fields and then remove those
 * listeners. Calling unbind() twice throws.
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
 * Keeps the target and its clickable views so unbind() can undo the constructor's work.
 */
public class AddOrEditVisitorInfoActivity_ViewBinding implements Unbinder {
  private AddOrEditVisitorInfoActivity target;

  /**
   * Separate references to the views that got listeners, still usable after unbind() has nulled
   * the activity's own fields.
   */
  private View viewIvLeft;

  private View viewLlVisitorType;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  private View viewBtnSendReservation;

  /**
   * Looks views up from the window's decor view, so it only works after the activity's content
   * view has been set.
   */
  @UiThread
  public AddOrEditVisitorInfoActivity_ViewBinding(AddOrEditVisitorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous click listener below captures it.
   */
  @UiThread
  public AddOrEditVisitorInfoActivity_ViewBinding(final AddOrEditVisitorInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if iv_left is missing, with an error message that includes the field and
    // method named in the description string.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    // castView throws unless the found view is an ImageView, which catches a type change in the
    // layout immediately.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debounced listener ignores a click that comes before its posted re-enable task has run,
    // so quick repeat taps call onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener here calls the same onClick, so the activity tells the views apart by the
        // clicked view's id.
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The four input rows are bound as a container plus an EditText each, with no listeners, so
    // unbind() only nulls their fields.
    target.ll_visitor_name = Utils.findRequiredViewAsType(source, R.id.ll_visitor_name, "field 'll_visitor_name'", LinearLayout.class);
    target.et_visitor_name = Utils.findRequiredViewAsType(source, R.id.et_visitor_name, "field 'et_visitor_name'", EditText.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.ll_id_card = Utils.findRequiredViewAsType(source, R.id.ll_id_card, "field 'll_id_card'", LinearLayout.class);
    target.et_id_card = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'et_id_card'", EditText.class);
    target.ll_company = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'll_company'", LinearLayout.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_visitor_type, "field 'll_visitor_type' and method 'onClick'");
    target.ll_visitor_type = Utils.castView(view, R.id.ll_visitor_type, "field 'll_visitor_type'", LinearLayout.class);
    viewLlVisitorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_visitor_type = Utils.findRequiredViewAsType(source, R.id.tv_visitor_type, "field 'tv_visitor_type'", TextView.class);
    target.tv_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_photo_des, "field 'tv_photo_des'", TextView.class);
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // btn_send_reservation is looked up only to attach a listener. It has no field, so unbind()
    // detaches it but nulls nothing for it.
    view = Utils.findRequiredView(source, R.id.btn_send_reservation, "method 'onClick'");
    viewBtnSendReservation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrEditVisitorInfoActivity target = this.target;
    // target is null after the first unbind(), so a repeat call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor assigned, releasing the activity's references to views of
    // the unbound layout.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.include_toolbar = null;
    target.tv_right = null;
    target.ll_visitor_name = null;
    target.et_visitor_name = null;
    target.ll_phone = null;
    target.et_phone = null;
    target.ll_id_card = null;
    target.et_id_card = null;
    target.ll_company = null;
    target.et_company = null;
    target.ll_visitor_type = null;
    target.tv_visitor_type = null;
    target.tv_photo_des = null;
    target.rv_pic = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Detaching each listener removes the view's link back to the captured activity before the
    // stored reference is dropped.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewLlVisitorType.setOnClickListener(null);
    viewLlVisitorType = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewBtnSendReservation.setOnClickListener(null);
    viewBtnSendReservation = null;
  }
}
