/*
 * Connects the views of a LookSuperMangerActivity to its fields and its two click handlers. The
 * constructor looks up each id under the source view, requires it to exist with the expected
 * class, and stores it in the matching activity field. For iv_eyes and iv_left it also keeps the
 * view and attaches a DebouncingOnClickListener that forwards to onClick. unbind reverses all of
 * this by nulling every activity field and detaching both listeners. It also clears target, so a
 * second call throws IllegalStateException.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class LookSuperMangerActivity_ViewBinding implements Unbinder {
  private LookSuperMangerActivity target;

  private View eyesView;
  private View leftView;

  @UiThread
  public LookSuperMangerActivity_ViewBinding(LookSuperMangerActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched across
    // the activity's whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookSuperMangerActivity_ViewBinding(final LookSuperMangerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_eyes, "field 'eyes' and method 'onClick'");
    target.eyes = Utils.castView(view, R.id.iv_eyes, "field 'eyes'", ImageView.class);
    // The view is kept here so unbind can remove the listener later, since the activity field is
    // nulled there.
    eyesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.verification = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'verification'", EditText.class);
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rl_right = Utils.findRequiredView(source, R.id.rl_right, "field 'rl_right'");
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookSuperMangerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are released, so only the first unbind can succeed.
    this.target = null;

    target.eyes = null;
    target.verification = null;
    target.et_username = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_right = null;
    target.tv_company_name = null;

    eyesView.setOnClickListener(null);
    eyesView = null;
    leftView.setOnClickListener(null);
    leftView = null;
  }
}
