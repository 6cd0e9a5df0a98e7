package com.veldelia.safe.projectaccessassessment.mvp.activity.intellectualproperty;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of CopyrightDetailsActivity by id and wires its clicks; unbind releases them.
 */
public class CopyrightDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private CopyrightDetailsActivity target;

  /**
   * Held so unbind can remove the listener that the constructor set on this view.
   */
  private View viewRlLeft;

  @UiThread
  public CopyrightDetailsActivity_ViewBinding(CopyrightDetailsActivity target) {
    // Uses the decor view as the lookup root, which covers every view the activity has inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CopyrightDetailsActivity_ViewBinding(final CopyrightDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or an unexpected view class throws IllegalStateException with the field named
    // in its message, so mismatches surface as soon as binding runs.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSmName = Utils.findRequiredViewAsType(source, R.id.tv_sm_name, "field 'tvSmName'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    // Only the left container gets a click handler; the right container is bound as a field but
    // has no listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // The debouncing listener drops taps that arrive in quick succession, so a fast double tap
    // finishes the screen only once.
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
    CopyrightDetailsActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvName = null;
    target.tvSmName = null;
    target.tvNo = null;
    target.tvDate = null;
    target.tvType = null;
    target.tvVersion = null;

    // Detaching the listener releases the reference to the activity that the anonymous class holds
    // through the view.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
  }
}
