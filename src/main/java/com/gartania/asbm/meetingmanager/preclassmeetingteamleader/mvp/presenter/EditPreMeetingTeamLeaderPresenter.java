/*
 * Submits an edited pre-class meeting for a team leader: the view's request part list goes to
 * DataManager.addPreMeetingTeamLeader, and the outcome is reported to IEditPreMeetingView.
 * onCreate must run first, because it builds the DataManager and the CompositeSubscription that
 * editPreMeetingTeamLeader and onStop use. The call runs on the IO scheduler with callbacks on the
 * main thread; loading is shown before subscribing and hidden on completion or error. An HTTP
 * error shows the server's message from the error body. A response with status 1 runs the view's
 * success callback without a toast.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.gartania.asbm.base.basebean.ResponseDefaultBean;
import com.gartania.asbm.base.basemvp.BasePresenter;
import com.gartania.asbm.base.networkrequests.manager.DataManager;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IEditPreMeetingView;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class EditPreMeetingTeamLeaderPresenter extends BasePresenter<IEditPreMeetingView> {

    private Context mContext;
    private DataManager manager;
    private CompositeSubscription mCompositeSubscription;

    public EditPreMeetingTeamLeaderPresenter(Context context) {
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


    public void editPreMeetingTeamLeader() {
        // Without an attached view nothing is sent, since the part list comes from the view.
        if (!isViewAttached()) {
            return;
        }
        getView().showLoading();
        mCompositeSubscription.add(
                manager.addPreMeetingTeamLeader(getView().getRequestPartList())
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
                                // The else branch, with its generic failure toast, runs for
                                // non-HTTP errors and also when the view is detached.
                                if (isViewAttached() && e instanceof HttpException) {
                                    ResponseDefaultBean meesage = null;
                                    try {
                                        // The error body is read once and parsed into
                                        // ResponseDefaultBean so that its msg can be shown.
                                        meesage = new Gson().fromJson(((HttpException) e).response().errorBody().string(), ResponseDefaultBean.class);

                                        // Gson returns null for an empty body, and then no toast
                                        // is shown.
                                        if (meesage != null) {
                                            getView().showToast(meesage.getMsg());
                                        }
                                    } catch (IOException | JsonParseException e1) {
                                        e1.printStackTrace();
                                    }

                                } else {
                                    getView().showToast("请求失败");
                                }
                                getView().hideLoading();
                            }

                            @Override
                            public void onNext(ResponseDefaultBean loginBean) {
                                if (isViewAttached()) {
                                    // Only status 1 counts; other statuses just end with
                                    // hideLoading in onCompleted.
                                    if (loginBean.getStatus() == 1) {
                                        getView().showSuccessResult();
                                    }
                                }

                            }
                        })
        );
    }


}
