/*
 * Shows one hoisting work permit as a read-only page: it reads its arguments, locks every input,
 * asks the presenter for the record and then fills each section from the returned bean. initView
 * reads the arguments written by newInstance. initData builds adapters around member lists and
 * starts the request, and showGetStartUpCardRecordResult later appends into those same lists and
 * notifies the adapters. Workers built from third-party companies or company staff form
 * allWorkers, the pool from which hoisting and command people are matched by name. The hoisting
 * level comes from the record and is recomputed from the load weight through onItemSelected and
 * matchRange. viewClick turns taps on signatures, flow rows and the void stamp into image
 * previews, an audit-detail screen or a dialog.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.checkworktickets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.gartania.asbm.startupcard.report.bean.HoistingWorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.report.dialog.VoidDesHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Read-only view for a single permit record, driven by GetStartUpCardRecordPresenter; it
 * implements the view callbacks that supply the request parameters and receive either the record
 * or a failure.
 */
public class HoistingCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    /**
     * Void stamp, made visible only when the record's cancel status equals "1"; tapping it opens
     * the cancel-reason dialog if a reason was stored.
     */
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    /**
     * Audit flow name; its row is hidden unless the record's examine info carries a non-empty flow
     * name.
     */
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    /**
     * Tapping this row opens AuditDetailsActivity with flow_type "2" and the stored checkId, while
     * ll_audit_flow uses flow_type "1" and examineId.
     */
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    /**
     * Shown only when backup_field_12 of the first type entry is a non-empty String, which becomes
     * tv_identification's text.
     */
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;

    @BindView(R.id.tv_hoisting_level_title)
    public TextView tv_hoisting_level_title;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    /**
     * Visible only when fromType is 1; a tap finishes the host activity.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;
    /**
     * Row for the work number, hidden when the first type entry has no work number.
     */
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    /**
     * Hidden in initView and never shown again in this class, so nothing can be selected on this
     * page.
     */
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    /**
     * Gets its layout manager and adapter only once the record arrives, after relatedWorks has
     * been filled.
     */
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    //适用范围
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_application_department_des)
    public TextView tv_application_department_des;
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;

    //作业地点
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    /**
     * Disabled in initView; filled with the working address, plus the fence central point in
     * parentheses when the first type entry has one.
     */
    @BindView(R.id.et_address)
    public EditText et_address;

    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.tv_tools_tag)
    public TextView tv_tools_tag;

    //安全管理人员
    //监护人
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    /**
     * Bound in initData to the guardians list, which showGuardians clears and refills in place, so
     * the adapter sees every rebuild without being recreated.
     */
    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener guardianListener;

    /**
     * Signature image paths from report_guardian; exactly one path goes into the single image
     * view, two or more into a three-column grid.
     */
    private ArrayList<String> reportGuardians = new ArrayList<>();


    //方法（措施）
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    /**
     * Safety measures list with an inflated header row; hidden when the record has no measures.
     */
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerView_safety_measures;

    //危害辩识和风险四色图
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    /**
     * Rebuilt for each record by joining the risk four-colour item names with commas and then
     * dropping the last comma.
     */
    private StringBuffer riskFourColorNames;
    /**
     * Built the same way from the protective equipment item names.
     */
    private StringBuffer protectiveEquipmentNames;
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;

    //现场照片
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    /**
     * Created only when at least one site photo path is non-empty; it shows sitePhotos without
     * delete buttons.
     */
    private GridImageAdapter sitePhotoAdapter;
    /**
     * Site photo paths from the first type entry, with empty strings skipped; also the list handed
     * to the full-screen preview.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();

    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;

    //司索人
    @BindView(R.id.ll_work_rope_person)
    public LinearLayout ll_work_rope_person;
    @BindView(R.id.et_work_rope_person)
    public EditText et_work_rope_person;
    @BindView(R.id.tv_work_rope_person_tag)
    public TextView tv_work_rope_person_tag;
    @BindView(R.id.tv_work_rope_person_title)
    public TextView tv_work_rope_person_title;
    @BindView(R.id.iv_work_rope_person)
    public ImageView iv_work_rope_person;

    //安全管理人员
    //监护人
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    //添加会签人（自定义）
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    /**
     * Bound to customSignPersons, which the record result fills before notifying this adapter.
     */
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignListener;
    /**
     * Custom countersign persons; the adapter holds this same list, so entries must be added to it
     * rather than by replacing the field.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignPersons = new ArrayList<>();

    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;

    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    /**
     * Interrupt and resume records; its layout manager has scrolling turned off.
     */
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;

    private RVWorkTicketAdapter safetyMeasureAdapter;
    /**
     * Shared with safetyMeasureAdapter; the record result appends to it, so the adapter must be
     * notified after each change.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();

    //安全交底人签名
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    /**
     * Safety discloser signature paths from getSafety_discloser(); one entry uses the single image
     * view, more use a grid adapter.
     */
    public ArrayList<String> safetyDiscloserList;
    /**
     * Set only when exactly one discloser signature exists; viewClick previews it when
     * iv_safety_discloser_people is tapped.
     */
    public String safetyDiscloserPic;//安全交底人
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;

    //防控接受人
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    /**
     * Accept discloser signature paths; exactly one shows in iv_accept_discloser, two or more in a
     * grid.
     */
    public ArrayList<String> acceptDiscloserList;
    /**
     * Set only when exactly one accept signature exists; previewed when iv_accept_discloser is
     * tapped.
     */
    public String acceptDiscloserPic;//接受

    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;

    //起吊重物质量
    @BindView(R.id.tv_quality_tag)
    public TextView tv_quality_tag;
    /**
     * Holds the load weight in tonnes from backup_field_2; onItemSelected reads it to derive the
     * hoisting level.
     */
    @BindView(R.id.et_quality)
    public EditText et_quality;

    //监护人签名
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    /**
     * Created only when report_guardian holds two or more signature paths.
     */
    private MultipleFireAuditSignAdapter fireSupervisorAdapter;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    /**
     * The single guardian signature path, set only when report_guardian holds exactly one entry.
     */
    private String fireSupervisorPic;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;

    /**
     * Set to true when the first type entry has a non-null third company list; stays false
     * otherwise.
     */
    public boolean isThirdPart;//是否存在三方

    private StartFirePersonAdapter hoistingPeopleAdapter;
    /**
     * Names from backup_field_7, or null when that field is missing or not a list.
     */
    public ArrayList<String> hoistingPeopleNames = null;
    /**
     * Workers shown as hoisting people; filled by name matching against allWorkers, with fallbacks
     * described in the record handler.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> hoistingPeople = new ArrayList<>();
    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;
    @BindView(R.id.tv_hoisting_people_tag)
    public TextView tv_hoisting_people_tag;
    @BindView(R.id.iv_hoisting_people)
    public ImageView iv_hoisting_people;
    @BindView(R.id.rv_view_work)
    public RecyclerView rv_view_work;
    private StartFirePersonAdapter.OnAddCompanyListener hoistingPeopleListener;

    private StartFirePersonAdapter commandPeopleAdapter;
    /**
     * Names parsed from backup_field_9; the record result appends to this list.
     */
    public ArrayList<String> commandPeopleNames = new ArrayList<>();
    /**
     * Workers shown as command people; unlike hoisting people, unmatched names get no placeholder
     * entry.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandPeople = new ArrayList<>();
    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;
    @BindView(R.id.tv_command_people_tag)
    public TextView tv_command_people_tag;
    @BindView(R.id.iv_command_people)
    public ImageView iv_command_people;
    @BindView(R.id.rv_view_command)
    public RecyclerView rv_view_command;
    private StartFirePersonAdapter.OnAddCompanyListener commandPeopleListener;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;

    //接收人
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(R.id.tv_content_des_tag)
    public TextView tv_content_des_tag;
    @BindView(R.id.et_content)
    public EditText et_content;

    //第三方单位名称
    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;

    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.tv_hoisting_level_tag)
    public TextView tv_hoisting_level_tag;
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.iv_hoisting_level)
    public ImageView iv_hoisting_level;

    //照片
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    private GridImageAdapter picAdapter;
    /**
     * Photos parsed from the comma-separated backup_field_6 string.
     */
    private ArrayList<LocalMedia> picMedia = new ArrayList<>();

    //只读页面：不添加、不删除照片
    private GridImageAdapter.onAddPicClickListener picAddListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    //安全教育交底人
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;
    /**
     * First path from safety_edu_people; its section is shown only when this is non-empty.
     */
    public String educationPeoplePic;//安全交底人

    /**
     * Wrapper shown when any of the sections checked at the end of the record handler is visible.
     */
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;

    /**
     * Related permits copied from rel_dgk into list beans for RelatedWorkAdapter.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorks = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkListener;

    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;

    //中断，恢复作业记录
    private List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    private WorkRecordTicketAdapter workRecordAdapter;
    private List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();

    /**
     * Cancel reason from the record; the void dialog opens only when it is non-empty.
     */
    public String cancelReason;//作废理由

    /**
     * Rebuilt for each flow-row tap, so extras from an earlier tap never carry over.
     */
    public Intent auditIntent;

    private String workId;
    private String typeId;
    private String companyId;
    private String examineId;
    private String checkId;
    /**
     * Set in initView from the CONTRACTOR visibility permission.
     */
    private boolean hasContractorPermission;

    /**
     * Left empty so the framework can recreate the fragment; values arrive through the argument
     * bundle set by newInstance.
     */
    public HoistingCheckFragment() {
        // Required empty public constructor
    }

    /**
     * Launch mode from the arguments; 1 shows the close button.
     */
    private int fromType;

    @Override
    public int bindLayout() {
        return R.layout.activity_hoisting_check_asbm;
    }

    /**
     * Writes the four values under the keys that initView reads back; the keys must stay in sync
     * with initView.
     */
    public static HoistingCheckFragment newInstance(int fromType, String typeId, String workId, String companyId) {
        Bundle args = new Bundle();
        args.putInt("from_type", fromType);
        args.putString("type_id", typeId);
        args.putString("id", workId);
        args.putString("company_id", companyId);
        HoistingCheckFragment fragment = new HoistingCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The request carries a single "id" entry holding workId, so workId must already be read
        // from the arguments before the presenter asks for this map.
        Map<String, String> maps = new HashMap<>();
        maps.put("id", workId);
        return maps;
    }

    @Override
    public void initData(Context context) {
        // The presenter has to exist before the getStartUpCardRecord call at the end of this
        // method.
        presenter = new GetStartUpCardRecordPresenter(context, this);

        // The safety measure adapter is assigned before addHeaderView runs, because addHeaderView
        // sets the header on that field.
        recyclerView_safety_measures.setLayoutManager(new MyLinearLayoutManager(context, false));
        safetyMeasureAdapter = new RVWorkTicketAdapter(context, false, safetyMeasures);
        recyclerView_safety_measures.setAdapter(safetyMeasureAdapter);
        addHeaderView(recyclerView_safety_measures);

        // Template questions that are copied into every work record later; each record's
        // assessment values replace the empty second argument in order.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        MyLinearLayoutManager wLinearLayoutManager = new MyLinearLayoutManager(context);
        wLinearLayoutManager.setScrollEnabled(false);
        rv_work_interrupt_ticket.setLayoutManager(wLinearLayoutManager);
        // Uses typeId read in initView, so arguments must be parsed before this runs.
        workRecordAdapter = new WorkRecordTicketAdapter(context, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);

        rv_view_work.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The hoisting and command adapters receive isThirdPart at its current value;
        // showHoistingPeople and showCommandPeople later pass the record's value to them through
        // setIs_third_part.
        hoistingPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdPart, hoistingPeople, hoistingPeopleListener);
        rv_view_work.setAdapter(hoistingPeopleAdapter);
        rv_view_command.setLayoutManager(new MyLinearLayoutManager(context, false));
        commandPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdPart, commandPeople, commandPeopleListener);
        rv_view_command.setAdapter(commandPeopleAdapter);

        rv_safe_response.setLayoutManager(new GridLayoutManager(context, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(context, 3));

        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        customSignAdapter = new CustomSignAdapter(context, false, customSignPersons, customSignListener);
        rv_add_sign_people.setAdapter(customSignAdapter);


        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The guardian adapter is given isThirdPart only here, and later record handling only
        // notifies it.
        guardianAdapter = new StartFirePersonAdapter(context, false, isThirdPart, guardians, guardianListener);
        rv_guardian.setAdapter(guardianAdapter);


        // Starts the record request; results arrive in showGetStartUpCardRecordResult and failures
        // in showFail.
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {
        relatedWorkListener = new RelatedWorkAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int index) {

            }
        };

    }

    @Override
    public void initView(View rootView) {
        // A missing bundle leaves the ids null, and the request map then carries a null id.
        Bundle bundle = getArguments();

        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            typeId = bundle.getString("type_id");
            workId = bundle.getString("id");
            companyId = bundle.getString("company_id");
        }

        // Decides hasContractorPermission from the MODULES/CONTRACTOR/VISIBILITY permission.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }

        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);

        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // For each field below, initView hides the tag view, disables the input and clears the
        // hint so an empty value shows blank instead of a prompt.
        tv_address_des_tag.setVisibility(View.INVISIBLE);
        tv_address_des.setText("吊装地点：");
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");

        tv_tools_tag.setVisibility(View.INVISIBLE);
        et_tools.setClickable(false);
        et_tools.setFocusable(false);
        et_tools.setEnabled(false);
        et_tools.setHint("");

        tv_content_des_tag.setVisibility(View.INVISIBLE);
        tv_content_des.setText("吊装内容：");
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_content.setHint("");

        // The accept unit selector is hidden for this read-only page.
        ll_accept_unit.setVisibility(View.GONE);

        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");

        tv_work_time_des_tag.setVisibility(View.INVISIBLE);

        tv_hoisting_people_tag.setVisibility(View.INVISIBLE);
        tv_hoisting_people.setHint("");
        iv_hoisting_people.setVisibility(View.GONE);

        tv_command_people_tag.setVisibility(View.INVISIBLE);
        tv_command_people.setHint("");
        iv_command_people.setVisibility(View.GONE);

        tv_quality_tag.setVisibility(View.INVISIBLE);
        et_quality.setClickable(false);
        et_quality.setFocusable(false);
        et_quality.setEnabled(false);
        et_quality.setHint("");

        tv_guardian_tag.setVisibility(View.INVISIBLE);
        tv_guardian.setHint("");
        iv_guardian_people.setVisibility(View.INVISIBLE);

        iv_hoisting_level.setVisibility(View.INVISIBLE);
        tv_hoisting_level.setHint("");
        tv_hoisting_level_tag.setVisibility(View.INVISIBLE);

        et_work_rope_person.setClickable(false);
        et_work_rope_person.setFocusable(false);
        et_work_rope_person.setEnabled(false);
        et_work_rope_person.setHint("");

        iv_work_rope_person.setVisibility(View.INVISIBLE);

        tv_work_rope_person_tag.setVisibility(View.INVISIBLE);

        // Prefixes the work-number label with the template's getTh_zuoyezheng() value when
        // present; otherwise it uses the fixed default label.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
    }

    /**
     * Compares the decimal string h against optional bounds given as strings, storing the parsed
     * values and compare results in the public fields. With only big, it returns true when h is
     * strictly greater. With both bounds, it returns true when small <= h <= big. With only small,
     * it returns true when h is strictly less. With neither, it returns false and optionally shows
     * a toast. h must be a valid decimal string, because new BigDecimal throws
     * NumberFormatException otherwise.
     */
    public boolean matchRange(boolean showToast, String h, String small, String big) {
        // Bounds from an earlier call stay in lowerBound and upperBound when a bound string is
        // empty; each branch below reads only the compare results for the bounds it was given.
        weightValue = new BigDecimal(h);
        if (!TextUtils.isEmpty(small)) {
            lowerBound = new BigDecimal(small);
        }
        if (!TextUtils.isEmpty(big)) {
            upperBound = new BigDecimal(big);
        }


        Log.e("TAG", "  h: " + weightValue);
        if (!TextUtils.isEmpty(small)) {
            Log.e("TAG", "  small: " + lowerBound);
        }
        if (!TextUtils.isEmpty(big)) {
            Log.e("TAG", "  big: " + upperBound);
        }
        /**
         * 如果它的重量大于给定重量，则返回1
         * 如果它的重量小于给定重量，则返回-1
         * 如果它们相等，则返回0
         */
        if (!TextUtils.isEmpty(small)) {
            // BigDecimal.compareTo ignores scale, so "100" against "100.0" gives 0, and matchRange
            // then counts it as inside the inclusive range.
            lowerCompareResult = weightValue.compareTo(lowerBound);
        }
        if (!TextUtils.isEmpty(big)) {
            upperCompareResult = weightValue.compareTo(upperBound);
        }
        // Only an upper bound: true only when strictly above it, so 100 against "100.0" returns
        // false.
        if (TextUtils.isEmpty(small) && !TextUtils.isEmpty(big)) {//只输入了上限
            if (upperCompareResult == 1) {
                return true;
            }
        } else if (!TextUtils.isEmpty(small) && !TextUtils.isEmpty(big)) {//输入了整个范围
            // Both bounds: both ends inclusive, so 40 and 100 each match the range "40.0" to
            // "100.0".
            if (lowerCompareResult == 1 || lowerCompareResult == 0) {
                if (upperCompareResult == -1 || upperCompareResult == 0) {
                    return true;
                }
            }
        } else if (!TextUtils.isEmpty(small) && TextUtils.isEmpty(big)) {//只输入了下限
            // Only a lower bound: true only when strictly below it, so 39.9 against "40.0" returns
            // true and 40 returns false.
            if (lowerCompareResult == -1) {
                return true;
            }
        } else {
            if (showToast) {
                showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
            }
        }
        return false;
    }

    /**
     * Derives hoistingLevel from the trimmed weight text through three matchRange checks in order.
     * Above 100 gives "1". A weight from 40 to 100, both inclusive, gives "2". Below 40 gives "3".
     * For example, 120 gives "1", 100 gives "2", 40 gives "2" and 12.5 gives "3". An empty weight
     * keeps whatever hoistingLevel already holds.
     */
    public void onItemSelected(boolean showToast) {
        if (!TextUtils.isEmpty(et_quality.getText().toString().trim())) {
            if (matchRange(false, et_quality.getText().toString().trim(), "", "100.0")) {
                hoistingLevel = "1";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "100.0")) {
                hoistingLevel = "2";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "")) {
                hoistingLevel = "3";
            } else {
                if (showToast) {
                    showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
                }
            }
        }
        // A non-empty level shows the level row, and "1", "2" and "3" map to their labels; any
        // other value leaves the label text unchanged but keeps the row visible.
        if (!TextUtils.isEmpty(hoistingLevel)) {
            ll_hoisting_level.setVisibility(View.VISIBLE);
            switch (hoistingLevel) {
                case "1":
                    tv_hoisting_level.setText("一级");
                    break;
                case "2":
                    tv_hoisting_level.setText("二级");
                    break;
                case "3":
                    tv_hoisting_level.setText("三级");
                    break;
            }
        } else {
            ll_hoisting_level.setVisibility(View.GONE);
        }
    }

    /**
     * Marks every hoisting person as checked and joins their names with commas, so ["A","B"]
     * becomes "A,B"; an empty list clears the text.
     */
    private void showHoistingPeople() {
        if (hoistingPeople != null && hoistingPeople.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < hoistingPeople.size(); i++) {
                hoistingPeople.get(i).setChecked(true);
                stringBuilder.append(hoistingPeople.get(i).getName());
                stringBuilder.append(",");
            }
            // Drops the trailing comma left by the loop.
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_hoisting_people.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            tv_hoisting_people.setText("");
        }
        if (hoistingPeopleAdapter != null) {
            // Gives the adapter the record's third-party flag, since it was built in initData
            // before that flag was known.
            hoistingPeopleAdapter.setIs_third_part(isThirdPart);
            hoistingPeopleAdapter.notifyDataSetChanged();
        }
    }

    private void showCommandPeople() {
        if (commandPeople != null && commandPeople.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < commandPeople.size(); i++) {
                commandPeople.get(i).setChecked(true);
                stringBuilder.append(commandPeople.get(i).getName());
                stringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_command_people.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            tv_command_people.setText("");
        }
        if (commandPeopleAdapter != null) {
            commandPeopleAdapter.setIs_third_part(isThirdPart);
            commandPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Combined guardian list bound to guardianAdapter; showGuardians rebuilds it from
     * insideGuardians followed by thirdPartGuardians.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();

    //监护人
    private void showGuardians() {
        // When either source list has entries, it clears the combined list and appends inside
        // guardians first, then third-party ones, joining all names with commas; for example,
        // inside ["A"] and third-party ["B"] give "A,B". When both lists are empty, the text is
        // cleared and guardians keeps its earlier contents.
        if ((insideGuardians != null && insideGuardians.size() > 0) || (thirdPartGuardians != null && thirdPartGuardians.size() > 0)) {
            guardians.clear();
            StringBuilder stringBuilder = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    stringBuilder.append(insideGuardians.get(i).getName());
                    stringBuilder.append(",");
                }
                guardians.addAll(insideGuardians);
            }
            if (thirdPartGuardians != null && thirdPartGuardians.size() > 0) {
                for (int i = 0; i < thirdPartGuardians.size(); i++) {
                    stringBuilder.append(thirdPartGuardians.get(i).getName());
                    stringBuilder.append(",");
                }
                guardians.addAll(thirdPartGuardians);
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_guardian.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Pool of workers built from the record's third-party checked persons or company persons;
     * hoisting and command people are picked from here by name.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<HoistingWorkTypeBean.DataBean> hoistingWorkTypes;
    /**
     * Holds "1", "2" or "3", or stays empty until the record or the weight supplies a level.
     */
    private String hoistingLevel = "";

    /**
     * Shared state written by matchRange on each call; lowerCompareResult and upperCompareResult
     * keep their previous values when the matching bound string is empty.
     */
    public BigDecimal weightValue = null;
    public BigDecimal lowerBound = null;
    public BigDecimal upperBound = null;
    public int lowerCompareResult = 0;
    public int upperCompareResult = 0;

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        // The collected ids are gathered here but not read later in this method.
        ArrayList<String> companyPersonIds = new ArrayList<>();
        ArrayList<String> thirdPersonIds = new ArrayList<>();

        if (bean.getData().getType_list() == null || bean.getData().getType_list().isEmpty()) {
        } else {
            // A non-null third company list switches the page to third-party mode and builds
            // workers from each company's checked persons; otherwise workers come from company
            // persons.
            if (bean.getData().getType_list().get(0).getThirdCompany() != null) {//存在第三方
                isThirdPart = true;
                for (int i = 0; i < bean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    companyPersonIds.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId()); //第三方id
                    // One checked company bean per third company, added to thirdCompanies.
                    ResponseStartUpThirdCompanyBean.DataBean worker = new ResponseStartUpThirdCompanyBean.DataBean();
                    worker.setChecked(true);
                    if (!hasContractorPermission && !isThirdPart) {
                        worker.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        worker.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        worker.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    } else {
                        worker.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        worker.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        worker.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    }
                    worker.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    worker.setStatus(bean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null && bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (!hasContractorPermission && !isThirdPart) {
                            worker.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            worker.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanies.add(worker);
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i) != null) {
                        if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                            for (int j = 0; j < bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                                thirdPersonIds.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());

                                // Worker built from a checked person; position records the index
                                // of its company in the third company list, and is_third marks it
                                // as third-party.
                                ResponseStartUpThirdCompanyWorkerBean.DataBean workerBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                workerBean.setChecked(true);
                                workerBean.setIs_third(true);
                                workerBean.setPosition(String.valueOf(i));

                                workerBean.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                                workerBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                                workerBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                                workerBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                                workerBean.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                                workerBean.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                                workerBean.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                                workerBean.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                                workerBean.setCertificate_deadline_str(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                                workerBean.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                                workerBean.setIs_expired(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                                workerBean.setIs_permanent(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());

                                workerBean.setJob_type_level_list(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                                workerBean.setOccupation(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());

                                workerBean.setCerts(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                                if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                                    workerBean.setPics(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                                }
                                // Copies the sign of the first risk-notification work person whose
                                // user_id equals this worker's id; a worker with no match keeps no
                                // sign.
                                if (bean.getData() != null) {
                                    if (bean.getData().getRiskNotification() != null) {
                                        if (bean.getData().getRiskNotification().getWork_person() != null) {
                                            for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                                                if (workerBean.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                                    workerBean.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }


                                allWorkers.add(workerBean);
                            }
                        }
                    }
                }
            } else {
                // Company staff branch: position is the person's own index, and is_third is false.
                if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson()) && EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())) {
                    for (int j = 0; j < bean.getData().getType_list().get(0).getCompanyPerson().size(); j++) {
                        thirdPersonIds.add(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workerBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        workerBean.setChecked(true);
                        workerBean.setIs_third(false);
                        workerBean.setPosition(String.valueOf(j));
                        workerBean.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getId());
                        workerBean.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getType_id());
                        workerBean.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getName());
                        workerBean.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getThird_part_id());
                        workerBean.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_type());
                        workerBean.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_no());
                        workerBean.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline());
                        workerBean.setCertificate_deadline_str(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCertificate_deadline_str());
                        workerBean.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getCompany_id());
                        workerBean.setIs_expired(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_expired());
                        workerBean.setIs_permanent(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getIs_permanent());

                        workerBean.setJob_type_level_list(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getJob_type_level_list());

                        if (bean.getData().getType_list().get(0).getCompanyPerson().get(j).getPics() != null) {
                            workerBean.setPics(bean.getData().getType_list().get(0).getCompanyPerson().get(j).getPics());
                        }

                        if (bean.getData() != null) {
                            if (bean.getData().getRiskNotification() != null) {
                                if (bean.getData().getRiskNotification().getWork_person() != null) {
                                    for (int k = 0; k < bean.getData().getRiskNotification().getWork_person().size(); k++) {
                                        if (workerBean.getId().equals(bean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                            workerBean.setSign(bean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        allWorkers.add(workerBean);
                    }
                }
            }
        }

        // Kept for the flow-row taps in viewClick; an empty value keeps the earlier one.
        if (!TextUtils.isEmpty(bean.getData().getExamine_id())) {
            examineId = bean.getData().getExamine_id();
        }

        if (!TextUtils.isEmpty(bean.getData().getCheck_id())) {
            checkId = bean.getData().getCheck_id();
        }

        // Only the exact string "1" shows the void stamp.
        if (!TextUtils.isEmpty(bean.getData().getCancel_status()) && "1".equals(bean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getData().getCancel_reason())) {
            cancelReason = bean.getData().getCancel_reason();
        }

        tv_work_title.setText(bean.getData().getCompany_name() + "吊装作业许可证");

//      安全措施及确认
        if (bean.getData().getSafety_measure_all().size() <= 0) {
            recyclerView_safety_measures.setVisibility(View.GONE);
        } else {
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }

        // The section visibility follows the shared list, so measures already in the list keep the
        // section shown.
        ll_work_safety_measures.setVisibility(safetyMeasures == null || safetyMeasures.size() <= 0 ? View.GONE : View.VISIBLE);

        safetyMeasureAdapter.notifyDataSetChanged();


//      作业证编号
        if (TextUtils.isEmpty(bean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tv_no.setText(bean.getData().getType_list().get(0).getWork_num());
//      作业时间
        tv_start_date.setText(bean.getData().getWorking_start());
        tv_end_date.setText(bean.getData().getWorking_end());
//      适用范围（用人单位）
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getRelation_company())) {
            tv_application_department.setText(bean.getData().getType_list().get(0).getRelation_company());
        } else {
            tv_application_department.setText("");
        }
//      作业地点
        if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
            // Appends the fence central point to the address when the first type entry provides
            // one, for example "Gate 3" and "x,y" give "Gate 3(" plus the fence label, "x,y" and
            // ")".
            if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(bean.getData().getWorking_addr() + "(电子围栏坐标：" + bean.getData().getType_list().get(0).getFence_central_point() + ")");
            } else {
                et_address.setText(bean.getData().getWorking_addr());
            }
        }
        if (!TextUtils.isEmpty(bean.getData().getMain_tools())) {
            et_tools.setText(bean.getData().getMain_tools());
        }

//        作业内容
        if (!TextUtils.isEmpty(bean.getData().getWorking_detail())) {
            et_content.setText(bean.getData().getWorking_detail());
        }

//      起吊重物质量
        if (bean.getData().getType_list().get(0).getBackup_field_2() != null) {
            if (bean.getData().getType_list().get(0).getBackup_field_2() instanceof String) {
                if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_2())) {
                    et_quality.setText((String) bean.getData().getType_list().get(0).getBackup_field_2());
                }
            }
        }

