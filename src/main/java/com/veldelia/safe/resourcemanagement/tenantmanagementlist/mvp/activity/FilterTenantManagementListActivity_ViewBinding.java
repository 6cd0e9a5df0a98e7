/*
 * Connects FilterTenantManagementListActivity's annotated fields to views in its layout and routes
 * seven of them to its viewClick handler. The constructor looks up each view by id under a source
 * view and assigns it to the activity's field. For the clickable ones it also installs a
 * debouncing listener that forwards the clicked view, and unbind later undoes all of this. The
 * binding keeps the activity in target and the seven clickable views in fields of its own, so
 * unbind can detach listeners after the activity's fields are nulled. Construct it once the layout
 * is set, and call unbind at most once.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;

public class FilterTenantManagementListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a second unbind is detected.
   */
  private FilterTenantManagementListActivity target;

  private View rlLeftClickView;
  private View tvStartStartDateClickView;
  private View tvStartEndDateClickView;
  private View tvEndStartDateClickView;
  private View tvEndEndDateClickView;
  private View tvDialogResetClickView;
  private View tvDialogSureClickView;

  @UiThread
  public FilterTenantManagementListActivity_ViewBinding(
      FilterTenantManagementListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterTenantManagementListActivity_ViewBinding(final FilterTenantManagementListActivity target,
      View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source: it is looked up once, cast to
    // the field type, remembered, then given a listener.
    View view;
    // A required lookup throws, quoting the field description, if the id is absent or the view has
    // another type.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftClickView = view;
    // The debouncing listener drops a rapid repeat click and hands the clicked view to viewClick,
    // whose switch reads its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Views with no click role are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etSettledCompanyName = Utils.findRequiredViewAsType(source, R.id.et_settled_company_name, "field 'etSettledCompanyName'", EditText.class);
    target.etPlotName = Utils.findRequiredViewAsType(source, R.id.et_plot_name, "field 'etPlotName'", EditText.class);
    target.radioPreLeasing = Utils.findRequiredViewAsType(source, R.id.radio_pre_leasing, "field 'radioPreLeasing'", RadioButton.class);
    target.radioRented = Utils.findRequiredViewAsType(source, R.id.radio_rented, "field 'radioRented'", RadioButton.class);
    target.radioCancelRent = Utils.findRequiredViewAsType(source, R.id.radio_cancel_rent, "field 'radioCancelRent'", RadioButton.class);
    target.radioUnleasing = Utils.findRequiredViewAsType(source, R.id.radio_unleasing, "field 'radioUnleasing'", RadioButton.class);
    // The radio group is bound apart from its four radio buttons; the activity's shown code reads
    // only the buttons.
    target.multiLineRadioGroupState = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_state, "field 'multiLineRadioGroupState'", MultiLineRadioGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_start_start_date, "field 'tvStartStartDate' and method 'viewClick'");
    target.tvStartStartDate = Utils.castView(view, R.id.tv_start_start_date, "field 'tvStartStartDate'", TextView.class);
    tvStartStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_end_date, "field 'tvStartEndDate' and method 'viewClick'");
    target.tvStartEndDate = Utils.castView(view, R.id.tv_start_end_date, "field 'tvStartEndDate'", TextView.class);
    tvStartEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_start_date, "field 'tvEndStartDate' and method 'viewClick'");
    target.tvEndStartDate = Utils.castView(view, R.id.tv_end_start_date, "field 'tvEndStartDate'", TextView.class);
    tvEndStartDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_end_date, "field 'tvEndEndDate' and method 'viewClick'");
    target.tvEndEndDate = Utils.castView(view, R.id.tv_end_end_date, "field 'tvEndEndDate'", TextView.class);
    tvEndEndDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'viewClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
    // Confirm is bound last; its listener drives viewClick to return the filter.
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'viewClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.viewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterTenantManagementListActivity target = this.target;
    // A second call fails here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referring to the activity.
    this.target = null;

    // All nineteen bound fields are nulled so the activity stops holding its views.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.etSettledCompanyName = null;
    target.etPlotName = null;
    target.radioPreLeasing = null;
    target.radioRented = null;
    target.radioCancelRent = null;
    target.radioUnleasing = null;
    target.multiLineRadioGroupState = null;
    target.tvStartStartDate = null;
    target.tvStartEndDate = null;
    target.tvEndStartDate = null;
    target.tvEndEndDate = null;
    target.tvDialogReset = null;
    target.tvDialogSure = null;

    // Listeners are removed through the stored views, because the activity's own fields were
    // already nulled above.
    rlLeftClickView.setOnClickListener(null);
    rlLeftClickView = null;
    tvStartStartDateClickView.setOnClickListener(null);
    tvStartStartDateClickView = null;
    tvStartEndDateClickView.setOnClickListener(null);
    tvStartEndDateClickView = null;
    tvEndStartDateClickView.setOnClickListener(null);
    tvEndStartDateClickView = null;
    tvEndEndDateClickView.setOnClickListener(null);
    tvEndEndDateClickView = null;
    tvDialogResetClickView.setOnClickListener(null);
    tvDialogResetClickView = null;
    tvDialogSureClickView.setOnClickListener(null);
    tvDialogSureClickView = null;
  }
}
