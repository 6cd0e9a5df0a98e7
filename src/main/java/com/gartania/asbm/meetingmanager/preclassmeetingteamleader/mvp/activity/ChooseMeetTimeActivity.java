/*
 * Lets the user pick a meeting start and end time and returns both, plus a duration string, to the
 * calling screen. initView reads any preset times from the launch intent and builds one
 * TimePickerView, and initData shows the preset times. Tapping either time row sets pickTarget and
 * opens the shared picker. applyPickedTime checks each pick against the other field before writing
 * it. Confirm requires both fields, then finishes with result code 2 and extras "start_time",
 * "end_time" and "long_time".
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择会议时间界面
 */
public class ChooseMeetTimeActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.iv_start_time)
    public ImageView iv_start_time;

    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.iv_end_time)
    public ImageView iv_end_time;


    /**
     * Holds the launch intent from initView; the confirm branch replaces it with a fresh Intent
     * that carries the result.
     */
    private Intent intent;
    /**
     * Preset times from the "start_time"/"end_time" extras; after initData copies them into the
     * text views, the views are the only source read again.
     */
    private String startTime;
    private String endTime;
    /**
     * One picker shared by both fields; pickTarget decides which field a pick lands in.
     */
    private TimePickerView timePicker;
    /** 当前正在为哪个字段弹出选择器：1=开始时间，2=结束时间 */
    private int pickTarget = 0;

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_meet_time_asbm;
    }

    @Override
    public void initData(Context mContext) {
        if (!TextUtils.isEmpty(startTime)){
            tv_start_time.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)){
            tv_end_time.setText(endTime);
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Presets are read before the picker is built, and initData later shows them.
        intent = getIntent();
        tvTitle.setText("会议时间");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        initPickerViewWorkTime();
    }

    /**
     * 初始化时间选择器。
     * 开始/结束时间共用同一个控件，显示前由 pickTarget 标识当前编辑的是哪个字段。
     */
    private void initPickerViewWorkTime() {
        // Skips rebuilding while the picker is on screen, so an open dialog is never replaced.
        if (timePicker != null && timePicker.isShowing()) {
            return;
        }
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // Year range is ten years either side of the current year, with the picker starting at the
        // present moment.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(date -> applyPickedTime(date));
    }

    /**
     * 将选择器回传的时间按当前编辑目标写入对应输入框。
     *
     * @param date 选择器返回的时间
     */
    private void applyPickedTime(Date date) {
        // Picks are kept at minute precision, so every stored time has the form yyyy-MM-dd HH:mm.
        String strTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        // These locals shadow the fields and read the displayed values, so the placeholder "请选择"
        // counts as no time at all.
        String startTime = tv_start_time.getText().toString().trim();
        String endTime = tv_end_time.getText().toString().trim();

        // An end pick is checked only when the start field holds a real time; otherwise it is
        // accepted as is.
        if (!TextUtils.isEmpty(startTime) && !"请选择".equals(startTime) && pickTarget == 2) {
            // Appends ":00" so both strings match the seconds pattern given to getStringTimestamp.
            String beginText = startTime + ":00";
            String endText = strTime + ":00";
            long begin = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginText);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endText);
            if (end < begin) {
                showToast("结束时间不能小于开始时间！");
                return;
            }
            long longTime = end - begin;
            // Splits the gap into days, hours and minutes; e.g. start 09:30 and end 11:45 give
            // 8,100,000 ms, so day 0, hour 2, min 15.
            long day = longTime / (60 * 60 * 24 * 1000);
            long hour = (longTime % (60 * 60 * 24 * 1000)) / (60 * 60 * 1000);
            long min = ((longTime % (60 * 60 * 24 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
            LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
            // Both times are whole minutes, so all three parts are zero only when the two times
            // are equal; that pick is rejected.
            if (day == 0 && hour == 0 && min == 0) {
                showToast("结束时间不能等于开始时间！");
                return;
            }
        }

        // Editing the start time is checked only when the end field already holds a real time.
        if (!TextUtils.isEmpty(endTime) && !"请选择".equals(endTime) && pickTarget == 1) {
            // A start pick is compared with the shown end time, which must not be earlier than it
            // or equal to it.
            String beginText = strTime + ":00";
            String endText = endTime + ":00";
            long begin = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", beginText);
            long end = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endText);
            if (begin > end) {
                showToast("开始时间不能大于结束时间！");
                return;
            }
            long longTime = end - begin;
            long day = longTime / (60 * 60 * 24 * 1000);
            long hour = (longTime % (60 * 60 * 24 * 1000)) / (60 * 60 * 1000);
            long min = ((longTime % (60 * 60 * 24 * 1000)) % (60 * 60 * 1000)) / (60 * 1000);
            LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
            if (day == 0 && hour == 0 && min == 0) {
                showToast("开始时间不能等于结束时间！");
                return;
            }
        }

        // The pick is written only after both checks pass; with pickTarget still 0 nothing is
        // written.
        if (pickTarget == 1) {
            tv_start_time.setText(strTime);
        } else if (pickTarget == 2) {
            tv_end_time.setText(strTime);
        }
    }

    /**
     * One handler serves the back arrow, both time rows, cancel and confirm.
     */
    @OnClick({R.id.iv_left,R.id.ll_start_time,R.id.ll_end_time,R.id.tv_cancel,R.id.tv_confirm})
    public void viewClick(View view) {
        switch (view.getId()){
            case R.id.ll_start_time:
                pickTarget = 1;
                timePicker.show();
                break;
            case R.id.ll_end_time:
                pickTarget = 2;
                timePicker.show();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Confirm needs both fields filled, where either blank text or the placeholder
                // counts as empty.
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim()) || "请选择".equals(tv_start_time.getText().toString().trim())){
                    showToast("会议开始时间不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tv_end_time.getText().toString().trim()) || "请选择".equals(tv_end_time.getText().toString().trim())){
                    showToast("会议结束时间不能为空");
                    return;
                }
                // A new Intent is used, so the result holds only these three extras.
                intent = new Intent();
                intent.putExtra("start_time",tv_start_time.getText().toString().trim());
                intent.putExtra("end_time",tv_end_time.getText().toString().trim());
                //计算时长
                String startText = tv_start_time.getText().toString().trim()+ ":00";
                String endText = tv_end_time.getText().toString().trim()+ ":00";
                long startTimeLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startText);
                long endTimeLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endText);
                // getDatePoor gets the end time first and the start time second; its result string
                // is passed back as "long_time".
                String meetDuration = StringUtil.getDatePoor(endTimeLong,startTimeLong);
                intent.putExtra("long_time",meetDuration);
                // Result code 2 is what the caller receives on confirm; back and cancel finish
                // without setting a result.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
