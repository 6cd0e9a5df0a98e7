/*
 * Feeds a tabbed pager with a page count fixed at construction. Each call to getItem builds a
 * fresh AddNewPreMeetingFragment from the requested position and an empty string.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.fragment.AddNewPreMeetingFragment;

public class AddRecordTabFragmentPagerAdapter extends FragmentPagerAdapter {


    private int pageCount;

    public AddRecordTabFragmentPagerAdapter(FragmentManager fm, int pageCount) {
        super(fm);
        this.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public Fragment getItem(int position) {

        // Position 1 and every other position make the same call, so the pages differ only by the
        // position passed in.
        switch (position) {
            case 1:

                return AddNewPreMeetingFragment.newInstance(position, "");
            default:

                return AddNewPreMeetingFragment.newInstance(position, "");
        }
    }

}
