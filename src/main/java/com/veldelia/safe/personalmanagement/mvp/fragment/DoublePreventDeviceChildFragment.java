/*
 * Shows one dashboard tab with a row of summary cards in rv_line_one and a paged list in
 * swipeRecycleView. Both are loaded through a BoardTotalCountyPresenter, which initView creates
 * and each reload asks for a summary query and a list query. Request parameters live in the shared
 * request map: requestHashMap and requestHashMapTop write the date window and paging into it, and
 * next adds or trims region codes before reloading. Filters therefore persist across later loads.
 * The type argument picks three summary cards for 0 and two otherwise, and the list adapter
 * reports drill-down taps back to next.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDeviceDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.BoardDoublePreventDeviceListAdapter;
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

public class DoublePreventDeviceChildFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;


    @BindView(R.id.view_line_two_down)
    public View view_line_two_down;

    private String userLevel ;
    private String pickerType = "1";

    private String companyName;
    private String companyId;
    private TimePickerView timePicker;

    /**
     * Page length for list loads; a response with fewer rows than this is treated as the last
     * page.
     */
    private int pageSize = 20;
    /**
     * Backing rows for listAdapter; cleared on page 1 and appended to on every list response.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> dataList = new ArrayList<>();
    private BoardDoublePreventDeviceListAdapter listAdapter ;

    private Intent intent;

    public int type;
    public String title = "";
    public HashMap<String, String> request = new HashMap<>();
    private BoardCommonDialog commonDialog = null;

    public DoublePreventDeviceChildFragment() {
    }

    public static DoublePreventDeviceChildFragment newInstance(int type, String title) {

        DoublePreventDeviceChildFragment fragment = new DoublePreventDeviceChildFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_device_child;
    }

    @Override
    public void initData(Context context) {
        swipeRecycleView.setRefreshEnable(true);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets whatever onClickListener holds at this moment, which initEvent assigns,
        // so drill-down taps reach next only if initEvent has already run.
        listAdapter = new BoardDoublePreventDeviceListAdapter( deviceType, title, context, dataList,onClickListener);
        swipeRecycleView.setAdapter(listAdapter);
    }

    private void showCommonDialog(String title, String content, String kongzhileixing1, String kongzhileixing2) {
        showConfirmDialog( title,content,kongzhileixing1, kongzhileixing2);
    }

    @Override
    public void initEvent(Context context) {
        // Attached to the summary-card adapter each time showMeetingTopSuccessResponse rebuilds
        // it, so tapping a card opens a BoardCommonDialog with the card's four strings.
        navItemClickListener = (title, content, kongzhileixing1, kongzhileixing2) -> showCommonDialog(title, content, kongzhileixing1, kongzhileixing2);

        onClickListener = new BoardDoublePreventDeviceListAdapter.OnClickListener() {
            @Override
            public void onXiaJiClick(String key, String value) {
                // Drill-down: the adapter supplies a region key and value, which next merges into
                // the request map before reloading.
                next(key,value);
            }

            @Override
            public void onCompanyClick(int isCheckedOne, int isCheckedTwo, String textOne, String textTwo, String textThreeno) {

            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 1 makes showMeetingSuccessResponse clear dataList instead of
                // appending to it.
                pageNo = 1;
                presenter.boardClassMeetingTop(title);
                presenter.boardClassMeeting(title);
            }

            @Override
            public void onLoadMore() {

            }
        });
    }

    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;

    private BoardDeviceDesAdapter descAdapter;
    private final String emergencyCardTitle = "应急卡";
    private final String doublePreventTitle = "双重预防";
    private final String deviceCategory = "设备设施类";
    private final String workCategory = "作业活动类";
    private BoardDeviceDesAdapter.OnNavItemClickListener navItemClickListener;
    private boolean firstLoad =true;
    private BoardDoublePreventDeviceListAdapter.OnClickListener onClickListener;

    /**
     * Only pickerType "1" creates the picker. It allows ten years either side of the current year,
     * starts at currentDate, and calls onTimeSelected when a date is picked.
     */
    public void initPickerView() {
        switch (pickerType) {
            case "1": {
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
            }
            break;
        }
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        LogUtils.e("tiem:" + currentDate);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentDate));
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentDate)));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        switch (pickerType) {
            case "1":
                timePicker.setOnTimeSelectListener(date -> onTimeSelected(date));
                break;
        }
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        userLevel = SpUtils.getString(mContext, "level", "");
        // The presenter must exist before the two load calls below; the summary query here uses a
        // fixed title, while the list query uses the tab title.
        presenter = new BoardTotalCountyPresenter(mContext, this);
        emergencyCardTitle.equals(title);
        // pid_arr and companyId both come from the same "company_id" preference.
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        presenter.boardClassMeetingTop("班前会统计");
        presenter.boardClassMeeting(title);
        // Both branches give the summary cards a three-column grid.
        if (type == 0) {
            rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));
        }
        initPickerView();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // This map is shared with next, so any region codes it added stay in every later request.
        // The range runs from the date at offset -7 to the date at offset -1, padded to the start
        // and end of those days.
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        // Paging values are rewritten as strings on each call, so they follow the current pageNo.
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }


    @Override
    public HashMap<String, String> requestHashMapTop() {
        // Writes the same date window into the shared map; pageNo and pageSize left by an earlier
        // list request are still present here.
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1) + " 23:59:59");
        request.put("provinceCode", "399079");
        // periodId is added only when the title is exactly this string, and it takes the public
        // periodId field, "1" by default.
        if ("排查卡".equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    public String periodId = "1";

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean responseBoardDoublePreventListBean) {
        // Page 1 replaces the rows; later pages append.
        if (pageNo == 1) {
            dataList.clear();
        }
        dataList.addAll(responseBoardDoublePreventListBean.getResult().getMapList());
        // A short page ends paging. With pageSize 20, a response of 12 rows shows the end footer,
        // while 20 rows clear the footer text. Both branches notify the adapter and stop the
        // loading indicator.
        if (responseBoardDoublePreventListBean.getResult().getMapList().size() < pageSize) {
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean responseBoardDoublePreventTopBean) {
        ArrayList<BoardDesBean> boardDesBeans;
            // Type 0 gets three cards and any other type gets two; every card passes -1 for its
            // last two constructor arguments.
            if (type == 0) {//设备设施类
                boardDesBeans = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("设备台套数", responseBoardDoublePreventTopBean.getResult().getLastCompanyCountTotal(), -1, -1));
                        add(new BoardDesBean("设备建档数", responseBoardDoublePreventTopBean.getResult().getLastCompanyCountTotal(), -1, -1));
                        add(new BoardDesBean("关联风险点数", responseBoardDoublePreventTopBean.getResult().getPreBuildSubmittedTotal(), -1, -1));
                    }
                };
            } else {//作业活动类
                boardDesBeans = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("作业活动数", responseBoardDoublePreventTopBean.getResult().getLastCompanyCountTotal(), -1, -1));
                        add(new BoardDesBean("关联风险点数", responseBoardDoublePreventTopBean.getResult().getPreBuildSubmittedTotal(), -1, -1));
                    }
                };
            }

            // A new adapter replaces the old one on each response, so the click listener is
            // attached again each time.
            descAdapter = new BoardDeviceDesAdapter(mContext, title, 0, boardDesBeans);
            rv_line_one.setAdapter(descAdapter);
            descAdapter.setOnNavItemClickListener(navItemClickListener);
    }

    public String pid_arr;


    /**
     * Today's date as yyyy-MM-dd, fixed when the fragment is constructed; the picker is positioned
     * from it.
     */
    public String currentDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    private void onTimeSelected(Date date) {
        LogUtils.e("TAG time:" + DateUtil.date2String(date, "yyyy-MM-dd"));
        emergencyCardTitle.equals(title);
        // Back to page 1 so the reloaded list replaces the current rows.
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }


    public TextView headerTextOne;
    public TextView headerTextTwo;

    private void showTimePicker(boolean isStartTime) {
        // Records the flag, then repositions the picker to currentDate before each show.
        timePickerShown = isStartTime;
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentDate)));
        timePicker.show();
    }

    public boolean timePickerShown;

    private void showConfirmDialog(String positive,String content,String tishi,String queding) {
        // Each call replaces commonDialog with a new dialog, so onDestroy dismisses only the
        // latest one.
        commonDialog = new BoardCommonDialog(mContext, positive,content,tishi, queding);
        commonDialog.setOnDialogClickLisenter(result -> {
        });
        commonDialog.show();
    }




    /**
     * Region codes form the chain city, district, town, campus, and setting one level removes
     * every finer level. For example, next("districtCode", v) keeps cityCode but drops townCode
     * and campusCode. A campusCode keeps all levels, and any other key clears all four codes while
     * keeping itself. Both queries are then reloaded with the updated map.
     */
    public void next(String tag, String company) {
        request.put(tag, company);
        if ("cityCode".equals(tag)) {//市
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("districtCode".equals(tag)) {//县
            request.remove("townCode");
            request.remove("campusCode");
        } else if ("townCode".equals(tag)) {//街道
            request.remove("campusCode");
        } else if (!"campusCode".equals(tag)) {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        }
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }







    private int pageNo = 1;
    public int deviceType = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a still-visible dialog here keeps it from staying attached after the fragment
        // is destroyed.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

}
