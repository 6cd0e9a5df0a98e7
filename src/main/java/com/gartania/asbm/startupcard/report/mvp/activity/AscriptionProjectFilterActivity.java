/*
 * Shows a filter screen with a start date, an end date and a code field, filled from the launching
 * intent's type, start_time, end_time and code extras, and returns the chosen values to the
 * caller. initView reads the extras and builds one date picker that both date fields share.
 * Tapping a date field records which field is being edited in pickerTarget and opens the picker at
 * that field's date. Confirming the picker passes the date to onDateSelected, which rejects an end
 * that is before or equal to the start and otherwise writes the field. Reset clears all three
 * fields, and the confirm button packs the values into a HashMap sent back under the result extra
 * with result code 2.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * 隶属项目筛选
 **/

public class AscriptionProjectFilterActivity extends BaseActivity implements View.OnClickListener {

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

    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;
    @BindView(R.id.tv_work_apply_unit)
    public EditText tv_work_apply_unit;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    private String placeholder = "";
    /**
     * Taken from the intent and put back unchanged into the result map under type.
     */
    private String type = "";
    /**
     * Hold the launch values; on confirm they are overwritten with the field text and become the
     * returned values.
     */
    private String initStartTime = "";
    private String initEndTime = "";
    private String initCode = "";
    private Intent intent;
    private TimePickerView timePicker;
    // 1: picking the start time, 2: picking the end time
    public int pickerTarget = 1;
    /**
     * The date text the picker opens at; showPicker sets it again on every open from the current
     * field or today.
     */
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public Calendar minCalendar;
    public Calendar maxCalendar;
    public Calendar defaultCalendar;
    /**
     * Set when a date passes onDateSelected and cleared by reset. Confirm returns dates only while
     * it is true, so dates filled in from the intent come back as empty strings unless the user
     * picks a date on this screen.
     */
    public boolean dateSelected;
    public int selectedIndex;
    public int pickerType;
    public boolean timeFilterReset;
    private static final int DEFAULT_TYPE = 1;

    @Override
    public int bindLayout() {
        return R.layout.activity_ascription_project_filter_asbm;
    }

