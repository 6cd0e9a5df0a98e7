/*
 * Pager adapter whose page count comes from the caller, while getItem checks only for position 1.
 * Position 1 gets a new hidden-trouble statistics fragment. Every other position, including 0 and
 * any index of 2 or more, gets a new accident statistics fragment.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.fragment.AccidentStatisticsFragment;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.fragment.HiddenTroubleStatisticsFragment;

/**
 * Tabs map by position: 0 accident statistics, 1 hidden-trouble statistics.
 */
public class MainStaticAnalysisTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private int pageCount;

    public MainStaticAnalysisTabFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        // The one-argument FragmentPagerAdapter constructor uses the older behavior, where pages
        // off screen are told they are not user-visible rather than being held below resumed.
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // A new fragment is built on each call. FragmentPagerAdapter calls getItem only when no
        // fragment for that position exists in the manager, so each page is created once and then
        // reused.
        if (position == 1) {
            return HiddenTroubleStatisticsFragment.newInstance();
        }
        return AccidentStatisticsFragment.newInstance();
    }
}
