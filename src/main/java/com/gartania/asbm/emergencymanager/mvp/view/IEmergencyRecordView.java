/*
 * Contract for an emergency record screen; the file list and the record list both arrive as
 * EmergencyRecordModel, and a delete reports the default response.
 */
package com.gartania.asbm.emergencymanager.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;

public interface IEmergencyRecordView extends BaseView {

    void showEmergencyRecordFileList(EmergencyRecordModel mEmergencyRecordFileModel);

    void showEmergencyRecordList(EmergencyRecordModel mEmergencyRecordModel);

    void onDeleteSuccess(ResponseDefaultBean jsonObject);
}
