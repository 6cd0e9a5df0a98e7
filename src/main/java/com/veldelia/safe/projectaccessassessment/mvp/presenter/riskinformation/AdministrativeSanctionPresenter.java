/*
 * Loads administrative-sanction risk data. The view supplies the query bean, the data manager
 * builds the request, getData runs it with a bridge, and on success the bean is handed to
 * administrativeSanctionResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter.riskinformation;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.riskinformation.IAdministrativeSanctionView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  风险信息：行政处罚 业务层
 */
public class AdministrativeSanctionPresenter extends BasePresenter<IAdministrativeSanctionView> {

    public AdministrativeSanctionPresenter(Context mContext, IAdministrativeSanctionView mIView) {
        // Uses the same fixed third argument, SKY_EYE_CHECK_ADDRESS, as the other risk-information
        // presenters.
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
     * @TODO 获取行政处罚数据接口
     */
    public void administrativeSanction() {
        // The query bean is read from the view at call time, so the parameters reflect the view's
        // current state. A detached view would make getView() null here.
        getData(dataManager.administrativeSanction(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseAdministrativeSanctionBean>() {
                    @Override
                    public void onSuccess(ResponseAdministrativeSanctionBean data) {
                        // Delivers the parsed response as-is to the view.
                        getView().administrativeSanctionResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
