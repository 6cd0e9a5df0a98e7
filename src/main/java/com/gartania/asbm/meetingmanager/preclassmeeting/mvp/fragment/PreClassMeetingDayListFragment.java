/*
 * Keeps one selected day in a Calendar and shows that day's meetings across all classes. initData
 * fixes the query parameters once and calls moveDay(0) for the first load. Each arrow tap shifts
 * the day, rewrites only the date entry and asks GetDayMeetingsListPresenter again; the presenter
 * reads requestParams through getRequestDayHashMap and returns the result to
 * showResponseDayMeetingList. A "refresh" BundleMessageEvent repeats the request for the same day.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingDayListAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetDayMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsOneDayListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日: the administrator's meetings of one day for every class (tab 0 of
 * MainPreClassMeetingListActivity). The arrows step one day; a submitted meeting opens its record.
 */
public class PreClassMeetingDayListFragment extends BaseFragment implements IGetMeetingsOneDayListView {
    /**
     * Compared with BundleMessageEvent.getAction() in refresh, so senders must use exactly this
     * value.
     */
    public static final String REFRESH = "refresh";

    public TextView tvPrevDay;
    public TextView tvDateShow;
    public TextView tvNextDay;
    public RecyclerView rvPreClassMeetingDay;

    private GetDayMeetingsListPresenter meetingsPresenter;
    private RVPreClassMeetingDayListAdapter adapter;
    private List<ResponseGetMeetingListBean.DataBean> meetingList = new ArrayList<>();
    /**
     * One map is reused for every request; only "date" changes after initData.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Starts at the current day when the fragment is created; moveDay changes it in place.
     */
    private Calendar selectedDay = Calendar.getInstance();

    public static PreClassMeetingDayListFragment newInstance() {
        return new PreClassMeetingDayListFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_day_list_admin_asbm;
    }

    @Override
    public void initView(View view) {
        tvPrevDay = view.findViewById(R.id.tv_prev_day);
        tvDateShow = view.findViewById(R.id.tv_date_show);
        tvNextDay = view.findViewById(R.id.tv_next_day);
        rvPreClassMeetingDay = view.findViewById(R.id.rv_pre_class_meeting_day);
    }

    @Override
    public void initEvent(Context context) {
        tvPrevDay.setOnClickListener(v -> moveDay(-1));
        tvNextDay.setOnClickListener(v -> moveDay(1));
    }

    @Override
    public void initData(Context context) {
        rvPreClassMeetingDay.setLayoutManager(new LinearLayoutManager(context));
        adapter = new RVPreClassMeetingDayListAdapter(context, meetingList, (item, pos) -> openRecord(context, pos));
        rvPreClassMeetingDay.setAdapter(adapter);
        meetingsPresenter = new GetDayMeetingsListPresenter(context);
        // The presenter is attached and started before moveDay(0) issues the first request.
        // onDestroy stops and detaches it in the reverse order.
        meetingsPresenter.attachView(this);
        meetingsPresenter.onCreate();
        requestParams.put("company_id", SpUtils.getString(context, "company_id", ""));
        requestParams.put("type", "day");
        requestParams.put("complete", "0");
        requestParams.put("class_id", "all");
        // Adding zero days keeps today but runs the same display-and-request path as the arrows.
        moveDay(0);
    }

    private void moveDay(int days) {
        // Calendar.add rolls over month and year borders: one day after the 31st of a 31-day month
        // is the 1st of the next month.
        selectedDay.add(Calendar.DAY_OF_MONTH, days);
        // Shown with zero-padded month and day, while the request uses "yyyy-MM-dd".
        tvDateShow.setText(DateUtil.date2String(selectedDay.getTime(), "yyyy年MM月dd日"));
        requestParams.put("date", DateUtil.date2String(selectedDay.getTime(), "yyyy-MM-dd"));
        // Rapid taps send one request per tap. Each reply clears and refills the list, so
        // whichever reply arrives last decides what is shown.
        meetingsPresenter.getDayMeetingsList();
    }

    /**
     * The adapter lets only submitted meetings through; viewing them needs the DETAIL permission.
     */
    private void openRecord(Context context, int position) {
        if (UserPermissionUtil.getPermission(context, "CLASSES", "CLASS", "DETAIL")) {
            Intent intent = new Intent(context, PreClassMeetingRecordActivity.class);
            intent.putExtra("meetingID", meetingList.get(position).getMeeting().getId());
            startActivity(intent);
        } else {
            // Without the permission, the no-permission screen opens instead and nothing else
            // happens.
            startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    @Override
    public Map<String, String> getRequestDayHashMap() {
        // Returns the live map, not a copy, so the presenter always sees the latest date.
        return requestParams;
    }

    @Override
    public void showResponseDayMeetingList(ResponseGetMeetingListBean bean) {
        meetingList.clear();
        if (bean.getData() != null) {
            // Each date key's list is appended in the map's iteration order, so with several keys
            // the days merge into one list.
            for (List<ResponseGetMeetingListBean.DataBean> meetings : bean.getData().values()) {
                meetingList.addAll(meetings);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        if (REFRESH.equals(event.getAction())) {
            // Reuses requestParams, so a refresh reloads the day currently shown.
            meetingsPresenter.getDayMeetingsList();
        }
    }

    @Override
    public void onDestroy() {
        // Stopped and detached before super.onDestroy, so the presenter lets go of this view
        // before the fragment is torn down.
        meetingsPresenter.onStop();
        meetingsPresenter.detachView();
        super.onDestroy();
    }
}
