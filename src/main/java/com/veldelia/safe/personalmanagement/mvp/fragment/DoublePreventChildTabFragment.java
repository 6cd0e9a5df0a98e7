/*
 * Builds a two-page swipeable tab screen. The type argument decides whether both pages are
 * DoublePreventDeviceChildFragment or DoublePreventWorkChildFragment, and each page is created
 * with its index and matching title. initView fills the child list and hands it to an inner
 * FragmentPagerAdapter over the child fragment manager. It then links the SlidingTabLayout and
 * ViewPager with two listeners, so a tab tap moves the pager and a swipe moves the tab indicator.
 * The titles array and fragments list are shared by index, so page count, page titles and child
 * fragments stay in step.
 */
package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.tablayout.SlidingTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

public class DoublePreventChildTabFragment extends BaseFragment {

    /**
     * Page titles in tab order; each index is also passed to the matching child fragment as its
     * type.
     */
    private String[] titles = new String[]{"设备设施类", "作业活动类"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public SlidingTabLayout tabLayout;
    public ViewPager viewPager;
    public HashMap<String, String> request = new HashMap<>();
    public String title = "";
    public int type = 0;

    /**
     * Arguments go in a Bundle rather than constructor fields so they survive when the system
     * re-creates the fragment.
     */
    public static DoublePreventChildTabFragment newInstance(int type, String title) {

        DoublePreventChildTabFragment fragment = new DoublePreventChildTabFragment();
        //传递参数
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_tab_child;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        tabLayout = view.findViewById(R.id.tabLayout);
        viewPager = view.findViewById(R.id.viewPager);
        // Cleared first because initView can run again on a recreated view, and appending again
        // would double the pages.
        fragments.clear();
        if (type == 0) {
            for (int i = 0; i < titles.length; i++) {
                fragments.add(DoublePreventDeviceChildFragment.newInstance(i, titles[i]));
            }
        } else {
            for (int i = 0; i < titles.length; i++) {
                fragments.add(DoublePreventWorkChildFragment.newInstance(i, titles[i]));
            }
        }

        // 设置ViewPager适配器
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));


        tabLayout.setViewPager(viewPager);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (viewPager != null) {//点击某个Tab就把该fragment作为当前的Fragment:
                    viewPager.setCurrentItem(position);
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
                if (null != tabLayout) {//页面切换时,切换对应的Tab:
                    tabLayout.setCurrentTab(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        viewPager.setCurrentItem(0);
    }

    public class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED; neighbouring pages the
            // pager keeps alive stay at STARTED.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // A fragment missing from the list reports POSITION_NONE, so the pager drops its page
            // on the next notifyDataSetChanged; any listed fragment keeps its slot.
            int index = fragments.indexOf(object);
            if (index == -1) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the same titles array the children were built from, so it holds only while
            // fragments has exactly titles.length entries.
            return titles[position];
        }
    }
}
