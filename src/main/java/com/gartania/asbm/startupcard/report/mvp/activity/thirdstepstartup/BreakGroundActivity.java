package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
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
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for filling in a ground-breaking (动土) work report. It extends the HTTP base activity
 * driven by PostSaveStartUpCardPresenter and also receives callbacks for picture upload, audit
 * flow, work check card and safety measures. Each of those callbacks has its own presenter field.
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Public so other classes can use the same code for the risk answer card result. Its value 6
     * must stay distinct from every private request code below.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6; //风险预知答题卡
    /**
     * Request codes for results returned to this screen. Each value must be unique within this
     * activity, including against SELECTED_RISK_ANSWER_CARD_CODE, or two results would be routed
     * to the same branch.
     */
    private static final int REQUEST_CODE_ONE = 1;
    private static final int REQUEST_CODE_TWO = 2;
    private static final int REQUEST_CODE_FOUR = 4;
    private static final int REQUEST_CODE_EIGHT = 8;
    private static final int REQUEST_CODE_NINE = 9;
    private static final int REQUEST_CODE_TEN = 10;
    private static final int REQUEST_CODE_ELEVEN = 11;
    private static final int REQUEST_CODE_TWELVE = 12;
    private static final int REQUEST_CODE_THIRTEEN = 13;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    /**
     * 基本信息
     */
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    private boolean isSelectAll;
    public StringBuilder pictureBuilder;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    public String checkFlowId;
    public String auditFlowId;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    /*作业安全分析表（iv_work_safe_analyse_tab_method）*/
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    /*工作防护措施*/
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    /*危害辨识（ll_hazard_identification）*/
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    /*风险预知四色图 */
    @BindView(com.veldelia.safe.R.id.ll_break_work_content)
    public LinearLayout ll_break_work_content;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    /*工作防护措施模板选择*/
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    /* 作业安全分析表 */
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    /*关联报审表*/
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    private int pageStep;
    private boolean isEditMode;
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    //-----------------------现场防护措施--------------------------------------
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    public String selectedName = "";
    public String[] selectedOptions = null;
    public StringBuilder selectedNameBuilder = null;
    public StringBuilder contractorIds = null;
    //风险预知四色图
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    private String locationAddress;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private PopupWindow popupWindow;
    private StringBuilder contentBuilder;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList3 = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    private ArrayList<String> idList = new ArrayList<>();
    private int verificationType = 1;
    /**
     * Upper limit on how many photos the picture grid accepts.
     */
    private int maxPicCount = 9;//最大图片数量
    private List<String> backupPicPaths = new ArrayList<>();
    private int picIndex = 0;
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GetLocation locationHelper;
    private WorkAddressHintDialog addressHintDialog;
    private StringBuffer checkCardBuffer;
    private StringBuffer auditBuffer;
    private GridImageAdapter pictureAdapter;
    private StringBuffer nameBuffer;
    private StringBuffer applyBuffer;
    private StringBuffer verifyBuffer;
    private StringBuffer safeMeasuresBuffer;
    private CheckSafetyPrecautionsAdapter precautionsAdapter;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SendPicturePresenter sendPicturePresenter;
    private RequestStartUpSaveBean saveBean;
    public ReportUpdateHintDialog updateHintDialog;
    public String selectedOption;
    private String applyDepartment = "";
    private String auditMethod = "";
    private String auditPerson = "";
    private String verifyPerson = "";
    private String responsePerson = "";
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private boolean isEditable = true;
    private boolean autoFillDefaults = true;
    private String isSafe;
    private int finishOnSave = -1;
    private SafeMeasurePresenter safeMeasurePresenter;
    public boolean isThirdCompany;
    public boolean hasUnsignedWorker;
    private String departmentType;
    private String thirdPartName;

    private boolean dirty;
    private boolean isChecked;
    /**
     * 流程审批
     */
    private CommonAuditFlowPresenter auditFlowPresenter;
    private RelatedWorkAdapter relatedWorkAdapter;
    private WorkCheckCardPresenter workCheckCardPresenter;

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private StartFirePersonAdapter firePersonAdapter;
    public StringBuilder cardNames;
    private String relationId = "";
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private String filterText = "";
    private String lastKeyword = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();
    private Bundle bundle;
    private Intent intent;

    /**
     * Handles add and delete taps from the photo grid. Adding is gated on camera, storage and
     * location permissions; deleting keeps the selected-names list in step with the grid.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // CheckResult is suppressed because the Disposable returned by subscribe is not kept.
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            // A new RxPermissions is built on each tap, bound to this activity, which it uses to
            // receive the permission results.
            RxPermissions rxPermission = new RxPermissions(BreakGroundActivity.this);
            // If any one of the four permissions is missing, the explanatory hint is shown before
            // the system prompt. When all are already granted, no hint appears.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                    || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存动土作业、现场照片、位置信息等功能");
            }
            // The request runs on every tap, even when everything is already granted. In that case
            // it emits true straight away, so the photo chooser opens without a system prompt.
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        // The hint is hidden on both outcomes. Otherwise it would stay on screen
                        // after a denial.
                        hidePermissionHintDialog();
                        // RxPermissions emits a single combined result here, which is true only
                        // when all four permissions are granted. If any one is refused, the
                        // chooser does not open.
                        if (granted) {
                            // 权限已开启，在这里处理逻辑,选择照片
                            showPhotoChoice(BreakGroundActivity.this);
                        } else {
                            // On refusal only a toast is shown. The user can tap add again to be
                            // asked once more.
                            showToast(getString(com.veldelia.safe.R.string.permission_location_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int n) {
            // The name at position n is removed only when the list exists, is non-empty and has an
            // element at n. Out-of-range or missing input is ignored rather than throwing. This
            // relies on the names list sharing positions with the grid's pictures.
            if (getSelectedNames(BreakGroundActivity.this) != null && getSelectedNames(BreakGroundActivity.this).size() > 0
                    && getSelectedNames(BreakGroundActivity.this).size() > n) {
                // remove is called with an int, so it removes by position, not by matching a
                // value.
                getSelectedNames(BreakGroundActivity.this).remove(n);
            }
        }
    };
}
