/*
 * Screen for setting when a pre-work warning reminder fires, for one of three reminder types
 * passed in the launching Intent: "1" is an hour and minute offset before or after the current
 * team's shift starts, "2" is a weekly start-up day and time, and "3" is a periodic inspection
 * schedule. initData copies the intent's ID and type into a shared request bean and a query map,
 * hides the cards that do not apply to the type, builds a matching time picker and asks the
 * presenter to load the existing setting. ResponseSuccess and the picker listeners both write the
 * chosen values into that one bean and format them into the visible text. Picking a period radio
 * button rebuilds the picker and reloads the data. requestBean and requestHashMap return the
 * shared bean and map, with company and user values read through SpUtils.
 */
package com.gartania.asbm.workearlywarningreminder.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.workearlywarningreminder.bean.RequestWorkEarlyWariningReminderBean;
import com.gartania.asbm.workearlywarningreminder.bean.ResponseViewWorkEarlyWaringReminderBean;
import com.gartania.asbm.workearlywarningreminder.mvp.presenter.WorkEarlyWaringReminderPresenter;
import com.gartania.asbm.workearlywarningreminder.mvp.view.IWorkEarlyWarningReminderView;

import java.text.ParseException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;

/**
 * 作业前预警设置时间界面
 */
public class ReminderTimerActivity extends HttpBaseActivity<WorkEarlyWaringReminderPresenter> implements IWorkEarlyWarningReminderView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.radio_day)
    public RadioButton radioDay;
    @BindView(R.id.radio_week)
    public RadioButton radioWeek;
    @BindView(R.id.radio_month)
    public RadioButton radioMonth;
    @BindView(R.id.radio_season)
    public RadioButton radioSeason;
    @BindView(R.id.radio_year)
    public RadioButton radioYear;
    @BindView(R.id.radioGroup)
    public RadioGroup radioGroup;
    @BindView(R.id.ll_start_up_card)
    public LinearLayout llStartUpCard;
    @BindView(R.id.ll_pre_meeting)
    public LinearLayout llPreMeeting;
    @BindView(R.id.ll_physical_examination_card)
    public LinearLayout llPhysicalExaminationCard;
    @BindView(R.id.tv_remind_time_start_up)
    public TextView tvRemindTimeStartUp;
    @BindView(R.id.nice_spinner)
    public NiceSpinner niceSpinner;
    @BindView(R.id.tv_remind_time_meeting)
    public TextView tvRemindTimeMeeting;
    @BindView(R.id.tv_remind_time_physical)
    public TextView tvRemindTimePhysical;

    private String reminderType = "";//提醒类型
    private String reminderId = "";//提醒ID
    /**
     * Query map holding the intent's id and type; requestHashMap adds company_id each time it is
     * called.
     */
    private HashMap<String, String> requestParams;
    /**
     * Inspection period chosen by the radio buttons: "1" day, "2" week, "3" month, "4" season, "5"
     * year. The default "1" means a type "3" screen first gets an HOURS_MINS picker.
     */
    private String period="1";
    /**
     * Replaced by a new instance on every initPickerView call, so its mode and listener always
     * match the current reminderType and period.
     */
    private TimePickerView timePickerView;
    /**
     * Spinner position plus one, so "1" means before the shift starts and "2" means after.
     */
    private String classTimeType="1";
    /**
     * Holds the last response whose data carried an id.
     */
    private ResponseViewWorkEarlyWaringReminderBean responseBean;
    /**
     * Responses with no data or no id return at once, so a new reminder keeps the intent values
     * and defaults. Otherwise the branch comes from the loaded data's type.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void ResponseSuccess(ResponseViewWorkEarlyWaringReminderBean bean) {
        if(bean.getData()==null || bean.getData().getId()==null){
            return;
        }
        responseBean=bean;
        workReminderRequest.setId(bean.getData().getId());
        switch (bean.getData().getType()) {
            // Class-time branch: copies hour, minute and before/after flag, and puts the spinner
            // on index 0 for "1" and index 1 for anything else. This mirrors the position + 1
            // mapping in initEvent.
            case "1":
                workReminderRequest.setClass_time_type("1");
                workReminderRequest.setClass_time_hour(bean.getData().getClass_time_hour());
                workReminderRequest.setClass_time_minute(bean.getData().getClass_time_minute());
                if(bean.getData().getClass_time_type().equals("1")){
                    niceSpinner.setSelectedIndex(0);
                    workReminderRequest.setClass_time_type("1");
                }else{
                    workReminderRequest.setClass_time_type("2");
                    niceSpinner.setSelectedIndex(1);
                }
                // For hour "2" and minute "30" the text reads "2小时30分钟".
                tvRemindTimeMeeting.setText(bean.getData().getClass_time_hour()+"小时"+bean.getData().getClass_time_minute()+"分钟");
                break;
            case "2":
                workReminderRequest.setDonggong_time_day(bean.getData().getDonggong_time_day());
                workReminderRequest.setDonggong_time(bean.getData().getDonggong_time());
                String donggongDay = "";
                // Day codes "0" to "6" map to Sunday through Saturday labels. Any other code
                // leaves the label empty, so only the time is shown.
                switch (bean.getData().getDonggong_time_day()) {
                    case "0":
                        donggongDay = "每周日";
                        break;
                    case "1":
                        donggongDay = "每周一";
                        break;
                    case "2":
                        donggongDay = "每周二";
                        break;
                    case "3":
                        donggongDay = "每周三";
                        break;
                    case "4":
                        donggongDay = "每周四";
                        break;
                    case "5":
                        donggongDay = "每周五";
                        break;
                    case "6":
                        donggongDay = "每周六";
                        break;
                }
                tvRemindTimeStartUp.setText(donggongDay + bean.getData().getDonggong_time());
                break;
            // This branch switches on the period selected on screen, not on a period in the
            // response, so only the fields for that period are shown. Text and day_time are
            // cleared first so a value loaded for an earlier period does not stay visible.
            case "3":
                String weekTime = "";
                tvRemindTimePhysical.setText("");
                workReminderRequest.setDay_time("");
                switch (this.period){
                    case "1":
                        workReminderRequest.setPeriod("1");
                        workReminderRequest.setDay_time(bean.getData().getDay_time());
                        tvRemindTimePhysical.setText(bean.getData().getDay_time());
                        break;
                    case "2":
                        workReminderRequest.setPeriod("2");
                        workReminderRequest.setWeek_time_day(bean.getData().getWeek_time_day());
                        workReminderRequest.setWeek_time(bean.getData().getWeek_time());
                        switch (bean.getData().getWeek_time_day()) {
                            case "0":
                                weekTime = "每周日";
                                break;
                            case "1":
                                weekTime = "每周一";
                                break;
                            case "2":
                                weekTime = "每周二";
                                break;
                            case "3":
                                weekTime = "每周三";
                                break;
                            case "4":
                                weekTime = "每周四";
                                break;
                            case "5":
                                weekTime = "每周五";
                                break;
                            case "6":
                                weekTime = "每周六";
                                break;
                        }
                        tvRemindTimePhysical.setText(weekTime + bean.getData().getWeek_time());
                        break;
                    case "3":
                        // A month day of "0" is treated as no monthly setting. The method returns
                        // with the field left blank and the bean's period not changed by this
                        // branch.
                        if (bean.getData().getMonth_time_day().equals("0")) {
                            return;
                        }
                        workReminderRequest.setPeriod("3");
                        workReminderRequest.setMonth_time_day(bean.getData().getMonth_time_day());
                        workReminderRequest.setMonth_time(bean.getData().getMonth_time());
                        tvRemindTimePhysical.setText("每个月"+bean.getData().getMonth_time_day()+"日"+bean.getData().getMonth_time());
                        break;
                    case "4":
                        // A season day of "0" is handled the same way as the monthly case: the
                        // field stays blank.
                        if (bean.getData().getSeason_time_day().equals("0")) {
                            return;
                        }
                        workReminderRequest.setPeriod("4");
                        workReminderRequest.setSeason_time_season(bean.getData().getSeason_time_season());
                        workReminderRequest.setSeason_time_day(bean.getData().getSeason_time_day());
                        workReminderRequest.setSeason_time(bean.getData().getSeason_time());
                        // Season "1" to "3" picks the first, second or third month of each
                        // quarter. The picker listener stores these values already shifted up from
                        // a 0-based index.
                        switch (workReminderRequest.getSeason_time_season()){
                            case "1":
                                tvRemindTimePhysical.setText("每季度第一个月"+workReminderRequest.getSeason_time_day()+"日"+workReminderRequest.getSeason_time());
                                break;
                            case "2":
                                tvRemindTimePhysical.setText("每季度第二个月"+workReminderRequest.getSeason_time_day()+"日"+workReminderRequest.getSeason_time());
                                break;
                            case "3":
                                tvRemindTimePhysical.setText("每季度第三个月"+workReminderRequest.getSeason_time_day()+"日"+workReminderRequest.getSeason_time());
                                break;
                        }
                        break;
                    case "5":
                        workReminderRequest.setPeriod("5");
                        workReminderRequest.setYear_month(bean.getData().getYear_month());
                        workReminderRequest.setYear_day(bean.getData().getYear_day());
                        workReminderRequest.setYear_time(bean.getData().getYear_time());
                        // For month "3", day "15" and time "08:30" the text reads "每年3月15日08:30".
                        tvRemindTimePhysical.setText("每年"+workReminderRequest.getYear_month()+"月"+workReminderRequest.getYear_day()+"日"+workReminderRequest.getYear_time());
                        break;
                }
        }
    }

    /**
     * Single bean shared by ResponseSuccess, the picker listeners, the spinner listener and
     * requestBean. initData creates it before the picker and the load call, so every writer finds
     * it non-null.
     */
    private RequestWorkEarlyWariningReminderBean workReminderRequest;

    @Override
    public int bindLayout() {
        return R.layout.activity_reminder_timer_asbm;
    }

    @Override
    public void initData(Context context) {
        // Positions 0 and 1 correspond to class time types "1" and "2".
        List<String> dataset = new LinkedList<>(Arrays.asList("当前班组开班前", "当前班组开班后"));
        niceSpinner.attachDataSource(dataset);
        Intent intent = getIntent();
        workReminderRequest = new RequestWorkEarlyWariningReminderBean();
        requestParams = new HashMap<>();
        // The id is set only when the extra is non-empty. A new reminder therefore has no id until
        // a loaded response supplies one.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("ID"))) {
            reminderId = intent.getStringExtra("ID");
            workReminderRequest.setId(reminderId);
            requestParams.put("id", reminderId);
        }
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("type"))) {
            reminderType = intent.getStringExtra("type");
            workReminderRequest.setType(reminderType);
            requestParams.put("type", reminderType);
            // Type "1" shows only the pre-meeting card. Type "2" shows only the start-up card.
            // Type "3" shows the inspection card plus the period radio group. Any other type hides
            // nothing.
            switch (intent.getStringExtra("type")) {
                case "1":
                    workReminderRequest.setClass_time_type(classTimeType);
                    llPhysicalExaminationCard.setVisibility(View.GONE);
                    llStartUpCard.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    break;
                case "2":
                    llPhysicalExaminationCard.setVisibility(View.GONE);
                    llPreMeeting.setVisibility(View.GONE);
                    radioGroup.setVisibility(View.GONE);
                    break;
                case "3":
                    llStartUpCard.setVisibility(View.GONE);
                    llPreMeeting.setVisibility(View.GONE);
                    break;
            }
        }
        // Must run after reminderType is read, because initPickerView switches on it.
        initPickerView();

        // The presenter is created only after the bean and map are filled. The view call then
        // loads the saved setting, which arrives through ResponseSuccess.
        presenter = new WorkEarlyWaringReminderPresenter(this, this);

        presenter.viewWorkerEarlyWarningReminder();

    }

    /**
     * The first switch picks the picker mode from reminderType and, for type "3", from period. The
     * second switch attaches the listener that writes that mode's result into the bean and the
     * visible text. Only types "1" to "3" create a picker.
     */
    private void initPickerView() {
        switch (reminderType) {
            case "1":
                timePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                // Only the class-time picker for type "1" is set to 12-hour display.
                timePickerView.setIs12Hour(true);
                break;
            case "2":
                timePickerView = new TimePickerView(this, TimePickerView.Type.WEEK_HOUR_MIN);
                break;
            case "3":
                switch (period) {
                    case "1":
                        timePickerView = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
                        break;
                    case "2":
                        timePickerView = new TimePickerView(this, TimePickerView.Type.WEEK_HOUR_MIN);
                        break;
                    case "3":
                        timePickerView = new TimePickerView(this, TimePickerView.Type.EVERY_MONTH_DAY_HOUR_MIN);
                        break;
                    case "4":
                        timePickerView = new TimePickerView(this, TimePickerView.Type.EVERY_SEASON_DAY_HOUR_MIN);
                        break;
                    case "5":
                        timePickerView = new TimePickerView(this, TimePickerView.Type.EVERY_YEAR_DAY_HOUR_MIN);
                        break;
                }
                break;
        }
        Calendar instance = Calendar.getInstance();
        // The year range is ten years either side of the current year, and the picker opens on the
        // current moment.
        timePickerView.setRange(instance.get(Calendar.YEAR) - 10, instance.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        switch (reminderType) {
            case "1":
                timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(Date date) {
                        // Pattern "H" gives the hour without padding and "mm" gives a two-digit
                        // minute, so 9:05 is stored as "9" and "05".
                        workReminderRequest.setClass_time_hour(DateUtil.date2String(date, "H"));
                        workReminderRequest.setClass_time_minute(DateUtil.date2String(date, "mm"));
                        tvRemindTimeMeeting.setText(workReminderRequest.getClass_time_hour() + "小时" + workReminderRequest.getClass_time_minute() + "分钟");
                    }
                });
                break;
            case "2":
                timePickerView.setOnEveryWeekHourMinSelectListener(new TimePickerView.OnEveryWeekHourMinSelectListener() {
                    @SuppressLint("SetTextI18n")
                    @Override
                    public void onTimeSelect(String weekTime) {
                        // The weekly picker result is split on "-", with the day code first and
                        // the time second. Both are stored unchanged for the start-up reminder.
                        String[] dayTime = weekTime.split("-");
                        workReminderRequest.setDonggong_time_day(dayTime[0]);
                        workReminderRequest.setDonggong_time(dayTime[1]);
                        String donggongDay = "";
                        switch (dayTime[0]) {
                            case "0":
                                donggongDay = "每周日";
                                break;
                            case "1":
                                donggongDay = "每周一";
                                break;
                            case "2":
                                donggongDay = "每周二";
                                break;
                            case "3":
                                donggongDay = "每周三";
                                break;
                            case "4":
                                donggongDay = "每周四";
                                break;
                            case "5":
                                donggongDay = "每周五";
                                break;
                            case "6":
                                donggongDay = "每周六";
                                break;
                        }
                        tvRemindTimeStartUp.setText(donggongDay + dayTime[1]);
                    }
                });
                break;
            case "3":
                switch (period) {
                    case "1":
                        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(Date date) {
                                // Stored as zero-padded "HH:mm", for example "08:30", and shown as
                                // is.
                                workReminderRequest.setPeriod("1");
                                workReminderRequest.setDay_time(DateUtil.date2String(date, "HH:mm"));
                                tvRemindTimePhysical.setText(workReminderRequest.getDay_time());
                            }
                        });
                        break;
                    case "2":
                        timePickerView.setOnEveryWeekHourMinSelectListener(new TimePickerView.OnEveryWeekHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String weekTime) {
                                workReminderRequest.setPeriod("2");
                                String weekTime1 = "";
                                String[] dayTime = weekTime.split("-");
                                workReminderRequest.setWeek_time_day(dayTime[0]);
                                try {
                                    // Reparsing with "H:m" and reformatting as "HH:mm" turns "8:5"
                                    // into "08:05". On a parse error the week time keeps its
                                    // previous value, and the label below still shows the raw
                                    // picker text.
                                    workReminderRequest.setWeek_time(DateUtil.date2String(DateUtil.string2Date(dayTime[1], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                switch (dayTime[0]) {
                                    case "0":
                                        weekTime1 = "每周日";
                                        break;
                                    case "1":
                                        weekTime1 = "每周一";
                                        break;
                                    case "2":
                                        weekTime1 = "每周二";
                                        break;
                                    case "3":
                                        weekTime1 = "每周三";
                                        break;
                                    case "4":
                                        weekTime1 = "每周四";
                                        break;
                                    case "5":
                                        weekTime1 = "每周五";
                                        break;
                                    case "6":
                                        weekTime1 = "每周六";
                                        break;
                                }
                                tvRemindTimePhysical.setText(weekTime1 + dayTime[1]);
                            }
                        });
                        break;
                    case "3":
                        timePickerView.setOnEveryMonthHourMinSelectListener(new TimePickerView.OnEveryMonthHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String date) {
                                String[] dayTime = date.split("-");
                                workReminderRequest.setPeriod("3");
                                workReminderRequest.setMonth_time_day(dayTime[0]);
                                try {
                                    // Same normalisation as the weekly case. Here the label uses
                                    // the stored month time rather than the raw text.
                                    workReminderRequest.setMonth_time(DateUtil.date2String(DateUtil.string2Date(dayTime[1], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tvRemindTimePhysical.setText("每个月" + dayTime[0] + "日" + workReminderRequest.getMonth_time());
                            }
                        });
                        break;
                    case "4":
                        timePickerView.setOnEverySeasonHourMinSelectListener(new TimePickerView.OnEverySeasonHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String date) {

                                String[] dayTime = date.split("-");
                                workReminderRequest.setPeriod("4");
                                // The picker's first part is a 0-based month-in-quarter index,
                                // stored plus one, so "0" becomes season "1". Integer.valueOf
                                // throws on a non-numeric part.
                                workReminderRequest.setSeason_time_season(String.valueOf(Integer.valueOf(dayTime[0]) + 1));
                                workReminderRequest.setSeason_time_day(dayTime[1]);
                                try {
                                    workReminderRequest.setSeason_time(DateUtil.date2String(DateUtil.string2Date(dayTime[2], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }

                                // The label switches on the raw 0-based index and shows the
                                // unnormalised time from the picker.
                                switch (dayTime[0]) {
                                    case "0":
                                        tvRemindTimePhysical.setText("每季度第一个月" + dayTime[1] + "日" + dayTime[2]);
                                        break;
                                    case "1":
                                        tvRemindTimePhysical.setText("每季度第二个月" + dayTime[1] + "日" + dayTime[2]);
                                        break;
                                    case "2":
                                        tvRemindTimePhysical.setText("每季度第三个月" + dayTime[1] + "日" + dayTime[2]);
                                        break;
                                }
                            }
                        });
                        break;
                    case "5":
                        timePickerView.setOnEveryYearHourMinSelectListener(new TimePickerView.OnEveryYearHourMinSelectListener() {
                            @SuppressLint("SetTextI18n")
                            @Override
                            public void onTimeSelect(String date) {
                                // The yearly result is split into month, day and time. The time is
                                // normalised to "HH:mm" before the label is built from the stored
                                // fields.
                                String[] dayTime = date.split("-");
                                workReminderRequest.setYear_month(dayTime[0]);
                                workReminderRequest.setYear_day(dayTime[1]);
                                try {
                                    workReminderRequest.setYear_time(DateUtil.date2String(DateUtil.string2Date(dayTime[2], "H:m"), "HH:mm"));
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                }
                                tvRemindTimePhysical.setText("每年" + workReminderRequest.getYear_month() + "月" + workReminderRequest.getYear_day() + "日" + workReminderRequest.getYear_time());
                            }
                        });
                        break;
                }
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        // Position 0 stores "1" (before shift start) and position 1 stores "2" (after) in both the
        // field and the bean.
        niceSpinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                classTimeType = String.valueOf(position + 1);
                workReminderRequest.setClass_time_type(classTimeType);
            }
        });
    }

    @Override
    public void initView(View view) {
        // Sets the title and replaces the right-hand icon with the "保存" save text, which viewClick
        // treats as the submit button.
        setStatusBar(R.color.runba_01);
        tvTitle.setText("提醒时间设置");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
    }

    @Override
    public void isSubmitSuccess(Boolean flag) {
        if (flag) {
            showToast("操作成功");
            finish();
        } else {
            showToast("操作失败");
        }
    }

    @Override
    public RequestWorkEarlyWariningReminderBean requestBean() {
        workReminderRequest.setSave_type("2");
        workReminderRequest.setCompany_id(SpUtils.getString(this, "company_id", ""));
        workReminderRequest.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
        return workReminderRequest;
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestParams;
    }

    /**
     * Each period radio button sets period first, because initPickerView switches on it. It then
     * rebuilds the picker so the next show uses the right mode and listener, stores the period in
     * the bean and reloads, so ResponseSuccess fills the field for the new period.
     */
    @OnClick({R.id.iv_left,
            R.id.radio_day,
            R.id.radio_week,
            R.id.radio_month,
            R.id.radio_season,
            R.id.radio_year,
            R.id.ll_start_up_card,
            R.id.ll_physical_examination_card,
            2131298825,
            R.id.tv_right,
            R.id.tv_remind_time_meeting})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.radio_day:
                period="1";
                initPickerView();
                workReminderRequest.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_week:
                period="2";
                initPickerView();
                workReminderRequest.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_month:
                period="3";
                initPickerView();
                workReminderRequest.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_season:
                period="4";
                initPickerView();
                workReminderRequest.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.radio_year:
                period="5";
                initPickerView();
                workReminderRequest.setPeriod(period);
                presenter.viewWorkerEarlyWarningReminder();
                break;
            case R.id.ll_start_up_card:
                // The card clicks and the meeting text click all show the picker built for the
                // current type and period.
                timePickerView.show();
                break;
            case R.id.ll_physical_examination_card:
                timePickerView.show();
                break;
            case R.id.tv_remind_time_meeting:
                timePickerView.show();
                break;
            case R.id.tv_right:
                // Every known type calls the same submit. An unknown type saves nothing.
                switch (reminderType) {
                    case "1":
                        presenter.workerEarlyWarningReminder();
                        break;
                    case "2":
                        presenter.workerEarlyWarningReminder();
                        break;
                    case "3":
                        presenter.workerEarlyWarningReminder();
                        break;
                }
                break;
        }
    }
}
