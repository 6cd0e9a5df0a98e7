/*
 * Hosts two tabbed child pages in a ViewPager and keeps the pager and a segmented tab bar in step.
 * initView reads the arguments, creates one DoublePreventChildTabFragment per title with its
 * index, and attaches the pager adapter. Selecting a tab moves the pager, and selecting a page
 * moves the tab bar. The view opens on the second page.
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
import com.veldelia.safe.tablayout.SegmentTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 双重预防：风险分级管控 / 隐患排查治理 两个标签页
 */
public class DoublePreventChildFragment extends BaseFragment {

    public ViewPager viewPager;
    public SegmentTabLayout tabLayout;
    /**
     * The list order sets each tab's index, its page index and the index passed to the tab
     * fragment, so reordering these titles changes all three together.
     */
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("风险分级管控");
        add("隐患排查治理");
    }};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public HashMap<String, String> request = new HashMap<>();
    public String title = "";
    public int type = 0;

    public static DoublePreventChildFragment newInstance(int type, String title) {
        DoublePreventChildFragment f = new DoublePreventChildFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("title", title);
        f.setArguments(args);
        return f;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_double_prevent_child;
    }

    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        type = arguments.getInt("type", 0);
        title = arguments.getString("title");
        tabLayout = view.findViewById(R.id.stl_tab);
        viewPager = view.findViewById(R.id.viewPager);
        // Clearing first means a repeated initView on the same instance does not append a second
        // set of pages.
        fragments.clear();
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(DoublePreventChildTabFragment.newInstance(i, titles.get(i)));
        }
        // The child fragment manager ties the pages to this fragment's own lifecycle.
        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));

        tabLayout.setTabData(titles);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (null != viewPager) {
                    viewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (null != tabLayout) {
                    tabLayout.setCurrentTab(i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        // Opens on index 1, the second title. The page listener registered above then brings the
        // tab bar along.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
    }

    /**
     * ViewPager的适配器
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible page is resumed, and the other pages stop at the
            // started state.
            super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @NonNull
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            int index = fragments.indexOf(object);
            if (index == -1) {
                return POSITION_NONE;
            } else {
                return POSITION_UNCHANGED;
            }
        }
    }
}
