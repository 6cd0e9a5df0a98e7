/*
 * Shows one temporary electricity work permit record as a read-only form. newInstance packs the
 * caller's arguments, and initView reads them back and locks every field that could take input.
 * initData builds the list adapters over this fragment's own lists and then asks
 * GetStartUpCardRecordPresenter for the record; the request parameters come from
 * getRequestStartUpCardRecordHashMap. The response arrives in showGetStartUpCardRecordResult,
 * which fills those shared lists, sets each section's text and visibility, and notifies the
 * adapters, so the adapters must exist before the result comes back. After that, taps on
 * signatures, photos and the audit or verify rows are handled by viewClick and the two preview
 * helpers.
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
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 临时用电作业证
 */

public class ElectricCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;//滚动布局

    /**
     * Filled in the result with the record's company name followed by the fixed permit suffix.
     */
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;//标题

    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;

    @BindView(R.id.et_address)
    public EditText et_address;//作业地点

    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;//申请人

    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;//作业开始时间

    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;//作业结束时间

    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;//作业时间

    @BindView(R.id.et_user_electric)
    public EditText et_user_electric;//用电人

    @BindView(R.id.ll_user_electric)
    public LinearLayout ll_user_electric;//用电人

    @BindView(R.id.et_power_insert)
    public EditText et_power_insert;//电源接入点

    @BindView(R.id.et_voltage)
    public EditText et_voltage;//电压等级

    @BindView(R.id.et_equipment)
    public EditText et_equipment;//本次用电设备

    @BindView(R.id.ll_equipment)
    public LinearLayout ll_equipment;//本次用电设备

    @BindView(R.id.rv_view_command)
    public RecyclerView rv_view_command;

    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;//本次作业电气负责人

    @BindView(R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;//本次作业电气负责人资格证号

    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;//本次作业电气负责人

    @BindView(R.id.ll_work_response_person_num)
    public LinearLayout ll_work_response_person_num;//本次作业电气负责人资格证号

    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;//本次作业电气负责人

    @BindView(R.id.tv_work_response_person_num)
    public TextView tv_work_response_person_num;//本次作业电气负责人资格证号

    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;//申请单位

    /**
     * Label for the number row; initView sets it from the template prefix when one exists,
     * otherwise to the default label.
     */
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;//作业证编号

    @BindView(R.id.ll_no)
    public LinearLayout ll_no;//作业证编号

    /**
     * Holds the work number itself; its row ll_no is hidden when the number is empty, although the
     * text is still set.
     */
    @BindView(R.id.tv_no)
    public TextView tvNo;//作业证编号

    /**
     * Shown only when the response carries an audit flow name; a tap opens AuditDetailsActivity
     * with flow type "1" and examineId when present.
     */
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;

    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;

    @BindView(R.id.iv_audit)
    public ImageView iv_audit;

    /**
     * Shown only when the response carries a verify flow name; a tap opens AuditDetailsActivity
     * with flow type "2" and checkId when present.
     */
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;

    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;

    @BindView(R.id.tv_address_des_tag)
    public TextView tv_address_des_tag;//作业地点

    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;//申请人

    @BindView(R.id.tv_power_insert_tag)
    public TextView tv_power_insert_tag;//电源接入点

    @BindView(R.id.tv_voltage_tag)
    public TextView tv_voltage_tag;//电压等级

    @BindView(R.id.tv_equipment_tag)
    public TextView tv_equipment_tag;//本次用电设备

    @BindView(R.id.iv_verify)
    public ImageView iv_verify;

    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;//本次作业电气负责人

    @BindView(R.id.tv_work_response_person_num_tag)
    public TextView tv_work_response_person_num_tag;//本次作业电气负责人资格号

    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;

    @BindView(R.id.iv_work_response_person_num)
    public ImageView iv_work_response_person_num;

    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;//工作人员姓名

    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;

    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;//现场监护人姓名

    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;//现场监护人

    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;//现场监护人

    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    @BindView(R.id.tv_user_electric)
    public TextView tv_user_electric;//用电人

    @BindView(R.id.iv_user_electric)
    public ImageView iv_user_electric;

    @BindView(R.id.tv_user_electric_tag)
    public TextView tv_user_electric_tag;//用电人

    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;

    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;//工作人员

    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;//申请单位

    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;//申请单位

    /**
     * Visible when fireSupervisorList has at least one entry, and counted by the rule that shows
     * or hides ll_center_sign_layout.
     */
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;

    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;

    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;//消防监控人

    /**
     * Signature image paths copied from report_guardian. One entry is loaded into
     * iv_fire_supervisor_sign and can be tapped for a preview; two or more are shown in
     * rv_monitor_fire through fireSupervisorAdapter instead.
     */
    private ArrayList<String> fireSupervisorList = new ArrayList<>();
    private MultipleFireAuditSignAdapter fireSupervisorAdapter;

    /**
     * Created only when the record has site photos, and bound to rv_view over photoMediaList.
     */
    private GridImageAdapter photoAdapter;
    /**
     * Both buffers are rebuilt in each result from the info lists' names, joined with commas, with
     * the final comma removed before display.
     */
    private StringBuffer riskFourColorNames;
    private StringBuffer protectiveEquipmentNames;

    @BindView(R.id.tv_identification)
    public TextView tv_identification;//危害辨识

    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;//四色风险分级

    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;//防护用品

    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;

    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;

    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;//安全教育人

    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;

    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;


    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;//安全技术交底签名

    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;
    /**
     * Points at the response's own safety_discloser list rather than a copy. When it holds exactly
     * one path, that path also becomes safetyDiscloserSign for tap preview; with more, the grid
     * adapter shows them all.
     */
    public ArrayList<String> safetyDiscloserList;
    public String safetyDiscloserSign;

    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;

    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;//被交底人签名

    /**
     * Filled like safetyDiscloserList but from accept_discloser. A single path becomes
     * acceptDiscloserSign and is loaded into iv_accept_discloser, while two or more go to
     * rv_receive_people.
     */
    public ArrayList<String> acceptDiscloserList;
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;
    public String acceptDiscloserSign;

    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;//自定义签名

    /**
     * Filled from customize_sign. The adapter built in initData wraps this same list object, so
     * the result adds entries in place and calls notifyDataSetChanged instead of assigning a new
     * list.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
    private CustomSignAdapter customSignAdapter;
    private CustomSignAdapter.OnClickListener customSignListener;

    @BindView(R.id.ll_work_people)
    public LinearLayout llWorkPeople;//工作人员

    @BindView(R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;//工作人员

    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;//现场监护人

    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;//现场监护人

    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;//安全措施

    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;//安全措施

    private RVWorkTicketAdapter safetyMeasureAdapter;
    /**
     * Bound to safetyMeasureAdapter in initData and filled in place from safety_measure_all, so
     * the adapter sees the new rows once it is notified.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasureList = new ArrayList<>();

    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;//消防监控人

    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;//安全技术交底人

    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;//接收人

    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;//线上签名布局

    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;//图片布局

    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;//图片

    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;//照片布局

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;//附件照片

    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;//四色风险分级照片布局

    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;//危害辨识

    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;//防护用品布局

    @BindView(R.id.ll_fire_analysis_data)
    public LinearLayout ll_fire_analysis_data;//可燃气体分析数据

    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;//可燃气体分析数据

    private HotAddAnalysisDataAdapter analysisDataAdapter;
    /**
     * One display row per analysis entry parsed from analysis_data, each with edit turned off;
     * ll_fire_analysis_data is shown only when this list is non-empty.
     */
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();

    @BindView(R.id.iv_void)
    public ImageView iv_void;//作废

    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;//相关作业记录

    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;//相关作业记录

    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Built from rel_dgk entries by copying type name, type id, work number, company id and id
     * into list beans for RelatedWorkAdapter.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;//相关作业记录
    private RelatedWorkAdapter.OnClickListener relatedWorkListener;

    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;//作业记录

    private WorkRecordTicketAdapter workRecordAdapter;
    /**
     * workRecordList receives the response's recordArr entries for workRecordAdapter.
     * interruptItemList holds the three fixed assessment questions added in initData, used as a
     * template that is copied into each record.
     */
    private List<WorkRecordListBean.DataBean> workRecordList = new ArrayList<>();
    private List<WorkInterruptListBean.DataBean.ItemBean> interruptItemList = new ArrayList<>();

    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;//作业记录

    @BindView(R.id.tv_close)
    public Button tv_close;//关闭

    /**
     * Set only when the response has a non-empty cancel_reason; tapping the void stamp opens the
     * reason dialog only if this is set.
     */
    public String cancelReason;//作废原因
    /**
     * Reused by both flow rows; each tap builds a new Intent and stores it here before starting
     * the activity.
     */
    public Intent auditIntent;//审核Intent

    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;//选择部门、建设单位、总包单位

    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;//总包单位

    @BindView(R.id.tv_select)
    public TextView tv_select;//下拉选择

    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;//下拉选择

    /**
     * recordId comes from the arguments and is both the request key and the ID passed to the audit
     * screens. examineId and checkId are taken from the response only when non-empty, and are
     * added to the audit intents only when non-empty.
     */
    private String recordId, examineId, checkId, companyId;
    private GridImageAdapter picGridAdapter;
    /**
     * Set to true when the first type entry lists third-party companies, and to false when it
     * lists company persons instead. Both person adapters received the default false when initData
     * built them, so the refresh methods push the current value into them with setIs_third_part.
     */
    public boolean isThirdPart;//True=选择外包关系

    /**
     * Path of the single safety education signature, taken from the first element of
     * safety_edu_people; rl_education_people is shown only when it is non-empty.
     */
    private String safetyEduPersonSign;
    /**
     * Path used when fireSupervisorList has exactly one entry; viewClick previews it only when it
     * is non-empty.
     */
    private String fireSupervisorSign;

    /**
     * A value of 1 shows the close button. Any other value, including the 0 left when there are no
     * arguments, hides it.
     */
    private int fromType;
    /**
     * Passed on to WorkRecordTicketAdapter and HotAddAnalysisDataAdapter when initData builds
     * them.
     */
    private String typeId;

    /**
     * Read once from the user permission in initView and checked when each third-party company
     * entry is copied in the result.
     */
    private boolean contractorVisible;//判断"承包商管理"模块是否显示

    //外包单位
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    //内包或第三方作业人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartWorkerList = new ArrayList<>();

    @Override
    public int bindLayout() {
        // Layout resource whose views the BindView fields refer to.
        return R.layout.activity_electric_check_asbm;
    }

    /**
     * Stores the values under the keys "from_type", "type_id", "id" and "company_id", which
     * initView reads back. The int passed as id ends up in fromType, and recordId is stored under
     * "id".
     */
    public static ElectricCheckFragment newInstance(int id, String typeId, String recordId, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", id);
        bundle.putString("type_id", typeId);
        bundle.putString("id", recordId);
        bundle.putString("company_id", companyId);
        ElectricCheckFragment fragment = new ElectricCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // With no arguments the fields keep their defaults: fromType stays 0, so the close button
        // is hidden, and recordId stays null, so the request map carries a null id.
        Bundle bundle = getArguments();
        if (bundle != null) {
            fromType = bundle.getInt("from_type");
            typeId = bundle.getString("type_id");
            recordId = bundle.getString("id");
            companyId = bundle.getString("company_id");
        }

        //判断"承包商管理"模块是否显示
        if (UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }

        // The close button only appears when the caller passed from_type 1.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);

        //隐藏"选择部门"
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);
        // The related records title is made bold, and the select text and its arrow are hidden,
        // because this screen only displays records.
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD)); //设置字体为粗体

        //隐藏"作业地点"标识符-----------------------------------------------------------------------------------------
        tv_address_des_tag.setVisibility(View.INVISIBLE);
        // Every input field here gets the same lock: the required tag is hidden, the view is made
        // non-clickable, non-focusable and disabled, and the hint is cleared so an empty value
        // shows as blank rather than as an input prompt.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_address.setHint("");

        //隐藏"申请人"标识符-----------------------------------------------------------------------------------------
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        // The applicant is shown but cannot be edited, and the arrow that would suggest a picker
        // is removed.
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);

        //隐藏"工作人员"箭头右拉标识符-----------------------------------------------------------------------------------------
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);

        //隐藏"作业时间"标识符-----------------------------------------------------------------------------------------
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);

        //隐藏"总包单位"布局-----------------------------------------------------------------------------------------
        ll_accept_unit.setVisibility(View.GONE);
        // The applying unit row stays visible for display but loses its arrow; the text is filled
        // from relation_company when the result has one.
        ll_application_department.setVisibility(View.VISIBLE);
        iv_application_department.setVisibility(View.GONE);//隐藏箭头
        //设置默认值
        tv_application_department.setHint("");
        tv_work_people.setHint("");

        //电源接入点
        tv_power_insert_tag.setVisibility(View.INVISIBLE);
        // Power access point, voltage level and equipment are locked the same way as the address,
        // since their values come only from the record.
        et_power_insert.setClickable(false);
        et_power_insert.setFocusable(false);
        et_power_insert.setEnabled(false);
        et_power_insert.setHint("");

        //电压等级
        tv_voltage_tag.setVisibility(View.INVISIBLE);
        et_voltage.setClickable(false);
        et_voltage.setFocusable(false);
        et_voltage.setEnabled(false);
        et_voltage.setHint("");

        //本次用电压设备
        tv_equipment_tag.setVisibility(View.INVISIBLE);
        et_equipment.setClickable(false);
        et_equipment.setFocusable(false);
        et_equipment.setEnabled(false);
        et_equipment.setHint("");

        //作业证编号
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }

        //本次作业电气负责人-----------------------------------------------------------------------------------------
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");
        iv_work_response_person.setVisibility(View.INVISIBLE);
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);

        //本次作业电气负责人资格证号-----------------------------------------------------------------------------------------
        et_work_response_person_num.setClickable(false);
        et_work_response_person_num.setFocusable(false);
        et_work_response_person_num.setEnabled(false);
        et_work_response_person_num.setHint("");
        iv_work_response_person_num.setVisibility(View.INVISIBLE);
        tv_work_response_person_num_tag.setVisibility(View.INVISIBLE);

        //用电人-----------------------------------------------------------------------------------------
        et_user_electric.setClickable(false);
        et_user_electric.setFocusable(false);
        et_user_electric.setEnabled(false);
        et_user_electric.setHint("");
        iv_user_electric.setVisibility(View.INVISIBLE);
        tv_user_electric_tag.setVisibility(View.INVISIBLE);

        //现场监护人-----------------------------------------------------------------------------------------
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.GONE);
        tv_guardian.setHint("");
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", recordId);
        return map;
    }

    @Override
    public void initData(Context context) {
        // The presenter must exist before getStartUpCardRecord is called at the end of this
        // method, and the adapters below must exist before its result is delivered.
        presenter = new GetStartUpCardRecordPresenter(context, this);

        //作业许可证-------------------------------------
        MyLinearLayoutManager straightLayoutManager = new MyLinearLayoutManager(context);
        straightLayoutManager.setScrollEnabled(false);
        recyclerViewSafetyMeasures.setLayoutManager(straightLayoutManager);
        safetyMeasureAdapter = new RVWorkTicketAdapter(context, false, safetyMeasureList);
        recyclerViewSafetyMeasures.setAdapter(safetyMeasureAdapter);
        // Must run after safetyMeasureAdapter is assigned, because addHeaderView sets the header
        // on that field.
        addHeaderView(recyclerViewSafetyMeasures);

        //作业记录评估项-------------------------------------
        interruptItemList.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItemList.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItemList.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));

        //工作人员-------------------------------------
        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        // isThirdPart is still false here; refreshWorkPersonText sets the real value after the
        // result arrives.
        workPersonAdapter = new StartFirePersonAdapter(context, false, isThirdPart, workPersonList, workPersonListener);
        rv_work_fire_people.setAdapter(workPersonAdapter);

        //作业记录-------------------------------------
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Built with a null listener, so the work record rows offer no callback to this fragment.
        workRecordAdapter = new WorkRecordTicketAdapter(context, typeId, workRecordList, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);

        //自定义签名-------------------------------------
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(context, false));
        customSignAdapter = new CustomSignAdapter(context, false, customSignList,customSignListener);
        rv_add_sign_people.setAdapter(customSignAdapter);

        //现场监护人-------------------------------------
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Wraps guardianPersonList, which refreshGuardianText clears and refills from the inside
        // and third-party guardian lists.
        guardianAdapter = new StartFirePersonAdapter(context, false, isThirdPart, guardianPersonList, guardianListener);
        rv_guardian.setAdapter(guardianAdapter);

        //安全技术交底人-------------------------------------
        rv_safe_response.setLayoutManager(new GridLayoutManager(context, 3));

        //接收人-------------------------------------
        rv_receive_people.setLayoutManager(new GridLayoutManager(context, 3));

        //可燃气体分析数据-------------------------------------
        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Bound to analysisDataList, which the result fills from analysis_data before calling
        // notifyDataSetChanged on this adapter.
        analysisDataAdapter = new HotAddAnalysisDataAdapter(context, 0, typeId, false, false, analysisDataList, null);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);

        //获取数据
        presenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {
        // 相关作业记录
        relatedWorkListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
            }
        };
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseBean) {
        // Workers are collected from third-party companies when the first type entry has any,
        // otherwise from company persons. Both paths feed thirdPartWorkerList, which the name
        // matching below uses to build workPersonList.
        if (responseBean.getData().getType_list() != null && !responseBean.getData().getType_list().isEmpty()) {
            //是否有外包作业-----------------------------------------------------------------------------------------
            if (responseBean.getData().getType_list().get(0).getThirdCompany() != null && !responseBean.getData().getType_list().get(0).getThirdCompany().isEmpty()) {
                // From here on the record counts as third-party work; the refresh methods pass
                // this flag to the person adapters.
                isThirdPart = true;
                //有外包作业-----------------------------------------------------------------------------------------
                for (int i = 0; i < responseBean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    // One checked company bean is built for each third-party company entry and
                    // appended to thirdCompanyList.
                    ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    //第三方则默认勾选
                    dataBean.setChecked(true);

                    if (!contractorVisible) {
                        if (!isThirdPart) {
                            dataBean.setId(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                            dataBean.setName(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            dataBean.setContractor_company_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        } else {
                            dataBean.setId(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                            dataBean.setName(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                            dataBean.setContractor_company_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                        }
                    } else {
                        dataBean.setId(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        dataBean.setContractor_company_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    }
                    // Type id and status are copied for every company, and certificates only when
                    // the entry's certificate list is non-empty.
                    dataBean.setType_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    dataBean.setStatus(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());

                    if (responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null
                            && responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (!contractorVisible) {
                            if (!isThirdPart) {
                                dataBean.setCertificates(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                            } else {
                                dataBean.setCertificates(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                            }
                        } else {
                            dataBean.setCertificates(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }

                    thirdCompanyList.add(dataBean);

                    // Each person in the company's checked list becomes a worker bean marked as
                    // checked and third-party.
                    if (responseBean.getData().getType_list().get(0).getThirdCompany().get(i) != null
                            && responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        //获取第三方作业人员
                        for (int y = 0; y < responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); y++) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean worker = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            //第三方则默认勾选
                            worker.setChecked(true);
                            //默认第三方
                            worker.setIs_third(true);
                            // position holds the company's index as a string, so the workers of
                            // the second company get "1". third_part_name is taken from the
                            // company, not from the person.
                            worker.setPosition(String.valueOf(i));
                            worker.setThird_part_name(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            worker.setId(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getId());
                            worker.setName(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getName());
                            worker.setType_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getType_id());
                            worker.setThird_part_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getThird_part_id());
                            worker.setCertificate_type(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCertificate_type());
                            worker.setCertificate_no(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCertificate_no());
                            worker.setCertificate_deadline(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCertificate_deadline());
                            worker.setCertificate_deadline_str(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCertificate_deadline_str());
                            worker.setCompany_id(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCompany_id());
                            worker.setIs_expired(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getIs_expired());
                            worker.setIs_permanent(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getIs_permanent());
                            worker.setJob_type_level_list(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getJob_type_level_list());
                            worker.setOccupation(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getOccupation());
                            worker.setCerts(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getCerts());
                            if (responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getPics() != null) {
                                worker.setPics(responseBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(y).getPics());
                            }
                            // A worker's signature is the sign of the first work_person entry
                            // whose user_id equals the worker id. For example, with worker id "7"
                            // and user_ids "3" then "7", the second entry's sign is used. With no
                            // match, no sign is set.
                            if (responseBean.getData() != null && responseBean.getData().getRiskNotification() != null
                                    && responseBean.getData().getRiskNotification().getWork_person() != null) {
                                for (int j = 0; j < responseBean.getData().getRiskNotification().getWork_person().size(); j++) {
                                    if (worker.getId().equals(responseBean.getData().getRiskNotification().getWork_person().get(j).getUser_id())) {
                                        worker.setSign(responseBean.getData().getRiskNotification().getWork_person().get(j).getSign());
                                        break;
                                    }
                                }
                            }
                            thirdPartWorkerList.add(worker);
                        }
                    }
                }
            } else {
                //是否为内包作业-----------------------------------------------------------------------------------------
                if (EmptyUtils.isNotEmpty(responseBean.getData().getType_list().get(0).getCompanyPerson())) {
                    isThirdPart = false;
                    //内包作业-----------------------------------------------------------------------------------------

                    //获取内包作业人员
                    if (EmptyUtils.isNotEmpty(responseBean.getData().getType_list().get(0).getCompanyPerson())) {
                        for (int i = 0; i < responseBean.getData().getType_list().get(0).getCompanyPerson().size(); i++) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setChecked(true);
                            dataBean.setIs_third(false);
                            dataBean.setPosition(String.valueOf(i));
                            dataBean.setId(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getId());
                            dataBean.setType_id(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getType_id());
                            dataBean.setName(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getName());
                            dataBean.setThird_part_id(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getThird_part_id());
                            dataBean.setCertificate_type(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_type());
                            dataBean.setCertificate_no(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_no());
                            dataBean.setCertificate_deadline(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline());
                            dataBean.setCertificate_deadline_str(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCertificate_deadline_str());
                            dataBean.setCompany_id(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getCompany_id());
                            dataBean.setIs_expired(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_expired());
                            dataBean.setIs_permanent(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getIs_permanent());
                            dataBean.setJob_type_level_list(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getJob_type_level_list());
                            if (responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics() != null) {
                                dataBean.setPics(responseBean.getData().getType_list().get(0).getCompanyPerson().get(i).getPics());
                            }
                            // Signatures are matched to company persons the same way as for
                            // third-party workers: the first work_person entry with an equal
                            // user_id wins.
                            if (responseBean.getData() != null && responseBean.getData().getRiskNotification() != null
                                    && responseBean.getData().getRiskNotification().getWork_person() != null) {
                                for (int j = 0; j < responseBean.getData().getRiskNotification().getWork_person().size(); j++) {
                                    if (dataBean.getId().equals(responseBean.getData().getRiskNotification().getWork_person().get(j).getUser_id())) {
                                        dataBean.setSign(responseBean.getData().getRiskNotification().getWork_person().get(j).getSign());
                                        break;
                                    }
                                }
                            }

                            thirdPartWorkerList.add(dataBean);
                        }
                    }
                }
            }
        }
        //审核id
        if (!TextUtils.isEmpty(responseBean.getData().getExamine_id())) {
            examineId = responseBean.getData().getExamine_id();
        }
        //校验id
        if (!TextUtils.isEmpty(responseBean.getData().getCheck_id())) {
            checkId = responseBean.getData().getCheck_id();
        }

        //工作人员姓名（原始数据）
        if (responseBean.getData().getType_list().get(0).getBackup_field_7() != null
                && responseBean.getData().getType_list().get(0).getBackup_field_7() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getBackup_field_7());
                if (!TextUtils.isEmpty(typeJsonStr)) {
                    insideGuardianNames = gson.fromJson(typeJsonStr, new TypeToken<ArrayList<String>>() {
                    }.getType());
                }
            } catch (JsonSyntaxException e) {
            }
        }

        //工作人员
        if (workPersonList == null) {
            workPersonList = new ArrayList();
        }

        //根据工作人员对应上姓名
        if (insideGuardianNames != null && insideGuardianNames.size() > 0) {
            for (int i = 0; i < insideGuardianNames.size(); i++) {
                if (thirdPartWorkerList != null && thirdPartWorkerList.size() > 0) {
                    for (int j = 0; j < thirdPartWorkerList.size(); j++) {
                        if (!TextUtils.isEmpty(insideGuardianNames.get(i)) && !TextUtils.isEmpty(thirdPartWorkerList.get(j).getName())) {
                            if (insideGuardianNames.get(i).equals(thirdPartWorkerList.get(j).getName())) {
                                workPersonList.add(thirdPartWorkerList.get(j));
                                break;
                            }
                        }
                    }
                }
            }

            // If no name matched any worker, every worker is shown instead. For example, names X
            // with workers A and D give [A, D].
            if (workPersonList != null && workPersonList.size() <= 0) {
                if (thirdPartWorkerList != null && thirdPartWorkerList.size() > 0) {
                    for (int d = 0; d < thirdPartWorkerList.size(); d++) {
                        workPersonList.add(thirdPartWorkerList.get(d));
                    }
                }
            } else {
                // Otherwise each name without a matching entry is added as a bean holding only
                // that name. In the example above, B and C are appended, giving [A, B, C], and
                // worker D is left out.
                for (int i = 0; i < insideGuardianNames.size(); i++) {
                    if (workPersonList != null && !workPersonList.isEmpty()) {
                        boolean check = false;
                        for (int j = 0; j < workPersonList.size(); j++) {
                            if (!TextUtils.isEmpty(workPersonList.get(j).getName()) && !TextUtils.isEmpty(insideGuardianNames.get(i))) {
                                if (workPersonList.get(j).getName().equals(insideGuardianNames.get(i))) {
                                    check = true;
                                    break;
                                }
                            }
                        }
                        if (!check) {
                            // 工作人员明细（用于显示）
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean.setName(insideGuardianNames.get(i));
                            workPersonList.add(dataBean);
                        }
                    }
                }
            }
        } else {
            // With no names from backup_field_7, every collected worker is shown in the order it
            // was collected.
            if (thirdPartWorkerList != null && thirdPartWorkerList.size() > 0) {
                // 工作人员明细（用于显示）
                for (int d = 0; d < thirdPartWorkerList.size(); d++) {
                    workPersonList.add(thirdPartWorkerList.get(d));
                }
            }
        }

        //显示工作人员
        refreshWorkPersonText();

        //作废标识
        if (!TextUtils.isEmpty(responseBean.getData().getCancel_status()) && "1".equals(responseBean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }

        //作废原因
        if (!TextUtils.isEmpty(responseBean.getData().getCancel_reason())) {
            cancelReason = responseBean.getData().getCancel_reason();
        }

        //标题
        tv_work_title.setText(new StringBuilder().append(responseBean.getData().getCompany_name()).append("临时用电作业许可证").toString());


        //作业许可证
        if (responseBean.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasureList.addAll(responseBean.getData().getSafety_measure_all());
        }
        //如果作业许可证大于0条，则显示作业许可证标题，否则隐藏
        ll_work_safety_measures.setVisibility((safetyMeasureList != null && safetyMeasureList.size() > 0) ? View.VISIBLE : View.GONE);
        safetyMeasureAdapter.notifyDataSetChanged();

        //作业证编号-----------------------------------------------------------------------------------------
        if (TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }

        tvNo.setText(responseBean.getData().getType_list().get(0).getWork_num());

        //申请单位-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getRelation_company())) {
            // Applying unit and applicant are written only when non-empty, so an empty value
            // leaves the blank text set up in initView.
            tv_application_department.setText(responseBean.getData().getType_list().get(0).getRelation_company());
        }

        //申请人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getReport_person())) {
            tv_apply_people.setText(responseBean.getData().getReport_person());
        }

        if (responseBean.getData().getType_list().get(0).getBackup_field_2() != null &&
                responseBean.getData().getType_list().get(0).getBackup_field_2() instanceof String) {
            if (!TextUtils.isEmpty((String) responseBean.getData().getType_list().get(0).getBackup_field_2())) {
            }
        }

        //作业开始时间-----------------------------------------------------------------------------------------
        tv_start_date.setText(responseBean.getData().getWorking_start());

        //作业结束时间-----------------------------------------------------------------------------------------
        tv_end_date.setText(responseBean.getData().getWorking_end());

        //作业地点
        if (!TextUtils.isEmpty(responseBean.getData().getWorking_addr())) {
            // When a fence central point exists, it is appended in brackets after the address. For
            // example, address "Site 1" with point "p" becomes "Site 1(电子围栏坐标：p)". Without the
            // point, only the address is shown.
            if (responseBean.getData().getType_list() != null && !responseBean.getData().getType_list().isEmpty()
                    && !TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getFence_central_point())) {
                et_address.setText(new StringBuilder().append(responseBean.getData().getWorking_addr()).append("(电子围栏坐标：").append(responseBean.getData().getType_list().get(0).getFence_central_point()).append(")").toString());
            } else {
                et_address.setText(responseBean.getData().getWorking_addr());
            }
        }

        //电源接入点
        if (responseBean.getData().getType_list().get(0).getBackup_field_3() != null && responseBean.getData().getType_list().get(0).getBackup_field_3() instanceof String) {
            if (!TextUtils.isEmpty((String) responseBean.getData().getType_list().get(0).getBackup_field_3())) {
                et_power_insert.setText((String) responseBean.getData().getType_list().get(0).getBackup_field_3());
            }
        }
        //电压等级
        et_voltage.setText(responseBean.getData().getType_list().get(0).getBackup_field_4());

        //本次用电压设备
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getBackup_field_5())) {
            ll_equipment.setVisibility(View.VISIBLE);
            et_equipment.setText(responseBean.getData().getType_list().get(0).getBackup_field_5());
        } else {
            ll_equipment.setVisibility(View.GONE);
        }

        //审核流程
        if (responseBean.getData().getExamine_info() != null && !TextUtils.isEmpty(responseBean.getData().getExamine_info().getFlow_name())) {
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(responseBean.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }

        //校验流程
        if (responseBean.getData().getCheck_info() != null && !TextUtils.isEmpty(responseBean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(responseBean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //危害辨识
        if (responseBean.getData().getType_list().get(0).getBackup_field_9() != null &&
                responseBean.getData().getType_list().get(0).getBackup_field_9() instanceof String) {
            if (!TextUtils.isEmpty((String) responseBean.getData().getType_list().get(0).getBackup_field_9())) {
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText((String) responseBean.getData().getType_list().get(0).getBackup_field_9());
            } else {
                ll_identification.setVisibility(View.GONE);
            }
        } else {
            ll_identification.setVisibility(View.GONE);
        }

        //消防监控人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getReport_guardian_name())) {
            // The supervisor's name is written even when no signature exists; the whole row's
            // visibility is decided from fireSupervisorList below.
            tv_fire_supervisor_sign.setText(responseBean.getData().getType_list().get(0).getReport_guardian_name());
        }

        if (responseBean.getData().getType_list().get(0).getReport_guardian() != null && responseBean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList
                && responseBean.getData().getType_list().get(0).getReport_guardian() != null) {
            // report_guardian must be an ArrayList to be copied; its elements are treated as image
            // paths and added to fireSupervisorList.
            fireSupervisorList.addAll(responseBean.getData().getType_list().get(0).getReport_guardian());

            if (fireSupervisorList != null && fireSupervisorList.size() > 0) {
                // Exactly one signature is loaded with Glide into the single image view, which
                // viewClick can preview. Two or more are handed to a MultipleFireAuditSignAdapter
                // on rv_monitor_fire.
                if (fireSupervisorList.size() == 1) {
                    rv_monitor_fire.setVisibility(View.GONE);
                    iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                    fireSupervisorSign = fireSupervisorList.get(0);
                    Glide.with(this).load(fireSupervisorSign).into(iv_fire_supervisor_sign);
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
        // Shown when at least one supervisor signature was collected.
        rl_fire_supervisor_sign.setVisibility((fireSupervisorList != null && fireSupervisorList.size() > 0) ? View.VISIBLE : View.GONE);
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //本次作业电气负责人
        if (responseBean.getData().getType_list().get(0).getBackup_field_10() != null
                && responseBean.getData().getType_list().get(0).getBackup_field_10() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getBackup_field_10());
                if (!TextUtils.isEmpty(typeJsonStr)) {
                    //获取本次作业电气负责人
                    if (responsePersonList == null) {
                        responsePersonList = new ArrayList();
                    }
                    responsePersonList.addAll(gson.fromJson(typeJsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                    refreshResponsePersonText();
                }
            } catch (JsonSyntaxException e) {
            }
        }

        //现场监护人（内包）
        if (responseBean.getData().getType_list().get(0).getInside_guardian() != null
                && responseBean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(typeJsonStr)) {
                    //获取内包现场监护人
                    if (insideGuardianList == null) {
                        insideGuardianList = new ArrayList();
                    }
                    insideGuardianList.addAll(gson.fromJson(typeJsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {

            }
        }

        //现场监护人（第三方）
        if (responseBean.getData().getType_list().get(0).getThird_part_guardian() != null
                && responseBean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(typeJsonStr)) {
                    //获取第三方现场监护人
                    if (thirdPartGuardianList == null) {
                        thirdPartGuardianList = new ArrayList();
                    }
                    thirdPartGuardianList.addAll(gson.fromJson(typeJsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {

            }
        }
        //显示现场监护人
        refreshGuardianText();

        //用电人
        if (responseBean.getData().getType_list().get(0).getBackup_field_12() != null
                && responseBean.getData().getType_list().get(0).getBackup_field_12() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getBackup_field_12());
                if (!TextUtils.isEmpty(typeJsonStr)) {
                    //用电人
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataList = gson.fromJson(typeJsonStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());

                    if (dataList != null && dataList.size() > 0) {
                        if (!TextUtils.isEmpty(dataList.get(0).getName())) {
                            et_user_electric.setText(dataList.get(0).getName());
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }

        //安全教育人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            // The education person's name is written here, but the row below stays hidden unless a
            // signature path exists.
            tv_education_people.setText(responseBean.getData().getType_list().get(0).getSafety_edu_people_name());
        }

        if (responseBean.getData().getType_list().get(0).getSafety_edu_people() != null && responseBean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList
                && (ArrayList) responseBean.getData().getType_list().get(0).getSafety_edu_people() != null) {
            // Only the first element is used, cast to String as the signature path and loaded with
            // Glide; it is also kept for tap preview.
            ArrayList safetyEduPersonList = (ArrayList) responseBean.getData().getType_list().get(0).getSafety_edu_people();
            if (safetyEduPersonList != null && safetyEduPersonList.size() > 0) {
                safetyEduPersonSign = (String) safetyEduPersonList.get(0);
                Glide.with(this).load(safetyEduPersonSign).into(iv_education_people);
            }
        }
        // Visible only when a signature path was found, regardless of whether a name was set.
        rl_education_people.setVisibility(!TextUtils.isEmpty(safetyEduPersonSign) ? View.VISIBLE : View.GONE);
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //安全技术交底人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getSafety_discloser_name())) {
            // Discloser name shown when present; the signatures below follow the same one-or-many
            // rule as the fire supervisor.
            tv_safety_discloser_people.setText(responseBean.getData().getType_list().get(0).getSafety_discloser_name());
        }

        if (responseBean.getData().getType_list().get(0).getSafety_discloser() != null && responseBean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList
                && (ArrayList) responseBean.getData().getType_list().get(0).getSafety_discloser() != null) {
            ArrayList safetyDiscloserListStr = (ArrayList) responseBean.getData().getType_list().get(0).getSafety_discloser();
            safetyDiscloserList = safetyDiscloserListStr;

            if (safetyDiscloserList != null && safetyDiscloserList.size() > 0) {
                // A single discloser signature is loaded into iv_safety_discloser_people and kept
                // for preview, while two or more go into a grid adapter on rv_safe_response.
                if (safetyDiscloserList.size() == 1) {
                    rv_safe_response.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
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

        // Shown when at least one discloser signature is present.
        rl_safety_discloser_people.setVisibility((safetyDiscloserList != null && safetyDiscloserList.size() > 0) ? View.VISIBLE : View.GONE);
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //被交底人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            // Receiver name shown when present; the receiver signatures follow the same
            // one-or-many rule.
            tv_accept_discloser.setText(responseBean.getData().getType_list().get(0).getAccept_discloser_name());
        }

        if (responseBean.getData().getType_list().get(0).getAccept_discloser() != null && responseBean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList
                && (ArrayList) responseBean.getData().getType_list().get(0).getAccept_discloser() != null) {
            ArrayList acceptDiscloserListStr = (ArrayList) responseBean.getData().getType_list().get(0).getAccept_discloser();
            acceptDiscloserList = acceptDiscloserListStr;

            if (acceptDiscloserList != null && acceptDiscloserList.size() > 0) {
                // A single receiver signature goes into iv_accept_discloser and
                // acceptDiscloserSign, while two or more go into a grid adapter on
                // rv_receive_people.
                if (acceptDiscloserList.size() == 1) {
                    rv_receive_people.setVisibility(View.GONE);
                    iv_accept_discloser.setVisibility(View.VISIBLE);
                    acceptDiscloserSign = acceptDiscloserList.get(0);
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

        // Shown when at least one receiver signature is present.
        rl_accept_discloser.setVisibility((acceptDiscloserList != null && acceptDiscloserList.size() > 0) ? View.VISIBLE : View.GONE);
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //被交底人-----------------------------------------------------------------------------------------
        if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(responseBean.getData().getType_list().get(0).getAccept_discloser_name());
        }

        //自定义签名-----------------------------------------------------------------------------------------
        if (responseBean.getData().getType_list().get(0).getCustomize_sign() != null
                && !responseBean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            // Custom signatures are appended to the list that the adapter already wraps, and the
            // adapter is then notified.
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(responseBean.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }

        //相关作业记录-----------------------------------------------------------------------------------------
        if (responseBean.getData() != null && responseBean.getData().getRel_dgk() != null && responseBean.getData().getRel_dgk().size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
            //相关作业记录数据
            for (int i = 0; i < responseBean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(responseBean.getData().getRel_dgk().get(i).getType_name());
                listBean.setType_id(responseBean.getData().getRel_dgk().get(i).getType_id());
                listBean.setWork_num(responseBean.getData().getRel_dgk().get(i).getWork_num());
                listBean.setCompany_id(responseBean.getData().getRel_dgk().get(i).getCompany_id());
                listBean.setId(responseBean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(listBean);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }

        // 相关作业记录
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        //四色风险分级
        if (responseBean.getData().getType_list().get(0).getFour_color_ids_info() != null
                && responseBean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < responseBean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                riskFourColorNames.append(responseBean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }

            if (!TextUtils.isEmpty(riskFourColorNames)) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }

        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //防护用品
        if (responseBean.getData().getType_list().get(0).getProtective_equipments_info() != null
                && responseBean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            ll_protect_article.setVisibility(View.VISIBLE);
            protectiveEquipmentNames = new StringBuffer();
            for (int i = 0; i < responseBean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectiveEquipmentNames.append(responseBean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }

            if (!TextUtils.isEmpty(protectiveEquipmentNames)) {
                tv_protect_article.setText(protectiveEquipmentNames.delete(protectiveEquipmentNames.length() - 1, protectiveEquipmentNames.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }

        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //添加附件照片-----------------------------------------------------------------------------------------
        if (responseBean.getData().getType_list().get(0).getSite_photos() != null && !responseBean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            // Empty photo paths are skipped, and each remaining path becomes a LocalMedia entry
            // for the grid and the preview.
            for (int i = 0; i < responseBean.getData().getType_list().get(0).getSite_photos().size(); i++) {
                if (!TextUtils.isEmpty(responseBean.getData().getType_list().get(0).getSite_photos().get(i))) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(responseBean.getData().getType_list().get(0).getSite_photos().get(i));
                    photoMediaList.add(media);
                }
            }
        }

        if (photoMediaList != null && !photoMediaList.isEmpty()) {
            ll_photo.setVisibility(View.VISIBLE);
            // Three-column grid with 10dp gaps. An existing first decoration is removed before a
            // new one is added, so gaps do not stack if the list is built again.
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            photoAdapter = new GridImageAdapter(mContext, null);
            photoAdapter.setList(photoMediaList);
            // The select limit equals the photo count and delete marks are off, so the grid just
            // lists the photos.
            photoAdapter.setSelectMax(photoMediaList.size());
            photoAdapter.isShowDelete(false);
            rv_view.setAdapter(photoAdapter);

            // Tapping a photo previews the whole photo list, starting at that position.
            photoAdapter.setOnItemClickListener((position, v) -> previewPhoto(position, v));
        } else {
            ll_photo.setVisibility(View.GONE);
        }
        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //判断是否显示线上签名布局
        if (ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE || ll_identification.getVisibility() == View.VISIBLE
                || ll_related_work.getVisibility() == View.VISIBLE || ll_risk_four_photo.getVisibility() == View.VISIBLE || ll_protect_article.getVisibility() == View.VISIBLE
                || rl_fire_supervisor_sign.getVisibility() == View.VISIBLE || rv_add_sign_people.getVisibility() == View.VISIBLE
                || rl_education_people.getVisibility() == View.VISIBLE || ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }

        // analysis_data is converted to HotWorkAnalysisBean through a JSON round trip. A parse
        // error skips the whole section, leaving it hidden.
        if (responseBean.getData().getType_list().get(0).getAnalysis_data() != null) {
            Gson gson = new Gson();
            try {
                String typeJsonStr = gson.toJson(responseBean.getData().getType_list().get(0).getAnalysis_data());
                if (!TextUtils.isEmpty(typeJsonStr)) {

                    //可燃气体分析数据
                    HotWorkAnalysisBean dataList = gson.fromJson(typeJsonStr, HotWorkAnalysisBean.class);

                    if (dataList != null && dataList.getObj() != null) {
                        // Each analysis entry becomes one display row, with time, name, user, the
                        // three measured values and their field labels copied across.
                        for (int i = 0; i < dataList.getObj().size(); i++) {
                            WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
                            dataBean.setEdit(false);
                            dataBean.setAnalysisTime(dataList.getObj().get(i).getFenxi_time());
                            dataBean.setAnalysisName(dataList.getObj().get(i).getFenxi_name());
                            dataBean.setAnalysisUser(dataList.getObj().get(i).getFenxi_user());

                            dataBean.setFenxi_keranqi_field(dataList.getObj().get(i).getFenxi_keranqi_field());
                            dataBean.setAnalysisKeRanQi(dataList.getObj().get(i).getFenxi_keranqi());

                            dataBean.setAnalysisYangQiHanLiang(dataList.getObj().get(i).getFenxi_yanghanliang());
                            dataBean.setFenxi_jiezhi_field(dataList.getObj().get(i).getFenxi_jiezhi_field());
                            dataBean.setAnalysisJieZhi(dataList.getObj().get(i).getFenxi_jiezhi());

                            //动态数据
                            if (dataList.getObj().get(i).getDynamic_data() != null && dataList.getObj().get(i).getDynamic_data().size() > 0) {
                                // The dynamic entries are switched to non-editable in place before
                                // the same list is attached to the row.
                                for (int y = 0; y < dataList.getObj().get(i).getDynamic_data().size(); y++) {
                                    dataList.getObj().get(i).getDynamic_data().get(y).setEdit(false);
                                }
                                dataBean.setDynamic_data(dataList.getObj().get(i).getDynamic_data());
                            }

                            //可燃气体分析照片
                            if (dataList.getObj().get(i).getFenxi_pic() != null && dataList.getObj().get(i).getFenxi_pic().size() > 0) {
                                dataBean.setFenxi_pic(dataList.getObj().get(i).getFenxi_pic());
                            }
                            analysisDataList.add(dataBean);
                        }
                    }
                }
                // Notified even when no rows were added, as long as parsing succeeded.
                analysisDataAdapter.notifyDataSetChanged();
            } catch (JsonSyntaxException e) {
            }
        }
        ll_fire_analysis_data.setVisibility((analysisDataList != null && analysisDataList.size() > 0) ? View.VISIBLE : View.GONE);


        // backup_field_6 holds picture paths separated by commas. The section is shown only for a
        // non-empty String.
        if (responseBean.getData().getType_list().get(0).getBackup_field_6() != null &&
                responseBean.getData().getType_list().get(0).getBackup_field_6() instanceof String) {
            if (!TextUtils.isEmpty((String) responseBean.getData().getType_list().get(0).getBackup_field_6())) {
                ll_pic.setVisibility(View.VISIBLE);
                String pic = (String) responseBean.getData().getType_list().get(0).getBackup_field_6();
                // Empty pieces are skipped. For example, "a.jpg,,b.jpg" splits into three parts
                // and yields two pictures, and "a.jpg," yields one, because split drops trailing
                // empty strings.
                if (pic.contains(",")) {
                    for (int p = 0; p < pic.split(",").length; p++) {
                        if (!TextUtils.isEmpty(pic.split(",")[p])) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(pic.split(",")[p]);
                            picMediaList.add(localMedia);
                        }
                    }
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pic);
                    picMediaList.add(localMedia);
                }
            } else {
                ll_pic.setVisibility(View.GONE);
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        //图片
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        // picAddListener has empty callbacks, so add and delete taps in this grid do nothing.
        picGridAdapter = new GridImageAdapter(mContext, picAddListener);
        picGridAdapter.setList(picMediaList);
        picGridAdapter.setSelectMax(picMediaList.size());
        picGridAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(picGridAdapter);

        //点击图片获取索引
        picGridAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Opens a full preview of picMediaList at the tapped position; nothing happens
                // while the list is empty.
                if (picMediaList.size() > 0) {
                    String pictureType = picMediaList.get(position).getMimeType();
                    PictureMimeType.getMimeType(pictureType);
                    PictureSelector.create(ElectricCheckFragment.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, picMediaList);
                }
            }
        });

        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //作业记录
        if (responseBean.getData().getRecordArr() != null) {
            // Each record gets fresh item beans copied from the three template questions, carrying
            // the template's empty assessments.
            for (int i = 0; i < responseBean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItemList) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                // 评估结果
                if (responseBean.getData().getRecordArr().get(i).getAssessment() != null && responseBean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    // Only runs when the record has assessments. Otherwise the record's items keep
                    // their empty strings.
                    for (int y = 0; y < recordItems.size(); y++) {
                        // Assessments are matched to questions by position: the record's first
                        // assessment goes to the first question, the second to the second, and so
                        // on through the three items.
                        recordItems.get(y).setAssessment(responseBean.getData().getRecordArr().get(i).getAssessment().get(y));
                    }
                }
                // Every record gets its own copy of interruptItemList, so each record shows its
                // own assessments.
                responseBean.getData().getRecordArr().get(i).setItem(recordItems);
                // Each record is marked as expanded before all records are handed to the adapter's
                // list and the adapter is notified.
                responseBean.getData().getRecordArr().get(i).setExpanded(true);
            }
            workRecordList.addAll(responseBean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }

        //--------------------------------------------------------------------------------
        //--------------------------------------------------------------------------------

        //作业记录
        ll_work_interrupt_ticket.setVisibility((workRecordList != null && workRecordList.size() > 0) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showFail(Throwable throwable) {

    }

    //安全措施
    private void addHeaderView(RecyclerView recyclerView) {
        // The parent is passed only for layout parameters; the header is not attached here,
        // because the adapter places it through setHeaderView.
        View header = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, recyclerView, false);
        safetyMeasureAdapter.setHeaderView(header);
    }

    @OnClick({R.id.iv_void, R.id.tv_close, R.id.ll_audit_flow, R.id.ll_verify_flow, R.id.iv_fire_supervisor_sign, R.id.iv_safety_discloser_people, R.id.iv_accept_discloser, R.id.iv_education_people})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_void:
                //作废
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.tv_close:
                // Finishes the host activity rather than only removing this fragment.
                getActivity().finish();
                break;
            case R.id.iv_fire_supervisor_sign:
                if (!TextUtils.isEmpty(fireSupervisorSign)) {
                    previewImage(fireSupervisorSign);
                }
                break;
            case R.id.iv_education_people:
                if (!TextUtils.isEmpty(safetyEduPersonSign)) {
                    previewImage(safetyEduPersonSign);
                }
                break;
            case R.id.iv_safety_discloser_people:
                if (!TextUtils.isEmpty(safetyDiscloserSign)) {
                    previewImage(safetyDiscloserSign);
                }
                break;
            case R.id.iv_accept_discloser:
                if (!TextUtils.isEmpty(acceptDiscloserSign)) {
                    previewImage(acceptDiscloserSign);
                }
                break;
            case R.id.ll_audit_flow:
                //查看审核流程
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                // The audit view sends flow_type "1" and spacial_type 1, and adds examine_id only
                // when the response supplied one.
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "1");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(examineId)) {
                    auditIntent.putExtra("examine_id", examineId);
                }
                startActivity(auditIntent);
                break;
            case R.id.ll_verify_flow:
                //查看校验流程
                auditIntent = new Intent(mContext, AuditDetailsActivity.class);
                // The verify view sends flow_type "2" and passes checkId under the same
                // "examine_id" key used for the audit view.
                auditIntent.putExtra("ID", recordId);
                auditIntent.putExtra("flow_type", "2");
                auditIntent.putExtra("spacial_type", 1);
                if (!TextUtils.isEmpty(checkId)) {
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            default:
                break;
        }
    }

    /**
     * Holds the worker names parsed from backup_field_7; the result handler uses them to choose
     * and order the entries of workPersonList.
     */
    public ArrayList<String> insideGuardianNames = null;
    /**
     * Bound to workPersonAdapter in initData and filled only in the result handler.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersonList = new ArrayList<>();
    private StartFirePersonAdapter workPersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener workPersonListener;

    /**
     * 刷新内包和第三方作业人员
     */
    private void refreshWorkPersonText() {
        // Every entry is marked as checked and its name appended with a comma. The final comma is
        // removed, so workers A and B show as "A,B".
        if (workPersonList != null && workPersonList.size() > 0) {
            StringBuilder workPersonStrBuffer = new StringBuilder();
            //添加内包作业人员明细
            for (int b = 0; b < workPersonList.size(); b++) {
                //勾选
                workPersonList.get(b).setChecked(true);
                workPersonStrBuffer.append(workPersonList.get(b).getName());
                workPersonStrBuffer.append(",");
            }
            if (!TextUtils.isEmpty(workPersonStrBuffer)) {
                tv_work_people.setText(workPersonStrBuffer.delete(workPersonStrBuffer.length() - 1, workPersonStrBuffer.length()));
            }
        } else {
            tv_work_people.setText("");
        }

        // The adapter may still be null if this runs before initData; otherwise it takes the
        // current isThirdPart value and is redrawn.
        if (workPersonAdapter != null) {
            workPersonAdapter.setIs_third_part(isThirdPart);
            workPersonAdapter.notifyDataSetChanged();
        }
    }

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkPersonList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> tempWorkPersonList = new ArrayList<>();
    private StartFirePersonAdapter tempWorkPersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener tempWorkPersonListener;

    /**
     * Display list for the guardian adapter. refreshGuardianText clears it and refills it from
     * insideGuardianList followed by thirdPartGuardianList.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianPersonList = new ArrayList<>();
    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener guardianListener;
    /**
     * Both lists are filled from JSON in the result handler and read only by refreshGuardianText.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardianList = new ArrayList<>();

    /**
     * 刷新内包和第三方现场监护人
     */
    private void refreshGuardianText() {
        // Inside guardians come first and third-party guardians second, in both the text and the
        // adapter list. For example, inside [A] and third-party [B, C] give "A,B,C".
        if ((insideGuardianList != null && insideGuardianList.size() > 0) || (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0)) {
            guardianPersonList.clear();
            StringBuilder guardianStrBuffer = new StringBuilder();
            //添加内包现场监护人明细
            if (insideGuardianList != null && insideGuardianList.size() > 0) {
                for (int a = 0; a < insideGuardianList.size(); a++) {
                    guardianStrBuffer.append(insideGuardianList.get(a).getName());
                    guardianStrBuffer.append(",");
                }
                guardianPersonList.addAll(insideGuardianList);
            }

            //添加第三方现场监护人明细
            if (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0) {
                for (int b = 0; b < thirdPartGuardianList.size(); b++) {
                    guardianStrBuffer.append(thirdPartGuardianList.get(b).getName());
                    guardianStrBuffer.append(",");
                }
                guardianPersonList.addAll(thirdPartGuardianList);
            }

            // The trailing comma is removed before display; the empty-text branch is kept for the
            // case where the buffer ends up empty.
            if (!TextUtils.isEmpty(guardianStrBuffer)) {
                tv_guardian.setText(guardianStrBuffer.delete(guardianStrBuffer.length() - 1, guardianStrBuffer.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }

        // Pushes the current isThirdPart value into the guardian adapter so its rows match the
        // kind of work the record describes.
        if (guardianAdapter != null) {
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Filled from backup_field_10 in the result handler; its names and certificate numbers are
     * shown in the two locked response-person fields.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> responsePersonList = new ArrayList<>();

    /**
     * 刷新本次作业电气负责人
     */
    private void refreshResponsePersonText() {
        // Every name is joined, but only non-empty certificate numbers are, so the two fields can
        // hold different counts. For example, A with "123" and B with no number show "A,B" and
        // "123".
        if (responsePersonList != null && responsePersonList.size() > 0) {
            StringBuilder responseStrBuffer = new StringBuilder();
            StringBuilder responseCardStrBuffer = new StringBuilder();
            for (int a = 0; a < responsePersonList.size(); a++) {
                //本次作业电器负责人
                responseStrBuffer.append(responsePersonList.get(a).getName());
                responseStrBuffer.append(",");

                if (!TextUtils.isEmpty(responsePersonList.get(a).getCertificate_no())) {
                    responseCardStrBuffer.append(responsePersonList.get(a).getCertificate_no());
                    responseCardStrBuffer.append(",");
                }
            }

            if (!TextUtils.isEmpty(responseStrBuffer)) {
                et_work_response_person.setText(responseStrBuffer.delete(responseStrBuffer.length() - 1, responseStrBuffer.length()));
            }

            // The number field is left untouched when no person has a certificate number.
            if (!TextUtils.isEmpty(responseCardStrBuffer)) {
                et_work_response_person_num.setText(responseCardStrBuffer.delete(responseCardStrBuffer.length() - 1, responseCardStrBuffer.length()));
            }
        } else {
            et_work_response_person.setText("");
            et_work_response_person_num.setText("");
        }
    }

    /**
     * Both callbacks are empty, so the picture grid that uses this listener cannot add or remove
     * items.
     */
    private GridImageAdapter.onAddPicClickListener picAddListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * picMediaList holds the backup_field_6 pictures for recyclerViewPic, and photoMediaList holds
     * the site photos for rv_view; each is also the list handed to the preview.
     */
    private ArrayList<LocalMedia> picMediaList = new ArrayList<>();
    private ArrayList<LocalMedia> photoMediaList = new ArrayList<>();

    /**
     * 预览照片
     *
     * @param position
     * @param v
     */
    private void previewPhoto(int position, View v) {
        // position indexes photoMediaList as given by the grid adapter. The preview opens the
        // whole list at that index, not only the tapped item.
        if (photoMediaList.size() > 0) {
            String pictureType = photoMediaList.get(position).getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, photoMediaList);
        }
    }

    /**
     * 单张预览照片
     *
     * @param pic
     */
    private void previewImage(String pic) {
        // Wraps the single path in a one-item LocalMedia list and opens the preview at index 0, so
        // signature images use the same preview screen as the photo grids.
        ArrayList<LocalMedia> mediaList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(pic);
        mediaList.add(localMedia);

        LocalMedia media = mediaList.get(0);
        PictureSelector.create(this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, mediaList);
    }
}
