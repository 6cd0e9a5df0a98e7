/*
 * Sends four kinds of server request through the inherited getData and dataManager, building
 * request parameters from the attached view, and either hands the parsed response back to the view
 * or writes it into local storage. Version-update and pending-warning results go straight to view
 * callbacks. The class-ID result is joined into a comma-separated string and saved under
 * "class_id" with SpUtils, with no view callback. The new-session result is unpacked into many
 * permission entries through UserPermissionUtil.savePermission before the view is told. Every
 * onFailure body is empty, so a failed request leaves stored values and the view exactly as they
 * were.
 */
package com.gartania.asbm.personmanage.mvp.presenter;

import android.content.Context;

import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.base.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.http.BaseDatabridge;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.ResponseGetClassIDByUserBean;
import com.gartania.asbm.personmanage.bean.ResponseGetPreWarnCountBean;
import com.gartania.asbm.personmanage.bean.ResponseNewSessionBean;
import com.gartania.asbm.personmanage.bean.ResponseVersionUpdateBean;
import com.gartania.asbm.personmanage.mvp.view.IGetClassIDByUserView;

/**
 * Presenter bound to IGetClassIDByUserView; getView(), mContext, dataManager and getData all come
 * from HttpBasePresenter, so every request here runs through the same base request pipeline.
 */
public class GetClassIDByUserPresenter extends HttpBasePresenter<IGetClassIDByUserView> {

    /**
     * Hands the context and view to the base class, which is where mContext and getView() used by
     * every method below are taken from.
     */
    public GetClassIDByUserPresenter(Context context, IGetClassIDByUserView view) {
        super(context, view);
    }

    /**
     * 获取版本更新
     */
    public void getVersionUpdate() {
        // Request parameters come from the view's getRequestVersionUpdateHashMap at call time, so
        // the view must have them ready before this is called; the third argument false is passed
        // here as in getPreWarnCount and getNewSession, while getClassIDByUserPresenter uses the
        // two-argument form.
        getData(dataManager.getVersionUpdate(getView().getRequestVersionUpdateHashMap()), new BaseDatabridge<ResponseVersionUpdateBean>() {
            @Override
            public void onSuccess(ResponseVersionUpdateBean responseVersionUpdateBean) {
                // The response is forwarded unchanged with no status check, unlike the class-ID
                // handler, so the view itself must inspect the bean's contents.
                getView().responseGetVersionUpdateSuccess(responseVersionUpdateBean);
            }

            // Failures are swallowed: the view gets no callback, so any waiting state it shows for
            // this request is not cleared from here.
            @Override
            public void onFailure(Throwable error) {

            }
        },false);
    }

    /**
     * 获取班级id
     */
    public void getClassIDByUserPresenter() {
        // Uses the view's getRequestHashMap for parameters; the result is not returned to the view
        // but persisted, so other screens read it later from SpUtils under "class_id".
        getData(dataManager.getClassIDSuccessResult(getView().getRequestHashMap()), new BaseDatabridge<ResponseGetClassIDByUserBean>() {
            @Override
            public void onSuccess(ResponseGetClassIDByUserBean responseGetClassIDByUserBean) {
                // Only a status of 1 stores anything; any other status returns silently and leaves
                // whatever "class_id" value was saved earlier in place.
                if (responseGetClassIDByUserBean.getStatus() == 1) {
                    // Accumulates each entry's class_id followed by a comma, e.g. ids 3, 7 and 12
                    // build "3,7,12," before the trailing comma is cut.
                    String classIds = "";
                    for (int i = 0; i < responseGetClassIDByUserBean.getData().size(); i++) {
                        classIds = classIds + responseGetClassIDByUserBean.getData().get(i).getClass_id() + ",";
                    }
                    // The cut runs only when at least one id was appended; with an empty list
                    // classIds stays "" and substring(0, -1) is never reached, since it would
                    // throw StringIndexOutOfBoundsException.
                    if (!classIds.equals("")) {
                        // Drops exactly the one trailing comma, turning "3,7,12," into "3,7,12"; a
                        // single id 5 goes from "5," to "5".
                        classIds = classIds.substring(0, classIds.length() - 1);
                    }
                    // Saved even when empty, so a successful response with no classes overwrites a
                    // previous list with ""; no callback signals that the write has happened.
                    SpUtils.putString(mContext, "class_id", classIds);
                }
            }

            // On failure nothing is written, so "class_id" keeps its last successful value.
            @Override
            public void onFailure(Throwable error) {

            }
        });
    }

