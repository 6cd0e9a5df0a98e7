package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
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

/**
 * Hoisting work form on the third start-up step. Input is validated before the presenter posts the
 * start-up card, and the same layout is switched to read-only by initLayout.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    public String analyseTabType;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener2;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String locationAddress;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresClickListener;


    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;

    @BindView(com.veldelia.safe.R.id.et_tools)
    public EditText et_tools;
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;

    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;

    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;

    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;

    private RequestStartUpSaveBean saveRequest;

    private Intent intent;
    /**
     * 审核方式  1：一人一机 2：一机多人
     */
    private int auditMethodType = 1;

    private boolean checkedFlag;
    /**
     * 审核流程
     */
    public String auditFlowId;
    /**
     * 验收流程
     */
    public String checkFlowId;

    private List<String> selectedItems = new ArrayList<>();

    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();


    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();//选择的相关作业票的集合

    /**
     * This list is kept index-aligned with the request's rel_dgk_list, and removeRelatedWork
     * removes from both at the same position.
     */
    private ArrayList<String> relatedWorkIds = new ArrayList<>();//选择的相关作业的Id

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();//吊装人员

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();//指挥人员


    private String draftTag = "";


    /**
     * Stays empty until a level option is picked.
     */
    private String hoistingLevel = "";


    @BindView(com.veldelia.safe.R.id.iv_hoisting_level)
    public ImageView iv_hoisting_level;
    @BindView(com.veldelia.safe.R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;


    @BindView(com.veldelia.safe.R.id.et_quality)
    public EditText et_quality;
    @BindView(com.veldelia.safe.R.id.iv_hoisting_people)
    public ImageView iv_hoisting_people;

    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;

    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;

    @BindView(com.veldelia.safe.R.id.et_work_rope_person)
    public EditText et_work_rope_person;
    @BindView(com.veldelia.safe.R.id.iv_work_rope_person)
    public ImageView iv_work_rope_person;

    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;


    @BindView(com.veldelia.safe.R.id.iv_command_people)
    public ImageView iv_command_people;

    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;


    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;

    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;

    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;

    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;


    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;


    /**
     * 根据已选的作业检查卡刷新显示，人员未选全时清空
     */
    private void refreshWorkCheckCard() {
        // The displayed check card names are kept only when the request holds at least one card
        // and the persons are all filled. In every other case the selection is cleared through the
        // same event.
        if (saveRequest != null && saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
            boolean allPersonsSet;
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                allPersonsSet = false;
                for (int index = 0; index < saveRequest.getCheckArr().size(); index++) {
                    RequestStartUpSaveBean.CheckArrBean card = (RequestStartUpSaveBean.CheckArrBean) saveRequest.getCheckArr().get(index);
                    // A person counts as filled only when person_id is non-empty. A card with a
                    // null or empty person list leaves allPersonsSet unchanged.
                    if (card.getPersonArr() != null && card.getPersonArr().size() > 0) {
                        int filledCount = 0;
                        for (int personIndex = 0; personIndex < card.getPersonArr().size(); personIndex++) {
                            ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean person =
                                    (ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean) card.getPersonArr().get(personIndex);
                            Log.e("TAG", "position:" + personIndex + "  Person_id:" + person.getPerson_id());
                            if (!TextUtils.isEmpty(person.getPerson_id())) {
                                filledCount++;
                            }
                        }
                        allPersonsSet = filledCount == card.getPersonArr().size();
                    }
                }
            } else {
                allPersonsSet = false;
            }
            // checkArrList takes the request's list whenever it is non-empty, before deciding
            // whether to show it or clear it.
            checkArrList = saveRequest.getCheckArr();
            if (allPersonsSet) {
                cardNames = new StringBuilder();
                for (int index = 0; index < saveRequest.getCheckArr().size(); index++) {
                    cardNames.append(((RequestStartUpSaveBean.CheckArrBean) saveRequest.getCheckArr().get(index)).getCard_name())
                            .append(",");
                }
                // Every name is followed by a comma, so the last comma is cut off. For example,
                // cards "A" and "B" build "A,B," and display "A,B". If nothing was appended, the
                // check card data is cleared instead.
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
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
     * 校验必填项
     */
    private boolean checkInput() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5730\u70b9\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(et_tools.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5de5\u5177\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("\u7533\u8bf7\u5355\u4f4d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        // Checks run in a fixed order and stop at the first failure, which shows one toast and
        // returns false. Hoisting workers are required before command workers. The remaining
        // fields are checked only once both lists are non-empty.
        if (companyWorkers != null && companyWorkers.size() > 0) {
            if (commandWorkers != null && commandWorkers.size() > 0) {
                if (EmptyUtils.isEmpty(et_quality.getText().toString().trim())) {
                    showToast("\u8d77\u540a\u91cd\u7269\u8d28\u91cf\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                if (EmptyUtils.isEmpty(tv_hoisting_level.getText().toString().trim())) {
                    showToast("\u4f5c\u4e1a\u7ea7\u522b\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
                    showToast("\u76d1\u62a4\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                // checkOtherInput runs after the guardian check and before the flow checks, so its
                // toast takes priority over a missing audit or acceptance flow.
                if (!checkOtherInput()) {
                    return false;
                }
                if (TextUtils.isEmpty(auditFlowId)) {
                    showToast("\u8bf7\u9009\u62e9\u5ba1\u6838\u6d41\u7a0b\uff01");
                    return false;
                }
                if (TextUtils.isEmpty(checkFlowId)) {
                    showToast("\u8bf7\u9009\u62e9\u9a8c\u6536\u6d41\u7a0b\uff01");
                    return false;
                }
                if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
                    showToast("\u8bf7\u9009\u62e9\u5371\u5bb3\u8fa8\u8bc6\uff01");
                    return false;
                }
                // The work safety analysis table is required only when analyseTabType is "1". Any
                // other value, including null, skips this check.
                if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)
                        && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                    showToast("\u8bf7\u586b\u5199\u4f5c\u4e1a\u5b89\u5168\u5206\u6790\u8868\uff01");
                    return false;
                }
                return true;
            }
            showToast("\u6307\u6325\u4eba\u5458\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        showToast("\u540a\u88c5\u4eba\u5458\u4e0d\u80fd\u4e3a\u7a7a");
        return false;
    }


    private void previewPicture(int position, View v) {
        // The guard only rejects an empty list. The position must still be a valid index into
        // selectedMedia, and the preview opens at that same index, not in full-screen mode.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()    //进入预览模式
                    .setImageEngine(GlideEngine.createGlideEngine())      //设置图片加载引擎
                    .isPreviewFullScreenMode(false)       //不全屏预览
                    .startActivityPreview(position, false, selectedMedia);
        }
    }


    private void saveLocationAddress(AMapLocation location) {
        // The location must be non-null. Its address is only stored here and never written into
        // any field.
        locationAddress = location.getAddress();
    }


    public StringBuilder cardNames;


    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * 移除相关作业
     */
    private void removeRelatedWork(int position) {
        // relatedWorkIds and the request's rel_dgk_list are both trimmed by the same index, so the
        // two lists must stay in the same order. A position past the end of either list throws
        // IndexOutOfBoundsException; the size checks only skip lists that are empty.
        if (relatedWorkIds.size() > 0) {
            relatedWorkIds.remove(position);
        }

        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            saveRequest.getRel_dgk_list().remove(position);
        }


        // The label is cleared only when relatedCards is already empty. This method never removes
        // anything from relatedCards itself.
        if (relatedWorkAdapter != null) {
            if (relatedCards != null && relatedCards.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    /**
     * 一人一机审核
     */
    private void selectOneManAudit(TextView oneManMoreMcTv, TextView oneManMoreWindTv, View oneManOnMc) {
        // The chosen button gets the confirm background with white text, and the other goes back
        // to the grey style. Only auditMethodType is recorded; the label is set later, when the
        // dialog is confirmed.
        oneManMoreMcTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        oneManMoreMcTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        oneManMoreWindTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        oneManMoreWindTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        auditMethodType = 1;
    }

    /**
     * 一机多人审核
     */
    private void selectMultiManAudit(TextView oneManMoreMcTv, TextView oneManMoreWindTv, View oneManOnMc) {
        // This mirrors selectOneManAudit with the two buttons swapped and records type 2.
        oneManMoreMcTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        oneManMoreMcTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        oneManMoreWindTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        oneManMoreWindTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        auditMethodType = 2;
    }

    /**
     * 确定按钮
     */
    private void confirmAuditMethod(Dialog auditMethodDialog, View v) {
        // Any auditMethodType other than 1 is shown as the multi-person option.
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");
        auditMethodDialog.dismiss();
    }

    /**
     * 选中第一个选项
     */
    private void setTemplateValidState(TextView tvValid, TextView tvValid1, TextView tvValid3, View v) {
        tvValid.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        tvValid.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        tvValid1.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        tvValid1.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        tvValid3.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        tvValid3.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        // Whatever is shown, this only ever stores hoisting level "1". The other two options are
        // reset to the unselected style.
        hoistingLevel = "1";
    }

    /**
     * Stores the intent on the instance and hands the same object back.
     */
    public static Intent setIntent(HoistingActivity instance, Intent intent) {
        instance.intent = intent;
        return intent;
    }


    public static SafeMeasurePresenter getSafeMeasurePresenter(HoistingActivity instance) {
        return instance.safeMeasurePresenter;
    }

    public static Intent getIntent3(HoistingActivity instance) {
        return instance.intent;
    }

    public static List getPersonNameList(HoistingActivity instance) {
        // This returns the activity's own list, not a copy, so changes made by the caller are seen
        // here.
        return instance.selectedItems;
    }

    public static void resetFormState(HoistingActivity instance) {
        // This only opens the photo picker dialog. No fields are reset here.
        instance.showPhotoPickerDialog();
    }


    /**
     * 初始化视图
     */
    private void initLayout() {
            // This switches the form to read-only. Draft saving is hidden, click listeners are
            // removed, and the arrow icons are hidden.
            btnSaveDraft.setVisibility(View.GONE);
            ll_select_department.setClickable(false);
            iv_application_department.setVisibility(View.INVISIBLE);
            ll_accept_unit.setVisibility(View.VISIBLE);
            //吊装地点
            if (TextUtils.isEmpty(et_address.getText().toString().trim()))
                et_address.setHint("");
            tv_hoisting_people.setOnClickListener(null);
            iv_hoisting_people.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(tv_hoisting_people.getText().toString().trim()))
                tv_hoisting_people.setHint("");

            if (TextUtils.isEmpty(et_content.getText().toString().trim()))
                et_content.setHint("");


            if (TextUtils.isEmpty(et_tools.getText().toString().trim()))
                et_tools.setHint("");

            tv_select.setHint("");
            // The field is made non-clickable, non-focusable and disabled, so it can neither be
            // edited nor receive focus.
            et_quality.setClickable(false);
            et_quality.setFocusable(false);
            et_quality.setEnabled(false);

            if (TextUtils.isEmpty(et_quality.getText().toString().trim()))
                et_quality.setHint("");


            if (TextUtils.isEmpty(tv_guardian.getText().toString().trim()))
                tv_guardian.setHint("");
            tv_command_people.setOnClickListener(null);
            // This arrow is GONE and takes no space, while the other arrows are INVISIBLE and keep
            // their row layout.
            iv_command_people.setVisibility(View.GONE);
            if (TextUtils.isEmpty(tv_command_people.getText().toString().trim()))
                tv_command_people.setHint("");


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
            if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim()))
                tv_hazard_identification.setHint("");
            iv_hazard_identification.setVisibility(View.INVISIBLE);

            rl_work_check_card.setOnClickListener(null);
            iv_work_check_card.setVisibility(View.INVISIBLE);

            rl_safe_danger_answer_card.setOnClickListener(null);
            iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

            rl_audit_method.setOnClickListener(null);
            iv_audit_method.setVisibility(View.INVISIBLE);

            // The editable safety measures header is removed from the layout entirely.
            rl_safe_measure_top.setVisibility(View.GONE);

            st_template_is_valid.setClickable(false);
            rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);


        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()))
            tv_work_safe_analyse_tab_select.setHint("");
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        // The guardian row is disabled rather than having its listener removed, unlike most other
        // rows.
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim()))
            tv_guardian.setHint("");

        ll_hoisting_level.setEnabled(false);
        iv_hoisting_level.setVisibility(View.INVISIBLE);

        // As with the quality field, this field is locked three ways so the keyboard cannot open
        // on it.
        et_work_rope_person.setClickable(false);
        et_work_rope_person.setFocusable(false);
        et_work_rope_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_rope_person.getText().toString().trim()))
            et_work_rope_person.setHint("");
        iv_work_rope_person.setVisibility(View.INVISIBLE);
        tv_work_rope_person_tag.setVisibility(View.INVISIBLE);
    }


}
