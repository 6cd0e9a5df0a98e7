/*
 * Binds a HiddenOverviewFragment's views from an inflated layout. The constructor finds each
 * required view by id, casts it into the fragment's field, and routes clicks on the two date
 * texts, the overdue-status text and the start button to the fragment's single viewClick handler.
 * Those four clickable views are also kept here so that unbind, which may run only once, can clear
 * the fragment's fields and detach every listener.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class HiddenOverviewFragment_ViewBinding implements Unbinder {
  private HiddenOverviewFragment target;

  /**
   * Kept only so unbind can remove the click listeners it set on these views; the recycler view
   * has no listener and so is not kept.
   */
  private View startDateView;
  private View endDateView;
  private View overdueStatusView;
  private View startButtonView;

  @UiThread
  public HiddenOverviewFragment_ViewBinding(final HiddenOverviewFragment fragment, View source) {
    this.target = fragment;

    View view;
    // findRequiredView fails with an exception naming the field and method if the layout lacks
    // this id, so a renamed id breaks binding at once rather than later.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'viewClick'");
    fragment.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    this.startDateView = view;
    // Each debounced listener drops repeat taps that arrive before the main thread re-enables
    // clicks, so a quick double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'viewClick'");
    fragment.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    this.endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_overdue_status, "field 'tv_overdue_status' and method 'viewClick'");
    fragment.tv_overdue_status = Utils.castView(view, R.id.tv_overdue_status, "field 'tv_overdue_status'", TextView.class);
    this.overdueStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btn_start' and method 'viewClick'");
    fragment.btn_start = Utils.castView(view, R.id.btn_start, "field 'btn_start'", Button.class);
    this.startButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        fragment.viewClick(clickedView);
      }
    });
    // Bound with a type check only; no click handler is attached, so unbind just nulls the field.
    fragment.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HiddenOverviewFragment fragment = this.target;
    // A second unbind call lands here because target was cleared by the first.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    fragment.tv_start_date = null;
    fragment.tv_end_date = null;
    fragment.tv_overdue_status = null;
    fragment.btn_start = null;
    fragment.swipeRecycleView = null;

    // Removing the listeners drops the anonymous handlers that still capture the fragment, so the
    // views no longer reach it after unbind.
    this.startDateView.setOnClickListener(null);
    this.startDateView = null;
    this.endDateView.setOnClickListener(null);
    this.endDateView = null;
    this.overdueStatusView.setOnClickListener(null);
    this.overdueStatusView = null;
    this.startButtonView.setOnClickListener(null);
    this.startButtonView = null;
  }
}
