/*
 * Connects the time-dimension fragment to its layout. It finds the date header, the back-to-today
 * row, the calendar view and the horizontal month selector, assigns them to the fragment's fields,
 * and sends debounced clicks on the back-to-today row to viewClick. unbind nulls those four fields
 * and removes the listener. A second call throws IllegalStateException because the target is
 * already cleared.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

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

public class TimeDimensionFragment_ViewBinding implements Unbinder {
  private TimeDimensionFragment target;

  /**
   * Held separately because unbind removes its listener after the fragment's llBackToday field has
   * already been set to null.
   */
  private View backTodayView;

  @UiThread
  public TimeDimensionFragment_ViewBinding(final TimeDimensionFragment target, View source) {
    this.target = target;

    View view;
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    backTodayView = view;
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
    TimeDimensionFragment target = this.target;
    // The first unbind sets target to null, which is how a repeated call is detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLlDataTop = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    backTodayView.setOnClickListener(null);
    backTodayView = null;
  }
}
