/*
 * Deletes, edits and conflict-checks an existing meeting arrangement for an
 * IEditMeetingArrangementsView. Each method pulls its request bean from the view when it is called
 * and passes it through dataManager into getData. On success it calls back into the view. The edit
 * call and the conflict check both read getMeetingArrangementsBean, so a check sends the same data
 * an edit would send if the view leaves the bean unchanged between the calls.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IEditMeetingArrangementsView;

public class EditMeetingArrangementsPresenter extends HttpBasePresenter<IEditMeetingArrangementsView> {

    public EditMeetingArrangementsPresenter(Context mContext, IEditMeetingArrangementsView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    // 删除班会排班信息
    public void deleteMeetingArrangements(){
          // The delete request comes from getDeleteMeetingArrangementsBean, a different getter
          // from the one the edit uses, so the view supplies the two requests separately.
          getData(dataManager.deleteMeetingArrangements(getView().getDeleteMeetingArrangementsBean()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                    // 显示操作结果
                    getView().DeleteMeetingArrangementsResult();
                }
                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }


    //请求编辑班会排班信息
    public void editMeetingArrangements(){
        // Only success is signalled, and the response body is dropped.
        getData(dataManager.editMeetingArrangements(getView().getMeetingArrangementsBean()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // 显示操作结果
                getView().ShowEditMeetingArrangementsResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }



    public void verificationConflicts() { //编辑班会排班, 判断时间接口
        // This calls verificationConflictsEditToday instead of the verificationConflicts request
        // used when adding. It still hands the view a ResponseVerificationConflictsBean, the same
        // type the add flow receives.
        getData(dataManager.verificationConflictsEditToday(getView().getMeetingArrangementsBean()), new BaseDataBridge<ResponseVerificationConflictsBean>() {
            @Override
            public void onSuccess(ResponseVerificationConflictsBean responseVerificationConflictsBean) {
                // 显示请求结果
                getView().verificationConflictsResult( responseVerificationConflictsBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
