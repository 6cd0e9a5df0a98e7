package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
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
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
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
 * Third-step start-up card form for blind plate work. Selections come back two ways: by activity
 * result, where resultCode 2 marks a picker result, and by EventBus events on the main thread,
 * which replace the worker, department and company lists.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private boolean contractorVisible;

    private boolean isEditable;

    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    private GetLocation locationHelper;

    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;

    private boolean isMultiSelectMode;

    private SendPicturePresenter sendPicturePresenter;

    private RequestStartUpSaveBean startUpSaveBean;

    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private SafeMeasureBean.DataBean safeMeasure = null;

    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();

    private String pendingStatusText = "";
    private String lastInputText = "";
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private String pendingTypeText = "";
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    public String examineId;

    public String checkFlowId;

    public boolean isAuditRequired = false;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerListA = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> media = PictureSelector.obtainSelectorList(data);
                    // Only the current batch is uploaded, so mediaList is cleared first, while
                    // selectedMedia keeps every batch the user has picked. Without the clear,
                    // earlier pictures would be posted again.
                    mediaList.clear();
                    selectedMedia.addAll(media);
                    mediaList.addAll(media);
                    showLoading();
                    // One upload is posted per picture, with the loop index passed to the
                    // presenter. When the loop ends, currentPicIndex holds the last index, not the
                    // one being uploaded, so result callbacks should rely on the index they are
                    // given.
                    for (int i = 0; i < mediaList.size(); i++) {
                        currentPicIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                    break;
            }

        }

        // Pickers return resultCode 2 rather than RESULT_OK. The requestCode then says which field
        // the result belongs to.
        if (resultCode == 2) {
            if (requestCode == 1) {//申请人
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applyList = new ArrayList<>();
                applyList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                // Every checked entry overwrites the text, so with several checked applicants the
                // last one in the list is shown.
                for (int i = 0; i < applyList.size(); i++) {
                    if (applyList.get(i).isCheck()) {
                        tv_apply_people.setText(applyList.get(i).getNickname());
                    }
                }

            }
            if (requestCode == 2) {
                hazardIdentifications = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");

                refreshHazardText();
            }
            if (requestCode == 12) {
                riskFourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");

                refreshRiskFourColorText();
            }
            if (requestCode == 13) {
                protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");

                showProtectArticles();
            }

            if (requestCode == 4) {

                // flow_type 1 is the audit flow and fills examine_id; 2 is the verify flow and
                // fills check_id. Any other value is ignored, and a missing extra counts as 1.
                int flowType = data.getIntExtra("flow_type", 1);
                if (1 == flowType) {
                    ResponseCheckListBean.DataBean auditFlowData = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlowData != null) {
                        tv_audit_select.setText(auditFlowData.getFlow_name());
                        examineId = auditFlowData.getId();
                        // The id and name are written into the save bean only if it already
                        // exists. The ExamineInfo holder is created lazily and only when there is
                        // a non-empty flow name to store.
                        if (startUpSaveBean != null) {
                            startUpSaveBean.setExamine_id(examineId);
                            if (!TextUtils.isEmpty(auditFlowData.getFlow_name())) {
                                if (startUpSaveBean.getExamine_info() == null) {
                                    startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                startUpSaveBean.getExamine_info().setFlow_name(auditFlowData.getFlow_name());
                            }
                        }
                    }
                } else if (2 == flowType) {
                    ResponseCheckListBean.DataBean auditFlowData = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlowData != null) {
                        tv_verify_select.setText(auditFlowData.getFlow_name());
                        checkFlowId = auditFlowData.getId();
                        if (startUpSaveBean != null) {
                            startUpSaveBean.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(auditFlowData.getFlow_name())) {
                                if (startUpSaveBean.getCheck_info() == null) {
                                    startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                startUpSaveBean.getCheck_info().setFlow_name(auditFlowData.getFlow_name());
                            }
                        }
                    }
                }
            }
            if (requestCode == 6) {
                RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                workerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");

                // Only the path with both a notification and an existing save bean keeps the
                // notification. In that case the label shows the bean's company name, not anything
                // taken from the notification.
                if (riskNotificationBean != null) {
                    if (startUpSaveBean != null) {

                        if(!TextUtils.isEmpty(startUpSaveBean.getCompany_name())) {

                            tv_safe_danger_answer_card_select.setText(startUpSaveBean.getCompany_name());
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        }else {
                            tv_safe_danger_answer_card_select.setText("");

                        }

                        startUpSaveBean.setRisk_notification(riskNotificationBean);
                    }
                    else {
                        startUpSaveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                else {
                    startUpSaveBean.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            if (requestCode == 9) {
                ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                // The list is cleared before the copy, so a null or empty result leaves no safety
                // measures. The adapter must always be notified because it shows this same list
                // instance.
                safetyMeasureList.clear();
                if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                    safetyMeasureList.addAll(safetyMeasuresBeanList);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 8) {
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                int index = data.getIntExtra("position", 0);
                ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                allWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("thirdCompanyWorkBeans");
                if (personBeanList != null) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sureList = new ArrayList<>();
                    for (int i = 0; i < personBeanList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        // A missing mobile or type becomes "" so later equality checks never see
                        // null. An empty id becomes "0".
                        person.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                        person.setName(personBeanList.get(i).getName());
                        person.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                        // User type "2" is a contractor person, so the id goes into
                        // contractor_user_id and user_id is "0". Every other type is the reverse.
                        // Exactly one of the two ids carries the real value.
                        if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())) {
                            person.setUser_id("0");
                            person.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                        } else {
                            person.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            person.setContractor_user_id("0");
                        }
                        sureList.add(person);
                    }
                    // Multi-select mode sends positionList, and each listed position inside the
                    // list gets the same type and sure-person list. Positions past the end are
                    // skipped. Without positionList, the single "position" extra is used, which
                    // defaults to 0 and is not bounds-checked.
                    if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                        for (int i = 0; i < positionList.size(); i++) {
                            for (int j = 0; j < safetyMeasureList.size(); j++)
                                if (positionList.get(i) == j) {
                                    safetyMeasureList.get(j).setType(type);
                                    // Every selected measure gets the same sureList instance, so
                                    // changing one measure's person list changes all of them.
                                    safetyMeasureList.get(j).setSure_person(sureList);
                                    break;
                                }
                        }
                    } else {
                        safetyMeasureList.get(index).setType(type);
                        safetyMeasureList.get(index).setSure_person(sureList);
                    }
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
                // Multi-select mode is switched off once persons are assigned, so the next pick
                // starts from single mode.
                if (isMultiSelectMode) {
                    toggleMultiSelectMode();
                }
            }
            if (requestCode == 10) {
                safeMeasure = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                // A template with an empty measure list is treated like no selection: the label
                // and the list are both cleared. getSafety_measure() must not return null here.
                if (safeMeasure != null && safeMeasure.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(safeMeasure.getName())) {
                        tv_select_template.setText(safeMeasure.getName());
                    } else {
                        tv_select_template.setText("");
                    }

                    safetyMeasureList.clear();
                    // Template measures can carry only detail and measure_id. These are copied
                    // into an empty name and id so the adapter and save request find the usual
                    // fields. Existing name and id values are never overwritten.
                    for (int i = 0; i < safeMeasure.getSafety_measure().size(); i++) {
                        if (!TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getDetail()) && TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getName())) {
                            safeMeasure.getSafety_measure().get(i).setName(safeMeasure.getSafety_measure().get(i).getDetail());
                        }
                        if (!TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getMeasure_id()) && TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getId())) {
                            safeMeasure.getSafety_measure().get(i).setId(safeMeasure.getSafety_measure().get(i).getMeasure_id());
                        }
                    }
                    safetyMeasureList.addAll(safeMeasure.getSafety_measure());
                } else {
                    tv_select_template.setText("");
                    safetyMeasureList.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 11) {
                //作业安全分析卡
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshSecurityAnalysisText();
            }
        }


    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // 销毁定位
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {// 监控手机上的返回键
            handleBackPress();

        }
        // The back key is handled and then still passed to super, so the default back behaviour
        // runs after handleBackPress.
        return super.onKeyDown(keyCode, event);
    }




    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            // Only type 2 is handled. isAuditRequired decides which pair of lists the selection
            // replaces, blocking workers and guardians or inner workers and pump guardians, and
            // which view is refreshed.
            int workerType = (int) map.get("type");
            if (workerType == 2) {
                if (isAuditRequired) {
                    blockingWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                    blockingGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                    updateBlockingGuardianView(true);
                } else {
                    innerWorkerListA = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                    pumpGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                    updateInnerWorkerView(true);
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                // The field is created lazily because it may be null when no company was ever
                // selected. A non-empty result replaces the contents and does not append.
                if(thirdCompanyList==null){
                    thirdCompanyList = new ArrayList<>();
                }else
                    thirdCompanyList.clear();
                thirdCompanyList.addAll(list);

                if (list != null && list.size() > 0) {
                    // The first company in the list drives the id and the label. When the
                    // contractor section is hidden and this is not a third-company user, the label
                    // comes from third_part_name; otherwise it comes from name.
                    if (!contractorVisible && !isThirdCompany) {
                        pendingStatusText = list.get(0).getId();
                        lastInputText = list.get(0).getThird_part_name();
                    } else {
                        pendingStatusText = list.get(0).getId();
                        lastInputText = list.get(0).getName();
                    }
                } else {
                    pendingStatusText = "";
                    lastInputText = "";
                }
                tv_application_department.setText(lastInputText);
            } else {
                if(thirdCompanyList!=null){
                    thirdCompanyList.clear();
                }
                pendingStatusText = "";
                lastInputText = "";
                tv_application_department.setText(lastInputText);
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            // A null selection clears the existing list, while a non-null one replaces the
            // reference with the event's list. A list from a later event is therefore shared with
            // its sender.
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }


            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder name = new StringBuilder();
                // Names are joined with commas and the trailing comma is removed. For example, "A"
                // and "B" give "A,B". The id kept is the last department's id, not a joined list.
                for (int i = 0; i < departmentList.size(); i++) {
                    name.append(departmentList.get(i).getName() + ",");
                    pendingStatusText = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(name)) {
                    lastInputText = name.substring(0, name.lastIndexOf(","));
                    tv_application_department.setText(lastInputText);
                }
            } else {
                pendingStatusText = "";
                lastInputText = "";
                tv_application_department.setText(lastInputText);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            int type = (int) map.get("type");
            boolean isThird = (boolean) map.get("is_third_company");
            // Third-company selections from this event are ignored. Only internal workers of type
            // 2 are applied, and isAuditRequired picks the target list the same way as in
            // refreshChooseWorker.
            if (!isThird) {
                if (type == 2) {
                    if (isAuditRequired) {
                        blockingWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        updateBlockingGuardianView(true);
                    } else {
                        innerWorkerListA = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        updateInnerWorkerView(true);
                    }
                }
            }
        }
    }
}
