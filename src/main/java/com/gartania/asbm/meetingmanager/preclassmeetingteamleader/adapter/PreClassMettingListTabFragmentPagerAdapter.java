/*
 * Supplies the tab pages of the pre-class meeting list: position 0 is the day list, 1 the week
 * list and 2 the month list, each created through its fragment's newInstance. The number of pages
 * comes from the constructor.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingDayListTeamLeaderFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingMonthListTeamLeaderFragment;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.PreClassMeetingWeekListTeamLeaderFragment;

/**
 * 班前会-首页
 */
public class PreClassMettingListTabFragmentPagerAdapter extends FragmentPagerAdapter
{
    @SuppressWarnings("unused")
    private Context context;
    /**
     * Values from 1 to 3 select a leading part of day, week and month.
     */
    private int pageCount;

    public PreClassMettingListTabFragmentPagerAdapter(Context context, FragmentManager fm, int pageCount)
    {
        super(fm);
        this.context = context;
        this.pageCount = pageCount;
    }

    @Override
    public int getCount()
    {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position)
    {
        // Each call builds a new fragment; FragmentPagerAdapter calls getItem only when it has no
        // fragment for that page yet.
        switch (position)
        {
            case 0:
                return PreClassMeetingDayListTeamLeaderFragment.newInstance();
            case 1:
                return PreClassMeetingWeekListTeamLeaderFragment.newInstance();
            case 2:
                return PreClassMeetingMonthListTeamLeaderFragment.newInstance();
        }
        // Any position outside 0 to 2 falls back to a new day-list fragment.
        return PreClassMeetingDayListTeamLeaderFragment.newInstance();
    }
}
