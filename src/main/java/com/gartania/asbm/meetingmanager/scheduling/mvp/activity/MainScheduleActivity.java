/*
 * Shows a meeting-arrangement calendar screen made of three linked parts. A month calendar marks
 * each day with up to three shortened class names. A horizontal strip of month labels is kept in
 * step with the calendar. A list shows the selected day's arrangements, and each row can be
 * deleted or opened for editing. Two query maps, monthParams and dayParams, hold the filters; date
 * selection, team selection, deletion and resume update them and ask the presenter for both month
 * and day data, which come back through GetMeetingArrangementsResultMonth and
 * GetMeetingArrangementsResultDay. The strip and the calendar drive each other, and requestFlag
 * stops one move from echoing back into the other.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.dialog.AlertDialogSelectTeamMainSchedule;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalMonthSelectView;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.scheduling.adapter.RVEventAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.DeleteMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.presenter.MainSchedulePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMainScheduleView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Acts as the view for MainSchedulePresenter and as the row click and delete listener for
 * RVEventAdapter. It also implements the calendar's range and year listeners, whose bodies here
 * are empty.
 */
public class MainScheduleActivity extends HttpBaseActivity<MainSchedulePresenter> implements IMainScheduleView, RVEventAdapter.IonSlidingViewClickListener, CalendarView.OnCalendarRangeSelectListener, CalendarView.OnYearChangeListener {


    //选择班组弹窗
    private AlertDialogSelectTeamMainSchedule teamDialog;
    //删除弹窗
    private AlertDialogDefault deleteDialog;

    //要删除的一条数据的position
    private int clickedPosition;

    /**
     * Year used when a strip selection scrolls the calendar. Every calendar selection updates it,
     * and it moves by one when the strip crosses a year boundary.
     */
    private int year = DateUtil.getIntNowYYYY();//下拉日历年月日
    /**
     * Month (1 to 12) the strip is showing. It is compared with the calendar's month to decide
     * which way the strip must shift.
     */
    private int currentMonth = DateUtil.getIntNowMM();//刚进这个页面默认当前月份
    /**
     * Month of the last calendar selection. Back-to-today uses it to work out how far the strip
     * has to move.
     */
    private int selectedMonth = DateUtil.getIntNowMM();  //滑动List下拉  点击日历后的选择的月份
    /**
     * False while a strip selection is scrolling the calendar, so the onCalendarSelect that
     * follows does not shift the strip a second time. It is set back to true after each calendar
     * callback.
     */
    private boolean requestFlag = true; //日历选择月份  是否要联动改变切换月份
    /**
     * Both maps go to the presenter as they stand, so any key put or removed here (date, class_id)
     * changes every later request.
     */
    private Map<String, Object> dayParams = new HashMap();//查询条件 day
    private Map<String, Object> monthParams = new HashMap();//查询条件  month
    private RVEventAdapter adapter;

