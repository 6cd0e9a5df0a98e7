/*
 * Shows a full-window filter form for behaviour-monitoring records and hands the chosen filters
 * back over EventBus. initView reads the caller's intent extras and restores person selections
 * from a sticky HashMapEvent. initData then restores saved option lists from the selectParams map,
 * fills in default option sets and builds a three-column grid for each option group. Person,
 * department and date choices are made in other activities or a date picker; their results come
 * back through the EventBus subscribers at the end, which update the shared selection fields and
 * labels. Confirming or pressing back packs every selection into a HashMap posted as a
 * BundleMessageEvent with action "select_filter_code", while the close icon finishes without
 * posting.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.activity.SafeSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseContractorInnerVisitorActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 行为监测信息筛选界面
 */
public class BehaviorMonitorFilterActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Title and grid for behaviour categories; initData hides both when no non-empty behaviour
     * list arrived through selectParams or the intent extra.
     */
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;
    /**
     * Grid for the removal-status options, configured and shown only when navigationType is "3" or
     * "4".
     */
    @BindView(R.id.rv_eliminate)
    public RecyclerView rv_eliminate;
    @BindView(R.id.tv_eliminate_title)
    public TextView tv_eliminate_title;
    @BindView(R.id.tv_handle_class)
    public TextView tv_handle_class;
    @BindView(R.id.tv_false_alarm)
    public TextView tv_false_alarm;
    @BindView(R.id.tv_danger_status)
    public TextView tv_danger_status;
    @BindView(R.id.rv_handle_class)
    public RecyclerView rv_handle_class;
    @BindView(R.id.rv_false_alarm)
    public RecyclerView rv_false_alarm;
    @BindView(R.id.rv_danger_status)
    public RecyclerView rv_danger_status;
    /**
     * Area title and grid are shown only when a title was passed, it is not the fence-alarm title,
     * and the area list is non-empty.
     */
    @BindView(R.id.tv_area_title)
    public TextView tv_area_title;
    /**
     * The has-danger grid is filled only inside the area branch of initData; nothing in this class
     * changes the visibility of this title or of rv_has_danger.
     */
    @BindView(R.id.tv_has_danger)
    public TextView tv_has_danger;
    @BindView(R.id.rv_area_class)
    public RecyclerView rv_area_class;
    @BindView(R.id.rv_has_danger)
    public RecyclerView rv_has_danger;

    /**
     * The date labels hold yyyy-MM-dd text; the picker range logic in onClick, onTimeSelected and
     * postFilterResult all read or write this text, so these labels are where the chosen period
     * lives.
     */
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    //处理对象
    @BindView(R.id.rl_handle_object)
    public RelativeLayout rl_handle_object;
    /**
     * Shows the selected persons' names: joined with "," by selectContractorPerson, with "、" by
     * selectOk, or the personNames extra as passed in.
     */
    @BindView(R.id.tv_handle_object)
    public TextView tv_handle_object;
    //处理部门
    @BindView(R.id.rl_handle_department)
    public RelativeLayout rl_handle_department;
    /**
     * Shows the chosen department name; postFilterResult sends this label's text, not
     * handleDepartmentName, as handle_user.
     */
    @BindView(R.id.tv_handle_department)
    public TextView tv_handle_department;

    /**
     * Reset restores defaults in place, confirm posts with type "0" and finishes, close finishes
     * without posting anything.
     */
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.iv_close)
    public ImageView iv_close;

    //选择人员完成的事件标识
    public static final String SELECTOK = "selectok";

    /**
     * One adapter per option grid. Reset and postFilterResult read selections through each
     * adapter's beanList, and adapters of groups that initData leaves hidden stay null, which is
     * why every loop checks for null first.
     */
    private BehaviorClassAdapter behaviorAdapter;
    private BehaviorClassAdapter eliminateAdapter;
    private BehaviorClassAdapter handleAdapter;
    private BehaviorClassAdapter falseAlarmAdapter;
    private BehaviorClassAdapter dangerStatusAdapter;
    private BehaviorClassAdapter areaAdapter;
    private BehaviorClassAdapter hasDangerAdapter;
    /**
     * Caller-supplied title; the fence-alarm title "查看电子围栏报警" hides the area and has-danger
     * groups.
     */
    public String title;
    //传递过来的
    public String navigationType;
    private ArrayList<BehaviorClassListBean.DataBean> areaLists;
    /**
     * Flat list of every checked option except id "0" across the grids, each tagged with its group
     * number by setType; postFilterResult rebuilds it on every post.
     */
    public ArrayList<BehaviorClassListBean.DataBean> tabDataLists;
    /**
     * Map from an earlier result, read by initData under the same keys postFilterResult writes.
     */
    public HashMap<String, Object> selectParams;
    /**
     * Hold the period restored from selectParams; postFilterResult overwrites both from the date
     * labels.
     */
    public String startTime = "";
    public String endTime = "";
    /**
     * Names passed as an extra; when non-empty they replace handleObject in the handle-object
     * label.
     */
    private String personNames;
    //记录是否操作过时间
    public boolean timeChanged;
    private ArrayList<BehaviorClassListBean.DataBean> behaviorLists;
    /**
     * Date-time text the picker was last opened on; showTimePicker rewrites it before every show.
     */
    public String pickerTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Built once by initPickerView at the end of initData; onClick narrows its range before each
     * show, so it must exist before a date label can be tapped.
     */
    private TimePickerView timePickerView;
    //处理类别
    private ArrayList<BehaviorClassListBean.DataBean> handleLists = new ArrayList<>();
    //是否误报
    private ArrayList<BehaviorClassListBean.DataBean> falseAlarmLists = new ArrayList<>();
    //报警状态
    private ArrayList<BehaviorClassListBean.DataBean> dangerLists = new ArrayList<>();
    //是否有危险
    private ArrayList<BehaviorClassListBean.DataBean> hasDangerLists = new ArrayList<>();
    //全部 未处理 已处理 误报
    private ArrayList<String> statusOptions = new ArrayList<String>() {
        {
            add("全部");
            add("未处理");
            add("已处理");
            add("误报");

        }
    };
    //剔除状态
    private ArrayList<BehaviorClassListBean.DataBean> removeStatusLists = new ArrayList<>();
    /**
     * Lower bound reused by onClick when narrowing the picker's range.
     */
    public Calendar rangeCalendar;
    /**
     * Sent as the "type" entry: "0" after confirm, "" after reset, close or back.
     */
    public String type = "";
    public String handleDepartmentName = "";
    //剔除状态：0 不限、1 已剔除、2 未剔除、3 剔除审核中
    public String removeStatus = "2,3";
    //处理对象的人员id
    public ArrayList<String> warningUserIds;
    /**
     * Department ids; after a "choose_last_depart" result it holds exactly the one returned id, or
     * nothing if the name was empty.
     */
    public ArrayList<String> workplaceIds;
    //处理对象名称
    public String handleObject;
    //选中的内部人员
    private ArrayList<ResponseMemberBindBean.DataBean.PersonBean> innerPersons = new ArrayList();
    //选中的外包人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> contractorPersons = new ArrayList();
    //选中的访客
    private ArrayList<VisitorUserManagerListBean.DataBean.ListBean> visitPersons = new ArrayList();

    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_safe_content_couplet_asbm;
    }

    @Override
    public void initView(View view) {
        // This filter screen fills the whole window.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        navigationType = intent.getStringExtra("navigation_type");
        // Replaces the "2,3" default even when the extra is absent; removeStatus is then null and
        // every removal option starts unchecked, because each check in initData first tests
        // TextUtils.isEmpty.
        removeStatus = intent.getStringExtra("remove_status");
        personNames = intent.getStringExtra("personNames");
        // selectParams carries an earlier result; in initData its areaLists and behaviorLists
        // entries, when present, replace the lists read from the extras below.
        selectParams = (HashMap<String, Object>) intent.getSerializableExtra("selectParams");
        areaLists = (ArrayList<BehaviorClassListBean.DataBean>) intent.getSerializableExtra("areaLists");
        behaviorLists = (ArrayList<BehaviorClassListBean.DataBean>) intent.getSerializableExtra("behaviorLists");

        // Picks up selections the caller left as a sticky HashMapEvent and removes it afterwards,
        // so the same sticky selection is not picked up again by a later subscriber or reader.
        HashMapEvent hashMapEvent = EventBus.getDefault().getStickyEvent(HashMapEvent.class);
        //恢复已选中的人员
        if (hashMapEvent != null) {
            // Each key is optional; a missing key leaves that person list empty.
            if (hashMapEvent.getDataMap().get("innerPersons") != null) {
                innerPersons.addAll((Collection<? extends ResponseMemberBindBean.DataBean.PersonBean>) hashMapEvent.getDataMap().get("innerPersons"));
            }
            if (hashMapEvent.getDataMap().get("contractorPersons") != null) {
                contractorPersons.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) hashMapEvent.getDataMap().get("contractorPersons"));
            }
            if (hashMapEvent.getDataMap().get("visitPersons") != null) {
                visitPersons.addAll((Collection<? extends VisitorUserManagerListBean.DataBean.ListBean>) hashMapEvent.getDataMap().get("visitPersons"));
            }
            EventBus.getDefault().removeStickyEvent(HashMapEvent.class);
        }


    }
    @Override
    public void initEvent(Context mcontext) {


    }

    @Override
    public void initData(Context mcontext) {
        // Without selectParams, warningUserIds and workplaceIds stay null and every option list
        // keeps its default or extra-supplied content.
        if (selectParams != null) {
            type = (String) selectParams.get("type");
            // Read only when present, since casting a missing value to boolean would throw on
            // unboxing null.
            if (selectParams.get("timeIsChange") != null) {
                timeChanged = (boolean) selectParams.get("timeIsChange");
            }
            startTime = (String) selectParams.get("start_time");
            endTime = (String) selectParams.get("end_time");

            handleDepartmentName = (String) selectParams.get("handle_user");
            warningUserIds = (ArrayList<String>) selectParams.get("warning_user_id");
            // A missing id list becomes an empty one, so later code can clear or add to it
            // directly.
            if (warningUserIds == null) {
                warningUserIds = new ArrayList<>();
            }
            handleObject = (String) selectParams.get("handle_object");
            workplaceIds = (ArrayList<String>) selectParams.get("workplace_id");
            if (workplaceIds == null) {
                workplaceIds = new ArrayList<>();
            }

            tabDataLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("tabDataLists");

            if (selectParams.get("behaviorLists") != null) {
                behaviorLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("behaviorLists");
                // Counts checked items; if none is checked, the first item is checked so the group
                // always shows a selection. E.g. a restored list of three unchecked items ends
                // with item 0 checked.
                int ischeckAll = 0;
                for (int i = 0; i < behaviorLists.size(); i++) {
                    if (behaviorLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    behaviorLists.get(0).setChecked(true);
                }
            }

            // Same restore rule for the handle-category list.
            if (selectParams.get("handleLists") != null) {
                handleLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("handleLists");
                int ischeckAll = 0;
                for (int i = 0; i < handleLists.size(); i++) {
                    if (handleLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    handleLists.get(0).setChecked(true);
                }
            }

            // Same restore rule for the false-alarm list.
            if (selectParams.get("falseAlarmLists") != null) {
                falseAlarmLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("falseAlarmLists");
                int ischeckAll = 0;
                for (int i = 0; i < falseAlarmLists.size(); i++) {
                    if (falseAlarmLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    falseAlarmLists.get(0).setChecked(true);
                }
            }

            // Same restore rule for the alarm-state list.
            if (selectParams.get("dangerLists") != null) {
                dangerLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("dangerLists");
                int ischeckAll = 0;
                for (int i = 0; i < dangerLists.size(); i++) {
                    if (dangerLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    dangerLists.get(0).setChecked(true);
                }
            }

            // Same restore rule for the has-danger list.
            if (selectParams.get("hasDangerLists") != null) {
                hasDangerLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("hasDangerLists");
                int ischeckAll = 0;
                for (int i = 0; i < hasDangerLists.size(); i++) {
                    if (hasDangerLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    hasDangerLists.get(0).setChecked(true);
                }
            }

            // Same restore rule for the area list, replacing the one read from the extra.
            if (selectParams.get("areaLists") != null) {
                areaLists = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("areaLists");
                int ischeckAll = 0;
                for (int i = 0; i < areaLists.size(); i++) {
                    if (areaLists.get(i).isChecked()) {
                        ischeckAll++;
                    }
                }
                //如果没选中
                if (ischeckAll <= 0) {
                    areaLists.get(0).setChecked(true);
                }
            }
        }

        if (!TextUtils.isEmpty(handleDepartmentName)) {
            tv_handle_department.setText(handleDepartmentName);
        }
        if (!TextUtils.isEmpty(handleObject)) {
            tv_handle_object.setText(handleObject);
        }

        // Runs after the handleObject line, so a non-empty personNames extra wins over the
        // restored handle_object text.
        if (!TextUtils.isEmpty(personNames)) {
            tv_handle_object.setText(personNames);
        }


        // Both restored dates must be non-empty; otherwise the start shows
        // DateUtil.getDateOfPlusOrMonth with -3 and the end getDateOfPlusOrMinus with 0. Reset
        // later uses getDateOfPlusOrMinus with -7 for the start instead.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        } else {
            tv_start_time.setText(DateUtil.getDateOfPlusOrMonth(new Date(), -3));
            tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        }

        // Ids 0, 2, 3 and 1 are checked when removeStatus contains that digit; e.g. "2,3" checks
        // 未剔除 and 剔除审核中 and leaves 不限 and 已剔除 unchecked.
        if (removeStatusLists.size() <= 0) {
            //不限、未剔除、剔除审核中、已剔除
            removeStatusLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(0), "不限", !TextUtils.isEmpty(removeStatus) && removeStatus.contains("0")));
            removeStatusLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(2), "未剔除", !TextUtils.isEmpty(removeStatus) && removeStatus.contains("2")));
            removeStatusLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(3), "剔除审核中", !TextUtils.isEmpty(removeStatus) && removeStatus.contains("3")));
            removeStatusLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(1), "已剔除", !TextUtils.isEmpty(removeStatus) && removeStatus.contains("1")));
        }
        //导航类型为3或4时显示剔除状态
        if (!TextUtils.isEmpty(navigationType) && ("3".equals(navigationType) || "4".equals(navigationType))) {
            tv_eliminate_title.setVisibility(View.VISIBLE);
            rv_eliminate.setVisibility(View.VISIBLE);
            // Three columns with spacing converted from dp by DisplayUtil; every grid below uses
            // the same setup.
            rv_eliminate.setLayoutManager(new GridLayoutManager(mcontext, 3));
            rv_eliminate.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
            // The position callback does nothing; postFilterResult later reads the checked flags
            // from the adapter's beanList.
            eliminateAdapter = new BehaviorClassAdapter(mcontext, false, false, removeStatusLists, pos -> {

            });
            rv_eliminate.setAdapter(eliminateAdapter);
        } else {
            tv_eliminate_title.setVisibility(View.GONE);
            rv_eliminate.setVisibility(View.GONE);
        }

        // Without a behaviour list behaviorAdapter stays null, so neither reset nor
        // postFilterResult touches behaviour options.
        if (behaviorLists != null && behaviorLists.size() > 0) {
            tv_behavior_title.setVisibility(View.VISIBLE);
            rv_behavior_class.setVisibility(View.VISIBLE);
            rv_behavior_class.setLayoutManager(new GridLayoutManager(mcontext, 3));
            rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
            behaviorAdapter = new BehaviorClassAdapter(mcontext, false, false, behaviorLists, pos -> {

            });
            rv_behavior_class.setAdapter(behaviorAdapter);
        } else {
            tv_behavior_title.setVisibility(View.GONE);
            rv_behavior_class.setVisibility(View.GONE);
        }
        //处理类别
        if (handleLists == null || handleLists.size() <= 0) {
            handleLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(0), "不限", false));
            handleLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(1), "未处理", false));
            handleLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(2), "已处理", false));
            handleLists.get(0).setChecked(true);
        }

        rv_handle_class.setLayoutManager(new GridLayoutManager(mcontext, 3));
        rv_handle_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
        handleAdapter = new BehaviorClassAdapter(mcontext, false, false, handleLists, pos -> {

        });
        rv_handle_class.setAdapter(handleAdapter);

        //是否误报
        if (falseAlarmLists == null || falseAlarmLists.size() <= 0) {
            falseAlarmLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(0), "不限", false));
            falseAlarmLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(1), "是", false));
            falseAlarmLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(2), "否", false));
            falseAlarmLists.get(0).setChecked(true);
        }
        rv_false_alarm.setLayoutManager(new GridLayoutManager(mcontext, 3));
        rv_false_alarm.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
        falseAlarmAdapter = new BehaviorClassAdapter(mcontext, false, true, falseAlarmLists, pos -> {

        });
        rv_false_alarm.setAdapter(falseAlarmAdapter);
        //报警状态（不限、报警中、已消警）
        if (dangerLists == null || dangerLists.size() <= 0) {
            dangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(0), "不限", false));
            dangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(1), "报警中", false));
            dangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(2), "已消警", false));
            dangerLists.get(0).setChecked(true);
        }
        rv_danger_status.setLayoutManager(new GridLayoutManager(mcontext, 3));
        rv_danger_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
        dangerStatusAdapter = new BehaviorClassAdapter(mcontext, false, true, dangerLists, pos -> {

        });
        rv_danger_status.setAdapter(dangerStatusAdapter);
        //区域划分
        if (!TextUtils.isEmpty(title) && !"查看电子围栏报警".equals(title)
                && areaLists != null && areaLists.size() > 0) {
            tv_area_title.setVisibility(View.VISIBLE);
            rv_area_class.setVisibility(View.VISIBLE);
            rv_area_class.setLayoutManager(new GridLayoutManager(mcontext, 3));
            rv_area_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
            areaAdapter = new BehaviorClassAdapter(mcontext, false, false, areaLists, pos -> {

            });
            rv_area_class.setAdapter(areaAdapter);
            //是否有危险区域
            if (hasDangerLists == null || hasDangerLists.size() <= 0) {
                hasDangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(0), "不限", false));
                hasDangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(1), "有", false));
                hasDangerLists.add(new BehaviorClassListBean.DataBean(1, String.valueOf(2), "无", false));
                hasDangerLists.get(0).setChecked(true);
            }
            rv_has_danger.setLayoutManager(new GridLayoutManager(mcontext, 3));
            rv_has_danger.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mcontext, 12), DisplayUtil.dip2px(mcontext, 10), 0));
            hasDangerAdapter = new BehaviorClassAdapter(mcontext, false, true, hasDangerLists, pos -> {

            });
            rv_has_danger.setAdapter(hasDangerAdapter);
        } else {
            tv_area_title.setVisibility(View.GONE);
            rv_area_class.setVisibility(View.GONE);
        }
        // Last step, so onClick always finds timePickerView built.
        initPickerView();
    }

    /**
     * Builds the single date picker shared by the start and end labels. Its initial range runs
     * from the fixed earliest day to the current moment, and onClick narrows it before each show.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding 0 days leaves endDate at the current moment; it serves as both the upper bound
        // and the initially shown date.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        //时间选择器
        timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            onTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {//时间改变监听

                })
                // 只显示年月日
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)//显示多少个条目
                .setLineSpacingMultiplier(2f) //显示的条目间距
                .isAlphaGradient(true)//透明度渐变
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> {
                    //绑定布局
                    bindPickerLayout(view);
                })
                .build();

        // Bottom placement, slide animation and a 0.3 dim are applied only when the picker exposes
        // a dialog and that dialog has a window.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {
            // Container spans the full width with no margins or padding and sits at the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                window.setDimAmount(0.3f);//设置灰色背景  0~1 透明度逐渐增加,即灰色背景逐渐增加
            }
        }

    }

    /**
     * Links tv_confirm to confirmPicker and tv_cancel to cancelPicker inside the inflated picker
     * layout.
     */
    private void bindPickerLayout(View v) {
        TextView cancleView = v.findViewById(R.id.tv_cancel);
        v.findViewById(R.id.tv_confirm).setOnClickListener((View view) -> confirmPicker(view));
        cancleView.setOnClickListener((View view) -> cancelPicker(view));
    }

    private void cancelPicker(View v) {
        timePickerView.dismiss();
    }

    /**
     * returnData is called before dismiss so the current wheel value is handed to the selection
     * callback, onTimeSelected, and only then is the picker closed.
     */
    private void confirmPicker(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * Writes the picked day as yyyy-MM-dd into the label chosen by the last showTimePicker call
     * and sets timeChanged, which makes postFilterResult send the dates instead of empty strings.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);

        if (isStartTime) {
            tv_start_time.setText(time);
        } else {
            tv_end_time.setText(time);
        }

        timeChanged = true;
    }

    @OnClick({R.id.rl_handle_department,R.id.tv_start_time, R.id.tv_end_time,  R.id.tv_dialog_sure, R.id.tv_dialog_reset, R.id.iv_close, R.id.rl_handle_object})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_handle_object:
                //跳到人员选择界面
                if (!TextUtils.isEmpty(navigationType) && "5".equals(navigationType)) {
                    Intent intent = new Intent(this, ChooseContractorInnerVisitorActivity.class);
                    Map<String, Object> map = new HashMap<>();
                    if (innerPersons != null && !innerPersons.isEmpty()) {
                        map.put("innerPersons", innerPersons);
                    }
                    if (contractorPersons != null && !contractorPersons.isEmpty()) {
                        map.put("contractorPersons", contractorPersons);
                    }
                    if (visitPersons != null && !visitPersons.isEmpty()) {
                        map.put("visitPersons", visitPersons);
                    }
                    if (!map.isEmpty()) {
                        EventBus.getDefault().postSticky(new HashMapEvent(map));
                    }
                    startActivity(intent);
                } else {
                    startActivity(new Intent(this, SafePersonSelectActivity.class));
                }
                break;
            case R.id.rl_handle_department:
                // Starts department selection with pid "0" and the stored company_id;
                // eventAndroidEventBus handles the "choose_last_depart" result.
                Intent intent = new Intent(this, SafeSelectLastDepartActivity.class);
                intent.putExtra("pid", "0");
                intent.putExtra("current_id", SpUtils.getString(this, "company_id", ""));
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Finishes without calling postFilterResult, unlike back and confirm.
                type = "";
                finish();
                break;
            case R.id.tv_start_time:
                // Start picker: the lower bound is the fixed earliest day. When start is not after
                // end, the upper bound becomes the end label's day at 23:59:59; e.g. with end
                // showing day D, the start can go up to D. Otherwise the picker's current upper
                // bound is kept.
                rangeCalendar = Calendar.getInstance();
                rangeCalendar.set(1970, 0, 1);
                //如果晚于结束时间，那么保留原有的最大日期
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    timePickerView.setRangDate(rangeCalendar, timePickerView.getmPickerOptions().endDate);
                } else {
                    //如果开始时间小于 结束时间，则设置 开始时间的最大时间为 结束时间
                    String rangeDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeDate)));
                    timePickerView.setRangDate(rangeCalendar, calendar);
                }
                showTimePicker(true);
                break;
            case R.id.tv_end_time:
                // End picker: the lower bound is the start label's day at 00:00:00. When start is
                // not after end, the upper bound is the day from getDateOfPlusOrMinus(now, 0) at
                // 23:59:59; otherwise the existing upper bound is kept.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    //结束时间的范围取 开始时间 到 当天
                    String rangeDate = tv_start_time.getText().toString().trim() + " 00:00:00";
                    rangeCalendar = Calendar.getInstance();
                    rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeDate)));
                    // This local endTime shadows the field, which stays unchanged here.
                    String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endCalendar = Calendar.getInstance();
                    endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePickerView.setRangDate(rangeCalendar, endCalendar);
                } else {
                    //结束时间的最小日期取开始时间，最大日期保留原有的
                    String rangeDate = tv_start_time.getText().toString().trim() + " 00:00:00";
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeDate)));
                    timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                }
                showTimePicker(false);
                break;
            case R.id.tv_dialog_reset:
                // Reset changes only this screen and posts nothing; with timeChanged false, a
                // later confirm sends the reset dates as empty strings.
                type = "";
                timeChanged = false;
                tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
                tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
                if (warningUserIds != null && warningUserIds.size() > 0) {
                    warningUserIds.clear();
                }
                if (workplaceIds != null && workplaceIds.size() > 0) {
                    workplaceIds.clear();
                }

                // Clears both the stored department name and its label; workplaceIds was cleared
                // just above.
                handleDepartmentName = "";
                tv_handle_department.setText("");

                handleObject = "";
                innerPersons.clear();
                contractorPersons.clear();
                visitPersons.clear();
                personNames = "";
                tv_handle_object.setText("");

                // Each grid with an adapter is set back to only its first item checked and
                // redrawn; groups without an adapter are skipped.
                if (behaviorAdapter != null && behaviorAdapter.beanList.size() > 0) {
                    for (int i = 0; i < behaviorAdapter.beanList.size(); i++) {
                        behaviorAdapter.beanList.get(i).setChecked(false);
                    }
                    behaviorAdapter.beanList.get(0).setChecked(true);
                    behaviorAdapter.notifyDataSetChanged();
                }

                if (handleAdapter != null && handleAdapter.beanList.size() > 0) {
                    for (int i = 0; i < handleAdapter.beanList.size(); i++) {
                        handleAdapter.beanList.get(i).setChecked(false);
                    }
                    handleAdapter.beanList.get(0).setChecked(true);
                    handleAdapter.notifyDataSetChanged();
                }

                if (falseAlarmAdapter != null && falseAlarmAdapter.beanList.size() > 0) {
                    for (int i = 0; i < falseAlarmAdapter.beanList.size(); i++) {
                        falseAlarmAdapter.beanList.get(i).setChecked(false);
                    }
                    falseAlarmAdapter.beanList.get(0).setChecked(true);
                    falseAlarmAdapter.notifyDataSetChanged();
                }

                if (dangerStatusAdapter != null && dangerStatusAdapter.beanList.size() > 0) {
                    for (int i = 0; i < dangerStatusAdapter.beanList.size(); i++) {
                        dangerStatusAdapter.beanList.get(i).setChecked(false);
                    }
                    dangerStatusAdapter.beanList.get(0).setChecked(true);
                    dangerStatusAdapter.notifyDataSetChanged();
                }

                if (hasDangerAdapter != null && hasDangerAdapter.beanList.size() > 0) {
                    for (int i = 0; i < hasDangerAdapter.beanList.size(); i++) {
                        hasDangerAdapter.beanList.get(i).setChecked(false);
                    }
                    hasDangerAdapter.beanList.get(0).setChecked(true);
                    hasDangerAdapter.notifyDataSetChanged();
                }


                if (areaAdapter != null && areaAdapter.beanList.size() > 0) {
                    for (int i = 0; i < areaAdapter.beanList.size(); i++) {
                        areaAdapter.beanList.get(i).setChecked(false);
                    }
                    areaAdapter.beanList.get(0).setChecked(true);
                    areaAdapter.notifyDataSetChanged();
                }

                // Checks only 不限 (id 0, first in removeStatusLists); the list is reset even when
                // its grid was never shown, and eliminateAdapter is refreshed only if it exists.
                removeStatus = "0";
                if (removeStatusLists != null && removeStatusLists.size() > 0) {
                    for (int i = 0; i < removeStatusLists.size(); i++) {
                        removeStatusLists.get(i).setChecked(false);
                    }
                    removeStatusLists.get(0).setChecked(true);
                    if (eliminateAdapter != null) {
                        eliminateAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_dialog_sure:
                // type "0" marks a confirmed filter; the result is posted before the screen
                // finishes.
                type = "0";
                postFilterResult();
                finish();
                break;
        }
    }

    /**
     * Set by showTimePicker and read by onTimeSelected to choose which label to write.
     */
    private boolean isStartTime;

    /**
     * Opens the picker on the chosen label's day, at 00:00:00 for the start and 23:59:59 for the
     * end, matching the range bounds onClick set just before.
     */
    private void showTimePicker(boolean isStart) {
        isStartTime = isStart;
        if (isStart) {
            pickerTime = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else {
            pickerTime = tv_end_time.getText().toString().trim() + " 23:59:59";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerTime)));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * 筛选数据向上回传
     */
    private void postFilterResult() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        // Rebuilt from scratch on each call, reusing the existing list object when there is one.
        if (tabDataLists == null) {
            tabDataLists = new ArrayList<>();
        } else {
            tabDataLists.clear();
        }
        // Each group tags its beans via setType (behaviour 0, handle 1, false alarm 2, alarm state
        // 3, area 4, has danger 5) and adds the checked ones except id "0". E.g. a checked 已处理 in
        // the handle grid is added with type 1, while a checked 不限 adds nothing.
        if (behaviorAdapter != null && behaviorAdapter.beanList.size() > 0) {
            for (int i = 0; i < behaviorAdapter.beanList.size(); i++) {
                behaviorAdapter.beanList.get(i).setType(0);
                if (!"0".equals(behaviorAdapter.beanList.get(i).getId()) && behaviorAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(behaviorAdapter.beanList.get(i));
                }
            }
        }
        if (handleAdapter != null && handleAdapter.beanList.size() > 0) {
            for (int i = 0; i < handleAdapter.beanList.size(); i++) {
                handleAdapter.beanList.get(i).setType(1);
                if (!"0".equals(handleAdapter.beanList.get(i).getId()) && handleAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(handleAdapter.beanList.get(i));
                }
            }
        }

        if (falseAlarmAdapter != null && falseAlarmAdapter.beanList.size() > 0) {
            for (int i = 0; i < falseAlarmAdapter.beanList.size(); i++) {
                falseAlarmAdapter.beanList.get(i).setType(2);
                if (!"0".equals(falseAlarmAdapter.beanList.get(i).getId()) && falseAlarmAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(falseAlarmAdapter.beanList.get(i));
                }
            }
        }

        if (dangerStatusAdapter != null && dangerStatusAdapter.beanList.size() > 0) {
            for (int i = 0; i < dangerStatusAdapter.beanList.size(); i++) {
                dangerStatusAdapter.beanList.get(i).setType(3);
                if (!"0".equals(dangerStatusAdapter.beanList.get(i).getId()) && dangerStatusAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(dangerStatusAdapter.beanList.get(i));
                }
            }
        }

        if (areaAdapter != null && areaAdapter.beanList.size() > 0) {
            for (int i = 0; i < areaAdapter.beanList.size(); i++) {
                areaAdapter.beanList.get(i).setType(4);
                if (!"0".equals(areaAdapter.beanList.get(i).getId()) && areaAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(areaAdapter.beanList.get(i));
                }
            }
        }
        if (hasDangerAdapter != null && hasDangerAdapter.beanList.size() > 0) {
            for (int i = 0; i < hasDangerAdapter.beanList.size(); i++) {
                hasDangerAdapter.beanList.get(i).setType(5);
                if (!"0".equals(hasDangerAdapter.beanList.get(i).getId()) && hasDangerAdapter.beanList.get(i).isChecked()) {
                    tabDataLists.add(hasDangerAdapter.beanList.get(i));
                }
            }
        }

        // An empty result leaves tabDataLists out of the map.
        if (tabDataLists != null && tabDataLists.size() > 0) {
            map.put("tabDataLists", tabDataLists);
        } else {
            map.remove("tabDataLists");
        }

        // Dates are always read back from the labels but sent only when timeChanged is set, so
        // untouched default dates go out as empty strings.
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        if (timeChanged) {
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                map.put("start_time", startTime);
                map.put("end_time", endTime);
            } else {
                map.put("start_time", "");
                map.put("end_time", "");
            }
        } else {
            //如果不是用户手动更改的值，那么默认传一个空值过去。
            map.put("start_time", "");
            map.put("end_time", "");
        }

        map.put("timeIsChange", timeChanged);

        //剔除状态
        removeStatus = "0";
        if (removeStatusLists != null && removeStatusLists.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < removeStatusLists.size(); i++) {
                if (removeStatusLists.get(i).isChecked()) {
                    builder.append(removeStatusLists.get(i).getId()).append(",");
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                removeStatus = builder.delete(builder.length() - 1, builder.length()).toString();
            }
            map.put("remove_status", removeStatus);
        }

        // The full option lists, checked flags included, go back under the same keys initData
        // reads.
        if (behaviorLists != null && behaviorLists.size() > 0) {
            map.put("behaviorLists", behaviorLists);
        } else {
            map.remove("behaviorLists");
        }
        if (handleLists != null && handleLists.size() > 0) {
            map.put("handleLists", handleLists);
        } else {
            map.remove("handleLists");
        }
        if (falseAlarmLists != null && falseAlarmLists.size() > 0) {
            map.put("falseAlarmLists", falseAlarmLists);
        } else {
            map.remove("falseAlarmLists");
        }
        if (dangerLists != null && dangerLists.size() > 0) {
            map.put("dangerLists", dangerLists);
        } else {
            map.remove("dangerLists");
        }
        if (hasDangerLists != null && hasDangerLists.size() > 0) {
            map.put("hasDangerLists", hasDangerLists);
        } else {
            map.remove("hasDangerLists");
        }

        if (areaLists != null && areaLists.size() > 0) {
            map.put("areaLists", areaLists);
        } else {
            map.remove("areaLists");
        }

        // handle_user comes from the department label text, not from handleDepartmentName.
        if (!TextUtils.isEmpty(tv_handle_department.getText().toString().trim())) {
            map.put("handle_user", tv_handle_department.getText().toString().trim());
        } else {
            map.remove("handle_user");
        }

        if (warningUserIds != null && warningUserIds.size() > 0) {
            map.put("warning_user_id", warningUserIds);
        } else {
            map.remove("warning_user_id");
        }

        if (!TextUtils.isEmpty(handleObject)) {
            map.put("handle_object", handleObject);
        } else {
            map.remove("handle_object");
        }

        if (workplaceIds != null && workplaceIds.size() > 0) {
            map.put("workplace_id", workplaceIds);
        } else {
            map.remove("workplace_id");
        }

        // The three person lists go back under the keys used by the sticky HashMapEvent.
        if (innerPersons != null && innerPersons.size() > 0) {
            map.put("innerPersons", innerPersons);
        } else {
            map.remove("innerPersons");
        }

        if (contractorPersons != null && contractorPersons.size() > 0) {
            map.put("contractorPersons", contractorPersons);
        } else {
            map.remove("contractorPersons");
        }

        if (visitPersons != null && visitPersons.size() > 0) {
            map.put("visitPersons", visitPersons);
        } else {
            map.remove("visitPersons");
        }

        EventBus.getDefault().post(new BundleMessageEvent(map, "select_filter_code"));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            type = "";
            postFilterResult();
            finish();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 内部员工，承包商员工，访客多选保存的结果集
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectContractorPerson(BundleMessageEvent event) {
        if (event.getAction().equals("choose_contractor_inner_visitor")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            StringBuilder builder = new StringBuilder();
            innerPersons.clear();
            if (map.get("innerPersons") != null) {
                innerPersons.addAll((Collection<? extends ResponseMemberBindBean.DataBean.PersonBean>) map.get("innerPersons"));
                if (innerPersons != null && innerPersons.size() > 0) {
                    for (int i = 0; i < innerPersons.size(); i++) {
                        builder.append(innerPersons.get(i).getName()).append(",");
                    }
                }
            }
            contractorPersons.clear();
            if (map.get("contractorPersons") != null) {
                contractorPersons.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("contractorPersons"));
                if (contractorPersons != null && contractorPersons.size() > 0) {
                    for (int i = 0; i < contractorPersons.size(); i++) {
                        builder.append(contractorPersons.get(i).getName()).append(",");
                    }
                }
            }
            visitPersons.clear();
            if (map.get("visitPersons") != null) {
                visitPersons.addAll((Collection<? extends VisitorUserManagerListBean.DataBean.ListBean>) map.get("visitPersons"));
                if (visitPersons != null && visitPersons.size() > 0) {
                    for (int i = 0; i < visitPersons.size(); i++) {
                        builder.append(visitPersons.get(i).getName()).append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_handle_object.setText(builder.delete(builder.length() - 1, builder.length()).toString());
            } else {
                tv_handle_object.setText("");
            }
        }
    }


    /**
     * 已选通讯录从订阅方法中拿到选择的责任人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> dataBeans = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            StringBuilder branchName = new StringBuilder();
            if (dataBeans != null && dataBeans.size() > 0) {
                if (warningUserIds == null) {
                    warningUserIds = new ArrayList<>();
                } else {
                    warningUserIds.clear();
                }
                for (int i = 0; i < dataBeans.size(); i++) {
                    ResponseMemberBindBean.DataBean.PersonBean personBean = dataBeans.get(i);
                    branchName.append(personBean.getName()).append("、");
                    warningUserIds.add(dataBeans.get(i).getId());
                }
            }
            if (!TextUtils.isEmpty(branchName)) {
                handleObject = branchName.substring(0, branchName.lastIndexOf("、"));
                tv_handle_object.setText(handleObject);
            } else {
                if (warningUserIds == null) {
                    warningUserIds = new ArrayList<>();
                } else {
                    warningUserIds.clear();
                }
                handleObject = "";
                tv_handle_object.setText(handleObject);
            }
        }
    }

    /**
     * 安全学院里的部门选择，这里收到结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventAndroidEventBus(BundleMessageEvent event) {
        //责任部门
        if (event.getAction().equals("choose_last_depart")) {
            ResponseSelectDepartBean.DataBean mData = (ResponseSelectDepartBean.DataBean) event.getData();
            if (!TextUtils.isEmpty(mData.getInvestment_workplace_name())) {
                handleDepartmentName = mData.getInvestment_workplace_name();
                if (workplaceIds == null) {
                    workplaceIds = new ArrayList<>();
                } else {
                    workplaceIds.clear();
                }
                workplaceIds.add(mData.getSys_investment_workplace_id());
                tv_handle_department.setText(mData.getInvestment_workplace_name());
            } else {
                if (workplaceIds == null) {
                    workplaceIds = new ArrayList<>();
                } else {
                    workplaceIds.clear();
                }
                handleDepartmentName = "";
                tv_handle_department.setText("");
            }
        }
    }

}
