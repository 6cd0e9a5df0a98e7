/*
 * Shows a project's environmental and energy figures on a review screen and marks which of them
 * differ from an earlier record. Nothing is loaded when the view is set up; values arrive only
 * when an event tagged REFRESH is posted. At that point onRefresh pulls the current and historical
 * beans from the host ProjectAccessReviewActivity and fills nine text rows, using "-" for absent
 * values. It then hides and disables each row's change marker unless both versions exist and
 * differ. Tapping a row that is still enabled opens a dialog with that field's historical value,
 * read from the dataHistory field that onRefresh stores, so a refresh has to happen before any
 * tap.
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectsummarylist.bean.ResponseCheckItemInfoBean;
import com.veldelia.safe.projectsummarylist.dialog.AlertDialogChangeRecordContent;

import org.simple.eventbus.Subscriber;

/**
 * @function:环保能源消耗Fragment
 */
public class EnvironmentalProtectionEnergyConsumptionFragment extends BaseFragment {


    /**
     * Event-bus tag that onRefresh subscribes to; the String payload posted with it is ignored,
     * and each post re-reads both beans from the host activity and redraws every row.
     */
    public static final String REFRESH = "refresh_environmental_protection_energy_consumption";
    /**
     * One marker icon per field signalling a recorded change; in this class markers are only ever
     * set INVISIBLE, so their visible state comes from the layout.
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
     * Text views showing the current values; onRefresh writes each one on every refresh, either
     * with the value or with "-".
     */
    @BindView(R.id.tv_industrial_block)
    TextView tvIndustrialBlock;//所在工业园区(园区)
    @BindView(R.id.tv_environmental_situation)
    TextView tvEnvironmentalSituation;//周边环境情况
    @BindView(R.id.tv_pollutant_discharge)
    TextView tvPollutantDischarge;//主要污染物排放
    @BindView(R.id.tv_type)
    TextView tvType;//排放种类
    @BindView(R.id.tv_emission_mode)
    TextView tvEmissionMode;//废水排放方式（直接进污水管网）
    @BindView(R.id.tv_total_used)
    TextView tvTotalUsed;//用水总量
    @BindView(R.id.tv_consumption)
    TextView tvConsumption;//年需要消耗标煤
    @BindView(R.id.tv_electricity_consumption)
    TextView tvElectricityConsumption;//年用电量
    @BindView(R.id.tv_describe)
    TextView tvDescribe;//主要生产工艺流程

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
    @BindView(R.id.ll_change_describe)
    LinearLayout llChangeDescribe;
    @BindView(R.id.ll_change_electricity_consumption)
    LinearLayout llChangeElectricityConsumption;


    /**
     * Historical values, assigned only in onRefresh and read by viewClick, so it holds the history
     * from the most recent refresh and is null before the first one.
     */
    private ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean dataHistory;


    /**
     * Host activity captured at attach time; onRefresh casts it to ProjectAccessReviewActivity to
     * fetch both beans, and initAlertDialog uses it as the dialog's context.
     */
    private Activity mContext;

    /**
     * Takes no arguments because all displayed data is pulled from the host activity when the
     * REFRESH event arrives, not passed in at creation.
     */
    public static EnvironmentalProtectionEnergyConsumptionFragment newInstance() {


        return new EnvironmentalProtectionEnergyConsumptionFragment();
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_environmental_protection_consumption;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Casting here means a host that is not an Activity fails at attach time with a
        // ClassCastException instead of later in onRefresh.
        mContext = (Activity) context;

    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Left empty: the text views keep their layout defaults until the first REFRESH event fills
     * them.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
    }

