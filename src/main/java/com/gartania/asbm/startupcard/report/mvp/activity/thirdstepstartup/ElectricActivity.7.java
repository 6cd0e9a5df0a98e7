package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third-step startup card screen. It gathers the user's choices, delivered as event-bus events,
 * into saveRequest, and hides every row that has nothing to show.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {


    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;


    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;

    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;


    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;

    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;


    /** 审批方式 */
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    /** 审批方式类型 */
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;


    /**
     * Id of the chosen audit flow, also written to saveRequest as examine_id.
     */
    public String auditFlowId;
    /**
     * Id of the chosen verify flow, also written to saveRequest as check_id.
     */
    public String verifyFlowId;
    /**
     * 设备(系统)
     */
    @BindView(com.veldelia.safe.R.id.ll_equipment)
    public LinearLayout ll_equipment;

    @BindView(com.veldelia.safe.R.id.et_equipment)
    public EditText et_equipment;
    /**
     * 图片
     */
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    /** 交底模板*/
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    /** 交底模板名称*/
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    /**
     * 是否设为默认模板
     */
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    /**
     * 是否设为默认模板
     */
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    /**
     * 关联作业证
     */
    public StringBuilder safetyBuilder;
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;

    /**
     * 风险四色图卡
     */
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    /**
     * 签字确认
     */
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;

    /**
     * When this is "1", the analysis tab row stays visible even with nothing selected.
     */
    public String analyseTabFlag;
    /**
     * 作业证
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<String> relatedNames = new ArrayList<>();

    /**
     * 作业安全性分析卡
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabItems = new ArrayList<>();

    private ArrayList<String> photoUrls = new ArrayList<>();

    private Intent intent;

    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;


    /**
     * 作业证
     */
    private RelatedWorkAdapter relatedWorkAdapter;

    private RequestStartUpSaveBean saveRequest;
    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;
    private Bundle bundle;
    private PopupWindow popupWindow;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private WorkCheckCardPresenter workCheckCardPresenter;

    /**
     * Shows each row only when it has content. saveRequest must be set first, because its step3 is
     * read without a null check.
     */
    private void updateViewVisibility() {
        if (!TextUtils.isEmpty(et_equipment.getText().toString().trim())) {
            ll_equipment.setVisibility(View.VISIBLE);
        } else {
            ll_equipment.setVisibility(View.GONE);
        }


        // backup_field_6 is read as an Object. The picture row shows only when it holds a
        // non-empty String, so a value of any other type hides it.
        if (saveRequest.getStep3().getBackup_field_6() != null && saveRequest.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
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

        // The placeholder "请选择" counts as no selection. A real selection is shown only when the
        // user also has the visibility permission for this module.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            // With no analysis tab chosen, the row still shows when analyseTabFlag is exactly "1".
            // This branch skips the permission check used above.
            if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        // The sign row is always shown, whatever the other fields hold.
        tv_sign.setVisibility(View.VISIBLE);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        // All three BundleMessageEvent subscribers receive every such event on the main thread.
        // Each one acts only on its own action string.
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            // The previous selection is cleared first, so a null related_work leaves the list
            // empty.
            relatedWorkList.clear();
            if (map.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) map.get("related_work"));
            }
            // This replaces relatedNames with whatever the event carried, which may be null.
            // saveRequest keeps its earlier rel_dgk unless the new list is non-empty.
            relatedNames = (ArrayList<String>) map.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                // safetyBuilder is rebuilt only when at least one work card was chosen. On an
                // empty choice it keeps its previous content. The label before each number comes
                // from Constants.template when that template gives a name.
                safetyBuilder = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (null != Constants.template && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        safetyBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    } else {
                        safetyBuilder.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    }
                }
            }

            relatedWorkAdapter.notifyDataSetChanged();
            if (relatedNames != null && relatedNames.size() > 0 && saveRequest != null) {
                saveRequest.setRel_dgk(relatedNames);
            }

            if (null != relatedWorkList && relatedWorkList.size() > 0) {

                List<RequestStartUpSaveBean.RelDgkBean> relList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean rel = new RequestStartUpSaveBean.RelDgkBean();
                    rel.setType_name(relatedWorkList.get(i).getType());
                    rel.setType_id(relatedWorkList.get(i).getType_id());
                    rel.setWork_num(relatedWorkList.get(i).getWork_num());
                    rel.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    rel.setId(relatedWorkList.get(i).getId());
                    relList.add(rel);
                }
                saveRequest.setRel_dgk_list(relList);
            } else {
                // An empty choice clears the related-card list in the request rather than leaving
                // the previous cards.
                saveRequest.setRel_dgk_list(null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("clear_work_check_card")) {
            // Clearing empties the label too, so the next updateViewVisibility hides the check
            // card row.
            saveRequest.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            // The previous selection is cleared first, so a null related_analysis leaves the list
            // empty.
            analyseTabItems.clear();
            if (map.get("related_analysis") != null) {
                analyseTabItems.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) map.get("related_analysis"));
            }
            photoUrls = (ArrayList<String>) map.get("rel_dgk");
            workAnalysisDetail = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            // Both branches refresh the display. A missing detail also clears security_analysis
            // from the request first.
            if (null != workAnalysisDetail) {
                refreshAnalysisDisplay("");
            } else {
                saveRequest.setSecurity_analysis(null);

                refreshAnalysisDisplay("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent event) {
        if (event.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            // The map must carry flow_type as an Integer. 1 updates the audit (examine) flow and 2
            // updates the verify (check) flow. Any other value changes nothing.
            int flowType = (Integer) map.get("flow_type");
            if (1 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (null != dataBean) {
                    tv_audit_select.setText(dataBean.getFlow_name());
                    auditFlowId = dataBean.getId();
                    if (null != saveRequest) {
                        saveRequest.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            // ExamineInfo is created on first use so the flow name always has a
                            // holder.
                            if (null == saveRequest.getExamine_info()) {
                                saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getExamine_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }

                }
                // Custom steps are replaced only when the event carries them. Otherwise the
                // earlier steps stay in the request.
                if (null != map.get("customize_examine_steps")) {
                    saveRequest.setCustomize_examine_steps((ArrayList) map.get("customize_examine_steps"));
                }
                // This flag is written even when no audit_flow came with the event.
                saveRequest.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (null != dataBean) {
                    tv_verify_select.setText(dataBean.getFlow_name());
                    verifyFlowId = dataBean.getId();
                    if (null != saveRequest) {
                        saveRequest.setCheck_id(verifyFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (null == saveRequest.getCheck_info()) {
                                saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getCheck_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                if (null != map.get("customize_examine_steps")) {
                    saveRequest.setCustomize_check_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_check((String) map.get("is_customize_check"));
            }
        }
    }

    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The reference is dropped only after a showing window is dismissed. A window that is
            // not showing is kept.
            popupWindow = null;
        }
    }

    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(ElectricActivity.this, "company_id", ""));
        // work_type is sent only when the request has a type id. Otherwise the key is left out.
        if (!TextUtils.isEmpty(saveRequest.getType_id())) {
            hashMap.put("work_type", saveRequest.getType_id());
        } else {
            hashMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap),new BaseDataBridge<WorkAnalysisTabDetailBean>() {


                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null) {
                            // Only a response whose data has a non-empty id is treated as a
                            // default template. Otherwise, and on failure, the current analysis
                            // stays unchanged.
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getId())) {
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();
                                // A new DataBean is set before the fields below are filled.
                                setAnalyseDetail(ElectricActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean listDataBean;
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int j = 0; j < bean.getData().getSteps().size(); j++) {

                                        listDataBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        listDataBean.setConsequence(bean.getData().getSteps().get(j).getConsequence());
                                        listDataBean.setMeasures(bean.getData().getSteps().get(j).getMeasures());
                                        // A step's sign is copied only when it is non-empty.
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(j).getSign())) {
                                            listDataBean.setSign(bean.getData().getSteps().get(j).getSign());
                                        }
                                        listDataBean.setStep(bean.getData().getSteps().get(j).getStep_name());
                                        list.add(listDataBean);
                                    }
                                }
                                getAnalysisDetail(ElectricActivity.this).setAnalysis(list);
                                getAnalysisDetail(ElectricActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());
                                getAnalysisDetail(ElectricActivity.this).setWork_type_name(bean.getData().getWork_type_name());

                                StringBuilder interPerBuilder = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        interPerBuilder.append(bean.getData().getPersons().get(i).getId());
                                        interPerBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(interPerBuilder)) {
                                    // Drops the comma left after the last id, e.g. persons with
                                    // ids 3 and 7 build "3,7," and are stored as "3,7". Nothing is
                                    // stored when the template lists no persons.
                                    getAnalysisDetail(ElectricActivity.this).setAnalysis_person(interPerBuilder.delete(interPerBuilder.length() - 1, interPerBuilder.length()).toString());
                                }
                                getAnalysisDetail(ElectricActivity.this).setUpdate_time(bean.getData().getUpdate_time());
                                getAnalysisDetail(ElectricActivity.this).setTemplate_id(bean.getData().getId());
                                getAnalysisDetail(ElectricActivity.this).setName(bean.getData().getName());

                                StringBuilder signBuilder = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signBuilder.append(bean.getData().getNotify_signs().get(i));
                                        signBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(signBuilder)) {
                                    // Same trailing-comma trim as for persons: signs "a" and "b"
                                    // give "a,b". Nothing is stored when there are no notify
                                    // signs.
                                    getAnalysisDetail(ElectricActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                                }
                                getAnalysisDetail(ElectricActivity.this).setPersons(bean.getData().getPersons());
                                getAnalysisDetail(ElectricActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                getAnalysisDetail(ElectricActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());

                                // The shown selection label is the template name.
                                setAnalysisSelection(ElectricActivity.this, getAnalysisDetail(ElectricActivity.this).getName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }
        );
    }

    /**
     * Joins the non-empty certificate numbers with commas. It returns "" for a null or empty list,
     * or when no number is set.
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder builder = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    builder.append(certificateList.get(i).getCertificate_number());
                    builder.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            // Removes the final comma and trims, e.g. certificates "A1", "" and "B2" give "A1,B2".
            // The empty number is skipped, not joined as ",,".
            return builder.delete(builder.length() - 1, builder.length()).toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("type", saveRequest.getType_id());
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> params = new HashMap<>();

        params.put("user_id", SpUtils.getString(ElectricActivity.this, "user_id", ""));
        params.put("company_id", SpUtils.getString(ElectricActivity.this, "company_id", ""));

        if (null != saveRequest) {
            params.put("first_type", saveRequest.getType_id());
        }
        return params;
    }


}
