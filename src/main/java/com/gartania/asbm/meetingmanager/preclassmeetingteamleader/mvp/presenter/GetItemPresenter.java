/*
 * Loads items with the view's request map and deletes items with a map from the caller. Each
 * success is reported to a matching view method.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetItemView;

import java.util.Map;

public class GetItemPresenter extends HttpBasePresenter<IGetItemView> {

    public GetItemPresenter(Context context, IGetItemView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Passes the whole item response to the view without checking whether it is null.
     */
    public void getItem(){
        getData(dataManager.getItem(getView().getRequestHashMap()), new BaseDataBridge<ResponseGetItemBean>() {

            @Override
            public void onSuccess(ResponseGetItemBean dataBeans) {
                getView().showSuccessResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Unlike the load request, this uses the caller's map. The view's success method gets no data,
     * so the view must refresh or remove the row itself.
     */
    public void deleteItem(Map<String,String> requestMap){
        getData(dataManager.deleteItem(requestMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                getView().showDeleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
