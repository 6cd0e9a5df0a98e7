package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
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
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Form screen for the electric work card. It collects the location, people, power access point,
 * voltage, safety measures and audit flows, and can be switched to a read-only view.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private boolean allSelected;
    /**
     * 1 selects one-person-one-device audit and 2 selects one-device-multi-person audit.
     */
    private int verificationType=1;

    public String analyseTabFlag;
    private GetLocation locationHelper;
    private String locationAddress;
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    private ArrayList<String> relatedNames = new ArrayList<>();
    private ArrayList<String> checkedNames;
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();  // 保存选择的防护用品列表
    private StringBuffer protectArticleNames;       // 防护用品名字
    private StartFirePersonAdapter firePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private RelatedWorkAdapter relatedWorkAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private RequestStartUpSaveBean saveRequest;
    private String currentName;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkers = new ArrayList<>();

    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;

    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_equipment)
    public EditText et_equipment;
    @BindView(R.id.et_power_insert)
    public EditText et_power_insert;
    @BindView(R.id.et_voltage)
    public EditText et_voltage;

    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;

    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;   // 作业负责人电话

    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;

    @BindView(R.id.et_user_electric)
    public EditText et_user_electric;
    @BindView(R.id.iv_user_electric)
    public ImageView iv_user_electric;

    private SafeMeasurePresenter safeMeasurePresenter;
    public String auditFlowId;
    public String verifyFlowId;
    public StringBuilder checkCardNames;
    /**
     * Holds the same check-card list as saveRequest once refreshCheckCardText has run.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * The locally selected equipment list takes precedence over protectArticleResponse. The
     * response text is used only when that list is null or empty.
     */
    private void setProtectArticleText(String protectArticleResponse) {
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            // 保存选择的防护用品
            protectArticleNames = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                // Entries with an empty name are skipped. If every name is empty, the buffer stays
                // empty and the field is cleared.
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName())) {
                    protectArticleNames.append(protectiveEquipmentList.get(i).getName()).append(",");
                }
            }
            // Drops the trailing comma. For example, "手套","","安全帽" builds "手套,安全帽," and is shown
            // as "手套,安全帽".
            if (protectArticleNames.length() > 0) {
                tv_protect_article.setText(protectArticleNames.delete(protectArticleNames.length() - 1, protectArticleNames.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            if (!TextUtils.isEmpty(protectArticleResponse)) {
                tv_protect_article.setText(protectArticleResponse);
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    /**
     * Rebuilds the work-check-card summary from saveRequest. Every path that does not end in a
     * fully set list of cards clears the card data through the same "clear_work_check_card" event.
     */
    private void refreshCheckCardText() {
        boolean isAllSet;  // 所有作业票必填人员是否设置
        if (saveRequest != null && saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                int personPosition = 0;
                isAllSet = false;
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    // Cards whose person list is null or empty skip the check and leave isAllSet
                    // as it was.
                    if (saveRequest.getCheckArr().get(i).getPersonArr() != null && saveRequest.getCheckArr().get(i).getPersonArr().size() > 0) {
                        personPosition = 0;
                        for (int j = 0; j < saveRequest.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveRequest.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                personPosition++;
                            }
                        }
                        // A card counts as fully set only when every entry in its person list has
                        // a non-empty person_id. For example, 3 persons with 2 ids gives 2 != 3,
                        // so the card is not set.
                        isAllSet = personPosition == saveRequest.getCheckArr().get(i).getPersonArr().size();
                    }
                }
            } else {
                isAllSet = false;
            }

            // This assigns the same list object, so later changes through saveRequest are also
            // seen through checkArrList.
            checkArrList = saveRequest.getCheckArr();
            if (isAllSet) {  // 所有作业票人员设置
                checkCardNames = new StringBuilder();
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    checkCardNames.append(saveRequest.getCheckArr().get(i).getCard_name()).append(",");
                }
                // Each name was appended with a trailing comma, so the text is cut at the last
                // comma. For example, "A,B," is shown as "A,B". If no comma is found, the card
                // data is cleared instead of shown.
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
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

    /**
     * These static accessors let code outside this class read and replace private state of the
     * given activity.
     */
    public static SafeMeasurePresenter getSafeMeasurePresenter(ElectricActivity activity) {
        return activity.safeMeasurePresenter;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getCompanyWorkers(ElectricActivity activity) {
        return activity.workerList;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getGuardianWorkers(ElectricActivity activity) {
        return activity.guardianWorkers;
    }

    /**
     * This replaces the list reference rather than copying it. Lists obtained earlier through the
     * getters no longer belong to the activity, and the argument is returned unchanged.
     */
    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> setGuardianWorkers(ElectricActivity activity, ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans) {
        activity.guardianWorkers = dataBeans;
        return dataBeans;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> setCompanyWorkers(ElectricActivity activity, ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans) {
        activity.workerList = dataBeans;
        return dataBeans;
    }

    public static void runPrivateRefresh(ElectricActivity activity) {
        activity.showResponsePersons();
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getCheckedWorkers(ElectricActivity activity) {
        return activity.guardianList;
    }

    public static void applyWorkCheckState(ElectricActivity activity, boolean b) {
        activity.showGuardians(b);
    }

    public static List getSelectedNames(ElectricActivity activity) {
        return activity.backupField6Items;
    }

    /**
     * The checks run in form order and stop at the first failure, so only one toast is shown per
     * attempt. Reordering them changes which message the user sees first.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        // The work people are checked through workerList, not through a text field.
        if (workerList == null || workerList.size() <= 0) {
            showToast("作业人不能为空");
            return false;
        }

        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            showToast("用电人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            showToast("电源接入点及许可用电功率不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_voltage.getText().toString().trim())) {
            showToast("工作电压不能为空");
            return false;
        }
        // Safety measures are checked before the audit and acceptance flows, so a measure error is
        // reported first.
        if (!validateSafetyMeasures()) return false;
        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(verifyFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        // The safety analysis table is required only when analyseTabFlag is exactly "1".
        if (!TextUtils.isEmpty(analyseTabFlag)&&"1".equals(analyseTabFlag)&&TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }
        return true;
    }

    /**
     * 预览图片（视频）
     */
    private void previewPicture(int position, View view) {
        // Does nothing when no pictures exist. Otherwise position must be a valid index into
        // pictureList.
        if (pictureList.size() > 0) {
            PictureMimeType.getMimeType(pictureList.get(position).getMimeType());
            PictureSelector.create(ElectricActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictureList);
        }
    }

    /**
     * 保存定位到的地址
     */
    private void saveLocationAddress(AMapLocation aMapLocation) {
        // aMapLocation must not be null. Only the address text is kept.
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * 删除关联作业
     */
    private void removeRelatedWork(int position) {
        if (relatedNames.size() > 0) {
            relatedNames.remove(position);
        }
        // relatedNames and rel_dgk_list are removed at the same index, so both must stay in the
        // same order. A position outside either non-empty list throws IndexOutOfBoundsException.
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            saveRequest.getRel_dgk_list().remove(position);
        }
        // relatedWorkList is not changed here. The text is cleared only when that list is already
        // empty.
        if (relatedWorkAdapter != null && relatedWorkList != null && relatedWorkList.size() <= 0) {
            tv_select.setText("");
        }
    }


    private void selectSingleAuditMode(TextView tvOne, TextView tvMult, View dialog) {
        tvOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvOne.setTextColor(getResources().getColor(R.color.white));
        tvMult.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvMult.setTextColor(getResources().getColor(R.color.color_666666));
        // The chosen mode is only stored here. The label changes when the dialog is confirmed.
        verificationType = 1;
    }


    private void selectMultiAuditMode(TextView tvOne, TextView tvMult, View dialog) {
        tvOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvOne.setTextColor(getResources().getColor(R.color.color_666666));
        tvMult.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvMult.setTextColor(getResources().getColor(R.color.white));
        verificationType = 2;
    }


    private void applyAuditModeSelection(Dialog dialog, View view) {
        // Any value other than 1 is shown as the multi-person mode.
        String methodText = verificationType == 1
                ? "一人一机审核"
                : "一机多人审核";
        tv_audit_method_select.setText(methodText);
        dialog.dismiss();
    }

    /**
     * 将页面设为只读：隐藏选择图标、禁用输入并清空空项提示
     */
    private void initLayout() {
        // Saving a draft is not offered in read-only mode.
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);

        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // Hints are cleared only on empty fields, so placeholder prompts do not appear as if input
        // were still expected. Filled fields keep their text.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }

        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        // The related-work hint is cleared whether or not a value is present.
        tv_select.setHint("");

        // Clickable, focusable and enabled are all turned off so the field neither opens the
        // keyboard nor reacts to taps.
        et_power_insert.setClickable(false);
        et_power_insert.setFocusable(false);//不可编辑
        et_power_insert.setEnabled(false);
        if (TextUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            et_power_insert.setHint("");
        }
        et_voltage.setClickable(false);
        et_voltage.setFocusable(false);//不可编辑
        et_voltage.setEnabled(false);

        if (TextUtils.isEmpty(et_voltage.getText().toString().trim())) {
            et_voltage.setHint("");
        }
        et_equipment.setClickable(false);
        et_equipment.setFocusable(false);//不可编辑
        et_equipment.setEnabled(false);

        if (TextUtils.isEmpty(et_equipment.getText().toString().trim())) {
            et_equipment.setHint("");
        }

        // Removing the listener, not just hiding the arrow icon, is what stops the selector from
        // opening.
        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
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

        iv_work_response_person.setVisibility(View.INVISIBLE);
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);//不可编辑
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
        iv_work_response_person_num.setVisibility(View.INVISIBLE);
        et_work_response_person_num.setClickable(false);
        et_work_response_person_num.setFocusable(false);//不可编辑
        et_work_response_person_num.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person_num.getText().toString().trim())) {
            et_work_response_person_num.setHint("");
        }

        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.INVISIBLE);

        et_user_electric.setClickable(false);
        et_user_electric.setFocusable(false);//不可编辑
        et_user_electric.setEnabled(false);
        ll_user_electric.setEnabled(false);
        iv_user_electric.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            et_user_electric.setHint("");
        }
    }

    /**
     * cleanUp runs first. The refresh event is then posted on the default EventBus before
     * finish(), so subscribers refresh while this screen closes.
     */
    private void finishAndRefresh() {
        cleanUp();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

}
