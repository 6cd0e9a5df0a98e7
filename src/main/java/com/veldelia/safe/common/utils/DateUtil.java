package com.veldelia.safe.common.utils;

/**
 * 日期工具类 (与 com.gartania.asbm.base.utils.DateUtil 同一实现; 服务端时间戳为秒)
 */
public class DateUtil extends com.gartania.asbm.base.utils.DateUtil {
}
