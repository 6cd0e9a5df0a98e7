/*
 * Lists alarm records for the current company page by page, lets the user filter them, and routes
 * each record to a detail, video, handling, repair or dismiss action. The navigation type from the
 * launching intent steers almost every branch. Type "6" switches the presenter's base address, the
 * list, misreport and dismiss endpoints, and the fields read from each record. Other non-empty
 * types also load area and behavior choices for the filter screen. Filter results arrive over
 * EventBus and are kept in selectParams and the filter strings, which rebuildTabFilters derives
 * from the visible tabs. Every change that affects the list resets page to 1 and calls getData,
 * whose page-1 response replaces warningList before the adapter is notified.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleActivity;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerAdapter;
import com.gartania.asbm.personmanage.adapter.SafeContentCoupletClassManagerTabAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.BehaviorFenceAreaListBean;
import com.gartania.asbm.personmanage.bean.ReportEmergencyListBean;
import com.gartania.asbm.personmanage.dialog.HandleObjectMoreDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairAcceptActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.RepairDetailActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The IVeldeLiaView role lets veldeLiaPresenter be constructed with this activity as its view; in
 * this class that presenter serves only the fence area request.
 */
public class BehaviorReportManagerActivity extends BaseActivity implements IVeldeLiaView {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.rv_tab)
    public RecyclerView rv_tab;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.iv_no_auth)
    public ImageView iv_no_auth;
    @BindView(R.id.tv_no_auth)
    public TextView tv_no_auth;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    @BindView(R.id.ll_0)
    public LinearLayout ll_0;

    /**
     * Second presenter, used here only by loadFenceAreaList; the inherited presenter carries every
     * other request.
     */
    private VeldeLiaPresenter veldeLiaPresenter;

    private SafeContentCoupletClassManagerAdapter listAdapter;
    private SafeContentCoupletClassManagerTabAdapter tabAdapter;
    public HandleObjectMoreDialog moreDialog;
    public AlertDialogToDelete deleteDialog;
    /**
     * Holds the launching intent in initView and is then overwritten by every outgoing navigation,
     * so it keeps no lasting state once initView has read its extras.
     */
    private Intent navIntent;

    /**
     * Read from the "from_type" extra; the value 1, together with isFirstRequest, enables the
     * automatic opening of a single pending alarm after a load.
     */
    private int fromType;
    public String title;
    public String navigationType;
    /**
     * Empty start and end times are left out of the list request rather than sent blank.
     */
    public String createTime = "";
    public String endTime = "";
    /**
     * The filter strings here start at "0" and getData sends them as they are. rebuildTabFilters
     * replaces them with comma-joined tab ids, and clearing all tabs resets them to "0".
     */
    public String typeId = "0";
    public String misreportFilter = "0";
    public String statusFilter = "0";
    /**
     * Sent as remove_status only for navigation types "3" and "4"; the filter screen receives it
     * and can send a new value back.
     */
    public String removeStatus = "2,3";
    public String warningStatus = "0";
    /**
     * Default "0", replaced by a "fence_id" extra when one is present; getData sends it as
     * fence_id for type "5" and as area_id otherwise.
     */
    public String areaId = "0";
    public String threatFilter = "0";
    /**
     * When the launching intent carries an "id", every list request includes it.
     */
    public String id;
    public String dgkId;
    public String visitId;
    public String contractorId;
    /**
     * Person ids for the warning_user_id parameter, rebuilt from the inner-person selection each
     * time a filter result arrives.
     */
    public ArrayList<String> warningUserIds;

    /**
     * The last map returned by the filter screen. It is sent back to that screen to restore its
     * state, and its behavior, handle and area lists are unchecked when a tab is removed. While it
     * is null or empty, the area and behavior loaders pre-check their first entry.
     */
    public HashMap<String, Object> selectParams;

    /**
     * Tabs shown in rv_tab, taken from the "tabDataLists" entry of a filter result.
     */
    private ArrayList<BehaviorClassListBean.DataBean> tabDataList = new ArrayList<>();

    /**
     * Backing list for listAdapter. Page-1 responses clear it, every successful response appends
     * to it, and the click callbacks index into it by adapter position.
     */
    private List<ReportEmergencyListBean.DataBean.ListBean> warningList = new ArrayList<>();
    /**
     * Area choices passed to the filter screen, filled by loadAreaList or, for type "5", by
     * loadFenceAreaList.
     */
    private ArrayList<BehaviorClassListBean.DataBean> areaList = new ArrayList<>();
    /**
     * Behavior choices passed to the filter screen, filled by loadBehaviorList.
     */
    private ArrayList<BehaviorClassListBean.DataBean> behaviorList = new ArrayList<>();

    /**
     * One-based page counter. Load-more increments it, and every refresh or filter change resets
     * it to 1 so that the next response replaces the list.
     */
    private int page = 1;
    /**
     * A response shorter than this is taken as the last page and shows the end footer.
     */
    private int pageSize = 20;
    private String module = "APP";
    /**
     * Request code for the handling screen; onActivityResult accepts a result only with this code.
     */
    private static final int REQUEST_CODE_HANDLE = 1;
    /**
     * The three person selections are kept so they can be handed back to the filter screen as a
     * sticky event, and so their names and ids can be rebuilt after each filter result.
     */
    private ArrayList<ResponseMemberBindBean.DataBean.PersonBean> innerPersons = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> contractorPersons = new ArrayList<>();
    private ArrayList<VisitorUserManagerListBean.DataBean.ListBean> visitPersons = new ArrayList<>();

    /**
     * Assigned in initEvent. itemClickListener is handed to the list adapter in initData, and
     * tabClickListener to each tab adapter built from a filter result.
     */
    private SafeContentCoupletClassManagerAdapter.onClickListener itemClickListener;
    private SafeContentCoupletClassManagerTabAdapter.onClickListener tabClickListener;

    /**
     * Action name that onLoading answers by reloading the first page.
     */
    public static final String LOADING = "report_loading";
    /**
     * These handling fields are filled from the handling screen's result in onActivityResult and
     * turned into the addHandle request.
     */
    private String warningId;//告警id
    private int mistake;//是否误报 0:否； 1:误报
    private String handleUserId;//处理人id
    private String handleComment;//处理备注
    private String handleType;//处理类型
    private String remark;//备注
    /**
     * Set from the intent and cleared by handleAlarm, so until an alarm is handled each successful
     * load repeats the single-pending-alarm check.
     */
    public boolean isFirstRequest;

    /**
     * Comma-joined names of all selected persons, passed to the filter screen when non-empty.
     */
    public String personNames;


    /**
     * Actions answered by selectWorkCheckCard, which reloads, and by selectWorkCheckCard2, which
     * applies a filter result.
     */
    public static final String IS_REFRESH = "is_refresh";
    public static final String SELECT_FILTER_CODE = "select_filter_code";

    /**
     * Builds the two presenters and both layouts, binds listAdapter to warningList and starts the
     * first page load. The base address key depends on navigationType, which initView reads from
     * the intent, so this needs initView to have run first. For any non-empty type other than "6"
     * it also loads the area choices (fence areas for "5") and the behavior choices; an empty type
     * loads neither.
     */
    @Override
    public void initData(Context context) {
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        // "URL_BFF" is chosen for type "6" and "user_baseAddress" for every other type, and each
        // request made through presenter follows that choice.
        presenter = new BasePresenter<>(this, this, !TextUtils.isEmpty(navigationType) && "6".equals(navigationType) ? "URL_BFF" : "user_baseAddress");
        rv_tab.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        listAdapter = new SafeContentCoupletClassManagerAdapter(context, navigationType, warningList, itemClickListener);
        swipeRecycleView.setAdapter(listAdapter);
        getData();


        if (!TextUtils.isEmpty(navigationType) && !"6".equals(navigationType)) {
            if (!TextUtils.isEmpty(navigationType) && "5".equals(navigationType)) {
                loadFenceAreaList();
            } else {
                loadAreaList();
            }
            loadBehaviorList();
        }
    }

    /**
     * Creates the paging hooks and the tab and item listeners; each adapter receives its listener
     * when it is constructed.
     */
    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; its response is appended because page is no
                // longer 1.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh goes back to page 1, whose response clears warningList first.
                page = 1;
                getData();
            }
        });

        // Removing a tab undoes that filter. The matching entry is unchecked in selectParams so
        // the filter screen no longer shows it as chosen. The tab is then dropped, the filter
        // strings are rebuilt from the tabs left, and page 1 is reloaded.
        tabClickListener = new SafeContentCoupletClassManagerTabAdapter.onClickListener() {
            @Override
            public void onClick(int position) {
                if (tabAdapter != null && tabAdapter.beanList != null && tabAdapter.beanList.size() > 0) {
                    // The tab type picks which selectParams list to uncheck: type 0 uses
                    // "behaviorLists", 1 uses "handleLists" and 2 uses "areaLists", while other
                    // types leave selectParams unchanged. Matching is by id, so every entry
                    // sharing the tab's id is unchecked.
                    if (tabAdapter.beanList.get(position).getType() == 0) {
                        ArrayList<BehaviorClassListBean.DataBean> behaviorLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("behaviorLists");
                        for (int i = 0; i < behaviorLists.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(behaviorLists.get(i).getId())) {
                                behaviorLists.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("behaviorLists", behaviorLists);
                    } else if (tabAdapter.beanList.get(position).getType() == 1) {
                        ArrayList<BehaviorClassListBean.DataBean> handleLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("handleLists");
                        for (int i = 0; i < handleLists.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(handleLists.get(i).getId())) {
                                handleLists.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("handleLists", handleLists);
                    } else if (tabAdapter.beanList.get(position).getType() == 2) {
                        ArrayList<BehaviorClassListBean.DataBean> areaLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("areaLists");
                        for (int i = 0; i < areaLists.size(); i++) {
                            if (tabAdapter.beanList.get(position).getId().equals(areaLists.get(i).getId())) {
                                areaLists.get(i).setChecked(false);
                            }
                        }
                        selectParams.put("areaLists", areaLists);
                    }

                    // Removal has to come before rebuildTabFilters so that the removed tab's id is
                    // no longer joined into a filter string.
                    tabAdapter.beanList.remove(position);
                    tabAdapter.notifyDataSetChanged();

                    rebuildTabFilters(tabAdapter.beanList);

                    page = 1;
                    getData();
                }
            }
        };

        itemClickListener = new SafeContentCoupletClassManagerAdapter.onClickListener() {
            @Override
            public void onClick(int position, String title) {
                // Opens the detail screen with the record's id and the title that the adapter
                // passes in.
                navIntent = new Intent(BehaviorReportManagerActivity.this, BehaviorReportDetailActivity.class);
                navIntent.putExtra("warning_id", listAdapter.beanList.get(position).getId());
                navIntent.putExtra("titleType", title);
                startActivity(navIntent);
            }

            //视频
            @Override
            public void onVideo(int position) {
                // Playback needs a preview URL; without one the tap does nothing. Device name,
                // number and area are added only when non-empty, while status is always sent.
                if (!TextUtils.isEmpty(warningList.get(position).getDevice_info().getPreview_url())) {
                    navIntent = new Intent(context, VideoPlayActivity.class);
                    navIntent.putExtra("preview_url", warningList.get(position).getDevice_info().getPreview_url());
                    if (!TextUtils.isEmpty(warningList.get(position).getDevice_info().getDevice_name())) {
                        navIntent.putExtra("device_name", warningList.get(position).getDevice_info().getDevice_name());
                    }
                    if (!TextUtils.isEmpty(warningList.get(position).getDevice_info().getDevice_no())) {
                        navIntent.putExtra("device_no", warningList.get(position).getDevice_info().getDevice_no());
                    }
                    if (!TextUtils.isEmpty(warningList.get(position).getDevice_info().getArea_name())) {
                        navIntent.putExtra("area_name", warningList.get(position).getDevice_info().getArea_name());
                    }
                    navIntent.putExtra("status", warningList.get(position).getDevice_info().getStatus());
                    startActivity(navIntent);
                }
            }

            @Override
            public void onWrong(int position) {
                // The misreport state comes from falseAlarmStatus for type "6" and from
                // is_misreport otherwise. A value of "1" is passed as true, and markMisreport then
                // sends the opposite state.
                if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
                    markMisreport(position, "1".equals(warningList.get(position).getFalseAlarmStatus()));
                } else {
                    markMisreport(position, "1".equals(warningList.get(position).is_misreport()));
                }
            }
            @Override
            public void onOffAlarm(int position) {
                //取消或消警
                if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
                    // The flag sets the dialog's question and the direction of switchAlarm. For
                    // type "6" it is true when alarmStatus is "1", and for other types when
                    // warning_status is "2"; an empty status gives false.
                    showOffAlarmDialog(position, TextUtils.isEmpty(warningList.get(position).getAlarmStatus()) ? false : "1".equals(warningList.get(position).getAlarmStatus()));
                } else {
                    showOffAlarmDialog(position, TextUtils.isEmpty(warningList.get(position).getWarning_status()) ? false : "2".equals(warningList.get(position).getWarning_status()));
                }
            }
            @Override
            public void onThread(int position) {
                // Opens the hidden trouble screen with a fixed index extra; the tapped position
                // does not affect it.
                navIntent = new Intent(BehaviorReportManagerActivity.this, HiddenTroubleActivity.class);
                navIntent.putExtra("index", 4);
                startActivity(navIntent);
            }

            @Override
            public void onHandle(int position) {
                handleAlarm(position);
            }
            @Override
            public void onMore(int position) {
                showHandleObjectDialog(position);
            }

            @Override
            public void onPhoto(int position, String title, String actualDuration) {
                // With an empty list no position is valid, so the tap is ignored.
                if (listAdapter.beanList == null || listAdapter.beanList.size() <= 0) {
                    return;
                }

                // Because && binds tighter than ||, this reads as (type "2" or "4" with mod_id
                // "3") or (type "3" with mod_id "2"). Type "6" opens the device alarm detail, and
                // every other record opens the plain detail screen.
                if (((!TextUtils.isEmpty(navigationType) && "2".equals(navigationType)) || (!TextUtils.isEmpty(navigationType) && "4".equals(navigationType)))
                        && (!TextUtils.isEmpty(listAdapter.beanList.get(position).getMod_id()) && "3".equals(listAdapter.beanList.get(position).getMod_id()))
                        || (!TextUtils.isEmpty(navigationType) && "3".equals(navigationType)) && (!TextUtils.isEmpty(listAdapter.beanList.get(position).getMod_id()) && "2".equals(listAdapter.beanList.get(position).getMod_id()))) {
                    // This branch opens the handling detail only for status 1 or 2. For example, a
                    // record with type "3", mod_id "2" and status 3 opens nothing and does not
                    // fall through to the other screens.
                    if (listAdapter.beanList.get(position).getStatus() == 2 || listAdapter.beanList.get(position).getStatus() == 1) {
                        navIntent = new Intent(BehaviorReportManagerActivity.this, AlarmHandlerDetailActivity.class);
                        navIntent.putExtra("area", listAdapter.beanList.get(position).getArea());
                        // The gas name comes from detection_object in the type "2"/"4" with mod_id
                        // "3" case, and from gas_name in the type "3" case.
                        if (((!TextUtils.isEmpty(navigationType) && "2".equals(navigationType)) || (!TextUtils.isEmpty(navigationType) && "4".equals(navigationType))) && (!TextUtils.isEmpty(listAdapter.beanList.get(position).getMod_id()) && "3".equals(listAdapter.beanList.get(position).getMod_id()))) {
                            navIntent.putExtra("gas_name", listAdapter.beanList.get(position).getDetection_object());
                        } else {
                            navIntent.putExtra("gas_name", listAdapter.beanList.get(position).getGas_name());
                        }
                        navIntent.putExtra("device_info_name", listAdapter.beanList.get(position).getDevice_info_name());
                        navIntent.putExtra("device_info_number", listAdapter.beanList.get(position).getDevice_info_number());
                        navIntent.putExtra("adr", listAdapter.beanList.get(position).getAdr());
                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getDevice_point_name())) {
                            navIntent.putExtra("device_point_name", listAdapter.beanList.get(position).getDevice_point_name());
                        }
                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getElapsed_status())) {
                            navIntent.putExtra("elapsed_status", listAdapter.beanList.get(position).getElapsed_status());
                        }
                        // actualDuration comes from the adapter's callback rather than from the
                        // record, and is sent only when non-empty.
                        if (!TextUtils.isEmpty(actualDuration)) {
                            navIntent.putExtra("actual_duration", actualDuration);
                        }
                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getDispose_limit())) {
                            navIntent.putExtra("dispose_limit", listAdapter.beanList.get(position).getDispose_limit());
                        }

                        // Inside this branch the status is 1 or 2, so the extra is 1 for status 2
                        // and 0 for status 1.
                        navIntent.putExtra("type", listAdapter.beanList.get(position).getStatus() == 2 || listAdapter.beanList.get(position).getStatus() == 3 ? 1 : 0);
                        navIntent.putExtra("navigation_type", navigationType);
                        navIntent.putExtra("warning_id", listAdapter.beanList.get(position).getId());
                        // mistake is 1 only when is_misreport is exactly "1"; an empty or any
                        // other value sends 0.
                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).is_misreport()) && "1".equals(listAdapter.beanList.get(position).is_misreport())) {
                            navIntent.putExtra("mistake", 1);
                        } else {
                            navIntent.putExtra("mistake", 0);
                        }

                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getPoint_name())) {
                            navIntent.putExtra("point_name", listAdapter.beanList.get(position).getPoint_name());
                        }

                        if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getWarning_status())) {
                            navIntent.putExtra("warning_status", listAdapter.beanList.get(position).getWarning_status());
                        }

                        navIntent.putExtra("handle_user_id", listAdapter.beanList.get(position).getHandle_user_id());
                        navIntent.putExtra("handle_comment", listAdapter.beanList.get(position).getHandle_comment());
                        navIntent.putExtra("company_id", listAdapter.beanList.get(position).getCompany_id());
                        navIntent.putExtra("mod_id", listAdapter.beanList.get(position).getMod_id());
                        startActivity(navIntent);
                    }
                } else if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
                    // Type "6" records carry a device name and serial number, which go to the
                    // device alarm detail together with the record id.
                    navIntent = new Intent(BehaviorReportManagerActivity.this, DeviceMonitorAlarmDetailActivity.class);
                    navIntent.putExtra("id", listAdapter.beanList.get(position).getId());
                    navIntent.putExtra("titleType", title);
                    navIntent.putExtra("deviceName", listAdapter.beanList.get(position).getDeviceName());
                    navIntent.putExtra("deviceSerialNumber", listAdapter.beanList.get(position).getDeviceSerialNumber());

                    startActivity(navIntent);
                } else {
                    navIntent = new Intent(BehaviorReportManagerActivity.this, BehaviorReportDetailActivity.class);
                    navIntent.putExtra("warning_id", listAdapter.beanList.get(position).getId());
                    navIntent.putExtra("titleType", title);
                    startActivity(navIntent);
                }
            }
        };

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_behavior_manager_asbm;
    }

    /**
     * Reads the launch extras into fields before initData uses them, and sets the title, header
     * buttons and empty-state text. A missing "title" falls back to the default heading, and a
     * missing "fence_id" keeps areaId at "0".
     */
    @Override
    public void initView(View view) {
        // Applies the immersive status bar styling, with include_toolbar as the title bar view.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        navIntent = getIntent();
        fromType = navIntent.getIntExtra("from_type", 0);
        title = navIntent.getStringExtra("title");
        navigationType = navIntent.getStringExtra("navigation_type");
        dgkId = navIntent.getStringExtra("dgk_id");
        if (navIntent.getStringExtra("fence_id") != null) {
            areaId = navIntent.getStringExtra("fence_id");
        }
        isFirstRequest = navIntent.getBooleanExtra("isFirstRequest", false);
        id = navIntent.getStringExtra("id");
        tv_title.setText(!TextUtils.isEmpty(title) ? title : "行为告警管理");
        // The settings icon is assigned, but the button starts hidden.
        iv_right.setVisibility(View.GONE);
        iv_right.setBackgroundResource(R.mipmap.depart_setting);
        // Type "6" lists get no filter entry; all other types show it.
        if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
            tv_filter.setVisibility(View.GONE);
        } else {
            tv_filter.setVisibility(View.VISIBLE);
        }
        iv_no_auth.setImageResource(R.mipmap.ic_monitor_empty);
        tv_no_auth.setText("暂无报警信息！");
    }

    /**
     * Reloads page 1 when a BundleMessageEvent with action "pre_refresh" arrives. Each of the
     * BundleMessageEvent subscribers here receives every such event, so each one checks for its
     * own action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Refresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("pre_refresh")) {
            page = 1;
            getData();
        }
    }

    /**
     * Back closes the screen, the right icon opens the alarm handler settings, and the filter
     * entry opens the filter screen with the current state.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_filter})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right:
                navIntent = new Intent(this, AlarmHandlerSetActivity.class);
                startActivity(navIntent);
                break;
            case R.id.tv_filter:
                navIntent = new Intent(this, BehaviorMonitorFilterActivity.class);
                // Passing selectParams back lets the filter screen restore the last choices; a
                // null or empty map is not sent.
                if (selectParams != null && selectParams.size() > 0) {
                    navIntent.putExtra("selectParams", selectParams);
                }
                navIntent.putExtra("title", tv_title.getText().toString());
                navIntent.putExtra("navigation_type", navigationType);
                if (!TextUtils.isEmpty(personNames)) {
                    navIntent.putExtra("personNames", personNames);
                }
                navIntent.putExtra("navigation_type", navigationType);
                navIntent.putExtra("remove_status", removeStatus);
                navIntent.putExtra("areaLists", areaList);
                navIntent.putExtra("behaviorLists", behaviorList);

                // Person selections go over a sticky EventBus event, which stays available to
                // subscribers registered after it is posted. It is posted before the filter screen
                // starts, and only when at least one group is non-empty.
                Map<String, Object> products = new HashMap<>();
                if (innerPersons != null && !innerPersons.isEmpty()) {
                    products.put("innerPersons", innerPersons);
                }
                if (contractorPersons != null && !contractorPersons.isEmpty()) {
                    products.put("contractorPersons", contractorPersons);
                }
                if (visitPersons != null && !visitPersons.isEmpty()) {
                    products.put("visitPersons", visitPersons);
                }
                if (!products.isEmpty()) {
                    EventBus.getDefault().postSticky(new HashMapEvent(products));
                }
                startActivity(navIntent);
                break;
        }
    }

    /**
     * Opens the handling flow for one alarm. A type "6" record goes to repair intake when
     * falseAlarmStatus and processingStatus are both "0", or to the repair detail when
     * processingStatus is "1" or "2"; any other such record opens nothing. Other types open the
     * handling screen for statuses 1 to 3 and expect its result in onActivityResult.
     * isFirstRequest is cleared in every case, so the automatic opening in getData happens at most
     * once.
     */
    private void handleAlarm(int position) {
        if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
            if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getFalseAlarmStatus()) && "0".equals(listAdapter.beanList.get(position).getFalseAlarmStatus())){
                if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getProcessingStatus()) && "0".equals(listAdapter.beanList.get(position).getProcessingStatus())){
                    navIntent = new Intent(BehaviorReportManagerActivity.this, RepairAcceptActivity.class);
                    navIntent.putExtra("type", 0);
                    navIntent.putExtra("fault_source", 1);
                    navIntent.putExtra("alarm_id", listAdapter.beanList.get(position).getId());
                    // A device id of "0" is treated like an empty one and left out.
                    if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getDeviceId()) && !"0".equals(listAdapter.beanList.get(position).getDeviceId())){
                        navIntent.putExtra("device_id", listAdapter.beanList.get(position).getDeviceId());
                    }
                    if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getDeviceName())){
                        navIntent.putExtra("device_name", listAdapter.beanList.get(position).getDeviceName());
                    }
                    if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getDeviceSerialNumber())){
                        navIntent.putExtra("device_serial_number", listAdapter.beanList.get(position).getDeviceSerialNumber());
                    }
                    startActivity(navIntent);
                }else if(!TextUtils.isEmpty(listAdapter.beanList.get(position).getProcessingStatus()) && ("1".equals(listAdapter.beanList.get(position).getProcessingStatus())|| "2".equals(listAdapter.beanList.get(position).getProcessingStatus()))){
                    navIntent = new Intent(BehaviorReportManagerActivity.this, RepairDetailActivity.class);
                    navIntent.putExtra("type", 2);
                    navIntent.putExtra("fault_source", 1);
                    // The repair detail is looked up by the record's repair id, not by the alarm
                    // id.
                    navIntent.putExtra("id", listAdapter.beanList.get(position).getRepairId());
                    startActivity(navIntent);
                }
            }
        } else {
            if (warningList.get(position).getStatus() == 1 || warningList.get(position).getStatus() == 2 || warningList.get(position).getStatus() == 3) {
                navIntent = new Intent(BehaviorReportManagerActivity.this, BehaviorHandlerActivity.class);
                // Status 2 or 3 sends type 1, and status 1 sends type 0; for example, status 3
                // opens the screen with type 1.
                navIntent.putExtra("type", listAdapter.beanList.get(position).getStatus() == 2 || listAdapter.beanList.get(position).getStatus() == 3 ? 1 : 0);
                navIntent.putExtra("navigation_type", navigationType);
                navIntent.putExtra("warning_id", listAdapter.beanList.get(position).getId());
                if (!TextUtils.isEmpty(listAdapter.beanList.get(position).is_misreport()) && "1".equals(listAdapter.beanList.get(position).is_misreport())) {
                    navIntent.putExtra("mistake", 1);
                } else {
                    navIntent.putExtra("mistake", 0);
                }
                navIntent.putExtra("handle_user_id", listAdapter.beanList.get(position).getHandle_user_id());
                navIntent.putExtra("handle_comment", listAdapter.beanList.get(position).getHandle_comment());
                navIntent.putExtra("company_id", listAdapter.beanList.get(position).getCompany_id());
                navIntent.putExtra("mod_id", listAdapter.beanList.get(position).getMod_id());
                if (!TextUtils.isEmpty(listAdapter.beanList.get(position).getArea())) {
                    navIntent.putExtra("area", listAdapter.beanList.get(position).getArea());
                }
                navIntent.putExtra("device_info_name", listAdapter.beanList.get(position).getDevice_info_name());
                navIntent.putExtra("device_info_number", listAdapter.beanList.get(position).getDevice_info_number());
                navIntent.putExtra("adr", listAdapter.beanList.get(position).getAdr());
                // Started for a result so that onActivityResult can submit the handling data under
                // REQUEST_CODE_HANDLE.
                startActivityForResult(navIntent, REQUEST_CODE_HANDLE);
            }
        }
        isFirstRequest = false;
    }

    /**
     * Posts a dismiss or un-dismiss request for one alarm and reloads page 1 on success. The off
     * flag is the dialog's cancelAlarm value. True sends alarm_status "0" for type "6" or
     * alarm_kill 0 for other types; false sends "1" or 1. For example, a record whose
     * warning_status is "2" gives off true and alarm_kill 0. A failure only hides the loading view
     * and leaves the list as it was.
     */
    private void switchAlarm(int position, boolean off) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
            params.put("company_id", SpUtils.getString(this, "company_id", ""));
            params.put("user_id", SpUtils.getString(this, "user_id", ""));
            params.put("alarm_id", warningList.get(position).getId());
            params.put("alarm_status", off ? "0" : "1");
        } else {
            params.put("company_id", SpUtils.getString(this, "company_id", ""));
            params.put("user_id", SpUtils.getString(this, "user_id", ""));
            params.put("id", warningList.get(position).getId());
            params.put("alarm_kill", off ? 0 : 1);
        }
        // The endpoint follows the type: the monitor handling endpoint for "6", and the dismiss
        // endpoint otherwise.
        presenter.getData(!TextUtils.isEmpty(navigationType) && "6".equals(navigationType) ? presenter.dataManager.handleMonitorAlarms(params) : presenter.dataManager.offAlarm(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                hideLoading();
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Toggles the misreport mark. wrong is the current state and the request carries the opposite,
     * so a record marked "1" is sent "0" and any other record is sent "1". For types other than
     * "6", the record's handle comment and handler are kept, and the current user id from SpUtils
     * is sent when no handler is set. Success reloads page 1.
     */
    private void markMisreport(int position, boolean wrong) {
        showLoading();
        HashMap<String, Object> postData = new HashMap<>();
        if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
            postData.put("alarm_id", warningList.get(position).getId());
            postData.put("false_alarm_status", wrong ? "0" : "1");
        } else {
            postData.put("mistake", wrong ? "0" : "1");
            if (!TextUtils.isEmpty(warningList.get(position).getHandle_comment())) {
                postData.put("handle_comment", warningList.get(position).getHandle_comment());
            } else {
                postData.remove("handle_comment");
            }
            if (!TextUtils.isEmpty(warningList.get(position).getHandle_user_id())) {
                postData.put("handle_user_id", warningList.get(position).getHandle_user_id());
            } else {
                postData.put("handle_user_id", SpUtils.getString(this, "user_id", ""));
            }
            postData.put("warning_id", warningList.get(position).getId());
        }
        postData.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Type "6" uses the monitor misreport endpoint with alarm_id and false_alarm_status. Other
        // types use the general handling update with warning_id and mistake. company_id goes to
        // both.
        presenter.getData(!TextUtils.isEmpty(navigationType) && "6".equals(navigationType) ? presenter.dataManager.exeMonitorAlarmsWrong(postData) : presenter.dataManager.updateAlarmHandle(postData), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                hideLoading();
                page = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Confirms a dismiss or un-dismiss before calling switchAlarm. A dialog that is already
     * showing blocks a second one, so repeated taps do not stack dialogs. The question text
     * follows cancelAlarm.
     */
    private void showOffAlarmDialog(int position, boolean cancelAlarm) {
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                return;
            }
        }

        deleteDialog = new AlertDialogToDelete(BehaviorReportManagerActivity.this, R.mipmap.depart_to_history, cancelAlarm ? "是否确认取消已消警?" : "是否确认消警?", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!BehaviorReportManagerActivity.this.isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The request starts before the dialog closes. Dismissal is skipped while the
                // activity is finishing, and any exception from it is only printed.
                switchAlarm(position, cancelAlarm);
                try {
                    if (!BehaviorReportManagerActivity.this.isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * Shows the record's warning users and remark in a dialog that a touch outside does not close;
     * both of its buttons dismiss it.
     */
    private void showHandleObjectDialog(int position) {
        moreDialog = new HandleObjectMoreDialog(BehaviorReportManagerActivity.this, listAdapter.beanList.get(position).getWarning_user(), listAdapter.beanList.get(position).getRemark());
        moreDialog.setCanceledOnTouchOutside(false);
        moreDialog.setOnDialogClickListener(new HandleObjectMoreDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                moreDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> list) {
                moreDialog.dismiss();
            }
        });
        moreDialog.show();
    }

    /**
     * Builds the list request from the current filter fields and page and sends it to the monitor
     * endpoint for type "6" or the report endpoint otherwise, then merges the response into
     * warningList. Optional keys are added only when their value is non-empty. type_id, status,
     * warning_status and is_misreport are always sent.
     */
    private void getData() {
        showLoading();

        HashMap<String, Object> postData = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            postData.put("id", id);
        } else {
            postData.remove("id");
        }
        postData.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(createTime)) {
            postData.put("create_time", createTime);
        } else {
            postData.remove("create_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            postData.put("end_time", endTime);
        } else {
            postData.remove("end_time");
        }
        // These carry the tab filters, which are "0" when no tab of that kind is chosen.
        postData.put("type_id", typeId);
        postData.put("status", statusFilter);

        // remove_status is sent only for navigation types "3" and "4".
        if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
            postData.put("remove_status", removeStatus);
        } else {
            postData.remove("remove_status");
        }

        postData.put("warning_status", warningStatus);
        postData.put("is_misreport", misreportFilter);

        // threatFilter defaults to "0", so is_threat is normally sent; it is left out only if the
        // field becomes empty.
        if (!TextUtils.isEmpty(threatFilter)) {
            postData.put("is_threat", threatFilter);
        } else {
            postData.remove("is_threat");
        }

        // The same areaId goes out as fence_id for type "5" and as area_id for every other type.
        if (!TextUtils.isEmpty(navigationType) && "5".equals(navigationType)) {
            if (!TextUtils.isEmpty(areaId)) {
                postData.put("fence_id", areaId);
            } else {
                postData.remove("fence_id");
            }
        } else {
            if (!TextUtils.isEmpty(areaId)) {
                postData.put("area_id", areaId);
            } else {
                postData.remove("area_id");
            }
        }

        if (!TextUtils.isEmpty(dgkId)) {
            postData.put("dgk_id", dgkId);
        } else {
            postData.remove("dgk_id");
        }

        // Ids are joined with commas and the final comma is cut off, so workplace ids 12 and 15
        // become "12,15". A null or empty list leaves the key out.
        if (workplaceIds != null && workplaceIds.size() > 0) {
            StringBuilder workplaceIdStr = new StringBuilder();
            for (int i = 0; i < workplaceIds.size(); i++) {
                workplaceIdStr.append(workplaceIds.get(i));
                workplaceIdStr.append(",");
            }
            postData.put("workplace_id", workplaceIdStr.substring(0, workplaceIdStr.lastIndexOf(",")));
        } else {
            postData.remove("workplace_id");
        }

        // Person ids are joined the same way, so ids 4, 9 and 21 give "4,9,21".
        if (warningUserIds != null && warningUserIds.size() > 0) {
            StringBuilder warningUserIdStr = new StringBuilder();
            for (int i = 0; i < warningUserIds.size(); i++) {
                warningUserIdStr.append(warningUserIds.get(i));
                warningUserIdStr.append(",");
            }
            postData.put("warning_user_id", warningUserIdStr.substring(0, warningUserIdStr.lastIndexOf(",")));
        } else {
            postData.remove("warning_user_id");
        }

        if (!TextUtils.isEmpty(contractorId)) {
            postData.put("warning_ctt_id", contractorId);
        } else {
            postData.remove("warning_ctt_id");
        }

        if (!TextUtils.isEmpty(visitId)) {
            postData.put("warning_visit_id", visitId);
        } else {
            postData.remove("warning_visit_id");
        }

        // The navigation type itself is sent as "type" when present.
        if (!TextUtils.isEmpty(navigationType)) {
            postData.put("type", navigationType);
        } else {
            postData.remove("type");
        }
        postData.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(module)) {
            postData.put("module", module);
        } else {
            postData.remove("module");
        }
        // Page and page size go as strings; page 2 with size 20 sends "2" and "20".
        postData.put("page", String.valueOf(page));
        postData.put("page_size", String.valueOf(pageSize));
        // Both endpoints answer with ReportEmergencyListBean. Type "6" reads getTotal for the
        // count heading, and the other types read getTotal_count.
        presenter.getData(!TextUtils.isEmpty(navigationType) && "6".equals(navigationType) ? presenter.dataManager.getMonitorAlarms(postData) : presenter.dataManager.getReportEmergencyList(postData), new BaseDataBridge<ReportEmergencyListBean>() {
            @Override
            public void onSuccess(ReportEmergencyListBean bean) {
                hideLoading();
                if (bean != null && bean.getData() != null) {
                    // Only a page-1 response clears the list and rewrites the count, which is
                    // colored red through HTML markup; later pages append.
                    if (page == 1) {
                        warningList.clear();
                        if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>" + "条信息满足条件"));
                        } else {
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>" + "条信息满足条件"));
                        }
                    }
                    if (bean.getData().getList() != null) {
                        warningList.addAll(bean.getData().getList());
                    }

                    // Fewer items than pageSize marks the last page. With 20 per page, a page of
                    // 13 shows the end footer, while a full page of 20 clears it so load-more
                    // stays possible. A null list also takes the second branch.
                    if (bean.getData().getList() != null && bean.getData().getList().size() < pageSize) {
                        listAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        listAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }

                    // The empty-state view is switched only when the title matches this one
                    // literal; other titles keep the list visible even when it is empty.
                    if (!TextUtils.isEmpty(title) && "查看电子围栏报警".equals(title)) {
                        if (warningList == null || warningList.isEmpty()) {
                            ll_0.setVisibility(View.GONE);
                            swipeRecycleView.setVisibility(View.GONE);
                            ll_no_auth.setVisibility(View.VISIBLE);
                        } else {
                            ll_0.setVisibility(View.VISIBLE);
                            swipeRecycleView.setVisibility(View.VISIBLE);
                            ll_no_auth.setVisibility(View.GONE);
                        }
                    }

                    //直接弹出处理界面
                    if (isFirstRequest) {
                        // With from_type 1, the load counts the pending alarms: for type "6" those
                        // with falseAlarmStatus and processingStatus both "0", and otherwise those
                        // with status 1. handleAlarm opens a record only when exactly one is
                        // found. For statuses 1, 2, 1 the count is 2 and nothing opens; for 2, 1,
                        // 3 the record at position 1 opens.
                        if (fromType == 1) {
                            if (warningList != null && !warningList.isEmpty()) {
                                int count = 0;
                                int position = 0;
                                for (int i = 0; i < warningList.size(); i++) {
                                    if (!TextUtils.isEmpty(navigationType) && "6".equals(navigationType)) {
                                        if (!TextUtils.isEmpty(listAdapter.beanList.get(i).getFalseAlarmStatus()) && "0".equals(listAdapter.beanList.get(i).getFalseAlarmStatus())
                                                && !TextUtils.isEmpty(listAdapter.beanList.get(i).getProcessingStatus()) && "0".equals(listAdapter.beanList.get(i).getProcessingStatus())) {
                                            count++;
                                            // position keeps the last match, which is the only
                                            // match when the count is 1.
                                            position = i;
                                        }
                                    } else {
                                        if (listAdapter.beanList.get(i).getStatus() == 1) {
                                            count++;
                                            position = i;
                                        }
                                    }
                                }

                                if (count == 1) {
                                    handleAlarm(position);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Reloads page 1 when the LOADING action arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent eventMessage) {
        if (eventMessage.getAction().equals(LOADING)) {
            page = 1;
            getData();
        }
    }

    /**
     * Sends the handling result to addHandle. On success it resets mistake, shows the server
     * message and reloads page 1. A null bean or a failure leaves the list unchanged.
     */
    private void submitHandle(HashMap<String, Object> postData) {
        presenter.getData(presenter.dataManager.addHandle(postData), new BaseDataBridge<BehaviorClassListBean>() {
            @Override
            public void onSuccess(BehaviorClassListBean bean) {
                if (bean != null) {
                    mistake = 0;
                    showToast(bean.getMsg());
                    page = 1;
                    getData();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * Acts only on results with result code 2 from the handling screen; any other code, including
     * a cancelled screen, is ignored. Each optional value goes into the request only when
     * non-empty. warning_id, mistake and company_id are always included, with mistake as a string
     * such as "1".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUEST_CODE_HANDLE) {
            warningId = data.getStringExtra("warning_id");
            mistake = data.getIntExtra("mistake", 0);
            handleUserId = data.getStringExtra("handle_user_id");
            handleComment = data.getStringExtra("handle_comment");
            handleType = data.getStringExtra("handle_type");
            ArrayList<String> warningUserArr = (ArrayList<String>) data.getSerializableExtra("warning_user_arr");
            remark = data.getStringExtra("remark");

            HashMap<String, Object> params = new HashMap<>();
            params.put("warning_id", warningId);
            params.put("mistake", String.valueOf(mistake));
            if (!TextUtils.isEmpty(handleUserId)) {
                params.put("handle_user_id", handleUserId);
            } else {
                params.remove("handle_user_id");
            }
            if (!TextUtils.isEmpty(handleComment)) {
                params.put("handle_comment", handleComment);
            } else {
                params.remove("handle_comment");
            }
            params.put("company_id", SpUtils.getString(this, "company_id", ""));
            if (!TextUtils.isEmpty(handleType)) {
                params.put("handle_type", handleType);
            } else {
                params.remove("handle_type");
            }
            if (warningUserArr != null && warningUserArr.size() > 0) {
                params.put("warning_user_arr", warningUserArr);
            } else {
                params.remove("warning_user_arr");
            }
            if (!TextUtils.isEmpty(remark)) {
                params.put("remark", remark);
            } else {
                params.remove("remark");
            }
            // Logs the whole request map at error level under the tag "TAG".
            Log.e("TAG", params.toString());
            submitHandle(params);
        }
    }

    /**
     * Reloads page 1 when the IS_REFRESH action arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(IS_REFRESH)) {
            page = 1;
            getData();
        }
    }

    /**
     * Applies a result from the filter screen. It stores the map and copies the times, person ids,
     * workplace ids, tabs and remove status. It then rebuilds the person names and the contractor
     * and visitor id strings, sets the tab filters and reloads page 1. A null data map leaves
     * everything unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard2(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(SELECT_FILTER_CODE)) {
            HashMap<String, Object> datas = (HashMap<String, Object>) messageEvent.getData();

            if (datas != null) {
                selectParams = datas;
                String newTitle = (String) datas.get("type");

                createTime = (String) datas.get("start_time");
                // A missing time becomes null, which getData treats like an empty value and leaves
                // out.
                endTime = (String) datas.get("end_time");

                warningUserIds = (ArrayList<String>) datas.get("warning_user_id");//人员
                workplaceIds = (ArrayList<String>) datas.get("workplace_id");//区域分布
                tabDataList = (ArrayList<BehaviorClassListBean.DataBean>) datas.get("tabDataLists");
                removeStatus = (String) datas.get("remove_status");

                StringBuilder titleName = new StringBuilder();
                StringBuilder contractorName = new StringBuilder();
                StringBuilder visitName = new StringBuilder();

                // An inner-person selection replaces warningUserIds with the selected persons'
                // ids, and without one the ids are cleared. Either way, the ids taken from the
                // "warning_user_id" entry do not survive, and people chosen in earlier results do
                // not linger.
                if (datas.get("innerPersons") != null) {
                    if (warningUserIds == null) {
                        warningUserIds = new ArrayList<>();
                    } else {
                        warningUserIds.clear();
                    }

                    innerPersons.clear();
                    innerPersons.addAll((Collection<ResponseMemberBindBean.DataBean.PersonBean>) datas.get("innerPersons"));

                    if (innerPersons != null && innerPersons.size() > 0) {
                        for (int i = 0; i < innerPersons.size(); i++) {
                            titleName.append(innerPersons.get(i).getName());
                            titleName.append(",");
                            warningUserIds.add(innerPersons.get(i).getId());
                        }
                    }
                } else {
                    if (warningUserIds != null) {
                        warningUserIds.clear();
                    }
                    innerPersons.clear();
                }

                // Contractor ids are joined into contractorId with the trailing comma removed, so
                // ids 5 and 8 give "5,8"; an absent or empty selection sets it to "".
                if (datas.get("contractorPersons") != null) {
                    contractorPersons.clear();
                    contractorPersons.addAll((Collection<ResponseStartUpThirdCompanyWorkerBean.DataBean>) datas.get("contractorPersons"));
                    if (contractorPersons != null && contractorPersons.size() > 0) {
                        for (int i = 0; i < contractorPersons.size(); i++) {
                            titleName.append(contractorPersons.get(i).getName());
                            titleName.append(",");
                            contractorName.append(contractorPersons.get(i).getId());
                            contractorName.append(",");
                        }
                        if (!TextUtils.isEmpty(contractorName)) {
                            contractorId = contractorName.delete(contractorName.length() - 1, contractorName.length()).toString();
                        } else {
                            contractorId = "";
                        }
                    } else {
                        contractorId = "";
                    }
                } else {
                    contractorId = "";
                    contractorPersons.clear();
                }

                // Visitor ids follow the same rule into visitId, and an absent selection also
                // clears visitPersons.
                if (datas.get("visitPersons") != null) {
                    visitPersons.clear();
                    visitPersons.addAll((Collection<VisitorUserManagerListBean.DataBean.ListBean>) datas.get("visitPersons"));
                    if (visitPersons != null && visitPersons.size() > 0) {
                        for (int i = 0; i < visitPersons.size(); i++) {
                            titleName.append(visitPersons.get(i).getName());
                            titleName.append(",");
                            visitName.append(visitPersons.get(i).getId());
                            visitName.append(",");
                        }
                        // trim the trailing separator once, after all ids are joined
                        if (!TextUtils.isEmpty(visitName)) {
                            visitId = visitName.delete(visitName.length() - 1, visitName.length()).toString();
                        } else {
                            visitId = "";
                        }
                    } else {
                        visitId = "";
                    }
                } else {
                    visitId = "";
                    visitPersons.clear();
                }

                // personNames joins the names of all three groups in the order inner, contractor,
                // visitor. Names A and B give "A,B", and no names give "".
                if (!TextUtils.isEmpty(titleName)) {
                    personNames = titleName.delete(titleName.length() - 1, titleName.length()).toString();
                } else {
                    personNames = "";
                }

                // The tabs set the request filters (rebuildTabFilters), as the tab-removal listener
                // does with the tabs left.
                if (tabDataList != null && tabDataList.size() > 0) {
                    // A new tab adapter carrying tabClickListener is built for every result.
                    tabAdapter = new SafeContentCoupletClassManagerTabAdapter(BehaviorReportManagerActivity.this, tabDataList, tabClickListener);
                    rv_tab.setAdapter(tabAdapter);

                    rebuildTabFilters(tabDataList);
                } else {
                    // With no tabs, the visible tabs are cleared and all six filters return to
                    // "0", including an areaId that came from a "fence_id" extra.
                    if (tabAdapter != null && tabAdapter.beanList.size() > 0) {
                        tabAdapter.beanList.clear();
                        tabAdapter.notifyDataSetChanged();
                    }

                    typeId = "0";
                    statusFilter = "0";
                    warningStatus = "0";
                    misreportFilter = "0";
                    areaId = "0";
                    threatFilter = "0";
                }
                page = 1;
                getData();
            }
        }
    }

    /**
     * Rebuilds the request filters from the tabs, by tab type: 0 to type_id, 1 to status, 2 to
     * is_misreport, 3 to warning_status, 4 to area, and 5 to is_threat. The ids are joined with
     * commas and the last comma is dropped: ids 3 and 7 give "3,7". An empty group falls back to
     * "0", which getData sends as "no filter".
     */
    private void rebuildTabFilters(List<BehaviorClassListBean.DataBean> tabs) {
        StringBuilder ids0 = new StringBuilder();
        StringBuilder ids1 = new StringBuilder();
        StringBuilder ids2 = new StringBuilder();//是否误报
        StringBuilder ids3 = new StringBuilder();
        StringBuilder ids4 = new StringBuilder();//区域
        StringBuilder ids5 = new StringBuilder();
        // Tabs whose type falls outside 0 to 5 match no branch and affect no filter.
        for (int i = 0; i < tabs.size(); i++) {
            if (tabs.get(i).getType() == 0) {
                ids0.append(tabs.get(i).getId());
                ids0.append(",");
            } else if (tabs.get(i).getType() == 1) {
                ids1.append(tabs.get(i).getId());
                ids1.append(",");
            } else if (tabs.get(i).getType() == 2) {
                ids2.append(tabs.get(i).getId());
                ids2.append(",");
            } else if (tabs.get(i).getType() == 3) {
                ids3.append(tabs.get(i).getId());
                ids3.append(",");
            } else if (tabs.get(i).getType() == 4) {
                ids4.append(tabs.get(i).getId());
                ids4.append(",");
            } else if (tabs.get(i).getType() == 5) {
                ids5.append(tabs.get(i).getId());
                ids5.append(",");
            }
        }

        if (!TextUtils.isEmpty(ids0)) {
            // Taking the substring up to the last comma drops the trailing separator appended in
            // the loop.
            typeId = ids0.substring(0, ids0.lastIndexOf(","));
        } else {
            typeId = "0";
        }

        if (!TextUtils.isEmpty(ids1)) {
            statusFilter = ids1.substring(0, ids1.lastIndexOf(","));
        } else {
            statusFilter = "0";
        }

        if (!TextUtils.isEmpty(ids2)) {
            misreportFilter = ids2.substring(0, ids2.lastIndexOf(","));
        } else {
            misreportFilter = "0";
        }

        if (!TextUtils.isEmpty(ids3)) {
            warningStatus = ids3.substring(0, ids3.lastIndexOf(","));
        } else {
            warningStatus = "0";
        }

        if (!TextUtils.isEmpty(ids4)) {
            areaId = ids4.substring(0, ids4.lastIndexOf(","));
        } else {
            areaId = "0";
        }

        if (!TextUtils.isEmpty(ids5)) {
            threatFilter = ids5.substring(0, ids5.lastIndexOf(","));
        } else {
            threatFilter = "0";
        }
    }

    //区域分布
    public ArrayList<String> workplaceIds;

    /**
     * Loads the area choices for the filter screen using the company and navigation type. A
     * non-empty response replaces areaList, and its first entry is pre-checked while no filter has
     * been chosen. An empty response or a failure keeps the previous list.
     */
    private void loadAreaList() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(navigationType)) {
            postData.put("type", navigationType);
        } else {
            postData.remove("type");
        }
        presenter.getData(presenter.dataManager.getAreaList(postData), new BaseDataBridge<BehaviorClassListBean>() {
            @Override
            public void onSuccess(BehaviorClassListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    areaList.clear();
                    if (selectParams == null || selectParams.size() <= 0) {
                        bean.getData().get(0).setChecked(true);
                    }
                    areaList.addAll(bean.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * Loads the fence areas for type "5" and converts them into the same item type as other areas.
     * The list is headed by a catch-all entry with id "0", which is pre-checked while no filter
     * has been chosen. Each fence keeps its id, name and checked state. An empty response keeps
     * the previous list.
     */
    private void loadFenceAreaList() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("all_page", "1");
        postData.put("is_draw", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getFenceAreaData(postData), new BaseDataBridge<BehaviorFenceAreaListBean>() {
            @Override
            public void onSuccess(BehaviorFenceAreaListBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean.getData().getData() != null && !bean.getData().getData().isEmpty()) {
                        areaList.clear();
                        areaList.add(new BehaviorClassListBean.DataBean(0,String.valueOf(0),"不限",false));
                        if (selectParams == null || selectParams.size() <= 0) {
                            areaList.get(0).setChecked(true);
                        }
                        for (int i = 0; i < bean.getData().getData().size(); i++) {
                            areaList.add(new BehaviorClassListBean.DataBean(0,bean.getData().getData().get(i).getId(),bean.getData().getData().get(i).getFence_name(),bean.getData().getData().get(i).isChecked()));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * Loads the behavior choices with list_type "1" and the current user. A response replaces the
     * list and pre-checks its first entry under the same rules as loadAreaList.
     */
    private void loadBehaviorList() {
        HashMap<String, String> postData = new HashMap<>();
        postData.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(navigationType)) {
            postData.put("type", navigationType);
        } else {
            postData.remove("type");
        }
        postData.put("list_type", "1");
        postData.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getBehaviorList(postData), new BaseDataBridge<BehaviorClassListBean>() {
            @Override
            public void onSuccess(BehaviorClassListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
                    behaviorList.clear();
                    if (selectParams == null || selectParams.size() <= 0) {
                        bean.getData().get(0).setChecked(true);
                    }
                    behaviorList.addAll(bean.getData());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }
}
