package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;//作业安全分析表详情
    private String departmentId = "";
    private String departmentName = "";
    private String extraValue = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();//危害辨识集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//安全措施集合
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();//关联作业集合
    private StringBuffer measureBuffer;
    private StringBuffer measureIdBuffer;
    private boolean isFromDraft;
    private GridImageAdapter pictureAdapter;
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    private boolean isEditable = true;

    private boolean isAllSafeMeasureChecked;
    private int checkedMeasureCount;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    private String thirdPartName;
    public String analyseTabFlag;

    private ChooseRiskAddTemplateDialog chooseRiskTemplateDialog;

    private WorkAddressHintDialog addressHintDialog;

    /**
     * Static accessors give outside helpers access to the activity's private state; each acts on
     * the instance passed in.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalysisTabDetail(HighWorkActivity instance, WorkAnalysisTabDetailSaveBean.DataBean data) {
        instance.workAnalysisDetail = data;
        return data;
    }

    public static String getThirdPartName(HighWorkActivity activity) {
        return activity.thirdPartName;
    }

    public static ArrayList getSafetyMeasureList(HighWorkActivity activity) {
        return activity.safetyMeasureList;
    }

    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HighWorkActivity activity) {
        return activity.safetyMeasuresAdapter;
    }

    public static void refreshSelectAllState(HighWorkActivity activity) {
        activity.updateSelectAllState();
    }

    /**
     * The boolean is passed straight on to updateWorkLevelByHeight.
     */
    public static void applyWorkLevelByHeight(HighWorkActivity activity, boolean z) {
        activity.updateWorkLevelByHeight(z);
    }

    public static ArrayList getGuardianList(HighWorkActivity activity) {
        return activity.guardianList;
    }

    /**
     * Only one hint dialog is shown at a time; a second request while one is open does nothing.
     */
    private void showGradeHintDialog() {
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }

        // Explains that the high-work level may be changed by hand in the special cases of GB
        // 30871-2022 annex B.
        addressHintDialog = new WorkAddressHintDialog(HighWorkActivity.this, "      根据GB30871-2022附录B中规定若出现作业分级的特殊情形，可自行修改高处作业级别！",
            new WorkAddressHintDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {
                    HighWorkActivity.getAddressHintDialog(HighWorkActivity.this).dismiss();
                }

                @Override
                public void cancelClick() {

                }
            });
        addressHintDialog.show();
    }
    /**
     * Uses the same dialog field and single-instance rule as the grade hint, so the two hints
     * never stack.
     */
    private void showDataHintDialog() {
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }
        // Tells the user the choices come from the safety analysis table module and where to add
        // data when the list is empty.
        addressHintDialog = new WorkAddressHintDialog(HighWorkActivity.this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
            new WorkAddressHintDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {
                    HighWorkActivity.getAddressHintDialog(HighWorkActivity.this).dismiss();
                }

                @Override
                public void cancelClick() {

                }
            });
        addressHintDialog.show();
    }





    @BindView(R.id.rl_select_template)
        public RelativeLayout rl_select_template;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;


    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
        public TextView tv_work_check_card_select;

    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.rl_safe_danger_answer_card)
        public RelativeLayout rl_safe_danger_answer_card;
        @BindView(R.id.tv_safe_danger_answer_card_select)
        public TextView tv_safe_danger_answer_card_select;

        @BindView(R.id.ll_work_safe_analyse_tab)
        public LinearLayout ll_work_safe_analyse_tab;
        @BindView(R.id.tv_work_safe_analyse_tab_select)
        public TextView tv_work_safe_analyse_tab_select;

        @BindView(R.id.rl_hazard_analysis_evaluate_tab)
        public RelativeLayout rl_hazard_analysis_evaluate_tab;
        @BindView(R.id.tv_hazard_analysis_evaluate_tab_select)
        public TextView tv_hazard_analysis_evaluate_tab_select;

    @BindView(R.id.ll_pic)
        public LinearLayout ll_pic;
    @BindView(R.id.ll_related_work)
        public LinearLayout ll_related_work;
    @BindView(R.id.rl_risk_four_photo)
        public RelativeLayout rl_risk_four_photo;
        @BindView(R.id.rl_protect_article)
        public RelativeLayout rl_protect_article;

        @BindView(R.id.tv_risk_four_photo)
        public TextView tv_risk_four_photo;
        @BindView(R.id.tv_protect_article)
        public TextView tv_protect_article;

    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;//ItemList切换
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;//批量确认
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;//全选按钮


    /**
     * Flips the safety-measure list between its normal view and batch-select mode; every control
     * below is driven by the same flag, so they always switch together.
     */
    private void toggleSelectMode() {
        // The flag is true while batch-select mode is on.
        isFromDraft = !isFromDraft;
        tv_choose.setText(isFromDraft ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isFromDraft ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isFromDraft ? "确认": "批量选择确认人");
        // The adapter may have no footer, so it is hidden only when one exists.
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isFromDraft) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        rl_set_template.setVisibility(!isFromDraft ? View.VISIBLE : View.GONE);
        rl_select_template.setVisibility(!isFromDraft ? View.VISIBLE : View.GONE);
        iv_safe_measure_select_all.setVisibility(isFromDraft ? View.VISIBLE : View.GONE);
        // Mode change and refresh go together so every row redraws in the new mode at once.
        safetyMeasuresAdapter.setSwitched(isFromDraft);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }


    /**
     * A risk notification counts as complete only when every required text field is non-empty,
     * there is at least one work person, each of them has a signature and a confirm time is set. A
     * null bean is treated as incomplete.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean) {
        if (riskNotificationBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getNotice())) {
            return false;
        }
        // A null or empty person list fails; one unsigned person among several also fails the
        // whole notification.
        if (riskNotificationBean.getWork_person() == null || riskNotificationBean.getWork_person().size() <= 0) {
            return false;
        } else {
            for (int i = 0; i < riskNotificationBean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(riskNotificationBean.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(riskNotificationBean.getConfirm_time())) {
            return false;
        }
        return true;
    }


    /**
     * Recounts checked measures from scratch on every call, so the count stays right after any mix
     * of single toggles. With an empty list the count of 0 equals the size of 0 and the flag comes
     * out true, which is why the icon test also requires a non-empty list.
     */
    private void updateSelectAllState() {
        checkedMeasureCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedMeasureCount++;
            }
        }
        isAllSafeMeasureChecked = checkedMeasureCount == safetyMeasureList.size();
        // The green select-all icon shows only when every measure is checked and at least one
        // exists; an empty list keeps the normal icon.
        iv_safe_measure_select_all.setImageResource(isAllSafeMeasureChecked && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }


    /**
     * Stops at the first bad measure with a toast, so the user sees one problem at a time. A null
     * or empty list is rejected with its own message.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
                // Editable forms keep confirmers as a list of persons, while read-only ones keep a
                // single person string, so each mode checks its own field.
                if (isEditable) {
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







    /**
     * Hides every section that has nothing to show, so the read-only view lists only filled-in
     * parts. This reads the current label texts, so it must run after they are filled.
     */
    private void updateSectionVisibility() {
        // saveBean and its step 3 must already be loaded here.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }

        if ((st_template_is_valid).isChecked()) {
            rl_set_template.setVisibility(View.VISIBLE);
        } else {
            rl_set_template.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }
        if (relatedWorkList != null && relatedWorkList.size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
            rl_risk_four_photo.setVisibility(View.VISIBLE);
        } else {
            rl_risk_four_photo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
            rl_protect_article.setVisibility(View.VISIBLE);
        } else {
            rl_protect_article.setVisibility(View.GONE);
        }


            // A section shows only when its label holds a real choice, not the "请选择" placeholder,
            // and the user has the module's visibility permission. Without the permission it stays
            // hidden even when filled.
            if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
                if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);

            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }



        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            // With no analysis table chosen, the section still shows when analyseTabFlag is "1".
            if(!TextUtils.isEmpty(analyseTabFlag)&&"1".equals(analyseTabFlag)){
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }else{
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim()) && !"请选择".equals(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","HAZARDANALYSIS","VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            } else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
        } else {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        }


    }

}
