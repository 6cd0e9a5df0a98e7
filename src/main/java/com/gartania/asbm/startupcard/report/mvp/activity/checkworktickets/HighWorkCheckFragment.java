/*
 * Shows one high-place work permit record read-only, filling a large form layout from a single
 * server response. newInstance stores the launch values in the arguments. initView reads them back
 * and disables or hides every editing control, and initData ties adapters to the fragment's own
 * list fields before asking GetStartUpCardRecordPresenter to load the record. The presenter builds
 * its request from getRequestStartUpCardRecordHashMap and hands the response to
 * showGetStartUpCardRecordResult, which appends into those lists, notifies the adapters, sets each
 * section's visibility and posts the derived work level code through EventBus. viewClick then
 * opens audit or verification flow details, or previews signature images, using ids and URLs
 * stored during that fill.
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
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

import org.greenrobot.eventbus.EventBus;

/**
 * 高处作业审核 查看作业证 页面
 */
public class HighWorkCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    //来自哪里的标识
    private int fromType;
    //工作票的票号id
    private String typeId;
    //当前工作票的id
    private String recordId;
    /**
     * Set from the response's examine_id only when it is non-empty, and sent as the examine_id
     * extra when the audit flow row is tapped.
     */
    private String examineId; //流程详情参数
    /**
     * Set from check_id in the same way, and sent as the examine_id extra with flow_type "2" when
     * the verification flow row is tapped.
     */
    private String checkId; //流程详情参数

    /**
     * Shows guardianWorkers in rv_guardian; updateGuardianText changes that list in place, passes
     * the current isThirdPart flag to the adapter and then refreshes it.
     */
    private StartFirePersonAdapter startFirePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener onAddCompanyListener;
    /**
     * Holds the people list cast from backup_field_3 when that field is an ArrayList; its entries
     * are joined with commas into tv_work_people.
     */
    private ArrayList<String> workPeopleNames;
    /**
     * Built over customSignList in initData, so appending the response's customize_sign entries
     * and calling notifyDataSetChanged is enough to show them.
     */
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignClickListener;
    /**
     * Created in showGetStartUpCardRecordResult over relatedWorkList, after initEvent has supplied
     * relatedWorkClickListener.
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    //监护人签名
    private ArrayList<String> fireSupervisorSigns = new ArrayList<>();
    /**
     * Created only when the record has two or more guardian signature URLs; a single URL is loaded
     * straight into iv_fire_supervisor_sign instead.
     */
    private MultipleFireAuditSignAdapter fireSupervisorSignAdapter;
    /**
     * Set only in the single-signature case, and previewed by viewClick when
     * iv_fire_supervisor_sign is tapped; with several signatures it stays empty and the tap does
     * nothing.
     */
    private String fireSupervisorSignUrl;

    //是否有第三方单位权限
    private boolean hasContractorPermission;
    //是否为第三方单位
    public boolean isThirdPart;

    //安全教育人签名
    public String safetyEduPeopleUrl;

    //自定义签名人
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<ReleaseSignPersonBean.DataBean>();

    //作废原因
    public String cancelReason;
    /**
     * Read from the "company_id" argument in initView.
     */
    private String companyId;

    //安全技术交底人员集合
    public ArrayList<String> safetyDiscloserList;
    /**
     * Created only when safety_discloser holds two or more URLs; a single URL is shown in
     * iv_safety_discloser_people and kept in safetyDiscloserUrl.
     */
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    /**
     * Holds the single safety discloser signature URL that viewClick previews; it stays empty when
     * the list has several entries.
     */
    public String safetyDiscloserUrl;
    //安全技术接受人员集合
    public String acceptDiscloserUrl;
    /**
     * Filled by a cast from accept_discloser; its size picks between the single image and the
     * rv_receive_people grid, and decides whether rl_accept_discloser is shown.
     */
    public ArrayList<String> acceptDiscloserList;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;


    /**
     * The same list instance is handed to safetyMeasureAdapter in initData, and the result handler
     * appends safety_measure_all into it before notifying.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasureList = new ArrayList<>();
    /**
     * Carries a header view inflated from item_header_work_ticket, which addHeaderView sets right
     * after the adapter is created.
     */
    private RVWorkTicketAdapter safetyMeasureAdapter;

    /**
     * initData adds three fixed check items with empty assessments; each work record later gets
     * its own copies, so this template keeps its empty values.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();

    /**
     * Built over workRecordList with typeId passed in, so typeId must already have been read from
     * the arguments when initData runs.
     */
    private WorkRecordTicketAdapter workRecordTicketAdapter;
    public List<WorkRecordListBean.DataBean> workRecordList = new ArrayList<>();

    //现场照片
    private GridImageAdapter photoAdapter;
    /**
     * Filled with one LocalMedia per non-empty site photo URL; photoAdapter and previewSitePhoto
     * both index into this list, so a tapped position matches the previewed photo.
     */
    private ArrayList<LocalMedia> sitePhotoList = new ArrayList<>();
    //监护人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkers = new ArrayList<>();
    /**
     * Stays "0" when the record carries no has_risk_factor value; "1" shows the fall-risk detail
     * row and, in both level methods, changes which grade text maps to which level.
     */
    private String hasRiskFactor = "0";
    /**
     * Stays "0" when has_special_situation is absent; only "1" shows the special situation detail
     * row.
     */
    private String hasSpecialSituation = "0";
    /**
     * Rebuilt from the protective_equipments_info names joined with commas; the last comma is
     * removed before display.
     */
    private StringBuffer protectiveEquipmentText;
    /**
     * Rebuilt from the four_color_ids_info names joined with commas; the last comma is removed
     * before display.
     */
    private StringBuffer riskFourColorText;

    /**
     * Built from the response's rel_dgk entries, copying type_name into the bean's type plus the
     * type id, work number, company id and id.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Created by the result handler on every call with addPicClickListener, even when ll_pic is
     * hidden and pictureList is empty.
     */
    private GridImageAdapter pictureAdapter;
    /**
     * Filled from the comma separated backup_field_5 string, one entry per non-empty piece.
     */
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();

    /**
     * Each field below is looked up by the id in its annotation once ButterKnife binds this
     * fragment to its layout.
     */
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_content_des_tag)
    public TextView tv_content_des_tag;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.tv_job_department_tag)
    public TextView tv_job_department_tag;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.tv_high_tag)
    public TextView tv_high_tag;
    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.tv_has_fall_tag)
    public TextView tv_has_fall_tag;
    @BindView(R.id.iv_has_fall)
    public ImageView iv_has_fall;
    @BindView(R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(R.id.tv_has_fall_content_tag) //有坠落危险因素的选项，tag
            public TextView tv_has_fall_content_tag;
    @BindView(R.id.iv_has_fall_content) //有坠落危险因素的选项，专用图标
            public ImageView iv_has_fall_content;
    @BindView(R.id.tv_has_fall_content) //有坠落危险因素的选项
            public TextView tv_has_fall_content;
    @BindView(R.id.tv_has_special_tag)
    public TextView tv_has_special_tag;
    @BindView(R.id.iv_has_special)
    public ImageView iv_has_special;
    @BindView(R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(R.id.tv_has_special_content_tag)
    public TextView tv_has_special_content_tag;
    @BindView(R.id.iv_has_special_content)
    public ImageView iv_has_special_content;
    @BindView(R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(R.id.ll_work_people)
    public LinearLayout llWorkPeople;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
    @BindView(R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(R.id.ll_has_special)
    public LinearLayout ll_has_special;
    @BindView(R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.ll_job_type)
    public LinearLayout ll_job_type;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerView_safety_measures;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    /**
     * Shown only when fromType is 1; tapping it finishes the hosting activity.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.tv_has_fall_content_des)
    public TextView tv_has_fall_content_des;
    @BindView(R.id.tv_has_fall_des)
    public TextView tv_has_fall_des;
    @BindView(R.id.tv_has_special_content_des)
    public TextView tv_has_special_content_des;
    @BindView(R.id.tv_has_special_des)
    public TextView tv_has_special_des;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.tv_job_type)
    public TextView tv_job_type;
    @BindView(R.id.tv_job_type_des)
    public TextView tv_job_type_des;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;

    /**
     * Must run after safetyMeasureAdapter exists, because it sets the header on that adapter; the
     * recycler is passed only as the inflation parent with attachToRoot false, so the adapter, not
     * the inflater, decides where the header goes.
     */
    private void addHeaderView(RecyclerView recyclerView) {
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recyclerView, false);
        safetyMeasureAdapter.setHeaderView(header);
    }

    /**
     * Packs the launch values under the keys initView reads back: from_type, the id parameter as
     * "type_id", operationId as "id" (which becomes recordId and the request id) and company_id.
     * Both ids are Strings, so swapping them at a call site still compiles and loads the wrong
     * record.
     */
    public static HighWorkCheckFragment newInstance(int from_type, String id, String operationId, String company_id) {
        Bundle args = new Bundle();
        args.putInt("from_type", from_type);
        args.putString("type_id", id);
        args.putString("id", operationId);
        args.putString("company_id", company_id);
        HighWorkCheckFragment fragment = new HighWorkCheckFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This override takes no action on failure, so a failed load leaves the form as initView
     * prepared it, with hints cleared and fields empty.
     */
    @Override
    public void showFail(Throwable e) {

    }

    /**
     * Sends only the record id taken from the "id" argument; a fragment created without arguments
     * leaves recordId null, and the map then holds a null value.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("id", recordId);
        return hashMap;
    }

    /**
     * Order matters here: every adapter is given one of the fragment's list fields before
     * presenter.getStartUpCardRecord runs, so the result handler only has to append to those lists
     * and notify. The guardian adapter receives isThirdPart while it is still false;
     * updateGuardianText later pushes the value the response sets.
     */
    @Override
    public void initData(final Context mContext) {
        //作业证
        presenter = new GetStartUpCardRecordPresenter(mContext, this);
        recyclerView_safety_measures.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        safetyMeasureAdapter = new RVWorkTicketAdapter(mContext, false, safetyMeasureList);
        recyclerView_safety_measures.setAdapter(safetyMeasureAdapter);
        // Called after setAdapter, because it sets the header on the adapter that the recycler now
        // shows.
        addHeaderView(recyclerView_safety_measures);
        // Adds the three fixed check questions, on content and position, risk assessment and
        // control measures, each with an empty assessment that every work record later fills in
        // its own copy.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workRecordTicketAdapter = new WorkRecordTicketAdapter(mContext, typeId, workRecordList, null);
        rv_work_interrupt_ticket.setAdapter(workRecordTicketAdapter);
        // Both discloser grids get three columns here, ready for the multi-signature adapters the
        // result handler may attach.
        rv_safe_response.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        customSignAdapter = new CustomSignAdapter(mContext, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        startFirePersonAdapter = new StartFirePersonAdapter(mContext, false, isThirdPart, guardianWorkers, onAddCompanyListener);
        rv_guardian.setAdapter(startFirePersonAdapter);
        // Starts the record load; its outcome is delivered to this fragment through the
        // IGetStartUpCardRecordView callbacks.
        presenter.getStartUpCardRecord(true);
    }

    /**
     * Only prepares the related work listener, whose delete callback does nothing on this
     * read-only screen; it is handed to RelatedWorkAdapter when the result arrives, so it has to
     * be set before the response is handled for the adapter to receive it.
     */
    @Override
    public void initEvent(final Context mContext) {
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {

            }
        };
    }

    /**
     * Reads the four arguments, then turns the shared form layout into a display: tag views become
     * INVISIBLE, which keeps their space in each row, selection icons become GONE, text inputs are
     * made non-clickable, non-focusable and disabled, and hints are cleared so empty fields show
     * blank instead of a prompt.
     */
    @Override
    public void initView(View mView) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fromType = arguments.getInt("from_type");
            typeId = arguments.getString("type_id");
            recordId = arguments.getString("id");
            companyId = arguments.getString("company_id");
        }
        // The contractor visibility permission, together with isThirdPart, decides which company
        // name and contractor id the result handler copies for third-party companies.
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }

        // Only launches with fromType 1 get the close button; every other value hides it, and the
        // select control is hidden for all launches.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);

        // The related work icon is hidden and the related work title drawn bold.
        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        tv_address_des_tag.setVisibility(View.INVISIBLE);
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");

        tv_work_time_des_tag.setVisibility(View.INVISIBLE);
        tv_content_des_tag.setVisibility(View.INVISIBLE);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_content.setHint("");

        // The accepting unit row is removed while the application department row stays visible
        // with its selection icon hidden.
        ll_accept_unit.setVisibility(View.GONE);
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_job_department_tag.setVisibility(View.INVISIBLE);  //作业部门
        iv_job_department.setVisibility(View.GONE);
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);

        tv_high_tag.setVisibility(View.INVISIBLE);
        et_high.setClickable(false);
        et_high.setFocusable(false);
        et_high.setEnabled(false);
        et_high.setHint("");

        tv_has_fall_tag.setVisibility(View.INVISIBLE);
        iv_has_fall.setVisibility(View.GONE);
        tv_has_fall.setHint("");
        tv_has_fall_content_tag.setVisibility(View.INVISIBLE);
        iv_has_fall_content.setVisibility(View.GONE);
        tv_has_fall_content.setHint("");

        tv_has_special_tag.setVisibility(View.INVISIBLE);
        iv_has_special.setVisibility(View.GONE);
        tv_has_special.setHint("");
        tv_has_special_content_tag.setVisibility(View.INVISIBLE);
        iv_has_special_content.setVisibility(View.GONE);
        tv_has_special_content.setHint("");

        tv_guardian_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.GONE);
        tv_guardian.setHint("");

        tv_work_response_person_tag.setVisibility(View.INVISIBLE);
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");

        // Hints are cleared on the plain text rows too, so a value missing from the response
        // leaves an empty row.
        tv_application_department.setHint("");
        tv_job_department.setHint("");
        tv_work_people.setHint("");
        // When the global template supplies its own permit name, the number label is that name
        // followed by the number suffix; with no template or an empty name the default label is
        // used.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        // The job type row is relabelled as the high-place work level, which tv_job_type later
        // shows as workGrade.
        tv_job_type_des.setText("高处作业级别：");
    }

    /**
     * Keep the parsed height, bounds and comparison results of the latest matchRange call; every
     * call overwrites them, except that small keeps its old value when a call passes an empty
     * lower bound.
     */
    public BigDecimal h = null;
    public BigDecimal small = null;
    public BigDecimal big = null;
    public int result_small = 0;
    public int result_big = 0;

    /**
     * 判断高度是否在范围内，最小值为空时只判断是否不小于最大值
     */
    public boolean matchRange(boolean isShowToast, String height, String smallValue, String bigValue) {
        // The height must be a decimal number; an empty or non-numeric value makes the BigDecimal
        // constructor throw NumberFormatException, as does a bad bigValue, and the exception
        // propagates to the caller.
        h = new BigDecimal(height);
        if (!TextUtils.isEmpty(smallValue)) {
            small = new BigDecimal(smallValue);
        }
        big = new BigDecimal(bigValue);
        Log.e("TAG", "  h: " + h);
        if (!TextUtils.isEmpty(smallValue)) {
            Log.e("TAG", "  small: " + small);
        }
        Log.e("TAG", "  big: " + big);
        if (!TextUtils.isEmpty(smallValue)) {
            result_small = h.compareTo(small);
        }
        // BigDecimal.compareTo returns -1, 0 or 1 and ignores scale, so "30" and "30.0" compare as
        // equal and the checks below can test for -1 and 1 exactly.
        result_big = h.compareTo(big);
        // With a lower bound both ends are inclusive: for 15.0 to 30.0, height 20 gives
        // result_small 1 and result_big -1 and passes, height 12 gives result_small -1 and fails,
        // height 31 gives result_big 1 and fails, and height 30 gives 0 and passes.
        if (!TextUtils.isEmpty(smallValue)) {
            if (result_small == -1 || result_big == 1) {
                // The toast appears only when the caller asks for it; both level methods pass
                // false.
                if (isShowToast) {
                    showToast("请输入符合高处作业级别的作业高度值！");
                }
                return false;
            }
        } else if (result_big == -1) {
            if (isShowToast) {
                showToast("请输入符合高处作业级别的作业高度值！");
            }
            return false;
        }
        return true;
    }

    /**
     * 获取工作级别
     */
    private String getWorkLevelCode() {
        // Returns a level code from "1" to "4", or "0" when the grade is empty, is still the
        // placeholder text, matches no case, or fails its height test.
        String level_first = "1";
        String level_second = "2";
        String level_third = "3";
        String level_fourth = "4";
        if (TextUtils.isEmpty(workGrade) || "请选择".equals(workGrade)) {
            return "0";
        }
        // Without a fall risk factor the grade maps straight through: "Ⅰ" or the first-level label
        // gives "1", and so on up to "Ⅳ" or the special-level label giving "4".
        if ("0".equals(hasRiskFactor)) {
            if ("Ⅰ".equals(workGrade) || "一级高处作业".equals(workGrade)) {
                return level_first;
            } else if ("Ⅱ".equals(workGrade) || "二级高处作业".equals(workGrade)) {
                return level_second;
            } else if ("Ⅲ".equals(workGrade) || "三级高处作业".equals(workGrade)) {
                return level_third;
            } else if ("Ⅳ".equals(workGrade) || "特级高处作业".equals(workGrade)) {
                return level_fourth;
            }
        } else {
            // With a risk factor the grade is read one step lower: "Ⅱ" or the first-level label
            // gives "1", "Ⅲ" or the second-level label gives "2", and "Ⅳ" needs the height in
            // et_high to choose between "3" and "4".
            if ("Ⅱ".equals(workGrade) || "一级高处作业".equals(workGrade)) {
                return level_first;
            } else if ("Ⅲ".equals(workGrade) || "二级高处作业".equals(workGrade)) {
                return level_second;
            }
            // Worked through for grade "Ⅳ": height 20 passes the 15 to 30 test and returns "3";
            // height 30 also returns "3" because that inclusive test runs first; height 35 fails
            // it, passes the at-least-30 test and returns "4"; height 10 passes neither and ends
            // as "0". The third-level label qualifies only in the first test and the special-level
            // label only in the second.
            try {
                //15≤h≤30时，"三级高处作业"
                if (matchRange(false, et_high.getText().toString().trim(), "15.0", "30.0")
                        && (workGrade.equals("Ⅳ") || workGrade.equals("三级高处作业"))) {
                    return "3";
                }
                //h≥30时，"特级高处作业"
                if (matchRange(false, et_high.getText().toString().trim(), "", "30.0")
                        && (workGrade.equals("Ⅳ") || workGrade.equals("特级高处作业"))) {
                    return "4";
                }
            } catch (NumberFormatException e) {
                return "0";
            }
        }
        return "0";
    }

    /**
     * 获取工作级别的字
     */
    private String getWorkLevelRoman() {
        // Mirrors getWorkLevelCode but returns the Roman numeral text, and an empty string
        // wherever that method returns "0".
        String level_first = "Ⅰ";
        String level_second = "Ⅱ";
        String level_third = "Ⅲ";
        String level_fourth = "Ⅳ";
        if (TextUtils.isEmpty(workGrade) || "请选择".equals(workGrade)) {
            return "";
        }
        // Without a risk factor the grade's own numeral comes back, whether it was stored as a
        // numeral or as its level label.
        if ("0".equals(hasRiskFactor)) {
            if ("Ⅰ".equals(workGrade) || "一级高处作业".equals(workGrade)) {
                return level_first;
            } else if ("Ⅱ".equals(workGrade) || "二级高处作业".equals(workGrade)) {
                return level_second;
            } else if ("Ⅲ".equals(workGrade) || "三级高处作业".equals(workGrade)) {
                return level_third;
            } else if ("Ⅳ".equals(workGrade) || "特级高处作业".equals(workGrade)) {
                return level_fourth;
            }
        } else {
            // With a risk factor the first-level label and "Ⅱ" both give "Ⅱ", and the second-level
            // label and "Ⅲ" both give "Ⅲ".
            if ("Ⅱ".equals(workGrade) || "一级高处作业".equals(workGrade)) {//二级
                return level_second;
            } else if ("Ⅲ".equals(workGrade) || "二级高处作业".equals(workGrade)) {//三级
                return level_third;
            }
            //15≤h≤30时，"三级高处作业"
            if (matchRange(false, et_high.getText().toString().trim(), "15.0", "30.0")
                    && (workGrade.equals("Ⅳ") || workGrade.equals("三级高处作业"))) {
                return "Ⅳ";
            }
            //h≥30时，"特级高处作业"
            if (matchRange(false, et_high.getText().toString().trim(), "", "30.0")
                    && (workGrade.equals("Ⅳ") || workGrade.equals("特级高处作业"))) {
                return "Ⅳ";
            }
        }
        return "";
    }

    /**
     * 更新担任监护人员信息
     *
     * @param isUpdateArr 是否需要更新监护人列表
     */
    private void updateGuardianText(boolean isUpdateArr) {
        // When both source lists are null or empty the text is cleared and guardianWorkers is left
        // as it was, even if isUpdateArr is true.
        if ((insideGuardians != null && insideGuardians.size() > 0) || (thirdPartGuardians != null && thirdPartGuardians.size() > 0)) {
            if (isUpdateArr) {
                // guardianWorkers is the list the guardian adapter was built with, so it is
                // cleared and refilled in place rather than replaced.
                guardianWorkers.clear();
            }

            // Inside guardians are joined first, then third-party ones, each followed by a comma;
            // inside [A] and third-party [B] give "A,B," and deleting the last character shows
            // "A,B".
            StringBuilder guardianText = new StringBuilder();

            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    guardianText.append(insideGuardians.get(i).getName()).append(",");
                }
                if (isUpdateArr) {
                    guardianWorkers.addAll(insideGuardians);
                }
            }
            if (thirdPartGuardians != null && thirdPartGuardians.size() > 0) {
                for (int i = 0; i < thirdPartGuardians.size(); i++) {
                    guardianText.append(thirdPartGuardians.get(i).getName()).append(",");
                }
                if (isUpdateArr) {
                    guardianWorkers.addAll(thirdPartGuardians);
                }
            }
            if (!TextUtils.isEmpty(guardianText)) {
                tv_guardian.setText(guardianText.delete(guardianText.length() - 1, guardianText.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The adapter is refreshed on every call, so it also picks up the isThirdPart value the
        // response set.
        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.setIs_third_part(isThirdPart);
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passed to pictureAdapter by the result handler; both callbacks are empty, so the picture
     * grid ignores add and delete actions on this screen.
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

    //监护人数据源
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    /**
     * Filled from third_part_guardian by a JSON round trip and added to guardianWorkers after the
     * inside guardians.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();
    /**
     * Raw grade text, either a Roman numeral or a level label; set from work_grade, or from
     * backup_field_7 when that gives no text, and read by both level methods.
     */
    private String workGrade = "";
    /**
     * Receives one checked company bean per third-party company in the record's first type entry.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    /**
     * Receives one checked worker bean per selected person, third-party or inside, each carrying
     * the signature matched from the risk notification.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();


    /**
     * 预览现场照片图片
     *
     * @param position
     * @param v
     */
    private void previewSitePhoto(int position, View v) {
        // The position comes from photoAdapter's item click, and photoAdapter shows this same
        // list, so it indexes the matching entry; the size check only guards an empty list.
        if (sitePhotoList.size() > 0) {
            LocalMedia media = sitePhotoList.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            // Opens PictureSelector's preview activity at the tapped position over the whole list,
            // with Glide loading the images and full screen mode off.
            PictureSelector.create(HighWorkCheckFragment.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotoList);
        }
    }


    /**
     * 预览图片
     *
     * @param position
     * @param v
     */
    private void previewPicture(int position, View v) {
        // Same flow as previewSitePhoto, but over pictureList, whose entries come from
        // backup_field_5.
        if (pictureList.size() > 0) {
            LocalMedia media = pictureList.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(HighWorkCheckFragment.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictureList);
        }
    }


    /**
     * 预览图片
     *
     * @param url
     */
    private void previewSingleImage(String url) {
        // Wraps one URL in a one-item LocalMedia list so that the same preview call can show a
        // single signature image, opened at index 0.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(url);
        selectList.add(media);
        LocalMedia localMedia = selectList.get(0);
        PictureSelector.create(HighWorkCheckFragment.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    /**
     * Rebuilt on each flow row tap; the most recently built intent stays in this field.
     */
    public Intent auditIntent;

    /**
     * ButterKnife routes taps on the listed views to this method, which branches on the tapped
     * view's id.
     */
    @OnClick({R.id.tv_close, R.id.iv_void,
            R.id.ll_audit_flow, R.id.ll_verify_flow,
            R.id.iv_fire_supervisor_sign,
            R.id.iv_education_people, R.id.iv_safety_discloser_people, R.id.iv_accept_discloser})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                // This finishes the hosting activity as a whole, not just this fragment.
                getActivity().finish();
                break;
            case R.id.iv_void: //已作废
                // Without a stored cancel reason the void stamp tap does nothing; the reason is
                // kept only when the response has a non-empty cancel_reason.
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.ll_audit_flow://查看流程详情
                // Both flow rows open the same details screen with the record id; flow_type "1"
                // with examineId here and "2" with checkId below select the flow, and the
                // examine_id extra is left out when no id was received.
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "1");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    auditIntent.putExtra("examine_id", examineId);
                }
                startActivity(auditIntent);
                break;
            case R.id.ll_verify_flow://查看流程详情
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "2");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            case R.id.iv_fire_supervisor_sign://点击签名图片
                // The guardian and both discloser URLs are set only when that section has exactly
                // one signature, so taps in multi-signature sections do nothing; the education URL
                // is the first entry of any non-empty list.
                if (!TextUtils.isEmpty(fireSupervisorSignUrl)) {
                    previewSingleImage(fireSupervisorSignUrl);
                }
                break;
            case R.id.iv_education_people://点击签名图片
                if (!TextUtils.isEmpty(safetyEduPeopleUrl)) {
                    previewSingleImage(safetyEduPeopleUrl);
                }
                break;
            case R.id.iv_safety_discloser_people://点击签名图片
                if (!TextUtils.isEmpty(safetyDiscloserUrl)) {
                    previewSingleImage(safetyDiscloserUrl);
                }
                break;
            case R.id.iv_accept_discloser://点击签名图片
                if (!TextUtils.isEmpty(acceptDiscloserUrl)) {
                    previewSingleImage(acceptDiscloserUrl);
                }
                break;
        }
    }

    /**
     * 得到序号(a)
     */
    private String getItemLabel(int position) {
        // Positions 0 to 9 map to "a)" through "j)"; position 10 and above get an empty label, so
        // an eleventh risk factor is listed without a letter.
        switch (position) {
            case 0:
                return "a)";
            case 1:
                return "b)";
            case 2:
                return "c)";
            case 3:
                return "d)";
            case 4:
                return "e)";
            case 5:
                return "f)";
            case 6:
                return "g)";
            case 7:
                return "h)";
            case 8:
                return "i)";
            case 9:
                return "j)";
            default:
                return "";
        }
    }

    @Override
    public int bindLayout() {
        // Returns the layout resource whose views the annotated fields above refer to.
        return R.layout.activity_high_work_check_asbm;
    }

    /**
     * Fills the whole form from one response and appends to the fragment's lists without clearing
     * them, so every call adds to what is already shown. The company and worker block checks
     * type_list, but most of the method reads getType_list().get(0) directly, so the response is
     * expected to carry at least one type entry; only that first entry is read.
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean mResponseStartUpCardRecordBean) {
        ArrayList<String> checked_id_third_arr = new ArrayList<>();
        ArrayList<String> companyPersonWorkerArr = new ArrayList<>();

        //获取三方单位人员
        List<ResponseStartUpCardRecordBean.DataBean.TypeListBean> type_list = mResponseStartUpCardRecordBean.getData().getType_list();
        if (type_list != null && !mResponseStartUpCardRecordBean.getData().getType_list().isEmpty()) {
            // A non-null thirdCompany list marks the record as third-party; only when it is null
            // is the companyPerson list of inside workers read instead.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany() != null) {
                // Because isThirdPart is set before the loop, the checks on !isThirdPart inside it
                // take the second branch: the company's name and contractor_company_id are copied,
                // not third_part_name and its own id.
                isThirdPart = true;
                for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    checked_id_third_arr.add(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());

                    ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    thirdCompanyBean.setChecked(true);
                    //如果有第三方单位权限则显示第三方单位名称，否则显示施工单位名称
                    if (!hasContractorPermission && !isThirdPart) { //内部单位(施工单位)
                        thirdCompanyBean.setId(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thirdCompanyBean.setName(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        thirdCompanyBean.setContractor_company_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    } else { //第三方单位
                        thirdCompanyBean.setId(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thirdCompanyBean.setName(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        thirdCompanyBean.setContractor_company_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    }
                    thirdCompanyBean.setType_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    thirdCompanyBean.setStatus(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    // Certificates are copied only when the company's list is present and
                    // non-empty; both branches copy the same list.
                    if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null &&
                            mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (!hasContractorPermission && !isThirdPart) { //内部单位(施工单位)
                            thirdCompanyBean.setCertificates(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else { //第三方单位
                            thirdCompanyBean.setCertificates(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanyList.add(thirdCompanyBean);

                    //获取选中的人员
                    if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i) != null && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        for (int j = 0; j < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                            companyPersonWorkerArr.add(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());

                            ResponseStartUpThirdCompanyWorkerBean.DataBean checkedBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            checkedBean.setChecked(true);
                            checkedBean.setIs_third(true);
                            checkedBean.setPosition(String.valueOf(i));
                            checkedBean.setThird_part_name(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            checkedBean.setId(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            checkedBean.setName(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            checkedBean.setType_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            checkedBean.setThird_part_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            checkedBean.setCertificate_type(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            checkedBean.setCertificate_no(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            checkedBean.setCertificate_deadline(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            checkedBean.setCertificate_deadline_str(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            checkedBean.setCompany_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            checkedBean.setIs_expired(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            checkedBean.setIs_permanent(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            checkedBean.setJob_type_level_list(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            checkedBean.setOccupation(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            checkedBean.setCerts(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                                checkedBean.setPics(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            // The signature is found by comparing the worker id with each risk
                            // notification work_person user_id; the first match is used, and a
                            // worker with no match is left without a signature.
                            if (mResponseStartUpCardRecordBean.getData() != null && mResponseStartUpCardRecordBean.getData().getRiskNotification() != null && mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                                for (int k = 0; k < mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); k++) {
                                    if (checkedBean.getId().equals(mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                        checkedBean.setSign(mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                        break;
                                    }
                                }
                            }
                            thirdCompanyWorkers.add(checkedBean);
                        }
                    }
                }
            } else if (EmptyUtils.isNotEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson())) {
                if (EmptyUtils.isNotEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson())) {
                    // Inside workers get their own index as position and is_third false; the
                    // certificate fields are copied, but occupation and certs are not.
                    for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().size(); i++) {
                        companyPersonWorkerArr.add(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());

                        ResponseStartUpThirdCompanyWorkerBean.DataBean checkedBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        checkedBean.setChecked(true);
                        checkedBean.setIs_third(false);
                        checkedBean.setPosition(String.valueOf(i));
                        checkedBean.setId(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                        checkedBean.setType_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                        checkedBean.setName(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                        checkedBean.setThird_part_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                        checkedBean.setCertificate_type(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                        checkedBean.setCertificate_no(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                        checkedBean.setCertificate_deadline(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                        checkedBean.setCertificate_deadline_str(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                        checkedBean.setCompany_id(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                        checkedBean.setIs_expired(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                        checkedBean.setIs_permanent(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                        checkedBean.setJob_type_level_list(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics() != null) {
                            checkedBean.setPics(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                        }
                        if (mResponseStartUpCardRecordBean.getData() != null && mResponseStartUpCardRecordBean.getData().getRiskNotification() != null && mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                            for (int k = 0; k < mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); k++) {
                                if (checkedBean.getId().equals(mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getUser_id())) {
                                    checkedBean.setSign(mResponseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(k).getSign());
                                    break;
                                }
                            }
                        }
                        thirdCompanyWorkers.add(checkedBean);
                    }
                }
            }
        }

        // examineId and checkId keep any earlier value when the response leaves these ids empty.
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getExamine_id())) {
            examineId = mResponseStartUpCardRecordBean.getData().getExamine_id();
        }
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getCheck_id())) {
            checkId = mResponseStartUpCardRecordBean.getData().getCheck_id();
        }
        //是否作废
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getCancel_status()) && "1".equals(mResponseStartUpCardRecordBean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }

        //是否作废(作废原因)
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getCancel_reason())) {
            cancelReason = mResponseStartUpCardRecordBean.getData().getCancel_reason();
        }

        //作业证标题
        tv_work_title.setText(mResponseStartUpCardRecordBean.getData().getCompany_name() + "高处作业许可证");
        // The safety measure list from the response must be non-null here; an empty one hides the
        // recycler, otherwise its items are appended to the list the adapter already holds, and
        // the section shows only when that list has items.
        if (mResponseStartUpCardRecordBean.getData().getSafety_measure_all().size() <= 0) {
            recyclerView_safety_measures.setVisibility(View.GONE);
        } else {
            safetyMeasureList.addAll(mResponseStartUpCardRecordBean.getData().getSafety_measure_all());
        }
        ll_work_safety_measures.setVisibility(safetyMeasureList != null && safetyMeasureList.size() > 0 ? View.VISIBLE : View.GONE);
        safetyMeasureAdapter.notifyDataSetChanged();
        // The number row hides when work_num is empty, but tv_no is set either way.
        if (TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tv_no.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company())) {
            tv_application_department.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        }

        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getReport_person())) {
            tv_apply_people.setText(mResponseStartUpCardRecordBean.getData().getReport_person());
        }
        // Start and end times are shown as received, without an empty check.
        tv_start_date.setText(mResponseStartUpCardRecordBean.getData().getWorking_start());
        tv_end_date.setText(mResponseStartUpCardRecordBean.getData().getWorking_end());

        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getWorking_addr())) {
            // When the first type entry has a fence point, the address is followed in parentheses
            // by the fence coordinate label and that point; address X with point P reads as X(
            // label P ) without the spaces.
            if (mResponseStartUpCardRecordBean.getData().getType_list() != null && !mResponseStartUpCardRecordBean.getData().getType_list().isEmpty() && !TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(mResponseStartUpCardRecordBean.getData().getWorking_addr() + "(电子围栏坐标：" + mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFence_central_point() + ")");
            } else {
                et_address.setText(mResponseStartUpCardRecordBean.getData().getWorking_addr());
            }
        }
        // The backup fields are loosely typed, so each is checked with instanceof before use;
        // backup_field_10 is shown as the job department only when it is a non-empty String.
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10() != null) {
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10() instanceof String && !TextUtils.isEmpty((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10())) {//作业部门
                tv_job_department.setText((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10());
            }
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() != null) {//作业人员
            // backup_field_3 is used only when it is an ArrayList; its names are joined with
            // commas and the text up to the last comma kept, so ["A","B"] shows "A,B".
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() instanceof ArrayList) {
                if ((ArrayList) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() != null) {
                    workPeopleNames = (ArrayList<String>) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3();
                    if (workPeopleNames != null && workPeopleNames.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < workPeopleNames.size(); i++) {
                            sb.append(workPeopleNames.get(i)).append(",");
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
            }
        }

        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getWorking_detail())) {
            et_content.setText(mResponseStartUpCardRecordBean.getData().getWorking_detail());
        }
        // The height is written to et_high before the EventBus post below, because
        // getWorkLevelCode reads the height from that field.
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null) {//高度
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6())) {
                et_high.setText((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6());
            }
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getWork_grade() != null) {
            workGrade = mResponseStartUpCardRecordBean.getData().getType_list().get(0).getWork_grade();
        }
        // backup_field_7 is a fallback, read only when work_grade gave no text.
        if (TextUtils.isEmpty(workGrade) && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null) {//高处作业级别
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7())) {
                workGrade = (String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7();
            }
        }
        if (!TextUtils.isEmpty(workGrade)) {
            tv_job_type.setText(workGrade);
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getHas_risk_factor() != null) {
            hasRiskFactor = mResponseStartUpCardRecordBean.getData().getType_list().get(0).getHas_risk_factor();
        }
        // Only "1" counts as present; any other value, including the default "0", shows the absent
        // text.
        tv_has_fall.setText("1".equals(hasRiskFactor) ? "有" : "无");
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRisk_factor() != null && !mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRisk_factor().isEmpty()) {
            StringBuilder sbRisk = new StringBuilder();
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRisk_factor().size(); i++) {
                if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRisk_factor().get(i).getName())) {
                    // The letter comes from the item's index, not from a count of printed items,
                    // so names ["x", "", "y"] print as "a)x" and "c)y" on separate lines; the
                    // final newline is then deleted.
                    sbRisk.append(getItemLabel(i)).append(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getRisk_factor().get(i).getName()).append("\n");
                }
            }
            if (!TextUtils.isEmpty(sbRisk)) {
                tv_has_fall_content.setText(sbRisk.delete(sbRisk.length() - 1, sbRisk.length()).toString());
            }
        }
        // The detail row follows the flag, not the list, so risk factor names stay hidden whenever
        // the flag is not "1".
        ll_has_fall_content.setVisibility("1".equals(hasRiskFactor) ? View.VISIBLE : View.GONE);
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getHas_special_situation() != null) {
            hasSpecialSituation = mResponseStartUpCardRecordBean.getData().getType_list().get(0).getHas_special_situation();
        }
        tv_has_special.setText("1".equals(hasSpecialSituation) ? "有" : "无");
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSpecial_situation() != null && !mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSpecial_situation().isEmpty()) {
            StringBuilder sbSpecialSitution = new StringBuilder();
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSpecial_situation().size(); i++) {
                if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSpecial_situation().get(i).getName())) {
                    // Special situations are listed one per line without letter labels, and the
                    // last newline is removed.
                    sbSpecialSitution.append(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSpecial_situation().get(i).getName()).append("\n");
                }
            }
            if (!TextUtils.isEmpty(sbSpecialSitution)) {
                tv_has_special_content.setText(sbSpecialSitution.delete(sbSpecialSitution.length() - 1, sbSpecialSitution.length()).toString());
            }
        }
        ll_has_special_content.setVisibility("1".equals(hasSpecialSituation) ? View.VISIBLE : View.GONE);
        // Sent only after workGrade, hasRiskFactor and the height are all set, so subscribers to
        // the "refresh_second_type_title" tag receive the final level code; an unknown grade or a
        // failed height test sends "0".
        EventBus.getDefault().post(new BundleMessageEvent(getWorkLevelCode(), "refresh_second_type_title"));

        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian() != null) {//内部单位监护人
            // The guardian value is written back to JSON and parsed with a TypeToken, turning
            // whatever element objects the raw list holds into worker beans; a JsonSyntaxException
            // is swallowed and leaves the list as it was.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String jsonStr = gson.toJson(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian());
                    if (!TextUtils.isEmpty(jsonStr)) {
                        if (insideGuardians == null) {
                            insideGuardians = new ArrayList<>();
                        }
                        // Parsed guardians are appended, not substituted, so each call of this
                        // method adds to the existing list.
                        insideGuardians.addAll(gson.fromJson(jsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian() != null) {//第三方单位监护人
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String jsonStr = gson.toJson(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian());
                    if (!TextUtils.isEmpty(jsonStr)) {
                        if (thirdPartGuardians == null) {
                            thirdPartGuardians = new ArrayList<>();
                        }
                        thirdPartGuardians.addAll(gson.fromJson(jsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        // Runs after both guardian lists are filled, so the guardian text and the adapter's list
        // include inside guardians first and third-party guardians after them.
        updateGuardianText(true);
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() != null) {//作业负责人
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String jsonStr = gson.toJson(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11());
                    if (!TextUtils.isEmpty(jsonStr)) {
                        // backup_field_11 goes through the same JSON round trip, and only the
                        // first entry's non-empty name is shown as the responsible person.
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> tempGuardians = gson.fromJson(jsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (tempGuardians != null && tempGuardians.size() > 0) {
                            if (!TextUtils.isEmpty(tempGuardians.get(0).getName())) {
                                et_work_response_person.setText(tempGuardians.get(0).getName());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        }
        // Each flow row shows only when its flow has a non-empty flow_name; a hidden row cannot be
        // tapped, so viewClick only opens flows that exist.
        if (mResponseStartUpCardRecordBean.getData().getExamine_info() != null && !TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getExamine_info().getFlow_name())) {
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(mResponseStartUpCardRecordBean.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }
        if (mResponseStartUpCardRecordBean.getData().getCheck_info() != null && !TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(mResponseStartUpCardRecordBean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }
        // backup_field_9 shows the identification row only when it is a non-empty String.
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9() != null) {
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9())) {
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText((String) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_9());
            } else {
                ll_identification.setVisibility(View.GONE);
            }
        } else {
            ll_identification.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian_name());
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() != null) {
            // One signature URL is loaded with Glide into iv_fire_supervisor_sign and becomes
            // tappable for preview; two or more go into a MultipleFireAuditSignAdapter grid; an
            // empty list hides the grid.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() != null) {
                fireSupervisorSigns.addAll(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian());
                if (fireSupervisorSigns != null && fireSupervisorSigns.size() > 0) {
                    if (fireSupervisorSigns.size() == 1) {
                        rv_monitor_fire.setVisibility(View.GONE);
                        iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                        fireSupervisorSignUrl = fireSupervisorSigns.get(0);
                        Glide.with(this).load(fireSupervisorSignUrl).into(iv_fire_supervisor_sign);
                    } else {
                        rv_monitor_fire.setVisibility(View.VISIBLE);
                        fireSupervisorSignAdapter = new MultipleFireAuditSignAdapter(mContext, false, fireSupervisorSigns, null);
                        rv_monitor_fire.setAdapter(fireSupervisorSignAdapter);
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
        //监护人签名
        rl_fire_supervisor_sign.setVisibility(fireSupervisorSigns != null && fireSupervisorSigns.size() > 0 ? View.VISIBLE : View.GONE);

        //安全教育人
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() != null) {
            // Only the first education signature is kept and loaded, however many the list holds,
            // and the row shows only when that URL is non-empty.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList && (ArrayList) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() != null) {//只取第一个
                ArrayList<String> safetyEducationList = (ArrayList<String>) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people();
                if (safetyEducationList != null && safetyEducationList.size() > 0) {
                    safetyEduPeopleUrl = safetyEducationList.get(0);
                    Glide.with(this).load(safetyEducationList.get(0)).into(iv_education_people);
                }
            }
        }
        rl_education_people.setVisibility(TextUtils.isEmpty(safetyEduPeopleUrl) ? View.GONE : View.VISIBLE);

        //安全技术交底人员
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser_name());
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() != null) {
            // Same single-versus-grid choice as the guardian signatures: one URL goes into the
            // image and safetyDiscloserUrl, more go into the three-column rv_safe_response grid
            // prepared in initData.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList && (ArrayList) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() != null) {
                safetyDiscloserList = (ArrayList<String>) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser();
                if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                    if (safetyDiscloserList.size() == 1) {
                        rv_safe_response.setVisibility(View.GONE);
                        iv_safety_discloser_people.setVisibility(View.VISIBLE);
                        safetyDiscloserUrl = safetyDiscloserList.get(0);
                        Glide.with(this).load(safetyDiscloserUrl).into(iv_safety_discloser_people);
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
        //安全技术交底人员签名
        rl_safety_discloser_people.setVisibility((safetyDiscloserList == null || safetyDiscloserList.size() <= 0) ? View.GONE : View.VISIBLE);

        //安全技术接收人员
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() != null) {
            // Same choice for the accepting people, with rv_receive_people as the grid and
            // acceptDiscloserUrl as the single URL.
            if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList && (ArrayList) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() != null) {
                acceptDiscloserList = (ArrayList<String>) mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser();
                if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                    if (acceptDiscloserList.size() == 1) {
                        rv_receive_people.setVisibility(View.GONE);
                        iv_accept_discloser.setVisibility(View.VISIBLE);
                        acceptDiscloserUrl = acceptDiscloserList.get(0);
                        Glide.with(this).load(acceptDiscloserUrl).into(iv_accept_discloser);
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
        //安全技术接收人员签名
        rl_accept_discloser.setVisibility((acceptDiscloserList == null || acceptDiscloserList.size() <= 0) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        //自定义签名人
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign() != null && !mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

        //相关作业
        if (mResponseStartUpCardRecordBean.getData() != null && mResponseStartUpCardRecordBean.getData().getRel_dgk() != null && mResponseStartUpCardRecordBean.getData().getRel_dgk().size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean relWorkBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                relWorkBean.setType(mResponseStartUpCardRecordBean.getData().getRel_dgk().get(i).getType_name());
                relWorkBean.setType_id(mResponseStartUpCardRecordBean.getData().getRel_dgk().get(i).getType_id());
                relWorkBean.setWork_num(mResponseStartUpCardRecordBean.getData().getRel_dgk().get(i).getWork_num());
                relWorkBean.setCompany_id(mResponseStartUpCardRecordBean.getData().getRel_dgk().get(i).getCompany_id());
                relWorkBean.setId(mResponseStartUpCardRecordBean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(relWorkBean);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        //四色风险图
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info() != null && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorText = new StringBuffer();
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorText.append(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorText)) {
                tv_risk_four_photo.setText(riskFourColorText.delete(riskFourColorText.length() - 1, riskFourColorText.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

        //劳动防护用品
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info() != null && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            ll_protect_article.setVisibility(View.VISIBLE);
            protectiveEquipmentText = new StringBuffer();
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectiveEquipmentText.append(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectiveEquipmentText)) {
                tv_protect_article.setText(protectiveEquipmentText.delete(protectiveEquipmentText.length() - 1, protectiveEquipmentText.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        //现场照片
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos() != null && !mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                // Empty site photo URLs are skipped, so the grid and the preview list hold only
                // real entries.
                if (!TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia mediaSite = new LocalMedia();
                    mediaSite.setPath(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotoList.add(mediaSite);
                }
            }
        }
        if (sitePhotoList != null && !sitePhotoList.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
            //添加分割线
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            photoAdapter = new GridImageAdapter(mContext, null);
            photoAdapter.setList(sitePhotoList);
            photoAdapter.setSelectMax(sitePhotoList.size());
            //是否显示删除图标
            photoAdapter.isShowDelete(false);
            rv_view.setAdapter(photoAdapter);
            // The tapped position goes to previewSitePhoto, which indexes sitePhotoList, the same
            // list this adapter shows.
            photoAdapter.setOnItemClickListener((position, v) -> {
                previewSitePhoto(position, v);
            });
        } else {
            ll_photo.setVisibility(View.GONE);
        }


        // The central sign block collapses only when all ten listed sections are hidden; any
        // single visible section keeps it shown.
        if (ll_audit_flow.getVisibility() != View.VISIBLE && ll_verify_flow.getVisibility() != View.VISIBLE && ll_identification.getVisibility() != View.VISIBLE //监护人证编号
                && ll_related_work.getVisibility() != View.VISIBLE && ll_risk_four_photo.getVisibility() != View.VISIBLE //相关作业、四色风险图
                && ll_protect_article.getVisibility() != View.VISIBLE && rl_fire_supervisor_sign.getVisibility() != View.VISIBLE && rv_add_sign_people.getVisibility() != View.VISIBLE //劳动防护用品、监护人签名、自定义签名
                && rl_education_people.getVisibility() != View.VISIBLE && ll_photo.getVisibility() != View.VISIBLE) {  //签字人、现场照片
            ll_center_sign_layout.setVisibility(View.GONE);
        } else {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        }

        //图片展示
        if (mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5() != null
                && mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5() instanceof String
                && !TextUtils.isEmpty(mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5())) {
            ll_pic.setVisibility(View.VISIBLE);
            String urlListString = mResponseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_5();
            // The string is split on commas and empty pieces are dropped, so "u1,,u2" yields two
            // pictures; a string without a comma becomes one picture.
            if (urlListString.contains(",")) {
                for (int i = 0; i < urlListString.split(",").length; i++) {
                    if (!TextUtils.isEmpty(urlListString.split(",")[i])) {
                        LocalMedia mediaPicture = new LocalMedia();
                        mediaPicture.setPath(urlListString.split(",")[i]);
                        pictureList.add(mediaPicture);
                    }
                }
            } else {
                LocalMedia mediaPicture = new LocalMedia();
                mediaPicture.setPath(urlListString);
                pictureList.add(mediaPicture);
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }
        // The picture grid is configured on every call, even when ll_pic is hidden, with the same
        // divider handling as the site photo grid.
        recyclerView_pic.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
        //添加分割线
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        pictureAdapter = new GridImageAdapter(mContext, addPicClickListener);
        pictureAdapter.setList(pictureList);
        pictureAdapter.setSelectMax(pictureList.size());
        //是否显示删除图标
        pictureAdapter.isShowDelete(false);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> {
            previewPicture(position, v);
        });

        if (mResponseStartUpCardRecordBean.getData().getRecordArr() != null) {
            for (int i = 0; i < mResponseStartUpCardRecordBean.getData().getRecordArr().size(); i++) {
                // Assessments are copied by index onto the three fixed check items, so each
                // assessment list needs at least three entries, or get(j) throws. Every record
                // entry is given its own copy of the interruptItems list.
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (mResponseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment() != null
                        && mResponseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    for (int j = 0; j < recordItems.size(); j++) {
                        recordItems.get(j).setAssessment(mResponseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment().get(j));
                    }
                }
                mResponseStartUpCardRecordBean.getData().getRecordArr().get(i).setItem(recordItems);
                // Each record is marked expanded, so its check items are visible as soon as the
                // list appears.
                mResponseStartUpCardRecordBean.getData().getRecordArr().get(i).setExpanded(true);
            }

            // The records go into workRecordList, the list the interrupt ticket adapter was built
            // with in initData.
            workRecordList.addAll(mResponseStartUpCardRecordBean.getData().getRecordArr());

            workRecordTicketAdapter.notifyDataSetChanged();

        }
        // The interrupt ticket section shows only when at least one record exists.
        ll_work_interrupt_ticket.setVisibility(workRecordList != null && workRecordList.size() > 0 ? View.VISIBLE : View.GONE);
    }
}
