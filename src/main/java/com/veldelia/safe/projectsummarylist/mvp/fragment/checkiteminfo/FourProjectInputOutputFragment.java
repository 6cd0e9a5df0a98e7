/*
 * Shows seven investment and output figures of a project and lets the user see the previous value
 * of any figure that changed. Nothing is filled in during the lifecycle callbacks. Instead, an
 * EventBus message tagged REFRESH triggers onRefresh, which reads the current and history beans
 * from the hosting CheckItemInfoActivity. onRefresh writes each figure, or "-" when it is empty,
 * into its text view. It then hides the marker and disables the row wherever the history is
 * missing or equals the current value. A click on a row that is still enabled reaches viewClick,
 * which opens a dialog with that figure's history value, taken from the dataHistory field that
 * onRefresh stored.
 */
package com.veldelia.safe.projectsummarylist.mvp.fragment.checkiteminfo;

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
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import org.simple.eventbus.Subscriber;

/**
 * @Description 核查项 - 第 4 页 - 项目投入产出情况
 */
public class FourProjectInputOutputFragment extends BaseFragment {
    @BindView(R.id.tv_total_investment)
    TextView tvTotalInvestment;
    @BindView(R.id.iv_change_total_investment)
    ImageView ivChangeTotalInvestment;
    @BindView(R.id.ll_change_total_investment)
    LinearLayout llChangeTotalInvestment;
    @BindView(R.id.tv_total_investment_in_equipment)
    TextView tvTotalInvestmentInEquipment;
    @BindView(R.id.iv_change_total_investment_in_equipment)
    ImageView ivChangeTotalInvestmentInEquipment;
    @BindView(R.id.ll_change_total_investment_in_equipment)
    LinearLayout llChangeTotalInvestmentInEquipment;
    @BindView(R.id.tv_working_capital)
    TextView tvWorkingCapital;
    @BindView(R.id.iv_change_working_capital)
    ImageView ivChangeWorkingCapital;
    @BindView(R.id.ll_change_working_capital)
    LinearLayout llChangeWorkingCapital;
    @BindView(R.id.tv_expected_year_of_production)
    TextView tvExpectedYearOfProduction;
    @BindView(R.id.iv_change_expected_year_of_production)
    ImageView ivChangeExpectedYearOfProduction;
    @BindView(R.id.ll_change_expected_year_of_production)
    LinearLayout llChangeExpectedYearOfProduction;
    @BindView(R.id.tv_sales_revenue_at_production_capacity)
    TextView tvSalesRevenueAtProductionCapacity;
    @BindView(R.id.iv_change_sales_revenue_at_production_capacity)
    ImageView ivChangeSalesRevenueAtProductionCapacity;
    @BindView(R.id.ll_change_sales_revenue_at_production_capacity)
    LinearLayout llChangeSalesRevenueAtProductionCapacity;
    @BindView(R.id.tv_total_output_value_of_industrial_production)
    TextView tvTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.iv_change_total_output_value_of_industrial_production)
    ImageView ivChangeTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.ll_change_total_output_value_of_industrial_production)
    LinearLayout llChangeTotalOutputValueOfIndustrialProduction;
    @BindView(R.id.tv_total_tax_revenue_on_production_capacity)
    TextView tvTotalTaxRevenueOnProductionCapacity;
    @BindView(R.id.iv_change_total_tax_revenue_on_production_capacity)
    ImageView ivChangeTotalTaxRevenueOnProductionCapacity;
    @BindView(R.id.ll_change_total_tax_revenue_on_production_capacity)
    LinearLayout llChangeTotalTaxRevenueOnProductionCapacity;
    /**
     * Set in onAttach. onRefresh casts it to CheckItemInfoActivity, so this fragment only works
     * when hosted by that activity; any other host gives a ClassCastException on refresh.
     */
    private Activity mContext = null;

    /**
     * Event tag; a sender must post with exactly this string for onRefresh to run.
     */
    public static final String REFRESH = "refresh_project_input_output";


    /**
     * The history bean from the latest refresh. It stays null until onRefresh runs, and viewClick
     * reads its values when a row is clicked.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean dataHistory;

    @Override
    public int bindLayout() {
        return R.layout.fragment_four_project_input_output;
    }


    /**
     * Takes no arguments, because all data comes from the host activity when a refresh event
     * arrives.
     */
    public static FourProjectInputOutputFragment newInstance() {
        return new FourProjectInputOutputFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Keeping the Activity here lets onRefresh and initAlertDialog use it without calling
        // getActivity each time.
        mContext = (Activity) context;
    }

    @Override
    public void initView(View view) {
    }

    /**
     * Left empty. The figures are written only by onRefresh, so the screen shows layout defaults
     * until the first refresh event.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {
    }

    /**
     * After a refresh, any row that is still enabled has non-null current and history values that
     * differ. A click on such a row shows that figure's history value.
     */
    @OnClick({R.id.ll_change_total_investment, R.id.ll_change_total_investment_in_equipment,
            R.id.ll_change_working_capital, R.id.ll_change_expected_year_of_production, R.id.ll_change_sales_revenue_at_production_capacity,
            R.id.ll_change_total_output_value_of_industrial_production, R.id.ll_change_total_tax_revenue_on_production_capacity})
    public void viewClick(View view) {
        switch (view.getId()) {
            // 投资总额
            case R.id.ll_change_total_investment:
                initAlertDialog(dataHistory.getTotal_investment());
                break;
            // 其中设备投资
            case R.id.ll_change_total_investment_in_equipment:
                initAlertDialog(dataHistory.getDev_investment());
                break;
            // 流动资金
            case R.id.ll_change_working_capital:
                initAlertDialog(dataHistory.getWorking_capital());
                break;
            // 预计投产年份
            case R.id.ll_change_expected_year_of_production:
                // A missing year, or a stored "0", shows the placeholder text instead of being
                // formatted as a timestamp.
                if (EmptyUtils.isEmpty(dataHistory.getProduce_year()) || dataHistory.getProduce_year().equals("0")) {
                    initAlertDialog("空");
                } else {
                    // The history value is parsed as a timestamp and only its four-digit year is
                    // shown, which matches how onRefresh displays the current value.
                    initAlertDialog(DateUtil.date2String(DateUtil.timeStamp2Date(dataHistory.getProduce_year()), "yyyy"));
                }
                break;
            // 达产年销售收入
            case R.id.ll_change_sales_revenue_at_production_capacity:
                initAlertDialog(dataHistory.getProduce_income());
                break;
            // 达产年可创造工业总产出
            case R.id.ll_change_total_output_value_of_industrial_production:
                initAlertDialog(dataHistory.getProduce_gross_value());
                break;
            // 达产年可创造税收总额
            case R.id.ll_change_total_tax_revenue_on_production_capacity:
                initAlertDialog(dataHistory.getProduce_gross_tax());
                break;
            default:
                break;
        }
    }

    /**
     * 刷新 - "refresh_project_input_output"
     */
    @Subscriber(tag = FourProjectInputOutputFragment.REFRESH)
    private void onRefresh(String string) {
        // Fetched again on every refresh, so the text views always reflect whatever the activity
        // holds at that moment.
        ResponseCheckItemInfoBean.DataBean.ProjectAccessInvestProduceBean dataBean = ((CheckItemInfoActivity) mContext).getProjectAccessInvestProduceBean();
        // 投资总额
        if (EmptyUtils.isEmpty(dataBean.getTotal_investment())) {
            tvTotalInvestment.setText("-");
        } else {
            tvTotalInvestment.setText(dataBean.getTotal_investment());
        }

        // 其中设备投资
        if (EmptyUtils.isEmpty(dataBean.getDev_investment())) {
            tvTotalInvestmentInEquipment.setText("-");
        } else {
            tvTotalInvestmentInEquipment.setText(dataBean.getDev_investment());
        }

        // 流动资金
        if (EmptyUtils.isEmpty(dataBean.getWorking_capital())) {
            tvWorkingCapital.setText("-");
        } else {
            tvWorkingCapital.setText(dataBean.getWorking_capital());
        }

        // 预计投产年份
        if (EmptyUtils.isEmpty(dataBean.getProduce_year())) {
            // Unlike the dialog, this check does not treat "0" as empty; a "0" value goes on to be
            // formatted as a timestamp.
            tvExpectedYearOfProduction.setText("-");
        } else {
            // Only the year part of the timestamp is shown.
            tvExpectedYearOfProduction.setText(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getProduce_year()), "yyyy"));
        }

        // 达产年销售收入
        if (EmptyUtils.isEmpty(dataBean.getProduce_income())) {
            tvSalesRevenueAtProductionCapacity.setText("-");
        } else {
            tvSalesRevenueAtProductionCapacity.setText(dataBean.getProduce_income());
        }

        // 达产年可创造工业总产出
        if (EmptyUtils.isEmpty(dataBean.getProduce_gross_value())) {
            tvTotalOutputValueOfIndustrialProduction.setText("-");
        } else {
            tvTotalOutputValueOfIndustrialProduction.setText(dataBean.getProduce_gross_value());
        }

        // 达产年可创造税收总额
        if (EmptyUtils.isEmpty(dataBean.getProduce_gross_tax())) {
            tvTotalTaxRevenueOnProductionCapacity.setText("-");
        } else {
            tvTotalTaxRevenueOnProductionCapacity.setText(dataBean.getProduce_gross_tax());
        }

        // Stored in the field, not a local, because viewClick needs the same history later when a
        // row is clicked.
        dataHistory = ((CheckItemInfoActivity) mContext).getProjectAccessInvestProduceHistoryBean();
        // 投资总额
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getTotal_investment() != null && dataHistory.getTotal_investment() != null) {
            if (dataBean.getTotal_investment().equals(dataHistory.getTotal_investment())) {
                ivChangeTotalInvestment.setVisibility(View.INVISIBLE);
                llChangeTotalInvestment.setEnabled(false);
            }
        } else {
            ivChangeTotalInvestment.setVisibility(View.INVISIBLE);
            llChangeTotalInvestment.setEnabled(false);
        }

        // 其中设备投资
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getDev_investment() != null && dataHistory.getDev_investment() != null) {
            if (dataBean.getDev_investment().equals(dataHistory.getDev_investment())) {
                ivChangeTotalInvestmentInEquipment.setVisibility(View.INVISIBLE);
                llChangeTotalInvestmentInEquipment.setEnabled(false);
            }
        } else {
            ivChangeTotalInvestmentInEquipment.setVisibility(View.INVISIBLE);
            llChangeTotalInvestmentInEquipment.setEnabled(false);
        }

        // 流动资金
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getWorking_capital() != null && dataHistory.getWorking_capital() != null) {
            if (dataBean.getWorking_capital().equals(dataHistory.getWorking_capital())) {
                ivChangeWorkingCapital.setVisibility(View.INVISIBLE);
                llChangeWorkingCapital.setEnabled(false);
            }
        } else {
            ivChangeWorkingCapital.setVisibility(View.INVISIBLE);
            llChangeWorkingCapital.setEnabled(false);
        }

        // 预计投产年份
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getProduce_year() != null && dataHistory.getProduce_year() != null) {
            // Years are compared as raw timestamp strings. Two different timestamps in the same
            // year therefore count as changed, even though both display the same year.
            if (dataBean.getProduce_year().equals(dataHistory.getProduce_year())) {
                ivChangeExpectedYearOfProduction.setVisibility(View.INVISIBLE);
                llChangeExpectedYearOfProduction.setEnabled(false);
            }
        } else {
            ivChangeExpectedYearOfProduction.setVisibility(View.INVISIBLE);
            llChangeExpectedYearOfProduction.setEnabled(false);
        }

        // 达产年销售收入
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getProduce_income() != null && dataHistory.getProduce_income() != null) {
            if (dataBean.getProduce_income().equals(dataHistory.getProduce_income())) {
                ivChangeSalesRevenueAtProductionCapacity.setVisibility(View.INVISIBLE);
                llChangeSalesRevenueAtProductionCapacity.setEnabled(false);
            }
        } else {
            ivChangeSalesRevenueAtProductionCapacity.setVisibility(View.INVISIBLE);
            llChangeSalesRevenueAtProductionCapacity.setEnabled(false);
        }

        // 达产年可创造工业总产出
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getProduce_gross_value() != null && dataHistory.getProduce_gross_value() != null) {
            if (dataBean.getProduce_gross_value().equals(dataHistory.getProduce_gross_value())) {
                ivChangeTotalOutputValueOfIndustrialProduction.setVisibility(View.INVISIBLE);
                llChangeTotalOutputValueOfIndustrialProduction.setEnabled(false);
            }
        } else {
            ivChangeTotalOutputValueOfIndustrialProduction.setVisibility(View.INVISIBLE);
            llChangeTotalOutputValueOfIndustrialProduction.setEnabled(false);
        }

        // 达产年可创造税收总额
        if (EmptyUtils.isNotEmpty(dataHistory) && dataBean.getProduce_gross_tax() != null && dataHistory.getProduce_gross_tax() != null) {
            if (dataBean.getProduce_gross_tax().equals(dataHistory.getProduce_gross_tax())) {
                ivChangeTotalTaxRevenueOnProductionCapacity.setVisibility(View.INVISIBLE);
                llChangeTotalTaxRevenueOnProductionCapacity.setEnabled(false);
            }
        } else {
            ivChangeTotalTaxRevenueOnProductionCapacity.setVisibility(View.INVISIBLE);
            llChangeTotalTaxRevenueOnProductionCapacity.setEnabled(false);
        }
    }

    // 变更记录弹出框
    private void initAlertDialog(String content) {
        new AlertDialogChangeRecordContent(mContext, content).show();
    }
}
