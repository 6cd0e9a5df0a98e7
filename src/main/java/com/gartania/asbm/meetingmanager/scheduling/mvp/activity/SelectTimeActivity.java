/*
 * Lets the user pick a start and end time of day plus a same-day or next-day flag, then hands them
 * back to the caller. initData seeds the values from the launching intent. The shared time
 * picker's callback writes the chosen HH:mm into whichever value startTimeSelected points to.
 * viewClick drives picking, flag changes and saving. On save it rejects an empty time and, for a
 * same-day range, a start later than the end; otherwise it finishes with result code 2 and the
 * three values as extras.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class SelectTimeActivity extends HttpBaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_start_time)
    public TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;
    @BindView(R.id.radio_this_day)
    public RadioButton radioThisDay;
    @BindView(R.id.radio_next_day)
    public RadioButton radioNextDay;
    @BindView(R.id.ll_start_time)
    public LinearLayout llStartTime;
    @BindView(R.id.ll_end_time)
    public LinearLayout llEndTime;
    private Intent intent;
    private TimePickerView timePicker;
    /**
     * Holds an HH:mm string, where empty means not chosen yet; an empty start or end blocks
     * saving.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Tells the single picker's callback which value to fill, and is set by the start or end row
     * click just before the picker is shown.
     */
    private boolean startTimeSelected = true;
    /**
     * Is "0" for a same-day range and "1" for one ending the next day, and only "0" triggers the
     * start-before-end check.
     */
    private String span_day = "0";

    @Override
    public int bindLayout() {
        return R.layout.activity_select_time_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("时间选择");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);

        initTimePicker();
    }

    @Override
    public void initData(Context mContext) {
        intent = getIntent();
        // Only a non-empty extra replaces the empty default, so a missing start or end keeps
        // saving blocked until the user picks one.
        if (intent.getStringExtra("startTime") != null && !TextUtils.isEmpty(intent.getStringExtra("startTime"))) {
            tvStartTime.setText(intent.getStringExtra("startTime"));
            startTime = intent.getStringExtra("startTime");
        }
        if (intent.getStringExtra("endTime") != null && !TextUtils.isEmpty(intent.getStringExtra("endTime"))) {
            tvEndTime.setText(intent.getStringExtra("endTime"));
            endTime = intent.getStringExtra("endTime");
        }
        // When the extra is absent or is neither "0" nor "1", span_day stays "0" and neither radio
        // button is checked here.
        if (intent.getStringExtra("span_day") != null && "0".equals(intent.getStringExtra("span_day"))) {
            radioThisDay.setChecked(true);
            span_day = "0";
        } else if (intent.getStringExtra("span_day") != null && "1".equals(intent.getStringExtra("span_day"))) {
            radioNextDay.setChecked(true);
            span_day = "1";
        }
    }

    @Override
    public void initEvent(Context mContext) {

    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_start_time, R.id.ll_end_time, R.id.radio_this_day, R.id.radio_next_day})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
                    showToast("时间为空，请选择时间");
                    return;
                }
                try {
                    // For example, start 22:00 and end 06:00 with span_day "0" is rejected below,
                    // while with "1" the check is skipped and the pair is returned as is.
                    if (span_day.equals("0")) {
                        if (DateUtil.string2Date(startTime, "HH:mm").getTime() > DateUtil.string2Date(endTime, "HH:mm").getTime()) {
                            showToast("当日开始时间大于结束时间，请重新选择！");
                            return;
                        }
                    }
                } catch (ParseException e) {
                    // If either string fails to parse as HH:mm, the comparison is skipped and the
                    // times are still returned.
                    e.printStackTrace();
                }
                // Builds a fresh intent using the same extra keys that initData reads, so a caller
                // can pass the result straight back on the next launch.
                intent = new Intent();
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("span_day", span_day);
                setResult(2, intent);
                finish();
                break;
            case R.id.ll_start_time:
                // The flag must be set before show(), because the callback reads it only when the
                // user confirms a time.
                startTimeSelected = true;
                timePicker.show();
                break;
            case R.id.ll_end_time:
                startTimeSelected = false;
                timePicker.show();
                break;
            // The radio clicks only update span_day, and the buttons' checked state is never read.
            case R.id.radio_this_day:
                span_day = "0";
                break;
            case R.id.radio_next_day:
                span_day = "1";
                break;
        }
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        //获取当前时间
        Calendar c = Calendar.getInstance();
        timePicker.setRange(c.get(Calendar.HOUR), c.get(Calendar.MINUTE));
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                date.setTime(date.getTime());
                String time = DateUtil.getDate2HHmm(date);
                if (startTimeSelected) {
                    startTime = time;
                    tvStartTime.setText(startTime);
                } else {
                    endTime = time;
                    tvEndTime.setText(endTime);
                }
                LoggerUtil.e("time--" + time);
            }
        });

    }
}
