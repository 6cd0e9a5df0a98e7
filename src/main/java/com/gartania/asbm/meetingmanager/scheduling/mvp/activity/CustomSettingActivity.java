/*
 * Lets the user adjust which days a recurring team meeting falls on, then submits the result as a
 * new arrangement or as an edit of an existing one. initData seeds the marked days from the repeat
 * range, the weekday list and any saved include and exclude lists, using intent extras or a
 * serialized arrangement. Taps on the calendar then toggle single days, and the range dialog
 * unmarks whole spans. Each change updates the shared schemeDates map together with includeDates
 * and excludeDates. Submitting calls presenter.verificationConflicts() first, and the conflict
 * result decides whether the add or edit request goes out straight away or only after the user
 * confirms.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogVerificationConflicts;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.AddMeetingArrangementsPresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMeetingArrangementsView;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制设置
 */
public class CustomSettingActivity extends HttpBaseActivity<AddMeetingArrangementsPresenter> implements
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener, IMeetingArrangementsView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.btn_reset)
    public Button btnReset;

    /**
     * 当前年份
     */
    private int currentYear = DateUtil.getIntNowYYYY();
    /**
     * 当前选中月份
     */
    private int selectedMonth = DateUtil.getIntNowMM();
    /**
     * 当前月份
     */
    private int calendarMonth = DateUtil.getIntNowMM();
    /**
     * True while calendar callbacks come from the user moving the calendar, so the month strip is
     * moved to match; onMonthSelected sets it to false so the scroll it starts does not move the
     * strip a second time.
     */
    private boolean fromCalendarSelect = true;

    /**
     * Index into monthNumbers of the month the horizontal strip shows as selected; it is kept in
     * step by hand with every setAnLeftOffset (plus one) and setAnRightOffset (minus one).
     */
    private int selectedMonthPos;
    /**
     * Filled in initData with the labels "1" to "12" repeated 80 times, 960 entries in all, so the
     * strip can scroll far in either direction.
     */
    private List<String> monthNumbers;
    private String className;
    private String classId;
    /**
     * Set by the start or end text in the range dialog; it tells onDateSelected which of
     * customStartDate or customEndDate gets the picked date.
     */
    private boolean pickingStart = true;
    private String customStartDate = "";
    private String customEndDate = "";
    private String cycleStartDate = "";
    private String cycleEndDate = "";
    /**
     * Holds the preset range chosen in the dialog ("rbThisWeek", "rbNextWeek", "rbThisMonth",
     * "rbNextMonth"), or empty when a custom range or nothing is chosen; a preset and custom dates
     * are cleared against each other.
     */
    private String selectedRangeTag = "";
    /**
     * Dates added to and removed from the recurring pattern; they are sent as include_date and
     * exclude_date, and a date should never sit in both lists after a toggle.
     */
    private ArrayList<String> includeDates, excludeDates;
    private ArrayList<String> circulateDays;
    private String teamLeaderId = "";
    private TimePickerView timePicker;
    private RequestMeetingArrangementsBean requestBean;
    private List<ResponseVerificationConflictsBean.DataBean> conflicts = new ArrayList<>();
    /**
     * Marked days shown on the calendar, keyed by the toString of a scheme built by createScheme;
     * every put and remove builds its key the same way from the same date, color and className, so
     * a remove finds the entry a put made.
     */
    public Map<String, Calendar> schemeDates = new HashMap<>();

    /**
     * Read from the "isEditLooper" extra; it chooses edit rather than add when submitting, and it
     * turns on the unEditableDate guard.
     */
    private boolean isEditing = false;

    /**
     * Only set in edit mode; in add mode it stays null.
     */
    private ResponseGetMeetingArrangementsBean.DateBean meetingArrangement;

    private Intent intent;


    @Override
    public int bindLayout() {
        return R.layout.activity_custom_setting_asbm;
    }

    @Override
    public void initView(View v) {
        // Sets up the title bar, marks the current year and month in the header, and builds the
        // time picker early so the range dialog can open it.
        this.setStatusBar(R.color.runba_01);
        hzSelectMonth.setSeeSize(7);
        tvTitle.setText("定制设置");
        tvRight.setText("提交");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        initTimePicker();
    }

    @Override
    public void initData(Context mContext) {
        // Include and exclude lists and the request bean are created before either intent branch
        // fills them.
        calendarView.setOnlyCurrentMode();
        includeDates = new ArrayList<>();
        excludeDates = new ArrayList<>();
        presenter = new AddMeetingArrangementsPresenter(this, CustomSettingActivity.this);
        requestBean = new RequestMeetingArrangementsBean();

        monthNumbers = new ArrayList<>();

        // 80 passes of "1".."12" give the strip its repeating month labels.
        for (int j = 0; j < 80; j++) {

            for (int i = 1; i <= 12; i++) {
                String Year = "" + i;
                monthNumbers.add(Year);
            }

        }

        hzSelectMonth.setData(monthNumbers);
        // The strip's starting index may point at an earlier month, so the strip is stepped left
        // until it reaches the current month. For example, if the label at the index is "1" and
        // the month is 5, it makes four left offsets and selectedMonthPos grows by four.
        selectedMonthPos = hzSelectMonth.getIndex();
        int curretYear = Integer.parseInt(monthNumbers.get(selectedMonthPos));
        if (curretYear < selectedMonth) {
            for (int i = 0; i < selectedMonth - curretYear; i++) {
                hzSelectMonth.setAnLeftOffset();
                selectedMonthPos++;
            }
        }

        intent = getIntent();
        isEditing = intent.getBooleanExtra("isEditLooper", false);
        // In edit mode every value comes from the serialized arrangement under
        // "itemMeetingArrangements". In add mode each value comes from a separate intent extra.
        if (isEditing) {
            Bundle bundle = intent.getExtras();
            meetingArrangement = (ResponseGetMeetingArrangementsBean.DateBean) bundle.getSerializable("itemMeetingArrangements");
            className = meetingArrangement.getClass_name();
            classId = meetingArrangement.getClass_id();
            circulateDays = (ArrayList<String>) meetingArrangement.getCirculate_day();
            cycleStartDate = meetingArrangement.getCycle_date_start();
            cycleEndDate = meetingArrangement.getCycle_date_end();
            includeDates.addAll(meetingArrangement.getInclude_date());
            excludeDates.addAll(meetingArrangement.getExclude_date());
            requestBean.setSpan_day(meetingArrangement.getSpan_day());
            requestBean.setStart_time(meetingArrangement.getStart_time());
            requestBean.setEnd_time(meetingArrangement.getEnd_time());

        } else {
            classId = intent.getStringExtra("teamID");
            className = intent.getStringExtra("teamName");
            requestBean.setSpan_day(intent.getStringExtra("span_day"));
            requestBean.setStart_time(intent.getStringExtra("startTime"));
            requestBean.setEnd_time(intent.getStringExtra("endTime"));
            circulateDays = intent.getStringArrayListExtra("stringWeekList");
            // Without both looper extras, the repeat range falls back to dates that DateUtil
            // derives from the current date.
            if (intent.getStringExtra("startLooperTime") != null && intent.getStringExtra("endLooperTime") != null) {
                cycleStartDate = DateUtil.getStrYYYYMMDD3(intent.getStringExtra("startLooperTime"));
                cycleEndDate = DateUtil.getStrYYYYMMDD3(intent.getStringExtra("endLooperTime"));
            } else {
                cycleStartDate = DateUtil.getDate2YYYYMMDD4(new Date());
                cycleEndDate = DateUtil.getNextDate2YYYYMMDD4(new Date());
            }

        }

        // createScheme calls className.length(), so a null name is replaced with an empty string
        // here.
        if (TextUtils.isEmpty(className)) {
            className = "";
        }

        // Both cycle dates must be in yyyy-MM-dd form for this parser; the loop below walks from
        // start to end, one day per pass, with both ends included.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date start = null;
        Date end = null;
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        try {
            start = sdf.parse(cycleStartDate);
            end = sdf.parse(cycleEndDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //String要转换成Date类型，这里是date
        while (start.compareTo(end) <= 0) {
            calendar.setTime(start);
            // A day is marked when one circulateDays entry equals DateUtil.getWeekOfDay(start)
            // minus one, so entries must use the same numbering as that shifted value.
            for (int i = 0; i < circulateDays.size(); i++) {
                if (Integer.parseInt(circulateDays.get(i)) == DateUtil.getWeekOfDay(start) - 1) {
                    schemeDates.put(createScheme(Integer.parseInt(DateUtil.getDateYYYY(start)), Integer.parseInt(DateUtil.getDateMM(start)),
                            Integer.parseInt(DateUtil.getDateDD(start)), 0xFF40db25, className).toString(),
                            createScheme(Integer.parseInt(DateUtil.getDateYYYY(start)), Integer.parseInt(DateUtil.getDateMM(start)),
                                    Integer.parseInt(DateUtil.getDateDD(start)), 0xFF40db25, className));
                }
            }
            // Stepping through java.util.Calendar moves across month and year ends correctly.
            calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
            start = calendar.getTime();
        }

        // Saved include dates of at least 10 characters are split on "-" into year, month and day
        // and marked, whatever their weekday.
        for (int i = 0; i < includeDates.size(); i++) {
            if (!TextUtils.isEmpty(includeDates.get(i))) {
                if (includeDates.get(i).length() >= 10) {
                    String[] split = includeDates.get(i).split("-");
                    schemeDates.put(createScheme(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25,
                            className).toString(),
                            createScheme(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25,
                                    className));
                }
            }
        }

        // Exclusions are applied after inclusions, so a date found in both lists ends up unmarked.
        for (int i = 0; i < excludeDates.size(); i++) {
            if (!TextUtils.isEmpty(excludeDates.get(i))) {
                if (excludeDates.get(i).length() >= 10) {
                    String[] split = excludeDates.get(i).split("-");
                    schemeDates.remove(createScheme(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]),
                            0xFF40db25, className).toString());
                }
            }
        }

        // The calendar shows only what this map holds, so each later change to the map is followed
        // by another setSchemeDate.
        calendarView.setSchemeDate(schemeDates);

    }

    @Override
    public void initEvent(Context mContext) {

        // The strip's selection goes to onMonthSelected, which scrolls the calendar.
        hzSelectMonth.setOnSelectListener( this::onMonthSelected );

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {

                // Only real taps toggle a day; calls from scrolling skip to the header and
                // month-strip update below.
                if (isClick) {
                    // Past dates show a toast and return early, so they never change and the month
                    // strip does not move.
                    if (calendar.getTimeInMillis() < new Date().getTime()) {
                        showToast("选择日期不能小于当前日期");
                        return;
                    }
                    try {
                        // In edit mode, dates listed as uneditable cannot be toggled. The date is
                        // rebuilt with pattern yyyy-M-d and written as yyyy-MM-dd, so month 3 day
                        // 7 becomes 03 and 07 to match the stored strings.
                        if (isEditing &&
                                CustomSettingActivity.this.meetingArrangement != null &&
                                CustomSettingActivity.this.meetingArrangement.getUnEditableDate() != null &&
                                CustomSettingActivity.this.meetingArrangement.getUnEditableDate().size() > 0 &&
                                CustomSettingActivity.this.meetingArrangement.getUnEditableDate().contains(DateUtil.date2String(DateUtil.string2Date(
                                        (calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay()), "yyyy-M-d"), "yyyy-MM-dd"))) {
                            return;
                        }
                        // A marked day is unmarked: its date goes into excludeDates and leaves
                        // includeDates. An unmarked day takes the reverse path.
                        if (calendar.hasScheme()) {
                            excludeDates.add(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            includeDates.remove(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            schemeDates.remove(createScheme(calendar.getYear(), calendar.getMonth(),
                                    calendar.getDay(), 0xFF40db25, CustomSettingActivity.this.className).toString());
                        } else {
                            includeDates.add(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            excludeDates.remove(DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                            schemeDates.put(createScheme(calendar.getYear(), calendar.getMonth(),
                                    calendar.getDay(), 0xFF40db25, CustomSettingActivity.this.className).toString(),
                                    createScheme(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 0xFF40db25,
                                            CustomSettingActivity.this.className));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    calendarView.setSchemeDate(schemeDates);
                }

                // The header and the month and year fields follow whatever month the calendar now
                // shows.
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                calendarMonth = calendar.getMonth();
                currentYear = calendar.getYear();

                // Moves the strip one step toward the calendar's month. The 1-after-12 and
                // 12-after-1 checks come first so that a year boundary counts as one step forward
                // or back rather than eleven. Each callback moves the strip by at most one
                // position.
                if (fromCalendarSelect) {
                    if (calendar.getMonth() == 1 && selectedMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedMonthPos++;
                    } else if (calendar.getMonth() == 12 && selectedMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        selectedMonthPos--;
                    } else if (calendar.getMonth() < selectedMonth) {
                        hzSelectMonth.setAnRightOffset();
                        selectedMonthPos--;
                    } else if (calendar.getMonth() > selectedMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedMonthPos++;
                    }

                    selectedMonth = calendar.getMonth();

                }

                // Resets the flag so the next calendar change, if not started by the strip, moves
                // the strip again.
                fromCalendarSelect = true;
            }
        });

    }

    /**
     * These year-change and range-selection callbacks belong to the implemented listener
     * interfaces and have empty bodies.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onYearChange(int year) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }


    /**
     * Builds a calendar mark for one date. Its label is the first three characters of className,
     * or the whole name if it is shorter: a five-character name gives three characters, a
     * two-character name stays as is.
     */
    private Calendar createScheme(int year, int month, int day, int color, String className) {

        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(className.length() >= 3 ? className.substring(0, 3) : className);
        return calendar;
    }

    /**
     * Shown when verification returns conflicts. The left button submits anyway (edit or add,
     * chosen by isEditing) and closes the dialog. The right button only closes it. The content
     * opens a page listing the conflicts.
     */
    private void showConflictsDialog() {

        final AlertDialogVerificationConflicts checkConflictsDialog =
                new AlertDialogVerificationConflicts(CustomSettingActivity.this);
        checkConflictsDialog.setOnDialogClickLisenter(new AlertDialogVerificationConflicts.OnDailogClickLisenter() {
            @Override
            public void leftClick() {
                if (isEditing) {
                    presenter.editMeetingArrangements();
                } else {
                    presenter.meetingArrangements();
                }
                rightClick();
            }

            @Override
            public void rightClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // showing; any error from dismissing is caught and printed.
                    if (!(CustomSettingActivity.this.isFinishing())) {
                        if (checkConflictsDialog != null && checkConflictsDialog.isShowing()) {
                            checkConflictsDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void contentClick() {
                Intent conflictsIntent = new Intent(CustomSettingActivity.this, CheckVerificationConflictsActivity.class);
                Bundle bundle = new Bundle();
                // conflicts is an ArrayList, which is Serializable, so the cast holds for the
                // bundle.
                bundle.putSerializable("responseVerificationConflictsBean",
                        (Serializable) CustomSettingActivity.this.conflicts);
                conflictsIntent.putExtras(bundle);
                startActivity(conflictsIntent);
            }
        });

        checkConflictsDialog.show();
    }

    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Years from ten before to ten after the current year can be picked.
        timePicker.setRange(calendar.get(java.util.Calendar.YEAR) - 10, calendar.get(java.util.Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnDismissListener( this::onTimePickerDismiss );
        timePicker.setOnTimeSelectListener( this::onDateSelected );
    }

    /**
     * Scrolls the calendar to the first day of the chosen month. If the user moves right to a
     * lower month number, the year rolls forward (for example from 12 to "2"); if the user moves
     * left to a higher number, it rolls back. Otherwise the year stays the same.
     */
    private void onMonthSelected(String year, final int position) {
        fromCalendarSelect = false;
        if (position > selectedMonthPos && selectedMonth - Integer.valueOf(year) > 0) {
            calendarView.scrollToCalendar(++currentYear, Integer.parseInt(year), 1);
        } else if (position < selectedMonthPos && selectedMonth - Integer.valueOf(year) < 0) {
            calendarView.scrollToCalendar(--currentYear, Integer.parseInt(year), 1);
        } else if (position > selectedMonthPos) {
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(year), 1);
        } else if (position < selectedMonthPos) {
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(year), 1);
        } else {
            fromCalendarSelect = true;
        }
        selectedMonthPos = position;
        selectedMonth = Integer.parseInt(year);
    }

    private void onTimePickerDismiss(Object o) {
        showCustomDateDialog();
    }

    private void onDateSelected(Date date) {
        date.setTime(date.getTime());
        // The save handler parses these strings with the pattern yyyy年MM月dd日, so the text from
        // DateUtil.getDate2YYYYMMDD has to follow that pattern.
        String time = DateUtil.getDate2YYYYMMDD(date);
        if (pickingStart) {
            customStartDate = time;
        } else {
            customEndDate = time;
        }
        LoggerUtil.e("time--" + time);
    }

    private void showCustomDateDialog() {

        // show() runs before the window is set up so the window exists and the custom layout
        // replaces the default dialog content; transparent background and bottom gravity make it a
        // bottom sheet.
        AlertDialog builder = new AlertDialog.Builder(this).create();
        builder.show();
        Window window = builder.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        //设置内容
        window.setContentView(R.layout.dialog_bottom_custom_setting_asbm);
        WindowManager.LayoutParams params = window.getAttributes();
        params.windowAnimations = R.style.MyDialogAnimation;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//去掉原带的效果

        LinearLayout startLayout = window.findViewById(R.id.ll_custom_date_start);
        LinearLayout endLayout = window.findViewById(R.id.ll_custom_date_end);
        RadioButton rbThisWeek = window.findViewById(R.id.radio_this_week);
        RadioButton rbNextWeek = window.findViewById(R.id.radio_next_week);
        RadioButton rbThisMonth = window.findViewById(R.id.radio_this_month);
        RadioButton rbNextMonth = window.findViewById(R.id.radio_next_month);
        TextView tvCancel = window.findViewById(R.id.bottom_dialog_cancel);
        TextView tvSave = window.findViewById(R.id.bottom_dialog_save);
        TextView tvLooperStartTime = window.findViewById(R.id.tv_looper_start_time);
        TextView tvLooperEndTime = window.findViewById(R.id.tv_looper_end_time);
        RadioButton rbDataFrame = window.findViewById(R.id.rb_date_frame);

        // A custom start or end date shows both date rows and clears any preset, so custom dates
        // take priority when the dialog reopens.
        if (!TextUtils.isEmpty(customStartDate)) {
            tvLooperStartTime.setText(customStartDate);
            startLayout.setVisibility(View.VISIBLE);
            endLayout.setVisibility(View.VISIBLE);
            selectedRangeTag = "";
        }

        if (!TextUtils.isEmpty(customEndDate)) {
            tvLooperEndTime.setText(customEndDate);
            startLayout.setVisibility(View.VISIBLE);
            endLayout.setVisibility(View.VISIBLE);

            selectedRangeTag = "";
        }

        // With no custom dates, a remembered preset is re-checked and the date rows are hidden.
        switch (selectedRangeTag) {
            case "rbThisWeek":
                rbThisWeek.setChecked(true);
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                break;
            case "rbNextWeek":
                rbNextWeek.setChecked(true);
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                break;
            case "rbThisMonth":
                rbThisMonth.setChecked(true);
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                break;
            case "rbNextMonth":
                rbNextMonth.setChecked(true);
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                break;
        }

        // Each preset records its tag, hides the date rows and clears both custom dates, so only
        // one kind of range is ever kept.
        rbThisWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRangeTag = "rbThisWeek";
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                customStartDate = "";
                customEndDate = "";
            }
        });
        rbNextWeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRangeTag = "rbNextWeek";
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                customStartDate = "";
                customEndDate = "";
            }
        });
        rbThisMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRangeTag = "rbThisMonth";
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                customStartDate = "";
                customEndDate = "";
            }
        });
        rbNextMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRangeTag = "rbNextMonth";
                startLayout.setVisibility(View.GONE);
                endLayout.setVisibility(View.GONE);
                rbDataFrame.setChecked(false);
                customStartDate = "";
                customEndDate = "";
            }
        });
        // Tapping a date row records which end is being picked, opens the picker and closes this
        // dialog; the picker's dismiss listener reopens it.
        tvLooperStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingStart = true;
                CustomSettingActivity.this.timePicker.show();
                builder.dismiss();
            }
        });
        tvLooperEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickingStart = false;
                CustomSettingActivity.this.timePicker.show();
                builder.dismiss();
            }
        });
        rbDataFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedRangeTag = "";
                rbNextMonth.setChecked(false);
                rbNextWeek.setChecked(false);
                rbThisMonth.setChecked(false);
                rbThisWeek.setChecked(false);

                // The custom option toggles the date rows; hiding them also drops any custom dates
                // already picked.
                switch (startLayout.getVisibility()) {
                    case View.GONE:
                        startLayout.setVisibility(View.VISIBLE);
                        endLayout.setVisibility(View.VISIBLE);
                        break;
                    case View.VISIBLE:
                        startLayout.setVisibility(View.GONE);
                        endLayout.setVisibility(View.GONE);
                        customStartDate = "";
                        customEndDate = "";
                        break;

                }

            }
        });

        tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Date start = null;
                Date end = null;

                LoggerUtil.e(selectedRangeTag + "_" + customStartDate + "_"
                        + customEndDate);
                // A preset gives a range measured from today. For example, rbThisWeek runs from
                // now until DateUtil's Saturday of this week, and rbNextMonth covers the first to
                // the last day of next month.
                switch (selectedRangeTag) {
                    case "rbThisWeek":
                        start = new Date();
                        end = DateUtil.getSaturdayOfThisWeekDate(start);
                        break;
                    case "rbNextWeek":
                        start = DateUtil.getSundayOfNextWeekDate(new Date());
                        end = DateUtil.getSaturdayOfNextWeekDate(new Date());
                        break;
                    case "rbThisMonth":
                        start = new Date();
                        end = DateUtil.getEndDayThisMonthDate(new Date());
                        break;
                    case "rbNextMonth":
                        start = DateUtil.getStartDayNextMonthDate(new Date());
                        end = DateUtil.getEndDayNextMonthDate(new Date());
                        break;
                }

                // When both custom dates are set they replace any preset range.
                if (!TextUtils.isEmpty(customStartDate)
                        && !TextUtils.isEmpty(customEndDate)) {
                    try {
                        start = DateUtil.string2Date(customStartDate, "yyyy年MM月dd日");
                        end = DateUtil.string2Date(customEndDate, "yyyy年MM月dd日");
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // If neither a preset nor both custom dates were given, the dialog just closes.
                if (start == null && end == null) {
                    builder.dismiss();
                    return;
                }

                java.util.Calendar calendar = java.util.Calendar.getInstance();
                // Every day from start to end, both ends included, is unmarked and added to
                // excludeDates, except uneditable dates in edit mode. If start is after end, the
                // loop runs zero times.
                while (start.compareTo(end) <= 0) {
                    if (!isEditing ||
                            CustomSettingActivity.this.meetingArrangement == null ||
                            CustomSettingActivity.this.meetingArrangement.getUnEditableDate() == null ||
                            CustomSettingActivity.this.meetingArrangement.getUnEditableDate().size() <= 0 ||
                            !CustomSettingActivity.this.meetingArrangement.getUnEditableDate()
                                    .contains(DateUtil.date2String(start, "yyyy-MM-dd"))) {
                        schemeDates.remove(createScheme(Integer.parseInt(DateUtil.getDateYYYY(start)),
                                Integer.parseInt(DateUtil.getDateMM(start)), Integer.parseInt(DateUtil.getDateDD(start)),
                                0xFF40db25, CustomSettingActivity.this.className).toString());
                        calendarView.setSchemeDate(schemeDates);
                        excludeDates.add(DateUtil.getDate2YYYYMMDD4(start));

                    }
                    calendar.setTime(start);
                    calendar.add(java.util.Calendar.DAY_OF_MONTH, 1);
                    start = calendar.getTime();
                }

                try {
                    // Only for custom ranges: an end before the start shows a toast and returns
                    // without dismissing, leaving the dialog open.
                    if (TextUtils.isEmpty(selectedRangeTag) &&
                            DateUtil.string2Date(customStartDate, "yyyy年MM月dd").getTime() >
                                    DateUtil.string2Date(customEndDate, "yyyy年MM月dd").getTime()) {
                        showToast("开始事件大于结束时间，请重新选择!");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                builder.dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel forgets both the preset and the custom dates before closing.
                selectedRangeTag = "";
                customStartDate = "";
                customEndDate = "";
                LoggerUtil.e(selectedRangeTag + "_" + customStartDate + "_"
                        + customEndDate);
                builder.dismiss();
            }
        });

    }

    /**
     * Post-increment, so the index before the change is returned.
     */
    public static int incrementMonthIndex(CustomSettingActivity customSettingActivity) {
        return customSettingActivity.selectedMonthPos++;
    }

    public static int decrementMonthIndex(CustomSettingActivity customSettingActivity) {
        return customSettingActivity.selectedMonthPos--;
    }

    /**
     * An assignment is an expression, so the value that was stored is returned.
     */
    public static String setRangeTag(CustomSettingActivity customSettingActivity, String s) {
        return customSettingActivity.selectedRangeTag = s;
    }

    public static String setStartDate(CustomSettingActivity customSettingActivity, String s) {
        return customSettingActivity.customStartDate = s;
    }

    public static String setEndDate(CustomSettingActivity customSettingActivity, String date) {
        return customSettingActivity.customEndDate = date;
    }

    public static boolean setPickingStart(CustomSettingActivity customSettingActivity, boolean pickingStart) {
        return customSettingActivity.pickingStart = pickingStart;
    }

    public static Calendar createSchemeOf(CustomSettingActivity customSettingActivity, int year,
                                          int month, int day, int color, String className) {
        return customSettingActivity.createScheme(year, month, day, color, className);
    }


    @OnClick({R.id.ll_back_today, R.id.iv_left, R.id.tv_right, R.id.btn_reset})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                // After jumping to today, the strip is stepped by the gap between calendarMonth
                // and the strip's current label. For example, a strip on "3" with calendarMonth 5
                // gives two left offsets.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int nowMonth = Integer.parseInt(monthNumbers.get(selectedMonthPos));
                //回退的月份大于滑动的月份
                if (calendarMonth > nowMonth) {
                    for (int i = 0; i < calendarMonth - nowMonth; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedMonthPos++;
                    }

                } else if (calendarMonth < nowMonth) {
                    for (int i = 0; i < nowMonth - calendarMonth; i++) {
                        hzSelectMonth.setAnRightOffset();
                        selectedMonthPos--;
                    }
                }
                break;
            case R.id.tv_right:
                // Submitting requires at least one marked day. Conflicts are cleared first so that
                // results from an earlier check do not pile up, then the result arrives in
                // verificationConflictsResult.
                if (schemeDates.size() == 0) {
                    showToast("至少选择一天");
                    return;
                }
                conflicts.clear();
                presenter.verificationConflicts();
                break;
            case R.id.btn_reset:
                showCustomDateDialog();
                break;
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /*================页面传值请求接口==================================================================*/

    @Override
    public RequestMeetingArrangementsBean getRequestMeetingArrangement() {

        // Fills the request from stored preferences, the intent extras and the current state; the
        // id is set only when the "id" extra is non-empty.
        requestBean.setCompany_id(SpUtils.getString(CustomSettingActivity.this, "company_id", ""));
        requestBean.setCreate_user_id(SpUtils.getString(CustomSettingActivity.this, "user_id", ""));
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("id")))
            requestBean.setId(intent.getStringExtra("id"));
        requestBean.setClass_id(classId);
        teamLeaderId = intent.getStringExtra("teamLeaderID");
        requestBean.setClass_leader_id(teamLeaderId);
        requestBean.setCirculate_day(circulateDays);
        requestBean.setCycle_date_start(cycleStartDate);
        requestBean.setCycle_date_end(cycleEndDate);
        // The live include and exclude lists are passed, so later toggles also appear in this
        // bean.
        requestBean.setInclude_date(includeDates);
        requestBean.setExclude_date(excludeDates);

        return requestBean;
    }

    @Override
    public void showAddMeetingArrangementsResult(ResponseDefaultBean bean) {
        showToast("添加成功!");
        // After a successful add, the user goes to the main schedule and this page closes.
        startActivity(intent = new Intent(this, MainScheduleActivity.class));
        finish();
    }

    @Override
    public void verificationConflictsResult(ResponseVerificationConflictsBean bean) {
        // Conflicts are stored for the dialog's detail page. An empty or missing result submits
        // straight away, as an edit or add depending on isEditing.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            conflicts.addAll(bean.getData());
            showConflictsDialog();
        } else {
            if (isEditing) {
                presenter.editMeetingArrangements();
            } else {
                presenter.meetingArrangements();
            }
        }
    }

    @Override
    public ResponseGetMeetingArrangementsBean.DateBean requestEditMeetingArrangements() {
        // Requires edit mode, since meetingArrangement is only set there; it returns the loaded
        // arrangement with the current include and exclude lists.
        meetingArrangement.setInclude_date(includeDates);
        meetingArrangement.setExclude_date(excludeDates);
        return meetingArrangement;
    }

    @Override
    public void ShowEditMeetingArrangementsResult() {
        // After an edit succeeds, the user goes to the main schedule and this page closes, with no
        // toast.
        startActivity(intent = new Intent(this, MainScheduleActivity.class));
        finish();
    }

}
