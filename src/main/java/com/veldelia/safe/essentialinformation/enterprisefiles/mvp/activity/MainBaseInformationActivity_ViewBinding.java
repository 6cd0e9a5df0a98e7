/*
 * Connects MainBaseInformationActivity's annotated fields to views in its layout and routes clicks
 * on the rl_left container to viewClick. The constructor looks each view up under one root. unbind
 * clears the fields and the click listener, so neither the views nor the listener stay referenced
 * through this binding.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity;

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

public class MainBaseInformationActivity_ViewBinding implements Unbinder {
  private MainBaseInformationActivity target;

  private View rlLeftView;

  @UiThread
  public MainBaseInformationActivity_ViewBinding(MainBaseInformationActivity target) {
    // The window's decor view is the root, so the activity's layout must already be set for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainBaseInformationActivity_ViewBinding(MainBaseInformationActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Each lookup fails with the quoted description if the id is absent or the view has the wrong
    // type. rl_left is kept in rlLeftView so unbind can remove its listener, and the debouncing
    // listener forwards clicks to viewClick.
    View view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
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
    MainBaseInformationActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling fields on an activity
    // already released.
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

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
