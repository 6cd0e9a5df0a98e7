/*
 * Binds twelve views of the candidate list layout onto ExamObjectViewActivity's fields and sends
 * clicks on the back arrow, the tip icon and the search icon to its onClick(View). Every lookup is
 * required, so the constructor throws at bind time if the layout lacks one of these ids or a view
 * has the wrong type. unbind() nulls the activity's fields, detaches the three listeners, and may
 * run only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class ExamObjectViewActivity_ViewBinding implements Unbinder {
  private ExamObjectViewActivity target;

  /**
   * Clickable views are kept apart from the activity's fields so that unbind() can still remove
   * their listeners after nulling those fields.
   */
  private View viewIvLeft;

  private View viewIvTitleTip;

  private View viewIvSearch;

  @UiThread
  public ExamObjectViewActivity_ViewBinding(ExamObjectViewActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamObjectViewActivity_ViewBinding(final ExamObjectViewActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found and cast in two steps so the untyped view can be saved for
    // unbind(); plain fields use findRequiredViewAsType in a single call.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing wrapper drops repeat taps, so a quick double tap on the back arrow does not
    // call finish() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_tip, "field 'iv_title_tip' and method 'onClick'");
    target.iv_title_tip = Utils.castView(view, R.id.iv_title_tip, "field 'iv_title_tip'", ImageView.class);
    viewIvTitleTip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    // The list is cast to the app's own SwipeRecyclerView class; a layout that puts a different
    // view type under this id throws here.
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamObjectViewActivity target = this.target;
    // A second unbind() finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.iv_title_tip = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_total_count = null;
    target.iv_search = null;
    target.search_view = null;
    target.tv_search = null;
    target.swipeRecycleView = null;

    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvTitleTip.setOnClickListener(null);
    viewIvTitleTip = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
