/*
 * Static helpers that forward a result or a failure code to an optional callback. There is a plain
 * form and a generic V2 form, matching the two callback interfaces, so HTTP code has one place to
 * turn codes into exceptions.
 */
package com.hikvision.cloud.sdk.util;

import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.OnCommonCallBackV2;
import com.videogo.exception.BaseException;

/**
 * Delivers an HTTP result to the caller's callback; a failure becomes a BaseException with the
 * code and message. A null callback drops the result.
 */
public class CallBackUtils {

    public static void onHandleCommonBackSuccess(OnCommonCallBack callBack) {
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public static void onHandleCommonBackFailed(int code, String msg, OnCommonCallBack callBack) {
        if (callBack != null) {
            // BaseException takes the message before the code, the reverse of this method's
            // parameter order.
            callBack.onFailed(new BaseException(msg, code));
        }
    }

    public static <T> void onHandleCommonBackV2Success(T data, OnCommonCallBackV2<T> callBack) {
        if (callBack != null) {
            callBack.onSuccess(data);
        }
    }

    public static <T> void onHandleCommonBackV2Failed(int code, String msg, OnCommonCallBackV2<T> callBack) {
        if (callBack != null) {
            callBack.onFailed(new BaseException(msg, code));
        }
    }
}
