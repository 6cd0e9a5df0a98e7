/*
 * Binds the one-day meeting list activity to its layout. Each required view is found by id under
 * the decor view, or under a given root, and stored in the activity's public fields. The two
 * header icons get click handlers routed to viewClick. unbind clears those fields and handlers
 * once, and a null target marks that it has already run.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class OneDayPreMeetingListTeamLeaderActivity_ViewBinding implements Unbinder {
  private OneDayPreMeetingListTeamLeaderActivity target;

  private View ivLeftView;

  /**
   * Retained so unbind can remove the click listener after target.ivRight has been nulled.
   */
  private View ivRightView;

  @UiThread
  public OneDayPreMeetingListTeamLeaderActivity_ViewBinding(
      OneDayPreMeetingListTeamLeaderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneDayPreMeetingListTeamLeaderActivity_ViewBinding(
      final OneDayPreMeetingListTeamLeaderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debounced listener forwards the clicked view so viewClick can pick its branch by id; for
    // iv_left that branch finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // tvRight is bound without a listener here, unlike ivRight, and the list and count views get
    // no handlers either.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rv_pre_class_meeting_one_day = Utils.findRequiredViewAsType(source, R.id.rv_pre_class_meeting_one_day, "field 'rv_pre_class_meeting_one_day'", RecyclerView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneDayPreMeetingListTeamLeaderActivity target = this.target;
    // A second call fails with this exception instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rv_pre_class_meeting_one_day = null;
    target.tv_total_count = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
