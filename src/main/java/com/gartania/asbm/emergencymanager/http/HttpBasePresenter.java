/*
 * Base for presenters that run Retrofit and RxJava requests for an attached view: load subscribes
 * each Observable on the io scheduler, delivers on the main thread, shows and hides the view's
 * loading indicator, and turns both HTTP errors and non-success response bodies into toasts plus
 * BaseDataBridge callbacks. The view, context, DataManager and CompositeSubscription are shared by
 * all requests, and every Observer method checks that a view is still attached before using it. A
 * 401 status, in a response body or a parsed error body, wipes the stored login data, unbinds the
 * push account, finishes all activities and opens LoginActivity. onStop cancels in-flight
 * requests; release tears the presenter down.
 */
package com.gartania.asbm.emergencymanager.http;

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
import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.network.manage.DataManager;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.LoginInfo;
import com.veldelia.safe.push.NotificationManager;

import java.io.IOException;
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

public class HttpBasePresenter<V extends BaseView> {

    public Context mContext;
    private V view;
    public DataManager dataManager;
    /**
     * Collects every subscription made by load so onStop and release can cancel them; release sets
     * it to null.
     */
    public CompositeSubscription mCompositeSubscription;


    /**
     * onCreate runs before attachView, so an overriding onCreate sees a null view; this
     * constructor builds the DataManager with its default base URL, the next one with the given
     * URL.
     */
    public HttpBasePresenter(Context context, V view) {
        mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context);
        onCreate();
        attachView(view);
    }

    public HttpBasePresenter(Context context, V view, String baseUrl) {
        mContext = context;
        mCompositeSubscription = new CompositeSubscription();
        dataManager = new DataManager(context, baseUrl);
        onCreate();
        attachView(view);
    }

    /**
     * 退出登录时取消绑定推送
     */
    public static void unbindPushOnLogout(HttpBasePresenter basePresenter) {
        // Static entry used by both 401 handlers, which pass the enclosing presenter instance.
        basePresenter.unbindPushAccount();
    }


    /**
     * 取消绑定账号
     */
    private void unbindPushAccount() {
        // Both outcomes set the stored is_bind_push flag to false, so locally the account counts
        // as unbound even when the push service reports a failure.
        PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
            @Override
            public void onSuccess(String s) {
                Log.e("TAG", "unbind account success :");
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }

            @Override
            public void onFailed(String errorCode, String errorMsg) {
                Log.e("TAG", "unbind account failed.errorCode: " + errorCode + ", errorMsg:" + errorMsg);
                SpUtils.putBoolean(mContext, "is_bind_push", false);
            }
        });
    }


    /**
     * 将View置空
     */
    public void detachView() {
        // Once the view is null, load returns early and pending Observer methods skip their view
        // work, so results that arrive later are dropped.
        view = null;
    }

    /**
     * 绑定View
     *
     * @param view 对应View
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 订阅
     *
     * @param observable 需要订阅的被观察者
     */
    public <T extends ResponseDefaultBean> void getData(Observable<T> observable,
                                                        final BaseDataBridge<T> callback) {
        // Shows the loading indicator and allows server-message toasts.
        load(observable, callback, true, true);
    }

    /**
     * 取消订阅
     */
    public void onStop() {
        // clear cancels the current subscriptions but keeps the composite usable, so a load after
        // onStop still delivers its result.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.clear();
        }
    }

    /**
     * 释放
     */
    public void release() {
        // unsubscribe, unlike clear, leaves the composite unusable; because the view is nulled as
        // well, a later load stops at the attach check before it reaches the composite.
        if (mCompositeSubscription != null && !mCompositeSubscription.isUnsubscribed()) {
            mCompositeSubscription.unsubscribe();
        }
        mCompositeSubscription = null;
        view = null;
        mContext = null;
    }

    /**
     * 订阅
     *
     * @param observable    需要订阅的被观察者
     * @param needLoadIndex 是否需要显示加载动画
     */
    public <T extends ResponseDefaultBean> void load(Observable<T> observable, final BaseDataBridge<T> callback, final boolean needLoadIndex, final boolean toast) {
        // Without a view nothing is subscribed, and the callback never fires.
        if (!isViewAttached()) {
            return;
        }
        if (needLoadIndex) {
            getView().showLoading();
        }

        // Adding the subscription to the composite lets onStop or release cancel it; the request
        // runs on the io scheduler and every Observer method runs on the Android main thread.
        mCompositeSubscription.add(
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<T>() {
                            @Override
                            public void onCompleted() {
                                // Only hides what load showed; onCompleted does not follow an
                                // error, so onError hides the indicator itself.
                                if (isViewAttached() && needLoadIndex) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // hideLoading runs here whether or not needLoadIndex was set.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    if (e instanceof JsonSyntaxException) {
                                        String exception = e.getMessage();
                                    } else if (e instanceof retrofit2.adapter.rxjava.HttpException) {
                                        // Codes 504, 404, 403 and 500 each get a fixed toast that
                                        // ignores the toast flag, then fall through to
                                        // callback.onFailure(e) at the end.
                                        int code = ((HttpException) e).code();
                                        if (code == 504) {
                                            getView().showToast("网络异常，请检查您的网络状态");
                                        } else if (code == 404) {
                                            getView().showToast("请求的地址不存在");
                                        } else if (code == 403) {
                                            getView().showToast("请求被拒绝");
                                        } else if (code == 500) {
                                            getView().showToast("服务器请求发生错误");
                                        } else {
                                            String message = "";
                                            try {
                                                // Any other code reads the error body as text; an
                                                // IOException while reading is printed and the flow
                                                // falls through to onFailure with the original
                                                // exception.
                                                String errorStr = ((HttpException) e).response().errorBody().string();
                                                // The body is parsed only if it contains the
                                                // substring status; an empty body or one without it
                                                // gets the generic network toast.
                                                if (TextUtils.isEmpty(errorStr) || !errorStr.contains("status")) {
                                                    getView().showToast("网络连接超时,请检查网络状态");
                                                } else {
                                                    Gson gson = new Gson();
                                                    ResponseDefaultBean responseDefaultBean = gson.fromJson(errorStr, ResponseDefaultBean.class);
                                                    if (responseDefaultBean != null) {
                                                        // Message precedence is the first entry of the
                                                        // error's msgsAry, then msg; either is toasted only
                                                        // when toast is true.
                                                        if (responseDefaultBean.getError() != null && responseDefaultBean.getError().getMsgsAry() != null && !responseDefaultBean.getError().getMsgsAry().isEmpty()) {
                                                            message = responseDefaultBean.getError().getMsgsAry().get(0);
                                                            if (toast) {
                                                                getView().showToast(message);
                                                            }
                                                        } else if (!TextUtils.isEmpty(responseDefaultBean.getMsg())) {
                                                            message = responseDefaultBean.getMsg();
                                                            if (toast) {
                                                                getView().showToast(message);
                                                            }
                                                        }
                                                        // A 401 in the error body logs out and returns, so
                                                        // the callback is not told of the failure.
                                                        if (responseDefaultBean.getStatus() == 401) {
                                                            SpUtils.putBoolean(mContext, "login_status", false);
                                                            SpUtils.putString(mContext, "company_id", "");
                                                            SpUtils.putString(mContext, "group_id", "");
                                                            SpUtils.putString(mContext, "token", "");//退出登录token置为空
                                                            LoginInfo.info = null;
                                                            unbindPushOnLogout(HttpBasePresenter.this);
                                                            NotificationManager.cancelAllNotify();// 取消所有通知
                                                            AppManager.getInstance().finishAllActivity();
                                                            Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                                            mContext.startActivity(loginIntent);
                                                            return;
                                                        } else {
                                                            // Returning with the parsed message gives the
                                                            // callback one onFailure instead of a second one
                                                            // with the raw HttpException; with an empty message
                                                            // the flow falls through to onFailure(e).
                                                            if (callback != null && !TextUtils.isEmpty(message)) {
                                                                callback.onFailure(new Throwable(message));
                                                                return;
                                                            }
                                                        }
                                                    } else {
                                                        getView().showToast("网络连接超时,请检查网络状态");
                                                    }
                                                }
                                            } catch (IOException ex) {
                                                ex.printStackTrace();
                                            }
                                        }
                                    } else if (e instanceof SocketTimeoutException) {
                                        getView().showToast("请求超时,请稍后再试");
                                    } else if (e instanceof ConnectException) {
                                        getView().showToast("网络连接超时,请检查网络状态");
                                    } else if (e instanceof SSLHandshakeException) {
                                        getView().showToast("安全证书异常");
                                    } else if (e instanceof UnknownHostException) {
                                        getView().showToast("域名解析失败");
                                    }
                                    if (callback != null) {
                                        callback.onFailure(e);
                                    }
                                }
                            }

                            @Override
                            public void onNext(T t) {
                                if (isViewAttached()) {
                                    // A body counts as success when status is 1 or 200 or code is
                                    // 0 or 200; for example status 0 with code 0 succeeds, while
                                    // status 0 with code 500 goes to the failure branches.
                                    if (t.getStatus() == 1 || t.getStatus() == 200 || (!TextUtils.isEmpty(t.getCode()) && "0".equals(t.getCode())) || (!TextUtils.isEmpty(t.getCode()) && "200".equals(t.getCode()))) {
                                        if (callback != null) {
                                            callback.onSuccess(t);
                                        }
                                    } else {
                                        String message = "";
                                        // A 401 body triggers logout only when msg is non-empty,
                                        // and this branch calls neither callback method.
                                        if (t.getStatus() == 401 && !TextUtils.isEmpty(t.getMsg())) {
                                            message = t.getMsg();
                                            if (toast) {
                                                getView().showToast(message);
                                            }
                                            SpUtils.putBoolean(mContext, "login_status", false);
                                            SpUtils.putString(mContext, "company_id", "");
                                            SpUtils.putString(mContext, "group_id", "");
                                            SpUtils.putString(mContext, "token", "");//退出登录token置为空
                                            LoginInfo.info = null;
                                            unbindPushOnLogout(HttpBasePresenter.this);
                                            NotificationManager.cancelAllNotify();// 取消所有通知
                                            AppManager.getInstance().finishAllActivity();
                                            Intent loginIntent = new Intent(mContext, LoginActivity.class);
                                            mContext.startActivity(loginIntent);
                                        } else if (!TextUtils.isEmpty(t.getCode()) && !"0".equals(t.getCode())) {
                                            if (t.getError() != null && t.getError().getMsgsAry() != null && !t.getError().getMsgsAry().isEmpty()) {
                                                message = t.getError().getMsgsAry().get(0);
                                            } else if (!TextUtils.isEmpty(t.getMessage())) {
                                                message = t.getMessage();
                                            } else if (!TextUtils.isEmpty(t.getMsg())) {
                                                message = t.getMsg();
                                            }
                                            // The message saying the account's bound device
                                            // differs from this one is never toasted, though it
                                            // still reaches onFailure.
                                            if (toast && !"该账号绑定的设备和当前设备不一致".equals(message)) {
                                                getView().showToast(message);
                                            }
                                            if (callback != null) {
                                                callback.onFailure(new Throwable(message));
                                            }
                                        } else {
                                            if (t.getStatus() == 1) {
                                                if (toast && !"该账号绑定的设备和当前设备不一致".equals(t.getMsg())) {
                                                    getView().showToast(t.getMsg());
                                                }
                                                if (callback != null) {
                                                    callback.onFailure(new Throwable(t.getMsg()));
                                                }
                                            } else {
                                                // Reached when code is empty; if msg is empty too,
                                                // no toast is shown and neither callback method
                                                // runs, so the caller hears nothing.
                                                if (!TextUtils.isEmpty(t.getMsg())) {
                                                    if (toast && !"该账号绑定的设备和当前设备不一致".equals(t.getMsg())) {
                                                        getView().showToast(t.getMsg());
                                                    }
                                                    if (callback != null) {
                                                        callback.onFailure(new Throwable(t.getMsg()));
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        })
        );
    }

    /**
     * 订阅
     *
     * @param observable    需要订阅的被观察者
     * @param needLoadIndex 是否需要显示加载动画
     */
    public <T extends ResponseDefaultBean> void getData(Observable<T> observable, final BaseDataBridge<T> callback,
                                                        final boolean needLoadIndex) {
        // Toasts stay enabled; only the loading indicator is optional.
        load(observable, callback, needLoadIndex, true);
    }

    /**
     * 订阅
     *
     * @param observable    需要订阅的被观察者
     * @param needLoadIndex 是否需要显示加载动画
     */
    public <T extends ResponseDefaultBean> void getData(Observable<T> observable, final BaseDataBridge<T> callback,
                                                        final boolean needLoadIndex, final boolean toast) {
        // toast gates only messages taken from the server's response, not the fixed network-error
        // toasts in onError.
        load(observable, callback, needLoadIndex, toast);
    }

    public V getView() {
        return view;
    }

    /**
     * (判断View是否绑定)
     */
    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Empty hooks for subclasses; onCreate is the only one called here, from the constructors.
     */
    public void onCreate() {
    }

    public void onStart() {
    }

    public void onPause() {
    }
}
