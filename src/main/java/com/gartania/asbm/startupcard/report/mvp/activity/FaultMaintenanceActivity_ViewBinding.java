/*
 * Binds the views of a FaultMaintenanceActivity into the activity's fields, looking each one up by
 * id under a root view. Clicks on five views go to the activity's viewClick method: the back
 * image, the right image, the search image, the search text and the second-right image. The
 * second-right image has no activity field and is referenced only by this binder. The constructor
 * throws on any missing or mistyped view, so the layout must be in place. unbind nulls ten fields,
 * removes the five listeners, and throws if repeated.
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

public class FaultMaintenanceActivity_ViewBinding implements Unbinder {
  private FaultMaintenanceActivity target;

  private View ivLeftView;

  private View ivRightView;

  private View ivSearchView;

  private View tvSearchView;

  private View ivRightSecondView;

  @UiThread
  public FaultMaintenanceActivity_ViewBinding(FaultMaintenanceActivity target) {
    // Searches from the window's decor view, so it must run after the content view is set or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaultMaintenanceActivity_ViewBinding(final FaultMaintenanceActivity target, View source) {
    this.target = target;

    View view;
    // Untyped lookup with no cast. Because the views are looked up in this order, a missing
    // include_toolbar id is reported before any other missing id.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks until its posted re-enable step runs, so a quick double
    // tap normally calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Cast to the SwipeRecyclerView type, so a view of any other class at this id makes the cast
    // throw.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.srv_start_up_card, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    // Method-only binding. The view is stored just in this binder for unbind and is never cast or
    // given to the activity.
    view = Utils.findRequiredView(source, R.id.iv_right_second, "method 'viewClick'");
    ivRightSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FaultMaintenanceActivity target = this.target;
    // The target is nulled before anything is cleared, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.include_toolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    // This binder holds the only reference to the second-right image, so removing the listener
    // here is what releases the activity captured by it.
    ivRightSecondView.setOnClickListener(null);
    ivRightSecondView = null;
  }
}
