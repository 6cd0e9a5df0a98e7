/*
 * Supplies fragments for a review-and-check tab pager. Position 0 is a report form page, position
 * 1 a third-party qualifications page, and position 2 a check page chosen by work type. getItem
 * builds a fragment when FragmentPagerAdapter asks for one. getCount reports the size given to the
 * constructor, independent of how many positions getItem handles.
 */
package com.gartania.asbm.startupcard.report.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckBlindPlateCongestionFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckBreakGroundFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckConfinedSpaceFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckElectricFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHighFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHoistingFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckHotFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckOpenCircuitFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.CheckTheReportFormFragment;
import com.gartania.asbm.startupcard.report.mvp.fragment.reviewcheckworktick.ThirdPartyQualificationsFragment;

public class StartUpCardReviewCheckTabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Reported unchanged by getCount; getItem has cases only for 0 to 2, so any larger position
     * returns null.
     */
    private int size;
    /**
     * Used as a switch key for position 2, so it must be non-null there, since switching on a null
     * String throws NullPointerException.
     */
    private String type_id;

    public StartUpCardReviewCheckTabFragmentPagerAdapter(FragmentManager fm, int size, String type_id) {
        super(fm);
        this.size = size;
        this.type_id = type_id;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;

        // FragmentPagerAdapter calls getItem only when the FragmentManager holds no fragment for
        // that position, so each case runs once per position while its fragment is kept.
        switch (position) {
            case 0:
                // Nothing creates this adapter (StartUpCardReviewCheckActivity has its own); it
                // holds no record id to hand on.
                fragment = CheckTheReportFormFragment.newInstance(0, null);
                break;
            case 1:
                fragment = ThirdPartyQualificationsFragment.newInstance(0, null);
                break;
            case 2:
                //按作业类型选择对应的检查页面
                int selectPosition = -1;
                // Maps type_id to a fragment in two steps: "4" gives selectPosition 3, which
                // builds CheckConfinedSpaceFragment. Any type_id outside "1" to "8" leaves
                // selectPosition at -1, matches no case, and getItem returns null.
                switch (type_id) {
                    case "1":
                        selectPosition = 0;
                        break;
                    case "2":
                        selectPosition = 1;
                        break;
                    case "3":
                        selectPosition = 2;
                        break;
                    case "4":
                        selectPosition = 3;
                        break;
                    case "5":
                        selectPosition = 4;
                        break;
                    case "6":
                        selectPosition = 5;
                        break;
                    case "7":
                        selectPosition = 6;
                        break;
                    case "8":
                        selectPosition = 7;
                        break;
                }
                switch (selectPosition) {
                    case 0:
                        fragment = CheckHighFragment.newInstance();
                        break;
                    case 1:
                        fragment = CheckElectricFragment.newInstance();
                        break;
                    case 2:
                        fragment = CheckHotFragment.newInstance();
                        break;
                    case 3:
                        fragment = CheckConfinedSpaceFragment.newInstance();
                        break;
                    case 4:
                        fragment = CheckHoistingFragment.newInstance();
                        break;
                    case 5:
                        fragment = CheckBreakGroundFragment.newInstance();
                        break;
                    case 6:
                        fragment = CheckBlindPlateCongestionFragment.newInstance();
                        break;
                    case 7:
                        fragment = CheckOpenCircuitFragment.newInstance();
                        break;
                }
                break;
        }
        return fragment;
    }


    @Override
    public int getCount() {
        return size;
    }
}
