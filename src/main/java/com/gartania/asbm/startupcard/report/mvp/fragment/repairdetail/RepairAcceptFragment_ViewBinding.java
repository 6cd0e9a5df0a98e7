/*
 * Connects RepairAcceptFragment to its inflated layout. The constructor finds each view by id
 * under the given root, stores it in the matching fragment field, and routes taps on the
 * previous-step and save-draft buttons to the fragment's onClick. unbind reverses all of that. The
 * binder and the fragment share state only through those fields, so the fragment may use them only
 * between construction and unbind. unbind works once; a second call throws.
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

public class RepairAcceptFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only while bound; a null value marks a binder that has already been
   * unbound.
   */
  private RepairAcceptFragment target;

  /**
   * Each button is also kept here as a plain View, because unbind clears the fragment's fields
   * first and still needs these references to detach the click listeners.
   */
  private View btnPreStepView;

  private View btnSaveDraftView;

  /**
   * Must run on the main thread, with source being the root of the fragment's layout. Every lookup
   * is required, so a missing id or a view of another class makes the constructor throw, leaving
   * the fields assigned before it set.
   */
  @UiThread
  public RepairAcceptFragment_ViewBinding(final RepairAcceptFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message that names the field when the
    // lookup fails.
    target.rl_audit_result = Utils.findRequiredViewAsType(source, R.id.rl_audit_result, "field 'rl_audit_result'", RelativeLayout.class);
    target.rl_first_audit = Utils.findRequiredViewAsType(source, R.id.rl_first_audit, "field 'rl_first_audit'", RelativeLayout.class);
    target.iv_first_audit = Utils.findRequiredViewAsType(source, R.id.iv_first_audit, "field 'iv_first_audit'", ImageView.class);
    target.rv_audit = Utils.findRequiredViewAsType(source, R.id.rv_audit, "field 'rv_audit'", RecyclerView.class);
    target.rl_repair_info = Utils.findRequiredViewAsType(source, R.id.rl_repair_info, "field 'rl_repair_info'", RelativeLayout.class);
    target.ll_repair_info = Utils.findRequiredViewAsType(source, R.id.ll_repair_info, "field 'll_repair_info'", LinearLayout.class);
    target.tv_repair_info = Utils.findRequiredViewAsType(source, R.id.tv_repair_info, "field 'tv_repair_info'", TextView.class);
    target.ll_repair_level = Utils.findRequiredViewAsType(source, R.id.ll_repair_level, "field 'll_repair_level'", LinearLayout.class);
    target.tv_repair_level = Utils.findRequiredViewAsType(source, R.id.tv_repair_level, "field 'tv_repair_level'", TextView.class);
    target.ll_repair_type = Utils.findRequiredViewAsType(source, R.id.ll_repair_type, "field 'll_repair_type'", LinearLayout.class);
    target.tv_repair_type = Utils.findRequiredViewAsType(source, R.id.tv_repair_type, "field 'tv_repair_type'", TextView.class);
    target.ll_emergency_level = Utils.findRequiredViewAsType(source, R.id.ll_emergency_level, "field 'll_emergency_level'", LinearLayout.class);
    target.tv_emergency_level = Utils.findRequiredViewAsType(source, R.id.tv_emergency_level, "field 'tv_emergency_level'", TextView.class);
    target.ll_repair_time = Utils.findRequiredViewAsType(source, R.id.ll_repair_time, "field 'll_repair_time'", LinearLayout.class);
    target.tv_repair_time = Utils.findRequiredViewAsType(source, R.id.tv_repair_time, "field 'tv_repair_time'", TextView.class);
    target.ll_repair_complete_time = Utils.findRequiredViewAsType(source, R.id.ll_repair_complete_time, "field 'll_repair_complete_time'", LinearLayout.class);
    target.tv_repair_complete_time = Utils.findRequiredViewAsType(source, R.id.tv_repair_complete_time, "field 'tv_repair_complete_time'", TextView.class);
    target.ll_repair_price = Utils.findRequiredViewAsType(source, R.id.ll_repair_price, "field 'll_repair_price'", LinearLayout.class);
    target.tv_repair_price = Utils.findRequiredViewAsType(source, R.id.tv_repair_price, "field 'tv_repair_price'", TextView.class);
    target.ll_mark = Utils.findRequiredViewAsType(source, R.id.ll_mark, "field 'll_mark'", LinearLayout.class);
    target.tv_mark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tv_mark'", TextView.class);
    target.rl_update_part = Utils.findRequiredViewAsType(source, R.id.rl_update_part, "field 'rl_update_part'", RelativeLayout.class);
    target.ll_is_update_part = Utils.findRequiredViewAsType(source, R.id.ll_is_update_part, "field 'll_is_update_part'", LinearLayout.class);
    target.tv_is_update_part = Utils.findRequiredViewAsType(source, R.id.tv_is_update_part, "field 'tv_is_update_part'", TextView.class);
    target.ll_receive_num = Utils.findRequiredViewAsType(source, R.id.ll_receive_num, "field 'll_receive_num'", LinearLayout.class);
    target.tv_receive_num = Utils.findRequiredViewAsType(source, R.id.tv_receive_num, "field 'tv_receive_num'", TextView.class);
    target.ll_receive_type = Utils.findRequiredViewAsType(source, R.id.ll_receive_type, "field 'll_receive_type'", LinearLayout.class);
    target.tv_receive_type = Utils.findRequiredViewAsType(source, R.id.tv_receive_type, "field 'tv_receive_type'", TextView.class);
    target.rl_part_detail = Utils.findRequiredViewAsType(source, R.id.rl_part_detail, "field 'rl_part_detail'", RelativeLayout.class);
    target.rv_part_detail = Utils.findRequiredViewAsType(source, R.id.rv_part_detail, "field 'rv_part_detail'", RecyclerView.class);
    target.ll_next_step = Utils.findRequiredViewAsType(source, R.id.ll_next_step, "field 'll_next_step'", LinearLayout.class);
    // Buttons are found untyped first so that one View can both be cast into the fragment field
    // and be given a listener. The description names both the field and the handler for the
    // failure message.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    btnPreStepView = view;
    // The debouncing listener drops a tap that arrives before the re-enable posted after the
    // previous accepted tap has run on the main thread, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both buttons forward to the same onClick with the tapped view, so the fragment has to
        // tell them apart from that view.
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
  }

  /**
   * Call this once when the fragment's view goes away; subclasses that override it must call this
   * version.
   */
  @Override
  @CallSuper
  public void unbind() {
    RepairAcceptFragment target = this.target;
    // Copying target to a local and clearing the field before anything else makes a second call
    // fail here rather than touch the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after unbind; any later
    // use of them by the fragment then fails with a NullPointerException.
    target.rl_audit_result = null;
    target.rl_first_audit = null;
    target.iv_first_audit = null;
    target.rv_audit = null;
    target.rl_repair_info = null;
    target.ll_repair_info = null;
    target.tv_repair_info = null;
    target.ll_repair_level = null;
    target.tv_repair_level = null;
    target.ll_repair_type = null;
    target.tv_repair_type = null;
    target.ll_emergency_level = null;
    target.tv_emergency_level = null;
    target.ll_repair_time = null;
    target.tv_repair_time = null;
    target.ll_repair_complete_time = null;
    target.tv_repair_complete_time = null;
    target.ll_repair_price = null;
    target.tv_repair_price = null;
    target.ll_mark = null;
    target.tv_mark = null;
    target.rl_update_part = null;
    target.ll_is_update_part = null;
    target.tv_is_update_part = null;
    target.ll_receive_num = null;
    target.tv_receive_num = null;
    target.ll_receive_type = null;
    target.tv_receive_type = null;
    target.rl_part_detail = null;
    target.rv_part_detail = null;
    target.ll_next_step = null;
    target.btn_pre_step = null;
    target.btn_save_draft = null;

    // The anonymous listeners capture the fragment, so detaching them drops the views' reference
    // back to it.
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnSaveDraftView.setOnClickListener(null);
    btnSaveDraftView = null;
  }
}
