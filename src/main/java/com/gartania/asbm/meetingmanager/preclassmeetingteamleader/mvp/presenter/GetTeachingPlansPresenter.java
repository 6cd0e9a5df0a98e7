/*
 * Loads and deletes teaching plans for an IGetTeachingPlansView, with both routes going through
 * the inherited getData and a call built by dataManager. getTeachingPlans takes its parameters
 * from the view and hands a ResponseTeachingPlans to showSuccessResult. deleteTeachingPlans takes
 * its parameters from the caller instead, and on success calls showDeleteSuccessResult without
 * passing the response on.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetTeachingPlansView;

import java.util.Map;

public class GetTeachingPlansPresenter extends BasePresenter<IGetTeachingPlansView> {

    public GetTeachingPlansPresenter(Context context, IGetTeachingPlansView iAddOrEditSpecificMatterView) {
        super(context, iAddOrEditSpecificMatterView, "URL_BASE_ADDRESS");
    }

    public void getTeachingPlans() {
        getData(dataManager.getTeacheringPlans(getView().getRequestHashMap()), new BaseDataBridge<ResponseTeachingPlans>() {
            @Override
            public void onSuccess(ResponseTeachingPlans response) {
                getView().showSuccessResult(response);
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * The map is Map<String, Object>, unlike the String-valued map the view supplies for loading,
     * so delete values need not be strings. The ResponseDefaultExtendsBean is not forwarded to the
     * view.
     */
    public void deleteTeachingPlans(Map<String, Object> requestHashMap) {
        getData(dataManager.deleteTeachingPlans(requestHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                getView().showDeleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
}
