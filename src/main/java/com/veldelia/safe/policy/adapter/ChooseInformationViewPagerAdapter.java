/*
 * Supplies the fragments of a two-tab pager to FragmentPagerAdapter: position 0 builds an
 * InformationViewFragment and every other position builds a DataSourceStationFragment. The number
 * of pages comes from the caller.
 */
package com.veldelia.safe.policy.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.safe.policy.mvp.fragment.informationview.DataSourceStationFragment;
import com.veldelia.safe.policy.mvp.fragment.informationview.InformationViewFragment;

/**
 * 信息查看页的分页：第 0 页信息查看，第 1 页数据源站
 */
public class ChooseInformationViewPagerAdapter extends FragmentPagerAdapter {

    private final int count;

    public ChooseInformationViewPagerAdapter(FragmentManager fm, int count) {
        super(fm);
        this.count = count;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gets a DataSourceStationFragment, so a count above 2 would
        // show that fragment again on every extra page.
        return position == 0 ? new InformationViewFragment() : new DataSourceStationFragment();
    }

    @Override
    public int getCount() {
        return count;
    }
}
