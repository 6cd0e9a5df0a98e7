/*
 * Builds the function navigation screen from the navigation permission tree cached in SpUtils and
 * lets the user open the right screen for any third-level entry they tap. initData creates three
 * presenters and the adapter, asks the server for the user's class IDs, fills the list and caches
 * the job safety analysis form setting. refreshNavigationChildren keeps only the second-level
 * entries under product "2" that have children, and also decides whether the top-bar export icon
 * is shown. onResume re-reads the inspection task count into a static Constants field and then
 * redraws the adapter. A tapped grandchild entry reaches navigateByBusinessId, which picks the
 * target activity and its extras by business_id.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyPlanDrillPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.MainEmergencyCardActivity2;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis.StatisticalAnalysisEnterpriseEquipmentActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity.EquipmentManagerActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.ExpertReportActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.activity.HiddenDangerDisposalActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.MainPreClassMeetingListActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.MainPreClassMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTraining;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContent;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.HiddenDangerSafetyActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.MainScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.TimeCardManagerActivity;
import com.gartania.asbm.personmanage.adapter.MainNavigationAdapter;
import com.gartania.asbm.personmanage.bean.SafeManagerListCountBean;
import com.gartania.asbm.personmanage.mvp.presenter.GetNavigationPresenter;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;
import com.gartania.asbm.personmanage.mvp.view.NavigationOnItemClickListener;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.BFFPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.ResponseConfigRequiredBean;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ChemicalsSendGoodsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.PowerQuarantineActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorInfoManagementActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.VisitorUserManagementActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity2;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.EmergencyFilingLibraryActivity;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.activity.EmergencyMaterialsWarehouseActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity.MainMeetingStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.MainPhysicalExaminationCardStaticalCompanyActivity;
import com.gartania.asbm.statisticalanalysis.startupcard.mvp.activity.MainStartCardStaticalCompanyActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 一级页面：功能导航
 * @projectName ASBM
 */
