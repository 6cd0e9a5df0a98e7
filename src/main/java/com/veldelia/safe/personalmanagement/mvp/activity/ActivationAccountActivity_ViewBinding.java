/*
 * Binds ActivationAccountActivity's annotated view fields by looking up each id under a root view,
 * and routes clicks on rl_left and btn_sure to the activity's viewClick. The constructor fills
 * every field in one pass; unbind reverses it by nulling the fields and removing the two click
 * listeners. Each binding can be cleared only once.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ActivationAccountActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which also serves as the marker that the bindings were already released.
   */
  private ActivationAccountActivity target;

  /**
   * Kept separately from target.rlLeft so unbind can still detach its listener after the
   * activity's fields are nulled.
   */
  private View rlLeftView;

  private View btnSureView;

  @UiThread
  public ActivationAccountActivity_ViewBinding(ActivationAccountActivity target) {
    // Without an explicit root, the window's decor view is used, so the layout must already be set
    // on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivationAccountActivity_ViewBinding(final ActivationAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised when a required view is missing
    // or has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Found as a plain View first, because the same instance is needed both as the cast field and
    // for attaching the click listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap calls viewClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
    target.etInitialPassword = Utils.findRequiredViewAsType(source, R.id.et_initial_password, "field 'etInitialPassword'", EditText.class);
    target.llInitialPassWord = Utils.findRequiredViewAsType(source, R.id.ll_initial_pass_word, "field 'llInitialPassWord'", LinearLayout.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.llPassWord = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'llPassWord'", LinearLayout.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    target.llPassWordAgain = Utils.findRequiredViewAsType(source, R.id.ll_pass_word_again, "field 'llPassWordAgain'", LinearLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.tvPsswordRule = Utils.findRequiredViewAsType(source, R.id.tv_possword_rule, "field 'tvPsswordRule'", TextView.class);
    // btn_sure gets the same treatment as rl_left, with one shared viewClick telling the two apart
    // by view id.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'viewClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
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
    ActivationAccountActivity target = this.target;
    // A second unbind call fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a partial failure below leaves this binding
    // marked as released.
    this.target = null;

    target.tvTitle = null;
    target.ivTitleTip = null;
    target.ivRightSecond = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvAccount = null;
    target.llAccount = null;
    target.etInitialPassword = null;
    target.llInitialPassWord = null;
    target.etPassword = null;
    target.llPassWord = null;
    target.etPasswordAgain = null;
    target.llPassWordAgain = null;
    target.tvTip = null;
    target.tvPsswordRule = null;
    target.btnSure = null;

    // Removing the listeners drops their references to the activity, which they captured as the
    // final target parameter.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
