/*
 * Shows three emergency-card pages in a non-swipeable CustomViewPager kept in step with a
 * CommonTabLayout: choosing a tab changes the page, and changing the page selects the tab.
 * initView reads the intent extras and finds both views, and initData then builds titles,
 * fragments and the adapter from them. initData therefore needs initView to have run first. The
 * "id" extra can set the static CURRENT_HOST_POSITION, which picks the opening page.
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
import com.gartania.asbm.emergencymanager.mvp.fragment.EmergencyManagerFragment;
import com.gartania.asbm.meetingmanager.scheduling.mvp.fragment.PhysicalExaminationFragment;
import com.gartania.asbm.statisticalanalysis.emergencycard.mvp.fragment.MainEmergencyCardStaticalCompanyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainEmergencyCardActivity2 extends BaseActivity {

    public   int source_from;
    public   String title;
    public   String id;
    public   String risk_point_id;//风险点id
    public   String analysis_unit_id;
    public   String analysis_unit_name;

    public int getSource_from() {
        return source_from;
    }

    public String getRiskPointId() {
        return risk_point_id;
    }

    public String getAnalysis_unit_id() {
        return analysis_unit_id;
    }

    public String getAnalysis_unit_name() {
        return analysis_unit_name;
    }

    /**
     * Static, so it keeps its value across instances; an unmatched id reuses the last value.
     */
    public static int CURRENT_HOST_POSITION;
    /**
     * Order must match tabTitles and the icon arrays, since all are read by the same index.
     */
    private ArrayList<BaseFragment> fragments = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();

    private int[] normalIcons = { //未选中的Icon
            R.mipmap.ic_drilling_plan_normal,
            R.mipmap.ic_emergency_new_normal,
            R.mipmap.ic_emergency_warehouse_normal
    };
    private int[] selectedIcons = { //选中的Icon
            R.mipmap.ic_drilling_plan_light,
            R.mipmap.ic_emergency_new_light,
            R.mipmap.ic_emergency_warehouse_light
    };

    public CustomViewPager viewPager;
    public CommonTabLayout tabLayout;
    private MyPagerAdapter pagerAdapter;

    private void initLayout() {
        viewPager.setSlidingEnable(false);//禁止左右滑

        // 加载图标
        for (int i = 0; i < tabTitles.size(); i++) {
            // Index i takes the i-th title and icon pair, so the three titles need three icons in
            // each array.
            tabEntities.add(new TabEntity(tabTitles.get(i), selectedIcons[i], normalIcons[i]));
        }
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setTabData(tabEntities);

        // With the limit equal to the fragment count, every page stays created once built.
        viewPager.setOffscreenPageLimit(fragments.size());

        // 下标监听
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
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
                tabLayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Page 0 is shown first, and initData then moves to CURRENT_HOST_POSITION.
        viewPager.setCurrentItem(0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_emergency_card_asbm2;
    }

    @Override
    public void initData(Context context) {

        tabTitles.add("应急卡管理");
        tabTitles.add("应急卡统计");
        tabTitles.add("应急内容库");
        // Uses fields that initView filled from the extras, so the call order matters.
        fragments.add(EmergencyManagerFragment.newInstance(0,source_from,risk_point_id,analysis_unit_id,analysis_unit_name));
        fragments.add(MainEmergencyCardStaticalCompanyFragment.newInstance(1));
        fragments.add(PhysicalExaminationFragment.newInstance(2));

        initLayout();
        viewPager.setCurrentItem(CURRENT_HOST_POSITION);
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        source_from = getIntent().getIntExtra("source_from",0);
        title = getIntent().getStringExtra("title");
        id = getIntent().getStringExtra("id");
        risk_point_id = getIntent().getStringExtra("risk_point_id");
        analysis_unit_id = getIntent().getStringExtra("analysis_unit_id");
        analysis_unit_name = getIntent().getStringExtra("analysis_unit_name");

        viewPager = view.findViewById(R.id.viewPager);
        tabLayout = view.findViewById(R.id.tabLayout);

        // "37" or "2017" open page 0, "41" opens page 1 and "42" opens page 2; other ids keep the
        // stored value.
        if (!TextUtils.isEmpty(id)){
            switch (id){
                case "37":
                case "2017":
                    CURRENT_HOST_POSITION = 0;
                    break;
                case "41":
                    CURRENT_HOST_POSITION = 1;
                    break;
                case "42":
                    CURRENT_HOST_POSITION = 2;
                    break;
                default:break;
            }
        }

    }

    @Override
    public void initEvent(Context context) {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 for a null or empty list, so the pager shows nothing rather than failing.
            return (fragments != null && fragments.size() > 0) ? fragments.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance instead of creating a new fragment, so the arguments
            // from initData are kept.
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }
}
