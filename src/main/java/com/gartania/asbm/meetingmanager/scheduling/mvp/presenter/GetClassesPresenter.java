/*
 * Loads class lists for an IGetClassesView, either with parameters the view supplies or with a
 * search map given by the caller. Both requests answer with a ResponseClassesBean and land in the
 * same showClasses callback, so the view handles full and fuzzy results the same way.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.view.IGetClassesView;

import java.util.Map;

public class GetClassesPresenter extends HttpBasePresenter<IGetClassesView> {

    public GetClassesPresenter(Context mContext, IGetClassesView mView) {
          super(mContext, mView, "URL_BASE_ADDRESS");
    }

    public void getClasses(){
          // The parameters come from the view's requestHashMap at the moment of the call.
          getData(dataManager.getClasses(getView().requestHashMap()), new BaseDataBridge<ResponseClassesBean>() {
                @Override
                public void onSuccess(ResponseClassesBean responseClassesBean) {
                    getView().showClasses(responseClassesBean);
                }

                @Override
                public void onFailure(Throwable throwable) {

                }
          });
    }

    public void getClassesFuzzy(Map<String,String> map){
        // This uses the caller's map instead of the view's requestHashMap. A search and a plain
        // load both end in showClasses.
        getData(dataManager.getClassesFuzzy(map), new BaseDataBridge<ResponseClassesBean>() {
            @Override
            public void onSuccess(ResponseClassesBean responseClassesBean) {
                getView().showClasses(responseClassesBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
