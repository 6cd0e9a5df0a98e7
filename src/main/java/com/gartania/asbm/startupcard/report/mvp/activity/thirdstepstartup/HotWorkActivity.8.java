package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 动火作业
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(R.id.ll_mode)
    public LinearLayout ll_mode;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.iv_mode)
    public ImageView iv_mode;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;

    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;

    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;



    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;

    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;

    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;

    @BindView(R.id.et_charge_people)
    public EditText etChargePeople;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    private TimePickerView timePicker;
    public String workSafeAnalyseTabFlag;
    private String analysisKey = "";
    private ArrayList<LocalMedia> selectedMedia2 = new ArrayList<>();
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String templateTypeId;
    public String checkFlowId;
    public String auditFlowId;
    private RequestStartUpSaveBean saveBean;

    /**
     * Checks the form in screen order and stops at the first failure, so the user sees one toast
     * at a time and fixes fields top to bottom. Returns true only when every rule below passes.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        // At least one worker must be chosen. A null list and an empty list are treated the same.
        if (certWorkers == null || certWorkers.size() <= 0) {
            showToast("动火人不能为空");
            return false;
        }

        // The spinner's placeholder text counts as no selection, so both an empty key and the
        // placeholder value are rejected.
        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            showToast("请选择动火作业级别");
            return false;
        }

        if (TextUtils.isEmpty(analysisKey)) {
            showToast("动火作业级别不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_mode.getText().toString().trim())) {
            showToast("动火方式不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            showToast("动火负责人不能为空");
            return false;
        }

        // Analysis rows are only required when the save bean's status is "1" or "3". For any other
        // status, the whole analysis block is skipped.
        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            if (analysisDataList == null || analysisDataList.size() <= 0) {
                showToast("分析数据不能为空");
                return false;
            }

            // Each row must have a time, a point name, an analyst and both gas field names. It
            // must also have at least one of the three measured values.
            for (int i = 0; i < analysisDataList.size(); i++) {
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisTime())) {
                    showToast("分析时间不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisName())) {
                    showToast("分析点名称不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisUser())) {
                    showToast("分析人不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                    showToast("分析气体不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    showToast("分析数据不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    showToast("分析气体不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    showToast("分析数据不能为空");
                    return false;
                }
                // Both field names are known to be non-empty here because of the earlier checks,
                // so calling equals on the first one cannot hit null. A row may not use the same
                // gas name twice.
                if (analysisDataList.get(i).getFenxi_keranqi_field().equals(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    showToast("同一条分析数据不可存在相同气体名称");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                    showToast("分析数据类型至少填写1个");
                    return false;
                }

                // Extra gas rows are optional. When present, their names must not clash with the
                // two fixed gas names or with each other.
                if (analysisDataList.get(i).getDynamic_data() != null && analysisDataList.get(i).getDynamic_data().size() > 0) {
                    if (hasHotWorkDuplicateName(analysisDataList.get(i).getFenxi_keranqi_field(), analysisDataList.get(i).getFenxi_jiezhi_field(), analysisDataList.get(i).getDynamic_data())) {
                        showToast("同一条分析数据不可存在相同气体名称");
                        return false;
                    }
                    // Each extra row must have both a name and a value, or neither. A row with
                    // both left blank passes and is not rejected.
                    for (int j = 0; j < analysisDataList.get(i).getDynamic_data().size(); j++) {
                        if (TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName())
                                && !TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            showToast("请输入分析数据类型名称");
                            return false;
                        } else if (!TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName())
                                && TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            showToast("请输入" + analysisDataList.get(i).getDynamic_data().get(j).getName() + "分析数据");
                            return false;
                        }
                    }
                }
            }
        }

        // The safety measures are checked only after all analysis data is valid, keeping the
        // top-to-bottom message order.
        if (!validateSafetyMeasures()) return false;

        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        // The job safety analysis table is only required when the flag is exactly "1". A null or
        // other flag value skips this check.
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && workSafeAnalyseTabFlag.equals("1") && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }

        return true;
    }

    /**
     * Switches the screen into read-only display. Pickers lose their click handlers, arrow icons
     * are hidden and the save-draft button is removed.
     */
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        //申请人
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // The hint is cleared only when the field is empty, so a blank field shows nothing instead
        // of a prompt to pick a value. Filled values stay as they are.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }

        //动火作业级别
        tv_select.setHint("");

        //动火方式
        ll_mode.setClickable(false);
        ll_mode.setFocusable(false);
        ll_mode.setEnabled(false);
        iv_mode.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_mode.getText().toString().trim())) {
            tv_mode.setHint("");
        }

        // 监护人
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        // 动火负责人
        etChargePeople.setClickable(false);
        etChargePeople.setFocusable(false);
        etChargePeople.setEnabled(false);
        if (TextUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            etChargePeople.setHint("");
        }
        //动火人
        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }
        //相关作业票
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        //作业前物理危险风险告知书
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);
        //作业前劳保用品及安全防范措施清单
        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);
        //审核流程图
        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);
        //验收流程
        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);
        //危害辨识
        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);
        //危害辨识做业前检查卡
        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);
        //作业安全答题卡
        rl_safe_danger_answer_card.setOnClickListener(null);
        // The audit method row is locked the same way as the other pickers.
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);//审核方式
        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);//取消防护措施UI

        // The safety measure header is hidden entirely in this mode.
        rl_safe_measure_top.setVisibility(View.GONE);
        //模板应用中的开关控件
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);
        //作业安全分析表
        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        //危险有害因素分析与评价
        rl_hazard_analysis_evaluate_tab.setOnClickListener(null);
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);

        // The signature view is shown only in this read-only layout.
        tv_sign.setVisibility(View.VISIBLE);
    }

    /**
     * The time picker shows date and time, allowing ten years either side of the current year. For
     * example, year Y gives a range of Y-10 to Y+10.
     */
    private void initPickerView() {
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        // Scrolling stops at the range ends instead of wrapping around.
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // The chosen date is written into the analysis time through updateAnalysisTime.
        timePicker.setOnTimeSelectListener(date -> updateAnalysisTime(date));
    }

    /**
     * Uses the same placeholder rule as validateInput. It shows a toast and returns false when no
     * level is chosen, so callers can stop before acting on a missing level.
     */
    private boolean isHotWorkLevelSelected() {
        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            showToast("请选择动火作业级别！");
            return false;
        }
        return true;
    }

    /**
     * Does nothing when no media is selected. Otherwise position must be a valid index into
     * selectedMedia, and the preview opens at that item and can page through the whole list.
     */
    private void previewMedia(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String mimeType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(mimeType);
            // Preview is opened without full-screen mode, and the second argument passed is false.
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * Only the address text from the location result is kept. aMapLocation must not be null.
     */
    private void setAddressFromLocation(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();
    }

    // 选择动火作业级别后记录所选级别
    private void onHotLevelSelected(NiceSpinner spinner, View view, int position, long id) {
        // The selected item is stored as its string form, so the placeholder item ends up as the
        // placeholder text. That text is what the level checks reject.
        analysisKey = String.valueOf(spinner.getSelectedItem());
        // The level change handler runs only after analysisKey is updated, so it sees the new
        // value.
        onHotWorkLevelChanged();
    }

}
