/*
 * Butter Knife binding for DoublePreventWorkChildFragment: the constructor looks up six views in
 * the inflated layout by id and stores them in the fragment's fields, and unbind clears them.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class DoublePreventWorkChildFragment_ViewBinding implements Unbinder {
  private DoublePreventWorkChildFragment target;

  @UiThread
  public DoublePreventWorkChildFragment_ViewBinding(DoublePreventWorkChildFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so a layout without
    // these views fails at bind time.
    target.rv_line_one = Utils.findRequiredViewAsType(source, R.id.rv_line_one, "field 'rv_line_one'", RecyclerView.class);
    target.rv_line_two = Utils.findRequiredViewAsType(source, R.id.rv_line_two, "field 'rv_line_two'", RecyclerView.class);
    target.start_end_double = Utils.findRequiredViewAsType(source, R.id.start_end_double, "field 'start_end_double'", ConstraintLayout.class);
    target.tv_physical_range = Utils.findRequiredViewAsType(source, R.id.tv_physical_range, "field 'tv_physical_range'", TextView.class);
    target.rl_physical_range = Utils.findRequiredViewAsType(source, R.id.rl_physical_range, "field 'rl_physical_range'", RelativeLayout.class);
    target.view_line_one = Utils.findRequiredView(source, R.id.view_line_one, "field 'view_line_one'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoublePreventWorkChildFragment target = this.target;
    // A second unbind throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the fragment keeps no view references after unbinding.
    target.rv_line_one = null;
    target.rv_line_two = null;
    target.start_end_double = null;
    target.tv_physical_range = null;
    target.rl_physical_range = null;
    target.view_line_one = null;
  }
}
