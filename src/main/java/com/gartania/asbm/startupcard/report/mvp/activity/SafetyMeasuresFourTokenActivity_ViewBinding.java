/*
 * Binds the activity's views and click handlers by looking up each id under a root view, throwing
 * when a required view is missing or has the wrong type. Each of the three clickable views routes
 * through a debouncing listener to the activity's single viewClick, which switches on the view id.
 * unbind reverses all of it: it nulls every bound field and detaches the listeners, and it may run
 * only once.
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

public class SafetyMeasuresFourTokenActivity_ViewBinding implements Unbinder {
  private SafetyMeasuresFourTokenActivity target;

  /**
   * Kept so that unbind can later detach the click listeners from these same views.
   */
  private View viewIvLeft;

  private View viewTvRight;

  private View viewIvSearch;

  @UiThread
  public SafetyMeasuresFourTokenActivity_ViewBinding(SafetyMeasuresFourTokenActivity target) {
    // With no explicit root the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyMeasuresFourTokenActivity_ViewBinding(final SafetyMeasuresFourTokenActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent; castView then checks the
    // view's type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run viewClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafetyMeasuresFourTokenActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.tv_total_count = null;

    // Clearing the listeners stops later clicks from reaching viewClick on a target whose fields
    // are now null.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
