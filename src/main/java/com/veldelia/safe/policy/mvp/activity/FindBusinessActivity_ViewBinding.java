/*
 * Binds FindBusinessActivity's views by id from a root view into the activity's fields, and routes
 * clicks on six of them to its single viewClick method. Each clickable view is also kept in its
 * own field so that unbind can detach its listener later. unbind reverses the constructor: it
 * nulls every bound field on the activity, clears the six listeners and drops its own reference to
 * the activity. A second call to unbind throws IllegalStateException.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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

public class FindBusinessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a repeated call.
   */
  private FindBusinessActivity target;

  /**
   * Kept only so unbind can remove the click listener. The other five ClickView fields serve the
   * same purpose for their views.
   */
  private View ivLeftClickView;

  private View clTitleClickView;

  private View tvJoinInBulkClickView;

  private View tvCancelClickView;

  private View tvJoinInClickView;

  private View radioSelectAllClickView;

  /**
   * Uses the activity window's decor view as the root, so ids are looked up across the whole
   * window content.
   */
  @UiThread
  public FindBusinessActivity_ViewBinding(FindBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. Every lookup is required: findRequiredView throws
   * IllegalStateException when an id is missing under source, and castView throws when the view is
   * not of the expected class. The quoted strings name the field and method in those error
   * messages.
   */
  @UiThread
  public FindBusinessActivity_ViewBinding(final FindBusinessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // The debouncing listener filters out rapid repeat clicks before forwarding. viewClick then
    // tells the views apart by id, so all six share one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in a single step.
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.llSearchView = Utils.findRequiredViewAsType(source, R.id.ll_search_view, "field 'llSearchView'", LinearLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.rlTip = Utils.findRequiredViewAsType(source, R.id.rl_tip, "field 'rlTip'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.cl_title, "field 'clTitle' and method 'viewClick'");
    target.clTitle = Utils.castView(view, R.id.cl_title, "field 'clTitle'", ConstraintLayout.class);
    clTitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_in_bulk, "field 'tvJoinInBulk' and method 'viewClick'");
    target.tvJoinInBulk = Utils.castView(view, R.id.tv_join_in_bulk, "field 'tvJoinInBulk'", TextView.class);
    tvJoinInBulkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'viewClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_join_in, "field 'tvJoinIn' and method 'viewClick'");
    target.tvJoinIn = Utils.castView(view, R.id.tv_join_in, "field 'tvJoinIn'", TextView.class);
    tvJoinInClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.llJoinIn = Utils.findRequiredViewAsType(source, R.id.ll_join_in, "field 'llJoinIn'", LinearLayout.class);
    // Clicks here also go to viewClick, where the select-all flag decides whether all rows are
    // checked or cleared.
    view = Utils.findRequiredView(source, R.id.radio_select_all, "field 'radioSelectAll' and method 'viewClick'");
    target.radioSelectAll = Utils.castView(view, R.id.radio_select_all, "field 'radioSelectAll'", RadioButton.class);
    radioSelectAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.llCount = Utils.findRequiredViewAsType(source, R.id.ll_count, "field 'llCount'", LinearLayout.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindBusinessActivity target = this.target;
    // Throws on a second call, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.searchView = null;
    target.llSearchView = null;
    target.image = null;
    target.rlTip = null;
    target.clTitle = null;
    target.tvJoinInBulk = null;
    target.tvCancel = null;
    target.tvJoinIn = null;
    target.llJoinIn = null;
    target.radioSelectAll = null;
    target.tvSelectNum = null;
    target.swipeRecyclerView = null;
    target.tvCount = null;
    target.llCount = null;
    target.llSelectAll = null;

    // Each listener is removed before its view reference is dropped, so those views no longer call
    // back into the activity.
    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    clTitleClickView.setOnClickListener(null);
    clTitleClickView = null;
    tvJoinInBulkClickView.setOnClickListener(null);
    tvJoinInBulkClickView = null;
    tvCancelClickView.setOnClickListener(null);
    tvCancelClickView = null;
    tvJoinInClickView.setOnClickListener(null);
    tvJoinInClickView = null;
    radioSelectAllClickView.setOnClickListener(null);
    radioSelectAllClickView = null;
  }
}
