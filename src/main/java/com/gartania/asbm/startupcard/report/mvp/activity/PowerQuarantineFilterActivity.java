/*
 * Filter screen that collects a status, a change flag, two date ranges, a device name, a number, a
 * report text and a set of applicant units, then returns them to the caller. initView reads the
 * current filter from the launching intent's extras, then findView, init and initPickerView build
 * the views, the two option grids and one shared date picker, and initData copies the stored date
 * ranges into their text views. Applicant units are picked in ChooseThirdCompanyActivity and
 * arrive either as an EventBus event or as an activity result; both paths turn them into
 * comma-joined id and name strings. Confirm packs every field into a HashMap under "result", sets
 * result code 2 and finishes, while reset blanks every field and leaves the screen open.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:送电隔离票--筛选
 */
public class PowerQuarantineFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Header views bound by ButterKnife; onClick finishes the activity when iv_left is tapped.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left; //返回
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left; //返回
    @BindView(R.id.tv_title)
    public TextView tv_title; //标题
    @BindView(R.id.tv_right)
    public TextView tv_right; //右侧title
    /**
     * initView hides both rl_right and tv_right, so this screen shows no right-hand header action.
     */
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right; //右侧title区域

    /**
     * Views looked up by hand in findView rather than bound by ButterKnife; they must be assigned
     * before init, initData or the picker callbacks touch them.
     */
    private RecyclerView statusRecycler, changeRecycler;
    private LinearLayout reportLayout, deviceNameLayout;
    private EditText reportEdit, deviceNameEdit;
    private View reportView, deviceNameView;
    private TextView startTimeView, endTimeView, changeStartTimeView, changeEndTimeView;
    private TextView resetButton, sureButton;
    /**
     * One adapter per option grid, each built over statusItems or changeItems; the selection is
     * recovered by reading the checked flags on those lists, not from the adapters.
     */
    public WorkTypeAdapter statusAdapter, changeAdapter;
    /**
     * Holds the launching intent after initView, then whatever intent onClick last built, either
     * for the chooser or for the result.
     */
    private Intent intent;
    /**
     * Scratch values reset on every date-field click to bound the picker from 1970-01-01 to the
     * same moment ten years ahead; for example, a click on a day in 2024 sets rangeEnd to the same
     * month and day in 2034.
     */
    public Calendar currentCalendar;
    public int currentYear;
    public Calendar rangeStart;
    public Calendar rangeEnd;


    @OnClick({R.id.iv_left, R.id.ll_work_apply_unit, R.id.et_work_num, R.id.tv_change_end_time, R.id.tv_end_time, R.id.tv_dialog_reset,
            R.id.tv_change_start_time, R.id.tv_start_time, R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_work_apply_unit:  //申请单位
                // Launches the chooser with startActivity, passes the current selection only when
                // it is non-empty, and asks for multiple choice through isSingle false; the choice
                // comes back through clearWorkCheckCardData or onActivityResult.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (null != selectedCompanies && selectedCompanies.size() > 0)
                    intent.putExtra("selectedData", selectedCompanies);
                intent.putExtra("isSingle", false);
                startActivity(intent);
                break;
            // The four date cases are identical except for the type handed to showTimePicker (0
            // start, 1 end, 4 change start, 5 change end); each widens the picker range beyond the
            // one set in initPickerView, whose end is the current moment.
            case R.id.tv_change_end_time:  //变更--结束时间
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(5);
                break;
            case R.id.tv_change_start_time:  //变更--开始时间
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(4);
                break;
            case R.id.tv_end_time:  //结束时间
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(1);
                break;
            case R.id.tv_start_time:  //开始时间
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(0);
                break;
            case R.id.tv_dialog_reset: //重置
                // Unchecks every option and then checks the first, whose id is empty and whose
                // label is 不限, so the grid matches the empty status value; the isEmpty guard keeps
                // get(0) from throwing on an empty list.
                if (null != statusAdapter && null != statusItems && !statusItems.isEmpty()) {
                    status = "";
                    for (int i = 0; i < statusItems.size(); i++) {
                        statusItems.get(i).setChecked(false);
                    }
                    statusItems.get(0).setChecked(true);
                    statusAdapter.notifyDataSetChanged();
                }
                if (null != changeAdapter && null != changeItems && !changeItems.isEmpty()) {
                    isChange = "";
                    for (int i = 0; i < changeItems.size(); i++) {
                        changeItems.get(i).setChecked(false);
                    }
                    changeItems.get(0).setChecked(true);
                    changeAdapter.notifyDataSetChanged();
                }
                // Stored values are cleared along with their views because confirm reads
                // reportUnit and reportUnitName straight from the fields rather than from any
                // view.
                reportEdit.setText("");
                startTimeView.setText("");
                endTimeView.setText("");
                changeStartTimeView.setText("");
                changeEndTimeView.setText("");
                reportUnit="";
                reportUnitName="";
                checkDeviceName="";
                deviceNameEdit.setText("");
                tszyNo="";
                et_work_num.setText("");
                // With the list dropped, confirm leaves out selectedThirdData and the next chooser
                // launch passes no selectedData extra.
                selectedCompanies=null;
                tv_work_apply_unit.setText("");
                break;
            case R.id.tv_dialog_sure://确定
                // Status becomes the id of the checked option: with several checked, the last one
                // in list order wins, and with none checked it stays empty; statusItems is never
                // null because it is initialised at declaration and never reassigned.
                if (null != statusAdapter) {
                    status = "";
                    for (int i = 0; i < statusItems.size(); i++) {
                        if (statusItems.get(i).isChecked()) {
                            status = statusItems.get(i).getId();
                        }
                    }
                }
                // Same rule for the change flag: the last checked item's id in changeItems, or
                // empty when none is checked.
                if (null != changeAdapter) {
                    isChange = "";
                    for (int i = 0; i < changeItems.size(); i++) {
                        if (changeItems.get(i).isChecked()) {
                            isChange = changeItems.get(i).getId();
                        }
                    }
                }
                // Each text is trimmed before it is stored, so input made only of spaces is sent
                // as an empty string.
                checkDeviceName = deviceNameEdit.getText().toString().trim();
                tszyNo = et_work_num.getText().toString().trim();
                report = reportEdit.getText().toString().trim();
                startTime = startTimeView.getText().toString().trim();
                endTime = endTimeView.getText().toString().trim();
                changeStartTime = changeStartTimeView.getText().toString().trim();
                changeEndTime = changeEndTimeView.getText().toString().trim();

                intent = new Intent();
                // Every key is put even when its value is empty, so the caller always finds it;
                // only selectedThirdData depends on there being a selection.
                HashMap<String, Object> map = new HashMap<>();
                map.put("status", status);
                map.put("is_change", isChange);
                // Date ranges are sent only as complete pairs: if either end is empty, both keys
                // carry empty strings, so a start of 2024-03-01 with no end sends start_time ""
                // and end_time "".
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    map.put("start_time", startTime);
                    map.put("end_time", endTime);
                } else {
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                if (!TextUtils.isEmpty(changeStartTime) && !TextUtils.isEmpty(changeEndTime)) {
                    map.put("change_start_time", changeStartTime);
                    map.put("change_end_time", changeEndTime);
                } else {
                    map.put("change_start_time", "");
                    map.put("change_end_time", "");
                }
                map.put("check_device_name", checkDeviceName);
                map.put("tszy_no", tszyNo);
                map.put("report", report);
                map.put("report_unit", reportUnit);
                map.put("report_unit_name", reportUnitName);
                if (null != selectedCompanies && selectedCompanies.size() > 0)
                    map.put("selectedThirdData", selectedCompanies);
                intent.putExtra("result", map);
                // The caller receives result code 2 with the map under the extra "result".
                setResult(2, intent);
                finish();
                break;
            default:
                break;
        }
    }


    /**
     * Request code that onActivityResult requires, together with result code 2, before it reads
     * the chooser's selection.
     */
    private static final int REQUEST_CHOOSE_COMPANY = 0x01;
    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit; //申请单位
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit; //申请单位文本
    @BindView(R.id.ll_work_num)
    public LinearLayout ll_work_num; //编号
    @BindView(R.id.view_work_num)
    public View view_work_num; //编号的线
    @BindView(R.id.et_work_num)
    public EditText et_work_num; //编号输入框

    /**
     * Current filter values; initView overwrites them with intent extras, so a missing extra
     * leaves its field null. TextUtils.isEmpty treats null and "" alike in init, initData and
     * onClick.
     */
    private String emptyPlaceholder = "", status = "", isChange = "", report = "", changeStartTime = "", changeEndTime = "",
            startTime = "", endTime = "", reportUnit = "", reportUnitName = "";
    /**
     * Both stay null until initView reads their extras, and reset sets them to "".
     */
    public String checkDeviceName;
    public String tszyNo;
    /**
     * Companies chosen in the chooser, where null and empty both mean none; set from the
     * selectedThirdData extra, from the chooser's event or result, and cleared by reset.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedCompanies;

    /**
     * Option lists behind the two grids; each item's id is the value sent back and its checked
     * flag marks the selection.
     */
    private ArrayList<RectificationBean> statusItems = new ArrayList<>();
    private ArrayList<RectificationBean> changeItems = new ArrayList<>();


    /**
     * Must run before init and initPickerView, which write to and read these views; the
     * ButterKnife-bound header and applicant-unit views are not assigned here.
     */
    public void findView() {
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);

        reportLayout = (LinearLayout) findViewById(R.id.ll_report);
        reportEdit = (EditText) findViewById(R.id.et_report);

        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_end_time);
        changeStartTimeView = (TextView) findViewById(R.id.tv_change_start_time);
        changeEndTimeView = (TextView) findViewById(R.id.tv_change_end_time);

        deviceNameLayout = (LinearLayout) findViewById(R.id.ll_overhaul_device_name);
        deviceNameEdit = (EditText) findViewById(R.id.et_overhaul_device_name);
        deviceNameView = findViewById(R.id.view_overhaul_device_name);

        reportView = findViewById(R.id.view_report);

        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        statusRecycler = (RecyclerView) findViewById(R.id.rv_check_card_type);
        changeRecycler = (RecyclerView) findViewById(R.id.rv_change_monitor_people);
    }


    /**
     * Builds both grids, then fills the text inputs from the stored values, leaving an input
     * untouched when its value is null or empty; the date fields are filled in initData instead.
     */
    public void init() {
        initStatusOptions();
        initChangeOptions();
        if (!TextUtils.isEmpty(report)) {
            reportEdit.setText(report);
        }
        if (!TextUtils.isEmpty(reportUnitName)) {
            tv_work_apply_unit.setText(reportUnitName);
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            deviceNameEdit.setText(checkDeviceName);
        }
        if (!TextUtils.isEmpty(tszyNo)) {
            et_work_num.setText(tszyNo);
        }
    }


    /**
     * Options are added only while the list is empty, so a second call neither duplicates them nor
     * stacks another divider. Each option starts checked when its id equals status: "" checks only
     * 不限, "3" checks only 审核通过, and a null status checks nothing because "".equals(null) is false.
     */
    private void initStatusOptions() {
        if (null != statusItems && statusItems.size() > 0) {
            // 已初始化过，不再重复添加
        } else {
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setId("");
            rectificationBean.setType("不限");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("1");
            rectificationBean.setType("待提报");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("2");
            rectificationBean.setType("待审核");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("3");
            rectificationBean.setType("审核通过");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("4");
            rectificationBean.setType("审核不通过");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("5");
            rectificationBean.setType("测试完成");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            // Ids do not follow list position: id 7 sits before id 6, so the grid shows the items
            // in insertion order, not in id order.
            rectificationBean = new RectificationBean();
            rectificationBean.setId("7");
            rectificationBean.setType("隔离无效");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            rectificationBean = new RectificationBean();
            rectificationBean.setId("6");
            rectificationBean.setType("已关闭");
            rectificationBean.setChecked(rectificationBean.getId().equals(status));
            statusItems.add(rectificationBean);
            // Three columns, so the eight options fill rows of 3, 3 and 2; the spacing comes from
            // GridDividerItemDecoration with 12 dp and 10 dp converted through DisplayUtil.dip2px.
            statusRecycler.setLayoutManager(new GridLayoutManager(this, 3));
            statusRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
            // The item callback is empty, so this activity does not follow taps; confirm reads the
            // checked flags from statusItems instead.
            statusAdapter = new WorkTypeAdapter(getContext(), true, true, statusItems, new WorkTypeAdapter.OnClickListener() {
                @Override
                public void onItemClick(int position, View view) {
                }
            });
            statusRecycler.setAdapter(statusAdapter);
            statusRecycler.setFocusableInTouchMode(true);
        }

    }

    /**
     * Has no already-filled check, so each call appends three more items and another decoration.
     * The options map 不限 to "", 有 to "1" and 无 to "2", and each is checked when its id equals
     * isChange.
     */
    private void initChangeOptions() {
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setId("");
        rectificationBean.setType("不限");
        rectificationBean.setChecked(rectificationBean.getId().equals(isChange));
        changeItems.add(rectificationBean);
        rectificationBean = new RectificationBean();
        rectificationBean.setId("1");
        rectificationBean.setType("有");
        rectificationBean.setChecked(rectificationBean.getId().equals(isChange));
        changeItems.add(rectificationBean);
        rectificationBean = new RectificationBean();
        rectificationBean.setId("2");
        rectificationBean.setType("无");
        rectificationBean.setChecked(rectificationBean.getId().equals(isChange));
        changeItems.add(rectificationBean);
        changeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        changeRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // A null listener is passed here, whereas the status grid is given an empty one.
        changeAdapter = new WorkTypeAdapter(getContext(), true, true, changeItems, null);
        changeRecycler.setAdapter(changeAdapter);
        changeRecycler.setFocusableInTouchMode(true);
    }


    /**
     * Runs on the main thread for every BundleMessageEvent but acts only on the action
     * return_result_refresh; the event data must then be a HashMap whose selectedData entry is the
     * list of chosen companies, or the casts fail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.get("selectedData");
            if (null != selectedCompanies && selectedCompanies.size() > 0) {
                // Appends each company's search id and display name followed by a comma, then
                // removes the final comma; for example, companies with ids A and B give reportUnit
                // "A,B", and their names are joined in the same order.
                StringBuilder reportIds = new StringBuilder();
                StringBuilder reportNameBuffer = new StringBuilder();
                for (int u = 0; u < selectedCompanies.size(); u++) {
                    reportIds.append(selectedCompanies.get(u).getSearch_applicant_unit());
                    reportIds.append(",");
                    reportNameBuffer.append(selectedCompanies.get(u).getApplicant_unit());
                    reportNameBuffer.append(",");
                }
                // A non-empty list always leaves at least one comma in reportIds, so the delete of
                // the last character never runs on an empty builder.
                if (!TextUtils.isEmpty(reportIds)) {
                    reportUnit = reportIds.delete(reportIds.length() - 1, reportIds.length()).toString();
                    reportUnitName = reportNameBuffer.delete(reportNameBuffer.length() - 1, reportNameBuffer.length()).toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                // With no companies, only reportUnit and the label are cleared; reportUnitName
                // keeps whatever value it last held.
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    /**
     * Handles the chooser's result the same way as clearWorkCheckCardData, and reads data only
     * when both the result code and the request code match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUEST_CHOOSE_COMPANY) {
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (null != selectedCompanies && selectedCompanies.size() > 0) {
                StringBuilder reportIds = new StringBuilder();
                StringBuilder reportNameBuffer = new StringBuilder();
                for (int u = 0; u < selectedCompanies.size(); u++) {
                    reportIds.append(selectedCompanies.get(u).getSearch_applicant_unit());
                    reportIds.append(",");
                    reportNameBuffer.append(selectedCompanies.get(u).getApplicant_unit());
                    reportNameBuffer.append(",");
                }
                if (!TextUtils.isEmpty(reportIds)) {
                    reportUnit = reportIds.delete(reportIds.length() - 1, reportIds.length()).toString();
                    reportUnitName = reportNameBuffer.delete(reportNameBuffer.length() - 1, reportNameBuffer.length()).toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    /**
     * Shows a date pair only when both of its ends are stored; a half-set range shows as two empty
     * fields, which matches how confirm sends it.
     */
    @Override
    public void initData(Context context) {
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            startTimeView.setText(startTime);
            endTimeView.setText(endTime);
        } else {
            startTimeView.setText("");
            endTimeView.setText("");
        }
        if (!TextUtils.isEmpty(changeStartTime) && !TextUtils.isEmpty(changeEndTime)) {
            changeStartTimeView.setText(changeStartTime);
            changeEndTimeView.setText(changeEndTime);
        } else {
            changeStartTimeView.setText("");
            changeEndTimeView.setText("");
        }

    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_power_quarantine_filter_asbm;
    }

    /**
     * Extras are read before findView, init and initPickerView, so the grids and inputs start from
     * the caller's filter, and init needs the views that findView finds.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01, true);
        tv_title.setText("筛选");
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // The extra keys match the keys confirm puts in the result map, so a filter the caller
        // received can be passed straight back in.
        status = intent.getStringExtra("status");
        report = intent.getStringExtra("report");
        isChange = intent.getStringExtra("is_change");
        changeStartTime = intent.getStringExtra("change_start_time");
        changeEndTime = intent.getStringExtra("change_end_time");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        reportUnit = intent.getStringExtra("report_unit");
        reportUnitName = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        tszyNo = intent.getStringExtra("tszy_no");
        selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
        findView();
        init();
        initPickerView();
    }

    /**
     * One picker is shared by all four date fields; pickerType records which field the next
     * selection is written to.
     */
    private TimePickerView timePicker;

    /**
     * Date the picker is positioned on before it shows; showTimePicker rewrites it on every call
     * with " 00:00:00" appended.
     */
    public String selectedDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    /**
     * Builds the shared picker with only year, month and day wheels and a starting range of
     * 1970-01-01 to the current moment; each date-field click later replaces that range. The
     * custom layout's buttons are wired in bindPickerButtons.
     */
    public void initPickerView() {
        Calendar startTime = Calendar.getInstance(); //起始时间 1970.1.1
        startTime.set(Calendar.YEAR, 1970);
        startTime.set(Calendar.MONTH, 0);  //月份比较特殊，起始值是0，终止值是11
        startTime.set(Calendar.DAY_OF_MONTH, 1);
        Calendar endTime = Calendar.getInstance();
        // Adding zero days leaves endTime at the current moment, which also becomes the picker's
        // first date.
        endTime.add(Calendar.DAY_OF_YEAR, 0);
        // The selection callback only forwards the chosen date to onTimeSelected, which decides
        // which field receives it.
        timePicker = new TimePickerBuilder(this, (date, v) -> {// 选中事件回调
            onTimeSelected(date, v);
        }).setRangDate(startTime, endTime)
                .setDate(endTime)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })

                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    bindPickerButtons(v);
                }).build();


        // The container and window tweaks apply only when the picker has a dialog: it is stretched
        // to full width at the bottom with no padding, slides in, and dims the screen behind it at
        // 0.3.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public int pickerType;//0:开始时间  1:结束时间  4:变更开始时间  5:变更结束时间

    /**
     * Checks the chosen date against the other end of the same pair, then writes it to the field
     * that pickerType names; types 0 and 1 read the main pair and every other type reads the
     * change pair.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String selectedDate = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + selectedDate);
        String currentStartTime = "", currentEndTime = "";

        if (pickerType == 0 || pickerType == 1) {
            currentStartTime = startTimeView.getText().toString().trim();
            currentEndTime = endTimeView.getText().toString().trim();
        } else {
            currentStartTime = changeStartTimeView.getText().toString().trim();
            currentEndTime = changeEndTimeView.getText().toString().trim();
        }
        // When an end date is picked and a start is set, both are compared at midnight. An end
        // before the start shows a toast and returns, leaving the field as it was: with a start of
        // 2024-03-10, picking 2024-03-05 is rejected, while picking the same day passes.
        if (!TextUtils.isEmpty(currentStartTime) && (pickerType == 1 || pickerType == 3 || pickerType == 5)) { //选择结束时间时校验
            currentStartTime = currentStartTime + " 00:00:00";
            String currentEndTimeValue = selectedDate + " 00:00:00";
            long start = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentStartTime);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentEndTimeValue);
            if (end < start) {
                showToast("结束时间不能小于开始时间！");
                return;
            } else {
                // The day, hour and minute split is only logged; for example, 2024-03-01 to
                // 2024-03-04 is 259200000 ms, which gives 3 days, 0 hours and 0 minutes. 86400000
                // still fits in an int.
                long diff = end - start;//这样得到的差值是毫秒级别
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            }
        }
        // When a start date is picked and both ends are already set, the picked date replaces
        // currentStartTime and is compared with the current end; a start later than the end shows
        // a toast and is rejected.
        if (!TextUtils.isEmpty(currentStartTime) && !TextUtils.isEmpty(currentEndTime) && (pickerType == 0 || pickerType == 2 || pickerType == 4)) {   //选择开始时间时校验
            currentStartTime = selectedDate + " 00:00:00";
            currentEndTime = currentEndTime + " 00:00:00";
            long start = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentStartTime);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentEndTime);
            if (start > end) {
                showToast("开始时间不能大于结束时间！");
                return;
            } else {
                long diff = end - start;//这样得到的差值是毫秒级别
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            }
        }
        // Only types 0, 1, 4 and 5 write a field; any other value passes the checks above and
        // changes nothing.
        if (pickerType == 0) {  //开始时间
            startTimeView.setText(selectedDate);
        } else if (pickerType == 1) {   //结束时间
            endTimeView.setText(selectedDate);
        } else if (pickerType == 4) {   //变更开始时间
            changeStartTimeView.setText(selectedDate);
        } else if (pickerType == 5) {   //变更结束时间
            changeEndTimeView.setText(selectedDate);
        }

    }


    /**
     * Confirm calls returnData before dismissing the picker; cancel only dismisses it, so no field
     * changes.
     */
    private void onPickerConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onPickerCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Receives the inflated custom layout, which must contain tv_cancel and tv_confirm, or the
     * setOnClickListener calls throw.
     */
    private void bindPickerButtons(View v) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvFinish = v.findViewById(R.id.tv_confirm);
        tvFinish.setOnClickListener(v1 -> {
            onPickerConfirm(v1);
        });
        tvCancel.setOnClickListener(v12 -> onPickerCancel(v12));
    }

    /**
     * Sets pickerType first so the later selection reaches the right field, then positions the
     * wheels on that field's current date. An empty field falls back to
     * DateUtil.getDateOfPlusOrMinus with offset 0, or -7 for the change start.
     */
    private void showTimePicker(int selectType) {
        // 自定义控件--时间选择器
        pickerType = selectType;
        if (selectType == 0) {
            if (TextUtils.isEmpty(startTimeView.getText().toString().trim())) {
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                selectedDateTime = startTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (selectType == 1) {
            if (TextUtils.isEmpty(endTimeView.getText().toString().trim())) {
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                selectedDateTime = endTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (selectType == 4) {   //变更开始时间
            if (TextUtils.isEmpty(changeStartTimeView.getText().toString().trim())) {
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                selectedDateTime = changeStartTimeView.getText().toString().trim() + " 00:00:00";
            }
        } else if (selectType == 5) {   //变更结束时间
            if (TextUtils.isEmpty(changeEndTimeView.getText().toString().trim())) {
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                selectedDateTime = changeEndTimeView.getText().toString().trim() + " 00:00:00";
            }
        }
        Calendar rangeCurrentDate = Calendar.getInstance();
        //格式化指定一个时间
        rangeCurrentDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDateTime)));
        timePicker.setDate(rangeCurrentDate);
        timePicker.show();
    }
}
