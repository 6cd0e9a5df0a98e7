/*
 * Binds MainEnterPriseFilesActivity's eight annotated view fields to their layout ids and clears
 * them again on unbind. No listeners are attached, because that activity wires its own back click
 * in initEvent. Each binding can be unbound only once.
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
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class MainEnterPriseFilesActivity_ViewBinding implements Unbinder {
  private MainEnterPriseFilesActivity target;

  @UiThread
  public MainEnterPriseFilesActivity_ViewBinding(MainEnterPriseFilesActivity target) {
    // The decor view serves as the root, so the activity's content must already be set for the ids
    // to resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainEnterPriseFilesActivity_ViewBinding(MainEnterPriseFilesActivity target, View source) {
    this.target = target;

    // Each lookup fails, naming the field, when the id is absent from the layout or the view
    // cannot be cast to the field's type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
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
    MainEnterPriseFilesActivity target = this.target;
    // Clearing target first makes a second call throw, rather than writing nulls into an activity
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
  }
}
