/*
 * Runs the third step of a start-up work card, for opening process equipment and pipelines. It
 * restores the card being built from MMKV, lets the user fill in or review the step's sections,
 * and sends the result through PostSaveStartUpCardPresenter. initView parses saveBean and the
 * cached company and worker lists from JSON and copies them into fields and views. initData
 * creates the presenters and adapters and hands them listener fields that initEvent assigns, so
 * those fields must be set before initData runs. Choices made on other screens come back through
 * onActivityResult or through EventBus subscribers filtered by action name; each updates fields,
 * views and often saveBean, and saveDraft gathers the screen into saveBean before a button puts or
 * posts the card.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import java.util.Objects;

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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import java.util.HashMap;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.graphics.Color;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import java.util.Calendar;
import java.util.Date;
import android.text.Html;
import android.view.LayoutInflater;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import java.util.Collection;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.os.Environment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.io.File;
import java.util.Iterator;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import android.graphics.Typeface;
import android.text.InputFilter;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import java.text.ParseException;
import java.util.Arrays;
import android.net.Uri;
import android.view.KeyEvent;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import android.os.Handler;
import com.veldelia.safe.common.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import butterknife.OnClick;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;

/**
 * Activity holding one form, with its bound views and state. It is the view for the
 * PostSaveStartUpCardPresenter passed to HttpBaseActivity, and it also implements five more view
 * interfaces. A presenter built with this activity as its view can call back into it through any
 * of them.
 *
 * Screen backed by PostSaveStartUpCardPresenter. Form state lives in fields, and the static
 * helpers read or replace that private state from a given instance.
 *
 * Form screen for a device pipeline work card. It checks the main safety measures and shows, hides
 * or highlights each section according to what is currently filled in.
 *
 * 管道作业
 *
 * Screen for the device and pipeline work step. It receives callbacks for several presenter views,
 * fills its text fields from chosen workers, companies, departments, hazards and risk areas, and
 * writes the loaded analysis table into the shared start-up save bean.
 *
 * 开工报告第三步：工艺设备/管线作业
 *
 * This is the third startup step for device and pipeline work. Results from the selection screens
 * arrive as EventBus events and are written into saveBean, which is then sent with put or post.
 *
 * @Description: 设备/管网作业
 *
 * 管路施工状态卡第3步
 *
 * Fill-in screen for a device pipeline work start-up card. It collects the departments, flows,
 * check cards, safety measures and pictures into saveBean, and reacts to EventBus results from the
 * selection screens.
 *
 * Third start-up step screen for device and pipeline work. It edits saveBean and saves, submits or
 * files it through the presenter, and receives the presenter's results through the implemented
 * view interfaces.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {
    /**
     * Request codes, step numbers and a flow type. onActivityResult matches most request codes as
     * literals (1 through 5, 8, 9, 10, 11, 13, 14 and 16). By name it uses only FLOW_TYPE_VERIFY,
     * SELECTED_RISK_ANSWER_CARD_CODE and SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE. Changing a value
     * here therefore moves only the code that reads the constant by name, not the branches written
     * with literals.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 8;
    private static final int REQUEST_CODE_PICK_VIDEO = 9;
    private static final int REQUEST_CODE_PICK_ADDRESS = 10;
    private static final int REQUEST_CODE_PICK_DEPARTMENT = 11;
    private static final int REQUEST_CODE_PICK_PERSON = 16;
    /**
     * Request code for HazardAnalysisEvaluateActivity. Its result is read only when the result
     * code is 2, through the hazardAnalysisEvaluateBean and risk_analysis extras, and it is passed
     * on through setHazardOverhaulDes.
     */
    public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 15;
    private static final int STEP_FIRST = 1;
    private static final int STEP_THIRD = 3;
    private static final int STEP_FOURTH = 4;
    private static final int STEP_FIFTH = 5;
    private static final int FLOW_TYPE_VERIFY = 2;
    private static final int REQUEST_CODE_PICK_CHECK_CARD = 13;
    /**
     * Saved operators decoded from step3 operator_info in initView. Their entries are only matched
     * by name against thirdCompanyWorkerList to rebuild operatorList, so a saved name with no
     * matching cached worker is dropped, unless no name matches at all, in which case every cached
     * worker is used.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = null;
    private static final int REQUEST_CODE_PICK_TEMPLATE = 14;
    /**
     * Request code for EditDangerAnswerCardActivity. Under result code 2 the result replaces both
     * saveBean's risk notification and thirdCompanyWorkerList, the worker list that later launches
     * and the signed-state check read.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    /**
     * Shown only in read-only mode. initView makes it clickable with a green border when
     * working_start parses as yyyy-MM-dd HH:mm, and leaves it as laid out when parsing fails.
     * Tapping it sets status "1" and runs checkFormValid before anything else.
     */
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btn_submit;
    //安全措施数据模型
    private SafeMeasureBean.DataBean safeMeasureData = null;
    //添加到模板，是否有效
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    //作业方案文件适配器
    private QuarantineTestFileAdapter fileAdapter;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    //关联作业List适配器
    private RelatedWorkAdapter relatedWorkAdapter;
    //关联作业列表
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    /**
     * Null until the worker dialog is first confirmed. showChooseCompanyWorkerDialog then creates
     * or clears it through setSelectedIds and getSelectedIds and fills it with the names of the
     * checked workers, in list order.
     */
    private ArrayList<String> selectedCheckCardNames;
    //作业卡名称合集
    public StringBuilder cardNames;
    /**
     * Adapter over pipeInfoList, built in initData with the edit flag. refreshItem and the delete
     * dialog notify it after pipe rows change, and it gets the add-row footer only in edit mode.
     */
    private WorkmanshipInfoAdapter workmanshipInfoAdapter;
    //上传文件大小
    public long uploadFileSize;
    private ArrayList<String> selectedFileNames;
    //上传文件
    public List<MultipartBody.Part> uploadParts;
    /**
     * Scratch builder for showAnalysisSteps, which joins the chosen analysis steps with an
     * enumeration comma and cuts the text at the last separator before showing it.
     */
    private StringBuilder reportBuilder;
    //关联作业（字符串形式）
    private ArrayList<String> pendingStrings = new ArrayList<>();
    //审核方法的值
    /**
     * Defaults to 1 when nothing else sets it.
     *
     * Holds 1 or 2, matching the two buttons in showAuditMethodDialog. It starts at 1.
     *
     * Sent as verification_type in saveDraft.
     *
     * The default of 1 is what onAuditMethodSelected shows until a switch changes it.
     */
    private int auditMethod = 1;
    /**
     * Row container for the work people. highlightEmptyFields tints it with color_FFE6E6 while
     * tv_work_people is empty and turns it back to white once it holds a name.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_people)
     public LinearLayout ll_work_people;
    /**
     * Shown by updateSectionVisibility in read-only mode only when et_work_organization has text.
     * An empty creator row disappears instead of showing a blank.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_organization)
     public LinearLayout ll_work_organization;
    /**
     * Row that opens the time picker for the preparation time. initLayout disables it in read-only
     * mode, and updateSectionVisibility hides it when no time was chosen.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_organization_time)
     public LinearLayout ll_work_organization_time;
    /**
     * Its visibility decides whether checkFormValid requires et_work_response_person.
     * highlightEmptyFields tints it whenever that field is empty, whatever the visibility.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)//作业负责人
     public LinearLayout ll_work_response_person;
    /**
     * Tinted by highlightEmptyFields while tv_apply_people is empty. The applicant text comes from
     * saveBean's report_person in initView or from the request-code-1 result.
     */
    @BindView(com.veldelia.safe.R.id.ll_apply_people)//申请人
     public LinearLayout ll_apply_people;
    /**
     * Tinted while tv_job_department is empty. The job department text comes from step3
     * local_unit, the work-unit picker with chooseUnitType 1, the company dialog or the own-unit
     * radio.
     */
    @BindView(com.veldelia.safe.R.id.ll_job_department)//作业部门
     public LinearLayout ll_job_department;
    /**
     * Row that opens the guardian picker. initLayout disables it in read-only mode, and
     * highlightEmptyFields tints it while tv_guardian is empty.
     */
    @BindView(com.veldelia.safe.R.id.ll_guardian)
     public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
     public LinearLayout ll_accept_unit;
    /**
     * Container for the applicant unit. checkFormValid and highlightEmptyFields test
     * tv_application_department only while this container is visible, so hiding it also drops that
     * requirement.
     */
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
     public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
     public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.iv_work_people)
     public ImageView iv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_verify)
     public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
     public ImageView iv_verify;
    /**
     * Opens ChooseAuditActivity with flow_type 2 and the current checkFlowId. highlightEmptyFields
     * tints it while checkFlowId is empty, and initLayout removes its click listener in read-only
     * mode.
     */
    @BindView(com.veldelia.safe.R.id.rl_verify)
     public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.iv_education)
     public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.rl_education)
     public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.tv_audit)
     public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
     public ImageView iv_audit;
    /**
     * Shown only when step3 carries a non-empty work_num. tv_no inside it is copied back into
     * step3 work_num by saveDraft, so an empty label saves an empty number.
     */
    @BindView(com.veldelia.safe.R.id.ll_no)
     public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
     public TextView tv_no;
    /**
     * Opens ChooseAuditActivity with flow_type 1 and the current auditFlowId. highlightEmptyFields
     * tints it while auditFlowId is empty.
     */
    @BindView(com.veldelia.safe.R.id.rl_audit)
     public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_work_people_des)
     public TextView tv_work_people_des;
    /**
     * Back arrow, handled in viewClick like btn_pre_step: finishWithRefresh saves the draft to
     * MMKV before the screen closes.
     */
    @BindView(com.veldelia.safe.R.id.iv_left)
     public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
     public ImageView ivRight;

    //危害辨识
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
     public LinearLayout ll_hazard_identification;
    /**
     * Container of the step buttons. initView hides it in read-only mode and shows it in edit
     * mode.
     */
    @BindView(com.veldelia.safe.R.id.ll_next_step)
     public LinearLayout ll_next_step;
    /**
     * Shows the comma-joined hazard contents. Its text, not hazardIdentificationList, is what
     * checkFormValid and highlightEmptyFields test and what saveDraft stores as backup_field_10.
     */
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
     public TextView tv_hazard_identification;

    /**
     * Visible only in read-only mode: initLayout shows it, and the edit branch of initView hides
     * it.
     */
    @BindView(com.veldelia.safe.R.id.tv_sign)
     public TextView tv_sign;
    /**
     * This id comes from org.litepal.R, while every other binding uses com.veldelia.safe.R. It
     * must still match the id of the scroll view in the bound layout.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_tag)
     public TextView tv_work_organization_tag;
    @BindView(com.veldelia.safe.R.id.iv_work_organization)
     public ImageView iv_work_organization;
    /**
     * Lists allGuardians through StartFirePersonAdapter. A delete tapped in that adapter comes
     * back through addCompanyListener with a position into allGuardians, not into either source
     * list.
     */
    @BindView(com.veldelia.safe.R.id.rv_guardian)
     public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.rv_work_fire_people)
     public RecyclerView rv_work_fire_people;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
     public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
     public ImageView iv_work_response_person;
    /**
     * Applicant name, filled from saveBean's report_person in initView or from the request-code-1
     * result. saveDraft copies it to step3 applicant, and checkFormValid requires it.
     */
    @BindView(com.veldelia.safe.R.id.tv_apply_people)//申请人
     public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)//申请人
     public ImageView iv_apply_people;
    //申报单位
    @BindView(com.veldelia.safe.R.id.tv_application_department)//申请部门
     public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_application_department)//申请部门
     public ImageView iv_application_department;
    //作业单位
    @BindView(com.veldelia.safe.R.id.tv_job_department)//作业部门
     public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)//作业部门
     public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department_des)
     public TextView tv_job_department_des;
    /**
     * Comma-joined guardian names built by updateGuardianText from companyInnerWorkers and then
     * pendingCompanyWorkers. checkFormValid only tests that this text is non-empty, not the lists
     * themselves.
     */
    @BindView(com.veldelia.safe.R.id.tv_guardian)
     public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
     public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
     public TextView tv_guardian_tag;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
     public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_tag)
     public TextView tv_work_organization_time_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_title)
     public TextView tv_work_organization_time_title;
    /**
     * Holds the picked time as yyyy-MM-dd HH:mm, and saveDraft saves it as pipe_create_time.
     * checkFormValid requires this and et_work_organization to be both filled or both empty.
     */
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_person)
     public TextView tv_work_organization_time_person;
    /**
     * Work content row. highlightEmptyFields tints it only while the row is visible and et_content
     * is empty.
     */
    @BindView(com.veldelia.safe.R.id.ll_content)
     public LinearLayout ll_content;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_title)
     public TextView tv_work_organization_title;
    /**
     * Comma-joined names of protectiveEquipList, built by showProtectArticles.
     * updateSectionVisibility hides its row in read-only mode when it is empty.
     */
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
     public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
     public ImageView iv_protect_article;
    //防护器具
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
     public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
     public TextView tv_protect_article_des;
    /**
     * Tapping it shows a fixed hint dialog about the two audit methods. It does not change
     * auditMethod.
     */
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
     public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
     public ImageView iv_audit_method;
    /**
     * Opens showAuditMethodDialog. initLayout removes this listener in read-only mode, so the
     * saved method can only be viewed there.
     */
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
     public RelativeLayout rl_audit_method;
    //审核流程
    //审批流程
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
     public TextView tv_audit_select;
    /**
     * Label of the chosen audit method, written by initView and onAuditMethodSelected from
     * auditMethod. The value 1 gives the one-person label and any other value the multi-person
     * label.
     */
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
     public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
     public TextView tv_education_select;
    //验证流程
    //验票流程
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
     public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
     public LinearLayout rg_accept_unit;
    /**
     * Used as a radio button through its selected state. saveDraft sends applicant_is_third "1"
     * when it is selected, and ll_select_department then opens the third-party company picker
     * instead of the unit picker.
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
     public ImageView radio_third_company;
    /**
     * The own-unit counterpart of radio_third_company. initView selects it only when step3
     * applicant_is_third is exactly "0"; any other value, empty included, selects the third-party
     * radio.
     */
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
     public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
     public TextView tv_related_title;
    /**
     * Lists safetyMeasureList through safetyMeasuresAdapter. highlightEmptyFields tints it when
     * the list is empty.
     */
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
     public RecyclerView rv_safe_measure;
    /**
     * Select-all tick, visible only while enabledFlag is set. Its icon is green only when
     * flagChanged is true and the list is non-empty.
     */
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
     public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
     public ImageView iv_template_work;
    /**
     * Header of the safety measure section. initLayout hides it in read-only mode and the edit
     * branch of initView shows it.
     */
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
     public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
     public TextView tv_safe_measure_tag;
    /**
     * Label prefix. When Constants.template supplies a work certificate title it is used with a
     * number suffix; otherwise a fixed default label is shown.
     */
    @BindView(com.veldelia.safe.R.id.tv_work_number)
     public TextView tv_work_number;
    /**
     * Work address, made read-only in initView in both modes. It is filled from working_addr or,
     * when that is empty, from step3 backup_field_2 if that holds a non-empty string.
     */
    @BindView(com.veldelia.safe.R.id.et_address)
     public EditText et_address;
    @BindView(com.veldelia.safe.R.id.tv_address_des)
     public TextView tv_address_des;
    /**
     * Name of the plan's creator, saved as pipe_creator. checkFormValid pairs it with the
     * preparation time.
     */
    @BindView(com.veldelia.safe.R.id.et_work_organization)
     public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.iv_work_organization_time)
     public ImageView iv_work_organization_time;
     //默认关闭
     /**
      * Primitive boolean, so it defaults to false.
      *
     * 申请人是否是社会第三方公司
      */
     public boolean isThirdCompany = false;
    /**
     * Local work leader. initView caps input at 100 characters. The risk notice card cannot be
     * opened while it is empty, and its value is passed to that screen.
     */
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
     public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_content_des)
     public TextView tv_content_des;
    /**
     * Work content, read-only here. Only the report button checks it, through checkWorkContent.
     */
    @BindView(com.veldelia.safe.R.id.et_content)
     public EditText et_content;
    /**
     * Relabelled in initView as the plan upload button. Its click asks for storage permission and
     * opens the system file picker with request code 16.
     */
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
     public Button btn_save_draft;
    /**
     * Report button. It sets status "2", checks only the work content, saves the draft and then
     * puts or posts the card.
     */
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
     public Button btn_prepare_report;
    @BindView(com.veldelia.safe.R.id.ll_pic)
     public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.tv_pic_title)
     public TextView tv_pic_title;
    /**
     * Picture grid with three columns and 10 dp spacing, set up in initData.
     */
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
     public RecyclerView recyclerView_pic;
    /**
     * Grid adapter over selectedPics. Its delete callback removes only from pictureList, and
     * previews read selectedPics by position.
     */
    private GridImageAdapter pictureAdapter;
    // 最多9张图片
    /**
     * Upper bound for pictures, 9 by default. A list already holding 9 entries is full.
     *
     * Upper bound on attached pictures. With the three-column grid set up in initData, 9 pictures
     * fill three full rows.
     */
    private int maxPictureCount = 9;
    /**
     * Server URLs of uploaded pictures, in the order the uploads succeed. saveDraft joins them
     * with commas into pipe_pic. A picture batch counts as finished when this list's size equals
     * selectedPics' size.
     */
    private List<String> pictureList = new ArrayList<>();
    /**
     * Starts at 0, the first position, so it is a valid index only while the list it points into
     * is non-empty.
     *
     * Index into mediaList of the picture sent by getRequestPartList when no signature is pending.
     * It must stay below mediaList.size().
     */
    private int currentIndex = 0;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
     public Button btn_pre_step;
    /**
     * Applicant unit row. initLayout makes it unclickable in read-only mode; in edit mode the
     * selected radio decides which picker opens.
     */
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    /**
     * Apply button. It sets status "3", tints every empty field, validates and then asks for
     * confirmation in verifyParams before sending.
     */
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
     public Button btn_filing_application;

    /**
     * Pictures shown in the grid. initView builds entries from saved URLs through setPath, album
     * results are appended, and a failed upload is removed again through PictureUtil.removeSame.
     */
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    /**
     * Only the most recent batch from the picture selector. It is cleared before each batch, so
     * the index passed to postPicture and showPostFailResult points into this batch, not into
     * selectedPics.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();

    /**
     * Holds the id of the chosen job department (local unit); saveDraft writes it as the
     * local_unit id. With several departments chosen it keeps the last one's id.
     */
    private String applyPeopleText = "";

    /**
     * Name text of the job department, comma-joined when several are chosen. saveDraft writes it
     * as the local_unit name.
     */
    private String guardianText = "";

    private String currentText = "";

    //业务实体对象
    private RequestStartUpSaveBean saveBean;
    private RequestStartUpSaveBean originalSaveBean;

    //保存缓存的组织实施部门bean
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    private String selectedText;
    // 当前关键词
    private String currentKeyword;
    public StringBuilder reportBuilderSubmitStep6;
    private StartFirePersonAdapter startFirePersonAdapter;
    /**
     * Assigned in initEvent and passed into StartFirePersonAdapter by initData, so it must be set
     * before initData runs.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * Shared by every screen launch in this class and by openFilePicker. getResultIntent and
     * setResultIntent let the safety measure listener build its intent here.
     */
    private Intent intent;
    /**
     * Id of the applicant unit, either a department or the first chosen third-party company.
     * saveDraft writes it as step3 relation_id, and initView treats "0" the same as no department.
     */
    private String selectedAuditText = "";
    //申报单位的名称
    private String applicationDeptName = "";
    //保存缓存的申请单位
    private ArrayList<ResponseDepartmentBean.DataBean> applicationDeptList = new ArrayList<>();

    //安全措施集合
    // 安全措施
    //主要安全措施列表
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    /**
     * Rebuilt on each saveDraft from every safety measure, copying name, type, result, person,
     * sign, mobile, detail, user id, measure id and confirmers, then stored in saveBean. Check and
     * warning flags are not copied, so they never leave the screen.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();

    //组织时间类型，0代表编制时间
    //组织实施时间选择类型
    public int organizationTimeType;
    //承包商权限
    private boolean contractorVisible;

    /**
     * Intent extras read once in initView. Restoring from MMKV happens only when extras exist.
     */
    private Bundle bundle;
    // 有作业人员尚未签字
    public boolean isEditable;
    /**
     * Third-party companies restored from the MMKV key startUpThirdCompanyListBeanCache. saveDraft
     * writes it back only when it is non-empty, and the company dialog and workUnitIds read it.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    //保存第三方公司列表
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    //第三方人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    //工艺设备/管线信息列表
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>();
    /**
     * The last dialog built by showUpdateHintDialog, kept in a field so its own button can dismiss
     * it.
     */
    public ReportUpdateHintDialog hintDialog;
    @BindView(com.veldelia.safe.R.id.rl_hazard_analysis_evaluate_tab)
     public RelativeLayout rl_hazard_analysis_evaluate_tab;
    /**
     * Label of the hazard evaluation row. The row itself is hidden at the end of
     * updateSectionVisibility and in the edit branch of initView.
     */
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab)
     public TextView tv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.iv_hazard_analysis_evaluate_tab)
     public ImageView iv_hazard_analysis_evaluate_tab;
    /**
     * Shows the risk_analysis text from the hazard evaluation result, or the first saved measure's
     * hazard, through setHazardOverhaulDes.
     */
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
     public TextView tv_hazard_analysis_evaluate_tab_select;
    /**
     * Lists pipeWorkPlanList through fileAdapter, with 15 dp side margins set in initData.
     */
    @BindView(com.veldelia.safe.R.id.rv_training_program)
     public RecyclerView rv_training_program;
    /**
     * Lists pipeInfoList. highlightEmptyFields tints it when there are no pipe rows.
     */
    @BindView(com.veldelia.safe.R.id.rv_workmanship_info)
     public RecyclerView rv_workmanship_info;
    /**
     * Opens ChooseRelatedWorkActivity. The current related cards travel there as a sticky
     * HashMapEvent rather than as an extra.
     */
    @BindView(com.veldelia.safe.R.id.rl_related_work)
     public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
     public ImageView iv_related_work;
    /**
     * Lists relatedCardList through relatedWorkAdapter.
     */
    @BindView(com.veldelia.safe.R.id.rv_related_work)
     public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.tv_right)
     public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_add_safe_medium_content)
     public LinearLayout ll_add_safe_medium_content;
    /**
     * Scratch buffer for updateRiskAnalyseText, created anew on each call.
     */
    private StringBuffer pipeLocationBuffer;
    /**
     * Hazard evaluation sheet from the evaluation screen or from saveBean in initView.
     * setHazardOverhaulDes copies it, or null, into saveBean.
     */
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
     public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
     public ImageView iv_risk_four_photo;
    /**
     * Comma-joined names of riskAnalyseList, built by updateRiskAnalyseText.
     */
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
     public TextView tv_risk_four_photo;
    //四色图
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
     public RelativeLayout rl_risk_four_photo;
    //风险模板弹窗
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
     public ImageView iv_safe_danger_answer_card;
    /**
     * Shows saveBean's company name once a risk notice exists, or a waiting hint when some worker
     * has not signed. updateSectionVisibility treats the placeholder text as empty.
     */
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
     public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
     public RelativeLayout rl_safe_danger_answer_card;
    /**
     * Scratch buffer for the four-color ids that saveDraft joins.
     */
    private StringBuffer fourColorIdsBuffer;
    //危害辨识列表
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();

    //作业方案文件集合
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    /**
     * Null until assigned, unlike pipeWorkPlanList above, which starts empty.
     *
     * Holds the cards from the last refresh, including when the card display was cleared.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * Assigned in initEvent and passed into QuarantineTestFileAdapter by initData.
     */
    private QuarantineTestFileAdapter.ViewClickListener fileClickListener;
    /**
     * Read from the SpUtils key JOB_SAFETY_ANALYSIS_FORM. Only "1" makes the safety analysis table
     * required, marks it with its tag and keeps its row visible when it is empty.
     */
    public String analyseFlag;
    //安全措施适配器
    //防护措施
    //安全措施的adapter
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresClickListener;
    //防护措施
    private SafeMeasurePresenter safeMeasurePresenter;
    /**
     * Uploads signatures and pictures. Its results come back through showPostPicSuccessResult and
     * showPostFailResult, which use hasSignature and hasSignatureDraft to tell the two kinds
     * apart.
     */
    private SendPicturePresenter sendPicturePresenter;
    //上传文件
    private UpLoadFilePresenter upLoadFilePresenter;

    /**
     * Assigned in initEvent and handed to WorkmanshipInfoAdapter by initData.
     */
    private WorkmanshipInfoAdapter.ViewClickListener workmanshipClickListener;

    /**
     * True only after the presenter accepts a template name. switchSafeMeasureButton copies it
     * into st_template_is_valid, and the default-data and failed-name callbacks reset it to false.
     */
    private boolean isDataLoaded;
    /**
     * Name of the safety measure template, set from the template result or from default data.
     * updateSectionVisibility hides its row when it is empty.
     */
    @BindView(com.veldelia.safe.R.id.tv_select_template)
     public TextView tv_select_template;
    /**
     * Opens ChooseSafeMeasureTemplateActivity with request code 10. It is hidden while
     * multi-select mode is on.
     */
    @BindView(com.veldelia.safe.R.id.rl_select_template)
     public RelativeLayout rl_select_template;
    /**
     * Holds the add-to-template switch. It is hidden during multi-select, and in read-only mode it
     * is shown only when the switch is on.
     */
    @BindView(com.veldelia.safe.R.id.rl_set_template)
     public RelativeLayout rl_set_template;
    //选中的标签
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
     public TextView tv_work_safe_analyse_tab_select;
    /**
     * Arrow on the analysis table row, shown only in edit mode.
     */
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
     public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
     public TextView tv_work_safe_analyse_tab_des_tag;
    /**
     * Start and end times are copied from saveBean in initView and only displayed here.
     */
    @BindView(com.veldelia.safe.R.id.tv_start_date)
     public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
     public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_work_time_des)
     public TextView tv_work_time_des;
    /**
     * Tapping it shows the analysis table hint dialog through showAddressHintDialog.
     */
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
     public ImageView iv_work_safe_analyse_tab_hint;
    /**
     * Related work section. updateSectionVisibility hides it in read-only mode when
     * relatedCardList is empty.
     */
    @BindView(com.veldelia.safe.R.id.ll_related_work)
     public LinearLayout ll_related_work;
    /**
     * Safety analysis table row. initView shows it by permission, and tapping it opens
     * ChooseWorkAnalysisTabManagerActivity.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
     public LinearLayout ll_work_safe_analyse_tab;
    /**
     * Set only by a request-code-5 result. It makes getRequestPartList send the signature file and
     * makes showPostPicSuccessResult ignore the response.
     */
    private boolean hasSignatureDraft;
    //上传文件名称
    //上传文件类型
    public String uploadFileName, uploadFileType;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
     public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
     public RelativeLayout rl_work_check_card;
    /**
     * Label for the check card row, set to a fixed text in initView.
     */
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
     public TextView tv_work_check_card;
    //作业安全检查步骤
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
     public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
     public ImageView iv_work_check_card;
    /**
     * Fetches default check cards and analysis tables. It is created in initData with this
     * activity as its view.
     */
    private WorkCheckCardPresenter workCheckCardPresenter;
    /**
     * Fetches the default audit flow (type 1) and acceptance flow (type 2). Results arrive in
     * showCommonAuditFlowResult.
     */
    private CommonAuditFlowPresenter auditFlowPresenter;
    //审核流程id
    //验收流程id
    //审核id
    //验证id
    //审批流程id
    public String checkFlowId, auditFlowId;
    /**
     * Created and started in initView, given its callback in initEvent and stopped in onDestroy,
     * so initEvent needs initView to have run first.
     */
    private GetLocation locationHelper;
    //定位地址
    private String locationAddress;
    private int selectedPosition = -1;
    /**
     * Multi-select toggle label, switched by toggleMultiSelectMode.
     */
    @BindView(com.veldelia.safe.R.id.tv_choose)
     public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_select)
     public TextView tv_select;
    /**
     * Batch confirmer button. Its label flips with enabledFlag between a batch-select prompt and a
     * confirm label.
     */
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
     public TextView tv_multiple_choose;
    private boolean hasSignature1;
    private boolean isSafeMeasureSelectAll;
    private boolean isTemplateValid;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    /**
     * The photo source popup. closePopupWindow dismisses it and sets it to null, so the next tap
     * builds a new one.
     */
    private PopupWindow popupWindow;
    /**
     * These two start as true, unlike the other boolean fields, which default to false. A check
     * that reads them before anything assigns them sees true.
     *
   * Chooses which confirmer field a safety measure must have. When true it needs a non-empty
   * sure_person list. When false it needs a non-empty person string. It starts as true.
     *
     * Acts as the edit switch for this screen. The picture grid, pipe info list, safety measures
     * and file list become read-only and get no add footer when it is false.
     *
     * Starts true. When false, the unit radios ignore taps, and the value is passed as "isEdit" to
     * the sign page.
     */
    private boolean isAddressValid = true; // 地址是否合法
    /**
     * Taken from the extra isCreate, default true. While it is true, initData fetches default
     * check cards and default safety measures when none are present yet.
     */
    private boolean isTimeValid = true; // 时间是否合法
    //第三方公司名称，选择措施确认人时使用
    private String thirdPartName;
    //作业安全分析数据
    //作业安全分析表动态表格特有的数据
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    /**
     * Scratch buffer for showProtectArticles.
     */
    private StringBuffer pipeMediumBuffer;
    private StringBuffer riskNameBuffer;
    //隐患识别内容
    private StringBuffer hazardNameBuffer;
    //选择部门的类型，0代表申报单位，其他代表作业单位
    //0申请单位选择 1组织实施单位选择
    private int chooseUnitType;
    private int selectPictureType;
    private int pageType;
    /**
     * Picker for the preparation time, built by initPickerView. Only organizationTimeType 0 writes
     * its result.
     */
    private TimePickerView timePickerView;
    /**
     * Kept so showAddressHintDialog can skip opening a second copy while one is showing.
     */
    private WorkAddressHintDialog addressHintDialog;
    /**
     * Scratch buffer for the protective equipment ids that saveDraft joins.
     */
    private StringBuffer pipeDescriptionBuffer;
    //安全措施多选模式
    private boolean enabledFlag;
    //安全措施是否全选
    //最外层安全措施 是否全选
    private boolean flagChanged = false;
    //防护用品集合
    //防护器材
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipList = new ArrayList<>();

    private int currentPosition;

    private String personIds;

    /**
     * Comma-joined company names, built once in initView when empty, keeping a trailing comma. The
     * launches for the evaluation and risk notice screens drop that last character.
     */
    private StringBuilder workUnitIds = null;
    /**
     * Contractor company ids, built together with workUnitIds. initView drops its trailing comma
     * only when both builders are non-empty, and it is sent as contractor_ids to the company
     * picker.
     */
    private StringBuilder workerIdsBuilder = null;

    private boolean contractorIdVisible;

    /**
     * Chosen four-color risk areas. saveDraft joins their ids and also stores the whole list as
     * four_color_ids_info.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();

    private StringBuffer reportText;

    /**
     * Flattened guardians shown by rv_guardian: companyInnerWorkers first, then
     * pendingCompanyWorkers. It is rebuilt only when updateGuardianText gets true.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allGuardians = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    /**
     * Passed as thirdCompanyWorkBeans to the confirmer picker, and only when it is non-empty.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> confirmedWorkers = new ArrayList<>();

    /**
     * 图片添加
     **/
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Shows an explanation dialog only when one of the camera, storage or location permissions
        // is missing, but requests all four on every tap. RxPermissions emits true only when all
        // are granted, and only then does the photo source popup open.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {

            RxPermissions rxPermissions = new RxPermissions(DevicePipelineWorkActivity.this);
            if (
                    !rxPermissions.isGranted(Manifest.permission.CAMERA)
                            || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                            || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存检维修作业、现场照片、位置信息等功能");
            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(grant -> {
                        // The hint is hidden whether or not permission was granted.
                        hidePermissionHintDialog();
                        if (grant) {
                            showPhotoSelectPopup();
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        // Removes only the uploaded URL at pos from pictureList, so saveDraft no longer sends it
        // in pipe_pic.
        @Override
        public void onDelPicClick(int pos) {
            if (getNameList(DevicePipelineWorkActivity.this) != null && getNameList(DevicePipelineWorkActivity.this).size() > 0 && getNameList(DevicePipelineWorkActivity.this).size() >= pos) {
                getNameList(DevicePipelineWorkActivity.this).remove(pos);
            }
        }
    };
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheetBean;
    //公司内部人员列表
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    /**
     * Third-party guardians. saveDraft sends them as third_part_guardian maps, and the guardian
     * picker results replace this list.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();
    /**
     * Analysis tables tied to the card. refreshAnalyseTab keeps at most one entry, built from
     * securityAnalysis.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabList = new ArrayList<>();
    private ArrayList<String> pictureUrls = new ArrayList<>();
    /**
     * Count of checked safety measures from the last updateSelectAllState.
     */
    private int checkedCount;
    /**
     * Copied from step3 is_safe in initView and written back by saveDraft. Submitting goes to the
     * sign page only when it is "1".
     */
    private String isSafe;
    /**
     * Chosen work people. saveDraft sends them as operator_info, and the worker dialog rebuilds
     * the list from its checked entries.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> operatorList = new ArrayList<>();

    /**
     * Rebuilt from the related cards in initView and chooseRelatedWork as a run of certificate
     * numbers.
     */
    public  StringBuilder reportTextBuilder;
    private ArrayList<String> iDsOfRelatedCardList = new ArrayList<>();

    private TimePickerView pvTime;
    private String primaryCompanyId = "";
    private StringBuffer pipeNameBuffer;

    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasureListener;//防护措施
    //选中项的数据
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private boolean isInitialized;
    private boolean isChanged;
    private StringBuffer reportBuffer;
    /**
     * Starts empty. getPipelineNo returns it, and showChooseCompanyDialog compares it with a fixed
     * label to decide whether chosen companies fill the applicant or the job department.
     */
    private String selectedCardId = "";
    private String picUrls = "";
    /**
     * Set only by a request-code-3 result; see hasSignatureDraft for how uploads use it.
     */
    private boolean hasSignature;


    /**
     * Created in initView when the applicant is third-party, and given one entry built from the
     * relation id and company.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> applicantThirdCompanyList;


    /**
     * Second parse of the same cached JSON as saveBean. Each fromJson call builds new objects, so
     * later edits to saveBean do not show here.
     */
    private RequestStartUpSaveBean cachedSaveBean;
    private ArrayList<String> selectedNameList = new ArrayList<>();
    private int maxSelectNum = 9;
    private List<String> imagePathList = new ArrayList<>();
    /**
     * From the extra formType, default -1. After a successful save, 0 only finishes this screen
     * and any other value opens MainStartUpCardActivity.
     */
    private int postSaveAction = -1;

    private StringBuffer peopleNameBuffer;

    private String thirdPartNumber = "";

    private String modeFlag;//为"1"时先进入签字页

    /**
     * Bridge for callbacks. The tabName argument is not used, because refreshAnalyseTab reads
     * everything from securityAnalysis.
     */
    public static void setAnalyseTabName(DevicePipelineWorkActivity activity, String tabName) {
        activity.refreshAnalyseTab(tabName);
    }

    /**
     * Reduces analyseTabList to one entry describing securityAnalysis, or to none when it is null,
     * and shows its name or clears the label. It creates the list if a setter left it null.
     */
    private void refreshAnalyseTab(String tabName) {
        if (analyseTabList == null){
            analyseTabList = new ArrayList<>();
        }else{
            analyseTabList.clear();
        }

        if(securityAnalysis != null){
            // Only the template id, name, analysis type, work type name and update time are
            // carried; the other constructor slots get null or empty strings.
            analyseTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(),
                    null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "",
                    "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time())? securityAnalysis.getUpdate_time(): ""));
        }

        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())){
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        }else{
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Lets callbacks read securityAnalysis, the analysis table that saveDraft puts into saveBean
     * when the permission allows.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean getSelectedAnalyseTab(DevicePipelineWorkActivity activity){
        return activity.securityAnalysis;
    }

    /**
     * 审核方式选择弹窗
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        // Builds the two-choice dialog and highlights the button matching auditMethod. Tapping a
        // button changes auditMethod at once, so the cancel listener below is what undoes it.
        // Example: the method is 1, the user taps the second button (now 2) and then taps outside;
        // cancel restores 1.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.setContentView(View.inflate(this, R.layout.dialog_audit_method_select, null));
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle); //设置窗口弹出动画
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams); //设置窗口高宽
        dialog.setCanceledOnTouchOutside(true); //点击屏幕外关闭Dialog
        dialog.show();
        // Gravity is set after show, on the window the dialog already created.
        window.setGravity(Gravity.CENTER);

        TextView tvDay = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tvWeek = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        if (auditMethod == 1) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvDay.setTextColor(getResources().getColor(R.color.white));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
        } else if (auditMethod == 2) {
            tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tvDay.setTextColor(getResources().getColor(R.color.color_666666));
            tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tvWeek.setTextColor(getResources().getColor(R.color.white));

        }
        // The first button selects method 1 through switchAuditMethod and the second selects
        // method 2 through setDialogButtonStyles.
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            switchAuditMethod(tvDay, tvWeek, v);
        });

        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            setDialogButtonStyles(tvDay, tvWeek, v);
        });
        // Captured when the dialog opens. An outside tap and the reset button both go through
        // cancel and restore it, while the confirm button dismisses and keeps the new value.
        final int previousMethod = auditMethod;
        dialog.setOnCancelListener(d -> auditMethod = previousMethod);
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.cancel());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            onAuditMethodSelected(dialog, v)
            ;
        });
    }

    /**
     * Replaces securityAnalysis and returns the same object, so callers can chain setters on it
     * through getSelectedAnalyseTab.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setSelectedAnalyseTab(DevicePipelineWorkActivity activity, WorkAnalysisTabDetailSaveBean.DataBean analyseTab){
        activity.securityAnalysis = analyseTab;
        return analyseTab;
    }

    /**
     * Bottom popup offering album or camera. The window behind it is dimmed to alpha 0.5 while it
     * shows and set back to 1 on dismiss. Both choices return through onActivityResult with
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void showPhotoSelectPopup() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);

        final TextView album = (TextView) contentView.findViewById(R.id.tv_album);
        final TextView camera = (TextView) contentView.findViewById(R.id.tv_camera);
        final TextView cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        //设置屏幕背景阴影
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        //设置进入，退出动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        //显示在底部
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The album allows exactly one picture per pick (min and max are 1). The camera
                // path uses the same compress and sandbox engines but no image engine.
                if (id == R.id.tv_album) {
                    //相册
                    PictureSelector.create(DevicePipelineWorkActivity.this)
                            .openGallery(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine()) //图片压缩引擎
                            .setSandboxFileEngine(new MeSandboxFileEngine()) //沙箱文件
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener()) //自定义文本提示
                            .isPageSyncAlbumCount(true) //数量是否同步刷新，配合自定义数据源可用
                            .isDisplayTimeAxis(false) //是否显示时间轴
                            .isPreviewFullScreenMode(false) //预览是否全屏
                            .setMaxSelectNum(1) //最大可选图片数
                            .setMinSelectNum(1) //最小可选图片数
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_camera) {
                    //拍照
                    PictureSelector.create(DevicePipelineWorkActivity.this)
                            .openCamera(SelectMimeType.ofImage()) //全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .setCompressEngine(new ImageFileCompressEngine()) //图片压缩引擎
                            .setSandboxFileEngine(new MeSandboxFileEngine()) //沙箱文件
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                // Every button, cancel included, closes the popup after its action.
                closePopupWindow();
            }
        };
        album.setOnClickListener(onClickListener);
        camera.setOnClickListener(onClickListener);
        cancel.setOnClickListener(onClickListener);
    }

    /**
     * Lets the hint dialog's own callback reach and dismiss the current instance.
     */
    public static WorkAddressHintDialog getAddressHintDialog(DevicePipelineWorkActivity activity){
        return activity.addressHintDialog;
    }

    /**
     * Shown when submit passes validation but isSafe is not "1"; in that case the card is not
     * sent.
     */
    private void showUpdateHintDialog() {
        hintDialog = new ReportUpdateHintDialog(DevicePipelineWorkActivity.this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (hintDialog != null) {
                    hintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        hintDialog.show();
    }

    /**
     * Opens the delete confirmation for the pipe row at position.
     */
    public static void setSelectedPosition(DevicePipelineWorkActivity activity, int position){
        activity.showDeleteDialog(position);
    }

    /**
     * Returns early while a hint dialog is already showing, so repeated taps do not stack dialogs.
     */
    private void showAddressHintDialog() {
        if (addressHintDialog != null && addressHintDialog.isShowing()){
            return;
        }

        addressHintDialog = new WorkAddressHintDialog(DevicePipelineWorkActivity.this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        getAddressHintDialog(DevicePipelineWorkActivity.this).dismiss();
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
        addressHintDialog.show();
    }

    /**
     * Returns the shared intent field, used by the safety measure listener after setResultIntent.
     */
    public static Intent getResultIntent(DevicePipelineWorkActivity activity){
        return activity.intent;
    }

    /**
     * Flips multi-select mode and swaps the labels. Entering it hides the add footer, both
     * template rows and the hint tag and shows the select-all tick; leaving it does the reverse.
     * Calling it twice returns the screen to where it was.
     */
    private void toggleMultiSelectMode(){
        enabledFlag = !enabledFlag;
        tv_choose.setText(enabledFlag? "取消": "选择安全措施" );
        tv_safe_measure_tag.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        tv_multiple_choose.setText(enabledFlag? "确认" : "批量选择确认人");

        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!enabledFlag) {
                //显示收起按钮
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                //隐藏按钮
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }

        rl_set_template.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        rl_select_template.setVisibility(enabledFlag? View.GONE: View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(enabledFlag? View.VISIBLE: View.GONE);

        //设置状态
        safetyMeasuresAdapter.setSwitched(enabledFlag);
        //刷新布局
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * Stores intent in the shared field and returns it.
     */
    public static Intent setResultIntent(DevicePipelineWorkActivity activity, Intent intent){
        activity.intent = intent;
        return intent;
    }

    /**
     * Uploads uploadParts. On success the work plan list is cleared and given one entry with the
     * name, type, size in KB and returned URL, so a new upload replaces the previous file. A
     * failure leaves the list unchanged.
     */
    private void uploadSelectedFile(){
        upLoadFilePresenter.getData(upLoadFilePresenter.dataManager.uploadFile(uploadParts), new BaseDataBridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                if (getWorkPlans(DevicePipelineWorkActivity.this) != null) {
                    getWorkPlans(DevicePipelineWorkActivity.this).clear();
                }
                RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean pipeWorkPlanBean = new RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean();
                pipeWorkPlanBean.setName(uploadFileName);
                pipeWorkPlanBean.setType(uploadFileType);
                pipeWorkPlanBean.setSize(String.valueOf(uploadFileSize));
                pipeWorkPlanBean.setUrl(bean.getData());

                getWorkPlans(DevicePipelineWorkActivity.this).add(pipeWorkPlanBean);
                getQuarantineAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Returns contractorVisible, the contractor module visibility, not a save state.
     */
    public static boolean isSafeMeasureSaved(DevicePipelineWorkActivity activity){
        return activity.contractorVisible;
    }

    /**
     * Tests a risk notice for completion: each text field listed must be non-empty, work_person
     * must have at least one entry, every entry must be signed, and confirm_time must be set. It
     * returns at the first gap, and null input gives false.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean) {
        if (riskNotificationBean == null) return false;

        // 主要检查字段
        if (TextUtils.isEmpty(riskNotificationBean.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getEnvironment())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getWork_risk())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getSafety_measure())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(riskNotificationBean.getNotice())) return false;

        // 检查 work_person 列表不为空且每个 item 的 sign 不为空
        if (riskNotificationBean.getWork_person() == null || riskNotificationBean.getWork_person().size() <= 0) return false;
        for (int i =0; i< riskNotificationBean.getWork_person().size(); i++){
            if (TextUtils.isEmpty(riskNotificationBean.getWork_person().get(i).getSign())){
                return false;
            }
        }

        if (TextUtils.isEmpty(riskNotificationBean.getConfirm_time())) return false;
        return true; // 所有检查均已通过
    }

    public static RequestStartUpSaveBean getStartUpSaveBean(DevicePipelineWorkActivity activity){
        return activity.saveBean;
    }

    /**
     * Counts the checked measures and sets flagChanged when all are checked. Example: 3 of 3
     * checked gives true and a green tick; 2 of 3 gives false. An empty list also makes
     * flagChanged true, but the icon stays normal because of the size check.
     */
    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i=0; i < safetyMeasureList.size(); i++){
            if (safetyMeasureList.get(i).isCheck()){
                checkedCount++;
            }
        }
        flagChanged = checkedCount == safetyMeasureList.size();
        //更新全选按钮状态
        iv_safe_measure_select_all.setImageResource(flagChanged && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Returns thirdPartName, the company name from the third_part_name extra.
     */
    public static String getCurrentStatus(DevicePipelineWorkActivity activity){
        return activity.thirdPartName;
    }

  public static ArrayList getSafeMeasureList(DevicePipelineWorkActivity devicePipelineWorkActivity) {
    return devicePipelineWorkActivity.safetyMeasureList;
  }

  public static SafetyMeasuresEditAdapter getSafeMeasureAdapter(DevicePipelineWorkActivity devicePipelineWorkActivity) {
    return devicePipelineWorkActivity.safetyMeasuresAdapter;
  }


  /**
   * 校验主要安全措施及其确认人
   */
  private boolean checkSafeMeasures() {
    // A missing or empty list fails first, with its own toast.
    if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
      showToast("请选择主要安全措施");
      return false;
    }
    // Stops at the first failing measure and tests its detail before its confirmer, so a measure
    // missing both reports only the missing detail.
    for (int i = 0; i < safetyMeasureList.size(); i++) {
      if (safetyMeasureList.get(i).getDetail() == null || (TextUtils.isEmpty(safetyMeasureList.get(i).getDetail()))) {
        showToast("主要安全措施不能为空！");
        return false;
      }
      if (isAddressValid) {
        if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
          showToast("请选择主要预约审核-措施确认人！");
          return false;
        }
      } else {
        if (safetyMeasureList.get(i).getPerson() == null || (TextUtils.isEmpty(safetyMeasureList.get(i).getPerson()))) {
          showToast("请选择主要预约审核-措施确认人！");
          return false;
        }
      }
    }
    return true;
  }

  /**
   * Called only in read-only mode; it hides each optional section that has nothing to show. For
   * the check card, risk notice and analysis table, the placeholder text counts as empty and the
   * module permission must also allow the row.
   */
  private void updateSectionVisibility() {

    // Reads saveBean.getStep3() without a null test, so step3 must exist when this runs.
    if (EmptyUtils.isNotEmpty(saveBean.getStep3().getPipe_pic())) {
      ll_pic.setVisibility(View.VISIBLE);
    } else {
      ll_pic.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
      ll_work_organization.setVisibility(View.VISIBLE);
    } else {
      ll_work_organization.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
      ll_work_organization_time.setVisibility(View.VISIBLE);
    } else {
      ll_work_organization_time.setVisibility(View.GONE);
    }
    /**
     * 基本模板
     */
    if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
      rl_select_template.setVisibility(View.VISIBLE);
    } else {
      rl_select_template.setVisibility(View.GONE);
    }
    if (st_template_is_valid.isChecked()) {
      rl_set_template.setVisibility(View.VISIBLE);
    } else {
      rl_set_template.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
      rl_audit_method.setVisibility(View.VISIBLE);
    } else {
      rl_audit_method.setVisibility(View.GONE);
    }
    /**
     * 相关作业
     */
    if (relatedCardList != null && relatedCardList.size() > 0) {
      ll_related_work.setVisibility(View.VISIBLE);
    } else {
      ll_related_work.setVisibility(View.GONE);
    }
    /**
     * 四色风险分级
     */
    if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
      rl_risk_four_photo.setVisibility(View.VISIBLE);
    } else {
      rl_risk_four_photo.setVisibility(View.GONE);
    }

    /**
     * 保护用品
     */
    if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
      rl_protect_article.setVisibility(View.VISIBLE);
    } else {
      rl_protect_article.setVisibility(View.GONE);
    }
    /**
     * 施工检查卡
     */
    if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !("请选择").equals(tv_work_check_card_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
        rl_work_check_card.setVisibility(View.VISIBLE);
      } else {
        rl_work_check_card.setVisibility(View.GONE);
      }
    } else {
      rl_work_check_card.setVisibility(View.GONE);
    }
    /**
     * 风险告知卡
     */
    if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !("请选择").equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
        rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
      } else {
        rl_safe_danger_answer_card.setVisibility(View.GONE);
      }
    } else {
      rl_safe_danger_answer_card.setVisibility(View.GONE);
    }
    /**
     * 作业安全分析表
     */
    if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !("请选择").equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
      if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
        ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
      } else {
        ll_work_safe_analyse_tab.setVisibility(View.GONE);
      }
    } else {
      // With no analysis chosen, the row still shows when analyseFlag is "1", so a required but
      // empty table stays visible.
      if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
        ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
      } else {
        ll_work_safe_analyse_tab.setVisibility(View.GONE);
      }
    }
    // The hazard evaluation row is hidden here in every case.
    rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);

  }

  /**
   * Tints each required field that is empty and clears the tint on the rest. The apply button
   * calls it before checkFormValid, so the user sees all the gaps at once while the validation
   * toast names only the first.
   */
  private void highlightEmptyFields() {
    if (ll_content.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
      ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_content.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (ll_father_accept_unit.getVisibility() == View.VISIBLE && EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
      ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
      ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
      ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
      ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
      ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
      ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (pipeInfoList != null && pipeInfoList.size() > 0) {
      rv_workmanship_info.setBackgroundColor(getResources().getColor(R.color.white));
    } else {
      rv_workmanship_info.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    }
    // Per-field warning flags on pipe rows are set only for status "1" or "3". refreshItem redraws
    // a row only for status "3", which the apply button sets before calling this method.
    if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
      for (int i = 0; i < pipeInfoList.size(); i++) {
        if (TextUtils.isEmpty(pipeInfoList.get(i).getPipe_name())) {
          pipeInfoList.get(i).setPipe_name_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setPipe_name_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getMedium())) {
          pipeInfoList.get(i).setMedium_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setMedium_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getTemperature())) {
          pipeInfoList.get(i).setTemperature_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setTemperature_warning(false);
          refreshItem(i);
        }
        if (TextUtils.isEmpty(pipeInfoList.get(i).getPressure())) {
          pipeInfoList.get(i).setPressure_warning(true);
          refreshItem(i);
        } else {
          pipeInfoList.get(i).setPressure_warning(false);
          refreshItem(i);
        }
      }

    }
    if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
      rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
    } else {
      rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    }
    for (int i = 0; i < safetyMeasureList.size(); i++) {
      if (safetyMeasureList.get(i).getDetail() != null && !(TextUtils.isEmpty(safetyMeasureList.get(i).getDetail()))) {
        safetyMeasureList.get(i).setWarning(false);
        notifySafetyMeasureChanged(i);
      } else {
        safetyMeasureList.get(i).setWarning(true);
        notifySafetyMeasureChanged(i);
      }
      // Which confirmer field is tested follows isAddressValid, as in checkSafeMeasures. Only
      // status "3" redraws each item here.
      if (isAddressValid) {
        if (safetyMeasureList.get(i).getSure_person() != null && safetyMeasureList.get(i).getSure_person().size() > 0) {
          safetyMeasureList.get(i).setWarning(false);
          if ("3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(i);
          }
        } else {
          safetyMeasureList.get(i).setWarning(true);
          if ("3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(i);
          }
        }
      } else {
        if (safetyMeasureList.get(i).getPerson() != null && !(TextUtils.isEmpty(safetyMeasureList.get(i).getPerson()))) {
          safetyMeasureList.get(i).setWarning(false);
          if ("3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(i);
          }
        } else {
          safetyMeasureList.get(i).setWarning(true);
          if ("3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(i);
          }
        }
      }
    }

    // Empty flow ids mean that no audit or acceptance flow was chosen.
    if (TextUtils.isEmpty(auditFlowId)) {
      rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (TextUtils.isEmpty(checkFlowId)) {
      rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
    }
    if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
      ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
    }
    // The analysis table is tinted only when analyseFlag makes it required and its label is empty.
    if (((!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) && (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())))) {
      ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
    } else {
      ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
    }
  }

    /**
     * Collects the screen into a fresh step3 bean and writes it, with the other step settings,
     * into saveBean, then caches saveBean and the company and worker lists in MMKV. Because step3
     * is replaced whole, any earlier step3 field not set below is dropped.
     */
    private void saveDraft() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();

        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // local_unit is set only when a job department is shown, and it carries the cached id and
        // name rather than the label text.
        if (!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            RequestStartUpSaveBean.step3Bean.LocalUnitBean localUnitBeanBeans = new RequestStartUpSaveBean.step3Bean.LocalUnitBean();
            localUnitBeanBeans.setId(applyPeopleText);
            localUnitBeanBeans.setName(guardianText);
            step3Bean.setLocal_unit(localUnitBeanBeans);
        } else {
            step3Bean.setLocal_unit(null);
        }


        // Each inner guardian becomes a map of id, name, person_type and, when available,
        // certificate_no. person_type is the first work_type entry, or else person_type.
        // certificate_no is the joined cert numbers, or else the single certificate_no. Example:
        // certs A1 and B2 give "A1,B2".
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList<HashMap> companyInnerWorkerMaps = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", companyInnerWorkers.get(i).getId());
                map.put("name", companyInnerWorkers.get(i).getName());
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    // Objects.toString with a null default keeps a null person_type as null
                    // instead of the text "null".
                    map.put("person_type", Objects.toString(companyInnerWorkers.get(i).getPerson_type(), null));
                }
                if ((companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty())) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        // The map is new, so this remove only makes sure no certificate_no key is
                        // sent.
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        map.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                Log.e("TAG", map.toString());
                companyInnerWorkerMaps.add(map);
            }
            step3Bean.setInside_guardian(companyInnerWorkerMaps);
        }

        // Third-party guardians use the same map shape as inner guardians.
        if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
            ArrayList<HashMap> pendingCompanyWorkerMaps = new ArrayList<>();
            for (int i = 0; i < pendingCompanyWorkers.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", pendingCompanyWorkers.get(i).getId());
                map.put("name", pendingCompanyWorkers.get(i).getName());
                if (pendingCompanyWorkers.get(i).getWork_type() != null && !pendingCompanyWorkers.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", pendingCompanyWorkers.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", Objects.toString(pendingCompanyWorkers.get(i).getPerson_type(), null));
                }
                if ((pendingCompanyWorkers.get(i).getCerts() != null && !pendingCompanyWorkers.get(i).getCerts().isEmpty())) {
                    if (!TextUtils.isEmpty(getCertificateNos(pendingCompanyWorkers.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(pendingCompanyWorkers.get(i).getCerts()));
                    } else {
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(pendingCompanyWorkers.get(i).getCertificate_no())) {
                        map.put("certificate_no", pendingCompanyWorkers.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                Log.e("TAG", map.toString());
                pendingCompanyWorkerMaps.add(map);
            }
            step3Bean.setThird_part_guardian(pendingCompanyWorkerMaps);
        }

        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            step3Bean.setLocal_manager(et_work_response_person.getText().toString().trim());
        } else {
            step3Bean.setLocal_manager("");
        }
        // Operators get id, name and certificate_no as guardians do, plus certificate_type, but no
        // person_type.
        if (operatorList != null && !operatorList.isEmpty()) {
            ArrayList<HashMap> operatorMaps = new ArrayList<>();
            for (int i = 0; i < operatorList.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", operatorList.get(i).getId());
                map.put("name", operatorList.get(i).getName());
                if (operatorList.get(i).getCerts() != null && !operatorList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(operatorList.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(operatorList.get(i).getCerts()));
                    } else {
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(operatorList.get(i).getCertificate_no())) {
                        map.put("certificate_no", operatorList.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                map.put("certificate_type", operatorList.get(i).getCertificate_type());
                Log.e("TAG", map.toString());
                operatorMaps.add(map);
            }
            step3Bean.setOperator_info(operatorMaps);
        }
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        step3Bean.setRelation_id(selectedAuditText);
        step3Bean.setRelation_company(applicationDeptName);
        // The radio state, not isThirdCompany, decides applicant_is_third in step3.
        step3Bean.setApplicant_is_third(radio_third_company.isSelected() ? "1" : "0");

        if (pipeInfoList != null && !pipeInfoList.isEmpty()) {
            step3Bean.setPipe_info(pipeInfoList);
        } else {
            step3Bean.setPipe_info(null);
        }

        // Joins the uploaded URLs with commas: ["u1","u2"] gives "u1,u2". With no pictures,
        // pipe_pic is left unset.
        if (pictureList.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < pictureList.size(); i++) {
                stringBuffer.append(pictureList.get(i));
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setPipe_pic(stringBuffer.toString());
            }
        }
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            step3Bean.setPipe_creator(et_work_organization.getText().toString().trim());
        } else {
            step3Bean.setPipe_creator("");
        }
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setPipe_create_time(tv_work_organization_time_person.getText().toString().trim());
        } else {
            step3Bean.setPipe_create_time("");
        }
        // The hazard label text is stored in backup_field_10, which initView reads back to refill
        // the label.
        step3Bean.setBackup_field_10(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }


        saveBean.setStep(3);

        // The template name sent is the last name the presenter verified, or empty.
        if (!TextUtils.isEmpty(currentKeyword)) {
            saveBean.setSafety_measure_tpl_name(currentKeyword);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // The switch state is sent as "1" or "0".
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        safetyMeasuresBeanList.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
            dataBean.setName(safetyMeasureList.get(i).getName());
            dataBean.setType(safetyMeasureList.get(i).getType());
            dataBean.setResult(safetyMeasureList.get(i).getResult());
            dataBean.setPerson(safetyMeasureList.get(i).getPerson());
            dataBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            dataBean.setMobile(safetyMeasureList.get(i).getMobile());
            dataBean.setDetail(safetyMeasureList.get(i).getDetail());
            dataBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            dataBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            dataBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasuresBeanList.add(dataBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasuresBeanList);

        saveBean.setVerification_type(auditMethod);
        //核查流程
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        //作业安全分析记录vo
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(securityAnalysis);
        }
        step3Bean.setIs_safe(isSafe);
        // Joins the ids, skipping empty ones, and drops the last comma: ids 4, empty and 9 give
        // "4,9". If every id is empty, the id string is null but the list is still sent.
        if (riskAnalyseList != null && !riskAnalyseList.isEmpty()) {
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getId())) {
                    fourColorIdsBuffer.append(riskAnalyseList.get(i).getId()).append(",");
                }
            }
            if (fourColorIdsBuffer.length() > 0) {
                step3Bean.setFour_color_ids(fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length()).toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskAnalyseList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        // Protective equipment ids are joined the same way, with the list sent alongside.
        if (protectiveEquipList != null && !protectiveEquipList.isEmpty()) {
            pipeDescriptionBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipList.get(i).getId())) {
                    pipeDescriptionBuffer.append(protectiveEquipList.get(i).getId()).append(",");
                }
            }
            if (pipeDescriptionBuffer.length() > 0) {
                step3Bean.setProtective_equipments(pipeDescriptionBuffer.delete(pipeDescriptionBuffer.length() - 1, pipeDescriptionBuffer.length()).toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);

        }
        if (pipeWorkPlanList != null && !pipeWorkPlanList.isEmpty()) {
            step3Bean.setPipe_work_plan(pipeWorkPlanList);
        } else {
            step3Bean.setPipe_work_plan(null);

        }
        //您没有编辑过审核人时
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> group_list = new ArrayList<>();
                ArrayList<ArrayList<String>> group_person_list = new ArrayList<>();
                if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            group_list.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> person_list = new ArrayList<>();
                            for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                person_list.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            group_person_list.add(person_list);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(group_list);
                customizeExamineStepsBean.setVerify_person(group_person_list);
                customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
        }
        //您没有编辑过审核人时
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> group_list = new ArrayList<>();
                ArrayList<ArrayList<String>> group_person_list = new ArrayList<>();
                if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            group_list.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> person_list = new ArrayList<>();
                            for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                person_list.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            group_person_list.add(person_list);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(group_list);
                customizeExamineStepsBean.setVerify_person(group_person_list);
                customizeExamineStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_check_steps(customizeExamineStepsBeans);
        }

        saveBean.setStep3(step3Bean);
        Gson gson = new Gson();
        // initView restores this cached JSON, so this write is how the step survives leaving and
        // reopening the screen.
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company list is cached only when non-empty; the worker list is written every time,
        // even when empty.
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }

    // 作业安全分析表
    private void loadWorkAnalysisDetail( String recordId) {
        // Requests an analysis table's details, leaving out id when recordId is empty. On success
        // it converts the steps, joins person ids and notify signs, and stores the result in
        // saveBean when the permission allows. Failures are ignored.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(DevicePipelineWorkActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(recordId)) {
            hashMap.put("id", recordId);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (bean != null && bean.getData() != null && DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this) != null) {
                        WorkAnalysisTabDetailSaveBean.DataBean   dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> workSafeAnalyticalTabListBeanArrayList = new ArrayList<>();
                        List<WorkSafeAnalyticalTabListBean>  workSafeAnalyticalTabList = bean.getData().getSteps();
                        // Each step keeps its consequence, measures, step name and, when present,
                        // its sign.
                        if (workSafeAnalyticalTabList != null &&  !bean.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < bean.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean  =   new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                workSafeAnalyticalTabListBean.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                workSafeAnalyticalTabListBean.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                if (!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())) {
                                    workSafeAnalyticalTabListBean.setSign(bean.getData().getSteps().get(i).getSign());
                                }
                                workSafeAnalyticalTabListBean.setStep(bean.getData().getSteps().get(i).getStep_name());
                                workSafeAnalyticalTabListBeanArrayList.add(workSafeAnalyticalTabListBean);
                            }
                        }
                        dataBean.setAnalysis(workSafeAnalyticalTabListBeanArrayList);
                        dataBean.setAnalysis_type(bean.getData().getAnalysis_type());
                        dataBean.setWork_type_name(bean.getData().getWork_type_name());
                        StringBuilder stringBuilder = new StringBuilder();
                        if (bean.getData().getPersons() != null &&  !bean.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                stringBuilder.append(bean.getData().getPersons().get(i).getId());
                                stringBuilder.append(",");
                            }
                        }
                        // Drops the last comma: persons 3 and 7 give "3,7".
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            dataBean.setAnalysis_person(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                        }
                        dataBean.setUpdate_time(bean.getData().getUpdate_time());
                        // The template id is the requested recordId, not the id in the response.
                        dataBean.setTemplate_id(recordId);
                        dataBean.setName(bean.getData().getName());
                        StringBuilder personStringBuilder = new StringBuilder();
                        if (bean.getData().getNotify_signs() != null &&  !bean.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                personStringBuilder.append(bean.getData().getNotify_signs().get(i));
                                personStringBuilder.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(personStringBuilder)) {
                            dataBean.setSign(personStringBuilder.delete(personStringBuilder.length() - 1, personStringBuilder.length()).toString());
                        }
                        dataBean.setPersons(bean.getData().getPersons());
                        dataBean.setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                        dataBean.setAnalysis_time(bean.getData().getAnalysis_time());
                        if (!UserPermissionUtil.getPermission(DevicePipelineWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                            DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this).setSecurity_analysis(null);
                        } else {
                            DevicePipelineWorkActivity.getStartUpSaveBean(DevicePipelineWorkActivity.this).setSecurity_analysis(dataBean);
                        }
                        if (DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this) == null) {
                            DevicePipelineWorkActivity.setRelatedAnalysisList(DevicePipelineWorkActivity.this, new ArrayList<>());
                        } else {
                            DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this).clear();
                        }
                        DevicePipelineWorkActivity.getRelatedAnalysisList(DevicePipelineWorkActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(bean.getData().getId(), bean.getData().getName(), bean.getData().getAnalysis_type(), null, bean.getData().getWork_type_name(), bean.getData().getIs_default(), bean.getData().getSign_status(), "", bean.getData().getCreator_id(), bean.getData().getCreator_name(), bean.getData().getUpdater_name(), bean.getData().getCreate_time(), bean.getData().getUpdate_time()));
                        DevicePipelineWorkActivity.setAnalyseTabName(DevicePipelineWorkActivity.this, bean.getData().getName());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    //刷新适配器中item
    private void refreshItem(int position) {
        // Redraws a pipe row only when status is "3", the apply path.
        if (workmanshipInfoAdapter != null && "3".equals(saveBean.getStatus())) {
            workmanshipInfoAdapter.notifyItemChanged(position);
        }
    }
    //删除工序管线
    private void showDeleteDialog( int position) {
       // Asks for confirmation before deleting a pipe row. Confirming removes the row at position
       // from pipeInfoList and redraws the whole list.
       AlertDialogDefault  dialog = new AlertDialogDefault(this,
                "确认删除工艺设备管线信息", "取消", "确认");
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // Dismisses only while the activity is alive and the dialog is showing; any
                // exception is printed instead of thrown.
                try {
                    if (!isFinishing())
                        if (dialog.isShowing())
                            dialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                //从列表中删除这条数据
                if (DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this)!= null && DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).size()>0 &&
                        DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).size()>= position){
                    DevicePipelineWorkActivity.getPipeInfoList(DevicePipelineWorkActivity.this).remove(position);
                }
                DevicePipelineWorkActivity.getWorkmanshipAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    // 显示已选择作业人员：
    private void showSelectedWorkers() {
        // Marks every operator as checked and shows their names joined by commas; with no
        // operators the field is cleared.
        if (operatorList != null && operatorList.size() > 0) {
            StringBuilder operatorStringBuilder = new StringBuilder();
            for (int i = 0; i < operatorList.size(); i++) {
                operatorList.get(i).setChecked(true);
                operatorStringBuilder.append(operatorList.get(i).getName());
                operatorStringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(operatorStringBuilder)) {
                tv_work_people.setText(operatorStringBuilder.delete(operatorStringBuilder.length() - 1, operatorStringBuilder.length()));
            }
        } else {
            tv_work_people.setText("");
        }
    }
    // 选择公司：
    private void showChooseCompanyDialog(boolean isMultiChoose) {
        // Company dialog over thirdCompanyList2. Confirming joins the ids and names of the checked
        // companies and writes them to the applicant or the job department field.
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(DevicePipelineWorkActivity.this, isMultiChoose, thirdCompanyList2);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompany.isShowing())
                            alertDialogChooseCompany.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> companyList) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 0; i < companyList.size(); i++) {
                    if (companyList.get(i).isChecked()) {
                        // With the contractor module hidden and a non-third-party applicant,
                        // third_part_name is shown; otherwise name is shown.
                        if (!DevicePipelineWorkActivity.isSafeMeasureSaved(DevicePipelineWorkActivity.this) && !isThirdCompany ){
                            idBuilder.append(companyList.get(i).getId());
                            idBuilder.append(",");
                            nameBuilder.append(companyList.get(i).getThird_part_name());
                            nameBuilder.append(",");
                        }else {
                            idBuilder.append(companyList.get(i).getId());
                            idBuilder.append(",");
                            nameBuilder.append(companyList.get(i).getName());
                            nameBuilder.append(",");
                        }
                    }
                }
                // selectedCardId decides the target. When it matches the label, ids go to
                // setPrimaryId and names to the applicant field; otherwise only the job department
                // label changes.
                if (DevicePipelineWorkActivity.getPipelineNo(DevicePipelineWorkActivity.this).equals("申请单位")){
                    if (!TextUtils.isEmpty(idBuilder)) {
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, idBuilder.delete(idBuilder.length() - 1, idBuilder.length()).toString());
                        tv_application_department.setText(nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()));
                    } else {
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, "");
                        tv_application_department.setText("");
                    }
                }else {
                    if (!TextUtils.isEmpty(idBuilder)) {
                        tv_job_department.setText(nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }
    // 选择公司人员
    private void showChooseCompanyWorkerDialog() {
        // Multi-choice worker dialog over thirdCompanyWorkerList. Cancel clears the label but not
        // operatorList.
        AlertDialogChooseCompanyWorker alertDialogChooseCompanyWorker = new AlertDialogChooseCompanyWorker(DevicePipelineWorkActivity.this,
                true, thirdCompanyWorkerList);
        alertDialogChooseCompanyWorker.setCanceledOnTouchOutside(false);
        alertDialogChooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                tv_work_people.setText("");
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompanyWorker.isShowing())
                            alertDialogChooseCompanyWorker.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList) {
                // Confirming rebuilds operatorList and the name list from the checked workers
                // only, and shows the names without the last comma.
                if (DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this) == null) {
                    DevicePipelineWorkActivity.setSelectedIds(DevicePipelineWorkActivity.this, new ArrayList<>());
                } else {
                    DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this).clear();
                }
                StringBuilder operator_named = new StringBuilder();
                operatorList.clear();
                for (int i = 0; i < companyWorkerList.size(); i++) {
                    if (companyWorkerList.get(i).isChecked()) {
                        DevicePipelineWorkActivity.getSelectedIds(DevicePipelineWorkActivity.this).add(companyWorkerList.get(i).getName());
                        operatorList.add(companyWorkerList.get(i));
                        operator_named.append(companyWorkerList.get(i).getName());
                        operator_named.append(",");
                    }
                }
                if (!TextUtils.isEmpty(operator_named)) {
                    tv_work_people.setText(operator_named.substring(0, operator_named.lastIndexOf(",")));
                } else {
                    tv_work_people.setText("");
                }

                dismissDialog();
            }
        });
        alertDialogChooseCompanyWorker.show();
    }
    //选择申请单位：
    private void showChooseDepartmentDialog()  {
        // Department dialog. Confirming writes the id and name of each checked department in turn,
        // so with several checked the last one wins.
        AlertDialogChooseDepartment alertDialogChooseCompany = new AlertDialogChooseDepartment(DevicePipelineWorkActivity.this, applicationDeptList);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {

                try {
                    if (!isFinishing())
                        if (alertDialogChooseCompany.isShowing())
                            alertDialogChooseCompany.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> departmentList) {
                for (int i = 0; i < departmentList.size(); i++) {
                    if (departmentList.get(i).isCheck()) {
                        tv_application_department.setText(departmentList.get(i).getName());
                        DevicePipelineWorkActivity.setPrimaryId(DevicePipelineWorkActivity.this, departmentList.get(i).getId());
                        DevicePipelineWorkActivity.setSecondaryId(DevicePipelineWorkActivity.this, departmentList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }
    //更新风险四色图
    private void updateRiskAnalyseText()  {
        // Joins the non-empty risk area names with commas. An empty list, or one with only empty
        // names, clears the label.
        if (riskAnalyseList == null || riskAnalyseList.isEmpty()) {
            tv_risk_four_photo.setText("");
            return;
        }
        pipeLocationBuffer = new StringBuffer();
        for (int i = 0; i < riskAnalyseList.size(); i++) {
            if (!TextUtils.isEmpty(riskAnalyseList.get(i).getName())) {
                pipeLocationBuffer.append(riskAnalyseList.get(i).getName()).append(",");
            }
        }
        if (pipeLocationBuffer.length() > 0) {
            tv_risk_four_photo.setText(pipeLocationBuffer.delete(pipeLocationBuffer.length() - 1, pipeLocationBuffer.length()).toString());
        } else {
            tv_risk_four_photo.setText("");
        }
    }
    //    更新隐患辩识内容
    private void updateHazardText()  {
        // Same joining for the hazard contents.
        if (hazardIdentificationList == null || hazardIdentificationList.isEmpty()) {
            tv_hazard_identification.setText("");
            return;
        }
        hazardNameBuffer = new StringBuffer();
        for (int i = 0; i < hazardIdentificationList.size(); i++) {
            if (!TextUtils.isEmpty(hazardIdentificationList.get(i).getContent())) {
                hazardNameBuffer.append(hazardIdentificationList.get(i).getContent()).append(",");
            }
        }
        if (hazardNameBuffer.length() > 0) {
            tv_hazard_identification.setText(hazardNameBuffer.delete(hazardNameBuffer.length() - 1, hazardNameBuffer.length()).toString());
        } else {
            tv_hazard_identification.setText("");
        }
    }

    /**
     * 更新监护人
     * @param requestSignature 是否重建监护人列表
     */
    private  void   updateGuardianText(boolean requestSignature) {
        // With both lists empty only the label is cleared; allGuardians is left as it was.
        if ((companyInnerWorkers == null || companyInnerWorkers.size() <= 0) && (pendingCompanyWorkers == null || pendingCompanyWorkers.size() <= 0)) {
            tv_guardian.setText("");
        } else {
            // true rebuilds allGuardians from both lists. false keeps it, which the delete
            // listener relies on after removing the entry itself.
            if (requestSignature) {
                allGuardians.clear();
            }
            StringBuilder operatorStringBuilder = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    operatorStringBuilder.append(companyInnerWorkers.get(i).getName());
                    operatorStringBuilder.append(",");
                }
                if (requestSignature) {
                    allGuardians.addAll(companyInnerWorkers);
                }
            }
            if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
                for (int i = 0; i < pendingCompanyWorkers.size(); i++) {
                    operatorStringBuilder.append(pendingCompanyWorkers.get(i).getName());
                    operatorStringBuilder.append(",");
                }
                if (requestSignature) {
                    allGuardians.addAll(pendingCompanyWorkers);
                }
            }
            if (!TextUtils.isEmpty(operatorStringBuilder)) {
                tv_guardian.setText(operatorStringBuilder.delete(operatorStringBuilder.length() - 1, operatorStringBuilder.length()));
            } else {
                tv_guardian.setText("");
            }
        }
        // The adapter is notified whenever it exists, so deletions are redrawn.
        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the non-empty protective equipment names; empty input clears the label.
     */
    private void showProtectArticles() {
        if (protectiveEquipList == null || protectiveEquipList.isEmpty()) {
            tv_protect_article.setText("");
            return;
        }
        pipeMediumBuffer = new StringBuffer();
        for (int i = 0; i < protectiveEquipList.size(); i++) {
            if (!TextUtils.isEmpty(protectiveEquipList.get(i).getName())) {
                pipeMediumBuffer.append(protectiveEquipList.get(i).getName()).append(",");
            }
        }
        if (pipeMediumBuffer.length() > 0) {
            tv_protect_article.setText(pipeMediumBuffer.delete(pipeMediumBuffer.length() - 1, pipeMediumBuffer.length()).toString());
        } else {
            tv_protect_article.setText("");
        }
    }

    /**
     * Shows the names of saveBean's check cards only when every card that lists persons has a
     * person_id for each of them; otherwise it clears the cards. checkArrList keeps the cards in
     * both cases.
     */
    private void refreshWorkCheckCard() {
        if (saveBean == null || saveBean.getCheckArr() == null || saveBean.getCheckArr().size() <= 0) {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            return;
        }
        // Example: card A with two persons both set and card B with one person unset gives false
        // and clears. If no card lists persons, the flag stays false and the cards are cleared
        // too.
        boolean isSelectedPerson = false;   //作业卡人员是否都已选择
        if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                    int count = 0;
                    for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                        Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                        if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                            count++;
                        }
                    }
                    if (count == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                        isSelectedPerson = true;
                    } else {
                        isSelectedPerson = false;
                        break;
                    }
                }
            }
        }
        // Set before the decision, so the check card picker can still get the previous cards.
        checkArrList = saveBean.getCheckArr();
        if (isSelectedPerson == false) {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            return;
        }
        cardNames = new StringBuilder();
        for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
            cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
        }
        if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    //验证表单数据
    private boolean checkFormValid() {
        // The checks run in a fixed order; the first failure shows its toast and returns false.
        if (ll_father_accept_unit.getVisibility() == View.VISIBLE) {
            if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                showToast("申请单位不能为空");
                return false;
            }
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("属地单位不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }
        if (ll_work_response_person.getVisibility() == View.VISIBLE) {
            if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                showToast("请输入属地作业负责人");
                return false;
            }
        }
        // Pipe rows are required only for status "1" or "3", the submit and apply paths.
        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            if (pipeInfoList == null || pipeInfoList.size() <= 0) {
                showToast("请添加工艺设备管线信息");
                return false;
            } else {
                for (int i = 0; i < pipeInfoList.size(); i++) {
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getPipe_name())) {
                        showToast("请输入设备、管线名称");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getMedium())) {
                        showToast("请输入原有危害介质");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getTemperature())) {
                        showToast("请输入原有温度");
                        return false;
                    }
                    if (TextUtils.isEmpty(pipeInfoList.get(i).getPressure())) {
                        showToast("请输入原有压力");
                        return false;
                    }
                }
            }
        }
        // Creator and time must be both filled or both empty. Example: a time with no creator
        // shows the creator toast; a creator with no time shows the time toast.
        if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())
                || (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        }
        // checkSafeMeasures shows its own toast.
        if (!checkSafeMeasures()) {
            return false;
        }
        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }
        return true;
    }

    //验证作业内容
    private boolean checkWorkContent() {
        // Used only by the report button, which checks nothing else.
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
        return true;
    }

    /**
     * Opens a preview of selectedPics at position; nothing opens while the list is empty.
     */
    private void previewImage(int position, View v) {
        if (selectedPics.size() > 0) {
            LocalMedia media = selectedPics.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedPics);
        }
    }

    /**
     * 设置定位地址
     */
    private void setLocationAddress(AMapLocation aMapLocation) {
        // Stores the located address, later sent as the watermark text with each picture.
        locationAddress = aMapLocation.getAddress();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(DevicePipelineWorkActivity act) {
        return act.safeMeasurePresenter;
    }

    /**
     * Removes the id at position from pendingStrings and the card at position from saveBean's
     * rel_dgk_list. The label is cleared when relatedCardList is empty.
     */
    private void removeRelatedItem(int position) {
        if (pendingStrings != null && pendingStrings.size() > 0 && pendingStrings.size() > position) {
            pendingStrings.remove(position);
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null) {
            if (relatedCardList != null && relatedCardList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    public static ArrayList getPipeInfoList(DevicePipelineWorkActivity act) {
        return act.pipeInfoList;
    }

    /**
     * Only recomputes the select-all state; the safety measure listener calls it after a tick.
     */
    public static void reloadPipeWork(DevicePipelineWorkActivity act) {
        act.updateSelectAllState();
    }

    /**
     * Formats as yyyy-MM-dd HH:mm, so 2:05 pm gives a time part of "14:05", and writes the result
     * only for organizationTimeType 0.
     */
    private void onPickerTimeSelected(Date date) {
        String selecetedTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        if (organizationTimeType == 0) {
            tv_work_organization_time_person.setText(selecetedTime);
        }
    }

    /**
     * Returns allGuardians, the list whose positions the guardian adapter reports.
     */
    public static ArrayList getSelectedWorkers(DevicePipelineWorkActivity act) {
        return act.allGuardians;
    }

    /**
     * Makes the screen read-only: fields are disabled, click listeners removed and arrows hidden.
     * Hints are cleared only on empty fields, so a read-only blank shows nothing instead of a
     * prompt.
     */
    private void initLayout() {
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        tv_select.setHint("");
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
        tv_job_department.setHint("");
        tv_job_department.setOnClickListener(null);
        iv_job_department.setVisibility(View.INVISIBLE);
        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }

        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);

        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);

        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);

        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);

        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);

        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);

        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);

        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        rl_safe_measure_top.setVisibility(View.GONE);
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);

        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        rl_hazard_analysis_evaluate_tab.setOnClickListener(null);
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);
        tv_sign.setVisibility(View.VISIBLE);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);
    }

    /**
     * Non-cyclic date and time picker, opened at the current time, with a range of ten years on
     * either side of the current year.
     */
    private void initPickerView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> {
            onPickerTimeSelected(date);
        });
    }

    /**
     * Redraws the guardian text; false keeps allGuardians as it is.
     */
    public static void setEditable(DevicePipelineWorkActivity act, boolean isEditable) {
        act.updateGuardianText(isEditable);
    }

    /**
     * Shows the label for the chosen method. dismiss does not fire the cancel listener, so the
     * choice is kept.
     */
    private void onAuditMethodSelected(Dialog dialog, View v) {
        tv_audit_method_select.setText(auditMethod == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    public static ArrayList getWorkPlans(DevicePipelineWorkActivity act) {
        return act.pipeWorkPlanList;
    }

    public static QuarantineTestFileAdapter getQuarantineAdapter(DevicePipelineWorkActivity act) {
        return act.fileAdapter;
    }

    /**
     * Highlights the first view, dims the second and selects method 1.
     */
    private void switchAuditMethod(TextView tvMany, TextView tvOne, View v) {
        tvMany.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvMany.setTextColor(getResources().getColor(R.color.white));
        tvOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvOne.setTextColor(getResources().getColor(R.color.color_666666));
        auditMethod = 1;
    }

    /**
     * Adds the green underlined add-row footer to the pipe list; initData calls it only in edit
     * mode.
     */
    private void addWorkEquipmentFooter(RecyclerView rcvWorkmanship) {
        View workFooter = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rcvWorkmanship, false);
        TextView itemTvFooterAddItem = (TextView) workFooter.findViewById(R.id.item_tv_footer_add_item);
        itemTvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加工艺设备管线信息</u></font>"));
        workmanshipInfoAdapter.setFooterView(workFooter);
    }

    /**
     * Same footer for safety measures; multi-select mode hides it.
     */
    private void addSafetyMeasureFooter(RecyclerView rcvSafetyMeasures) {
        View measureFooter = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rcvSafetyMeasures, false);
        TextView itemTvFooterAddItem = (TextView) measureFooter.findViewById(R.id.item_tv_footer_add_item);
        itemTvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(measureFooter);
    }

    /**
     * Redraws a measure only when status is "3".
     */
    private void notifySafetyMeasureChanged(int position) {
        if (safetyMeasuresAdapter != null && "3".equals(saveBean.getStatus())) {
            safetyMeasuresAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Saves the draft to MMKV first so the previous step sees the current data, then posts
     * three_step_refresh and closes.
     */
    private void finishWithRefresh() {
        saveDraft();

        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    /**
     * Joins the chosen table's step names with an enumeration comma. No table, or no steps, clears
     * the label.
     */
    private void showAnalysisSteps() {
        if (securityAnalysis != null) {
            if (securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
                reportBuilder = new StringBuilder();
                for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                    reportBuilder.append(securityAnalysis.getAnalysis().get(i).getStep() + "、");
                }
                if (!TextUtils.isEmpty(reportBuilder)) {
                    tv_work_safe_analyse_tab_select.setText(reportBuilder.substring(0, reportBuilder.lastIndexOf("、")));
                } else {
                    tv_work_safe_analyse_tab_select.setText("");
                }
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Final confirmation for the apply path.
     */
    private void verifyParams() {
        final ReportHintDiaLog hintDialog = new ReportHintDiaLog(DevicePipelineWorkActivity.this, R.mipmap.depart_to_history, "",
                "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                saveDraft();

                // The id alone decides the request: with an id the card already exists and is
                // updated with put, and without one a new card is created with post.
                // saveDraft runs first so saveBean holds the current screen values before
                // either request is sent.
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {//判断有没有id 有id就是编辑  否则就是创建
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    /**
     * Highlights the second view, dims the first and selects method 2.
     */
    private void setDialogButtonStyles(TextView btnNo, TextView btnYes, View popupView) {
        btnNo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btnNo.setTextColor(getResources().getColor(R.color.color_666666));
        btnYes.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btnYes.setTextColor(getResources().getColor(R.color.white));
        auditMethod = 2;

    }


    /**
     * Nulls the field after dismiss, so a second call does nothing.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Opens the system picker for any openable file with request code 16, which onActivityResult
     * handles; refusal shows a toast. The throws clause fits the RxJava callback that calls it.
     */
    private void openFilePicker(Boolean isPermission) throws Exception {
        if (isPermission) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");//设置类型，我这里是任意类型，任意后缀的可以这样写。
            startActivityForResult(intent, 16);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 清空作业证编号选择
     *
     * @param collegesEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent collegesEvent) {
        // Each BundleMessageEvent posted on the bus reaches every subscriber here, so each
        // subscriber filters by action. This one is also called directly with a constructed event
        // to clear the cards.
        if (collegesEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * Result of the analysis table picker. It replaces analyseTabList and securityAnalysis, and a
     * null analysis also clears saveBean's copy.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            analyseTabList.clear();
            if (data.get("related_analysis") != null) {
                analyseTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) data.get("related_analysis"));
            }
            pictureUrls = (ArrayList<String>) data.get("rel_dgk");
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.get("security_analysis");
            if (securityAnalysis != null) {
                refreshAnalyseTab("");
            } else {
                saveBean.setSecurity_analysis(null);
                refreshAnalyseTab("");
            }
        }
    }

    /**
     * Opens the photo source popup.
     */
    public static void resetWorkAnalysis(DevicePipelineWorkActivity activity) {
        activity.showPhotoSelectPopup();
    }

    /**
     * 获取默认的安全分析模板
     */
    public void getAnalysisDefaultTemplate() {
        // Requests the default analysis table for saveBean's type; work_type is left out when
        // there is no type id.
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            requestMap.put("work_type", saveBean.getType_id());
        } else {
            requestMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(requestMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {

                if (data != null) {
                    if (data.getData() != null) {
                        // Only a default that has an id replaces securityAnalysis. The new object
                        // gets the steps, persons, signs and other details, and its name is shown
                        // last.
                        if (!TextUtils.isEmpty(data.getData().getId())) {//如果有默认模板就拿默认模板的信息给他放到当前模板里去
                            setSelectedAnalyseTab(DevicePipelineWorkActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());

                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                            if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                                for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    analysisBean.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                    analysisBean.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                    if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                        analysisBean.setSign(data.getData().getSteps().get(i).getSign());
                                    }
                                    analysisBean.setStep(data.getData().getSteps().get(i).getStep_name());
                                    analysisList.add(analysisBean);
                                }
                            }
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis(analysisList);
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_type(data.getData().getAnalysis_type());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setWork_type_name(data.getData().getWork_type_name());

                            StringBuilder analyseIds = new StringBuilder();
                            if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                                for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                    analyseIds.append(data.getData().getPersons().get(i).getId());
                                    analyseIds.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(analyseIds)) {
                                getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_person(analyseIds.delete(analyseIds.length() - 1, analyseIds.length()).toString());
                            }
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setUpdate_time(data.getData().getUpdate_time());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setTemplate_id(data.getData().getId());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setName(data.getData().getName());
                            StringBuilder signBuilder = new StringBuilder();
                            if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                                for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                    signBuilder.append(data.getData().getNotify_signs().get(i));
                                    signBuilder.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(signBuilder)) {
                                getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                            }
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setPersons(data.getData().getPersons());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setSpecial_work_desc(data.getData().getSpecial_work_desc());
                            getSelectedAnalyseTab(DevicePipelineWorkActivity.this).setAnalysis_time(data.getData().getAnalysis_time());
                            setAnalyseTabName(DevicePipelineWorkActivity.this, getSelectedAnalyseTab(DevicePipelineWorkActivity.this).getName());//设置名称
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    /**
     * Both presenter accessors return the same presenter.
     */
    public static HttpBasePresenter getSavePresenter(DevicePipelineWorkActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter getCreatePresenter(DevicePipelineWorkActivity activity) {
        return activity.presenter;
    }

    /**
     * Returns selectedCardId.
     */
    public static String getPipelineNo(DevicePipelineWorkActivity activity) {
        return activity.selectedCardId;
    }

    /**
     * Sets the applicant unit id (selectedAuditText) and returns it.
     */
    public static String setPrimaryId(DevicePipelineWorkActivity activity, String name) {
        activity.selectedAuditText = name;
        return name;
    }

    public static ArrayList getSelectedIds(DevicePipelineWorkActivity activity) {
        return activity.selectedCheckCardNames;
    }

    /**
     * Returns pictureList, the uploaded URLs.
     */
    public static List getNameList(DevicePipelineWorkActivity activity) {
        return activity.pictureList;
    }

    public static WorkmanshipInfoAdapter getWorkmanshipAdapter(DevicePipelineWorkActivity activity) {
        return activity.workmanshipInfoAdapter;
    }

    /**
     * Replaces analyseTabList and returns the new list.
     */
    public static ArrayList setRelatedAnalysisList(DevicePipelineWorkActivity activity, ArrayList listBean) {
        activity.analyseTabList = listBean;
        return listBean;
    }


    public static ArrayList getRelatedAnalysisList(DevicePipelineWorkActivity activity) {
        return activity.analyseTabList;
    }

    public static ArrayList setSelectedIds(DevicePipelineWorkActivity activity, ArrayList list) {
        activity.selectedCheckCardNames = list;
        return list;
    }

    /**
     * Sets applicationDeptName and returns it.
     */
    public static String setSecondaryId(DevicePipelineWorkActivity activity, String name) {
        activity.applicationDeptName = name;
        return name;
    }

    public static void callCollectFormData(DevicePipelineWorkActivity activity) {
        activity.saveDraft();
    }

    /**
     * Uploads the chosen plan file.
     */
    public static void refreshPipelineView(DevicePipelineWorkActivity activity) {
        activity.uploadSelectedFile();
    }

    /**
     * Result of the related work picker. It replaces the cards and ids and rebuilds rel_dgk_list,
     * or sets it to null when the list is empty; rel_dgk is updated only when ids arrive.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            relatedCardList.clear();
            if (data.get("related_work") != null) {
                relatedCardList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) data.get("related_work"));
            }
            pendingStrings = (ArrayList<String>) data.get("rel_dgk");
            if (relatedCardList != null) {
                if (relatedCardList.size() > 0) {
                    reportTextBuilder = new StringBuilder();
                    for (int i = 0; i < relatedCardList.size(); i++) {
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                            reportTextBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:")
                                    .append(relatedCardList.get(i).getWork_num())
                                    .append("");
                        } else {
                            reportTextBuilder.append("作业证编号:")
                                    .append(relatedCardList.get(i).getWork_num())
                                    .append("");
                        }
                    }
                }
            }

            relatedWorkAdapter.notifyDataSetChanged();
            if (pendingStrings != null && pendingStrings.size() > 0) {
                if (saveBean != null) {
                    saveBean.setRel_dgk(pendingStrings);
                }
            }
            if (relatedCardList != null && relatedCardList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> cardListBeans = new ArrayList<>();
                for (int i = 0; i < relatedCardList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCardList.get(i).getType());
                    relDgkBean.setType_id(relatedCardList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCardList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCardList.get(i).getCompany_id());
                    relDgkBean.setId(relatedCardList.get(i).getId());

                    cardListBeans.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(cardListBeans);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Joins the non-empty certificate numbers with commas. Example: C1, empty and C2 give "C1,C2";
     * none gives "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder certificateNo = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    certificateNo.append(certificateList.get(i).getCertificate_number() + ",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNo)) {
            return certificateNo.delete(certificateNo.length() - 1, certificateNo.length()).toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Custom audit step result. flow_type 1 updates the audit flow and 2 the acceptance flow, each
     * with its steps and custom flag. The event must carry flow_type, since it is unboxed to int.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent AuditPersonEvent) {
        if (AuditPersonEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> data = (Map<String, Object>) AuditPersonEvent.getData();
            int flow_type = (int) data.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (data.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps((ArrayList) data.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) data.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (data.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_check_steps((ArrayList) data.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_check((String) data.get("is_customize_check"));
            }
        }
    }

    /**
     * Request map for the default flow: user, company, flow_type and second_type "0", plus type
     * only when saveBean has a type id.
     */
    @Override
    public Map<String,String> getCommonAuditFlowHashMap(int flowType) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (saveBean!=null && !TextUtils.isEmpty(saveBean.getType_id())){
            map.put("type", saveBean.getType_id());
        }
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id",""));
        return map;
    }

    /**
     * Request map for the default check cards; first and second type are added only when saveBean
     * exists.
     */
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id",SpUtils.getString(this, "company_id", ""));
        if (saveBean!=null){
            map.put("first_type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    /**
     * Request map for the default safety measures.
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this, "company_id", ""));

        if (saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }
    /**
     * Request map to check a template name within the same type.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String name) {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this, "company_id", ""));
        map.put("name",name);
        if (saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    /**
     * Builds the upload form. A pending signature sends the signature JPEG from the app pictures
     * folder with no watermark. Otherwise the picture at currentIndex is sent with a watermark of
     * the located address, or of an empty string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (hasSignature){
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic",file.getName(),requestBody1);
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }else if (hasSignatureDraft){
            file = new File(this.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic",file.getName(),requestBody1);
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }else{
            file = new File(mediaList.get(currentIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaList.get(currentIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress)?locationAddress:"");
        }
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic",file.getName(),requestBody1);
        return builder.build().parts();
    }

    /**
     * Stamps second_type "0" and a fixed from value on saveBean each time the presenter reads it.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setSecond_type("0");
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    /**
     * Creates the presenters and the list adapters. The adapters get the listener fields set in
     * initEvent and the edit flag isAddressValid. Read-only mode removes the add footers, the
     * delete icons and the picture add slot.
     */
    @Override
    public void initData(Context context) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this,this);
        safeMeasurePresenter = new SafeMeasurePresenter(this,this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        upLoadFilePresenter=new UpLoadFilePresenter(this,this);


        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        startFirePersonAdapter = new StartFirePersonAdapter(context, isAddressValid, isThirdCompany,allGuardians , addCompanyListener);
        rv_guardian.setAdapter(startFirePersonAdapter);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedCardList, isAddressValid, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

/********************************************设置图片九宫格或一个********************************************/
        // 初始化图片选择列表
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes the old decoration first, so a repeated call does not stack spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0){
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10F), DisplayUtil.dip2px(this, 10F), 0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(selectedPics);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, view) -> previewImage(position, view));
        // In read-only mode the maximum equals the current count, so no add slot shows.
        if(!isAddressValid){
            pictureAdapter.isEdit(isAddressValid);
            pictureAdapter.isShowDelete(isAddressValid);
            pictureAdapter.setSelectMax(selectedPics.size());
        }

        //设置流水线工作部分
        rv_workmanship_info.setLayoutManager(new MyLinearLayoutManager(this, false));
        workmanshipInfoAdapter = new WorkmanshipInfoAdapter(this, isAddressValid, pipeInfoList, workmanshipClickListener);
        rv_workmanship_info.setAdapter(workmanshipInfoAdapter);
        if (isAddressValid){
            addWorkEquipmentFooter(rv_workmanship_info);
        }
        //配备安全措施施工人员
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isAddressValid,enabledFlag, safetyMeasureList, safeMeasureListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isAddressValid){
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        }else{
            addSafetyMeasureFooter(rv_safe_measure);
        }
        switchSafeMeasureButton();
        iv_safe_measure_select_all.setVisibility(enabledFlag?View.VISIBLE:View.GONE);

         /**************************隔离测试文件********************************************/
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rv_training_program.getLayoutParams();
        layoutParams.setMargins(DisplayUtil.dip2px(this, 15F), 0, DisplayUtil.dip2px(this, 15F), 0);
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Mode 1 in edit mode, 2 in read-only mode.
        fileAdapter = new QuarantineTestFileAdapter(context, isAddressValid ? 1 : 2, pipeWorkPlanList, fileClickListener);
        rv_training_program.setAdapter(fileAdapter);

        // Default flows are fetched only when nothing is chosen yet, so saved flows are not
        // overwritten.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            // 同时请求验收流程
            auditFlowPresenter.getCommonAuditFlow(2);
        }
        // Defaults are fetched only on creation, and only for empty fields.
        if (isTimeValid){
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                workCheckCardPresenter.getWorkCheckCommonCard();
            }
        }
        if (isTimeValid){
            if (safetyMeasureList.size() <= 0) {
                safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }

    }

    /**
     * Builds the listeners that initData hands to the adapters.
     */
    @Override
    public void initEvent(Context context) {


        locationHelper.setLocationCallback(aMapLocation -> setLocationAddress(aMapLocation));

        workmanshipClickListener = new WorkmanshipInfoAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {
                RequestStartUpSaveBean.step3Bean.PipeInfoBean pipeInfoBean = new RequestStartUpSaveBean.step3Bean.PipeInfoBean();
                pipeInfoBean.setEdit(true);
                getPipeInfoList(DevicePipelineWorkActivity.this).add(pipeInfoBean);
                getWorkmanshipAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDelete(int position) {
                setSelectedPosition(DevicePipelineWorkActivity.this, position);
            }
        };

        relatedWorkClickListener = position -> removeRelatedItem(position);

        safeMeasureListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Removes the measure at position and redraws.
                getSafeMeasureList(DevicePipelineWorkActivity.this).remove(position);
                getSafeMeasureAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View view,int position) {
                reloadPipeWork(DevicePipelineWorkActivity.this);
            }

            @Override
            public void onPeopleItem(int pos) {
                setResultIntent(DevicePipelineWorkActivity.this, new Intent(DevicePipelineWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getResultIntent(DevicePipelineWorkActivity.this).putExtra("title","预约审核-措施确认人");
                getResultIntent(DevicePipelineWorkActivity.this).putExtra("position",pos);
                if (isSafeMeasureSaved(DevicePipelineWorkActivity.this)){
                    if (isThirdCompany){
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("third_part_id_list", getStartUpSaveBean(DevicePipelineWorkActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(getCurrentStatus(DevicePipelineWorkActivity.this))){
                            getResultIntent(DevicePipelineWorkActivity.this).putExtra("third_part_name", getCurrentStatus(DevicePipelineWorkActivity.this));
                        }
                        if (confirmedWorkers != null && confirmedWorkers.size()>0){
                            getResultIntent(DevicePipelineWorkActivity.this).putExtra("thirdCompanyWorkBeans",confirmedWorkers);
                        }
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("is_third_company",isThirdCompany);
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("type_id",getStartUpSaveBean(DevicePipelineWorkActivity.this).getType_id());
                        getResultIntent(DevicePipelineWorkActivity.this).putExtra("isEdit",false);
                        if (isSafeMeasureSaved(DevicePipelineWorkActivity.this)){
                            if (!TextUtils.isEmpty(getStartUpSaveBean(DevicePipelineWorkActivity.this).getProject_id())){
                                getResultIntent(DevicePipelineWorkActivity.this).putExtra("project_id",getStartUpSaveBean(DevicePipelineWorkActivity.this).getProject_id());
                            }
                        }
                    }
                }
                startActivityForResult(getResultIntent(DevicePipelineWorkActivity.this), 8);
            }

            @Override
            public void onClickItem(int pos) {

            }

            // A new measure starts with type "1", result "1" and an empty name and person.
            @Override
            public void onAddItem() {
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                getSafeMeasureList(DevicePipelineWorkActivity.this).add(dataBean);
                getSafeMeasureAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }
        };

        // Removes the guardian at position, by id, from both source lists and from allGuardians,
        // then redraws with false, since allGuardians is already current.
        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                if (getSelectedWorkers(DevicePipelineWorkActivity.this) == null || getSelectedWorkers(DevicePipelineWorkActivity.this).isEmpty() || getSelectedWorkers(DevicePipelineWorkActivity.this).size() < position) {
                    return;
                }
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()){
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getSelectedWorkers(DevicePipelineWorkActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                if (pendingCompanyWorkers != null && !pendingCompanyWorkers.isEmpty()){
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = pendingCompanyWorkers.iterator();
                    while (iterator.hasNext()){
                        if (iterator.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getSelectedWorkers(DevicePipelineWorkActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                getSelectedWorkers(DevicePipelineWorkActivity.this).remove(position);
                setEditable(DevicePipelineWorkActivity.this, false);
            }
        };



        // Deletes a plan file by position, or opens its URL in the browser when it has one.
        fileClickListener = new QuarantineTestFileAdapter.ViewClickListener() {
            @Override
            public void onDelete(int position) {
                if (getWorkPlans(DevicePipelineWorkActivity.this) == null || getWorkPlans(DevicePipelineWorkActivity.this).isEmpty() || getWorkPlans(DevicePipelineWorkActivity.this).size() < position) {
                    return;
                }
                getWorkPlans(DevicePipelineWorkActivity.this).remove(position);
                getQuarantineAdapter(DevicePipelineWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
            }

            @Override
            public void onItemClick(int position) {
                if (!TextUtils.isEmpty(((RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean) getWorkPlans(DevicePipelineWorkActivity.this).get(position)).getUrl())){
                    OpenFileInBrowserUtil.openPDFInBrowser(context, ((RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean) getWorkPlans(DevicePipelineWorkActivity.this).get(position)).getUrl());
                }
            }
        };
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_device_pipeline_work_asbm;
    }

    /**
     * Reads the extras and the MMKV cache, fills every field and view from saveBean, and then
     * chooses between the edit and read-only layouts.
     */
    @Override
    public void initView(View view) {
        bundle = this.getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        // Starts location so that a picture watermark can use the address.
        locationHelper.getPositioning();
        tvTitle.setText("设备及管线打开作业");
        ivRight.setVisibility(View.INVISIBLE);
        tv_job_department_des.setText("属地单位：");
        tv_pic_title.setText("设备管线打开位置示意图：");
        tv_work_organization_time_title.setText("编制时间：");
        tv_work_response_person.setText("属地作业负责人：");
        et_work_response_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        analyseFlag = SpUtils.getString(DevicePipelineWorkActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");

        // The cache is read only when extras exist; a JSON error leaves the field as it was.
        if (bundle != null) {
            Gson gRequest = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gRequest.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                    cachedSaveBean = gRequest.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList2 = gRequest.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gRequest.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }

            // Bundle.getBoolean gives false for a missing isEdit, so without that extra the screen
            // is read-only; isCreate defaults to true.
            postSaveAction = bundle.getInt("formType", -1);
            isAddressValid = bundle.getBoolean("isEdit");
            isTimeValid = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }

        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        // step3 is restored into views and lists; saveBean must have come from the cache above.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());
            if (saveBean.getStep3().getLocal_unit() != null) {
                if (!TextUtils.isEmpty(saveBean.getStep3().getLocal_unit().getName())) {
                    departmentList.clear();
                    ResponseDepartmentBean.DataBean departmentNameBean = new ResponseDepartmentBean.DataBean();
                    applyPeopleText = saveBean.getStep3().getLocal_unit().getId();
                    guardianText = saveBean.getStep3().getLocal_unit().getName();
                    departmentNameBean.setId(applyPeopleText);
                    departmentNameBean.setName(guardianText);
                    departmentNameBean.setCheck(true);
                    departmentList.add(departmentNameBean);
                    tv_job_department.setText(guardianText);
                } else {
                    tv_job_department.setText("");
                }
            } else {
                tv_job_department.setText("");
            }
            // Guardians are stored as generic lists; a Gson round trip turns them into typed
            // beans.
            if (saveBean.getStep3().getInside_guardian() != null 
                    && (saveBean.getStep3().getInside_guardian() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(json2)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        companyInnerWorkers.addAll(gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (saveBean.getStep3().getThird_part_guardian() != null 
                    && (saveBean.getStep3().getThird_part_guardian() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(json2)) {
                        if (pendingCompanyWorkers == null) {
                            pendingCompanyWorkers = new ArrayList<>();
                        }
                        pendingCompanyWorkers.addAll(gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            // true builds allGuardians from the restored lists.
            updateGuardianText(true);

            if (!TextUtils.isEmpty(saveBean.getStep3().getLocal_manager())) {
                et_work_response_person.setText(saveBean.getStep3().getLocal_manager());
            } else {
                et_work_response_person.setText("");
            }
            if (saveBean.getStep3().getOperator_info() != null && (saveBean.getStep3().getOperator_info() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getOperator_info());
                    if (!TextUtils.isEmpty(json2)) {
                        selectedWorkerList = gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (operatorList == null) {
                operatorList = new ArrayList<>();
            }
            // Operators are matched to cached workers by name. Example: saved A with cached A and
            // B gives only A. When no name matches, or none was saved, every cached worker becomes
            // an operator.
            if (selectedWorkerList != null && selectedWorkerList.size() > 0) {
                for (int i = 0; i < selectedWorkerList.size(); i++) {
                    if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                        for (int u = 0; u < thirdCompanyWorkerList.size(); u++) {
                            if (selectedWorkerList.get(i).getName().equals(thirdCompanyWorkerList.get(u).getName())) {
                                operatorList.add(thirdCompanyWorkerList.get(u));
                                break;
                            }
                        }
                    }
                }
                if (operatorList != null && operatorList.size() <= 0) {
                    if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                        for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                            operatorList.add(thirdCompanyWorkerList.get(i));
                        }
                    }
                }
            } else {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        operatorList.add(thirdCompanyWorkerList.get(i));
                    }
                }
            }
            showSelectedWorkers();
            if (saveBean.getStep3().getPipe_info() != null) {
                pipeInfoList.addAll(saveBean.getStep3().getPipe_info());
            }

            // Splits pipe_pic on commas into pictureList. Empty pieces stay in pictureList but get
            // no grid entry, so "a,,b" gives three URLs and two pictures.
            if (saveBean.getStep3().getPipe_pic() != null
                    && saveBean.getStep3().getPipe_pic() instanceof String
                    && !TextUtils.isEmpty(saveBean.getStep3().getPipe_pic())) {
                pictureList.addAll(Arrays.asList(saveBean.getStep3().getPipe_pic().split(",")));
                for (int i = 0; i < pictureList.size(); i++) {
                    if (!TextUtils.isEmpty(pictureList.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(pictureList.get(i));
                        selectedPics.add(localMedia);
                    }
                }
                if (pictureAdapter != null) {
                    pictureAdapter.notifyDataSetChanged();
                }
            }
            if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getPipe_creator())) {
                et_work_organization.setText(saveBean.getStep3().getPipe_creator());
            } else {
                et_work_organization.setText("");
            }
            if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getPipe_create_time())) {
                tv_work_organization_time_person.setText(saveBean.getStep3().getPipe_create_time());
            } else {
                tv_work_organization_time_person.setText("");
            }
            if (saveBean.getStep3().getBackup_field_10() != null && saveBean.getStep3().getBackup_field_10() instanceof String){
                if(!TextUtils.isEmpty((String)saveBean.getStep3().getBackup_field_10())) {
                    tv_hazard_identification.setText((String)saveBean.getStep3().getBackup_field_10());
                } else {
                    tv_hazard_identification.setText("");
                }
            } else {
                tv_hazard_identification.setText("");
            }
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }
            
            // The analysis table comes from saveBean and is shown by refreshAnalyseTab.
            securityAnalysis = saveBean.getSecurity_analysis();
            refreshAnalyseTab("");
            isSafe = saveBean.getStep3().getIs_safe();
            // Only the first measure's hazard text is shown.
            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                for (int i = 0; i < saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }
            }
            if (saveBean.getStep3().getPipe_work_plan() != null) {
                pipeWorkPlanList.addAll(saveBean.getStep3().getPipe_work_plan());
            }
        }
        if (saveBean.getStep3() != null) {
            selectedAuditText = saveBean.getStep3().getRelation_id();//申请部门id
            applicationDeptName = saveBean.getStep3().getRelation_company();//申请部门名称
        }
        // Without a saved applicant unit, a single cached department that has a workplace name
        // becomes the default.
        if (TextUtils.isEmpty(applicationDeptName)) {
            //申请部门
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> cacheList = SpUtils.getDataList(DevicePipelineWorkActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (cacheList.size() == 1 && !TextUtils.isEmpty(cacheList.get(0).getInvestment_workplace_name())) {
                selectedAuditText = cacheList.get(0).getDepartment_id();
                applicationDeptName = cacheList.get(0).getInvestment_workplace_name();
            }
        }

        // A third-party applicant builds applicantThirdCompanyList from the saved id. Otherwise
        // applicationDeptList gets one checked entry, skipped when the id is "0".
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (applicantThirdCompanyList == null) {
                applicantThirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(selectedAuditText)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(selectedAuditText);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                applicantThirdCompanyList.add(dataBean);
            }
        } else {
            if (applicationDeptList == null) {
                applicationDeptList = new ArrayList<>();
            } else {
                applicationDeptList.clear();
            }
            if (!TextUtils.isEmpty(selectedAuditText) && !"0".equals(selectedAuditText)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(selectedAuditText);
                dataBean.setName(applicationDeptName);
                dataBean.setCheck(true);
                applicationDeptList.add(dataBean);
            }

        }
        tv_application_department.setText(applicationDeptName);
        // Third-party only when is_third_company is "1" and step2 has companies.
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;
        try {
            // Logs the start time plus 30 minutes in milliseconds (30*60*1000 = 1,800,000). A
            // parse failure skips the button setup.
            LoggerUtil.e("->>>" + (DateUtil.string2Date(saveBean.getWorking_start(), "yyyy-MM-dd HH:mm").getTime() + 30 * 60 * 1000));
            LoggerUtil.e("->>>" + (new Date().getTime()));
            btn_submit.setClickable(true);
            btn_submit.setBackgroundResource(R.drawable.corners_border_button_green);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // A set applicant_is_third is normalised to isThirdCompany; an unset one becomes "0".
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }
        // Only step3 applicant_is_third "0" selects the own-unit radio; an empty or any other
        // value selects third-party.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third())
                &&  "0".equals(saveBean.getStep3().getApplicant_is_third())) {
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }


        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        } else {
            tv_apply_people.setText("");
        }

        // The working address comes from working_addr, or else from a string backup_field_2.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null && saveBean.getStep3() != null
                    && saveBean.getStep3().getBackup_field_2() instanceof String
                    && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                et_address.setText((String) saveBean.getStep3().getBackup_field_2());
            }
        }
        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        }
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // In edit mode an empty pipe list gets one blank, editable row.
        if (isAddressValid) {
            if (pipeInfoList.size() <= 0) {
                RequestStartUpSaveBean.step3Bean.PipeInfoBean pipeInfoBean = new RequestStartUpSaveBean.step3Bean.PipeInfoBean();
                pipeInfoBean.setEdit(true);
                pipeInfoList.add(pipeInfoBean);
            }
        }
        // Built only when empty; TextUtils.isEmpty also treats null as empty.
        if (TextUtils.isEmpty(workUnitIds)) {
            workUnitIds = new StringBuilder();
            workerIdsBuilder = new StringBuilder();
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                            workUnitIds.append(thirdCompanyList2.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                            workerIdsBuilder.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())) {
                            workUnitIds.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(workUnitIds) && !TextUtils.isEmpty(workerIdsBuilder)) {
            if (workerIdsBuilder.toString().endsWith(",")) {
                workerIdsBuilder = workerIdsBuilder.delete(workerIdsBuilder.length() - 1, workerIdsBuilder.length());
            }
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());

        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }
        // Related cards are rebuilt as list beans, with their ids put in pendingStrings in the
        // same order, and those ids become rel_dgk.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            reportTextBuilder = new StringBuilder();
            relatedCardList.clear();
            pendingStrings.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedCardList.add(listBean);
                pendingStrings.add(saveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    reportTextBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    reportTextBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveBean.setRel_dgk(pendingStrings);
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null
                && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            riskAnalyseList.addAll(saveBean.getStep3().getFour_color_ids_info());
            updateRiskAnalyseText();
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null
                && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipList.addAll(saveBean.getStep3().getProtective_equipments_info());
            showProtectArticles();
        }
        // Shows the saved check cards or clears them.
        refreshWorkCheckCard();

        // Flow ids come from saveBean only when it carries the flow info; otherwise they are
        // empty.
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            auditFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }
        // Any worker without a sign sets isEditable.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    isEditable = true;
                    break;
                }
            }
        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (isEditable) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }
        // A saved method of 0 or less falls back to 1.
        auditMethod = saveBean.getVerification_type() > 0 ? saveBean.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMethod == 1 ? "一人一机审核" : "一机多人审核");

        // Address and content are read-only in both modes.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        btn_save_draft.setText("上传安全工作方案");
        btn_save_draft.setTextColor(getResources().getColor(R.color.runba_02));
        btn_save_draft.setBackgroundResource(R.drawable.corners_button_pre_green_line);

        // Read-only mode uses initLayout and only the submit button. Edit mode shows the draft,
        // report and apply buttons and the arrows.
        if (!isAddressValid) {
            initLayout();
            btn_submit.setVisibility(View.VISIBLE);
            btn_save_draft.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
            btn_prepare_report.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateSectionVisibility();
        } else {
            btn_save_draft.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_prepare_report.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);

            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);

        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        initPickerView();

        // The required marker on the analysis table follows analyseFlag.
        if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * Handles the results of the screens this activity starts. The signature flags are reset
     * first, so only a signature result marks the next upload as one. RESULT_OK covers signatures,
     * pictures and files; result code 2 covers the selection screens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hasSignature = false;
        hasSignatureDraft = false;
        if (resultCode == RESULT_OK) {
            if (requestCode == 3) {//签名回传
                hasSignature = true;
                sendPicturePresenter.postPicture(true, -1);//上传签名图片
            } else if (requestCode == 5) {//签名草图回传
                hasSignatureDraft = true;
                sendPicturePresenter.postPicture(true, -1);//上传签名草图
            } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {//图片选择回传
                ArrayList<LocalMedia> albumSelectList = PictureSelector.obtainSelectorList(data);
                mediaList.clear();
                selectedPics.addAll(albumSelectList);
                mediaList.addAll(albumSelectList);
                        showLoading();
                        for (int i = 0; i < mediaList.size(); i++) {
                            currentIndex = i;
                            sendPicturePresenter.postPicture(false, i);
                        }
            }else if (requestCode == 16) {
                if (data == null) {
                    return;
                }
                final Uri uri =data.getData();
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() {
                        try {
                            return FileUtils.getPath(getContext(),uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";
                        }
                    }

                    @Override
                    public void onSuccess(String path) {
                        PictureThreadUtils.cancel(this);
                        if (!TextUtils.isEmpty(path)) {
                            if (path.endsWith("doc") || path.endsWith("docx") || path.endsWith("pdf") || path.endsWith("xls")
                                    || path.endsWith("xlsx") || path.endsWith("ppt") || path.endsWith("pptx")) {
                                int star = path.lastIndexOf("/");
                                int end = path.lastIndexOf(".");
                                // Name without its extension: "/d/plan.v2.pdf" gives "plan.v2".
                                // When the last dot comes before the last slash, as in
                                // "/d.x/mypdf", the whole file name "mypdf" is kept.
                                uploadFileName = path.substring(star + 1, end > star ? end : path.length());
                                File file = new File(path);
                                // Size in KB by integer division: 2,500 bytes gives 2.
                                uploadFileSize = (file.length()) / 1024;
                                // doc and docx map to "doc", xls and xlsx to "xlsx", ppt and pptx
                                // to "ppt".
                                if (path.endsWith("doc") || path.endsWith("docx")) {
                                    uploadFileType = "doc";
                                } else if (path.endsWith("pdf")) {
                                    uploadFileType = "pdf";
                                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                                    uploadFileType = "xlsx";
                                } else if (path.endsWith("ppt") || path.endsWith("pptx")) {
                                    uploadFileType = "ppt";
                                }
                                MultipartBody.Builder uploadBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                uploadBuilder.addFormDataPart("file", file.getName(), fileBody);
                                uploadParts = uploadBuilder.build().parts();
                                refreshPipelineView(DevicePipelineWorkActivity.this);
                            } else {
                                showToast("请选择正确的文件格式！");
                            }
                        }
                    }
                });
            }
        } else if (resultCode == 2) { //返回刷新
            // Applicant: the last checked nickname is shown.
            if (requestCode == 1) {//申请人
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applicantList = new ArrayList<>();
                applicantList.clear();
                applicantList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int i = 0; i < applicantList.size(); i++) {
                    if (applicantList.get(i).isCheck()) {
                        tv_apply_people.setText(applicantList.get(i).getNickname());
                    }
                }
            } else {
                // Requests 2, 13 and 14 replace the hazards, risk areas or protective equipment
                // with the returned selectLists.
                if(requestCode == 2) {
                    hazardIdentificationList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    updateHazardText();
                }
                if(requestCode == 13) {
                    riskAnalyseList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    updateRiskAnalyseText();
                }
                if(requestCode == 14) {
                    protectiveEquipList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    showProtectArticles();
                }
                // flow_type defaults to 1. The value 1 sets the audit flow and FLOW_TYPE_VERIFY
                // the acceptance flow, in saveBean as well.
                if (requestCode == 4) {
                    int flowType = data.getIntExtra("flow_type", 1);

                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean)
                                data.getSerializableExtra("audit_flow");
                        if (auditFlow != null) {
                            tv_audit_select.setText(auditFlow.getFlow_name());
                            this.auditFlowId = auditFlow.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(this.auditFlowId);

                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    } else if (FLOW_TYPE_VERIFY == flowType) {
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean)
                                data.getSerializableExtra("audit_flow");

                        if (auditFlow != null) {
                            tv_verify_select.setText(auditFlow.getFlow_name());
                            this.checkFlowId = auditFlow.getId();

                            if (saveBean != null) {
                                saveBean.setCheck_id(this.checkFlowId);
                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    }
                }
                // A returned notice is stored and the company name shown; no notice clears it. The
                // worker list is replaced in both cases.
                if(requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {
                    //需要设置的申请单位字段
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    //监护人、三方作业人员
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (riskNotificationBean != null) {
                        if (saveBean != null) {
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(riskNotificationBean);
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        if (saveBean != null) {
                            saveBean.setRisk_notification(null);//则需要清空
                        }
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                //接收危害因素分析评价表结果，并填充数据
                if(requestCode == SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE) {
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    setHazardOverhaulDes((String) data.getSerializableExtra("risk_analysis"));

                }
                // Replaces the safety measures with the returned list, or empties them.
                if (requestCode == 9) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                // Confirmer result: builds one SurePersonBean per person. Type "2" puts the id in
                // contractor_user_id and "0" in user_id; any other type does the reverse. Missing
                // ids become "0".
                if (requestCode == 8) {
                    ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int position = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String type = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    if (personBeanList != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonList = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                            surePersonBean.setName(personBeanList.get(i).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonList.add(surePersonBean);
                        }
                        // With positionList, each listed index gets the type and the same
                        // confirmer list; positionList.get(i) is unboxed to compare with j by
                        // value.
                        if (positionList != null && positionList.size() > 0) {//批量设置
                            if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                                for (int i = 0; i < positionList.size(); i++) {
                                    for (int j = 0; j < safetyMeasureList.size(); j++) {
                                        if (positionList.get(i) == j) {
                                            safetyMeasureList.get(j).setType(type);
                                            safetyMeasureList.get(j).setSure_person(surePersonList);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                safetyMeasureList.get(position).setType(type);
                                safetyMeasureList.get(position).setSure_person(surePersonList);
                            }
                        } else {
                            safetyMeasureList.get(position).setType(type);
                            safetyMeasureList.get(position).setSure_person(surePersonList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Leaves multi-select mode after a batch.
                    if (enabledFlag) {
                        toggleMultiSelectMode();
                    }
                }
                // Template result: names fall back to detail and ids to measure_id before the list
                // is replaced.
                if (requestCode == 10) {
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0; i < safeMeasureData.getSafety_measure().size(); i++) {
                            //name为空时用detail补全，id为空时用measure_id补全
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail()) &&
                                    TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())) {
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id()) &&
                                    TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())) {
                                safeMeasureData.getSafety_measure().get(i).setId(safeMeasureData.getSafety_measure().get(i).getMeasure_id());
                            }
                        }
                        safetyMeasureList.addAll(safeMeasureData.getSafety_measure());
                    } else {
                        tv_select_template.setText("");
                        safetyMeasureList.clear();
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
            }
            //作业步骤
            if (requestCode == 11) {
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                showAnalysisSteps();
            }
        }
    }

    /**
     * Stops location updates.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    /**
     * Back saves the draft and closes, and the key still goes to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A guardian picker result of type 2 replaces both guardian lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            int type = (int) map.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                pendingCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                updateGuardianText(true);
            }
        }
    }

    /**
     * Third-party company result: the first company becomes the applicant, by name or by
     * third_part_name as elsewhere; an empty result clears the applicant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            final ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);
                if (list != null && list.size() > 0) {
                    if (contractorVisible || isThirdCompany) {
                        selectedAuditText = list.get(0).getId();
                        applicationDeptName = list.get(0).getName();
                    } else {
                        selectedAuditText = list.get(0).getId();
                        applicationDeptName = list.get(0).getThird_part_name();
                    }
                } else {
                    selectedAuditText = "";
                    applicationDeptName = "";
                }
                tv_application_department.setText(applicationDeptName);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                selectedAuditText = "";
                applicationDeptName = "";
                tv_application_department.setText("");
            }
        }
    }

    /**
     * Unit picker result: chooseUnitType 0 fills the applicant, any other value the job
     * department. Names are joined and the last id is kept. Example: units X(1) and Y(2) give
     * "X,Y" and id 2.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// 设置接收事件方法
    public void refreshDepartment(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("choose_work_unit_result")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if (chooseUnitType == 0) {
                if (hashMap.get("selectDataBeans") != null) {
                    applicationDeptList = (ArrayList<ResponseDepartmentBean.DataBean>) hashMap.get("selectDataBeans");
                } else {
                    applicationDeptList.clear();
                }
                if (applicationDeptList != null && applicationDeptList.size() > 0) {
                    StringBuilder selectedAuditTextBuilder = new StringBuilder();
                    for (int i = 0; i < applicationDeptList.size(); i++) {
                        selectedAuditTextBuilder.append(applicationDeptList.get(i).getName());
                        selectedAuditTextBuilder.append(",");
                        selectedAuditText = applicationDeptList.get(i).getId();
                    }
                    if (!TextUtils.isEmpty(selectedAuditTextBuilder)) {
                        applicationDeptName = selectedAuditTextBuilder.substring(0, selectedAuditTextBuilder.lastIndexOf(","));
                        tv_application_department.setText(applicationDeptName);
                    }
                } else {
                    selectedAuditText = "";
                    applicationDeptName = "";
                    tv_application_department.setText("");
                }
            } else {
                if (hashMap.get("selectDataBeans") != null) {
                    departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) hashMap.get("selectDataBeans");
                } else {
                    departmentList.clear();
                }
                if (departmentList != null && departmentList.size() > 0) {
                    StringBuilder selectedAuditTextBuilder = new StringBuilder();
                    for (int i = 0; i < departmentList.size(); i++) {
                        selectedAuditTextBuilder.append(departmentList.get(i).getName());
                        selectedAuditTextBuilder.append(",");
                        applyPeopleText = departmentList.get(i).getId();
                    }
                    if (!TextUtils.isEmpty(selectedAuditTextBuilder)) {
                        guardianText = selectedAuditTextBuilder.substring(0, selectedAuditTextBuilder.lastIndexOf(","));
                        tv_job_department.setText(guardianText);
                    }
                } else {
                    applyPeopleText = "";
                    guardianText = "";
                    tv_job_department.setText("");
                }
            }
        }
    }

    /**
     * A result of type 2 replaces only the inner guardians.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)// 设置接收事件方法
    public void refreshWorker(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("worker_people_refresh")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if ((int) hashMap.get("type") == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) hashMap.get("selectDataBeans");
                updateGuardianText(true);
            }
        }
    }

    /**
     * Check card picker result: rebuilds checkArr from the selection and shows the names. Unlike
     * refreshWorkCheckCard, it does not check the persons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("select_work_check_card")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if ((hashMap != null)) {
                int is_usual = (int) hashMap.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> selectList = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
                cardNames = new StringBuilder();
                if ((saveBean != null)) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
                    for (int j = 0; j < selectList.size(); j++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNames.append(selectList.get(j).getCard_name()).append(",");
                        checkArrBean.setCard_id(selectList.get(j).getCard_id());
                        checkArrBean.setCard_name(selectList.get(j).getCard_name());
                        ArrayList<String> item_arr = new ArrayList<>();
                        for (int u = 0; u < selectList.get(j).getItem_arr().size(); u++) {
                            item_arr.add(selectList.get(j).getItem_arr().get(u).getItem_id());
                        }
                        checkArrBean.setItem_arr(item_arr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrArrBean = new ArrayList<>();
                        for (int p = 0; p < selectList.get(j).getPersonArr().size(); p++) {
                            personArrArrBean.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    selectList.get(j).getPersonArr().get(p).getLevel_id(),
                                    selectList.get(j).getPersonArr().get(p).getLevel_name(),
                                    selectList.get(j).getPersonArr().get(p).getPerson_id(),
                                    selectList.get(j).getPersonArr().get(p).getNickname()
                            ));
                        }
                        checkArrBean.setPersonArr(personArrArrBean);
                        checkArr.add(checkArrBean);
                    }
                    saveBean.setCheckArr(checkArr);
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    if (!TextUtils.isEmpty(cardNames)) {
                        if (!(cardNames.indexOf(",") == -1)) {
                            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies harmEvaluateSheet, or null, into saveBean and shows des.
     */
    public void setHazardOverhaulDes(String des) {
        //作业前危害辨识和分析
        if (harmEvaluateSheet != null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        } else {
            saveBean.setHarm_evaluate_sheet(null);
        }
        if (!TextUtils.isEmpty(des)) {
            tv_hazard_analysis_evaluate_tab_select.setText(des);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");
        }
    }

    /**
     * 流程
     */
    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean commonAuditFlowBean) {
        // Default flow result. A flow with a name sets, in the views and saveBean, the audit flow
        // for type 1 or else the acceptance flow. No flow clears them, including the flow info's
        // id and name.
        if (!(commonAuditFlowBean.getData() == null) && !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if ((saveBean != null)) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if ((saveBean.getExamine_info() == null)) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if ((saveBean != null)) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if ((saveBean.getCheck_info() == null)) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        } else {
            // 清除选择
            if (type == 1) {
                tv_audit_select.setText("");
                auditFlowId = "";
                if ((saveBean != null)) {
                    saveBean.setExamine_id("");
                    if (saveBean.getExamine_info() == null) {
                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                    }
                    saveBean.getExamine_info().setId("");
                    saveBean.getExamine_info().setFlow_name("");
                }
            } else {
                tv_verify_select.setText("");
                checkFlowId = "";
                if ((saveBean != null)) {
                    saveBean.setCheck_id("");
                    if (saveBean.getCheck_info() == null) {
                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                    }
                    saveBean.getCheck_info().setId("");
                    saveBean.getCheck_info().setFlow_name("");
                }
            }
        }
    }

    /**
     * On failure the current cards are checked again and then shown or cleared.
     */
    @Override
    public void showFailResult() {
        refreshWorkCheckCard();
    }

    /**
     * The name is already taken: tells the user and turns the switch back off.
     */
    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String message) {
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(DevicePipelineWorkActivity.this, "“" + message + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
        alertDialogToConnect.show();
        isDataLoaded = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int position) {
        // A position of -1 carries no picture to drop. Otherwise the failed picture of the current
        // batch is removed from selectedPics, so the success count keeps matching pictureList.
        if (!(position == -1)) {
            if (mediaList.size() > position) {
                PictureUtil.removeSame(selectedPics, mediaList.get(position));
            }
            if (pictureList.size() == selectedPics.size()) {
                pictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Ignores signature uploads. Example: with 2 pictures kept and 3 picked, selectedPics holds 5;
     * after 3 successes pictureList holds 5, the grid redraws and the loading indicator hides. A
     * failure removes its picture, so the counts can still meet.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        if (!hasSignature&&!hasSignatureDraft) {
            pictureList.add(responseOnePictureBean.getData());
            if (pictureList.size() == selectedPics.size()) {
                pictureAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }

    }

    /**
     * Default check cards become checkArr, with their persons as sent. The names are shown only if
     * every card that lists persons is complete.
     */
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean commonWorkCheckCardListBean) {
        if (commonWorkCheckCardListBean != null && commonWorkCheckCardListBean.getData() != null && commonWorkCheckCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> chooseWorkCheckCardDefaultList = commonWorkCheckCardListBean.getData();
            // 创建一个空的集合
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int j = 0; j < chooseWorkCheckCardDefaultList.size(); j++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(chooseWorkCheckCardDefaultList.get(j).getCard_id());
                checkArrBean.setCard_name(chooseWorkCheckCardDefaultList.get(j).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                if (!(chooseWorkCheckCardDefaultList.get(j).getItem_arr() == null) && chooseWorkCheckCardDefaultList.get(j).getItem_arr().size() > 0) {
                    for (int u = 0; u < chooseWorkCheckCardDefaultList.get(j).getItem_arr().size(); u++) {
                        item_arr.add(chooseWorkCheckCardDefaultList.get(j).getItem_arr().get(u).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(item_arr);
                checkArrBean.setPersonArr(chooseWorkCheckCardDefaultList.get(j).getPersonArr());
                checkArr.add(checkArrBean);
            }
            saveBean.setCheckArr(checkArr);
            // allIn is true only when every card that has persons is fully set. Cards with an
            // empty or null person list do not change it. If no card has persons, it stays false
            // and the selection is cleared.
            boolean allIn = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int h = 0; h < saveBean.getCheckArr().size(); h++) {
                    if (saveBean.getCheckArr().get(h).getPersonArr() != null && saveBean.getCheckArr().get(h).getPersonArr().size() > 0) {
                        int allNum = 0;
                        for (int p = 0; p < saveBean.getCheckArr().get(h).getPersonArr().size(); p++) {
                            Log.e("TAG", "position:" + p + "  Person_id:" + saveBean.getCheckArr().get(h).getPersonArr().get(p).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(h).getPersonArr().get(p).getPerson_id())) {
                                allNum = allNum + 1;
                            }
                        }
                        allIn = allNum == saveBean.getCheckArr().get(h).getPersonArr().size();
                        if (!allIn) break;
                    }
                }
            } else {
                allIn = false;
            }
            checkArrList = saveBean.getCheckArr();
            if (allIn) {
                cardNames = new StringBuilder();
                for (int h = 0; h < saveBean.getCheckArr().size(); h++) {
                    cardNames.append(saveBean.getCheckArr().get(h).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * After a save, the main list refresh is posted after 1.5 s and AppManager is asked to finish
     * the flow's screens, this class included. postSaveAction 0 then finishes; any other value
     * opens the main card screen.
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(DevicePipelineWorkActivity.class);
        if (postSaveAction == 0) {
            finish();
        } else {
            Intent intent = new Intent(this, MainStartUpCardActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Default safety measures replace the list only when some arrive, each using detail as its
     * name and measure_id as its id. The switch is turned off and the template label set.
     */
    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        safeMeasureData = safeMeasureBean.getData();
        if (!(safeMeasureBean.getData().getSafety_measure() == null) && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (!(safetyMeasureList == null)) {
                safetyMeasureList.clear();
            }
            if (!(safeMeasureBean.getData().getSafety_measure() == null)) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        isDataLoaded = false;
        switchSafeMeasureButton();
        if(!TextUtils.isEmpty(safeMeasureBean.getData().getName())){
            tv_select_template.setText(safeMeasureBean.getData().getName());
        }else{
            tv_select_template.setText("");
        }
    }

    /**
     * The name was accepted: stores it for saveDraft, turns the switch on and closes the name
     * dialog.
     */
    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String keyWords, ResponseOnePictureBean responseOnePictureBean) {
        currentKeyword = keyWords;
        isDataLoaded = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null) {
            if (riskTemplateDialog.isShowing()) {
                riskTemplateDialog.dismiss();
            }
        }
    }

    /**
     * Sets the switch to isDataLoaded.
     */
    public void switchSafeMeasureButton() {
        // 切换按钮状态
        st_template_is_valid.setChecked(isDataLoaded);
    }


    /**
     * Click dispatch. The annotation binds the listed view ids, and the switch matches them by
     * R.id.
     */
    @OnClick({2131297632, 2131302710, 2131298791, 2131300441, 2131298404, 2131299504, 2131299760, 2131299583,
            2131299692, 2131299775, 2131298679, 2131298680, 2131299713, 2131299505, 2131300488, 2131299492, 2131301604,
            2131299726, 2131300136, 2131297817, 2131299607, 2131299001, 2131297960, 2131296535, 2131298394, 2131301388,
            2131298989, 2131299711, 2131299680, 2131296552, 2131296546, 2131296544, 2131296556})
    public void viewClick(View view){
        switch (view.getId()) {
            // The draft button uploads a plan file: storage permission first, then the file
            // picker.
            case R.id.btn_save_draft://保存草稿
                RxPermissions rxPermissions = new RxPermissions(this);
                if (!rxPermissions.isGranted(String.valueOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    showPermissionHintDialog(0,"为了实现记录保存培训演练过程中的演练文件功能");
                }
                rxPermissions.request(String.valueOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe(aBoolean -> openFilePicker(aBoolean));
                break;
            // Previous step and back arrow both save and close.
            case R.id.btn_pre_step:
            case R.id.iv_left://返回上一步,退出本页面
                finishWithRefresh();
                break;
            // Report: status "2", and only the work content is checked.
            case R.id.btn_prepare_report://生成报告
                saveBean.setStatus("2");
                if(checkWorkContent()){
                    saveDraft();
                    if (EmptyUtils.isNotEmpty(saveBean.getId())) {//已有id则更新
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            // Apply: status "3"; every empty field is tinted, then the form is validated and
            // confirmed.
            case R.id.btn_filing_application://立即申请
                saveBean.setStatus("3");
                highlightEmptyFields();
                if(checkFormValid()){
                    verifyParams();
                }
                break;
            case R.id.btn_submit://提交
                // Submit sets status "1" before checkFormValid reads it.
                saveBean.setStatus("1");
                if (checkFormValid()) {
                    // Only isSafe "1" sends the user to the sign page first. That path carries
                    // saveBean, after saveDraft(), to ReleaseReportSignActivity instead of
                    // submitting here. isAddressValid goes along as "isEdit".
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveDraft();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isAddressValid);
                        intent.putExtra("second_type", "0");
                        startActivity(intent);
                    } else {
                        showUpdateHintDialog();
                    }
                }
                break;
            // Flips flagChanged and applies it to every measure.
            case R.id.iv_safe_measure_select_all://当前主要安全措施的对勾
                flagChanged = !flagChanged;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                    dataBean.setCheck(flagChanged);
                }
                iv_safe_measure_select_all.setImageResource(flagChanged&&safetyMeasureList.size()!=0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_work_safe_analyse_tab_hint://提示
                showAddressHintDialog();
                break;
            case R.id.ll_hazard_identification: //危害辨识列表
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentificationList != null && hazardIdentificationList.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentificationList);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_select_template: //主要安全措施模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", selectedSafeMeasure);
                startActivityForResult(intent, 10);
                break;
            // saveBean is cached before the flow picker starts.
            case R.id.rl_audit: // 点击预约审批
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                /**本地保存 当前json*/
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_verify://点击验证
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                /**本地保存 当前json*/
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_hazard_analysis_evaluate_tab://危害分析评价
                intent = new Intent(getContext(), HazardAnalysisEvaluateActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("ID",saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                // Third-party: workUnitIds without its last character, which drops the trailing
                // comma; otherwise step2's department name.
                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(workUnitIds)) {
                        if (workUnitIds.toString().contains(",")) {
                            intent.putExtra("work_unit", workUnitIds.substring(0, workUnitIds.length() - 1));
                        } else {
                            intent.putExtra("work_unit", workUnitIds.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null) {
                        if (!TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                            intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                        }
                    }
                }
                if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    intent.putExtra("accept_unit", tv_application_department.getText().toString().trim());
                }
                startActivityForResult(intent,SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE);
                break;
            // The local work leader must be filled in first.
            case R.id.rl_safe_danger_answer_card:
                if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                    showToast("请输入属地作业负责人");
                    return;
                }
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("ID",saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                    intent.putExtra("work_response_person", et_work_response_person.getText().toString().trim());//属地作业负责人
                }
                // Worker names are joined with an enumeration comma.
                StringBuilder stringBuilder = new StringBuilder();
                //作业人选中项
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        stringBuilder.append(thirdCompanyWorkerList.get(i).getName());
                        stringBuilder.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);//作业人
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    String workPeople = stringBuilder.substring(0, stringBuilder.lastIndexOf("、"));
                    intent.putExtra("work_people", workPeople);//作业人字符串
                } else {
                    intent.putExtra("work_people", "");//作业人字符串
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");

                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(workUnitIds)) {
                        if (workUnitIds.toString().contains(",")) {
                            intent.putExtra("work_unit", workUnitIds.substring(0, workUnitIds.length() - 1));
                        } else {
                            intent.putExtra("work_unit", workUnitIds.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null) {
                        if (!TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                            intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                        }
                    }
                }
                startActivityForResult(intent,SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            case R.id.rl_risk_four_photo: //四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (riskAnalyseList != null && riskAnalyseList.size() > 0) {
                    intent.putExtra("selectLists", riskAnalyseList);
                }
                startActivityForResult(intent,13);
                break;
            case R.id.rl_protect_article: //防护器具
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipList != null && protectiveEquipList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipList);
                }
                startActivityForResult(intent,14);
                break;
            // In multi-select mode this tap only leaves the mode.
            case R.id.rl_afe_measure_choose_father: //选择主要安全措施
                if (enabledFlag) {//多选状态下退出多选
                    toggleMultiSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, 9);
                }
                break;
            // The first tap ticks every measure and enters multi-select; the second tap sends the
            // ticked positions to the confirmer picker.
            case R.id.tv_multiple_choose: //点击批量多选
                if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {//没有主要安全措施则弹出提示
                    showToast("请选择主要安全措施！");
                    return;
                }
                if (!enabledFlag) {//全选
                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                        dataBean.setCheck(true); // 设置选中状态为 true
                    }
                    updateSelectAllState();
                    toggleMultiSelectMode();
                } else {

                    ArrayList<Integer> positionList = new ArrayList<>();

                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                        if (dataBean.isCheck()) {
                            // 选中状态，做相应处理
                            positionList.add(i);
                        }
                    }
                    if (positionList.size() <= 0) {
                        showToast("请选择主要安全措施！");
                        return;
                    }

                    intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                    intent.putExtra("title", "预约审核-措施确认人");
                    intent.putExtra("positionList", positionList);
                    if (contractorVisible) {
                        if (isThirdCompany) {//第三方
                            intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (confirmedWorkers != null && confirmedWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", confirmedWorkers);
                            }
                            intent.putExtra("is_third_company", isThirdCompany);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())){
                                intent.putExtra("project_id", saveBean.getProject_id());
                            }
                        }
                    }
                    startActivityForResult(intent, 8);
                }
                break;
            // Ignored in read-only mode. It unchecks the company matching the current applicant,
            // selects third-party and clears the applicant.
            case R.id.ll_radio_third_company://点击第三方
                if (!isAddressValid) {
                    return;
                }
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String third_part_name;
                        if (contractorVisible || isThirdCompany) {
                            third_part_name = thirdCompanyList2.get(i).getName();
                        } else {
                            third_part_name = thirdCompanyList2.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(third_part_name) && third_part_name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (applicationDeptList != null) {
                    applicationDeptList.clear();
                }
                tv_application_department.setText("");
                break;
            // Ignored in read-only mode. For a non-third-party card the job department becomes
            // step2's department name or the stored company name.
            case R.id.ll_radio_un_third_company://点击本单位
                if (!isAddressValid) {
                    return;
                }
                if (!isThirdCompany) {
                    if (saveBean != null && saveBean.getStep2() != null
                            && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
                    }
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                tv_application_department.setText("");
                break;
            // The third-party radio opens the single-choice company picker; the own-unit radio
            // sets chooseUnitType 0 and opens the unit picker.
            case R.id.ll_select_department:
                if (radio_third_company.isSelected()) {//第三方
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);//传递之前选中的值
                    }
                    intent.putExtra("isSingle", true);//是否单选 true-是 false-否
                    if (!TextUtils.isEmpty(workerIdsBuilder)) {
                        intent.putExtra("contractor_ids", workerIdsBuilder.toString());//之前选中的承包商id
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {//本单位
                    chooseUnitType = 0;
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (applicationDeptList != null && !applicationDeptList.isEmpty()) {
                        intent.putExtra("selectDataBeans", applicationDeptList);
                    }
                    startActivity(intent);
                }
                break;
            // chooseUnitType 1 sends the result to the job department.
            case R.id.tv_job_department: //组织实施单位
                chooseUnitType = 1;
                intent = new Intent(this, ChooseWorkUnitActivity.class);
                intent.putExtra("isSingle", true);
                if (departmentList != null && !departmentList.isEmpty()) {
                    intent.putExtra("selectDataBeans", departmentList);
                }
                startActivity(intent);
                break;
            // Needs workers from the previous step. It marks the workers that match operatorList
            // by id and opens the dialog.
            case R.id.tv_work_people: //作业人员集合
                if (thirdCompanyWorkerList == null || thirdCompanyWorkerList.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (operatorList != null && operatorList.size() > 0) {
                    // 遍历员工列表
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        boolean isChecked = false;
                        // 遍历已勾选的员工列表
                        for (int j = 0; j < operatorList.size(); j++) {
                            // 判断员工是否在已勾选列表中
                            if (thirdCompanyWorkerList.get(i).getId().equals(operatorList.get(j).getId())) {
                                isChecked = true;
                                break;
                            }
                        }
                        thirdCompanyWorkerList.get(i).setChecked(isChecked);
                    }
                } else {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        thirdCompanyWorkerList.get(i).setChecked(false);
                    }
                }
                showChooseCompanyWorkerDialog();
                break;
            // Third-party cards open the monitor picker with both lists; other cards open the
            // worker adder with the inner guardians.
            case R.id.ll_guardian: //监护人员
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);//传递之前选中的值
                    }
                    if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", pendingCompanyWorkers);//传递之前选中的值
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);//添加人员
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);//传递之前选中的值
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())){
                    intent.putExtra("project_id", saveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.tv_audit_method: //审批方式提示
                CommonHintDialog mDialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                mDialog.setOnDialogClickLisenter(() ->
                        mDialog.dismiss()
                );
                mDialog.show();
                break;
            case R.id.rl_audit_method:  //审批方式
                showAuditMethodDialog();
                break;
            // The current analysis is posted as a sticky event before the picker starts; EventBus
            // delivers sticky events to subscribers that register later.
            case R.id.ll_work_safe_analyse_tab: //选择作业安全分析表
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if (saveBean.getStep3() != null) {
                    if (!TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                        intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                    }
                }
                intent.putExtra("working_addr", saveBean.getWorking_addr());//作业地点
                intent.putExtra("working_detail", saveBean.getWorking_detail());//具体地址
                intent.putExtra("working_start", saveBean.getWorking_start());//开始作业时间
                intent.putExtra("working_end", saveBean.getWorking_end());//结束作业时间

                if (analyseTabList != null && !analyseTabList.isEmpty()) {
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("related_analysis", analyseTabList);
                    if (securityAnalysis != null) {
                        stringHashMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(stringHashMap));
                }
                startActivity(intent);
                break;
            // Sets organizationTimeType 0 so that the picker writes the preparation time.
            case R.id.ll_work_organization_time: //点击组织实施时间
                organizationTimeType = 0;
                timePickerView.show();
                break;
            // The related cards are posted as a sticky event.
            case R.id.rl_related_work://关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");//保存当前关联的作业卡id
                if (relatedCardList != null && !relatedCardList.isEmpty()) {
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("rel_dgk_list", relatedCardList);
                    EventBus.getDefault().postSticky(new HashMapEvent(stringHashMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            // The previous cards are passed back to the picker.
            case R.id.rl_work_check_card: //选择作业检查单
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            // Turning the switch on opens the name dialog unless one is already showing. Confirm
            // checks the name; cancel sets the switch back to isDataLoaded.
            case R.id.st_template_is_valid://点击添加到模板
                if (st_template_is_valid.isChecked()) {//如果是开启状态则判断是否存在弹框，没有则弹出
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) return;
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String content) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String content) {
                            getSafeMeasurePresenter(DevicePipelineWorkActivity.this).verifySafeMeasureTemplateName(content);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            default:
                break;
        }
    }
}
