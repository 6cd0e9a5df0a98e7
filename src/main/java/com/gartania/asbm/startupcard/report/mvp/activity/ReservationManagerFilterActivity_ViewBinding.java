/*
 * Binds the views of a ReservationManagerFilterActivity layout to the activity's fields and sends
 * clicks on seven of them to the activity's single onClick method. The constructor looks up each
 * view by id under the source view, checks its type, stores it in the target, and gives the
 * clickable ones a DebouncingOnClickListener, which drops rapid repeat clicks. It also keeps its
 * own reference to each clickable view, because unbind clears the target's fields first and still
 * has to detach those listeners. unbind undoes everything once; a second call throws.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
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

public class ReservationManagerFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null in unbind, which is how a repeated unbind
   * is detected.
   */
  private ReservationManagerFilterActivity target;

  /**
   * This and the other *View fields hold only the clickable views, so unbind can reach them after
   * the target's own fields are nulled.
   */
  private View ivLeftView;

  private View ivRightView;

  private View tvStartTimeView;

  private View tvEndTimeView;

  private View llWorkApplyUnitView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public ReservationManagerFilterActivity_ViewBinding(
      ReservationManagerFilterActivity activity) {
    // Binds against the whole window decor view, so the activity's content layout must already be
    // inflated or the lookups below fail.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ReservationManagerFilterActivity_ViewBinding(
      final ReservationManagerFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source; the description text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // castView checks the view is really an ImageView and throws with the field description
    // otherwise.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Every clickable view forwards to the same target.onClick, so the activity has to tell them
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in one step and need no extra reference
    // here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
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
    target.rv_check_card_type = Utils.findRequiredViewAsType(source, R.id.rv_check_card_type, "field 'rv_check_card_type'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_work_apply_unit, "field 'll_work_apply_unit' and method 'onClick'");
    target.ll_work_apply_unit = Utils.castView(view, R.id.ll_work_apply_unit, "field 'll_work_apply_unit'", LinearLayout.class);
    llWorkApplyUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_work_apply_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_apply_unit, "field 'tv_work_apply_unit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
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
    ReservationManagerFilterActivity target = this.target;
    // A second unbind fails here because the first one already cleared target below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Drops the activity's references to its views so they are not used after unbinding.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.rv_check_card_type = null;
    target.ll_work_apply_unit = null;
    target.tv_work_apply_unit = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Listeners are removed through the saved references, since the target fields pointing to the
    // same views are already null.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    llWorkApplyUnitView.setOnClickListener(null);
    llWorkApplyUnitView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
