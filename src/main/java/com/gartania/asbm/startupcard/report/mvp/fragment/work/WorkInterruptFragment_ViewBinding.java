/*
 * Connects a WorkInterruptFragment to the views of its inflated layout, and later disconnects it.
 * The constructor finds each required view in source by resource id, casts it to the type of the
 * matching target field, and stores it there. Seven of those views also get a click listener that
 * passes the clicked view to target.onClick, so one method on the fragment has to tell all of
 * those clicks apart. This object keeps references to those seven views so that unbind can remove
 * their listeners after it sets every bound field of the target to null.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements Unbinder, so the owner releases every view reference through a single unbind call;
 * the binding holds on to the fragment until that call.
 */
public class WorkInterruptFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binding fills. unbind sets it to null, and that is how a second
   * unbind is detected.
   */
  private WorkInterruptFragment target;

  /**
   * This field and the six below it are kept only so unbind can detach the click listeners; the
   * target's own fields are cleared separately.
   */
  private View rlTopView;

  private View tvEndTimeView;

  private View tvContinueAddView;

  private View tvSaveGrassTwoView;

  private View tvConfirmView;

  private View icJiezhiAddView;

  private View icKeranqiAddView;

  /**
   * Runs on the UI thread, and source must contain every listed id. A missing id, or a view of
   * another type, makes the lookup throw an IllegalStateException whose message includes the
   * quoted field text. So a layout change that drops or retypes one of these views fails here
   * rather than later.
   */
  @UiThread
  public WorkInterruptFragment_ViewBinding(final WorkInterruptFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the one raw view can be cast into the field, kept for
    // unbind and given a listener.
    View view;
    target.iv_level = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
    // Clickable views are looked up untyped first, because the same View object is stored three
    // ways: cast into the fragment field, kept in rlTopView for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.rl_top, "field 'rl_top' and method 'onClick'");
    target.rl_top = Utils.castView(view, R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
    rlTopView = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one it has already
    // accepted, before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // This uses the final constructor parameter, not the field, so the listener still reaches
        // the fragment after unbind nulls this.target; unbind removes the listener to stop that.
        target.onClick(p0);
      }
    });
    target.tv_interrupt_time = Utils.findRequiredViewAsType(source, R.id.tv_interrupt_time, "field 'tv_interrupt_time'", TextView.class);
    target.tv_interrupt_time_des = Utils.findRequiredViewAsType(source, R.id.tv_interrupt_time_des, "field 'tv_interrupt_time_des'", TextView.class);
    target.iv_interrupt_time = Utils.findRequiredViewAsType(source, R.id.iv_interrupt_time, "field 'iv_interrupt_time'", ImageView.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.csl_delay = Utils.findRequiredViewAsType(source, R.id.csl_delay, "field 'csl_delay'", ConstraintLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.et_interrupt_cause_des = Utils.findRequiredViewAsType(source, R.id.et_interrupt_cause_des, "field 'et_interrupt_cause_des'", EditText.class);
    target.tv_save_grass_one = Utils.findRequiredViewAsType(source, R.id.tv_save_grass_one, "field 'tv_save_grass_one'", Button.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_add, "field 'tv_continue_add' and method 'onClick'");
    target.tv_continue_add = Utils.castView(view, R.id.tv_continue_add, "field 'tv_continue_add'", Button.class);
    tvContinueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_grass_two, "field 'tv_save_grass_two' and method 'onClick'");
    target.tv_save_grass_two = Utils.castView(view, R.id.tv_save_grass_two, "field 'tv_save_grass_two'", Button.class);
    tvSaveGrassTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'onClick'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", Button.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rl_emergency_hint = Utils.findRequiredViewAsType(source, R.id.rl_emergency_hint, "field 'rl_emergency_hint'", RelativeLayout.class);
    target.ll_interrupt_cause = Utils.findRequiredViewAsType(source, R.id.ll_interrupt_cause, "field 'll_interrupt_cause'", LinearLayout.class);
    target.tv_analysis_jiezhi_des = Utils.findRequiredViewAsType(source, R.id.tv_analysis_jiezhi_des, "field 'tv_analysis_jiezhi_des'", TextView.class);
    target.ll_biaozhun = Utils.findRequiredViewAsType(source, R.id.ll_biaozhun, "field 'll_biaozhun'", LinearLayout.class);
    target.tv_jiezhi = Utils.findRequiredViewAsType(source, R.id.tv_jiezhi, "field 'tv_jiezhi'", TextView.class);
    // The two add icons are wired the same way as the buttons above, so their clicks also end up
    // in the shared target.onClick.
    view = Utils.findRequiredView(source, R.id.ic_jiezhi_add, "field 'ic_jiezhi_add' and method 'onClick'");
    target.ic_jiezhi_add = Utils.castView(view, R.id.ic_jiezhi_add, "field 'ic_jiezhi_add'", ImageView.class);
    icJiezhiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_jiezhi = Utils.findRequiredViewAsType(source, R.id.rv_jiezhi, "field 'rv_jiezhi'", RecyclerView.class);
    target.tv_keranqi = Utils.findRequiredViewAsType(source, R.id.tv_keranqi, "field 'tv_keranqi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_keranqi_add, "field 'ic_keranqi_add' and method 'onClick'");
    target.ic_keranqi_add = Utils.castView(view, R.id.ic_keranqi_add, "field 'ic_keranqi_add'", ImageView.class);
    icKeranqiAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rv_keranqi = Utils.findRequiredViewAsType(source, R.id.rv_keranqi, "field 'rv_keranqi'", RecyclerView.class);
    target.et_yangqihanliang = Utils.findRequiredViewAsType(source, R.id.et_yangqihanliang, "field 'et_yangqihanliang'", EditText.class);
    // Bound as a field only: no listener is attached here, so clicks on it do not reach onClick
    // through this binding.
    target.ic_yangqihanliang_add = Utils.findRequiredViewAsType(source, R.id.ic_yangqihanliang_add, "field 'ic_yangqihanliang_add'", ImageView.class);
    target.rv_analysis_data = Utils.findRequiredViewAsType(source, R.id.rv_analysis_data, "field 'rv_analysis_data'", RecyclerView.class);
    target.ll_assess = Utils.findRequiredViewAsType(source, R.id.ll_assess, "field 'll_assess'", LinearLayout.class);
    target.tv_interrupt_cause = Utils.findRequiredViewAsType(source, R.id.tv_interrupt_cause, "field 'tv_interrupt_cause'", TextView.class);
    target.rv_assess = Utils.findRequiredViewAsType(source, R.id.rv_assess, "field 'rv_assess'", RecyclerView.class);
  }

  /**
   * Copies target into a local and nulls the field before clearing anything, so a second call
   * finds null and throws instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkInterruptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each view field to null means the fragment no longer holds on to any of the bound
    // views once unbinding is done.
    target.iv_level = null;
    target.tv_des = null;
    target.rl_top = null;
    target.tv_interrupt_time = null;
    target.tv_interrupt_time_des = null;
    target.iv_interrupt_time = null;
    target.rv_view = null;
    target.csl_delay = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.et_interrupt_cause_des = null;
    target.tv_save_grass_one = null;
    target.tv_continue_add = null;
    target.tv_save_grass_two = null;
    target.tv_confirm = null;
    target.rl_emergency_hint = null;
    target.ll_interrupt_cause = null;
    target.tv_analysis_jiezhi_des = null;
    target.ll_biaozhun = null;
    target.tv_jiezhi = null;
    target.ic_jiezhi_add = null;
    target.rv_jiezhi = null;
    target.tv_keranqi = null;
    target.ic_keranqi_add = null;
    target.rv_keranqi = null;
    target.et_yangqihanliang = null;
    target.ic_yangqihanliang_add = null;
    target.rv_analysis_data = null;
    target.ll_assess = null;
    target.tv_interrupt_cause = null;
    target.rv_assess = null;

    // Each listener holds the fragment, so it is removed from its view before the kept reference
    // is dropped. The seven pairs do not depend on each other's order.
    rlTopView.setOnClickListener(null);
    rlTopView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvContinueAddView.setOnClickListener(null);
    tvContinueAddView = null;
    tvSaveGrassTwoView.setOnClickListener(null);
    tvSaveGrassTwoView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    icJiezhiAddView.setOnClickListener(null);
    icJiezhiAddView = null;
    icKeranqiAddView.setOnClickListener(null);
    icKeranqiAddView = null;
  }
}
