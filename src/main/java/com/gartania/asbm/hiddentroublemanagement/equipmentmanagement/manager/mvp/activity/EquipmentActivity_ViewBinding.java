/*
 * Binds the views of an equipment detail screen into fields of EquipmentActivity and sends clicks
 * on five layout rows to the activity's single onClick method. The two-argument constructor looks
 * up each view by resource id under a root view, casts it to the declared widget type and assigns
 * it directly into the activity's fields, so those fields must be accessible from this package.
 * The clickable rows are also kept in private fields so that unbind can detach their listeners
 * later. The expected lifecycle is to construct once after the layout is in place and then call
 * unbind exactly once. After unbind, every activity field assigned here is null, and a second
 * unbind throws.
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

/**
 * Implements Unbinder so the owner can release all view references with one call. Between
 * construction and unbind, the instance holds the activity and the five clickable row views.
 */
public class EquipmentActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in. It is set in the constructor and cleared at the start of unbind,
   * where a null value signals that the bindings were already released.
   */
  private EquipmentActivity target;

  /**
   * Kept so unbind can remove this row's click listener. The same view is also exposed to the
   * activity as ll_equipment_check_time, but unbind nulls that field, so the binding needs its own
   * reference.
   */
  private View viewEquipmentCheckTime;

  /**
   * Same role for the self check time row, which the activity also sees as
   * ll_equipment_self_check_time.
   */
  private View viewEquipmentSelfCheckTime;

  /**
   * Same role for the equipment type row, which the activity also sees as ll_equipment_type.
   */
  private View viewEquipmentType;

  /**
   * The status row is never assigned to an activity field, so this is the only reference that lets
   * unbind detach its listener.
   */
  private View viewEquipmentStatus;

  /**
   * Like the status row, the result row has no activity field; this reference exists only for
   * unbind.
   */
  private View viewEquipmentResult;

  /**
   * Searches the activity's whole window, starting from the decor view, by delegating to the
   * two-argument constructor. It must run after the content layout is set; otherwise the first
   * required lookup cannot find its id and throws.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(EquipmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup against source. Each required lookup throws IllegalStateException if the
   * id is absent or the view is not of the requested class, and the quoted description goes into
   * the message. A layout change that drops or retypes one of these ids therefore fails here, not
   * later as a NullPointerException inside the activity.
   */
  @UiThread
  public EquipmentActivity_ViewBinding(final EquipmentActivity target, View source) {
    // Stored before any lookup so that unbind can find the activity. If a lookup throws, the
    // constructor never completes and no binding object exists to unbind.
    this.target = target;

    // Scratch variable reused for each clickable row. It receives the untyped view so a listener
    // can be attached, and it is cast separately wherever the activity needs a typed field.
    View view;
    // The four header bar widgets get no click handling here, so any listeners for them must be
    // set elsewhere.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rl_device = Utils.findRequiredViewAsType(source, R.id.rl_device, "field 'rl_device'", LinearLayout.class);
    target.tv_devices_content = Utils.findRequiredViewAsType(source, R.id.tv_devices_content, "field 'tv_devices_content'", TextView.class);
    target.rl_specification_model = Utils.findRequiredViewAsType(source, R.id.rl_specification_model, "field 'rl_specification_model'", LinearLayout.class);
    target.tv_specification_model = Utils.findRequiredViewAsType(source, R.id.tv_specification_model, "field 'tv_specification_model'", TextView.class);
    target.tv_unit_content = Utils.findRequiredViewAsType(source, R.id.tv_unit_content, "field 'tv_unit_content'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.ll_device_level = Utils.findRequiredViewAsType(source, R.id.ll_device_level, "field 'll_device_level'", LinearLayout.class);
    target.tv_device_level = Utils.findRequiredViewAsType(source, R.id.tv_device_level, "field 'tv_device_level'", TextView.class);
    target.ll_device_belong = Utils.findRequiredViewAsType(source, R.id.ll_device_belong, "field 'll_device_belong'", LinearLayout.class);
    target.tv_device_belong = Utils.findRequiredViewAsType(source, R.id.tv_device_belong, "field 'tv_device_belong'", TextView.class);
    target.ll_professional_classification = Utils.findRequiredViewAsType(source, R.id.ll_professional_classification, "field 'll_professional_classification'", LinearLayout.class);
    target.tv_professional_classification = Utils.findRequiredViewAsType(source, R.id.tv_professional_classification, "field 'tv_professional_classification'", TextView.class);
    target.ll_business_classification = Utils.findRequiredViewAsType(source, R.id.ll_business_classification, "field 'll_business_classification'", LinearLayout.class);
    target.tv_business_classification = Utils.findRequiredViewAsType(source, R.id.tv_business_classification, "field 'tv_business_classification'", TextView.class);
    target.ll_special_device = Utils.findRequiredViewAsType(source, R.id.ll_special_device, "field 'll_special_device'", LinearLayout.class);
    target.tv_special_device = Utils.findRequiredViewAsType(source, R.id.tv_special_device, "field 'tv_special_device'", TextView.class);
    target.ll_force_device = Utils.findRequiredViewAsType(source, R.id.ll_force_device, "field 'll_force_device'", LinearLayout.class);
    target.tv_force_device = Utils.findRequiredViewAsType(source, R.id.tv_force_device, "field 'tv_force_device'", TextView.class);
    target.ll_real_monitor_device = Utils.findRequiredViewAsType(source, R.id.ll_real_monitor_device, "field 'll_real_monitor_device'", LinearLayout.class);
    target.tv_real_monitor_device = Utils.findRequiredViewAsType(source, R.id.tv_real_monitor_device, "field 'tv_real_monitor_device'", TextView.class);
    target.ll_user_department = Utils.findRequiredViewAsType(source, R.id.ll_user_department, "field 'll_user_department'", LinearLayout.class);
    target.tv_user_department = Utils.findRequiredViewAsType(source, R.id.tv_user_department, "field 'tv_user_department'", TextView.class);
    // tv_4, tv_5, tv_6, tv_8, tv_14 and tv_15 are requested as EditText, while tv_3, tv_7, tv_11,
    // tv_12, tv_13 and tv_29 are TextView. The layout widget must be an instance of the requested
    // class for the cast to succeed, and the activity field must accept that type.
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", EditText.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", EditText.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", EditText.class);
    target.tv_7 = Utils.findRequiredViewAsType(source, R.id.tv_7, "field 'tv_7'", TextView.class);
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", EditText.class);
    target.tv_check_unit_content = Utils.findRequiredViewAsType(source, R.id.tv_check_unit_content, "field 'tv_check_unit_content'", TextView.class);
    target.tv_11 = Utils.findRequiredViewAsType(source, R.id.tv_11, "field 'tv_11'", TextView.class);
    target.tv_12 = Utils.findRequiredViewAsType(source, R.id.tv_12, "field 'tv_12'", TextView.class);
    target.tv_13 = Utils.findRequiredViewAsType(source, R.id.tv_13, "field 'tv_13'", TextView.class);
    target.tv_29 = Utils.findRequiredViewAsType(source, R.id.tv_29, "field 'tv_29'", TextView.class);
    target.tv_14 = Utils.findRequiredViewAsType(source, R.id.tv_14, "field 'tv_14'", EditText.class);
    target.tv_15 = Utils.findRequiredViewAsType(source, R.id.tv_15, "field 'tv_15'", EditText.class);
    target.tv_remarks_content = Utils.findRequiredViewAsType(source, R.id.tv_remarks_content, "field 'tv_remarks_content'", TextView.class);
    // The description names both the field and the onClick method, so a missing id reports every
    // binding that depended on it. findRequiredView returns a plain View, and castView then checks
    // the type for the activity field; the untyped reference is what receives the listener.
    view = Utils.findRequiredView(source, R.id.ll_equipment_check_time, "field 'll_equipment_check_time' and method 'onClick'");
    target.ll_equipment_check_time = Utils.castView(view, R.id.ll_equipment_check_time, "field 'll_equipment_check_time'", LinearLayout.class);
    viewEquipmentCheckTime = view;
    // The anonymous listener captures the final target parameter, not this.target. It would keep
    // calling the activity even after unbind clears the field, which is why unbind must remove
    // each listener explicitly. DebouncingOnClickListener filters rapid repeat clicks before
    // forwarding to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five rows share this one handler, so the clicked view's id is the only thing onClick
        // can use to tell, say, R.id.ll_equipment_type apart from R.id.ll_equipment_status.
        target.onClick(v);
      }
    });
    // Same three steps as the check time row: look up the view, cast it into the activity field,
    // remember it and attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_equipment_self_check_time, "field 'll_equipment_self_check_time' and method 'onClick'");
    target.ll_equipment_self_check_time = Utils.castView(view, R.id.ll_equipment_self_check_time, "field 'll_equipment_self_check_time'", LinearLayout.class);
    viewEquipmentSelfCheckTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Third row that is both exposed as a typed LinearLayout field and forwarded to onClick.
    view = Utils.findRequiredView(source, R.id.ll_equipment_type, "field 'll_equipment_type' and method 'onClick'");
    target.ll_equipment_type = Utils.castView(view, R.id.ll_equipment_type, "field 'll_equipment_type'", LinearLayout.class);
    viewEquipmentType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // From here on, the remaining detail views are bound without listeners. They are plain
    // required lookups, so each one still throws if its id is missing from the layout.
    target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
    target.tv_nameplate_number_num = Utils.findRequiredViewAsType(source, R.id.tv_nameplate_number_num, "field 'tv_nameplate_number_num'", TextView.class);
    target.tv_factory_number_num = Utils.findRequiredViewAsType(source, R.id.tv_factory_number_num, "field 'tv_factory_number_num'", TextView.class);
    target.tv_check_range_num = Utils.findRequiredViewAsType(source, R.id.tv_check_range_num, "field 'tv_check_range_num'", TextView.class);
    target.tv_first_check_date = Utils.findRequiredViewAsType(source, R.id.tv_first_check_date, "field 'tv_first_check_date'", TextView.class);
    target.tv_check_hint_time_date = Utils.findRequiredViewAsType(source, R.id.tv_check_hint_time_date, "field 'tv_check_hint_time_date'", TextView.class);
    // Bound as a RecyclerView only. Nothing here sets an adapter or layout manager, so the
    // activity has to attach both before this list can show items.
    target.rv_check_hint_time_date = Utils.findRequiredViewAsType(source, R.id.rv_check_hint_time_date, "field 'rv_check_hint_time_date'", RecyclerView.class);
    target.tv_check_message_person_des = Utils.findRequiredViewAsType(source, R.id.tv_check_message_person_des, "field 'tv_check_message_person_des'", TextView.class);
    target.tv_auto_check_range_data = Utils.findRequiredViewAsType(source, R.id.tv_auto_check_range_data, "field 'tv_auto_check_range_data'", TextView.class);
    target.tv_first_auto_check_date_des = Utils.findRequiredViewAsType(source, R.id.tv_first_auto_check_date_des, "field 'tv_first_auto_check_date_des'", TextView.class);
    target.tv_auto_check_message_hint_des = Utils.findRequiredViewAsType(source, R.id.tv_auto_check_message_hint_des, "field 'tv_auto_check_message_hint_des'", TextView.class);
    // Second RecyclerView. It also gets no adapter or layout manager here, so it needs the same
    // setup from the activity.
    target.rv_auto_check_message_hint = Utils.findRequiredViewAsType(source, R.id.rv_auto_check_message_hint, "field 'rv_auto_check_message_hint'", RecyclerView.class);
    // These rl_-prefixed views are requested as LinearLayout despite the prefix. The layout must
    // declare them as LinearLayout or a subclass, or the cast throws.
    target.rl_nameplate_number = Utils.findRequiredViewAsType(source, R.id.rl_nameplate_number, "field 'rl_nameplate_number'", LinearLayout.class);
    target.rl_factory_number = Utils.findRequiredViewAsType(source, R.id.rl_factory_number, "field 'rl_factory_number'", LinearLayout.class);
    target.rl_check_range = Utils.findRequiredViewAsType(source, R.id.rl_check_range, "field 'rl_check_range'", LinearLayout.class);
    target.rl_first_check = Utils.findRequiredViewAsType(source, R.id.rl_first_check, "field 'rl_first_check'", LinearLayout.class);
    target.rl_check_hint_time = Utils.findRequiredViewAsType(source, R.id.rl_check_hint_time, "field 'rl_check_hint_time'", LinearLayout.class);
    target.rl_check_message_person = Utils.findRequiredViewAsType(source, R.id.rl_check_message_person, "field 'rl_check_message_person'", LinearLayout.class);
    target.rl_auto_check_range = Utils.findRequiredViewAsType(source, R.id.rl_auto_check_range, "field 'rl_auto_check_range'", LinearLayout.class);
    target.rl_auto_check_message_hint = Utils.findRequiredViewAsType(source, R.id.rl_auto_check_message_hint, "field 'rl_auto_check_message_hint'", LinearLayout.class);
    target.rl_auto_accept_person = Utils.findRequiredViewAsType(source, R.id.rl_auto_accept_person, "field 'rl_auto_accept_person'", LinearLayout.class);
    target.tv_auto_accept_person_des = Utils.findRequiredViewAsType(source, R.id.tv_auto_accept_person_des, "field 'tv_auto_accept_person_des'", TextView.class);
    target.tv_devices = Utils.findRequiredViewAsType(source, R.id.tv_devices, "field 'tv_devices'", TextView.class);
    target.tv_devices_type = Utils.findRequiredViewAsType(source, R.id.tv_devices_type, "field 'tv_devices_type'", TextView.class);
    target.ll_nfc = Utils.findRequiredViewAsType(source, R.id.ll_nfc, "field 'll_nfc'", LinearLayout.class);
    target.tv_nfc_id = Utils.findRequiredViewAsType(source, R.id.tv_nfc_id, "field 'tv_nfc_id'", TextView.class);
    target.ll_unit_department = Utils.findRequiredViewAsType(source, R.id.ll_unit_department, "field 'll_unit_department'", LinearLayout.class);
    target.tv_unit_department = Utils.findRequiredViewAsType(source, R.id.tv_unit_department, "field 'tv_unit_department'", TextView.class);
    target.ll_manufacture = Utils.findRequiredViewAsType(source, R.id.ll_manufacture, "field 'll_manufacture'", LinearLayout.class);
    target.tv_manufacture = Utils.findRequiredViewAsType(source, R.id.tv_manufacture, "field 'tv_manufacture'", TextView.class);
    target.ll_service_life = Utils.findRequiredViewAsType(source, R.id.ll_service_life, "field 'll_service_life'", LinearLayout.class);
    target.tv_service_life = Utils.findRequiredViewAsType(source, R.id.tv_service_life, "field 'tv_service_life'", TextView.class);
    target.ll_buy_money = Utils.findRequiredViewAsType(source, R.id.ll_buy_money, "field 'll_buy_money'", LinearLayout.class);
    target.tv_buy_money = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'tv_buy_money'", TextView.class);
    target.ll_life_cycle = Utils.findRequiredViewAsType(source, R.id.ll_life_cycle, "field 'll_life_cycle'", LinearLayout.class);
    target.tv_life_cycle = Utils.findRequiredViewAsType(source, R.id.tv_life_cycle, "field 'tv_life_cycle'", TextView.class);
    target.ll_fault_status = Utils.findRequiredViewAsType(source, R.id.ll_fault_status, "field 'll_fault_status'", LinearLayout.class);
    target.tv_fault_status = Utils.findRequiredViewAsType(source, R.id.tv_fault_status, "field 'tv_fault_status'", TextView.class);
    target.ll_date_of_use = Utils.findRequiredViewAsType(source, R.id.ll_date_of_use, "field 'll_date_of_use'", LinearLayout.class);
    target.tv_date_of_use = Utils.findRequiredViewAsType(source, R.id.tv_date_of_use, "field 'tv_date_of_use'", TextView.class);
    target.ll_repair = Utils.findRequiredViewAsType(source, R.id.ll_repair, "field 'll_repair'", LinearLayout.class);
    target.tv_repair = Utils.findRequiredViewAsType(source, R.id.tv_repair, "field 'tv_repair'", TextView.class);
    target.ll_last_maintenance_date = Utils.findRequiredViewAsType(source, R.id.ll_last_maintenance_date, "field 'll_last_maintenance_date'", LinearLayout.class);
    target.tv_last_maintenance_date = Utils.findRequiredViewAsType(source, R.id.tv_last_maintenance_date, "field 'tv_last_maintenance_date'", TextView.class);
    target.ll_next_maintenance_date = Utils.findRequiredViewAsType(source, R.id.ll_next_maintenance_date, "field 'll_next_maintenance_date'", LinearLayout.class);
    target.tv_next_maintenance_date = Utils.findRequiredViewAsType(source, R.id.tv_next_maintenance_date, "field 'tv_next_maintenance_date'", TextView.class);
    target.ll_response_person = Utils.findRequiredViewAsType(source, R.id.ll_response_person, "field 'll_response_person'", LinearLayout.class);
    target.tv_response_person = Utils.findRequiredViewAsType(source, R.id.tv_response_person, "field 'tv_response_person'", TextView.class);
    target.ll_contact_information = Utils.findRequiredViewAsType(source, R.id.ll_contact_information, "field 'll_contact_information'", LinearLayout.class);
    target.tv_contact_information = Utils.findRequiredViewAsType(source, R.id.tv_contact_information, "field 'tv_contact_information'", TextView.class);
    target.ll_enable_time = Utils.findRequiredViewAsType(source, R.id.ll_enable_time, "field 'll_enable_time'", LinearLayout.class);
    target.tv_enable_time = Utils.findRequiredViewAsType(source, R.id.tv_enable_time, "field 'tv_enable_time'", TextView.class);
    target.ll_supplier = Utils.findRequiredViewAsType(source, R.id.ll_supplier, "field 'll_supplier'", LinearLayout.class);
    target.tv_supplier = Utils.findRequiredViewAsType(source, R.id.tv_supplier, "field 'tv_supplier'", TextView.class);
    target.ll_purchasing_department = Utils.findRequiredViewAsType(source, R.id.ll_purchasing_department, "field 'll_purchasing_department'", LinearLayout.class);
    target.tv_purchasing_department = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_department, "field 'tv_purchasing_department'", TextView.class);
    target.ll_purchasing_person = Utils.findRequiredViewAsType(source, R.id.ll_purchasing_person, "field 'll_purchasing_person'", LinearLayout.class);
    target.tv_purchasing_person = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_person, "field 'tv_purchasing_person'", TextView.class);
    target.ll_purchasing_time = Utils.findRequiredViewAsType(source, R.id.ll_purchasing_time, "field 'll_purchasing_time'", LinearLayout.class);
    target.tv_purchasing_time = Utils.findRequiredViewAsType(source, R.id.tv_purchasing_time, "field 'tv_purchasing_time'", TextView.class);
    target.ll_production_time = Utils.findRequiredViewAsType(source, R.id.ll_production_time, "field 'll_production_time'", LinearLayout.class);
    target.tv_production_time = Utils.findRequiredViewAsType(source, R.id.tv_production_time, "field 'tv_production_time'", TextView.class);
    // Unlike the three earlier rows, the status row is looked up only for its click. The
    // description names just the method, and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ll_equipment_status, "method 'onClick'");
    viewEquipmentStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the last required lookup. Reaching the end of the constructor means every id above
    // exists in the layout with a compatible type, and all five listeners are attached.
    view = Utils.findRequiredView(source, R.id.ll_equipment_result, "method 'onClick'");
    viewEquipmentResult = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * CallSuper requires any subclass override to call this method, so that the fields and listeners
   * below are still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the nulling steps below can still reach
    // the activity.
    EquipmentActivity target = this.target;
    // A second call finds null and throws instead of silently doing nothing, which exposes double
    // unbinding in the owner's lifecycle code.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, a repeated call still reports
    // the bindings as already cleared.
    this.target = null;

    // Nulls each activity field that the constructor assigned, in the same order. The status and
    // result rows have no activity field and do not appear here. Any activity code that reads
    // these fields after unbind gets null and must check for it.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rl_device = null;
    target.tv_devices_content = null;
    target.rl_specification_model = null;
    target.tv_specification_model = null;
    target.tv_unit_content = null;
    target.tv_3 = null;
    target.ll_device_level = null;
    target.tv_device_level = null;
    target.ll_device_belong = null;
    target.tv_device_belong = null;
    target.ll_professional_classification = null;
    target.tv_professional_classification = null;
    target.ll_business_classification = null;
    target.tv_business_classification = null;
    target.ll_special_device = null;
    target.tv_special_device = null;
    target.ll_force_device = null;
    target.tv_force_device = null;
    target.ll_real_monitor_device = null;
    target.tv_real_monitor_device = null;
    target.ll_user_department = null;
    target.tv_user_department = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.tv_6 = null;
    target.tv_7 = null;
    target.tv_8 = null;
    target.tv_check_unit_content = null;
    target.tv_11 = null;
    target.tv_12 = null;
    target.tv_13 = null;
    target.tv_29 = null;
    target.tv_14 = null;
    target.tv_15 = null;
    target.tv_remarks_content = null;
    target.ll_equipment_check_time = null;
    target.ll_equipment_self_check_time = null;
    target.ll_equipment_type = null;
    target.tv_device_num = null;
    target.tv_nameplate_number_num = null;
    target.tv_factory_number_num = null;
    target.tv_check_range_num = null;
    target.tv_first_check_date = null;
    target.tv_check_hint_time_date = null;
    target.rv_check_hint_time_date = null;
    target.tv_check_message_person_des = null;
    target.tv_auto_check_range_data = null;
    target.tv_first_auto_check_date_des = null;
    target.tv_auto_check_message_hint_des = null;
    target.rv_auto_check_message_hint = null;
    target.rl_nameplate_number = null;
    target.rl_factory_number = null;
    target.rl_check_range = null;
    target.rl_first_check = null;
    target.rl_check_hint_time = null;
    target.rl_check_message_person = null;
    target.rl_auto_check_range = null;
    target.rl_auto_check_message_hint = null;
    target.rl_auto_accept_person = null;
    target.tv_auto_accept_person_des = null;
    target.tv_devices = null;
    target.tv_devices_type = null;
    target.ll_nfc = null;
    target.tv_nfc_id = null;
    target.ll_unit_department = null;
    target.tv_unit_department = null;
    target.ll_manufacture = null;
    target.tv_manufacture = null;
    target.ll_service_life = null;
    target.tv_service_life = null;
    target.ll_buy_money = null;
    target.tv_buy_money = null;
    target.ll_life_cycle = null;
    target.tv_life_cycle = null;
    target.ll_fault_status = null;
    target.tv_fault_status = null;
    target.ll_date_of_use = null;
    target.tv_date_of_use = null;
    target.ll_repair = null;
    target.tv_repair = null;
    target.ll_last_maintenance_date = null;
    target.tv_last_maintenance_date = null;
    target.ll_next_maintenance_date = null;
    target.tv_next_maintenance_date = null;
    target.ll_response_person = null;
    target.tv_response_person = null;
    target.ll_contact_information = null;
    target.tv_contact_information = null;
    target.ll_enable_time = null;
    target.tv_enable_time = null;
    target.ll_supplier = null;
    target.tv_supplier = null;
    target.ll_purchasing_department = null;
    target.tv_purchasing_department = null;
    target.ll_purchasing_person = null;
    target.tv_purchasing_person = null;
    target.ll_purchasing_time = null;
    target.tv_purchasing_time = null;
    target.ll_production_time = null;
    target.tv_production_time = null;

    // Removing each listener drops the anonymous object that holds the activity, so the views no
    // longer reference it. Each field is then nulled so this binding also keeps no views. These
    // calls rely on the constructor having completed, which holds for any instance that exists.
    viewEquipmentCheckTime.setOnClickListener(null);
    viewEquipmentCheckTime = null;
    viewEquipmentSelfCheckTime.setOnClickListener(null);
    viewEquipmentSelfCheckTime = null;
    viewEquipmentType.setOnClickListener(null);
    viewEquipmentType = null;
    viewEquipmentStatus.setOnClickListener(null);
    viewEquipmentStatus = null;
    viewEquipmentResult.setOnClickListener(null);
    viewEquipmentResult = null;
  }
}
