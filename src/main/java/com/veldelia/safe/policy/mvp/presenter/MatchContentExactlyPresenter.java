/*
 * Sends the exact-match content request built from the view's requestMatchContentExactlyBean and
 * passes a successful ResponseMatchContentExactlyBean to onSuccessMatchContentExactlyResult; the
 * empty onFailure gives the view no callback on error.
 */
package com.veldelia.safe.policy.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.policy.bean.ResponseMatchContentExactlyBean;
import com.veldelia.safe.policy.mvp.view.IMatchContentExactlyView;

/**
 *  包名：com.veldelia.safe.policy.mvp.presenter
 *  类名称：MatchContentExactlyPresenter
 */
public class MatchContentExactlyPresenter extends BasePresenter<IMatchContentExactlyView> {

    public MatchContentExactlyPresenter(Context context, IMatchContentExactlyView iMatchContentExactlyView) {
        // Uses the two-argument BasePresenter constructor and passes no address key, unlike the
        // other presenters in this package.
        super(context, iMatchContentExactlyView);
    }

    /**
     * 匹配内容
     */
    public void matchContentExactly(){
        getData(dataManager.matchContentExactly(getView().requestMatchContentExactlyBean()), new BaseDataBridge<ResponseMatchContentExactlyBean>() {
            @Override
            public void onSuccess(ResponseMatchContentExactlyBean responseMatchContentExactlyBean) {
                getView().onSuccessMatchContentExactlyResult(responseMatchContentExactlyBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
