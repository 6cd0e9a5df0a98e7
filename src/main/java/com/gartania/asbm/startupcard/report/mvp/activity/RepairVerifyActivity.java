/*
 * Drives a repair acceptance screen where the user sets a star rating, an accept or reject choice
 * and two text fields, may attach up to nine photos, and then signs before the result is posted to
 * the maintenance verify call. Photos come from a picker popup, are appended to selectedMedia and
 * uploaded one at a time through SendPicturePresenter. getRequestPartList builds each upload body
 * from the file that signatureMode and currentIndex point to, and the outcome comes back through
 * showPostPicSuccessResult or showPostFailResult. The signature reuses that same upload path, and
 * its success is what triggers submitVerify. picUrls and personSignUrls collect the returned URLs
 * that submitVerify sends.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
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
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 维修验收
 */
public class RepairVerifyActivity extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_repair_person_evaluate)
    public LinearLayout ll_repair_person_evaluate;
    @BindView(R.id.ll_repair_evaluate)
    public LinearLayout ll_repair_evaluate;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.srb_rating_number)
    public SimpleRatingBar srb_rating_number;
    @BindView(R.id.et_repair_person_evaluate)
    public EditText et_repair_person_evaluate;
    @BindView(R.id.et_repair_evaluate)
    public EditText et_repair_evaluate;
    @BindView(R.id.radio_1)
    public RadioButton radio_1;
    @BindView(R.id.radio_2)
    public RadioButton radio_2;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    private Intent intent;
    /**
     * Star rating cut to its integer part by onRatingChanged; it must be above zero before the
     * signature step starts, and it is sent as repair_source.
     */
    public int repairSource;
    /**
     * Trimmed text of et_repair_evaluate, required on next step and sent as remark.
     */
    public String remark;
    /**
     * Trimmed text of et_repair_person_evaluate, optional, sent as repair_evaluate when non-empty.
     */
    public String repairEvaluate;

    public int type;
    public String navigationType;
    /**
     * programId comes from the "id" extra, is sent as program_id when non-empty and is passed on
     * to ChooseRepairPersonActivity.
     */
    private String programId, address;
    public String extraNote;
    /**
     * Values 0 to 4 map to fixed source names in submitVerify; any other value is sent as alarm.
     */
    private int fromType;

    private GetLocation locator;


    private PopupWindow photoPopup;
    public static final String REFRESH = "refresh";
    private SendPicturePresenter picPresenter;

    private GridImageAdapter picAdapter;
    private GridImageAdapter.onAddPicClickListener addPicListener;

    private int pageIndex = 1, pageSize = 10;
    /**
     * Filled with the uploaded signature URL; only the first entry is sent as person_sign.
     */
    private ArrayList<String> personSignUrls = new ArrayList<>();

    /**
     * URLs returned for uploaded photos, in completion order; its size is compared with
     * selectedMedia to tell when a batch has finished.
     */
    private List<String> picUrls = new ArrayList<>();
    /**
     * Request code for SignatureActivity, matched in onActivityResult.
     */
    private static final int REQUEST_SIGNATURE = 1;
    /**
     * True only from a successful signature result until the next onActivityResult; it makes
     * getRequestPartList read the signature file and routes upload results to the signature
     * branches.
     */
    private boolean signatureMode;
    /**
     * Position in selectedFiles that getRequestPartList uploads; it is set before each postPicture
     * call.
     */
    private int currentIndex = 0;//当前处理的序列

    /**
     * Holds only the latest picker batch and is cleared on each new result, so upload indexes are
     * relative to that batch.
     */
    private ArrayList<LocalMedia> selectedFiles = new ArrayList<>();


    //图片列表
    private int maxPicCount = 9;//最大图片数
    /**
     * Every photo shown in the grid across all batches; the album limit is maxPicCount minus its
     * size.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();//已经选的图片列表

    /**
     * The map is new on each call, so the remove branches change nothing and a key is simply
     * absent when its value is empty. Example: fromType 2 sends from=turnstile, fromType 7 sends
     * from=alarm.
     */
    private void submitVerify() {
        HashMap params = new HashMap<>();
        if (!TextUtils.isEmpty(programId)) {
            params.put("program_id", programId);
        } else {
            params.remove("program_id");
        }

        params.put("type", "1");
        // Sends "1" when radio_1 is checked, otherwise "2", which includes the case where neither
        // button is checked.
        params.put("status", radio_1.isChecked() ? "1" : "2");
        params.put("repair_source", repairSource);
        if (fromType == 0) {
            params.put("from", "veldelia");
        } else if (fromType == 1) {
            params.put("from", "four_command");
        } else if (fromType == 2) {
            params.put("from", "turnstile");
        } else if (fromType == 3) {
            params.put("from", "device_repair");
        } else if (fromType == 4) {
            params.put("from", "device_maintain_task");
        } else {
            params.put("from", "alarm");
        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        } else {
            params.remove("remark");
        }

        if (!TextUtils.isEmpty(repairEvaluate)) {
            params.put("repair_evaluate", repairEvaluate);
        } else {
            params.remove("repair_evaluate");
        }

        if (picUrls != null && !picUrls.isEmpty()) {
            params.put("pics", picUrls);
        } else {
            params.remove("pics");
        }

        if (personSignUrls != null && !personSignUrls.isEmpty()) {
            // Only the first signature URL is sent, even if several were collected.
            params.put("person_sign", personSignUrls.get(0));
        } else {
            params.remove("person_sign");
        }


        // Company and user ids come from stored preferences, with an empty string when absent.
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        params.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        presenter.getData(presenter.dataManager.maintenanceVerify(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
              // finish runs right away, so the two loading events are posted 1.5 s after the
              // screen starts closing, through a Handler on the current thread's looper.
              new Handler().postDelayed(() -> {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }, 1500);
              finish();


            }

			@Override
			public void onFailure(Throwable e) {

			}
		});
    }

    //图片预览
    private void previewPicture(int pos, View v) {
        // The empty check guards the get; pos indexes selectedMedia while the preview receives a
        // copy of the adapter's list.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(pos);
            //预览：图片、视频、音频
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            if (mimeType == 1 || mimeType == 2 || mimeType == 3) {
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(pos, false, new ArrayList<>(picAdapter.getList()));

            }
        }
    }

    private void updateAddress(AMapLocation mapLocation) {
        address = mapLocation.getAddress();
    }

    private void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
        // The cast drops the fraction: 3.5 stars gives 3, and 0.5 gives 0, which then fails the
        // rating check in onClick.
        repairSource = (int) rating;
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_verify;
    }

    @Override
    public void initView(View rootView) {
        // Pads the included toolbar below the status bar and makes the navigation bar opaque.
        ImmersionBar.with(this).titleBar(this.include_toolbar).navigationBarAlpha(1.0f).init();
        this.intent = getIntent();
        this.locator = new GetLocation(this);
        // Locating starts here; the callback that stores the address is attached in initEvent.
        this.locator.getPositioning();
        this.type = this.intent.getIntExtra("type", 0);
        // A missing from_type defaults to 0, which submitVerify sends as "veldelia".
        this.fromType = this.intent.getIntExtra("from_type", 0);
        this.navigationType = this.intent.getStringExtra("navigation_type");
        this.programId = this.intent.getStringExtra("id");
        tvTitle.setText("验收");
        //隐藏右上角新增按钮
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        this.presenter = new BasePresenter(context, this, "user_baserbysgs");
        picPresenter = new SendPicturePresenter(this, this);

        // Three-column grid; removing an existing decoration first keeps the 10 dp spacing from
        // stacking if initData runs again.
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));

        picAdapter = new GridImageAdapter(this, addPicListener);
        picAdapter.setList(selectedMedia);//直接使用
        // Caps the grid at maxPicCount photos.
        picAdapter.setSelectMax(maxPicCount);
        picAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
        rv_pic.setAdapter(picAdapter);
    }

    @Override
    public void initEvent(Context context) {
        locator.setLocationCallback(mapLocation -> updateAddress(mapLocation));
        addPicListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(RepairVerifyActivity.this);
                // The hint dialog shows when any of the four permissions is missing, and the
                // subscriber hides it whatever the outcome.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA)
                        || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
                ) {
                    //没有权限--提示
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions
                        .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            hidePermissionHintDialog();
                            if (granted) {
                                // RxPermissions emits true only when all requested permissions are
                                // granted, and only then does the photo popup open.
                                openPhotoDialog(RepairVerifyActivity.this);
                                //权限都获取到了
                            } else {
                                //至少一个权限没有开启
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                // Removes the URL at the deleted tile's position; an out-of-range position leaves
                // picUrls unchanged.
                if (RepairVerifyActivity.getPicUrls(RepairVerifyActivity.this) != null && RepairVerifyActivity.getPicUrls(RepairVerifyActivity.this).size() > 0 && RepairVerifyActivity.getPicUrls(RepairVerifyActivity.this).size() > position) {
                    RepairVerifyActivity.getPicUrls(RepairVerifyActivity.this).remove(position);
                }
            }
        };

        srb_rating_number.setOnRatingBarChangeListener((simpleRatingBar, rating, fromUser) -> onRatingChanged(simpleRatingBar, rating, fromUser));
    }

    @OnClick({R.id.iv_left, R.id.btn_next_step, R.id.tv_right, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                RepairVerifyActivity.this.finish();
                break;
            case R.id.btn_next_step:
                // Order of checks: rating, then remark; either failing shows a toast and stops
                // before the signature step.
                if (repairSource <= 0) {
                    showToast("请选维修评分！");
                    return;
                }

                remark = et_repair_evaluate.getText().toString().trim();
                if (TextUtils.isEmpty(remark)) {
                    showToast("请输入验收意见！");
                    return;
                }
                repairEvaluate = et_repair_person_evaluate.getText().toString().trim();
                // Submission continues only after the signature is captured and uploaded, through
                // onActivityResult and showPostPicSuccessResult.
                requestSignature();
                break;
            case R.id.tv_right:
                // Opens the person chooser for the current programId; tv_right is hidden in
                // initView.
                intent = new Intent(RepairVerifyActivity.this, ChooseRepairPersonActivity.class);
                intent.putExtra("id", programId);
                startActivity(intent);
                break;
        }
    }


    //拍照对话框
    private void showPhotoDialog() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView mTvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView mTvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView mTvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        // A new popup is built on each call; closePopupWindow clears the field afterwards.
        photoPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置外部可点击
        photoPopup.setOutsideTouchable(true);
        // 设置弹出窗体可点击
        photoPopup.setFocusable(true);
        // Dims the window to half opacity while the popup is shown; the dismiss listener restores
        // it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        photoPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        photoPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // Album picks images only, limited to the free slots: with 4 photos already
                    // chosen, up to 5 more.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(RepairVerifyActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(maxPicCount - RepairVerifyActivity.getSelectedMedia(RepairVerifyActivity.this).size())
                                .setMinSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera result uses the same request code, so it takes the same
                        // upload path as album picks.
                        PictureSelector.create(RepairVerifyActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Every button, cancel included, closes the popup after any picker is launched.
                closePopupWindow();
            }
        };
        mTvAlbum.setOnClickListener(listener);
        mTvCamera.setOnClickListener(listener);
        mTvCancel.setOnClickListener(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reset first, so any result, including a cancelled signature, leaves picture mode on;
        // only a successful signature result sets it back to true.
        signatureMode = false;
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                // Only the new batch goes into selectedFiles, while selectedMedia keeps earlier
                // photos and gains the new ones.
                selectedFiles.clear();
                selectedMedia.addAll(medias);
                selectedFiles.addAll(medias);
                showLoading();
                // One upload per new file; currentIndex is set before each call because
                // getRequestPartList reads it, and i is passed so a failure can find its file.
                for (int i = 0; i < selectedFiles.size(); i++) {
                    currentIndex = i;
                    //上传--单个图片上传
                    picPresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                showLoading();
                // Index -1 marks the signature upload, which showPostFailResult never uses to
                // prune photos.
                signatureMode = true;
                if (picPresenter != null) {
                    //上传
                    picPresenter.postPicture(false, -1);
                } else {
                    // Without a picture presenter nothing is uploaded, so the spinner is removed
                    // at once.
                    hideLoading();
                }
            }
        }
    }

    /**
     * Static accessors that take the activity and return its private state; the anonymous
     * listeners above reach picUrls, selectedMedia and the popup through them.
     */
    public static List getPicUrls(RepairVerifyActivity context) {
        return context.picUrls;
    }

    public static void openPhotoDialog(RepairVerifyActivity context) {
        context.showPhotoDialog();
    }

    public static int getMaxPicCount(RepairVerifyActivity context) {
        return context.maxPicCount;
    }

    public static ArrayList getSelectedMedia(RepairVerifyActivity context) {
        return context.selectedMedia;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // One multipart form per upload, holding a single file part and two watermark fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (signatureMode) {
            // The signature is read from a fixed file name in the app's external pictures
            // directory; File collapses the doubled separator.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        } else {
            // Otherwise the file is the picker entry at currentIndex, using its available path,
            // and its details are logged.
            file = new File(selectedFiles.get(currentIndex).getAvailablePath());
            LoggerUtil.logFileInfo(selectedFiles.get(currentIndex), file.length());
        }
        //构造上传请求体
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Watermarking is turned off, with an empty watermark text.
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }


    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // A signature URL is stored and submitVerify starts immediately.
        if (signatureMode) {
            personSignUrls.add(bean.getData());
            submitVerify();
        } else {
            picUrls.add(bean.getData());
            // A batch counts as finished when the counts match: with 2 earlier photos and 3 new
            // ones, the third success makes 5 equal 5, which refreshes the grid and hides loading.
            if (picUrls.size() == selectedMedia.size()) {
                picAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }

    }

    @Override
    public void showPostFailResult(int index) {
        if (!signatureMode) {
            if (index != -1) {
                // A picture that failed to upload is dropped only when its index is inside the
                // current batch, and signature failures never touch the picture list.
                if (selectedFiles != null && selectedFiles.size() > index) {
                    PictureUtil.removeSame(selectedMedia, selectedFiles.get(index));
                }
            }
            // After a failed photo is pruned, the counts may already match: 2 earlier plus 3 new
            // with one failure drops selectedMedia to 4, so the grid refreshes once the other two
            // succeed.
            if (picUrls.size() == selectedMedia.size()) {
                picAdapter.notifyDataSetChanged();
            }
        }

    }

    private void requestSignature() {
        // Shows a hint only when write storage is missing, then requests read and write storage
        // together.
        RxPermissions rxPermissions = new RxPermissions(RepairVerifyActivity.this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            //没有权限--提示
            showPermissionHintDialog(0, "为了实现记录保存动工卡审核-审核人签名图片功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (granted) {
                //权限都获取到了
                Intent intent = new Intent(RepairVerifyActivity.this, SignatureActivity.class);
                // On a RESULT_OK return, onActivityResult uploads the signature, and
                // getRequestPartList reads it from its fixed path.
                startActivityForResult(intent, REQUEST_SIGNATURE);
            } else {
                //至少一个权限没有开启
                showToast(getString(R.string.permission_store));
            }

        });
    }

    /**
     * 关闭拍照弹窗
     */
    public void closePopupWindow() {
        // Dismissing runs the listener that restores window opacity; clearing the field means the
        // next open builds a fresh popup.
        if (photoPopup != null && photoPopup.isShowing()) {
            photoPopup.dismiss();
            photoPopup = null;
        }
    }
}
