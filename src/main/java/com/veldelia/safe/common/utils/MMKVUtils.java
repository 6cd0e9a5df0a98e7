/*
 * Static wrapper around the default MMKV store. Every method first assigns the shared instance if
 * it is still null, so callers never need to construct the class. Primitives map onto MMKV's own
 * getters and putters. Arrays and objects are stored as strings: int arrays as comma-joined text,
 * string arrays in Arrays.toString form, and objects or lists as JSON through GsonUtil. Each of
 * those getters reverses its putter and returns an empty array, an empty list or null when the key
 * is missing or holds an empty string.
 */
package com.veldelia.safe.common.utils;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 数据持久化
 */
public class MMKVUtils {

    /**
     * Static and lazily assigned, so any method may be the first to touch it.
     */
    private static MMKV mmkv;

    /**
     * Only reassigns the shared static field. An instance has no state of its own.
     */
    public MMKVUtils() {
        mmkv = MMKV.defaultMMKV();
    }

    /**
     * 删除当前MMKVUtils存储下的所有对象
     *
     */
    public static void clear() {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.clear();
    }

    /**
     * @return 是否包含key对应的值
     */
    public static boolean contains(String key) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.contains(key);
    }

    /**
     * 获取 boolean 值
     *
     * @param key  要获取内容的key
     * @return 返回key对应的值。若未找到，返回指定的默认值defaultValue
     */
    public static boolean getBoolean(String key, boolean defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getBoolean(key, defaultValue);
    }

    public static double getDouble(String key, double defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // decodeDouble pairs with encode in putDouble, because doubles are handled through MMKV's
        // encode/decode calls rather than a putDouble/getDouble pair.
        return mmkv.decodeDouble(key, defaultValue);
    }

    public static float getFloat(String key, float defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getFloat(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getInt(key, defaultValue);
    }

    // 整数数组以逗号隔开的字符串形式存储
    public static int[] getIntArray(String key) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // A null default lets a missing key fall through to the empty-array branch.
        String value = mmkv.getString(key, null);
        if (value != null && !value.isEmpty()) {
            // Each piece is trimmed, and a piece that fails to parse becomes 0, so the length
            // always equals the stored piece count. For example, "1, x,3" reads as [1,0,3], and
            // "1,,3" reads as [1,0,3] because the empty middle piece fails to parse.
            String[] strArray = value.split(",");
            int[] intArray = new int[strArray.length];
            for (int i = 0; i < strArray.length; i++) {
                try {
                    intArray[i] = Integer.parseInt(strArray[i].trim());
                } catch (NumberFormatException e) {
                    // 处理解析失败的情况
                    intArray[i] = 0;
                }
            }
            return intArray;
        } else {
            return new int[0];
        }
    }

    public static long getLong(String key, long defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getLong(key, defaultValue);
    }

    public static <T> T getObject(String key, Class<T> clazz) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        String value = mmkv.getString(key, null);
        if (value != null && !value.isEmpty()) {
            // Reads the JSON written by putObject. A missing key or an empty string returns null.
            return GsonUtil.fromJson(value, clazz);
        } else {
            return null;
        }
    }

    public static <T> List<T> getObjectList(String key, Class<T> clazz) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        String value = mmkv.getString(key, null);
        if (value != null && !value.isEmpty()) {
            return GsonUtil.fromJsonList(value, clazz);
        } else {
            // Returns a new empty list instead of null, unlike getObject.
            return new ArrayList<>();
        }
    }

    public static String getString(String key, String defaultValue) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        return mmkv.getString(key, defaultValue);
    }

    // 字符串数组以 Arrays.toString 的格式存储，读取时去掉首尾括号并按", "拆分
    public static String[] getStringArray(String key) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        String value = mmkv.getString(key, null);
        if (value != null && !value.isEmpty() && !value.equals("[]")) {
            // This only reverses putStringArray's format: an element that itself contains ", " is
            // split into two. An array saved as "[]" reads back as an empty array.
            return value.substring(1, value.length() - 1).split(", ");
        } else {
            // Reached for a missing key, an empty string, or a stored "[]".
            return new String[0];
        }
    }

    // 以下是存储数据的API
    public static void putBoolean(String key, boolean value) {
        // Shares the key space with every other putter, so writing a boolean over a key that held
        // a string replaces it.
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putBoolean(key, value);

    }

    public static void putDouble(String key, double value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.encode(key, value);
    }

    public static void putFloat(String key, float value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putFloat(key, value);
    }

    public static void putInt(String key, int value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putInt(key, value);
    }

    // 整数数组以逗号隔开的字符串形式存储
    public static void putIntArray(String key, int[] value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // 将整数数组转换为逗号隔开的字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Every value is followed by a comma and the last comma is then removed, so [1,2,3]
        // becomes "1,2,3". An empty array stores "", which getIntArray reads back as an empty
        // array.
        for (int i : value) {
            stringBuilder.append(i).append(",");
        }
        if (stringBuilder.length() > 0) {
            stringBuilder.deleteCharAt(stringBuilder.length() - 1);
        }
        mmkv.putString(key, stringBuilder.toString());
    }

    public static void putLong(String key, long value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putLong(key, value);
    }

    public static <T> void putObject(String key, T value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // A null object removes the key, so a later getObject returns null and contains returns
        // false.
        if (value == null) {
            mmkv.remove(key);
            return;
        }
        // 序列化为 JSON 字符串后存储
        String jsonString = GsonUtil.toJson(value);
        mmkv.putString(key, jsonString);
    }

    public static <T> void putObjectList(String key, List<T> value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // As in putObject, a null list removes the key, and getObjectList then returns an empty
        // list.
        if (value == null) {
            mmkv.remove(key);
            return;
        }
        String jsonString = GsonUtil.toJson(value);
        mmkv.putString(key, jsonString);
    }

    public static void putString(String key, String value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        mmkv.putString(key, value);
    }

    public static void putStringArray(String key, String[] value) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // Arrays.toString joins with ", " inside brackets, so ["a","b"] is stored as "[a, b]" and
        // getStringArray strips the brackets and splits it back.
        mmkv.putString(key, Arrays.toString(value));
    }

    /**
     * 删除当前MMKVUtils存储下key相对应存储的值
     *
     * @param key 要删除的值
     */
    public static void remove(String key) {
        if (mmkv == null) {
            mmkv = MMKV.defaultMMKV();
        }
        // Removes the value whatever type was stored under the key.
        mmkv.remove(key);
    }
}
