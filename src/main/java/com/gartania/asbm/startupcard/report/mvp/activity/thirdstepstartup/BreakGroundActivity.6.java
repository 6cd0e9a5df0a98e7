package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third startup step for break-ground work. It holds the request being built in saveBean, shows
 * only the rows that have content, and tints empty required rows. It also collects related work
 * permits and safety analyses that come back from selection screens through EventBus.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;

    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    private RequestStartUpSaveBean saveBean;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    //设置模板
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    public String jobSafetyAnalysisForm;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;

    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.ll_break_work_content)
    public LinearLayout ll_break_work_content;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;

    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    public String auditFlowId;
    public String checkFlowId;

    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    public StringBuilder pictureBuilder;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    public StringBuilder cardNames;
    private ArrayList<String> idList = new ArrayList<>();
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private boolean isEditable = true;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();

    /**
     * Must run only after saveBean and its step3 exist, because the first check reads them without
     * a null guard. Optional rows are shown only when they have content. A card row also needs a
     * value other than the "请选择" placeholder, plus the matching VISIBILITY permission.
     */
    private void updateVisibility() {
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

        if (st_template_is_valid.isChecked()) {
            rl_set_template.setVisibility(View.VISIBLE);
        } else {
            rl_set_template.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }

        if (cardListItems != null && cardListItems.size() > 0) {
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

        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        // A hidden permission hides the row even when a selection exists.
        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && "1".equals(jobSafetyAnalysisForm)) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        // The sign row is shown in every case.
        tv_sign.setVisibility(View.VISIBLE);
    }

    /**
     * Replaces the list reference rather than copying its items, so later changes made by the
     * caller show up here. The list is returned so the call can be used as an expression.
     */
    public static ArrayList setRelatedAnalysisList(BreakGroundActivity activity, ArrayList list) {
        activity.relatedAnalysisList = list;
        return list;
    }

    /**
     * Runs on the main thread and handles only the analysis-selection action. getAction() must not
     * be null. The new selection replaces the old one, because the list is cleared before the new
     * items are added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map) event.getData();
            relatedAnalysisList.clear();
            if (map.get("related_analysis") != null) {
                relatedAnalysisList.addAll((Collection) map.get("related_analysis"));
            }

            stringList = (ArrayList<String>) map.get("rel_dgk");

            // A missing "security_analysis" entry sets the field to null.
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            if (null != securityAnalysis) {
                updateAnalysisTab("");
            } else {
                // Also clears the analysis held on the save request, so a removed analysis is not
                // submitted. The tab text is refreshed on both branches.
                BreakGroundActivity.getSaveRequest(this).setSecurity_analysis((WorkAnalysisTabDetailSaveBean.DataBean) null);
                updateAnalysisTab("");
            }
        }
    }

    /**
     * 选择关联作业证的事件
     *
     * @param event 事件消息回传的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        // Handles only the related-work action. The chosen permits replace the previous ones.
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map) event.getData();

            cardListItems.clear();
            if (null != map.get("related_work")) {
                cardListItems.addAll((Collection) map.get("related_work"));
            }

            // This can be null when the map has no "rel_dgk" entry.
            idList = (ArrayList<String>) map.get("rel_dgk");

            if (cardListItems != null && cardListItems.size() > 0) {
                // Builds one label per permit with no separator. The label prefix comes from the
                // template when it has one, otherwise "作业证编号:". For example, permits W1 and W2
                // with no template give "作业证编号:W1作业证编号:W2". With no permits, the builder keeps its
                // earlier content.
                pictureBuilder = new StringBuilder();
                for (int i = 0; i < cardListItems.size(); i++) {
                    ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template_workpermit = Constants.template;
                    if (template_workpermit != null && !TextUtils.isEmpty(template_workpermit.getTh_zuoyezheng())) {
                        pictureBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(cardListItems.get(i).getWork_num()).append("");
                    } else {
                        pictureBuilder.append("作业证编号:").append(cardListItems.get(i).getWork_num()).append("");
                    }
                }
            }
            // Runs even when the selection is empty, so a cleared list is redrawn.
            relatedWorkAdapter.notifyDataSetChanged();

            //关联作业id集合
            if (idList != null && idList.size() > 0) {
                if (null != saveBean)
                    saveBean.setRel_dgk(idList);
            }

            // The request gets one RelDgkBean per chosen permit, or null when none are chosen.
            // Unlike the ids above, this write has no saveBean null guard.
            if (cardListItems != null && cardListItems.size() > 0) {
                //关联作业证
                List<RequestStartUpSaveBean.RelDgkBean> relatedWork = new ArrayList<>();
                for (int i = 0; i < cardListItems.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean bean = new RequestStartUpSaveBean.RelDgkBean();
                    bean.setType_name(cardListItems.get(i).getType());
                    bean.setType_id(cardListItems.get(i).getType_id());
                    bean.setWork_num(cardListItems.get(i).getWork_num());
                    bean.setCompany_id(cardListItems.get(i).getCompany_id());
                    bean.setId(cardListItems.get(i).getId());
                    relatedWork.add(bean);
                }
                BreakGroundActivity.getSaveRequest(this).setRel_dgk_list(relatedWork);
            } else {
                BreakGroundActivity.getSaveRequest(this).setRel_dgk_list(null);
            }
        }
    }

    /**
     * Tints each required row color_FFE6E6 while it is empty and white once filled. The same rule
     * is used for the form fields, the safety measure list, both flow ids and the hazard
     * identification.
     */
    private void refreshBackgroundColors() {
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            ll_break_work_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_break_work_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // An empty safety measure list counts as missing.
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        // Sets a warning flag on each measure. Items are redrawn only when the record status is
        // "3". In other states the flag is stored but the rows are not refreshed here.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus()))
                    safetyMeasuresAdapter.notifyItemChanged(i);
            } else {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(saveBean.getStatus()))
                    safetyMeasuresAdapter.notifyItemChanged(i);
            }

            // In edit mode the confirmer is the sure_person list, which must have at least one
            // entry. Otherwise the confirmer is the person text.
            if (isEditable) {
                if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
        }

        // Empty flow ids mark the audit and verify rows as missing.
        if (TextUtils.isEmpty(auditFlowId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis form is required only when jobSafetyAnalysisForm is "1". In every other
        // case its row stays white, even when empty.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && "1".equals(jobSafetyAnalysisForm)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private boolean dirty;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    /**
     * Static accessors let helper classes read and write private state directly. They return the
     * live objects, not copies.
     */
    public static void accessUpdateAnalysisTab(BreakGroundActivity activity, String str) {
        activity.updateAnalysisTab(str);
    }

    public static boolean getDirty(BreakGroundActivity activity) {
        return activity.dirty;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(BreakGroundActivity activity) {
        return activity.securityAnalysis;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setSecurityAnalysis(BreakGroundActivity activity,
            WorkAnalysisTabDetailSaveBean.DataBean bean) {
        activity.securityAnalysis = bean;
        return bean;
    }

    /**
     * Asks for confirmation before saving. Nothing is sent on cancel.
     */
    private void verifyParams() {
        ReportHintDiaLog hintDialog = new ReportHintDiaLog(BreakGroundActivity.this, R.mipmap.depart_to_history, "", "取消", "确认", 17, R.drawable.corners_button_dialog, Color.WHITE);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // The internal refresh runs before the request is chosen, so the save uses the
                // refreshed state.
                BreakGroundActivity.invokeInternalRefresh(BreakGroundActivity.this);

                // an existing record is updated, a new one is created
                if (EmptyUtils.isNotEmpty(BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) BreakGroundActivity.getBasePresenter(BreakGroundActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) BreakGroundActivity.getHttpPresenter(BreakGroundActivity.this)).postSaveStartUpCard();
                }

                hintDialog.dismiss();
            }

        });
        hintDialog.show();
    }

    public static WorkAddressHintDialog getAddressHintDialog(BreakGroundActivity activity) {
        return activity.addressHintDialog;
    }

    /**
     * Returns null until saveBean has been assigned. Callers in this class rely on it being set.
     */
    public static RequestStartUpSaveBean getSaveRequest(BreakGroundActivity activity) {
        return activity.saveBean;
    }

    public static String getThirdTabId(BreakGroundActivity activity) {
        return activity.thirdTabId;
    }

    /**
     * Returns the live list that the warning flags are written to.
     */
    public static ArrayList getSafetyMeasureList(BreakGroundActivity activity) {
        return activity.safetyMeasureList;
    }

}
