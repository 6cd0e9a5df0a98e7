package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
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

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管路施工状态卡第3步
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>  implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

    /**
     * flow_type value for the verify flow. The audit flow uses 1.
     */
    private static final int FLOW_TYPE_VERIFY = 2;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private boolean contractorVisible;
    public boolean isThirdCompany;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public String uploadFileName;
    public String uploadFileType;
    public long uploadFileSize;
    public List<MultipartBody.Part> uploadParts;
    private boolean enabledFlag;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveBean;
    private boolean hasSignature;
    private boolean hasSignatureDraft;
    private GetLocation locationHelper;

    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    public String auditFlowId;
    public String checkFlowId;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<String> selectedNameList = new ArrayList<>();
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private int maxSelectNum = 9;
    private List<String> imagePathList = new ArrayList<>();
    private int currentIndex = 0;
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private String selectedAuditText = "";
    private String applicationDeptName = "";
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both signature flags are cleared on every result, including cancelled ones. Only results
        // 3 and 5 set one of them again before their upload starts.
        hasSignature = false;
        hasSignatureDraft = false;
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {//签名回传
                hasSignature = true;
                // A signature upload passes -1 as the index, unlike album images, which pass their
                // own position.
                sendPicturePresenter.postPicture(true, -1);//上传签名图片
            } else if (requestCode == 5) {//签名草图回传
                hasSignatureDraft = true;
                sendPicturePresenter.postPicture(true, -1);//上传签名草图
            } else if (requestCode == 188) {//图片选择回传
                ArrayList<LocalMedia> albumSelectList = PictureSelector.obtainSelectorList(data);
                // mediaList holds only this pick, while selectedPics keeps adding picks across
                // calls. One upload is posted per picked image with its index, so currentIndex
                // ends at size minus one.
                mediaList.clear();
                selectedPics.addAll(albumSelectList);
                mediaList.addAll(albumSelectList);
                        showLoading();
                        for (int i = 0; i < mediaList.size(); i++) {
                            currentIndex = i;
                            sendPicturePresenter.postPicture(false, i);
                        }
            }else if (requestCode == 16) {
                if (data == null) {
                    return;
                }
                final Uri uri =data.getData();
                // The Uri is turned into a path off the main thread. Any failure returns "", which
                // onSuccess ignores.
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() {
                        try {
                            return FileUtils.getPath(getContext(),uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        PictureThreadUtils.cancel(this);
                        if (!TextUtils.isEmpty(path)) {
                            // Suffixes are matched without a leading dot. Any other path only
                            // shows a format toast and leaves the previous upload fields
                            // unchanged.
                            if (path.endsWith("doc") || path.endsWith("docx") || path.endsWith("pdf") || path.endsWith("xls")
                                    || path.endsWith("xlsx") || path.endsWith("ppt") || path.endsWith("pptx")) {
                                int star = path.lastIndexOf("/");
                                int end = path.lastIndexOf(".");
                                // The name keeps only the part between the last slash and the last
                                // dot, so "/storage/docs/report.pdf" gives "report".
                                uploadFileName = path.substring(star + 1, end);
                                File file = new File(path);
                                // Size is kept in whole kilobytes by integer division: 1536 bytes
                                // gives 1, and any file under 1024 bytes gives 0.
                                uploadFileSize = (file.length()) / 1024;
                                // Types are folded into four values: docx is stored as "doc", xls
                                // as "xlsx" and pptx as "ppt".
                                if (path.endsWith("doc") || path.endsWith("docx")) {
                                    uploadFileType = "doc";
                                } else if (path.endsWith("pdf")) {
                                    uploadFileType = "pdf";
                                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                                    uploadFileType = "xlsx";
                                } else if (path.endsWith("ppt") || path.endsWith("pptx")) {
                                    uploadFileType = "ppt";
                                }
                                MultipartBody.Builder uploadBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                // The upload part is always named "file" and carries the file's
                                // full name with its extension, unlike uploadFileName. Only the
                                // built parts are kept, not the builder.
                                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                uploadBuilder.addFormDataPart("file", file.getName(), fileBody);
                                uploadParts = uploadBuilder.build().parts();
                                refreshPipelineView(DevicePipelineWorkActivity.this);
                            } else {
                                showToast("请选择正确的文件格式！");
                            }
                        }
                    }
                });
            }
        } else if (resultCode == 2) { //返回刷新
            if (requestCode == 1) {//申请人
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applicantList = new ArrayList<>();
                applicantList.clear();
                applicantList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                // Nothing stops the loop at the first match, so when several applicants are
                // checked, the last one's nickname is shown.
                for (int i = 0; i < applicantList.size(); i++) {
                    if (applicantList.get(i).isCheck()) {
                        tv_apply_people.setText(applicantList.get(i).getNickname());
                    }
                }
            } else {
                if(requestCode == 2) {
                    // These lists are replaced outright by the returned extra rather than merged.
                    hazardIdentificationList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    updateHazardText();
                }
                if(requestCode == 13) {
                    riskAnalyseList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    updateRiskAnalyseText();
                }
                if(requestCode == 14) {
                    protectiveEquipList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    showProtectArticles();
                }
                if (requestCode == 4) {
                    // A missing flow_type is read as 1, the audit flow. Values other than 1 and 2
                    // change nothing.
                    int flowType = data.getIntExtra("flow_type", 1);

                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean)
                                data.getSerializableExtra("audit_flow");
                        if (auditFlow != null) {
                            tv_audit_select.setText(auditFlow.getFlow_name());
                            this.auditFlowId = auditFlow.getId();
                            // The flow id is written even when the flow name is empty. The info
                            // object is created only when there is a name to store.
                            if (saveBean != null) {
                                saveBean.setExamine_id(this.auditFlowId);

                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    } else if (FLOW_TYPE_VERIFY == flowType) {
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean)
                                data.getSerializableExtra("audit_flow");

                        if (auditFlow != null) {
                            tv_verify_select.setText(auditFlow.getFlow_name());
                            this.checkFlowId = auditFlow.getId();

                            if (saveBean != null) {
                                saveBean.setCheck_id(this.checkFlowId);
                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    }
                }
                if(requestCode == 6) {
                    //需要设置的申请单位字段
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    //监护人、三方作业人员
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    // The label shows saveBean's company name, not a value from the returned bean.
                    // A null notification clears the stored one.
                    if (riskNotificationBean != null) {
                        if (saveBean != null) {
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(riskNotificationBean);
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        if (saveBean != null) {
                            saveBean.setRisk_notification(null);//则需要清空
                        }
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                //接收危害因素分析评价表结果，并填充数据
                if(requestCode == 15) {
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    setHazardOverhaulDes((String) data.getSerializableExtra("risk_analysis"));

                }
                if (requestCode == 9) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    // The list is cleared and refilled in place, so the same instance stays in
                    // use. A null or empty result leaves it empty.
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                if (requestCode == 8) {
                    ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    // With no "position" extra, the single-item path writes to the first measure.
                    int position = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String type = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    if (personBeanList != null) {
                        // A returned person with user type "2" keeps its id as contractor_user_id
                        // and gets user_id "0". Every other person is the reverse. A missing id
                        // becomes "0", and a missing mobile or type becomes "".
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonList = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                            surePersonBean.setName(personBeanList.get(i).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonList.add(surePersonBean);
                        }
                        // In batch mode every listed position receives the same surePersonList
                        // instance and type. Listed positions with no matching measure are
                        // skipped.
                        if (positionList != null && positionList.size() > 0) {//批量设置
                            if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                                for (int i = 0; i < positionList.size(); i++) {
                                    for (int j = 0; j < safetyMeasureList.size(); j++) {
                                        // The Integer from positionList is unboxed here, so
                                        // positions compare by value.
                                        if (positionList.get(i) == j) {
                                            safetyMeasureList.get(j).setType(type);
                                            safetyMeasureList.get(j).setSure_person(surePersonList);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                safetyMeasureList.get(position).setType(type);
                                safetyMeasureList.get(position).setSure_person(surePersonList);
                            }
                        } else {
                            safetyMeasureList.get(position).setType(type);
                            safetyMeasureList.get(position).setSure_person(surePersonList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // After an assignment, multi-select mode is toggled off if it was on.
                    if (enabledFlag) {
                        toggleMultiSelectMode();
                    }
                }
                if (requestCode == 10) {
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // A null template or one with no measures clears both the label and the
                    // measure list.
                    if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        // Template items are filled in place before copying: the name comes from
                        // detail and the id from measure_id, but only when those fields are empty.
                        for (int i = 0; i < safeMeasureData.getSafety_measure().size(); i++) {
                            //name为空时用detail补全，id为空时用measure_id补全
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail()) &&
                                    TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())) {
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id()) &&
                                    TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())) {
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
            //作业步骤
            if (requestCode == 11) {
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                showAnalysisSteps();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The location helper is released after the base class has torn down.
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first runs finishWithRefresh and then still reaches the default handling.
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            // The map must carry an int "type". Only type 2 updates the two worker lists.
            int type = (int) map.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                pendingCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                updateGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            final ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                // The existing list instance is reused when present and only created the first
                // time.
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);
                if (list != null && list.size() > 0) {
                    // The first company always supplies the id. Its name comes from getName for
                    // contractors or third companies and from getThird_part_name otherwise.
                    if (contractorVisible || isThirdCompany) {
                        selectedAuditText = list.get(0).getId();
                        applicationDeptName = list.get(0).getName();
                    } else {
                        selectedAuditText = list.get(0).getId();
                        applicationDeptName = list.get(0).getThird_part_name();
                    }
                } else {
                    selectedAuditText = "";
                    applicationDeptName = "";
                }
                tv_application_department.setText(applicationDeptName);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                selectedAuditText = "";
                applicationDeptName = "";
                tv_application_department.setText("");
            }
        }
    }
}
