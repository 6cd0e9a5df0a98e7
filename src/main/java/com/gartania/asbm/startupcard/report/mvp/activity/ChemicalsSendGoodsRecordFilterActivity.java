/*
 * Filter screen for stock-in, stock-out and transfer records: it collects a state from a
 * three-column grid, a start and end date-time from a bottom time picker, and a comma-joined set
 * of third-party units, then returns them all on confirm. initView reads the current filter from
 * the launching intent and builds the grid and the picker. Picked companies arrive either through
 * the EventBus handler or through onActivityResult, and both parse the list the same way. The
 * start and end taps open the shared picker through q, and g checks each picked date against the
 * other bound before writing it. The confirm tap packs every value into a HashMap under "result"
 * and finishes with result code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
 * 危货运送出库入库记录顶部筛选页面
 */
public class ChemicalsSendGoodsRecordFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;

    public boolean timeChanged; //开始时间或结束时间是否修改
    public boolean cleared; //是否清空
    @BindView(R.id.rv_check_card_type)
    public RecyclerView rv_check_card_type;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;

    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    @BindView(R.id.tv_data_des)
    public TextView tv_data_des;


    /**
     * Holds the launching intent at first, but onClick overwrites it with the chooser intent and
     * later with the result intent, so it cannot be read for extras after a tap.
     */
    private Intent intent;

    /**
     * Taken from the "type" extra with default 0; it picks the date label and is echoed back
     * unchanged in the result map.
     */
    private int type;

    private String placeholder = "";
    /**
     * An empty value matches the "不限" grid entry, whose id is "". A null value, as from a missing
     * extra, matches no entry.
     */
    private String state = "";  //筛选的状态
    private String startTime = "";
    private String endTime = "";
    private String reportUnit = ""; //上报单位id,多个,分割
    private String reportUnitName = ""; //上报单位名称,多个,分割
    /**
     * Passed through from the "check_device_name" extra and returned as is; only reset changes it.
     */
    public String checkDeviceName; //检查设备
    /**
     * Never read from the intent; reset sets it to "" and confirm returns it, so it is null unless
     * reset was pressed.
     */
    public String checkWorkName;
    public int selectedPosition;

    public WorkTypeAdapter workTypeAdapter;
    /**
     * When f builds it, index 0 is always the "不限" entry with id "". Reset relies on that when it
     * re-checks position 0.
     */
    private ArrayList<RectificationBean> workTypes = new ArrayList<>();  //状态

    private static final int REQUEST_CODE_SELECT_COMPANY = 1;  //三方单位列表
    /**
     * Replaced as a whole by each company result. It is sent to the chooser as the preselection
     * and returned under "selectedThirdData".
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;  //已选中的三方单位名称


    /**
     * Built once in initPickerView and shared by the start and end fields; pickingStage tells g
     * which field a pick belongs to.
     */
    private TimePickerView timePickerView;
    /**
     * Set before q shows the picker and read in g when the pick comes back, so it must not change
     * while the picker is open.
     */
    public int pickingStage = 1; //选择日期 1-开始；2-结束
    /**
     * These calendars are rebuilt on every start or end tap and only feed setRangDate.
     */
    public Calendar rangeStart;
    public Calendar nowCalendar;
    public Calendar rangeEnd;
    public int currentYear;
    /**
     * Its initial value is overwritten in q before each use.
     */
    public String pickedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");


    /**
     * Receives the chooser's result when it is posted as an event with action
     * "return_result_refresh"; any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("return_result_refresh")) {
            // The event data must be a HashMap and its "selectedData" entry a list of company
            // beans, or the casts throw.
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) event.getData()).get("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder stringBuilderId = new StringBuilder();
                StringBuilder stringBuilderName = new StringBuilder();
                // Builds ids and names with a trailing comma, for example ids "a" and "b" give
                // "a,b,".
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    stringBuilderId.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                    stringBuilderName.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                }
                //去掉最后一个逗号
                if (!TextUtils.isEmpty(stringBuilderId)) {
                    // Cuts the last character, turning "a,b," into "a,b". The list is non-empty
                    // here, so there is always a comma to cut.
                    reportUnit = stringBuilderId
                            .delete(stringBuilderId.length() - 1, stringBuilderId.length())
                            .toString();
                    reportUnitName = stringBuilderName
                            .delete(stringBuilderName.length() - 1, stringBuilderName.length())
                            .toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                // An empty or missing selection clears the id string and the label.
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }

        }
    }

    /**
     * Builds the state grid, then shows the unit names passed in by the caller.
     */
    public void init() {
        f();
        if (!TextUtils.isEmpty(reportUnitName)) {
            tv_work_apply_unit.setText(reportUnitName);
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Times passed in are shown only when both are present, and are then sent again on
        // confirm. A single bound is dropped.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            timeChanged = true;
        } else {
            // Blank fields keep confirm from sending times, because timeChanged stays false until
            // the user picks one.
            tv_start_time.setText("");
            tv_end_time.setText("");
        }
    }


    /**
     * Fills workTypes with a "不限" entry followed by the known work types, marking the one whose id
     * equals state, and attaches the grid adapter.
     */
    private void f() {
        // Returns at once if the list is already filled, so repeated calls add no duplicates and
        // do not create a second adapter or decoration.
        if (workTypes != null && workTypes.size() > 0) {
            return;
        }
        // The shared in-memory list is the first source of types.
        if (Constants.workTypeList.size() > 0) {
            RectificationBean rectificationBean0 = new RectificationBean();
            rectificationBean0.setId("");
            rectificationBean0.setType("不限");
            // The "不限" entry is checked only when state is exactly "". A null state leaves every
            // entry unchecked until reset or a tap.
            rectificationBean0.setChecked(rectificationBean0.getId().equals(state));
            workTypes.add(rectificationBean0);

            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // Entries with id "11" are left out of the grid. The literal sits on the left of
                // equals, so a null id just passes through.
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean rectificationBean = new RectificationBean();
                    rectificationBean.setId(Constants.workTypeList.get(i).getId());
                    rectificationBean.setType(Constants.workTypeList.get(i).getType());
                    rectificationBean.setChecked(rectificationBean.getId().equals(state));
                    workTypes.add(rectificationBean);
                }
            }
        } else {
            // Falls back to the list cached under "VELDELIA_WORK_TICKET_TYPE" only when
            // Constants.workTypeList is empty. The same "不限" entry and "11" filter are applied.
            List<RectificationBean> checkCardWorkTypes = SpUtils
                    .getDataList(this, "VELDELIA_WORK_TICKET_TYPE",
                            RectificationBean.class);

            RectificationBean rectificationBean0 = new RectificationBean();
            rectificationBean0.setId("");
            rectificationBean0.setType("不限");
            rectificationBean0.setChecked(rectificationBean0.getId().equals(state));
            workTypes.add(rectificationBean0);

            for (int i = 0; i < checkCardWorkTypes.size(); i++) {
                if (!"11".equals(checkCardWorkTypes.get(i).getId())) {
                    RectificationBean rectificationBean = new RectificationBean();
                    rectificationBean.setId(checkCardWorkTypes.get(i).getId());
                    rectificationBean.setType(checkCardWorkTypes.get(i).getType());
                    rectificationBean.setChecked(rectificationBean.getId().equals(state));
                    workTypes.add(rectificationBean);
                }
            }
        }

        // Three columns; a 10-item list fills four rows.
        rv_check_card_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12),
                DisplayUtil.dip2px(this, 10),
                -1));
        // The click callback does nothing, so confirm reads the chosen state back from the checked
        // flags in workTypes rather than from clicks here.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, workTypes, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position, View view) {
            }
        });

        rv_check_card_type.setAdapter(workTypeAdapter);
        // Lets the grid take focus on touch.
        rv_check_card_type.setFocusableInTouchMode(true);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_chemicals_send_goods_record_filter_asbm;
    }

    /**
     * Reads the current filter from the intent before building the grid and picker, because both
     * read these fields.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();
        tv_right.setVisibility(View.GONE);
        iv_right.setVisibility(View.GONE);
        // Type 1 shows "入库日期", 2 shows "出库日期", and any other value, including the default 0, shows
        // "移库日期".
        type = intent.getIntExtra("type", 0);
        // getStringExtra returns null when an extra is absent, so these fields can be null rather
        // than "".
        state = intent.getStringExtra("state");
        reportUnit = intent.getStringExtra("report_unit");
        reportUnitName = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        // Restores the earlier company choice so the chooser can show it preselected.
        selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
        // 1 入库日期，2 出库日期，其他 移库日期
        if (type == 1) {
            tv_data_des.setText("入库日期");
        } else if (type == 2) {
            tv_data_des.setText("出库日期");
        } else {
            tv_data_des.setText("移库日期");
        }
        // init must run first because it fills the grid from state. initPickerView has to finish
        // before any time field is tapped, since both time taps use timePickerView.
        init();
        initPickerView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the company chooser's answer with result code 2 is handled; it is parsed in the
        // same way as the EventBus handler does.
        if (resultCode == 2 && requestCode == REQUEST_CODE_SELECT_COMPANY) {
            // data must not be null here, since its extra is read at once.
            selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder stringBuilderId = new StringBuilder();
                StringBuilder stringBuilderName = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    stringBuilderId.append(selectedThirdCompanies.get(i).getSearch_applicant_unit()).append(",");
                    stringBuilderName.append(selectedThirdCompanies.get(i).getApplicant_unit()).append(",");
                }
                //去掉最后一个逗号
                if (!TextUtils.isEmpty(stringBuilderId)) {
                    reportUnit = stringBuilderId
                            .delete(stringBuilderId.length() - 1, stringBuilderId.length())
                            .toString();
                    reportUnitName = stringBuilderName
                            .delete(stringBuilderName.length() - 1, stringBuilderName.length())
                            .toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    @OnClick({R.id.iv_left,
            R.id.ll_work_apply_unit,
            R.id.tv_dialog_reset, R.id.tv_dialog_sure,
            R.id.tv_end_time, R.id.tv_start_time,
            2131298978})
    @Override
    public void onClick(View view) {
        HashMap<String, Object> map;
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_work_apply_unit: //上报单位
                // Started with startActivity, so this launch never reaches onActivityResult.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    intent.putExtra("selectedData", selectedThirdCompanies);
                }
                startActivity(intent); //请求三方列表
                break;
            // Reset changes the fields on screen only; nothing is returned until confirm.
            case R.id.tv_dialog_reset:
                if (workTypeAdapter != null) {
                    if (workTypes != null && !workTypes.isEmpty()) {
                        state = "";
                        for (int i = 0; i < workTypes.size(); i++) {
                            workTypes.get(i).setChecked(false);
                        }
                        // After unchecking everything, re-checks index 0, the "不限" entry, which
                        // matches the state of "".
                        workTypes.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }

                }
                // With timeChanged false, confirm sends empty times until a new date is picked.
                timeChanged = false;
                cleared = false;
                tv_start_time.setText("");
                tv_end_time.setText("");
                //清空上报单位
                reportUnit = "";
                reportUnitName = "";
                //清空检查设备
                checkDeviceName = "";
                //清空检查工作
                checkWorkName = "";
                // Dropping the list means confirm omits "selectedThirdData" and the chooser opens
                // with nothing preselected.
                selectedThirdCompanies = null;
                tv_work_apply_unit.setText("");
                break;
            case R.id.tv_dialog_sure:
                // Recomputes state from the flags. If several were checked the last one wins, and
                // if none was checked state stays "".
                if (workTypeAdapter != null) {
                    state = "";
                    for (int i = 0; i < workTypes.size(); i++) {
                        if (workTypes.get(i).isChecked()) {
                            state = workTypes.get(i).getId();
                        }
                    }

                }
                // Times come from the text fields, not the fields set in initView, so a reset or a
                // new pick is reflected.
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                intent = new Intent();
                map = new HashMap<>();
                map.put("type", type);
                map.put("state", state);
                // Times are sent only if the user picked one in this session or they were passed
                // in and shown, and both are filled in. Otherwise both are sent as "".
                if (timeChanged && !TextUtils.isEmpty(startTime)
                        && !TextUtils.isEmpty(endTime)) {
                    map.put("start_time", startTime);
                    map.put("end_time", endTime);
                } else {
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                map.put("report_unit", reportUnit);
                map.put("report_unit_name", reportUnitName);
                map.put("check_device_name", checkDeviceName);
                map.put("check_work_name", checkWorkName);
                // The key is left out entirely when nothing is selected, not sent as an empty
                // list.
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    map.put("selectedThirdData", selectedThirdCompanies);
                }

                intent.putExtra("result", map);
                // Result code 2 carries the whole map under "result".
                setResult(2, intent);
                finish();
                break;

            case R.id.tv_start_time:  // 开始时间
                // The start range runs from 1970-01-01 to ten years ahead: when the current year
                // is Y, the end is the same day and time in year Y+10.
                pickingStage = 1;
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);

                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);

                timePickerView.setRangDate(rangeStart, rangeEnd);
                q(pickingStage);

                break;
            case R.id.tv_end_time:
                pickingStage = 2;

                // An end time cannot be picked before a start time exists; the picker is not
                // opened.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请先选择开始时间!");
                    return;
                }

                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);

                nowCalendar = Calendar.getInstance();
                currentYear = nowCalendar.get(Calendar.YEAR);
                // Replaces the year after set(1970, 0, 1), so the end range starts on January 1 of
                // year Y-10 rather than in 1970.
                rangeStart.set(Calendar.YEAR, currentYear - 10);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);

                timePickerView.setRangDate(rangeStart, rangeEnd);
                q(pickingStage);
                break;

        }
    }

    /**
     * Validates a picked date against the other field and writes it into the field chosen by
     * pickingStage; a rejected pick leaves both fields unchanged.
     */
    private void g(Date date, View v) {//选中事件回调
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();
        // The end check runs only when a start exists, which the end tap already requires.
        if (!TextUtils.isEmpty(startTime) && pickingStage == 2) {
            //结束时间不能小于开始时间,不能等于开始时间
            long start = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
            if (end < start) {
                showToast("结束时间不能小于开始时间！");
                return;
            }
            long d1 = end - start;
            // Splits the gap in milliseconds into parts; for example, 90,061,000 ms gives 1 day, 1
            // hour, 1 minute and 1 second.
            long days = d1 / (1000 * 60 * 60 * 24);
            long hours = (d1 - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (d1 - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            long seconds = (d1 - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            // All four parts are zero only when the gap is under one second, which means both
            // times are equal at the seconds precision of the format.
            if (days == 0 && hours == 0 && minutes == 0 && seconds == 0) {
                showToast("结束时间不能等于开始时间！");
                return;
            }
        }
        // With no end time set yet, a start pick skips this check.
        if (!TextUtils.isEmpty(startTime)
                && !TextUtils.isEmpty(endTime)
                && pickingStage == 1) {
            //开始时间不能大于结束时间,不能等于结束时间
            long start = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
            if (start > end) {
                showToast("开始时间不能大于结束时间！");
                return;
            }
            long d1 = end - start;
            long days = d1 / (1000 * 60 * 60 * 24);
            long hours = (d1 - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (d1 - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            // Seconds are not checked here, so any start within one minute before the end is
            // rejected. For example, a start of 10:00:30 against an end of 10:01:00 gives a gap of
            // 30,000 ms and is refused.
            if (days == 0 && hours == 0 && minutes == 0) {
                showToast("开始时间不能等于结束时间！");
                return;
            }
        }
        // Any accepted pick sets timeChanged, which lets confirm send both times once both fields
        // are filled.
        if (pickingStage == 1) {
            timeChanged = true;
            tv_start_time.setText(time);
        } else if (pickingStage == 2) {
            timeChanged = true;
            tv_end_time.setText(time);
        }
    }

    /**
     * Confirm button of the picker layout: asks the picker to return its current selection, then
     * closes it.
     */
    private void k(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void m(View v) {
        timePickerView.dismiss();
    }

    /**
     * Wires the cancel and confirm buttons of the custom picker layout; the layout must contain
     * tv_cancel and tv_confirm.
     */
    private void o(View v) {
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
        tvSubmit.setOnClickListener((view) -> {
            k(view);
        });

        tvCancel.setOnClickListener((view) -> {
            m(view);
        });
    }

    /**
     * Opens the picker on the field's current text, or on the current time when the field is
     * empty, so the wheels start at the value being edited.
     */
    private void q(int type) {
        pickingStage = type;
        if (pickingStage == 1) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                pickedTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                pickedTime = tv_start_time.getText().toString().trim();
            }

        } else if (pickingStage == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                pickedTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                pickedTime = tv_end_time.getText().toString().trim();
            }
        }
        Calendar calendar = Calendar.getInstance();
        // Parses with "yyyy-MM-dd HH:mm:ss", the same format g writes, so the field text must keep
        // that shape.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickedTime)));
        timePickerView.setDate(calendar);
        timePickerView.show();

    }

    /**
     * Creates the single picker with a first range of 1970-01-01 to now. The start and end taps
     * replace that range before each show.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1); // 可选范围的起始日期

        Calendar endDate = Calendar.getInstance();
        // Adding zero days keeps the current moment, so the default selection is now.
        endDate.add(Calendar.DAY_OF_YEAR, 0); // 可选范围的结束日期（今天）

        timePickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
            g(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                }) // 滚轮变化监听
                .setType(new boolean[]{true, true, true, true, true, true})// 年月日时分秒全部显示
                .isDialog(false)  //是否显示为对话框样式
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> { //加载的布局
                    o(v);
                })
                .build();

        // The dialog layout and window are adjusted only when the picker gives back a dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            // Stretches the picker container to full width at the bottom with no margins or
            // padding.
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the picker to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
}
