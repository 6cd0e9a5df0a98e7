/*
 * Builds the "my study" screen: a title bar, an optional countdown strip, a filter button and a
 * ViewPager of four study-list pages tied to a TabLayout. initView reads the creation arguments
 * and sets up the title bar; initData uses them to start the countdown and create the pages;
 * initEvent wires the clicks and tab selection. Selecting a tab clears the shared requestParams
 * map and asks that page to request again with it. A filter chosen on the filter screen returns as
 * an EventBus event and is kept for the next time that screen opens.
 */
package com.veldelia.safe.safecollege.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.CountDownTimerTopUtils;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterActivity;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.safecollege.bean.CourseFilterBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafeStudyFragment extends BaseFragment {
    //刷新事件的action

    public static final String REFRESH_SAFE_STUDY_FRAGMENT = "refresh_safe_study_fragment";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.tv_time_top)
    public TextView time;
    @BindView(R.id.table_layout)
    public TabLayout tableLayout;
    @BindView(R.id.viewpager)
    public ViewPager viewPager;
    //标签标题
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("全部");
        add("未学习");
        add("学习中");
        add("学习完成");
    }};
    //TABLAYOUT数据源
    public ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    @BindView(R.id.tv_filter)
    public TextView tvFilter;
    //定时器
    private CountDownTimerTopUtils countDownTimer;
    //到期时间（秒）
    public long expireTime;
    public Intent intent;
    public Bundle arguments;
    public String studyId;//学习项的id
    public int flag;//为1时隐藏顶部倒计时
    public boolean isFirstRequest;
    private int fromType;
    public CourseFilterBean courseFilterBean; // 筛选的对象
    public TabLayoutAdapterNew tabAdapter;
    public Map<String, Object> requestParams = new HashMap<>();//筛選的条件缓存
    /**
     * 顶部通知的view
     */
    public View topNotifyView;

    //初始化
    public static SafeStudyFragment newInstance(String id, boolean isFirstRequest, int fromType, int flag, long expireTime) {
        Bundle arguments = new Bundle();
        arguments.putString("id", id);
        arguments.putBoolean("isFirstRequest", isFirstRequest);
        arguments.putInt("from_type", fromType);
        arguments.putInt("flag", flag);
        arguments.putLong("expireTime", expireTime);
        SafeStudyFragment fragment = new SafeStudyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_safe_study;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // Remaining time is expireTime minus the current time in seconds, then scaled to
        // milliseconds for a timer ticking every 1000 ms; an expiry 3600 s away gives time = 3600
        // and a 3,600,000 ms countdown in the time view.
        if (flag == 1){
            topNotifyView.setVisibility(View.GONE);
        }else {
            topNotifyView.setVisibility(View.VISIBLE);
            long time_s = System.currentTimeMillis() / 1000;
            long time = expireTime - time_s;
            countDownTimer = new CountDownTimerTopUtils(context, this.time, time * 1000, 1000);
            countDownTimer.start();
        }
        // All four pages share the study id, first-request flag, source type and flag, and differ
        // only in the value 1 to 4, in the order of the titles.
        tabFragments.add(SafeStudyListFragment.newInstance(studyId, isFirstRequest, fromType, 1, flag));
        tabFragments.add(SafeStudyListFragment.newInstance(studyId, isFirstRequest, fromType, 2, flag));
        tabFragments.add(SafeStudyListFragment.newInstance(studyId, isFirstRequest, fromType, 3, flag));
        tabFragments.add(SafeStudyListFragment.newInstance(studyId, isFirstRequest, fromType, 4, flag));
        tabAdapter = new TabLayoutAdapterNew(getActivity().getSupportFragmentManager(), 1, tabTitles, tabFragments);
        viewPager.setAdapter(tabAdapter);
        // A limit equal to the page count keeps all four pages alive, so switching tabs does not
        // recreate them.
        viewPager.setOffscreenPageLimit(tabFragments.size());
        tableLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void initEvent(Context context) {
        //左上角的点击事件
        rlLeft.setOnClickListener(view -> onBackClick(view));
        //右上角的点击事件
        iv_right.setOnClickListener(view -> onSearchClick(view));
        //筛选
        tvFilter.setOnClickListener(view -> openFilterPage(context, view));

        tableLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {//设置点击监听
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (viewPager != null) {
                    // The filter cache is emptied on every tab change, so the selected page always
                    // requests with an empty map.
                    requestParams.clear();
                    viewPager.setCurrentItem(tab.getPosition());//设置选中页
                    if (viewPager != null && tabFragments != null && tabFragments.get(tab.getPosition()) != null) {
                        tabFragments.get(tab.getPosition()).request(requestParams);
                    }
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    @Override
    public void initView(View v) {
        // Without arguments every field keeps its Java default, so flag is 0 and the countdown
        // strip is shown.
        arguments = getArguments();
        if (arguments != null) {
            studyId = arguments.getString("id");
            isFirstRequest = arguments.getBoolean("isFirstRequest", false);
            fromType = arguments.getInt("from_type", 0);
            flag = arguments.getInt("flag", 0);
            expireTime = arguments.getLong("expireTime");
        }

        // initData shows or hides this strip by flag, so it must be found before initData runs.
        topNotifyView = v.findViewById(R.id.ll_top_notify);
        //隐藏右边按钮
        tvTitle.setText("我的学习");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.GONE);

    }

    /**
     * 筛选跳转
     *
     * @param context
     * @param view
     */
    private void openFilterPage(Context context, View view) {
        Intent intent = new Intent(context, SafeCourseFilterActivity.class);
        // A filter received earlier through setCourseFilterBean is passed along; before any
        // arrives, only the type extra is sent.
        if (courseFilterBean != null) {
            intent.putExtra("courseFilterBean", courseFilterBean);
        }
        intent.putExtra("type", "4");
        startActivity(intent);
    }

    //EVENTBUS接收筛选条件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCourseFilterBean(BundleMessageEvent event) {
        // Other actions are ignored; a matching event's data must be a CourseFilterBean or the
        // cast throws. The bean is only stored, for the next openFilterPage.
        if (event.getAction().equals(REFRESH_SAFE_STUDY_FRAGMENT)) {
            //筛选页面回调
            courseFilterBean = (CourseFilterBean) event.getData();
        }
    }

    private void onBackClick(View view) {
        // getActivity() is null once the fragment is detached, so the click then does nothing.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private void onSearchClick(View view) {

    }
}
