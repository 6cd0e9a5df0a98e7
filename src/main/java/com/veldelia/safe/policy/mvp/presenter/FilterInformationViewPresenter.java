/*
 * Fetches data for the filter screen. sectionByDataSource sends the
 * dataManager.sectionByDataSource request, built from the view's requestSectionBean, and passes a
 * successful ResponseSectionBean to onSuccessSectionResult. The base presenter is set up with the
 * BASE_ADDRESS_BIG_DATA key.
 */
package com.veldelia.safe.policy.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseSectionBean;
import com.veldelia.safe.policy.mvp.view.IFilterInformationViewView;

/**
 *  包名：com.veldelia.safe.policy.mvp.presenter
 *  类名称：FilterInformationViewPresenter
 */
public class FilterInformationViewPresenter extends BasePresenter<IFilterInformationViewView> {

    public FilterInformationViewPresenter(Context context, IFilterInformationViewView iFilterInformationViewView) {
        super(context, iFilterInformationViewView,"BASE_ADDRESS_BIG_DATA");
    }

    /**
     * 获取行业
     */
    public void sectionByDataSource(){
        // Parameters are read from the view when this method runs, so they reflect its state at
        // that moment; onFailure is empty, so on error the view gets no callback.
        getData(dataManager.sectionByDataSource(getView().requestSectionBean()), new BaseDataBridge<ResponseSectionBean>() {
            @Override
            public void onSuccess(ResponseSectionBean responseSectionBean) {
                getView().onSuccessSectionResult(responseSectionBean);
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
