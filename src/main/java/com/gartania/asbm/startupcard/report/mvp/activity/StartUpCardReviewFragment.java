/*
 * Runs one review step of a work card: the reviewer passes or rejects it, writes an opinion,
 * attaches site photos, may set a work start time, and signs. initView and initData read the
 * arguments, build the presenters and the photo grid and, when fromType is 0, load the card record
 * (work-time row visibility, lastAnalysisTime) and the photo settings. The submit button runs a
 * chain of checks (opinion, photos, start time against now, a server check of the analysis data, a
 * local 30-minute window, a confirm dialog) and then opens the signing screen. The signature
 * upload result calls presenter.getStartUpCardExamine, which reads
 * requestStartUpCardExamineHashMap. The isSignature and currentPicIndex fields decide what
 * getRequestPartList sends for each upload.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.GpsUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.personmanage.mvp.activity.AlarmEliminationReviewAuditDetailsActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.CommonHintAllDialog;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataStatusBean;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.dialog.AuditTimeHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.gartania.asbm.startupcard.review.bean.ResponseStartUpCardExamineBean;
import com.gartania.asbm.startupcard.review.presenter.FourTokenAuditPresenter;
import com.gartania.asbm.startupcard.review.presenter.StartUpCardReviewExaminePresenter;
import com.gartania.asbm.startupcard.review.view.IFourTokenAuditView;
import com.gartania.asbm.startupcard.review.view.IStartUpCardExamineView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * The four view interfaces let the presenters call back into this fragment: getRequestPartList,
 * getRequestStartUpCardRecordHashMap and requestStartUpCardExamineHashMap supply request bodies,
 * and the show* methods receive results or failures.
 */
