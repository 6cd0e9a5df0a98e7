/*
 * Fetches one day's meeting list for an attached view. getDayMeetingsList takes its request
 * parameters from the view, shows loading, runs DataManager.getMeetingsList on the IO scheduler
 * and delivers results on the main thread. onCreate must run before any request because it creates
 * the DataManager and the subscription container, and onStop cancels every pending request. Only
 * responses with status 1 reach the view; on error the view hides loading and gets a toast only
 * for HTTP errors.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.view.IGetMeetingsOneDayListView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * description：得到这一天会议列表
 */

public class GetDayMeetingsListPresenter extends BasePresenter<IGetMeetingsOneDayListView> {

    private Context mContext;
    private DataManager manager;
    /**
     * In RxJava 1, once this container is unsubscribed, any subscription added later is cancelled
     * at once, so requests after onStop need a fresh onCreate.
     */
    private CompositeSubscription mCompositeSubscription;

    public GetDayMeetingsListPresenter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // Skipped when nothing is pending, which leaves the container usable for later requests.
        if (mCompositeSubscription.hasSubscriptions()){
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * 获得会议列表
     */

    public void getDayMeetingsList(){
        // With no view attached nothing is requested and no loading indicator appears.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The parameter map is read from the view at the moment of the call, not stored in the
        // presenter.
        mCompositeSubscription.add(manager.getMeetingsList(getView().getRequestDayHashMap())
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseGetMeetingListBean>() {
                    @Override
                    public void onCompleted() {
                        // The view may have detached while the request was running, so every
                        // callback checks again before touching it.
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
                            // Other failures, such as a network IOException, only hide loading and
                            // tell the user nothing.
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseGetMeetingListBean bean) {
                        if (isViewAttached()) {
                            // A response with any other status shows nothing; loading is still
                            // hidden afterwards by onCompleted.
                            if (bean.getStatus()==1)
                            {
                                getView().showResponseDayMeetingList(bean);
                            }
                        }
                    }
                }));
    }

}
