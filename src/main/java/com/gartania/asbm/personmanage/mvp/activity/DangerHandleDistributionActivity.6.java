package com.gartania.asbm.personmanage.mvp.activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 隐患处理分发信息
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    //问题来源
    @BindView(R.id.ll_report_name)
    public LinearLayout ll_report_name;
    @BindView(R.id.ll_report_person)
    public LinearLayout ll_report_person;
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.rv_screening_object)
    public RecyclerView rv_screening_object;
    @BindView(R.id.ll_law)
    public LinearLayout ll_law;
    @BindView(R.id.tv_law)
    public TextView tv_law;
    @BindView(R.id.ll_rectify)
    public LinearLayout ll_rectify;
    @BindView(R.id.tv_rectify)
    public TextView tv_rectify;
    //监管对象
    @BindView(R.id.ll_monitor_area)
    public LinearLayout ll_monitor_area;
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.ll_monitor_object)
    public LinearLayout ll_monitor_object;
    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;
    //设备设施名称
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    //设备设施编号
    @BindView(R.id.ll_device_number)
    public LinearLayout ll_device_number;
    @BindView(R.id.tv_device_number)
    public TextView tv_device_number;
    //安装位置
    @BindView(R.id.ll_device_point)
    public LinearLayout ll_device_point;
    @BindView(R.id.tv_device_point)
    public TextView tv_device_point;
    //重大危险源名称
    @BindView(R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    //必须经过区域
    @BindView(R.id.ll_thoroughfare)
    public LinearLayout ll_thoroughfare;

    @BindView(R.id.rv_handle_result)
    public RecyclerView rv_handle_result;

    private boolean editableFlag;
    @BindView(R.id.ll_author)
    public LinearLayout ll_author;
    @BindView(R.id.tv_author)
    public TextView tv_author;

    @BindView(R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;
    @BindView(R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(R.id.ll_check_person_check_person)
    public LinearLayout ll_check_person_check_person;
    @BindView(R.id.ll_distribute_parent)
    public LinearLayout ll_distribute_parent;
    @BindView(R.id.ll_rectification_person)
    public LinearLayout ll_rectification_person;
    @BindView(R.id.ll_reform_end_time)
    public LinearLayout ll_reform_end_time;
    @BindView(R.id.ll_reform_person)
    public LinearLayout ll_reform_person;
    @BindView(R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    @BindView(R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    @BindView(R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(R.id.ll_risk_level)
    public LinearLayout ll_risk_level;
    @BindView(R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    @BindView(R.id.ll_suggest_check_end_time_reform)
    public LinearLayout ll_suggest_check_end_time_reform;
    @BindView(R.id.ll_view_check_person_choose)
    public LinearLayout ll_view_check_person_choose;


    // 整改跟踪复查
    private HiddenTroubleRectificationPresenter rectificationPresenter;
    private int acceptMode;
    public String issue_level_position;
    public String issue_type_position;
    public String deal_type_position;
    public String reform_person_position;
    public String reform_deadline_position;
    public String check_person_position;
    public String check_deadline_position;

    // 下一节点整改人或安措人选择
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkPersonList;

    private String reformId;


    public int handleType;

    public int checkType;


    public String distribution_id;
    public String distribution_id_last;

    /**
     * Loads the record for this screen. checkType 0, 1 and 5 go through the presenter's own
     * rectification-info call; every other checkType fetches the snapshot view directly and fills
     * the layout in the callback below.
     */
    private void getData() {
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            rectificationPresenter.getHiddenTroubleRectificationInfo(checkType);
        } else {
            // The snapshot request sends the company id stored in preferences, or an empty string
            // when none is stored, together with dealPersonName as the record id.
            Map<String, String> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            map.put("id", dealPersonName);
            // The final false argument is passed through to the presenter's getData call; loading
            // is hidden in both the failure and the success branch of the bridge.
            rectificationPresenter.getData(rectificationPresenter.dataManager.getSnapShotView(map),
                    new BaseDataBridge<HiddenTroubleSnapListBean>() {
                        @Override
                        public void onFailure(Throwable e) {
                            // On failure nothing is rendered; the loading indicator is only
                            // dismissed, so the views keep whatever state they had before.
                            DangerHandleDistributionActivity.this.hideLoading();
                        }

                        @Override
                        public void onSuccess(HiddenTroubleSnapListBean result) {
                            // A null result or a null data object skips all rendering, but the
                            // loading indicator is still hidden after these checks.
                            if (result != null) {
                                if (result.getData() != null) {
                                    // The position flags are kept in fields because later branches
                                    // read them, for example reform_deadline_position and
                                    // check_person_position when handleType is neither 0, 1 nor 2.
                                    issue_level_position = result.getData().getIssue_level_position();
                                    issue_type_position = result.getData().getIssue_type_position();
                                    deal_type_position = result.getData().getDeal_type_position();
                                    reform_person_position = result.getData().getReform_person_position();
                                    reform_deadline_position = result.getData().getReform_deadline_position();
                                    check_person_position = result.getData().getCheck_person_position();
                                    check_deadline_position = result.getData().getCheck_deadline_position();
                                    if (!TextUtils.isEmpty(result.getData().getName())) {
                                        ll_report_name.setVisibility(View.VISIBLE);
                                        tv_report_name.setText(result.getData().getName());
                                    } else {
                                        ll_report_name.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getAuthor())) {
                                        ll_author.setVisibility(View.VISIBLE);
                                        tv_author.setText(result.getData().getAuthor());
                                    } else {
                                        ll_author.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getThreat_name())) {
                                        ll_risk_name.setVisibility(View.VISIBLE);
                                        tv_risk_name.setText(result.getData().getThreat_name());
                                    } else {
                                        ll_risk_name.setVisibility(View.GONE);
                                    }
                                    // The managed-object row is only touched when checkType is 6;
                                    // for other types it keeps the visibility it already had.
                                    if (checkType == 6){
                                        if (!TextUtils.isEmpty(result.getData().getObj_name())) {
                                            ll_manager_object.setVisibility(View.VISIBLE);
                                            tv_manager_object.setText(result.getData().getObj_name());
                                        } else {
                                            ll_manager_object.setVisibility(View.GONE);
                                        }
                                    }
                                    // A check_object of "1" builds the snapshot adapter from the
                                    // device list; any other value, including null, builds it from
                                    // the getTszy list. Both use the same green colour and no
                                    // listener.
                                    if ("1".equals(result.getData().getCheck_object())) {
                                        DangerHandleDistributionActivity.setSnapshotAdapter(DangerHandleDistributionActivity.this, new SnapshotViewHiddenTroubleAdapter(DangerHandleDistributionActivity.this, result.getData().getCheck_object(),
                                                result.getData().getCompany_id(), Color.parseColor("#34B431"), result.getData().getDevices(),
                                                null));
                                        rv_screening_object.setAdapter(DangerHandleDistributionActivity.getSnapshotAdapter(DangerHandleDistributionActivity.this));
                                    } else {
                                        DangerHandleDistributionActivity.setSnapshotAdapter(DangerHandleDistributionActivity.this, new SnapshotViewHiddenTroubleAdapter(DangerHandleDistributionActivity.this, result.getData().getCheck_object(),
                                                result.getData().getCompany_id(), Color.parseColor("#34B431"), result.getData().getTszy(),
                                                null));
                                        rv_screening_object.setAdapter(DangerHandleDistributionActivity.getSnapshotAdapter(DangerHandleDistributionActivity.this));
                                    }
                                    // The screening-object title, list and divider are shown only
                                    // when the adapter's listBeans is non-empty. This check
                                    // assumes the adapter always creates listBeans, even when it
                                    // is given a null list.
                                    if (!DangerHandleDistributionActivity.getSnapshotAdapter(DangerHandleDistributionActivity.this).listBeans.isEmpty()) {
                                        tv_screening_object.setVisibility(View.VISIBLE);
                                        rv_screening_object.setVisibility(View.VISIBLE);
                                        view_screening_object.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_screening_object.setVisibility(View.GONE);
                                        rv_screening_object.setVisibility(View.GONE);
                                        view_screening_object.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getLaw())) {
                                        // For checkType 6 the law row stays hidden even when there
                                        // is text, but the text is still set so the view holds
                                        // current data.
                                        if (checkType == 6){
                                            ll_law.setVisibility(View.GONE);
                                        }else {
                                            ll_law.setVisibility(View.VISIBLE);
                                        }

                                        tv_law.setText(result.getData().getLaw());
                                    } else {
                                        ll_law.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getAdvice())) {
                                        // This follows the same rule as the law row: advice text
                                        // is written, but the row is hidden for checkType 6.
                                        if (checkType == 6) {
                                            ll_rectify.setVisibility(View.GONE);
                                        }else {
                                            ll_rectify.setVisibility(View.VISIBLE);
                                        }
                                        tv_rectify.setText(result.getData().getAdvice());
                                    } else {
                                        ll_rectify.setVisibility(View.GONE);
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getNickname())) {
                                        ll_report_person.setVisibility(View.VISIBLE);
                                        // The department names are joined as "nickname（a,b,c）".
                                        // The trailing comma is deleted before the closing
                                        // bracket, so for two departments "A" and "B" the text is
                                        // "nickname（A,B）". The size > 0 guard keeps the delete
                                        // from removing the opening bracket.
                                        if (result.getData().getDepartment_name() != null && result.getData().getDepartment_name().size() > 0) {
                                            StringBuilder dept = new StringBuilder();
                                            dept.append(result.getData().getNickname()).append("（");
                                            for (int i = 0; i < result.getData().getDepartment_name().size(); i++) {
                                                // The cast assumes each department_name element is a
                                                // String; any other element type throws
                                                // ClassCastException here.
                                                dept.append((String) result.getData().getDepartment_name().get(i)).append(",");
                                            }
                                            dept.delete(dept.length() - 1, dept.length());
                                            dept.append("）");
                                            tv_report_person.setText(dept);
                                        } else {
                                            tv_report_person.setText(result.getData().getNickname());
                                        }
                                    } else {
                                        ll_report_person.setVisibility(View.GONE);
                                    }
                                    if (result.getData().getReformVerification() != null) {
                                        // Reform verifications are appended to the existing list
                                        // and never cleared first. If the method is called again,
                                        // earlier entries stay in the list and new ones are added
                                        // after them.
                                        DangerHandleDistributionActivity.getReformList(DangerHandleDistributionActivity.this).addAll(result.getData().getReformVerification());
                                    }
                                    // The adapter is notified only when the list is non-empty;
                                    // when it is empty the RecyclerView is simply hidden.
                                    if (DangerHandleDistributionActivity.getReformList(DangerHandleDistributionActivity.this).size() > 0) {
                                        rv_handle_result.setVisibility(View.VISIBLE);
                                        DangerHandleDistributionActivity.getRectificationAdapter(DangerHandleDistributionActivity.this).notifyDataSetChanged();
                                    } else {
                                        rv_handle_result.setVisibility(View.GONE);
                                    }
                                    //隐患分发
                                    if (!TextUtils.isEmpty(result.getData().getDistribution_id())) {
                                        // Both the current and the last distribution id start from
                                        // the server value. When the server sends an empty value,
                                        // both keep their previous values.
                                        distribution_id = result.getData().getDistribution_id();
                                        distribution_id_last = result.getData().getDistribution_id();
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getDistribution_name())) {
                                        DangerHandleDistributionActivity.setDangerId(DangerHandleDistributionActivity.this, result.getData().getDistribution_name());
                                    }
                                    // 设置整改id和名字
                                    if (!TextUtils.isEmpty(result.getData().getReform_id())) {
                                        // The reform id is written to two separate holders, so
                                        // that both are filled from the same server value.
                                        DangerHandleDistributionActivity.setDangerType(DangerHandleDistributionActivity.this, result.getData().getReform_id());
                                        DangerHandleDistributionActivity.setReformDealId(DangerHandleDistributionActivity.this, result.getData().getReform_id());
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getReform_name())) {
                                        DangerHandleDistributionActivity.setReformName(DangerHandleDistributionActivity.this, result.getData().getReform_name());
                                    }
                                    // 设置复查安措人员id和名字
                                    if (!TextUtils.isEmpty(result.getData().getCheck_id_true())) {
                                        // The check id (getCheck_id_true) is likewise written to
                                        // two separate holders.
                                        DangerHandleDistributionActivity.setCheckId(DangerHandleDistributionActivity.this, result.getData().getCheck_id_true());
                                        DangerHandleDistributionActivity.setCheckDealId(DangerHandleDistributionActivity.this, result.getData().getCheck_id_true());
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getCheck_name())) {
                                        DangerHandleDistributionActivity.setCheckName(DangerHandleDistributionActivity.this, result.getData().getCheck_name());
                                    }

                                    // The monitor area and monitor object fields show the
                                    // short-crossbar placeholder string when empty, rather than
                                    // hiding the row. Device name, number and location rows are
                                    // hidden when empty. The thoroughfare row is hidden in both
                                    // branches.
                                    if (checkType == 4) {
                                        if (!TextUtils.isEmpty(result.getData().getArea_name())) {
                                            tv_monitor_area.setText(result.getData().getArea_name());
                                        } else {
                                            tv_monitor_area.setText(getResources().getString(R.string.short_crossbar));
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getGas_name())) {
                                            tv_monitor_object.setText(result.getData().getGas_name());
                                        } else {
                                            tv_monitor_object.setText(getResources().getString(R.string.short_crossbar));
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getDevice_info_name())) {
                                            ll_device_name.setVisibility(View.VISIBLE);
                                            tv_device_name.setText(result.getData().getDevice_info_name());
                                        } else {
                                            ll_device_name.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getDevice_info_number())) {
                                            ll_device_number.setVisibility(View.VISIBLE);
                                            tv_device_number.setText(result.getData().getDevice_info_number());
                                        } else {
                                            ll_device_number.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getAdr())) {
                                            ll_device_point.setVisibility(View.VISIBLE);
                                            tv_device_point.setText(result.getData().getAdr());
                                        } else {
                                            ll_device_point.setVisibility(View.GONE);
                                        }
                                        ll_thoroughfare.setVisibility(View.GONE);
                                    } else {
                                        ll_monitor_area.setVisibility(View.GONE);
                                        ll_monitor_object.setVisibility(View.GONE);
                                        ll_thoroughfare.setVisibility(View.GONE);
                                    }

                                    // handleType selects which sections are rendered. Every branch
                                    // calls initRecordInfo with the same arguments. For checkType
                                    // 6, the check name, content, result, update time, task time
                                    // range and plan name are used; other check types get empty
                                    // strings, the create time and the check card name.
                                    if (handleType == 0) {
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        // The risk-level row is hidden when the threat level is
                                        // "1" or "2", and shown for any other value, including an
                                        // empty one.
                                        if (!TextUtils.isEmpty(result.getData().getThreat_level()) && ("1".equals(result.getData().getThreat_level()) || "2".equals(result.getData().getThreat_level()))) {
                                            ll_risk_level.setVisibility(View.GONE);
                                        } else {
                                            ll_risk_level.setVisibility(View.VISIBLE);
                                        }
                                        // 选择了整改人 不为0、且不为空
                                        if (!TextUtils.isEmpty(result.getData().getReform_id()) && !"0".equals(result.getData().getReform_id())) {
                                            if (DangerHandleDistributionActivity.getDistributionFlag(DangerHandleDistributionActivity.this) == 0) {
                                                ll_reform_person.setVisibility(View.VISIBLE);
                                                ll_rectification_person.setVisibility(View.VISIBLE);
                                            } else if (DangerHandleDistributionActivity.getDistributionFlag(DangerHandleDistributionActivity.this) == 1) {
                                                ll_reform_person.setVisibility(View.VISIBLE);
                                                ll_rectification_person.setVisibility(View.VISIBLE);
                                            } else {
                                                ll_reform_person.setVisibility(View.GONE);
                                                ll_rectification_person.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // 没有选择整改人就都显示
                                            ll_reform_person.setVisibility(View.VISIBLE);
                                            ll_rectification_person.setVisibility(View.VISIBLE);
                                        }

                                    } else if (handleType == 1) {
                                        // 隐患整改复查
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        // 隐患记录
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        // 隐患分发
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                        // 隐患措施回显
                                        if (result.getData().getConfig() != null) {
                                            // Each of the four config values is normalised so that
                                            // null becomes "" before initReformMeasure is called.
                                            initReformMeasure(TextUtils.isEmpty(result.getData().getConfig().get_$1()) ? "" : result.getData().getConfig().get_$1(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$2()) ? "" : result.getData().getConfig().get_$2(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$3()) ? "" : result.getData().getConfig().get_$3(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$4()) ? "" : result.getData().getConfig().get_$4());
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getThreat_level()) && ("1".equals(result.getData().getThreat_level()) || "2".equals(result.getData().getThreat_level()))) {
                                            ll_risk_level_reform.setVisibility(View.GONE);
                                        } else {
                                            ll_risk_level_reform.setVisibility(View.VISIBLE);
                                        }
                                        // 隐患分级分类信息
                                        if (!TextUtils.isEmpty(result.getData().getIssue_type()) && !"0".equals(result.getData().getIssue_type())) {
                                            ll_reform_plan_risk_class.setVisibility(View.GONE);
                                        } else {
                                            ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
                                        }
                                        // The government-class picker is hidden only for deal_type
                                        // "1" or "2".
                                        if (!TextUtils.isEmpty(result.getData().getDeal_type()) && ("1".equals(result.getData().getDeal_type()) || "2".equals(result.getData().getDeal_type()))) {
                                            ll_reform_plan_government_class.setVisibility(View.GONE);
                                        } else {
                                            ll_reform_plan_government_class.setVisibility(View.VISIBLE);
                                        }
                                        // 隐患分发数据信息（时间数据）回显
                                        if (!TextUtils.isEmpty(result.getData().getReform_deadline())) {
                                            ll_reform_plan_end_time.setVisibility(View.GONE);
                                        } else if (!TextUtils.isEmpty(distribution_id) && (TextUtils.isEmpty(distribution_id) || !"0".equals(distribution_id))) {
                                            ll_reform_plan_end_time.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_reform_plan_end_time.setVisibility(View.GONE);
                                        }
                                        // The check-person rows are hidden when the check id is
                                        // non-empty and not "0". As above, the inner isEmpty test
                                        // cannot be true once the outer non-empty check has
                                        // passed.
                                        if (!TextUtils.isEmpty(result.getData().getCheck_id_true()) && (TextUtils.isEmpty(result.getData().getCheck_id_true()) || !"0".equals(result.getData().getCheck_id_true()))) {
                                            ll_check_person_check.setVisibility(View.GONE);
                                            ll_check_person_check_person.setVisibility(View.GONE);
                                        } else {
                                            ll_check_person_check.setVisibility(View.VISIBLE);
                                            ll_check_person_check_person.setVisibility(View.VISIBLE);
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getCheck_id_true()) && (TextUtils.isEmpty(result.getData().getCheck_id_true()) || !"0".equals(result.getData().getCheck_id_true()))) {
                                            ll_suggest_check_end_time_reform.setVisibility(View.GONE);
                                        } else {
                                            ll_suggest_check_end_time_reform.setVisibility(View.VISIBLE);
                                        }

                                    } else if (handleType == 2) {
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                    } else {
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                        // Operator precedence groups this condition as (deadline
                                        // non-empty AND position "1") OR position "2". With
                                        // position "2", the row is therefore visible even when no
                                        // reform deadline exists.
                                        ll_reform_end_time.setVisibility(!TextUtils.isEmpty(result.getData().getReform_deadline()) && (!TextUtils.isEmpty(reform_deadline_position) && "1".equals(reform_deadline_position)) || ("2".equals(reform_deadline_position)) ? View.VISIBLE : View.GONE);
                                        ll_view_check_person_choose.setVisibility(!TextUtils.isEmpty(check_person_position) && "2".equals(check_person_position) ? View.VISIBLE : View.GONE);
                                        // The check-deadline row needs a non-empty check deadline,
                                        // a non-empty reform_deadline_position, and
                                        // check_deadline_position equal to "2".
                                        ll_check_end_time.setVisibility(!TextUtils.isEmpty(result.getData().getCheck_deadline()) && !TextUtils.isEmpty(reform_deadline_position) && !TextUtils.isEmpty(check_deadline_position) && "2".equals(check_deadline_position) ? View.VISIBLE : View.GONE);
                                    }
                                    // The distribution section uses this rule. When handleType is
                                    // 3 with content "4", or when there is no distribution id
                                    // (empty or "0"), the section is shown only for handleType 0.
                                    // In every other case it is shown.
                                    if ((handleType == 3 && !TextUtils.isEmpty(content) && "4".equals(content)) || TextUtils.isEmpty(distribution_id) || "0".equals(distribution_id)) {
                                        // 隐患再次分发
                                        if (handleType == 0) {
                                            ll_distribute_parent.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_distribute_parent.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ll_distribute_parent.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Loading is hidden after rendering, and also when the result or its
                            // data is null.
                            DangerHandleDistributionActivity.this.hideLoading();
                        }
                    }, false);
        }
    }
}
