/*
 * Plain holder for one navigation cell's title and drawable, both null until set. It is not
 * Serializable, unlike the other beans here.
 */
package com.veldelia.safe.personalmanagement.bean;

import android.graphics.drawable.Drawable;

/**
 * 导航宫格的一项：标题与图标
 */
public class MainNavigationBean {

    private String title;
    private Drawable icon;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }
}
