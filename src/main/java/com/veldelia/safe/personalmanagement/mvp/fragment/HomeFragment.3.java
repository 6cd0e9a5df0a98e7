package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.text.TextUtils;

import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

public class HomeFragment extends BaseFragment implements IMessageMainView,IGetUserInfoView, IVeldeLiaView {
    
    /**
     * @description 保存危化权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveDangerousChemicalPermissions(ResponseUserInfoBean responseUserInfoBean) {

        // Only runs when the DANGEROUSCHEMI group and its DELIVERGOODS entry are both present. If
        // either is empty, this method writes nothing at all, and every DANGEROUSCHEMI key keeps
        // whatever value an earlier call stored. So the other seven modules below are also skipped
        // whenever DELIVERGOODS alone is missing.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI()) &&
                /* 出货 */EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS())){

            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS().getINDEX())) {
                // Key path is module "DANGEROUSCHEMI", page "DELIVERGOODS", action "INDEX". The
                // value is the server's INDEX string, stored as given.
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","DELIVERGOODS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getDELIVERGOODS().getINDEX());
            } else {
                // Writing "" instead of skipping clears any grant saved by an earlier login, so a
                // revoked permission does not persist.
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","DELIVERGOODS","INDEX","");
            }


            // 出库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSOUTOF","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSOUTOF().getINDEX());
            } else {
                // Cleared to "" so an earlier stored grant for this page does not survive.
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSOUTOF","INDEX","");
            }

            // 调运
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSTRANSFER","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSTRANSFER().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSTRANSFER","INDEX","");
            }

            // 入库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSWAREHOUSING","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getGOODSWAREHOUSING().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","GOODSWAREHOUSING","INDEX","");
            }

            // 危化品
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","HAZARDOUSCHEMICALS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getHAZARDOUSCHEMICALS().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","HAZARDOUSCHEMICALS","INDEX","");
            }

            // 返配送
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNDELIVERY","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNDELIVERY().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNDELIVERY","INDEX","");
            }

            // 返入库
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNRECEIPT","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getRETURNRECEIPT().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","RETURNRECEIPT","INDEX","");
            }

            // 取货
            // INDEX 列表页权限
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS())
                    && EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS().getINDEX())) {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","TAKEOFGOODS","INDEX",responseUserInfoBean.getData().get_ACCESS_LIST().getDANGEROUSCHEMI().getTAKEOFGOODS().getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(),"DANGEROUSCHEMI","TAKEOFGOODS","INDEX","");
            }
        }

    }

    /**
     * @description 保存设备设施权限和技术档案权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveDevicePermissions(ResponseUserInfoBean responseUserInfoBean) {

        // If the DEVICE group is empty, nothing is written and earlier DEVICE values stay stored.
        // If only the inner DEVICE entry is empty, its five keys are left as they were, but the
        // DEVICEANALYSIS key below is still rewritten.
        if (EmptyUtils
                .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE())) {
            /* 设备设施基础权限 */if (EmptyUtils
                    .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE())) {
                /* APPVIEW 移动端查看权限 */  if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW())) {
                    // Key is the same as the field name: DEVICE/DEVICE/APPVIEW.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPVIEW",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPVIEW());
                } else {
                    // Every empty branch in this method stores "" rather than skipping, which
                    // overwrites a previously saved grant.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPVIEW","");
                }
                /* APPOPERATE 移动端操作权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE())) {
                    // The stored key is OPERATE, not APPOPERATE, so readers must look up "OPERATE"
                    // under DEVICE/DEVICE. Renaming either side breaks the lookup.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","OPERATE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","OPERATE","");
                }
                /* APPDELETE 移动端删除权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE())) {
                    // Stored under DELETE rather than APPDELETE, unlike APPVIEW and APPEXPORT,
                    // which keep the field name as their key.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","DELETE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","DELETE","");
                }

                /* APPEXPORT 移动端导出权限 */  if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPEXPORT())) {
                    // Key matches the field name: DEVICE/DEVICE/APPEXPORT.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPEXPORT",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","APPEXPORT","");
                }

                /* CODE 移动端编码权限 */if (EmptyUtils
                        .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getCODE())) {
                    // Key is DEVICE/DEVICE/CODE and holds the server's CODE value.
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","CODE",responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICE().getCODE());
                } else {
                    UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICE","CODE","");
                }
            }

            /* 设备设施技术档案权限 */if (EmptyUtils
                    .isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getDEVICE().getDEVICEANALYSIS())) {
                // Presence of the DEVICEANALYSIS object alone grants this permission. The literal
                // "index" is stored in place of a server value, so any non-empty entry counts as
                // access.
                UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX","index");
            } else{
                // An empty DEVICEANALYSIS clears the stored index grant.
                UserPermissionUtil.savePermission(getContext(),"DEVICE","DEVICEANALYSIS","INDEX","");
            }
        }
    }

    /**
     * @description 保存安全生产隐患权限
     * @param responseUserInfoBean 用户信息
     */
    private void saveAqscPermissions(ResponseUserInfoBean responseUserInfoBean){
        // Needs both AQSC and HAZARDANALYSIS to be non-empty. Otherwise the four hazard keys are
        // not touched and keep their previous stored values.
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC()) &&
                EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS())){
            //隐患查看权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getVIEW())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "VIEW",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getVIEW());
            }else{
                // Stores "" so a view permission from a previous user or session is cleared.
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "VIEW","");
            }

            //隐患操作权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getOPERATE())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "OPERATE",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getOPERATE());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "OPERATE","");
            }

            //隐患导出权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getEXPORT())){
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "EXPORT",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getEXPORT());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "EXPORT","");
            }

            //隐患首页权限
            if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getINDEX())){
                // Index access is stored separately from VIEW, and callers must check the matching
                // key.
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "INDEX",
                        responseUserInfoBean.getData().get_ACCESS_LIST().getAQSC().getHAZARDANALYSIS().getINDEX());
            }else{
                UserPermissionUtil.savePermission(getContext(), "AQSC",
                        "HAZARDANALYSIS", "INDEX","");
            }
        }
    }
}
