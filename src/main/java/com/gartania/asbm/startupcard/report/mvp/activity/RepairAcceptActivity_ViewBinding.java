/*
 * Connects the repair-accept layout to RepairAcceptActivity. Each view is found by id under the
 * given root, cast to its declared type and stored in the activity's field. Eleven of these views
 * also get a debounced click listener that forwards to the activity's single onClick(View). The
 * constructor must run after the content view exists, because a missing id throws instead of
 * leaving a null field. unbind undoes all of this exactly once: it clears the activity's fields,
 * removes the listeners through the binding's own view references, and rejects any later call.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.veldelia.safe.R;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings were
 * already cleared.
 */
public class RepairAcceptActivity_ViewBinding implements Unbinder {
  private RepairAcceptActivity target;

  /**
   * Every view that gets a click listener is also kept in its own field here, apart from the
   * activity's field, so unbind can still remove the listener after the activity field has been
   * set to null.
   */
  private View viewIvLeft;

  private View viewIvScanner;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  private View viewLlFaultType;

  private View viewLlFaultDevice;

  private View viewLlFaultTime;

  private View viewTvEmergency;

  private View viewTvHeight;

  private View viewTvMiddle;

  private View viewTvLow;

  /**
   * Binds against the window's decor view so the whole content tree is searched; the window
   * content must already be set, otherwise the required lookups throw.
   */
  @UiThread
  public RepairAcceptActivity_ViewBinding(RepairAcceptActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepairAcceptActivity_ViewBinding(final RepairAcceptActivity target, View source) {
    // Stored first so that unbind can later tell a live binding from one already cleared.
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the activity
    // field, remembered in its view* field, and then given its listener.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted text only names the field in
    // the exception thrown when the id is absent or the view has another type.
    target.include_toolbar = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'include_toolbar'", View.class);
    // The description names both the field and the method because this lookup fills ivLeft and
    // also wires the click; every clickable view here ends in the same target.onClick, which must
    // tell the views apart by id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending, across all such listeners, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // The scanner icon takes the same path as the back arrow: found, cast, remembered for unbind,
    // then wired to onClick.
    view = Utils.findRequiredView(source, R.id.iv_scanner, "field 'iv_scanner' and method 'onClick'");
    target.iv_scanner = Utils.castView(view, R.id.iv_scanner, "field 'iv_scanner'", ImageView.class);
    viewIvScanner = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    // The previous-step and next-step buttons are declared as TextView, so the layout may use any
    // TextView subclass for them.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fault-type row as a whole is the click target; tv_fault_type inside it is bound below
    // only as a display field.
    view = Utils.findRequiredView(source, R.id.ll_fault_type, "field 'll_fault_type' and method 'onClick'");
    target.ll_fault_type = Utils.castView(view, R.id.ll_fault_type, "field 'll_fault_type'", LinearLayout.class);
    viewLlFaultType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are only looked up and stored; any listener on them has to be
    // set by the activity itself.
    target.ll_is_stop = Utils.findRequiredViewAsType(source, R.id.ll_is_stop, "field 'll_is_stop'", LinearLayout.class);
    target.ll_repair_name = Utils.findRequiredViewAsType(source, R.id.ll_repair_name, "field 'll_repair_name'", LinearLayout.class);
    target.tv_fault_type = Utils.findRequiredViewAsType(source, R.id.tv_fault_type, "field 'tv_fault_type'", TextView.class);
    target.switch_is_stop = Utils.findRequiredViewAsType(source, R.id.switch_is_stop, "field 'switch_is_stop'", Switch.class);
    // tv_emergency, tv_height, tv_middle and tv_low are four separate click targets that all land
    // in onClick with the tapped view, so the chosen level is known only from that view's id.
    view = Utils.findRequiredView(source, R.id.tv_emergency, "field 'tv_emergency' and method 'onClick'");
    target.tv_emergency = Utils.castView(view, R.id.tv_emergency, "field 'tv_emergency'", TextView.class);
    viewTvEmergency = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tv_height' and method 'onClick'");
    target.tv_height = Utils.castView(view, R.id.tv_height, "field 'tv_height'", TextView.class);
    viewTvHeight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_middle, "field 'tv_middle' and method 'onClick'");
    target.tv_middle = Utils.castView(view, R.id.tv_middle, "field 'tv_middle'", TextView.class);
    viewTvMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_low, "field 'tv_low' and method 'onClick'");
    target.tv_low = Utils.castView(view, R.id.tv_low, "field 'tv_low'", TextView.class);
    viewTvLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The fault-time text is bound as a plain field; taps are caught by the ll_fault_time row
    // bound further down.
    target.tv_fault_time = Utils.findRequiredViewAsType(source, R.id.tv_fault_time, "field 'tv_fault_time'", TextView.class);
    target.ll_fault_level = Utils.findRequiredViewAsType(source, R.id.ll_fault_level, "field 'll_fault_level'", LinearLayout.class);
    target.et_fault_des = Utils.findRequiredViewAsType(source, R.id.et_fault_des, "field 'et_fault_des'", EditText.class);
    // Both lists are bound as bare RecyclerViews; layout managers and adapters are left to the
    // activity.
    target.rv_pic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rv_pic'", RecyclerView.class);
    target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", RecyclerView.class);
    target.ll_business = Utils.findRequiredViewAsType(source, R.id.ll_business, "field 'll_business'", LinearLayout.class);
    target.ll_professional = Utils.findRequiredViewAsType(source, R.id.ll_professional, "field 'll_professional'", LinearLayout.class);
    target.ll_device_level = Utils.findRequiredViewAsType(source, R.id.ll_device_level, "field 'll_device_level'", LinearLayout.class);
    target.ll_device_category = Utils.findRequiredViewAsType(source, R.id.ll_device_category, "field 'll_device_category'", LinearLayout.class);
    target.ll_device_num = Utils.findRequiredViewAsType(source, R.id.ll_device_num, "field 'll_device_num'", LinearLayout.class);
    target.ll_specifications = Utils.findRequiredViewAsType(source, R.id.ll_specifications, "field 'll_specifications'", LinearLayout.class);
    target.ll_use_company_department_name = Utils.findRequiredViewAsType(source, R.id.ll_use_company_department_name, "field 'll_use_company_department_name'", LinearLayout.class);
    target.tv_business = Utils.findRequiredViewAsType(source, R.id.tv_business, "field 'tv_business'", TextView.class);
    target.tv_professional = Utils.findRequiredViewAsType(source, R.id.tv_professional, "field 'tv_professional'", TextView.class);
    target.tv_device_level = Utils.findRequiredViewAsType(source, R.id.tv_device_level, "field 'tv_device_level'", TextView.class);
    target.tv_device_category = Utils.findRequiredViewAsType(source, R.id.tv_device_category, "field 'tv_device_category'", TextView.class);
    target.tv_device_num = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tv_device_num'", TextView.class);
    target.tv_specifications = Utils.findRequiredViewAsType(source, R.id.tv_specifications, "field 'tv_specifications'", TextView.class);
    target.tv_use_company_department_name = Utils.findRequiredViewAsType(source, R.id.tv_use_company_department_name, "field 'tv_use_company_department_name'", TextView.class);
    target.et_repair_name = Utils.findRequiredViewAsType(source, R.id.et_repair_name, "field 'et_repair_name'", EditText.class);
    target.tv_fault_device = Utils.findRequiredViewAsType(source, R.id.tv_fault_device, "field 'tv_fault_device'", TextView.class);
    target.iv_fault_device = Utils.findRequiredViewAsType(source, R.id.iv_fault_device, "field 'iv_fault_device'", ImageView.class);
    // The fault-device row is bound after its child views tv_fault_device and iv_fault_device; the
    // order has no effect, since every lookup searches the same already inflated tree.
    view = Utils.findRequiredView(source, R.id.ll_fault_device, "field 'll_fault_device' and method 'onClick'");
    target.ll_fault_device = Utils.castView(view, R.id.ll_fault_device, "field 'll_fault_device'", LinearLayout.class);
    viewLlFaultDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fault_time, "field 'll_fault_time' and method 'onClick'");
    target.ll_fault_time = Utils.castView(view, R.id.ll_fault_time, "field 'll_fault_time'", LinearLayout.class);
    viewLlFaultTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views are display-only and have no entry in unbind's listener cleanup.
    target.tv_photo_des = Utils.findRequiredViewAsType(source, R.id.tv_photo_des, "field 'tv_photo_des'", TextView.class);
    target.rl_photo = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'rl_photo'", RelativeLayout.class);
    target.ll_fault_des = Utils.findRequiredViewAsType(source, R.id.ll_fault_des, "field 'll_fault_des'", LinearLayout.class);
    target.tv_is_stop_result = Utils.findRequiredViewAsType(source, R.id.tv_is_stop_result, "field 'tv_is_stop_result'", TextView.class);
    target.ll_device_info = Utils.findRequiredViewAsType(source, R.id.ll_device_info, "field 'll_device_info'", LinearLayout.class);
    target.tv_fault_info = Utils.findRequiredViewAsType(source, R.id.tv_fault_info, "field 'tv_fault_info'", TextView.class);
    target.rl_fault_info = Utils.findRequiredViewAsType(source, R.id.rl_fault_info, "field 'rl_fault_info'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local so that this.target can be cleared before the fields are reset; a
    // repeated or reentrant call then fails at the check below.
    RepairAcceptActivity target = this.target;
    // A second call throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every bound field drops the activity's references into the view tree; reading any
    // of these fields afterwards gives null.
    target.include_toolbar = null;
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.iv_scanner = null;
    target.tv_right = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.ll_fault_type = null;
    target.ll_is_stop = null;
    target.ll_repair_name = null;
    target.tv_fault_type = null;
    target.switch_is_stop = null;
    target.tv_emergency = null;
    target.tv_height = null;
    target.tv_middle = null;
    target.tv_low = null;
    target.tv_fault_time = null;
    target.ll_fault_level = null;
    target.et_fault_des = null;
    target.rv_pic = null;
    target.rv_device = null;
    target.ll_business = null;
    target.ll_professional = null;
    target.ll_device_level = null;
    target.ll_device_category = null;
    target.ll_device_num = null;
    target.ll_specifications = null;
    target.ll_use_company_department_name = null;
    target.tv_business = null;
    target.tv_professional = null;
    target.tv_device_level = null;
    target.tv_device_category = null;
    target.tv_device_num = null;
    target.tv_specifications = null;
    target.tv_use_company_department_name = null;
    target.et_repair_name = null;
    target.tv_fault_device = null;
    target.iv_fault_device = null;
    target.ll_fault_device = null;
    target.ll_fault_time = null;
    target.tv_photo_des = null;
    target.rl_photo = null;
    target.ll_fault_des = null;
    target.tv_is_stop_result = null;
    target.ll_device_info = null;
    target.tv_fault_info = null;
    target.rl_fault_info = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // already nulled above; each anonymous listener holds the activity, so leaving it attached
    // would keep the activity reachable from its views.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvScanner.setOnClickListener(null);
    viewIvScanner = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
    viewLlFaultType.setOnClickListener(null);
    viewLlFaultType = null;
    viewLlFaultDevice.setOnClickListener(null);
    viewLlFaultDevice = null;
    viewLlFaultTime.setOnClickListener(null);
    viewLlFaultTime = null;
    viewTvEmergency.setOnClickListener(null);
    viewTvEmergency = null;
    viewTvHeight.setOnClickListener(null);
    viewTvHeight = null;
    viewTvMiddle.setOnClickListener(null);
    viewTvMiddle = null;
    viewTvLow.setOnClickListener(null);
    viewTvLow = null;
  }
}
