/*
 * Connects RealPlayActivity's nineteen view fields to the views of its layout, and clears them
 * again on unbind. Every lookup is required and typed, so a layout that lacks one of these ids, or
 * holds a different view type under it, throws during construction with the field named in the
 * message. No click listeners are attached here, so unbind only has fields to clear.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

public class RealPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value afterwards marks the binding as
   * already released.
   */
  private RealPlayActivity target;

  @UiThread
  public RealPlayActivity_ViewBinding(RealPlayActivity target) {
    // Searches the activity's decor view, so the layout must be set on the window before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealPlayActivity_ViewBinding(final RealPlayActivity target, View source) {
    // Fields are assigned in order. If a lookup throws, the fields before it are already set and
    // the rest are not.
    this.target = target;

    target.tv_articulation = Utils.findRequiredViewAsType(source, R.id.tv_articulation, "field 'tv_articulation'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // video_yuntai, video_intercom and video_play_back are bound as LinearLayout, so the layout
    // must use LinearLayout or a subclass at those ids.
    target.video_yuntai = Utils.findRequiredViewAsType(source, R.id.video_yuntai, "field 'video_yuntai'", LinearLayout.class);
    target.iv_yuntai = Utils.findRequiredViewAsType(source, R.id.iv_yuntai, "field 'iv_yuntai'", ImageView.class);
    target.video_intercom = Utils.findRequiredViewAsType(source, R.id.video_intercom, "field 'video_intercom'", LinearLayout.class);
    target.iv_intercom = Utils.findRequiredViewAsType(source, R.id.iv_intercom, "field 'iv_intercom'", ImageView.class);
    target.tv_intercom = Utils.findRequiredViewAsType(source, R.id.tv_intercom, "field 'tv_intercom'", TextView.class);
    target.video_play_back = Utils.findRequiredViewAsType(source, R.id.video_play_back, "field 'video_play_back'", LinearLayout.class);
    target.iv_play_back = Utils.findRequiredViewAsType(source, R.id.iv_play_back, "field 'iv_play_back'", ImageView.class);
    target.tv_play_back = Utils.findRequiredViewAsType(source, R.id.tv_play_back, "field 'tv_play_back'", TextView.class);
    target.rl_articulation = Utils.findRequiredViewAsType(source, R.id.rl_articulation, "field 'rl_articulation'", RelativeLayout.class);
    target.video_beisu_bg_ll = Utils.findRequiredViewAsType(source, R.id.video_beisu_bg_ll, "field 'video_beisu_bg_ll'", LinearLayout.class);
    target.video_capture_bg_ll = Utils.findRequiredViewAsType(source, R.id.video_capture_bg_ll, "field 'video_capture_bg_ll'", LinearLayout.class);
    target.video_record_bg_ll = Utils.findRequiredViewAsType(source, R.id.video_record_bg_ll, "field 'video_record_bg_ll'", LinearLayout.class);
    target.video_record = Utils.findRequiredViewAsType(source, R.id.video_record, "field 'video_record'", ImageView.class);
    target.tv_video_record = Utils.findRequiredViewAsType(source, R.id.tv_video_record, "field 'tv_video_record'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealPlayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above instead of
    // touching an activity that is already unbound.
    this.target = null;

    // Nulling every field lets the activity release its references to the view tree. The activity
    // must not use these fields after unbind.
    target.tv_articulation = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.video_yuntai = null;
    target.iv_yuntai = null;
    target.video_intercom = null;
    target.iv_intercom = null;
    target.tv_intercom = null;
    target.video_play_back = null;
    target.iv_play_back = null;
    target.tv_play_back = null;
    target.rl_articulation = null;
    target.video_beisu_bg_ll = null;
    target.video_capture_bg_ll = null;
    target.video_record_bg_ll = null;
    target.video_record = null;
    target.tv_video_record = null;
  }
}
