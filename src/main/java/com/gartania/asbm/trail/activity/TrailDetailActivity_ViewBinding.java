/*
 * Binds TrailDetailActivity's views. The constructor looks up each required view in source and
 * writes it into the activity's public fields, then attaches debounced click listeners to tv_trail
 * and tv_tel_connect that forward to the activity's onClick. unbind reverses this by nulling the
 * fields and removing both listeners, and may be called only once.
 */
package com.gartania.asbm.trail.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class TrailDetailActivity_ViewBinding implements Unbinder {
  private TrailDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners set on these views.
   */
  private View trailButton;
  private View telConnectButton;

  @UiThread
  public TrailDetailActivity_ViewBinding(TrailDetailActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrailDetailActivity_ViewBinding(final TrailDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class;
    // the string names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.tv_trail_name = Utils.findRequiredViewAsType(source, R.id.tv_trail_name, "field 'tv_trail_name'", TextView.class);
    target.tv_describe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tv_describe'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_trail, "method 'onClick'");
    trailButton = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tel_connect, "method 'onClick'");
    telConnectButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrailDetailActivity target = this.target;
    // A second call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tableLayout = null;
    target.viewpager = null;
    target.tv_trail_name = null;
    target.tv_describe = null;

    trailButton.setOnClickListener(null);
    trailButton = null;
    telConnectButton.setOnClickListener(null);
    telConnectButton = null;
  }
}
