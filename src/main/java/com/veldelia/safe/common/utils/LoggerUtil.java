/*
 * Static logging helper. Each level method turns its argument into text, with null becoming
 * "null", and passes it with the shared tag to the android.util.Log method whose name matches the
 * level letter, found by reflection. Plain messages go through logChunked, which splits them into
 * pieces of at most 3000 characters, one log call per piece. Messages with a Throwable go out
 * whole in a single call. The static debugEnabled flag gates both paths, but logFileInfo calls
 * Log.i directly and ignores it.
 */
package com.veldelia.safe.common.utils;

import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;

import java.lang.reflect.Method;

/**
 * 日志工具类，按级别通过反射调用 Log 输出，过长的内容分段打印
 */
public class LoggerUtil {
    /**
     * These strings must be exact Log method names, because invokeLog passes them to getMethod. A
     * wrong name makes the lookup throw, and the text then falls back to standard output.
     */
    private final static String VERBOSE_LEVEL = "v";
    private final static String DEBUG_LEVEL = "d";
    private final static String INFO_LEVEL = "i";
    private final static String WARN_LEVEL = "w";
    private final static String ERROR_LEVEL = "e";
    private final static String WTF_LEVEL = "wtf";

    /**
     * One tag shared by every call. setTag changes it for all later output, including logFileInfo.
     */
    private static String tag = "safe_app";
    /**
     * Starts true. When false, logChunked and invokeLogWithThrowable return without writing
     * anything.
     */
    private static boolean debugEnabled = true;
    /**
     * Chunk size in characters, not bytes.
     */
    private final static int MAX_LOG_LENGTH = 3000;

    /**
     * 设置是否输出日志
     *  true-输出，false-不输出
     */
    public static void setDebug(boolean debugEnabled) {
        LoggerUtil.debugEnabled = debugEnabled;
    }

    public static void setTag(String tagName) {
        tag = tagName;
    }

    public static void d(Object obj) {
        logAtLevel(DEBUG_LEVEL, obj);
    }

    public static void d(Throwable e) {
        // The empty string becomes the message, so only the throwable carries information.
        d(e, "");
    }

    public static void d(Throwable e, Object obj) {
        logObjectWithThrowable(DEBUG_LEVEL, obj, e);
    }

    public static void e(Object obj) {
        logAtLevel(ERROR_LEVEL, obj);
    }

    public static void e(Throwable e) {
        e(e, "");
    }

    public static void e(Throwable e, String log) {
        logObjectWithThrowable(ERROR_LEVEL, log, e);
    }

    public static void i(Object obj) {
        logAtLevel(INFO_LEVEL, obj);
    }

    public static void i(Throwable throwable) {
        i(throwable, "");
    }

    public static void i(Throwable e, Object obj) {
        logObjectWithThrowable(INFO_LEVEL, obj, e);
    }

    public static void v(Object obj) {
        logAtLevel(VERBOSE_LEVEL, obj);
    }

    public static void v(Throwable throwable) {
        v(throwable, "");
    }

    public static void v(Throwable e, Object obj) {
        logObjectWithThrowable(VERBOSE_LEVEL, obj, e);
    }

    /**
     * w and wtf accept only a String, while d, i and v accept any Object.
     */
    public static void w(String log) {
        logAtLevel(WARN_LEVEL, log);
    }

    public static void w(Throwable throwable) {
        w(throwable, "");
    }

    public static void w(Throwable e, String log) {
        logObjectWithThrowable(WARN_LEVEL, log, e);
    }

    public static void wtf(String log) {
        logAtLevel(WTF_LEVEL, log);
    }

    public static void wtf(Throwable throwable) {
        wtf(throwable, "");
    }

    public static void wtf(Throwable e, String log) {
        logObjectWithThrowable(WTF_LEVEL, log, e);
    }

    /**
     * Converts the argument before chunking, so a null argument logs the literal text "null".
     */
    private static void logAtLevel(String level, Object obj) {
        logChunked(level, tag, toSafeString(obj));
    }

