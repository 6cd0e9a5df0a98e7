/*
 * Shows a paged list of meeting records for one day, filtered by an optional start and end time of
 * day that the user chooses through one shared hour-minute picker. Taps on the time views go to
 * onClick, which sets the status flag and opens the picker; applyPickedTime then checks the picked
 * value and stores it. The confirm view, an external request() or a REFRESH event calls
 * presenter.getMeetings(). getMeetingsDetailHashMap builds the query from companyId, the two
 * bounds and the day that initTime derives from the IUpdateTimeView listener. Results arrive in
 * showResponseMeeting and go into the meetings list that the adapter shares.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.bean.ClassMeetingRecordChildListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter.GetMeetingsRecordChildPresenter;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsChildView;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter.RVClassMeetingRecordChildAdapter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IUpdateTimeView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassMeetingRecordChildFragment extends HttpBaseFragment<GetMeetingsRecordChildPresenter> implements IGetMeetingsChildView {

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_reset)
    public TextView tv_reset;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    private Intent intent;
    private RVClassMeetingRecordChildAdapter.OnClickOfRVPreListener clickListener;
    private RVClassMeetingRecordChildAdapter adapter;
    private String companyId;
    /**
     * This same list instance is handed to the adapter in initData, so it is changed in place and
     * followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<ResopnsePreMeetingTplsByIDBean.DataBean> meetings = new ArrayList<>();//会议列表

    /**
     * page starts at 1 and is set back to 1 before each new search; pageSize is only compared
     * against the accumulated list size in showResponseMeeting.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True while the picker is choosing the start time and false for the end time; onClick sets it
     * before opening the picker and applyPickedTime reads it.
     */
    private boolean status = true;
    /**
     * Times of day as HH:mm text from the picker; an empty string means no bound, and the query
     * then falls back to the whole day.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * yyyy-MM-dd text that initTime recomputes from timeListener each time a query map is built or
     * a time is picked.
     */
    private String currentDate;//当前日期
    private IUpdateTimeView timeListener;
    private TimePickerView pvTime;

    /**
     * Action value that setContent matches on incoming BundleMessageEvent posts.
     */
    public static final String REFRESH = "refresh";
    public static ClassMeetingRecordChildFragment newInstance() {
        return new ClassMeetingRecordChildFragment();
    }
    @Override
    public Map<String, String> getMeetingsDetailHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        // initTime runs first so currentDate follows the listener's current day; timeListener must
        // already be set or this call throws.
        initTime();
        // Each bound is currentDate plus a time of day; with startTime "08:30" and no endTime,
        // startDate is currentDate + " 08:30" and endDate is currentDate + " 23:59", so an unset
        // end covers the rest of the day.
        if(!TextUtils.isEmpty(startTime)){//put当前日期和自定义的开始时间
            map.put("startDate",currentDate+(" "+startTime));
        }else {
            map.put("startDate",currentDate+" 00:00");
        }
        if(!TextUtils.isEmpty(endTime)){//put当前日期和自定义的结束时间
            map.put("endDate",currentDate+(" "+endTime));
        }else {
            map.put("endDate",currentDate+" 23:59");
        }
        return map;
    }

    public IUpdateTimeView getTimeListener() {
        return timeListener;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // The adapter receives companyId and clickListener as they are at this moment, so values
        // that initView and initEvent assign only reach it if those ran earlier.
        presenter = new GetMeetingsRecordChildPresenter(mContext,ClassMeetingRecordChildFragment.this);
        //设置recycleView
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RVClassMeetingRecordChildAdapter(mContext,companyId,meetings,clickListener);
        swipeRecycleView.setAdapter(adapter);
        swipeRecycleView.setRefreshEnable(false);
        swipeRecycleView.setLoadMoreEnable(false);
        //请求数据
        presenter.getMeetings();
    }

    @Override
    public void initEvent(Context mContext) {
        clickListener = new RVClassMeetingRecordChildAdapter.OnClickOfRVPreListener(){

            @Override
            public void onClickItem(View v, int position) {

            }

            @Override
            public void onDeleteBtnClick(View view, int position) {

            }
        };
        // Load-more advances page and fetches again so the results append; refresh empties the
        // list and restarts at page 1, matching the page==1 clear in showResponseMeeting.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {//加载更多
                page++;
                presenter.getMeetings();
            }
            @Override
            public void onRefresh() {//刷新操作
                meetings.clear();
                page = 1;
                presenter.getMeetings();
            }
        });

    }

    @Override
    public void initView(View view) {
        initPickerView();
        // Company id comes from shared preferences with an empty default and is sent as company_id
        // in every query map.
        companyId = SpUtils.getString(mContext, "company_id", "");
    }
    @Override
    public int bindLayout() {
        return R.layout.fragment_class_meeting_recoard_child_asbm;
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.tv_confirm, R.id.tv_reset})
    public void onClick(View view) {
        switch(view.getId()) {
            case R.id.tv_start_time://开始时间
                // Start and end share one picker, so status tells applyPickedTime which bound the
                // picked value belongs to.
                status = true;
                pvTime.show();
                break;
            case R.id.tv_end_time://结束时间
                // An end time can only be picked after a start time exists; otherwise a toast is
                // shown and the picker stays closed.
                if(TextUtils.isEmpty(startTime)){
                    showToast("请先选择开始时间！");
                    return;
                }
                status = false;
                pvTime.show();
                break;
            case R.id.tv_reset://重置时间
                // Reset only clears the bounds and their labels; the list is not fetched again
                // until confirm or another request.
                startTime = "";
                tv_start_time.setText("");
                endTime = "";
                tv_end_time.setText("");
                break;
            case R.id.tv_confirm://搜索时间
                // Confirm restarts from page 1, so showResponseMeeting clears the old rows before
                // adding the new ones.
                page = 1;
                presenter.getMeetings();
                break;
        }
    }
    @Override
    public void request(Map map) {
        if(map!=null){

            if(map.get("data")!=null){

                currentDate = (String) map.get("data");
                page = 1;
                presenter.getMeetings();
            }
        }
    }

    /**
     * 初始化 pickview
     */
    private void initPickerView() {
        //时间弹框
        pvTime = new TimePickerView(mContext, TimePickerView.Type.HOURS_MINS);
        Calendar calendar = Calendar.getInstance();
        int dayOfMonth = calendar.get(Calendar.HOUR);
        int month = calendar.get(Calendar.MINUTE);
        // Calendar.HOUR is the 12-hour field, 0 to 11, and MINUTE is 0 to 59; their current values
        // go to setRange.
        pvTime.setRange(dayOfMonth,month);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // Each confirmed pick is routed to applyPickedTime, which uses status to decide whether it
        // is the start or the end.
        pvTime.setOnTimeSelectListener((date)->{applyPickedTime(date);});
    }

    private void applyPickedTime(Date date) {
        date.setTime(date.getTime());
        // The picked value is reduced to HH:mm text, the same form stored in startTime and
        // endTime.
        String hhmm = DateUtil.getDate2HHmm(date);
        initTime();
        // Picking an end after a start: both are placed on currentDate with seconds ":00" and
        // compared as timestamps. A start of 09:00 and a pick of 08:30 gives endLong < startLong,
        // so a toast is shown and endTime stays as it was; equal times pass.
        if(!TextUtils.isEmpty(startTime)&&!status){
            //yyyy-MM-dd HH:mm:ss
            String start = currentDate+(" "+startTime)+":00";
            String end = currentDate+(" "+hhmm)+":00";
            long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",start);
            long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",end);
            if(endLong<startLong){
                showToast("结束时间不能小于开始时间！");
                return;
            }
        }
        // Picking a new start while an end exists mirrors the check above: a start of 10:00
        // against an end of 09:30 gives startLong > endLong and is refused.
        if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)&&status){
            //yyyy-MM-dd HH:mm:ss
            String start = currentDate+(" "+hhmm)+":00";
            String end = currentDate+(" "+endTime)+":00";
            long startLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",start);
            long endLong = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",end);
            if(startLong>endLong){
                showToast("开始时间不能大于结束时间！");
                return;
            }
        }
        // Only a pick that passed both checks reaches this point, where it is stored together with
        // its label.
        if(status){
            startTime = hhmm;
            tv_start_time.setText(hhmm);
        }else{
            endTime = hhmm;
            tv_end_time.setText(hhmm);
        }
        LoggerUtil.e("time--1"+date.getTime());
        LoggerUtil.e("time--"+hhmm);
    }
    public void initTime(){
        // Turns the listener's text into yyyy-MM-dd: everything before the first 日 is kept, 年 and
        // 月 become hyphens and spaces are trimmed, so text shaped like yyyy年MM月dd日 ends as
        // yyyy-MM-dd. Non-empty text must contain 日, because otherwise indexOf returns -1 and
        // substring(0, -1) throws.
        currentDate = timeListener.getTime();
        if(!TextUtils.isEmpty(currentDate)){
            int int_d = currentDate.indexOf("日");
            currentDate = currentDate.substring(0, int_d);
            currentDate = currentDate.replace("年", "-");
            currentDate =currentDate.replace("月", "-");
            currentDate =currentDate.replace("日", "");
            currentDate = currentDate.trim();
            Log.e("TAG","time:"+currentDate);
        }else{
            // With an empty listener value, today's date in yyyy-MM-dd is used.
            currentDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");;
        }
    }
    public void setTimeListener(IUpdateTimeView timeListener) {
        this.timeListener = timeListener;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setContent(BundleMessageEvent event) {
        // EventBus delivers this on the main thread; a REFRESH action fetches again only when both
        // bounds are set, and action must not be null because equals is called on it.
        String action = event.getAction();
        if (action.equals(REFRESH)) {
            if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
                presenter.getMeetings();
            }
        }
    }
    /**
     * 获取会议列表回调
     */
    @Override
    public void showResponseMeeting(ClassMeetingRecordChildListBean bean) {
        // Page 1 replaces the list, and later pages append to it.
        if (page==1 ){
            meetings.clear();
        }
        meetings.addAll(bean.getData());
        // The test uses the accumulated size: a first page of 7 rows gives 7 < 10 and shows the
        // end text, while 10 rows followed by 3 more gives 13 and an empty footer.
        if (meetings.size() < pageSize) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }
}
