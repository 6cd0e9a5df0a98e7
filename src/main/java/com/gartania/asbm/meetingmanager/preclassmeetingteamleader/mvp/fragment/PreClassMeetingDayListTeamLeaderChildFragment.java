/*
 * Shows the meetings for one day as a single flat list and opens a meeting's record screen when
 * the user has detail permission. initData fills a parameter map with today's date and asks the
 * presenter for the list. getRequestHashMap hands out that same map, and request() puts a new date
 * into it and fetches again. Each response arrives grouped by key and is flattened into the
 * meetings list that the adapter shares; item taps read from that list by position.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.View;
import android.widget.GridView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.adapter.RVPreClassMeetingDayListAdapter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.PreClassMeetingRecordActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter.GetMeetingsListPresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IUpdateTimeView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 按日期展示会议列表
 */
public class PreClassMeetingDayListTeamLeaderChildFragment extends HttpBaseFragment<GetMeetingsListPresenter> implements IGetMeetingsListView {
    private Activity activity = null;
    private GridView gridView = null;
    private GestureDetector gestureDetector = null;

    @BindView(R.id.rv_pre_class_meeting_day)
    public RecyclerView rv_pre_class_meeting_day;
    private GetMeetingsListPresenter presenter;
    private RVPreClassMeetingDayListAdapter adapter;
    private RVPreClassMeetingDayListAdapter.OnClickOfRVPreClassMeetingDayListListener clickListener;
    private Intent intent;
    private String meetingId;
    /**
     * getRequestHashMap returns this map by reference, so a date changed by request() is what the
     * next fetch sees.
     */
    private Map<String,String> params = new HashMap<>();
    private String date = "";
    /**
     * Shared with the adapter; the positions passed to onClickItem index into this list.
     */
    private List<ResponseGetMeetingListBean.DataBean> meetings = new ArrayList<>();

    public static PreClassMeetingDayListTeamLeaderChildFragment newInstance() {
        return new PreClassMeetingDayListTeamLeaderChildFragment();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // The query is fixed to a day view of all classes with complete set to "0"; only date
        // changes later, and it starts as today's yyyy-MM-dd.
        date = DateUtil.date2String(new Date(),"yyyy-MM-dd");
        presenter = new GetMeetingsListPresenter(getContext(),this);
        params.put("company_id", SpUtils.getString(mContext,"company_id", ""));
        params.put("type", "day");
        params.put("class_id", "all");
        params.put("date", date);
        params.put("complete", "0");
        presenter.getMeetingsList();
        rv_pre_class_meeting_day.setLayoutManager(new LinearLayoutManager(mContext));

        // clickListener is passed as it stands now, so initEvent must already have created it for
        // taps to reach onClickItem.
        adapter = new RVPreClassMeetingDayListAdapter(mContext,meetings,clickListener);
        rv_pre_class_meeting_day.setAdapter(adapter);

        rv_pre_class_meeting_day.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void initEvent(Context mContext) {
        clickListener = new RVPreClassMeetingDayListAdapter.OnClickOfRVPreClassMeetingDayListListener(){

            @Override
            public void onClickItem(View v, int position) {
                // Without the CLASSES/CLASS/DETAIL permission a tap does nothing; with it, the
                // tapped row's meeting id is sent as the "meetingID" extra.
                if (UserPermissionUtil.getPermission(mContext, "CLASSES", "CLASS", "DETAIL")){
                    intent = new Intent(mContext, PreClassMeetingRecordActivity.class);
                    meetingId = meetings.get(position).getMeeting().getId();
                    intent.putExtra("meetingID", meetingId);
                    startActivity(intent);
                }
            }

        };
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // The attached context is cast to Activity, so hosting this fragment in a context that is
        // not an Activity throws ClassCastException.
        this.activity = (Activity) activity;
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_pre_class_meeting_day_list_child_asbm;
    }
    /**
     * 获取会议列表回调
     */
    @Override
    public void showResponseMeetingList(ResponseGetMeetingListBean responseGetMeetingListBean) {
        // The old list is cleared first, so each response replaces the rows instead of appending.
        // Groups are joined in the map's key iteration order, and each group's list must be
        // non-null for addAll.
        meetings.clear();
        Map<String, List<ResponseGetMeetingListBean.DataBean>> data = responseGetMeetingListBean.getData();
        for(String key : data.keySet()){
            List<ResponseGetMeetingListBean.DataBean> dataBeans = data.get(key);
            meetings.addAll(dataBeans);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public Map<String, String> getSignHashMap() {
        return null;
    }

    @Override
    public void showSignSuccess(ResponseDefaultExtendsBean responseSignBean) {

    }

    @Override
    public void request(Map map) {
        // A new date under the key "data" overwrites the date parameter and starts a fresh fetch;
        // a null map or a missing key is ignored.
        if(map!=null){
            if(map.get("data")!=null){
                String time = (String) map.get("data");
                params.put("date",time);
                presenter.getMeetingsList();
            }
        }
    }

    @Override
    public Map<String, String> getRequestHashMap() {
        return params;
    }

    private IUpdateTimeView timeListener;

    public void setTimeListener(IUpdateTimeView timeListener) {
        this.timeListener = timeListener;
    }

    public IUpdateTimeView getTimeListener() {
        return timeListener;
    }
}
