/*
 * Drives two separate requests for the enterprise files screen: the file list and its label list.
 * Each request reads its own parameter map from the view and delivers its own response bean to a
 * matching view method. The two methods share no state apart from the view, so either can be
 * called first or alone.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.mvp.presenter;

import android.content.Context;

import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFiles;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesLabelBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.view.IEnterPriseFilesView;

public class EnterPriseFilesPresenter extends BasePresenter<IEnterPriseFilesView> {

    public EnterPriseFilesPresenter(Context context, IEnterPriseFilesView view) {
        super(context, view, "ENTER_PRISE_FILES");
    }

    /**
     * Fetches the file list using the view's requestHashMapList parameters and returns the result
     * through ResponseEnterPriseFiles.
     */
    public void enterPriseFiles(){
        // This call passes false as a third argument to getData, while enterPriseFilesLabelList
        // below uses the two-argument form.
        getData(dataManager.enterPriseFiles(getView().requestHashMapList()), new BaseDataBridge<ResponseEnterPriseFiles>() {
            @Override
            public void onSuccess(ResponseEnterPriseFiles responseEnterPriseFiles) {
                getView().ResponseEnterPriseFiles(responseEnterPriseFiles);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        },false);
    }

    /**
     * Fetches the labels using the separate requestHashMapLable map, so label and list parameters
     * can differ.
     */
    public void enterPriseFilesLabelList(){
        getData(dataManager.enterPriseFilesLabelList(getView().requestHashMapLable()), new BaseDataBridge<ResponseEnterPriseFilesLabelBean>() {
            @Override
            public void onSuccess(ResponseEnterPriseFilesLabelBean responseEnterPriseFilesLabelBean) {
                getView().ResponseEnterPriseFilesLabel(responseEnterPriseFilesLabelBean);
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

}
