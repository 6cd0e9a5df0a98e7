/*
 * Hosts the department and equipment inspection card pages in a ViewPager under a segmented tab
 * header and keeps the two in step. initView reads the arguments set by newInstance, finds the tab
 * layout and pager, then calls initTabLayout. That method builds the two pages, attaches the
 * adapter, links tab taps to page changes and page swipes to tab highlights, and opens on the
 * second page. The adapter serves pages and labels by index from the fragments and titles lists,
 * so the two lists must stay the same length and order.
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.tablayout.SegmentTabLayout;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;

/**
 * 看板排查卡标签页容器
 */

public class PhysicalChildFragment extends BaseFragment {
    public SegmentTabLayout segmentTabLayout;
    public ViewPager viewPager;
    /**
     * Index 0 and 1 give both the tab labels and the titles passed to the two page fragments, so
     * changing the order swaps both together.
     */
    private ArrayList<String> titles = new ArrayList<String>() {{
        add("部门排查卡");
        add("设备排查卡");

    }};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String title = "";
    private int type = 0;
    private String level;

    public static PhysicalChildFragment newInstance(int type, String title) {
        PhysicalChildFragment fragment = new PhysicalChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData(Context context) {

    }

    public class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behaviour only the visible page reaches RESUMED; pages kept off screen
            // stop at STARTED.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Fragments no longer in the list get POSITION_NONE so the pager drops them after
         * notifyDataSetChanged; pages still listed keep their slot.
         */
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

    /**
     * Expects one call per view, because it appends to fragments without clearing them and titles
     * stays at two entries.
     */
    public void initTabLayout() {
        fragments.add(PhysicalChildOneFragment.newInstance(0, titles.get(0)));
        fragments.add(PhysicalChildTwoFragment.newInstance(1, titles.get(1)));

        viewPager.setAdapter(new MyPagerAdapter(getChildFragmentManager()));
        segmentTabLayout.setTabData(titles);
        segmentTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The null checks on both listeners guard against a callback arriving after the
                // view fields are gone.
                if (viewPager != null) {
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
            public void onPageSelected(int POS) {
                if (segmentTabLayout != null) {
                    segmentTabLayout.setCurrentTab(POS);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Opens on the equipment card page; the page listener added above moves the tab header to
        // index 1 to match.
        viewPager.setCurrentItem(1);
    }

    @Override
    public void initView(View view) {
        // Assumes the fragment came from newInstance; without arguments the bundle is null.
        Bundle bundle = getArguments();
        type = bundle.getInt("type", 0);
        title = bundle.getString("title");
        level = SpUtils.getString(mContext, "level", "");
        segmentTabLayout = view.findViewById(R.id.stl_tab);
        viewPager = view.findViewById(R.id.viewPager);
        initTabLayout();
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_board_physical_child;
    }
}
