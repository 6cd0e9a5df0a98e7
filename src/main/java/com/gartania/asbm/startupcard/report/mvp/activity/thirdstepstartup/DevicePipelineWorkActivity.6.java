package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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

/**
 * 开工报告第三步：工艺设备/管线作业
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView{

    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public  TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;

    private RequestStartUpSaveBean saveBean;
    public String analyseFlag;

    //审核流程id
    public String auditFlowId;
    //验收流程id
    public String checkFlowId;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();   //关联作业列表
    private ArrayList<String> pendingStrings = new ArrayList<>();   //关联作业（字符串形式）
    /**
     * The default of 1 is what onAuditMethodSelected shows until a switch changes it.
     */
    private int auditMethod = 1;//审核方法的值
    private int currentIndex = 0;
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private ChooseRiskAddTemplateDialog riskTemplateDialog;//风险模板弹窗
    private String locationAddress;//定位地址
    private RelatedWorkAdapter relatedWorkAdapter;//关联作业List适配器
    private TimePickerView timePickerView;

    private String applyPeopleText = "";
    private String guardianText = "";

    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasureListener;//防护措施
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;//防护措施
    private SafeMeasurePresenter safeMeasurePresenter;//防护措施
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();//第三方人员
    private int chooseUnitType;
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>(); //工艺设备/管线信息列表
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipList = new ArrayList<>();  //防护器材
    private boolean flagChanged;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allGuardians = new ArrayList<>();

    public int organizationTimeType; //组织时间类型，0代表编制时间
    /**
     * Rebuilt on each card refresh and filled only when every person on the deciding card has been
     * chosen.
     */
    public StringBuilder cardNames;  //作业卡名称合集
    private StringBuffer pipeMediumBuffer;

    private void showProtectArticles() {
        // A null or empty list blanks the field instead of keeping the previous names.
        if (protectiveEquipList == null || protectiveEquipList.isEmpty()) {
            tv_protect_article.setText("");
            return;
        }
        // A new buffer is made on each call, so names from an earlier call are not carried over.
        pipeMediumBuffer = new StringBuffer();
        for (int i = 0; i < protectiveEquipList.size(); i++) {
            if (!TextUtils.isEmpty(protectiveEquipList.get(i).getName())) {
                pipeMediumBuffer.append(protectiveEquipList.get(i).getName()).append(",");
            }
        }
        // Drops the trailing comma, so names A, empty and B give "A,B". If every name is empty,
        // nothing is appended and the text is blanked.
        if (pipeMediumBuffer.length() > 0) {
            tv_protect_article.setText(pipeMediumBuffer.delete(pipeMediumBuffer.length() - 1, pipeMediumBuffer.length()).toString());
        } else {
            tv_protect_article.setText("");
        }
    }

    private void refreshWorkCheckCard() {
        if (saveBean == null || saveBean.getCheckArr() == null || saveBean.getCheckArr().size() <= 0) {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            return;
        }
        // Starts false, so if no card has any people the card display is cleared. A card with a
        // null or empty person list leaves the flag unchanged.
        boolean isSelectedPerson = false;   //作业卡人员是否都已选择
        if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                    int count = 0;
                    for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                        Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                        if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                            count++;
                        }
                    }
                    if (count == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                        isSelectedPerson = true;
                    } else {
                        isSelectedPerson = false;
                    }
                }
            }
        }
        // The card list is kept even when the display is cleared below, so later code still sees
        // the cards that were chosen.
        checkArrList = saveBean.getCheckArr();
        if (isSelectedPerson == false) {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            return;
        }
        cardNames = new StringBuilder();
        for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
            cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
        }
        // Cuts the comma after the last name, so cards A and B give "A,B,", which is shown as
        // "A,B".
        if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Holds the cards from the last refresh, including when the card display was cleared.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    //验证表单数据
    private boolean checkFormValid() {
        // The application unit is required only while its parent row is visible. A hidden row
        // skips the check.
        if (ll_father_accept_unit.getVisibility() == View.VISIBLE) {
            if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                showToast("申请单位不能为空");
                return false;
            }
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("属地单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        // The local work leader is required only while that row is visible.
        if (ll_work_response_person.getVisibility() == View.VISIBLE) {
            if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                showToast("请输入属地作业负责人");
                return false;
            }
        }
        // Equipment and pipeline rows are required only when the status is "1" or "3". Each row
        // needs a name, medium, temperature and pressure, and the first missing field in the first
        // bad row is the only one reported.
        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            if (pipeInfoList == null || pipeInfoList.size() <= 0) {
                showToast("请添加工艺设备管线信息");
                return false;
            } else {
                for (int i = 0; i < pipeInfoList.size(); i++) {
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getPipe_name())) {
                        showToast("请输入设备、管线名称");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getMedium())) {
                        showToast("请输入原有危害介质");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getTemperature())) {
                        showToast("请输入原有温度");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getPressure())) {
                        showToast("请输入原有压力");
                        return false;
                    }
                }
            }
        }
        // Fails when exactly one of the two organizing fields is filled; both empty or both filled
        // passes. For example, a picked time with a blank organizer fails, and so does an
        // organizer with no time.
        if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())
                || (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            // The time text comes from the picker, so a filled time means the organizer name is
            // the missing part, and the other way round.
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        }
        // Checks run in this order and stop at the first failure, so only one toast is shown per
        // submit.
        if (!checkSafeMeasures()) {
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
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        // The safety analysis table is required only when analyseFlag is exactly "1".
        if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }
        return true;
    }

    //验证作业内容
    private boolean checkWorkContent() {
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
        return true;
    }

    private void previewImage(int position, View v) {
        // Nothing opens when no pictures are selected.
        if (selectedPics.size() > 0) {
            LocalMedia media = selectedPics.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            // Opens a preview of the whole selected list starting at the tapped position, not in
            // full screen.
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedPics);
        }
    }

    /**
     * 设置定位地址
     */
    private void setLocationAddress(AMapLocation aMapLocation) {
        // Stores only the address text from the location result.
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * Gives other classes access to the private safety-measure presenter of the given screen.
     */
    public static SafeMeasurePresenter getSafeMeasurePresenter(DevicePipelineWorkActivity act) {
        return act.safeMeasurePresenter;
    }

    private void removeRelatedItem(int position) {
        // The pending text is removed only when the position is inside its list.
        if (pendingStrings != null && pendingStrings.size() > 0 && pendingStrings.size() > position) {
            pendingStrings.remove(position);
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        // The selection text is blanked only when an adapter exists and the related card list is
        // empty.
        if (relatedWorkAdapter != null) {
            if (relatedCardList != null && relatedCardList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    /**
     * Returns the list field itself, so changes made by the caller show up in this screen's list.
     */
    public static ArrayList getPipeInfoList(DevicePipelineWorkActivity act) {
        return act.pipeInfoList;
    }

    /**
     * Exists only to forward to updateSelectAllState on the given screen.
     */
    public static void reloadPipeWork(DevicePipelineWorkActivity act) {
        act.updateSelectAllState();
    }

    private void onPickerTimeSelected(Date date) {
        // The text keeps minutes but no seconds, in the form yyyy-MM-dd HH:mm.
        String selecetedTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        // Only type 0 (编制时间) writes the picked time. Other types ignore the pick.
        if (organizationTimeType == 0) {
            tv_work_organization_time_person.setText(selecetedTime);
        }
    }

    /**
     * Returns the allGuardians field itself, so the caller and this screen share one list.
     */
    public static ArrayList getSelectedWorkers(DevicePipelineWorkActivity act) {
        return act.allGuardians;
    }

    /**
     * Switches the form to read-only by removing click listeners, disabling the edit fields and
     * hiding the arrow icons.
     */
    private void initLayout() {
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // Hints are cleared only on empty fields, so filled values stay visible and blank
        // read-only fields show no prompt.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        tv_select.setHint("");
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
        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }

        // Removing the listener blocks the row tap, and hiding the icon removes its visual cue as
        // well.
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
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);
        tv_sign.setVisibility(View.VISIBLE);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);
    }

    private void initPickerView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The year wheel spans ten years either side of the current year, so for year Y the range
        // runs from Y-10 to Y+10.
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        // The wheels stop at their ends instead of wrapping around.
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> {
            onPickerTimeSelected(date);
        });
    }

    /**
     * Exists only to forward the editable flag to updateGuardianText.
     */
    public static void setEditable(DevicePipelineWorkActivity act, boolean isEditable) {
        act.updateGuardianText(isEditable);
    }

    private void onAuditMethodSelected(Dialog dialog, View v) {
        // Value 1 shows the first label and any other value shows the second. The dialog closes
        // after the label is updated.
        tv_audit_method_select.setText(auditMethod == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    /**
     * Returns the pipeWorkPlanList field of the given screen as a raw list.
     */
    public static ArrayList getWorkPlans(DevicePipelineWorkActivity act) {
        return act.pipeWorkPlanList;
    }

    /**
     * Gives other classes the file adapter of the given screen.
     */
    public static QuarantineTestFileAdapter getQuarantineAdapter(DevicePipelineWorkActivity act) {
        return act.fileAdapter;
    }

    /**
     * Highlights tvMany, greys tvOne and sets auditMethod to 1. The view passed in is not read.
     */
    private void switchAuditMethod(TextView tvMany, TextView tvOne, View v) {
        tvMany.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvMany.setTextColor(getResources().getColor(R.color.white));
        tvOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvOne.setTextColor(getResources().getColor(R.color.color_666666));
        auditMethod = 1;
    }


}
