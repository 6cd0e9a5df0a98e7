/*
 * Shows one week of meetings as seven horizontal lists, Sunday through Saturday, under a week
 * picker, and lets the user open a submitted meeting in one of two activities. initData fills the
 * day headers and range text, builds one adapter per day over that day's list, fills the shared
 * requestParams map and asks the presenter for the week. Picking another week in the listener set
 * up by initEvent rewrites only the date entry and asks again, and a REFRESH event repeats the
 * last request. The answer arrives in showResponseMeetingList, which sorts each date's meetings
 * into the matching day list. Each adapter receives whatever its day's click-listener field holds
 * when initData runs, and those fields are assigned only in initEvent.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basebean.DateBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.horizontalsrcollview.HorizontalWeekSelectView;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassFridayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassMondayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassSaturdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassSundayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassThursDayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassTuesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVWeekPreClassWendesdayAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity.EditPreClassRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListWeekPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: initData builds the presenter with this fragment, and the meeting
 * list comes back through showResponseMeetingList.
 */
public class PreClassMeetingWeekListTeamLeaderFragment extends HttpBaseFragment<GetMeetingsListWeekPresenter>
        implements IGetMeetingsListView {

    /**
     * Week picker whose selected DateBean supplies the Sunday-to-Saturday date strings used for
     * the headers and for the request date.
     */
    @BindView(R.id.hz_select_week)
    public HorizontalWeekSelectView hzSelectWeek;
    @BindView(R.id.rv_sunday)
    public RecyclerView rvSunday;
    @BindView(R.id.rv_monday)
    public RecyclerView rvMonday;
    @BindView(R.id.rv_tuesday)
    public RecyclerView rvTuesday;
    @BindView(R.id.rv_wednesday)
    public RecyclerView rvWednesday;
    @BindView(R.id.rv_thursday)
    public RecyclerView rvThursday;
    @BindView(R.id.rv_friday)
    public RecyclerView rvFriday;
    @BindView(R.id.rv_saturday)
    public RecyclerView rvSaturday;
    /**
     * Day header labels; each shows the weekday name and, on a second line, the two-digit day of
     * month of that weekday in the selected week.
     */
    @BindView(R.id.tv_sunday)
    public TextView tvSunday;
    @BindView(R.id.tv_monday)
    public TextView tvMonday;
    @BindView(R.id.tv_tuesday)
    public TextView tvTuesday;
    @BindView(R.id.tv_wednesday)
    public TextView tvWednesday;
    @BindView(R.id.tv_thursday)
    public TextView tvThursday;
    @BindView(R.id.tv_friday)
    public TextView tvFriday;
    @BindView(R.id.tv_saturday)
    public TextView tvSaturday;
    /**
     * Shows the selected week as a month/day range, the year taken from Sunday's date, and the
     * week number.
     */
    @BindView(R.id.tv_data)
    public TextView tvData;
    /**
     * Set in onAttach and read by openMeeting for permission checks and intents; initData and
     * initEvent use their own context parameter instead.
     */
    private Context context = null;
    /**
     * Created in initData; the week listener and the refresh subscriber both call it, so they rely
     * on initData having run.
     */
    private GetMeetingsListWeekPresenter presenter;

    /**
     * Query for the meeting list, holding company_id, type, date, class_id and complete; after
     * initData only the date entry is changed, when another week is picked.
     */
    private Map<String, String> requestParams = new HashMap<>();

    public static final String REFRESH = "refresh";//刷新
    /**
     * Set once in initData to the Sunday of the starting week; the week listener updates
     * requestParams but not this field.
     */
    private String selectedDate = "";//当前选中日期
    private List<ResponseGetMeetingListBean.DataBean> allMeetings = new ArrayList<>();

    private RVWeekPreClassSundayAdapter sundayAdapter;
    private RVWeekPreClassMondayAdapter mondayAdapter;
    private RVWeekPreClassTuesdayAdapter tuesdayAdapter;
    private RVWeekPreClassWendesdayAdapter wednesdayAdapter;
    private RVWeekPreClassThursDayAdapter thursdayAdapter;
    private RVWeekPreClassFridayAdapter fridayAdapter;
    private RVWeekPreClassSaturdayAdapter saturdayAdapter;

    /**
     * Backing lists, one per weekday; each is handed to its adapter once in initData and
     * afterwards cleared and refilled in place by showResponseMeetingList, so the list objects
     * themselves are never replaced.
     */
    private List<ResponseGetMeetingListBean.DataBean> sundayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> mondayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> tuesdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> wednesdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> thursdayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> fridayMeetings = new ArrayList<>();
    private List<ResponseGetMeetingListBean.DataBean> saturdayMeetings = new ArrayList<>();

    /**
     * Item-click handlers, one per weekday, assigned in initEvent and passed to the adapters in
     * initData.
     */
    private RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener sundayClickListener;
    private RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener mondayClickListener;
    private RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener tuesdayClickListener;
    private RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener wednesdayClickListener;
    private RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener thursdayClickListener;
    private RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener fridayClickListener;
    private RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener saturdayClickListener;
    /**
     * Holds the id given to the most recent openMeeting call.
     */
    private String selectedMeetingId;//当前选中的meeting ID

    /**
     * Weekday of the date key being sorted, read by the branches in showResponseMeetingList as 1
     * for Sunday through 7 for Saturday; it keeps its last value between keys and between
     * responses.
     */
    private int currentDayOfWeek = 0;//当前日期属于周几

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_week_list_asbm;
    }

    @Override
    public void initView(View view) {

    }

    public static PreClassMeetingWeekListTeamLeaderFragment newInstance() {
        return new PreClassMeetingWeekListTeamLeaderFragment();
    }

    /**
     * Returns the live map, not a copy, so a reader sees whichever date and class filter are
     * current at the moment it asks.
     */
    @Override
    public Map<String, String> getRequestHashMap() {
        return requestParams;
    }

    /**
     * Runs the first load; the headers come after setData because they read getSelectedDateBean,
     * and the adapters are created before the first request so showResponseMeetingList has all
     * seven to notify.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {//数据的初始化
        //设置显示横向滑动选择星期的数量
        hzSelectWeek.setSeeSize(5);
        //初始化数据
        List<DateBean> weekSelectData = DateUtil.getWeekInfo();
        // Every header line below reads the selector's selected DateBean, so this call must come
        // first.
        hzSelectWeek.setData(weekSelectData);
        //初始化完成time和周
        tvSunday.setText("周日" + "\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
        tvMonday.setText("周一" + "\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
        tvTuesday.setText("周二" + "\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
        tvWednesday.setText("周三" + "\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
        tvThursday.setText("周四" + "\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
        tvFriday.setText("周五" + "\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
        tvSaturday.setText("周六" + "\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
        String sunDay = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        String saturDay = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
        // Indexes 5 and 6 are the month and 8 and 9 the day, so each yyyy-MM-dd string becomes
        // MM月dd日; the year comes from Sunday's first four characters, so a week spanning New Year
        // shows Sunday's year.
        String startDay = sunDay.substring(5, 7) + "月" + sunDay.substring(8, 10) + "日";
        String endDay = saturDay.substring(5, 7) + "月" + saturDay.substring(8, 10) + "日";
        String date = startDay + "-" + endDay + "，" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4) + "年" + "(第" + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)";
        tvData.setText(date);

        // Each RecyclerView gets its own LinearLayoutManager because a layout manager can be
        // attached to only one RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(context);
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(context);
        layoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(context);
        layoutManager4.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager5 = new LinearLayoutManager(context);
        layoutManager5.setOrientation(LinearLayoutManager.HORIZONTAL);
        LinearLayoutManager layoutManager6 = new LinearLayoutManager(context);
        layoutManager6.setOrientation(LinearLayoutManager.HORIZONTAL);

        // Each adapter gets its day's list and the value its listener field holds right now; a
        // later assignment to the field does not reach the adapter.
        rvSunday.setLayoutManager(layoutManager);
        sundayAdapter = new RVWeekPreClassSundayAdapter(context, sundayMeetings);
        sundayAdapter.setOnClickOfRVPreClassMeetingWeekListener(sundayClickListener);
        rvSunday.setAdapter(sundayAdapter);

        rvMonday.setLayoutManager(layoutManager1);
        mondayAdapter = new RVWeekPreClassMondayAdapter(context, mondayMeetings);
        mondayAdapter.setOnClickOfRVPreClassMeetingWeekListener(mondayClickListener);
        rvMonday.setAdapter(mondayAdapter);

        rvTuesday.setLayoutManager(layoutManager2);
        tuesdayAdapter = new RVWeekPreClassTuesdayAdapter(context, tuesdayMeetings);
        tuesdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(tuesdayClickListener);
        rvTuesday.setAdapter(tuesdayAdapter);

        rvWednesday.setLayoutManager(layoutManager3);
        wednesdayAdapter = new RVWeekPreClassWendesdayAdapter(context, wednesdayMeetings);
        wednesdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(wednesdayClickListener);
        rvWednesday.setAdapter(wednesdayAdapter);

        rvThursday.setLayoutManager(layoutManager4);
        thursdayAdapter = new RVWeekPreClassThursDayAdapter(context, thursdayMeetings);
        thursdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(thursdayClickListener);
        rvThursday.setAdapter(thursdayAdapter);

        rvFriday.setLayoutManager(layoutManager5);
        fridayAdapter = new RVWeekPreClassFridayAdapter(context, fridayMeetings);
        fridayAdapter.setOnClickOfRVPreClassMeetingWeekListener(fridayClickListener);
        rvFriday.setAdapter(fridayAdapter);

        rvSaturday.setLayoutManager(layoutManager6);
        saturdayAdapter = new RVWeekPreClassSaturdayAdapter(context, saturdayMeetings);
        saturdayAdapter.setOnClickOfRVPreClassMeetingWeekListener(saturdayClickListener);
        rvSaturday.setAdapter(saturdayAdapter);
        // The presenter is given this fragment as its view, so its result returns through
        // showResponseMeetingList.
        presenter = new GetMeetingsListWeekPresenter(context, this);

        // company_id comes from shared preferences, with an empty string when it was never stored.
        requestParams.put("company_id", SpUtils.getString(context, "company_id", ""));
        //拿当前周的周日时间
        requestParams.put("type", "week");
        // The request is keyed on the Sunday that starts the selected week, with type set to week.
        selectedDate = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
        requestParams.put("date", selectedDate);
        // Only a stored is_admin of exactly "1" queries every class with "all"; anyone else,
        // including a missing flag that defaults to "0", is limited to their stored class_id,
        // which may be empty.
        if ("1".equals(SpUtils.getString(context, "is_admin", "0"))) {
            requestParams.put("class_id", "all");
        } else {
            requestParams.put("class_id", SpUtils.getString(context, "class_id", ""));
        }
        requestParams.put("complete", "0");
        presenter.getMeetingsList();
    }


    /**
     * Installs the week listener and builds the seven item-click listeners; those listeners reach
     * the adapters only through the fields that initData reads.
     */
    @Override
    public void initEvent(Context context) {
        //选择日期
        hzSelectWeek.setOnSelectListener(new HorizontalWeekSelectView.OnSelectListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSelect(DateBean dateBean, int pos) {
                // Reads the selector's current selection rather than the dateBean parameter; the
                // header and range text are then built exactly as in initData.
                String sunDay = hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek();
                String saturDay = hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek();
                tvSunday.setText("周日" + "\n" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(8, 10));
                tvMonday.setText("周一" + "\n" + hzSelectWeek.getSelectedDateBean().getMondayOfThisWeek().substring(8, 10));
                tvTuesday.setText("周二" + "\n" + hzSelectWeek.getSelectedDateBean().getTuesdayOfThisWeek().substring(8, 10));
                tvWednesday.setText("周三" + "\n" + hzSelectWeek.getSelectedDateBean().getWednesdayOfThisWeek().substring(8, 10));
                tvThursday.setText("周四" + "\n" + hzSelectWeek.getSelectedDateBean().getThursdayOfThisWeek().substring(8, 10));
                tvFriday.setText("周五" + "\n" + hzSelectWeek.getSelectedDateBean().getFridayOfThisWeek().substring(8, 10));
                tvSaturday.setText("周六" + "\n" + hzSelectWeek.getSelectedDateBean().getSaturdayOfThisWeek().substring(8, 10));
                String startDay = sunDay.substring(5, 7) + "月" + sunDay.substring(8, 10) + "日";
                String endDay = saturDay.substring(5, 7) + "月" + saturDay.substring(8, 10) + "日";
                String date = startDay + "-" + endDay + "，" + hzSelectWeek.getSelectedDateBean().getSundayOfThisWeek().substring(0, 4) + "年" + "(第" + hzSelectWeek.getSelectedDateBean().getWeekOfyear() + "周)";
                tvData.setText(date);//设置时间
                //保存当前日期
                requestParams.put("date", sunDay);
                // A new answer replaces the contents of all seven day lists through
                // showResponseMeetingList.
                presenter.getMeetingsList();
            }
        });

        // A tap opens the meeting only when the row has a meeting object with a non-empty id;
        // otherwise a toast says it was not submitted and cannot be viewed or edited, prefixed
        // with the template's class name when Constants.template provides one. An empty list makes
        // the tap do nothing.
        sundayClickListener = new RVWeekPreClassSundayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (sundayMeetings != null && sundayMeetings.size() > 0) {
                    if (sundayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(sundayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(sundayMeetings, position, sundayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }

                    }
                }
            }

            // Long presses are ignored in this listener and in the six listeners below.
            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to mondayMeetings and the tapped position.
        mondayClickListener = new RVWeekPreClassMondayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (mondayMeetings != null && mondayMeetings.size() > 0) {
                    if (mondayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(mondayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(mondayMeetings, position, mondayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to tuesdayMeetings.
        tuesdayClickListener = new RVWeekPreClassTuesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (tuesdayMeetings != null && tuesdayMeetings.size() > 0) {
                    if (tuesdayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(tuesdayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(tuesdayMeetings, position, tuesdayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to wednesdayMeetings.
        wednesdayClickListener = new RVWeekPreClassWendesdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (wednesdayMeetings != null && wednesdayMeetings.size() > 0) {
                    if (wednesdayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(wednesdayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(wednesdayMeetings, position, wednesdayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to thursdayMeetings.
        thursdayClickListener = new RVWeekPreClassThursDayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (thursdayMeetings != null && thursdayMeetings.size() > 0) {
                    if (thursdayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(thursdayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(thursdayMeetings, position, thursdayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to fridayMeetings.
        fridayClickListener = new RVWeekPreClassFridayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (fridayMeetings != null && fridayMeetings.size() > 0) {
                    if (fridayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(fridayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(fridayMeetings, position, fridayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };

        // Same rule as the Sunday listener, applied to saturdayMeetings.
        saturdayClickListener = new RVWeekPreClassSaturdayAdapter.OnClickOfRVTrainingProgramListListener() {
            @Override
            public void onClickItem(int position) {
                if (saturdayMeetings != null && saturdayMeetings.size() > 0) {
                    if (saturdayMeetings.get(position).getMeeting() != null && !TextUtils.isEmpty(saturdayMeetings.get(position).getMeeting().getId())) {
                        openMeeting(saturdayMeetings, position, saturdayMeetings.get(position).getMeeting().getId());
                    } else {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            showToast(Constants.template.getTh_classname() + "未提交，不可查看、编辑");
                        } else {
                            showToast("班前会未提交，不可查看、编辑");
                        }
                    }
                }
            }

            @Override
            public void onLongClickItem(int position) {

            }
        };
    }


    /**
     * Chooses the screen from the row's editable flag: 1 leads to EditPreClassRecordActivity with
     * type 2 when CLASSES/MEETING/EDIT is granted, and any other value leads to
     * PreClassMeetingRecordActivity when DETAIL is granted; without the needed permission
     * NoHavePermissionActivity opens instead. For example, an editable row for a user holding
     * DETAIL but not EDIT goes to the no-permission screen, not the record screen.
     */
    private void openMeeting(List<ResponseGetMeetingListBean.DataBean> list, int position, String meeting_id) {
        selectedMeetingId = meeting_id;
        if (list.get(position).getEditable() == 1) {//可以编辑
            // Uses the context field from onAttach, so this needs the fragment to be attached.
            if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETING", "EDIT")) {
                Intent intent = new Intent(context, EditPreClassRecordActivity.class);
                // The edit activity receives type 2 and the meeting id under meetingID; the record
                // activity below receives only meetingID.
                intent.putExtra("type", 2);
                intent.putExtra("meetingID", meeting_id);
                startActivity(intent);
            } else {
                // Uses getContext() rather than the stored field for the no-permission screen.
                startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }
        } else {
            if (UserPermissionUtil.getPermission(context, "CLASSES", "MEETING", "DETAIL")) {
                Intent intent = new Intent(context, PreClassMeetingRecordActivity.class);
                intent.putExtra("meetingID", meeting_id);
                startActivity(intent);
            } else {
                startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
            }
        }
    }

    /**
     * Keeps the attaching context for openMeeting; the field stays null until this runs.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Runs on the main thread for each BundleMessageEvent; only an action equal to REFRESH
     * refetches, reusing requestParams as last set, so the currently selected week reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContent(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {//刷新界面
            presenter.getMeetingsList();
        }
    }


    /**
     * Rebuilds the week from a map of date keys to meeting lists. Every day list is emptied and
     * its adapter notified first, so a day missing from the response shows no rows instead of the
     * previous week's.
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        sundayMeetings.clear();
        mondayMeetings.clear();
        tuesdayMeetings.clear();
        wednesdayMeetings.clear();
        thursdayMeetings.clear();
        fridayMeetings.clear();
        saturdayMeetings.clear();
        sundayAdapter.notifyDataSetChanged();
        mondayAdapter.notifyDataSetChanged();
        tuesdayAdapter.notifyDataSetChanged();
        wednesdayAdapter.notifyDataSetChanged();
        thursdayAdapter.notifyDataSetChanged();
        fridayAdapter.notifyDataSetChanged();
        saturdayAdapter.notifyDataSetChanged();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> dataMap = responseGetMeetingListBean.getData();
        // Keys are routed by weekday, not by map order: a key that getWeekOfDay maps to 4 has its
        // list appended to wednesdayMeetings, and two keys falling on the same weekday would both
        // land in that one list.
        for (String date : dataMap.keySet()) {//键为日期，格式 yyyy-MM-dd
            List<ResponseGetMeetingListBean.DataBean> dataBeanList = dataMap.get(date);
            allMeetings.addAll(dataBeanList);
            try {
                // The key is parsed with the same yyyy-MM-dd pattern used for the header
                // substrings.
                currentDayOfWeek = DateUtil.getWeekOfDay(DateUtil.string2Date(date, "yyyy-MM-dd"));//当前日期星期几
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A value outside 1 to 7 matches no branch, so that date's meetings appear in no
            // column.
            if (currentDayOfWeek == 1) {//周日
                sundayMeetings.addAll(dataBeanList);
                // Each branch notifies only the adapter whose list it just extended.
                sundayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 2) {//周一
                mondayMeetings.addAll(dataBeanList);
                mondayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 3) {//周二
                tuesdayMeetings.addAll(dataBeanList);
                tuesdayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 4) {//周三
                wednesdayMeetings.addAll(dataBeanList);
                wednesdayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 5) {//周四
                thursdayMeetings.addAll(dataBeanList);
                thursdayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 6) {//周五
                fridayMeetings.addAll(dataBeanList);
                fridayAdapter.notifyDataSetChanged();
            } else if (currentDayOfWeek == 7) {//周六
                saturdayMeetings.addAll(dataBeanList);
                saturdayAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Supplies no sign parameter map; callers receive null.
     */
    @Override
    public Map<String, String> getSignHashMap() {
        return null;
    }

    /**
     * Sign results are not used by this screen.
     */
    @Override
    public void showSignSuccess(ResponseDefaultExtendsBean signInBean) {

    }
}
