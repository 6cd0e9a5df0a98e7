/*
 * Shows one check item's environment and energy fields and marks which of them differ from a
 * recorded copy. Nothing is filled in until an event tagged REFRESH arrives. onRefresh then pulls
 * the current bean and the recorded (history) bean from the hosting CheckItemInfoActivity and
 * writes each field's text, using "-" for a missing value. For each field it compares the two
 * beans; when they match, or either side is missing, it hides the change icon and disables the
 * row. A row that stays enabled opens a dialog with the recorded value when tapped, built by
 * viewClick in the same way as the displayed text.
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import org.simple.eventbus.Subscriber;

/**
 * Description : 环境与能源
 */

public class SixEnvironmentalEnergyConsumptionFragment extends BaseFragment {
    /**
     * Set in onAttach and later cast to CheckItemInfoActivity in onRefresh, so the host must be
     * that activity or the cast throws ClassCastException.
     */
    private Activity mContext = null;
    /**
     * Each TextView holds the current value of one field, and each is paired with an ll_change_*
     * row and an iv_change_* icon that carry the same suffix.
     */
    @BindView(R.id.tv_industrial_block)
    TextView tvIndustrialBlock;//工业集中区
    @BindView(R.id.tv_environmental_situation)
    TextView tvEnvironmentalSituation;//周边环境情况
    @BindView(R.id.tv_pollutant_discharge)
    TextView tvPollutantDischarge;//污染物排放
    @BindView(R.id.tv_type)
    TextView tvType;//类别
    @BindView(R.id.tv_emission_mode)
    TextView tvEmissionMode;//排放方式
    @BindView(R.id.tv_total_used)
    TextView tvTotalUsed;//总用水量
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;//能源消耗量
    @BindView(R.id.tv_electricity_consumption)
    TextView tvElectricityConsumption;//用电量
    @BindView(R.id.tv_describe)
    TextView tvDescribe;//原辅及产品描述
    /**
     * Rows act as click targets for viewClick. onRefresh disables a row when there is no recorded
     * change to show, which also blocks its click.
     */
    @BindView(R.id.ll_change_industrial_block)
    LinearLayout llChangeIndustrialBlock;
    @BindView(R.id.ll_change_environmental_situation)
    LinearLayout llChangeEnvironmentalSituation;
    @BindView(R.id.ll_change_pollutant_discharge)
    LinearLayout llChangePollutantDischarge;
    @BindView(R.id.ll_change_type)
    LinearLayout llChangeType;
    @BindView(R.id.ll_change_emission_mode)
    LinearLayout llChangeEmissionMode;
    @BindView(R.id.ll_change_total_used)
    LinearLayout llChangeTotalUsed;
    @BindView(R.id.ll_change_consumption)
    LinearLayout llChangeConsumption;
    @BindView(R.id.ll_change_electricity_consumption)
    LinearLayout llChangeElectricityConsumption;
    @BindView(R.id.ll_change_describe)
    LinearLayout llChangeDescribe;
    /**
     * Change icons are hidden with INVISIBLE rather than GONE, so the row layout keeps the icon's
     * space.
     */
    @BindView(R.id.iv_change_industrial_block)
    ImageView ivChangeIndustrialBlock;
    @BindView(R.id.iv_change_environmental_situation)
    ImageView ivChangeEnvironmentalSituation;
    @BindView(R.id.iv_change_pollutant_discharge)
    ImageView ivChangePollutantDischarge;
    @BindView(R.id.iv_change_type)
    ImageView ivChangeType;
    @BindView(R.id.iv_change_emission_mode)
    ImageView ivChangeEmissionMode;
    @BindView(R.id.iv_change_total_used)
    ImageView ivChangeTotalUsed;
    @BindView(R.id.iv_change_consumption)
    ImageView ivChangeConsumption;
    @BindView(R.id.iv_change_electricity_consumption)
    ImageView ivChangeElectricityConsumption;
    @BindView(R.id.iv_change_describe)
    ImageView ivChangeDescribe;
    /**
     * Latest values from the activity, replaced on every refresh and used for the displayed text.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcBean;
    /**
     * Recorded values from the activity; EmptyUtils may judge this bean empty. viewClick reads it
     * without its own check.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcBeanHistory;
    /**
     * Tag that routes posted String events to onRefresh; the string's content is never read.
     */
    public static final String REFRESH = "refresh_environmental_energy_consumption";//创建记录刷新

    /**
     * Takes no arguments, because all data arrives later through the REFRESH event.
     */
    public static SixEnvironmentalEnergyConsumptionFragment newInstance() {
        return new SixEnvironmentalEnergyConsumptionFragment();
    }

