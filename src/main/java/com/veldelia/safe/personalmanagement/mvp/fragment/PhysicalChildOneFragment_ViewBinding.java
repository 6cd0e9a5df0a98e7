/*
 * Connects PhysicalChildOneFragment to its layout: the constructor looks up four required views in
 * the given root and stores each in the fragment's matching field. Utils.findRequiredViewAsType
 * throws if a view is absent or of another type. unbind nulls those fields and drops the fragment
 * reference, so the binding serves one view lifetime.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class PhysicalChildOneFragment_ViewBinding implements Unbinder {
  private PhysicalChildOneFragment target;

  @UiThread
  public PhysicalChildOneFragment_ViewBinding(PhysicalChildOneFragment target, View source) {
    this.target = target;

    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.rl_physical_range = Utils.findRequiredViewAsType(source, R.id.rl_physical_range, "field 'rl_physical_range'", RelativeLayout.class);
    target.start_end_double = Utils.findRequiredViewAsType(source, R.id.start_end_double, "field 'start_end_double'", ConstraintLayout.class);
    target.swipeRecycleView = Utils.findRequiredViewAsType(source, R.id.swipeRecycleView, "field 'swipeRecycleView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhysicalChildOneFragment target = this.target;
    // A second unbind finds the reference already cleared and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_line_one = null;
    target.rl_physical_range = null;
    target.start_end_double = null;
    target.swipeRecycleView = null;
  }
}
