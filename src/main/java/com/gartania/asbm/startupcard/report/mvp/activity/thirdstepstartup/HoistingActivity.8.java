package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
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
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen that builds the startup card save request; the event handlers below keep saveRequest and
 * the visible selection labels in step with each other.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView
{
    private PopupWindow popupWindow;
    /**
     * Selects which localMediaList entry getRequestPartList uploads.
     */
    private int currentPictureIndex = 0;//当前图片下标
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<String> relDgk = new ArrayList<>();
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisList = new ArrayList<>();
    public StringBuilder analysisNamesText;
    private ArrayList<String> analysisRelDgkList = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private String locationAddress;
    public String auditFlowId;
    public String checkFlowId;
    private RequestStartUpSaveBean saveRequest;
    private StringBuilder workNumBuilder;
    private Intent intent;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();


    /**
     * A new dialog is built on every call; confirming only dismisses it, and cancel does nothing.
     */
    private void showUnsignedHintDialog() {
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！",
                "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null) {
                    reportUpdateHintDialog.dismiss();
                }
            }
        });
        reportUpdateHintDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent messageEvent) {
        // saveRequest must already be set when this event arrives, because the no-analysis branch
        // uses it without a null check.
        if (messageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            // The list is cleared before adding, so each selection replaces the previous one
            // instead of appending.
            analysisList.clear();
            if (extraData.get("related_analysis") != null) {
                analysisList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) extraData.get("related_analysis"));
            }
            // The selection screen's rel_dgk list replaces the stored one outright and may be
            // null.
            analysisRelDgkList = (ArrayList<String>) extraData.get("rel_dgk");
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) extraData.get("security_analysis");
            if (securityAnalysis != null) {//获取到安全分析
                updateAnalysisSelection("");
            } else {
                saveRequest.setSecurity_analysis(null);
                updateAnalysisSelection("");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            // The request and the label are cleared together so the screen never shows a check
            // card that will not be saved.
            saveRequest.setCheckArr(null);//清空作业检查卡相关信息
            tv_work_check_card_select.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            // relatedCards is cleared and refilled in place rather than reassigned, so any holder
            // of this list sees the new contents.
            relatedCards.clear();
            if (extraData.get("related_work") != null) {
                relatedCards.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) extraData.get("related_work"));
            }
            relDgk = (ArrayList<String>) extraData.get("rel_dgk");
            if (relatedCards != null && relatedCards.size() > 0) {
                analysisNamesText = new StringBuilder();
                for (int i = 0; i < relatedCards.size(); i++) {

                    // Entries are concatenated with no separator, e.g. work numbers 001 and 002
                    // give "作业证编号:001作业证编号:002". A non-empty template name replaces the default
                    // label.
                    if (Constants.template == null || TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        analysisNamesText.append("作业证编号:").append(relatedCards.get(i).getWork_num()).append("");
                    } else {
                        analysisNamesText.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedCards.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is written only when non-empty, so an empty selection leaves the request's
            // earlier value in place.
            if (relDgk != null && relDgk.size() > 0) {
                if (saveRequest != null) {
                    saveRequest.setRel_dgk(relDgk);
                }
            }
            // rel_dgk_list mirrors the selected cards one for one, and is set to null when nothing
            // is selected.
            if (relatedCards != null && relatedCards.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> mDataBeans = new ArrayList<>();
                for (int i = 0; i < relatedCards.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCards.get(i).getType());
                    relDgkBean.setType_id(relatedCards.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCards.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCards.get(i).getCompany_id());
                    relDgkBean.setId(relatedCards.get(i).getId());
                    mDataBeans.add(relDgkBean);
                }
                saveRequest.setRel_dgk_list(mDataBeans);
            } else {
                saveRequest.setRel_dgk_list(null);
            }
        }
    }

    /**
     * The reference is dropped only after dismissing a showing window; a window that is not
     * showing keeps its reference.
     */
    public void closePopupWindow() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    /**
     * Joins the non-empty certificate numbers with commas and drops the trailing comma, e.g. "A1",
     * "", "B2" gives "A1,B2". A null or empty list, or one with only blank numbers, gives "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificate) {
        StringBuilder certificateNo = new StringBuilder();
        if (certificate != null && !certificate.isEmpty()) {
            for (int i = 0; i < certificate.size(); i++) {
                if (!TextUtils.isEmpty(certificate.get(i).getCertificate_number())) {
                    certificateNo.append(certificate.get(i).getCertificate_number());
                    certificateNo.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNo)) {
            certificateNo.delete(certificateNo.length() - 1, certificateNo.length());
            return certificateNo.toString().trim();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            // flow_type must be present as an Integer, since unboxing a missing value throws. 1
            // fills the audit flow and 2 fills the verify flow.
            int flow_type = (Integer) extraData.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) extraData.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveRequest != null) {
                        saveRequest.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            // examine_info is created on first use so the flow name has somewhere
                            // to go.
                            if (saveRequest.getExamine_info() == null) {
                                saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                // Steps are replaced only when supplied, but the customize flag below is always
                // overwritten, even with null.
                if (extraData.get("customize_examine_steps") != null) {
                    saveRequest.setCustomize_examine_steps((ArrayList) extraData.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_examine((String) extraData.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) extraData.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveRequest != null) {
                        saveRequest.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveRequest.getCheck_info() == null) {
                                saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }

                }
                // Same rule as the audit branch: steps are kept when absent, and the flag is
                // always overwritten.
                if (extraData.get("customize_examine_steps") != null) {
                    saveRequest.setCustomize_check_steps((ArrayList) extraData.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_check((String) extraData.get("is_customize_check"));
            }
        }
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // The from marker is set on every call, just before the request is handed out.
        saveRequest.setFrom("veldelia");
        return saveRequest;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // getAvailablePath picks the path the picture library says is usable for this media.
        File file = new File(localMediaList.get(currentPictureIndex).getAvailablePath());
        LoggerUtil.logFileInfo(localMediaList.get(currentPictureIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), fileBody);
        builder.addFormDataPart("add_watermark", "1");//图片是否添加水印
        // Without a location, an empty watermark string is sent rather than leaving the field out.
        builder.addFormDataPart("watermark_string", TextUtils.isEmpty(locationAddress) ? "" : locationAddress);//图片水印内容
        return builder.build().parts();
    }

    //审核流程选择界面
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int type) {
        // saveRequest must be non-null here, unlike the maps below, which omit the type keys when
        // it is missing.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("type", saveRequest.getType_id());
        // second_type is always "0" for this screen.
        requestHashMap.put("second_type", "0");
        // The caller's type becomes flow_type, matching the 1/2 values handled in
        // customizeExamineStepsBack.
        requestHashMap.put("flow_type", String.valueOf(type));
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // first_type is omitted when there is no request yet.
        if (saveRequest != null) {
            requestHashMap.put("first_type", saveRequest.getType_id());
        }
        return requestHashMap;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveRequest != null) {
            requestHashMap.put("type", saveRequest.getType_id());
            requestHashMap.put("second_type", "0");
        }
        return requestHashMap;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String options1option) {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("name", options1option);
        if (saveRequest != null) {
            requestHashMap.put("type", saveRequest.getType_id());
            requestHashMap.put("second_type", "0");
        }
        return requestHashMap;
    }


    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(HoistingActivity.this, "company_id", ""));
        // work_type is sent only when the type id is non-empty.
        if (!TextUtils.isEmpty(saveRequest.getType_id())) {
            hashMap.put("work_type", saveRequest.getType_id());
        } else {
            hashMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean data) {
                        // Without a template id nothing is changed, so any analysis detail already
                        // set is kept.
                        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getId())) {
                            return;
                        }
                        // A fresh detail bean is set before it is filled, so no field from an
                        // earlier template survives.
                        HoistingActivity.setAnalysisDetail(HoistingActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> tempsLists = new ArrayList<>();
                        if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean work_safe_analytical_tab_list =
                                        new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                work_safe_analytical_tab_list.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                work_safe_analytical_tab_list.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                // A step's sign is copied only when non-empty, leaving the new
                                // bean's default otherwise.
                                if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                    work_safe_analytical_tab_list.setSign(data.getData().getSteps().get(i).getSign());
                                }
                                work_safe_analytical_tab_list.setStep(data.getData().getSteps().get(i).getStep_name());
                                tempsLists.add(work_safe_analytical_tab_list);
                            }
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis(tempsLists);
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_type(data.getData().getAnalysis_type());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setWork_type_name(data.getData().getWork_type_name());
                        StringBuilder work_safe_analytical_info_list = new StringBuilder();
                        // Person ids are joined with commas, e.g. ids 3 and 7 give "3,7";
                        // analysis_person is set only when there is at least one person.
                        if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                work_safe_analytical_info_list.append(data.getData().getPersons().get(i).getId());
                                work_safe_analytical_info_list.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(work_safe_analytical_info_list)) {
                            work_safe_analytical_info_list.delete(work_safe_analytical_info_list.length() - 1,
                                    work_safe_analytical_info_list.length());
                            HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_person(work_safe_analytical_info_list.toString());
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setUpdate_time(data.getData().getUpdate_time());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setTemplate_id(data.getData().getId());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setName(data.getData().getName());
                        StringBuilder notify_signs = new StringBuilder();
                        // Notify signs are joined the same way, and sign is set only when the list
                        // is non-empty.
                        if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                notify_signs.append(data.getData().getNotify_signs().get(i));
                                notify_signs.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(notify_signs)) {
                            notify_signs.delete(notify_signs.length() - 1,
                                    notify_signs.length());
                            HoistingActivity.getAnalysisDetail(HoistingActivity.this).setSign(notify_signs.toString());
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setPersons(data.getData().getPersons());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setSpecial_work_desc(data.getData().getSpecial_work_desc());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_time(data.getData().getAnalysis_time());
                        HoistingActivity activity = HoistingActivity.this;
                        // The name is applied last, after every detail field has been filled.
                        HoistingActivity.applyAnalysisName(activity, HoistingActivity.getAnalysisDetail(activity).getName());

                    }

                    // A failed request leaves the current analysis detail unchanged.
                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }
}
