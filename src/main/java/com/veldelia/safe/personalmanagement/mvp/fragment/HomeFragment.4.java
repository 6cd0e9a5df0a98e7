package com.veldelia.safe.personalmanagement.mvp.fragment;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {
    /**
     * Reads the CLASSES part of the access list and writes one stored permission for each key,
     * using the three names group, module and action. It requires getData() and get_ACCESS_LIST()
     * to be non-null, since both are dereferenced without a check. If CLASSES is empty, this call
     * writes nothing at all for the group.
     */
    private void saveClassAccessPermissions(ResponseUserInfoBean responseUserInfoBean) {
        // Each module block is guarded by its own emptiness check. A missing module leaves its
        // keys untouched in this call, while a present module writes every one of its keys, either
        // with the server value or with "".
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES())) {//班组
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT())) {//班前安排
                // Every action writes either the server string or "", never skips the key. This
                // way a permission taken away on the server overwrites the value stored from an
                // earlier login.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPVIEW()))//查看
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "APPVIEW", "");
                // TIMESET, ADD and EDIT below all take their value from the single APPOPERATE
                // field, so they are always granted or cleared together. For example, a non-empty
                // APPOPERATE stores that same string under all three keys.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//设定时间与计划内容
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "TIMESET", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//添加班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE()))//编辑班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPDELETE()))//删除班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETINGARRANGEMENT().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETINGARRANGEMENT", "DELETE", "");
            }

            // The stored action names do not always match the field names. APPINDEX is saved as
            // INDEX and APPDETAIL as DETAIL, while APPVIEW and APPEXPORT keep their names. Readers
            // must look up the stored name.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS())) {//班组
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPINDEX()))//查看班组
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPINDEX());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "INDEX", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPDETAIL()))//班组详情
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPDETAIL());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "DETAIL", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPVIEW()))//查看班组
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPEXPORT()))//导出
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASS().getAPPEXPORT());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASS", "APPEXPORT", "");
            }

            // MEETING also stores SIGNIN from its own field, which is the only module here with
            // that action.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING())) {//班前教育
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW()))//查看班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "APPVIEW", "");
                // DETAIL takes its value from APPVIEW, not from a separate field, so the detail
                // permission always matches the view permission for MEETING.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW()))//班前教育详情
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DETAIL", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE()))//添加班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE()))//编辑班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPDELETE()))//删除班前教育
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "DELETE", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getSIGNIN()))//签到
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getMEETING().getSIGNIN());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "MEETING", "SIGNIN", "");
            }

            // Unlike the other modules, this branch stores getAPPANALYSIS() without checking it
            // for emptiness. A present CLASSANALYSIS with an empty or null APPANALYSIS therefore
            // passes that value through as it is, rather than the explicit "" used elsewhere.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASSANALYSIS()))//统计分析
                UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCLASSANALYSIS().getAPPANALYSIS());//统计分析
            else
                UserPermissionUtil.savePermission(getContext(), "CLASSES", "CLASSANALYSIS", "APPANALYSIS", "");//统计分析

            // TEACHINGPLANS has no DETAIL or VIEW key, only ADD, EDIT, APPVIEW and DELETE.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS())) {//教育计划
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE()))//添加教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE()))//编辑教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "EDIT", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPVIEW()))//查看教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPDELETE()))//删除教育计划
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getTEACHINGPLANS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "TEACHINGPLANS", "DELETE", "");
            }

            // ITEMS and CHECKITEMS write the same five action names: APPVIEW, ADD, EDIT, VIEW and
            // DELETE.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS())) {//班前教育（事项）
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPVIEW()))//查看事务列表
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//添加事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//编辑事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "EDIT", "");
                // VIEW is filled from APPOPERATE, not from APPVIEW. An account with APPVIEW but no
                // APPOPERATE gets ITEMS APPVIEW stored and ITEMS VIEW cleared.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE()))//查看事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "VIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPDELETE()))//删除事项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getITEMS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "ITEMS", "DELETE", "");
            }

            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS())) {//班前教育（核查项）
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPVIEW()))//查看核查项列表
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPVIEW());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "APPVIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//添加核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "ADD", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//编辑核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "EDIT", "");
                // As with ITEMS, VIEW here follows APPOPERATE while APPVIEW follows its own field,
                // so the two view keys can differ.
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE()))//查看核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPOPERATE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "VIEW", "");
                if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPDELETE()))//删除核查项
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", responseUserInfoBean.getData().get_ACCESS_LIST().getCLASSES().getCHECKITEMS().getAPPDELETE());
                else
                    UserPermissionUtil.savePermission(getContext(), "CLASSES", "CHECKITEMS", "DELETE", "");
            }
        }
    }

    /**
     * Turns the server's list of module names into visibility flags under the MODULES group. The
     * stored value is the literal string "VISIBILITY" when the module is present and "" when it is
     * absent. It requires getData() to be non-null.
     */
    private void saveModulePermissions(ResponseUserInfoBean responseUserInfoBean) {
        // When the module list is null or empty, no MODULES key is written in this call, so no
        // flag is cleared. A non-empty list that lacks a name does clear that flag.
        if (responseUserInfoBean.getData().getModules()!=null&&responseUserInfoBean.getData().getModules().size()>0){
            //modules字段
            if (responseUserInfoBean.getData().getModules().contains("ConstructionInspectionCardManagement")){//施工检查卡
                UserPermissionUtil.savePermission(getContext(),"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("RiskNotificationCardManagement")){//风险告知卡
                UserPermissionUtil.savePermission(getContext(),"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("SafetyAnalysisFormManagement")){//安全分析表模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY","");
            if (responseUserInfoBean.getData().getModules().contains("HazardAnalysis")){//危险源辨识模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","HAZARDANALYSIS","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","HAZARDANALYSIS","VISIBILITY","");
            // The incoming name here is lower-case "imei", unlike the CamelCase names above, and
            // it is stored as IMEI.
            if (responseUserInfoBean.getData().getModules().contains("imei")){//IMEI模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","IMEI","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","IMEI","VISIBILITY","");
            // Lower-case "contractor" is matched exactly and stored under CONTRACTOR. Adding a new
            // module means adding its exact server spelling plus a stored key in the same pattern.
            if (responseUserInfoBean.getData().getModules().contains("contractor")){//承包商模块
                UserPermissionUtil.savePermission(getContext(),"MODULES","CONTRACTOR","VISIBILITY","VISIBILITY");
            }else UserPermissionUtil.savePermission(getContext(),"MODULES","CONTRACTOR","VISIBILITY","");
        }
    }

}
