/*
 * Attaches a ChooseReportPeopleActivity's view fields to views found by id under a root view, and
 * sends clicks on five of them (iv_left, iv_search, ll_select_all, ll_reset, ll_sure) to the
 * activity's single viewClick method. The constructor does all lookups and wiring at once. unbind
 * later clears both the activity's fields and those five listeners. unbind may run only once per
 * instance.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ChooseReportPeopleActivity_ViewBinding implements Unbinder {
  private ChooseReportPeopleActivity target;

  /**
   * These five fields keep the clickable views so unbind can still remove their listeners after
   * the activity's own fields have been set to null.
   */
  private View ivLeftView;

  private View ivSearchView;

  private View llSelectAllView;

  private View llResetView;

  private View llSureView;

  @UiThread
  public ChooseReportPeopleActivity_ViewBinding(ChooseReportPeopleActivity target) {
    // Searches the window's decor view, so any id in the whole window can match; the activity's
    // content must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseReportPeopleActivity_ViewBinding(final ChooseReportPeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception whose message includes the given description when
    // source has no view with this id, so a layout missing any listed id stops construction.
    target.include_toolbar = Utils.findRequiredView(source, R.id.include_toolbar, "field 'include_toolbar'");
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'viewClick'");
    // castView also checks the view's class; an id bound to a view that is not an ImageView fails
    // here instead of later at use.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener ignores a click that follows another before its reset runs, so a
    // fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All five listeners call the same viewClick, so that method must tell the views apart by
        // the clicked view's id.
        target.viewClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    // The list view must be this custom SwipeRecyclerView type; a plain RecyclerView under this id
    // fails the type check.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseReportPeopleActivity target = this.target;
    // target is cleared just below, so a second unbind call reaches this check and throws instead
    // of clearing the listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the activity from holding views after unbinding, so any later use
    // of them sees null.
    target.include_toolbar = null;
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right_help = null;
    target.tv_right = null;
    target.iv_right = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;
    target.tv_total_count = null;
    target.swipeRecycleView = null;

    // Each anonymous listener holds a reference to the activity, so removing it breaks the link
    // from each view back to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
  }
}
