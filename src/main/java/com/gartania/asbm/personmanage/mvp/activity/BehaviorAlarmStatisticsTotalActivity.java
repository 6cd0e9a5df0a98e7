/*
 * Shows a paged list of alarm statistics totals for a date range and a set of filters, and changes
 * its labels, filter rows and endpoint based on the navigation_type extra ("3" and "4" take one
 * path, "2" another, "5" changes only the area picker). Selections come back in three ways:
 * EventBus BundleMessageEvents (people, department, behavior filter tabs), onActivityResult from
 * the chooser screens, and an in-page FilterDialog filled from an area or fence-area request. Each
 * selection only updates fields and labels. getData later reads those fields, builds a fresh
 * request map and pages rows into alarmList, which the adapter shares. Refresh and the total
 * button restart at page 1, load-more increments page, and a failed or empty reply steps page
 * back. The adapter is given itemClickListener as it stands when initData runs, so initEvent must
 * set it first.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.activity.SafeSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.adapter.FireMonitorTotalAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorAlarmStatisticsTotalListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.BehaviorFenceAreaListBean;
import com.gartania.asbm.personmanage.dialog.FilterDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行为告警统计总列表页
 **/
public class BehaviorAlarmStatisticsTotalActivity extends BaseActivity implements IVeldeLiaView {
    /**
     * Request codes for the selection screens. Only results with resultCode 2 are read in
     * onActivityResult.
     */
    private static final int REQUEST_CODE_AREA = 0;
    /**
     * Used when opening ChooseMonitoringObjectActivity; its result fills behaviorIds and the
     * violation behavior label.
     */
    private static final int REQUEST_CODE_MONITOR_OBJECT = 1;
    /**
     * A result with this code fills monitorIds and the tv_monitor label.
     */
    private static final int REQUEST_CODE_ALARM_TYPE = 2;


    @BindView(R.id.ll_top_one)
    public LinearLayout ll_top_one;
    @BindView(R.id.tv_danger_level)
    public TextView tv_danger_level;
    @BindView(R.id.ll_danger_level)
    public LinearLayout ll_danger_level;

    @BindView(R.id.ll_violation_behavior)
    public LinearLayout ll_violation_behavior;
    @BindView(R.id.iv_violation_behavior)
    public ImageView iv_violation_behavior;
    @BindView(R.id.tv_violation_behavior)
    public TextView tv_violation_behavior;
    @BindView(R.id.view_violation_behavior)
    public View view_violation_behavior;
    @BindView(R.id.ll_index_type)
    public LinearLayout ll_index_type;
    @BindView(R.id.tv_index_type)
    public TextView tv_index_type;

    @BindView(R.id.et_index_type)
    public EditText et_index_type;

