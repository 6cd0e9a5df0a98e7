package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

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

public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {



    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;

    public String checkFlowId, examineId;
    public StringBuilder contentBuilder2;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ArrayList<String> analysisNameList;
    private ArrayList<String> analysisRelDgkIds = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent message) {
        if (message.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map<String, Object>) message.getData();
            workAnalysisTabList.clear();
            if (map.get("related_analysis") != null) {
                workAnalysisTabList.addAll(((Collection) map.get("related_analysis")));
            }
            // The rel_dgk entry replaces the id list outright and may set it to null.
            analysisRelDgkIds = (ArrayList<String>) map.get("rel_dgk");


            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            // Both branches refresh the selected template; only the null case also clears the
            // stored security analysis on the save request.
            if (securityAnalysis != null) {
                refreshSelectedTemplate("");
            } else {
                startUpSaveBean.setSecurity_analysis(null);
                refreshSelectedTemplate("");
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent message) {
        if (message.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) message.getData();
            relatedCardList.clear();
            if (map.get("related_work") != null) {
                relatedCardList.addAll(((Collection) map.get("related_work")));
            }
            // This replaces the list with whatever the event holds, possibly null; the save
            // request keeps its previous rel_dgk unless the new list is non-empty.
            blockingWorkerNames = (ArrayList<String>) map.get("rel_dgk");


            if (relatedCardList != null && relatedCardList.size() > 0) {
                // Rebuilt only when related cards exist; with none, the previous text is kept.
                contentBuilder2 = new StringBuilder();

                for (int i = 0; i < relatedCardList.size(); i++) {
                    // The template's custom prefix, when present, replaces the default label;
                    // entries are appended back to back with no separator.
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        contentBuilder2.append(Constants.template.getTh_zuoyezheng() + "编号:").append(relatedCardList.get(i).getWork_num()).append("");
                    } else {
                        contentBuilder2.append("作业证编号:").append(relatedCardList.get(i).getWork_num()).append("");
                    }
                }
            }

            // Called before the save request is updated, and also when the selection is empty.
            relatedWorkAdapter.notifyDataSetChanged();

            if (blockingWorkerNames != null && blockingWorkerNames.size() > 0) {
                if (startUpSaveBean != null) {
                    startUpSaveBean.setRel_dgk(blockingWorkerNames);
                }
            }


            // Each related card becomes one rel_dgk entry on the save request; an empty selection
            // clears the list to null rather than an empty list.
            if (relatedCardList != null && relatedCardList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedCardList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCardList.get(i).getType());
                    relDgkBean.setType_id(relatedCardList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCardList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCardList.get(i).getCompany_id());
                    relDgkBean.setId(relatedCardList.get(i).getId());
                    relDgkList.add(relDgkBean);
                }
                startUpSaveBean.setRel_dgk_list(relDgkList);
            } else {
                startUpSaveBean.setRel_dgk_list(null);
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent message) {
        if (message.getAction().equals("clear_work_check_card")) {
            // Both the request field and the shown text are cleared together so the screen matches
            // what will be saved.
            startUpSaveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");


        }
    }


    private PopupWindow popupWindow;

    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // The reference is dropped after dismissal so a later call does nothing until a new
            // window is assigned.
            popupWindow = null;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent bm) {
        if (bm.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> eMap = (Map<String, Object>) bm.getData();
            // Unboxing throws if the event carries no flow_type; 1 means the audit flow and 2 the
            // verify flow, any other value is ignored.
            int flow_type = (Integer) eMap.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) eMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    examineId = auditFlow.getId();
                    if (startUpSaveBean != null) {
                        startUpSaveBean.setExamine_id(examineId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (startUpSaveBean.getExamine_info() == null) {
                                startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            startUpSaveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }

                // The custom steps are replaced only when the event supplies them, while the
                // customize flag below is always overwritten, possibly with null.
                if (eMap.get("customize_examine_steps") != null) {
                    // Unlike the audit-flow block above, this and the flag write assume
                    // startUpSaveBean is not null.
                    startUpSaveBean.setCustomize_examine_steps((ArrayList) eMap.get("customize_examine_steps"));
                }

                startUpSaveBean.setIs_customize_examine((String) eMap.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) eMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (startUpSaveBean != null) {
                        startUpSaveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (startUpSaveBean.getCheck_info() == null) {
                                startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            startUpSaveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }

                if (eMap.get("customize_examine_steps") != null) {
                    // Verify-flow steps come from the same "customize_examine_steps" key as the
                    // audit flow but are stored as the check steps.
                    startUpSaveBean.setCustomize_check_steps((ArrayList) eMap.get("customize_examine_steps"));
                }
                startUpSaveBean.setIs_customize_check((String) eMap.get("is_customize_check"));
            }
        }
    }


    /**
     * 获取默认安全分析模板
     */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> defaultDataMap = new HashMap<>();
        defaultDataMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(startUpSaveBean.getType_id())) {
            defaultDataMap.put("work_type", startUpSaveBean.getType_id());
        } else {
            // The map is freshly created and never holds work_type here, so this removal has no
            // effect; the request simply goes out without a work type.
            defaultDataMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(defaultDataMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean t) {
                // A response without a template id is ignored, so the current analysis data stays
                // as it was.
                if (t != null && t.getData() != null && !TextUtils.isEmpty(t.getData().getId())) {

                    // The template data is rebuilt from a fresh bean on every success, so nothing
                    // from an earlier template survives; later lines fill it through the static
                    // accessor in place.
                    BlindPlateCongestionActivity.setWorkAnalysisTabDetail(BlindPlateCongestionActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());


                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisTabList = new ArrayList<>();
                    if (t.getData().getSteps() != null && !t.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < t.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            analyticalTabListBean.setConsequence(t.getData().getSteps().get(i).getConsequence());
                            analyticalTabListBean.setMeasures(t.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(t.getData().getSteps().get(i).getSign())) {
                                analyticalTabListBean.setSign(t.getData().getSteps().get(i).getSign());
                            }
                            analyticalTabListBean.setStep(t.getData().getSteps().get(i).getStep_name());
                            analysisTabList.add(analyticalTabListBean);
                        }
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis(analysisTabList);


                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_type(t.getData().getAnalysis_type());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setWork_type_name(t.getData().getWork_type_name());
                    StringBuilder uidsBuilder = new StringBuilder();
                    if (t.getData().getPersons() != null && !t.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < t.getData().getPersons().size(); i++) {
                            uidsBuilder.append(t.getData().getPersons().get(i).getId()).append(",");
                        }
                    }

                    if (!TextUtils.isEmpty(uidsBuilder)) {
                        // Each person id was followed by a comma, so the last character is
                        // dropped: ids 3 and 7 build "3,7," and are stored as "3,7". The emptiness
                        // check above keeps this from deleting on an empty builder.
                        BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_person(uidsBuilder.delete(uidsBuilder.length() - 1, uidsBuilder.length()).toString());
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setUpdate_time(t.getData().getUpdate_time());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setTemplate_id(t.getData().getId());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setName(t.getData().getName());
                    StringBuilder signBuilder = new StringBuilder();
                    if (t.getData().getNotify_signs() != null && !t.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < t.getData().getNotify_signs().size(); i++) {
                            signBuilder.append(t.getData().getNotify_signs().get(i)).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(signBuilder)) {
                        // Same trailing-comma trim as the person ids: signs "a","b" become "a,b".
                        // Skipped when there are no notify signs, leaving any earlier sign value
                        // untouched.
                        BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setPersons(t.getData().getPersons());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setSpecial_work_desc(t.getData().getSpecial_work_desc());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_time(t.getData().getAnalysis_time());

                    // Runs last so the selection is applied with the name that was just stored on
                    // the rebuilt template data.
                    BlindPlateCongestionActivity.applyTemplateSelection(BlindPlateCongestionActivity.this, BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).getName());

                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    private ArrayList<String> companyNames;

    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder certificateBuilder = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    certificateBuilder.append(certificateList.get(i).getCertificate_number()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateBuilder)) {
            // Blank certificate numbers are skipped before joining, so ["A1", "", "B2"] gives
            // "A1,B2"; the trailing comma is removed and the result trimmed. Returns an empty
            // string for a null or empty list or when every number is blank.
            return certificateBuilder.delete(certificateBuilder.length() - 1, certificateBuilder.length()).toString().trim();
        } else {
            return "";
        }
    }


    //启动卡
    private RequestStartUpSaveBean startUpSaveBean;
    //当前选中的图片位置
    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();


    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flow_type) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type", startUpSaveBean.getType_id());
        // second_type is always "0" for this screen.
        hashMap.put("second_type", "0");
        hashMap.put("flow_type", String.valueOf(flow_type));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (startUpSaveBean != null) {
            // first_type is left out entirely when there is no save request yet.
            hashMap.put("first_type", startUpSaveBean.getType_id());
        }
        return hashMap;
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // The source marker is set on every read, so any caller building the save request gets it
        // regardless of earlier state.
        startUpSaveBean.setFrom("veldelia");
        return startUpSaveBean;
    }


    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Only the picture at currentPicIndex is sent, so the index must point into pictureList
        // before an upload is requested; an empty list or stale index throws here.
        File file = new File(pictureList.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pictureList.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        //添加水印
        builder.addFormDataPart("add_watermark", "1");
        //图片可修改的地址
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        return builder.build().parts();
    }


    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String charSequence) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", charSequence);
        if (startUpSaveBean != null) {
            // type and second_type are sent only once the save request exists; otherwise the
            // lookup is by company and name only.
            hashMap.put("type", startUpSaveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (startUpSaveBean != null) {
            hashMap.put("type", startUpSaveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    /**
     * 相关作业证
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;




    private boolean isEditable;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private String locationAddress;


}
