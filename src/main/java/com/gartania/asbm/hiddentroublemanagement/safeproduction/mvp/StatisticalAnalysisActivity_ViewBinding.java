/*
 * Connects StatisticalAnalysisActivity's view fields to the views in its layout and clears them
 * again. The constructor looks up each view by id under a root view and assigns it to the matching
 * field, failing if a required view is missing or is of another type. unbind nulls them all and
 * can run only once.
 */
package com.gartania.asbm.hiddentroublemanagement.safeproduction.mvp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class StatisticalAnalysisActivity_ViewBinding implements Unbinder {
  private StatisticalAnalysisActivity target;

  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(StatisticalAnalysisActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set or
    // the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticalAnalysisActivity_ViewBinding(StatisticalAnalysisActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the error message when a lookup fails.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv42'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv_5_1, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv_5_2, "field 'tv52'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticalAnalysisActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv1 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv51 = null;
    target.tv52 = null;
  }
}
