/*
 * Binds this activity's title-bar views, tab strip and pager into the activity's fields by
 * resource id, and sends clicks on the left title-bar container to the activity's viewClick. The
 * one-argument constructor searches the window's decor view and hands off to the two-argument one.
 * unbind reverses everything and may run only once.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class PhysicalExaminationCopyOtherSourceActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings were already cleared, which unbind uses to
   * reject a second call.
   */
  private PhysicalExaminationCopyOtherSourceActivity target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  private View rlLeftView;

  @UiThread
  public PhysicalExaminationCopyOtherSourceActivity_ViewBinding(
      PhysicalExaminationCopyOtherSourceActivity target) {
    // The decor view is the search root, so lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhysicalExaminationCopyOtherSourceActivity_ViewBinding(
      final PhysicalExaminationCopyOtherSourceActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if no view with that id exists or it has the wrong type, and the
    // quoted text names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivTitleTip = Utils.findRequiredViewAsType(source, R.id.iv_title_tip, "field 'ivTitleTip'", ImageView.class);
    target.ivRightSecond = Utils.findRequiredViewAsType(source, R.id.iv_right_second, "field 'ivRightSecond'", ImageView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Looked up once as a plain View so the same instance can be cast into the field, remembered,
    // and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener drops repeat taps in quick succession and passes the clicked view to
    // viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.viewClick(clickedView);
      }
    });
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalExaminationCopyOtherSourceActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivTitleTip = null;
    target.ivRightSecond = null;
    target.ivLeft = null;
    target.rlLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.tableLayout = null;
    target.viewpager = null;

    // Removes the listener, whose anonymous class captures the activity, so the view no longer
    // holds on to it.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
