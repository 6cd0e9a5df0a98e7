/*
 * Sends a request to add check content, built from the view's request map, through DataManager and
 * reports the outcome to IAddCheckContentView. onCreate must run before addCheckContent or onStop,
 * because it creates the DataManager and the CompositeSubscription that both use. The request runs
 * on the IO scheduler with callbacks on the Android main thread; the loading indicator is shown
 * before subscribing and hidden when the stream completes or fails. onStop unsubscribes every
 * pending request. In RxJava a CompositeSubscription that has been unsubscribed also unsubscribes
 * anything added to it later, so a new onCreate is needed before further requests.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IAddCheckContentView;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class AddCheckContentPresenter extends BasePresenter<IAddCheckContentView> {

    private Context mContext;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;

    public AddCheckContentPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }


    public void addCheckContent() {
        // With no view attached nothing is sent, since the request map comes from the view.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.addcheckContent(getView().getRequestAddHashMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseDefaultBean>() {
                            @Override
                            public void onCompleted() {
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                // An HTTP error body is parsed into ResponseDefaultBean. The else
                                // branch, with its generic failure toast, runs for any other error
                                // and also when the view is detached.
                                if (isViewAttached() && e instanceof HttpException) {
                                    ResponseDefaultBean meesage = null;
                                    try {
                                        // IOException comes from reading the error body and
                                        // JsonParseException from Gson; either one is only logged.
                                        meesage = new Gson().fromJson(((HttpException) e).response().errorBody().string(), ResponseDefaultBean.class);
                                    } catch (IOException | JsonParseException e1) {
                                        e1.printStackTrace();
                                    }

                                } else {
                                    getView().showToast("请求失败");
                                }
                                getView().hideLoading();
                            }

                            @Override
                            public void onNext(ResponseDefaultBean response) {
                                if (isViewAttached()) {
                                    // Only status 1 counts as success. Any other status gives no
                                    // message, and onCompleted still hides the loading indicator.
                                    if (response.getStatus() == 1) {
                                        getView().showToast("添加成功");
                                        getView().showSuccessResult();
                                    }
                                }

                            }
                        })
        );
    }


}
