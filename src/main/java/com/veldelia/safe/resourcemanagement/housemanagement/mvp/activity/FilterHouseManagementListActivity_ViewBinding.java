/*
 * Wires the views of the house-listing filter screen into FilterHouseManagementListActivity and
 * routes its clicks. The two-argument constructor looks up each view by resource ID inside a
 * source view and stores it in the activity's fields. Five clickable views (back area, start date,
 * end date, reset and confirm) each get a listener that forwards to the activity's single
 * viewClick method. Those five views are also kept in this object's own fields, so unbind() can
 * detach their listeners after the activity's fields are cleared. unbind() may run only once,
 * after which all the activity's bound view fields are null.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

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

public class FilterHouseManagementListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses the null value to detect a repeated
   * call.
   */
  private FilterHouseManagementListActivity target;

  /**
   * Held separately from target.rlLeft so unbind() can still reach the view to remove its listener
   * after the activity's field is nulled; the other four View fields below follow the same rule.
   */
  private View rlLeftView;

  private View tvStartDateView;

  private View tvEndDateView;

  private View tvDialogResetView;

  private View tvDialogSureView;

  /**
   * Binds against the activity window's decor view, so the activity's content layout must already
   * be set, or the required-view lookups below throw.
   */
  @UiThread
  public FilterHouseManagementListActivity_ViewBinding(
      FilterHouseManagementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FilterHouseManagementListActivity_ViewBinding(final FilterHouseManagementListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the ID
    // is absent from source or the view has another type, so a layout change fails at bind time
    // rather than as a later null.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    // The back area is looked up once as a plain View because it is both a field and a click
    // source; castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rlLeft' and method 'viewClick'");
    target.rlLeft = Utils.castView(view, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener filters rapid repeated taps and passes each accepted click to
    // viewClick with the tapped view, so the activity tells the five sources apart by view ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.etListingsName = Utils.findRequiredViewAsType(source, R.id.et_listings_name, "field 'etListingsName'", EditText.class);
    target.etPlotName = Utils.findRequiredViewAsType(source, R.id.et_plot_name, "field 'etPlotName'", EditText.class);
    // Option buttons are bound one by one with no listener; only rl_left and the four views bound
    // with findRequiredView further down carry click handling.
    target.radioWorkshop = Utils.findRequiredViewAsType(source, R.id.radio_workshop, "field 'radioWorkshop'", RadioButton.class);
    target.radioOfficeBuilding = Utils.findRequiredViewAsType(source, R.id.radio_office_building, "field 'radioOfficeBuilding'", RadioButton.class);
    target.radioWarehouse = Utils.findRequiredViewAsType(source, R.id.radio_warehouse, "field 'radioWarehouse'", RadioButton.class);
    target.radioIncubator = Utils.findRequiredViewAsType(source, R.id.radio_incubator, "field 'radioIncubator'", RadioButton.class);
    target.radioVirtualAddress = Utils.findRequiredViewAsType(source, R.id.radio_virtual_address, "field 'radioVirtualAddress'", RadioButton.class);
    target.radioForRent = Utils.findRequiredViewAsType(source, R.id.radio_for_rent, "field 'radioForRent'", RadioButton.class);
    target.radioPreLeasing = Utils.findRequiredViewAsType(source, R.id.radio_pre_leasing, "field 'radioPreLeasing'", RadioButton.class);
    target.radioRented = Utils.findRequiredViewAsType(source, R.id.radio_rented, "field 'radioRented'", RadioButton.class);
    target.radioForSale = Utils.findRequiredViewAsType(source, R.id.radio_for_sale, "field 'radioForSale'", RadioButton.class);
    target.radioPreSale = Utils.findRequiredViewAsType(source, R.id.radio_pre_sale, "field 'radioPreSale'", RadioButton.class);
    target.radioSold = Utils.findRequiredViewAsType(source, R.id.radio_sold, "field 'radioSold'", RadioButton.class);
    target.radioToBeRentedForSale = Utils.findRequiredViewAsType(source, R.id.radio_to_be_rented_for_sale, "field 'radioToBeRentedForSale'", RadioButton.class);
    target.radioKeep = Utils.findRequiredViewAsType(source, R.id.radio_keep, "field 'radioKeep'", RadioButton.class);
    target.radioRent = Utils.findRequiredViewAsType(source, R.id.radio_rent, "field 'radioRent'", RadioButton.class);
    target.radioSell = Utils.findRequiredViewAsType(source, R.id.radio_sell, "field 'radioSell'", RadioButton.class);
    target.radioAvailableForSale = Utils.findRequiredViewAsType(source, R.id.radio_available_for_sale, "field 'radioAvailableForSale'", RadioButton.class);
    target.radioForOwnUse = Utils.findRequiredViewAsType(source, R.id.radio_for_own_use, "field 'radioForOwnUse'", RadioButton.class);
    target.radioOneYear = Utils.findRequiredViewAsType(source, R.id.radio_one_year, "field 'radioOneYear'", RadioButton.class);
    target.radioTwoYear = Utils.findRequiredViewAsType(source, R.id.radio_two_year, "field 'radioTwoYear'", RadioButton.class);
    target.radioThreeYearsAndAbove = Utils.findRequiredViewAsType(source, R.id.radio_three_years_and_above, "field 'radioThreeYearsAndAbove'", RadioButton.class);
    target.radioYes = Utils.findRequiredViewAsType(source, R.id.radio_yes, "field 'radioYes'", RadioButton.class);
    target.radioNo = Utils.findRequiredViewAsType(source, R.id.radio_no, "field 'radioNo'", RadioButton.class);
    // The date fields are clickable text views rather than edit fields; taps on them reach the
    // same viewClick as the dialog buttons.
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'viewClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    tvStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'viewClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    tvEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tvDialogReset' and method 'viewClick'");
    target.tvDialogReset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tvDialogReset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'viewClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The five MultiLineRadioGroup containers are bound last, and none of them gets a listener
    // here.
    target.multiLineRadioGroupListingType = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_listing_type, "field 'multiLineRadioGroupListingType'", MultiLineRadioGroup.class);
    target.multiLineRadioGroupListingStatus = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_listing_status, "field 'multiLineRadioGroupListingStatus'", MultiLineRadioGroup.class);
    target.multiLineRadioGroupManagementType = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_management_type, "field 'multiLineRadioGroupManagementType'", MultiLineRadioGroup.class);
    target.multiLineRadioGroupLeaseDuration = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_lease_duration, "field 'multiLineRadioGroupLeaseDuration'", MultiLineRadioGroup.class);
    target.multiLineRadioGroupAlertListing = Utils.findRequiredViewAsType(source, R.id.multi_line_radio_group_alert_listing, "field 'multiLineRadioGroupAlertListing'", MultiLineRadioGroup.class);
  }

  /**
   * Tears down the binding: clears the activity's view fields so they no longer reference the view
   * tree, then removes each stored click listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    FilterHouseManagementListActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.etListingsName = null;
    target.etPlotName = null;
    target.radioWorkshop = null;
    target.radioOfficeBuilding = null;
    target.radioWarehouse = null;
    target.radioIncubator = null;
    target.radioVirtualAddress = null;
    target.radioForRent = null;
    target.radioPreLeasing = null;
    target.radioRented = null;
    target.radioForSale = null;
    target.radioPreSale = null;
    target.radioSold = null;
    target.radioToBeRentedForSale = null;
    target.radioKeep = null;
    target.radioRent = null;
    target.radioSell = null;
    target.radioAvailableForSale = null;
    target.radioForOwnUse = null;
    target.radioOneYear = null;
    target.radioTwoYear = null;
    target.radioThreeYearsAndAbove = null;
    target.radioYes = null;
    target.radioNo = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvDialogReset = null;
    target.tvDialogSure = null;
    target.multiLineRadioGroupListingType = null;
    target.multiLineRadioGroupListingStatus = null;
    target.multiLineRadioGroupManagementType = null;
    target.multiLineRadioGroupLeaseDuration = null;
    target.multiLineRadioGroupAlertListing = null;

    // Listeners are removed through this object's saved references because the activity's matching
    // fields were nulled above; without this the views would keep listener objects that capture
    // the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    tvStartDateView.setOnClickListener(null);
    tvStartDateView = null;
    tvEndDateView.setOnClickListener(null);
    tvEndDateView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
