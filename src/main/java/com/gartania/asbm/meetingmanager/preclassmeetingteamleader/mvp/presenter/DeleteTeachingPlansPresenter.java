/*
 * Deletes the teaching plans named by the view's request string through DataManager and tells
 * IDeleteTeachingPlansView the outcome. onCreate creates the DataManager and the
 * CompositeSubscription, so it must come before deleteTeachingPlans and onStop, and onStop cancels
 * pending requests. The work runs on the IO scheduler with callbacks on the main thread; loading
 * is shown before the call and hidden on completion or error.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IDeleteTeachingPlansView;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeleteTeachingPlansPresenter extends BasePresenter<IDeleteTeachingPlansView> {
    private Context mContext;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;

    public DeleteTeachingPlansPresenter(Context context) {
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


    public void deleteTeachingPlans() {
        // No request is made without an attached view, because the request string is read from it.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.deleteTeachingPlans(getView().getRequestString())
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
                                e.printStackTrace();
                                // Loading is hidden on any error. Only an HttpException produces a
                                // toast, which holds the HTTP reason phrase from the response, and
                                // other errors give no message.
                                if (isViewAttached()) {
                                    getView().hideLoading();
                                    if (e instanceof HttpException) {
                                        getView().showToast(((HttpException) e).response().message());
                                    }
                                }
                            }

                            @Override
                            public void onNext(ResponseDefaultBean response) {
                                if (isViewAttached()) {
                                    // Status 1 shows the delete toast and calls
                                    // showDeleteSuccessResult; other statuses only end with
                                    // hideLoading in onCompleted.
                                    if (response.getStatus() == 1) {
                                        getView().showToast("删除成功");
                                        getView().showDeleteSuccessResult();
                                    }
                                }

                            }
                        })
        );
    }
}
