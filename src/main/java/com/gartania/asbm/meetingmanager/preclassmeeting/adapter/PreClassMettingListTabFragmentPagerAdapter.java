/*
 * Pager adapter that creates the day, week and month meeting-list fragments for tab positions 0, 1
 * and 2. The number of pages is set by the pageCount passed in.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingDayListFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingMonthListFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.fragment.PreClassMeetingWeekListFragment;

public class PreClassMettingListTabFragmentPagerAdapter extends FragmentPagerAdapter {


    private Context context;
    private int pageCount;


    public PreClassMettingListTabFragmentPagerAdapter(Context context, FragmentManager fm, int pageCount) {
        super(fm);
        this.context = context;
        this.pageCount = pageCount;
    }


    @Override
    public int getCount() {
        // Not tied to the three cases in getItem. With a count of 4, position 3 falls through to a
        // day-list fragment, and a count below 3 hides the later tabs.
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return PreClassMeetingDayListFragment.newInstance();

            case 1:
                return PreClassMeetingWeekListFragment.newInstance();

            case 2:
                return PreClassMeetingMonthListFragment.newInstance();

        }

        // Reached for any position outside 0 to 2; for example, position 3 yields another day-list
        // fragment.
        return PreClassMeetingDayListFragment.newInstance();
    }


}
