/*
 * Shows one work permit record as a read-only form, fetched by its record id. newInstance packs
 * the launch values into the fragment arguments, and initView reads them back and locks every
 * input. initData wires each list view to an adapter over a list this fragment owns, then requests
 * the record. showGetStartUpCardRecordResult copies the response into text views, signature
 * images, photo grids, guardian lists and interruption records, then decides which sections show.
 * Taps then preview a single signature, show the cancel reason, open the audit or verify flow, or
 * close the host activity.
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
import androidx.recyclerview.widget.OrientationHelper;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves two presenters. The record presenter sits in the inherited presenter field and this class
 * implements its view interface. The department presenter is kept in allDepartmentPresenter, and
 * its result only names the applying department. Record data arrives in one large callback; the
 * department callback depends on a value that callback stores.
 */
public class OpenCircuitCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView, IAllDepartmentView {

    /**
     * ButterKnife injects these fields by view id from the fragment layout, and they stay null
     * until that binding happens. Most rows pair a TextView holding a person's name with an
     * ImageView holding one signature. A matching RecyclerView lists the signatures instead when
     * there are several.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_job_department_tag)
    public TextView tv_job_department_tag;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_department_tag)
    public TextView tv_department_tag;
    @BindView(R.id.et_department)
    public EditText et_department;
    @BindView(R.id.tv_reason_tag)
    public TextView tv_reason_tag;
    @BindView(R.id.et_reason)
    public EditText et_reason;
    @BindView(R.id.tv_description_tag)
    public TextView tv_description_tag;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(R.id.iv_work_organization)
    public ImageView iv_work_organization;
    @BindView(R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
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
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.tv_charge_people)
    public TextView tv_charge_people;
    @BindView(R.id.iv_charge_people)
    public ImageView iv_charge_people;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    /**
     * Wraps tvNo; showGetStartUpCardRecordResult hides it when the record has no work number.
     */
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.rl_charge_people)
    public RelativeLayout rl_charge_people;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    /**
     * Shown only when at least one of the sections checked near the end of
     * showGetStartUpCardRecordResult ended up visible.
     */
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    /**
     * Void stamp, made visible only when the record's cancel status is exactly "1"; tapping it
     * opens the cancel-reason dialog.
     */
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;


    /**
     * Adapter over safetyMeasures. addHeaderView installs a header on it, so it has to be created
     * before that call.
     */
    private RVWorkTicketAdapter workTicketAdapter;
    /**
     * Launch mode read from the "from_type" argument. Only the value 1 shows the close button; a
     * missing argument leaves 0.
     */
    private int fromType;
    /**
     * Read from the "type_id" argument and passed unchanged to WorkRecordTicketAdapter.
     */
    private String typeId;
    /**
     * Record id from the "id" argument. It is the request parameter for the record and the "ID"
     * extra for the audit details screen.
     */
    private String recordId;
    /**
     * Sent as "company_id" in the department request parameters.
     */
    private String companyId;
    private WorkRecordTicketAdapter workRecordTicketAdapter;
    /**
     * Set from the first type entry of a record result. successAllDepartmentResult compares
     * department ids against it, so a department result that arrives before any record result
     * names nothing.
     */
    private String relationId;
    private String relationCompany;
    /**
     * Becomes true once a record whose first type entry carries a third-company list arrives.
     * refreshGuardianText pushes the current value into the guardian adapter, which initData built
     * before any result existed.
     */
    public boolean isThirdPart;
    /**
     * Guardian signature URLs from report_guardian. Results are only appended, never cleared here,
     * so the list grows with every result delivered.
     */
    private ArrayList<String> fireSupervisorList = new ArrayList<>();
    /**
     * Same list instance given to customSignAdapter; results are appended here and the adapter is
     * notified rather than replaced.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
    /**
     * Same instance given to workTicketAdapter in initData. Results must be added into it, not
     * assigned, or the adapter would keep showing the old list.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    /**
     * Pictures parsed from the comma-separated backup_field_6 string. It backs picAdapter and is
     * read again through getPicMediaList when a picture is tapped.
     */
    private ArrayList<LocalMedia> picMedia = new ArrayList<>();
    /**
     * Related-work rows built from rel_dgk, shown through a RelatedWorkAdapter that is recreated
     * for each result.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorks = new ArrayList<>();
    /**
     * Three template check items with empty assessments, created in initData. Each interruption
     * record receives fresh copies of them, so these instances never hold a record's answers.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    /**
     * Interruption records from recordArr, shared with workRecordTicketAdapter.
     */
    public List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();
    /**
     * Holds the response's own list object, not a copy, and stays null when the response has no
     * such list; null or empty hides the row. acceptDiscloserList follows the same rule.
     */
    public ArrayList<String> safetyDiscloserList;
    public ArrayList<String> acceptDiscloserList;
    /**
     * Non-empty site photo URLs from the record, wrapped as LocalMedia for the photo grid and for
     * previewPhoto.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Guardian list shown by startFirePersonAdapter. refreshGuardianText clears it and refills it
     * from insideGuardians followed by thirdPartGuardians.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> startFirePersons = new ArrayList<>();
    private StartFirePersonAdapter startFirePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * One checked entry per third company of the first type entry, built while the result is
     * mapped.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * Workers of the third companies, or of the in-house company, each marked checked and given a
     * signature matched from the risk notification.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();
    /**
     * Read once in initView from UserPermissionUtil; the third-company mapping consults it.
     */
    private boolean hasContractorPermission;
    /**
     * Flow ids stored only when non-empty. viewClick passes examineId for the audit flow and
     * checkId for the verify flow, both under the "examine_id" extra.
     */
    private String examineId;
    private String checkId;
    private MultipleFireAuditSignAdapter fireSupervisorAdapter;
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignClickListener;
    /**
     * Set only when exactly one signature exists, and viewClick previews it only when it is
     * non-empty. With several signatures the grid shows them and this stays unset. The other *Pic
     * fields follow the same rule.
     */
    private String fireSupervisorPic;
    public String chargePeoplePic;
    public String educationPeoplePic;
    public String safetyDiscloserPic;
    public String acceptDiscloserPic;
    private GridImageAdapter photoAdapter;
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

        }

        @Override
        public void onDelPicClick(int position) {

        }
    };
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    /**
     * Recreated for every result and used to join names with commas before the trailing comma is
     * removed.
     */
    private StringBuffer riskFourColorNames;
    private StringBuffer protectiveEquipmentNames;

    /**
     * Kept only when the response carries a non-empty reason; the void-stamp tap shows it.
     */
    public String cancelReason;
    private GridImageAdapter picAdapter;
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Reused for both flow screens; each tap builds a fresh Intent into it before starting the
     * activity.
     */
    public Intent auditIntent;
    /**
     * Guardians parsed from inside_guardian and third_part_guardian; refreshGuardianText merges
     * both into startFirePersons.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();


    /**
     * Stores the four values under "from_type", "type_id", "id" and "company_id", and initView
     * reads the same keys back, so renaming a key in one place means renaming it in both. Example:
     * newInstance(1, "t", "42", "c") shows the close button and requests record "42" for company
     * "c".
     */
    public static OpenCircuitCheckFragment newInstance(int fromType, String typeId, String id, String companyId) {
        Bundle args = new Bundle();
        args.putInt("from_type", fromType);
        args.putString("type_id", typeId);
        args.putString("id", id);
        args.putString("company_id", companyId);
        OpenCircuitCheckFragment fragment = new OpenCircuitCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_open_circuit_check_asbm;
    }


    /**
     * Request parameters for the record: only "id" mapped to recordId. If the fragment had no
     * arguments, recordId is null and the map carries a null value.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("id", recordId);
        return hashmap;
    }

    /**
     * Creates both presenters and attaches every list-backed RecyclerView to an adapter over a
     * field list before asking for the record. The result handler only appends to those lists and
     * notifies, so the adapters must exist first.
     */
    @Override
    public void initData(Context context) {
        presenter = new GetStartUpCardRecordPresenter(context, this);
        allDepartmentPresenter = new AllDepartmentPresenter(context, this);
        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(context, false));
        workTicketAdapter = new RVWorkTicketAdapter(context, false, safetyMeasures);
        recyclerViewSafetyMeasures.setAdapter(workTicketAdapter);
        // Must follow the workTicketAdapter assignment, because addHeaderView calls setHeaderView
        // on that field directly.
        addHeaderView(recyclerViewSafetyMeasures);

        //增加三条数据
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));

        // The three items added above are templates only. showGetStartUpCardRecordResult copies
        // their names and assessments into a new list for each interruption record.
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(context, false));
        workRecordTicketAdapter = new WorkRecordTicketAdapter(context, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordTicketAdapter);
        // Three-column grids for the discloser signatures when more than one signature exists.
        rv_safe_response.setLayoutManager(new GridLayoutManager(context, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(context, 3));
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Built with isThirdPart as it stands before any result. refreshGuardianText later updates
        // the adapter through setIs_third_part and notifies it.
        startFirePersonAdapter = new StartFirePersonAdapter(context, false, isThirdPart, startFirePersons, addCompanyListener);
        rv_guardian.setAdapter(startFirePersonAdapter);
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        customSignAdapter = new CustomSignAdapter(context, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);
        // Issued last so every adapter and list above is ready when the result handler fills them.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {
        // Stored here and handed to the RelatedWorkAdapter that showGetStartUpCardRecordResult
        // creates for each result.
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

            }
        };
    }

    @Override
    public void initView(View view) {
        // Without arguments the fields keep their defaults: fromType 0 hides the close button, and
        // the ids stay null.
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt("from_type");
            typeId = arguments.getString("type_id");
            recordId = arguments.getString("id");
            companyId = arguments.getString("company_id");
        }

        // Checks the contractor visibility permission under the "MODULES" group. The third-company
        // mapping in the result handler reads the flag.
        hasContractorPermission = UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY");

        // Close button only for launch mode 1; the select button is always hidden in this
        // read-only view.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);


        // 相关作业
        iv_related_work.setVisibility(View.GONE);

        // Bold style for the related-work section title.
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置加粗


        // 施工方单位 不显示
        ll_accept_unit.setVisibility(View.GONE);

        // 申请单位  不带提示选了
        ll_application_department.setVisibility(View.VISIBLE);
        // The department is shown as plain text: the chooser arrow is hidden and the hint is
        // cleared, so an empty value shows as blank.
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");


        // 作业时间 不带提示
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);


        // INVISIBLE rather than GONE keeps the tag's space, so the row's text stays in the same
        // position as rows that show a tag.
        tv_job_department_tag.setVisibility(View.INVISIBLE);
        iv_job_department.setVisibility(View.GONE);
        tv_job_department.setHint("");


        // 报告人 不带提示
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        // Turning off click, focus and enabled state together stops the field from taking taps,
        // focus or keyboard input. The same four calls repeat for each field below.
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);

        // 报告人部门 不带提示
        tv_department_tag.setVisibility(View.INVISIBLE);
        et_department.setClickable(false);
        et_department.setFocusable(false);
        et_department.setEnabled(false);
        et_department.setHint("");

        // 作业原因 不带提示
        tv_reason_tag.setVisibility(View.INVISIBLE);
        et_reason.setClickable(false);
        et_reason.setFocusable(false);
        et_reason.setEnabled(false);
        et_reason.setHint("");


        // 风险描述 不带提示
        tv_description_tag.setVisibility(View.INVISIBLE);
        et_description.setClickable(false);
        et_description.setFocusable(false);
        et_description.setEnabled(false);
        et_description.setHint("");

        // 监护人 不带提示
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.GONE);
        tv_guardian.setHint("");

        // 安全措施确认人
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");

        // The organization row's name field is locked in the same way and gets the label set next.
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        et_work_organization.setHint("");
        // Relabels the shared organization row and its time row with fixed titles.
        tv_work_organization_title.setText("编制人：");
        // 编制人 不带提示
        iv_work_organization.setVisibility(View.INVISIBLE);
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_person.setHint("");

        // 编制时间 不带提示
        tv_work_organization_time_title.setText("编制时间：");
        iv_work_organization_time.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);


        // Uses the template's permit name as the number label prefix when Constants.template has a
        // non-empty value, else a fixed label. Example: a template value "X" gives "X编号：".
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }


    }


    /**
     * Department request parameters: only "company_id" mapped to the companyId argument.
     */
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        Map<String, String> hashmap = new HashMap<>();
        hashmap.put("company_id", companyId);
        return hashmap;
    }

    /**
     * Scans every department and writes the name of each one whose id equals relationId, so with
     * duplicate ids the last match wins. While relationId is empty nothing changes. Example:
     * departments [{id "5", name "A"}] with relationId "5" shows "A".
     */
    @Override
    public void successAllDepartmentResult(int code, ResponseDepartmentBean bean) {
        for (int i = 0; i < bean.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relationId)) {
                if (relationId.equals(bean.getData().get(i).getId())) {
                    tv_application_department.setText(bean.getData().get(i).getName());
                }
            }

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // Collect the third-company ids and checked worker ids while the first type entry is
        // walked.
        ArrayList<String> companyIds = new ArrayList<String>();
        List<String> ids = new ArrayList();
        // Only the first entry of type_list is read. Later get(0) calls outside this block read it
        // without checking the list, so the response is expected to carry at least one entry.
        if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty()) {
            if (bean.getData().getType_list().get(0).getThirdCompany() != null) {
                // Any third-company list, even an empty one, marks the record as third-party and
                // skips the in-house worker branch.
                isThirdPart = true;
                for (int i = 0; i < bean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    companyIds.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    // Each third company becomes a checked bean with id, name, contractor company
                    // id, type id and status copied. Certificates are copied only when the list is
                    // non-empty.
                    ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    thirdCompanyBean.setChecked(true);
                    if (hasContractorPermission || isThirdPart) {
                        thirdCompanyBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thirdCompanyBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        thirdCompanyBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    } else {
                        thirdCompanyBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thirdCompanyBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        thirdCompanyBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    }
                    thirdCompanyBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    thirdCompanyBean.setStatus(bean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null && bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (hasContractorPermission || isThirdPart) {
                            thirdCompanyBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            thirdCompanyBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanies.add(thirdCompanyBean);
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i) == null) {
                        continue;
                    }
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() == null) {
                        continue;
                    }
                    // One checked worker bean per checked person. position holds the company index
                    // i as a string, so every worker of the second company gets "1".
                    for (int j = 0; j < bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                        ids.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean bean1 = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        bean1.setChecked(true);
                        bean1.setIs_third(true);
                        bean1.setPosition(String.valueOf(i));
                        bean1.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        bean1.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                        bean1.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                        bean1.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                        bean1.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                        bean1.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                        bean1.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                        bean1.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                        bean1.setCertificate_deadline_str(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                        bean1.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                        bean1.setIs_expired(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                        bean1.setIs_permanent(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                        bean1.setJob_type_level_list(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                        bean1.setOccupation(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                        bean1.setCerts(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                        if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                            bean1.setPics(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                        }
                        // The signature comes from the first risk-notification work_person whose
                        // user_id equals the worker id, and break stops at that match. Example:
                        // persons [{user_id "7", sign "s"}] give worker "7" sign "s"; a worker
                        // with no match keeps no sign.
                        if (bean.getData() != null && bean.getData().getRiskNotification() != null && bean.getData().getRiskNotification().getWork_person() != null) {
                            for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                                if (bean1.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                    bean1.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                    break;
                                }
                            }
                        }
                        allWorkers.add(bean1);

                    }
                }
            } else if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson()) && EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())) {
                // In-house branch, reached only when there is no third-company list. position is
                // the worker's own index j and is_third is false, and the signature lookup matches
                // the third-company branch.
                for (int j = 0; j < bean.getData().getType_list().get(0).getCompanyPerson().size(); j++) {
                    ids.add(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                    ResponseStartUpThirdCompanyWorkerBean.DataBean bean1 = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    bean1.setChecked(true);
                    bean1.setIs_third(false);
                    bean1.setPosition(String.valueOf(j));
                    bean1.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                    bean1.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getType_id());
                    bean1.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getName());
                    bean1.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getThird_part_id());
                    bean1.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_type());
                    bean1.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_no());
                    bean1.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline());
                    bean1.setCertificate_deadline_str(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline_str());
                    bean1.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCompany_id());
                    bean1.setIs_expired(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_expired());
                    bean1.setIs_permanent(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_permanent());
                    bean1.setJob_type_level_list(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getJob_type_level_list());
                    if (bean.getData().getType_list().get(0).getCompanyPerson().get(j).getPics() != null) {
                        bean1.setPics(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getPics());
                    }
                    if (bean.getData() != null && bean.getData().getRiskNotification() != null && bean.getData().getRiskNotification().getWork_person() != null) {
                        for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                            if (bean1.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                bean1.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                break;
                            }
                        }
                    }
                    allWorkers.add(bean1);
                }
            }
        }
        // Stored only when non-empty, so an empty value leaves any earlier id in place.
        if (!TextUtils.isEmpty(bean.getData().getExamine_id())) {
            examineId = bean.getData().getExamine_id();
        }
        if (!TextUtils.isEmpty(bean.getData().getCheck_id())) {
            checkId = bean.getData().getCheck_id();
        }

        // Only the exact string "1" shows the void stamp. Null, empty or any other value hides it.
        if (!TextUtils.isEmpty(bean.getData().getCancel_status())) {
            if ("1".equals(bean.getData().getCancel_status())) {
                iv_void.setVisibility(View.VISIBLE);
            } else {
                //尚未作废
                iv_void.setVisibility(View.GONE);
            }
        } else {
            iv_void.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(bean.getData().getCancel_reason())) {
            cancelReason = bean.getData().getCancel_reason();
        }

        // Title is the company name followed by a fixed suffix.
        tv_work_title.setText(bean.getData().getCompany_name() + "断路作业许可证");
        // An empty measure list hides the RecyclerView; otherwise the measures are appended to the
        // adapter's own list.
        if (bean.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }


        // The whole measures section shows only when the list holds entries after the append.
        ll_work_safety_measures.setVisibility(safetyMeasures != null && safetyMeasures.size() > 0 ? View.VISIBLE : View.GONE);
        workTicketAdapter.notifyDataSetChanged();

        // The number text is set whether or not the row shows, so an empty work number leaves the
        // hidden view blank.
        if (TextUtils.isEmpty(bean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());
        // Saved for successAllDepartmentResult, which looks this id up among the departments.
        relationId = bean.getData().getType_list().get(0).getRelation_id();
        relationCompany = bean.getData().getType_list().get(0).getRelation_company();

        // 申请单位
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getApplicant_is_third()) && bean.getData().getType_list().get(0).getApplicant_is_third().equals("1")) {//第三方提报
            //第三方提报申请单位显示第三方单位名称
            if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getRelation_company())) {
                // Both branches fill the field from relation_company. Only a non-empty value
                // overwrites it, so a blank one keeps whatever text the field already has.
                tv_application_department.setText(bean.getData().getType_list().get(0).getRelation_company());
            }
        } else {
            if (!TextUtils.isEmpty(relationCompany)) {//申请部门
                tv_application_department.setText(relationCompany);
            }
        }
        // 报告人
        if (!TextUtils.isEmpty(bean.getData().getReport_person())) {
            tv_apply_people.setText(bean.getData().getReport_person());
        }

        // 工作区域
        tv_job_department.setText(bean.getData().getType_list().get(0).getBackup_field_1());

        // 负责人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getOperation_people_name())) {
            tv_charge_people.setText(bean.getData().getType_list().get(0).getOperation_people_name());
        }
        // backup_field_2 is untyped. Only an ArrayList value is used, and its first element is
        // taken as the charge person's signature URL.
        if (bean.getData().getType_list().get(0).getBackup_field_2() != null && bean.getData().getType_list().get(0).getBackup_field_2() instanceof ArrayList) {
            ArrayList list = (ArrayList) bean.getData().getType_list().get(0).getBackup_field_2();
            if (list != null) {
                if (list.size() > 0) {
                    chargePeoplePic = (String) list.get(0);
                    Glide.with(this).load((String) list.get(0)).into(iv_charge_people);
                }
            }
        }
        // Row shown only when a signature URL was found, in this result or an earlier one.
        rl_charge_people.setVisibility(!TextUtils.isEmpty(chargePeoplePic) ? View.VISIBLE : View.GONE);


        // 编制人
        if (bean.getData().getType_list().get(0).getBackup_field_18() != null && bean.getData().getType_list().get(0).getBackup_field_18() instanceof ArrayList) {
            // The untyped field is turned back into JSON and parsed as a worker bean list so
            // getName can be called. Example: [{"name":"A"}] shows "A". A JsonSyntaxException is
            // swallowed and leaves the row's visibility as it was.
            Gson gson = new Gson();
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_18());
                if (!TextUtils.isEmpty(json)) {
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if (list != null) {
                        if (list.size() > 0) {
                            if (!TextUtils.isEmpty(list.get(0).getName())) {
                                ll_work_organization.setVisibility(View.VISIBLE);
                                et_work_organization.setText(list.get(0).getName());
                            } else {
                                ll_work_organization.setVisibility(View.GONE);
                            }
                        } else {
                            ll_work_organization.setVisibility(View.GONE);
                        }
                    } else {
                        ll_work_organization.setVisibility(View.GONE);

                    }
                } else {
                    ll_work_organization.setVisibility(View.GONE);
                }
            } catch (JsonSyntaxException e) {
            }
        } else {
            ll_work_organization.setVisibility(View.GONE);
        }

        // The time row shows only when backup_field_19 is a non-empty String; any other type hides
        // it.
        if (bean.getData().getType_list().get(0).getBackup_field_19() != null && bean.getData().getType_list().get(0).getBackup_field_19() instanceof String) {
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_19())) {
                ll_work_organization_time.setVisibility(View.VISIBLE);
                tv_work_organization_time_person.setText((String) bean.getData().getType_list().get(0).getBackup_field_19());
            } else {
                ll_work_organization_time.setVisibility(View.GONE);
            }
        } else {
            ll_work_organization_time.setVisibility(View.GONE);
        }


        // 安全教育人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(bean.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        // The first element of an ArrayList safety_edu_people is the education signature URL, kept
        // for tap preview.
        if (bean.getData().getType_list().get(0).getSafety_edu_people() != null && bean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList) {
            ArrayList list = (ArrayList) bean.getData().getType_list().get(0).getSafety_edu_people();
            if (list != null) {
                if (list.size() > 0) {
                    educationPeoplePic = (String) list.get(0);
                    Glide.with(this).load((String) list.get(0)).into(iv_education_people);
                }
            }
        }

        rl_education_people.setVisibility(!TextUtils.isEmpty(educationPeoplePic) ? View.VISIBLE : View.GONE);

        // 安全交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(bean.getData().getType_list().get(0).getSafety_discloser_name());
        }

        // Exactly one URL goes to the single image and is stored for tap preview. Two or more go
        // to a three-column grid adapter, and an empty list hides the grid. Example: two URLs give
        // a grid of two signatures with the single image left alone.
        if (bean.getData().getType_list().get(0).getSafety_discloser() != null && bean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList) {
            ArrayList list = (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser();
            if (list != null) {

                safetyDiscloserList = list;
                if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                    if(safetyDiscloserList.size() == 1) {
                        rv_safe_response.setVisibility(View.GONE);
                        iv_safety_discloser_people.setVisibility(View.VISIBLE);
                        safetyDiscloserPic = safetyDiscloserList.get(0);
                        Glide.with(this).load(safetyDiscloserPic).into(iv_safety_discloser_people);
                    } else {
                        rv_safe_response.setVisibility(View.VISIBLE);
                        safetyDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, safetyDiscloserList, null);
                        rv_safe_response.setAdapter(safetyDiscloserAdapter);
                    }
                } else {
                    rv_safe_response.setVisibility(View.GONE);
                }
            } else {
                rv_safe_response.setVisibility(View.GONE);
            }

        } else {
            rv_safe_response.setVisibility(View.GONE);

        }
        // The whole row shows only when at least one signature exists.
        rl_safety_discloser_people.setVisibility(safetyDiscloserList != null && safetyDiscloserList.size() > 0 ? View.VISIBLE : View.GONE);

        // 接受交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }

        // Same one-versus-many rule as the safety discloser above, using the accept-discloser
        // views.
        if (bean.getData().getType_list().get(0).getAccept_discloser() != null && bean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList) {
            ArrayList list = (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser();
            if (list != null) {
                acceptDiscloserList = list;
                if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                    if(acceptDiscloserList.size() == 1) {
                        rv_receive_people.setVisibility(View.GONE);
                        iv_accept_discloser.setVisibility(View.VISIBLE);
                        acceptDiscloserPic = acceptDiscloserList.get(0);
                        Glide.with(this).load(acceptDiscloserPic).into(iv_accept_discloser);
                    } else {
                        rv_receive_people.setVisibility(View.VISIBLE);
                        acceptDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, acceptDiscloserList, null);
                        rv_receive_people.setAdapter(acceptDiscloserAdapter);
                    }
                } else {
                    rv_receive_people.setVisibility(View.GONE);
                }
            } else {
                rv_receive_people.setVisibility(View.GONE);
            }

        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDiscloserList != null && acceptDiscloserList.size() > 0 ? View.VISIBLE : View.GONE);

        // 部门
        if (bean.getData().getType_list().get(0).getBackup_field_3() != null && bean.getData().getType_list().get(0).getBackup_field_3() instanceof String) {
            // Department text is written only for a non-empty String value; other types leave the
            // field empty.
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_3())) {
                et_department.setText((String) bean.getData().getType_list().get(0).getBackup_field_3());
            }
        }

        // 作业原因
        et_reason.setText(bean.getData().getType_list().get(0).getBackup_field_4());

        // 开始时间:
        tv_start_date.setText(bean.getData().getWorking_start());
        // :结束时间
        tv_end_date.setText(bean.getData().getWorking_end());

        // 图片
        if (bean.getData().getType_list().get(0).getBackup_field_6() != null &&
                bean.getData().getType_list().get(0).getBackup_field_6() instanceof String &&
                !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_6()) ) {
            // Example: "a.jpg,,b.jpg" splits into three parts, and the empty middle part is
            // skipped, giving two pictures. Java's split drops trailing empty parts, so "a.jpg,"
            // yields one.
            ll_pic.setVisibility(View.VISIBLE);
            if (((String) bean.getData().getType_list().get(0).getBackup_field_6()).contains(",")) {
                for (int i = 0; i < ((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",").length; i++) {
                    if (!TextUtils.isEmpty(((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",")[i])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",")[i]);
                        picMedia.add(localMedia);
                    }
                }
            } else {
                if (bean.getData().getType_list().get(0).getBackup_field_6() != null && bean.getData().getType_list().get(0).getBackup_field_6() instanceof String &&
                        !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_6())){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath((String) bean.getData().getType_list().get(0).getBackup_field_6());
                    picMedia.add(localMedia);
                }
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        // 描述
        if (bean.getData().getType_list().get(0).getBackup_field_7() != null && bean.getData().getType_list().get(0).getBackup_field_7() instanceof String) {
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_7())) {
                et_description.setText((String) bean.getData().getType_list().get(0).getBackup_field_7());
            }
        }

        //审批流程
        if (bean.getData().getExamine_info() != null) {
            // A non-empty flow name makes the row visible, and viewClick opens the audit details
            // for it. Null info or an empty name hides the row.
            if (!TextUtils.isEmpty(bean.getData().getExamine_info().getFlow_name())) {
                ll_audit_flow.setVisibility(View.VISIBLE);
                tv_audit_flow.setText(bean.getData().getExamine_info().getFlow_name());
            } else {
                ll_audit_flow.setVisibility(View.GONE);
            }
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }
        if (bean.getData().getCheck_info() != null) {
            if (!TextUtils.isEmpty(bean.getData().getCheck_info().getFlow_name())) {
                ll_verify_flow.setVisibility(View.VISIBLE);
                tv_verify_flow.setText(bean.getData().getCheck_info().getFlow_name());
            } else {
                ll_verify_flow.setVisibility(View.GONE);
            }
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }

        //识别卡号
        // backup_field_8 is either the text itself or an object whose str holds the text.
        Object identification = bean.getData().getType_list().get(0).getBackup_field_8();
        // Example: a map {"str":"C-7"} shows "C-7". A map without "str" yields null and hides the
        // row.
        if (identification instanceof Map) {
            identification = ((Map) identification).get("str");
        }
        if (identification != null && identification instanceof String) {
            if (!TextUtils.isEmpty((String) identification)) {
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText((String) identification);
            } else {
                ll_identification.setVisibility(View.GONE);
            }
        } else {
            ll_identification.setVisibility(View.GONE);
        }

        // 消防
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(bean.getData().getType_list().get(0).getReport_guardian_name());
        }

        // Unlike the discloser lists, these URLs are copied into the field list with addAll, then
        // the same one-versus-many rule applies.
        if (bean.getData().getType_list().get(0).getReport_guardian() != null && bean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList) {

            if (bean.getData().getType_list().get(0).getReport_guardian() != null) {
                fireSupervisorList.addAll(bean.getData().getType_list().get(0).getReport_guardian());

                if (fireSupervisorList != null && fireSupervisorList.size() > 0) {
                    if(fireSupervisorList.size() == 1) {
                        rv_monitor_fire.setVisibility(View.GONE);
                        iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                        fireSupervisorPic = fireSupervisorList.get(0);
                        Glide.with(this).load(fireSupervisorPic).into(iv_fire_supervisor_sign);
                    } else {
                        rv_monitor_fire.setVisibility(View.VISIBLE);
                        fireSupervisorAdapter = new MultipleFireAuditSignAdapter(mContext, false, fireSupervisorList, null);
                        rv_monitor_fire.setAdapter(fireSupervisorAdapter);
                    }
                } else {
                    rv_monitor_fire.setVisibility(View.GONE);
                }
            } else {
                rv_monitor_fire.setVisibility(View.GONE);
            }
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // The row shows whenever the field list holds any URL, including ones appended by earlier
        // results.
        rl_fire_supervisor_sign.setVisibility(fireSupervisorList != null && fireSupervisorList.size() > 0 ? View.VISIBLE : View.GONE);

        // Same JSON round trip as backup_field_18. A non-empty first name fills the response
        // person field, and the row's visibility is left unchanged.
        if (bean.getData().getType_list().get(0).getBackup_field_9() != null && bean.getData().getType_list().get(0).getBackup_field_9() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_9());
                if (!TextUtils.isEmpty(json)) {
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if (list != null) {
                        if (list.size() > 0) {
                            if (!TextUtils.isEmpty(list.get(0).getName())) {
                                et_work_response_person.setText(list.get(0).getName());
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }

        // The parsed guardians are appended to the public list. The null check re-creates the list
        // if outside code set it to null.
        if (bean.getData().getType_list().get(0).getInside_guardian() != null && bean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(json)) {
                    if (insideGuardians == null) {
                        insideGuardians = new ArrayList<>();
                    }
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    insideGuardians.addAll(list);

                }
            } catch (JsonSyntaxException e) {
            }
        }

        if (bean.getData().getType_list().get(0).getThird_part_guardian() != null && bean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(json)) {
                    if (thirdPartGuardians == null) {
                        thirdPartGuardians = new ArrayList<>();
                    }
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    thirdPartGuardians.addAll(list);
                }
            } catch (JsonSyntaxException e) {
            }
        }

        // Runs after both guardian lists are filled so the merged list and the joined names
        // include both.
        refreshGuardianText();

        // 接受交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }

        // Custom signatures are appended to the adapter's list and the adapter is notified; an
        // empty or missing list hides the section.
        if (bean.getData().getType_list().get(0).getCustomize_sign() != null && !bean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(bean.getData().getType_list().get(0).getCustomize_sign());

            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

        //相关作业
        if (bean.getData() != null && bean.getData().getRel_dgk() != null && bean.getData().getRel_dgk().size() > 0) {
            // Each related record is mapped to a list row: type_name becomes type, and type id,
            // work number, company id and id are copied.
            ll_related_work.setVisibility(View.VISIBLE);
            for (int j = 0; j < bean.getData().getRel_dgk().size(); j++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(bean.getData().getRel_dgk().get(j).getType_name());
                listBean.setType_id(bean.getData().getRel_dgk().get(j).getType_id());
                listBean.setWork_num(bean.getData().getRel_dgk().get(j).getWork_num());
                listBean.setCompany_id(bean.getData().getRel_dgk().get(j).getCompany_id());
                listBean.setId(bean.getData().getRel_dgk().get(j).getId());
                relatedWorks.add(listBean);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        // A new adapter is attached for each result, so a listener assigned later does not reach
        // an adapter built earlier.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorks, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);


        // 风险四色图

        if (bean.getData().getType_list().get(0).getFour_color_ids_info() != null && bean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            // Names are joined with a comma after each one.
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorNames.append(bean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)) {
                // Removes only the final comma. Example: names ["R","Y"] build "R,Y,", which
                // becomes "R,Y".
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

        // 防护用品

        if (bean.getData().getType_list().get(0).getProtective_equipments_info() != null && bean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            // Same join-and-trim as the risk names. Example: ["Helmet"] builds "Helmet," and shows
            // "Helmet".
            ll_protect_article.setVisibility(View.VISIBLE);
            protectiveEquipmentNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectiveEquipmentNames.append(bean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectiveEquipmentNames)) {
                tv_protect_article.setText(protectiveEquipmentNames.delete(protectiveEquipmentNames.length() - 1, protectiveEquipmentNames.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        //现场照片

        if (bean.getData().getType_list().get(0).getSite_photos() != null && !bean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            // Empty URLs are skipped, so only usable paths reach the photo grid.
            for (int i = 0; i < bean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }
        // The photo grid is configured only when at least one site photo exists; otherwise the
        // section is hidden.
        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false));
            // Dropping an existing first decoration stops the 10 dp spacing from stacking if the
            // grid is configured again.
            if ((rv_view.getItemDecorationCount() > 0)) rv_view.removeItemDecorationAt(0);
            rv_view.addItemDecoration(new GridDividerItemDecoration(
                    DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            // Built with no add-picture listener, capped at the photo count, and with delete
            // buttons off, so the grid only displays and previews.
            photoAdapter = new GridImageAdapter(mContext, null);
            photoAdapter.setList(sitePhotos);
            photoAdapter.setSelectMax(sitePhotos.size());
            photoAdapter.isShowDelete(false); //不显示删除按钮
            rv_view.setAdapter(photoAdapter);
            // A tapped cell's position indexes sitePhotos directly, since the adapter shows that
            // same list.
            photoAdapter.setOnItemClickListener((position, v) -> previewPhoto(position, v));
        } else {
            ll_photo.setVisibility(View.GONE);
        }


        // Must run after every listed section's visibility has been decided above; the center
        // block shows if any one of them is visible.
        if (ll_audit_flow.getVisibility() == View.VISIBLE || //审批流程
                ll_verify_flow.getVisibility() == View.VISIBLE || //审批流程
                ll_identification.getVisibility() == View.VISIBLE || //识别卡号
                ll_related_work.getVisibility() == View.VISIBLE || //相关作业
                ll_risk_four_photo.getVisibility() == View.VISIBLE || // 风险四色图
                ll_protect_article.getVisibility() == View.VISIBLE || // 防护用品
                rl_fire_supervisor_sign.getVisibility() == View.VISIBLE ||
                rl_charge_people.getVisibility() == View.VISIBLE ||
                rv_add_sign_people.getVisibility() == View.VISIBLE ||
                rl_education_people.getVisibility() == View.VISIBLE ||
                ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }

        // Unlike the site-photo grid, the picture grid is configured on every result, even when
        // picMedia is empty.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, OrientationHelper.VERTICAL, false));
        if ((recyclerViewPic.getItemDecorationCount() > 0)) recyclerViewPic.removeItemDecorationAt(0);
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        picAdapter = new GridImageAdapter(mContext, addPicClickListener);
        picAdapter.setList(picMedia);
        // The selection limit equals the number of loaded pictures, and delete buttons are hidden.
        picAdapter.setSelectMax(picMedia.size());
        picAdapter.isShowDelete(false); //不显示删除按钮
        recyclerViewPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View v) {
                // Reads picMedia through the static accessor. The tapped position indexes the same
                // list the adapter shows, and the whole list is passed so the preview can page
                // through it.
                if (getPicMediaList(OpenCircuitCheckFragment.this).size() > 0) {
                    LocalMedia media = (LocalMedia) getPicMediaList(OpenCircuitCheckFragment.this).get(position);
                    String pictureType = media.getMimeType();
                    PictureMimeType.getMimeType(pictureType);
                    PictureSelector.create(OpenCircuitCheckFragment.this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, getPicMediaList(OpenCircuitCheckFragment.this));
                }

            }
        });
        // Each record gets its own item list, so editing one record's assessments cannot show up
        // in another.
        if (bean.getData().getRecordArr() != null) {
            for (int j = 0; j < bean.getData().getRecordArr().size(); j++) {
                // Each record gets its own copy of the three template items.
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (bean.getData().getRecordArr().get(j).getAssessment() != null && bean.getData().getRecordArr().get(j).getAssessment().size() > 0) {
                    // k runs over the three template items, so a non-empty assessment list needs
                    // at least three entries, and any extra entries are ignored. Example:
                    // ["a","b","c","d"] sets the items to a, b and c.
                    for (int k = 0; k < interruptItems.size(); k++) {
                        recordItems.get(k).setAssessment(bean.getData().getRecordArr().get(j).getAssessment().get(k));
                    }
                }
                // Every record keeps its own item list, so each record displays its own
                // assessments.
                bean.getData().getRecordArr().get(j).setItem(recordItems);
                // Each record is marked expanded as soon as it is loaded.
                bean.getData().getRecordArr().get(j).setExpanded(true);
            }
            // Records are appended to the adapter's list before notifying, like the other
            // list-backed sections.
            workRecords.addAll(bean.getData().getRecordArr());
            workRecordTicketAdapter.notifyDataSetChanged();
        }
        // The interruption section shows only when at least one record has been loaded.
        ll_work_interrupt_ticket.setVisibility(workRecords != null && workRecords.size() > 0 ? View.VISIBLE : View.GONE);
    }



    /**
     * Opens the library preview at the tapped index over the full sitePhotos list, so the user can
     * page between photos. Nothing happens when the list is empty.
     */
    private void previewPhoto(int position, View v) {
        if (sitePhotos.size() > 0) {
            //预览现场照片
            LocalMedia media = sitePhotos.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);

            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotos);
        }
    }

    /**
     * Wraps one URL in a one-element LocalMedia list and opens the preview at index 0, which lets
     * a single signature image use the same preview as the grids.
     */
    private void previewFile(String url) {
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        LocalMedia localMedia1 = new LocalMedia();
        localMedia1.setPath(url);
        localMedia.add(localMedia1);
        LocalMedia media = localMedia.get(0);
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, localMedia);
    }

    /**
     * Inflating with the RecyclerView as parent but attachToRoot false gives the header the right
     * layout params without adding it to the view. The adapter then places it.
     */
    private void addHeaderView(RecyclerView rv) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, rv, false);
        workTicketAdapter.setHeaderView(headerView);
    }

    /**
     * Returns the fragment's live picMedia list rather than a copy, so the tap handler sees every
     * picture added by the result handler.
     */
    public static ArrayList getPicMediaList(OpenCircuitCheckFragment fragment) {
        return fragment.picMedia;
    }

    /**
     * Handles the close button, both flow rows, the five single-signature images and the void
     * stamp.
     */
    @OnClick({R.id.tv_close, R.id.ll_audit_flow, R.id.ll_verify_flow, R.id.iv_fire_supervisor_sign, R.id.iv_safety_discloser_people, R.id.iv_accept_discloser, R.id.iv_education_people, R.id.iv_charge_people, R.id.iv_void})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_void:
                // The dialog opens only when a non-empty cancel reason was received.
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            // Each single-signature image previews its stored URL. The URL is stored only when
            // exactly one signature exists, so otherwise the tap does nothing.
            case R.id.iv_safety_discloser_people: // 安全交底人
                if (!TextUtils.isEmpty(safetyDiscloserPic)) {
                    previewFile(safetyDiscloserPic);
                }
                break;
            case R.id.iv_accept_discloser: // 接受交底人
                if (!TextUtils.isEmpty(acceptDiscloserPic)) {
                    previewFile(acceptDiscloserPic);
                }
                break;
            case R.id.iv_fire_supervisor_sign: // 消防监护人
                if (!TextUtils.isEmpty(fireSupervisorPic)) {
                    previewFile(fireSupervisorPic);
                }
                break;
            case R.id.iv_charge_people: // 负责人
                if (!TextUtils.isEmpty(chargePeoplePic)) {
                    previewFile(chargePeoplePic);
                }
                break;
            case R.id.iv_education_people: // 安全教育人
                if (!TextUtils.isEmpty(educationPeoplePic)) {
                    previewFile(educationPeoplePic);
                }
                break;
            case R.id.ll_audit_flow:

                // Audit flow: flow type "1" with examineId. The verify case uses flow type "2"
                // with checkId under the same "examine_id" key, and spacial_type is 1 for both.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "1");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    auditIntent.putExtra("examine_id", examineId);
                }
                startActivity(auditIntent);
                break;
            case R.id.ll_verify_flow:
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "2");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            case R.id.tv_close:
                // Closes the host activity. The button is visible only in launch mode 1.
                getActivity().finish();
                break;

        }
    }

    /**
     * Merges both guardian lists into startFirePersons and joins their names into tv_guardian.
     * When both lists are null or empty, the text is cleared and the merged list is left as it
     * was.
     */
    private void refreshGuardianText() {
        if ((insideGuardians == null || insideGuardians.size() <= 0) && (thirdPartGuardians == null || thirdPartGuardians.size() <= 0)) {
            tv_guardian.setText("");
        } else {
            // Cleared first so rebuilding from both lists does not repeat guardians already
            // listed.
            startFirePersons.clear();
            StringBuilder name = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int k = 0; k < insideGuardians.size(); k++) {
                    name.append(insideGuardians.get(k).getName()).append(",");
                }
                startFirePersons.addAll(insideGuardians);
            }
            if (thirdPartGuardians != null && thirdPartGuardians.size() > 0) {
                for (int k = 0; k < thirdPartGuardians.size(); k++) {
                    name.append(thirdPartGuardians.get(k).getName()).append(",");
                }
                startFirePersons.addAll(thirdPartGuardians);
            }

            if (!TextUtils.isEmpty(name)) {
                // Removes the trailing comma. Example: inside ["A"] and third-party ["B"] give
                // "A,B," and show "A,B".
                tv_guardian.setText(name.delete(name.length() - 1, name.length()));
            } else {
                tv_guardian.setText("");
            }
        }
        // Null before initData runs. Once it exists it receives the current third-party flag and
        // redraws the merged guardian list.
        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.setIs_third_part(isThirdPart);
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFail(Throwable e) {

    }

}
