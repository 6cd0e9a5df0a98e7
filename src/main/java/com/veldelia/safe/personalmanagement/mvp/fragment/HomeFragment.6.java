package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Context;
import android.content.Intent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

/**
 * Home screen fragment that acts as the view for message, user-info and IVeldeLiaView callbacks.
 */
public class HomeFragment extends BaseFragment implements
        IMessageMainView, IGetUserInfoView, IVeldeLiaView{



    private Intent intent;


    // Exposes the fragment's context to helper classes.
    public static Context contextOf(HomeFragment fragment) {
        return fragment.mContext;
    }




    // Exposes the fragment's intent to helper classes.
    public static Intent intentOf(HomeFragment fragment) {
        return fragment.intent;
    }



    // Stores the user's THREAT module permissions; a missing permission is saved as "".
    private void savePermissions2(ResponseUserInfoBean responseUserInfoBean) {
        // Stores every permission below only when the THREAT group is present. If it is empty,
        // nothing is written, so any values already saved for THREAT stay as they were. getData()
        // and get_ACCESS_LIST() are dereferenced without a check, so the response must carry both.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT())) {
            // If THREATMANAGEMENT is empty, none of its eight keys are written, and earlier values
            // remain. When the group is present, each key is always written, with "" standing for
            // a missing permission.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT())) {

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW())) {
                    // Each permission is saved under the module, group and key names, with the
                    // value taken as it appears in the response. For example, APPVIEW under
                    // THREATMANAGEMENT is stored with the path THREAT, THREATMANAGEMENT, APPVIEW.
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPVIEW","");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPACCEPT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPACCEPT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPACCEPT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPACCEPT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPREFORM",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPREFORM());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPREFORM","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPINSPECT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPINSPECT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPINSPECT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","APPEXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getBATCHEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","BATCHEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getBATCHEXPORT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","BATCHEXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getCHECK())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","CHECK",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getCHECK());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","CHECK","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getALLTHREATDATA())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","ALLTHREATDATA",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATMANAGEMENT().getALLTHREATDATA());


                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATMANAGEMENT","ALLTHREATDATA","");

                }

            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATSTATICS())) {
                // Unlike the other groups, THREATSTATICS stores fixed flag values rather than
                // values read from the response, so only the group's presence decides these three
                // permissions.
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INDEX","index");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","REFORM","reform");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INSPECT","inspect");
            } else {
                // When the THREATSTATICS group is empty, all three keys are overwritten with "",
                // so a flag stored from an earlier response does not survive.
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INDEX","");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","REFORM","");
                UserPermissionUtil.savePermission(getContext(),"THREAT","THREATSTATICS","INSPECT","");
            }
            // If the ROLESECURITY group is empty, neither of its keys is written at all, unlike
            // THREATSTATICS, so values stored from an earlier response stay in place.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY())) {

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","APPVIEW","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD())) {
                    // The response field is APPADD, but it is stored under the key "ADD", so
                    // readers of this permission must look up "ADD".
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","ADD",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getROLESECURITY().getAPPADD());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","ROLESECURITY","ADD","");

                }

            }
            // Both TAKEPHOTO keys are written only when the group is present. If it is empty,
            // earlier values remain.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO())) {

                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getSUBMIT())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","SUBMIT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getSUBMIT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","SUBMIT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getDELETEPIC())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","DELETEPIC",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTAKEPHOTO().getDELETEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","TAKEPHOTO","DELETEPIC","");

                }

            }
            // Both THREATDISPOSALMANAGEMENT keys are written only when the group is present. If it
            // is empty, earlier values remain.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPVIEW())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPVIEW());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPVIEW","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPOPERATE())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPOPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getTHREATDISPOSALMANAGEMENT().getAPPOPERATE());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","THREATDISPOSALMANAGEMENT","APPOPERATE","");

                }
            }
            // All three EXPERTSSCREEN keys are written only when the group is present. If it is
            // empty, earlier values remain.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getEXPORT())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","EXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getEXPORT());

                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","EXPORT","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getOPERATE())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","OPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","OPERATE","");

                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getVIEW())) {

                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","VIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getTHREAT().getEXPERTSSCREEN().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"THREAT","EXPERTSSCREEN","VIEW","");

                }
            }

        }


    }



}
