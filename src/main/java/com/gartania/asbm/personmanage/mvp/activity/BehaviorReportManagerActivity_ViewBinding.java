/*
 * Connects the manager activity's view fields to views found by id and routes taps on iv_left,
 * iv_right and tv_filter to its viewClick. The lookups use ButterKnife's Utils helpers, and the
 * clickable views get DebouncingOnClickListeners that pass the tapped view. Those three views are
 * also kept here so unbind can detach their listeners after clearing the activity's fields, and a
 * second unbind throws IllegalStateException.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class BehaviorReportManagerActivity_ViewBinding implements Unbinder {
  private BehaviorReportManagerActivity target;

  /**
   * Kept only so unbind can remove their click listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvFilterView;

  @UiThread
  public BehaviorReportManagerActivity_ViewBinding(BehaviorReportManagerActivity target) {
    // The decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BehaviorReportManagerActivity_ViewBinding(final BehaviorReportManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup fails with a message naming the field and viewClick when no view with this id
    // exists.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // A quick second tap is dropped by the debouncing listener; viewClick tells the three targets
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    // iv_right is clickable here and routed to viewClick like the back and filter views.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ll_0 = Utils.findRequiredViewAsType(source, R.id.ll_0, "field 'll_0'", LinearLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'viewClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    tvFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // rv_tab is checked to be a RecyclerView, while the main list is the custom SwipeRecyclerView.
    target.rv_tab = Utils.findRequiredViewAsType(source, R.id.rv_tab, "field 'rv_tab'", RecyclerView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.iv_no_auth = Utils.findRequiredViewAsType(source, R.id.iv_no_auth, "field 'iv_no_auth'", ImageView.class);
    target.tv_no_auth = Utils.findRequiredViewAsType(source, R.id.tv_no_auth, "field 'tv_no_auth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BehaviorReportManagerActivity target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.include_toolbar = null;
    target.iv_right = null;
    target.ll_0 = null;
    target.tv_total_count = null;
    target.tv_filter = null;
    target.rv_tab = null;
    target.swipeRecycleView = null;
    target.ll_no_auth = null;
    target.iv_no_auth = null;
    target.tv_no_auth = null;

    // Removing the listeners lets the three kept views stop referencing the activity before they
    // are dropped.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
