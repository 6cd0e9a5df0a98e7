/*
 * Contract for a view that displays a job physical management list, delivered as a single
 * JobPhysicalManagerModel.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;

public interface IJobPhysicalView extends BaseView {

    void showResponseJobList(JobPhysicalManagerModel jobPhysicalManagerModelDispenser);
}
