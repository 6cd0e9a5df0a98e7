/*
 * Loads four town-level company statistics and passes each response to
 * IMainStaticalTownCompanyListView. Each method reads the query parameters from the view's
 * requestHashMap, hands them to the matching dataManager request, and lets getData run it with a
 * BaseDatabridge whose onSuccess calls one show method on the view. The meeting request reuses
 * ResponseMainStaticalTownMeetingCardBean and the same dataManager.mainStaticalTownMeeting call as
 * MainStaticalTownPresenter, so a change to that bean or call affects both screens. Failures end
 * in empty onFailure bodies, and the methods can be called in any order.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownCompanyListView;

public class MainStaticalTownCompanyListPresenter extends HttpBasePresenter<IMainStaticalTownCompanyListView> {
    public MainStaticalTownCompanyListPresenter(Context context, IMainStaticalTownCompanyListView view) {
        super(context, view);
    }

    public void mainStaticalTownMeeting() {
        // Unlike the other three methods, this one calls the same town meeting request used by
        // MainStaticalTownPresenter rather than a company-list variant.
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

    public void mainStaticalTownPhysicalCardCompanyList() {
        // The physical examination company list is passed as received to
        // showPhysicalSuccessResponse.
        getData(dataManager.mainStaticalTownPhysicalCardCompanyList(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownPhysicalCardCompanyListBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownPhysicalCardCompanyListBean responseMainStaticalTownPhysicalCardCompanyListBean) {
                        getView().showPhysicalSuccessResponse(responseMainStaticalTownPhysicalCardCompanyListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    /**
     * Named after the start card, but the response bean and the view method both use the PostCard
     * naming, so renaming one means renaming the others together.
     */
    public void mainStaticalTownStartCardCompanyList() {
        getData(dataManager.mainStaticalTownStartCardCompanyList(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownPostCardCardCompanyListBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownPostCardCardCompanyListBean responseMainStaticalTownPostCardCardCompanyListBean) {
                        getView().showPostCardSuccessResponse(responseMainStaticalTownPostCardCardCompanyListBean);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    public void mainStaticalTownEmergencyCardCompanyList() {
        getData(dataManager.mainStaticalTownEmergencyCardCompanyList(getView().requestHashMap()),
                new BaseDatabridge<ResponseMainStaticalTownEmergencyCardCompanyListBean>() {
                    @Override
                    public void onSuccess(ResponseMainStaticalTownEmergencyCardCompanyListBean responseMainStaticalTownEmergencyCardCompanyListBean) {
                        getView().showEmergencyCardSuccessResponse(responseMainStaticalTownEmergencyCardCompanyListBean);
                    }

                    // Left empty: a failed emergency card request produces no view call, the same
                    // as the other three.
                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

}
