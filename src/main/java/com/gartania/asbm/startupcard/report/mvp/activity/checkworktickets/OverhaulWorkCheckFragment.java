/*
 * Shows one overhaul work permit in read-only form. The fragment reads the record id and type from
 * its arguments, locks every input and hides the required-field markers. It then asks
 * GetStartUpCardRecordPresenter for the record, using the id map it supplies itself. When a
 * ResponseStartUpCardRecordBean comes back, showGetStartUpCardRecordResult copies the first type
 * entry and the top-level data into list fields shared with the adapters built in initData, fills
 * the text views and picks each section's visibility from what was filled. Signatures, attachments
 * and site photos open in a PictureSelector preview, and the two flow rows open
 * AuditDetailsActivity with the flow id kept from the response.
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
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.CustomSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkInterruptListBean;
import com.gartania.asbm.startupcard.report.bean.WorkRecordListBean;
import com.gartania.asbm.startupcard.report.dialog.VoidDesHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AuditDetailsActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 检维修作业许可证查看fragment
 */
public class OverhaulWorkCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    /**
     * Kept only when the response carries a non-empty reason. The void marker's click handler
     * shows it in a VoidDesHintDialog and does nothing while it is null or empty.
     */
    public String cancelReason;          //作废原因
    /**
     * Set from the "type_id" argument in initView and passed to WorkRecordTicketAdapter in
     * initData, so the adapter receives null unless initView has already run.
     */
    private String typeId;//作业证类型id
    /**
     * Set from the "id" argument. It is the only entry in the request map and is also sent as "ID"
     * when a flow row opens AuditDetailsActivity.
     */
    private String recordId;//记录id
    private String companyId;//企业id
    /**
     * Starts false and becomes true only when the first type entry has a non-null third company
     * list.
     */
    public boolean isThirdPart;//是否有承包商
    /**
     * Appended to from getSafety_measure_all and shared by reference with workTicketAdapter, so
     * the adapter is notified after each append.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    private RVWorkTicketAdapter workTicketAdapter;
    /**
     * Attachment paths split out of the comma-separated backup_field_7; picAdapter and previewPic
     * work on this same list.
     */
    private ArrayList<LocalMedia> picMedia = new ArrayList<>();//图片附件对象
    /**
     * Comes from the MODULES/CONTRACTOR/VISIBILITY user permission in initView. It says nothing
     * about whether this record is contractor work, which the response decides.
     */
    private boolean contractorVisible;//承包商模块是否可见
    /**
     * Overwritten only by non-empty response values; sent as "examine_id" when the audit flow row
     * is tapped.
     */
    private String examineId;//审核流程id
    /**
     * Overwritten only by non-empty response values; sent under the same "examine_id" key when the
     * verify flow row is tapped.
     */
    private String checkId;//校验流程id
    /**
     * Set only when exactly one fire supervisor signature path exists; tapping the single
     * signature image previews it. With zero or several paths it stays null.
     */
    private String fireSupervisorSign;
    /**
     * From the "from_type" argument. Value 1 shows the close button; any other value, including
     * the default 0 when arguments are missing, hides it.
     */
    private int fromType;//跳转的页面类型
    //气体分析数据明细
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignClickListener;
    /**
     * Custom signature entries from the first type entry, shared with customSignAdapter, which is
     * notified after they are appended.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * The three multi-signature adapters are created only when two or more signatures of that kind
     * exist; a single signature uses an ImageView instead.
     */
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    private MultipleFireAuditSignAdapter fireSupervisorAdapter;
    private GridImageAdapter picAdapter;
    /**
     * Fire supervisor signature paths copied from report_guardian. Its size picks between the
     * single image and the grid, and decides whether the whole fire supervisor row is visible.
     */
    private ArrayList<String> reportGuardianList = new ArrayList<>();
    private ConfinedSpaceAddAnalysisDataAdapter analysisDataAdapter;
    /**
     * Assigned straight from the safety_discloser field with a cast, so it is the response's own
     * list object. It stays null when the field is absent, which hides the row.
     */
    public ArrayList<String> safetyDiscloserList;
    public String safetyDiscloserSign;
    /**
     * Same handling as safetyDiscloserList, taken from accept_discloser.
     */
    public ArrayList<String> acceptDiscloserList;
    public String acceptDiscloserSign;
    /**
     * Related work entries mapped from rel_dgk into list-item beans for RelatedWorkAdapter.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Stored in a field because RelatedWorkAdapter is only created later, inside the response
     * handler, which passes it this listener.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private WorkRecordTicketAdapter workRecordAdapter;
    /**
     * Three fixed check items used as a template. Each interruption record gets fresh copies
     * carrying its own assessment values, so these three keep their empty assessments.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    /**
     * Interruption records from recordArr, shared with workRecordAdapter. The interruption section
     * is shown only when it holds at least one record.
     */
    public List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();
    private StartFirePersonAdapter guardianAdapter;
    /**
     * Combined guardian list, inside guardians first and then third-party ones.
     * refreshGuardianText rebuilds it, and guardianAdapter shows it.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    /**
     * Work people parsed from object entries of backup_field_6; used only to build the work people
     * text.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPeople = new ArrayList<>();
    private final GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };
    /**
     * Site photo paths from site_photos with empty strings dropped; rv_view's adapter and
     * previewSitePhoto share this list.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();
    /**
     * Filled from inside_guardian through a Gson round trip; refreshGuardianText puts these names
     * first.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    /**
     * Filled from third_part_guardian through a Gson round trip; refreshGuardianText places these
     * after the inside guardians.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();
    /**
     * One checked company bean per entry of the first type entry's third company list.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private GridImageAdapter viewPhotoAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * One worker bean per checked contractor worker or internal worker, each carrying the
     * signature matched from the risk notification.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> signWorkers = new ArrayList<>();
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;//滚动界面
    //顶部布局
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    /**
     * Visible only when fromType is 1; tapping it finishes the host activity.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;//关闭按钮
    /**
     * Visible only when cancel_status is exactly "1"; tapping it shows the cancel reason, if any.
     */
    @BindView(R.id.iv_void)
    public ImageView iv_void;//作废标识
    @BindView(R.id.tv_select)
    public TextView tv_select;//选择按钮
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;//审核标识
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;//验证标识
    //作业内容相关
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    /**
     * Disabled in initView. It shows the work address, with the fence centre point appended when
     * the first type entry has one.
     */
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work; //关联作业
    //作业票编号
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;//检维修作业证编号
    /**
     * Its text is set from work_num even when the number row is hidden for an empty value.
     */
    @BindView(R.id.tv_no)
    public TextView tvNo;//检维修作业证编号
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;//检维修作业证编号标题
    //申请单位
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    //申请人
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    //作业单位
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.tv_job_department_tag)
    public TextView tv_job_department_tag;
    @BindView(R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    //作业负责人
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    /**
     * Shows the first name parsed from backup_field_12, or falls back to the plain text of
     * backup_field_5 when that gives nothing.
     */
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;//作业负责人是否必填
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    //作业人员
    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;
    @BindView(R.id.tv_work_people_des)
    public TextView tv_work_people_des;//作业人员
    /**
     * Filled either from String entries of backup_field_6 or, when those give no text, from names
     * of the parsed work people.
     */
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    //气体分析标准值
    @BindView(R.id.ll_biaozhun)
    public LinearLayout ll_biaozhun;
    @BindView(R.id.ll_analysis_jiezhi)
    public LinearLayout ll_analysis_jiezhi;
    @BindView(R.id.ll_analysis_keranqi)
    public LinearLayout ll_analysis_keranqi;
    @BindView(R.id.ll_analysis_yangqihanliang)
    public LinearLayout ll_analysis_yangqihanliang;
    @BindView(R.id.et_jiezhi)
    public EditText et_jiezhi;
    @BindView(R.id.view_analysis_jiezhi)
    public View view_analysis_jiezhi;
    @BindView(R.id.view_analysis_keranqi)
    public View view_analysis_keranqi;
    @BindView(R.id.et_keranqi)
    public EditText et_keranqi;
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;
    //有限空间作业气体分析数据
    @BindView(R.id.ll_confined_space_analysis_data)
    public LinearLayout ll_confined_space_analysis_data;//气体分析的整体布局
    /**
     * One row per analysis entry. Its wrapper section is hidden when there are no rows and is
     * otherwise left as the layout defines it.
     */
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;
    //照片
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    //监护
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    /**
     * Comma-joined names of all guardians, inside ones first.
     */
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    /**
     * Its adapter is built in initData with isThirdPart still false; refreshGuardianText later
     * passes the value found in the response.
     */
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    //安全防护措施
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    //作业中断
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    //中间部分的签名模块
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;//审核标识
    //火灾监护人
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    /**
     * Used only for two or more fire supervisor signatures.
     */
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;//火灾监护人多人
    /**
     * Used only for exactly one fire supervisor signature, loaded with Glide; tapping it previews
     * that path.
     */
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;//火灾监护人单人
    //安全交底人
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;//安全交底人
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;//安全交底人
    /**
     * Gets a three-column grid in initData. Its adapter is attached only when two or more safety
     * discloser signatures arrive.
     */
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;//安全交底人多人
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    //接收安全交底人
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    /**
     * Gets a three-column grid in initData. Its adapter is attached only when two or more accept
     * discloser signatures arrive.
     */
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;

    //风险四色图
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    //防护用品
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    //照片(现场)
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    /**
     * Three-column grid of site photos; its section is hidden when there are none.
     */
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    //自定义签名
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    //检维修设备名称和作业名称
    @BindView(R.id.ll_overhaul_device_name)
    public LinearLayout ll_overhaul_device_name;
    @BindView(R.id.tv_overhaul_device_name)
    public TextView tv_overhaul_device_name;//检维修设备名称的内容
    @BindView(R.id.tv_overhaul_device_name_des)
    public TextView tv_overhaul_device_name_des;//检维修设备名称的标题
    @BindView(R.id.ll_work_name)
    public LinearLayout ll_work_name;
    @BindView(R.id.tv_work_name)
    public TextView tv_work_name;//作业名称的内容
    @BindView(R.id.tv_work_name_des)
    public TextView tv_work_name_des;//作业名称的标题

    /**
     * Stores the four values under the keys initView reads back. A key renamed on one side only
     * leaves that field at its default: 0 for fromType, null for the strings.
     */
    public static OverhaulWorkCheckFragment newInstance(int from_type, String type_id, String id, String company_id) {
        Bundle args = new Bundle();
        args.putInt("from_type", from_type);
        args.putString("type_id", type_id);
        args.putString("id", id);
        args.putString("company_id", company_id);
        OverhaulWorkCheckFragment fragment = new OverhaulWorkCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Request parameters for the presenter: a single "id" entry holding recordId, which is null if
     * the arguments lacked "id".
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        return map;
    }

    /**
     * Creates the presenter with this fragment as its view and binds each list RecyclerView to the
     * field list its adapter shares. The record is requested last, so every adapter exists before
     * the response handler notifies them.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new GetStartUpCardRecordPresenter(mContext, this);
        //有限空间气体分析器的数据
        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        analysisDataAdapter = new ConfinedSpaceAddAnalysisDataAdapter(mContext, false, false, analysisDataList, null);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);
        //作业监护人
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // isThirdPart is still false at this point; refreshGuardianText later passes the value
        // found in the response through setIs_third_part.
        guardianAdapter = new StartFirePersonAdapter(mContext, false, isThirdPart, guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);
        //安全防护措施
        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workTicketAdapter = new RVWorkTicketAdapter(mContext, false, safetyMeasures);
        recyclerViewSafetyMeasures.setAdapter(workTicketAdapter);
        // Must come after workTicketAdapter is assigned, because addHeaderView calls setHeaderView
        // on that field.
        addHeaderView(recyclerViewSafetyMeasures);
        //作业中断
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workRecordAdapter = new WorkRecordTicketAdapter(mContext, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);

        //安全交底人
        rv_safe_response.setLayoutManager(new GridLayoutManager(mContext, 3));
        //接收安全交底人
        rv_receive_people.setLayoutManager(new GridLayoutManager(mContext, 3));
        //自定义签名
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        customSignAdapter = new CustomSignAdapter(mContext, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);
        //获取作业证详细信息
        presenter.getStartUpCardRecord(true);
    }

    /**
     * Only the related work listener is set here. Its delete callback is empty, so related entries
     * shown on this page stay as loaded.
     */
    @Override
    public void initEvent(Context mContext) {
        //查看页面不能删除关联作业
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

            }
        };
    }

    /**
     * Reads the arguments, then switches every field to display mode. Required-field tags become
     * INVISIBLE and keep their space, while picker icons become GONE. Edit texts lose click, focus
     * and enabled state, and hints are blanked so empty values show as blank rather than as
     * prompts.
     */
    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        // Without arguments the fields keep their defaults: fromType 0, which hides the close
        // button, and null ids.
        if (arguments != null) {
            fromType = arguments.getInt("from_type");//跳转的页面类型
            typeId = arguments.getString("type_id");//作业证类型id
            recordId = arguments.getString("id");//记录id
            companyId = arguments.getString("company_id");//企业id
        }
        //承包商模块是否可见
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            // The permission only sets contractorVisible; whether this record is contractor work
            // is decided later from the response.
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        // Only fromType 1 shows the close button.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);//关闭按钮
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);//作业关联按钮图标
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体加粗
        // INVISIBLE keeps the tag's space in the row, whereas the picker icons below use GONE and
        // free theirs.
        tv_address_des_tag.setVisibility(View.INVISIBLE);//作业地点的必填标识
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);//作业时间的必填标识
        //作业单位与申请单位是否显示
        ll_accept_unit.setVisibility(View.GONE);
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");
        tv_job_department_tag.setVisibility(View.INVISIBLE);//作业单位的必填标识
        tv_job_department.setHint("");
        iv_job_department.setVisibility(View.GONE);
        tv_apply_people_tag.setVisibility(View.INVISIBLE);//申请人的必填标识
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);
        //作业人员
        tv_work_people.setHint("");
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);
        //作业负责人
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);//作业负责人的必填标识
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");
        //标准
        ll_biaozhun.setVisibility(View.GONE);
        et_jiezhi.setClickable(false);
        et_jiezhi.setFocusable(false);
        et_jiezhi.setEnabled(false);
        et_jiezhi.setHint("");
        et_keranqi.setClickable(false);
        et_keranqi.setFocusable(false);
        et_keranqi.setEnabled(false);
        et_keranqi.setHint("");
        et_yangqihanliang.setClickable(false);
        et_yangqihanliang.setFocusable(false);
        et_yangqihanliang.setEnabled(false);
        et_yangqihanliang.setHint("");
        //作业证编号标题
        if (Constants.template != null) {
            // The title is the template's th_zuoyezheng text plus the number suffix. A template
            // value "X" gives "X编号：", while a null template or an empty value falls back to the
            // fixed title.
            if (!TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
            } else {
                tv_work_number.setText("作业证编号：");
            }
        } else {
            tv_work_number.setText("作业证编号：");
        }

        //监护人
        tv_guardian_tag.setVisibility(View.INVISIBLE);//监护人的必填标识
        iv_guardian_people.setVisibility(View.GONE);//监护人的添加图标不显示
        tv_guardian.setHint("");
    }

    /**
     * Copies one response into the page in a fixed order: workers and contractors, flow ids and
     * void state, header fields, work people, responsible person, attachments, gas standards and
     * rows, flows, signatures, guardians, custom signatures, related work, risk and protective
     * names, and site photos. It then sets the combined center visibility and builds the
     * attachment grid and the interruption records. Lists are appended to, not cleared;
     * guardianList is the exception. Most sections read getType_list().get(0) without a guard, so
     * the response must carry at least one type entry.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        List<String> companyPersonList = new ArrayList<>();//作业人员id集合
        List<String> thirdCompanyList = new ArrayList<>();//承包商id集合
        StringBuffer protectiveEquipmentNames = new StringBuffer();//防护用品
        StringBuffer riskFourColorNames = new StringBuffer();//风险四色图
        if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty()) {
            // A non-null third company list marks the job as contractor work and takes precedence.
            // Internal company persons are read only when it is null.
            if (bean.getData().getType_list().get(0).getThirdCompany() != null) {
                //承包商作业：收集承包商及其作业人员
                isThirdPart = true;//区分该作业是否有承包商
                // Each company gets a checked bean in thirdCompanies, and its checked workers
                // become worker beans below.
                for (int i = 0; i < bean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    thirdCompanyList.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());//承包商id
                    ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    dataBean.setChecked(true);
                    if (contractorVisible || isThirdPart) {
                        dataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        dataBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    } else {
                        dataBean.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        dataBean.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    }
                    dataBean.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    dataBean.setStatus(bean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    //承包商相关证书
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates()!=null&&bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (contractorVisible || isThirdPart) {
                            dataBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            dataBean.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanies.add(dataBean);
                    //承包商人员
                    if (bean.getData().getType_list().get(0).getThirdCompany().get(i) != null && bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        for (int j = 0; j < bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                            companyPersonList.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());//作业人员的id
                            ResponseStartUpThirdCompanyWorkerBean.DataBean worker = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            worker.setChecked(true);//选中状态
                            worker.setIs_third(true);//是第三方人员
                            // Every worker of the same company gets that company's index as a
                            // string; for example, all workers of the second company (i = 1) get
                            // "1".
                            worker.setPosition(String.valueOf(i));//所属承包商的位置
                            worker.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            worker.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            worker.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            worker.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            worker.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            worker.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            worker.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            worker.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            worker.setCertificate_deadline_str(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            worker.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            worker.setIs_expired(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            worker.setIs_permanent(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            worker.setJob_type_level_list(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            worker.setOccupation(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            worker.setCerts(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics()!=null){
                                worker.setPics(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            //获取员工的电子签名
                            if(bean.getData()!=null&&bean.getData().getRiskNotification()!=null&&bean.getData().getRiskNotification().getWork_person()!=null){
                                for(int m=0;m<bean.getData().getRiskNotification().getWork_person().size();m++){
                                    if(worker.getId().equals(bean.getData().getRiskNotification().getWork_person().get(m).getUser_id())){
                                        worker.setSign(bean.getData().getRiskNotification().getWork_person().get(m).getSign());
                                        break;
                                    }
                                }
                            }
                            signWorkers.add(worker);
                        }
                    }
                }
            } else if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson()) && EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())) {
                //内部作业人员
                for (int i = 0; i < bean.getData().getType_list().get(0).getCompanyPerson().size(); i++) {
                    // Internal workers get is_third false and their own list index as position, so
                    // the third person gets "2". Signatures are matched the same way as for
                    // contractor workers.
                    companyPersonList.add(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());//作业人员的id
                    ResponseStartUpThirdCompanyWorkerBean.DataBean worker = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    worker.setChecked(true);//选中状态
                    worker.setIs_third(false);//不是第三方人员
                    worker.setPosition(String.valueOf(i));
                    worker.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                    worker.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                    worker.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                    worker.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                    worker.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                    worker.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                    worker.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                    worker.setCertificate_deadline_str(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                    worker.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                    worker.setIs_expired(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                    worker.setIs_permanent(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                    worker.setJob_type_level_list(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                    if(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics()!=null){
                        worker.setPics(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                    }
                    //获取员工的电子签名
                    if(bean.getData()!=null&&bean.getData().getRiskNotification()!=null&&bean.getData().getRiskNotification().getWork_person()!=null){
                        for(int m=0;m<bean.getData().getRiskNotification().getWork_person().size();m++){
                            if(worker.getId().equals(bean.getData().getRiskNotification().getWork_person().get(m).getUser_id())){
                                worker.setSign(bean.getData().getRiskNotification().getWork_person().get(m).getSign());
                                break;
                            }
                        }
                    }
                    signWorkers.add(worker);
                }
            }
        }
        //审核，校验流程Id
        if (!TextUtils.isEmpty(bean.getData().getExamine_id())) {
            examineId = bean.getData().getExamine_id();//审核流程id
        }
        if (!TextUtils.isEmpty(bean.getData().getCheck_id())) {
            checkId = bean.getData().getCheck_id();//校验流程id
        }
        //作废的标记显示：1-作废
        if (!TextUtils.isEmpty(bean.getData().getCancel_status()) && "1".equals(bean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getCancel_reason())) {
            cancelReason = bean.getData().getCancel_reason();
        }

        // A null company name appears as the text "null", because string concatenation turns null
        // into that word.
        tv_work_title.setText(bean.getData().getCompany_name() + "检维修作业许可证");
        // Measures are appended to the shared list. The section below is shown only if the list
        // ended up non-empty, and the adapter is refreshed either way.
        if (bean.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {//安全防护措施
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }
        ll_work_safety_measures.setVisibility((safetyMeasures != null && safetyMeasures.size() > 0) ? View.VISIBLE : View.GONE);
        workTicketAdapter.notifyDataSetChanged();
        //作业证编号
        if (TextUtils.isEmpty(bean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);//无数据不显示
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        // The number text is set even when its row was hidden just above.
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());//作业证编号
        //申请单位
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getRelation_company())) {
            // Empty values leave the view blank, because initView cleared its hint.
            tv_application_department.setText(bean.getData().getType_list().get(0).getRelation_company());
        }
        //申请人
        if (!TextUtils.isEmpty(bean.getData().getReport_person())) {
            tv_apply_people.setText(bean.getData().getReport_person());
        }
        //检维修设备名称
        if (!TextUtils.isEmpty(bean.getData().getCheck_device_name())) {
            // The device name row and the work name row below are each shown only when their value
            // is non-empty.
            ll_overhaul_device_name.setVisibility(View.VISIBLE);
            tv_overhaul_device_name.setText(bean.getData().getCheck_device_name());//检维修设备名称
        } else {
            ll_overhaul_device_name.setVisibility(View.GONE);
        }
        //作业名称
        if (!TextUtils.isEmpty(bean.getData().getCheck_work_name())) {
            ll_work_name.setVisibility(View.VISIBLE);
            tv_work_name.setText(bean.getData().getCheck_work_name());//作业名称
        } else {
            ll_work_name.setVisibility(View.GONE);
        }
        //作业地点
        if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
            // With an address and a fence centre point the text becomes the address followed by
            // the point in brackets. Without an address the field stays empty, even when a point
            // exists.
            if (bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(bean.getData().getWorking_addr() + "(电子围栏坐标：" + bean.getData().getType_list().get(0).getFence_central_point() + ")");
            } else {
                et_address.setText(bean.getData().getWorking_addr());
            }
        }

        // backup_field_11 is untyped, so it is used as the job department only when it is a
        // non-empty String.
        if (bean.getData().getType_list().get(0).getBackup_field_11() != null && bean.getData().getType_list().get(0).getBackup_field_11() instanceof String) {
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_11())) {
                tv_job_department.setText((String) bean.getData().getType_list().get(0).getBackup_field_11());
            }
        }
        // A null start or end time leaves that date view empty.
        tv_start_date.setText(bean.getData().getWorking_start());//作业开始时间
        tv_end_date.setText(bean.getData().getWorking_end());//作业结束时间
        //作业人员：名称列表
        if (bean.getData().getType_list().get(0).getBackup_field_6() != null && bean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList) {
            // First pass treats backup_field_6 as a list of names and joins each String element
            // with a comma. For example, ["A","B"] builds "A,B," and cutting at the last comma
            // shows "A,B". Non-String elements are skipped, so a list of objects leaves the text
            // empty.
            ArrayList backup_field6 = (ArrayList) bean.getData().getType_list().get(0).getBackup_field_6();
            if (backup_field6 != null && backup_field6.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < backup_field6.size(); i++) {
                    if (backup_field6.get(i) instanceof String) {
                        sb.append((String) backup_field6.get(i)).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    tv_work_people.setText(sb.substring(0, sb.lastIndexOf(",")));
                } else {
                    tv_work_people.setText("");
                }

            } else {
                tv_work_people.setText("");
            }
        }
        //作业人员：对象列表
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim()) && bean.getData().getType_list().get(0).getBackup_field_6() != null && bean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList) {
            // Second pass runs only when the first produced no text. The list is serialised back
            // to JSON with Gson and parsed as worker beans, whose names refreshWorkPeopleText
            // joins. A parse error is swallowed and leaves the text empty.
            Gson gson = new Gson();
            try {
                String s = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_6());
                if (!TextUtils.isEmpty(s)) {
                    Type dataBeanList = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType();
                    if (workPeople == null) {
                        workPeople = new ArrayList<>();
                    }
                    workPeople.addAll(gson.fromJson(s, dataBeanList));
                    refreshWorkPeopleText();
                }
            } catch (JsonSyntaxException e) {

            }
        }
        //作业负责人
        if (bean.getData().getType_list().get(0).getBackup_field_12() != null && bean.getData().getType_list().get(0).getBackup_field_12() instanceof ArrayList) {
            // backup_field_12 goes through the same Gson round trip, and only the first parsed
            // entry's name is shown, provided it is non-empty.
            Gson listGson = new Gson();
            try {
                String respGson = listGson.toJson(bean.getData().getType_list().get(0).getBackup_field_12());
                if (!TextUtils.isEmpty(respGson)) {
                    Type listDataBean = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType();
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workResps = listGson.fromJson(respGson, listDataBean);
                    if (workResps != null && workResps.size() > 0) {
                        if (!TextUtils.isEmpty(workResps.get(0).getName())) {
                            et_work_response_person.setText(workResps.get(0).getName());
                        }
                    }
                }
            } catch (JsonSyntaxException e) {

            }
        }
        // 作业负责人为空时取文本字段
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim()) && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getBackup_field_5())) {
            et_work_response_person.setText(bean.getData().getType_list().get(0).getBackup_field_5());//获取作业负责人
        }
        //照片附件
        if (bean.getData().getType_list().get(0).getBackup_field_7() != null && bean.getData().getType_list().get(0).getBackup_field_7() instanceof String) {
            // backup_field_7 is a comma-separated path string. "a.jpg,,b.jpg" splits into three
            // parts and the empty middle part is dropped, giving two attachments. A string without
            // commas becomes a single attachment.
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_7())) {
                ll_pic.setVisibility(View.VISIBLE);//照片模块
                String backup_picture = (String) bean.getData().getType_list().get(0).getBackup_field_7();
                if (backup_picture.contains(",")) {
                    for (int i = 0; i < backup_picture.split(",").length; i++) {
                        if (!TextUtils.isEmpty(backup_picture.split(",")[i])) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(backup_picture.split(",")[i]);
                            picMedia.add(localMedia);
                        }
                    }
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(backup_picture);
                    picMedia.add(localMedia);
                }
            } else {
                ll_pic.setVisibility(View.GONE);//照片模块
            }

        } else {
            ll_pic.setVisibility(View.GONE);//照片模块
        }
        //气体之间的标准值
        if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBiaozhun())) {
            // Each of the three standard values shows its row only when it is non-empty. When the
            // biaozhun check fails, the rows are left as the layout defines them.
            if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi())) {
                ll_analysis_jiezhi.setVisibility(View.VISIBLE);
                view_analysis_jiezhi.setVisibility(View.VISIBLE);
                et_jiezhi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
            } else {
                ll_analysis_jiezhi.setVisibility(View.GONE);
                view_analysis_jiezhi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi())) {
                ll_analysis_keranqi.setVisibility(View.VISIBLE);
                view_analysis_keranqi.setVisibility(View.VISIBLE);
                et_keranqi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
            } else {
                ll_analysis_keranqi.setVisibility(View.GONE);
                view_analysis_keranqi.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang())) {
                ll_analysis_yangqihanliang.setVisibility(View.VISIBLE);
                et_yangqihanliang.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
            } else {
                ll_analysis_yangqihanliang.setVisibility(View.GONE);
            }
        }
        //气体分析数据
        if (bean.getData().getType_list().get(0).getBackup_field_8() != null) {
            // backup_field_8 is re-read as ConfinedSpaceWorkAnalysisBean through a Gson round
            // trip. Each obj.juti entry becomes one non-editable row, and its photos are copied
            // only when it has at least one.
            Gson gson = new Gson();
            try {
                String s = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(s)) {
                    ConfinedSpaceWorkAnalysisBean analysisDataBean = gson.fromJson(s, ConfinedSpaceWorkAnalysisBean.class);
                    if (analysisDataBean != null) {
                        if (analysisDataBean.getObj() != null) {
                            if (analysisDataBean.getObj().getJuti() != null) {
                                for (int i = 0; i < analysisDataBean.getObj().getJuti().size(); i++) {
                                    WorkAddAnalysisDataBean addAnalysisDataBean = new WorkAddAnalysisDataBean();
                                    addAnalysisDataBean.setEdit(false);//不可编辑
                                    addAnalysisDataBean.setAnalysisJieZhi(analysisDataBean.getObj().getJuti().get(i).getFenxi_jiezhi());
                                    addAnalysisDataBean.setAnalysisKeRanQi(analysisDataBean.getObj().getJuti().get(i).getFenxi_keranqi());
                                    addAnalysisDataBean.setAnalysisYangQiHanLiang(analysisDataBean.getObj().getJuti().get(i).getFenxi_yanghanliang());
                                    addAnalysisDataBean.setAnalysisTime(analysisDataBean.getObj().getJuti().get(i).getFenxi_time());
                                    addAnalysisDataBean.setAnalysisBuwei(analysisDataBean.getObj().getJuti().get(i).getFenxi_buwei());
                                    addAnalysisDataBean.setAnalysisUser(analysisDataBean.getObj().getJuti().get(i).getFenxi_user());
                                    addAnalysisDataBean.setStatus(analysisDataBean.getObj().getJuti().get(i).getStatus());
                                    if (analysisDataBean.getObj().getJuti().get(i).getFenxi_pic() != null && analysisDataBean.getObj().getJuti().get(i).getFenxi_pic().size() > 0) {
                                        addAnalysisDataBean.setFenxi_pic(analysisDataBean.getObj().getJuti().get(i).getFenxi_pic());
                                    }
                                    analysisDataList.add(addAnalysisDataBean);
                                }
                            }
                        }

                    }
                }
            } catch (JsonSyntaxException e) {

            }
        }

        // The section is only ever hidden here: with zero rows it goes GONE, otherwise it keeps
        // the layout's visibility.
        analysisDataAdapter.notifyDataSetChanged();
        if (analysisDataList.size() <= 0) {
            ll_confined_space_analysis_data.setVisibility(View.GONE);
        }
        //审核流程
        if (bean.getData().getExamine_info() != null && !TextUtils.isEmpty(bean.getData().getExamine_info().getFlow_name())) {
            // Each flow row is shown only when its info has a non-empty flow name. These
            // visibilities also feed the center section check further down.
            ll_audit_flow.setVisibility(View.VISIBLE);//审核流程
            tv_audit_flow.setText(bean.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);//审核流程
        }
        //校验流程
        if (bean.getData().getCheck_info() != null && !TextUtils.isEmpty(bean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);//校验流程
            tv_verify_flow.setText(bean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);//校验流程
        }
        //标识
        if (bean.getData().getType_list().get(0).getBackup_field_10() != null && bean.getData().getType_list().get(0).getBackup_field_10() instanceof String) {
            // Shown only when backup_field_10 is a non-empty String; otherwise hidden.
            if (!TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_10())) {
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText((String) bean.getData().getType_list().get(0).getBackup_field_10());
            } else {
                ll_identification.setVisibility(View.GONE);
            }
        } else {
            ll_identification.setVisibility(View.GONE);
        }
        //火灾监护人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(bean.getData().getType_list().get(0).getReport_guardian_name());//填充火灾监护人名称
        }
        //火灾监护人签名
        if (bean.getData().getType_list().get(0).getReport_guardian() != null && bean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList) {
            // One path gives a single Glide-loaded image. Two or more paths go to a
            // MultipleFireAuditSignAdapter grid. The wrapper row below is visible whenever at
            // least one path exists.
            if (bean.getData().getType_list().get(0).getReport_guardian() != null) {
                reportGuardianList.addAll(bean.getData().getType_list().get(0).getReport_guardian());
                if (reportGuardianList != null && reportGuardianList.size() > 0) {
                    if (reportGuardianList.size() == 1) {
                        rv_monitor_fire.setVisibility(View.GONE);
                        iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                        fireSupervisorSign = reportGuardianList.get(0);
                        //添加火灾监护人签名
                        Glide.with(this).load(fireSupervisorSign).into(iv_fire_supervisor_sign);
                    } else {
                        rv_monitor_fire.setVisibility(View.VISIBLE);
                        fireSupervisorAdapter = new MultipleFireAuditSignAdapter(mContext, false, reportGuardianList, null);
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
        rl_fire_supervisor_sign.setVisibility((reportGuardianList != null && reportGuardianList.size() > 0) ? View.VISIBLE : View.GONE);//监护人

        //作业监护人:把内部和第三方整合起来
        if (bean.getData().getType_list().get(0).getInside_guardian() != null && bean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            // inside_guardian is an untyped list re-parsed into worker beans with Gson. A parse
            // error skips only this group.
            Gson inGson = new Gson();
            try {
                String in_gson = inGson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(in_gson)) {
                    Type listInDataBean = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType();
                    if (insideGuardians == null) {
                        insideGuardians = new ArrayList<>();
                    }
                    insideGuardians.addAll(inGson.fromJson(in_gson, listInDataBean));//内部监护人
                }
            } catch (JsonSyntaxException e) {

            }
        }
        // Same round trip for the third-party guardians, independent of whether the inside group
        // parsed.
        if (bean.getData().getType_list().get(0).getThird_part_guardian() != null && bean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson outGson = new Gson();
            try {
                String out_gson = outGson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(out_gson)) {
                    Type listOutDataBean = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType();
                    if (thirdPartGuardians == null) {
                        thirdPartGuardians = new ArrayList<>();
                    }
                    thirdPartGuardians.addAll(outGson.fromJson(out_gson, listOutDataBean));//外部监护人
                }
            } catch (JsonSyntaxException e) {

            }
        }
        // Runs once both groups are parsed, so the name text and guardianAdapter reflect both.
        refreshGuardianText();

        //安全交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_discloser_name())) {
            // The name is set independently of whether any signature exists.
            tv_safety_discloser_people.setText(bean.getData().getType_list().get(0).getSafety_discloser_name());
        }
        // Same one-versus-many rule as the fire supervisor. safetyDiscloserSign is set only for
        // exactly one signature, and the tap handler previews it.
        if (bean.getData().getType_list().get(0).getSafety_discloser() != null && bean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList && (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser() != null) {
            safetyDiscloserList = (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser();
            if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                if (safetyDiscloserList.size() == 1) {
                    rv_safe_response.setVisibility(View.GONE);
                    iv_safety_discloser_people.setVisibility(View.VISIBLE);
                    safetyDiscloserSign = safetyDiscloserList.get(0);
                    Glide.with(this).load(safetyDiscloserSign).into(iv_safety_discloser_people);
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
        rl_safety_discloser_people.setVisibility((safetyDiscloserList != null && safetyDiscloserList.size() > 0) ? View.VISIBLE : View.GONE);//安全交底人
        //接收安全交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        // Same rule again for the accept discloser; acceptDiscloserSign is set only for exactly
        // one signature.
        if (bean.getData().getType_list().get(0).getAccept_discloser() != null && bean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList && (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser() != null) {
            acceptDiscloserList = (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser();
            if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                if (acceptDiscloserList.size() == 1) {
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserSign = acceptDiscloserList.get(0);
                    //添加接收安全交底人签名
                    Glide.with(this).load(acceptDiscloserSign).into(iv_accept_discloser);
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
        rl_accept_discloser.setVisibility((acceptDiscloserList != null && acceptDiscloserList.size() > 0) ? View.VISIBLE : View.GONE);//接收安全交底人

        //接收安全交底人
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());//填充接收安全交底人名称
        }


        //自定义签名
        if (bean.getData().getType_list().get(0).getCustomize_sign() != null && !bean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            // Custom signatures are appended, then the adapter created in initData is notified.
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(bean.getData().getType_list().get(0).getCustomize_sign());//自定义签名集合
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);//自定义签名集合
        }
        //关联作业
        if (bean.getData() != null && bean.getData().getRel_dgk() != null && bean.getData().getRel_dgk().size() > 0) {
            // Each rel_dgk entry is mapped field by field into a list-item bean, with type_name
            // going into type.
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean beanData = new ResponseStartUpCardListBean.DataBean.ListBean();
                beanData.setType(bean.getData().getRel_dgk().get(i).getType_name());
                beanData.setType_id(bean.getData().getRel_dgk().get(i).getType_id());
                beanData.setWork_num(bean.getData().getRel_dgk().get(i).getWork_num());
                beanData.setCompany_id(bean.getData().getRel_dgk().get(i).getCompany_id());
                beanData.setId(bean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(beanData);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);//关联作业
        }
        // The adapter is created even when there are no related entries, so the RecyclerView gets
        // one in every response.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        //风险四色图
        if (bean.getData().getType_list().get(0).getFour_color_ids_info() != null && bean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            // Names are joined with commas and the last comma deleted, so names "A" and "B" give
            // "A,B". A null name is appended as the text "null" by StringBuffer.
            ll_risk_four_photo.setVisibility(View.VISIBLE);//风险四色图
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < bean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                //对风险四色图的名称进行拼接
                riskFourColorNames.append(bean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString().toString());//风险四色图
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);//无风险四色图
        }

        //防护用品
        if (bean.getData().getType_list().get(0).getProtective_equipments_info() != null && bean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            // Same joining rule as the risk names: "A,B," becomes "A,B".
            ll_protect_article.setVisibility(View.VISIBLE);//防护用品
            protectiveEquipmentNames = new StringBuffer();//防护用品措施用
            for (int i = 0; i < bean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                //对防护用品措施的信息进行拼接
                protectiveEquipmentNames.append(bean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectiveEquipmentNames)) {
                tv_protect_article.setText(protectiveEquipmentNames.delete(protectiveEquipmentNames.length() - 1, protectiveEquipmentNames.length()).toString().toString());//防护用品
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);//无防护用品
        }
        //现场照片
        if (bean.getData().getType_list().get(0).getSite_photos() != null && !bean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            // Empty path strings are skipped, so a list of only empty strings leaves the site
            // photo section hidden.
            for (int i = 0; i < bean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(bean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(localMedia);
                }
            }
        }
        // Three-column grid with 10dp gaps converted to pixels. An existing decoration at index 0
        // is removed first, so a second run does not stack spacing. The select limit equals the
        // photo count, and delete buttons are off.
        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            viewPhotoAdapter = new GridImageAdapter(mContext, null);
            viewPhotoAdapter.setList(sitePhotos);
            viewPhotoAdapter.setSelectMax(sitePhotos.size());
            viewPhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(viewPhotoAdapter);
            viewPhotoAdapter.setOnItemClickListener((position, v) -> previewSitePhoto(position, v));
        } else {
            ll_photo.setVisibility(View.GONE);
        }

        //中间部分的签名模块
        if (ll_audit_flow.getVisibility() != View.VISIBLE && ll_verify_flow.getVisibility() != View.VISIBLE && ll_identification.getVisibility() != View.VISIBLE && ll_related_work.getVisibility() != View.VISIBLE && ll_risk_four_photo.getVisibility() != View.VISIBLE && rv_add_sign_people.getVisibility() != View.VISIBLE && ll_protect_article.getVisibility() != View.VISIBLE && rl_fire_supervisor_sign.getVisibility() != View.VISIBLE && ll_photo.getVisibility() != View.VISIBLE) {
            // Hidden only when none of the nine checked views is VISIBLE. The check must stay
            // after every one of them has been set above.
            ll_center_sign_layout.setVisibility(View.GONE);
        } else {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        }

        // Built after the attachments were collected, with the same three-column, 10dp setup as
        // the site photos. Taps open previewPic at the tapped index.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        picAdapter = new GridImageAdapter(mContext, addPicListener);
        picAdapter.setList(picMedia);
        picAdapter.setSelectMax(picMedia.size());
        picAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((position, v) -> {
            previewPic(position, v);
        });
        //作业中断记录
        if (bean.getData().getRecordArr() != null) {
            // Each record gets copies of the three template items before its own assessment values
            // are written into them.
            for (int i = 0; i < bean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                //将评估结果赋值给作业中断记录的检查项
                if (bean.getData().getRecordArr().get(i).getAssessment() != null && bean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    for (int k = 0; k < interruptItems.size(); k++) {
                        // Assessment value k goes to item k, so a non-empty assessment list must
                        // hold at least three values. For example, ["yes","no","yes"] fills the
                        // three checks in order.
                        recordItems.get(k).setAssessment(bean.getData().getRecordArr().get(i).getAssessment().get(k));
                    }
                }
                // Each record gets its own copy of interruptItems, so its values stay its own.
                bean.getData().getRecordArr().get(i).setItem(recordItems);
                //默认是全部显示
                bean.getData().getRecordArr().get(i).setExpanded(true);
            }
            //作业记录
            workRecords.addAll(bean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }
        // The section shows only when at least one record was added.
        ll_work_interrupt_ticket.setVisibility((workRecords != null && workRecords.size() > 0) ? View.VISIBLE : View.GONE);//作业中断记录

    }

    /**
     * Marks every parsed work person as checked and joins their names with commas, deleting the
     * trailing comma: "A", "B", "C" give "A,B,C". An empty list clears the text.
     */
    private void refreshWorkPeopleText() {
        //取到被选中的作业人员列表
        if (workPeople != null && workPeople.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < workPeople.size(); i++) {
                workPeople.get(i).setChecked(true);
                sb.append(workPeople.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.delete(sb.length() - 1, sb.length());
                tv_work_people.setText(sb.toString());
            }
        } else {
            tv_work_people.setText("");
        }
    }

    /**
     * 列表形式展示监护人名单
     */
    private void refreshGuardianText() {
        //取到内部监护人员和第三方监护人
        if ((insideGuardians != null && insideGuardians.size() > 0) || (thirdPartGuardians != null && thirdPartGuardians.size() > 0)) {
            // guardianList is cleared and refilled, inside guardians first and then third-party
            // ones, and the names are joined in the same order. For example, inside "A" and
            // third-party "B" show "A,B".
            guardianList.clear();
            //监护人列表
            StringBuilder sb = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    sb.append(insideGuardians.get(i).getName()).append(",");
                }
                guardianList.addAll(insideGuardians);
            }
            if (thirdPartGuardians != null && thirdPartGuardians.size() > 0) {
                for (int i = 0; i < thirdPartGuardians.size(); i++) {
                    sb.append(thirdPartGuardians.get(i).getName()).append(",");
                }
                guardianList.addAll(thirdPartGuardians);
            }
            if (!TextUtils.isEmpty(sb)) {
                sb.delete(sb.length() - 1, sb.length());
                tv_guardian.setText(sb.toString());//监护人名称
            } else {
                tv_guardian.setText("");//监护人名单
            }

        } else {
            tv_guardian.setText("");//监护人名单
        }
        // guardianAdapter was built in initData before the response set isThirdPart, so the flag
        // is passed here. The adapter is notified even when both groups are empty.
        if (guardianAdapter != null) {
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 预览现场照片
     */
    private void previewSitePhoto(int position, View v) {
        // Opens a PictureSelector preview of the whole site photo list, starting at the tapped
        // position. Nothing opens when the list is empty.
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
     * 预览图片
     */
    private void previewPic(int position, View v) {
        // Same preview for the attachment list, starting at the tapped position.
        if (picMedia.size() > 0) {
            LocalMedia media = picMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, picMedia);
        }
    }

    /**
     * 预览单张签名图片
     */
    private void previewPath(String url) {
        // Wraps the one path in a single-item list and previews it from index 0.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia item = new LocalMedia();
        item.setPath(url);
        selectList.add(item);
        LocalMedia media = selectList.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }


    /**
     * 给RecyclerView添加表头
     */
    private void addHeaderView(RecyclerView recyclerView) {
        // Inflates the table header with the RecyclerView as parent but not attached, so its
        // layout params come from that parent. It depends on workTicketAdapter already being
        // assigned.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recyclerView, false);
        workTicketAdapter.setHeaderView(header);
    }

    /**
     * Handles the seven bound views. The signature images preview only when their single path was
     * set, and the flow rows open AuditDetailsActivity.
     */
    @OnClick({R.id.iv_void, R.id.tv_close, R.id.ll_audit_flow, R.id.ll_verify_flow, R.id.iv_fire_supervisor_sign, R.id.iv_accept_discloser, R.id.iv_safety_discloser_people})
    public void viewClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_void:
                if (!TextUtils.isEmpty(cancelReason)) {
                    VoidDesHintDialog voidDesHintDialog = new VoidDesHintDialog(mContext, cancelReason);
                    voidDesHintDialog.show();
                }
                break;
            case R.id.ll_audit_flow:
                intent = new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);//当前作业id
                // flow_type "1" marks the audit flow and "2" the verify flow. Both pass their id
                // under the same "examine_id" key, and the key is left out when the id is empty.
                intent.putExtra("flow_type", "1");
                intent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    intent.putExtra("examine_id", examineId);//审核流程id
                }
                startActivity(intent);
                break;
            case R.id.ll_verify_flow:
                intent = new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);//当前作业id
                intent.putExtra("flow_type", "2");
                intent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    intent.putExtra("examine_id", checkId);//校验流程id
                }
                startActivity(intent);
                break;
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(fireSupervisorSign)) {
                    previewPath(fireSupervisorSign);
                }
                break;
            case R.id.iv_accept_discloser:
                if (!TextUtils.isEmpty(acceptDiscloserSign)) {
                    previewPath(acceptDiscloserSign);
                }
                break;
            case R.id.iv_safety_discloser_people:
                if (!TextUtils.isEmpty(safetyDiscloserSign)) {
                    previewPath(safetyDiscloserSign);
                }
                break;
            case R.id.tv_close:
                // Finishes the host activity; the button is visible only when fromType is 1.
                getActivity().finish();
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_overhaul_device_check_asbm;
    }

    @Override
    public void showFail(Throwable throwable) {

    }
}
