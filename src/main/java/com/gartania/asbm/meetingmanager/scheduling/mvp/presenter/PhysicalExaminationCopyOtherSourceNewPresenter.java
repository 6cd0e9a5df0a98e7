/*
 * Asks for a physical-examination record to be copied by ID for the company_id held in SpUtils,
 * and tells the view when the copy succeeds. The base presenter receives "user_baseAddress" here,
 * where the other presenters in this package pass "URL_BASE_ADDRESS".
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IPhysicalExaminationCopyOtherSourceView;

import java.util.HashMap;

public class PhysicalExaminationCopyOtherSourceNewPresenter extends HttpBasePresenter<IPhysicalExaminationCopyOtherSourceView> {
    public PhysicalExaminationCopyOtherSourceNewPresenter(Context mContext, IPhysicalExaminationCopyOtherSourceView mView) {
          super(mContext, mView,"user_baseAddress");
    }

    public void physicalExaminationCopyOtherSourceNew(String id){
        // The request is built here rather than taken from the view. company_id is read through
        // SpUtils with mContext, and the given default is used when nothing is stored; id is the
        // caller's argument.
        HashMap<String,String> map=new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext,"company_id",""));
        map.put("id",id);
          // Only success reaches the view, through responseDefaultBean, which carries no data.
          getData(dataManager.physicalExaminationCopyOtherSourceNew(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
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
