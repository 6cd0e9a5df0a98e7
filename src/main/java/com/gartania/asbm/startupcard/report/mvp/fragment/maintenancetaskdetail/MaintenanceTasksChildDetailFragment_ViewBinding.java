/*
 * Connects each view field of MaintenanceTasksChildDetailFragment to its view and later clears
 * those fields. The constructor searches under source for every id with
 * Utils.findRequiredViewAsType and assigns each result onto the fragment's public fields. That
 * call throws when a view is missing or has another type, and the message names the field. unbind
 * nulls the same fields and the stored target. The constructor must run before the fragment reads
 * any bound field, and unbind may run only once per binding.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.maintenancetaskdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MaintenanceTasksChildDetailFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind. null here marks the binding as cleared.
   */
  private MaintenanceTasksChildDetailFragment target;

  /**
   * Runs on the UI thread, because it reads the view hierarchy under source.
   */
  @UiThread
  public MaintenanceTasksChildDetailFragment_ViewBinding(MaintenanceTasksChildDetailFragment target,
      View source) {
    this.target = target;

    // Each line pairs one R.id with the fragment field of the same name and the class the view is
    // cast to. A new @BindView field in the fragment needs a matching line here and another in
    // unbind.
    target.rl_device_info = Utils.findRequiredViewAsType(source, R.id.rl_device_info, "field 'rl_device_info'", RelativeLayout.class);
    target.ll_device_num = Utils.findRequiredViewAsType(source, R.id.ll_device_num, "field 'll_device_num'", LinearLayout.class);
    target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
    target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.ll_specification_model = Utils.findRequiredViewAsType(source, R.id.ll_specification_model, "field 'll_specification_model'", LinearLayout.class);
    target.tv_specification_model = Utils.findRequiredViewAsType(source, R.id.tv_specification_model, "field 'tv_specification_model'", TextView.class);
    target.ll_storage_area = Utils.findRequiredViewAsType(source, R.id.ll_storage_area, "field 'll_storage_area'", LinearLayout.class);
    target.tv_storage_area = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tv_storage_area'", TextView.class);
    target.ll_general_class = Utils.findRequiredViewAsType(source, R.id.ll_general_class, "field 'll_general_class'", LinearLayout.class);
    target.tv_general_class = Utils.findRequiredViewAsType(source, R.id.tv_general_class, "field 'tv_general_class'", TextView.class);
    target.ll_device_level = Utils.findRequiredViewAsType(source, R.id.ll_device_level, "field 'll_device_level'", LinearLayout.class);
    target.tv_device_level = Utils.findRequiredViewAsType(source, R.id.tv_device_level, "field 'tv_device_level'", TextView.class);
    target.ll_speciality_class = Utils.findRequiredViewAsType(source, R.id.ll_speciality_class, "field 'll_speciality_class'", LinearLayout.class);
    target.tv_speciality_class = Utils.findRequiredViewAsType(source, R.id.tv_speciality_class, "field 'tv_speciality_class'", TextView.class);
    target.ll_business_class = Utils.findRequiredViewAsType(source, R.id.ll_business_class, "field 'll_business_class'", LinearLayout.class);
    target.tv_business_class = Utils.findRequiredViewAsType(source, R.id.tv_business_class, "field 'tv_business_class'", TextView.class);
    target.ll_device_ascription = Utils.findRequiredViewAsType(source, R.id.ll_device_ascription, "field 'll_device_ascription'", LinearLayout.class);
    target.tv_device_ascription = Utils.findRequiredViewAsType(source, R.id.tv_device_ascription, "field 'tv_device_ascription'", TextView.class);
    target.ll_special_device = Utils.findRequiredViewAsType(source, R.id.ll_special_device, "field 'll_special_device'", LinearLayout.class);
    target.tv_special_device = Utils.findRequiredViewAsType(source, R.id.tv_special_device, "field 'tv_special_device'", TextView.class);
    target.ll_force_device = Utils.findRequiredViewAsType(source, R.id.ll_force_device, "field 'll_force_device'", LinearLayout.class);
    target.tv_force_device = Utils.findRequiredViewAsType(source, R.id.tv_force_device, "field 'tv_force_device'", TextView.class);
    target.ll_real_time_monitor_device = Utils.findRequiredViewAsType(source, R.id.ll_real_time_monitor_device, "field 'll_real_time_monitor_device'", LinearLayout.class);
    target.tv_real_time_monitor_device = Utils.findRequiredViewAsType(source, R.id.tv_real_time_monitor_device, "field 'tv_real_time_monitor_device'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MaintenanceTasksChildDetailFragment target = this.target;
    // A second call finds target already null and throws, so a binding cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so the binding counts as cleared from this
    // point on.
    this.target = null;

    // Nulling every field drops the fragment's references to these views. After this the fragment
    // has to be bound again before any row can be shown or filled.
    target.rl_device_info = null;
    target.ll_device_num = null;
    target.tv_device_num = null;
    target.ll_device_name = null;
    target.tv_device_name = null;
    target.ll_specification_model = null;
    target.tv_specification_model = null;
    target.ll_storage_area = null;
    target.tv_storage_area = null;
    target.ll_general_class = null;
    target.tv_general_class = null;
    target.ll_device_level = null;
    target.tv_device_level = null;
    target.ll_speciality_class = null;
    target.tv_speciality_class = null;
    target.ll_business_class = null;
    target.tv_business_class = null;
    target.ll_device_ascription = null;
    target.tv_device_ascription = null;
    target.ll_special_device = null;
    target.tv_special_device = null;
    target.ll_force_device = null;
    target.tv_force_device = null;
    target.ll_real_time_monitor_device = null;
    target.tv_real_time_monitor_device = null;
  }
}
