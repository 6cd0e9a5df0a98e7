/*
 * Edits the recurrence of an existing meeting arrangement held by the host EditScheduleActivity.
 * onAttach fetches the bean, initData copies its times, team, cycle dates and weekdays into the
 * views, and the user changes them through two launched pick activities, one shared date picker
 * and seven weekday check boxes. Results from the pick activities are written back into the same
 * bean as they arrive. Pressing next rebuilds the weekday list, settles the cycle dates and stores
 * them in the bean before asking the presenter for non-editable dates, and requestHashMap builds
 * the request fields from that bean and the weekday buffer. showSuccessResult merges the returned
 * dates into the bean, opens CustomSettingActivity with it and finishes the host.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.CustomSettingActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EditScheduleActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTeamActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.SelectTimeActivity;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.GetUnEditableDatePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetUnEditableDateView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

/**
 * des:修改循环
 */
public class EditLooperFragment extends HttpBaseFragment<GetUnEditableDatePresenter> implements IGetUnEditableDateView {

    @BindView(R.id.tv_time_show)
    public TextView tvTimeShow;
    @BindView(R.id.ll_select_time)
    public LinearLayout llSelectTime;
    @BindView(R.id.tv_team_show)
    public TextView tvTeamShow;
    @BindView(R.id.ll_select_team)
    public LinearLayout llSelectTeam;
    @BindView(R.id.tv_team_leader_show)
    public TextView tvTeamLeaderShow;

    @BindView(R.id.tv_looper_start_time)
    public TextView tvLooperStartTime;
    @BindView(R.id.tv_looper_end_time)
    public TextView tvLooperEndTime;

    @BindView(R.id.btn_next_step)
    public Button btnNextStep;

    /**
     * 选择一周的星期
     */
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

    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    public Date selectedDate;


    /**
     * 会议周期开始和截至时间
     */
    private String cycleStartDate = "";
    private String cycleEndDate = "";


    /**
     * Parsed cycle bounds; null means not set or rejected, and the next-step check relies on that.
     */
    private Date startDate;
    private Date endDate;

    private TimePickerView timePickerView;   //选择大时间栏
    /**
     * Tells the shared picker listener whether a pick is for the cycle start or the end; it is set
     * just before each show().
     */
    private boolean isStartPicking = true;

    /**
     * Request codes for startActivityForResult; onActivityResult also requires result codes 2 and
     * 3 respectively.
     */
    private static final int REQUEST_SELECT_TIME = 1;   //选择会议时间
    private static final int REQUEST_SELECT_TEAM = 2;   //选择参会班组
    private Intent intent;

    /**
     * Taken from the host in onAttach, or a fresh bean if the host has none; the edits below are
     * written into it before it is passed to the next screen.
     */
    private ResponseGetMeetingArrangementsBean.DateBean dateBean; //会议实体对象

    private Activity activity = null;

    private String startTime;
    private String endTime;
    private String spanDay;

    private String teamName;
    private String teamLeaderName;

    /**
     * Weekday codes, 0 for Sunday through 6 for Saturday.
     */
    private ArrayList<String> circulateDays = new ArrayList<>();  //循环时间，如：1，3，5

    /**
     * Substituted for null bean fields, so labels and cycle strings end up empty rather than null.
     */
    private String placeholder = "";

    /**
     * Comma-joined weekday codes with a trailing comma, e.g. Monday and Friday give "1,5,";
     * requestHashMap trims the last comma.
     */
    private StringBuffer circulateDaysBuffer = new StringBuffer();

    private String classId = "";



    public static EditLooperFragment newInstance() {
        return new EditLooperFragment();
    }

