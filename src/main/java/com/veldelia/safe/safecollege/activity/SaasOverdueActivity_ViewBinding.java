/*
 * Looks up SaasOverdueActivity's fourteen view fields by id when constructed and nulls them on
 * unbind. It registers no click listeners, because the activity wires its four buttons itself in
 * initEvent, so unbind has nothing to detach. The constructor must run after the layout is in
 * place, and unbind may run only once.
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

public class SaasOverdueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null here means the bindings are already gone.
   */
  private SaasOverdueActivity target;

  @UiThread
  public SaasOverdueActivity_ViewBinding(SaasOverdueActivity target) {
    // The window's decor view serves as the root, since it contains the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SaasOverdueActivity_ViewBinding(SaasOverdueActivity target, View source) {
    this.target = target;

    // Required lookups throw if the id is missing or the view is not the declared type, so a
    // layout that drops any of these ids fails at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tip'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.tv_sure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tv_sure'", TextView.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    // SaasOverdueActivity attaches its server request for the no-hint action to this view.
    target.tv_no_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_hint, "field 'tv_no_hint'", TextView.class);
    target.tv_expire_tip = Utils.findRequiredViewAsType(source, R.id.tv_expire_tip, "field 'tv_expire_tip'", TextView.class);
    target.ll_tip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'll_tip'", LinearLayout.class);
    target.ll_expire_tip = Utils.findRequiredViewAsType(source, R.id.ll_expire_tip, "field 'll_expire_tip'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaasOverdueActivity target = this.target;
    // A second unbind throws here rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tip = null;
    target.name = null;
    target.tv_sure = null;
    target.tv_cancel = null;
    target.tv_no_hint = null;
    target.tv_expire_tip = null;
    target.ll_tip = null;
    target.ll_expire_tip = null;
  }
}
