/*
 * Connects CheckTheReportFormFragment to its inflated layout. The constructor looks up each view
 * by id inside the given root, casts it to the field's type, stores it on the fragment, and wires
 * the close button to viewClick. unbind reverses this by clearing every field and the click
 * listener, so the fragment and the views no longer hold each other. The constructor must run
 * before the fragment touches any bound field, and unbind may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick;

import android.view.View;
import android.widget.Button;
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

public class CheckTheReportFormFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private CheckTheReportFormFragment target;

  /**
   * Kept apart from the fragment field so unbind can still remove the listener after tv_close has
   * been nulled.
   */
  private View closeView;

  @UiThread
  public CheckTheReportFormFragment_ViewBinding(final CheckTheReportFormFragment fragment,
      View source) {
    this.target = fragment;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the requested
    // class, and the quoted field name goes into the message. A layout change that drops or
    // retypes a view therefore fails here rather than later.
    fragment.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    fragment.ll_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.ll_overhaul_device_name, "field 'll_overhaul_device_name'", LinearLayout.class);
    fragment.tv_overhaul_device_name_des = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name_des, "field 'tv_overhaul_device_name_des'", TextView.class);
    fragment.tv_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name, "field 'tv_overhaul_device_name'", TextView.class);
    fragment.ll_work_name = Utils.findRequiredViewAsType(source, R.id.ll_work_name, "field 'll_work_name'", LinearLayout.class);
    fragment.tv_work_name_des = Utils.findRequiredViewAsType(source, R.id.tv_work_name_des, "field 'tv_work_name_des'", TextView.class);
    fragment.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    fragment.tvDateShow = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tvDateShow'", TextView.class);
    fragment.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tv_work_space, "field 'tvWorkSpace'", TextView.class);
    fragment.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    fragment.tvWorkType = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tvWorkType'", TextView.class);
    fragment.ll_main_tools = Utils.findRequiredViewAsType(source, R.id.ll_main_tools, "field 'll_main_tools'", LinearLayout.class);
    fragment.tvMainlyUsedAppliances = Utils.findRequiredViewAsType(source, R.id.tv_mainly_used_appliances, "field 'tvMainlyUsedAppliances'", TextView.class);
    fragment.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    fragment.ll_monitor_device = Utils.findRequiredViewAsType(source, R.id.ll_monitor_device, "field 'll_monitor_device'", LinearLayout.class);
    fragment.tv_monitor_device_des = Utils.findRequiredViewAsType(source, R.id.tv_monitor_device_des, "field 'tv_monitor_device_des'", TextView.class);
    fragment.tv_monitor_device = Utils.findRequiredViewAsType(source, R.id.tv_monitor_device, "field 'tv_monitor_device'", TextView.class);
    fragment.tv_report_people = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tv_report_people'", TextView.class);
    fragment.rvWorkRecord = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rvWorkRecord'", RecyclerView.class);
    // The close button is fetched as a plain View first, so the same object can be both cast into
    // the field and given the click listener.
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tv_close' and method 'viewClick'");
    fragment.tv_close = Utils.castView(view, R.id.tv_close, "field 'tv_close'", Button.class);
    closeView = view;
    // The debouncing listener drops repeat clicks that arrive before the reset posted after the
    // previous click has run, so a quick double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.viewClick(p0);
      }
    });
    // These lookups follow the same throw-on-missing rule; a missing view here stops the remaining
    // assignments, leaving later fields null.
    fragment.ll_delay_time = Utils.findRequiredViewAsType(source, R.id.ll_delay_time, "field 'll_delay_time'", LinearLayout.class);
    fragment.tv_delay_time = Utils.findRequiredViewAsType(source, R.id.tv_delay_time, "field 'tv_delay_time'", TextView.class);
    fragment.tv_delay_time_des = Utils.findRequiredViewAsType(source, R.id.tv_delay_time_des, "field 'tv_delay_time_des'", TextView.class);
    fragment.rl_work_record = Utils.findRequiredViewAsType(source, R.id.rl_work_record, "field 'rl_work_record'", RelativeLayout.class);
    fragment.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckTheReportFormFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views held by the fragment; afterwards any fragment code
    // that touches these fields sees null.
    target.tvCompanyName = null;
    target.ll_overhaul_device_name = null;
    target.tv_overhaul_device_name_des = null;
    target.tv_overhaul_device_name = null;
    target.ll_work_name = null;
    target.tv_work_name_des = null;
    target.tv_work_name = null;
    target.tvDateShow = null;
    target.tvWorkSpace = null;
    target.tvWorkContent = null;
    target.tvWorkType = null;
    target.ll_main_tools = null;
    target.tvMainlyUsedAppliances = null;
    target.tvReportDate = null;
    target.ll_monitor_device = null;
    target.tv_monitor_device_des = null;
    target.tv_monitor_device = null;
    target.tv_report_people = null;
    target.rvWorkRecord = null;
    target.tv_close = null;
    target.ll_delay_time = null;
    target.tv_delay_time = null;
    target.tv_delay_time_des = null;
    target.rl_work_record = null;
    target.tv_3 = null;

    // Removing the listener breaks the link from the button back to the fragment captured by the
    // anonymous listener.
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
