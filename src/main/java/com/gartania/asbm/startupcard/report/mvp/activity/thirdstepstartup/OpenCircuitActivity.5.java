package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.app.Dialog;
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
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private SendPicturePresenter sendPicturePresenter;
    private boolean editMode;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    private boolean allSelected;
    private boolean stateFlag;
    public StringBuilder checkCardNames;
    private RelatedWorkAdapter.OnClickListener onClickListener;
    private int checkedCount;
    private PopupWindow popupWindow;
    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    public String checkFlowId;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private CommonAuditFlowPresenter auditFlowPresenter;
    public String auditFlowId;
    private WorkAddressHintDialog workAddressHintDialog;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private SafeMeasureBean.DataBean safeMeasureBean = null;
    private List<ResponseSafetyMeasuresBean.DataBean> list = new ArrayList<>();
    private int auditType = 1;
    private String id = "";
    private String name = "";
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> dataBeans = new ArrayList<>();
    private String content = "";
    private boolean mIsEditMode = true;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Shows the audit-method choice as a full-width centred dialog. Tapping outside or the reset
     * button closes it; only the confirm handler receives the dialog to finish the choice.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPeriodSelectDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_audit_method_select, null);
        mDialog.setContentView(inflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width and height changes to lp only reach the window once they are passed back
        // through this call.
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tvDay = mDialog.findViewById(R.id.tv_emergency_day);
        TextView tvWeek = mDialog.findViewById(R.id.tv_emergency_week);
        // auditType 1 highlights the day option and 2 the week option; any other value leaves both
        // buttons with their layout defaults.
        switch (auditType) {
            case 1:
                tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        mDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(vDay -> selectAuditMethodOne(tvDay, tvWeek, vDay));
        mDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(vDay -> selectAuditMethodTwo(tvDay, tvWeek, vDay));
        mDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(vDay -> mDialog.dismiss());
        mDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(vDay -> confirmAuditMethod(mDialog, vDay));
    }

    /**
     * Opens the bottom photo sheet and dims the activity to half opacity until the popup is
     * dismissed.
     */
    private void showPhotoSelectPopup() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup needs a background drawable, here fully transparent, for outside touches to
        // dismiss it on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity, so the screen does not stay dimmed however the popup is closed.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.tv_album) { // 打开相册
                    // Album and camera both use request code 188, so the result handler must
                    // accept an image from either source under that one code.
                    PictureSelector.create(OpenCircuitActivity.this)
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
                } else if (viewId == R.id.tv_camera) {    // 打开相机
                    PictureSelector.create(OpenCircuitActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(188);
                }
                // Runs for album, camera and cancel alike, so the sheet always closes after any
                // button tap.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(clickListener);
        tvCamera.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    /**
     * Builds a new dialog on every call. It is stored in the field so the confirm callback can
     * dismiss it.
     */
    private void showUnsignedHintDialog() {
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER,
                new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        if (reportUpdateHintDialog != null) {
                            reportUpdateHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
        reportUpdateHintDialog.show();
    }

    private void showWorkAddressHint() {
        // Stops a second hint dialog from stacking on top of one that is already visible.
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n" +
                        "2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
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

    /**
     * Switches between normal display and batch-selection mode. Edit mode hides the tag, footer
     * and template buttons and shows the select-all icon; leaving edit mode reverses each of
     * these.
     */
    private void toggleEditMode() {
        editMode = !editMode;

        // 更新标题
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        // The adapter may have no footer, so its visibility is only changed when one exists.
        if (safetyMeasuresEditAdapter.getFooterView() != null) {
            if (!editMode) {
                safetyMeasuresEditAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresEditAdapter.getFooterView().setVisibility(View.GONE);
            }
        }

        // 控制模板按钮显示/隐藏
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);

        // 控制全选按钮
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // 更新列表状态
        safetyMeasuresEditAdapter.setSwitched(editMode);
        // The switched flag changes how every row is drawn, so the whole list is redrawn rather
        // than single items.
        safetyMeasuresEditAdapter.notifyDataSetChanged();
    }

    /**
     * Returns true only when every required field is filled in. That covers a non-empty worker
     * list in which each worker has a signature, plus a confirm time. A null bean, an empty or
     * null worker list, or any unsigned worker gives false. No message is shown here; the caller
     * decides what to tell the user.
     */
    private boolean validateRiskNotification(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        if (riskNotification == null) return false;
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) return false; // 车间联系人
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) return false; // 关联分析表
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) return false; // 作业环境
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) return false; // 风险辨识
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) return false; // 安全措施
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) return false; // 应急措施
        if (TextUtils.isEmpty(riskNotification.getNotice())) return false; // 其他注意事项
        if (riskNotification.getWork_person() != null && riskNotification.getWork_person().size() > 0) { // 作业人员签字
            for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(riskNotification.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getConfirm_time())) return false; // 确认时间
        return true;
    }

    /**
     * Recounts checked measures from the list rather than trusting checkedCount. For example, 3 of
     * 5 checked gives checkedCount 3 and allSelected false.
     */
    private void updateSelectAllState() {
        // 更新全选状态
        int selectedCount = 0;
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).isCheck()) {
                selectedCount++;
            }
        }
        checkedCount = selectedCount;
        // An empty list makes 0 == 0, so allSelected becomes true even with nothing to select.
        allSelected = checkedCount == safetyMeasures.size();
        // The size check keeps the icon unchecked for an empty list, even though allSelected is
        // true then.
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Shows a toast for the first problem found and stops. An empty list, an empty detail, or a
     * missing confirmer each fail.
     */
    private boolean validateSafeMeasures() {
        if (safetyMeasures == null || safetyMeasures.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasures.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            // The confirmer is read from a different field depending on the mode. In edit mode it
            // is the sure_person list, which must have at least one entry; otherwise it is the
            // person string, which must be non-empty.
            if (mIsEditMode) {
                if (safetyMeasures.get(i).getSure_person() == null || safetyMeasures.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            } else {
                if (safetyMeasures.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasures.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }
}