    @OnClick({R.id.ll_change_describe, R.id.ll_change_industrial_block, R.id.ll_change_environmental_situation, R.id.ll_change_electricity_consumption, R.id.ll_change_emission_mode, R.id.ll_change_total_used,
            R.id.ll_change_pollutant_discharge, R.id.ll_change_consumption, R.id.ll_change_type
    })
    public void viewClick(View view) {
        // Each case opens a dialog with the historical value of the tapped field, not the current
        // one; it dereferences dataHistory without a check.
        switch (view.getId()) {
            case R.id.ll_change_describe:
                //主要生产工艺流程
                initAlertDialog(dataHistory.getProcess());
                break;

            case R.id.ll_change_industrial_block:
                //所在工业园区
                if (EmptyUtils.isEmpty(dataHistory.getBlock_condition_detail())) {
                    initAlertDialog(dataHistory.getBlock_condition_type());
                } else {
                    initAlertDialog(dataHistory.getBlock_condition_type() + "，" + dataHistory.getBlock_condition_detail());
                }

                break;
            case R.id.ll_change_environmental_situation:
                //周边环境情况
                if (EmptyUtils.isEmpty(dataHistory.getSurrounding_block_detail())) {
                    initAlertDialog(dataHistory.getSurrounding_block_type());
                } else {
                    initAlertDialog(dataHistory.getSurrounding_block_type() + "，" + dataHistory.getSurrounding_block_detail());
                }

                break;

            case R.id.ll_change_electricity_consumption:
                //年用电量
                initAlertDialog(dataHistory.getElectric_use());
                break;
            case R.id.ll_change_emission_mode:
                //废水排放方式
                initAlertDialog(dataHistory.getWastewater());
                break;
            case R.id.ll_change_total_used:
                //用水总量
                initAlertDialog(dataHistory.getWater_use());
                break;
            case R.id.ll_change_pollutant_discharge:
                //主要污染物排放
                initAlertDialog(dataHistory.getPollutant());
                break;
            case R.id.ll_change_consumption:
                //年需要消耗标煤
                initAlertDialog(dataHistory.getEnergy_use());
                break;
            case R.id.ll_change_type:
                //排放种类
                initAlertDialog(dataHistory.getPollutant_detail());
                break;


        }

    }


