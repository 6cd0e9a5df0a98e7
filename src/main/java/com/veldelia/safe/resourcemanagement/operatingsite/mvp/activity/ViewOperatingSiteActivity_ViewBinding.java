/*
 * Wires the activity's annotated view fields to views found under a root view, and routes clicks
 * on rl_left to viewClick. Each required lookup fails with its description string if the view is
 * missing or has the wrong type. unbind reverses all of this: it clears the fields and the click
 * listener, and it can run only once.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.youth.banner.Banner;

public class ViewOperatingSiteActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind be detected.
   */
  private ViewOperatingSiteActivity target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  private View rlLeftView;

  @UiThread
  public ViewOperatingSiteActivity_ViewBinding(ViewOperatingSiteActivity target) {
    // The decor view is the root of the whole window, so lookups search the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewOperatingSiteActivity_ViewBinding(final ViewOperatingSiteActivity target, View source
  ) {
    this.target = target;

    View view;
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // Fetched as a plain View first because it serves both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // The debouncing listener filters rapid repeat clicks, so a double tap does not call viewClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvImagePosition = Utils.findRequiredViewAsType(source, R.id.tv_image_position, "field 'tvImagePosition'", TextView.class);
    target.tvDataType = Utils.findRequiredViewAsType(source, R.id.tv_data_type, "field 'tvDataType'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewBusStop = Utils.findRequiredViewAsType(source, R.id.recyclerView_bus_stop, "field 'recyclerViewBusStop'", RecyclerView.class);
    target.recyclerViewSubwayStation = Utils.findRequiredViewAsType(source, R.id.recyclerView_subway_station, "field 'recyclerViewSubwayStation'", RecyclerView.class);
    target.recyclerViewTrainStation = Utils.findRequiredViewAsType(source, R.id.recyclerView_train_station, "field 'recyclerViewTrainStation'", RecyclerView.class);
    target.recyclerViewAircraftFactory = Utils.findRequiredViewAsType(source, R.id.recyclerView_aircraft_factory, "field 'recyclerViewAircraftFactory'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewOperatingSiteActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.banner = null;
    target.tvImagePosition = null;
    target.tvDataType = null;
    target.recyclerView = null;
    target.recyclerViewBusStop = null;
    target.recyclerViewSubwayStation = null;
    target.recyclerViewTrainStation = null;
    target.recyclerViewAircraftFactory = null;

    // Removing the listener drops the view's reference to the activity through the anonymous
    // listener.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
  }
}
