/*
 * Drives an emergency-card board page with two RecyclerView rows and an expandable list, all
 * rebuilt from presenter responses for the title passed to newInstance. initView reads the
 * arguments and saved user data, creates the presenter, fires the top and list requests and
 * prepares a date picker. initEvent builds the listeners that the row adapters receive when a list
 * response arrives. Picking a date, tapping ll_layout or drilling down through next() sends
 * requests again, and next() edits the shared request map so only the chosen region level and
 * those above it stay set. showBoardDialog opens a detail dialog that onDestroy dismisses if it is
 * still showing.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardEmergencyExpandableListAdapter;
import com.veldelia.safe.personalmanagement.adapter.EmergencyOneAdapter;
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
 * @Description 应急卡子页面
 */

public class EmergencyChildFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    /**
     * 设备设施
     */
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;

    /**
     * The generated binding routes clicks on this row to viewClick.
     */
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout; /*时间控件*/

    //第一行
    public TextView firstTextView;

    //第二行
    public TextView secondTextView;

    /**
     * Intent
     */
    private Intent intent;
    private String level;

    /**
     * Filled in initView from the same saved company_id value as companyId.
     */
    public String pid_arr;

    /**
     * 选择器
     */
    private TimePickerView timePicker;

    /**
     * 企业ID
     */
    private String companyId;

    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;//第一行
    @BindView(R.id.rv_line_two)
    public RecyclerView rv_line_two;//第二行
    /**
     * 查看详情点击监听
     */
    private BoardDesAdapter.OnNavItemClickListener navItemClickListener;

    /**
     * Passed to both row adapters. onXiaJiClick forwards to next(), while onCompanyClick does
     * nothing.
     */
    private EmergencyOneAdapter.OnClickListener itemClickListener;

    @BindView(R.id.view_line_one)
    public View view_line_one;//第一行底部竖线
    @BindView(R.id.view_line_three)
    public View view_line_three;//最后一行底部竖线
    @BindView(R.id.view_line_two)
    public View view_line_two;//第二行底部竖线

    //第一行
    private EmergencyOneAdapter lineOneAdapter;
    //第二行
    private EmergencyOneAdapter lineTwoAdapter;

    //第三行
    private BoardEmergencyExpandableListAdapter expandableAdapter;

    private String companyName;

    //班前会
    private final String shiftMeetingType = "班前会";
    //设备
    private final String equipmentType = "设备";
    //排查卡
    private final String checkType = "排查卡";
    //动工卡
    private final String dgType = "动工卡";
    //应急卡
    private final String planSummaryType = "应急卡";
    //双重预防
    private final String TOTAL_PREVENT = "双重预防";
    /**
     * 时间控件选择类型
     */
    private String pickerType = "1";
    /**
     * 是否可加载
     */
    private boolean loadEnabled = true;
    /**
     * 请求参数
     */
    public HashMap<String, String> request = new HashMap<>();
    /**
     * 页码
     */
    private int pageIndex = 1;
    /**
     * 每页条数
     */
    private int pageSize = 20;
    /**
     * Map集合列表
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();

    //Dialog
    private BoardCommonDialog commonDialog = null;
    public int selectedIndex = 0;
    public String title = "";
    public int type = 0;

    /**
     * Stores type and title in the argument bundle. initView reads them back and throws a
     * NullPointerException if the fragment was created without arguments.
     */
    public static EmergencyChildFragment newInstance(int type,String title) {
        EmergencyChildFragment fragment = new EmergencyChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_emergency_child;
    }

    @Override
    public void initView(View fragment) {
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        //当前登录用户的级别
        level = SpUtils.getString(mContext, "level", "");
        // Must exist before the requests below and before any listener can call next().
        presenter = new BoardTotalCountyPresenter(mContext, this);
        //设置父显示的列表  收缩不显示指示器
        expandableListView.setGroupIndicator(null);
        "应急卡".equals(title);

        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        // Both requests carry the title read from the arguments.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);

        //初始化时间
        initPickerView();
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Only creates listener objects. Adapters built in showMeetingSuccessResponse get
     * itemClickListener as it is at that moment, so a response handled before this runs hands them
     * null.
     */
    @Override
    public void initEvent(Context context) {
        navItemClickListener = new BoardDesAdapter.OnNavItemClickListener() {
            @Override
            public void onItemClick(String title, String content, String type, String yearPlan) {
                showDialog(title,content,type,yearPlan);
            }
        };
        itemClickListener = new EmergencyOneAdapter.OnClickListener() {

            @Override
            public void onXiaJiClick(String type, String blockId) {
                next(type,blockId);
            }

            @Override
            public void onCompanyClick(int position, int index, String companyName, String companyId, String type) {
            }
        };
    }

    /**
     * 点击查看详情显示的弹出框
     * @param title
     * @param content
     * @param type
     * @param yearPlan
     */
    private void showDialog(String title, String content, String type, String yearPlan) {
        showBoardDialog(title,content,type,yearPlan);
    }

    /**
     * 初始化时间控件
     */
    public void initPickerView() {
        // Only "1" is handled. Any other pickerType leaves timePicker null, and the setRange call
        // below then throws a NullPointerException.
        switch (pickerType) {
            case "1":
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Allows 21 selectable years: the current year plus or minus 10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        LogUtils.e("tiem:" + selectedDate);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",selectedDate));
        // selectedDate is declared further down but is initialised when the fragment is
        // constructed, so it already holds today's formatted date here.
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));//控制时间
        timePicker.setCyclic(false);//是否循环
        timePicker.setCancelable(true);//是否能取消
        switch (pickerType) {
            case "1":
                // Confirmed selections go to onDateSelected, which reloads from the first page.
                timePicker.setOnTimeSelectListener(date -> {
                    //日期
                    onDateSelected(date);
                });
                break;
        }
    }

    /**
     * 当前时间
     */
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    /**
     * 点击日期
     *
     * @param date 日期
     */
    private void onDateSelected(Date date) {
        LogUtils.e("TAG time:" + DateUtil.date2String(date, "yyyy-MM-dd"));
        planSummaryType.equals(title);
        pageIndex = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * Tapping the row re-requests only the list; the top summary is not refreshed here.
     */
    @OnClick(R.id.ll_layout)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.ll_layout://时间控件
                presenter.boardClassMeeting(title);
                break;
        }
    }

    /**
     * 当前选择的是否是开始时间
     */
    public boolean isStartDateSelection = false;

    /**
     * 点击时间控件
     */
    private void showTimePicker(boolean isStart) {
        // Records which end of the range is being chosen, then resets the picker to selectedDate
        // before showing it, so it opens on that day rather than on the previous choice.
        isStartDateSelection = isStart;//是否是开始日期
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        //弹出框
        timePicker.show();
    }

    /**
     * Shares the request map with requestHashMapTop and next(), so region keys set by next() and a
     * periodId added by the top request travel with this request too.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        Date today = new Date();
        // The range start is a fixed literal with midnight appended. The end is the helper's value
        // for offset -7 from now, with no time of day appended.
        request.put("recordTime_fld0_value", "2020-01-01" +" 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(today,-7));
        request.put("provinceCode", "399079");
        // pageIndex is this fragment's paging state, which onDateSelected resets to 1.
        request.put("pageNo", String.valueOf(pageIndex));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        Date today = new Date();
        request.put("recordTime_fld0_value","2020-01-01"+" 00:00:00");
        request.put("recordTime_fld1_value",DateUtil.getDateOfPlusOrMinus(today,-7));
        request.put("provinceCode", "399079");
        // periodId joins the map only for the 排查卡 title, and then stays in it.
        if (checkType.equals(title)){
            request.put("periodId",periodId);
        }
        return request;
    }

    /**
     * 周期 默认为1
     */
    public String periodId = "1";

    /**
     * Top responses arrive here, but nothing is displayed from them.
     */
    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean entity) {

    }

    /**
     * Assumes getResult() and getMapList() are non-null. On page 1 the rows are replaced; on any
     * other page new rows are appended, e.g. 20 rows followed by 20 more gives 40.
     */
    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean entity) {
        if (pageIndex == 1){
            mapList.clear();
        }
        mapList.addAll(entity.getResult().getMapList());
        //第一行
        lineOneAdapter = new EmergencyOneAdapter(0,title,mContext,mapList,itemClickListener);
        rv_line_one.setLayoutManager(new LinearLayoutManager(mContext));
        rv_line_one.setAdapter(lineOneAdapter);

        //第二行
        lineTwoAdapter = new EmergencyOneAdapter(1,title,mContext,mapList,itemClickListener);
        rv_line_two.setLayoutManager(new LinearLayoutManager(mContext));
        rv_line_two.setAdapter(lineTwoAdapter);
        //第三行
        List<BoardEquipmentGroupBean.DataBean> dataList = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ArrayList<BoardEquipmentGroupBean.DataBean.ChildBean> arrayList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                arrayList.add(new BoardEquipmentGroupBean.DataBean.ChildBean("name","name","name","name"));
            }
            BoardEquipmentGroupBean.DataBean dataBean = new BoardEquipmentGroupBean.DataBean("name","name","name","name",false,arrayList);
            dataList.add(dataBean);
        }
        // New adapters are created on every response, so any groups expanded before collapse.
        expandableAdapter = new BoardEmergencyExpandableListAdapter(mContext,title,dataList);
        expandableListView.setAdapter(expandableAdapter);

        //通知刷新
        lineOneAdapter.notifyDataSetChanged();
        lineTwoAdapter.notifyDataSetChanged();

    }

    /**
     * 下级点击事件
     *
     * @param judgement 层级参数名（cityCode、districtCode、townCode、campusCode）
     * @param blockId 节点ID
     */
    public void next(String judgement, String blockId) {
        request.put(judgement, blockId);
        if ("cityCode".equals(judgement)) {//市级
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("districtCode".equals(judgement)) {//区级
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("townCode".equals(judgement)) {//街道
            request.remove("campusCode");
        } else if (!"campusCode".equals(judgement)) {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        }
        // Both requests are sent again with the updated map, and pageIndex is left unchanged.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * 弹出框
     */
    private void showBoardDialog(String title, String content, String type, String yearPlan) {
        // Each call creates a new dialog and overwrites commonDialog, so only the latest dialog is
        // tracked for onDestroy. Its result callback does nothing.
        commonDialog = new BoardCommonDialog(mContext, title, content, type, yearPlan);
        commonDialog.setOnDialogClickLisenter(result -> {

        });
        commonDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses only a dialog that is still showing; a dialog that was already closed keeps
        // its reference.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }
}
