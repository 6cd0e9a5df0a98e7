package com.veldelia.safe.tablayout.listener;

/**
 * 标签点击回调: 切换到新标签时 onTabSelect, 再次点击当前标签时 onTabReselect
 */
public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
