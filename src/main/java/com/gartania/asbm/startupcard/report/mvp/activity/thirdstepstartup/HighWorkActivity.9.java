package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private int auditMode = 1;

    private String hasFallFlag = "0";

    public StringBuilder relatedWorkNumbers;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private String auditFlowName = "";

    public String examineId;//审批流程id

    public String checkId;//审核流程id

    private String departmentId = "";

    @BindView(R.id.tv_select)
    public TextView tv_select;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    public StringBuilder cardNameBuilder;

    private PopupWindow popupWindow;

    private StringBuilder analysisBuilder;

    public boolean checked;
    private String reportTitle = "";

    private String workTypeName;

    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> pendingMediaList = new ArrayList<>();
    private RequestStartUpSaveBean saveBean;

    private WorkCheckCardPresenter workCheckCardPresenter;
    private String locationAddress;

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<String> cardNameList = new ArrayList<>();
    private List<String> riskColorList = new LinkedList<>(Arrays.asList(
            "请选择", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅳ"));
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "0", "无", false));
            add(new BehaviorClassListBean.DataBean(1, "1", "有", false));
        }
    };

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    /**
     * Asks for confirmation before saving. Nothing is sent until the user taps confirm, and cancel
     * only closes the dialog.
     */
    private void verifyParams() {
        ReportHintDiaLog saveSubmitDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "",
                "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        saveSubmitDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                saveSubmitDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // The refresh runs before the request is sent, so the bean holds current input
                // when the presenter reads it back through getRequestStartUpCardBean.
                triggerRefresh(HighWorkActivity.this);
                // A non-empty id means the card already exists on the server, so it is updated
                // with a put through the first presenter. A card with no id is created with a post
                // through the second presenter.
                if (EmptyUtils.isNotEmpty(getSaveBean(HighWorkActivity.this).getId())) {//已经创建的作业票
                    ((PostSaveStartUpCardPresenter) getHttpPresenter(HighWorkActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) getHttpPresenterSecond(HighWorkActivity.this)).postSaveStartUpCard();
                }
                saveSubmitDialog.dismiss();
            }
        });
        saveSubmitDialog.show();
    }

    /**
     * Called on the main thread for every BundleMessageEvent. Only the
     * "choose_analysis_tab_request_code" action is handled here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            // The old selection is cleared before the new one is added, so an event without
            // "related_analysis" leaves the list empty rather than stale.
            analysisTabList.clear();
            if (mapTemp.get("related_analysis") != null) {
                analysisTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) mapTemp.get("related_analysis"));
            }
            // The names list is replaced by whatever the event holds, which may be null when the
            // key is absent.
            analysisTabNames = (ArrayList<String>) mapTemp.get("rel_dgk");

            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) mapTemp.get("security_analysis");
            // Both branches refresh the analysis text. Only the no-analysis branch also drops the
            // security analysis from the save bean, so a deselected table is not submitted.
            if (null != securityAnalysis) {
                setAnalysisTab("");
            } else {
                //未关联安全分析的情况下，应该置空原有的分析表
                saveBean.setSecurity_analysis(null);
                setAnalysisTab("");
            }
        }
    }

    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> analysisTabNames = new ArrayList<>();

    /**
     * Static accessors let collaborators that only hold the activity read or replace these private
     * fields. The setters return the new value.
     */
    public static ArrayList getBehaviorClassList(HighWorkActivity activity) {
        return activity.behaviorClassList;
    }

    public static ArrayList setBehaviorClassList(HighWorkActivity activity, ArrayList arrayList) {
        activity.behaviorClassList = arrayList;
        return activity.behaviorClassList;
    }

    public static String getHasFallFlag(HighWorkActivity activity) {
        return activity.hasFallFlag;
    }

    public static String setHasFallFlag(HighWorkActivity activity, String flag) {
        activity.hasFallFlag = flag;
        return flag;
    }

    /**
     * The same position is removed from cardNameList and from the bean's rel_dgk_list, so both
     * lists must stay index-aligned with the adapter. Each guard only checks that the list is
     * non-empty, not that position is in range.
     */
    private void removeRelatedWork(int position) {
        if (cardNameList.size() > 0) {
            cardNameList.remove(position);
        }
        if (null != saveBean && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null) {
            // The selection label is cleared only when no related work remains.
            if (relatedWorkList != null && relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    /**
     * Rebuilds the related-work state from the picker result. Like the analysis handler, it clears
     * relatedWorkList first, so a missing "related_work" key means nothing is selected.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            relatedWorkList.clear();
            if (mapTemp.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) mapTemp.get("related_work"));
            }
            cardNameList = (ArrayList<String>) mapTemp.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                // The builder is recreated only when the list is non-empty. With an empty list,
                // relatedWorkNumbers keeps its previous content.
                relatedWorkNumbers = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    // The label prefix comes from the template when it has one. For example, a
                    // work number "A01" with no template gives "作业证编号:A01". Entries are appended
                    // back to back with no separator.
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        relatedWorkNumbers.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    } else {
                        relatedWorkNumbers.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            //rel_dgk 相关票集合
            if (null != cardNameList && !cardNameList.isEmpty()) {
                // rel_dgk is written only for a non-empty names list, so an empty or null list
                // leaves the previously saved rel_dgk in place.
                if (null != saveBean) {
                    saveBean.setRel_dgk(cardNameList);
                }
            }

            //保存的关联工作票相关数据
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                // Each chosen card is copied into a RelDgkBean with its type, type id, number,
                // company and id. Its order matches relatedWorkList.
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    relDgkBean.setId(relatedWorkList.get(i).getId());
                    relDgkList.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(relDgkList);
            } else {
                // With nothing selected, the list is set to null rather than left empty.
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Dropping the check-card selection clears both the saved checkArr and its label together, so
     * the screen and the request stay consistent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * The reference is cleared only when the window was showing. A window that exists but is
     * hidden keeps its reference.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Handles the result of the examine/check flow picker. The map must hold "flow_type" as an
     * Integer, because the cast unboxes it and a missing key would throw.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            int flowType = (int) mapTemp.get("flow_type");
            // flow_type 1 fills the examine (approval) fields, and 2 fills the check (review)
            // fields. Any other value is ignored.
            if (1 == flowType) {//审批确认
                //选中审批流程 给审批id、审批流程名字赋值
                ResponseCheckListBean.DataBean examineBean =
                        (ResponseCheckListBean.DataBean) mapTemp.get("audit_flow");
                if (null != examineBean) {
                    tv_audit_select.setText(examineBean.getFlow_name());
                    examineId = examineBean.getId();
                    if (null != saveBean) {
                        saveBean.setExamine_id(examineId);
                        if (!TextUtils.isEmpty(examineBean.getFlow_name())) {
                            // The info object is created lazily, so the flow name can be stored
                            // even on a bean that never had one.
                            if (null == saveBean.getExamine_info()) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(examineBean.getFlow_name());
                        }
                    }
                }
                // Custom steps replace the saved ones only when present. The is_customize flag is
                // always overwritten, even with null.
                if (mapTemp.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps(
                            (ArrayList) mapTemp.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) mapTemp.get("is_customize_examine"));
            } else if (2 == flowType) {//审核确认
                //选中审核流程 给审核id、审核流程名字赋值
                ResponseCheckListBean.DataBean checkBean =
                        (ResponseCheckListBean.DataBean) mapTemp.get("audit_flow");
                if (null != checkBean) {
                    tv_verify_select.setText(checkBean.getFlow_name());
                    checkId = checkBean.getId();
                    if (null != saveBean) {
                        saveBean.setCheck_id(checkId);
                        if (!TextUtils.isEmpty(checkBean.getFlow_name())) {
                            if (null == saveBean.getCheck_info()) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(checkBean.getFlow_name());
                        }
                    }
                }
                // The check flow reads its steps from the same "customize_examine_steps" key as
                // the examine flow.
                if (mapTemp.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_check_steps(
                            (ArrayList) mapTemp.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_check((String) mapTemp.get("is_customize_check"));
            }
        }
    }

    private String analysisName;

    /**
     * Loads the default safety-analysis template for the company and, if one exists, makes it the
     * current analysis.
     */
    public void getAnalysisDefaultTemplate() {
        //获取默认安全分析，成功后，添加默认的名称。
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(HighWorkActivity.this, "company_id", ""));
        // work_type is sent only for a non-empty type id. The remove on a fresh map does nothing;
        // it just makes clear the key is left out.
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            params.put("work_type", saveBean.getType_id());
        } else {
            params.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(params),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null && null != bean.getData()) {
                            // A response with an empty template id is treated as "no default
                            // template", and the current analysis is left untouched.
                            if (!TextUtils.isEmpty(bean.getData().getId())) {
                                // A fresh detail object is installed first, so every
                                // getAnalysisDetail call below writes to the same new instance.
                                setAnalysisTabDetail(HighWorkActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisTabDetailList = new ArrayList<>();
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getSteps().size(); i++) {
                                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisTabListBean =
                                                new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        analysisTabListBean.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                        analysisTabListBean.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                        // The sign is copied only when non-empty, so an empty
                                        // string from the server is not stored.
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())) {
                                            analysisTabListBean.setSign(bean.getData().getSteps().get(i).getSign());
                                        }
                                        analysisTabListBean.setStep(bean.getData().getSteps().get(i).getStep_name());
                                        analysisTabDetailList.add(analysisTabListBean);
                                    }
                                }
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis(analysisTabDetailList);
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());
                                getAnalysisDetail(HighWorkActivity.this).setWork_type_name(bean.getData().getWork_type_name());
                                StringBuilder personBuilder = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        personBuilder.append(bean.getData().getPersons().get(i).getId());
                                        personBuilder.append(",");
                                    }
                                }
                                // Person ids are joined with commas and the trailing comma is cut
                                // off. For example, ids 3 and 7 give "3,7". With no persons,
                                // analysis_person is not set.
                                if (!TextUtils.isEmpty(personBuilder)) {
                                    getAnalysisDetail(HighWorkActivity.this).setAnalysis_person(personBuilder.delete(personBuilder.length() - 1, personBuilder.length()).toString());
                                }
                                getAnalysisDetail(HighWorkActivity.this).setUpdate_time(bean.getData().getUpdate_time());
                                getAnalysisDetail(HighWorkActivity.this).setTemplate_id(bean.getData().getId());
                                getAnalysisDetail(HighWorkActivity.this).setName(bean.getData().getName());
                                StringBuilder signBuilder = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signBuilder.append(bean.getData().getNotify_signs().get(i));
                                        signBuilder.append(",");
                                    }
                                }
                                // Notify signs are joined the same way as person ids, and are set
                                // only when at least one exists.
                                if (!TextUtils.isEmpty(signBuilder)) {
                                    getAnalysisDetail(HighWorkActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                                }
                                getAnalysisDetail(HighWorkActivity.this).setPersons(bean.getData().getPersons());
                                getAnalysisDetail(HighWorkActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());
                                // The analysis label is refreshed last, using the template name
                                // stored just above.
                                setAnalysisTabByName(HighWorkActivity.this, getAnalysisDetail(HighWorkActivity.this).getName());
                            }
                        }
                    }

                    // A failed request is ignored, so the card keeps whatever analysis it had.
                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * The first view is given the selected style and the second the unselected one. auditMode is
     * set to 1 whichever tab is passed.
     */
    private void switchTabStyle(TextView
                                        tvSelect, TextView noSelect, View view) {
        tvSelect.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvSelect.setTextColor(getResources().getColor(R.color.white));
        noSelect.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        noSelect.setTextColor(getResources().getColor(R.color.color_666666));
        auditMode = 1;
    }

    /**
     * Joins non-empty certificate numbers with commas. For example, "A1", "", "B2" gives "A1,B2".
     * A null or empty list gives "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
        StringBuilder builder = new StringBuilder();
        if (certificates != null && !certificates.isEmpty()) {
            for (int i = 0; i < certificates.size(); i++) {
                if (!TextUtils.isEmpty(certificates.get(i).getCertificate_number())) {
                    builder.append(certificates.get(i).getCertificate_number());
                    builder.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            return builder.delete(builder.length() - 1, builder.length()).toString().trim();
        } else {
            return "";
        }
    }

    public static List getRiskLevels(HighWorkActivity activity) {
        return activity.riskColorList;
    }

    /**
     * Every time the bean is read for saving, second_type is forced to "0" and from is forced to
     * "veldelia", whatever was stored before.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setSecond_type("0");
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    /**
     * Builds the upload for the picture at currentPicIndex only. The index must be within
     * pendingMediaList when this is called.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(pendingMediaList.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMediaList.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        //添加水印参数
        builder.addFormDataPart("add_watermark", "1");
        // A watermark is always requested. The text is the location address, or an empty string
        // when no location is known.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        return builder.build().parts();
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (null != saveBean) {
            params.put("type", saveBean.getType_id());
            params.put("second_type", "0");
        }
        return params;
    }

    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("type", saveBean.getType_id());
        params.put("second_type", "0");
        params.put("flow_type", String.valueOf(flowType));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        return params;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        paramsMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (null != saveBean) {
            paramsMap.put("first_type", saveBean.getType_id());
            paramsMap.put("second_type", "0");
        }
        return paramsMap;
    }

}
