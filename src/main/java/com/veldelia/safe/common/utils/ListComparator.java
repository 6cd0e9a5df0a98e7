/*
 * Checks whether a list holds any name that a reference list lacks, reading names through a
 * caller-supplied NameGetter.
 */
package com.veldelia.safe.common.utils;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 列表名称比较
 */
public class ListComparator {

    public interface NameGetter<T> {
        String getName(T item);
    }

    /**
     * items 中是否有 standards 里没有的名称 (如已选的分析项在标准列表中已被删除)
     */
    public static <T> boolean hasUniqueNames(List<T> standards, List<T> items, NameGetter<T> nameGetter) {
        // A null or empty items list has nothing unique, so the result is false.
        if (items == null || items.isEmpty()) {
            return false;
        }
        // Standard names go into a HashSet so each item check is a constant-time lookup. A null
        // standards list leaves the set empty, which makes any item count as unique.
        Set<String> names = new HashSet<>();
        if (standards != null) {
            for (T standard : standards) {
                names.add(nameGetter.getName(standard));
            }
        }
        for (T item : items) {
            if (!names.contains(nameGetter.getName(item))) {
                return true;
            }
        }
        return false;
    }
}
