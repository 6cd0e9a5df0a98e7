/*
 * Pager adapter for card-name tabs: position 0 builds the public chooser fragment and position 1
 * the private one.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PrivateChooseCardNameFragment;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.fragment.PublicChooseCardNameFragment;

public class ChooseCardNameTabFragmentPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;

    /**
     * Page count reported to the pager, as passed in by the caller; only positions 0 and 1 map to
     * fragments.
     */
    private int size;


    public ChooseCardNameTabFragmentPagerAdapter(Context context, FragmentManager fragmentManager, int size) {
        super(fragmentManager);
        this.mContext = context;
        this.size = size;
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment per call; FragmentPagerAdapter calls getItem only when it holds no
        // fragment for that position yet.
        switch (position) {
            case 0:
                return PublicChooseCardNameFragment.newInstance();
            case 1:
                return PrivateChooseCardNameFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return size;
    }

}
