/*
 * Adapts OkHttp's Callback to a typed pair of callbacks. onHandleResponse sorts each response into
 * a ProcessedResponse and parses a 200 body as JSON into the target class. onResponse and
 * onFailure then dispatch onError or onSuccess. Both are posted through HttpManager's main
 * executor, so HttpManager.init must run before any request completes.
 */
package com.hikvision.cloud.sdk.http;

import android.text.TextUtils;

import com.ezviz.utils.JsonUtils;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.util.LogUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class HttpCallback<T> implements Callback {

	/**
	 * Target class for JSON parsing of a successful body.
	 */
	public Class<T> clazz;
	
	public HttpCallback(final Class<T> clazz){
		this.clazz = clazz;
	}
	
	/**
	 * 发送错误信息
	 * @param httpCode
	 * @param errMsg
     * @param errInfo
	 */
	private void sendHttpErrorInfo(final int httpCode, final String errMsg, final CloudErrorCode errInfo){
		HttpManager.getInstance().getMainExecutor().execute(new Runnable() {
			@Override
			public void run() {
				onError(httpCode, errMsg, errInfo);
			}
		});
	}
	
	/**
	 * 发送成功的消息
	 * @param httpCode
	 * @param data
	 */
	private void sendHttpSuccessInfo(final int httpCode, final T data){
		HttpManager.getInstance().getMainExecutor().execute(new Runnable() {
			@Override
			public void run() {
				onSuccess(httpCode, data);
			}
		});
	}


	
	@Override
	public void onFailure(Call call, IOException e) {
		LogUtils.error(e.getMessage());
		// Transport failures report httpCode -1 and a null CloudErrorCode, so subclasses fall back
		// to the exception message.
		sendHttpErrorInfo(-1, e.getMessage(),null);
	}

	public ProcessedResponse<T> onHandleResponse(final Response response) throws Exception{
		final ProcessedResponse<T> processedResponse = new ProcessedResponse<T>();
		int httpCode = response.code();
		processedResponse.setHttpCode(response.code());
		if(httpCode==200){
			// string() reads the whole body and closes it, so the body can be read only once.
			String result = response.body().string();
			// A 200 reply with an empty body still counts as a failure, with
			// SERVER_RETURN_DATA_ERROR (10101).
			if(TextUtils.isEmpty(result)){
				processedResponse.setSuccess(false);
				processedResponse.setErrorCode(CloudErrorCode.SERVER_RETURN_DATA_ERROR);
			}else{
				processedResponse.setSuccess(true);
				processedResponse.setData(JsonUtils.fromJson(result, clazz));
			}
		}else{
			processedResponse.setSuccess(false);
			response.close();
			// For 401 the code depends on init state: after a successful init it means an expired
			// token (10125), otherwise rejected credentials (10120); both cases set
			// needAuthorization.
			if(httpCode == 401){
				boolean isInitSuccess = CloudOpenSDK.getInstance().isInitSuccess();
				if(isInitSuccess){
					//说明token失效
					processedResponse.setErrorCode(CloudErrorCode.SDK_TOKEN_EXPIRE_ERROR);
				}else{
					//说明clientKey或secretKey有问题
					processedResponse.setErrorCode(CloudErrorCode.SDK_CLIENTID_OR_SECRET_ERROR);
				}
				processedResponse.setNeedAuthorization(true);
			}else if(httpCode == 429){
				processedResponse.setErrorCode(CloudErrorCode.SERVER_REQUEST_OVER_LIMIT);
			}else if(httpCode>=400 && httpCode<500){
				processedResponse.setErrorCode(CloudErrorCode.SERVER_REQUEST_ERROR);
			}else if(httpCode>=500){
				processedResponse.setErrorCode(CloudErrorCode.SERVER_STATUS_ERROR);
			}
		}
		return processedResponse;
	}
	
	@Override
	public void onResponse(Call call, Response response) {
		ProcessedResponse<T> processedResponse = null;
		try{
			processedResponse = onHandleResponse(response);
			if(!processedResponse.isSuccess()){
				//根据错误码封装错误信息原因
                CloudErrorCode errInfo = processedResponse.getErrorCode();
				// The enum's message becomes errMsg, and the enum itself is passed along so
				// callers can read its numeric code.
				sendHttpErrorInfo(processedResponse.getHttpCode(), errInfo.getMsg(),errInfo);
			}else{
				sendHttpSuccessInfo(processedResponse.getHttpCode(), processedResponse.getData());
			}
		}catch(Exception e){
			// If onHandleResponse threw before returning, processedResponse is still null and -1
			// is reported; otherwise the recorded HTTP code is kept.
			sendHttpErrorInfo(processedResponse==null?-1:processedResponse.getHttpCode(), e.getMessage(),null);
		}
	}

	
	public abstract void onError(int httpCode,String errMsg,CloudErrorCode errorCode);
	public abstract void onSuccess(int httpCode, T data);
	
}