    private static void logChunked(String level, String tag, String msg) {
        if (debugEnabled) {
            int length = msg.length();
            int begin = 0;
            // For an empty message endIndex would be 0 and the loop would never run. This branch
            // makes sure one empty line is still logged.
            if (length == 0) {
                invokeLog(level, tag, msg);
                return;
            }
            // Ceiling division. For a length of 7000, 7000/3000 = 2 plus 1 for the remainder gives
            // 3 chunks: [0,3000), [3000,6000) and [6000,7000). For 6000 there is no remainder, so
            // exactly 2 chunks and no empty tail.
            int endIndex = length / MAX_LOG_LENGTH
                    + (length % MAX_LOG_LENGTH > 0 ? 1 : 0);
            while (begin < endIndex) {
                int index = (begin + 1) * MAX_LOG_LENGTH;
                // A full window is cut with both bounds. The last, shorter piece takes the rest of
                // the string.
                if (length >= index) {
                    invokeLog(level, tag, msg.substring(begin * MAX_LOG_LENGTH,
                            index));
                } else {
                    invokeLog(level, tag,
                            msg.substring(begin * MAX_LOG_LENGTH));
                }
                begin = begin + 1;
            }
        }
    }

    private static void invokeLog(String level, String tag, String msg) {
        try {
            // The method is looked up again on every call, with no caching. An unknown level or a
            // failed invoke lands in the catch.
            Method method = Log.class.getMethod(level, String.class, String.class);
            method.setAccessible(true);
            method.invoke(null, tag, msg);
        } catch (Exception exception) {
            // The fallback prints only tag and message, with no level marker.
            System.out.println(tag + ": " + msg);
        }
    }

    /**
     * This path never chunks, so a long message with a throwable goes to Log in one call.
     */
    private static void logWithThrowable(String level, String tag, String msg, Throwable tr) {
        invokeLogWithThrowable(level, tag, msg, tr);
    }

    private static void invokeLogWithThrowable(String level, String tag, String msg, Throwable tr) {
        if (debugEnabled) {
            try {
                Method method = Log.class.getMethod(level, String.class, String.class, Throwable.class);
                method.setAccessible(true);
                method.invoke(null, tag, msg, tr);
            } catch (Exception exception) {
                // This fallback drops the throwable, so no stack trace reaches standard output.
                System.out.println(tag + ": " + msg);
            }
        }
    }

    private static String toSafeString(Object obj) {
        return obj == null ? "null" : obj.toString();
    }

    /**
     * Uses the same null-to-"null" conversion as the plain path before adding the throwable.
     */
    private static void logObjectWithThrowable(String level, Object obj, Throwable tr) {
        logWithThrowable(level, tag, toSafeString(obj), tr);
    }

    /**
     * 打印文件信息
     */
    public static void logFileInfo(LocalMedia media, long size){
        // Each line is a separate Log.i call and is not gated by debugEnabled. A null media throws
        // a NullPointerException at the first getter.
        Log.i(tag, "logFileInfo----------------------");
        Log.i(tag, "文件名: " + media.getFileName());
        Log.i(tag, "是否压缩:" + media.isCompressed());
        Log.i(tag, "压缩:" + media.getCompressPath());
        Log.i(tag, "初始路径:" + media.getPath());
        Log.i(tag, "绝对路径:" + media.getRealPath());
        Log.i(tag, "是否裁剪:" + media.isCut());
        Log.i(tag, "裁剪路径:" + media.getCutPath());
        Log.i(tag, "是否开启原图:" + media.isOriginal());
        Log.i(tag, "原图路径:" + media.getOriginalPath());
        Log.i(tag, "沙盒路径:" + media.getSandboxPath());
        Log.i(tag, "水印路径:" + media.getWatermarkPath());
        Log.i(tag, "视频缩略图:" + media.getVideoThumbnailPath());
        Log.i(tag, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
        Log.i(tag, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
        // Formats the size the media entry reports. The next line formats the caller-supplied size
        // instead.
        Log.i(tag, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
        Log.i(tag, "文件大小Available: " + PictureFileUtils.formatAccurateUnitFileSize(size));
        Log.i(tag, "文件时长: " + media.getDuration());
    }

}
