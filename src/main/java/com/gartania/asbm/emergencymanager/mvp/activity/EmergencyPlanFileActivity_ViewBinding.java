/*
 * Connects the plan file activity's annotated view fields to views of its layout by id, then
 * releases them. The one-argument constructor searches the window's decor view, and the
 * two-argument one searches any given view. unbind reverses the binding and may succeed only once.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;

public class EmergencyPlanFileActivity_ViewBinding implements Unbinder {
  private EmergencyPlanFileActivity target;

  @UiThread
  public EmergencyPlanFileActivity_ViewBinding(EmergencyPlanFileActivity target) {
    // The decor view is the whole window, so the layout must already be set for the lookups to
    // find anything.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyPlanFileActivity_ViewBinding(EmergencyPlanFileActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type. The quoted field name
    // goes into that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_plan_file_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyPlanFileActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's hold on its views.
    target.tvTitle = null;
    target.tv_total_count = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.swipeRecyclerView = null;
  }
}