    /**
     * 刷新页面
     *
     * @param tag
     */
    @SuppressLint("SetTextI18n")
    @Subscriber(tag = REFRESH)
    private void onRefresh(String tag) {

        // The current bean may be null; every display check below guards it, and it is replaced
        // with an empty bean further down before the change comparisons.
        ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean projectAccessEpEcBean = ((ProjectAccessReviewActivity) mContext).getProjectAccessEpEcBean();


        //所在工业园区(园区)
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && (projectAccessEpEcBean.getBlock_condition_type() != null || projectAccessEpEcBean.getBlock_condition_detail() != null)) {

            // Example: type "A", detail "B" gives "A，B"; a null or empty detail gives just "A".
            if (EmptyUtils.isEmpty(projectAccessEpEcBean.getBlock_condition_detail())) {
                //detail没值，取type的值
                tvIndustrialBlock.setText(projectAccessEpEcBean.getBlock_condition_type());

            } else {
                tvIndustrialBlock.setText(projectAccessEpEcBean.getBlock_condition_type() + "，" + projectAccessEpEcBean.getBlock_condition_detail());
            }
        } else {
            tvIndustrialBlock.setText("-");
        }
        //周边环境情况
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && (projectAccessEpEcBean.getSurrounding_block_type() != null || projectAccessEpEcBean.getSurrounding_block_detail() != null)) {
            if (EmptyUtils.isEmpty(projectAccessEpEcBean.getSurrounding_block_detail())) {
                tvEnvironmentalSituation.setText(projectAccessEpEcBean.getSurrounding_block_type());
            } else {
                tvEnvironmentalSituation.setText(projectAccessEpEcBean.getSurrounding_block_type() + "，" + projectAccessEpEcBean.getSurrounding_block_detail());

            }
        } else {
            tvEnvironmentalSituation.setText("-");
        }
        // 主要污染物排放
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getPollutant())) {
            tvPollutantDischarge.setText(projectAccessEpEcBean.getPollutant());
        } else {
            tvPollutantDischarge.setText("-");
        }
        // 排放种类
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getPollutant_detail())) {
            tvType.setText(projectAccessEpEcBean.getPollutant_detail());
        } else {
            tvType.setText("-");
        }
        // 废水排放方式（直接进污水管网）
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getWastewater())) {
            tvEmissionMode.setText(projectAccessEpEcBean.getWastewater());
        } else {
            tvEmissionMode.setText("-");
        }
        // 用水总量
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getWater_use())) {
            tvTotalUsed.setText(projectAccessEpEcBean.getWater_use());
        } else {
            tvTotalUsed.setText("-");
        }
        // 年需要消耗标煤
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getEnergy_use())) {
            tvConsumption.setText(projectAccessEpEcBean.getEnergy_use());
        } else {
            tvConsumption.setText("-");
        }
        // 年用电量
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getElectric_use())) {
            tvElectricityConsumption.setText(projectAccessEpEcBean.getElectric_use());
        } else {
            tvElectricityConsumption.setText("-");
        }
        // 主要生产工艺流程
        if (!EmptyUtils.isEmpty(projectAccessEpEcBean) && !EmptyUtils.isEmpty(projectAccessEpEcBean.getProcess())) {
            tvDescribe.setText(projectAccessEpEcBean.getProcess());
        } else {
            tvDescribe.setText("-");
        }


        //历史值
        dataHistory = ((ProjectAccessReviewActivity) mContext).getProjectAccessEpEcHistoryBean();
        // A missing current bean is compared as an empty one: its null fields hide and disable
        // every change row below.
        if (projectAccessEpEcBean == null) {
            projectAccessEpEcBean = new ResponseCheckItemInfoBean.DataBean.ProjectAccessEpEcBean();
        }

        // All nine fields use one rule: the marker is hidden and the row disabled when there is no
        // history, when either side's key value is null, or when the composed strings are equal;
        // otherwise both are left as they are. This block negates isNotEmpty, while the later
        // blocks swap the branches instead, with the same result.
        if (!EmptyUtils.isNotEmpty(dataHistory)) {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeIndustrialBlock.setVisibility(View.INVISIBLE);
            llChangeIndustrialBlock.setEnabled(false);
        } else {
            //历史值与最新值相等时隐藏"变动记录"按钮
            if (projectAccessEpEcBean.getBlock_condition_type() == null || dataHistory.getBlock_condition_type() == null) {
                ivChangeIndustrialBlock.setVisibility(View.INVISIBLE);
                llChangeIndustrialBlock.setEnabled(false);
            } else {

                String now;
                String history;
                // Builds the current and historical strings with the same type-plus-detail rule
                // used for display, so a change in either part alone shows up as a difference.
                if (EmptyUtils.isEmpty(projectAccessEpEcBean.getBlock_condition_detail())) {
                    //detail没值，取type的值
                    now = projectAccessEpEcBean.getBlock_condition_type();

                } else {
                    now = projectAccessEpEcBean.getBlock_condition_type() + "，" + projectAccessEpEcBean.getBlock_condition_detail();
                }

                if (EmptyUtils.isEmpty(dataHistory.getBlock_condition_detail())) {
                    history = dataHistory.getBlock_condition_type();
                } else {
                    history = dataHistory.getBlock_condition_type() + "，" + dataHistory.getBlock_condition_detail();
                }

                // now cannot be null here because the type was checked, and equals treats a
                // different history as changed. Example: now "A，B" and history "A" differ, so the
                // marker stays.
                if (now.equals(history)) {
                    ivChangeIndustrialBlock.setVisibility(View.INVISIBLE);
                    llChangeIndustrialBlock.setEnabled(false);
                }
            }
        }


        // Same rule as the industrial park block, with the marker and row for the surrounding
        // environment.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getSurrounding_block_type() == null || dataHistory.getSurrounding_block_type() == null) {
                ivChangeEnvironmentalSituation.setVisibility(View.INVISIBLE);
                llChangeEnvironmentalSituation.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                String now;
                String history;

                if (EmptyUtils.isEmpty(projectAccessEpEcBean.getSurrounding_block_detail())) {
                    now = projectAccessEpEcBean.getSurrounding_block_type();
                } else {
                    now = projectAccessEpEcBean.getSurrounding_block_type() + "，" + projectAccessEpEcBean.getSurrounding_block_detail();

                }

                if (EmptyUtils.isEmpty(dataHistory.getSurrounding_block_detail())) {
                    history = dataHistory.getSurrounding_block_type();
                } else {
                    history = dataHistory.getSurrounding_block_type() + "，" + dataHistory.getSurrounding_block_detail();

                }
                // Equal composed strings mean nothing changed, so the marker is hidden.
                if (now.equals(history)) {
                    ivChangeEnvironmentalSituation.setVisibility(View.INVISIBLE);
                    llChangeEnvironmentalSituation.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeEnvironmentalSituation.setVisibility(View.INVISIBLE);
            llChangeEnvironmentalSituation.setEnabled(false);
        }


        // Single-value fields compare the raw strings directly, with no composition.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getPollutant() == null || dataHistory.getPollutant() == null) {
                ivChangePollutantDischarge.setVisibility(View.INVISIBLE);
                llChangePollutantDischarge.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getPollutant().equals(dataHistory.getPollutant())) {
                    ivChangePollutantDischarge.setVisibility(View.INVISIBLE);
                    llChangePollutantDischarge.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangePollutantDischarge.setVisibility(View.INVISIBLE);
            llChangePollutantDischarge.setEnabled(false);
        }


        // Same null-then-equals rule for the discharge type field.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getPollutant_detail() == null || dataHistory.getPollutant_detail() == null) {
                ivChangeType.setVisibility(View.INVISIBLE);
                llChangeType.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getPollutant_detail().equals(dataHistory.getPollutant_detail())) {
                    ivChangeType.setVisibility(View.INVISIBLE);
                    llChangeType.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeType.setVisibility(View.INVISIBLE);
            llChangeType.setEnabled(false);
        }


        // Same rule for the wastewater discharge mode.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getWastewater() == null || dataHistory.getWastewater() == null) {
                ivChangeEmissionMode.setVisibility(View.INVISIBLE);
                llChangeEmissionMode.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getWastewater().equals(dataHistory.getWastewater())) {
                    ivChangeEmissionMode.setVisibility(View.INVISIBLE);
                    llChangeEmissionMode.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeEmissionMode.setVisibility(View.INVISIBLE);
            llChangeEmissionMode.setEnabled(false);
        }


        // Same rule for total water use.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getWater_use() == null || dataHistory.getWater_use() == null) {
                ivChangeTotalUsed.setVisibility(View.INVISIBLE);
                llChangeTotalUsed.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getWater_use().equals(dataHistory.getWater_use())) {
                    ivChangeTotalUsed.setVisibility(View.INVISIBLE);
                    llChangeTotalUsed.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeTotalUsed.setVisibility(View.INVISIBLE);
            llChangeTotalUsed.setEnabled(false);
        }


        // Same rule for annual standard-coal consumption.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getEnergy_use() == null || dataHistory.getEnergy_use() == null) {
                ivChangeConsumption.setVisibility(View.INVISIBLE);
                llChangeConsumption.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getEnergy_use().equals(dataHistory.getEnergy_use())) {
                    ivChangeConsumption.setVisibility(View.INVISIBLE);
                    llChangeConsumption.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeConsumption.setVisibility(View.INVISIBLE);
            llChangeConsumption.setEnabled(false);
        }


        // Same rule for annual electricity use.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getElectric_use() == null || dataHistory.getElectric_use() == null) {
                ivChangeElectricityConsumption.setVisibility(View.INVISIBLE);
                llChangeElectricityConsumption.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getElectric_use().equals(dataHistory.getElectric_use())) {
                    ivChangeElectricityConsumption.setVisibility(View.INVISIBLE);
                    llChangeElectricityConsumption.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeElectricityConsumption.setVisibility(View.INVISIBLE);
            llChangeElectricityConsumption.setEnabled(false);
        }


        // Last field, process description, using the same rule; after this every marker is either
        // hidden or left showing a real difference.
        if (EmptyUtils.isNotEmpty(dataHistory)) {
            if (projectAccessEpEcBean.getProcess() == null || dataHistory.getProcess() == null) {
                ivChangeDescribe.setVisibility(View.INVISIBLE);
                llChangeDescribe.setEnabled(false);
            } else {
                //历史值与最新值相等时隐藏"变动记录"按钮
                if (projectAccessEpEcBean.getProcess().equals(dataHistory.getProcess())) {
                    ivChangeDescribe.setVisibility(View.INVISIBLE);
                    llChangeDescribe.setEnabled(false);
                }
            }
        } else {
            //不能编辑时，要把修改记录按钮隐藏掉，会是空的
            ivChangeDescribe.setVisibility(View.INVISIBLE);
            llChangeDescribe.setEnabled(false);
        }
    }


    /**
     * 展示已经选择了的内容
     *
     * @param title
     */
    private void initAlertDialog(String title) {
        // A new dialog is built for each tap, using the host activity as context and the
        // historical text passed in by viewClick.
        new AlertDialogChangeRecordContent(mContext, title).show();

    }


}
