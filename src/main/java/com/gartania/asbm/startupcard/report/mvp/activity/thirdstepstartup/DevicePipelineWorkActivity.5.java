package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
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
 * Screen for the device and pipeline work step. It receives callbacks for several presenter views,
 * fills its text fields from chosen workers, companies, departments, hazards and risk areas, and
 * writes the loaded analysis table into the shared start-up save bean.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView,
        IUpLoadFileView {

    public  StringBuilder reportTextBuilder;

    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private RequestStartUpSaveBean saveBean;

    public boolean isThirdCompany;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> iDsOfRelatedCardList = new ArrayList<>();

    private TimePickerView pvTime;
    private boolean enabledFlag;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    private WorkCheckCardPresenter workCheckCardPresenter;
    private  ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private  StringBuffer hazardNameBuffer;//隐患识别内容


    // 最多9张图片
    private int maxPictureCount = 9;
    private GridImageAdapter pictureAdapter;
    private int currentPosition;
    private StartFirePersonAdapter startFirePersonAdapter;
    private QuarantineTestFileAdapter.ViewClickListener fileClickListener;
    private List<String> pictureList = new ArrayList<>();

    private int currentIndex = 0;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    public StringBuilder cardNames;
    private ArrayList<ResponseDepartmentBean.DataBean> applicationDeptList = new ArrayList<>();
    private  List<ResponseStartUpThirdCompanyBean.DataBean>  thirdCompanyList2 = new ArrayList<>();
    private String primaryCompanyId = "";
    private  ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private  ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> operatorList = new ArrayList<>();
    private  ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private boolean hasSignatureDraft;

    private StringBuffer pipeLocationBuffer;
    private StringBuffer pipeNameBuffer;

    /**
     * Rebuilt only by updateGuardianText(true). It holds the inner company workers first, then the
     * pending company workers.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();
    private  WorkmanshipInfoAdapter workmanshipInfoAdapter;

    // 作业安全分析表
    private void loadWorkAnalysisDetail( String recordId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(DevicePipelineWorkActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(recordId)) {
            hashMap.put("id", recordId);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean o) {
                if (o != null && o.getData() != null) {
                    // If there is no save bean, the response is dropped and nothing is built.
                    if (o != null && o.getData() != null && DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this) != null) {
                        WorkAnalysisTabDetailSaveBean.DataBean   dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> workSafeAnalyticalTabListBeanArrayList = new ArrayList<>();
                        List<WorkSafeAnalyticalTabListBean>  workSafeAnalyticalTabList = o.getData().getSteps();
                        // Each step is copied with step_name going to step. Sign is copied only
                        // when it is non-empty, so an empty sign never overwrites the bean's own
                        // value.
                        if (workSafeAnalyticalTabList != null &&  !o.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < o.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean  =   new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                workSafeAnalyticalTabListBean.setConsequence(o.getData().getSteps().get(i).getConsequence());
                                workSafeAnalyticalTabListBean.setMeasures(o.getData().getSteps().get(i).getMeasures());
                                if (!TextUtils.isEmpty(o.getData().getSteps().get(i).getSign())) {
                                    workSafeAnalyticalTabListBean.setSign(o.getData().getSteps().get(i).getSign());
                                }
                                workSafeAnalyticalTabListBean.setStep(o.getData().getSteps().get(i).getStep_name());
                                workSafeAnalyticalTabListBeanArrayList.add(workSafeAnalyticalTabListBean);
                            }
                        }
                        dataBean.setAnalysis(workSafeAnalyticalTabListBeanArrayList);
                        dataBean.setAnalysis_type(o.getData().getAnalysis_type());
                        dataBean.setWork_type_name(o.getData().getWork_type_name());
                        // Person ids are joined with commas and the trailing comma is trimmed
                        // below. For ids 3 and 7 this gives "3,7". With no persons,
                        // analysis_person stays unset.
                        StringBuilder stringBuilder = new StringBuilder();
                        if (o.getData().getPersons() != null &&  !o.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < o.getData().getPersons().size(); i++) {
                                stringBuilder.append(o.getData().getPersons().get(i).getId());
                                stringBuilder.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            dataBean.setAnalysis_person(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                        }
                        dataBean.setUpdate_time(o.getData().getUpdate_time());
                        // The template id is the requested recordId, not the id in the response.
                        dataBean.setTemplate_id(recordId);
                        dataBean.setName(o.getData().getName());
                        // Notify signs are joined the same way. For "a" and "b" this gives "a,b".
                        // With no signs, sign stays unset.
                        StringBuilder personStringBuilder = new StringBuilder();
                        if (o.getData().getNotify_signs() != null &&  !o.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < o.getData().getNotify_signs().size(); i++) {
                                personStringBuilder.append(o.getData().getNotify_signs().get(i));
                                personStringBuilder.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(personStringBuilder)) {
                            dataBean.setSign(personStringBuilder.delete(personStringBuilder.length() - 1, personStringBuilder.length()).toString());
                        }
                        dataBean.setPersons(o.getData().getPersons());
                        dataBean.setSpecial_work_desc(o.getData().getSpecial_work_desc());
                        dataBean.setAnalysis_time(o.getData().getAnalysis_time());
                        // Without the visibility permission, the analysis that was just built is
                        // cleared from the save bean instead of stored.
                        if (!UserPermissionUtil.getPermission(DevicePipelineWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                            DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this).setSecurity_analysis(null);
                        } else {
                            DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this).setSecurity_analysis(dataBean);
                        }
                        // The related analysis list ends up holding exactly one entry, the table
                        // just loaded. An existing list is cleared and reused rather than
                        // replaced.
                        if (DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this) == null) {
                            DevicePipelineWorkActivity.setRelatedAnalysisList(DevicePipelineWorkActivity.this, new ArrayList<>());
                        } else {
                            DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this).clear();
                        }
                        DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(o.getData().getId(), o.getData().getName(), o.getData().getAnalysis_type(), null, o.getData().getWork_type_name(), o.getData().getIs_default(), o.getData().getSign_status(), "", o.getData().getCreator_id(), o.getData().getCreator_name(), o.getData().getUpdater_name(), o.getData().getCreate_time(), o.getData().getUpdate_time()));
                        DevicePipelineWorkActivity.setAnalyseTabName(DevicePipelineWorkActivity.this, o.getData().getName());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    //刷新适配器中item
    private void refreshItem(int position) {
        if (workmanshipInfoAdapter != null && "3".equals(saveBean.getStatus())) {
            workmanshipInfoAdapter.notifyItemChanged(position);
        }
    }
    //删除工序管线
    private void showDeleteDialog( int position) {
       AlertDialogDefault  dialog = new AlertDialogDefault(this,
                "确认删除工艺设备管线信息", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // The dialog is dismissed only while the activity is not finishing. Any exception
                // from the dismiss is logged so the screen does not crash.
                try {
                    if (!isFinishing())
                        if (dialog.isShowing())
                            dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                //从列表中删除这条数据
                if (DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this)!= null && DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).size()>0 &&
                        DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).size()>= position){
                    DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).remove(position);
                }
                DevicePipelineWorkActivity.getWorkmanshipAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    // 显示已选择作业人员：
    private void showSelectedWorkers() {
        if (operatorList != null && operatorList.size() > 0) {
            StringBuilder operatorStringBuilder = new StringBuilder();
            for (int i = 0; i < operatorList.size(); i++) {
                operatorList.get(i).setChecked(true);
                operatorStringBuilder.append(operatorList.get(i).getName());
                operatorStringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(operatorStringBuilder)) {
                tv_work_people.setText(operatorStringBuilder.delete(operatorStringBuilder.length() - 1, operatorStringBuilder.length()));
            }
        } else {
            tv_work_people.setText("");
        }
    }
    // 选择公司：
    private void showChooseCompanyDialog(boolean isMultiChoose) {
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(DevicePipelineWorkActivity.this, isMultiChoose, thirdCompanyList2);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompany.isShowing())
                            alertDialogChooseCompany.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> companyList) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 0; i < companyList.size(); i++) {
                    if (companyList.get(i).isChecked()) {
                        // The id is always the company id. The shown name is third_part_name while
                        // safety measures are unsaved and this is not a third company, and name in
                        // every other case.
                        if (!DevicePipelineWorkActivity.isSafeMeasureSaved(DevicePipelineWorkActivity.this) && !isThirdCompany ){
                            idBuilder.append(companyList.get(i).getId());
                            idBuilder.append(",");
                            nameBuilder.append(companyList.get(i).getThird_part_name());
                            nameBuilder.append(",");
                        }else {
                            idBuilder.append(companyList.get(i).getId());
                            idBuilder.append(",");
                            nameBuilder.append(companyList.get(i).getName());
                            nameBuilder.append(",");
                        }
                    }
                }
                if (DevicePipelineWorkActivity.getPipelineNo(DevicePipelineWorkActivity.this).equals("申请单位")){
                    if (!TextUtils.isEmpty(idBuilder)) {
                        // The primary id becomes the comma-joined ids of the checked companies,
                        // such as "12,15". An empty selection clears both the id and the text.
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, idBuilder.delete(idBuilder.length() - 1, idBuilder.length()).toString());
                        tv_application_department.setText(nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()));
                    } else {
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, "");
                        tv_application_department.setText("");
                    }
                }else {
                    if (!TextUtils.isEmpty(idBuilder)) {
                        tv_job_department.setText(nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }
    // 选择公司人员
    private void showChooseCompanyWorkerDialog() {
        AlertDialogChooseCompanyWorker alertDialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(DevicePipelineWorkActivity.this,
                true, thirdCompanyWorkerList);
        alertDialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        alertDialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                tv_work_people.setText("");
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompanyWorker.isShowing())
                            alertDialogChooseCompanyWorker.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList) {
                // The selected list is reused after clearing, or created when null, and then
                // refilled. The entries added are worker names.
                if (DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this) == null) {
                    DevicePipelineWorkActivity.setSelectedIds(DevicePipelineWorkActivity.this, new ArrayList<>());
                } else {
                    DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this).clear();
                }
                StringBuilder operator_named = new StringBuilder();
                for (int i = 0; i < companyWorkerList.size(); i++) {
                    if (companyWorkerList.get(i).isChecked()) {
                        DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this).add(companyWorkerList.get(i).getName());
                        operator_named.append(companyWorkerList.get(i).getName());
                        operator_named.append(",");
                    }
                }
                if (!TextUtils.isEmpty(operator_named)) {
                    // Cutting at the last comma drops the trailing separator, so "A,B," becomes
                    // "A,B".
                    String s = operator_named.substring(0, operator_named.lastIndexOf(","));
                    tv_work_people.setText(s);
                } else {
                    tv_work_people.setText("");
                }

                dismissDialog();
            }
        });
        alertDialogChooseCompanyWorker.show();
    }
    //选择申请单位：
    private void showChooseDepartmentDialog()  {
        AlertDialogChooseDepartment alertDialogChooseCompany = new AlertDialogChooseDepartment(DevicePipelineWorkActivity.this, applicationDeptList);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompany.isShowing())
                            alertDialogChooseCompany.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> departmentList) {
                for (int i = 0; i < departmentList.size(); i++) {
                    if (departmentList.get(i).isCheck()) {
                        tv_application_department.setText(departmentList.get(i).getName());
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, departmentList.get(i).getId());
                        DevicePipelineWorkActivity.setSecondaryId(DevicePipelineWorkActivity.this, departmentList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }
    //更新风险四色图
    private void updateRiskAnalyseText()  {
        if (riskAnalyseList == null || riskAnalyseList.isEmpty()) {
            tv_risk_four_photo.setText("");
            return;
        }
        pipeLocationBuffer = new StringBuffer();
        for (int i = 0; i < riskAnalyseList.size(); i++) {
            if (!TextUtils.isEmpty(riskAnalyseList.get(i).getName())) {
                pipeLocationBuffer.append(riskAnalyseList.get(i).getName()).append(",");
            }
        }
        if (pipeLocationBuffer.length() > 0) {
            tv_risk_four_photo.setText(pipeLocationBuffer.delete(pipeLocationBuffer.length() - 1, pipeLocationBuffer.length()).toString());
        } else {
            tv_risk_four_photo.setText("");
        }
    }
    //    更新隐患辩识内容
    private void updateHazardText()  {
        if (hazardIdentificationList == null || hazardIdentificationList.isEmpty()) {
            tv_hazard_identification.setText("");
            return;
        }
        hazardNameBuffer = new StringBuffer();
        for (int i = 0; i < hazardIdentificationList.size(); i++) {
            if (!TextUtils.isEmpty(hazardIdentificationList.get(i).getContent())) {
                hazardNameBuffer.append(hazardIdentificationList.get(i).getContent()).append(",");
            }
        }
        if (hazardNameBuffer.length() > 0) {
            tv_hazard_identification.setText(hazardNameBuffer.delete(hazardNameBuffer.length() - 1, hazardNameBuffer.length()).toString());
        } else {
            tv_hazard_identification.setText("");
        }
    }

    /**
     * 更新监护人
     * @param requestSignature 是否重建监护人列表
     */
    private  void   updateGuardianText(boolean requestSignature) {
        // When both worker lists are empty, only the text is cleared, and allGuardians is left as
        // it was even if requestSignature is true.
        if ((companyInnerWorkers == null || companyInnerWorkers.size() <= 0) && (pendingCompanyWorkers == null || pendingCompanyWorkers.size() <= 0)) {
            tv_guardian.setText("");
        } else {
            // With requestSignature false, only the displayed names change and allGuardians keeps
            // its earlier contents.
            if (requestSignature) {
                allGuardians.clear();
            }
            // Names are listed with inner workers first and pending workers after, in the same
            // order they are added to allGuardians.
            StringBuilder operatorStringBuilder = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    operatorStringBuilder.append(companyInnerWorkers.get(i).getName());
                    operatorStringBuilder.append(",");
                }
                if (requestSignature) {
                    allGuardians.addAll(companyInnerWorkers);
                }
            }
            if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
                for (int i = 0; i < pendingCompanyWorkers.size(); i++) {
                    operatorStringBuilder.append(pendingCompanyWorkers.get(i).getName());
                    operatorStringBuilder.append(",");
                }
                if (requestSignature) {
                    allGuardians.addAll(pendingCompanyWorkers);
                }
            }
            if (!TextUtils.isEmpty(operatorStringBuilder)) {
                tv_guardian.setText(operatorStringBuilder.delete(operatorStringBuilder.length() - 1, operatorStringBuilder.length()));
            } else {
                tv_guardian.setText("");
            }
        }
        // The adapter is notified in every branch, including when both lists are empty.
        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }
}
