/*
 * Binds the views of an exam record filter screen to fields on the activity, and sends taps on six
 * of them to the activity's single onClick method. The constructor looks up each view by id under
 * the given root and casts it into the matching activity field. For clickable views it also keeps
 * a private reference, so unbind can detach the listener later. Every lookup is required, so the
 * layout must already be inflated when binding runs. Unbind may run only once.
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

public class ExamRecordFilterActivity_ViewBinding implements Unbinder {
  /**
   * Serves as the bound flag: it is non-null while bound and set to null by unbind.
   */
  private ExamRecordFilterActivity activity;

  /**
   * These views are kept apart from the activity's fields so unbind can still reach them to remove
   * listeners after those fields are nulled.
   */
  private View ivCloseView;
  private View tvStartTimeView;
  private View tvEndTimeView;
  private View rlQuestionRangeView;
  private View tvEquipmentResetView;
  private View tvEquipmentSureView;

  @UiThread
  public ExamRecordFilterActivity_ViewBinding(ExamRecordFilterActivity activity) {
    // Searches the whole window from its decor view, so the activity's content view must be set
    // before this runs, or the required lookups throw.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ExamRecordFilterActivity_ViewBinding(final ExamRecordFilterActivity activity, View
      view) {
    this.activity = activity;

    View boundView;
    // The description string appears in the exception message if no view with this id exists in
    // the layout.
    boundView = Utils.findRequiredView(view, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    activity.iv_close = Utils.castView(boundView, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = boundView;
    // The debouncing listener drops rapid repeat taps. All six listeners forward to the same
    // onClick, so the activity must tell the taps apart by the view's id.
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    // This view and the question range text and both recycler views are bound as fields only, with
    // no click handling.
    activity.tv_top_title = Utils.findRequiredViewAsType(view, R.id.tv_top_title, "field 'tv_top_title'", TextView.class);
    boundView = Utils.findRequiredView(view, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    activity.tv_start_time = Utils.castView(boundView, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    tvStartTimeView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    boundView = Utils.findRequiredView(view, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    activity.tv_end_time = Utils.castView(boundView, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    tvEndTimeView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    boundView = Utils.findRequiredView(view, R.id.rl_question_range, "field 'rl_question_range' and method 'onClick'");
    activity.rl_question_range = Utils.castView(boundView, R.id.rl_question_range, "field 'rl_question_range'", RelativeLayout.class);
    rlQuestionRangeView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.tv_question_range = Utils.findRequiredViewAsType(view, R.id.tv_question_range, "field 'tv_question_range'", TextView.class);
    activity.rv_data = Utils.findRequiredViewAsType(view, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
    activity.rv_pass = Utils.findRequiredViewAsType(view, R.id.rv_pass, "field 'rv_pass'", RecyclerView.class);
    boundView = Utils.findRequiredView(view, R.id.tv_equipment_reset, "field 'tv_equipment_reset' and method 'onClick'");
    activity.tv_equipment_reset = Utils.castView(boundView, R.id.tv_equipment_reset, "field 'tv_equipment_reset'", TextView.class);
    tvEquipmentResetView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    boundView = Utils.findRequiredView(view, R.id.tv_equipment_sure, "field 'tv_equipment_sure' and method 'onClick'");
    activity.tv_equipment_sure = Utils.castView(boundView, R.id.tv_equipment_sure, "field 'tv_equipment_sure'", TextView.class);
    tvEquipmentSureView = boundView;
    boundView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ExamRecordFilterActivity activity = this.activity;
    // A second unbind fails here with a clear message instead of hitting null views further down.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the field resets, so any later call to unbind sees the bindings as already
    // cleared.
    this.activity = null;

    activity.iv_close = null;
    activity.tv_top_title = null;
    activity.tv_start_time = null;
    activity.tv_end_time = null;
    activity.rl_question_range = null;
    activity.tv_question_range = null;
    activity.rv_data = null;
    activity.rv_pass = null;
    activity.tv_equipment_reset = null;
    activity.tv_equipment_sure = null;

    // Each listener is an anonymous class that captures the activity, so removing it stops a view
    // that outlives the binding from keeping the activity alive.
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
