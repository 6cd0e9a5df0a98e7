/*
 * Binds the date-setting activity's ten view fields and attaches debounced click listeners to four
 * of them: back icon, save text, start row and end row. Every listener calls the same viewClick,
 * which tells them apart by view id. unbind clears the fields, detaches the four listeners and
 * throws if it is called twice.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PreScheduleDateSettingActivity_ViewBinding implements Unbinder {
  private PreScheduleDateSettingActivity target;

  /**
   * These four references exist only so that unbind can remove the listeners it attached.
   */
  private View ivLeftView;

  private View tvRightView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public PreScheduleDateSettingActivity_ViewBinding(PreScheduleDateSettingActivity target) {
    // Uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PreScheduleDateSettingActivity_ViewBinding(
      final PreScheduleDateSettingActivity target, View source) {
    this.target = target;

    View view;
    // Looked up once as a View so one instance can be cast into the field, stored and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Passes the clicked view through, so viewClick's switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    // Required lookups throw, naming the field, if the id is missing or has the wrong type.
    target.tvPreMeetingStartTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_start_time_hour, "field 'tvPreMeetingStartTimeHour'", TextView.class);
    target.tvPreMeetingStartTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_start_time_minute, "field 'tvPreMeetingStartTimeMinute'", TextView.class);
    // The clickable target is the row container, not its hour or minute text views.
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting_start_time, "field 'llPreMeetingStartTime' and method 'viewClick'");
    target.llPreMeetingStartTime = Utils.castView(view, R.id.ll_pre_meeting_start_time, "field 'llPreMeetingStartTime'", LinearLayout.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.tvPreMeetingEndTimeHour = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_end_time_hour, "field 'tvPreMeetingEndTimeHour'", TextView.class);
    target.tvPreMeetingEndTimeMinute = Utils.findRequiredViewAsType(source, R.id.tv_pre_meeting_end_time_minute, "field 'tvPreMeetingEndTimeMinute'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pre_meeting_end_time, "field 'llPreMeetingEndTime' and method 'viewClick'");
    target.llPreMeetingEndTime = Utils.castView(view, R.id.ll_pre_meeting_end_time, "field 'llPreMeetingEndTime'", LinearLayout.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PreScheduleDateSettingActivity target = this.target;
    // Rejects a second call, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvPreMeetingStartTimeHour = null;
    target.tvPreMeetingStartTimeMinute = null;
    target.llPreMeetingStartTime = null;
    target.tvPreMeetingEndTimeHour = null;
    target.tvPreMeetingEndTimeMinute = null;
    target.llPreMeetingEndTime = null;

    // Detaching each listener drops the activity reference that the anonymous listeners capture.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
