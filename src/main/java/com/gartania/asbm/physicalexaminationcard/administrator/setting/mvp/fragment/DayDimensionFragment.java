/*
 * Shows a month calendar where each day can carry two counts from the day-list response, with a
 * horizontal strip of month labels kept in step with it. When either control changes month, it
 * writes current_year and current_month into the shared request map and calls getData. getData
 * copies the filter values from the host DetailsPostPhysicalExaminationCardActivity into fields
 * before asking the presenter for data, and getRequest turns those fields into request entries.
 * showDayListResult replaces the calendar marks with the returned counts, and tapping a marked day
 * opens PhysicalCardTabActivity with the same filters. The syncEnabled flag stops a calendar
 * scroll started from the strip from moving the strip a second time.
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
 * The host context must be a DetailsPostPhysicalExaminationCardActivity, because getData,
 * getRequest and the day-click handler cast mContext to it for every filter value.
 */
public class DayDimensionFragment extends HttpBaseFragment<ShowPhysicalExaminationCardDayListPresenter> implements IPhysicalExaminationCardDayListView, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {
    private ShowPhysicalExaminationCardDayListPresenter presenter;
    /**
     * EventBus action that onLoading answers with a non-refresh fetch.
     */
    public static final String LOADING = "day_loading";
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;
    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;
    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;
    /**
     * Created in initData and reused across fetches, so getRequest and selectMonth must not run
     * before initData; empty filters are removed so that earlier values do not linger in it.
     */
    private Map<String, Object> request;
    private Bundle bundleArguments;
    /**
     * Read from the "type" argument in initView (0 when absent) and forwarded as the "type" extra
     * when a marked day is opened.
     */
    private int fragmentType;
    /**
     * Labels for the month strip: "1" to "12" repeated 80 times, giving 960 entries, so monthIndex
     * can move far in either direction.
     */
    private List<String> months;
    /**
     * Position in months of the label that matches currentMonth; every strip offset in this class
     * moves it by one in the same direction.
     */
    private int monthIndex;
    /**
     * The defaults below are only starting values; getData overwrites each filter from the host
     * activity before every fetch.
     */
    private String roleId = "";
    private String companyId = "";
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
    private String managerMeasureName;
    private String analysisUnitBaseId1;
    private String analysisUnitBaseId1Name;
    private String analysisUnitBaseId2;
    private String analysisUnitBaseId2Name;
    private String analysisUnitBaseId3;
    private String analysisUnitBaseId3Name;
    private ArrayList<String> roleUserIds;
    /**
     * Keyed by Calendar.toString() of each marked day and rebuilt from scratch on every result.
     */
    private Map<String, Calendar> schemeMap = new HashMap<>();
    /**
     * Year and month the strip currently tracks; selectMonth compares against them to detect a
     * year wrap, and both strip handlers keep them up to date.
     */
    private int currentYear = DateUtil.getIntNowYYYY();
    private int currentMonth = DateUtil.getIntNowMM();
    /**
     * Month of the last calendar selection; viewClick uses it to realign the strip.
     */
    private int selectedMonth = DateUtil.getIntNowMM();
    /**
     * Set false only in selectMonth; onCalendarSelect sets it back to true after each callback,
     * and selectMonth does so itself when no scroll happens.
     */
    private boolean syncEnabled = true;
    public int parentType;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();

    /**
     * @param year      日历的年份
     * @param month     日历的月份
     * @param day       日历日期
     * @param color     背景色
     * @param schemtext 日历显示的标记  备注 为了展示自定义item
     * @param text      日历显示的标记
     */
    private Calendar createCalendar(int year, int month, int day, int color, int schemtext, int text) {
        // Both counts are stored as strings: showDayListResult passes the completed count as
        // scheme and the not-completed count as scheme2.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(String.valueOf(schemtext));          //日历显示的标记  备注 为了展示自定义item
        calendar.setScheme2(String.valueOf(text));              //日历显示的标记
        return calendar;
    }


