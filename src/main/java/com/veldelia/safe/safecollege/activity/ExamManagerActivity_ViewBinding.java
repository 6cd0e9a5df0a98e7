/*
 * Binds views of an ExamManagerActivity layout to the activity's fields and routes taps on nine of
 * them to the activity's single onClick method, then undoes both in unbind. The constructor looks
 * up each id under a root view. ButterKnife's Utils.findRequiredView throws if an id is missing,
 * and castView or findRequiredViewAsType throws if a view has the wrong type, so the layout must
 * contain every id listed here with the stated class. Clickable views are also kept in this
 * class's own fields, so unbind can detach their listeners after the activity's fields are nulled.
 * unbind may run only once per binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ExamManagerActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. Null here means the binding has been cleared, and
   * unbind checks for exactly that.
   */
  private ExamManagerActivity target;

  /**
   * The nine clickable views are held here as well as in the activity, because unbind nulls the
   * activity fields first and still needs these references to remove each click listener.
   */
  private View ivLeftView;

  private View ivTitleTipView;

  private View ivRightView;

  private View ivSearchView;

  private View tvSearchView;

  private View llSelectAllView;

  private View llResetView;

  private View llSureView;

  private View tvCloseView;

  @UiThread
  public ExamManagerActivity_ViewBinding(ExamManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamManagerActivity_ViewBinding(final ExamManagerActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once by id, cast into the activity field, stored
    // in this binding and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the earlier one
    // is finished, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same target.onClick, so the activity must tell sources
        // apart, for example by v.getId() equal to R.id.iv_left for this one.
        target.onClick(v);
      }
    });
    // Views with no click handling use findRequiredViewAsType, which looks up and type-checks in
    // one call. No reference is kept here, since there is no listener to remove later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_tip, "field 'iv_title_tip' and method 'onClick'");
    target.iv_title_tip = Utils.castView(view, R.id.iv_title_tip, "field 'iv_title_tip'", ImageView.class);
    ivTitleTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list view is bound as the project's SwipeRecyclerView type, so the layout's element at
    // this id must be that class or a subclass.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.ll_select = Utils.findRequiredViewAsType(source, R.id.ll_select, "field 'll_select'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_all, "field 'll_select_all' and method 'onClick'");
    target.ll_select_all = Utils.castView(view, R.id.ll_select_all, "field 'll_select_all'", LinearLayout.class);
    llSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_reset, "field 'll_reset' and method 'onClick'");
    target.ll_reset = Utils.castView(view, R.id.ll_reset, "field 'll_reset'", LinearLayout.class);
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sure, "field 'll_sure' and method 'onClick'");
    target.ll_sure = Utils.castView(view, R.id.ll_sure, "field 'll_sure'", LinearLayout.class);
    llSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_select_count = Utils.findRequiredViewAsType(source, R.id.tv_select_count, "field 'tv_select_count'", TextView.class);
    target.viewSwitcher = Utils.findRequiredViewAsType(source, R.id.viewSwitcher, "field 'viewSwitcher'", ViewSwitcher.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'onClick'");
    // tv_close is cast to Button, unlike the other clickables, so its layout element must be a
    // Button.
    target.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamManagerActivity target = this.target;
    // A second call finds target already null and throws, which prevents listeners from being
    // removed twice from nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any view work, so even if a later step fails, another unbind
    // still hits the guard.
    this.target = null;

    // Nulls all twenty activity view fields so the activity no longer holds the old view tree.
    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_title_tip = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;
    target.ll_select = null;
    target.ll_select_all = null;
    target.iv_select = null;
    target.ll_reset = null;
    target.ll_sure = null;
    target.tv_select_count = null;
    target.viewSwitcher = null;
    target.tv_close = null;

    // Each anonymous listener captures target, so clearing them stops the views from keeping the
    // activity reachable after unbinding.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivTitleTipView.setOnClickListener(null);
    ivTitleTipView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    llSelectAllView.setOnClickListener(null);
    llSelectAllView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llSureView.setOnClickListener(null);
    llSureView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
  }
}
