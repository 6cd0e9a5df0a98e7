/*
 * Fetches the list of card templates with a request the view supplies and hands the whole response
 * to the view when it carries data.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseCardTemplatesBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IGetCardTemplateslView;

public class GetCardTemplatesPresenter extends HttpBasePresenter<IGetCardTemplateslView> {

    public GetCardTemplatesPresenter(Context context, IGetCardTemplateslView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * 获得模板集合
     */
    public void getPhysicalExaminationCardName() {
        // getRequest is read from the view when this method runs, so whatever that request holds
        // at that moment is what gets sent.
        getData(dataManager.getPhysicalExaminationCardName(getView().getRequest()), new BaseDataBridge<ResponseCardTemplatesBean>() {
            @Override
            public void onSuccess(ResponseCardTemplatesBean cardTemplatesBean) {
                // A null bean or null data never reaches showResponseList, so in that case the
                // view is left untouched.
                if(cardTemplatesBean != null && cardTemplatesBean.getData() != null){
                    getView().showResponseList(cardTemplatesBean);
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
