package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for a high-place work card. Besides the saving presenter in the type parameter, it
 * also implements the picture, audit-flow, work-check-card and safe-measure view callbacks, so it
 * can be handed to several presenters.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * 高处作业表
     */
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    @BindView(com.veldelia.safe.R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;
    @BindView(com.veldelia.safe.R.id.et_high)
    public EditText et_high;
    @BindView(com.veldelia.safe.R.id.spinner)
    public NiceSpinner spinner;
    @BindView(com.veldelia.safe.R.id.iv_has_fall)
    public ImageView iv_has_fall;
    @BindView(com.veldelia.safe.R.id.iv_has_fall_content)
    public ImageView iv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.iv_has_special)
    public ImageView iv_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    @BindView(com.veldelia.safe.R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(com.veldelia.safe.R.id.iv_has_special_content)
    public ImageView iv_has_special_content;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;

    private RiskClassDialog riskClassDialog;

    public String applyPeopleId;

    private int auditMode = 1;
    public boolean isReadOnly;
    private ArrayList<WorkTypeBean.DataBean.ListBean> hasFallContents = new ArrayList<>();
    private ArrayList<String> factorIds;

    private String workTypeName;

    private String hasSpecialFlag = "0";

    private String auditFlowName = "";

    private String currentStatus;
    private SafeMeasurePresenter safeMeasurePresenter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasuresClickListener;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private StringBuffer measureBuffer;
    public StringBuffer hazardBuffer;
    public StringBuffer logBuffer;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private Intent jumpIntent;

    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    // Options "无" (id "0") and "有" (id "1") for the special situation dialog
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "0", "无", false));
            add(new BehaviorClassListBean.DataBean(1, "1", "有", false));
        }
    };

    /**
     * Each option's checked state is synced from hasSpecialFlag before a new dialog is built, so
     * the list reopens with the current id ticked. An empty flag leaves the previous checked
     * states as they are.
     */
    private void showSpecialDialog() {
        if (!TextUtils.isEmpty(hasSpecialFlag)) {
            for (int i = 0; i < behaviorClassList.size(); i++) {
                behaviorClassList.get(i).setChecked(behaviorClassList.get(i).getId().equals(hasSpecialFlag));
            }
        }

        // A new dialog is created on every call, and the field is replaced, so the listeners below
        // always dismiss the instance that is on screen.
        riskClassDialog = new RiskClassDialog(this, "有无特殊情形", 1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                getRiskClassDialog(HighWorkActivity.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> beans) {
                setBehaviorClassList(HighWorkActivity.this, beans);

                StringBuilder builder = new StringBuilder();
                StringBuilder idBuilder = new StringBuilder();
                for (int i = 0; i < getBehaviorClassList(HighWorkActivity.this).size(); i++) {
                    if (((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).isChecked()) {
                        idBuilder.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getId()).append(",");
                        builder.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getName()).append(",");
                    }
                }

                // An empty id string means nothing was ticked. The dialog then stays open and only
                // the toast is shown.
                if (!TextUtils.isEmpty(idBuilder)) {

                    // The trailing comma is cut off, so a single choice gives "0" or "1" and two
                    // choices give "0,1". Only the exact value "1" counts as having a special
                    // situation below.
                    setSelectedTypeId(HighWorkActivity.this, idBuilder.substring(0, idBuilder.lastIndexOf(",")));

                    // The chosen names, not ids, go into applyPeopleId here, for example "有". The
                    // same string is also the label text.
                    applyPeopleId = builder.substring(0, builder.lastIndexOf(","));
                    tv_has_special.setText(applyPeopleId);

                    ll_has_special_content.setVisibility("1".equals(getSelectedTypeId(HighWorkActivity.this)) ? View.VISIBLE : View.GONE);

                    if ("1".equals(getSelectedTypeId(HighWorkActivity.this))) {
                        spinner.showArrow();
                        spinner.setClickable(true);
                        spinner.setFocusable(true);
                        spinner.setEnabled(true);
                    } else {
                        // When the answer is not exactly "1", earlier special-situation content is
                        // discarded: the list, its label, logBuffer, the paths and the pending
                        // path. This way stale entries are not kept once the answer goes back to
                        // "无". The paths and the pending path are cleared only when the situation
                        // list exists.
                        if (getSituationList(HighWorkActivity.this) != null) {
                            getSituationList(HighWorkActivity.this).clear();
                            tv_has_special_content.setText("");
                            logBuffer = null;

                            if (getPathList(HighWorkActivity.this) != null) {
                                getPathList(HighWorkActivity.this).clear();
                            }
                            setPendingPath(HighWorkActivity.this, "");
                        }
                        // The spinner stays locked unless a special situation is present.
                        spinner.hideArrow();
                        spinner.setClickable(false);
                        spinner.setFocusable(false);
                        spinner.setEnabled(false);
                    }
                    getRiskClassDialog(HighWorkActivity.this).dismiss();
                } else {
                    showToast("请选择有无特殊情形!");
                }
            }
        });
        riskClassDialog.show();
    }

    /**
     * Static accessor that lets code outside the class run the private guardian refresh.
     */
    public static void callUpdateGuardianText(HighWorkActivity activity, boolean needUpdate) {
        activity.updateGuardianText(needUpdate);
    }

    /**
     * This rebuilds factorIds and the comma-joined names from hasFallContents. factorIds is reused
     * and cleared rather than replaced, so any other holder of that list sees the new ids.
     */
    private void updateFallContent() {
        if (hasFallContents != null) {
            if (factorIds == null) {
                factorIds = new ArrayList<>();
            } else {
                factorIds.clear();
            }

            // When the list is non-null but empty, hazardBuffer stays empty, the trim below is
            // skipped, and workTypeName keeps its old value. The label then shows that old value.
            hazardBuffer = new StringBuffer();
            for (int i = 0; i < hasFallContents.size(); i++) {
                factorIds.add(hasFallContents.get(i).getId());
                hazardBuffer.append(hasFallContents.get(i).getName()).append(",");
            }
        } else {
            if (factorIds == null) {
                factorIds = new ArrayList<>();
            } else {
                factorIds.clear();
            }
            hazardBuffer = null;
            workTypeName = "";
        }

        // This drops the single trailing comma, so "A,B," becomes "A,B". delete() also changes
        // hazardBuffer itself.
        if (!TextUtils.isEmpty(hazardBuffer)) {
            workTypeName = hazardBuffer.delete(hazardBuffer.length() - 1, hazardBuffer.length()).toString();
        }

        if (!TextUtils.isEmpty(workTypeName)) {
            tv_has_fall_content.setText(workTypeName);
        } else {
            tv_has_fall_content.setText("");
        }
    }

    /**
     * Stores the intent on the activity and returns the same instance, so the call can be chained.
     */
    public static Intent setJumpIntent(HighWorkActivity activity, Intent intent) {
        activity.jumpIntent = intent;
        return intent;
    }

    /**
     * Entries with empty content are skipped, so no empty items appear between commas. If every
     * entry is empty, the label is cleared.
     */
    private void updateHazardText() {
        if (hazardList != null && !hazardList.isEmpty()) {
            measureBuffer = new StringBuffer();
            for (int i = 0; i < hazardList.size(); i++) {
                if (!TextUtils.isEmpty(hazardList.get(i).getContent())) {
                    measureBuffer.append(hazardList.get(i).getContent()).append(",");
                }
            }

            if (measureBuffer.length() > 0) {
                // delete() changes measureBuffer itself, so the field keeps the text without the
                // trailing comma.
                tv_hazard_identification.setText(measureBuffer.delete(measureBuffer.length() - 1, measureBuffer.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }
    /**
     * Puts the whole form into display-only mode. It removes click listeners, disables inputs, and
     * hides the arrow icons. It also clears hints on empty fields, so blank fields show nothing
     * instead of prompt text. The draft button is hidden.
     */
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);

        ll_select_department.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);

        ll_accept_unit.setVisibility(View.VISIBLE);
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }

        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }

        // The hint on tv_select is cleared even when the field has text.
        tv_select.setHint("");

        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }

        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }

        et_high.setClickable(false);
        et_high.setFocusable(false);
        et_high.setEnabled(false);
        if (TextUtils.isEmpty(et_high.getText().toString().trim())) {
            et_high.setHint("");
        }

        spinner.hideArrow();
        // A real chosen audit flow stays visible but locked. An empty flow or "请选择" hides the
        // spinner completely.
        if (!TextUtils.isEmpty(auditFlowName) && !"请选择".equals(auditFlowName)) {
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
        } else {
            spinner.setVisibility(View.GONE);
        }

        ll_has_fall.setEnabled(false);
        iv_has_fall.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            tv_has_fall.setHint("");
        }

        ll_has_fall_content.setEnabled(false);
        iv_has_fall_content.setVisibility(View.GONE);
        // The check here is on tv_has_fall, not on the content field, so the content hint is
        // cleared only when the main fall field is empty.
        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            tv_has_fall_content.setHint("");
        }

        ll_has_special.setEnabled(false);
        iv_has_special.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            tv_has_special.setHint("");
        }

        ll_has_special_content.setEnabled(false);
        iv_has_special_content.setVisibility(View.GONE);
        // In the same way, the special-content hint depends on whether tv_has_special is empty.
        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            tv_has_special_content.setHint("");
        }

        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }

        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }

        tv_job_department.setHint("");
        tv_job_department.setOnClickListener(null);
        iv_job_department.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);

        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);

        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);

        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);

        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);

        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);

        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);

        rl_safe_measure_top.setVisibility(View.GONE);

        st_template_is_valid.setClickable(false);

        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);

        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        rl_hazard_analysis_evaluate_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            tv_hazard_analysis_evaluate_tab_select.setHint("");
        }
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);

        tv_sign.setVisibility(View.VISIBLE);

    }

    public static List getPhotoList(HighWorkActivity activity) {
        return activity.photoList;
    }

    /**
     * Builds the guardian label from insideGuardians followed by checkedWorkerList, joined with
     * commas. When needUpdate is true, guardianList is rebuilt in that same order. When it is
     * false, guardianList is left as it is and only the label is refreshed.
     */
    private void updateGuardianText(boolean needUpdate) {
        // If both sources are null or empty, the label is cleared. guardianList is not touched in
        // that case, even when needUpdate is true.
        if ((insideGuardians != null && insideGuardians.size() > 0) || (checkedWorkerList != null && checkedWorkerList.size() > 0)) {
            if (needUpdate) {
                guardianList.clear();
            }

            StringBuilder builder = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    builder.append(insideGuardians.get(i).getName()).append(",");
                }

                if (needUpdate) {
                    guardianList.addAll(insideGuardians);
                }
            }

            if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
                for (int j = 0; j < checkedWorkerList.size(); j++) {
                    builder.append(checkedWorkerList.get(j).getName()).append(",");
                }

                if (needUpdate) {
                    guardianList.addAll(checkedWorkerList);
                }
            }

            if (!TextUtils.isEmpty(builder)) {
                // This drops the trailing comma, for example "张三,李四," becomes "张三,李四".
                tv_guardian.setText(builder.delete(builder.length() - 1, builder.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }

        // The adapter is notified on every path, so it matches whatever guardianList holds now.
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }

    public static void callRefreshPage(HighWorkActivity activity) {
        activity.refreshPage();
    }

    /**
     * Works the same way as updateHazardText, but for protective equipment names. Blank names are
     * skipped, and auditBuffer ends up holding the text without the trailing comma.
     */
    private void updateProtectText() {
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            auditBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getName())) {
                    auditBuffer.append(protectiveEquipments.get(i).getName()).append(",");
                }
            }

            if (auditBuffer.length() > 0) {
                tv_protect_article.setText(auditBuffer.delete(auditBuffer.length() - 1, auditBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }

    public static String getCardId(HighWorkActivity activity) {
        return activity.cardId;
    }
}
