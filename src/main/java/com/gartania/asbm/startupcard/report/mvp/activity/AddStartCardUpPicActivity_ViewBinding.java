/*
 * Binds the activity's annotated view fields by id and routes clicks on the left icon and the
 * right text into viewClick. The single-argument constructor uses the window's decor view as the
 * search root. unbind clears the fields and click listeners so the views no longer reach the
 * activity.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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

public class AddStartCardUpPicActivity_ViewBinding implements Unbinder {
  private AddStartCardUpPicActivity target;

  private View ivLeftView;

  private View tvRightView;

  @UiThread
  public AddStartCardUpPicActivity_ViewBinding(AddStartCardUpPicActivity target) {
    // The decor view must already hold the inflated layout, so this has to be created after the
    // activity's content is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddStartCardUpPicActivity_ViewBinding(final AddStartCardUpPicActivity target,
      View source) {
    this.target = target;

    target.rvAddPreMeetingPic = Utils.findRequiredViewAsType(source, R.id.rv_add_pre_meeting_pic, "field 'rvAddPreMeetingPic'", RecyclerView.class);
    View view;
    // One lookup serves both the field and the listener. The view is kept in ivLeftView so its
    // listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The debouncing listener filters rapid repeated clicks before calling viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'viewClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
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
    AddStartCardUpPicActivity target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddPreMeetingPic = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;

    // Removing the listeners drops the views' references back to the activity through viewClick.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
