/*
 * Shows a month calendar of pre-class meetings and keeps a horizontal month strip in step with it.
 * initData fills the shared requestParams map with company, all classes, type month, the current
 * year-month and complete "0", asks the presenter for that month, then fills the strip with
 * repeated runs of month labels and steps it forward to the current month. A selection in either
 * widget rewrites the "date" entry and fetches again; allowMonthAdjust stops the calendar callback
 * from moving the strip a second time when the strip started the scroll. showResponseMeetingList
 * turns each returned day into a calendar mark carrying two meeting counts.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班前会-月列表fragment
 *
 * @noinspection ALL
 */
public class PreClassMeetingMonthListFragment extends BaseFragment implements IGetMeetingsListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {

    /**
     * Header text in the form year年month月, set once in initData and again on every calendar
     * selection.
     */
    @BindView(R.id.tv_date_show)
    public TextView tvDateShow;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    /**
     * Filled in onAttach by casting the attaching context, so attaching to a context that is not
     * an Activity throws ClassCastException.
     */
    private Activity activity;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    //日常月选
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    /**
     * Filled with 960 labels, "1" to "12" repeated 80 times, so a label gives only the month and
     * never the year.
     */
    private List<String> monthNumbers;//月份标识数字
    /**
     * The strip position this class tracks; each setAnLeftOffset is paired with ++ and each
     * setAnRightOffset with --, so the two stay in step.
     */
    private int monthIndex;//月份标识索引
    /**
     * Set to false while a strip selection drives the calendar scroll, so onCalendarSelect leaves
     * the strip alone; it is set back to true at the end of onCalendarSelect.
     */
    private boolean allowMonthAdjust = true;//是否允许调整月份选择器的滚动条下标
    //初始化默认状态为当前日期
    private int currentYear = DateUtil.getIntNowYYYY();
    private int currentMonth = DateUtil.getIntNowMM();
    /**
     * Holds the month of the most recent calendar selection, which need not be today's month;
     * viewClick reads it to decide how far to move the strip.
     */
    private int todayMonth = DateUtil.getIntNowMM();
    /**
     * Query entries for the meeting list; "date" is rewritten on every selection and "class_id" is
     * reset to "all" before a day screen opens.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Starts zero-padded from the yyyy-MM pattern, but later values are built by plain
     * concatenation, so month 3 becomes "-3" rather than "-03".
     */
    private String dateParam = "";
    /**
     * Created in initData, so it exists only after initData has run.
     */
    private GetMeetingsListPresenter presenter;

