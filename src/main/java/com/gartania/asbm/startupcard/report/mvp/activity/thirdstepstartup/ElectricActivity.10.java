package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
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
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Third startup-card step for electric work. It collects the choices returned by picker screens
 * and EventBus events into the fields and saveRequest used for saving.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private boolean hasContractorPermission;

    public boolean isThirdCompany;

    private ArrayList<String> stringList;

    private SendPicturePresenter sendPicturePresenter;

    private boolean editMode;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private GetLocation locationHelper;

    public String auditFlowId;

    public String verifyFlowId;

    private WorkCheckCardPresenter workCheckCardPresenter;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;

    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;

    private RequestStartUpSaveBean saveRequest;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    private SafeMeasureBean.DataBean safeMeasureData=null;
    /**
     * Empty string means no relation unit is selected.
     */
    private String relationId = "";
    private String relationCompany = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /**
     * Index of the picture most recently sent for upload.
     */
    private int selectedIndex = 0;
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    /**
     * Holds only the most recent picker batch; pictureList accumulates every batch.
     */
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK and 188 is the picture-picker request. pictureList keeps every
        // picture picked so far, while selectedPictureList holds only this batch, so only the new
        // pictures are uploaded.
        if (resultCode == -1 && requestCode == 188) {
            ArrayList<LocalMedia> selectListPicture = PictureSelector.obtainSelectorList(data);
            selectedPictureList.clear();
            pictureList.addAll(selectListPicture);
            selectedPictureList.addAll(selectListPicture);
            showLoading();
            // One upload is started per new picture and passed its batch index. selectedIndex is
            // overwritten on every pass, so after the loop it holds the last index (size - 1).
            for (int pictureNum = 0; pictureNum < selectedPictureList.size(); pictureNum++) {
                selectedIndex = pictureNum;
                sendPicturePresenter.postPicture(false, pictureNum);
            }
        }


        // Result code 2 is the custom result returned by the chooser screens. Request code 1 is
        // the applicant picker; every other code is handled below.
        if (resultCode == 2) {
            if (requestCode == 1) {
                List<ResponseDepartmentWorkerBean.DataBean> checkBeanList = new ArrayList<>();
                checkBeanList.clear();
                checkBeanList.addAll((Collection<? extends ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                // If several entries are checked, the last checked one ends up in the view.
                for (int i = 0; i < checkBeanList.size(); i++) {
                    if (checkBeanList.get(i).isCheck()) {
                        tv_apply_people.setText(checkBeanList.get(i).getNickname());
                    }
                }
            } else {


                if (requestCode == 2) {
                    hazardList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    showHazardIdentification();
                }
                if (requestCode == 12) {
                    fourColorRiskList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    showRiskFourColor();
                }
                if (requestCode == 13) {
                    protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    setProtectArticleText("");
                }
                if (requestCode==4){
                    // A missing flow_type counts as 1, the audit flow. 2 is the verify flow, and
                    // any other value is ignored.
                    int flow_type = data.getIntExtra("flow_type",1);
                    if (1==flow_type){
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (auditFlow!=null){
                            tv_audit_select.setText(auditFlow.getFlow_name());
                            auditFlowId = auditFlow.getId();
                            // The flow id is kept in its field even when saveRequest is null. The
                            // request is updated only if it exists, and its info object is created
                            // only when there is a non-empty name to store.
                            if (saveRequest!=null){
                                saveRequest.setExamine_id(auditFlowId);
                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())){
                                    if (saveRequest.getExamine_info()==null){
                                        saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveRequest.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    }else if (2==flow_type){
                        ResponseCheckListBean.DataBean verifyFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (verifyFlow!=null){
                            tv_verify_select.setText(verifyFlow.getFlow_name());
                            verifyFlowId = verifyFlow.getId();
                            if (saveRequest!=null){
                                saveRequest.setCheck_id(verifyFlowId);
                                if (!TextUtils.isEmpty(verifyFlow.getFlow_name())){
                                    if (saveRequest.getCheck_info()==null){
                                        saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveRequest.getCheck_info().setFlow_name(verifyFlow.getFlow_name());
                                }
                            }
                        }
                    }
                }
                if (requestCode==6){
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    // The worker list is replaced before the notification is checked, so it
                    // changes even when no notification comes back.
                    companyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (riskNotificationBean!=null){
                        if (saveRequest!=null){
                            // The label shows the company already stored on saveRequest, not data
                            // from the returned notification.
                            if (!TextUtils.isEmpty(saveRequest.getCompany_name())){
                                tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            }else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveRequest.setRisk_notification(riskNotificationBean);
                        }else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    }else {
                        saveRequest.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }


                if (requestCode == 9) {

                    // The list is cleared first, so a null or empty result leaves no measures.
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty())
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                if (requestCode == 8) {

                    ResponseMemberBindBean.DataBean.PersonBean applyPerson = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    // These extras drive both branches below. positionList targets several
                    // measures at once; otherwise the single position is used.
                    int position = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String user_type = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");

                    if (personBeanList != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> persons = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            person.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile())?personBeanList.get(i).getMobile():"");
                            person.setName(personBeanList.get(i).getName());
                            person.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType())?personBeanList.get(i).getType():"");
                            // Type "2" marks a contractor person. Their id goes to
                            // contractor_user_id and user_id becomes "0"; every other type does
                            // the reverse. "0" stands for an absent id on both sides.
                            if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())){
                                person.setUser_id("0");
                                person.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId())?personBeanList.get(i).getId():"0");
                            }else {
                                person.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId())?personBeanList.get(i).getId():"0");
                                person.setContractor_user_id("0");
                            }

                            persons.add(person);
                        }

                        // Positions outside the measure list find no match in the inner loop and
                        // are skipped without error.
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    // positionList holds Integer objects; comparing one with the
                                    // int j unboxes it, so this is a numeric match and not a
                                    // reference check.
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(user_type);
                                        // Every targeted measure gets the same persons list
                                        // instance, so editing one measure's sure persons also
                                        // changes the others from this batch.
                                        safetyMeasureList.get(j).setSure_person(persons);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // This runs when no positionList is given. The single "position"
                            // extra, default 0, must index an existing measure.
                            safetyMeasureList.get(position).setType(user_type);
                            safetyMeasureList.get(position).setSure_person(persons);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // After people are assigned, multi-select edit mode is switched off.
                    if (editMode) {
                        toggleSelectMode();
                    }
                }
                if (requestCode == 10) {

                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // When a template is returned, it must carry a non-null safety_measure list.
                    // An empty list is treated like no template.
                    if (safeMeasureData != null&&safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0;i<safeMeasureData.getSafety_measure().size();i++) {
                            // Template entries are changed in place before they are added. An
                            // empty name takes the detail text, and an empty id takes measure_id.
                            // For example, detail "Cut power" with no name becomes name "Cut
                            // power".
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())){
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())){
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

            // Code 11 is checked outside the else, but since it is not 1 it is reached along with
            // the other non-applicant codes.
            if (requestCode==11){
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshAnalysisText();
            }
        }

    }


    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();


    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyItems = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location is released after the base teardown has run.
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishWithRefresh runs first, and the key event is still passed to super rather than
        // consumed here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent message) {
        if (message.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            // Only type 2 is handled. The "type" entry must be present and an Integer.
            if (((Integer) map.get("type")).intValue() == 2) {
                applyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                supervisorWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                // This event replaces both worker lists at once.
                refreshWorkerViews(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent message) {
        if (message.getAction().equals("choose_work_unit_result")) {//申请单位
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            if (map.get("selectDataBeans") != null) {
                // The reference is replaced with the list from the event, not copied into the
                // current one.
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                // relationCompany joins every name, but relationId keeps only the last
                // department's id. For departments A (id 5) and B (id 9), that gives "A,B" and
                // relationId 9.
                for (int i = 0; i < departmentList.size(); i++) {
                    builder.append(departmentList.get(i).getName()).append(",");
                    relationId = departmentList.get(i).getId();
                }
                // The loop always appends at least one comma, so this substring only removes the
                // trailing separator.
                if (!TextUtils.isEmpty(builder)) {
                    relationCompany = builder.substring(0, builder.lastIndexOf(","));
                    tv_application_department.setText(relationCompany);
                }
            } else {
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent message) {
        if (message.getAction().equals("sign_third_company_list_refresh")) {


            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> indexes = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) message.getData();
            if (indexes != null && indexes.size() > 0) {
                // The list is created on first use; afterwards its contents are swapped for the
                // new selection.
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(indexes);

                if (indexes != null && indexes.size() > 0) {
                    // Only the first selected company is used. With contractor permission or as a
                    // third company, its own name is shown; otherwise its third_part_name is
                    // shown.
                    if (hasContractorPermission || isThirdCompany) {


                        relationId = indexes.get(0).getId();
                        relationCompany = indexes.get(0).getName();
                    } else {
                        relationId = indexes.get(0).getId();
                        relationCompany = indexes.get(0).getThird_part_name();
                    }

                } else {
                    relationId = "";
                    relationCompany = "";
                }
                tv_application_department.setText(relationCompany);

            } else {
                // An empty or null selection clears the stored companies along with the shown
                // relation.
                if (thirdCompanyList != null)
                    thirdCompanyList.clear();
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent message) {
        if (message.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            // Only applyWorkers is replaced here; supervisorWorkers keeps its previous value.
            if (((Integer) map.get("type")).intValue() == 2) {
                applyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                refreshWorkerViews(true);
            }
        }
    }

}
