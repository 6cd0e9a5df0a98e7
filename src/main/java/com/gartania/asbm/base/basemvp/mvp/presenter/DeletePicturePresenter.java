/*
 * Sends a picture-deletion request for an attached IDeletePictureView and reports the outcome back
 * to it. onCreate must run first, because it builds the DataManager and the CompositeSubscription
 * that deletePicture uses, and onStop later cancels every pending request. The view supplies the
 * request parameters and shows a loading indicator while the request runs on the io scheduler.
 * Results come back on the main thread.
 */
package com.gartania.asbm.base.basemvp.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IDeletePictureView;
import com.gartania.asbm.base.networkrequests.manager.DataManager;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeletePicturePresenter extends BasePresenter<IDeletePictureView> {

    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;
    private Context mContext;

    public DeletePicturePresenter(Context mContext) {
        this.mContext=mContext;
    }

    @Override
    public void onCreate() {
        manager = new DataManager(mContext);
        mCompositeSubscription = new CompositeSubscription();
    }

    @Override
    public void onStop() {
        // Once unsubscribed, a CompositeSubscription stays closed, so a later deletePicture call
        // is cancelled at once unless onCreate runs again.
        if (mCompositeSubscription.hasSubscriptions()) {
            mCompositeSubscription.unsubscribe();
        }
    }


    //删除图片
    public void deletePicture() {

        // With no attached view there is nowhere to read parameters from or show results, so no
        // request is sent.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(manager.deletePicture(getView().getRequestHashMap())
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
                        // Loading is hidden here too, because an error ends the stream without
                        // onCompleted. Only HTTP failures show a toast, and it holds just the
                        // status code, e.g. "404".
                        if (isViewAttached()) {
                            getView().hideLoading();
                            if (e instanceof HttpException) {
                                getView().showToast("" + ((HttpException) e).response().code());
                            }
                        }
                    }

                    @Override
                    public void onNext(ResponseDefaultBean responseBeanDocument) {
                        // A status of 1 marks success; any other status gives the view neither a
                        // toast nor a result.
                        if (isViewAttached() && responseBeanDocument.getStatus() == 1) {

                            getView().showToast("删除成功!");
                            getView().showSuccessResult(responseBeanDocument);
                        }
                    }
                }));
    }
}
