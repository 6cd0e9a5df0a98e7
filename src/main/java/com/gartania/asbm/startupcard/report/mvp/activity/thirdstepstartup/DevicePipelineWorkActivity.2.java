package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;

/**
 * Screen backed by PostSaveStartUpCardPresenter. Form state lives in fields, and the static
 * helpers read or replace that private state from a given instance.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

    //业务实体对象
    private RequestStartUpSaveBean saveBean;

    public boolean isEditable;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;

    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;

    @BindView(R.id.tv_choose)
    public TextView tv_choose;

    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;

    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    private StringBuilder reportBuilder;

    //作业安全分析数据
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    //选中的标签
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    //安全措施多选模式
    private boolean enabledFlag;
    //安全措施是否全选
    private boolean flagChanged;

    private String thirdPartName;
    //安全措施集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    //防护用品集合
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipList = new ArrayList<>();
    //安全措施数据模型
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private boolean contractorVisible;

    //安全措施适配器
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    //作业方案文件集合
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    //作业方案文件适配器
    private QuarantineTestFileAdapter fileAdapter;
    private QuarantineTestFileAdapter.ViewClickListener fileClickListener;

    //上传文件
    private UpLoadFilePresenter upLoadFilePresenter;

    /**
     * Holds 1 or 2, matching the two buttons in showAuditMethodDialog. It starts at 1.
     */
    private int auditMethod = 1;
    private Intent intent;

    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();

    //上传文件名称
    public String uploadFileName;
    //上传文件大小
    public long uploadFileSize;
    //上传文件类型
    public String uploadFileType;
    //上传文件
    public List<MultipartBody.Part> uploadParts;

    private int currentPosition;

    private String personIds;

    private StringBuilder workUnitIds = null;
    private StringBuilder workerIdsBuilder = null;

    private boolean contractorIdVisible;

    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();

    private StringBuffer reportText;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    public ReportUpdateHintDialog hintDialog;
    private WorkAddressHintDialog addressHintDialog;

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allGuardians = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> confirmedWorkers = new ArrayList<>();

    /**
     * 图片添加
     **/
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

            RxPermissions rxPermissions = new RxPermissions(DevicePipelineWorkActivity.this);
            if (
                    !rxPermissions.isGranted(Manifest.permission.CAMERA)
                            || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                            || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // The hint dialog only appears when at least one of the four permissions is
                // missing, but the request below always runs, so the result callback fires even
                // when everything is already granted.
                showPermissionHintDialog(2, "为了实现记录保存检维修作业、现场照片、位置信息等功能");
            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(grant -> {
                        hidePermissionHintDialog();
                        if (grant) {
                            onPermissionsGranted(DevicePipelineWorkActivity.this);
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int pos) {
            if (getNameList(DevicePipelineWorkActivity.this) != null && getNameList(DevicePipelineWorkActivity.this).size() > 0 && getNameList(DevicePipelineWorkActivity.this).size() >= pos) {
                getNameList(DevicePipelineWorkActivity.this).remove(pos);
            }
        }
    };
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheetBean;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabList = new ArrayList<>();
    private ArrayList<String> pictureUrls = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private int checkedCount;

    public static void setAnalyseTabName(DevicePipelineWorkActivity activity, String tabName) {
        activity.refreshAnalyseTab(tabName);
    }

    /**
     * The list is rebuilt on every call and holds at most one entry, taken from securityAnalysis.
     * A null update time is stored as "". If securityAnalysis is null, the list is empty and the
     * label is cleared.
     */
    private void refreshAnalyseTab(String s) {
        if (analyseTabList == null){
            analyseTabList = new ArrayList<>();
        }else{
            analyseTabList.clear();
        }

        if(securityAnalysis != null){
            analyseTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(),
                    null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "",
                    "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time())? securityAnalysis.getUpdate_time(): ""));
        }

        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())){
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        }else{
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSelectedAnalyseTab(DevicePipelineWorkActivity activity){
        return activity.securityAnalysis;
    }

    /**
     * 审核方式选择弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.dialog_audit_method_select, null));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle); //设置窗口弹出动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams); //设置窗口高宽
        dialog.setCanceledOnTouchOutside(true); //点击屏幕外关闭Dialog
        dialog.show();
        // Gravity is set after show() and applies to the window that is already displayed.
        window.setGravity(Gravity.CENTER);

        TextView tvDay = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tvWeek = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        // auditMethod 1 highlights the day button and 2 highlights the week button. Any other
        // value leaves both buttons in their inflated style.
        if (auditMethod == 1) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvDay.setTextColor(getResources().getColor(R.color.white));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (auditMethod == 2) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvDay.setTextColor(getResources().getColor(R.color.color_666666));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvWeek.setTextColor(getResources().getColor(R.color.white));

        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            switchAuditMethod(tvDay, tvWeek, v);
        });

        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            setDialogButtonStyles(tvDay, tvWeek, v);
        });
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            onAuditMethodSelected(dialog, v)
            ;
        });
    }

    /**
     * Replaces securityAnalysis and returns the same object that was passed in. The tab label is
     * not refreshed here.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setSelectedAnalyseTab(DevicePipelineWorkActivity activity, WorkAnalysisTabDetailSaveBean.DataBean analyseTab){
        activity.securityAnalysis = analyseTab;
        return analyseTab;
    }

    private void showPhotoSelectPopup() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);

        final TextView album = (TextView) contentView.findViewById(R.id.tv_album);
        final TextView camera = (TextView) contentView.findViewById(R.id.tv_camera);
        final TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //设置屏幕背景阴影
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity window while the popup is open. The dismiss listener below restores
        // alpha to 1, so every path that closes the popup must go through dismiss.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //设置进入，退出动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        //显示在底部
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    //相册
                    PictureSelector.create(DevicePipelineWorkActivity.this)
                            .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine()) //图片压缩引擎
                            .setSandboxFileEngine(new MeSandboxFileEngine()) //沙箱文件
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener()) //自定义文本提示
                            .isPageSyncAlbumCount(true) //数量是否同步刷新，配合自定义数据源可用
                            .isDisplayTimeAxis(false) //是否显示时间轴
                            .isPreviewFullScreenMode(false) //预览是否全屏
                            .setMaxSelectNum(1) //最大可选图片数
                            .setMinSelectNum(1) //最小可选图片数
                            .forResult(188);
                } else if (id == R.id.tv_camera) {
                    //拍照
                    PictureSelector.create(DevicePipelineWorkActivity.this)
                            .openCamera(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setCompressEngine(new ImageFileCompressEngine()) //图片压缩引擎
                            .setSandboxFileEngine(new MeSandboxFileEngine()) //沙箱文件
                            .forResultActivity(188);
                }
                // Runs for album, camera and cancel alike, so any tap closes the popup and
                // restores the window alpha.
                closePopupWindow();
            }
        };
        album.setOnClickListener(onClickListener);
        camera.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }

    public static WorkAddressHintDialog getAddressHintDialog(DevicePipelineWorkActivity activity){
        return activity.addressHintDialog;
    }

    private void showUpdateHintDialog() {
        // A new dialog replaces the stored reference on each call. sureClick dismisses whatever
        // hintDialog points to when the user taps.
        hintDialog = new ReportUpdateHintDialog(DevicePipelineWorkActivity.this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        hintDialog.show();
    }

    /**
     * Passes the position straight to showDeleteDialog.
     */
    public static void setSelectedPosition(DevicePipelineWorkActivity activity, int position){
        activity.showDeleteDialog(position);
    }

    private void showAddressHintDialog() {
        // Returns early while a dialog is already showing, so repeated taps do not stack dialogs.
        if (addressHintDialog != null && addressHintDialog.isShowing()){
            return;
        }

        addressHintDialog = new WorkAddressHintDialog(DevicePipelineWorkActivity.this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        // Dismisses whichever dialog the field holds at click time, which is the
                        // one created just above unless it has been replaced since.
                        getAddressHintDialog(DevicePipelineWorkActivity.this).dismiss();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
        addressHintDialog.show();
    }

    public static Intent getResultIntent(DevicePipelineWorkActivity activity){
        return activity.intent;
    }

    /**
     * safetyMeasuresAdapter must already be set before this runs, because it is used without a
     * null check. Entering multi-select hides the tag, the template rows and the footer, and shows
     * the select-all icon. Leaving multi-select reverses each of these.
     */
    private void toggleMultiSelectMode(){
        enabledFlag = !enabledFlag;
        tv_choose.setText(enabledFlag? "取消": "选择安全措施" );
        tv_safe_measure_tag.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        tv_multiple_choose.setText(enabledFlag? "确认" : "批量选择确认人");

        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!enabledFlag) {
                //显示收起按钮
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                //隐藏按钮
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }

        rl_set_template.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        rl_select_template.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(enabledFlag? View.VISIBLE: View.GONE);

        //设置状态
        safetyMeasuresAdapter.setSwitched(enabledFlag);
        //刷新布局
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the intent on the instance and returns it unchanged.
     */
    public static Intent setResultIntent(DevicePipelineWorkActivity activity, Intent intent){
        activity.intent = intent;
        return intent;
    }

    private void uploadSelectedFile(){
        // The file name, type and size are read from the fields when onSuccess runs, not when the
        // upload starts. They and uploadParts must be set before this call and left unchanged
        // until the callback returns.
        upLoadFilePresenter.getData(upLoadFilePresenter.dataManager.uploadFile(uploadParts), new BaseDataBridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                // Existing plan files are cleared first, so after each successful upload the list
                // holds exactly one entry. On failure the list is left as it was.
                if (getWorkPlans(DevicePipelineWorkActivity.this) != null) {
                    getWorkPlans(DevicePipelineWorkActivity.this).clear();
                }
                RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean pipeWorkPlanBean = new RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean();
                pipeWorkPlanBean.setName(uploadFileName);
                pipeWorkPlanBean.setType(uploadFileType);
                // The size is stored as the decimal text of the long, for example 2048 becomes
                // "2048".
                pipeWorkPlanBean.setSize(String.valueOf(uploadFileSize));
                pipeWorkPlanBean.setUrl(bean.getData());

                getWorkPlans(DevicePipelineWorkActivity.this).add(pipeWorkPlanBean);
                getQuarantineAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Returns contractorVisible as it stands.
     */
    public static boolean isSafeMeasureSaved(DevicePipelineWorkActivity activity){
        return activity.contractorVisible;
    }

    /**
     * Returns false on a null bean, on the first empty text field, on an empty or null work_person
     * list, on any person without a sign, or on an empty confirm_time. True means every one of
     * these checks passed.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean) {
        if (riskNotificationBean == null) return false;

        // 主要检查字段
        if (TextUtils.isEmpty(riskNotificationBean.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getEnvironment())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getWork_risk())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getSafety_measure())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getNotice())) return false;

        // 检查 work_person 列表不为空且每个 item 的 sign 不为空
        if (riskNotificationBean.getWork_person() == null || riskNotificationBean.getWork_person().size() <= 0) return false;
        // Every worker in work_person must have signed. A single missing sign fails the whole
        // notification.
        for (int i =0; i< riskNotificationBean.getWork_person().size(); i++){
            if (TextUtils.isEmpty(riskNotificationBean.getWork_person().get(i).getSign())){
                return false;
            }
        }

        if (TextUtils.isEmpty(riskNotificationBean.getConfirm_time())) return false;
        return true; // 所有检查均已通过
    }

    public static RequestStartUpSaveBean getStartUpSaveBean(DevicePipelineWorkActivity activity){
        return activity.saveBean;
    }

    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i=0; i < safetyMeasureList.size(); i++){
            if (safetyMeasureList.get(i).isCheck()){
                checkedCount++;
            }
        }
        // An empty list gives 0 == 0, so flagChanged is true with nothing checked. The size check
        // on the next line keeps the icon unchecked in that case. With 3 measures and 2 checked,
        // checkedCount is 2 and flagChanged is false.
        flagChanged = checkedCount == safetyMeasureList.size();
        //更新全选按钮状态
        iv_safe_measure_select_all.setImageResource(flagChanged && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Returns thirdPartName as it stands.
     */
    public static String getCurrentStatus(DevicePipelineWorkActivity activity){
        return activity.thirdPartName;
    }

    private PopupWindow popupWindow;
}
