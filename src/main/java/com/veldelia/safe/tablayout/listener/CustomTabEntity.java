package com.veldelia.safe.tablayout.listener;

/**
 * CommonTabLayout 的一项: 标题与选中/未选中图标 (本地资源 id, 或网络图片地址)
 */
public interface CustomTabEntity {

    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();

    String getTabSelectedIconUrl();

    String getTabUnselectedIconUrl();
}
