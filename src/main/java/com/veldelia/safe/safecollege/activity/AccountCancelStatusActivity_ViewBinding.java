/*
 * Connects AccountCancelStatusActivity to its layout. It looks up each annotated view in the given
 * root, stores it in the activity's public fields, and routes clicks on iv_left, btn_next_step and
 * tv_contact to viewClick. The three clickable views are also kept here so unbind can detach their
 * listeners. unbind reverses the binding and may be called once only.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AccountCancelStatusActivity_ViewBinding implements Unbinder {
  private AccountCancelStatusActivity target;

  private View ivLeftView;
  private View btnNextStepView;
  private View tvContactView;

  @UiThread
  public AccountCancelStatusActivity_ViewBinding(AccountCancelStatusActivity target) {
    // Binding to an activity searches its whole decor view, so every id must exist in the layout
    // set by bindLayout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountCancelStatusActivity_ViewBinding(final AccountCancelStatusActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession, so one tap
    // cannot run viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.iv_view = Utils.findRequiredViewAsType(source, R.id.iv_view, "field 'iv_view'", ImageView.class);
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'tv_contact' and method 'viewClick'");
    target.tv_contact = Utils.castView(view, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    tvContactView = view;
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
    AccountCancelStatusActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and the listeners breaks the references between views and the
    // activity, so neither keeps the other reachable after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_view = null;
    target.tv_top_title = null;
    target.tv_des = null;
    target.btn_next_step = null;
    target.tv_contact = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    tvContactView.setOnClickListener(null);
    tvContactView = null;
  }
}
