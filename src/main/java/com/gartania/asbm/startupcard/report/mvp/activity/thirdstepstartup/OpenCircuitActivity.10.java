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
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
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
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description   :开路
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * 是否是三方
     */
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;
    private SendPicturePresenter mPresenter;
    private RequestStartUpSaveBean saveBean;
    private boolean editMode;
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog dialog;
    public String auditFlowId;
    /**
     * 二次检查路径
     */
    public String checkFlowId;
    /**
     * 上一次选中的检查表
     */
    public StringBuilder checkCardNames;
    private WorkCheckCardPresenter presenter;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;
    private boolean editable;
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    /**
     * An empty departmentId and departmentName mean no unit is chosen; every clearing path resets
     * both together.
     */
    private String departmentId = "";
    private String departmentName = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private int maxSelectNum = 9;
    private List<String> imageList = new ArrayList<>();
    private int currentPictureIndex = 0;
    /**
     * selectedMedia collects every picked image. pendingMedia holds only the batch currently being
     * posted.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    //等待图片队列
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private boolean firstLoad = true;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //PictureSelector选择返回
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                // Images picked earlier stay in selectedMedia, which grows with every pick.
                // pendingMedia holds only this batch, so it is cleared first.
                ArrayList<LocalMedia> choose = PictureSelector.obtainSelectorList(data);
                pendingMedia.clear();
                selectedMedia.addAll(choose);
                pendingMedia.addAll(choose);
                // One loading indicator covers the whole batch.
                showLoading();
                // Every image of the batch is posted by its index. currentPictureIndex ends at the
                // last index; for example, three images post 0, 1 and 2 and leave it at 2.
                for (int i = 0; i < pendingMedia.size(); i++) {
                    currentPictureIndex = i;
                    mPresenter.postPicture(false, i);
                }
            }
        }
        // 2 is the result code the selection screens return. It differs from RESULT_OK (-1), so
        // these branches never run for the picture picker.
        if (resultCode == 2) {
            if (requestCode == 1) {
                List<ResponseDepartmentWorkerBean.DataBean> temp = new ArrayList<>();
                temp.clear();
                temp.addAll((ArrayList<ResponseDepartmentWorkerBean.DataBean>)
                        data.getSerializableExtra("applicant"));
                // The loop does not stop at the first match, so if several people are checked, the
                // last one's nickname is shown.
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).isCheck()) {
                        tv_apply_people.setText(temp.get(i).getNickname());
                    }
                }
            }
            if (requestCode == 2) {
                hazardIdentifications =
                        (ArrayList<HazardIdentificationBean.DataBean>)
                                data.getSerializableExtra("selectLists");
                showHazardNames();
            }
            //风险四色图回调
            if (requestCode == 12) {
                riskAnalyseList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>)
                        data.getSerializableExtra("selectLists");
                showRiskFourColorNames();
            }
            //劳动防护用品回调
            if (requestCode == 13) {
                protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>)
                        data.getSerializableExtra("selectLists");
                showProtectArticleNames();
            }
            //审批流和二次检查路径的返回
            if (requestCode == 4) {
                // A result without "flow_type" is treated as an audit flow.
                int flow_type = data.getIntExtra("flow_type", 1);
                if (1 == flow_type) {
                    //审批流
                    ResponseCheckListBean.DataBean auditFlow =
                            (ResponseCheckListBean.DataBean) data
                                    .getSerializableExtra("audit_flow");
                    // With no flow returned, the previous label and id stay as they were.
                    if (auditFlow != null) {
                        tv_audit_select.setText(auditFlow.getFlow_name());
                        // The id is kept in the field even when saveBean is null.
                        auditFlowId = auditFlow.getId();
                        if (saveBean != null) {
                            saveBean.setExamine_id(auditFlowId);
                            if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                                // examine_info is created only when a non-empty flow name has to
                                // be stored in it.
                                if (saveBean.getExamine_info() == null) {
                                    saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                            }
                        }
                    }
                } else if (2 == flow_type) {
                    //二次检查路径
                    ResponseCheckListBean.DataBean checkFlow =
                            (ResponseCheckListBean.DataBean) data
                                    .getSerializableExtra("audit_flow");
                    if (checkFlow != null) {
                        tv_verify_select.setText(checkFlow.getFlow_name());
                        checkFlowId = checkFlow.getId();
                        if (saveBean != null) {
                            saveBean.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(checkFlow.getFlow_name())) {
                                if (saveBean.getCheck_info() == null) {
                                    // The check flow reuses the ExamineInfo type for its name.
                                    saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveBean.getCheck_info().setFlow_name(checkFlow.getFlow_name());
                            }
                        }
                    }
                }
            }
            if (requestCode == 6) {
                //通知书
                RequestStartUpSaveBean.RiskNotificationBean risk =
                        (RequestStartUpSaveBean.RiskNotificationBean)
                                data.getSerializableExtra("risk_notification");
                // The worker list is replaced even when no notification came back.
                thirdCompanyWorkers =
                        (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data
                                .getSerializableExtra("work_person");
                if (null != risk) {
                    if (null != saveBean) {
                        // The company name, when present, is shown in the darker colour to mark
                        // the field as filled.
                        if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                            tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                        saveBean.setRisk_notification(risk);
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                } else {
                    saveBean.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            //维护安全措施回传的值和相关处理
            if (requestCode == 9) {
                ArrayList<ResponseSafetyMeasuresBean.DataBean>
                        safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>)
                        data.getSerializableExtra("safetyMeasuresBeanList");
                // Clearing first means a missing or empty list empties the table.
                safetyMeasures.clear();
                if (null != safetyMeasuresBeanList && !safetyMeasuresBeanList.isEmpty()) {
                    safetyMeasures.addAll(safetyMeasuresBeanList);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            //批量选择责任人
            if (requestCode == 8) {
                ResponseMemberBindBean.DataBean.PersonBean personBean
                        = (ResponseMemberBindBean.DataBean.PersonBean)
                        data.getSerializableExtra("PersonBean");
                int position = data.getIntExtra("position", 0);
                //获取多选key的值
                ArrayList<Integer> positionList = (ArrayList<Integer>)
                        data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                //获取多选操作值
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList
                        = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>)
                        data.getSerializableExtra("personBeanList");
                if (null != personBeanList) {
                    //取出选择的责任人
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean>
                            surePersonList = new ArrayList<>();
                    for (int j = 0; j < personBeanList.size(); j++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePerson
                                = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        // An empty mobile or type is normalised to "", so the type check below
                        // only sees "2" or something else.
                        surePerson.setMobile(!TextUtils.
                                isEmpty(personBeanList.get(j).getMobile()) ?
                                personBeanList.get(j).getMobile() : "");
                        surePerson.setName(personBeanList.get(j).getName());
                        surePerson.setUser_type(!TextUtils.
                                isEmpty(personBeanList.get(j).getType()) ?
                                personBeanList.get(j).getType() : "");
                        // A person of type "2" is stored as a contractor user, with user_id "0"
                        // and the id in contractor_user_id. Any other type is stored the other way
                        // round. For example, type "2" with id "57" gives user_id "0" and
                        // contractor_user_id "57"; type "1" with id "57" gives user_id "57" and
                        // contractor_user_id "0". An empty id becomes "0".
                        if (!TextUtils.isEmpty(surePerson.getUser_type()) && "2".equals(surePerson.getUser_type())) {
                            surePerson.setUser_id("0");
                            surePerson.setContractor_user_id(!TextUtils.
                                    isEmpty(personBeanList.get(j).getId()) ?
                                    personBeanList.get(j).getId() : "0");
                        } else {
                            surePerson.setUser_id(!TextUtils.
                                    isEmpty(personBeanList.get(j).getId()) ?
                                    personBeanList.get(j).getId() : "0");
                            surePerson.setContractor_user_id("0");
                        }
                        surePersonList.add(surePerson);
                    }
                    if (null != positionList && positionList.size() > 0) {
                        if (null != safetyMeasures && safetyMeasures.size() > 0) {
                            // Each index in positionList is matched against a row index, so
                            // out-of-range positions match nothing and are skipped. For example,
                            // positionList [0, 2] with three measures updates rows 0 and 2. Every
                            // matched row receives the same surePersonList instance, so changing
                            // that list in place changes all of them.
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int z = 0; z < safetyMeasures.size(); z++) {
                                    // positionList holds Integer values, but comparing one with
                                    // the int z unboxes it, so this compares values rather than
                                    // references.
                                    if (positionList.get(i) == z) {
                                        safetyMeasures.get(z)
                                                .setType(type);
                                        safetyMeasures.get(z)
                                                .setSure_person(surePersonList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            safetyMeasures.get(position).setType(type);
                            safetyMeasures.get(position)
                                    .setSure_person(surePersonList);
                        }
                    } else {
                        // Without a position list, only the single row from the "position" extra
                        // is updated, and that defaults to row 0.
                        safetyMeasures.get(position).setType(type);
                        safetyMeasures.get(position)
                                .setSure_person(surePersonList);
                    }
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
                // After assigning responsible persons, the table leaves edit mode if it was in it.
                if (editMode) {
                    toggleEditMode();
                }
            }
            //选择安全措施模板的回调
            if (requestCode == 10) {
                selectedSafeMeasure = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                // A template with no measures clears both the template name and the table.
                if (null != selectedSafeMeasure &&
                        selectedSafeMeasure.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(selectedSafeMeasure.getName())) {
                        tv_select_template.setText(selectedSafeMeasure.getName());
                    } else {
                        tv_select_template.setText("");
                    }
                    safetyMeasures.clear();
                    for (int j = 0; j < selectedSafeMeasure.getSafety_measure().size(); j++) {
                        //用detail和measure_id补全空的name和id
                        if (!TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j).getDetail())
                                && TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j)
                                .getName())) {
                            selectedSafeMeasure.getSafety_measure().get(j).setName(
                                    selectedSafeMeasure.getSafety_measure().get(j)
                                            .getDetail());
                        }
                        if (!TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j).getMeasure_id())
                                && TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j)
                                .getId())) {
                            selectedSafeMeasure.getSafety_measure().get(j).setId(
                                    selectedSafeMeasure.getSafety_measure().get(j)
                                            .getMeasure_id());
                        }
                    }
                    safetyMeasures.addAll(selectedSafeMeasure.getSafety_measure());
                } else {
                    tv_select_template.setText("");
                    safetyMeasures.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 11) {
                workAnalysisDetail =
                        (WorkAnalysisTabDetailSaveBean.DataBean) data
                                .getSerializableExtra("selectData");
                showWorkSafeAnalyseSteps();
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are released when the screen is destroyed.
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key goes through refreshAndFinish before the default key handling.
            refreshAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //刷新选择的人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        // Every handler receives each BundleMessageEvent and acts only on its own action string.
        // They run on the main thread, so they can update views directly.
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap result = (HashMap) event.getData();
            // The payload must carry an Integer under "type". Only type 2 refreshes the workers.
            int type = (int) result.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("companyInnerWorkBeans");
                // Both worker lists are replaced by the lists in the event rather than merged.
                checkedWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("thirdCompanyWorkBeans");
                refreshGuardianText(true);
            }
        }
    }

    //刷新三方单位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> result = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            // A null or empty list clears the selection, the department id and name, and the
            // label.
            if (null != result && result.size() > 0) {
                // selectedThirdCompanies stays null until the first non-empty company event.
                if (null == selectedThirdCompanies) {
                    selectedThirdCompanies = new ArrayList<>();
                } else {
                    selectedThirdCompanies.clear();
                }
                selectedThirdCompanies.addAll(result);
                if (null != result && result.size() > 0) {
                    // Only the first company's id and name are used. When editable or a third
                    // company, the name comes from getName; otherwise it comes from
                    // getThird_part_name.
                    if (editable || isThirdCompany) {
                        departmentId = result.get(0).getId();
                        departmentName = result.get(0).getName();
                    } else {
                        departmentId = result.get(0).getId();
                        departmentName = result.get(0).getThird_part_name();
                    }
                } else {
                    departmentId = "";
                    departmentName = "";
                }
                tv_application_department.setText(departmentName);
            } else {
                if (null != selectedThirdCompanies) {
                    selectedThirdCompanies.clear();
                }
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    //选择工作单位结果返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap result = (HashMap) event.getData();
            // Without "selectDataBeans" the list is cleared in place, and the label and id are
            // reset below.
            if (null != result.get("selectDataBeans")) {
                departmentList =
                        (ArrayList<ResponseDepartmentBean.DataBean>)
                                result.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (null != departmentList && departmentList.size() > 0) {
                StringBuilder departBuilder = new StringBuilder();
                // The name joins every department, but departmentId keeps only the last
                // department's id. For example, A (id 3) then B (id 7) gives the name "A,B" and
                // the id "7".
                for (int i = 0; i < departmentList.size(); i++) {
                    departBuilder.append(departmentList.get(i).getName()).append(",");
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(departBuilder)) {
                    // This drops the trailing comma, so "A,B," is shown as "A,B".
                    departmentName = departBuilder.substring(0, departBuilder.lastIndexOf(","));
                    tv_application_department.setText(departmentName);
                }
            } else {
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    //刷新作业人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap result = (HashMap) event.getData();
            int type = (int) result.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("selectDataBeans");
                refreshGuardianText(true);
            }
        }
    }

    /**
     * 选择作业检查卡的结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (event.getAction().equals("select_work_check_card")) {
            HashMap hashMap = (HashMap) event.getData();
            if (null != hashMap) {
                int is_usual = (int) hashMap.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> result =
                        (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
                // checkCardNames is rebuilt on each event, so it holds only the latest selection.
                checkCardNames = new StringBuilder();
                // With no saveBean, nothing is stored and the label is left unchanged.
                if (saveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeanList = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        checkCardNames.append(result.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(result.get(i).getCard_id());
                        checkArrBean.setCard_name(result.get(i).getCard_name());
                        ArrayList<String> items = new ArrayList<>();
                        // Only the item ids of each card are kept for saving.
                        for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                            items.add(result.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(items);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrList = new ArrayList<>();
                        for (int m = 0; m < result.get(i).getPersonArr().size(); m++) {
                            // Each person entry is copied into a new bean holding level id, level
                            // name, person id and nickname.
                            personArrList.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    result.get(i).getPersonArr().get(m).getLevel_id(),
                                    result.get(i).getPersonArr().get(m).getLevel_name(),
                                    result.get(i).getPersonArr().get(m).getPerson_id(),
                                    result.get(i).getPersonArr().get(m).getNickname()
                            ));
                        }
                        checkArrBean.setPersonArr(personArrList);
                        checkArrBeanList.add(checkArrBean);
                    }
                    saveBean.setCheckArr(checkArrBeanList);
                    // is_usual is stored as its decimal string; for example, 1 becomes "1".
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    if (!TextUtils.isEmpty(checkCardNames)) {
                        // A non-empty selection is shown without its trailing comma and in the
                        // darker colour. An empty result leaves the label text as it was.
                        if (checkCardNames.indexOf(",") != -1) {
                            tv_work_check_card_select.setText(checkCardNames
                                    .substring(0, checkCardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
    }
}
