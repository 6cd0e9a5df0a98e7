/*
 * Runs a filter screen for a to-do list. It reads the current filter from the launching Intent and
 * shows it as an option grid, a start and end date pair set through a bottom date picker, and an
 * initiator chosen in a separate people screen. A click on a date field sets the picker's range in
 * onClick, showPicker sets the default day and pickerType, and onTimeSelect writes the picked day
 * back to the matching text view. Confirm packs every value into a HashMap extra "result" and
 * finishes with result code 2. initPickerView must run before any date click, because it creates
 * timePicker.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TodoFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 0 while the start date is picked, 1 for the end date; showPicker sets it and onTimeSelect
     * reads it to choose which text view gets the picked day.
     */
    public int pickerType;
    /**
     * Lower bound 1970-01-01 for the start-date picker, rebuilt on every start-date click.
     */
    public Calendar minDate;
    public String userIdsName;
    /**
     * Ids of the chosen initiator. initView replaces this list with the "user_ids" extra, so it
     * can become null. onActivityResult refills it, and confirm returns it as "user_ids".
     */
    public ArrayList<String> userIds = new ArrayList<>();
    /**
     * Request code for the people picker; onActivityResult reacts only to this code paired with
     * result code 2.
     */
    private static final int REQUEST_CODE_PEOPLE = 3;
    /**
     * Id of the checked status option, "0" to "3"; initView overwrites it from the "status" extra.
     */
    public String status = "0";
    /**
     * Id of the checked yes/no option, "0" to "2", in the check-range grid; read from the
     * "option_status" extra.
     */
    public String optionStatus = "0";
    /**
     * Holds "yyyy-MM-dd HH:mm:ss" text that showPicker builds and parses into the picker's opening
     * date; this initial value is only a day.
     */
    public String pickerDefaultTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    private Intent intent;
    private TimePickerView timePicker;
    private RVChooseRectificationStatusAdapter overdueAdapter;
    private RVChooseRectificationStatusAdapter checkRangeAdapter;
    private List<RectificationBean> overdueOptions = new ArrayList<>();
    private List<RectificationBean> checkRangeOptions = new ArrayList<>();
    /**
     * Dates as "yyyy-MM-dd" from the Intent, refreshed from the text views on confirm; empty means
     * no date filter.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Area selection passed through from the Intent. It is used only to build "depart_ids" for the
     * people picker, is returned as "zoneBeanList", and reset sets it to null.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * Value of the "hasChild" extra; forwarded to the people picker as "contain_children" and
     * returned as "hasChild".
     */
    private int containChildren = 0;
    /**
     * Screen mode from the "type" extra. Modes 0 and 1 hide the date row; any other value shows it
     * as the start-date row and hides the initiator row.
     */
    private int pageType;

    @Override
    public int bindLayout() {
        return R.layout.activity_to_do_filter_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("筛选");

        ivRight.setVisibility(View.INVISIBLE);
        // All filter state comes from the launching Intent. A missing string extra leaves its
        // field null, which the TextUtils.isEmpty checks below treat as empty.
        intent = getIntent();
        pageType = intent.getIntExtra("type", 0);
        status = intent.getStringExtra("status");
        optionStatus = intent.getStringExtra("option_status");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        zoneFilter = (ChooseAreaZoneFilter) intent.getSerializableExtra("zoneBeanList");
        containChildren = intent.getIntExtra("hasChild",0);
        userIds = (ArrayList<String>) intent.getSerializableExtra("user_ids");
        userIdsName = intent.getStringExtra("user_ids_name");

        // The grids are built after status and optionStatus are read, so their checked flags match
        // the incoming filter.
        initPickerView();
        initOverdueView();
        initCheckRangeView();
        tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        // Only a full date pair from the Intent is shown. Otherwise the range defaults to the last
        // seven days, today minus 7 through today.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        } else {
            tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
            tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        }
        if (!TextUtils.isEmpty(userIdsName)){
            tv_monitor_area.setText(userIdsName);
        }

        // Every branch hides the check-range grid; only the date row, its label and the initiator
        // row differ by mode.
        if (pageType == 0) {
            tv_check_range.setVisibility(View.GONE);
            rv_check_range.setVisibility(View.GONE);
            tv_report_time.setText("处理日期");
            tv_report_time.setVisibility(View.GONE);
            rl_report_time.setVisibility(View.GONE);
        }else if (pageType == 1){
            tv_check_range.setVisibility(View.GONE);
            rv_check_range.setVisibility(View.GONE);
            tv_report_time.setText("处理日期");
            tv_report_time.setVisibility(View.GONE);
            rl_report_time.setVisibility(View.GONE);
        }else {
            tv_check_range.setVisibility(View.GONE);
            rv_check_range.setVisibility(View.GONE);
            tv_report_time.setText("发起日期");
            tv_report_time.setVisibility(View.VISIBLE);
            rl_report_time.setVisibility(View.VISIBLE);
            rl_monitor_area.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Builds the options 不限, 是 and 否 with ids "0", "1" and "2", checking the one whose id equals
     * optionStatus. A null or unknown optionStatus leaves none checked, and confirm then falls
     * back to "0".
     */
    private void initCheckRangeView() {
        RectificationBean noLimit = new RectificationBean();
        noLimit.setChecked("0".equals(optionStatus));
        noLimit.setId("0");
        noLimit.setName("不限");
        checkRangeOptions.add(noLimit);

        RectificationBean noLimit1 = new RectificationBean();
        noLimit1.setChecked("1".equals(optionStatus));
        noLimit1.setId("1");
        noLimit1.setName("是");
        checkRangeOptions.add(noLimit1);

        RectificationBean noLimit2 = new RectificationBean();
        noLimit2.setChecked("2".equals(optionStatus));
        noLimit2.setId("2");
        noLimit2.setName("否");
        checkRangeOptions.add(noLimit2);

        // Three columns keep all three options on one row; spacing of 12dp and 10dp is converted
        // to pixels and drawn white.
        rv_check_range.setLayoutManager(new GridLayoutManager(TodoFilterActivity.this, 3));
        rv_check_range.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(TodoFilterActivity.this, 12),
                DisplayUtil.dip2px(TodoFilterActivity.this, 10), Color.WHITE));
        checkRangeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, checkRangeOptions);
        rv_check_range.setAdapter(checkRangeAdapter);
        rv_check_range.setFocusableInTouchMode(true);
    }

    /**
     * Four status options with ids "0" to "3", checked to match status. In the three-column grid
     * the fourth option wraps to a second row.
     */
    private void initOverdueView() {
        RectificationBean noLimit = new RectificationBean();
        noLimit.setChecked("0".equals(status));
        noLimit.setId("0");
        noLimit.setName("不限");
        overdueOptions.add(noLimit);

        RectificationBean rectifying = new RectificationBean();
        rectifying.setChecked("1".equals(status));
        rectifying.setId("1");
        rectifying.setName("进行中");
        overdueOptions.add(rectifying);

        RectificationBean review = new RectificationBean();
        review.setChecked("2".equals(status));
        review.setId("2");
        review.setName("已完成");
        overdueOptions.add(review);

        RectificationBean pass = new RectificationBean();
        pass.setChecked("3".equals(status));
        pass.setId("3");
        pass.setName("异常结束");
        overdueOptions.add(pass);

        rv_overdue.setLayoutManager(new GridLayoutManager(TodoFilterActivity.this, 3));
        rv_overdue.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(TodoFilterActivity.this, 12),
                DisplayUtil.dip2px(TodoFilterActivity.this, 10), Color.WHITE));
        overdueAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, overdueOptions);
        rv_overdue.setAdapter(overdueAdapter);
        rv_overdue.setFocusableInTouchMode(true);

    }

    /**
     * 选中时间回调
     *
     * @param date
     */
    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        // After a start day is set, it is compared with the shown end day. If the end is more than
        // 7 whole days later, the end is cleared and must be picked again. Example: a gap of 9
        // days gives 9 > 7, so the end is cleared; a gap of exactly 7 is kept. The division
        // truncates partial days.
        if (pickerType == 0) {
            tv_start_time.setText(time);
            startTime = tv_start_time.getText().toString().trim();
            endTime = tv_end_time.getText().toString().trim();
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                long start = DateUtil.getStringTimestamp("yyyy-MM-dd", startTime);
                long end = DateUtil.getStringTimestamp("yyyy-MM-dd", endTime);
                if ((end - start) / (24 * 3600 * 1000) > 7) {
                    tv_end_time.setText("");
                }
            }
        } else if (pickerType == 1) {
            // The end picker's range is already limited in onClick to at most seven days after the
            // start, so no gap check runs here.
            tv_end_time.setText(time);
        }
    }

    /**
     * picker确定
     *
     * @param v
     */
    private void onPickerConfirm(View v) {
        // returnData makes the picker hand its current date to the select callback set in
        // initPickerView, which leads to onTimeSelect; the picker then closes.
        timePicker.returnData();
        timePicker.dismiss();
    }

    /**
     * picker取消
     *
     * @param v
     */
    private void onPickerCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * picker确定取消按钮事件设置
     *
     * @param v
     */
    private void bindPickerButtons(View v) {
        // The custom layout set in initPickerView supplies its own cancel and confirm views; they
        // are wired here when the builder inflates that layout.
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener((View view) -> onPickerConfirm(view));
        tvCancel.setOnClickListener((View view) -> onPickerCancel(view));
    }

    //按开始(0)或结束(1)日期设置默认时间并显示选择器
    private void showPicker(int pickerType) {
        // Stored so onTimeSelect knows which field the coming selection belongs to.
        this.pickerType = pickerType;
        if (pickerType == 0) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                // An empty start opens seven days back at midnight and an empty end opens today at
                // midnight. An existing end opens at 23:59:59 of that day.
                pickerDefaultTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                pickerDefaultTime = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else if (pickerType == 1) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                pickerDefaultTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                pickerDefaultTime = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }
        Calendar calendars = Calendar.getInstance();
        // This setDate runs after the one in onClick, so the day built here is where the picker
        // opens.
        calendars.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerDefaultTime)));
        timePicker.setDate(calendars);
        timePicker.show();
    }

    /**
     * 初始化 pickerview
     */
    public void initPickerView() {
        // Range runs from 1970-01-01 to the current moment; adding 0 days leaves endDate as now.
        // The type array turns on year, month and day columns only.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        timePicker = new TimePickerBuilder(this, (date, v) -> onTimeSelect(date, v))//选中回调
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {})
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindPickerButtons(view))
                .build();
        // When the picker has a dialog, its container is stretched full width at the bottom with
        // no margins or padding, and its window gets a slide animation and a 0.3 dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_start_time, R.id.tv_end_time, R.id.rl_monitor_area, R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {
        // ButterKnife's @OnClick sends clicks on the six listed views here.
        switch (view.getId()) {
            case R.id.iv_left:
                //返回
                finish();
                break;
            case R.id.tv_start_time:
                // The start range runs from 1970 up to the end day's last second when an end is
                // set, or up to now otherwise. The picker opens on the end day only until
                // showPicker sets its own default.
                minDate = Calendar.getInstance();
                minDate.set(1970, 0, 1);
                Calendar maxDate = Calendar.getInstance();
                if (!TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                    Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim() + " 23:59:59"));
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    Calendar maxDate1 = (Calendar) calendar.clone();
                    maxDate1.add(Calendar.DAY_OF_MONTH, -7);
                    timePicker.setRangDate(minDate, calendar);
                    timePicker.setDate(calendar);
                } else {
                    timePicker.setRangDate(minDate, maxDate);
                }
                showPicker(0);
                break;
            case R.id.tv_end_time:
                // The end date needs a start first. Its range runs from the start day to seven
                // days later, capped at now. Example: a start three days ago gives a maximum of
                // now rather than four days ahead.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请先选择开始时间");
                    return;
                }
                Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim() + " 00:00:00"));
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                Calendar minDate1 = (Calendar) calendar.clone();
                Calendar maxDate1 = (Calendar) calendar.clone();
                maxDate1.add(Calendar.DAY_OF_MONTH, 7);
                Calendar maxDate2 = Calendar.getInstance();
                maxDate2.setTime(new Date());
                if (maxDate1.after(maxDate2)) {
                    maxDate1 = maxDate2;
                }
                timePicker.setRangDate(minDate1, maxDate1);
                timePicker.setDate(minDate1);
                showPicker(1);
                break;
            // Opens the people picker for a single choice, passing the departments from zoneFilter
            // and the current selection.
            case R.id.rl_monitor_area://发起人
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                intent.putExtra("isSpacial", true);
                if (EmptyUtils.isNotEmpty(zoneFilter) && zoneFilter.getSelectBeans() != null) {
                    StringBuilder departIds = new StringBuilder();
                    // Skips ids equal to "0" and joins the rest with commas; substring then drops
                    // the trailing comma. Example: ids "0", "12", "15" give "12,15". If only "0"
                    // is present the builder stays empty and no "depart_ids" extra is sent.
                    for (int i = 0; i < zoneFilter.getSelectBeans().size(); i++) {
                        if (!"0".equals(zoneFilter.getSelectBeans().get(i).getId())){
                            departIds.append(zoneFilter.getSelectBeans().get(i).getId());
                            departIds.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(departIds)){
                        intent.putExtra("depart_ids", departIds.substring(0, departIds.lastIndexOf(",")));
                    }
                }
                intent.putExtra("contain_children",containChildren);
                // The current selection is passed so the people picker can show it as chosen.
                intent.putExtra("selectedDataId", userIds);
                startActivityForResult(intent, REQUEST_CODE_PEOPLE);
                break;
            case R.id.tv_dialog_cancel:
                // Reset clears both dates, re-checks 不限 in both grids, clears the area and
                // initiator, and stays on screen; nothing is returned until confirm.
                tv_start_time.setText("");
                tv_end_time.setText("");
                status = "0";
                for (int i = 0; i < overdueOptions.size(); i++) {
                    overdueOptions.get(i).setChecked(false);
                    if (overdueOptions.get(i).getId().equals(status)) {
                        overdueOptions.get(i).setChecked(true);
                    }
                }
                overdueAdapter.notifyDataSetChanged();
                optionStatus = "0";
                for (int i = 0; i < checkRangeOptions.size(); i++) {
                    checkRangeOptions.get(i).setChecked(false);
                    if (checkRangeOptions.get(i).getId().equals(optionStatus)) {
                        checkRangeOptions.get(i).setChecked(true);
                    }
                }
                checkRangeAdapter.notifyDataSetChanged();
                zoneFilter = null;
                containChildren = 0;
                if (userIds != null){
                    userIds.clear();
                }
                userIdsName = "";
                tv_monitor_area.setText("");
                break;
            case R.id.tv_dialog_sure:
                // Confirm reads the dates from the text views, so picks made on this screen count.
                // In each loop the last checked option wins, and "0" is kept when none is checked.
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                status = "0";
                for (int i = 0; i < overdueOptions.size(); i++) {
                    if (overdueOptions.get(i).isChecked()) {
                        status = overdueOptions.get(i).getId();
                    }
                }
                optionStatus = "0";
                for (int i = 0; i < checkRangeOptions.size(); i++) {
                    if (checkRangeOptions.get(i).isChecked()) {
                        optionStatus = checkRangeOptions.get(i).getId();
                    }
                }
                // Exactly one date set shows a toast and keeps the screen open; both empty or both
                // set pass. The wording follows pageType 2, the start-date mode.
                if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    showToast(pageType == 2 ? "请选择发起日期开始时间！" : "请选择处理日期开始时间！");
                    return;
                } else if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    showToast(pageType == 2 ? "请选择发起日期结束时间！" : "请选择处理日期结束时间！");
                    return;
                } else {
                    intent = new Intent();
                    HashMap<String, Object> filterMap = new HashMap<>();
                    filterMap.put("type", pageType);
                    filterMap.put("status", status);
                    filterMap.put("option_status", optionStatus);
                    // Dates are both set or both empty here, so the else branch sends empty
                    // strings, meaning no date filter.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                        filterMap.put("start_time", startTime);
                        filterMap.put("end_time", endTime);
                    } else {
                        filterMap.put("start_time", "");
                        filterMap.put("end_time", "");
                    }
                    // zoneBeanList is added only when not empty; every other key is always
                    // present.
                    if (EmptyUtils.isNotEmpty(zoneFilter)) {
                        filterMap.put("zoneBeanList", zoneFilter);
                    }
                    filterMap.put("hasChild",containChildren);
                    filterMap.put("user_ids", userIds);
                    filterMap.put("user_ids_name",userIdsName);
                    intent.putExtra("result", filterMap);
                    // Result code 2, the same code this screen expects back from the people
                    // picker.
                    setResult(2, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the people picker returning code 2; the list arrives as the "selectedData"
        // extra.
        if (resultCode == 2 && requestCode == REQUEST_CODE_PEOPLE) {//发起人
            ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            // The list is reused, or created because initView may have left it null.
            if (userIds != null){
                userIds.clear();
            }else {
                userIds = new ArrayList<>();
            }
            if (selectedData != null && selectedData.size() > 0) {
                StringBuilder peopleName = new StringBuilder();
                // Names are joined with commas and ids are collected in the same order; the
                // trailing comma is removed. Example: people A and B give "A,B". An empty or
                // missing result clears the label and leaves the ids empty.
                for (int i = 0; i < selectedData.size(); i++) {
                    peopleName.append(selectedData.get(i).getNickname());
                    peopleName.append(",");
                    userIds.add(selectedData.get(i).getUser_id());
                }
                if (!TextUtils.isEmpty(peopleName)) {
                    userIdsName = peopleName.substring(0, peopleName.lastIndexOf(","));
                    tv_monitor_area.setText(userIdsName);
                }
            } else {
                userIdsName = "";
                tv_monitor_area.setText("");
            }
        }
    }

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * The text in these two views holds the chosen dates; the picker ranges, the seven-day check
     * and confirm all read from here.
     */
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;//发起人
    @BindView(R.id.tv_report_time)//发起时间
    public TextView tv_report_time;
    @BindView(R.id.rl_report_time)//发起时间
    public RelativeLayout rl_report_time;
    @BindView(R.id.tv_check_range)
    public TextView tv_check_range;
    @BindView(R.id.rl_monitor_area)
    public RelativeLayout rl_monitor_area;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_overdue_content)
    public TextView tv_overdue_content;
    @BindView(R.id.rv_overdue)
    public RecyclerView rv_overdue;
    @BindView(R.id.rv_check_range)
    public RecyclerView rv_check_range;
}
