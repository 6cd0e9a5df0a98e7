/*
 * Requests four town-level summary statistics and delivers each typed response to
 * IMainStaticalTownView. A public method pulls the parameter map from the view via requestHashMap,
 * builds the matching dataManager request from it, and passes that request to getData with a
 * BaseDatabridge callback. On success the callback calls the view's show method for that
 * statistic; the onFailure bodies are empty. The presenter holds no state of its own beyond what
 * HttpBasePresenter provides, so the four requests are independent and may run in any order.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownStartCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownView;

public class MainStaticalTownPresenter extends HttpBasePresenter<IMainStaticalTownView> {
    public MainStaticalTownPresenter(Context context, IMainStaticalTownView view) {
        super(context, view);
    }

    public void mainStaticalTownPhysicalExamination() {
        // The same parameter map source serves all four requests, so whatever the view returns
        // from requestHashMap at call time applies to each of them.
        getData(dataManager.mainStaticalTownPhysicalExamination(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownPhysicalBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownPhysicalBean responseMainStaticalTownPhysicalBean) {
                        getView().showPhysicalSuccessResponse(responseMainStaticalTownPhysicalBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void mainStaticalTownStartCard() {
        // Start card results go to showStartCardSuccessResponse as a
        // ResponseMainStaticalTownStartCardBean.
        getData(dataManager.mainStaticalTownStartCard(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownStartCardBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownStartCardBean responseMainStaticalTownStartCardBean) {
                        getView().showStartCardSuccessResponse(responseMainStaticalTownStartCardBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void mainStaticalTownMeeting() {
        // The meeting response type is ResponseMainStaticalTownMeetingCardBean, shared with
        // MainStaticalTownCompanyListPresenter, which calls the same dataManager method.
        getData(dataManager.mainStaticalTownMeeting(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownMeetingCardBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownMeetingCardBean responseMainStaticalTownMeetingCardBean) {
                        getView().showMeetingSuccessResponse(responseMainStaticalTownMeetingCardBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void mainStaticalTownEmergencyCard() {
        getData(dataManager.mainStaticalTownEmergencyCard(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownEmergencyCardBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownEmergencyCardBean responseMainStaticalTownEmergencyCardBean) {
                        getView().showEmergencyCardSuccessResponse(responseMainStaticalTownEmergencyCardBean);
                    }

                    // Empty like the other failure handlers, so the view gets no callback when
                    // this request fails.
                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }
}
