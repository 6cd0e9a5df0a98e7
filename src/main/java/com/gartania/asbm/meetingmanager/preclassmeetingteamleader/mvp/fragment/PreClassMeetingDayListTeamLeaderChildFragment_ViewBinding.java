/*
 * Binds the RecyclerView with id rv_pre_class_meeting_day into
 * PreClassMeetingDayListTeamLeaderChildFragment, and the lookup fails with the quoted field name
 * if the layout lacks it.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PreClassMeetingDayListTeamLeaderChildFragment_ViewBinding implements Unbinder {
  private PreClassMeetingDayListTeamLeaderChildFragment target;

  @UiThread
  public PreClassMeetingDayListTeamLeaderChildFragment_ViewBinding(
      PreClassMeetingDayListTeamLeaderChildFragment target, View source) {
    this.target = target;

    target.rv_pre_class_meeting_day = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_day, "field 'rv_pre_class_meeting_day'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingDayListTeamLeaderChildFragment target = this.target;
    // unbind works once: a second call throws because target is already null, and the first call
    // leaves the fragment's list field null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_pre_class_meeting_day = null;
  }
}
