/*
 * Loads a list through getPhysicalList with a map built by the caller and hands the model to the
 * view when its data is non-null.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;

import java.util.Map;

public class PhysicalListPresenter extends HttpBasePresenter<IPhysicalView> {
    public PhysicalListPresenter(Context context, IPhysicalView view) {
        // Uses "user_baseurl", where JobPhysicalPresenter uses "URL_BASE_ADDRESS".
        super(context, view, "user_baseurl");
    }

    /**
     * 获得 体检信息列表
     */
    public void getPhysicalList(Map<String, Object> postBody) {
        getData(dataManager.getPhysicalList(postBody), new BaseDataBridge<PhysicalListModel>() {
            @Override
            public void onSuccess(PhysicalListModel physicalListModel) {
                if (physicalListModel!=null&&physicalListModel.getData()!=null) {
                    // Despite the name showResponseJobList, this delivers the PhysicalListModel
                    // returned for getPhysicalList.
                    getView().showResponseJobList(physicalListModel);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