//        照片
        if (bean.getData().getType_list().get(0).getBackup_field_6() != null
                && bean.getData().getType_list().get(0).getBackup_field_6() instanceof String
                && !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_6())) {
            ll_pic.setVisibility(View.VISIBLE);
            if (((String) bean.getData().getType_list().get(0).getBackup_field_6()).contains(",")) {
                for (int j = 0; j < ((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",").length; j++) {

                    if (!TextUtils.isEmpty(((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",")[j])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(((String) bean.getData().getType_list().get(0).getBackup_field_6()).split(",")[j]);
                        picMedia.add(localMedia);
                    }
                }
            } else if (bean.getData().getType_list().get(0).getBackup_field_6() != null) {
                if (bean.getData().getType_list().get(0).getBackup_field_6() instanceof String) {
                    if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_6())) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath((String) bean.getData().getType_list().get(0).getBackup_field_6());
                        picMedia.add(localMedia);
                    }
                }
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }

//      吊装人员
        if (bean.getData().getType_list().get(0).getBackup_field_7() != null) {
            if (bean.getData().getType_list().get(0).getBackup_field_7() instanceof ArrayList) {
                if ((ArrayList<String>) bean.getData().getType_list().get(0).getBackup_field_7() != null) {
                    hoistingPeopleNames = (ArrayList<String>) bean.getData().getType_list().get(0).getBackup_field_7();
                }
            }
        }
        if (hoistingPeople == null) {
            hoistingPeople = new ArrayList<>();
        }
        // For each name, the first worker in allWorkers with the same non-empty name is added, so
        // a repeated name adds that worker again.
        if (hoistingPeopleNames != null && hoistingPeopleNames.size() > 0) {
            for (int i = 0; i < hoistingPeopleNames.size(); i++) {
                if (allWorkers != null && allWorkers.size() > 0) {
                    for (int j = 0; j < allWorkers.size(); j++) {
                        if (!TextUtils.isEmpty(hoistingPeopleNames.get(i)) && !TextUtils.isEmpty(allWorkers.get(j).getName())) {
                            if (hoistingPeopleNames.get(i).equals(allWorkers.get(j).getName())) {
                                hoistingPeople.add(allWorkers.get(j));
                                break;
                            }
                        }
                    }
                }
            }
            // When no name matched, every worker is shown instead; for example, names ["X"] with
            // workers A and B give A and B, and X is not listed.
            if (hoistingPeople != null && hoistingPeople.size() <= 0) {
                if (allWorkers != null && allWorkers.size() > 0) {
                    for (int j = 0; j < allWorkers.size(); j++) {
                        hoistingPeople.add(allWorkers.get(j));
                    }
                }
            } else {
                // Names that matched no worker get a bean holding only the name; for example,
                // names ["A","X"] with workers A and B give A followed by a bare X entry.
                for (int i = 0; i < hoistingPeopleNames.size(); i++) {
                    if (hoistingPeople != null && !hoistingPeople.isEmpty()) {
                        boolean isEqual = false;
                        for (int j = 0; j < hoistingPeople.size(); j++) {
                            if (!TextUtils.isEmpty(hoistingPeople.get(j).getName()) && !TextUtils.isEmpty(hoistingPeopleNames.get(i))) {
                                if (hoistingPeople.get(j).getName().equals(hoistingPeopleNames.get(i))) {
                                    isEqual = true;
                                    break;
                                }
                            }
                        }
                        if (!isEqual) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setName(hoistingPeopleNames.get(i));
                            hoistingPeople.add(dataBean);
                        }
                    }
                }

            }
        } else {
            if (allWorkers != null && allWorkers.size() > 0) {
                for (int j = 0; j < allWorkers.size(); j++) {
                    hoistingPeople.add(allWorkers.get(j));
                }
            }
        }
        showHoistingPeople();
        if (bean.getData().getType_list().get(0) != null) {
            // The untyped value is turned into JSON and parsed back with a TypeToken so it becomes
            // a typed list; a JsonSyntaxException leaves commandPeopleNames unchanged.
            if (bean.getData().getType_list().get(0).getBackup_field_9() instanceof ArrayList) {
                Gson gson = new Gson();
                String positionInfo;
                try {
                    positionInfo = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_9());
                    if (!TextUtils.isEmpty(positionInfo)) {
                        commandPeopleNames.addAll(gson.fromJson(positionInfo, new TypeToken<ArrayList<String>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }

//      作业指挥人
        if (commandPeopleNames != null && commandPeopleNames.size() > 0) {
            for (int i = 0; i < commandPeopleNames.size(); i++) {
                if (allWorkers != null && allWorkers.size() > 0) {
                    for (int j = 0; j < allWorkers.size(); j++) {
                        if (!TextUtils.isEmpty(commandPeopleNames.get(i)) && !TextUtils.isEmpty(allWorkers.get(j).getName())) {
                            if (commandPeopleNames.get(i).equals(allWorkers.get(j).getName())) {
                                commandPeople.add(allWorkers.get(j));
                                break;
                            }
                        }
                    }
                }
            }
            // When no name matched, every worker becomes a command person.
            if (commandPeople != null && commandPeople.size() <= 0) {
                if (allWorkers != null && allWorkers.size() > 0) {
                    for (int j = 0; j < allWorkers.size(); j++) {
                        commandPeople.add(allWorkers.get(j));
                    }
                }
            }
        } else {
            if (allWorkers != null && allWorkers.size() > 0) {
                for (int j = 0; j < allWorkers.size(); j++) {
                    commandPeople.add(allWorkers.get(j));
                }
            }
        }
        showCommandPeople();

//      监护人
        if (bean.getData().getType_list().get(0).getInside_guardian() != null) {
            if (bean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                String positionInfo;
                try {
                    positionInfo = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                    if (!TextUtils.isEmpty(positionInfo)) {
                        if (insideGuardians == null) {
                            insideGuardians = new ArrayList<>();
                        }
                        insideGuardians.addAll(gson.fromJson(positionInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        if (bean.getData().getType_list().get(0).getThird_part_guardian() != null) {
            if (bean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                String positionInfo;
                try {
                    positionInfo = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                    if (!TextUtils.isEmpty(positionInfo)) {
                        if (thirdPartGuardians == null) {
                            thirdPartGuardians = new ArrayList<>();
                        }
                        thirdPartGuardians.addAll(gson.fromJson(positionInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        showGuardians();

        // The flow row appears only when the flow info exists and has a non-empty name.
        if (bean.getData().getExamine_info() == null || TextUtils.isEmpty(bean.getData().getExamine_info().getFlow_name())) {
            ll_audit_flow.setVisibility(View.GONE);
        } else {
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(bean.getData().getExamine_info().getFlow_name());
        }

        if (bean.getData().getCheck_info() == null || TextUtils.isEmpty(bean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.GONE);
        } else {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(bean.getData().getCheck_info().getFlow_name());
        }

//      司索人
        if (bean.getData().getType_list().get(0).getBackup_field_13() != null) {
            if (bean.getData().getType_list().get(0).getBackup_field_13() instanceof ArrayList) {
                Gson gson = new Gson();
                String positionInfo;
                try {
                    positionInfo = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_13());
                    if (!TextUtils.isEmpty(positionInfo)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerBeans = gson.fromJson(positionInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (workerBeans != null && workerBeans.size() > 0) {
                            if (!TextUtils.isEmpty(workerBeans.get(0).getName())) {
                                et_work_rope_person.setText(workerBeans.get(0).getName());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }

//      吊装作业级别
        if (bean.getData().getType_list().get(0).getBackup_field_14() != null) {
            if (bean.getData().getType_list().get(0).getBackup_field_14() instanceof String) {
                if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_14())) {
                    hoistingLevel = (String) bean.getData().getType_list().get(0).getBackup_field_14();
                }
            } else if (bean.getData().getType_list().get(0).getBackup_field_14() != null) {
                if (bean.getData().getType_list().get(0).getBackup_field_14() instanceof ArrayList) {
                    Gson gson = new Gson();
                    String positionInfo;
                    try {
                        positionInfo = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_14());
                        if (!TextUtils.isEmpty(positionInfo)) {
                            hoistingWorkTypes = gson.fromJson(positionInfo, new TypeToken<ArrayList<HoistingWorkTypeBean.DataBean>>() {
                            }.getType());
                            if (hoistingWorkTypes != null && !hoistingWorkTypes.isEmpty()) {
                                if (!TextUtils.isEmpty(hoistingWorkTypes.get(0).getType())) {
                                    hoistingLevel = hoistingWorkTypes.get(0).getType();
                                }
                            }
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }
        }
        // Runs after both the weight (set from backup_field_2) and the stored level are known. A
        // non-empty weight recomputes the level and overrides the stored one; for example, a
        // stored "3" with weight 50 shows level "2".
        onItemSelected(false);
        if (bean.getData().getType_list().get(0).getBackup_field_12() != null
                && bean.getData().getType_list().get(0).getBackup_field_12() instanceof String
                && !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_12())) {
            ll_identification.setVisibility(View.VISIBLE);
            tv_identification.setText((String) bean.getData().getType_list().get(0).getBackup_field_12());
        } else {
            ll_identification.setVisibility(View.GONE);
        }

//      监护人员（监护人）
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(bean.getData().getType_list().get(0).getReport_guardian_name());
        }

//      多监护人签名
        if (bean.getData().getType_list().get(0).getReport_guardian() != null) {
            if (bean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList) {
                if (bean.getData().getType_list().get(0).getReport_guardian() != null) {
                    reportGuardians.addAll(bean.getData().getType_list().get(0).getReport_guardian());
                    if (reportGuardians != null && reportGuardians.size() > 0) {
                        if (reportGuardians.size() == 1) {
                            rv_monitor_fire.setVisibility(View.GONE);
                            iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                            fireSupervisorPic = reportGuardians.get(0);
                            Glide.with(this).load(fireSupervisorPic).into(iv_fire_supervisor_sign);
                        } else {
                            rv_monitor_fire.setVisibility(View.VISIBLE);
                            fireSupervisorAdapter = new MultipleFireAuditSignAdapter(mContext, false, reportGuardians, null);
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
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // The whole guardian signature block hides when no signature path is known.
        rl_fire_supervisor_sign.setVisibility(reportGuardians == null || reportGuardians.size() <= 0 ? View.GONE : View.VISIBLE);

//      安全教育交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(bean.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        // Only the first education signature is loaded and kept for preview.
        if (bean.getData().getType_list().get(0).getSafety_edu_people() != null) {
            if (bean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList) {
                if ((ArrayList) bean.getData().getType_list().get(0).getSafety_edu_people() != null) {
                    ArrayList<String> educationPeoples = (ArrayList) bean.getData().getType_list().get(0).getSafety_edu_people();
                    if (educationPeoples != null && educationPeoples.size() > 0) {
                        educationPeoplePic = educationPeoples.get(0);
                        Glide.with(this).load(educationPeoples.get(0)).into(iv_education_people);
                    }
                }
            }
        }
        rl_education_people.setVisibility(TextUtils.isEmpty(educationPeoplePic) ? View.GONE : View.VISIBLE);

        //      多安全交底人签名
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(bean.getData().getType_list().get(0).getSafety_discloser_name());
        }
        if (bean.getData().getType_list().get(0).getSafety_discloser() != null) {
            if (bean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList) {
                if ((ArrayList) bean.getData().getType_list().get(0).getSafety_discloser() != null) {
                    safetyDiscloserList = (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser();
                    if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                        if (safetyDiscloserList.size() == 1) {
                            rv_safe_response.setVisibility(View.GONE);
                            iv_accept_discloser.setVisibility(View.VISIBLE);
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
        } else {
            rv_safe_response.setVisibility(View.GONE);
        }

        // Visibility depends on safetyDiscloserList, which stays null when the field is missing or
        // not a list.
        rl_safety_discloser_people.setVisibility(safetyDiscloserList == null || safetyDiscloserList.size() <= 0 ? View.GONE : View.VISIBLE);

//      多接受人签名
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        // Same single-or-grid layout as the other signature lists: one path goes into the image
        // view and is kept for preview, two or more go into a grid.
        if (bean.getData().getType_list().get(0).getAccept_discloser() != null) {
            if (bean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList) {
                if ((ArrayList) bean.getData().getType_list().get(0).getAccept_discloser() != null) {
                    acceptDiscloserList = (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser();
                    if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                        if (acceptDiscloserList.size() == 1) {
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
        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDiscloserList == null || acceptDiscloserList.size() <= 0 ? View.GONE : View.VISIBLE);

        //安全接受人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }

        //自定义会签人
        if (bean.getData().getType_list().get(0).getCustomize_sign() != null && !bean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignPersons.addAll(bean.getData().getType_list().get(0).getCustomize_sign());

            customSignAdapter.notifyDataSetChanged();

        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

//        关联作业
        if (bean.getData() != null) {
            if (bean.getData().getRel_dgk() != null && bean.getData().getRel_dgk().size() > 0) {
                ll_related_work.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.getData().getRel_dgk().size(); i++) {
                    ResponseStartUpCardListBean.DataBean.ListBean bean1 = new ResponseStartUpCardListBean.DataBean.ListBean();
                    bean1.setType(bean.getData().getRel_dgk().get(i).getType_name());
                    bean1.setType_id(bean.getData().getRel_dgk().get(i).getType_id());
                    bean1.setWork_num(bean.getData().getRel_dgk().get(i).getWork_num());
                    bean1.setCompany_id(bean.getData().getRel_dgk().get(i).getCompany_id());
                    bean1.setId(bean.getData().getRel_dgk().get(i).getId());
                    relatedWorks.add(bean1);
                }
            } else {
                ll_related_work.setVisibility(View.GONE);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }

        // The adapter is built after the loop, so it starts with the full list, and it receives
        // the listener created in initEvent.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorks, false, relatedWorkListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

//        风险四色图
        if (bean.getData().getType_list().get(0).getFour_color_ids_info() != null && bean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorNames.append(bean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

//        防护用品
        if (bean.getData().getType_list().get(0).getProtective_equipments_info() != null && bean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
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

//      现场照片
        if (bean.getData().getType_list().get(0).getSite_photos() != null && !bean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            for (int i = 0; i < bean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }
        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));

            // Removes any existing divider first, so repeated layout passes do not stack 10dp
            // spacing.
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            sitePhotoAdapter = new GridImageAdapter(mContext, null);
            sitePhotoAdapter.setList(sitePhotos);
            // The selection limit equals the photo count.
            sitePhotoAdapter.setSelectMax(sitePhotos.size());
            sitePhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(sitePhotoAdapter);
            // Item taps open previewSitePhoto with the tapped position.
            sitePhotoAdapter.setOnItemClickListener(this::previewSitePhoto);
        } else {
            ll_photo.setVisibility(View.GONE);
        }


        // The centre block shows when at least one of the listed sections is visible and hides
        // when none are.
        if (ll_audit_flow.getVisibility() == View.VISIBLE
                || ll_verify_flow.getVisibility() == View.VISIBLE
                || ll_identification.getVisibility() == View.VISIBLE
                || ll_related_work.getVisibility() == View.VISIBLE
                || ll_risk_four_photo.getVisibility() == View.VISIBLE
                || ll_protect_article.getVisibility() == View.VISIBLE
                || rl_fire_supervisor_sign.getVisibility() == View.VISIBLE
                || rv_add_sign_people.getVisibility() == View.VISIBLE
                || rl_education_people.getVisibility() == View.VISIBLE
                || ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }

        //照片
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        picAdapter = new GridImageAdapter(mContext, picAddListener);
        picAdapter.setList(picMedia);
        picAdapter.setSelectMax(picMedia.size());
        picAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(this::previewPic);

        //记录
        if (bean.getData().getRecordArr() != null) {
            for (int i = 0; i < bean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                // New item objects per record, so setting one record's assessments leaves the
                // templates and the other records unchanged.
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (bean.getData().getRecordArr().get(i).getAssessment() != null && bean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    for (int j = 0; j < recordItems.size(); j++) {
                        // Assessment values map by index onto the template items, so a non-empty
                        // assessment list must hold at least three entries; for example,
                        // ["1","0","1"] fills items one to three in that order.
                        recordItems.get(j).setAssessment(bean.getData().getRecordArr().get(i).getAssessment().get(j));
                    }
                }
                bean.getData().getRecordArr().get(i).setItem(recordItems);
                bean.getData().getRecordArr().get(i).setExpanded(true);
            }
            workRecords.addAll(bean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }

        // The interrupt section is visible only when at least one work record was added.
        ll_work_interrupt_ticket.setVisibility(workRecords == null || workRecords.size() <= 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Opens the full-screen preview over all site photos, starting at the tapped position; nothing
     * opens when the list is empty.
     */
    private void previewSitePhoto(int position, View v) {
        if (sitePhotos.size() > 0) {
            LocalMedia media = sitePhotos.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotos);
        }
    }

    /**
     * Same preview as previewSitePhoto, but over the photos parsed from backup_field_6.
     */
    private void previewPic(int position, View v) {
        if (picMedia.size() > 0) {
            LocalMedia media = picMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, picMedia);
        }
    }

    /**
     * Wraps one path in a one-item list so a single signature can use the same preview call as the
     * photo grids.
     */
    private void previewImage(String path) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        localMedias.add(localMedia);
        LocalMedia media = localMedias.get(0);
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, localMedias);
    }


    /**
     * Inflates the header with the RecyclerView as parent for its layout params but without
     * attaching it, then hands it to safetyMeasureAdapter, which must already exist.
     */
    private void addHeaderView(RecyclerView recyclerView) {
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recyclerView, false);
        safetyMeasureAdapter.setHeaderView(header);
    }

    /**
     * A failed request leaves the page as initView prepared it, with empty read-only fields.
     */
    @Override
    public void showFail(Throwable e) {

    }

    @OnClick({R.id.iv_void, R.id.tv_close, R.id.ll_verify_flow, R.id.ll_audit_flow, R.id.iv_accept_discloser, R.id.iv_education_people, R.id.iv_fire_supervisor_sign, R.id.iv_safety_discloser_people})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                getActivity().finish();
                break;
            case R.id.iv_safety_discloser_people:
                // A signature shown through a grid leaves safetyDiscloserPic empty, so a tap here
                // does nothing.
                if (!TextUtils.isEmpty(safetyDiscloserPic)) {
                    previewImage(safetyDiscloserPic);
                }
                break;
            case R.id.iv_education_people:
                if (!TextUtils.isEmpty(educationPeoplePic)) {
                    previewImage(educationPeoplePic);
                }
                break;
            case R.id.iv_accept_discloser:
                if (!TextUtils.isEmpty(acceptDiscloserPic)) {
                    previewImage(acceptDiscloserPic);
                }
                break;
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(fireSupervisorPic)) {
                    previewImage(fireSupervisorPic);
                }
                break;
            case R.id.iv_void:
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.ll_verify_flow:
                // Verification flow: flow_type "2" with checkId as examine_id, added only when
                // checkId is non-empty.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", workId);
                auditIntent.putExtra("flow_type", "2");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            case R.id.ll_audit_flow:
                // Audit flow: flow_type "1" with examineId as examine_id, added only when
                // examineId is non-empty.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", workId);
                auditIntent.putExtra("flow_type", "1");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    auditIntent.putExtra("examine_id", examineId);
                }
                startActivity(auditIntent);
                break;
        }
    }

}
