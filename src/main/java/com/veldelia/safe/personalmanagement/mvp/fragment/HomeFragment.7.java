package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.RecommendAdapter;
import com.veldelia.safe.personalmanagement.adapter.RecommendVideoAdapter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;
import java.util.HashMap;
import java.util.Map;

import q.rorbin.badgeview.QBadgeView;

/**
 * 描述：    首页
 */
public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {

    /**
     * This field maps a view to the badge attached to it, so each view gets at most one QBadgeView
     * and later updates can reuse it.
     */
    public Map<View, QBadgeView> badgeViews = new HashMap<>();
    @BindView(R.id.iv_nfc)
    public ImageView iv_nfc;

    private RecommendAdapter recommendAdapter;
    private RecommendVideoAdapter recommendVideoAdapter;
    private Intent intent;

    /**
     * 保存用户的体检卡相关权限
     */
    private void saveTijianCardPermissions(ResponseUserInfoBean getUserInfoBean) {
        // Each level is checked before the next is read. A missing TIJIANCARD bean skips the whole
        // method, so no key is cleared and earlier stored values stay in place. getData() and
        // get_ACCESS_LIST() are assumed non-null.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET())) {
                // Inside a present group, every action is written either way. An empty value is
                // saved as "", so a right removed on the server is also removed locally. The
                // stored action name does not always match the getter: APPOPERATE is stored as
                // ADD, APPDELETE as DEL.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "APPVIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "ADD", "");
                }

                // EDIT is filled from the same APPOPERATE value as ADD, so these two keys always
                // hold identical strings after this block runs.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "EDIT", "");
                }

                // VIEW repeats the APPVIEW value saved above under its own key. Callers may read
                // either name and will get the same result.
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "VIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getCLOSE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getCLOSE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "CLOSE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getOPEN())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSET().getOPEN());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "OPEN", "");
                }
            }

            // This group keeps the server field names as the stored action names.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getSCENEPIC())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getSCENEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getDANGE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDMANAGEMENT().getDANGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "DANGE", "");
                }
            }

            // The action keys drop the APP prefix for MANAGE, VIEW and DETAIL, but keep it for
            // APPINDEX and APPEXPORT. Readers of these permissions must use exactly these
            // spellings.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPMANAGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "MANAGE", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "VIEW", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "DETAIL", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPINDEX", "");
                }

                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getADMINTIJIANCARDMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT", "");
                }
            }

            // Here only the TIJIANCARDSTATICS bean itself is tested. Its APPSTATICS value is
            // stored as returned, without its own emptiness check.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS())) {
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCARDSTATICS().getAPPSTATICS());
            } else {
                UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS", "");
            }
            // Unlike the other groups, this block writes only the non-empty entries and never
            // stores an empty string. A key saved by an earlier login keeps its old value when the
            // new response leaves that entry empty.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getNEWLYINCREASED())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "NEWLYINCREASED", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getNEWLYINCREASED());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getEDIT())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "EDIT", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getEDIT());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "DELETE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getDELETE());
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "INDEX", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIMEFRAMEMANAGEMENT().getINDEX());
                }
            }
            // The NFC permission also drives the visibility of iv_nfc. This method therefore
            // touches a bound view and must run after ButterKnife binding, while the fragment's
            // view exists.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC().getNEARFIELDCOMMUNICATION())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getNFC().getNEARFIELDCOMMUNICATION());
                    iv_nfc.setVisibility(View.VISIBLE);
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "NFC", "NEARFIELDCOMMUNICATION", "");
                    iv_nfc.setVisibility(View.GONE);
                }
            } else {
                // With no NFC bean, no permission key is written, so any earlier
                // NEARFIELDCOMMUNICATION value stays stored. Only the icon is hidden.
                iv_nfc.setVisibility(View.GONE);
            }

            // The content group follows the write-or-clear rule. Action names are stored with the
            // APP prefix kept.
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPVIEW", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPOPERATE", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", getUserInfoBean.getData().get_ACCESS_LIST().getTIJIANCARD().getTIJIANCONTENT().getAPPDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "TIJIANCARD", "TIJIANCONTENT", "APPDELETE", "");
                }
            }
        }
    }

    /**
     * 保存用户的工作台相关权限
     */
    private void saveWorkbenchPermissions(ResponseUserInfoBean getUserInfoBean) {
        // The outer and inner beans are both named WORKBENCH. The stored module and page keys are
        // therefore both "WORKBENCH".
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH())) {
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getSTATISTICS())) {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getSTATISTICS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "STATISTICS", "");
                }
                if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getTASK())) {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", getUserInfoBean.getData().get_ACCESS_LIST().getWORKBENCH().getWORKBENCH().getTASK());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "WORKBENCH", "WORKBENCH", "TASK", "");
                }
            }
        }
    }

    /**
     * 保存到访人员审核权限
     */
    private void saveVisitorExaminePermission(ResponseUserInfoBean getUserInfoBean) {
        // Both the ACCESSCONTROL bean and its VISITORINFORMATIONMANAGEMENT child must be present
        // before EXAMINE is touched. If either is missing, nothing is written.
        if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL()) && EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT())) {
            if (EmptyUtils.isNotEmpty(getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT().getEXAMINE())) {
                UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", getUserInfoBean.getData().get_ACCESS_LIST().getACCESSCONTROL().getVISITORINFORMATIONMANAGEMENT().getEXAMINE());
            } else {
                UserPermissionUtil.savePermission(getContext(), "ACCESSCONTROL", "VISITORINFORMATIONMANAGEMENT", "EXAMINE", "");
            }
        }
    }

    /**
     * 用户中心作业预警权限
     */
    private void saveWorkPrewarnPermissions(ResponseUserInfoBean getUserInfoBean) {
        // Unlike the other methods, this one pulls UCENTER into a local first. getData() and
        // get_ACCESS_LIST() are still called without a null check, so both must be present in the
        // response.
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.UCENTERBean ucenter = getUserInfoBean.getData().get_ACCESS_LIST().getUCENTER();
        if (EmptyUtils.isNotEmpty(ucenter)) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.UCENTERBean.WORKPREWARNBean workprewarnBean = ucenter.getWORKPREWARN();
            if (EmptyUtils.isNotEmpty(workprewarnBean)) {
                if (EmptyUtils.isNotEmpty(workprewarnBean.getADD())) {
                    // A non-empty ADD is stored as the fixed text "add", not as the server value.
                    // This store uses QxUserPermissionUtil with one flat key instead of the
                    // three-level module, page and action keys used above.
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "add");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_ADD", "");
                }
                if (EmptyUtils.isNotEmpty(workprewarnBean.getVIEW())) {
                    // As with ADD, any non-empty VIEW is reduced to the fixed text "view".
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "view");
                } else {
                    QxUserPermissionUtil.savePermission(getContext(), "UCENTER_WORKPREWARN_VIEW", "");
                }
            }
        }
    }
}
