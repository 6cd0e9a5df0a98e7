/*
 * Loads pre-meeting date data for an IGetPreMeetingDateView. getPreMeetingAddDate reads the view's
 * date parameter map and sends it through dataManager.getPreMeetingAddDate via getData. A
 * successful ResponseGetPreMeetingDateBean goes to showSuccessDateResult.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetPreMeetingDateView;

public class GetPreMeetingDatePresenter extends BasePresenter<IGetPreMeetingDateView> {

    public GetPreMeetingDatePresenter(Context context, IGetPreMeetingDateView iView) {
        super(context, iView, "URL_BASE_ADDRESS");
    }

    public void getPreMeetingAddDate() {
        // IAddPreMeetingView declares these same two methods but does not extend
        // IGetPreMeetingDateView, so a screen must implement IGetPreMeetingDateView itself to be
        // passed to this presenter.
        getData(dataManager.getPreMeetingAddDate(getView().getRequestDateHashMap()), new BaseDataBridge<ResponseGetPreMeetingDateBean>() {
            @Override
            public void onSuccess(ResponseGetPreMeetingDateBean response) {
                getView().showSuccessDateResult(response);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
