/*
 * Looks up the tools chooser screen's views in the given root, assigns them to the activity's
 * fields, and attaches click handlers that all forward to the activity's viewClick. The seven
 * clickable views are also kept in this object's own fields so that unbind can detach their
 * listeners. The constructor must run before the activity reads any bound field, and unbind undoes
 * both steps exactly once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class ChooseWorkToolsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private ChooseWorkToolsActivity activity;

  /**
   * The clickable views are kept here only so unbind can clear their listeners. Display-only views
   * need no such reference.
   */
  private View leftIconView;

  private View rightIconView;

  private View searchIconView;

  private View searchTextView;

  private View selectAllView;

  private View resetView;

  private View sureView;

  /**
   * With no root given, the window's decor view is searched, so every id must be present in the
   * activity's whole content hierarchy.
   */
  @UiThread
  public ChooseWorkToolsActivity_ViewBinding(ChooseWorkToolsActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkToolsActivity_ViewBinding(final ChooseWorkToolsActivity activity, View source) {
    this.activity = activity;

    View view;
    // findRequiredView throws IllegalStateException, with the quoted field and method description
    // in its message, when the id is absent. castView throws when the view is not an ImageView.
    // Either way, a layout missing this view fails here at binding time rather than later with a
    // null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    leftIconView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks. This click, like the six below,
    // passes the clicked View to viewClick, which has to tell the buttons apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and cast in one call
    // and keeps no listener reference here.
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'viewClick'");
    activity.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    rightIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'viewClick'");
    activity.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'viewClick'");
    activity.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    searchTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'viewClick'");
    activity.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'viewClick'");
    activity.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'viewClick'");
    activity.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkToolsActivity activity = this.activity;
    // The first call nulled this.activity, so a second unbind throws instead of silently doing
    // nothing.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Drops the activity's references to its views so they are no longer reachable through it
    // after unbinding.
    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.iv_right = null;
    activity.tvRight = null;
    activity.iv_search = null;
    activity.search_view = null;
    activity.tv_search = null;
    activity.tv_total_count = null;
    activity.swipeRecycleView = null;
    activity.ll_select_all = null;
    activity.iv_select = null;
    activity.ll_reset = null;
    activity.ll_sure = null;
    activity.tv_select_count = null;

    // Each listener is detached before its reference is dropped, so the views stop holding
    // handlers that call into the activity.
    leftIconView.setOnClickListener(null);
    leftIconView = null;
    rightIconView.setOnClickListener(null);
    rightIconView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    searchTextView.setOnClickListener(null);
    searchTextView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
