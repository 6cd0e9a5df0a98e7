/*
 * Reports whether any page is open by checking that AppManager's activity stack is not empty.
 */
package com.veldelia.safe.common.utils;

import com.veldelia.safe.common.AppManager;

/**
 * 应用状态
 */
public class ComAppUtil {

    /**
     * 应用是否已在运行 (有打开的页面)
     */
    public static boolean isAppAlive() {
        return !AppManager.getActivityStack().isEmpty();
    }
}
