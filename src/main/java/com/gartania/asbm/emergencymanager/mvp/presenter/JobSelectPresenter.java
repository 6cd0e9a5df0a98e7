/*
 * Fetches the job list for an IJobView: the params map goes to dataManager.getJobList, and a
 * successful JobListModel is handed to showResponseJobList.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IJobView;

import java.util.Map;

public class JobSelectPresenter  extends HttpBasePresenter<IJobView>{
    public JobSelectPresenter(Context context, IJobView baseView) {
        super(context, baseView);
    }

    public void getJobList(Map<String,String> params){
        getData(dataManager.getJobList(params), new BaseDatabridge<JobListModel>() {
            @Override
            public void onSuccess(JobListModel responseBean) {
                getView().showResponseJobList(responseBean);
            }

            // The body is empty, so the view receives no callback when the request fails.
            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }
}
