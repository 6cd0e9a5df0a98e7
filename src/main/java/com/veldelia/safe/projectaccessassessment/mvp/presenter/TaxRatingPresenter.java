/*
 * Fetches one page of tax rating data for an ITaxRatingView. taxRating reads the paging parameters
 * from the view's requestHashMap at call time and calls dataManager.taxRating through getData. A
 * reply goes to successResult, and a failure goes to failResult. It is the only presenter here
 * that reports failures.
 */
package com.veldelia.safe.projectaccessassessment.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;
import com.veldelia.safe.projectaccessassessment.mvp.view.ITaxRatingView;

/**
 * @TODO 纳税信息
 */

public class TaxRatingPresenter extends BasePresenter<ITaxRatingView> {
    public TaxRatingPresenter(Context context,ITaxRatingView iView) {
        super(context,iView);
    }

    /**
     * Each call reads the view's map afresh, so the page number the view set just before calling
     * is the one sent.
     */
    public void taxRating() {
        getData(dataManager.taxRating(getView().requestHashMap()),
                new BaseDataBridge<ResponseTaxRatingBean>() {
                    @Override
                    public void onSuccess(ResponseTaxRatingBean data) {
                        getView().successResult(data);
                    }

                    // A failure goes to failResult, so TaxRatingFragment ends its loading state.
                    @Override
                    public void onFailure(Throwable ex) {
                        getView().failResult();
                    }
                }
        );
    }
}
