/*
 * Binds the pre-class meeting week-list fragment's views from an inflated layout into the
 * fragment's fields, and clears them again on unbind. The fields are a week selector, a date
 * label, and one TextView and RecyclerView pair for each weekday from Sunday to Saturday. The
 * constructor looks up each view by resource id in the given source view and casts it to its
 * field's type. Unbind nulls every one of those fields and drops the fragment reference, so each
 * binding can be cleared once only.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;

public class PreClassMeetingWeekListTeamLeaderFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as cleared.
   */
  private PreClassMeetingWeekListTeamLeaderFragment target;

  @UiThread
  public PreClassMeetingWeekListTeamLeaderFragment_ViewBinding(PreClassMeetingWeekListTeamLeaderFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not under source or the view is not of the stated class. The
    // quoted field text is used in the error message, so a layout change shows up as soon as the
    // fragment binds.
    target.hzSelectWeek = Utils.findRequiredViewAsType(source, R.id.hz_select_week, "field 'hzSelectWeek'", HorizontalWeekSelectView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvSunday = Utils.findRequiredViewAsType(source, R.id.tv_sunday, "field 'tvSunday'", TextView.class);
    target.rvSunday = Utils.findRequiredViewAsType(source, R.id.rv_sunday, "field 'rvSunday'", RecyclerView.class);
    target.tvMonday = Utils.findRequiredViewAsType(source, R.id.tv_monday, "field 'tvMonday'", TextView.class);
    target.rvMonday = Utils.findRequiredViewAsType(source, R.id.rv_monday, "field 'rvMonday'", RecyclerView.class);
    target.tvTuesday = Utils.findRequiredViewAsType(source, R.id.tv_tuesday, "field 'tvTuesday'", TextView.class);
    target.rvTuesday = Utils.findRequiredViewAsType(source, R.id.rv_tuesday, "field 'rvTuesday'", RecyclerView.class);
    target.tvWednesday = Utils.findRequiredViewAsType(source, R.id.tv_wednesday, "field 'tvWednesday'", TextView.class);
    target.rvWednesday = Utils.findRequiredViewAsType(source, R.id.rv_wednesday, "field 'rvWednesday'", RecyclerView.class);
    target.tvThursday = Utils.findRequiredViewAsType(source, R.id.tv_thursday, "field 'tvThursday'", TextView.class);
    target.rvThursday = Utils.findRequiredViewAsType(source, R.id.rv_thursday, "field 'rvThursday'", RecyclerView.class);
    target.tvFriday = Utils.findRequiredViewAsType(source, R.id.tv_friday, "field 'tvFriday'", TextView.class);
    target.rvFriday = Utils.findRequiredViewAsType(source, R.id.rv_friday, "field 'rvFriday'", RecyclerView.class);
    target.tvSaturday = Utils.findRequiredViewAsType(source, R.id.tv_saturday, "field 'tvSaturday'", TextView.class);
    target.rvSaturday = Utils.findRequiredViewAsType(source, R.id.rv_saturday, "field 'rvSaturday'", RecyclerView.class);
  }

  /**
   * Subclasses that override this must call it, or the fragment keeps its view references.
   */
  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingWeekListTeamLeaderFragment target = this.target;
    // A second unbind fails here before anything is touched, which makes a double release visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view lets the fragment outlive its view hierarchy without keeping the views
    // reachable.
    target.hzSelectWeek = null;
    target.tvData = null;
    target.tvSunday = null;
    target.rvSunday = null;
    target.tvMonday = null;
    target.rvMonday = null;
    target.tvTuesday = null;
    target.rvTuesday = null;
    target.tvWednesday = null;
    target.rvWednesday = null;
    target.tvThursday = null;
    target.rvThursday = null;
    target.tvFriday = null;
    target.rvFriday = null;
    target.tvSaturday = null;
    target.rvSaturday = null;
  }
}
