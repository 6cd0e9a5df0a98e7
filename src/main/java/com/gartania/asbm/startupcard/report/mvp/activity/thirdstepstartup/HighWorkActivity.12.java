package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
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
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

// This excerpt is one part of a larger activity class for the high-work startup card. It handles
// activity results, the audit and check selection flow, safety measure edits and bound worker lists.
// Members used here but declared elsewhere in the class:
//   private void finishWithRefresh()
//   private void showAnalysisSteps()
//   private void toggleSelectMode()
//   private void showFourColorList()
//   private void showSituationList()
//   private void showFallContents()
//   private void showHazardList()
//   private void showWorkers(boolean z)
//   private void showProtectiveEquipments()
//   public void setHazardOverhaulDes(String s)
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;//复核人
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;//安全措施选择模板
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    private static final int REQUEST_SAFETY_MEASURES = 9;
    private int currentPicIndex = 0;
    private SendPicturePresenter sendPicturePresenter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private SafeMeasurePresenter safeMeasurePresenter;

    private RequestStartUpSaveBean saveBean;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    private ArrayList<WorkTypeBean.DataBean.ListBean> hasFallContents = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    private GetLocation locationHelper;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private ArrayList<LocalMedia> pendingMediaList = new ArrayList<>();
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    public String examineId, checkId;
    private String auditFlowName = "";
    // "0" means the work height has to lie within the range of the selected work level
    private String heightCheckType = "0";

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<String> cardNameList = new ArrayList<>();
    public StringBuilder cardNameBuilder;
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();
    private SafeMeasureBean.DataBean safeMeasureData = null;//存储安全措施模板数据
    private boolean isFromDraft;

    public BigDecimal heightValue = null;
    public BigDecimal minScore = null;
    public BigDecimal bigValue = null;
    public int checkedCount = 0;
    public int bigCompareResult = 0;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkerList = new ArrayList<>();

    /**
     * Checks a height against the bounds of the selected work level and stores the parsed values
     * and comparison results in the public fields. The range check applies only while
     * heightCheckType is "0"; otherwise this always returns true. height and big must be numeric
     * text, or new BigDecimal throws NumberFormatException.
     */
    public boolean matchRange(boolean showTip, String height, String small, String big) {
        // compareTo ignores scale, so "5" and "5.00" count as equal at the bounds.
        heightValue = new BigDecimal(height);
        if (!TextUtils.isEmpty(small)) {
            minScore = new BigDecimal(small);
        }
        bigValue = new BigDecimal(big);
        Log.e("TAG", "  h: " + heightValue);
        if (!TextUtils.isEmpty(small)) {
            Log.e("TAG", "  small: " + minScore);
        }
        Log.e("TAG", "  big: " + bigValue);
        if (!TextUtils.isEmpty(small)) {
            // checkedCount keeps its last value when small is empty, but it is only read inside
            // the branch for a non-empty small.
            checkedCount = heightValue.compareTo(minScore);
        }
        bigCompareResult = heightValue.compareTo(bigValue);
        if (!TextUtils.isEmpty(small)) {
            // With a lower bound the range is closed: the height fails if it is below small or
            // above big. Example: small 5, big 15, height 4.5 gives checkedCount -1 and fails;
            // height 15 gives 0 and passes.
            if ((checkedCount == -1 || bigCompareResult == 1) && !TextUtils.isEmpty(heightCheckType) && "0".equals(heightCheckType)) {
                if (showTip) {
                    showToast("请输入符合高处作业级别的作业高度值！");
                }
                return false;
            }
        } else if (bigCompareResult == -1 && !TextUtils.isEmpty(heightCheckType) && "0".equals(heightCheckType)) {
            if (showTip) {
                showToast("请输入符合高处作业级别的作业高度值！");
            }
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 188 returns the picture picker result. New pictures are added to
        // localMediaList, while pendingMediaList holds only this batch, so the upload indexes
        // start at 0 for each selection.
        if (resultCode == RESULT_OK && requestCode == 188) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            pendingMediaList.clear();
            localMediaList.addAll(selectList);
            pendingMediaList.addAll(selectList);
            showLoading();
            // Starts one upload per picture. currentPicIndex ends at the last index, not at the
            // picture whose upload finishes first.
            for (int i = 0; i < pendingMediaList.size(); i++) {
                currentPicIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }

        // Every other picker here answers with result code 2, and data is then read without a null
        // check.
        if (resultCode == 2) {
            if (requestCode == 1) {//申请人
                List<ResponseDepartmentWorkerBean.DataBean> untilBeanList = new ArrayList<>();
                // The applicant extra must be present; addAll throws on a null collection. If more
                // than one entry is checked, the last one checked sets the name.
                untilBeanList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int k = 0; k < untilBeanList.size(); k++) {
                    if (untilBeanList.get(k).isCheck()) {
                        tv_apply_people.setText(untilBeanList.get(k).getNickname());
                    }
                }
            } else {
                if (requestCode == 2) {
                    hazardList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    showHazardList();
                }
                if (requestCode == 12) {
                    fourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    showFourColorList();
                }
                if (requestCode == 13) {
                    protectiveEquipments = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    showProtectiveEquipments();
                }
                // flow_type 1 fills the audit flow (examine id) and 2 fills the review flow (check
                // id). A missing extra counts as 1. The flow name goes into the save bean only
                // when it is not empty, and the info object is created when needed.
                if (requestCode == 4) {
                    int flow_type = data.getIntExtra("flow_type", 1);
                    if (1 == flow_type) {
                        ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (bean != null) {
                            tv_audit_select.setText(bean.getFlow_name());
                            examineId = bean.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(examineId);
                                if (!TextUtils.isEmpty(bean.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(bean.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flow_type) {
                        ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (bean != null) {
                            tv_verify_select.setText(bean.getFlow_name());
                            checkId = bean.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkId);
                                if (!TextUtils.isEmpty(bean.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(bean.getFlow_name());
                                }
                            }
                        }
                    }
                }

                // The worker list is replaced even when no notification comes back. The label
                // shows the bean's company name, not anything taken from the returned
                // notification.
                if (requestCode == 6) {//风险告知卡选中
                    RequestStartUpSaveBean.RiskNotificationBean bean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (bean!=null){
                        if (saveBean!=null){
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())){
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                            }else{
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(bean);
                        }else{
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    }else{
                        if (saveBean!=null){
                            saveBean.setRisk_notification(null);
                        }
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }

                if (requestCode == 14) {//危险源辨识与检查打分
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    String avg_score = (String) data.getSerializableExtra("risk_analysis");
                    setHazardOverhaulDes(avg_score);
                }

                // The list is cleared and filled again in place rather than replaced, because the
                // adapter keeps a reference to this same list.
                if (requestCode == REQUEST_SAFETY_MEASURES) {//选中的安全措施
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> selectSafetyMeasures = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    if (selectSafetyMeasures != null && !selectSafetyMeasures.isEmpty()) {
                        safetyMeasureList.addAll(selectSafetyMeasures);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }

                // Assigns confirming persons to one or more safety measures. Nothing changes when
                // personBeans is null, but the adapter is still refreshed.
                if (requestCode == 8) {//选中的人员
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int selectPosition = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String selectType = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeans = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    thirdCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("thirdCompanyWorkBeans");
                    if (personBeans != null) {
                        // Each person is stored under exactly one id field. Type "2" uses
                        // contractor_user_id, any other type uses user_id, and the unused field is
                        // set to "0". A missing id also becomes "0", and a missing mobile or type
                        // becomes "".
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonList = new ArrayList<>();
                        for (int k = 0; k < personBeans.size(); k++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeans.get(k).getMobile()) ? personBeans.get(k).getMobile() : "");
                            surePersonBean.setName(personBeans.get(k).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeans.get(k).getType()) ? personBeans.get(k).getType() : "");
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {//外协
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeans.get(k).getId()) ? personBeans.get(k).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeans.get(k).getId()) ? personBeans.get(k).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonList.add(surePersonBean);
                        }

                        //多措施遍历找出对应的选中position
                        if (positionList != null && positionList.size() > 0) {
                            if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                                for (int i = 0; i < positionList.size(); i++) {
                                    for (int j = 0; j < safetyMeasureList.size(); j++) {
                                        // The Integer is unboxed before the comparison with j, so
                                        // this compares values. Positions outside the list are
                                        // skipped without error.
                                        if (positionList.get(i) == j) {
                                            safetyMeasureList.get(j).setType(selectType);
                                            safetyMeasureList.get(j).setSure_person(surePersonList);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                safetyMeasureList.get(selectPosition).setType(selectType);
                                safetyMeasureList.get(selectPosition).setSure_person(surePersonList);
                            }
                        } else {
                            // With no position list, selectPosition must index an existing
                            // measure. A missing extra defaults to 0.
                            safetyMeasureList.get(selectPosition).setType(selectType);
                            safetyMeasureList.get(selectPosition).setSure_person(surePersonList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // In draft mode, after each assignment the screen goes back through
                    // toggleSelectMode.
                    if (isFromDraft){
                        toggleSelectMode();
                    }
                }

                if (requestCode == 10) {//安全措施选择模板
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // A template with no measures clears both the list and the label.
                    // getSafety_measure() is assumed non-null when the data is present.
                    if (safeMeasureData!=null&&safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())){
                            tv_select_template.setText(safeMeasureData.getName());
                        }else{
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        // Fills missing names from detail and missing ids from measure_id, so
                        // template items look like measures picked one at a time. This changes the
                        // template objects themselves.
                        for (int q=0;q<safeMeasureData.getSafety_measure().size();q++){
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getDetail())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getName())){
                                safeMeasureData.getSafety_measure().get(q).setName(safeMeasureData.getSafety_measure().get(q).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getMeasure_id())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getId())){
                                safeMeasureData.getSafety_measure().get(q).setId(safeMeasureData.getSafety_measure().get(q).getMeasure_id());
                            }
                        }
                        safetyMeasureList.addAll(safeMeasureData.getSafety_measure());
                    }else{
                        tv_select_template.setText("");
                        safetyMeasureList.clear();
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }

                if (requestCode == 11) {//安全分析工作步骤
                    securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                    showAnalysisSteps();
                }

                // Request codes 15 and 16 replace their lists with the returned extra, which can
                // be null if the extra is missing.
                if (requestCode == 15) {//检查登高作业项
                    hasFallContents = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    showFallContents();
                } else if (requestCode == 16) {//检查情况
                    situationList = (ArrayList<SituationListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    showSituationList();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // locationHelper must have been set up before the activity is destroyed, or this throws
        // NullPointerException.
        locationHelper.destroyLocation();
    }

    /**
     * "请选择" is the placeholder entry. Choosing it clears both the audit and the review selections,
     * both in the views and in the save bean.
     */
    public void onItemSelected(Object selectValue) {
        auditFlowName = String.valueOf(selectValue);
        if ("请选择".equals(auditFlowName)) {
            tv_audit_select.setText("");
            examineId = "";
            if (saveBean != null) {
                saveBean.setExamine_id("");
                if (saveBean.getExamine_info() == null) {
                    saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                }
                saveBean.getExamine_info().setFlow_name("");
            }
            tv_verify_select.setText("");
            checkId = "";
            if (saveBean != null) {
                saveBean.setCheck_id("");
                if (saveBean.getCheck_info() == null) {
                    saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                }
                saveBean.getCheck_info().setFlow_name("");
            }
        } else {
            if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
                auditFlowPresenter.getCommonAuditFlow(1);
            }
            if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
                auditFlowPresenter.getCommonAuditFlow(2);
            }
            workCheckCardPresenter.getWorkCheckCommonCard();
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key runs finishWithRefresh and is then still passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Runs on the main thread because it updates views. The map must hold an Integer under "type",
     * or unboxing throws. Only type 2 is handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            int currentType = (int) map.get("type");
            if (currentType == 2) {
                // Both lists are replaced by the map entries, so a missing key leaves the field
                // null before showWorkers runs.
                insideGuardians = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                checkedWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                showWorkers(true);
            }
        }
    }

}
