/*
 * Declares the callbacks a screen implements so that a presenter can pull request parameter maps
 * from it. The presenter then pushes back parsed results for class-ID lookup, new session,
 * pending-item warning counts and app version checks.
 */
package com.gartania.asbm.personmanage.mvp.view;

import com.gartania.asbm.base.basemvp.BaseView;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetVersionBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;

import java.util.Map;

public interface IGetClassIDByUserView extends BaseView {

    Map<String,String> getRequestHashMap();

    void showClassIDSuccessResult(ResponseGetClassIDByUserBean bean);
    void showNewSessionSuccessResult(ResponseNewSessionBean bean);

    /**
     * Supplies the parameters for the new-session request, kept separate from the map returned by
     * getRequestHashMap.
     */
    Map<String,String> getRequestNewSessionHashMap();
    void responsePreWarnCount(String statusTag);//待处理事项预警

//app升级
    void responseGetVersionSuccess(ResponseGetVersionBean bean);
    void responseGetVersionUpdateSuccess(ResponseVersionUpdateBean bean);
    Map<String, String> getRequestVersionUpdateHashMap();
}