    /**
     * 选择月份之前消息的 头部日历展示回调，
     *
     * @param month      选择的月份
     * @param rightornet 月份轴上选中的位置
     */
    private void selectMonth(String month, int rightornet) {
        syncEnabled = false; // 展示日历  他的回调会改变  选择月份  将这里面【不允许】数据回抖
        // 两个条件，  一是  我当前的月份 > 选择月份
        // 二是  rightornet > monthIndex，
        if (rightornet > monthIndex && currentMonth - Integer.valueOf(month) > 0) { // 是下一年
            currentYear = currentYear + 1;
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
        } else if (rightornet < monthIndex && currentMonth - Integer.valueOf(month) < 0) { // 是上一年
            currentYear = currentYear - 1;
            calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
        } else {
            // When monthIndex is unchanged, no scroll happens, so re-tapping the current month
            // only reloads data, and the flag is set back here since no callback will come.
            if (rightornet > monthIndex) {
                calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
            } else if (rightornet < monthIndex) {
                calendarView.scrollToCalendar(currentYear, Integer.parseInt(month), 1);
            } else {
                syncEnabled = true;
            }
        }
        // Strip state is committed only after the comparisons above, which need the old monthIndex
        // and currentMonth.
        monthIndex = rightornet;
        currentMonth = Integer.parseInt(month);
        // Year and month are read back from the calendar's selection rather than from currentYear,
        // so the request follows whatever the calendar reports.
        request.put("current_year", String.valueOf(calendarView.getSelectedCalendar().getYear()));
        request.put("current_month", String.valueOf(calendarView.getSelectedCalendar().getMonth()));
        getData(true);
    }

    /**
     * Copies every filter from the host activity on each call, so each fetch uses the activity's
     * current filters; is_refresh is passed to the presenter unchanged.
     */
    private void getData(boolean is_refresh) {
        parentType = ((DetailsPostPhysicalExaminationCardActivity) mContext).getParent_type();
        roleId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRoleID();
        companyId = ((DetailsPostPhysicalExaminationCardActivity) mContext).getCompanyID();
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
        presenter.physicalExaminationCardDayList(is_refresh);
    }

    /**
     * 获取fragment实例
     */
    public static DayDimensionFragment newInstance(int fragmentType) {
        // initView reads the type back under the same "type" key.
        Bundle bundle = new Bundle();
        bundle.putInt("type", fragmentType);
        DayDimensionFragment fragment = new DayDimensionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_day_dimension_asbm;
    }

