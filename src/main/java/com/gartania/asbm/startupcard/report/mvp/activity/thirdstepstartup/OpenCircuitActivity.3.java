package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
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

public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;

    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;

    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;

    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    public StringBuilder riskContentBuilder;

    private SafeMeasureBean.DataBean selectedSafeMeasure = null;

    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();

    private StringBuffer hazardNames;

    private int maxPictureCount = 9;

    private List<String> itemNames = new ArrayList<>();

    private int currentPictureIndex = 0;

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    private GridImageAdapter pictureAdapter;

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    private StringBuffer departmentNames;

    private List<ResponseStartUpThirdCompanyBean.DataBean> companyList = new ArrayList<>();

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    public boolean isThirdCompany;

    private boolean isDataLoaded;

    private boolean isFireWork;

    private boolean isCheckCardRequired = true;

    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();

    private StringBuffer riskFourColorNames;

    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    private StringBuffer protectArticleNames;

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();

    private StartFirePersonAdapter personAdapter;

    private StringBuilder builder;

    private RequestStartUpSaveBean saveBean;

    private String pendingId;

    public String auditFlowName;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();

    /**
     * 根据模板id 查询模板详情
     * @param id
     */
    private void loadAnalysisDetail(final String id) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // company_id falls back to an empty string when nothing is stored.
        paramsMap.put("company_id", SpUtils.getString(OpenCircuitActivity.this, "company_id", ""));
        // The id is sent only when non-empty. Without it the request carries only the company id.
        if (!TextUtils.isEmpty(id)) {
            paramsMap.put("id", id);
        } else {
            paramsMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(paramsMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean dataBean) {
                // Nothing is written unless the response, its data and the save bean all exist.
                // onFailure is empty too, so on any failure the previously saved analysis stays as
                // it was.
                if (null == dataBean || null == dataBean.getData() || null == dataBean.getData() || null == getSaveBean(OpenCircuitActivity.this)) {
                    return;
                }
                WorkAnalysisTabDetailSaveBean.DataBean data = new WorkAnalysisTabDetailSaveBean.DataBean();//模板详情内部数据
                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();//步骤分析的数据集合
                List<WorkSafeAnalyticalTabListBean> steps = dataBean.getData().getSteps();
                if (null == steps || dataBean.getData().getSteps().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getSteps().size(); i++) {
                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                        workSafeAnalyticalTabListBean.setConsequence(dataBean.getData().getSteps().get(i).getConsequence());
                        workSafeAnalyticalTabListBean.setMeasures(dataBean.getData().getSteps().get(i).getMeasures());
                        // An empty sign is not copied, so the new step keeps its own default sign.
                        if (!TextUtils.isEmpty(dataBean.getData().getSteps().get(i).getSign())) {
                            workSafeAnalyticalTabListBean.setSign(dataBean.getData().getSteps().get(i).getSign());
                        }
                        workSafeAnalyticalTabListBean.setStep(dataBean.getData().getSteps().get(i).getStep_name());
                        list.add(workSafeAnalyticalTabListBean);
                    }
                }
                data.setAnalysis(list);
                data.setAnalysis_type(dataBean.getData().getAnalysis_type());
                data.setWork_type_name(dataBean.getData().getWork_type_name());

                //作业人员
                StringBuilder persons_id = new StringBuilder();
                if (null == dataBean.getData().getPersons() || dataBean.getData().getPersons().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getPersons().size(); i++) {
                        persons_id.append(dataBean.getData().getPersons().get(i).getId());
                        persons_id.append(",");
                    }
                }
                if (!TextUtils.isEmpty(persons_id)) {
                    // Drops the trailing comma, so ids 12 and 15 become "12,15". With no persons
                    // analysis_person is never set and keeps its default.
                    data.setAnalysis_person(persons_id.delete(persons_id.length() - 1, persons_id.length()).toString());
                }
                data.setUpdate_time(dataBean.getData().getUpdate_time());
                // The template id is taken from the argument, not from the response.
                data.setTemplate_id(id);
                data.setName(dataBean.getData().getName());
                //通知人
                StringBuilder notify_sign = new StringBuilder();
                if (null == dataBean.getData().getNotify_signs() || dataBean.getData().getNotify_signs().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getNotify_signs().size(); i++) {
                        notify_sign.append(dataBean.getData().getNotify_signs().get(i));
                        notify_sign.append(",");
                    }
                }
                if (!TextUtils.isEmpty(notify_sign)) {
                    // Same joining as the persons: signs "a" and "b" give "a,b". With no notify
                    // signs the sign field is left unset.
                    data.setSign(notify_sign.delete(notify_sign.length() - 1, notify_sign.length()).toString());
                }
                data.setPersons(dataBean.getData().getPersons());
                data.setSpecial_work_desc(dataBean.getData().getSpecial_work_desc());
                data.setAnalysis_time(dataBean.getData().getAnalysis_time());
                // Without this permission security_analysis is set to null, but the work analysis
                // list and the template name below are still rebuilt from the loaded template.
                if (UserPermissionUtil.getPermission(OpenCircuitActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                    getSaveBean(OpenCircuitActivity.this).setSecurity_analysis(data);
                } else {
                    getSaveBean(OpenCircuitActivity.this).setSecurity_analysis(null);
                }
                // After a successful load the work analysis list holds exactly one entry, the
                // template just fetched. An existing list is cleared in place rather than
                // replaced.
                if (getWorkAnalysisList(OpenCircuitActivity.this) == null) {
                    setWorkAnalysisList(OpenCircuitActivity.this, new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>());
                } else {
                    getWorkAnalysisList(OpenCircuitActivity.this).clear();
                }
                getWorkAnalysisList(OpenCircuitActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(dataBean.getData().getId(),
                        dataBean.getData().getName(), dataBean.getData().getAnalysis_type(), null, dataBean.getData().getWork_type_name(),
                        dataBean.getData().getIs_default(), dataBean.getData().getSign_status(), "", dataBean.getData().getCreator_id(),
                        dataBean.getData().getCreator_name(), dataBean.getData().getUpdater_name(),
                        dataBean.getData().getCreate_time(), dataBean.getData().getUpdate_time()));
                setAnalysisTemplateName(OpenCircuitActivity.this, dataBean.getData().getName());//模板名称
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, false);
    }

    /**
     * 公司选择
     */
    private void showCompanyChooser() {
        AlertDialogChooseCompany a = new AlertDialogChooseCompany(this, false, companyList);
        // Touching outside does not close the dialog; only the cancel and confirm callbacks
        // dismiss it.
        a.setCanceledOnTouchOutside(false);
        a.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismissing is skipped while the activity is finishing or once the dialog is
                    // already hidden. Any remaining exception is printed and ignored.
                    if (!isFinishing() && a.isShowing()) {
                        a.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> lists) {
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isChecked()) {
                        // The id is appended the same way on both branches. Only the displayed
                        // name differs: getName when editable or for a third company,
                        // getThird_part_name otherwise.
                        if (isEditable(OpenCircuitActivity.this) || isThirdCompany) {
                            id.append(lists.get(i).getId()).append(",");
                            name.append(lists.get(i).getName()).append(",");
                        } else {
                            id.append(lists.get(i).getId()).append(",");
                            name.append(lists.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                // equals is called on the value getPendingId returns, so that value must never be
                // null. It is matched against a fixed string constant: on a match the chosen
                // companies fill the application field and their ids go through
                // setSelectedStartDate, otherwise only the job department text changes.
                if (getPendingId(OpenCircuitActivity.this).equals("\u7533\u8bf7\u5355\u4f4d")) {
                    if (!TextUtils.isEmpty(id)) {
                        // Strips the trailing comma from both id and name lists. An empty
                        // selection stores "" and blanks the label instead of keeping the old
                        // value.
                        setSelectedStartDate(OpenCircuitActivity.this, id.delete(id.length() - 1, id.length()).toString());
                        tv_application_department.setText(name.delete(name.length() - 1, name.length()));
                    } else {
                        setSelectedStartDate(OpenCircuitActivity.this, "");
                        tv_application_department.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(id)) {
                        tv_job_department.setText(name.delete(name.length() - 1, name.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        a.show();
    }

    /**
     * 申请单位
     */
    private void showDepartmentChooser() {
        AlertDialogChooseDepartment a = new AlertDialogChooseDepartment(this, departmentList);
        a.setCanceledOnTouchOutside(false);
        a.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && a.isShowing()) {
                        a.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> lists) {
                for (int i = 0; i < lists.size(); i++) {
                    // Every checked entry overwrites the text and both stored values, so if
                    // several are checked the last one wins. If none is checked nothing changes
                    // and the dialog just closes.
                    if (lists.get(i).isCheck()) {
                        tv_application_department.setText(lists.get(i).getName());
                        setSelectedStartDate(OpenCircuitActivity.this, lists.get(i).getId());
                        setSelectedEndDate(OpenCircuitActivity.this, lists.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        a.show();
    }

    /**
     * 四色风险
     */
    private void showRiskFourColorNames() {
        if (null == riskAnalyseList || riskAnalyseList.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                // Entries with an empty name are skipped. If every name is empty the label is
                // cleared rather than left stale.
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getName())) {
                    riskFourColorNames.append(riskAnalyseList.get(i).getName()).append(",");
                }
            }
            if (riskFourColorNames.length() > 0) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }

    /**
     * 危害辨识
     */
    private void showHazardNames() {
        if (null == hazardIdentifications || hazardIdentifications.isEmpty()) {
            tv_hazard_identification.setText("");
        } else {
            hazardNames = new StringBuffer();
            for (int i = 0; i < hazardIdentifications.size(); i++) {
                // Empty contents are skipped, and a list with no usable content blanks the label.
                if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent())) {
                    hazardNames.append(hazardIdentifications.get(i).getContent()).append(",");
                }
            }
            if (hazardNames.length() > 0) {
                tv_hazard_identification.setText(hazardNames.delete(hazardNames.length() - 1, hazardNames.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        }
    }

    /**
     * 监护人
     */
    private void refreshGuardianText(boolean isCompany) {
        // When isCompany is true, allWorkers is rebuilt as the inner workers followed by the
        // checked workers. Otherwise allWorkers is left as it was, but the label still lists both
        // groups in that same order.
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) || (checkedWorkers != null && checkedWorkers.size() > 0)) {
            if (isCompany) {
                allWorkers.clear();
            }
            StringBuilder names = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    names.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isCompany) {
                    allWorkers.addAll(companyInnerWorkers);
                }
            }
            if (checkedWorkers != null && checkedWorkers.size() > 0) {
                for (int i = 0; i < checkedWorkers.size(); i++) {
                    names.append(checkedWorkers.get(i).getName()).append(",");
                }
                if (isCompany) {
                    allWorkers.addAll(checkedWorkers);
                }
            }
            if (!TextUtils.isEmpty(names)) {
                tv_guardian.setText(names.delete(names.length() - 1, names.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The adapter is notified on every call, including when the label was just cleared.
        if (null != personAdapter) {
            personAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 防护用品
     */
    private void showProtectArticleNames() {
        if (null == protectiveEquipmentList || protectiveEquipmentList.isEmpty()) {
            tv_protect_article.setText("");
        } else {
            protectArticleNames = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                // Blank equipment names are skipped, and an all-blank list blanks the label.
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName())) {
                    protectArticleNames.append(protectiveEquipmentList.get(i).getName()).append(",");
                }
            }
            if (protectArticleNames.length() > 0) {
                tv_protect_article.setText(protectArticleNames.delete(protectArticleNames.length() - 1, protectArticleNames.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    /**
     * 检查卡
     */
    private void showCheckCardNames() {
        //check_person_arr中的人员id是否全部填写
        boolean checkPersonArrEmpty = false;
        // A missing save bean, or a null or empty checkArr, falls through to the clear event just
        // as incomplete person ids do.
        if (null != saveBean && null != saveBean.getCheckArr() && saveBean.getCheckArr().size() > 0) {
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int j = 0; j < saveBean.getCheckArr().size(); j++) {
                    if (saveBean.getCheckArr().get(j).getPersonArr() != null && saveBean.getCheckArr().get(j).getPersonArr().size() > 0) {
                        int count = 0;
                        for (int k = 0; k < saveBean.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {//有人员id字段，为有效数据
                                count += 1;
                            }
                        }
                        // The flag is true only when every entry in that personArr has a non-empty
                        // person_id. The outer loop reassigns it for each checkArr entry whose
                        // personArr is non-empty, so it does not accumulate across entries.
                        checkPersonArrEmpty = count == saveBean.getCheckArr().get(j).getPersonArr().size();
                    }
                }
            }
            // checkArrList refers to the same list object as the save bean, not a separate copy.
            checkArrList = saveBean.getCheckArr();//保存check_arr数据
            if (checkPersonArrEmpty) {//check_person_arr人员不为空时
                // Card names are joined in checkArr order. Each name is followed by a comma, and
                // the final one is cut off via lastIndexOf, so "A,B," is shown as "A,B".
                riskContentBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    riskContentBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // The indexOf guard means the text is set only when at least one separator was
                // appended. Otherwise the card data is cleared.
                if (!TextUtils.isEmpty(riskContentBuilder) && riskContentBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(riskContentBuilder.substring(0, riskContentBuilder.lastIndexOf(",")));
                    // Resets the text to dark grey, since the clear path may have changed it.
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

}
