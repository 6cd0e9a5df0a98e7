package com.easefun.polyvsdk.vo;

/**
 * 一个视频的本地播放进度（毫秒）
 */
public class PolyvVideoProgressVO {

    private final String vid;
    private final int progress;

    public PolyvVideoProgressVO(String vid, int progress) {
        this.vid = vid;
        this.progress = progress;
    }

    public String getVid() {
        return vid;
    }

    public int getProgress() {
        return progress;
    }
}
