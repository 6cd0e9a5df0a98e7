/*
 * Shows one blind plate work permit record as a read-only form: the outer code builds it through
 * newInstance, and its arguments name the record, its type and its company. initView reads those
 * arguments and locks every input. initData then creates the adapters and starts the record
 * request. showGetStartUpCardRecordResult fills the shared lists behind those adapters and sets
 * which sections are visible. viewClick previews stored signature images, shows the void reason,
 * closes the screen or opens the audit and verify flow details. Because the result callback writes
 * into lists and adapters built earlier, it relies on initView, initEvent and initData having
 * already run.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.startupcard.report.adapter.CustomSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.report.dialog.VoidDesHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.AllDepartmentPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IAllDepartmentView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenters. GetStartUpCardRecordPresenter, held in the inherited
 * presenter field, loads the record through getRequestStartUpCardRecordHashMap and
 * showGetStartUpCardRecordResult. departmentPresenter is paired with requestAllDepartmentHashMap
 * and successAllDepartmentResult. Every field below annotated with BindView is a layout view that
 * ButterKnife injects, so these fields are only usable after binding.
 */
public class BlindPlateCongestionCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_pipe_name_tag)
    public TextView tv_pipe_name_tag;
    @BindView(R.id.et_pipe_name)
    public EditText et_pipe_name;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_medium_tag)
    public TextView tv_medium_tag;
    @BindView(R.id.ll_medium)
    public LinearLayout ll_medium;
    @BindView(R.id.et_medium)
    public EditText et_medium;
    @BindView(R.id.ll_temperature)
    public LinearLayout ll_temperature;
    @BindView(R.id.tv_temperature_tag)
    public TextView tv_temperature_tag;
    @BindView(R.id.tv_temperature_unit)
    public TextView tv_temperature_unit;
    @BindView(R.id.et_temperature)
    public EditText et_temperature;
    @BindView(R.id.ll_pressure)
    public LinearLayout ll_pressure;
    @BindView(R.id.tv_pressure_tag)
    public TextView tv_pressure_tag;
    @BindView(R.id.tv_pressure_unit)
    public TextView tv_pressure_unit;
    @BindView(R.id.et_pressure)
    public EditText et_pressure;
    @BindView(R.id.tv_texture_tag)
    public TextView tv_texture_tag;
    @BindView(R.id.et_texture)
    public EditText et_texture;
    @BindView(R.id.tv_specification_tag)
    public TextView tv_specification_tag;
    @BindView(R.id.tv_specification_unit)
    public TextView tv_specification_unit;
    @BindView(R.id.et_specification)
    public EditText et_specification;
    @BindView(R.id.ll_gasket_material)
    public LinearLayout ll_gasket_material;
    @BindView(R.id.tv_gasket_material_tag)
    public TextView tv_gasket_material_tag;
    @BindView(R.id.et_gasket_material)
    public EditText et_gasket_material;
    @BindView(R.id.ll_gasket_specifications)
    public LinearLayout ll_gasket_specifications;
    @BindView(R.id.tv_gasket_specifications_tag)
    public TextView tv_gasket_specifications_tag;
    @BindView(R.id.et_gasket_specifications)
    public EditText et_gasket_specifications;
    @BindView(R.id.tv_number_tag)
    public TextView tv_number_tag;
    @BindView(R.id.et_number)
    public EditText et_number;
    @BindView(R.id.tv_command_people_tag)
    public TextView tv_command_people_tag;
    @BindView(R.id.et_command_people)
    public EditText et_command_people;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.tv_pump_blocking)
    public TextView tv_pump_blocking;
    @BindView(R.id.ll_pump)
    public LinearLayout ll_pump;
    @BindView(R.id.tv_work_people_pump_tag)
    public TextView tv_work_people_pump_tag;
    @BindView(R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;
    @BindView(R.id.iv_work_pump_people)
    public ImageView iv_work_pump_people;
    @BindView(R.id.tv_start_date_pump_tag)
    public TextView tv_start_date_pump_tag;
    @BindView(R.id.tv_start_date_pump)
    public TextView tv_start_date_pump;
    @BindView(R.id.tv_end_date_pump)
    public TextView tv_end_date_pump;
    @BindView(R.id.tv_guardian_pump_tag)
    public TextView tv_guardian_pump_tag;
    @BindView(R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(R.id.iv_guardian_pump)
    public ImageView iv_guardian_pump;
    @BindView(R.id.ll_blocking)
    public LinearLayout ll_blocking;
    @BindView(R.id.tv_work_people_blocking_tag)
    public TextView tv_work_people_blocking_tag;
    @BindView(R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;
    @BindView(R.id.iv_work_people_blocking)
    public ImageView iv_work_people_blocking;
    @BindView(R.id.tv_start_date_blocking_tag)
    public TextView tv_start_date_blocking_tag;
    @BindView(R.id.tv_start_date_blocking)
    public TextView tv_start_date_blocking;
    @BindView(R.id.tv_end_date_blocking)
    public TextView tv_end_date_blocking;
    @BindView(R.id.tv_guardian_blocking_tag)
    public TextView tv_guardian_blocking_tag;
    @BindView(R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(R.id.iv_guardian_blocking)
    public ImageView iv_guardian_blocking;
    @BindView(R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.iv_work_organization)
    public ImageView iv_work_organization;
    @BindView(R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    @BindView(R.id.tv_charge_people)
    public TextView tv_charge_people;
    @BindView(R.id.iv_charge_people)
    public ImageView iv_charge_people;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.rl_charge_people)
    public RelativeLayout rl_charge_people;
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.rv_blocking_guardian)
    public RecyclerView rv_blocking_guardian;
    @BindView(R.id.rv_pump_guardian)
    public RecyclerView rv_pump_guardian;

    /**
     * Each of these adapters is created only when a role has more than one signature URL; a single
     * signature is shown in an ImageView instead, and then the adapter field stays null.
     */
    private MultipleFireAuditSignAdapter fireSupervisorAdapter, safetyDiscloserAdapter, acceptDiscloserAdapter;
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignListener;
    /**
     * Backing list that customSignAdapter receives in initData; the result callback appends
     * customize_sign entries to it and then notifies the adapter, so the list object itself must
     * never be replaced.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignPeople = new ArrayList<>();
    private AllDepartmentPresenter departmentPresenter;
    private RVWorkTicketAdapter safetyMeasureAdapter;
    private WorkRecordTicketAdapter workRecordAdapter;
    /**
     * Backing list for safetyMeasureAdapter, filled from safety_measure_all in the result
     * callback; it is appended to and never cleared.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    /**
     * Attachment images built from backup_field_8, with one LocalMedia for each non-empty
     * comma-separated path; pictureAdapter shows them and previewPicture indexes into this same
     * list.
     */
    private ArrayList<LocalMedia> pictures = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    /**
     * Related permits converted from the rel_dgk entries of the response; relatedWorkAdapter is
     * created over this list only after it has been filled.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorks = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkListener;
    /**
     * Three fixed check items, added in initData. Each interruption record gets fresh copies of
     * them, and the record's assessment list is then copied onto the copies by index.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    public List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();
    private GridImageAdapter photoAdapter;
    /**
     * Site photo paths turned into LocalMedia entries; photoAdapter shows them and
     * previewSitePhoto uses the same indexes.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();
    private StartFirePersonAdapter pumpGuardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener pumpGuardianListener;
    /**
     * List shown by pumpGuardianAdapter. refreshPumpGuardians(true) rebuilds it as the inside
     * guardians followed by the third party guardians.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardians = new ArrayList<>();
    private StartFirePersonAdapter blockingGuardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener blockingGuardianListener;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardians = new ArrayList<>();
    /**
     * Read from the from_type argument; only the value 1 makes the close button visible.
     */
    private int fromType;
    private String typeId;
    /**
     * Signature image URLs and the cancel reason are kept here so viewClick can preview them or
     * show them in a dialog later; each stays null when the response carries none.
     */
    public String chargePeopleSign, educationPeopleSign, safetyDiscloserSign, acceptDiscloserSign, cancelReason;
    private String fireSupervisorSign;
    /**
     * Signatures of the on-site guardians, appended from report_guardian; the size of this list
     * decides between the single image and the grid.
     */
    private ArrayList<String> fireSupervisorSigns = new ArrayList<>();
    public ArrayList<String> safetyDiscloserSigns, acceptDiscloserSigns;
    public Intent intent;
    /**
     * recordId, examineId and checkId are used when opening AuditDetailsActivity. companyId keys
     * the department request. relationId is matched against department ids in
     * successAllDepartmentResult.
     */
    private String recordId, examineId, checkId, companyId, relationId, relationCompany;
    private String blankText = "";
    /**
     * Both lists are built from the first type entry in the result callback: one bean for each
     * third company, and one bean for each checked worker or company person, carrying that
     * person's matched sign.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerSignList = new ArrayList<>();

    /**
     * Worker names read from backup_field_11 and backup_field_14; they are joined with commas for
     * the two work people rows.
     */
    public ArrayList<String> pumpWorkPeople, blockingWorkPeople;
    /**
     * Set to true when the first type entry has a non-null third company list. The guardian
     * adapters are built in initData with the value held at that time, and both refresh methods
     * push the current value to them again.
     */
    public boolean isThirdPart;
    /**
     * Comes from the MODULES, CONTRACTOR, VISIBILITY permission lookup in initView; it is one of
     * the two flags that select the source fields for each third company's name and contractor id.
     */
    private boolean contractorVisible;
    /**
     * Used to join the names of the four colour entries and of the protective equipment entries,
     * separated by commas.
     */
    private StringBuffer riskFourColorNames, protectEquipmentNames;

    /**
     * Guardians of the pump and blocking sections, split into inside and third party lists. The
     * result callback fills them by parsing the plate_out and plate_in fields, and the refresh
     * methods merge each pair.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianInside = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianThird = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianInside = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianThird = new ArrayList<>();

    /**
     * Joins the names of all pump guardians into et_guardian_pump, inside guardians first, then
     * third party ones. For example, inside [A, B] and third [C] give "A,B,C". With hiddenRank
     * true it also rebuilds pumpGuardians in the same order. With false, only the text changes.
     * When both lists are null or empty, the text is cleared and pumpGuardians is left as it was,
     * even with hiddenRank true.
     */
    private void refreshPumpGuardians(boolean hiddenRank) {
        if ((pumpGuardianInside != null && pumpGuardianInside.size() > 0) || (pumpGuardianThird != null && pumpGuardianThird.size() > 0)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (hiddenRank) {
                // The adapter list is cleared before being refilled, so a repeated call with true
                // does not stack a second copy of the guardians.
                pumpGuardians.clear();
            }
            if (pumpGuardianInside != null && pumpGuardianInside.size() > 0) {
                for (int i = 0; i < pumpGuardianInside.size(); i++) {
                    stringBuilder.append(pumpGuardianInside.get(i).getName()).append(",");
                }
                if (hiddenRank)
                    pumpGuardians.addAll(pumpGuardianInside);
            }
            if (pumpGuardianThird != null && pumpGuardianThird.size() > 0) {
                for (int i = 0; i < pumpGuardianThird.size(); i++) {
                    stringBuilder.append(pumpGuardianThird.get(i).getName()).append(",");
                }
                if (hiddenRank)
                    pumpGuardians.addAll(pumpGuardianThird);
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                // Each name is followed by a comma, so the last character is always a trailing
                // comma; deleting the range from length minus 1 to length removes it, and "A,B,"
                // becomes "A,B".
                et_guardian_pump.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            } else {
                et_guardian_pump.setText("");
            }
        } else {
            et_guardian_pump.setText("");
        }
        // The adapter exists only after initData. Whatever the lists held, the adapter receives
        // the current isThirdPart and is redrawn against the possibly rebuilt pumpGuardians.
        if (pumpGuardianAdapter != null) {
            pumpGuardianAdapter.setIs_third_part(isThirdPart);
            pumpGuardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Does the same for the blocking section as refreshPumpGuardians does for pump. It joins
     * blockingGuardianInside then blockingGuardianThird into et_guardian_blocking. With hiddenRank
     * true it rebuilds blockingGuardians in that order, and with both lists empty it only clears
     * the text.
     */
    private void refreshBlockingGuardians(boolean hiddenRank) {
        if ((blockingGuardianInside != null && blockingGuardianInside.size() > 0) || (blockingGuardianThird != null && blockingGuardianThird.size() > 0)) {
            StringBuilder stringBuilder = new StringBuilder();
            if (hiddenRank) {
                blockingGuardians.clear();
            }
            if (blockingGuardianInside != null && blockingGuardianInside.size() > 0) {
                for (int i = 0; i < blockingGuardianInside.size(); i++) {
                    stringBuilder.append(blockingGuardianInside.get(i).getName()).append(",");
                }
                if (hiddenRank)
                    blockingGuardians.addAll(blockingGuardianInside);
            }
            if (blockingGuardianThird != null && blockingGuardianThird.size() > 0) {
                for (int i = 0; i < blockingGuardianThird.size(); i++) {
                    stringBuilder.append(blockingGuardianThird.get(i).getName()).append(",");
                }
                if (hiddenRank)
                    blockingGuardians.addAll(blockingGuardianThird);
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                // Drops the comma appended after the last name; for example, inside [D] and third
                // [] give "D".
                et_guardian_blocking.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            } else {
                et_guardian_blocking.setText("");
            }
        } else {
            et_guardian_blocking.setText("");
        }
        if (blockingGuardianAdapter != null) {
            blockingGuardianAdapter.setIs_third_part(isThirdPart);
            blockingGuardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Listener handed to pictureAdapter; both of its callbacks have empty bodies, so add and
     * delete events from the attachment grid change nothing on this screen.
     */
    private GridImageAdapter.onAddPicClickListener pictureAddListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * 预览现场照片
     */
    private void previewSitePhoto(int position, View v) {
        // The size check skips the preview for an empty list. The position comes from the
        // photoAdapter click, and the preview opens on that item with the whole sitePhotos list,
        // so the user can swipe through the others.
        if (sitePhotos.size() > 0) {
            LocalMedia media = sitePhotos.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotos);
        }
    }

    /**
     * Works the same way as previewSitePhoto, but over the attachment list pictures; the index
     * from pictureAdapter's click selects the first image shown.
     */
    private void previewPicture(int position, View v) {
        if (pictures.size() > 0) {
            LocalMedia media = pictures.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictures);
        }
    }

    /**
     * 预览签名图片
     */
    private void previewMedia(String signature) {
        // Wraps one signature URL in a one-item LocalMedia list because the preview call takes a
        // list and a start index; index 0 is therefore always the signature itself.
        ArrayList<LocalMedia> medias = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(signature);
        medias.add(localMedia);
        LocalMedia media = medias.get(0);
        String pictureType = media.getMimeType();
        PictureMimeType.getMimeType(pictureType);
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, medias);
    }

    /**
     * Inflates the work ticket header with the RecyclerView as parent but without attaching it, so
     * the layout params resolve while the adapter owns the view. safetyMeasureAdapter must already
     * exist, which is why initData calls this right after creating it.
     */
    private void addHeaderView(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recyclerView, false);
        safetyMeasureAdapter.setHeaderView(headerView);
    }

    /**
     * Packs the four values under the keys from_type, type_id, id and company_id; initView reads
     * back exactly these keys, so renaming one on either side loses that value.
     */
    public static BlindPlateCongestionCheckFragment newInstance(int fromType, String typeId, String recordId, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("type_id", typeId);
        bundle.putString("id", recordId);
        bundle.putString("company_id", companyId);
        BlindPlateCongestionCheckFragment fragment = new BlindPlateCongestionCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Request parameters for the record lookup. The only entry is the record id taken from the
     * arguments, and it is null if no id argument was passed.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("id", recordId);
        return stringMap;
    }

    /**
     * Builds every adapter that the result callback later fills, and the record request is started
     * only after all of them exist. typeId and isThirdPart are read here, so initView must already
     * have parsed the arguments. Until a result arrives, isThirdPart is still false.
     */
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        departmentPresenter = new AllDepartmentPresenter(context, this);
        // Inner lists have their own scrolling turned off through MyLinearLayoutManager, so they
        // move with the page rather than on their own.
        MyLinearLayoutManager linearLayoutManager = new MyLinearLayoutManager(context);
        linearLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(linearLayoutManager);
        safetyMeasureAdapter = new RVWorkTicketAdapter(context, false, safetyMeasures);
        recyclerViewSafetyMeasures.setAdapter(safetyMeasureAdapter);
        addHeaderView(recyclerViewSafetyMeasures);
        // 中断工单
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        // The item order is fixed: in the result callback, the record's assessment at index j is
        // written to item j, so the second entry here always receives the second assessment.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        MyLinearLayoutManager linearLayout = new MyLinearLayoutManager(context);
        linearLayout.setScrollEnabled(false);
        rv_work_interrupt_ticket.setLayoutManager(linearLayout);
        // Interruption records are shown by workRecordAdapter over workRecords, together with
        // typeId from the arguments; the last argument is passed as null.
        workRecordAdapter = new WorkRecordTicketAdapter(context, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);
        // Both discloser signature grids use three columns; their adapters are attached in the
        // result callback only when a role has more than one signature.
        rv_safe_response.setLayoutManager(new GridLayoutManager(context, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(context, 3));
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        // customSignListener is passed in its current state; initEvent does not assign it.
        customSignAdapter = new CustomSignAdapter(context, false, customSignPeople, customSignListener);
        rv_add_sign_people.setAdapter(customSignAdapter);

        rv_pump_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The pump and blocking guardian lists each get their own StartFirePersonAdapter over the
        // shared lists. Both receive isThirdPart as it is now, and the refresh methods update it
        // later.
        pumpGuardianAdapter = new StartFirePersonAdapter(context, false, isThirdPart, pumpGuardians, pumpGuardianListener);
        rv_pump_guardian.setAdapter(pumpGuardianAdapter);

        rv_blocking_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        blockingGuardianAdapter = new StartFirePersonAdapter(context, false, isThirdPart, blockingGuardians, blockingGuardianListener);
        rv_blocking_guardian.setAdapter(blockingGuardianAdapter);
        // This call comes last so that every adapter and list the result callback touches is
        // already in place. The argument true is passed to the presenter as given.
        presenter.getStartUpCardRecord(true);
    }

    /**
     * Sets only relatedWorkListener, and its delete callback is empty. The result callback passes
     * this listener to RelatedWorkAdapter, so initEvent has to run before the result arrives for
     * the adapter to receive it.
     */
    @Override
    public void initEvent(Context context) {
        relatedWorkListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
            }
        };
    }

    /**
     * Reads the arguments packed by newInstance, then makes every input read-only. Each input is
     * made unclickable, unfocusable and disabled, and its hint is cleared so an empty value shows
     * blank. Marker tags are set to INVISIBLE rather than GONE, so the rows keep their alignment
     * while the markers disappear.
     */
    @Override
    public void initView(View rootView) {
        Bundle bundle = getArguments();
        // Without arguments, fromType stays 0 and the id fields stay null, so the close button is
        // hidden and the record request carries a null id.
        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            typeId = bundle.getString("type_id");
            recordId = bundle.getString("id");
            companyId = bundle.getString("company_id");
        }
        // The permission result is copied into contractorVisible, which the result callback
        // combines with isThirdPart when it reads the third company fields.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        // Only fromType 1 offers the close button, which finishes the host activity in viewClick.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        ll_accept_unit.setVisibility(View.GONE);
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");
        tv_pipe_name_tag.setVisibility(View.INVISIBLE);
        et_pipe_name.setClickable(false);
        et_pipe_name.setFocusable(false);
        et_pipe_name.setEnabled(false);
        et_pipe_name.setHint("");
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);
        tv_medium_tag.setVisibility(View.INVISIBLE);
        et_medium.setClickable(false);
        et_medium.setFocusable(false);
        et_medium.setEnabled(false);
        et_medium.setHint("");
        tv_temperature_tag.setVisibility(View.INVISIBLE);
        tv_temperature_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_temperature.setClickable(false);
        et_temperature.setFocusable(false);
        et_temperature.setEnabled(false);
        et_temperature.setHint("");
        tv_pressure_tag.setVisibility(View.INVISIBLE);
        tv_pressure_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_pressure.setClickable(false);
        et_pressure.setFocusable(false);
        et_pressure.setEnabled(false);
        et_pressure.setHint("");
        tv_texture_tag.setVisibility(View.INVISIBLE);
        et_texture.setClickable(false);
        et_texture.setFocusable(false);
        et_texture.setEnabled(false);
        et_texture.setHint("");
        tv_specification_tag.setVisibility(View.INVISIBLE);
        tv_specification_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_specification.setClickable(false);
        et_specification.setFocusable(false);
        et_specification.setEnabled(false);
        et_specification.setHint("");
        tv_gasket_material_tag.setVisibility(View.INVISIBLE);
        et_gasket_material.setClickable(false);
        et_gasket_material.setFocusable(false);
        et_gasket_material.setEnabled(false);
        et_gasket_material.setHint("");
        tv_gasket_specifications_tag.setVisibility(View.INVISIBLE);
        et_gasket_specifications.setClickable(false);
        et_gasket_specifications.setFocusable(false);
        et_gasket_specifications.setEnabled(false);
        et_gasket_specifications.setHint("");
        tv_number_tag.setVisibility(View.INVISIBLE);
        et_number.setClickable(false);
        et_number.setFocusable(false);
        et_number.setEnabled(false);
        et_number.setHint("");
        tv_command_people_tag.setVisibility(View.INVISIBLE);
        et_command_people.setClickable(false);
        et_command_people.setFocusable(false);
        et_command_people.setEnabled(false);
        et_command_people.setHint("");
        tv_work_people_pump_tag.setVisibility(View.INVISIBLE);
        tv_work_people_pump.setHint("");
        iv_work_pump_people.setVisibility(View.GONE);
        tv_start_date_pump_tag.setVisibility(View.INVISIBLE);
        tv_guardian_pump_tag.setVisibility(View.INVISIBLE);
        et_guardian_pump.setClickable(false);
        et_guardian_pump.setFocusable(false);
        et_guardian_pump.setEnabled(false);
        et_guardian_pump.setHint("");
        iv_guardian_pump.setVisibility(View.INVISIBLE);
        tv_work_people_blocking_tag.setVisibility(View.INVISIBLE);
        tv_work_people_blocking.setHint("");
        iv_work_people_blocking.setVisibility(View.GONE);
        tv_guardian_blocking_tag.setVisibility(View.INVISIBLE);
        tv_start_date_blocking_tag.setVisibility(View.INVISIBLE);
        iv_guardian_blocking.setVisibility(View.INVISIBLE);
        et_guardian_blocking.setClickable(false);
        et_guardian_blocking.setFocusable(false);
        et_guardian_blocking.setEnabled(false);
        et_guardian_blocking.setHint("");
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        et_work_organization.setHint("");
        tv_work_organization_title.setText("编制人：");
        iv_work_organization.setVisibility(View.INVISIBLE);
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_person.setHint("");
        tv_work_organization_time_title.setText("编制时间：");
        iv_work_organization_time.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);
        // The permit number label uses the shared template's th_zuoyezheng text as a prefix when a
        // template with that text exists; otherwise a fixed label is used.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
    }

    /**
     * Parameters for the department request: the company id from the arguments, sent under
     * company_id.
     */
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> stringMap = new HashMap<String, String>();
        stringMap.put("company_id", companyId);//附带公司id
        return stringMap;
    }

    /**
     * Fills the form from one record response. It assumes data.getData() is non-null, and many
     * later steps call type_list.get(0) without the emptiness check used at the top, so the
     * response must contain at least one type entry. Lists are appended to, not cleared, so each
     * delivery adds its entries again on top of earlier ones. Unknown or empty optional fields
     * leave their views at the read-only defaults from initView.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean data) {
        // 查询选择添加时使用 第三方公司ID
        ArrayList<String> companyIds = new ArrayList<>();
        // 特种作业人员
        List<String> workPersonIds = new ArrayList<>();
        // The branch depends on whether the first type entry has a third company list. A non-null
        // list, even an empty one, marks the record as third party and builds company and worker
        // beans from it; otherwise, the company persons of that entry are used.
        if (data.getData().getType_list() != null && !data.getData().getType_list().isEmpty()) {
            if (data.getData().getType_list().get(0).getThirdCompany() != null) {
                isThirdPart = true;
                // Every third company becomes a bean marked checked, copying its id, name,
                // contractor id, type id, status and any certificates; the bean is then appended
                // to thirdCompanies.
                for (int i = 0; i < data.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    companyIds.add(data.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    //默认情况下都为不可编辑‘
                    dataBean.setChecked(true);
                    if (!contractorVisible && !isThirdPart) {
                        dataBean.setId(data.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(data.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        dataBean.setContractor_company_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    } else {
                        dataBean.setId(data.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(data.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        dataBean.setContractor_company_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    }
                    dataBean.setType_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    dataBean.setStatus(data.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    if (data.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null &&
                            data.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (!contractorVisible && !isThirdPart) {
                            dataBean.setCertificates(data.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            dataBean.setCertificates(data.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanies.add(dataBean);
                    // 特种作业人员
                    if (data.getData().getType_list().get(0).getThirdCompany().get(i) != null &&
                            data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        // Each checked worker of company i becomes a sign bean flagged as third
                        // party. Its position is the company index i as a string, not the worker
                        // index, so two workers of the second company both carry position "1".
                        for (int j = 0; j < data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                            workPersonIds.add(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            ResponseStartUpThirdCompanyWorkerBean.DataBean workerSignBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            workerSignBean.setChecked(true);
                            workerSignBean.setIs_third(true);
                            workerSignBean.setPosition(String.valueOf(i));
                            workerSignBean.setThird_part_name(data.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            workerSignBean.setId(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            workerSignBean.setName(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            workerSignBean.setType_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            workerSignBean.setThird_part_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            workerSignBean.setCertificate_type(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            workerSignBean.setCertificate_no(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            workerSignBean.setCertificate_deadline(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            workerSignBean.setCertificate_deadline_str(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            workerSignBean.setCompany_id(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            workerSignBean.setIs_expired(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            workerSignBean.setIs_permanent(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            workerSignBean.setJob_type_level_list(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            workerSignBean.setOccupation(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            workerSignBean.setCerts(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if (data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                                workerSignBean.setPics(data.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            // A worker's signature is taken from the first risk notification
                            // work_person whose user_id equals the worker id. For example, with
                            // work_person entries for users 7 and 9, worker 9 gets the second
                            // sign. A worker with no matching entry keeps a null sign.
                            if (data.getData() != null && data.getData().getRiskNotification() != null && data.getData().getRiskNotification().getWork_person() != null) {
                                for (int k = 0; k < data.getData().getRiskNotification().getWork_person().size(); k++) {
                                    if (workerSignBean.getId().equals(data.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                        workerSignBean.setSign(data.getData().getRiskNotification().getWork_person().get(k).getSign());
                                        break;
                                    }
                                }
                            }
                            workerSignList.add(workerSignBean);
                        }
                    }
                }
            } else {
                // 特种作业人员
                if (EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getCompanyPerson()) && EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getCompanyPerson())) {
                    // For company persons, the position is the person's own index j, and is_third
                    // is false. The fields copied are the same as for third party workers except
                    // occupation and certs.
                    for (int j = 0; j < data.getData().getType_list().get(0).getCompanyPerson().size(); j++) {
                        workPersonIds.add(data.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workerSignBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        workerSignBean.setChecked(true);
                        workerSignBean.setIs_third(false);
                        workerSignBean.setPosition(String.valueOf(j));
                        workerSignBean.setId(data.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                        workerSignBean.setType_id(data.getData().getType_list().get(0).getCompanyPerson().get(j).getType_id());
                        workerSignBean.setName(data.getData().getType_list().get(0).getCompanyPerson().get(j).getName());
                        workerSignBean.setThird_part_id(data.getData().getType_list().get(0).getCompanyPerson().get(j).getThird_part_id());
                        workerSignBean.setCertificate_type(data.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_type());
                        workerSignBean.setCertificate_no(data.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_no());
                        workerSignBean.setCertificate_deadline(data.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline());
                        workerSignBean.setCertificate_deadline_str(data.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline_str());
                        workerSignBean.setCompany_id(data.getData().getType_list().get(0).getCompanyPerson().get(j).getCompany_id());
                        workerSignBean.setIs_expired(data.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_expired());
                        workerSignBean.setIs_permanent(data.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_permanent());
                        workerSignBean.setJob_type_level_list(data.getData().getType_list().get(0).getCompanyPerson().get(j).getJob_type_level_list());
                        if (data.getData().getType_list().get(0).getCompanyPerson().get(j).getPics() != null) {
                            workerSignBean.setPics(data.getData().getType_list().get(0).getCompanyPerson().get(j).getPics());
                        }

                        if (data.getData() != null && data.getData().getRiskNotification() != null && data.getData().getRiskNotification().getWork_person() != null) {
                            for (int k = 0; k < data.getData().getRiskNotification().getWork_person().size(); k++) {
                                if (workerSignBean.getId().equals(data.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                    workerSignBean.setSign(data.getData().getRiskNotification().getWork_person().get(k).getSign());
                                    break;
                                }
                            }
                        }
                        workerSignList.add(workerSignBean);
                    }
                }
            }
        }

        // Both ids are kept only when present; viewClick sends them to AuditDetailsActivity as
        // examine_id for the audit and verify flows respectively.
        if (!TextUtils.isEmpty(data.getData().getExamine_id())) {
            examineId = data.getData().getExamine_id();
        }
        if (!TextUtils.isEmpty(data.getData().getCheck_id())) {
            checkId = data.getData().getCheck_id();
        }
        // Only a cancel status of exactly "1" shows the void stamp; the reason is stored so
        // tapping the stamp can show it in VoidDesHintDialog.
        if (!TextUtils.isEmpty(data.getData().getCancel_status()) && "1".equals(data.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(data.getData().getCancel_reason())) {
            cancelReason = data.getData().getCancel_reason();
        }

        tv_work_title.setText(data.getData().getCompany_name() + "盲板抽堵作业许可证");
        // safety_measure_all must be non-null here. When it is empty, the list view is hidden;
        // otherwise its entries are appended. The section wrapper is then shown only when the
        // backing list has items.
        if (data.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasures.addAll(data.getData().getSafety_measure_all());
        }
        ll_work_safety_measures.setVisibility(safetyMeasures != null && safetyMeasures.size() > 0 ? View.VISIBLE : View.GONE);
        safetyMeasureAdapter.notifyDataSetChanged();

        // The work number row is hidden for an empty work_num, but tvNo still receives the value,
        // which may be empty.
        if (TextUtils.isEmpty(data.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tvNo.setText(data.getData().getType_list().get(0).getWork_num());
        // relationId is kept for successAllDepartmentResult. In both branches that follow, a
        // non-empty relation_company is written to the department label, and a later department
        // result whose id matches relationId can replace it with that department's name.
        relationId = data.getData().getType_list().get(0).getRelation_id();
        relationCompany = data.getData().getType_list().get(0).getRelation_company();
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getApplicant_is_third()) && data.getData().getType_list().get(0).getApplicant_is_third().equals("1")) {
            if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getRelation_company())) {
                tv_application_department.setText(data.getData().getType_list().get(0).getRelation_company());
            }
        } else {
            if (!TextUtils.isEmpty(relationCompany)) {
                tv_application_department.setText(relationCompany);
            }
        }

        if (!TextUtils.isEmpty(data.getData().getReport_person())) {
            tv_apply_people.setText(data.getData().getReport_person());
        }

        /** 盲板抽堵 */
        et_pipe_name.setText(data.getData().getType_list().get(0).getBackup_field_1());
        // Many backup fields are typed as Object, so each is checked to be a non-empty String
        // before it is cast. The medium row is the only one of these that is hidden when its value
        // is missing; the other rows stay visible and blank.
        if (data.getData().getType_list().get(0).getBackup_field_2() != null && data.getData().getType_list().get(0).getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_2())) {
            ll_medium.setVisibility(View.VISIBLE);
            et_medium.setText((String) data.getData().getType_list().get(0).getBackup_field_2());
        } else {
            ll_medium.setVisibility(View.GONE);
        }
        if (data.getData().getType_list().get(0).getBackup_field_3() != null && data.getData().getType_list().get(0).getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_3())) {
            et_temperature.setText((String) data.getData().getType_list().get(0).getBackup_field_3());
        }
        // backup_field_4 is read as a String directly, unlike its neighbours, and is written only
        // when it is non-empty.
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getBackup_field_4())) {
            et_pressure.setText(data.getData().getType_list().get(0).getBackup_field_4());
        }
        et_texture.setText(data.getData().getType_list().get(0).getBackup_field_5());

        if (data.getData().getType_list().get(0).getBackup_field_6() != null && data.getData().getType_list().get(0).getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_6())) {
            et_specification.setText((String) data.getData().getType_list().get(0).getBackup_field_6());
        }
        // The two gasket rows are hidden for every record, whatever the response holds.
        ll_gasket_material.setVisibility(View.GONE);
        ll_gasket_specifications.setVisibility(View.GONE);
        if (data.getData().getType_list().get(0).getBackup_field_7() != null && data.getData().getType_list().get(0).getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_7())) {
            et_number.setText((String) data.getData().getType_list().get(0).getBackup_field_7());
        }
        // backup_field_8 holds one or more image paths. A value with commas is split, and empty
        // segments are skipped, so "a.jpg,,b.jpg" gives two pictures. A value without a comma
        // gives one picture. A missing value hides the attachment row, while pictureAdapter is
        // still attached further down.
        if (data.getData().getType_list().get(0).getBackup_field_8() != null && data.getData().getType_list().get(0).getBackup_field_8() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_8())) {
            String picStr = (String) data.getData().getType_list().get(0).getBackup_field_8();
            ll_pic.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(picStr) && picStr.contains(",")) {
                String[] picArray = picStr.split(",");
                for (int i = 0; i < picArray.length; i++) {
                    if (!TextUtils.isEmpty(picArray[i])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(picArray[i]);
                        pictures.add(localMedia);
                    }
                }
            } else if (!TextUtils.isEmpty(picStr)) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(picStr);
                pictures.add(localMedia);
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        // backup_field_9 names the operation kinds. The label gets the suffix "盲板" only if the
        // value does not already contain it. The value is then split on commas, and each part that
        // matches a case shows its section and loads that section's people, guardians and dates.
        if (data.getData().getType_list() != null && !data.getData().getType_list().isEmpty() && data.getData().getType_list().get(0).getBackup_field_9() != null && data.getData().getType_list().get(0).getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_9())) {
            String blankPlate = (String) data.getData().getType_list().get(0).getBackup_field_9();
            if (!TextUtils.isEmpty(blankPlate)) {
                if (!blankPlate.contains("盲板")) {
                    tv_pump_blocking.setText(blankPlate + "盲板");
                } else {
                    tv_pump_blocking.setText(blankPlate);
                }
            }
            String[] blankType;
            // A value with no comma becomes a one-element array, so "堵" alone runs only the
            // blocking case.
            if (blankPlate.contains(",")) {
                blankType = blankPlate.split(",");
            } else {
                blankType = new String[]{blankPlate};
            }
            if (blankType != null) {
                // Parts are compared exactly, so a part with surrounding spaces, such as " 堵" from
                // "抽, 堵", matches no case, and its section keeps whatever visibility the layout
                // gives it.
                for (int j = 0; j < blankType.length; j++) {
                    // Each case shows its own section and hides the other unless that one is
                    // also listed. When the value is "抽,堵", both sections stay visible.
                    switch (blankType[j]) {
                        case "抽":
                            ll_pump.setVisibility(View.VISIBLE);
                            ll_blocking.setVisibility(Arrays.asList(blankType).contains("堵") ? View.VISIBLE : View.GONE);
                            if (data.getData().getType_list().get(0).getBackup_field_10() != null && data.getData().getType_list().get(0).getBackup_field_10() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_10())) {
                                tv_start_date_pump.setText((String) data.getData().getType_list().get(0).getBackup_field_10());
                            }
                            tv_start_date_pump.setText(data.getData().getWorking_start());
                            tv_end_date_pump.setText(data.getData().getWorking_end());
                            // backup_field_11 is used only when it is an ArrayList. Its elements
                            // are joined with commas, and the last comma is cut off, so ["A", "B"]
                            // gives "A,B". An empty list clears the work people text.
                            if (data.getData().getType_list().get(0).getBackup_field_11() != null && data.getData().getType_list().get(0).getBackup_field_11() instanceof ArrayList && (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_11() != null) {
                                pumpWorkPeople = (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_11();
                                if (pumpWorkPeople != null && pumpWorkPeople.size() > 0) {
                                    StringBuilder peoples = new StringBuilder();
                                    for (int i = 0; i < pumpWorkPeople.size(); i++) {
                                        peoples.append(pumpWorkPeople.get(i));
                                        peoples.append(",");
                                    }
                                    if (!TextUtils.isEmpty(peoples)) {
                                        tv_work_people_pump.setText(peoples.substring(0, peoples.lastIndexOf(",")));
                                    } else {
                                        tv_work_people_pump.setText("");
                                    }
                                } else {
                                    tv_work_people_pump.setText("");
                                }
                            }

                            // The guardian field arrives as a loosely typed list. It is serialised
                            // with Gson and parsed back through a TypeToken into worker beans, and
                            // then appended to pumpGuardianInside. Malformed content raises
                            // JsonSyntaxException, which is caught, leaving the list as it was. An
                            // empty list is skipped.
                            if (data.getData().getType_list().get(0) != null && data.getData().getType_list().get(0).getInside_guardian_plate_out() != null && data.getData().getType_list().get(0).getInside_guardian_plate_out() instanceof ArrayList) {
                                Gson gson = new Gson();
                                ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getInside_guardian_plate_out();
                                if (!userList.isEmpty() && userList.size() > 0) {
                                    try {
                                        String inside_guardian_plate_out = gson.toJson(data.getData().getType_list().get(0).getInside_guardian_plate_out());
                                        if (!TextUtils.isEmpty(inside_guardian_plate_out)) {
                                            if (pumpGuardianInside == null) {
                                                pumpGuardianInside = new ArrayList<>();
                                            }
                                            pumpGuardianInside.addAll(gson.fromJson(inside_guardian_plate_out, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                            }.getType()));
                                        }
                                    } catch (JsonSyntaxException e) {
                                    }
                                }
                            }

                            // The third party pump guardians go through the same Gson round trip
                            // into pumpGuardianThird, so the refresh below can merge both groups.
                            if (data.getData().getType_list().get(0) != null && data.getData().getType_list().get(0).getThird_part_guardian_plate_out() != null && data.getData().getType_list().get(0).getThird_part_guardian_plate_out() instanceof ArrayList) {
                                Gson gson = new Gson();
                                ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getThird_part_guardian_plate_out();
                                if (!userList.isEmpty() && userList.size() > 0) {
                                    try {
                                        String third_part_guardian_plate_out = gson.toJson(data.getData().getType_list().get(0).getThird_part_guardian_plate_out());
                                        if (!TextUtils.isEmpty(third_part_guardian_plate_out)) {
                                            if (pumpGuardianThird == null) {
                                                pumpGuardianThird = new ArrayList<>();
                                            }
                                            pumpGuardianThird.addAll(gson.fromJson(third_part_guardian_plate_out, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                            }.getType()));
                                        }
                                    } catch (JsonSyntaxException e) {
                                    }
                                }
                            }

                            // 刷新监护人
                            refreshPumpGuardians(true);
                            // refreshPumpGuardians(true) has just rebuilt pumpGuardians and the
                            // joined guardian text from the lists parsed above, so leaving the
                            // case here keeps the pump section complete.
                            break;
                        // Mirrors the pump case for blocking. It hides the pump section unless "抽"
                        // is also listed, then reads backup_field_13 and backup_field_14 and the
                        // plate_in guardian fields into blockingGuardianInside and
                        // blockingGuardianThird.
                        case "堵":
                            ll_pump.setVisibility(Arrays.asList(blankType).contains("抽") ? View.VISIBLE : View.GONE);
                            ll_blocking.setVisibility(View.VISIBLE);
                            if (data.getData().getType_list().get(0).getBackup_field_13() != null && data.getData().getType_list().get(0).getBackup_field_13() instanceof String) {
                                tv_start_date_blocking.setText((String) data.getData().getType_list().get(0).getBackup_field_13());
                            }
                            // backup_field_14 is joined in the same way as the pump list: ["C"]
                            // gives "C", and an empty list clears the text.
                            if (data.getData().getType_list().get(0).getBackup_field_14() != null && data.getData().getType_list().get(0).getBackup_field_14() instanceof ArrayList && (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_14() != null) {
                                blockingWorkPeople = (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_14();
                                if (blockingWorkPeople != null && blockingWorkPeople.size() > 0) {
                                    StringBuilder peoples = new StringBuilder();
                                    for (int i = 0; i < blockingWorkPeople.size(); i++) {
                                        peoples.append(blockingWorkPeople.get(i));
                                        peoples.append(",");
                                    }
                                    if (!TextUtils.isEmpty(peoples)) {
                                        tv_work_people_blocking.setText(peoples.substring(0, peoples.lastIndexOf(",")));
                                    } else {
                                        tv_work_people_blocking.setText("");
                                    }
                                } else {
                                    tv_work_people_blocking.setText("");
                                }
                            }

                            // The inside blocking guardians are parsed through the same Gson round
                            // trip, and a JsonSyntaxException leaves blockingGuardianInside as it
                            // was.
                            if (data.getData().getType_list().get(0) != null && data.getData().getType_list().get(0).getInside_guardian_plate_in() != null && data.getData().getType_list().get(0).getInside_guardian_plate_in() instanceof ArrayList) {
                                Gson gson = new Gson();
                                ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getInside_guardian_plate_in();
                                if (!userList.isEmpty() && userList.size() > 0) {
                                    try {
                                        String inside_guardian_plate_in = gson.toJson(data.getData().getType_list().get(0).getInside_guardian_plate_in());
                                        if (!TextUtils.isEmpty(inside_guardian_plate_in)) {
                                            if (blockingGuardianInside == null) {
                                                blockingGuardianInside = new ArrayList<>();
                                            }
                                            blockingGuardianInside.addAll(gson.fromJson(inside_guardian_plate_in, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                            }.getType()));
                                        }
                                    } catch (JsonSyntaxException e) {
                                    }
                                }
                            }

                            if (data.getData().getType_list().get(0) != null && data.getData().getType_list().get(0).getThird_part_guardian_plate_in() != null && data.getData().getType_list().get(0).getThird_part_guardian_plate_in() instanceof ArrayList) {
                                Gson gson = new Gson();
                                ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getThird_part_guardian_plate_in();
                                if (!userList.isEmpty() && userList.size() > 0) {
                                    try {
                                        String third_part_guardian_plate_in = gson.toJson(data.getData().getType_list().get(0).getThird_part_guardian_plate_in());
                                        if (!TextUtils.isEmpty(third_part_guardian_plate_in)) {
                                            if (blockingGuardianThird == null) {
                                                blockingGuardianThird = new ArrayList<>();
                                            }
                                            blockingGuardianThird.addAll(gson.fromJson(third_part_guardian_plate_in, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                            }.getType()));
                                        }
                                    } catch (JsonSyntaxException e) {
                                    }
                                }
                            }

                            // 刷新监护人
                            refreshBlockingGuardians(true);

                            // The blocking start and end rows end up showing working_start and
                            // working_end, the same record-level times the pump case writes to its
                            // own rows.
                            tv_start_date_blocking.setText(data.getData().getWorking_start());
                            tv_end_date_blocking.setText(data.getData().getWorking_end());
                            break;
                    }
                }
            }
        }

        // The command people text comes from backup_field_16; charge people shows
        // operation_people_name when it is non-empty.
        et_command_people.setText(data.getData().getType_list().get(0).getBackup_field_16());
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getOperation_people_name())) {
            tv_charge_people.setText(data.getData().getType_list().get(0).getOperation_people_name());
        }
        // Only the first URL in backup_field_17 is used as the charge people signature. It is
        // stored for previewing and loaded with Glide, and the signature row is shown only when
        // such a URL was found.
        if (data.getData().getType_list().get(0).getBackup_field_17() != null && data.getData().getType_list().get(0).getBackup_field_17() instanceof ArrayList && (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_17() != null) {
            ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getBackup_field_17();
            if (userList != null && userList.size() > 0) {
                chargePeopleSign = userList.get(0);
                Glide.with(this).load(userList.get(0)).into(iv_charge_people);
            }
        }
        rl_charge_people.setVisibility(!TextUtils.isEmpty(chargePeopleSign) ? View.VISIBLE : View.GONE);

        // 编制人
        if (data.getData().getType_list().get(0).getBackup_field_18() != null && data.getData().getType_list().get(0).getBackup_field_18() instanceof ArrayList) {
            // backup_field_18 is converted to worker beans with the same Gson round trip. Only the
            // first worker's name fills the compiler field, and a malformed value is ignored.
            Gson gson = new Gson();
            try {
                String backup_field_18 = gson.toJson(data.getData().getType_list().get(0).getBackup_field_18());
                if (!TextUtils.isEmpty(backup_field_18)) {
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = gson.fromJson(backup_field_18, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if (workers != null && workers.size() > 0) {
                        if (!TextUtils.isEmpty(workers.get(0).getName())) {
                            et_work_organization.setText(workers.get(0).getName());
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }
        // Visibility follows the text that actually ended up in the field after trimming, so a
        // name made only of spaces still hides the row.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ll_work_organization.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization.setVisibility(View.GONE);
        }
        // The compiling time row works the same way: it is filled from backup_field_19 when that
        // is a non-empty String, and its visibility follows the trimmed text.
        if (data.getData().getType_list().get(0).getBackup_field_19() != null && data.getData().getType_list().get(0).getBackup_field_19() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_19())) {
            tv_work_organization_time_person.setText((String) data.getData().getType_list().get(0).getBackup_field_19());
        }
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            ll_work_organization_time.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization_time.setVisibility(View.GONE);
        }

        // 审核流程
        if (data.getData().getExamine_info() != null && !TextUtils.isEmpty(data.getData().getExamine_info().getFlow_name())) {
            // Each flow row is shown only when its info object has a flow name; tapping either row
            // opens AuditDetailsActivity through viewClick.
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(data.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }
        // 验证流程
        if (data.getData().getCheck_info() != null && !TextUtils.isEmpty(data.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(data.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }

        // The identification row appears only for a non-empty String in backup_field_20.
        if (data.getData().getType_list().get(0).getBackup_field_20() != null && data.getData().getType_list().get(0).getBackup_field_20() instanceof String && !TextUtils.isEmpty((String) data.getData().getType_list().get(0).getBackup_field_20())) {
            ll_identification.setVisibility(View.VISIBLE);
            tv_identification.setText((String) data.getData().getType_list().get(0).getBackup_field_20());
        } else {
            ll_identification.setVisibility(View.GONE);
        }

        // 现场监护人
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(data.getData().getType_list().get(0).getReport_guardian_name());
        }
        // Guardian signatures are appended to fireSupervisorSigns. With exactly one signature, it
        // is shown in the single image and stored in fireSupervisorSign for previewing. With two
        // or more, a grid adapter is attached and fireSupervisorSign stays null, so tapping the
        // single image previews nothing.
        if (data.getData().getType_list().get(0).getReport_guardian() != null && data.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList && data.getData().getType_list().get(0).getReport_guardian() != null) {
            fireSupervisorSigns.addAll(data.getData().getType_list().get(0).getReport_guardian());
            if (fireSupervisorSigns != null && fireSupervisorSigns.size() > 0) {
                if (fireSupervisorSigns.size() == 1) {
                    rv_monitor_fire.setVisibility(View.GONE);
                    iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                    fireSupervisorSign = fireSupervisorSigns.get(0);
                    Glide.with(this).load(fireSupervisorSign).into(iv_fire_supervisor_sign);
                } else {
                    rv_monitor_fire.setVisibility(View.VISIBLE);
                    fireSupervisorAdapter = new MultipleFireAuditSignAdapter(mContext, false, fireSupervisorSigns, null);
                    rv_monitor_fire.setAdapter(fireSupervisorAdapter);
                }
            } else {
                rv_monitor_fire.setVisibility(View.GONE);
            }
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // The whole guardian signature row depends only on whether any signature was collected,
        // whichever view shows it.
        rl_fire_supervisor_sign.setVisibility(fireSupervisorSigns != null && fireSupervisorSigns.size() > 0 ? View.VISIBLE : View.GONE);

        // 安全教育人
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(data.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        // Only the first safety education signature is kept and loaded. The row is shown when that
        // URL is non-empty, so an empty first entry hides it.
        if (data.getData().getType_list().get(0).getSafety_edu_people() != null && data.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList && data.getData().getType_list().get(0).getSafety_edu_people() != null) {
            ArrayList<String> userList = (ArrayList<String>) data.getData().getType_list().get(0).getSafety_edu_people();
            if (userList != null && userList.size() > 0) {
                educationPeopleSign = userList.get(0);
                Glide.with(this).load(userList.get(0)).into(iv_education_people);
            }
        }
        rl_education_people.setVisibility(!TextUtils.isEmpty(educationPeopleSign) ? View.VISIBLE : View.GONE);

        // 安全交底人
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(data.getData().getType_list().get(0).getSafety_discloser_name());
        }
        // safetyDiscloserSigns takes the response list itself rather than a copy. One signature is
        // loaded into iv_safety_discloser_people and stored for previewing; two or more are shown
        // in the three-column grid instead.
        if (data.getData().getType_list().get(0).getSafety_discloser() != null && data.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList && data.getData().getType_list().get(0).getSafety_discloser() != null) {
            safetyDiscloserSigns = (ArrayList<String>) data.getData().getType_list().get(0).getSafety_discloser();
            if (safetyDiscloserSigns != null && safetyDiscloserSigns.size() > 0) {
                if (safetyDiscloserSigns.size() == 1) {
                    rv_safe_response.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    safetyDiscloserSign = safetyDiscloserSigns.get(0);
                    Glide.with(this).load(safetyDiscloserSign).into(iv_safety_discloser_people);
                } else {
                    rv_safe_response.setVisibility(View.VISIBLE);
                    safetyDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, safetyDiscloserSigns, null);
                    rv_safe_response.setAdapter(safetyDiscloserAdapter);
                }
            } else {
                rv_safe_response.setVisibility(View.GONE);
            }
        } else {
            rv_safe_response.setVisibility(View.GONE);
        }
        rl_safety_discloser_people.setVisibility(safetyDiscloserSigns != null && safetyDiscloserSigns.size() > 0 ? View.VISIBLE : View.GONE);

        // 接受交底人
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(data.getData().getType_list().get(0).getAccept_discloser_name());
        }
        // The accept discloser signatures follow the same rule: one URL goes to the single image
        // and to acceptDiscloserSign, and two or more go to rv_receive_people through a new
        // adapter.
        if (data.getData().getType_list().get(0).getAccept_discloser() != null && data.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList && data.getData().getType_list().get(0).getAccept_discloser() != null) {
            acceptDiscloserSigns = (ArrayList<String>) data.getData().getType_list().get(0).getAccept_discloser();
            if (acceptDiscloserSigns != null && acceptDiscloserSigns.size() > 0) {
                if (acceptDiscloserSigns.size() == 1) {
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserSign = acceptDiscloserSigns.get(0);
                    Glide.with(this).load(acceptDiscloserSign).into(iv_accept_discloser);
                } else {
                    rv_receive_people.setVisibility(View.VISIBLE);
                    acceptDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, acceptDiscloserSigns, null);
                    rv_receive_people.setAdapter(acceptDiscloserAdapter);
                }
            } else {
                rv_receive_people.setVisibility(View.GONE);
            }
        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDiscloserSigns != null && acceptDiscloserSigns.size() > 0 ? View.VISIBLE : View.GONE);

        // 接受交底人
        if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(data.getData().getType_list().get(0).getAccept_discloser_name());
        }

        // 自定义签名人
        if (data.getData().getType_list().get(0).getCustomize_sign() != null && !data.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            // Custom signers are appended to the list customSignAdapter already holds, and the
            // adapter is notified; with none, the list view is hidden.
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignPeople.addAll(data.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

        // 关联作业票
        if (data.getData() != null && data.getData().getRel_dgk() != null && data.getData().getRel_dgk().size() > 0) {
            // Each rel_dgk entry is copied into a list bean carrying its type name, type id, work
            // number, company id and id. The adapter is created after this loop, so it starts with
            // the full list.
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < data.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean responseStartUpCardListBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                responseStartUpCardListBean.setType(data.getData().getRel_dgk().get(i).getType_name());
                responseStartUpCardListBean.setType_id(data.getData().getRel_dgk().get(i).getType_id());
                responseStartUpCardListBean.setWork_num(data.getData().getRel_dgk().get(i).getWork_num());
                responseStartUpCardListBean.setCompany_id(data.getData().getRel_dgk().get(i).getCompany_id());
                responseStartUpCardListBean.setId(data.getData().getRel_dgk().get(i).getId());
                relatedWorks.add(responseStartUpCardListBean);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        // The layout manager and adapter are set even when there are no related permits, and the
        // section is then hidden; relatedWorkListener comes from initEvent.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorks, false, relatedWorkListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        // 风险四色图
        if (data.getData().getType_list().get(0).getFour_color_ids_info() != null && data.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            // Names of the four colour entries are joined with commas, and the trailing comma is
            // deleted, so entries named X and Y give "X,Y".
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < data.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorNames.append(data.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

        // 防护用品
        if (data.getData().getType_list().get(0).getProtective_equipments_info() != null && data.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            // Protective equipment names are joined the same way; a single entry named Z gives
            // "Z".
            ll_protect_article.setVisibility(View.VISIBLE);
            protectEquipmentNames = new StringBuffer();
            for (int i = 0; i < data.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectEquipmentNames.append(data.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectEquipmentNames)) {
                tv_protect_article.setText(protectEquipmentNames.delete(protectEquipmentNames.length() - 1, protectEquipmentNames.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        // 现场照片
        if (data.getData().getType_list().get(0).getSite_photos() != null && !data.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            // Empty site photo paths are skipped, so a list like ["p1", ""] yields one photo.
            for (int i = 0; i < data.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(data.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }

        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // Removing the existing decoration before adding a new one keeps the spacing at 10 dp
            // when this callback runs again; otherwise each call would add another divider of the
            // same size.
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            photoAdapter = new GridImageAdapter(mContext, null);
            photoAdapter.setList(sitePhotos);
            // The limit equals the photo count and delete is hidden, so the grid is set up for
            // viewing; a tap opens previewSitePhoto at the tapped index.
            photoAdapter.setSelectMax(sitePhotos.size());
            photoAdapter.isShowDelete(false);
            rv_view.setAdapter(photoAdapter);

            photoAdapter.setOnItemClickListener((position, v) -> previewSitePhoto(position, v));
        } else {
            ll_photo.setVisibility(View.GONE);
        }

        // The central signature block is shown when any one of these sections is visible; this
        // check must run after all of them have been decided above.
        if (ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE || ll_identification.getVisibility() == View.VISIBLE || ll_related_work.getVisibility() == View.VISIBLE ||
                ll_risk_four_photo.getVisibility() == View.VISIBLE || ll_protect_article.getVisibility() == View.VISIBLE || this.rl_fire_supervisor_sign.getVisibility() == View.VISIBLE || rl_charge_people.getVisibility() == View.VISIBLE || rv_add_sign_people.getVisibility() == View.VISIBLE || rl_education_people.getVisibility() == View.VISIBLE || ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }
        // The attachment grid is set up here even when ll_pic is hidden; with no pictures, its
        // adapter is simply empty. Its decoration is swapped the same way as the site photo grid.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        pictureAdapter = new GridImageAdapter(mContext, pictureAddListener);
        pictureAdapter.setList(pictures);
        pictureAdapter.setSelectMax(pictures.size());
        pictureAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(pictureAdapter);

        pictureAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));

        // 中断工单
        if (data.getData().getRecordArr() != null) {
            // Each record gets its own copies of the three template items, so setting one record's
            // assessments does not change another's. When assessments exist, item j takes
            // assessment j; for example, ["a", "b", "c"] fills items one to three. A non-empty
            // assessment list must therefore hold at least three entries.
            for (int i = 0; i < data.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (data.getData().getRecordArr().get(i).getAssessment() != null && data.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    for (int j = 0; j < recordItems.size(); j++) {
                        recordItems.get(j).setAssessment(data.getData().getRecordArr().get(i).getAssessment().get(j));
                    }
                }
                data.getData().getRecordArr().get(i).setItem(recordItems);
                // Every record is marked expanded before being handed to workRecordAdapter.
                data.getData().getRecordArr().get(i).setExpanded(true);
            }
            workRecords.addAll(data.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }

        // The interruption section is shown only when at least one record was added.
        ll_work_interrupt_ticket.setVisibility(workRecords != null && workRecords.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The body is empty, so a failed record request leaves the form in the read-only state that
     * initView set.
     */
    @Override
    public void showFail(Throwable e) {
    }

    /**
     * Replaces the department label with the name of the department whose id equals relationId.
     * With an empty relationId, nothing changes; if several ids match, the last match wins.
     */
    @Override
    public void successAllDepartmentResult(int code, ResponseDepartmentBean data) {
        for (int i = 0; i < data.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relationId) && relationId.equals(data.getData().get(i).getId())) {
                tv_application_department.setText(data.getData().get(i).getName());
            }
        }
    }

    /**
     * Each signature image previews its stored URL only when one was set. The void stamp opens the
     * reason dialog, and close finishes the host activity. The two flow rows open
     * AuditDetailsActivity with the record id.
     */
    @OnClick({R.id.iv_void, R.id.ll_audit_flow, R.id.ll_verify_flow, R.id.tv_close, R.id.iv_fire_supervisor_sign, R.id.iv_education_people, R.id.iv_safety_discloser_people, R.id.iv_accept_discloser, R.id.iv_charge_people})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_accept_discloser:
                if (!TextUtils.isEmpty(acceptDiscloserSign)) {
                    previewMedia(acceptDiscloserSign);
                }
                break;
            case R.id.iv_charge_people:
                if (!TextUtils.isEmpty(chargePeopleSign)) {
                    previewMedia(chargePeopleSign);
                }
                break;
            case R.id.iv_education_people:
                if (!TextUtils.isEmpty(educationPeopleSign)) {
                    previewMedia(educationPeopleSign);
                }
                break;
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(fireSupervisorSign)) {
                    previewMedia(fireSupervisorSign);
                }
                break;
            case R.id.iv_safety_discloser_people:
                if (!TextUtils.isEmpty(safetyDiscloserSign)) {
                    previewMedia(safetyDiscloserSign);
                }
                break;
            case R.id.iv_void:// 作废
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.tv_close:// 关闭
                getActivity().finish();
                break;
            // The audit flow passes flow_type "1" and examineId. The verify flow below passes
            // flow_type "2" and checkId under the same examine_id key. Both pass spacial_type 1,
            // and each id is added only when it is non-empty.
            case R.id.ll_audit_flow:
                intent = new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);
                intent.putExtra("flow_type", "1");
                intent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    intent.putExtra("examine_id", examineId);
                }
                startActivity(intent);
                break;
            case R.id.ll_verify_flow:
                intent = new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);
                intent.putExtra("flow_type", "2");
                intent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    intent.putExtra("examine_id", checkId);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Layout resource that the base fragment inflates; every BindView id above must exist in it.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_blind_plate_congestion_check_asbm;
    }
}
