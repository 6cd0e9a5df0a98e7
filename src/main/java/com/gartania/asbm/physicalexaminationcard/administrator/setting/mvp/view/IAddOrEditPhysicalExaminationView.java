/*
 * Contract for a view that adds or edits a physical examination entry: it supplies string-keyed
 * request maps and receives a result bean for adds, none for edits.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view;

import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.mvp.BaseView;

import java.util.Map;

public interface IAddOrEditPhysicalExaminationView extends BaseView {

    Map<String, String> getAddPhysicalExaminationHashMap();

    void showAddPhysicalExaminationResult(ResponseDefaultBean result);

    Map<String, String> getEditPhysicalExaminationHashMap();

    void showEditPhysicalExaminationResult();
}
