/*
 * Looks up the views of one screen by id, stores them in fields of ExamArrangeDataActivity, and
 * sends clicks on five of them to the activity's onClick or viewClick handlers. The constructor
 * does all lookups at once from a root view, which defaults to the window's decor view. Each view
 * that gets a listener is also kept in a field of this object. unbind reverses this: it nulls the
 * activity's fields and removes the listeners. It may run only once, since a second call throws.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

public class ExamArrangeDataActivity_ViewBinding implements Unbinder {
  private ExamArrangeDataActivity target;

  /**
   * These views carry click listeners and are kept here so unbind can remove the listeners after
   * the activity's own fields are cleared.
   */
  private View rlLeftView;
  private View llBackTodayView;
  private View llAddConfirmCommitView;
  private View tvCancelView;
  private View tvConfirmView;

  @UiThread
  public ExamArrangeDataActivity_ViewBinding(ExamArrangeDataActivity target) {
    // Using the decor view searches the whole window, so the activity must already have set its
    // content view or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamArrangeDataActivity_ViewBinding(final ExamArrangeDataActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is of another class. The quoted text names the field
    // in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // Fetched as a plain View first so the same reference can receive the listener and be stored,
    // while castView separately checks its type.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'onClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener filters rapid repeat taps before calling doClick, which forwards the
    // tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.rv_main_schedule_event = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_event, "field 'rv_main_schedule_event'", RecyclerView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    // Only this view goes to viewClick. The other four share onClick, which must tell them apart
    // by the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.hz_select_month = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hz_select_month'", HorizontalMonthSelectView.class);
    view = Utils.findRequiredView(source, R.id.ll_add_confirm_commit, "field 'll_add_confirm_commit' and method 'onClick'");
    target.ll_add_confirm_commit = Utils.castView(view, R.id.ll_add_confirm_commit, "field 'll_add_confirm_commit'", LinearLayout.class);
    llAddConfirmCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'onClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target and then clearing it before any other work makes a second unbind fail on the
    // null check instead of clearing again.
    ExamArrangeDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tv_time = null;
    target.rv_main_schedule_event = null;
    target.tv_date_show = null;
    target.llBackToday = null;
    target.calendarView = null;
    target.hz_select_month = null;
    target.ll_add_confirm_commit = null;
    target.tv_cancel = null;
    target.tv_confirm = null;

    // Setting the listeners to null stops the views from keeping the anonymous listeners, and
    // through them the activity, alive.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
    llAddConfirmCommitView.setOnClickListener(null);
    llAddConfirmCommitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
