package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;

/**
 * Screen for a blind plate (blocking and pump) work permit. It serves as the view for several
 * presenters: saving the card, uploading one picture, the audit flow, related work check cards and
 * safety measures.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Request codes for startActivityForResult. Each must be distinct within this screen, because
     * the result callback can only tell the returning picker apart by this value.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 0x0002;
    private static final int REQUEST_CODE_LOCATION = 0x0001;
    private static final int REQUEST_CODE_SELECT_TIME = 0x0004;


    /**
     * Codes 0x000b to 0x000d continue after the company, worker and department codes (0x0008 to
     * 0x000a). Any new code must avoid every value already used here, including 0x0006 below.
     */
    private static final int REQUEST_CODE_SELECT_TEMPLATE = 0x000b;
    private static final int REQUEST_CODE_SELECT_ANSWER_CARD = 0x000c;
    private static final int REQUEST_CODE_SELECT_AUDIT = 0x000d;

    /**
     * Public, unlike the other codes, so other classes can refer to this value for the risk answer
     * card result.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 0X0006;
    private static final int REQUEST_CODE_SELECT_COMPANY = 0x0008;
    private static final int REQUEST_CODE_SELECT_WORKER = 0x0009;
    private static final int REQUEST_CODE_SELECT_DEPARTMENT = 0x000a;

    /**
     * The views below are bound by ButterKnife. Each field must stay non-private and its id must
     * exist in the layout, or binding fails when the screen is created.
     */
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;

    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;


    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;

    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;

    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;

    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;


    //接受单位
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;

    /**
     * Two images act as a radio pair for choosing a third-party or an in-house accepting unit.
     * They are shown as separate views, so keeping exactly one selected has to be done in code.
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;

    //切换公司
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    //切换下拉选择
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;


    //基本信息
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;

    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;

    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;

    @BindView(com.veldelia.safe.R.id.ll_check_blocking)
    public LinearLayout ll_check_blocking;
    @BindView(com.veldelia.safe.R.id.tv_blocking)
    public TextView tv_blocking;
    @BindView(com.veldelia.safe.R.id.iv_blocking)
    public ImageView iv_blocking;

    @BindView(com.veldelia.safe.R.id.ll_check_pump)
    public LinearLayout ll_check_pump;
    @BindView(com.veldelia.safe.R.id.tv_pump)
    public TextView tv_pump;
    @BindView(com.veldelia.safe.R.id.iv_pump)
    public ImageView iv_pump;


    /**
     * Guardian lists for the blocking section and the pump section. Each section has its own list,
     * name label, icon and end date view.
     */
    @BindView(com.veldelia.safe.R.id.rv_blocking_guardian)
    public RecyclerView rv_blocking_guardian;
    @BindView(com.veldelia.safe.R.id.rv_pump_guardian)
    public RecyclerView rv_pump_guardian;

    @BindView(com.veldelia.safe.R.id.ll_blind_plate_blocking)
    public LinearLayout ll_blind_plate_blocking;
    @BindView(com.veldelia.safe.R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.iv_guardian_blocking)
    public ImageView iv_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_guardian_blocking)
    public LinearLayout ll_blind_plate_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.tv_end_date_blocking)
    public TextView tv_end_date_blocking;
    @BindView(com.veldelia.safe.R.id.iv_work_people_blocking)
    public ImageView iv_work_people_blocking;

    @BindView(com.veldelia.safe.R.id.ll_blind_plate_pump)
    public LinearLayout ll_blind_plate_pump;
    @BindView(com.veldelia.safe.R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(com.veldelia.safe.R.id.iv_guardian_pump)
    public ImageView iv_guardian_pump;
    @BindView(com.veldelia.safe.R.id.tv_guardian_pump_tag)
    public TextView tv_guardian_pump_tag;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_guardian_pump)
    public LinearLayout ll_blind_plate_guardian_pump;
    @BindView(com.veldelia.safe.R.id.tv_end_date_pump)
    public TextView tv_end_date_pump;
    @BindView(com.veldelia.safe.R.id.iv_work_pump_people)
    public ImageView iv_work_pump_people;

    //管道信息
    @BindView(com.veldelia.safe.R.id.ll_pipe_name)
    public LinearLayout ll_pipe_name;
    @BindView(com.veldelia.safe.R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(com.veldelia.safe.R.id.ll_specification)
    public LinearLayout ll_specification;
    @BindView(com.veldelia.safe.R.id.et_specification)
    public EditText etSpecification;
    @BindView(com.veldelia.safe.R.id.tv_specification_unit)
    public TextView tv_specification_unit;
    @BindView(com.veldelia.safe.R.id.et_number)
    public EditText etNumber;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_number)
    public LinearLayout ll_blind_plate_number;
    @BindView(com.veldelia.safe.R.id.ll_texture)
    public LinearLayout ll_texture;
    @BindView(com.veldelia.safe.R.id.et_texture)
    public EditText etTexture;
    @BindView(com.veldelia.safe.R.id.ll_pressure)
    public LinearLayout ll_pressure;
    @BindView(com.veldelia.safe.R.id.et_pressure)
    public EditText et_pressure;
    @BindView(com.veldelia.safe.R.id.tv_pressure_unit)
    public TextView tv_pressure_unit;
    @BindView(com.veldelia.safe.R.id.ll_temperature)
    public LinearLayout ll_temperature;
    @BindView(com.veldelia.safe.R.id.et_temperature)
    public EditText et_temperature;
    @BindView(com.veldelia.safe.R.id.ll_medium)
    public LinearLayout ll_medium;
    @BindView(com.veldelia.safe.R.id.et_medium)
    public EditText et_medium;
    //堵板作业方法
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_method)
    public LinearLayout ll_blind_plate_method;
    @BindView(com.veldelia.safe.R.id.ll_gasket_material)
    public LinearLayout ll_gasket_material;
    @BindView(com.veldelia.safe.R.id.et_gasket_material)
    public EditText et_gasket_material;
    @BindView(com.veldelia.safe.R.id.tv_gasket_material_tag)
    public TextView tv_gasket_material_tag;
    @BindView(com.veldelia.safe.R.id.ll_gasket_specifications)
    public LinearLayout ll_gasket_specifications;
    @BindView(com.veldelia.safe.R.id.et_gasket_specifications)
    public EditText et_gasket_specifications;
    @BindView(com.veldelia.safe.R.id.tv_gasket_specifications_tag)
    public TextView tv_gasket_specifications_tag;

    //作业组织
    @BindView(com.veldelia.safe.R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(com.veldelia.safe.R.id.ll_command_people)
    public LinearLayout ll_command_people;
    @BindView(com.veldelia.safe.R.id.et_command_people)
    public EditText etCommandPeople;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.iv_work_organization)
    public ImageView iv_work_organization;
    //作业组织有效期
    @BindView(com.veldelia.safe.R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(com.veldelia.safe.R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;

    //template或work检查票
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;

    //模板切换
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;


    //风险分析表
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;

    //风险分析id
    public String examineId;
    //承包商是否可编辑
    private boolean contractorVisible;

    //二次数据
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;

    /**
     * 安全措施字段
     */
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    /**
     * 相关作业许可证
     */
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    /**
     * 相关作业票证
     */
    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    /**
     * 四色风险图
     */
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;

    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    /**
     * 选择风险四色图图片
     */
    private GridImageAdapter imageAdapter;

    /**
     * 危害辨识
     */
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;

    /**
     * 安全设备设备安全技术对策
     */
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    private CheckSafetyPrecautionsAdapter safetyPrecautionsAdapter;
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;

    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.tv_pic_title)
    public TextView tv_pic_title;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;

    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;

    //选择承包商作为施工单位
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    //重新获取焦点
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;

    @BindView(com.veldelia.safe.R.id.ll_blocking)
    public LinearLayout ll_blocking;
    @BindView(com.veldelia.safe.R.id.ll_pump)
    public LinearLayout ll_pump;

    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    //大区/集团 审核流程
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;

    //审核流程 培训
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;

    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;

    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    //拟制人审核 技术人员审核
    private CommonAuditFlowPresenter auditFlowPresenter;
    //特殊作业选择模板
    private WorkCheckCardPresenter workCheckCardPresenter;

    //第三方公司列表
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    //第三方公司
    public boolean isThirdCompany;
    private ChooseRiskAddTemplateDialog templateDialog;

    /**
     * 安全措施字段
     */
    //编辑选项
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    private GetLocation locationHelper;
    private String locationAddress;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String safetyMeasureTplName;
    //模板是否有效
    private String isSafe;
    /**
     * Names of people whose records are valid for the blocking and pump guardian lists. They are
     * kept separately so the two sections do not mix.
     */
    private ArrayList<String> blockingValidPersonNames;
    private ArrayList<String> pumpValidPersonNames;
    /**
     * Parallel lists of the selected names and ids. An entry at a given index in one belongs with
     * the same index in the other, so both must be added to and removed from together.
     */
    private ArrayList<String> selectedNameList;
    private ArrayList<String> selectedIdList;
    //作业票 状态
    public String analyseTabType;

    /**
     * 接口请求部分image Path参数
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * Set when the form has been edited. It lets the screen know that unsaved changes exist before
     * leaving.
     */
    public boolean hasChanged;
    //公司成员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    //风险四色图 UUID
    private String attachImgUUid;

    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    /**
     * Risk answer text is built up piece by piece. The builder is public so code outside this
     * class can read or extend the text.
     */
    public StringBuilder riskAnswerBuilder;
    private StringBuilder answerBuffer;

    /**
     * Guardian and worker ids and names are built into delimited strings for the request. Each id
     * buffer and its name buffer must grow in the same order so their entries line up.
     */
    private StringBuffer guardianIdBuffer;
    private StringBuffer guardianNameBuffer;
    private StringBuffer workerIdBuffer;
    private StringBuffer workerNameBuffer;

    private StartFirePersonAdapter guardianPersonAdapter;
    /**
     * Separate add-company listeners for the blocking and pump sections, so an added person lands
     * in the right section.
     */
    private StartFirePersonAdapter.OnAddCompanyListener blockingAddCompanyListener;
    private StartFirePersonAdapter.OnAddCompanyListener pumpAddCompanyListener;

    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetail;
    private PopupWindow popupWindow;
    private TimePickerView timePickerView;
    private Bundle bundle;
    /**
     * Index of the list row that opened a picker, so the picker's result can be written back to
     * that row.
     */
    private int selectedPosition;
    /**
     * Mark whether the blocking and pump parts of the work are chosen. They decide which guardian
     * and end-date sections apply.
     */
    private boolean blockingSelected;
    private boolean pumpSelected;
    /**
     * Tracks the select-all state for the safety measure list, as shown by the select-all icon.
     */
    private boolean selectAll;

    private Intent intent;
    public ReportUpdateHintDialog reportUpdateDialog;
    private WorkAddressHintDialog workAddressHintDialog;


}
