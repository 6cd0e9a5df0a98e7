/*
 * Builds a filter screen for process-disposal records and returns the result to the caller as one
 * map. The screen has a device-name text field, two three-choice selectors (不限/是/否) and a
 * start/end date pair, all seeded from the launching intent. initView reads the intent extras into
 * fields and creates the year-month-day picker; initData then pushes those fields into the views
 * and builds both selector lists, so it needs initView to have run first. Tapping a date field
 * narrows the picker's allowed range from the other field's value; showPicker then records in
 * pickerMode which field is being edited and positions the wheel, and the picker's select
 * callback, onTimeSelected, writes the date into that field. Reset restores the placeholders and
 * 不限, while confirm collects the views into a HashMap, sends it as extra "result" with result code
 * 2 and finishes.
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

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @describe 处置过程筛选
 */
public class ProcessDisposalFilterActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.ll_overhaul_device_name)
    public LinearLayout ll_overhaul_device_name;
    @BindView(R.id.et_overhaul_device_name)
    public EditText et_overhaul_device_name;
    @BindView(R.id.view_overhaul_device_name)
    public View view_overhaul_device_name;
    @BindView(R.id.tv_exception_hand)
    public TextView tv_exception_hand;
    @BindView(R.id.rv_exception_hand)
    public RecyclerView rv_exception_hand;
    /**
     * Adapter over exceptionHandItems; reset and confirm only touch the list when this is
     * non-null, that is after initExceptionHandView has run.
     */
    private RVChooseRectificationStatusAdapter exceptionHandAdapter;
    @BindView(R.id.tv_adjust_optimization)
    public TextView tv_adjust_optimization;
    @BindView(R.id.rv_adjust_optimization)
    public RecyclerView rv_adjust_optimization;
    /**
     * Adapter over adjustOptimizationItems, guarded the same way in reset and confirm.
     */
    private RVChooseRectificationStatusAdapter adjustOptimizationAdapter;
    @BindView(R.id.tv_record_time)
    public TextView tv_record_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    private Intent intent;
    /**
     * Read from extra "type" and sent back unchanged under the same key.
     */
    private String recordType;
    /**
     * Selected option ids: "0" 不限, "1" 是, "2" 否. The "0" defaults are replaced in initView by the
     * intent extras, which are null when absent, and then no option starts checked. Confirm
     * rewrites both from the checked items and leaves "" if none is checked.
     */
    private String exceptionHand = "0", adjustOptimization = "0";
    /**
     * Intent values when the screen opens; on confirm they are overwritten with the trimmed view
     * text, so at that point a time can hold the placeholder "请选择".
     */
    public String overhaulDeviceName, startTime, endTime;
    private TimePickerView timePicker;
    /**
     * Lower bound handed to the picker by the date-field clicks. The start-field click resets it
     * to 1970-01-01, keeping the current time of day because only year, month and day are set.
     */
    public Calendar startCalendar;
    /**
     * Full "yyyy-MM-dd HH:mm:ss" string that showPicker builds and parses to position the wheel;
     * showPicker always overwrites this date-only initial value before parsing it.
     */
    public String selectedDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Set when the picker confirms a date or the intent brings both times; without it the times
     * are sent back as empty strings on confirm.
     */
    public boolean timeSelected;
    /**
     * Which field the open picker fills: 0 for start, 1 for end. showPicker sets it before showing
     * and onTimeSelected reads it; the default is 0.
     */
    public int pickerMode;
    /**
     * Each list holds three items in the order 不限, 是, 否, and reset relies on index 0 being 不限.
     */
    private List<RectificationBean> exceptionHandItems = new ArrayList<>();
    private List<RectificationBean> adjustOptimizationItems = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.dialog_process_disposal_asbm;
    }

    @Override
    public void initData(Context mContext) {

        // Both times must be present to show either. If only one came in, both fields show the
        // placeholder "请选择" and timeSelected stays false.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)){
            tv_start_time.setText("请选择");
            tv_end_time.setText("请选择");
        }else {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
            timeSelected = true;
        }
        if (!TextUtils.isEmpty(overhaulDeviceName)) {
            et_overhaul_device_name.setText(overhaulDeviceName);
        }

        // The selector lists are built after the fields are filled, so the checked option reflects
        // the incoming value.
        initExceptionHandView();
        initAdjustOptimizationView();
    }

    /**
     * 初始化异常处置
     */
    private void initExceptionHandView() {
        // Builds ids "0", "1" and "2" and checks the one equal to exceptionHand; with a null or
        // unknown value none is checked.
        RectificationBean unlimitedBean = new RectificationBean();
        unlimitedBean.setChecked(false);
        if ("0".equals(exceptionHand)) {
            unlimitedBean.setChecked(true);
        }
        unlimitedBean.setId("0");
        unlimitedBean.setName("不限");
        exceptionHandItems.add(unlimitedBean);


        RectificationBean yesBean = new RectificationBean();
        yesBean.setChecked(false);
        if ("1".equals(exceptionHand)) {
            yesBean.setChecked(true);
        }
        yesBean.setId("1");
        yesBean.setName("是");
        exceptionHandItems.add(yesBean);


        RectificationBean noBean = new RectificationBean();
        noBean.setChecked(false);
        if ("2".equals(exceptionHand)) {
            noBean.setChecked(true);
        }
        noBean.setId("2");
        noBean.setName("否");
        exceptionHandItems.add(noBean);


        // Three columns put the three options on one row; the decoration adds white gaps of 12dp
        // and 10dp between cells.
        rv_exception_hand.setLayoutManager(new GridLayoutManager(this, 3));
        rv_exception_hand.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.parseColor("#FFFFFFFF")));
        // Confirm reads the checked state from exceptionHandItems itself, so the adapter's
        // selections must land on these same objects.
        exceptionHandAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, exceptionHandItems);
        rv_exception_hand.setAdapter(exceptionHandAdapter);
        rv_exception_hand.setFocusableInTouchMode(true);
    }

    /**
     * 初始化调整优化
     */
    private void initAdjustOptimizationView() {

        // Mirrors initExceptionHandView for adjustOptimization: ids "0", "1" and "2", and the one
        // equal to the incoming value is checked.
        RectificationBean unlimitedBean = new RectificationBean();
        unlimitedBean.setChecked(false);
        if ("0".equals(adjustOptimization)) {
            unlimitedBean.setChecked(true);
        }
        unlimitedBean.setId("0");
        unlimitedBean.setName("不限");
        adjustOptimizationItems.add(unlimitedBean);


        RectificationBean yesBean = new RectificationBean();
        yesBean.setChecked(false);
        if ("1".equals(adjustOptimization)) {
            yesBean.setChecked(true);
        }
        yesBean.setId("1");
        yesBean.setName("是");
        adjustOptimizationItems.add(yesBean);


        RectificationBean noBean = new RectificationBean();
        noBean.setChecked(false);
        if ("2".equals(adjustOptimization)) {
            noBean.setChecked(true);
        }
        noBean.setId("2");
        noBean.setName("否");
        adjustOptimizationItems.add(noBean);


        rv_adjust_optimization.setLayoutManager(new GridLayoutManager(this, 3));
        rv_adjust_optimization.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.parseColor("#FFFFFFFF")));
        // Shares adjustOptimizationItems with reset and confirm in the same way as the exception
        // selector.
        adjustOptimizationAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, adjustOptimizationItems);
        rv_adjust_optimization.setAdapter(adjustOptimizationAdapter);
        rv_adjust_optimization.setFocusableInTouchMode(true);
    }

    @Override
    public void initView(View view) {
        //状态栏颜色
        setStatusBar(R.color.runba_01);
        //标题文字
        tv_title.setText("筛选");
        // The extras read here use the same keys as the confirm map, so a previous result passed
        // back in reopens the filter with those values.
        intent = getIntent();
        // Hides the right-side header action.
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        recordType = intent.getStringExtra("type");
        overhaulDeviceName = intent.getStringExtra("overhaul_device_name");
        exceptionHand = intent.getStringExtra("exception_hand");
        adjustOptimization = intent.getStringExtra("adjust_optimization");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        // The picker is created here so it exists before any date-field click calls setRangDate or
        // showPicker on it.
        initPickerView();
    }

    public void initPickerView() {
        // The initial range runs from 1970-01-01 to the current moment; every branch of both
        // date-field clicks replaces it before showing.
        Calendar startDate = Calendar.getInstance();
        /* 设置开始日期*/
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        // 时间选择器
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            //选中事件回调
            onTimeSelected(date, v);
        }).setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})        // 只显示年月日
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f) // 行距
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, aView -> bindPickerLayout(aView))
                .build();
        // 弹窗样式
        Dialog dialog = timePicker.getDialog();
        // When the picker has a dialog, its container spans the full width at the bottom with no
        // margins or padding, slides in, and dims the background to 30%.
        if (dialog != null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            lp.leftMargin = 0;
            lp.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(lp);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(.3f);
            }
        }
    }

    /**
     * 时间选择事件回调
     * @param date
     * @param view
     */
    private void onTimeSelected(Date date, View view) {
        Log.i("pvTime", "onTimeSelect");
        // Only year-month-day is kept, so the field shows a date without a time.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        // Any other pickerMode writes nothing and leaves timeSelected unchanged.
        if (pickerMode == 0) {
            tv_start_time.setText(time);
            timeSelected = true;
        } else if (pickerMode == 1) {
            tv_end_time.setText(time);
            timeSelected = true;
        }
    }


    /**
     * 绑定布局
     * @param view
     */
    private void bindPickerLayout(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvCancel.setOnClickListener((v -> cancelPicker(v)));
        tvConfirm.setOnClickListener((v -> confirmPicker(v)));
    }

    private void cancelPicker(View v) {
        timePicker.dismiss();
    }

    private void confirmPicker(View v) {
        // Confirm asks the picker to hand over its current date, then closes it; cancel only
        // closes it, so the field keeps its old text.
        timePicker.returnData();
        timePicker.dismiss();
    }

    /**
     * @param flag 0开始时间，1结束时间
     */
    private void showPicker(int flag) {
        // Set before show so the select callback, which runs later, knows which field to fill.
        pickerMode = flag;
        if (flag == 0) {
            // An empty start puts the wheel at seven days ago, 00:00:00; a chosen start date is
            // shown as is at 00:00:00.
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                String startTime= DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                selectedDateTime = startTime+ " 00:00:00";
            } else
                selectedDateTime = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else if (flag == 1) {
            // An empty end puts the wheel at today, 00:00:00, while a chosen end date gets
            // 23:59:59.
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                String endTime= DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                selectedDateTime = endTime + " 00:00:00";
            } else
                selectedDateTime = tv_end_time.getText().toString().trim() + " 23:59:59";
        }

        Calendar calendar = Calendar.getInstance();
        // The composed string is parsed into a timestamp and moved onto the wheel before it shows.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDateTime)));
        timePicker.setDate(calendar);
        timePicker.show();
    }


    @OnClick({R.id.btn_pre_step, R.id.btn_next_step, R.id.tv_start_time, R.id.tv_end_time, R.id.iv_left, R.id.iv_right})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pre_step://重置
                // Reset checks only index 0 (不限) in each list and empties the stored id; the id is
                // rebuilt from the checks only on confirm.
                if (exceptionHandAdapter != null) {
                    exceptionHand = "";
                    for (int i = 0; i < exceptionHandItems.size(); i++) {
                        exceptionHandItems.get(i).setChecked(false);
                    }
                    exceptionHandItems.get(0).setChecked(true);
                    exceptionHandAdapter.notifyDataSetChanged();
                }
                if (adjustOptimizationAdapter != null) {
                    adjustOptimization = "";
                    for (int i = 0; i < adjustOptimizationItems.size(); i++) {
                        adjustOptimizationItems.get(i).setChecked(false);
                    }
                    adjustOptimizationItems.get(0).setChecked(true);
                    adjustOptimizationAdapter.notifyDataSetChanged();
                }
                //清除时间选中
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                //清除设备输入内容
                et_overhaul_device_name.setText("");
                break;
            case R.id.btn_next_step://确定
                // If several items are checked, the loop keeps the id of the last one; if none is
                // checked the value stays "".
                if (exceptionHandAdapter != null) {
                    exceptionHand = "";
                    for (int i = 0; i < exceptionHandItems.size(); i++) {
                        if (exceptionHandItems.get(i).isChecked()) {
                            exceptionHand = exceptionHandItems.get(i).getId();
                        }
                    }
                }
                if (adjustOptimizationAdapter != null) {
                    adjustOptimization = "";
                    for (int i = 0; i < adjustOptimizationItems.size(); i++) {
                        if (adjustOptimizationItems.get(i).isChecked()) {
                            adjustOptimization = adjustOptimizationItems.get(i).getId();
                        }
                    }
                }

                overhaulDeviceName = et_overhaul_device_name.getText().toString().trim();
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                // Fresh result intent; its keys mirror the extras read in initView.
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", recordType);
                map.put("overhaul_device_name", overhaulDeviceName);
                map.put("exception_hand", exceptionHand);
                map.put("adjust_optimization", adjustOptimization);
                // Times are sent only when a date was picked or passed in, and both fields hold
                // real dates. Otherwise both are sent as "", never as one alone.
                if (timeSelected&& !TextUtils.isEmpty(startTime)&& !"请选择".equals(startTime) && !TextUtils.isEmpty(endTime)&& !"请选择".equals(endTime)) {
                    map.put("start_time", startTime);
                    map.put("end_time", endTime);
                }else{
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                // HashMap is Serializable, so the whole map travels as a single extra.
                intent.putExtra("result", map);
                // The caller receives result code 2 together with the "result" map.
                setResult(2, intent);
                finish();
                break;


            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_start_time:
                //开始时间的可选范围从1970-01-01起
                startCalendar = Calendar.getInstance();
                startCalendar.set(1970, 0, 1);

                //开始时间不为空
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                    //结束时间为空
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        String endTime= DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endTime+ " 23:59:59")));
                        // With no end set, the start may run up to today at 23:59:59.
                        timePicker.setRangDate(startCalendar, endCalendar);
                    } else {
                        //比较时间大小
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim());
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim());
                        if (startTimeStamp <= endTimeStamp) {
                            //如果开始时间小于等于结束时间
                            String endTime=tv_end_time.getText().toString().trim() + " 23:59:59";//结束时间yyyy-MM-dd 转成 yyyy-MM-dd HH:mm:ss
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                            timePicker.setRangDate(startCalendar, endCalendar);
                        } else {
                            //如果开始时间大于结束时间
                            timePicker.setRangDate(startCalendar, timePicker.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    //开始时间为空
                    //结束时间也为空
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        String endTime= DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endTime+ " 23:59:59")));
                        timePicker.setRangDate(startCalendar, endCalendar);
                    } else {
                        // With no start but an end set, the start may run up to 23:59:59 of the
                        // end day.
                        String endTime=tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endTime)));
                        timePicker.setRangDate(startCalendar, endCalendar);
                    }
                }
                // The range is set before showPicker so the wheel opens inside it.
                showPicker(0);
                break;
            case R.id.tv_end_time:
                //开始时间未选时缺省七天前
                //在结束时间的选择器中，如果开始时间选择过，就从开始时间起选择
                //结束时间不为空
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                    //开始时间为空
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        // End set but start empty: the end may range from seven days ago at
                        // 00:00:00 up to the picker's current upper bound, which an earlier
                        // start-field click may have narrowed to the end day.
                        String startTime= DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        startCalendar = Calendar.getInstance();
                        startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime+ " 00:00:00")));
                        timePicker.setRangDate(startCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        //比较时间大小
                        long startTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim());
                        long endTimeStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim());
                        // When start ≤ end, the end may range from the start day at 00:00:00 to
                        // today at 23:59:59.
                        if (startTimeStamp <= endTimeStamp) {
                            //如果开始时间小于等于结束时间
                            String startTime=tv_start_time.getText().toString().trim() + " 00:00:00";
                            startCalendar = Calendar.getInstance();
                            startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                            String endTime =DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                            Calendar endCalendar = Calendar.getInstance();
                            endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime+ " 23:59:59")));
                            timePicker.setRangDate(startCalendar, endCalendar);
                        } else {
                            //如果开始时间大于结束时间
                            String startTime=tv_start_time.getText().toString().trim() + " 00:00:00";
                            // A local calendar is used here, so startCalendar keeps its previous
                            // value in this case.
                            Calendar startCalendar1 = Calendar.getInstance();
                            startCalendar1.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                            timePicker.setRangDate(startCalendar1, timePicker.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    //结束时间为空
                    //开始时间不为空
                    if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                        // End empty, start set: the end may range from the start day at 00:00:00
                        // up to the picker's current upper bound.
                        String startTime=tv_start_time.getText().toString().trim() + " 00:00:00";
                        startCalendar = Calendar.getInstance();
                        startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                        timePicker.setRangDate(startCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        // Neither date set: the end may range from seven days ago onward.
                        String startTime= DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        startCalendar = Calendar.getInstance();
                        startCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime+ " 00:00:00")));
                        timePicker.setRangDate(startCalendar, timePicker.getmPickerOptions().endDate);
                    }
                }
                // showPicker then positions the wheel inside the range set above.
                showPicker(1);
                break;
        }
    }
}
