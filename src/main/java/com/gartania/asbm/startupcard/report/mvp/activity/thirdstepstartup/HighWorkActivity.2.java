package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private Intent intent;
    private PopupWindow popupWindow;
    public String workTypeNames;
    public StringBuffer workTypeBuffer;
    private ArrayList<String> pathList;
    private String pendingPath;
    public String situationNames;
    public StringBuffer situationBuffer;
    private ArrayList<String> checkedPathList;
    private String checkedPath;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private WorkAddressHintDialog addressHintDialog;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String locationAddress;
    private RequestStartUpSaveBean saveBean;
    public StringBuilder cardNameBuilder;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean checked1;
    private Bundle intentExtras;
    private GetLocation locationHelper;
    private StringBuilder analysisBuilder;
    private String workAddress;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safeMeasureList = new ArrayList<>();
    private int auditMode = 1;
    private String hasFallFlag = "0";
    private ArrayList<WorkTypeBean.DataBean.ListBean> workTypeList = new ArrayList<>();
    private String hasSpecialFlag = "0";
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    private String workNameText = "";
    private String workLevelText = "";
    private String workDescText = "";
    private String workPlaceText = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private int maxSelectNum = 9;
    private List<String> pictureUrls = new ArrayList<>();
    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> photoMediaList = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> checkedSafetyMeasures = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    private ArrayList<String> startUpCardIds = new ArrayList<>();
    private String departmentId = "";
    private String departmentName = "";
    private String guardianId = "";
    private String guardianName = "";
    private String remarkText = "";
    private List<String> riskLevelList = new LinkedList<>(Arrays.asList(new String[]{"请选择", "\u2160", "\u2161", "\u2162", "\u2163"}));
    private List<String> riskGradeList = new LinkedList<>(Arrays.asList(new String[]{"请选择", "\u2161", "\u2162", "\u2163", "\u2163"}));
    private boolean isDefaultLoad = true;
    private boolean isEditable = true;
    private int finishAfterSubmitType = -1;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private StringBuilder selectedMeasuresBuilder = null;
    private StringBuilder selectedEquipBuilder = null;
    public BigDecimal heightValue = null;
    public BigDecimal minHeight = null;
    public BigDecimal maxHeight = null;
    public int checkedCount = 0;
    public int bigCompareResult = 0;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(HighWorkActivity.this);
            // Any one of the four permissions missing is enough to show the explanatory hint. The
            // request below is issued either way, so already-granted users go straight through to
            // the result callback.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
            }
            // The subscriber gets one combined boolean that is true only when all four permissions
            // are granted. The hint dialog is hidden in both outcomes so it never outlives the
            // system prompt.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        hidePermissionHintDialog();
                        if (aBoolean) {
                            // Taking a photo is gated on a location start, which ties each site
                            // photo to the position captured at that moment.
                            HighWorkActivity.startLocation(HighWorkActivity.this);
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int pos) {
            // Each nested check guards the removal: there must be a list, it must be non-empty,
            // and its size must be at least pos before the entry at pos is removed.
            if (HighWorkActivity.getPhotoList(HighWorkActivity.this) != null) {
                if (HighWorkActivity.getPhotoList(HighWorkActivity.this).size() > 0) {
                    if (HighWorkActivity.getPhotoList(HighWorkActivity.this).size() >= pos) {
                        HighWorkActivity.getPhotoList(HighWorkActivity.this).remove(pos);
                    }
                }
            }
        }
    };
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkerList = new ArrayList<>();
    /**
     * Two fixed yes/no choices with codes "0" and "1", both initially unselected. These codes
     * match the "0" defaults held in hasFallFlag and hasSpecialFlag.
     */
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "0", "无", false));
            add(new BehaviorClassListBean.DataBean(1, "1", "有", false));
        }
    };
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> analysisTabNames = new ArrayList<>();

    /**
     * Static accessor that hands out the live work-type list rather than a copy, so callers that
     * add or clear entries change this activity's state directly.
     */
    public static ArrayList getWorkTypeList(HighWorkActivity activity) {
        return activity.workTypeList;
    }

    // 选中一机多人审核
    private void selectWeekMode(TextView dayView, TextView weekView, View clickedView) {
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        weekView.setTextColor(getResources().getColor(R.color.white));
        auditMode = 2;
    }

    public static ArrayList getPathList(HighWorkActivity activity) {
        return activity.pathList;
    }

    /**
     * Setters in this file return the value they store, so a caller can assign and use it in one
     * expression.
     */
    public static String setPendingPath(HighWorkActivity activity, String path) {
        activity.pendingPath = path;
        return path;
    }

    public static List getRiskLevelList(HighWorkActivity activity) {
        return activity.riskLevelList;
    }

    private void onAuditMethodConfirm(Dialog dialog, View view) {
        // auditMode 1 maps to one-person-one-device review, and any other value maps to
        // one-device-multi-person review. Cancelling the dialog leaves the mode changed but the
        // label unchanged.
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    public static String getSelectedTypeId(HighWorkActivity activity) {
        return activity.hasSpecialFlag;
    }

    public static String setSelectedTypeId(HighWorkActivity activity, String s) {
        activity.hasSpecialFlag = s;
        return s;
    }

    public static ArrayList getSituationList(HighWorkActivity activity) {
        return activity.situationList;
    }

    public static RequestStartUpSaveBean getSaveBean(HighWorkActivity activity) {
        return activity.saveBean;
    }

    public static ArrayList getCheckedPathList(HighWorkActivity activity) {
        return activity.checkedPathList;
    }

    private void finishWithRefresh() {
        // The third step is saved before the refresh event is posted and the activity finishes.
        // Listeners for "three_step_refresh" therefore see the saved state.
        saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    public static String setCheckedPath(HighWorkActivity activity, String path) {
        activity.checkedPath = path;
        return path;
    }

    private void addFooterView(RecyclerView recyclerView) {
        // Inflating with the RecyclerView as parent but attachToRoot false keeps the layout params
        // valid while letting the adapter own the footer.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView textView = footerView.findViewById(R.id.item_tv_footer_add_item);
        // Rendered through Html.fromHtml so the green color and underline come from markup instead
        // of extra view styling.
        String html = "<font color=\"#34B431\"><u>+添加安全措施</u></font>";
        textView.setText(Html.fromHtml(html));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    public static WorkAddressHintDialog getAddressHintDialog(HighWorkActivity activity) {
        return activity.addressHintDialog;
    }

    /*显示安全分析表的作业步骤。*/
    private void showAnalysisSteps() {
        if (securityAnalysis != null) {
            if (securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
                analysisBuilder = new StringBuilder();
                for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                    analysisBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
                }
                if (!TextUtils.isEmpty(analysisBuilder)) {
                    // Cuts at the last separator, which is the one appended after the final step,
                    // so no delimiter dangles at the end.
                    String analysis = analysisBuilder.substring(0, analysisBuilder.lastIndexOf("、"));
                    tv_work_safe_analyse_tab_select.setText(analysis);
                } else {
                    tv_work_safe_analyse_tab_select.setText("");
                }
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    public static ArrayList getAnalysisTabList(HighWorkActivity activity) {
        return activity.analysisTabList;
    }

    /**
     * tabName is not read. The list is rebuilt to hold at most one entry, taken from
     * securityAnalysis, and is left empty when there is none. Blank strings fill the columns that
     * the detail bean does not supply.
     */
    private void setAnalysisTab(String tabName) {
        if (analysisTabList == null) {
            analysisTabList = new ArrayList<>();
        } else {
            analysisTabList.clear();
        }
        if (securityAnalysis != null) {
            analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        // The label shows the analysis name, not the joined steps from showAnalysisSteps.
        // Whichever of the two methods ran last decides what is displayed.
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Replaces the list reference itself, so later calls to setAnalysisTab clear and refill the
     * list the caller passed in.
     */
    public static ArrayList setAnalysisTabList(HighWorkActivity activity, ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> data) {
        activity.analysisTabList = data;
        return data;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        final Dialog dialog = new Dialog(HighWorkActivity.this, R.style.DialogTheme);
        View inflate = View.inflate(HighWorkActivity.this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // The dialog is stretched to full width and wrapped in height. The new attributes are
        // pushed through onWindowAttributesChanged so they apply before show.
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //修改动画样式
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Gravity is set after show, and the window is re-laid out centered.
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv1 = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        // Pre-highlights the button that matches the current auditMode so reopening the dialog
        // reflects the last choice. Values other than 1 or 2 leave both buttons unstyled.
        switch (auditMode) {
            case 1:
                tv1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv1.setTextColor(getResources().getColor(R.color.white));

                tv2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv1.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                tv2.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv2.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // 一人一机
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(view -> {
            switchTabStyle(tv1, tv2, view);
        });
        // 一机多人
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(view -> {
            selectWeekMode(tv1, tv2, view);
        });
        // Reset only dismisses the dialog. It does not undo a mode chosen by tapping the buttons.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view -> {
            onAuditMethodConfirm(dialog, view);
        });
    }

    public static void setAnalysisTabByName(HighWorkActivity activity, String tabName) {
        activity.setAnalysisTab(tabName);
    }

    private void showPhotoPicker() {
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView albumTv = (TextView) popupView.findViewById(R.id.tv_album);
        TextView cameraTv = (TextView) popupView.findViewById(R.id.tv_camera);
        TextView cancelTv = (TextView) popupView.findViewById(R.id.tv_cancel);
        // Bottom sheet for choosing between album and camera. Both paths report back with request
        // code 188, so the result handler cannot tell them apart by code.
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set so that outside touches and the back key can dismiss the
        // popup. Color 0 keeps that background fully transparent.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置焦点在PopupWindow上
        popupWindow.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        // The activity window is dimmed to half alpha while the popup is open. The dismiss
        // listener restores alpha 1.0, so every close path, including an outside tap, brings the
        // screen back.
        mLayoutParams.alpha = 0.5f;
        getWindow().setAttributes(mLayoutParams);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置popupwindow关闭监听，当PoP关闭，背景不透明
                WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
                mLayoutParams.alpha = 1.0f;
                getWindow().setAttributes(mLayoutParams);
            }
        });
        // 设置popupWindow的弹出和消失动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(HighWorkActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(188);
                        break;
                    case R.id.tv_camera:
                        PictureSelector.create(HighWorkActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(188);
                        break;
                }
                // Runs for album, camera and cancel alike, so the popup never stays on screen
                // after any choice.
                closePopupWindow();
            }
        };
        albumTv.setOnClickListener(listener);
        cameraTv.setOnClickListener(listener);
        cancelTv.setOnClickListener(listener);
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getAnalysisDetail(HighWorkActivity activity) {
        return activity.securityAnalysis;
    }

    private void showUnsignedHintDialog() {
        // The message states that formal reporting cannot happen because the measure confirmer has
        // not signed. The final argument, 17, is passed through to the dialog as given.
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null) {
                    reportUpdateHintDialog.dismiss();
                }
            }

            // Left empty because this dialog offers only the single acknowledge button.
            @Override
            public void cancelClick() {

            }
        });
        reportUpdateHintDialog.show();
    }


}
