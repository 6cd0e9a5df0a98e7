/*
 * Binds AlertDialogSelectRole's annotated view fields to the views in its layout and routes the
 * cancel, confirm and close buttons to the dialog's onClick. The one-argument constructor searches
 * the dialog window's decor view, so it works only after setContentView. Each lookup is required:
 * a missing id or a wrong view type fails during construction, with the field name in the message.
 * unbind reverses the work by nulling every bound field and detaching the three click listeners,
 * and it may run only once.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class AlertDialogSelectRole_ViewBinding implements Unbinder {
  private AlertDialogSelectRole target;

  /**
   * The three clickable views are kept so unbind can remove the listeners set on them.
   */
  private View cancelView;
  private View sureView;
  private View closeView;

  @UiThread
  public AlertDialogSelectRole_ViewBinding(AlertDialogSelectRole target) {
    // Uses the window's decor view as the search root, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogSelectRole_ViewBinding(final AlertDialogSelectRole target, View source) {
    this.target = target;

    View view;
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", EditText.class);
    target.rvMainScheduleSelect = Utils.findRequiredViewAsType(source, R.id.rv_main_schedule_select, "field 'rvMainScheduleSelect'", RecyclerView.class);
    target.llChooseTeam = Utils.findRequiredViewAsType(source, R.id.ll_choose_team, "field 'llChooseTeam'", LinearLayout.class);
    // Looked up as a plain View first so that one reference both fills the typed field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    cancelView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields with no click handling are found and type-checked in one step.
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dialog_risk = Utils.findRequiredViewAsType(source, R.id.dialog_risk, "field 'dialog_risk'", RecyclerView.class);
    target.tv_dialog_editText = Utils.findRequiredViewAsType(source, R.id.tv_dialog_editText, "field 'tv_dialog_editText'", EditText.class);
    target.risk_layout = Utils.findRequiredViewAsType(source, R.id.risk_layout, "field 'risk_layout'", LinearLayout.class);
    target.tv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_analysis_unit, "field 'tv_ascription_risk_analysis_unit'", TextView.class);
    target.rv_ascription_risk_analysis_unit = Utils.findRequiredViewAsType(source, R.id.rv_ascription_risk_analysis_unit, "field 'rv_ascription_risk_analysis_unit'", RecyclerView.class);
    target.tv_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.tv_ascription_risk_analysis_unit_name, "field 'tv_ascription_risk_analysis_unit_name'", TextView.class);
    target.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlertDialogSelectRole target = this.target;
    // A second unbind throws, because the first clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchView = null;
    target.rvMainScheduleSelect = null;
    target.llChooseTeam = null;
    target.tvDialogCancel = null;
    target.tvDialogSure = null;
    target.tvDialogContent = null;
    target.iv_close = null;
    target.dialog_risk = null;
    target.tv_dialog_editText = null;
    target.risk_layout = null;
    target.tv_ascription_risk_analysis_unit = null;
    target.rv_ascription_risk_analysis_unit = null;
    target.tv_ascription_risk_analysis_unit_name = null;
    target.et_ascription_risk_analysis_unit_name = null;

    // The listeners are detached so these views no longer hold the dialog through the anonymous
    // listener classes.
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
