package com.veldelia.safe.personalmanagement.mvp.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetUserInfoView;
import com.gartania.asbm.startupcard.report.mvp.view.IMessageMainView;

import java.util.ArrayList;

public class HomeFragment extends BaseFragment implements IMessageMainView, IGetUserInfoView, IVeldeLiaView {

    private PopupWindow popupWindow;
    private int jumpFlag;
    private ArrayList<Integer> accessList;

    /**
     * Stores the single INDEX permission of the four-safety-measures module. The data and
     * access-list levels are read without checks, so a response without them throws here. When the
     * module or its inner bean is empty nothing is written and any value saved earlier stays in
     * place.
     */
    public void setFourTokenSafeMeasure(ResponseUserInfoBean responseUserInfoBean) {
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURSAFETYMEASURESBean fourSafetyMeasuresBean = responseUserInfoBean.getData().get_ACCESS_LIST().getFOURSAFETYMEASURES();
        if (EmptyUtils.isNotEmpty(fourSafetyMeasuresBean) && EmptyUtils.isNotEmpty(fourSafetyMeasuresBean.getFOURSAFETYMEASURES())) {
            ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURSAFETYMEASURESBean.FOURSAFETYMEASURESBean2 FOURSAFETYMEASURES = fourSafetyMeasuresBean.getFOURSAFETYMEASURES();
            // An empty or null value is saved as an empty string, so a stale permission from an
            // earlier login is overwritten rather than kept.
            if (!TextUtils.isEmpty(FOURSAFETYMEASURES.getINDEX())) {
                UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", FOURSAFETYMEASURES.getINDEX());
            } else {
                UserPermissionUtil.savePermission(getContext(), "FOURSAFETYMEASURES", "FOURSAFETYMEASURES", "INDEX", "");
            }
        }
    }

