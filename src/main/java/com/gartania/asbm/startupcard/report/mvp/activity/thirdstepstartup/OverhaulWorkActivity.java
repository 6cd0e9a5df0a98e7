/*
 * Edits the third step of a work-ticket form and saves the whole ticket through
 * PostSaveStartUpCardPresenter. initView restores the ticket, a RequestStartUpSaveBean, from the
 * MMKV key requestStartUpSaveBean. Address, content, hazard selection and the audit and acceptance
 * flow ids live in views and fields until saveStepThree copies them into the bean and rewrites
 * that key. Picker screens return flow and hazard choices through onActivityResult. A draft skips
 * validation, while filing and submitting must pass validate; the presenter reads the bean through
 * getRequestStartUpCardBean and reports success to showSuccessPostSaveStartUpCardResult.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 检维修作业（作业票第三步）：填写作业地点、作业内容、检维修设备、危害辨识和审核/验收流程，
 * 暂存（status 2）、申请备案（3）或提交（1）。作业票从 MMKV 的 requestStartUpSaveBean 读入，
 * 返回上一步时写回。
 */
public class OverhaulWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_overhaul_device_name)
    public LinearLayout ll_overhaul_device_name;
    @BindView(R.id.tv_overhaul_device_name_des)
    public TextView tv_overhaul_device_name_des;
    @BindView(R.id.tv_overhaul_device_name)
    public TextView tv_overhaul_device_name;
    @BindView(R.id.ll_work_name)
    public LinearLayout ll_work_name;
    @BindView(R.id.tv_work_name_des)
    public TextView tv_work_name_des;
    @BindView(R.id.tv_work_name)
    public TextView tv_work_name;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.ll_work_people)
    public LinearLayout ll_work_people;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.tv_work_people_des)
    public TextView tv_work_people_des;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.ll_biaozhun)
    public LinearLayout ll_biaozhun;
    @BindView(R.id.ll_analysis_jiezhi)
    public LinearLayout ll_analysis_jiezhi;
    @BindView(R.id.et_jiezhi)
    public EditText et_jiezhi;
    @BindView(R.id.ll_analysis_keranqi)
    public LinearLayout ll_analysis_keranqi;
    @BindView(R.id.et_keranqi)
    public EditText et_keranqi;
    @BindView(R.id.ll_analysis_yangqihanliang)
    public LinearLayout ll_analysis_yangqihanliang;
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_prepare_report)
    public Button btn_prepare_report;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(R.id.iv_education)
    public ImageView iv_education;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(R.id.tv_hazard_analysis_evaluate_tab)
    public TextView tv_hazard_analysis_evaluate_tab;
    @BindView(R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;
    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    /**
     * Protected so subclasses such as the confined-space form work on the same ticket; initView
     * ensures it is never null afterwards.
     */
    protected RequestStartUpSaveBean saveBean;
    /**
     * The current hazard selection. saveStepThree stores this same list object in step3, so later
     * changes to the list are also seen through step3.
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /**
     * The chosen audit flow id; empty means none is chosen, which blocks filing and submitting.
     * initView replaces the initial "" with the bean's examine id, which may be null, and
     * TextUtils.isEmpty in validate treats null and "" alike.
     */
    private String auditFlowId = "";
    /**
     * The chosen acceptance flow id, restored from the bean's check id and checked the same way as
     * auditFlowId.
     */
    private String checkFlowId = "";
    /**
     * formType：0 保存后只关闭本页，其它值保存后回到作业票列表
     */
    private int finishOnSave = -1;

    @Override
    public int bindLayout() {
        return R.layout.activity_overhaul_work;
    }

    /**
     * 页面标题
     */
    protected String workTitle() {
        return "检维修作业";
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // workTitle is called after binding, so a subclass override changes only the heading and
        // not the layout.
        tvTitle.setText(workTitle());
        ivRight.setVisibility(View.INVISIBLE);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            finishOnSave = bundle.getInt("formType", -1);
        }
        // A missing, empty or malformed cached ticket falls through to a new empty bean, so the
        // getters below always have a bean to read.
        if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
            try {
                saveBean = new Gson().fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
            } catch (JsonSyntaxException ignored) {
            }
        }
        if (saveBean == null) {
            saveBean = new RequestStartUpSaveBean();
        }
        et_address.setText(saveBean.getWorking_addr());
        et_content.setText(saveBean.getWorking_detail());
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());
        // step3 is null for a ticket that never reached this step; the number row is then hidden
        // and the hazard list stays empty. The number row is also hidden when the stored number is
        // empty.
        RequestStartUpSaveBean.step3Bean step3 = saveBean.getStep3();
        if (step3 != null) {
            tv_no.setText(step3.getWork_num());
            ll_no.setVisibility(TextUtils.isEmpty(step3.getWork_num()) ? View.GONE : View.VISIBLE);
            tv_overhaul_device_name.setText(step3.getBackup_field_1());
            if (step3.getHazard_identification() != null) {
                hazardList.addAll(step3.getHazard_identification());
            }
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // Runs in both branches, so the hazard text shows the restored list or an empty string.
        refreshHazardText();
        // Ids and flow names are restored separately. A bean with an id but no info object shows
        // an empty flow label but still passes validation.
        auditFlowId = saveBean.getExamine_id();
        checkFlowId = saveBean.getCheck_id();
        if (saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
        }
        if (saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
        }
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is created only here, after initView, so every save path needs initData to
        // have run first. It receives this activity for both of its parameters.
        presenter = new PostSaveStartUpCardPresenter(this, this);
    }

    /**
     * Dispatches on the clicked view's id. Leaving by the back arrow or the previous-step button
     * saves this step first, and so does opening a flow picker, so the cached ticket is current
     * before another screen takes over.
     */
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:
                // 上一步：保存本页内容后返回
                saveStepThree();
                // The three_step_refresh event is posted after the cache is written, so a receiver
                // that reloads from MMKV sees this page's edits.
                EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
                finish();
                break;
            case R.id.ll_hazard_identification:
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                // Only a non-empty selection is passed, so for a fresh form the picker receives no
                // selectLists extra.
                if (!hazardList.isEmpty()) {
                    intent.putExtra("selectLists", hazardList);
                }
                // onActivityResult matches request code 2 to replace hazardList.
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_audit:
            case R.id.rl_verify:
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                // flow_type 1 stands for the audit row and 2 for the acceptance row.
                // onActivityResult reads the same key to decide which id to update, and examine_id
                // carries the row's current choice.
                intent.putExtra("flow_type", view.getId() == R.id.rl_audit ? 1 : 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", view.getId() == R.id.rl_audit ? auditFlowId : checkFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                // Saving before leaving keeps the text typed so far in the cache.
                saveStepThree();
                startActivityForResult(intent, 4);
                break;
            case R.id.btn_save_draft:
                // The status is set before save so the presenter sends it: 2 for a draft, saved
                // without validation; 3 for a filing application and 1 for submission, each saved
                // only after validate passes. A failed validate still leaves the new status on the
                // bean.
                saveBean.setStatus("2");
                save();
                break;
            case R.id.btn_filing_application:
                saveBean.setStatus("3");
                if (validate()) {
                    save();
                }
                break;
            case R.id.btn_submit:
                saveBean.setStatus("1");
                if (validate()) {
                    save();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast. Example:
     * address filled, content blank and no flows chosen gives only the content message. The text
     * fields are trimmed, so a field of spaces alone counts as empty.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }
        if (hazardList.isEmpty()) {
            showToast("请选择危害辨识！");
            return false;
        }
        return true;
    }

    private void save() {
        // The page is always written into the bean and the cache first, because the presenter
        // reads the bean through getRequestStartUpCardBean rather than from the views.
        saveStepThree();
        // 已有 id 的作业票更新，否则新建
        if (EmptyUtils.isNotEmpty(saveBean.getId())) {
            presenter.putSaveStartUpCard();
        } else {
            presenter.postSaveStartUpCard();
        }
    }

    /**
     * 把本页填写的内容写入作业票第三步并缓存
     */
    private void saveStepThree() {
        // Reuses an existing step3 so its other fields survive; only the work number, device name
        // and hazard list are overwritten.
        RequestStartUpSaveBean.step3Bean step3Bean = saveBean.getStep3() != null ? saveBean.getStep3() : new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        step3Bean.setBackup_field_1(tv_overhaul_device_name.getText().toString().trim());
        // An empty selection is stored as null rather than as an empty list.
        step3Bean.setHazard_identification(hazardList.isEmpty() ? null : hazardList);
        saveBean.setStep3(step3Bean);
        // Start and end dates are not written back here; the bean keeps the values it was restored
        // with.
        saveBean.setWorking_addr(et_address.getText().toString().trim());
        saveBean.setWorking_detail(et_content.getText().toString().trim());
        saveBean.setExamine_id(auditFlowId);
        saveBean.setCheck_id(checkFlowId);
        // The JSON goes to the same key initView reads, so the next screen, or this form when
        // reopened, picks up these values.
        MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
    }

    private void refreshHazardText() {
        // Joins each item's content with commas, then drops the trailing comma. Example: contents
        // A and B build "A,B," and show "A,B"; an empty list shows an empty string.
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < hazardList.size(); i++) {
            names.append(hazardList.get(i).getContent()).append(",");
        }
        tv_hazard_identification.setText(names.length() > 0 ? names.substring(0, names.length() - 1) : "");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results sent with code 2 and carrying data are handled. RESULT_OK (-1) or a
        // cancelled picker leaves the page unchanged.
        if (resultCode != 2 || data == null) {
            return;
        }
        if (requestCode == 2) {
            ArrayList<HazardIdentificationBean.DataBean> list = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
            // The returned list replaces the old selection wholly, and a result without
            // selectLists clears it.
            hazardList.clear();
            if (list != null) {
                hazardList.addAll(list);
            }
            refreshHazardText();
        } else if (requestCode == 4) {
            // A missing flow_type is taken as 1, the audit row; values other than 1 and 2 change
            // nothing.
            int flowType = data.getIntExtra("flow_type", 1);
            ResponseCheckListBean.DataBean flow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
            // A result without audit_flow keeps the previous choice.
            if (flow == null) {
                return;
            }
            if (flowType == 1) {
                auditFlowId = flow.getId();
                tv_audit_select.setText(flow.getFlow_name());
            } else if (flowType == 2) {
                checkFlowId = flow.getId();
                tv_verify_select.setText(flow.getFlow_name());
            }
        }
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Returns the bean that save has just refreshed from the views.
        return saveBean;
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The refresh event is posted 1500 ms later through a Handler on the current thread's
        // looper, by which time this activity has already finished.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        // Closes the earlier form screens through AppManager so they are not left on the back
        // stack.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // finishOnSave 0 only closes this page. Any other value, including the -1 default, opens
        // MainStartUpCardActivity first.
        if (finishOnSave == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
            finish();
        }
    }
}
