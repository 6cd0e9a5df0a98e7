/*
 * Connects DeviceChildOneFragment to its layout. The constructor looks up each view in the source
 * view and stores it in the matching fragment field, then sends taps on tv_reported to viewClick
 * through a debouncing listener. unbind reverses this by nulling every field and detaching the
 * click listener, and it may run only once per binding.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class DeviceChildOneFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been
   * released.
   */
  private DeviceChildOneFragment target;

  /**
   * Kept only so unbind can remove the click listener.
   */
  private View reportedView;

  @UiThread
  public DeviceChildOneFragment_ViewBinding(final DeviceChildOneFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so the layout and these fields must stay in step.
    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.rv_line_two = Utils.findRequiredViewAsType(source, R.id.rv_line_two, "field 'rv_line_two'", RecyclerView.class);
    target.rv_line_three = Utils.findRequiredViewAsType(source, R.id.rv_line_three, "field 'rv_line_three'", RecyclerView.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reported, "field 'tv_reported' and method 'viewClick'");
    target.tv_reported = Utils.castView(view, R.id.tv_reported, "field 'tv_reported'", TextView.class);
    reportedView = view;
    // Debouncing drops repeat taps in quick succession, so a fast double tap does not flip the
    // sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
    target.view_line_two = Utils.findRequiredView(source, R.id.view_line_two, "field 'view_line_two'");
    target.view_line_two_down = Utils.findRequiredView(source, R.id.view_line_two_down, "field 'view_line_two_down'");
    target.view_line_three_down = Utils.findRequiredView(source, R.id.view_line_three_down, "field 'view_line_three_down'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceChildOneFragment target = this.target;
    // A second unbind fails at once instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_line_one = null;
    target.rv_line_two = null;
    target.rv_line_three = null;
    target.swipeRecycleView = null;
    target.tv_reported = null;
    target.view_line_one = null;
    target.view_line_two = null;
    target.view_line_two_down = null;
    target.view_line_three_down = null;

    // Removing the listener drops the view's reference back to the fragment.
    reportedView.setOnClickListener(null);
    reportedView = null;
  }
}
