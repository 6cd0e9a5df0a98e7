/*
 * Gives a ViewPager six dimension fragments, building each one from its position and passing every
 * one the same type received at construction. getCount and the switch must agree: positions 0 to 4
 * have their own cases, and any other position gives the year fragment. The pager asks for a
 * fragment through getItem only when the FragmentManager does not already hold one for that
 * position.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.DayDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.MonthDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.SeasonDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.TimeDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.WeekDimensionFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.YearDimensionFragment;

/**
 * Pager for the card list's six time dimensions, in the order of the radio buttons: time, day,
 * week, month, season and year. Each fragment gets the screen's type.
 */
public class DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must match the number of pages the switch in getItem can build; raising it alone only adds
     * more year pages.
     */
    private static final int PAGE_COUNT = 6;

    /**
     * Set once in the constructor and passed unchanged to every page's newInstance.
     */
    private int type;

    public DetailsPostPhysicalExaminationCardTabFragmentPagerAdapter(FragmentManager fragmentManager, int type) {
        super(fragmentManager);
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return TimeDimensionFragment.newInstance(type);
            case 1:
                return DayDimensionFragment.newInstance(type);
            case 2:
                return WeekDimensionFragment.newInstance(type);
            case 3:
                return MonthDimensionFragment.newInstance(type);
            case 4:
                return SeasonDimensionFragment.newInstance(type);
            // default covers position 5 and anything beyond it; for example, position 5 gives the
            // year fragment.
            default:
                return YearDimensionFragment.newInstance(type);
        }
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