    /**
     * 与presenter建立联系
     * @param context
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

        // The presenter is bound to this fragment as its IGetUnEditableDateView.
        presenter = new GetUnEditableDatePresenter(context, this);

        //接收上一个页面传递过来的实体对象
        if (dateBean != null) {
            //初始化数据
            startTime = dateBean.getStart_time();
            endTime = dateBean.getEnd_time();
            spanDay = dateBean.getSpan_day();
            classId = dateBean.getClass_id();

            // A span day of "0" marks a same-day meeting; any other value labels the end time as
            // next day.
            if("0".equals(spanDay)){
                tvTimeShow.setText(startTime+"-"+endTime+"(当日)");
            }else{
                tvTimeShow.setText(startTime+"-"+endTime+"(次日)");
            }
            tvTeamShow.setText(dateBean.getClass_name() == null ? placeholder : dateBean.getClass_name().toString());
            tvTeamLeaderShow.setText(dateBean.getClass_leader_name() == null ? placeholder : dateBean.getClass_leader_name().toString());
            // Null dates become the empty placeholder, which the emptiness check below treats as
            // missing, so no parsing is done.
            cycleStartDate = dateBean.getCycle_date_start() == null ? placeholder : dateBean.getCycle_date_start();
            cycleEndDate = dateBean.getCycle_date_end() == null ? placeholder : dateBean.getCycle_date_end();

            try {
                if (!TextUtils.isEmpty(cycleStartDate) && !TextUtils.isEmpty(cycleEndDate)) {
                    // Both dates are parsed only when both strings are present.
                    startDate = DateUtil.string2Date(cycleStartDate, "yyyy-MM-dd");
                    endDate = DateUtil.string2Date(cycleEndDate, "yyyy-MM-dd");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // If a cycle date is missing or fails to parse, its label keeps the layout's text.
            if (startDate != null) {
                tvLooperStartTime.setText(DateUtil.date2String(startDate, "yyyy年MM月dd日"));
            }
            if (endDate != null) {
                tvLooperEndTime.setText(DateUtil.date2String(endDate, "yyyy年MM月dd日"));
            }

            //初始化循环天数
            circulateDays = (ArrayList<String>) dateBean.getCirculate_day();

            // Through the cast, circulateDays is now the bean's own list, so the clear and adds at
            // next step also act on the list the bean holds.
            for (int i = 0; i < circulateDays.size(); i++) {

                String circulateNo = circulateDays.get(i);

                // Codes map 0 to Sunday and 1 to 6 to Monday through Saturday, the same order used
                // at next step; any other value checks no box.
                switch (circulateNo) {
                    case "1":
                        cbMonday.setChecked(true);
                        break;
                    case "2":
                        cbTuesday.setChecked(true);
                        break;
                    case "3":
                        cbWednesday.setChecked(true);
                        break;

                    case "4":
                        cbThursday.setChecked(true);
                        break;

                    case "5":
                        cbFriday.setChecked(true);
                        break;

                    case "6":
                        cbSaturday.setChecked(true);
                        break;

                    case "0":
                        cbSunday.setChecked(true);
                        break;

                }

            }
        } else {
            // Without a bean from the host, an empty one is created so the later setters and
            // requestHashMap have an object to work on.
            dateBean = new ResponseGetMeetingArrangementsBean.DateBean();
        }

    }


    /**
     * 循环开始、结束时间选择
     */
    private void initPickerView() {
        //初始化时间
        Calendar calendar = Calendar.getInstance(); //此时的时间
        // One picker instance serves both cycle bounds, selectable from today's date up to ten
        // years past the current year.
        timePickerView = new TimePickerView(activity, TimePickerView.Type.YEAR_MONTH_DAY);
        timePickerView.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());      //选择中默认的日期
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        // The listener reads isStartPicking at selection time, so the branch follows whichever
        // label was tapped last.
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                date.setTime(date.getTime());

                // The same formatted text feeds whichever bound is being set.
                String start = DateUtil.getDate2YYYYMMDD(date);

