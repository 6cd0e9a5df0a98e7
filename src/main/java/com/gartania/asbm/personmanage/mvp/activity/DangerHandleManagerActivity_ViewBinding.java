/*
 * Finds the views of DangerHandleManagerActivity under a root view and stores them in the
 * activity's fields. Clicks on six of them go to viewClick(View): the back, title-help and
 * right-four icons, the search text and icon, and iv_right. All lookups are required, so the
 * layout must contain every id before construction. unbind clears the fields and the listeners and
 * may run only once.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

/**
 * Binds the views of DangerHandleManagerActivity that the activity looks up and routes their clicks to its click handler.
 */
public class DangerHandleManagerActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings are already cleared.
   */
  private DangerHandleManagerActivity target;

  /**
   * Each click view is kept here so its listener can still be removed after the activity's field
   * is nulled.
   */
  private View viewIvLeft;

  private View viewIvTitleHelp;

  private View viewIvRightFour;

  private View viewTvSearch;

  private View viewIvSearch;

  private View viewIvRight;

  /**
   * Uses the window's decor view as the search root, so the content view must be set first.
   */
  @UiThread
  public DangerHandleManagerActivity_ViewBinding(DangerHandleManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DangerHandleManagerActivity_ViewBinding(final DangerHandleManagerActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops a repeat click until the main thread handles a post made after
    // the accepted one. Every listener here calls viewClick, which tells the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_help, "field 'iv_title_help' and method 'viewClick'");
    target.iv_title_help = Utils.castView(view, R.id.iv_title_help, "field 'iv_title_help'", ImageView.class);
    viewIvTitleHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right_four, "field 'iv_right_four' and method 'viewClick'");
    target.iv_right_four = Utils.castView(view, R.id.iv_right_four, "field 'iv_right_four'", ImageView.class);
    viewIvRightFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // iv_right is bound last, after the list view, but its click goes to the same viewClick as the
    // others.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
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
    DangerHandleManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call throws rather than nulling
    // everything again.
    this.target = null;

    target.iv_left = null;
    target.tv_title = null;
    target.iv_title_help = null;
    target.iv_right_four = null;
    target.search_view = null;
    target.tv_search = null;
    target.iv_search = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;
    target.iv_right = null;

    // Detaching through the saved references stops taps on these views from reaching viewClick
    // once the binding is released.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvTitleHelp.setOnClickListener(null);
    viewIvTitleHelp = null;
    viewIvRightFour.setOnClickListener(null);
    viewIvRightFour = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
  }
}
