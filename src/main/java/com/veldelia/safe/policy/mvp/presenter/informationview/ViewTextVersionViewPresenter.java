/*
 * Fetches text information details. textVersion() takes the request bean from the attached view,
 * builds the call with dataManager.textVersion and runs it through getData. A successful response
 * bean is returned to onSuccessViewTextVersionResult. The presenter is bound under the
 * BASE_ADDRESS_TEXT_VERSION key.
 */
package com.veldelia.safe.policy.mvp.presenter.informationview;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.policy.bean.ResponseViewTextVersionBean;
import com.veldelia.safe.policy.mvp.view.informationview.IViewTextVersionView;

/**
 * Describe:文本资讯详情
 */
public class ViewTextVersionViewPresenter extends BasePresenter<IViewTextVersionView> {

    public ViewTextVersionViewPresenter(Context context, IViewTextVersionView iView) {
        super(context, iView, "BASE_ADDRESS_TEXT_VERSION");
    }

    /**
     * 文本资讯详情页面微服务
     */
    public void textVersion() {
        // Unlike the sibling presenters, this call uses the getData overload that takes a trailing
        // false argument.
        getData(dataManager.textVersion(getView().requestViewTextVersion()),
                new BaseDataBridge<ResponseViewTextVersionBean>() {
                    @Override
                    public void onSuccess(ResponseViewTextVersionBean baseMainBean) {
                        getView().onSuccessViewTextVersionResult(baseMainBean);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // Only a fixed message is logged; the Throwable e is not passed to the
                        // logger.
                        LoggerUtil.e("faliasdsadsadsadsadsadsa");

                    }
                },false);
    }
}
