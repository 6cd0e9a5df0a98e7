/*
 * Runs the third step of a start-up card for blind plate work, where a plate is either drawn out
 * (pump) or put in (blocking). initView restores the shared RequestStartUpSaveBean and the cached
 * third-company and worker lists from MMKV JSON, fills the form from the bean's step3 part, and
 * locks every input through initLayout when the isEdit extra is false. initData builds the
 * presenters and adapters and requests a default audit flow, verify flow, check card set, safety
 * measure list and analysis template wherever the matching field is still empty. Choices come back
 * by request code in onActivityResult, by EventBus events on the main thread, and by presenter
 * callbacks, and each one writes into field lists or straight into the save bean. saveStep3 folds
 * the screen into a new step3 bean and writes the bean and both lists back to MMKV; draft save,
 * filing, submit and every back path call it first.
 */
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
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.List;
import com.veldelia.safe.common.utils.EmptyUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import java.util.HashMap;
import java.util.Map;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.graphics.Color;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.base.utils.DateUtil;
import java.util.Date;
import android.app.Dialog;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import java.util.Calendar;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.constant.Constants;
import java.io.File;
import java.util.Collection;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.util.Arrays;
import java.util.Iterator;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import android.view.KeyEvent;
import com.luck.picture.lib.config.PictureConfig;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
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
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;

