/*
 * Lists check-content entries and deletes one entry by id. The list request reads its map from the
 * view. The delete request builds its own map from the id argument. Both report back to the view
 * when they succeed.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.view.IGetCheckContentView;

import java.util.HashMap;
import java.util.Map;

public class GetCheckContentPresenter extends HttpBasePresenter<IGetCheckContentView> {



    public GetCheckContentPresenter(Context context, IGetCheckContentView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    /**
     * Hands the full library response to the view without checking for null or empty data.
     */
    public void getcheckContent(){
        getData(dataManager.getcheckContent(getView().getRequestHashMap()), new BaseDataBridge<ResponseCheckContentLibraryChooseBean>() {

            @Override
            public void onSuccess(ResponseCheckContentLibraryChooseBean dataBeans) {
                getView().showSuccessResult(dataBeans);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Wraps the given id in a one-entry map under key "id" for the delete request.
     */
    public void deleteCheckContent(String id){
        Map<String,String> requestMap=new HashMap<>();
        requestMap.put("id",id);
        getData(dataManager.deleteCheckItem(requestMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBeans) {
                // The view hears only that the delete succeeded, not which id was removed, so it
                // has to track that itself if it needs it.
                getView().showDeleteSuccessResult();
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }
}
