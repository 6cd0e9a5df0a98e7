package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

/**
 * Form screen for a hoisting entry. Empty required inputs are painted with color_FFE6E6 and filled
 * ones with white, so the same call both flags and clears highlights.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.ll_hoisting_tools_name)
    public LinearLayout ll_hoisting_tools_name;
    @BindView(R.id.ll_hoisting_people)
    public LinearLayout ll_hoisting_people;
    @BindView(R.id.ll_command_people)
    public LinearLayout ll_command_people;
    @BindView(R.id.ll_quality)
    public LinearLayout ll_quality;
    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    /**
     * Audit and check flow ids. An empty value highlights the matching audit or verify row in
     * checkRequiredFields.
     */
    public String auditFlowId;
    public String checkFlowId;
    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    /**
     * Only the value "1" makes the analyse tab selection required.
     */
    public String analyseTabType;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;

    private RequestStartUpSaveBean saveRequest;
    private int maxItems = 9;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();
    /**
     * Unlike the two lists above, this one starts null.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * Chooses which person field decides a safety measure's warning: the sure_person list while
     * true, the person text while false.
     */
    private boolean isEditable = true;

    // Highlights every required field that is still empty and marks incomplete safety measures.
    private void checkRequiredFields() {
        // Text is trimmed first, so input made only of whitespace still counts as empty.
        if(EmptyUtils.isEmpty(et_address.getText().toString().trim())){
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(et_tools.getText().toString().trim())){
            ll_hoisting_tools_name.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hoisting_tools_name.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(et_content.getText().toString().trim())){
            ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_content.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if(EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())){
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The people rows are checked through their selected lists, not through any text view. A
        // null or empty list highlights the row.
        if(companyWorkers!=null && companyWorkers.size()>0){
            ll_hoisting_people.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            ll_hoisting_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if(commandWorkers!=null && commandWorkers.size()>0){
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if(EmptyUtils.isEmpty(et_quality.getText().toString().trim())){
            ll_quality.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_quality.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(tv_hoisting_level.getText().toString().trim())){
            ll_hoisting_level.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hoisting_level.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())){
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The whole safety measure list is highlighted when it has no items. Each item is then
        // checked on its own below.
        if(safetyMeasures!=null && safetyMeasures.size()>0){
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        // Every item gets its warning flag set in both steps below, so any earlier flag is always
        // overwritten.
        for (int i=0;i<safetyMeasures.size();i++){
            if(safetyMeasures.get(i).getDetail()!=null && !TextUtils.isEmpty(safetyMeasures.get(i).getDetail())){
                safetyMeasures.get(i).setWarning(false);
                // Items are redrawn only when the saved status is "3". For any other status the
                // flags change but the rows are not refreshed here.
                if("3".equals(saveRequest.getStatus())){
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }else {
                safetyMeasures.get(i).setWarning(true);
                if("3".equals(saveRequest.getStatus())){
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }

            // The second condition depends on the mode. In edit mode a measure needs at least one
            // sure_person entry; otherwise it needs non-empty person text.
            if(isEditable){
                if(safetyMeasures.get(i).getSure_person()!=null && safetyMeasures.get(i).getSure_person().size()>0){
                    safetyMeasures.get(i).setWarning(false);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }else {
                    safetyMeasures.get(i).setWarning(true);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }else {
                if(safetyMeasures.get(i).getPerson()!=null && !TextUtils.isEmpty(safetyMeasures.get(i).getPerson())){
                    safetyMeasures.get(i).setWarning(false);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }else {
                    safetyMeasures.get(i).setWarning(true);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // Unlike the text fields, the flow ids are not trimmed, so a whitespace-only id is not
        // highlighted.
        if(TextUtils.isEmpty(auditFlowId)){
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if(TextUtils.isEmpty(checkFlowId)){
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())){
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // When the tab is not required, the row is always reset to white, so a highlight left from
        // an earlier check is cleared.
        if(!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)){
            if(TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            }else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Static entry point that calls refreshGuardianText on the given activity and passes the flag
     * through unchanged. It needs a non-null activity.
     */
    public static void callRefreshGuardianText(HoistingActivity activity, boolean isAfterTextChanged){
        activity.refreshGuardianText(isAfterTextChanged);
    }

}
