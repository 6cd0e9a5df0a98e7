/*
 * View contract with one callback that receives a job list model.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

public interface IJobView extends BaseView {

    void showResponseJobList(JobListModel responseJobListBean);

}
