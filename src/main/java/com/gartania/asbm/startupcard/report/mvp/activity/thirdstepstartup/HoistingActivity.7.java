package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for the hoisting entry of the third start-up step. The static helpers below let code
 * outside this class read and replace its private state without widening the field access.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView,ICommonAuditFlowView,IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;//作业安全分析交底选择

    /**
     * Highlights the second button, resets the other two and records level "2". Each tap restyles
     * all three buttons, so exactly one appears selected.
     */
    private void selectLevelTwo(TextView dayView, TextView weekView, TextView threeView, View clickedView) {
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        weekView.setTextColor(getResources().getColor(R.color.white));
        threeView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        threeView.setTextColor(getResources().getColor(R.color.color_666666));
        hoistingLevel = "2";
    }

    /**
     * Highlights the third button, resets the other two and records level "3".
     */
    private void selectLevelThree(TextView dayView, TextView weekView, TextView threeView, View clickedView) {
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        weekView.setTextColor(getResources().getColor(R.color.color_666666));
        threeView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        threeView.setTextColor(getResources().getColor(R.color.white));
        hoistingLevel = "3";
    }

    /**
     * With no level chosen, this shows a toast and leaves the dialog open. Otherwise it calls
     * onItemSelected(false) and closes the dialog.
     */
    private void confirmHazardLevel(Dialog dialog, View clickedView) {
        if (TextUtils.isEmpty(hoistingLevel)) {
            showToast("请选择隐患等级！");
            return;
        }
        onItemSelected(false);
        dialog.dismiss();
    }

    private boolean editable;

    public static boolean isEditable(HoistingActivity activity) {
        return activity.editable;
    }

    /**
     * Returns the same presenter as getPostPresenter; the two names only mark which save path the
     * caller takes.
     */
    public static HttpBasePresenter getSavePresenter(HoistingActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter getPostPresenter(HoistingActivity activity) {
        return activity.presenter;
    }

    public static String getRemark(HoistingActivity activity) {
        return activity.remark;
    }

    public static ArrayList getCompanyWorkers(HoistingActivity activity) {
        return activity.companyWorkers;
    }

    /**
     * Returns the newly assigned list, so a caller can assign and use it in one expression.
     */
    public static ArrayList setCompanyWorkers(HoistingActivity activity, ArrayList list) {
        return activity.companyWorkers = list;
    }

    public static void refreshWorkers(HoistingActivity activity) {
        activity.refreshHoistingPeople();
    }

    public static ArrayList getSelectedWorkers(HoistingActivity activity) {
        return activity.commandWorkers;
    }

    public static ArrayList setSelectedWorkers(HoistingActivity activity, ArrayList list) {
        return activity.commandWorkers = list;
    }

    public static void refreshLists(HoistingActivity activity) {
        activity.refreshCommandPeople();
    }

    public static void refreshItems(HoistingActivity activity) {
        activity.cacheStepThree();
    }

    private String remark;

    private String peopleType;

    private List<String> selectedItems = new ArrayList<>();


    /**
     * Caches step three first, then posts the "three_step_refresh" event with an empty payload,
     * and only then closes the screen.
     */
    private void finishWithRefresh() {
        cacheStepThree();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    private CommonAuditFlowPresenter auditFlowPresenter;

    private WorkCheckCardPresenter workCheckCardPresenter;

    public String auditFlowId;

    public String checkFlowId;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;//选模板Dialog

    private boolean isTemplateValid;

    private StringBuilder guardianBuilder;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisList = new ArrayList<>();
    /**
     * Joins every analysis step with "、" and drops the trailing separator, e.g. steps A, B and C
     * become "A、B、C、" and then "A、B、C". A null or empty analysis list clears the label.
     */
    private void refreshAnalysisText() {
        if (securityAnalysis == null || securityAnalysis.getAnalysis() == null || securityAnalysis.getAnalysis().size() <= 0) {
            tv_work_safe_analyse_tab_select.setText("");
            return;
        }
        guardianBuilder = new StringBuilder();
        for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
            guardianBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
        }
        // The builder is never empty here, because each loop pass appends at least "、", so
        // lastIndexOf always finds a separator.
        if (!TextUtils.isEmpty(guardianBuilder)) {
            String camera = guardianBuilder.substring(0, guardianBuilder.lastIndexOf("、"));
            tv_work_safe_analyse_tab_select.setText(camera);
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    public static ArrayList getAnalysisList(HoistingActivity activity) {
        return activity.analysisList;
    }

    public static ArrayList setAnalysisList(HoistingActivity activity, ArrayList list) {
        return activity.analysisList = list;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getAnalysisDetail(HoistingActivity activity) {
        return activity.securityAnalysis;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalysisDetail(HoistingActivity activity, WorkAnalysisTabDetailSaveBean.DataBean detail) {
        return activity.securityAnalysis = detail;
    }

    public static void applyAnalysisName(HoistingActivity activity, String name) {
        activity.updateAnalysisSelection(name);
    }

    /**
     * Clears and refills the existing list instance rather than replacing it, so holders of the
     * reference from getAnalysisList see the change. The list ends up with at most one entry,
     * built from securityAnalysis.
     */
    private void updateAnalysisSelection(String name) {
        if (analysisList == null)
            analysisList = new ArrayList<>();
        else
            analysisList.clear();
        // A null update_time is stored as "". The remaining text fields are filled with empty
        // strings.
        if (securityAnalysis != null)
            analysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(
                    securityAnalysis.getTemplate_id(), securityAnalysis.getName(),
                    securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        // The label shows the analysis name, and is blanked when there is no analysis or it has no
        // name.
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }



    /**
     * Asks for confirmation before saving. Cancel only closes the dialog and sends nothing.
     */
    private void verifyParams() {
        ReportHintDiaLog hintDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Runs cacheStepThree before either request, so the step-three state is cached
                // before sending.
                refreshItems(HoistingActivity.this);
                // A non-empty id on the save bean takes the put path; without one the post path is
                // used.
                if (EmptyUtils.isNotEmpty(getStartUpSaveBean(HoistingActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) getSavePresenter(HoistingActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) getPostPresenter(HoistingActivity.this)).postSaveStartUpCard();
                }

                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    public boolean isReadOnly;


    private PopupWindow popupWindow;

    /**
     * Bottom sheet offering album, camera or cancel. Any button closes it once its action has
     * started.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPhotoPickerDialog() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A transparent background is set so that outside touches can dismiss the popup together
        // with setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity to half opacity while the popup is showing.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // Restores full opacity however the popup is dismissed, including by an outside tap or by
        // closePopupWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Album picks exactly one image, because the minimum and maximum are both
                        // 1. Album and camera share request code 188, so both results arrive under
                        // the same code.
                        PictureSelector.create(HoistingActivity.this)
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
                        PictureSelector.create(HoistingActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(188);
                        break;
                    default:
                        break;
                }
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    /**
     * Starts at 1, so the first button is highlighted the first time the audit dialog opens.
     */
    private  int auditMethodType = 1;

    /**
     * Dialog for choosing the audit method. The button matching auditMethodType is highlighted
     * when it opens.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDayWeekDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The dialog is full width and wraps its content height. The attributes are pushed through
        // onWindowAttributesChanged.
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        window.setGravity(Gravity.CENTER);

        TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);

        // Only 1 and 2 are styled here. Any other value leaves both buttons in their layout
        // default.
        switch (auditMethodType) {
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


        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectOneManAudit(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiManAudit(tv_emergency_day, tv_emergency_week, v));

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(dialog, v));
    }

    /**
     * Stores "1", "2" or "3" once a level is picked. The empty string means no level is chosen
     * yet, and confirmHazardLevel refuses to close on it.
     */
    private String hoistingLevel = "";

    /**
     * Dialog for the hoisting level, with three mutually exclusive buttons. It uses the same
     * window setup as the audit method dialog.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showHazardLevelDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_hoisting_level_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        window.setGravity(Gravity.CENTER);

        TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        TextView tv_emergency_three = (TextView) dialog.findViewById(R.id.tv_emergency_three);

        // With no level chosen, or an unrecognised value, all three buttons keep their layout
        // default style.
        if (!TextUtils.isEmpty(hoistingLevel)) {
            switch (hoistingLevel) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "3":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> setTemplateValidState(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectLevelTwo(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));
        dialog.findViewById(R.id.tv_emergency_three).setOnClickListener(v -> selectLevelThree(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmHazardLevel(dialog, v));
    }

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener2;

    public StringBuilder analysisNamesText;
    public StringBuilder cardNames;

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();

    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private SafeMeasureBean.DataBean safeMeasureData = null;

    /**
     * The footer is inflated against the RecyclerView without attaching it, so it gets the list's
     * layout params while the adapter places it. safetyMeasuresAdapter must already be set before
     * this is called.
     */
    private void addMeasureFooter(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tv_add_item = footerView.findViewById(R.id.item_tv_footer_add_item);
        // Renders the add-measure text in green with an underline.
        tv_add_item.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    private Intent intent;

}
