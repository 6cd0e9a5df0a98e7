/*
 * Shows one device and pipeline opening work permit as a read-only form. newInstance packs the
 * record id and other arguments into the fragment; initView reads them, checks the contractor
 * permission and locks or hides every input widget. initData builds one adapter per section over
 * lists held in fields, then asks the presenter to load the record; the presenter gets its request
 * body from getRequestStartUpCardRecordHashMap. The loaded bean comes back through
 * showGetStartUpCardRecordResult, which fills those shared lists and text views and notifies the
 * adapters. Taps on flows, signatures and photos open detail screens or image previews.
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
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.CustomSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备管线打开作业票
 */
public class DevicePipelineCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView{

    /**
     * These widgets are bound by ButterKnife from the layout returned by bindLayout. In this class
     * they only receive values from the loaded record, and initView makes most inputs
     * non-editable.
     */
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_jiezhi)
    public EditText et_jiezhi;
    @BindView(R.id.et_keranqi)
    public EditText et_keranqi;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_void)
    public ImageView iv_void;
    @BindView(R.id.iv_work_organization)
    public ImageView iv_work_organization;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_add_safe_medium_content)
    public LinearLayout ll_add_safe_medium_content;
    @BindView(R.id.ll_analysis_jiezhi)
    public LinearLayout ll_analysis_jiezhi;
    @BindView(R.id.ll_analysis_keranqi)
    public LinearLayout ll_analysis_keranqi;
    @BindView(R.id.ll_analysis_yangqihanliang)
    public LinearLayout ll_analysis_yangqihanliang;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.ll_biaozhun)
    public LinearLayout ll_biaozhun;
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;
    @BindView(R.id.ll_confined_space_analysis_data)
    public LinearLayout ll_confined_space_analysis_data;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;
    @BindView(R.id.ll_job_department)
    public LinearLayout ll_job_department;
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
    @BindView(R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;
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
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.rv_workmanship_info)
    public RecyclerView rv_workmanship_info;
    /**
     * The id comes from the org.litepal R class, not the app's own R, so the layout must contain a
     * view with that exact id for the binding to find it.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.tv_no)
    public TextView tvNo;
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    /**
     * Although it is named like a text view, it is a Button. initView shows it only when fromType
     * is 1, and viewClick finishes the host activity when it is tapped.
     */
    @BindView(R.id.tv_close)
    public Button tv_close;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.tv_identification)
    public TextView tv_identification;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    @BindView(R.id.tv_job_department_tag)
    public TextView tv_job_department_tag;
    @BindView(R.id.tv_pic_title)
    public TextView tv_pic_title;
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
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.tv_training_program_des)
    public TextView tv_training_program_des;
    @BindView(R.id.tv_training_program_title)
    public TextView tv_training_program_title;
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
    @BindView(R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;
    @BindView(R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.tv_work_people_des)
    public TextView tv_work_people_des;
    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.view_analysis_jiezhi)
    public View view_analysis_jiezhi;
    @BindView(R.id.view_analysis_keranqi)
    public View view_analysis_keranqi;

    /**
     * Read from the "from_type" argument. The value 1 makes the close button visible, and any
     * other value hides it.
     */
    private int fromType;
    /**
     * Read from the "type_id" argument and passed as is to WorkRecordTicketAdapter when initData
     * creates it.
     */
    private String typeId;
    /**
     * The permit record id from the "id" argument. It is the only entry in the load request and is
     * sent as "ID" to both flow detail screens.
     */
    private String recordId;
    private String companyId;
    /**
     * Set from the record only when the cancel reason is non-empty. The void stamp click opens a
     * dialog only while this holds text.
     */
    public String cancelReason;
    /**
     * The approval flow id, kept only when the record supplies a non-empty value. It is forwarded
     * as "examine_id" when the approval flow row is opened.
     */
    private String examineId;
    /**
     * The verification flow id. It is forwarded under the same "examine_id" key as examineId, but
     * only from the verification flow row.
     */
    private String checkId;
    /**
     * One Intent field is reused by both flow clicks. Each click replaces it with a fresh Intent
     * before adding its extras.
     */
    public Intent intent;
    /**
     * Becomes true once the first type entry of the record carries a third-company list.
     * fillGuardianText passes it to guardianAdapter, which was built with the value held at
     * initData time.
     */
    public boolean isThirdPart;
    private UpLoadFilePresenter upLoadFilePresenter;
    private static final int DEFAULT_SPAN_COUNT = 16;
    /**
     * Signature image paths from report_guardian. One path is shown in a single ImageView; two or
     * more go into rv_monitor_fire.
     */
    private ArrayList<String> reportGuardianNames = new ArrayList<>();
    /**
     * Shared with workTicketAdapter, so filling it in the result handler and then calling
     * notifyDataSetChanged updates the list on screen.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasures = new ArrayList<>();
    /**
     * Built from the comma-separated pipe_pic string. It is handed to pipePicAdapter and is also
     * the list that previewPipePicture pages through.
     */
    private ArrayList<LocalMedia> pipePictures = new ArrayList<>();
    /**
     * Each entry is one non-editable analysis row made from backup_field_8, displayed by
     * analysisDataAdapter.
     */
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Holds the three checklist rows that initData adds. The result handler copies them for each
     * work record, so the template keeps empty assessments.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();
    /**
     * Work records from recordArr, each with its own copy of the checklist, shown by
     * workRecordTicketAdapter.
     */
    public List<WorkRecordListBean.DataBean> workRecords = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = null;
    /**
     * The workers whose names appear in tv_work_people. It is filled from backup_field_6 and then
     * replaced outright when operator_info is a list.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();
    /**
     * Site photo entries with non-empty paths. They feed sitePhotoAdapter and the preview started
     * by previewSitePhoto.
     */
    private ArrayList<LocalMedia> sitePhotos = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlans = new ArrayList<>();
    /**
     * Rebuilt by fillGuardianText from insideGuardians followed by thirdPartGuardians. It is the
     * list guardianAdapter draws from.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    /**
     * Protective equipment names joined with commas. The trailing comma is deleted before the text
     * is shown.
     */
    private StringBuffer protectiveEquipmentNames;
    private StringBuffer riskFourColorNames;
    /**
     * One entry per third company on the record, marked as checked. The id and name come from that
     * company's own fields.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * One worker bean for each listed person: third-company workers when a third-company list
     * exists, otherwise the company's own people. Each carries its signature from the risk
     * notification, if one is found.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    /**
     * Pipe entries from pipe_info, shown by workmanshipInfoAdapter.
     */
    private List<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>();
    //内部监护人集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    //外单位监护人集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardians = new ArrayList<>();
    /**
     * This field is pointed at the record's own safety_discloser list, not a copy of it. When the
     * list holds one path, that path is also stored in safetyDiscloserPath for the preview.
     */
    public ArrayList<String> safetyDiscloserPaths;
    public String safetyDiscloserPath;
    /**
     * Set only when exactly one accept discloser signature exists. The click on
     * iv_accept_discloser previews it only when it is non-empty.
     */
    public String acceptDiscloserPath;
    public ArrayList<String>  acceptDiscloserPaths;
    /**
     * Set only when report_guardian holds exactly one path, and used by the tap on
     * iv_fire_supervisor_sign.
     */
    private String supervisorSignPath;
    /**
     * Set in initView from UserPermissionUtil for the contractor module's visibility. The result
     * handler tests it together with isThirdPart.
     */
    private boolean hasContractorPermission;
    /**
     * ButterKnife routes taps on all seven listed ids to this one method, which branches on the id
     * of the tapped view.
     */
    @OnClick({R.id.tv_close,R.id.iv_void,R.id.ll_audit_flow,R.id.ll_verify_flow,R.id.iv_fire_supervisor_sign,R.id.iv_safety_discloser_people,R.id.iv_accept_discloser})
    public void viewClick(View view) {
        // The two flow rows open the same detail activity. Only flow_type ("1" for approval, "2"
        // for verification) and the id sent as examine_id differ between them.
        switch (view.getId()) {
            case R.id.ll_audit_flow:
                //运营/监管审批流程
                intent=new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);
                intent.putExtra("flow_type", "1");
                intent.putExtra("spacial_type",1);
                // examine_id is added only when a flow id was stored. Without it the detail screen
                // receives just ID, flow_type and spacial_type.
                if (!TextUtils.isEmpty(examineId)){
                    intent.putExtra("examine_id", examineId);
                }
                startActivity(intent);
                break;
            case R.id.ll_verify_flow:
                //运营/监管验证流程
                intent=new Intent(mContext, AuditDetailsActivity.class);
                intent.putExtra("ID", recordId);
                intent.putExtra("flow_type", "2");
                intent.putExtra("spacial_type",1);
                if (!TextUtils.isEmpty(checkId)){
                    intent.putExtra("examine_id", checkId);
                }
                startActivity(intent);
                break;
            // Each signature image opens a one-image preview, but only after the result handler
            // has stored its path. A tap before that does nothing.
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(supervisorSignPath)){
                    previewSingleImage(supervisorSignPath);
                }
                break;
            case R.id.iv_safety_discloser_people:
                if (!TextUtils.isEmpty(safetyDiscloserPath)){
                    previewSingleImage(safetyDiscloserPath);
                }
                break;
            case R.id.iv_accept_discloser:
                if (!TextUtils.isEmpty(acceptDiscloserPath)){
                    previewSingleImage(acceptDiscloserPath);
                }
                break;
            case R.id.tv_close:
                // Ends the host activity, not just this fragment. The button is visible only when
                // fromType is 1.
                getActivity().finish();
                break;
            case R.id.iv_void:
                // The void dialog shows the stored cancel reason. iv_void is visible only when
                // cancel_status is "1", so this branch runs only for voided permits that carry a
                // reason.
                if (!TextUtils.isEmpty(cancelReason)){
                    new VoidDesHintDialog(mContext,cancelReason).show();
                }
                break;
            default:
                break;
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_device_pipeline_check_asbm;
    }

    @Override
    public void initView(View view) {
        // If the fragment was created without arguments, these fields keep their defaults:
        // fromType is 0 and every id is null, so the request sends a null id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            typeId = bundle.getString("type_id");
            recordId = bundle.getString("id");
            companyId = bundle.getString("company_id");
        }
        //有承包商权限值
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")){
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
        // Sets the label texts for this permit type. The same layout is shared, and these calls
        // replace its default labels.
        tv_job_department_des.setText("属地单位：");
        tv_pic_title.setText("设备管线打开位置示意图：");
        tv_work_organization_time_title.setText( "编制时间：");
        tv_work_response_person.setText("属地作业负责人：");
        // Only fromType 1 shows the close button. Any other value, including the 0 used when
        // arguments are missing, hides it.
        tv_close.setVisibility(fromType==1?View.VISIBLE:View.GONE);
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // For each field below, the required marker is hidden, the input is made non-clickable,
        // non-focusable and disabled, and the hint is cleared. Together these make the form
        // display-only, so an empty value shows blank.
        tv_address_des_tag.setVisibility(View.INVISIBLE);
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.GONE);
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);
        tv_application_department.setHint("");
        tv_job_department_tag.setVisibility(View.INVISIBLE);
        tv_job_department.setHint("");
        iv_job_department.setVisibility(View.GONE);
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);
        tv_work_people.setHint("");
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");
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
        //自定义的作业证标题
        if (Constants.template!=null&&!TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())){
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        }else{
            tv_work_number.setText("作业证编号：");
        }
        //内部监护人
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.GONE);
        tv_guardian.setHint("");
        //编制人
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
        //培训方案
        tv_training_program_des.setVisibility(View.GONE);
        tv_training_program_title.setVisibility(View.GONE);
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        // The request body holds a single entry, "id", set to recordId.
        Map<String, String> map = new HashMap<>();
        map.put("id", recordId);
        return map;
    }

    @Override
    public void showFail(Throwable e) {

    }

    @Override
    @SuppressLint("SetTextI18n")
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {

        // omitArray collects third-company ids and completedArray collects worker or person ids,
        // each in the order they appear in the record.
        ArrayList<String> omitArray = new ArrayList<>();
        List<Object> completedArray = new ArrayList<Object>();

        if(bean.getData().getType_list()!=null&&!bean.getData().getType_list().isEmpty()){
            //判断是否存在第三方单位
            if(bean.getData().getType_list().get(0).getThirdCompany()!=null){
                // isThirdPart is set before the loop, so inside it the test on !isThirdPart is
                // false. The else branches are the ones taken: name and contractor_company_id come
                // from the company's own fields.
                isThirdPart=true;
                for(int i=0;i<bean.getData().getType_list().get(0).getThirdCompany().size();i++){
                    //第三方单位id集合
                    omitArray.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    //第三方单位集合
                    ResponseStartUpThirdCompanyBean.DataBean thridCompanyword = new ResponseStartUpThirdCompanyBean.DataBean();
                    // Every company read from the record is marked checked, because these are the
                    // companies already on the saved permit.
                    thridCompanyword.setChecked(true);
                    if (!hasContractorPermission && !isThirdPart){
                        thridCompanyword.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thridCompanyword.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        thridCompanyword.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    }else{
                        thridCompanyword.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        thridCompanyword.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        thridCompanyword.setContractor_company_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    }
                    thridCompanyword.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    thridCompanyword.setStatus(bean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    ResponseStartUpCardRecordBean.DataBean.TypeListBean.ThirdCompanyBean thirdCompanyBean = bean.getData().getType_list().get(0).getThirdCompany().get(i);
                    // Certificates are copied only when the list is non-empty. Otherwise the new
                    // bean keeps whatever its constructor sets.
                    if (thirdCompanyBean.getCertificates() != null && thirdCompanyBean.getCertificates().size() > 0){
                        if (!hasContractorPermission && !isThirdPart){
                            thridCompanyword.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }else{
                            thridCompanyword.setCertificates(bean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanies.add(thridCompanyword);

                    //第三方单位工人集合
                    if(bean.getData().getType_list().get(0).getThirdCompany().get(i)!=null&&bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked()!=null){
                        for(int j=0;j<bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size();j++){
                            completedArray.add(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            //第三方单位工人集合
                            ResponseStartUpThirdCompanyWorkerBean.DataBean thridCompanyworkerword = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            thridCompanyworkerword.setChecked(true);
                            thridCompanyworkerword.setIs_third(true);
                            thridCompanyworkerword.setPosition(String.valueOf(i));
                            thridCompanyworkerword.setThird_part_name(bean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            thridCompanyworkerword.setId(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            thridCompanyworkerword.setName(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            thridCompanyworkerword.setType_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            thridCompanyworkerword.setThird_part_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            thridCompanyworkerword.setCertificate_type(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            thridCompanyworkerword.setCertificate_no(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            thridCompanyworkerword.setCertificate_deadline(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            thridCompanyworkerword.setCertificate_deadline_str(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            thridCompanyworkerword.setCompany_id(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            thridCompanyworkerword.setIs_expired(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            thridCompanyworkerword.setIs_permanent(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            thridCompanyworkerword.setJob_type_level_list(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            //岗位
                            thridCompanyworkerword.setOccupation(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            //证件数据集合
                            thridCompanyworkerword.setCerts(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if (bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics()!=null){
                                thridCompanyworkerword.setPics(bean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            //取风险告知中该人员的签名
                            if (bean != null&&bean.getData()!=null&&bean.getData().getRiskNotification()!=null) {
                                if(bean.getData().getRiskNotification().getWork_person()!=null){
                                    for (int y = 0; y < bean.getData().getRiskNotification().getWork_person().size(); y++) {
                                        if (thridCompanyworkerword.getId().equals(bean.getData().getRiskNotification().getWork_person().get(y).getUser_id())) {
                                            thridCompanyworkerword.setSign(bean.getData().getRiskNotification().getWork_person().get(y).getSign());
                                            break;
                                        }
                                    }
                                }
                            }
                            workerList.add(thridCompanyworkerword);
                        }
                    }
                }
            }else{
                // The same non-empty test appears twice, so this block runs whenever companyPerson
                // has entries.
                if(EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())&&EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getCompanyPerson())){
                    for(int i=0;i<bean.getData().getType_list().get(0).getCompanyPerson().size();i++){
                        // Own-company persons are marked not third-party. Here position is the
                        // person's index in companyPerson, for example "0" for the first person.
                        completedArray.add(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                        //本单位人员集合
                        ResponseStartUpThirdCompanyWorkerBean.DataBean thridCompanyworkerword = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        thridCompanyworkerword.setChecked(true);
                        thridCompanyworkerword.setIs_third(false);
                        thridCompanyworkerword.setPosition(String.valueOf(i));
                        thridCompanyworkerword.setId(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                        thridCompanyworkerword.setType_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                        thridCompanyworkerword.setName(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                        thridCompanyworkerword.setThird_part_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                        thridCompanyworkerword.setCertificate_type(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                        thridCompanyworkerword.setCertificate_no(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                        thridCompanyworkerword.setCertificate_deadline(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                        thridCompanyworkerword.setCertificate_deadline_str(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                        thridCompanyworkerword.setCompany_id(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                        thridCompanyworkerword.setIs_expired(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                        thridCompanyworkerword.setIs_permanent(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                        thridCompanyworkerword.setJob_type_level_list(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                        if (bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics()!=null){
                            thridCompanyworkerword.setPics(bean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                        }
                        //取风险告知中该人员的签名
                        if (bean != null&&bean.getData()!=null&&bean.getData().getRiskNotification()!=null) {
                            if(bean.getData().getRiskNotification().getWork_person()!=null){
                                for (int y = 0; y < bean.getData().getRiskNotification().getWork_person().size(); y++) {
                                    if (thridCompanyworkerword.getId().equals(bean.getData().getRiskNotification().getWork_person().get(y).getUser_id())) {
                                        thridCompanyworkerword.setSign(bean.getData().getRiskNotification().getWork_person().get(y).getSign());
                                        break;
                                    }
                                }
                            }
                        }
                        workerList.add(thridCompanyworkerword);
                    }
                }
            }
        }

        // Both flow ids are replaced only by non-empty values, so an empty id from the record
        // leaves the earlier value.
        if(!TextUtils.isEmpty(bean.getData().getExamine_id())){
            examineId=bean.getData().getExamine_id();
        }
        if(!TextUtils.isEmpty(bean.getData().getCheck_id())){
            checkId=bean.getData().getCheck_id();
        }
        //作业证作废状态（1：已作废）
        if (!TextUtils.isEmpty(bean.getData().getCancel_status())){
            if ("1".equals(bean.getData().getCancel_status())){
                iv_void.setVisibility(View.VISIBLE);
            }else{
                iv_void.setVisibility(View.GONE);
            }
        }else{
            iv_void.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getData().getCancel_reason())){
            cancelReason=bean.getData().getCancel_reason();
        }
        // The title is the company name followed by the fixed permit title text.
        tv_work_title.setText(bean.getData().getCompany_name() + "设备及管线打开作业许可证");
        // safety_measure_all must not be null here. An empty list hides the list view; otherwise
        // its entries are appended to safetyMeasures.
        if (bean.getData().getSafety_measure_all().size() <= 0){
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        }else{
            safetyMeasures.addAll(bean.getData().getSafety_measure_all());
        }

        // The whole safety measures section is shown only if safetyMeasures has entries after the
        // append.
        ll_work_safety_measures.setVisibility(safetyMeasures != null && safetyMeasures.size() > 0 ? View.VISIBLE: View.GONE);
        workTicketAdapter.notifyDataSetChanged();

        // Everything below reads type_list.get(0). If type_list is missing or empty the method
        // stops here, and only the title, void state and safety measures are set.
        if (bean.getData().getType_list() == null || bean.getData().getType_list().isEmpty()) {
            return;
        }
        // The number row is hidden when work_num is empty, but the number text is still set.
        if (TextUtils.isEmpty(bean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        tvNo.setText(bean.getData().getType_list().get(0).getWork_num());

        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getRelation_company())){
            tv_application_department.setText(bean.getData().getType_list().get(0).getRelation_company());
        }
        // The local unit name goes into the job department field. A non-empty backup_field_11
        // string, checked below, replaces it.
        if (bean.getData().getType_list().get(0).getLocal_unit() != null && !TextUtils.isEmpty(bean.getData().getType_list().get(0).getLocal_unit().getName())) {
            tv_job_department.setText(bean.getData().getType_list().get(0).getLocal_unit().getName());
        }
        if (!TextUtils.isEmpty(bean.getData().getReport_person())) {
            tv_apply_people.setText(bean.getData().getReport_person());
        }
        if (!TextUtils.isEmpty(bean.getData().getWorking_addr())) {
            // When a fence centre point exists it is appended in brackets after the address. For
            // example, an address "Unit 3" with point "p" becomes "Unit 3" followed by the
            // bracketed coordinate label and "p".
            if(bean.getData().getType_list()!=null&&!bean.getData().getType_list().isEmpty()&& !TextUtils.isEmpty(bean.getData().getType_list().get(0).getFence_central_point())){
                et_address.setText(bean.getData().getWorking_addr()+"(电子围栏坐标："+bean.getData().getType_list().get(0).getFence_central_point()+")");
            }else{
                et_address.setText(bean.getData().getWorking_addr());
            }
        }
        if (bean.getData().getType_list().get(0).getBackup_field_11() != null&&(bean.getData().getType_list().get(0).getBackup_field_11() instanceof String)) {
            String backup_field_11= (String) bean.getData().getType_list().get(0).getBackup_field_11();
            if(!TextUtils.isEmpty(backup_field_11)){
                tv_job_department.setText(backup_field_11);
            }
        }
        tv_start_date.setText(bean.getData().getWorking_start());

        tv_end_date.setText(bean.getData().getWorking_end());
        // If backup_field_6 is a list of strings, they are joined with commas and the last comma
        // is cut off. For example, ["A","B"] becomes "A,B,", then "A,B". Non-string entries are
        // skipped, and if none are strings the text is empty.
        if(bean.getData().getType_list().get(0).getBackup_field_6()!=null&&(bean.getData().getType_list().get(0).getBackup_field_6() instanceof  ArrayList)){
            ArrayList<Object> safetyD = (ArrayList) bean.getData().getType_list().get(0).getBackup_field_6();
            if(safetyD!=null&&(safetyD!=null&&safetyD.size()>0)){
                StringBuilder stringBuffer = new StringBuilder();
                for(int i=0;i<safetyD.size();i++){
                    if(safetyD.get(i) instanceof  String){
                        String safetyDutyName= (String) safetyD.get(i);
                        stringBuffer.append(safetyDutyName);
                        stringBuffer.append(",");
                    }
                }

                if (!TextUtils.isEmpty(stringBuffer)){
                    tv_work_people.setText(stringBuffer.substring(0,stringBuffer.lastIndexOf(",")));
                }else{
                    tv_work_people.setText("");
                }

            }else{
                tv_work_people.setText("");
            }
        }

        //特种作业人员
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            if (bean.getData().getType_list().get(0).getBackup_field_6() != null && (bean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList)) {

                Gson safeGson = new Gson();
                String safeTeamStr = null;
                try {
                    safeTeamStr = safeGson.toJson(bean.getData().getType_list().get(0).getBackup_field_6());
                    if (!TextUtils.isEmpty(safeTeamStr)) {
                        if (checkedWorkers == null) {
                            checkedWorkers = new ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>();
                        }
                        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> safetyDuty_safeTeam = safeGson.fromJson(safeTeamStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        checkedWorkers.addAll(safetyDuty_safeTeam);
                        fillWorkPeopleText();
                    }

                } catch (JsonSyntaxException e) {
                }
            }
        }

        // The local manager is shown only when non-empty. The hint was cleared in initView, so the
        // field is otherwise blank.
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getLocal_manager())) {
            et_work_response_person.setText(bean.getData().getType_list().get(0).getLocal_manager());
        }
        //作业人员信息
        if (bean.getData().getType_list().get(0).getOperator_info() != null && (bean.getData().getType_list().get(0).getOperator_info() instanceof ArrayList)) {

            Gson safeGson = new Gson();
            String safeTeamStr = null;
            try {
                safeTeamStr = safeGson.toJson(bean.getData().getType_list().get(0).getOperator_info());
                if (!TextUtils.isEmpty(safeTeamStr)) {
                    checkedWorkers = safeGson.fromJson(safeTeamStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                }
            } catch (JsonSyntaxException e) {
            }
        }

        // This call always runs. tv_work_people then reflects checkedWorkers alone and is set
        // empty when that list is null or empty, replacing the text set from plain strings above.
        fillWorkPeopleText();
        //管线信息
        if (bean.getData().getType_list().get(0).getPipe_info() != null) {
            pipeInfoList.addAll(bean.getData().getType_list().get(0).getPipe_info());
            workmanshipInfoAdapter.notifyDataSetChanged();
        }
        //设备管线打开位置示意图（逗号分隔的多张图片）
        if (bean.getData().getType_list().get(0).getPipe_pic() !=null && !(bean.getData().getType_list().get(0).getPipe_pic() instanceof  String) ||  TextUtils.isEmpty(bean.getData().getType_list().get(0).getPipe_pic())) {
            ll_pic.setVisibility(View.GONE);
        }else{
            ll_pic.setVisibility(View.VISIBLE);
            String pic =  bean.getData().getType_list().get(0).getPipe_pic();
            if(pic.contains(",")){
                for(int i=0;i<pic.split(",").length;i++){
                    String  s=pic.split(",")[i];
                    if(!TextUtils.isEmpty(s)){
                        LocalMedia media=new LocalMedia();
                        media.setPath(pic.split(",")[i]);
                        pipePictures.add(media);
                    }
                }
            }else{
                LocalMedia media=new LocalMedia();
                media.setPath(pic);
                pipePictures.add(media);
            }
        }
        // The author and creation time start from pipe_creator and pipe_create_time, or blank. A
        // non-empty backup_field_18 name or backup_field_19 string below replaces them.
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getPipe_creator())) {
            et_work_organization.setText(bean.getData().getType_list().get(0).getPipe_creator());
        }else{
            et_work_organization.setText("");
        }
        if (!TextUtils.isEmpty(bean.getData().getType_list().get(0).getPipe_create_time())) {
            tv_work_organization_time_person.setText(bean.getData().getType_list().get(0).getPipe_create_time());
        }else{
            tv_work_organization_time_person.setText("");
        }
        //标准
        if (EmptyUtils.isNotEmpty(bean.getData().getType_list().get(0).getBiaozhun())) {

            if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi())){
                ll_analysis_jiezhi.setVisibility(View.VISIBLE);
                view_analysis_jiezhi.setVisibility(View.VISIBLE);
                et_jiezhi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
            }else{
                ll_analysis_jiezhi.setVisibility(View.GONE);
                view_analysis_jiezhi.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi())){
                ll_analysis_keranqi.setVisibility(View.VISIBLE);
                view_analysis_keranqi.setVisibility(View.VISIBLE);
                et_keranqi.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
            }else{
                ll_analysis_keranqi.setVisibility(View.GONE);
                view_analysis_keranqi.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang())){
                ll_analysis_yangqihanliang.setVisibility(View.VISIBLE);
                et_yangqihanliang.setText(bean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
            }else{
                ll_analysis_yangqihanliang.setVisibility(View.GONE);
            }

        }
        //编制人
        if(bean.getData().getType_list().get(0).getBackup_field_18()!=null&&(bean.getData().getType_list().get(0).getBackup_field_18() instanceof ArrayList)){

            Gson safeGson = new Gson();
            String safeTeamStr = null;
            try {
                safeTeamStr = safeGson.toJson(bean.getData().getType_list().get(0).getBackup_field_18());
                if (!TextUtils.isEmpty(safeTeamStr)) {

                    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> safetyDuty_safeTeam = safeGson.fromJson(safeTeamStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if(safetyDuty_safeTeam!=null&&safetyDuty_safeTeam.size()>0){
                        if(!TextUtils.isEmpty(safetyDuty_safeTeam.get(0).getName())){
                            et_work_organization.setText(safetyDuty_safeTeam.get(0).getName());
                        }
                    }
                }

            } catch (JsonSyntaxException e) {
            }
        }
        //编制时间
        if(bean.getData().getType_list().get(0).getBackup_field_19()!=null&&(bean.getData().getType_list().get(0).getBackup_field_19() instanceof String)){
            String backup_field_19= (String) bean.getData().getType_list().get(0).getBackup_field_19();
            if(!TextUtils.isEmpty(backup_field_19)){
                tv_work_organization_time_person.setText(backup_field_19);
            }
        }


        //分析数据集合
        if(bean.getData().getType_list().get(0).getBackup_field_8()!=null){
            Gson safeGson1 = new Gson();
            String safeTeamStr1 = null;
            try {
                safeTeamStr1 = safeGson1.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(safeTeamStr1)) {
                    ConfinedSpaceWorkAnalysisBean safetyDuty = safeGson1.fromJson(safeTeamStr1, ConfinedSpaceWorkAnalysisBean.class);
                    if (safetyDuty != null) {
                        if (safetyDuty.getObj() != null && safetyDuty.getObj().getJuti() != null) {
                            for (int i=0;i<safetyDuty.getObj().getJuti().size();i++) {
                                WorkAddAnalysisDataBean analysisDataBean = new WorkAddAnalysisDataBean();
                                analysisDataBean.setEdit(false);
                                analysisDataBean.setAnalysisJieZhi(safetyDuty.getObj().getJuti().get(i).getFenxi_jiezhi());
                                analysisDataBean.setAnalysisKeRanQi(safetyDuty.getObj().getJuti().get(i).getFenxi_keranqi());
                                analysisDataBean.setAnalysisYangQiHanLiang(safetyDuty.getObj().getJuti().get(i).getFenxi_yanghanliang());
                                analysisDataBean.setAnalysisTime(safetyDuty.getObj().getJuti().get(i).getFenxi_time());
                                analysisDataBean.setAnalysisBuwei(safetyDuty.getObj().getJuti().get(i).getFenxi_buwei());
                                analysisDataBean.setAnalysisUser(safetyDuty.getObj().getJuti().get(i).getFenxi_user());
                                analysisDataBean.setStatus(safetyDuty.getObj().getJuti().get(i).getStatus());
                                if(safetyDuty.getObj().getJuti().get(i).getFenxi_pic()!=null&&safetyDuty.getObj().getJuti().get(i).getFenxi_pic().size()>0){
                                    analysisDataBean.setFenxi_pic(safetyDuty.getObj().getJuti().get(i).getFenxi_pic());
                                }
                                analysisDataList.add(analysisDataBean);
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }
        analysisDataAdapter.notifyDataSetChanged();

        // The analysis section is only ever hidden here, when no rows were built. It is never made
        // visible by this method.
        if (analysisDataList.size() <= 0) {
            ll_confined_space_analysis_data.setVisibility(View.GONE);
        }
        // Each flow row appears only when its info object has a non-empty flow name. viewClick
        // relies on that row being visible to be tapped.
        if (bean.getData().getExamine_info()!=null && !TextUtils.isEmpty(bean.getData().getExamine_info().getFlow_name())) {
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(bean.getData().getExamine_info().getFlow_name());
        }else{
            ll_audit_flow.setVisibility(View.GONE);
        }
        if (bean.getData().getCheck_info()!=null && !TextUtils.isEmpty(bean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(bean.getData().getCheck_info().getFlow_name());
        }else{
            ll_verify_flow.setVisibility(View.GONE);
        }
        //识别信息
        if(bean.getData().getType_list().get(0).getBackup_field_10()!=null&&(bean.getData().getType_list().get(0).getBackup_field_10() instanceof  String)){
            String backup_field_10= (String) bean.getData().getType_list().get(0).getBackup_field_10();
            if(!TextUtils.isEmpty(backup_field_10)){
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText(backup_field_10);
            }else{
                ll_identification.setVisibility(View.GONE);
            }
        }else{
            ll_identification.setVisibility(View.GONE);
        }
        //监护人签名
        if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getReport_guardian_name())){
            tv_fire_supervisor_sign.setText(bean.getData().getType_list().get(0).getReport_guardian_name());
        }
        // One signature path is shown straight in iv_fire_supervisor_sign through Glide, and the
        // path is kept for preview. Two or more go into a fresh grid adapter on rv_monitor_fire.
        // No paths hides the grid.
        if(bean.getData().getType_list().get(0).getReport_guardian()!=null&&(bean.getData().getType_list().get(0).getReport_guardian() instanceof  ArrayList)){
            ArrayList<Object> report_guardian = (ArrayList) bean.getData().getType_list().get(0).getReport_guardian();
            if(report_guardian!=null){
                reportGuardianNames.addAll(bean.getData().getType_list().get(0).getReport_guardian());
                if(reportGuardianNames != null&&reportGuardianNames.size()>0){
                    if(reportGuardianNames.size()==1){
                        rv_monitor_fire.setVisibility(View.GONE);
                        iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                        supervisorSignPath = reportGuardianNames.get(0);
                        Glide.with(this).load(supervisorSignPath).into(iv_fire_supervisor_sign);
                    }else{
                        rv_monitor_fire.setVisibility(View.VISIBLE);
                        monitorFireAdapter  = new MultipleFireAuditSignAdapter(mContext,false, reportGuardianNames, null);
                        rv_monitor_fire.setAdapter(monitorFireAdapter);
                    }
                }else{
                    rv_monitor_fire.setVisibility(View.GONE);
                }
            }else{
                rv_monitor_fire.setVisibility(View.GONE);
            }
        }else{
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // The whole guardian signature block depends only on whether any paths were collected.
        rl_fire_supervisor_sign.setVisibility(reportGuardianNames != null&&reportGuardianNames.size()>0? View.VISIBLE : View.GONE);
        //内部监护人列表
        if(bean.getData().getType_list().get(0).getInside_guardian()!=null&&(bean.getData().getType_list().get(0).getInside_guardian() instanceof  ArrayList)){
            Gson safeGson = new Gson();
            String safeTeamStr = null;
            try {
                safeTeamStr = safeGson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(safeTeamStr)) {
                    if(insideGuardians==null){
                        insideGuardians=new ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>();
                    }
                    List<ResponseStartUpThirdCompanyWorkerBean.DataBean> safetyDuty_safeTeam = safeGson.fromJson(safeTeamStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    insideGuardians.addAll(safetyDuty_safeTeam);
                }
            } catch (JsonSyntaxException e) {
            }
        }
        //外单位监护人列表
        if(bean.getData().getType_list().get(0).getThird_part_guardian()!=null&&(bean.getData().getType_list().get(0).getThird_part_guardian() instanceof  ArrayList)){
                Gson safeGson1 = new Gson();
                String safeTeamStr1 = null;
                try {
                    safeTeamStr1 = safeGson1.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                    if (!TextUtils.isEmpty(safeTeamStr1)) {
                        if(thirdPartGuardians==null){
                            thirdPartGuardians=new ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>();
                        }
                        List<ResponseStartUpThirdCompanyWorkerBean.DataBean> safetyDuty = safeGson1.fromJson(safeTeamStr1, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        thirdPartGuardians.addAll(safetyDuty);
                    }
                } catch (JsonSyntaxException e) {
                }
            }
        fillGuardianText();

        //安全交底人、接受安全交底人集合
        if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSafety_discloser_name())){
            tv_safety_discloser_people.setText(bean.getData().getType_list().get(0).getSafety_discloser_name());
        }

        // Uses the same one-path versus many-paths split as the guardian signatures. One path goes
        // to iv_safety_discloser_people with Glide and is kept for preview; two or more use a grid
        // adapter on rv_safe_response.
        if(bean.getData().getType_list().get(0).getSafety_discloser()!=null&&(bean.getData().getType_list().get(0).getSafety_discloser() instanceof  ArrayList)){
            ArrayList<String> safety_discloser = (ArrayList) bean.getData().getType_list().get(0).getSafety_discloser();
            safetyDiscloserPaths=safety_discloser;
            if(safetyDiscloserPaths != null&&safetyDiscloserPaths.size()>0){
                if(safetyDiscloserPaths.size()==1){
                    rv_safe_response.setVisibility(View.GONE);
                    iv_safety_discloser_people.setVisibility(View.VISIBLE);
                    safetyDiscloserPath = safetyDiscloserPaths.get(0);
                    Glide.with(this).load(safetyDiscloserPath).into(iv_safety_discloser_people);
                }else{
                    rv_safe_response.setVisibility(View.VISIBLE);
                    safetyDiscloserAdapter  = new MultipleFireAuditSignAdapter(mContext,false, safetyDiscloserPaths, null);
                    rv_safe_response.setAdapter(safetyDiscloserAdapter);
                }
            }else{
                rv_safe_response.setVisibility(View.GONE);
            }
        }else{
            rv_safe_response.setVisibility(View.GONE);
        }
        // The block is hidden when safety_discloser was not a list or was empty. If it was not a
        // list, safetyDiscloserPaths keeps any earlier value.
        rl_safety_discloser_people.setVisibility(safetyDiscloserPaths != null&&safetyDiscloserPaths.size()>0? View.VISIBLE : View.GONE);

        //接收安全交底人
        if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())){
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        // Same handling for the people who received the safety briefing, with rv_receive_people as
        // the grid and acceptDiscloserPath as the single preview.
        if(bean.getData().getType_list().get(0).getAccept_discloser()!=null&&(bean.getData().getType_list().get(0).getAccept_discloser() instanceof  ArrayList)){

            ArrayList<String> accept_discloser = (ArrayList) bean.getData().getType_list().get(0).getAccept_discloser();
            acceptDiscloserPaths=accept_discloser;
            if(acceptDiscloserPaths != null&&acceptDiscloserPaths.size()>0){
                if(acceptDiscloserPaths.size()==1){
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserPath = acceptDiscloserPaths.get(0);
                    Glide.with(this).load(acceptDiscloserPath).into(iv_accept_discloser);
                }else{
                    rv_receive_people.setVisibility(View.VISIBLE);
                    acceptDiscloserAdapter  = new MultipleFireAuditSignAdapter(mContext,false, acceptDiscloserPaths, null);
                    rv_receive_people.setAdapter(acceptDiscloserAdapter);
                }
            }else{
                rv_receive_people.setVisibility(View.GONE);
            }
        }else{
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility(acceptDiscloserPaths != null&&acceptDiscloserPaths.size()>0? View.VISIBLE : View.GONE);
        if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getAccept_discloser_name())){
            tv_accept_discloser.setText(bean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        //自定义签名
        if ((bean.getData().getType_list().get(0).getCustomize_sign() != null) && (!bean.getData().getType_list().get(0).getCustomize_sign().isEmpty())) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(bean.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }
        //关联作业
        if(bean.getData()!=null&&bean.getData().getRel_dgk()!=null&&bean.getData().getRel_dgk().size()>0){
            ll_related_work.setVisibility(View.VISIBLE);
            for(int i=0;i<bean.getData().getRel_dgk().size();i++){
                ResponseStartUpCardListBean.DataBean.ListBean relatedWork=new ResponseStartUpCardListBean.DataBean.ListBean();
                relatedWork.setType(bean.getData().getRel_dgk().get(i).getType_name());
                relatedWork.setType_id(bean.getData().getRel_dgk().get(i).getType_id());
                relatedWork.setWork_num(bean.getData().getRel_dgk().get(i).getWork_num());
                relatedWork.setCompany_id(bean.getData().getRel_dgk().get(i).getCompany_id());
                relatedWork.setId(bean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(relatedWork);
            }
        }else{
            ll_related_work.setVisibility(View.GONE);
        }
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        //风险分析数据中四色图名称
        if(bean.getData().getType_list().get(0).getFour_color_ids_info()!=null&&bean.getData().getType_list().get(0).getFour_color_ids_info().size()>0){
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorNames =new StringBuffer();
            for(int i=0;i< bean.getData().getType_list().get(0).getFour_color_ids_info().size();i++){
                String fourColorNames= bean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName();
                riskFourColorNames.append(fourColorNames).append(",");
            }
            if (!TextUtils.isEmpty(riskFourColorNames)){
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length()-1,riskFourColorNames.length()).toString().toString());
            }else {
                tv_risk_four_photo.setText("");
            }
        }else{
            ll_risk_four_photo.setVisibility(View.GONE);
        }
        //劳保用品名称
        if(bean.getData().getType_list().get(0).getProtective_equipments_info()!=null&&bean.getData().getType_list().get(0).getProtective_equipments_info().size()>0){
            ll_protect_article.setVisibility(View.VISIBLE);
            protectiveEquipmentNames =new StringBuffer();
            for(int i=0;i< bean.getData().getType_list().get(0).getProtective_equipments_info().size();i++){
                String protectiveEquipmentName= bean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName();
                protectiveEquipmentNames.append(protectiveEquipmentName).append(",");
            }
            if (!TextUtils.isEmpty(protectiveEquipmentNames)){
                tv_protect_article.setText(protectiveEquipmentNames.delete(protectiveEquipmentNames.length()-1,protectiveEquipmentNames.length()).toString().toString());
            }else {
                tv_protect_article.setText("");
            }
        }else{
            ll_protect_article.setVisibility(View.GONE);
        }
        // 现场照片
        if (bean.getData().getType_list().get(0).getSite_photos() != null
                && !bean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            for(int i=0;i<bean.getData().getType_list().get(0).getSite_photos().size();i++){
                if(!TextUtils.isEmpty(bean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia checkPhoto = new LocalMedia();
                    checkPhoto.setPath(bean.getData().getType_list().get(0).getSite_photos().get(i));
                    sitePhotos.add(checkPhoto);
                }
            }
        }
        if ((sitePhotos != null) && !sitePhotos.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            // Removing the first item decoration before adding a new one stops spacing from
            // stacking if the grid is set up again.
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            sitePhotoAdapter = new GridImageAdapter(mContext, null);
            sitePhotoAdapter.setList(sitePhotos);
            sitePhotoAdapter.setSelectMax(sitePhotos.size());
            sitePhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(sitePhotoAdapter);
            // Tapping a photo opens the full-screen preview at that position over the same
            // sitePhotos list.
            sitePhotoAdapter.setOnItemClickListener((position, v) -> previewSitePhoto(position, v));
        } else {
            ll_photo.setVisibility(View.GONE);
        }
        //中间附加信息体
        if (ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE || ll_identification.getVisibility() == View.VISIBLE
                || ll_related_work.getVisibility() == View.VISIBLE || ll_risk_four_photo.getVisibility() == View.VISIBLE
                || rv_add_sign_people.getVisibility() == View.VISIBLE || ll_protect_article.getVisibility() == View.VISIBLE
                || rl_fire_supervisor_sign.getVisibility() == View.VISIBLE || ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }

        // The diagram grid is set up even when ll_pic was hidden. It then holds no pictures,
        // because pipePictures stays empty in that case.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        pipePicAdapter = new GridImageAdapter(mContext, addPicClickListener);
        pipePicAdapter.setList(pipePictures);
        pipePicAdapter.setSelectMax(pipePictures.size());
        pipePicAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(pipePicAdapter);
        pipePicAdapter.setOnItemClickListener((position, v) -> previewPipePicture(position, v));

        //作业记录：填充各检查项的评估结果
        if (bean.getData().getRecordArr()!=null) {
            for(int i=0;i<bean.getData().getRecordArr().size();i++){
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if((bean.getData().getRecordArr().get(i).getAssessment()!=null&&bean.getData().getRecordArr().get(i).getAssessment().size()>0)){
                    for(int j=0;j<interruptItems.size();j++){
                        recordItems.get(j).setAssessment(bean.getData().getRecordArr().get(i).getAssessment().get(j));
                    }
                }
                // Every record is given its own copy of the interruptItems list, so each record
                // keeps its own assessments.
                bean.getData().getRecordArr().get(i).setItem(recordItems);
                // Records start expanded, so every assessment is visible without a tap.
                bean.getData().getRecordArr().get(i).setExpanded(true);
            }
            workRecords.addAll(bean.getData().getRecordArr());
            workRecordTicketAdapter.notifyDataSetChanged();
        }
        // The work record section is shown only when at least one record was loaded.
        ll_work_interrupt_ticket.setVisibility(workRecords != null && workRecords.size() > 0 ? View.VISIBLE : View.GONE);
        // Pipe work plans are appended to the list pipeWorkPlanAdapter holds. Their onDelete and
        // onItemClick handlers are set in initEvent.
        if (bean.getData().getType_list().get(0).getPipe_work_plan() != null){
            pipeWorkPlans.addAll(bean.getData().getType_list().get(0).getPipe_work_plan());
            pipeWorkPlanAdapter.notifyDataSetChanged();
        }
    }

    //填充特种作业人员
    private void fillWorkPeopleText(){
        // Marks every listed worker as checked and joins their names with commas, cutting off the
        // last comma. For example, workers "Li" and "Wu" give "Li,Wu". A null or empty list clears
        // the text.
        if (checkedWorkers != null&&checkedWorkers.size()>0) {
            StringBuilder checkedPersonNames = new StringBuilder();
            for (int i = 0; i < checkedWorkers.size(); i++) {
                checkedWorkers.get(i).setChecked(true);
                checkedPersonNames.append(checkedWorkers.get(i).getName());
                checkedPersonNames.append(",");
            }
            if (!TextUtils.isEmpty(checkedPersonNames)) {
                tv_work_people.setText(checkedPersonNames.delete(checkedPersonNames.length() - 1, checkedPersonNames.length()));
            }
        }else{
            tv_work_people.setText("");
        }
    }

    //填充内部监护人和外单位监护人
    private void fillGuardianText(){
        // When either guardian list has entries, guardianList is rebuilt with inside guardians
        // first and then third-party ones. The names are joined in that same order, for example
        // "Ann,Bo" followed by third-party "Cy" gives "Ann,Bo,Cy". With both lists empty, only the
        // text is cleared.
        if(insideGuardians != null&&insideGuardians.size()>0||thirdPartGuardians != null&&thirdPartGuardians.size()>0){
            guardianList.clear();
            StringBuilder guardianNames = new StringBuilder();
            if(insideGuardians != null&&insideGuardians.size()>0){
                for(int i=0;i<insideGuardians.size();i++){
                    guardianNames.append(insideGuardians.get(i).getName());
                    guardianNames.append(",");
                }
                guardianList.addAll(insideGuardians);
            }
            if(thirdPartGuardians != null&&thirdPartGuardians.size()>0){
                for(int i=0;i<thirdPartGuardians.size();i++){
                    guardianNames.append(thirdPartGuardians.get(i).getName());
                    guardianNames.append(",");
                }
                guardianList.addAll(thirdPartGuardians);
            }

            if (!TextUtils.isEmpty(guardianNames)) {
                tv_guardian.setText(guardianNames.delete(guardianNames.length() - 1, guardianNames.length()));
            }else{
                tv_guardian.setText("");
            }
        }else{
            tv_guardian.setText("");
        }
        // The adapter was built in initData before isThirdPart could change. It is told the
        // current value here before redrawing.
        if(guardianAdapter!=null){
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 预览作业图片
     */
    private void previewSitePhoto(int position, View v) {
        // Opens the preview only if photos exist. The preview starts at the tapped position and
        // can page through all site photos.
        if (sitePhotos.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(sitePhotos.get(position).getMimeType());
            // 预览图片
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
    private void previewPipePicture(int position, View v) {
        // Previews the diagram pictures in the same way, starting at the tapped index.
        if (pipePictures.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(pipePictures.get(position).getMimeType());
            // 预览图片
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pipePictures);
        }
    }

    /**
     *  预览单张图片
     */
    private void previewSingleImage(String url){
        // A single URL is wrapped in a one-item list because the preview API takes a list and a
        // start index. The start index is therefore 0.
        ArrayList<LocalMedia> selectList = new ArrayList<>();
        LocalMedia checkPhoto = new LocalMedia();
        checkPhoto.setPath(url);
        selectList.add(checkPhoto);
        LocalMedia firstMedia = selectList.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, selectList);
    }

    //为安全措施列表添加表头
    private void addHeaderView(RecyclerView rv) {
        // The list view is passed as parent with attachToRoot false, so the header gets that
        // view's layout params without being attached. The adapter then uses it as its header
        // view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, rv, false);
        workTicketAdapter.setHeaderView(inflate);
    }

    /**
     * Assigned in initEvent and passed to pipeWorkPlanAdapter in initData, so the adapter receives
     * whatever value the field holds at that point.
     */
    private QuarantineTestFileAdapter.ViewClickListener pipeWorkPlanClickListener;


    //工作许可:
    private RVWorkTicketAdapter workTicketAdapter;

    /**
     * Built in initData over analysisDataList with both flags false. The result handler notifies
     * it after rows are added.
     */
    private ConfinedSpaceAddAnalysisDataAdapter analysisDataAdapter;
    //监护人:
    private StartFirePersonAdapter guardianAdapter;
    //管线施工方案:
    private QuarantineTestFileAdapter pipeWorkPlanAdapter;
    //设备管线打开位置示意图：
    private GridImageAdapter pipePicAdapter;
    //现场照片：
    private GridImageAdapter sitePhotoAdapter;
    //签名列表：
    private MultipleFireAuditSignAdapter monitorFireAdapter;
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    //关联作业：
    private RelatedWorkAdapter relatedWorkAdapter;

    //检维修实施情况记录表（预验收）：
    private WorkRecordTicketAdapter workRecordTicketAdapter;

    //工作内容、规范、风险：
    private WorkmanshipInfoAdapter workmanshipInfoAdapter;

    /**
     * Passed to guardianAdapter in initData. No code here assigns it.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;

    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private WorkmanshipInfoAdapter.ViewClickListener workmanshipClickListener;

    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignClickListener;

    /**
     * Given to pipePicAdapter. Both callbacks are empty, so add and delete taps on the diagram
     * grid change nothing.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {

        }

        @Override
        public void onDelPicClick(int picType) {

        }
    };

    /**
     * Packs the four values under the keys that initView reads: "from_type", "type_id", "id" and
     * "company_id". Create the fragment through this method so that initView receives a record id.
     */
    public static DevicePipelineCheckFragment newInstance(int fromType, String typeId, String id, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("type_id", typeId);
        bundle.putString("id", id);
        bundle.putString("company_id", companyId);
        DevicePipelineCheckFragment devicePipelineCheckFragment = new DevicePipelineCheckFragment();
        devicePipelineCheckFragment.setArguments(bundle);
        return devicePipelineCheckFragment;
    }

    @Override
    public void initData(Context context) {
        // The presenter calls back into this fragment as its view, for the request map and for the
        // loaded result.
        presenter = new GetStartUpCardRecordPresenter(context,this);

        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Each adapter is created over a list field owned by the fragment. The result handler only
        // appends to these lists and notifies, so the adapters must exist before a result arrives.
        analysisDataAdapter = new ConfinedSpaceAddAnalysisDataAdapter(context, false, false, analysisDataList, null);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        guardianAdapter = new StartFirePersonAdapter(context, false, isThirdPart,guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(context, false));
        workTicketAdapter = new RVWorkTicketAdapter(context, false, safetyMeasures);
        recyclerViewSafetyMeasures.setAdapter(workTicketAdapter);
        // The header is set on workTicketAdapter after it has been created, because addHeaderView
        // uses that adapter field.
        addHeaderView(recyclerViewSafetyMeasures);

        //检维修实施情况记录表（预验收）:
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致",""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致",""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致",""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(context, false));
        workRecordTicketAdapter = new WorkRecordTicketAdapter(context, typeId, workRecords, null);
        rv_work_interrupt_ticket.setAdapter(workRecordTicketAdapter);

        //交底签名:
        rv_safe_response.setLayoutManager(new GridLayoutManager(context, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(context, 3));

        //自定义签名:
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        customSignAdapter = new CustomSignAdapter(context, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);

        //作业内容、规范、风险：
        rv_workmanship_info.setLayoutManager(new MyLinearLayoutManager(context, false));
        workmanshipInfoAdapter = new WorkmanshipInfoAdapter(context, false, pipeInfoList, workmanshipClickListener);
        rv_workmanship_info.setAdapter(workmanshipInfoAdapter);

        // Starts loading the record, which arrives later in showGetStartUpCardRecordResult. The
        // pipe work plan adapter is created after this call.
        presenter.getStartUpCardRecord(true);

        //管线施工方案:
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The second constructor argument is 2. The adapter reads pipeWorkPlans, which the result
        // handler appends to.
        pipeWorkPlanAdapter = new QuarantineTestFileAdapter(context, 2, pipeWorkPlans, pipeWorkPlanClickListener);
        rv_training_program.setAdapter(pipeWorkPlanAdapter);
    }

    @Override
    public void initEvent(Context context) {
        // These listeners back the related work, pipe info and work plan lists. The first two have
        // empty bodies, so those taps have no effect on this screen.
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {

            @Override
            public void onDeleteClick(int position) {
            }

        };

        workmanshipClickListener = new WorkmanshipInfoAdapter.ViewClickListener() {

            @Override
            public void onAddItem() {
            }

            @Override
            public void onDelete(int pos) {
            }
        };

        pipeWorkPlanClickListener = new QuarantineTestFileAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {

            }

            @Override
            public void onDelete(int pos) {
                // Removes the plan at the given position from the shared list and redraws the
                // adapter, only when the list is non-null and non-empty.
                if (pipeWorkPlans != null && !pipeWorkPlans.isEmpty() && pipeWorkPlans.size() >= pos) {
                    pipeWorkPlans.remove(pos);
                    pipeWorkPlanAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(int pos) {

                // A plan opens in the browser through OpenFileInBrowserUtil only when its URL is
                // non-empty. Otherwise the tap does nothing.
                if (!TextUtils.isEmpty(pipeWorkPlans.get(pos).getUrl())) {
                    OpenFileInBrowserUtil.openPDFInBrowser(context, pipeWorkPlans.get(pos).getUrl());
                }
            }
        };
    }

}
