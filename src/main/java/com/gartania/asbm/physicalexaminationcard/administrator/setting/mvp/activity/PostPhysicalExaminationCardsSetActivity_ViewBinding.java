/*
 * Connects the activity's view fields to the views with matching ids and sends clicks on five of
 * them (iv_left, iv_right, rl_task_hint_set, tv_dialog_reset, tv_dialog_sure) to the activity's
 * onClick. Each lookup fails with an exception if the id is absent or the view has a different
 * type. Clickable views get a debouncing listener that drops repeat clicks arriving before it
 * re-enables. unbind reverses this: it nulls every field and detaches the five listeners, and it
 * can run only once per binding.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PostPhysicalExaminationCardsSetActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  private PostPhysicalExaminationCardsSetActivity target;

  /**
   * The five clickable views are kept here only so unbind can remove their listeners.
   */
  private View ivLeftView;

  private View ivRightView;

  private View rlTaskHintSetView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  @UiThread
  public PostPhysicalExaminationCardsSetActivity_ViewBinding(
      PostPhysicalExaminationCardsSetActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostPhysicalExaminationCardsSetActivity_ViewBinding(
      final PostPhysicalExaminationCardsSetActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error thrown when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    // castView checks the type separately because the same view reference is also needed for the
    // listener below.
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    ivLeftView = view;
    // Every listener forwards to the same onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and type-checked in one call.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // iv_right gets a listener too; onClick has no case for its id, so its clicks fall through the
    // switch.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'iv_right' and method 'onClick'");
    target.iv_right = Utils.castView(view, R.id.iv_right, "field 'iv_right'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.rl_left = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rl_left'", ConstraintLayout.class);
    target.rl_right = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rl_right'", ConstraintLayout.class);
    target.st_is_valid = Utils.findRequiredViewAsType(source, R.id.st_is_valid, "field 'st_is_valid'", SwitchCompat.class);
    target.rl_must_has_photo = Utils.findRequiredViewAsType(source, R.id.rl_must_has_photo, "field 'rl_must_has_photo'", RelativeLayout.class);
    target.tv_photo_set_required = Utils.findRequiredViewAsType(source, R.id.tv_photo_set_required, "field 'tv_photo_set_required'", TextView.class);
    target.st_is_required = Utils.findRequiredViewAsType(source, R.id.st_is_required, "field 'st_is_required'", SwitchCompat.class);
    target.rl_no_report_task_hint = Utils.findRequiredViewAsType(source, R.id.rl_no_report_task_hint, "field 'rl_no_report_task_hint'", RelativeLayout.class);
    target.tv_no_report_task_hint = Utils.findRequiredViewAsType(source, R.id.tv_no_report_task_hint, "field 'tv_no_report_task_hint'", TextView.class);
    target.st_no_report_task_hint = Utils.findRequiredViewAsType(source, R.id.st_no_report_task_hint, "field 'st_no_report_task_hint'", SwitchCompat.class);
    target.rl_no_report_task_time = Utils.findRequiredViewAsType(source, R.id.rl_no_report_task_time, "field 'rl_no_report_task_time'", RelativeLayout.class);
    target.et_day_task = Utils.findRequiredViewAsType(source, R.id.et_day_task, "field 'et_day_task'", EditText.class);
    // Tapping this row opens the child settings screen from onClick.
    view = Utils.findRequiredView(source, R.id.rl_task_hint_set, "field 'rl_task_hint_set' and method 'onClick'");
    target.rl_task_hint_set = Utils.castView(view, R.id.rl_task_hint_set, "field 'rl_task_hint_set'", RelativeLayout.class);
    rlTaskHintSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_task_hint_set_des = Utils.findRequiredViewAsType(source, R.id.tv_task_hint_set_des, "field 'tv_task_hint_set_des'", TextView.class);
    target.tv_task_hint_set = Utils.findRequiredViewAsType(source, R.id.tv_task_hint_set, "field 'tv_task_hint_set'", TextView.class);
    target.rl_government_special_task_hint = Utils.findRequiredViewAsType(source, R.id.rl_government_special_task_hint, "field 'rl_government_special_task_hint'", RelativeLayout.class);
    target.tv_government_special_task_hint = Utils.findRequiredViewAsType(source, R.id.tv_government_special_task_hint, "field 'tv_government_special_task_hint'", TextView.class);
    target.st_government_special_task_hint = Utils.findRequiredViewAsType(source, R.id.st_government_special_task_hint, "field 'st_government_special_task_hint'", SwitchCompat.class);
    // Reset and confirm are bound the same way; onClick clears the hint name or saves the
    // switches.
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    // After this, all listeners are attached and all fields are filled, so the activity can use
    // any of them.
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
    // The field is copied and cleared before any other work, so the double-unbind check above
    // stays correct even if later steps throw.
    PostPhysicalExaminationCardsSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer references any bound view.
    target.iv_left = null;
    target.tv_title = null;
    target.iv_right = null;
    target.tv_right = null;
    target.rl_left = null;
    target.rl_right = null;
    target.st_is_valid = null;
    target.rl_must_has_photo = null;
    target.tv_photo_set_required = null;
    target.st_is_required = null;
    target.rl_no_report_task_hint = null;
    target.tv_no_report_task_hint = null;
    target.st_no_report_task_hint = null;
    target.rl_no_report_task_time = null;
    target.et_day_task = null;
    target.rl_task_hint_set = null;
    target.tv_task_hint_set_des = null;
    target.tv_task_hint_set = null;
    target.rl_government_special_task_hint = null;
    target.tv_government_special_task_hint = null;
    target.st_government_special_task_hint = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // The view references are still needed here to detach their listeners, so each one is cleared
    // only after its listener is removed.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    rlTaskHintSetView.setOnClickListener(null);
    rlTaskHintSetView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
