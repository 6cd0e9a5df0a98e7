/*
 * Contract for a view that displays a physical examination list, delivered as a single
 * PhysicalListModel.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;

public interface IPhysicalView extends BaseView {

    void showResponseJobList(PhysicalListModel jobPhysicalManagerModelDispenser);
}
