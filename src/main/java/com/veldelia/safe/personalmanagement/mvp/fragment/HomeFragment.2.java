package com.veldelia.safe.personalmanagement.mvp.fragment;
import android.text.TextUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {
    // Stores the AQSC permissions of the user; a missing permission is stored as ""
    private void saveUserPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Only getData() and get_ACCESS_LIST() are dereferenced without a check, so the caller
        // must pass a response where both are present. If the AQSC group itself is empty, nothing
        // at all is written and every previously saved AQSC permission stays as it was.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC())) {
            // TSZYSTATISTICS differs from most groups below: its check sits on the field rather
            // than around it. When the group is missing, the else branch still overwrites
            // APPCOMPANYSTATISTICS with "", so a stale value from an earlier login cannot survive.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())) {//特殊作业统计应用
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS().getAPPCOMPANYSTATISTICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPCOMPANYSTATISTICS", "");
            }
            // This repeats the group check from the branch above instead of sharing it, so
            // APPSTATISTICS is likewise cleared to "" whenever TSZYSTATISTICS is missing.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS())) {//特殊作业统计应用
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYSTATISTICS().getAPPSTATISTICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYSTATISTICS", "APPSTATISTICS", "");
            }
            // From here on, most groups are wrapped in an outer check with no else. When a group
            // is missing, none of its keys are written and older stored values remain. Only the
            // groups later written with a combined condition are cleared in that case.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK())) {//登高证检查
                // Inside a present group, each field is saved as its value or as "". A field that
                // is absent or empty therefore always overwrites what was stored before.
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKCHECK().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKCHECK", "INDEX", "");
                }
            }
            // All three IOTMONITORINGMANAGEMENT keys depend on the same outer check, so they are
            // either all refreshed together or all left untouched.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT())) {//IOT监控管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getALARMPROCESSING())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getALARMPROCESSING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "ALARMPROCESSING", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getIOTSET())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getIOTSET());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "IOTSET", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getIOTMONITORINGMANAGEMENT().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW", "");
                }

            }
            // The CONSTRUCTIONINSPECTIONCARDMANAGEMENT keys APPOPERATE, APPVIEW and EXPORT are
            // refreshed only when the group is present.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT())) {//施工检查卡管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getCONSTRUCTIONINSPECTIONCARDMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "EXPORT", "");
                }

            }
            // This group writes seven keys, from ADD to INDEX. Each key is overwritten
            // independently, so the stored set stays complete even when the server sends only some
            // of them.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT())) {//安措中心 分析表管理
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getADD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getADD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "ADD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDEFAULT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDEFAULT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DEFAULT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEDIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EDIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "EXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getSAFETYANALYSISFORMMANAGEMENT().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "SAFETYANALYSISFORMMANAGEMENT", "INDEX", "");
                }

            }
            // This group tests its fields with EmptyUtils.isNotEmpty instead of TextUtils.isEmpty.
            // Either way, the stored value is the field or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT())) { //检查内容应用
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPOPERATE", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getJIANCHACONTENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "JIANCHACONTENT", "APPDELETE", "");
                }
            }
            // The RISKNOTIFICATIONCARDMANAGEMENT keys are written only while the group is present.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT())) {//风险告知卡应用
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getRISKNOTIFICATIONCARDMANAGEMENT().getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "RISKNOTIFICATIONCARDMANAGEMENT", "EXPORT", "");
                }
            }
            // These fields are tested only against null, so an empty string from the server is
            // stored as is. That ends up as the same "" the else branch would write.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE())) {
                // The stored key name matches the getter name for every field in this group.
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDHOMEWORKLOCATION());
                } else {

                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITHOMEWORKLOCATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEHOMEWORKLOCATION() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEHOMEWORKLOCATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEHOMEWORKLOCATION", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDPERSON() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDPERSON());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDPERSON", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITCOMPANYEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITCOMPANYEMPLOYEE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITCOMPANYEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEPERSONRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETEPERSONRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETEPERSONRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPARTEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPARTEMPLOYEE());
                } else {

                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPARTEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPARTEMPLOYEE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPARTEMPLOYEE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPARTEMPLOYEE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPERSONRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPERSONRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPERSONRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPART() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getADDTHIRDPART());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "ADDTHIRDPART", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPART() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getEDITTHIRDPART());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "EDITTHIRDPART", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPARTRECORD() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getDELETETHIRDPARTRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "DELETETHIRDPARTRECORD", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getUTENSIL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getUTENSIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "UTENSIL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getMAJORAPPLIANCEREMOVAL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getMAJORAPPLIANCEREMOVAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROTECTIVEREMOVAL() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getPROTECTIVEREMOVAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "PROTECTIVEREMOVAL", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getIDENTIFYDELETE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getIDENTIFYDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "IDENTIFYDELETE", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getHOTDELETE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYENTERPRISE().getHOTDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYENTERPRISE", "HOTDELETE", "");
                }

            }
            // In this group the stored key does not always match the getter. getAPPADDANALYSISDATA
            // is saved under "ADDANALYSISDATA" and getAPPCHECK under "CHECK". Code reading these
            // permissions must use the key strings written here.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE())) {
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA() != null) {
                    // The key here is "ADDANALYSISDATA", which is the same key name TSZYMANAGER
                    // uses, but it sits under the TSZYEXAMINE group, so the two values do not
                    // collide.
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPADDANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "ADDANALYSISDATA", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPVIEW", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK() != null) {
                    // This value is saved under "CHECK", not "APPCHECK". TSZYMANAGER below saves
                    // the same getter name under "APPCHECK".
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "CHECK", "");
                }
                if (responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE() != null) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYEXAMINE().getAPPEXAMINE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYEXAMINE", "APPEXAMINE", "");
                }

            }
            // The first four fields use EmptyUtils.isNotEmpty and the rest use TextUtils.isEmpty.
            // Both paths produce the value or "".
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER())) {
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPREPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPREPORT", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA())) {
                    // getAPPANALYSISDATA is stored under the key "ADDANALYSISDATA".
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPANALYSISDATA());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ADDANALYSISDATA", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPCHECK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPCHECK", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "APPEXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getASSOCIATEDJOB())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getASSOCIATEDJOB());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ASSOCIATEDJOB", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKINTERRUPT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKINTERRUPT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKINTERRUPT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRESUMPTION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRESUMPTION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRESUMPTION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKDELAY())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKDELAY());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKDELAY", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKCANCEL())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKCANCEL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKCANCEL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRECORD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getWORKRECORD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "WORKRECORD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCOPY())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCOPY());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "COPY", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDANGE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDANGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DANGE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCANCELLATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCANCELLATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CANCELLATION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getORDERTOCOMMENCE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getORDERTOCOMMENCE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "ORDERTOCOMMENCE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFLARECOMMAND())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFLARECOMMAND());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FLARECOMMAND", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCEASEWORKORDER())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getCEASEWORKORDER());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "CEASEWORKORDER", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getRETURNTOWORKORDER())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getRETURNTOWORKORDER());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "RETURNTOWORKORDER", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getPARTICULARS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getPARTICULARS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "PARTICULARS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFIREORDERDETAILS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFIREORDERDETAILS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FIREORDERDETAILS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSTOPRESUMEORDERRECORDS())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSTOPRESUMEORDERRECORDS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "STOPRESUMEORDERRECORDS", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEQRCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEQRCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEQRCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getGUARDIAN())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getGUARDIAN());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "GUARDIAN", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSET())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getSET());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "SET", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEALARM())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getTSZYMANAGER().getFENCEALARM());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "TSZYMANAGER", "FENCEALARM", "");
                }


            }
            // PROCESSMANAGEMENT and ACCEPTANCEMANAGEMENT combine the group check and the field
            // check in one condition. A missing group therefore falls into the else branch and
            // clears each key to "" rather than leaving the old values. Because && short-circuits,
            // the field getter is never reached when the group check fails.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getAPPINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getAPPINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "APPINDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getADD())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getADD());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "ADD", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getEDIT())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getEDIT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "EDIT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getCOPY())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getPROCESSMANAGEMENT().getCOPY());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "PROCESSMANAGEMENT", "COPY", "");
            }
            // Each ACCEPTANCEMANAGEMENT key is cleared to "" when the group is missing, in the
            // same way as PROCESSMANAGEMENT.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getAPPINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getAPPINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "APPINDEX", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getEDIT())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getEDIT());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "EDIT", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getDELETE())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getDELETE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "DELETE", "");
            }
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getCOPY())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getACCEPTANCEMANAGEMENT().getCOPY());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "COPY", "");
            }
            // The value read from APPROACHCONTROL is written under the ACCEPTANCEMANAGEMENT group
            // with the key "INDEX". It is cleared to "" when APPROACHCONTROL or its INDEX is
            // missing.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL()) && !TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getAPPROACHCONTROL().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "AQSC", "ACCEPTANCEMANAGEMENT", "INDEX", "");
            }
            // The VIEW and OPERATION keys are refreshed only while this group is present.
            // Otherwise the earlier values stay.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "VIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getOPERATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getDGKOPERATIONCERTIFICATENUMBERMANAGEMENT().getOPERATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION", "");
                }
            }
            // All seven ENERGYISOLATION keys are written together or not at all, depending on the
            // outer check.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getAUDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getAUDIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "AUDIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "INDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getISOLATIONTEST())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getISOLATIONTEST());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "ISOLATIONTEST", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getSUBMIT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getSUBMIT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "SUBMIT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getTAGGINGANDLOCKING())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getTAGGINGANDLOCKING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "TAGGINGANDLOCKING", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getUNLOCKINGANDRESTORATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getENERGYISOLATION().getUNLOCKINGANDRESTORATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "ENERGYISOLATION", "UNLOCKINGANDRESTORATION", "");
                }
            }
            // GUESTUSERMANAGEMENT writes thirteen keys. As with the other wrapped groups, a
            // missing group leaves all of them unchanged.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getBINDINGLOCATORCARD())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getBINDINGLOCATORCARD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCOMPILE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCOMPILE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "COMPILE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATETWODIMENSIONAL())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATETWODIMENSIONAL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATETWODIMENSIONAL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "INDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getNEWLYINCREASED())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getNEWLYINCREASED());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getAPPOINTMENTLIST())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getAPPOINTMENTLIST());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "APPOINTMENTLIST", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATEDCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getGENERATEDCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getADDBYAPPOINTMENT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getADDBYAPPOINTMENT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getEDITBYAPPOINTMENT())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getEDITBYAPPOINTMENT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "EDITBYAPPOINTMENT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONDELETION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONDELETION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONDELETION", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONTOSENDQRCODE())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getRESERVATIONTOSENDQRCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "RESERVATIONTOSENDQRCODE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCANCELTHERESERVATION())) {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getGUESTUSERMANAGEMENT().getCANCELTHERESERVATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "CANCELTHERESERVATION", "");
                }
            }
        }
    }

}
