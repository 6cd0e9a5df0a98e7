/*
 * Fetches a meeting list for a view on an IO thread and delivers it on the Android main thread.
 * onCreate must run before getMeetingsMonthList, because it builds the DataManager and the
 * CompositeSubscription that the request uses. onStop cancels any requests still pending. Each
 * callback checks again that the view is attached, because the view may detach while a request is
 * in flight. Loading is shown before the request and hidden when it completes or fails.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsListView;

import java.util.Map;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The type Get meetings month list presenter.
 */
public class GetMeetingsMonthListPresenter extends BasePresenter<IGetMeetingsListView> {

    private Context mContext;
    private DataManager manager;
    /**
     * Holds the request subscriptions so that onStop can cancel all of them at once.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Instantiates a new Get meetings month list presenter.
     *
     * @param context the context
     */
    public GetMeetingsMonthListPresenter(Context context) {
        mContext = context;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        //如果此管理器中添加了订阅，则取消订阅。在使用该界面是，切记先要添加订阅
        if (mCompositeSubscription.hasSubscriptions()) {
            // In RxJava 1, anything added to an unsubscribed CompositeSubscription is cancelled at
            // once. After this, a new request can only run once onCreate has built a new one.
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Get meetings month list.
     */
    public void getMeetingsMonthList(Map<String, String> map) {
        // With no view there is nowhere to show loading or results, so no request is made.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The map goes to the data layer as given; this presenter adds no parameters of its own.
        mCompositeSubscription.add(manager.getMeetingsList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetMeetingListBean>() {
                    @Override
                    public void onCompleted() {
                        // Rx calls onCompleted only when no error occurred, so hiding loading here
                        // and again in onError covers both ways a request can end.
                        if (isViewAttached()) {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        e.printStackTrace();
                        if (isViewAttached()) {
                            getView().hideLoading();
                            // Only HTTP errors show a toast, using the response's status message.
                            // Other failures, such as network errors, only hide loading.
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetMeetingListBean responseBean) {
                        // Only status 1 reaches the view; any other status only hides loading.
                        if (isViewAttached()) {
                            if (responseBean.getStatus() == 1) {
                                getView().showResponseMeetingList(responseBean);
                            }
                        }
                    }
                }));
    }
}
