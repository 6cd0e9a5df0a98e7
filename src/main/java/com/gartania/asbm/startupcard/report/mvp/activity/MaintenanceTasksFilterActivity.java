/*
 * Lets the user edit the filter for a task list and hands it back to the caller. initView reads
 * the current filter from the launching intent, fills the inputs and shows or hides sections by
 * business id: task status only for a non-empty id other than 179, verification status only for
 * 179. Dates come from one shared bottom date picker whose pickerType says which label to fill,
 * area from a chooser activity's result, and verification status from an event bus message. The
 * previous-step button clears everything; the next-step button collects the inputs into a HashMap
 * returned as "result" with result code 2.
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

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 任务--筛选界面
 */
public class MaintenanceTasksFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Views are injected by ButterKnife from the layout returned by bindLayout; each ll_ row and
     * its view_ divider are shown or hidden together.
     */
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_task_num)
    public LinearLayout ll_task_num;//任务编号
    @BindView(R.id.view_task_num)
    public View view_task_num;
    @BindView(R.id.ll_task_name)
    public LinearLayout ll_task_name;//任务名称
    @BindView(R.id.view_task_name)
    public View view_task_name;
    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;//存储区域
    @BindView(R.id.view_storage_area)
    public View view_storage_area;
    @BindView(R.id.ll_report_people)
    public LinearLayout ll_report_people;//上报人
    @BindView(R.id.view_report_people)
    public View view_report_people;
    @BindView(R.id.ll_verify_status)
    public LinearLayout ll_verify_status;//验收状态
    @BindView(R.id.view_verify_status)
    public View view_verify_status;
    @BindView(R.id.tv_verify_status)
    public TextView tv_verify_status;//验收状态
    @BindView(R.id.et_task_num)
    public EditText et_task_num;//任务编号
    @BindView(R.id.et_task_name)
    public EditText et_task_name;//任务名称
    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;//存储区域
    @BindView(R.id.et_report_people)
    public EditText et_report_people;//上报人
    @BindView(R.id.tv_task_status)
    public TextView tv_task_status;//任务状态
    @BindView(R.id.rv_task_status)
    public RecyclerView rv_task_status;//任务状态
    @BindView(R.id.view_task_status)
    public View view_task_status;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//结束时间
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;//上一步
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;//下一步

    /**
     * Request code for the area chooser; onActivityResult accepts a result only when it carries
     * this code together with result code 2.
     */
    private static final int REQUEST_CHOOSE_AREA = 1;//选择区域

    /**
     * Business id from the intent; whether it is empty or 179 decides which status section exists,
     * and initData, onClick and the result map repeat the same test.
     */
    private String businessId;
    /**
     * Passed through unchanged from the launching intent to the result map under "type".
     */
    private String type;
    /**
     * Holds the launching intent at first, then is overwritten by each intent this screen builds,
     * so after a click it no longer refers to the launch intent.
     */
    private Intent intent;
    /**
     * Filter values are seeded from the intent in initView, cleared by the previous-step button
     * and re-read from the inputs by the next-step button.
     */
    public String taskSerialNumber;
    public String taskName;
    /**
     * Changed only by the area chooser result or the reset; the next-step button sends whatever it
     * holds even though the area row is hidden.
     */
    public String areaId;//区域id
    public String areaName;//区域名称
    public String startTime;//开始时间
    public String endTime;
    public String reportPeople;//上报人
    /**
     * Starts as "0", but initView replaces it with the intent's "status" extra, which may be null;
     * initStatusList checks only the option whose id equals it, so a null or unknown value leaves
     * no option checked.
     */
    private String status = "0";//任务状态 0=不限 1=未开始 2=执行中 3=已完成 4=已暂停 5=验收中 6=验收不通过


    /**
     * Built once in initPickerViewWorkTime and shared by both date labels; every open resets its
     * range and starting date.
     */
    private TimePickerView pickerView;
    /**
     * 1 targets the start label and 2 the end label; showTimePicker sets it before the picker
     * opens and handleTimeSelected reads it when a date comes back.
     */
    public int pickerType;//开始时间和结束时间选择
    public boolean flag;

    /**
     * Date text the picker opens on; showTimePicker overwrites it before every use.
     */
    public String pickerDateText = DateUtil.date2String(new Date(), "yyyy-MM-dd");// 选中的时间
    /**
     * Range bounds are rebuilt on every start or end click; minCalendar keeps its month and day
     * across clicks because the end click changes only its year.
     */
    public Calendar nowCalendar;//当前时间
    public Calendar minCalendar;//可选范围起始
    public Calendar maxCalendar;//可选范围结束
    public int currentYear;//当前年

    /**
     * Created only by initStatusList, so it stays null when the task status section is hidden;
     * onClick checks for that before touching the options.
     */
    private RVChooseRectificationStatusAdapter statusAdapter;
    /**
     * Selected verification statuses, taken from the intent, replaced by the event bus message and
     * returned as is in the result map.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> verifyStatusBeans;
    /**
     * The seven options built by initStatusList; the adapter toggles their checked flags and
     * onClick reads them back.
     */
    private List<RectificationBean> statusList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_maintenance_tasks_filter_asbm;
    }

    /**
     * Builds the seven task status options with ids 0 to 6, checks the one matching status, and
     * shows them in a three-column grid, so the rows hold 3, 3 and 1 options.
     */
    private void initStatusList() {
        RectificationBean entity = new RectificationBean();
        entity.setChecked("0".equals(status));
        entity.setId("0");
        entity.setName("不限");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("1".equals(status));
        entity.setId("1");
        entity.setName("未开始");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("2".equals(status));
        entity.setId("2");
        entity.setName("执行中");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("3".equals(status));
        entity.setId("3");
        entity.setName("已完成");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("4".equals(status));
        entity.setId("4");
        entity.setName("已暂停");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("5".equals(status));
        entity.setId("5");
        entity.setName("验收中");
        statusList.add(entity);

        entity = new RectificationBean();
        entity.setChecked("6".equals(status));
        entity.setId("6");
        entity.setName("验收不通过");
        statusList.add(entity);

        // The decoration adds 12 dp and 10 dp spacing, converted to pixels for the device, drawn
        // in white.
        rv_task_status.setLayoutManager(new GridLayoutManager(this, 3));
        //间距
        rv_task_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        statusAdapter = new RVChooseRectificationStatusAdapter(getContext(), false,true, statusList, null);
        rv_task_status.setAdapter(statusAdapter);
    }

    @Override
    public void initEvent(Context mActivity) {
    }

    @Override
    public void initData(Context mActivity) {
        // Depends on businessId having been read from the intent by initView; the test matches the
        // one that makes the task status section visible, so the grid is built only when it can be
        // seen.
        if (!TextUtils.isEmpty(businessId) && !"179".equals(businessId)) {
            initStatusList();
        }
    }

    //初始化时间控件
    public void initPickerViewWorkTime() {
        //时间选择器 ，自定义布局
        Calendar selectAllDate = Calendar.getInstance();
        // Month index 0 is January in Calendar; this lower bound and the upper bound of today are
        // replaced in onClick each time a date label is tapped.
        selectAllDate.set(1970, 0, 1);
        //当前日期
        Calendar endDate = Calendar.getInstance();
        // Adding zero days leaves today's date, so the initial range ends today and the picker
        // starts on today.
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        // handleTimeSelected receives each date the picker reports; only the year, month and day
        // wheels are shown, so the time part of the date carries no user choice.
        pickerView = new TimePickerBuilder(this, (date, v) -> handleTimeSelected(date, v)
        )
                .setRangDate(selectAllDate, endDate)//起始终止年月日设定
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, richTimeView -> bindPickerLayout(richTimeView))
                .build();
        // The picker may have no dialog, hence the null checks; when it has one, the container is
        // stretched to full width with no margins or padding and the window slides in at the
        // bottom with a 0.3 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            pickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Validates a picked date against the other label before writing it to the label chosen by
     * pickerType; on any rejection it shows a toast and returns, leaving both labels unchanged.
     * Both dates are compared as midnight timestamps, so the day/hour/minute split only ever
     * yields whole days: picking the same day gives a diff of 0, all three parts 0 and the
     * equality toast, while one day later gives 86,400,000 ms, day 1, and is accepted.
     */
    private void handleTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (pickerType != 3) {
            String spStartTime = tv_start_time.getText().toString().trim();
            String spEndTime = tv_end_time.getText().toString().trim();
            if (!TextUtils.isEmpty(spStartTime)) {
                // End date case: checked only when a start date exists, and an end date before the
                // start is refused.
                if (pickerType == 2) {
                    String spStartTimeT = spStartTime + " 00:00:00";
                    String spEndTimeT = time + " 00:00:00";
                    long startTimeT = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", spStartTimeT);
                    long endTimeT = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", spEndTimeT);
                    if (endTimeT < startTimeT) {
                        showToast("结束时间不能小于开始时间！");
                        return;
                    } else {
                        long diff = endTimeT - startTimeT;
                        // One day is 86,400,000 ms; hour and minute are what remains after whole
                        // days and then whole hours are taken out.
                        long day = diff / (60 * 60 * 1000 * 24);
                        long hour = diff % (60 * 60 * 1000 * 24) / (60 * 60 * 1000);
                        long minute = diff % (60 * 60 * 1000 * 24) % (60 * 60 * 1000) / (60 * 1000);
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                        if (day == 0 && hour == 0 && minute == 0) {
                            showToast("结束时间不能等于开始时间！");
                            return;
                        }
                    }
                }
            }

            // Start date case: checked only when both labels hold dates, so a start pick made
            // while the end label is empty is accepted without checks.
            if (!TextUtils.isEmpty(spStartTime) && !TextUtils.isEmpty(spEndTime) && pickerType == 1) {
                String spStartTimeT = time + " 00:00:00";
                String spEndTimeT = spEndTime + " 00:00:00";
                long startTimeT = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", spStartTimeT);
                long endTimeT = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", spEndTimeT);
                if (startTimeT > endTimeT) {
                    showToast("开始时间不能大于结束时间！");
                    return;
                } else {
                    long diff = endTimeT - startTimeT;
                    long day = diff / (60 * 60 * 1000 * 24);
                    long hour = diff % (60 * 60 * 1000 * 24) / (60 * 60 * 1000);
                    long minute = diff % (60 * 60 * 1000 * 24) % (60 * 60 * 1000) / (60 * 1000);
                    LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                    if (day == 0 && hour == 0 && minute == 0) {
                        showToast("开始时间不能等于结束时间！");
                        return;
                    }
                }
            }
        }


        // Reached only after validation passes; other pickerType values write to neither label.
        if (pickerType == 1) {
            tv_start_time.setText(time);
        } else if (pickerType == 2) {
            tv_end_time.setText(time);
        }
    }

    /**
     * 设置时间弹窗方法
     */
    private void bindPickerLayout(View richTimeView) {
        // Wires the custom layout's confirm and cancel texts, so the layout must contain tv_cancel
        // and tv_confirm for these lookups to find views.
        TextView cancel = richTimeView.findViewById(R.id.tv_cancel);
        TextView confirm = richTimeView.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(v -> onPickerConfirm(v));
        cancel.setOnClickListener(v -> onPickerCancel(v));
    }

    /**
     * 确认选择
     */
    private void onPickerConfirm(View v) {
        // Reports the selected date before closing; dismiss runs whether or not handleTimeSelected
        // then accepts the date.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onPickerCancel(View v) {

        // Closes without reporting a date, so neither label changes.
        pickerView.dismiss();
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(int type) {
        // Remembers which label the result belongs to, then opens on that label's current date or,
        // if the label is empty, on the current moment.
        this.pickerType = type;
        if (type == 1) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                // A stored label holds only yyyy-MM-dd, so a midnight time is appended before the
                // string is parsed with the yyyy-MM-dd HH:mm pattern below.
                pickerDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                pickerDateText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                pickerDateText = tv_end_time.getText().toString().trim() + " 00:00:00";
            }
        }
        Calendar calendar = Calendar.getInstance();
        // The parsed timestamp positions the wheels; the range set by onClick just before this
        // call is already in place.
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", pickerDateText));
        calendar.setTime(date);
        pickerView.setDate(calendar);
        pickerView.show();
    }

    @Override
    public void initView(View view) {
        // Makes the toolbar the immersive title bar, then reads every filter value from the
        // intent; a missing extra leaves its field null and its input showing the layout's text.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        tv_title.setText("筛选");
        intent = getIntent();
        iv_right.setVisibility(View.GONE);
        type = intent.getStringExtra("type");
        businessId = intent.getStringExtra("business_id");
        taskSerialNumber = intent.getStringExtra("task_serial_number");
        taskName = intent.getStringExtra("task_name");
        areaId = intent.getStringExtra("area_id");
        areaName = intent.getStringExtra("area_name");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        reportPeople = intent.getStringExtra("report_people");
        status = intent.getStringExtra("status");
        verifyStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("verifyStatusSelectDataBeans");
        initPickerViewWorkTime();

        // Task status section is hidden for an empty business id or 179 and shown for any other
        // id.
        if (TextUtils.isEmpty(businessId) || "179".equals(businessId)) {
            tv_task_status.setVisibility(View.GONE);
            rv_task_status.setVisibility(View.GONE);
            view_task_status.setVisibility(View.GONE);
        } else {
            tv_task_status.setVisibility(View.VISIBLE);
            rv_task_status.setVisibility(View.VISIBLE);
            view_task_status.setVisibility(View.VISIBLE);
        }

        // Verification status row is shown only for business id 179.
        if (!TextUtils.isEmpty(businessId) && "179".equals(businessId)) {
            ll_verify_status.setVisibility(View.VISIBLE);
            view_verify_status.setVisibility(View.VISIBLE);
        } else {
            ll_verify_status.setVisibility(View.GONE);
            view_verify_status.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(taskSerialNumber)) {
            et_task_num.setText(taskSerialNumber);
        }

        if (!TextUtils.isEmpty(taskName)) {
            et_task_name.setText(taskName);
        }
        if (!TextUtils.isEmpty(areaName)) {
            tv_storage_area.setText(areaName);
        }
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_time.setText(endTime);
        }
        if (!TextUtils.isEmpty(reportPeople)) {
            et_report_people.setText(reportPeople);
        }


        // Area and reporter rows are hidden for every business id, yet their fields are still
        // reset and returned by the buttons.
        ll_storage_area.setVisibility(View.GONE);
        view_storage_area.setVisibility(View.GONE);

        ll_report_people.setVisibility(View.GONE);
        view_report_people.setVisibility(View.GONE);

        // Each pass overwrites the label, so with several beans only the last name is shown;
        // verifyStatus instead joins all names with commas.
        if (verifyStatusBeans != null && !verifyStatusBeans.isEmpty()) {
            for (int i = 0; i < verifyStatusBeans.size(); i++) {
                tv_verify_status.setText(verifyStatusBeans.get(i).getName());
            }
        }

    }

    //处理区域选择返回的数据
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles the area chooser. Only the first selected item is used even though the chooser
        // is opened with isSingle false; an empty or missing list clears the label but leaves
        // areaId and areaName as they were.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_CHOOSE_AREA) {
                ArrayList<AddressListBean.DataBean.ListBean> selectedData = (ArrayList<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (null != selectedData && selectedData.size() > 0) {
                    // An item with an empty name is ignored and the previous area stays.
                    if (!TextUtils.isEmpty(selectedData.get(0).getName())) {
                        areaId = selectedData.get(0).getId();
                        areaName = selectedData.get(0).getName();
                        tv_storage_area.setText(areaName);
                    }
                } else {
                    tv_storage_area.setText("");
                }
            }
        }
    }

    /**
     * ButterKnife sends clicks on the eight listed views here.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_start_time, R.id.tv_end_time, R.id.ll_storage_area, R.id.btn_pre_step, R.id.btn_next_step, R.id.ll_verify_status})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Reset: unchecks every status option, checks the first (id 0), sets status to "", and
        // clears every field and input while staying on the screen; nothing is returned until the
        // next-step button.
        if (id == R.id.btn_pre_step) {//上一步
            int size;
            if (!TextUtils.isEmpty(businessId) && !"179".equals(businessId)) {
                if (statusAdapter != null) {
                    status = "";
                    size = statusList.size();
                    for (int i = 0; i < size; i++) {
                        statusList.get(i).setChecked(false);
                    }
                    statusList.get(0).setChecked(true);
                    statusAdapter.notifyDataSetChanged();
                }
            }
            taskSerialNumber = "";
            taskName = "";
            areaId = "";
            areaName = "";
            startTime = "";
            endTime = "";
            reportPeople = "";
            verifyStatusBeans = null;
            tv_verify_status.setText("");
            et_task_num.setText("");
            et_task_name.setText("");
            tv_storage_area.setText("");
            tv_start_time.setText("");
            tv_end_time.setText("");
            et_report_people.setText("");
        } else if (id == R.id.btn_next_step) {//下一步
            if (!TextUtils.isEmpty(businessId) && !"179".equals(businessId)) {
                if (statusAdapter != null) {
                    status = "";
                    int size = statusList.size();
                    for (int i = 0; i < size; i++) {
                        if (statusList.get(i).isChecked()) {
                            status = statusList.get(i).getId();
                        }
                    }
                }
            }
            taskSerialNumber = et_task_num.getText().toString().trim();
            taskName = et_task_name.getText().toString().trim();
            startTime = tv_start_time.getText().toString().trim();
            endTime = tv_end_time.getText().toString().trim();
            reportPeople = et_report_people.getText().toString().trim();

            intent = new Intent();
            // Keys mirror the intent extra names initView reads, and the whole map travels as one
            // serializable extra.
            HashMap<String, Object> map = new HashMap<>();
            map.put("type", type);
            map.put("task_serial_number", taskSerialNumber);
            map.put("task_name", taskName);
            map.put("area_id", areaId);
            map.put("area_name", areaName);

            // status is included only when the task status section exists.
            if (!TextUtils.isEmpty(businessId) && !"179".equals(businessId)) {
                map.put("status", status);
            }
            // Dates go out as a pair: if either one is empty both are sent as "", so a start date
            // with no end date sends no date filter.
            if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                map.put("start_time", "");
                map.put("end_time", "");
            } else {
                map.put("start_time", startTime);
                map.put("end_time", endTime);
            }
            map.put("report_people", reportPeople);
            map.put("verifyStatusSelectDataBeans", verifyStatusBeans);
            intent.putExtra("result", map);
            // Result code 2 is the same value that onActivityResult here treats as success.
            setResult(2, intent);//返回请求成功
            finish();
        } else if (id == R.id.tv_start_time) {//打开开始时间
            // Start picker range runs from the start of 1970 to the same day ten years ahead; 00
            // and 01 are octal literals equal to 0 and 1, and setting only the year keeps today's
            // month and day for the upper bound.
            minCalendar = Calendar.getInstance();
            minCalendar.set(1970, 00, 01);
            nowCalendar = Calendar.getInstance();
            currentYear = nowCalendar.get(Calendar.YEAR);
            maxCalendar = Calendar.getInstance();
            maxCalendar.set(Calendar.YEAR, (currentYear + 10));
            pickerView.setRangDate(minCalendar, maxCalendar);
            showTimePicker(1);
        } else if (id == R.id.tv_end_time) {//打开结束时间
            // The end picker needs a start date first; this only checks that the label is
            // non-empty, and the order is checked after a date is picked.
            String tempStartTime = tv_start_time.getText().toString().trim();
            if (TextUtils.isEmpty(tempStartTime)) {
                showToast("请先选择开始时间!");
                return;
            }
            nowCalendar = Calendar.getInstance();
            currentYear = nowCalendar.get(Calendar.YEAR);
            // 开始时间由上个界面带入时，开始时间选择器尚未打开过
            if (minCalendar == null) {
                minCalendar = Calendar.getInstance();
            }
            // Only the year is changed, so the lower bound is ten years back on whatever month and
            // day minCalendar holds: the first of January if the start picker set it, otherwise
            // today.
            minCalendar.set(Calendar.YEAR, (currentYear - 10));
            maxCalendar = Calendar.getInstance();
            maxCalendar.set(Calendar.YEAR, (currentYear + 10));
            pickerView.setRangDate(minCalendar, maxCalendar);
            showTimePicker(2);
        } else if (id == R.id.ll_storage_area) {//选择区域
            // Opens the area chooser, preselecting the current area by id when one is set; the
            // answer arrives in onActivityResult under REQUEST_CHOOSE_AREA.
            intent = new Intent(MaintenanceTasksFilterActivity.this, ChooseWorkAddressActivity.class);
            if (!TextUtils.isEmpty(areaId)) {
                intent.putExtra("area_arr", new AddressListBean.DataBean.ListBean("", "", "", "", areaId, null, true));
            }
            intent.putExtra("from_type", 1);
            intent.putExtra("isSingle", false);
            startActivityForResult(intent, REQUEST_CHOOSE_AREA);
        } else if (id == R.id.ll_verify_status) {//验收状态
            // Started without a request code; the chosen statuses come back through the
            // choose_verify_status_result event that verifyStatus handles.
            intent = new Intent(MaintenanceTasksFilterActivity.this, ChooseVerifyStatusActivity.class);
            intent.putExtra("isSingle", true);
            if (verifyStatusBeans != null && !verifyStatusBeans.isEmpty()) {
                intent.putExtra("selectDataBeans", verifyStatusBeans);
            }
            startActivity(intent);
        } else if (id == R.id.iv_left) {
            finish();
        }
    }

    /**
     * 监听验收状态选择结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyStatus(BundleMessageEvent event) {
        // Runs on the main thread because it writes to tv_verify_status. It replaces
        // verifyStatusBeans with the event's list and shows the non-empty names joined by commas:
        // names A and B build "A,B," and the trailing comma is deleted to give "A,B". A null list,
        // or one holding only empty names, clears the label.
        if (event.getAction().equals("choose_verify_status_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            int type = (int) map.get("type");
            verifyStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            if (verifyStatusBeans != null) {
                StringBuilder verifyStatus = new StringBuilder();
                int size = verifyStatusBeans.size();
                for (int i = 0; i < size; i++) {
                    if (!TextUtils.isEmpty(verifyStatusBeans.get(i).getName())) {
                        verifyStatus.append(verifyStatusBeans.get(i).getName());
                        verifyStatus.append(",");
                    }
                }
                if (!TextUtils.isEmpty(verifyStatus)) {
                    tv_verify_status.setText(verifyStatus.delete(verifyStatus.length() - 1, verifyStatus.length()).toString());
                } else {
                    tv_verify_status.setText("");
                }
            } else {
                tv_verify_status.setText("");
            }
        }
    }

}
