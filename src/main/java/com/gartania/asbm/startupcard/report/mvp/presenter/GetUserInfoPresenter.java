/*
 * Loads the current user's profile and the list of work types, using the user base-address key.
 * getUserInfo checks the bound-device record in the response to decide between telling the view to
 * unbind and passing the profile on. getWorkType builds its own request and has no view callback.
 * It replaces the shared Constants.workTypeList and also saves the same list to preferences.
 */
package com.gartania.asbm.startupcard.report.mvp.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.DevicesUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.bean.WorkTypeListBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;

import java.util.HashMap;

public class GetUserInfoPresenter extends HttpBasePresenter<IGetUserInfoView> {

    public GetUserInfoPresenter(Context context, IGetUserInfoView view) {
        super(context, view, "user_baseurl");
    }

    /**
     * Uses the getData overload without a trailing flag. A failure is ignored.
     */
    public void getUserInfo() {
        getData(dataManager.getUserInfo(getView().requestUserInfoHashMap()), new BaseDataBridge<ResponseUserInfoBean>() {
            @Override
            public void onSuccess(ResponseUserInfoBean data) {
                if (data != null && data.getData() != null) {
                    // Unbinding is chosen when a bound device exists and either its status is 2,
                    // or it has a non-empty name that differs from uuid2 of this context once both
                    // are trimmed. For example, a status of 2 unbinds whatever the name is. A
                    // status of 1 with the name "abc " against a uuid2 of "abc" is a match, so the
                    // result counts as success. A null bound_devices or an empty name also counts
                    // as success.
                    if ((data.getData().getBound_devices() != null && data.getData().getBound_devices().getStatus() == 2) || (data.getData().getBound_devices() != null && !TextUtils.isEmpty(data.getData().getBound_devices().getDevice_name()) && !DevicesUtil.uuid2(mContext).trim().equals(data.getData().getBound_devices().getDevice_name().trim()))) {
                        //设备解绑
                        getView().unbind();
                    } else {
                        getView().successResult(data);
                    }
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        });
    }

    public void getWorkType () {
        HashMap<String, String> requestMap = new HashMap<>();
        // If no company_id is stored, an empty string is sent.
        requestMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        requestMap.put("from_app", "1");
        getData(dataManager.getWorkType(requestMap), new BaseDataBridge<WorkTypeListBean>() {
            @Override
            public void onSuccess(WorkTypeListBean data) {
                if (data != null && data.getData() != null){
                    // The list is cleared before addAll, so the shared list is replaced rather
                    // than added to. A null response leaves the previous contents in place.
                    Constants.workTypeList.clear();
                    Constants.workTypeList.addAll(data.getData());

                    // Writes the same list to preferences under this key, alongside the in-memory
                    // copy.
                    SpUtils.setDataList(mContext, "VELDELIA_WORK_TICKET_TYPE", data.getData());
                }
            }

            @Override
            public void onFailure(Throwable ex) {

            }
        }, false);
    }
}
