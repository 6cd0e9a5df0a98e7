/*
 * Requests county-level and town-level company distribution statistics for a view and hands each
 * parsed reply back to it. Both methods read the multipart request parts from the view's
 * getRequestPartList, pass them to the matching dataManager call, and route the result through
 * getData to a BaseDatabridge callback.
 */
package com.gartania.asbm.enterprisedistributionstatistics.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseCountyCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;
import com.gartania.asbm.enterprisedistributionstatistics.mvp.view.ICompanyDistributionStaticalView;

public class CompanyDistributionStaticalPresenter extends HttpBasePresenter<ICompanyDistributionStaticalView> {


    public CompanyDistributionStaticalPresenter(Context context, ICompanyDistributionStaticalView companyDistributionStaticalView){
        super(context,companyDistributionStaticalView);
    }

    /**
     * Sends the view's request parts to the county statistics call and passes the
     * ResponseCountyCompanyBean it yields to the view's ResponseCountySuccess.
     */
    public void countyCompanyDistributionStatical(){
        getData(dataManager.countyCompanyDistributionStatical( getView().getRequestPartList()), new BaseDatabridge<ResponseCountyCompanyBean>() {
            @Override
            public void onSuccess(ResponseCountyCompanyBean responseCountyCompanyBean) {
                getView().ResponseCountySuccess(responseCountyCompanyBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Same flow as the county request, but it uses the town statistics call and reports to
     * ResponseTownSuccess.
     */
    public void townCompanyDistributionStatical(){
        getData(dataManager.townCompanyDistributionStatical( getView().getRequestPartList()), new BaseDatabridge<ResponseTwonCompanyBean>() {
            @Override
            public void onSuccess(ResponseTwonCompanyBean companyBean) {
                         getView().ResponseTownSuccess(companyBean);
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

}
