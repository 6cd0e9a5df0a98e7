/*
 * Loads the list of meetings for one day through DataManager.getMeetingsList, using the view's
 * request map, and hands the result to IGetMeetingsOneDayListView. onCreate creates the
 * DataManager and the CompositeSubscription, so it must run before getDayMeetingsList and onStop,
 * and onStop cancels a pending load. The request runs on the IO scheduler with callbacks on the
 * main thread; loading is shown first and hidden on completion or error.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetMeetingsOneDayListView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GetDayMeetingsListPresenter extends BasePresenter<IGetMeetingsOneDayListView> {

    private Context mContext;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;

    public GetDayMeetingsListPresenter(Context context) {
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


    public void getDayMeetingsList() {
        // Nothing is loaded without an attached view, since the request map is read from it.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.getMeetingsList(getView().getRequestDayHashMap())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ResponseGetMeetingListBean>() {
                            @Override
                            public void onCompleted() {
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                e.printStackTrace();
                                e.printStackTrace();
                                // Any error hides loading. Only an HttpException adds a toast with
                                // the HTTP reason phrase, and other errors show nothing.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());
                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseGetMeetingListBean response) {
                                if (isViewAttached()) {
                                    // For status 1 the whole response bean goes to
                                    // showResponseDayMeetingList. Other statuses reach no view
                                    // callback except hideLoading in onCompleted.
                                    if (response.getStatus() == 1) {
                                        getView().showResponseDayMeetingList(response);
                                    }
                                }

                            }
                        })
        );
    }
}
