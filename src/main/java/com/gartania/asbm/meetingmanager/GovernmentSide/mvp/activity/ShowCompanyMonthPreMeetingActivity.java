/*
 * Shows one company's meetings as a month calendar kept in step with a horizontal month selector.
 * initData reads the company from the launching intent, fills the shared request map and starts
 * the first fetch, and showResponseMeetingList, the view callback for the list result, turns each
 * dated group into a calendar mark carrying two counts. Moving either the selector or the calendar
 * rewrites the "date" entry and fetches again, and each moves the other. calendarDriven,
 * currentMonth, currentYear and selectedIndex are the shared state that keeps the two widgets in
 * step without the moves bouncing back. Tapping a day opens that day's meeting list.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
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
 * 展示企业当前月份的会议日历
 */
public class ShowCompanyMonthPreMeetingActivity extends BaseActivity implements IGetMeetingsListView,
        CalendarView.OnCalendarRangeSelectListener,
        CalendarView.OnYearChangeListener {

    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.tv_area)
    public TextView tvArea;

    /**
     * 单独获取的年
     */
    private int currentYear = DateUtil.getIntNowYYYY();
    /**
     * Month label the selector currently shows; comparing a new month against it tells which way
     * to step and when the year rolls over.
     */
    private int currentMonth = DateUtil.getIntNowMM();
    /**
     * Holds the month last selected on the calendar, which the back-to-today button compares
     * against the selector's label.
     */
    private int todayMonth = DateUtil.getIntNowMM();
    /**
     * Position in monthNumbers of the selector's highlighted label; every offset call must be
     * matched by a ++ or -- here, or later label lookups read the wrong month.
     */
    private int selectedIndex;
    private List<String> monthNumbers;
    /**
     * 为 false 时日历的选中由月份选择器触发，此时不再同步月份选择器
     */
    private boolean calendarDriven = true;
    /**
     * 日历标记
     */
    private Map<String, Calendar> schemeDates = new HashMap<>();
    /**
     * One map is reused for every fetch, so only "date" changes between requests and the company,
     * type and complete entries stay as set in initData.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private GetMeetingsListPresenter meetingsPresenter;
    private String queryDate = "";
    private String companyName = "";
    private String companyId;

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        queryDate = DateUtil.date2String(new Date(), "yyyy-MM");
        meetingsPresenter = new GetMeetingsListPresenter(getContext(), this);
        Intent intent = getIntent();
        tvArea.setText(intent.getStringExtra("area"));
        companyName = intent.getStringExtra("company_name");
        tvCompanyName.setText(intent.getStringExtra("company_name"));
        companyId = intent.getStringExtra("company_id");
        requestParams.put("company_id", companyId);
        requestParams.put("type", "month");
        requestParams.put("complete", "0");
        requestParams.put("date", queryDate);
        // The first fetch goes out before the selector is built; its result only touches
        // calendarView.
        meetingsPresenter.getMeetingsList();
        //日历初始化 展示年月
        hzSelectMonth.setSeeSize(7);
        monthNumbers = new ArrayList<>();
        // 80 cycles of 1 to 12 give 960 labels, so stepping past 12 lands on 1 of the next cycle.
        for (int i = 0; i < 80; i++) {
            for (int j = 1; j <= 12; j++) {
                monthNumbers.add(j + "");
            }
        }
        hzSelectMonth.setData(monthNumbers);
        selectedIndex = hzSelectMonth.getIndex();
        // Starting label 3 with the current month 5 gives two left steps, leaving selectedIndex
        // two places later on label 5. When the label is already past the current month, nothing
        // moves.
        int months = Integer.parseInt(monthNumbers.get(selectedIndex));
        if (months < currentMonth) {
            for (int i = 0; i < (currentMonth - months); i++) {
                hzSelectMonth.setAnLeftOffset();
                selectedIndex++;
                LoggerUtil.e(selectedIndex + "_" + monthNumbers.get(selectedIndex));
            }
        }
    }

    @Override
    public void initEvent(final Context context) {
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // Cleared so the calendar callback triggered by scrollToCalendar does not step the
                // selector a second time.
                calendarDriven = false;
                // Moving to a later position while the label gets smaller means crossing a year
                // end, e.g. from 12 to 1 moves the year forward; the reverse case below moves it
                // back.
                if (position > selectedIndex && currentMonth - Integer.valueOf(text) > 0) {
                    currentYear++;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                } else if (position < selectedIndex && currentMonth - Integer.valueOf(text) < 0) {
                    currentYear--;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                } else if (position > selectedIndex) {
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                } else if (position < selectedIndex) {
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                } else {
                    // Same position means no scroll and no calendar callback, so the flag is
                    // restored here instead.
                    calendarDriven = true;
                }
                selectedIndex = position;
                currentMonth = Integer.parseInt(text);
                // Month is not zero-padded, e.g. month 3 becomes "-3", unlike the "yyyy-MM" form
                // used at start.
                queryDate = currentYear + "-" + currentMonth;
                requestParams.put("date", queryDate);
                meetingsPresenter.getMeetingsList();
            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                // Records the calendar's month for the back-to-today alignment, whatever triggered
                // the selection.
                todayMonth = calendar.getMonth();
                currentYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Only a swipe or tap on the calendar itself moves the selector; a 1 after a 12 or
                // a 12 after a 1 is treated as one step across the year end, not eleven.
                if (calendarDriven) {
                    if (calendar.getMonth() == 1 && currentMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedIndex++;
                    } else if (calendar.getMonth() == 12 && currentMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        selectedIndex--;
                    } else if (calendar.getMonth() < currentMonth) {
                        hzSelectMonth.setAnRightOffset();
                        selectedIndex--;
                    } else if (calendar.getMonth() > currentMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedIndex++;
                    }
                    currentMonth = calendar.getMonth();
                }
                // Reset after every selection so the next calendar move counts as calendar-driven
                // again.
                calendarDriven = true;
                queryDate = calendar.getYear() + "-" + calendar.getMonth();
                requestParams.put("date", queryDate);
                meetingsPresenter.getMeetingsList();
                // Only a real tap opens the day list; the date passed is year-month-day without
                // padding.
                if (isClick) {//点击了当前日期
                    Intent intent = new Intent(context,
                            OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", calendar.getYear() + "-"
                            + calendar.getMonth() + "-" + calendar.getDay());
                    intent.putExtra("company_id", companyId);
                    intent.putExtra("companyName", companyName);
                    startActivity(intent);
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override

    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.INVISIBLE);
        // Title reads "view company".
        tvTitle.setText("查看企业");
        //设置横向日期选择器
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_show_company_month_pre_meeting_asbm;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onYearChange(int year) {

    }

    /**
     * Builds one day mark: the first scheme text is the count of entries with a meeting id, the
     * second the count without one.
     */
    private Calendar buildScheme(int year, int month, int day, int color, int preNum, int postNum) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(preNum));
        calendar.setScheme2(String.valueOf(postNum));
        return calendar;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return requestParams;
    }

    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseMeetingListBean) {
        // Both the local map and the calendar's marks are cleared first, so marks from the
        // previous month's result do not remain.
        schemeDates.clear();
        calendarView.clearSchemeDate();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseMeetingListBean.getData();
        for (String key : data.keySet()) {
            List<ResponseGetMeetingListBean.DataBean> list = data.get(key);
            int preNum = 0;
            int postNum = 0;
            for (int i = 0; i < list.size(); i++) {
                // An entry whose meeting has a null id counts toward postNum; any other entry
                // counts toward preNum.
                if (list.get(i).getMeeting().getId() == null) {
                    postNum++;
                } else {
                    preNum++;
                }
            }
            // Keys shorter than ten characters are skipped; longer ones are split on "-" into
            // year, month and day, so a key must carry all three parts or parsing fails.
            if (!TextUtils.isEmpty(key) && key.length() >= 10) {
                String[] parts = key.split("-");
                Calendar calendar = buildScheme(Integer.parseInt(parts[0]),
                        Integer.parseInt(parts[1]), Integer.parseInt(parts[2]), 0xff40db25, preNum, postNum);
                // Keyed by the Calendar's own string form, giving one mark per day.
                schemeDates.put(calendar.toString(),
                        calendar);
            }
        }
        calendarView.setSchemeDate(schemeDates);
    }

    @OnClick({R.id.iv_left, R.id.ll_back_today})
    public void viewClick(View view) {
        switch (view.getId()) {
            //点击左上角的箭头关闭当前页面
            case R.id.iv_left:
                finish();
                break;
            //拿到当前时间 如果跟选择时间刻度不一致 同步刻度
            case R.id.ll_back_today:
                // Besides scrolling the calendar, the selector is stepped by the gap between
                // todayMonth and its current label, e.g. label 8 with todayMonth 6 gives two right
                // steps and lowers selectedIndex by 2.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(),
                        DateUtil.getIntNowDD(), true);
                int months = Integer.parseInt(monthNumbers.get(selectedIndex));
                if (todayMonth > months) {
                    for (int i = 0; i < (todayMonth - months); i++) {
                        hzSelectMonth.setAnLeftOffset();
                        selectedIndex++;
                    }
                } else if (todayMonth < months) {
                    for (int i = 0; i < (months - todayMonth); i++) {
                        hzSelectMonth.setAnRightOffset();
                        selectedIndex--;
                    }
                }
                break;
        }
    }

}
