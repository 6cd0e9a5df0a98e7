/*
 * Maps the player's quality levels to their numbers and back. ziDong, the automatic choice, is
 * number 0 and has no slot of its own in a video's address list.
 */
package com.easefun.polyvsdk;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频码率（清晰度）。num 为码率编号，ziDong（自动）为 0
 */
public enum PolyvBitRate {
    ziDong(0, "自动"),
    liuChang(1, "流畅"),
    gaoQing(2, "高清"),
    chaoQing(3, "超清");

    private final int num;
    private final String name;

    PolyvBitRate(int num, String name) {
        this.num = num;
        this.name = name;
    }

    public int getNum() {
        return num;
    }

    public String getName() {
        return name;
    }

    /**
     * 在视频地址列表中的下标：流畅 0，高清 1，超清 2
     */
    public int getIndexByVideoUrlList() {
        // Number minus one, floored at 0: chaoQing 3 gives 2, and ziDong 0 also gives 0, sharing
        // liuChang's slot.
        return Math.max(num - 1, 0);
    }

    /**
     * 编号对应的码率，没有对应时为 ziDong
     */
    public static PolyvBitRate getBitRate(int num) {
        return getBitRate(num, ziDong);
    }

    @Nullable
    public static PolyvBitRate getBitRate(int num, @Nullable PolyvBitRate defaultBitRate) {
        // Linear scan over all constants; an unknown number such as 5 returns the given default,
        // which may be null.
        for (PolyvBitRate bitRate : values()) {
            if (bitRate.num == num) {
                return bitRate;
            }
        }
        return defaultBitRate;
    }

    /**
     * 从高到低的固定码率（不含 ziDong）
     */
    public static List<PolyvBitRate> getDescBitRateList() {
        List<PolyvBitRate> list = new ArrayList<>();
        list.add(chaoQing);
        list.add(gaoQing);
        list.add(liuChang);
        return list;
    }
}
