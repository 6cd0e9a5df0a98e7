/*
 * Fetches company-level meeting statistics for a view: the view supplies the request parameters
 * and receives the parsed response.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view.IMeetingStaticalCompanyView;

public class MeetingCardStaticalCompanyPresenter extends HttpBasePresenter<IMeetingStaticalCompanyView> {

    public MeetingCardStaticalCompanyPresenter(Context context, IMeetingStaticalCompanyView iMeetingStaticalCompanyView) {
        super(context, iMeetingStaticalCompanyView, "URL_BASE_ADDRESS");
    }

    /**
     * Reads the parameters from the view at call time, so the view must be able to build them when
     * this runs. On success the bean goes straight to showSuccessResponse, and a failure produces
     * no callback to the view.
     */
    public void meetingStaticalCompany(){
        getData(dataManager.meetingStaticalCompany(getView().requestHashMap()), new BaseDataBridge<ResponseMeetingStaticalCompanyBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseMeetingStaticalCompanyBean responseBean) {
                getView().showSuccessResponse(responseBean);
            }
        });
    }
}
