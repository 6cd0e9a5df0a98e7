/*
 * Holds one view, a context, a DataManager and a CompositeSubscription, and runs network requests
 * for subclasses through load(). load() subscribes on the io scheduler, delivers results on the
 * Android main thread, and turns each response or error into a loading-indicator update, an
 * optional toast and a call to the BaseDataBridge. A status of 401 in a response or in an HTTP
 * error body logs the user out instead: stored login values are cleared, the push account is
 * unbound, notifications are cancelled, tracked activities are finished and LoginActivity is
 * started. release() cancels every pending request and drops the view and context.
 */
package com.veldelia.safe.common.mvp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.push.NotificationManager;
import com.veldelia.safe.safecollege.servicelog.dialog.ProjectTypesAlertDialog;
import com.youth.banner.util.LogUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class BasePresenter<V extends BaseView>
{
    /**
     * Null between detachView() and the next attachView(). Every callback in load() checks
     * isViewAttached() before using the view, so results that arrive after detach are dropped.
     */
    private V view;
    public Context mContext;
    /**
     * Collects every subscription made by load() so that release() can cancel them together;
     * release() also sets it to null.
     */
    public CompositeSubscription mCompositeSubscription;
    /**
     * Built with the company id by the three-argument constructor, otherwise with the context
     * only.
     */
    public DataManager dataManager;

    /**
     * Static entry point so the anonymous observer in load() can unbind through
     * BasePresenter.this.
     */
    public static void unbindPush(BasePresenter basePresenter) {
        basePresenter.unbindPushAccount();
    }

    private void unbindPushAccount() {
        // Both outcomes store is_bind_push as false, so the stored flag is cleared even when the
        // unbind call fails.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "unbind account success :");
                SpUtils.putBoolean(mContext,"is_bind_push",false);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.e("TAG", "unbind account failed." + "errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                SpUtils.putBoolean(mContext,"is_bind_push",false);
            }
        });
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    /**
     * Same as the two-argument constructor except that the DataManager also receives compId. The
     * view is attached at once, so requests can start right after construction.
     */
    public BasePresenter(Context context, V view, String compId) {
        this.mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context, compId);
        attachView(view);
    }

    public BasePresenter(Context context, V view) {
        this.mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context);
        attachView(view);
    }

    /**
     * Shows the loading indicator and toasts by default; the overloads below only change those two
     * flags.
     */
    public <T extends ResponseDefaultBean> void getData(Observable<T> observable, BaseDataBridge<T> callback) {
        load(observable, callback, true, true);
    }

    public <T extends ResponseDefaultBean> void getData(Observable<T> observable, BaseDataBridge<T> callback, boolean showLoading) {
        load(observable, callback, showLoading, true);
    }
    public <T extends ResponseDefaultBean> void getData(Observable<T> observable, BaseDataBridge<T> callback, boolean showLoading, boolean showToast) {
        load(observable, callback, showLoading, showToast);
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Returns before subscribing when no view is attached, so the request is never subscribed and
     * the callback never runs. This early return is also what stops a call after release(): there
     * the subscription holder is already null, but the view was detached first.
     */
    public <T extends ResponseDefaultBean>  void load(Observable<T> observable, BaseDataBridge<T> callback, boolean showLoading, boolean showToast) {
        if (!isViewAttached()) return;
        if (showLoading) {
            getView().showLoading();
        }
        // subscribeOn moves the request to the io scheduler, and observeOn brings every callback
        // below back to the main thread, where the view may be touched.
        mCompositeSubscription.add(
                observable.subscribeOn(Schedulers.io())       //请求数据的事件发生在io线程
                        .observeOn(AndroidSchedulers.mainThread()) //请求完成后，在主线程更显UI
                        .subscribe(new Observer<T>() {
                            @Override
                            public void onCompleted() {
                                // The indicator is hidden only if it was shown. onError below
                                // hides it whenever the view is attached, whatever showLoading
                                // was.
                                if (isViewAttached() && showLoading) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable t) {
                                t.printStackTrace();
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    // For malformed JSON only the message is read here. No toast
                                    // is shown, and control still reaches the onFailure call at
                                    // the end with the original error.
                                    if (t instanceof JsonSyntaxException) {
                                        String message = t.getMessage();
                                    }else if (t instanceof HttpException) {
                                        HttpException exception = (HttpException) t;
                                        int errorCode = exception.code();
                                        // These four codes get fixed toasts that ignore showToast,
                                        // then fall through to onFailure(t) at the end.
                                        if (errorCode == 504) {
                                            getView().showToast("网络异常，请检查您的网络状态");
                                        } else if (errorCode == 404) {
                                            getView().showToast("请求的地址不存在");
                                        } else if (errorCode == 403) {
                                            getView().showToast("请求被拒绝");
                                        } else if (errorCode == 500) {
                                            getView().showToast("服务器请求发生错误");
                                        } else {
                                            try {
                                                // Other codes read the raw error body. Any exception
                                                // while reading or parsing it, such as a null body
                                                // or bad JSON, is caught below, and control then
                                                // falls through to onFailure(t).
                                                String errorBody = exception.response().errorBody().string();
                                                // Only bodies containing the text status are parsed
                                                // as ResponseDefaultBean. An empty body or one
                                                // without that text gives the connection toast and
                                                // then reaches onFailure(t).
                                                if (!TextUtils.isEmpty(errorBody) && errorBody.contains("status")) {
                                                    ResponseDefaultBean baseData = new Gson().fromJson(errorBody, ResponseDefaultBean.class);
                                                    if (baseData != null) {
                                                        String msg = "";
                                                        // The first entry of the error message array wins
                                                        // over msg, and either one is toasted only when
                                                        // showToast is set.
                                                        if (null != baseData.getError() && null != baseData.getError().getMsgsAry() && !baseData.getError().getMsgsAry().isEmpty()) {
                                                            msg = baseData.getError().getMsgsAry().get(0);
                                                            if (showToast) {
                                                                getView().showToast(msg);
                                                            }
                                                        } else if (!TextUtils.isEmpty(baseData.getMsg())) {
                                                            msg = baseData.getMsg();
                                                            if (showToast) {
                                                                getView().showToast(msg);
                                                            }
                                                        }
                                                        // A 401 in the body logs out and returns without
                                                        // calling the callback. For example, an HTTP 401
                                                        // whose body has status 401 is not one of the four
                                                        // fixed codes, so it is parsed here, clears the
                                                        // stored login, unbinds push and opens
                                                        // LoginActivity.
                                                        if (baseData.getStatus() == 401) {
                                                            //token过期，登出
                                                            SpUtils.putBoolean(mContext, "login_status", false);
                                                            SpUtils.putString(mContext, "company_id", "");
                                                            SpUtils.putString(mContext, "group_id", "");
                                                            SpUtils.putString(mContext, "token", "");
                                                            LoginInfo.info = null;
                                                            unbindPush(BasePresenter.this);
                                                            NotificationManager.cancelAllNotify();//清楚所有推送
                                                            // Activities tracked by AppManager are finished
                                                            // before LoginActivity is started from the stored
                                                            // context.
                                                            AppManager.getInstance().finishAllActivity();
                                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                                            mContext.startActivity(intent);
                                                            return;
                                                        }
                                                        // When a message was parsed, the callback gets a
                                                        // Throwable carrying that text and the method
                                                        // returns, so the onFailure(t) at the end is
                                                        // skipped. With no message, the callback receives
                                                        // the original HttpException there instead.
                                                        if (callback != null && !TextUtils.isEmpty(msg)) {
                                                            callback.onFailure(new Throwable(msg));
                                                            return;
                                                        }
                                                    } else {
                                                        getView().showToast("网络连接超时,请检查网络状态");
                                                    }
                                                }else {
                                                    getView().showToast("网络连接超时,请检查网络状态");
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } else if (t instanceof SocketTimeoutException) {
                                        // Like the fixed HTTP codes, these toasts ignore
                                        // showToast. Other error types get no toast but still
                                        // reach onFailure.
                                        getView().showToast("请求超时,请稍后再试");
                                    } else if (t instanceof ConnectException) {
                                        getView().showToast("网络连接超时,请检查网络状态");
                                    } else if (t instanceof SSLHandshakeException) {
                                        getView().showToast("安全证书异常");
                                    } else if (t instanceof UnknownHostException) {
                                        getView().showToast("域名解析失败");
                                    }
                                    // Reached by every path except a parsed 401 or a parsed
                                    // message, so while the view is attached the callback gets
                                    // exactly one failure per error.
                                    if (callback != null)
                                        callback.onFailure(t);
                                }
                            }

                            @Override
                            public void onNext(T baseData) {
                                if (isViewAttached()) {
                                    // Success is status 200 or 1, or a code of 0 or 200. Status is
                                    // checked first, so status 200 with code 500 still counts as
                                    // success.
                                    if (baseData.getStatus() == 200 || baseData.getStatus() == 1
                                            || (!TextUtils.isEmpty(baseData.getCode()) && "0".equals(baseData.getCode()))
                                            || (!TextUtils.isEmpty(baseData.getCode()) && "200".equals(baseData.getCode()))) {
                                        if (callback != null)
                                            callback.onSuccess(baseData);
                                    } else if (baseData.getStatus() == 202) {
                                        if (callback != null)
                                            callback.onSuccess(baseData);
                                    } else if (baseData.getStatus() == 201) {
                                        if (!TextUtils.isEmpty(baseData.getMsg())) {
                                            // One specific message opens a ProjectTypesAlertDialog
                                            // instead and returns without calling the callback.
                                            if("该规格型号已经关联服务，无法删除".equals(baseData.getMsg())){
                                                ProjectTypesAlertDialog dialog = new ProjectTypesAlertDialog(mContext, true,baseData.getMsg());
                                                dialog.show();
                                                return;
                                            }
                                            // Another specific message, about the device binding,
                                            // is never toasted here or in the branches below, but
                                            // it still reaches onFailure.
                                            if(showToast && !"该账号绑定的设备和当前设备不一致".equals(baseData.getMsg())){
                                                getView().showToast(baseData.getMsg());
                                            }
                                            if (callback != null) {
                                                callback.onFailure(new Throwable(baseData.getMsg()));
                                            }
                                        }
                                    } else {
                                        // A 401 logs out only when msg is non-empty, and then the
                                        // callback is not called. A 401 with an empty msg falls to
                                        // the branch below and is reported as a failure.
                                        if (baseData.getStatus() == 401 && !TextUtils.isEmpty(baseData.getMsg())) {
                                            if(showToast){
                                                getView().showToast(baseData.getMsg());
                                            }
                                            //token过期，登出
                                            SpUtils.putBoolean(mContext, "login_status", false);
                                            SpUtils.putString(mContext, "company_id", "");
                                            SpUtils.putString(mContext, "group_id", "");
                                            SpUtils.putString(mContext, "token", "");
                                            LoginInfo.info = null;
                                            unbindPush(BasePresenter.this);
                                            NotificationManager.cancelAllNotify();//清楚所有推送
                                            AppManager.getInstance().finishAllActivity();
                                            Intent intent = new Intent(mContext, LoginActivity.class);
                                            mContext.startActivity(intent);
                                        } else {
                                            // A non-empty code other than 0 takes its text from
                                            // the error array first, then from message, then from
                                            // msg. For example, status 0, code 1001, no error
                                            // array and message Denied give the toast Denied and
                                            // onFailure with Denied.
                                            if (!TextUtils.isEmpty(baseData.getCode()) && !"0".equals(baseData.getCode())) {
                                                String msg = "";
                                                if (null != baseData.getError() && null != baseData.getError().getMsgsAry() && !baseData.getError().getMsgsAry().isEmpty()) {
                                                    msg = baseData.getError().getMsgsAry().get(0);
                                                } else if (!TextUtils.isEmpty(baseData.getMessage())) {
                                                    msg = baseData.getMessage();
                                                } else if (!TextUtils.isEmpty(baseData.getMsg())) {
                                                    msg = baseData.getMsg();
                                                }
                                                if(showToast && !"该账号绑定的设备和当前设备不一致".equals(msg)){
                                                    getView().showToast(msg);
                                                }
                                                if (callback != null)
                                                    callback.onFailure(new Throwable(msg));
                                            } else {
                                                // Reached when the status is unrecognised and the
                                                // code is empty or 0, for example status 500 with
                                                // code 0. Here msg is used as it is, possibly empty,
                                                // for both the toast and the failure.
                                                if(showToast && !"该账号绑定的设备和当前设备不一致".equals(baseData.getMsg())){
                                                    getView().showToast(baseData.getMsg());
                                                }
                                                if (callback != null)
                                                    callback.onFailure(new Throwable(baseData.getMsg()));
                                            }
                                        }
                                    }
                                }
                            }
                        }));
    }

    /**
     * Unsubscribing cancels pending requests, so no callback reaches the old view; then the
     * holder, view and context are set to null. A later load() returns early because the view is
     * detached.
     */
    public void release() {
        LogUtils.e("BasePresenter release =3 " + getClass().getSimpleName());
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        LogUtils.e("BasePresenter release =4 " + getClass().getSimpleName());
        mCompositeSubscription = null;
        detachView();
        mContext = null;
        LogUtils.e("BasePresenter release =5 " + getClass().getSimpleName());
    }
}
