/*
 * Process-wide holder for the OkHttp client and two executors. getInstance creates the singleton
 * lazily with double-checked locking. init stores the context, builds a fresh client and creates
 * the work and main executors. Until init runs, both executor getters return null, while
 * getHttpClient builds a client on first use.
 */
package com.hikvision.cloud.sdk.http;

import android.content.Context;

import com.hikvision.cloud.sdk.util.LogUtils;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;

public class HttpManager {
	private static HttpManager mHttpManager ;
	/**
	 * Media type for JSON request bodies.
	 */
	public static final MediaType JSON_MEDIA_TYPE= MediaType.parse("application/json; charset=utf-8");
	
	/**
	 * 上下文
	 */
	private Context mContext;
	/**
	 * 请求客户端对象
	 */
	private OkHttpClient mOkHttpClient;
	/**
     *  回调监听器执行器.
     */
    private Executor mMainExecutor;

    /**
     *  工作执行器.
     */
    private Executor mWorkExecutor;
    
    /**
     * 获取对象
     * @return
     */
    public static HttpManager getInstance() {
		if(mHttpManager == null) {
			synchronized (HttpManager.class) {
				if(mHttpManager == null) {
					mHttpManager = new HttpManager();
				}
			}
		}
		return mHttpManager;
	}
    /**
     * 创建默认请求客户端对象
     * @return
     */
    private OkHttpClient newHttpClient(){
    	// The client gets 15-second connect and read timeouts, 15*1000 ms each, and one logging
    	// interceptor.
    	OkHttpClient.Builder buidler = new OkHttpClient.Builder();
		HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
		// Full request and response bodies are logged only in debug mode; otherwise logging is
		// off.
		if(LogUtils.isDebugMode()){
			logging.setLevel(HttpLoggingInterceptor.Level.BODY);
		}else{
			logging.setLevel(HttpLoggingInterceptor.Level.NONE);
		}
		//连接超时设为15s
		buidler.connectTimeout(15*1000, TimeUnit.MILLISECONDS);
		//读超时设为15s
		buidler.readTimeout(15*1000, TimeUnit.MILLISECONDS);
		buidler.addInterceptor(logging);
		return buidler.build();
    }
    /**
	 * 获取请求客户端
	 * @return
	 */
	public OkHttpClient getHttpClient() {
		// Builds a client on the first call if init has not run yet; a later init replaces it with
		// a new one.
		if(mOkHttpClient == null){
			mOkHttpClient = newHttpClient();
		}    	
		return mOkHttpClient;
	}
	/**
	 * 获取ui线程的执行器
	 * @return
	 */
	public Executor getMainExecutor(){
		return mMainExecutor;
	}
	/**
	 * 获取工作线程的执行器
	 * @return
	 */
	public Executor getWorkExecutor(){
		return mWorkExecutor;
	}
	
	
	/**
	 * 初始化方法
	 */
	public void init(Context context) {
		mContext = context;
		mOkHttpClient = newHttpClient();
		mWorkExecutor = new WorkExecutor();
		mMainExecutor = new MainExecutor();
	}
}
