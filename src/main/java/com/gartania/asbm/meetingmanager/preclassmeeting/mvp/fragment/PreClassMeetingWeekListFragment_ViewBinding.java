/*
 * Binds the week fragment's view fields from a root view: a week selection strip, one text view,
 * and a label with a RecyclerView for each day from Sunday to Saturday. unbind clears the target
 * reference first, then sets every bound field back to null, and no click listeners are involved,
 * so there is nothing else to detach. Construction must happen once the layout holding these views
 * exists, and unbind may be called only once.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;

/**
 * @noinspection ALL
 */
public class PreClassMeetingWeekListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind clears it; a second unbind sees null and throws.
   */
  private PreClassMeetingWeekListFragment target;

  @UiThread
  public PreClassMeetingWeekListFragment_ViewBinding(PreClassMeetingWeekListFragment target,
      View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type throws here rather
    // than leaving a null field.
    target.hzSelectWeek = Utils.findRequiredViewAsType(source, R.id.hz_select_week, "field 'hzSelectWeek'", HorizontalWeekSelectView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    // The day views come in pairs of a label and a list, in order from Sunday to Saturday.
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

  @Override
  @CallSuper
  public void unbind() {
    PreClassMeetingWeekListFragment target = this.target;
    // Guards against a repeated unbind, which would otherwise null fields on a fragment that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is set to null so the fragment no longer refers to views of a destroyed layout.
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
