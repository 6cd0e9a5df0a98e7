/*
 * Shows a dashboard tab with three rows of three-column statistic cards above an expandable device
 * list, with data requested through BoardTotalCountyPresenter. initView reads the type and title
 * arguments, creates the presenter, sets up the grids and asks for both the summary ("top") data
 * and the list data. The summary result arrives in showMeetingTopSuccessResponse, which builds the
 * card rows, and list pages arrive in showMeetingSuccessResponse. One request map is shared by
 * requestHashMap, requestHashMapTop, next and the sort toggle, so any key put by one path stays in
 * the map for later calls. Picking a date, changing a region code or tapping the sort label each
 * reset paging or filters and request the data again.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardDeviceListAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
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
 * 包  名 ：com.veldelia.safe.personalmanagement.mvp.fragment
 */
public class DeviceChildTwoFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {
    /**
     * Bound by DeviceChildTwoFragment_ViewBinding, which looks up every annotated id as a required
     * view when the fragment's layout is bound.
     */
    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;
    @BindView(R.id.rv_line_two)
    public RecyclerView rv_line_two;
    @BindView(R.id.rv_line_three)
    public RecyclerView rv_line_three;
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    @BindView(R.id.tv_reported)
    public TextView tv_reported;
    @BindView(R.id.view_line_one)
    public View view_line_one;
    @BindView(R.id.view_line_two)
    public View view_line_two;
    @BindView(R.id.view_line_two_down)
    public View view_line_two_down;
    @BindView(R.id.view_line_three_down)
    public View view_line_three_down;
    public TextView tvLabelOne;
    public TextView tvLabelTwo;
    private TimePickerView timePickerView;
    private BoardDesAdapter desAdapter;
    private BoardDeviceListAdapter deviceListAdapter;
    private final String preMeetingTitle = "班前会";
    private final String deviceTitle = "设备";
    private final String inspectionCardTitle = "排查卡";
    private final String workCardTitle = "动工卡";
    private final String emergencyCardTitle = "应急卡";
    private final String doublePreventTitle = "双重预防";
    /**
     * Only "1" is handled in initPickerView, where it creates a year-month-day picker and routes
     * its confirm callback to onTimeSelected.
     */
    private String pickerType = "1";
    public boolean timePickerFlag;
    public String pid_arr;
    private Intent intent;
    private String level;
    private boolean sortAscending = true;
    /**
     * Query parameters shared by both requests. Keys are never cleared as a whole, so region
     * codes, sort and periodId persist until they are overwritten or removed.
     */
    public HashMap<String, String> request = new HashMap<>();
    /**
     * Page number sent with list requests. The date pick and sort paths reset it to 1, so
     * showMeetingSuccessResponse replaces mapList instead of appending to it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * List rows collected across pages. It is cleared when page 1 arrives and extended for any
     * later page.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();
    /**
     * Sent as "periodId" by requestHashMapTop, and only when the title is the inspection card
     * title.
     */
    public String periodId = "1";
    private String pendingTitle;
    private String companyId;
    /**
     * Date the picker opens on. It is set to today, formatted as yyyy-MM-dd, when the fragment
     * object is created.
     */
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Created in initEvent and attached to each of the three row adapters, so a tap on a card
     * reaches showDialog.
     */
    private BoardDesAdapter.OnNavItemClickListener navItemClickListener;
    /***
     * 统计图对话框
     */
    private BoardCommonDialog commonDialog = null;

