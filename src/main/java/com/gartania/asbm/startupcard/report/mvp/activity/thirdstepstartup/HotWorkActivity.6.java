package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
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
 * 功能：动火作业开工申请表
 */

public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private String analysisKey = "";
    private int analysisCount = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_work_people)
    public LinearLayout ll_work_people;
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(R.id.ll_mode)
    public LinearLayout ll_mode;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.ll_charge_people)
    public LinearLayout ll_charge_people;
    @BindView(R.id.et_charge_people)
    public EditText etChargePeople;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    public String workSafeAnalyseTabFlag;
    public String auditFlowId;
    public String checkFlowId;

    private Intent intent;

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//安全措施list
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private RequestStartUpSaveBean saveBean;
    private boolean useSurePerson = true;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    private int selectedIndex;
    private StringBuilder stringBuilder;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();

    /**
     * 重点标注必填项和非必填项
     */
    private void highlightEmptyFields() {
        //签字单位非空判断
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //申请人非空判断
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //监护人非空判断
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //作业人员非空判断
        if (certWorkers != null && certWorkers.size() > 0) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }


        //特殊作业类别非空判断
        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //作业方式非空判断
        if (EmptyUtils.isEmpty(tv_mode.getText().toString().trim())) {
            ll_mode.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_mode.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //负责人非空判断
        if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            ll_charge_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_charge_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis-record checks run only for status "1" or "3"; saveBean must be non-null
        // here or this line throws. Other statuses skip all per-item analysis warnings, so stale
        // warning flags from an earlier pass stay on those items.
        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            //安全分析表非空判断
            if (analysisDataList != null && analysisDataList.size() > 0) {
                recyclerView_analysis_data.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                recyclerView_analysis_data.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            }
            // list里面的子元素非空判断
            for (int i1 = 0; i1 < analysisDataList.size(); i1++) {
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisTime())) {
                    analysisDataList.get(i1).setAnalysisTime_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisTime_Warning(false);
                    refreshAnalysisItem(i1);
                }
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisName())) {
                    analysisDataList.get(i1).setAnalysisName_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisName_Warning(false);
                    refreshAnalysisItem(i1);
                }
                if (analysisDataList.get(i1).getDynamic_data() != null && analysisDataList.get(i1).getDynamic_data().size() > 0) {
                    for (int i2 = 0; i2 < analysisDataList.get(i1).getDynamic_data().size(); i2++) {
                        // A dynamic row is flagged only when exactly one of name and value is
                        // filled; both empty or both filled count as valid, so blank extra rows do
                        // not block the form.
                        if (TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getName()) && !TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getValue())) {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(true);
                            refreshAnalysisItem(i1);
                        } else if (!TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getName()) && (TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getValue()))) {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(true);
                            refreshAnalysisItem(i1);
                        } else {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(false);
                            refreshAnalysisItem(i1);
                        }

                    }
                }
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisUser())) {
                    analysisDataList.get(i1).setAnalysisUser_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisUser_Warning(false);
                    refreshAnalysisItem(i1);
                }
                // When both the flammable-gas field and the medium field are configured, a warning
                // is raised only if all three readings (flammable gas, oxygen content, medium) are
                // empty; any one filled value clears all three warnings together.
                if (!TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_keranqi_field()) && !TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_jiezhi_field())) {
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisKeRanQi()) && TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisYangQiHanLiang()) && TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisJieZhi())) {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(true);
                        analysisDataList.get(i1).setAnalysisYangQiHanLiang_Warning(true);
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(false);
                        analysisDataList.get(i1).setAnalysisYangQiHanLiang_Warning(false);
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                } else {
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_keranqi_field())) {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_jiezhi_field())) {
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                }
            }
        }

        //安全措施list非空判断
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        for (int i1 = 0; i1 < safetyMeasureList.size(); i1++) {
            //安全措施非空判断start
            if (safetyMeasureList.get(i1).getDetail() != null && !TextUtils.isEmpty(safetyMeasureList.get(i1).getDetail())) {

                safetyMeasureList.get(i1).setWarning(false);
                refreshSafetyMeasureItem(i1);

            } else {
                safetyMeasureList.get(i1).setWarning(true);
                refreshSafetyMeasureItem(i1);
            }
            if (useSurePerson) {
                if (safetyMeasureList.get(i1).getSure_person() != null && safetyMeasureList.get(i1).getSure_person().size() > 0) {
                    // This overwrites the warning set from the detail check above, so with
                    // useSurePerson true an item with sure persons but an empty detail ends up
                    // unflagged; the later check always wins.
                    safetyMeasureList.get(i1).setWarning(false);
                    // The adapter is notified here only for status "3"; for other statuses the
                    // flag changes but the row is not redrawn until some other refresh, unlike the
                    // detail check, which always calls refreshSafetyMeasureItem.
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                } else {
                    safetyMeasureList.get(i1).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                }
            } else {
                if (safetyMeasureList.get(i1).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i1).getPerson())) {
                    safetyMeasureList.get(i1).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                } else {
                    safetyMeasureList.get(i1).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                }
            }

            //安全措施非空判断end
        }

        //审核人非空判断
        if (TextUtils.isEmpty(auditFlowId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //会签人非空判断
        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //辨识结果或者备注 非空判断
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //安全分析表非空判断
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && "1".equals(workSafeAnalyseTabFlag) && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 根据模板id获取模板详情
     *
     * @param templateId
     */
    private void loadWorkAnalysisDetail(String templateId) {
        // company_id is read from shared preferences with "" as default, so a missing value is
        // still sent as an empty string rather than left out.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(templateId)) {
            map.put("id", templateId);
        } else {
            // The map is new, so this remove has no effect; an empty templateId just means the
            // request carries no id.
            map.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(map), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                // The result is applied only if the response, its data and the save bean all
                // exist; otherwise the call is silently ignored.
                if (workAnalysisTabDetailBean != null && workAnalysisTabDetailBean.getData() != null && workAnalysisTabDetailBean.getData() != null && HotWorkActivity.getSaveBean(HotWorkActivity.this) != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> work_safe_analytical_tab_list = new ArrayList<>();
                    if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getSteps().size(); i1++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean bean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            bean.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i1).getConsequence());
                            bean.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i1).getMeasures());
                            //当sign为空的时候不设值
                            if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i1).getSign())) {
                                bean.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i1).getSign());
                            }
                            bean.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i1).getStep_name());
                            work_safe_analytical_tab_list.add(bean);
                        }
                    }
                    dataBean.setAnalysis(work_safe_analytical_tab_list);
                    dataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type());
                    dataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name());
                    StringBuilder ids = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getPersons().size(); i1++) {
                            // Person ids are joined with a trailing comma, which is cut off below;
                            // e.g. ids 3 and 7 give "3,7," then "3,7".
                            ids.append(workAnalysisTabDetailBean.getData().getPersons().get(i1).getId()).append(",");
                        }
                    }
                    // The join is trimmed only when something was appended, so an empty persons
                    // list leaves analysis_person unset instead of throwing on a negative delete
                    // index.
                    if (!TextUtils.isEmpty(ids)) {
                        dataBean.setAnalysis_person(ids.delete(ids.length() - 1, ids.length()).toString());
                    }
                    dataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                    dataBean.setTemplate_id(templateId);
                    dataBean.setName(workAnalysisTabDetailBean.getData().getName());
                    StringBuilder idss = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i1++) {
                            idss.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i1)).append(",");
                        }
                    }
                    // The same trimming applies to notify signs; an empty list leaves the data
                    // bean's sign unset.
                    if (!TextUtils.isEmpty(idss)) {
                        dataBean.setSign(idss.delete(idss.length() - 1, idss.length()).toString());
                    }
                    dataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                    dataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                    dataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                    // Without the visibility permission for safety-analysis form management, the
                    // block is stored as null, so the template is still fetched but not saved with
                    // the card.
                    if (!UserPermissionUtil.getPermission(HotWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        HotWorkActivity.getSaveBean(HotWorkActivity.this).setSecurity_analysis(null);
                    } else {
                        HotWorkActivity.getSaveBean(HotWorkActivity.this).setSecurity_analysis(dataBean);
                    }

                    //本地分析表列表清空重新录入
                    if (HotWorkActivity.getLocalAnalysisTabList(HotWorkActivity.this) == null) {
                        HotWorkActivity.setLocalAnalysisTabList(HotWorkActivity.this, new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>());
                    } else {
                        HotWorkActivity.getLocalAnalysisTabList(HotWorkActivity.this).clear();
                    }
                    // The eighth argument is passed as "" and the fourth as null on purpose of
                    // this constructor's order; keep the argument positions when the constructor
                    // changes.
                    HotWorkActivity.getLocalAnalysisTabList(HotWorkActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(workAnalysisTabDetailBean.getData().getId(),
                            workAnalysisTabDetailBean.getData().getName(), workAnalysisTabDetailBean.getData().getAnalysis_type(),
                            null, workAnalysisTabDetailBean.getData().getWork_type_name(), workAnalysisTabDetailBean.getData().getIs_default(),
                            workAnalysisTabDetailBean.getData().getSign_status(), "", workAnalysisTabDetailBean.getData().getCreator_id(),
                            workAnalysisTabDetailBean.getData().getCreator_name(), workAnalysisTabDetailBean.getData().getUpdater_name(),
                            workAnalysisTabDetailBean.getData().getCreate_time(), workAnalysisTabDetailBean.getData().getUpdate_time()));

                    //选择动火分析表后改变动火分析表回显"名称"
                    HotWorkActivity.setAnalyseTabName(HotWorkActivity.this, workAnalysisTabDetailBean.getData().getName());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }
}
