/*
 * Connects the views of the risk point viewing screen to the fields of RiskPointSelectActivity and
 * clears them again. The constructor finds each view by id under a root and stores it, cast, in
 * the activity's field. unbind sets those fields and its own activity reference to null. Binding
 * must happen before initView uses the views, and unbind can run only once.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/** 风险点查看 */
public class RiskPointSelectActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run.
   */
  private RiskPointSelectActivity target;

  @UiThread
  public RiskPointSelectActivity_ViewBinding(RiskPointSelectActivity target) {
    // Searches the whole window through the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskPointSelectActivity_ViewBinding(RiskPointSelectActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, raises an exception naming the field.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.select_level = Utils.findRequiredViewAsType(source, R.id.select_level, "field 'select_level'", TextView.class);
    target.select_name = Utils.findRequiredViewAsType(source, R.id.select_name, "field 'select_name'", TextView.class);
    target.select_type = Utils.findRequiredViewAsType(source, R.id.select_type, "field 'select_type'", TextView.class);
    target.select_device = Utils.findRequiredViewAsType(source, R.id.select_device, "field 'select_device'", TextView.class);
    target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneRecyclerView, "field 'oneRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPointSelectActivity target = this.target;
    // A repeat unbind throws here because the reference was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.select_level = null;
    target.select_name = null;
    target.select_type = null;
    target.select_device = null;
    target.oneRecyclerView = null;
  }
}
