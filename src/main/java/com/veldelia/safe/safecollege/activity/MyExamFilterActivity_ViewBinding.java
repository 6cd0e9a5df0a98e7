/*
 * Connects MyExamFilterActivity's annotated view fields and its click handler to views in its
 * layout, in the ButterKnife style. The constructor looks up each view by id and casts it into the
 * activity's field. It gives the six clickable views a listener that forwards to the activity's
 * onClick, and keeps those six views so unbind can detach their listeners later. unbind clears
 * every field and listener and may run only once per binding.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class MyExamFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings have already been
   * released.
   */
  private MyExamFilterActivity target;

  private View ivCloseView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View rlQuestionRangeView;
  private View tvEquipmentResetView;
  private View tvEquipmentSureView;

  @UiThread
  public MyExamFilterActivity_ViewBinding(MyExamFilterActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExamFilterActivity_ViewBinding(final MyExamFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // layout, and castView does the same when the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener drops a click that follows another too closely, then passes the
    // view to onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_top_title, tv_question_range and the two lists get no listener, so they are only looked
    // up and cast.
    target.tv_top_title = Utils.findRequiredViewAsType(source, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_question_range, "field 'rl_question_range' and method 'onClick'");
    target.rl_question_range = Utils.castView(view, R.id.rl_question_range, "field 'rl_question_range'", RelativeLayout.class);
    rlQuestionRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_question_range = Utils.findRequiredViewAsType(source, R.id.tv_question_range, "field 'tv_question_range'", TextView.class);
    target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    target.rv_pass = Utils.findRequiredViewAsType(source, R.id.rv_pass, "field 'rv_pass'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_equipment_reset, "field 'tv_equipment_reset' and method 'onClick'");
    target.tv_equipment_reset = Utils.castView(view, R.id.tv_equipment_reset, "field 'tv_equipment_reset'", TextView.class);
    tvEquipmentResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_sure, "field 'tv_equipment_sure' and method 'onClick'");
    target.tv_equipment_sure = Utils.castView(view, R.id.tv_equipment_sure, "field 'tv_equipment_sure'", TextView.class);
    tvEquipmentSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyExamFilterActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the activity.
    target.iv_close = null;
    target.tv_top_title = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.rl_question_range = null;
    target.tv_question_range = null;
    target.rv_data = null;
    target.rv_pass = null;
    target.tv_equipment_reset = null;
    target.tv_equipment_sure = null;

    // Listeners are removed before the saved views are dropped, so the views no longer call back
    // into the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    rlQuestionRangeView.setOnClickListener(null);
    rlQuestionRangeView = null;
    tvEquipmentResetView.setOnClickListener(null);
    tvEquipmentResetView = null;
    tvEquipmentSureView.setOnClickListener(null);
    tvEquipmentSureView = null;
  }
}
