/*
 * Carries the result of sorting one HTTP response inside HttpCallback: a success flag, the HTTP
 * code, the parsed data on success, or a CloudErrorCode and an authorization flag on failure.
 * Fields stay false, 0 or null until set, so errorCode is null on success.
 */
package com.hikvision.cloud.sdk.http;

import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;

public class ProcessedResponse<T> {

	/**
	 * 请求结果
	 */
	private boolean success;
	
	/**
	 * http的返回码
	 */
	private int httpCode;
	
	/**
	 * 如果成功的值放入这里
	 */
	private T data;
	
	/**
	 * 错误码
	 */
	private CloudErrorCode errorCode;
	
	/**
	 * 需要用户进行认证
	 */
	private boolean needAuthorization;

	public T getData() {
		return data;
	}

	public CloudErrorCode getErrorCode() {
		return errorCode;
	}

	public int getHttpCode() {
		return httpCode;
	}

	public boolean isNeedAuthorization() {
		return needAuthorization;
	}

	public boolean isSuccess() {
		return success;
	}

	public void setData(T data) {
		this.data = data;
	}

	public void setErrorCode(CloudErrorCode errorCode) {
		this.errorCode = errorCode;
	}

	public void setHttpCode(int httpCode) {
		this.httpCode = httpCode;
	}

	public void setNeedAuthorization(boolean needAuthorization) {
		this.needAuthorization = needAuthorization;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
