/*
 * Backs the main schedule view: it deletes an arrangement, searches classes, and loads meeting
 * arrangements for either a day or a month view. Each method sends one request through dataManager
 * into getData and, on success, calls the matching IMainScheduleView method. The day and month
 * loaders use the same getMeetingArrangements request and differ only in which view callback
 * receives the result. The caller's map must therefore hold whatever range the target view needs.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseGetMeetingArrangementsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMainScheduleView;

import java.util.Map;

public class MainSchedulePresenter extends HttpBasePresenter<IMainScheduleView> {

    public MainSchedulePresenter(Context mContext, IMainScheduleView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }


    /**
     * 删除指定的排班信息
     */
    public void deleteMeetingArrangements(){
           // The delete bean is read from the view, and success is reported without any response
           // data, so reloading the schedule is left to the view.
           getData(dataManager.deleteMeetingArrangements(getView().getDeleteMeetingArrangementsBean()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                    getView().DeleteMeetingArrangementsResult();
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
           });
    }

    /**
     * 搜索班级
     * @param map
     */
    public void getClassesFuzzy(Map<String,String> map){
          // This has the same request and callback shape as GetClassesPresenter.getClassesFuzzy,
          // sending the caller's map and returning a ResponseClassesBean to showClasses.
          getData(dataManager.getClassesFuzzy(map), new BaseDataBridge<ResponseClassesBean>() {
                @Override
                public void onSuccess(ResponseClassesBean responseClassesBean) {
                       getView().showClasses(responseClassesBean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    /**
     * 获取班会日曆数据（天视图）
     * @param map
     */
    public void getMeetingArrangementsDay(Map<String,Object> map){
        // The caller's map decides which arrangements come back; this method only routes them to
        // the day callback.
        getData(dataManager.getMeetingArrangements(map), new BaseDataBridge<ResponseGetMeetingArrangementsBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingArrangementsBean responseGetMeetingArrangementsBean) {
                getView().GetMeetingArrangementsResultDay(responseGetMeetingArrangementsBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
    /**
     * 获取班会日曆数据（月视图）
     * @param map
     */
    public void getMeetingArrangementsMonth(Map<String,Object> map){
        // This sends the same request as the day loader. Having a second method lets a month
        // response go to GetMeetingArrangementsResultMonth instead of the day callback.
        getData(dataManager.getMeetingArrangements(map), new BaseDataBridge<ResponseGetMeetingArrangementsBean>() {
            @Override
            public void onSuccess(ResponseGetMeetingArrangementsBean responseGetMeetingArrangementsBean) {
                getView().GetMeetingArrangementsResultMonth(responseGetMeetingArrangementsBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
