package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Edit screen for the hoisting step of a start-up card. It holds the editable safety-measure list
 * and decides which read-only sections are shown, based on the filled-in text and module
 * permissions.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private String clickStatus;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingButtonListener;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;//选择风险隐患措施词条对话框
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> mSafetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> relatedCardIdList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    private PopupWindow optionPopupWindow;
    private SafeMeasurePresenter safeMeasurePresenter;
    private RequestStartUpSaveBean mStartUpSaveBean;
    private GridImageAdapter gridImageAdapter;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.tv_choose)
    public TextView tv_choose;

    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;

    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;

    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;

    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;

    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;

    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;

    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;

    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;

    @BindView(R.id.tv_sign)
    public TextView tv_sign;

    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    private Bundle bundle;
    public String tabType;

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> otherWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> extraWorkers = new ArrayList<>();

    private String hoistingContent = "";
    private String hoistingQuality = "";
    private StringBuffer allHoistingContent;
    private StringBuffer allHoistingQuality;

    public int total = 0;
    public int count = 0;
    private String work_units = "";
    private String work_unit_ids = "";
    private String extraText = "";
    private String currentId = "";
    private String firstSelection = "";
    private String secondSelection = "";
    private String thirdSelection = "";
    private StringBuilder idBuilder = null;
    private StringBuilder nameBuilder = null;
    private String workCardId;

    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private ArrayList<String> workAnalysisTabIdList = new ArrayList<>();

    public BigDecimal firstDecimal = null;
    public BigDecimal secondDecimal = null;
    public BigDecimal thirdDecimal = null;

    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // The hint dialog is hidden first in both branches, so it never stays over the picker or
        // the toast.
        private void onPermissionResult(Boolean granted) throws Exception {
            HoistingActivity.this.hidePermissionHintDialog();
            if (granted) {
                HoistingActivity.choosePicture(HoistingActivity.this);
            } else {
                HoistingActivity activity = HoistingActivity.this;
                activity.showToast(activity.getString(R.string.permission_location_store));
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(HoistingActivity.this);
            // The explanation dialog appears only when at least one of the four permissions is
            // missing. The request below runs every time, so the callback alone decides whether
            // the picker opens.
            if (!permissions.isGranted("android.permission.CAMERA")
                    || !permissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                    || !permissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")
                    || !permissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                HoistingActivity.this.showPermissionHintDialog(2, "为了实现记录保存吊装作业、现场照片、位置信息等功能");
            }
            // RxPermissions emits a single true only when all four requested permissions are
            // granted. Any denial yields false and the toast path.
            permissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(granted -> onPermissionResult(granted));
        }

        @Override
        public void onDelPicClick(int position) {
            if (HoistingActivity.getSelectList(HoistingActivity.this) != null
                    && HoistingActivity.getSelectList(HoistingActivity.this).size() > 0
                    && HoistingActivity.getSelectList(HoistingActivity.this).size() >= position) {
                HoistingActivity.getSelectList(HoistingActivity.this).remove(position);
            }
        }
    };

    private WorkAddressHintDialog workAddressHintDialog;

    /**
     * Static accessors return the activity's own field, so callers work on the live object.
     */
    public static WorkAddressHintDialog getWorkAddressHintDialog(HoistingActivity activity) {
        return activity.workAddressHintDialog;
    }

    /**
     * Returning early while a dialog is showing keeps repeated taps from stacking dialogs.
     * Otherwise a new dialog replaces the field each time.
     */
    private void showWorkAddressHintDialog() {
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                // The static accessor reads the field, which holds the dialog created in this
                // call, so this closes the dialog the user is looking at.
                getWorkAddressHintDialog(HoistingActivity.this).dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        workAddressHintDialog.show();
    }

    public static RequestStartUpSaveBean getStartUpSaveBean(HoistingActivity activity) {
        return activity.mStartUpSaveBean;
    }

    private int riskTag = -1;

    /**
     * Returns the same list the adapter and validation use. Changes made through it alter the
     * activity's state directly.
     */
    public static ArrayList getSafetyMeasures(HoistingActivity activity) {
        return activity.mSafetyMeasures;
    }

    private boolean isEditable = true;
    private boolean isOpen = true;

    private boolean checkFlag;
    private int checkTotal;


    /**
     * 刷新全选状态
     */
    private void updateSelectAllState() {
        // The count is a field kept between calls, so it must be reset before recounting or it
        // would keep growing.
        checkTotal = 0;
        for (int i = 0; i < mSafetyMeasures.size(); i++) {
            //挑选出选中的item
            if (mSafetyMeasures.get(i).isCheck()) {
                checkTotal += 1;
            }
        }
        //控制全选按钮状态
        if (checkTotal == mSafetyMeasures.size()) {
            checkFlag = true;

        } else {
            checkFlag = false;
        }
        iv_safe_measure_select_all.setImageResource(checkFlag && mSafetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 判断主要安全措施列表填写完整性
     */
    private boolean judgeSafeMeasuresListCompleteness() {
        // Checks run in order: list present, then each item's detail, then its confirmer. The
        // first failure shows one toast and stops, so only one message appears per attempt.
        if (mSafetyMeasures == null || mSafetyMeasures.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        for (int i = 0; i < mSafetyMeasures.size(); i++) {
            if (mSafetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(mSafetyMeasures.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            // In editable mode the confirmer comes from the sure_person list, which needs at least
            // one entry. Otherwise the person string must be non-empty. Both failures show the
            // same message.
            if (isEditable) {
                if (mSafetyMeasures.get(i).getSure_person() == null || mSafetyMeasures.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            } else {
                if (mSafetyMeasures.get(i).getPerson() == null || TextUtils.isEmpty(mSafetyMeasures.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Callers outside the activity use this to recount the checked items and redraw the select-all
     * icon after toggling a row.
     */
    public static void refreshSelectAllState(HoistingActivity activity) {
        activity.updateSelectAllState();
    }

    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HoistingActivity activity) {
        return activity.safetyMeasuresEditAdapter;
    }

    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private boolean isTabClick;//选择and取消判断

    /**
     * Each call flips between selection mode and normal mode, so two calls restore the starting
     * state. Toolbar texts, footer, template rows and the select-all icon all follow the flag.
     */
    private void isTabClick() {
        isTabClick = !isTabClick;
        tv_choose.setText(isTabClick ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isTabClick ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isTabClick ? "确认" : "批量选择确认人");
        // The adapter may have no footer, so it is only shown or hidden when present.
        if (safetyMeasuresEditAdapter.getFooterView() != null) {
            if (isTabClick) {
                safetyMeasuresEditAdapter.getFooterView().setVisibility(View.GONE);
            } else {
                safetyMeasuresEditAdapter.getFooterView().setVisibility(View.VISIBLE);
            }
        }

        rl_set_template.setVisibility(!isTabClick?View.VISIBLE:View.GONE);
        rl_select_template.setVisibility(!isTabClick?View.VISIBLE:View.GONE);

        iv_safe_measure_select_all.setVisibility(isTabClick ? View.VISIBLE : View.GONE);
        // The adapter gets the new mode before the full refresh, so every row redraws in the right
        // mode.
        safetyMeasuresEditAdapter.setSwitched(isTabClick);
        safetyMeasuresEditAdapter.notifyDataSetChanged();
    }

    public static String getWorkCardId(HoistingActivity activity) {
        return activity.workCardId;
    }

    /**
     * Returns false at the first missing value: a null object, any empty text field, an empty or
     * null worker list, a worker without a signature, or no confirm time. Only a fully filled
     * notice returns true.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        if (riskNotification == null) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getNotice())) {
            return false;
        }
        if (riskNotification.getWork_person() == null || riskNotification.getWork_person().size() <= 0) {
            return false;
        }
        for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(((RequestStartUpSaveBean.RiskNotificationBean.WorkPersonBean) riskNotification.getWork_person().get(i)).getSign())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(riskNotification.getConfirm_time())) {
            return false;
        }
        return true;
    }


    /**
     * Each section's visibility comes from the current text of its display field. It reflects the
     * state at call time and has to run again after those fields change.
     */
    private void updateViewVisibility() {

        // Only a non-empty String value shows the picture area. Null, an empty string or any other
        // type hides it.
        if (mStartUpSaveBean.getStep3().getBackup_field_6() != null && mStartUpSaveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) mStartUpSaveBean.getStep3().getBackup_field_6())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())){
            rl_select_template.setVisibility(View.VISIBLE);
        }else{
            rl_select_template.setVisibility(View.GONE);
        }
        if (st_template_is_valid.isChecked()){
            rl_set_template.setVisibility(View.VISIBLE);
        }else {
            rl_set_template.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }
        if (relatedCardList != null && relatedCardList.size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
            rl_risk_four_photo.setVisibility(View.VISIBLE);
        } else {
            rl_risk_four_photo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
            rl_protect_article.setVisibility(View.VISIBLE);
        } else {
            rl_protect_article.setVisibility(View.GONE);
        }

        // The "请选择" placeholder counts as empty. A filled value shows the row only when the user
        // also holds the module's visibility permission.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(tabType) && "1".equals(tabType)) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        // The signature label is shown regardless of any field state.
        tv_sign.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the live worker list, not a copy.
     */
    public static ArrayList getThirdCompanyWorkers(HoistingActivity activity) {
        return activity.thirdCompanyWorkers;
    }
}
