/*
 * Shows a device ledger board: three three-column grids of summary counts above a pull-to-refresh
 * detail list, both loaded through BoardTotalCountyPresenter for the title passed to newInstance.
 * initView reads the arguments and stored preferences, creates the presenter and starts both
 * loads: boardClassMeetingTop for the summary and boardClassMeeting for the list.
 * requestHashMapTop and requestHashMap build the parameters, and the results come back to
 * showMeetingTopSuccessResponse and showMeetingSuccessResponse. Both builders write into one
 * shared request map, so sort, region and period keys set along the way stay in force for every
 * later load. pageNo decides whether a list reply replaces or appends rows, and refresh, sort and
 * date selection set it to 1 first.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardDeviceAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.dialog.BoardCommonDialog;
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

/**
 * desc : 设备台账信息
 */
public class DeviceChildOneFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {


    /**
     * Three grids of summary cells, each given three columns in initLayout and filled by
     * showMeetingTopSuccessResponse; DeviceChildOneFragment_ViewBinding assigns these fields when
     * the view is created.
     */
    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;
    @BindView(R.id.view_line_one)
    public View view_line_one;
    @BindView(R.id.rv_line_two)
    public RecyclerView rv_line_two;
    @BindView(R.id.view_line_two)
    public View view_line_two;
    @BindView(R.id.view_line_two_down)
    public View view_line_two_down;
    @BindView(R.id.rv_line_three)
    public RecyclerView rv_line_three;
    @BindView(R.id.view_line_three_down)
    public View view_line_three_down;

    /**
     * Sort toggle: tapping it runs viewClick, which flips the arrow icon and asks for the list in
     * the other order.
     */
    @BindView(R.id.tv_reported)
    public TextView tv_reported;

    public TextView titleText;
    public TextView subtitleText;
    /**
     * Pull-to-refresh detail list, backed by meetingList through deviceAdapter.
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;


    private final String titleLabel1 = "班前会";
    private final String titleLabel2 = "设备";
    private final String titleLabel3 = "排查卡";
    private final String titleLabel4 = "动工卡";
    private final String titleLabel5 = "应急卡";
    private final String titleLabel6 = "双重预防";
    public int type;
    /**
     * Only ever "1" in this class, so initPickerView always builds a year-month-day picker and
     * never leaves timePicker unset.
     */
    private String pickerType = "1";

    private String companyId;
    private Intent intent;
    //排序按钮切换
    private boolean sortAscending = true;

    private  String unusedText;

    /**
     * Shared parameter map for both the summary and list requests; keys added by viewClick, next
     * and the two builders stay until they are overwritten or removed.
     */
    public HashMap<String, String> request = new HashMap<>();

    /**
     * pageNo 1 makes the next list reply replace meetingList; pageSize is sent to the server and
     * is also the threshold for detecting the last page.
     */
    private int pageNo = 1;
    private int pageSize = 20;

    /**
     * Backing list handed to deviceAdapter by reference; it is cleared and filled in place so the
     * adapter always sees the current rows.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> meetingList = new ArrayList<>();
    private BoardDeviceAdapter deviceAdapter;

    private BoardDesAdapter desAdapter;
    private BoardDesAdapter.OnNavItemClickListener navItemClickListener;
    /**
     * Last dialog opened by showCommonDialog; onDestroy dismisses it if it is still showing.
     */
    private BoardCommonDialog dialog = null;
    public int mode = 0;
    public String title = "";
    private String level;
    /**
     * Assigned in initEvent; initData passes its value at that moment to BoardDeviceAdapter.
     */
    private BoardDeviceAdapter.OnClickListener deviceClickListener;

    private TimePickerView timePicker; // 时间选择器

    /**
     * Today as yyyy-MM-dd text, used to preset the picker wheel.
     */
    public String date = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    public boolean isStartSelect;
    public String pid_arr;
    /**
     * Added to the summary request only when the title is 排查卡.
     */
    public String periodId = "1";


/*************************************************************
 *                       系统生命周期和弹窗处理
 ************************************************************
 */

    /**
     * 弹出通用弹窗
     */
    private void showConfirmDialog(String title1, String title2, String content1, String content2) {
        showCommonDialog(title1, title2, content1, content2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here means no dialog stays on screen after the fragment is gone; nulling
        // drops the reference so a later check does not act on a dead dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }

    }

    /**
     * Picker callback: it logs the chosen day, then reloads the summary and the first list page
     * using the current request map.
     */
    private void onTimeSelected(Date date) {
        LogUtils.e("TAG time:" + DateUtil.date2String(date, "yyyy-MM-dd"));
        if ("应急卡".equals(title)) {
        }
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * 选择时间
     */
    private void showTimePicker(boolean status) {
        // Records which end of a range is being picked and presets the wheel from date before
        // showing it.
        isStartSelect = status;
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date)));

