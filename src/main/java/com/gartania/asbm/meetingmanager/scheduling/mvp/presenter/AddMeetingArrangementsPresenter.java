/*
 * Sends create, edit and time-conflict requests for meeting arrangements, each built by the
 * IMeetingArrangementsView, and hands each successful response back to that view. Each public
 * method reads its request from the view when it is called. It passes that request through
 * dataManager into getData with a BaseDataBridge whose onSuccess calls one view method. A conflict
 * check and a create both read getRequestMeetingArrangement, so they send the same data as long as
 * the view does not change it between the two calls.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IMeetingArrangementsView;

public class AddMeetingArrangementsPresenter extends HttpBasePresenter<IMeetingArrangementsView> {
    public AddMeetingArrangementsPresenter(Context mContext, IMeetingArrangementsView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    // 编辑排班
    public void editMeetingArrangements(){
          // The request is taken from the view at call time, so its edit fields must already be
          // filled. Only the fact of success reaches the view, not the response bean.
          getData(dataManager.editMeetingArrangements(getView().requestEditMeetingArrangements()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
                @Override
                public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                    // 显示请求结果
                    getView().ShowEditMeetingArrangementsResult();
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }


    public void meetingArrangements() { //新增班会接口
        // This uses the same result callback as the edit call, so the view gets the same signal
        // for a new arrangement as for an edit.
        getData(dataManager.meetingArrangements(getView().getRequestMeetingArrangement()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // 显示请求结果
                getView().ShowEditMeetingArrangementsResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    public  void verificationConflicts() { //新增班会, 判断时间接口
        // Unlike the create and edit calls, this passes the response bean itself to the view,
        // which receives the conflict data to act on.
        getData(dataManager.verificationConflicts(getView().getRequestMeetingArrangement()), new BaseDataBridge<ResponseVerificationConflictsBean>() {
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
