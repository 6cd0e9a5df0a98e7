/*
 * Lets the user pick a pre-shift meeting start and end time, shows the stored setting, and saves
 * both times through the presenter. initView sets the title and builds one time picker that both
 * rows share. initData creates the request map and presenter and asks for the current setting,
 * which comes back in showResponseScheduleResult. A row tap sets isStartTimeSelected and then
 * shows the picker, whose callback writes hour and minute into the matching pair of text views.
 * Save checks the hours, fills the map and submits it, and the reply arrives in showSuccessResult.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.PreMeetingTimePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IScheduleTimeView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

//班前会日期设置
public class PreScheduleDateSettingActivity extends HttpBaseActivity<PreMeetingTimePresenter> implements IScheduleTimeView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.tv_pre_meeting_start_time_hour)
    public TextView tvPreMeetingStartTimeHour;
    @BindView(R.id.tv_pre_meeting_start_time_minute)
    public TextView tvPreMeetingStartTimeMinute;
    @BindView(R.id.ll_pre_meeting_start_time)
    public LinearLayout llPreMeetingStartTime;
    @BindView(R.id.tv_pre_meeting_end_time_hour)
    public TextView tvPreMeetingEndTimeHour;
    @BindView(R.id.tv_pre_meeting_end_time_minute)
    public TextView tvPreMeetingEndTimeMinute;
    @BindView(R.id.ll_pre_meeting_end_time)
    public LinearLayout llPreMeetingEndTime;
    /**
     * Reused for every save; each save overwrites the same seven keys.
     */
    private Map<String, String> params;
    private PreMeetingTimePresenter presenter;
    private TimePickerView timePicker;
    /**
     * Chooses which pair of text views the picker callback fills; it defaults to the start pair.
     */
    private boolean isStartTimeSelected = true;

    /**
     * 设置时间选择器
     */
    private void setupTimePicker() {
        // A single picker instance serves both rows, and the flag above decides where its result
        // goes.
        timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        timePicker.setIs12Hour(true);
        Calendar curCalendar = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour-clock hour, 0 to 11, so at 14:05 this passes 2 and 5.
        timePicker.setRange(curCalendar.get(Calendar.HOUR), curCalendar.get(Calendar.MINUTE));
        timePicker.setTime(new Date());
        timePicker.setCyclic(true);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {
                // "H" gives the 24-hour hour without padding and "mm" gives the minute with two
                // digits, so 07:05 becomes "7" and "05".
                if (isStartTimeSelected) {
                    tvPreMeetingStartTimeHour.setText(DateUtil.date2String(date, "H"));
                    tvPreMeetingStartTimeMinute.setText(DateUtil.date2String(date, "mm"));
                } else {
                    tvPreMeetingEndTimeHour.setText(DateUtil.date2String(date, "H"));
                    tvPreMeetingEndTimeMinute.setText(DateUtil.date2String(date, "mm"));
                }
            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_pre_meeting_end_time, R.id.ll_pre_meeting_start_time, R.id.tv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                // Only the two hour fields are checked, and they are trimmed first. If either is
                // blank, a toast asks the user to set the time and nothing is sent.
                if (TextUtils.isEmpty(tvPreMeetingEndTimeHour.getText().toString().trim())||TextUtils.isEmpty(tvPreMeetingStartTimeHour.getText().toString().trim())){
                    showToast("请设置时间!");
                    return;
                }
                // The company id comes from shared preferences, with "" if it is absent. Keys
                // ending in 1 carry the start time (time_type "1") and keys ending in 2 carry the
                // end time (time_type "2").
                params.put("company_id", SpUtils.getString(this, "company_id", ""));
                params.put("time_type1", "1");
                params.put("hour1", tvPreMeetingStartTimeHour.getText().toString().trim());
                params.put("minute1", tvPreMeetingStartTimeMinute.getText().toString().trim());
                params.put("time_type2", "2");
                params.put("hour2", tvPreMeetingEndTimeHour.getText().toString().trim());
                params.put("minute2", tvPreMeetingEndTimeMinute.getText().toString().trim());
                // The reply is handled in showSuccessResult.
                presenter.addPreMeetingTimeSetting(params);
                break;
            case R.id.ll_pre_meeting_start_time:
                // The flag must be set before show() so that the callback fills the start fields.
                isStartTimeSelected = true;
                timePicker.show();
                break;
            case R.id.ll_pre_meeting_end_time:
                isStartTimeSelected = false;
                timePicker.show();
                break;
            default:
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_pre_meeting_date_setting_asbm;
    }

    @Override
    public void initData(Context context) {
        // Both params and presenter are created here, and the save branch of viewClick depends on
        // them.
        params = new HashMap<>();
        presenter = new PreMeetingTimePresenter(this, this);
        // The stored setting comes back in showResponseScheduleResult, which fills all four text
        // views.
        presenter.getPreMeetingTimeSetting(SpUtils.getString(this, "company_id", ""));
    }

    @Override
    public void initEvent(Context context) {

    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // If the template has a class name, for example "X", the title becomes "X记录时间设置";
        // otherwise the default pre-shift meeting title is used.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
            tvTitle.setText(Constants.template.getTh_classname() + "记录时间设置");
        } else {
            tvTitle.setText("班前会记录时间设置");
        }
        ivRight.setVisibility(View.GONE);
        tvRight.setText("保存");
        tvRight.setVisibility(View.VISIBLE);
        // The picker is built here, so row clicks rely on initView having run.
        setupTimePicker();
    }

    @Override
    public void showResponseScheduleResult(ResponseShowScheduleTimeBean result) {
        // Overwrites all four fields with the server values, replacing anything already picked.
        tvPreMeetingStartTimeHour.setText(result.getData().getHour1());
        tvPreMeetingEndTimeHour.setText(result.getData().getHour2());
        tvPreMeetingStartTimeMinute.setText(result.getData().getMinute1());
        tvPreMeetingEndTimeMinute.setText(result.getData().getMinute2());
    }

    @Override
    public void showSuccessResult(ResponseDefaultBean result) {
        // Only status 1 shows the success toast and closes the screen; any other status leaves the
        // screen open and shows no message.
        if (result.getStatus() == 1) {
            showToast("添加成功");
            finish();
        }
    }
}
