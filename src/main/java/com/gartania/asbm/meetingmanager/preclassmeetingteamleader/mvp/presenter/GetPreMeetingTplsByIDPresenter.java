/*
 * Loads one pre-meeting template by an ID that the view supplies, running the request on an IO
 * thread and delivering results on the main thread. onCreate builds the DataManager and the
 * CompositeSubscription, so it must run before getPreMeetingTplsByID, and onStop cancels pending
 * requests. Results reach the view only if it is still attached and the response status is 1. Any
 * other status, and any error that is not an HTTP error, ends with loading hidden and nothing else
 * shown.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingTplsViewByID;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * The type Get PreMeeting List Presenter By ID.
 */
public class GetPreMeetingTplsByIDPresenter extends BasePresenter<IGetPreMeetingTplsViewByID> {
    private Context mContext;
    private DataManager manager;
    /**
     * Holds the in-flight request so that onStop can cancel it.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * Instantiates a new PreMeeting List Presenter By ID.
     *
     * @param context the context
     */
    public GetPreMeetingTplsByIDPresenter(Context context) {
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
            // After this, additions to the same CompositeSubscription are cancelled at once, so
            // onCreate must run again before another request.
            mCompositeSubscription.unsubscribe();
        }
    }

    /**
     * Get PreMeeting List By ID.
     */
    public void getPreMeetingTplsByID() {
        // Without an attached view there is nowhere to show results and no source for the ID, so
        // the method returns before any request.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        // The ID is read from the view when the request starts, so the view must have it ready
        // before this call.
        mCompositeSubscription.add(manager.getPreMeetingTplsByID(getView().getPreMeetingTplsID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResopnsePreMeetingTplsByIDBean>() {
                    @Override
                    public void onCompleted() {
                        // onCompleted runs only after a successful stream. Loading is also hidden
                        // in onError, so it never stays visible after a failure.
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
                            // HTTP errors show the response's status message as a toast; other
                            // errors only hide loading.
                            if (e instanceof HttpException) {
                                getView().showToast(((HttpException) e).response().message());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResopnsePreMeetingTplsByIDBean responseBean) {
                        if (isViewAttached()) {
                            int flag = responseBean.getStatus();
                            // For any value other than 1, onNext passes nothing to the view, and
                            // onCompleted still hides loading.
                            if (flag == 1) {
                                //正常状态,数据正常时加载数据
                                getView().showSuccessResultPreMeetingByID(responseBean);
                            }
                        }
                    }
                }));
    }
}
