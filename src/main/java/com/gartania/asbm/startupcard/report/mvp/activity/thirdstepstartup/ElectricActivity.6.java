package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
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

/**
 * Report screen for the electric start-up card. It serves as the view for saving the card,
 * uploading one picture, the audit flow, check cards and safety measures. The save calls go
 * through the activity's presenter.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {


    private Intent intent;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    /**
     * Takes 1 or 2 and decides which audit mode button the dialog highlights. Any other value
     * leaves both buttons with their layout defaults.
     */
    private int verificationType = 1;
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();

    private PopupWindow popupWindow;
    private GridImageAdapter pictureAdapter;




    /**
     * Builds a full-width dialog that is centred on screen and highlights the current audit mode.
     * Picking a mode only changes the buttons. The value is applied only by the confirm button,
     * and the reset button just closes the dialog.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // The width and height are written into the attributes object. This call pushes them to
        // the window so the dialog really spans the full width.
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        switch (verificationType) {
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
        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectSingleAuditMode(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiAuditMode(tv_emergency_day, tv_emergency_week, v));
        //重置
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        //确定
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view1 -> applyAuditModeSelection(dialog, view1));
    }


    /**
     * 显示图片选择弹窗（相册/拍照）
     */
    private void showPickerPopupWindow() {
        // Shows a bottom sheet with album, camera and cancel choices. The activity window is
        // dimmed while the sheet is open.
        final View pickerView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = pickerView.findViewById(R.id.tv_album);
        TextView tv_camera = pickerView.findViewById(R.id.tv_camera);
        TextView tv_cancel = pickerView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(pickerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the sheet can close it. The
        // transparent colour keeps the sheet looking as the layout draws it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the whole activity to half opacity behind the sheet. Only the dismiss listener
        // below sets it back to 1, so every way of closing the sheet must go through dismiss.
        params.alpha = 0.5f;//设置透明度

        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;//设置透明度
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    // Album and camera both return under request code 188, and both are limited to
                    // one image. Result handling cannot tell the two sources apart by code.
                    PictureSelector.create(ElectricActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)// 最大图片选择数量
                            .setMinSelectNum(1)// 最小选择数量
                            .forResult(188);// 结果回调onActivityResult code
                } else if (id == R.id.tv_camera) {
                    PictureSelector.create(ElectricActivity.this).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(188);
                }
                // Runs for all three buttons, cancel included. The picker has already been
                // launched when the sheet closes.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Set and read by the select-all logic below. allSelected alone is true when the list is empty
     * (0 == 0).
     */
    private List<String> backupField6Items = new ArrayList<>();
    private boolean editMode;
    private int checkedCount;//已选中的数量
    private boolean allSelected;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    // 选择风险，模板添加
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    // 主要安全措施
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> companyWorkers = new ArrayList<>();

    private String relationCompany = "";
    private String relationId = "";

    private String applicantText = "";
    /**
     * Chooses which field validation demands. When true it needs the sure_person list. When false
     * it needs the person string.
     */
    private boolean useSurePerson = true;
    public boolean hasUnsignedWorker;



    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;

    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabItems = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StringBuilder signBuilder;
    public StringBuilder safetyBuilder;
    private WorkAddressHintDialog addressHintDialog;


    /**
     * 打开图片选择弹窗
     */
    public static void openPickerPopup(ElectricActivity activity) {
        activity.showPickerPopupWindow();
    }


    // 添加底部按钮
    private void addFooterView(RecyclerView listView) {
        // safetyMeasuresAdapter must already be assigned before this is called. The footer is
        // attached to the adapter, not to the RecyclerView.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, listView, false);
        TextView addMeasure = footerView.findViewById(R.id.item_tv_footer_add_item);
        // 添加安全措施
        addMeasure.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    /**
     * Stores the value in relationCompany and hands the same string back.
     */
    public static String setWorkName(ElectricActivity activity, String str) {
        activity.relationCompany = str;
        return str;
    }

    /**
     * Stores the value in relationId, despite the method name, and returns it unchanged.
     */
    public static String setMeasureDetail(ElectricActivity activity, String str) {
        activity.relationId = str;
        return str;
    }


    // 刷新关联作业安全分析表
    private void refreshAnalysisText() {
        // 关联作业安全分析表
        if (securityAnalysis != null && securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            // Joins step names with "、" and then trims the trailing separator. For steps "A" and
            // "B" the builder holds "A、B、" and the label shows "A、B". A null step is appended as
            // the text "null".
            signBuilder = new StringBuilder();
            for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                signBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
            }
            if (!TextUtils.isEmpty(signBuilder)) {
                String name = signBuilder.substring(0, signBuilder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(name);
            } else
                tv_work_safe_analyse_tab_select.setText("");
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    public static String getUserName(ElectricActivity activity) {
        return activity.applicantText;
    }

    // 刷新关联分析名称
    private void refreshAnalysisDisplay(String name) {
        // Rebuilds analyseTabItems so it holds at most one entry, taken from securityAnalysis. The
        // label always comes from securityAnalysis.getName(), not from the name argument. A
        // missing update time becomes "".
        if (analyseTabItems == null)
            analyseTabItems = new ArrayList<>();
        else
            analyseTabItems.clear();
        if (securityAnalysis != null)
            analyseTabItems.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id()/*id*/, securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""/*时间*/));
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else
            tv_work_safe_analyse_tab_select.setText("");
    }

    public static void setAnalysisSelection(ElectricActivity activity, String str) {
        activity.refreshAnalysisDisplay(str);
    }

    public static ArrayList getAnalysisListItems(ElectricActivity activity) {
        return activity.analyseTabItems;
    }


    /**
     * Keeps the caller's list itself. A later refreshAnalysisDisplay clears it in place, which
     * also empties the caller's list.
     */
    public static ArrayList setAnalysisListItems(ElectricActivity activity, ArrayList arrayList) {
        activity.analyseTabItems = arrayList;
        return arrayList;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(ElectricActivity activity) {
        return activity.securityAnalysis;
    }

    private CommonAuditFlowPresenter commonAuditFlowPresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    public String auditFlowId;
    public String verifyFlowId;
    public StringBuilder checkCardNames;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;


    public static void prepareSave(ElectricActivity activity) {
        activity.buildStartUpSaveRequest();
    }

    /**
     * Returns the same presenter as getSubmitPresenter.
     */
    public static HttpBasePresenter getSavePresenter(ElectricActivity activity) {
        return activity.presenter;
    }


    /**
     * Stops at the first failing measure, shows one toast and returns false. An empty or null list
     * also fails. Each measure needs a detail plus a confirming person, and useSurePerson decides
     * which person field is checked.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
                if (useSurePerson) {
                    if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                        showToast("请选择主要预约审核-措施确认人！");
                        return false;
                    }
                } else {
                    if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                        showToast("请选择主要预约审核-措施确认人！");
                        return false;
                    }
                }

            }
        } else {
            showToast("请选择主要安全措施");
            return false;
        }
        return true;
    }


    /**
     * 验证是否填写了确认信息
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        // Returns true only when every listed text field is non-empty and there is at least one
        // worker. Every worker must also have a signature, and a confirm time must be set.
        if (riskNotification == null) return false;

        // 基础字段检查
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) return false;
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) return false;
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) return false;
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(riskNotification.getNotice())) return false;

        // 工作人员签字检查
        if (riskNotification.getWork_person() == null || riskNotification.getWork_person().size() <= 0)
            return false;
        for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(riskNotification.getWork_person().get(i).getSign()))
                return false;
        }

        // 确认时间检查
        return !TextUtils.isEmpty(riskNotification.getConfirm_time());
    }


    /**
     * 提交验证
     */
    private void verifyParams() {
        // On confirm, the save request is rebuilt before its id is read. An existing id sends an
        // update (put), and no id creates a new card (post). Cancel only closes the dialog.
        ReportHintDiaLog hintDiaLog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认", Gravity.CENTER, R.drawable.corners_button_dialog, Color.WHITE);
        hintDiaLog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDiaLog.dismiss();
            }

            @Override
            public void sureClick() {
                ElectricActivity.prepareSave(ElectricActivity.this);
                if (EmptyUtils.isNotEmpty(ElectricActivity.getSaveRequest(ElectricActivity.this).getId()))
                    ((PostSaveStartUpCardPresenter) ElectricActivity.getSavePresenter(ElectricActivity.this)).putSaveStartUpCard();
                else
                    ((PostSaveStartUpCardPresenter) ElectricActivity.getSubmitPresenter(ElectricActivity.this)).postSaveStartUpCard();
                hintDiaLog.dismiss();
            }
        });
        hintDiaLog.show();
    }

    /**
     * 未签字提醒
     */
    private void showUnsignedHint() {
        // The dialog is kept in a field so its own button can close it.
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null)
                    reportUpdateHintDialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        reportUpdateHintDialog.show();
    }


    /**
     * 打开提示
     */
    private void showWorkAddressHint() {
        // Returns early if the dialog is already showing, so repeated taps do not stack copies.
        if (addressHintDialog != null && addressHintDialog.isShowing())
            return;
        addressHintDialog = new WorkAddressHintDialog(this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                ElectricActivity.getAddressHintDialog(ElectricActivity.this).dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        addressHintDialog.show();
    }


    public static HttpBasePresenter getSubmitPresenter(ElectricActivity activity) {
        return activity.presenter;
    }


    /**
     * Recounts checked measures from scratch. The size check keeps the select-all icon unchecked
     * when the list is empty, even though allSelected is true then.
     */
    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) checkedCount++;
        }
        allSelected = checkedCount == safetyMeasureList.size();
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 切换选择
     */
    private void toggleSelectMode() {
        // Flips between normal and selection mode. Selection mode hides the footer, template rows
        // and tag, and shows the select-all icon. The adapter then redraws every row in the new
        // mode.
        editMode = !editMode;
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!editMode)
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            else
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
        }
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(editMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }


    // 安全措施适配器
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    /**
     * Redraws the measures and their people through showWorkPeople.
     */
    public static void refreshMeasureState(ElectricActivity activity) {
        activity.showWorkPeople();
    }

}
