/*
 * Finds the activity's views by id, fills its @BindView fields, and routes clicks on four views to
 * viewClick; unbind undoes both steps. The constructor keeps its own references to the four
 * clickable views so unbind can detach their listeners. Each lookup goes through
 * Utils.findRequiredView, which fails with the given description if an id is absent from the
 * layout. unbind works once: it nulls activity first, so a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Provides unbinding for {@link ChemicalsOutboundListActivity} view bindings.
 */
public class ChemicalsOutboundListActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private ChemicalsOutboundListActivity activity;

  /**
   * This field and the three view fields below are kept only so unbind can remove their click
   * listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View startTimeView;

  private View endTimeView;

  @UiThread
  public ChemicalsOutboundListActivity_ViewBinding(ChemicalsOutboundListActivity activity) {
    // Uses the window's decor view as the root for every id lookup.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ChemicalsOutboundListActivity_ViewBinding(final ChemicalsOutboundListActivity activity,
      View source) {
    this.activity = activity;

    View view;
    // The description string is what appears in the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    activity.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener filters rapid repeated taps before forwarding to viewClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // iv_right gets a listener like the other three, though viewClick has no branch for it.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    activity.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'viewClick'");
    activity.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'viewClick'");
    activity.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.viewClick(p0);
      }
    });
    activity.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    activity.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChemicalsOutboundListActivity activity = this.activity;
    // Guards against a second unbind after the fields were already cleared.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.ivLeft = null;
    activity.tvTitle = null;
    activity.ivRight = null;
    activity.tvRight = null;
    activity.tv_start_time = null;
    activity.tv_end_time = null;
    activity.tv_total_count = null;
    activity.swipeRecycleView = null;

    // Clearing the listeners stops these views from holding the activity through the anonymous
    // click handlers.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
  }
}
