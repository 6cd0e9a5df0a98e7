package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {
    private Bundle extras;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<String> blockingPeopleNames;
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();

    public String checkFlowId;
    public StringBuilder contentBuilder2;
    public ReportUpdateHintDialog reportUpdateDialog;

    private int currentStep = 1;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<LocalMedia>();
    private String lastInputText = "";
    public String examineId;
    private WorkAddressHintDialog workAddressHintDialog;
    private boolean isMultiSelectMode;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    private PopupWindow popupWindow;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    private int checkedCount;
    private boolean isEditable;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    private ArrayList<String> blockingValidPersonNames;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private boolean isPumpEnabled = true;
    private boolean contractorVisible;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    private void refreshSelectedTemplate(String name) {
        // Rebuilds the list so it holds at most one entry, the current securityAnalysis; with no
        // securityAnalysis the list ends up empty. The name argument is not read; the label comes
        // from securityAnalysis alone.
        if (workAnalysisTabList == null) {
            workAnalysisTabList = new ArrayList<>();
        } else {
            workAnalysisTabList.clear();
        }
        if (securityAnalysis != null) {
            // Only template id, name, analysis type, work type name and update time are carried
            // over; the other fields are filled with empty strings and one with null, so readers
            // of this list should rely on those five only.
            workAnalysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(),
                    securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null,
                    securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        // The label is cleared whenever there is no securityAnalysis or it has no name, so an
        // earlier selection never stays visible after the data is reset.
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Static accessors such as this one let other classes read or replace private state of a given
     * activity; setLastInputText returns the text it stores.
     */
    public static String setLastInputText(BlindPlateCongestionActivity activity, String text) {
        activity.lastInputText = text;
        return text;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateRangeDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);

        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        // The dialog is shown before the gravity is set on its window.
        dialog.show();
        window.setGravity(Gravity.CENTER);

        final TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        final TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        // currentStep 1 highlights the day option and 2 the week option; any other value leaves
        // both buttons in their layout defaults.
        switch (currentStep) {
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
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            onAuditDayClick(tv_emergency_day, tv_emergency_week, v);
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            onAuditWeekClick(tv_emergency_day, tv_emergency_week, v);
        });
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            onAuditMethodConfirm(dialog, v);
        });
    }

    public static void invokeSaveStep3(BlindPlateCongestionActivity activity) {
        activity.saveStep3();
    }

    private void showPhotoSelectPopup() {
        // 创建视图
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);

        // 初始化 PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_album = popupView.findViewById(R.id.tv_album);
        TextView tv_camera = popupView.findViewById(R.id.tv_camera);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 调整亮度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The host window is dimmed to half opacity while the popup shows; the dismiss listener
        // below resets it to 1, so every way of closing the popup must go through dismiss.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // 监听关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // 动画样式
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        // 显示 PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // 按钮点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    // Both the album and the camera return under request code 188, so the result
                    // handler cannot tell them apart by code. The album allows exactly one image
                    // (minimum and maximum 1).
                    PictureSelector.create(BlindPlateCongestionActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true) // 相册列表是否显示图片数量
                            .isDisplayTimeAxis(false) // 相册列表时间轴效果
                            .isPreviewFullScreenMode(false) // 全屏预览效果
                            .setMaxSelectNum(1) // 最大图片选择数量
                            .setMinSelectNum(1) // 最小选择数量
                            .forResult(188);
                } else if (id == R.id.tv_camera) {
                    PictureSelector.create(BlindPlateCongestionActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(188);
                }
                // Runs for every button, cancel included, so the popup closes after any choice.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    public static boolean isContractorVisible(BlindPlateCongestionActivity activity) {
        return activity.contractorVisible;
    }

    private void showUnsignedHintDialog() {
        reportUpdateDialog = new ReportUpdateHintDialog(BlindPlateCongestionActivity.this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {

            @Override
            public void sureClick() {
                // The null check keeps the button from failing if the field has been cleared
                // before the click arrives.
                if (reportUpdateDialog != null) {
                    reportUpdateDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        reportUpdateDialog.show();

    }

    public static HttpBasePresenter getSaveStartUpPresenter(BlindPlateCongestionActivity activity) {
        return activity.presenter;
    }

    private void showWorkAddressHint() {
        // Returns early while a hint dialog is already showing, so repeated taps never stack
        // copies.
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(
                BlindPlateCongestionActivity.this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {

                    @Override
                    public void sureClick() {
                        // Dismisses through the static accessor, which reads the field; the field
                        // holds the dialog created just above.
                        BlindPlateCongestionActivity.getWorkAddressHintDialog(BlindPlateCongestionActivity.this).dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                }
        );
        workAddressHintDialog.show();
    }

    private void verifyParams() {

        final ReportHintDiaLog reportDiaLog = new ReportHintDiaLog(BlindPlateCongestionActivity.this, R.mipmap.depart_to_history, "", "取消", "确认", Gravity.CENTER, R.drawable.corners_button_dialog, Color.WHITE);
        reportDiaLog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                reportDiaLog.dismiss();
            }
            @Override
            public void sureClick() {
                // saveStep3 runs before the save bean's id is read, so the choice between update
                // and create sees the state it leaves behind. A non-empty id sends an update
                // (put); otherwise a new record is posted.
                saveStep3();
                if (EmptyUtils.isNotEmpty(BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) BlindPlateCongestionActivity.getSaveStartUpPresenter(BlindPlateCongestionActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) BlindPlateCongestionActivity.getPostStartUpPresenter(BlindPlateCongestionActivity.this)).postSaveStartUpCard();
                }
                // The dialog is dismissed only after the request is started, whichever branch was
                // taken.
                reportDiaLog.dismiss();
            }
        });
        reportDiaLog.show();

    }

    public static HttpBasePresenter getPostStartUpPresenter(BlindPlateCongestionActivity activity) {
        return activity.presenter;
    }

    private void toggleMultiSelectMode() {
        // Every view toggled below depends on this flag, so it is flipped first. In multi-select
        // mode the template rows and the adapter footer are hidden and the select-all icon is
        // shown; leaving the mode reverses each of these.
        isMultiSelectMode = !isMultiSelectMode;
        tv_choose.setText(isMultiSelectMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isMultiSelectMode ? "确认" : "批量选择确认人");
        // The adapter may have no footer, so it is checked for null before its visibility is set.
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isMultiSelectMode) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        rl_set_template.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);

        // The adapter is told the new mode and then redrawn in full, because the mode changes how
        // every row looks.
        safetyMeasuresAdapter.setSwitched(isMultiSelectMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    public static ArrayList getWorkAnalysisTabList(BlindPlateCongestionActivity activity) {
        return activity.workAnalysisTabList;
    }

    /**
     * Every listed text field must be non-empty, there must be at least one work person, and every
     * work person must have a sign; any single gap returns false. A null bean is incomplete.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean requestStartUpSaveBean) {
        if (requestStartUpSaveBean == null) {
            return false;
        }

        // 检查每个字段，如果有一个为空，返回 false
        if (TextUtils.isEmpty(requestStartUpSaveBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getNotice())) {
            return false;
        }
        // A null or empty work person list is treated as incomplete, not as vacuously signed.
        if (requestStartUpSaveBean.getWork_person() != null && requestStartUpSaveBean.getWork_person().size() > 0) {
            for (int i = 0; i < requestStartUpSaveBean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(requestStartUpSaveBean.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getConfirm_time())) {
            return false;
        }

        // 所有字段均非空，返回 true
        return true;
    }

    /**
     * Replaces the list object itself, so a reference taken earlier from getWorkAnalysisTabList no
     * longer sees later changes made by refreshSelectedTemplate.
     */
    public static ArrayList setWorkAnalysisTabList(BlindPlateCongestionActivity activity, ArrayList list) {
        activity.workAnalysisTabList = list;
        return list;
    }

    private void updateSelectAllState() {
        // Recounted from scratch on every call, so the count always matches the current check
        // flags, whatever was added or removed since the last call.
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedCount++;
            }
        }
        // An empty list counts as fully checked here (0 == 0), so isEditable is true with no
        // measures; the icon check below adds the size test so an empty list still shows the
        // unchecked icon.
        isEditable = checkedCount == safetyMeasureList.size();
        // 同步全选框状态
        iv_safe_measure_select_all.setImageResource(isEditable && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    public static void callRefreshSelectedTemplate(BlindPlateCongestionActivity activity, String name) {
        activity.refreshSelectedTemplate(name);
    }

    private boolean validateSafetyMeasures() {
        // A null or empty measure list fails with its own message; at least one measure is
        // required before saving.
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                // Stops at the first failing measure, so only one toast is shown even when several
                // entries are incomplete.
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
                // isPumpEnabled decides which field holds the confirmer: when true, a non-empty
                // sure_person list is required; when false, a non-empty person string. Only the
                // field for the current mode is checked.
                if (isPumpEnabled) {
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
            return true;
        } else {
            showToast("请选择主要安全措施");
            return false;
        }
    }

}