    public static PreClassMeetingMonthListFragment newInstance() {
        return new PreClassMeetingMonthListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_month_list_asbm;
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Returns the live map rather than a copy, so entries put after this call still show up in
        // it.
        return requestParams;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        // The "MM" pattern gives a two-digit month for the first request.
        dateParam = DateUtil.date2String(new Date(), "yyyy-MM");
        presenter = new GetMeetingsListPresenter(getContext(), this);
        // Company id is read from shared preferences, with "" passed as the fallback.
        requestParams.put("company_id", SpUtils.getString(context, "company_id", ""));
        requestParams.put("class_id", "all");
        requestParams.put("type", "month");
        requestParams.put("date", dateParam);
        requestParams.put("complete", "0");
        // The first fetch goes out before the strip is set up; its result arrives in
        // showResponseMeetingList.
        presenter.getMeetingsList();

        //日常-选择月
        hzSelectMonth.setSeeSize(7);
        tvDateShow.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        monthNumbers = new ArrayList<>();
        // 80 × 12 = 960 labels; repeating the year gives the strip room to scroll across year
        // boundaries in both directions.
        for (int i = 0; i < 80; i++) {
            for (int j = 1; j <= 12; j++) {
                monthNumbers.add("" + j);
            }
        }
        hzSelectMonth.setData(monthNumbers);
        // The starting index comes from the strip view itself.
        monthIndex = hzSelectMonth.getIndex();
        // The strip starts on whatever label sits at its initial index; it is stepped forward one
        // month at a time until it reaches the current month.
        int firseMonth = Integer.parseInt(monthNumbers.get(monthIndex));
        // Only moves forward: if the starting label is later than the current month, the strip is
        // left as it is. Example: starting label 1 and current month 5 give moveCount 4, four left
        // offsets, and monthIndex rises by 4 to land on label "5".
        if (firseMonth < currentMonth) {
            int moveCount = currentMonth - firseMonth; //移动多少
            for (int i = 0; i < moveCount; i++) {
                hzSelectMonth.setAnLeftOffset();
                monthIndex++;
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        //日常-选择月-滚动选择监听
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String data, int index) {
                // Assumes this selection will scroll the calendar, so the calendar callback it
                // triggers must not move the strip again.
                allowMonthAdjust = false;
                // A higher index with a smaller month number means the strip wrapped past
                // December. Example: currentMonth 12, data "1", index rising gives 12 − 1 = 11 >
                // 0, so currentYear goes up by one and the calendar scrolls to January of the next
                // year.
                if (index > monthIndex && currentMonth - Integer.valueOf(data) > 0) {//跨年
                    currentYear++;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(data), 1);
                } else if (index < monthIndex && currentMonth - Integer.valueOf(data) < 0) {//跨年
                    currentYear--;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(data), 1);
                } else if (index > monthIndex) {//没有跨年
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(data), 1);
                } else if (index < monthIndex) {//没有跨年
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(data), 1);
                } else {
                    allowMonthAdjust = true;
                }
                monthIndex = index;
                currentMonth = Integer.parseInt(data);
                monthIndex = index;
                currentMonth = Integer.parseInt(data);
                // Year and month are read back from the calendar rather than from currentYear and
                // data, and are joined unpadded.
                dateParam = calendarView.getCurYear() + "-" + calendarView.getCurMonth();
                requestParams.put("date", dateParam);
                presenter.getMeetingsList();
            }
        });

        //日常-选择月历
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Remembered for viewClick, which steps the strip toward this month.
                todayMonth = calendar.getMonth();
                tvDateShow.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                currentYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Runs only when the selection did not come from the strip. A December-to-January
                // wrap moves the strip one step forward and January-to-December one step back;
                // otherwise the direction follows the month comparison, and each branch moves the
                // strip exactly one step.
                if (allowMonthAdjust) {
                    if (calendar.getMonth() == 1 && currentMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    } else if (calendar.getMonth() == 12 && currentMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() < currentMonth) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() > currentMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    }
                    currentMonth = calendar.getMonth();
                }
                allowMonthAdjust = true;
                // Built from the selected calendar, unpadded, for example year + "-7" for July.
                dateParam = calendar.getYear() + "-" + calendar.getMonth();
                requestParams.put("date", dateParam);
                presenter.getMeetingsList();
                // Opens the day's meeting list only for a tap (isClick true) and only if the user
                // holds the CLASSES/CLASS/DETAIL permission; the date extra is year-month-day
                // joined unpadded.
                if (isClick) {
                    if (UserPermissionUtil.getPermission(context, "CLASSES", "CLASS", "DETAIL")) {
                        Intent intent = new Intent(context, OneDayPreMeetingListMonthInActivity.class);
                        intent.putExtra("date", calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                        requestParams.put("class_id", "all");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    /**
     * 显示月会议数据
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean bean) {
        // Both the local map and the calendar's marks are cleared first, so marks from the
        // previous month do not linger.
        schemeDates.clear();
        calendarView.clearSchemeDate();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = bean.getData();
        for (String key : data.keySet()) {
            data.get(key).toString();
            List<ResponseGetMeetingListBean.DataBean> value = data.get(key);
            int nomal = 0;
            int leave = 0;
            for (int i = 0; i < value.size(); i++) {
                // An entry whose meeting has a null id counts toward leave, and any other entry
                // counts toward nomal.
                if (value.get(i).getMeeting().getId() == null) {
                    leave++;
                } else {
                    nomal++;
                }
            }
            // Empty keys and keys shorter than 10 characters are skipped; any other key is split
            // on "-" and its first three parts are parsed as year, month and day, so a key without
            // two dashes, or with non-numeric parts, throws.
            if (!TextUtils.isEmpty(key) && key.length() >= 10) {
                String[] split = key.split("-");
                // The map key is the toString of a Calendar equal to the value, which is built a
                // second time with the same arguments.
                schemeDates.put(buildCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, nomal, leave).toString(),
                        buildCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, nomal, leave));
            }
        }
        // All marks for the response are handed to the calendar in one call.
        calendarView.setSchemeDate(schemeDates);
    }

    /**
     * Kept across responses and cleared at the start of each one.
     */
    private Map<String, Calendar> schemeDates = new HashMap<>();

    /**
     * 构建日历标记显示
     */
    private Calendar buildCalendar(int year, int month, int day, int color, int nomalMeeting, int leaveMeeting) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(nomalMeeting));
        calendar.setScheme2(String.valueOf(leaveMeeting));
        return calendar;
    }


    /**
     * Left empty; nothing is done for a selection outside the calendar's range.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    /**
     * Left empty, like the other out-of-range callback.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {
    }

    /**
     * Left empty; range selections trigger nothing here.
     */
    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {
    }

    /**
     * Left empty; year changes are tracked through onCalendarSelect instead.
     */
    @Override
    public void onYearChange(int year) {
    }

    @OnClick(R.id.ll_back_today)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                // Steps the strip one position per month between the label at monthIndex and
                // todayMonth. Example: label 9 with todayMonth 4 gives moveCount 5, five right
                // offsets, and monthIndex drops by 5.
                int monthInt = Integer.parseInt(monthNumbers.get(this.monthIndex));
                if (todayMonth > monthInt) {
                    int moveCount = todayMonth - monthInt; //移动多少
                    for (int i = 0; i < moveCount; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        this.monthIndex++;
                    }
                } else if (todayMonth < monthInt) {
                    int moveCount = monthInt - todayMonth; //移动多少
                    for (int i = 0; i < moveCount; i++) {
                        hzSelectMonth.setAnRightOffset();
                        this.monthIndex--;
                    }
                }
                break;
        }
    }
}
