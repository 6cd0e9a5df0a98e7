/*
 * Fetches check-and-accept content through dataManager.checkAcceptContent on the BasePresenter
 * base. It passes the view's request map and routes the bean to successResult or a failure to
 * showResultFail. It mirrors CheckAcceptContentOldPresenter but uses a different base class, a
 * different constructor string and the two-argument getData overload.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.bean.ResponseCheckAcceptContentBean;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAcceptContentView;

public class CheckAcceptContentPresenter extends BasePresenter<ICheckAcceptContentView> {
    public CheckAcceptContentPresenter(Context context, ICheckAcceptContentView baseView) {
        super(context, baseView, "user_baserbysgs");
    }

    public void checkAcceptContent() {
        getData(dataManager.checkAcceptContent(getView().requestHashMap()),
                new BaseDataBridge<ResponseCheckAcceptContentBean>() {
                    @Override
                    public void onSuccess(ResponseCheckAcceptContentBean baseListData) {
                        // The bean may be null; it is forwarded unchecked.
                        getView().successResult(baseListData);

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        getView().showResultFail();
                    }
                });
    }
}
