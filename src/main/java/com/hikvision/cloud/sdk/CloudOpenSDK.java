/*
 * Holds one process-wide SDK state. init records the application, resets the success flag, and
 * either reports a missing token straight away or runs the account lookup on a worker executor
 * whose callback sets the flag. getEZDeviceInfo checks that flag before querying the device SDK.
 * Players and PTZ commands are created or forwarded without checking it.
 */
package com.hikvision.cloud.sdk;

import android.app.Application;
import android.content.Context;

import com.hikvision.cloud.sdk.core.AccountInfoCallback;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.hikvision.cloud.sdk.core.EZAccountInfoTask;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;
import com.hikvision.cloud.sdk.core.ptz.PTZAction;
import com.hikvision.cloud.sdk.core.ptz.PTZCommand;
import com.hikvision.cloud.sdk.core.ptz.PTZManager;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.http.HttpManager;
import com.hikvision.cloud.sdk.util.LogUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;
import com.videogo.openapi.bean.EZDeviceInfo;

/**
 * Entry point of the camera cloud SDK. init() fetches the account's app key and access token with
 * the OAuth token (EZAccountInfoTask) and starts the device SDK with them; players, device details
 * and PTZ control work once init has succeeded.
 */
public class CloudOpenSDK {

    /**
     * Created eagerly, so getInstance never returns null and every caller shares the same flag and
     * application.
     */
    private static final CloudOpenSDK INSTANCE = new CloudOpenSDK();

    private Application mApplication;
    /**
     * Written from the account callback and read by any thread calling isInitSuccess or
     * getEZDeviceInfo; volatile makes each read see the latest write.
     */
    private volatile boolean mInitSuccess;
    private boolean mDataCacheEncrypt;
    private String mDataCacheKey;

    public static CloudOpenSDK getInstance() {
        return INSTANCE;
    }

    public CloudOpenSDK setLogDebugMode(boolean debug) {
        LogUtils.setDebugMode(debug);
        return this;
    }

    /** Whether cached data is kept encrypted, and the key for it. */
    public CloudOpenSDK setDataCacheEncrypt(boolean encrypt, String key) {
        this.mDataCacheEncrypt = encrypt;
        this.mDataCacheKey = key;
        return this;
    }

    /**
     * The result reaches callBack on the main thread; a failure leaves isInitSuccess() false.
     */
    public void init(Application application, String oauthToken, final OnCommonCallBack callBack) {
        mApplication = application;
        // Reset first, so a repeated init reports false until its own lookup succeeds.
        mInitSuccess = false;
        // HttpManager is initialised before either branch, because both branches post to its
        // executors.
        HttpManager.getInstance().init(application);
        // A null or empty token fails without any network call, yet the failure is still delivered
        // later through the main executor rather than from inside init.
        if (oauthToken == null || oauthToken.isEmpty()) {
            HttpManager.getInstance().getMainExecutor().execute(() -> {
                if (callBack != null) {
                    callBack.onFailed(new BaseException(CloudErrorCode.SDK_INIT_ERROR.getMsg(), CloudErrorCode.SDK_INIT_ERROR.getCode()));
                }
            });
            return;
        }
        // The lookup runs off the calling thread, so init returns at once and the outcome arrives
        // later through callBack.
        HttpManager.getInstance().getWorkExecutor().execute(new EZAccountInfoTask(oauthToken, new AccountInfoCallback() {
            @Override
            public void onSuccess(String appKey, String accessToken) {
                // The flag is set before the callback runs, so code in onSuccess already sees
                // isInitSuccess() as true.
                mInitSuccess = true;
                if (callBack != null) {
                    callBack.onSuccess();
                }
            }

            @Override
            public void onFailed(Exception e) {
                mInitSuccess = false;
                if (callBack != null) {
                    callBack.onFailed(e);
                }
            }
        }));
    }

    public boolean isInitSuccess() {
        return mInitSuccess;
    }

    /**
     * Null until init has been called.
     */
    public Context getApplicationContext() {
        return mApplication;
    }

    /**
     * Does not check the init flag; the player is built whatever the state.
     */
    public CloudVideoPlayer createPlayer(String deviceSerial, int channelNo) {
        return new CloudVideoPlayer(deviceSerial, channelNo);
    }

    /**
     * Blocking: asks the camera cloud for the device's details. Throws before a successful init.
     */
    public static EZDeviceInfo getEZDeviceInfo(String deviceSerial) throws BaseException {
        if (!INSTANCE.mInitSuccess) {
            throw new BaseException(CloudErrorCode.SDK_NO_INIT_ERROR.getMsg(), CloudErrorCode.SDK_NO_INIT_ERROR.getCode());
        }
        return EZOpenSDK.getInstance().getDeviceInfo(deviceSerial);
    }

    /**
     * Forwards to PTZManager unchanged and does not check the init flag here.
     */
    public void controlPTZ(String deviceSerial, int channelNo, PTZCommand command, PTZAction action, int speed,
                           OnCommonCallBack callBack) {
        PTZManager.controlPTZ(deviceSerial, channelNo, command, action, speed, callBack);
    }
}
