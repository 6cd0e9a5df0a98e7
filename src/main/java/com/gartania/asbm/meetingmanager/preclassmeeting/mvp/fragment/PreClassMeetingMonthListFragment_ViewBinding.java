/*
 * Binds the month fragment's four view fields from a root view and sends taps on the back-to-today
 * layout to viewClick; unbind reverses both steps.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

/**
 * @noinspection ALL
 */
public class PreClassMeetingMonthListFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call throws instead of running again.
   */
  private PreClassMeetingMonthListFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View backTodayView;

  @UiThread
  public PreClassMeetingMonthListFragment_ViewBinding(final PreClassMeetingMonthListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    backTodayView = view;
    // The debouncing listener drops taps that arrive too close together before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingMonthListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateShow = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    // Removing the listener releases the anonymous class's reference to the fragment.
    backTodayView.setOnClickListener(null);
    backTodayView = null;
  }
}
