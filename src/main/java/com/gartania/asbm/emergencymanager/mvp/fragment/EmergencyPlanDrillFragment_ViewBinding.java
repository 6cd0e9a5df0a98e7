/*
 * Binds the views of an EmergencyPlanDrillFragment by resource ID into its fields and routes
 * clicks on four of them to the fragment's onClick. The constructor looks up each required view,
 * casts it to the field's type and keeps its own reference to each clickable view. unbind later
 * nulls the fragment's fields, clears this object's target and detaches those listeners. Each
 * instance can be unbound only once.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyPlanDrillFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; becomes null afterwards, which is how a second unbind call is detected.
   */
  private EmergencyPlanDrillFragment target;

  /**
   * Kept separately from the fragment's fields so unbind can remove its click listener even after
   * those fields are nulled.
   */
  private View viewIvLeft;

  private View viewIvRight;

  private View viewIvSearch;

  private View viewTvSearch;

  @UiThread
  public EmergencyPlanDrillFragment_ViewBinding(final EmergencyPlanDrillFragment target,
      View source) {
    this.target = target;

    View view;
    // With ButterKnife, a missing ID fails here with an exception whose message names the field
    // and the onClick method.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to the fragment's
    // single onClick, which tells views apart by ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are found and cast in one step and get no separate reference.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.ll_total_count = Utils.findRequiredViewAsType(source, R.id.ll_total_count, "field 'll_total_count'", LinearLayout.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
    target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'onClick'");
    target.iv_search = Utils.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'onClick'");
    target.tv_search = Utils.castView(view, R.id.tv_search, "field 'tv_search'", TextView.class);
    viewTvSearch = view;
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
    EmergencyPlanDrillFragment target = this.target;
    // A second call fails immediately instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the fragment drop its view references once its view is gone.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.ll_total_count = null;
    target.tv_total_count = null;
    target.swipeRecyclerView = null;
    target.ll_no_auth = null;
    target.search_layout = null;
    target.search_view = null;
    target.iv_search = null;
    target.tv_search = null;

    // Removing each listener breaks the link from the view back to the fragment's onClick.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
  }
}