    /**
     * Passes the card's arguments to showCommonDialog by position: entryPoint becomes the dialog
     * title, linkType the message, and linkValue and navTitle the two button texts.
     */
    private void showDialog(String entryPoint, String linkType, String linkValue, String navTitle) {
        showCommonDialog(entryPoint,linkType,linkValue, navTitle);

    }
    /**
     * 日期选择确认的回调
     *
     * @param date
     */
    private void onTimeSelected(Date date) {
        LogUtils.e("TAG time:" + DateUtil.date2String(date, "yyyy-MM-dd"));
        if ("应急卡".equals(title)) {
        } else {
        }
        // Paging restarts, and then both the summary and the list are requested again for the
        // current title.
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * 显示时间控件
     */
    private void showTimePicker(boolean flag) {
        // Stores the caller's flag and reopens the picker on the date parsed from selectedDate.
        timePickerFlag = flag;
        timePickerView.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePickerView.show();
    }

    public String title = "";
    public int type;

    /**
     * 显示对话框
     */
    private void showCommonDialog(String title, String msg, String btn1_text, String btn2_text) {
        // Each call builds a new dialog and overwrites commonDialog, so onDestroy can only reach
        // the most recent one.
        commonDialog = new BoardCommonDialog(mContext, title, msg, btn1_text, btn2_text);
        commonDialog.setOnDialogClickLisenter(new BoardCommonDialog.OnDailogClickLisenter() {
            @Override
            public void onClick(String param) {
            }

        });
        commonDialog.show();
    }

    /**
     * The type and title stored here are read back in initView. The title later decides the sort
     * values in viewClick and whether periodId is sent.
     */
    public static DeviceChildTwoFragment newInstance(int type, String title) {
        DeviceChildTwoFragment f = new DeviceChildTwoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    public int typeIndex = 0;

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_device_two_child;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Needs the arguments set by newInstance. A fragment created any other way has null
        // arguments here.
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        level = SpUtils.getString(mContext, "level", "");
        // The presenter is created before the two requests below so they have a target.
        presenter = new BoardTotalCountyPresenter(mContext, this);
        initLayout();
        if ("应急卡".equals(title)) {
        }
        // Both fields read the same "company_id" preference and fall back to an empty string when
        // it is absent.
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        // The initial load requests the summary first and then the list. The picker is set up only
        // after both calls have been made.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
        initPickerView();
    }

    @Override
    public void initEvent(Context context) {
        navItemClickListener = new BoardDesAdapter.OnNavItemClickListener() {
            @Override
            public void onItemClick(String entryPoint, String linkType, String linkValue, String navTitle) {
               showDialog(entryPoint, linkType, linkValue, navTitle);
            }
        };
    }

    @Override
    public void initData(Context context) {

        // Removes the default expand/collapse arrow from the group rows.
        expandableListView.setGroupIndicator(null);
        List<BoardEquipmentGroupBean.DataBean> groupData = new ArrayList<>();
        // Builds ten groups with five children each, every field set to the fixed text "name", and
        // hands them to the list adapter together with the title.
        for (int i = 0; i < 10; i++) {
            ArrayList<BoardEquipmentGroupBean.DataBean.ChildBean> childBeans = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                BoardEquipmentGroupBean.DataBean.ChildBean childBean = new BoardEquipmentGroupBean.DataBean.ChildBean("name", "name", "name", "name");
                childBeans.add(childBean);
            }
            BoardEquipmentGroupBean.DataBean groupBean = new BoardEquipmentGroupBean.DataBean("name", "name", "name", "name", false, childBeans);
            groupData.add(groupBean);
        }
        deviceListAdapter = new BoardDeviceListAdapter(context, title, groupData);
        expandableListView.setAdapter(deviceListAdapter);
    }

    /**
     * Gives each of the three card rows a three-column grid, matching the three cards per row
     * built in showMeetingTopSuccessResponse. It also hides the divider below row two.
     */
    public void initLayout() {
        rv_line_one.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mContext,3);
        rv_line_one.setLayoutManager(gridLayoutManager1);


