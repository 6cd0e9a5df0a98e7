/*
 * Shows a month calendar of pre-class meetings and marks each day with its meeting counts.
 * initData fills a shared request map (company, "month", date, class, complete flag) and asks the
 * presenter for the list; showResponseMeetingList turns the response into calendar markers. A
 * horizontal month strip and the calendar drive each other: selectedMonthIndex, currentMonth and
 * currentYear track the strip, and allowMonthSync stops a strip-driven scroll from stepping the
 * strip again. Every month change rewrites "date" and reloads. A clicked day opens the one-day
 * list when permission allows, and a REFRESH event reloads.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.OneDayPreMeetingListTeamLeaderActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PreClassMeetingMonthListTeamLeaderFragment extends HttpBaseFragment implements IGetMeetingsListView
        ,CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    /**
     * Action string that setContent compares against to trigger a reload.
     */
    public static final String REFRESH="refresh";
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;
    private  Activity activity=null;
    /**
     * Year the strip selection is taken to be in; a strip tap that wraps past a year end changes
     * it, and so does a calendar selection.
     */
    private int currentYear =DateUtil.getIntNowYYYY();
    /**
     * Month number of the strip selection, compared with tapped labels and calendar months to
     * decide which way the strip moved.
     */
    private int currentMonth =DateUtil.getIntNowMM();
    /**
     * Month last selected in the calendar; viewClick steps the strip toward it.
     */
    private  int calendarMonth=DateUtil.getIntNowMM();
    /**
     * Cleared while a strip tap scrolls the calendar, so the selection callback that follows does
     * not step the strip a second time; that callback sets it back to true.
     */
    private  boolean allowMonthSync=true;
    /**
     * Markers keyed by the marker Calendar's own toString().
     */
    private Map<String, Calendar> schemeDates = new HashMap<>();
    /**
     * Labels "1" to "12" repeated 80 times, 960 entries, so the strip can scroll far either way.
     */
    private List<String>monthList;
    /**
     * Index into monthList of the strip's selection; it goes up with each setAnLeftOffset and down
     * with each setAnRightOffset.
     */
    private int selectedMonthIndex;
    private GetMeetingsListPresenter meetingsListPresenter;
    private Map<String, String>paramsFroGetMeetingsList=new HashMap<>();
    /**
     * Starts as "yyyy-MM"; later writes build it without zero padding, e.g. "2024-3".
     */
    private    String currentDate="";

    /**
     * The two counts are stored as the marker's scheme texts, session1 in scheme and session2 in
     * scheme2.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, int session1, int session2) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(session1));
        calendar.setScheme2(String.valueOf(session2));
        return calendar;
    }

    public static PreClassMeetingMonthListTeamLeaderFragment  newInstance() {
        return  new PreClassMeetingMonthListTeamLeaderFragment ();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_month_list_team_leader_asbm;
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        // Returns the live map, so later puts to "date" change what callers read.
        return paramsFroGetMeetingsList;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        currentDate = DateUtil.date2String(new Date(), "yyyy-MM");
        meetingsListPresenter=new GetMeetingsListPresenter(getContext(),this);
        paramsFroGetMeetingsList.put("company_id", SpUtils.getString(context, "company_id",""));
        paramsFroGetMeetingsList.put("type","month");
        paramsFroGetMeetingsList.put("date",currentDate);
        // Admins request every class with "all"; others send the stored class_id.
        if ("1".equals(SpUtils.getString(context, "is_admin","0"))){
            paramsFroGetMeetingsList.put("class_id","all");
        }else {
            paramsFroGetMeetingsList.put("class_id", SpUtils.getString(context, "class_id",""));
        }
        paramsFroGetMeetingsList.put("complete","0");
        // The first request goes out before the strip is built, using today's month.
        meetingsListPresenter.getMeetingsList();
        hzSelectMonth.setSeeSize(7);
        monthList =new ArrayList<>();
        // 80 rounds of 12 months give 960 labels.
        for (int i=0;i<80;i++){
            for (int j=1;j<13;j++){
                monthList.add(j+"");
            }
        }
        hzSelectMonth.setData(monthList);
        selectedMonthIndex= hzSelectMonth.getIndex();
        // The strip starts on some month label; it is stepped forward until it matches the current
        // month, e.g. label 3 and month 7 gives four steps.
        int intCurrentMonth=Integer.parseInt(monthList.get(selectedMonthIndex));
        // Only a label below the current month is stepped; a label above it is left where it is.
        if (intCurrentMonth<currentMonth){
            for (int j=0;j<currentMonth-intCurrentMonth;j++){
                hzSelectMonth.setAnLeftOffset();
                selectedMonthIndex++;
                LoggerUtil.e(selectedMonthIndex+"_"+monthList.get(selectedMonthIndex));
            }
        }
    }
    @Override
    public void initEvent(Context context) {
        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int position) {
                // The flag is cleared before any scroll, so the calendar's selection callback
                // skips its own strip stepping.
                allowMonthSync=false;
                // Moving right to a smaller month number crosses into the next year, e.g. from 12
                // to a later "1": 12 - 1 > 0, so the year goes up by one.
                if (position>selectedMonthIndex&&currentMonth-Integer.valueOf(text)>0){
                    currentYear++;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                }else if(position<selectedMonthIndex&&currentMonth-Integer.valueOf(text)<0){
                    currentYear--;
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                }else if(position>selectedMonthIndex){
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                }else if(position<selectedMonthIndex){
                    calendarView.scrollToCalendar(currentYear, Integer.parseInt(text), 1);
                }else {
                    allowMonthSync=true;
                }
                selectedMonthIndex=position;
                currentMonth =Integer.parseInt(text);
                // The date is read back from the calendar view rather than from the tapped label,
                // and is then sent with a reload.
                currentDate =calendarView.getCurYear()+"-"+calendarView.getCurMonth();
                paramsFroGetMeetingsList.put("date",currentDate);
                meetingsListPresenter.getMeetingsList();

            }
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // The header shows year and month with the 年 and 月 suffixes.
                tvLlDataTop.setText(calendar.getYear()+"年"+calendar.getMonth()+"月");
                calendarMonth=calendar.getMonth();
                currentYear =calendar.getYear();
                LoggerUtil.d(
                        calendar.getYear()
                                + "年" + calendar.getMonth()
                                + "月" + calendar.getDay()
                                + "日" + isClick);
                // Steps the strip once per callback toward the calendar's month, whatever the size
                // of the gap.
                if (allowMonthSync){
                    // A wrap from December to January counts as forward, e.g. calendar 1 with
                    // currentMonth 12 gives a left offset and index + 1.
                    if (calendar.getMonth()==1&&currentMonth ==12){
                        hzSelectMonth.setAnLeftOffset();
                        selectedMonthIndex++;
                    }else   if (calendar.getMonth()==12&&currentMonth ==1){
                        hzSelectMonth.setAnRightOffset();
                        selectedMonthIndex--;
                    }else   if (calendar.getMonth()<currentMonth){
                        hzSelectMonth.setAnRightOffset();
                        selectedMonthIndex--;
                    }else  if (calendar.getMonth()>currentMonth){
                        hzSelectMonth.setAnLeftOffset();
                        selectedMonthIndex++;
                    }
                    currentMonth =calendar.getMonth();
                }
                allowMonthSync=true;
                // Unpadded year-month, e.g. "2024-3", then a reload for that month.
                currentDate =calendar.getYear()+"-"+calendar.getMonth();
                paramsFroGetMeetingsList.put("date",currentDate);
                meetingsListPresenter.getMeetingsList();
                // Only user clicks open the day list, and only with the CLASSES/MEETING/DETAIL
                // permission; the extra is an unpadded "year-month-day".
                if (isClick) {
                    if(UserPermissionUtil.getPermission(context,"CLASSES","MEETING","DETAIL")){
                        Intent intent = new Intent(context, OneDayPreMeetingListTeamLeaderActivity.class);
                        intent.putExtra("date",calendar.getYear()+"-"+calendar.getMonth()+"-"+calendar.getDay());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // The same visible size of 7 is set again in initData.
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY()+"年"+DateUtil.getIntNowMM()+"月");
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs an Activity host; any other Context throws ClassCastException.
        this.activity=(Activity) context;
    }

    /**
     * Runs on the main thread; a reload reuses the current request map, so it stays on the last
     * chosen month.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContent(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(REFRESH)) {
            meetingsListPresenter.getMeetingsList();
            LoggerUtil.e("getMeetingsListPresenter.getMeetingsList();");
        }
    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean b) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean b) {

    }

    @Override
    public void onYearChange(int i) {

    }
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean response) {
        // Both the local map and the view are cleared, so days missing from the new response lose
        // their markers.
        schemeDates.clear();
        calendarView.clearSchemeDate();
        Map<String,  List<ResponseGetMeetingListBean.DataBean>> map=response.getData();
        for (String key:map.keySet()){
            List<ResponseGetMeetingListBean.DataBean> value= map.get(key);
            int session1=0,session2=0;
            // Entries whose meeting id is null count toward session2; all others count toward
            // session1.
            for (int i=0;i<value.size();i++){
                if (value.get(i).getMeeting().getId()==null){
                    session2++;
                }else {
                    session1++;
                }
            }
            // Only keys of 10 or more characters are split on "-", e.g. "2024-03-05" gives 2024, 3
            // and 5; shorter keys get no marker.
            if (!TextUtils.isEmpty(key)&&key.length()>=10){
                String[] strings= key.split("-");
                // Two identical calendars are built: the first supplies the key string and the
                // second is the stored value.
                schemeDates.put( getSchemeCalendar(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]), 0xFF40db25, session1, session2).toString(),
                        getSchemeCalendar(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]), Integer.parseInt(strings[2]), 0xFF40db25, session1, session2 ));
            }
        }
        // Hands the whole rebuilt marker map to the view in one call.
        calendarView.setSchemeDate(schemeDates);
    }
    @Override
    public void showSignSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {

    }
    @Override
    public Map<String, String> getSignHashMap() {
        return null;
    }

    @OnClick({ R.id.ll_back_today})
    public void viewClick(View v) {
        if(v.getId()==R.id.ll_back_today){
            calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
            // Compares the strip's label with calendarMonth and steps one offset per month of
            // difference, e.g. label 9 and calendarMonth 6 give three right offsets and index - 3.
            int intCurrentMonth=Integer.parseInt(monthList.get(selectedMonthIndex));
            if (calendarMonth>intCurrentMonth){
                for (int j=0;j<calendarMonth-intCurrentMonth;j++){
                    hzSelectMonth.setAnLeftOffset();
                    selectedMonthIndex++;
                }
            }else  if (calendarMonth<intCurrentMonth){
                for (int j=0;j<intCurrentMonth-calendarMonth;j++){
                    hzSelectMonth.setAnRightOffset();
                    selectedMonthIndex--;
                }
            }
        }
    }
}
