/*
 * Serves a fixed, prebuilt set of fragments to a ViewPager, with each fragment's title taken from
 * the same position.
 */
package com.veldelia.safe.safecollege.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.veldelia.safe.common.mvp.BaseFragment;

import java.util.ArrayList;

/**
 * TabLayout + ViewPager：每个标题对应一个 Fragment，behavior 交给 FragmentPagerAdapter
 */
public class TabLayoutAdapterNew extends FragmentPagerAdapter {

    private ArrayList<String> titles;
    private ArrayList<BaseFragment> fragments;

    public TabLayoutAdapterNew(FragmentManager fm, int behavior, ArrayList<String> titles, ArrayList<BaseFragment> fragments) {
        super(fm, behavior);
        // Both lists are kept by reference, so later changes made through the caller's lists show
        // up here. titles needs at least as many entries as fragments, or getPageTitle throws for
        // the missing positions.
        this.titles = titles;
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