// Step-three start-up card form for blind plate work: collects the blind plate, pump and guardian
// entries, the safety measures, the protective equipment and the four-colour risk data, then saves
// them to the cache.
//盲板抽堵信息
/**
 * Screen for a blind plate (blocking and pump) work permit. It serves as the view for several
 * presenters: saving the card, uploading one picture, the audit flow, related work check cards and
 * safety measures.
 *
 * Form screen for a blind plate step; the presenter saves the record, and the other interfaces
 * receive picture, audit flow, check card and safety measure callbacks.
 *
 * Third step of the start-up card for blind-plate work. It keeps the screen fields for the
 * department or third company, the pump and blocking workers, hazard identification and the
 * four-colour risk picture. Saved state such as the save bean, the selected id and the worker
 * lists is reached through static accessors that take this activity.
 *
 * Blind plate step-three screen. It fills the form, switches it to read-only, picks the audit
 * method and work time, and saves before telling other screens to refresh.
 *
 * Form screen for the blind-plate extraction/insertion step of a start-up card. Many of the fields
 * it uses, such as startUpSaveBean, the worker and guardian lists, currentStep and the
 * pump/blocking flags, come from the superclass chain rather than from this file.
 *
 * Third-step start-up card form for blind plate work. Selections come back two ways: by activity
 * result, where resultCode 2 marks a picker result, and by EventBus events on the main thread,
 * which replace the worker, department and company lists.
 *
 * @Describe :盲板抽堵（步骤3）
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private static final int REQUEST_CODE_PICK_PHOTO = 0x0002;
    private static final int REQUEST_CODE_LOCATION = 0x0001;
    private static final int REQUEST_CODE_SELECT_TIME = 0x0004;


    private static final int REQUEST_CODE_SELECT_TEMPLATE = 0x000b;
    private static final int REQUEST_CODE_SELECT_ANSWER_CARD = 0x000c;
    private static final int REQUEST_CODE_SELECT_AUDIT = 0x000d;

    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 0X0006;
    private static final int REQUEST_CODE_SELECT_COMPANY = 0x0008;
    private static final int REQUEST_CODE_SELECT_WORKER = 0x0009;
    private static final int REQUEST_CODE_SELECT_DEPARTMENT = 0x000a;

    /**
     * Set to the fixed blind plate title in initView; the right-hand icon beside it is hidden
     * there too.
     */
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;

    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;


    //保存草稿
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;

    /**
     * Bound for the layout but not referenced by viewClick; the draft, filing and submit buttons
     * are the ones whose visibility depends on the edit mode.
     */
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;

    /**
     * Shown only in read-only mode. Its click sets status "1" and, once checkInputValid passes and
     * isSafe is "1", opens the signing screen with the saved bean.
     */
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;

    //备案申请
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;


    //接受单位
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    /**
     * initLayout makes this row visible when the screen is read-only; in edit mode its visibility
     * comes from the layout.
     */
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    /**
     * updateFieldHighlights tints this row with color_FFE6E6 when no applying unit is set, and
     * turns it white again once one is set.
     */
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;

    /**
     * Its selected state, not its image, is what saveStep3 turns into applicant_is_third and what
     * the department click reads to choose the company picker. initView selects it unless step3
     * holds applicant_is_third "0".
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    /**
     * Selected as the in-company option. When this one is selected, the department click opens
     * ChooseWorkUnitActivity instead of the third-company list.
     */
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;

    //切换公司
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    //切换下拉选择
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    /**
     * Cleared by removeRelatedWork once relatedCardList is empty; initLayout also clears its hint.
     */
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;


    //基本信息
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;

    /**
     * Holds the chosen department or company name. It is filled from lastInputText in initView and
     * by the company and department events, and checkInputValid rejects an empty value first of
     * all.
     */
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

    /**
     * Row for the blocking (put-in) option. The row, its text and iv_blocking all run the same
     * toggle case in viewClick.
     */
    @BindView(com.veldelia.safe.R.id.ll_check_blocking)
    public LinearLayout ll_check_blocking;
    @BindView(com.veldelia.safe.R.id.tv_blocking)
    public TextView tv_blocking;
    /**
     * Its selected state is the blocking-mode flag that saveStep3, checkInputValid and
     * updateFieldHighlights read; the image only mirrors that state.
     */
    @BindView(com.veldelia.safe.R.id.iv_blocking)
    public ImageView iv_blocking;

    /**
     * Row for the pump (draw-out) option, sharing the pump toggle case with tv_pump and iv_pump.
     */
    @BindView(com.veldelia.safe.R.id.ll_check_pump)
    public LinearLayout ll_check_pump;
    @BindView(com.veldelia.safe.R.id.tv_pump)
    public TextView tv_pump;
    /**
     * Its selected state is the pump-mode flag. saveStep3 tests it before iv_blocking, so pump
     * wins if both are selected, and a click on either option clears the other.
     */
    @BindView(com.veldelia.safe.R.id.iv_pump)
    public ImageView iv_pump;


    /**
     * Shows blockingSelectedWorkers through blockingPersonAdapter; the delete callback
     * addWorkerListener removes rows from it.
     */
    @BindView(com.veldelia.safe.R.id.rv_blocking_guardian)
    public RecyclerView rv_blocking_guardian;
    /**
     * Shows pumpSelectedWorkers through pumpPersonAdapter; the delete callback addCompanyListener
     * removes rows from it.
     */
    @BindView(com.veldelia.safe.R.id.rv_pump_guardian)
    public RecyclerView rv_pump_guardian;

    @BindView(com.veldelia.safe.R.id.ll_blind_plate_blocking)
    public LinearLayout ll_blind_plate_blocking;
    /**
     * Filled by updateBlockingGuardianView with the names of blockingWorkerList followed by
     * blockingGuardianList, joined by commas. checkInputValid requires it in blocking mode.
     */
    @BindView(com.veldelia.safe.R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.iv_guardian_blocking)
    public ImageView iv_guardian_blocking;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_guardian_blocking)
    public LinearLayout ll_blind_plate_guardian_blocking;
    /**
     * Both blocking date views take working_start and working_end from the bean in initView;
     * saveStep3 joins start and end with "-" into backup_field_13.
     */
    @BindView(com.veldelia.safe.R.id.tv_end_date_blocking)
    public TextView tv_end_date_blocking;
    @BindView(com.veldelia.safe.R.id.iv_work_people_blocking)
    public ImageView iv_work_people_blocking;

    @BindView(com.veldelia.safe.R.id.ll_blind_plate_pump)
    public LinearLayout ll_blind_plate_pump;
    /**
     * Filled by updatePumpGuardianView with the names of innerWorkerListA followed by
     * pumpGuardianList. checkInputValid requires it in pump mode.
     */
    @BindView(com.veldelia.safe.R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(com.veldelia.safe.R.id.iv_guardian_pump)
    public ImageView iv_guardian_pump;
    @BindView(com.veldelia.safe.R.id.tv_guardian_pump_tag)
    public TextView tv_guardian_pump_tag;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_guardian_pump)
    public LinearLayout ll_blind_plate_guardian_pump;
    /**
     * The pump dates mirror the blocking dates, and saveStep3 joins them with "-" into
     * backup_field_10.
     */
    @BindView(com.veldelia.safe.R.id.tv_end_date_pump)
    public TextView tv_end_date_pump;
    @BindView(com.veldelia.safe.R.id.iv_work_pump_people)
    public ImageView iv_work_pump_people;

    //管道信息
    @BindView(com.veldelia.safe.R.id.ll_pipe_name)
    public LinearLayout ll_pipe_name;
    /**
     * Saved as backup_field_1 and required by checkInputValid; initView restores it from the same
     * field.
     */
    @BindView(com.veldelia.safe.R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(com.veldelia.safe.R.id.ll_specification)
    public LinearLayout ll_specification;
    /**
     * Saved as backup_field_6. initView restores it only when the stored value is a non-empty
     * String.
     */
    @BindView(com.veldelia.safe.R.id.et_specification)
    public EditText etSpecification;
    @BindView(com.veldelia.safe.R.id.tv_specification_unit)
    public TextView tv_specification_unit;
    /**
     * Saved as backup_field_7 and required; restored only from a non-empty String value.
     */
    @BindView(com.veldelia.safe.R.id.et_number)
    public EditText etNumber;
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_number)
    public LinearLayout ll_blind_plate_number;
    @BindView(com.veldelia.safe.R.id.ll_texture)
    public LinearLayout ll_texture;
    /**
     * Saved as backup_field_5 and required by checkInputValid.
     */
    @BindView(com.veldelia.safe.R.id.et_texture)
    public EditText etTexture;
    @BindView(com.veldelia.safe.R.id.ll_pressure)
    public LinearLayout ll_pressure;
    /**
     * Saved as backup_field_4; in read-only mode updateViewVisibility hides its row when it is
     * blank.
     */
    @BindView(com.veldelia.safe.R.id.et_pressure)
    public EditText et_pressure;
    @BindView(com.veldelia.safe.R.id.tv_pressure_unit)
    public TextView tv_pressure_unit;
    @BindView(com.veldelia.safe.R.id.ll_temperature)
    public LinearLayout ll_temperature;
    /**
     * Saved as backup_field_3; restored only from a non-empty String and hidden when blank in
     * read-only mode.
     */
    @BindView(com.veldelia.safe.R.id.et_temperature)
    public EditText et_temperature;
    @BindView(com.veldelia.safe.R.id.ll_medium)
    public LinearLayout ll_medium;
    /**
     * Saved as backup_field_2; its row is hidden when blank in read-only mode.
     */
    @BindView(com.veldelia.safe.R.id.et_medium)
    public EditText et_medium;
    //堵板作业方法
    @BindView(com.veldelia.safe.R.id.ll_blind_plate_method)
    public LinearLayout ll_blind_plate_method;
    /**
     * Hidden at the end of initView in every mode, while saveStep3 still writes et_gasket_material
     * into shim_material.
     */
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
    /**
     * Saved as backup_field_16. checkInputValid requires it, with the person-in-charge message.
     */
    @BindView(com.veldelia.safe.R.id.et_command_people)
    public EditText etCommandPeople;
    /**
     * Saved by saveStep3 as backup_field_18, a one-entry list holding a map with a name key.
     * initView reads back the first entry's name.
     */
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
    //关联作业
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    /**
     * Backed by relatedCardList through relatedWorkAdapter; the adapter's remove click goes to
     * removeRelatedWork.
     */
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;

    //模板切换
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    /**
     * Shows the name of the current safety measure template, set from the default data or from
     * request code 10.
     */
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    /**
     * Its checked state is set only from canEdit through switchSafeMeasureButton, and saveStep3
     * stores it as safety_measure_tpl "1" or "0".
     */
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;


    //风险分析表
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    /**
     * Shown in edit mode and hidden by initLayout, like the other row arrows.
     */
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
    /**
     * Holds the work number from step3, which saveStep3 writes back as work_num.
     */
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;

    /**
     * 安全措施字段
     */
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    /**
     * Visible only in multi-select mode. Tapping it flips isEditable and applies that state to
     * every measure.
     */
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
    //图片选择器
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
    /**
     * updateViewVisibility treats the placeholder "请选择" the same as empty text when it decides
     * whether to show the card row.
     */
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
    /**
     * Photo grid for the blind plate position picture, laid out by initData as three vertical
     * columns.
     */
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;

    //下一步保存数据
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

    /**
     * The blocking and pump sections are shown one at a time: the toggles show one and hide the
     * other, and so does the restore in initView.
     */
    @BindView(com.veldelia.safe.R.id.ll_blocking)
    public LinearLayout ll_blocking;
    @BindView(com.veldelia.safe.R.id.ll_pump)
    public LinearLayout ll_pump;

    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    //大区/集团 审核流程
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    /**
     * Shows the audit flow name; initData asks for the default flow only while this text is empty.
     */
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
    /**
     * Shows one of two audit method labels, chosen from currentStep in initView and by
     * setAuditMethodText.
     */
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    /**
     * Comma-joined protective equipment names, built by showProtectArticles.
     */
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;

    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;

    /**
     * Visible in read-only mode through updateViewVisibility and hidden in edit mode by initView.
     */
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    //拟制人审核 技术人员审核
    private CommonAuditFlowPresenter auditFlowPresenter;
    //特殊作业选择模板
    private WorkCheckCardPresenter workCheckCardPresenter;

    //第三方公司列表
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    //第三方公司
    //点击国内第三方，工作单位是国内第三方单位
    public boolean isThirdCompany;
    //选择模板或添加风险点详情
    private ChooseRiskAddTemplateDialog templateDialog;

    /**
     * 安全措施字段
     */
    //编辑选项
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    /**
     * Created in initEvent and handed to safetyMeasuresAdapter in initData.
     */
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    /**
     * Created and started in initView. Its callback stores the address in locationAddress, and
     * onDestroy stops it.
     */
    private GetLocation locationHelper;
    //位置信息
    private String locationAddress;
    private SafeMeasurePresenter safeMeasurePresenter;
    /**
     * Set only after the presenter confirms that a template name is free; saveStep3 stores it, or
     * an empty string when it is unset.
     */
    private String safetyMeasureTplName;
    //模板是否有效
    private String isSafe;
    private ArrayList<String> blockingValidPersonNames;
    private ArrayList<String> pumpValidPersonNames;
    private ArrayList<String> selectedNameList;
    private ArrayList<String> selectedIdList;
    //作业票 状态
    public String analyseTabType;

    /**
     * 接口请求部分image Path参数
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * Set to true in initView when any cached worker has no sign. The risk card row then shows a
     * waiting-for-signatures hint instead of the company name.
     */
    public boolean hasChanged;
    //公司成员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    //风险四色图 UUID
    private String attachImgUUid;

    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    public StringBuilder riskAnswerBuilder;
    private StringBuilder answerBuffer;

    private StringBuffer guardianIdBuffer;
    private StringBuffer guardianNameBuffer;
    private StringBuffer workerIdBuffer;
    private StringBuffer workerNameBuffer;

    private StartFirePersonAdapter guardianPersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener blockingAddCompanyListener;
    private StartFirePersonAdapter.OnAddCompanyListener pumpAddCompanyListener;

    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetail;
    /**
     * The photo source popup; closePopupWindow clears this reference after dismissing it.
     */
    private PopupWindow popupWindow;
    /**
     * Built once in initView. Its selection writes a yyyy-MM-dd HH:mm time into
     * tv_work_organization_time_person.
     */
    private TimePickerView timePickerView;
    private Bundle bundle;
    private int selectedPosition = -1;
    private boolean blockingSelected;
    private boolean pumpSelected;
    private boolean selectAll;

    /**
     * One shared Intent, overwritten by each click and by the measure-person callback before it is
     * started.
     */
    private Intent intent;
    public ReportUpdateHintDialog reportUpdateDialog;
    /**
     * Kept so that showWorkAddressHint can return early while the dialog is still showing.
     */
    private WorkAddressHintDialog workAddressHintDialog;

    /**
     * Server URLs of uploaded photos. They are appended by upload successes and by the restore in
     * initData, and saveStep3 joins them with commas into backup_field_8.
     */
    private List<String> fileUrls = new ArrayList<>();
    // 1: one person per device audit, 2: one device multiple people audit
    /**
     * The step counter starts at 1, not 0.
     *
     * This value is stored as the card's verification type. It starts at 1.
     *
     * currentStep starts at 1.
     */
    private int currentStep = 1;
    //当前选中的图片位置
    private int currentPicIndex = 0;
    /**
     * This is the upper limit on how many photos can be selected for the record.
     *
     * At most 9 photos can be picked while editing.
     */
    private int maxPhotoCount = 9;
    //已选择的图片
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> cachedMedia = new ArrayList<>();
    /**
     * Comma-joined contractor company ids from thirdCompanyList2, built once in initView and
     * passed to the company picker as contractor_ids.
     */
    private StringBuilder pumpText = null;
    /**
     * Comma-joined company names from thirdCompanyList2. It is built only while still empty, and
     * is sent as work_unit to the risk card screen for a third company.
     */
    private StringBuilder blockingText = null;

    public StringBuilder contentBuilder;

    //危险源辨识
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    /**
     * Current safety measure template. It is passed to the template chooser and replaced by
     * request code 10 or by the default-data response.
     */
    private SafeMeasureBean.DataBean safeMeasure = null;

    //保存的开停工记录详情bean
    //启动卡
    private RequestStartUpSaveBean startUpSaveBean;
    private String workOrganizationTime = "";
    private String thirdCompanyWorkerList = "";
    private String verifyText = "";
    private String workCheckCardCode = "";

    private String pendingTypeText = "";
    /**
     * Read from the isEdit extra. False puts the screen into read-only mode: initLayout runs,
     * adapters are built non-editable, and the radio clicks return early.
     */
    private boolean isPumpEnabled = true;
    /**
     * Read from the isCreate extra, defaulting to true. It gates the default check card request
     * and the default safety measure request in initData.
     */
    private boolean isBlockingEnabled = true;

    /**
     * Id of the chosen verify (acceptance) flow. An empty value blocks filing and submit and tints
     * rl_verify.
     */
    public String checkFlowId;

    //工作分析表detail
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private SendPicturePresenter sendPicturePresenter;

    /**
     * Select-all state of the safety measures. The select-all icon flips it, and
     * updateSelectAllState sets it to true when every row is checked.
     */
    private boolean isEditable = false;
    @BindView(R.id.tv_temperature_unit)
    public TextView tv_temperature_unit;

    @BindView(R.id.tv_start_date_pump)
    public TextView tv_start_date_pump;
    @BindView(R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;

    @BindView(R.id.tv_start_date_blocking)
    public TextView tv_start_date_blocking;
    @BindView(R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;

    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;

    /**
     * In-company unit choice, seeded in initView from relation_id and replaced by the
     * choose_work_unit_result event.
     */
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    /**
     * Live list shown by safetyMeasuresAdapter. Rows are edited in place by the adapter, the
     * person results and the templates, and saveStep3 copies them into safetyMeasureCopies.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureCopies = new ArrayList<>();

    /**
     * Mode marker, either "抽" or "堵", set just before showWorkerDialog so that sureClick knows
     * which name list to fill.
     */
    private String pendingDateText = "";
    private String pendingAuditor = "";
    //关联id
    private String pendingStatusText = "";
    /**
     * Name of the relation company, saved by saveStep3 as relation_company and shown in
     * tv_application_department.
     */
    private String lastInputText = "";

    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    /**
     * 相关作业证
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Pump worker names chosen from workerList, restored from backup_field_11 and filtered against
     * workerList before they are saved.
     */
    private ArrayList<String> analysisNameList;
    private ArrayList<String> analysisIdList;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_start_date_pump_tag)
    public TextView tv_start_date_pump_tag;
    @BindView(R.id.tv_work_people_pump_tag)
    public TextView tv_work_people_pump_tag;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;


    @BindView(R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;

    /**
     * Created in initEvent; it routes the related-work remove click to removeRelatedWork.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private StringBuffer bufferText;
    private StringBuffer otherBuffer;
    /**
     * Selected four-colour risk entries, restored from four_color_ids_info and replaced by request
     * code 12.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    /**
     * Selected protective equipment, restored from protective_equipments_info and replaced by
     * request code 13.
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();



    /**
     * Handles the add and delete taps of the photo grid; add checks permissions before the source
     * popup opens.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        // Runs after the permission request. It hides the hint dialog in both cases and opens the
        // photo popup only when every permission was granted.
        private void handlePermissionResult(Boolean aBoolean) throws Exception {
            hidePermissionHintDialog();
            if (aBoolean) {
                showPhotoSelectPopup();
            } else {
                showToast(getString(R.string.permission_location_store));
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            // The hint dialog appears only when one of the four permissions is missing. The
            // request itself runs in every case, so granted permissions go straight to the popup.
            RxPermissions rxPermissions = new RxPermissions(BlindPlateCongestionActivity.this);
            if (!rxPermissions.isGranted("android.permission.CAMERA") || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") || !
                    rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") || !rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                showPermissionHintDialog(2, "为了实现记录保存盲板抽堵作业、现场照片、位置信息等功能");
            }
            rxPermissions
                    .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(aBoolean -> handlePermissionResult(aBoolean));
        }

        @Override
        public void onDelPicClick(int position) {
            // A delete is applied only when fileUrls is non-empty and the
            // position is inside its bounds. An out-of-range position is ignored rather than
            // throwing.
            if (fileUrls != null && fileUrls.size() > 0) {
                if (fileUrls.size() > position) {
                    fileUrls.remove(position);
                }
            }
        }
    };

    /**
     * False while the pump guardian picker is open and true while the blocking picker is open. The
     * worker events use it to decide which pair of lists they replace.
     */
    public boolean isAuditRequired = false;



    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerList = new ArrayList<>();

    /**
     * 第三方监护人员
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList = new ArrayList<>();
    /**
     * In-company workers for blocking mode. They are restored from inside_guardian_plate_in,
     * replaced by the worker events while isAuditRequired is true, and saved under that key.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();
    /**
     * 第三方监护人员
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();
    private StartFirePersonAdapter pumpPersonAdapter;

    
    /**
     * Related work cards shown by relatedWorkAdapter. They are rebuilt from rel_dgk_list in
     * initView and replaced by the choose_related_work_request_code event.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    /**
     * Holds the ids of the related cards, kept in step with rel_dgk_list and stored on the bean as
     * rel_dgk.
     */
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();

    /**
     * Rows of the pump guardian list: innerWorkerListA followed by pumpGuardianList, rebuilt only
     * when updatePumpGuardianView gets true.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpSelectedWorkers = new ArrayList<>();
    /**
     * Rows of the blocking guardian list, built the same way from blockingWorkerList and
     * blockingGuardianList.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingSelectedWorkers = new ArrayList<>();
    /**
     * Third-company workers returned by the measure-person screen, passed back to it on the next
     * open.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();

    /**
     * One-entry list describing the chosen analysis template, rebuilt by refreshSelectedTemplate
     * and sent to the analysis chooser through a sticky event.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private ArrayList<String> workAnalysisTabIds = new ArrayList<>();
    /**
     * Blocking worker names, restored from backup_field_14 and filtered against workerList before
     * they are saved.
     */
    private ArrayList<String> blockingPeopleNames;



    private int currentState = 1;

    /**
     * Comma-joined check card names; the text view shows them without the trailing comma.
     */
    public StringBuilder cardNames;

    private String thirdPartName;
    /**
     * Built by saveStep3 from analysisNameList, keeping only names still present in workerList.
     */
    private ArrayList<String> companyNames;
    /**
     * Scratch buffer for the joined four-colour ids in saveStep3.
     */
    private StringBuffer blockingBuffer;


    /**
     * Third company list from the step-2 cache. It feeds blockingText and pumpText and is written
     * back to MMKV only when it is non-empty.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();


    /**
     * In-company workers for pump mode. They are restored from inside_guardian_plate_out, replaced
     * by the worker events while isAuditRequired is false, and saved under that key.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerListA = new ArrayList<>();

    /**
     * Whether a safety measure template name has been accepted. switchSafeMeasureButton copies it
     * into the template switch.
     */
    private boolean canEdit;


    private int maxPictureCount = 9;

    private StringBuffer hazardNames;
    private StringBuffer pumpBuffer;
    private ArrayList<LocalMedia> pageMedia = new ArrayList<>();
    /**
     * Adapter for rv_blocking_guardian, refreshed by updateBlockingGuardianView and by the pump
     * toggle.
     */
    private StartFirePersonAdapter blockingPersonAdapter;
    private boolean editable;
    private boolean refreshed;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private String selectedValue = "";
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();
    private Bundle extras;
    /**
     * Text of the related card numbers, rebuilt in initView and by the related-work event.
     */
    public StringBuilder contentBuilder2;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<LocalMedia>();
    //主要安全措施列表是否多选状态
    private boolean isMultiSelectMode;
    private int checkedCount;
    private ArrayList<String> analysisRelDgkIds = new ArrayList<>();
    /**
     * Delete callback for pump guardian rows, created in initEvent.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * Delete callback for blocking guardian rows, created in initEvent.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addWorkerListener;
    /**
     * From the third_part_name extra. It is passed to the measure-person screen when both
     * contractorVisible and isThirdCompany are true.
     */
    private String third_part_name;
    private boolean stateFlag;
    /**
     * The batch picked in the last photo result. currentPicIndex points into it, and
     * showPostFailResult looks up failed items in it.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Read from the formType extra. After a successful save, 0 closes this screen, while any other
     * value opens MainStartUpCardActivity.
     */
    private int finishAction = -1;   //-1初始化，0结束



    /**
     * Static accessors like this one let the anonymous presenter callbacks read and replace
     * securityAnalysis on the given activity.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean getWorkAnalysisTabDetail(BlindPlateCongestionActivity activity) {
        return activity.securityAnalysis;
    }

    /**
     * Replaces securityAnalysis and returns the same bean, so a caller can go on filling it.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setWorkAnalysisTabDetail(BlindPlateCongestionActivity activity, WorkAnalysisTabDetailSaveBean.DataBean dataBean) {
        activity.securityAnalysis = dataBean;
        return dataBean;
    }

    /**
     * backup_field_8 holds the photo URLs either as a String or as an object with a str field.
     * Returns that text, or null when the value is null or cannot be read as backupField8Bean.
     */
    private static String backupField8Text(Object field) {
        // A String comes back as it is. Any other value is written to JSON and read back as
        // backupField8Bean, so both a map with a str key and a backupField8Bean instance give
        // their str text.
        if (field == null || field instanceof String) return (String) field;
        Gson gson = new Gson();
        try {
            RequestStartUpSaveBean.backupField8Bean holder = gson.fromJson(gson.toJson(field), RequestStartUpSaveBean.backupField8Bean.class);
            return holder == null ? null : holder.getStr();
        } catch (JsonSyntaxException e) {
            return null;
        }
    }

    // Shows each section only when it has content (and, for the cards, when the user may see them).
    private void updateViewVisibility() {
        // Medium, temperature and pressure rows each show only when their trimmed text is
        // non-empty.
        if (!TextUtils.isEmpty(et_medium.getText().toString().trim())) {
            ll_medium.setVisibility(View.VISIBLE);
        } else {
            ll_medium.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(et_temperature.getText().toString().trim())) {
            ll_temperature.setVisibility(View.VISIBLE);
        } else {
            ll_temperature.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(et_pressure.getText().toString().trim())) {
            ll_pressure.setVisibility(View.VISIBLE);
        } else {
            ll_pressure.setVisibility(View.GONE);
        }

        // The photo row is shown only when backup field 8 of step 3 holds a non-empty String,
        // either directly or as the str field of the holder object. A null value or an empty
        // string hides it, and so does a value that cannot be read as the holder object.
        ll_pic.setVisibility(TextUtils.isEmpty(backupField8Text(startUpSaveBean.getStep3().getBackup_field_8())) ? View.GONE : View.VISIBLE);

        // The organisation rows follow the same rule; the time row keys off the time text.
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



        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }
        // The save-as-template row follows the switch state: a checked switch shows it.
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

        // The related work block shows only when relatedCardList has at least one card.
        if (relatedCardList!=null && relatedCardList.size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
            rl_risk_four_photo.setVisibility(View.VISIBLE);
        } else {
            rl_risk_four_photo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
            rl_protect_article.setVisibility(View.VISIBLE);
        } else {
            rl_protect_article.setVisibility(View.GONE);
        }

        // The check card row needs a real value, not empty and not the placeholder, and also the
        // module visibility permission; without the permission the row stays hidden even when
        // filled.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {

            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            // An empty analysis table row still shows when analyseTabType is "1", because the
            // table is then required.
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }


        // The worker signature entry is always visible in read-only mode.
        tv_sign.setVisibility(View.VISIBLE);

    }



    /**
     * Tints each required row color_FFE6E6 when it is empty and white when it is filled, following
     * the same rules as checkInputValid. It is called on filing just before validation.
     */
    private void updateFieldHighlights() {

        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }


        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etPipeName.getText().toString().trim())) {
            ll_pipe_name.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_pipe_name.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etTexture.getText().toString().trim())) {
            ll_texture.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_texture.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etSpecification.getText().toString().trim())) {
            ll_specification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_specification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etNumber.getText().toString().trim())) {
            ll_blind_plate_number.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_blind_plate_number.setBackgroundColor(getResources().getColor(R.color.white));
        }



        // The method row is tinted only when neither pump nor blocking is selected.
        if (!iv_pump.isSelected() && !iv_blocking.isSelected()) {
            ll_blind_plate_method.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_blind_plate_method.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Worker and guardian rows are checked only for the selected mode, so the hidden section
        // keeps its colour.
        if (iv_pump.isSelected() ) {
            if (EmptyUtils.isEmpty(tv_work_people_pump.getText().toString().trim())) {
                ll_blind_plate_pump.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_pump.setBackgroundColor(getResources().getColor(R.color.white));
            }
            if (EmptyUtils.isEmpty(et_guardian_pump.getText().toString().trim())) {
                ll_blind_plate_guardian_pump.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_guardian_pump.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }
        if (iv_blocking.isSelected() ) {
            if (EmptyUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())) {
                ll_blind_plate_blocking.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_blocking.setBackgroundColor(getResources().getColor(R.color.white));
            }
            if (EmptyUtils.isEmpty(et_guardian_blocking.getText().toString().trim())) {
                ll_blind_plate_guardian_blocking.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_blind_plate_guardian_blocking.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }

        if (EmptyUtils.isEmpty(etCommandPeople.getText().toString().trim())) {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.white));
        }



        // 安全措施表格：检查是否有空项，如有则高亮
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            // The whole measure list turns red only when it has no rows; single rows are flagged
            // through setWarning.
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));

        }
        // Each row's warning flag is recomputed here. Rows are redrawn one by one only when the
        // status is "3", which the filing click sets right before calling this method.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail()!=null && !TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(startUpSaveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }else{
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(startUpSaveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            // With editing on, a row counts as confirmed when its sure_person list is not empty;
            // in read-only mode the person string is checked instead, as in
            // validateSafetyMeasures.
            if (isPumpEnabled) {
                if (safetyMeasureList.get(i).getSure_person() != null && safetyMeasureList.get(i).getSure_person().size() > 0) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(startUpSaveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // The audit and verify rows are tinted from their stored ids, not from the flow name text.
        if (TextUtils.isEmpty(examineId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (  TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis table row is tinted only when analyseTabType is "1"; otherwise it is reset
        // to white.
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)){
            if (  TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }else{
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));

        }

    }
    /**
     * Lets the hint dialog callback reach the dialog held by the given activity.
     */
    public static WorkAddressHintDialog getWorkAddressHintDialog(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.workAddressHintDialog;
    }




    /**
     * Returns the activity's own bean, not a copy, so callers that change it change the card being
     * edited.
     */
    public static  RequestStartUpSaveBean getSaveBean(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.startUpSaveBean;
    }

    /**
     * Returns third_part_name from the extras rather than an address.
     */
    public static String getWorkAddress(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.third_part_name;
    }
    /**
     * Returns the live measure list that the adapter shows; removing from it must be followed by a
     * notify on the adapter.
     */
    public static ArrayList getSafeMeasureList(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.safetyMeasureList;
    }
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.safetyMeasuresAdapter;
    }

    /**
     * Recounts the checked measures and updates the select-all icon; the adapter's select callback
     * uses it.
     */
    public static void callUpdateView(BlindPlateCongestionActivity widgetActivity) {
        widgetActivity.updateSelectAllState();
    }

    /**
     * Returns pumpSelectedWorkers, the rows of the pump guardian list.
     */
    public static ArrayList getThirdCompanyWorkerList(BlindPlateCongestionActivity widgetActivity) {
        return widgetActivity.pumpSelectedWorkers;
    }

    /**
     * Passes canSure through to updatePumpGuardianView on the given activity.
     */
    public static void applySureMode(BlindPlateCongestionActivity widgetActivity ,boolean canSure ) {
        widgetActivity.updatePumpGuardianView(canSure);
    }

    private void saveStep3() {

        // Each call builds a new step3 bean, so a step3 value not copied here is gone after the
        // save. applicant_is_third is set only when one of the two radios is selected.
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        // 工作票编号
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // 申请人所属第三方单位 1是 0否
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        // 关联id
        step3Bean.setRelation_id(pendingStatusText);
        // 关联单位
        step3Bean.setRelation_company(lastInputText);

        // 申请人
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        //	管道名称
        step3Bean.setBackup_field_1(etPipeName.getText().toString().trim());
        //	介质
        step3Bean.setBackup_field_2(et_medium.getText().toString().trim());
        //	温度
        step3Bean.setBackup_field_3(et_temperature.getText().toString().trim());

        //	压力
        step3Bean.setBackup_field_4(et_pressure.getText().toString().trim());
		//	材质
        step3Bean.setBackup_field_5(etTexture.getText().toString().trim());
		//	规格
        step3Bean.setBackup_field_6(etSpecification.getText().toString().trim());
		//	数量
        step3Bean.setBackup_field_7(etNumber.getText().toString().trim());
		// 垫片材质
        step3Bean.setShim_material(et_gasket_material.getText().toString().trim());

        //	垫片规格
        step3Bean.setShim_spec(et_gasket_specifications.getText().toString().trim());
        // Photo URLs are joined with commas and the last comma is removed; for example ["u1","u2"]
        // gives "u1,u2". With no URLs the holder is still stored, with its str left unset.
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();

        if (fileUrls.size() != 0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < fileUrls.size(); i++) {
                stringBuffer.append(fileUrls.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                backupField8Bean.setStr(stringBuffer.toString());
            }
        }
        step3Bean.setBackup_field_8(backupField8Bean);

        // 抽/堵 标记
        StringBuffer backupField9StringBuffer = new StringBuffer();
        // Pump mode clears every blocking field, so only one mode's data is saved. The marker "抽"
        // goes into backup_field_9.
        if (iv_pump.isSelected()){
            step3Bean.setBackup_field_13("");
            step3Bean.setBackup_field_14(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_in(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_in(null);
            backupField9StringBuffer.append("抽");
            backupField9StringBuffer.append(",");

            // 抽盲板时间
            step3Bean.setBackup_field_10(tv_start_date_pump.getText().toString().trim() + "-" + tv_end_date_pump.getText().toString().trim());

            // 第三方监护人员
            if (analysisNameList != null && analysisNameList.size() > 0) {
                // Only names that still match a worker in workerList are kept. For example, names
                // [A, B] with workerList holding only B save [B]; an empty workerList saves an
                // empty list, not null.
                companyNames = new ArrayList<>();
                for (int i = 0; i < analysisNameList.size(); i++) {
                    if (workerList!=null && workerList.size()>0){
                        for (int j = 0; j < workerList.size(); j++) {
                            if (analysisNameList.get(i).equals(workerList.get(j).getName())){
                                companyNames.add(analysisNameList.get(i));
                                break;
                            }
                        }
                    }
                }
                step3Bean.setBackup_field_11(companyNames);
            }else {
                step3Bean.setBackup_field_11(null);
            }
            // Each worker becomes a map with id, name and person_type. person_type is the first
            // work_type entry, or person_type when work_type is empty. certificate_no holds the
            // joined cert numbers, falls back to the worker's own certificate_no, and is left out
            // when both are empty.
            if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                ArrayList insideGuardianPlateOut = new ArrayList<>();
                for (int i = 0; i < innerWorkerListA.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", innerWorkerListA.get(i).getId());
                    map.put("name", innerWorkerListA.get(i).getName());
                    if (innerWorkerListA.get(i).getWork_type() != null && !innerWorkerListA.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", innerWorkerListA.get(i).getWork_type().get(0));
                    }else{
                        map.put("person_type", innerWorkerListA.get(i).getPerson_type());
                    }
                    if (innerWorkerListA.get(i).getCerts()!= null && !innerWorkerListA.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(innerWorkerListA.get(i).getCerts()))){
                            map.put("certificate_no", getCertificateNos(innerWorkerListA.get(i).getCerts()));
                        }else{
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(innerWorkerListA.get(i).getCertificate_no())) {
                            map.put("certificate_no", innerWorkerListA.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    insideGuardianPlateOut.add(map);
                }
                step3Bean.setInside_guardian_plate_out(insideGuardianPlateOut);
            }
//        第三方人员抽堵盲板
            if (pumpGuardianList != null && pumpGuardianList.size() > 0) {
                // Third-party pump guardians are written with the same map layout as the inside
                // workers.
                ArrayList thirdPartGuardianPlateOut = new ArrayList<>();
                for (int i = 0; i < pumpGuardianList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", pumpGuardianList.get(i).getId());
                    map.put("name", pumpGuardianList.get(i).getName());
                    if (pumpGuardianList.get(i).getWork_type() != null && !pumpGuardianList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", pumpGuardianList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", pumpGuardianList.get(i).getPerson_type());
                    }
                    if (pumpGuardianList.get(i).getCerts() != null && !pumpGuardianList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(pumpGuardianList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(pumpGuardianList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }

                    } else {
                        if (!TextUtils.isEmpty(pumpGuardianList.get(i).getCertificate_no())) {
                            map.put("certificate_no", pumpGuardianList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    thirdPartGuardianPlateOut.add(map);
                }
                step3Bean.setThird_part_guardian_plate_out(thirdPartGuardianPlateOut);
            }
        }else if (iv_blocking.isSelected()){
            // Blocking mode mirrors the pump branch: the pump fields are cleared, and the marker
            // "堵" and the blocking dates and people are saved.
            step3Bean.setBackup_field_10("");
            step3Bean.setBackup_field_11(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_out(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_out(null);
            backupField9StringBuffer.append("堵");
            backupField9StringBuffer.append(",");
            //	堵盲板时间
            step3Bean.setBackup_field_13(tv_start_date_blocking.getText().toString().trim() + "-" + tv_end_date_blocking.getText().toString().trim());
            // 第三方监护人员
            if (blockingPeopleNames != null && blockingPeopleNames.size() > 0) {
                // Blocking names are filtered against workerList in the same way as the pump
                // names.
                blockingValidPersonNames = new ArrayList<>();
                for (int i = 0; i < blockingPeopleNames.size(); i++) {
                    if (workerList!=null && workerList.size()>0){
                        for (int j = 0; j < workerList.size(); j++) {
                            if (blockingPeopleNames.get(i).equals(workerList.get(j).getName())){
                                blockingValidPersonNames.add(blockingPeopleNames.get(i));
                                break;
                            }
                        }
                    }
                }
                step3Bean.setBackup_field_14(blockingValidPersonNames);
            }else {
                step3Bean.setBackup_field_14(null);
            }
//  内部人员抽堵盲板
            if (blockingWorkerList != null && blockingWorkerList.size() > 0) {
                // Inside blocking workers are mapped into the same id, name, person_type and
                // certificate_no layout.
                ArrayList insideGuardianPlateIn = new ArrayList<>();
                for (int i = 0; i < blockingWorkerList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", blockingWorkerList.get(i).getId());
                    map.put("name", blockingWorkerList.get(i).getName());
                    if (blockingWorkerList.get(i).getWork_type() != null && !blockingWorkerList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", blockingWorkerList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", blockingWorkerList.get(i).getPerson_type());
                    }
                    if (blockingWorkerList.get(i).getCerts() != null && !blockingWorkerList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(blockingWorkerList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(blockingWorkerList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(blockingWorkerList.get(i).getCertificate_no())) {
                            map.put("certificate_no", blockingWorkerList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    insideGuardianPlateIn.add(map);
                }
                step3Bean.setInside_guardian_plate_in(insideGuardianPlateIn);
            }

// 第三方人员抽堵盲板
            if (blockingGuardianList != null && blockingGuardianList.size() > 0) {
                // Third-party blocking guardians use that map layout as well.
                ArrayList thirdPartGuardianPlateIn = new ArrayList<>();
                for (int i = 0; i < blockingGuardianList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", blockingGuardianList.get(i).getId());
                    map.put("name", blockingGuardianList.get(i).getName());
                    if (blockingGuardianList.get(i).getWork_type() != null && !blockingGuardianList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", blockingGuardianList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", blockingGuardianList.get(i).getPerson_type());
                    }
                    if (blockingGuardianList.get(i).getCerts() != null && !blockingGuardianList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(blockingGuardianList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(blockingGuardianList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(blockingGuardianList.get(i).getCertificate_no())) {
                            map.put("certificate_no", blockingGuardianList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    thirdPartGuardianPlateIn.add(map);
                }
                step3Bean.setThird_part_guardian_plate_in(thirdPartGuardianPlateIn);
            }
        }else {
            // With neither mode selected, both modes' times, names and guardian lists are cleared,
            // and backup_field_9 is left unset.
            step3Bean.setBackup_field_10("");
            step3Bean.setBackup_field_11(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_out(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_out(null);
            step3Bean.setBackup_field_13("");
            step3Bean.setBackup_field_14(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_in(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_in(null);
        }
        // Only one marker is ever appended, so removing the trailing comma leaves exactly "抽" or
        // "堵".
        if (backupField9StringBuffer.length() > 0) {
            backupField9StringBuffer.delete(backupField9StringBuffer.length() - 1, backupField9StringBuffer.length());
            step3Bean.setBackup_field_9(backupField9StringBuffer.toString());
        }

        //	指挥人员
        step3Bean.setBackup_field_16(etCommandPeople.getText().toString().trim());
        // The organisation name is saved as a one-entry list of maps with a name key, the shape
        // initView reads back. An empty name leaves backup_field_18 unset.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ArrayList tableA = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("name", et_work_organization.getText().toString().trim());
            Log.e("TAG",map.toString());
            tableA.add(map);
            step3Bean.setBackup_field_18(tableA);
        }
        // The organisation time is saved only when it is non-empty.
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setBackup_field_19(tv_work_organization_time_person.getText().toString().trim());;
        }

        //再危害辨识
        step3Bean.setBackup_field_20(tv_hazard_identification.getText().toString().trim());
        // An empty hazard list is stored as null, not as an empty list.
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()){
            step3Bean.setHazard_identification(hazardIdentifications);
        }else {
            step3Bean.setHazard_identification(null);
        }

        // 当前所属步骤
        startUpSaveBean.setStep(3);
        //  存储记录名称
        if (!TextUtils.isEmpty(safetyMeasureTplName)) {
            // The template name falls back to an empty string when none has been accepted.
            startUpSaveBean.setSafety_measure_tpl_name(safetyMeasureTplName);
        }else{
            startUpSaveBean.setSafety_measure_tpl_name("");
        }
        // 存储安全预控措施模板 0:否 1:是
        startUpSaveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // 安全控制措施列表进行初始化
        safetyMeasureCopies.clear();
        // Copies only the ten listed fields of each measure into new beans, so id and the check
        // and warning flags are not stored with the card.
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
            safetyMeasureCopies.add(dataBean);
        }
        startUpSaveBean.setSafetyMeasuresBeanListBean(safetyMeasureCopies);
        // 存储验证方式
        startUpSaveBean.setVerification_type(currentStep);
        // Without the check card permission the cards are dropped and is_usual is set to "0".
        // Without the analysis permission security_analysis is dropped.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            startUpSaveBean.setCheckArr(null);
            startUpSaveBean.setIs_usual(String.valueOf(0));
        }
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            // 包含安全分析方案
            startUpSaveBean.setSecurity_analysis(null);
        } else {
            // 包含安全分析方案
            startUpSaveBean.setSecurity_analysis(securityAnalysis);
        }


        // The stored is_safe value is carried over unchanged, because this screen never edits it.
        step3Bean.setIs_safe(isSafe);
        //风险分析
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            // Four-colour ids are joined with commas, skipping empty ids. If none remain,
            // four_color_ids is null, while the info list is still stored.
            blockingBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getId())) {
                    blockingBuffer.append(riskFourColorList.get(i).getId()).append(",");
                }
            }
            if(blockingBuffer.length() > 0 ){
                blockingBuffer.delete(blockingBuffer.length()-1,blockingBuffer.length());
                step3Bean.setFour_color_ids(blockingBuffer.toString());
            } else{
                step3Bean.setFour_color_ids(null);
            }

            step3Bean.setFour_color_ids_info(riskFourColorList);
        }else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }

        // 所需个人防护装备id
        if (protectiveEquipmentList!= null && !protectiveEquipmentList.isEmpty()) {
            // Protective equipment ids are joined the same way, and the detail list is saved
            // beside them.
            bufferText = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    bufferText.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if(bufferText.length() > 0 ){
                bufferText.delete(bufferText.length()-1,bufferText.length());
                step3Bean.setProtective_equipments(bufferText.toString());
            } else{
                step3Bean.setProtective_equipments(null);
            }
            // 所需个人防护装备详情
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // 存储组别与审核人处理当前步骤属于自定义组别,并且开启了自定义控制
        if (startUpSaveBean.getCustomize_examine_steps() == null && "1".equals(startUpSaveBean.getIs_customize_examine())
                && startUpSaveBean.getExamine_info() != null && startUpSaveBean.getExamine_info().getStep() != null) {
            // Customised audit steps are built only when none exist yet, customisation is "1" and
            // step data is present. Example: groups G1 with users u1 and u2, and G2 with u3, give
            // group_name [G1, G2] and verify_person [[u1, u2], [u3]]; a group with an empty name
            // still adds its people.
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examineStepsList = new ArrayList<>();
            for (int i = 0; i < startUpSaveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean examineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (startUpSaveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < startUpSaveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            //取出组名
                            groupNames.add(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyPerson = new ArrayList<>();
                            for (int k = 0; k < startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                //取出审核人
                                verifyPerson.add(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(verifyPerson);
                        }
                    }
                }
                examineStepsBean.setGroup_name(groupNames);
                examineStepsBean.setVerify_person(verifyPersons);
                examineStepsBean.setStep_id(startUpSaveBean.getExamine_info().getStep().get(i).getStep_id());
                examineStepsList.add(examineStepsBean);
            }
            startUpSaveBean.setCustomize_examine_steps(examineStepsList);
        }
        // 存储组别与审核人处理当前步骤属于自定义组别,并且开启了自定义控制
        if (startUpSaveBean.getCustomize_check_steps() == null && "1".equals(startUpSaveBean.getIs_customize_check())
                && startUpSaveBean.getCheck_info() != null && startUpSaveBean.getCheck_info().getStep() != null) {
            // The verify flow steps are built the same way from check_info into
            // customize_check_steps.
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examineStepsList = new ArrayList<>();
            for (int i = 0; i < startUpSaveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean examineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (startUpSaveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < startUpSaveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            //取出组名
                            groupNames.add(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyPerson = new ArrayList<>();
                            for (int k = 0; k < startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                //取出审核人
                                verifyPerson.add(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(verifyPerson);
                        }
                    }
                }
                examineStepsBean.setGroup_name(groupNames);
                examineStepsBean.setVerify_person(verifyPersons);
                examineStepsBean.setStep_id(startUpSaveBean.getCheck_info().getStep().get(i).getStep_id());
                examineStepsList.add(examineStepsBean);
            }
            startUpSaveBean.setCustomize_check_steps(examineStepsList);
        }

        // The new step3 and the whole bean go to MMKV as JSON. The company list is written only
        // when it is non-empty, while the worker list is always written.
        startUpSaveBean.setStep3(step3Bean);
        Gson gson1 = new Gson();
        MMKVUtils.putString("requestStartUpSaveBean", gson1.toJson(this.startUpSaveBean, RequestStartUpSaveBean.class));
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson1.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson1.toJson(workerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }


    /**
     * 加载工作分析详情
     */
    private void loadAnalysisDetail(String mSelectedTemplateId) {
        // Asks for the analysis table detail for the company, with the id added only when one is
        // given.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(mSelectedTemplateId)) {
            hashMap.put("id", mSelectedTemplateId);
        } else {
            hashMap.remove("id");
        }
        // On success the response is turned into a save DataBean: each step keeps its consequence,
        // measures, sign (only when non-empty) and step name, and the person ids and notify signs
        // are joined with commas.
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                if (workAnalysisTabDetailBean == null || workAnalysisTabDetailBean.getData() == null) {
                    return;
                }
                if (workAnalysisTabDetailBean.getData() != null && BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this) != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysis = new ArrayList<>();
                    if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            workSafeAnalyticalTabListBean.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i).getConsequence());
                            workSafeAnalyticalTabListBean.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()))
                                workSafeAnalyticalTabListBean.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign());
                            workSafeAnalyticalTabListBean.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i).getStep_name());
                            analysis.add(workSafeAnalyticalTabListBean);
                        }

                    }
                    dataBean.setAnalysis(analysis);
                    dataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type());
                    dataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name());
                    StringBuilder analysis_person = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getPersons().size(); i++) {
                            analysis_person.append(workAnalysisTabDetailBean.getData().getPersons().get(i).getId());
                            analysis_person.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(analysis_person))
                        dataBean.setAnalysis_person(analysis_person.delete(analysis_person.length() - 1, analysis_person.length()).toString());
                    dataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                    dataBean.setTemplate_id(mSelectedTemplateId);
                    dataBean.setName(workAnalysisTabDetailBean.getData().getName());
                    StringBuilder sign = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i++) {
                            sign.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i));
                            sign.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(sign))
                        dataBean.setSign(sign.delete(sign.length() - 1, sign.length()).toString());
                    dataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                    dataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                    dataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                    // The detail is attached to the save bean only with the analysis permission;
                    // without it security_analysis is cleared.
                    if (!UserPermissionUtil.getPermission(BlindPlateCongestionActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).setSecurity_analysis(null);
                    } else {
                        BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).setSecurity_analysis(dataBean);
                    }

                    // The tab list is reset to a single entry describing this template before the
                    // label is refreshed.
                    if (BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this) == null)
                        BlindPlateCongestionActivity.setWorkAnalysisTabList(BlindPlateCongestionActivity.this, new ArrayList<>());
                    else
                        BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this).clear();
                    BlindPlateCongestionActivity.getWorkAnalysisTabList(BlindPlateCongestionActivity.this).add(
                            new WorkAnalysisTabListBean.DataBean.ListBean(
                                    workAnalysisTabDetailBean.getData().getId(),
                                    workAnalysisTabDetailBean.getData().getName(),
                                    workAnalysisTabDetailBean.getData().getAnalysis_type(),
                                    null,
                                    workAnalysisTabDetailBean.getData().getWork_type_name(),
                                    workAnalysisTabDetailBean.getData().getIs_default(),
                                    workAnalysisTabDetailBean.getData().getSign_status(),
                                    "",
                                    workAnalysisTabDetailBean.getData().getCreator_id(),
                                    workAnalysisTabDetailBean.getData().getCreator_name(),
                                    workAnalysisTabDetailBean.getData().getUpdater_name(),
                                    workAnalysisTabDetailBean.getData().getCreate_time(),
                                    workAnalysisTabDetailBean.getData().getUpdate_time()));


                    refreshSelectedTemplate(workAnalysisTabDetailBean.getData().getName());
                }


            }


            @Override
            public void onFailure(Throwable e) {

            }
        }, false);


    }

    /**
     * 选择单位
     */
    private void showCompanyDialog() {
        // Company chooser. In sureClick each checked entry overwrites the id and the label, so the
        // last checked one wins.
        AlertDialogChooseCompany alertDialogChooseMenu = new AlertDialogChooseCompany(this, false, thirdCompanyList2);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // The dismiss is skipped while the activity is finishing, and any exception is
                // printed rather than thrown.
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> beanList) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isChecked()) {
                        // Without contractor visibility and without a third company, the label
                        // uses third_part_name; otherwise it uses name.
                        if (!contractorVisible && !isThirdCompany) {
                            pendingStatusText = beanList.get(i).getId();
                            if (!TextUtils.isEmpty(beanList.get(i).getThird_part_name()))
                                tv_application_department.setText(beanList.get(i).getThird_part_name());
                        } else {
                            pendingStatusText = beanList.get(i).getId();
                            if (!TextUtils.isEmpty(beanList.get(i).getName()))
                                tv_application_department.setText(beanList.get(i).getName());
                        }
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 选择作业人
     */
    private void showWorkerDialog(boolean isBlockingWorker) {
        // Opens the worker chooser over workerList. The caller has already set each worker's
        // checked flag from the current names.
        AlertDialogChooseCompanyWorker alertDialogChooseMenu = new AlertDialogChooseCompanyWorker(this, isBlockingWorker, workerList);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> beanList) {
                // pendingDateText picks the list to rebuild: "抽" fills analysisNameList and the
                // pump text, "堵" fills blockingPeopleNames and the blocking text.
                if ("抽".equals(pendingDateText)) {
                    if (analysisNameList == null) {
                        analysisNameList = new ArrayList<>();
                    } else {
                        analysisNameList.clear();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isChecked()) {
                            analysisNameList.add(beanList.get(i).getName());
                            stringBuilder.append(beanList.get(i).getName());
                            stringBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        // Cutting at the last comma removes the trailing separator; for example
                        // "A,B," becomes "A,B".
                        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                        tv_work_people_pump.setText(substring);
                    } else {
                        tv_work_people_pump.setText("");
                    }
                } else if ("堵".equals(pendingDateText)) {
                    if (blockingPeopleNames == null) {
                        blockingPeopleNames = new ArrayList<>();
                    } else {
                        blockingPeopleNames.clear();
                    }
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < beanList.size(); i++) {
                        if (beanList.get(i).isChecked()) {
                            blockingPeopleNames.add(beanList.get(i).getName());
                            stringBuilder.append(beanList.get(i).getName());
                            stringBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        String substring = stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
                        tv_work_people_blocking.setText(substring);
                    } else {
                        tv_work_people_blocking.setText("");
                    }
                }

                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 选择部门
     */
    private void showDepartmentDialog() {
        // Department chooser over departmentList. Each checked entry sets the label,
        // pendingStatusText and lastInputText, so the last checked one wins.
        AlertDialogChooseDepartment alertDialogChooseMenu = new AlertDialogChooseDepartment(this, departmentList);
        alertDialogChooseMenu.setCanceledOnTouchOutside(false);
        alertDialogChooseMenu.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!BlindPlateCongestionActivity.this.isFinishing()) {
                        if (alertDialogChooseMenu.isShowing())
                            alertDialogChooseMenu.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> beanList) {
                for (int i = 0; i < beanList.size(); i++) {
                    if (beanList.get(i).isCheck()) {
                        tv_application_department.setText(beanList.get(i).getName());
                        pendingStatusText = beanList.get(i).getId();
                        BlindPlateCongestionActivity.setLastInputText(BlindPlateCongestionActivity.this, beanList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseMenu.show();
    }


    /**
     * 刷新四色图文本
     */
    private void refreshRiskFourColorText() {
        // Joins the non-empty risk names with commas; an empty or null list clears the text.
        if (riskFourColorList == null || riskFourColorList.isEmpty()) {
            tv_risk_four_photo.setText("");
            return;
        }
        pumpBuffer = new StringBuffer();
        for (int i = 0; i < riskFourColorList.size(); i++) {
            if (!TextUtils.isEmpty(riskFourColorList.get(i).getName()))
                pumpBuffer.append(riskFourColorList.get(i).getName()).append(",");
        }
        if (pumpBuffer.length() > 0) {
            tv_risk_four_photo.setText(pumpBuffer.delete(pumpBuffer.length() - 1, pumpBuffer.length()).toString());
        } else {
            tv_risk_four_photo.setText("");
        }
    }


    /**
     * 刷新危害辨识文本
     */
    private void refreshHazardText() {
        // Joins the non-empty hazard contents with commas into the hazard row.
        if (hazardIdentifications == null || hazardIdentifications.isEmpty()) {
            tv_hazard_identification.setText("");
            return;
        }
        hazardNames = new StringBuffer();
        for (int i = 0; i < hazardIdentifications.size(); i++) {
            if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent()))
                hazardNames.append(hazardIdentifications.get(i).getContent()).append(",");
        }
        if (hazardNames.length() > 0) {
            tv_hazard_identification.setText(hazardNames.delete(hazardNames.length() - 1, hazardNames.length()).toString());
        } else {
            tv_hazard_identification.setText("");
        }
    }

    /**
     * The text always lists the innerWorkerListA names first and then pumpGuardianList. With
     * blockingFlag true, pumpSelectedWorkers is rebuilt from both lists; the delete path passes
     * false because it has already removed the row itself.
     */
    private void updatePumpGuardianView(boolean blockingFlag) {
        if ((innerWorkerListA != null && innerWorkerListA.size() > 0) || (pumpGuardianList != null && pumpGuardianList.size() > 0)) {
            if (blockingFlag) {
                pumpSelectedWorkers.clear();
            }
            StringBuilder worker = new StringBuilder();
            if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                for (int i = 0; i < innerWorkerListA.size(); i++) {
                    worker.append(innerWorkerListA.get(i).getName()).append(",");
                }
                if (blockingFlag) {
                    pumpSelectedWorkers.addAll(innerWorkerListA);
                }
            }
            if (pumpGuardianList != null && pumpGuardianList.size() > 0) {
                for (int i = 0; i < pumpGuardianList.size(); i++) {
                    worker.append(pumpGuardianList.get(i).getName()).append(",");
                }
                if (blockingFlag) {
                    pumpSelectedWorkers.addAll(pumpGuardianList);
                }
            }
            if (!TextUtils.isEmpty(worker)) {
                et_guardian_pump.setText(worker.delete(worker.length() - 1, worker.length()));
            } else {
                et_guardian_pump.setText("");
            }
        } else {
            et_guardian_pump.setText("");
        }
        if (pumpPersonAdapter != null) {
            pumpPersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Blocking version of updatePumpGuardianView, working on blockingWorkerList,
     * blockingGuardianList and blockingSelectedWorkers.
     */
    private void updateBlockingGuardianView(boolean isBlocking) {
        if ((blockingWorkerList != null && blockingWorkerList.size() > 0) || (blockingGuardianList != null && blockingGuardianList.size() > 0)) {
            if (isBlocking) {
                blockingSelectedWorkers.clear();
            }
            StringBuilder worker = new StringBuilder();
            if (blockingWorkerList != null && blockingWorkerList.size() > 0) {
                for (int i = 0; i < blockingWorkerList.size(); i++) {
                    worker.append(blockingWorkerList.get(i).getName()).append(",");
                }
                if (isBlocking) {
                    blockingSelectedWorkers.addAll(blockingWorkerList);
                }
            }
            if (blockingGuardianList != null && blockingGuardianList.size() > 0) {
                for (int i = 0; i < blockingGuardianList.size(); i++) {
                    worker.append(blockingGuardianList.get(i).getName()).append(",");
                }
                if (isBlocking) {
                    blockingSelectedWorkers.addAll(blockingGuardianList);
                }
            }
            if (!TextUtils.isEmpty(worker)) {
                et_guardian_blocking.setText(worker.delete(worker.length() - 1, worker.length()));
            } else {
                et_guardian_blocking.setText("");
            }
        } else {
            et_guardian_blocking.setText("");
        }
        if (blockingPersonAdapter != null) {
            blockingPersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Joins the non-empty equipment names with commas, or clears the row when there are none.
     */
    private void showProtectArticles() {
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            otherBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName())) {
                    otherBuffer.append(protectiveEquipmentList.get(i).getName()).append(",");
                }
            }
            if (otherBuffer.length() > 0) {
                tv_protect_article.setText(otherBuffer.delete(otherBuffer.length() - 1, otherBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }

    /**
     * Shows the stored check cards only when every card that lists people has a person id for each
     * of them. If no card lists any people, isAllAdd stays false and the cards are cleared.
     */
    private void refreshWorkCheckCardView() {
        boolean isAllAdd = false;
        if (startUpSaveBean != null && startUpSaveBean.getCheckArr() != null && startUpSaveBean.getCheckArr().size() > 0) {
            if (startUpSaveBean.getCheckArr() != null && startUpSaveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    if (startUpSaveBean.getCheckArr().get(i).getPersonArr() != null && startUpSaveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int personIdSize = 0;
                        for (int j = 0; j < startUpSaveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + startUpSaveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(startUpSaveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                personIdSize++;
                            }
                        }
                        // The card names show only if every entry that has people has a
                        // non-empty Person_id for every person.
                        isAllAdd = personIdSize == startUpSaveBean.getCheckArr().get(i).getPersonArr().size();
                        if (!isAllAdd) break;
                    }
                }
            }
            // The stored list is kept for the chooser before the decision below, whether it is
            // then shown or cleared.
            checkArrList = startUpSaveBean.getCheckArr();
            if (isAllAdd) {
                cardNames = new StringBuilder();
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    cardNames.append(startUpSaveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    // Each failure path calls the subscriber method directly with a clear event,
                    // which drops checkArr from the bean and empties the text.
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Checks the rules in a fixed order, shows the toast of the first rule that fails, and returns
     * false. It returns true only when all pass.
     */
    private boolean checkInputValid() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etPipeName.getText().toString().trim())) {
            showToast("设备管道名称不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etTexture.getText().toString().trim())) {
            showToast("盲板材质不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etSpecification.getText().toString().trim())) {
            showToast("盲板规格不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etNumber.getText().toString().trim())) {
            showToast("盲板编号不能为空");
            return false;
        } else if (!iv_pump.isSelected() && !iv_blocking.isSelected()) {
            showToast("作业方式不能为空");
            return false;
        } else if (iv_pump.isSelected() && EmptyUtils.isEmpty(tv_work_people_pump.getText().toString().trim())) {
            showToast("作业人（抽）不能为空");
            return false;
        } else if (iv_pump.isSelected() && EmptyUtils.isEmpty(et_guardian_pump.getText().toString().trim())) {
            showToast("监护人（抽）不能为空");
            return false;
        } else if (iv_blocking.isSelected() && EmptyUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())) {
            showToast("作业人（堵）不能为空");
            return false;
        } else if (iv_blocking.isSelected() && EmptyUtils.isEmpty(et_guardian_blocking.getText().toString().trim())) {
            showToast("监护人（堵）不能为空");
            return false;
        } else if (EmptyUtils.isEmpty(etCommandPeople.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        } else if ((EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())) ||
                (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        } else if (!validateSafetyMeasures()) {
            return false;
        } else if (TextUtils.isEmpty(examineId)) {
            showToast("请选择审核流程！");
            return false;
        } else if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        } else if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        } else if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType) && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }
        return true;
    }

    //点击预览
    private void previewSelectedMedia(int position, View v) {
        // Opens the preview at the tapped position over selectedMedia; nothing happens when the
        // list is empty.
        if (selectedMedia.size() > 0) {
            PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
            PictureSelector.create(BlindPlateCongestionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    //保存位置信息
    private void saveLocationAddress(AMapLocation amapLocation) {
        // Keeps the latest address, later sent as the watermark text of each photo upload.
        locationAddress = amapLocation.getAddress();
    }

    /**
     * Removes the same position from the id list and from rel_dgk_list, which are kept in the same
     * order as the shown cards; relatedCardList itself is not changed here.
     */
    private void removeRelatedWork(int position) {
        if (blockingWorkerNames.size() > 0) {
            blockingWorkerNames.remove(position);
        }
        if (startUpSaveBean != null && startUpSaveBean.getRel_dgk_list() != null && startUpSaveBean.getRel_dgk_list().size() > 0) {
            startUpSaveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null && relatedCardList != null && relatedCardList.size() <= 0) {
            tv_select.setText("");
        }
    }

    private void setWorkOrganizationTime(Date date) {
        // Formats the picked date as yyyy-MM-dd HH:mm, for example 2:05 PM on the first of May as
        // "…-05-01 14:05".
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        tv_work_organization_time_person.setText(time);
    }

    /**
     * Read-only setup: hides the draft button and the row arrows, disables each input, removes the
     * row click listeners, and clears hints on empty fields so that blank values show as blank.
     */
    private void initLayout(){
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())){
            tv_apply_people.setHint("");
        }
        etPipeName.setClickable(false);
        etPipeName.setFocusable(false);
        etPipeName.setEnabled(false);
        if (TextUtils.isEmpty(etPipeName.getText().toString().trim())){
            etPipeName.setHint("");
        }
        tv_select.setHint("");
        tv_work_people_pump.setOnClickListener(null);
        iv_work_pump_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people_pump.getText().toString().trim())){
            tv_work_people_pump.setHint("");
        }
        tv_work_people_blocking.setOnClickListener(null);
        iv_work_people_blocking.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())){
            tv_work_people_blocking.setHint("");
        }
        iv_pump.setClickable(false);
        iv_pump.setFocusable(false);
        iv_pump.setEnabled(false);
        iv_pump.setOnClickListener(null);
        tv_pump.setClickable(false);
        tv_pump.setFocusable(false);
        tv_pump.setEnabled(false);
        tv_pump.setOnClickListener(null);
        ll_check_pump.setClickable(false);
        ll_check_pump.setFocusable(false);
        ll_check_pump.setEnabled(false);
        ll_check_pump.setOnClickListener(null);
        iv_blocking.setClickable(false);
        iv_blocking.setFocusable(false);
        iv_blocking.setEnabled(false);
        iv_blocking.setOnClickListener(null);
        tv_blocking.setClickable(false);
        tv_blocking.setFocusable(false);
        tv_blocking.setEnabled(false);
        tv_blocking.setOnClickListener(null);
        ll_check_blocking.setClickable(false);
        ll_check_blocking.setFocusable(false);
        ll_check_blocking.setEnabled(false);
        ll_check_blocking.setOnClickListener(null);
        et_guardian_blocking.setClickable(false);
        et_guardian_blocking.setFocusable(false);
        et_guardian_blocking.setEnabled(false);
        iv_guardian_blocking.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_guardian_blocking.getText().toString().trim())){
            et_guardian_blocking.setHint("");
        }
        et_medium.setClickable(false);
        et_medium.setFocusable(false);
        et_medium.setEnabled(false);
        if (TextUtils.isEmpty(et_medium.getText().toString().trim())){
            et_medium.setHint("");
        }
        tv_temperature_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_temperature.setClickable(false);
        et_temperature.setFocusable(false);
        et_temperature.setEnabled(false);
        if (TextUtils.isEmpty(et_temperature.getText().toString().trim())){
            et_temperature.setHint("");
        }
        etTexture.setClickable(false);
        etTexture.setFocusable(false);
        etTexture.setEnabled(false);
        if (TextUtils.isEmpty(etTexture.getText().toString().trim())){
            etTexture.setHint("");
        }
        tv_specification_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        etSpecification.setClickable(false);
        etSpecification.setFocusable(false);
        etSpecification.setEnabled(false);
        if (TextUtils.isEmpty(etSpecification.getText().toString().trim())){
            etSpecification.setHint("");
        }
        etNumber.setClickable(false);
        etNumber.setFocusable(false);
        etNumber.setEnabled(false);
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())){
            etNumber.setHint("");
        }
        et_guardian_pump.setClickable(false);
        et_guardian_pump.setFocusable(false);
        et_guardian_pump.setEnabled(false);
        iv_guardian_pump.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_guardian_pump.getText().toString().trim())){
            et_guardian_pump.setHint("");
        }
        etCommandPeople.setClickable(false);
        etCommandPeople.setFocusable(false);
        etCommandPeople.setEnabled(false);
        if (TextUtils.isEmpty(etCommandPeople.getText().toString().trim())){
            etCommandPeople.setHint("");
        }
        tv_pressure_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_pressure.setClickable(false);
        et_pressure.setFocusable(false);
        et_pressure.setEnabled(false);
        if (TextUtils.isEmpty(et_pressure.getText().toString().trim())){
            et_pressure.setHint("");
        }
        et_gasket_material.setClickable(false);
        et_gasket_material.setFocusable(false);
        et_gasket_material.setEnabled(false);
        if (TextUtils.isEmpty(et_gasket_material.getText().toString().trim())){
            et_gasket_material.setHint("");
        }
        et_gasket_specifications.setClickable(false);
        et_gasket_specifications.setFocusable(false);
        et_gasket_specifications.setEnabled(false);
        if (TextUtils.isEmpty(et_gasket_specifications.getText().toString().trim())){
            et_gasket_specifications.setHint("");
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
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())){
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
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        ll_blind_plate_guardian_pump.setEnabled(false);
        ll_blind_plate_guardian_blocking.setEnabled(false);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())){
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())){
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);

    }

    /**
     * Does nothing while the picker is showing. Otherwise it builds a date-time picker limited to
     * ten years either side of the current year, starting at now.
     */
    private void initPickerViewWorkTime() {
        if (timePickerView != null && timePickerView.isShowing()) {
            return;
        }
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> setWorkOrganizationTime(date));
    }

    /**
     * Only highlights the first option and sets currentStep to 1; the label changes only when the
     * sure button is pressed.
     */
    private void setFirstOptionSelected(TextView firstButton, TextView secondButton, View popupView) {
        firstButton.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        firstButton.setTextColor(getResources().getColor(R.color.white));
        secondButton.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        secondButton.setTextColor(getResources().getColor(R.color.color_666666));
        currentStep = 1;
    }

    /**
     * Highlights the second option and sets currentStep to 2, still without touching the label.
     */
    private void setSecondOptionSelected(TextView firstButton, TextView secondButton, View popupView) {
        firstButton.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        firstButton.setTextColor(getResources().getColor(R.color.color_666666));
        secondButton.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        secondButton.setTextColor(getResources().getColor(R.color.white));
        currentStep = 2;
    }

    /**
     * Writes the label for the current currentStep and closes the dialog.
     */
    private void setAuditMethodText(Dialog dialog, View popupView) {
        String method = currentStep == 1 ? "一人一机审核" : "一机多人审核";
        tv_audit_method_select.setText(method);
        dialog.dismiss();
    }
    /**
     * The footer row is the adapter's add-measure entry; it is added only in edit mode.
     */
    private void addSafetyMeasureFooter(RecyclerView recyclerView) {
        // 添加footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tvFooterAddItem = footerView.findViewById(R.id.item_tv_footer_add_item);
        tvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }
    /**
     * Saves to the cache and tells the other steps to refresh before closing, so back navigation
     * keeps the entered data.
     */
    private void finishAfterSave() {
        saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("","three_step_refresh"));
        finish();
    }

    // Shows the analysis steps joined with "、"
    private void showAnalysisSteps() {
        WorkAnalysisTabDetailSaveBean.DataBean bean = securityAnalysis;
        if (bean != null && bean.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            contentBuilder = new StringBuilder();
            for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                // Each analysis element is read as the tab-list bean before its step is read, so
                // every element of the list must be of that type.
                contentBuilder.append(securityAnalysis.getAnalysis().get(i)
                        .getStep()).append("、");
            }
            // Cutting at the last "、" drops the trailing separator after the final step.
            if (!TextUtils.isEmpty(contentBuilder)) {
                String steps = contentBuilder.substring(0, contentBuilder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(steps);
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * The name argument is not read. The tab list and the label both come from securityAnalysis,
     * and when it is null the list is left empty and the label is cleared.
     */
    private void refreshSelectedTemplate(String name) {
        if (workAnalysisTabList == null) {
            workAnalysisTabList = new ArrayList<>();
        } else {
            workAnalysisTabList.clear();
        }
        if (securityAnalysis != null) {
            workAnalysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(),
                    securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null,
                    securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Stores the company name that saveStep3 later writes as relation_company, and returns it.
     */
    public static String setLastInputText(BlindPlateCongestionActivity activity, String text) {
        activity.lastInputText = text;
        return text;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDateRangeDialog() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        final int originalStep = currentStep;
        View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(layoutParams);

        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> currentStep = originalStep);
        dialog.show();
        window.setGravity(Gravity.CENTER);

        final TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        final TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        switch (currentStep) {
            case 1:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> {
            setFirstOptionSelected(tv_emergency_day, tv_emergency_week, v);
        });
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> {
            setSecondOptionSelected(tv_emergency_day, tv_emergency_week, v);
        });
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.cancel());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> {
            setAuditMethodText(dialog, v);
        });
    }

    /**
     * Lets code that holds only the activity reference run the step-3 save.
     */
    public static void invokeSaveStep3(BlindPlateCongestionActivity activity) {
        activity.saveStep3();
    }

    /**
     * Dims the window to half alpha while the popup is open and restores full alpha in the dismiss
     * listener. The album picks exactly one image; both sources return through
     * PictureConfig.CHOOSE_REQUEST.
     */
    private void showPhotoSelectPopup() {
        // 创建视图
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);

        // 初始化 PopupWindow
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView tv_album = popupView.findViewById(R.id.tv_album);
        TextView tv_camera = popupView.findViewById(R.id.tv_camera);
        TextView tv_cancel = popupView.findViewById(R.id.tv_cancel);

        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 调整亮度
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        // 监听关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;
                getWindow().setAttributes(params);
            }
        });

        // 动画样式
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        // 显示 PopupWindow
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // 按钮点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    PictureSelector.create(BlindPlateCongestionActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true) // 相册列表是否显示图片数量
                            .isDisplayTimeAxis(false) // 相册列表时间轴效果
                            .isPreviewFullScreenMode(false) // 全屏预览效果
                            .setMaxSelectNum(1) // 最大图片选择数量
                            .setMinSelectNum(1) // 最小选择数量
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (id == R.id.tv_camera) {
                    PictureSelector.create(BlindPlateCongestionActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                // Every button, cancel included, closes the popup after its action.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    public static boolean isContractorVisible(BlindPlateCongestionActivity activity) {
        return activity.contractorVisible;
    }

    /**
     * Shown when submit passes validation but isSafe is not "1"; it only offers a dismiss.
     */
    private void showUnsignedHintDialog() {
        reportUpdateDialog = new ReportUpdateHintDialog(BlindPlateCongestionActivity.this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {

            @Override
            public void sureClick() {
                if (reportUpdateDialog != null) {
                    reportUpdateDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        reportUpdateDialog.show();

    }

    /**
     * Exposes the base presenter, which callers cast to PostSaveStartUpCardPresenter.
     */
    public static HttpBasePresenter getSaveStartUpPresenter(BlindPlateCongestionActivity activity) {
        return activity.presenter;
    }

    /**
     * The hint explains where the analysis table entries come from; a second tap while it is open
     * is ignored.
     */
    private void showWorkAddressHint() {
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(
                BlindPlateCongestionActivity.this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {

                    @Override
                    public void sureClick() {
                        BlindPlateCongestionActivity.getWorkAddressHintDialog(BlindPlateCongestionActivity.this).dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                }
        );
        workAddressHintDialog.show();
    }

    /**
     * Confirm dialog for filing. Sure saves the step, then updates the card when the bean already
     * has an id and creates it when it has none.
     */
    private void verifyParams() {

        final ReportHintDiaLog reportDiaLog = new ReportHintDiaLog(BlindPlateCongestionActivity.this, R.mipmap.depart_to_history, "", "取消", "确认", Gravity.CENTER, R.drawable.corners_button_dialog, Color.WHITE);
        reportDiaLog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                reportDiaLog.dismiss();
            }
            @Override
            public void sureClick() {
                saveStep3();
                if (EmptyUtils.isNotEmpty(BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) BlindPlateCongestionActivity.getSaveStartUpPresenter(BlindPlateCongestionActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) BlindPlateCongestionActivity.getPostStartUpPresenter(BlindPlateCongestionActivity.this)).postSaveStartUpCard();
                }
                reportDiaLog.dismiss();
            }
        });
        reportDiaLog.show();

    }

    public static HttpBasePresenter getPostStartUpPresenter(BlindPlateCongestionActivity activity) {
        return activity.presenter;
    }

    /**
     * Flips multi-select mode and swaps the texts. In multi-select mode it hides the footer and
     * the template rows, shows the select-all icon, and switches the adapter into selection mode.
     */
    private void toggleMultiSelectMode() {
        isMultiSelectMode = !isMultiSelectMode;
        tv_choose.setText(isMultiSelectMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isMultiSelectMode ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isMultiSelectMode) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        rl_set_template.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(isMultiSelectMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(isMultiSelectMode ? View.VISIBLE : View.GONE);

        safetyMeasuresAdapter.setSwitched(isMultiSelectMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the live tab list, or null until one is set.
     */
    public static ArrayList getWorkAnalysisTabList(BlindPlateCongestionActivity activity) {
        return activity.workAnalysisTabList;
    }

    /**
     * Returns true only when each text field of the notification is non-empty, there is at least
     * one work person, every work person has a sign, and a confirm time is set.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean requestStartUpSaveBean) {
        if (requestStartUpSaveBean == null) {
            return false;
        }

        // 检查每个字段，如果有一个为空，返回 false
        if (TextUtils.isEmpty(requestStartUpSaveBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getNotice())) {
            return false;
        }
        if (requestStartUpSaveBean.getWork_person() != null && requestStartUpSaveBean.getWork_person().size() > 0) {
            for (int i = 0; i < requestStartUpSaveBean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(requestStartUpSaveBean.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        if (TextUtils.isEmpty(requestStartUpSaveBean.getConfirm_time())) {
            return false;
        }

        // 所有字段均非空，返回 true
        return true;
    }

    public static ArrayList setWorkAnalysisTabList(BlindPlateCongestionActivity activity, ArrayList list) {
        activity.workAnalysisTabList = list;
        return list;
    }

    /**
     * Counts the checked rows. For example, 3 of 3 checked sets isEditable to true. An empty list
     * also gives true, but the icon stays unchecked because the size is 0.
     */
    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedCount++;
            }
        }
        isEditable = checkedCount == safetyMeasureList.size();
        // 同步全选框状态
        iv_safe_measure_select_all.setImageResource(isEditable && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    public static void callRefreshSelectedTemplate(BlindPlateCongestionActivity activity, String name) {
        activity.refreshSelectedTemplate(name);
    }

    /**
     * Every row needs a detail and a confirming person (sure_person in edit mode, person in
     * read-only mode); the first row that fails stops with a toast. An empty list fails as well.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
                if (isPumpEnabled) {
                    if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                        showToast("请选择主要预约审核-措施确认人！");
                        return false;
                    }
                } else {
                    if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                        showToast("请选择主要预约审核-措施确认人！");
                        return false;
                    }
                }
            }
            return true;
        } else {
            showToast("请选择主要安全措施");
            return false;
        }
    }


    /**
     * Handles the analysis chooser result: the tab list is replaced, the rel_dgk ids are kept, and
     * security_analysis is cleared on the bean when the chooser returned none.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent message) {
        if (message.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map<String, Object>) message.getData();
            workAnalysisTabList.clear();
            if (map.get("related_analysis") != null) {
                workAnalysisTabList.addAll(((Collection) map.get("related_analysis")));
            }
            analysisRelDgkIds = (ArrayList<String>) map.get("rel_dgk");


            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            if (securityAnalysis != null) {
                refreshSelectedTemplate("");
            } else {
                startUpSaveBean.setSecurity_analysis(null);
                refreshSelectedTemplate("");
            }

        }
    }


    /**
     * Replaces the related cards with the chooser's list and rebuilds rel_dgk_list from it, or
     * sets it to null when the list is empty. rel_dgk is updated only when ids came back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent message) {
        if (message.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) message.getData();
            relatedCardList.clear();
            if (map.get("related_work") != null) {
                relatedCardList.addAll(((Collection) map.get("related_work")));
            }
            blockingWorkerNames = (ArrayList<String>) map.get("rel_dgk");


            if (relatedCardList != null && relatedCardList.size() > 0) {
                contentBuilder2 = new StringBuilder();

                for (int i = 0; i < relatedCardList.size(); i++) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        contentBuilder2.append(Constants.template.getTh_zuoyezheng() + "编号:").append(relatedCardList.get(i).getWork_num()).append("");
                    } else {
                        contentBuilder2.append("作业证编号:").append(relatedCardList.get(i).getWork_num()).append("");
                    }
                }
            }

            relatedWorkAdapter.notifyDataSetChanged();

            if (blockingWorkerNames != null && blockingWorkerNames.size() > 0) {
                if (startUpSaveBean != null) {
                    startUpSaveBean.setRel_dgk(blockingWorkerNames);
                }
            }


            if (relatedCardList != null && relatedCardList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedCardList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCardList.get(i).getType());
                    relDgkBean.setType_id(relatedCardList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCardList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCardList.get(i).getCompany_id());
                    relDgkBean.setId(relatedCardList.get(i).getId());
                    relDgkList.add(relDgkBean);
                }
                startUpSaveBean.setRel_dgk_list(relDgkList);
            } else {
                startUpSaveBean.setRel_dgk_list(null);
            }

        }
    }


    /**
     * Also called directly with a synthetic event when a stored check card set is incomplete.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent message) {
        if (message.getAction().equals("clear_work_check_card")) {
            startUpSaveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");


        }
    }

    /**
     * Clears the reference after dismissing, so that later calls do nothing.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * flow_type 1 sets the audit flow and its customised steps, and 2 sets the verify flow. The
     * is_customize flags are copied even when no flow bean came back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent bm) {
        if (bm.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> eMap = (Map<String, Object>) bm.getData();
            int flow_type = (Integer) eMap.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) eMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    examineId = auditFlow.getId();
                    if (startUpSaveBean != null) {
                        startUpSaveBean.setExamine_id(examineId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (startUpSaveBean.getExamine_info() == null) {
                                startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            startUpSaveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }

                if (eMap.get("customize_examine_steps") != null) {
                    startUpSaveBean.setCustomize_examine_steps((ArrayList) eMap.get("customize_examine_steps"));
                }

                startUpSaveBean.setIs_customize_examine((String) eMap.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) eMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (startUpSaveBean != null) {
                        startUpSaveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (startUpSaveBean.getCheck_info() == null) {
                                startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            startUpSaveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }

                if (eMap.get("customize_examine_steps") != null) {
                    startUpSaveBean.setCustomize_check_steps((ArrayList) eMap.get("customize_examine_steps"));
                }
                startUpSaveBean.setIs_customize_check((String) eMap.get("is_customize_check"));
            }
        }
    }


    /**
     * 获取默认安全分析模板
     */
    public void getAnalysisDefaultTemplate() {
        // Asks for the default analysis template of this card type; work_type is left out when the
        // type id is empty.
        HashMap<String, Object> defaultDataMap = new HashMap<>();
        defaultDataMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(startUpSaveBean.getType_id())) {
            defaultDataMap.put("work_type", startUpSaveBean.getType_id());
        } else {
            defaultDataMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(defaultDataMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean t) {
                // Only a response with a template id replaces securityAnalysis. It is rebuilt from
                // the steps, persons and signs the same way loadAnalysisDetail does, and then the
                // label is refreshed.
                if (t != null && t.getData() != null && !TextUtils.isEmpty(t.getData().getId())) {

                    BlindPlateCongestionActivity.setWorkAnalysisTabDetail(BlindPlateCongestionActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());


                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisTabList = new ArrayList<>();
                    if (t.getData().getSteps() != null && !t.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < t.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            analyticalTabListBean.setConsequence(t.getData().getSteps().get(i).getConsequence());
                            analyticalTabListBean.setMeasures(t.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(t.getData().getSteps().get(i).getSign())) {
                                analyticalTabListBean.setSign(t.getData().getSteps().get(i).getSign());
                            }
                            analyticalTabListBean.setStep(t.getData().getSteps().get(i).getStep_name());
                            analysisTabList.add(analyticalTabListBean);
                        }
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis(analysisTabList);


                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_type(t.getData().getAnalysis_type());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setWork_type_name(t.getData().getWork_type_name());
                    StringBuilder uidsBuilder = new StringBuilder();
                    if (t.getData().getPersons() != null && !t.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < t.getData().getPersons().size(); i++) {
                            uidsBuilder.append(t.getData().getPersons().get(i).getId()).append(",");
                        }
                    }

                    if (!TextUtils.isEmpty(uidsBuilder)) {
                        BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_person(uidsBuilder.delete(uidsBuilder.length() - 1, uidsBuilder.length()).toString());
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setUpdate_time(t.getData().getUpdate_time());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setTemplate_id(t.getData().getId());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setName(t.getData().getName());
                    StringBuilder signBuilder = new StringBuilder();
                    if (t.getData().getNotify_signs() != null && !t.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < t.getData().getNotify_signs().size(); i++) {
                            signBuilder.append(t.getData().getNotify_signs().get(i)).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(signBuilder)) {
                        BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                    }
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setPersons(t.getData().getPersons());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setSpecial_work_desc(t.getData().getSpecial_work_desc());
                    BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).setAnalysis_time(t.getData().getAnalysis_time());

                    refreshSelectedTemplate(BlindPlateCongestionActivity.getWorkAnalysisTabDetail(BlindPlateCongestionActivity.this).getName());

                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }

    /**
     * Joins the non-empty certificate numbers with commas. For example, ["C1", "", "C2"] gives
     * "C1,C2", and no numbers gives "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder certificateBuilder = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    certificateBuilder.append(certificateList.get(i).getCertificate_number()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateBuilder)) {
            return certificateBuilder.delete(certificateBuilder.length() - 1, certificateBuilder.length()).toString().trim();
        } else {
            return "";
        }
    }


    /**
     * Request map for the default flow, where flow_type 1 is audit and 2 is verify; second_type is
     * always "0".
     */
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flow_type) {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type", startUpSaveBean.getType_id());
        hashMap.put("second_type", "0");
        hashMap.put("flow_type", String.valueOf(flow_type));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    /**
     * first_type is added only when the bean exists.
     */
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (startUpSaveBean != null) {
            hashMap.put("first_type", startUpSaveBean.getType_id());
        }
        return hashMap;
    }

    /**
     * Stamps from on the bean each time the presenter reads it for a save.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        startUpSaveBean.setFrom("veldelia");
        return startUpSaveBean;
    }


    /**
     * Builds a form body with the single picture, the watermark flag fixed at "1", and the last
     * known address as the watermark text.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Only the picture at currentPicIndex is sent, so the index must point into mediaList
        // before an upload is requested; an empty list or stale index throws here.
        File file = new File(mediaList.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(mediaList.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        //添加水印
        builder.addFormDataPart("add_watermark", "1");
        //图片可修改的地址
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        return builder.build().parts();
    }


    /**
     * Request map for checking that a template name is free; type and second_type are added only
     * when the bean exists.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String charSequence) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", charSequence);
        if (startUpSaveBean != null) {
            hashMap.put("type", startUpSaveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (startUpSaveBean != null) {
            hashMap.put("type", startUpSaveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public void initData(Context context) {
        // Builds the presenters first, because the default-data requests at the end of this method
        // go through them.
        this.safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        this.workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        this.presenter = new PostSaveStartUpCardPresenter(this, this);
        this.auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        this.sendPicturePresenter = new SendPicturePresenter(this, this);
        this.rv_related_work.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.relatedWorkAdapter = new RelatedWorkAdapter(this, this.relatedCardList, this.isPumpEnabled, this.relatedWorkClickListener);
        this.rv_related_work.setAdapter(this.relatedWorkAdapter);
        this.rv_pump_guardian.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.pumpPersonAdapter = new StartFirePersonAdapter(this, this.isPumpEnabled, this.isThirdCompany, this.pumpSelectedWorkers, this.addCompanyListener);
        this.rv_pump_guardian.setAdapter(this.pumpPersonAdapter);
        this.rv_blocking_guardian.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        this.blockingPersonAdapter = new StartFirePersonAdapter(this, this.isPumpEnabled, this.isThirdCompany, this.blockingSelectedWorkers, this.addWorkerListener);
        this.rv_blocking_guardian.setAdapter(this.blockingPersonAdapter);
        // Three spans in vertical orientation (1), not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager((Context) this, 3, 1, false);
        this.recyclerView_pic.setLayoutManager(gridLayoutManager);
        // Removes an existing decoration first, so that repeated setup does not stack spacing.
        if (this.recyclerView_pic.getItemDecorationCount() > 0) {
            this.recyclerView_pic.removeItemDecorationAt(0);
        }
        this.recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0f), DisplayUtil.dip2px(this, 10.0f), 0));
        this.imageAdapter = new GridImageAdapter(this, this.addPicClickListener);
        this.imageAdapter.setList(this.selectedMedia);
        this.imageAdapter.setSelectMax(this.maxPhotoCount);
        this.recyclerView_pic.setAdapter(this.imageAdapter);
        this.imageAdapter.setOnItemClickListener((i, view) -> previewSelectedMedia(i, view));
        // Read-only mode turns off add and delete and caps the grid at the number of restored
        // photos.
        if (!this.isPumpEnabled) {
            this.imageAdapter.isEdit(this.isPumpEnabled);
            this.imageAdapter.isShowDelete(this.isPumpEnabled);
            this.imageAdapter.setSelectMax(this.selectedMedia.size());
        }
        // Photo URLs saved in backup_field_8 are split on commas back into fileUrls, and each
        // non-empty one is shown as a LocalMedia path.
        if (!(this.startUpSaveBean.getStep3() == null || this.startUpSaveBean.getStep3().getBackup_field_8() == null)) {
            // A value that cannot be read gives null, so no saved photos are shown. The screen
            // still opens.
            String photoUrls = backupField8Text(this.startUpSaveBean.getStep3().getBackup_field_8());
            if (!TextUtils.isEmpty(photoUrls)) {
                if (photoUrls.contains(",")) {
                    this.fileUrls.addAll(Arrays.asList(photoUrls.split(",")));
                } else {
                    this.fileUrls.add(photoUrls);
                }
            }
            if (this.fileUrls != null && !this.fileUrls.isEmpty()) {
                for (int i = 0; i < this.fileUrls.size(); i++) {
                    LoggerUtil.e("photoUrl:" + this.fileUrls.get(i));
                    if (!TextUtils.isEmpty(this.fileUrls.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(this.fileUrls.get(i));
                        this.selectedMedia.add(localMedia);
                    }
                }
                this.imageAdapter.notifyDataSetChanged();
            }
        }
        this.rv_safe_measure.setLayoutManager(new MyLinearLayoutManager((Context) this, false));
        // In read-only mode the measure rows cannot be deleted, edited or given a person; in edit
        // mode the add footer is attached.
        this.safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, this.isPumpEnabled, this.isMultiSelectMode, this.safetyMeasureList, this.slidingClickListener);
        this.rv_safe_measure.setAdapter(this.safetyMeasuresAdapter);
        if (!this.isPumpEnabled) {
            this.safetyMeasuresAdapter.setShowDeleteIcon(false);
            this.safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            this.safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addSafetyMeasureFooter(this.rv_safe_measure);
        }
        switchSafeMeasureButton();
        this.iv_safe_measure_select_all.setVisibility(!this.isMultiSelectMode ? View.GONE : View.VISIBLE);
        // Each default request runs only while its field is still empty, so restored values are
        // not overwritten.
        if (TextUtils.isEmpty(this.tv_audit_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(this.tv_verify_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(2);
        }
        if (this.isBlockingEnabled && TextUtils.isEmpty(this.tv_work_check_card_select.getText().toString().trim())) {
            this.workCheckCardPresenter.getWorkCheckCommonCard();
        }
        if (this.isBlockingEnabled && this.safetyMeasureList.size() <= 0) {
            this.safeMeasurePresenter.getSafeMeasureDefaultData();
        }
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }
    }

    @Override
    public void initEvent(Context context) {
        // The location callback, the related-work remove click and the measure row callbacks are
        // all wired here.
        this.locationHelper.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));
        this.relatedWorkClickListener = i -> removeRelatedWork(i);
        this.slidingClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int i) {
            }

            @Override
            public void onSelectClick(View view, int i) {
                // A checkbox change in a row updates the select-all icon.
                BlindPlateCongestionActivity.callUpdateView(BlindPlateCongestionActivity.this);
            }

            @Override
            public void onDeleteBtnClick(View view, int i) {
                BlindPlateCongestionActivity.getSafeMeasureList(BlindPlateCongestionActivity.this).remove(i);
                BlindPlateCongestionActivity.getSafetyMeasuresAdapter(BlindPlateCongestionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // A new row starts with type "1", result "1" and an empty name and person.
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                BlindPlateCongestionActivity.getSafeMeasureList(BlindPlateCongestionActivity.this).add(dataBean);
                BlindPlateCongestionActivity.getSafetyMeasuresAdapter(BlindPlateCongestionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int i) {
                // Opens the person picker for one row with request code 8. The third-company
                // extras are added only when contractorVisible and isThirdCompany are both true.
                intent = new Intent(BlindPlateCongestionActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("position", i);
                if (contractorVisible && BlindPlateCongestionActivity.this.isThirdCompany) {
                    intent.putExtra("third_part_id_list", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getStep2().getCompany());
                    if (!TextUtils.isEmpty(BlindPlateCongestionActivity.getWorkAddress(BlindPlateCongestionActivity.this))) {
                        intent.putExtra("third_part_name", BlindPlateCongestionActivity.getWorkAddress(BlindPlateCongestionActivity.this));
                    }
                    if (!(BlindPlateCongestionActivity.this.allWorkers == null || BlindPlateCongestionActivity.this.allWorkers.size() <= 0)) {
                        intent.putExtra("thirdCompanyWorkBeans", BlindPlateCongestionActivity.this.allWorkers);
                    }
                    intent.putExtra("is_third_company", BlindPlateCongestionActivity.this.isThirdCompany);
                    intent.putExtra("type_id", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getType_id());
                    intent.putExtra("isEdit", false);
                    if (contractorVisible && !TextUtils.isEmpty(BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getProject_id())) {
                        intent.putExtra("project_id", BlindPlateCongestionActivity.getSaveBean(BlindPlateCongestionActivity.this).getProject_id());
                    }
                }
                BlindPlateCongestionActivity.this.startActivityForResult(intent, 8);
            }
        };
        this.addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int i) {
                // Removes every worker with the deleted row's id from innerWorkerListA and
                // pumpGuardianList, then removes the row, then rebuilds only the text by passing
                // false.
                if (BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this) != null && !BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).isEmpty() && BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).size() >= i) {
                    if (!(BlindPlateCongestionActivity.this.innerWorkerListA == null || BlindPlateCongestionActivity.this.innerWorkerListA.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = BlindPlateCongestionActivity.this.innerWorkerListA.iterator();
                        while (it.hasNext()) {
                            if (it.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (!(BlindPlateCongestionActivity.this.pumpGuardianList == null || BlindPlateCongestionActivity.this.pumpGuardianList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = BlindPlateCongestionActivity.this.pumpGuardianList.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).get(i)).getId())) {
                                it2.remove();
                            }
                        }
                    }
                    BlindPlateCongestionActivity.getThirdCompanyWorkerList(BlindPlateCongestionActivity.this).remove(i);
                    BlindPlateCongestionActivity.applySureMode(BlindPlateCongestionActivity.this, false);
                }
            }
        };
        this.addWorkerListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int i) {
                // Blocking version of the delete: matching ids leave blockingWorkerList and
                // blockingGuardianList before the row itself is removed.
                if (blockingSelectedWorkers != null && !blockingSelectedWorkers.isEmpty() && blockingSelectedWorkers.size() >= i) {
                    if (!(BlindPlateCongestionActivity.this.blockingWorkerList == null || BlindPlateCongestionActivity.this.blockingWorkerList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = BlindPlateCongestionActivity.this.blockingWorkerList.iterator();
                        while (it.hasNext()) {
                            if (it.next().getId().equals(blockingSelectedWorkers.get(i).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (!(BlindPlateCongestionActivity.this.blockingGuardianList == null || BlindPlateCongestionActivity.this.blockingGuardianList.isEmpty())) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = BlindPlateCongestionActivity.this.blockingGuardianList.iterator();
                        while (it2.hasNext()) {
                            if (it2.next().getId().equals(blockingSelectedWorkers.get(i).getId())) {
                                it2.remove();
                            }
                        }
                    }
                    blockingSelectedWorkers.remove(i);
                    updateBlockingGuardianView(false);
                }
            }
        };
    }


    @Override
    public void initView(View contentView) {
        // The extras gate the whole cache restore: the bean, the company list and the worker list
        // are read from MMKV only when extras exist. Each JSON read that fails is ignored.
        extras = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("盲板抽堵作业");
        ivRight.setVisibility(View.INVISIBLE);
        analyseTabType = SpUtils.getString(BlindPlateCongestionActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (extras != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    startUpSaveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList2 = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    workerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            // The mode flags come from the extras: isEdit sets editing, isCreate defaults to true,
            // and formType defaults to -1.
            finishAction = extras.getInt("formType", -1);
            isPumpEnabled = extras.getBoolean("isEdit");
            isBlockingEnabled = extras.getBoolean("isCreate", true);
            third_part_name = extras.getString("third_part_name");
        }
        // contractorVisible follows the contractor module permission.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        initPickerViewWorkTime();
        tv_pic_title.setText("盲板位置图：");
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //检查卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //风险预知预警卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        //作业安全分析表
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        //设置值
        if (EmptyUtils.isNotEmpty(startUpSaveBean.getStep3())) {
            //作业证编号
            tv_no.setText(startUpSaveBean.getStep3().getWork_num());
            //管道名称
            etPipeName.setText(startUpSaveBean.getStep3().getBackup_field_1());
            // Several step3 fields are restored only when they are non-empty Strings; another
            // stored type leaves the field blank.
            if (startUpSaveBean.getStep3().getBackup_field_2() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_2() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_2())) {
                        //介质
                        et_medium.setText((String) startUpSaveBean.getStep3().getBackup_field_2());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_3() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_3() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_3())) {
                        //温度
                        et_temperature.setText((String) startUpSaveBean.getStep3().getBackup_field_3());
                    }
                }
            }
            //压力
            et_pressure.setText(startUpSaveBean.getStep3().getBackup_field_4());
            //材质
            etTexture.setText(startUpSaveBean.getStep3().getBackup_field_5());
            if (startUpSaveBean.getStep3().getBackup_field_6() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_6() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_6())) {
                        //规格
                        etSpecification.setText((String) startUpSaveBean.getStep3().getBackup_field_6());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_7() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_7() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_7())) {
                        //编号
                        etNumber.setText((String) startUpSaveBean.getStep3().getBackup_field_7());
                    }
                }
            }
            if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getShim_material())) {
                //垫片材质
                et_gasket_material.setText(startUpSaveBean.getStep3().getShim_material());
            }
            if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getShim_spec())) {
                //垫片规格
                et_gasket_specifications.setText(startUpSaveBean.getStep3().getShim_spec());
            }
            // backup_field_9 holds comma-separated markers. "抽" selects pump and loads its inside
            // and third-party lists, and "堵" selects blocking. Each marker shows its own section
            // and hides the other.
            if (startUpSaveBean.getStep3().getBackup_field_9() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_9() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_9())) {
                        String backupField9 = (String) startUpSaveBean.getStep3().getBackup_field_9();
                        String[] backup_field_9_List = backupField9.split(",");
                        for (int i = 0; i < backup_field_9_List.length; i++) {
                            switch (backup_field_9_List[i]) {
                                case "抽"://抽
                                    //抽盲板
                                    iv_pump.setSelected(true);
                                    iv_pump.setImageResource(R.mipmap.ic_single_check_light_green);
                                    ll_pump.setVisibility(View.VISIBLE);
                                    ll_blocking.setVisibility(View.GONE);
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getInside_guardian_plate_out() != null) {
                                            if (startUpSaveBean.getStep3().getInside_guardian_plate_out() instanceof ArrayList) {
                                                // The stored list is written to JSON and read back
                                                // as typed worker beans, because the value is held
                                                // untyped.
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getInside_guardian_plate_out());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (innerWorkerListA == null) {
                                                            innerWorkerListA = new ArrayList<>();
                                                        }
                                                        innerWorkerListA.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getThird_part_guardian_plate_out() != null) {
                                            if (startUpSaveBean.getStep3().getThird_part_guardian_plate_out() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getThird_part_guardian_plate_out());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (pumpGuardianList == null) {
                                                            pumpGuardianList = new ArrayList<>();
                                                        }
                                                        pumpGuardianList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    // Passing true rebuilds the guardian rows from the lists just
                                    // loaded.
                                    updatePumpGuardianView(true);
                                    break;
                                case "堵"://堵
                                    //加堵盲板
                                    iv_blocking.setSelected(true);
                                    iv_blocking.setImageResource(R.mipmap.ic_single_check_light_green);
                                    ll_pump.setVisibility(View.GONE);
                                    ll_blocking.setVisibility(View.VISIBLE);
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getInside_guardian_plate_in() != null) {
                                            if (startUpSaveBean.getStep3().getInside_guardian_plate_in() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getInside_guardian_plate_in());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (blockingWorkerList == null) {
                                                            blockingWorkerList = new ArrayList<>();
                                                        }
                                                        blockingWorkerList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getThird_part_guardian_plate_in() != null) {
                                            if (startUpSaveBean.getStep3().getThird_part_guardian_plate_in() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getThird_part_guardian_plate_in());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (blockingGuardianList == null) {
                                                            blockingGuardianList = new ArrayList<>();
                                                        }
                                                        blockingGuardianList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    updateBlockingGuardianView(true);
                                    break;
                            }
                        }
                    }
                }
            }
            if (startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getBackup_field_16())) {
                //现场指挥人
                etCommandPeople.setText(startUpSaveBean.getStep3().getBackup_field_16());
            }
            // Only the first organisation entry is read: its name is used when present, and the
            // loop stops after that entry in both cases.
            if (startUpSaveBean.getStep3().getBackup_field_18() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_18() instanceof ArrayList) {
                    String workOrganizationCustodianDateListString;
                    Gson gson = new Gson();
                    try {
                        workOrganizationCustodianDateListString = gson.toJson(startUpSaveBean.getStep3().getBackup_field_18());
                        if (!TextUtils.isEmpty(workOrganizationCustodianDateListString)) {
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workOrganizationCustodianDataList = gson.fromJson(workOrganizationCustodianDateListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                            if (workOrganizationCustodianDataList != null && workOrganizationCustodianDataList.size() > 0) {
                                for (int i = 0; i < workOrganizationCustodianDataList.size(); i++) {
                                    if (!TextUtils.isEmpty(workOrganizationCustodianDataList.get(i).getName())) {
                                        et_work_organization.setText(workOrganizationCustodianDataList.get(i).getName());
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (JsonSyntaxException ignored) {
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_19() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_19() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_19())) {
                        //编制时间
                        tv_work_organization_time_person.setText((String) startUpSaveBean.getStep3().getBackup_field_19());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_20() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_20() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_20())) {
                        tv_hazard_identification.setText((String) startUpSaveBean.getStep3().getBackup_field_20());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getHazard_identification() != null) {
                if (!startUpSaveBean.getStep3().getHazard_identification().isEmpty()) {
                    hazardIdentifications.addAll(startUpSaveBean.getStep3().getHazard_identification());
                }
            }
            // The analysis bean on the card becomes the screen's copy, and the label is filled
            // from it.
            securityAnalysis = startUpSaveBean.getSecurity_analysis();
            refreshSelectedTemplate("");
            isSafe = startUpSaveBean.getStep3().getIs_safe();
        }
        //施工作业申请部门
        if (startUpSaveBean.getStep3() != null) {
            // The relation id and company from step3 seed the applicant unit. With none, a single
            // department that has a workplace name is used.
            pendingStatusText = startUpSaveBean.getStep3().getRelation_id();
            lastInputText = startUpSaveBean.getStep3().getRelation_company();
        }
        if (TextUtils.isEmpty(lastInputText)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departments = SpUtils.getDataList(BlindPlateCongestionActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departments.size() == 1 && !TextUtils.isEmpty(departments.get(0).getInvestment_workplace_name())) {
                pendingStatusText = departments.get(0).getDepartment_id();
                lastInputText = departments.get(0).getInvestment_workplace_name();
            }
        }
        // For a third-company applicant the saved id becomes a one-entry company list. Otherwise
        // it becomes a checked department entry, unless the id is empty or "0".
        if (!TextUtils.isEmpty(startUpSaveBean.getApplicant_is_third()) && "1".equals(startUpSaveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(pendingStatusText)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyDataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyDataBean.setId(pendingStatusText);
                if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getRelation_company())) {
                    thirdCompanyDataBean.setThird_part_name(startUpSaveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(thirdCompanyDataBean);
            }
        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(pendingStatusText) && !"0".equals(pendingStatusText)) {
                ResponseDepartmentBean.DataBean departmentDataBean = new ResponseDepartmentBean.DataBean();
                departmentDataBean.setId(pendingStatusText);
                departmentDataBean.setName(lastInputText);
                departmentDataBean.setCheck(true);
                departmentList.add(departmentDataBean);
            }
        }
        tv_application_department.setText(lastInputText);
        //作业申请人
        if (!TextUtils.isEmpty(startUpSaveBean.getReport_person())) {
            tv_apply_people.setText(startUpSaveBean.getReport_person());
        }
        //是否是第三方 0不是 1是
        isThirdCompany = startUpSaveBean.getIs_third_company().equals("1") && startUpSaveBean.getStep2() != null && startUpSaveBean.getStep2().getCompany() != null;
        // isThirdCompany, set just above, needs is_third_company "1" and a step2 company.
        // applicant_is_third on the bean is then set to match it: "1" for a third company and "0"
        // otherwise, including when it was empty.
        if (EmptyUtils.isNotEmpty(startUpSaveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                startUpSaveBean.setApplicant_is_third("1");
            } else {
                startUpSaveBean.setApplicant_is_third("0");
            }
        } else {
            startUpSaveBean.setApplicant_is_third("0");
        }
        // The in-company radio is chosen only when step3 applicant_is_third is "0"; a missing
        // step3 or value selects the third-company radio.
        if (startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getApplicant_is_third())
                && ("0").equals(startUpSaveBean.getStep3().getApplicant_is_third())) {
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
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // Company names and contractor ids are collected once. With contractor visibility or a
        // third company, name and contractor id are used; otherwise third_part_name.
        if (TextUtils.isEmpty(blockingText)) {
            blockingText = new StringBuilder();
            pumpText = new StringBuilder();
            //第三方单位
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    if (contractorVisible) {//展示承包单位
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                            blockingText.append(thirdCompanyList2.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                            pumpText.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!isThirdCompany) {
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())) {
                                blockingText.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                            }
                        } else {
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                                blockingText.append(thirdCompanyList2.get(i).getName()).append(",");
                            }
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                                pumpText.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                            }
                        }
                    }
                }
            }
        }
        // Strips the trailing comma from both joined strings.
        if (!TextUtils.isEmpty(blockingText)) {
            if (!TextUtils.isEmpty(pumpText) && pumpText.toString().endsWith(",")) {
                pumpText = pumpText.delete(pumpText.length() - 1, pumpText.length());
            }
            if (blockingText.toString().endsWith(",")) {
                blockingText = blockingText.delete(blockingText.length() - 1, blockingText.length());
            }
        }
        //作业人员
        if (startUpSaveBean.getStep3() != null && startUpSaveBean.getStep3().getBackup_field_11() != null) {
            // The saved pump names are matched against workerList. If none match, or none were
            // saved, every worker is selected. Example: saved [A] with workers [B, C] shows "B,C".
            if (startUpSaveBean.getStep3().getBackup_field_11() instanceof ArrayList) {
                if (((ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_11()) != null) {
                    analysisNameList = (ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_11();
                }
            }
        }
        StringBuilder analysisNameListBuilder = null;
        if (analysisNameList != null && analysisNameList.size() > 0) {
            analysisNameListBuilder = new StringBuilder();
            for (int i = 0; i < analysisNameList.size(); i++) {
                if (workerList != null && workerList.size() > 0) {
                    for (int j = 0; j < workerList.size(); j++) {
                        if (analysisNameList.get(i).equals(workerList.get(j).getName())) {
                            analysisNameListBuilder.append(analysisNameList.get(i)).append(",");
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(analysisNameListBuilder)) {
                if (workerList != null && workerList.size() > 0) {
                    analysisNameList = new ArrayList<>();
                    analysisNameListBuilder = new StringBuilder();
                    for (int i = 0; i < workerList.size(); i++) {
                        analysisNameList.add(workerList.get(i).getName());
                        analysisNameListBuilder.append(workerList.get(i).getName()).append(",");
                    }
                }
            }
        } else {
            if (workerList != null && workerList.size() > 0) {
                analysisNameList = new ArrayList<>();
                analysisNameListBuilder = new StringBuilder();
                for (int i = 0; i < workerList.size(); i++) {
                    analysisNameList.add(workerList.get(i).getName());
                    analysisNameListBuilder.append(workerList.get(i).getName()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(analysisNameListBuilder)) {
            tv_work_people_pump.setText(analysisNameListBuilder.substring(0, analysisNameListBuilder.lastIndexOf(",")));
        }
        // The saved blocking names follow the same matching and fallback.
        if (startUpSaveBean.getStep3() != null && startUpSaveBean.getStep3().getBackup_field_14() != null) {
            if (startUpSaveBean.getStep3().getBackup_field_14() instanceof ArrayList) {
                if (((ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_14()) != null) {
                    blockingPeopleNames = (ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_14();
                }
            }
        }
        StringBuilder blockingPeopleNamesBuilder = null;
        if (blockingPeopleNames != null && blockingPeopleNames.size() > 0) {
            blockingPeopleNamesBuilder = new StringBuilder();
            for (int i = 0; i < blockingPeopleNames.size(); i++) {
                if (workerList != null && workerList.size() > 0) {
                    for (int j = 0; j < workerList.size(); j++) {
                        if (blockingPeopleNames.get(i).equals(workerList.get(j).getName())) {
                            blockingPeopleNamesBuilder.append(blockingPeopleNames.get(i)).append(",");
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(blockingPeopleNamesBuilder)) {
                if (workerList != null && workerList.size() > 0) {
                    blockingPeopleNames = new ArrayList<>();
                    blockingPeopleNamesBuilder = new StringBuilder();
                    for (int i = 0; i < workerList.size(); i++) {
                        blockingPeopleNames.add(workerList.get(i).getName());
                        blockingPeopleNamesBuilder.append(workerList.get(i).getName()).append(",");
                    }
                }
            }
        } else {
            if (workerList != null && workerList.size() > 0) {
                blockingPeopleNames = new ArrayList<>();
                blockingPeopleNamesBuilder = new StringBuilder();
                for (int i = 0; i < workerList.size(); i++) {
                    blockingPeopleNames.add(workerList.get(i).getName());
                    blockingPeopleNamesBuilder.append(workerList.get(i).getName()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(blockingPeopleNamesBuilder)) {
            tv_work_people_blocking.setText(blockingPeopleNamesBuilder.substring(0, blockingPeopleNamesBuilder.lastIndexOf(",")));
        }
        // Both modes show the card's own working start and end times.
        tv_start_date_blocking.setText(startUpSaveBean.getWorking_start());
        tv_end_date_blocking.setText(startUpSaveBean.getWorking_end());
        tv_start_date_pump.setText(startUpSaveBean.getWorking_start());
        tv_end_date_pump.setText(startUpSaveBean.getWorking_end());
        // Stored measures are added to the live list that the adapter shares.
        if (startUpSaveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(startUpSaveBean.getSafetyMeasuresBeanListBean());
        }
        // Rebuilds the shown cards and the id list from rel_dgk_list, and stores the ids as
        // rel_dgk.
        if (startUpSaveBean != null && startUpSaveBean.getRel_dgk_list() != null && startUpSaveBean.getRel_dgk_list().size() > 0) {
            contentBuilder2 = new StringBuilder();
            relatedCardList.clear();
            blockingWorkerNames.clear();
            for (int i = 0; i < startUpSaveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(startUpSaveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(startUpSaveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(startUpSaveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(startUpSaveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(startUpSaveBean.getRel_dgk_list().get(i).getId());
                relatedCardList.add(listBean);
                blockingWorkerNames.add(startUpSaveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    contentBuilder2.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(startUpSaveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    contentBuilder2.append("作业证编号:").append(startUpSaveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            startUpSaveBean.setRel_dgk(blockingWorkerNames);
        }
        //风险四色管理
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null) {
            if (startUpSaveBean.getStep3().getFour_color_ids_info() != null && startUpSaveBean.getStep3().getFour_color_ids_info().size() > 0) {
                riskFourColorList.addAll(startUpSaveBean.getStep3().getFour_color_ids_info());
                refreshRiskFourColorText();
            }
        }
        //防护用品
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null) {
            if (startUpSaveBean.getStep3().getProtective_equipments_info() != null && startUpSaveBean.getStep3().getProtective_equipments_info().size() > 0) {
                protectiveEquipmentList.addAll(startUpSaveBean.getStep3().getProtective_equipments_info());
                showProtectArticles();
            }
        }
        // The stored check cards are shown only if complete; otherwise they are cleared.
        refreshWorkCheckCardView();
        //开工前审核
        if (startUpSaveBean != null && startUpSaveBean.getExamine_info() != null) {
            // The flow names and ids come from the bean; a missing info block empties both and
            // leaves the row red on filing.
            tv_audit_select.setText(startUpSaveBean.getExamine_info().getFlow_name());
            examineId = startUpSaveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            examineId = "";
        }
        //完工检验
        if (startUpSaveBean != null && startUpSaveBean.getCheck_info() != null) {
            tv_verify_select.setText(startUpSaveBean.getCheck_info().getFlow_name());
            checkFlowId = startUpSaveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }
        // Any cached worker without a sign makes the risk card row show a pending hint instead of
        // the company name.
        boolean hasUnsignedWorker = false;
        if (workerList != null && workerList.size() > 0) {
            for (int i = 0; i < workerList.size(); i++) {
                if (TextUtils.isEmpty(workerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }
        }
        if (hasUnsignedWorker) {
            hasChanged = true;
        }
        if (startUpSaveBean != null && startUpSaveBean.getRisk_notification() != null) {
            if (hasChanged) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(startUpSaveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(startUpSaveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }
        // A stored verification type above 0 is kept; otherwise one-person-one-device (1) is used.
        if (startUpSaveBean.getVerification_type() > 0) {//一人一机+一机多人
            currentStep = startUpSaveBean.getVerification_type();
        } else {
            currentStep = 1;
        }
        tv_audit_method_select.setText(currentStep == 1 ? "一人一机审核" + "" : "一机多人审核" + "");
        // Read-only mode locks the form, shows only submit, and hides empty rows. Edit mode shows
        // draft, next-step and filing, the measure toolbar and single-line labels.
        if (!isPumpEnabled) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            //下一步保存数据
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people_pump.setLines(1);
            tv_work_people_pump.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people_blocking.setLines(1);
            tv_work_people_blocking.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            //不显示作业人员签字
            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }
        // The organisation tags are hidden and some labels are fixed in both modes.
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_organization_time_title.setText("编制时间：");
        // The gasket rows are hidden in every mode.
        ll_gasket_material.setVisibility(View.GONE);
        ll_gasket_specifications.setVisibility(View.GONE);
        //作业安全分析表
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            // The required-field tag of the analysis table shows only when analyseTabType is "1".
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo picker returns RESULT_OK here; the other pickers answer with resultCode
        // 2.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    ArrayList<LocalMedia> media = PictureSelector.obtainSelectorList(data);
                    // The picked images are appended to the shown list and replace mediaList. Each
                    // is then uploaded, with currentPicIndex set to its position before the call.
                    mediaList.clear();
                    selectedMedia.addAll(media);
                    mediaList.addAll(media);
                    showLoading();
                    for (int i = 0; i < mediaList.size(); i++) {
                        currentPicIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                    break;
            }

        }

        // Result code 2 marks a picker result, and each request code below maps to one picker.
        if (resultCode == 2) {
            // Request 1, the applicant: each checked entry sets the label, so the last one wins.
            if (requestCode == 1) {//申请人
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applyList = new ArrayList<>();
                applyList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int i = 0; i < applyList.size(); i++) {
                    if (applyList.get(i).isCheck()) {
                        tv_apply_people.setText(applyList.get(i).getNickname());
                    }
                }

            }
            // Requests 2, 12 and 13 replace the hazard, risk and equipment lists and refresh their
            // labels.
            if (requestCode == 2) {
                hazardIdentifications = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");

                refreshHazardText();
            }
            if (requestCode == 12) {
                riskFourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");

                refreshRiskFourColorText();
            }
            if (requestCode == 13) {
                protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");

                showProtectArticles();
            }

            if (requestCode == 4) {

                // Request 4 carries flow_type, defaulting to 1 (audit); 2 is the verify flow.
                int flowType = data.getIntExtra("flow_type", 1);
                if (1 == flowType) {
                    ResponseCheckListBean.DataBean auditFlowData = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlowData != null) {
                        tv_audit_select.setText(auditFlowData.getFlow_name());
                        examineId = auditFlowData.getId();
                        if (startUpSaveBean != null) {
                            startUpSaveBean.setExamine_id(examineId);
                            if (!TextUtils.isEmpty(auditFlowData.getFlow_name())) {
                                if (startUpSaveBean.getExamine_info() == null) {
                                    startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                startUpSaveBean.getExamine_info().setFlow_name(auditFlowData.getFlow_name());
                            }
                        }
                    }
                } else if (2 == flowType) {
                    ResponseCheckListBean.DataBean auditFlowData = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlowData != null) {
                        tv_verify_select.setText(auditFlowData.getFlow_name());
                        checkFlowId = auditFlowData.getId();
                        if (startUpSaveBean != null) {
                            startUpSaveBean.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(auditFlowData.getFlow_name())) {
                                if (startUpSaveBean.getCheck_info() == null) {
                                    startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                startUpSaveBean.getCheck_info().setFlow_name(auditFlowData.getFlow_name());
                            }
                        }
                    }
                }
            }
            // Request 6 replaces workerList with the returned work persons. With a notification
            // the company name is shown and the notification is stored; without one it is cleared.
            if (requestCode == 6) {
                RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                workerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");

                if (riskNotificationBean != null) {
                    if (startUpSaveBean != null) {

                        if(!TextUtils.isEmpty(startUpSaveBean.getCompany_name())) {

                            tv_safe_danger_answer_card_select.setText(startUpSaveBean.getCompany_name());
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        }else {
                            tv_safe_danger_answer_card_select.setText("");

                        }

                        startUpSaveBean.setRisk_notification(riskNotificationBean);
                    }
                    else {
                        startUpSaveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                else {
                    startUpSaveBean.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            // Request 9 replaces the measure list with the chosen measures, or leaves it empty.
            if (requestCode == 9) {
                ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                safetyMeasureList.clear();
                if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                    safetyMeasureList.addAll(safetyMeasuresBeanList);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            // Request 8 applies the chosen people to the rows in positionList, or to the single
            // index. User type "2" goes into contractor_user_id with user_id "0", and other types
            // do the reverse. Missing ids become "0".
            if (requestCode == 8) {
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                int index = data.getIntExtra("position", 0);
                ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                allWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("thirdCompanyWorkBeans");
                if (personBeanList != null) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> sureList = new ArrayList<>();
                    for (int i = 0; i < personBeanList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        person.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                        person.setName(personBeanList.get(i).getName());
                        person.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                        if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())) {
                            person.setUser_id("0");
                            person.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                        } else {
                            person.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            person.setContractor_user_id("0");
                        }
                        sureList.add(person);
                    }
                    if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                        for (int i = 0; i < positionList.size(); i++) {
                            for (int j = 0; j < safetyMeasureList.size(); j++)
                                if (positionList.get(i) == j) {
                                    safetyMeasureList.get(j).setType(type);
                                    safetyMeasureList.get(j).setSure_person(sureList);
                                    break;
                                }
                        }
                    } else {
                        safetyMeasureList.get(index).setType(type);
                        safetyMeasureList.get(index).setSure_person(sureList);
                    }
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
                // After a batch assignment the screen leaves multi-select mode.
                if (isMultiSelectMode) {
                    toggleMultiSelectMode();
                }
            }
            // Request 10 loads a template: a row with a detail but no name takes the detail as its
            // name, and a row with a measure_id but no id takes it as its id.
            if (requestCode == 10) {
                safeMeasure = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                if (safeMeasure != null && safeMeasure.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(safeMeasure.getName())) {
                        tv_select_template.setText(safeMeasure.getName());
                    } else {
                        tv_select_template.setText("");
                    }

                    safetyMeasureList.clear();
                    for (int i = 0; i < safeMeasure.getSafety_measure().size(); i++) {
                        if (!TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getDetail()) && TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getName())) {
                            safeMeasure.getSafety_measure().get(i).setName(safeMeasure.getSafety_measure().get(i).getDetail());
                        }
                        if (!TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getMeasure_id()) && TextUtils.isEmpty(safeMeasure.getSafety_measure().get(i).getId())) {
                            safeMeasure.getSafety_measure().get(i).setId(safeMeasure.getSafety_measure().get(i).getMeasure_id());
                        }
                    }
                    safetyMeasureList.addAll(safeMeasure.getSafety_measure());
                } else {
                    tv_select_template.setText("");
                    safetyMeasureList.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 11) {
                //作业安全分析卡
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                // Request 11 replaces the analysis bean, and the label is refreshed from it.
                refreshSelectedTemplate("");
            }
        }


    }



    @Override
    public void onDestroy() {
        // Stops the location helper started in initView.
        super.onDestroy();
        // 销毁定位
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {// 监控手机上的返回键
            finishAfterSave();

        }
        // The back key is handled and then still passed to super, so the default back behaviour
        // runs after finishAfterSave.
        return super.onKeyDown(keyCode, event);
    }




    /**
     * Guardian picker result with type 2. isAuditRequired decides whether the blocking or the pump
     * pair of lists is replaced, and the matching rows are then rebuilt.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            int workerType = (int) map.get("type");
            if (workerType == 2) {
                if (isAuditRequired) {
                    blockingWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                    blockingGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                    updateBlockingGuardianView(true);
                } else {
                    innerWorkerListA = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                    pumpGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                    updatePumpGuardianView(true);
                }
            }
        }
    }
    /**
     * A company list result takes its first entry as the applicant. Without contractor visibility
     * and a third company, third_part_name is used, otherwise name; an empty list clears the
     * applicant.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                if(thirdCompanyList==null){
                    thirdCompanyList = new ArrayList<>();
                }else
                    thirdCompanyList.clear();
                thirdCompanyList.addAll(list);

                if (list != null && list.size() > 0) {
                    if (!contractorVisible && !isThirdCompany) {
                        pendingStatusText = list.get(0).getId();
                        lastInputText = list.get(0).getThird_part_name();
                    } else {
                        pendingStatusText = list.get(0).getId();
                        lastInputText = list.get(0).getName();
                    }
                } else {
                    pendingStatusText = "";
                    lastInputText = "";
                }
                tv_application_department.setText(lastInputText);
            } else {
                if(thirdCompanyList!=null){
                    thirdCompanyList.clear();
                }
                pendingStatusText = "";
                lastInputText = "";
                tv_application_department.setText(lastInputText);
            }

        }
    }
    /**
     * Unit picker result. The label joins every name, while pendingStatusText ends up as the last
     * entry's id; an empty selection clears both.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }


            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    name.append(departmentList.get(i).getName() + ",");
                    pendingStatusText = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(name)) {
                    lastInputText = name.substring(0, name.lastIndexOf(","));
                    tv_application_department.setText(lastInputText);
                }
            } else {
                pendingStatusText = "";
                lastInputText = "";
                tv_application_department.setText(lastInputText);
            }

        }
    }

    /**
     * In-company worker result, used only when is_third_company is false and type is 2;
     * isAuditRequired chooses the blocking or pump list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();

            int type = (int) map.get("type");
            boolean isThird = (boolean) map.get("is_third_company");
            if (!isThird) {
                if (type == 2) {
                    if (isAuditRequired) {
                        blockingWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        updateBlockingGuardianView(true);
                    } else {
                        innerWorkerListA = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        updatePumpGuardianView(true);
                    }
                }
            }
        }
    }


    /**
     * Builds check cards from the chooser result, keeping each card's item ids and person levels,
     * and stores is_usual. The label shows the names without the trailing comma.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                int is_usual = (int) map.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> result = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");
                cardNames = new StringBuilder();
                if (startUpSaveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNames.append(result.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(result.get(i).getCard_id());
                        checkArrBean.setCard_name(result.get(i).getCard_name());
                        ArrayList<String> arrayList = new ArrayList<>();
                        for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                            arrayList.add(result.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(arrayList);

                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrArrBeans = new ArrayList<>();
                        for (int j = 0; j < result.get(i).getPersonArr().size(); j++) {
                            personArrArrBeans.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(result.get(i).getPersonArr().get(j).getLevel_id(), result.get(i).getPersonArr().get(j).getLevel_name(), result.get(i).getPersonArr().get(j).getPerson_id(), result.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(personArrArrBeans);

                        list.add(checkArrBean);
                    }
                    startUpSaveBean.setCheckArr(list);
                    startUpSaveBean.setIs_usual(String.valueOf(is_usual));

                    if (!TextUtils.isEmpty(cardNames)) {
                        if (cardNames.indexOf(",") != -1) {
                            tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }

                }

            }

        }

    }

    /**
     * Default flow response: type 1 fills the audit flow and any other type the verify flow.
     * Nothing changes unless a flow name came back.
     */
    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean info) {
        if ((info.getData() != null) && !TextUtils.isEmpty(info.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(info.getData().getFlow_name());
                examineId = info.getData().getId();

                if (startUpSaveBean != null) {
                    startUpSaveBean.setExamine_id(examineId);
                    if (!TextUtils.isEmpty(info.getData().getFlow_name())) {
                        if (startUpSaveBean.getExamine_info() == null) {
                            startUpSaveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        startUpSaveBean.getExamine_info().setFlow_name(info.getData().getFlow_name());
                    }
                }

            } else {
                tv_verify_select.setText(info.getData().getFlow_name());
                checkFlowId = info.getData().getId();

                if (startUpSaveBean != null) {
                    startUpSaveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(info.getData().getFlow_name())) {
                        if (startUpSaveBean.getCheck_info() == null) {
                            startUpSaveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        startUpSaveBean.getCheck_info().setFlow_name(info.getData().getFlow_name());
                    }
                }

            }
        }
    }

    /**
     * On a failed card request the stored cards are shown or cleared by the usual completeness
     * check.
     */
    @Override
    public void showFailResult() {
        refreshWorkCheckCardView();
    }

    /**
     * The template name is taken, so the switch is turned back off.
     */
    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String name) {
        AlertDialogToConnect alertDialog = new AlertDialogToConnect(this, "“" + name + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialog.setOnDialogClickLisenter(() -> {
            alertDialog.dismiss();
        });
        alertDialog.show();

        canEdit = false;
        switchSafeMeasureButton();
    }

    /**
     * Removes a failed upload from the shown list when its index is inside mediaList.
     */
    @Override
    public void showPostFailResult(int posi) {
        if (posi != -1) {
            if (selectedMedia != null) {
                if (mediaList.size() > posi) {
                    PictureUtil.removeSame(selectedMedia, mediaList.get(posi));
                }
            }
        }
    }


    /**
     * Loading ends when the URL count equals the shown media count. For example, 2 restored photos
     * plus 1 new one make 3 shown, so loading ends after the third URL.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        fileUrls.add(data.getData());
        if (fileUrls.size() == selectedMedia.size()) {
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }


    /**
     * Default check cards are stored and then shown only when every card that lists people has all
     * person ids. Otherwise they are cleared, and an empty response falls back to the stored
     * cards.
     */
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean data) {
        if ((data != null) && (data.getData() != null) && (data.getData().size() > 0)) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> list_data=data.getData();

            ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
            for (int i = 0; i < list_data.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(list_data.get(i).getCard_id());
                checkArrBean.setCard_name(list_data.get(i).getCard_name());

                ArrayList<String> arrayList = new ArrayList<>();
                if ((list_data.get(i).getItem_arr() != null) && (list_data.get(i).getItem_arr().size() > 0)) {
                    for (int j = 0; j < list_data.get(i).getItem_arr().size(); j++) {
                        arrayList.add(list_data.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(arrayList);

                checkArrBean.setPersonArr(list_data.get(i).getPersonArr());
                list.add(checkArrBean);
            }
            startUpSaveBean.setCheckArr(list);


            boolean isContainAllPerson = false;
            if ((startUpSaveBean.getCheckArr() != null) && (startUpSaveBean.getCheckArr().size() > 0)) {

                for (int j = 0; j < startUpSaveBean.getCheckArr().size(); j++) {
                    if ((startUpSaveBean.getCheckArr().get(j).getPersonArr() != null) && (startUpSaveBean.getCheckArr().get(j).getPersonArr().size() > 0)) {
                        int person_count = 0; //接收的人数
                        for (int k = 0; k < startUpSaveBean.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + startUpSaveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(startUpSaveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {
                                person_count = person_count + 1;
                            }
                        }

                        // The first card that lacks a person id decides false.
                        isContainAllPerson = person_count == startUpSaveBean.getCheckArr().get(j).getPersonArr().size();
                        if (!isContainAllPerson) break;
                    }
                }
            }

            checkArrList = startUpSaveBean.getCheckArr();
            if (isContainAllPerson) {
                cardNames = new StringBuilder();
                for (int i = 0; i < startUpSaveBean.getCheckArr().size(); i++) {
                    cardNames.append(startUpSaveBean.getCheckArr().get(i).getCard_name()).append(",");
                }

                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            refreshWorkCheckCardView();
        }
    }


    /**
     * 刷新首页开票任务列表，回到初始页
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean data) {
        Handler handler=new Handler();
        handler.postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(BlindPlateCongestionActivity.class);
        if (finishAction == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }

    }

    /**
     * Default measures are rebuilt with the detail as both name and detail and the measure id as
     * both id and measure_id. The switch is turned off and the template name is shown.
     */
    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean data) {
        safeMeasure = data.getData();

        if ((data.getData().getSafety_measure() != null) && (data.getData().getSafety_measure().size() > 0)) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (data.getData().getSafety_measure() != null) {
                for (int i = 0; i < data.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setDetail(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setId(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setMeasure_id(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setSure_person(data.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();

        canEdit = false;//默认不可编辑
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(data.getData().getName())) {
            tv_select_template.setText(data.getData().getName());
        } else {
            tv_select_template.setText("");
        }


    }

    /**
     * An accepted name is kept for saving, the switch is turned on, and the name dialog is closed.
     */
    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean data) {
        safetyMeasureTplName = name;
        canEdit = true;
        switchSafeMeasureButton();

        if ((templateDialog != null) && templateDialog.isShowing()) {
            templateDialog.dismiss();
        }
    }


    /**
     * Sets the switch from canEdit, which also undoes a user check when canEdit is false.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(canEdit);
    }
    @OnClick({R.id.tv_multiple_choose,
            R.id.iv_safe_measure_select_all,
            R.id.iv_work_safe_analyse_tab_hint, R.id.ll_work_organization_time,  R.id.btn_filing_application, R.id.iv_pump, R.id.iv_blocking,R.id.tv_pump, R.id.tv_blocking, R.id.ll_check_pump, R.id.ll_check_blocking, R.id.ll_blind_plate_guardian_pump, R.id.ll_blind_plate_guardian_blocking, R.id.st_template_is_valid, R.id.rl_risk_four_photo, R.id.rl_select_template,
            R.id.rl_safe_danger_answer_card, R.id.ll_radio_third_company, R.id.ll_radio_un_third_company,
            R.id.ll_select_department, R.id.tv_work_people_pump, R.id.tv_work_people_blocking,
            R.id.ll_work_safe_analyse_tab,R.id.rl_afe_measure_choose_father,
            R.id.tv_audit_method,R.id.rl_audit_method,
            R.id. ll_hazard_identification,R.id.rl_protect_article,R.id.rl_verify,R.id.rl_related_work,
            R.id.btn_pre_step,  R.id.btn_save_draft,R.id.btn_submit,R.id.rl_audit,R.id.rl_work_check_card
    , R.id.iv_left})
    public void viewClick(View view) {
        // Every bound control reaches this one switch on its view id.
        switch (view.getId()) {
            case R.id.btn_filing_application:
                // Filing sets status "3" before the highlights, so rows that fail are redrawn one
                // by one, and only a valid form reaches the confirm dialog.
                startUpSaveBean.setStatus("3");
                updateFieldHighlights();
                if(checkInputValid()){
                    verifyParams();
                }
                break;
            // Select-all flips isEditable and applies it to every measure.
            case R.id.iv_safe_measure_select_all:
                isEditable = !isEditable;
                for (int i=0;i<safetyMeasureList.size();i++){
                    safetyMeasureList.get(i).setCheck(isEditable);
                }
                iv_safe_measure_select_all.setImageResource(isEditable&&safetyMeasureList.size()!=0?
                        R.mipmap.ic_single_check_green:R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_radio_third_company:
                //国内第三方
                if (!isPumpEnabled) {
                    // The radios do nothing in read-only mode. Choosing third company unchecks the
                    // matching cached company, clears the unit list and blanks the applicant.
                    return;
                }
                if(thirdCompanyList2!=null){
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String name="";
                        if(contractorVisible||isThirdCompany){
                            name=thirdCompanyList2.get(i).getName();
                        }else{
                            name=thirdCompanyList2.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) &&
                                !TextUtils.isEmpty(name)) {
                            if (name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (departmentList != null) {
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                //公司内部
                if (!isPumpEnabled) {
                    return;
                }
                // Choosing in-company clears the chosen third company and blanks the applicant.
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.tv_pump:
            case R.id.iv_pump:
            case R.id.ll_check_pump:
                // Toggles pump mode and always turns blocking off, clearing the blocking names,
                // lists, text and rows.
                if (iv_pump.isSelected()) {
                    iv_pump.setImageResource(R.mipmap.ic_single_check_normal);
                    ll_pump.setVisibility(View.GONE);
                } else {
                    ll_pump.setVisibility(View.VISIBLE);
                    iv_pump.setImageResource(R.mipmap.ic_single_check_light_green);
                }
                iv_pump.setSelected(!iv_pump.isSelected());
                iv_blocking.setImageResource(R.mipmap.ic_single_check_normal);
                ll_blocking.setVisibility(View.GONE);
                iv_blocking.setSelected(false);
                if(blockingPeopleNames!=null){
                    blockingPeopleNames.clear();
                }
                tv_work_people_blocking.setText("");

                if (blockingWorkerList != null) {
                    blockingWorkerList.clear();
                }
                if (blockingGuardianList != null) {
                    blockingGuardianList.clear();
                }
                et_guardian_blocking.setText("");

                if (blockingSelectedWorkers != null) {
                    blockingSelectedWorkers.clear();
                    if (blockingPersonAdapter != null) {
                        blockingPersonAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_blocking:
            case R.id.iv_blocking:
            case R.id.ll_check_blocking:
                if (iv_blocking.isSelected()) {
                    iv_blocking.setImageResource(R.mipmap.ic_single_check_normal);
                    ll_blocking.setVisibility(View.GONE);
                } else {
                    ll_blocking.setVisibility(View.VISIBLE);
                    iv_blocking.setImageResource(R.mipmap.ic_single_check_light_green);
                }
                // Toggles blocking mode and always turns pump off, clearing the pump names, lists,
                // text and rows.
                iv_blocking.setSelected(!iv_blocking.isSelected());
                iv_pump.setImageResource(R.mipmap.ic_single_check_normal);
                ll_pump.setVisibility(View.GONE);
                iv_pump.setSelected(false);
                if(analysisNameList!=null){
                    analysisNameList.clear();
                }
                tv_work_people_pump.setText("");
                if (innerWorkerListA != null) {
                    innerWorkerListA.clear();
                }
                if (pumpGuardianList != null) {
                    pumpGuardianList.clear();
                }
                et_guardian_pump.setText("");
                if (pumpSelectedWorkers != null) {
                    pumpSelectedWorkers.clear();
                    if (pumpPersonAdapter != null) {
                        pumpPersonAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_audit_method:
                // Shows a tip about the two audit methods; choosing a method goes through
                // rl_audit_method.
                final CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> {
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.rl_audit_method:
                //选择审核方式
                showDateRangeDialog();
                break;
            case R.id.ll_blind_plate_guardian_pump:
                //监护人
                isAuditRequired =false;
                // Opens the pump guardian picker with isAuditRequired false. A third company gets
                // the monitor picker with both current lists; otherwise the worker picker gets the
                // inside list.
                if(isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());
                    if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", innerWorkerListA);
                    }
                    if(pumpGuardianList!=null&&pumpGuardianList.size()>0){
                        intent.putExtra("thirdCompanyWorkBeans", pumpGuardianList);
                    }
                }else{
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                        intent.putExtra("selectDataBeans", innerWorkerListA);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", startUpSaveBean.getType_id());
                intent.putExtra("isEdit", false);
                //判断是否需要添加承包商人员
                if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                    intent.putExtra("project_id", startUpSaveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.ll_blind_plate_guardian_blocking:
                // The blocking guardian picker sets isAuditRequired to true, so its result fills
                // the blocking lists.
                isAuditRequired =true;
                if(isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());
                    if(blockingWorkerList!=null&&blockingWorkerList.size()>0){
                        intent.putExtra("companyInnerWorkBeans", blockingWorkerList);
                    }
                    if(blockingGuardianList!=null&&blockingGuardianList.size()>0){
                        intent.putExtra("thirdCompanyWorkBeans", blockingGuardianList);
                    }
                }else{
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if(blockingWorkerList!=null&&blockingWorkerList.size()>0){
                        intent.putExtra("selectDataBeans", blockingWorkerList);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", startUpSaveBean.getType_id());
                intent.putExtra("isEdit", false);
                //判断是否需要添加承包商人员
                if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                    intent.putExtra("project_id", startUpSaveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.rl_verify:
                //选择核查人员
                intent = new Intent(this, ChooseAuditActivity.class);
                // The verify and audit pickers get the current flow id; the bean is written to
                // MMKV first, which the picker screen can read.
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", startUpSaveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(startUpSaveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_audit:
                //选择审核人员
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                intent.putExtra("report_person_id", startUpSaveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(startUpSaveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_work_check_card:
                //选择作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                // The check card chooser gets the current cards; its result arrives as the
                // select_work_check_card event.
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", startUpSaveBean.getType_id());
                intent.putExtra("second_type","0");
                startActivity(intent);
                break;
            case R.id.tv_multiple_choose:
                //支持多选
                if(safetyMeasureList==null||safetyMeasureList.size()<=0){
                    showToast("请选择主要安全措施！");
                    return;
                }
                // The first tap checks every measure and enters multi-select mode. The second
                // gathers the checked positions and opens the person picker with request code 8.
                if(!isMultiSelectMode){
                    for (int i=0;i<safetyMeasureList.size();i++){
                        safetyMeasureList.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleMultiSelectMode();
                }else{
                    ArrayList<Integer> positionList=new ArrayList<>();
                    for (int i=0;i<safetyMeasureList.size();i++){
                        boolean check=safetyMeasureList.get(i).isCheck();
                        if(check){
                            positionList.add(i);
                        }
                    }
                    if(positionList.size()<=0){
                        showToast("请选择主要安全措施！");
                        return;
                    }
                    //主要安全措施人员选择
                    intent=new Intent(this,ChooseSafeMeasuresPeopleActivity.class);
                    intent.putExtra("title","预约审核-措施确认人");
                    intent.putExtra("positionList",positionList);//选中的位置
                    if(contractorVisible&&isThirdCompany){
                        intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());//第三方id
                        if(!TextUtils.isEmpty(third_part_name)){
                            intent.putExtra("third_part_name", third_part_name);
                        }
                        if (allWorkers != null && allWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", allWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id", startUpSaveBean.getType_id());
                        intent.putExtra("isEdit", false);
                        //判断是否需要添加承包商人员
                        if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                            intent.putExtra("project_id", startUpSaveBean.getProject_id());
                        }

                    }
                    startActivityForResult(intent,8);
                }
                break;
            case R.id.rl_select_template:
                //选择模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                // Opens the template chooser with the current template; the result is request code
                // 10.
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasure);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_safe_danger_answer_card:
                //危险作业安全生产条件确认卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                // Opens the risk card editor with the whole bean and the worker names joined by
                // "、". For a third company the work unit is the company names, otherwise the step2
                // department.
                intent.putExtra("type", 0);
                intent.putExtra("ID", startUpSaveBean.getId());
                intent.putExtra("selectBean", startUpSaveBean);
                StringBuilder workPeople = new StringBuilder();
                if (workerList != null && workerList.size() > 0) {
                    for (int i = 0; i < workerList.size(); i++) {
                        workPeople.append(workerList.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", workerList);
                }
                if (!TextUtils.isEmpty(workPeople)) {
                    intent.putExtra("work_people", workPeople.substring(0, workPeople.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", startUpSaveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (isThirdCompany) {//第三方公司
                    if (!TextUtils.isEmpty(blockingText)) {
                        intent.putExtra("work_unit", blockingText.toString());
                    }
                } else {//公司内部
                    if (startUpSaveBean != null && startUpSaveBean.getStep2()!=null && !TextUtils.isEmpty(startUpSaveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", startUpSaveBean.getStep2().getDepartment_name());
                    }
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_risk_four_photo:
                //风险四色图照片
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                // Risk and equipment pickers get their current lists; the results are requests 12
                // and 13.
                if (riskFourColorList != null && riskFourColorList.size() > 0) {
                    intent.putExtra("selectLists", riskFourColorList);
                }
                startActivityForResult(intent, 12);
                break;
            case R.id.rl_protect_article:
                //劳动保护
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent, 13);
                break;
            case R.id.rl_afe_measure_choose_father:
                // While in multi-select mode this tap only leaves it. Otherwise the measure picker
                // opens with the current list as request 9.
                if(isMultiSelectMode){
                    toggleMultiSelectMode();
                    return;
                }
                //新措施选择
                intent=new Intent(this, SafetyMeasuresActivity.class);
                intent.putExtra("type",startUpSaveBean.getType_id());
                intent.putExtra("selectedData", safetyMeasureList);
                startActivityForResult(intent,9);
                break;
            case R.id.rl_related_work:
                //关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", startUpSaveBean!=null?startUpSaveBean.getId():"");
                // Current related cards are passed to the chooser through a sticky event rather
                // than the intent.
                if (relatedCardList != null && !relatedCardList.isEmpty()) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("rel_dgk_list", relatedCardList);
                    EventBus.getDefault().postSticky(new HashMapEvent(dataMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            // Previous step and the back arrow both save, post the refresh and close.
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finishAfterSave();
                break;
            case R.id.btn_save_draft:
                // A draft is saved with status "2", updated when the card has an id and created
                // otherwise.
                saveStep3();
                startUpSaveBean.setStatus("2");
                if(EmptyUtils.isNotEmpty(startUpSaveBean.getId())){
                    presenter.putSaveStartUpCard();
                }else{
                    presenter.postSaveStartUpCard();
                }
                break;
            case R.id.btn_submit:
                startUpSaveBean.setStatus("1");
                if(checkInputValid()){
                    // Submit needs a valid form and isSafe "1"; it then saves and opens the
                    // signing screen with the bean.
                    if(!TextUtils.isEmpty(isSafe)&&"1".equals(isSafe)){
                        saveStep3();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean",startUpSaveBean);
                        intent.putExtra("isEdit",isPumpEnabled);
                        startActivity(intent);
                    }else{
                        showUnsignedHintDialog();
                    }
                }
                break;
            case R.id.st_template_is_valid:
                // Checking the switch opens the name dialog; cancel sets the switch back from
                // canEdit.
                if (st_template_is_valid.isChecked()) {
                    if (templateDialog != null && templateDialog.isShowing()) {
                        return;
                    }
                    templateDialog = new ChooseRiskAddTemplateDialog(this);
                    templateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String templateName) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String templateName) {
                            safeMeasurePresenter
                                    .verifySafeMeasureTemplateName(templateName);
                        }
                    });
                    templateDialog.show();
                }
                break;
            case R.id.ll_select_department:
                // The unit picker depends on the radio: the third-company list or the in-company
                // unit list, both single choice. Results arrive as events.
                if (radio_third_company.isSelected()) {
                    //国内第三方
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", startUpSaveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle",true);
                    if (!TextUtils.isEmpty(pumpText)) {
                        intent.putExtra("contractor_ids", pumpText.toString());
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    //公司内部
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_work_people_pump:
                // Marks the workers whose names are already chosen, then opens the dialog for
                // pump; an empty pool asks the user to go back a step.
                if (workerList != null && workerList.size() > 0) {
                    if(analysisNameList!=null&&analysisNameList.size()>0){
                        for (int i = 0; i < workerList.size(); i++) {
                            for (int j = 0; j < analysisNameList.size(); j++) {
                                if(workerList.get(i).getName().equals(analysisNameList.get(j))){
                                    workerList.get(i).setChecked(true);
                                    break;
                                }else{
                                    workerList.get(i).setChecked(false);
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < workerList.size(); i++) {
                            workerList.get(i).setChecked(false);
                        }
                    }
                    pendingDateText = "抽";
                    showWorkerDialog(true);
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;
            case R.id.tv_work_people_blocking:
                if (workerList != null && workerList.size() > 0) {
                    if(blockingPeopleNames!=null&&blockingPeopleNames.size()>0){
                        for (int i = 0; i < workerList.size(); i++) {
                            for (int j = 0; j < blockingPeopleNames.size(); j++) {
                                if(workerList.get(i).getName().equals(blockingPeopleNames.get(j))){
                                    workerList.get(i).setChecked(true);
                                    break;
                                }else{
                                    workerList.get(i).setChecked(false);
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < workerList.size(); i++) {
                            workerList.get(i).setChecked(false);
                        }
                    }
                    // Same marking for the blocking names before the dialog opens.
                    pendingDateText = "堵";
                    showWorkerDialog(true);
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                //关联作业安全分析表弹窗提示
                showWorkAddressHint();
                break;
            case R.id.ll_work_safe_analyse_tab:
                // The analysis chooser gets the work details in the intent; the current template
                // and analysis go by a sticky event.
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle",true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if(!TextUtils.isEmpty(startUpSaveBean.getType_id())){
                    intent.putExtra("work_type", startUpSaveBean.getType_id());
                }
                if(startUpSaveBean.getStep3()!=null&&!TextUtils.isEmpty(startUpSaveBean.getStep3().getWork_num())){
                    intent.putExtra("work_num", startUpSaveBean.getStep3().getWork_num());
                }
                intent.putExtra("working_addr",startUpSaveBean.getWorking_addr());
                intent.putExtra("working_detail",startUpSaveBean.getWorking_detail());
                intent.putExtra("working_start",startUpSaveBean.getWorking_start());
                intent.putExtra("working_end",startUpSaveBean.getWorking_end());
                if (workAnalysisTabList != null && !workAnalysisTabList.isEmpty()) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("related_analysis", workAnalysisTabList);
                    if(securityAnalysis!=null){
                        dataMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(dataMap));
                }
                startActivity(intent);
                break;
            case R.id.ll_work_organization_time:
                //作业组织时间
                timePickerView.show();
                break;
            case R.id.ll_hazard_identification:
                //危险辨识
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                // The hazard picker gets the current selection; the result is request code 2.
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        // Layout inflated for this screen.
        return R.layout.activity_blind_plate_congestion_asbm;
    }


}
