package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @Despriction：第三步：起重作业
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Each refresh method notifies its adapter only when the adapter is not null.
     */
    private StartFirePersonAdapter hoistingPeopleAdapter, guardianAdapter, commandPeopleAdapter;
    private PopupWindow popupWindow;

    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;

    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;


    /*隐患识别*/
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;





    private StringBuilder guardianBuilder;
    /*守护人*/
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;

    /*个人防护用品*/
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;

    /*风险四色图照片*/
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    /**
     * This buffer holds hazard identification contents, filled in refreshHazardText.
     */
    private StringBuffer hoistingQualityBuffer;


    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    public StringBuilder analysisNamesText;

    private int auditMethodType = 1;

    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();//隐患识别

    private int currentPictureIndex = 0;

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(), localMediaList = new ArrayList<>();


    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>(),
            safetyMeasureBeans = new ArrayList<>();



    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();


    /*起重人员*/
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();

    /*指挥人员*/
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();

    /*风险四色图照片*/
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRisks = new ArrayList<>();



    /*个人防护用品*/
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();

    /**
     * This list is rebuilt from companyInnerWorkers and pendingThirdWorkers by
     * refreshGuardianText, and backs the guardian adapter.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingThirdWorkers = new ArrayList<>();

    public String checkFlowId;
    public String auditFlowId;

    public boolean isThirdCompany;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;//工作人员数据


    private CommonAuditFlowPresenter auditFlowPresenter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private boolean isDraft;

    /**
     * This buffer holds protective equipment names, filled in refreshProtectArticleText.
     */
    private StringBuffer educationBuffer;
    /**
     * This buffer holds four-color risk photo names, filled in refreshRiskPhotoText.
     */
    private StringBuffer ropePersonBuffer;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private boolean isTemplateValid;
    private String reportName;


    /**
     * Loads one safety-analysis template and stores it as the card's security analysis. With an
     * empty id the request carries only company_id. Failures are ignored and leave earlier data in
     * place.
     */
    private void loadSecurityAnalysis(final String id){
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(params), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                if (workAnalysisTabDetailBean != null && workAnalysisTabDetailBean.getData() != null) {
                    // The template is copied only when a start-up save bean already exists.
                    // Otherwise the response is dropped and nothing is stored or shown.
                    if (workAnalysisTabDetailBean.getData() != null && getStartUpSaveBean(HoistingActivity.this) != null) {
                        WorkAnalysisTabDetailSaveBean.DataBean analysisDataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean>
                                analysisList = new ArrayList<>();
                        if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean new_item = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                new_item.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i).getConsequence()); //危险有害因素
                                new_item.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i).getMeasures()); //控制措施
                                // Sign is copied only when non-empty, so an empty sign leaves the
                                // new item's default.
                                if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()))
                                    new_item.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()); //风险等级
                                new_item.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i).getStep_name()); //作业步骤
                                analysisList.add(new_item);
                            }
                        }
                        analysisDataBean.setAnalysis(analysisList); //分析内容
                        analysisDataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type()); //作业类别
                        analysisDataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name()); //作业类别名称
                        StringBuilder personIds = new StringBuilder();
                        if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getPersons().size(); i++) {
                                personIds.append(workAnalysisTabDetailBean.getData().getPersons().get(i).getId()).append(",");
                            }
                        }
                        // The trailing comma is cut off, e.g. ids 3 and 7 give "3,7," and then
                        // "3,7". With no persons, analysis_person is never set.
                        if (!TextUtils.isEmpty(personIds))
                            analysisDataBean.setAnalysis_person(personIds.delete(personIds.length() - 1, personIds.length()).toString()); //分析人员
                        analysisDataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                        // The template id saved is the requested id, not the id in the response.
                        analysisDataBean.setTemplate_id(id);//模板id
                        analysisDataBean.setName(workAnalysisTabDetailBean.getData().getName());//模板名称
                        StringBuilder notifySigns = new StringBuilder();
                        if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i++) {
                                notifySigns.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i)).append(",");
                            }
                        }
                        // The same trim applies to notify signs. If the list is empty, the bean's
                        // sign stays unset.
                        if (!TextUtils.isEmpty(notifySigns))
                            analysisDataBean.setSign(notifySigns.delete(notifySigns.length() - 1, notifySigns.length()).toString());
                        analysisDataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                        analysisDataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                        analysisDataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                        // Without the safety-analysis visibility permission the save bean gets a
                        // null security analysis. The analysis list and the shown template name
                        // below are still updated either way.
                        if(!UserPermissionUtil.getPermission(HoistingActivity.this,"MODULES",
                                "SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                            getStartUpSaveBean(HoistingActivity.this).setSecurity_analysis(null);
                        }else{
                            getStartUpSaveBean(HoistingActivity.this).setSecurity_analysis(analysisDataBean);
                        }
                        // The analysis list is emptied, or created if missing, before adding, so
                        // it always ends up holding exactly one entry: the template just loaded.
                        if (getAnalysisList(HoistingActivity.this) == null)
                            setAnalysisList(HoistingActivity.this, new ArrayList<>());
                        else getAnalysisList(HoistingActivity.this).clear();
                        // The entry is built from the loaded template. The fourth and eighth
                        // arguments are passed as null and "".
                        getAnalysisList(HoistingActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(
                                workAnalysisTabDetailBean.getData().getId(),
                                workAnalysisTabDetailBean.getData().getName(),
                                workAnalysisTabDetailBean.getData().getAnalysis_type(),
                                null,
                                workAnalysisTabDetailBean.getData().getWork_type_name(),
                                workAnalysisTabDetailBean.getData().getIs_default(),
                                workAnalysisTabDetailBean.getData().getSign_status(),
                                "",
                                workAnalysisTabDetailBean.getData().getCreator_id(),
                                workAnalysisTabDetailBean.getData().getCreator_name(),
                                workAnalysisTabDetailBean.getData().getUpdater_name(),
                                workAnalysisTabDetailBean.getData().getCreate_time(),
                                workAnalysisTabDetailBean.getData().getUpdate_time()
                        ));
                        applyAnalysisName(HoistingActivity.this,workAnalysisTabDetailBean.getData().getName());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },false);
    }

    /*起重人员*/

    private void refreshHoistingPeople() {
        // Every listed worker is marked checked, so the adapter and later dialogs show them as
        // selected. The names are joined with commas, e.g. "A,B," is trimmed to "A,B".
        if (companyWorkers != null && companyWorkers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < companyWorkers.size(); i++) {
                companyWorkers.get(i).setChecked(true);
                builder.append(companyWorkers.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_hoisting_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        } else tv_hoisting_people.setText("");
        // The adapter is told whether the company is third-party before it redraws.
        if (hoistingPeopleAdapter != null) {
            hoistingPeopleAdapter.setIs_third_part(isThirdCompany);
            hoistingPeopleAdapter.notifyDataSetChanged();
        }
    }

    private void refreshCommandPeople() {
        // This mirrors refreshHoistingPeople for command workers: all are marked checked and shown
        // comma-joined. An empty or null list clears the text.
        if (commandWorkers != null && commandWorkers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < commandWorkers.size(); i++) {
                commandWorkers.get(i).setChecked(true);
                builder.append(commandWorkers.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_command_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        } else tv_command_people.setText("");

        if (commandPeopleAdapter != null) {
            commandPeopleAdapter.setIs_third_part(isThirdCompany);
            commandPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示第三方公司人员弹窗
     */
    private void showCompanyWorkerDialog() {
        AlertDialogChooseCompanyWorker chooseDialog = new AlertDialogChooseCompanyWorker(this, true, workPersons);
        // Touching outside does not close the dialog, so it only ends through cancel or confirm.
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                this.dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // A dialog is not dismissed once the activity is finishing, and any exception
                    // from dismissing is only printed. This lets cancel and confirm both close it
                    // safely.
                    if (!HoistingActivity.this.isFinishing()) {
                        if (chooseDialog != null && chooseDialog.isShowing()) {
                            chooseDialog.dismiss();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> worker) {
                // The remark decides which list receives the picked workers. Any other remark
                // stores nothing, but the dialog is still dismissed.
                if (getRemark(HoistingActivity.this).equals("hoisting_people")) {
                    // The target list is cleared first, so a new pick replaces the earlier
                    // selection instead of adding to it. Only entries still checked in the dialog
                    // are kept.
                    if (getCompanyWorkers(HoistingActivity.this)== null)
                        setCompanyWorkers(HoistingActivity.this, new ArrayList<>());
                    else getCompanyWorkers(HoistingActivity.this).clear();
                    for (int i = 0; i < worker.size(); i++) {
                        if (worker.get(i).isChecked()) {
                            getCompanyWorkers(HoistingActivity.this).add(worker.get(i));
                        }
                    }
                    refreshWorkers(HoistingActivity.this);
                } else if (getRemark(HoistingActivity.this).equals("command_people")) {
                    // Command people go through the shared selected-workers list and refreshLists,
                    // not straight into the commandWorkers field.
                    if (getSelectedWorkers(HoistingActivity.this) == null)
                        setSelectedWorkers(HoistingActivity.this, new ArrayList<>());
                    else getSelectedWorkers(HoistingActivity.this).clear();
                    for (int i = 0; i < worker.size(); i++) {
                        if (worker.get(i).isChecked()) {
                            getSelectedWorkers(HoistingActivity.this).add(worker.get(i));
                        }
                    }
                    refreshLists(HoistingActivity.this);
                }
                this.dismissDialog();
            }
        });
        chooseDialog.show();
    }

    /*风险四色图照片*/
    private void refreshRiskPhotoText() {
        // Entries with empty names are skipped. If every name is empty, the text is cleared rather
        // than left stale.
        if (fourColorRisks != null && !fourColorRisks.isEmpty()) {
            ropePersonBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRisks.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRisks.get(i).getName())) {
                    ropePersonBuffer.append(fourColorRisks.get(i).getName()).append(",");
                }
            }
            if (ropePersonBuffer.length() > 0)
                tv_risk_four_photo.setText(ropePersonBuffer.delete(ropePersonBuffer.length() - 1, ropePersonBuffer.length()).toString());
            else tv_risk_four_photo.setText("");
        } else tv_risk_four_photo.setText("");
    }

    /*刷新隐患识别文本*/
    private void refreshHazardText() {
        // Hazard contents are joined with commas, and empty contents are skipped. An empty or null
        // list clears the text.
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            hoistingQualityBuffer = new StringBuffer();
            for (int i = 0; i < hazardIdentifications.size(); i++) {
                if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent())) {
                    hoistingQualityBuffer.append(hazardIdentifications.get(i).getContent()).append(",");
                }
            }
            if (hoistingQualityBuffer.length() > 0)
                tv_hazard_identification.setText(hoistingQualityBuffer.delete(hoistingQualityBuffer.length() - 1, hoistingQualityBuffer.length()).toString());
            else tv_hazard_identification.setText("");
        } else tv_hazard_identification.setText("");
    }

    /*守护人：合并两组人员显示，isRefreshList 为 true 时同时重建守护人列表*/
    private void refreshGuardianText(boolean isRefreshList) {
        // The two groups are shown as one comma list, inner workers first, then third-party ones.
        // When both groups are empty only the text is cleared. The guardian list is then left as
        // it is, even when isRefreshList is true.
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) ||
                (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0)) {
            // Only with isRefreshList does the guardian list get rebuilt from the two groups. With
            // false, just the text changes and the adapter is notified about the unchanged list.
            if (isRefreshList)
                guardianList.clear();
            StringBuilder builder = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    builder.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isRefreshList)
                    guardianList.addAll(companyInnerWorkers);
            }
            if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
                for (int j = 0; j < pendingThirdWorkers.size(); j++) {
                    builder.append(pendingThirdWorkers.get(j).getName()).append(",");
                }
                if (isRefreshList)
                    guardianList.addAll(pendingThirdWorkers);
            }
            // The builder holds at least one name, because one group was non-empty. The last comma
            // is dropped before display.
            if (!TextUtils.isEmpty(builder)) {
                tv_guardian.setText(builder.delete(builder.length() - 1, builder.length()));
            } else tv_guardian.setText("");
        } else {
            tv_guardian.setText("");
        }
        if (guardianAdapter != null)
            guardianAdapter.notifyDataSetChanged();

    }

    private void refreshProtectArticleText() {
        // Protective equipment names are joined with commas, and empty names are skipped. An empty
        // or null list clears the text.
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            educationBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getName())) {
                    educationBuffer.append(protectiveEquipments.get(i).getName()).append(",");
                }
            }
            if (educationBuffer.length() > 0)
                tv_protect_article.setText(educationBuffer.delete(educationBuffer.length() - 1, educationBuffer.length()).toString());
            else tv_protect_article.setText("");
        } else tv_protect_article.setText("");
    }
}
