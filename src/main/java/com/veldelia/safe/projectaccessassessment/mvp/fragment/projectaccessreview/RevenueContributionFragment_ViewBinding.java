/*
 * Wires a RevenueContributionFragment to the views of its inflated layout. The constructor looks
 * up seven summary text views, a 3-by-7 block of text views and seven image/row pairs by resource
 * id, and stores each one in the matching fragment field. Each of the seven LinearLayout rows gets
 * a debounced click listener that passes the clicked view to the fragment's viewClick, so
 * viewClick has to tell the rows apart by the view it receives. The class keeps the target and
 * every clickable row so that unbind can later null all the fragment fields and detach every
 * listener. Construct it on the UI thread after the layout is inflated, and call unbind at most
 * once, because a second call throws.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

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

public class RevenueContributionFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, and unbind uses a
   * null here to detect that it already ran.
   */
  private RevenueContributionFragment target;

  /**
   * The raw row views are kept separately from the fragment's typed fields so that unbind can
   * still remove their click listeners after it has nulled those fields. The six fields below
   * follow the same rule for the other rows.
   */
  private View llChangeTotalInvestmentView;

  private View llChangeTotalInvestmentInEquipmentView;

  private View llChangeWorkingCapitalView;

  private View llChangeExpectedYearOfProductionView;

  private View llChangeSalesRevenueAtProductionCapacityView;

  private View llChangeTotalOutputValueOfIndustrialProductionView;

  private View llChangeTotalTaxRevenueOnProductionCapacityView;

  /**
   * The source must be the root of the inflated layout. Every lookup is a required one, so a
   * layout that lacks any of these ids, or has one with a different widget type, fails here with
   * an exception whose message includes the quoted field description, rather than leaving a null
   * field behind.
   */
  @UiThread
  public RevenueContributionFragment_ViewBinding(final RevenueContributionFragment target,
      View source) {
    this.target = target;

    // This is reused for each clickable row. It holds the uncast View long enough to cast it,
    // store it and attach a listener.
    View view;
    // These are the seven summary values, each bound as a TextView. Nothing here is clickable, so
    // no raw reference is kept.
    target.tvTotalInvestment = Utils.findRequiredViewAsType(source, R.id.tv_total_investment, "field 'tvTotalInvestment'", TextView.class);
    target.tvTotalInvestmentInEquipment = Utils.findRequiredViewAsType(source, R.id.tv_total_investment_in_equipment, "field 'tvTotalInvestmentInEquipment'", TextView.class);
    target.tvWorkingCapital = Utils.findRequiredViewAsType(source, R.id.tv_working_capital, "field 'tvWorkingCapital'", TextView.class);
    target.tvExpectedYearOfProduction = Utils.findRequiredViewAsType(source, R.id.tv_expected_year_of_production, "field 'tvExpectedYearOfProduction'", TextView.class);
    target.tvSalesRevenueAtProductionCapacity = Utils.findRequiredViewAsType(source, R.id.tv_sales_revenue_at_production_capacity, "field 'tvSalesRevenueAtProductionCapacity'", TextView.class);
    target.tvTotalOutputValueOfIndustrialProduction = Utils.findRequiredViewAsType(source, R.id.tv_total_output_value_of_industrial_production, "field 'tvTotalOutputValueOfIndustrialProduction'", TextView.class);
    target.tvTotalTaxRevenueOnProductionCapacity = Utils.findRequiredViewAsType(source, R.id.tv_total_tax_revenue_on_production_capacity, "field 'tvTotalTaxRevenueOnProductionCapacity'", TextView.class);
    // These are the 21 text views with ids tv_1_1 to tv_3_7, bound as three per index from 1 to 7.
    // Adding or removing one means editing both this list and unbind.
    target.tv11 = Utils.findRequiredViewAsType(source, R.id.tv_1_1, "field 'tv11'", TextView.class);
    target.tv21 = Utils.findRequiredViewAsType(source, R.id.tv_2_1, "field 'tv21'", TextView.class);
    target.tv31 = Utils.findRequiredViewAsType(source, R.id.tv_3_1, "field 'tv31'", TextView.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv_1_2, "field 'tv12'", TextView.class);
    target.tv22 = Utils.findRequiredViewAsType(source, R.id.tv_2_2, "field 'tv22'", TextView.class);
    target.tv32 = Utils.findRequiredViewAsType(source, R.id.tv_3_2, "field 'tv32'", TextView.class);
    target.tv13 = Utils.findRequiredViewAsType(source, R.id.tv_1_3, "field 'tv13'", TextView.class);
    target.tv23 = Utils.findRequiredViewAsType(source, R.id.tv_2_3, "field 'tv23'", TextView.class);
    target.tv33 = Utils.findRequiredViewAsType(source, R.id.tv_3_3, "field 'tv33'", TextView.class);
    target.tv14 = Utils.findRequiredViewAsType(source, R.id.tv_1_4, "field 'tv14'", TextView.class);
    target.tv24 = Utils.findRequiredViewAsType(source, R.id.tv_2_4, "field 'tv24'", TextView.class);
    target.tv34 = Utils.findRequiredViewAsType(source, R.id.tv_3_4, "field 'tv34'", TextView.class);
    target.tv15 = Utils.findRequiredViewAsType(source, R.id.tv_1_5, "field 'tv15'", TextView.class);
    target.tv25 = Utils.findRequiredViewAsType(source, R.id.tv_2_5, "field 'tv25'", TextView.class);
    target.tv35 = Utils.findRequiredViewAsType(source, R.id.tv_3_5, "field 'tv35'", TextView.class);
    target.tv16 = Utils.findRequiredViewAsType(source, R.id.tv_1_6, "field 'tv16'", TextView.class);
    target.tv26 = Utils.findRequiredViewAsType(source, R.id.tv_2_6, "field 'tv26'", TextView.class);
    target.tv36 = Utils.findRequiredViewAsType(source, R.id.tv_3_6, "field 'tv36'", TextView.class);
    target.tv17 = Utils.findRequiredViewAsType(source, R.id.tv_1_7, "field 'tv17'", TextView.class);
    target.tv27 = Utils.findRequiredViewAsType(source, R.id.tv_2_7, "field 'tv27'", TextView.class);
    target.tv37 = Utils.findRequiredViewAsType(source, R.id.tv_3_7, "field 'tv37'", TextView.class);
    // The seven row groups below repeat one pattern: bind the icon, then find the row, cast it,
    // remember it and attach a listener.
    target.ivChangeTotalInvestment = Utils.findRequiredViewAsType(source, R.id.iv_change_total_investment, "field 'ivChangeTotalInvestment'", ImageView.class);
    // The row is found as a plain View first, and its description names both the field and
    // viewClick, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.ll_change_total_investment, "field 'llChangeTotalInvestment' and method 'viewClick'");
    // The separate cast checks that the row really is a LinearLayout before the fragment field is
    // typed to it.
    target.llChangeTotalInvestment = Utils.castView(view, R.id.ll_change_total_investment, "field 'llChangeTotalInvestment'", LinearLayout.class);
    // This is stored here because the fragment field is nulled in unbind before the listeners are
    // cleared.
    llChangeTotalInvestmentView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before it re-enables
    // itself on the main thread. A rapid double tap therefore reaches viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The listener captures target directly, so it keeps the fragment reachable until unbind
        // clears it from the row.
        target.viewClick(v);
      }
    });
    // This is the equipment-investment row. It follows the same find, cast, store and listen steps
    // as the total-investment row above.
    target.ivChangeTotalInvestmentInEquipment = Utils.findRequiredViewAsType(source, R.id.iv_change_total_investment_in_equipment, "field 'ivChangeTotalInvestmentInEquipment'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_investment_in_equipment, "field 'llChangeTotalInvestmentInEquipment' and method 'viewClick'");
    target.llChangeTotalInvestmentInEquipment = Utils.castView(view, R.id.ll_change_total_investment_in_equipment, "field 'llChangeTotalInvestmentInEquipment'", LinearLayout.class);
    llChangeTotalInvestmentInEquipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the working-capital row, bound the same way.
    target.ivChangeWorkingCapital = Utils.findRequiredViewAsType(source, R.id.iv_change_working_capital, "field 'ivChangeWorkingCapital'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_working_capital, "field 'llChangeWorkingCapital' and method 'viewClick'");
    target.llChangeWorkingCapital = Utils.castView(view, R.id.ll_change_working_capital, "field 'llChangeWorkingCapital'", LinearLayout.class);
    llChangeWorkingCapitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the expected-year-of-production row, bound the same way.
    target.ivChangeExpectedYearOfProduction = Utils.findRequiredViewAsType(source, R.id.iv_change_expected_year_of_production, "field 'ivChangeExpectedYearOfProduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_expected_year_of_production, "field 'llChangeExpectedYearOfProduction' and method 'viewClick'");
    target.llChangeExpectedYearOfProduction = Utils.castView(view, R.id.ll_change_expected_year_of_production, "field 'llChangeExpectedYearOfProduction'", LinearLayout.class);
    llChangeExpectedYearOfProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the sales-revenue row, bound the same way.
    target.ivChangeSalesRevenueAtProductionCapacity = Utils.findRequiredViewAsType(source, R.id.iv_change_sales_revenue_at_production_capacity, "field 'ivChangeSalesRevenueAtProductionCapacity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_sales_revenue_at_production_capacity, "field 'llChangeSalesRevenueAtProductionCapacity' and method 'viewClick'");
    target.llChangeSalesRevenueAtProductionCapacity = Utils.castView(view, R.id.ll_change_sales_revenue_at_production_capacity, "field 'llChangeSalesRevenueAtProductionCapacity'", LinearLayout.class);
    llChangeSalesRevenueAtProductionCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the output-value row, bound the same way.
    target.ivChangeTotalOutputValueOfIndustrialProduction = Utils.findRequiredViewAsType(source, R.id.iv_change_total_output_value_of_industrial_production, "field 'ivChangeTotalOutputValueOfIndustrialProduction'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_output_value_of_industrial_production, "field 'llChangeTotalOutputValueOfIndustrialProduction' and method 'viewClick'");
    target.llChangeTotalOutputValueOfIndustrialProduction = Utils.castView(view, R.id.ll_change_total_output_value_of_industrial_production, "field 'llChangeTotalOutputValueOfIndustrialProduction'", LinearLayout.class);
    llChangeTotalOutputValueOfIndustrialProductionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the tax-revenue row, the last of the seven clickable groups.
    target.ivChangeTotalTaxRevenueOnProductionCapacity = Utils.findRequiredViewAsType(source, R.id.iv_change_total_tax_revenue_on_production_capacity, "field 'ivChangeTotalTaxRevenueOnProductionCapacity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_total_tax_revenue_on_production_capacity, "field 'llChangeTotalTaxRevenueOnProductionCapacity' and method 'viewClick'");
    target.llChangeTotalTaxRevenueOnProductionCapacity = Utils.castView(view, R.id.ll_change_total_tax_revenue_on_production_capacity, "field 'llChangeTotalTaxRevenueOnProductionCapacity'", LinearLayout.class);
    llChangeTotalTaxRevenueOnProductionCapacityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  /**
   * The CallSuper annotation requires any override to call this method, so that every field and
   * listener is still released.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the field can be cleared before the fragment's views are touched.
    RevenueContributionFragment target = this.target;
    // A second unbind call throws instead of passing silently, which exposes a double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared first, so even if a later step throws, a repeated call still reports
    // that the bindings were cleared.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the destroyed view tree. Any use
    // of these fields after unbind will meet null.
    target.tvTotalInvestment = null;
    target.tvTotalInvestmentInEquipment = null;
    target.tvWorkingCapital = null;
    target.tvExpectedYearOfProduction = null;
    target.tvSalesRevenueAtProductionCapacity = null;
    target.tvTotalOutputValueOfIndustrialProduction = null;
    target.tvTotalTaxRevenueOnProductionCapacity = null;
    // The 21 grid text views are released in the same order in which the constructor bound them.
    target.tv11 = null;
    target.tv21 = null;
    target.tv31 = null;
    target.tv12 = null;
    target.tv22 = null;
    target.tv32 = null;
    target.tv13 = null;
    target.tv23 = null;
    target.tv33 = null;
    target.tv14 = null;
    target.tv24 = null;
    target.tv34 = null;
    target.tv15 = null;
    target.tv25 = null;
    target.tv35 = null;
    target.tv16 = null;
    target.tv26 = null;
    target.tv36 = null;
    target.tv17 = null;
    target.tv27 = null;
    target.tv37 = null;
    // Each icon and its row are released together, as pairs.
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

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the fragment. Leaving it attached would keep the fragment reachable for as long as the
    // view tree lives.
    llChangeTotalInvestmentView.setOnClickListener(null);
    // Dropping the stored row lets this binding object stop referencing the view.
    llChangeTotalInvestmentView = null;
    llChangeTotalInvestmentInEquipmentView.setOnClickListener(null);
    llChangeTotalInvestmentInEquipmentView = null;
    llChangeWorkingCapitalView.setOnClickListener(null);
    llChangeWorkingCapitalView = null;
    llChangeExpectedYearOfProductionView.setOnClickListener(null);
    llChangeExpectedYearOfProductionView = null;
    llChangeSalesRevenueAtProductionCapacityView.setOnClickListener(null);
    llChangeSalesRevenueAtProductionCapacityView = null;
    llChangeTotalOutputValueOfIndustrialProductionView.setOnClickListener(null);
    llChangeTotalOutputValueOfIndustrialProductionView = null;
    // This is the last row, and it is cleared in the same two steps. After this, the binding
    // references neither the fragment nor any of its views.
    llChangeTotalTaxRevenueOnProductionCapacityView.setOnClickListener(null);
    llChangeTotalTaxRevenueOnProductionCapacityView = null;
  }
}
