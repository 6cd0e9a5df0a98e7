/*
 * Fetches the un-editable dates using query parameters from the IGetUnEditableDateView and hands a
 * successful ResponseGetUnEditableDateBean back to that view.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetUnEditableDateBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetUnEditableDateView;

public class GetUnEditableDatePresenter extends HttpBasePresenter<IGetUnEditableDateView> {
    public GetUnEditableDatePresenter(Context mContext, IGetUnEditableDateView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    public void getUnEditableDate(){
          // The parameters are read from requestHashMap when the call starts. Only a successful
          // response reaches showSuccessResult.
          getData(dataManager.getUnEditableDate(getView().requestHashMap()),
                  new BaseDataBridge<ResponseGetUnEditableDateBean>() {
                @Override
                public void onSuccess(ResponseGetUnEditableDateBean responseGetUnEditableDateBean) {
                    getView().showSuccessResult(responseGetUnEditableDateBean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }



}