    @Override
    public void initView(View savedInstanceState) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // Absent extras leave these null; the checks that read them use TextUtils.isEmpty, which
        // treats null as empty.
        type = intent.getStringExtra("type");
        initStartTime = intent.getStringExtra("start_time");
        initEndTime = intent.getStringExtra("end_time");
        initCode = intent.getStringExtra("code");
        // init must follow the reads above because it uses initCode; the picker is built last and
        // reused for both date fields.
        init();
        initPickerView();
    }

    public void initPickerView() {
        Calendar startCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so the lower bound is the first day of 1970; the upper
        // bound is the current moment moved ten years ahead.
        startCalendar.set(1970, 0, 1);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, currentYear + 10);

        // The select callback goes to onDateSelected. Of the six type flags only the first three
        // are on, which matches the date-only yyyy-MM-dd text used throughout. The custom layout
        // supplies the picker's buttons, and setupPickerButtons wires them.
        timePicker = new TimePickerBuilder(this, (date, v) -> onDateSelected(date, v))
                .setRangDate(startCalendar, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting,
                        view -> setupPickerButtons(view))
                .build();

        // The sizing and window changes run only when the picker returns a dialog; they pin it
        // full width at the bottom with a slide animation and a light dim.
        Dialog dialog = timePicker.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);

                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Checks the picked date against the other field, then writes it to the field chosen by
     * pickerTarget and sets dateSelected. Both checks build midnight timestamps from yyyy-MM-dd
     * text, so the difference is always a whole number of days.
     */
    private void onDateSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String result = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + result);
        String newCalendar;
        String oldCalendar;
        String start_time = tv_start_time.getText().toString().trim();
        String end_time = tv_end_time.getText().toString().trim();
        // Picking an end date with a non-empty start field. Equal days give a diff of 0, so days,
        // hours and minutes are all 0 and the equal-time toast shows. An end one day later gives a
        // diff of 86,400,000 ms, so days is 1 and the date is accepted.
        if (!TextUtils.isEmpty(start_time) && pickerTarget == 2) {
            newCalendar = start_time + " 00:00:00";
            oldCalendar = result + " 00:00:00";
            long newTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", newCalendar);
            long oldTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", oldCalendar);
            if (oldTime < newTime) {
                showToast("结束时间不能小于开始时间！");
                return;
            } else {
                long diff = oldTime - newTime;
                // 1000 * 60 * 60 * 24 is 86,400,000, which fits in int before it meets the long
                // diff.
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("结束时间不能等于开始时间！");
                    return;
                }
            }
        }
        // Picking a start date is checked only when both fields hold text and the end field holds
        // a date, since the end bound is needed.
        if (!TextUtils.isEmpty(start_time) && !TextUtils.isEmpty(end_time) && !"请选择".equals(end_time)
                && pickerTarget == 1) {
            // In both checks newTime holds the start and oldTime the end; here the picked date is
            // the start.
            newCalendar = result + " 00:00:00";
            oldCalendar = end_time + " 00:00:00";
            long newTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", newCalendar);
            long oldTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", oldCalendar);
            if (newTime > oldTime) {
                showToast("开始时间不能大于结束时间！");
                return;
            } else {
                long diff = oldTime - newTime;
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                if (days == 0 && hours == 0 && minutes == 0) {
                    showToast("开始时间不能等于结束时间！");
                    return;
                }
            }
        }
        // A rejected date has already returned above, leaving the field and dateSelected
        // unchanged.
        if (pickerTarget == 1) {
            dateSelected = true;
            tv_start_time.setText(result);
        } else if (pickerTarget == 2) {
            dateSelected = true;
            tv_end_time.setText(result);
        }
    }

    /**
     * Looks up the buttons inside the custom picker layout given to setLayoutRes, so that layout
     * must contain tv_cancel and tv_confirm.
     */
    private void setupPickerButtons(View view) {
        TextView cancel = view.findViewById(R.id.tv_cancel);
        TextView confirm = view.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(v -> onConfirmClick(v));
        cancel.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * Only confirm calls returnData, so cancel closes the picker without applying a date.
     */
    private void onConfirmClick(View view) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancelClick(View view) {
        timePicker.dismiss();
    }

    /**
     * Opens the shared picker at the date shown in the chosen field, or at today when that field
     * is empty or shows the reset text "请选择". For example, an end field reading a yyyy-MM-dd value
     * reopens the wheels on that day.
     */
    private void showPicker(int type) {
        pickerTarget = type;
        if (type == 1) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())
                    || "请选择".equals(tv_start_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                selectedDate = tv_start_time.getText().toString().trim();
            }
        } else if (type == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())
                    || "请选择".equals(tv_end_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                selectedDate = tv_end_time.getText().toString().trim();
            }
        }
        Calendar selected = Calendar.getInstance();
        // The field must hold yyyy-MM-dd text. After a reset it holds "请选择", which is treated
        // like an empty field and opens at today.
        selected.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd", selectedDate)));
        timePicker.setDate(selected);
        timePicker.show();
    }

    /**
     * Fills the code field from the intent; initData repeats this and also clears the field when
     * no code was passed.
     */
    public void init() {
        if (!TextUtils.isEmpty(initCode)) {
            tv_work_apply_unit.setText(initCode);
        }
    }

    @Override
    public void initData(Context context) {

        // The dates are shown only when both extras are non-empty; if only one is present, both
        // fields are cleared.
        if (!TextUtils.isEmpty(initStartTime) && !TextUtils.isEmpty(initEndTime)) {
            tv_start_time.setText(initStartTime);
            tv_end_time.setText(initEndTime);
        } else {
            tv_start_time.setText("");
            tv_end_time.setText("");
        }
        if (!TextUtils.isEmpty(initCode)) {
            tv_work_apply_unit.setText(initCode);
        } else {
            tv_work_apply_unit.setText("");
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.tv_start_time,
            R.id.tv_end_time})
    @Override
    public void onClick(View v) {
        // Shared by the back arrow, the reset and confirm buttons and both date fields; the view
        // id picks the branch.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_dialog_reset:
                // Reset shows "请选择" instead of empty text; showPicker and confirm treat that text
                // as no date.
                dateSelected = false;
                timeFilterReset = false;
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                initCode = "";
                tv_work_apply_unit.setText("");
                break;
            case R.id.tv_dialog_sure:
                initStartTime = tv_start_time.getText().toString().trim();
                initEndTime = tv_end_time.getText().toString().trim();
                initCode = tv_work_apply_unit.getText().toString().trim();
                // A fresh Intent replaces the launch intent in this field, so later reads of
                // intent no longer see the original extras.
                intent = new Intent();
                HashMap map = new HashMap<>();
                map.put("type", type);
                // Dates are returned only if a date was picked here and both fields hold real
                // dates; otherwise both go back as empty strings. code is always sent, possibly
                // empty.
                if (dateSelected && !TextUtils.isEmpty(initStartTime) && !"请选择".equals(initStartTime)
                        && !TextUtils.isEmpty(initEndTime) && !"请选择".equals(initEndTime)) {
                    map.put("start_time", initStartTime);
                    map.put("end_time", initEndTime);
                } else {
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                map.put("code", initCode);
                intent.putExtra("result", map);
                // 设置结果，并进行传送
                setResult(2, intent);
                finish();
                break;
            case R.id.tv_start_time:
                this.pickerTarget = 1;
                showPicker(pickerTarget);
                break;
            case R.id.tv_end_time:
                this.pickerTarget = 2;
                // An empty start field blocks the end picker with a toast, and pickerTarget stays
                // 2 until the next tap.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                    showToast("请先选择开始时间!");
                    return;
                }
                showPicker(pickerTarget);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

}
