/*
 * Connects VerifySuperMangerActivity's public view fields and click handler to the inflated
 * layout, and undoes that connection on request. The constructor looks up each id under the given
 * root view and assigns it to the matching activity field. It attaches debouncing click listeners
 * to iv_left, tv_get_verification_code, btn_next_step and tv_find, all of which forward to
 * viewClick. The four clickable views are also kept here so unbind can detach their listeners
 * after the activity's fields have been cleared.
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

public class VerifySuperMangerActivity_ViewBinding implements Unbinder {
  private VerifySuperMangerActivity target;

  /**
   * Held only so unbind can remove the listener. tv_find has no activity field at all, so this
   * reference is the only way to reach it.
   */
  private View viewIvLeft;

  private View viewTvFind;

  private View viewTvGetVerificationCode;

  private View viewBtnNextStep;

  @UiThread
  public VerifySuperMangerActivity_ViewBinding(VerifySuperMangerActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VerifySuperMangerActivity_ViewBinding(final VerifySuperMangerActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is missing, so a layout
    // without iv_left fails at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener ignores a click that arrives too soon after the previous one. This
    // keeps a double tap from sending two code requests or two checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tv_get_verification_code' and method 'viewClick'");
    target.tv_get_verification_code = Utils.castView(view, R.id.tv_get_verification_code, "field 'tv_get_verification_code'", TextView.class);
    viewTvGetVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.ll_pass_word = Utils.findRequiredViewAsType(source, R.id.ll_pass_word, "field 'll_pass_word'", LinearLayout.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.view_code = Utils.findRequiredView(source, R.id.view_code, "field 'view_code'");
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.view_email = Utils.findRequiredView(source, R.id.view_email, "field 'view_email'");
    target.ll_find_pass = Utils.findRequiredViewAsType(source, R.id.ll_find_pass, "field 'll_find_pass'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Bound only for its click, since the activity declares no field for tv_find, but the view is
    // still required to exist in the layout.
    view = Utils.findRequiredView(source, R.id.tv_find, "method 'viewClick'");
    viewTvFind = view;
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
    VerifySuperMangerActivity target = this.target;
    // A second call fails loudly instead of silently acting on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases the views from the activity. Any code that runs
    // afterwards and touches them will get null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_right = null;
    target.tv_company_name = null;
    target.tv_get_verification_code = null;
    target.etUsername = null;
    target.ll_pass_word = null;
    target.et_verification_code = null;
    target.view_code = null;
    target.ll_email = null;
    target.et_email = null;
    target.view_email = null;
    target.ll_find_pass = null;
    target.btn_next_step = null;

    // Listeners are removed through the references kept here, because the activity no longer holds
    // the views after the lines above.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvGetVerificationCode.setOnClickListener(null);
    viewTvGetVerificationCode = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewTvFind.setOnClickListener(null);
    viewTvFind = null;
  }
}
