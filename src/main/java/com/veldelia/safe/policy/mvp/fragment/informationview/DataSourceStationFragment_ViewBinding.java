/*
 * Connects DataSourceStationFragment's tv_count, tv_screen and swipeRecyclerView fields to views
 * found under the given root, and routes debounced tv_screen clicks to viewClick. unbind nulls
 * those fields, removes the listener, and may run only once.
 */
package com.veldelia.safe.policy.mvp.fragment.informationview;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

/**
 * Binds the views of DataSourceStationFragment by id and wires its clicks; unbind releases them.
 */
public class DataSourceStationFragment_ViewBinding implements Unbinder {
  private DataSourceStationFragment target;

  private View viewTvScreen;

  @UiThread
  public DataSourceStationFragment_ViewBinding(final DataSourceStationFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing under source or the view
    // has a different type.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.tvScreen = Utils.findRequiredViewAsType(source, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.swipeRecyclerView, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_screen, "method 'viewClick'");
    // Kept so unbind can detach the listener from this same view.
    viewTvScreen = view;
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
    DataSourceStationFragment target = this.target;
    // A repeat unbind fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.tvScreen = null;
    target.swipeRecyclerView = null;

    viewTvScreen.setOnClickListener(null);
    viewTvScreen = null;
  }
}
