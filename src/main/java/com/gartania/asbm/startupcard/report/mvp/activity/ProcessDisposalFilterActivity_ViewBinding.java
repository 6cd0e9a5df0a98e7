/*
 * Connects ProcessDisposalFilterActivity's annotated fields to the views of its layout and routes
 * clicks on six views to its onClick. The constructor looks up each view by id under a root view,
 * checks its type and assigns the field, keeping every clickable view so that unbind can later
 * detach its listener. unbind nulls those fields and removes the listeners, and may run only once
 * for each binding.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Holds the target and each clicked view, so unbind can detach exactly the listeners it attached.
 */
public class ProcessDisposalFilterActivity_ViewBinding implements Unbinder {
  private ProcessDisposalFilterActivity target;

  private View viewIvLeft;

  private View viewIvRight;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewBtnPreStep;

  private View viewBtnNextStep;

  @UiThread
  public ProcessDisposalFilterActivity_ViewBinding(ProcessDisposalFilterActivity target) {
    // Binds against the activity's decor view, so the layout must already be in the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProcessDisposalFilterActivity_ViewBinding(final ProcessDisposalFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is missing, and castView throws
    // if the view is not an ImageView; storing it in viewIvLeft lets unbind clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops further clicks on any bound view until the main thread
    // re-enables them, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_right also forwards its clicks to onClick.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.ll_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.ll_overhaul_device_name, "field 'll_overhaul_device_name'", LinearLayout.class);
    target.et_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.et_overhaul_device_name, "field 'et_overhaul_device_name'", EditText.class);
    // This one is bound as a plain View, so no type check is made.
    target.view_overhaul_device_name = Utils.findRequiredView(source, R.id.view_overhaul_device_name, "field 'view_overhaul_device_name'");
    target.tv_exception_hand = Utils.findRequiredViewAsType(source, R.id.tv_exception_hand, "field 'tv_exception_hand'", TextView.class);
    target.rv_exception_hand = Utils.findRequiredViewAsType(source, R.id.rv_exception_hand, "field 'rv_exception_hand'", RecyclerView.class);
    target.tv_adjust_optimization = Utils.findRequiredViewAsType(source, R.id.tv_adjust_optimization, "field 'tv_adjust_optimization'", TextView.class);
    target.rv_adjust_optimization = Utils.findRequiredViewAsType(source, R.id.rv_adjust_optimization, "field 'rv_adjust_optimization'", RecyclerView.class);
    target.tv_record_time = Utils.findRequiredViewAsType(source, R.id.tv_record_time, "field 'tv_record_time'", TextView.class);
    // Both date fields forward to onClick, which sets the picker range and opens it.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The reset and confirm buttons forward to onClick like the other views.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'onClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", TextView.class);
    viewBtnPreStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'onClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", TextView.class);
    viewBtnNextStep = view;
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
    ProcessDisposalFilterActivity target = this.target;
    // A second call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.ll_overhaul_device_name = null;
    target.et_overhaul_device_name = null;
    target.view_overhaul_device_name = null;
    target.tv_exception_hand = null;
    target.rv_exception_hand = null;
    target.tv_adjust_optimization = null;
    target.rv_adjust_optimization = null;
    target.tv_record_time = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Removing the listeners drops the anonymous listeners' references to the target.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewBtnPreStep.setOnClickListener(null);
    viewBtnPreStep = null;
    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
