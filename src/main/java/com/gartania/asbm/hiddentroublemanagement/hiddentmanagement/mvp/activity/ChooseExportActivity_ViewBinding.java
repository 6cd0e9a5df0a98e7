/*
 * Binds the views of the ChooseExportActivity layout onto the activity's fields and sends taps on
 * the start-time row, the end-time row and the previous and next step buttons to the activity's
 * viewClick method. The constructor looks up every view by id and keeps the four clickable views
 * in its own fields, so unbind can detach their listeners later. After unbind runs, the activity's
 * bound fields are null and a second unbind throws.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class ChooseExportActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, and that null marks the bindings as already cleared.
   */
  private ChooseExportActivity target;

  /**
   * The clickable views are held here as well as in the activity, so unbind can still remove their
   * listeners after the activity's fields are nulled.
   */
  private View rlStartTimeView;
  private View rlEndTimeView;
  private View btnPreStepView;
  private View btnNextStepView;

  @UiThread
  public ChooseExportActivity_ViewBinding(ChooseExportActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the layout must already be set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseExportActivity_ViewBinding(final ChooseExportActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or if the view is not of the
    // given class; the quoted text names the field in that error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv_right_help = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'iv_right_help'", ImageView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    // Clickable views are fetched as a plain View first, so the same object can be cast into the
    // field and also take the click listener.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rl_start_time' and method 'viewClick'");
    target.rl_start_time = Utils.castView(view, R.id.rl_start_time, "field 'rl_start_time'", RelativeLayout.class);
    rlStartTimeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rl_end_time' and method 'viewClick'");
    target.rl_end_time = Utils.castView(view, R.id.rl_end_time, "field 'rl_end_time'", RelativeLayout.class);
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.rv_card = Utils.findRequiredViewAsType(source, R.id.rv_card, "field 'rv_card'", RecyclerView.class);
    target.et_file = Utils.findRequiredViewAsType(source, R.id.et_file, "field 'et_file'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseExportActivity target = this.target;
    // Unbinding twice fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.iv_right_help = null;
    target.tv_right = null;
    target.iv_right = null;
    target.rl_start_time = null;
    target.tv_start_time = null;
    target.rl_end_time = null;
    target.tv_end_time = null;
    target.rv_card = null;
    target.et_file = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Clearing the listeners drops the anonymous listeners, which hold the activity, from the
    // views.
    rlStartTimeView.setOnClickListener(null);
    rlStartTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
