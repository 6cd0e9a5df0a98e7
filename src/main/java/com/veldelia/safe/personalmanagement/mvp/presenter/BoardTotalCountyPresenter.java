/*
 * Loads board statistics for one of four card kinds, choosing the dataManager call from a type
 * label given by the caller. boardClassMeeting fetches the main data with the view's
 * requestHashMap and hands it to showMeetingSuccessResponse. boardClassMeetingTop does the same
 * with requestHashMapTop and showMeetingTopSuccessResponse. Both go through getData with true as
 * its third argument, and both read the view when the request is built and again in the callback.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingBean;
import com.veldelia.safe.personalmanagement.bean.ResponseBoardCountyMeetingTopBean;
import com.veldelia.safe.personalmanagement.mvp.view.IBoardChildView;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;

import rx.Observable;

public class BoardTotalCountyPresenter extends HttpBasePresenter<IBoardChildView> {
    public BoardTotalCountyPresenter(Context context, IBoardChildView iView) {
        // Uses the "URL_BOARD" key for the base constructor, not "user_baseurl".
        super(context, iView, "URL_BOARD");
    }

    public void boardClassMeeting( String type) {
        Observable<ResponseBoardCountyMeetingBean> observable;
        // Matching is exact string equality. Any label other than the three below, including a
        // misspelt one, falls to the emergency-card request. A null type throws
        // NullPointerException before any request is built.
        switch (type) {
            case "排查卡统计":
                observable = dataManager.boardPhysicalCard(getView().requestHashMap());
                break;
            case "动工卡统计":
                observable = dataManager.boardBeginCard(getView().requestHashMap());
                break;
            case "班前会统计":
                observable = dataManager.boardClassMeeting(getView().requestHashMap());
                break;

            default:
                observable = dataManager.boardEmergencyCard(getView().requestHashMap());
                break;
        }
        getData(observable, new BaseDataBridge<ResponseBoardCountyMeetingBean>() {
            @Override
            public void onSuccess(ResponseBoardCountyMeetingBean responseBeen) {
                getView().showMeetingSuccessResponse(responseBeen);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);

    }

    public void boardClassMeetingTop( String type) {
        Observable<ResponseBoardCountyMeetingTopBean> observable;
        // Uses the same label mapping as boardClassMeeting, so a label added there must be added
        // here too, or it falls to the emergency top request.
        switch (type) {
            case "排查卡统计":
                observable = dataManager.boardPhysicalCardTop(getView().requestHashMapTop());
                break;
            case "动工卡统计":
                observable = dataManager.boardBeginCardTop(getView().requestHashMapTop());
                break;
            case "班前会统计":
                observable = dataManager.boardClassMeetingTop(getView().requestHashMapTop());
                break;

            default:
                observable = dataManager.boardEmergencyCardTop(getView().requestHashMapTop());
                break;
        }
        getData(observable, new BaseDataBridge<ResponseBoardCountyMeetingTopBean>() {
            @Override
            public void onSuccess(ResponseBoardCountyMeetingTopBean responseBeen) {
                // Only a non-null response with a non-null result reaches the view; otherwise this
                // callback does nothing.
                if (responseBeen != null && responseBeen.getResult() != null) {
                    getView().showMeetingTopSuccessResponse(responseBeen);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, true);
    }


}
