package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fill-in screen for a device pipeline work start-up card. It collects the departments, flows,
 * check cards, safety measures and pictures into saveBean, and reacts to EventBus results from the
 * selection screens.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;//申报单位
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<String> pendingStrings = new ArrayList<String>();
    private List<String> pictureList = new ArrayList<>();
    private int currentIndex = 0;
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;//作业单位
    private String applyPeopleText = "";
    private String guardianText = "";
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private int chooseUnitType;//选择部门的类型，0代表申报单位，其他代表作业单位
    /**
     * Holds the id of the last selected application department, or "" when none is selected.
     */
    private String selectedAuditText = "";
    public StringBuilder cardNames;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;//审批流程
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;//验票流程
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;//作业安全检查步骤
    public String auditFlowId;
    public String checkFlowId;
    private String applicationDeptName = "";//申报单位的名称
    private ArrayList<ResponseDepartmentBean.DataBean> applicationDeptList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();// 安全措施
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;//安全措施的adapter
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private boolean hasSignature, hasSignatureDraft;
    private GridImageAdapter pictureAdapter;
    private RequestStartUpSaveBean saveBean;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private String currentKeyword;  // 当前关键词
    private boolean isDataLoaded;
    /**
     * -1 until set. Only 0 makes a successful save close this screen without opening the main
     * list.
     */
    private int postSaveAction = -1;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)// 设置接收事件方法
    public void refreshDepartment(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("choose_work_unit_result")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            // chooseUnitType decides which label this result fills: 0 fills the application
            // department, and any other value fills the job department.
            if (chooseUnitType == 0) {
                if (hashMap.get("selectDataBeans") != null) {
                    // The field now refers to the list carried in the event map. A later clear()
                    // on this field acts on that same list.
                    applicationDeptList = (ArrayList<ResponseDepartmentBean.DataBean>) hashMap.get("selectDataBeans");
                } else {
                    applicationDeptList.clear();
                }
                if (applicationDeptList != null && applicationDeptList.size() > 0) {
                    StringBuilder selectedAuditTextBuilder = new StringBuilder();
                    // Each pass overwrites selectedAuditText, so only the id of the last selected
                    // application department is kept. The names are joined with commas.
                    for (int i = 0; i < applicationDeptList.size(); i++) {
                        selectedAuditTextBuilder.append(applicationDeptList.get(i).getName());
                        selectedAuditTextBuilder.append(",");
                        selectedAuditText = applicationDeptList.get(i).getId();
                    }
                    if (!TextUtils.isEmpty(selectedAuditTextBuilder)) {
                        // This strips the trailing comma. For example, names "A" and "B" build
                        // "A,B," and the label shows "A,B".
                        applicationDeptName = selectedAuditTextBuilder.substring(0, selectedAuditTextBuilder.lastIndexOf(","));
                        tv_application_department.setText(applicationDeptName);
                    }
                } else {
                    selectedAuditText = "";
                    applicationDeptName = "";
                    tv_application_department.setText("");
                }
            } else {
                if (hashMap.get("selectDataBeans") != null) {
                    departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) hashMap.get("selectDataBeans");
                } else {
                    departmentList.clear();
                }
                if (departmentList != null && departmentList.size() > 0) {
                    StringBuilder selectedAuditTextBuilder = new StringBuilder();
                    for (int i = 0; i < departmentList.size(); i++) {
                        selectedAuditTextBuilder.append(departmentList.get(i).getName());
                        selectedAuditTextBuilder.append(",");
                        // As with the application department, applyPeopleText keeps only the last
                        // job department id, while guardianText holds the joined names.
                        applyPeopleText = departmentList.get(i).getId();
                    }
                    if (!TextUtils.isEmpty(selectedAuditTextBuilder)) {
                        guardianText = selectedAuditTextBuilder.substring(0, selectedAuditTextBuilder.lastIndexOf(","));
                        tv_job_department.setText(guardianText);
                    }
                } else {
                    applyPeopleText = "";
                    guardianText = "";
                    tv_job_department.setText("");
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)// 设置接收事件方法
    public void refreshWorker(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("worker_people_refresh")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            // Only type 2 replaces companyInnerWorkers. The map must carry an Integer under "type"
            // for this cast to unbox.
            if ((int) hashMap.get("type") == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) hashMap.get("selectDataBeans");
                updateGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("select_work_check_card")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if ((hashMap != null)) {
                int is_usual = (int) hashMap.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> selectList = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
                cardNames = new StringBuilder();
                // Without a saveBean the chosen cards are not recorded and the label is left as it
                // was.
                if ((saveBean != null)) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
                    for (int j = 0; j < selectList.size(); j++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNames.append(selectList.get(j).getCard_name()).append(",");
                        checkArrBean.setCard_id(selectList.get(j).getCard_id());
                        checkArrBean.setCard_name(selectList.get(j).getCard_name());
                        ArrayList<String> item_arr = new ArrayList<>();
                        for (int u = 0; u < selectList.get(j).getItem_arr().size(); u++) {
                            item_arr.add(selectList.get(j).getItem_arr().get(u).getItem_id());
                        }
                        checkArrBean.setItem_arr(item_arr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrArrBean = new ArrayList<>();
                        for (int p = 0; p < selectList.get(j).getPersonArr().size(); p++) {
                            // Each person is copied into a new CheckPersonArrArrBean rather than
                            // sharing the selection's objects.
                            personArrArrBean.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    selectList.get(j).getPersonArr().get(p).getLevel_id(),
                                    selectList.get(j).getPersonArr().get(p).getLevel_name(),
                                    selectList.get(j).getPersonArr().get(p).getPerson_id(),
                                    selectList.get(j).getPersonArr().get(p).getNickname()
                            ));
                        }
                        checkArrBean.setPersonArr(personArrArrBean);
                        checkArr.add(checkArrBean);
                    }
                    saveBean.setCheckArr(checkArr);
                    // is_usual arrives as an int and is stored as its string form.
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    if (!TextUtils.isEmpty(cardNames)) {
                        if (!(cardNames.indexOf(",") == -1)) {
                            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Requires saveBean to be set. The harm sheet is written through as is, including null, and
     * the label is cleared when des is empty.
     */
    public void setHazardOverhaulDes(String des) {
        //作业前危害辨识和分析
        if (harmEvaluateSheet != null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        } else {
            saveBean.setHarm_evaluate_sheet(null);
        }
        if (!TextUtils.isEmpty(des)) {
            tv_hazard_analysis_evaluate_tab_select.setText(des);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");
        }
    }

    /**
     * 流程
     */
    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean commonAuditFlowBean) {
        // A missing flow or a flow with an empty name is treated as "no flow" and clears the
        // selection below.
        if (!(commonAuditFlowBean.getData() == null) && !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
            // type 1 is the approval flow (examine_*). Every other type is the verification flow
            // (check_*), which also uses ExamineInfo.
            if (type == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if ((saveBean != null)) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if ((saveBean.getExamine_info() == null)) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if ((saveBean != null)) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if ((saveBean.getCheck_info() == null)) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        } else {
            // 清除选择
            if (type == 1) {
                tv_audit_select.setText("");
                auditFlowId = "";
                if ((saveBean != null)) {
                    saveBean.setExamine_id("");
                    // The info object is created if absent, so that after clearing, its id and
                    // flow name are empty strings instead of staying null.
                    if (saveBean.getExamine_info() == null) {
                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                    }
                    saveBean.getExamine_info().setId("");
                    saveBean.getExamine_info().setFlow_name("");
                }
            } else {
                tv_verify_select.setText("");
                checkFlowId = "";
                if ((saveBean != null)) {
                    saveBean.setCheck_id("");
                    if (saveBean.getCheck_info() == null) {
                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                    }
                    saveBean.getCheck_info().setId("");
                    saveBean.getCheck_info().setFlow_name("");
                }
            }
        }
    }

    @Override
    public void showFailResult() {
        // When the check-card request fails, the check-card data is reloaded.
        refreshWorkCheckCard();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String message) {
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(DevicePipelineWorkActivity.this, "“" + message + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
        alertDialogToConnect.show();
        // The template name already exists, so the switch goes back to off.
        isDataLoaded = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int position) {
        // A position of -1 carries no picture to drop. Otherwise the failed picture is removed
        // from selectedPics, but only when the index exists, so the success count keeps matching
        // pictureList.
        if (!(position == -1)) {
            if(!(selectedPics==null)){
                if(selectedPics.size()>0){
                    if (selectedPics.size() > position) {
                        selectedPics.remove(position);
                    }
                }
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Uploads that arrive while a signature or signature draft is involved are not added to
        // the picture grid.
        if (!hasSignature&&!hasSignatureDraft) {
            pictureList.add(responseOnePictureBean.getData());
            // The loading indicator is hidden only when the uploaded count catches up with the
            // selection. For example, with 3 pictures selected it is hidden on the third
            // successful upload. A failed upload is removed from selectedPics (see
            // showPostFailResult) so that this count can still be reached.
            if (pictureList.size() == selectedPics.size()) {
                pictureAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }

    }

    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean commonWorkCheckCardListBean) {
        if (commonWorkCheckCardListBean != null && commonWorkCheckCardListBean.getData() != null && commonWorkCheckCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> chooseWorkCheckCardDefaultList = commonWorkCheckCardListBean.getData();
            // 创建一个空的集合
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int j = 0; j < chooseWorkCheckCardDefaultList.size(); j++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(chooseWorkCheckCardDefaultList.get(j).getCard_id());
                checkArrBean.setCard_name(chooseWorkCheckCardDefaultList.get(j).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                if (!(chooseWorkCheckCardDefaultList.get(j).getItem_arr() == null) && chooseWorkCheckCardDefaultList.get(j).getItem_arr().size() > 0) {
                    for (int u = 0; u < chooseWorkCheckCardDefaultList.get(j).getItem_arr().size(); u++) {
                        item_arr.add(chooseWorkCheckCardDefaultList.get(j).getItem_arr().get(u).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(item_arr);
                // Unlike the manual selection, which builds new person objects, this keeps the
                // person list returned with the default cards.
                checkArrBean.setPersonArr(chooseWorkCheckCardDefaultList.get(j).getPersonArr());
                checkArr.add(checkArrBean);
            }
            saveBean.setCheckArr(checkArr);
            // allIn ends up reflecting only the last card that has persons. Cards with an empty or
            // null person list do not change it. If no card has persons, it stays false and the
            // selection is cleared.
            boolean allIn = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                // 以最后一个有人员的检查卡是否所有人员都已指定为准
                for (int h = 0; h < saveBean.getCheckArr().size(); h++) {
                    if (saveBean.getCheckArr().get(h).getPersonArr() != null && saveBean.getCheckArr().get(h).getPersonArr().size() > 0) {
                        int allNum = 0;
                        for (int p = 0; p < saveBean.getCheckArr().get(h).getPersonArr().size(); p++) {
                            Log.e("TAG", "position:" + p + "  Person_id:" + saveBean.getCheckArr().get(h).getPersonArr().get(p).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(h).getPersonArr().get(p).getPerson_id())) {
                                allNum = allNum + 1;
                            }
                        }
                        // Example: card A has two persons, both with ids, and card B has one
                        // person with an empty id. Then allIn is true after A and false after B,
                        // so false wins.
                        allIn = allNum == saveBean.getCheckArr().get(h).getPersonArr().size();
                    }
                }
            } else {
                allIn = false;
            }
            checkArrList = saveBean.getCheckArr();
            // Only a fully staffed default is shown. Otherwise the default card list is discarded
            // through the same clear path used by the clear event.
            if (allIn) {
                cardNames = new StringBuilder();
                for (int h = 0; h < saveBean.getCheckArr().size(); h++) {
                    cardNames.append(saveBean.getCheckArr().get(h).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The refresh event is posted 1.5 s later through a Handler, after this screen and the
        // form screens before it have been finished.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(DevicePipelineWorkActivity.class);
        // postSaveAction 0 just closes. Any other value, including the default -1, opens
        // MainStartUpCardActivity.
        if (postSaveAction == 0) {
            finish();
        } else {
            Intent intent = new Intent(this, MainStartUpCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        safeMeasureData = safeMeasureBean.getData();
        // The measure list is replaced only when the template carries measures. An empty template
        // leaves the current list in place.
        if (!(safeMeasureBean.getData().getSafety_measure() == null) && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (!(safetyMeasureList == null)) {
                safetyMeasureList.clear();
            }
            if (!(safeMeasureBean.getData().getSafety_measure() == null)) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    // Both name and detail take the measure's detail, and both id and measure_id
                    // take its measure_id.
                    dataBean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        // After a template is applied, the "save as template" switch is turned off until a new
        // name is verified.
        isDataLoaded = false;
        switchSafeMeasureButton();
        if(!TextUtils.isEmpty(safeMeasureBean.getData().getName())){
            tv_select_template.setText(safeMeasureBean.getData().getName());
        }else{
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String keyWords, ResponseOnePictureBean responseOnePictureBean) {
        // The name was accepted, so the keyword is kept, the switch turns on and the naming dialog
        // is closed if it is open.
        currentKeyword = keyWords;
        isDataLoaded = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null) {
            if (riskTemplateDialog.isShowing()) {
                riskTemplateDialog.dismiss();
            }
        }
    }

    /**
     * The switch always mirrors isDataLoaded. Callers set the flag first and then call this
     * method.
     */
    public void switchSafeMeasureButton() {
        // 切换按钮状态
        st_template_is_valid.setChecked(isDataLoaded);
    }
}
