/*
 * Wires a ChangeAcceptFragment to its inflated layout with Butter Knife. The constructor looks up
 * each view by resource id in source and stores it in the fragment's package-visible fields. It
 * also attaches click listeners to the previous-step, save-draft and filing buttons, and all three
 * forward to the fragment's single onClick method. unbind reverses this by clearing every field
 * and listener, and any later call to it throws. The fragment's view fields hold views only
 * between construction and unbind.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.changemanager;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChangeAcceptFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled as the first step of unbind. A null here is how a second
   * unbind call is detected.
   */
  private ChangeAcceptFragment target;

  /**
   * The three button views are kept apart from the fragment's fields so that unbind can still
   * detach their listeners after the fragment's own references are cleared.
   */
  private View btnPreStepView;
  private View btnSaveDraftView;
  private View btnFilingApplicationView;

  /**
   * Runs on the main thread once source holds the inflated layout. Each lookup throws if its id is
   * missing from source, so the layout must contain every id bound here. The quoted description
   * strings only feed that error message.
   */
  @UiThread
  public ChangeAcceptFragment_ViewBinding(final ChangeAcceptFragment target, View source) {
    this.target = target;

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
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // One local is reused for each clickable view because each one is needed twice: it is cast
    // into a fragment field and it gets a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    // castView checks the found view against TextView, so a view of another class under this id
    // fails here instead of at first use.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    // The debouncing listener drops a click that arrives before the previous debounced click's
    // main-thread pass has finished, so a rapid double tap reaches onClick once. The listener
    // captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three buttons call the same onClick, so the fragment must tell them apart by
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btn_save_draft' and method 'onClick'");
    target.btn_save_draft = Utils.castView(view, R.id.btn_save_draft, "field 'btn_save_draft'", TextView.class);
    btnSaveDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_filing_application, "field 'btn_filing_application' and method 'onClick'");
    target.btn_filing_application = Utils.castView(view, R.id.btn_filing_application, "field 'btn_filing_application'", TextView.class);
    btnFilingApplicationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. this.target is cleared before the field resets,
   * so a repeated call fails at the guard and never reaches the resets.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChangeAcceptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the discarded view hierarchy be collected while the
    // fragment instance itself lives on.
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
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_save_draft = null;
    target.btn_filing_application = null;

    // Removing the listeners breaks the link from each button back to target that the anonymous
    // listeners hold. Nulling the view fields afterwards leaves this binding holding nothing.
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
    btnFilingApplicationView.setOnClickListener(null);
    btnFilingApplicationView = null;
  }
}
