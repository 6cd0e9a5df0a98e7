/*
 * Presenter that loads a post list into IShowPhysicalExaminationCardPostListView, choosing one of
 * two dataManager queries by a flag and passing the view's query map to it.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.ResponseCardListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostListView;

/**
 * @Description: 查看岗位
 */
public class ShowPhysicalExaminationCardPostListPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardPostListView> {


    public ShowPhysicalExaminationCardPostListPresenter(Context context, IShowPhysicalExaminationCardPostListView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    /**
     * 身体检查/问卷 类型对应岗位列表展示
     */
    public void ShowPhysicalExaminationCardList(int flag) {
        // Only flag 0 selects showPhysicalExaminationCardPostList; any other value, such as 1 or
        // -1, selects showPhysicalExaminationCardPostListTwo, and only the chosen branch calls
        // getListHashMap.
        getData(flag == 0 ?dataManager.showPhysicalExaminationCardPostList(getView().getListHashMap()): dataManager.showPhysicalExaminationCardPostListTwo(getView().getListHashMap()), new BaseDataBridge<ResponseCardListBean>() {
            @Override
            public void onSuccess(ResponseCardListBean result) {
                // There is no null check here, so the view must handle a null result.
                getView().showPhysicalExaminationCardListPostResult(result);
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFailResult();
            }
        }, false);
    }


}
