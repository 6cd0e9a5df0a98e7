/*
 * Shows one board tab whose content depends on the title passed to newInstance: a summary grid of
 * up to three rows, plus a paged company list. initView reads the arguments, builds the layout,
 * seeds a start and end date and fires both presenter requests. Those requests take their
 * parameters from requestHashMapTop and requestHashMap, which both write into the single shared
 * request map, and the results arrive in showMeetingTopSuccessResponse and
 * showMeetingSuccessResponse. Picking a date, pulling to refresh, drilling into a region or
 * toggling the sort each adjusts the filters or the page and then requests again. The title
 * decides which summary cells are built and which sort values are sent.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.veldelia.safe.personalmanagement.adapter.BoardTotalCompanyListAdapter;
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
 * Fragment driven by BoardTotalCountyPresenter; the IBoardChildView methods overridden here supply
 * the request maps and receive the summary and list responses.
 */
public class BoardChildFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    /**
     * Read from the "company_id" preference in initView, the same key pid_arr is read from.
     */
    private String companyId;
    public String pid_arr;
    @BindView(R.id.common_title_one)
    public LinearLayout common_title_one;
    /**
     * Looked up inside common_title_one by initLayout; mode decides which one of the two is
     * visible.
     */
    public LinearLayout titleLayoutOne;
    public LinearLayout titleLayoutTwo;
    @BindView(R.id.tv_one_rate)
    public TextView tv_one_rate;
    @BindView(R.id.tv_one_company)
    public TextView tv_one_company;
    @BindView(R.id.tv_reported)
    public TextView tv_reported;
    @BindView(R.id.start_end_double)
    public ConstraintLayout start_end_double;
    @BindView(R.id.start_single)
    public ConstraintLayout start_single;
    /**
     * Date labels looked up inside start_end_double by initLayout; their texts are the source of
     * the date range in every request, so they must be resolved and filled before the first
     * request is built.
     */
    public TextView startTimeView;
    public TextView endTimeView;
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
    @BindView(R.id.view_line_three)
    public View view_line_three;
    @BindView(R.id.view_line_three_down)
    public View view_line_three_down;
    @BindView(R.id.tv_three_des)
    public TextView tv_three_des;
    @BindView(R.id.tv_four_des)
    public TextView tv_four_des;
    @BindView(R.id.tv_five_des)
    public TextView tv_five_des;
    @BindView(R.id.rl_physical_range)
    public RelativeLayout rl_physical_range;
    @BindView(R.id.tv_physical_range)
    public TextView tv_physical_range;
    private BoardTotalCompanyListAdapter companyListAdapter;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    private Intent intent;
    private BoardCommonDialog commonDialog;
    //属于哪个板块
    public String title = "";
    /**
     * Mode 0 picks the first title layout, four columns in the third grid and a four-cell third
     * row for preMeetingType; any other value picks the second layout and five of each.
     */
    public int mode = 1;
    public int argType = 0;
    private String lastTitle;
    //用来表示班前会
    private final String preMeetingType = "班前会";
    //用来表示设备
    private final String equipmentType = "设备";
    //用来表示排查卡
    private final String inspectionCardType = "排查卡";
    //用来表示动工卡
    private final String workCardType = "动工卡";
    //用来表示应急卡
    private final String emergencyCardType = "应急卡";
    //用来表示双重预防
    private final String dualPreventionType = "双重预防";
    /**
     * Created once in initPickerView and reused; showTimePicker moves it to the date of the label
     * being edited before each show.
     */
    private TimePickerView timePicker;
    /**
     * Only "1" is handled by the switches in initPickerView, which gives a year-month-day picker.
     */
    private String pickerType = "1";
    /**
     * Set by showTimePicker and read by onTimeSelected to decide which label receives the picked
     * date.
     */
    public boolean isStartPicking;
    //当前排序方向，切换时取反
    private boolean sortAscending = true;
    /**
     * Built in initEvent and attached to every BoardDesAdapter created in
     * showMeetingTopSuccessResponse, so tapping a summary cell opens the common dialog.
     */
    private BoardDesAdapter.OnNavItemClickListener navItemListener;
    private String level;
    /**
     * Reassigned for each row that is built, so after a response it holds only the adapter of the
     * last row set, while each RecyclerView keeps its own adapter.
     */
    private BoardDesAdapter desAdapter;

    /**
     * Packs type and title into the arguments Bundle for initView to read back; a title matching
     * one of the type constants gets its own summary rows and sort values, while any other title
     * gets the default summary and no sort request.
     */
    public static BoardChildFragment newInstance(int type, String title) {
        Bundle args = new Bundle();
        BoardChildFragment fragment = new BoardChildFragment();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_child;
    }

    /**
     * Forwards to showCommonDialog; navItemListener calls it with the values the cell adapter
     * passes.
     */
    private void showDialog(String name, String title, String leftBtnName, String rightBtnName) {
        showCommonDialog(name, title, leftBtnName, rightBtnName);
    }

    private void onStartTimeClick(View view) {
        showTimePicker(true);
    }

    private void onEndTimeClick(View view) {
        showTimePicker(false);
    }

    /**
     * Formats the picked date as yyyy-MM-dd and writes it to a label; for emergencyCardType it
     * always goes to the end label, otherwise isStartPicking picks the label. Both range keys are
     * then rebuilt from the two labels and both views reload from page one.
     */
    private void onTimeSelected(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("TAG time:" + time);
        if (emergencyCardType.equals(title)) {
            endTimeView.setText(time);
        } else {
            if (isStartPicking) {
                startTimeView.setText(time);
            } else {
                endTimeView.setText(time);
            }
        }
        // The start gets the first second of its day and the end the last, so equal dates on both
        // labels still cover that whole day.
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        // A new range makes loaded pages stale, and showMeetingSuccessResponse clears mapList only
        // when pageNo is 1.
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * Seeds the picker from the chosen label, adding a time that fits the "yyyy-MM-dd HH:mm:ss"
     * pattern used to parse it, so the wheel opens on the date already shown; timePicker must
     * already have been created by initPickerView.
     */
    private void showTimePicker(boolean startTime) {
        isStartPicking = startTime;
        if (startTime) {
            pickerTime = startTimeView.getText().toString().trim() + " 00:00:00";
        } else {
            pickerTime = endTimeView.getText().toString().trim() + " 23:59:59";
        }
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerTime)));
        timePicker.show();
    }

    /**
     * Builds a new dialog on every call; commonDialog keeps only the latest one so that onDestroy
     * can dismiss it.
     */
    private void showCommonDialog(String name, String title, String leftBtnName, String rightBtnName) {
        commonDialog = new BoardCommonDialog(mContext, name, title, leftBtnName, rightBtnName);
        commonDialog.setOnDialogClickLisenter(account -> {

        });
        commonDialog.show();
    }


    @Override
    public void initData(Context mContext) {
        // Pull to refresh is handled by the listener set in initEvent, which reloads page one.
        swipeRecycleView.setRefreshEnable(true);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives mode, title and companyClickListener as they are at this moment,
        // along with the mapList that showMeetingSuccessResponse fills; initEvent must have
        // assigned companyClickListener first for region taps to reach next.
        companyListAdapter = new BoardTotalCompanyListAdapter(mode, title, mContext, mapList, companyClickListener);
        swipeRecycleView.setAdapter(companyListAdapter);
    }

    @Override
    public void initEvent(Context mContext) {
        // The lambda's title parameter shadows the field, so the dialog gets whatever title value
        // the cell adapter passes, not the tab title.
        navItemListener = (name, title, leftBtnName, rightBtnName) -> showDialog(name, title, leftBtnName, rightBtnName);
        companyClickListener = new BoardTotalCompanyListAdapter.OnClickListener() {
            @Override
            public void onCompanyClick(int code, int mode, String name, String chartParams, String companyID) {

            }

            @Override
            public void onXiaJiClick(String name, String cityCode) {
                // name is used as the request key and cityCode as its value; next treats cityCode,
                // districtCode, townCode and campusCode as the known levels.
                next(name, cityCode);
            }
        };

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Restarts from page one and reloads both the summary and the list with the
                // filters currently in the map.
                pageNo = 1;
                presenter.boardClassMeetingTop(title);
                presenter.boardClassMeeting(title);
            }

            @Override
            public void onLoadMore() {
            }
        });

    }

    /**
     * Must run before any label text is set or any request is built, because it resolves
     * startTimeView and endTimeView, which requestHashMap and requestHashMapTop read.
     */
    public void initLayout() {
        titleLayoutOne = common_title_one.findViewById(R.id.ll_top_one);
        titleLayoutTwo = common_title_one.findViewById(R.id.ll_top_two);
        // Always uses the two-date header; the single-date variant stays hidden.
        start_end_double.setVisibility(View.VISIBLE);
        start_single.setVisibility(View.GONE);
        rv_line_one.setVisibility(View.VISIBLE);
        // Rows one and two hold three cells each, matching the three-item lists built for
        // preMeetingType and equipmentType.
        rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));//每行3列
        rv_line_two.setVisibility(View.VISIBLE);
        rv_line_two.setLayoutManager(new GridLayoutManager(mContext, 3));//每行3列
        view_line_three.setVisibility(View.GONE);
        rv_line_three.setVisibility(View.VISIBLE);
        rv_line_three.setLayoutManager(new GridLayoutManager(mContext, mode==0?4:5));//每行4列或者5列
        startTimeView = start_end_double.findViewById(R.id.tv_start_time);
        endTimeView = start_end_double.findViewById(R.id.tv_end_time);
        if (mode == 0) {
            titleLayoutOne.setVisibility(View.VISIBLE);
            // In mode 0 the rate header loses its icon; viewClick only ever puts icons on
            // tv_reported.
            tv_one_rate.setCompoundDrawables(null, null, null, null);
            titleLayoutTwo.setVisibility(View.GONE);
        } else {
            titleLayoutOne.setVisibility(View.GONE);
            titleLayoutTwo.setVisibility(View.VISIBLE);
        }
        tv_physical_range.setVisibility(View.GONE);
        rl_physical_range.setVisibility(View.GONE);
        // Method references route taps to showTimePicker with true for the start label and false
        // for the end label.
        startTimeView.setOnClickListener(this::onStartTimeClick);
        endTimeView.setOnClickListener(this::onEndTimeClick);
    }

    /**
     * Creates the picker and limits it to ten years either side of the current year (a current
     * year Y gives Y-10 to Y+10). It then seeds the date from pickerTime and registers
     * onTimeSelected; it runs last in initView, after the first requests have gone out.
     */
    public void initPickerView() {
        switch (pickerType) {
            case "1":
                timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        Calendar calendar = Calendar.getInstance();
        //年范围
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        LogUtils.e("tiem:" + pickerTime);
        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerTime));
        timePicker.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerTime)));
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        switch (pickerType) {
            case "1":
                timePicker.setOnTimeSelectListener(this::onTimeSelected);
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        // Order matters here: the arguments come first so title is known, then the presenter, then
        // initLayout to find the date labels, then the default dates, and only then the requests,
        // since building them reads the labels.
        Bundle bundle = getArguments();
        argType = bundle.getInt("type", 0);
        title = bundle.getString("title");
        level = SpUtils.getString(mContext, "level", "");
        presenter = new BoardTotalCountyPresenter(mContext, this);
        initLayout();
        if (emergencyCardType.equals(title)) {
            // emergencyCardType opens on a fixed early start date; other titles start from the
            // date DateUtil gives for an offset of -7 days from today.
            startTimeView.setText("2020-01-01");
        } else {
            startTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        }
        // The end label gets the date DateUtil gives for an offset of -1 day from today.
        endTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -1));
        //层级载入
        pid_arr = SpUtils.getString(mContext, "company_id", "");
        // Reads the same preference key as pid_arr.
        companyId = SpUtils.getString(mContext, "company_id", "");
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
        initPickerView();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        // Fixed province filter sent with every request of both kinds.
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
        // Only the inspection card adds periodId; once put, it stays in the shared map for later
        // list requests too.
        if (inspectionCardType.equals(title)) {
            request.put("periodId", periodId);
        }
        return request;
    }

    /**
     * Example: next("districtCode", "D") sets districtCode to D, removes townCode and campusCode
     * and keeps cityCode; next("campusCode", "C") only sets campusCode; next("other", "X") sets
     * other and removes all four region codes.
     */
    public void next(String company_qr_id, String company_id) {
        //选中某一层级时清除其下级的筛选条件，未知层级则全部清除
        request.put(company_qr_id, company_id);
        if ("cityCode".equals(company_qr_id)) {
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");

        } else if ("districtCode".equals(company_qr_id)) {
            request.remove("townCode");
            request.remove("campusCode");

        } else if ("townCode".equals(company_qr_id)) {
            request.remove("campusCode");
        } else if (!"campusCode".equals(company_qr_id)) {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        }
        // Both the summary and the list reload with the new region filter.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    @Override
    public void onDestroy() {
        // A dialog still showing is dismissed so it does not outlive the fragment; the reference
        // is cleared only in that case.
        super.onDestroy();
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }

    @OnClick({R.id.tv_one_rate, R.id.tv_reported})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_one_rate:
            case R.id.tv_reported:
                if (sortAscending) {
                    sortAscending = false;
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_board_sort_up);
                    // Compound drawables are drawn only once their bounds are set, so the icon
                    // gets its minimum size before it is attached.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, drawable, null);
                    switch (title){
                        case preMeetingType:
                            //班前会
                            request.put("sort", "0");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case inspectionCardType:
                            //排查卡
                            request.put("sort", "asc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case workCardType:
                            //动工卡
                            request.put("sort", "0");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case emergencyCardType:
                            //应急卡
                            request.put("sort", "asc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                        case dualPreventionType:
                            //双重预防
                            break;
                    }
                } else {
                    sortAscending = true;
                    Drawable drawable = getResources().getDrawable(R.mipmap.ic_board_sort_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tv_reported.setCompoundDrawables(null, null, drawable, null);
                    switch (title){
                        case preMeetingType:
                            //班前会
                            request.put("sort", "1");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case inspectionCardType:
                            //排查卡
                            request.put("sort", "desc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case workCardType:
                            //动工卡
                            request.put("sort", "1");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                            break;
                        case emergencyCardType:
                            //应急卡
                            request.put("sort", "desc");
                            pageNo = 1;
                            presenter.boardClassMeeting(title);
                        case dualPreventionType:
                            //双重预防
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Today's date in yyyy-MM-dd; initPickerView reads it to seed the picker, and showTimePicker
     * overwrites it with a label date plus a time.
     */
    public String pickerTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Single parameter map shared by the summary and list requests and edited by the date, region
     * and sort handlers; it is never cleared as a whole, so filters persist across requests.
     */
    public HashMap<String, String> request = new HashMap<>();
    private int pageNo = 1;
    /**
     * Sent as the page size and compared against each response to detect the last page.
     */
    private int pageSize = 20;
    /**
     * List handed to companyListAdapter in initData; showMeetingSuccessResponse clears it on page
     * one and appends on later pages.
     */
    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapList = new ArrayList<>();
    private BoardTotalCompanyListAdapter.OnClickListener companyClickListener;

    /**
     * Sent only with summary requests for inspectionCardType.
     */
    public String periodId = "1";

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean bean) {
        // Example: a first-page response with 13 items, fewer than the page size of 20, leaves 13
        // rows and shows the end marker; a response of exactly 20 items sets an empty marker, so
        // more may follow.
        if (pageNo == 1) {
            mapList.clear();
        }
        mapList.addAll(bean.getResult().getMapList());
        if (bean.getResult().getMapList().size() < pageSize) {
            companyListAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            // complete() is called on both branches to end the refresh or loading indicator.
            swipeRecycleView.complete();
        } else {
            companyListAdapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean data) {
        // Each title builds its own BoardDesBean rows and wraps each row in a new BoardDesAdapter
        // whose third argument is the row index; the two int arguments of each bean are passed as
        // given.
        switch (title) {
            case "班前会":
                ArrayList<BoardDesBean> titleLineOne = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("员工实际数量", data.getResult().getLastCompanyCountTotal(), -1,0));
                        add(new BoardDesBean("员工建档数量", data.getResult().getPreWorkNotArrayTotal(), -1,-1));
                        add(new BoardDesBean("员工建档率", data.getResult().getPreWorkArrayRate(), -1,-1));
                    }
                };
                ArrayList<BoardDesBean> titleLineTwo = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("班组实际数量", data.getResult().getPreWorkSubmittedTotal(), mode == 0 ?0:-1,0));
                        add(new BoardDesBean("班组建档数量", data.getResult().getPreWorkReasonableTotal(), mode == 0 ?0:-1,-1));
                        add(new BoardDesBean("班组建档率", data.getResult().getPreWorkSubmittedRate(), -1,-1));
                    }
                };


                // The third row has four cells in mode 0 and five otherwise, matching the 4 or 5
                // grid columns set in initLayout, so the row fills exactly one grid line.
                ArrayList<BoardDesBean> titleLineThree = mode == 0 ? new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("应开", data.getResult().getPreWorkSubmittedTotal(),1, -1));
                        add(new BoardDesBean("实开", data.getResult().getPreWorkReasonableTotal(), -1, -1));
                        add(new BoardDesBean("未开", data.getResult().getPreWorkSubmittedRate(), -1, -1));
                        add(new BoardDesBean("班前会开展率", data.getResult().getPreWorkSubmittedRate(), -1, -1));
                    }
                } : new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("应开", data.getResult().getPreWorkSubmittedTotal(),1, -1));
                        add(new BoardDesBean("实开", data.getResult().getPreWorkReasonableTotal(), -1, -1));
                        add(new BoardDesBean("未开", data.getResult().getPreWorkSubmittedRate(), -1, -1));
                        add(new BoardDesBean("合理未开", data.getResult().getPreWorkSubmittedRate(), -1,1));
                        add(new BoardDesBean("班前会\n开展率", data.getResult().getPreWorkSubmittedRate(), -1, -1));
                    }
                };
                // Three adapters are created in turn, one per grid, and each gets navItemListener.
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                desAdapter = new BoardDesAdapter(mContext, title, 1, titleLineTwo);
                rv_line_two.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                desAdapter = new BoardDesAdapter(mContext, title, 2, titleLineThree);
                rv_line_three.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            case "设备":
                // equipmentType fills all three grids with three cells each.
                ArrayList<BoardDesBean> titleLineOne1 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("设备台套数", data.getResult().getLastCompanyCountTotal(), -1,0));
                        add(new BoardDesBean("设备建档数", data.getResult().getExamineArrayTotal(), 1,-1));
                        add(new BoardDesBean("设备建档率", data.getResult().getExamineNotArrayTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne1);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                ArrayList<BoardDesBean> titleLineTwo1 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("设备应建卡", data.getResult().getExamineTotal(), -1,-1));
                        add(new BoardDesBean("设备已建卡", data.getResult().getExamineSubmittedTotal(), -1,-1));
                        add(new BoardDesBean("设备建卡率", data.getResult().getExamineCreatedTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 1, titleLineTwo1);
                rv_line_two.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                ArrayList<BoardDesBean> titleLineThree1 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("在用设备数", data.getResult().getExamineTotal(), -1,-1));
                        add(new BoardDesBean("过期未检数", data.getResult().getExamineSubmittedTotal(), 1,-1));
                        add(new BoardDesBean("按时检验率", data.getResult().getExamineCreatedTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 2, titleLineThree1);
                rv_line_three.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            case "排查卡":
                // The inspection card fills only the third grid, although its adapter is given row
                // index 0.
                ArrayList<BoardDesBean> titleLineThree2 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("应提报", data.getResult().getLastCompanyCountTotal(), -1,-1));
                        add(new BoardDesBean("已提报", data.getResult().getExamineArrayTotal(), -1,-1));
                        add(new BoardDesBean("提报率", data.getResult().getExamineNotArrayTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineThree2);
                rv_line_three.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            case "动工卡":
                // Work cards fill only the first grid, with two cells.
                ArrayList<BoardDesBean> titleLineOne3 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("企业数", data.getResult().getLastCompanyCountTotal(), -1,-1));
                        add(new BoardDesBean("累计提报次数", data.getResult().getPreBuildSubmittedTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne3);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            case "应急卡":
                ArrayList<BoardDesBean> titleLineOne4 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("企业数", data.getResult().getLastCompanyCountTotal(), -1,-1));
                        add(new BoardDesBean("已建卡企业数", data.getResult().getPreUrgencyArrayTotal(), -1,-1));
                        add(new BoardDesBean("未建卡企业数", data.getResult().getPreUrgencyNotArrayTotal(), -1,-1));
                        add(new BoardDesBean("建卡率", data.getResult().getPreUrgencyArrayRate(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne4);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            case "双重预防":
                // dualPreventionType builds the same two cells as workCardType in the first grid.
                ArrayList<BoardDesBean> titleLineOne5 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("企业数", data.getResult().getLastCompanyCountTotal(), -1,-1));
                        add(new BoardDesBean("累计提报次数", data.getResult().getPreBuildSubmittedTotal(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne5);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
            default:
                // Any unmatched title gets the same four cells as emergencyCardType in the first
                // grid.
                ArrayList<BoardDesBean> titleLineOne6 = new ArrayList<BoardDesBean>() {
                    {
                        add(new BoardDesBean("企业数", data.getResult().getLastCompanyCountTotal(), -1,-1));
                        add(new BoardDesBean("已建卡企业数", data.getResult().getPreUrgencyArrayTotal(), -1,-1));
                        add(new BoardDesBean("未建卡企业数", data.getResult().getPreUrgencyNotArrayTotal(), -1,-1));
                        add(new BoardDesBean("建卡率", data.getResult().getPreUrgencyArrayRate(), -1,-1));
                    }
                };
                desAdapter = new BoardDesAdapter(mContext, title, 0, titleLineOne6);
                rv_line_one.setAdapter(desAdapter);
                desAdapter.setOnNavItemClickListener(navItemListener);
                break;
        }
    }
}
