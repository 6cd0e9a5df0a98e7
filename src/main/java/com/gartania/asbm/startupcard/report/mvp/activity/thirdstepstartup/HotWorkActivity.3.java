package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private StringBuffer titleBuffer;
    private StringBuffer contentBuffer;
    public String auditFlowId;
    private boolean editMode = false;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    private RequestStartUpSaveBean saveBean;
    public String checkFlowId;
    private int checkedCount;
    private boolean allSelected;

    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private GridImageAdapter pictureAdapter;

    /**
     * Flips between normal and batch-select mode; template rows, the tag and the footer hide while
     * the select-all icon shows, and the adapter is told to redraw checkboxes.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        // The footer may not be attached, so it is toggled only when present.
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!editMode) safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            else safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
        }
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(editMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * Static accessors expose private state to helper code outside this class.
     */
    public static List getAnalysisDataList(HotWorkActivity activity) {
        return activity.analysisDataList;
    }

    private void resetApprovalSelection() {
        // "请选择" is the placeholder key, meaning no analysis type is chosen; any other value loads
        // defaults for whichever pickers are still blank.
        if (!"请选择".equals(analysisKey)) {
            if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim()))
                auditFlowPresenter.getCommonAuditFlow(1);
            if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim()))
                auditFlowPresenter.getCommonAuditFlow(2);
            // The check card and default safety measures are fetched on every real selection,
            // unlike the audit and verify flows, which load only when their fields are empty.
            workCheckCardPresenter.getWorkCheckCommonCard();
            safeMeasurePresenter.getSafeMeasureDefaultData();
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()))
                getAnalysisDefaultTemplate();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
            if (saveBean != null) {
                saveBean.setExamine_id("");
                // The info objects are created on demand so the id and name can be blanked without
                // a null check by callers.
                if (saveBean.getExamine_info() == null) saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                saveBean.getExamine_info().setId("");
                saveBean.getExamine_info().setFlow_name("");
            }
            tv_verify_select.setText("");
            checkFlowId = "";
            if (saveBean != null) {
                saveBean.setCheck_id("");
                if (saveBean.getCheck_info() == null) saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                saveBean.getCheck_info().setId("");
                saveBean.getCheck_info().setFlow_name("");
            }
        }
    }

    public static HotAddAnalysisDataAdapter getAnalysisDataAdapter(HotWorkActivity activity) {
        return activity.analysisDataAdapter;
    }

    /**
     * A notification is valid only when every required text field, each worker signature and the
     * confirm time are present; null fails.
     */
    private boolean isRiskNotificationValid(RequestStartUpSaveBean.RiskNotificationBean bean) {
        if (bean == null) return false;
        if (TextUtils.isEmpty(bean.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(bean.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(bean.getEnvironment())) return false;
        if (TextUtils.isEmpty(bean.getWork_risk())) return false;
        if (TextUtils.isEmpty(bean.getSafety_measure())) return false;
        if (TextUtils.isEmpty(bean.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(bean.getNotice())) return false;
        // Every work person must have a sign, and an absent or empty person list fails as well.
        if (bean.getWork_person() != null && bean.getWork_person().size() > 0) {
            for (int i = 0; i < bean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(bean.getWork_person().get(i).getSign())) return false;
            }
        } else return false;
        return !TextUtils.isEmpty(bean.getConfirm_time());
    }

    public static int getSelectedIndex(HotWorkActivity activity) {
        return activity.selectedIndex;
    }

    private void updateSelectAllState() {
        // The count is rebuilt from scratch on each call, so it always matches the current check
        // flags even after items are removed.
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedCount++;
            }
        }
        // An empty list counts as all selected here, so the icon also checks size to stay
        // unchecked when there are no measures.
        allSelected = checkedCount == safetyMeasureList.size();
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? com.veldelia.safe.R.mipmap.ic_single_check_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);
    }

    /**
     * Returns the stored index so the call can be used inline in an expression.
     */
    public static int setSelectedIndex(HotWorkActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    private boolean validateSafetyMeasures() {
        // A null or empty list fails before the loop; the first measure lacking detail or a
        // confirmer stops validation with its own toast.
        if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        } else {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                } else {
                    // The flag decides which confirmer field is required: a non-empty sure_person
                    // list, or a non-empty person string.
                    if (useSurePerson) {
                        if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                            showToast("请选择主要预约审核-措施确认人！");
                            return false;
                        }
                    } else {
                        if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                            showToast("请选择主要预约审核-措施确认人！");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private int selectedIndex;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    /**
     * Defaults to the list-based confirmer rule in validateSafetyMeasures.
     */
    private boolean useSurePerson = true;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private SafeMeasurePresenter safeMeasurePresenter;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;

    /**
     * Starts empty rather than as the placeholder, so resetApprovalSelection treats it as chosen
     * until a value is set.
     */
    private String analysisKey = "";
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private HotAddAnalysisDataAdapter analysisDataAdapter;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
}