public class MainNavigationActivity extends HttpBaseActivity<GetNavigationPresenter>
        implements IGetNavigationView, IVeldeLiaView {
    /**
     * Views injected by ButterKnife from the layout returned by bindLayout; they stay null until
     * that binding runs, so code touching them belongs in initView or later.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_right_four)
    public ImageView iv_right_four;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.rv_tab)
    public RecyclerView rv_tab;
    /**
     * Used only by loadJobSafetyAnalysisForm to fetch the required-config entry; assigned in
     * initData, so that call must come after the assignment.
     */
    private BFFPresenter bffPresenter;
    /**
     * Shared by the navigation paths, each of which starts from a fresh Intent before adding
     * extras, so extras from an earlier tap never carry over to the next launch.
     */
    private Intent intent;
    /**
     * Null until initData builds it; the count callbacks check for null before redrawing, but
     * refreshNavigationChildren calls it directly and so needs initData to have built it first.
     */
    private MainNavigationAdapter navigationAdapter;
    private NavigationOnItemClickListener itemClickListener;
    private int page = 1;
    private int pageSize = 10;
    private Map<String, String> paramMap;
    private String cachedValue;
    /**
     * Rows behind the list: this exact list instance is handed to the adapter in initData, and
     * refreshNavigationChildren clears and refills it in place rather than assigning a new list.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean> childBeans = new ArrayList<>();
    /**
     * Fetches the task counts; loadInspectionTaskCount returns early while this is still null, so
     * an onResume that runs before it is assigned sends no request.
     */
    private VeldeLiaPresenter veldeLiaPresenter;

    @Override
    public int bindLayout() {
        return R.layout.activity_main_navigation_asbm;
    }

    /**
     * Sets the status bar colour, title and export icon; whether that icon is visible is decided
     * later by refreshNavigationChildren, not here.
     */
    @Override
    public void initView(View view) {
        //设置状态栏颜色
        setStatusBar(R.color.runba_01);
        //获取Intent
        intent = getIntent();
        tv_title.setText("功能导航");
        iv_right.setBackgroundResource(R.mipmap.ic_multiple_export);
    }

    /**
     * Order matters here: the presenters and the adapter must exist before
     * refreshNavigationChildren runs, because it redraws navigationAdapter without a null check,
     * and bffPresenter must exist before loadJobSafetyAnalysisForm uses it.
     */
    @Override
    public void initData(Context mContext) {
        paramMap = new HashMap<>();
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        presenter = new GetNavigationPresenter(this, this);
        bffPresenter = new BFFPresenter(this, this);
        // Vertical, non-reversed linear layout, so the entries stack top to bottom in the order
        // they sit in childBeans.
        rv_tab.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // The adapter receives the current value of itemClickListener at this moment, together
        // with the shared childBeans list.
        navigationAdapter = new MainNavigationAdapter(mContext, childBeans, itemClickListener);
        rv_tab.setAdapter(navigationAdapter);
        //获取三级页面权限标识
        HashMap<String, String> map1 = new HashMap<>();
        // Both ids fall back to an empty string when nothing is cached, so the request still
        // carries the keys rather than omitting them.
        map1.put("company_id", SpUtils.getString(this, "company_id", ""));
        map1.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Asks for the user's class IDs for the cached company and user; the result goes to this
        // presenter's view callbacks rather than coming back here.
        presenter.getClassIDByUserPresenter(map1);
        // Fills the rows straight from the cached permission tree, with no network call involved.
        refreshNavigationChildren(0);
        // Refreshes the cached job safety analysis form setting for later screens; the navigation
        // list does not wait for it.
        loadJobSafetyAnalysisForm();
    }

    /**
     * The handler built here does no work of its own: it passes the row text and the tapped
     * grandchild entry to navigateByBusinessId, along with the Context given to this method.
     */
    @Override
    public void initEvent(Context mContext) {
        itemClickListener = (text, navBean) -> navigateByBusinessId(mContext, text, navBean);
    }

    /**
     * The back arrow closes this screen; the right icon opens the batch hidden-trouble export
     * list, passing type 0.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_right_four})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                //返回界面
                finish();
                break;
            case R.id.iv_right:
                //批量发送整改单-->隐患管理-->隐患整改--->打开批量弹出页面  隐患管理-->首界面
                intent = new Intent(this, BatchHiddenTroubleExportListActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;

        }

    }

    /**
     * Static accessor for the given activity's adapter; it returns null until that activity's
     * initData has run, so every caller below checks for null before redrawing.
     */
    public static MainNavigationAdapter getNavigationAdapter(MainNavigationActivity mainNavigationActivity) {
        return mainNavigationActivity.navigationAdapter;
    }


    /**
     * Re-reads the inspection task count each time the screen returns to the foreground, not just
     * once at creation.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadInspectionTaskCount();
    }


    //获取工作安全分析表
    private void loadJobSafetyAnalysisForm() {
        //1.请求参数
        HashMap<String, Object> paramMap = new HashMap<>();
        // Asks for the "common" config item under key "opts:specialjob" for the cached company;
        // only the job safety analysis form value from the reply is used.
        paramMap.put("company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
        paramMap.put("item_type", "common");
        paramMap.put("item_key", "opts:specialjob");
        //2.请求数据
        bffPresenter.getData(bffPresenter.dataManager.getRequiredConfig(paramMap), new BaseDataBridge<ResponseConfigRequiredBean>() {

            // Reads only the first item. If the response, its data or its item list is null or
            // empty, the cached key is set to null, so later readers see no form rather than a
            // stale one.
            @Override
            public void onSuccess(ResponseConfigRequiredBean data) {
                //JOB_SAFETY_ANALYSIS_FORM
                if (data != null && data.getData() != null && data.getData().getItems() != null && !data.getData().getItems().isEmpty()) {
                    // For example, a reply whose first item holds the form value "X" stores "X",
                    // while an empty form value stores null, the same as a missing item list.
                    if (!TextUtils.isEmpty(data.getData().getItems().get(0).getJson_val().getJob_safety_analysis_form())) {
                        SpUtils.putString(MainNavigationActivity.this, "JOB_SAFETY_ANALYSIS_FORM", data.getData().getItems().get(0).getJson_val().getJob_safety_analysis_form());
                    } else {
                        SpUtils.putString(MainNavigationActivity.this, "JOB_SAFETY_ANALYSIS_FORM", null);
                    }
                } else {
                    SpUtils.putString(MainNavigationActivity.this, "JOB_SAFETY_ANALYSIS_FORM", null);
                }
            }

            // Nothing is written on failure, so whatever value an earlier successful call stored
            // stays in SpUtils.
            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }


    /**
     * @describe 获取安全风险管控清单数量并刷新列表
     */
    private void loadSafeRiskManagerCount() {
        if (veldeLiaPresenter == null) {
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();//请求参数集合
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getSafeRiskManagerCount(paramMap), new BaseDataBridge<SafeManagerListCountBean>() {
            @Override
            public void onSuccess(SafeManagerListCountBean bean) {
                if (bean != null && bean.getData() != null) {
                    //安全风险管控清单 数量
                    Constants.SAFE_RISK_MANAGER_COUNT = bean.getData().getPatrol_tibao();
                    if (getNavigationAdapter(MainNavigationActivity.this) != null) {
                        getNavigationAdapter(MainNavigationActivity.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                Constants.SAFE_RISK_MANAGER_COUNT = 0;
                if (getNavigationAdapter(MainNavigationActivity.this) != null) {
                    getNavigationAdapter(MainNavigationActivity.this).notifyDataSetChanged();
                }
            }
        }, false);
    }

    /**
     * 获取巡检任务列表数量
     */
    private void loadInspectionTaskCount() {
        // Sends the cached company and user ids with set_type "1". On success the count is taken
        // from the patrol_tibao field of the response data and stored in the shared
        // Constants.INSPECTION_COUNT, then the list is redrawn.
        if (veldeLiaPresenter == null) {
            return;
        }
        //1.请求参数
        HashMap<String, Object> paramMap = new HashMap<>();//请求参数集合
        paramMap.put("company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));
        paramMap.put("user_id",  SpUtils.getString(MainNavigationActivity.this, "user_id", ""));
        paramMap.put("set_type", "1");
        //2.请求列表数据
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getTaskCount(paramMap), new BaseDataBridge<SafeManagerListCountBean>() {
            @Override
            public void onSuccess(SafeManagerListCountBean bean) {
                // When the bean or its data is null, neither the count nor the list changes.
                if (bean != null && bean.getData() != null) {
                    //巡检任务 数量
                    Constants.INSPECTION_COUNT = bean.getData().getPatrol_tibao();
                    // The adapter is redrawn as a whole because the count lives in a static field
                    // rather than in childBeans.
                    if (getNavigationAdapter(MainNavigationActivity.this) != null) {
                        getNavigationAdapter(MainNavigationActivity.this).notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed request resets the count to 0 and redraws, so a number left over from
                // an earlier call is not kept on screen.
                Constants.INSPECTION_COUNT = 0;
                if (getNavigationAdapter(MainNavigationActivity.this) != null) {
                    getNavigationAdapter(MainNavigationActivity.this).notifyDataSetChanged();
                }
            }
        }, false);
    }

    /**
     * @describe 对应首页 子项权限
     */
    private void refreshNavigationChildren(int position) {
        //获取用户 权限列表
        List<ResponseUserInfoBean.DataBean.NavBean> navList = SpUtils.getDataList(this, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
        // Emptied before refilling so that repeated calls never duplicate rows; if the cached list
        // is empty, the list simply stays empty and the export icon is hidden.
        childBeans.clear();
        if (navList.size() > 0) {

            // Scans the top-level entries for product_id "2"; only the first match is used,
            // because the break below ends the scan, so any later entry with the same id is
            // ignored.
            for (int i = 0; i < navList.size(); i++) {
                //隐患排查--->隐患管理-->隐患台账(product_id)  THREAT
                if ("2".equals(navList.get(i).getProduct_id())) {
                    if (navList.get(i).getChild() != null && navList.get(i).getChild().size() > 0) {
                        //1.获取权限-->判断有权限的 存入集合
                        for (int y = 0; y < navList.get(i).getChild().size(); y++) {
                            // A second-level child is kept only if it has at least one grandchild.
                            // For example, children A with three grandchildren, B with null and C
                            // with an empty list leave childBeans as [A].
                            if (navList.get(i).getChild().get(y).getChild() != null && navList.get(i).getChild().get(y).getChild().size() > 0) {
                                childBeans.add(navList.get(i).getChild().get(y));
                            }

                        }
                    }
                    // Stops scanning after the first entry with product_id "2", whether or not it
                    // added any rows.
                    break;
                }
            }

        }


        //2.有查看权限且有子项时显示导出按钮
        if (UserPermissionUtil.getPermission(MainNavigationActivity.this, "THREAT", "THREATMANAGEMENT", "CHECK") && childBeans.size() > 0) {
            // Shown only when the user holds the THREAT / THREATMANAGEMENT / CHECK permission and
            // at least one row survived the filter above.
            iv_right.setVisibility(View.VISIBLE);
        } else {
            // Hidden when either condition fails, including the case where the cached permission
            // tree has no product "2" entry at all.
            iv_right.setVisibility(View.GONE);
        }

        //5.刷新
        navigationAdapter.notifyDataSetChanged();

    }

    /**
     * Opens the screen for a tapped grandchild entry. The target activity and its extras are
     * chosen by business_id, so several ids can share one activity and differ only in an extra
     * such as type or flow_type.
     */
    private void navigateByBusinessId(Context mContext, String text, ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean navBean) {
        // A fresh Intent for every tap, so extras put by an earlier branch do not leak into this
        // launch.
        intent = new Intent();

        //传递样式
        if (navBean.getTemplate() != null) {
            // Written to a global shared with the target screens; when this entry has no template,
            // the value set by an earlier tap stays in place.
            Constants.template = navBean.getTemplate();
        }
        // business_id must be non-null, because switching on a null String throws
        // NullPointerException; ids that match no case start nothing.
        switch (navBean.getBusiness_id()) {
            case "23":
                //岗位体检卡申请
                intent.setClass(MainNavigationActivity.this, ListOfPostPhysicalExaminationCardsActivity.class);
                startActivity(intent);
                break;
            // Same screen as case 117, which passes type 1 instead of 0.
            case "24":
                //岗位体检卡审核管理
                intent = new Intent(this, CheckCardReportActivity.class);
                //0---岗位体检卡审核管理
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // Writes the company id and a fixed post id into SpUtils before the launch, so the
            // target screen can read them; case 118 does the same with type 1.
            case "25":
                //岗位体检卡管理
                intent.setClass(MainNavigationActivity.this, JobPhysicalManagerActivity.class);
                //岗位体检卡类型：0 岗位，1 复查
                intent.putExtra("type", 0);
                //系统管理员--企业id
                SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));

                //系统管理员--正职人员岗位id
                SpUtils.putString(mContext, "physical_id", "2070");

                startActivity(intent);
                break;
            // Same screen as case 119, which passes type 1.
            case "26":
                //体检卡统计分析
                intent.setClass(this, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                //岗位体检卡类型：0 岗位，1 复查
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // Same screen as case 133, which passes type 1.
            case "27":
                //紧急卡审批:0---- 紧急卡审批，1----。。。 安全处分卡审批
                intent.setClass(this, EmergencyCardContent.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // Opens ReportFormActivity with type 0.
            case "29":
                //安全卡：0 安全卡审核管理 1报告卡审核管理
                intent.setClass(this, ReportFormActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            // Case 137 opens the parallel MainStartUpCardActivity2 instead.
            case "30":
                //动火安全作业证  界面一致   一个接口
                intent.setClass(this, MainStartUpCardActivity.class);
                startActivity(intent);
                break;
            // Case 138 opens MainStartUpCardReviewListActivity2 with type 1.
            case "31":
                //动火安全作业证审核 界面一致   一个接口
                intent.setClass(this, MainStartUpCardReviewListActivity.class);
                startActivity(intent);
                break;
            case "32":
                //动火安全作业证统计分析
                intent.setClass(this, MainStartCardStaticalCompanyActivity.class);
                startActivity(intent);
                break;
            case "33":
                //作业许可验收管理验收申请
                intent.setClass(this, MainAcceptanceActivity.class);
                startActivity(intent);
                break;
            // Cases 34 and 35 share AuditFlowManagerActivity and differ only in flow_type, 1 or 2;
            // cases 139 and 145 repeat the pair with from_type 1 added.
            case "34":
                //审核流程管理.因主管选人
                intent.setClass(this, AuditFlowManagerActivity.class);
                intent.putExtra("flow_type", 1);
                startActivity(intent);
                break;
            case "35":
                //审核流程管理-字典表管理员等
                intent.setClass(this, AuditFlowManagerActivity.class);
                intent.putExtra("flow_type", 2);
                startActivity(intent);
                break;
            // Ids 37, 41 and 42 fall through to a single launch. The business id itself goes in as
            // id, so tapping 41 starts MainEmergencyCardActivity2 with id "41", source_from 0 and
            // the entry name as title.
            case "37":
                //应急预案&应急卡列表
            case "41":
                //应急预案&应急卡待办
            case "42":
                //应急预案&应急卡处置
                intent.setClass(this, MainEmergencyCardActivity2.class);
                intent.putExtra("id", navBean.getBusiness_id());
                intent.putExtra("source_from", 0);
                intent.putExtra("title", navBean.getName());
                startActivity(intent);
                break;
            // Ids 38 and 87 fall through in the same way, passing their own business id,
            // source_from 0 and the entry name to EmergencyPlanDrillPlanActivity.
            case "38":
                //应急预案&应急卡预案演练计划
            case "87":
                //应急预案&应急卡演练记录
                intent.setClass(this, EmergencyPlanDrillPlanActivity.class);
                intent.putExtra("id", navBean.getBusiness_id());
                intent.putExtra("source_from", 0);
                intent.putExtra("title", navBean.getName());
                startActivity(intent);
                break;
            case "39":
                //应急预案&应急卡应急预案备案清单
                intent.setClass(this, EmergencyFilingLibraryActivity.class);
                startActivity(intent);
                break;
            case "40":
                //应急预案&应急卡应急物资仓库
                intent.setClass(this, EmergencyMaterialsWarehouseActivity.class);
                startActivity(intent);
                break;
            case "44":
                //风险点管理
                intent.setClass(this, RiskPointTabActivity.class);
                startActivity(intent);
                break;
            case "45":
                //分析单元管理
                intent.setClass(this, AnalysisUnitManagerActivity.class);
                startActivity(intent);
                break;
            case "47":
                //隐患管理-隐患整改
                intent.setClass(this, HiddenTroubleActivity.class);
                startActivity(intent);
                break;
            case "48":
                //隐患管理-隐患处置
                intent.setClass(this, HiddenDangerDisposalActivity.class);
                startActivity(intent);
                break;
            case "49":
                //隐患管理-关联安全事项清单
                intent.setClass(this, HiddenDangerSafetyActivity.class);
                startActivity(intent);
                break;
            case "50":
                //隐患管理-专家分析报告
                intent.setClass(this, ExpertReportActivity.class);
                startActivity(intent);
                break;
            case "52":
                //设备管理 设备台账
                intent.setClass(this, EquipmentManagerActivity.class);
                startActivity(intent);
                break;
            case "53":
                //设备统计分析-企业级
                intent.setClass(this, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                startActivity(intent);
                break;
            case "58":
                //岗前事项考问
                intent.setClass(this, ClassMeetingCheck.class);
                startActivity(intent);
                break;
            case "57":
                //班前事项宣贯
                intent.setClass(this, ClassMeetingMatters.class);
                startActivity(intent);
                break;
            case "17":
                //值班班表
                intent.setClass(this, MainScheduleActivity.class);
                startActivity(intent);
                break;
            case "18":
                //班前会召开-负责人
                intent.setClass(this, MainPreClassMeetingListTeamLeaderActivity.class);
                startActivity(intent);
                break;
            case "19":
                //班前会召开-管理员
                intent.setClass(this, MainPreClassMeetingListActivity.class);
                startActivity(intent);
                break;
            case "20":
                //班前会统计分析
                intent.setClass(this, MainMeetingStaticalCompanyActivity.class);
                startActivity(intent);
                break;
            case "21":
                //班组安全学习
                intent.setClass(this, ClassMeetingTraining.class);
                startActivity(intent);
                break;
            // Opens DangerHandleManagerActivity with no extras.
            case "86":
                //应急预案&应急卡 处置情况
                intent.setClass(this, DangerHandleManagerActivity.class);
                startActivity(intent);
                break;
            case "88":
                //打卡记录
                intent.setClass(this, TimeCardManagerActivity.class);
                startActivity(intent);
                break;
            // Same target as case 24, but type 1 selects the second of the two review modes.
            case "117":
                //从业人员岗位体检卡申请   界面一致   一个接口
                intent = new Intent(MainNavigationActivity.this, CheckCardReportActivity.class);
                //从业人员岗位体检卡审核管理：1
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Mirrors case 25, including the SpUtils writes, but passes type 1.
            case "118":
                //从业人员岗位体检卡管理
                intent.setClass(MainNavigationActivity.this, JobPhysicalManagerActivity.class);
                //岗位体检卡类型：0 岗位，1 复查
                intent.putExtra("type", 1);
                //系统管理员--企业id
                SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(MainNavigationActivity.this, "company_id", ""));

                //系统管理员--正职人员岗位id
                SpUtils.putString(mContext, "physical_id", "2070");

                startActivity(intent);
                break;
            // Mirrors case 26 with type 1.
            case "119":
                //从业人员岗位体检卡统计分析
                intent.setClass(MainNavigationActivity.this, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                //岗位体检卡类型：0 岗位，1 复查
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            // Mirrors case 27 with type 1.
            case "133":
                //紧急卡审批---菜单对应责任人  从业人员
                intent.setClass(MainNavigationActivity.this, EmergencyCardContent.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case "137":
                //从业人员端动火安全审批流程   动火安全作业证  界面一致   一个接口
                intent.setClass(this, MainStartUpCardActivity2.class);
                startActivity(intent);
                break;
            case "138":
                //动火作业安全作业证审批--从业人员端
                intent.setClass(this, MainStartUpCardReviewListActivity2.class);
                //type
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case "144":
                //作业许可验收管理验收--从业人员端
                intent.setClass(this, MainAcceptanceActivity2.class);
                startActivity(intent);
                break;
            // Like case 34, with from_type 1 added.
            case "139":
                //动火安全作业证审核流程管理
                intent.setClass(this, AuditFlowManagerActivity.class);
                intent.putExtra("from_type", 1);
                intent.putExtra("flow_type", 1);
                startActivity(intent);
                break;
            // Like case 35, with from_type 1 added.
            case "145":
                //验收管理验收审核流程管理
                intent.setClass(this, AuditFlowManagerActivity.class);
                intent.putExtra("from_type", 1);
                intent.putExtra("flow_type", 2);
                startActivity(intent);
                break;
            case "159":
                //访客用户管理
                intent.setClass(MainNavigationActivity.this, VisitorUserManagementActivity.class);
                startActivity(intent);
                break;

            // Ids 161 through 168 all open ChemicalsSendGoodsActivity with type equal to the id
            // minus 161: 161 gives 0, 164 gives 3 and 168 gives 7.
            case "161":
                //原材料发货-化验室    0 原材料发货，1 辅料发货，2 燃料发货，3 配料发货，4 发货通知单，5 原料入库，6 动火作业，7 隔离监护单  界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //原材料发货
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case "162":
                //辅料发货-化验室    界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //辅料发货
                intent.putExtra("type", 1);
                startActivity(intent);
                break;
            case "163":
                //燃料发货-化验室    界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //燃料发货
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case "164":
                //配料发货-化验室    界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //配料发货
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case "165":
                //发货通知单-化验室    界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //发货通知单
                intent.putExtra("type", 4);
                startActivity(intent);
                break;
            case "166":
                //原料入库-化验室        界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //原料入库
                intent.putExtra("type", 5);
                startActivity(intent);
                break;
            case "167":
                //动火作业-化验室        界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //动火作业
                intent.putExtra("type", 6);
                startActivity(intent);
                break;
            case "168":
                //隔离监护单-化验室        界面一致   一个接口
                intent.setClass(this, ChemicalsSendGoodsActivity.class);
                //隔离监护单
                intent.putExtra("type", 7);
                startActivity(intent);
                break;

            // Opens VisitorInfoManagementActivity with no extras.
            case "176":
                //进入情况信息化管理
                intent.setClass(MainNavigationActivity.this, VisitorInfoManagementActivity.class);
                startActivity(intent);
                break;
            // Uses the second audit flow screen, AuditFlowManagerActivity2, with flow_type 1 and
            // no from_type.
            case "177":
                //进入情况审核流程
                intent.setClass(MainNavigationActivity.this, AuditFlowManagerActivity2.class);
                intent.putExtra("flow_type", 1);
                startActivity(intent);
                break;
            // Opens PowerQuarantineActivity with no extras.
            case "181":
                //动火管理安全卡  无限制 增加界面跳转
                intent.setClass(MainNavigationActivity.this, PowerQuarantineActivity.class);
                startActivity(intent);
                break;
            // The only four-digit business id handled here; it opens DangerLedgerManagerActivity
            // with no extras.
            case "3013":
                //台账-无限制 增加界面跳转
                intent.setClass(MainNavigationActivity.this, DangerLedgerManagerActivity.class);
                startActivity(intent);
                break;

        }
    }
}
