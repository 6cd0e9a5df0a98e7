/*
 * Binds the view fields of TaxRatingActivity to their layout ids and routes clicks on rl_left to
 * the activity's viewClick method. unbind clears both the fields and that click listener. The
 * single-argument constructor searches the activity's window decor view.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class TaxRatingActivity_ViewBinding implements Unbinder {
  private TaxRatingActivity target;

  private View rlLeftView;

  @UiThread
  public TaxRatingActivity_ViewBinding(TaxRatingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaxRatingActivity_ViewBinding(final TaxRatingActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    View view;
    // rl_left is looked up and cast in two steps so the plain view can be kept in rlLeftView; a
    // missing id or wrong type throws with a message naming the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores a click that comes before the previous one has finished
    // dispatching, so a fast double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaxRatingActivity target = this.target;
    // Calling unbind twice throws here, before rlLeftView, already null, would be used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewpager = null;

    // Removing the listener stops later clicks from reaching the activity through the anonymous
    // listener, which holds a reference to target.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