                if (isStartPicking) {
                    if (endDate != null && date.getTime() > endDate.getTime()) {
                        Toast.makeText(activity, "循环开始时间大于结束时间，请重新选择", Toast.LENGTH_SHORT).show();
                    } else {
                        // A start is stored only if no end exists yet or the start is not after
                        // it.
                        cycleStartDate = start;
                        startDate = date;
                        tvLooperStartTime.setText(cycleStartDate);
                    }
                } else {
                    endDate = date;
                    // An end date earlier than the start is rejected and cleared; a start date
                    // picked later than an existing end is rejected and not stored.
                    if (startDate != null && startDate.getTime() > endDate.getTime()) {
                        Toast.makeText(activity, "循环开始时间大于结束时间，请重新选择", Toast.LENGTH_SHORT).show();
                        cycleEndDate = "";
                        endDate = null;
                        tvLooperEndTime.setText("循环结束时间");
                    } else {
                        cycleEndDate = start;
                        tvLooperEndTime.setText(cycleEndDate);
                    }
                }
            }
        });
    }


    @Override
    public void initView(View view) {
        //初始化时间选择组件
        initPickerView();
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_edit_looper_asbm;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Time picks count only with result code 2; the times and span day go into the fields,
        // which are sent back when the picker is reopened, and into the bean.
        if (resultCode == 2 && requestCode == REQUEST_SELECT_TIME) {
            startTime = data.getStringExtra("startTime");
            endTime = data.getStringExtra("endTime");
            spanDay = data.getStringExtra("span_day");
            dateBean.setStart_time(startTime);
            dateBean.setEnd_time(endTime);
            dateBean.setSpan_day(spanDay);
            // A null span day falls through to the next-day label, the same as any value other
            // than "0".
            if(spanDay!=null){
                if(spanDay.equals("0")){
                    tvTimeShow.setText(startTime+"-"+endTime+"(当日)");
                }else{
                    tvTimeShow.setText(startTime+"-"+endTime+"(次日)");
                }
            }else{
                tvTimeShow.setText(startTime+"-"+endTime+"(次日)");
            }
        }
        // Team picks count only with result code 3; the team id and name go into the bean, but the
        // leader name only onto the screen.
        if (resultCode == 3 && requestCode == REQUEST_SELECT_TEAM) {
            teamName = data.getStringExtra("teamName");
            teamLeaderName = data.getStringExtra("teamLeaderName");
            classId = data.getStringExtra("teamID");
            dateBean.setClass_id(classId);
            dateBean.setClass_name(teamName);

            tvTeamShow.setText(teamName);
            tvTeamLeaderShow.setText(teamLeaderName);
        }
    }

    /**
     * 获取所在的Activity
     * @param context
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The casts require the host to be an EditScheduleActivity; any other host throws
        // ClassCastException.
        activity = (Activity) context;
        if (activity != null) {
            dateBean = ((EditScheduleActivity) activity).getDateEditBean();
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // The id and cycle dates come from the bean, so they reflect what next step stored there.
        HashMap<String, String> params = new HashMap<>();
        params.put("id",dateBean.getId());
        params.put("cycle_date_start",dateBean.getCycle_date_start());
        params.put("cycle_date_end",dateBean.getCycle_date_end());
        // circulate_day is sent only when at least one weekday was checked, and the delete drops
        // the trailing comma, turning "0,3," into "0,3".
        if (circulateDaysBuffer.length() > 0) {
            circulateDaysBuffer.delete(circulateDaysBuffer.length() - 1, circulateDaysBuffer.length());
            params.put("circulate_day",circulateDaysBuffer.toString());
        }

        return params;
    }

    @Override
    public void showSuccessResult(ResponseGetUnEditableDateBean bean) {
        // Returned dates, when there are any, become the bean's non-editable dates and are also
        // appended to its included dates.
        if(bean!=null && bean.getData()!=null && bean.getData().size()>0){
            dateBean.setUnEditableDate(bean.getData());
            dateBean.getInclude_date().addAll(bean.getData());
        }
        // The whole bean is passed serialized, along with its id and an edit flag; the host is
        // finished afterwards, so back does not return to this screen.
        intent = new Intent(activity, CustomSettingActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("itemMeetingArrangements", dateBean);
        intent.putExtras(bundle);
        intent.putExtra("id",dateBean.getId());
        intent.putExtra("isEditLooper", true);
        startActivity(intent);
        activity.finish();
    }

    @OnClick({R.id.ll_select_time, R.id.ll_select_team,R.id.tv_looper_start_time, R.id.tv_looper_end_time, R.id.btn_cancel, R.id.btn_next_step})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_select_time:
                //选择会议时间
                intent = new Intent(activity, SelectTimeActivity.class);
                intent.putExtra("startTime", startTime);
                intent.putExtra("endTime",endTime);
                intent.putExtra("span_day",spanDay);
                startActivityForResult(intent, REQUEST_SELECT_TIME);
                break;
            case R.id.ll_select_team:
                //选择参会班组
                intent = new Intent(activity, SelectTeamActivity.class);
                intent.putExtra("class_id",classId);
                startActivityForResult(intent, REQUEST_SELECT_TEAM);
                break;
            case R.id.tv_looper_start_time:
                try {
                    // Counts whole days from the stored start to now, truncated toward zero. A
                    // start today gives 0 and one two days ahead gives -1, so the picker opens; a
                    // start yesterday gives 1, and the tap is ignored. A string that fails to
                    // parse is printed, and no picker opens.
                    long day = (new Date().getTime() - DateUtil.string2Date(cycleStartDate, "yyyy-MM-dd").getTime()) / (1000 * 60 * 60 * 24);
                    if (day <= 0) {
                        isStartPicking = true;
                        timePickerView.show();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_looper_end_time:
                // The end date can always be re-picked, and the listener checks it against the
                // start.
                isStartPicking = false;
                timePickerView.show();
                break;
            case R.id.btn_cancel:
                // Cancel closes the host EditScheduleActivity through AppManager.
                AppManager.getInstance().finishActivity(EditScheduleActivity.class);
                break;
            //下一步，获取不能编辑的日期，并跳转到下个页面
            case R.id.btn_next_step:
                // Both collections are rebuilt from the check boxes on every press, so repeated
                // presses do not pile up codes; codes are added in Sunday-to-Saturday order.
                circulateDays.clear();
                circulateDaysBuffer.setLength(0);

                    //重设循环天数
                if (cbSunday.isChecked()) {
                    circulateDays.add("0");
                    circulateDaysBuffer.append("0").append(",");
                }

                if (cbMonday.isChecked()) {
                    circulateDays.add("1");
                    circulateDaysBuffer.append("1").append(",");
                }

                if (cbTuesday.isChecked()) {
                    circulateDays.add("2");
                    circulateDaysBuffer.append("2").append(",");
                }

                if (cbWednesday.isChecked()) {
                    circulateDays.add("3");
                    circulateDaysBuffer.append("3").append(",");
                }

                if (cbThursday.isChecked()) {
                    circulateDays.add("4");
                    circulateDaysBuffer.append("4").append(",");
                }

                if (cbFriday.isChecked()) {
                    circulateDays.add("5");
                    circulateDaysBuffer.append("5").append(",");
                }

                if (cbSaturday.isChecked()) {
                    circulateDays.add("6");
                    circulateDaysBuffer.append("6").append(",");
                }

                dateBean.setCirculate_day(circulateDays);

                //开始日期不早于当前时间; a missing start begins today as well
                if (startDate == null || startDate.compareTo(new Date()) <= 0) {
                    startDate = new Date();
                }
                // endDate is null here if the end was rejected or never set.
                if (endDate == null) {
                    Toast.makeText(activity, "请选择循环结束时间", Toast.LENGTH_SHORT).show();
                    break;
                }

                // Both bounds are written in yyyy-MM-dd form, which requestHashMap then sends as
                // the cycle fields.
                dateBean.setCycle_date_start(DateUtil.date2String(startDate, "yyyy-MM-dd"));
                dateBean.setCycle_date_end(DateUtil.date2String(endDate, "yyyy-MM-dd"));
                presenter.getUnEditableDate();
                break;

        }

    }
}
