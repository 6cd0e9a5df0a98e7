/*
 * Presenter for editing a physical examination card: it loads submitted check content into
 * IShowPhysicalExaminationCardEditInfoView and sends two kinds of edits built from that view. Each
 * method passes a dataManager call and a BaseDataBridge to the inherited getData, and the bridge's
 * onSuccess and onFailure report back through getView(). Request bodies are read from the view
 * when an edit runs, so the view must have filled them before an edit is triggered.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardEditInfoView;

import java.util.Map;

public class ShowPhysicalExaminationCardEditInfoPresenter extends HttpBasePresenter<IShowPhysicalExaminationCardEditInfoView> {


    public ShowPhysicalExaminationCardEditInfoPresenter(Context context, IShowPhysicalExaminationCardEditInfoView baseView) {
        super(context, baseView, "URL_BASE_ADDRESS");
    }

    /**
     * 身体检查部分详细内容（已提交)
     *
     * @param map
     */
    public void getPhysicalContentSubmit(Map<String, Object> map) {
        getData(dataManager.getPhysicalContentSubmit(map), new BaseDataBridge<CheckCardListModel>() {
            @Override
            public void onSuccess(CheckCardListModel result) {
                // A null result or null data is dropped silently: the view gets neither a result
                // nor showFail.
                if (result != null && result.getData() != null) {
                    getView().showPhysicalExaminationCardEditInfoResult(result);
                }

            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        }, false);
    }


    /**
     * 身体检查(修改）
     */

    public void physicalExaminationCardEdit() {
        // Unlike the other two requests here, this uses the form of getData without the trailing
        // false argument.
        getData(dataManager.physicalExaminationCardEdit(getView().getRequestBean()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                // Only the result itself is checked, not its data, so any non-null response counts
                // as a successful edit.
                if (result != null) {
                    getView().showPhysicalExaminationCardEditSuccessResult();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        });
    }

    /**
     * 问卷(修改）
     */

    public void physicalExaminationCardEdit2() {
        // Reports success through the same view method as physicalExaminationCardEdit, so the view
        // cannot tell which of the two edits finished.
        getData(dataManager.physicalExaminationCardEdit2(getView().getRequestBean2()), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean result) {
                if (result != null) {
                    getView().showPhysicalExaminationCardEditSuccessResult();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                getView().showFail();
            }
        }, false);
    }


}
