/*
 * Pages through a fixed list of ready-made views in a ViewPager, with titles[i] as the title of
 * views.get(i). instantiateItem adds the page view to the container and returns that same view as
 * the page key. That is why isViewFromObject can be a plain identity check and destroyItem can
 * remove by position. titles must be at least as long as views, or getPageTitle throws.
 */
package com.veldelia.safe.safecollege.servicelog.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class MessagePageAdapter extends PagerAdapter {

    private List<View> views;
    private String[] titles;


    public MessagePageAdapter(List<View> views, String[] titles) {
        this.views = views;
        this.titles = titles;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(views.get(position));

        // Returning the view itself as the key is what makes the identity test in isViewFromObject
        // match.
        return views.get(position);

    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
