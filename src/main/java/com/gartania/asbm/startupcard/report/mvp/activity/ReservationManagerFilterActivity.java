/*
 * Shows a filter screen for reservation management and returns the chosen criteria to its caller.
 * On start it reads the current filters from the launching intent, fills a three-column grid of
 * work ticket types, shows any incoming date range, and builds a year/month/day picker. Taps
 * choose a start or end date, open a unit chooser, reset everything, or confirm. A unit selection
 * can arrive through onActivityResult or an event-bus message, and both paths rebuild the
 * comma-joined unit ids and names. Confirming packs every filter into a HashMap under "result",
 * sets result code 2 and finishes.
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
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
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 预约管理 - 筛选
 */
public class ReservationManagerFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.rv_check_card_type)
    public RecyclerView rv_check_card_type;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;//申请单位选择
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;

    /**
     * First holds the launching intent, then is reused for the outgoing chooser intent and for the
     * result intent built on confirm.
     */
    private Intent intent;

    private String recordType = "";
    private String typeFilter = "";
    private String stateFilter = "";
    private String startTimeFilter = "";
    private String endTimeFilter = "";
    private String reportUnitFilter = "";
    private String reportUnitNameFilter = "";
    public String checkDeviceName;
    public String checkWorkName;
    /**
     * Starts as the "selectedThirdData" extra, is passed to the chooser as "selectedData", and is
     * replaced whenever a new selection comes back.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;
    /**
     * Request code that onActivityResult matches before it reads a unit selection.
     */
    private static final int REQUEST_SELECT_UNIT = 1;//申请单位

    public WorkTypeAdapter workTypeAdapter;
    private ArrayList<RectificationBean> workTypeItems = new ArrayList<>();//作业票类型
    private TimePickerView timePickerView;
    public int timeSelectMode = 1;//1表示开始时间，2表示结束时间
    /**
     * Starts as today's date only; showTimePicker overwrites it with a full "yyyy-MM-dd HH:mm:ss"
     * string before it is parsed.
     */
    public String pickerDateText = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public Calendar minDateCalendar;
    public Calendar currentDateCalendar;
    public Calendar maxDateCalendar;
    public int currentYear;
    /**
     * Gates whether confirm sends the date range. initData sets it when both incoming times exist,
     * an accepted pick sets it, and reset clears it.
     */
    public boolean dateSelected;
    public boolean timeRangeReset;
    public int selectedCount;
    @Override
    public int bindLayout() {
        return R.layout.activity_reservation_manager_filter_asbm;
    }

    /**
     * Builds the list only once, and later calls return early so entries are never added twice. A
     * "不限" entry with an empty id always comes first, then every known work type except id "11".
     * An entry starts checked when its id equals the incoming type filter.
     */
    private void setupWorkTypeList() {
        if (workTypeItems != null && workTypeItems.size() > 0) {
            return;
        }
        // The shared static list takes precedence; the list saved in SpUtils under
        // "VELDELIA_WORK_TICKET_TYPE" is used only when the static list is empty.
        if (Constants.workTypeList.size() > 0) {
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setId("");
            rectificationBean.setType("不限");
            rectificationBean.setChecked(rectificationBean.getId().equals(typeFilter));
            workTypeItems.add(rectificationBean);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // 排除id为11的类型
                if ("11".equals(Constants.workTypeList.get(i).getId())) {
                    continue;
                }
                RectificationBean bean = new RectificationBean();
                bean.setId(Constants.workTypeList.get(i).getId());
                bean.setType(Constants.workTypeList.get(i).getType());
                bean.setChecked(bean.getId().equals(typeFilter));
                workTypeItems.add(bean);
            }
        } else {
            List<RectificationBean> dataList = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setId("");
            rectificationBean.setType("不限");
            rectificationBean.setChecked(rectificationBean.getId().equals(typeFilter));;
            workTypeItems.add(rectificationBean);
            for (int i = 0; i < dataList.size(); i++) {
                if ("11".equals(dataList.get(i).getId())) {
                    continue;
                }
                RectificationBean bean1 = new RectificationBean();
                bean1.setId(dataList.get(i).getId());
                bean1.setType(dataList.get(i).getType());
                bean1.setChecked(bean1.getId().equals(typeFilter));;
                workTypeItems.add(bean1);
            }
        }
        // Three columns with 12dp and 10dp white gaps; dip2px converts the dp values to pixels for
        // this screen's density.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rv_check_card_type.setLayoutManager(layoutManager);
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        // The adapter gets the same workTypeItems list, so the reset and confirm branches read and
        // change the check states directly.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true,
                true, workTypeItems, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos, View v) {

            }
        });
        rv_check_card_type.setAdapter(workTypeAdapter);
        rv_check_card_type.setFocusableInTouchMode(true);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        // The extras below are the incoming filters; a missing key leaves the field null rather
        // than "".
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        typeFilter = intent.getStringExtra("type");
        stateFilter = intent.getStringExtra("state");
        reportUnitFilter = intent.getStringExtra("report_unit");
        reportUnitNameFilter = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        startTimeFilter = intent.getStringExtra("start_time");
        endTimeFilter = intent.getStringExtra("end_time");
        selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
        // init must run before initPickerView only for the list; initPickerView must run before
        // any date tap, because onClick and showTimePicker use timePickerView.
        init();
        initPickerView();
    }

    public void init() {
        //初始化作业票类型
        setupWorkTypeList();
        if (!TextUtils.isEmpty(reportUnitNameFilter)){
            tv_work_apply_unit.setText(reportUnitNameFilter);
        }
    }

    @Override
    public void initData(Context context) {
            // An incoming range is shown only when both ends are present, and dateSelected is set
            // so confirm passes it back unchanged even if no new date is picked.
            if (!TextUtils.isEmpty(startTimeFilter) && !TextUtils.isEmpty(endTimeFilter)) {
                tv_start_time.setText(startTimeFilter);
                tv_end_time.setText(endTimeFilter);
                dateSelected = true;
            }else {
                tv_start_time.setText("");
                tv_end_time.setText("");
            }
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.ll_work_apply_unit, R.id.tv_start_time, R.id.tv_end_time, 2131298978, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            //申请单位
            case R.id.ll_work_apply_unit:
                // The chosen units come back through the "return_result_refresh" subscriber or
                // onActivityResult, which both rebuild the unit filters.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    intent.putExtra("selectedData", selectedThirdCompanies);
                }
                startActivity(intent);
                break;
            case R.id.tv_start_time:
                timeSelectMode =1;
                // Start dates may range from 1970-01-01 up to today's month and day ten years
                // ahead; set(1970, 0, 1) keeps the current time of day.
                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1);
                currentDateCalendar = Calendar.getInstance();
                currentYear = currentDateCalendar.get(Calendar.YEAR);
                maxDateCalendar = Calendar.getInstance();
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showTimePicker(1);
                break;

            case R.id.tv_end_time:
                timeSelectMode =2;
                // An end date needs a start date first; the "请选择" placeholder left by reset counts
                // as no start date.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())
                        || "请选择".equals(tv_start_time.getText().toString().trim())) {
                    showToast("请先选择开始时间!");
                    return;
                }

                minDateCalendar = Calendar.getInstance();
                minDateCalendar.set(1970, 0, 1);
                currentDateCalendar = Calendar.getInstance();
                currentYear = currentDateCalendar.get(Calendar.YEAR);
                // The year is overwritten after set(1970, 0, 1), so for current year Y the end
                // picker runs from Jan 1 of Y-10 to today's date in Y+10.
                minDateCalendar.set(Calendar.YEAR, currentYear - 10);
                maxDateCalendar = Calendar.getInstance();
                maxDateCalendar.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDateCalendar, maxDateCalendar);
                showTimePicker(2);
                break;
            case R.id.tv_dialog_reset:
                if (workTypeAdapter != null) {
                    // Unchecks every type and re-checks index 0, the "不限" entry with an empty id,
                    // so confirm will then send "state" as "".
                    if (workTypeItems != null && !workTypeItems.isEmpty()) {
                        stateFilter = "";
                        for (int i = 0; i < workTypeItems.size(); i++) {
                            workTypeItems.get(i).setChecked(false);
                        }
                        workTypeItems.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }
                }
                dateSelected = false;
                timeRangeReset=false;
                // Reset shows "请选择" rather than empty text; the date checks elsewhere treat the
                // two alike.
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                reportUnitFilter = "";
                reportUnitNameFilter = "";
                checkDeviceName = "";
                checkWorkName = "";
                selectedThirdCompanies = null;
                tv_work_apply_unit.setText("");
                break;
            case R.id.tv_dialog_sure:
                if (workTypeAdapter != null) {
                    // The checked entry's id is sent as "state"; with more than one checked, the
                    // last in list order wins, and none checked gives "". "type" passes the
                    // incoming value through untouched.
                    stateFilter = "";
                    for (int i = 0; i < workTypeItems.size(); i++) {
                        if (workTypeItems.get(i).isChecked()) {
                            stateFilter = workTypeItems.get(i).getId();
                        }
                    }
                }
                startTimeFilter = tv_start_time.getText().toString().trim();
                endTimeFilter = tv_end_time.getText().toString().trim();
                intent = new Intent();
                HashMap<String, Object> item = new HashMap();
                item.put("type", typeFilter);
                item.put("state", stateFilter);
                // The time range is passed back only if it was given to this screen or a date was
                // picked here, and neither field is empty or the "请选择" placeholder; otherwise both
                // ends are sent as empty strings.
                if (dateSelected &&!TextUtils.isEmpty(startTimeFilter) && !"请选择".equals(startTimeFilter)
                        && !TextUtils.isEmpty(endTimeFilter)
                        && !"请选择".equals(endTimeFilter)) {
                    item.put("start_time", startTimeFilter);
                    item.put("end_time", endTimeFilter);
                }else {
                    item.put("start_time", "");
                    item.put("end_time", "");
                }
                item.put("report_unit", reportUnitFilter);
                item.put("report_unit_name", reportUnitNameFilter);
                item.put("check_device_name", checkDeviceName);
                item.put("check_work_name", checkWorkName);
                // The company list is added only when non-empty, so the caller finds no
                // "selectedThirdData" key after a reset.
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    item.put("selectedThirdData", selectedThirdCompanies);
                }
                intent.putExtra("result", item);
                // Result code 2 is what the caller must check for to read the "result" map.
                setResult(2, intent);
                finish();
                break;
        }
    }
    /**
     * Validates a picked date against the other field and writes it to the field chosen by
     * timeSelectMode. A rejected pick shows a toast and returns before any field or dateSelected
     * changes.
     */
    private void onTimePicked(Date date, View v){
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");

        LogUtils.e("pvTime time :"+ time);
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        // The reset placeholder is normalised to "" so the emptiness checks below treat it as no
        // date.
        if ("请选择".equals(startTime)) {
            startTime = "";
        }
        if ("请选择".equals(endTime)) {
            endTime = "";
        }
        if (!TextUtils.isEmpty(startTime)) {
            // Compares midnight timestamps, so an end equal to the start is accepted and only an
            // earlier end is rejected.
            if (timeSelectMode == 2) {
                String startDateTime = startTime +" 00:00:00";
                String endDateTime = time +" 00:00:00";
                long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateTime);
                long endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDateTime);
                if (endTimestamp < startTimestamp) {
                    showToast("结束时间不能小于开始时间！");
                    return;
                }
                // The day, hour and minute split is only logged. For example, a diff of 172800000
                // ms gives day 2, hour 0, min 0.
                long diff = endTimestamp - startTimestamp;
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
                LogUtil.e("TAG:" + "getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
            }

        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            // A new start is checked only when an end already exists, and a start later than that
            // end is rejected; equal dates pass.
            if (timeSelectMode ==1 ) {
                String startDateTime = time +" 00:00:00";
                String endDateTime = endTime +" 00:00:00";
                long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateTime);
                long endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDateTime);
                if (startTimestamp > endTimestamp) {
                    showToast("开始时间不能大于结束时间！");
                    return;
                }
                long diff = endTimestamp - startTimestamp;
                long day = diff / (24 * 60 * 60 * 1000);
                long hour = (diff % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
                long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
                LogUtil.e("TAG:" + "getDatePoor" + day + "天" + hour + "小时" + min + "分钟");

            }
        }

        // Reaching here means the pick passed validation, so the matching field is updated and the
        // range becomes eligible for confirm.
        if (timeSelectMode == 1) {
            dateSelected =true;
            tv_start_time.setText(time);
        }else if (timeSelectMode == 2) {
            dateSelected =true;
            tv_end_time.setText(time);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with request code REQUEST_SELECT_UNIT is handled; any other
        // combination is ignored.
        switch (resultCode) {
            case 2:
                switch (requestCode) {
                    case REQUEST_SELECT_UNIT://申请单位
                        selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                        if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                            StringBuilder stringBuffer = new StringBuilder();
                            StringBuilder stringIdBuffer = new StringBuilder();
                            // Joins each company's search id and display name with commas, then
                            // drops the trailing comma, so companies A and B give "A,B".
                            for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                                stringIdBuffer.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                                stringBuffer.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                            }
                            if (!TextUtils.isEmpty(stringIdBuffer)) {
                                reportUnitFilter = stringIdBuffer.delete(stringIdBuffer.length() - 1, stringIdBuffer.length()).toString();
                                reportUnitNameFilter = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString();
                                tv_work_apply_unit.setText(reportUnitNameFilter);
                            }
                        } else {
                            // An empty or missing selection clears the id filter and the label.
                            reportUnitFilter = "";
                            tv_work_apply_unit.setText("");
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Applies a unit selection delivered as a "return_result_refresh" event on the main thread. It
     * reads the list from the event map's "selectedData" key and builds the comma-joined id and
     * name filters exactly as onActivityResult does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//并且处理在主线程中运行
    public void clearWorkCheckCardData(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("return_result_refresh")) {
            HashMap<String, Object> dataItem = (HashMap<String, Object>) bundleMessageEvent.getData();
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) dataItem.get("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder stringBuffer = new StringBuilder();
                StringBuilder stringIdBuffer = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    stringIdBuffer.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                    stringBuffer.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                }
                if (!TextUtils.isEmpty(stringIdBuffer)) {
                    reportUnitFilter = stringIdBuffer.delete(stringIdBuffer.length() - 1, stringIdBuffer.length()).toString();
                    reportUnitNameFilter = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString();
                    tv_work_apply_unit.setText(reportUnitNameFilter);
                }
            } else {
                reportUnitFilter = "";
                tv_work_apply_unit.setText("");
            }
        }
    }
    /**
     * Builds the date picker once with the year, month and day wheels only (the first three type
     * flags), starting on today, with a custom layout whose buttons are wired by
     * bindPickerActions. The range set here, 1970-01-01 to today, is replaced on each tap by the
     * range set in onClick.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            onTimePicked(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerActions(v))
                .build();
        final Dialog mDialog = timePickerView.getDialog();
        // When the picker provides a dialog, its container is stretched to full width with no
        // margins or padding and shown at the bottom with a slide animation and a 0.3 dim.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0,0,0,0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Looks up the cancel and confirm buttons in the picker's custom layout; the layout must
     * contain tv_cancel and tv_confirm.
     */
    private void bindPickerActions(View v) {
        TextView btnCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView btnSubmit = (TextView) v.findViewById(R.id.tv_confirm);
        btnSubmit.setOnClickListener(v1 -> onConfirmClick(v1));
        btnCancel.setOnClickListener(v1 -> onCancelClick(v1));
    }

    /**
     * Confirm hands the wheel's date back through returnData before dismissing; cancel dismisses
     * without returning a date.
     */
    private void onConfirmClick(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View view) {
        timePickerView.dismiss();
    }
    /**
     * Sets the picker's starting date: today if the field is empty, or the field's date at
     * midnight. The field is parsed as yyyy-MM-dd; the "请选择" text left by reset is treated like an
     * empty field.
     */
    private void showTimePicker(int timeSelectMode) {
        // Stores the mode on the field so the later onTimePicked call updates the same date field
        // this call opened.
        this.timeSelectMode =timeSelectMode;
        if (timeSelectMode == 1) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())
                    || "请选择".equals(tv_start_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            }else {
                pickerDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else if (timeSelectMode == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())
                    || "请选择".equals(tv_end_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            }else {
                pickerDateText = tv_end_time.getText().toString().trim() + " 00:00:00";
            }
        }
        // The parsed timestamp sets the wheels' starting position, so a field showing a date
        // reopens on that day instead of today.
        Calendar defFinalSelectTime = Calendar.getInstance();
        defFinalSelectTime.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",pickerDateText)));
        timePickerView.setDate(defFinalSelectTime);
        timePickerView.show();
    }
}
