/*
 * Drives copying emergency-card entries from another source: one call lists the candidates, one
 * fetches their IDs, and one performs the copy. The two queries take a String map built by the
 * caller and return typed beans to the view. The copy takes a
 * RequestEmergencyCardCopyOtherSourceBean and only signals success. Each call goes through
 * dataManager into getData with a BaseDataBridge whose onSuccess forwards to the view. No state is
 * kept between calls, so any IDs chosen from the list or ID responses must be carried by the
 * caller into the request bean.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEmergencyCardCopyOtherSourceView;

import java.util.Map;

public class EmergencyCardCopyOtherSourcePresenter extends HttpBasePresenter<IEmergencyCardCopyOtherSourceView> {
    public EmergencyCardCopyOtherSourcePresenter(Context mContext, IEmergencyCardCopyOtherSourceView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    /**
     * The map is sent as given, and the candidate list comes back through ResponseOtherSource.
     */
    public void emergencyCardCopyOtherSourceList(Map<String,String> map){
          getData(dataManager.emergencyCardCopyOtherSourceList(map), new BaseDataBridge<ResponseEmergencyCardCopyOtherSourceBean>() {
                @Override
                public void onSuccess(ResponseEmergencyCardCopyOtherSourceBean bean) {
                    getView().ResponseOtherSource(bean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    /**
     * The IDs are fetched separately from the list and reported through responseAllID, a different
     * callback, so the view can tell the two responses apart.
     */
    public void emergencyCardCopyOtherSourceGetAllID(Map<String,String> map){
        getData(dataManager.emergencyCardCopyOtherSourceGetAllID(map), new BaseDataBridge<ResponseEmergencyCardCopyOtherSourceAllIDBean>() {
            @Override
            public void onSuccess(ResponseEmergencyCardCopyOtherSourceAllIDBean bean) {
                getView().responseAllID(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * The copy response is discarded; responseDefaultBean only tells the view that the copy
     * succeeded.
     */
    public void emergencyCardCopyOtherSource(RequestEmergencyCardCopyOtherSourceBean requestBean ){
        getData(dataManager.emergencyCardCopyOtherSource(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                getView().responseDefaultBean();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


}
