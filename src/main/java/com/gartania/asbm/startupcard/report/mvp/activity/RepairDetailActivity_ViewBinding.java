/*
 * Binds RepairDetailActivity's views by id and sends clicks on the back icon and the order-number
 * text to its viewClick. The constructor assigns every bound field on the activity, and unbind
 * clears them again. unbind may run only once.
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

public class RepairDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; null marks the bindings as already cleared.
   */
  private RepairDetailActivity target;

  /**
   * Kept so that unbind can detach the click listeners from these two views.
   */
  private View ivLeftView;
  private View tvOrderNumberView;

  @UiThread
  public RepairDetailActivity_ViewBinding(RepairDetailActivity target) {
    // With no root view given, the views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairDetailActivity_ViewBinding(final RepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The message names both the
    // field and the click method that need it.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters taps that arrive in quick succession, then forwards the view
    // to viewClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_title_help = Utils.findRequiredViewAsType(source, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right_second = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'iv_right_second'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_accept_time = Utils.findRequiredViewAsType(source, R.id.tv_accept_time, "field 'tv_accept_time'", TextView.class);
    // The order-number text is looked up as a plain View first, so it can both be cast into its
    // field and receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_order_number, "field 'tv_order_number' and method 'viewClick'");
    target.tv_order_number = Utils.castView(view, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    tvOrderNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_states = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tv_states'", TextView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepairDetailActivity target = this.target;
    // A second unbind throws, because target was already nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_title_help = null;
    target.tv_right = null;
    target.iv_right_second = null;
    target.iv_right = null;
    target.iv_icon = null;
    target.tv_name = null;
    target.tv_accept_time = null;
    target.tv_order_number = null;
    target.tv_states = null;
    target.table_layout = null;
    target.viewpager = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvOrderNumberView.setOnClickListener(null);
    tvOrderNumberView = null;
  }
}
