/*
 * Builds the workbench screen: a title, a sliding tab strip tied to a ViewPager of task, message,
 * alarm and statistics pages, and a quick-function button. The task and statistics pages are added
 * only when UserPermissionUtil grants them, so tabTitles and tabFragments are kept as parallel
 * lists and tab positions shift with the permissions. Tapping the quick-function button fetches
 * the user's navigation entries into the shared list, then shows a bottom dialog whose grid
 * reports taps by position to navigationFastFunction. That method maps each entry's business id to
 * an activity and its extras, or for a few ids asks the server for a flag through getUiJump and
 * picks the target from the reply. EventBus refresh events redraw the tab badges from counters
 * kept in Constants.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.QuickFunctionAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;
import com.veldelia.safe.personalmanagement.mvp.activity.MainActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.MoreAppActivity;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointTabActivity;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.veldelia.safe.tablayout.SlidingTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.veldelia.safe.tablayout.utils.UnreadMsgUtils;
import com.veldelia.safe.tablayout.widget.MsgView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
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
import com.gartania.asbm.personmanage.mvp.activity.AnalysisUnitManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorAlarmStatisticsTotalActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.DangerLedgerManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.FireMonitorActivity;
import com.gartania.asbm.personmanage.mvp.activity.FireMonitorTotalActivity;
import com.gartania.asbm.personmanage.mvp.activity.FireReportManagerActivity;
import com.gartania.asbm.personmanage.mvp.activity.RealTimeVideoActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.JobPhysicalManagerActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ListOfPostPhysicalExaminationCardsActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditFlowManagerActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.ChemicalsSendGoodsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.CommonAuditFlowManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceTasksActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 工作台
 */
