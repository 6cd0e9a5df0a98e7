/*
 * Connects a PatentDetailsActivity to its layout: it finds the header views and the five detail
 * TextViews, assigns them to the activity's fields, and makes the back container call viewClick
 * through a debounced listener. unbind nulls those fields, removes the listener, and can succeed
 * only once per binding.
 */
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
 * Binds the views of PatentDetailsActivity by id and wires its clicks; unbind releases them.
 */
public class PatentDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind; a null value means the bindings are already released.
   */
  private PatentDetailsActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View viewRlLeft;

  @UiThread
  public PatentDetailsActivity_ViewBinding(PatentDetailsActivity target) {
    // The decor view is the search root, so ids can be anywhere in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatentDetailsActivity_ViewBinding(final PatentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view has another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tvPatentName = Utils.findRequiredViewAsType(source, R.id.tv_patent_name, "field 'tvPatentName'", TextView.class);
    target.tvNo1 = Utils.findRequiredViewAsType(source, R.id.tv_no1, "field 'tvNo1'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Only the left container is clickable through this binding; the right container is bound as a
    // field but has no listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "method 'viewClick'");
    viewRlLeft = view;
    // Debouncing ignores repeat taps that arrive before the previous one has been handled.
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
    PatentDetailsActivity target = this.target;
    // A repeated unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tvPatentName = null;
    target.tvNo1 = null;
    target.tvNo2 = null;
    target.tvDate = null;
    target.tvType = null;

    // Removing the listener ends the view's hold on the anonymous class that references the
    // activity.
    viewRlLeft.setOnClickListener(null);
    viewRlLeft = null;
  }
}
