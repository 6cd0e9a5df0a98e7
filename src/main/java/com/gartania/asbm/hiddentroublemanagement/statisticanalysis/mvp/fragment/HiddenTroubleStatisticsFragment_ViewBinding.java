/*
 * Binds the fragment's views with Butter Knife: it looks up each required view by id, casts it and
 * assigns it to the fragment's field. It gives the two date fields debouncing click listeners that
 * forward to viewClick, and keeps those two views so unbind can remove the listeners. unbind
 * clears every bound field and the target, and a second call throws.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class HiddenTroubleStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; that null marks the bindings as already cleared.
   */
  private HiddenTroubleStatisticsFragment target;

  /**
   * The start-date view, kept only so unbind can remove its click listener.
   */
  private View view2131299253;

  /**
   * The end-date view, kept for the same reason.
   */
  private View view2131298760;

  @UiThread
  public HiddenTroubleStatisticsFragment_ViewBinding(HiddenTroubleStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the message names the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    view2131299253 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a double tap cannot open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    view2131298760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The button gets a field binding only, with no click handler.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
    target.tvHiddenObject = Utils.findRequiredViewAsType(source, R.id.tv_hidden_object, "field 'tvHiddenObject'", TextView.class);
    target.tvHiddenNum = Utils.findRequiredViewAsType(source, R.id.tv_hidden_num, "field 'tvHiddenNum'", TextView.class);
    target.tvRectificationReady = Utils.findRequiredViewAsType(source, R.id.tv_rectification_ready, "field 'tvRectificationReady'", TextView.class);
    target.tvAcceptReady = Utils.findRequiredViewAsType(source, R.id.tv_accept_ready, "field 'tvAcceptReady'", TextView.class);
    target.tvAcceptAlready = Utils.findRequiredViewAsType(source, R.id.tv_accept_already, "field 'tvAcceptAlready'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenTroubleStatisticsFragment target = this.target;
    // Calling unbind twice fails fast here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;
    target.tvHiddenObject = null;
    target.tvHiddenNum = null;
    target.tvRectificationReady = null;
    target.tvAcceptReady = null;
    target.tvAcceptAlready = null;

    // The anonymous listeners capture the fragment, so detaching them lets the fragment be
    // released along with its views.
    view2131299253.setOnClickListener(null);
    view2131299253 = null;
    view2131298760.setOnClickListener(null);
    view2131298760 = null;
  }
}
