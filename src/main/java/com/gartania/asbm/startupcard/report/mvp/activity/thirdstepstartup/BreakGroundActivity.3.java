package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalInfoListBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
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

/**
 * 动土作业
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    private StringBuffer checkCardBuffer;
    public StringBuilder pictureBuilder;
    public String checkFlowId;
    /**
     * 四色风险名称
     */
    private StringBuffer educationBuffer;
    private StartFirePersonAdapter firePersonAdapter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    /**
     * 对应启动卡数据
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    private ArrayList<String> idList = new ArrayList<>();
    /**
     * Upper limit on pictures in one selection.
     */
    private int maxPicCount = 9;
    private List<String> backupPicPaths = new ArrayList<>();
    private int picIndex = 0;
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    private String relationId = "";

    /**
     * 危险辨识
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /**
     * 部门类型
     */
    private String departmentType;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    /**
     * 第三方单位
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    /**
     * 是否是第三方公司
     */
    public boolean isThirdCompany;
    /**
     * 四色风险辨识
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    /**
     * 防护用品
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();
    /**
     * 保存监护人列表
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();
    private PopupWindow popupWindow;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private StringBuffer textBuffer;
    private boolean hasPermission;
    private boolean isEditMode;


    /**
     * Asks for the analysis detail of relationId under the company_id stored in preferences; the
     * request carries an id only when relationId is non-empty.
     */
    private void loadAnalysisDetail(String relationId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(relationId)) {
            hashMap.put("id", relationId);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean obj) {
                        // Changes nothing unless the response, its data and the save request all
                        // exist.
                        if (obj != null && obj.getData() != null && obj.getData() != null && BreakGroundActivity.getSaveRequest(BreakGroundActivity.this) != null) {
                            WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> stepList = new ArrayList<>();
                            List<WorkSafeAnalyticalTabListBean> steps = obj.getData().getSteps();
                            if (steps != null && !obj.getData().getSteps().isEmpty()) {
                                // Copies each analysed step into the save form, mapping step_name
                                // onto step.
                                for (int k = 0; k < obj.getData().getSteps().size(); k++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean mStepItem = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    mStepItem.setConsequence(obj.getData().getSteps().get(k).getConsequence());
                                    mStepItem.setMeasures(obj.getData().getSteps().get(k).getMeasures());
                                    // An empty sign is not copied, so the step keeps whatever sign
                                    // the new item starts with.
                                    if (!TextUtils.isEmpty(obj.getData().getSteps().get(k).getSign()))
                                        mStepItem.setSign(obj.getData().getSteps().get(k).getSign());
                                    mStepItem.setStep(obj.getData().getSteps().get(k).getStep_name());
                                    stepList.add(mStepItem);
                                }
                            }
                            dataBean.setAnalysis(stepList);
                            dataBean.setAnalysis_type(obj.getData().getAnalysis_type());
                            dataBean.setWork_type_name(obj.getData().getWork_type_name());
                            StringBuilder personsId = new StringBuilder();
                            // Joins person ids with commas, then drops the trailing comma; ids 3
                            // and 7 give "3,7," and then "3,7". Every person entry must be a
                            // WorkSafeAnalyticalInfoListBean or the cast throws.
                            if (obj.getData().getPersons() != null && !obj.getData().getPersons().isEmpty())
                                for (int k = 0; k < obj.getData().getPersons().size(); k++) {
                                    personsId.append(((WorkSafeAnalyticalInfoListBean) obj.getData().getPersons().get(k)).getId());
                                    personsId.append(",");
                                }
                            // With no persons the builder stays empty and analysis_person is left
                            // unset rather than set to "".
                            if (!TextUtils.isEmpty(personsId))
                                dataBean.setAnalysis_person(personsId.delete(personsId.length() - 1, personsId.length()).toString());
                            dataBean.setUpdate_time(obj.getData().getUpdate_time());
                            // The template id is the requested relationId, not the id returned in
                            // the response.
                            dataBean.setTemplate_id(relationId);
                            dataBean.setName(obj.getData().getName());
                            StringBuilder NotifySign = new StringBuilder();
                            // Notify signs are joined the same way, e.g. "a", "b" gives "a,b".
                            if (obj.getData().getNotify_signs() != null && !obj.getData().getNotify_signs().isEmpty())
                                for (int k = 0; k < obj.getData().getNotify_signs().size(); k++) {
                                    NotifySign.append((String) obj.getData().getNotify_signs().get(k));
                                    NotifySign.append(",");
                                }
                            if (!TextUtils.isEmpty(NotifySign))
                                dataBean.setSign(NotifySign.delete(NotifySign.length() - 1, NotifySign.length()).toString());
                            dataBean.setPersons(obj.getData().getPersons());
                            dataBean.setSpecial_work_desc(obj.getData().getSpecial_work_desc());
                            dataBean.setAnalysis_time(obj.getData().getAnalysis_time());
                            // Without visibility permission on the safety analysis form, the save
                            // request carries no analysis at all.
                            if (!UserPermissionUtil.getPermission(BreakGroundActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                                BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).setSecurity_analysis(null);
                            } else {
                                BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).setSecurity_analysis(dataBean);
                            }
                            // Whether the list exists or not, it ends up holding exactly one
                            // entry: the analysis just loaded.
                            if (BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this) == null) {
                                BreakGroundActivity.setRelatedAnalysisList(BreakGroundActivity.this, new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>());
                            } else {
                                BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this).clear();
                            }
                            BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(obj.getData().getId(), obj.getData().getName(),
                                    obj.getData().getAnalysis_type(), null, obj.getData().getWork_type_name(), obj.getData().getIs_default(),
                                    obj.getData().getSign_status(), "", obj.getData().getCreator_id(), obj.getData().getCreator_name(),
                                    obj.getData().getUpdater_name(), obj.getData().getCreate_time(), obj.getData().getUpdate_time()));
                            // Shows the loaded analysis name as the related analysis.
                            BreakGroundActivity.refreshRelated(BreakGroundActivity.this, obj.getData().getName());
                        }
                    }

                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }, false);
    }

    /**
     * 选择单位(申请单位、作业单位)
     */
    private void showCompanyDialog(boolean isSelect) {
        // Lets the user pick one or more companies for either the applying unit or the working
        // unit; isSelect is passed straight to the dialog.
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(this, isSelect, thirdCompanyList2);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // The activity may be finishing by the time the user answers, so dismissal is
                // skipped then and any exception is only logged.
                try {
                    if (!isFinishing() && alertDialogChooseCompany.isShowing()) {
                        alertDialogChooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> data) {
                // Ids and names are gathered in the same order as the checked items, each followed
                // by a comma that is trimmed before use.
                StringBuilder company_id = new StringBuilder();
                StringBuilder company_name = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        // The id is always getId(); the shown name is getName() when isDirty is
                        // set or the user belongs to a third company, otherwise
                        // getThird_part_name().
                        if (BreakGroundActivity.isDirty(BreakGroundActivity.this) || isThirdCompany) {
                            company_id.append(data.get(i).getId()).append(",");
                            company_name.append(data.get(i).getName()).append(",");
                        } else {
                            company_id.append(data.get(i).getId()).append(",");
                            company_name.append(data.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                // The dialog answers whichever field was tapped last, found by comparing the
                // selected label with "申请单位".
                if (BreakGroundActivity.getSelectedText(BreakGroundActivity.this).equals("申请单位")) {
                    //申请单位
                    if (!TextUtils.isEmpty(company_id)) {
                        // Only the applying unit keeps its ids, for example "12,15" for two picks;
                        // the working unit below keeps only its display text.
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, company_id.delete(company_id.length() - 1, company_id.length()).toString());
                        tv_application_department.setText(company_name.delete(company_name.length() - 1, company_name.length()));
                    } else {
                        // Nothing checked clears both the stored ids and the shown names.
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, "");
                        tv_application_department.setText("");
                    }
                } else {
                    //作业单位
                    if (!TextUtils.isEmpty(company_id)) {
                        tv_job_department.setText(company_name.delete(company_name.length() - 1, company_name.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }

    /**
     * Picks the applying department from departmentList; the outside touch does not close the
     * dialog.
     */
    private void showDepartmentDialog() {
        AlertDialogChooseDepartment alertDialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentList);
        alertDialogChooseDepartment.setCanceledOnTouchOutside(false);
        alertDialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogChooseDepartment != null && alertDialogChooseDepartment.isShowing()) {
                            alertDialogChooseDepartment.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> data) {
                // Every checked entry overwrites the previous one, so when several are checked the
                // last one wins for the text, the id and the name.
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        tv_application_department.setText(data.get(i).getName());
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, data.get(i).getId());
                        BreakGroundActivity.storeMeasureDetail(BreakGroundActivity.this, data.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseDepartment.show();
    }


    /**
     * Shows the four-colour risk names joined by commas; blank names are skipped, so "A", "", "B"
     * gives "A,B".
     */
    private void refreshRiskFourColorText() {
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            educationBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getName()))
                    educationBuffer.append(riskFourColorList.get(i).getName()).append(",");
            }
            // When every name was blank the buffer is empty and the field is cleared.
            if (educationBuffer.length() > 0) {
                tv_risk_four_photo.setText(educationBuffer.delete(educationBuffer.length() - 1, educationBuffer.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            tv_risk_four_photo.setText("");
        }
    }

    /**
     * Shows hazard contents joined by commas in list order, skipping blank contents.
     */
    private void refreshHazardText() {
        if (hazardList != null && !hazardList.isEmpty()) {
            textBuffer = new StringBuffer();
            for (int i = 0; i < hazardList.size(); i++) {
                if (!TextUtils.isEmpty(hazardList.get(i).getContent()))
                    textBuffer.append(hazardList.get(i).getContent()).append(",");
            }
            if (textBuffer.length() > 0) {
                tv_hazard_identification.setText(textBuffer.delete(textBuffer.length() - 1, textBuffer.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }

    /**
     * Shows inner company workers first, then guardian workers, as one comma-joined list. When
     * isSelected is true selectedWorkerList is rebuilt from both lists in the same order; when
     * false it is left as it was.
     */
    private void refreshGuardianText(boolean isSelected) {
        // With both lists empty or null the field is cleared and selectedWorkerList is not
        // touched, even when isSelected is true.
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) || (guardianWorkerList != null && guardianWorkerList.size() > 0)) {
            if (isSelected) {
                selectedWorkerList.clear();
            }
            StringBuilder guardianName = new StringBuilder();
            // Names are not checked for blanks here, unlike the other refresh methods.
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    guardianName.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isSelected) {
                    selectedWorkerList.addAll(companyInnerWorkers);
                }
            }
            if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
                for (int i = 0; i < guardianWorkerList.size(); i++) {
                    guardianName.append(guardianWorkerList.get(i).getName()).append(",");
                }
                if (isSelected) {
                    selectedWorkerList.addAll(guardianWorkerList);
                }
            }
            if (!TextUtils.isEmpty(guardianName)) {
                tv_guardian.setText(guardianName.delete(guardianName.length() - 1, guardianName.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The adapter is notified on every call, including when the field was just cleared.
        if (firePersonAdapter != null) {
            firePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows protective equipment names joined by commas, skipping blank names; checkCardBuffer
     * holds that joined text.
     */
    private void refreshProtectArticleText() {
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            checkCardBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName()))
                    checkCardBuffer.append(protectiveEquipmentList.get(i).getName()).append(",");
            }
            // Drops the trailing comma; "gloves," becomes "gloves".
            if (checkCardBuffer.length() > 0) {
                tv_protect_article.setText(checkCardBuffer.delete(checkCardBuffer.length() - 1, checkCardBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }


}
