/*
 * Immutable pair of a local play path and its saved position, both fixed at construction.
 */
package com.easefun.polyvsdk.vo;

/**
 * 一个播放地址（本地路径）的播放进度（毫秒）
 */
public class PolyvPathProgressVO {

    private final String path;
    private final int progress;

    public PolyvPathProgressVO(String path, int progress) {
        this.path = path;
        this.progress = progress;
    }

    public String getPath() {
        return path;
    }

    public int getProgress() {
        return progress;
    }
}
