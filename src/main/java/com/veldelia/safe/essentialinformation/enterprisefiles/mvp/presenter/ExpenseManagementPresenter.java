/*
 * Serves the expense management screen with two separate requests: the expense data and a self fee
 * list. Each request reads its own parameter map from the view and delivers its own response type
 * back to a matching view method. They share only the view, so either method can be called without
 * the other.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IExpenseManagementView;

public class ExpenseManagementPresenter extends BasePresenter<IExpenseManagementView> {

    public ExpenseManagementPresenter(Context context, IExpenseManagementView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * Uses requestHashMap and returns the result through ResponseExpenseManagement.
     */
    public void expenseManagement(){
        getData(dataManager.expenseManagement(getView().requestHashMap()), new BaseDataBridge<ResponseExpenseManagementBean>() {
            @Override
            public void onSuccess(ResponseExpenseManagementBean responseExpenseManagementBean) {
                getView().ResponseExpenseManagement(responseExpenseManagementBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

        });
    }

    /**
     * Uses the separate requestSelfFeeListHashMap map, so the fee list can be queried with
     * different parameters from the expense data.
     */
    public void getSelfFeeList(){
        getData(dataManager.getSelfFeeList(getView().requestSelfFeeListHashMap()), new BaseDataBridge<ResponseGetSelfFeeListBean>() {
            @Override
            public void onSuccess(ResponseGetSelfFeeListBean responseExpenseManagementBean) {
                getView().ResponseSelfFeeList(responseExpenseManagementBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }

        });
    }

}
