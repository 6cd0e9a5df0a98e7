package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

/**
 * Form screen for a blind plate step; the presenter saves the record, and the other interfaces
 * receive picture, audit flow, check card and safety measure callbacks.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements  IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private RequestStartUpSaveBean startUpSaveBean;
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_pipe_name)
    public LinearLayout ll_pipe_name;
    @BindView(com.veldelia.safe.R.id.ll_texture)
    public LinearLayout ll_texture;
    @BindView(com.veldelia.safe.R.id.ll_specification)
    public LinearLayout ll_specification;

    @BindView(R.id.ll_blind_plate_number)
    public LinearLayout ll_blind_plate_number;
    @BindView(R.id.ll_blind_plate_method)
    public LinearLayout ll_blind_plate_method;
    @BindView(R.id.ll_blind_plate_pump)
    public LinearLayout ll_blind_plate_pump;
    @BindView(R.id.ll_blind_plate_guardian_pump)
    public LinearLayout ll_blind_plate_guardian_pump;
    @BindView(R.id.ll_blind_plate_blocking)
    public LinearLayout ll_blind_plate_blocking;
    @BindView(R.id.ll_blind_plate_guardian_blocking)
    public LinearLayout ll_blind_plate_guardian_blocking;
    @BindView(R.id.ll_command_people)
    public LinearLayout ll_command_people;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;


    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;





    @BindView(R.id.iv_pump)
    public ImageView iv_pump;
    @BindView(R.id.iv_blocking)
    public ImageView iv_blocking;
    @BindView(com.veldelia.safe.R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;
    @BindView(com.veldelia.safe.R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(com.veldelia.safe.R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;
    @BindView(com.veldelia.safe.R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;

    @BindView(R.id.et_command_people)
    public EditText etCommandPeople;




    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;




    public   String analyseTabType ;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;



    public String examineId;
    public String checkFlowId;

    private WorkCheckCardPresenter workCheckCardPresenter;
    private ArrayList<String> blockingPeopleNames;
    private ArrayList<String> blockingValidPersonNames;


    @BindView(R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(R.id.et_texture)
    public EditText etTexture;
    @BindView(R.id.et_specification)
    public EditText etSpecification;
    @BindView(R.id.et_number)
    public EditText etNumber;



    private int currentState = 1;

    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    private boolean isEditable;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    public StringBuilder cardNames;
    private StringBuilder contentBuilder;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean hasChanged;

    private String thirdPartName;
    private WorkAddressHintDialog workAddressHintDialog;

    private boolean isPumpEnabled = true;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpSelectedWorkers = new ArrayList<>();



    /**
     * Paints each required field's row pink (color_FFE6E6) while it is empty and white once it has
     * a value. It only changes colours and item warning flags; it never blocks a save.
     */
    private void updateFieldHighlights() {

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
        if (EmptyUtils.isEmpty(etPipeName.getText().toString().trim())) {
            ll_pipe_name.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_pipe_name.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etTexture.getText().toString().trim())) {
            ll_texture.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_texture.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etSpecification.getText().toString().trim())) {
            ll_specification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_specification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etNumber.getText().toString().trim())) {
            ll_blind_plate_number.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_blind_plate_number.setBackgroundColor(getResources().getColor(R.color.white));
        }



        // The method row is pink only when neither option is picked; one picked option is enough.
        if (!iv_pump.isSelected() && !iv_blocking.isSelected()) {
            ll_blind_plate_method.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_blind_plate_method.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The pump rows are recoloured only while the pump option is selected. When it is not,
        // they keep whatever colour they last had.
        if (iv_pump.isSelected() ) {
            if (EmptyUtils.isEmpty(tv_work_people_pump.getText().toString().trim())) {
                ll_blind_plate_pump.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_pump.setBackgroundColor(getResources().getColor(R.color.white));
            }
            if (EmptyUtils.isEmpty(et_guardian_pump.getText().toString().trim())) {
                ll_blind_plate_guardian_pump.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_guardian_pump.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        // Same rule for the blocking rows: they are left untouched while blocking is not selected.
        if (iv_blocking.isSelected() ) {
            if (EmptyUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())) {
                ll_blind_plate_blocking.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_blocking.setBackgroundColor(getResources().getColor(R.color.white));
            }
            if (EmptyUtils.isEmpty(et_guardian_blocking.getText().toString().trim())) {
                ll_blind_plate_guardian_blocking.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_guardian_blocking.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }

        if (EmptyUtils.isEmpty(etCommandPeople.getText().toString().trim())) {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.white));
        }



        // 安全措施表格：检查是否有空项，如有则高亮
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            // A non-empty list turns the table white even if its items are incomplete; per-item
            // gaps are flagged by the warning flags below.
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));

        }
        // The person check below runs after the detail check and overwrites the same warning flag.
        // An item with a detail but no person ends up warned, and one with a person but no detail
        // ends up unwarned. The final flag reflects only the person check.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail()!=null && !TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(false);
                // Rows are redrawn only when the record status is "3"; for other statuses the flag
                // changes but the list is not refreshed here. The status is read from
                // startUpSaveBean, which must already be set before this method runs.
                if ("3".equals(startUpSaveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }else{
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(startUpSaveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            // The isPumpEnabled flag decides which person field counts. When it is true the item
            // needs at least one entry in sure_person. When it is false the item needs a non-empty
            // person string.
            if (isPumpEnabled) {
                if (safetyMeasureList.get(i).getSure_person() != null && safetyMeasureList.get(i).getSure_person().size() > 0) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // An empty examineId means no audit flow has been chosen yet.
        if (TextUtils.isEmpty(examineId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // An empty checkFlowId means no verify flow has been chosen yet.
        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (  TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis tab selection is required only when analyseTabType is "1"; for any other or
        // empty type its row is forced white.
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)){
            if (  TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }else{
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));

        }

    }
    /**
     * The static accessors below hand the activity's private state to outside helpers. They return
     * the live objects, not copies, so changes made through them show up in this screen.
     */
    public static WorkAddressHintDialog getWorkAddressHintDialog(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.workAddressHintDialog;
    }




    public static  RequestStartUpSaveBean getSaveBean(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.startUpSaveBean;
    }

    public static String getWorkAddress(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.thirdPartName;
    }
    /**
     * Returns a raw list of ResponseSafetyMeasuresBean.DataBean; callers must cast the elements
     * themselves.
     */
    public static ArrayList getSafeMeasureList(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.safetyMeasureList;
    }
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.safetyMeasuresAdapter;
    }

    /**
     * Lets an outside helper trigger updateSelectAllState on this activity.
     */
    public static void callUpdateView(BlindPlateCongestionActivity widgetActivity) {
        widgetActivity.updateSelectAllState();
    }

    /**
     * Despite its name, this returns the pump's selected worker list.
     */
    public static ArrayList getThirdCompanyWorkerList(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.pumpSelectedWorkers;
    }

    /**
     * Passes canSure through to setSureMode on the given activity.
     */
    public static void applySureMode(BlindPlateCongestionActivity widgetActivity ,boolean canSure ) {
        widgetActivity.setSureMode(canSure);
    }

}
