/*
 * Binds AccidentStatisticsFragment's annotated fields to views found under a caller-supplied root
 * and routes clicks on the two date labels and the start button to its viewClick method. The
 * twenty grid text views are bound without listeners. unbind nulls every bound field on the
 * fragment, removes the three click listeners and marks the binding as cleared, after which a
 * second unbind throws.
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

public class AccidentStatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind clears it before releasing the fragment's fields.
   */
  private AccidentStatisticsFragment target;

  /**
   * Kept separately from the fragment's fields so unbind can still detach listeners after those
   * fields are nulled.
   */
  private View tvStartDateView;

  private View tvEndDateView;

  private View btnStartView;

  /**
   * Unlike the activity binding, a fragment binding has no one-argument constructor: the caller
   * passes the fragment's own inflated view as the search root.
   */
  @UiThread
  public AccidentStatisticsFragment_ViewBinding(final AccidentStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source, naming the field and method in
    // its message.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    // The debounced click forwards the view to viewClick, whose switch on its id picks the start
    // or end date and sets isStartOrEndTime.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The start button shares viewClick, which runs the range checks before asking the presenter
    // to reload.
    view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'viewClick'");
    target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
    btnStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // The twenty grid cells, rows tv_1 to tv_5 and columns 1 to 4, are looked up and cast in one
    // step each, with no click handling.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv13'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_1_4, "field 'tv14'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_2_4, "field 'tv24'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv34'", TextView.class);
    target.tv41 = Utils.findRequiredViewAsType(source, R.id.tv_4_1, "field 'tv41'", TextView.class);
    target.tv42 = Utils.findRequiredViewAsType(source, R.id.tv_4_2, "field 'tv42'", TextView.class);
    target.tv43 = Utils.findRequiredViewAsType(source, R.id.tv_4_3, "field 'tv43'", TextView.class);
    target.tv44 = Utils.findRequiredViewAsType(source, R.id.tv_4_4, "field 'tv44'", TextView.class);
    target.tv51 = Utils.findRequiredViewAsType(source, R.id.tv_5_1, "field 'tv51'", TextView.class);
    target.tv52 = Utils.findRequiredViewAsType(source, R.id.tv_5_2, "field 'tv52'", TextView.class);
    target.tv53 = Utils.findRequiredViewAsType(source, R.id.tv_5_3, "field 'tv53'", TextView.class);
    target.tv54 = Utils.findRequiredViewAsType(source, R.id.tv_5_4, "field 'tv54'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccidentStatisticsFragment target = this.target;
    // A second call fails fast because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is nulled, so the fragment keeps no stale view references
    // after unbinding.
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;
    target.tv11 = null;
    target.tv12 = null;
    target.tv13 = null;
    target.tv14 = null;
    target.tv21 = null;
    target.tv22 = null;
    target.tv23 = null;
    target.tv24 = null;
    target.tv31 = null;
    target.tv32 = null;
    target.tv33 = null;
    target.tv34 = null;
    target.tv41 = null;
    target.tv42 = null;
    target.tv43 = null;
    target.tv44 = null;
    target.tv51 = null;
    target.tv52 = null;
    target.tv53 = null;
    target.tv54 = null;

    // Removing the listeners drops the anonymous classes that captured the fragment.
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    btnStartView.setOnClickListener(null);
    btnStartView = null;
  }
}
