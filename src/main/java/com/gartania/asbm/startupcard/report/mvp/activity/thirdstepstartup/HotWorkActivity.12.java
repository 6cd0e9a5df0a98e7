package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 功能描述: 动火作业单
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView,
        IWorkCheckCardView, ISafeMeasureView {
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.et_charge_people)
    public EditText etChargePeople;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(R.id.iv_work_class)
    public ImageView iv_work_class;

    @BindView(R.id.spinner)
    public NiceSpinner spinner;

    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    public boolean isThirdCompany;


    /**
     * 安全措施上部LinearRayout
     */
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    private GetLocation getLocation;
    public String workSafeAnalyseTabFlag;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    /**
     * 危害评估表
     */
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;

    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;

    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    private boolean editMode;
    private RequestStartUpSaveBean saveBean;
    /**
     * 开工单bean的副本
     */
    private RequestStartUpSaveBean cachedStartUpSaveBean;
    public StringBuilder workNumBuilder;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;

    @BindView(R.id.iv_mode)
    public ImageView iv_mode;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;

    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;

    /**
     * 作业安全分析表
     */
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;

    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    private String selectedId;
    private boolean contractorVisible;
    private String isSafe;

    /**
     * 是否有作业人员未签字
     * */
    public  boolean hasUnsignedWorker ;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    /**
     * 审核流程的id
     * */
    public String authFlowId;
    /**
     * 确认流程的id
     * */
    public String checkFlowId;
    private Bundle bundle;
    private ArrayList<String> fireTypeIds;

    /**
     * Fills the hot-work form from the draft cached in MMKV under "requestStartUpSaveBean". The
     * intent extras decide whether the form opens editable or read-only. Almost every later step
     * reads saveBean, so it must have been parsed from that cache before the first use at the
     * step-3 block.
     */
    @Override
    public void initView(View view) {

        bundle = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        getLocation = new GetLocation(this);
        getLocation.getPositioning();

        tvTitle.setText("动火作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(fireLevelOptions);
        tv_address_des.setText("动火地点及动火\n部位：");
        tv_work_time_des.setText("动火时间：");
        tv_work_class_tag.setVisibility(View.VISIBLE);
        tv_work_class_des.setText("动火作业级别：");
        tv_work_people_des.setText("动火人：");

        // Only the value "1" shows the analysis-table tag at the end of this method. An empty
        // default or any other value hides it.
        workSafeAnalyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (bundle != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                    // The cache is parsed a second time rather than sharing the object. This gives
                    // cachedStartUpSaveBean its own instance, so later changes to saveBean leave
                    // the copy as it was loaded.
                    cachedStartUpSaveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }

            // If the company or worker cache is missing or malformed, these lists keep their prior
            // value. The code below treats a null list the same as an empty one.
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>(){}.getType());

                } catch (JsonSyntaxException ignored) {

                }
            }


            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType());
                } catch (JsonSyntaxException ignored) {

                }
            }

            // formType defaults to -1 and isCreate defaults to true when absent. isEdit defaults
            // to false, so a missing extra opens the form read-only.
            saveAction = bundle.getInt("formType", -1);
            useSurePerson = bundle.getBoolean("isEdit");
            flagR3Default = bundle.getBoolean("isCreate",true);
            selectedId = bundle.getString("third_part_name");
        }
        // contractorVisible later decides whether company names and contractor ids come from
        // getName/getContractor_company_id or from getThird_part_name.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //工作检查
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //风险告知卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        //作业安全分析表
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        //作业风险分析
        if (UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
        } else {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        }



        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            //动火证编号
            tv_no.setText(saveBean.getStep3().getWork_num());

            //动火级别
            if (saveBean.getStep3().getFire_type() != null && !saveBean.getStep3().getFire_type().isEmpty()) {



                // fireTypeIds is reset here rather than replaced. It ends up holding the ids in
                // the same order as the entries appended to fireTypes.
                if (fireTypeIds == null) {
                    fireTypeIds = new ArrayList<>();
                } else {
                    fireTypeIds.clear();
                }

                for (int i = 0; i < saveBean.getStep3().getFire_type().size(); i++) {
                    fireTypeIds.add(saveBean.getStep3().getFire_type().get(i).getId());
                }

                fireTypes.addAll(saveBean.getStep3().getFire_type());


            }

            //安全模式
            if (saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_3())) {
                tv_mode.setText((String) saveBean.getStep3().getBackup_field_3());
            }
            //负责人
            etChargePeople.setText(saveBean.getStep3().getBackup_field_5());
            //作业风险分析表
            if (saveBean.getStep3().getBackup_field_8() != null) {
                Gson gson = new Gson();
                String analysisData;
                try {
                    // backup_field_8 is held as a plain Object. Converting it back to JSON and
                    // then into HotWorkAnalysisBean turns the generic map/list structure into
                    // typed fields. A shape mismatch is swallowed, and the list just stays without
                    // these rows.
                    analysisData = gson.toJson(saveBean.getStep3().getBackup_field_8());
                    if (!TextUtils.isEmpty(analysisData)) {
                        HotWorkAnalysisBean bean = gson.fromJson(analysisData, HotWorkAnalysisBean.class);
                        if (bean != null && bean.getObj() != null) {
                            for (int i = 0; i < bean.getObj().size(); i++) {
                                WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
                                // Every restored analysis row, and each of its dynamic_data items,
                                // can be edited and deleted only when the form opened with isEdit
                                // true.
                                dataBean.setEdit(useSurePerson);
                                dataBean.setCan_delete(useSurePerson);
                                dataBean.setAnalysisTime(bean.getObj().get(i).getFenxi_time());
                                dataBean.setAnalysisName(bean.getObj().get(i).getFenxi_name());
                                dataBean.setAnalysisUser(bean.getObj().get(i).getFenxi_user());
                                dataBean.setFenxi_keranqi_field(bean.getObj().get(i).getFenxi_keranqi_field());
                                dataBean.setAnalysisKeRanQi(bean.getObj().get(i).getFenxi_keranqi());
                                dataBean.setFenxi_jiezhi_field(bean.getObj().get(i).getFenxi_jiezhi_field());
                                dataBean.setAnalysisYangQiHanLiang(bean.getObj().get(i).getFenxi_yanghanliang());
                                dataBean.setAnalysisJieZhi(bean.getObj().get(i).getFenxi_jiezhi());

                                // dynamic_data and fenxi_pic are copied only when non-empty.
                                // Otherwise the row keeps whatever default WorkAddAnalysisDataBean
                                // gives them.
                                if (bean.getObj().get(i).getDynamic_data() != null && bean.getObj().get(i).getDynamic_data().size() > 0) {

                                    for (int j = 0; j < bean.getObj().get(i).getDynamic_data().size(); j++) {
                                        bean.getObj().get(i).getDynamic_data().get(j).setEdit(useSurePerson);
                                    }

                                    dataBean.setDynamic_data(bean.getObj().get(i).getDynamic_data());

                                }

                                if (bean.getObj().get(i).getFenxi_pic() != null && bean.getObj().get(i).getFenxi_pic().size() > 0) {
                                    dataBean.setFenxi_pic(bean.getObj().get(i).getFenxi_pic());


                                }

                                analysisDataList.add(dataBean);

                            }
                        }
                    }

                } catch (JsonSyntaxException ignored) {
                }
            }

            //危害辨识
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_9());
            }

            //hazard_identification
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }

            //公司内部监护人add
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                String guardianInfo;
                try {
                    guardianInfo = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(guardianInfo)) {
                        if (companyInnerWorkerList == null)
                            companyInnerWorkerList = new ArrayList<>();
                        companyInnerWorkerList.addAll(gson.fromJson(guardianInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType()));
                    }
                } catch (JsonSyntaxException ignored) {
                }
            }

            //第三方监护人
            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                String guardianInfo;
                try {
                    guardianInfo = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(guardianInfo)) {
                        if (secondaryGuardianList == null)
                            secondaryGuardianList = new ArrayList<>();
                        secondaryGuardianList.addAll(gson.fromJson(guardianInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType()));
                    }
                } catch (JsonSyntaxException ignored) {
                }
            }

            // This runs after both guardian lists are filled, so the displayed text covers
            // internal and third-party guardians together.
            refreshGuardianText(true);

            //作业安全分析表
            analyseTabDetailData = saveBean.getSecurity_analysis();

            setAnalysisPerson("");


            //安全评估和措施的值
            isSafe = saveBean.getStep3().getIs_safe();

            // Only the hazard of the first measure is shown. The loop acts on index 0 alone, and
            // an empty measure list shows nothing.
            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                //回显第一条措施的危害描述
                for (int i =0; i<saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }

            }
        }

        //适用单位
        if (saveBean.getStep3() != null) {
            analysisPerson = saveBean.getStep3().getRelation_id();
            analysisSign = saveBean.getStep3().getRelation_company();
        }
        // When the draft names no unit, the saved department list is used only if it holds exactly
        // one entry with a non-empty workplace name. With two or more departments the field stays
        // empty for the user to pick.
        if (TextUtils.isEmpty(analysisSign)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> dataList = SpUtils.getDataList(this,"department_list",ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (dataList.size() == 1 && !TextUtils.isEmpty(dataList.get(0).getInvestment_workplace_name())) {
                analysisPerson = dataList.get(0).getDepartment_id();
                analysisSign = dataList.get(0).getInvestment_workplace_name();
            }

        }

        // An applicant_is_third of "1" puts the unit into the third-company list. Any other value
        // puts it into the department list.
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(analysisPerson)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(analysisPerson);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(dataBean);
            }

        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }

            // A relation id of "0" counts as no department, the same as an empty id, so nothing is
            // preselected.
            if (!TextUtils.isEmpty(analysisPerson) && !"0".equals(analysisPerson)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(analysisPerson);
                dataBean.setName(analysisSign);
                dataBean.setCheck(true);
                departmentList.add(dataBean);
            }
        }

        tv_application_department.setText(analysisSign);

        //是否分包
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;



        try {
            // 开工时间后30分钟
            LoggerUtil.e("->>>" + (DateUtil.string2Date(saveBean.getWorking_start(), "yyyy-MM-dd HH:mm").getTime() + 1800000L));
            LoggerUtil.e("->>>" + new Date().getTime());
            btnSubmit.setClickable(true);
            btnSubmit.setBackgroundResource(R.drawable.corners_border_button_green);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An applicant flag that was already set is rewritten from isThirdCompany to "1" or "0". A
        // missing flag becomes "0". In both cases this replaces the value read from the draft.
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {//是否外包
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }

        //适用单位类型
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && ("0".equals(saveBean.getStep3().getApplicant_is_third()))) {
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }

        //动火级别
        if (saveBean.getStep3() != null && EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_1())) {

            analysisKey = saveBean.getStep3().getBackup_field_1();
            refreshFireLevelSpinner();
        }


        //动火地点
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else if (saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {

            et_address.setText((String) saveBean.getStep3().getBackup_field_2());
        }



        //有编号时显示编号行
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        // The company names are built only when the text is still empty, so an existing value is
        // not rebuilt. Each name is followed by a comma that the next block trims. For example,
        // companies A and B give "A,B," and then "A,B".
        if (TextUtils.isEmpty(riskFourColorList)) {
            riskFourColorList = new StringBuilder();
            contractorIdBuilder = new StringBuilder();
            if (thirdCompanies!=null&&thirdCompanies.size() > 0) {
                for (int i = 0; i<thirdCompanies.size(); i++) {
                    // Contractor ids are collected only on this branch. When the contractor module
                    // is hidden and the work is not subcontracted, contractorIdBuilder stays
                    // empty.
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            riskFourColorList.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIdBuilder.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            riskFourColorList.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }

            }
        }

        // Trimming happens only when some name was appended, and only one trailing comma is
        // removed from each builder.
        if (!TextUtils.isEmpty(riskFourColorList)) {
            if (!TextUtils.isEmpty(contractorIdBuilder) && contractorIdBuilder.toString().endsWith(",")) {
                contractorIdBuilder = contractorIdBuilder.delete(contractorIdBuilder.length() - 1,contractorIdBuilder.length());
            }
            if (riskFourColorList.toString().endsWith(",")) {
                riskFourColorList = riskFourColorList.delete(riskFourColorList.length() - 1,riskFourColorList.length());
            }
        }

        // backup_field_6 holds the selected certified workers as an untyped list. It is converted
        // the same way as the guardians.
        if (saveBean.getStep3().getBackup_field_6() != null && saveBean.getStep3().getBackup_field_6() instanceof ArrayList) {
            Gson gson = new Gson();
            String certHolderJson;
            try {
                certHolderJson = gson.toJson(saveBean.getStep3().getBackup_field_6());
                if (!TextUtils.isEmpty(certHolderJson)) {
                    workerSelectionList = gson.fromJson(certHolderJson, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());

                }
            } catch (JsonSyntaxException ignored) {

            }
        }

        if (certWorkers == null) {
            certWorkers = new ArrayList<>();
        }

        // Each saved selection is matched to a cached company worker by name, and the first match
        // wins. Workers with duplicate names therefore always resolve to the earlier one. If
        // nothing matches, or nothing was saved, every cached worker is taken instead.
        if (workerSelectionList != null && workerSelectionList.size() > 0) {
            for (int i = 0; i<workerSelectionList.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0;j<thirdCompanyWorkerList.size(); j++) {
                        if (workerSelectionList.get(i).getName().equals(thirdCompanyWorkerList.get(j).getName())) {
                            certWorkers.add(thirdCompanyWorkerList.get(j));
                            break;
                        }
                    }
                }
            }
            if (certWorkers != null && certWorkers.size() <= 0) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int k = 0; k<thirdCompanyWorkerList.size(); k++) {
                        certWorkers.add(thirdCompanyWorkerList.get(k));
                    }
                }
            }
        } else {
            if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                for (int k = 0; k<thirdCompanyWorkerList.size(); k++) {
                    certWorkers.add(thirdCompanyWorkerList.get(k));
                }
            }
        }

        // The name text is refreshed only after certWorkers has its final content.
        refreshWorkerNames();




        // An editable form with no analysis rows gets one blank, deletable row. Its name comes
        // from the working address, then from backup_field_2, then an empty string, in the same
        // order used for the address field.
        if (useSurePerson && analysisDataList.size() <= 0) {
            WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
            dataBean.setEdit(true);
            dataBean.setCan_delete(true);
            dataBean.setAnalysisTime("");

            if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
                dataBean.setAnalysisName(saveBean.getWorking_addr());
            } else if (saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {

                dataBean.setAnalysisName((String) saveBean.getStep3().getBackup_field_2());
            } else {
                dataBean.setAnalysisName("");
            }

            dataBean.setAnalysisData("");
            dataBean.setAnalysisUser("");
            dataBean.setFenxi_jiezhi_field("");
            dataBean.setFenxi_keranqi_field("");

            analysisDataList.add(dataBean);
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        //关联作业证
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0 ) {

            workNumBuilder = new StringBuilder();
            relatedWorkList.clear();
            relDgkIds.clear();
            // relatedWorkList and relDgkIds are cleared together and filled in step, so index i
            // refers to the same linked permit in both. workNumBuilder keeps a trailing "、" after
            // the last number.
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {

                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());

                relatedWorkList.add(listBean);
                relDgkIds.add(saveBean.getRel_dgk_list().get(i).getId());

                //作业证编号
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    // The label prefix comes from the template's permit name when there is one,
                    // and falls back to the fixed "作业证编号:" otherwise.
                    workNumBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    workNumBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }

            // This writes the rebuilt id list back into the draft, so a save sends the links
            // exactly as they were restored.
            saveBean.setRel_dgk(relDgkIds);
        }



        // The four-color risks and protective equipment are appended to the current lists, and
        // their text is refreshed only when the draft has entries.
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0 ) {
            fourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshRiskFourColorText();
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0 ) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());

            refreshProtectiveText();
        }

        refreshCheckCardText();

        // With no examine_info or check_info, the flow id is set to an empty string rather than
        // left null.
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            authFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            authFlowId = "";
        }

        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        initPickerView();

        // One worker with an empty sign is enough to set the flag. Nothing here sets it back to
        // false.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i <thirdCompanyWorkerList.size(); i ++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }

        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            // An unsigned worker takes priority over the company name, and it shows as a hint
            // while the text stays as it was.
            if (hasUnsignedWorker) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else if(!TextUtils.isEmpty(saveBean.getCompany_name())) {
                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_safe_danger_answer_card_select.setText("");
            }

        } else {
            tv_safe_danger_answer_card_select.setText("");
        }


        // A verification_type of zero or below falls back to 1. The label shows 1 as
        // one-person-one-device and any other value as one-device-many-people.
        if (saveBean.getVerification_type() > 0) {
            auditMode = saveBean.getVerification_type();
        } else {
            auditMode = 1;
        }
        tv_audit_method_select.setText(auditMode == 1? "一人一机审核": "一机多人审核");
        // The address is always locked here, whatever the mode, so it can only show the value
        // restored from the draft.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        ll_work_class.setVisibility(View.GONE);
        iv_work_class.setVisibility(View.GONE);
        spinner.hideArrow();
        // A chosen fire level stays visible but cannot be changed. With no level, or the
        // placeholder "请选择", the spinner is hidden entirely.
        if (!TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
        } else {
            spinner.setVisibility(View.GONE);
        }
        // When isEdit is false the form is read-only, and only submit is offered. Otherwise the
        // draft, next-step and filing buttons and the picker icons are shown.
        if (!useSurePerson) {

            initLayout();

            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            setReadOnlyState();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);

            rl_safe_measure_top.setVisibility(View.VISIBLE);

            //三级单位
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);

            //适用人员
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);

            //监护人
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);

            iv_mode.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_apply_people.setVisibility(View.INVISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
        }

        //作业证编号
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && "1".equals(workSafeAnalyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }
}
