/*
 * Binds the activity's annotated views and click handlers. The constructor looks up each id in the
 * given view tree, casts it and stores it in the activity's public fields, and routes clicks on
 * the back arrow and the back-to-today row to viewClick. unbind reverses this by nulling each
 * field and removing both click listeners. A second unbind throws because target is already null.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.view.View;
import android.widget.ImageView;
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

public class ShowCompanyMonthPreMeetingActivity_ViewBinding implements Unbinder {
  private ShowCompanyMonthPreMeetingActivity target;

  private View llBackTodayView;

  private View ivLeftView;

  /**
   * Searches the whole window's decor view, so the activity's layout must already be set when this
   * runs.
   */
  @UiThread
  public ShowCompanyMonthPreMeetingActivity_ViewBinding(ShowCompanyMonthPreMeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowCompanyMonthPreMeetingActivity_ViewBinding(final ShowCompanyMonthPreMeetingActivity target,
      View source) {
    this.target = target;

    View view;
    // The "required" lookups throw if the id is missing or the view has a different type, naming
    // the field in the message.
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    // Kept so unbind can detach the listener from the same view.
    llBackTodayView = view;
    // The debouncing listener drops further clicks until the pending one has run, so a double tap
    // does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taken into a local before target is nulled, so the fields can still be cleared after the
    // guard.
    ShowCompanyMonthPreMeetingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLlDataTop = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hzSelectMonth = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.tvArea = null;

    // Detaching the listeners stops them from calling viewClick on an unbound activity.
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
  }
}