public class WorkBenchFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Tab strip whose positions follow tabTitles; initData links it to viewpager in both
     * directions, so a tab tap moves the pager and a swipe moves the tab highlight.
     */
    @BindView(R.id.table_layout)
    public SlidingTabLayout table_layout;
    /**
     * Pager holding tabFragments; every page is kept alive because the offscreen limit is set to
     * the page count.
     */
    @BindView(R.id.viewpager)
    public ViewPager viewpager;
    /**
     * Quick-function button; its click in viewClick starts the navigation fetch that ends in the
     * dialog.
     */
    @BindView(R.id.rl_fast)
    public RelativeLayout rl_fast;
    @BindView(R.id.mine_toolbar)
    public Toolbar mine_toolbar;
    /**
     * Built once in initData from the two parallel lists below; the child fragment manager owns
     * the pages it creates.
     */
    private TabLayoutAdapterNew tabAdapter;
    /**
     * Tab titles in display order; index i names tabFragments.get(i), and refreshTabBadges finds
     * badge positions by looking titles up here.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Pages in the same order as tabTitles; the two lists must always be appended together or tab
     * labels and pages drift apart.
     */
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    /**
     * Last quick-function dialog created; kept so that a second tap while it is showing does not
     * stack a new dialog on top.
     */
    private AlertDialog dialog;
    /**
     * Shared by every launch path, including the asynchronous reply in getUiJump; each path
     * overwrites it before starting an activity, so it only ever holds the most recent launch.
     */
    private Intent pendingIntent;
    /**
     * Quick-function entries; the same list object is handed to the dialog adapter, and
     * getNavigationList clears and refills it in place before the dialog is built.
     */
    private List<UserNavInfoListBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Second presenter, built without the base-URL key that the inherited presenter gets, used
     * only for the getUiJump request.
     */
    private BasePresenter jumpPresenter;
    /**
     * EventBus action that makes selectOk redraw the tab badges.
     */
    public static final String REFRESH = "refresh_count";
    public static final String LOADING = "loading";
    /**
     * Page to open first; set from the "index" argument in initView and applied at the end of
     * initData.
     */
    private int tabIndex;

    /**
     * Asks the server for a flag that decides which screen an entry of the given name opens, then
     * launches it from the success callback and stores the flag under "login_flag". The launch
     * happens later, when the reply arrives, not during the tap itself.
     */
    private void getUiJump(String name) {
        // No request is sent for a null or empty name, so entries without a name do nothing.
        if (TextUtils.isEmpty(name)) return;
        HashMap<String, String> map = new HashMap<>();
        // Both ids come from preferences and fall back to an empty string when absent, so the
        // request is still sent for a user with no stored ids.
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        jumpPresenter.getData(jumpPresenter.dataManager.getUiJump(map), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean data) {
                // The flag selects one of three launch groups below; values outside 1 to 5 start
                // nothing but are still saved.
                int flag = data.getData().getFlag();
                long expire_time = data.getData().getExpire_time();
                switch (flag) {
                    case 1:
                    case 3: {
                        // Looks in the cached navigation list for the entry with product_id "1";
                        // flags 1 and 3 only reach the full screen when that entry exists and has
                        // at least one child.
                        List<ResponseUserInfoBean.DataBean.NavBean> navList = SpUtils.getDataList(mContext, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                        boolean hasChem = false;
                        if (navList.size() > 0) {
                            for (int i = 0; i < navList.size(); i++) {
                                // All three conditions must hold for one entry: matching id, a
                                // non-null child list, and at least one child. The first match
                                // ends the loop.
                                if ("1".equals(navList.get(i).getProduct_id()) && navList.get(i).getChild() != null && navList.get(i).getChild().size() > 0) {
                                    hasChem = true;
                                    break;
                                }
                            }
                        }
                        // With access, the tapped entry's name, the flag and the reply's
                        // expire_time travel to the next screen; without it, a screen with no
                        // extras is opened instead.
                        if (hasChem) {
                            pendingIntent = new Intent(mContext, MainSafeCollegeActivity.class);
                            pendingIntent.putExtra("tabName", name);
                            pendingIntent.putExtra("flag", flag);
                            pendingIntent.putExtra("expire_time", expire_time);
                        } else {
                            pendingIntent = new Intent(mContext, NoHavePermissionActivity.class);
                        }
                        startActivity(pendingIntent);
                        break;
                    }
                    case 2:
                    case 4: {
                        // Flags 2 and 4 share one screen and differ only by the flag extra passed
                        // on.
                        pendingIntent = new Intent(mContext, SafeCollegeTrailActivity.class);
                        pendingIntent.putExtra("flag", flag);
                        startActivity(pendingIntent);
                        break;
                    }
                    case 5: {
                        // Flag 5 sends the product expiry time from the reply under "expire_time",
                        // not the expire_time field read above, together with fixed expire and
                        // from_type values.
                        pendingIntent = new Intent(mContext, PlayErrorActivity.class);
                        pendingIntent.putExtra("expire", 1);
                        pendingIntent.putExtra("from_type", 0);
                        pendingIntent.putExtra("expire_time", data.getData().getProduct_expire_time());
                        startActivity(pendingIntent);
                        break;
                    }
                }

                // Runs after the switch for every successful reply, so the stored flag reflects
                // the last answer even when no screen was opened.
                SpUtils.putInt(mContext, "login_flag", flag);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });

    }

    /**
     * Wraps the value in an arguments bundle under "type"; this class never reads "type" itself,
     * and initView reads a different key, "index", so fragments made here start on page 0.
     */
    public static WorkBenchFragment newInstance(int from) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", from);
        WorkBenchFragment fragment = new WorkBenchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds and shows the quick-function dialog over the current contents of list: a four-column
     * grid of entries, a close control and a link to the full app list. It must run after list is
     * filled, because the adapter is given the list at this point.
     */
    private void showAppFunction() {
        // Guard against duplicates; once the dialog is dismissed a later call builds a fresh one.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // The dialog is shown before its content is set; the window then exists, and
        // setContentView replaces the stock AlertDialog layout with the custom one, so the views
        // below are looked up on the window.
        dialog = new AlertDialog.Builder(mContext).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_fast_function_asbm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.MyDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Bottom gravity makes lp.y an offset up from the screen's bottom edge. For example, 62dp
        // on a density of 3.0 gives 186 pixels, which leaves that strip of the host uncovered.
        lp.gravity = Gravity.BOTTOM;
        lp.y = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 62, getResources().getDisplayMetrics());
        window.setAttributes(lp);
        // A transparent window background lets only the custom layout's own backgrounds show,
        // without the default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        RelativeLayout rl_close = window.findViewById(R.id.rl_close);
        LinearLayout ll_quick_function = window.findViewById(R.id.ll_quick_function);
        TextView tv_Manager = window.findViewById(R.id.tv_manager);
        RecyclerView rv_quick_function = window.findViewById(R.id.rv_quick_function);
        // Four entries per row; with nine entries the grid shows rows of 4, 4 and 1.
        rv_quick_function.setLayoutManager(new MyGridLayoutManager(mContext, 4, false));
        // Taps come back as adapter positions, which are indices into list, so list must not
        // change between showing the dialog and a tap.
        QuickFunctionAdapter adapter = new QuickFunctionAdapter(mContext, list, this::clickFastFunction);
        rv_quick_function.setAdapter(adapter);
        // The close control only dismisses the dialog; the list and the dialog field are kept.
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The manage link opens the full app list first and then closes the dialog.
        tv_Manager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pendingIntent = new Intent(mContext, MoreAppActivity.class);
                startActivity(pendingIntent);
                dialog.dismiss();
            }
        });
    }

    /**
     * Turns a tapped quick-function entry into a screen launch by switching on its business id as
     * a string. Most cases only pick the activity, but several ids share one activity and differ
     * only in the extras they pass, such as a type, status, flow_type or navigation_type value.
     */
    private void navigationFastFunction(int position) {
        String name;
        // A null or empty id returns early; switching on a null String would throw a
        // NullPointerException.
        if (TextUtils.isEmpty(list.get(position).getBusiness_id())) return;
        // Starts as an empty intent; each case either sets its class or replaces it with a new
        // intent. The default case launches nothing.
        pendingIntent = new Intent();
        switch (list.get(position).getBusiness_id()) {
            // These five ids do not map to a fixed screen: they hand the entry's name to
            // getUiJump, and the server's reply picks the target later.
            case "1":
            case "2":
            case "7":
            case "8":
            case "9":
                name = list.get(position).getName();
                getUiJump(name);
                break;
            case "17": {
                pendingIntent.setClass(mContext, MainScheduleActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "18": {//班长会管理
                pendingIntent.setClass(mContext, MainPreClassMeetingListTeamLeaderActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "19": {
                pendingIntent.setClass(mContext, MainPreClassMeetingListActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "20": {//班务会管理统计
                pendingIntent.setClass(mContext, MainMeetingStaticalCompanyActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "21": {
                pendingIntent.setClass(mContext, ClassMeetingTraining.class);
                startActivity(pendingIntent);
                break;
            }
            case "23": {//体检岗位管理
                pendingIntent.setClass(mContext, ListOfPostPhysicalExaminationCardsActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "24": {
                // Ids 24 and 117 open the same report screen, and the int extra "type" (0 or 1) is
                // their only difference.
                pendingIntent = new Intent(mContext, CheckCardReportActivity.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            }
            case "25": {//人员体检档案
                pendingIntent.setClass(mContext, JobPhysicalManagerActivity.class);
                pendingIntent.putExtra("type", 0);
                // Before opening the archive screen, the current company id is copied into
                // "physical_company_id" and a fixed "physical_id" is written; case 118 does the
                // same with type 1.
                SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(mContext, "company_id", ""));
                SpUtils.putString(mContext, "physical_id", "2070");
                startActivity(pendingIntent);
                break;
            }
            case "26": {//档案统计分析
                pendingIntent.setClass(mContext, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            }
            case "27": {
                pendingIntent.setClass(mContext, EmergencyCardContent.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            }
            case "29": {//报表管理
                pendingIntent.setClass(mContext, ReportFormActivity.class);
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            }
            case "30": {//开车卡上报管理
                pendingIntent.setClass(mContext, MainStartUpCardActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "31": {//开车卡复审列表
                pendingIntent.setClass(mContext, MainStartUpCardReviewListActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "32": {//开车卡统计分析
                pendingIntent.setClass(mContext, MainStartCardStaticalCompanyActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "33": {//开车验收列表
                pendingIntent.setClass(mContext, MainAcceptanceActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "34": {//审批流管理
                pendingIntent.setClass(mContext, AuditFlowManagerActivity.class);
                // Ids 34 and 35 share one flow screen: flow_type 1 for id 34, 2 for id 35. Ids 139
                // and 145 repeat the pair with from_type 1 added.
                pendingIntent.putExtra("flow_type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "35": {//验收流管理
                pendingIntent.setClass(mContext, AuditFlowManagerActivity.class);
                pendingIntent.putExtra("flow_type", 2);
                startActivity(pendingIntent);
                break;
            }
            case "37":
            case "41":
            case "42": {//一案一卡
                pendingIntent.setClass(mContext, MainEmergencyCardActivity2.class);
                // The business id itself goes out as "id" with the entry's name as the title, so
                // the one screen serves ids 37, 41 and 42 and can tell them apart.
                pendingIntent.putExtra("id", list.get(position).getBusiness_id());
                pendingIntent.putExtra("source_from", 0);
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "38":
            case "87": {//应急预案和演练方案
                pendingIntent.setClass(mContext, EmergencyPlanDrillPlanActivity.class);
                pendingIntent.putExtra("id", list.get(position).getBusiness_id());
                pendingIntent.putExtra("source_from", 0);
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "39": {//应急卡归档
                pendingIntent.setClass(mContext, EmergencyFilingLibraryActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "40": {//演练资料库
                pendingIntent.setClass(mContext, EmergencyMaterialsWarehouseActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "44": {// 风险点台账
                pendingIntent.setClass(mContext, RiskPointTabActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "45": {// 风险分析
                pendingIntent.setClass(mContext, AnalysisUnitManagerActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "47": {// 隐患台账
                pendingIntent.setClass(mContext, HiddenTroubleActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "48": {// 隐患处置
                pendingIntent.setClass(mContext, HiddenDangerDisposalActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "49": {// 隐患安全
                pendingIntent.setClass(mContext, HiddenDangerSafetyActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "50": {// 专家报告
                pendingIntent.setClass(mContext, ExpertReportActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "52": {
                pendingIntent.setClass(mContext, EquipmentManagerActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "53": {//企业设备统计
                pendingIntent.setClass(mContext, StatisticalAnalysisEnterpriseEquipmentActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "55": {
                pendingIntent = new Intent(mContext, BehaviorReportManagerActivity.class);
                // navigation_type is "5" only when the parent business id equals "175"; any other
                // or missing parent gives "1". Case 56 uses the same rule for the statistics
                // screen.
                if (!TextUtils.isEmpty(list.get(position).getParent_business_id()) && "175".equals(list.get(position).getParent_business_id())) {
                    pendingIntent.putExtra("navigation_type", "5");
                } else {
                    pendingIntent.putExtra("navigation_type", "1");
                }
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "56": {
                pendingIntent = new Intent(mContext, BehaviorAlarmStatisticsTotalActivity.class);
                if (!TextUtils.isEmpty(list.get(position).getParent_business_id()) && "175".equals(list.get(position).getParent_business_id())) {
                    pendingIntent.putExtra("navigation_type", "5");
                } else {
                    pendingIntent.putExtra("navigation_type", "1");
                }
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "57": {//班务会重要工作
                pendingIntent.setClass(mContext, ClassMeetingMatters.class);
                startActivity(pendingIntent);
                break;
            }
            case "58": {//班务会检查
                pendingIntent.setClass(mContext, ClassMeetingCheck.class);
                startActivity(pendingIntent);
                break;
            }
            case "86": {//危险处置卡管理
                pendingIntent.setClass(mContext, DangerHandleManagerActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "88": {//时间卡管理
                pendingIntent.setClass(mContext, TimeCardManagerActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "104": {
                pendingIntent = new Intent(mContext, BehaviorReportManagerActivity.class);
                // The report and statistics screens take the group as a string navigation_type:
                // ids 104 and 105 pass "2", 107 and 108 pass "3", 142 and 143 pass "4", and 173
                // passes "6".
                pendingIntent.putExtra("navigation_type", "2");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "105": {
                pendingIntent = new Intent(mContext, BehaviorAlarmStatisticsTotalActivity.class);
                pendingIntent.putExtra("navigation_type", "2");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "107": {
                pendingIntent = new Intent(mContext, BehaviorReportManagerActivity.class);
                pendingIntent.putExtra("navigation_type", "3");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "108": {
                pendingIntent = new Intent(mContext, BehaviorAlarmStatisticsTotalActivity.class);
                pendingIntent.putExtra("navigation_type", "3");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "117": {
                pendingIntent = new Intent(mContext, CheckCardReportActivity.class);
                pendingIntent.putExtra("type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "118": {
                pendingIntent.setClass(mContext, JobPhysicalManagerActivity.class);
                pendingIntent.putExtra("type", 1);
                SpUtils.putString(mContext, "physical_company_id", SpUtils.getString(mContext, "company_id", ""));
                SpUtils.putString(mContext, "physical_id", "2070");
                startActivity(pendingIntent);
                break;
            }
            case "119": {//档案统计分析
                pendingIntent.setClass(mContext, MainPhysicalExaminationCardStaticalCompanyActivity.class);
                pendingIntent.putExtra("type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "132": {
                pendingIntent = new Intent(mContext, RealTimeVideoActivity.class);
                pendingIntent.putExtra("navigation_type", "4");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "133": {
                pendingIntent.setClass(mContext, EmergencyCardContent.class);
                pendingIntent.putExtra("type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "137": {//开车卡上报管理
                pendingIntent.setClass(mContext, MainStartUpCardActivity2.class);
                startActivity(pendingIntent);
                break;
            }
            case "138": {//开车卡复审列表
                pendingIntent.setClass(mContext, MainStartUpCardReviewListActivity2.class);
                pendingIntent.putExtra("type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "139": {
                pendingIntent.setClass(mContext, AuditFlowManagerActivity.class);
                // from_type is added on top of flow_type; the from_type-free cases 34 and 35 use
                // the same flow_type values, so only this extra sets them apart.
                pendingIntent.putExtra("from_type", 1);
                pendingIntent.putExtra("flow_type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "142": {
                pendingIntent = new Intent(mContext, BehaviorReportManagerActivity.class);
                pendingIntent.putExtra("navigation_type", "4");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "143": {
                pendingIntent = new Intent(mContext, BehaviorAlarmStatisticsTotalActivity.class);
                pendingIntent.putExtra("navigation_type", "4");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "144": {//开车验收列表
                pendingIntent.setClass(mContext, MainAcceptanceActivity2.class);
                startActivity(pendingIntent);
                break;
            }
            case "145": {//验收流管理 上级
                pendingIntent.setClass(mContext, AuditFlowManagerActivity.class);
                pendingIntent.putExtra("from_type", 1);
                pendingIntent.putExtra("flow_type", 2);
                startActivity(pendingIntent);
                break;
            }
            case "150": {//维修工单管理
                pendingIntent.setClass(mContext, FaultMaintenanceActivity.class);
                // The four maintenance-order ids share one screen and pass status strings "0",
                // "1", "5" and "17", plus the entry's name and business id.
                pendingIntent.putExtra("status", "0");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "152": {//待处理维修
                pendingIntent.setClass(mContext, FaultMaintenanceActivity.class);
                pendingIntent.putExtra("status", "1");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "153": {//未完成维修
                pendingIntent.setClass(mContext, FaultMaintenanceActivity.class);
                pendingIntent.putExtra("status", "5");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "155": {//已完成维修
                pendingIntent.setClass(mContext, FaultMaintenanceActivity.class);
                pendingIntent.putExtra("status", "17");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "157": {//维修申请审批
                pendingIntent.setClass(mContext, CommonAuditFlowManagerActivity.class);
                pendingIntent.putExtra("from_type", 3);
                // Unlike the int "type" used by other cases, this one puts a String "1". Intent
                // extras keep their type, so the value is only found when read back as a string.
                pendingIntent.putExtra("type", "1");
                pendingIntent.putExtra("flow_type", 2);
                startActivity(pendingIntent);
                break;
            }
            case "159": {
                pendingIntent.setClass(mContext, VisitorUserManagementActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "161": {//化学品送货至仓库
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                // Ids 161 to 168 open the same goods screen with int type 0 to 7 in id order; for
                // example, 164 passes 3.
                pendingIntent.putExtra("type", 0);
                startActivity(pendingIntent);
                break;
            }
            case "162": {//化学品送货至人员
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "163": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 2);
                startActivity(pendingIntent);
                break;
            }
            case "164": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 3);
                startActivity(pendingIntent);
                break;
            }
            case "165": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 4);
                startActivity(pendingIntent);
                break;
            }
            case "166": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 5);
                startActivity(pendingIntent);
                break;
            }
            case "167": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 6);
                startActivity(pendingIntent);
                break;
            }
            case "168": {
                pendingIntent.setClass(mContext, ChemicalsSendGoodsActivity.class);
                pendingIntent.putExtra("type", 7);
                startActivity(pendingIntent);
                break;
            }
            case "170": {//巡检任务
                pendingIntent.setClass(mContext, MaintenanceTasksActivity.class);
                // The two task ids share this screen: 170 passes status "0" and 179 passes "5",
                // along with title and business id.
                pendingIntent.putExtra("status", "0");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "173": {
                pendingIntent = new Intent(mContext, BehaviorReportManagerActivity.class);
                pendingIntent.putExtra("navigation_type", "6");
                pendingIntent.putExtra("title", list.get(position).getName());
                startActivity(pendingIntent);
                break;
            }
            case "176": {
                pendingIntent.setClass(mContext, VisitorInfoManagementActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "177": {//审批流管理 上级
                pendingIntent.setClass(mContext, AuditFlowManagerActivity2.class);
                pendingIntent.putExtra("flow_type", 1);
                startActivity(pendingIntent);
                break;
            }
            case "178": {//维保申请管理
                pendingIntent.setClass(mContext, CommonAuditFlowManagerActivity.class);
                pendingIntent.putExtra("from_type", 4);
                pendingIntent.putExtra("type", "1");
                pendingIntent.putExtra("flow_type", 2);
                startActivity(pendingIntent);
                break;
            }
            case "179": {//未完成巡检任务
                pendingIntent.setClass(mContext, MaintenanceTasksActivity.class);
                pendingIntent.putExtra("status", "5");
                pendingIntent.putExtra("title", list.get(position).getName());
                pendingIntent.putExtra("business_id", list.get(position).getBusiness_id());
                startActivity(pendingIntent);
                break;
            }
            case "181": {//停电隔离管理
                pendingIntent.setClass(mContext, PowerQuarantineActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "1994": {//消防设备管理
                pendingIntent = new Intent(mContext, FireReportManagerActivity.class);
                // The fire-management ids pass navigation_type "0", except 1998, which opens its
                // screen with no extras.
                pendingIntent.putExtra("navigation_type", "0");
                startActivity(pendingIntent);
                break;
            }
            case "1998": {//消防管理实时数据
                pendingIntent = new Intent(mContext, FireMonitorTotalActivity.class);
                startActivity(pendingIntent);
                break;
            }
            case "2067": {//消防管理告警记录
                pendingIntent = new Intent(mContext, FireMonitorActivity.class);
                pendingIntent.putExtra("navigation_type", "0");
                startActivity(pendingIntent);
                break;
            }
            case "3013": {//危险源台账管理
                pendingIntent.setClass(mContext, DangerLedgerManagerActivity.class);
                startActivity(pendingIntent);
                break;
            }
            // Unknown ids are ignored silently, so a new server id does nothing here until a case
            // is added for it.
            default:
                break;
        }
    }

    /**
     * Callback given to the dialog adapter; it forwards the tapped position unchanged.
     */
    private void clickFastFunction(int position) {
        navigationFastFunction(position);
    }

    /**
     * Loads the quick-function entries through the inherited presenter and opens the dialog once
     * they arrive, so each tap on the button refetches before showing.
     */
    private void getNavigationList() {
        // The request is sent with an empty parameter map.
        ArrayMap<String, Object> map = new ArrayMap<>();
        presenter.getData(presenter.dataManager.getUserNavInfoList(map), new BaseDataBridge<UserNavInfoListBean>() {
            @Override
            public void onSuccess(UserNavInfoListBean data) {
                // Clears first, so a reply with no entries leaves an empty list rather than stale
                // entries from an earlier fetch.
                list.clear();
                // Each level of the nested reply is checked for null before the entries are copied
                // in.
                if (data != null && data.getData() != null && data.getData().getData() != null && !data.getData().getData().isEmpty()) {
                    list.addAll(data.getData().getData());
                }
                // The dialog opens even when the list is empty, showing an empty grid with only
                // the close and manage controls.
                showAppFunction();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public int bindLayout() {
        // Layout inflated by the base class; the bound views above must exist in it.
        return R.layout.activity_work_bench;
    }

    @Override
    public void initData(Context context) {

        // The inherited presenter is created with the "user_baseurl" key and serves the
        // navigation-list request; it must exist before viewClick can fetch.
        presenter = new BasePresenter<>(context, this, "user_baseurl");
        // The jump presenter uses the hosting activity as context and no key.
        jumpPresenter = new BasePresenter<>(getActivity(), this);
        // The task page is added only with the WORKBENCH/TASK permission; without it every later
        // page moves left by one.
        if (UserPermissionUtil.getPermission(context, "WORKBENCH", "WORKBENCH", "TASK")) {
            tabTitles.add("任务");
            tabFragments.add(WorkTaskFragment.newInstance(0));
        }
        // The message and alarm pages are always present, so refreshTabBadges always finds their
        // titles. Their first argument (1 and 2) stays fixed whatever position they take.
        tabTitles.add("消息");
        tabFragments.add(MessageFragment2.newInstance(1, 1, ""));
        tabTitles.add("告警");
        tabFragments.add(MessageFragment2.newInstance(2, 1, ""));
        // The statistics page depends on its own permission and, when present, is always last.
        if (UserPermissionUtil.getPermission(context, "WORKBENCH", "WORKBENCH", "STATISTICS")) {
            tabTitles.add("统计");
            tabFragments.add(WorkTotalFragment.newInstance(3));
        }
        // Built only after both lists are complete; appending to them later would not be seen by
        // this adapter without a refresh.
        tabAdapter = new TabLayoutAdapterNew(getChildFragmentManager(), 1, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // does not recreate them; with four pages the limit is 4.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping the pager moves the tab highlight to match.
                table_layout.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Binds the strip to the pager so it takes its tab count and titles from the adapter.
        table_layout.setViewPager(viewpager);
        table_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager; together with the page listener this keeps the
                // two in step.
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        // Selects the starting page from tabIndex; this only follows the argument if initView has
        // already set it, otherwise the default 0 is used.
        if (viewpager != null && tabFragments.size() >= tabIndex) {
            viewpager.setCurrentItem(tabIndex);
        }
    }

    /**
     * Delivered on the main thread, so the badge views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        String action = event.getAction();
        // Only the REFRESH action redraws badges; every other action is ignored.
        if (action.equals(REFRESH)) {
            refreshTabBadges();
        }
    }

    /**
     * Redraws the badges from the shared counters in Constants. The task tab shows the task count.
     * The message and alarm tabs show a plain dot. The indices are looked up from the tab titles,
     * because the task tab may be absent.
     */
    private void refreshTabBadges() {
        // indexOf returns -1 for a missing title. Only the task tab can be missing, so only its
        // index is checked; for example, without the task permission the message index is 0 and
        // the alarm index is 1.
        int taskIndex = tabTitles.indexOf("任务");
        int msgIndex = tabTitles.indexOf("消息");
        int alarmIndex = tabTitles.indexOf("告警");
        // The task tab shows the count itself, and the task count is also passed on to the host
        // activity, which must be a MainActivity or the cast fails.
        if (taskIndex >= 0 && Constants.WORK_TASK_NUM > 0) {
            table_layout.showMsg(taskIndex, Constants.WORK_TASK_NUM);
            table_layout.setMsgMargin(taskIndex, 0, 10);
        } else if (taskIndex >= 0) {
            table_layout.hideMsg(taskIndex);
        }
        ((MainActivity) mContext).showMessageCount(Constants.WORK_TASK_NUM);

        // The message tab shows a plain dot rather than a number; its size is set to 7.5dp,
        // converted to pixels by DisplayUtil.
        if (Constants.WORK_MESSAGE_NUM > 0) {
            table_layout.showDot(msgIndex);
            MsgView msgView = table_layout.getMsgView(msgIndex);
            if (msgView != null) {
                UnreadMsgUtils.setSize(msgView, DisplayUtil.dip2px(mContext, 7.5f));
            }
        } else {
            table_layout.hideMsg(msgIndex);
        }

        // The alarm tab follows the same dot-or-hide rule, driven by the alarm counter.
        if (Constants.WORK_ALARM_NUM > 0) {
            table_layout.showDot(alarmIndex);
            MsgView msgView = table_layout.getMsgView(alarmIndex);
            if (msgView != null) {
                UnreadMsgUtils.setSize(msgView, DisplayUtil.dip2px(mContext, 7.5f));
            }
        } else {
            table_layout.hideMsg(alarmIndex);
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public boolean immersionBarEnabled() {
        // Turns on the immersion-bar setup, so the base class calls initImmersionBar.
        return true;
    }

    @Override
    public void initImmersionBar() {
        // Pads the tab strip as the title bar so it sits below the status bar.
        ImmersionBar.with(this).titleBar(table_layout).navigationBarAlpha(1).init();
        // Asks the current page to load through request(null) whenever the bar is set up; the
        // checks skip this when the pager or the page list is missing or empty.
        if (viewpager != null && tabFragments != null && !tabFragments.isEmpty() && tabFragments.get(viewpager.getCurrentItem()) != null) {
            tabFragments.get(viewpager.getCurrentItem()).request(null);
        }

    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            // The starting page comes from the "index" argument and falls back to 0; bundles from
            // newInstance have no such key.
            tabIndex = getArguments().getInt("index", 0);
        }
        tvTitle.setText("工作台");

    }

    @OnClick({R.id.rl_fast})
    public void viewClick(View view) {
        // Only the quick-function button is bound here; its tap fetches the entry list, and the
        // dialog appears only after that fetch succeeds.
        if (view.getId() == R.id.rl_fast) {
            getNavigationList();
        }
    }
}
