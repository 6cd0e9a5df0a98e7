/*
 * Binds eight views of the filter layout onto fields of ExamManagerFilterActivity and sends clicks
 * on seven of them (all but the title) to the activity's single onClick(View), which has to branch
 * on the view id. The constructor does every lookup at once and unbind() reverses them. The
 * private view fields exist so that unbind() can detach the click listeners after the activity's
 * own fields have been nulled. Each instance is meant to bind once and then unbind exactly once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ExamManagerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); a null value marks the binding as already
   * cleared.
   */
  private ExamManagerFilterActivity target;

  private View viewIvClose;

  private View viewTvDialogReset;

  private View viewTvStartTime;

  private View viewTvDialogSure;

  private View viewTvUpdateEndTime;

  private View viewTvEndTime;

  private View viewTvUpdateStartTime;

  /**
   * Searches from the window's decor view, so it must run after the activity's content view is
   * set, otherwise the required lookups below throw.
   */
  @UiThread
  public ExamManagerFilterActivity_ViewBinding(ExamManagerFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamManagerFilterActivity_ViewBinding(final ExamManagerFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the field and method text, when the
    // id is absent, so a layout edit that drops a view fails here at bind time rather than later
    // as a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    viewIvClose = view;
    // The debouncing listener filters rapid repeat taps, so one fast double tap, for example on
    // the confirm button, does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    viewTvDialogReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The title takes no click listener, so it is found and cast in one call and no view field is
    // kept for it.
    target.tv_dialog_title = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tv_dialog_title'", TextView.class);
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
    view = Utils.findRequiredView(source, R.id.tv_update_start_time, "field 'tv_update_start_time' and method 'onClick'");
    target.tv_update_start_time = Utils.castView(view, R.id.tv_update_start_time, "field 'tv_update_start_time'", TextView.class);
    viewTvUpdateStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_end_time, "field 'tv_update_end_time' and method 'onClick'");
    target.tv_update_end_time = Utils.castView(view, R.id.tv_update_end_time, "field 'tv_update_end_time'", TextView.class);
    viewTvUpdateEndTime = view;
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
    ExamManagerFilterActivity target = this.target;
    // Guards against a second unbind: target is nulled on the first call, so a repeat call throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_close = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;
    target.tv_dialog_title = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_update_start_time = null;
    target.tv_update_end_time = null;

    // Listeners are removed through the saved view references because the activity's fields were
    // nulled above; without this each listener would keep a reference to the activity.
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
    viewTvDialogReset.setOnClickListener(null);
    viewTvDialogReset = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewTvUpdateStartTime.setOnClickListener(null);
    viewTvUpdateStartTime = null;
    viewTvUpdateEndTime.setOnClickListener(null);
    viewTvUpdateEndTime = null;
  }
}
