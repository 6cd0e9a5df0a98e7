/*
 * Lets the user pick a reporting start date, end date, one or more of four source cards and a file
 * name before continuing an export. A single date picker serves both date rows: a tap on either
 * row first narrows the picker's allowed range using the other row's current value, then
 * showPicker records the active row in pickerType and sets the wheel's starting date, and on
 * confirm onTimeSelected writes the chosen day into that row. The placeholder text 选择时间 in a row
 * means no date has been picked yet. The next-step button checks both dates and the source
 * selection, collects the chosen ids into selectedIds and finishes the activity.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.ChooseExportAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ChooseExportBean;
import com.umeng.socialize.UMShareAPI;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChooseExportActivity extends BaseActivity {


    /**
     * Holds the card list; the next-step handler reads each card's isSelected from
     * adapter.listBeans rather than from this activity's own list.
     */
    private ChooseExportAdapter adapter;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView  iv_right;
    public static final String LOADING = "loading";
    @BindView(R.id.rl_start_time)
    public RelativeLayout rl_start_time;
    @BindView(R.id.rl_end_time)
    public RelativeLayout rl_end_time;
    @BindView(R.id.rv_card)
    public RecyclerView rv_card;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right_help)
    public ImageView  iv_right_help;
    /**
     * Read from the launching intent in initView, false when the extra is absent; isVisExportMode
     * below defaults to true instead.
     */
    public boolean isExportMode;
    public boolean isVisExportMode;
    @BindView(R.id.et_file)
    public EditText  et_file;


    @Override
    public void initData(Context mContext) {

        rv_card.setLayoutManager(new MyGridLayoutManager(ChooseExportActivity.this, 3,false));

        // The ids "1" to "4" are the values collected into selectedIds when the matching card is
        // selected at next step.
        listBeans.add(new ChooseExportBean.DataBean("1","周期排查卡",true));
        listBeans.add(new ChooseExportBean.DataBean("2","动工检查卡",true));
        listBeans.add(new ChooseExportBean.DataBean("3","随手拍",true));
        listBeans.add(new ChooseExportBean.DataBean("4","专家排查",true));
        adapter = new ChooseExportAdapter(ChooseExportActivity.this, listBeans,null);
        rv_card.setAdapter(adapter);



    }
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    //选择开始时间、结束时间
    private  TimePickerView pickerView;
    /**
     * 0 means the start row and 1 the end row; showPicker sets it just before showing the picker,
     * and onTimeSelected uses it to choose which TextView to fill.
     */
    public int pickerType;
    /**
     * Lower bound handed to setRangDate, rebuilt on every date-row tap.
     */
    public Calendar rangeCalendar;
    private Intent intent;
    /**
     * Starting wheel date for showPicker; this day-only initial value is always overwritten there
     * before being parsed with the full yyyy-MM-dd HH:mm:ss pattern, since showPicker is only
     * called with 0 or 1.
     */
    public String queryTime=DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public String risk_point_id;

    public void initPickerView() {
        // The initial range runs from the first day of the epoch year to exactly one day before
        // now, with the default selection at that upper end; the row handlers later move the upper
        // bound to the end of today.
        Calendar minDate = Calendar.getInstance();
        minDate.set(1970, 0, 1);
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.DAY_OF_YEAR, -1);

        // The select callback is routed to onTimeSelected, and the change listener does nothing.
        pickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(minDate, maxDate)
                .setDate(maxDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerLayout(v))
                .build();

        Dialog mDialog = pickerView.getDialog();
        // The bottom-anchored, full-width layout with a slide animation and a 0.3 dim is applied
        // only when the picker exposes a dialog; when getDialog returns null the picker keeps its
        // default layout.
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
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

    private void onTimeSelected(Date date, View v) {

        Log.i("pvTime", "onTimeSelect");
        // Day precision only; the row text is later re-parsed with " 00:00:00" or " 23:59:59"
        // appended to form full timestamps.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);

        // Any other pickerType value leaves both rows unchanged.
        if (pickerType == 0) {
            //开始时间
            tv_start_time.setText(time);
        } else if (pickerType == 1) {
            //结束时间
            tv_end_time.setText(time);
        }
    }

    private void onPickerConfirm(View v) {
        // Only confirm calls returnData; cancel just dismisses the picker.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onPickerCancel(View v) {
        pickerView.dismiss();
    }

    private void bindPickerLayout(View v) {
        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);

        final TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> onPickerConfirm(v1));
        ivCancel.setOnClickListener(v12 -> onPickerCancel(v12));
    }
    @Override
    public void initView(View view) {
        intent = getIntent();
        setStatusBar(R.color.runba_01);
        iv_right.setVisibility(View.GONE);
        isExportMode = getIntent().getBooleanExtra("isExportMode",false);
        isVisExportMode = getIntent().getBooleanExtra("isVisExportMode",true);
        risk_point_id = getIntent().getStringExtra("risk_point_id");
        tvTitle.setText("选择导出");

        //选择开始时间、结束时间
        initPickerView();
    }

    public List<ChooseExportBean.DataBean> listBeans = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_export;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is also passed to UMShareAPI after the base class has handled it.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.btn_pre_step,R.id.btn_next_step,R.id.rl_end_time,R.id.rl_start_time})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pre_step:
                ChooseExportActivity.this.finish();
                break;
            case R.id.btn_next_step:
                // Empty text and the placeholder 选择时间 both count as no date picked.
                String start_time = tv_start_time.getText().toString().trim();
                String end_time = tv_end_time.getText().toString().trim();
                String file_name = et_file.getText().toString().trim();
                // Checks run start date, end date, then sources; the first failure shows its toast
                // and returns, so only one message appears per tap and a date failure leaves
                // selectedIds untouched.
                if ("选择时间".equals(start_time) || TextUtils.isEmpty(start_time)) {//选择时间
                    showToast("请选择提报开始时间！");
                    return;
                }
                if ("选择时间".equals(end_time) || TextUtils.isEmpty(end_time)) {//选择时间
                    showToast("请选择提报结束时间！");
                    return;
                }

                //选择隐患来源
                selectedIds.clear();
                //遍历集合，筛选出已被选中的隐患来源
                for (int i = 0; i < adapter.listBeans.size(); i++) {
                    // Runs after selectedIds has been cleared, so each tap rebuilds the list
                    // without duplicates; with cards "1" and "3" selected it ends as [1, 3].
                    if (adapter.listBeans.get(i).isSelected()){
                        selectedIds.add(adapter.listBeans.get(i).getId());
                    }
                }
                //一个隐患来源都没选
                if (selectedIds.size() <= 0) {
                    showToast("请选择隐患来源！");
                    return;
                }
                Log.e("delete message ids: ", selectedIds.toString());




                ChooseExportActivity.this.finish();

                break;
            case R.id.rl_end_time://end
                //结束时间已选择
                if (!"选择时间".equals(tv_end_time.getText().toString().trim())) {
                    // Sets the end picker's lower bound: 00:00:00 seven days ago when no start
                    // date is set, otherwise the start date at 00:00:00, so no end before the
                    // start can be picked. The upper bound stays at the picker's current end date,
                    // which an earlier start-row tap may have moved, except in the ordered case
                    // below.
                    if ("选择时间".equals(tv_start_time.getText().toString().trim())) {
                        //开始时间未选择，从七天前开始
                        String date_time = DateUtil.getDateOfPlusOrMinus(new Date(), -7) +" 00:00:00";
                        rangeCalendar = Calendar.getInstance();
                        rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                        pickerView.setRangDate(rangeCalendar, pickerView.getmPickerOptions().endDate);
                    } else {
                        //开始选择了时间，结束选择了时间
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String date_time = tv_start_time.getText().toString().trim() +" 00:00:00";
                            rangeCalendar = Calendar.getInstance();
                            rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));

                            String end_date_time = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", end_date_time)));
                            pickerView.setRangDate(rangeCalendar, calendar);
                        } else {
                            //开始时间晚于结束时间
                            String date_time = tv_start_time.getText().toString().trim() +" 00:00:00";
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                            pickerView.setRangDate(calendar, pickerView.getmPickerOptions().endDate);
                        }
                    }
            } else {//结束时间未选择
                // The same lower bounds apply while no end date has been picked: seven days back
                // without a start date, the start day otherwise.
                if ("选择时间".equals(tv_start_time.getText().toString().trim())) {
                    String date_time = DateUtil.getDateOfPlusOrMinus(new Date(), -7) +" 00:00:00";
                    rangeCalendar = Calendar.getInstance();
                    rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));

                    pickerView.setRangDate(rangeCalendar, pickerView.getmPickerOptions().endDate);
                } else {
                    String date_time = tv_start_time.getText().toString().trim() +" 00:00:00";
                    rangeCalendar = Calendar.getInstance();
                    rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                    pickerView.setRangDate(rangeCalendar, pickerView.getmPickerOptions().endDate);
                }
            }
                // showPicker(1) runs only after the new range is in place and marks the end row as
                // the target.
                showPicker(1);
                break;



            case R.id.rl_start_time://start
                rangeCalendar = Calendar.getInstance();
                // The start picker's lower bound is always the first day of the epoch year,
                // keeping the current time of day because set changes only year, month and day.
                rangeCalendar.set(1970, 0, 1);
                //开始时间已选择
                if (!"选择时间".equals(tv_start_time.getText().toString().trim())) {

                    // Upper bound: the picked end date at 23:59:59 when it is not before the
                    // start, today 23:59:59 when the end row is empty, and the picker's current
                    // end date when the start is after the end.
                    if ("选择时间".equals(tv_end_time.getText().toString().trim())) {
                        //结束时间未选择，截止到今天
                        String date_time = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                        pickerView.setRangDate(rangeCalendar, calendar);
                    } else {
                        //开始选择了时间，结束选择了时间
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String date_time = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar calendar = Calendar.getInstance();
                            calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                            pickerView.setRangDate(rangeCalendar, calendar);
                        } else {
                            //开始时间晚于结束时间
                            pickerView.setRangDate(rangeCalendar, pickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {//开始时间未选择
                    // With no start date, the upper bound is the end date at 23:59:59 if one is
                    // set, otherwise today 23:59:59.
                    if ("选择时间".equals(tv_end_time.getText().toString().trim())) {
                        String date_time = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                        pickerView.setRangDate(rangeCalendar, calendar);
                    } else {
                        String date_time = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date_time)));
                        pickerView.setRangDate(rangeCalendar, calendar);
                    }
                }
                showPicker(0);
                break;

        }
    }

    /**
     * Marks the target row and sets the wheel's starting point: an empty start row opens seven
     * days back at 00:00:00, a set start row at that day 00:00:00, an empty end row at today
     * 00:00:00 and a set end row at that day 23:59:59.
     */
    private void showPicker(int index) {
        pickerType = index;
        if (pickerType == 0) {
            if ("选择时间".equals(tv_start_time.getText().toString().trim())) {
                queryTime=DateUtil.getDateOfPlusOrMinus(new Date(), -7) +" 00:00:00";
            } else {
                queryTime=tv_start_time.getText().toString().trim()+" 00:00:00";
            }
        } else if (pickerType == 1) {
            if ("选择时间".equals(tv_end_time.getText().toString().trim())) {
                queryTime=DateUtil.getDateOfPlusOrMinus(new Date(), 0) +" 00:00:00";
            } else {
                queryTime=tv_end_time.getText().toString().trim()+" 23:59:59";
            }
        }
        Calendar calendar = Calendar.getInstance();
        // queryTime always carries a time part by this point, matching the parse pattern.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", queryTime)));
        pickerView.setDate(calendar);
        pickerView.show();
    }

    //隐患来源
    private List<String> selectedIds = new ArrayList<>();
}
