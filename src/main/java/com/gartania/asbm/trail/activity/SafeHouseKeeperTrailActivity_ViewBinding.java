/*
 * Binds the trial form's fields and click handlers and removes them again. Each required view is
 * looked up by id under the given root, the decor view by default. The code button and the submit
 * button both get debounced listeners that call the activity's onClick(View). Those two views are
 * kept so unbind can detach their listeners after nulling every field.
 */
package com.gartania.asbm.trail.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeHouseKeeperTrailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which uses null to reject a second call.
   */
  private SafeHouseKeeperTrailActivity target;

  /**
   * Kept only so unbind can remove the listener from the code button.
   */
  private View verificationCodeView;
  /**
   * The submit button has no field in the activity, so this reference is the only one the binder
   * holds.
   */
  private View trailButtonView;

  @UiThread
  public SafeHouseKeeperTrailActivity_ViewBinding(SafeHouseKeeperTrailActivity target) {
    // The decor view covers the whole window, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeHouseKeeperTrailActivity_ViewBinding(SafeHouseKeeperTrailActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etTel = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'etTel'", EditText.class);
    // The view is found once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onClick'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", TextView.class);
    verificationCodeView = view;
    // Debouncing drops rapid repeat taps, so a double tap does not send two code requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.companyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'companyName'", EditText.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'userName'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // Only the listener is attached here; no activity field receives this button.
    view = Utils.findRequiredView(source, R.id.btn_trail, "method 'onClick'");
    trailButtonView = view;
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
    SafeHouseKeeperTrailActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.rlRight = null;
    target.etTel = null;
    target.tvGetVerificationCode = null;
    target.companyName = null;
    target.userName = null;
    target.etVerify = null;

    // Listeners are detached before the references are dropped, so later taps no longer reach the
    // released activity.
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    trailButtonView.setOnClickListener(null);
    trailButtonView = null;
  }
}
