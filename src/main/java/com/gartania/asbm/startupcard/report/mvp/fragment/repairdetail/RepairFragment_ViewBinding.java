/*
 * Connects RepairFragment to its inflated layout. The constructor finds the views of the
 * audit-result, device, fault, photo and repair-people sections under the given root and assigns
 * each to the matching fragment field. It routes taps on the previous-step, save-draft and
 * filing-application buttons to the fragment's single onClick. unbind later nulls every field and
 * detaches those listeners. The fields are the only state shared with the fragment, so they are
 * valid only between construction and unbind. The binder cannot be reused after unbind, and a
 * second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.repairdetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RepairFragment_ViewBinding implements Unbinder {
  /**
   * Non-null exactly while bound; unbind reads it to reach the fragment and then sets it to null,
   * which is how a repeated unbind is detected.
   */
  private RepairFragment target;

  /**
   * The three button fields below keep each button as a plain View apart from the fragment's
   * fields, so unbind can still remove the listeners after those fields have been nulled.
   */
  private View btnPreStepView;

  private View btnSaveDraftView;

  /**
   * Added together with the third button binding; unbind clears its listener like the other two.
   */
  private View btnFilingApplicationView;

  /**
   * Must run on the main thread, with source being the root that contains every id used below.
   * Each lookup is required, so a missing id or a view of an unexpected class throws at once, and
   * fields assigned earlier in this constructor stay set on the fragment.
   */
  @UiThread
  public RepairFragment_ViewBinding(final RepairFragment target, View source) {
    this.target = target;

    View view;
    // The quoted text is used only in the failure message, naming the field whose view could not
    // be found or cast.
    target.rl_repair_audit_result = Utils.findRequiredViewAsType(source, R.id.rl_repair_audit_result, "field 'rl_repair_audit_result'", RelativeLayout.class);
    target.iv_repair_audit_result = Utils.findRequiredViewAsType(source, R.id.iv_repair_audit_result, "field 'iv_repair_audit_result'", ImageView.class);
    target.rl_second_repair_audit_result = Utils.findRequiredViewAsType(source, R.id.rl_second_repair_audit_result, "field 'rl_second_repair_audit_result'", RelativeLayout.class);
    target.tv_second_repair_audit_result_group = Utils.findRequiredViewAsType(source, R.id.tv_second_repair_audit_result_group, "field 'tv_second_repair_audit_result_group'", TextView.class);
    target.tv_second_repair_audit_result = Utils.findRequiredViewAsType(source, R.id.tv_second_repair_audit_result, "field 'tv_second_repair_audit_result'", TextView.class);
    target.tv_second_repair_audit_result_status = Utils.findRequiredViewAsType(source, R.id.tv_second_repair_audit_result_status, "field 'tv_second_repair_audit_result_status'", TextView.class);
    target.iv_second_repair_audit_result = Utils.findRequiredViewAsType(source, R.id.iv_second_repair_audit_result, "field 'iv_second_repair_audit_result'", ImageView.class);
    // Only the RecyclerView itself is assigned here; this class attaches no adapter or layout
    // manager to it or to rv_photo.
    target.rv_audit = Utils.findRequiredViewAsType(source, R.id.rv_audit, "field 'rv_audit'", RecyclerView.class);
    target.rl_device_info = Utils.findRequiredViewAsType(source, R.id.rl_device_info, "field 'rl_device_info'", RelativeLayout.class);
    target.iv_device_info = Utils.findRequiredViewAsType(source, R.id.iv_device_info, "field 'iv_device_info'", ImageView.class);
    target.ll_device_name = Utils.findRequiredViewAsType(source, R.id.ll_device_name, "field 'll_device_name'", LinearLayout.class);
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    target.ll_device_num = Utils.findRequiredViewAsType(source, R.id.ll_device_num, "field 'll_device_num'", LinearLayout.class);
    target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
    target.ll_specification = Utils.findRequiredViewAsType(source, R.id.ll_specification, "field 'll_specification'", LinearLayout.class);
    target.tv_specification = Utils.findRequiredViewAsType(source, R.id.tv_specification, "field 'tv_specification'", TextView.class);
    target.ll_device_type = Utils.findRequiredViewAsType(source, R.id.ll_device_type, "field 'll_device_type'", LinearLayout.class);
    target.tv_device_type = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tv_device_type'", TextView.class);
    target.ll_use_company_department_name = Utils.findRequiredViewAsType(source, R.id.ll_use_company_department_name, "field 'll_use_company_department_name'", LinearLayout.class);
    target.tv_use_company_department_name = Utils.findRequiredViewAsType(source, R.id.tv_use_company_department_name, "field 'tv_use_company_department_name'", TextView.class);
    target.ll_storage_area = Utils.findRequiredViewAsType(source, R.id.ll_storage_area, "field 'll_storage_area'", LinearLayout.class);
    target.tv_storage_area = Utils.findRequiredViewAsType(source, R.id.tv_storage_area, "field 'tv_storage_area'", TextView.class);
    target.ll_device_level = Utils.findRequiredViewAsType(source, R.id.ll_device_level, "field 'll_device_level'", LinearLayout.class);
    target.tv_device_level = Utils.findRequiredViewAsType(source, R.id.tv_device_level, "field 'tv_device_level'", TextView.class);
    target.rl_fault_info = Utils.findRequiredViewAsType(source, R.id.rl_fault_info, "field 'rl_fault_info'", RelativeLayout.class);
    target.iv_fault_info = Utils.findRequiredViewAsType(source, R.id.iv_fault_info, "field 'iv_fault_info'", ImageView.class);
    target.ll_fault_from = Utils.findRequiredViewAsType(source, R.id.ll_fault_from, "field 'll_fault_from'", LinearLayout.class);
    target.tv_fault_from = Utils.findRequiredViewAsType(source, R.id.tv_fault_from, "field 'tv_fault_from'", TextView.class);
    target.ll_fault_time = Utils.findRequiredViewAsType(source, R.id.ll_fault_time, "field 'll_fault_time'", LinearLayout.class);
    target.tv_fault_time = Utils.findRequiredViewAsType(source, R.id.tv_fault_time, "field 'tv_fault_time'", TextView.class);
    target.ll_fault_level = Utils.findRequiredViewAsType(source, R.id.ll_fault_level, "field 'll_fault_level'", LinearLayout.class);
    target.tv_fault_level = Utils.findRequiredViewAsType(source, R.id.tv_fault_level, "field 'tv_fault_level'", TextView.class);
    target.ll_fault_type = Utils.findRequiredViewAsType(source, R.id.ll_fault_type, "field 'll_fault_type'", LinearLayout.class);
    target.tv_fault_type = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tv_fault_type'", TextView.class);
    target.ll_is_stop = Utils.findRequiredViewAsType(source, R.id.ll_is_stop, "field 'll_is_stop'", LinearLayout.class);
    target.tv_is_stop = Utils.findRequiredViewAsType(source, R.id.tv_is_stop, "field 'tv_is_stop'", TextView.class);
    target.ll_fault_des = Utils.findRequiredViewAsType(source, R.id.ll_fault_des, "field 'll_fault_des'", LinearLayout.class);
    target.tv_fault_des = Utils.findRequiredViewAsType(source, R.id.tv_fault_des, "field 'tv_fault_des'", TextView.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.iv_photo = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'iv_photo'", ImageView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.rl_repair_people = Utils.findRequiredViewAsType(source, R.id.rl_repair_people, "field 'rl_repair_people'", RelativeLayout.class);
    target.iv_repair_people = Utils.findRequiredViewAsType(source, R.id.iv_repair_people, "field 'iv_repair_people'", ImageView.class);
    target.ll_repair_people = Utils.findRequiredViewAsType(source, R.id.ll_repair_people, "field 'll_repair_people'", LinearLayout.class);
    target.tv_repair_people = Utils.findRequiredViewAsType(source, R.id.tv_repair_people, "field 'tv_repair_people'", TextView.class);
    target.ll_ascription_department = Utils.findRequiredViewAsType(source, R.id.ll_ascription_department, "field 'll_ascription_department'", LinearLayout.class);
    target.tv_ascription_department = Utils.findRequiredViewAsType(source, R.id.tv_ascription_department, "field 'tv_ascription_department'", TextView.class);
    target.ll_contact = Utils.findRequiredViewAsType(source, R.id.ll_contact, "field 'll_contact'", LinearLayout.class);
    target.tv_contact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tv_contact'", TextView.class);
    // ll_next_step is bound as a plain container. The three buttons that follow are handled
    // separately because each also needs a listener.
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // Each button is first found as an untyped View so that the same object can be cast into the
    // fragment field and also stored for unbind. The description names both the field and the
    // onClick handler for the failure message.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    // The debouncing listener ignores a tap that arrives before the re-enable posted after the
    // previous accepted tap has run on the main thread, so a rapid double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All three buttons forward to the same onClick with the tapped view, so that view is the
        // fragment's only way to tell which button was pressed.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Same pattern as the two buttons above. A layout without btn_filing_application makes this
    // constructor throw, even though the other bindings already succeeded.
    view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'onClick'");
    target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", TextView.class);
    btnFilingApplicationView = view;
    // The target captured by this listener is the constructor's final parameter, so the listener
    // keeps the fragment reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Call this once when the fragment's view is torn down; overriding subclasses must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RepairFragment target = this.target;
    // Copying the field to a local and clearing it right away turns a second call into this
    // exception instead of a repeated teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the fragment's hold on the old view tree; any use of these
    // fields by the fragment after unbind fails with a NullPointerException.
    target.rl_repair_audit_result = null;
    target.iv_repair_audit_result = null;
    target.rl_second_repair_audit_result = null;
    target.tv_second_repair_audit_result_group = null;
    target.tv_second_repair_audit_result = null;
    target.tv_second_repair_audit_result_status = null;
    target.iv_second_repair_audit_result = null;
    target.rv_audit = null;
    target.rl_device_info = null;
    target.iv_device_info = null;
    target.ll_device_name = null;
    target.tv_device_name = null;
    target.ll_device_num = null;
    target.tv_device_num = null;
    target.ll_specification = null;
    target.tv_specification = null;
    target.ll_device_type = null;
    target.tv_device_type = null;
    target.ll_use_company_department_name = null;
    target.tv_use_company_department_name = null;
    target.ll_storage_area = null;
    target.tv_storage_area = null;
    target.ll_device_level = null;
    target.tv_device_level = null;
    target.rl_fault_info = null;
    target.iv_fault_info = null;
    target.ll_fault_from = null;
    target.tv_fault_from = null;
    target.ll_fault_time = null;
    target.tv_fault_time = null;
    target.ll_fault_level = null;
    target.tv_fault_level = null;
    target.ll_fault_type = null;
    target.tv_fault_type = null;
    target.ll_is_stop = null;
    target.tv_is_stop = null;
    target.ll_fault_des = null;
    target.tv_fault_des = null;
    target.rl_photo = null;
    target.iv_photo = null;
    target.rv_photo = null;
    target.rl_repair_people = null;
    target.iv_repair_people = null;
    target.ll_repair_people = null;
    target.tv_repair_people = null;
    target.ll_ascription_department = null;
    target.tv_ascription_department = null;
    target.ll_contact = null;
    target.tv_contact = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_save_draft = null;
    target.btn_filing_application = null;

    // Listeners are removed after the fragment fields are cleared, which works only because the
    // stored View references are separate from those fields.
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    // The filing-application button is detached last, so that no view retains a listener that
    // points back at the fragment.
    btnFilingApplicationView.setOnClickListener(null);
    btnFilingApplicationView = null;
  }
}
