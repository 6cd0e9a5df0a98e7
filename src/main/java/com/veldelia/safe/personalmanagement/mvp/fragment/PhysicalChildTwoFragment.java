/*
 * Shows a board page with a start/end date range, a three-column grid of summary figures and an
 * expandable list, and asks BoardTotalCountyPresenter for both sets of data. initView reads the
 * type and title arguments, fills the date views with defaults and builds the picker. initData
 * creates the presenter, installs the list adapter and issues the first two requests. Tapping a
 * date view opens the picker; a chosen date updates the matching view, rewrites the range in the
 * shared request map and requests both calls again. The IBoardChildView methods at the end supply
 * the request parameters and receive the response beans.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardPhysicalListTwoAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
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

public class PhysicalChildTwoFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;

    /**
     * Set from the "title" argument in initView. It picks the date handling for 部门排查卡 and decides
     * whether periodId is sent (for 排查卡). It is also passed to the presenter when a date is
     * picked.
     */
    private String title = "";
    private int type = 0;
    /**
     * Only "1" is handled in initPickerView, where it selects a year-month-day picker and its
     * listener.
     */
    private String pickerType = "1";
    /**
     * Sent as periodId by requestHashMapTop, and only when the title is 排查卡.
     */
    public String periodId = "1";

    /**
     * One map is shared by requestHashMap and requestHashMapTop, so keys put by one stay for the
     * other. pageNo and pageSize also go out with summary requests, and periodId goes out with
     * list requests once it has been set.
     */
    public HashMap<String, String> request = new HashMap<>();

    @BindView(R.id.rl_physical_range)
    public RelativeLayout rl_physical_range;
    @BindView(R.id.start_end_double)
    public ConstraintLayout start_end_double;
    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;
    private BoardPhysicalListTwoAdapter listAdapter;
    private BoardDesAdapter summaryAdapter;
    /**
     * Reset to 1 on every date change. showMeetingSuccessResponse clears mapList only when this is
     * 1, so later pages append.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Seeds the date the picker first shows. openTimePicker overwrites it with the tapped view's
     * text plus a time of day.
     */
    private String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public TextView startTimeView;
    public TextView endTimeView;
    private String companyId;
    /**
     * Set by openTimePicker so onDateSelected knows which view the picked date belongs to.
     */
    public boolean isStartPicking = false;
    private String userLevel;
    private TimePickerView timePicker;
    public String pid_arr;
    /**
     * Collects the rows of list responses across pages.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();
    private String pendingTitle;
    private BoardDesAdapter.OnNavItemClickListener navItemClickListener;

    private void onStartTimeClick(View view) {
        openTimePicker(true);
    }

    private void onEndTimeClick(View view) {
        openTimePicker(false);
    }

    /**
     * For the title 部门排查卡 a picked date always goes into the end view, so that title's start keeps
     * the value set in initView. For other titles it goes into whichever view opened the picker.
     */
    private void onDateSelected(Date date) {
        String formattedDate = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("TAG time:" + formattedDate);
        if ("部门排查卡".equals(title)) {
            endTimeView.setText(formattedDate);
        } else {
            if (isStartPicking) {
                startTimeView.setText(formattedDate);
            } else {
                endTimeView.setText(formattedDate);
            }
        }

        // The range is rebuilt from both views, padded to whole days: the start text yyyy-MM-dd
        // becomes yyyy-MM-dd 00:00:00, and the end text becomes yyyy-MM-dd 23:59:59.
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        // Goes back to the first page so the list response replaces mapList instead of appending
        // to it. Both requests then run with the current title.
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * Uses timePicker, so initPickerView must have run first.
     */
    private void openTimePicker(boolean isStart) {
        isStartPicking = isStart;
        if (isStart) {
            // The view holds only a day. The time is appended so the text matches the yyyy-MM-dd
            // HH:mm:ss pattern parsed below.
            selectedDate = startTimeView.getText().toString().trim() + " 00:00:00";
        } else {
            selectedDate = endTimeView.getText().toString().trim() + " 23:59:59";
        }
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePicker.show();
    }

    /**
     * Stores type and title in the arguments Bundle. initView reads them back and expects that
     * Bundle to be present.
     */
    public static PhysicalChildTwoFragment newInstance(int type, String title) {
        PhysicalChildTwoFragment physicalChildFragment = new PhysicalChildTwoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        physicalChildFragment.setArguments(bundle);
        return physicalChildFragment;
    }

    @Override
    public void initData(Context mContext) {
        presenter = new BoardTotalCountyPresenter(mContext, this);
        //隐藏默认的分组指示图标
        expandableListView.setGroupIndicator(null);
        List<BoardEquipmentGroupBean.DataBean> boardPhysicalListTwoBeans = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<BoardEquipmentGroupBean.DataBean.ChildBean> childBeans = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                childBeans.add(new BoardEquipmentGroupBean.DataBean.ChildBean("name", "name", "name", "name"));
            }
            boardPhysicalListTwoBeans.add(new BoardEquipmentGroupBean.DataBean("name", "name", "name", "name", false, childBeans));
        }
        listAdapter = new BoardPhysicalListTwoAdapter(mContext, title, boardPhysicalListTwoBeans);
        expandableListView.setAdapter(listAdapter);
        presenter.boardClassMeetingTop("排查卡统计");
        presenter.boardClassMeeting("排查卡统计");
    }

    @Override
    public void initEvent(Context mContext) {
        // Relies on initView having found both date views inside start_end_double.
        startTimeView.setOnClickListener(v -> onStartTimeClick(v));
        endTimeView.setOnClickListener(v -> onEndTimeClick(v));
    }

    /**
     * Builds the picker once: year-month-day, non-cyclic, cancelable, showing selectedDate, and
     * reporting picks to onDateSelected.
     */
    public void initPickerView() {
        switch (pickerType) {
            case "1":
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // With a current year Y, the selectable years run from Y-10 to Y+10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        LogUtils.e("tiem:" + selectedDate);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate));
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        switch (pickerType) {
            case "1":
                timePicker.setOnTimeSelectListener(this::onDateSelected);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_physical_two_child;
    }

    @Override
    public void initView(View view) {
        Bundle data = getArguments();
        type = data.getInt("type", 0);
        title = data.getString("title");
        userLevel = SpUtils.getString(mContext, "level", "");
        startTimeView = (TextView) start_end_double.findViewById(R.id.tv_start_time);
        endTimeView = (TextView) start_end_double.findViewById(R.id.tv_end_time);
        rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));

        // 部门排查卡 starts from a fixed day, while other titles start at a -7 day offset from today.
        // For every title the end is the -1 day offset.
        if ("部门排查卡".equals(title)) {
            startTimeView.setText("2020-01-01");
        } else {
            startTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        }
        endTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -1));

        // pid_arr and companyId both take the stored company_id, or an empty string when none is
        // stored.
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        initPickerView();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        request.put("provinceCode", "399079");
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        request.put("provinceCode", "399079");
        // periodId is put only here, so under other titles this fragment never sends it.
        if ("排查卡".equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean responseBoardCountyMeetingBean) {
        if (pageNo == 1) {
            mapList.clear();
        }
        mapList.addAll(responseBoardCountyMeetingBean.getResult().getMapList());
    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean responseBoardCountyMeetingTopBean) {
        List<BoardDesBean> dataList = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("应提报", responseBoardCountyMeetingTopBean.getResult().getLastCompanyCountTotal(), -1, -1));
            add(new BoardDesBean("已提报", responseBoardCountyMeetingTopBean.getResult().getExamineArrayTotal(), -1, -1));
            add(new BoardDesBean("提报率", responseBoardCountyMeetingTopBean.getResult().getExamineNotArrayTotal(), -1, -1));
        }};
        summaryAdapter = new BoardDesAdapter(mContext, "排查卡", 0, dataList);
        rv_line_one.setAdapter(summaryAdapter);
        summaryAdapter.setOnNavItemClickListener(navItemClickListener);
    }

}
