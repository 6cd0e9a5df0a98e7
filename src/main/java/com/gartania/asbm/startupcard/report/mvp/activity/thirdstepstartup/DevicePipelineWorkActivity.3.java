package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

/**
 * Form screen for a device pipeline work card. It checks the main safety measures and shows, hides
 * or highlights each section according to what is currently filled in.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {

  private Intent intent;
  private Bundle bundle;

  private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
  private TimePickerView timePickerView;
  private ChooseRiskAddTemplateDialog riskTemplateDialog;


  /**
   * Related cards. The related work section is shown only while this list has at least one entry.
   */
  private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();


  /**
   * Chooses which confirmer field a safety measure must have. When true it needs a non-empty
   * sure_person list. When false it needs a non-empty person string. It starts as true.
   */
  private boolean isAddressValid = true;

  private RequestStartUpSaveBean saveBean;
  private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

  @BindView(R.id.et_content)
  public EditText et_content;
  @BindView(R.id.et_work_organization)
  public EditText et_work_organization;
  @BindView(R.id.et_work_response_person)
  public EditText et_work_response_person;
  @BindView(R.id.ll_apply_people)
  public LinearLayout ll_apply_people;
  @BindView(R.id.ll_content)
  public LinearLayout ll_content;
  @BindView(R.id.ll_father_accept_unit)
  public LinearLayout ll_father_accept_unit;
  @BindView(R.id.ll_guardian)
  public LinearLayout ll_guardian;
  @BindView(R.id.ll_hazard_identification)
  public LinearLayout ll_hazard_identification;
  @BindView(R.id.ll_job_department)
  public LinearLayout ll_job_department;
  @BindView(R.id.ll_pic)
  public LinearLayout ll_pic;
  @BindView(R.id.ll_related_work)
  public LinearLayout ll_related_work;
  @BindView(R.id.ll_work_organization)
  public LinearLayout ll_work_organization;
  @BindView(R.id.ll_work_organization_time)
  public LinearLayout ll_work_organization_time;
  @BindView(R.id.ll_work_people)
  public LinearLayout ll_work_people;
  @BindView(R.id.ll_work_response_person)
  public LinearLayout ll_work_response_person;
  @BindView(R.id.ll_work_safe_analyse_tab)
  public LinearLayout ll_work_safe_analyse_tab;
  @BindView(R.id.rl_audit)
  public RelativeLayout rl_audit;
  @BindView(R.id.rl_audit_method)
  public RelativeLayout rl_audit_method;
  @BindView(R.id.rl_hazard_analysis_evaluate_tab)
  public RelativeLayout rl_hazard_analysis_evaluate_tab;
  @BindView(R.id.rl_protect_article)
  public RelativeLayout rl_protect_article;
  @BindView(R.id.rl_risk_four_photo)
  public RelativeLayout rl_risk_four_photo;
  @BindView(R.id.rl_safe_danger_answer_card)
  public RelativeLayout rl_safe_danger_answer_card;
  @BindView(R.id.rl_select_template)
  public RelativeLayout rl_select_template;
  @BindView(R.id.rl_set_template)
  public RelativeLayout rl_set_template;
  @BindView(R.id.rl_verify)
  public RelativeLayout rl_verify;
  @BindView(R.id.rl_work_check_card)
  public RelativeLayout rl_work_check_card;
  @BindView(R.id.rv_safe_measure)
  public RecyclerView rv_safe_measure;
  @BindView(R.id.rv_workmanship_info)
  public RecyclerView rv_workmanship_info;
  @BindView(R.id.st_template_is_valid)
  public Switch st_template_is_valid;
  @BindView(R.id.tv_audit_method_select)
  public TextView tv_audit_method_select;
  @BindView(R.id.tv_protect_article)
  public TextView tv_protect_article;
  @BindView(R.id.tv_risk_four_photo)
  public TextView tv_risk_four_photo;
  @BindView(R.id.tv_safe_danger_answer_card_select)
  public TextView tv_safe_danger_answer_card_select;
  @BindView(R.id.tv_select_template)
  public TextView tv_select_template;
  @BindView(R.id.tv_work_check_card_select)
  public TextView tv_work_check_card_select;
  @BindView(R.id.tv_work_organization_time_person)
  public TextView tv_work_organization_time_person;
  @BindView(R.id.tv_work_safe_analyse_tab_select)
  public TextView tv_work_safe_analyse_tab_select;

  /**
   * The value "1" makes the work safety analysis table both visible and required, even before a
   * selection is made.
   */
  public String analyseFlag;

  public String auditFlowId;
  public String checkFlowId;

  /**
   * Returns the activity's own list, not a copy, so callers that edit it change what
   * checkSafeMeasures and highlightEmptyFields later read.
   */
  public static ArrayList getSafeMeasureList(DevicePipelineWorkActivity devicePipelineWorkActivity) {
    return devicePipelineWorkActivity.safetyMeasureList;
  }

  /**
   * Returns the live adapter, so callers can refresh rows after editing the list from
   * getSafeMeasureList.
   */
  public static SafetyMeasuresEditAdapter getSafeMeasureAdapter(DevicePipelineWorkActivity devicePipelineWorkActivity) {
    return devicePipelineWorkActivity.safetyMeasuresAdapter;
  }


  /**
   * 校验主要安全措施及其确认人
   */
  private boolean checkSafeMeasures() {
    if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
      showToast("请选择主要安全措施");
      return false;
    }
    for (int i = 0; i < safetyMeasureList.size(); i++) {
      if (safetyMeasureList.get(i).getDetail() == null || (TextUtils.isEmpty(safetyMeasureList.get(i).getDetail()))) {
        showToast("主要安全措施不能为空！");
        return false;
      }
      // The confirmer rule switches per call on isAddressValid, and highlightEmptyFields uses the
      // same switch. Keep the two methods in step.
      if (isAddressValid) {
        if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
          showToast("请选择主要预约审核-措施确认人！");
          return false;
        }
      } else {
        if (safetyMeasureList.get(i).getPerson() == null || (TextUtils.isEmpty(safetyMeasureList.get(i).getPerson()))) {
          showToast("请选择主要预约审核-措施确认人！");
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Dereferences saveBean and its step 3 without a null check, so it may only run after both are
   * set. Each section follows what is already shown. Empty text or an empty list hides it, so
   * nothing blank is displayed.
   */
  private void updateSectionVisibility() {

    if (EmptyUtils.isNotEmpty(saveBean.getStep3().getPipe_pic())) {
      ll_pic.setVisibility(View.VISIBLE);
    } else {
      ll_pic.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
      ll_work_organization.setVisibility(View.VISIBLE);
    } else {
      ll_work_organization.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
      ll_work_organization_time.setVisibility(View.VISIBLE);
    } else {
      ll_work_organization_time.setVisibility(View.GONE);
    }
    /**
     * 基本模板
     */
    if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
      rl_select_template.setVisibility(View.VISIBLE);
    } else {
      rl_select_template.setVisibility(View.GONE);
    }
    if (st_template_is_valid.isChecked()) {
      rl_set_template.setVisibility(View.VISIBLE);
    } else {
      rl_set_template.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
      rl_audit_method.setVisibility(View.VISIBLE);
    } else {
      rl_audit_method.setVisibility(View.GONE);
    }
    /**
     * 相关作业
     */
    if (relatedCardList != null && relatedCardList.size() > 0) {
      ll_related_work.setVisibility(View.VISIBLE);
    } else {
      ll_related_work.setVisibility(View.GONE);
    }
    /**
     * 四色风险分级
     */
    if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
      rl_risk_four_photo.setVisibility(View.VISIBLE);
    } else {
      rl_risk_four_photo.setVisibility(View.GONE);
    }

    /**
     * 保护用品
     */
    if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
      rl_protect_article.setVisibility(View.VISIBLE);
    } else {
      rl_protect_article.setVisibility(View.GONE);
    }
    /**
     * 施工检查卡
     */
    if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !("请选择").equals(tv_work_check_card_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
        rl_work_check_card.setVisibility(View.VISIBLE);
      } else {
        rl_work_check_card.setVisibility(View.GONE);
      }
    } else {
      rl_work_check_card.setVisibility(View.GONE);
    }
    /**
     * 风险告知卡
     */
    if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !("请选择").equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
        rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
      } else {
        rl_safe_danger_answer_card.setVisibility(View.GONE);
      }
    } else {
      rl_safe_danger_answer_card.setVisibility(View.GONE);
    }
    /**
     * 作业安全分析表
     */
    if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !("请选择").equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
        ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
      } else {
        ll_work_safe_analyse_tab.setVisibility(View.GONE);
      }
    } else {
      // With no selection, the analysis table stays visible when analyseFlag is "1", so the user
      // can still fill it in. This matches the highlight rule in highlightEmptyFields.
      if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
        ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
      } else {
        ll_work_safe_analyse_tab.setVisibility(View.GONE);
      }
    }
    // This tab is always hidden here, whatever its content.
    rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);

  }

  /**
   * Marks missing required input with color_FFE6E6. Filled fields are set back to white, so
   * calling this again clears earlier highlights instead of leaving them.
   */
  private void highlightEmptyFields() {
    // Content and the accepting unit are highlighted only while their rows are visible. A hidden
    // row is never flagged.
    if (ll_content.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
      ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_content.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (ll_father_accept_unit.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
      ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
      ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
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
    // An empty or null pipe list highlights the whole list view instead of single rows.
    if (pipeInfoList != null && pipeInfoList.size() > 0) {
      rv_workmanship_info.setBackgroundColor(getResources().getColor(R.color.white));
    } else {
      rv_workmanship_info.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    }
    // Per-pipe field warnings are set only when the status is "1" or "3". For any other status the
    // flags keep their earlier values. Each field check redraws its row, so one pipe is redrawn
    // four times per call.
    if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
      for (int i = 0; i < pipeInfoList.size(); i++) {
        if (TextUtils.isEmpty(pipeInfoList.get(i).getPipe_name())) {
          pipeInfoList.get(i).setPipe_name_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setPipe_name_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getMedium())) {
          pipeInfoList.get(i).setMedium_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setMedium_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getTemperature())) {
          pipeInfoList.get(i).setTemperature_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setTemperature_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getPressure())) {
          pipeInfoList.get(i).setPressure_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setPressure_warning(false);
          refreshItem(i);
        }
      }

    }
    // An empty or null measure list highlights the whole list view, like the pipe list above.
    if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
      rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
    } else {
      rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    }
    // Row warnings follow the same detail and confirmer rules as checkSafeMeasures. The confirmer
    // branch redraws the row only when the status is "3".
    for (int i = 0; i < safetyMeasureList.size(); i++) {
      if (safetyMeasureList.get(i).getDetail() != null && !(TextUtils.isEmpty(safetyMeasureList.get(i).getDetail()))) {
        safetyMeasureList.get(i).setWarning(false);
        refreshAdapterItem(i);
      } else {
        safetyMeasureList.get(i).setWarning(true);
        refreshAdapterItem(i);
      }
      if (isAddressValid) {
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
        if (safetyMeasureList.get(i).getPerson() != null && !(TextUtils.isEmpty(safetyMeasureList.get(i).getPerson()))) {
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

    // The audit and verify rows stay highlighted until their flow IDs are set. An empty string
    // counts as unset.
    if (TextUtils.isEmpty(auditFlowId)) {
      rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (TextUtils.isEmpty(checkFlowId)) {
      rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
      ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
    }
    // The analysis table is highlighted only when analyseFlag is "1" and nothing is selected.
    // Unlike updateSectionVisibility, the prompt text 请选择 is not treated as empty here.
    if (((!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) && (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())))) {
      ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
    }
  }
}
