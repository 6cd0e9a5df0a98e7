/*
 * Shows a two-level expandable list on a board screen. It sends the same pair of presenter
 * requests, both labelled with the fixed text 班前会统计, when the view is created and again from
 * request(). The fragment takes a type and title from its arguments, and the saved level and
 * company id from SpUtils. requestHashMap and requestHashMapTop both write into one shared request
 * map holding the date window, province code and paging values. When a list response arrives,
 * showMeetingSuccessResponse copies its map list into mapList and puts a fresh adapter on the
 * list.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.DoublePreventWorkGrandSonTwoAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.mvp.presenter.BoardTotalCountyPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IBoardChildView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter inherited from HttpBaseFragment is only assigned in initView, so nothing may use
 * it before the view is created.
 */
public class DoublePreventWorkGrandSonTwoFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    /**
     * 设备设施
     */
    @BindView(R.id.expandableListView)
    public ExpandableListView expandableListView;
    private Intent intent;
    private String level;

    /**
     * 企业ID
     */
    private String companyId;

    public String pid_arr;

    public boolean enabled;
    private final String delPreventTwoType = "设备设施类";//设备设施
    private final String delPreventThreeType = "作业活动类";//作业活动
    private String pageName;
    /**
     * 时间控件选择类型
     */
    private String periodType = "1";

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
    private int pageNo = 1;
    /**
     * 每页条数
     */
    private int pageSize = 20;
    /**
     * Map集合列表
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();
    /**
     * Replaced by a new instance on every list response instead of being updated in place.
     */
    private DoublePreventWorkGrandSonTwoAdapter adapter;
    public int pageIndex = 0;
    public String title = "";
    public int type = 0;
    /**
     * Stores type and title in the argument bundle for initView to read back. A fragment created
     * without this factory has null arguments, so initView throws a NullPointerException.
     */
    public static DoublePreventWorkGrandSonTwoFragment newInstance(int type,String title) {
        DoublePreventWorkGrandSonTwoFragment fragment = new DoublePreventWorkGrandSonTwoFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_work_grandson_two;
    }

    @Override
    public void initView(View fragment) {
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        //当前登录用户的级别
        level = SpUtils.getString(mContext, "level", "");
        // Built here, before the two requests below that need it.
        presenter = new BoardTotalCountyPresenter(mContext, this);
        //设置父显示的列表  收缩不显示指示器
        expandableListView.setGroupIndicator(null);
        companyId = SpUtils.getString(mContext, "company_id", "");

        // Top summary and list are requested together, and the label is a fixed literal rather
        // than the title.
        presenter.boardClassMeetingTop("班前会统计");
        presenter.boardClassMeeting("班前会统计");
    }

    /**
     * Re-sends the same two requests as initView. The presenter is only set in initView, so
     * calling this before the view exists throws a NullPointerException.
     */
    public void request() {
        presenter.boardClassMeetingTop("班前会统计");
        presenter.boardClassMeeting("班前会统计");
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean entity) {

    }

    /**
     * Writes into the shared request field rather than a new map. Keys left by requestHashMapTop,
     * such as periodId, are still present here, and pageNo and pageSize stay in the map for later
     * top requests.
     */
    @Override
    public HashMap<String, String> requestHashMap() {
        // The date helper is given offsets of -7 and -1 from now, and the appended times make the
        // window start at 00:00:00 of the first day and end at 23:59:59 of the second.
        request.put("recordTime_fld0_value",DateUtil.getDateOfPlusOrMinus(new Date(),-7) +" 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(),-1) + " 23:59:59");
        request.put("provinceCode", "399079");
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value",DateUtil.getDateOfPlusOrMinus(new Date(),-7) +" 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(),-1) + " 23:59:59");
        request.put("provinceCode", "399079");
        // periodId is added only when the title is 排查卡. Once added, it stays in the shared map for
        // every later call, whatever the title.
        if ("排查卡".equals(title)){
            request.put("periodId",periodId);
        }
        return request;
    }

    /**
     * 周期 默认为1
     */
    public String periodId = "1";

    /**
     * 当前时间
     */
    public String currentDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    /**
     * Assumes getResult() and its map list are non-null. mapList is cleared first, so each
     * response replaces the earlier rows instead of appending to them.
     */
    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean entity) {
        mapList.clear();
        mapList.addAll(entity.getResult().getMapList());

        List<BoardEquipmentGroupBean.DataBean> dataList = new ArrayList<>();
        // Builds 10 groups × 5 children = 50 child rows, all with the fixed text name and each
        // group with the boolean flag false, independent of the response.
        for (int i = 0; i < 10; i++) {
            ArrayList<BoardEquipmentGroupBean.DataBean.ChildBean> arrayList = new ArrayList<>();
            for (int j = 0; j < 5; j++) {
                arrayList.add(new BoardEquipmentGroupBean.DataBean.ChildBean("name","name","name","name"));
            }
            BoardEquipmentGroupBean.DataBean dataBean = new BoardEquipmentGroupBean.DataBean("name","name","name","name",false,arrayList);
            dataList.add(dataBean);
        }

        // A new adapter is set on each response, so groups expanded in the previous list do not
        // stay expanded.
        adapter = new DoublePreventWorkGrandSonTwoAdapter(mContext,title,dataList);
        expandableListView.setAdapter(adapter);
    }

}
