/*
 * Lists the SDK's error codes, each pairing a numeric code with a Chinese message for the user.
 * HttpCallback maps HTTP statuses onto these constants, and callers read code and msg when they
 * report failures.
 */
package com.hikvision.cloud.sdk.cst.enums;

/**
 * Response data package code return the value
 *
 */
public enum CloudErrorCode {

	/**
	 * 服务器异常
	 */
	SERVER_STATUS_ERROR(10100,"服务器异常"),
	
	/**
	 * 服务器返回数据异常
	 */
	SERVER_RETURN_DATA_ERROR(10101,"服务器返回数据异常"),
	
	/**
	 * 服务器请求超出限制(QPS)
	 */
	SERVER_REQUEST_OVER_LIMIT(10102,"接口调用过于频繁"),
	
	/**
	 * 服务器请求错误
	 */
	SERVER_REQUEST_ERROR(10105,"请求包含语法错误或无法完成请求"),
	
	/**
	 * 初始化失败
	 */
	SDK_INIT_ERROR(10110, "SDK初始化失败"),

	/**
	 * 未初始化
	 */
	SDK_NO_INIT_ERROR(10111, "SDK未初始化,请初始化"),

	/**
	 * appKey或secretKey错误
	 */
	SDK_CLIENTID_OR_SECRET_ERROR(10120, "认证失败"),
	
	/**
	 * token失效
	 */
	SDK_TOKEN_EXPIRE_ERROR(10125, "token失效，请刷新"),
	
	/**
	 * 同步信令失败
	 */
	SYNCHRO_SIGNAL_ERROR(10150, "同步信令失败"),
	
	/**
	 * 获取可视对讲通话状态异常
	 */
	GET_INTERCOMCALLSTATUS_ERROR(10151, "获得可视对讲通话状态异常"),
	
	/**
	 * 云台控制操作异常
	 */
	PTZ_OPERATE_ERROR(10160, "云台控制操作异常"),
	
	
	/**
	 * 超时
	 */
	OPERATION_TIME_OUT(320015, "超时")
	;
	
	private int code;
	private String msg;
	private CloudErrorCode(int code, String msg){
		this.code = code;
		this.msg = msg;
	}
	public int getCode() {
		return code;
	}
	public String getMsg() {
		return msg;
	}
	/**
	 * These setters change the enum constant itself, so a new code or message is seen by every
	 * later user of that constant in the process.
	 */
	public void setCode(int code) {
		this.code = code;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	
	
}
