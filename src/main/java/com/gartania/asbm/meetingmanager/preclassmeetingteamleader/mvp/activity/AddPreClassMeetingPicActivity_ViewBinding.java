/*
 * Connects AddPreClassMeetingPicActivity's picture grid, title views and clickable views to its
 * fields, and sends debounced taps on the back icon and the save text to the activity's viewClick.
 * By default it binds against the window's decor view; the second constructor accepts any root
 * view. Every lookup is required, so a layout missing one of these ids, or holding a view of
 * another class, throws during binding. unbind nulls the fields, detaches both click listeners and
 * may run only once.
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

public class AddPreClassMeetingPicActivity_ViewBinding implements Unbinder {
  private AddPreClassMeetingPicActivity target;

  /**
   * Kept apart from target.ivLeft so the listener can still be removed after the field has been
   * nulled.
   */
  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public AddPreClassMeetingPicActivity_ViewBinding(AddPreClassMeetingPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPreClassMeetingPicActivity_ViewBinding(final AddPreClassMeetingPicActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvAddPreMeetingPic = Utils.findRequiredViewAsType(source, R.id.rv_add_pre_meeting_pic, "field 'rvAddPreMeetingPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Debounced, so rapid repeat taps on back reach viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPreClassMeetingPicActivity target = this.target;
    // Guards against a second unbind, since target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddPreMeetingPic = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;

    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
