/*
 * Connects the activity's annotated fields to views in its layout and routes clicks on five of
 * them to viewClick. The constructor looks up each view by id, stores it in the target's field,
 * and for clickable views also keeps its own reference so the listener can be removed later.
 * unbind reverses all of this once, clearing fields and listeners. A second call throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MainPreClassMeetingListTeamLeaderActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. It doubles as the marker that makes a repeated unbind fail.
   */
  private MainPreClassMeetingListTeamLeaderActivity activity;

  private View ivLeftView;
  private View ivRightView;
  private View radioDayView;
  private View radioWeekView;
  private View radioMonthView;

  @UiThread
  public MainPreClassMeetingListTeamLeaderActivity_ViewBinding(MainPreClassMeetingListTeamLeaderActivity target) {
    // With only an activity given, lookups start from the window's decor view, so the layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPreClassMeetingListTeamLeaderActivity_ViewBinding(final MainPreClassMeetingListTeamLeaderActivity target,
      View source) {
    activity = target;

    View view;
    // findRequiredView throws with this description in its message if the layout lacks the id, so
    // a missing or renamed view fails here rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops a rapid second click, so a double tap on an icon calls
    // viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // tvRight gets no listener because viewClick does not handle its id.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.radio_day, "field 'radioDay' and method 'viewClick'");
    target.radioDay = Utils.castView(view, R.id.radio_day, "field 'radioDay'", RadioButton.class);
    radioDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_week, "field 'radioWeek' and method 'viewClick'");
    target.radioWeek = Utils.castView(view, R.id.radio_week, "field 'radioWeek'", RadioButton.class);
    radioWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_month, "field 'radioMonth' and method 'viewClick'");
    target.radioMonth = Utils.castView(view, R.id.radio_month, "field 'radioMonth'", RadioButton.class);
    radioMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // radioGroup and the pager are bound as fields only. Page changes come from the radio buttons'
    // own listeners.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.vpPreClassMeeting = Utils.findRequiredViewAsType(source, R.id.vp_pre_class_meeting, "field 'vpPreClassMeeting'", ViewPager.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPreClassMeetingListTeamLeaderActivity target = activity;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so any later call hits the guard above.
    activity = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioGroup = null;
    target.vpPreClassMeeting = null;
    target.ll_no_auth = null;

    // Listeners are removed from the retained views because each anonymous listener holds the
    // activity. Leaving them set would keep the activity reachable through its views.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    radioDayView.setOnClickListener(null);
    radioDayView = null;
    radioWeekView.setOnClickListener(null);
    radioWeekView = null;
    radioMonthView.setOnClickListener(null);
    radioMonthView = null;
  }
}
