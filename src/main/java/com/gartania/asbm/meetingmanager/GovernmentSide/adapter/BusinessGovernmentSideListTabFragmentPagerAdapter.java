/*
 * Pager adapter whose page count is set by the caller, while getItem branches only on position 1.
 * Position 1 gets a new by-company fragment. Position 0 and any other index, including 2 or more
 * if pageCount allows it, gets a new month calendar fragment.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment.BusinessGovernmentSideFragment;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.fragment.DateGovernmentSideMonthFragment;

/**
 * Pages of MainGovernmentSideActivity: 0 by time (month calendar), 1 by company.
 */
public class BusinessGovernmentSideListTabFragmentPagerAdapter extends FragmentPagerAdapter {
    private int pageCount;

    public BusinessGovernmentSideListTabFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        // Stored as given with no check. A count of 0 shows no pages, and a count above 2 adds
        // further month calendar pages.
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when the manager has no fragment for that
        // position yet. Each call here builds a fresh instance, which is then reused for the life
        // of that page.
        if (position == 1) {
            return BusinessGovernmentSideFragment.newInstance();
        }
        return DateGovernmentSideMonthFragment.newInstance();
    }
}
