/*
 * Adapts the shared tab adapter so callers can pass titles as an array instead of a list.
 */
package com.veldelia.safe.projectsummarylist.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Arrays;
import java.util.List;

/**
 * TabLayout + ViewPager: 标题数组中的每个标题对应一个 Fragment
 */
public class TabLayoutAdapter extends com.veldelia.safe.common.mvp.publicadapter.TabLayoutAdapter {

    public TabLayoutAdapter(FragmentManager fm, String[] titles, List<? extends Fragment> fragments) {
        // Arrays.asList wraps the array without copying, so later writes to titles show through. A
        // null titles array throws NullPointerException here.
        super(fm, Arrays.asList(titles), fragments);
    }
}
