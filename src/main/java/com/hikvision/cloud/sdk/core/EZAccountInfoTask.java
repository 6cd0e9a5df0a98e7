/*
 * Fetches account details with an OAuth token over a blocking HTTP GET, then uses the returned app
 * key and access token to initialise EZOpenSDK. run() blocks in execute(), so it belongs on a
 * worker thread. Every outcome is handed to the callback on HttpManager's main executor. Failures
 * come from an unsuccessful HTTP result, a response code other than 200 or 0, a missing token or
 * app key, an SDK initialisation error, or any exception during the request.
 */
package com.hikvision.cloud.sdk.core;

import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.cst.ApiCst;
import com.hikvision.cloud.sdk.cst.enums.CloudErrorCode;
import com.hikvision.cloud.sdk.data.EZAccountInfoResponse;
import com.hikvision.cloud.sdk.http.HttpManager;
import com.hikvision.cloud.sdk.http.ProcessedResponse;
import com.hikvision.cloud.sdk.http.SimpleHttpCallback;
import com.hikvision.cloud.sdk.util.LogUtils;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZOpenSDK;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 获取账号详细信息
 */
public class EZAccountInfoTask implements Runnable {


    public final String mOauthToken;
    public final AccountInfoCallback mAccountInfoCallback;

    public EZAccountInfoTask(String oauthToken, AccountInfoCallback callback) {
        this.mOauthToken = oauthToken;
        this.mAccountInfoCallback = callback;
    }


    @Override
    public void run() {
        String url = ApiCst.EZVIZ_ACCOUNT_INFO;
        Request request = new Request.Builder()
                .url(url)
                .addHeader("Authorization", String.format("bearer %s", mOauthToken))
                .get()
                .build();

        try {

            Response response = HttpManager.getInstance().getHttpClient().newCall(request).execute();
            // SimpleHttpCallback parses the body into EZAccountInfoResponse; on failure its error
            // code supplies both the numeric code and the message.
            ProcessedResponse processedResponse = new SimpleHttpCallback<>(EZAccountInfoResponse.class).onHandleResponse(response);
            if (!processedResponse.isSuccess()) {
                onCallbackFailed(processedResponse.getErrorCode().getCode(), processedResponse.getErrorCode().getMsg());
                return;
            }
            EZAccountInfoResponse info = (EZAccountInfoResponse) processedResponse.getData();
            // Both 200 and 0 count as success; a null code or null data goes to the else branch,
            // which appends the server message, if any, to the init-error text.
            if (info.getCode() != null && (info.getCode() == 200 || info.getCode() == 0) && info.getData() != null) {
                String accessToken = info.getData().getToken();
                String appKey = info.getData().getAppKey();
                if (accessToken == null || appKey == null) {
                    onCallbackFailed(CloudErrorCode.SDK_INIT_ERROR.getCode(), "accessToken or appKey is null");
                    return;
                }
                //初始化
                try {
                    // getInstance is used only after initLib has set up the SDK with the app key;
                    // an exception from either call is reported as SDK_INIT_ERROR with its
                    // message.
                    EZOpenSDK.initLib(CloudOpenSDK.getInstance().getApplicationContext(), appKey);
                    EZOpenSDK.getInstance().setAccessToken(accessToken);
                    onCallbackSuccess(appKey, accessToken);
                } catch (Exception e) {
                    onCallbackFailed(CloudErrorCode.SDK_INIT_ERROR.getCode(), e.getMessage());
                }
            } else {
                String msg = CloudErrorCode.SDK_INIT_ERROR.getMsg();
                if (info.getMessage() != null) {
                    msg = msg + "," + info.getMessage();
                }
                onCallbackFailed(CloudErrorCode.SDK_INIT_ERROR.getCode(), msg);
            }
        } catch (Exception e) {
            // Network and parsing exceptions are logged and passed on unchanged, unlike the
            // code-based failures above, which are wrapped in BaseException.
            LogUtils.error(String.format("method:%s,\nerror:%s", "SDK.init", e.getMessage()));
            onCallbackFailed(e);
        }

    }


    /**
     * Callbacks run on the main executor rather than on the thread running run(); with a null
     * callback the task still initialises the SDK and reports nothing.
     */
    private void onCallbackSuccess(final String appKey, final String accessToken) {
        HttpManager.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mAccountInfoCallback != null) {
                    mAccountInfoCallback.onSuccess(appKey, accessToken);
                }
            }
        });
    }

    private void onCallbackFailed(final int code, final String msg) {
        HttpManager.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mAccountInfoCallback != null) {
                    mAccountInfoCallback.onFailed(new BaseException(msg, code));
                }
            }
        });
    }

    private void onCallbackFailed(final Exception e) {
        HttpManager.getInstance().getMainExecutor().execute(new Runnable() {
            @Override
            public void run() {
                if (mAccountInfoCallback != null) {
                    mAccountInfoCallback.onFailed(e);
                }
            }
        });
    }


}
