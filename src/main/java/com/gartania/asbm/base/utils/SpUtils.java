package com.gartania.asbm.base.utils;

/**
 * SharedPreferences 工具：与 com.veldelia.safe.common.utils.SpUtils 读写同一份存储
 * （登录信息、token、is_debug / joint_tune_url 等两部分代码共用）。
 */
public class SpUtils extends com.veldelia.safe.common.utils.SpUtils {
}
