/*
 * Loads the internal contact list for IContactsListView: getContactsList asks the view for its
 * request parameters, passes them to dataManager.getInternalContact through getData, and hands the
 * ResponseContactsListBean to showResponseList on success.
 */
package com.gartania.asbm.emergencymanager.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.emergencymanager.bean.ResponseContactsListBean;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IContactsListView;

public class ContactsListPresenter extends HttpBasePresenter<IContactsListView> {
    public ContactsListPresenter(Context context, IContactsListView view) {
        super(context, view, "URL_BASE_ADDRESS");
    }

    public void getContactsList() {
        // The parameter map is read from the view at the moment of the call, so the view must be
        // able to build it by then.
        getData(dataManager.getInternalContact(getView().requestHashMap()), new BaseDataBridge<ResponseContactsListBean>() {
            @Override
            public void onSuccess(ResponseContactsListBean result) {
                getView().showResponseList(result);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
}
