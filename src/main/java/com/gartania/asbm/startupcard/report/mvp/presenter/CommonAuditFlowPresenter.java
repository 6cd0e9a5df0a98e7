/*
 * Fetches the audit flow for a given type through dataManager.getCommonAuditFlow and passes it
 * back to the view tagged with that same type.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;

public class CommonAuditFlowPresenter  extends HttpBasePresenter<ICommonAuditFlowView> {
    public CommonAuditFlowPresenter(Context context, ICommonAuditFlowView baseView) {
        super(context, baseView, "user_baserbysgs");
    }

    /**
     * 获取当前用户类型需要的审批流程
     */

    public void getCommonAuditFlow(int type) {
        // type is used twice: to build the request map and, captured by the anonymous callback, to
        // label the result. A call with type 2 is answered through showCommonAuditFlowResult(2,
        // bean).
        getData(dataManager.getCommonAuditFlow(getView().getCommonAuditFlowHashMap(type)),
                new BaseDataBridge<CommonAuditFlowBean>() {
                    @Override
                    public void onSuccess(CommonAuditFlowBean bean) {
                        // Only a null bean is filtered out; a bean with null data still reaches
                        // the view.
                        if (bean != null) {
                            getView().showCommonAuditFlowResult(type,bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }
}
