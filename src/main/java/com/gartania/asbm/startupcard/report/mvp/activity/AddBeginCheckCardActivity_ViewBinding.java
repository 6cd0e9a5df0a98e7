/*
 * Connects the activity's annotated fields to its layout and clicks to its viewClick method. The
 * constructor looks up each view by id under a root view, assigns it to the activity's field with
 * a type check, and gives each clickable view a debouncing listener that forwards to viewClick.
 * unbind reverses this: it nulls the fields, detaches the listeners and drops its own references.
 * It can run only once; a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AddBeginCheckCardActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind runs; unbind uses null here to detect that the bindings are already
   * cleared.
   */
  private AddBeginCheckCardActivity target;

  /**
   * The views that received listeners are kept here so unbind can detach those listeners later.
   */
  private View ivLeftView;

  private View rlCheckCardNameView;

  private View rlCheckContentView;

  private View tvDeleteView;

  private View llNextStepView;

  private View tvCancelView;

  private View tvConfirmView;

  @UiThread
  public AddBeginCheckCardActivity_ViewBinding(AddBeginCheckCardActivity target) {
    // Uses the window's decor view as the lookup root, so ids are searched through the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBeginCheckCardActivity_ViewBinding(final AddBeginCheckCardActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string appears in
    // that error message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks that the found view is an ImageView before assigning it, and fails with the
    // field description if it is not.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener suppresses rapid repeat clicks, so one tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_ascription_des = Utils.findRequiredViewAsType(source, R.id.tv_ascription_des, "field 'tv_ascription_des'", TextView.class);
    target.tv_risk = Utils.findRequiredViewAsType(source, R.id.tv_risk, "field 'tv_risk'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_card_name, "field 'rl_check_card_name' and method 'viewClick'");
    target.rl_check_card_name = Utils.castView(view, R.id.rl_check_card_name, "field 'rl_check_card_name'", RelativeLayout.class);
    rlCheckCardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_check_card_name = Utils.findRequiredViewAsType(source, R.id.tv_check_card_name, "field 'tv_check_card_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_check_content, "field 'rl_check_content' and method 'viewClick'");
    target.rl_check_content = Utils.castView(view, R.id.rl_check_content, "field 'rl_check_content'", RelativeLayout.class);
    rlCheckContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_check_content = Utils.findRequiredViewAsType(source, R.id.tv_check_content, "field 'tv_check_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'viewClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // ll_next_step also gets a listener forwarding to viewClick, even though that method has no
    // case for it.
    view = Utils.findRequiredView(source, R.id.ll_next_step, "field 'll_next_step' and method 'viewClick'");
    target.ll_next_step = Utils.castView(view, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    llNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'viewClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBeginCheckCardActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding view references after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_ascription_des = null;
    target.tv_risk = null;
    target.rl_check_card_name = null;
    target.tv_check_card_name = null;
    target.rl_check_content = null;
    target.tv_check_content = null;
    target.tv_delete = null;
    target.ll_next_step = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // The anonymous listeners capture target, so detaching them stops the views from keeping the
    // activity reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    rlCheckCardNameView.setOnClickListener(null);
    rlCheckCardNameView = null;
    rlCheckContentView.setOnClickListener(null);
    rlCheckContentView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    llNextStepView.setOnClickListener(null);
    llNextStepView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