    @BindView(R.id.view_index_type)
    public View view_index_type;
    @BindView(R.id.ll_mistake)
    public LinearLayout ll_mistake;
    @BindView(R.id.st_is_mistake_valid)
    public SwitchCompat st_is_mistake_valid;
    @BindView(R.id.view_mistake)
    public View view_mistake;

    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_total)
    public LinearLayout ll_total;
    @BindView(R.id.iv_violation_people)
    public ImageView iv_violation_people;

    @BindView(R.id.ll_monitor)
    public LinearLayout ll_monitor;
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.tv_monitor)
    public TextView tv_monitor;

    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;

    @BindView(R.id.ll_violation_people)
    public LinearLayout ll_violation_people;

    @BindView(R.id.tv_reported)
    public TextView tv_reported;
    @BindView(R.id.tv_violation_people)
    public TextView tv_violation_people;
    @BindView(R.id.tv_alarm_type)
    public TextView tv_alarm_type;
    @BindView(R.id.tv_num)
    public TextView tv_num;

    /**
     * Reused for each screen this activity launches, so it does not keep the launch intent after
     * the first click that opens another screen.
     */
    public Intent intent;
    public FireMonitorTotalAdapter adapter;
    public FireMonitorTotalAdapter.ViewClickListener itemClickListener;
    public Calendar calendar;
    private TimePickerView timePickerView;
    public String title;
    public String navigationType;
    // 筛选弹框
    public FilterDialog filterDialog;
    /**
     * Last map received from the behavior filter event. When it is non-empty, openBehaviorFilter
     * does not pre-check the first option and passes the map back to the filter screen.
     */
    public HashMap<String, Object> selectParams;
    /**
     * Set by showTimePicker so that onTimeSelected knows which label the picked date belongs to.
     */
    public boolean isStartTime;
    public String companyId;

    /**
     * Working string that showTimePicker builds from a label plus a time of day and parses to set
     * the picker position.
     */
    public String date = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * 选中的部门id
     */
    public ArrayList<String> workplaceIds;
    /**
     * Comma-joined ids of the areas checked in the FilterDialog. "0" means none is checked,
     * because sureClick skips the id "0" option and falls back to "0". getData still sends "0" as
     * area_id, since it is not empty.
     */
    public String areaIds = "0";
    public String workplaceName = "";
    /**
     * Shared with the adapter, so every change must be followed by notifyDataSetChanged. Page 1
     * replaces its contents and later pages append.
     */
    public List<BehaviorAlarmStatisticsTotalListBean.DataBean.ListBean> alarmList = new ArrayList<>();
    /**
     * Comma-joined ids from the person picker event. It is sent as user_id outside navigation
     * types 3 and 4, and dropped when empty.
     */
    public StringBuilder personIds;
    public StringBuilder personNames;
    // 选择的监测区域
    private ArrayList<BehaviorClassListBean.DataBean> classList = new ArrayList<>();
    /**
     * One-based page index sent with every list request.
     */
    private int page = 1;
    /**
     * A reply with fewer rows than this is treated as the last page.
     */
    private int pageSize = 20;
    /**
     * Tabs delivered by the behavior filter event. Only tabs of type 0 count as selected.
     */
    private ArrayList<BehaviorClassListBean.DataBean> tabDataList = new ArrayList<>();
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * typeIds holds the comma-joined ids of the selected type-0 tabs and is sent as type_id.
     * behaviorNameBuilder holds their names for the labels.
     */
    public StringBuilder typeIds, behaviorNameBuilder;
    /**
     * For navigation types 3 and 4 only. It is filled either by the filter event or by an
     * alarm-type result, and sent as the type_id list.
     */
    private ArrayList<String> monitorIds;
    /**
     * Options handed to ViolationBehaviorFilterActivity. Like classList, it is filled only once,
     * while empty.
     */
    private ArrayList<BehaviorClassListBean.DataBean> behaviorList = new ArrayList<>();
    public String monitorText;
    private String monitorNames;
    /**
     * Ids returned by the monitoring object chooser. They are sent as the gas_id list for
     * navigation types 3 and 4 and as gas_ids to the detail screen.
     */
    private ArrayList<String> behaviorIds;
    private String behaviorNameText;
    /**
     * Ids returned by ChooseAlarmHandlerAreaActivity. For navigation types 3 and 4 they are sent
     * as the area_id list.
     */
    private ArrayList<String> peopleIds;
    private String peopleNames;
    /**
     * Event action that selectWorkCheckCard reacts to.
     */
    public static final String SELECT_FILTER_CODE = "select_violation_behavior_filter_code";

    /**
     * Event action that selectOk reacts to.
     */
    public static final String SELECTOK = "selectok";


    @Override
    public int bindLayout() {
        return R.layout.activity_behavior_alarm_statistics_total;
    }

    /**
     * 绑定事件通知
     *
     * @param message
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent message) {
        // Each BundleMessageEvent reaches all three subscribers, and each one acts only on its own
        // action string.
        if (message.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> mChildList = (List<ResponseMemberBindBean.DataBean.PersonBean>) message.getData();
            // Both builders are recreated, so a new pick replaces the earlier one instead of
            // merging with it.
            personIds = new StringBuilder();
            personNames = new StringBuilder();
            if ((null != mChildList) && (mChildList.size() > 0)) {
                for (int i = 0; i < mChildList.size(); i++) {
                    personNames.append(mChildList.get(i).getName()).append(",");
                    personIds.append(mChildList.get(i).getId()).append(",");
                }
            }
            // Drops the trailing comma from both builders; for example, names "A,B," become "A,B".
            // An empty list leaves both empty, which clears the label and makes getData omit
            // user_id.
            if (!TextUtils.isEmpty(personNames)) {
                tv_violation_people.setText(personNames.delete(personNames.length() - 1, personNames.length()).toString());
                personIds = personIds.delete(personIds.length() - 1, personIds.length());

            } else {
                tv_violation_people.setText("");

            }
        }
    }

    /**
     * 选择部门事件通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventAndroidEventBus(BundleMessageEvent event) {
        // Result of the department picker opened from ll_danger_level.
        if (event.getAction().equals("choose_last_depart")) {
            ResponseSelectDepartBean.DataBean data = (ResponseSelectDepartBean.DataBean) event.getData();
            // An empty department name is treated as clearing the selection: the ids are emptied
            // and the label goes back to "请选择".
            if (!TextUtils.isEmpty(data.getInvestment_workplace_name())) {
                workplaceName = data.getInvestment_workplace_name();
                if (null == workplaceIds) {
                    workplaceIds = new ArrayList<>();
                } else {
                    // Only one department is kept; any earlier id is replaced.
                    workplaceIds.clear();
                }
                workplaceIds.add(data.getSys_investment_workplace_id());
                tv_danger_level.setText(workplaceName);
            } else {
                if (null != workplaceIds) {
                    workplaceIds.clear();
                }
                workplaceName = "";
                tv_danger_level.setText("请选择");
            }
        }
    }

    @Override
    public void initData(Context context) {
        // This presenter serves only the fence-area request. Every other request goes through
        // presenter.
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        // 网络请求
        presenter = new BasePresenter(this, this, "user_baseAddress");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives navigationType and the listener now, and alarmList by reference, so
        // later list changes show after a notify.
        adapter = new FireMonitorTotalAdapter(context, navigationType, alarmList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load of page 1 with the default date range set in initView.
        getData();
    }


    @Override
    public void initEvent(Context context) {

        // Builds the detail screen intent from the current filters plus the clicked row's user and
        // area.
        itemClickListener = new FireMonitorTotalAdapter.ViewClickListener() {
            @Override
            public void OnItemClick(int position) {
                Intent intent1 = new Intent(BehaviorAlarmStatisticsTotalActivity.this, BehaviorDangerDetailActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("start_time", tv_start_time.getText().toString().trim());
                intent1.putExtra("end_time", tv_end_time.getText().toString().trim());
                // Navigation types 3 and 4 pass the row's own area_id, the chosen id lists and the
                // misreport switch as "1" or "0". Every other type passes the dialog's areaIds.
                if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                    if (!TextUtils.isEmpty(alarmList.get(position).getArea_id())) {
                        intent1.putExtra("area_id", alarmList.get(position).getArea_id());
                    }
                    if (null != getBehaviorIds(BehaviorAlarmStatisticsTotalActivity.this) && getBehaviorIds(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                        intent1.putExtra("gas_ids", getBehaviorIds(BehaviorAlarmStatisticsTotalActivity.this));
                    }
                    if (null != getMonitorIds(BehaviorAlarmStatisticsTotalActivity.this) && getMonitorIds(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                        intent1.putExtra("type_ids", getMonitorIds(BehaviorAlarmStatisticsTotalActivity.this));
                    }
                    intent1.putExtra("is_misreport", st_is_mistake_valid.isChecked() ? "1" : "0");
                } else {
                    if (!TextUtils.isEmpty(areaIds)) {
                        intent1.putExtra("area_id", areaIds);
                    }
                }
                if (!TextUtils.isEmpty(navigationType)) {
                    intent1.putExtra("navigation_type", navigationType);
                }
                if (null != workplaceIds && workplaceIds.size() > 0) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < workplaceIds.size(); i++) {
                        stringBuilder.append(workplaceIds.get(i));
                        stringBuilder.append(",");
                    }
                    // Joins the department ids and cuts at the last comma; for example, ["7","9"]
                    // gives "7,9".
                    String workplaceId = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                    intent1.putExtra("workplace_id", workplaceId);
                }
                if (!TextUtils.isEmpty(typeIds)) {
                    intent1.putExtra("type_id", typeIds.toString());
                }
                // Row fields are read by position from alarmList, which must match what the
                // adapter shows.
                intent1.putExtra("user_name", alarmList.get(position).getNickname());
                intent1.putExtra("area_name", alarmList.get(position).getName());
                intent1.putExtra("user_id", alarmList.get(position).getUser_id());
                startActivity(intent1);
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page advances before the request. onSuccess and onFailure step it back if
                // nothing arrives.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Clears and notifies before the request, so stale rows disappear at once.
                // onSuccess then refills page 1.
                alarmList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                getData();
            }
        });

    }

    private void getData() {
        // A new map is built on each call, so every key reflects the filter fields at the moment
        // of the request.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("start_time", tv_start_time.getText().toString().trim());
        map.put("end_time", tv_end_time.getText().toString().trim());
        // Navigation types 3 and 4 send the chosen ids as lists rather than joined strings,
        // misreport as an int, the logged-in user_id from preferences, and list_type "2".
        if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
            if (null != peopleIds && peopleIds.size() > 0) {
                map.put("area_id", peopleIds);
            } else {
                map.remove("area_id");
            }
            if (null != behaviorIds && behaviorIds.size() > 0) {
                map.put("gas_id", behaviorIds);
            } else {
                map.remove("gas_id");
            }
            if (null != monitorIds && monitorIds.size() > 0) {
                map.put("type_id", monitorIds);
            } else {
                map.remove("type_id");
            }
            if (st_is_mistake_valid.isChecked()) {
                map.put("is_misreport", 1);
            } else {
                map.put("is_misreport", 0);
            }
            map.put("user_id", SpUtils.getString(this, "user_id", ""));
            map.put("list_type", "2");

        } else if (!TextUtils.isEmpty(navigationType) && "2".equals(navigationType)) {
            if (!TextUtils.isEmpty(et_index_type.getText().toString().trim())) {
                map.put("index_type", et_index_type.getText().toString().trim());
            } else {
                map.remove("index_type");
            }
            if (!TextUtils.isEmpty(areaIds)) {
                map.put("area_id", areaIds);
            } else {
                map.remove("area_id");
            }
            if (!TextUtils.isEmpty(typeIds)) {
                map.put("type_id", typeIds.toString());
            } else {
                map.remove("type_id");
            }
            if (!TextUtils.isEmpty(personIds)) {
                map.put("user_id", personIds.toString());
            } else {
                map.remove("user_id");
            }
        } else {
            if (!TextUtils.isEmpty(areaIds)) {
                map.put("area_id", areaIds);
            } else {
                map.remove("area_id");
            }
            if (null != workplaceIds && workplaceIds.size() > 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < workplaceIds.size(); i++) {
                    stringBuilder.append(workplaceIds.get(i));
                    stringBuilder.append(",");
                }
                // Same join as in the item click; for example, ["7"] gives "7".
                String workplaceId = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                map.put("workplace_id", workplaceId);
            } else {
                map.remove("workplace_id");
            }
            if (!TextUtils.isEmpty(typeIds)) {
                map.put("type_id", typeIds.toString());
            } else {
                map.remove("type_id");
            }
            if (!TextUtils.isEmpty(personIds)) {
                map.put("user_id", personIds.toString());
            } else {
                map.remove("user_id");
            }
        }
        if (!TextUtils.isEmpty(navigationType)) {
            map.put("type", navigationType);
        } else {
            map.remove("type");
        }
        // Page values are sent as strings.
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        // Navigation types 3 and 4 query the alarm handler total list. All others query the report
        // emergency total list. Both replies are read as the same bean.
        presenter.getData(!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType)) ? presenter.dataManager.getAlarmHandlerTotalList(map) : presenter.dataManager.getReportEmergencyTotalList(map), new BaseDataBridge<BehaviorAlarmStatisticsTotalListBean>() {
            @Override
            public void onSuccess(BehaviorAlarmStatisticsTotalListBean bean) {
                // A response missing data or a list is ignored. The swipe view is still completed
                // and a load-more page is stepped back.
                if (null == bean || null == bean.getData() || null == bean.getData().getList()) {
                    if (page > 1) {
                        page--;
                    }
                    swipeRecycleView.complete();
                    return;
                }
                // Page 1 replaces the list. This covers requests from the total button and the
                // first load, where the list was not cleared beforehand.
                if (page == 1) {
                    alarmList.clear();
                }
                alarmList.addAll(bean.getData().getList());
                // For example, with 45 rows the pages return 20, 20 and 5, and the third page
                // shows the end marker. With exactly 40 rows, page 3 returns 0 rows, and since 0
                // is less than 20 the marker shows there.
                if (bean.getData().getList().size() < pageSize) {
                    adapter.notifyDataSetChanged();
                    swipeRecycleView.onNoMore("-- the end --");
                    swipeRecycleView.complete();
                } else {
                    adapter.notifyDataSetChanged();
                    // An empty text removes the end marker when a full page arrives.
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }

            }

            @Override
            public void onFailure(Throwable e) {
                // Stepping back means the next load-more asks for the same page again. For
                // example, if page 3 fails, page returns to 2 and the next load-more requests 3.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    @Override
    public void initView(View view) {
        // Pads the included toolbar below the status bar.
        ImmersionBar.with(this)
                .titleBar(include_toolbar)    //解决状态栏和布局重叠问题
                .navigationBarAlpha(1.0f)
                .init();

        // Must run before initData, because navigationType is read there for the adapter and the
        // first request.
        intent = getIntent();
        title = intent.getStringExtra("title");
        navigationType = intent.getStringExtra("navigation_type");
        companyId = SpUtils.getString(this, "company_id", "");
        // The picker is built here so the date clicks can use it.
        initPickerView();
        // Day range
        tv_start_time.setText(DateUtil.getEndDayNextMonthDate(new Date(), -1));
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        tvTitle.setText(!TextUtils.isEmpty(title) ? title : "行为告警统计");
        // Navigation types 3 and 4 relabel the filter rows and list headers and show the misreport
        // switch. Type 4 also hides the violation behavior row.
        if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
            tv_monitor_area.setText("监测区域");
            tv_monitor_object.setText("监测对象");
            tv_alarm_type.setText("报警类型");
            tv_reported.setText("监测区域");
            tv_num.setText("报警次数");
            ll_mistake.setVisibility(View.VISIBLE);
            view_mistake.setVisibility(View.VISIBLE);
            if ("4".equals(navigationType)) {
                ll_violation_behavior.setVisibility(View.GONE);
                view_violation_behavior.setVisibility(View.GONE);
            } else {
                ll_violation_behavior.setVisibility(View.VISIBLE);
                view_violation_behavior.setVisibility(View.VISIBLE);
            }
        } else {
            ll_mistake.setVisibility(View.GONE);
            view_mistake.setVisibility(View.GONE);

        }

        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is read. Any other code, including a cancel, leaves the selections as
        // they were.
        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_AREA) {
                // The chooser's ids and joined names replace the stored ones, and the names become
                // the label text.
                peopleIds = data.getStringArrayListExtra("ids");
                peopleNames = data.getStringExtra("names");
                if (!TextUtils.isEmpty(peopleNames)) {
                    tv_violation_people.setText(peopleNames);
                } else {
                    tv_violation_people.setText("");
                }
            }
            if (requestCode == REQUEST_CODE_MONITOR_OBJECT) {
                behaviorIds = data.getStringArrayListExtra("ids");
                behaviorNameText = data.getStringExtra("names");
                if (!TextUtils.isEmpty(behaviorNameText)) {
                    tv_violation_behavior.setText(behaviorNameText);
                } else {
                    tv_violation_behavior.setText("");
                }
            }
            if (requestCode == REQUEST_CODE_ALARM_TYPE) {
                monitorIds = data.getStringArrayListExtra("ids");
                monitorNames = data.getStringExtra("names");
                if (!TextUtils.isEmpty(monitorNames)) {
                    tv_monitor.setText(monitorNames);
                } else {
                    tv_monitor.setText("");
                }
            }
        }
    }

    /**
     * 点击事件
     *
     * @param view
     */

    @OnClick({R.id.iv_left, R.id.ll_total, R.id.tv_start_time, R.id.ll_violation_people, R.id.ll_monitor, R.id.tv_end_time, R.id.ll_danger_level, R.id.ll_violation_behavior, 2131297796})
    public void onClick(View view) {
        // Handlers only change selections or open pickers. The list reloads only through ll_total
        // or a swipe refresh.
        switch (view.getId()) {
            //左上角图标
            case R.id.iv_left:
                finish();
                break;
            // The chosen department comes back through the choose_last_depart event, not as an
            // activity result.
            case R.id.ll_danger_level:
                intent = new Intent(this, SafeSelectLastDepartActivity.class);
                intent.putExtra("pid", "0");
                intent.putExtra("current_id", companyId);
                startActivity(intent);
                break;
            case R.id.ll_monitor:
                // Types 3 and 4 open the behavior filter screen titled with the alarm type label,
                // type 5 loads fence areas into the FilterDialog, and all others load areas into
                // it.
                if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                    openBehaviorFilter(tv_alarm_type.getText().toString().trim());
                } else if (!TextUtils.isEmpty(navigationType) && "5".equals(navigationType)) {
                    loadFenceAreas();
                } else {
                    loadAreaList();
                }
                break;
            case R.id.ll_total:

                // Requests page 1 without clearing the list first; onSuccess replaces the list
                // because page is 1.
                page = 1;
                getData();
                break;
            // The picker's bounds are set before it opens. When the start label is not after the
            // end label, the range runs from the start day at 00:00:00 to the end of today;
            // otherwise the lower bound is the start day and the upper bound stays the picker's
            // current end date.
            case R.id.tv_end_time://选择end时间
                //通过日期字符串获取日期的毫秒数

                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {

                    String startTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                    calendar = Calendar.getInstance();
                    calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    String d = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";

                    Calendar endTime = Calendar.getInstance();

                    endTime.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", d)));
                    timePickerView.setRangDate(calendar, endTime);
                } else {
                    // The lower bound is still the start day, so an end date before the start
                    // cannot be picked.
                    String startTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                    Calendar startTimeTime = Calendar.getInstance();
                    startTimeTime.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    timePickerView.setRangDate(startTimeTime, timePickerView.getmPickerOptions().endDate);

                }
                showTimePicker(false);
                break;

            case R.id.tv_start_time://选择start时间
                // Calendar.set only changes the date fields, so the lower bound is 1970-01-01 at
                // the current time of day.
                calendar = Calendar.getInstance();
                calendar.set(1970, 0, 1);
                // The start date may range up to the end label's day at 23:59:59 when the labels
                // are in order; otherwise the picker's current end date stays as the upper bound.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    //日期字符串转换时间戳
                    String endTime = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar endTimeTime = Calendar.getInstance();
                    endTimeTime.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePickerView.setRangDate(calendar, endTimeTime);

                } else {
                    timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                }
                showTimePicker(true);
                break;
            // Types 3 and 4 open the area chooser with the current ids and names preselected and
            // read the result in onActivityResult. Other types open the person picker, whose
            // result arrives through the SELECTOK event.
            case R.id.ll_violation_people:
                // 属于 监测区域
                if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                    intent = new Intent(this, ChooseAlarmHandlerAreaActivity.class);
                    intent.putExtra("type", 0);
                    if (null != peopleIds && peopleIds.size() > 0) {
                        intent.putExtra("ids", peopleIds);
                    }
                    if (!TextUtils.isEmpty(peopleNames)) {
                        intent.putExtra("names", peopleNames);
                    }
                    startActivityForResult(intent, REQUEST_CODE_AREA);
                } else {
                    startActivity(new Intent(this, SafePersonSelectActivity.class));
                }

                break;

            // Types 3 and 4 open the monitoring object chooser with the current picks preselected.
            // Others open the behavior filter titled with the monitor object label.
            case R.id.ll_violation_behavior:
                if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                    intent = new Intent(BehaviorAlarmStatisticsTotalActivity.this, ChooseMonitoringObjectActivity.class);
                    intent.putExtra("type", 0);
                    if (null != behaviorIds && behaviorIds.size() > 0) {
                        intent.putExtra("ids", behaviorIds);
                    }
                    if (!TextUtils.isEmpty(behaviorNameText)) {
                        intent.putExtra("names", behaviorNameText);
                    }
                    startActivityForResult(intent, REQUEST_CODE_MONITOR_OBJECT);
                } else {
                    openBehaviorFilter(tv_monitor_object.getText().toString().trim());
                }

                break;

        }
    }

    /**
     * 绑定事件通知
     *
     * @param messageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        // Result of ViolationBehaviorFilterActivity. The map carries a "type" string and the
        // "tabDataLists" list.
        if (messageEvent.getAction().equals(SELECT_FILTER_CODE)) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (null != map) {
                selectParams = map;
                String fromType = (String) map.get("type");
                tabDataList = (ArrayList<BehaviorClassListBean.DataBean>) map.get("tabDataLists");
                // Rebuilt on each event, so the new selection replaces the old one.
                typeIds = new StringBuilder();
                behaviorNameBuilder = new StringBuilder();
                if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                    // Only navigation types 3 and 4 keep the filter ids in monitorIds as well.
                    if (null == monitorIds) {
                        monitorIds = new ArrayList<>();
                    } else {
                        monitorIds.clear();
                    }

                }
                if (null != tabDataList && tabDataList.size() > 0) {
                    for (int i = 0; i < tabDataList.size(); i++) {
                        // For example, tabs (type 0, id 3, "A"), (type 1, id 5, "B") and (type 0,
                        // id 8, "C") give typeIds "3,8" and the label "A,C".
                        if (tabDataList.get(i).getType() == 0) {
                            behaviorNameBuilder.append(tabDataList.get(i).getName()).append(",");
                            typeIds.append(tabDataList.get(i).getId()).append(",");
                            if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                                monitorIds.add(tabDataList.get(i).getId());
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(typeIds)) {
                        typeIds = typeIds.delete(typeIds.length() - 1, typeIds.length());
                    }

                    if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                        if (!TextUtils.isEmpty(behaviorNameBuilder)) {
                            tv_monitor.setText(behaviorNameBuilder.substring(0, behaviorNameBuilder.lastIndexOf(",")));
                        } else {
                            tv_monitor.setText("");
                        }
                    } else {
                        // For other types, if no tab has type 0, the violation behavior label
                        // keeps its old text.
                        if (!TextUtils.isEmpty(behaviorNameBuilder)) {
                            tv_violation_behavior.setText(behaviorNameBuilder.substring(0, behaviorNameBuilder.lastIndexOf(",")));
                        }
                    }
                } else {
                    // With no tabs, the builder stays empty, so in types 3 and 4 tv_monitor is
                    // cleared.
                    if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
                        if (!TextUtils.isEmpty(behaviorNameBuilder)) {
                            tv_monitor.setText(behaviorNameBuilder.substring(0, behaviorNameBuilder.lastIndexOf(",")));
                        } else {
                            tv_monitor.setText("");

                        }
                    } else {
                        tv_violation_behavior.setText("");
                    }
                }
            }

        }
    }

    /**
     * Fetches area options for the FilterDialog. Failure is ignored, and the dialog opens only
     * when options exist.
     */
    private void loadAreaList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(navigationType)) {
            param.put("type", navigationType);
        } else {
            param.remove("type");
        }
        presenter.getData(presenter.dataManager.getAreaList(param), new BaseDataBridge<BehaviorClassListBean>() {


            @Override
            public void onSuccess(BehaviorClassListBean bean) {
                if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
                    // An already filled classList is kept, so the user's earlier checks are not
                    // replaced by the server list.
                    if (getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() <= 0) {
                        getClassList(BehaviorAlarmStatisticsTotalActivity.this).clear();
                        if (null == getClassList(BehaviorAlarmStatisticsTotalActivity.this) || getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() <= 0) {
                            // On the first fill, the first option is pre-checked.
                            bean.getData().get(0).setChecked(true);
                        }
                        getClassList(BehaviorAlarmStatisticsTotalActivity.this).addAll(bean.getData());
                    }
                }
                if (null != getClassList(BehaviorAlarmStatisticsTotalActivity.this) && getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                    openFilterDialog(BehaviorAlarmStatisticsTotalActivity.this);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }

    /**
     * 监测对象
     */
    private void openBehaviorFilter(String s) {
        // s is the title passed to the filter screen. The selection returns through the
        // SELECT_FILTER_CODE event.
        HashMap<String, String> param = new HashMap<>();
        param.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(navigationType)) {
            param.put("type", navigationType);
        } else {
            param.remove("type");
        }
        param.put("list_type", 2 + "");
        param.put("user_id", SpUtils.getString(this, "user_id", ""));
        presenter.getData(presenter.dataManager.getBehaviorList(param), new BaseDataBridge<BehaviorClassListBean>() {

            @Override
            public void onSuccess(BehaviorClassListBean bean) {
                if (null != bean && null != bean.getData() && bean.getData().size() > 0) {
                    if (getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this).size() <= 0) {
                        getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this).clear();
                        // The first behavior is pre-checked only when no filter selection has come
                        // back yet.
                        if (null == selectParams || selectParams.size() <= 0) {
                            bean.getData().get(0).setChecked(true);
                        }
                        getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this).addAll(bean.getData());
                    }
                }
                if (null != getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this) && getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                    intent = new Intent(BehaviorAlarmStatisticsTotalActivity.this, ViolationBehaviorFilterActivity.class);
                    intent.putExtra("title", s);
                    if (null != selectParams && selectParams.size() > 0) {
                        intent.putExtra("selectParams", selectParams);
                    }
                    intent.putExtra("behaviorLists", getBehaviorList(BehaviorAlarmStatisticsTotalActivity.this));
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }

    /**
     * 加载围栏区域数据
     */
    private void loadFenceAreas() {
        // Requests all fence areas in one page ("all_page" "1") with "is_draw" "1", through
        // veldeLiaPresenter.
        HashMap<String, String> param = new HashMap<>();
        param.put("all_page", "1");
        param.put("is_draw", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getFenceAreaData(param), new BaseDataBridge<BehaviorFenceAreaListBean>() {


            @Override
            public void onSuccess(BehaviorFenceAreaListBean bean) {
                if (null != bean && null != bean.getData() && null != bean.getData().getData() && !bean.getData().getData().isEmpty()) {
                    if (getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() <= 0) {
                        getClassList(BehaviorAlarmStatisticsTotalActivity.this).clear();
                        // Prepends an id-"0" option "不限", checked, which sureClick skips when
                        // collecting area ids. Each fence then becomes an option with its id,
                        // fence_name and checked flag.
                        getClassList(BehaviorAlarmStatisticsTotalActivity.this).add(new BehaviorClassListBean.DataBean(0, String.valueOf(0), "不限", true));
                        for (int i = 0; i < bean.getData().getData().size(); i++) {
                            getClassList(BehaviorAlarmStatisticsTotalActivity.this).add(new BehaviorClassListBean.DataBean(0, bean.getData().getData().get(i).getId(), bean.getData().getData().get(i).getFence_name(), bean.getData().getData().get(i).isChecked()));
                        }
                    }
                }
                if (null != getClassList(BehaviorAlarmStatisticsTotalActivity.this) && getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                    openFilterDialog(BehaviorAlarmStatisticsTotalActivity.this);
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 显示筛选弹出框
     */
    private void showFilterDialog() {

        // Prevents a second dialog when the area request completes while one is already open.
        if (null != filterDialog && filterDialog.isShowing()) {
            return;
        }
        // The dialog is titled with the alarm type label and edits the shared classList.
        filterDialog = new FilterDialog(this, tv_alarm_type.getText().toString().trim(), classList);
        filterDialog.setCanceledOnTouchOutside(false);
        filterDialog.setOnDialogClickListener(new FilterDialog.OnDialogClickListener() {
            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> mClassList) {
                // The dialog's returned list replaces classList, so its checks persist to the next
                // opening.
                classList = mClassList;
                StringBuilder buffer = new StringBuilder();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < classList.size(); i++) {
                    // For example, with checked options id 4 "X" and id 7 "Y", this gives areaIds
                    // "4,7" and the label "X,Y".
                    if (!"0".equals(classList.get(i).getId()) && classList.get(i).isChecked()) {
                        builder.append(classList.get(i).getId()).append(",");
                        buffer.append(classList.get(i).getName()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(builder)) {
                    areaIds = builder.substring(0, builder.lastIndexOf(","));
                    monitorText = buffer.substring(0, buffer.lastIndexOf(","));
                    tv_monitor.setText(monitorText);
                } else {
                    // With nothing but id "0" checked, the selection resets to "0": every option
                    // is unchecked and the first one is checked again.
                    areaIds = "0";
                    monitorText = "";
                    tv_monitor.setText(monitorText);
                    if (null != getClassList(BehaviorAlarmStatisticsTotalActivity.this) && getClassList(BehaviorAlarmStatisticsTotalActivity.this).size() > 0) {
                        for (int i = 0; i < getClassList(BehaviorAlarmStatisticsTotalActivity.this).size(); i++) {
                            getClassList(BehaviorAlarmStatisticsTotalActivity.this).get(i).setChecked(false);
                        }
                        getClassList(BehaviorAlarmStatisticsTotalActivity.this).get(0).setChecked(true);
                    }
                }

                // Confirming does not reload the list; the new areaIds apply on the next request.
                filterDialog.dismiss();
            }

            public void resetClick() {
            }

        });
        filterDialog.show();
    }

    /**
     * The picker shows year, month and day only. Its initial range runs from 1970-01-01 to one day
     * before today, which the date clicks later replace.
     */
    public void initPickerView() {

        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);//起始日期
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, -1);//终止日期

        // Chosen dates go to onTimeSelected, which writes the label named by isStartTime.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindPickerLayout(view)).build();

        // The bottom-anchored, full-width container, slide animation and 0.3 dim are applied only
        // when the picker exposes a dialog and window.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Confirm commits the wheel selection through returnData before closing; cancel only closes.
     */
    private void bindPickerLayout(View v) {
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v1 -> {
            confirmPicker(v1);
        });
        tv_cancel.setOnClickListener(v2 -> {
            dismissPicker(v2);
        });
    }

    private void confirmPicker(View view) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void dismissPicker(View view) {
        timePickerView.dismiss();
    }

    /**
     * The label's day is parsed with the time of day for the chosen end, 00:00:00 for start or
     * 23:59:59 for end, so the wheels open on the date currently shown.
     */
    private void showTimePicker(boolean isStartTime) {
        this.isStartTime = isStartTime;
        if (isStartTime) {
            date = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else {
            date = tv_end_time.getText().toString().trim() + " 23:59:59";
        }
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date)));

        timePickerView.setDate(selectedDate);
        timePickerView.show();
    }

    /**
     * Only the label changes and page resets to 1. The list is not reloaded until the total button
     * or a refresh.
     */
    private void onTimeSelected(Date date, View v) {

        Log.i("pvTime", "onTimeSelect");

        String d = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + d);
        if (isStartTime) {

            tv_start_time.setText(d);

        } else {

            tv_end_time.setText(d);

        }
        page = 1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes an open filter dialog so it does not outlive the activity window.
        if (null != filterDialog && filterDialog.isShowing()) {
            filterDialog.dismiss();
        }
    }

    /**
     * Static accessors let the anonymous callbacks reach private state through the activity
     * instance.
     */
    public static ArrayList getBehaviorIds(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.behaviorIds;
    }

    public static ArrayList getMonitorIds(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.monitorIds;
    }

    public static int getPage(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.page;
    }

    public static int getPageSize(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.pageSize;
    }

    public static ArrayList<BehaviorClassListBean.DataBean> getClassList(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.classList;
    }

    public static ArrayList getBehaviorList(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.behaviorList;
    }

    public static ArrayList setClassList(BehaviorAlarmStatisticsTotalActivity activity, ArrayList list) {
        activity.classList = list;
        return activity.classList;
    }

    public static int setPage(BehaviorAlarmStatisticsTotalActivity activity, int page) {
        activity.page = page;
        return activity.page;
    }

    /**
     * Post-increment: with page 2 this returns 2 and leaves page at 3.
     */
    public static int nextPage(BehaviorAlarmStatisticsTotalActivity activity) {
        return activity.page++;
    }

    public static void requestData(BehaviorAlarmStatisticsTotalActivity activity) {
        activity.getData();
    }

    /**
     * Called from the area and fence-area callbacks once classList has options.
     */
    public static void openFilterDialog(BehaviorAlarmStatisticsTotalActivity activity) {
        activity.showFilterDialog();
    }
}
