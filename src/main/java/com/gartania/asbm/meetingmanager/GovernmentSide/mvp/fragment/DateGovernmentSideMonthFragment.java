/*
 * Shows a month calendar beside a horizontal strip of month numbers and keeps the two in step in
 * both directions. Picking a strip entry scrolls the calendar, working out a year change from the
 * direction the strip moved. A selection change coming from the calendar instead shifts the strip
 * one entry. The isHzSelectMonth flag tells the calendar callback which of the two caused it,
 * while cacheIndex, cacheMonth and cacheYear record the strip position, its month and the year.
 * Tapping a day opens the one-day company list for that date, and the back-to-today button scrolls
 * both views to the current month.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.gartania.asbm.base.basemvp.BaseFragment;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity.OneDayPreMeetingCompanyListActivity;

import java.util.ArrayList;
import java.util.List;

public class DateGovernmentSideMonthFragment extends BaseFragment implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {

    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_date_show)
    TextView tvDateShow;
    @BindView(R.id.hz_select_month)
    HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.ll_back_today)
    LinearLayout llBackToday;
    private Activity mContext = null;
    private int cacheYear = DateUtil.getIntNowYYYY();//默认当前选中年（用于左右滑动日历时的多级判断传值）
    private int cacheMonth = DateUtil.getIntNowMM();//默认当前选中月（用于判别左右滑动日历时选中以刷新切换选中月）
    private int cacheTodayMonth = DateUtil.getIntNowMM();//今日点击选中月（用于判别 回到今天 时所需滑动的月份）
    /**
     * Strip data: month numbers 1 to 12 repeated 80 times, so index i holds month i % 12 + 1.
     */
    private List<String> stringList;
    /**
     * Strip position whose month is cacheMonth; each left offset must be paired with ++ and each
     * right offset with --, or index and strip drift apart.
     */
    private int cacheIndex;
    private boolean isHzSelectMonth = true;//标识是否是点击标题切换选择月份
    private Intent intent;

    public static DateGovernmentSideMonthFragment newInstance() {
        return new DateGovernmentSideMonthFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_month_list_asbm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @OnClick(R.id.ll_back_today)
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back_today:
                // Scrolls the calendar to today, then shifts the strip from the month at
                // cacheIndex to cacheTodayMonth; e.g. strip on 3 and cacheTodayMonth 6 gives three
                // left offsets and raises cacheIndex by 3. Only month numbers are compared, not
                // years.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int firstI = Integer.parseInt(stringList.get(cacheIndex));
                if (cacheTodayMonth > firstI) {
                    for (int i = 0; i < (cacheTodayMonth - firstI); i++) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                } else if (cacheTodayMonth < firstI) {
                    for (int i = 0; i < (firstI - cacheTodayMonth); i++) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    }
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        // Seven strip entries are visible at once.
        hzSelectMonth.setSeeSize(7);
        tvDateShow.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        //水平月份选择监听
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String selectStr, int selectPos) {
                // Marks the coming calendar callback as strip-driven so it does not shift the
                // strip a second time.
                isHzSelectMonth = false;
                // E.g. cacheMonth 11 and the strip moved forward to "2": December was crossed, so
                // the year goes up by one before scrolling to February.
                if ((selectPos > cacheIndex) && (cacheMonth - Integer.valueOf(selectStr) > 0)) {//小于当前（年份加一往前推）向后滑动 并且 选择月份比历史月份小（排除1、2月校验年份递增）
                    cacheYear = cacheYear + 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(selectStr), 1);
                } else if ((selectPos < cacheIndex) && (cacheMonth - Integer.valueOf(selectStr) < 0)) {//大于当前（年份减一往后推）向前滑动 并且 选择月份比历史月份大（排除12月校验年份递增）
                    cacheYear = cacheYear - 1;
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(selectStr), 1);
                } else if (selectPos > cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(selectStr), 1);
                } else if (selectPos < cacheIndex) {
                    calendarView.scrollToCalendar(cacheYear, Integer.parseInt(selectStr), 1);
                }
                cacheIndex = selectPos;
                // Records the new position and its month for the next comparison.
                cacheMonth = Integer.parseInt(stringList.get(selectPos));
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Holds the month of the latest calendar selection; back-to-today measures the
                // strip against it.
                cacheTodayMonth = calendar.getMonth();
                tvDateShow.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                cacheYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Calendar-driven change: moves the strip one entry toward the new month. The
                // December/January cases come first so that 12 to 1 counts as forward and 1 to 12
                // as backward.
                if (isHzSelectMonth) {
                    if ((calendar.getMonth() == 1) && (cacheMonth == 12)) {//实现列表月份效果
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    } else if ((calendar.getMonth() == 12) && (cacheMonth == 1)) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() < cacheMonth) {
                        hzSelectMonth.setAnRightOffset();
                        cacheIndex--;
                    } else if (calendar.getMonth() > cacheMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        cacheIndex++;
                    }
                    cacheMonth = calendar.getMonth();//后刷新，用于多月点击滑动第一次进行选中而不是刷新偏移
                }
                // Reset so that later calendar changes move the strip again.
                isHzSelectMonth = true;

                // Only a tap opens the day list, passing the date as a year年month月day日 string.
                if (isClick) {//点击选择日期时
                    intent = new Intent(context, OneDayPreMeetingCompanyListActivity.class);
                    intent.putExtra("date", calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                    startActivity(intent);
                }
            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
        stringList = new ArrayList<>();
        //添加数据
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                stringList.add(i + "");
            }
        }

        hzSelectMonth.setData(stringList);
        // The starting index comes from the strip. If its month is below the current month, the
        // strip shifts left until they match; e.g. starting on 1 in May gives four left offsets
        // and cacheIndex + 4.
        cacheIndex = hzSelectMonth.getIndex();
        int firstI = Integer.parseInt(stringList.get(cacheIndex));
        if (firstI < cacheMonth) {
            for (int i = 0; i < (cacheMonth - firstI); i++) {
                hzSelectMonth.setAnLeftOffset();
                cacheIndex++;
            }
        }
    }

    /**
     * The year, range and out-of-range callbacks do nothing.
     */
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
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMaxRange) {

    }

    /**
     * View setup and listeners are all set up in initData, so these hooks stay empty.
     */
    @Override
    public void initView(View v) {

    }

    @Override
    public void initEvent(Context context) {

    }
}
