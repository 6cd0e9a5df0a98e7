/*
 * Shows a month calendar that marks each day with counts of completed and uncompleted items
 * fetched through a presenter, next to a horizontal month strip that is kept in step with the
 * calendar. initData builds the strip, lines it up with the current month and runs the first
 * fetch. Each month change, from the strip or from the calendar, writes current_year and
 * current_month into the shared params map and calls getData, which copies the filter values from
 * the hosting activity and asks the presenter to load. getRequest turns those fields into request
 * keys, and showDayListResult replaces the calendar marks with the response. The fromUserSelect
 * flag stops a strip-driven scroll from moving the strip a second time, and tapping a marked day
 * opens a tab activity with the same filters as extras.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardDayListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalCardTabActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.ShowPhysicalExaminationCardDayListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalExaminationCardDayListView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 体检卡时间维度
 *
 */
public class TimeDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardDayListPresenter> implements IPhysicalExaminationCardDayListView,
        CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    /**
     * Holds the fragment arguments that initView reads back, as stored by newInstance.
     */
    private Bundle arguments;
    /**
     * Comes from the "type" argument, with 0 when it is absent, and is passed on unchanged as the
     * "type" extra when a marked day is clicked.
     */
    private int type;
    /**
     * Created in initData and detached in onDestroyView, so getData can only run after initData
     * has run.
     */
    private ShowPhysicalExaminationCardDayListPresenter presenter;
    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;

    /**
     * 日历任务事件更新
     */
    public static final String LOADING = "time_dimension_loading";
    /**
     * A single request map that lives as long as the fragment and is never recreated after
     * initData; because keys persist between requests, getRequest removes the key of every filter
     * that is now empty instead of just skipping it.
     */
    private Map<String, Object> params;
    /**
     * Empty until getData copies it from the activity; the day-click handler parses it with
     * Integer.valueOf, so it must be numeric by then.
     */
    private String roleId = "";
    private String companyId = "";

    /**
     * Keyed by each mark's Calendar.toString(); it is cleared and refilled on every result before
     * being handed to the calendar.
     */
    private Map<String, Calendar> schemeDates = new HashMap<>();
    /**
     * year and month follow the month shown in the strip, starting at the current date;
     * onMonthSelected moves year across the year boundary and onCalendarSelect overwrites it.
     */
    private int year = DateUtil.getIntNowYYYY();
    private int month = DateUtil.getIntNowMM();
    /**
     * Set to the calendar's selected month in onCalendarSelect, and read by the back-to-today
     * click to work out how far to move the strip.
     */
    private int todayMonth = DateUtil.getIntNowMM();
    /**
     * True means the next calendar selection came from the user, so onCalendarSelect must move the
     * strip; onMonthSelected clears it before scrolling the calendar itself.
     */
    private boolean fromUserSelect = true;
    /**
     * Filled in initData with the labels "1" to "12" repeated 80 times (960 entries), so the strip
     * can scroll a long way in either direction.
     */
    private List<String> monthList;
    /**
     * Position in monthList of the strip's current month; each setAnLeftOffset call is paired with
     * monthIndex++ and each setAnRightOffset call with monthIndex--.
     */
    private int monthIndex;
    /**
     * Sent as period_id and as the period_id extra; start_hour and end_hour are forwarded on day
     * click only while it equals 6.
     */
    private int periodId = 6;
    /**
     * Copied from the activity in getData; getRequest maps 0 to set_type "1" and any other value
     * to "2".
     */
    public int parentType;
    private ArrayList<String> roleUserIds;


    /**
     * A public no-argument constructor lets Android recreate the fragment; callers use newInstance
     * so that the type argument is set.
     */
    public TimeDimensionFragment() {
    }

    /**
     * Builds one day mark: the completed count goes into scheme as text and the uncompleted count
     * into scheme2, so counts 3 and 1 give "3" and "1".
     */
    private Calendar createCalendar(int year, int month, int day, int color, int complete_count, int no_complete_count) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(complete_count));
        calendar.setScheme2(String.valueOf(no_complete_count));
        return calendar;
    }

    /**
     * 日期选择
     */
    private void onMonthSelected(String newData, int position) {
        // Cleared first so that when the calendar reports the month this method scrolls to,
        // onCalendarSelect does not move the strip again.
        fromUserSelect = false;
        // Moving right on the strip to a lower month number crosses into the next year: from month
        // 12 to "1", 12 - 1 > 0, so year goes up by one and the calendar scrolls to January.
        // Moving left from 1 to "12" gives 1 - 12 < 0, so year goes down by one.
        if (position > monthIndex && (month - Integer.valueOf(newData)) > 0) {
            //后一年
            year++;
            calendarView.scrollToCalendar(year, Integer.parseInt(newData), 1);
        } else if (position < monthIndex && (month - Integer.valueOf(newData)) < 0) {
            //前一年
            year--;
            calendarView.scrollToCalendar(year, Integer.parseInt(newData), 1);
        } else {
            // Within one year the scroll is the same in both directions; only the strip position
            // decides whether a scroll happens.
            if (position > monthIndex) {
                //后一个月
                calendarView.scrollToCalendar(year, Integer.parseInt(newData), 1);
            } else if (position < monthIndex) {
                //前一个月
                calendarView.scrollToCalendar(year, Integer.parseInt(newData), 1);
            } else {
                // The position did not change, so no scroll and no selection callback follow; the
                // flag is restored here because onCalendarSelect will not reset it.
                fromUserSelect = true;
            }
        }
        // Records the new strip position and month, so the next comparison and the year-wrap
        // checks measure from here.
        monthIndex = position;
        month = Integer.parseInt(newData);
        // The request month is taken from the calendar's selected day rather than from newData.
        params.put("current_year", String.valueOf(calendarView.getSelectedCalendar().getYear()));
        params.put("current_month", String.valueOf(calendarView.getSelectedCalendar().getMonth()));
        getData();
    }

    /**
     * Reads every filter from the hosting activity on each call, so changes made there apply to
     * the next load; mContext must be a DetailsPostPhysicalExaminationCardActivity or the casts
     * throw ClassCastException.
     */
    private void getData() {
        parentType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getParent_type();
        roleId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        companyId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        startHour = ((DetailsPostPhysicalExaminationCardActivity) mContext).getStart_hour();
        endHour = ((DetailsPostPhysicalExaminationCardActivity) mContext).getEnd_hour();
        tibaoType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getTibao_type();
        riskCheckType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_check_type();
        supplementInspection = ((DetailsPostPhysicalExaminationCardActivity) mContext).getSupplement_inspection();
        isScene = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_scene();
        isDanger = ((DetailsPostPhysicalExaminationCardActivity) mContext).getIs_danger();
        patrolPathName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getPatrol_path_name();
        stopStatus = ((DetailsPostPhysicalExaminationCardActivity) mContext).getStop_status();
        hasRisk = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_risk();
        hasUnit = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_unit();
        hasRelate = ((DetailsPostPhysicalExaminationCardActivity) mContext).getHas_relate();
        objectType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_type();
        riskLevel = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_level();
        riskName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRisk_name();
        unitName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getUnit_name();
        objectName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getObject_name();
        managerMeasureName = ((DetailsPostPhysicalExaminationCardActivity) mContext).getManager_measure_name();
        analysisUnitBaseId1 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1();
        analysisUnitBaseId1Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id1_name();
        analysisUnitBaseId2 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2();
        analysisUnitBaseId2Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id2_name();
        analysisUnitBaseId3 = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3();
        analysisUnitBaseId3Name = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_name();
        analysis_unit_base_id3_ids = ((DetailsPostPhysicalExaminationCardActivity) mContext).getAnalysis_unit_base_id3_ids();

        // The presenter then loads the day list; getRequest below builds the map from the fields
        // set above.
        presenter.physicalExaminationCardDayList(true);
    }

    /**
     * Stores type in the arguments Bundle so that it survives recreation; initView reads it back.
     */
    public static TimeDimensionFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        TimeDimensionFragment fragment = new TimeDimensionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_time_dimension_asbm;
    }

    /**
     * Runs the setup in order: the calendar mode, params and the presenter must exist before
     * getData at the end. The month is formatted with "M", so March is sent as "3", with no
     * leading zero.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        params = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardDayListPresenter(context, this);
        params.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        params.put("current_month", DateUtil.date2String(new Date(), "M"));
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        monthList = new ArrayList<>();
        // 80 × 12 labels; each label is only a month number, and the year is tracked separately in
        // the year field.
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                monthList.add("" + i);
            }
        }
        hzSelectMonth.setData(monthList);
        // The strip picks its own starting index; the loop then moves it left one step per missing
        // month until its label matches the current month. A label of "1" while in month 5 gives
        // four setAnLeftOffset calls and monthIndex + 4.
        monthIndex = hzSelectMonth.getIndex();
        int monthData = Integer.parseInt(monthList.get(monthIndex));
        if (monthData < month) {
            for (int i = 0; i < month - monthData; i++) {
                hzSelectMonth.setAnLeftOffset();
                monthIndex++;
            }
        }
        // First load for the current month.
        getData();
    }

    /**
     * Runs on the main thread through EventBus; only events whose action equals LOADING trigger a
     * reload, and any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(LOADING)) {
            getData();
        }
    }

    @Override
    public void initEvent(final Context context) {
        // A strip selection passes the chosen label and its position to onMonthSelected.
        hzSelectMonth.setOnSelectListener((newData, position) -> {
            onMonthSelected(newData, position);
        });
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Every selection, whether a click or a scroll, updates the header, year and
                // todayMonth from the selected day.
                todayMonth = calendar.getMonth();
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                year = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Only selections the user made move the strip by one step. The December↔January
                // checks come first because plain comparison would get them wrong: going from
                // month 12 to 1 is a step forward (left offset, index + 1) even though 1 < 12.
                if (fromUserSelect) {
                    if (calendar.getMonth() == 1 && month == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    } else if (calendar.getMonth() == 12 && month == 1) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() < month) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    } else if (calendar.getMonth() > month) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    }
                    month = calendar.getMonth();
                }
                // Reset for the next selection, whether or not this one came from the strip.
                fromUserSelect = true;
                // Every selection reloads the month, including a click on a day in the month
                // already shown.
                params.put("current_year", String.valueOf(calendar.getYear()));
                params.put("current_month", String.valueOf(calendar.getMonth()));
                getData();
                // Only a click on a day that carries a mark opens the detail screen; selections
                // made by scrolling never do.
                if (isClick && calendar.hasScheme()) {
                    Intent intent = new Intent(context, PhysicalCardTabActivity.class);
                    intent.putExtra("parent_type", parentType);
                    intent.putExtra("period_id", periodId);
                    // The role id goes out as an Integer extra, parsed from the string copied in
                    // getData.
                    intent.putExtra("role_id", Integer.valueOf(roleId));
                    // The clicked day is passed as "yyyy-MM-dd", built from the calendar's time in
                    // milliseconds.
                    intent.putExtra("time", DateUtil.date2String(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd"));
                    intent.putExtra("type", type);
                    if (roleUserIds != null && roleUserIds.size() > 0) {
                        intent.putExtra("role_user_id", roleUserIds);
                    }
                    // start_hour and end_hour are forwarded only while periodId is 6, and then
                    // only when they are non-empty.
                    if (periodId == 6) {
                        if (!TextUtils.isEmpty(startHour)) {
                            intent.putExtra("start_hour", startHour);
                        }
                        if (!TextUtils.isEmpty(endHour)) {
                            intent.putExtra("end_hour", endHour);
                        }
                    }
                    // Each optional filter is added only when it is non-empty, so the receiving
                    // activity sees an empty filter as a missing extra.
                    if (!TextUtils.isEmpty(tibaoType)) {
                        intent.putExtra("tibao_type", tibaoType);
                    }
                    if (!TextUtils.isEmpty(riskCheckType)) {
                        intent.putExtra("risk_check_type", riskCheckType);
                    }
                    if (!TextUtils.isEmpty(supplementInspection)) {
                        intent.putExtra("supplement_inspection", supplementInspection);
                    }
                    if (!TextUtils.isEmpty(isScene)) {
                        intent.putExtra("is_scene", isScene);
                    }
                    if (!TextUtils.isEmpty(isDanger)) {
                        intent.putExtra("is_danger", isDanger);
                    }
                    if (!TextUtils.isEmpty(patrolPathName)) {
                        intent.putExtra("patrol_path_name", patrolPathName);
                    }
                    if (!TextUtils.isEmpty(stopStatus)) {
                        intent.putExtra("stop_status", stopStatus);
                    }
                    if (!TextUtils.isEmpty(hasUnit)) {
                        intent.putExtra("has_unit", hasUnit);
                    }
                    if (!TextUtils.isEmpty(hasRisk)) {
                        intent.putExtra("has_risk", hasRisk);
                    }
                    if (!TextUtils.isEmpty(hasRelate)) {
                        intent.putExtra("has_relate", hasRelate);
                    }
                    if (!TextUtils.isEmpty(objectType)) {
                        intent.putExtra("object_type", objectType);
                    }
                    if (!TextUtils.isEmpty(riskLevel)) {
                        intent.putExtra("risk_level", riskLevel);
                    }
                    if (!TextUtils.isEmpty(riskName)) {
                        intent.putExtra("risk_name", riskName);
                    }
                    if (!TextUtils.isEmpty(unitName)) {
                        intent.putExtra("unit_name", unitName);
                    }
                    if (!TextUtils.isEmpty(objectName)) {
                        intent.putExtra("object_name", objectName);
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Required by OnYearChangeListener; year changes are handled through onCalendarSelect instead.
     */
    @Override
    public void onYearChange(int year) {

    }

    /**
     * Runs before initData, so type is set before any click can use it.
     */
    @Override
    public void initView(View view) {
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type", 0);
        }
    }


    /**
     * The three range callbacks below are required by OnCalendarRangeSelectListener and do nothing
     * here.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    /**
     * Detaches the presenter when the view goes away; presenter is the one initData created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.detachView();
    }

    /**
     * Rebuilds the request from the fields getData copied, using the same params map each time. A
     * non-empty filter is put in the map and an empty one is removed, so no value left over from
     * an earlier request is sent.
     */
    @Override
    public Map<String, Object> getRequest() {
        params.put("role_id", roleId);
        params.put("period_id", String.valueOf(periodId));
        // When the stored "level" preference is "6", company_id comes from the stored "company_id"
        // preference; otherwise it comes from the activity.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            params.put("company_id", companyId);
        } else {
            params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        if (roleUserIds != null && roleUserIds.size() > 0) {
            params.put("role_user_id", roleUserIds);
        } else {
            params.remove("role_user_id");
        }
        if (!TextUtils.isEmpty(startHour)) {
            params.put("start_hour", startHour);
        } else {
            params.remove("start_hour");
        }
        if (!TextUtils.isEmpty(endHour)) {
            params.put("end_hour", endHour);
        } else {
            params.remove("end_hour");
        }
        if (!TextUtils.isEmpty(tibaoType)) {
            params.put("tibao_type", tibaoType);
        } else {
            params.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(riskCheckType)) {
            params.put("risk_check_type", riskCheckType);
        } else {
            params.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)) {
            params.put("supplement_inspection", supplementInspection);
        } else {
            params.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)) {
            params.put("is_scene", isScene);
        } else {
            params.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)) {
            params.put("is_danger", isDanger);
        } else {
            params.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)) {
            params.put("patrol_path_name", patrolPathName);
        } else {
            params.remove("patrol_path_name");
        }
        if (!TextUtils.isEmpty(stopStatus)) {
            params.put("stop_status", stopStatus);
        } else {
            params.remove("stop_status");
        }
        if (!TextUtils.isEmpty(hasUnit)) {
            params.put("has_unit", hasUnit);
        } else {
            params.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRisk)) {
            params.put("has_risk", hasRisk);
        } else {
            params.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)) {
            params.put("risk_name", riskName);
        } else {
            params.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            params.put("unit_name", unitName);
        } else {
            params.remove("unit_name");
        }
        // The relation filters are nested: object_type is sent only when has_relate is "1", and
        // risk_level only when object_type is also "1". For has_relate "1", object_type "2" and
        // risk_level "3", object_type is sent and risk_level is removed.
        if (!TextUtils.isEmpty(hasRelate)) {
            params.put("has_relate", hasRelate);
            if("1".equals(hasRelate)){
                if (!TextUtils.isEmpty(objectType)) {
                    params.put("object_type", objectType);
                    if("1".equals(objectType)){
                        if (!TextUtils.isEmpty(riskLevel)) {
                            params.put("risk_level", riskLevel);
                        } else {
                            params.remove("risk_level");
                        }
                    }else{
                        params.remove("risk_level");
                    }
                } else {
                    params.remove("object_type");
                    params.remove("risk_level");
                }
            }else{
                params.remove("object_type");
                params.remove("risk_level");
            }

        } else {
            params.remove("has_relate");
            params.remove("object_type");
            params.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)) {
            params.put("object_name", objectName);
        } else {
            params.remove("object_name");
        }
        // set_type is always present and depends only on parentType.
        if (parentType == 0) {
            params.put("set_type", "1");
        } else {
            params.put("set_type", "2");
        }
        // The three analysis-unit ids follow the same rule: put when non-empty, removed otherwise.
        if (!TextUtils.isEmpty(analysisUnitBaseId1)) {
            params.put("analysis_unit_base_id1", analysisUnitBaseId1);
        } else {
            params.remove("analysis_unit_base_id1");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId2)) {
            params.put("analysis_unit_base_id2", analysisUnitBaseId2);
        } else {
            params.remove("analysis_unit_base_id2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId3)) {
            params.put("analysis_unit_base_id3", analysisUnitBaseId3);
        } else {
            params.remove("analysis_unit_base_id3");
        }
        // Returns the shared map itself, not a copy, so later calls change what an earlier caller
        // holds.
        return params;
    }

    /**
     * Replaces all marks with those in the response: the local map and the calendar's marks are
     * cleared first, so days missing from the response lose their marks.
     */
    @Override
    public void showDayListResult(ResponseDeteailsPhysicalExaminationCardDayListBean bean) {
        //清空schemeDates
        schemeDates.clear();
        calendarView.clearSchemeDate();

        Map<String, ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean> dateMap = bean.getData().getData();

        for (String day : dateMap.keySet()) {
            ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean listBean = dateMap.get(day);
            // Keys are expected as "yyyy-MM-dd"; empty keys and keys shorter than 10 characters
            // are skipped, and the three dash-separated parts give year, month and day.
            if (!TextUtils.isEmpty(day) && day.length() >= 10) {
                String[] split = day.split("-");
                int year = Integer.parseInt(split[0]);
                int month = Integer.parseInt(split[1]);
                int dayNum = Integer.parseInt(split[2]);
                // Two equal Calendar objects are built for each day: one supplies the string key
                // and the other is stored as the value, both with the same fixed scheme color and
                // counts.
                schemeDates.put(createCalendar(year, month, dayNum, 0xFF40db25, listBean.getComplete_count(), listBean.getNo_complete_count()).toString(),
                        createCalendar(year, month, dayNum, 0xFF40db25, listBean.getComplete_count(), listBean.getNo_complete_count()));
            }
        }
        // Hands the rebuilt map to the calendar, which draws the marks.
        calendarView.setSchemeDate(schemeDates);
    }

    /**
     * Scrolls the calendar to today, then moves the strip by the difference between todayMonth and
     * the label at monthIndex. With a label of "3" and todayMonth 7 that is four setAnLeftOffset
     * calls and monthIndex + 4; if the two are equal the strip does not move.
     */
    @OnClick({R.id.ll_back_today})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back_today:
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
                int monthData = Integer.parseInt(monthList.get(monthIndex));
                if (todayMonth > monthData) {
                    for (int i = 0; i < todayMonth - monthData; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    }
                } else if (todayMonth < monthData) {
                    for (int i = 0; i < monthData - todayMonth; i++) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    }
                }
                break;
        }
    }

    /**
     * The filter fields below are overwritten from the activity on every getData call; the initial
     * values apply only to any request or click made before the first call.
     */
    private String managerMeasureName;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Fields that start empty are left out of the request by getRequest until the activity
     * provides a value.
     */
    private String startHour = "";
    private String endHour = "";
    /**
     * Fields that start with "0" or "99" are non-empty, so getRequest sends them as they are until
     * the activity supplies other values.
     */
    private String tibaoType = "0";
    private String riskCheckType = "0";
    private String supplementInspection = "0";
    private String isScene = "0";
    private String isDanger = "0";
    private String patrolPathName = "";
    private String stopStatus = "99";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
}
