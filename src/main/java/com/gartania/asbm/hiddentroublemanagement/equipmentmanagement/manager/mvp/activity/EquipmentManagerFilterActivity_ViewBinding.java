/*
 * Binds the filter screen of EquipmentManagerFilterActivity: it looks up the header views, the
 * selector rows with their labels, the date text views, two EditText inputs and eight RecyclerView
 * lists by id, and assigns each to an activity field. Ten views get debouncing listeners that all
 * call the single onClick method: the back icon, the ascription, business and equipment rows, the
 * four date fields, and the previous and next step buttons. The binding keeps its own reference to
 * each of those ten views so that unbind, which clears the activity's fields first, can still
 * detach their listeners afterwards.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EquipmentManagerFilterActivity_ViewBinding implements Unbinder {
  private EquipmentManagerFilterActivity target;

  private View ivLeftView;

  private View llDeviceAscriptionView;

  private View llDeviceBusinessView;

  private View llEquipmentView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View tvAutoStartTimeView;

  private View tvAutoEndTimeView;

  /**
   * The two step buttons have no field in the activity, so these references are the only handles
   * the binding keeps for removing their listeners.
   */
  private View btnPreStepView;

  private View btnNextStepView;

  @UiThread
  public EquipmentManagerFilterActivity_ViewBinding(EquipmentManagerFilterActivity target) {
    // Uses the decor view as the search root, so every id below must be present somewhere in the
    // window once setContentView has run; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EquipmentManagerFilterActivity_ViewBinding(final EquipmentManagerFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if R.id.iv_left is
    // missing, and castView throws if the view is not an ImageView, so a renamed or retyped view
    // fails at binding time.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every listener in this constructor calls the same onClick, so the activity must branch on
    // v.getId(), for example R.id.btn_next_step versus R.id.btn_pre_step; debouncing drops a tap
    // that lands before the re-enable posted after the previous one has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Unlike iv_left, iv_right and tv_right are only looked up and stored; this binding attaches
    // no click listener to either.
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_ascription, "field 'll_device_ascription' and method 'onClick'");
    target.ll_device_ascription = Utils.castView(view, R.id.ll_device_ascription, "field 'll_device_ascription'", LinearLayout.class);
    llDeviceAscriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_device_ascription = Utils.findRequiredViewAsType(source, R.id.tv_device_ascription, "field 'tv_device_ascription'", TextView.class);
    // Each RecyclerView lookup requires the id to exist and the view to be a RecyclerView; the
    // binding only stores the reference and sets no adapter or layout manager.
    target.rv_device_level = Utils.findRequiredViewAsType(source, R.id.rv_device_level, "field 'rv_device_level'", RecyclerView.class);
    target.rv_device_professional = Utils.findRequiredViewAsType(source, R.id.rv_device_professional, "field 'rv_device_professional'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_device_business, "field 'll_device_business' and method 'onClick'");
    target.ll_device_business = Utils.castView(view, R.id.ll_device_business, "field 'll_device_business'", LinearLayout.class);
    llDeviceBusinessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_device_business = Utils.findRequiredViewAsType(source, R.id.tv_device_business, "field 'tv_device_business'", TextView.class);
    target.rv_device_special = Utils.findRequiredViewAsType(source, R.id.rv_device_special, "field 'rv_device_special'", RecyclerView.class);
    target.rv_force_device = Utils.findRequiredViewAsType(source, R.id.rv_force_device, "field 'rv_force_device'", RecyclerView.class);
    target.rv_real_time_monitor_device = Utils.findRequiredViewAsType(source, R.id.rv_real_time_monitor_device, "field 'rv_real_time_monitor_device'", RecyclerView.class);
    target.rv_relation_devices = Utils.findRequiredViewAsType(source, R.id.rv_relation_devices, "field 'rv_relation_devices'", RecyclerView.class);
    target.rv_user_status = Utils.findRequiredViewAsType(source, R.id.rv_user_status, "field 'rv_user_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_equipment, "field 'll_equipment' and method 'onClick'");
    target.ll_equipment = Utils.castView(view, R.id.ll_equipment, "field 'll_equipment'", LinearLayout.class);
    llEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_equipment_type = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'tv_equipment_type'", TextView.class);
    // The four time fields are TextViews bound as clickable rather than EditTexts, so their taps
    // reach onClick with ids such as R.id.tv_start_time or R.id.tv_auto_end_time.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_start_time, "field 'tv_auto_start_time' and method 'onClick'");
    target.tv_auto_start_time = Utils.castView(view, R.id.tv_auto_start_time, "field 'tv_auto_start_time'", TextView.class);
    tvAutoStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_auto_end_time, "field 'tv_auto_end_time' and method 'onClick'");
    target.tv_auto_end_time = Utils.castView(view, R.id.tv_auto_end_time, "field 'tv_auto_end_time'", TextView.class);
    tvAutoEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two EditText inputs are stored without any click or text listener from this binding.
    target.et_device_num = Utils.findRequiredViewAsType(source, R.id.et_device_num, "field 'et_device_num'", EditText.class);
    target.et_nameplate_number = Utils.findRequiredViewAsType(source, R.id.et_nameplate_number, "field 'et_nameplate_number'", EditText.class);
    target.rv_nfc = Utils.findRequiredViewAsType(source, R.id.rv_nfc, "field 'rv_nfc'", RecyclerView.class);
    // The description names only the method because btn_pre_step is never assigned to an activity
    // field; a missing view still throws, and only the binding's own reference is kept.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "method 'onClick'");
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "method 'onClick'");
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentManagerFilterActivity target = this.target;
    // Calling unbind twice throws, because target is nulled here before anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared before listeners are removed, which is why the listener removal below
    // goes through the binding's own view references and not the now-null activity fields.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ll_device_ascription = null;
    target.tv_device_ascription = null;
    target.rv_device_level = null;
    target.rv_device_professional = null;
    target.ll_device_business = null;
    target.tv_device_business = null;
    target.rv_device_special = null;
    target.rv_force_device = null;
    target.rv_real_time_monitor_device = null;
    target.rv_relation_devices = null;
    target.rv_user_status = null;
    target.ll_equipment = null;
    target.tv_equipment_type = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_auto_start_time = null;
    target.tv_auto_end_time = null;
    target.et_device_num = null;
    target.et_nameplate_number = null;
    target.rv_nfc = null;

    // Removing all ten listeners, including those on the two step buttons, drops each anonymous
    // class's captured reference to the activity, so views that outlive it do not keep it
    // reachable.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llDeviceAscriptionView.setOnClickListener(null);
    llDeviceAscriptionView = null;
    llDeviceBusinessView.setOnClickListener(null);
    llDeviceBusinessView = null;
    llEquipmentView.setOnClickListener(null);
    llEquipmentView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvAutoStartTimeView.setOnClickListener(null);
    tvAutoStartTimeView = null;
    tvAutoEndTimeView.setOnClickListener(null);
    tvAutoEndTimeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
