/*
 * Binds ImportsAndExportsManagerActivity's back icon, title, right icon, TabLayout and ViewPager
 * from a root view, and sends back-icon clicks to viewClick. Only the back icon gets a listener,
 * so it is the one view kept for unbind to detach.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class ImportsAndExportsManagerActivity_ViewBinding implements Unbinder {
  private ImportsAndExportsManagerActivity target;

  private View ivLeftView;

  @UiThread
  public ImportsAndExportsManagerActivity_ViewBinding(ImportsAndExportsManagerActivity target) {
    // The root is the window's decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImportsAndExportsManagerActivity_ViewBinding(final ImportsAndExportsManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing views make findRequiredView throw IllegalStateException at bind time, naming the
    // field that could not be bound.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImportsAndExportsManagerActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right = null;
    target.table_layout = null;
    target.viewpager = null;

    // The listener is removed so the back icon stops referring to the activity once the bindings
    // are cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
