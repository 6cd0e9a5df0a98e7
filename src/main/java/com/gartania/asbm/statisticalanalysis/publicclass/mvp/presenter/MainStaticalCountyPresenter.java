/*
 * Fetches four county-level statistics sets and hands each result to the view. Every public method
 * follows the same path: it asks the view for its request parameters through requestHashMap,
 * passes them to the matching dataManager call, and gives that call to getData together with a
 * BaseDatabridge callback. The callback's onSuccess forwards the typed response bean to one show
 * method of IMainStaticalCountyView, while onFailure is left empty. The methods share only the
 * inherited view and dataManager, and none depends on another having run first.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyEmergencyBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyMeetingBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyStartUpCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalCountyView;

public class MainStaticalCountyPresenter extends HttpBasePresenter<IMainStaticalCountyView> {
    public MainStaticalCountyPresenter(Context context, IMainStaticalCountyView view) {
        super(context, view);
    }

    public void mainStaticalCountyMeeting() {
        // The parameter map is read from the view at the moment this method is called, so the view
        // must have its filter values ready before the call; the same map source feeds all four
        // requests.
        getData(dataManager.mainStaticalCountyMeeting(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalCountyMeetingBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalCountyMeetingBean responseMainStaticalCountyMeetingBean) {
                        getView().showMeetingSuccessResponse(responseMainStaticalCountyMeetingBean);
                    }

                    // Nothing happens here, so a failed request results in no call to the view.
                    @Override
                    public void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Same flow as the meeting request, but the response lands in showPhysicalSuccessResponse.
     */
    public void mainStaticalCountyPhysicalExamination() {
        getData(dataManager.mainStaticalCountyPhysicalExamination(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalCountyPhysicalBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalCountyPhysicalBean responseMainStaticalCountyPhysicalBean) {
                        getView().showPhysicalSuccessResponse(responseMainStaticalCountyPhysicalBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * The start card response goes to showStartCardSuccessResponse as a
     * ResponseMainStaticalCountyStartUpCardBean, and the view signature must match that type.
     */
    public void mainStaticalCountyStartCard() {
        getData(dataManager.mainStaticalCountyStartCard(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalCountyStartUpCardBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalCountyStartUpCardBean responseMainStaticalCountyStartUpCardBean) {
                        getView().showStartCardSuccessResponse(responseMainStaticalCountyStartUpCardBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void mainStaticalCountyEmergencyCard() {
        getData(dataManager.mainStaticalCountyEmergencyCard(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalCountyEmergencyBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalCountyEmergencyBean responseMainStaticalCountyEmergencyBean) {
                        getView().showEmergencyCardSuccessResponse(responseMainStaticalCountyEmergencyBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }
}
