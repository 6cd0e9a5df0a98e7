package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
 * 高处作业
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView ,IWorkCheckCardView, ISafeMeasureView {

    private String recordId;
    public StringBuffer idBuffer;
    private String recordName;

    //地址
    @BindView(R.id.et_address)
    public EditText et_address;
  
    //填报部位
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    
 
    //高处作业信息 内容
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
  
    //父级接受单位
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
  
    //申请人
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
 
    //作业人
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.ll_work_people)
    public LinearLayout ll_work_people;
 
    //有无特殊作业
    @BindView(R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(R.id.ll_has_special)
    public LinearLayout ll_has_special;
   
    //具体特殊作业
    @BindView(R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    @BindView(R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
   
    //有无可能坠落
    @BindView(R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
   
    //具体坠落内容
    @BindView(R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
   
    //作业分类
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
   
    //车间
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
 
    //高度
    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.ll_high)
    public LinearLayout ll_high;
  
    //监护人
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
 
    //作业负责人
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;

    //危害辨识
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;

    //作业安全分析表
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
   
    //安全措施列表
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
 
    //选择风险模板弹窗
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
 
    private ArrayList<String> pathList;
  
    private RequestStartUpSaveBean saveBean;
 
    //审核流程
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
  
    //核实人
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
 
    //有无特殊作业 1 是 0 否
    private String hasSpecialFlag = "0";
  
    //有无坠落危险 1 是 0 否
    private String hasFallFlag = "0";
  
    //作业分类选择值
    private String auditFlowName = "";
 
    /**
     * Starts at 0.
     */
    private int currentPicIndex = 0;
   
    //安全措施列表
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
 
    //审核流程 id
    public String examineId;
   
    //允许作业前往核实人 id
    public String checkId;
 
    //为 1 时必须选择作业安全分析表
    public String analyseTabFlag;
 
    /**
     * Selects which person field of a safety measure is checked in highlightEmptyFields:
     * sure_person when true, person when false.
     */
    private boolean isEditable = true;
    private WorkCheckCardPresenter workCheckCardPresenter;
   

    
 
    /**
     * Paints each required row light red (color_FFE6E6) when its value is empty and white
     * otherwise. It only recolours rows and blocks nothing, so any required-field rule has to be
     * enforced elsewhere as well.
     */
    private void highlightEmptyFields() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            ll_has_special.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_has_special.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The detail row for special work is required only when hasSpecialFlag is "1". For "0",
        // null or any other value the row is forced white, so an earlier red mark is cleared once
        // the answer changes to no.
        if (!TextUtils.isEmpty(hasSpecialFlag) && "1".equals(hasSpecialFlag)) {
            if (TextUtils.isEmpty(tv_has_special_content.getText().toString().trim())) {
                ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            ll_has_fall.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_has_fall.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Same rule for the fall hazard: its detail row is checked only when hasFallFlag is "1".
        if (!TextUtils.isEmpty(hasFallFlag) && "1".equals(hasFallFlag)) {
            if (TextUtils.isEmpty(tv_has_fall_content.getText().toString().trim())) {
                ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The placeholder text "请选择" counts as no selection, so auditFlowName must be reset to
        // that text or to empty whenever the work class is cleared.
        if (!TextUtils.isEmpty(auditFlowName) && !"请选择".equals(auditFlowName)) {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            ll_high.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_high.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // An empty list paints the whole RecyclerView red. The loop below then runs zero times, so
        // no row-level warning is set.
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        // Each measure's warning flag is written twice. The person check below overwrites the
        // detail check, so a row with a missing detail but a person present ends with no warning.
        // Keep this order in mind if either check changes.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(false);
                // Rows are redrawn only when saveBean's status is "3". In any other status the
                // warning flags change but the visible rows stay stale until the adapter refreshes
                // for another reason. saveBean must be non-null here whenever the list has items.
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }

            // In edit mode the person comes from the sure_person list, which needs at least one
            // entry. Otherwise it comes from the plain person string.
            if (isEditable) {
                if (safetyMeasureList.get(i).getSure_person() != null && safetyMeasureList.get(i).getSure_person().size() > 0) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(examineId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(checkId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis table row is required only when analyseTabFlag is "1". In every other case
        // it stays white.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

   
    //加载作业安全分析表
    private void loadAnalysisDetail(String id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(HighWorkActivity.this, "company_id", ""));

        // A null or empty id leaves "id" out of the request. The remove call only keeps that
        // explicit, because the map is new and never holds an id at this point.
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }

        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(map),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean response) {
                        if (response != null) {
                            if (response.getData() != null) {
                                // The inner check repeats the outer getData() null test, so it
                                // never changes the outcome.
                                if (response.getData() != null) {
                                    // Nothing is built or stored when getSaveBean returns null, so
                                    // a response arriving with no save bean is dropped without any
                                    // visible effect.
                                    if (HighWorkActivity.getSaveBean(HighWorkActivity.this) != null) {
                                        WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis = new WorkAnalysisTabDetailSaveBean.DataBean();

                                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();

                                        if (response.getData().getSteps() != null && !response.getData().getSteps().isEmpty()) {
                                            for (int i = 0; i < response.getData().getSteps().size(); i++) {
                                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisTabListBean =
                                                        new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();

                                                //事故隐患
                                                analysisTabListBean.setConsequence(response.getData().getSteps().get(i).getConsequence());
                                                //预防措施
                                                analysisTabListBean.setMeasures(response.getData().getSteps().get(i).getMeasures());
                                                //签名
                                                if (!TextUtils.isEmpty(response.getData().getSteps().get(i).getSign())) {
                                                    analysisTabListBean.setSign(response.getData().getSteps().get(i).getSign());
                                                }
                                                //步骤
                                                analysisTabListBean.setStep(response.getData().getSteps().get(i).getStep_name());

                                                analysisList.add(analysisTabListBean);
                                            }
                                        }

                                        securityAnalysis.setAnalysis(analysisList);

                                        //分析类型
                                        securityAnalysis.setAnalysis_type(response.getData().getAnalysis_type());
                                        //作业名称
                                        securityAnalysis.setWork_type_name(response.getData().getWork_type_name());

                                        // Joins the person ids with a trailing comma, then drops
                                        // the last character. For ids 12 and 34 the builder holds
                                        // "12,34," and ends as "12,34". With no persons,
                                        // analysis_person is left unset instead of being set to
                                        // "".
                                        StringBuilder analysisPerson = new StringBuilder();
                                        if (response.getData().getPersons() != null && !response.getData().getPersons().isEmpty()) {
                                            for (int i = 0; i < response.getData().getPersons().size(); i++) {
                                                analysisPerson.append(response.getData().getPersons().get(i).getId());
                                                analysisPerson.append(",");
                                            }
                                        }

                                        // This guard keeps delete from running with an index of -1
                                        // when the builder is empty.
                                        if (!TextUtils.isEmpty(analysisPerson)) {
                                            securityAnalysis.setAnalysis_person(analysisPerson.
                                                    delete(analysisPerson.length() - 1, analysisPerson.length()).toString());
                                        }
                                        //更新时间
                                        securityAnalysis.setUpdate_time(response.getData().getUpdate_time());
                                        //template_id
                                        securityAnalysis.setTemplate_id(id);
                                        //作业安全分析表名称
                                        securityAnalysis.setName(response.getData().getName());

                                        StringBuilder sign = new StringBuilder();
                                        if (response.getData().getNotify_signs() != null && !response.getData().getNotify_signs().isEmpty()) {
                                            for (int i = 0; i < response.getData().getNotify_signs().size(); i++) {
                                                sign.append(response.getData().getNotify_signs().get(i));
                                                sign.append(",");
                                            }
                                        }

                                        // Same trailing-comma trim as above, applied to
                                        // notify_signs. The field stays unset when there are no
                                        // signs.
                                        if (!TextUtils.isEmpty(sign)) {
                                            securityAnalysis.setSign(sign.
                                                    delete(sign.length() - 1, sign.length()).toString());
                                        }
                                        //参加分析人员
                                        securityAnalysis.setPersons(response.getData().getPersons());
                                        //特殊作业内容
                                        securityAnalysis.setSpecial_work_desc(response.getData().getSpecial_work_desc());
                                        //安全分析时间
                                        securityAnalysis.setAnalysis_time(response.getData().getAnalysis_time());

                                        // Without visibility permission for the analysis form
                                        // module, security_analysis is cleared to null even though
                                        // it was just built. The table list below is still filled
                                        // either way.
                                        if (!UserPermissionUtil.getPermission(HighWorkActivity.this,
                                                "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                                            HighWorkActivity.getSaveBean(HighWorkActivity.this).setSecurity_analysis(null);
                                        } else {
                                            HighWorkActivity.getSaveBean(HighWorkActivity.this).setSecurity_analysis(securityAnalysis);
                                        }

                                        // Keeps exactly one entry in the list: it is created when
                                        // missing and cleared when present, then the single loaded
                                        // table is added.
                                        if (HighWorkActivity.getAnalysisTabList(HighWorkActivity.this) == null) {
                                            HighWorkActivity.setAnalysisTabList(HighWorkActivity.this, new ArrayList<>());
                                        } else {
                                            HighWorkActivity.getAnalysisTabList(HighWorkActivity.this).clear();
                                        }

                                        // The fourth argument is passed as null and the eighth as
                                        // "". Both are fixed values, not read from the response.
                                        HighWorkActivity.getAnalysisTabList(HighWorkActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(
                                                response.getData().getId(),
                                                response.getData().getName(),
                                                response.getData().getAnalysis_type(),
                                                null,
                                                response.getData().getWork_type_name(),
                                                response.getData().getIs_default(),
                                                response.getData().getSign_status(),
                                                "",
                                                response.getData().getCreator_id(),
                                                response.getData().getCreator_name(),
                                                response.getData().getUpdater_name(),
                                                response.getData().getCreate_time(),
                                                response.getData().getUpdate_time()));
                                        // The selected table name is recorded after the list entry
                                        // is added, so both describe the same loaded table.
                                        HighWorkActivity.setAnalysisTabByName(HighWorkActivity.this, response.getData().getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }, false);
    }

    
}
