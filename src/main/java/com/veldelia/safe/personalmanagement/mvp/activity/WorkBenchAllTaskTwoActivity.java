package com.veldelia.safe.personalmanagement.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.WorkBenchAllTaskAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListContentBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListNewBean;
import com.veldelia.safe.safecollege.activity.MainSafeCollegeActivity;
import com.veldelia.safe.safecollege.activity.MyExamActivity;
import com.veldelia.safe.safecollege.activity.PlayErrorActivity;
import com.veldelia.safe.safecollege.activity.SafeCollegeTrailActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetUiJumpBean;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.personmanage.mvp.activity.BehaviorReportManagerActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.FaultMaintenanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainAcceptanceActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity2;
import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceTasksActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity;
import com.gartania.asbm.startupcard.review.activity.MainStartUpCardReviewListActivity2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter field used in initData, getData and loadTaskConfig is inherited from BaseActivity,
 * and bindLayout, initView, initData and initEvent override hooks of that class, so when each of
 * them runs is decided there rather than here.
 */
public class WorkBenchAllTaskTwoActivity extends BaseActivity {
    /**
     * ButterKnife fills these view fields from the layout that bindLayout names; rlRight is made
     * visible in initView while both of its children, tvRight and ivRight, are hidden, and only
     * ivLeft has a click handler here.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.iv_no_auth)
    public ImageView iv_no_auth;
    /**
     * Its text is set once in initView; nothing in this class changes the visibility of this
     * empty-state group or of its image.
     */
    @BindView(R.id.tv_no_auth)
    public TextView tv_no_auth;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    /**
     * List view with pull-to-refresh; its OnLoadListener, set in initEvent, drives reloads, and
     * onNoMore plus complete are called after each successful load to set the footer text and end
     * the refresh state.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Built with the "URL_BFF" key in initData and used only by loadTaskConfig for the work-bench
     * configuration request.
     */
    private BasePresenter bffPresenter;
    /**
     * Built without a base-url key and used only by requestUiJump for the UI jump request.
     */
    private BasePresenter defaultPresenter;
    /**
     * Shared by initView, where it holds the launching intent, and by every navigation branch,
     * which replaces it with a new Intent before calling startActivity; after the first tap it no
     * longer refers to the launching intent.
     */
    public Intent intent;
    /**
     * Category name from the launching intent's "name" extra; when empty, loadTaskConfig keeps
     * every configuration item and the title has no suffix, otherwise it keeps only the item whose
     * name equals it exactly.
     */
    public String taskType;
    /**
     * The one list behind the adapter: getData and loadTaskConfig clear it when page is 1, add to
     * it in place and then call notifyDataSetChanged rather than handing the adapter a new list.
     */
    public List<WorkBenchListDetailBean.DataBean.ListBean> taskList = new ArrayList<>();
    public WorkBenchAllTaskAdapter adapter;
    /**
     * Created in initEvent and handed to the adapter constructor in initData; it receives the
     * fields of the tapped entry, and only title, type, hidType, hidRenovateStatus and id affect
     * where it navigates.
     */
    public WorkBenchAllTaskAdapter.ViewClickListener itemClickListener;
    /**
     * Action string compared in selectOk; an event carrying it resets page to 1 and reloads.
     */
    public final static String REFRESH = "refresh";
    /**
     * One-based page number: refresh and selectOk reset it to 1 and onLoadMore increments it;
     * getData sends it to the server, and both loaders clear taskList only while it equals 1.
     */
    private int page = 1;
    /**
     * Page size sent by getData as "page_size" and also the threshold for the footer: a load that
     * leaves fewer rows than this shows "-- the end --".
     */
    private int pageSize = 10;
    /**
     * Created in initView and used by loadTaskConfig to parse each configuration item's content
     * string into WorkBenchListContentBean.
     */
    private Gson gson;
    /**
     * These are the four hazard tab names. The assessment, rectification and acceptance cases open
     * the first one when no hidType applies.
     */
    public ArrayList<String> tabNames = new ArrayList() {
        {
            add("动工检查卡");
            add("随手拍");
            add("专家排查");
            add("安全物联");
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_work_bench_task_list;
    }

    @Override
    public void initData(Context context) {
        // Three presenters with different base-url keys: the inherited presenter uses
        // "user_baseurl" and serves getData, defaultPresenter uses the constructor's default and
        // serves requestUiJump, and bffPresenter uses "URL_BFF" and serves loadTaskConfig;
        // loadTaskConfig checks presenter for null as its sign that this setup has run.
        presenter = new BasePresenter<>(this,this, "user_baseurl");
        defaultPresenter = new BasePresenter<>(this,this);
        bffPresenter = new BasePresenter<>(this,this, "URL_BFF");
        // The recycler needs a layout manager before rows can be laid out; a LinearLayoutManager
        // built from just a context lays rows out vertically, one task group per row.
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives the taskList reference that the loaders later fill, the click
        // listener field, and taskType as it stands at this moment.
        adapter = new WorkBenchAllTaskAdapter(context, taskType, taskList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // Load-more is switched off on the view; reloads come from pull-to-refresh, onResume and
        // the REFRESH event.
        swipeRecycleView.setLoadMoreEnable(false);
    }

    @Override
    public void initEvent(Context context) {
        // Routes a tapped entry by its title string; every case below that builds an Intent
        // directly replaces the intent field, adds from_type 1 and isFirstRequest true, and adds
        // "id" only when the tapped id is non-empty.
        itemClickListener = new WorkBenchAllTaskAdapter.ViewClickListener() {
            @Override
            public void onItemClick(int position, String isShow, String typeName, String hidRenovateStatus, String hidType, String responsibility, String type, String id, String msg, String title) {
                // An empty or null title matches no case and the tap does nothing; the check also
                // keeps the string switch from receiving null, which would throw
                // NullPointerException.
                if (!TextUtils.isEmpty(title)) {
                    switch (title) {
                        case "隐患排查任务" :
                            if (!TextUtils.isEmpty(title)) {
                                // Opens the check-card report with type 0 and check_set_type "1";
                                // the inspection task case further down uses type 1 with the same
                                // set type, and the special check task case uses type 1 with set
                                // type "3".
                                intent = new Intent(context, CheckCardReportActivity.class);
                                intent.putExtra("type", 0);
                                intent.putExtra("check_set_type", "1");
                                intent.putExtra("from_type", 1);
                                intent.putExtra("isFirstRequest", true);
                                if (!TextUtils.isEmpty(id)) {
                                    intent.putExtra("id", id);
                                }
                                startActivity(intent);
                            }
                            break;
                        case "智能巡检-隐患治理任务" :
                            // The three governance cases below share the same tab and status logic
                            // and differ only in their fallback tab: this one uses "智能巡检", the
                            // government special check case "专项检查" and the dual prevention case
                            // "周期排查卡".
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            // hidType picks the tab only when type is "1"; for example type "1"
                            // with hidType "3" sends "随手拍", type "1" with hidType "9" sends this
                            // branch's fallback, and any other type sends the fallback without
                            // reading hidType.
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                // When type is "1" but hidType is empty, neither branch puts a
                                // tabName extra, so the opened screen receives none.
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", "智能巡检");
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            // Maps the renovate-status text to the reform_status extra: "隐患整改"
                            // gives "1", "隐患验收" gives "2" and "隐患评估" gives "4"; an empty or
                            // unmatched status adds no reform_status extra at all.
                            if (!TextUtils.isEmpty(hidRenovateStatus)) {
                                switch (hidRenovateStatus) {
                                    case "隐患整改":
                                        intent.putExtra("reform_status", "1");
                                        break;
                                    case "隐患验收":
                                        intent.putExtra("reform_status", "2");
                                        break;
                                    case "隐患评估":
                                        intent.putExtra("reform_status", "4");
                                        break;
                                    default:break;
                                }
                            }
                            startActivity(intent);
                            break;
                        // Same steps as the smart-inspection case above; only the fallback "专项检查"
                        // differs, used both for unmatched hidType values and when type is not
                        // "1".
                        case "政府专项检查-隐患治理任务" :
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", "专项检查");
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            // Here reform_status follows hidRenovateStatus, unlike the three
                            // status-named cases further down, which put a fixed value.
                            if (!TextUtils.isEmpty(hidRenovateStatus)) {
                                switch (hidRenovateStatus) {
                                    case "隐患整改":
                                        intent.putExtra("reform_status", "1");
                                        break;
                                    case "隐患验收":
                                        intent.putExtra("reform_status", "2");
                                        break;
                                    case "隐患评估":
                                        intent.putExtra("reform_status", "4");
                                        break;
                                    default:break;
                                }
                            }
                            startActivity(intent);
                            break;
                        // This case falls back to "周期排查卡", the same tab that hidType "1" selects,
                        // so hidType "1" and an unmatched hidType open the same tab.
                        case "双重预防-隐患治理任务" :
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", "周期排查卡");
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            if (!TextUtils.isEmpty(hidRenovateStatus)) {
                                switch (hidRenovateStatus) {
                                    case "隐患整改":
                                        intent.putExtra("reform_status", "1");
                                        break;
                                    case "隐患验收":
                                        intent.putExtra("reform_status", "2");
                                        break;
                                    case "隐患评估":
                                        intent.putExtra("reform_status", "4");
                                        break;
                                    default:break;
                                }
                            }
                            startActivity(intent);
                            break;
                        // The assessment, rectification and acceptance cases ignore
                        // hidRenovateStatus and put a fixed reform_status, "4", "1" and "2"
                        // respectively, the same values the governance cases derive from the
                        // matching status words.
                        case "隐患评估" :
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            // tabNames.get(0) is "动工检查卡", the tab hidType "7" also
                                            // selects, so in these three cases hidType "7" and an
                                            // unmatched hidType open the same tab.
                                            intent.putExtra("tabName", tabNames.get(0));
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", tabNames.get(0));
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            // Put unconditionally, so an entry opened through this case always
                            // carries reform_status "4" whatever hidRenovateStatus holds.
                            intent.putExtra("reform_status", "4");
                            startActivity(intent);
                            break;
                        case "隐患整改" :
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            intent.putExtra("tabName", tabNames.get(0));
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", tabNames.get(0));
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            intent.putExtra("reform_status", "1");
                            startActivity(intent);
                            break;
                        case "隐患验收" :
                            intent = new Intent(context, HiddenTroubleActivity.class);
                            if (!TextUtils.isEmpty(type) && "1".equals(type)) {
                                if (!TextUtils.isEmpty(hidType)) {
                                    switch (hidType) {
                                        case "1":
                                            intent.putExtra("tabName", "周期排查卡");
                                            break;
                                        case "2":
                                            intent.putExtra("tabName", "智能巡检");
                                            break;
                                        case "3":
                                            intent.putExtra("tabName", "随手拍");
                                            break;
                                        case "4":
                                            intent.putExtra("tabName", "专家排查");
                                            break;
                                        case "5":
                                            intent.putExtra("tabName", "安全物联");
                                            break;
                                        case "6":
                                            intent.putExtra("tabName", "专项检查");
                                            break;
                                        case "7":
                                            intent.putExtra("tabName", "动工检查卡");
                                            break;
                                        default:
                                            intent.putExtra("tabName", tabNames.get(0));
                                            break;
                                    }
                                }
                            } else {
                                intent.putExtra("tabName", tabNames.get(0));
                            }
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            intent.putExtra("reform_status", "2");
                            startActivity(intent);
                            break;
                        // Like the three work-order cases below, this case forwards the tapped
                        // title itself as the "title" extra.
                        case "预约审核-措施确认":
                            intent = new Intent(context, MainStartUpCardActivity.class);
                            intent.putExtra("title", title);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // The three work-order cases open the same fault-maintenance screen and
                        // differ only in the fixed status and business_id strings they pass:
                        // "1"/"152", "5"/"153" and "17"/"155".
                        case "工单派工":
                            intent = new Intent(context, FaultMaintenanceActivity.class);
                            intent.putExtra("status", "1");
                            intent.putExtra("title",title);
                            intent.putExtra("business_id", "152");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "维修工单":
                            intent = new Intent(context, FaultMaintenanceActivity.class);
                            intent.putExtra("status", "5");
                            intent.putExtra("title",title);
                            intent.putExtra("business_id", "153");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "维修验收":
                            intent = new Intent(context, FaultMaintenanceActivity.class);
                            intent.putExtra("status", "17");
                            intent.putExtra("title",title);
                            intent.putExtra("business_id", "155");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // Opens MainStartUpCardReviewListActivity2 with type 1; the two cases
                        // after it open MainAcceptanceActivity2 and MainStartUpCardActivity2 with
                        // only the shared extras.
                        case "四令审核":
                            intent = new Intent(context, MainStartUpCardReviewListActivity2.class);
                            intent.putExtra("type", 1);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "四令验收":
                            intent = new Intent(context, MainAcceptanceActivity2.class);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "安全措施确认":
                            intent = new Intent(context,  MainStartUpCardActivity2.class);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // Course study does not navigate directly: the tapped id is passed to
                        // requestUiJump as its module name, and the target screen is chosen only
                        // after the server's flag arrives.
                        case "课程学习":
                            requestUiJump(id);
                            break;
                        // Exam entries open the exam list with only the shared extras.
                        case "考试":
                            intent = new Intent(context, MyExamActivity.class);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // The 作业票审核 and 作业票验收 cases add a search filter on top of the shared
                        // extras, search_examine_status "1" and search_verification_status "1"
                        // respectively.
                        case "作业票审核":
                            intent = new Intent(context, MainStartUpCardReviewListActivity.class);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            intent.putExtra("search_examine_status", "1");
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "作业票验收":
                            intent = new Intent(context, MainAcceptanceActivity.class);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            intent.putExtra("search_verification_status", "1");
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // Like the hazard check task case, this opens the check-card report, but
                        // with type 1; the case after it also uses type 1 and switches
                        // check_set_type to "3".
                        case "巡检排查任务":
                            if (!TextUtils.isEmpty(title)) {
                                intent = new Intent(context, CheckCardReportActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("check_set_type", "1");
                                intent.putExtra("from_type", 1);
                                intent.putExtra("isFirstRequest", true);
                                if (!TextUtils.isEmpty(id)) {
                                    intent.putExtra("id", id);
                                }
                                startActivity(intent);
                            }
                            break;
                        case "专项排查任务":
                            if (!TextUtils.isEmpty(title)) {
                                intent = new Intent(context, CheckCardReportActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("check_set_type", "3");
                                intent.putExtra("from_type", 1);
                                intent.putExtra("isFirstRequest", true);
                                if (!TextUtils.isEmpty(id)) {
                                    intent.putExtra("id", id);
                                }
                                startActivity(intent);
                            }
                            break;
                        // The maintenance cases send a fixed title equal to the case label
                        // together with fixed status and business_id strings, "0"/"170" for work
                        // orders and "5"/"179" for acceptance.
                        case "保养工单":
                            intent = new Intent(context, MaintenanceTasksActivity.class);
                            intent.putExtra("status", "0");
                            intent.putExtra("title","保养工单");
                            intent.putExtra("business_id", "170");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "保养验收":
                            intent = new Intent(context, MaintenanceTasksActivity.class);
                            intent.putExtra("status", "5");
                            intent.putExtra("title","保养验收");
                            intent.putExtra("business_id", "179");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // The alarm cases all open the behavior report manager and differ in
                        // navigation_type and in a fixed title extra that is not always the case
                        // label; for example this one sends "气体泄漏告警" with navigation_type "3".
                        case "气体泄漏探测":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","3");
                            intent.putExtra("title", "气体泄漏告警");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // This case sends the same title text as the case below it, so
                        // navigation_type, "5" here and "1" there, is the only extra that tells
                        // them apart.
                        case "电子围栏告警":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","5");
                            intent.putExtra("title", "违规行为告警");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "违规行为告警":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","1");
                            intent.putExtra("title", "违规行为告警");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "异常状态告警":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","2");
                            intent.putExtra("title", "异常状态告警");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // The last two alarm cases send navigation_type "4" and "6", each with a
                        // title that differs from its case label.
                        case "工艺生产报警优化":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","4");
                            intent.putExtra("title", "工艺生产告警");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        case "告警处理":
                            intent = new Intent(context, BehaviorReportManagerActivity.class);
                            intent.putExtra("navigation_type","6");
                            intent.putExtra("title", "设备预测性维修");
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("id", id);
                            }
                            startActivity(intent);
                            break;
                        // Any other title is ignored and the tap does nothing.
                        default:break;
                    }
                }
            }
        };
        // Pull-to-refresh sets page to 1 so loadTaskConfig clears taskList before refilling;
        // load-more, when it fires, raises page above 1 so the next load adds to taskList without
        // clearing it.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                loadTaskConfig();
            }

            @Override
            public void onLoadMore() {
                // 显示下一页
                page++;
                loadTaskConfig();
            }
        });
    }

