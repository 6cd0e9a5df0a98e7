/*
 * Binds VideoPlayActivity's annotated fields to views found under a root view and sends clicks on
 * the left and right header icons to viewClick through debouncing listeners. The one-argument
 * constructor uses the activity window's decor view as that root. unbind clears the target
 * reference, nulls every bound field and detaches both click listeners, and it can run only once
 * per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.IjkVideoView;
import com.veldelia.safe.R;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the check there uses this to reject a second call.
   */
  private VideoPlayActivity target;

  /**
   * Kept so unbind can remove the left icon's click listener after the activity's own field has
   * been nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  @UiThread
  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    // Searching from the decor view covers the whole window, so bound views can sit anywhere in
    // the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the given description, if the id is absent, so a layout
    // missing any bound view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    // Views without click handlers are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ijkVideoView = Utils.findRequiredViewAsType(source, R.id.ijkVideoView, "field 'ijkVideoView'", IjkVideoView.class);
    target.ll_devices_name = Utils.findRequiredViewAsType(source, R.id.ll_devices_name, "field 'll_devices_name'", LinearLayout.class);
    target.tv_devices_name = Utils.findRequiredViewAsType(source, R.id.tv_devices_name, "field 'tv_devices_name'", TextView.class);
    target.ll_devices_no = Utils.findRequiredViewAsType(source, R.id.ll_devices_no, "field 'll_devices_no'", LinearLayout.class);
    target.tv_devices_no = Utils.findRequiredViewAsType(source, R.id.tv_devices_no, "field 'tv_devices_no'", TextView.class);
    target.ll_area_name = Utils.findRequiredViewAsType(source, R.id.ll_area_name, "field 'll_area_name'", LinearLayout.class);
    target.tv_area_name = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tv_area_name'", TextView.class);
    target.ll_devices_status = Utils.findRequiredViewAsType(source, R.id.ll_devices_status, "field 'll_devices_status'", LinearLayout.class);
    target.tv_devices_status = Utils.findRequiredViewAsType(source, R.id.tv_devices_status, "field 'tv_devices_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoPlayActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ijkVideoView = null;
    target.ll_devices_name = null;
    target.tv_devices_name = null;
    target.ll_devices_no = null;
    target.tv_devices_no = null;
    target.ll_area_name = null;
    target.tv_area_name = null;
    target.ll_devices_status = null;
    target.tv_devices_status = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
  }
}
