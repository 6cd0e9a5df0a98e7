/*
 * Serves a check-card hidden-trouble list screen: fetching the list, deleting risk points through
 * two separate endpoints, and fetching risks that already have photos. Each method takes its
 * request from the view, sends it through dataManager against the user_baseurl base and passes the
 * response to a matching view method. None of the failure handlers does anything. Only the
 * photographed-risk query passes a third argument, true, to getData.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleCheckListView;

public class HiddenTroubleCheckListPresenter extends HttpBasePresenter<IHiddenTroubleCheckListView> {

    public HiddenTroubleCheckListPresenter(Context context, IHiddenTroubleCheckListView view) {
        super(context, view, "user_baseurl");
    }

    //安全检查隐患列表
    public void showHiddenTroubleCheckListList() {
        // The request comes from getCheckRequest, and the whole list bean is handed to
        // showCheckResult without being checked.
        getData(dataManager.showHiddenTroubleCheckCardListList((this.getView().getCheckRequest())), new BaseDataBridge<HiddenTroubleCheckCardListBean>() {
            @Override
            public void onSuccess(HiddenTroubleCheckCardListBean data) {

                getView().showCheckResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //删除风险点信息  德工库
    public void deleteDgkRisk() {
        // Its request getter and result callback differ from those of deleteRisk below, so the
        // view receives the two kinds of deletion through different methods.
        getData(dataManager.deleteDgkRisk((this.getView().getDeleteDgkRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {

                getView().showDeleteRiskDgkResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //删除风险点信息
    public void deleteRisk() {
        // Takes getDeleteRequest and reports through showDeleteRiskResult, passing the response on
        // so the view can read its contents.
        getData(dataManager.deleteRisk((this.getView().getDeleteRequest())), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {

                getView().showDeleteRiskResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    //隐患列表查询已有拍摄过的风险
    public void getSnapShotPictureRiskList() {
        // Passes true as getData's third argument, unlike the other calls in this class, which use
        // the two-argument form.
        getData(dataManager.getSnapShotPictureRiskList((this.getView().getSnapShotPictureRiskRequest())), new BaseDataBridge<SnapCheckCardListBean>() {
            @Override
            public void onSuccess(SnapCheckCardListBean data) {

                getView().showSnapShotPictureRiskResult(data);
            }

            @Override
            public void onFailure(Throwable t) {

            }
        },true);
    }

}
