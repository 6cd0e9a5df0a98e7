/*
 * Binds the record file activity's view fields to layout views by id and clears them again. The
 * one-argument constructor looks inside the window's decor view, and the other constructor looks
 * inside whatever view it is given. Each binding can be undone only once through unbind.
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

public class EmergencyRecordFileActivity_ViewBinding implements Unbinder {
  private EmergencyRecordFileActivity target;

  @UiThread
  public EmergencyRecordFileActivity_ViewBinding(EmergencyRecordFileActivity target) {
    // The whole window is searched, so the activity's layout must be in place before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyRecordFileActivity_ViewBinding(EmergencyRecordFileActivity target,
      View source) {
    this.target = target;

    // Throws when the id is absent or the view is not of the given class, naming the quoted field.
    // The list field uses the same rv_plan_file_list id as the plan screen.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_total_count = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tv_total_count'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.swipeRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_plan_file_list, "field 'swipeRecyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyRecordFileActivity target = this.target;
    // Calling unbind twice reaches this with target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields removes the activity's references to its views.
    target.tvTitle = null;
    target.tv_total_count = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.swipeRecyclerView = null;
  }
}
