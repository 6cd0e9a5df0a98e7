/*
 * Runs two network calls for the main screen through BasePresenter.getData, reading request
 * parameters from the view and handing responses back to it. indexNavigation passes the navigation
 * response to the view unchanged. newSession passes the session response to the view, then clears
 * stored permissions and rewrites them from the session's per-product access list and member tabs
 * through UserPermissionUtil.savePermission. Both onFailure handlers are empty, so a failed call
 * leaves the view and the stored permissions as they were.
 */
package com.veldelia.safe.personalmanagement.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpPermissionUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseIndexNavigationBean;
import com.veldelia.safe.personalmanagement.bean.ResponseNewSessionBean;
import com.veldelia.safe.personalmanagement.mvp.view.IMainActivityView;

public class MainActivityPresenter extends BasePresenter<IMainActivityView> {

    public MainActivityPresenter(Context context, IMainActivityView view) {
        super(context, view);
    }

    /**
     * 拉取导航项接口
     */
    public void indexNavigation(){
        // The request object is taken from the view at the moment of the call. dataManager and
        // getData come from BasePresenter.
        getData(dataManager.indexNavigation(getView().requestIndexNavigation()), new BaseDataBridge<ResponseIndexNavigationBean>() {
            @Override
            public void onSuccess(ResponseIndexNavigationBean responseBean) {
                getView().responseIndexNavigation(responseBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    public void newSession(){

        getData(dataManager.newSession(getView().requestNewSession()), new BaseDataBridge<ResponseNewSessionBean>() {
            @Override
            public void onSuccess(ResponseNewSessionBean responseBean) {
                // The view is notified before the stored permissions are cleared and rewritten
                // below.
                getView().responseNewSession(responseBean);
                // Clearing happens once per successful response, before any of the writes below.
                SpPermissionUtils.delete(mContext);


                // A null or empty product list skips all product permissions. For each product,
                // every key of a present group is written, using the server value when non-empty
                // and "" otherwise. For example, product p1 with viewDetail "1" and an empty
                // viewLink stores (p1, DataContent, viewDetail, "1") and (p1, DataContent,
                // viewLink, "").
                if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST())){

                    for(int i = 0;i<responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().size();i++){

                        // A product with no DataContent block gets no viewDetail or viewLink
                        // entries at all. This differs from an empty value, which is saved as "".
                        if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataContent())){
                            //有查看详情的接口返回
                            if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataContent().getViewDetail())){
                                    UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataContent","viewDetail",responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataContent().getViewDetail());
                            }else {
                                UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataContent","viewDetail","");
                            }

                            if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataContent().getViewLink())){
                                UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataContent","viewLink",responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataContent().getViewLink());
                            }else {
                                UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataContent","viewLink","");
                            }

                        }


                        // The DataSource group follows the same rule for its index key: the value
                        // when non-empty, "" otherwise, and nothing when the group is absent.
                        if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataSource())){

                            if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataSource().getIndex())){
                                    UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataSource","index",responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataSource().getIndex());
                            }else {
                                    UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataSource","index","");
                            }

                            if(EmptyUtils.isNotEmpty(responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataSource().getIndex())){
                                UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataSource","index",responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getAuth().getDataSource().getIndex());
                            }else {
                                UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getPRODUCT_ACCESS_LIST().get(i).getProduct_id(),"DataSource","index","");
                            }
                        }

                    }
                }


                // Only null is checked here, so an empty tab list simply loops zero times. Each
                // tab's Ch_name is saved as both key and value under group MEMBER_TAB and name
                // Ch_name.
                if(responseBean.getData().getSession().getMEMBER_TAB()!=null){
                    for(int i = 0;i<responseBean.getData().getSession().getMEMBER_TAB().size();i++){
                        UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getMEMBER_TAB().get(i).getCh_name(),"MEMBER_TAB","Ch_name",responseBean.getData().getSession().getMEMBER_TAB().get(i).getCh_name());

                        // Each tab's child list is sized directly, so it must be non-null. Every
                        // child's Ch_name is saved as both key and value, with empty strings for
                        // the group and the name.
                        for(int j = 0;j<responseBean.getData().getSession().getMEMBER_TAB().get(i).getChild().size();j++){
                            UserPermissionUtil.savePermission(mContext,responseBean.getData().getSession().getMEMBER_TAB().get(i).getChild().get(j).getCh_name(),"","",responseBean.getData().getSession().getMEMBER_TAB().get(i).getChild().get(j).getCh_name());
                        }

                    }
                }



            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });

    }

}
