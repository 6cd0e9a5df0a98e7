/*
 * Shows one confined-space work permit record read-only, filling a long form layout from a single
 * server response. newInstance packs four arguments into a Bundle, and initView reads them back
 * and locks every input widget. initData builds the adapters over list fields and then asks the
 * presenter for the record. showGetStartUpCardRecordResult copies data from the response, mostly
 * its first type entry, into those same lists and the bound views, then refreshes each adapter.
 * viewClick handles the close button, the void notice, the audit and review flow screens and
 * full-size previews of the single signature images stored during the result pass.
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
import com.gartania.asbm.startupcard.report.adapter.AddSpaceAnalysisJiezhiAdapter;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter2;
import com.gartania.asbm.startupcard.report.adapter.CustomSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.RVWorkTicketAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkRecordTicketAdapter;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds its views with ButterKnife and acts as the IGetStartUpCardRecordView that its
 * GetStartUpCardRecordPresenter reports to. Most list fields are created once and handed to
 * adapters in initData; the result handler later fills them in place, so the adapters and the
 * fragment always share the same list objects.
 */
public class ConfinedSpaceCheckFragment extends HttpBaseFragment<GetStartUpCardRecordPresenter> implements IGetStartUpCardRecordView {
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;//作业证标题
    /**
     * Rebuilt on every tap of the audit or review flow row, so it holds only the extras of the
     * last flow opened.
     */
    public Intent auditIntent;//云审核、复核流程跳转意图

    /**
     * Taken from the "id" argument in initView; it is the only request parameter and is also sent
     * as the "ID" extra to the flow screen.
     */
    private String recordId;//作业票ID
    /**
     * Only overwritten when the response carries a non-empty value, so a blank value in a later
     * response keeps the earlier one.
     */
    private String examineId;//云审核ID
    /**
     * Filled like examineId but from the check id. viewClick sends it under the same "examine_id"
     * extra key when the review flow opens.
     */
    private String checkId;//云复核ID

    /**
     * Holds the first path of the charge person's signature list; viewClick previews it only when
     * it is non-empty.
     */
    public String chargePersonSign;//主要负责人签字图片
    public String educationPersonSign;//安全教育人签字图片
    public String safetyDiscloserSign;//安全技术交底人员签字图片
    /**
     * Set only when exactly one accepting signature exists; with several signatures the grid shows
     * them instead and this stays unset.
     */
    public String acceptDiscloserSign;//接受安全技术交底人员签字图片
    private String fireSupervisorSign;//消防监护人图片

    /**
     * Receives the response's own list object through a cast rather than a copy, so the adapter
     * and the response share one list.
     */
    public ArrayList<String> acceptDiscloserSigns;//接受技术交底人员列表
    public ArrayList<String> safetyDiscloserSigns;//安全技术交底上传人员列表

    /**
     * Starts false and is set to true only when the first type entry has a third-company list;
     * updateGuardianDisplay pushes the value into the guardian adapter.
     */
    public boolean isThirdPart;//是否第三方
    /**
     * Shown by the void dialog when the void stamp is tapped; it stays null when the response has
     * no reason.
     */
    public String cancelReason;//作废原因

