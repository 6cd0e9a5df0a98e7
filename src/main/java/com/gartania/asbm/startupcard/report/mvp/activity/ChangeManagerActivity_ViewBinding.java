/*
 * Binds the views of ChangeManagerActivity: it assigns each required view to a field and attaches
 * debouncing click listeners to iv_left, iv_right, tv_search and iv_search. All four listeners
 * forward the clicked view to target.viewClick, which can tell them apart by the view. Those four
 * views are also kept in fields here, so unbind can detach their listeners after it has nulled the
 * activity's fields. The one-argument constructor binds against the window's decor view.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChangeManagerActivity_ViewBinding implements Unbinder {
  private ChangeManagerActivity target;

  /**
   * Kept separately because unbind nulls target.ivLeft before it removes the listener, and this
   * field still reaches the view.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvSearchView;

  private View ivSearchView;

  @UiThread
  public ChangeManagerActivity_ViewBinding(ChangeManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeManagerActivity_ViewBinding(final ChangeManagerActivity target, View source) {
    this.target = target;

    View view;
    // Views that get a click handler are found as a plain View first, so the same reference can
    // take the listener and then be cast for the field; the message names both the field and the
    // method for the error text.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter captured by the listener, not the field, which
        // unbind later sets to null.
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.srvStartUpCard = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'srvStartUpCard'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeManagerActivity target = this.target;
    // A second unbind throws, which keeps the view fields from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_search = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.srvStartUpCard = null;

    // Detaching each listener drops its reference to target, and clearing the field then releases
    // the view.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
