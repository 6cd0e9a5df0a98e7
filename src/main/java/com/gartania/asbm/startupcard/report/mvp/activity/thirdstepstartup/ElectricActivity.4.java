package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * 申请单位
     */
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    /**
     * 监护人
     */
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    /**
     * 作业人
     */
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;


    /**
     * 作业负责人 证书编号
     */
    @BindView(R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;
    /**
     * 作业负责人
     */
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;

    /**
     * 四色风险
     */
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;


    /**
     * 作业人员adapter
     */
    private StartFirePersonAdapter firePersonAdapter;
    /**
     * 作业负责人adapter
     */
    private StartFirePersonAdapter fireWorkerAdapterSecond;
    /**
     * 监护人adapter
     */
    private StartFirePersonAdapter guardianAdapter;

    public boolean isThirdCompany;
    private boolean detailMode;

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();


    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasures = new ArrayList<>();
    /**
     * 安全措施适配器
     */
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafeMeasurePresenter safeMeasurePresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;


    /**
     * 安全单位名称  列表
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> companyList = new ArrayList<>();

    /**
     * 作业人员列表  总的列表数据
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();
    /**
     * 所有关联的工作票列表
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * 选中的作业人员列表
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();

    /**
     * 作业负责人
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();

    private String currentName;
    private int verificationType = 1;
    private int currentPosition = 0;
    public StringBuilder checkCardNames;
    public String auditFlowId;
    public String verifyFlowId;

    private String relationCompany = "";
    private WorkCheckCardPresenter workCheckCardPresenter;


    /**
     * 获取安全分析单详情，填入保存参数并选中
     *
     * @param id
     */
    private void loadWorkAnalysis(String id) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // With an empty or null id only company_id is sent. The remove keeps any id key out of the
        // request.
        if (!TextUtils.isEmpty(id)) {
            hashMap.put("id", id);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {
                // Nothing changes unless the response has data and a save request already exists.
                // Since onFailure is empty, a failed request also leaves the previous analysis and
                // selection in place.
                if (data != null && data.getData() != null && data.getData() != null && getSaveRequest(ElectricActivity.this) != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean workAnalysisSaveBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisStringArray = new ArrayList<>();
                    if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < data.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean frame = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            frame.setConsequence(data.getData().getSteps().get(i).getConsequence());
                            frame.setMeasures(data.getData().getSteps().get(i).getMeasures());
                            // An empty sign is not copied, so the frame keeps whatever sign it
                            // starts with.
                            if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                frame.setSign(data.getData().getSteps().get(i).getSign());
                            }
                            frame.setStep(data.getData().getSteps().get(i).getStep_name());
                            analysisStringArray.add(frame);
                        }
                    }
                    workAnalysisSaveBean.setAnalysis(analysisStringArray);
                    workAnalysisSaveBean.setAnalysis_type(data.getData().getAnalysis_type());
                    workAnalysisSaveBean.setWork_type_name(data.getData().getWork_type_name());
                    StringBuilder stringBuilder = new StringBuilder();
                    if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < data.getData().getPersons().size(); i++) {
                            // Person ids are joined with commas and the trailing comma is cut off,
                            // e.g. ids 3 and 7 give "3,7". With no persons, analysis_person is
                            // left unset.
                            stringBuilder.append(data.getData().getPersons().get(i).getId());
                            stringBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                        workAnalysisSaveBean.setAnalysis_person(stringBuilder.toString());
                    }
                    workAnalysisSaveBean.setUpdate_time(data.getData().getUpdate_time());
                    // template_id is the id that was requested, not the id carried in the
                    // response.
                    workAnalysisSaveBean.setTemplate_id(id);
                    workAnalysisSaveBean.setName(data.getData().getName());
                    StringBuilder stringBuilder2 = new StringBuilder();
                    // Notify signs are joined the same way. With no signs, the sign field of the
                    // save bean stays unset.
                    if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                            stringBuilder2.append(data.getData().getNotify_signs().get(i));
                            stringBuilder2.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(stringBuilder2)) {
                        stringBuilder2.delete(stringBuilder2.length() - 1, stringBuilder2.length());
                        workAnalysisSaveBean.setSign(stringBuilder2.toString());
                    }
                    workAnalysisSaveBean.setPersons(data.getData().getPersons());
                    workAnalysisSaveBean.setSpecial_work_desc(data.getData().getSpecial_work_desc());
                    workAnalysisSaveBean.setAnalysis_time(data.getData().getAnalysis_time());
                    // Without the visibility permission for the safety analysis form module, the
                    // save request carries no security_analysis. The analysis list and the shown
                    // selection below are still updated.
                    if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        getSaveRequest(ElectricActivity.this).setSecurity_analysis(null);
                    } else {
                        getSaveRequest(ElectricActivity.this).setSecurity_analysis(workAnalysisSaveBean);
                    }

                    // After a successful load the analysis list holds exactly one entry, the
                    // loaded form. An existing list is cleared in place rather than replaced by a
                    // new one.
                    if (getAnalysisListItems(ElectricActivity.this) == null) {
                        setAnalysisListItems(ElectricActivity.this, new ArrayList<>());
                    } else {
                        getAnalysisListItems(ElectricActivity.this).clear();
                    }
                    getAnalysisListItems(ElectricActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(data.getData().getId(), data.getData().getName(), data.getData().getAnalysis_type(), null, data.getData().getWork_type_name(), data.getData().getIs_default(),
                            data.getData().getSign_status(),
                            "", data.getData().getCreator_id(), data.getData().getCreator_name(), data.getData().getUpdater_name(), data.getData().getCreate_time(), data.getData().getUpdate_time()));

                    setAnalysisSelection(ElectricActivity.this, data.getData().getName());
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        }, false);

    }

    /**
     * 安全分析单内容（保存 传参）
     */
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StringBuilder signBuilder;

    /**
     * 作业人员展示
     */
    private void showWorkPeople() {
        if (workerList != null && workerList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < workerList.size(); ++i) {
                // Every shown worker is marked checked, so the adapter and later dialogs see them
                // as selected.
                workerList.get(i).setChecked(true);
                stringBuilder.append(workerList.get(i).getName());
                stringBuilder.append(",");
            }
            // The builder ends with a comma here, so cutting the last character leaves the names,
            // e.g. "A,B".
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_work_people.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            tv_work_people.setText("");
        }
        // The adapter may not exist yet. When it does, it gets the third-party flag before the
        // refresh so rows draw with the current mode.
        if (firePersonAdapter != null) {
            firePersonAdapter.setIs_third_part(isThirdCompany);
            firePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 作业负责人展示（姓名和证书编号）
     */
    private void showResponsePersons() {
        if (guardianWorkers != null && guardianWorkers.size() > 0) {
            StringBuilder index = new StringBuilder();
            StringBuilder cardNo = new StringBuilder();
            for (int i = 0; i < guardianWorkers.size(); ++i) {
                guardianWorkers.get(i).setChecked(true);
                index.append(guardianWorkers.get(i).getName());
                index.append(",");
                // Certificate numbers are collected only for persons who have one, so the two
                // fields need not line up by position. For example, persons A, B and C with only B
                // holding a number show "A,B,C" beside a single number.
                if (!TextUtils.isEmpty(guardianWorkers.get(i).getCertificate_no())) {
                    cardNo.append(guardianWorkers.get(i).getCertificate_no());
                    cardNo.append(",");
                }
            }
            if (!TextUtils.isEmpty(index)) {
                et_work_response_person.setText(index.delete(index.length() - 1, index.length()));
            }
            // If nobody has a certificate number, the number field is not touched and keeps its
            // earlier text.
            if (!TextUtils.isEmpty(cardNo)) {
                et_work_response_person_num.setText(cardNo.delete(cardNo.length() - 1, cardNo.length()));
            }
        } else {
            et_work_response_person.setText("");
            et_work_response_person_num.setText("");
        }
        // Same as for the worker adapter: the flag is set before the refresh.
        if (fireWorkerAdapterSecond != null) {
            fireWorkerAdapterSecond.setIs_third_part(isThirdCompany);
            fireWorkerAdapterSecond.notifyDataSetChanged();
        }
    }

    /**
     * 选择安全单位
     */
    private void chooseCompany() {
        final AlertDialogChooseCompany dialog = new AlertDialogChooseCompany(this, false, companyList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing is skipped once the activity is finishing. Any error from dismiss
                    // is only printed, so closing the dialog does not throw out of the listener.
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> sureList) {
                // Every checked entry is applied in turn, so with several checked the last one
                // decides both the measure detail id and the shown name.
                for (int i = 0; i < sureList.size(); ++i) {
                    if (sureList.get(i).isChecked()) {
                        if (!isDetailMode(ElectricActivity.this)) {
                            // Outside detail mode, a non-third-party choice shows the third-party
                            // name. A third-party choice, and any choice in detail mode, shows the
                            // entry name. The id passed to setMeasureDetail is the same in every
                            // branch.
                            if (isThirdCompany) {
                                setMeasureDetail(ElectricActivity.this, sureList.get(i).getId());
                                // An empty name leaves the previous text on screen, while the
                                // measure detail id has already been replaced.
                                if (!TextUtils.isEmpty(sureList.get(i).getName())) {
                                    tv_application_department.setText(sureList.get(i).getName());
                                }
                            } else {
                                setMeasureDetail(ElectricActivity.this, sureList.get(i).getId());
                                if (!TextUtils.isEmpty(sureList.get(i).getThird_part_name())) {
                                    tv_application_department.setText(sureList.get(i).getThird_part_name());
                                }
                            }
                        } else {
                            setMeasureDetail(ElectricActivity.this, sureList.get(i).getId());
                            if (!TextUtils.isEmpty(sureList.get(i).getName())) {
                                tv_application_department.setText(sureList.get(i).getName());
                            }
                        }
                    }
                }
                dismissDialog();
            }
        });
        dialog.show();
    }


    /**
     * 选择作业人员 负责人
     */
    private void chooseCompanyWorker() {
        AlertDialogChooseCompanyWorker dialog = new AlertDialogChooseCompanyWorker(this, true, companyWorkerList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> sureList) {
                // This dialog serves two roles, and getUserName decides which list receives the
                // choice. 作业人 replaces the company worker list and 作业负责人 replaces the worker
                // select list. Any other value changes neither list, though the dialog still
                // closes.
                if ("作业人".equals(getUserName(ElectricActivity.this))) {
                    if (getCompanyWorkers(ElectricActivity.this) == null) {
                        setCompanyWorkers(ElectricActivity.this, new ArrayList<>());
                    } else {
                        getCompanyWorkers(ElectricActivity.this).clear();
                    }
                    // The list is cleared first and then gets only the checked entries, so
                    // unchecking everyone leaves it empty rather than keeping the earlier choice.
                    for (int i = 0; i < sureList.size(); ++i) {
                        if (sureList.get(i).isChecked()) {
                            getCompanyWorkers(ElectricActivity.this).add(sureList.get(i));
                        }
                    }
                    refreshMeasureState(ElectricActivity.this);
                } else if ("作业负责人".equals(getUserName(ElectricActivity.this))) {
                    if (getWorkerSelectList(ElectricActivity.this) == null) {
                        setWorkerSelectList(ElectricActivity.this, new ArrayList<>());
                    } else {
                        getWorkerSelectList(ElectricActivity.this).clear();
                    }
                    for (int i = 0; i < sureList.size(); ++i) {
                        if (sureList.get(i).isChecked()) {
                            getWorkerSelectList(ElectricActivity.this).add(sureList.get(i));
                        }
                    }
                    runPrivateRefresh(ElectricActivity.this);
                }

                dismissDialog();
            }
        });
        dialog.show();

    }


    /**
     * 选择安全单位部门
     */
    private void chooseDepartment() {
        AlertDialogChooseDepartment dialog;
        dialog = new AlertDialogChooseDepartment(this, departmentList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> list) {
                // As with companies, every checked department is applied, so the last checked one
                // sets the shown name, the measure detail id and the work name.
                for (int i = 0; i < list.size(); ++i) {
                    if (list.get(i).isCheck()) {
                        tv_application_department.setText(list.get(i).getName());
                        setMeasureDetail(ElectricActivity.this, list.get(i).getId());
                        setWorkName(ElectricActivity.this, list.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        dialog.show();
    }


    /**
     * 四色风险名称
     */
    private StringBuffer riskText;

    /**
     * Empty names are skipped, e.g. names "A", "" and "B" give "A,B". If every name is empty, the
     * field is cleared.
     */
    private void showFourColorRisk() {
        if (fourColorRiskList != null && !fourColorRiskList.isEmpty()) {
            // riskText is rebuilt on every call, so it holds only the latest joined names and
            // never accumulates.
            riskText = new StringBuffer();
            for (int i = 0; i < fourColorRiskList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRiskList.get(i).getName())) {
                    riskText.append(fourColorRiskList.get(i).getName()).append(",");
                }
            }
            if (riskText.length() > 0) {
                tv_risk_four_photo.setText(riskText.delete(riskText.length() - 1, riskText.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            tv_risk_four_photo.setText("");
        }
    }

    /**
     * 危险辩识
     */
    private StringBuffer hazardText;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    /**
     * 查看危险辩识
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();

    /**
     * Empty contents are skipped in the same way. A list with only empty contents clears the
     * field.
     */
    private void showHazardIdentification() {
        if (hazardList != null && !hazardList.isEmpty()) {
            hazardText = new StringBuffer();
            for (int i = 0; i < hazardList.size(); i++) {
                if (!TextUtils.isEmpty(hazardList.get(i).getContent())) {
                    hazardText.append(hazardList.get(i).getContent()).append(",");
                }
            }
            if (hazardText.length() > 0) {
                tv_hazard_identification.setText(hazardText.delete(hazardText.length() - 1, hazardText.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }


    /**
     * 监护人展示
     */
    private void showGuardians(boolean needAddAll) {

        // Guardian text lists apply workers first, then supervisor workers. A person present in
        // both lists appears twice.
        if ((applyWorkers != null && applyWorkers.size() > 0) || (supervisorWorkers != null && supervisorWorkers.size() > 0)) {
            // With needAddAll, guardianList is rebuilt from both lists in that same order. Without
            // it, guardianList is left as it was.
            if (needAddAll) {
                guardianList.clear();
            }
            StringBuilder guardians = new StringBuilder();
            if (applyWorkers != null && applyWorkers.size() > 0) {
                for (int i = 0; i < applyWorkers.size(); ++i) {
                    guardians.append(applyWorkers.get(i).getName());
                    guardians.append(",");
                }
                if (needAddAll) {
                    guardianList.addAll(applyWorkers);
                }

            }
            if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                for (int i = 0; i < supervisorWorkers.size(); ++i) {
                    guardians.append(supervisorWorkers.get(i).getName());
                    guardians.append(",");
                }
                if (needAddAll) {
                    guardianList.addAll(supervisorWorkers);
                }

            }
            if (!TextUtils.isEmpty(guardians)) {
                tv_guardian.setText(guardians.delete(guardians.length() - 1, guardians.length()));
            } else {
                tv_guardian.setText("");
            }

        } else {

            tv_guardian.setText("");
        }
        // The adapter is refreshed even when nothing is shown, so it reflects guardianList as it
        // stands.
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }


    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
}
