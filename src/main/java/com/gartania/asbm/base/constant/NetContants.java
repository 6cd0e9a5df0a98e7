/*
 * Holds the share-page address prefix and switches the legacy network layer between a custom host
 * and the production address by writing two SpUtils preferences, "is_debug" and "joint_tune_url",
 * that clients built afterwards read.
 */
package com.gartania.asbm.base.constant;

import com.gartania.asbm.base.utils.SpUtils;
import com.veldelia.safe.common.AppManager;

/**
 * 网络地址（旧版 networkrequests 接口）
 * 旧版 RetrofitHelper 在 SpUtils 的 "is_debug" 为 true 时连接 http://&lt;joint_tune_url&gt;/，否则连接正式地址。
 */
public class NetContants {

    /**
     * 班前会分享页的地址前缀（以 / 结尾）
     */
    public static final String SHARE_PRE_MEETING = "http://api.example/";

    /**
     * 手动环境切换：与 NetConstants.setSAFEBaseUrl 使用同一组环境 key。
     * "diy"（ip）和 "host_diy"（域名）指向 Constants.SWITCH_HOST，其余环境回到正式地址。
     * 选择保存在 SpUtils 中，之后新建的 DataManager 即按此连接。
     */
    public static void setASBMBaseUrl(String key) {
        // Custom only when the key names a custom environment and a host is actually configured;
        // "diy" with an empty SWITCH_HOST still falls back to production.
        boolean custom = ("diy".equals(key) || "host_diy".equals(key)) && !Constants.SWITCH_HOST.isEmpty();
        SpUtils.putBoolean(AppManager.getInstance(), "is_debug", custom);
        // Writing "" in the production case replaces any host saved by an earlier custom choice.
        SpUtils.putString(AppManager.getInstance(), "joint_tune_url", custom ? Constants.SWITCH_HOST : "");
    }
}
