/*
 * Lets the user build a list of exam time slots on a month calendar and hands the chosen times
 * back to the calling screen. Each slot holds an earliest start time and a latest hand-in time. In
 * read-only mode it loads an existing exam's slots from the server and only displays them. Every
 * slot across all days lives in cachedItems; initCacheCalendar groups them by day into calendar
 * marks and refills dayItems, the list the RecyclerView shows for the selected day. Picking a day
 * sets selectedDate, the list's header or row callbacks open the time picker, and onTimeSelected
 * writes the chosen time into a slot before the marks are rebuilt. A horizontal strip of month
 * numbers is kept in step with the calendar through monthIndex, currentMonth, currentYear and the
 * shouldSyncMonth flag.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.ExamArrangeDataAdapter;
import com.veldelia.safe.safecollege.bean.AddOrEditExamArrangeBean;
import com.veldelia.safe.safecollege.bean.ExamArrangeDataBean;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingMonthListFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The range-select, out-of-range and year-change callbacks it implements all have empty bodies;
 * day selection is handled by the listener set in initEvent.
 */
public class ExamArrangeDataActivity extends BaseActivity implements
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_date_show)
    public TextView tv_date_show;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hz_select_month;
    @BindView(R.id.rv_main_schedule_event)
    public RecyclerView rv_main_schedule_event;

    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    /**
     * Bar shown only in modes 0 and 1; initView hides it for every other mode.
     */
    @BindView(R.id.ll_add_confirm_commit)
    public LinearLayout ll_add_confirm_commit;
    private Intent intent;
    /**
     * Screen mode from the "type" extra, default 0. Mode 0 adds times and mode 1 edits them, both
     * with the commit bar shown. Any other value is read-only, and only mode 2 with a non-empty
     * exam id loads times from the server.
     */
    private int arrangeType;
    private String examId;
    /**
     * Falls back to the "company_id" preference when the extra is missing or empty.
     */
    private String companyId = "";
    //时间选择器
    private TimePickerView timePicker;
    //当前年月
    private int currentYear = DateUtil.getIntNowYYYY();
    /**
     * Month (1–12) the strip and calendar are on. onMonthSelected and onCalendarSelect compare
     * each new month against it to pick the scroll direction and the year rollover.
     */
    private int currentMonth = DateUtil.getIntNowMM();

    /**
     * Starts as the current month but is overwritten with the month of every selected day in
     * onCalendarSelect. viewClick uses it to work out how far to move the strip.
     */
    private int todayMonth = DateUtil.getIntNowMM();
    /**
     * Index of the strip's current entry in monthOptions. Every setAnLeftOffset call is paired
     * with monthIndex++ and every setAnRightOffset with monthIndex--, so that
     * monthOptions.get(monthIndex) keeps giving the month the strip shows.
     */
    private int monthIndex;
    // 是否调整月份，如果为true年月控件将同步日历，否则控制日历切换到对应日期
    private boolean shouldSyncMonth = true;
    /**
     * Month labels for the strip, filled in initData.
     */
    private List<String> monthOptions;

    /**
     * Selected day as zero-padded "yyyy-MM-dd". It is empty until the first selection or until a
     * method derives it from calendarView.getSelectedCalendar(). The grouping keys in
     * updateSchemes have the same shape, and the day's slots are looked up by this string.
     */
    private String selectedDate = "";
    /**
     * True when the next picker result should set an end time, false for a start time. Every row
     * and header callback sets it before opening the picker.
     */
    private boolean isEndTimeMode;
    /**
     * True: the picker result overwrites a field of row editPosition. False: it appends a new slot
     * to cachedItems.
     */
    private boolean isEditingItem;
    private ExamArrangeDataAdapter adapter;
    /**
     * Row the picker result applies to. It stays -1 until onEdit or onHeadClick sets it, and
     * onTimeSelected ignores every result while it is -1.
     */
    private int editPosition = -1;
    /**
     * Parallel lists: entry i of startTimes and entry i of endTimes belong to the same slot. They
     * arrive through extras and are refilled by getData and by confirm.
     */
    private ArrayList<String> startTimes = new ArrayList<>();
    private ArrayList<String> endTimes = new ArrayList<>();
    /**
     * Calendar marks, each keyed by the string form of a calendar built with the same fields. The
     * map is handed to calendarView.setSchemeDate.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();
    /**
     * Every slot on every day. It is the source for the calendar marks and for the result returned
     * on confirm.
     */
    private List<ExamArrangeDataBean.DataBean.ListBean> cachedItems = new ArrayList<>();
    /**
     * Slots of the selected day, shown by the adapter. It is filled from the per-day lists built
     * in updateSchemes, so it holds the same bean objects as cachedItems.
     */
    private List<ExamArrangeDataBean.DataBean.ListBean> dayItems = new ArrayList<>();
    private ExamArrangeDataAdapter.ViewClickListener clickListener;

    public static PreClassMeetingMonthListFragment newInstance() {
        return new PreClassMeetingMonthListFragment();
    }

    /**
     * 初始化标题文字和选择时间控件
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The extras read below set the mode, the exam and any slots already chosen by the caller.
        intent = this.getIntent();
        arrangeType = intent.getIntExtra("type", 0);
        examId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        if (TextUtils.isEmpty(companyId))
            companyId = SpUtils.getString(this, "company_id", "");
        // getSerializableExtra returns null when the extra is absent, so both lists may be null
        // here. Later code checks them for null before use.
        startTimes = (ArrayList<String>) intent.getSerializableExtra("start_times");
        endTimes = (ArrayList<String>) intent.getSerializableExtra("end_times");
        rlRight.setVisibility(View.INVISIBLE);
        tvRight.setVisibility(View.GONE);
        //添加考试安排时间
        if (arrangeType == 0) {
            tvTitle.setText("添加考试安排时间");
            ll_add_confirm_commit.setVisibility(View.VISIBLE);
        } else if (1 == arrangeType) {
            tvTitle.setText("编辑考试安排时间");
            ll_add_confirm_commit.setVisibility(View.VISIBLE);
        } else {  //考试安排时间
            tvTitle.setText("考试安排时间");
            ll_add_confirm_commit.setVisibility(View.GONE);
        }
        // Today's date without zero padding, for example month 3 and day 7 as "3月7日".
        // onCalendarSelect rewrites it for each picked day.
        tv_time.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月" + DateUtil.getIntNowDD() + "日");
        initPickerView();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_arrange_data_list_asbm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        hz_select_month.setSeeSize(7);
        tv_date_show.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        monthOptions = new ArrayList<>();
        // 80 × 12 = 960 entries cycling "1" to "12", so index k shows month (k % 12) + 1. The
        // strip can scroll many years either way before running out.
        for (int i = 0; i < 80; i++) {
            for (int j = 1; j <= 12; j++) {
                monthOptions.add(j + "");
            }
        }
        hz_select_month.setData(monthOptions);
        monthIndex = hz_select_month.getIndex();
        // The strip starts on whatever index it chooses, and this moves it forward until its month
        // equals the current month. It only moves forward when the shown month is earlier.
        int i = Integer.parseInt(monthOptions.get(monthIndex));
        // Example: the strip starts on "1" and the current month is 5. The loop runs 4 times,
        // leaves the strip on "5" and raises monthIndex by 4.
        if (i < currentMonth) {
            for (int j = 0; j < currentMonth - i; j++) {
                hz_select_month.setAnLeftOffset();
                monthIndex++;
            }
        }
        // 初始化RecyclerView
        rv_main_schedule_event.setLayoutManager(new LinearLayoutManager(this));
        // The adapter shows dayItems and receives whatever clickListener holds at this moment. The
        // adapters built later in the selection and refresh paths pass it again.
        adapter = new ExamArrangeDataAdapter(this, arrangeType, dayItems, clickListener);
        rv_main_schedule_event.setAdapter(adapter);
        if (TextUtils.isEmpty(selectedDate)) {
            Calendar selectedCalendar = calendarView.getSelectedCalendar();
            // Zero pads month and day to two digits. Example: month 3, day 15 gives "-03-15";
            // values above 9 are used as they are.
            selectedDate = selectedCalendar.getYear() + "-" + (selectedCalendar.getMonth() > 9 ? String.valueOf(selectedCalendar.getMonth()) : "0" + selectedCalendar.getMonth()) + "-"
                    + (selectedCalendar.getDay() > 9 ? String.valueOf(selectedCalendar.getDay()) : "0" + selectedCalendar.getDay());
        }
        boolean isSel = false;
        // Each pass overwrites isSel, so after the loop it reflects only the last entry of
        // dayItems, and it stays false when the list is empty. The same check recurs in the
        // delete, select and refresh paths.
        for (int index = 0; index < dayItems.size(); index++) {
            isSel = dayItems.get(index).getStart_time().contains(selectedDate)
                    || dayItems.get(index).getEnd_time().contains(selectedDate);
        }
        // Mode 0 always gets the add header, and mode 1 gets it when isSel is false. Read-only
        // mode 2 with an exam id requests the exam's times instead.
        if (arrangeType == 0 || (1 == arrangeType && !isSel)) {
            addHeaderView(rv_main_schedule_event);
        } else {//考试安排时间
            if (2 == arrangeType && !TextUtils.isEmpty(examId)) {
                getData();
            }
        }
        if ((arrangeType == 0 || 1 == arrangeType)) {
            // Rebuilds slots from the caller's lists, pairing by index. Example: 3 starts and 2
            // ends give a third slot whose end time is "". The calendar marks are then built from
            // them.
            if (startTimes != null && startTimes.size() > 0) {
                cachedItems.clear();
                for (int j = 0; j < startTimes.size(); j++) {
                    cachedItems.add(new ExamArrangeDataBean.DataBean.ListBean("", "", "", "", startTimes.get(j), endTimes != null
                            && endTimes.size() > 0 && endTimes.size() - 1 >= j ? endTimes.get(j) : ""));
                }
                initCacheCalendar();
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        // Row and header callbacks of the adapter. A maintainer must assign this before any
        // adapter is constructed for taps to reach it.
        clickListener = new ExamArrangeDataAdapter.ViewClickListener() {
            @Override
            public void onEdit(int position, boolean isEndTime) {
                // Recorded before the mode check, so a read-only tap still sets the flag but opens
                // nothing.
                isEndTimeMode = isEndTime;
                //考试安排时间  考试安排详情 不能点击此事件
                if (arrangeType > 1)
                    return;
                if (TextUtils.isEmpty(selectedDate)) {
                    Calendar selectedCalendar = calendarView.getSelectedCalendar();
                    selectedDate = selectedCalendar.getYear() + "-"
                            + (selectedCalendar.getMonth() > 9 ? String.valueOf(selectedCalendar.getMonth()) : "0" + selectedCalendar.getMonth()) + "-"
                            + (selectedCalendar.getDay() > 9 ? String.valueOf(selectedCalendar.getDay()) : "0" + selectedCalendar.getDay());
                }
                // Compares at day precision: any earlier day is rejected with a toast, while today
                // passes and the exact time is checked later in onTimeSelected.
                long itemTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", selectedDate);
                long currentTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", DateUtil.getStrNowYYYYMMDD2());
                Log.e("TAG", "itemTimestamp:" + itemTimestamp + "currentTimestamp:" + currentTimestamp);
                if (itemTimestamp < currentTimestamp) {
                    showToast("选择日期不能小于当天");
                    return;
                }
                if (TextUtils.isEmpty(selectedDate)) {
                    showToast("请选择日期，再选择具体时间！");
                    return;
                }
                // Marks an edit of this row, so onTimeSelected overwrites one field of it instead
                // of adding a slot.
                editPosition = position;
                isEditingItem = true;
                timePicker.show();
            }

            @Override
            public void onDelete(int position, boolean isEndTime) {
                // Runs only in modes 0 and 1. If the slot's other field is set, only the tapped
                // field is cleared. If the other field is already empty, the whole slot goes: it
                // is removed from cachedItems and from the adapter list, and the header is
                // restored when the day looks empty.
                isEndTimeMode = isEndTime;
                if (arrangeType == 0 || 1 == arrangeType) {
                    boolean isSelected = false;
                    if (!isEndTimeMode) {
                        if (TextUtils.isEmpty(adapter.dataLists.get(position).getEnd_time())) {
                            // 使用迭代器
                            Iterator<ExamArrangeDataBean.DataBean.ListBean> iterator = cachedItems.iterator();
                            while (iterator.hasNext()) {
                                ExamArrangeDataBean.DataBean.ListBean item = iterator.next();
                                // Matches by string, so every cached slot with the same start time
                                // is removed, not just the tapped one.
                                if (item.getStart_time().equals(adapter.dataLists.get(position).getStart_time())) {
                                    iterator.remove();
                                }
                            }
                            adapter.dataLists.remove(position);
                            for (int index = 0; index < dayItems.size(); index++) {
                                isSelected = dayItems.get(index).getStart_time().contains(selectedDate)
                                        || dayItems.get(index).getEnd_time().contains(selectedDate);
                            }
                            if ((arrangeType == 0 || 1 == arrangeType) && !isSelected) {
                                addHeaderView(rv_main_schedule_event);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            // Clears the field in place and leaves the slot in cachedItems.
                            // initCacheCalendar is not called, so the calendar cell keeps its text
                            // until the next rebuild.
                            adapter.dataLists.get(position).setStart_time("");
                            adapter.notifyItemChanged(position);
                        }
                    } else if (isEndTimeMode) {
                        if (TextUtils.isEmpty(adapter.dataLists.get(position).getStart_time())) {
                            Iterator<ExamArrangeDataBean.DataBean.ListBean> iterator = cachedItems.iterator();
                            while (iterator.hasNext()) {
                                ExamArrangeDataBean.DataBean.ListBean item = iterator.next();
                                if (item.getEnd_time().equals(adapter.dataLists.get(position).getEnd_time())) {
                                    iterator.remove();
                                }
                            }
                            adapter.dataLists.remove(position);
                            for (int index = 0; index < dayItems.size(); index++) {
                                isSelected = dayItems.get(index).getStart_time().contains(selectedDate)
                                        || dayItems.get(index).getEnd_time().contains(selectedDate);
                            }
                            if ((arrangeType == 0 || 1 == arrangeType) && !isSelected) {
                                addHeaderView(rv_main_schedule_event);
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.dataLists.get(position).setEnd_time("");
                            adapter.notifyItemChanged(position);
                        }
                    }
                    // Recomputed after the removal with the same last-entry rule. When it is
                    // false, only the mark on the selected calendar day is removed.
                    isSelected = false;
                    for (int index = 0; index < dayItems.size(); index++) {
                        isSelected = dayItems.get(index).getStart_time().contains(selectedDate)
                                || dayItems.get(index).getEnd_time().contains(selectedDate);
                    }
                    if (!isSelected) {
                        calendarView.removeSchemeDate(calendarView.getSelectedCalendar());
                    }
                }
            }

            @Override
            public void onFootClick() {
            }

            @Override
            public void onHeadClick(int position, boolean isEndTime) {
                // A header tap always starts a new slot: with isEditingItem false, onTimeSelected
                // appends instead of editing.
                isEditingItem = false;
                isEndTimeMode = isEndTime;
                //添加考试安排时间
                if (TextUtils.isEmpty(selectedDate)) {
                    Calendar selectedCalendar = calendarView.getSelectedCalendar();
                    selectedDate = selectedCalendar.getYear() + "-" + (selectedCalendar.getMonth() > 9 ? String.valueOf(selectedCalendar.getMonth()) : "0" + selectedCalendar.getMonth()) + "-"
                            + (selectedCalendar.getDay() > 9 ? String.valueOf(selectedCalendar.getDay()) : "0" + selectedCalendar.getDay());
                }
                long itemTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", selectedDate);
                long currentTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", DateUtil.getStrNowYYYYMMDD2());
                Log.e("TAG", "itemTimestamp:" + itemTimestamp + "currentTimestamp:" + currentTimestamp);
                if (itemTimestamp < currentTimestamp) {
                    showToast("选择日期不能小于当天");
                    return;
                }
                if (TextUtils.isEmpty(selectedDate)) {
                    showToast("请选择日期，再选择具体时间！");
                    return;
                }
                // Stores the position the adapter passes for the header. It must not be -1, or
                // onTimeSelected drops the chosen time.
                editPosition = position;
                timePicker.show();
            }
        };
        //切换月份控件监听
        hz_select_month.setOnSelectListener((month, index) -> onMonthSelected(month, index));

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Overwritten on every selection, including selections caused by scrolling.
                todayMonth = calendar.getMonth();
                tv_date_show.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                tv_time.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                // Only the year is set here. currentMonth changes in the sync branch below or in
                // onMonthSelected.
                currentYear = calendar.getYear();
                //选中时间
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // The calendar moved by a swipe or tap rather than by the strip, so the strip
                // moves one step toward the new month. Example: from 12 to 1 it moves forward and
                // monthIndex rises by 1; from 1 to 12 it moves back. Equal months leave it alone.
                if (shouldSyncMonth) {
                    // 如果是由日历选择触发的，同步年月控件
                    if (calendar.getMonth() == 1 && currentMonth == 12) {
                        hz_select_month.setAnLeftOffset();
                        monthIndex++;
                    } else if (calendar.getMonth() == 12 && currentMonth == 1) {
                        hz_select_month.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() < currentMonth) {
                        hz_select_month.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() > currentMonth) {
                        hz_select_month.setAnLeftOffset();
                        monthIndex++;
                    }
                    currentMonth = calendar.getMonth();//更新月份
                }
                // Reset after every selection, so only the selection that follows a strip scroll
                // skips the sync.
                shouldSyncMonth = true; // 恢复自动同步逻辑
                selectedDate = calendar.getYear() + "-" + (calendar.getMonth() > 9 ?
                        String.valueOf(calendar.getMonth()) : "0" + calendar.getMonth()) + "-"
                        + (calendar.getDay() > 9 ? String.valueOf(calendar.getDay()) : "0" + calendar.getDay());
                // The list is refreshed only when isClick is true. Otherwise only the labels, the
                // month state and selectedDate change.
                if (isClick) {
                    long selectedTimestamp = calendar.getTimeInMillis();
                    long currentTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDate2YYYYMMDDHHMMSS(new Date()));
                    Log.e("TAG", "selected selectedTimestamp time 1: " + selectedTimestamp);
                    Log.e("TAG", "selected currentTimestamps time 2: " + currentTimestamp);
                    // In modes 0 and 1, a day whose timestamp is earlier than now stops here with
                    // a toast, and the list keeps showing the previously loaded slots.
                    if ((arrangeType == 0 || 1 == arrangeType) && selectedTimestamp < currentTimestamp) {
                        showToast("添加的时间不能小于当前系统时间！");
                        return;
                    }
                    // A marked day carries the slot list that updateSchemes stored with
                    // scheme.setObj. A new adapter is built before addHeaderView so that the
                    // header lands on it.
                    if (calendar.getSchemes() != null && calendar.getSchemes().size() > 0) {
                        // 选中日期有事项
                        dayItems.clear();
                        dayItems.addAll((List<ExamArrangeDataBean.DataBean.ListBean>) calendar.getSchemes().get(0).getObj());
                        boolean isSelected = false;
                        for (int index = 0; index < dayItems.size(); index++) {
                            isSelected = dayItems.get(index).getStart_time().contains(selectedDate)
                                    || dayItems.get(index).getEnd_time().contains(selectedDate);
                        }
                        adapter = new ExamArrangeDataAdapter(ExamArrangeDataActivity.this, arrangeType, dayItems, clickListener);
                        if ((arrangeType == 0 || 1 == arrangeType) && !isSelected) {
                            addHeaderView(rv_main_schedule_event);
                        }
                        rv_main_schedule_event.setAdapter(adapter);
                    } else {
                        // With no adapter there is no list to clear, so nothing happens.
                        if (adapter == null || adapter.dataLists == null) {
                            return;
                        }
                        // 选中日期没有事项
                        dayItems.clear();
                        // An empty day in an editable mode shows the header so that a first slot
                        // can be added.
                        if ((arrangeType == 0 || 1 == arrangeType)) {
                            addHeaderView(rv_main_schedule_event);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    /**
     * Clears both the mark map and the calendar's marks before regrouping, so marks of removed
     * slots or days disappear. It is called after every add or edit and after loading.
     */
    public void initCacheCalendar() {
        schemeMap.clear();
        calendarView.clearSchemeDate();
        updateSchemes(cachedItems);
    }

    /**
     * Groups slots by day and builds one mark per day with up to three "HH:mm" labels. It then
     * refreshes the list for the selected day.
     */
    private void updateSchemes(List<ExamArrangeDataBean.DataBean.ListBean> calendarDatas) {
        Map<String, List<ExamArrangeDataBean.DataBean.ListBean>> merge = new HashMap<>();
        for (int index = 0; index < calendarDatas.size(); index++) {
            // The day key is the text up to two characters past the last '-'. For "yyyy-MM-dd
            // HH:mm:ss" that '-' sits at index 7, so substring(0, 10) keeps the date part. The
            // start time is preferred; the end time is used when the start has no '-'. Slots with
            // neither keep key "" and are dropped by the length check below.
            String date = "";
            if (calendarDatas.get(index).getStart_time().contains("-")) {
                date = calendarDatas.get(index).getStart_time().substring(0, calendarDatas.get(index).getStart_time().lastIndexOf("-") + 3);
            } else if (calendarDatas.get(index).getEnd_time().contains("-")) {
                date = calendarDatas.get(index).getEnd_time().substring(0, calendarDatas.get(index).getEnd_time().lastIndexOf("-") + 3);
            }
            // Each day's list keeps the slots in cachedItems order.
            if (merge.containsKey(date)) {
                merge.get(date).add(calendarDatas.get(index));
            } else {
                List<ExamArrangeDataBean.DataBean.ListBean> list = new ArrayList<>();
                list.add(calendarDatas.get(index));
                merge.put(date, list);
            }
        }

        Log.e("TAG", "merge:" + merge.toString());
        // Declared outside the loop, but every size branch assigns all three labels. Every grouped
        // list has at least one slot, so labels never carry over from a previous day.
        String text1 = "";
        String text2 = "";
        String text3 = "";
        for (String date : merge.keySet()) {
            List<ExamArrangeDataBean.DataBean.ListBean> items = merge.get(date);
            Log.e("TAG", "1 Key:" + date);
            Log.e("TAG", "1 value Size :" + items.size());
            Log.e("TAG", "1 value:" + items.toString());
            Calendar.Scheme scheme = new Calendar.Scheme();
            if (1 == items.size()) {
                // The label runs from two characters before the first ':' to the last ':'.
                // Example: in "yyyy-MM-dd 08:30:00" the first ':' is at 13 and the last at 16, so
                // substring(11, 16) gives "08:30". The start time is used if it has a ':', then
                // the end time, else "".
                text1 = !TextUtils.isEmpty(items.get(0).getStart_time()) && items.get(0).getStart_time().contains(":") ?
                        items.get(0).getStart_time().substring(items.get(0).getStart_time().indexOf(":") - 2, items.get(0).getStart_time().lastIndexOf(":")) :
                        (!TextUtils.isEmpty(items.get(0).getEnd_time()) && items.get(0).getEnd_time().contains(":") ?
                                items.get(0).getEnd_time().substring(items.get(0).getEnd_time().indexOf(":") - 2, items.get(0).getEnd_time().lastIndexOf(":")) : "");
                text2 = "";
                text3 = "";
            } else if (2 == items.size()) {
                if (!TextUtils.isEmpty(items.get(0).getStart_time()) && items.get(0).getStart_time().contains(":"))
                    text1 = items.get(0).getStart_time().substring(items.get(0).getStart_time().indexOf(":") - 2,
                            items.get(0).getStart_time().lastIndexOf(":"));
                else if (!TextUtils.isEmpty(items.get(0).getEnd_time()) && items.get(0).getEnd_time().contains(":")) {
                    text1 = items.get(0).getEnd_time().substring(items.get(0).getEnd_time().indexOf(":") - 2,
                            items.get(0).getEnd_time().lastIndexOf(":"));
                } else
                    text1 = "";

                if (!TextUtils.isEmpty(items.get(1).getStart_time()) && items.get(1).getStart_time().contains(":"))
                    text2 = items.get(1).getStart_time().substring(items.get(1).getStart_time().indexOf(":") - 2,
                            items.get(1).getStart_time().lastIndexOf(":"));
                else if (!TextUtils.isEmpty(items.get(1).getEnd_time()) && items.get(1).getEnd_time().contains(":")) {
                    text2 = items.get(1).getEnd_time().substring(items.get(1).getEnd_time().indexOf(":") - 2,
                            items.get(1).getEnd_time().lastIndexOf(":"));
                } else
                    text2 = "";

                text3 = "";
            } else if (3 <= items.size()) {
                if (!TextUtils.isEmpty(items.get(0).getStart_time()) && items.get(0).getStart_time().contains(":"))
                    text1 = items.get(0).getStart_time().substring(items.get(0).getStart_time().indexOf(":") - 2,
                            items.get(0).getStart_time().lastIndexOf(":"));
                else if (!TextUtils.isEmpty(items.get(0).getEnd_time()) && items.get(0).getEnd_time().contains(":")) {
                    text1 = items.get(0).getEnd_time().substring(items.get(0).getEnd_time().indexOf(":") - 2,
                            items.get(0).getEnd_time().lastIndexOf(":"));
                } else
                    text1 = "";

                if (!TextUtils.isEmpty(items.get(1).getStart_time()) && items.get(1).getStart_time().contains(":"))
                    text2 = items.get(1).getStart_time().substring(items.get(1).getStart_time().indexOf(":") - 2,
                            items.get(1).getStart_time().lastIndexOf(":"));
                else if (!TextUtils.isEmpty(items.get(1).getEnd_time()) && items.get(1).getEnd_time().contains(":")) {
                    text2 = items.get(1).getEnd_time().substring(items.get(1).getEnd_time().indexOf(":") - 2,
                            items.get(1).getEnd_time().lastIndexOf(":"));
                } else
                    text2 = "";

                if (!TextUtils.isEmpty(items.get(2).getStart_time()) && items.get(2).getStart_time().contains(":"))
                    text3 = items.get(2).getStart_time().substring(items.get(2).getStart_time().indexOf(":") - 2,
                            items.get(2).getStart_time().lastIndexOf(":"));
                else if (!TextUtils.isEmpty(items.get(2).getEnd_time()) && items.get(2).getEnd_time().contains(":")) {
                    text3 = items.get(2).getEnd_time().substring(items.get(2).getEnd_time().indexOf(":") - 2,
                            items.get(2).getEnd_time().lastIndexOf(":"));
                } else
                    text3 = "";
            }
            // Needs a key of at least 10 characters. The split yields year, month and day for the
            // calendar, and Integer.parseInt throws if a part is not numeric.
            if (!TextUtils.isEmpty(date) && date.length() >= 10) {
                String[] timeAPI = null;
                if (date.contains("-")) {
                    timeAPI = date.split("-");
                }
                long itemTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", date);
                long currentTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", DateUtil.getStrNowYYYYMMDD2());
                Log.e("TAG", "itemTimestamp:" + itemTimestamp + "currentTimestamp:" + currentTimestamp);
                // Type 1 marks days before today and type 2 marks today and later, compared at day
                // precision.
                scheme.setType(itemTimestamp < currentTimestamp ? 1 : 2);
                scheme.setObj(items);
                // Both createCalendar calls get identical arguments: one supplies the key string
                // and the other is stored, and both carry the same scheme.
                schemeMap.put(createCalendar(Integer.parseInt(timeAPI[0]), Integer.parseInt(timeAPI[1]), Integer.parseInt(timeAPI[2])
                        , 0xFF40db25, text1, text2, text3, scheme).toString(), createCalendar(Integer.parseInt(timeAPI[0]), Integer.parseInt(timeAPI[1]), Integer.parseInt(timeAPI[2])
                        , 0xFF40db25, text1, text2, text3, scheme));
            }
        }
        calendarView.setSchemeDate(schemeMap);
        // Derived again because selectedDate is empty when this runs before any selection.
        if (TextUtils.isEmpty(selectedDate)) {
            Calendar selectedCalendar = calendarView.getSelectedCalendar();
            selectedDate = selectedCalendar.getYear() + "-" + (selectedCalendar.getMonth() > 9 ? String.valueOf(selectedCalendar.getMonth()) : "0" + selectedCalendar.getMonth()) + "-"
                    + (selectedCalendar.getDay() > 9 ? String.valueOf(selectedCalendar.getDay()) : "0" + selectedCalendar.getDay());
        }
        // When the selected day has slots, dayItems is replaced with that day's group and shown
        // through a new adapter. Otherwise the list is emptied in place.
        if (merge.containsKey(selectedDate)) {
            dayItems.clear();
            dayItems.addAll(merge.get(selectedDate));
            adapter = new ExamArrangeDataAdapter(ExamArrangeDataActivity.this, arrangeType, dayItems, clickListener);
            boolean isSelected = false;
            for (int index = 0; index < dayItems.size(); index++) {
                isSelected = dayItems.get(index).getStart_time().contains(selectedDate)
                        || dayItems.get(index).getEnd_time().contains(selectedDate);
            }
            if ((arrangeType == 0 || 1 == arrangeType) && !isSelected) {
                addHeaderView(rv_main_schedule_event);
            }
            rv_main_schedule_event.setAdapter(adapter);
        } else {
            if (null != adapter) {
                dayItems.clear();
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Builds a library calendar for one day. The three labels become its three scheme texts, and
     * the scheme carrying the day's slots is attached to it.
     */
    private Calendar createCalendar(int year1, int month1, int day1, int color, String text1, String text2, String text3, Calendar.Scheme scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year1);
        calendar.setMonth(month1);
        calendar.setDay(day1);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(text1));
        calendar.setScheme2(String.valueOf(text2));
        calendar.setScheme3(String.valueOf(text3));
        calendar.addScheme(scheme);
        return calendar;
    }

    /**
     * 初始化选择时间控件
     */
    private void initPickerView() {
        // 时间选择器 ,hours_mins
        timePicker = new TimePickerView(this, TimePickerView.Type.HOURS_MINS);
        // 设置可以选择的时间范围
        java.util.Calendar rightNow = java.util.Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field (0–11), unlike HOUR_OF_DAY.
        int hour = rightNow.get(java.util.Calendar.HOUR);//当前小时数
        int minute = rightNow.get(java.util.Calendar.MINUTE);//当前分钟数
        timePicker.setRange(hour, minute);
        // 设置选中时间
        Date date = new Date();
        date.setTime(date.getTime() + 1000 * 60);//当前时间后一分钟
        // The picker opens on a time one minute ahead of now.
        timePicker.setTime(date);
        timePicker.setCyclic(false);//不循环滚动
        timePicker.setCancelable(true);//允许点击屏幕或物理返回键关闭

        // 时间选择后回调
        timePicker.setOnTimeSelectListener(date1 -> onTimeSelected(date1));
    }

    /**
     * Keeps the calendar on the strip's month and handles the year. Example: moving forward from
     * "12" to "1" gives index > monthIndex and 12 - 1 = 11 > 0, so currentYear rises and the
     * calendar scrolls to January 1 of the next year. Moving back from "1" to "12" gives 1 - 12 <
     * 0, so the year drops. Other moves stay in the year and scroll to day 1.
     */
    private void onMonthSelected(String month, int index) {
        // Cleared so the selection that follows the scroll does not move the strip a second time.
        shouldSyncMonth = false;
        if (index > monthIndex && currentMonth - Integer.valueOf(month) > 0) {
            //向下滑动，跨到下一年
            currentYear++;
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
        } else if (index < monthIndex && currentMonth - Integer.valueOf(month) < 0) {
            //向上滑动，跨到上一年
            currentYear--;
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
        } else {
            if (index > monthIndex) {
                calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
            } else if (index < monthIndex) {
                calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
            } else {
                // No scroll is made for an unchanged index, so sync is turned back on here.
                shouldSyncMonth = true;
            }
        }
        monthIndex = index;//记录滑动位置
        currentMonth = Integer.parseInt(month);//更新月份
    }

    /**
     * 时间选择控件选中时间后回调
     */
    private void onTimeSelected(Date date) {
        date.setTime(date.getTime());
        // The time text is appended to selectedDate and parsed as "yyyy-MM-dd HH:mm:ss" below.
        String time = DateUtil.getDate2HHmmss(date);
        LoggerUtil.e("time--" + time);
        //当前选择允许设置的最小时间  比较时间格式
        long selectedTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate + " " + time);
        long currentTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDate2YYYYMMDDHHMMSS(new Date()));
        Log.e("TAG", "selected selectedTimestamp time 1: " + selectedTimestamp);
        Log.e("TAG", "selected currentTimestamps time 2: " + currentTimestamp);
        // Any time before now is refused, with a message for the field being set.
        if (selectedTimestamp < currentTimestamp) {
            if (!isEndTimeMode) {
                showToast("最早开考时间不能小于当前系统时间！");
            } else showToast("最晚交卷时间不能小于当前系统时间！");
            return;
        }
        //添加事件
        if (editPosition != -1) {
            if (isEditingItem) {//编辑
                if (adapter != null) {
                    // Editing needs a non-empty list, and editPosition must index into it.
                    if (adapter.dataLists != null && adapter.dataLists.size() > 0) {
                        if (!isEndTimeMode) {//修改开始时间
                            if (!TextUtils.isEmpty(adapter.dataLists.get(editPosition).getEnd_time())) {
                                long endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", adapter.dataLists.get(editPosition).getEnd_time());
                                Log.e("TAG", "selected endTimestamp time: " + endTimestamp);
                                // A start later than the existing end is refused; an equal time is
                                // allowed.
                                if (selectedTimestamp > endTimestamp) {
                                    showToast("最早开考时间不能大于最晚交卷时间！");
                                    return;
                                }
                            }
                            adapter.dataLists.get(editPosition).setStart_time(selectedDate + " " + time);
                        } else {  //修改结束时间
                            if (!TextUtils.isEmpty(adapter.dataLists.get(editPosition).getStart_time())) {
                                long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", adapter.dataLists.get(editPosition).getStart_time());
                                Log.e("TAG", "selected startTimestamp time: " + startTimestamp);
                                // An end earlier than the existing start is refused; an equal time
                                // is allowed.
                                if (selectedTimestamp < startTimestamp) {
                                    showToast("最晚交卷时间必须大于最早开考时间！");
                                    return;
                                }
                            }
                            adapter.dataLists.get(editPosition).setEnd_time(selectedDate + " " + time);
                        }
                    }
                }
                // Rebuilds the marks and the day list from cachedItems.
                initCacheCalendar();
            } else {//添加
                ExamArrangeDataBean.DataBean.ListBean listBean;
                if (!isEndTimeMode) {//点击添加按钮并选择添加为开始时间
                    listBean = new ExamArrangeDataBean.DataBean.ListBean("", "", "", "", selectedDate + " " + time, "");
                } else {//点击添加按钮添加为结束时间
                    listBean = new ExamArrangeDataBean.DataBean.ListBean("", "", "", "", "", selectedDate + " " + time);
                }
                // The new slot has only the chosen field. The other field is filled later by
                // tapping that row, which goes through onEdit.
                cachedItems.add(listBean);
                //刷新日历标记
                initCacheCalendar();
            }
        }
    }

    /**
     * Inflates a fresh header on each call and sets it on whatever adapter the field holds then,
     * so callers assign a new adapter before calling this.
     */
    private void addHeaderView(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(this).inflate(R.layout.item_exam_arrange_data, recyclerView, false);
        adapter.setHeaderView(headerView);
    }

    /**
     * Requests the exam's details by id. On success it rebuilds startTimes and endTimes from the
     * server's days and times.
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", examId);
        presenter.getData(presenter.dataManager.getExamEditInfo(params),
                new BaseDataBridge<AddOrEditExamArrangeBean>() {
                    @Override
                    public void onSuccess(AddOrEditExamArrangeBean bean) {
                        if (bean != null) {
                            if (bean.getData() != null) {
                                if (bean.getData().getInfo() != null) {//考试信息
                                    if (startTimes == null)
                                        startTimes = new ArrayList<>();
                                    else
                                        startTimes.clear();
                                    if (endTimes == null)
                                        endTimes = new ArrayList<>();
                                    else
                                        endTimes.clear();
                                    for (int i = 0; i < bean.getData().getInfo().getTimes().size(); i++) {
                                        if (bean.getData().getInfo().getTimes().get(i).getTime().size() > 0) {
                                            for (int j = 0; j < bean.getData().getInfo().getTimes().get(i).getTime().size(); j++) {
                                                //一天的开考时间数据
                                                startTimes.add(bean.getData().getInfo().getTimes().get(i).getDay() + " "
                                                        + (bean.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time().length() == 5 ? bean.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time() + ":00" : bean.getData().getInfo().getTimes().get(i).getTime().get(j).getStart_time()));
                                                // Mode 2 takes the end from view_end_time; other
                                                // modes take it from end_time.
                                                if (2 == arrangeType) {
                                                    endTimes.add(bean.getData().getInfo().getTimes().get(i).getDay() + " "
                                                            + (bean.getData().getInfo().getTimes().get(i).getTime().get(j).getView_end_time().length() == 5 ? bean.getData().getInfo().getTimes().get(i).getTime().get(j).getView_end_time() + ":00" : bean.getData().getInfo().getTimes().get(i).getTime().get(j).getView_end_time()));
                                                } else {
                                                    //一天的结束考试时间数据
                                                    endTimes.add(bean.getData().getInfo().getTimes().get(i).getDay() + " "
                                                            + (bean.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time().length() == 5 ? bean.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time() + ":00" : bean.getData().getInfo().getTimes().get(i).getTime().get(j).getEnd_time()));
                                                }
                                            }
                                        }
                                    }
                                    //考试安排详情展示数据
                                    if (2 == arrangeType && startTimes != null && startTimes.size() > 0) {
                                        // One end is added for each start, so endTimes.get(j)
                                        // stays in range. The exam name goes into the fourth
                                        // constructor argument.
                                        cachedItems.clear();
                                        for (int j = 0; j < startTimes.size(); j++) {
                                            cachedItems.add(new ExamArrangeDataBean.DataBean.ListBean("", "", "", bean.getData().getInfo().getName(), startTimes.get(j), endTimes.get(j)));
                                        }
                                        initCacheCalendar();
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    @OnClick({R.id.iv_left, R.id.rl_left, R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:// 返回
                finish();
                break;
            // Clears every slot, mark and time list, and shows the add header again in editable
            // modes. The screen stays open.
            case R.id.tv_cancel:
                //cancel重置
                schemeMap.clear();
                calendarView.clearSchemeDate();
                if (startTimes != null)
                    startTimes.clear();
                if (endTimes != null)
                    endTimes.clear();
                cachedItems.clear();
                if (adapter != null && adapter.dataLists != null) {
                    dayItems.clear();
                    if (arrangeType == 0 || 1 == arrangeType) {
                        addHeaderView(rv_main_schedule_event);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_confirm:
                // Confirm needs at least one slot, and each slot needs a start time. An end time
                // may be empty.
                if (cachedItems == null || cachedItems.size() <= 0) {
                    showToast("请选择最早开考时间！");
                    return;
                } else {
                    if (startTimes == null)
                        startTimes = new ArrayList<>();
                    else
                        startTimes.clear();

                    if (endTimes == null)
                        endTimes = new ArrayList<>();
                    else
                        endTimes.clear();

                    // Keeps cachedItems order, so start and end at the same index come from the
                    // same slot.
                    for (int i = 0; i < cachedItems.size(); i++) {
                        if (TextUtils.isEmpty(cachedItems.get(i).getStart_time())) {
                            showToast("请选择最早开考时间！");
                            return;
                        }
                        startTimes.add(cachedItems.get(i).getStart_time());
                        endTimes.add(cachedItems.get(i).getEnd_time());
                    }
                    coverData(startTimes, endTimes);
                }
                break;

        }
    }

    /**
     * Returns the times with result code 2 and closes. "end_times" is omitted only for an empty
     * list; from confirm it always has one entry per slot.
     */
    private void coverData(ArrayList<String> startTimes, ArrayList<String> endTimes) {
        //返回选择的时间
        intent = new Intent();
        intent.putStringArrayListExtra("start_times", startTimes);
        if (endTimes != null && endTimes.size() > 0)
            intent.putStringArrayListExtra("end_times", endTimes);
        setResult(2, intent);
        finish();
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onYearChange(int year) {
    }

    @OnClick(R.id.ll_back_today)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                //返回今天
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int i = Integer.parseInt(monthOptions.get(monthIndex));
                // Example: the strip shows "8" and todayMonth is 5, so the strip steps back 3
                // times and monthIndex drops by 3.
                if (todayMonth > i) {
                    for (int j = 0; j < todayMonth - i; j++) {
                        hz_select_month.setAnLeftOffset();
                        monthIndex++;
                    }
                } else if (todayMonth < i) {
                    for (int j = 0; j < i - todayMonth; j++) {
                        hz_select_month.setAnRightOffset();
                        monthIndex--;
                    }
                }
                break;
        }
    }
}
