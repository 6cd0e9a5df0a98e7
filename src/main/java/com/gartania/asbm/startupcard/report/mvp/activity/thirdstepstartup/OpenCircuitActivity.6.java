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
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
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
 * Screen for filling in and saving a startup card record. The static accessors below expose its
 * private state to code that receives the activity as a parameter. Saving is delegated to
 * PostSaveStartUpCardPresenter.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    public String analyseTabFlag;
    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.et_reason)
    public EditText etReason;//原因
    @BindView(R.id.et_department)
    public EditText et_department;//科室
    @BindView(R.id.et_description)
    public EditText et_description;//描述
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;//作业负责人
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;//安全措施
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(R.id.ll_description)
    public LinearLayout ll_description;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_reason)
    public LinearLayout ll_reason;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    public String auditFlowId;
    public String checkFlowId;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit; //审核
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    public boolean isDataModified;
    private boolean editable;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();//关联作业证列表
    private boolean isEditMode = true; //为true时校验安全措施的确认人，否则校验负责人

    /**
     * Each optional section is shown only when it holds a value. Text is trimmed first, so
     * whitespace-only input counts as empty. Run this after the bound fields are filled, since it
     * reads their current text.
     */
    private void updateVisibility() {
        // Pictures are shown only when backup_field_8 is a non-empty String. A value of any other
        // type hides the section.
        if (saveBean.getStep3().getBackup_field_8() != null && saveBean.getStep3().getBackup_field_8() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_8())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ll_work_organization.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            ll_work_organization_time.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization_time.setVisibility(View.GONE);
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

        // The placeholder "请选择" counts as no selection. A selected card is shown only when the
        // user has the matching VISIBILITY permission.
        if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) || "请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            rl_work_check_card.setVisibility(View.GONE);
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) || "请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        }

        // With nothing chosen, the analysis row stays visible only when analyseTabFlag is "1".
        // Once something is chosen, the permission alone decides visibility.
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) || "请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Read-only access to the editable flag for callers holding the activity.
     */
    public static boolean isEditable(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.editable;
    }

    /**
     * Highlights required fields. Empty fields get color_FFE6E6 and filled ones get white. Both
     * branches always set a color, so calling this again clears stale highlights.
     */
    private void updateBackgroundColors() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {//申请单位
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {//申请人
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {//作业部门
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {//监护人
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {//作业负责人
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_department.getText().toString().trim())) {//科室
            ll_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_department.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etReason.getText().toString().trim())) {//原因
            ll_reason.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_reason.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_description.getText().toString().trim())) {//描述
            ll_description.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_description.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // An empty measure list highlights the whole list rather than individual rows.
        if (safetyMeasures != null && safetyMeasures.size() > 0) {//安全措施
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        // Each measure's warning flag is recomputed on every pass. Rows are redrawn with
        // notifyItemChanged only while the record status is "3". In any other status the flag
        // changes but the visible row is not refreshed here.
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasures.get(i).getDetail())) {
                safetyMeasures.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasures.get(i).setWarning(false);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            //确认人 sure_person / 负责人 person
            if (isEditMode) {
                if (safetyMeasures.get(i).getSure_person() == null || safetyMeasures.get(i).getSure_person().size() <= 0) {
                    safetyMeasures.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasures.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasures.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasures.get(i).getPerson())) {
                    safetyMeasures.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasures.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // A null or empty flow id counts as not chosen.
        if (TextUtils.isEmpty(auditFlowId)) {//审核
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(checkFlowId)) {//验证流程
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {//危险源识别
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The analysis selection is required only when analyseTabFlag is "1". In every other case
        // the row stays white.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {//选择安全分析
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.workAnalysisDetail;
    }

    /**
     * Returns the same bean it stores, so the call can be used inline as a value.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setSecurityAnalysis(OpenCircuitActivity openCircuitActivity, WorkAnalysisTabDetailSaveBean.DataBean dataBean) {
        openCircuitActivity.workAnalysisDetail = dataBean;
        return dataBean;
    }

    /**
     * Asks for confirmation before saving. On confirm, the pending action runs first, then the
     * record is sent. The dialog is dismissed on both cancel and confirm.
     */
    private void verifyParams() {
        final ReportHintDiaLog hintDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "",
                "取消", "确认",
                17, R.drawable.corners_button_dialog, Color.WHITE);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                triggerPendingAction(OpenCircuitActivity.this);
                // A saveBean with a non-empty id is an existing record and goes through the PUT
                // save. Without an id, a new record is created with the POST save.
                if (EmptyUtils.isNotEmpty(getSaveBean(OpenCircuitActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) getHttpPresenter(OpenCircuitActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) getBasePresenter(OpenCircuitActivity.this)).postSaveStartUpCard();
                }
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    public static WorkAddressHintDialog getWorkAddressDialog(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.workAddressDialog;
    }

    public static RequestStartUpSaveBean getSaveBean(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.saveBean;
    }

    public static String getUserName(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.thirdPartName;
    }

    public static ArrayList getSafetyMeasures(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.safetyMeasures;
    }

    /**
     * Every BundleMessageEvent reaches all subscribers in this class. Each one acts only on its
     * own action string and runs on the main thread because it touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            //清空原有数据，重新设置新的列表
            analysisTabList.clear();
            if (map.get("related_analysis") != null) {
                analysisTabList.addAll((Collection) map.get("related_analysis"));
            }
            analysisRelDgkList = (ArrayList<String>) map.get("rel_dgk");
            workAnalysisDetail = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            // The template text is reset in both cases. The saved security_analysis is cleared
            // only when the event carried no detail.
            if (workAnalysisDetail != null) {
                setWorkAnalysisTemplate("");
            } else {
                saveBean.setSecurity_analysis(null);
                setWorkAnalysisTemplate("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {//关联作业证
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            //清空原有数据，重新设置新的列表
            relatedWorkList.clear();
            if (map.get("related_work") != null) {
                relatedWorkList.addAll((Collection) map.get("related_work"));
            }
            // Reads the same "rel_dgk" key as the analysis event and may be null.
            imageUrlList = (ArrayList<String>) map.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                // A new builder is created on every event, so remarks never accumulate across
                // selections. Entries are joined with no separator. For example, two related works
                // numbered A1 and B2 with no template label give "作业证编号:A1作业证编号:B2".
                remarkBuilder = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    // When the global template defines a certificate label, that label replaces
                    // the default "作业证" prefix for every entry.
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        remarkBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");//作业证名称
                    } else {
                        remarkBuilder.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");//作业证名称
                    }
                }
            }
            // The adapter is refreshed even when the list is now empty, so removed entries
            // disappear.
            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is overwritten only when the event carries a non-empty list. A missing or
            // empty "rel_dgk" keeps whatever the bean already held.
            if (imageUrlList != null && imageUrlList.size() > 0 && saveBean != null) {
                saveBean.setRel_dgk(imageUrlList);
            }
            // rel_dgk_list is rebuilt from scratch on each event and set to null when nothing is
            // selected, so deselecting all works clears it from the saved request.
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());//证名称
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());//证名称ID
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());//作业证编号
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());//公司ID
                    relDgkBean.setId(relatedWorkList.get(i).getId());//列表id
                    relDgkList.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(relDgkList);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Clears both the saved checkArr and the displayed text. Empty text makes updateVisibility
     * hide the check card row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * The window reference is dropped after dismissing, so repeated calls do nothing. Calling this
     * before any window was shown is also a no-op.
     */
    public void closePopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
