package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView , IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(R.id.et_address)
    public  EditText et_address;
    @BindView(R.id.et_content)
    public  EditText et_content;
    @BindView(R.id.tv_application_department)
    public  TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public  TextView tv_apply_people;
    @BindView(R.id.tv_job_department)
    public  TextView tv_job_department;
    @BindView(R.id.tv_guardian)
    public  TextView tv_guardian;
    @BindView(R.id.et_work_response_person)
    public  EditText et_work_response_person;
    public  String auditFlowId;
    public  String checkFlowId;
    private Intent intent;
    private Bundle bundle;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    private ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    /**
     * 1 means per-person audit and 2 means multi-person audit, as chosen in the audit method
     * dialog. It starts at 1.
     */
    private int verificationType = 1;
    private GridImageAdapter pictureAdapter;
    private List<String> backupPicPaths = new ArrayList<>();
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    private StringBuffer textBuffer;
    private String filterText = "";
    private String lastKeyword = "";
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private RequestStartUpSaveBean saveBean;
    private boolean isSelectAll;
    private String locationAddress;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    @BindView(R.id.tv_work_check_card_select)
    public  TextView tv_work_check_card_select;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public  StringBuilder cardNames;
    private RelatedWorkAdapter relatedWorkAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public  TextView tv_work_safe_analyse_tab_select;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    /**
     * Compared with "1" in validateForm to decide whether the analysis table is required.
     */
    public  String jobSafetyAnalysisForm;
    private StringBuilder contentBuilder;
    private String isSafe;
    private SafeMeasurePresenter safeMeasurePresenter;
    private void refreshWorkCheckCardText() {
        // A missing or empty check array falls through to the same clear event as an incomplete
        // selection.
        if(saveBean!=null && saveBean.getCheckArr()!=null && saveBean.getCheckArr().size() >0){
            boolean isExistSelect = false;//是否存在已选择
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int selectNum = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                selectNum += 1;
                            }
                        }
                        // 以最后一个有人员的验收卡是否全部选择为准
                        isExistSelect = selectNum == saveBean.getCheckArr().get(i).getPersonArr().size();
                    }
                }
            }
            // checkArrList is taken from saveBean even when the branch below ends up clearing the
            // selection.
            checkArrList = saveBean.getCheckArr();
            // Only the last card that has people decides this flag. Cards with a null or empty
            // person list never change it, but their names are still listed below.
            if(isExistSelect){//存在已选择
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    // Example: cards A and B build "A,B,", and the trailing comma is cut at
                    // lastIndexOf below, so the label shows "A,B".
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames)&&cardNames.indexOf(",")!=-1){
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            }else{
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        }else{
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one toast shows per
     * attempt. Reordering changes which message the user sees first.
     */
    private boolean validateForm() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业范围、内容、方式（包括深度、面积）不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        // Safety measures are checked after the people fields and before the audit and check flow
        // ids.
        if (!validateSafeMeasures()) return false;

        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        // The analysis table is required only when jobSafetyAnalysisForm is exactly "1". Null,
        // empty or other values skip this check.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && jobSafetyAnalysisForm.equals("1")) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }
        return true;
    }

    /**
     * Opens the preview at the tapped position over the whole localMedias list, not in full-screen
     * mode. Nothing happens when the list is empty.
     */
    private void previewPicture(int position, View v) {
        if (localMedias.size() > 0) {
            PictureMimeType.getMimeType(localMedias.get(position).getMimeType());
            PictureSelector.create(BreakGroundActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMedias);
        }
    }

    /**
     * location must not be null, and only its address text is kept.
     */
    private void applyLocationAddress(AMapLocation location) {
        locationAddress = location.getAddress();
    }

    /**
     * The same position is removed from idList and from rel_dgk_list so both stay index-aligned.
     * cardListItems is not changed here, and the label clears only once that list is already
     * empty.
     */
    private void removeRelatedItem(int position) {
        if (idList.size() > 0) {
            idList.remove(position);
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null && cardListItems != null && cardListItems.size() <= 0) {
            tv_select.setText("");
        }
    }


    /**
     * The choice is written to verificationType at once, while the label on the page changes only
     * in confirmAuditMethod.
     */
    private void selectPerPersonMode(TextView perPersonTextView, TextView multiPersonTextView, View v) {
        perPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        perPersonTextView.setTextColor(getResources().getColor(R.color.white));
        multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        multiPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
        verificationType = 1;
    }

    private void selectMultiPersonMode(TextView perPersonTextView, TextView multiPersonTextView, View v) {
        perPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        perPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
        multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        multiPersonTextView.setTextColor(getResources().getColor(R.color.white));
        verificationType = 2;
    }

    private void confirmAuditMethod(Dialog dialog, View v) {
        // A value of 1 shows the per-person label, and any other value shows the multi-person
        // label.
        tv_audit_method_select.setText(this.verificationType == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    /**
     * Saves first, then posts three_step_refresh, then closes, so the event goes out while this
     * page is still open.
     */
    private void finishWithRefresh() {
        saveStepThree();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    /**
     * Gives outside code access to the private safeMeasurePresenter field.
     */
    public static SafeMeasurePresenter getSafeMeasurePresenter(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.safeMeasurePresenter;
    }

    private void addSafetyMeasureFooter(RecyclerView recyclerView) {
        // Inflated with attachToRoot false so the RecyclerView supplies the layout params while
        // the adapter places the footer. safetyMeasuresAdapter must already exist.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView footerTextView = footerView.findViewById(R.id.item_tv_footer_add_item);
        footerTextView.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    /**
     * Returns whatever was last stored through setLaunchIntent, or null if nothing was stored.
     */
    public static Intent getLaunchIntent(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.intent;
    }

    /**
     * Joins every analysis step with "、" and drops the last separator, so steps A and B give
     * "A、B". A missing or empty analysis list clears the label.
     */
    private void refreshAnalysisText() {
        if (securityAnalysis != null && securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            contentBuilder = new StringBuilder();
            for (int mIndex = 0; mIndex < securityAnalysis.getAnalysis().size(); mIndex++) {
                contentBuilder.append(securityAnalysis.getAnalysis().get(mIndex).getStep()).append("、");
            }
            if (!TextUtils.isEmpty(contentBuilder)) {
                tv_work_safe_analyse_tab_select.setText(contentBuilder.substring(0, contentBuilder.lastIndexOf("、")));
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Returns backupPicPaths, the picture path list, as a raw List.
     */
    public static List getSelectedNames(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.backupPicPaths;
    }
    /**
     * Rebuilds relatedAnalysisList to hold at most one entry made from securityAnalysis, with a
     * null or empty update time sent as "". Unlike refreshAnalysisText, the label shows the table
     * name rather than its steps.
     */
    private void updateAnalysisTab(String analysisType) {
        // 初始化或清空分析列表
        if (relatedAnalysisList == null) {
            relatedAnalysisList = new ArrayList<>();
        } else {
            relatedAnalysisList.clear();
        }
        if(securityAnalysis!=null){
            relatedAnalysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        if (securityAnalysis != null &&!TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Stores the intent on the activity and hands the same object back.
     */
    public static Intent setLaunchIntent(BreakGroundActivity breakGroundActivity, Intent intent) {
        breakGroundActivity.intent = intent;
        return intent;
    }
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        // The dialog spans the full width and sizes its height to its content. Touching outside
        // dismisses it without changing the label.
        final Dialog publicDialog = new Dialog(this, R.style.DialogTheme);
        publicDialog.setContentView(View.inflate(this, R.layout.dialog_audit_method_select, null));
        Window dialogWindow = publicDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        publicDialog.onWindowAttributesChanged(windowParams);
        publicDialog.setCanceledOnTouchOutside(true);
        publicDialog.show();
        // Gravity is set after show(). The window already exists from the constructor, so this
        // call only positions it.
        dialogWindow.setGravity(Gravity.CENTER);
        TextView perPersonTextView = publicDialog.findViewById(R.id.tv_emergency_day);
        TextView multiPersonTextView = publicDialog.findViewById(R.id.tv_emergency_week);
        // Highlights the button for the current verificationType. Values other than 1 or 2 leave
        // both buttons in their layout styling.
        switch (verificationType) {
            case 1:
                perPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                perPersonTextView.setTextColor(getResources().getColor(R.color.white));
                multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                multiPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                perPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                perPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
                multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                multiPersonTextView.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        publicDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectPerPersonMode(perPersonTextView, multiPersonTextView, v));
        publicDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiPersonMode(perPersonTextView, multiPersonTextView, v));
        // Reset only dismisses the dialog, so a mode tapped before it stays in verificationType
        // while the label keeps the old text.
        publicDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> publicDialog.dismiss());
        publicDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(publicDialog, v));
    }


}
