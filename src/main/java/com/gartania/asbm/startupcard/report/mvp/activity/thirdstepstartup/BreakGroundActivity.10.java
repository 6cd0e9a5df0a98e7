package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.app.Activity;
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
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Step screen for a ground-breaking startup card. It gathers the choices returned by picker
 * screens (through activity results and EventBus events), shows them in the bound text views and
 * copies the flow choices into saveBean.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
        public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveBean;
    private boolean isEditMode;
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
        private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private String isSafe;
    public String checkFlowId;
    public String auditFlowId;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    private boolean dirty;
    //照片使用
    private int picIndex = 0;
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private String relationId = "";
    private String filterText = "";

    public boolean isThirdCompany;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            selectedMedia.clear();
            localMedias.addAll(selectList);
            selectedMedia.addAll(selectList);
            showLoading();
            // One upload call goes out per new item, passing its index. When the loop ends,
            // picIndex holds the last index, so it does not mark which upload finished.
            for (int i = 0; i < selectedMedia.size(); i++) {
                picIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
        // The picker screens here answer with result code 2, not RESULT_OK. The request code tells
        // which picker answered.
        if (resultCode == 2) {
            if (requestCode == 1) {
                List<ResponseDepartmentWorkerBean.DataBean> mData = new ArrayList<>();
                mData.addAll((Collection<? extends ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                // Every checked entry overwrites the label, so the last checked applicant is
                // shown. If none is checked, the old text stays.
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isCheck()) {
                        tv_apply_people.setText(mData.get(i).getNickname());
                    }
                }
            } else {
                if(requestCode == 2){
                    hazardIdentificationList=(ArrayList<HazardIdentificationBean.DataBean>)data.getSerializableExtra("selectLists");
                            refreshHazardText();
                }
                if(requestCode == 12){
                    riskFourColorList=(ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>)data.getSerializableExtra("selectLists");
                            refreshRiskFourColorText();
                }
                if(requestCode == 13){
                    protectiveEquipmentList=(ArrayList<ProtectiveEquipmentsBean.DataBean>)data.getSerializableExtra("selectLists");
                            refreshProtectArticleText();
                }

                //审核流程(1)或验收流程(2)
                if (requestCode == 4) {

                    // A missing flow_type extra counts as 1, which is the audit flow. Any value
                    // other than 1 or 2 is ignored.
                    int flowType = data.getIntExtra("flow_type", 1);

                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (dataBean != null) {
                            tv_audit_select.setText(dataBean.getFlow_name());
                            auditFlowId = dataBean.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(auditFlowId);
                                if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                    // The info object is created only when a flow name exists. A
                                    // flow with an empty name still sets the id but leaves the
                                    // info untouched.
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(dataBean.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flowType) {
                        ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (dataBean != null) {
                            tv_verify_select.setText(dataBean.getFlow_name());
                            checkFlowId = dataBean.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkFlowId);
                                if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(dataBean.getFlow_name());
                                }
                            }
                        }
                    }
                }
                //选择的危险作业施工告知卡
                if (requestCode == 6) {
                    RequestStartUpSaveBean.RiskNotificationBean notificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (notificationBean != null) {
                        if (saveBean != null) {
                            // The label text comes from saveBean's company name, not from the
                            // returned notification. A blank name clears the label even though the
                            // notification is still stored.
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(notificationBean);
                        } else {
                            saveBean.setRisk_notification(null);
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }

                //选择的安全措施列表
                if (requestCode == 9) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> responseSafetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    // A null or empty result leaves the measure list empty, and the adapter is
                    // refreshed either way.
                    if (responseSafetyMeasuresBeanList != null && !responseSafetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(responseSafetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                //选择的执行人的请求码
                if (requestCode == 8) {
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int pos = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String submitAction = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    if (personBeanList != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonBeanList = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            // A missing mobile or type becomes an empty string and a missing id
                            // becomes "0", so the saved person never carries null for these
                            // fields.
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                            surePersonBean.setName(personBeanList.get(i).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                            // For user type "2" the id goes into contractor_user_id and user_id is
                            // "0". Every other type is the reverse. Exactly one of the two ids is
                            // taken from the picked person.
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonBeanList.add(surePersonBean);
                        }
                        // Several measure positions can be assigned at once. Each position that
                        // matches a measure index gets the same action and the same person list
                        // instance, and positions outside the list are skipped.
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(submitAction);
                                        safetyMeasureList.get(j).setSure_person(surePersonBeanList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            // Without a position list, the single "position" extra is used, and it
                            // defaults to 0.
                            safetyMeasureList.get(pos).setType(submitAction);
                            safetyMeasureList.get(pos).setSure_person(surePersonBeanList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Batch selection mode is switched off once the people have been assigned.
                    if (isEditMode) {
                        toggleSelectMode();
                    }
                }
                //选择安全措施模板
                if (requestCode == 10) {
                    SafeMeasureBean.DataBean selectData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    safeMeasureData = selectData;
                    // A null template, or one with no measures, clears both the template label and
                    // the measure list.
                    if (selectData != null && selectData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0; i < safeMeasureData.getSafety_measure().size(); i++) {
                            // Missing names are filled from detail and missing ids from
                            // measure_id. This changes the template's own objects, which the
                            // measure list then holds directly.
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
            // This branch sits outside the else, but since its request code is not 1 it still only
            // runs for result code 2 with request code 11.
            if (requestCode == 11) {
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                        refreshAnalysisText();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper when the screen is destroyed.
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back runs finishWithRefresh and still hands the key to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // Only selections of type 2 are taken. The list reference from the event replaces the
            // field and is not copied.
            if ((Integer) map.get("type") == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        refreshGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if ((Integer) map.get("type") == 2) {
                // Both worker lists are replaced by the lists carried in the event map.
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                guardianWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                        refreshGuardianText(true);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // No selection in the event clears the department list.
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                // Names are joined with a trailing comma, which is cut off afterwards. For
                // example, departments A and B build "A,B," and then show "A,B". relationId ends
                // up holding the id of the last department.
                for (int i = 0; i < departmentList.size(); i++) {
                    sb.append(departmentList.get(i).getName());
                    sb.append(",");
                    relationId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(sb)) {
                    filterText = sb.substring(0, sb.lastIndexOf(","));
                    tv_application_department.setText(filterText);
                }
            } else {
                relationId = "";
                filterText = "";
                tv_application_department.setText("");
            }
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectCompanyBeans = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            // A null or empty company selection clears the list, relationId and the label.
            if (selectCompanyBeans != null && selectCompanyBeans.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(selectCompanyBeans);
                if (selectCompanyBeans != null && selectCompanyBeans.size() > 0) {
                    // Only the first selected company sets relationId and the label. Before the
                    // form is dirty and when not in third-company mode, the label uses the
                    // company's third-party name; otherwise it uses its name.
                    if (!dirty && !isThirdCompany) {
                        relationId = selectCompanyBeans.get(0).getId();
                        filterText = selectCompanyBeans.get(0).getThird_part_name();
                    } else {
                        relationId = selectCompanyBeans.get(0).getId();
                        filterText = selectCompanyBeans.get(0).getName();
                    }
                } else {
                    relationId = "";
                    filterText = "";
                }
                tv_application_department.setText(filterText);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                relationId = "";
                filterText = "";
                tv_application_department.setText("");

            }
        }
    }
}
