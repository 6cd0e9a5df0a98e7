/*
 * Displays one ground-breaking work permit record as a read-only form. newInstance packs the
 * launch values into the arguments bundle, and initView reads them into recordId, typeId,
 * companyId and fromType, then disables inputs, clears hints and hides edit markers. initData
 * builds the adapters over field lists and starts the record load, for which
 * getRequestStartUpCardRecordHashMap supplies the record id. showGetStartUpCardRecordResult then
 * appends response data to those same lists, fills the views and stores signature paths, flow ids
 * and the cancel reason. viewClick uses these stored values for image previews, the approval and
 * acceptance flow screens and the void-reason dialog, while successAllDepartmentResult can replace
 * the applicant department text by matching relationId.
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for two presenters. The inherited presenter field holds the record presenter
 * created in initData, whose request and result callbacks are the IGetStartUpCardRecordView
 * methods. allDepartmentPresenter backs the IAllDepartmentView methods; its request carries
 * companyId and its result may rename the applicant department.
 */
public class BreakGroundCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter>
        implements IGetStartUpCardRecordView, IAllDepartmentView {

    /**
     * Android recreates fragments through a public no-argument constructor, so the record id, type
     * and company travel in the arguments bundle that newInstance sets rather than as constructor
     * parameters.
     */
    public BreakGroundCheckFragment() {
    }

    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(R.id.iv_work_response_people)
    public ImageView iv_work_response_people;
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.rl_work_response_people)
    public RelativeLayout rl_work_response_people;
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.rl_accept_safety_edu_people)
    public RelativeLayout rl_accept_safety_edu_people;
    @BindView(R.id.rl_work_people_break_ground)
    public RelativeLayout rl_work_people_break_ground;
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.iv_work_people_break_ground)
    public ImageView iv_work_people_break_ground;
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;
    @BindView(R.id.tv_accept_safety_edu_people_des)
    public TextView tv_accept_safety_edu_people_des;
    @BindView(R.id.iv_accept_safety_edu_people)
    public ImageView iv_accept_safety_edu_people;
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.tv_work_people_break_ground)
    public TextView tv_work_people_break_ground;
    @BindView(R.id.tv_work_response_people)
    public TextView tv_work_response_people;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.rv_work_response)
    public RecyclerView rv_work_response;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;//自定义签字人
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;//埋地管线工作交底
    private StringBuffer protectArticleBuffer;//防护用品
    private StringBuffer fourColorBuffer;//四色图照片
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;//审批签字人
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;//防护用品
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;//执行四色图
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    private ArrayList<String> reportGuardianList = new ArrayList<>();//安全监护人
    private List<ReleaseSignPersonBean.DataBean> signPersonList = new ArrayList<>();//自定义签字人集合
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasureList = new ArrayList<>();//安全措施
    /**
     * Photos from the comma-separated backup_field_5 value of the first type entry; pictureAdapter
     * shows this list, and getPictureList hands it to the grid's click handler for preview.
     */
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();//照片
    /**
     * Each entry is rebuilt from a rel_dgk item, copying its type name, type id, work number,
     * company id and id.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();// 关联作业List
    /**
     * Holds only the three checklist templates added in initData; each loaded record receives
     * fresh copies of them, so setting one record's assessments leaves the templates and the other
     * records untouched.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();//埋地管线工作交底List
    /**
     * Records shown in rv_work_interrupt_ticket; workRecordAdapter is built over this list in
     * initData and is notified after the response's records are appended.
     */
    public List<WorkRecordListBean.DataBean> recordList = new ArrayList<>();
    /**
     * Only non-empty site photo paths are wrapped here; the site photo grid and previewPicture
     * both index into this list, so their positions match.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();//工作现场照片
    /**
     * Rebuilt by refreshGuardians from guardianList followed by thirdPartGuardianList;
     * guardianAdapter receives this list in initData, which is why it is cleared and refilled
     * rather than replaced.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();//施工单位人员
    /**
     * Gets one checked company bean per third company of the first type entry, in response order.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();//外部作业单位
    /**
     * Filled from either the third companies' checked workers or the company person list, never
     * both, with a matching risk-notification signature copied in when one exists.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();//施工单位人员返回值

    @BindView(R.id.iv_audit)
    public ImageView iv_audit;//审批
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;//作业单位
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;//验收
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;//审批流程
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;//审批流程文案
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;//验收流程
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;//验收流程文案
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;//中间签字模块布局
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;//埋地管线作业交底标志布局
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;//照片标签
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;//防护用品布局
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;//作业安全措施布局
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;//作业识别标志布局
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;//申请人
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;//申请人
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;//申请人
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;//关联作业隐藏布局
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;//关联作业图标
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;//关联作业List
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;//工作现场照片布局
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;//作业开始时间
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;//作业结束时间
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;//工作时间标签
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;//作业证编号
    @BindView(R.id.et_address)
    public EditText et_address;//作业地址
    @BindView(R.id.et_content)
    public EditText et_content;//作业内容
    @BindView(R.id.tv_content_tag)
    public TextView tv_content_tag;//作业内容标签
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;//承包作业布局
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;//申请部门
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;//申请部门
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;//申请部门图标
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;//选择作业单位title
    @BindView(R.id.tv_job_department_tag)
    public TextView tv_job_department_tag;//作业单位标签
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;//作业单位
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;//单位人员设置
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;//单位人员
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;//单位人员标签
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;//单位人员title


    /**
     * Sent as the id parameter of the record request and as the ID extra for AuditDetailsActivity.
     */
    private String recordId;//作业证id
    /**
     * Only parameter of the department list request built in requestAllDepartmentHashMap.
     */
    private String companyId;//公司id
    /**
     * Only the value 1 is tested: it makes the close button visible in initView; any other value,
     * including the default 0 from a missing argument, hides it.
     */
    private int fromType;//1是待审批
    /**
     * Read in initView and handed to WorkRecordTicketAdapter in initData, so the adapter gets null
     * if initData runs before the arguments are read.
     */
    private String typeId;//作业类型id
    /**
     * Applicant department id from the first type entry; successAllDepartmentResult compares it
     * with each department id to replace the displayed name.
     */
    private String relationId;
    /**
     * Applicant department name from the response, shown as it is until a department id match
     * overrides it.
     */
    private String relationCompany;
    /**
     * Kept only when the response carries a non-empty reason; tapping the void stamp shows it in a
     * VoidDesHintDialog and does nothing while it is empty.
     */
    public String cancelReason;
    /**
     * Approval flow id, sent as examine_id when the approval flow row opens AuditDetailsActivity;
     * left out of the intent when empty.
     */
    private String examineId;
    /**
     * Acceptance flow id; it is sent under the same examine_id key, with flow_type 2 telling the
     * two flows apart.
     */
    private String checkId;
    private MultipleFireAuditSignAdapter monitorFireAdapter;//现场监护人员签字adapter
    /**
     * This adapter, the next two and monitorFireAdapter are created only when a signature list
     * holds two or more images; a single image is loaded straight into its ImageView instead.
     */
    private MultipleFireAuditSignAdapter workResponseAdapter;
    private MultipleFireAuditSignAdapter safeResponseAdapter;
    private MultipleFireAuditSignAdapter receivePeopleAdapter;
    private StartFirePersonAdapter guardianAdapter;//现场监护人adapter
    private CustomSignAdapter signAdapter;//自定义签字人adapter
    private RVWorkTicketAdapter headerAdapter;//安全措施adapter
    private WorkRecordTicketAdapter workRecordAdapter;//埋地管线adapter
    private RelatedWorkAdapter relatedWorkAdapter;//关联作业adapter
    private GridImageAdapter pictureAdapter;//照片adapter
    private GridImageAdapter sitePhotoAdapter;//工作现场照片adapter
    /**
     * Department presenter created in initData; its request parameters come from
     * requestAllDepartmentHashMap and its result arrives in successAllDepartmentResult.
     */
    private AllDepartmentPresenter allDepartmentPresenter;
    /**
     * Rebuilt on every flow row tap in viewClick before startActivity.
     */
    public Intent intent;
    private CustomSignAdapter.OnClickListener signClickListener;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * Assigned in initEvent and read when RelatedWorkAdapter is created in
     * showGetStartUpCardRecordResult, so initEvent has to run before the response is handled for
     * the adapter to get a listener.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkListener;
    /**
     * Holds the contractor visibility permission read in initView; together with isThirdPart it
     * picks which name and contractor company id a third company bean receives.
     */
    private
    //是否是承包商
    boolean isContractor;
    //是否是外部作业
    public boolean isThirdPart;//是否是外部作业
    /**
     * Set only when exactly one report guardian signature exists; with two or more the images go
     * to monitorFireAdapter and this path is not set, so a tap on iv_fire_supervisor_sign opens no
     * preview.
     */
    private String fireSupervisorPath;
    /**
     * Each of these three holds the first image of its signature list; a non-empty path makes the
     * matching row visible and lets a tap on its image open a preview.
     */
    public String safetyEduPeoplePath;
    public String acceptSafetyEduPeoplePath;
    public String operatorPath;
    /**
     * Assigned the list returned for work_manager; its size chooses between the single image and
     * the grid adapter and decides whether rl_work_response_people shows.
     */
    public ArrayList<String> workManagerList;
    /**
     * Set only in the single-signature case, like the discloser and accept-discloser paths below;
     * these are the values viewClick previews.
     */
    public String workResponsePath;
    /**
     * The discloser lists follow the same rule: one entry fills the ImageView and its path, two or
     * more go to a grid adapter, and an empty or missing list hides the row.
     */
    public ArrayList<String> safetyDiscloserList;
    public String safetyDiscloserPath;
    public String acceptDiscloserPath;
    public ArrayList<String> acceptDiscloserList;

    /**
     * Given to pictureAdapter; both callbacks take no action, so the picture grid on this screen
     * offers no add or delete behaviour.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.activity_break_ground_check_asbm;
    }

    /**
     * Stores its four values under the keys initView reads back, from_type, type_id, id and
     * company_id; a key renamed on only one side leaves that field null, or 0 for from_type.
     */
    public static BreakGroundCheckFragment newInstance(int fromType, String typeId, String workId, String companyId){
        BreakGroundCheckFragment mInstance = new BreakGroundCheckFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("from_type",fromType);
        bundle.putString("type_id",typeId);
        bundle.putString("id",workId);
        bundle.putString("company_id",companyId);
        mInstance.setArguments(bundle);
        return mInstance;
    }

    /**
     * Creates both presenters, sets up the adapters over the field lists that
     * showGetStartUpCardRecordResult later fills, and starts the record load last. Because the
     * adapters hold those lists, the result method appends to them and notifies instead of
     * creating new lists.
     */
    @Override
    public void initData(Context mContext) {
        // Assigns the inherited presenter field; the record request's parameters come from
        // getRequestStartUpCardRecordHashMap, so recordId must already be read from the arguments.
        presenter = new GetStartUpCardRecordPresenter(mContext,this);
        allDepartmentPresenter = new AllDepartmentPresenter(mContext,this);
        //安全措施
        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Built over safetyMeasureList, which is still empty here; the response appends measures
        // and then calls notifyDataSetChanged.
        headerAdapter = new RVWorkTicketAdapter(mContext, false, safetyMeasureList);
        recyclerViewSafetyMeasures.setAdapter(headerAdapter);
        // Must follow the adapter creation, because addHeaderView sets the header on the
        // headerAdapter field.
        addHeaderView(recyclerViewSafetyMeasures);
        // guardianAdapter gets isThirdPart and the addCompanyListener field as they are at this
        // moment; refreshGuardians later updates the third-party flag through setIs_third_part.
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        guardianAdapter = new StartFirePersonAdapter(mContext, false,
                isThirdPart, thirdCompanyWorkers, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        //埋地管线
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        // Together with the line above, these add three fixed checklist questions on whether
        // content and position, risk assessment and control measures are consistent; they serve as
        // templates that showGetStartUpCardRecordResult copies into every loaded record.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Built over recordList with typeId from the arguments and a null last argument; records
        // are appended to recordList once the response arrives.
        workRecordAdapter = new WorkRecordTicketAdapter(mContext, typeId, recordList, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);
        //安全负责人
        rv_safe_response.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Both discloser grids use three columns; they receive adapters only when their list holds
        // more than one signature.
        rv_receive_people.setLayoutManager(new GridLayoutManager(mContext, 3));
        //自定义签字人
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // Adapter over signPersonList, which is filled from the customize_sign entries of the
        // response.
        signAdapter = new CustomSignAdapter(mContext, false, signPersonList, signClickListener);
        rv_add_sign_people.setAdapter(signAdapter);




        // Starts the record request last, after every adapter the result callback notifies has
        // been created; the meaning of the true argument is defined by the presenter.
        presenter.getStartUpCardRecord(true);

    }

    @Override
    public void initEvent(Context mContext) {
        // Only sets up the related-work listener; its delete callback has no body, and
        // RelatedWorkAdapter is later created with false as its third argument and this listener.
        relatedWorkListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

            }
        };
    }

    @Override
    public void initView(View view) {
        // With no arguments bundle the four fields keep their defaults: null strings and fromType
        // 0, which hides the close button.
        Bundle extras = getArguments();
        if (extras != null) {
            fromType = extras.getInt("from_type");
            typeId = extras.getString("type_id");
            recordId = extras.getString("id");
            companyId = extras.getString("company_id");
        }
        // Reads the contractor module visibility permission; the result feeds the third-company
        // naming choice in showGetStartUpCardRecordResult.
        isContractor = UserPermissionUtil.getPermission(mContext, "MODULES",
                "CONTRACTOR", "VISIBILITY");
        if (isContractor) {
            //是承包商
            isContractor = true;
        } else {
            //不是承包商
            isContractor = false;
        }
        // Only the fromType 1 entry point gets a close button; its click finishes the host
        // activity.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // From here on each input is made non-clickable, unfocusable and disabled, hints are
        // cleared, and required-field tags or picker icons are hidden. INVISIBLE keeps a tag's
        // layout space, while GONE removes an icon entirely.
        tv_address_des_tag.setVisibility(View.INVISIBLE);
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);
        tv_content_tag.setVisibility(View.INVISIBLE);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_content.setHint("");
        ll_accept_unit.setVisibility(View.GONE);
        // The applicant department row stays visible but without its picker icon; its text comes
        // from the response or from a department id match.
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");
        tv_job_department_tag.setVisibility(View.INVISIBLE);
        tv_job_department.setHint("");
        iv_job_department.setVisibility(View.GONE);
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        iv_apply_people.setVisibility(View.GONE);
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        tv_guardian.setHint("");
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");
        iv_work_response_person.setVisibility(View.INVISIBLE);
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.INVISIBLE);
        // The label prefix comes from the shared template when it has a non-empty permit name, so
        // a name T gives 'T编号：'; with no template or an empty name the fixed default label is
        // used.
        if (Constants.template == null || TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText("作业证编号：");
        } else {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", recordId);
        return hashMap;
    }

    /**
     * Fills the whole form from one response. The first type_list entry supplies most fields, and
     * the top-level data supplies ids, dates, address, content, related jobs and checklist
     * records. Signature lists share one pattern: one image goes into an ImageView with its path
     * kept for preview, several go into a grid adapter, and none hides the row. Lists already held
     * by adapters are appended to and then notified.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardTicketsBean) {
        List<String> thider_arr = new ArrayList<>();//将三方作业单位存进去
        List<String> thider_worker_arr = new ArrayList<>();//将三方单位人员存进去
        // Worker and company parsing runs only when type_list has entries; a thirdCompany array on
        // the first entry marks the job as external, otherwise the company person list is used if
        // non-empty.
        if (responseStartUpCardTicketsBean.getData().getType_list() != null && !responseStartUpCardTicketsBean.getData().getType_list().isEmpty()) {
            //判断是否是外部作业
            if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany() != null) {
                //拿到第三方数组
                isThirdPart = true;
                // Each third company yields one checked company bean in thirdCompanyList and one
                // worker bean per checked worker in checkedWorkers.
                for (int i = 0; i < responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    //拿到所有外部作业单位
                    thider_arr.add(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    dataBean.setChecked(true);
                    // For a contractor or an external job the bean takes its name and
                    // contractor_company_id from the source; the other path takes third_part_name
                    // as the name and reuses the company id as the contractor company id.
                    if (isContractor || isThirdPart) {
                        //承包商或是外部作业
                        dataBean.setId(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        dataBean.setContractor_company_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    } else {
                        dataBean.setId(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        dataBean.setContractor_company_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    }
                    dataBean.setType_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    dataBean.setStatus(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    // Certificates are copied only when present and non-empty.
                    if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (isContractor || isThirdPart) {
                            dataBean.setCertificates(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            dataBean.setCertificates(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }

                    }
                    thirdCompanyList.add(dataBean);
                    // Checked workers of company i become worker beans marked checked and
                    // third-party; a company with no checked list adds no workers.
                    if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i) != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        for (int j = 0; j < responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                            thider_worker_arr.add(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            // position stores the company index, not the worker index, so every
                            // worker of the second company gets "1".
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBeanW = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBeanW.setChecked(true);
                            dataBeanW.setIs_third(true);
                            dataBeanW.setPosition(String.valueOf(i));//得到放在第几位
                            dataBeanW.setThird_part_name(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            dataBeanW.setId(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            dataBeanW.setName(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            dataBeanW.setType_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            dataBeanW.setThird_part_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            dataBeanW.setCertificate_type(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            dataBeanW.setCertificate_no(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            dataBeanW.setCertificate_deadline(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            dataBeanW.setCertificate_deadline_str(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            dataBeanW.setCompany_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            dataBeanW.setIs_expired(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            dataBeanW.setIs_permanent(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            dataBeanW.setJob_type_level_list(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            dataBeanW.setOccupation(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            dataBeanW.setCerts(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                                dataBeanW.setPics(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            // Looks up this worker's signature in the risk notification's
                            // work_person list by comparing the worker id with user_id; the first
                            // match is taken and the search stops. With no match, or no risk
                            // notification, the sign stays unset.
                            if (responseStartUpCardTicketsBean.getData() != null && responseStartUpCardTicketsBean.getData().getRiskNotification() != null && responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person() != null) {
                                for (int w = 0; w < responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().size(); w++) {
                                    if (dataBeanW.getId().equals(responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().get(w).getUser_id())) {
                                        dataBeanW.setSign(responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().get(w).getSign());
                                        break;
                                    }
                                }
                            }
                            checkedWorkers.add(dataBeanW);
                        }
                    }
                }
            } else if (EmptyUtils.isNotEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson())) {
                //不是外部作业
                if (EmptyUtils.isNotEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson())) {
                    //判断不是外部作业时,就用这个数据进行设置
                    for (int i = 0; i < responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().size(); i++) {
                        // Internal job: each company person becomes a checked worker bean with
                        // is_third false, copied field by field like the third-party case but
                        // without occupation, certs or third_part_name.
                        thider_worker_arr.add(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBeanW = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        dataBeanW.setChecked(true);
                        dataBeanW.setIs_third(false);
                        // Here position is the person's own index, so the third person gets "2",
                        // unlike the third-party branch where it is the company index.
                        dataBeanW.setPosition(String.valueOf(i));//得到放在第几位
                        dataBeanW.setId(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                        dataBeanW.setType_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                        dataBeanW.setName(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                        dataBeanW.setThird_part_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                        dataBeanW.setCertificate_type(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                        dataBeanW.setCertificate_no(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                        dataBeanW.setCertificate_deadline(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                        dataBeanW.setCertificate_deadline_str(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                        dataBeanW.setCompany_id(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                        dataBeanW.setIs_expired(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                        dataBeanW.setIs_permanent(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                        dataBeanW.setJob_type_level_list(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics() != null) {
                            dataBeanW.setPics(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                        }
                        // Same signature lookup as for third-party workers, matching the id
                        // against work_person user_id and keeping the first hit.
                        if (responseStartUpCardTicketsBean.getData() != null && responseStartUpCardTicketsBean.getData().getRiskNotification() != null && responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person() != null) {
                            for (int w = 0; w < responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().size(); w++) {
                                if (dataBeanW.getId().equals(responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().get(w).getUser_id())) {
                                    dataBeanW.setSign(responseStartUpCardTicketsBean.getData().getRiskNotification().getWork_person().get(w).getSign());
                                    break;
                                }
                            }
                        }
                        checkedWorkers.add(dataBeanW);
                    }
                }
            }
        }
        // examineId and checkId keep their earlier value when the response field is empty, and the
        // flow row clicks send them only when non-empty.
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getExamine_id())) {
            //审批流程id
            examineId = responseStartUpCardTicketsBean.getData().getExamine_id();
        }
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getCheck_id())) {
            //验收流程id
            checkId = responseStartUpCardTicketsBean.getData().getCheck_id();
        }
        // Only a cancel_status of exactly "1" shows the void stamp; any other value or an empty
        // one hides it.
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getCancel_status()) && "1".equals(responseStartUpCardTicketsBean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getCancel_reason())) {
            cancelReason = responseStartUpCardTicketsBean.getData().getCancel_reason();
        }

        // The title is the company name followed by the fixed permit suffix; a null company name
        // would be rendered as the text null by string concatenation.
        tv_work_title.setText(responseStartUpCardTicketsBean.getData().getCompany_name() + "动土作业许可证");
        // An empty measure list hides the list view; otherwise measures are appended to
        // safetyMeasureList, which headerAdapter displays after the notify below.
        if (responseStartUpCardTicketsBean.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasureList.addAll(responseStartUpCardTicketsBean.getData().getSafety_measure_all());
        }
        // The enclosing section shows only when at least one measure was appended.
        ll_work_safety_measures.setVisibility(safetyMeasureList != null && safetyMeasureList.size() > 0 ? View.VISIBLE : View.GONE);
        headerAdapter.notifyDataSetChanged();
        // From here on the first type_list entry is read without checking that the list has
        // entries, so the response must carry at least one type entry. The number row hides for an
        // empty work number, yet the text is still set.
        if (TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tvNo.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_num());

        // 申请部门id
        relationId = responseStartUpCardTicketsBean.getData().getType_list().get(0).getRelation_id();
        // When applicant_is_third is "1" the relation_company field is shown directly; otherwise
        // the stored relationCompany is shown. Either way an empty value leaves the view as
        // initView left it.
        relationCompany = responseStartUpCardTicketsBean.getData().getType_list().get(0).getRelation_company();
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getApplicant_is_third())
                && responseStartUpCardTicketsBean.getData().getType_list().get(0).getApplicant_is_third().equals("1")) {
            if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getRelation_company())) {
                tv_application_department.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getRelation_company());
            }
        } else {
            if (!TextUtils.isEmpty(relationCompany)) {
                tv_application_department.setText(relationCompany);
            }
        }
        // The applicant name is set only when non-empty.
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getReport_person())) {
            tv_apply_people.setText(responseStartUpCardTicketsBean.getData().getReport_person());
        }
        // Start and end times are shown exactly as the response formats them, with no parsing.
        tv_start_date.setText(responseStartUpCardTicketsBean.getData().getWorking_start());
        tv_end_date.setText(responseStartUpCardTicketsBean.getData().getWorking_end());
        // A fence centre point is appended in parentheses after the address, so address A with
        // point 30.1,120.2 shows as 'A(电子围栏坐标：30.1,120.2)'. Without an address nothing is written,
        // even if a point exists.
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getWorking_addr())) {
            if (responseStartUpCardTicketsBean.getData().getType_list() != null && !responseStartUpCardTicketsBean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(responseStartUpCardTicketsBean.getData().getWorking_addr() + "(电子围栏坐标：" + responseStartUpCardTicketsBean.getData().getType_list().get(0).getFence_central_point() + ")");
            } else {
                et_address.setText(responseStartUpCardTicketsBean.getData().getWorking_addr());
            }
        }
        // backup_field_3 is an untyped value; it is shown as the job department only when it is a
        // non-empty String.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_3() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_3())) {
            tv_job_department.setText((String) responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_3());
        }
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getWorking_detail())) {
            et_content.setText(responseStartUpCardTicketsBean.getData().getWorking_detail());
        }
        // backup_field_5 holds picture paths separated by commas; a non-empty value shows the
        // picture section.
        if(EmptyUtils.isNotEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5())){
            //照片
            ll_pic.setVisibility(View.VISIBLE);
            // Splitting 'a.jpg,,b.jpg' gives a.jpg, an empty string and b.jpg; the empty part is
            // skipped, giving two pictures. String.split drops trailing empty parts, so 'a.jpg,'
            // yields one.
            if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5().contains(",")) {
                String[] split = responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5().split(",");
                for (int j = 0; j < split.length; j++) {
                    if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5().split(",")[j])) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5().split(",")[j]);
                        pictureList.add(localMedia);
                    }
                }
            } else {
                // A value with no comma is taken as a single path.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_5());
                pictureList.add(localMedia);
            }
        }else{
            ll_pic.setVisibility(View.GONE);
        }
        //单位人员设置
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getInside_guardian() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            // The inside guardian value is untyped; serialising it back to JSON and parsing it
            // with a TypeToken turns it into typed worker beans. A JsonSyntaxException is
            // swallowed, leaving guardianList as it was.
            Gson gson = new Gson();
            try {
                String gsonString = gson.toJson(responseStartUpCardTicketsBean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(gsonString)) {
                    if (guardianList == null) {
                        guardianList = new ArrayList<>();
                    }
                    guardianList.addAll(gson.fromJson(gsonString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }
        // Same conversion for third-party guardians, into thirdPartGuardianList.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getThird_part_guardian() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String gsonString = gson.toJson(responseStartUpCardTicketsBean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(gsonString)) {
                    if (thirdPartGuardianList == null) {
                        thirdPartGuardianList = new ArrayList<>();
                    }
                    thirdPartGuardianList.addAll(gson.fromJson(gsonString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }
        // Must follow both conversions, because it merges both lists into the adapter data and the
        // guardian text.
        refreshGuardians();

        //作业负责人
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_10() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_10() instanceof ArrayList) {
            // Only the first work leader's name is shown, and only when the converted list has an
            // entry with a non-empty name; a parse error leaves the field empty.
            Gson gson = new Gson();
            try {//将json字符串转化为集合类型
                String gsonString = gson.toJson(responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_10());
                if (!TextUtils.isEmpty(gsonString)) {
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans = gson.fromJson(gsonString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if (dataBeans != null && dataBeans.size() > 0 && !TextUtils.isEmpty(dataBeans.get(0).getName())) {
                        et_work_response_person.setText(dataBeans.get(0).getName());
                    }
                }
            } catch (JsonSyntaxException e) {

            }
        }
        //审批流程
        if (responseStartUpCardTicketsBean.getData().getExamine_info() != null && !TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getExamine_info().getFlow_name())) {
            // The approval and acceptance flow rows show only with a non-empty flow name; their
            // visibility also feeds the centre section check below.
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(responseStartUpCardTicketsBean.getData().getExamine_info().getFlow_name());
        } else {
            //审批流程文本框
            ll_audit_flow.setVisibility(View.GONE);
        }
        //验收流程
        if (responseStartUpCardTicketsBean.getData().getCheck_info() != null && !TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(responseStartUpCardTicketsBean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }

        // The identification text shows only when backup_field_7 is a non-empty String; otherwise
        // its row is hidden.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_7() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_7())) {
            ll_identification.setVisibility(View.VISIBLE);
            tv_identification.setText((String) responseStartUpCardTicketsBean.getData().getType_list().get(0).getBackup_field_7());
        } else {
            ll_identification.setVisibility(View.GONE);
        }
        // Signer name for the report guardian section, set only when non-empty.
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian_name());//审批签字人
        }
        // Report guardian signatures are appended to reportGuardianList only when the value is an
        // ArrayList. Exactly one shows in iv_fire_supervisor_sign with its path kept for preview;
        // two or more go to a MultipleFireAuditSignAdapter grid created with no listener.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList && responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian() != null) {
            reportGuardianList.addAll(responseStartUpCardTicketsBean.getData().getType_list().get(0).getReport_guardian());
            if (reportGuardianList != null && reportGuardianList.size() > 0) {
                if (reportGuardianList.size() == 1) {
                    rv_monitor_fire.setVisibility(View.GONE);
                    iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                    fireSupervisorPath = reportGuardianList.get(0);
                    Glide.with(this).load(fireSupervisorPath).into(iv_fire_supervisor_sign);
                } else {
                    rv_monitor_fire.setVisibility(View.VISIBLE);
                    monitorFireAdapter = new MultipleFireAuditSignAdapter(mContext, false, reportGuardianList, null);
                    rv_monitor_fire.setAdapter(monitorFireAdapter);
                }
            } else {
                rv_monitor_fire.setVisibility(View.GONE);
            }
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // Row visibility depends only on whether any report guardian signature was appended.
        rl_fire_supervisor_sign.setVisibility(reportGuardianList != null && reportGuardianList.size() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people_name());//安全教育人
        }
        // Safety education signer: only the first image is loaded and kept. The accept-education
        // and operator blocks below follow the same rule, and each decides its row from whether a
        // path was kept.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people() != null) {
            ArrayList<String> safetyEduPeople = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_edu_people();
            if (safetyEduPeople != null && safetyEduPeople.size() > 0) {
                safetyEduPeoplePath = safetyEduPeople.get(0);
                Glide.with(this).load(safetyEduPeople.get(0)).into(iv_education_people);
            }
        }
        rl_education_people.setVisibility(!TextUtils.isEmpty(safetyEduPeoplePath) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people_name())) {
            tv_accept_safety_edu_people_des.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people_name());//安全教育接收人
        }

        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people() != null) {
            ArrayList<String> acceptSafetyEduPeople = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_safety_edu_people();
            if (acceptSafetyEduPeople != null && acceptSafetyEduPeople.size() > 0) {
                acceptSafetyEduPeoplePath = acceptSafetyEduPeople.get(0);
                Glide.with(this).load(acceptSafetyEduPeople.get(0)).into(iv_accept_safety_edu_people);
            }
        }
        rl_accept_safety_edu_people.setVisibility(!TextUtils.isEmpty(acceptSafetyEduPeoplePath) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator_name())) {
            tv_work_people_break_ground.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator_name());//操作者
        }
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator() != null) {
            ArrayList<String> operator = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getOperator();
            if (operator != null && operator.size() > 0) {
                operatorPath = operator.get(0);
                Glide.with(this).load(operator.get(0)).into(iv_work_people_break_ground);
            }
        }
        rl_work_people_break_ground.setVisibility(!TextUtils.isEmpty(operatorPath) ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager_name())) {
            tv_work_response_people.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager_name());//作业负责人
        }
        // Work leader signatures: one image goes straight into iv_work_response_people with its
        // path kept for preview; with two or more a grid adapter is created and no path is kept.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager() != null) {
            ArrayList<String> workManager = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getWork_manager();
            workManagerList = workManager;
            if (workManagerList != null && workManagerList.size() > 0) {
                if (workManagerList.size() == 1) {
                    rv_work_response.setVisibility(View.GONE);
                    iv_work_response_people.setVisibility(View.VISIBLE);
                    workResponsePath = workManagerList.get(0);
                    Glide.with(this).load(workResponsePath).into(iv_work_response_people);
                } else {
                    rv_work_response.setVisibility(View.VISIBLE);
                    workResponseAdapter = new MultipleFireAuditSignAdapter(mContext, false, workManagerList, null);
                    rv_work_response.setAdapter(workResponseAdapter);
                }

            } else {
                rv_work_response.setVisibility(View.GONE);
            }
        } else {
            rv_work_response.setVisibility(View.GONE);
        }
        // Row visibility follows the list size alone, whichever display path was used.
        rl_work_response_people.setVisibility(workManagerList != null && workManagerList.size() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser_name());//安全技术交底人
        }
        // Safety discloser signatures use the same single-or-grid rule, shown in the three-column
        // grid set up in initData.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser() != null) {
            ArrayList<String> safetyDiscloser = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getSafety_discloser();
            safetyDiscloserList = safetyDiscloser;
            if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                if (safetyDiscloserList.size() == 1) {
                    rv_safe_response.setVisibility(View.GONE);
                    iv_safety_discloser_people.setVisibility(View.VISIBLE);
                    safetyDiscloserPath = safetyDiscloserList.get(0);
                    Glide.with(this).load(safetyDiscloserPath).into(iv_safety_discloser_people);
                } else {
                    rv_safe_response.setVisibility(View.VISIBLE);
                    safeResponseAdapter = new MultipleFireAuditSignAdapter(mContext, false, safetyDiscloserList, null);
                    rv_safe_response.setAdapter(safeResponseAdapter);
                }

            } else {
                rv_safe_response.setVisibility(View.GONE);
            }
        } else {
            rv_safe_response.setVisibility(View.GONE);
        }
        rl_safety_discloser_people.setVisibility(safetyDiscloserList != null && safetyDiscloserList.size() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser_name());//安全技术交底接收人
        }
        // Accept discloser signatures follow the same rule, again on a three-column grid from
        // initData.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList && (ArrayList) responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser() != null) {
            ArrayList<String> acceptDiscloser = (ArrayList<String>) responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser();
            acceptDiscloserList = acceptDiscloser;
            if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                if (acceptDiscloserList.size() == 1) {
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserPath = acceptDiscloserList.get(0);
                    Glide.with(this).load(acceptDiscloserPath).into(iv_accept_discloser);
                } else {
                    rv_receive_people.setVisibility(View.VISIBLE);
                    receivePeopleAdapter = new MultipleFireAuditSignAdapter(mContext, false, acceptDiscloserList, null);
                    rv_receive_people.setAdapter(receivePeopleAdapter);
                }
            } else {
                rv_receive_people.setVisibility(View.GONE);
            }
        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDiscloserList != null && acceptDiscloserList.size() > 0 ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(responseStartUpCardTicketsBean.getData().getType_list().get(0).getAccept_discloser_name());//安全技术交底接收人
        }

        // Custom signers are appended to signPersonList, which signAdapter holds, and the adapter
        // is then notified; an empty or missing list hides the section.
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getCustomize_sign() != null && !responseStartUpCardTicketsBean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            signPersonList.addAll(responseStartUpCardTicketsBean.getData().getType_list().get(0).getCustomize_sign());
            signAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }
        // Related jobs from rel_dgk are converted into list beans; the related-work section shows
        // only when there is at least one.
        if (responseStartUpCardTicketsBean.getData() != null && responseStartUpCardTicketsBean.getData().getRel_dgk() != null && responseStartUpCardTicketsBean.getData().getRel_dgk().size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < responseStartUpCardTicketsBean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(responseStartUpCardTicketsBean.getData().getRel_dgk().get(i).getType_name());
                listBean.setType_id(responseStartUpCardTicketsBean.getData().getRel_dgk().get(i).getType_id());
                listBean.setWork_num(responseStartUpCardTicketsBean.getData().getRel_dgk().get(i).getWork_num());
                listBean.setCompany_id(responseStartUpCardTicketsBean.getData().getRel_dgk().get(i).getCompany_id());
                listBean.setId(responseStartUpCardTicketsBean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(listBean);
            }

        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        // The adapter is created on every response, after the loop, with false as its third
        // argument and the listener from initEvent; it shows an empty list when no related jobs
        // exist.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        //四色图照片
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getFour_color_ids_info() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            // Four-colour map names are joined with commas and the trailing comma removed, so
            // names X and Y build 'X,Y,' and display 'X,Y'. The buffer is never empty here,
            // because at least one comma is appended.
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            fourColorBuffer = new StringBuffer();
            for (int i = 0; i < responseStartUpCardTicketsBean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                fourColorBuffer.append(responseStartUpCardTicketsBean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(fourColorBuffer)) {
                tv_risk_four_photo.setText(fourColorBuffer.delete(fourColorBuffer.length() - 1, fourColorBuffer.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

        //防护用品
        if (responseStartUpCardTicketsBean.getData().getType_list().get(0).getProtective_equipments_info() != null && responseStartUpCardTicketsBean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            // Protective equipment names are joined the same way, so P and Q display as 'P,Q'.
            ll_protect_article.setVisibility(View.VISIBLE);
            protectArticleBuffer = new StringBuffer();
            for (int i = 0; i < responseStartUpCardTicketsBean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectArticleBuffer.append(responseStartUpCardTicketsBean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectArticleBuffer)) {
                tv_protect_article.setText(protectArticleBuffer.delete(protectArticleBuffer.length() - 1, protectArticleBuffer.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        // Site photo paths that are empty strings are skipped, so grid positions line up with
        // sitePhotos indexes.
        if(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSite_photos()!=null&&!responseStartUpCardTicketsBean.getData().getType_list().get(0).getSite_photos().isEmpty()){
            for(int i=0;i<responseStartUpCardTicketsBean.getData().getType_list().get(0).getSite_photos().size();i++){
                if (!TextUtils.isEmpty(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(responseStartUpCardTicketsBean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }
        // The site photo section shows only when at least one path remains.
        if(sitePhotos!=null && !sitePhotos.isEmpty()){
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            //两个宫格之间的分割线
            if (rv_view.getItemDecorationCount() > 0) {
                // Removes an existing decoration before adding a new one, so a repeated call does
                // not stack the 10dp gaps.
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            sitePhotoAdapter = new GridImageAdapter(mContext, null);
            sitePhotoAdapter.setList(sitePhotos);
            // The selection cap is set to the photo count and delete is switched off for this
            // grid.
            sitePhotoAdapter.setSelectMax(sitePhotos.size());
            sitePhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(sitePhotoAdapter);
            // Taps go to previewPicture with the adapter position, which indexes sitePhotos.
            sitePhotoAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
        }else{
            ll_photo.setVisibility(View.GONE);
        }

        // The centre signature block shows when at least one of the listed sections is visible, so
        // each of those visibilities must already be set above this check.
        if (ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE || ll_identification.getVisibility() == View.VISIBLE
                || ll_related_work.getVisibility() == View.VISIBLE || ll_risk_four_photo.getVisibility() == View.VISIBLE || ll_protect_article.getVisibility() == View.VISIBLE
                || rl_fire_supervisor_sign.getVisibility() == View.VISIBLE || rl_education_people.getVisibility() == View.VISIBLE
                || rl_accept_safety_edu_people.getVisibility() == View.VISIBLE || rv_add_sign_people.getVisibility() == View.VISIBLE || rl_work_people_break_ground.getVisibility() == View.VISIBLE||ll_photo.getVisibility()==View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }
        // Grid for the backup_field_5 photos, set up on each response with the same three columns
        // and 10dp gaps as the site photo grid; unlike that grid, it is configured even when
        // pictureList is empty.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        //两个宫格之间的分割线
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        pictureAdapter = new GridImageAdapter(mContext, addPicClickListener);
        pictureAdapter.setList(pictureList);
        pictureAdapter.setSelectMax(pictureList.size());
        pictureAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(pictureAdapter);
        // The preview reads pictureList through getPictureList and opens PictureSelector's preview
        // at the tapped position; nothing happens when the list is empty.
        pictureAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (getPictureList(BreakGroundCheckFragment.this).size() > 0) {
                    LocalMedia media = (LocalMedia) getPictureList(BreakGroundCheckFragment.this).get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    PictureSelector.create(BreakGroundCheckFragment.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, getPictureList(BreakGroundCheckFragment.this));
                }
            }
        });


        // Each record gets its own copies of the three checklist templates, so assessments never
        // pass between records or back into interruptItems.
        if (responseStartUpCardTicketsBean.getData().getRecordArr() != null) {
            for (int i = 0; i < responseStartUpCardTicketsBean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> items = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) items.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                // When a record carries assessments, value k goes to checklist item k; the
                // assessment list must then hold at least three values, one per item, or the index
                // lookup throws.
                if (responseStartUpCardTicketsBean.getData().getRecordArr().get(i).getAssessment() != null && responseStartUpCardTicketsBean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    for (int k = 0; k < items.size(); k++) {//设置各小选项的评估结果
                        items.get(k).setAssessment(responseStartUpCardTicketsBean.getData().getRecordArr().get(i).getAssessment().get(k));
                    }
                }
                responseStartUpCardTicketsBean.getData().getRecordArr().get(i).setItem(items);
                // Every record starts expanded before it is appended to recordList and
                // workRecordAdapter is notified.
                responseStartUpCardTicketsBean.getData().getRecordArr().get(i).setExpanded(true);
            }
            recordList.addAll(responseStartUpCardTicketsBean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }
        // The checklist section shows only when at least one record was appended.
        ll_work_interrupt_ticket.setVisibility(recordList != null && recordList.size() > 0 ? View.VISIBLE : View.GONE);

    }

    @Override
    public void showFail(Throwable throwable) {

    }

    /**
     * 获取预览附件
     */
    private void previewFile(String path) {
        // Wraps one path into a single-item list and opens PictureSelector's preview at index 0
        // with the Glide image engine, not in full-screen mode.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(path);
        selectList.add(localMedia);
        String pictureType = selectList.get(0).getMimeType();
        int mediaType = PictureMimeType.getMimeType(pictureType);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    /**
     * All listed views route here; each signature image previews the path stored by
     * showGetStartUpCardRecordResult and does nothing while that path is empty.
     */
    @OnClick({R.id.iv_accept_discloser, R.id.iv_accept_safety_edu_people, R.id.iv_safety_discloser_people,
            R.id.iv_work_people_break_ground, R.id.iv_work_response_people, R.id.tv_close, R.id.ll_audit_flow,
            R.id.ll_verify_flow, R.id.iv_void, R.id.iv_education_people, R.id.iv_fire_supervisor_sign})
    public void viewClick(View v) {
        switch (v.getId()) {
            // Finishes the host activity; the button is visible only for fromType 1.
            case R.id.tv_close://关闭按钮
                getActivity().finish();
                break;
            case R.id.iv_education_people://安全教育人
                if (!TextUtils.isEmpty(safetyEduPeoplePath)) {
                    previewFile(safetyEduPeoplePath);
                }
                break;
            case R.id.iv_accept_safety_edu_people://安全教育接收人
                if (!TextUtils.isEmpty(acceptSafetyEduPeoplePath)) {
                    previewFile(acceptSafetyEduPeoplePath);
                }
                break;
            case R.id.iv_safety_discloser_people://安全技术交底人
                if (!TextUtils.isEmpty(safetyDiscloserPath)) {
                    previewFile(safetyDiscloserPath);
                }
                break;
            case R.id.iv_accept_discloser://安全技术交底接收人
                if (!TextUtils.isEmpty(acceptDiscloserPath)) {
                    previewFile(acceptDiscloserPath);
                }
                break;
            case R.id.iv_fire_supervisor_sign://现场监护人签字
                if (!TextUtils.isEmpty(fireSupervisorPath)) {
                    previewFile(fireSupervisorPath);
                }
                break;
            case R.id.iv_work_people_break_ground://操作者
                if (!TextUtils.isEmpty(operatorPath)) {
                    previewFile(operatorPath);
                }
                break;
            case R.id.iv_work_response_people://作业负责人
                if (!TextUtils.isEmpty(workResponsePath)) {
                    previewFile(workResponsePath);
                }
                break;
            // Opens the approval flow with flow_type "1", spacial_type 1, the record id as ID, and
            // examine_id when the response supplied one.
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
            // Opens the acceptance flow the same way with flow_type "2"; the acceptance id still
            // travels under the examine_id key.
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
            // Shows the cancel reason only if the response supplied one.
            case R.id.iv_void:
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
        }
    }


    /**
     * Opens the site photo preview at the tapped position over the whole sitePhotos list; with an
     * empty list nothing happens.
     */
    private void previewPicture(int position, View v) {
        if (sitePhotos.size() > 0) {
            LocalMedia media = sitePhotos.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotos);
        }
    }

    /**
     * Department list request parameters: only company_id from the arguments.
     */
    @Override
    public Map<String, String> requestAllDepartmentHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", companyId);
        return hashMap;
    }

    /**
     * Scans every department and sets the applicant department text for each one whose id equals
     * relationId; with duplicate ids the last match wins, and with no relationId the text stays as
     * the record set it.
     */
    @Override
    public void successAllDepartmentResult(int moduleResponse, ResponseDepartmentBean moduleResponse1) {
        for (int i = 0; i < moduleResponse1.getData().size(); i++) {
            if (EmptyUtils.isNotEmpty(relationId) && relationId.equals(moduleResponse1.getData().get(i).getId())) {
                tv_application_department.setText(moduleResponse1.getData().get(i).getName());
            }
        }

    }


    /**
     * 添加安全措施头部
     */
    private void addHeaderView(RecyclerView rv) {
        // Inflated with the RecyclerView as parent so the header gets its layout parameters, but
        // attachToRoot is false, so the view is not added to the RecyclerView directly;
        // setHeaderView hands it to headerAdapter, which must already exist.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, rv, false);
        headerAdapter.setHeaderView(header);
    }

    /**
     * Merges inside guardians, then third-party guardians, into thirdCompanyWorkers and shows
     * their names comma-separated: inside A and third-party B build 'A,B,' and display 'A,B'. With
     * both lists empty the text is cleared but thirdCompanyWorkers is left unchanged.
     */
    private void refreshGuardians() {
        if ((guardianList != null && guardianList.size() > 0) || (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0)) {
            thirdCompanyWorkers.clear();
            StringBuilder guardianStringBuffer = new StringBuilder();
            if (guardianList != null && guardianList.size() > 0) {
                for (int i = 0; i < guardianList.size(); i++) {
                    guardianStringBuffer.append(guardianList.get(i).getName()).append(",");
                }
                thirdCompanyWorkers.addAll(guardianList);
            }
            if (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0) {
                for (int i = 0; i < thirdPartGuardianList.size(); i++) {
                    guardianStringBuffer.append(thirdPartGuardianList.get(i).getName()).append(",");
                }
                thirdCompanyWorkers.addAll(thirdPartGuardianList);
            }
            if (!TextUtils.isEmpty(guardianStringBuffer)) {
                tv_guardian.setText(guardianStringBuffer.delete(guardianStringBuffer.length() - 1, guardianStringBuffer.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // guardianAdapter is null until initData runs; when present it gets the current
        // isThirdPart and is told its data changed.
        if (guardianAdapter != null) {
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Inside guardians converted from inside_guardian, while the list below comes from
     * third_part_guardian; refreshGuardians reads both.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();//内部角色人员返回值
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardianList = new ArrayList<>();//外部角色人员返回值


    /**
     * Static accessor used by the anonymous picture click listener to read the fragment's
     * pictureList; it returns the field itself, so callers see later changes.
     */
    public static ArrayList getPictureList(BreakGroundCheckFragment fragment){
        return fragment.pictureList;
    }
}
