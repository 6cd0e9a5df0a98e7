/*
 * Binds the six title-bar views of SafeSelectLastDepartActivity to its public fields and clears
 * them on unbind. Views are looked up by id under a root view, which is the decor view of the
 * activity's window when no root is passed. Each lookup is required and fails if the id is missing
 * or the view has another type.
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

public class SafeSelectLastDepartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it, and a second unbind then throws IllegalStateException.
   */
  private SafeSelectLastDepartActivity target;

  @UiThread
  public SafeSelectLastDepartActivity_ViewBinding(SafeSelectLastDepartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeSelectLastDepartActivity_ViewBinding(SafeSelectLastDepartActivity target,
      View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
  }

  /**
   * Only the six bound fields are nulled; breadCrumbsView, which the activity finds itself with
   * findViewById, is left as it is.
   */
  @Override
  @CallSuper
  public void unbind() {
    SafeSelectLastDepartActivity target = this.target;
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