    private StartFirePersonAdapter guardianAdapter;//监护人适配器
    /**
     * Filled by addAll in the result handler; one path shows a single image, more than one fills
     * the rv_monitor_fire grid.
     */
    private ArrayList<String> fireSupervisorSigns = new ArrayList<>();
    private MultipleFireAuditSignAdapter fireSignAdapter;//消防监护人签字适配器
    /**
     * Backs customSignAdapter from initData onward, so it must be changed in place and then
     * notified.
     */
    private List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();//自定义签字人员列表
    private CustomSignAdapter customSignAdapter;
    private MultipleFireAuditSignAdapter safetyDiscloserAdapter;//安全技术交底人员适配器
    private MultipleFireAuditSignAdapter acceptDiscloserAdapter;//接受安全技术交底人员适配器
    private AddSpaceAnalysisJiezhiAdapter jiezhiAdapter;//气体指标接触限值适配器
    private AddSpaceAnalysisJiezhiAdapter keranqiAdapter;//气体指标可燃气体适配器
    private RVWorkTicketAdapter safetyMeasureAdapter;//安全防范措施适配器
    private GridImageAdapter pictureAdapter;//作业安全措施图片
    private GridImageAdapter sitePhotoAdapter;//作业现场照片
    private ConfinedSpaceAddAnalysisDataAdapter2 analysisDataAdapter;//气体分析数据
    /**
     * Shared with safetyMeasureAdapter; the result handler appends to it and then calls
     * notifyDataSetChanged.
     */
    private List<ResponseStartUpCardRecordBean.DataBean.SafetyMeasureBean> safetyMeasureList = new ArrayList<>();//安全措施列表
    /**
     * Measure-picture paths parsed from a comma-separated string; the grid adapter and
     * getPictureList both read this same instance.
     */
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();//图片
    /**
     * One row per gas-analysis entry decoded from the record; analysisDataAdapter reads it
     * together with jiezhiList and keranqiList.
     */
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();//气体分析数据
    @BindView(R.id.ll_work_safety_measures)
    public LinearLayout ll_work_safety_measures;
    @BindView(R.id.recyclerView_safety_measures)
    public RecyclerView recyclerViewSafetyMeasures;//作业安全措施RecyclerView
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerViewPic;//作业安全措施图片
    @BindView(R.id.tv_no)
    public TextView tvNo;//编号
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;//编号
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;//编号头部样式
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;//总包单位
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;//申请单位
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;//申请单位
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.tv_apply_people_tag)
    public TextView tv_apply_people_tag;//申请人
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_work_people_des_tag)
    public TextView tv_work_people_des_tag;//作业人员
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;//作业人员
    @BindView(R.id.iv_work_people)
    public ImageView iv_work_people;//作业人员
    @BindView(R.id.tv_affiliation_name_tag)
    public TextView tv_affiliation_name_tag;
    @BindView(R.id.et_affiliation_name)
    public EditText et_affiliation_name;//所属工程名称
    @BindView(R.id.tv_restricted_space_name_tag)
    public TextView tv_restricted_space_name_tag;
    @BindView(R.id.et_restricted_space_name)
    public EditText et_restricted_space_name;//受限空间名称
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;//作业监护人
    @BindView(R.id.tv_media_name_tag)
    public TextView tv_media_name_tag;
    @BindView(R.id.et_media_name)
    public EditText et_media_name;//介质名称
    @BindView(R.id.ll_rescue_personnel)
    public LinearLayout ll_rescue_personnel;//救援人员
    @BindView(R.id.tv_rescue_personnel_tag)
    public TextView tv_rescue_personnel_tag;
    @BindView(R.id.tv_rescue_personnel)
    public TextView tv_rescue_personnel;//救援人员
    @BindView(R.id.iv_rescue_personnel)
    public ImageView iv_rescue_personnel;//救援人员
    @BindView(R.id.tv_jiezhi)
    public TextView tv_jiezhi;//气体指标接触限值
    @BindView(R.id.ic_jiezhi_add)
    public ImageView ic_jiezhi_add;//气体指标接触限值添加图片
    @BindView(R.id.tv_keranqi)
    public TextView tv_keranqi;//气体指标可燃气体
    @BindView(R.id.ic_keranqi_add)
    public ImageView ic_keranqi_add;//气体指标可燃气体添加图片
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;//气体指标氧气含量
    @BindView(R.id.tv_content_des_tag)
    public TextView tv_content_des_tag;//作业内容
    @BindView(R.id.et_content)
    public EditText et_content;//作业内容
    @BindView(R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;//作业负责人
    @BindView(R.id.tv_work_response_person)
    public TextView tv_work_response_person;//作业负责人
    @BindView(R.id.iv_work_response_person)
    public ImageView iv_work_response_person;//作业负责人
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;//作业负责人
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_work_time_des_tag)
    public TextView tv_work_time_des_tag;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;//作业自起止时间
    @BindView(R.id.ll_identification)
    public LinearLayout ll_identification;//系统识别
    @BindView(R.id.tv_identification)
    public TextView tv_identification;//系统识别
    @BindView(R.id.rl_charge_people)
    public RelativeLayout rl_charge_people;//主要负责人
    @BindView(R.id.tv_charge_people)
    public TextView tv_charge_people;//主要负责人
    @BindView(R.id.iv_charge_people)
    public ImageView iv_charge_people;//主要负责人
    @BindView(R.id.rl_education_people)
    public RelativeLayout rl_education_people;//安全教育人签字
    @BindView(R.id.tv_education_people)
    public TextView tv_education_people;//安全教育人签字
    @BindView(R.id.iv_education_people)
    public ImageView iv_education_people;//安全教育人签字
    @BindView(R.id.rl_safety_discloser_people)
    public RelativeLayout rl_safety_discloser_people;//安全技术交底签字
    @BindView(R.id.tv_safety_discloser_people)
    public TextView tv_safety_discloser_people;//安全技术交底签字
    @BindView(R.id.iv_safety_discloser_people)
    public ImageView iv_safety_discloser_people;//安全技术交底签字
    @BindView(R.id.rl_accept_discloser)
    public RelativeLayout rl_accept_discloser;//接受安全技术交底人员
    @BindView(R.id.tv_accept_discloser)
    public TextView tv_accept_discloser;//接受安全技术交底人员
    @BindView(R.id.iv_accept_discloser)
    public ImageView iv_accept_discloser;//接受安全技术交底人员
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;//关联作业
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;//关联作业
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;//关联作业
    @BindView(R.id.ll_risk_four_photo)
    public LinearLayout ll_risk_four_photo;
    @BindView(R.id.tv_select)
    public TextView tv_select;//风险四色图筛选
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;//风险四色图
    /**
     * Created fresh for each result, filled with names each followed by a comma, then trimmed of
     * its last character before display.
     */
    private StringBuffer fourColorNamesBuffer;//风险四色图名称
    @BindView(R.id.ll_protect_article)
    public LinearLayout ll_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;//劳动防护物品
    private StringBuffer protectiveEquipmentNamesBuffer;//劳动防护物品名称
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.recyclerView_analysis_data)
    public RecyclerView recyclerView_analysis_data;//气体分析数据
    @BindView(R.id.ll_confined_space_analysis_data)
    public LinearLayout ll_confined_space_analysis_data;//气体分析数据
    @BindView(R.id.ll_analysis_yangqihanliang)
    public LinearLayout ll_analysis_yangqihanliang;//氧气含量
    @BindView(R.id.view_yangqihanliang)
    public View view_yangqihanliang;//氧气含量
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;//作业现场照片
    private AddSpaceAnalysisJiezhiAdapter.onClickListener jiezhiClickListener;//气体指标接触限值删除
    private AddSpaceAnalysisJiezhiAdapter.onClickListener keranqiClickListener;//气体指标可燃气体删除
    /**
     * Passed both to jiezhiAdapter and to analysisDataAdapter, so rows added here show up in both
     * lists after they are notified.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList = new ArrayList<>();//气体指标接触限值列表页
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> jiezhiGroupList = new ArrayList<>();//添加气体指标接触限值列表页
    /**
     * Shared in the same way as jiezhiList, for the combustible-gas values.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> keranqiList = new ArrayList<>();//气体指标可燃气体列表页
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> keranqiGroupList = new ArrayList<>();//添加气体指标可燃气体列表页
    @BindView(R.id.rv_jiezhi)
    public RecyclerView rv_jiezhi;//气体指标页
    @BindView(R.id.rv_keranqi)
    public RecyclerView rv_keranqi;//气体指标页
    @BindView(R.id.ll_biaozhun)
    public LinearLayout ll_biaozhun;
    /**
     * Three template rows with empty assessments; each interruption record gets fresh copies of
     * them, so these templates themselves are never written.
     */
    public List<WorkInterruptListBean.DataBean.ItemBean> interruptItems = new ArrayList<>();//作业中断临时使用数据
    /**
     * Backs workRecordAdapter; filled from the response's record array, with each record's item
     * list already rebuilt.
     */
    public List<WorkRecordListBean.DataBean> workRecordList = new ArrayList<>();//作业中断数据
    private WorkRecordTicketAdapter workRecordAdapter;
    @BindView(R.id.rv_work_interrupt_ticket)
    public RecyclerView rv_work_interrupt_ticket;
    @BindView(R.id.ll_work_interrupt_ticket)
    public LinearLayout ll_work_interrupt_ticket;//作业中断
    private ArrayList<LocalMedia> sitePhotoList = new ArrayList<>();//作业现场照片列表
    /**
     * Holds the response's name list as is; the names are joined with commas for tv_work_people.
     */
    private ArrayList<String> workPeopleNames;//作业人员
    /**
     * Rebuilt by updateGuardianDisplay as the inside guardians followed by the third-party
     * guardians; it backs guardianAdapter.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianPersonList = new ArrayList<>();//监护人列表
    private RelatedWorkAdapter relatedWorkAdapter;//关联作业
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;//关联作业点击
    /**
     * Filled from the response's related-work entries, each mapped to a list bean before the
     * adapter is built.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();//关联作业列表
    @BindView(R.id.rv_monitor_fire)
    public RecyclerView rv_monitor_fire;
    @BindView(R.id.iv_fire_supervisor_sign)
    public ImageView iv_fire_supervisor_sign;
    @BindView(R.id.rl_fire_supervisor_sign)
    public RelativeLayout rl_fire_supervisor_sign;
    @BindView(R.id.tv_fire_supervisor_sign)
    public TextView tv_fire_supervisor_sign;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;//跳转到审核流程
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    @BindView(R.id.ll_verify_flow)
    public LinearLayout ll_verify_flow;//跳转到复核流程
    @BindView(R.id.tv_verify_flow)
    public TextView tv_verify_flow;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;//监护人
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;//指定审核
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Public and filled by addAll, which is why the result handler re-creates the list if it finds
     * null here.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardianList = new ArrayList<>();//内部监护人列表
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartGuardianList = new ArrayList<>();//第三方监护人列表
    @BindView(R.id.rv_safe_response)
    public RecyclerView rv_safe_response;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    /**
     * Read from the "from_type" argument; a value of 1 is the only one that shows the close
     * button.
     */
    private int fromType;
    private String typeId, companyId;
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();//第三方
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();//第三方
    /**
     * Read once in initView from the user permission store; the third-company mapping in the
     * result handler consults it.
     */
    private boolean hasContractorPermission;//承包商管理权限
    @BindView(R.id.tv_close)
    public Button tv_close;//关闭
    @BindView(R.id.tv_work_title)
    public TextView tv_work_title;
    @BindView(R.id.iv_void)
    public ImageView iv_void;//作废
    @BindView(R.id.tv_rescue_personnel_title)
    public TextView tv_rescue_personnel_title;//救援人员
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;//监护人
    @BindView(R.id.ll_center_sign_layout)
    public LinearLayout ll_center_sign_layout;//签字布局
    @BindView(R.id.ll_analysis_jiezhi)
    public LinearLayout ll_analysis_jiezhi;
    @BindView(R.id.view_analysis_jiezhi)
    public View view_analysis_jiezhi;
    @BindView(R.id.ll_analysis_keranqi)
    public LinearLayout ll_analysis_keranqi;
    @BindView(R.id.view_analysis_keranqi)
    public View view_analysis_keranqi;
    @BindView(R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;

    /**
     * The keys written here must match the ones initView reads back. For example, newInstance(1,
     * t, r, c) later shows the close button and requests record r.
     */
    public static ConfinedSpaceCheckFragment newInstance(int fromType, String typeId, String id, String companyId) {
        Bundle bundle = new Bundle();
        bundle.putInt("from_type", fromType);
        bundle.putString("type_id", typeId);
        bundle.putString("id", id);
        bundle.putString("company_id", companyId);
        ConfinedSpaceCheckFragment fragment = new ConfinedSpaceCheckFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置请求参数的回调方法
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("id", recordId);
        return hashMap;
    }

    @Override
    public void initData(Context mContext) {
        // Passing this fragment as the view lets the presenter reach the IGetStartUpCardRecordView
        // callbacks this class implements.
        presenter = new GetStartUpCardRecordPresenter(mContext, this);
        rv_jiezhi.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        jiezhiAdapter = new AddSpaceAnalysisJiezhiAdapter(mContext, false, jiezhiList, jiezhiClickListener);
        rv_jiezhi.setAdapter(jiezhiAdapter);
        rv_keranqi.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        keranqiAdapter = new AddSpaceAnalysisJiezhiAdapter(mContext, false, keranqiList, keranqiClickListener);
        rv_keranqi.setAdapter(keranqiAdapter);
        recyclerView_analysis_data.setLayoutManager(new LinearLayoutManager(mContext));
        // This adapter receives the same jiezhiList and keranqiList objects as the two gas-limit
        // adapters above, plus analysisDataList, so the result handler fills each list once for
        // both uses.
        analysisDataAdapter = new ConfinedSpaceAddAnalysisDataAdapter2(mContext, 0, false, false,
                jiezhiList, keranqiList, analysisDataList, null);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);
        recyclerViewSafetyMeasures.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        safetyMeasureAdapter = new RVWorkTicketAdapter(mContext, false, safetyMeasureList);
        recyclerViewSafetyMeasures.setAdapter(safetyMeasureAdapter);
        // Must come after safetyMeasureAdapter is created, because addHeaderView sets the header
        // on that field rather than on the RecyclerView it is given.
        addHeaderView(recyclerViewSafetyMeasures);//作业措施添加头部
        // These are the template rows for interruption records. Their assessments start empty and
        // are copied per record in the result handler, never shown directly.
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("1、内容、位置是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("2、风险评估是否一致", ""));
        interruptItems.add(new WorkInterruptListBean.DataBean.ItemBean("3、控制措施是否一致", ""));
        rv_work_interrupt_ticket.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        workRecordAdapter = new WorkRecordTicketAdapter(mContext, typeId, workRecordList, null);
        rv_work_interrupt_ticket.setAdapter(workRecordAdapter);
        // The safety and accepting signature grids use three columns; their adapters are attached
        // only when more than one signature exists.
        rv_safe_response.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_receive_people.setLayoutManager(new GridLayoutManager(mContext, 3));
        rv_add_sign_people.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        customSignAdapter = new CustomSignAdapter(mContext, false, customSignList, customSignClickListener);
        rv_add_sign_people.setAdapter(customSignAdapter);
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        // isThirdPart is usually still false at this point; updateGuardianDisplay later pushes the
        // value taken from the response into the adapter.
        guardianAdapter = new StartFirePersonAdapter(mContext, false, isThirdPart, guardianPersonList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);
        // Sent last so that every adapter and backing list already exists when the result handler
        // fills and notifies them.
        presenter.getStartUpCardRecord(true);
    }

    private CustomSignAdapter.OnClickListener customSignClickListener;

    @Override
    public void initEvent(Context mContext) {
        relatedWorkClickListener = new RelatedWorkAdapter.OnClickListener() {
            @Override
            public void onDeleteClick(int position) {
            }
        };
    }

    /**
     * Inflates the header against the RecyclerView with attachToRoot false, so the header gets
     * layout params from that parent while the adapter decides where it goes.
     */
    private void addHeaderView(RecyclerView view) {
        View headerView = LayoutInflater.from(mContext).inflate(R.layout.item_header_work_ticket, view, false);
        safetyMeasureAdapter.setHeaderView(headerView);
    }

    /**
     * 初始化控件的方法
     */
    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            fromType = args.getInt("from_type");
            typeId = args.getString("type_id");
            recordId = args.getString("id");
            companyId = args.getString("company_id");
        }
        //承包商管理
        hasContractorPermission = UserPermissionUtil.getPermission(mContext, "MODULES", "CONTRACTOR", "VISIBILITY");
        // Only the fromType 1 entry shows a close button; any other value removes the button from
        // layout.
        tv_close.setVisibility(fromType == 1 ? View.VISIBLE : View.GONE);
        tv_select.setVisibility(View.GONE);
        iv_related_work.setVisibility(View.GONE);//关联作业
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //作业时间
        tv_work_time_des_tag.setVisibility(View.INVISIBLE);
        tv_content_des_tag.setVisibility(View.INVISIBLE);
        // Each input gets the same three calls, clickable, focusable and enabled all false, and
        // its hint is cleared. A field the record leaves empty then shows as a blank line instead
        // of an input prompt.
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_content.setHint("");
        //申请单位，申请人的布局/人员图标
        ll_accept_unit.setVisibility(View.GONE);//隐藏总包单位
        // The whole row must stay visible because it holds the department text; only its selector
        // icon is removed.
        ll_application_department.setVisibility(View.VISIBLE);//整个布局设置为可见，保证内部组件可见
        iv_application_department.setVisibility(View.GONE);//隐藏申请单位图标
        tv_application_department.setHint("");
        tv_apply_people_tag.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        tv_apply_people.setHint("");
        iv_apply_people.setVisibility(View.GONE);//申请人右边的图标
        tv_work_people.setHint("");
        tv_work_people_des_tag.setVisibility(View.INVISIBLE);
        iv_work_people.setVisibility(View.GONE);//作业人员右边的图标
        tv_affiliation_name_tag.setVisibility(View.INVISIBLE);
        et_affiliation_name.setClickable(false);
        et_affiliation_name.setFocusable(false);
        et_affiliation_name.setEnabled(false);
        et_affiliation_name.setHint("");
        tv_restricted_space_name_tag.setVisibility(View.INVISIBLE);
        et_restricted_space_name.setClickable(false);
        et_restricted_space_name.setFocusable(false);
        et_restricted_space_name.setEnabled(false);
        et_restricted_space_name.setHint("");
        //监护人默认为空
        tv_guardian_tag.setVisibility(View.INVISIBLE);
        tv_guardian.setHint("");
        tv_media_name_tag.setVisibility(View.INVISIBLE);
        et_media_name.setClickable(false);
        et_media_name.setFocusable(false);
        et_media_name.setEnabled(false);
        et_media_name.setHint("");
        // Only the icon is removed here; whether the whole rescue row shows is decided by the
        // result handler from the rescue person name.
        iv_rescue_personnel.setVisibility(View.GONE);
        tv_rescue_personnel.setHint("");
        //气体分析数据详情
        tv_jiezhi.setClickable(false);
        tv_jiezhi.setFocusable(false);
        tv_jiezhi.setEnabled(false);
        tv_jiezhi.setHint("");
        // INVISIBLE keeps the add icons' space so the gas-limit rows line up with the editable
        // form that uses the same layout.
        ic_jiezhi_add.setVisibility(View.INVISIBLE);
        tv_keranqi.setClickable(false);
        tv_keranqi.setFocusable(false);
        tv_keranqi.setEnabled(false);
        tv_keranqi.setHint("");
        ic_keranqi_add.setVisibility(View.INVISIBLE);
        et_yangqihanliang.setClickable(false);
        et_yangqihanliang.setFocusable(false);
        et_yangqihanliang.setEnabled(false);
        et_yangqihanliang.setHint("");
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        et_work_response_person.setHint("");
        iv_work_response_person.setVisibility(View.INVISIBLE);
        tv_work_response_person_tag.setVisibility(View.INVISIBLE);
        iv_guardian_people.setVisibility(View.INVISIBLE);
        //作业证编号
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean responseStartUpCardRecordBean) {
        List<String> third_part_ids = new ArrayList<>();
        List<String> work_user_ids = new ArrayList<>();
        if (responseStartUpCardRecordBean.getData().getType_list() != null && !responseStartUpCardRecordBean.getData().getType_list().isEmpty()) {
            // A non-null third-company list picks the third-party path, in which each company's
            // checked workers are read. Otherwise the plain company person list of the same entry
            // is read.
            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany() != null) {
                isThirdPart = true;
                for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().size(); i++) {
                    third_part_ids.add(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    // Each company becomes a checked bean. Which name and contractor id it gets
                    // depends on the branch just below.
                    ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                    dataBean.setChecked(true);
                    // The first branch copies the company name and its contractor_company_id. The
                    // second uses third_part_name and reuses the company id as the contractor id.
                    if (hasContractorPermission || isThirdPart) {
                        dataBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getName());
                        dataBean.setContractor_company_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getContractor_company_id());
                    } else {
                        dataBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                        dataBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                        dataBean.setContractor_company_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getId());
                    }
                    dataBean.setType_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getType_id());
                    dataBean.setStatus(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getStatus());
                    // Certificates are copied only when the list has at least one entry, so an
                    // empty list leaves the bean's certificates unset.
                    if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates() != null &&
                            responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates().size() > 0) {
                        if (hasContractorPermission || isThirdPart) {
                            dataBean.setCertificates(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        } else {
                            dataBean.setCertificates(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getCertificates());
                        }
                    }
                    thirdCompanyList.add(dataBean);
                    // Both the company entry and its checked list are null-checked before the
                    // workers are read. Each checked worker becomes a third-party worker bean.
                    if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i) != null &&
                            responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked() != null) {
                        for (int j = 0; j < responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().size(); j++) {
                            work_user_ids.add(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataWorkerBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataWorkerBean.setChecked(true);
                            dataWorkerBean.setIs_third(true);
                            // Position records which company the worker came from, as text. For
                            // example, workers of the second company get "1".
                            dataWorkerBean.setPosition(String.valueOf(i));
                            dataWorkerBean.setThird_part_name(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getThird_part_name());
                            dataWorkerBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getId());
                            dataWorkerBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getName());
                            dataWorkerBean.setType_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getType_id());
                            dataWorkerBean.setThird_part_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getThird_part_id());
                            dataWorkerBean.setCertificate_type(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_type());
                            dataWorkerBean.setCertificate_no(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_no());
                            dataWorkerBean.setCertificate_deadline(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline());
                            dataWorkerBean.setCertificate_deadline_str(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCertificate_deadline_str());
                            dataWorkerBean.setCompany_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCompany_id());
                            dataWorkerBean.setIs_expired(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_expired());
                            dataWorkerBean.setIs_permanent(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getIs_permanent());
                            dataWorkerBean.setJob_type_level_list(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getJob_type_level_list());
                            dataWorkerBean.setOccupation(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getOccupation());
                            dataWorkerBean.setCerts(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getCerts());
                            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics() != null) {
                                dataWorkerBean.setPics(responseStartUpCardRecordBean.getData().getType_list().get(0).getThirdCompany().get(i).getChecked().get(j).getPics());
                            }
                            // Looks up the worker's signature in the risk notification's
                            // work_person list by matching the worker id to user_id. The first
                            // match wins and the loop stops; with no match the sign stays unset.
                            if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getRiskNotification() != null && responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                                for (int index = 0; index < responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); index++) {
                                    // The worker id must be non-null here, since equals is called
                                    // on it rather than on the user_id.
                                    if (dataWorkerBean.getId().equals(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(index).getUser_id())) {
                                        dataWorkerBean.setSign(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(index).getSign());
                                        break;
                                    }
                                }
                            }
                            // Third-party and company workers both go into thirdCompanyWorkerList;
                            // the Is_third flag set above tells them apart.
                            thirdCompanyWorkerList.add(dataWorkerBean);
                        }
                    }
                }
            } else {
                //能查到获取普通用户
                if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson()) &&
                        EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson())) {
                    for (int y = 0; y < responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().size(); y++) {
                        work_user_ids.add(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getId());
                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataWorkerBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        dataWorkerBean.setChecked(true);
                        dataWorkerBean.setIs_third(false);
                        // Here position is the person's own index in the list. In the third-party
                        // path it is the company index instead.
                        dataWorkerBean.setPosition(String.valueOf(y));
                        dataWorkerBean.setId(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getId());
                        dataWorkerBean.setType_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getType_id());
                        dataWorkerBean.setName(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getName());
                        dataWorkerBean.setThird_part_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getThird_part_id());
                        dataWorkerBean.setCertificate_type(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getCertificate_type());
                        dataWorkerBean.setCertificate_no(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getCertificate_no());
                        dataWorkerBean.setCertificate_deadline(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getCertificate_deadline());
                        dataWorkerBean.setCertificate_deadline_str(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getCertificate_deadline_str());
                        dataWorkerBean.setCompany_id(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getCompany_id());
                        dataWorkerBean.setIs_expired(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getIs_expired());
                        dataWorkerBean.setIs_permanent(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getIs_permanent());
                        dataWorkerBean.setJob_type_level_list(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getJob_type_level_list());
                        // Pictures are copied only when present, so a null list on the source
                        // leaves the bean's own default in place.
                        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getPics() != null) {
                            dataWorkerBean.setPics(responseStartUpCardRecordBean.getData().getType_list().get(0).getCompanyPerson().get(y).getPics());
                        }
                        // Same signature lookup as in the third-party path: the first work_person
                        // entry whose user_id equals this person's id supplies the sign.
                        if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getRiskNotification() != null && responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person() != null) {
                            for (int index = 0; index < responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().size(); index++) {
                                if (dataWorkerBean.getId().equals(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(index).getUser_id())) {
                                    dataWorkerBean.setSign(responseStartUpCardRecordBean.getData().getRiskNotification().getWork_person().get(index).getSign());
                                    break;
                                }
                            }
                        }
                        thirdCompanyWorkerList.add(dataWorkerBean);
                    }
                }
            }
        }
        // Both flow ids are kept only when non-empty; viewClick adds the "examine_id" extra only
        // when the matching id is set.
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getExamine_id())) {
            examineId = responseStartUpCardRecordBean.getData().getExamine_id();
        }
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getCheck_id())) {
            checkId = responseStartUpCardRecordBean.getData().getCheck_id();
        }
        //作废状态
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getCancel_status()) &&
                "1".equals(responseStartUpCardRecordBean.getData().getCancel_status())) {
            iv_void.setVisibility(View.VISIBLE);
        } else {
            iv_void.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getCancel_reason())) {
            cancelReason = responseStartUpCardRecordBean.getData().getCancel_reason();
        }
        // Built by plain concatenation of the company name and a fixed title suffix.
        tv_work_title.setText(responseStartUpCardRecordBean.getData().getCompany_name() + "受限空间作业许可证");

        //安全措施数据
        if (responseStartUpCardRecordBean.getData().getSafety_measure_all().size() <= 0) {
            recyclerViewSafetyMeasures.setVisibility(View.GONE);
        } else {
            safetyMeasureList.addAll(responseStartUpCardRecordBean.getData().getSafety_measure_all());
        }
        ll_work_safety_measures.setVisibility((safetyMeasureList != null && safetyMeasureList.size() > 0) ? View.VISIBLE : View.GONE);
        safetyMeasureAdapter.notifyDataSetChanged();
        //编号
        if (TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num())) {
            ll_no.setVisibility(View.GONE);
        } else {
            ll_no.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num())) {
            tvNo.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getWork_num());
        }
        //申请单位，申请人，作业人员
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company())) {
            tv_application_department.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRelation_company());
        }
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getReport_person())) {
            tv_apply_people.setText(responseStartUpCardRecordBean.getData().getReport_person());
        }
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1())) {
            et_affiliation_name.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_1());
        }
        // This backup field can hold any JSON shape, so it is used only when it is a String. A
        // list or object value leaves the field blank.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2() instanceof String) {
            if (!TextUtils.isEmpty((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2())) {
                et_restricted_space_name.setText((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_2());
            }
        }
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3() instanceof String) {
            if (!TextUtils.isEmpty((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3())) {
                et_media_name.setText((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_3());
            }
        }
        // The rescue row is shown only when a rescue person name exists. Its icon was already
        // hidden in initView.
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getRescue_person_name())) {
            ll_rescue_personnel.setVisibility(View.VISIBLE);
            tv_rescue_personnel.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getRescue_person_name());
        } else {
            ll_rescue_personnel.setVisibility(View.GONE);
        }
        //作业内容，作业时间
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getWorking_detail())) {
            et_content.setText(responseStartUpCardRecordBean.getData().getWorking_detail());
        }
        // Both dates are set without a check; a null value leaves the text view empty.
        tv_start_date.setText(responseStartUpCardRecordBean.getData().getWorking_start());
        tv_end_date.setText(responseStartUpCardRecordBean.getData().getWorking_end());
        //作业人员
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() instanceof ArrayList) {
            if ((ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6() != null) {
                workPeopleNames = (ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_6();
                if (workPeopleNames != null && workPeopleNames.size() > 0) {
                    StringBuilder workPerson = new StringBuilder();
                    for (int i = 0; i < workPeopleNames.size(); i++) {
                        workPerson.append(workPeopleNames.get(i)).append(",");
                    }
                    if (!TextUtils.isEmpty(workPerson)) {
                        tv_work_people.setText(workPerson.substring(0, workPerson.lastIndexOf(",")));
                    } else {
                        tv_work_people.setText("");
                    }
                } else {
                    tv_work_people.setText("");
                }
            }
        }
        //图片
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7() instanceof String) {
            if (TextUtils.isEmpty((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7())) {
                ll_pic.setVisibility(View.GONE);
            } else {
                // Only fills pictureList here; the grid adapter that shows these pictures is built
                // near the end of this method.
                ll_pic.setVisibility(View.VISIBLE);

                String picturePaths = (String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_7();
                if (picturePaths.contains(",")) {
                    for (int i = 0; i < picturePaths.split(",").length; i++) {
                        if (!TextUtils.isEmpty(picturePaths.split(",")[i])) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(picturePaths.split(",")[i]);
                            pictureList.add(localMedia);
                        }
                    }
                } else {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(picturePaths);
                    pictureList.add(localMedia);
                }
            }
        } else {
            ll_pic.setVisibility(View.GONE);
        }
        //气体分析数据
        if (EmptyUtils.isNotEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun())) {
            if ((responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr() != null
                    && !responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr().isEmpty())
                    || (responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr() != null
                    && !responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr().isEmpty())
                    || !TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang())) {
                ll_biaozhun.setVisibility(View.VISIBLE);
            } else {
                ll_biaozhun.setVisibility(View.GONE);
            }
            //气体指标接触限值
            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr() != null) {
                jiezhiList.addAll(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr());
            } else if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi())) {
                AnalysisJiezhiBean.DataBean jiezhiBean = new AnalysisJiezhiBean.DataBean();
                jiezhiBean.setValue(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
                jiezhiList.add(jiezhiBean);
            }
            if (jiezhiList != null && jiezhiList.size() > 0) {
                ll_analysis_jiezhi.setVisibility(View.VISIBLE);
                view_analysis_jiezhi.setVisibility(View.VISIBLE);
            } else {
                ll_analysis_jiezhi.setVisibility(View.GONE);
                view_analysis_jiezhi.setVisibility(View.GONE);
            }
            // Refreshes only the contact-limit adapter; analysisDataAdapter shares this list and
            // is notified after the analysis rows are built.
            jiezhiAdapter.notifyDataSetChanged();
            //气体指标可燃气体
            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr() != null) {
                keranqiList.addAll(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr());
            } else if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi())) {
                AnalysisJiezhiBean.DataBean keranqiBean = new AnalysisJiezhiBean.DataBean();
                keranqiBean.setValue(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
                keranqiList.add(keranqiBean);
            }
            if (keranqiList != null && keranqiList.size() > 0) {
                ll_analysis_keranqi.setVisibility(View.VISIBLE);
                view_analysis_keranqi.setVisibility(View.VISIBLE);
            } else {
                ll_analysis_keranqi.setVisibility(View.GONE);
                view_analysis_keranqi.setVisibility(View.GONE);
            }
            keranqiAdapter.notifyDataSetChanged();
            //气体指标氧气含量
            if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang())) {
                ll_analysis_yangqihanliang.setVisibility(View.VISIBLE);
                view_yangqihanliang.setVisibility(View.VISIBLE);
                et_yangqihanliang.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
            } else {
                ll_analysis_yangqihanliang.setVisibility(View.GONE);
                view_yangqihanliang.setVisibility(View.GONE);
            }
        } else {
            ll_biaozhun.setVisibility(View.GONE);
        }

        //受限空间作业分析数据
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8() != null) {
            Gson gson = new Gson();
            try {
                String hazardFactorStr = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(hazardFactorStr)) {
                    ConfinedSpaceWorkAnalysisBean bean = gson.fromJson(hazardFactorStr, ConfinedSpaceWorkAnalysisBean.class);
                    if (bean != null) {
                        if (bean.getObj() != null) {
                            if (bean.getObj().getJuti() != null) {
                                // Each juti entry becomes one analysis row, marked not editable.
                                for (int i = 0; i < bean.getObj().getJuti().size(); i++) {
                                    WorkAddAnalysisDataBean addAnalysisDataBean = new WorkAddAnalysisDataBean();
                                    addAnalysisDataBean.setEdit(false);
                                    // Same preference as the standard block: array first, then a
                                    // one-item list from the single value. If both are empty, the
                                    // list holds one blank bean, so every row carries at least one
                                    // contact-limit entry.
                                    if (bean.getObj().getJuti().get(i).getFenxi_jiezhi_arr() != null) {
                                        addAnalysisDataBean.setFenxi_jiezhi_arr(bean.getObj().getJuti().get(i).getFenxi_jiezhi_arr());
                                    } else {
                                        if (!TextUtils.isEmpty(bean.getObj().getJuti().get(i).getFenxi_jiezhi())) {
                                            // This local list hides the field of the same name, so
                                            // the row gets its own list and the shared jiezhiList
                                            // is left untouched.
                                            ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList = new ArrayList<>();
                                            AnalysisJiezhiBean.DataBean jiezhiBean = new AnalysisJiezhiBean.DataBean();
                                            jiezhiBean.setValue(bean.getObj().getJuti().get(i).getFenxi_jiezhi());
                                            jiezhiList.add(jiezhiBean);
                                            addAnalysisDataBean.setFenxi_jiezhi_arr(jiezhiList);
                                        } else {
                                            ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList = new ArrayList<>();
                                            AnalysisJiezhiBean.DataBean jiezhiBean = new AnalysisJiezhiBean.DataBean();
                                            jiezhiList.add(jiezhiBean);
                                            addAnalysisDataBean.setFenxi_jiezhi_arr(jiezhiList);
                                        }
                                    }
                                    // The combustible-gas values follow the same three cases: the
                                    // array, a one-item list from the single value, or one blank
                                    // bean.
                                    if (bean.getObj().getJuti().get(i).getFenxi_keranqi_arr() != null) {
                                        addAnalysisDataBean.setFenxi_keranqi_arr(bean.getObj().getJuti().get(i).getFenxi_keranqi_arr());
                                    } else {
                                        if (!TextUtils.isEmpty(bean.getObj().getJuti().get(i).getFenxi_keranqi())) {
                                            ArrayList<AnalysisJiezhiBean.DataBean> keranqiList = new ArrayList<>();
                                            AnalysisJiezhiBean.DataBean keranqiBean = new AnalysisJiezhiBean.DataBean();
                                            keranqiBean.setValue(bean.getObj().getJuti().get(i).getFenxi_keranqi());
                                            keranqiList.add(keranqiBean);
                                            addAnalysisDataBean.setFenxi_keranqi_arr(keranqiList);
                                        } else {
                                            ArrayList<AnalysisJiezhiBean.DataBean> keranqiList = new ArrayList<>();
                                            AnalysisJiezhiBean.DataBean keranqiBean = new AnalysisJiezhiBean.DataBean();
                                            keranqiList.add(keranqiBean);
                                            addAnalysisDataBean.setFenxi_keranqi_arr(keranqiList);
                                        }
                                    }
                                    // The raw single values are stored as well, next to the arrays
                                    // built above.
                                    addAnalysisDataBean.setAnalysisJieZhi(bean.getObj().getJuti().get(i).getFenxi_jiezhi());
                                    addAnalysisDataBean.setAnalysisKeRanQi(bean.getObj().getJuti().get(i).getFenxi_keranqi());
                                    addAnalysisDataBean.setAnalysisYangQiHanLiang(bean.getObj().getJuti().get(i).getFenxi_yanghanliang());
                                    addAnalysisDataBean.setAnalysisTime(bean.getObj().getJuti().get(i).getFenxi_time());
                                    addAnalysisDataBean.setAnalysisBuwei(bean.getObj().getJuti().get(i).getFenxi_buwei());
                                    addAnalysisDataBean.setAnalysisUser(bean.getObj().getJuti().get(i).getFenxi_user());
                                    addAnalysisDataBean.setStatus(bean.getObj().getJuti().get(i).getStatus());
                                    // Pictures are set only when the list has at least one entry.
                                    if (bean.getObj().getJuti().get(i).getFenxi_pic() != null) {
                                        if (bean.getObj().getJuti().get(i).getFenxi_pic().size() > 0) {
                                            addAnalysisDataBean.setFenxi_pic(bean.getObj().getJuti().get(i).getFenxi_pic());
                                        }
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
        // One refresh covers the analysis rows and the shared contact-limit and combustible-gas
        // lists that this adapter also reads.
        analysisDataAdapter.notifyDataSetChanged();
        // Reads the visibility set earlier in this method. The analysis section is hidden only
        // when both the standard block and every row are absent.
        if (ll_biaozhun.getVisibility() == View.GONE && analysisDataList.size() <= 0) {
            ll_confined_space_analysis_data.setVisibility(View.GONE);
        }
        // Each flow row shows only when its info object has a flow name. Tapping the row opens
        // AuditDetailsActivity from viewClick.
        if (responseStartUpCardRecordBean.getData().getExamine_info() != null && !TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getExamine_info().getFlow_name())) {
            ll_audit_flow.setVisibility(View.VISIBLE);
            tv_audit_flow.setText(responseStartUpCardRecordBean.getData().getExamine_info().getFlow_name());
        } else {
            ll_audit_flow.setVisibility(View.GONE);
        }
        if (responseStartUpCardRecordBean.getData().getCheck_info() != null && !TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getCheck_info().getFlow_name())) {
            ll_verify_flow.setVisibility(View.VISIBLE);
            tv_verify_flow.setText(responseStartUpCardRecordBean.getData().getCheck_info().getFlow_name());
        } else {
            ll_verify_flow.setVisibility(View.GONE);
        }

        //内部监护人、第三方监护人列表
        //内部监护人
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String personsStr = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getInside_guardian());
                if (!TextUtils.isEmpty(personsStr)) {
                    if (insideGuardianList == null) {
                        insideGuardianList = new ArrayList<>();
                    }
                    insideGuardianList.addAll(gson.fromJson(personsStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }
        //第三方监护人
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String personsStr = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getThird_part_guardian());
                if (!TextUtils.isEmpty(personsStr)) {
                    if (thirdPartGuardianList == null) {
                        thirdPartGuardianList = new ArrayList<>();
                    }
                    thirdPartGuardianList.addAll(gson.fromJson(personsStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }
        // Must run after both guardian lists are filled, because it joins their names and rebuilds
        // guardianPersonList from them.
        updateGuardianDisplay();
        // Only the first decoded person's name is shown, and only when it is non-empty.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_12() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_12() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String personsStr = gson.toJson(responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_12());
                if (!TextUtils.isEmpty(personsStr)) {
                    ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeanList = gson.fromJson(personsStr, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                    if (dataBeanList != null && dataBeanList.size() > 0 && !TextUtils.isEmpty(dataBeanList.get(0).getName())) {
                        et_work_response_person.setText(dataBeanList.get(0).getName());
                    }
                }
            } catch (JsonSyntaxException e) {
            }
        }
        // The identification row shows only for a non-empty String value; any other type or a
        // blank value hides it.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10() instanceof String) {
            if (!TextUtils.isEmpty((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10())) {
                ll_identification.setVisibility(View.VISIBLE);
                tv_identification.setText((String) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_10());
            } else {
                ll_identification.setVisibility(View.GONE);
            }
        } else {
            ll_identification.setVisibility(View.GONE);
        }
        //消防监护人填写内容
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian_name())) {
            tv_fire_supervisor_sign.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian_name());
        }
        // Exactly one path shows as a single image and is stored for tap-to-preview. Two or more
        // go into a grid and store no single path. None hides the grid.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() instanceof ArrayList) {
            if (responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian() != null) {
                this.fireSupervisorSigns.addAll(responseStartUpCardRecordBean.getData().getType_list().get(0).getReport_guardian());
                if (this.fireSupervisorSigns != null && this.fireSupervisorSigns.size() > 0) {
                    if (this.fireSupervisorSigns.size() == 1) {
                        rv_monitor_fire.setVisibility(View.GONE);
                        iv_fire_supervisor_sign.setVisibility(View.VISIBLE);
                        this.fireSupervisorSign = this.fireSupervisorSigns.get(0);
                        Glide.with(ConfinedSpaceCheckFragment.this).load(fireSupervisorSign).into(iv_fire_supervisor_sign);
                    } else {
                        rv_monitor_fire.setVisibility(View.VISIBLE);
                        fireSignAdapter = new MultipleFireAuditSignAdapter(mContext, false, this.fireSupervisorSigns, null);
                        rv_monitor_fire.setAdapter(fireSignAdapter);
                    }
                } else {
                    rv_monitor_fire.setVisibility(View.GONE);
                }
            }
        } else {
            rv_monitor_fire.setVisibility(View.GONE);
        }
        // The whole fire-guardian row depends only on how many paths were collected, whatever the
        // branch above chose.
        rl_fire_supervisor_sign.setVisibility((this.fireSupervisorSigns == null || this.fireSupervisorSigns.size() <= 0) ? View.GONE : View.VISIBLE);
        //主要负责人
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getOperation_people_name())) {
            tv_charge_people.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getOperation_people_name());
        }
        // Only the first signature path is used, both for the image and for the preview path.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() instanceof ArrayList) {
            if ((ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11() != null) {
                ArrayList<String> chargePersonSigns = (ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getBackup_field_11();
                if (chargePersonSigns != null && chargePersonSigns.size() > 0) {
                    chargePersonSign = chargePersonSigns.get(0);
                    Glide.with(ConfinedSpaceCheckFragment.this).load(chargePersonSigns.get(0)).into(iv_charge_people);
                }
            }
        }
        // Decided by the stored path, which stays set from an earlier result if this response has
        // no signature.
        rl_charge_people.setVisibility(!TextUtils.isEmpty(chargePersonSign) ? View.VISIBLE : View.GONE);
        //安全教育人签字
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people_name())) {
            tv_education_people.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people_name());
        }
        // Follows the same first-path rule as the charge person signature.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() instanceof ArrayList) {
            if ((ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people() != null) {
                ArrayList<String> educationPersonSigns = (ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_edu_people();
                if (educationPersonSigns != null && educationPersonSigns.size() > 0) {
                    educationPersonSign = educationPersonSigns.get(0);
                    Glide.with(ConfinedSpaceCheckFragment.this).load(educationPersonSigns.get(0)).into(iv_education_people);
                }
            }
        }
        rl_education_people.setVisibility(!TextUtils.isEmpty(educationPersonSign) ? View.VISIBLE : View.GONE);
        //安全技术交底签字人员
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser_name())) {
            tv_safety_discloser_people.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser_name());
        }
        // Like the fire guardian: one path shows a single image stored for preview, several fill a
        // three-column grid, none hides the grid.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() instanceof ArrayList) {
            if ((ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser() != null) {
                safetyDiscloserSigns = (ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getSafety_discloser();
                if (safetyDiscloserSigns != null && safetyDiscloserSigns.size() > 0) {
                    if (safetyDiscloserSigns.size() == 1) {
                        rv_safe_response.setVisibility(View.GONE);
                        iv_accept_discloser.setVisibility(View.VISIBLE);
                        this.safetyDiscloserSign = safetyDiscloserSigns.get(0);
                        Glide.with(ConfinedSpaceCheckFragment.this).load(safetyDiscloserSign).into(iv_safety_discloser_people);
                    } else {
                        rv_safe_response.setVisibility(View.VISIBLE);
                        safetyDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, safetyDiscloserSigns, null);
                        rv_safe_response.setAdapter(safetyDiscloserAdapter);
                    }
                } else {
                    rv_safe_response.setVisibility(View.GONE);
                }
            }
        } else {
            rv_safe_response.setVisibility(View.GONE);
        }
        // The row is shown when the list has at least one path, whether the single image or the
        // grid was used.
        rl_safety_discloser_people.setVisibility((safetyDiscloserSigns != null && safetyDiscloserSigns.size() > 0) ? View.VISIBLE : View.GONE);
        //接受安全技术交底人员
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        // Same single-or-grid rule, for the accepting signatures; the single path is stored for
        // preview.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() instanceof ArrayList) {
            if ((ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser() != null) {
                acceptDiscloserSigns = (ArrayList<String>) responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser();
                if (acceptDiscloserSigns != null && acceptDiscloserSigns.size() > 0) {
                    if (acceptDiscloserSigns.size() == 1) {
                        rv_receive_people.setVisibility(View.GONE);
                        iv_accept_discloser.setVisibility(View.VISIBLE);
                        this.acceptDiscloserSign = acceptDiscloserSigns.get(0);
                        Glide.with(ConfinedSpaceCheckFragment.this).load(acceptDiscloserSign).into(iv_accept_discloser);
                    } else {
                        rv_receive_people.setVisibility(View.VISIBLE);
                        acceptDiscloserAdapter = new MultipleFireAuditSignAdapter(mContext, false, acceptDiscloserSigns, null);
                        rv_receive_people.setAdapter(acceptDiscloserAdapter);
                    }
                } else {
                    rv_receive_people.setVisibility(View.GONE);
                }
            }
        } else {
            rv_receive_people.setVisibility(View.GONE);
        }
        rl_accept_discloser.setVisibility((acceptDiscloserSigns != null && acceptDiscloserSigns.size() > 0) ? View.VISIBLE : View.GONE);
        //接受安全技术交底人员
        if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name())) {
            tv_accept_discloser.setText(responseStartUpCardRecordBean.getData().getType_list().get(0).getAccept_discloser_name());
        }
        //自定义签字人员
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign() != null
                && !responseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign().isEmpty()) {
            rv_add_sign_people.setVisibility(View.VISIBLE);
            customSignList.addAll(responseStartUpCardRecordBean.getData().getType_list().get(0).getCustomize_sign());
            customSignAdapter.notifyDataSetChanged();
        } else {
            rv_add_sign_people.setVisibility(View.GONE);
        }
        //关联作业
        if (responseStartUpCardRecordBean.getData() != null && responseStartUpCardRecordBean.getData().getRel_dgk() != null && responseStartUpCardRecordBean.getData().getRel_dgk().size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getRel_dgk().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean bean = new ResponseStartUpCardListBean.DataBean.ListBean();
                bean.setType(responseStartUpCardRecordBean.getData().getRel_dgk().get(i).getType_name());
                bean.setType_id(responseStartUpCardRecordBean.getData().getRel_dgk().get(i).getType_id());
                bean.setWork_num(responseStartUpCardRecordBean.getData().getRel_dgk().get(i).getWork_num());
                bean.setCompany_id(responseStartUpCardRecordBean.getData().getRel_dgk().get(i).getCompany_id());
                bean.setId(responseStartUpCardRecordBean.getData().getRel_dgk().get(i).getId());
                relatedWorkList.add(bean);
            }
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        // Built on every result with the listener created in initEvent. Before that,
        // relatedWorkList has been filled or left empty.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(mContext, false));
        relatedWorkAdapter = new RelatedWorkAdapter(mContext, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        //风险四色图
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().size() > 0) {
            ll_risk_four_photo.setVisibility(View.VISIBLE);
            //设置风险点
            fourColorNamesBuffer = new StringBuffer();
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().size(); i++) {
                fourColorNamesBuffer.append
                        (responseStartUpCardRecordBean.getData().getType_list().get(0).getFour_color_ids_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(fourColorNamesBuffer)) {
                tv_risk_four_photo.setText(fourColorNamesBuffer.delete(fourColorNamesBuffer.length() - 1, fourColorNamesBuffer.length()).toString().toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            ll_risk_four_photo.setVisibility(View.GONE);
        }
        //劳动防护物品
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info() != null
                && responseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().size() > 0) {
            ll_protect_article.setVisibility(View.VISIBLE);
            //设置劳动防护用品
            protectiveEquipmentNamesBuffer = new StringBuffer();
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().size(); i++) {
                protectiveEquipmentNamesBuffer.append
                        (responseStartUpCardRecordBean.getData().getType_list().get(0).getProtective_equipments_info().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(protectiveEquipmentNamesBuffer)) {
                tv_protect_article.setText(protectiveEquipmentNamesBuffer.delete(protectiveEquipmentNamesBuffer.length() - 1, protectiveEquipmentNamesBuffer.length()).toString().toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            ll_protect_article.setVisibility(View.GONE);
        }
        // Empty path strings are skipped, so a list such as ["p1",""] yields one photo.
        if (responseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos() != null && !responseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().isEmpty()) {
            for (int j = 0; j < responseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().size(); j++) {
                if (!TextUtils.isEmpty(responseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().get(j))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(responseStartUpCardRecordBean.getData().getType_list().get(0).getSite_photos().get(j));
                    sitePhotoList.add(localMedia);
                }
            }
        }
        // Shows a three-column grid with 10dp spacing. An existing decoration is removed first, so
        // a repeated call does not stack extra spacing.
        if (sitePhotoList == null || sitePhotoList.isEmpty()) {
            ll_photo.setVisibility(View.GONE);
        } else {
            ll_photo.setVisibility(View.VISIBLE);
            rv_view.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
            if (rv_view.getItemDecorationCount() > 0) {
                rv_view.removeItemDecorationAt(0);
            }
            rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
            sitePhotoAdapter = new GridImageAdapter(mContext, null);
            sitePhotoAdapter.setList(sitePhotoList);
            sitePhotoAdapter.setSelectMax(sitePhotoList.size());
            sitePhotoAdapter.isShowDelete(false);
            rv_view.setAdapter(sitePhotoAdapter);
            // A tap previews the photo at the tapped index through previewSitePhoto.
            sitePhotoAdapter.setOnItemClickListener((position, v) -> previewSitePhoto(position, v));
        }
        //隐藏
        if (ll_audit_flow.getVisibility() == View.VISIBLE || ll_verify_flow.getVisibility() == View.VISIBLE
                || ll_identification.getVisibility() == View.VISIBLE || ll_related_work.getVisibility() == View.VISIBLE || ll_risk_four_photo.getVisibility() == View.VISIBLE
                || ll_protect_article.getVisibility() == View.VISIBLE || rl_fire_supervisor_sign.getVisibility() == View.VISIBLE || rl_charge_people.getVisibility() == View.VISIBLE
                || rv_add_sign_people.getVisibility() == View.VISIBLE || rl_education_people.getVisibility() == View.VISIBLE || ll_photo.getVisibility() == View.VISIBLE) {
            ll_center_sign_layout.setVisibility(View.VISIBLE);
        } else {
            ll_center_sign_layout.setVisibility(View.GONE);
        }
        //作业安全措施图片
        recyclerViewPic.setLayoutManager(new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false));
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        // The add and delete callbacks passed here do nothing, so the grid cannot change the
        // pictures.
        pictureAdapter = new GridImageAdapter(mContext, addPicClickListener);
        pictureAdapter.setList(pictureList);
        pictureAdapter.setSelectMax(pictureList.size());
        pictureAdapter.isShowDelete(false);
        recyclerViewPic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The list is read through the static accessor, which returns this fragment's own
                // pictureList. The tapped position opens the preview at that picture.
                if (getPictureList(ConfinedSpaceCheckFragment.this).size() > 0) {
                    LocalMedia media = (LocalMedia) getPictureList(ConfinedSpaceCheckFragment.this).get(position);
                    String pictureType = media.getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    PictureSelector.create(ConfinedSpaceCheckFragment.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, getPictureList(ConfinedSpaceCheckFragment.this));
                }
            }
        });
        //作业中断
        if (responseStartUpCardRecordBean.getData().getRecordArr() != null) {
            for (int i = 0; i < responseStartUpCardRecordBean.getData().getRecordArr().size(); i++) {
                List<WorkInterruptListBean.DataBean.ItemBean> recordItems = new ArrayList<>();
                for (WorkInterruptListBean.DataBean.ItemBean item : interruptItems) recordItems.add(new WorkInterruptListBean.DataBean.ItemBean(item.getName(), item.getAssessment()));
                if (responseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment() != null && responseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment().size() > 0) {
                    // Each assessment value is written onto this record's copy of the three
                    // interrupt items by position, so assessment index 0 fills item "1、", index 1
                    // fills "2、" and index 2 fills "3、". Records with a null or empty assessment
                    // list keep the items' initial values.
                    for (int m = 0; m < recordItems.size(); m++) {
                        recordItems.get(m).setAssessment(responseStartUpCardRecordBean.getData().getRecordArr().get(i).getAssessment().get(m));
                    }
                }
                // Every interrupt record is given its own copy of the items, so values written
                // for one record are not seen through the others.
                responseStartUpCardRecordBean.getData().getRecordArr().get(i).setItem(recordItems);
                responseStartUpCardRecordBean.getData().getRecordArr().get(i).setExpanded(true);
            }
            // Records are appended with their rebuilt items; the section is hidden when the list
            // stays empty.
            workRecordList.addAll(responseStartUpCardRecordBean.getData().getRecordArr());
            workRecordAdapter.notifyDataSetChanged();
        }
        ll_work_interrupt_ticket.setVisibility((workRecordList == null || workRecordList.size() <= 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * Joins inside guardian names first, then third-party ones. For example, inside ["Li"] and
     * third-party ["Wang"] show "Li,Wang" with the last comma deleted. guardianPersonList is
     * cleared and refilled only when at least one source list has entries. Otherwise it is left as
     * is and only the text is cleared.
     */
    private void updateGuardianDisplay() {
        if ((insideGuardianList != null && insideGuardianList.size() > 0) ||
                (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0)) {
            guardianPersonList.clear();
            StringBuilder guardianSb = new StringBuilder();
            if (insideGuardianList != null && insideGuardianList.size() > 0) {
                for (int i = 0; i < insideGuardianList.size(); i++) {
                    guardianSb.append(insideGuardianList.get(i).getName()).append(",");
                }
                guardianPersonList.addAll(insideGuardianList);
            }
            if (thirdPartGuardianList != null && thirdPartGuardianList.size() > 0) {
                for (int i = 0; i < thirdPartGuardianList.size(); i++) {
                    guardianSb.append(thirdPartGuardianList.get(i).getName()).append(",");
                }
                guardianPersonList.addAll(thirdPartGuardianList);
            }
            if (!TextUtils.isEmpty(guardianSb)) {
                tv_guardian.setText(guardianSb.delete(guardianSb.length() - 1, guardianSb.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The null check covers a call before initData has created the adapter. Otherwise the
        // adapter gets the current isThirdPart flag and is refreshed.
        if (guardianAdapter != null) {
            guardianAdapter.setIs_third_part(isThirdPart);
            guardianAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the picture preview at the tapped index over the whole site-photo list, using Glide
     * for loading and no full-screen mode. An empty list does nothing.
     */
    private void previewSitePhoto(int position, View v) {
        if (sitePhotoList.size() > 0) {
            LocalMedia media = sitePhotoList.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, sitePhotoList);
        }
    }

    /**
     * Returns the fragment's own list, not a copy, as a raw ArrayList. Callers cast its items to
     * LocalMedia.
     */
    public static ArrayList getPictureList(ConfinedSpaceCheckFragment fragment) {
        return fragment.pictureList;
    }

    /**
     * Wraps one path in a one-item list and previews index 0, so every single signature image uses
     * the same preview as the photo grids.
     */
    private void previewPicture(String signPath) {
        ArrayList<LocalMedia> mlist = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setPath(signPath);
        mlist.add(localMedia);
        LocalMedia media = mlist.get(0);
        PictureSelector.create(ConfinedSpaceCheckFragment.this)
                .openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, mlist);
    }

    /**
     * Both callbacks are empty, so add and delete taps on the measure-picture grid have no effect.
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

    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;

    /**
     * 点击事件
     */
    @OnClick({R.id.tv_close, R.id.iv_void, R.id.ll_audit_flow, R.id.ll_verify_flow, R.id.iv_fire_supervisor_sign,
            R.id.iv_charge_people, R.id.iv_education_people, R.id.iv_safety_discloser_people, R.id.iv_accept_discloser})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                getActivity().finish();
                break;
            case R.id.iv_void:
                if (!TextUtils.isEmpty(cancelReason)) {
                    new VoidDesHintDialog(mContext, cancelReason).show();
                }
                break;
            case R.id.ll_audit_flow:
                // Flow type "1" is the audit flow and "2" the review flow. Both pass spacial_type
                // 1, and the matching id is added only when non-empty.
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
                    // The review id is sent under the same "examine_id" key the audit flow uses;
                    // flow_type tells the two apart.
                    auditIntent.putExtra("examine_id", checkId);
                }
                startActivity(auditIntent);
                break;
            // Only single-signature images store a path. When signatures are shown in a grid, this
            // path is unset and the tap does nothing.
            case R.id.iv_fire_supervisor_sign://消防监护人签字
                if (!TextUtils.isEmpty(fireSupervisorSign)) {
                    previewPicture(fireSupervisorSign);
                }
                break;
            case R.id.iv_charge_people://主要负责人
                if (!TextUtils.isEmpty(chargePersonSign)) {
                    previewPicture(chargePersonSign);
                }
                break;
            case R.id.iv_education_people://安全教育人签字
                if (!TextUtils.isEmpty(educationPersonSign)) {
                    previewPicture(educationPersonSign);
                }
                break;
            case R.id.iv_safety_discloser_people://安全技术交底
                if (!TextUtils.isEmpty(safetyDiscloserSign)) {
                    previewPicture(safetyDiscloserSign);
                }
                break;
            case R.id.iv_accept_discloser://接受安全技术交底人员
                if (!TextUtils.isEmpty(acceptDiscloserSign)) {
                    previewPicture(acceptDiscloserSign);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 绑定布局的方法
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space_check_asbm;
    }

    /**
     * 获取数据失败
     */
    @Override
    public void showFail(Throwable e) {

    }
}
