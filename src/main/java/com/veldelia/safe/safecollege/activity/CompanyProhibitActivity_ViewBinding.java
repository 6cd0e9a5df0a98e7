/*
 * Fills the thirteen @BindView fields of CompanyProhibitActivity by looking up each id under a
 * source view, and nulls them again in unbind. No listeners are attached here, because that
 * activity registers its own in initEvent.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class CompanyProhibitActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private CompanyProhibitActivity target;

  @UiThread
  public CompanyProhibitActivity_ViewBinding(CompanyProhibitActivity target) {
    // Searches the decor view, so the layout must already be inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyProhibitActivity_ViewBinding(CompanyProhibitActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming its field when the id is absent or the view has
    // another class, so the layout must contain every id in this list.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tv_tip'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_expire_tip = Utils.findRequiredViewAsType(source, R.id.tv_expire_tip, "field 'tv_expire_tip'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.ll_expire_tip = Utils.findRequiredViewAsType(source, R.id.ll_expire_tip, "field 'll_expire_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyProhibitActivity target = this.target;
    // Makes unbind callable once; a repeat call throws instead of nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the target no longer counts as bound once the views are
    // released.
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tv_tip = null;
    target.tv_name = null;
    target.tv_sure = null;
    target.tv_cancel = null;
    target.tv_expire_tip = null;
    target.ll_tip = null;
    target.ll_expire_tip = null;
  }
}