    @Override
    public int bindLayout() {
        // The layout must contain every id bound above and listed in @OnClick, or binding fails.
        return R.layout.fragment_six_environmental_energy_consumption;
    }

    /**
     * Left empty: views are bound by annotation and get their content only in onRefresh.
     */
    @Override
    public void initView(View mContentView) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
    }

    @Override
    public void initEvent(Context mContext) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the fragment is attached to a context that is
        // not an Activity.
        mContext = (Activity) context;
    }

    /**
     * One handler serves all nine rows; it is reachable only for rows that onRefresh left enabled.
     */
    @OnClick({R.id.ll_change_industrial_block, R.id.ll_change_environmental_situation, R.id.ll_change_pollutant_discharge,
            R.id.ll_change_type, R.id.ll_change_emission_mode, R.id.ll_change_total_used, R.id.ll_change_consumption,
            R.id.ll_change_electricity_consumption, R.id.ll_change_describe})
    public void viewClick(View view) {
        // Each case passes the recorded value, not the current one, to the dialog. A row stays
        // enabled only when the recorded bean is not empty and the field is non-null on both
        // sides, so history is set whenever a click gets through after a refresh.
        switch (view.getId()) {
            case R.id.ll_change_industrial_block:
                // Builds the recorded text with the same "type，detail" joining as the displayed
                // text. An empty detail shows the type alone. A null detail counts as empty, as
                // EmptyUtils judges it.
                if (EmptyUtils.isEmpty(projectAccessEpEcBeanHistory.getBlock_condition_detail())) {
                    initAlertDialog(projectAccessEpEcBeanHistory.getBlock_condition_type());
                } else {
                    initAlertDialog(projectAccessEpEcBeanHistory.getBlock_condition_type() + "，" + projectAccessEpEcBeanHistory.getBlock_condition_detail());
                }
                break;
            // Same joining as the industrial block case, applied to the surrounding-block pair.
            case R.id.ll_change_environmental_situation:
                if (EmptyUtils.isEmpty(projectAccessEpEcBeanHistory.getSurrounding_block_detail())) {
                    initAlertDialog(projectAccessEpEcBeanHistory.getSurrounding_block_type());
                } else {
                    initAlertDialog(projectAccessEpEcBeanHistory.getSurrounding_block_type() + "，" + projectAccessEpEcBeanHistory.getSurrounding_block_detail());
                }
                break;
            // The remaining cases show the recorded field unchanged, matching how onRefresh
            // displays these single-value fields.
            case R.id.ll_change_pollutant_discharge:
                initAlertDialog(projectAccessEpEcBeanHistory.getPollutant());
                break;
            case R.id.ll_change_type:
                initAlertDialog(projectAccessEpEcBeanHistory.getPollutant_detail());
                break;
            case R.id.ll_change_emission_mode:
                initAlertDialog(projectAccessEpEcBeanHistory.getWastewater());
                break;
            case R.id.ll_change_total_used:
                initAlertDialog(projectAccessEpEcBeanHistory.getWater_use());
                break;
            case R.id.ll_change_consumption:
                initAlertDialog(projectAccessEpEcBeanHistory.getEnergy_use());
                break;
            case R.id.ll_change_electricity_consumption:
                initAlertDialog(projectAccessEpEcBeanHistory.getElectric_use());
                break;
            case R.id.ll_change_describe:
                initAlertDialog(projectAccessEpEcBeanHistory.getProcess());
                break;
        }

    }

    /**
     * Runs once per REFRESH event. It writes all nine texts first and then settles each change
     * marker, in the same field order.
     */
    @Subscriber(tag = REFRESH)
    @SuppressLint("SetTextI18n")
    private void onRefresh(String refresh) {
        // The current bean is dereferenced straight away, so the activity must have it ready
        // before the event is posted.
        projectAccessEpEcBean = ((CheckItemInfoActivity) mContext).getProjectAccessEpEcBean();
        // "-" appears only when both type and detail are null. Otherwise the type is shown alone
        // or joined with the detail by a full-width comma. For example, type "A" with detail ""
        // shows "A", and type "A" with detail "B" shows "A，B".
        if (projectAccessEpEcBean.getBlock_condition_type() == null && projectAccessEpEcBean.getBlock_condition_detail() == null) {
            tvIndustrialBlock.setText("-");
        } else if (EmptyUtils.isEmpty(projectAccessEpEcBean.getBlock_condition_detail())) {
            tvIndustrialBlock.setText(projectAccessEpEcBean.getBlock_condition_type());
        } else {
            tvIndustrialBlock.setText(projectAccessEpEcBean.getBlock_condition_type() + "，" + projectAccessEpEcBean.getBlock_condition_detail());
        }

        if (projectAccessEpEcBean.getSurrounding_block_type() == null && projectAccessEpEcBean.getSurrounding_block_detail() == null) {
            tvEnvironmentalSituation.setText("-");
        } else if (EmptyUtils.isEmpty(projectAccessEpEcBean.getSurrounding_block_detail())) {
            tvEnvironmentalSituation.setText(projectAccessEpEcBean.getSurrounding_block_type());
        } else {
            tvEnvironmentalSituation.setText(projectAccessEpEcBean.getSurrounding_block_type() + "，" + projectAccessEpEcBean.getSurrounding_block_detail());
        }
        // Single-value fields use EmptyUtils, so both null and whatever EmptyUtils counts as empty
        // show "-".
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getPollutant())) {
            tvPollutantDischarge.setText("-");
        } else {
            tvPollutantDischarge.setText(projectAccessEpEcBean.getPollutant());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getPollutant_detail())) {
            tvType.setText("-");
        } else {
            tvType.setText(projectAccessEpEcBean.getPollutant_detail());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getWastewater())) {
            tvEmissionMode.setText("-");
        } else {
            tvEmissionMode.setText(projectAccessEpEcBean.getWastewater());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getWater_use())) {
            tvTotalUsed.setText("-");
        } else {
            tvTotalUsed.setText(projectAccessEpEcBean.getWater_use());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getEnergy_use())) {
            tvConsumption.setText("-");
        } else {
            tvConsumption.setText(projectAccessEpEcBean.getEnergy_use());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getElectric_use())) {
            tvElectricityConsumption.setText("-");
        } else {
            tvElectricityConsumption.setText(projectAccessEpEcBean.getElectric_use());
        }
        if (EmptyUtils.isEmpty(projectAccessEpEcBean.getProcess())) {
            tvDescribe.setText("-");
        } else {
            tvDescribe.setText(projectAccessEpEcBean.getProcess());
        }

        // Fetched after the texts are written; the comparisons below need both beans.
        projectAccessEpEcBeanHistory = ((CheckItemInfoActivity) mContext).getProjectAccessEpEcHistoryBean();
        // The two-part fields are compared after joining, so a null detail and an empty detail
        // give the same string. For example, current "A"/null and recorded "A"/"" both become "A",
        // which hides the icon. If the recorded bean is empty or either type is null, the else
        // branch hides and disables the row.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getBlock_condition_type() != null && projectAccessEpEcBeanHistory.getBlock_condition_type() != null) {
            String info = (EmptyUtils.isEmpty(projectAccessEpEcBean.getBlock_condition_detail())) ? projectAccessEpEcBean.getBlock_condition_type() : projectAccessEpEcBean.getBlock_condition_type() + "，" + projectAccessEpEcBean.getBlock_condition_detail();
            String infoHistory = (EmptyUtils.isEmpty(projectAccessEpEcBeanHistory.getBlock_condition_detail())) ? projectAccessEpEcBeanHistory.getBlock_condition_type() : projectAccessEpEcBeanHistory.getBlock_condition_type() + "，" + projectAccessEpEcBeanHistory.getBlock_condition_detail();
            // Only equality changes state here. When the strings differ, neither the icon nor the
            // row is touched, so they keep whatever state they already had. No branch in this
            // method re-enables a row or shows an icon again.
            if (info.equals(infoHistory)) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeIndustrialBlock.setVisibility(View.INVISIBLE);
                llChangeIndustrialBlock.setEnabled(false);
            }
        } else {
            ivChangeIndustrialBlock.setVisibility(View.INVISIBLE);
            llChangeIndustrialBlock.setEnabled(false);
        }

        // Same rule as the industrial block, applied to the surrounding-block type and detail.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getSurrounding_block_type() != null && projectAccessEpEcBeanHistory.getSurrounding_block_type() != null) {
            String info = (EmptyUtils.isEmpty(projectAccessEpEcBean.getSurrounding_block_detail())) ? projectAccessEpEcBean.getSurrounding_block_type() : projectAccessEpEcBean.getSurrounding_block_type() + "，" + projectAccessEpEcBean.getSurrounding_block_detail();
            String infoHistory = (EmptyUtils.isEmpty(projectAccessEpEcBeanHistory.getSurrounding_block_detail())) ? projectAccessEpEcBeanHistory.getSurrounding_block_type() : projectAccessEpEcBeanHistory.getSurrounding_block_type() + "，" + projectAccessEpEcBeanHistory.getSurrounding_block_detail();
            if (info.equals(infoHistory)) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeEnvironmentalSituation.setVisibility(View.INVISIBLE);
                llChangeEnvironmentalSituation.setEnabled(false);
            }
        } else {
            ivChangeEnvironmentalSituation.setVisibility(View.INVISIBLE);
            llChangeEnvironmentalSituation.setEnabled(false);
        }

        // From here on, raw strings are compared with equals, so case and spacing count. A null on
        // either side goes to the else branch, while an empty string on both sides counts as
        // equal.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getPollutant() != null && projectAccessEpEcBeanHistory.getPollutant() != null) {
            if (projectAccessEpEcBean.getPollutant().equals(projectAccessEpEcBeanHistory.getPollutant())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangePollutantDischarge.setVisibility(View.INVISIBLE);
                llChangePollutantDischarge.setEnabled(false);
            }
        } else {
            ivChangePollutantDischarge.setVisibility(View.INVISIBLE);
            llChangePollutantDischarge.setEnabled(false);
        }

        // Same rule for the pollutant detail, displayed in tvType.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getPollutant_detail() != null && projectAccessEpEcBeanHistory.getPollutant_detail() != null) {
            if (projectAccessEpEcBean.getPollutant_detail().equals(projectAccessEpEcBeanHistory.getPollutant_detail())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeType.setVisibility(View.INVISIBLE);
                llChangeType.setEnabled(false);
            }
        } else {
            ivChangeType.setVisibility(View.INVISIBLE);
            llChangeType.setEnabled(false);
        }
        // Same rule for the wastewater value, displayed as the emission mode.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getWastewater() != null && projectAccessEpEcBeanHistory.getWastewater() != null) {
            if (projectAccessEpEcBean.getWastewater().equals(projectAccessEpEcBeanHistory.getWastewater())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeEmissionMode.setVisibility(View.INVISIBLE);
                llChangeEmissionMode.setEnabled(false);
            }
        } else {
            ivChangeEmissionMode.setVisibility(View.INVISIBLE);
            llChangeEmissionMode.setEnabled(false);
        }
        // Same rule for water use.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getWater_use() != null && projectAccessEpEcBeanHistory.getWater_use() != null) {
            if (projectAccessEpEcBean.getWater_use().equals(projectAccessEpEcBeanHistory.getWater_use())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeTotalUsed.setVisibility(View.INVISIBLE);
                llChangeTotalUsed.setEnabled(false);
            }
        } else {
            ivChangeTotalUsed.setVisibility(View.INVISIBLE);
            llChangeTotalUsed.setEnabled(false);
        }
        // Same rule for energy use.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getEnergy_use() != null && projectAccessEpEcBeanHistory.getEnergy_use() != null) {
            if (projectAccessEpEcBean.getEnergy_use().equals(projectAccessEpEcBeanHistory.getEnergy_use())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeConsumption.setVisibility(View.INVISIBLE);
                llChangeConsumption.setEnabled(false);
            }
        } else {
            ivChangeConsumption.setVisibility(View.INVISIBLE);
            llChangeConsumption.setEnabled(false);
        }
        // Same rule for electricity use.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getElectric_use() != null && projectAccessEpEcBeanHistory.getElectric_use() != null) {
            if (projectAccessEpEcBean.getElectric_use().equals(projectAccessEpEcBeanHistory.getElectric_use())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeElectricityConsumption.setVisibility(View.INVISIBLE);
                llChangeElectricityConsumption.setEnabled(false);
            }
        } else {
            ivChangeElectricityConsumption.setVisibility(View.INVISIBLE);
            llChangeElectricityConsumption.setEnabled(false);
        }
        // Same rule for the process description.
        if (EmptyUtils.isNotEmpty(projectAccessEpEcBean) && EmptyUtils.isNotEmpty(projectAccessEpEcBeanHistory) && projectAccessEpEcBean.getProcess() != null && projectAccessEpEcBeanHistory.getProcess() != null) {
            if (projectAccessEpEcBean.getProcess().equals(projectAccessEpEcBeanHistory.getProcess())) {
                //记录的数据和最新获取的数据一致这隐藏图标
                ivChangeDescribe.setVisibility(View.INVISIBLE);
                llChangeDescribe.setEnabled(false);
            }
        } else {
            ivChangeDescribe.setVisibility(View.INVISIBLE);
            llChangeDescribe.setEnabled(false);
        }

    }

    //右侧的变化记录弹框
    private void initAlertDialog(String content) {
        // A new dialog is built on each tap with the attached activity as its context; nothing is
        // kept between taps.
        new AlertDialogChangeRecordContent(mContext, content).show();
    }

}
