/*
 * Hosts four fragment pages under a bottom tab bar with swiping disabled: drill plans, drill
 * management, drill statistics and the emergency plan library. initView reads "id" and "title"
 * from the intent and stores the starting page in the static CURRENT_HOST_POSITION. initData then
 * builds parallel lists of titles, icons and fragments and calls initLayout, which wires the
 * pager, adapter and tab bar to follow each other. Finally it moves to the starting page. The
 * parallel lists must keep the same length and order, because initLayout and the adapter index
 * them by the same position.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.tablayout.CommonTabLayout;
import com.veldelia.safe.tablayout.CustomViewPager;
import com.veldelia.safe.tablayout.TabEntity;
import com.veldelia.safe.tablayout.listener.CustomTabEntity;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.gartania.asbm.emergencymanager.mvp.fragment.DrillTotalParentFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanDrillManagementFragment;
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyPlanFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * description：演练预案计划
 */

public class EmergencyPlanDrillPlanActivity extends BaseActivity {

    //主界面ViewPager
    public CustomViewPager viewPager;
    //底部
    public CommonTabLayout tabLayout;
    //当前大的位置
    public static int CURRENT_HOST_POSITION = 0;//演练预案计划
    //标题
    public String title;
    //适配器
    private MyPagerAdapter pagerAdapter;
    //页签
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    /**
     * One entry per tab, built in initLayout from the title and both icons at the same index.
     */
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    /**
     * titles, normalIcons and selectedIcons are parallel lists; index i in each describes tab i
     * and fragment i.
     */
    private List<String> titles = new ArrayList<String>();
    private List<Integer> normalIcons = new ArrayList<Integer>();
    private List<Integer> selectedIcons = new ArrayList<Integer>();
    //带进来的id用跳转tab
    public String id = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_emergency_plan_drill_plan;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // id may be null. TextUtils.isEmpty covers both null and "", and in that case the static
        // CURRENT_HOST_POSITION keeps whatever value the previous launch left.
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);
        if (!TextUtils.isEmpty(id)) {
            // "38" and "2021" open the plan library tab at index 3; any other non-empty id opens
            // index 0.
            switch (id) {
                case "38":
                case "2021":
                    CURRENT_HOST_POSITION = 3;//应急预案库
                    break;
                default:
                    CURRENT_HOST_POSITION = 0;//演练预案计划
                    break;
            }
        }
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        //图标
        normalIcons.add(R.mipmap.ic_drilling_plan_normal);
        selectedIcons.add(R.mipmap.ic_drilling_plan_light);
        titles.add("预案演练计划");
        // The index passed to each newInstance call matches that fragment's position in the list.
        fragments.add(EmergencyPlanDrillFragment.newInstance(0));//预案演练计划

        //图标
        fragments.add(EmergencyPlanDrillManagementFragment.newInstance(1, ""));//应急演练管理
        normalIcons.add(R.mipmap.ic_drilling_plan_manager_normal);
        selectedIcons.add(R.mipmap.ic_drilling_plan_manager_light);
        titles.add("预案演练管理");
        fragments.add(DrillTotalParentFragment.newInstance(2));//应急演练统计
        normalIcons.add(R.mipmap.ic_drilling_plan_total_normal);
        selectedIcons.add(R.mipmap.ic_drilling_plan_total_light);
        titles.add("预案演练统计");
        // For the fourth tab the icons and title are added before the fragment, and all four lists
        // still line up at index 3.
        normalIcons.add(R.mipmap.ic_drilling_plan_warehouse_normal);
        selectedIcons.add(R.mipmap.ic_drilling_plan_warehouse_light);
        titles.add("应急预案库");
        fragments.add(EmergencyPlanFragment.newInstance(3));//应急预案库

        initLayout();
        // Runs after initLayout, whose own setCurrentItem(0) would otherwise leave the first page
        // showing; for id "38" this moves to page 3, and the page change listener then selects tab
        // 3.
        viewPager.setCurrentItem(CURRENT_HOST_POSITION);

    }

    private void initLayout() {
        // With sliding off, pages change only through tab taps or setCurrentItem.
        viewPager.setSlidingEnable(false);
        for (int i = 0; i < titles.size(); i++) {
            tabEntities.add(new TabEntity(titles.get(i), selectedIcons.get(i), normalIcons.get(i)));
        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);
        // 保存fragment的状态
        viewPager.setOffscreenPageLimit(fragments.size());
        //设置监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        //切换fragment的监听
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab bar in step when the page changes through setCurrentItem, such as
                // the start page chosen in initData.
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(0);
    }

    /**
     * Serves the fragments by position from the activity's list; the count follows fragments, and
     * titles is indexed by the same position.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns the size of fragments, which is 0 when the list is empty; titles must have
            // at least this many entries for getPageTitle.
            return (null != fragments && fragments.size() > 0 ? fragments.size() : 0);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
