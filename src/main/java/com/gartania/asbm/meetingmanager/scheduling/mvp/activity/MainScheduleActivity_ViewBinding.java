/*
 * Connects MainScheduleActivity's fields to the views of its layout. The constructor finds each
 * view by id, casts it to the field's type and stores it on the activity. Six of these views, the
 * back, title and right icons, both team selectors and the back-to-today row, also get a
 * debouncing click listener that calls the same viewClick. viewClick therefore has to tell them
 * apart by view id. unbind sets every field back to null and detaches those six listeners. It
 * throws if the bindings were already cleared.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;

public class MainScheduleActivity_ViewBinding implements Unbinder {
  private MainScheduleActivity target;

  /**
   * Each of these six saved views is one that got a click listener. They are kept so unbind can
   * detach it after the activity's fields are cleared.
   */
  private View ivLeftView;

  private View tvTitleView;

  private View ivRightView;

  private View tvSelectTeamView;

  private View ivSelectTeamView;

  private View llBackTodayView;

  @UiThread
  public MainScheduleActivity_ViewBinding(MainScheduleActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups are Butter Knife's required ones, which throw when an id is not in the layout, so
   * every bound id must exist in the inflated view tree.
   */
  @UiThread
  public MainScheduleActivity_ViewBinding(MainScheduleActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The title is clickable as well as a label, unlike in screens that bind it only as text.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'viewClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvLlDataTop = Utils.findRequiredViewAsType(source, R.id.tv_ll_data_top, "field 'tvLlDataTop'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tvLlData = Utils.findRequiredViewAsType(source, R.id.tv_ll_data, "field 'tvLlData'", TextView.class);
    target.rv_main_schedule_event = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_event, "field 'rv_main_schedule_event'", RecyclerView.class);
    // The team text and the team icon are wired alike, so a tap on either reaches viewClick, each
    // with its own view id.
    view = Utils.findRequiredView(source, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam' and method 'viewClick'");
    target.tvMainScheduleSelectTeam = Utils.castView(view, R.id.tv_main_schedule_select_team, "field 'tvMainScheduleSelectTeam'", TextView.class);
    tvSelectTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam' and method 'viewClick'");
    target.ivMainScheduleSelectTeam = Utils.castView(view, R.id.iv_main_schedule_select_team, "field 'ivMainScheduleSelectTeam'", ImageView.class);
    ivSelectTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_today, "field 'llBackToday' and method 'viewClick'");
    target.llBackToday = Utils.castView(view, R.id.ll_back_today, "field 'llBackToday'", LinearLayout.class);
    llBackTodayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id works.
    target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
    target.hzSelectMonth = Utils.findRequiredViewAsType(source, R.id.hz_select_month, "field 'hzSelectMonth'", HorizontalMonthSelectView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainScheduleActivity target = this.target;
    // A repeated unbind fails here because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvLlDataTop = null;
    target.calendarView = null;
    target.tvLlData = null;
    target.rv_main_schedule_event = null;
    target.tvMainScheduleSelectTeam = null;
    target.ivMainScheduleSelectTeam = null;
    target.llBackToday = null;
    target.view_top = null;
    target.hzSelectMonth = null;
    target.ll_no_auth = null;

    // Detached through the saved references, since the activity's fields were already nulled
    // above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvSelectTeamView.setOnClickListener(null);
    tvSelectTeamView = null;
    ivSelectTeamView.setOnClickListener(null);
    ivSelectTeamView = null;
    llBackTodayView.setOnClickListener(null);
    llBackTodayView = null;
  }
}
