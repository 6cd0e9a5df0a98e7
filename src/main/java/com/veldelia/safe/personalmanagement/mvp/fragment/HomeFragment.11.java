package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.text.TextUtils;

import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

public class HomeFragment extends BaseFragment
        implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {

    /*
     * Saves the user's emergency-related permissions from the user information response.
     */
    public void setEmergency(ResponseUserInfoBean responseUserInfoBean) {
        // The response must carry non-null data and an access list, because both are read here
        // without a check. Only the emergency branch is optional.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean emergencyBean = responseUserInfoBean.getData().get_ACCESS_LIST().getEMERGENCY();
        // A missing emergency section writes nothing at all. Whatever was saved earlier for every
        // key below stays as it was.
        if (EmptyUtils.isNotEmpty(emergencyBean)) {
            // Each section is handled on its own. When a section is absent, only its keys keep
            // their old values, and the other sections are still rewritten.
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYDISPOSAL())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALBean disposalBean = emergencyBean.getEMERGENCYDISPOSAL();
                // Within a present section every key is written on each call, as a literal grant
                // or as "". This replaces anything a previous response stored, and "" is what
                // readers see as no permission.
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    // The single APPOPERATE flag drives add, batchdel, edit and getdisposaldb for
                    // disposal. Granting or revoking it changes all four keys together.
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_BATCHDEL", "");
                }
                // Delete follows APPDELETE rather than APPOPERATE. An operate-only grant therefore
                // leaves delete as "".
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "getdisposaldb");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_GETDISPOSALDB", "");
                }
                // APPVIEW controls both index and view. One flag always sets the pair to the same
                // state.
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW", "");
                }
                // The saved value is the uppercase literal "APPEXPORT", unlike the lowercase
                // values beside it. Any code comparing against this value must match the exact
                // string.
                if (EmptyUtils.isNotEmpty(disposalBean.getAPPEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT", "APPEXPORT");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYDISPOSALDB())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYDISPOSALDBBean disposaldbBean = emergencyBean.getEMERGENCYDISPOSALDB();
                // The disposal-db section follows the same flag mapping as disposal but has no
                // getdisposaldb or export key.
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_BATCHDEL", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(disposaldbBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYDISPOSALDB_VIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYPLAN())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANBean emergencyplanBean = emergencyBean.getEMERGENCYPLAN();
                // For plans, APPOPERATE grants add, downloadplanfile, getplanitemlist and
                // saveitem. APPDELETE grants both delete and deleteplanitem.
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "deleteplanitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "downloadplanfile");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_DOWNLOADPLANFILE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    // The value stored here is the literal exactly as written. Readers must
                    // compare against this same string, not a value derived from the key.
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "etplanitemlist");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_GETPLANITEMLIST", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "saveitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYPLAN_SAVEITEM", "");
                }
            }
            // Plan drill keys have no underscores and no EMERGENCY_ prefix, so they sit in a
            // different naming scheme from the keys above.
            if (EmptyUtils.isNotEmpty(emergencyBean.getPLANDRILLPLAN())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.PLANDRILLPLANBean plandrillplanBean = emergencyBean.getPLANDRILLPLAN();
                // In this section the server's own value is stored instead of a fixed literal. The
                // stored string is whatever the response held, and only null or empty falls back
                // to "".
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANAPPEXPORT", plandrillplanBean.getEXPORT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANAPPEXPORT", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getCANCELLATION())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANCANCELLATION", plandrillplanBean.getCANCELLATION());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANCANCELLATION", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDELETE", plandrillplanBean.getDELETE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDELETE", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getDUPLICATION())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDUPLICATION", plandrillplanBean.getDUPLICATION());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANDUPLICATION", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getEDIT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANEDIT", plandrillplanBean.getEDIT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANEDIT", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANINDEX", plandrillplanBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANINDEX", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getNEWLYINCREASED())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANNEWLYINCREASED", plandrillplanBean.getNEWLYINCREASED());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANNEWLYINCREASED", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getSIGNATURE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANSIGNATURE", plandrillplanBean.getSIGNATURE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANSIGNATURE", "");
                }
                if (EmptyUtils.isNotEmpty(plandrillplanBean.getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANVIEW", plandrillplanBean.getVIEW());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLPLANVIEW", "");
                }
            }
            // This section is read from EMERGENCYPLANMANAGEMENT but saved under
            // PLANDRILLMANAGEMENT* key names. Lookups must use the saved names.
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYPLANMANAGEMENT())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYPLANMANAGEMENTBean emergencyplanmanagementBean = emergencyBean.getEMERGENCYPLANMANAGEMENT();
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTINDEX", emergencyplanmanagementBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTINDEX", "");
                }
                // Export is stored under a key with the APPEXPORT prefix in front, not as
                // PLANDRILLMANAGEMENTEXPORT.
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getEXPORT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "APPEXPORTPLANDRILLMANAGEMENT", emergencyplanmanagementBean.getEXPORT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "APPEXPORTPLANDRILLMANAGEMENT", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTDELETE", emergencyplanmanagementBean.getDELETE());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTDELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getEDIT())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEDIT", emergencyplanmanagementBean.getEDIT());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEDIT", "");
                }
                // MANOEUVREASSESS is saved under the key ending EXERCISEEVALUATION. The field name
                // and the key name differ.
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getMANOEUVREASSESS())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEXERCISEEVALUATION", emergencyplanmanagementBean.getMANOEUVREASSESS());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTEXERCISEEVALUATION", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getNEWLYINCREASED())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTNEWLYINCREASED", emergencyplanmanagementBean.getNEWLYINCREASED());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTNEWLYINCREASED", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getPERSONNELSIGNIN())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTPERSONNELSIGNIN", emergencyplanmanagementBean.getPERSONNELSIGNIN());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTPERSONNELSIGNIN", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyplanmanagementBean.getVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTVIEW", emergencyplanmanagementBean.getVIEW());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLMANAGEMENTVIEW", "");
                }
            }
            // Only the index key exists for plan drill statistics. Its value is taken from the
            // response as is.
            if (EmptyUtils.isNotEmpty(emergencyBean.getPLANDRILLSTATISTICS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.PLANDRILLSTATISTICSBean plandrillstatisticsBean = emergencyBean.getPLANDRILLSTATISTICS();
                if (EmptyUtils.isNotEmpty(plandrillstatisticsBean.getINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLSTATISTICSINDEX", plandrillstatisticsBean.getINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "PLANDRILLSTATISTICSINDEX", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYRECORD())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYRECORDBean emergencyrecordBean = emergencyBean.getEMERGENCYRECORD();
                // Records use the plan mapping. APPOPERATE covers add, downloadrecordfile,
                // getrecorditemlist and saveitem, while APPDELETE covers delete and
                // deleterecorditem.
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "deleterecorditem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "downloadrecordfile");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "getrecorditemlist");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST", "");
                }
                if (EmptyUtils.isNotEmpty(emergencyrecordBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "saveitem");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYRECORD_SAVEITEM", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYSUPPLIES())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSUPPLIESBean emergencysuppliesBean = emergencyBean.getEMERGENCYSUPPLIES();
                // Supplies mirror disposal without getdisposaldb or export. APPOPERATE covers add,
                // batchdel and edit, APPVIEW covers index and view, and APPDELETE covers delete.
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "batchdel");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_BATCHDEL", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPDELETE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "delete");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_DELETE", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPOPERATE())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "edit");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_EDIT", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "index");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_INDEX", "");
                }
                if (EmptyUtils.isNotEmpty(emergencysuppliesBean.getAPPVIEW())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_EMERGENCYSUPPLIES_VIEW", "");
                }
            }
            if (EmptyUtils.isNotEmpty(emergencyBean.getEMERGENCYSTATISTICS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.EMERGENCYBean.EMERGENCYSTATISTICSBean emergencystatisticsBean = emergencyBean.getEMERGENCYSTATISTICS();
                // This check uses TextUtils.isEmpty on a string, so both null and "" count as no
                // permission. A non-empty value is stored verbatim under
                // EMERGENCY_STATISTICS_INDEX.
                if (!TextUtils.isEmpty(emergencystatisticsBean.getAPPINDEX())) {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", emergencystatisticsBean.getAPPINDEX());
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "EMERGENCY_STATISTICS_INDEX", "");
                }
            }
        }
    }

}
