/*
 * Sends a pan-tilt-zoom start or stop request for one device channel to the cloud server and
 * reports the result through an OnCommonCallBack. The public entry point passes everything to a
 * private method. That method checks its arguments and builds a form body that carries the current
 * access token from EZOpenSDK. It then picks the start or stop URL and posts the request
 * asynchronously with HttpManager's shared OkHttp client. An HttpCallback receives the reply and
 * turns both HTTP errors and body codes other than "200" into failure callbacks.
 */
package com.hikvision.cloud.sdk.core.ptz;

import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.cst.ApiCst;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.data.PTZResponse;
import com.hikvision.cloud.sdk.http.HttpCallback;
import com.hikvision.cloud.sdk.http.HttpManager;
import com.hikvision.cloud.sdk.util.CallBackUtils;
import com.videogo.openapi.EZOpenSDK;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * 云台控制
 */
public class PTZManager {
         /**
          * Returns at once and the outcome arrives later through callBack, which must not be null
          * because every path calls it.
          */
         public static void controlPTZ(String deviceSerial, int channelNo,PTZCommand command, PTZAction action, int speed, final OnCommonCallBack callBack){
                   requestCloudControl(deviceSerial,channelNo,command,action,speed,callBack);
         }

    /**
     * 调用萤石server进行云台控制
     * @param deviceSerial
     * @param channelNo
     * @param action START-开始转动，其它-停止转动
     * @param callBack
     */
    private static void requestCloudControl(final String deviceSerial, final int channelNo, final PTZCommand command, final PTZAction action, final int speed, final OnCommonCallBack callBack){
        // Each null check reports a NullPointerException to the callback instead of throwing, and
        // returns before any request is built; channelNo and speed are not checked.
        if(deviceSerial==null){
            callBack.onFailed(new NullPointerException("deviceSerial参数不能为空"));
            return;
        }
        if(command==null){
            callBack.onFailed(new NullPointerException("command参数不能为空"));
            return;
        }
        if(action==null){
            callBack.onFailed(new NullPointerException("action参数不能为空"));
            return;
        }
                    // The command's numeric value is sent as the "direction" form field.
                    int aCommand = command.getCommand();
                    FormBody body = new FormBody.Builder()
                            .add("accessToken", EZOpenSDK.getInstance().getEZAccessToken().getAccessToken())
                            .add("deviceSerial", deviceSerial)
                            .add("channelNo", String.valueOf(channelNo))
                            .add("direction", String.valueOf(aCommand))
                            .add("speed", String.valueOf(speed))
                            .build();

                    // Any action other than START selects the stop URL.
                    String url = action==PTZAction.START?ApiCst.EZVIZ_CLOUD_CONTROL_START:ApiCst.EZVIZ_CLOUD_CONTROL_STOP;
                    Request request = new Request.Builder()
                            .url(url)
                            .post(body)
                            .build();

                    // enqueue runs the call off the calling thread, and HttpCallback posts onError
                    // and onSuccess through HttpManager's main executor.
                    HttpManager.getInstance().getHttpClient().newCall(request).enqueue(new HttpCallback<PTZResponse>(PTZResponse.class) {
                        @Override
                        public void onError(int httpCode, String errMsg, CloudErrorCode errorCode) {
                            // A null errorCode means a transport or processing exception, so the
                            // raw HTTP code and message are passed on instead, with -1 for a
                            // transport failure.
                            if(errorCode!=null){
                                CallBackUtils.onHandleCommonBackFailed(errorCode.getCode(), errorCode.getMsg(), callBack);
                            }else{
                                CallBackUtils.onHandleCommonBackFailed(httpCode, errMsg, callBack);
                            }
                        }

                        @Override
                        public void onSuccess(int httpCode, PTZResponse data) {
                            // HTTP 200 alone is not success: the body's code field must equal the
                            // string "200", otherwise PTZ_OPERATE_ERROR (10160) is reported with
                            // the server's message.
                            if("200".equals(data.getCode())){
                                CallBackUtils.onHandleCommonBackSuccess(callBack);
                            }else{
                                CallBackUtils.onHandleCommonBackFailed(CloudErrorCode.PTZ_OPERATE_ERROR.getCode(), data.getMsg(), callBack);
                            }
                        }
                    });
    }
}
