/*
 * Binds DayDimensionFragment's views to its fields by looking up required ids in a root view, and
 * sends debounced clicks on the back-to-today layout to the fragment's viewClick. The constructor
 * does all binding at once on the UI thread. unbind reverses it by clearing the fields and
 * detaching the listener, and it may run only once per binding.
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

public class DayDimensionFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Setting it to null there is what marks the binding as already
   * cleared.
   */
  private DayDimensionFragment target;

  /**
   * Kept separately so unbind can still remove the click listener after the fragment's own field
   * has been nulled.
   */
  private View backTodayView;

  @UiThread
  public DayDimensionFragment_ViewBinding(final DayDimensionFragment target, View source) {
    this.target = target;

    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    View view;
    // Fails with an exception that names the field and method if the layout has no view with this
    // id. The same view is then cast to LinearLayout and gets the click listener.
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    backTodayView = view;
    // The anonymous listener captures target, so the view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DayDimensionFragment target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was set to null by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLlDataTop = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    // Removing the listener drops the view's reference to the fragment through the captured
    // target.
    backTodayView.setOnClickListener(null);
    backTodayView = null;
  }
}
