/*
 * Follows the same copy flow as the emergency-card presenter, but for physical-examination
 * records: list candidates from another source, fetch their IDs, then copy using a request bean.
 * It shares IPhysicalExaminationCopyOtherSourceView with the single-ID presenter, so both report
 * copy success through responseDefaultBean. The ID query returns
 * ResponseEmergencyCardCopyOtherSourceAllIDBean, the same type the emergency-card flow uses, so
 * responseAllID receives the same shape in both flows. Each request goes through dataManager into
 * getData, and a successful response is forwarded to the view.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.RequestPhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseEmergencyCardCopyOtherSourceAllIDBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponsePhysicalExaminationCopyOtherSourceBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IPhysicalExaminationCopyOtherSourceView;

import java.util.Map;

public class PhysicalExaminationCopyOtherSourcePresenter extends HttpBasePresenter<IPhysicalExaminationCopyOtherSourceView> {
    public PhysicalExaminationCopyOtherSourcePresenter(Context mContext, IPhysicalExaminationCopyOtherSourceView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    public void physicalExaminationCopyOtherSourceList(Map<String,String> map){
          // The caller's map is sent unchanged, and the typed list bean goes to
          // ResponseOtherSource.
          getData(dataManager.physicalExaminationCopyOtherSourceList(map), new BaseDataBridge<ResponsePhysicalExaminationCopyOtherSourceBean>() {
                @Override
                public void onSuccess(ResponsePhysicalExaminationCopyOtherSourceBean bean) {
                    getView().ResponseOtherSource(bean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    public void getPhysicalExaminationAllId(Map<String,String> map){
        // This returns the emergency-card ID bean type, so a change to that bean also affects this
        // flow.
        getData(dataManager.getPhysicalExaminationAllId(map), new BaseDataBridge<ResponseEmergencyCardCopyOtherSourceAllIDBean>() {
            @Override
            public void onSuccess(ResponseEmergencyCardCopyOtherSourceAllIDBean bean) {
                getView().responseAllID(bean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public void physicalExaminationCopyOtherSource(RequestPhysicalExaminationCopyOtherSourceBean requestBean ){
        // The response body is not passed on; the view only learns that the copy succeeded.
        getData(dataManager.physicalExaminationCopyOtherSource(requestBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean defaultBean) {
                getView().responseDefaultBean();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