        timePicker.show();
    }

    /**
     * 弹出通用弹窗
     */
    private void showCommonDialog(String title1, String title2, String content1, String content2) {
        // A new dialog is built on every call and replaces the previous reference, so onDestroy
        // only sees the most recent one.
        dialog = new BoardCommonDialog(mContext, title1, title2, content1, content2);
        dialog.setOnDialogClickLisenter(v -> {
        });
        dialog.show();
    }


    /**
     * Arguments go into a Bundle so they survive fragment recreation; initView reads the same
     * "type" and "title" keys back.
     */
    public static DeviceChildOneFragment newInstance(int type, String title) {
        DeviceChildOneFragment fragment = new DeviceChildOneFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Context mCotext) {
        // A vertical linear list; because meetingList is passed by reference, later adds followed
        // by notifyDataSetChanged are enough to refresh it.
        swipeRecycleView.setRefreshEnable(true);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mCotext));
        deviceAdapter = new BoardDeviceAdapter(mode, title, mCotext, meetingList, deviceClickListener);
        swipeRecycleView.setAdapter(deviceAdapter);
    }

    @Override
    public void initEvent(Context mCotext) {


        // A tap on a cell in any summary grid opens the common dialog with that cell's two titles
        // and two contents.
        navItemClickListener=(String title1,String title2,String content1,String content2)->{
            showConfirmDialog(title1,title2,content1,content2);
        };

        deviceClickListener = new BoardDeviceAdapter.OnClickListener() {
            @Override
            public void onCompanyClick(int type, int is_org, String name, String id, String personalId) {

            }

            // A drill-down from a list row narrows the region keys in the request map and reloads;
            // see next.
            @Override
            public void onXiaJiClick(String type, String key) {
                next(type, key);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, so the list callback clears the old rows instead
                // of appending.
                pageNo = 1;
                presenter.boardClassMeetingTop(title);
                presenter.boardClassMeeting(title);
            }

            @Override
            public void onLoadMore() {
            }

        });

    }

    @Override
    public void initView(View view) {
        // The fragment must be created through newInstance; without arguments getArguments returns
        // null and the reads below fail.
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        title = bundle.getString("title");
        level = SpUtils.getString(mContext, "level", "");
        // The presenter has to exist before the two loads further down.
        presenter = new BoardTotalCountyPresenter(mContext, this);
        initLayout();


        if ("应急卡".equals(title)) {

        }
        // Both fields read the same stored company_id preference; an empty string is used when it
        // is absent.
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        // Initial load: summary counts first, then the first list page.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
        initPickerView();
    }


    public void initLayout() {
        // Three columns per grid matches the three cells each summary row gets, so every grid
        // shows as a single row.
        rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_line_two.setLayoutManager(new GridLayoutManager(mContext, 3));
        view_line_two_down.setVisibility(View.GONE);
        rv_line_three.setLayoutManager(new GridLayoutManager(mContext, 3));
    }

    public void initPickerView() {
        // pickerType = "1", 年月日
        switch (pickerType) {
            case "1":
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }

        Calendar calendar = Calendar.getInstance();
        // The wheel spans ten years either side of the current year: in year Y, the selectable
        // years run from Y-10 to Y+10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10); // 时间范围

        LogUtils.e("tiem:" + date);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date));

        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date))); // 程序当前日期
        timePicker.setCyclic(false); // 是否可以循环滚动
        timePicker.setCancelable(true); // 是否支持点击空白处取消弹窗
        switch (pickerType) {
            case "1":
                // Confirming a date calls onTimeSelected.
                timePicker.setOnTimeSelectListener(this::onTimeSelected);
                break;

        }


    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_device_one_child;
    }

    /**
     * Starting from the initial ascending state, the first tap shows the up arrow and sends sort
     * "0" for 班前会 and 动工卡 or "asc" for 排查卡 and 应急卡. The next tap shows the down arrow and sends
     * "1" or "desc". For 双重预防 and any other title only the icon changes. Each branch that sends a
     * request resets pageNo so the reordered rows replace the old ones.
     */
    @OnClick({R.id.tv_reported})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reported:
                if (sortAscending) {
                    sortAscending = false;
                    Drawable right = getResources().getDrawable(R.mipmap.ic_board_sort_up);
                    // setCompoundDrawables draws nothing without bounds; the drawable's minimum
                    // size keeps the icon at its natural size.
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, right, null);

                    // The sort value stays in request, so later refreshes and drill-downs keep
                    // this order.
                    switch (title) {
                        case "班前会":
                            request.put("sort", "0");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "排查卡":
                            request.put("sort", "asc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "动工卡":
                            request.put("sort", "0");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "应急卡":
                            request.put("sort", "asc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "双重预防":
                            break;
                    }

                } else {
                    sortAscending = true;
                    Drawable right = getResources().getDrawable(R.mipmap.ic_board_sort_down);
                    right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, right, null);

                    switch (title) {
                        case "班前会":
                            request.put("sort", "1");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "排查卡":
                            request.put("sort", "desc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "动工卡":
                            request.put("sort", "1");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "应急卡":
                            request.put("sort", "desc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);

                            break;
                        case "双重预防":
                            break;
                    }

                }
                break;
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // The time window starts at 00:00:00 on the day seven days back and ends at 23:59:59 on
        // the day one day back, both offsets taken from the current date.
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        // Paging keys are written only here, so the map returned by requestHashMapTop also carries
        // whatever pageNo and pageSize were written last.
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        // Once added, periodId stays in the shared map and also goes out with later list requests.
        if ("排查卡".equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    /**
     * 详情列表
     */
    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean data) {
        // Page 1 replaces the rows; any later page appends to them.
        if (pageNo == 1) {
            meetingList.clear();
        }
        meetingList.addAll(data.getResult().getMapList());
        // A short page marks the end: with pageSize 20, a reply of 12 rows shows the end footer,
        // while exactly 20 rows leaves the list open for more.
        if (data.getResult().getMapList().size() < pageSize) {
            deviceAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            deviceAdapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    /**
     * 统计信息
     */
    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean data) {

        // Each three-item list becomes one grid; the third BoardDesAdapter argument (0, 1, 2)
        // tells the adapter which grid row it is drawing.
        List<BoardDesBean> dataList = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("设备台套数", data.getResult().getLastCompanyCountTotal(), -1, 0));
            add(new BoardDesBean("设备建档数", data.getResult().getExamineArrayTotal(), 1, -1));
            add(new BoardDesBean("设备建档率", data.getResult().getExamineNotArrayTotal(), -1, -1));
        }};
        // desAdapter is reassigned for each grid, so when this method ends it refers to the third
        // grid's adapter.
        desAdapter = new BoardDesAdapter(mContext, title, 0, dataList);
        rv_line_one.setAdapter(desAdapter);
        // Every grid gets the same listener, so a cell tap in any row opens the common dialog.
        desAdapter.setOnNavItemClickListener(navItemClickListener);

        List<BoardDesBean> dataList2 = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("设备应建卡", data.getResult().getExamineTotal(), -1, -1));
            add(new BoardDesBean("设备已建卡", data.getResult().getExamineSubmittedTotal(), -1, -1));
            add(new BoardDesBean("设备建卡率", data.getResult().getExamineCreatedTotal(), -1, -1));
        }};
        desAdapter = new BoardDesAdapter(mContext, title, 1, dataList2);
        rv_line_two.setAdapter(desAdapter);
        desAdapter.setOnNavItemClickListener(navItemClickListener);

        List<BoardDesBean> dataList3 = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("在用设备数", data.getResult().getExamineTotal(), -1, -1));
            add(new BoardDesBean("过期未检数", data.getResult().getExamineSubmittedTotal(), 1, -1));
            add(new BoardDesBean("按时检验率", data.getResult().getExamineCreatedTotal(), -1, -1));
        }};
        desAdapter = new BoardDesAdapter(mContext, title, 2, dataList3);
        rv_line_three.setAdapter(desAdapter);
        desAdapter.setOnNavItemClickListener(navItemClickListener);
    }

    /**
     * Region keys are handled as a chain of city, district, town and campus, and setting one level
     * drops the finer levels. For example, next("districtCode", k) keeps cityCode, sets
     * districtCode to k and removes townCode and campusCode. A campusCode key removes nothing. Any
     * other key clears all four region codes but keeps the key just set.
     */
    public void next(String type, String key) {
        request.put(type, key);
        if ("cityCode".equals(type)) {
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("districtCode".equals(type)) {
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("townCode".equals(type)) {
            request.remove("campusCode");
        } else if ("campusCode".equals(type)) {

        } else {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");

        }
        // Both loads read the updated map, so summary and list reflect the new filter together.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }
}
