/*
 * Logs through android.util.Log by looking up its level methods by name at run time. Each public
 * level method turns its message into a string, with null becoming "null", and passes a one- or
 * three-letter level name to a private helper. Plain messages are split into pieces of at most
 * 3000 characters, and each piece is logged on its own. A message that comes with a Throwable goes
 * out in a single call. The tag and the debug flag are static and shared by every caller; while
 * the flag is false, nothing is written.
 */
package com.gartania.asbm.base.utils;

import android.util.Log;

import java.lang.reflect.Method;

/**
 * 日志类
 * 
 */
public class LoggerUtil {
	/**
	 * Upper bound on the characters sent in one Log call; logChunked splits longer messages at
	 * this length.
	 */
	private static final int maxChunkLength = 3000;
	// debug日志的TAG
	private static String tag = "veldelia";
	// 是否需要打印debug日志
	private static boolean debugEnabled = true;

	// 反射调用Log
	private static final String levelVerbose = "v", levelDebug = "d",
			levelInfo = "i", levelWarn = "w", levelError = "e", levelWtf = "wtf";

	/**
	 * Looks up Log.<level>(String, String) by name on every call. Any exception goes to the catch,
	 * which prints the tag and message to System.out instead; that includes an unknown level name
	 * or running where Log cannot be invoked. Does not check debugEnabled itself; its only caller,
	 * logChunked, does.
	 */
	private static void callLog(String level, String tag, String msg) {
		try {
			Method mDebug = Log.class.getMethod(level, String.class, String.class);
			mDebug.setAccessible(true);
			mDebug.invoke(null, tag, msg);
		} catch (Exception e) {
			System.out.println(tag + ": " + msg);
		}
	}

	/**
	 * Same lookup with a third Throwable parameter. The System.out fallback prints only the tag
	 * and message, not the throwable.
	 */
	private static void callLogThrowable(String level, String tag, String msg,
			Throwable e) {
		if (debugEnabled) {
			try {
				Method mDebug = Log.class.getMethod(level, String.class, String.class,
						Throwable.class);
				mDebug.setAccessible(true);
				mDebug.invoke(null, tag, msg, e);
			} catch (Exception ex) {
				System.out.println(tag + ": " + msg);
			}
		}
	}

	private static void logObject(String level, Object msg) {
		logChunked(level, tag, toLogString(msg));
	}

	private static void logObjectThrowable(String level, Object msg,
			Throwable throwable) {
		logThrowable(level, tag, toLogString(msg), throwable);
	}

	private static void logThrowable(String level, String tag, String msg, Throwable throwable) {
		callLogThrowable(level, tag, msg, throwable);
	}
	/**
	 * Splits the message into consecutive 3000-character pieces. For example, 6500 characters give
	 * 6500 / 3000 = 2 plus 1 for the remainder of 500, so 3 calls: [0,3000), [3000,6000), then
	 * [6000,end) through the else branch.
	 */
	private static void logChunked(String level, String tag, String msg) {
		if (debugEnabled) {
			int length = msg.length();
			// An empty message would give zero chunks, so it is logged once directly to keep an
			// empty line visible.
			if (length == 0) {
				callLog(level, tag, msg);
			} else {
				// Ceiling division: one extra chunk when the length is not an exact multiple of
				// the chunk size.
				int chunkCount = length / maxChunkLength
						+ (length % maxChunkLength > 0 ? 1 : 0);
				for (int i = 0; i < chunkCount; i++) {
					int max = (i + 1) * maxChunkLength;
					if (length >= max) {
						callLog(level, tag, msg.substring(max - maxChunkLength, max));
					} else {
						callLog(level, tag, msg.substring(max - maxChunkLength));
					}
				}
			}
		}
	}

	private static String toLogString(Object object) {
		if (object == null) {
			return "null";
		}
		return object.toString();
	}

	/**
	 * 设置debug日志的TAG
	 * 
	 * @param tag
	 */
	public static void setTag(String tag) {
		// Changes the tag for all later calls from every caller, including the Throwable variants.
		LoggerUtil.tag = tag;
	}

	/**
	 * 设置是否需要打印debug日志
	 * 
	 * @param debugEnabled
	 */
	public static void setDebug(boolean debugEnabled) {
		LoggerUtil.debugEnabled = debugEnabled;
	}

	public static void d(Object msg) {
		logObject(levelDebug, msg);
	}

	public static void i(Object msg) {
		logObject(levelInfo, msg);
	}

	public static void e(Object msg) {
		logObject(levelError, msg);
	}

	public static void v(Object msg) {
		logObject(levelVerbose, msg);
	}

	public static void w(String msg) {
		logObject(levelWarn, msg);
	}

	public static void wtf(String msg) {
		logObject(levelWtf, msg);
	}

	/**
	 * Passes an empty message, so the logged content comes from the throwable's stack trace.
	 */
	public static void d(Throwable t) {
		d(t, "");
	}

	public static void e(Throwable t) {
		e(t, "");
	}

	public static void i(Throwable t) {
		i(t, "");
	}

	public static void v(Throwable t) {
		v(t, "");
	}

	public static void w(Throwable t) {
		w(t, "");
	}

	public static void wtf(Throwable t) {
		wtf(t, "");
	}

	public static void d(Throwable t, Object msg) {
		logObjectThrowable(levelDebug, msg, t);
	}

	public static void e(Throwable t, String msg) {
		logObjectThrowable(levelError, msg, t);
	}

	public static void i(Throwable t, Object msg) {
		logObjectThrowable(levelInfo, msg, t);
	}

	public static void v(Throwable t, Object msg) {
		logObjectThrowable(levelVerbose, msg, t);
	}

	public static void w(Throwable t, String msg) {
		logObjectThrowable(levelWarn, msg, t);
	}

	public static void wtf(Throwable t, String msg) {
		logObjectThrowable(levelWtf, msg, t);
	}

}
