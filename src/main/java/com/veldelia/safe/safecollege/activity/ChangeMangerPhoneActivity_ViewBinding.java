/*
 * Connects a ChangeMangerPhoneActivity to its layout. Each annotated field is filled with the view
 * of the same id and checked for its declared type. The back icon, the get-code link and the
 * next-step button all send clicks to the activity's single viewClick, which tells them apart by
 * id. References to those three views are kept here so that unbind can remove their listeners.
 * Bind once after the content view exists, and unbind once; after that, the activity's view fields
 * are null.
 */
package com.veldelia.safe.safecollege.activity;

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

public class ChangeMangerPhoneActivity_ViewBinding implements Unbinder {
  private ChangeMangerPhoneActivity target;

  private View viewIvLeft;

  private View viewGetVerificationCode;

  private View viewNextStep;

  @UiThread
  public ChangeMangerPhoneActivity_ViewBinding(ChangeMangerPhoneActivity target) {
    // Searches the whole window's decor view for each id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeMangerPhoneActivity_ViewBinding(final ChangeMangerPhoneActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no iv_left view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView throws if the view found is not an ImageView.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // rl_right and view_code are stored as plain View, so no type check is made for them.
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'viewClick'");
    target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    viewGetVerificationCode = view;
    // Each of the three listeners calls viewClick with the clicked view. The debouncing base class
    // ignores a click that arrives before the previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.ll_pass_word = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'll_pass_word'", LinearLayout.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.view_code = Utils.findRequiredView(source, R.id.view_code, "field 'view_code'");
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    viewNextStep = view;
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
    ChangeMangerPhoneActivity target = this.target;
    // The bindings can be released only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_right = null;
    target.tv_get_verification_code = null;
    target.etUsername = null;
    target.ll_pass_word = null;
    target.et_verification_code = null;
    target.view_code = null;
    target.btn_next_step = null;

    // Removing the listeners drops the activity reference each of them captured.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewGetVerificationCode.setOnClickListener(null);
    viewGetVerificationCode = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;
  }
}