public class StartUpCardReviewFragment extends BaseFragment<StartUpCardReviewExaminePresenter> implements IStartUpCardExamineView, IPostOnePictureView, IGetStartUpCardRecordView, IFourTokenAuditView {

    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.et_opinion)
    public EditText etOpinion;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.rv_pic)
    public RecyclerView recyclerViewPic;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(R.id.tv_work_time)
    public TextView tv_work_time;
    @BindView(R.id.ll_work_time)
    public LinearLayout ll_work_time;
    @BindView(R.id.btn_cancel)
    public Button btnCancel;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    /**
     * Read from the "from_type" argument. A value of 0 loads the record and photo settings. Values
     * 0 to 4 each map to their own "from" value and anything else to the alarm source. A value of
     * 5 also switches the photo title and picker to album-or-camera, and closes the alarm review
     * screen after a successful submit.
     */
    private int fromType; // 审核来源类型
    private int type;
    /**
     * Read from the "ID" argument. It is sent as "id" for the record request, "program_id" for the
     * examine request and "donggongka_id" for the analysis status check.
     */
    private String programId = "";
    /**
     * Compared with "2", "3" and "4". Those three values choose which analysis block
     * showGetStartUpCardRecordResult parses and whether viewClick and validateAndSubmit run the
     * analysis-time checks; any other value skips them.
     */
    private String typeId = "";
    private String companyId = "";
    private String userId = "";
    private String pendingId = "";
    private String extraText = "";
    private int verificationType;
    private GridImageAdapter imageAdapter; // 底部图片适配器
    private PopupWindow picturePopupWindow; // 相机/相册弹出框
    private TimePickerView timePickerView; // 时间选择弹出框
    private String workTime;
    private GridImageAdapter.onAddPicClickListener addPicClickListener;  // 添加图片
    /**
     * Caps both the grid (setSelectMax) and the album picker, which allows maxPicCount minus the
     * pictures already chosen; with one picture already added, the album allows up to 2 more.
     */
    private int maxPicCount = 3; // 图片上传张数
    /**
     * Grows with every picker result and is the list the grid shows and previews.
     * showPostPicSuccessResult compares its size with uploadedPicPaths to know when a batch has
     * finished.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(); // 底部添加图片集合
    /**
     * Holds only the batch from the latest picker result; onActivityResult clears it before each
     * batch, so currentPicIndex and failure positions index into that batch alone.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>(); // 上传的图片
    /**
     * One server path per successful upload, appended in completion order. Delete removes by grid
     * position, it is required to be non-empty when mustPhotoExamine is 1, and it is sent as
     * "pics".
     */
    private List<String> uploadedPicPaths = new ArrayList<>(); // 图片地址（由上传图片时返回的data）
    /**
     * Set in the upload loop just before each postPicture call. getRequestPartList builds its file
     * part from uploadMedia at this index, so it has to point at the picture being posted when the
     * presenter asks for parts.
     */
    private int currentPicIndex = 0; // 当前上传图片的索引
    /**
     * initPickerView limits the wheel from 1970 to now; tapping the work-time row widens this to
     * ten years either side of the current year.
     */
    public Calendar minDate, maxDate; // 时间选择弹窗最小值  最大值
    /**
     * Matched in onActivityResult to send the returned signature image for upload.
     */
    private static final int SIGNATURE_REQUEST_CODE = 3; // 签名结果返回
    private static final int LOCATION_REQUEST_CODE = 4; // 地址开启定位权限
    /**
     * Switches both getRequestPartList (signature file without watermark vs. site photo with
     * location watermark) and showPostPicSuccessResult (store personSign and submit vs. collect a
     * photo path). onActivityResult sets it before each upload.
     */
    private boolean isSignature = false; // 是否是手写签名
    private String pickedTime = ""; // 存储选择的时间
    public String workingStart;
    public String workingEnd;
    /**
     * Both start at 0 and change only when fetchCheckSet succeeds. If that request fails or
     * fromType is not 0, site photos stay optional.
     */
    private int hasPhoto; // 是否现场拍照
    private int mustPhotoExamine; // 现场拍照是否必填 1=是
    private RxPermissions rxPermissions;
    private GetLocation locationHelper;
    /**
     * Filled by the location callback and used as watermark text on site photos; an empty string
     * is sent while no address has arrived.
     */
    private String locationAddress; // 定位地址
    private GetStartUpCardRecordPresenter recordPresenter;
    private SendPicturePresenter picturePresenter;
    /**
     * Server value returned for the uploaded signature image, sent as "person_sign" in the examine
     * request.
     */
    private String personSign; // 个人签名
    private String recordTypeId = ""; // 种类id
    /**
     * Starts as "0" and is replaced only when the record carries a non-empty second type.
     */
    private String secondType = "0";
    /**
     * workStartTimestamp, analysisTimestamp and the window timestamps are recomputed in
     * validateAndSubmit whenever both workTime and lastAnalysisTime are non-empty.
     */
    public long workStartTimestamp; // 作业开始时间的时间戳
    public long analysisTimestamp; // 分析数据的时间戳
    /**
     * The analysis time of the last entry in the card's analysis list, in minute precision; ":00"
     * is appended before parsing.
     */
    public String lastAnalysisTime; // 最后一份分析数据的分析时间
    public long windowStartTimestamp;
    public long windowEndTimestamp;
    public long lastTimestamp;
    public long lastSelectedTime;
    public CommonHintAllDialog workTimeConfirmDialog;
    public AlarmHandlerDeleteDialog analysisExpiredDialog;
    private ReportUpdateHintDialog outOfAreaDialog;
    public ReportUpdateHintDialog2 reportUpdateDialog;
    private ReportUpdateHintDialog locationOffDialog;
    private AuditTimeHintDialog auditTimeHintDialog;
    @SuppressLint("UseCompatLoadingForDrawables")
    public Dialog changeAuditDialog;
    public String changeAuditReason;
    public boolean isPassed; // 是否通过
    /**
     * Minute-precision text of the construction time. showWorkTimePicker overwrites it before it
     * is used to position the wheel.
     */
    public String currentTimeText = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
    private Intent settingsIntent;
    private Bundle savedState;
    private FourTokenAuditPresenter fourTokenPresenter;

    /**
     * The argument keys written here must match the keys initView reads; note that programId
     * travels under "ID".
     */
    public static StartUpCardReviewFragment newInstance(int fromType, int type, String programId, String typeId,
                                                        String companyId, String userId, int verificationType) {
        Bundle args = new Bundle();
        args.putInt("from_type", fromType);
        args.putInt("type", type);
        args.putString("ID", programId);
        args.putString("type_id", typeId);
        args.putString("company_id", companyId);
        args.putString("user_id", userId);
        args.putInt("verification_type", verificationType);
        StartUpCardReviewFragment fragment = new StartUpCardReviewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The cancel button closes the host activity, the submit button starts the validation chain,
     * and the work-time row opens the time picker.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_sure, R.id.ll_work_time})
    public void viewClick(View v){
        switch (v.getId()) {
            case R.id.btn_cancel:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
            case R.id.btn_sure:
                // Only a rejection needs a typed opinion. With radio2 checked and an empty
                // opinion, the toast shows and submit stops. With radio1 checked, the tested value
                // is "", so the else branch runs, finds radio2 unchecked and carries on.
                if (!TextUtils.isEmpty(radio2.isChecked() ? etOpinion.getText().toString().trim() : "")) {

                } else {
                    if (radio2.isChecked()) {
                        showToast("请输入审核意见");
                        return;
                    }

                }
                // mustPhotoExamine is 1 only after the check-set request says so. Photos count
                // only once their upload has returned a path, so a picture still uploading does
                // not satisfy this check.
                if (mustPhotoExamine == 1) {
                    if (uploadedPicPaths == null || uploadedPicPaths.size() <= 0) {
                        showToast("现场拍照不能为空");
                        return;
                    }
                }

                // workTime is read here and reused by checkAnalysisDataStatus, validateAndSubmit
                // and the examine map, so those must run after this line.
                workTime = tv_work_time.getText().toString().trim();
                // 作业实施开始时间不能早于当前审核时间
                if (ll_work_time.getVisibility() == View.VISIBLE && TextUtils.isEmpty(workTime)) {
                    showToast("请选择作业实施开始时间");
                    return;
                }
                // The chosen start has minute precision and gets ":00", while now keeps its
                // seconds. If now is 10:15:30, choosing 10:15 gives 10:15:00, which is earlier, so
                // the audit-time dialog appears; the start must be a later minute than now.
                if (ll_work_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(workTime)) {
                    long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", workTime + ":00");
                    long applyTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss"));
                    if (applyTimestamp > startTimestamp) {
                        showAuditTimeHintDialog();
                        return;
                    }
                }

                // For these card types, the server check runs first and calls validateAndSubmit
                // only if the data is still valid. Other types, or cards without an analysis time,
                // go straight to validateAndSubmit.
                if (!TextUtils.isEmpty(typeId) && ("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId))
                        && !TextUtils.isEmpty(lastAnalysisTime)) { // 判断作业前分析数据的有效期 // 判断分析数据和开始作业时间的间隔（30分钟）
                    checkAnalysisDataStatus();
                } else {
                    validateAndSubmit();
                }
                break;
            case R.id.ll_work_time:
                // minDate becomes January 1 of the year ten years back; maxDate keeps today's
                // month, day and time but ten years ahead. In year Y, the range runs from January
                // 1 of Y-10 to this date in Y+10.
                minDate = Calendar.getInstance();
                minDate.set(1970, 0, 1);
                int years = Calendar.getInstance().get(Calendar.YEAR);
                minDate.set(Calendar.YEAR, years - 10);

                maxDate = Calendar.getInstance();
                maxDate.set(Calendar.YEAR, years + 10);

                timePickerView.setRangDate(minDate, maxDate);

                // Mode 1 opens the wheel at the time already shown in the row, or at now when the
                // row is empty.
                showWorkTimePicker(1);
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_start_up_card_review_asbm;
    }

    /**
     * Reads the arguments written by newInstance, fills empty company and user ids from shared
     * preferences, starts positioning, and sets the label texts and the default opinion.
     */
    @Override
    public void initView(View rootView) {
        Bundle arguments = getArguments();
        fromType = arguments.getInt("from_type", 0);
        programId = arguments.getString("ID");
        typeId = arguments.getString("type_id");
        companyId = arguments.getString("company_id");
        userId = arguments.getString("user_id");
        verificationType = arguments.getInt("verification_type", 1);
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(mContext, "company_id", "");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = SpUtils.getString(mContext, "user_id", "");
        }
        locationHelper = new GetLocation(mContext);
        // Positioning starts here so an address can arrive before the first site photo is
        // watermarked; the callback that stores it is attached in initEvent.
        locationHelper.getPositioning();
        // 标记不同位置的文字颜色
        tv_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "审核意见"));
        tv_work_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "作业实施开始时间"));

        initPickerView();
        // 审核意见默认设置
        etOpinion.setText(radio1.isChecked() ? "审核通过" : "审核不通过");

        if (fromType == 5) {
            tv_title_des.setText("上传图片：");
        } else {
            tv_title_des.setText("现场拍照：");
        }

    }

    /**
     * Creates the four presenters and the photo grid. For fromType 0 it also starts the record and
     * photo-settings requests; otherwise it hides the work-time row, which turns off every
     * start-time check.
     */
    @Override
    public void initData(Context context) {
        recordPresenter = new GetStartUpCardRecordPresenter(context, StartUpCardReviewFragment.this);
        picturePresenter = new SendPicturePresenter(context, StartUpCardReviewFragment.this);
        presenter = new StartUpCardReviewExaminePresenter(context, StartUpCardReviewFragment.this);
        fourTokenPresenter = new FourTokenAuditPresenter(context, this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the 10dp spacing from stacking if this runs
        // again on the same RecyclerView.
        if (recyclerViewPic.getItemDecorationCount() > 0) {
            recyclerViewPic.removeItemDecorationAt(0);
        }
        recyclerViewPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10),
                DisplayUtil.dip2px(context, 10), 0));
        // The adapter receives whatever addPicClickListener holds at this moment, so the field
        // assigned in initEvent must already be set for the add button to work.
        imageAdapter = new GridImageAdapter(context, addPicClickListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxPicCount);
        recyclerViewPic.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));

        // Loading is shown here; it is hidden by showGetStartUpCardRecordResult or, on failure, by
        // showFail.
        if (fromType == 0) {
            showLoading();
            recordPresenter.getStartUpCardRecord(false);
            fetchCheckSet();
        } else {
            ll_work_time.setVisibility(View.GONE);
        }

    }

    /**
     * Attaches the location callback, keeps the opinion text in step with the pass and fail
     * radios, and builds the add and delete handlers used by the photo grid.
     */
    @Override
    public void initEvent(Context context) {
        // 经纬度接口回调
        locationHelper.setLocationCallback(aMapLocation -> {
            locationAddress = aMapLocation.getAddress();
        });
        // The two listeners set the same text for either change, so the opinion follows whichever
        // state the pair ends up in, replacing anything the reviewer typed.
        radio1.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etOpinion.setText("审核通过");
            } else {
                etOpinion.setText("审核不通过");
            }
        });
        radio2.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                etOpinion.setText("审核不通过");
            } else {
                etOpinion.setText("审核通过");
            }
        });

        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                // The cast needs the host to be StartUpCardAuditActivity.
                RxPermissions rxPermissions = new RxPermissions((StartUpCardAuditActivity) context);
                // The explanation dialog appears only when at least one of the four permissions is
                // missing. The request still runs in every case, and its result hides the dialog
                // again.
                if (!(rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    showPermissionHintDialog(2, "为了实现记录保存动工卡审核-审核现场图片、位置信息功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> onLocationStorageResult(granted));
            }

            @Override
            public void onDelPicClick(int position) {
                // The bounds check skips positions that have no uploaded path yet, such as a
                // picture whose upload has not returned.
                if (uploadedPicPaths != null && uploadedPicPaths.size() > 0 && uploadedPicPaths.size() > position) {
                    uploadedPicPaths.remove(position);
                }
            }
        };
    }

    /**
     * With permission granted, source 5 offers album or camera; every other source opens the
     * camera directly. Both report back to onActivityResult with CHOOSE_REQUEST.
     */
    private void onLocationStorageResult(Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            if (fromType == 5) {
                showPickerPopupWindow();
            } else {
                PictureSelector.create(StartUpCardReviewFragment.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
            }

        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * Builds the start-time wheel with year, month, day, hour and minute columns (no seconds),
     * limited to 1970 through now, and wires the custom confirm and cancel buttons through
     * bindPickerButtons.
     */
    public void initPickerView() {
        minDate = Calendar.getInstance();
        minDate.set(1970, 0, 1);
        maxDate = Calendar.getInstance();
        // Adding zero days leaves maxDate at the current moment.
        maxDate.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(mContext, (date, v) -> onWorkTimeSelected(date, v))
                .setRangDate(minDate, maxDate)
                .setDate(maxDate)
                .setTimeSelectChangeListener((date) -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})// 显示年月日时分
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, layoutView -> bindPickerButtons(layoutView))
                .build();


        Dialog mDialog = timePickerView.getDialog();
        // The bottom-sheet layout, animation and dim are applied only when the picker actually
        // provides a dialog and window.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats the picked date to minute precision and writes it into tv_work_time, which viewClick
     * later reads as workTime.
     */
    private void onWorkTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        pickedTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + pickedTime);
        tv_work_time.setText(pickedTime);
    }

    private void bindPickerButtons(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> onPickerConfirm(v));
        tvCancel.setOnClickListener(v -> onPickerCancel(v));
    }

    /**
     * returnData is called before dismiss so the selected value is handed to the select callback;
     * cancel only dismisses and leaves tv_work_time unchanged.
     */
    private void onPickerConfirm(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onPickerCancel(View v) {
        timePickerView.dismiss();
    }

    /**
     * In mode 1, currentTimeText is taken from the row (with ":00" added) or from now when the row
     * is empty, then parsed into a Calendar so the wheel opens at that time.
     */
    private void showWorkTimePicker(int i) {
        if (i == 1) {
            if (TextUtils.isEmpty(tv_work_time.getText().toString().trim())) {
                currentTimeText = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                currentTimeText = tv_work_time.getText().toString().trim() + ":00";
            }
        }
        long stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", currentTimeText);
        Calendar calendar1 = Calendar.getInstance();
        Date workExamineStartTimestamp1 = new Date(stringTimestamp);
        calendar1.setTime(workExamineStartTimestamp1);
        timePickerView.setDate(calendar1);
        timePickerView.show();
    }

    /**
     * The final step that validation paths reach: it asks for storage permissions, then opens
     * SignatureActivity with SIGNATURE_REQUEST_CODE. The signed result continues in
     * onActivityResult. The cast needs the host to be StartUpCardAuditActivity.
     */
    private void openSignatureActivity() {
        // 判断权限
        RxPermissions rxPermissions = new RxPermissions((StartUpCardAuditActivity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现记录保存动工卡审核-审核人签名图片功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // 获取手写签名
                        if (aBoolean) {
                            Intent intent = new Intent(mContext, SignatureActivity.class);
                            startActivityForResult(intent, SIGNATURE_REQUEST_CODE);

                        } else {
                            showToast(getString(R.string.permission_store));
                        }
                    }
                });

    }

    /**
     * The early return stops a second confirm dialog from stacking on one already showing.
     * Confirming goes on to signing; the modify button only closes the dialog so the time can be
     * changed.
     */
    private void showWorkStartConfirmDialog() {
        if (workTimeConfirmDialog != null && workTimeConfirmDialog.isShowing()) {
            return;
        }
        workTimeConfirmDialog = new CommonHintAllDialog(mContext, "",
                "      作业开始时间为“" + tv_work_time.getText().toString().trim() + "”，请谨慎确认！", false, false,
                "去修改", -1, "确认", -1);
        workTimeConfirmDialog.setOnDialogClickLisenter(new CommonHintAllDialog.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                try {
                    if (workTimeConfirmDialog.isShowing()) {
                        workTimeConfirmDialog.dismiss();
                    }
                    openSignatureActivity();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void cancelClick() {
                try {
                    if (workTimeConfirmDialog.isShowing()) {
                        workTimeConfirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        workTimeConfirmDialog.show();
    }

    /**
     * Checks that the work start falls no earlier than the last analysis time and no later than 30
     * minutes after it, then moves to confirm or signing. With analysis at 09:00, a start of 09:20
     * passes, while 08:50 or 09:45 shows the expired dialog.
     */
    private void validateAndSubmit() {
        if (!TextUtils.isEmpty(workTime) && !TextUtils.isEmpty(lastAnalysisTime)) {
            analysisTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", lastAnalysisTime + ":00");
            // Offsets of -30 and +30 minutes build the window, but only the +30 end
            // (windowEndTimestamp) is used in the comparison below; the lower bound is
            // analysisTimestamp itself.
            String dateBeforeMinute = DateUtil.getDateBeforeMinute(new Date(analysisTimestamp), -30, "yyyy-MM-dd HH:mm:ss");
            Log.e("TAG", " dateBeforeMinute: " + dateBeforeMinute);
            String dateAfterMinute = DateUtil.getDateBeforeMinute(new Date(analysisTimestamp), 30, "yyyy-MM-dd HH:mm:ss");
            Log.e("TAG", " dateAfterMinute: " + dateAfterMinute);
            // 以分析时间前后推迟30分钟的时间范围
            windowStartTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateBeforeMinute);
            windowEndTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateAfterMinute);

            workStartTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", workTime + ":00");
        }
        if (!TextUtils.isEmpty(typeId) && ("2".equals(typeId) || "3".equals(typeId) || "4".equals(typeId))) {
            // All four conditions are needed because the timestamps above are only refreshed when
            // workTime and lastAnalysisTime are set; "请选择" is excluded as a placeholder value.
            if (ll_work_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(lastAnalysisTime) && !TextUtils.isEmpty(workTime) && !"请选择".equals(workTime)) {
                if (!(workStartTimestamp < analysisTimestamp) && !(workStartTimestamp > windowEndTimestamp)) {
                } else {
                    showAnalysisExpiredDialog();
                    return;
                }
            }
        }
        // A visible work-time row means a start time was picked, so it is shown back for
        // confirmation before signing; otherwise signing starts directly.
        if (ll_work_time.getVisibility() == View.VISIBLE) {
            showWorkStartConfirmDialog();
        } else {
            openSignatureActivity();
        }
    }

    /**
     * Asks the server whether the latest analysis data is still valid for this card and start
     * time. A value of "2" shows the invalid-data dialog and stops. Any other value continues to
     * validateAndSubmit. A null body or a failure leaves the submit stopped with no message.
     */
    private void checkAnalysisDataStatus() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(programId)) {
            map.put("donggongka_id", programId);
        } else {
            map.remove("donggongka_id");
        }
        map.put("check_type", "1");
        if (ll_work_time.getVisibility() == View.VISIBLE) {
            map.put("time", workTime);
        } else {
            map.remove("time");
        }
        // This final put decides the sent "time": workTime when the row is visible, otherwise an
        // empty string.
        map.put("time", ll_work_time.getVisibility() == View.VISIBLE ? workTime : "");
        recordPresenter.getData(recordPresenter.dataManager.getAnalysisDataStatus(map), new BaseDataBridge<AnalysisDataStatusBean>() {
            @Override
            public void onSuccess(AnalysisDataStatusBean analysisDataStatusBean) {
                if (analysisDataStatusBean != null && analysisDataStatusBean.getData() != null) {
                    if (!TextUtils.isEmpty(analysisDataStatusBean.getData().getFenxi_data_valid()) && "2".equals(analysisDataStatusBean.getData().getFenxi_data_valid())) {
                        showReportUpdateHintDialog();
                    } else {
                        validateAndSubmit();
                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Both buttons only close the dialog; submission does not resume, so the reviewer must change
     * the analysis data or void the card.
     */
    public void showReportUpdateHintDialog() {
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            return;
        }
        reportUpdateDialog = new ReportUpdateHintDialog2(mContext, "最新1份分析数据已失效！", Gravity.CENTER,
                "      依据GB30871规定，作业前分析数据的分析时间必须＜作业票证审核时间！\n\n" +
                        "       请重新填写分析数据或作废该票证，重新办理！！", Gravity.LEFT, "知道了",
                false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
                    reportUpdateDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
                    reportUpdateDialog.dismiss();
                }
            }
        });
        reportUpdateDialog.show();
    }

    /**
     * Cancel closes the dialog and stops. Confirm closes it and goes straight to signing, skipping
     * the work-start confirm dialog, so the reviewer can go ahead despite the 30-minute warning.
     */
    private void showAnalysisExpiredDialog() {
        analysisExpiredDialog = new AlarmHandlerDeleteDialog(mContext,
                "    作业开始时间与最新1份分析数据的\n分析时间间隔超过30min，将会导致\n分析数据失效！需要重新填写分析数\n据",
                Gravity.LEFT, "请确认作业开始时间！", -1, false, false);
        analysisExpiredDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                try {
                    Dialog dialog = analysisExpiredDialog;
                    if (dialog != null && dialog.isShowing()) {
                        analysisExpiredDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    Dialog dialog = analysisExpiredDialog;
                    if (dialog != null && dialog.isShowing()) {
                        analysisExpiredDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                openSignatureActivity();
            }

        });
        analysisExpiredDialog.show();
    }

    /**
     * Reads the company id from shared preferences rather than the companyId field, with biz_type
     * "2". On success it stores the photo flags and marks the photo title as required when
     * must_photo_examine is 1. Failure is ignored, which leaves photos optional.
     */
    private void fetchCheckSet() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("biz_type", "2");
        fourTokenPresenter.getData(fourTokenPresenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean checkSetBean) {
                if (checkSetBean != null && checkSetBean.getData() != null) {
                    hasPhoto = checkSetBean.getData().getHas_photo();
                    mustPhotoExamine = checkSetBean.getData().getMust_photo_examine();

                    if (mustPhotoExamine == 1) {
                        // 标记不同位置的文字颜色
                        tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场拍照："));
                    }
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        }, false);
    }

    /**
     * The size guard stops an empty list from being opened; position comes from the grid and must
     * be a valid index into selectedMedia. The switch has only a default case, so every mime type
     * opens the same full-list preview at the tapped position.
     */
    private void previewPicture(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            switch (mediaType) {
                default:
                    PictureSelector.create(StartUpCardReviewFragment.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, selectedMedia);
                    break;
            }
        }
    }

    /**
     * Builds one multipart image upload. The signature branch reads a fixed file name in the app's
     * external pictures directory, so the signing screen and this path must use the same name. The
     * photo branch takes uploadMedia[currentPicIndex] and asks for a watermark with the location
     * address.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (isSignature) { // 手写签名图片
            File file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            builder.addFormDataPart("pic", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");

        } else {
            File file = new File(uploadMedia.get(currentPicIndex).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(currentPicIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());

            builder.addFormDataPart("pic", file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        }

        return builder.build().parts();

    }

    /**
     * The record request needs only the card id.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", programId);
        return map;
    }

    /**
     * status is "1" for pass and "2" for reject. fromType 0 to 4 each pick their own "from" value;
     * for example, fromType 5 falls into the last branch, sending the alarm source and
     * warning_type "remove". "pics" is sent only when at least one upload returned a path, and
     * start_time is empty when the work-time row is hidden.
     */
    @Override
    public Map<String, Object> requestStartUpCardExamineHashMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("status", radio1.isChecked() ? "1" : "2");
        map.put("remark", etOpinion.getText().toString());
        map.put("program_id", programId);
        map.put("type", typeId);
        map.put("user_id", userId);
        map.put("company_id", companyId);
        if (fromType == 0) {
            map.put("from", "veldelia");
        } else if (fromType == 1) {
            map.put("from", "four_command");
        } else if (fromType == 2) {
            map.put("from", "turnstile");
        } else if (fromType == 3) {
            map.put("from", "device_repair");
        } else if (fromType == 4) {
            map.put("from", "device_maintain_task");
        } else {
            map.put("from", "alarm");
            map.put("warning_type", "remove");
        }

        map.put("person_sign", personSign); // 个人签名
        if (uploadedPicPaths != null && !uploadedPicPaths.isEmpty()) {
            map.put("pics", uploadedPicPaths); // 上传图片
        } else {
            map.remove("pics");
        }
        map.put("start_time", ll_work_time.getVisibility() == View.VISIBLE ? workTime : ""); // 当是作业实施开始时间显示时，传递值workTime
        return map;
    }

    /**
     * Only hides loading; whichever flow was waiting on the failed request stops there.
     */
    @Override
    public void showFail(Throwable e) {
        hideLoading();
    }

    /**
     * Shows the saved start time and shows the work-time row only when is_last_step is "1". For
     * typeId 2, 3 or 4 it pulls the last analysis time from that type's field. It assumes data and
     * a non-empty type_list, because get(0) is read directly.
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        workingStart = bean.getData().getWorking_start();
        //作业开始时间和结束时间
        recordTypeId = bean.getData().getType_id();
        if (!TextUtils.isEmpty(bean.getData().getSecond_type())) {
            secondType = bean.getData().getSecond_type();
        }
        if (!TextUtils.isEmpty(workingStart)) {
            tv_work_time.setText(workingStart);
        }
        workingEnd = bean.getData().getWorking_end();
        // 展示作业实施开始时间
        if (TextUtils.isEmpty(bean.getData().getIs_last_step()) || !"1".equals(bean.getData().getIs_last_step())) {
            ll_work_time.setVisibility(View.GONE);
        } else {
            ll_work_time.setVisibility(View.VISIBLE);
        }
        // The analysis fields are untyped, so they are turned into JSON with Gson and parsed back
        // into the matching bean. A JsonSyntaxException is swallowed, which leaves
        // lastAnalysisTime as it was.
        Gson gson = new Gson();
        if (bean.getData().getType_list().get(0).getAnalysis_data() != null
                && !TextUtils.isEmpty(typeId) && "2".equals(typeId)) {
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getAnalysis_data());
                if (!TextUtils.isEmpty(json)) {
                    HotWorkAnalysisBean hotWorkAnalysisBean = gson.fromJson(json, HotWorkAnalysisBean.class);
                    if (hotWorkAnalysisBean != null && hotWorkAnalysisBean.getObj() != null) {
                        // Only the last index is read; with 3 entries, lastAnalysisTime comes from
                        // entry 2. An empty list leaves it unchanged.
                        for (int i = 0; i < hotWorkAnalysisBean.getObj().size(); i++) {
                            if (i == hotWorkAnalysisBean.getObj().size() - 1) {
                                HotWorkAnalysisBean.ObjBean objBean = hotWorkAnalysisBean.getObj().get(i);
                                lastAnalysisTime = objBean.getFenxi_time();
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.getMessage();
            }

        } else if (bean.getData().getType_list().get(0).getBackup_field_8() != null
                && !TextUtils.isEmpty(typeId) && "3".equals(typeId)) {
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(json)) {
                    HotWorkAnalysisBean hotWorkAnalysisBean = gson.fromJson(json, HotWorkAnalysisBean.class);
                    if (hotWorkAnalysisBean != null && hotWorkAnalysisBean.getObj() != null) {
                        for (int i = 0; i < hotWorkAnalysisBean.getObj().size(); i++) {
                            if (i == hotWorkAnalysisBean.getObj().size() - 1) {
                                HotWorkAnalysisBean.ObjBean objBean = hotWorkAnalysisBean.getObj().get(i);
                                lastAnalysisTime = objBean.getFenxi_time();
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.getMessage();
            }

        } else if (bean.getData().getType_list().get(0).getBackup_field_8() != null
                && !TextUtils.isEmpty(typeId) && "4".equals(typeId)) {
            try {
                String json = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(json)) {
                    ConfinedSpaceWorkAnalysisBean hotWorkAnalysisBean = gson.fromJson(json, ConfinedSpaceWorkAnalysisBean.class);
                    if (hotWorkAnalysisBean != null && hotWorkAnalysisBean.getObj() != null && hotWorkAnalysisBean.getObj().getJuti() != null) {
                        for (int i = 0; i < hotWorkAnalysisBean.getObj().getJuti().size(); i++) {
                            if (i == hotWorkAnalysisBean.getObj().getJuti().size() - 1) {
                                ConfinedSpaceWorkAnalysisBean.jutiBean jutiBean = hotWorkAnalysisBean.getObj().getJuti().get(i);
                                lastAnalysisTime = jutiBean.getFenxi_time();
                            }
                        }
                    }
                }
            } catch (JsonSyntaxException e) {
                e.getMessage();
            }
        }

        // The countdown event carries is_last_step and is posted only when an analysis time was
        // found.
        if (!TextUtils.isEmpty(lastAnalysisTime)) { // 存在分析数据（做倒计时用）
            EventBus.getDefault().post(new BundleMessageEvent(bean.getData().getIs_last_step(), "enable_countdown_code"));
        }
        hideLoading();

    }

    /**
     * Closes the audit screens for the matching source and posts that source's refresh event one
     * second later. fromType 3 and 4 have no branch, so for them only loading is hidden.
     */
    @Override
    public void showStartUpCardExamineResult(ResponseStartUpCardExamineBean bean) {
        hideLoading();
        Handler handler = new Handler();
        if (fromType == 0) {
            handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1_000);
            AppManager.getInstance().finishActivity(StartUpCardAuditActivity.class);
            AppManager.getInstance().finishActivity(StartUpCardReviewCheckActivity.class); // 关闭动工卡审核之验证表activity
        } else if (fromType == 1) {
            handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card_four_token")), 1_000);
            AppManager.getInstance().finishActivity(StartUpCardAuditActivity.class);
            AppManager.getInstance().finishActivity(ReportFormCheckFourTokenActivity.class); // 关闭四大报审核Activity
        } else if (fromType == 2) {
            handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_reservation_management_activity")), 1_000);
            AppManager.getInstance().finishActivity(StartUpCardAuditActivity.class);
        } else if (fromType == 5) { // 从预警处进入
            handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_alarm_elimination_review_activity")), 1_000);
            AppManager.getInstance().finishActivity(StartUpCardAuditActivity.class);
            AppManager.getInstance().finishActivity(AlarmEliminationReviewAuditDetailsActivity.class);
        }
    }

    /**
     * A signature result stores personSign and fires the final examine request. A photo result
     * appends its path, and the grid refreshes and loading hides only once the number of paths
     * equals selectedMedia's size. For example, with one earlier photo and two new ones, this
     * happens after the second new upload returns.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (isSignature) { // 手写签名图片
            personSign = bean.getData();
            presenter.getStartUpCardExamine();
        } else {
            uploadedPicPaths.add(bean.getData());
            if (uploadedPicPaths.size() == selectedMedia.size()) {
                imageAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    /**
     * The signature upload is posted with index -1, so its failure removes nothing. A photo
     * failure removes the matching item from selectedMedia so the count it compares against stays
     * consistent.
     */
    @Override
    public void showPostFailResult(int position) {
        if (position != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0 && uploadMedia.size() > position) {
                PictureUtil.removeSame(selectedMedia, uploadMedia.get(position));
            }
        }
    }

    /**
     * Cancelled or failed results are ignored. Picker results append to selectedMedia and post
     * each new picture. A signature result marks isSignature and posts the signature. The location
     * code asks for a new position.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                isSignature = false;
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                // Clearing only uploadMedia keeps earlier pictures in the grid while indices 0 to
                // n-1 of the new batch line up with the postPicture indices.
                uploadMedia.clear();
                selectedMedia.addAll(selectList);
                uploadMedia.addAll(selectList);
                showLoading();
                // 循环调用上传
                for (int i = 0; i < uploadMedia.size(); i++) {
                    if (picturePresenter != null) {
                        // 标记当前上传图片的索引
                        currentPicIndex = i;
                        // The index passed here is the position showPostFailResult later uses to
                        // find the failed picture in uploadMedia.
                        picturePresenter.postPicture(false, i);

                    } else {
                        hideLoading();
                    }

                }

            } else if (requestCode == SIGNATURE_REQUEST_CODE) {
                showLoading();

                isSignature = true;
                if (picturePresenter != null) {
                    // The index -1 marks this upload as the signature, both for getRequestPartList
                    // through isSignature and for showPostFailResult.
                    picturePresenter.postPicture(false, -1);

                } else {
                    hideLoading();
                }
            } else if (requestCode == LOCATION_REQUEST_CODE) {
                locationHelper.getPositioning();
            }

        }
    }

    /**
     * Shows a cancel or return dialog: mode 0 labels the reason as a cancel request and any other
     * mode as a return. The early return keeps a second copy from opening while one is visible.
     */
    private void showChangeAuditDialog(int mode) {
        if (changeAuditDialog != null && changeAuditDialog.isShowing()) {
            return;
        }
        changeAuditDialog = new Dialog(mContext, R.style.DialogTheme);
        @SuppressLint("InflateParams")
        View inflate = View.inflate(mContext, R.layout.dialog_change_audit, null);
        changeAuditDialog.setContentView(inflate);
        Window dialogWindow = changeAuditDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = dialogWindow
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        changeAuditDialog.onWindowAttributesChanged(params);
        changeAuditDialog.setCanceledOnTouchOutside(true);
        changeAuditDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv_des = inflate.findViewById(R.id.tv_des);
        RadioButton radio_1 = inflate.findViewById(R.id.radio_1);
        RadioButton radio_2 = inflate.findViewById(R.id.radio_2);
        TextView tv_cancel_accept_opinion = inflate.findViewById(R.id.tv_cancel_accept_opinion);
        EditText et_cancel_accept_opinion = inflate.findViewById(R.id.et_cancel_accept_opinion);
        TextView tv_emergency_reset = inflate.findViewById(R.id.tv_emergency_reset);
        TextView tv_emergency_sure = inflate.findViewById(R.id.tv_emergency_sure);
        tv_des.setText(Html.fromHtml(
                "<font color=\"#E02020\">*</font>" + "取消或退回："));
        if (mode == 0) {
            tv_cancel_accept_opinion.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "取消申请原因："));
        } else {
            tv_cancel_accept_opinion.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "退回变更原因："));
        }
        tv_emergency_reset.setOnClickListener(v -> dismissChangeAuditDialog(v));
        tv_emergency_sure.setOnClickListener(v ->
                onChangeAuditConfirm(et_cancel_accept_opinion, mode, radio_1, v));
    }

    private void dismissChangeAuditDialog(View v) {
        changeAuditDialog.dismiss();
    }

    /**
     * An empty reason shows a mode-specific toast and keeps the dialog open. Otherwise it records
     * whether the first option was chosen in isPassed, closes the dialog and moves on to signing.
     */
    private void onChangeAuditConfirm(EditText et_cancel_accept_opinion, int mode, RadioButton radio_1, View v) {
        changeAuditReason = et_cancel_accept_opinion.getText().toString().trim();
        if (TextUtils.isEmpty(changeAuditReason)) {
            showToast(mode == 0 ? "请输入取消申请原因！" : "请输入退回变更原因!");
            return;
        }
        isPassed = radio_1.isChecked();
        changeAuditDialog.dismiss();
        openSignatureActivity();
    }

    /**
     * Permission alone is not enough: when the device location service is off, the settings dialog
     * is shown instead of starting positioning.
     */
    private void onLocationPermissionResult(Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            if (!GpsUtil.isOPen(mContext)) {
                showLocationServiceDialog();
                return;
            } else {
                // 获取定位
                locationHelper.getPositioning();
            }
        } else {
            showToast(getString(R.string.permission_location));
        }
    }

    /**
     * Confirm opens the system location settings and closes the dialog; cancel does nothing.
     */
    private void showLocationServiceDialog() {
        locationOffDialog = new ReportUpdateHintDialog(mContext, "位置服务未开启，无法审核作业票！",
                "去开启位置服务", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                settingsIntent.addCategory(Intent.CATEGORY_DEFAULT);
                mContext.startActivity(settingsIntent);
                if (locationOffDialog != null) {
                    locationOffDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {
            }
        });
        locationOffDialog.show();
    }

    /**
     * The cast needs the host to be an Activity. The explanation dialog appears only when a
     * location permission is missing, and the result handler hides it.
     */
    @SuppressLint("CheckResult")
    private void requestLocationPermission() {
        rxPermissions = new RxPermissions((Activity) mContext);
        if (!(rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) &&
                rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            showPermissionHintDialog(1, "为了实现记录作业地点位置信息功能");
        }
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> onLocationPermissionResult(granted));
    }

    /**
     * Shown when the chosen work start is not later than now. Both buttons only close it, so the
     * card cannot be submitted with that start time.
     */
    private void showAuditTimeHintDialog() {
        auditTimeHintDialog = new AuditTimeHintDialog(mContext,
                "     依据GB30871规定，作业票证审核时间必须＜作业开始时间，该票证已不可签发！",
                Gravity.LEFT, "请作废该票证，重新办理！", Gravity.CENTER, "",
                "知道了",
                false, false, true, new AuditTimeHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (auditTimeHintDialog != null && auditTimeHintDialog.isShowing()) {
                    auditTimeHintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {
                if (auditTimeHintDialog != null && auditTimeHintDialog.isShowing()) {
                    auditTimeHintDialog.dismiss();
                }
            }
        });
        auditTimeHintDialog.show();
    }

    /**
     * Confirm closes the dialog; cancel leaves it open.
     */
    private void showOutOfAreaDialog() {
        outOfAreaDialog = new ReportUpdateHintDialog(mContext,
                "    当前位置不在作业区域范围内，不可审核！请确保您已经到达作业现场并在电子围栏内，再进行审核处理！", "知道了",
                Gravity.LEFT, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (outOfAreaDialog != null) {
                    outOfAreaDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        outOfAreaDialog.show();
    }

    /**
     * Stops the location helper started in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    /**
     * Offers album or camera for source 5. The album allows maxPicCount minus the pictures already
     * chosen; for example, 3 - 1 = 2. Any button press closes the popup, and the activity window
     * is dimmed to half alpha until then.
     */
    private void showPickerPopupWindow() {
        // 加载弹出框的布局
        View contentView = View.inflate(mContext, R.layout.layout_bottom_dialog_asbm, null);
        TextView btnAlbum = contentView.findViewById(R.id.tv_album);
        TextView btnCamera = contentView.findViewById(R.id.tv_camera);
        TextView btnCancel = contentView.findViewById(R.id.tv_cancel);
        //设置item的点击事件
        View.OnClickListener itemsOnClick = v -> {
            switch (v.getId()) {
                case R.id.tv_album:
                    PictureSelector.create(StartUpCardReviewFragment.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(maxPicCount - selectedMedia.size())
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.tv_camera:
                    PictureSelector.create(StartUpCardReviewFragment.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.tv_cancel:

                    break;
            }
            closePopupWindow();
        };
        //设置弹出框，长、宽
        picturePopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        picturePopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置点击弹出框之外的地方消失
        picturePopupWindow.setOutsideTouchable(true);
        picturePopupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        //监听当弹出框消失时，恢复窗体为正常
        picturePopupWindow.setOnDismissListener(this::restoreWindowAlpha);
        //设置弹出框的动画
        picturePopupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置弹出框在页面中的位置
        picturePopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置弹出框中的item的点击事件
        btnAlbum.setOnClickListener(itemsOnClick);
        btnCamera.setOnClickListener(itemsOnClick);
        btnCancel.setOnClickListener(itemsOnClick);
    }

    /**
     * The field is cleared after dismissing so the next showPickerPopupWindow builds a new popup;
     * the dismiss listener restores the window alpha.
     */
    public void closePopupWindow() {
        if (picturePopupWindow != null && picturePopupWindow.isShowing()) {
            picturePopupWindow.dismiss();
            picturePopupWindow = null;
        }
    }

    /**
     * Undoes the dimming from showPickerPopupWindow; it is run by the popup's dismiss listener.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 1.0f;
        getActivity().getWindow().setAttributes(lp);
    }
}
