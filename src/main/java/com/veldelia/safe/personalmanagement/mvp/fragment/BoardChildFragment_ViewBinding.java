/*
 * Fills twenty view fields of BoardChildFragment from its inflated layout. Two of them,
 * tv_one_rate and tv_reported, also get debounced click listeners that forward to the fragment's
 * viewClick. unbind nulls every field, then uses the separately kept view references to detach
 * those two listeners, since the fragment's fields are already null by then. Any missing id or
 * wrong view type makes the constructor throw.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class BoardChildFragment_ViewBinding implements Unbinder {
  private BoardChildFragment target;

  /**
   * Kept apart from the fragment field so unbind can still reach the view after target.tv_one_rate
   * is set to null.
   */
  private View tvOneRateView;

  private View tvReportedView;

  /**
   * target is final because the anonymous click listeners capture it.
   */
  @UiThread
  public BoardChildFragment_ViewBinding(final BoardChildFragment target, View source) {
    this.target = target;

    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.rv_line_two = Utils.findRequiredViewAsType(source, R.id.rv_line_two, "field 'rv_line_two'", RecyclerView.class);
    target.rv_line_three = Utils.findRequiredViewAsType(source, R.id.rv_line_three, "field 'rv_line_three'", RecyclerView.class);
    target.start_end_double = Utils.findRequiredViewAsType(source, R.id.start_end_double, "field 'start_end_double'", ConstraintLayout.class);
    target.start_single = Utils.findRequiredViewAsType(source, R.id.start_single, "field 'start_single'", ConstraintLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    target.tv_one_company = Utils.findRequiredViewAsType(source, R.id.tv_one_company, "field 'tv_one_company'", TextView.class);
    View view;
    // A plain findRequiredView comes first because the raw View is needed for the listener and the
    // saved reference. The message names both the field and the method so a lookup failure points
    // to both.
    view = Utils.findRequiredView(source, R.id.tv_one_rate, "field 'tv_one_rate' and method 'viewClick'");
    target.tv_one_rate = Utils.castView(view, R.id.tv_one_rate, "field 'tv_one_rate'", TextView.class);
    tvOneRateView = view;
    // Butterknife's debouncing drops further clicks on any debounced view until the main thread
    // has run its posted re-enable, so a rapid double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_three_des = Utils.findRequiredViewAsType(source, R.id.tv_three_des, "field 'tv_three_des'", TextView.class);
    target.tv_four_des = Utils.findRequiredViewAsType(source, R.id.tv_four_des, "field 'tv_four_des'", TextView.class);
    target.tv_five_des = Utils.findRequiredViewAsType(source, R.id.tv_five_des, "field 'tv_five_des'", TextView.class);
    // Same pattern as tv_one_rate: cast into the field, keep the raw view, and forward debounced
    // clicks to viewClick.
    view = Utils.findRequiredView(source, R.id.tv_reported, "field 'tv_reported' and method 'viewClick'");
    target.tv_reported = Utils.castView(view, R.id.tv_reported, "field 'tv_reported'", TextView.class);
    tvReportedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_physical_range = Utils.findRequiredViewAsType(source, R.id.tv_physical_range, "field 'tv_physical_range'", TextView.class);
    target.rl_physical_range = Utils.findRequiredViewAsType(source, R.id.rl_physical_range, "field 'rl_physical_range'", RelativeLayout.class);
    // These five fields are plain Views, so no type cast is needed; only their presence is
    // checked.
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.view_line_two_down = Utils.findRequiredView(source, R.id.view_line_two_down, "field 'view_line_two_down'");
    target.view_line_three = Utils.findRequiredView(source, R.id.view_line_three, "field 'view_line_three'");
    target.view_line_three_down = Utils.findRequiredView(source, R.id.view_line_three_down, "field 'view_line_three_down'");
    target.common_title_one = Utils.findRequiredViewAsType(source, R.id.common_title_one, "field 'common_title_one'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoardChildFragment target = this.target;
    // A cleared target means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_line_one = null;
    target.rv_line_two = null;
    target.rv_line_three = null;
    target.start_end_double = null;
    target.start_single = null;
    target.swipeRecycleView = null;
    target.tv_one_company = null;
    target.tv_one_rate = null;
    target.tv_three_des = null;
    target.tv_four_des = null;
    target.tv_five_des = null;
    target.tv_reported = null;
    target.tv_physical_range = null;
    target.rl_physical_range = null;
    target.view_line_one = null;
    target.view_line_two = null;
    target.view_line_two_down = null;
    target.view_line_three = null;
    target.view_line_three_down = null;
    target.common_title_one = null;

    // Removing the listeners drops the views' references to the captured fragment. A second unbind
    // never gets here, because the guard above throws first.
    tvOneRateView.setOnClickListener(null);
    tvOneRateView = null;
    tvReportedView.setOnClickListener(null);
    tvReportedView = null;
  }
}
