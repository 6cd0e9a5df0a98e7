package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 设备管理：viewPager 适配器，所有页面横向排列在同一个 LinearLayout 中
 */
public class EquipmentPagerAdapter extends PagerAdapter {

    private Context context;
    private List<View> views;

    public EquipmentPagerAdapter(Context context, List<View> views){
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * One shared row holds every page, side by side at equal width, and is created on the first
     * instantiateItem.
     */
    public LinearLayout container;

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (this.container == null){
            this.container = new LinearLayout(context);
            this.container.setOrientation(LinearLayout.HORIZONTAL);
            this.container.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        View view = views.get(position);
        // Zero width with weight 1 splits the row equally among all pages.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
        view.setLayoutParams(params);
        // A page added here stays in the shared row; destroyItem removes nothing, so a page
        // is added only once.
        if (view.getParent() == null) {
            this.container.addView(view);
        }
        // The same shared row is added to the pager only while it has no parent yet.
        if (this.container.getParent() == null) {
            container.addView(this.container);
        }
        return this.container;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The shared row holds every page and is still used by other positions, so it stays.
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // Every position returns the shared row, so any page matches it.
        return view == o;
    }
}