    @Override
    public Map<String, Object> getRequest() {
        // Fills the reused map from the fields getData last copied. period_id is always "1"; when
        // the stored level is "6", the company comes from stored preferences instead of the
        // activity.
        request.put("role_id", roleId);
        request.put("period_id", "1");
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            request.put("company_id", companyId);
        } else {
            request.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        roleUserIds = ((DetailsPostPhysicalExaminationCardActivity) mContext).getRole_user_id();
        // role_user_id is sent only for a non-empty list; a null or empty list removes any earlier
        // entry.
        if (roleUserIds != null && roleUserIds.size() > 0) {
            request.put("role_user_id", roleUserIds);
        } else {
            request.remove("role_user_id");
        }
        // Each text filter below follows the same rule: put it when non-empty, otherwise remove
        // it, because the map survives between fetches.
        if (!TextUtils.isEmpty(tibaoType)) {
            request.put("tibao_type", tibaoType);
        } else {
            request.remove("tibao_type");
        }
        if (!TextUtils.isEmpty(riskCheckType)) {
            request.put("risk_check_type", riskCheckType);
        } else {
            request.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)) {
            request.put("supplement_inspection", supplementInspection);
        } else {
            request.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)) {
            request.put("is_scene", isScene);
        } else {
            request.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)) {
            request.put("is_danger", isDanger);
        } else {
            request.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)) {
            request.put("patrol_path_name", patrolPathName);
        } else {
            request.remove("patrol_path_name");
        }
        if (!TextUtils.isEmpty(stopStatus)) {
            request.put("stop_status", stopStatus);
        } else {
            request.remove("stop_status");
        }
        if (!TextUtils.isEmpty(hasUnit)) {
            request.put("has_unit", hasUnit);
        } else {
            request.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRisk)) {
            request.put("has_risk", hasRisk);
        } else {
            request.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)) {
            request.put("risk_name", riskName);
        } else {
            request.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            request.put("unit_name", unitName);
        } else {
            request.remove("unit_name");
        }
        // object_type is kept only when has_relate is "1", and risk_level only when object_type is
        // also "1"; every other path removes the dependent keys. Example: has_relate "1" with
        // object_type "2" sends object_type and drops risk_level.
        if (!TextUtils.isEmpty(hasRelate)) {
            request.put("has_relate", hasRelate);
            if ("1".equals(hasRelate)) {
                if (!TextUtils.isEmpty(objectType)) {
                    request.put("object_type", objectType);
                    if ("1".equals(objectType)) {
                        if (!TextUtils.isEmpty(riskLevel)) {
                            request.put("risk_level", riskLevel);
                        } else {
                            request.remove("risk_level");
                        }
                    } else {
                        request.remove("risk_level");
                    }
                } else {
                    request.remove("object_type");
                    request.remove("risk_level");
                }
            } else {
                request.remove("object_type");
                request.remove("risk_level");
            }
        } else {
            request.remove("has_relate");
            request.remove("object_type");
            request.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)) {
            request.put("object_name", objectName);
        } else {
            request.remove("object_name");
        }
        // set_type is "1" for parentType 0 and "2" for any other value.
        if (parentType == 0) {
            request.put("set_type", "1");
        } else {
            request.put("set_type", "2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId1)) {
            request.put("analysis_unit_base_id1", analysisUnitBaseId1);
        } else {
            request.remove("analysis_unit_base_id1");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId2)) {
            request.put("analysis_unit_base_id2", analysisUnitBaseId2);
        } else {
            request.remove("analysis_unit_base_id2");
        }
        if (!TextUtils.isEmpty(analysisUnitBaseId3)) {
            request.put("analysis_unit_base_id3", analysisUnitBaseId3);
        } else {
            request.remove("analysis_unit_base_id3");
        }
        return request;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        calendarView.setOnlyCurrentMode();
        // The map and the presenter must both exist before the getData call below.
        request = new HashMap<>();
        presenter = new ShowPhysicalExaminationCardDayListPresenter(context, this);
        request.put("current_year", DateUtil.date2String(new Date(), "yyyy"));
        // Format "M" gives the month without a leading zero, matching the strip labels and the
        // values onCalendarSelect writes.
        request.put("current_month", DateUtil.date2String(new Date(), "M"));
        getData(false);
        hzSelectMonth.setSeeSize(7);
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月");
        months = new ArrayList<>();
        for (int i = 0; i < 80; i++) {
            for (int h = 1; h <= 12; h++) {
                months.add("" + h);
            }
        }
        hzSelectMonth.setData(months);
        // The strip starts at its own index. The loop below shifts it forward until it lands on the
        // current month. For example, an index showing 3 in June gives 3 shifts and monthIndex +
        // 3.
        monthIndex = hzSelectMonth.getIndex();
        int current = Integer.parseInt(months.get(monthIndex));  // 获取  当前日历的月份  用于控制【底部月份轴 首次可视区域的月份】
        if (current < currentMonth) { // 如果月份轴上的月份 小于 当前月份
            for (int i = 0; i < (currentMonth - current); i++) {
                hzSelectMonth.setAnLeftOffset();  // 动画偏移
                monthIndex++;
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        // Strip selections go to selectMonth with the tapped label and its position.
        hzSelectMonth.setOnSelectListener((month, rightornet) -> selectMonth(month, rightornet));
        // Each selection the calendar reports updates the header and currentYear and refetches for
        // that month; a click on a marked day also opens the detail screen.
        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                //设置顶部显示年月
                selectedMonth = calendar.getMonth();
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                currentYear = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                //syncEnabled = true 时才联动底部月份轴；由月份轴触发的日历翻页不再回传给月份轴
                if (syncEnabled) {
                    // Moves the strip one step per callback. Example: going from 12 to 1 is a
                    // forward step, so the strip advances and monthIndex goes up by one, and going
                    // from 1 to 12 is a backward step. Otherwise the numeric comparison picks the
                    // direction, and an equal month moves nothing.
                    if (calendar.getMonth() == 1 && currentMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex++;
                    } else if (calendar.getMonth() == 12 && currentMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex--;
                    } else {
                        if (calendar.getMonth() < currentMonth) {
                            hzSelectMonth.setAnRightOffset();
                            monthIndex--;
                        } else if (calendar.getMonth() > currentMonth) {
                            hzSelectMonth.setAnLeftOffset();
                            monthIndex++;
                        }
                    }
                    // Updated only under sync; in the strip-driven case selectMonth has already
                    // set currentMonth.
                    currentMonth = calendar.getMonth();
                }
                syncEnabled = true; // syncEnabled  重置
                request.put("current_year", String.valueOf(calendar.getYear()));
                request.put("current_month", String.valueOf(calendar.getMonth()));
                getData(true);
                // isClick 判断是否是手动选择
                if (isClick && calendar.hasScheme()) {
                    // Extras carry the tapped day as yyyy-MM-dd plus the same filters, each only
                    // when non-empty.
                    Intent intent = new Intent(context, PhysicalCardTabActivity.class);
                    intent.putExtra("parent_type", parentType);
                    intent.putExtra("period_id", 1);
                    // roleId must hold an integer string here, or Integer.valueOf throws.
                    intent.putExtra("role_id", Integer.valueOf(roleId));
                    intent.putExtra("time", DateUtil.date2String(new Date(calendar.getTimeInMillis()), "yyyy-MM-dd"));
                    intent.putExtra("type", fragmentType);
                    if (roleUserIds != null && roleUserIds.size() > 0) {
                        intent.putExtra("role_user_id", roleUserIds);
                    }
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
                    // Unlike getRequest, object_type and risk_level are passed whenever they are
                    // non-empty, whatever has_relate holds.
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

    @Override
    public void initView(View root) {
        bundleArguments = getArguments();
        if (null != bundleArguments) {
            fragmentType = bundleArguments.getInt("type", 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is created in initData, so this assumes initData has run.
        presenter.detachView();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent action) {
        // Only the LOADING action triggers a fetch; other actions are ignored.
        if (action.getAction().equals(LOADING)) {
            getData(false);
        }
    }


    /**
     * The range and year callbacks are left empty; only the select listener set in initEvent
     * drives this screen.
     */
    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }

    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfMinRange) {

    }

    @Override
    public void onYearChange(int year) {

    }


    // 清空日历标记，按返回的日期重新生成标记
    @Override
    public void showDayListResult(ResponseDeteailsPhysicalExaminationCardDayListBean response) {
        schemeMap.clear();
        calendarView.clearSchemeDate();
        Map<String, ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean> useAble = response.getData().getData();
        // Keys are expected as yyyy-MM-dd. Keys shorter than 10 characters are skipped, and the
        // dash-split parts give year, month and day.
        for (String key : useAble.keySet()) {
            ResponseDeteailsPhysicalExaminationCardDayListBean.DataBean.ListBean listBean = useAble.get(key);
            if (!TextUtils.isEmpty(key) && key.length() >= 10) {
                String[] split = key.split("-");
                // The same mark is built twice, once for its toString key and once as the map
                // value, with a fixed colour constant and the two counts.
                schemeMap.put(createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, listBean.getComplete_count(), listBean.getNo_complete_count()).toString(), createCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, listBean.getComplete_count(), listBean.getNo_complete_count()));
            }

        }
        // The whole map replaces the calendar's marks in one call after the loop.
        calendarView.setSchemeDate(schemeMap);

    }

    @OnClick({R.id.ll_back_today})
    public void viewClick(View view) {
        if (view.getId() == R.id.ll_back_today) {
            // Scrolls the calendar to today, then shifts the strip from the label at monthIndex
            // toward selectedMonth, one step per month. Example: with the strip on 3 and
            // selectedMonth 5, it makes two forward shifts and monthIndex grows by 2.
            calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);
            int current = Integer.parseInt(months.get(monthIndex));
            if (selectedMonth > current) {
                for (int i = 0; i < (selectedMonth - current); i++) {
                    hzSelectMonth.setAnLeftOffset();
                    monthIndex++;
                }
            } else if (selectedMonth < current) {
                for (int i = 0; i < (current - selectedMonth); i++) {
                    hzSelectMonth.setAnRightOffset();
                    monthIndex--;
                }
            }

        }
    }
}
