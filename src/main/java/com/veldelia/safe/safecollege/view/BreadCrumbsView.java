package com.veldelia.safe.safecollege.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 面包屑导航：一行可点击的层级（如 公司 > 部门 > 子部门）。
 * addTab 在末尾加一层并激活它；点击前面的某一层时，移除它后面的各层（由后往前，每层回调 onRemoved），再激活它。
 */
public class BreadCrumbsView extends HorizontalScrollView {

    private static final int COLOR_ACTIVE = Color.parseColor("#333333");
    private static final int COLOR_LINK = Color.parseColor("#2995FF");

    private LinearLayout container;
    private final List<Tab> tabs = new ArrayList<>();
    private OnTabListener onTabListener;

    public BreadCrumbsView(Context context) {
        this(context, null);
    }

    public BreadCrumbsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnTabListener(OnTabListener onTabListener) {
        this.onTabListener = onTabListener;
    }

    /**
     * 在末尾加一层，回调 onAdded，并把它设为当前层
     */
    public void addTab(String name, Map<String, String> value) {
        Tab tab = new Tab(tabs.size(), name, value);
        tabs.add(tab);
        TextView textView = new TextView(getContext());
        textView.setPadding(12, 0, 12, 0);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setOnClickListener(v -> selectTab(tab.getIndex()));
        tab.view = textView;
        container.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        refreshTexts();
        if (onTabListener != null) {
            onTabListener.onAdded(tab);
            onTabListener.onActivated(tab);
        }
        post(() -> fullScroll(View.FOCUS_RIGHT));
    }

    /**
     * 回到第 index 层：移除其后的各层
     */
    public void selectTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        while (tabs.size() - 1 > index) {
            Tab last = tabs.remove(tabs.size() - 1);
            container.removeView(last.view);
            if (onTabListener != null) {
                onTabListener.onRemoved(last);
            }
        }
        refreshTexts();
        if (onTabListener != null) {
            onTabListener.onActivated(tabs.get(index));
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    /**
     * 除最后一层外都带 " > " 并显示为可点击的颜色
     */
    private void refreshTexts() {
        for (int i = 0; i < tabs.size(); i++) {
            Tab tab = tabs.get(i);
            boolean last = i == tabs.size() - 1;
            tab.view.setText(last ? tab.getName() : tab.getName() + "  >");
            tab.view.setTextColor(last ? COLOR_ACTIVE : COLOR_LINK);
            tab.view.setEnabled(!last);
        }
    }

    public static class Tab {
        private final int index;
        private final String name;
        private final Map<String, String> value;
        private TextView view;

        Tab(int index, String name, Map<String, String> value) {
            this.index = index;
            this.name = name;
            this.value = value;
        }

        public int getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public Map<String, String> getValue() {
            return value;
        }
    }

    public interface OnTabListener {
        void onActivated(Tab tab);

        void onAdded(Tab tab);

        void onRemoved(Tab tab);
    }
}