    /**
     * 获取待处理预警数量
     */
    public void getPreWarnCount(String user_id) {
        // The user id is passed to dataManager as given, with no check for null or empty.
        getData(dataManager.getPreWarnCount(user_id), new BaseDatabridge<ResponseGetPreWarnCountBean>() {
            @Override
            public void onSuccess(ResponseGetPreWarnCountBean responseGetPreWarnCountBean) {
                // Whatever type getCount returns is turned into text with String.valueOf, so a
                // count of 5 reaches the view as "5"; getData() is dereferenced without a null
                // check.
                getView().responsePreWarnCount(String.valueOf(responseGetPreWarnCountBean.getData().getCount()));
            }

            // No failure callback reaches the view, so the count it displays stays at its last
            // successful value.
            @Override
            public void onFailure(Throwable error) {

            }
        }, false);
    }


    public void getVersionInfo() {

    }

    /**
     * 更新权限
     */
    public void getNewSession() {
        // Parameters come from the view's getRequestNewSessionHashMap; the success handler
        // rewrites the locally stored permission set from the returned session's _ACCESS_LIST and
        // only then notifies the view.
        getData(dataManager.getNewSession(getView().getRequestNewSessionHashMap()), new BaseDatabridge<ResponseNewSessionBean>() {
            // Writes happen in three passes, meeting permissions, then the AQSC groups, then a
            // second meeting pass, and the view callback comes last, so stored permissions already
            // match this response when the view reacts.
            @Override
            public void onSuccess(ResponseNewSessionBean responseNewSessionBean) {

                //获取会议安排权限集合
                if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT()) && EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING())) {
                    //是否可以访问会议安排模块
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX())) {
                        // Each permission is stored under three keys (module, group, action); a
                        // non-empty value is saved as received, and this whole block runs only
                        // when both MEETINGARRANGEMENT and its MEETING group pass
                        // EmptyUtils.isNotEmpty, otherwise none of these five keys are touched
                        // here.
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX());
                    } else {
                        // Saving "" instead of skipping the write clears a permission granted by
                        // an earlier session, so a revoked right does not linger in storage.
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", "");
                    }

                    // DETAIL follows the same rule as INDEX: a non-empty value is stored,
                    // otherwise "" replaces the old one.
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL())) {
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL());
                    } else {
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", "");
                    }
                    //是否可以新增会议
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD())) {
                        // ADD is saved here and written again by the second meeting pass near the
                        // end when INDEX is non-null.
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD());
                    } else {
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", "");
                    }
                    //是否可以编辑会议
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT())) {
                        // EDIT uses the same empty-to-"" replacement so stale edit rights are
                        // cleared.
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT());
                    } else {
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", "");
                    }
                    //是否可以删除会议
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE())) {
                        // DELETE completes the five meeting actions handled in this first pass.
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE());
                    } else {
                        UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", "");
                    }
                }


                //获取隧道作业权限集合
                if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC())) {
                    //获取隧道作业管理
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER())) {
                        //是否可以访问隧道作业列表
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX() != null) {
                            // The TSZYMANAGER group tests only for null, not EmptyUtils emptiness,
                            // so any non-null value is stored as received; the whole AQSC section
                            // is skipped when AQSC is empty, and each group is skipped on its own
                            // when empty, leaving its stored keys unchanged.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getINDEX());
                        } else {
                            // A null value is stored as "" so the key always exists after this
                            // group is processed.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "INDEX", "");
                        }
                        //是否可以查看隧道作业活动情况
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY() != null) {
                            // VIEWTSZY under TSZYMANAGER is a separate stored entry from VIEWTSZY
                            // under TSZYENTERPRISE because the second key differs.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWTSZY", "");
                        }
                        //是否可以查看隧道作业检查记录
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG() != null) {
                            // Same null-or-"" rule as the rest of this group.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWEXAMINELOG", "");
                        }
                        //是否可以查看作业列表下检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK() != null) {
                            // VIEWCHECK appears under three groups; the group name passed as
                            // second argument keeps them apart.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYMANAGER", "VIEWCHECK", "");
                        }
                    }

                    //获取隧道作业检查
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE())) {
                        //权限：APP新增扫码分析记录（	AQSC.TSZYEXAMINE.ADDANALYSISDATA	）
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getADDANALYSISDATA() != null) {
                            // TSZYEXAMINE group: eight actions, each saved with the null-or-""
                            // rule, and skipped entirely when the group itself is empty.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getADDANALYSISDATA());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
                        }
                        //是否可以查看作业列表下检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWCHECK() != null) {
                            // Shares the action name VIEWCHECK with TSZYMANAGER and
                            // TSZYENTERPRISE, but the group argument distinguishes it.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWCHECK", "");
                        }
                        //是否可以检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getCHECK() != null) {
                            // CHECK also exists under TSZYENTERPRISE; both are written
                            // independently.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "CHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "CHECK", "");
                        }
                        //是否可以作业下检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getPROJECTEXAMINE() != null) {
                            // Null becomes "" here exactly as in the surrounding checks.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getPROJECTEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "PROJECTEXAMINE", "");
                        }
                        //是否可以查看检查记录
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINELOG() != null) {
                            // Same rule; VIEWEXAMINELOG is also stored under the other two AQSC
                            // groups.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINELOG", "");
                        }
                        //是否可以查看隧道作业活动
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAJAXVIEWTSZY() != null) {
                            // AJAXVIEWTSZY exists only in this group among the AQSC sections
                            // handled here.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAJAXVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "AJAXVIEWTSZY", "");
                        }
                        //是否可以查看检查查看
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINE() != null) {
                            // Same null-or-"" rule as the rest of this group.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getVIEWEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "VIEWEXAMINE", "");
                        }
                        //是否可以登录检查列表
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getEXAMINELIST() != null) {
                            // Last TSZYEXAMINE action; after it control moves to the
                            // TSZYENTERPRISE group.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "EXAMINELIST", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getEXAMINELIST());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYEXAMINE", "EXAMINELIST", "");
                        }
                    }

                    //获取企业作业管理
                    if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE())) {
                        //是否可以复制隧道作业
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTCOPY() != null) {
                            // TSZYENTERPRISE group: the first eight actions use the null test, the
                            // last four use EmptyUtils.isNotEmpty, so the two halves treat an
                            // empty-but-non-null value differently only in how the test is
                            // phrased, both ending in a stored value or "".
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTCOPY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTCOPY", "");
                        }
                        //是否可以增加扫码分析数据
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDANALYSISDATA() != null) {
                            // ADDANALYSISDATA is also stored under TSZYEXAMINE; the group key
                            // keeps the two separate.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDANALYSISDATA());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDANALYSISDATA", "");
                        }
                        //是否可以查看作业列表下检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWCHECK() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWCHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWCHECK", "");
                        }
                        //是否可以检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getCHECK() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "CHECK", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getCHECK());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "CHECK", "");
                        }
                        //是否可以作业下检查
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTEXAMINE() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROJECTEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "PROJECTEXAMINE", "");
                        }
                        //是否可以查看检查记录
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINELOG() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINELOG());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINELOG", "");
                        }
                        //是否可以查看启动隧道作业
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY() != null) {
                            // VIEWTSZY is saved here with a null test and written again a few
                            // steps later with an EmptyUtils test, so the later write decides the
                            // value that remains stored.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                        }
                        //是否可以查看检查查看
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINE() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWEXAMINE());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWEXAMINE", "");
                        }
                        //是否可以登录检查列表
                        if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEXAMINELIST() != null) {
                            // Same null-or-"" rule as above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EXAMINELIST", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEXAMINELIST());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EXAMINELIST", "");
                        }
                        //是否有访问隧道作业模块权限
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getINDEX())) {
                            // From here the checks use EmptyUtils.isNotEmpty; an empty result
                            // stores "" just as a null does above.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getINDEX());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "INDEX", "");
                        }
                        //是否可以查看隧道作业新增与编辑
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY())) {
                            // Second write of TSZYENTERPRISE VIEWTSZY; whatever it stores replaces
                            // the value saved by the earlier null check.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getVIEWTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "VIEWTSZY", "");
                        }
                        //是否有隧道作业新增权限
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTSZY())) {
                            // ADDTSZY and EDITTSZY are handled only in this group.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "ADDTSZY", "");
                        }
                        //是否有隧道作业编辑权限
                        if (EmptyUtils.isNotEmpty(responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTSZY())) {
                            // Last AQSC write; afterwards the second meeting pass may overwrite
                            // meeting keys saved in the first pass.
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EDITTSZY", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTSZY());
                        } else {
                            UserPermissionUtil.savePermission(mContext, "AQSC", "TSZYENTERPRISE", "EDITTSZY", "");
                        }
                    }
                }


                //会议安排的权限用户判断
                if (responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT() != null && responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING() != null && responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX() != null) {
                    //是否可以访问会议安排模块
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "INDEX", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getINDEX());
                    //是否可以新增会议
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "ADD", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getADD());
                    //是否可以删除会议
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DELETE", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDELETE());
                    //是否可以编辑会议
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "EDIT", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getEDIT());
                    //是否可以查看会议
                    UserPermissionUtil.savePermission(mContext, "MEETINGARRANGEMENT", "MEETING", "DETAIL", responseNewSessionBean.getData().getSession().get_ACCESS_LIST().getMEETINGARRANGEMENT().getMEETING().getDETAIL());


                }
                // The preceding block rewrites INDEX, ADD, DELETE, EDIT and DETAIL whenever
                // MEETINGARRANGEMENT, MEETING and INDEX are all non-null, passing each value
                // straight through with no "" fallback, so its values replace those from the first
                // meeting pass; only after all writes does the view receive the full response
                // bean.
                getView().showNewSessionSuccessResult(responseNewSessionBean);
            }

            // A failed session refresh leaves every stored permission from the last successful
            // refresh in place, and the view is not notified.
            @Override
            public void onFailure(Throwable error) {

            }
        }, false);
    }
}
