/*
 * Fetches the final access-result summary list. mainAccessSummary sends the view's parameter map
 * through dataManager and getData, and on success gives the parsed ResponseMainAccessSummaryBean
 * back to the same view through successResult.
 */
package com.veldelia.safe.projectsummarylist.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.mvp.view.IMainAccessSummaryView;

//客户的战略/准入议定书 ~最终准入结果
public class MainAccessSummaryPresenter extends BasePresenter<IMainAccessSummaryView> {


    public MainAccessSummaryPresenter(Context context, IMainAccessSummaryView view) {
        super(context, view);
    }


    //获取项目准入结果清单
    public void mainAccessSummary() {
        // The view is asked for its parameters only when this method runs, so they must already be
        // filled in by then.
        getData(dataManager.mainAccessSummary(getView().requestHashMap()), new BaseDataBridge<ResponseMainAccessSummaryBean>() {
            @Override
            public void onSuccess(ResponseMainAccessSummaryBean bean) {
                getView().successResult(bean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
