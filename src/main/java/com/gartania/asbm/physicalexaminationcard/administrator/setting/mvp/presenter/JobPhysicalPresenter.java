/*
 * Loads a list through getJobPhysicalList with a parameter map built by the caller and gives the
 * response to the view only when it has data.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IJobPhysicalView;

import java.util.Map;

public class JobPhysicalPresenter extends HttpBasePresenter<IJobPhysicalView> {

    public JobPhysicalPresenter(Context context, IJobPhysicalView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 获得工种列表
     */
    public void getJobPhysicalList(Map<String, String> postBody) {
        // Unlike most presenters here, the parameters come from the caller rather than the view,
        // so the caller owns the map's keys and values.
        getData(dataManager.getJobPhysicalList(postBody), new BaseDataBridge<JobPhysicalManagerModel>() {
            @Override
            public void onSuccess(JobPhysicalManagerModel jobPhysicalManagerModel) {
                if(jobPhysicalManagerModel != null && jobPhysicalManagerModel.getData() != null){
                    // IPhysicalView, used by PhysicalListPresenter, has a method with the same
                    // name, showResponseJobList, though the two views receive different model
                    // types.
                    getView().showResponseJobList(jobPhysicalManagerModel);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
