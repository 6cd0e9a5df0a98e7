/*
 * Connects MeetingDataStatisiticsFragment to its inflated layout. The constructor finds the two
 * date text views and the start button, assigns them to the fragment's public fields, and forwards
 * clicks on the date views to viewClick through debouncing listeners. unbind can run once: it
 * clears those fields and removes the listeners, and a second call throws IllegalStateException.
 */
package com.gartania.asbm.hiddentroublemanagement.datastatistics.County.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MeetingDataStatisiticsFragment_ViewBinding implements Unbinder {
  private MeetingDataStatisiticsFragment target;

  /**
   * Stored only so unbind can remove the listeners set below; the start button has no listener, so
   * it needs no such field.
   */
  private View startDateView;
  private View endDateView;

  @UiThread
  public MeetingDataStatisiticsFragment_ViewBinding(MeetingDataStatisiticsFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if source has no view with this id; the quoted description is used in that error.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    startDateView = view;
    // The listener captures target, so the view keeps a route to the fragment until unbind clears
    // it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Looked up and cast to Button only, with no listener, matching the fragment's click
    // annotation, which omits this id.
    target.btnStart = Utils.findRequiredViewAsType(source, R.id.btn_start, "field 'btnStart'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingDataStatisiticsFragment target = this.target;
    // Because target is nulled next, any repeated unbind stops here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvEndDate = null;
    target.btnStart = null;

    // Detaching the listeners ends the views' reference to the fragment through the captured
    // target.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
