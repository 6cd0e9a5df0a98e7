/*
 * Connects AlertDialogMainEnterPriseFiles to its layout by looking up each annotated view by id
 * under a root view, casting it and storing it in the dialog's field. For the four clickable views
 * it also installs a debouncing listener that forwards to the dialog's onClick, and keeps those
 * views here so unbind can detach the listeners. After unbind the dialog's view fields are null
 * and a second unbind throws.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;

public class AlertDialogMainEnterPriseFiles_ViewBinding implements Unbinder {
  private AlertDialogMainEnterPriseFiles target;

  private View radioInParkYesView;
  private View radioInParkNoView;
  private View tvDialogResetView;
  private View tvDialogSureView;

  @UiThread
  public AlertDialogMainEnterPriseFiles_ViewBinding(AlertDialogMainEnterPriseFiles target) {
    // Uses the dialog window's decor view as the root, so the dialog's content must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlertDialogMainEnterPriseFiles_ViewBinding(final AlertDialogMainEnterPriseFiles target,
      View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the dialog's field, then kept in its
    // own field for unbind.
    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error message.
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.radio_in_park_yes, "field 'radioInParkYes' and method 'onClick'");
    target.radioInParkYes = Utils.castView(view, R.id.radio_in_park_yes, "field 'radioInParkYes'", RadioButton.class);
    radioInParkYesView = view;
    // The debouncing listener drops further clicks until it re-enables itself after the current
    // one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio_in_park_no, "field 'radioInParkNo' and method 'onClick'");
    target.radioInParkNo = Utils.castView(view, R.id.radio_in_park_no, "field 'radioInParkNo'", RadioButton.class);
    radioInParkNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click binding are only looked up and stored, and get no listener.
    target.radioGroupIsInPark = Utils.findRequiredViewAsType(source, R.id.radioGroup_is_in_park, "field 'radioGroupIsInPark'", RadioGroup.class);
    target.radioStateNotCompleted = Utils.findRequiredViewAsType(source, R.id.radio_state_not_completed, "field 'radioStateNotCompleted'", RadioButton.class);
    target.radioStateUpdating = Utils.findRequiredViewAsType(source, R.id.radio_state_updating, "field 'radioStateUpdating'", RadioButton.class);
    target.radioStateAlreadyPerfect = Utils.findRequiredViewAsType(source, R.id.radio_state_already_perfect, "field 'radioStateAlreadyPerfect'", RadioButton.class);
    target.radioStatePerfectionFailure = Utils.findRequiredViewAsType(source, R.id.radio_state_perfection_failure, "field 'radioStatePerfectionFailure'", RadioButton.class);
    target.radioProjectStateFailureToBePerfected = Utils.findRequiredViewAsType(source, R.id.radio_project_state_failure_to_be_perfected, "field 'radioProjectStateFailureToBePerfected'", RadioButton.class);
    target.radioGroupState = Utils.findRequiredViewAsType(source, R.id.radioGroup_state, "field 'radioGroupState'", MultiLineRadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'onClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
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
    // Clearing target first makes any later unbind call throw instead of running again.
    AlertDialogMainEnterPriseFiles target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCompanyName = null;
    target.radioInParkYes = null;
    target.radioInParkNo = null;
    target.radioGroupIsInPark = null;
    target.radioStateNotCompleted = null;
    target.radioStateUpdating = null;
    target.radioStateAlreadyPerfect = null;
    target.radioStatePerfectionFailure = null;
    target.radioProjectStateFailureToBePerfected = null;
    target.radioGroupState = null;
    target.recyclerView = null;
    target.tvDialogReset = null;
    target.tvDialogSure = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the dialog through the captured target.
    radioInParkYesView.setOnClickListener(null);
    radioInParkYesView = null;
    radioInParkNoView.setOnClickListener(null);
    radioInParkNoView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
