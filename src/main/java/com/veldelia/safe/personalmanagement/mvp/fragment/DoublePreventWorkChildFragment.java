/*
 * Shows a dashboard page with three summary tiles and a record list for a date range, plus two
 * child tabs underneath. initView reads the "type" and "title" arguments, wires the views, fills
 * the range labels with a default window and asks the presenter for both the summary and the list.
 * Results come back through the two show...Response callbacks, which rebuild the adapters. The two
 * range labels are the shared state: showTimePicker records which label is being edited,
 * onTimeSelected writes into it and re-requests, and both request builders read the labels into
 * one shared map that next narrows by location level.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.BoardDesAdapter;
import com.veldelia.safe.personalmanagement.adapter.DoublePreventWorkChildAdapter;
import com.veldelia.safe.personalmanagement.bean.BoardDesBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.dialog.BoardCommonDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.BoardTotalCountyPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IBoardChildView;
import com.veldelia.safe.tablayout.SegmentTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class DoublePreventWorkChildFragment extends HttpBaseFragment<BoardTotalCountyPresenter> implements IBoardChildView {

    @BindView(R.id.view_line_one)
    public View view_line_one;
    @BindView(R.id.rv_line_two)
    public RecyclerView rv_line_two;
    @BindView(R.id.start_end_double)
    public ConstraintLayout start_end_double;

    /**
     * Found by id in initView rather than bound, so both are null until initView runs;
     * initTabLayout needs both.
     */
    public SegmentTabLayout segmentTabLayout;
    public ViewPager viewPager;

    /**
     * Assigned in initLayout from inside start_end_double. They hold the range as yyyy-MM-dd text
     * and are the only place the request builders take the dates from.
     */
    public TextView startTimeView;
    public TextView endTimeView;
    private Intent intent;
    public String pid_arr;
    private DoublePreventWorkChildAdapter mPhysicalChildAdapter;

    public int type = 0;

    private DoublePreventWorkChildAdapter.OnClickListener clickListener;
    @BindView(R.id.rv_line_one)
    public RecyclerView rv_line_one;
    @BindView(R.id.tv_physical_range)
    public TextView tv_physical_range;
    @BindView(R.id.rl_physical_range)
    public RelativeLayout rl_physical_range;
    private BoardDesAdapter boardDesAdapter;
    private BoardDesAdapter.OnNavItemClickListener onNavInterface;

    private String level;
    /**
     * Set from the "title" argument. It is passed to every presenter call and to both adapters,
     * and the value "排查卡" adds periodId to summary requests.
     */
    public String title = "";

    private String pendingText;

    public int typeTop = 0;
    /**
     * True while the start label is being edited. showTimePicker sets it before the picker opens,
     * and onTimeSelected reads it to choose which label to write.
     */
    public boolean isStartPicking;
    private final String labelPrimary = "双重预防";
    private final String labelSecondary = "设备设施类";
    private final String labelTertiary = "作业活动类";
    /**
     * Order matters: indexes 0 and 1 match the two fragments added in initTabLayout, and the tab
     * listener casts by position.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("隐患提报");
        add("整改验收");
    }};
    private ArrayList<Fragment> tabFragments = new ArrayList<>();
    /**
     * Chooses the picker kind in initPickerView; only "1" is handled there, which gives a
     * year-month-day picker.
     */
    private String pickerType = "1";
    private boolean initialized = true;

    /**
     * The values go in a Bundle so they survive fragment re-creation; initView reads them back
     * under the same keys.
     */
    public static DoublePreventWorkChildFragment newInstance(int type, String title) {

        Bundle args = new Bundle();
        DoublePreventWorkChildFragment fragment = new DoublePreventWorkChildFragment();
        args.putInt("type", type);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_work_child;
    }

    @Override
    public void initEvent(Context context) {
        // Tapping a summary tile passes four strings, which become the two title/content pairs of
        // a new dialog.
        onNavInterface = (title, status, startTime, endTime) -> {
            showDialog(title, status, startTime, endTime);
        };
        // Company taps in the list adapter are received but do nothing.
        clickListener = new DoublePreventWorkChildAdapter.OnClickListener() {
            @Override
            public void onCompanyClick(int groupPosition, int childPosition,String item,String type,String code) {
            }

        };
    }


    private void showDialog(String title, String content, String title1, String content1) {
        showCommonDialog(title, content, title1, content1);
    }

    @Override
    public void initData(Context context) {

    }

    /**
     * Must run before anything touches startTimeView or endTimeView, since it assigns them. The
     * grid has three columns, so the three summary tiles share one row.
     */
    public void initLayout() {
        startTimeView = start_end_double.findViewById(R.id.tv_start_time);
        endTimeView = start_end_double.findViewById(R.id.tv_end_time);
        rv_line_one.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_line_two.setLayoutManager(new LinearLayoutManager(mContext));
        startTimeView.setOnClickListener(view -> onStartTimeClick(view));
        endTimeView.setOnClickListener(view -> onEndTimeClick(view));
    }

    private void onStartTimeClick(View view) {
        showTimePicker(true);
    }

    private void onEndTimeClick(View view) {
        showTimePicker(false);
    }

    /**
     * The picked date is written to the label being edited; the request builders read the range
     * from the two labels.
     */
    private void onTimeSelected(Date date) {
        LogUtils.e("TAG time:" + DateUtil.date2String(date, "yyyy-MM-dd"));
        if (isStartPicking) {
            startTimeView.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
        } else {
            endTimeView.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
        }
        // A new range restarts paging at the first page; this is the only place pageNo is
        // assigned.
        pageNo = 1;
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    private TimePickerView timePickerView;
    /**
     * The picker is preloaded from this text. It starts as today's date and is replaced with a
     * full date-time string each time showTimePicker runs.
     */
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Builds the single picker that both labels reuse. It must exist before either label is
     * tapped, and initView calls it last.
     */
    public void initPickerView() {
        switch (pickerType) {
            case "1":
                timePickerView = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
                break;
        }
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        // Offers ten years either side of the current one, so a current year Y gives Y-10 to Y+10.
        timePickerView.setRange(currentYear - 10, currentYear + 10);
        LogUtils.e("tiem:" + selectedDate);

        LogUtils.e("tiem:" + DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate));
        timePickerView.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        switch (pickerType) {
            case "1":
                // Selections from either label go through onTimeSelected, and isStartPicking tells
                // it which label to write.
                timePickerView.setOnTimeSelectListener(this::onTimeSelected);
                break;
        }
    }

    /**
     * The time suffix makes the label text match the yyyy-MM-dd HH:mm:ss pattern used to parse it,
     * and the picker opens at the label's date. For example, an end label reading D opens at D
     * 23:59:59.
     */
    private void showTimePicker(boolean isStart) {
        isStartPicking = isStart;
        if (isStart) {
            selectedDate = startTimeView.getText().toString().trim()+" 00:00:00";
        } else {
            selectedDate = endTimeView.getText().toString().trim()+" 23:59:59";
        }
        timePickerView.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePickerView.show();
    }
    private String companyId;
    /**
     * Clears tabFragments and refills it, so a repeat call adds no duplicate pages; the pager
     * adapter reads this list directly.
     */
    public void initTabLayout() {
        tabFragments.clear();
        tabFragments.add(DoublePreventWorkGrandSonOneFragment.newInstance(0, tabTitles.get(0)));
        tabFragments.add(DoublePreventWorkGrandSonTwoFragment.newInstance(1, tabTitles.get(1)));

        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        segmentTabLayout.setTabData(tabTitles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The casts below depend on tabFragments order: position 0 is the first grandchild
                // and position 1 the second. Selecting a tab reloads that page's data.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                //更新图表数据
                if(position==0){
                    ((DoublePreventWorkGrandSonOneFragment)tabFragments.get(position)).request();
                }else {
                    ((DoublePreventWorkGrandSonTwoFragment)tabFragments.get(position)).request();
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the segment control in step when the user swipes between pages.
                if (segmentTabLayout != null) {
                    segmentTabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Opens on the second tab, "整改验收".
        viewPager.setCurrentItem(1);
    }

    @Override
    public void initView(View view) {
        // Requires the arguments that newInstance sets.
        Bundle args = getArguments();
        type = args.getInt("type", 0);
        title = args.getString("title");
        level=SpUtils.getString(mContext, "level", "");

        segmentTabLayout = view.findViewById(R.id.stl_tab);
        viewPager = view.findViewById(R.id.viewPager);
        // Created before any request. initLayout then assigns the labels, which must happen before
        // their text is set below.
        presenter = new BoardTotalCountyPresenter(mContext, this);
        initLayout();
        initTabLayout();
        startTimeView.setText("2020-01-01");
        // The default range runs from seven days before today to yesterday; for example, on the
        // 10th of a month it covers the 3rd to the 9th. Requests go out only after the labels hold
        // these dates.
        startTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        endTimeView.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -1));
        this.pid_arr = SpUtils.getString(mContext, "company_id", "");
        companyId = SpUtils.getString(mContext, "company_id", "");
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
        // The picker is built last because it is only needed once a label is tapped.
        initPickerView();
    }



    /**
     * Kept so onDestroy can dismiss a dialog that is still on screen; each tile tap replaces it
     * with a new one.
     */
    private BoardCommonDialog commonDialog = null;

    private void showCommonDialog(String title, String content, String title1, String content1) {
        commonDialog = new BoardCommonDialog(mContext, title, content, title1, content1);
        commonDialog.setOnDialogClickLisenter(value -> {
        });
        commonDialog.show();
    }

    /**
     * @param key   一级、二级、三级的key
     * @param value 选中的一级id或者二级id
     */
    public void next(String key, String value) {
        // Levels run city, district, town, campus. Setting one level removes every lower level,
        // and any other key removes all four. For example, next("districtCode", d) keeps cityCode,
        // stores d and drops townCode and campusCode.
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
            //最后一级，无下级字段需要移除
        } else {
            request.remove("cityCode");
            request.remove("districtCode");
            request.remove("townCode");
            request.remove("campusCode");
        }

        // Re-requests with the same title; pageNo is left as it is here.
        presenter.boardClassMeetingTop(title);
        presenter.boardClassMeeting(title);
    }

    /**
     * Shared by both builders and by next, so keys written by one stay for the others. Location
     * codes from next, and pageNo and pageSize from requestHashMap, are still present when
     * requestHashMapTop returns the map.
     */
    public HashMap<String, String> request = new HashMap<>();
    private int pageNo = 1;
    private int pageSize = 20;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses only a dialog that is still showing, so it is not left on screen after the
        // fragment is destroyed.
        if (commonDialog != null && commonDialog.isShowing()) {
            commonDialog.dismiss();
            commonDialog = null;
        }
    }


    @Override
    public HashMap<String, String> requestHashMap() {
        // Both request builders set the range from the two labels. The start day is widened to
        // midnight and the end day to 23:59:59, so a range of 2024-05-01 to 2024-05-07 covers both
        // end days in full.
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim() + " 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim() + " 23:59:59");
        request.put("provinceCode", "399079");
        // pageNo and pageSize stay 1 and 20 in this class, so the list request always asks for
        // page 1 with size 20.
        request.put("pageNo", String.valueOf(pageNo));
        request.put("pageSize", String.valueOf(pageSize));
        return request;
    }
    public String periodId = "1";

    @Override
    public HashMap<String, String> requestHashMapTop() {
        request.put("recordTime_fld0_value", startTimeView.getText().toString().trim()+" 00:00:00");
        request.put("recordTime_fld1_value", endTimeView.getText().toString().trim()+" 23:59:59");
        request.put("provinceCode", "399079");
        // periodId is added only for the "排查卡" title. Once added, it stays in the shared map for
        // later list requests too.
        if("排查卡".equals(title)){
            request.put("periodId", periodId);
        }
        return request;
    }

    private List<ResponseBoardCountyMeetingBean.ResultBean.MapListBean> mapListItems = new ArrayList<>();

    @Override
    public void showMeetingSuccessResponse(ResponseBoardCountyMeetingBean data) {
        // The list is emptied and refilled, and a new adapter is built over it each time, so every
        // response replaces the whole list view.
        mapListItems.clear();
        mapListItems.addAll(data.getResult().getMapList());
        mPhysicalChildAdapter = new DoublePreventWorkChildAdapter(title, mContext, mapListItems, clickListener);
        rv_line_two.setAdapter(mPhysicalChildAdapter);
    }

    @Override
    public void showMeetingTopSuccessResponse(ResponseBoardCountyMeetingTopBean data) {
        // The three tiles built from the summary result fill the single three-column row set up in
        // initLayout.
        List<BoardDesBean> ts = new ArrayList<BoardDesBean>() {
            {
                add(new BoardDesBean("应建卡", data.getResult().getLastCompanyCountTotal(), -1, -1));
                add(new BoardDesBean("已建卡", data.getResult().getPreUrgencyArrayTotal(), -1, -1));
                add(new BoardDesBean("建卡率", data.getResult().getPreUrgencyNotArrayTotal(), -1, -1));
            }
        };
        boardDesAdapter = new BoardDesAdapter(mContext, title, 0, ts);
        rv_line_one.setAdapter(boardDesAdapter);
        // Tile taps reach onNavInterface, which opens the dialog.
        boardDesAdapter.setOnNavItemClickListener(onNavInterface);

    }


    /**
     * Pages come straight from tabFragments. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the
     * visible page is moved to the resumed state.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return tabFragments.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A fragment no longer in tabFragments reports POSITION_NONE, so the pager drops it on
            // the next notifyDataSetChanged; pages still in the list keep their place.
            if (tabFragments.indexOf(object) == -1) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

        @Override
        public Fragment getItem(int position) {
            return tabFragments.get(position);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }


    }


}
