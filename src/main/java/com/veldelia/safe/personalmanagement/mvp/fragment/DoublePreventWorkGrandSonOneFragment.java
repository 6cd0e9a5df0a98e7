/*
 * Lists records for a fixed window, from seven days ago to yesterday, and ignores any range chosen
 * on its parent. initView builds the adapter once over mapListItems and asks the presenter for the
 * summary and the list under a fixed title. request() repeats those two calls and is what the
 * parent's tab listener invokes. showMeetingSuccessResponse refills the same list in place and
 * notifies the adapter; the summary response is not used.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.DoublePreventWorkGrandSonOneAdapter;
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

public class DoublePreventWorkGrandSonOneFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;

    private DoublePreventWorkGrandSonOneAdapter adapter;

    private DoublePreventWorkGrandSonOneAdapter.OnClickListener clickListener;
    public String pid_arr;
    private Intent intent;

    public int type = 0;

    /**
     * Set from the "title" argument. It names the adapter and decides periodId in
     * requestHashMapTop, but the presenter calls use the fixed "班前会统计" instead.
     */
    public String title = "";
    public int mode = 0;

    private String typeTop;
    public boolean flag;
    private String level;
    private String companyId;
    private final String labelPrimary = "设备设施类";
    private final String labelSecondary = "作业活动类";
    private String defaultPeriod = "1";



    private boolean loaded = true;

    public static DoublePreventWorkGrandSonOneFragment newInstance(int type, String title) {

        Bundle args = new Bundle();
        DoublePreventWorkGrandSonOneFragment fragment = new DoublePreventWorkGrandSonOneFragment();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_work_grandson_one;
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new DoublePreventWorkGrandSonOneAdapter.OnClickListener() {
            @Override
            public void onCompanyClick(int groupPosition, int childPosition, String item, String type,String code) {
            }

        };
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        type = args.getInt("type", 0);
        title = args.getString("title");
        level = SpUtils.getString(mContext, "level", "");

        presenter = new BoardTotalCountyPresenter(mContext, this);
        rv_line_one.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is bound to mapListItems itself, so refilling that list and calling
        // notifyDataSetChanged updates the view without a new adapter.
        adapter = new DoublePreventWorkGrandSonOneAdapter(title, mContext, mapListItems, clickListener);
        rv_line_one.setAdapter(adapter);
        companyId=SpUtils.getString(mContext, "company_id", "");
        presenter.boardClassMeetingTop("班前会统计");
        presenter.boardClassMeeting("班前会统计");
    }




    /**
     * Public so the parent can reload this page when its tab is selected; it sends the same two
     * requests as initView.
     */
    public void request() {
        presenter.boardClassMeetingTop("班前会统计");
        presenter.boardClassMeeting("班前会统计");
    }

    /**
     * One map is reused by both builders, so pageNo and pageSize written by requestHashMap stay
     * present in later summary requests.
     */
    public HashMap<String, String> request = new HashMap<>();

    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public HashMap<String, String> requestHashMap() {
        // The window is recomputed from today on every call; for example, on the 10th it runs from
        // the 3rd 00:00:00 to the 9th 23:59:59.
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7)+" 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1)+" 23:59:59");
        request.put("provinceCode", "399079");
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }

    public String periodId = "1";
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value", DateUtil.getDateOfPlusOrMinus(new Date(), -7)+" 00:00:00");
        request.put("recordTime_fld1_value", DateUtil.getDateOfPlusOrMinus(new Date(), -1)+" 23:59:59");
        request.put("provinceCode", "399079");
        // periodId is added only for the "排查卡" title, and it remains in the shared map afterwards.
        if ("排查卡".equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapListItems = new ArrayList<>();

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean data) {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this list.
        mapListItems.clear();
        mapListItems.addAll(data.getResult().getMapList());
        adapter.notifyDataSetChanged();
    }

    /**
     * The summary result is received but not shown on this page.
     */
    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean data) {
    }
}
