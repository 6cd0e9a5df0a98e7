/*
 * Deletes or renames a class-meeting training item for a ClassMeetingTrainingView, taking the
 * request parameters from the caller as a map rather than from the view. Each method passes its
 * map through dataManager into getData. On success it calls a view method that takes no arguments,
 * so the view must already know which item was acted on.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.ClassMeetingTrainingView;

import java.util.HashMap;
import java.util.Map;

public class ClassMeetingTrainingPresenter extends HttpBasePresenter<ClassMeetingTrainingView> {
    private boolean isEditable = true;
    public ClassMeetingTrainingPresenter(Context mContext, ClassMeetingTrainingView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    /**
     * The caller's map goes to deleteTeachingPlans unchanged, so its keys are fixed by the caller.
     */
    public void deleteTraining(Map<String,Object> map){
          getData(dataManager.deleteTeachingPlans(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                    getView().deleteClassMeetingTraining();
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    /**
     * This takes a HashMap rather than any Map and sends it to editTrainingTag. The success
     * callback carries no data, so the view cannot read the new name from it.
     */
    public void resetName(HashMap<String,Object> map){
        getData(dataManager.editTrainingTag(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                getView().resetClassMeetingTrainingName();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
