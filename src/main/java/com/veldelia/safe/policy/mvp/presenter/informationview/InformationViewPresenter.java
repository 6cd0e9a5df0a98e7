/*
 * Loads the conclusion view of a text information item. informationView() reads the request bean
 * from the attached IInformationViewView, builds the call through dataManager.informationView and
 * runs it with the inherited getData. A successful response bean goes straight back to the view
 * through onSuccessInformationResult. The presenter is bound to BasePresenter with the
 * BASE_ADDRESS_TEXT_VERSION key, the same key ViewTextVersionViewPresenter passes.
 */
package com.veldelia.safe.policy.mvp.presenter.informationview;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseInformationViewBean;
import com.veldelia.safe.policy.mvp.view.informationview.IInformationViewView;

/**
 * Describe:查看结论
 */
public class InformationViewPresenter extends BasePresenter<IInformationViewView> {

    public InformationViewPresenter(Context context, IInformationViewView iView) {
        super(context, iView, "BASE_ADDRESS_TEXT_VERSION");
    }

    /**
     * 文本资讯详情页面微服务
     * 查看结论
     */
    public void informationView() {
        getData(dataManager.informationView(getView().requestInformationBean()),
                new BaseDataBridge<ResponseInformationViewBean>() {
                    @Override
                    public void onSuccess(ResponseInformationViewBean baseMainBean) {
                        getView().onSuccessInformationResult(baseMainBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }
}
