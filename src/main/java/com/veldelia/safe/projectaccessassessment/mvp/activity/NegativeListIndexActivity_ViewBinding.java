/*
 * Connects the list screen's view fields in NegativeListIndexActivity to views looked up by id
 * under a root view. Clicks on the left header area and on the three content text views all go to
 * the activity's single viewClick method through debouncing listeners. The one-argument
 * constructor uses the window's decor view as the root. unbind clears the activity's fields and
 * detaches the stored listeners, and it can run only once.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class NegativeListIndexActivity_ViewBinding implements Unbinder {
  private NegativeListIndexActivity target;

  /**
   * The views that received click listeners are kept here so unbind can detach those listeners
   * after the activity's fields are set to null.
   */
  private View rlLeftClickView;
  private View tvContent1ClickView;
  private View tvContent2ClickView;
  private View tvContent3ClickView;

  @UiThread
  public NegativeListIndexActivity_ViewBinding(NegativeListIndexActivity target) {
    // With the decor view as root, every id must exist somewhere in the activity's whole window
    // hierarchy, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NegativeListIndexActivity_ViewBinding(final NegativeListIndexActivity target, View source) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // rl_left is found first as a plain View, so the same instance can be cast into the field and
    // given a listener; the description string only appears in the exception ButterKnife throws
    // when the id is missing or the cast fails.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    // All three content views share viewClick with rl_left, so that method has to tell them apart
    // by the view's id.
    view = Utils.findRequiredView(source, R.id.tv_content_1, "field 'tvContent1' and method 'viewClick'");
    target.tvContent1 = Utils.castView(view, R.id.tv_content_1, "field 'tvContent1'", TextView.class);
    tvContent1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_2, "field 'tvContent2' and method 'viewClick'");
    target.tvContent2 = Utils.castView(view, R.id.tv_content_2, "field 'tvContent2'", TextView.class);
    tvContent2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_content_3, "field 'tvContent3' and method 'viewClick'");
    target.tvContent3 = Utils.castView(view, R.id.tv_content_3, "field 'tvContent3'", TextView.class);
    tvContent3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NegativeListIndexActivity target = this.target;
    // A second unbind call finds target already null and throws instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.searchView = null;
    target.tvContent1 = null;
    target.tvContent2 = null;
    target.tvContent3 = null;
    target.tvCount = null;
    target.swipeRecyclerView = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity reachable after unbind.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvContent1ClickView.setOnClickListener(null);
    tvContent1ClickView = null;
    tvContent2ClickView.setOnClickListener(null);
    tvContent2ClickView = null;
    tvContent3ClickView.setOnClickListener(null);
    tvContent3ClickView = null;
  }
}
