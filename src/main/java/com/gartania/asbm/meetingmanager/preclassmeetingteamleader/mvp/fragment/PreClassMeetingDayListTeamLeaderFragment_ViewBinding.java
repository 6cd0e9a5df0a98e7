/*
 * Binds three views of PreClassMeetingDayListTeamLeaderFragment from its layout: a ViewFlipper,
 * the day RecyclerView and a TextView for the shown date. Each lookup requires the view to exist
 * with that type, and unbind sets all three fields to null.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PreClassMeetingDayListTeamLeaderFragment_ViewBinding implements Unbinder {
  private PreClassMeetingDayListTeamLeaderFragment target;

  @UiThread
  public PreClassMeetingDayListTeamLeaderFragment_ViewBinding(
      PreClassMeetingDayListTeamLeaderFragment target, View source) {
    this.target = target;

    target.view_flipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'view_flipper'", ViewFlipper.class);
    target.rv_pre_class_meeting_day = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_day, "field 'rv_pre_class_meeting_day'", RecyclerView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingDayListTeamLeaderFragment target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_flipper = null;
    target.rv_pre_class_meeting_day = null;
    target.tv_date_show = null;
  }
}
