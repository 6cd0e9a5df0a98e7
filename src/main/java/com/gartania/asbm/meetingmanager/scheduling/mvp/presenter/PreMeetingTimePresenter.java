/*
 * Reads and saves a company's advance-notice time for meetings on behalf of an IScheduleTimeView.
 * The read builds its own one-key request map from a company_id argument, while the save takes a
 * ready-made map from the caller. Both go through dataManager into getData and report success to
 * the view.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseShowScheduleTimeBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IScheduleTimeView;

import java.util.HashMap;
import java.util.Map;

public class PreMeetingTimePresenter extends HttpBasePresenter<IScheduleTimeView> {

    public PreMeetingTimePresenter(Context mContext, IScheduleTimeView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    /**
     * 获取公司提前通知时间
     * @param company_id
     */
    public void getPreMeetingTimeSetting(String company_id){
       // The map is Object-valued for getScheduleMeetingTime, unlike the String map the save
       // takes. Only company_id is sent, and a null argument is put into the HashMap as it is.
       Map<String,Object> map=new HashMap<>();
       map.put("company_id",company_id);
          getData(dataManager.getScheduleMeetingTime(map), new BaseDataBridge<ResponseShowScheduleTimeBean>() {
                @Override
                public void onSuccess(ResponseShowScheduleTimeBean responseShowScheduleTimeBean) {
                    getView().showResponseScheduleResult(responseShowScheduleTimeBean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    /**
     * 添加公司提前通知时间
     * @param map
     */
    public void addPreMeetingTimeSetting(Map<String,String> map){
          // This passes the whole response bean to showSuccessResult, unlike the other save calls
          // in this package, which signal success without data.
          getData(dataManager.addPreMeetingTimeSetting(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                    getView().showSuccessResult(responseDefaultExtendsBean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }


}
