/*
 * Calls the cloud intercom API over OkHttp to read a device's call status, either blocking or
 * asynchronously, and to send a call signal built from a TalkCallInfo. Each request is a form POST
 * with the token in the Authorization header, sent through the shared client from HttpManager. A
 * reply counts as success only when its code is 0 or 200; otherwise the error carries a
 * CloudErrorCode with the server's message appended after a comma. Asynchronous results reach the
 * caller's callback through CallBackUtils.
 */
package com.hikvision.cloud.sdk.core;

import com.hikvision.cloud.sdk.cst.ApiCst;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.data.BaseResponse;
import com.hikvision.cloud.sdk.data.CallStatusResponse;
import com.hikvision.cloud.sdk.http.HttpCallback;
import com.hikvision.cloud.sdk.http.HttpManager;
import com.hikvision.cloud.sdk.http.ProcessedResponse;
import com.hikvision.cloud.sdk.http.SimpleHttpCallback;
import com.hikvision.cloud.sdk.util.CallBackUtils;
import com.videogo.exception.BaseException;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class VideoIntercomCallManager {

    /**
     * Blocks until the reply arrives, because it uses execute(), so it must run off the Android
     * main thread. It returns the call status string or throws BaseException.
     */
    public static String getVideoIntercomCallStatus(String openApiToken,String deviceSerial) throws BaseException{
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("deviceSerial", deviceSerial);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(ApiCst.GET_VIDEO_INTERCOMCALL_STATUS)
                .addHeader("Authorization", openApiToken)
                .post(requestBody)
                .build();
        try {
            Call call = HttpManager.getInstance().getHttpClient().newCall(request);
            Response response = call.execute();
            ProcessedResponse processedResponse = new SimpleHttpCallback<CallStatusResponse>(CallStatusResponse.class).onHandleResponse(response);
            // When the processed response reports failure, its error code's message and code
            // become the exception.
            if(!processedResponse.isSuccess()){
                throw new BaseException(processedResponse.getErrorCode().getMsg(),processedResponse.getErrorCode().getCode());
            }

            CallStatusResponse rsp = (CallStatusResponse) processedResponse.getData();
            // Example: code 200 with data present returns that callStatus, while code 0 with null
            // data, or code 500, falls through to the error below.
            if(rsp.getCode() != null && (rsp.getCode() == 0 || rsp.getCode() == 200)){
                if(rsp.getData() != null){
                    return rsp.getData().getCallStatus();
                }
            }

            CloudErrorCode errorCodeEnum = CloudErrorCode.GET_INTERCOMCALLSTATUS_ERROR;
            String errorMsg = errorCodeEnum.getMsg();
            if(rsp.getMessage() != null){
                // The message becomes "<enum message>,<server message>".
                errorMsg = errorMsg + "," + rsp.getMessage();
            }
            throw new BaseException(errorMsg,errorCodeEnum.getCode());
        }catch (Exception e){
            CloudErrorCode errorCodeEnum = CloudErrorCode.GET_INTERCOMCALLSTATUS_ERROR;
            throw new BaseException(errorCodeEnum.getMsg(),errorCodeEnum.getCode());
        }
    }

    /**
     * Runs asynchronously, and the outcome reaches onCommonCallBack through CallBackUtils;
     * callType is sent as the cmdType field.
     */
    public static void sendVideoIntercomCallSignal(String openApiToken, TalkCallInfo talkCallInfo, String callType, final OnCommonCallBack onCommonCallBack){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("deviceSerial", talkCallInfo.getDeviceSerial());
        builder.add("roomNum",talkCallInfo.getRoomNum());
        builder.add("cmdType",callType);
        // callId and devIndex go out as empty strings when they are null, while the other fields
        // are added as they are.
        builder.add("callId",talkCallInfo.getCallId() == null ? "" : talkCallInfo.getCallId());
        builder.add("periodNumber",talkCallInfo.getPeriodNumber());
        builder.add("buildingNumber",talkCallInfo.getBuildingNumber());
        builder.add("unitNumber",talkCallInfo.getUnitNumber());
        builder.add("floorNumber",talkCallInfo.getFloorNumber());
        builder.add("devIndex",talkCallInfo.getDevIndex() == null ? "" : talkCallInfo.getDevIndex());
        builder.add("unitType",talkCallInfo.getUnitType());

        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(ApiCst.SEND_VIDEO_INTERCOMCALL_SIGNAL)
                .addHeader("Authorization", openApiToken)
                .post(requestBody)
                .build();
        Call call = HttpManager.getInstance().getHttpClient().newCall(request);
        call.enqueue(new HttpCallback<BaseResponse>(BaseResponse.class) {
            @Override
            public void onError(int statusCode, String errorbody, CloudErrorCode errorCodeEnum) {
                // Uses the mapped CloudErrorCode when there is one; otherwise the HTTP status and
                // the raw error body are passed on.
                if(errorCodeEnum != null){
                    CallBackUtils.onHandleCommonBackFailed(errorCodeEnum.getCode(),errorCodeEnum.getMsg(),onCommonCallBack);
                }else{
                    CallBackUtils.onHandleCommonBackFailed(statusCode,errorbody,onCommonCallBack);
                }

            }

            @Override
            public void onSuccess(int statusCode, BaseResponse rsp) {
                // Any code other than 0 or 200 reports SYNCHRO_SIGNAL_ERROR, with the server
                // message appended when present.
                if(rsp.getCode() != null && (rsp.getCode() == 0 || rsp.getCode() == 200)){
                    CallBackUtils.onHandleCommonBackSuccess(onCommonCallBack);
                }else{
                    CloudErrorCode errorCodeEnum = CloudErrorCode.SYNCHRO_SIGNAL_ERROR;
                    String errorMsg = errorCodeEnum.getMsg();
                    if(rsp.getMessage() != null){
                        errorMsg = errorMsg + "," + rsp.getMessage();
                    }
                    CallBackUtils.onHandleCommonBackFailed(errorCodeEnum.getCode(),errorMsg,onCommonCallBack);
                }
            }
        });
    }

    /**
     * The asynchronous counterpart of the blocking overload above, sending the same request; the
     * status string or the error reaches onCallBackV2.
     */
    public static void getVideoIntercomCallStatus(String openApiToken, String deviceSerial, final OnCommonCallBackV2<String> onCallBackV2){
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("deviceSerial", deviceSerial);
        RequestBody requestBody = builder.build();
        Request request = new Request.Builder().url(ApiCst.GET_VIDEO_INTERCOMCALL_STATUS)
                .addHeader("Authorization", openApiToken)
                .post(requestBody)
                .build();
        Call call = HttpManager.getInstance().getHttpClient().newCall(request);
        call.enqueue(new HttpCallback<CallStatusResponse>(CallStatusResponse.class) {
            @Override
            public void onError(int statusCode, String errorbody, CloudErrorCode errorCodeEnum) {
                if(errorCodeEnum != null){
                    CallBackUtils.onHandleCommonBackV2Failed(errorCodeEnum.getCode(),errorCodeEnum.getMsg(),onCallBackV2);
                }else{
                    CallBackUtils.onHandleCommonBackV2Failed(statusCode,errorbody,onCallBackV2);
                }

            }

            @Override
            public void onSuccess(int statusCode, CallStatusResponse rsp) {
                // Unlike the signal call, success here also needs data to be present, so code 0
                // with null data is reported as GET_INTERCOMCALLSTATUS_ERROR.
                if(rsp.getCode() != null && (rsp.getCode() == 0 || rsp.getCode() == 200)
                        && rsp.getData() != null){
                    CallBackUtils.onHandleCommonBackV2Success(rsp.getData().getCallStatus(),onCallBackV2);
                }else{
                    CloudErrorCode errorCodeEnum = CloudErrorCode.GET_INTERCOMCALLSTATUS_ERROR;
                    String errorMsg = errorCodeEnum.getMsg();
                    if(rsp.getMessage() != null){
                        errorMsg = errorMsg + "," + rsp.getMessage();
                    }
                    CallBackUtils.onHandleCommonBackV2Failed(errorCodeEnum.getCode(),errorMsg,onCallBackV2);
                }

            }
        });
    }
}
