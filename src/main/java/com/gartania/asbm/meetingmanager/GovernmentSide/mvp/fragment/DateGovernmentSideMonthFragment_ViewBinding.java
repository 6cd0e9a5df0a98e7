/*
 * Binds four views of the fragment's layout into its fields and forwards clicks on the back-today
 * layout to the fragment's viewClick method. The constructor does every lookup at once, so a
 * missing or wrongly typed view fails while binding rather than later. unbind clears the fields
 * and the click listener, and may run only once per binding.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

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

public class DateGovernmentSideMonthFragment_ViewBinding implements Unbinder {
  private DateGovernmentSideMonthFragment target;

  /**
   * Kept apart from target.llBackToday so unbind can still remove the listener after the target's
   * fields have been cleared.
   */
  private View llBackTodayClickView;

  @UiThread
  public DateGovernmentSideMonthFragment_ViewBinding(
      final DateGovernmentSideMonthFragment target, View source) {
    this.target = target;

    View view;
    target.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayClickView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so rapid taps call viewClick once.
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
    DateGovernmentSideMonthFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDateShow = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;

    // Removing the listener drops the anonymous class's hold on the fragment so it can be
    // collected.
    llBackTodayClickView.setOnClickListener(null);
    llBackTodayClickView = null;
  }
}
