package com.veldelia.safe.tablayout;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.veldelia.safe.R;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段选择条: 一排等宽文字标签, 选中的一段填充主题色
 */
public class SegmentTabLayout extends LinearLayout {

    private final List<TextView> tabViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        GradientDrawable border = new GradientDrawable();
        border.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        border.setStroke(1, ContextCompat.getColor(context, R.color.runba_01));
        setBackground(border);
    }

    public void setTabData(List<String> titles) {
        removeAllViews();
        tabViews.clear();
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            tab.setPadding(0, padding, 0, padding);
            tab.setText(titles.get(i));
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
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabViews.add(tab);
        }
        updateTabSelection();
    }

    private void updateTabSelection() {
        int selectColor = ContextCompat.getColor(getContext(), R.color.runba_01);
        for (int i = 0; i < tabViews.size(); i++) {
            boolean selected = i == currentTab;
            tabViews.get(i).setTextColor(selected ? 0xFFFFFFFF : selectColor);
            tabViews.get(i).setBackgroundColor(selected ? selectColor : 0x00000000);
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