    /**
     * Keyed by Calendar.toString() of the marked day and handed whole to setSchemeDate. It is
     * rebuilt from scratch on every month result.
     */
    private Map<String, Calendar> schemeDates = new HashMap();
    /**
     * 960 repeated labels from 1 to 12 back the strip. The index can travel far in either
     * direction while each label still reads as a month number.
     */
    private List<String> months;
    /**
     * The adapter holds this same list instance. It must be cleared and refilled in place, never
     * reassigned, or notifyDataSetChanged would not show the new rows.
     */
    private List<ResponseGetMeetingArrangementsBean.DateBean> dayEvents = new ArrayList<>();
    private Intent intent;
    /**
     * Created once in initData and then reused. It is filled with an id and a date before a delete
     * and before opening the edit screen, and getDeleteMeetingArrangementsBean returns it.
     */
    private DeleteMeetingArrangementsBean deleteBean;
    /**
     * Null until showClasses delivers the team list. The team dialog is built with whatever value
     * this holds at click time.
     */
    private ResponseClassesBean classesBean;
    /**
     * Position in months where the strip is taken to sit. Each setAnLeftOffset adds one and each
     * setAnRightOffset subtracts one to keep this in step.
     */
    private int monthIndex;
    @BindView(R.id.rv_main_schedule_event)
    public RecyclerView rv_main_schedule_event;
    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_ll_data)
    public TextView tvLlData;
    @BindView(R.id.tv_ll_data_top)
    public TextView tvLlDataTop;

    @BindView(R.id.view_top)
    public View view_top;

    @BindView(R.id.hz_select_month)
    public HorizontalMonthSelectView hzSelectMonth;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_back_today)
    public LinearLayout llBackToday;

    @BindView(R.id.iv_main_schedule_select_team)
    public ImageView ivMainScheduleSelectTeam;
    @BindView(R.id.tv_main_schedule_select_team)
    public TextView tvMainScheduleSelectTeam;

    //获取schemeDate
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text, String text2, String text3) {
        // Builds one marked calendar day with a colour and up to three marker texts. Month and day
        // are 1-based, as parsed from the result keys.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        calendar.setScheme2(text2);
        calendar.setScheme3(text3);
        return calendar;
    }

    /**
     * 展示删除弹窗
     */
    private void showDeleteDialog(String content) {
        // Each call creates a new dialog and stores it in deleteDialog, so cancelClick refers to
        // the one currently shown.
        deleteDialog = new AlertDialogDefault(this, content, "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The dialog is dismissed only while the activity is alive and the dialog is
                    // visible. Any exception from dismissing is printed and then ignored.
                    if (!isFinishing() && null != deleteDialog && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    // 在不需要dialog的时候进行关闭
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {

                // The delete goes ahead only when rows exist and a position was recorded. A
                // position of -1, left by an earlier confirm, skips it.
                if (dayEvents != null) {
                    if (dayEvents.size() > 0) {
                        if (clickedPosition >= 0) {
                            deleteBean.setId(dayEvents.get(clickedPosition).getId());
                            // The date is parsed from the day header text rather than taken from
                            // dayParams. It therefore follows whatever tvLlData last displayed, so
                            // changing that text's format also affects this step.
                            deleteBean.setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));
                            // deleteMeetingArrangements takes no argument; the deleteBean filled
                            // just above is what getDeleteMeetingArrangementsBean exposes.
                            presenter.deleteMeetingArrangements();
                        }
                    }
                }

                // The dialog is closed and the position cleared whether or not a delete request
                // was sent.
                cancelClick();
                clickedPosition = -1;


            }
        });
        deleteDialog.show();
    }


    /**
     * 展示选择班组弹窗
     */
    private void showTeamDialog(String content) {

        // Built fresh with the current classesBean each time. An outside touch cannot close it, so
        // only the dialog's own callbacks end it.
        teamDialog = new AlertDialogSelectTeamMainSchedule(this, content, classesBean);
        teamDialog.setCanceledOnTouchOutside(false);
        teamDialog.setOnDialogClickLisenter(new AlertDialogSelectTeamMainSchedule.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Cancelling removes the team filter from both maps but sends no request. The
                // calendar and list keep the filtered data until the next request, for example
                // from onResume or a date selection.
                dayParams.remove("class_id");
                monthParams.remove("class_id");

            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && null != teamDialog && teamDialog.isShowing()) {
                        teamDialog.dismiss();
                    }
                } catch (Exception e) {
                    // 在dialog不显示的时候进行点击dialog消失掉导致的异常
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(String classId) {
                // The same class_id goes into both maps, so the month markers and the day list are
                // filtered alike.
                dayParams.put("class_id", classId);
                monthParams.put("class_id", classId);
                presenter.getMeetingArrangementsMonth(monthParams);
                presenter.getMeetingArrangementsDay(dayParams);

                dismissDialog();
            }
        });

        teamDialog.show();
    }


    @SuppressLint("SetTextI18n")

    @Override
    public void initView(View view) {

        //设置状态栏颜色
        setStatusBar(R.color.runba_01);
        // The strip shows seven month labels at a time.
        hzSelectMonth.setSeeSize(7);

        //初始化时候，当前日期  tv_ll_data
        tvLlData.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月" + DateUtil.getIntNowDD() + "日");
        //初始化时候，当前日期  tv_ll_data_top
        tvLlDataTop.setText(DateUtil.getIntNowYYYY() + "年" + DateUtil.getIntNowMM() + "月" + "");
        // The title uses the template's class name when one is present, and a fixed default
        // otherwise.
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template = Constants.template;
        if (null != template && !TextUtils.isEmpty(template.getTh_classname())) {
            tvTitle.setText(Constants.template.getTh_classname() + "时间设置");
        } else {
            tvTitle.setText("班前会时间设置");
        }

        // The presenter is created here. initData, initEvent and onResume all call it, so they
        // rely on initView having run first.
        presenter = new MainSchedulePresenter(this, this);


    }

    @Override
    public void initData(Context context) {
        deleteBean = new DeleteMeetingArrangementsBean();

        // Each calendar page draws only the days of its own month.
        calendarView.setOnlyCurrentMode();
        HashMap<String, String> queryData = new HashMap<>();
        queryData.put("company_id", SpUtils.getString(this, "company_id", ""));
        queryData.put("name", "");

        // Without APPVIEW, the calendar, list and strip are hidden and a no-permission panel is
        // shown. The query maps and the strip are still set up, but onResume then sends no
        // request.
        if (UserPermissionUtil.getPermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW")) {
            presenter.getClassesFuzzy(queryData);
        } else {
            calendarView.setVisibility(View.GONE);
            rv_main_schedule_event.setVisibility(View.GONE);
            hzSelectMonth.setVisibility(View.GONE);
            view_top.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);

        }
        // Starting month filter: user, company, type "month" and the current month's date.
        // dayParams below mirrors it with type "day" and today's date.
        monthParams.put("user_id", SpUtils.getString(this, "user_id", ""));//人员id
        monthParams.put("company_id", SpUtils.getString(this, "company_id", ""));//公司id
        monthParams.put("type", "month");
        monthParams.put("date", DateUtil.getStrNowYYYYMM2());

        dayParams.put("user_id", SpUtils.getString(this, "user_id", ""));
        dayParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        dayParams.put("type", "day");
        dayParams.put("date", DateUtil.getStrNowYYYYMMDD2());

        months = new ArrayList<>();
        // Holds 80 cycles of the twelve labels; for example, entries 0 to 11 read 1 to 12, and
        // entry 12 reads 1 again.
        for (int j = 0; j < 80; j++) {
            for (int i = 1; i <= 12; i++) {
                months.add(i + "");
            }
        }
        hzSelectMonth.setData(months);

        //日历初始化到当前月份的移动月份View
        monthIndex = hzSelectMonth.getIndex();
        // The strip chooses its own starting index. If the label there is earlier than the current
        // month, the strip is stepped forward one label at a time. For example, label 1 with
        // current month 5 gives four left offsets and raises monthIndex by four. A later label is
        // left unchanged.
        int currentMM = Integer.parseInt(months.get(monthIndex));
        if (currentMM < currentMonth) {
            for (int i = 0; i < currentMonth - currentMM; i++) {
                hzSelectMonth.setAnLeftOffset();
                monthIndex++;
                LoggerUtil.e(monthIndex + "_" + months.get(monthIndex));
            }
        }
        // The adapter receives dayEvents itself, so later in-place changes reach it.
        rv_main_schedule_event.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVEventAdapter(this, dayEvents);
        rv_main_schedule_event.setAdapter(adapter);
        rv_main_schedule_event.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_schedule_asbm;
    }


    @Override
    public void initEvent(Context context) {


        hzSelectMonth.setOnSelectListener(new HorizontalMonthSelectView.OnSelectListener() {
            @Override
            public void onSelect(String text, int index) {
                // Stops the calendar callback that this scroll triggers from also moving the
                // strip.
                requestFlag = false;
                // Moving right onto a smaller month means passing December, so the year goes up.
                // For example, currentMonth 12 and a next label of 1 give 12 - 1 > 0, so year + 1
                // and the calendar scrolls to day 1 of month 1.
                if (index > monthIndex && (currentMonth - Integer.valueOf(text)) > 0) {
                    year += 1;
                    calendarView.scrollToCalendar(year, Integer.parseInt(text), 1);

                } else if (index < monthIndex && (currentMonth - Integer.valueOf(text)) < 0) {
                    // Moving left onto a larger month means passing back over January, so the year
                    // goes down. For example, currentMonth 1 and a label of 12 give 1 - 12 < 0.
                    year -= 1;
                    calendarView.scrollToCalendar(year, Integer.parseInt(text), 1);
                } else if (index > monthIndex) {
                    calendarView.scrollToCalendar(year, Integer.parseInt(text), 1);
                } else if (index < monthIndex) {
                    calendarView.scrollToCalendar(year, Integer.parseInt(text), 1);
                } else {
                    // On the same index nothing scrolls, so no callback would reset the flag; it
                    // is reset here instead.
                    requestFlag = true;
                }
                // The strip position and month are recorded whichever branch ran.
                monthIndex = index;
                currentMonth = Integer.parseInt(text);
            }
        });

        calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                // Both headers follow the selected day.
                tvLlDataTop.setText(calendar.getYear() + "年" + calendar.getMonth() + "月");
                tvLlData.setText(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日");

                // selectedMonth and year track every selection, including those started by the
                // strip.
                selectedMonth = calendar.getMonth();
                year = calendar.getYear();
                LoggerUtil.d(calendar.getYear() + "年" + calendar.getMonth() + "月" + calendar.getDay() + "日" + isClick);
                // Only a selection that did not come from the strip moves the strip, and by one
                // label per callback. December to 1 shifts left and adds one; 1 to December shifts
                // right and subtracts one. Otherwise a smaller month shifts right and a larger one
                // shifts left. For example, currentMonth 4 and a calendar month of 5 give one left
                // offset.
                if (requestFlag) {

                    if (calendar.getMonth() == 1 && currentMonth == 12) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex += 1;


                    } else if (calendar.getMonth() == 12 && currentMonth == 1) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex -= 1;


                    } else if (calendar.getMonth() < currentMonth) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex -= 1;


                    } else if (calendar.getMonth() > currentMonth) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex += 1;

                    }
                    currentMonth = calendar.getMonth();
                }

                // Set back here so the next change that starts in the calendar moves the strip
                // again.
                requestFlag = true;


                LoggerUtil.e("日期：" + DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));


                // Both branches send the same requests: the selected day for the list and its
                // month for the markers.
                if (isClick) {
                    dayParams.put("date", DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsDay(dayParams);

                    monthParams.put("date", DateUtil.getDate2YYYYMM(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsMonth(monthParams);

                } else {
                    dayParams.put("date", DateUtil.getDate2YYYYMMDD2(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsDay(dayParams);

                    monthParams.put("date", DateUtil.getDate2YYYYMM(calendar.getTimeInMillis()));
                    presenter.getMeetingArrangementsMonth(monthParams);
                }

            }

            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }
        });
    }


    //删除单条数据
    @Override
    public void DeleteMeetingArrangementsResult() {

        // After a successful delete, the month markers and the day list are both reloaded with the
        // unchanged filters.
        showToast("删除成功!");
        presenter.getMeetingArrangementsMonth(monthParams);
        presenter.getMeetingArrangementsDay(dayParams);


    }

    @Override
    public String getCompanyId() {
        return SpUtils.getString(this, "company_id", "");
    }

    //月接口
    @Override
    public void GetMeetingArrangementsResultMonth(ResponseGetMeetingArrangementsBean bean) {
        //先清除一下底数据
        schemeDates.clear();
        // Old markers are dropped first, so days that no longer have arrangements lose their
        // marks.
        calendarView.clearSchemeDate();

        // Each key names a day, and its value is that day's arrangements.
        Map<String, List<ResponseGetMeetingArrangementsBean.DateBean>> beanData = bean.getData();

        Set<String> stringSet = beanData.keySet();//所有key
        for (String key : stringSet) {

            List<ResponseGetMeetingArrangementsBean.DateBean> list = beanData.get(key);

            String text = "";
            String text2 = "";
            String text3 = "";
            // The first three arrangements at most supply marker texts. Each class name is cut to
            // its first three characters, and a null name gives an empty string. For example, a
            // list of four yields three texts and ignores the fourth, while a two-character name
            // is kept whole.
            if (list.size() != 0) {
                if (1 == list.size()) {
                    text = list.get(0).getClass_name() == null ? "" : list.get(0).getClass_name().toString().length() < 3 ? list.get(0).getClass_name().toString() : list.get(0).getClass_name().toString().substring(0, 3);

                } else if (2 == list.size()) {
                    text = list.get(0).getClass_name() == null ? "" : list.get(0).getClass_name().toString().length() < 3 ? list.get(0).getClass_name().toString() : list.get(0).getClass_name().toString().substring(0, 3);
                    text2 = list.get(1).getClass_name() == null ? "" : list.get(1).getClass_name().toString().length() < 3 ? list.get(1).getClass_name().toString() : list.get(1).getClass_name().toString().substring(0, 3);
                } else if (3 <= list.size()) {
                    text = list.get(0).getClass_name() == null ? "" : list.get(0).getClass_name().toString().length() < 3 ? list.get(0).getClass_name().toString() : list.get(0).getClass_name().toString().substring(0, 3);
                    text2 = list.get(1).getClass_name() == null ? "" : list.get(1).getClass_name().toString().length() < 3 ? list.get(1).getClass_name().toString() : list.get(1).getClass_name().toString().substring(0, 3);
                    text3 = list.get(2).getClass_name() == null ? "" : list.get(2).getClass_name().toString().length() < 3 ? list.get(2).getClass_name().toString() : list.get(2).getClass_name().toString().substring(0, 3);
                }
            }


            // Keys shorter than ten characters are skipped. Other keys are split on "-" into year,
            // month and day numbers. Two equal Calendar objects are built, one of them used only
            // to produce the map key through toString().
            if (!TextUtils.isEmpty(key) && key.length() >= 10) {
                String[] split = key.split("-");
                schemeDates.put(getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, text, text2, text3).toString(),
                        getSchemeCalendar(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]), 0xFF40db25, text, text2, text3));
            }


        }
        // The whole rebuilt map replaces the calendar's markers in one call.
        calendarView.setSchemeDate(schemeDates);// 设置
    }

    //日接口
    @Override
    public void GetMeetingArrangementsResultDay(ResponseGetMeetingArrangementsBean bean) {
        Map<String, List<ResponseGetMeetingArrangementsBean.DateBean>> beanData = bean.getData();
        dayEvents.clear();

        Set<String> stringSet = beanData.keySet();//所有key
        for (String key : stringSet) {
            List<ResponseGetMeetingArrangementsBean.DateBean> list = beanData.get(key);
            // The list is cleared for every key, so after the loop it holds only the entries of
            // the last key visited.
            dayEvents.clear();
            dayEvents.addAll(list);
        }
        // One full refresh of the adapter after the list has been refilled in place.
        adapter.notifyDataSetChanged();


    }

    //查询班组接口
    @Override
    public void showClasses(ResponseClassesBean bean) {
        // Only stored here; the team dialog reads it the next time it is opened.
        this.classesBean = bean;

    }


    @Override
    public DeleteMeetingArrangementsBean getDeleteMeetingArrangementsBean() {

        return deleteBean;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the screen after returning from the add, edit or
        // settings screens, using the current filters.
        if (UserPermissionUtil.getPermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW")) {

            presenter.getMeetingArrangementsMonth(monthParams);
            presenter.getMeetingArrangementsDay(dayParams);
        }
    }


    //删除
    @Override
    public void onDeleteBtnCilck(View view, int position) {

        // Rows marked editable "0" only get a toast. For any other row, the position is kept for
        // the dialog's confirm callback.
        if (dayEvents.get(position).getEditable().equals("0")) {
            showToast("历史数据不可删除");
        } else {
            this.clickedPosition = position;
            showDeleteDialog("确认删除吗");
        }

    }


    //修改
    @Override
    public void onItemClick(View view, int position) {
        // Clicks on non-editable rows are ignored. For other rows, the row's id and the header
        // date go into deleteBean, and the row gets the same date, before both are passed to the
        // edit screen as serializable extras.
        if (dayEvents.get(position).getEditable().equals("0")) {

        } else {
            deleteBean.setId(dayEvents.get(position).getId());
            deleteBean.setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));

            Intent intent = new Intent(this, EditScheduleActivity.class);
            Bundle bundle = new Bundle();
            dayEvents.get(position).setDate(DateUtil.getStrYYYYMMDD3(tvLlData.getText().toString()));
            bundle.putSerializable("itemMeetingArrangements", dayEvents.get(position));
            bundle.putSerializable("deleteMeetingArrangementsBean", deleteBean);
            intent.putExtras(bundle);
            startActivity(intent);
        }

    }

    //点击事件，无操作权限时跳转提示页
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_title, R.id.ll_back_today, R.id.tv_main_schedule_select_team, R.id.iv_main_schedule_select_team})
    public void viewClick(View view) {
        // Add and time-setting each check their own permission and open the no-permission screen
        // when it is missing. The back arrow simply finishes the activity.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;

            case R.id.iv_right:
                if (UserPermissionUtil.getPermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD")) {
                    intent = new Intent(this, AddScheduleActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.tv_title:
                if (UserPermissionUtil.getPermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET")) {
                    intent = new Intent(this, PreScheduleDateSettingActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;

            case R.id.ll_back_today:  //点击回到今天

                // Scrolls the calendar to today with the smooth flag set. The strip then moves by
                // the gap between selectedMonth and the label at monthIndex, one offset per month.
                // For example, selectedMonth 7 and label 4 give three left offsets and monthIndex
                // + 3.
                calendarView.scrollToCalendar(DateUtil.getIntNowYYYY(), DateUtil.getIntNowMM(), DateUtil.getIntNowDD(), true);

                int currentMM = Integer.parseInt(months.get(monthIndex));
                if (selectedMonth > currentMM) {
                    for (int i = 0; i < selectedMonth - currentMM; i++) {
                        hzSelectMonth.setAnLeftOffset();
                        monthIndex += 1;
                    }
                } else if (selectedMonth < currentMM) {
                    for (int i = 0; i < currentMM - selectedMonth; i++) {
                        hzSelectMonth.setAnRightOffset();
                        monthIndex -= 1;
                    }
                }

                break;
            // The icon and the text open the same team dialog.
            case R.id.iv_main_schedule_select_team:  //点击班组图标
            case R.id.tv_main_schedule_select_team:  //点击班组文字
                showTeamDialog("班组");

                break;


        }
    }


    /**
     * The calendar's range and year callbacks do nothing on this screen.
     */
    @Override
    public void onSelectOutOfRange(Calendar calendar, boolean isOutOfRange) {

    }

    @Override
    public void onCalendarSelectOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarRangeSelect(Calendar calendar, boolean isEnd) {

    }


    @Override
    public void onYearChange(int year) {

    }



}
