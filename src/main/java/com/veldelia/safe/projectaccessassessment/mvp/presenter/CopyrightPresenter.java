package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCopyrightBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.ICopyrightView;

/**
 * @TODO SKY_EYE_CHECK_ADDRESS  著作权 业务层
 */

public class CopyrightPresenter extends BasePresenter<ICopyrightView> {
    public CopyrightPresenter(Context mContext,ICopyrightView mIView) {
        super(mContext, mIView, "SKY_EYE_CHECK_ADDRESS");
    }

    /**
    *@TODO 获取著作权数据接口
    */
    public void copyright() {
        // The query bean is read from the view each time this runs. A failure sends nothing back,
        // so the view gets no callback.
        getData(dataManager.copyright(getView().requestQueryApiInfoBean()),
                new BaseDataBridge<ResponseCopyrightBean>() {
                    @Override
                    public void onSuccess(ResponseCopyrightBean data) {
                        getView().successResult(data);
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }
        );
    }
}
