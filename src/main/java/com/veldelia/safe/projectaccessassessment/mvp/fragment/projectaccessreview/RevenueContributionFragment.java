/*
 * Shows a project's revenue-contribution figures and a three-row grid of reference values, and
 * lets the user open a dialog holding the earlier recorded value of any figure that changed. All
 * rendering happens in onRefresh, which runs when an event tagged REFRESH arrives. It reads the
 * current bean, the history bean and the reference bean from the hosting
 * ProjectAccessReviewActivity, which onAttach keeps in mContext. onRefresh also stores the history
 * bean in dataHistory, which viewClick reads, so the click handler relies on onRefresh having run
 * first. initView and initData are empty, so none of the bound views gets data until that event is
 * delivered.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.projectaccessreview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;

import org.simple.eventbus.Subscriber;

/**
 * <p>
 * 类的功能描述：收入贡献
 */
public class RevenueContributionFragment extends BaseFragment {

    public static final String REFRESH = "refresh_revenue_contribution";
    /**
     * The seven bound TextViews from here on show the current figures; onRefresh writes either the
     * raw string from the bean or "-" into each one.
     */
    @BindView(R.id.tv_total_investment)//总投资
            TextView tvTotalInvestment;
    @BindView(R.id.tv_total_investment_in_equipment)//设备投资总额
            TextView tvTotalInvestmentInEquipment;
    @BindView(R.id.tv_working_capital)//流动资金
            TextView tvWorkingCapital;
    @BindView(R.id.tv_expected_year_of_production)//预计投产年份
            TextView tvExpectedYearOfProduction;
    @BindView(R.id.tv_sales_revenue_at_production_capacity)//产能达产时试销售的
            TextView tvSalesRevenueAtProductionCapacity;
    @BindView(R.id.tv_total_output_value_of_industrial_production)//工业产值总额
            TextView tvTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.tv_total_tax_revenue_on_production_capacity)//达产能税收总收入
            TextView tvTotalTaxRevenueOnProductionCapacity;
    /**
     * Change markers, one per figure. onRefresh hides a marker when the current and historical
     * values match or when either value is missing; it never makes one visible again.
     */
    @BindView(R.id.iv_change_total_investment)//v总投资变化
            ImageView ivChangeTotalInvestment;
    @BindView(R.id.iv_change_total_investment_in_equipment)//设备投资总额change
            ImageView ivChangeTotalInvestmentInEquipment;
    @BindView(R.id.iv_change_working_capital)//流动资金change
            ImageView ivChangeWorkingCapital;
    @BindView(R.id.iv_change_expected_year_of_production)//预计投产年份change
            ImageView ivChangeExpectedYearOfProduction;
    @BindView(R.id.iv_change_sales_revenue_at_production_capacity)//达产能销售change
            ImageView ivChangeSalesRevenueAtProductionCapacity;
    @BindView(R.id.iv_change_total_output_value_of_industrial_production)//工业产值总额change
            ImageView ivChangeTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.iv_change_total_tax_revenue_on_production_capacity)//达产能税收总收入change
            ImageView ivChangeTotalTaxRevenueOnProductionCapacity;
    /**
     * Clickable rows that open the history dialog through viewClick. onRefresh disables a row
     * under the same conditions that hide its marker, so only rows with differing values stay
     * enabled.
     */
    @BindView(R.id.ll_change_total_investment)
    LinearLayout llChangeTotalInvestment;
    @BindView(R.id.ll_change_total_investment_in_equipment)
    LinearLayout llChangeTotalInvestmentInEquipment;
    @BindView(R.id.ll_change_working_capital)
    LinearLayout llChangeWorkingCapital;
    @BindView(R.id.ll_change_expected_year_of_production)
    LinearLayout llChangeExpectedYearOfProduction;
    @BindView(R.id.ll_change_sales_revenue_at_production_capacity)
    LinearLayout llChangeSalesRevenueAtProductionCapacity;
    @BindView(R.id.ll_change_total_output_value_of_industrial_production)
    LinearLayout llChangeTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.ll_change_total_tax_revenue_on_production_capacity)
    LinearLayout llChangeTotalTaxRevenueOnProductionCapacity;

    /**
     * Reference grid: row 1 (tv11..tv17) is fed from getOne(), row 2 from getTwo() and row 3 from
     * getThree(). Columns 1 to 6 take land_type1..6 with their unit_type, and column 7 takes
     * land_type_company.
     */
    @BindView(R.id.tv_1_1)
            TextView tv11;
    @BindView(R.id.tv_1_2)
            TextView tv12;
    @BindView(R.id.tv_1_3)
            TextView tv13;
    @BindView(R.id.tv_1_4)
            TextView tv14;
    @BindView(R.id.tv_1_5)
            TextView tv15;
    @BindView(R.id.tv_1_6)
            TextView tv16;
    @BindView(R.id.tv_1_7)
            TextView tv17;

    @BindView(R.id.tv_2_1)
            TextView tv21;
    @BindView(R.id.tv_2_2)
            TextView tv22;
    @BindView(R.id.tv_2_3)
            TextView tv23;
    @BindView(R.id.tv_2_4)
            TextView tv24;
    @BindView(R.id.tv_2_5)
            TextView tv25;
    @BindView(R.id.tv_2_6)
            TextView tv26;
    @BindView(R.id.tv_2_7)
            TextView tv27;

    @BindView(R.id.tv_3_1)
            TextView tv31;
    @BindView(R.id.tv_3_2)
            TextView tv32;
    @BindView(R.id.tv_3_3)
            TextView tv33;
    @BindView(R.id.tv_3_4)
            TextView tv34;
    @BindView(R.id.tv_3_5)
            TextView tv35;
    @BindView(R.id.tv_3_6)
            TextView tv36;
    @BindView(R.id.tv_3_7)
            TextView tv37;
    /**
     * Host activity captured in onAttach; onRefresh later casts it to ProjectAccessReviewActivity
     * to pull data, so the fragment must be attached to that activity.
     */
    private Activity mContext = null;
    /**
     * Historical values from the last onRefresh; viewClick reads the old value of each figure from
     * here. It stays null until the first refresh event.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean dataHistory;

    /**
     * Builds the fragment with no arguments bundle; all data comes later from the host activity.
     */
    public static RevenueContributionFragment newInstance() {
        return new RevenueContributionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the context is not an Activity; storing it here
        // lets the event handler reach the host's getters without calling getActivity().
        mContext = (Activity) context;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        // Layout whose ids must match every @BindView and @OnClick id above, otherwise view
        // binding fails.
        return R.layout.fragment_revenue_contribution;
    }

    /**
     * Left empty because the views are only filled once the REFRESH event arrives.
     */
    @Override
    public void initView(View contentView) {
    }

    /**
     * Empty as well; no data is loaded at creation time.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {
    }

    /**
     * Single handler for all seven change rows. Each case passes the historical value of its
     * figure to initAlertDialog, so the dialog shows the old value while the TextView shows the
     * current one.
     */
    @OnClick({R.id.ll_change_total_investment, R.id.ll_change_total_investment_in_equipment, R.id.ll_change_working_capital, R.id.ll_change_expected_year_of_production, R.id.ll_change_sales_revenue_at_production_capacity, R.id.ll_change_total_output_value_of_industrial_production, R.id.ll_change_total_tax_revenue_on_production_capacity})
    public void viewClick(View view) {
        // dataHistory is dereferenced in each case, so this relies on onRefresh having assigned
        // it. Rows that onRefresh disabled stop receiving clicks.
        switch (view.getId()) {
            case R.id.ll_change_total_investment://总投资
                initAlertDialog(dataHistory.getTotal_investment());
                break;
            case R.id.ll_change_total_investment_in_equipment://设备投资
                initAlertDialog(dataHistory.getDev_investment());
                break;
            case R.id.ll_change_working_capital://流动资金
                initAlertDialog(dataHistory.getWorking_capital());
                break;
            case R.id.ll_change_expected_year_of_production://预计投产年份
                // A stored year of "0" opens no dialog at all. Any other value is treated as a
                // timestamp and reduced to its four-digit year before display, matching how
                // onRefresh formats the current year.
                if (!dataHistory.getProduce_year().equals("0")) {
                    String date2String = DateUtil.date2String(DateUtil.timeStamp2Date(dataHistory.getProduce_year()), "yyyy");
                    initAlertDialog(date2String);
                }
                break;
            case R.id.ll_change_sales_revenue_at_production_capacity://达产能当年试销售的收入
                initAlertDialog(dataHistory.getProduce_income());
                break;
            case R.id.ll_change_total_output_value_of_industrial_production://工业总产值
                initAlertDialog(dataHistory.getProduce_gross_value());
                break;
            case R.id.ll_change_total_tax_revenue_on_production_capacity://达产能当年试销售税收总收入
                initAlertDialog(dataHistory.getProduce_gross_tax());
                break;
        }
    }

    /**
     * Runs for every event posted with the REFRESH tag. It repaints in three passes: current
     * values, then change markers against history, then the reference grid. Each pass reads fresh
     * beans from the host activity.
     */
    @SuppressLint("SetTextI18n")
    @Subscriber(tag = REFRESH)
    private void onRefresh(String update) {

        //收入贡献
        ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean projectAccessInvestProduceBean = ((ProjectAccessReviewActivity) mContext).getProjectAccessInvestProduceBean();
        // Each of the seven figures follows the same rule: when the bean is empty or the field is
        // empty according to EmptyUtils, "-" is shown; otherwise the stored string is shown
        // unchanged. For example, a total_investment of "500" displays as "500", and a null bean
        // puts "-" in all seven fields.
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getTotal_investment())) {
            tvTotalInvestment.setText(projectAccessInvestProduceBean.getTotal_investment());//总投资
        } else {
            tvTotalInvestment.setText("-");//总投资
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getDev_investment())) {
            tvTotalInvestmentInEquipment.setText(projectAccessInvestProduceBean.getDev_investment());//设备投资总额
        } else {
            tvTotalInvestmentInEquipment.setText("-");//设备投资总额
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getWorking_capital())) {
            tvWorkingCapital.setText(projectAccessInvestProduceBean.getWorking_capital());//流动资金
        } else {
            tvWorkingCapital.setText("-");//流动资金
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getProduce_year())) {
            // produce_year holds a timestamp string. DateUtil turns it into a Date and formats it
            // with pattern "yyyy", so only the year is shown; the month and day are dropped.
            String date2String = DateUtil.date2String(DateUtil.timeStamp2Date(projectAccessInvestProduceBean.getProduce_year()), "yyyy");
            tvExpectedYearOfProduction.setText(date2String);//预计投产年份
        } else {
            tvExpectedYearOfProduction.setText("-");//预计投产年份
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getProduce_income())) {
            tvSalesRevenueAtProductionCapacity.setText(projectAccessInvestProduceBean.getProduce_income());//达产能当年试销的销售收入
        } else {
            tvSalesRevenueAtProductionCapacity.setText("-");//达产能当年试销的销售收入
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getProduce_gross_value())) {
            tvTotalOutputValueOfIndustrialProduction.setText(projectAccessInvestProduceBean.getProduce_gross_value());//工业产值总额
        } else {
            tvTotalOutputValueOfIndustrialProduction.setText("-");//工业产值总额
        }
        if (!EmptyUtils.isEmpty(projectAccessInvestProduceBean) && !EmptyUtils.isEmpty(projectAccessInvestProduceBean.getProduce_gross_tax())) {
            tvTotalTaxRevenueOnProductionCapacity.setText(projectAccessInvestProduceBean.getProduce_gross_tax());//达产能当年税收总收入
        } else {
            tvTotalTaxRevenueOnProductionCapacity.setText("-");//达产能当年税收总收入
        }
        //======================================判断历史记录===========================================
        dataHistory = ((ProjectAccessReviewActivity) mContext).getProjectAccessInvestProduceHistoryBean();
        // Change detection compares exact strings with equals and does no numeric comparison, so a
        // current "100" against a historical "100.00" counts as changed and the marker stays. Two
        // empty strings pass the null checks and compare equal, so that row is hidden.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getTotal_investment() != null && dataHistory.getTotal_investment() != null) {
            if (projectAccessInvestProduceBean.getTotal_investment().equals(dataHistory.getTotal_investment())) {
                ivChangeTotalInvestment.setVisibility(View.INVISIBLE);
                llChangeTotalInvestment.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeTotalInvestment.setVisibility(View.INVISIBLE);
            llChangeTotalInvestment.setEnabled(false);
        }
        // Same comparison for equipment investment; when the values differ, this block leaves the
        // marker and row in whatever state they already had.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getDev_investment() != null && dataHistory.getDev_investment() != null) {
            if (projectAccessInvestProduceBean.getDev_investment().equals(dataHistory.getDev_investment())) {
                ivChangeTotalInvestmentInEquipment.setVisibility(View.INVISIBLE);
                llChangeTotalInvestmentInEquipment.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeTotalInvestmentInEquipment.setVisibility(View.INVISIBLE);
            llChangeTotalInvestmentInEquipment.setEnabled(false);
        }
        // Same comparison for working capital.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getWorking_capital() != null && dataHistory.getWorking_capital() != null) {
            if (projectAccessInvestProduceBean.getWorking_capital().equals(dataHistory.getWorking_capital())) {
                ivChangeWorkingCapital.setVisibility(View.INVISIBLE);
                llChangeWorkingCapital.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeWorkingCapital.setVisibility(View.INVISIBLE);
            llChangeWorkingCapital.setEnabled(false);
        }
        // The year is compared as the raw timestamp string, not the formatted year. Two timestamps
        // in the same year but with different text still count as a change.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getProduce_year() != null && dataHistory.getProduce_year() != null) {
            if (projectAccessInvestProduceBean.getProduce_year().equals(dataHistory.getProduce_year())) {
                ivChangeExpectedYearOfProduction.setVisibility(View.INVISIBLE);
                llChangeExpectedYearOfProduction.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeExpectedYearOfProduction.setVisibility(View.INVISIBLE);
            llChangeExpectedYearOfProduction.setEnabled(false);
        }
        // Same comparison for the sales revenue at production capacity.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getProduce_income() != null && dataHistory.getProduce_income() != null) {
            if (projectAccessInvestProduceBean.getProduce_income().equals(dataHistory.getProduce_income())) {
                ivChangeSalesRevenueAtProductionCapacity.setVisibility(View.INVISIBLE);
                llChangeSalesRevenueAtProductionCapacity.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeSalesRevenueAtProductionCapacity.setVisibility(View.INVISIBLE);
            llChangeSalesRevenueAtProductionCapacity.setEnabled(false);
        }
        // Same comparison for the total industrial output value.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getProduce_gross_value() != null && dataHistory.getProduce_gross_value() != null) {
            if (projectAccessInvestProduceBean.getProduce_gross_value().equals(dataHistory.getProduce_gross_value())) {
                ivChangeTotalOutputValueOfIndustrialProduction.setVisibility(View.INVISIBLE);
                llChangeTotalOutputValueOfIndustrialProduction.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeTotalOutputValueOfIndustrialProduction.setVisibility(View.INVISIBLE);
            llChangeTotalOutputValueOfIndustrialProduction.setEnabled(false);
        }
        // Same comparison for the total tax revenue at production capacity.
        if (EmptyUtils.isNotEmpty(projectAccessInvestProduceBean) && EmptyUtils.isNotEmpty(dataHistory) && projectAccessInvestProduceBean.getProduce_gross_tax() != null && dataHistory.getProduce_gross_tax() != null) {
            if (projectAccessInvestProduceBean.getProduce_gross_tax().equals(dataHistory.getProduce_gross_tax())) {
                ivChangeTotalTaxRevenueOnProductionCapacity.setVisibility(View.INVISIBLE);
                llChangeTotalTaxRevenueOnProductionCapacity.setEnabled(false);
            }
        } else {//缺少数据时不显示历史记录
            ivChangeTotalTaxRevenueOnProductionCapacity.setVisibility(View.INVISIBLE);
            llChangeTotalTaxRevenueOnProductionCapacity.setEnabled(false);
        }

        // The reference bean is used without a null check, and so are the results of getOne(),
        // getTwo() and getThree(), so the host must supply all of them before this event fires.
        ResponseCheckItemInfoBean.DataBean.ReferenceValueBean referenceValueBean = ((ProjectAccessReviewActivity) mContext).getReferenceValueBean();
        // A land_type value shows "-" when it is empty or exactly "0.00". Otherwise unit_type "1"
        // appends "万元/亩" and any other unit value appends "元/㎡". Example: land_type1 "12.50" with
        // unit_type1 "1" gives "12.50万元/亩", and with unit_type1 "2" it gives "12.50元/㎡". Because
        // the zero check compares text, "0" or "0.0" would still be shown with a unit.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type1()) && !referenceValueBean.getOne().getLand_type1().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type1().equals("1"))
                tv11.setText(referenceValueBean.getOne().getLand_type1() + "万元/亩");
            else
                tv11.setText(referenceValueBean.getOne().getLand_type1() + "元/㎡");
        } else {
            tv11.setText("-");
        }
        // Column 2 of row 1, same rule using land_type2 and unit_type2.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type2()) && !referenceValueBean.getOne().getLand_type2().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type2().equals("1"))
                tv12.setText(referenceValueBean.getOne().getLand_type2() + "万元/亩");
            else
                tv12.setText(referenceValueBean.getOne().getLand_type2() + "元/㎡");
        } else {
            tv12.setText("-");
        }
        // Column 3 of row 1, using land_type3 and unit_type3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type3()) && !referenceValueBean.getOne().getLand_type3().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type3().equals("1"))
                tv13.setText(referenceValueBean.getOne().getLand_type3() + "万元/亩");
            else
                tv13.setText(referenceValueBean.getOne().getLand_type3() + "元/㎡");
        } else {
            tv13.setText("-");
        }
        // Column 4 of row 1, using land_type4 and unit_type4.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type4()) && !referenceValueBean.getOne().getLand_type4().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type4().equals("1"))
                tv14.setText(referenceValueBean.getOne().getLand_type4() + "万元/亩");
            else
                tv14.setText(referenceValueBean.getOne().getLand_type4() + "元/㎡");
        } else {
            tv14.setText("-");
        }
        // Column 5 of row 1, using land_type5 and unit_type5.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type5()) && !referenceValueBean.getOne().getLand_type5().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type5().equals("1"))
                tv15.setText(referenceValueBean.getOne().getLand_type5() + "万元/亩");
            else
                tv15.setText(referenceValueBean.getOne().getLand_type5() + "元/㎡");
        } else {
            tv15.setText("-");
        }
        // Column 6 of row 1, using land_type6 and unit_type6.
        if (!EmptyUtils.isEmpty(referenceValueBean.getOne().getLand_type6()) && !referenceValueBean.getOne().getLand_type6().equals("0.00")) {
            if (referenceValueBean.getOne().getUnit_type6().equals("1"))
                tv16.setText(referenceValueBean.getOne().getLand_type6() + "万元/亩");
            else
                tv16.setText(referenceValueBean.getOne().getLand_type6() + "元/㎡");
        } else {
            tv16.setText("-");
        }
        // land_type_company is compared numerically with 0 rather than as text, and when it is not
        // zero it always gets the "万元/亩" suffix. It has no unit_type switch, unlike columns 1 to
        // 6.
        if (referenceValueBean.getOne().getLand_type_company() == 0) {
            tv17.setText("-");
        } else {
            tv17.setText(referenceValueBean.getOne().getLand_type_company() + "万元/亩");
        }

        // Row 2 repeats row 1 exactly, reading from getTwo() and writing to tv21..tv27.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type1()) && !referenceValueBean.getTwo().getLand_type1().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type1().equals("1"))
                tv21.setText(referenceValueBean.getTwo().getLand_type1() + "万元/亩");
            else
                tv21.setText(referenceValueBean.getTwo().getLand_type1() + "元/㎡");
        } else {
            tv21.setText("-");
        }
        // Column 2 of row 2, same empty or "0.00" test and unit choice.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type2()) && !referenceValueBean.getTwo().getLand_type2().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type2().equals("1"))
                tv22.setText(referenceValueBean.getTwo().getLand_type2() + "万元/亩");
            else
                tv22.setText(referenceValueBean.getTwo().getLand_type2() + "元/㎡");
        } else {
            tv22.setText("-");
        }
        // Column 3 of row 2.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type3()) && !referenceValueBean.getTwo().getLand_type3().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type3().equals("1"))
                tv23.setText(referenceValueBean.getTwo().getLand_type3() + "万元/亩");
            else
                tv23.setText(referenceValueBean.getTwo().getLand_type3() + "元/㎡");
        } else {
            tv23.setText("-");
        }
        // Column 4 of row 2.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type4()) && !referenceValueBean.getTwo().getLand_type4().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type4().equals("1"))
                tv24.setText(referenceValueBean.getTwo().getLand_type4() + "万元/亩");
            else
                tv24.setText(referenceValueBean.getTwo().getLand_type4() + "元/㎡");
        } else {
            tv24.setText("-");
        }
        // Column 5 of row 2.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type5()) && !referenceValueBean.getTwo().getLand_type5().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type5().equals("1"))
                tv25.setText(referenceValueBean.getTwo().getLand_type5() + "万元/亩");
            else
                tv25.setText(referenceValueBean.getTwo().getLand_type5() + "元/㎡");
        } else {
            tv25.setText("-");
        }
        // Column 6 of row 2.
        if (!EmptyUtils.isEmpty(referenceValueBean.getTwo().getLand_type6()) && !referenceValueBean.getTwo().getLand_type6().equals("0.00")) {
            if (referenceValueBean.getTwo().getUnit_type6().equals("1"))
                tv26.setText(referenceValueBean.getTwo().getLand_type6() + "万元/亩");
            else
                tv26.setText(referenceValueBean.getTwo().getLand_type6() + "元/㎡");
        } else {
            tv26.setText("-");
        }
        // Company column of row 2, with the numeric zero test and the fixed suffix.
        if (referenceValueBean.getTwo().getLand_type_company() == 0) {
            tv27.setText("-");
        } else {
            tv27.setText(referenceValueBean.getTwo().getLand_type_company() + "万元/亩");
        }

        // Row 3 repeats the same pattern, reading from getThree() and writing to tv31..tv37.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type1()) && !referenceValueBean.getThree().getLand_type1().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type1().equals("1"))
                tv31.setText(referenceValueBean.getThree().getLand_type1() + "万元/亩");
            else
                tv31.setText(referenceValueBean.getThree().getLand_type1() + "元/㎡");
        } else {
            tv31.setText("-");
        }
        // Column 2 of row 3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type2()) && !referenceValueBean.getThree().getLand_type2().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type2().equals("1"))
                tv32.setText(referenceValueBean.getThree().getLand_type2() + "万元/亩");
            else
                tv32.setText(referenceValueBean.getThree().getLand_type2() + "元/㎡");
        } else {
            tv32.setText("-");
        }
        // Column 3 of row 3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type3()) && !referenceValueBean.getThree().getLand_type3().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type3().equals("1"))
                tv33.setText(referenceValueBean.getThree().getLand_type3() + "万元/亩");
            else
                tv33.setText(referenceValueBean.getThree().getLand_type3() + "元/㎡");
        } else {
            tv33.setText("-");
        }
        // Column 4 of row 3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type4()) && !referenceValueBean.getThree().getLand_type4().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type4().equals("1"))
                tv34.setText(referenceValueBean.getThree().getLand_type4() + "万元/亩");
            else
                tv34.setText(referenceValueBean.getThree().getLand_type4() + "元/㎡");
        } else {
            tv34.setText("-");
        }
        // Column 5 of row 3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type5()) && !referenceValueBean.getThree().getLand_type5().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type5().equals("1"))
                tv35.setText(referenceValueBean.getThree().getLand_type5() + "万元/亩");
            else
                tv35.setText(referenceValueBean.getThree().getLand_type5() + "元/㎡");
        } else {
            tv35.setText("-");
        }
        // Column 6 of row 3.
        if (!EmptyUtils.isEmpty(referenceValueBean.getThree().getLand_type6()) && !referenceValueBean.getThree().getLand_type6().equals("0.00")) {
            if (referenceValueBean.getThree().getUnit_type6().equals("1"))
                tv36.setText(referenceValueBean.getThree().getLand_type6() + "万元/亩");
            else
                tv36.setText(referenceValueBean.getThree().getLand_type6() + "元/㎡");
        } else {
            tv36.setText("-");
        }
        // Company column of row 3, with the numeric zero test and the fixed suffix.
        if (referenceValueBean.getThree().getLand_type_company() == 0) {
            tv37.setText("-");
        } else {
            tv37.setText(referenceValueBean.getThree().getLand_type_company() + "万元/亩");
        }
    }

    /**
     * Opens a new change-record dialog on each call, using the host activity as its context, and
     * shows the given historical text; no reference to the dialog is kept.
     */
    private void initAlertDialog(String content) {
        new AlertDialogChangeRecordContent(mContext, content).show();
    }

}
