/*
 * Contract for ExpenseManagementPresenter, which makes two independent requests. One is the
 * expense data and the other is the self fee list, each with its own parameter map and result
 * callback.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view;

import com.veldelia.safe.common.mvp.BaseView;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;

import java.util.HashMap;

public interface IExpenseManagementView extends BaseView {

    HashMap<String, String> requestHashMap();                        //请求参数

   void ResponseExpenseManagement(ResponseExpenseManagementBean data);                   //返回的结果


    /**
     * The presenter reads this map only in getSelfFeeList.
     */
    HashMap<String, String> requestSelfFeeListHashMap();                        //请求参数

   void ResponseSelfFeeList(ResponseGetSelfFeeListBean data);                   //返回的结果
}
