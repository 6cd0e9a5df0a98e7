/*
 * Runs the acceptance screen for a work record: the user picks the work start, work end and
 * acceptance times, writes an opinion, attaches photos and signs, and the result is sent to the
 * server. Photos upload one request each as soon as they are picked; uploadType and currentIndex
 * tell getRequestPartList which file to send, and the returned URLs collect in uploadedPics. On
 * submit, onClick validates the form. For typeId 2, 3 or 4 with a known analysis time, two server
 * checks on the analysis data run before commitData, which gets storage access and opens
 * SignatureActivity. Its result uploads the signature, personSign is stored,
 * presenter.checkAndAccept runs, and successResult closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataStatusBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTowMonitorBean;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestCheckAndAcceptBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.mvp.presenter.CheckAndAcceptPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICheckAndAcceptView;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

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

public class CheckAndAcceptActivity extends HttpBaseActivity<CheckAndAcceptPresenter> implements ICheckAndAcceptView,
        IPostOnePictureView, IGetStartUpCardRecordView, IVeldeLiaView {

    /**
     * Request code for SignatureActivity; onActivityResult matches it to start the signature
     * upload rather than a photo upload.
     */
    private static final int REQUEST_CODE_SIGNATURE = 2;

    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.et_opinion)
    public EditText etOpinion;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_date)
    public LinearLayout llDate;

    @BindView(R.id.ll_work_start_time)
    public LinearLayout ll_work_start_time;

    @BindView(R.id.ll_work_end_time)
    public LinearLayout ll_work_end_time;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_date)
    public TextView tv_date;

    @BindView(R.id.tv_photo)
    public TextView tv_photo;

    @BindView(R.id.tv_verify_opinion)
    public TextView tv_verify_opinion;

    @BindView(R.id.tv_verify_time)
    public TextView tv_verify_time;

    @BindView(R.id.tv_work_start_time)
    public TextView tv_work_start_time;

    @BindView(R.id.tv_work_start_time_des)
    public TextView tv_work_start_time_des;

    @BindView(R.id.tv_work_end_time)
    public TextView tv_work_end_time;

    @BindView(R.id.tv_work_end_time_des)
    public TextView tv_work_end_time_des;

    private TimePickerView timePickerView;
    /**
     * Which text view the shared time picker fills: 0 is work start, 1 is work end, and any other
     * value is the acceptance time. onClick sets it just before showing the picker.
     */
    private int pickerTarget;
    private String programId;

    /**
     * Caller kind from the from_type extra, default 0. A value of 0 shows the work-time rows and
     * loads the record, and request() maps the value to a source tag.
     */
    private int fromType;

    private PopupWindow photoSourcePopup;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Either "pic" or "sign_pic". It selects the branch in both getRequestPartList and
     * showPostPicSuccessResult, so it must be set before each postPicture call.
     */
    private String uploadType;
    private int maxSelectNum = 3;
    /**
     * Every photo shown in the grid, accumulated across picks; the adapter is given this same list
     * instance.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the latest batch returned by the picker, cleared on each new result so upload indices
     * refer to this batch.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    /**
     * Server URLs of uploaded photos in upload order, sent as pics. onDelPicClick removes entries
     * by grid position to keep them aligned with the grid.
     */
    private ArrayList<String> uploadedPics = new ArrayList<>();
    /**
     * Index into pendingMedia of the file that getRequestPartList sends next.
     */
    private int currentIndex = 0;
    private GridImageAdapter gridImageAdapter;
    /**
     * Set in initEvent, which BaseActivity.onCreate runs before initData hands it to the adapter.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * Server URL of the uploaded signature, set in showPostPicSuccessResult before the accept
     * request is made.
     */
    private String personSign;
    private List<MultipartBody.Part> signPartList;

    private GetLocation getLocation;
    /**
     * Last address from the location callback, used as the photo watermark text; an empty string
     * is sent until a fix arrives.
     */
    private String address;

    private String typeId = "";
    /**
     * Time of the last analysis entry found in the record. When typeId is 2, 3 or 4 and this is
     * non-empty, submit first checks analysis validity on the server.
     */
    public String analysisTime;

    public String workingStart;
    public String workingEnd;

    public PermissionDeniedHintDialog permissionDeniedDialog;
    public ReportUpdateHintDialog2 reportUpdateDialog;
    public ReportUpdateHintDialog2 reportUpdateTwoHoursDialog;

    private int hasPhoto;
    /**
     * Set from the check settings; a value of 1 makes photos mandatory for fromType 0 and stars
     * the photo label.
     */
    private int mustPhotoAccept;
    /**
     * The status extra; "3" shows the work end time row for fromType 0.
     */
    private String status;
    private GetStartUpCardRecordPresenter startUpCardRecordPresenter;
    public VeldeLiaPresenter veldeLiaPresenter;


    /**
     * 选择时间弹窗初始化
     */
    private void initPickerView(){
        // Builds one picker shared by all three time fields. The range spans ten years either side
        // of the current year, so in year Y dates from Y-10 to Y+10 can be picked. The selection
        // is written as yyyy-MM-dd HH:mm into the field chosen by pickerTarget.
        timePickerView = new TimePickerView(CheckAndAcceptActivity.this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR)-10,calendar.get(Calendar.YEAR)+10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);

        //初始化  时间选择器
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                if(pickerTarget==0){
                    tv_work_start_time.setText(time);
                }else if(pickerTarget==1){
                    tv_work_end_time.setText(time);
                }else {
                    tv_date.setText(time);
                }
            }
        });
    }

    /**
     * 检查当前是否存在失效的分析数据
     */
    private void checkAnalysisValidity() {
        // Asks the server whether this record's analysis data is still valid. A fenxi_data_valid
        // of "2" blocks submission with a hint dialog; any other value goes on to the two-hour
        // check. The remove calls act on a fresh map and leave it unchanged.
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(programId)) {
            paramsHashMap.put("donggongka_id", programId);
        } else {
            paramsHashMap.remove("donggongka_id");//搬离集合。
        }
        paramsHashMap.put("check_type", "2");
        // The start time is sent only when its row is visible, which initView allows only for
        // fromType 0.
        if (ll_work_start_time.getVisibility() == View.VISIBLE) {
            paramsHashMap.put("time",tv_work_start_time.getText().toString().trim());
        } else {
            paramsHashMap.remove("time");//搬离集合。
        }
        startUpCardRecordPresenter.getData(startUpCardRecordPresenter.dataManager.getAnalysisDataStatus(paramsHashMap), new BaseDataBridge<AnalysisDataStatusBean>() {
            @Override
            public void onSuccess(AnalysisDataStatusBean bean) {
                // A null bean or null data ends the chain here, with neither a dialog nor a
                // commit.
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (!TextUtils.isEmpty(bean.getData().getFenxi_data_valid()) && "2".equals(bean.getData().getFenxi_data_valid())) {
                           showReportUpdateHintDialog();
                        } else {
                            checkTwoHourMonitor();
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
     * 加载检查设置
     */
    private void loadCheckSettings() {
        // Fetches the company's check settings, using the company_id saved in SpUtils. A
        // must_photo_accept of 1 stars the photo label and makes onClick demand at least one photo
        // when fromType is 0.
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        paramsHashMap.put("company_id", SpUtils.getString(CheckAndAcceptActivity.this, "company_id", ""));
        paramsHashMap.put("biz_type", "2");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(paramsHashMap), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        hasPhoto = bean.getData().getHas_photo();
                        mustPhotoAccept = bean.getData().getMust_photo_accept();
                        if (mustPhotoAccept == 1) {
                            tv_photo.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "现场拍照："));
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },false);
    }

    /**
     * 检查2小时记录一次分析数据
     */
    private void checkTwoHourMonitor() {
        // Second gate before signing. A data value of "0" shows the two-hour warning and stops.
        // Any other non-null value, or a failed request, goes on to commitData. A null bean or
        // null data stops without either.
        HashMap<String, Object> paramsHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(programId)) {
            paramsHashMap.put("donggongka_id", programId);
        } else {
            paramsHashMap.remove("donggongka_id");//搬离集合。
        }
        startUpCardRecordPresenter.getData(startUpCardRecordPresenter.dataManager.getAnalysisDataTwoMonitorStatus(paramsHashMap), new BaseDataBridge<AnalysisDataTowMonitorBean>() {
            @Override
            public void onSuccess(AnalysisDataTowMonitorBean bean) {
                if (bean != null) {
                    if (bean.getData() != null) {
                        if (!TextUtils.isEmpty(bean.getData()) && "0".equals(bean.getData())) {
                            showReportUpdateTwoHoursHintDialog();
                        } else {
                            commitData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                commitData();
            }
        });
    }

    /**
     * Leads to the signature step once storage access is granted. The hint dialog appears only
     * when the permission is missing, but the request below runs either way. requestEach emits one
     * Permission per requested name, here a single one, to onStoragePermissionResult.
     */
    @SuppressLint("CheckResult")
    public void commitData() {
        RxPermissions rxPermissions = new RxPermissions(CheckAndAcceptActivity.this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0,"为了实现记录保存验收人确认签名图片功能");
        }
        rxPermissions
                .requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> onStoragePermissionResult(permission));
    }

    /**
     * When granted, SignatureActivity's OK result comes back to onActivityResult under
     * REQUEST_CODE_SIGNATURE. When denied, a toast is shown and the submission goes no further.
     */
    private void onStoragePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            //同意
            startActivityForResult(new Intent(CheckAndAcceptActivity.this, SignatureActivity.class), REQUEST_CODE_SIGNATURE);
        } else {
            //拒绝
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Supplies the multipart parts for a picture upload, chosen by uploadType. "pic" sends the
     * file at pendingMedia[currentIndex] with add_watermark set to 1 and the address as watermark
     * text. "sign_pic" sends the signature image stored under a fixed name in the app's external
     * pictures directory and keeps the parts in signPartList. Any other type yields null.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        if (uploadType.equals("pic")) {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(pendingMedia.get(currentIndex).getAvailablePath());
            LoggerUtil.logFileInfo(pendingMedia.get(currentIndex),file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
            multipartBodyBuilder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            multipartBodyBuilder.addFormDataPart("add_watermark","1");
            // address is null until a location callback has fired; the empty string keeps the
            // watermark_string part present.
            multipartBodyBuilder.addFormDataPart("watermark_string",!TextUtils.isEmpty(address) ? address : "");
            return multipartBodyBuilder.build().parts();
        } else if (uploadType.equals("sign_pic")) {
            MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            multipartBodyBuilder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            signPartList = multipartBodyBuilder.build().parts();
            return signPartList;
        } else {
            return null;
        }
    }

    /**
     * The record is looked up by the ID extra alone.
     */
    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        map.put("id", programId);
        return map;
    }

    /**
     * Opens a preview of all selected photos, starting at the tapped position; with an empty list
     * nothing opens.
     */
    private void previewPicture(int position, View v) {
        if (selectedMedia.size() > 0) {
            String mimeType = selectedMedia.get(position).getMimeType();
            PictureMimeType.getMimeType(mimeType);
            PictureSelector.create(CheckAndAcceptActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * Creates the four presenters, each passed this activity twice, and sets up a three-column
     * photo grid capped at maxSelectNum. Because the adapter holds selectedMedia itself, later
     * addAll calls show up after notifyDataSetChanged. For fromType 0 it also loads the record,
     * which fills the work times and analysisTime, and the check settings that decide whether
     * photos are mandatory.
     */
    @Override
    public void initData(Context mContext) {
        startUpCardRecordPresenter = new GetStartUpCardRecordPresenter(CheckAndAcceptActivity.this,CheckAndAcceptActivity.this);
        veldeLiaPresenter = new VeldeLiaPresenter(CheckAndAcceptActivity.this,CheckAndAcceptActivity.this);
        presenter = new CheckAndAcceptPresenter(CheckAndAcceptActivity.this, CheckAndAcceptActivity.this);
        sendPicturePresenter = new SendPicturePresenter(CheckAndAcceptActivity.this,CheckAndAcceptActivity.this);
        recyclerView.setLayoutManager(new GridLayoutManager(CheckAndAcceptActivity.this, 3, GridLayoutManager.VERTICAL, false));
        // Removing an earlier decoration keeps the 10dp spacing from stacking if initData runs
        // again.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(CheckAndAcceptActivity.this, 10), DisplayUtil.dip2px(CheckAndAcceptActivity.this, 10), 0));
        gridImageAdapter = new GridImageAdapter(CheckAndAcceptActivity.this, addPicClickListener);
        gridImageAdapter.setList(selectedMedia);
        gridImageAdapter.setSelectMax(maxSelectNum);
        recyclerView.setAdapter(gridImageAdapter);

        gridImageAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));

        if (fromType == 0) {
            startUpCardRecordPresenter.getStartUpCardRecord(true);
            loadCheckSettings();
        }

    }

    /**
     * Wires the location callback and builds the add and delete handlers that the photo grid
     * calls.
     */
    @Override
    public void initEvent(Context mContext) {
        getLocation.setLocationCallback(location -> onLocationResult(location));
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(CheckAndAcceptActivity.this);
                // Explains the need first if any of the camera, storage or two location
                // permissions is missing. The request below runs in both cases, and its boolean is
                // true only when all four are granted.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2,"为了实现记录保存验收过程中验收图片功能");
                }
                rxPermissions
                        .request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(b -> onPhotoPermissionResult(b));
            }

            @Override
            public void onDelPicClick(int position) {
                // Removes the uploaded URL at the deleted grid position so pics stays
                // index-aligned with the grid. A position past the end of uploadedPics, such as a
                // photo whose upload has not returned yet, is ignored.
                if (uploadedPics != null) {
                    if (uploadedPics.size() > 0) {
                        if (uploadedPics.size() > position) {
                            uploadedPics.remove(position);
                        }
                    }
                }
            }
        };
    }

    /**
     * Keeps only the address text, which becomes the watermark of later photo uploads.
     */
    private void onLocationResult(AMapLocation location) {
        address = location.getAddress();
    }

    /**
     * Hides the rationale dialog whatever the outcome, then either offers camera and album or
     * tells the user that the permissions are needed.
     */
    @SuppressLint("CheckResult")
    private void onPhotoPermissionResult(Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            buildPhotoSourceMenu();
        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * Reads the extras (ID, from_type defaulting to 0, type_id and status). It starts location so
     * that an address is ready for watermarks, and lays out the form for the caller kind.
     */
    @Override
    public void initView(View mContentView) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        programId =  intent.getStringExtra("ID");
        fromType = intent.getIntExtra("from_type",0);
        typeId = intent.getStringExtra("type_id");
        status = intent.getStringExtra("status");

        getLocation = new GetLocation(CheckAndAcceptActivity.this);
        getLocation.getPositioning();

        // The title uses the template's name for this card type when present, and otherwise the
        // generic work acceptance title.
        if(Constants.template!=null&& !TextUtils.isEmpty(Constants.template.getTh_donggongka())){
            tvTitle.setText(Constants.template.getTh_donggongka()+"验收");//标题
        }else {
            tvTitle.setText("作业验收");//标题
        }
        ivRight.setVisibility(View.INVISIBLE);//右边图标

        initPickerView();//初始化选择时间数据

        tv_work_start_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "作业实施开始时间"));
        tv_work_end_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "作业实施结束时间"));
        tv_verify_time.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "验收时间"));
        tv_verify_opinion.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "验收意见"));
        // Callers other than fromType 0 always require a photo at submit, so the label is starred
        // up front. For fromType 0, loadCheckSettings stars it later when required.
        if(fromType!=0){
            tv_photo.setText(Html.fromHtml("<font color=\"#E02020\">*" + "</font>" + "现场拍照"));
        }

        // The user needs at least one of the two permission codes. Lacking both shows a
        // non-cancelable dialog whose action finishes the activity.
        if (!UserPermissionUtil.getPermission(this, "AQSC", "TSZYMANAGER", "APPCHECK") &&
                !UserPermissionUtil.getPermission(this, "AQSC", "DGKCHECK", "INDEX")) {
            showPermissionDeniedDialog();
        }

        if(fromType==0){
            ll_work_start_time.setVisibility(View.VISIBLE);

            // The end time row appears only when status is "3", and request() sends end_time only
            // while the row is visible.
            if(!TextUtils.isEmpty(status)&&"3".equals(status)){
                ll_work_end_time.setVisibility(View.VISIBLE);
            }else {
                ll_work_end_time.setVisibility(View.GONE);
            }
        }else {

            // fromType 1 replaces the title with the type name for typeId. Every non-zero caller
            // hides both work-time rows, which also removes them from validation and from
            // checkAnalysisValidity.
            if(fromType==1){
                tvTitle.setText(StringUtil.getFourTokenTypeName(typeId)+"验收");
            }

            ll_work_start_time.setVisibility(View.GONE);
            ll_work_end_time.setVisibility(View.GONE);
        }


    }

    /**
     * Each time row sets pickerTarget before showing the shared picker, so onTimeSelect writes to
     * the right field.
     */
    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_left, R.id.ll_work_start_time, R.id.ll_work_end_time, R.id.ll_date, R.id.btn_submit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_work_start_time://作业实施开始时间
                pickerTarget = 0;
                timePickerView.show();
                break;
            case R.id.ll_work_end_time://作业实施结束时间
                pickerTarget = 1;
                timePickerView.show();
                break;
            case R.id.ll_date://时间
                pickerTarget = 2;
                timePickerView.show();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // Submit checks run in order, and the first failure shows a toast and breaks out.
                // The order is visible start time, visible end time, acceptance time, opinion,
                // then photos.
                if(ll_work_start_time.getVisibility()==View.VISIBLE&& TextUtils.isEmpty(tv_work_start_time.getText().toString().trim())){
                    showToast("请选择作业实施开始时间");
                    break;
                }
                if(ll_work_end_time.getVisibility()==View.VISIBLE&& TextUtils.isEmpty(tv_work_end_time.getText().toString().trim())){
                    showToast("请选择作业实施结束时间");
                    break;
                }
                if(TextUtils.isEmpty(tv_date.getText().toString().trim())){
                    showToast("请选择验收时间");
                    break;
                }
                if(TextUtils.isEmpty(etOpinion.getText().toString().trim())){
                    showToast("验收意见不能为空");
                    break;
                }
                // fromType 0 needs a photo only when mustPhotoAccept is 1; for example, settings
                // with 0, or settings that never loaded, let an empty grid pass. Other callers
                // always need at least one photo.
                if(fromType==0){
                    if(mustPhotoAccept==1){
                        if(selectedMedia==null||selectedMedia.size()<=0){
                            showToast("现场拍照不能为空");
                            break;
                        }
                    }
                }else {
                    if(selectedMedia.size()<1){
                        showToast("现场拍照不能为空");
                        break;
                    }
                }
                // Only typeId 2, 3 or 4 with an analysisTime from the record goes through the two
                // server checks; everything else goes straight to the signature step. For example,
                // typeId "3" with no analysis entries leaves analysisTime null and commits
                // directly.
                if(!TextUtils.isEmpty(typeId)&&("2".equals(typeId)||"3".equals(typeId)||"4".equals(typeId))){
                    if(!TextUtils.isEmpty(analysisTime)){
                        checkAnalysisValidity();
                    }else {
                        commitData();
                    }
                }else {
                    commitData();
                }
                break;
        }
    }

    /**
     * Action of the denied dialog: dismiss it if it is showing, then leave the screen.
     */
    private void closeDialogAndFinish() {
        if (permissionDeniedDialog != null && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
        }
        finish();
    }

    /**
     * Back presses and outside taps cannot cancel it, so the only way out is the dialog's action,
     * which finishes the activity.
     */
    public void showPermissionDeniedDialog() {
        permissionDeniedDialog = new PermissionDeniedHintDialog(CheckAndAcceptActivity.this, () -> closeDialogAndFinish());
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();
    }

    /**
     * Shows a bottom popup offering camera, album or cancel, and dims the window to half opacity
     * until the popup is dismissed. Both sources report back under PictureConfig.CHOOSE_REQUEST,
     * which onActivityResult handles.
     */
    private void buildPhotoSourceMenu() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView albumButton = contentView.findViewById(R.id.tv_album);
        TextView cameraButton = contentView.findViewById(R.id.tv_camera);
        TextView cancelButton = contentView.findViewById(R.id.tv_cancel);

        photoSourcePopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with focus and outside-touchable lets taps outside the
        // popup dismiss it. Dismissal runs the listener below, which restores full opacity.
        photoSourcePopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        photoSourcePopup.setOutsideTouchable(true);
        photoSourcePopup.setFocusable(true);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        photoSourcePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = CheckAndAcceptActivity.this.getWindow().getAttributes();
                lp.alpha = 1.0f;
                CheckAndAcceptActivity.this.getWindow().setAttributes(lp);
            }
        });
        photoSourcePopup.setAnimationStyle(R.style.main_menu_photo_anim);
        photoSourcePopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_camera:
                        // The camera path captures a single image, compressed and copied through
                        // the sandbox engine.
                        PictureSelector.create(CheckAndAcceptActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_album:
                        // The album limit is what remains of maxSelectNum; for example, with 1
                        // photo already shown, up to 2 more can be picked.
                        PictureSelector.create(CheckAndAcceptActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(maxSelectNum-selectedMedia.size())
                                .setMinSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs for cancel too, so every button closes the popup.
                closePopupWindow();
            }
        };
        albumButton.setOnClickListener(listener);
        cameraButton.setOnClickListener(listener);
        cancelButton.setOnClickListener(listener);
    }

    /**
     * Dismissing triggers the onDismiss listener that restores window opacity. The field is
     * cleared so that a later check sees no popup.
     */
    public void closePopupWindow() {
        if (photoSourcePopup != null && photoSourcePopup.isShowing()) {
            photoSourcePopup.dismiss();
            photoSourcePopup = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView.
        getLocation.destroyLocation();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled picker or signature leaves all state as it was.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // The new batch is appended to the grid list but replaces pendingMedia, so upload
                // index i refers to result[i]. The loading indicator stays up until
                // showPostPicSuccessResult sees every selected photo uploaded.
                pendingMedia.clear();
                selectedMedia.addAll(result);//全部显示
                pendingMedia.addAll(result);//待上传
                /**
                 * 选择图片上传
                 */
                showLoading();

                // Each iteration sets currentIndex and uploadType before postPicture, because
                // getRequestPartList reads both to choose the file. i is also passed so that a
                // failure can name the item.
                for (int i = 0; i<pendingMedia.size();i++) {
                    currentIndex = i;
                    uploadType = "pic";
                    sendPicturePresenter.postPicture(false,i);//循环上传图片
                }
            } else if (requestCode == REQUEST_CODE_SIGNATURE) {
                // An index of -1 marks the signature upload, which showPostFailResult skips.
                showLoading();
                uploadType = "sign_pic";
                sendPicturePresenter.postPicture(false,-1);
            }
        }
    }

    /**
     * Fills the accept request. Company id, user id and programId are parsed as integers. The
     * source tag comes from fromType: 0 to 4 each map to their own tag, and any other value gives
     * "alarm"; for example, 3 gives "device_repair". It then adds the acceptance time, opinion,
     * uploaded photo URLs, signature URL and nickname.
     */
    @Override
    public RequestCheckAndAcceptBean request() {
        RequestCheckAndAcceptBean bean = new RequestCheckAndAcceptBean();
        bean.setCompany_id(Integer.parseInt(SpUtils.getString(CheckAndAcceptActivity.this, "company_id", "")));
        bean.setUser_id(Integer.parseInt(SpUtils.getString(CheckAndAcceptActivity.this, "user_id", "")));
        bean.setProgram_id(Integer.parseInt(programId));
        if(fromType==0){
            bean.setFrom("veldelia");
        }else if(fromType==1){
            bean.setFrom("four_command");
        }else if(fromType==2){
            bean.setFrom("turnstile");
        }else if(fromType==3){
            bean.setFrom("device_repair");
        }else if(fromType==4){
            bean.setFrom("device_maintain_task");
        }else {
            bean.setFrom("alarm");
        }

        bean.setAccept_time(tv_date.getText().toString().trim());
        bean.setRemark(etOpinion.getText().toString().trim());
        bean.setPics(uploadedPics);
        bean.setPerson_sign(personSign);
        bean.setNickname(SpUtils.getString(CheckAndAcceptActivity.this, "nick_name", ""));

        // End time is sent only when its row is shown, that is, fromType 0 with status "3".
        if(ll_work_end_time.getVisibility()==View.VISIBLE){
            bean.setEnd_time(tv_work_end_time.getText().toString().trim());
        }
        return bean;
    }

    /**
     * Fills the work times from the record and, for typeId 2, 3 or 4, derives analysisTime from
     * the first type entry. Non-empty times overwrite the fields; empty ones leave them for the
     * user to pick.
     */
    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean bean) {
        workingStart = bean.getData().getWorking_start();
        workingEnd = bean.getData().getWorking_end();
        if(!TextUtils.isEmpty(workingStart)){
            tv_work_start_time.setText(workingStart);
        }
        if(!TextUtils.isEmpty(workingEnd)){
            tv_work_end_time.setText(workingEnd);
        }
        Gson gson = new Gson();
        // Each branch serialises an untyped field back to JSON and parses it into a typed bean,
        // which maps whatever Gson read into the bean's fields. Type 2 reads analysis_data, types
        // 3 and 4 read backup_field_8, and type 4 uses the confined-space bean with its list under
        // obj.juti.
        List<ResponseStartUpCardRecordBean.DataBean.TypeListBean> type_list = bean.getData().getType_list();
        if (type_list.get(0).getAnalysis_data() != null && !TextUtils.isEmpty(typeId) && "2".equals(typeId)) {
            try {
                // If parsing throws JsonSyntaxException, the catch leaves analysisTime untouched,
                // which on first load means null, so onClick skips the analysis checks.
                String hotWorkAnalysisBean = gson.toJson(bean.getData().getType_list().get(0).getAnalysis_data());
                if (!TextUtils.isEmpty(hotWorkAnalysisBean)) {
                    HotWorkAnalysisBean analysisBean = gson.fromJson(hotWorkAnalysisBean, HotWorkAnalysisBean.class);
                    if (analysisBean != null) {
                        if (analysisBean.getObj() != null) {
                           // The loop keeps only the last element: with three entries only index 2
                           // matches, so analysisTime becomes the third entry's fenxi_time. An
                           // empty list leaves it unchanged.
                           for (int i = 0; i < analysisBean.getObj().size();i++) {
                               if(i==analysisBean.getObj().size()-1){
                                   analysisTime = analysisBean.getObj().get(i).getFenxi_time();
                               }
                            }
                        }
                    }
                }
            }catch (JsonSyntaxException e){

            }
        }else if(bean.getData().getType_list().get(0).getBackup_field_8() != null && !TextUtils.isEmpty(typeId) && "3".equals(typeId)){
            try {
                String hotWorkAnalysisBean = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(hotWorkAnalysisBean)) {
                    HotWorkAnalysisBean analysisBean = gson.fromJson(hotWorkAnalysisBean, HotWorkAnalysisBean.class);
                    if (analysisBean != null) {
                        if (analysisBean.getObj() != null) {
                            for (int i = 0; i < analysisBean.getObj().size();i++) {
                                if(i==analysisBean.getObj().size()-1){
                                    analysisTime = analysisBean.getObj().get(i).getFenxi_time();
                                }
                            }
                        }
                    }
                }
            }catch (JsonSyntaxException e){

            }
        }else if(bean.getData().getType_list().get(0).getBackup_field_8() != null && !TextUtils.isEmpty(typeId) && "4".equals(typeId)){
            try {
                String hotWorkAnalysisBean = gson.toJson(bean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(hotWorkAnalysisBean)) {
                    ConfinedSpaceWorkAnalysisBean analysisBean = gson.fromJson(hotWorkAnalysisBean, ConfinedSpaceWorkAnalysisBean.class);
                    if (analysisBean != null) {
                        if (analysisBean.getObj() != null) {
                            if(analysisBean.getObj().getJuti() != null){
                                // Same last-element rule as the other branches, applied over
                                // obj.juti.
                                for (int i = 0; i < analysisBean.getObj().getJuti().size();i++) {
                                    if(i==analysisBean.getObj().getJuti().size()-1){
                                        analysisTime = analysisBean.getObj().getJuti().get(i).getFenxi_time();
                                    }
                                }
                            }
                        }
                    }
                }
            }catch (JsonSyntaxException e){

            }
        }
    }

    /**
     * For a photo, appends the returned URL and, once the count equals selectedMedia, refreshes
     * the grid and hides loading. For example, with 1 photo shown and 2 more picked, selectedMedia
     * holds 3, and the second success brings uploadedPics to 3. For the signature, stores the URL
     * and sends the accept request.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (uploadType.equals("pic")) {
            uploadedPics.add(bean.getData());

            if (uploadedPics.size() == selectedMedia.size()) {

                gridImageAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else if (uploadType.equals("sign_pic")) {
            personSign = bean.getData();
            // personSign is set first so that request(), which copies it into the bean, carries
            // the uploaded signature.
            presenter.checkAndAccept();
        }
    }

    /**
     * Drops the failed photo from selectedMedia through PictureUtil.removeSame, using the
     * pendingMedia entry at the failed index. This lowers the count that showPostPicSuccessResult
     * waits for. Index -1 (the signature) and out-of-range indices do nothing.
     */
    @Override
    public void showPostFailResult(int index) {
        //移除失败的照片
        if(index!=-1){
            if (selectedMedia != null) {
                if (selectedMedia.size() > 0) {
                    if (pendingMedia.size() > index) {
                        PictureUtil.removeSame(selectedMedia, pendingMedia.get(index));
                    }
                }
            }
        }
    }

    /**
     * Returns early if the dialog is already open, so repeated submits do not stack dialogs. Both
     * buttons only dismiss it and submission is not resumed, so the user has to fix the analysis
     * data first.
     */
    public void showReportUpdateHintDialog() {
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            return;
        }
        reportUpdateDialog = new ReportUpdateHintDialog2(CheckAndAcceptActivity.this, "当前存在失效的分析数据！", 17,
                "     请重新填写分析数据或作废该票证，重新办理！", Gravity.LEFT,"知道了",false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
                    reportUpdateDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
                    reportUpdateDialog.dismiss();
                }
            }
        });
        reportUpdateDialog.show();
    }

    /**
     * Same single-instance rule as the invalid-data dialog, for the two-hour warning; dismissing
     * it does not continue to the signature step.
     */
    public void showReportUpdateTwoHoursHintDialog() {
        if (reportUpdateTwoHoursDialog != null && reportUpdateTwoHoursDialog.isShowing()) {
            return;
        }
        reportUpdateTwoHoursDialog = new ReportUpdateHintDialog2(CheckAndAcceptActivity.this, R.mipmap.ic_analysis_hint, "     依据GB30871文件要求：作业时必须\n每2小时记录1次分析数据！", Gravity.LEFT,  "     当前未检测到2小时内的分析数据！数\n据未记录将直接判定为高风险作业，可能\n导致审批失效、监管追责！请及时填写分\n析数据或作废该票证终止作业，重新办\n理！", Gravity.LEFT,"知道了",false, new ReportUpdateHintDialog2.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (reportUpdateTwoHoursDialog != null && reportUpdateTwoHoursDialog.isShowing()) {
                    reportUpdateTwoHoursDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (reportUpdateTwoHoursDialog != null && reportUpdateTwoHoursDialog.isShowing()) {
                    reportUpdateTwoHoursDialog.dismiss();
                }
            }
        });
        reportUpdateTwoHoursDialog.show();
    }

    @Override
    public void showFail(Throwable e) {

    }

    /**
     * Hides loading and finishes at once. The refresh event is posted 1500 ms later by a Handler
     * on the calling thread's looper, so it still fires after the activity is gone and lets
     * listeners keyed on refresh_main_start_up_card reload.
     */
    @Override
    public void successResult() {
        hideLoading();
        Handler handler = new Handler();//跳转页刷新
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
            }
        }, 1500);
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_and_accept_asbm;
    }
}
