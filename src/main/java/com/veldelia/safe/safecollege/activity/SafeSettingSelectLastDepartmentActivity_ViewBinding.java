/*
 * Connects SafeSettingSelectLastDepartmentActivity's six header fields to their views by ID using
 * ButterKnife's Utils, and unbind sets them back to null.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SafeSettingSelectLastDepartmentActivity_ViewBinding implements Unbinder {
  private SafeSettingSelectLastDepartmentActivity target;

  /**
   * Searches the window's decor view, so it must be called after the content view is set or the
   * lookups fail.
   */
  @UiThread
  public SafeSettingSelectLastDepartmentActivity_ViewBinding(
      SafeSettingSelectLastDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSettingSelectLastDepartmentActivity_ViewBinding(
      SafeSettingSelectLastDepartmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the ID is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeSettingSelectLastDepartmentActivity target = this.target;
    // unbind works only once: it clears target first, so a second call throws instead of nulling
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
  }
}
