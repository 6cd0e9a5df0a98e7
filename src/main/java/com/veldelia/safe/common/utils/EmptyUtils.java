/*
 * Static emptiness checks that forward to the base library's EmptyUtils; isNotEmpty is simply its
 * negation.
 */
package com.veldelia.safe.common.utils;

/**
 * 判空: null、长度为0的字符串、空集合/Map/数组/Sparse 系列
 * (与 com.gartania.asbm.base.utils.EmptyUtils 同一实现)
 */
public class EmptyUtils {

    /**
     * Throwing here blocks instantiation even through reflection.
     */
    private EmptyUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static boolean isEmpty(Object obj) {
        return com.gartania.asbm.base.utils.EmptyUtils.isEmpty(obj);
    }

    public static boolean isNotEmpty(Object obj) {
        return !isEmpty(obj);
    }
}
