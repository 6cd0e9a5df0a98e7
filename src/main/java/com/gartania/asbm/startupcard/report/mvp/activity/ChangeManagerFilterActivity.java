/*
 * Lets the user edit the filters for a list of change records and returns them to the screen that
 * opened it. initView copies the current filters from the intent extras into fields and builds one
 * shared date picker, and initData then turns those fields into the two single-choice option grids
 * and the shown texts, so the extras must be read first. Each of the four date fields sets a range
 * on the shared picker before opening it, and pickerType tells the confirm callback which field
 * receives the date. Unit choices arrive by EventBus or onActivityResult, and confirm packs every
 * filter into a HashMap returned under "result" with result code 2.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
 * 描述$：变更管理-筛选
 */
public class ChangeManagerFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * Status options grid, filled once by initStatuses and read back on confirm through
     * statusList.
     */
    @BindView(R.id.rv_change_status)
    public RecyclerView rv_change_status;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    /**
     * Change-type options grid, filled once by initChangeTypes and read back on confirm through
     * changeTypeList.
     */
    @BindView(R.id.rv_change_type)
    public RecyclerView rv_change_type;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    /**
     * Shows the comma-joined names of the chosen units; it is not itself read on confirm,
     * reportUnitName is.
     */
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;
    /**
     * Its trimmed text becomes the "report" filter on confirm, and reset empties it.
     */
    @BindView(R.id.et_report)
    public EditText et_report;
    @BindView(R.id.tv_report_start_time)
    public TextView tv_report_start_time;
    @BindView(R.id.tv_report_end_time)
    public TextView tv_report_end_time;

    //选择第三方单位的请求码
    private static final int REQUEST_SELECT_COMPANY = 1;

    /**
     * Holds, in turn, the launching intent, the intent that opens the unit chooser, and the result
     * intent built on confirm.
     */
    private Intent intent;
    /**
     * type is passed back unchanged in the result; state and changeType hold option ids, where ""
     * means the first, unlimited option.
     */
    private String type, state, changeType;//传过来的-类型,状态,报警变更类型
    /**
     * Gate whether the two date ranges are sent on confirm; reset clears both.
     */
    public boolean timeChanged, reportTimeChanged;//时间,报警发送时间是否改变
    /**
     * Set by showTimePicker just before the picker opens and read by onPickerTimeSelected when it
     * confirms, so one picker can serve four fields.
     */
    public int pickerType;//时间选择器-搜索类型 0-开始时间,1-结束时间 2-报警发送开始时间,3-报警发送结束时间
    /**
     * Null until the init methods run, which is why reset and confirm test them before touching
     * the lists.
     */
    public WorkTypeAdapter changeTypeAdapter, statusAdapter;
    /**
     * Dates as yyyy-MM-dd; getStringExtra yields null for a missing key, so these can be null, and
     * the isEmpty checks in initData treat null as empty.
     */
    private String startTime = "", endTime = "";//开始时间,结束时间
    private String searchReportStartTime = "", searchReportEndTime = "";//报警发送开始时间,结束时间

    private String report;//报警人
    /**
     * reportUnit holds the comma-joined search ids and reportUnitName the names in the same order,
     * for example two units give "a,b" and "X,Y".
     */
    private String reportUnit = "";//报警人单位
    private String reportUnitName = "";//报警人单位名称
    /**
     * Handed to the unit chooser so it can show the current picks, and returned on confirm only
     * when non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdData;//已选中的第三方单位数据

    //日期选择
    private TimePickerView timePickerView;
    /**
     * Lower bound given to setRangDate by the date-field clicks; each click overwrites it.
     */
    public Calendar calendar;//时间选择器可选范围的起始时间
    /**
     * showTimePicker replaces this with a full "yyyy-MM-dd HH:mm:ss" string before it is parsed,
     * since every caller passes a type from 0 to 3.
     */
    public String selectedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");//时间选择器选中的时间

    @BindView(R.id.ll_report)
    public LinearLayout ll_report;//报警人布局
    @BindView(R.id.view_report)
    public View view_report;

    //变更类型
    private ArrayList<RectificationBean> changeTypeList = new ArrayList<>();

    /**
     * Adds the five change-type options once; the early return keeps a repeated call from
     * duplicating options or stacking a second divider decoration. An option starts checked only
     * when its id equals changeType, so a changeType of "2" checks the third option, and a null
     * changeType, which equals no id, leaves all of them unchecked.
     */
    private void initChangeTypes() {
        if (changeTypeList != null && changeTypeList.size() > 0) {
            return;
        }
        RectificationBean rectificationBean1 = new RectificationBean();
        // The empty id is what confirm sends back when this first option is picked, and reset
        // re-checks it by position 0.
        rectificationBean1.setId("");
        rectificationBean1.setType("不限");
        rectificationBean1.setChecked(rectificationBean1.getId().equals(changeType));
        changeTypeList.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setId("1");
        rectificationBean2.setType("抖动报警");
        rectificationBean2.setChecked(rectificationBean2.getId().equals(changeType));
        changeTypeList.add(rectificationBean2);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setId("2");
        rectificationBean3.setType("因果报警");
        rectificationBean3.setChecked(rectificationBean3.getId().equals(changeType));
        changeTypeList.add(rectificationBean3);

        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setId("3");
        rectificationBean4.setType("超量程");
        rectificationBean4.setChecked(rectificationBean4.getId().equals(changeType));
        changeTypeList.add(rectificationBean4);

        RectificationBean rectificationBean5 = new RectificationBean();
        rectificationBean5.setId("4");
        rectificationBean5.setType("仪表故障");
        rectificationBean5.setChecked(rectificationBean5.getId().equals(changeType));
        changeTypeList.add(rectificationBean5);

        // Three columns, so the five options lay out as rows of three and two.
        rv_change_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_change_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        // Confirm reads isChecked straight from changeTypeList, so the adapter must be given this
        // same list object for the user's taps to be seen.
        changeTypeAdapter = new WorkTypeAdapter(getContext(), true, true, changeTypeList, null);
        rv_change_type.setAdapter(changeTypeAdapter);
        rv_change_type.setFocusableInTouchMode(true);
    }

    //状态
    private ArrayList<RectificationBean> statusList = new ArrayList<>();

    /**
     * Same one-time pattern as initChangeTypes for the seven status options, with ids "" to "6"
     * matched against state; for example a state of "4" checks the fifth option.
     */
    private void initStatuses() {
        if (statusList != null && statusList.size() > 0) {
            return;
        }
        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setId("");
        rectificationBean1.setType("不限");
        rectificationBean1.setChecked(rectificationBean1.getId().equals(state));
        statusList.add(rectificationBean1);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setId("1");
        rectificationBean3.setType("待审批");
        rectificationBean3.setChecked(rectificationBean3.getId().equals(state));
        statusList.add(rectificationBean3);

        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setId("2");
        rectificationBean4.setType("审批中");
        rectificationBean4.setChecked(rectificationBean4.getId().equals(state));
        statusList.add(rectificationBean4);

        RectificationBean rectificationBean5 = new RectificationBean();
        rectificationBean5.setId("3");
        rectificationBean5.setType("审批通过");
        rectificationBean5.setChecked(rectificationBean5.getId().equals(state));
        statusList.add(rectificationBean5);

        RectificationBean rectificationBean6 = new RectificationBean();
        rectificationBean6.setId("4");
        rectificationBean6.setType("退回报警变更");
        rectificationBean6.setChecked(rectificationBean6.getId().equals(state));
        statusList.add(rectificationBean6);

        RectificationBean rectificationBean7 = new RectificationBean();
        rectificationBean7.setId("5");
        rectificationBean7.setType("取消报警变更");
        rectificationBean7.setChecked(rectificationBean7.getId().equals(state));
        statusList.add(rectificationBean7);

        RectificationBean rectificationBean8 = new RectificationBean();
        rectificationBean8.setId("6");
        rectificationBean8.setType("未提交审批");
        rectificationBean8.setChecked(rectificationBean8.getId().equals(state));
        statusList.add(rectificationBean8);

        // Seven options in three columns give rows of three, three and one.
        rv_change_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_change_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f), DisplayUtil.dip2px(this, 10f), Color.WHITE));
        // As with the change types, confirm reads the checked flags from statusList itself, so the
        // adapter must share this list.
        statusAdapter = new WorkTypeAdapter(getContext(), true, true, statusList, null);
        rv_change_status.setAdapter(statusAdapter);
        rv_change_status.setFocusableInTouchMode(true);
    }

    //点击时间选择器确定时,把选中的时间显示到对应的控件上,并标记时间已改变
    private void onPickerTimeSelected(Date date, View v) {//选中时间回调
        Log.i("pvTime", "onTimeSelect");
        // Only the day part is kept, so the time of day the picker held is dropped before the text
        // is shown.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (pickerType==0){
            tv_start_time.setText(time);
            // The changed flags gate whether the times are sent on confirm; a period restored
            // from the incoming extras sets them too.
            timeChanged=true;
        }else if (pickerType==1){
            tv_end_time.setText(time);
            timeChanged=true;
        }else if (pickerType==2){
            tv_report_start_time.setText(time);
            reportTimeChanged=true;
        }else if (pickerType==3){
            tv_report_end_time.setText(time);
            reportTimeChanged=true;
        }

    }

    //点击时间选择的确定按钮回调
    private void onPickerConfirm(View view) {
        // returnData passes the date on the wheels to the listener given to the builder, which is
        // onPickerTimeSelected, and only then is the picker closed.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    //点击时间选择取消的按钮回调
    private void onPickerCancel(View view) {
        // Closes without calling the select listener, so the field and its changed flag stay as
        // they were.
        timePickerView.dismiss();
    }

    /**
     * The custom picker layout must contain tv_cancel and tv_confirm; these two listeners replace
     * the picker's own buttons.
     */
    private void bindPickerLayout(View v) {
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v1 -> onPickerConfirm(v1));
        tv_cancel.setOnClickListener(v12 -> onPickerCancel(v12));
    }

    //显示时间选择器 0-开始时间,1-结束时间 2-报警发送开始时间,3-报警发送结束时间
    private void showTimePicker(int type) {
        // Set before anything else so that the later confirm writes into the field that opened the
        // picker.
        pickerType=type;
        if (type==0){
            // A field still showing the placeholder "请选择" has no date, so a default is used;
            // otherwise the shown day is reused.
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                //开始时间还没选,就默认展示近7天的时间
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                selectedTime = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else if (type==1){
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                //结束时间还没选,就默认展示当天
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                // An end day gets " 23:59:59" and a start day " 00:00:00", so a shown day D opens
                // at "D 23:59:59" for an end field and "D 00:00:00" for a start field.
                selectedTime = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }else if (type==2){
            if ("请选择".equals(tv_report_start_time.getText().toString().trim())) {
                //开始时间还没选,就默认展示近7天的时间
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                selectedTime = tv_report_start_time.getText().toString().trim() + " 00:00:00";
            }
        }else if (type==3){
            if ("请选择".equals(tv_report_end_time.getText().toString().trim())) {
                //结束时间还没选,就默认展示当天
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                selectedTime = tv_report_end_time.getText().toString().trim() + " 23:59:59";
            }
        }
        Calendar startCalendar = Calendar.getInstance();
        // The string is turned into a timestamp with the full pattern and then into a Calendar,
        // which is the form setDate takes.
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));
        startCalendar.setTime(date);
        timePickerView.setDate(startCalendar);
        timePickerView.show();
    }

    //eventbus接收已选中的第三方单位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {//第三方单位选择页面
            HashMap<String, Object> bundle = (HashMap<String, Object>) event.getData();
            selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) bundle.get("selectedData");
            if (selectedThirdData != null && selectedThirdData.size() > 0) {
                StringBuilder search_applicant_unit = new StringBuilder();
                StringBuilder applicant_unit = new StringBuilder();
                // Appends each id and name followed by a comma, so the two strings stay aligned by
                // position.
                for (int i = 0; i < selectedThirdData.size(); i++) {
                    search_applicant_unit.append(selectedThirdData.get(i).getSearch_applicant_unit());
                    search_applicant_unit.append(",");

                    applicant_unit.append(selectedThirdData.get(i).getApplicant_unit());
                    applicant_unit.append(",");
                }
                if (!TextUtils.isEmpty(search_applicant_unit)) {
                    // Drops the trailing comma; for ids a and b the builder holds "a,b," and
                    // becomes "a,b".
                    reportUnit = search_applicant_unit.delete(search_applicant_unit.length() - 1, search_applicant_unit.length()).toString();
                    reportUnitName = applicant_unit.delete(applicant_unit.length() - 1, applicant_unit.length()).toString();
                    //更新界面
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                // A missing or empty selection clears the unit filter and its shown text.
                reportUnit = "";
                reportUnitName = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    @Override
    public int bindLayout() {
        // Layout that supplies every view bound above, including the picker-free fields and both
        // option grids.
        return R.layout.activity_change_manager_filter_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Builds the option grids from state and changeType, then shows the restored text filters. A
     * date range is shown only when both its ends came in non-empty; if one end is missing, both
     * fields show the placeholder "请选择" and the range stays unsent.
     */
    @Override
    public void initData(Context context) {
        initChangeTypes();
        initStatuses();
        // isEmpty treats a null extra the same as an empty one, so the field keeps its blank text.
        if (!TextUtils.isEmpty(report)) {
            et_report.setText(report);
        }

        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            timeChanged = true;
        } else {
            tv_start_time.setText("请选择");
            tv_end_time.setText("请选择");
        }

        if (!TextUtils.isEmpty(searchReportStartTime) && !TextUtils.isEmpty(searchReportEndTime)) {
            tv_report_start_time.setText(searchReportStartTime);
            tv_report_end_time.setText(searchReportEndTime);
            reportTimeChanged = true;
        } else {
            tv_report_start_time.setText("请选择");
            tv_report_end_time.setText("请选择");
        }

        // Only the names are shown; reportUnit keeps its ids in the field for confirm.
        if (!TextUtils.isEmpty(reportUnitName)) {//已选中的报警人单位
            tv_work_apply_unit.setText(reportUnitName);
        }
    }

    /**
     * Builds the single picker used by all four date fields, allowing any day from 1970-01-01 to
     * the moment of building. Only the first three of the six wheel flags are on, which fits the
     * yyyy-MM-dd value written back.
     */
    public void initPickerView() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);//设置开始时间
        Calendar endDate = Calendar.getInstance();
        // Adding zero days leaves this at the current moment; it is the builder's initial upper
        // bound, which the click handlers later read back through getmPickerOptions().endDate.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // The select callback is routed to onPickerTimeSelected, which needs pickerType set by
        // showTimePicker.
        timePickerView = new TimePickerBuilder(this, (date, v) -> onPickerTimeSelected(date, v))
                .setRangDate(startDate, endDate)//设置起止时间
                .setDate(endDate)//默认选中当前时间
                .setTimeSelectChangeListener(date -> {

                }) //时间改变监听
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)//是否使用dialog浮动样式
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerLayout(v))
                .build();

        // The layout and window changes below apply only when the picker has a dialog; with a null
        // dialog it keeps its default placement.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Full width, content height and bottom gravity make the picker sit as a sheet along
            // the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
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
                // Dims the content behind the sheet to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * Reads every incoming filter from the extras into fields, then builds the picker so it exists
     * before any date click uses it.
     */
    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();

        tv_right.setVisibility(View.GONE);
        // Missing extras come back as null, replacing the "" initial values of the fields.
        type = intent.getStringExtra("type");
        state = intent.getStringExtra("state");
        changeType = intent.getStringExtra("change_type");

        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");

        searchReportStartTime = intent.getStringExtra("search_report_time1");
        searchReportEndTime = intent.getStringExtra("search_report_time2");
        report = intent.getStringExtra("report");
        reportUnit = intent.getStringExtra("report_unit");
        reportUnitName = intent.getStringExtra("report_unit_name");
        // The extra must be a serialized ArrayList of unit items, or the cast throws.
        selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
        //初始化时间选择器
        initPickerView();
    }

    /**
     * Accepts only result code 2 with request code REQUEST_SELECT_COMPANY, and then joins the
     * chosen units exactly as the EventBus handler does; such a result must carry an intent, since
     * data is read without a null check.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {//第三方单位选择页面
            if (requestCode == REQUEST_SELECT_COMPANY) {//第三方单位选择页面
                selectedThirdData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedThirdData != null && selectedThirdData.size() > 0) {
                    StringBuilder search_applicant_unit = new StringBuilder();
                    StringBuilder applicant_unit = new StringBuilder();
                    for (int i = 0; i < selectedThirdData.size(); i++) {
                        search_applicant_unit.append(selectedThirdData.get(i).getSearch_applicant_unit());
                        search_applicant_unit.append(",");

                        applicant_unit.append(selectedThirdData.get(i).getApplicant_unit());
                        applicant_unit.append(",");
                    }
                    if (!TextUtils.isEmpty(search_applicant_unit)) {
                        reportUnit = search_applicant_unit.delete(search_applicant_unit.length() - 1, search_applicant_unit.length()).toString();
                        reportUnitName = applicant_unit.delete(applicant_unit.length() - 1, applicant_unit.length()).toString();
                        //更新界面
                        tv_work_apply_unit.setText(reportUnitName);
                    }
                } else {
                    reportUnit = "";
                    reportUnitName = "";
                    tv_work_apply_unit.setText("");
                }
            }
        }
    }

    @Override
    @OnClick({R.id.iv_left, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.ll_work_apply_unit,
    R.id.tv_report_start_time,R.id.tv_report_end_time, 2131298978})
    public void onClick(View v) {
        // Routes every bound click; the picker fields first set the allowed range and then open
        // the picker.
        switch (v.getId()) {
            case R.id.iv_left://标题栏左边的点击回退
                finish();
                break;
            case R.id.ll_work_apply_unit://打开第三方选择页面
                // Passes the current selection only when non-empty, so the chooser opens with
                // nothing preselected otherwise.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (selectedThirdData != null && selectedThirdData.size() > 0) {
                    intent.putExtra("selectedData", selectedThirdData);
                }
                this.startActivity(intent);
                break;
            // Puts every filter back to its default without closing the screen; the defaults reach
            // the caller only when the user then confirms.
            case R.id.tv_dialog_reset://重置按钮
                if (changeTypeAdapter != null) {
                    changeType = "";
                    for (int i = 0; i < changeTypeList.size(); i++) {
                        changeTypeList.get(i).setChecked(false);
                    }
                    // Position 0 exists whenever the adapter does, because initChangeTypes fills
                    // the list before creating the adapter.
                    changeTypeList.get(0).setChecked(true);
                    changeTypeAdapter.notifyDataSetChanged();
                }
                if (statusAdapter != null) {
                    state = "";
                    for (int i = 0; i < statusList.size(); i++) {
                        statusList.get(i).setChecked(false);
                    }
                    statusList.get(0).setChecked(true);
                    statusAdapter.notifyDataSetChanged();
                }

                // Clearing the flags keeps the placeholder texts below from being sent as dates.
                timeChanged=false;//时间改变
                reportTimeChanged=false;//时间改变
                et_report.setText("");
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                tv_report_start_time.setText("请选择");
                tv_report_end_time.setText("请选择");

                report = "";
                reportUnit = "";
                reportUnitName = "";
                // Dropping the list means confirm leaves out the "selectedThirdData" key and the
                // chooser opens empty next time.
                selectedThirdData = null;
                break;
            // Reads the chosen options back from the lists, then collects the field texts into the
            // result map and closes. If several options are checked, the last one in the list
            // wins; if none is, "" is sent.
            case R.id.tv_dialog_sure://确定按钮
                if (changeTypeAdapter != null) {
                    changeType = "";
                    for (int i = 0; i < changeTypeList.size(); i++) {
                        if (changeTypeList.get(i).isChecked()) {
                            // For example, with "审批中" checked in the status list, state becomes
                            // "2".
                            changeType = changeTypeList.get(i).getId();
                        }
                    }
                }
                if (statusAdapter != null) {//状态
                    state = "";
                    for (int i = 0; i < statusList.size(); i++) {
                        if (statusList.get(i).isChecked()) {
                            state = statusList.get(i).getId();
                        }
                    }
                }

                //开始时间,结束时间
                startTime = tv_start_time.getText().toString().trim();
                // These may still read "请选择"; the test below keeps that placeholder out of the
                // result.
                endTime = tv_end_time.getText().toString().trim();

                //发送开始时间,结束时间
                searchReportStartTime = tv_report_start_time.getText().toString().trim();
                searchReportEndTime = tv_report_end_time.getText().toString().trim();

                report = et_report.getText().toString().trim();
                intent = new Intent();
                // Every key except "selectedThirdData" is always put, so the caller receives a
                // value for each filter even when it is empty.
                HashMap hashMap = new HashMap();
                hashMap.put("type", type);//变更或报警
                hashMap.put("state", state);//状态
                hashMap.put("change_type", changeType);//报警事件选中的类型

                // Times are sent only when picked or restored from the extras and both ends are
                // real dates; otherwise empty strings are sent so the caller clears that filter.
                if (timeChanged && !TextUtils.isEmpty(startTime) && !"请选择".equals(startTime) && !TextUtils.isEmpty(endTime) && !"请选择".equals(endTime)) {//时间选择器中选中的报警时间段
                    hashMap.put("start_time", startTime);
                    hashMap.put("end_time", endTime);
                } else {
                    hashMap.put("start_time", "");
                    hashMap.put("end_time", "");
                }
                if (reportTimeChanged && !TextUtils.isEmpty(searchReportStartTime) && !"请选择".equals(searchReportStartTime) && !TextUtils.isEmpty(searchReportEndTime) && !"请选择".equals(searchReportEndTime)) {//时间选择器中选中的报警发送时间段
                    hashMap.put("search_report_time1", searchReportStartTime);
                    hashMap.put("search_report_time2", searchReportEndTime);
                } else {
                    hashMap.put("search_report_time1", "");
                    hashMap.put("search_report_time2", "");
                }
                // Comes from the trimmed text field, so an empty field sends "".
                hashMap.put("report", report);//报警人
                hashMap.put("report_unit", reportUnit);//报警发送单位,查询条件下的报警单位
                hashMap.put("report_unit_name", reportUnitName);//报警发送单位名称

                if (selectedThirdData != null && selectedThirdData.size() > 0) {
                    hashMap.put("selectedThirdData", selectedThirdData);
                }
                intent.putExtra("result", hashMap);
                // Code 2 is the same result code this screen checks for when its own chooser
                // returns.
                setResult(2, intent);
                finish();
                break;
            // The start picker always allows days from 1970-01-01. Its latest day is the end of
            // today when no end is set, the end of the shown end day when start is not after end,
            // and otherwise the stored upper bound; for a shown end day D the latest allowed
            // moment is "D 23:59:59".
            case R.id.tv_start_time://选择开始时间
                calendar = Calendar.getInstance();
                calendar.set(1970, 0, 1);//设置开始时间

                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {//开始时间有值
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {//开始时间有值,结束时间没值,开始时间最晚只能选当天
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59"));
                        calendar2.setTime(endDate);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {//开始结束时间要有先后顺序,结束时间不能小于开始时间
                        //开始时间有值,结束时间有值,开始时间最晚只能选结束时间
                        String endDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    }
                } else {//开始时间没值
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {//开始,结束时间都没值,开始时间最晚只能选当天
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59"));
                        calendar2.setTime(endDate);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {//开始时间没值,结束时间有值,开始时间最晚只能选结束时间
                        String endDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    }

                }
                // The range is set before showTimePicker so the picker opens with the new bounds
                // already applied.
                showTimePicker(0);
                break;
            // The end picker's earliest day depends on the start: with no start it is seven days
            // back at 00:00:00, and with a start day D it is "D 00:00:00". When both are set and
            // in order, the latest day is also capped at the end of today; the other branches keep
            // the stored upper bound.
            case R.id.tv_end_time://选择结束时间 0-开始时间,1-结束时间 2-报警发送开始时间,3-报警发送结束时间

                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {//结束时间有值
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {//结束时间有值,开始时间没值,结束时间最早只能选近7天
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00"));
                        calendar.setTime(startDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    } else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {//开始结束时间要有先后顺序,结束时间不能小于开始时间
                        //开始时间有值,结束时间有值,结束时间只能选开始时间到当天
                        String startDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        calendar.setTime(startDate);

                        String endDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {
                        //开始时间有值,结束时间有值,结束时间只能选开始时间之后
                        String startDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
                        Calendar startCalendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        startCalendar.setTime(startDate);
                        timePickerView.setRangDate(startCalendar, timePickerView.getmPickerOptions().endDate);
                    }
                } else {//结束时间没值
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {//开始,结束时间都没值,结束时间只能选近1周之内
                        calendar = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00"));
                        calendar.setTime(endDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    } else {//开始时间有值,结束时间没值,结束时间只能选开始时间之后
                        String startDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        calendar.setTime(startDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    }
                }
                showTimePicker(1);
                break;
            // Same range rules as tv_start_time, applied to the report-sent period and opened with
            // pickerType 2.
            case R.id.tv_report_start_time:
                calendar = Calendar.getInstance();
                calendar.set(1970, 0, 1);//设置开始时间

                if (!"请选择".equals(tv_report_start_time.getText().toString().trim())) {//开始时间有值
                    // With no report end set, the report start can be no later than the end of
                    // today.
                    if ("请选择".equals(tv_report_end_time.getText().toString().trim())) {//开始时间有值,结束时间没值,开始时间最晚只能选当天
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59"));
                        calendar2.setTime(endDate);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_end_time.getText().toString().trim())) {//开始结束时间要有先后顺序,结束时间不能小于开始时间
                        //开始时间有值,结束时间有值,开始时间最晚只能选结束时间
                        String endDate = tv_report_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    }
                } else {//开始时间没值
                    if ("请选择".equals(tv_report_end_time.getText().toString().trim())) {//开始,结束时间都没值,开始时间最晚只能选当天
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59"));
                        calendar2.setTime(endDate);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {//开始时间没值,结束时间有值,开始时间最晚只能选结束时间
                        String endDate = tv_report_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    }
                }

                showTimePicker(2);
                break;
            // Same range rules as tv_end_time, applied to the report-sent period and opened with
            // pickerType 3.
            case R.id.tv_report_end_time:
                if (!"请选择".equals(tv_report_end_time.getText().toString().trim())) {//结束时间有值
                    if ("请选择".equals(tv_report_start_time.getText().toString().trim())) {//结束时间有值,开始时间没值,结束时间最早只能选近7天
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00"));
                        calendar.setTime(startDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    } else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_end_time.getText().toString().trim())) {//开始结束时间要有先后顺序,结束时间不能小于开始时间
                        //开始时间有值,结束时间有值,结束时间只能选开始时间到当天
                        String startDateText = tv_report_start_time.getText().toString().trim() + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        calendar.setTime(startDate);

                        String endDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar calendar2 = Calendar.getInstance();
                        Date endDateData = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate));
                        calendar2.setTime(endDateData);
                        timePickerView.setRangDate(calendar, calendar2);
                    } else {
                        //开始时间有值,结束时间有值,结束时间只能选开始时间之后
                        String startDateText = tv_report_start_time.getText().toString().trim() + " 00:00:00";
                        Calendar startCalendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        startCalendar.setTime(startDate);
                        timePickerView.setRangDate(startCalendar, timePickerView.getmPickerOptions().endDate);
                    }
                } else {//结束时间没值
                    // With neither report field set, the earliest allowed report end is seven days
                    // back at 00:00:00.
                    if ("请选择".equals(tv_report_start_time.getText().toString().trim())) {//开始,结束时间都没值,结束时间只能选近1周之内
                        calendar = Calendar.getInstance();
                        Date endDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00"));
                        calendar.setTime(endDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    } else {//开始时间有值,结束时间没值,结束时间只能选开始时间之后
                        String startDateText = tv_report_start_time.getText().toString().trim() + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date startDate = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDateText));
                        calendar.setTime(startDate);
                        timePickerView.setRangDate(calendar, timePickerView.getmPickerOptions().endDate);
                    }
                }
                // Opens with pickerType 3, so the confirmed day lands in tv_report_end_time and
                // sets reportTimeChanged.
                showTimePicker(3);
                break;
        }

    }
}
