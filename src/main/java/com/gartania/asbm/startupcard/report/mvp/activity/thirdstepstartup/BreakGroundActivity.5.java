package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

/**
 * Screen built on PostSaveStartUpCardPresenter that also implements the record-save,
 * single-picture, audit-flow, work-check-card and safe-measure view callbacks, so one activity
 * receives results from several presenters.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView,
        IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;

    // 作业票选择模板
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    public ReportUpdateHintDialog updateHintDialog;
    private PopupWindow popupWindow;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String departmentType;
    private String lastKeyword = "";

    //危险识别数据
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList();

    /**
     * 初始化页面，各项设为不可编辑
     */
    private void initLayout() {
        // 保存草稿按钮隐藏
        btnSaveDraft.setVisibility(View.GONE);
        // 申报单位
        llSelectDepartment.setClickable(false);
        // INVISIBLE keeps the arrow's space so the row's text stays aligned with editable rows;
        // the guardian arrow further down uses GONE and gives its space up.
        iv_application_department.setVisibility(View.INVISIBLE);
        // 接单单位
        ll_accept_unit.setVisibility(View.VISIBLE);
        // 申报人
        iv_apply_people.setVisibility(View.INVISIBLE);
        // Clickable, focusable and enabled are all cleared so the field takes neither taps nor
        // keyboard focus.
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // Hints are cleared only when the field is empty, so a read-only blank field shows nothing
        // instead of a prompt to fill it; filled values are left as they are.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        // 作业地点
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        // 申报内容
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }
        // Unlike the other fields, this hint is cleared whether or not the field has text.
        tv_select.setHint("");
        // 选择模板不可点击
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);
        // 作业部门
        tv_job_department.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        iv_job_department.setVisibility(View.INVISIBLE);
        // 相关作业
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        // 风险四色图
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);
        // 保护物
        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);
        // 审核
        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);
        // 核查
        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);
        // 危险识别
        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);
        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);
        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);
        // 审核方法
        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        // 安全措施顶部
        rl_safe_measure_top.setVisibility(View.GONE);
        // Without clickable a Switch ignores touch toggles; setChecked from code still changes it.
        st_template_is_valid.setClickable(false);
        // 作业安全分析表
        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        // 监护人
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        // 作业负责人
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
    }

    /**
     * 上传图片
     *
     * @param activity 上下文
     */
    public static void showPhotoChoice(BreakGroundActivity activity) {
        // Static entry point so code outside the activity can open the private photo popup.
        activity.showPhotoChoicePopup();
    }

    /**
     * Bottom popup offering album, camera or cancel; it dims the activity window while open.
     */
    private void showPhotoChoicePopup() {
        TextView tv_album;    //相册
        TextView tv_camera;   //拍摄
        TextView tv_cancel; //取消
        // Inflated without a parent, so the layout's root size params are not applied; the popup
        // size is set explicitly below.
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        tv_album = contentView.findViewById(R.id.tv_album);
        tv_camera = contentView.findViewById(R.id.tv_camera);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable, even a fully transparent one, is what lets outside touches and
        // the back key dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The dimming applies to the whole activity window and stays until the dismiss listener
        // resets it to 1.0.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Every dismissal path, whether outside tap, back key or any button, runs this
                // listener, so the window is always restored.
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        View rootView = getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:      //相册
                        // Album and camera both report under request code 188, so one result
                        // handler serves both. Min and max of 1 means exactly one image is
                        // returned.
                        PictureSelector.create(BreakGroundActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(188);
                        break;
                    case R.id.tv_camera:      //拍摄
                        PictureSelector.create(BreakGroundActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(188);
                        break;
                }
                // Runs for all three buttons, including cancel, so the popup always closes and the
                // dim is undone through the dismiss listener.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    public static String getSelectedText(BreakGroundActivity activity) {
        return activity.lastKeyword;
    }

    /**
     * Dismiss-only notice telling the user that formal reporting cannot go ahead until the measure
     * confirmer has signed.
     */
    private void showReportUpdateHint() {
        updateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (updateHintDialog != null) {
                    updateHintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        updateHintDialog.show();
    }


    /**
     * 设置 relationId
     *
     * @param activity          上下文
     * @param safeMeasureIdText 要设置的值
     * @return 传入的值
     */
    public static String storeSafeMeasureText(BreakGroundActivity activity, String safeMeasureIdText) {
        activity.relationId = safeMeasureIdText;
        return safeMeasureIdText;
    }

    /**
     * 作业安全分析表选择说明
     */
    private void showWorkAddressHint() {
        String desStr = "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！";
        // If a hint dialog is already showing, repeated taps return here instead of stacking
        // dialogs; a dismissed one is replaced by a new instance.
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }
        addressHintDialog = new WorkAddressHintDialog(this, desStr, new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                getWorkAddressHintDialog(BreakGroundActivity.this).dismiss();
            }

            @Override
            public void cancelClick() {
            }
        });
        addressHintDialog.show();
    }

    /**
     * 设置 filterText
     *
     * @param activity          上下文
     * @param safeMeasureDetail 要设置的值
     * @return 传入的值
     */
    public static String storeMeasureDetail(BreakGroundActivity activity, String safeMeasureDetail) {
        activity.filterText = safeMeasureDetail;
        return safeMeasureDetail;
    }

    // 切换多选状态
    private void toggleSelectMode() {
        // Flips between batch-select mode and normal mode. Button labels, the tag, the footer, the
        // template rows and the select-all box all follow the new value.
        isEditMode = !isEditMode;

        //更新按钮UI
        tv_choose.setText(isEditMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isEditMode ? "确认" : "批量选择确认人");

        //更新底部行容器
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isEditMode) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        //隐藏或显示设置模板按钮
        rl_set_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        //全选框是否显示
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        //告诉适配器切换状态
        safetyMeasuresAdapter.setSwitched(isEditMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    public static void invokeInternalRefresh(BreakGroundActivity activity) {
        activity.saveStepThree();
    }

    /**
     * 判断风险告知书是否完成
     *
     * @param notificationBean notificationBean
     */
    private boolean isRiskNotificationValid(RequestStartUpSaveBean.RiskNotificationBean notificationBean) {
        if (notificationBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getNotice())) {
            return false;
        }
        if (notificationBean.getWork_person() == null || notificationBean.getWork_person().size() <= 0) {
            return false;
        }
        //先确定所有作业人员都已签字
        for (int i = 0; i < notificationBean.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(notificationBean.getWork_person().get(i).getSign())) {
                return false;
            }
        }
        //确认时间不能为空
        return !TextUtils.isEmpty(notificationBean.getConfirm_time());
    }

    public static HttpBasePresenter getBasePresenter(BreakGroundActivity activity) {
        return activity.presenter;
    }

    /**
     * 更新全选按钮的状态
     */
    private void updateSelectAllState() {
        // 计算选中数量
        pageStep = 0;
        // pageStep is reused here as the count of checked measures and is reset to 0 first.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                pageStep++;
            }
        }

        // 更新全选状态
        isSelectAll = (pageStep == safetyMeasureList.size());
        iv_safe_measure_select_all.setImageResource(
                isSelectAll && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal
        );
    }

    public static HttpBasePresenter getHttpPresenter(BreakGroundActivity activity) {
        return activity.presenter;
    }

    // 验证安全措施
    private boolean validateSafeMeasures() {
        // 验证列表是否为空
        if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        // 验证措施内容和确认人
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null ||
                    TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            // isEditable decides which confirmer form is required: a non-empty list from
            // getSure_person, or a non-empty string from getPerson.
            if (isEditable) { // 使用确认人列表
                if (safetyMeasureList.get(i).getSure_person() == null
                        || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null ||
                        TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }

    public static ArrayList getAnalysisTabList(BreakGroundActivity activity) {
        return activity.relatedAnalysisList;
    }
}