        rv_line_two.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mContext,3);
        rv_line_two.setLayoutManager(gridLayoutManager2);
        view_line_two_down.setVisibility(View.GONE);


        rv_line_three.setVisibility(View.VISIBLE);
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mContext,3);
        rv_line_three.setLayoutManager(gridLayoutManager3);
    }

    /**
     * 日期时间选择控件
     */
    public void initPickerView() {
        switch (pickerType) {
            case "1":
                timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        Calendar c = Calendar.getInstance();
        // Limits the selectable years to ten before and ten after the current one. For a current
        // year Y the range is Y-10 to Y+10.
        timePickerView.setRange(c.get(Calendar.YEAR) - 10, c.get(Calendar.YEAR) + 10); // 时间范围
        LogUtils.e("tiem:" + selectedDate);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate));
        // The picker first shows the date parsed from selectedDate.
        timePickerView.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));//控件初始化显示的时间
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        switch (pickerType) {
            case "1":
                // A confirmed date goes to onTimeSelected, which reloads both data sets.
                timePickerView.setOnTimeSelectListener(date -> onTimeSelected(date));
                break;
        }
    }

    /**
     * Region keys form a chain: city, then district, then town, then campus. Setting one key
     * removes every finer key, and any key outside the chain removes all four. For example,
     * next("districtCode", v) keeps cityCode and removes townCode and campusCode. Both requests
     * then run again, and pageNo is not reset here.
     */
    public void next(String key, String value) {
        request.put(key, value);
        if ("cityCode".equals(key)) {
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("districtCode".equals(key)) {
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("townCode".equals(key)) {
            request.remove("campusCode");
        } else if ("campusCode".equals(key)) {
        } else {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        }
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed only if it is still showing, and the reference is cleared only
        // in that case.
        if (null != commonDialog) {
            if (commonDialog.isShowing()) {
                commonDialog.dismiss();
                commonDialog = null;
            }
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        request.put("recordTime_fld0_value",
                DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value",
                DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value",
                DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value",
                DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        if ("排查卡".equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    @OnClick(R.id.tv_reported)
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_reported: {
                if (sortAscending) {
                    sortAscending = false;
                    //修改右侧图片--向上
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_board_sort_up);
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // are set to its intrinsic minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, drawable, null);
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
                    }
                } else {
                    sortAscending = true;
                    //修改右侧图片--向下
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_board_sort_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, drawable, null);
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
                    }
                }
            }
        }
    }

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean bean) {
        // Page 1 starts a new list, and any other page is appended to the rows already held.
        if (pageNo == 1) {
            mapList.clear();
        }
        mapList.addAll(bean.getResult().getMapList());

    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean bean) {
        // Each row is built with double-brace initialization, which makes an anonymous ArrayList
        // subclass. Every card pairs a label with a value taken from the summary result.
        ArrayList<BoardDesBean> lineOne = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("设备台套数", bean.getResult().getLastCompanyCountTotal(), -1,0));
            add(new BoardDesBean("设备建档数", bean.getResult().getExamineArrayTotal(), 1,-1));
            add(new BoardDesBean("设备建档率", bean.getResult().getExamineNotArrayTotal(), -1,-1));
        }};
        // desAdapter is replaced for each row, so after this method it holds row three's adapter.
        // The row index passed here is 0, 1 or 2.
        desAdapter = new BoardDesAdapter(mContext, title, 0, lineOne);
        rv_line_one.setAdapter(desAdapter);
        desAdapter.setOnNavItemClickListener(navItemClickListener);
        ArrayList<BoardDesBean> lineTwo = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("设备应建卡", bean.getResult().getExamineTotal(), -1,-1));
            add(new BoardDesBean("设备已建卡", bean.getResult().getExamineSubmittedTotal(), -1,-1));
            add(new BoardDesBean("设备建卡率", bean.getResult().getExamineCreatedTotal(), -1,-1));
        }};
        desAdapter = new BoardDesAdapter(mContext, title, 1, lineTwo);
        rv_line_two.setAdapter(desAdapter);
        desAdapter.setOnNavItemClickListener(navItemClickListener);
        ArrayList<BoardDesBean> lineThree = new ArrayList<BoardDesBean>() {{
            add(new BoardDesBean("在用设备数", bean.getResult().getExamineTotal(), -1,-1));
            add(new BoardDesBean("过期未检数", bean.getResult().getExamineSubmittedTotal(), 1,-1));
            add(new BoardDesBean("按时检验率", bean.getResult().getExamineCreatedTotal(), -1,-1));
        }};
        desAdapter = new BoardDesAdapter(mContext, title, 2, lineThree);
        rv_line_three.setAdapter(desAdapter);
        desAdapter.setOnNavItemClickListener(navItemClickListener);
    }
}
