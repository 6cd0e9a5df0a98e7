/*
 * Binds the fields of a FourProjectInputOutputFragment to views found under a given root view and
 * routes clicks on seven LinearLayout rows to the fragment's single viewClick method. The
 * constructor looks up seven TextViews, seven ImageViews and seven LinearLayouts by id, each as a
 * required view. It also stores each clickable row a second time in its own field and attaches a
 * debounced click listener to it. unbind reverses this: it drops the target, nulls all twenty-one
 * fragment fields and detaches the seven listeners. The constructor must run first, and unbind can
 * succeed only once per instance.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Implements Unbinder so the bindings can be released through the single unbind call of that
 * interface.
 */
public class FourProjectInputOutputFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is what makes a
   * second unbind call throw.
   */
  private FourProjectInputOutputFragment target;

  /**
   * Each of these seven fields keeps one clickable row, so unbind can still reach the row to
   * remove its listener after the fragment's own field for it has been nulled.
   */
  private View view7f0904be;

  private View view7f0904bf;

  private View view7f0904c8;

  private View view7f09049b;

  private View view7f0904b9;

  private View view7f0904c0;

  private View view7f0904c1;

  /**
   * Must be called on the UI thread with the root of the fragment's inflated layout. A missing id
   * under source, or a view of the wrong type, makes the Utils call fail here, so the layout must
   * contain all twenty-one ids.
   */
  @UiThread
  public FourProjectInputOutputFragment_ViewBinding(final FourProjectInputOutputFragment target,
      View source) {
    this.target = target;

    View view;
    // The seven value TextViews, like the ImageViews below, are only looked up and stored; they
    // get no listener.
    target.tvTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_total_investment, "field 'tvTotalInvestment'", TextView.class);
    target.tvTotalInvestmentInEquipment = Utils.findRequiredViewAsType(source, R.id.tv_total_investment_in_equipment, "field 'tvTotalInvestmentInEquipment'", TextView.class);
    target.tvWorkingCapital = Utils.findRequiredViewAsType(source, R.id.tv_working_capital, "field 'tvWorkingCapital'", TextView.class);
    target.tvExpectedYearOfProduction = Utils.findRequiredViewAsType(source, R.id.tv_expected_year_of_production, "field 'tvExpectedYearOfProduction'", TextView.class);
    target.tvSalesRevenueAtProductionCapacity = Utils.findRequiredViewAsType(source, R.id.tv_sales_revenue_at_production_capacity, "field 'tvSalesRevenueAtProductionCapacity'", TextView.class);
    target.tvTotalOutputValueOfIndustrialProduction = Utils.findRequiredViewAsType(source, R.id.tv_total_output_value_of_industrial_production, "field 'tvTotalOutputValueOfIndustrialProduction'", TextView.class);
    target.tvTotalTaxRevenueOnProductionCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_tax_revenue_on_production_capacity, "field 'tvTotalTaxRevenueOnProductionCapacity'", TextView.class);
    target.ivChangeTotalInvestment = Utils.findRequiredViewAsType(source, R.id.iv_change_total_investment, "field 'ivChangeTotalInvestment'", ImageView.class);
    // Clickable rows are fetched as a plain View first because the same object is needed for the
    // cast into the fragment field, the saved reference and the listener. The description names
    // both field and method, so a failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.ll_change_total_investment, "field 'llChangeTotalInvestment' and method 'viewClick'");
    target.llChangeTotalInvestment = Utils.castView(view, R.id.ll_change_total_investment, "field 'llChangeTotalInvestment'", LinearLayout.class);
    view7f0904be = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven rows share viewClick; the clicked View is passed through so the fragment can
        // branch on its id.
        target.viewClick(p0);
      }
    });
    // The same find, cast, store and listen sequence repeats for the remaining six rows; a new row
    // needs its own field here and a matching release in unbind.
    target.ivChangeTotalInvestmentInEquipment = Utils.findRequiredViewAsType(source, R.id.iv_change_total_investment_in_equipment, "field 'ivChangeTotalInvestmentInEquipment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_investment_in_equipment, "field 'llChangeTotalInvestmentInEquipment' and method 'viewClick'");
    target.llChangeTotalInvestmentInEquipment = Utils.castView(view, R.id.ll_change_total_investment_in_equipment, "field 'llChangeTotalInvestmentInEquipment'", LinearLayout.class);
    view7f0904bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeWorkingCapital = Utils.findRequiredViewAsType(source, R.id.iv_change_working_capital, "field 'ivChangeWorkingCapital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_working_capital, "field 'llChangeWorkingCapital' and method 'viewClick'");
    target.llChangeWorkingCapital = Utils.castView(view, R.id.ll_change_working_capital, "field 'llChangeWorkingCapital'", LinearLayout.class);
    view7f0904c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeExpectedYearOfProduction = Utils.findRequiredViewAsType(source, R.id.iv_change_expected_year_of_production, "field 'ivChangeExpectedYearOfProduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_expected_year_of_production, "field 'llChangeExpectedYearOfProduction' and method 'viewClick'");
    target.llChangeExpectedYearOfProduction = Utils.castView(view, R.id.ll_change_expected_year_of_production, "field 'llChangeExpectedYearOfProduction'", LinearLayout.class);
    view7f09049b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeSalesRevenueAtProductionCapacity = Utils.findRequiredViewAsType(source, R.id.iv_change_sales_revenue_at_production_capacity, "field 'ivChangeSalesRevenueAtProductionCapacity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_sales_revenue_at_production_capacity, "field 'llChangeSalesRevenueAtProductionCapacity' and method 'viewClick'");
    target.llChangeSalesRevenueAtProductionCapacity = Utils.castView(view, R.id.ll_change_sales_revenue_at_production_capacity, "field 'llChangeSalesRevenueAtProductionCapacity'", LinearLayout.class);
    view7f0904b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeTotalOutputValueOfIndustrialProduction = Utils.findRequiredViewAsType(source, R.id.iv_change_total_output_value_of_industrial_production, "field 'ivChangeTotalOutputValueOfIndustrialProduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_output_value_of_industrial_production, "field 'llChangeTotalOutputValueOfIndustrialProduction' and method 'viewClick'");
    target.llChangeTotalOutputValueOfIndustrialProduction = Utils.castView(view, R.id.ll_change_total_output_value_of_industrial_production, "field 'llChangeTotalOutputValueOfIndustrialProduction'", LinearLayout.class);
    view7f0904c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.ivChangeTotalTaxRevenueOnProductionCapacity = Utils.findRequiredViewAsType(source, R.id.iv_change_total_tax_revenue_on_production_capacity, "field 'ivChangeTotalTaxRevenueOnProductionCapacity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_tax_revenue_on_production_capacity, "field 'llChangeTotalTaxRevenueOnProductionCapacity' and method 'viewClick'");
    target.llChangeTotalTaxRevenueOnProductionCapacity = Utils.castView(view, R.id.ll_change_total_tax_revenue_on_production_capacity, "field 'llChangeTotalTaxRevenueOnProductionCapacity'", LinearLayout.class);
    view7f0904c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  /**
   * Releases everything the constructor set up; CallSuper requires any overriding unbind to call
   * this one.
   */
  @Override
  @CallSuper
  public void unbind() {
    FourProjectInputOutputFragment target = this.target;
    // A second call throws here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the instance already counts as
    // unbound for any later call.
    this.target = null;

    // All twenty-one view fields of the fragment are set to null so it keeps no reference to the
    // released views; the fragment must not use them after this point.
    target.tvTotalInvestment = null;
    target.tvTotalInvestmentInEquipment = null;
    target.tvWorkingCapital = null;
    target.tvExpectedYearOfProduction = null;
    target.tvSalesRevenueAtProductionCapacity = null;
    target.tvTotalOutputValueOfIndustrialProduction = null;
    target.tvTotalTaxRevenueOnProductionCapacity = null;
    target.ivChangeTotalInvestment = null;
    target.llChangeTotalInvestment = null;
    target.ivChangeTotalInvestmentInEquipment = null;
    target.llChangeTotalInvestmentInEquipment = null;
    target.ivChangeWorkingCapital = null;
    target.llChangeWorkingCapital = null;
    target.ivChangeExpectedYearOfProduction = null;
    target.llChangeExpectedYearOfProduction = null;
    target.ivChangeSalesRevenueAtProductionCapacity = null;
    target.llChangeSalesRevenueAtProductionCapacity = null;
    target.ivChangeTotalOutputValueOfIndustrialProduction = null;
    target.llChangeTotalOutputValueOfIndustrialProduction = null;
    target.ivChangeTotalTaxRevenueOnProductionCapacity = null;
    target.llChangeTotalTaxRevenueOnProductionCapacity = null;

    // Listeners are removed through this class's own references because the matching fragment
    // fields were nulled above; each row is detached first and then forgotten.
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f0904bf.setOnClickListener(null);
    view7f0904bf = null;
    view7f0904c8.setOnClickListener(null);
    view7f0904c8 = null;
    view7f09049b.setOnClickListener(null);
    view7f09049b = null;
    view7f0904b9.setOnClickListener(null);
    view7f0904b9 = null;
    view7f0904c0.setOnClickListener(null);
    view7f0904c0 = null;
    view7f0904c1.setOnClickListener(null);
    view7f0904c1 = null;
  }
}
