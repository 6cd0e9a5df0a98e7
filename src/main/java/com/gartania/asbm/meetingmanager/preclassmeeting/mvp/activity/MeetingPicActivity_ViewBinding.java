/*
 * Binds six views of the meeting photo activity into its fields and sends clicks on the left icon
 * and the right text to the activity's viewClick method. The one-argument constructor searches
 * from the window's decor view, so the activity's content view must already be set. unbind clears
 * every bound field and both click listeners, and may run only once.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity;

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

public class MeetingPicActivity_ViewBinding implements Unbinder {
  private MeetingPicActivity target;

  /**
   * This and tvRightClickView keep the clickable views so unbind can detach their listeners after
   * the target's fields are nulled.
   */
  private View ivLeftClickView;

  private View tvRightClickView;

  @UiThread
  public MeetingPicActivity_ViewBinding(MeetingPicActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingPicActivity_ViewBinding(final MeetingPicActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClickView = view;
    // Both clickable views route to the same viewClick, which has to tell them apart by the
    // clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.rvMeetingPic = Utils.findRequiredViewAsType(source, R.id.rv_meeting_pic, "field 'rvMeetingPic'", RecyclerView.class);
    // This id comes from org.litepal.R, not the app's R, so the view in the layout must carry that
    // library id.
    target.photo = Utils.findRequiredViewAsType(source, org.litepal.R.id.image, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingPicActivity target = this.target;
    // Calling unbind twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rvMeetingPic = null;
    target.photo = null;

    ivLeftClickView.setOnClickListener(null);
    ivLeftClickView = null;
    tvRightClickView.setOnClickListener(null);
    tvRightClickView = null;
  }
}
