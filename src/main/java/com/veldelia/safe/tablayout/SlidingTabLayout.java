package com.veldelia.safe.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.veldelia.safe.R;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * 与 ViewPager 联动的文字标签栏: 标题取自 PagerAdapter.getPageTitle, 选中标签下有指示线, 可显示未读角标
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<View> indicatorViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private ViewPager viewPager;
    private int currentTab;
    private OnTabSelectListener listener;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        setClipChildren(false);
        tabsContainer = new LinearLayout(context);
        tabsContainer.setClipChildren(false);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentTab = position;
                updateTabSelection();
            }
        });
        currentTab = viewPager.getCurrentItem();
        notifyDataSetChanged();
    }

    private void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        titleViews.clear();
        indicatorViews.clear();
        msgViews.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < count; i++) {
            TextView title = new TextView(getContext());
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            CharSequence pageTitle = adapter.getPageTitle(i);
            title.setText(pageTitle == null ? "" : pageTitle);
            MsgView msgView = new MsgView(getContext());
            RelativeLayout tab = TabBadgeHelper.wrap(getContext(), title, msgView);
            int padding = (int) (10 * density);
            tab.setPadding(padding, padding, padding, padding);
            View indicator = new View(getContext());
            indicator.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.runba_01));
            RelativeLayout.LayoutParams indicatorLp = new RelativeLayout.LayoutParams(
                    (int) (20 * density), (int) (2 * density));
            indicatorLp.addRule(RelativeLayout.BELOW, title.getId());
            indicatorLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            indicatorLp.topMargin = (int) (4 * density);
            tab.addView(indicator, indicatorLp);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (currentTab != position) {
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                } else if (listener != null) {
                    listener.onTabReselect(position);
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            titleViews.add(title);
            indicatorViews.add(indicator);
            msgViews.add(msgView);
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        int selectColor = ContextCompat.getColor(getContext(), R.color.color_333333);
        int normalColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            titleViews.get(i).setTextColor(selected ? selectColor : normalColor);
            indicatorViews.get(i).setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab);
        }
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 显示未读数量, num <= 0 时显示小红点 */
    public void showMsg(int position, int num) {
        TabBadgeHelper.showMsg(msgViews, position, num);
    }

    public void showDot(int position) {
        showMsg(position, 0);
    }

    public void hideMsg(int position) {
        TabBadgeHelper.hideMsg(msgViews, position);
    }

    public MsgView getMsgView(int position) {
        return TabBadgeHelper.get(msgViews, position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TabBadgeHelper.setMsgMargin(msgViews, position, leftPadding, bottomPadding);
    }
}
