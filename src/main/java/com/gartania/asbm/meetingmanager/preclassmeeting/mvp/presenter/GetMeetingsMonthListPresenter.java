/*
 * Fetches a month's meeting list with parameters passed in by the caller and hands it to an
 * attached IGetMeetingsListView. The request runs through DataManager.getMeetingsList on the IO
 * scheduler and its callbacks run on the main thread, each checking that the view is still
 * attached. onCreate must be called first to create the DataManager and subscription container;
 * onStop cancels every request still pending. Errors hide loading, and only HTTP errors show their
 * response message as a toast.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsListView;

import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * description：得到会议的月信息表
 */

public class GetMeetingsMonthListPresenter extends BasePresenter<IGetMeetingsListView> {

    private Context mContext;
    private DataManager manager;
    /**
     * After onStop unsubscribes this container, RxJava 1 cancels anything added to it immediately,
     * so a new onCreate is needed before further requests.
     */
    private CompositeSubscription mCompositeSubscription;

    public GetMeetingsMonthListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // The check skips unsubscribing when no request was ever added.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 获得会议列表
     */

    public void getMeetingsMonthList(Map<String , String > params){
        // Without an attached view the call returns before showing loading or making a request.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // params is sent as given; the presenter neither checks nor copies it.
        mCompositeSubscription.add(manager.getMeetingsList(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetMeetingListBean>() {
                    @Override
                    public void onCompleted() {
                        // Loading is hidden on completion whether or not onNext passed the data to
                        // the view.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        e.printStackTrace();
                        if(isViewAttached()) {
                            getView().hideLoading();
                            // Errors that are not HTTP errors, for example a failed connection,
                            // only hide loading with no message.
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetMeetingListBean bean) {
                        // Only status 1 reaches the view; any other status only hides loading.
                        if (isViewAttached()) {
                            if (bean.getStatus() == 1) {
                                getView().showResponseMeetingList(bean);
                            }
                        }
                    }
                }));
    }

}
