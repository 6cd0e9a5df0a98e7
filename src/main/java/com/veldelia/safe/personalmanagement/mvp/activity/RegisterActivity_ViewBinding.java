/*
 * Connects the registration screen's fields to its layout views and sends its clicks to viewClick.
 * The constructor looks up each view by id as a required view, casts it to the field's type and
 * stores it on the target. The five clickable views are iv_left, tv_get_verification_code,
 * btn_next_step, iv_check and tv_check. Each gets a debouncing listener that forwards to
 * viewClick, and each view is also kept here so unbind can detach its listener. unbind clears
 * every bound field and listener, and it may run only once.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind tests it to catch a second call.
   */
  private RegisterActivity target;

  private View viewIvLeft;

  private View viewTvGetVerificationCode;

  private View viewTvCheck;

  private View viewBtnNextStep;

  private View viewIvCheck;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Views that are both a field and a click source are found first and then cast. The
    // description string names the field and the method for the error raised when the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // Butterknife's debouncing listener filters rapid repeat clicks before they reach viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Views with no click handler need only the one-step typed lookup.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rlRight and view_verification_code are declared as plain View, so they are stored without a
    // cast.
    target.rlRight = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditText.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'viewClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    viewTvGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.etPassWord = Utils.findRequiredViewAsType(source, R.id.et_pass_word, "field 'etPassWord'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNextStep' and method 'viewClick'");
    target.btnNextStep = Utils.castView(view, R.id.btn_next_step, "field 'btnNextStep'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'viewClick'");
    target.iv_check = Utils.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    viewIvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tv_check' and method 'viewClick'");
    target.tv_check = Utils.castView(view, R.id.tv_check, "field 'tv_check'", TextView.class);
    viewTvCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.ll_verification_code = Utils.findRequiredViewAsType(source, R.id.ll_verification_code, "field 'll_verification_code'", LinearLayout.class);
    target.view_verification_code = Utils.findRequiredView(source, R.id.view_verification_code, "field 'view_verification_code'");
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind fails here rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below, so the guard above catches any later call.
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.etPhoneNo = null;
    target.etVerificationCode = null;
    target.tvGetVerificationCode = null;
    target.etPassWord = null;
    target.btnNextStep = null;
    target.iv_check = null;
    target.tv_check = null;
    target.ll_verification_code = null;
    target.view_verification_code = null;

    // Removing each listener drops the anonymous class that holds the target, so the views stop
    // referring to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvGetVerificationCode.setOnClickListener(null);
    viewTvGetVerificationCode = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewIvCheck.setOnClickListener(null);
    viewIvCheck = null;
    viewTvCheck.setOnClickListener(null);
    viewTvCheck = null;
  }
}
