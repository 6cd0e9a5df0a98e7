/*
 * Connects PermissionFilterActivity's view fields and its onClick handler to the views under a
 * given root. The constructor looks up each id, casts the view to the field's type and assigns it.
 * For the six clickable ids it also installs a DebouncingOnClickListener that forwards to
 * target.onClick. unbind reverses this by nulling the target's fields and detaching every
 * listener, and it may be called only once.
 */
package com.veldelia.safe.safecollege.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class PermissionFilterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private PermissionFilterActivity target;

  /**
   * Clickable views are kept here, apart from the target's fields, so unbind can remove their
   * listeners even for ids such as iv_select_type that have no field.
   */
  private View ivLeftView;

  private View tvDayView;

  private View tvWeekView;

  private View ivSelectTypeView;

  private View tvEquipmentSureView;

  private View tvEquipmentResetView;

  @UiThread
  public PermissionFilterActivity_ViewBinding(PermissionFilterActivity target) {
    // Without an explicit root, lookups run against the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionFilterActivity_ViewBinding(final PermissionFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the message names the field and method so
    // the failure shows what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid second
    // tap does not reach onClick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views that are only fields are looked up and cast in one step, and no reference is kept for
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_emergency_day, "field 'tvDay' and method 'onClick'");
    target.tvDay = Utils.castView(view, R.id.tv_emergency_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_emergency_week, "field 'tvWeek' and method 'onClick'");
    target.tvWeek = Utils.castView(view, R.id.tv_emergency_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type, "field 'tvType'", TextView.class);
    // Bound for clicks only; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.iv_select_type, "method 'onClick'");
    ivSelectTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_sure, "method 'onClick'");
    tvEquipmentSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_equipment_reset, "method 'onClick'");
    tvEquipmentResetView = view;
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
    PermissionFilterActivity target = this.target;
    // A second unbind throws rather than running again on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlLeft = null;
    target.rlRight = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvType = null;

    // Listeners are detached so the views no longer hold the anonymous listeners, which reference
    // the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    ivSelectTypeView.setOnClickListener(null);
    ivSelectTypeView = null;
    tvEquipmentSureView.setOnClickListener(null);
    tvEquipmentSureView = null;
    tvEquipmentResetView.setOnClickListener(null);
    tvEquipmentResetView = null;
  }
}
