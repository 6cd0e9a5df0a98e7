package com.gartania.asbm.personmanage.mvp.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for a hidden-trouble record, shown in one of several modes picked by flag_distribution
 * (0, 1, 2, anything else). Most rows are shown or hidden by showHiddenTroubleInfoResult from the
 * values the server sends back.
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView , IPostOnePictureView, IHiddenTroubleAcceptView {
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    /**
     * 检查初始入口
     */
    public int checkType;

    /**
     * Set from the check's distribution id in showHiddenTroubleInfoResult, and only when that id
     * is non-empty. An empty id leaves any earlier value in place. Both fields then hold the same
     * id until other code changes one of them.
     */
    public String distribution_id, distribution_id_last;
    /**
     * 处理类型
     */
    public int flag_distribution;
    /**
     * 分发类型
     */
    private int distributionType;
    /**
     * 与 "4" 比较，决定是否显示分发部分
     */
    public String content = "";
    @BindView(R.id.ll_distribute_parent)
    public LinearLayout ll_distribute_parent;
    @BindView(R.id.ll_risk_level)
    public LinearLayout ll_risk_level;
    @BindView(R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(R.id.ll_check_person_check_person)
    public LinearLayout ll_check_person_check_person;
    @BindView(R.id.ll_suggest_check_end_time_reform)
    public LinearLayout ll_suggest_check_end_time_reform;
    //确认整改时间
    @BindView(R.id.ll_reform_end_time)
    public LinearLayout ll_reform_end_time;
    //指定复查人
    @BindView(R.id.ll_view_check_person_choose)
    public LinearLayout ll_view_check_person_choose;
    //指定复查日
    @BindView(R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;
    //隐患受理部分
    @BindView(R.id.ll_thoroughfare)
    public LinearLayout ll_thoroughfare;
    //风险等级（受理）
    @BindView(R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    //整改期限（受理）
    @BindView(R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    //隐患类别（受理）
    @BindView(R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    /**
     * 整改分发
     */
    @BindView(R.id.ll_rectification_person)
    public LinearLayout ll_rectification_person;
    @BindView(R.id.ll_reform_person)
    public LinearLayout ll_reform_person;
    @BindView(R.id.ll_monitor_object)
    public LinearLayout ll_monitor_object;
    @BindView(R.id.ll_monitor_area)
    public LinearLayout ll_monitor_area;
    /**
     * 分发人
     */
    private String distributionName;
    /**
     * 整改人
     */
    private String reformId;
    private String dangerName;
    private String reformName;
    /**
     * 复查人
     */
    private String checkId;
    private String checkGroupId;
    private String checkName;
    /**
     * 隐患类别
     */
    public String issue_type_position;
    /**
     * 政府应急等级分类
     */
    public String deal_type_position;
    /**
     * 风险等级
     */
    public String issue_level_position;
    /**
     * 整改人
     */
    public String reform_person_position;
    /**
     * 确认整改期限
     */
    public String reform_deadline_position;

    /**
     * 选择复查人
     */
    public String check_person_position;
    /**
     * 复查时间
     */
    public String check_deadline_position;
    /**
     * Must be created before showHiddenTroubleInfoResult runs in modes 1, 2 and others, because
     * that method calls notifyDataSetChanged on it whenever reform rows arrive.
     */
    private HiddenTroubleRectificationListAdapter2 rectificationAdapter;
    /**
     * Must be non-null before a response arrives. Reform rows are appended, never cleared here, so
     * a second response adds its rows after the ones already listed.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;

    /**
     * Fills the screen from one detail response and sets which rows are visible. getData() is used
     * without a null check, so a response with no data throws before hideLoading is reached. The
     * getCheck() part may be null; each use of it is guarded, and in that case the rows fall back
     * to the defaults written in each branch.
     */
    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseHiddenTroubleInfoBean) {
        // These three rows are hidden in every mode. Nothing below shows them again.
        ll_monitor_area.setVisibility(View.GONE);
        ll_monitor_object.setVisibility(View.GONE);
        ll_thoroughfare.setVisibility(View.GONE);

        // Each cached field is overwritten only when the server value is non-empty. An empty or
        // missing value keeps what an earlier response stored.
        if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id())) {
                distribution_id = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id();
                distribution_id_last = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name())) {
                distributionName = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id())) {
                // reformId and dangerName both get the reform id, not a name.
                reformId = responseHiddenTroubleInfoBean.getData().getCheck().getReform_id();
                dangerName = responseHiddenTroubleInfoBean.getData().getCheck().getReform_id();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_name())) {
                reformName = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true())) {
                // checkId and checkGroupId both take check_id_true. The later check-person rows in
                // mode 1 are driven by checkId.
                checkId = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true();
                checkGroupId = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name())) {
                checkName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name();
            }
        }

        // Unlike the block above, these position fields are overwritten even when the server sends
        // null. They are read again in the last mode branch to decide the reform and check rows.
        if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
            issue_level_position = responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level_position();
            issue_type_position = responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type_position();
            deal_type_position = responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type_position();
            reform_person_position = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person_position();
            reform_deadline_position = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline_position();
            check_person_position = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person_position();
            check_deadline_position = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline_position();
        }
        // Modes 1, 2 and the final else repeat the same data gathering. Mode 0 only fills the risk
        // point and record info and does not call initReformLayout or initDistributeInfo.
        if (flag_distribution == 0) {
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            // checkType 0 and 5 take the reporter (tibao) user. Every other type takes the
            // creating user. The same split is used for the create time and the card name below.
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                // A route name is passed only for checkType 5. Every other type gets an empty
                // string.
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                // The last three arguments are always empty strings on this screen.
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
            }

            // Issue types "1" and "2" hide the risk level row. Any other value, an empty type or a
            // missing check shows it.
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                    ll_risk_level.setVisibility(View.GONE);
                } else {
                    ll_risk_level.setVisibility(View.VISIBLE);
                }
            } else {
                ll_risk_level.setVisibility(View.VISIBLE);
            }

            //整改人
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id()) && !("0").equals(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id())) {
                if (distributionType == 0) {
                    ll_reform_person.setVisibility(View.VISIBLE);
                    ll_rectification_person.setVisibility(View.VISIBLE);
                } else if (distributionType == 1) {
                    ll_reform_person.setVisibility(View.VISIBLE);
                    ll_rectification_person.setVisibility(View.VISIBLE);
                } else {
                    ll_reform_person.setVisibility(View.GONE);
                    ll_rectification_person.setVisibility(View.GONE);
                }
            } else {
                ll_reform_person.setVisibility(View.VISIBLE);
                ll_rectification_person.setVisibility(View.VISIBLE);
            }
        } else if (flag_distribution == 1) {
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                // Called before initDistributeInfo. Both receive the same reform and check person
                // lists from the check.
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());

                // Config entries that are missing are passed on as empty strings, so
                // initReformMeasure never gets null for these four.
                if (responseHiddenTroubleInfoBean.getData().getConfig() != null) {
                    String reform_deadline_config = responseHiddenTroubleInfoBean.getData().getConfig().get_$1() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$1() : "";
                    String check_flag = responseHiddenTroubleInfoBean.getData().getConfig().get_$2() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$2() : "";
                    String check_date = responseHiddenTroubleInfoBean.getData().getConfig().get_$3() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$3() : "";
                    String supervisor = responseHiddenTroubleInfoBean.getData().getConfig().get_$4() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$4() : "";
                    initReformMeasure(reform_deadline_config, check_flag, check_date, supervisor);
                }

                // Only modes 1 and the final else read the config block. Mode 2 skips
                // initReformMeasure.
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
            //风险等级
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level())) {
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level())) {
                    ll_risk_level_reform.setVisibility(View.GONE);
                } else {
                    ll_risk_level_reform.setVisibility(View.VISIBLE);
                }
            } else {
                ll_risk_level_reform.setVisibility(View.VISIBLE);
            }
            //隐患类别
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                if (("0").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                    ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
                } else {
                    ll_reform_plan_risk_class.setVisibility(View.GONE);
                }
            } else {
                ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
            }
            //政府应急等级分类
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type())) {
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type())) {
                    ll_reform_plan_government_class.setVisibility(View.GONE);
                } else {
                    ll_reform_plan_government_class.setVisibility(View.VISIBLE);
                }
            } else {
                ll_reform_plan_government_class.setVisibility(View.VISIBLE);
            }
            //整改期限
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())) {
                ll_reform_plan_end_time.setVisibility(View.GONE);
            } else if (!(TextUtils.isEmpty(distribution_id)) && ((TextUtils.isEmpty(distribution_id) || !("0").equals(distribution_id)))) {
                ll_reform_plan_end_time.setVisibility(View.VISIBLE);
            } else {
                ll_reform_plan_end_time.setVisibility(View.GONE);
            }

            //复查人
            if (!TextUtils.isEmpty(checkId) && ((TextUtils.isEmpty(checkId) || !("0").equals(checkId)))) {
                ll_check_person_check.setVisibility(View.GONE);
                ll_check_person_check_person.setVisibility(View.GONE);
            } else {
                ll_check_person_check.setVisibility(View.VISIBLE);
                ll_check_person_check_person.setVisibility(View.VISIBLE);
            }
            //指定复查日期
            if (!TextUtils.isEmpty(checkId) && ((TextUtils.isEmpty(checkId) || !("0").equals(checkId)))) {
                ll_suggest_check_end_time_reform.setVisibility(View.GONE);
            } else {
                ll_suggest_check_end_time_reform.setVisibility(View.VISIBLE);
            }

        } else if (flag_distribution == 2) {
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue, threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
        } else {
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());
                if (responseHiddenTroubleInfoBean.getData().getConfig() != null) {
                    String reform_deadline_config = responseHiddenTroubleInfoBean.getData().getConfig().get_$1() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$1() : "";
                    String check_flag = responseHiddenTroubleInfoBean.getData().getConfig().get_$2() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$2() : "";
                    String check_date = responseHiddenTroubleInfoBean.getData().getConfig().get_$3() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$3() : "";
                    String supervisor = responseHiddenTroubleInfoBean.getData().getConfig().get_$4() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$4() : "";
                    initReformMeasure(reform_deadline_config, check_flag, check_date, supervisor);
                }
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
            //确认整改日期
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())
                    && !TextUtils.isEmpty(reform_deadline_position) && ("1").equals(reform_deadline_position) || ("2").equals(reform_deadline_position)) {
                ll_reform_end_time.setVisibility(View.VISIBLE);
            } else {
                ll_reform_end_time.setVisibility(View.GONE);
            }
            //指定复查人
            if (!TextUtils.isEmpty(check_person_position) && ("2").equals(check_person_position)) {
                ll_view_check_person_choose.setVisibility(View.VISIBLE);
            } else {
                ll_view_check_person_choose.setVisibility(View.GONE);
            }
            //指定复查日
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())) {
                if (!TextUtils.isEmpty(check_deadline_position)) {
                    if ("2".equals(check_deadline_position)) {
                        ll_check_end_time.setVisibility(View.VISIBLE);
                    } else {
                        ll_check_end_time.setVisibility(View.GONE);
                    }
                } else {
                    ll_check_end_time.setVisibility(View.GONE);
                }
            } else {
                ll_check_end_time.setVisibility(View.GONE);
            }
        }
        //分发部分
        if (flag_distribution == 3 && !TextUtils.isEmpty(content) && ("4").equals(content)
                || TextUtils.isEmpty(distribution_id) || ("0").equals(distribution_id)) {
            // Reached in mode 0 only through the empty or "0" distribution id part of the
            // condition. Mode 0 never equals 3.
            if (flag_distribution == 0) {
                ll_distribute_parent.setVisibility(View.VISIBLE);
            } else {
                ll_distribute_parent.setVisibility(View.GONE);
            }
        } else {
            ll_distribute_parent.setVisibility(View.VISIBLE);
        }

        // The control object row is used only for checkType 0 and 5, and only when the server
        // sends a non-empty value. Otherwise it is hidden.
        if (checkType == 0 || checkType == 5) {
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getControl_objects())) {
                ll_manager_object.setVisibility(View.VISIBLE);
                tv_manager_object.setText(responseHiddenTroubleInfoBean.getData().getControl_objects());
            } else {
                ll_manager_object.setVisibility(View.GONE);
            }
        } else {
            ll_manager_object.setVisibility(View.GONE);
        }
        // Runs only when everything above completes. An exception earlier in the method leaves the
        // loading indicator up.
        hideLoading();
    }
}
