/*
 * Shows one inspection card board: a three-column grid of summary figures on top and a paged,
 * pull-to-refresh list below, both filtered by a date range shown in two text views. initView
 * reads the arguments, sets default dates and builds the date picker; initData, which relies on
 * those fields, creates the presenter and list adapter and sends both requests. The presenter
 * pulls parameters through requestHashMap and requestHashMapTop and returns results through the
 * two show callbacks. Picking a date or pulling to refresh resets pageNo to 1 and reruns both
 * requests, so the list is rebuilt from its first page.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardPhysicalAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.mvp.presenter.BoardTotalCountyPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IBoardChildView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class PhysicalChildOneFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {
    private BoardDesAdapter topAdapter;
    private BoardPhysicalAdapter listAdapter;
    private BoardDesAdapter.OnNavItemClickListener topItemClickListener;
    private BoardPhysicalAdapter.OnClickListener listClickListener;
    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;
    @BindView(R.id.rl_physical_range)
    public RelativeLayout rl_physical_range;
    @BindView(R.id.start_end_double)
    public ConstraintLayout start_end_double;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public TextView startTimeView;
    public TextView endTimeView;
    private String[] titles = {"部门排查卡", "设备排查卡"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String title = "";
    private int type = 0;
    private String level;
    private String companyId;
    private TimePickerView timePicker;
    /**
     * Only the value "1", which selects the year-month-day picker, is handled by the switches in
     * initPickerView.
     */
    private String pickerType = "1";
    public String pid_arr;
    private String unusedText;
    /**
     * Set by showTimePicker and read by onDatePicked to decide which text view receives the picked
     * date.
     */
    public boolean isStartPicking;
    public String periodId ="1";

    /**
     * One map is shared by both request builders and onDatePicked; keys are overwritten, never
     * removed, so a key put once stays in later requests.
     */
    public HashMap<String ,String> request = new HashMap<>();
    private int pageNo = 1;
    /**
     * Also the full-page threshold in showMeetingSuccessResponse.
     */
    private int pageSize = 20;
    private String dateText = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * This same list instance is handed to the adapter, so it is changed in place with clear and
     * addAll rather than replaced.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();

    private void onStartClick(View view) {
        showTimePicker(true);
    }

    private void onEndClick(View view) {
        showTimePicker(false);
    }

    public static PhysicalChildOneFragment newInstance(int type, String title) {
        PhysicalChildOneFragment fragment = new PhysicalChildOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Context context) {
        presenter = new BoardTotalCountyPresenter(context, this);
        swipeRecycleView.setRefreshEnable(true);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        //（type，title，context，bean,listener）
        listAdapter = new BoardPhysicalAdapter(type,title,context,mapList,listClickListener);
        swipeRecycleView.setAdapter(listAdapter);
        // The top request fills the summary grid and the second fills the list; each answer
        // arrives through its own show callback.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    @Override
    public void initEvent(Context context) {
        startTimeView.setOnClickListener(v -> onStartClick(v));
        endTimeView.setOnClickListener(v -> onEndClick(v));

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes the next list response clear old rows before adding
                // new ones.
                pageNo = 1;
                //下拉刷新数据
                presenter.boardClassMeetingTop(title);
                presenter.boardClassMeeting(title);
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    private void onDatePicked(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd");

        LogUtils.e("TAG time:" + time);
        //部门排查卡只修改结束日期
        if ("部门排查卡".equals(title)) {
            endTimeView.setText(time);
        } else if (isStartPicking) {
            startTimeView.setText(time);
        } else {
            endTimeView.setText(time);
        }
        // Dates are widened to whole days: start at 00:00:00 and end at 23:59:59, the same form
        // both request builders use.
        request.put("recordTime_fld0_value",startTimeView.getText().toString().trim()+" 00:00:00");
        request.put("recordTime_fld1_value",endTimeView.getText().toString().trim()+" 23:59:59");
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * Seeds the picker with the tapped view's current text plus the matching day boundary, so it
     * opens on the date already shown.
     */
    private void showTimePicker(boolean isStart) {
        isStartPicking = isStart;
        if (isStartPicking) {
            dateText = startTimeView.getText().toString().trim()+" 00:00:00";
        }else {
            dateText = endTimeView.getText().toString().trim()+" 23:59:59";
        }
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateText)));
        timePicker.show();
    }

    public void initPickerView() {
        switch (pickerType) {
            case "1":
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        Calendar now = Calendar.getInstance();
        // Allows years from ten before to ten after the current year; for a current year Y, that
        // is Y-10 through Y+10.
        timePicker.setRange(now.get(Calendar.YEAR) - 10, now.get(Calendar.YEAR) + 10);
        LogUtils.e("tiem:" + dateText );
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateText));
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateText)));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        switch (pickerType) {
            case "1":
                // Picked dates go to onDatePicked, which updates the range and reloads.
                timePicker.setOnTimeSelectListener(this::onDatePicked);
                break;
        }
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        title = bundle.getString("title");
        level = SpUtils.getString(mContext, "level", "");
        // The date views sit inside start_end_double, so view binding must have run before this
        // line.
        startTimeView = start_end_double.findViewById(R.id.tv_start_time);
        endTimeView = start_end_double.findViewById(R.id.tv_end_time);
        rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));
        // The department card gets a fixed start date; other cards start from DateUtil's -7 offset
        // from today, and both end at its -1 offset.
        if ("部门排查卡".equals(title)){
            startTimeView.setText("2020-01-01");
        }else {
            startTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        }
        endTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -1));
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext,"company_id","");
        initPickerView();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_physical_one_child;
    }

    /**
     * The list request adds page number and size on top of the date range and region code; since
     * the map is shared, these keys also ride along in later top requests.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        request.put("recordTime_fld0_value",startTimeView.getText().toString().trim()+" 00:00:00");
        request.put("recordTime_fld1_value",endTimeView.getText().toString().trim()+" 23:59:59");
        request.put("provinceCode", "399079");
        request.put("pageNo",String.valueOf(pageNo));
        request.put("pageSize",String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value",startTimeView.getText().toString().trim()+" 00:00:00");
        request.put("recordTime_fld1_value",endTimeView.getText().toString().trim()+" 23:59:59");
        request.put("provinceCode", "399079");
        if ("排查卡".equals(title)){
            request.put("periodId",periodId);
        }
        return request;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean data) {
        // Page 1 replaces the rows; later pages append.
        if (pageNo == 1){
            mapList.clear();
        }
        mapList.addAll(data.getResult().getMapList());
        // A short page marks the end: with a page size of 20, 13 rows show the no-more footer,
        // while exactly 20 leave loading open; complete ends the refresh state in both branches.
        if (data.getResult().getMapList().size()<pageSize){
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        }else {
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean data) {
        // Builds three summary tiles in a fixed order from the top response; each answer creates a
        // new adapter that replaces the old one, so the click listener is attached again.
        List<BoardDesBean> boardDesList = new ArrayList<BoardDesBean>(){
            {
                add(new BoardDesBean("已提报", data.getResult().getLastCompanyCountTotal(), -1,-1));
                add(new BoardDesBean("应提报", data.getResult().getExamineArrayTotal(),-1,-1));
                add(new BoardDesBean("提报率", data.getResult().getExamineNotArrayTotal(),-1,-1));
            }
        };
        topAdapter = new BoardDesAdapter(mContext, "排查卡", 0, boardDesList);
        rv_line_one.setAdapter(topAdapter);
        topAdapter.setOnNavItemClickListener(topItemClickListener);
    }
}
