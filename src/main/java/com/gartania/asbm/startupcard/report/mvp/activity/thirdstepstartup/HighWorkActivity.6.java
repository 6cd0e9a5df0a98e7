package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * Input screen for the high-work permit step. It keeps the picked companies, workers, departments,
 * fall-risk answer, special situations and four-color map entries as joined display text and ids.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private int stepIndex=1;
    public boolean changed;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;//作业人员
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;//申请单位部门
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;//作业单位部门
    @BindView(com.veldelia.safe.R.id.spinner)
    public NiceSpinner spinner;
    @BindView(com.veldelia.safe.R.id.et_high)
    public EditText et_high;//作业高度
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;//四色图
    private String riskClassId ="0";
    @BindView(com.veldelia.safe.R.id.tv_has_fall)
    public TextView tv_has_fall;//有无引起坠落的客观危险因素
    private RiskClassDialog riskClassDialog;//有无引起坠落的客观危险因素
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "0", "无", false));
            add(new BehaviorClassListBean.DataBean(1, "1", "有", false));
        }
    };//有无引起坠落的客观危险因素的选项
    @BindView(com.veldelia.safe.R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content)
    public TextView tv_has_special_content;//特殊作业情形
    private ArrayList<SituationListBean.DataBean.ListBean> situationList=new ArrayList<>();//特殊类型内容
    public StringBuffer specialContentNames;
    private ArrayList<String> specialIds;
    public StringBuilder contentBuilder;
    private boolean loadedFlag;
    public  StringBuffer hasFallContentBuffer;
    private StringBuffer selectedContentBuffer;
    private PopupWindow popupWindow;
    private boolean editableFlag;
    private ArrayList<LocalMedia> photoList = new ArrayList<>();
    private boolean checkedFlag;
    public String hasFallName;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures=new ArrayList<>();
    private SafeMeasurePresenter safeMeasurePresenter;
    private String specialContent;//特殊作业场景保存的参数
    private String riskLevel="";//高处作业级别
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    public boolean thirdPartMode;
    private Intent intent;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList();//申请单位部门
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList();//安全技术和措施
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList();//单位
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList();//作业人员
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList();//四色图
    private StringBuffer riskFourNames;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private StringBuilder fallIdBuilder;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;
    /**
     * 计算作业类别
     */
    private String computeRiskClassId() {
        // An empty level or the "请选择" placeholder always gives category "0", whatever the
        // fall-risk answer or the height is.
        if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
            return "0";
        } else if ("0".equals(riskClassId)) {
            if (riskLevel.equals("Ⅰ") || riskLevel.equals("一级高处作业")) {
                return "1";
            } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("二级高处作业")) {
                return "2";
            } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("三级高处作业")) {
                return "3";
            } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                return "4";
            } else {
                return "0";
            }
        } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("一级高处作业")) {
            return "1";
        } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("二级高处作业")) {
            return "2";
        } else if (matchRange(false,et_high.getText().toString().trim(), "15.0", "30.0") &&
                (riskLevel.equals("Ⅳ") || riskLevel.equals("三级高处作业"))) {
            return "3";
        } else if (matchRange(false,et_high.getText().toString().trim(), "", "30.0") &&
                (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业"))) {
            return "4";
        } else {
            return "0";
        }
    }
    /**
     * 展示选择单位弹框
     */
    private void showCompanyDialog(boolean isScanCode) {
        // The dialog is handed the shared thirdCompanyList, so the checked flags it reads in
        // sureClick come from whatever that list holds.
        AlertDialogChooseCompany companyDialog = new AlertDialogChooseCompany(this, isScanCode, thirdCompanyList);
        companyDialog.setCanceledOnTouchOutside(false);
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // This is skipped while the activity is finishing, and any exception from dismiss
                // is only printed, so a close after teardown never crashes the screen.
                try {
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (companyDialog != null && companyDialog.isShowing()) {
                            companyDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> listBeanList) {
                StringBuilder sb = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isChecked()) {
                        if (isDataLoaded(HighWorkActivity.this) || thirdPartMode) {
                            sb.append(listBeanList.get(i).getId()).append(",");
                            names.append(listBeanList.get(i).getName()).append(",");
                        } else {
                            sb.append(listBeanList.get(i).getId()).append(",");
                            names.append(listBeanList.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                // Only the "申请单位" application type stores the id list as pending text and fills
                // the application department. Other types fill only the job department and do not
                // touch pending text.
                if (getApplicationType(HighWorkActivity.this).equals("申请单位")) {
                    if (!TextUtils.isEmpty(sb)) {
                        // This drops the trailing comma, so the ids "3," and "7," become "3,7".
                        // The non-empty check above keeps delete from getting a negative index.
                        setPendingText(HighWorkActivity.this, sb.delete(sb.length() - 1, sb.length()).toString());
                        tv_application_department.setText(names.delete(names.length() - 1, names.length()));
                    } else {
                        setPendingText(HighWorkActivity.this, "");
                        tv_application_department.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(sb)) {
                        tv_job_department.setText(names.delete(names.length() - 1, names.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        companyDialog.show();
    }
    /**
     * 展示选择作业人员弹框
     */
    private void showCompanyWorkerDialog(boolean isScanCode) {
        AlertDialogChooseCompanyWorker companyDialog = new AlertDialogChooseCompanyWorker(this, isScanCode, thirdCompanyWorkerList);
        companyDialog.setCanceledOnTouchOutside(false);
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (companyDialog != null && companyDialog.isShowing()) {
                            companyDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeanList) {
                // The selected-name list is reused and cleared rather than rebuilt, so holders of
                // the old list see it emptied.
                if (getSelectedStrings(HighWorkActivity.this) == null) {
                    setSelectedStrings(HighWorkActivity.this,new ArrayList<String>());
                } else {
                    getSelectedStrings(HighWorkActivity.this).clear();
                }
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isChecked()) {
                        getSelectedStrings(HighWorkActivity.this).add(listBeanList.get(i).getName());
                        names.append(listBeanList.get(i).getName()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(names)) {
                    // Cutting at the last comma turns "A,B," into "A,B". The empty check guards
                    // against lastIndexOf returning -1.
                    tv_work_people.setText(names.substring(0, names.lastIndexOf(",")));
                } else {
                    tv_work_people.setText("");
                }
                dismissDialog();
            }
        });
        companyDialog.show();
    }
    private void showDepartmentDialog() {
        AlertDialogChooseDepartment departmentDialog = new AlertDialogChooseDepartment(this, departmentList);
        departmentDialog.setCanceledOnTouchOutside(false);
        departmentDialog.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (departmentDialog != null && departmentDialog.isShowing()) {
                            departmentDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> listBeanList) {
                // Every checked department overwrites the previous one, so if several are checked,
                // the last one in list order wins. Its id goes to pending text and its name to the
                // pending code.
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isCheck()) {
                        tv_application_department.setText(listBeanList.get(i).getName());
                        setPendingText(HighWorkActivity.this, listBeanList.get(i).getId());
                        setPendingCode(HighWorkActivity.this, listBeanList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        departmentDialog.show();
    }

    /**
     * 更新四色图展示文本
     */
   private void refreshRiskFourNames() {
        // A null or empty list clears the text. Entries with blank names are skipped, so the text
        // can also be empty when the list is not.
        if (riskFourColorList == null || riskFourColorList.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            riskFourNames = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getName())) {
                    riskFourNames.append(riskFourColorList.get(i).getName()).append(",");
                }
            }
            if (riskFourNames.length() > 0) {
                tv_risk_four_photo.setText(riskFourNames.delete(riskFourNames.length() - 1, riskFourNames.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }
    /**
     * 选择有无引起坠落的客观危险因素
     */
    private void showRiskClassDialog() {
        // This presets the checks from the current riskClassId so the dialog opens on the saved
        // answer. An empty id leaves the earlier checked flags as they were.
        if (!TextUtils.isEmpty(riskClassId)) {
            for (int i = 0; i < behaviorClassList.size(); i++) {
                if (behaviorClassList.get(i).getId().equals(riskClassId)) {
                    behaviorClassList.get(i).setChecked(true);
                } else {
                    behaviorClassList.get(i).setChecked(false);
                }
            }
        }
        riskClassDialog = new RiskClassDialog(this, "有无引起坠落的客观危险因素", 1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
               getRiskClassDialog(HighWorkActivity.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> behaviorClassListBeans) {
                // The returned list replaces behaviorClassList before it is read, so later
                // openings start from this selection.
                setBehaviorClassList(HighWorkActivity.this,behaviorClassListBeans);
                StringBuilder sb = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < getBehaviorClassList(HighWorkActivity.this).size(); i++) {
                    if (((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).isChecked()) {
                        sb.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getId()).append(",");
                        names.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getName()).append(",");
                    }
                }
                // At least one option must be checked. Otherwise a toast is shown and the dialog
                // stays open.
                if (!TextUtils.isEmpty(sb)) {
                    setSecondType(HighWorkActivity.this,sb.substring(0, sb.lastIndexOf(",")));
                    hasFallName = names.substring(0, names.lastIndexOf(","));
                    tv_has_fall.setText(hasFallName);
                    // "1" means "有": the fall-content row is shown and the spinner gets the
                    // getRiskLevels source.
                    ll_has_fall_content.setVisibility("1".equals(getSecondType(HighWorkActivity.this)) ? View.VISIBLE : View.GONE);
                    if ("1".equals(getSecondType(HighWorkActivity.this))) {
                        spinner.attachDataSource(getRiskLevels(HighWorkActivity.this));
                    } else {
                        // Answering "无" clears the picked work types, their text and buffer, the
                        // picture paths and the checked path. This only happens when a work type
                        // list exists. The spinner then switches to the getRiskLevelList source.
                        if (getWorkTypeList(HighWorkActivity.this)!=null){
                            getWorkTypeList(HighWorkActivity.this).clear();
                            tv_has_fall_content.setText("");
                            hasFallContentBuffer=null;
                            if (getPicturePaths(HighWorkActivity.this)!=null){
                                getPicturePaths(HighWorkActivity.this).clear();
                            }
                           setCheckedPath(HighWorkActivity.this,"");
                        }
                        spinner.attachDataSource(getRiskLevelList(HighWorkActivity.this));
                    }
                    // After either answer, switchMeasureMode is called with false and the dialog
                    // is dismissed.
                    switchMeasureMode(HighWorkActivity.this,false);
                    getRiskClassDialog(HighWorkActivity.this).dismiss();
                } else {
                    showToast("请选择有无引起坠落的客观危险因素!");
                }
            }
        });
        riskClassDialog.show();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(HighWorkActivity activity) {
        return activity.safeMeasurePresenter;
    }

   private void refreshSpecialContent() {
        // Each situation adds its own id, then the ids of its selected children, so specialIds
        // mixes both levels. Only parent names go into the display text.
        if (situationList != null) {
            if (specialIds == null) {
                specialIds = new ArrayList<>();
            } else {
                specialIds.clear();
            }
            // This is rebuilt on every call, so names from an earlier call do not carry over.
            specialContentNames = new java.lang.StringBuffer();
            for (int i = 0; i < situationList.size(); i++) {
                specialIds.add(situationList.get(i).getId());
                if (situationList.get(i).getChildren() != null) {
                    for (int j = 0; j < situationList.get(i).getChildren().size(); j++) {
                        if (((SituationListBean.DataBean.ListBean.ChildrenBean) situationList.get(i).getChildren().get(j)).isSelected()) {
                            specialIds.add(((SituationListBean.DataBean.ListBean.ChildrenBean) situationList.get(i).getChildren().get(j)).getId());
                        }
                    }
                }
                specialContentNames.append(situationList.get(i).getName()).append(",");

            }
        } else {
            // A null situation list clears the ids and empties both the name buffer and the saved
            // specialContent.
            if (specialIds == null) {
                specialIds = new ArrayList<>();
            } else {
                specialIds.clear();
            }
            specialContentNames = null;
            specialContent = "";
        }
        // An empty but non-null situation list leaves specialContent at its previous value, so the
        // old text stays on screen.
        if (!TextUtils.isEmpty(specialContentNames))
            specialContent = specialContentNames.delete(specialContentNames.length() - 1, specialContentNames.length()).toString();
        if (!TextUtils.isEmpty(specialContent)) {
            tv_has_special_content.setText(specialContent);
        } else {
            tv_has_special_content.setText("");
        }
    }

    public static Intent getSavedIntent(HighWorkActivity activity) {
        return activity.intent;
    }
}
