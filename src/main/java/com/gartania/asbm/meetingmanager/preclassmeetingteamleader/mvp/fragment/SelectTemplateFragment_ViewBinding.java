/*
 * Connects SelectTemplateFragment's @BindView fields to views found by id in the inflated layout,
 * and routes clicks on the time row, the team row and both loop date texts to the fragment's
 * viewClick. The constructor runs from ButterKnife.bind and assigns every field. unbind clears
 * those fields and detaches the four listeners, and it may run only once. References to the four
 * clickable views are kept here because unbind nulls the fragment's fields before it removes the
 * listeners.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class SelectTemplateFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null target marks that the bindings are already cleared.
   */
  private SelectTemplateFragment target;

  /**
   * Kept apart from the fragment fields so unbind can still reach the views after those fields are
   * nulled.
   */
  private View llSelectTimeView;
  private View llSelectTeamView;
  private View tvLooperStartTimeView;
  private View tvLooperEndTimeView;

  @UiThread
  public SelectTemplateFragment_ViewBinding(final SelectTemplateFragment target, View source) {
    this.target = target;

    View view;
    // The description string only appears in the error thrown when the id is missing or the view
    // has the wrong type.
    target.tvTimeShow = Utils.findRequiredViewAsType(source, R.id.tv_time_show, "field 'tvTimeShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'viewClick'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", LinearLayout.class);
    llSelectTimeView = view;
    // DebouncingOnClickListener ignores a click that follows right after another one, so a quick
    // double tap does not start two activities or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamShow = Utils.findRequiredViewAsType(source, R.id.tv_team_show, "field 'tvTeamShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "field 'llSelectTeam' and method 'viewClick'");
    target.llSelectTeam = Utils.castView(view, R.id.ll_select_team, "field 'llSelectTeam'", LinearLayout.class);
    llSelectTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTeamLeaderShow = Utils.findRequiredViewAsType(source, R.id.tv_team_leader_show, "field 'tvTeamLeaderShow'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_looper_start_time, "field 'tvLooperStartTime' and method 'viewClick'");
    target.tvLooperStartTime = Utils.castView(view, R.id.tv_looper_start_time, "field 'tvLooperStartTime'", TextView.class);
    tvLooperStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_looper_end_time, "field 'tvLooperEndTime' and method 'viewClick'");
    target.tvLooperEndTime = Utils.castView(view, R.id.tv_looper_end_time, "field 'tvLooperEndTime'", TextView.class);
    tvLooperEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTemplateFragment target = this.target;
    // A second unbind call throws here instead of failing on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTimeShow = null;
    target.llSelectTime = null;
    target.tvTeamShow = null;
    target.llSelectTeam = null;
    target.tvTeamLeaderShow = null;
    target.tvLooperStartTime = null;
    target.tvLooperEndTime = null;

    // Removing the listeners drops their reference to the fragment, so the views no longer keep it
    // reachable.
    llSelectTimeView.setOnClickListener(null);
    llSelectTimeView = null;
    llSelectTeamView.setOnClickListener(null);
    llSelectTeamView = null;
    tvLooperStartTimeView.setOnClickListener(null);
    tvLooperStartTimeView = null;
    tvLooperEndTimeView.setOnClickListener(null);
    tvLooperEndTimeView = null;
  }
}
