package com.veldelia.safe.tablayout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.tablayout.utils.UnreadMsgUtils;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * TabLayout 每个标签是 标题 + 未读数量角标: setTitle 给标题, setCountForTab 设置数量
 */
public class CustomTabLayout extends TabLayout {

    private List<String> titles = new ArrayList<>();

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        super.setupWithViewPager(viewPager);
        for (int i = 0; i < getTabCount(); i++) {
            tabView(i);
        }
    }

    /** 未读数量大于 0 时显示角标, 否则隐藏 */
    public void setCountForTab(int index, int count) {
        LinearLayout view = tabView(index);
        if (view == null) {
            return;
        }
        MsgView msgView = (MsgView) view.getChildAt(1);
        if (count > 0) {
            UnreadMsgUtils.show(msgView, count);
        } else {
            msgView.setVisibility(GONE);
        }
    }

    private LinearLayout tabView(int index) {
        Tab tab = getTabAt(index);
        if (tab == null) {
            return null;
        }
        if (tab.getCustomView() instanceof LinearLayout) {
            return (LinearLayout) tab.getCustomView();
        }
        LinearLayout view = new LinearLayout(getContext());
        view.setGravity(Gravity.CENTER);
        TextView title = new TextView(getContext());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        title.setTextColor(new ColorStateList(new int[][]{{android.R.attr.state_selected}, {}},
                new int[]{ContextCompat.getColor(getContext(), R.color.runba_01),
                        ContextCompat.getColor(getContext(), R.color.color_333333)}));
        title.setText(index < titles.size() ? titles.get(index) : tab.getText());
        view.addView(title);
        MsgView msgView = new MsgView(getContext());
        msgView.setVisibility(GONE);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.leftMargin = (int) (4 * getResources().getDisplayMetrics().density);
        view.addView(msgView, lp);
        tab.setCustomView(view);
        return view;
    }
}
