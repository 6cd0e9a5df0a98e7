/*
 * Wires MainPreClassMeetingListActivity to its layout using ButterKnife's helpers. Each annotated
 * field is looked up by id and cast to its declared type, and each clickable view gets a listener
 * that forwards to viewClick. The clickable views are also kept in fields so unbind can detach
 * their listeners. The binding holds the activity until unbind clears every field; after that a
 * second unbind throws.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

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

public class MainPreClassMeetingListActivity_ViewBinding implements Unbinder {
  private MainPreClassMeetingListActivity target;

  /**
   * These view fields exist only for unbind; views without a click handler are not kept here.
   */
  private View ivLeftView;

  private View ivRightView;

  private View radioDayView;

  private View radioWeekView;

  private View radioMonthView;

  @UiThread
  public MainPreClassMeetingListActivity_ViewBinding(MainPreClassMeetingListActivity target) {
    // Uses the window's decor view as the search root, so every id must be present somewhere in
    // the activity's content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainPreClassMeetingListActivity_ViewBinding(final MainPreClassMeetingListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the description string when the id is absent;
    // castView then checks the view against the field type.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks on any debounced view until the main thread re-enables
    // them, so a quick double tap runs viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right is also routed to viewClick, the same single entry point used by the back icon and
    // the three radio buttons.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ll_no_auth = Utils.findRequiredViewAsType(source, R.id.ll_no_auth, "field 'll_no_auth'", LinearLayout.class);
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
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.vpPreClassMeeting = Utils.findRequiredViewAsType(source, R.id.vp_pre_class_meeting, "field 'vpPreClassMeeting'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainPreClassMeetingListActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_no_auth = null;
    target.radioDay = null;
    target.radioWeek = null;
    target.radioMonth = null;
    target.radioGroup = null;
    target.vpPreClassMeeting = null;

    // The listeners capture the activity, so they are removed before the view references are
    // dropped.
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
