/*
 * Turns map-service result codes into a long toast plus an Info-level log block under one tag, and
 * also offers a coordinate conversion and plain toast helpers. showerror picks a fixed message for
 * each known code by throwing an AMapException, which its own catch block turns into the toast and
 * the report. Codes it does not know take a separate branch with a generic failure text and the
 * code. logErrorReport frames every report with DIVIDER_LINE, which the static initializer builds
 * before any method can run.
 */
package com.veldelia.safe.common.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

public class MapToastUtil {
    /**
     * Width in characters of the divider and of boxed lines; at 80, DIVIDER_LINE is 80 equals
     * signs and a boxed line holds 78 message characters between two pipes.
     */
    public static final int LINE_WIDTH = 80;
    public static final String EQUALS_SIGN = "=";
    public static final String PIPE_CHAR = "|";
    /**
     * Not final, so it is assigned once in the static block below; reassigning it changes the
     * frame of every later report.
     */
    public static String DIVIDER_LINE;
    /**
     * One tag for every line of a report, so filtering the log on it collects the whole block.
     */
    public static final String TAG = "AMAP_ERROR";

    static {
        // Repeats EQUALS_SIGN LINE_WIDTH times; class initialization runs this before
        // logErrorReport can read the field.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LINE_WIDTH; i++) {
            sb.append(EQUALS_SIGN);
        }
        DIVIDER_LINE = sb.toString();
    }

    /**
     * Writes the block in a fixed order: divider, heading, divider, title, code, blank line, two
     * guidance lines around a reference line, closing divider. Each call goes to Log.i on its own,
     * so lines from other threads can interleave.
     */
    private static void logErrorReport(String errorTitle, int errorCode) {
        logLine(DIVIDER_LINE);
        // Heading and guidance text are fixed; only the title and the code change between reports.
        logLine("                                   错误信息                                     ");
        logLine(DIVIDER_LINE);
        // The title is logged as given, without wrapping, so a long title runs past the divider
        // width.
        logLine(errorTitle);
        logLine("错误码: " + errorCode);
        logLine("                                                                               ");
        logLine("如果需要更多信息，请根据错误码到以下地址进行查询");
        logLine("  http://lbs.amap.com/api/android-sdk/guide/map-tools/error-code/");
        logLine("如若仍无法解决问题，请将全部log信息提交到工单系统，多谢合作");
        logLine(DIVIDER_LINE);
    }

    /**
     * Every report line passes through here, so the tag and Info level are set in this one place.
     */
    private static void logLine(String message) {
        Log.i(TAG, message);
    }

    /**
     * Frames a message as a pipe, the text and a second pipe, padded to LINE_WIDTH characters, and
     * splits longer text into 78-character rows by recursion. Example: a 100-character message
     * logs its first 78 characters boxed, then recurses on the last 22, which get 56 spaces of
     * padding.
     */
    private static void logWrappedLine(String message) {
        // The test is strictly less than 78: a message of exactly 78 characters logs one full row,
        // then recurses on an empty string, which prints a row of 78 spaces.
        if (message.length() < LINE_WIDTH - 2) {
            StringBuilder sb = new StringBuilder();
            sb.append(PIPE_CHAR);
            sb.append(message);
            int diff = (LINE_WIDTH - 2) - message.length();
            for (int i = 0; i < diff; i++) {
                sb.append(" ");
            }
            sb.append(PIPE_CHAR);
            logLine(sb.toString());
        } else {
            logLine(PIPE_CHAR + message.substring(0, LINE_WIDTH - 2) + PIPE_CHAR);
            logWrappedLine(message.substring(LINE_WIDTH - 2));
        }
    }

    /**
     * Copies latitude and longitude from the map model type into the search-service point type;
     * latLng must not be null or the field access throws.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latLng) {
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * Shows through the application context of the one passed in; context itself must be non-null.
     */
    public static void show(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    /**
     * Each recognised code throws an AMapException with a fixed message, so every known case ends
     * in the catch block below, which shows and logs that message. Only codes missed by every
     * branch reach the innermost default. Example: 1002 throws, and the catch toasts its message
     * and logs a report with code 1002; 5000 falls through all switches and toasts the failure
     * prefix followed by 5000.
     */
    public static void showerror(Context context, int rCode) {
        try {
            // 2100, 2101, 4000 and 4001 are tested before the switch chain; each nested switch
            // after them is reached only through the default of the one before.
            if (rCode == 2100) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在");
            } else if (rCode == 2101) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY");
            } else if (rCode == 4000) {
                throw new AMapException("短串分享认证失败");
            } else if (rCode == 4001) {
                throw new AMapException("短串请求失败");
            } else {
                switch (rCode) {
                    case 1001:
                        throw new AMapException("用户签名未通过");
                    case 1002:
                        throw new AMapException("用户key不正确或过期");
                    case 1003:
                        throw new AMapException("请求服务不存在");
                    case 1004:
                        throw new AMapException("访问已超出日访问量");
                    case 1005:
                        throw new AMapException("用户访问过于频繁");
                    case 1006:
                        throw new AMapException("用户IP无效");
                    case 1007:
                        throw new AMapException("用户域名无效");
                    case 1008:
                        throw new AMapException("用户MD5安全码未通过");
                    case 1009:
                        throw new AMapException("请求key与绑定平台不符");
                    case 1010:
                        throw new AMapException("IP访问超限");
                    case 1011:
                        throw new AMapException("服务不支持https请求");
                    case 1012:
                        throw new AMapException("权限不足，服务请求被拒绝");
                    case 1013:
                        throw new AMapException("开发者删除了key，key被删除后无法正常使用");
                    // 1806 is in the first switch, apart from the 1800 group, and is matched there
                    // before the nested switches are tried.
                    case 1806:
                        throw new AMapException("http或socket连接失败 - ConnectionException");
                    default:
                        switch (rCode) {
                            case 1100:
                                throw new AMapException("请求服务响应错误");
                            case 1101:
                                throw new AMapException("引擎返回数据异常");
                            case 1102:
                                throw new AMapException("服务端请求链接超时");
                            case 1103:
                                throw new AMapException("读取服务结果超时");
                            default:
                                switch (rCode) {
                                    case 1200:
                                        throw new AMapException("请求参数非法");
                                    case 1201:
                                        throw new AMapException("缺少必填参数");
                                    case 1202:
                                        throw new AMapException("请求协议非法");
                                    case 1203:
                                        throw new AMapException("其他未知错误");
                                    default:
                                        switch (rCode) {
                                            case 1800:
                                                throw new AMapException("没有对应的错误");
                                            case 1801:
                                                throw new AMapException("协议解析错误 - ProtocolException");
                                            case 1802:
                                                throw new AMapException("socket 连接超时 - SocketTimeoutException");
                                            case 1803:
                                                throw new AMapException("url异常 - MalformedURLException");
                                            case 1804:
                                                throw new AMapException("未知主机 - UnKnowHostException");
                                            default:
                                                switch (rCode) {
                                                    case 1900:
                                                        throw new AMapException("未知错误");
                                                    case 1901:
                                                        throw new AMapException("无效的参数 - IllegalArgumentException");
                                                    case 1902:
                                                        throw new AMapException("IO 操作异常 - IOException");
                                                    case 1903:
                                                        throw new AMapException("空指针异常 - NullPointException");
                                                    default:
                                                        switch (rCode) {
                                                            case 2000:
                                                                throw new AMapException("tableID格式不正确不存在");
                                                            case 2001:
                                                                throw new AMapException("ID不存在");
                                                            case 2002:
                                                                throw new AMapException("服务器维护中");
                                                            case 2003:
                                                                throw new AMapException("key对应的tableID不存在");
                                                            default:
                                                                switch (rCode) {
                                                                    case 2200:
                                                                        throw new AMapException("已开启自动上传");
                                                                    case 2201:
                                                                        throw new AMapException("USERID非法");
                                                                    case 2202:
                                                                        throw new AMapException("NearbyInfo对象为空");
                                                                    case 2203:
                                                                        throw new AMapException("两次单次上传的间隔低于7秒");
                                                                    case 2204:
                                                                        throw new AMapException("Point为空，或与前次上传的相同");
                                                                    default:
                                                                        switch (rCode) {
                                                                            case 3000:
                                                                                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内");
                                                                            case 3001:
                                                                                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路");
                                                                            case 3002:
                                                                                throw new AMapException("路线计算失败，通常是由于道路连通关系导致");
                                                                            case 3003:
                                                                                throw new AMapException("起点终点距离过长");
                                                                            default:
                                                                                // This branch toasts with the passed context
                                                                                // directly, not its application context, and logs a
                                                                                // report under a fixed title.
                                                                                Toast.makeText(context, "查询失败：" + rCode, Toast.LENGTH_LONG).show();
                                                                                logErrorReport("查询失败", rCode);
                                                                                break;
                                                                        }
                                                                }
                                                        }
                                                }
                                        }
                                }
                        }
                }
            }
        } catch (Exception e) {
            // Catches Exception, not only AMapException, so a failure raised while building the
            // toast or report in the default branch also lands here, with getMessage as the text.
            Toast.makeText(context.getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            logErrorReport(e.getMessage(), rCode);
        }
    }

    /**
     * Overload for a string resource id; Toast loads the text from resources, so errorResId must
     * name a string resource.
     */
    public static void show(Context context, int errorResId) {
        Toast.makeText(context.getApplicationContext(), errorResId, Toast.LENGTH_LONG).show();
    }
}
