/*
 * Connects the fifteen view fields of MaintenanceTasksDetailFragment to views found in an inflated
 * layout, and clears them again on unbind. The fragment's view fields hold views only between the
 * constructor and unbind.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;

public class MaintenanceTasksDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; null afterwards marks the bindings as already cleared.
   */
  private MaintenanceTasksDetailFragment target;

  /**
   * Each lookup finds the view by id under source and casts it to the field's type. A missing id
   * or wrong view type fails at once with a message naming the field, so the layout must contain
   * all fifteen ids with matching types.
   */
  @UiThread
  public MaintenanceTasksDetailFragment_ViewBinding(MaintenanceTasksDetailFragment target,
      View source) {
    this.target = target;

    target.rl_tasks_info = Utils.findRequiredViewAsType(source, R.id.rl_tasks_info, "field 'rl_tasks_info'", RelativeLayout.class);
    target.ll_task_num = Utils.findRequiredViewAsType(source, R.id.ll_task_num, "field 'll_task_num'", LinearLayout.class);
    target.tv_task_num = Utils.findRequiredViewAsType(source, R.id.tv_task_num, "field 'tv_task_num'", TextView.class);
    target.ll_task_name = Utils.findRequiredViewAsType(source, R.id.ll_task_name, "field 'll_task_name'", LinearLayout.class);
    target.tv_task_name = Utils.findRequiredViewAsType(source, R.id.tv_task_name, "field 'tv_task_name'", TextView.class);
    target.ll_start_time = Utils.findRequiredViewAsType(source, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.ll_end_time = Utils.findRequiredViewAsType(source, R.id.ll_end_time, "field 'll_end_time'", LinearLayout.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.tv_states = Utils.findRequiredViewAsType(source, R.id.tv_states, "field 'tv_states'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  /**
   * The target is cleared before the fields, so a second call reaches the null check and throws
   * instead of repeating. Setting each field to null stops the fragment from holding on to the
   * released views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MaintenanceTasksDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_tasks_info = null;
    target.ll_task_num = null;
    target.tv_task_num = null;
    target.ll_task_name = null;
    target.tv_task_name = null;
    target.ll_start_time = null;
    target.tv_start_time = null;
    target.ll_end_time = null;
    target.tv_end_time = null;
    target.ll_response_person = null;
    target.tv_response_person = null;
    target.tv_states = null;
    target.iv_icon = null;
    target.table_layout = null;
    target.viewpager = null;
  }
}
