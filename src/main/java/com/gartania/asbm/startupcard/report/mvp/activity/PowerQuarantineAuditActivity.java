/*
 * Shows the audit screen for an energy isolation plan, where the reviewer chooses pass or reject,
 * writes an opinion, optionally attaches up to three watermarked site photos and signs before the
 * result is posted. Photos move from the camera result into selectedMedia and mediaForUpload, are
 * uploaded one by one through SendPicturePresenter, and their returned URLs gather in picUrls.
 * Pressing next checks the opinion, opens SignatureActivity and uploads the signature image. Only
 * the signature upload's success callback calls submitAudit. The shared flag isSignatureMode
 * decides what getRequestPartList sends and what the upload callbacks do next.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： 能量隔离方案管理-审核
 */
public class PowerQuarantineAuditActivity extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;
    @BindView(R.id.et_opinion)
    public EditText et_opinion;
    @BindView(R.id.tv_audit_result_des)
    public TextView tv_audit_result_des;
    @BindView(R.id.tv_des)
    public TextView tv_des;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;

    public String resultText;
    public String opinionText;
    private Intent intent;
    /**
     * Read from the "type" intent extra, defaulting to 0.
     */
    private  int type;
    /**
     * Set only from the signature upload response, and sent as audit_sign_url.
     */
    private String signUrl;//电子签名图片地址

    /**
     * Request code for SignatureActivity; onActivityResult turns its OK result into the signature
     * upload.
     */
    private static final int REQUEST_SIGNATURE = 1; // 签名请求码
    /**
     * Used as the permission hint id and as a request code that restarts positioning when it
     * returns OK.
     */
    private static final int REQUEST_LOCATION = 2;

    /**
     * Set false when camera photos return and true when the signature returns, so it must match
     * the upload in flight: it picks the file in getRequestPartList and the branch taken in
     * showPostPicSuccessResult.
     */
    private boolean isSignatureMode = false;    // 是否为电子签名模式

    private GetLocation locationHelper;
    /**
     * Latest address from the location callback, used as the watermark text for site photos; it
     * stays null until the first fix arrives.
     */
    private String address;
    private GridImageAdapter picAdapter;
    private GridImageAdapter.onAddPicClickListener addPicListener;

    /**
     * Caps the grid and the album selection; with one photo already added, the album may pick 3 -
     * 1 = 2 more.
     */
    private int maxPicCount = 3;                    //添加图片最大张数
    /**
     * Every photo shown in the grid, across all captures; the adapter holds this same list.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the batch from the latest capture, cleared on each new result; upload indexes point
     * into this list.
     */
    private ArrayList<LocalMedia> mediaForUpload = new ArrayList<>();
    /**
     * Server URLs of uploaded photos; when its size equals selectedMedia's, all uploads have been
     * answered.
     */
    private List<String> picUrls = new ArrayList<>();//存放图片地址
    private SendPicturePresenter picturePresenter;
    /**
     * Index into mediaForUpload that getRequestPartList reads to choose the photo file, so it is
     * set just before each postPicture call.
     */
    private int currentIndex = 0;
    private int retryCount;
    private int pendingCount;

    private PopupWindow popupWindow;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;

    private TimePickerView timePicker;
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Filled in "yyyy-MM-dd HH:mm" form when the time picker returns a date.
     */
    private String auditTime = "";

    private String planId;  //方案id
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    /**
     * Current time formatted once, when the activity object is created.
     */
    public String currentTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
    @Override
    public int bindLayout() {
        return R.layout.activity_power_quarantine_audit_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // The plan id from the "id" extra becomes plan_id in the submitted audit.
        type = intent.getIntExtra("type", 0);
        planId = intent.getStringExtra("id");
        //需要加定位信息。
        locationHelper = new GetLocation(this);
        // Starts positioning early so an address can be ready for watermarking photos taken later.
        locationHelper.getPositioning();

        // Html.fromHtml puts a red asterisk in front of each label to mark both fields as
        // required.
        tv_audit_result_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>审核结果:"));
        tv_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>审核意见:"));

        initPickerView();
        tvTitle.setText("能量隔离方案审核");
        ivRight.setVisibility(View.GONE);
    }

    public static List getPicList(PowerQuarantineAuditActivity notificationRecordActivity){
        return notificationRecordActivity.picUrls;
    }

    @Override
    public void initData(Context context) {
        // The base presenter sends requests to the service named by the "URL_BASE_ADDRESS_AQSC"
        // key; submitAudit uses it.
        presenter = new BasePresenter(context, this, "URL_BASE_ADDRESS_AQSC");
        picturePresenter = new SendPicturePresenter(context, this);
        //设置RecyclerView
        rv_pic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Removes any existing decoration first, so calling this again does not stack spacing.
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        // 10dp gaps on both axes between the three grid columns.
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 10), DisplayUtil.dip2px(context, 10), 0));
        // The adapter keeps whatever addPicListener holds at this moment, and initEvent is where
        // that listener is created.
        picAdapter = new GridImageAdapter(context, addPicListener);
        picAdapter.setList(selectedMedia);
        picAdapter.setSelectMax(maxPicCount);
        rv_pic.setAdapter(picAdapter);

        //添加图片点击事件
        picAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
    }

    /**
     * 初始化事件
     */
    @Override
    public void initEvent(Context context) {
        // Each location fix replaces the stored watermark address.
        locationHelper.setLocationCallback(aMapLocation -> setAddressFromLocation(aMapLocation));
        radio1.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });
        radio2.setOnCheckedChangeListener((buttonView, isChecked) -> {
        });

        // Handles the grid's add and delete cells: add asks for camera, storage and location
        // permissions and opens the camera.
        addPicListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                final RxPermissions rxPermissions = new RxPermissions((PowerQuarantineAuditActivity) context);
                // The explanatory hint is shown only when one of the four permissions is missing,
                // and it is hidden again once the request answers.
                if (!(rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                        rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                        rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))) {
                    showPermissionHintDialog(REQUEST_LOCATION, "为了实现记录保存动工卡审核-审核现场图片、位置信息功能");
                }
                // RxPermissions emits one Boolean for the whole request, true only when all four
                // permissions are granted.
                rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                hidePermissionHintDialog();
                                if (granted) {
                                    //调用拍照工具类
                                    PictureSelector.create(PowerQuarantineAuditActivity.this)
                                            .openCamera(SelectMimeType.ofImage())
                                            .setCompressEngine(new ImageFileCompressEngine())
                                            .setSandboxFileEngine(new MeSandboxFileEngine())
                                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                                } else {
                                    showToast(getString(R.string.permission_location_store));
                                }
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                // Deletion removes the URL at the same position in picUrls, the list shared
                // through getPicList.
                if (getPicList(PowerQuarantineAuditActivity.this) != null && getPicList(PowerQuarantineAuditActivity.this).size() > 0 && getPicList(PowerQuarantineAuditActivity.this).size() >= position) {
                    getPicList(PowerQuarantineAuditActivity.this).remove(position);
                }
            }
        };
    }

    /**
     * Bottom menu offering camera, album or cancel, with the activity dimmed to half opacity until
     * the popup is dismissed.
     */
    private void showPhotoMenu() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);

        TextView camera = view.findViewById(R.id.tv_camera);
        TextView album = view.findViewById(R.id.tv_album);
        TextView cancel = view.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Dismissing the popup, including by an outside touch, restores full opacity.
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());

        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = this::onPhotoMenuClick;
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        cancel.setOnClickListener(listener);
    }

    /**
     * Asks for storage access, then opens SignatureActivity for a result; the signature file it
     * writes is read later in getRequestPartList.
     */
    private void startSignature() {
        final RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现记录保存动工卡审核-审核人签名图片功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            Intent intent = new Intent(PowerQuarantineAuditActivity.this,SignatureActivity.class);
                            startActivityForResult(intent, REQUEST_SIGNATURE);
                        } else {
                            showToast(getString(R.string.permission_store));
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; a cancelled camera or signature screen changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    isSignatureMode = false;
                    ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                    // mediaForUpload holds only the new batch, while selectedMedia keeps the
                    // earlier photos and adds the new ones, so uploads cover only new images.
                    mediaForUpload.clear();
                    selectedMedia.addAll(medias);
                    mediaForUpload.addAll(medias);
                    showLoading();
                    // Sets currentIndex before each postPicture call so the request parts are
                    // built from that photo; the index is passed along and returned on failure.
                    for (int i = 0; i < mediaForUpload.size(); i++) {
                        if (picturePresenter != null) {
                            currentIndex = i;
                            picturePresenter.postPicture(false, i);
                        } else {
                            hideLoading();
                        }
                    }
                    break;
                case REQUEST_SIGNATURE:
                    showLoading();
                    // Switching to signature mode sends the next upload as the signature and
                    // routes its success to submitAudit.
                    isSignatureMode = true;
                    if (picturePresenter != null) {
                        // -1 marks the signature upload, so showPostFailResult removes no photo
                        // for it.
                        picturePresenter.postPicture(false, -1);
                    } else {
                        hideLoading();
                    }
                    break;
                case REQUEST_LOCATION:
                    locationHelper.getPositioning();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    /**
     * 请求照片失败
     */
    @Override
    public void showPostFailResult(int index) {
        // A failed photo is dropped from selectedMedia so the count can still match picUrls; e.g.
        // one earlier URL and one failed new photo leave 1 == 1, and the grid refreshes.
        if (index != -1 && selectedMedia != null && index < mediaForUpload.size()) {
            PictureUtil.removeSame(selectedMedia, mediaForUpload.get(index));
        }
        if (picUrls.size() == selectedMedia.size()) {
            picAdapter.notifyDataSetChanged();
        }
    }
    
    /**
     * 请求照片成功
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean model) {
        // In signature mode the returned URL is the signature, and submission starts at once.
        if (isSignatureMode) {
            signUrl = model.getData();
            submitAudit();
        } else {
            picUrls.add(model.getData());
            // Loading hides only after every photo has a URL; e.g. selectedMedia 3 and picUrls 2
            // means one upload is still pending.
            if (picUrls.size() == selectedMedia.size()) {
                picAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    /**
     * 跳转预览
     */
    private void previewPicture(int position, View v) {
        //预览图片
        if (selectedMedia.size() > 0) {
            // position indexes selectedMedia, the same list the adapter shows, and preview opens
            // on that item.
            LocalMedia media = selectedMedia.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            PictureSelector.create(PowerQuarantineAuditActivity.this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false)
                .startActivityPreview(position, false, selectedMedia);

        }
    }
    /**
     * 获取地址回调
     */
    private void setAddressFromLocation(AMapLocation aMapLocation) {
        // The address string from the location result is kept as is, without checks.
        String locationDetail = aMapLocation.getAddress();
        address = locationDetail;
    }

    @OnClick({R.id.btn_next_step, R.id.btn_pre_step, R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_next_step:
                // An opinion of only spaces counts as empty, so the signature step never starts
                // without a real opinion.
                if (TextUtils.isEmpty(et_opinion.getText().toString().trim())){
                    showToast("请输入审核意见");
                    return;
                }
                startSignature();
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * Builds the audit request once the signature URL is known; optional fields are sent only when
     * present.
     */
    private void submitAudit() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(planId)){
            params.put("plan_id", planId);
        }else {
            params.remove("plan_id");
        }
        // "1" when radio1 is checked, otherwise "2", so leaving both unchecked is sent as "2".
        params.put("audit_status", radio1.isChecked() ? "1" : "2");

        if (!TextUtils.isEmpty(et_opinion.getText().toString())){
            params.put("audit_opinion", et_opinion.getText().toString());
        }else{
            params.remove("audit_opinion");
        }

        if (picUrls != null && !picUrls.isEmpty()) {
            params.put("pics", picUrls);
        }else {
            params.remove("pics");
        }
        if (!TextUtils.isEmpty(signUrl)){
            params.put("audit_sign_url",signUrl);
        }else {
            params.remove("audit_sign_url");
        }
        // The reviewer's id and name come from shared preferences, with empty strings when they
        // are missing.
        params.put("audit_user_id",SpUtils.getString(PowerQuarantineAuditActivity.this,"user_id",""));
        params.put("audit_user_name",SpUtils.getString(PowerQuarantineAuditActivity.this,"nick_name",""));
        presenter.getData(presenter.dataManager.auditEnergyIsolationPlan(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The refresh event is posted 1000 ms later on a new Handler, and the add/edit
                // screen and this one close straight away.
                new Handler().postDelayed(() ->
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_power_quarantine_card")), 1000);
                AppManager.getInstance().finishActivity(AddOrEditPowerQuarantineActivity.class);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    /**
     * Sets up a picker for year, month, day, hour and minute, from 1970-01-01 to now, opening on
     * now.
     */
    public void initPickerView() {
        startDate = Calendar.getInstance();//起始时间
        // Calendar months are zero-based, so 0 is January.
        startDate.set(1970, 0, 1);
        endDate = Calendar.getInstance();//终止时间
        // Adding zero days leaves the end date at the current moment.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // The custom layout's buttons are wired in bindTimePickerButtons, and a confirmed date
        // arrives in onTimeSelected.
        timePicker = new TimePickerBuilder(PowerQuarantineAuditActivity.this, (date, v) -> onTimeSelected(date, v)
        ).setRangDate(startDate, endDate)
            .setDate(endDate)
            .setTimeSelectChangeListener(date -> {
            })
            .setType(new boolean[]{true, true, true, true, true, false})
            .isDialog(false)
            .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
            .setItemVisibleCount(8)
            .setLineSpacingMultiplier(2.0f)
            .isAlphaGradient(true)
            .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindTimePickerButtons(v))
            .build();

        Dialog mDialog = timePicker.getDialog();

        // The dialog changes apply only when the picker is built as a dialog; with isDialog(false)
        // getDialog may return null and all of them are skipped.
        if (mDialog != null) {

            // The container fills the width and sits at the bottom with no margins or padding.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims what lies behind the dialog to 30%.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Undoes the 0.5 alpha set by showPhotoMenu.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Camera and album both return through CHOOSE_REQUEST, so onActivityResult handles them the
     * same way; the popup closes after any choice.
     */
    private void onPhotoMenuClick(View v) {
        switch (v.getId()) {
            case R.id.tv_camera: {
                PictureSelector.create(PowerQuarantineAuditActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
            }
            break;
            case R.id.tv_album: {
                // The album limit counts photos already added, so selectedMedia never goes past
                // maxPicCount, and at least one must be picked.
                PictureSelector.create(PowerQuarantineAuditActivity.this)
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
            }
            break;

        }
        closePopupWindow();
    }

    /**
     * Clears the reference after dismissing, so a later showPhotoMenu builds a new popup.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one multipart form per upload, with the file as "pic" plus the watermark fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (isSignatureMode) {// 电子签名图片，无水印
            // The signature is read from a fixed file in the app's external pictures folder, which
            // SignatureActivity must have written.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), pic);
            // Signatures are sent with add_watermark "0" and empty text.
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {// 普通图片，需处理水印
            // Photos are read from mediaForUpload at currentIndex, using the path LocalMedia
            // gives.
            File file = new File(mediaForUpload.get(currentIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaForUpload.get(currentIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
            RequestBody pic = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), pic);
            builder.addFormDataPart("add_watermark", "1");
            // Photos are stamped with the last known address, or with empty text before the first
            // location fix.
            builder.addFormDataPart("watermark_string", (address != null && !TextUtils.isEmpty(address)) ? address : "");
        }
        return builder.build().parts();
    }

    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Keeps the chosen time in the same format as currentTime.
        auditTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + auditTime);
    }

    /**
     * Confirm passes the current wheel values on through returnData and then closes; cancel only
     * closes, leaving auditTime as it was.
     */
    private void onTimeConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onTimeCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * 绑定选择时间控件按钮
     */
    private void bindTimePickerButtons(View v) {
        // Looks the buttons up by id in the custom picker layout, so that layout must contain
        // tv_cancel and tv_confirm.
        final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);

        tvSubmit.setOnClickListener(view -> onTimeConfirm(view));
        tvCancel.setOnClickListener(view -> onTimeCancel(view));
    }


}
