package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for filling in a hot-work start-up card. Results from picker screens arrive in
 * onActivityResult and EventBus events, and are copied into the form's text views, lists and
 * saveBean.
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView{
    private static final int REQUEST_CODE_TWO = 2;
    public String auditFlowId;
    public String checkFlowId;
    public StringBuffer selectedNames;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private String analysisPerson = "";
    private String analysisSign = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();

    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    private int analysisCount = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia2 = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private String analysisTypeText = "";
    private ArrayList<LocalMedia> allPictures = new ArrayList<>();
    private ArrayList<LocalMedia> pictureBatch = new ArrayList<>();

    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private ArrayList<WorkTypeBean.DataBean.ListBean> fireTypes = new ArrayList<>();
    private ArrayList<String> fireTypeIds;
    private String selectedNamesText;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    private RequestStartUpSaveBean saveBean;
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondaryGuardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private boolean contractorVisible;

    public boolean isThirdCompany;

    private GetLocation getLocation;
    private SendPicturePresenter sendPicturePresenter;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private boolean editMode;
    private boolean isEditMode;
    private boolean hasDefaultSignature;
    private boolean isAnalysisPicMode;


    /**
     * Dispatches on resultCode first. RESULT_OK (-1) carries picture and signature results, and
     * REQUEST_CODE_TWO (2) carries list and flow selections. A requestCode can mean different
     * things under each resultCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both signature flags are reset on every result, so only the result being handled now can
        // set one of them before the upload starts.
        isEditMode = false;
        hasDefaultSignature = false;
        if (resultCode == -1) {
            // The picture selector's result list is read here. Which list it goes into depends on
            // isAnalysisPicMode.
            if (requestCode == 188) {
                ArrayList<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
                if (isAnalysisPicMode) {
                    // pictureBatch holds only this selection, so the loop uploads just the new
                    // pictures. allPictures keeps adding up across selections.
                    pictureBatch.clear();
                    allPictures.addAll(selectResult);
                    pictureBatch.addAll(selectResult);
                    showLoading();
                    for (int i = 0; i < pictureBatch.size(); i++) {
                        // After the loop, analysisCount holds the last index, which is size - 1.
                        // For 3 pictures that is 2, not a count.
                        analysisCount = i;
                        // One upload is started per picture index, all in a row without waiting
                        // for earlier ones to finish.
                        sendPicturePresenter.postPicture(false, i);
                    }
                } else {
                    // The second list is the same pattern as above: selectedMedia2 is the current
                    // batch and selectedMedia adds up.
                    selectedMedia2.clear();
                    selectedMedia.addAll(selectResult);
                    selectedMedia2.addAll(selectResult);
                    showLoading();
                    for (int i = 0; i < selectedMedia2.size(); i++) {
                        analysisCount = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                }
            }
            // Passing true with index -1 marks a signature upload rather than a picture from a
            // batch. requestCode 3 and 5 differ only in which flag is set.
            if (requestCode == 3) {
                isEditMode = true;
                sendPicturePresenter.postPicture(true, -1);
            }
            if (requestCode == 5) {
                hasDefaultSignature = true;
                sendPicturePresenter.postPicture(true, -1);
            }
        }
        // Selection screens return resultCode 2 instead of RESULT_OK. The requestCodes below are
        // only read under this resultCode.
        if (resultCode == REQUEST_CODE_TWO) {
            if (requestCode == 1) {
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applicantWorkerList = new ArrayList<>();
                applicantWorkerList.clear();
                applicantWorkerList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                // Every checked worker writes its name to the same view, so the last checked entry
                // in the list is the one shown.
                for (int i = 0; i < applicantWorkerList.size(); i++) {
                    if (applicantWorkerList.get(i).isCheck()) {
                        tv_apply_people.setText(applicantWorkerList.get(i).getNickname());
                    }
                }
            } else {
                if (requestCode == 2) {
                    hazardIdentificationList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    refreshHazardText();
                }
                if (requestCode == 13) {
                    fourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    refreshRiskFourColorText();
                }
                if (requestCode == 14) {
                    protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    refreshProtectiveText();
                }
                if (requestCode == 12) {
                    fireTypes = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    // A null list clears the ids and the text. The id list is reused instead of
                    // replaced, so any holder of the old reference sees the update.
                    if (fireTypes != null) {
                        if (fireTypeIds == null) {
                            fireTypeIds = new ArrayList<>();
                        } else {
                            fireTypeIds.clear();
                        }
                        // Names are joined with a trailing comma, for example "A,B,". The delete
                        // below trims that last character.
                        selectedNames = new StringBuffer();
                        for (int i = 0; i < fireTypes.size(); i++) {
                            fireTypeIds.add(fireTypes.get(i).getId());
                            selectedNames.append(fireTypes.get(i).getName()).append(",");
                        }
                    } else {
                        if (fireTypeIds == null) {
                            fireTypeIds = new ArrayList<>();
                        } else {
                            fireTypeIds.clear();
                        }
                        selectedNames = null;
                        selectedNamesText = "";
                    }
                    // Only trims when at least one name was added. This also stops length() - 1
                    // from becoming -1 when the list is empty.
                    if (!TextUtils.isEmpty(selectedNames)) {
                        // For example, "A,B," becomes "A,B". The trimmed text is also kept in
                        // selectedNamesText.
                        selectedNamesText = selectedNames.delete(selectedNames.length() - 1, selectedNames.length()).toString();
                    }
                    if (!TextUtils.isEmpty(selectedNamesText)) {
                        tv_mode.setText(selectedNamesText);
                    } else {
                        tv_mode.setText("");
                    }
                }
                if (requestCode == 4) {
                    // flow_type defaults to 1. A missing extra is therefore handled as the audit
                    // flow, and 2 means the verify flow.
                    int flowType = data.getIntExtra("flow_type", 1);
                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean applicantWorkerList = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (applicantWorkerList != null) {
                            tv_audit_select.setText(applicantWorkerList.getFlow_name());
                            auditFlowId = applicantWorkerList.getId();
                            // The flow id and name are written into saveBean only when it exists.
                            // ExamineInfo is created on first use so that setFlow_name has a
                            // target.
                            if (saveBean != null) {
                                saveBean.setExamine_id(auditFlowId);
                                // An empty flow name leaves any existing ExamineInfo name
                                // unchanged.
                                if (!TextUtils.isEmpty(applicantWorkerList.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(applicantWorkerList.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flowType) {
                        // This mirrors the audit branch but fills check_id and check_info.
                        ResponseCheckListBean.DataBean applicantWorkerList = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (applicantWorkerList != null) {
                            tv_verify_select.setText(applicantWorkerList.getFlow_name());
                            checkFlowId = applicantWorkerList.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkFlowId);
                                if (!TextUtils.isEmpty(applicantWorkerList.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(applicantWorkerList.getFlow_name());
                                }
                            }
                        }
                    }
                }
                if (requestCode == 6) {
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    // The worker list is replaced even when the notification is null.
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (riskNotificationBean != null) {
                        if (saveBean != null) {
                            // The label shows saveBean's company name, not anything from the
                            // returned notification.
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(riskNotificationBean);
                        } else {
                            saveBean.setRisk_notification(null);
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                if (requestCode == 15) {
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    // The analysis text arrives as a Serializable extra and is cast to String.
                    setHazardOverhaulDes((String) data.getSerializableExtra("risk_analysis"));
                }
                if (requestCode == 9) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    // The list is cleared in place instead of replaced, because the adapter is
                    // notified through this same list. A null or empty result leaves it empty.
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                if (requestCode == 8) {
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int intentPosition = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String currentPosition = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeans = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    // Each picked person becomes a SurePersonBean. user_type "2" puts the id in
                    // contractor_user_id and sets user_id to "0". Any other type does the reverse.
                    // A missing id becomes "0", and a missing mobile or type becomes "".
                    if (personBeans != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> personBeanList = new ArrayList<>();
                        for (int i = 0; i < personBeans.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            person.setMobile(!TextUtils.isEmpty( personBeans.get(i).getMobile()) ?  personBeans.get(i).getMobile() : "");
                            person.setName(personBeans.get(i).getName());
                            person.setUser_type(!TextUtils.isEmpty( personBeans.get(i).getType()) ?  personBeans.get(i).getType() : "");
                            if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())) {
                                person.setUser_id("0");
                                person.setContractor_user_id(!TextUtils.isEmpty( personBeans.get(i).getId()) ?  personBeans.get(i).getId() : "0");
                            } else {
                                person.setUser_id(!TextUtils.isEmpty( personBeans.get(i).getId()) ?  personBeans.get(i).getId() : "0");
                                person.setContractor_user_id("0");
                            }
                            personBeanList.add(person);
                        }
                        // A non-empty positionList means a batch edit. Every listed index gets the
                        // same type and the same person list instance. Without a positionList,
                        // only intentPosition is changed.
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {//批量修改
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    // The Integer is unboxed here, so this compares values.
                                    // Indexes outside the list match no j and are skipped.
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(currentPosition);
                                        safetyMeasureList.get(j).setSure_person(personBeanList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // intentPosition defaults to 0 when the extra is missing.
                            safetyMeasureList.get(intentPosition).setType(currentPosition);
                            safetyMeasureList.get(intentPosition).setSure_person(personBeanList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Leaves edit mode after a person assignment when it was on.
                    if (editMode) {
                        toggleEditMode();
                    }
                }
                if (requestCode == 10) {
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // A template with no measures clears the list and the template label.
                    if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0; i < safeMeasureData.getSafety_measure().size(); i++) {
                            // Each measure is normalised before it is copied. An empty name takes
                            // detail, and an empty id takes measure_id. The template's own objects
                            // are changed and then shared with safetyMeasureList.
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())) {
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())) {
                                safeMeasureData.getSafety_measure().get(i).setId(safeMeasureData.getSafety_measure().get(i).getMeasure_id());
                            }
                        }
                        safetyMeasureList.addAll(safeMeasureData.getSafety_measure());
                    } else {
                        tv_select_template.setText("");
                        safetyMeasureList.clear();
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
            }
            // Sits outside the else, so requestCode 11 is read under resultCode 2 just like the
            // others.
            if (requestCode == 11) {
                analyseTabDetailData = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshWorkAnalysisTab();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getLocation is used without a check, so it must be set before the activity is destroyed.
        getLocation.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleBackPressed runs on back, but the key still goes on to super, which keeps the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // The map value is unboxed to int, so a "type" entry must be present.
            int type = (int) map.get("type");
            if (type == 2) {
                companyInnerWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                secondaryGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                refreshGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> dataBeans = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            // An empty or null event clears the list in place and blanks the department fields.
            if (dataBeans != null && dataBeans.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(dataBeans);
                if (dataBeans != null && dataBeans.size() > 0) {
                    // Only the first company is used. With contractor visibility or a third-party
                    // company its name is shown, otherwise its third_part_name.
                    if (contractorVisible || isThirdCompany) {
                        analysisPerson = dataBeans.get(0).getId();
                        analysisSign = dataBeans.get(0).getName();
                    } else {
                        analysisPerson = dataBeans.get(0).getId();
                        analysisSign = dataBeans.get(0).getThird_part_name();
                    }
                } else {
                    analysisPerson = "";
                    analysisSign = "";
                }
                tv_application_department.setText(analysisSign);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                analysisPerson = "";
                analysisSign = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // A missing selection clears the current list in place instead of replacing it.
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder departmentName = new StringBuilder();
                // analysisPerson is overwritten in each pass, so only the last department's id is
                // kept. analysisSign joins all the names.
                for (int i = 0; i < departmentList.size(); i++) {
                    departmentName.append(departmentList.get(i).getName());
                    departmentName.append(",");
                    analysisPerson = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(departmentName)) {
                    // For example, "A,B," becomes "A,B". The text is cut at the last comma.
                    analysisSign = departmentName.substring(0, departmentName.lastIndexOf(","));
                    tv_application_department.setText(analysisSign);
                }
            } else {
                analysisPerson = "";
                analysisSign = "";
                tv_application_department.setText("");
            }
        }
    }

}
