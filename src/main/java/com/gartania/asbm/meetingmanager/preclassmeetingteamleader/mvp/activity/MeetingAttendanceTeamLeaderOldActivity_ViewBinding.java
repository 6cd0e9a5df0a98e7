/*
 * Connects the old team-leader attendance activity to its layout. The constructor looks up each
 * required view by id, stores it in the activity's fields and attaches click handlers, and unbind
 * reverses that work. The target field doubles as the bound flag, so unbind can run only once
 * after construction.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.AddAndSubView;

public class MeetingAttendanceTeamLeaderOldActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  private MeetingAttendanceTeamLeaderOldActivity target;

  /**
   * Kept apart from target.ivLeft so unbind can still detach the listener after the activity field
   * is nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public MeetingAttendanceTeamLeaderOldActivity_ViewBinding(
      MeetingAttendanceTeamLeaderOldActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingAttendanceTeamLeaderOldActivity_ViewBinding(
      final MeetingAttendanceTeamLeaderOldActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws rather than returning null when the id is absent, and names the
    // field and method in the message.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing wrapper drops further clicks that arrive before the current one is released.
    // It then forwards the clicked view to the activity's viewClick, which can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivRight is only looked up here; unlike ivLeft and tvRight it gets no click handler.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The five counter views are bound by type only, with no listeners.
    target.addAndSubShouldReachPeople = Utils.findRequiredViewAsType(source, R.id.addAndSub_should_reach_people, "field 'addAndSubShouldReachPeople'", AddAndSubView.class);
    target.addAndSubActualReachPeople = Utils.findRequiredViewAsType(source, R.id.addAndSub_actual_reach_people, "field 'addAndSubActualReachPeople'", AddAndSubView.class);
    target.addAndSubLeavePeople = Utils.findRequiredViewAsType(source, R.id.addAndSub_leave_people, "field 'addAndSubLeavePeople'", AddAndSubView.class);
    target.addAndSubLatePeople = Utils.findRequiredViewAsType(source, R.id.addAndSub_late_people, "field 'addAndSubLatePeople'", AddAndSubView.class);
    target.addAndSubNotReachPeople = Utils.findRequiredViewAsType(source, R.id.addAndSub_not_reach_people, "field 'addAndSubNotReachPeople'", AddAndSubView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingAttendanceTeamLeaderOldActivity target = this.target;
    // This guard makes a second unbind fail loudly rather than pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.addAndSubShouldReachPeople = null;
    target.addAndSubActualReachPeople = null;
    target.addAndSubLeavePeople = null;
    target.addAndSubLatePeople = null;
    target.addAndSubNotReachPeople = null;

    // Listeners are detached from the retained views so clicks no longer reach the released
    // activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
