package com.veldelia.safe.tablayout;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.tablayout.listener.CustomTabEntity;
import com.veldelia.safe.tablayout.listener.OnTabSelectListener;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部导航栏: 每个标签上图下文字, 选中时换选中图标和颜色, 可显示未读角标
 */
public class CommonTabLayout extends LinearLayout {

    private final List<CustomTabEntity> tabEntities = new ArrayList<>();
    private final List<ImageView> iconViews = new ArrayList<>();
    private final List<TextView> titleViews = new ArrayList<>();
    private final List<MsgView> msgViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener listener;

    public CommonTabLayout(Context context) {
        this(context, null);
    }

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
        setBackgroundColor(0xFFFFFFFF);
    }

    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        tabEntities.clear();
        tabEntities.addAll(tabEntitys);
        notifyDataSetChanged();
    }

    /** 按标签数据重建标签 */
    public void notifyDataSetChanged() {
        removeAllViews();
        iconViews.clear();
        titleViews.clear();
        msgViews.clear();
        int padding = (int) (5 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < tabEntities.size(); i++) {
            LinearLayout content = new LinearLayout(getContext());
            content.setOrientation(VERTICAL);
            content.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView icon = new ImageView(getContext());
            int size = (int) (24 * getResources().getDisplayMetrics().density);
            content.addView(icon, new LinearLayout.LayoutParams(size, size));
            TextView title = new TextView(getContext());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setText(tabEntities.get(i).getTabTitle());
            content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            MsgView msgView = new MsgView(getContext());
            RelativeLayout tab = TabBadgeHelper.wrap(getContext(), content, msgView);
            tab.setPadding(0, padding, 0, padding);
            final int position = i;
            tab.setOnClickListener(v -> onTabClick(position));
            addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            iconViews.add(icon);
            titleViews.add(title);
            msgViews.add(msgView);
        }
        updateTabSelection();
    }

    private void onTabClick(int position) {
        if (currentTab != position) {
            setCurrentTab(position);
            if (listener != null) {
                listener.onTabSelect(position);
            }
        } else if (listener != null) {
            listener.onTabReselect(position);
        }
    }

    private void updateTabSelection() {
        int selectColor = ContextCompat.getColor(getContext(), R.color.runba_01);
        int normalColor = ContextCompat.getColor(getContext(), R.color.color_999999);
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            CustomTabEntity entity = tabEntities.get(i);
            titleViews.get(i).setTextColor(selected ? selectColor : normalColor);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            String iconUrl = selected ? entity.getTabSelectedIconUrl() : entity.getTabUnselectedIconUrl();
            if (iconRes != 0) {
                iconViews.get(i).setImageResource(iconRes);
            } else if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(iconViews.get(i)).load(iconUrl).into(iconViews.get(i));
            }
        }
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabSelection();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** 显示未读数量, num <= 0 时显示小红点 */
    public void showMsg(int position, int num) {
        TabBadgeHelper.showMsg(msgViews, position, num);
    }

    public void hideMsg(int position) {
        TabBadgeHelper.hideMsg(msgViews, position);
    }

    public void setMsgMargin(int position, float leftPadding, float bottomPadding) {
        TabBadgeHelper.setMsgMargin(msgViews, position, leftPadding, bottomPadding);
    }
}
