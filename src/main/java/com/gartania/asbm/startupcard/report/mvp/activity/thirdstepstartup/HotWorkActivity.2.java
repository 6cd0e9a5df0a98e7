package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView
        , ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean hasUnsignedWorker;
    private StringBuilder analysisStepsBuilder;
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private Intent intent;
    private Bundle bundle;
    private PopupWindow popupWindow;
    private TimePickerView timePicker;
    private int selectIndex;
    private StringBuffer textBuffer;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog workAddressHintDialog;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private RequestStartUpSaveBean saveBean;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    private boolean isAnalysisPicMode;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    private HotAddAnalysisDataAdapter analysisDataAdapter;
    public String auditFlowId;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private int auditMode = 1;
    private String analysisKey = "", analysisPerson = "", analysisSign = "";
    private int maxPictureCount = 9;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private boolean useSurePerson = true;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    private ArrayList<LocalMedia> allPictures = new ArrayList<>();
    private ArrayList<LocalMedia> pictureBatch = new ArrayList<>();
    public int editPosition = -1;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkers = null;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();
    private StringBuilder riskFourColorList = null;
    private StringBuilder fireTypeBuilder = null;
    private ArrayList<WorkTypeBean.DataBean.ListBean> fireTypes = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Resetting this flag marks the next picked picture as belonging to the site photo
            // grid rather than the analysis pictures.
            isAnalysisPicMode = false;
            RxPermissions permissions = new RxPermissions(HotWorkActivity.this);
            // The hint dialog is shown only when at least one of the four permissions is still
            // missing; the request below always runs, so an already granted set still reaches the
            // picker through the same callback.
            if (!permissions.isGranted(Manifest.permission.CAMERA) ||
                    !permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存动火作业、现场照片、位置信息等功能");
            }
            // RxPermissions emits one combined result for all four permissions, true only when
            // every one is granted; a single denial leads to the toast and no picker.
            permissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        // The hint is hidden on either outcome, so it never outlives the system
                        // permission prompt.
                        hidePermissionHintDialog();
                        if (aBoolean) {
                            accessShowPhotoPickDialog(HotWorkActivity.this);
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        // 删除图片回调
        @Override
        public void onDelPicClick(int position) {
            isAnalysisPicMode = false;
            // The removal happens only when the list is non-empty and position is inside it, so a
            // stale or out-of-range position from the adapter is ignored instead of throwing.
            if (getNotifySignList(HotWorkActivity.this) != null && getNotifySignList(HotWorkActivity.this).size() > 0 && getNotifySignList(HotWorkActivity.this).size() > position)
                getNotifySignList(HotWorkActivity.this).remove(position);
        }
    };
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondaryGuardianList = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> textList = new ArrayList<>();

    /**
     * These static helpers give code outside this class access to private members and methods; the
     * setters return the value they store.
     */
    public static void accessSaveStep3(HotWorkActivity activity) {
        activity.saveStep3();
    }

    public static HttpBasePresenter presenterOf(HotWorkActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter presenterFrom(HotWorkActivity activity) {
        return activity.presenter;
    }

    public static boolean accessUseSurePerson(HotWorkActivity activity) {
        return activity.useSurePerson;
    }

    public static ArrayList accessAnalysisTabList(HotWorkActivity activity) {
        return activity.analysisTabList;
    }

    /**
     * Order matters: the step is saved first, then listeners of "three_step_refresh" are told to
     * reload, and only then the screen closes.
     */
    private void finishAfterRefresh() {
        this.saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    public static ArrayList setAnalysisTabList(HotWorkActivity activity, ArrayList list) {
        activity.analysisTabList = list;
        return list;
    }

    private void refreshSafetyMeasureItem(int position) {
        // Items are refreshed only while the card status is "3"; in any other status the change is
        // not redrawn here.
        if (safetyMeasuresAdapter != null && "3".equals(saveBean.getStatus()))
            safetyMeasuresAdapter.notifyItemChanged(position);
    }

    public static ArrayList accessCertWorkers(HotWorkActivity activity) {
        return activity.certWorkers;
    }

    private void addAnalysisFooter(RecyclerView rvList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rvList, false);
        TextView tvAddItem = view.findViewById(R.id.item_tv_footer_add_item);
        tvAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加分析数据</u></font>"));
        analysisDataAdapter.setFooterView(view);
    }

    public static void accessSetAnalysisTabData(HotWorkActivity activity, String workTypeName) {
        activity.setAnalysisTabData(workTypeName);
    }

    private void addSafetyMeasureFooter(RecyclerView rvList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rvList, false);
        TextView tvAddItem = view.findViewById(R.id.item_tv_footer_add_item);
        tvAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(view);
    }

    public static ArrayList setCertWorkers(HotWorkActivity activity, ArrayList list) {
        activity.certWorkers = list;
        return list;
    }

    private void refreshAnalyseTabText() {
        // The text is rebuilt from scratch on every call; with no detail data or an empty analysis
        // list the label is cleared.
        if (null != analyseTabDetailData && analyseTabDetailData.getAnalysis() != null && analyseTabDetailData.getAnalysis().size() > 0) {
            this.analysisStepsBuilder = new StringBuilder();
            for (int i = 0; i < analyseTabDetailData.getAnalysis().size(); i++) {
                // Each step is followed by "、", so the steps "A" and "B" build "A、B、" before the
                // last separator is cut.
                analysisStepsBuilder.append(((WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean) analyseTabDetailData.getAnalysis().get(i)).getStep()).append("、");
            }
            if (!TextUtils.isEmpty(analysisStepsBuilder)) {
                // lastIndexOf finds the trailing separator added by the loop, so "A、B、" becomes
                // "A、B"; a step text that itself ends the builder without a separator is not
                // possible because every append adds one.
                String s = analysisStepsBuilder.substring(0, analysisStepsBuilder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(s);
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else tv_work_safe_analyse_tab_select.setText("");
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean accessAnalyseTabDetailData(HotWorkActivity activity) {
        return activity.analyseTabDetailData;
    }

    private void setAnalysisTabData(String workTypeName) {
        // The list is reused when present so references held elsewhere through the accessor see
        // the new contents; it holds at most one entry afterwards.
        if (null == analysisTabList) this.analysisTabList = new ArrayList<>();
        else this.analysisTabList.clear();
        // Only one template entry is kept, built from the current detail data; the unused fields
        // are passed as empty strings and the update time falls back to "" when empty.
        if (null != analyseTabDetailData)
            analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(
                    analyseTabDetailData.getTemplate_id(), analyseTabDetailData.getName(),
                    analyseTabDetailData.getAnalysis_type(), null, analyseTabDetailData.getWork_type_name(),
                    "", "", "",
                    "", "", "", "", !TextUtils.isEmpty(analyseTabDetailData.getUpdate_time()) ? analyseTabDetailData.getUpdate_time() : ""));
        // The label shows the template name here, unlike refreshAnalyseTabText, which shows the
        // joined step list.
        if (null != analyseTabDetailData && !TextUtils.isEmpty(analyseTabDetailData.getName()))
            tv_work_safe_analyse_tab_select.setText(analyseTabDetailData.getName());
        else tv_work_safe_analyse_tab_select.setText("");
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalyseTabDetailData(HotWorkActivity activity,
            WorkAnalysisTabDetailSaveBean.DataBean bean) {
        activity.analyseTabDetailData = bean;
        return bean;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {//动火作业提交评审
        final Dialog dialog = new Dialog(HotWorkActivity.this, R.style.DialogTheme);
        View view = View.inflate(HotWorkActivity.this, R.layout.dialog_audit_method_select, null);
        //将布局设置给Dialog
        dialog.setContentView(view);//自定义布局应该在这里添加，要在dialog.show()的前面
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width MATCH_PARENT and height WRAP_CONTENT make the dialog span the screen width while
        // fitting its content.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        // auditMode 1 highlights the single-person option and 2 the multi-person option; any other
        // value leaves both buttons in their layout styling.
        switch (auditMode) {
            case 1:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.white));

                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));

                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectOnePersonMode(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiPersonMode(tv_emergency_day, tv_emergency_week, v));
        // Cancel only dismisses, so auditMode keeps its previous value unless confirm is pressed.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(view12 -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(dialog, v));
    }

    public static WorkAddressHintDialog accessWorkAddressHintDialog(HotWorkActivity activity) {
        return activity.workAddressHintDialog;
    }

    private void showPhotoPickDialog() {
        View view = View.inflate(HotWorkActivity.this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The popup is stored in a field so closePopupWindow can dismiss it from the click
        // listener.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background drawable is needed for outside touches to dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置屏幕透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the popup is shown; the dismiss
        // listener restores full opacity, so every dismissal path, including outside taps, undoes
        // the dim.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置屏幕弹出动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // 设置Popupwindow显示位置
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Album and camera both deliver their result with request code 188, so one result
                // handler serves both sources; the album picker is limited to exactly one image.
                if (id == R.id.tv_album) {
                    // 进入相册
                    PictureSelector.create(HotWorkActivity.this)
                            .openGallery(SelectMimeType.ofImage())                         //相片类型
                            .setImageEngine(GlideEngine.createGlideEngine())            // 外部传入图片加载引擎，必传项
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)                                   //是否显示时间轴效果
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)                                         // 最大图片选择数量
                            .setMinSelectNum(1)                                         // 最小选择数量
                            .forResult(188);                                            //结果回调onActivityResult
                } else if (id == R.id.tv_camera) {
                    // 直接调起相机
                    PictureSelector.create(HotWorkActivity.this)
                            .openCamera(SelectMimeType.ofImage())    //单独拍照
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(188);
                }
                // The popup is closed after any of the three buttons, including cancel, which has
                // no other action.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    public static void accessLoadPageData(HotWorkActivity activity) {
        activity.loadPageData();
    }

    private void showReportUpdateHint() {
        // This notice only informs; sureClick dismisses it and cancelClick does nothing.
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER,
                new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        if (null != reportUpdateHintDialog) reportUpdateHintDialog.dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
        reportUpdateHintDialog.show();
    }

    public static boolean setAnalysisPicMode(HotWorkActivity activity, boolean analysisPicMode) {
        activity.isAnalysisPicMode = analysisPicMode;
        return analysisPicMode;
    }

    private void showWorkAddressHint() {
        // An address hint already on screen is kept rather than stacking a second dialog.
        if (null != this.workAddressHintDialog && this.workAddressHintDialog.isShowing())
            return;
        this.workAddressHintDialog = new WorkAddressHintDialog(this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        workAddressHintDialog.dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
        workAddressHintDialog.show();
    }

    public static RequestStartUpSaveBean accessSaveBean(HotWorkActivity activity) {
        return activity.saveBean;
    }
}
