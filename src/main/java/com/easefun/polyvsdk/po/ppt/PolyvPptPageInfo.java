/*
 * An immutable value for one PPT page: the constructor sets its index, image URL and thumbnail URL
 * once, the getters read them back, and toString prints all three for logs.
 */
package com.easefun.polyvsdk.po.ppt;

import androidx.annotation.NonNull;

/**
 * One page of a video's PPT: the page image and its thumbnail.
 */
public class PolyvPptPageInfo {

    /**
     * Set only by the constructor; the shown code puts no range on it and does not check it
     * against other pages.
     */
    private final int index;
    @NonNull
    private final String imageUrl;
    @NonNull
    private final String thumbnailUrl;

    public PolyvPptPageInfo(int index, @NonNull String imageUrl, @NonNull String thumbnailUrl) {
        this.index = index;
        this.imageUrl = imageUrl;
        this.thumbnailUrl = thumbnailUrl;
    }

    public int getIndex() {
        return index;
    }

    @NonNull
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @NonNull
    @Override
    public String toString() {
        return "PolyvPptPageInfo{index=" + index + ", imageUrl='" + imageUrl + "', thumbnailUrl='" + thumbnailUrl + "'}";
    }
}
