/*
 * Screen that collects the inputs for a new shift schedule and hands them to
 * CustomSettingActivity. It gets a daily time range and a team from two child screens, an optional
 * loop date range from a date picker, and the checked weekdays. Child results arrive in
 * onActivityResult and are kept in fields shown in text views. The two loop dates share one
 * picker, and isStartSelecting tells its callback which date to fill. goToCustomSetting checks
 * time, date order and team in that order and stops with a toast at the first failure.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class AddScheduleActivity extends HttpBaseActivity{

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.ll_select_time)
    public LinearLayout llSelectTime;
    @BindView(R.id.tv_time_show)
    public TextView tvTimeShow;

    @BindView(R.id.ll_select_team)
    public LinearLayout llSelectTeam;
    @BindView(R.id.tv_team_show)
    public TextView tvTeamShow;
    @BindView(R.id.tv_team_leader_show)
    public TextView tvTeamLeaderShow;

    @BindView(R.id.cb_sunday)
    public CheckBox cbSunday;
    @BindView(R.id.cb_monday)
    public CheckBox cbMonday;
    @BindView(R.id.cb_tuesday)
    public CheckBox cbTuesday;
    @BindView(R.id.cb_wednesday)
    public CheckBox cbWednesday;
    @BindView(R.id.cb_thursday)
    public CheckBox cbThursday;
    @BindView(R.id.cb_friday)
    public CheckBox cbFriday;
    @BindView(R.id.cb_saturday)
    public CheckBox cbSaturday;

    @BindView(R.id.tv_looper_start_time)
    public TextView tvLooperStartTime;
    @BindView(R.id.tv_looper_end_time)
    public TextView tvLooperEndTime;

    @BindView(R.id.btn_next_step)
    public Button btnNextStep;
    /**
     * Loop date strings as formatted by DateUtil.getDate2YYYYMMDD; empty means not picked, and
     * they are sent onward only when both are non-empty.
     */
    private String startLooperTime = "";
    private String endLooperTime = "";

    private String startTime = "";
    private String endTime = "";
    /**
     * Null until the time screen returns a result, so the first launch of that screen receives a
     * null span_day.
     */
    private String spanDay;  //跨天时间，0_当天，1_次日
    /**
     * Request codes for the two child screens; onActivityResult matches on these together with the
     * result codes.
     */
    private final static int REQUEST_SELECT_TIME = 0X01;
    private final static int REQUEST_SELECT_TEAM = 0X02;
    private String teamName;
    private String teamLeaderName;
    private String teamId = "";
    /**
     * Reused for every launch; each branch builds a fresh Intent before adding extras.
     */
    private Intent intent;

    private TimePickerView pickerView;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_schedule_asbm;
    }

    /**
     * Must be set before pickerView.show() so the shared callback writes the intended date;
     * viewClick sets it on every tap.
     */
    private boolean isStartSelecting = true;
    /**
     * Kept alongside the strings so goToCustomSetting can compare the two picked days as Dates;
     * null means not picked.
     */
    private Date startDate = null;
    private Date endDate = null;

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.INVISIBLE);

        tvTitle.setText("添加排班表");



        initTimePicker();
    }

    private void initTimePicker() {
        pickerView = new TimePickerView(AddScheduleActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围：从今天起到十年后
        Calendar calendar = Calendar.getInstance();
        // The lower bound is today's year, month and day, while the upper bound is given only as a
        // year, ten after the current one.
        pickerView.setRange(calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.YEAR) + 10
        );
        pickerView.setTime(new Date());
        pickerView.setCyclic(false);
        pickerView.setCancelable(true);
        //时间选择后回调
        pickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {

            @Override
            public void onTimeSelect(Date date) {

                long time = date.getTime();
                date.setTime(time);
                String selectTime = DateUtil.getDate2YYYYMMDD(date);
                // The Date passed to the callback is stored as received, together with its
                // formatted text, in the start or end fields.
                if (AddScheduleActivity.this.isStartSelecting) {
                    AddScheduleActivity.this.startLooperTime = selectTime;
                    startDate = date;
                    tvLooperStartTime.setText(AddScheduleActivity.this.startLooperTime);
                }else {
                    endDate = date;
                    AddScheduleActivity.this.endLooperTime = selectTime;
                    tvLooperEndTime.setText(AddScheduleActivity.this.endLooperTime);
                }
                LoggerUtil.e("time--" + selectTime);
            }
        });
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left, R.id.ll_select_time,//跳转选择时间界面
            R.id.ll_select_team, // 跳转选择班组界面
            R.id.tv_looper_start_time,//周期开始时间选择
            R.id.tv_looper_end_time,   // 周期结束时间选择
            R.id.btn_next_step,//跳转完善信息界面
            R.id.cb_sunday,//星期日
            R.id.cb_monday,//星期一
            R.id.cb_tuesday,//星期二
            R.id.cb_wednesday,//星期三
            R.id.cb_thursday,//星期四
            R.id.cb_friday,//星期五
            R.id.cb_saturday//星期六
    })
    public void viewClick(View v) {
        // Weekday check boxes reach the default branch; their checked state is only read later, in
        // goToCustomSetting.
        switch (v.getId()) {


            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_select_time: //选择时间界面
                // Current values are sent so the time screen can show what was already picked;
                // empty strings and a null span_day go out the first time.
                intent = new Intent(this, SelectTimeActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime", endTime);
                intent.putExtra("span_day", spanDay);
                startActivityForResult(intent, REQUEST_SELECT_TIME);
                break;

            case R.id.ll_select_team: //选择班组界面
                intent = new Intent(this, SelectTeamActivity.class);
                // Sends an empty string until a team result has been received.
                intent.putExtra("class_id", teamId);
                startActivityForResult(intent, REQUEST_SELECT_TEAM);
                break;

            case R.id.tv_looper_start_time:   // 周期开始时间
                isStartSelecting = true;
                pickerView.show();
                break;

            case R.id.tv_looper_end_time:   // 周期结束时间
                isStartSelecting = false;
                //弹出选择时间界面
                pickerView.show();
                break;

            case R.id.btn_next_step:    // 进入下一界面（完善信息）
                goToCustomSetting();
                break;
            default:
                break;
        }
    }

    /**
     * 进入自定义班次设置界面.
     */
    private void goToCustomSetting() {
        ArrayList<String> stringWeekList = new ArrayList<>();
        // The Intent is built first but started only at the end; each early return below leaves it
        // unused.
        intent = new Intent(this, CustomSettingActivity.class);

        // The time range is required; TextUtils.isEmpty treats null as empty, so a time result
        // that lacked these extras also stops here.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            showToast("请选择时间");
            return;
        }
        intent.putExtra("span_day", spanDay);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);

        // If only one loop date is picked, no order check is made. The loop extras at the end are
        // then omitted too, since both strings must be non-empty.
        if (EmptyUtils.isNotEmpty(startDate) && EmptyUtils.isNotEmpty(endDate)) {
            // When both loop dates are set and start is later than end, both strings, the Date
            // fields and the shown text are cleared so they are not sent and must be picked again.
            if (startDate.compareTo(endDate) > 0) {
                //设置的循环开始时间大于结束时间
                showToast("循环开始时间大于结束时间，请重新选择");
                endLooperTime = "";
                startLooperTime = "";
                startDate = null;
                endDate = null;
                tvLooperStartTime.setText(startLooperTime);
                tvLooperEndTime.setText(endLooperTime);
                return;
            }
        }

        // A team is required; teamId stays empty until onActivityResult fills it.
        if (teamId == null || TextUtils.isEmpty(teamId)) {
            showToast("请选择班组");
            return;
        }

        intent.putExtra("teamID", teamId);

        //班组名字超过三个字符时只取前三个字符
        intent.putExtra("teamName", teamName.length() > 2 ? teamName.substring(0, 3) : teamName);
        intent.putExtra("teamLeaderName", teamLeaderName);

        // Weekdays are coded 0 for Sunday through 6 for Saturday and added in that order, so
        // checking Monday and Friday gives [1, 5]. With none checked, an empty list is still sent.
        if (cbSunday.isChecked()) {
            stringWeekList.add("0");
        }
        if (cbMonday.isChecked()) {
            stringWeekList.add("1");
        }
        if (cbTuesday.isChecked()) {
            stringWeekList.add("2");
        }
        if (cbWednesday.isChecked()) {
            stringWeekList.add("3");
        }
        if (cbThursday.isChecked()) {
            stringWeekList.add("4");
        }
        if (cbFriday.isChecked()) {
            stringWeekList.add("5");
        }
        if (cbSaturday.isChecked()) {
            stringWeekList.add("6");
        }
        intent.putStringArrayListExtra("stringWeekList", stringWeekList);

        if (!TextUtils.isEmpty(startLooperTime) && !TextUtils.isEmpty(endLooperTime)) {
            intent.putExtra("startLooperTime", startLooperTime);
            intent.putExtra("endLooperTime", endLooperTime);
        }
        startActivity(intent);
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Time results are taken only when the request was REQUEST_SELECT_TIME (1) and the result
        // code equals the value of REQUEST_SELECT_TEAM (2).
        if (resultCode == REQUEST_SELECT_TEAM && requestCode == REQUEST_SELECT_TIME) {
            //返回排班时间
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            spanDay = data.getStringExtra("span_day");
            // Only span_day 0 is labelled same day. Any other value, null included, gets the
            // next-day label, so 08:00 and 17:00 with span_day 1 show as 08:00-17:00(次日).
            if (spanDay != null && spanDay.equals("0")) {
                tvTimeShow.setText(startTime + "-" + endTime + "(当日)");
            } else {
                tvTimeShow.setText(startTime + "-" + endTime + "(次日)");
            }
        }

        // Team results need result code 3 with the team request code; the returned teamID replaces
        // the empty default that goToCustomSetting rejects.
        if (resultCode == 3 && requestCode == REQUEST_SELECT_TEAM) {
            //返回班组信息
            teamName = data.getStringExtra("teamName");
            teamLeaderName = data.getStringExtra("teamLeaderName");
            teamId = data.getStringExtra("teamID");
            tvTeamShow.setText(teamName);
            tvTeamLeaderShow.setText(teamLeaderName);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