    /**
     * Stores the permissions of the four-orders-management module under its five sub-sections.
     * Each sub-section is handled on its own: a missing one leaves its saved keys untouched, while
     * a present one rewrites every key it owns, using an empty string for any value that is null
     * or empty.
     */
    public void setFourordersmanagement(ResponseUserInfoBean responseUserInfoBean) {
        ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean fourordersmanagementBean = responseUserInfoBean.getData().get_ACCESS_LIST().getFOURORDERSMANAGEMENT();
        // If the whole module is absent, none of its sub-section keys are written, so earlier
        // values survive until a response contains the module again.
        if (EmptyUtils.isNotEmpty(fourordersmanagementBean)) {
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSMANAGEMENT())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSMANAGEMENTBean2 FOURORDERSMANAGEMENT = fourordersmanagementBean.getFOURORDERSMANAGEMENT();
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getCANCELLATION())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", FOURORDERSMANAGEMENT.getCANCELLATION());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "CANCELLATION", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getDELETE())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", FOURORDERSMANAGEMENT.getDELETE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "DELETE", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", FOURORDERSMANAGEMENT.getEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "EXPORT", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getPUTFORWARD())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", FOURORDERSMANAGEMENT.getPUTFORWARD());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "PUTFORWARD", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSMANAGEMENT.getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", FOURORDERSMANAGEMENT.getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSMANAGEMENT", "VIEW", "");
                }
            }
            // The review sub-section saves both VIEW and AUDITING under the FOURORDERSREVIEW
            // section, keeping them apart from the VIEW key of the management section above.
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSREVIEW())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSREVIEWBean FOURORDERSREVIEW = fourordersmanagementBean.getFOURORDERSREVIEW();
                if (!TextUtils.isEmpty(FOURORDERSREVIEW.getVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", FOURORDERSREVIEW.getVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "VIEW", "");
                }
                if (!TextUtils.isEmpty(FOURORDERSREVIEW.getAUDITING())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", FOURORDERSREVIEW.getAUDITING());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEW", "AUDITING", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSREVIEWPROCESS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSREVIEWPROCESSBean FOURORDERSREVIEWPROCESS = fourordersmanagementBean.getFOURORDERSREVIEWPROCESS();
                if (!TextUtils.isEmpty(FOURORDERSREVIEWPROCESS.getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", FOURORDERSREVIEWPROCESS.getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSREVIEWPROCESS", "INDEX", "");
                }
            }
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSACCEPTANCE())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSACCEPTANCEBean FOURORDERSACCEPTANCE = fourordersmanagementBean.getFOURORDERSACCEPTANCE();
                if (!TextUtils.isEmpty(FOURORDERSACCEPTANCE.getINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", FOURORDERSACCEPTANCE.getINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCE", "INDEX", "");
                }
            }
            // This sub-section stores APPINDEX rather than INDEX; the key must match the name the
            // reader of the permission uses.
            if (EmptyUtils.isNotEmpty(fourordersmanagementBean.getFOURORDERSACCEPTANCEPROCESS())) {
                ResponseUserInfoBean.DataBean.ACCESSLISTBean.FOURORDERSMANAGEMENTBean.FOURORDERSACCEPTANCEPROCESSBean FOURORDERSACCEPTANCEPROCESS = fourordersmanagementBean.getFOURORDERSACCEPTANCEPROCESS();
                if (!TextUtils.isEmpty(FOURORDERSACCEPTANCEPROCESS.getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", FOURORDERSACCEPTANCEPROCESS.getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "FOURORDERSMANAGEMENT", "FOURORDERSACCEPTANCEPROCESS", "APPINDEX", "");
                }
            }
        }
    }

    /**
     * Stores the intelligent-inspection permissions for the management, statistics and task
     * sections. The getter chain is walked again for every value, so the response must not change
     * while this runs; data and access list are assumed non-null as in the other setters.
     */
    public void setIntelligentinspection(ResponseUserInfoBean responseUserInfoBean) {
        if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION())) {
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPDETAIL())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPDETAIL());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPDETAIL", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPEXPORT())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPEXPORT());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPINDEX())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPINDEX());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPINDEX", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPMANAGE())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPMANAGE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPMANAGE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONMANAGEMENT().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPVIEW", "");
                }
            }

            // The statistics key is spelled APPSTATICS, as the response getter names it; the
            // stored key has to keep this spelling to be found again.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS().getAPPSTATICS())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONSTATISTICS().getAPPSTATICS());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS", "");
                }
            }

            // The task section writes four keys. As elsewhere, an empty value becomes an empty
            // string, and a missing section leaves its earlier keys alone.
            if (EmptyUtils.isNotEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK())) {
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPOPERATE())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPOPERATE());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPVIEW())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getAPPVIEW());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getSCENEPIC())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getSCENEPIC());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC", "");
                }
                if (!TextUtils.isEmpty(responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getTIBAO())) {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", responseUserInfoBean.getData().get_ACCESS_LIST().getINTELLIGENTINSPECTION().getINSPECTIONTASK().getTIBAO());
                } else {
                    UserPermissionUtil.savePermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "TIBAO", "");
                }
            }
        }
    }

    /**
     * 首页菜单弹框
     *
     * @param view 弹框显示在其下方的控件
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(View view) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popuw_home_menu, null);
        LinearLayout llScanner = contentView.findViewById(R.id.ll_scanner);//扫一扫
        // The found view is not kept; the scanner divider is always left as the layout defines it,
        // unlike the photo and data-management dividers, which follow their rows.
        contentView.findViewById(R.id.view_scanner);
        LinearLayout llPicture = contentView.findViewById(R.id.ll_photo);//拍照
        View viewPhoto = contentView.findViewById(R.id.view_photo);
        LinearLayout llPermission = contentView.findViewById(R.id.ll_permission);//数据管理
        View viewPermission = contentView.findViewById(R.id.view_permission);
        LinearLayout llMessage = contentView.findViewById(R.id.ll_message);//消息
        RelativeLayout rl_badge_view = contentView.findViewById(R.id.rl_message);
        //拍照
        if (UserPermissionUtil.getPermission(mContext, "THREAT", "TAKEPHOTO", "SUBMIT")) {
            llPicture.setVisibility(View.VISIBLE);
            viewPhoto.setVisibility(View.VISIBLE);
        } else {
            llPicture.setVisibility(View.GONE);
            viewPhoto.setVisibility(View.GONE);
        }
        // The data-management row shows only when the access list holds at least one of these four
        // ids. A null or empty list hides the row, and the size check is redundant with contains
        // but keeps the intent plain.
        if (accessList != null && accessList.size() > 0
                && (accessList.contains(2299)
                || accessList.contains(2300)
                || accessList.contains(2312)
                || accessList.contains(2476))
        ) {
            llPermission.setVisibility(View.VISIBLE);
            viewPermission.setVisibility(View.VISIBLE);
        } else {
            llPermission.setVisibility(View.GONE);
            viewPermission.setVisibility(View.GONE);
        }
        // The badge reflects jumpFlag as it stands when the menu opens; a later change to jumpFlag
        // does not update an already shown popup.
        showBadge(rl_badge_view, jumpFlag);
        llScanner.setOnClickListener(v -> onScanClick(v));
        llPicture.setOnClickListener(v -> onSnapshotClick(v));
        llPermission.setOnClickListener(v -> onDataManagementClick(v));
        llMessage.setOnClickListener(v -> onMessageClick(v));
        // Each call builds a new popup and overwrites the field, so a popup shown earlier is no
        // longer referenced here and is not dismissed by this method.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A non-null background drawable is set so that outside touches can dismiss the popup
        // together with setOutsideTouchable; with a null background that dismissal does not happen
        // on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // 外面可以被点击
        popupWindow.setOutsideTouchable(true);
        // 允许触摸
        popupWindow.setTouchable(true);
        // 不获取焦点
        popupWindow.setFocusable(false);

        // The screen location is read into this array but never used; showAsDropDown positions the
        // popup relative to the anchor on its own.
        int[] mTemp = new int[2];
        view.getLocationOnScreen(mTemp);
        popupWindow.showAsDropDown(view);
    }
}
