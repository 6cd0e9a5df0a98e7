package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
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
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * This is the third startup step for device and pipeline work. Results from the selection screens
 * arrive as EventBus events and are written into saveBean, which is then sent with put or post.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;//验证流程
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;//审核流程
    public String auditFlowId;//审核id
    public String checkFlowId;//验证id
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private WorkmanshipInfoAdapter workmanshipInfoAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private RelatedWorkAdapter relatedWorkAdapter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> pendingStrings = new ArrayList<>();
    private Intent intent;
    private boolean isInitialized;
    private boolean isChanged;

    public StringBuilder reportTextBuilder;
    private StringBuilder reportBuilder;
    private StringBuffer reportBuffer;

    private PopupWindow popupWindow;
    private int auditMethod = 1;
    public boolean isEditable;
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    private String selectedCardId = "";
    private WorkCheckCardPresenter workCheckCardPresenter;
    private List<String> pictureList = new ArrayList<>();
    private ArrayList<String> selectedCheckCardNames;
    private RequestStartUpSaveBean saveBean;
    private String selectedAuditText = "";
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private String applicationDeptName = "";
    public StringBuilder cardNames;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabList = new ArrayList<>();
    private ArrayList<String> pictureUrls = new ArrayList<>();

    private void addWorkEquipmentFooter(RecyclerView rcvWorkmanship) {
        // The footer is inflated against the list for its layout params but not attached, because
        // the adapter places it.
        View workFooter = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rcvWorkmanship, false);
        TextView itemTvFooterAddItem = (TextView) workFooter.findViewById(R.id.item_tv_footer_add_item);
        itemTvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加工艺设备管线信息</u></font>"));
        workmanshipInfoAdapter.setFooterView(workFooter);
    }

    private void addSafetyMeasureFooter(RecyclerView rcvSafetyMeasures) {
        View measureFooter = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rcvSafetyMeasures, false);
        TextView itemTvFooterAddItem = (TextView) measureFooter.findViewById(R.id.item_tv_footer_add_item);
        itemTvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(measureFooter);
    }

    private void notifySafetyMeasureChanged(int position) {
        // The row refresh applies only when the card status is "3". Once the adapter exists,
        // saveBean must be non-null.
        if (safetyMeasuresAdapter != null && "3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(position);
        }
    }

    private void finishWithRefresh() {
        // Form data is collected before the refresh event is posted, so the previous screen sees
        // the latest values.
        collectFormData();

        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    /**
     * A missing analysis or an empty step list at any level shows an empty label.
     */
    private void showAnalysisSteps() {
        if (securityAnalysis != null) {
            if (securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
                reportBuilder = new StringBuilder();
                for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                    reportBuilder.append(securityAnalysis.getAnalysis().get(i).getStep() + "、");
                }
                if (!TextUtils.isEmpty(reportBuilder)) {
                    // This cuts the trailing "、" the loop always leaves. For steps "A" and "B" the
                    // builder holds "A、B、" and the label shows "A、B". A null step is written as
                    // the text "null".
                    String str = reportBuilder.substring(0, reportBuilder.lastIndexOf("、"));
                    tv_work_safe_analyse_tab_select.setText(str);
                } else {
                    tv_work_safe_analyse_tab_select.setText("");
                }
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    private void verifyParams() {
        final ReportHintDiaLog hintDialog = new ReportHintDiaLog(DevicePipelineWorkActivity.this, R.mipmap.depart_to_history, "",
                "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                collectFormData();

                // The id alone decides the request: with an id the card already exists and is
                // updated with put, and without one a new card is created with post.
                // collectFormData runs first so saveBean holds the current screen values before
                // either request is sent.
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {//判断有没有id 有id就是编辑  否则就是创建
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    private void setDialogButtonStyles(TextView btnNo, TextView btnYes, View popupView) {
        btnNo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btnNo.setTextColor(getResources().getColor(R.color.color_666666));
        btnYes.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btnYes.setTextColor(getResources().getColor(R.color.white));
        // Besides styling the buttons, this switches auditMethod to 2.
        auditMethod = 2;

    }


    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The field is cleared after dismissing, so a second call does nothing and a new popup
            // can be created.
            popupWindow = null;
        }
    }

    /**
     * A null isPermission throws on unboxing.
     */
    private void openFilePicker(Boolean isPermission) throws Exception {
        if (isPermission) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            // The chosen file comes back through onActivityResult with request code 16.
            startActivityForResult(intent, 16);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 清空作业证编号选择
     *
     * @param collegesEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent collegesEvent) {
        // Every BundleMessageEvent reaches every subscriber, so each handler filters on its own
        // action string. A null action throws here.
        if (collegesEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_analysis_tab_request_code")) {
            // These are unchecked casts, so a payload with another shape fails with
            // ClassCastException at the point of use.
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            analyseTabList.clear();
            if (data.get("related_analysis") != null) {
                analyseTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) data.get("related_analysis"));
            }
            // pictureUrls is replaced by the event's list and can become null.
            pictureUrls = (ArrayList<String>) data.get("rel_dgk");
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.get("security_analysis");
            // Both branches refresh the tab. Clearing the selection also removes security_analysis
            // from the request.
            if (securityAnalysis != null) {
                refreshAnalyseTab("");
            } else {
                saveBean.setSecurity_analysis(null);
                refreshAnalyseTab("");
            }
        }
    }

    public static void resetWorkAnalysis(DevicePipelineWorkActivity activity) {
        activity.showPhotoSelectPopup();
    }

    /**
     * 获取默认的安全分析模板
     */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            requestMap.put("work_type", saveBean.getType_id());
        } else {
            // The map is new, so this removal changes nothing. The effect is that the request
            // carries no work_type key when the card has no type id.
            requestMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(requestMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {

                if (data != null) {
                    if (data.getData() != null) {
                        if (!TextUtils.isEmpty(data.getData().getId())) {//如果有默认模板就拿默认模板的信息给他放到当前模板里去
                            // The template is applied only when the response carries a non-empty
                            // template id. A null body, null data or empty id leaves the current
                            // selection as it was, and so does a failure.
                            setSelectedAnalyseTab(DevicePipelineWorkActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());

                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                            if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                                for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    analysisBean.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                    analysisBean.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                    // A step sign is copied only when it is non-empty; otherwise
                                    // the bean keeps its default sign.
                                    if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                        analysisBean.setSign(data.getData().getSteps().get(i).getSign());
                                    }
                                    analysisBean.setStep(data.getData().getSteps().get(i).getStep_name());
                                    analysisList.add(analysisBean);
                                }
                            }
                            // When the template has no steps, an empty list is still set, so
                            // earlier analysis steps do not carry over.
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis(analysisList);
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_type(data.getData().getAnalysis_type());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setWork_type_name(data.getData().getWork_type_name());

                            StringBuilder analyseIds = new StringBuilder();
                            if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                                for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                    analyseIds.append(data.getData().getPersons().get(i).getId());
                                    analyseIds.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(analyseIds)) {
                                // This drops the comma the loop leaves after the last id. For
                                // persons 5 and 7, "5,7," becomes "5,7". With no persons the value
                                // is not set, and the new bean keeps its default.
                                getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_person(analyseIds.delete(analyseIds.length() - 1, analyseIds.length()).toString());
                            }
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setUpdate_time(data.getData().getUpdate_time());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setTemplate_id(data.getData().getId());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setName(data.getData().getName());
                            StringBuilder signBuilder = new StringBuilder();
                            if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                                for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                    signBuilder.append(data.getData().getNotify_signs().get(i));
                                    signBuilder.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(signBuilder)) {
                                // This trims the trailing comma in the same way as the person ids.
                                // With no notify signs the template's sign is not set.
                                getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                            }
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setPersons(data.getData().getPersons());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setSpecial_work_desc(data.getData().getSpecial_work_desc());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_time(data.getData().getAnalysis_time());
                            setAnalyseTabName(DevicePipelineWorkActivity.this, getSelectedAnalyseTab(DevicePipelineWorkActivity.this).getName());//设置名称
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * getSavePresenter and getCreatePresenter both return the same presenter.
     */
    public static HttpBasePresenter getSavePresenter(DevicePipelineWorkActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter getCreatePresenter(DevicePipelineWorkActivity activity) {
        return activity.presenter;
    }

    public static String getPipelineNo(DevicePipelineWorkActivity activity) {
        return activity.selectedCardId;
    }

    public static String setPrimaryId(DevicePipelineWorkActivity activity, String name) {
        activity.selectedAuditText = name;
        return name;
    }

    public static ArrayList getSelectedIds(DevicePipelineWorkActivity activity) {
        return activity.selectedCheckCardNames;
    }

    public static List getNameList(DevicePipelineWorkActivity activity) {
        return activity.pictureList;
    }

    public static WorkmanshipInfoAdapter getWorkmanshipAdapter(DevicePipelineWorkActivity activity) {
        return activity.workmanshipInfoAdapter;
    }

    public static ArrayList setRelatedAnalysisList(DevicePipelineWorkActivity activity, ArrayList listBean) {
        activity.analyseTabList = listBean;
        return listBean;
    }


    public static ArrayList getRelatedAnalysisList(DevicePipelineWorkActivity activity) {
        return activity.analyseTabList;
    }

    public static ArrayList setSelectedIds(DevicePipelineWorkActivity activity, ArrayList list) {
        activity.selectedCheckCardNames = list;
        return list;
    }

    public static String setSecondaryId(DevicePipelineWorkActivity activity, String name) {
        activity.applicationDeptName = name;
        return name;
    }

    public static void callCollectFormData(DevicePipelineWorkActivity activity) {
        activity.collectFormData();
    }

    public static void refreshPipelineView(DevicePipelineWorkActivity activity) {
        activity.uploadSelectedFile();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            relatedCardList.clear();
            if (data.get("related_work") != null) {
                relatedCardList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) data.get("related_work"));
            }
            pendingStrings = (ArrayList<String>) data.get("rel_dgk");
            if (relatedCardList != null) {
                if (relatedCardList.size() > 0) {
                    // The summary text is rebuilt only when at least one card was chosen, so an
                    // empty selection keeps the previous text. Entries are joined with no
                    // separator, for example "作业证编号:A1作业证编号:B2". The prefix comes from the
                    // template's label when one is set.
                    reportTextBuilder = new StringBuilder();
                    for (int i = 0; i < relatedCardList.size(); i++) {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                            reportTextBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:")
                                    .append(relatedCardList.get(i).getWork_num())
                                    .append("");
                        } else {
                            reportTextBuilder.append("作业证编号:")
                                    .append(relatedCardList.get(i).getWork_num())
                                    .append("");
                        }
                    }
                }
            }

            // relatedWorkAdapter must already be created before this event arrives.
            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is copied only when the returned list is non-empty. A null or empty list
            // leaves the previous value on saveBean.
            if (pendingStrings != null && pendingStrings.size() > 0) {
                if (saveBean != null) {
                    saveBean.setRel_dgk(pendingStrings);
                }
            }
            // rel_dgk_list is rebuilt from scratch on every selection and set to null when nothing
            // is chosen, so cards that were removed do not stay in the request.
            if (relatedCardList != null && relatedCardList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> cardListBeans = new ArrayList<>();
                for (int i = 0; i < relatedCardList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCardList.get(i).getType());
                    relDgkBean.setType_id(relatedCardList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCardList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCardList.get(i).getCompany_id());
                    relDgkBean.setId(relatedCardList.get(i).getId());

                    cardListBeans.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(cardListBeans);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Blank certificate numbers are skipped and the trailing comma is removed. For "A1", "" and
     * "B2" the result is "A1,B2". A null or empty list returns "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder certificateNo = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    certificateNo.append(certificateList.get(i).getCertificate_number() + ",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNo)) {
            return certificateNo.delete(certificateNo.length() - 1, certificateNo.length()).toString().trim();
        } else {
            return "";
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            // flow_type must be present as an integer, because unboxing a missing value throws. A
            // value of 1 updates the audit flow, 2 updates the verify flow, and any other value is
            // ignored.
            int flow_type = (int) data.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            // ExamineInfo is created lazily, and only when there is a flow name to
                            // store.
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                // Custom steps are replaced only when the result includes them. The is_customize
                // flag below is always overwritten, even with null.
                if (data.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps((ArrayList) data.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) data.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (data.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_check_steps((ArrayList) data.get("customize_examine_steps"));
                }
                // The verify branch reads its flag from "is_customize_check", not
                // "is_customize_examine".
                saveBean.setIs_customize_check((String) data.get("is_customize_check"));
            }
        }
    }
}
