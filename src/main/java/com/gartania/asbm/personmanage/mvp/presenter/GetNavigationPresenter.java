/*
 * Asks the server for the classes tied to the caller's query map and, when the response status is
 * 1, joins their class ids into a single preference string. Nothing is passed back to the view,
 * and failures are ignored.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.mvp.view.IGetNavigationView;

import java.util.HashMap;

/**
 * Fetches the user's class ids and stores them, comma-separated, under "class_id".
 */
public class GetNavigationPresenter extends HttpBasePresenter<IGetNavigationView> {

    public GetNavigationPresenter(Context context, IGetNavigationView view){
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getClassIDByUserPresenter(HashMap<String, String> map){
        getData(dataManager.getClassIDSuccessResult(map), new BaseDataBridge<ResponseGetClassIDByUserBean>() {
            @Override
            public void onSuccess(ResponseGetClassIDByUserBean result) {
                // Only status 1 counts as success; any other status leaves the stored class_id
                // unchanged.
                if(result.getStatus()==1){
                    String class_id = "";
                    for (int i = 0; i < result.getData().size(); i++) {
                        // Each id gets a trailing comma, e.g. ids 3 and 7 build "3,7,", and the
                        // next step trims the last comma to give "3,7".
                        class_id += result.getData().get(i).getClass_id()+",";
                    }
                    // With an empty data list the string stays empty, and this check keeps
                    // substring from running on it.
                    if (!TextUtils.isEmpty(class_id)){
                        class_id = class_id.substring(0,class_id.length() - 1);
                    }
                    // An empty result still overwrites any earlier class_id with an empty string.
                    SpUtils.putString(mContext, "class_id", class_id);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
