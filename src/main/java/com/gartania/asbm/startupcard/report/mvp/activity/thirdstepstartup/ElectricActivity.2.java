package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

/**
 * 临时用电作业控制器类，继承自 HttpBaseActivity
 * 提供临时用电作业的申请、审核等功能
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.ll_work_people)
    public LinearLayout ll_work_people;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    //现场工作负责人
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    //监护人
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.et_user_electric)
    public EditText et_user_electric;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.et_power_insert)
    public EditText et_power_insert;
    @BindView(R.id.ll_power_insert)
    public LinearLayout ll_power_insert;
    @BindView(R.id.et_voltage)
    public EditText et_voltage;
    @BindView(R.id.ll_voltage)
    public LinearLayout ll_voltage;
    @BindView(R.id.ll_user_electric)
    public LinearLayout ll_user_electric;

    private Intent intent;
    //安全措施集合
    private List<ResponseSafetyMeasuresBean.DataBean> measureList = new ArrayList<ResponseSafetyMeasuresBean.DataBean>();
    private String remarkText = "";

    private StringBuffer hazardText;
    private StringBuffer contentBuffer;
    private String relationId = "";
    private String relationCompany = "";
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private String thirdPartName;
    private boolean hasContractorPermission;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private RequestStartUpSaveBean saveRequest;
    /**
     * Maximum number of pictures that can be selected.
     */
    private int maxPicCount = 9;//最大图片选取数
    private GridImageAdapter gridImageAdapter;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private PopupWindow popupWindow;
    private WorkAddressHintDialog addressHintDialog;
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    //施工单位人员集合
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    /**
     * Chooses which field of a safety measure counts as its confirmer in highlightEmptyFields;
     * defaults to the sure_person list.
     */
    private boolean useSurePerson = true;
    private GridImageAdapter.onAddPicClickListener picClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //获取定位和相机权限
            RxPermissions rxPermission = new RxPermissions(ElectricActivity.this);
            // The hint dialog appears only if at least one of the four permissions is missing, but
            // the request below runs every time so the picker can open.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA) || !rxPermission.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermission.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存临时用电作业、现场照片、位置信息等功能");
            }
            // RxPermissions emits true only when all four permissions are granted; one refusal
            // shows the toast instead of the picker.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                // The hint is hidden before branching so it closes whether or not permission was
                // granted.
                hidePermissionHintDialog();
                if (granted) {
                    openPickerPopup(ElectricActivity.this);
                } else {
                    showToast(getString(R.string.permission_location_store));
                }
            });
        }

        /**
         * 删除图片
         * @param position
         */
        @Override
        public void onDelPicClick(int position) {
            // Deletes the entry at position from the list returned by getSelectedNames; a null or
            // empty list is left unchanged.
            if (getSelectedNames(ElectricActivity.this) != null && getSelectedNames(ElectricActivity.this).size() > 0 && getSelectedNames(
                    ElectricActivity.this).size() >= position) {
                getSelectedNames(ElectricActivity.this).remove(position);
            }
        }
    };
    //施工人员集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    //监护人员集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();
    //是否显示安全分析表模块
    public String analyseTabFlag;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabItems = new ArrayList<>();
    //选择的安全分析表
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    //审核流程相关----开始
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * Both are checked for emptiness in highlightEmptyFields; empty means that audit step is not
     * yet assigned.
     */
    public String auditFlowId, verifyFlowId;
    //审核流程相关----结束
    private ArrayList<String> photoUrls = new ArrayList<>();
    private Bundle bundle;

    /**
     * Tints every required row with color_FFE6E6 when it is empty and back to white when it is
     * filled, so calling it again after an edit clears rows already fixed. Text fields count as
     * empty after trim, so whitespace alone still counts as missing.
     */
    private void highlightEmptyFields() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // A null or empty worker list marks the work people row as missing.
        if (workerList != null && workerList.size() > 0) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            ll_user_electric.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_user_electric.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            ll_power_insert.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_power_insert.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_voltage.getText().toString().trim())) {
            ll_voltage.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_voltage.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // A null or empty measure list tints the whole measure list as missing.
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        // Runs once per safety measure; an empty list skips the loop and is flagged on
        // rv_safe_measure above. saveRequest must be set before this point whenever the list has
        // items, because its status is read on every pass.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(true);
                // Adapter rows are redrawn only when the save request status is "3"; for any other
                // status the warning flag changes but no row is refreshed here.
                if ("3".equals(saveRequest.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(saveRequest.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            // With useSurePerson true, a measure needs at least one entry in its sure_person list;
            // otherwise it needs a non-empty person string.
            if (useSurePerson) {
                if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // An empty auditFlowId or verifyFlowId means that flow has not been chosen, and its row is
        // flagged.
        if (TextUtils.isEmpty(auditFlowId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(verifyFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {//危险源必选
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The safety analysis table is required only when analyseTabFlag is exactly "1"; null,
        // empty or any other value leaves the row white.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Static accessors expose this activity's private state to code outside it; each setter stores
     * the given value and returns it unchanged.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalyseDetail(ElectricActivity activity, WorkAnalysisTabDetailSaveBean.DataBean analyseDetail) {
        activity.securityAnalysis = analyseDetail;
        return analyseDetail;
    }

    public static WorkAddressHintDialog getAddressHintDialog(ElectricActivity activity) {
        return activity.addressHintDialog;
    }

    /**
     * Returns the stored intent field, which is only what setExtraIntent last stored, not
     * necessarily the intent that started the activity.
     */
    public static Intent getExtraIntent(ElectricActivity activity) {
        return activity.intent;
    }

    public static Intent setExtraIntent(ElectricActivity activity, Intent extraIntent) {
        activity.intent = extraIntent;
        return extraIntent;
    }

    public static boolean getHasContractorPermission(ElectricActivity activity) {
        return activity.hasContractorPermission;
    }

    public static RequestStartUpSaveBean getSaveRequest(ElectricActivity activity) {
        return activity.saveRequest;
    }

    public static String getThirdPartName(ElectricActivity activity) {
        return activity.thirdPartName;
    }

    /**
     * Returns the live measure list, not a copy, so changes made by the caller appear in the
     * adapter's data.
     */
    public static ArrayList getSafeMeasures(ElectricActivity activity) {
        return activity.safetyMeasureList;
    }

    public static SafetyMeasuresEditAdapter getSafeMeasureAdapter(ElectricActivity activity) {
        return activity.safetyMeasuresAdapter;
    }

    /**
     * Only recomputes the select-all state; it does not reload any list or redraw the form.
     */
    public static void reloadData(ElectricActivity activity) {
        activity.updateSelectAllState();
    }
}
