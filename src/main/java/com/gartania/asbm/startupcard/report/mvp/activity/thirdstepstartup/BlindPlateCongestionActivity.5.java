package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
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
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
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

/**
 * Third step of the start-up card for blind-plate work. It keeps the screen fields for the
 * department or third company, the pump and blocking workers, hazard identification and the
 * four-colour risk picture. Saved state such as the save bean, the selected id and the worker
 * lists is reached through static accessors that take this activity.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {


    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;
    @BindView(R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;


    private CommonAuditFlowPresenter auditFlowPresenter;
    private SafeMeasurePresenter safeMeasurePresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;

    public String examineId;
    public String checkFlowId;

    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private SafeMeasureBean.DataBean safeMeasure = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();
    private ArrayList<String> blockingValidPersonNames;
    private Intent intent;


    public boolean isThirdCompany;

    private boolean canEdit;
    private boolean isEditable;


    private int maxPictureCount = 9;
    private List<String> fileUrls = new ArrayList<>();
    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private PopupWindow popupWindow;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private String safetyMeasureTplName;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();

    private StringBuffer hazardNames;
    private StringBuffer pumpBuffer;


    /**
     * 加载工作分析详情
     */
    private void loadAnalysisDetail(String mSelectedTemplateId) {
        // company_id is always sent; it falls back to an empty string when nothing is stored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The id key is only added for a non-empty template id. The remove in the other branch
        // acts on a map that never held the key.
        if (!TextUtils.isEmpty(mSelectedTemplateId)) {
            hashMap.put("id", mSelectedTemplateId);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                if (workAnalysisTabDetailBean == null || workAnalysisTabDetailBean.getData() == null) {
                    return;
                }
                // The null check on getData() repeats the guard above. The real extra condition is
                // that a save bean exists; without one the detail response is dropped and nothing
                // on screen changes.
                if (workAnalysisTabDetailBean.getData() != null && BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this) != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysis = new ArrayList<>();
                    // Each template step becomes one analysis row with the same consequence,
                    // measures and step name. A blank sign is not copied, so the row keeps its
                    // default sign rather than an empty string.
                    if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            workSafeAnalyticalTabListBean.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i).getConsequence());
                            workSafeAnalyticalTabListBean.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()))
                                workSafeAnalyticalTabListBean.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign());
                            workSafeAnalyticalTabListBean.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i).getStep_name());
                            analysis.add(workSafeAnalyticalTabListBean);
                        }

                    }
                    dataBean.setAnalysis(analysis);
                    dataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type());
                    dataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name());
                    StringBuilder analysis_person = new StringBuilder();
                    // Person ids are joined with commas. Ids "3" and "7" build "3,7," and the
                    // trailing comma is cut to give "3,7".
                    if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getPersons().size(); i++) {
                            analysis_person.append(workAnalysisTabDetailBean.getData().getPersons().get(i).getId());
                            analysis_person.append(",");
                        }
                    }
                    // This is skipped when no person was appended, so analysis_person stays unset.
                    // The delete call is never run on an empty builder.
                    if (!TextUtils.isEmpty(analysis_person))
                        dataBean.setAnalysis_person(analysis_person.delete(analysis_person.length() - 1, analysis_person.length()).toString());
                    dataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                    dataBean.setTemplate_id(mSelectedTemplateId);
                    dataBean.setName(workAnalysisTabDetailBean.getData().getName());
                    StringBuilder sign = new StringBuilder();
                    // Notify signs are joined the same way as the person ids, for example "a,b,"
                    // becomes "a,b". With no signs the sign field is left unset.
                    if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i++) {
                            sign.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i));
                            sign.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sign))
                        dataBean.setSign(sign.delete(sign.length() - 1, sign.length()).toString());
                    dataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                    dataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                    dataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                    // Without the visibility permission for safety analysis forms, the security
                    // analysis is cleared to null instead of being filled. The work analysis list
                    // below is still replaced.
                    if (!UserPermissionUtil.getPermission(BlindPlateCongestionActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).setSecurity_analysis(null);
                    } else {
                        BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).setSecurity_analysis(dataBean);
                    }

                    // The list is reused when it exists and is only cleared. Either way it ends up
                    // holding exactly the one template just loaded.
                    if (BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this) == null)
                        BlindPlateCongestionActivity.setWorkAnalysisTabList(BlindPlateCongestionActivity.this, new ArrayList<>());
                    else
                        BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this).clear();
                    BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this).add(
                            new WorkAnalysisTabListBean.DataBean.ListBean(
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
                                    workAnalysisTabDetailBean.getData().getUpdate_time()));


                    // This runs last, after the save bean and the template list have been updated
                    // for the loaded name.
                    BlindPlateCongestionActivity.applyTemplateSelection(BlindPlateCongestionActivity.this, workAnalysisTabDetailBean.getData().getName());
                }


            }


            // A failed request is ignored, and the previous analysis selection stays as it was.
            @Override
            public void onFailure(Throwable e) {

            }
        }, false);


    }

    /**
     * 选择单位
     */
    private void showCompanyDialog() {
        // The company dialog is built over thirdCompanyList2, so whatever that list holds when the
        // dialog opens is what the user sees.
        AlertDialogChooseCompany alertDialogChooseMenu = new AlertDialogChooseCompany(this, false, thirdCompanyList2);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismissal is skipped while the activity is finishing. Any exception thrown while
                // dismissing is only printed.
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> beanList) {
                // Every checked entry is applied in list order. If several are checked, the last
                // one decides the selected id and the text.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isChecked()) {
                        // Outside template mode, and for a non-third company, the label uses the
                        // third-party name. Otherwise it uses the plain name. The id is stored the
                        // same way in both branches.
                        if (!BlindPlateCongestionActivity.isTemplateModeActive(BlindPlateCongestionActivity.this) && !isThirdCompany) {
                            BlindPlateCongestionActivity.setSelectedId(BlindPlateCongestionActivity.this, beanList.get(i).getId());
                            // A blank name leaves the previous label on screen, even though the id
                            // has already been replaced.
                            if (!TextUtils.isEmpty(beanList.get(i).getThird_part_name()))
                                tv_application_department.setText(beanList.get(i).getThird_part_name());
                        } else {
                            BlindPlateCongestionActivity.setSelectedId(BlindPlateCongestionActivity.this, beanList.get(i).getId());
                            if (!TextUtils.isEmpty(beanList.get(i).getName()))
                                tv_application_department.setText(beanList.get(i).getName());
                        }
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 选择作业人
     */
    private void showWorkerDialog(boolean isBlockingWorker) {
        // The flag passed to the dialog picks blocking-worker mode. Which label gets updated,
        // though, is decided by the action type read in sureClick.
        AlertDialogChooseCompanyWorker alertDialogChooseMenu = new AlertDialogChooseCompanyWorker(this, isBlockingWorker, workerList);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> beanList) {
                // For action type "抽" the result goes to the pump list and its label. For "堵" it
                // goes to the blocking list and its label. Any other action type changes nothing
                // and only closes the dialog.
                if ("抽".equals(BlindPlateCongestionActivity.getActionType(BlindPlateCongestionActivity.this))) {
                    // The stored list is created on first use and cleared on later picks. The new
                    // selection therefore replaces the old one instead of adding to it.
                    if (BlindPlateCongestionActivity.getPumpWorkerList(BlindPlateCongestionActivity.this) == null) {
                        BlindPlateCongestionActivity.setPumpWorkerList(BlindPlateCongestionActivity.this, new ArrayList<>());
                    } else {
                        BlindPlateCongestionActivity.getPumpWorkerList(BlindPlateCongestionActivity.this).clear();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isChecked()) {
                            BlindPlateCongestionActivity.getPumpWorkerList(BlindPlateCongestionActivity.this).add(beanList.get(i).getName());
                            stringBuilder.append(beanList.get(i).getName());
                            stringBuilder.append(",");
                        }
                    }
                    // Checked names "A" and "B" build "A,B," and the text is cut before the last
                    // comma to show "A,B". With nothing checked the label is cleared.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                        tv_work_people_pump.setText(substring);
                    } else {
                        tv_work_people_pump.setText("");
                    }
                } else if ("堵".equals(BlindPlateCongestionActivity.getActionType(BlindPlateCongestionActivity.this))) {
                    if (BlindPlateCongestionActivity.getBlockingWorkerList(BlindPlateCongestionActivity.this) == null) {
                        BlindPlateCongestionActivity.setBlockingWorkerList(BlindPlateCongestionActivity.this, new ArrayList<>());
                    } else {
                        BlindPlateCongestionActivity.getBlockingWorkerList(BlindPlateCongestionActivity.this).clear();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isChecked()) {
                            BlindPlateCongestionActivity.getBlockingWorkerList(BlindPlateCongestionActivity.this).add(beanList.get(i).getName());
                            stringBuilder.append(beanList.get(i).getName());
                            stringBuilder.append(",");
                        }
                    }
                    // This mirrors the pump branch: an empty selection clears the blocking label,
                    // otherwise the trailing comma is dropped.
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                        tv_work_people_blocking.setText(substring);
                    } else {
                        tv_work_people_blocking.setText("");
                    }
                }

                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 选择部门
     */
    private void showDepartmentDialog() {
        AlertDialogChooseDepartment alertDialogChooseMenu = new AlertDialogChooseDepartment(this, departmentList);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> beanList) {
                // As with the company dialog, the last checked department wins. Its name is also
                // kept as the last input text.
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isCheck()) {
                        tv_application_department.setText(beanList.get(i).getName());
                        BlindPlateCongestionActivity.setSelectedId(BlindPlateCongestionActivity.this, beanList.get(i).getId());
                        BlindPlateCongestionActivity.setLastInputText(BlindPlateCongestionActivity.this, beanList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 刷新四色图文本
     */
    private void refreshRiskFourColorText() {
        // A null or empty list shows an empty label and returns before the buffer is rebuilt. In
        // that case pumpBuffer keeps its earlier content.
        if (riskFourColorList == null || riskFourColorList.isEmpty()) {
            tv_risk_four_photo.setText("");
            return;
        }
        // pumpBuffer is reused here for the risk names rather than for pump workers. It is rebuilt
        // on every call.
        pumpBuffer = new StringBuffer();
        for (int i = 0; i < riskFourColorList.size(); i++) {
            // Blank names are skipped, so they leave no empty slots between commas.
            if (!TextUtils.isEmpty(riskFourColorList.get(i).getName()))
                pumpBuffer.append(riskFourColorList.get(i).getName()).append(",");
        }
        // The check is needed because every name might be blank. Only a non-empty buffer has a
        // trailing comma to delete.
        if (pumpBuffer.length() > 0) {
            tv_risk_four_photo.setText(pumpBuffer.delete(pumpBuffer.length() - 1, pumpBuffer.length()).toString());
        } else {
            tv_risk_four_photo.setText("");
        }
    }


    /**
     * 刷新危害辨识文本
     */
    private void refreshHazardText() {
        // A null or empty list clears the label and leaves hazardNames untouched.
        if (hazardIdentifications == null || hazardIdentifications.isEmpty()) {
            tv_hazard_identification.setText("");
            return;
        }
        hazardNames = new StringBuffer();
        for (int i = 0; i < hazardIdentifications.size(); i++) {
            // Only non-blank content is joined. For example "x" and "y" show as "x,y".
            if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent()))
                hazardNames.append(hazardIdentifications.get(i).getContent()).append(",");
        }
        if (hazardNames.length() > 0) {
            tv_hazard_identification.setText(hazardNames.delete(hazardNames.length() - 1, hazardNames.length()).toString());
        } else {
            tv_hazard_identification.setText("");
        }
    }


}