    /**
     * Requests the paged task-detail list through the "user_baseurl" presenter and merges it into
     * taskList; it fills the same list and views as loadTaskConfig, but from getWorkBenchDetail,
     * with child counts and the total taken from the server instead of computed here.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        // Only "双重预防" and "智能巡检" send a type filter, "1" and "2" respectively; for any other or
        // empty taskType the map has no "type" key.
        if (!TextUtils.isEmpty(taskType)) {
            switch (taskType) {
                case "双重预防" :
                case "智能巡检" :
                    map.put("type", "双重预防".equals(taskType) ? "1" : "2");
                    break;
                default:
                    map.remove("type");
                    break;
            }
        }
        // company_id comes from shared preferences and defaults to an empty string; page and
        // page_size travel as strings, for example "1" and "10" on a first load.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getWorkBenchDetail(map), new BaseDataBridge<WorkBenchListDetailBean>() {
            @Override
            public void onSuccess(WorkBenchListDetailBean bean) {
                // A null bean, data or list ends the callback without touching taskList, the total
                // or the footer.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // 当前为第一页，则清空之前加载的数据，重新获取
                    if (page == 1) {
                        taskList.clear();
                    }

                    // 剔除待办任务数量为0的
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        if (bean.getData().getList().get(i).getChild() != null) {
                            // Removing through the iterator rather than through the list keeps the
                            // walk valid for the standard Java lists, which otherwise throw
                            // ConcurrentModificationException on the next step.
                            for (Iterator<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> it = bean.getData().getList().get(i).getChild().iterator(); it.hasNext(); ) {
                                WorkBenchListDetailBean.DataBean.ListBean.ChildBean temp = it.next();
                                if (TextUtils.isEmpty(temp.getValue()) || "0".equals(temp.getValue())) {
                                    it.remove();
                                }
                            }
                        }
                    }
                    // Groups are appended after rows already present; on page 1 the list was
                    // cleared just above, so a refresh does not show the previous rows again.
                    taskList.addAll(bean.getData().getList());
                    // The header shows the server's total field, not the number of rows, so it can
                    // exceed the rows on screen while more pages remain.
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条待办任务"));
                    // Fewer groups than pageSize in this response marks the last page; for example
                    // 7 groups with page_size 10 show "-- the end --", while exactly 10 clear the
                    // footer text. Both paths notify the adapter and end the refresh state.
                    if (bean.getData().getList().size() < pageSize) {
                        // 如果当前已经是最后一页了
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        // 如果当前不是最后一页
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            // A failed request leaves taskList, the total and the footer unchanged.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing "name" extra leaves taskType null, which the TextUtils.isEmpty checks
        // throughout treat the same as an empty string, meaning all categories.
        taskType = intent.getStringExtra("name");
        rlRight.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(taskType)) {
            // For example a taskType of "特殊作业" gives the title "我的待办-特殊作业"; without one the title
            // is just "我的待办".
            tvTitle.setText("我的待办-" + taskType);
        } else {
            tvTitle.setText("我的待办");
        }
        tv_no_auth.setText("暂无待办任务");
        // Shows 0 until the first successful load replaces it.
        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + 0 + "</font>条待办任务"));
        gson = new Gson();
    }
    @OnClick({R.id.iv_left})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_left:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        loadTaskConfig();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            page = 1;
            loadTaskConfig();
        }
    }

    private void loadTaskConfig() {
        // presenter is created in initData together with bffPresenter, so a call made before
        // initData has run returns here without sending a request.
        if (presenter == null) {
            return;
        }
        // The configuration request is sent with an empty parameter map.
        HashMap<String, Object> map = new HashMap<>();
        bffPresenter.getData(bffPresenter.dataManager.getWorkBenchConfig(map), new BaseDataBridge<WorkBenchListNewBean>() {
            @Override
            public void onSuccess(WorkBenchListNewBean bean) {
                // 当前为第一页，则清空之前加载的数据，重新获取
                if (page == 1) {
                    taskList.clear();
                }
                int total = 0;
                // A null bean or data, or an empty item list, skips straight to writing the total
                // and footer, leaving taskList empty when page is 1.
                if (bean != null && bean.getData() != null && bean.getData().getItems() != null && !bean.getData().getItems().isEmpty()) {
                    for (int i = 0; i < bean.getData().getItems().size(); i++) {
                        // 指定了任务类型时只展示该类型的待办
                        if (!TextUtils.isEmpty(taskType) && taskType.equals(bean.getData().getItems().get(i).getName())) {
                            // The match is exact string equality between taskType and the item
                            // name; the matched item is converted and the loop stops at the break
                            // below, so only the first item with that name is used.
                            WorkBenchListDetailBean.DataBean.ListBean listBean = new WorkBenchListDetailBean.DataBean.ListBean();
                            listBean.setName(bean.getData().getItems().get(i).getName());
                            listBean.setIcon(bean.getData().getItems().get(i).getIcon());
                            // For an item with empty content setCount is never called, so the keep
                            // check below sees whatever count the new bean starts with.
                            if (!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())) {
                                try {
                                    int newTotalNew = 0;
                                    WorkBenchListContentBean contentBean = null;
                                    if (!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())) {
                                        // A content string that is not valid JSON for
                                        // WorkBenchListContentBean makes Gson throw
                                        // JsonSyntaxException, which the catch below absorbs so
                                        // the remaining items are still processed.
                                        contentBean = gson.fromJson(bean.getData().getItems().get(i).getContent(), WorkBenchListContentBean.class);
                                    }
                                    if (contentBean != null && contentBean.getData() != null) {
                                        if (contentBean.getData().getTodos() != null && !contentBean.getData().getTodos().isEmpty()) {
                                            // 在todos数组中根据type字段去进行分组
                                            List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> childBeans = new ArrayList<>();
                                            Map<String, Integer> resultMap = new HashMap<>();
                                            Map<String, StringBuilder> idMap = new HashMap<>();
                                            for (int j = 0; j < contentBean.getData().getTodos().size(); j++) {
                                                String type = contentBean.getData().getTodos().get(j).getType();

                                                if (resultMap.containsKey(type)) {
                                                    resultMap.put(type, resultMap.get(type) + 1);
                                                } else {
                                                    resultMap.put(type, 1);
                                                }

                                                // 处理ID
                                                String id = contentBean.getData().getTodos().get(j).getId();
                                                if (!TextUtils.isEmpty(id)) {
                                                    if (!idMap.containsKey(type)) {
                                                        idMap.put(type, new StringBuilder());
                                                    }
                                                    StringBuilder idBuilder = idMap.get(type);
                                                    // The comma goes in front of every id but the first,
                                                    // so the joined string has no leading or trailing
                                                    // comma.
                                                    if (idBuilder.length() > 0) {
                                                        idBuilder.append(",");
                                                    }
                                                    idBuilder.append(id);
                                                }
                                            }
                                            Set<String> processedTypes = new HashSet<>();
                                            // 将type字段中对应任务的分组数据填到列表中
                                            int newTotal = 0;
                                            for (int j = 0; j < contentBean.getData().getTodos().size(); j++) {
                                                String currentType = contentBean.getData().getTodos().get(j).getType();

                                                // 检查是否已经处理过当前类型
                                                if (!processedTypes.contains(currentType)) {
                                                    WorkBenchListDetailBean.DataBean.ListBean.ChildBean childChildBean = new WorkBenchListDetailBean.DataBean.ListBean.ChildBean();
                                                    childChildBean.setName(currentType);
                                                    childChildBean.setValue(String.valueOf(resultMap.get(currentType)));
                                                    childChildBean.setBiz_type(contentBean.getData().getTodos().get(j).getBiz_type());
                                                    childChildBean.setReform_status(contentBean.getData().getTodos().get(j).getReform_status());

                                                    // 设置对应的ID
                                                    if (idMap.containsKey(currentType)) {
                                                        childChildBean.setIds(idMap.get(currentType).toString());
                                                    }

                                                    newTotal += resultMap.get(currentType);
                                                    childBeans.add(childChildBean);

                                                    // 标记这个类型已经处理过了
                                                    processedTypes.add(currentType);
                                                }
                                            }
                                            // 对特殊作业任务进行特殊处理，让其按照预约审核、作业票审核、作业票验收的顺序显示
                                            if ("特殊作业".equals(listBean.getName()) && !childBeans.isEmpty()) {
                                                List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> sortedList = new ArrayList<>();
                                                List<String> sortedKeys = Arrays.asList("预约审核-措施确认", "作业票审核", "作业票验收");

                                                // 按指定顺序添加存在的对象
                                                for (String key : sortedKeys) {
                                                    for (WorkBenchListDetailBean.DataBean.ListBean.ChildBean item : childBeans) {
                                                        if (key.equals(item.getName())) {
                                                            sortedList.add(item);
                                                            // Child names are unique after grouping, so at most
                                                            // one child matches each key and the loop can stop
                                                            // at the first.
                                                            break;
                                                        }
                                                    }
                                                }
                                                // 添加其他未排序的对象
                                                for (WorkBenchListDetailBean.DataBean.ListBean.ChildBean item : childBeans) {
                                                    // Children already placed by the first loop are
                                                    // skipped here, so each child appears once in
                                                    // sortedList.
                                                    if (!sortedList.contains(item)) {
                                                        sortedList.add(item);
                                                    }
                                                }
                                                listBean.setChild(sortedList);
                                            } else {
                                                listBean.setChild(childBeans);
                                            }
                                            total += newTotal;
                                        }
                                        if (!TextUtils.isEmpty(contentBean.getData().getTodos_total())) {
                                            newTotalNew += Integer.parseInt(contentBean.getData().getTodos_total());
                                        }
                                    }
                                    listBean.setCount(String.valueOf(newTotalNew));
                                } catch (JsonSyntaxException e) {

                                }
                            }
                            if (!TextUtils.isEmpty(listBean.getCount()) && !"0".equals(listBean.getCount())) {
                                taskList.add(listBean);
                            }

                            // Stops the item loop after the matched category, whether or not it
                            // was kept.
                            break;
                        }
                        // Without a taskType, each item goes through the same conversion as the
                        // matched case above and the loop continues, so every item with a non-zero
                        // count becomes a group in configuration order. When taskType is set but
                        // does not match this item, neither branch runs and the item is skipped.
                        if (TextUtils.isEmpty(taskType)) {
                            WorkBenchListDetailBean.DataBean.ListBean listBean = new WorkBenchListDetailBean.DataBean.ListBean();
                            listBean.setName(bean.getData().getItems().get(i).getName());
                            listBean.setIcon(bean.getData().getItems().get(i).getIcon());
                            if (!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())) {
                                try {
                                    int newTotalNew = 0;
                                    WorkBenchListContentBean contentBean = null;
                                    if (!TextUtils.isEmpty(bean.getData().getItems().get(i).getContent())) {
                                        // As in the branch above, the catch only covers JSON
                                        // syntax errors raised by this call.
                                        contentBean = gson.fromJson(bean.getData().getItems().get(i).getContent(), WorkBenchListContentBean.class);
                                    }
                                    if (contentBean != null && contentBean.getData() != null) {
                                        if (contentBean.getData().getTodos() != null && !contentBean.getData().getTodos().isEmpty()) {
                                            // 在todos数组中根据type字段去进行分组
                                            List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> childBeans = new ArrayList<>();
                                            Map<String, Integer> resultMap = new HashMap<>();
                                            Map<String, StringBuilder> idMap = new HashMap<>();
                                            for (int j = 0; j < contentBean.getData().getTodos().size(); j++) {
                                                String type = contentBean.getData().getTodos().get(j).getType();

                                                if (resultMap.containsKey(type)) {
                                                    resultMap.put(type, resultMap.get(type) + 1);
                                                } else {
                                                    resultMap.put(type, 1);
                                                }

                                                // 处理ID
                                                String id = contentBean.getData().getTodos().get(j).getId();
                                                if (!TextUtils.isEmpty(id)) {
                                                    if (!idMap.containsKey(type)) {
                                                        idMap.put(type, new StringBuilder());
                                                    }
                                                    StringBuilder idBuilder = idMap.get(type);
                                                    if (idBuilder.length() > 0) {
                                                        idBuilder.append(",");
                                                    }
                                                    idBuilder.append(id);
                                                }
                                            }
                                            Set<String> processedTypes = new HashSet<>();
                                            // 将type字段中对应任务的分组数据填到列表中
                                            int newTotal = 0;
                                            for (int j = 0; j < contentBean.getData().getTodos().size(); j++) {
                                                String currentType = contentBean.getData().getTodos().get(j).getType();

                                                // 检查是否已经处理过当前类型
                                                if (!processedTypes.contains(currentType)) {
                                                    WorkBenchListDetailBean.DataBean.ListBean.ChildBean childChildBean = new WorkBenchListDetailBean.DataBean.ListBean.ChildBean();
                                                    childChildBean.setName(currentType);
                                                    childChildBean.setValue(String.valueOf(resultMap.get(currentType)));
                                                    childChildBean.setBiz_type(contentBean.getData().getTodos().get(j).getBiz_type());
                                                    childChildBean.setReform_status(contentBean.getData().getTodos().get(j).getReform_status());

                                                    // 设置对应的ID
                                                    if (idMap.containsKey(currentType)) {
                                                        childChildBean.setIds(idMap.get(currentType).toString());
                                                    }

                                                    newTotal += resultMap.get(currentType);
                                                    childBeans.add(childChildBean);

                                                    // 标记这个类型已经处理过了
                                                    processedTypes.add(currentType);
                                                }
                                            }
                                            // 对特殊作业任务进行特殊处理，让其按照预约审核、作业票审核、作业票验收的顺序显示
                                            if ("特殊作业".equals(listBean.getName()) && !childBeans.isEmpty()) {
                                                List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> sortedList = new ArrayList<>();
                                                List<String> sortedKeys = Arrays.asList("预约审核-措施确认", "作业票审核", "作业票验收");

                                                // 按指定顺序添加存在的对象
                                                for (String key : sortedKeys) {
                                                    for (WorkBenchListDetailBean.DataBean.ListBean.ChildBean item : childBeans) {
                                                        if (key.equals(item.getName())) {
                                                            sortedList.add(item);
                                                            break;
                                                        }
                                                    }
                                                }
                                                // 添加其他未排序的对象
                                                for (WorkBenchListDetailBean.DataBean.ListBean.ChildBean item : childBeans) {
                                                    if (!sortedList.contains(item)) {
                                                        sortedList.add(item);
                                                    }
                                                }
                                                listBean.setChild(sortedList);
                                            } else {
                                                listBean.setChild(childBeans);
                                            }
                                            total += newTotal;
                                        }
                                        if (!TextUtils.isEmpty(contentBean.getData().getTodos_total())) {
                                            newTotalNew += Integer.parseInt(contentBean.getData().getTodos_total());
                                        }
                                    }
                                    listBean.setCount(String.valueOf(newTotalNew));
                                } catch (JsonSyntaxException e) {

                                }
                            }
                            if (!TextUtils.isEmpty(listBean.getCount()) && !"0".equals(listBean.getCount())) {
                                taskList.add(listBean);
                            }
                        }
                    }
                }
                tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + total + "</font>条待办任务"));
                // The footer check uses the size of taskList after this load, not the number of
                // items received; for example 4 groups give "-- the end --", while 10 or more
                // clear the footer text.
                if (taskList.size() < pageSize) {
                    // 如果当前已经是最后一页了
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    // 如果当前不是最后一页
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Decides where a course-study tap goes: it sends company_id and user_id, reads flag and
     * expire_time from the response, opens a screen chosen by flag and then stores the flag under
     * "login_flag". moduleName is the tapped entry's id and is forwarded only on the
     * MainSafeCollegeActivity path.
     */
    private void requestUiJump(String moduleName) {
        HashMap<String, String> map = new HashMap<>();
        String company_id = SpUtils.getString(WorkBenchAllTaskTwoActivity.this, "company_id", "");
        map.put("company_id", company_id);
        // Both ids default to an empty string when not stored, and the request is still sent.
        String userID = SpUtils.getString(WorkBenchAllTaskTwoActivity.this, "user_id", "");
        map.put("user_id", userID);
        defaultPresenter.getData(defaultPresenter.dataManager.getUiJump(map), new BaseDataBridge<ResponseGetUiJumpBean>() {
            @Override
            public void onSuccess(ResponseGetUiJumpBean bean) {
                // flag selects the branch: 1 or 3 check access, 2 or 4 open the trial screen, 5
                // opens the error screen, and any other value opens nothing.
                int flag = bean.getData().getFlag();
                long expireTime = bean.getData().getExpire_time();
                switch (flag) {
                    case 1:
                    case 3:
                        boolean isRequest = false;
                        // Access requires a stored navigation entry whose product_id is "1" and
                        // whose child list is non-empty; an entry with product_id "1" and no
                        // children does not count, and the loop stops at the first entry that
                        // qualifies.
                        List<ResponseUserInfoBean.DataBean.NavBean> list = SpUtils.getDataList(WorkBenchAllTaskTwoActivity.this, "navigation_list", ResponseUserInfoBean.DataBean.NavBean.class);
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                if ("1".equals(list.get(i).getProduct_id())) {
                                    if (list.get(i).getChild() != null && list.get(i).getChild().size() > 0) {
                                        isRequest = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (isRequest) {
                            // The granted path forwards moduleName as "id" together with flag and
                            // the response's expire_time, plus the shared from_type and
                            // isFirstRequest extras.
                            intent = new Intent(WorkBenchAllTaskTwoActivity.this, MainSafeCollegeActivity.class);
                            intent.putExtra("id", moduleName);
                            intent.putExtra("from_type", 1);
                            intent.putExtra("isFirstRequest", true);
                            intent.putExtra("flag", flag);
                            intent.putExtra("expire_time", expireTime);
                        } else {
                            // Without a qualifying entry the no-permission screen opens with no
                            // extras.
                            intent = new Intent(WorkBenchAllTaskTwoActivity.this, NoHavePermissionActivity.class);
                        }
                        startActivity(intent);
                        break;
                    case 2:
                    case 4:
                        // Only the flag is forwarded; the tapped id is not passed on this path.
                        intent = new Intent(WorkBenchAllTaskTwoActivity.this, SafeCollegeTrailActivity.class);
                        intent.putExtra("flag", flag);
                        startActivity(intent);
                        break;
                    case 5:
                        // This path sends expire 1 and from_type 0, unlike the from_type 1 of the
                        // task screens, and takes product_expire_time rather than expire_time from
                        // the response.
                        intent = new Intent(WorkBenchAllTaskTwoActivity.this, PlayErrorActivity.class);
                        intent.putExtra("expire", 1);
                        intent.putExtra("from_type", 0);
                        intent.putExtra("expire_time", bean.getData().getProduct_expire_time());
                        startActivity(intent);
                        break;
                    default:break;
                }
                // Runs after the switch for every flag, including values that opened nothing, so
                // "login_flag" holds the latest flag from this request.
                SpUtils.putInt(WorkBenchAllTaskTwoActivity.this, "login_flag", flag);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
