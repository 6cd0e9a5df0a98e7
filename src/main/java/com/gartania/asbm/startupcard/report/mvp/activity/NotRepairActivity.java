/*
 * Builds the "cannot repair" form for a repair order: it reads alarm and device details from the
 * launching intent, loads one page of alarm handler detail rows into a flow adapter, and lets the
 * user pick an audit flow in ChooseAuditActivity. Photos are chosen from a bottom popup that opens
 * the gallery or camera once runtime permissions are granted. Picker results are appended to the
 * grid and uploaded one by one through SendPicturePresenter, which calls back into
 * getRequestPartList for each request body and into showPostPicSuccessResult or showPostFailResult
 * for the outcome. The signatureMode flag switches those callbacks from photo uploads to a single
 * signature file upload, whose success triggers saveSnapRisk. The location helper supplies the
 * latest address, which becomes the watermark text of each photo upload.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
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
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.RepairAuditFlowAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 报修单 -- 无法维修
 */
public class NotRepairActivity extends BaseActivity implements IPostOnePictureView {
    /* BindView*/
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;    //标题
    @BindView(R.id.iv_left)
    public ImageView ivLeft;        //左侧图标
    @BindView(R.id.iv_right)
    public ImageView ivRight;       //右侧图标
    @BindView(R.id.tv_right)
    public TextView tv_right;       //右侧编辑

    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;      //审核流程
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;

    @BindView(R.id.tv_repair_num)
    public TextView tv_repair_num;      //维修编号
    @BindView(R.id.tv_repair_emergency)
    public TextView tv_repair_emergency;        //维修紧急程度
    @BindView(R.id.tv_repair_price_emergency)
    public TextView tv_repair_price_emergency;      //紧急程度费用
    @BindView(R.id.tv_repair_price)
    public TextView tv_repair_price;        // 本次维修费用

    @BindView(R.id.ll_repair_num)
    public LinearLayout ll_repair_num;
    @BindView(R.id.ll_repair_price)
    public LinearLayout ll_repair_price;
    @BindView(R.id.ll_repair_info)
    public LinearLayout ll_repair_info;

    @BindView(R.id.ll_mark)
    public LinearLayout ll_mark;
    @BindView(R.id.tv_mark_des)
    public TextView tv_mark_des;
    @BindView(R.id.et_mark)
    public EditText et_mark;
    @BindView(R.id.radio_1)
    public RadioButton radio1;
    @BindView(R.id.radio_2)
    public RadioButton radio2;

    @BindView(R.id.ll_repair_history)
    public LinearLayout ll_repair_history;
    @BindView(R.id.tv_repair_history)
    public TextView tv_repair_history;

    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;   //图片描述
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;   //图片

    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    public String searchName;

    private Intent intent;
    public String navigationType;       //导航类型
    /**
     * Rows of the alarm handler detail list, handed to RepairAuditFlowAdapter when it is built;
     * getData clears it for the first page and then appends the response rows.
     */
    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    private RepairAuditFlowAdapter flowAdapter;     //审核流程适配器
    /**
     * Starts at FIRST_PAGE and is not changed in this class, so each getData response replaces
     * dataLists rather than extending it.
     */
    private int pageIndex = 1;    //当前页数
    private int pageSize = 10;
    private String warningId; //报警id
    public int type;

    private String gasName, deviceInfoName, deviceInfoNumber;
    private String address;
    private int mistake;
    private String handleUserId, handleComment; //报警处置人id，报警处置意见/评论
    private String companyId; //单位id
    private String modId;         //关联id
    /**
     * Id of the audit flow last returned by ChooseAuditActivity; it is null until a flow is chosen
     * and is sent back as examine_id when the chooser is reopened.
     */
    private String auditFlowId;

    private RepairAuditFlowAdapter.OnClickListener clickListener;

    private static final int FIRST_PAGE = 1;
    public static final String REFRESH = "refresh";

    /* 获取定位信息*/
    private GetLocation locationHelper;
    /**
     * Latest address from the location callback; while it is null or empty, photo uploads send an
     * empty watermark string.
     */
    private String locationAddress;

    /* 图片处理*/
    private GridImageAdapter pictureAdapter;
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Values returned by the server for each successful photo upload, in completion order; their
     * count is compared with mediaList to decide when the loading indicator can close.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Index into selectedMedia that getRequestPartList reads to pick the file, so it has to be set
     * before each postPicture call.
     */
    private int currentPictureIndex = 0;
    /**
     * When true, uploads send the fixed signature file without a watermark and successes go to
     * signatureIds; when false, they send photos from selectedMedia.
     */
    private boolean signatureMode;
    /**
     * Only the batch most recently returned by the picker; upload and failure positions index into
     * this list, not into mediaList.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Grid limit passed to the adapter; the gallery picker itself is limited to one image per
     * selection.
     */
    private int maxSelectNum = 9;
    /**
     * Every photo shown in the grid across all batches; the adapter is given this list, so
     * additions here appear after a notify.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private PopupWindow popupWindow;// 弹出框
    private ArrayList<SnapPictureDetailBean.DataBean> snapPictures = new ArrayList<>();
    private ArrayList<String> signatureIds = new ArrayList<>();


    @Override
    public int bindLayout() {
        return R.layout.activity_not_repair;
    }


    @Override
    public void initView(View view) {
        // titleBar pads the included toolbar so it sits below the status bar, and the navigation
        // bar is made fully opaque.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();

        // Location starts as the screen opens, so an address can arrive before the first photo
        // upload; the callback itself is registered in initEvent.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();

        intent = getIntent();

        // Missing extras leave the strings null and the ints at 0.
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        warningId = intent.getStringExtra("warning_id");
        gasName = intent.getStringExtra("gas_name");
        deviceInfoName = intent.getStringExtra("device_info_name");
        deviceInfoNumber = intent.getStringExtra("device_info_number");
        address = intent.getStringExtra("adr");
        warningId = intent.getStringExtra("warning_id");
        mistake = intent.getIntExtra("mistake", 0);
        handleUserId = intent.getStringExtra("handle_user_id");
        handleComment = intent.getStringExtra("handle_comment");
        companyId = intent.getStringExtra("company_id");
        modId = intent.getStringExtra("mod_id");

        tvTitle.setText("无法维修");
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        sendPicturePresenter = new SendPicturePresenter(this, this);

        // Three-column vertical grid for photo thumbnails.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Any existing decoration is removed first so that repeated calls do not stack a second
        // 10dp spacing.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // The adapter takes the add-photo listener held in the field at this moment; that field is
        // assigned in initEvent.
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(mediaList);
        pictureAdapter.setSelectMax(maxSelectNum);
        pictureAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
        rv_photo.setAdapter(pictureAdapter);
        flowAdapter = new RepairAuditFlowAdapter(this, type, modId, dataLists, clickListener);

        getData();


    }

    /**
     * 报警处置详情单信息
     */
    private void getData() {
        // The query is built from scratch each time; the remove calls on the new map only make
        // sure a key is absent when its source value is empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(warningId)) {
            hashMap.put("warning_id", warningId);
        } else {
            hashMap.remove("warning_id");
        }
        if (!TextUtils.isEmpty(searchName)) {
            hashMap.put("name", searchName);
        } else {
            hashMap.remove("name");
        }
        // modId is mapped to the request type: "2" sends type "1", "3" sends type "2", and any
        // other or empty value sends no type.
        if (!TextUtils.isEmpty(modId)) {
            if ("2".equals(modId)) {
                hashMap.put("type", "1");
            } else if ("3".equals(modId)) {
                hashMap.put("type", "2");
            } else {
                hashMap.remove("type");
            }
        } else {
            hashMap.remove("type");
        }

        // Paging values go out as strings, e.g. page "1" and page_size "10".
        hashMap.put("page", String.valueOf(pageIndex));
        hashMap.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getAlarmHandlerShieldDetail(hashMap), new BaseDataBridge<AlarmHandlerShieldDetailListBean>() {
            @Override
            public void onSuccess(AlarmHandlerShieldDetailListBean bean) {
                // A null body, data or list leaves the rows untouched, and failures are ignored.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    // On the first page the old rows are dropped so a reload does not duplicate
                    // them.
                    if (getPageIndex(NotRepairActivity.this) == FIRST_PAGE) {
                        dataLists.clear();
                    }
                    dataLists.addAll(bean.getData().getList());
                    getFlowAdapter(NotRepairActivity.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });


    }

    /**
     * Static accessor used by the anonymous callback to read the current page.
     */
    public static int getPageIndex(NotRepairActivity activity) {
        return activity.pageIndex;
    }

    /**
     * Static accessor used by the anonymous callback to reach the flow adapter.
     */
    public static RepairAuditFlowAdapter getFlowAdapter(NotRepairActivity activity) {
        return activity.flowAdapter;
    }

    /**
     * 保存抓拍风险
     */
    private void saveSnapRisk() {
        // Sends only the alarm id, or an empty map when it is missing; the response is not used.
        HashMap<String, Object> hashMap = new HashMap<>();
        // 报警处置单ID
        if (!TextUtils.isEmpty(warningId)) {
            hashMap.put("warning_id", warningId);
        } else {
            hashMap.remove("warning_id");
        }

        presenter.getData(presenter.dataManager.saveSnapRisk(hashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {

            }

            @Override
            public void onFailure(Throwable e) {
            }
        });

    }

    /**
     * 图片预览
     */
    private void previewPicture(int position, View v) {
        // Nothing happens when the grid is empty; otherwise a copy of the adapter list is
        // previewed, starting at the tapped item.
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            // 1 图片，2 视频，3 音频
            if (mimeType == 1 || mimeType == 2 || mimeType == 3) {
                PictureSelector.create(this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, new ArrayList<>(pictureAdapter.getList()));
            }
        }
    }


    /**
     * 记录定位地址，用于图片水印
     */
    private void onLocationResult(AMapLocation location) {
        // Keeps only the address text of the fix; each new fix overwrites the previous one.
        locationAddress = location.getAddress();
    }

    // 由列表item打开
    private void openRepairParts(int position) {
        // The tapped position is not passed on; the parts chooser opens the same way for every
        // row.
        intent = new Intent(this, ChooseRepairPartsActivity.class);
        startActivity(intent);
    }

    @Override
    public void initEvent(Context context) {

        locationHelper.setLocationCallback(location -> {
            onLocationResult(location);
        });

        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {


            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                // The explanation dialog appears only if any of the four permissions is missing,
                // but the request runs every time; granted is true only when all four are granted.
                RxPermissions rxPermissions = new RxPermissions(NotRepairActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // The hint dialog is hidden on either outcome before acting on the
                            // result.
                            hidePermissionHintDialog();
                            if (granted) {
                                openPictureChooser(NotRepairActivity.this);
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });


            }


            @Override
            public void onDelPicClick(int position) {
                // Removes the uploaded entry at the same grid position; an empty list or a
                // position past its end returns without change.
                if (getUploadedPaths(NotRepairActivity.this) == null || getUploadedPaths(NotRepairActivity.this).size() <= 0)
                    return;
                if (getUploadedPaths(NotRepairActivity.this).size() <= position)
                    return;
                getUploadedPaths(NotRepairActivity.this).remove(position);
            }
        };

        // Row taps in the audit flow list open the repair parts screen.
        clickListener = position -> {
            openRepairParts(position);
        };
    }

    /**
     * Returns the raw list so the anonymous listener can remove entries from it.
     */
    public static List getUploadedPaths(NotRepairActivity activity) {
        return activity.uploadedPaths;
    }

    /**
     * Lets the permission callback open the popup through the activity instance.
     */
    public static void openPictureChooser(NotRepairActivity activity) {
        activity.showPictureChooser();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The switch is on the result code: 2 comes back from the audit chooser started with
        // request code 1, and RESULT_OK comes from the picture selector.
        switch (resultCode) {
            case 2:      //审核流程
                if (requestCode == 1) {
                    // A missing flow_type is treated as 1, the only type handled.
                    int flowType = data.getIntExtra("flow_type", 1);
                    switch (flowType) {
                        case 1:
                            // A null audit_flow leaves the shown flow name and auditFlowId
                            // unchanged.
                            ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                            if (dataBean != null) {
                                tv_audit_flow.setText(dataBean.getFlow_name());
                                auditFlowId = dataBean.getId();
                            }
                            break;

                        default:
                            break;
                    }
                }
                break;

            case RESULT_OK:

                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // The new batch replaces selectedMedia but is added to mediaList; for
                        // example, with 2 photos shown and 1 returned, mediaList holds 3 and one
                        // upload runs with index 0.
                        final ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                        selectedMedia.clear();
                        mediaList.addAll(result);
                        selectedMedia.addAll(result);
                        // The loading indicator stays up until showPostPicSuccessResult sees as
                        // many uploaded values as grid photos.
                        showLoading();
                        // currentPictureIndex is set before each postPicture so getRequestPartList
                        // builds the body from the matching file.
                        for (int i = 0; i < selectedMedia.size(); i++) {
                            currentPictureIndex = i;
                            sendPicturePresenter.postPicture(false, i);
                        }

                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_audit_flow, R.id.btn_next_step, R.id.ll_repair_num, R.id.ll_repair_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_audit_flow:
                // Request code 1 matches the branch in onActivityResult that reads the chosen flow
                // back.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                startActivityForResult(intent, 1);
                break;
            case R.id.ll_repair_num:

                break;
            case R.id.ll_repair_price:

                break;
            case R.id.btn_next_step:
                // When the second option is checked, an empty note shows a toast of "请输入" followed
                // by the label text of the note field.
                String tag = et_mark.getText().toString().trim();
                if (radio2.isChecked()) {
                    if (TextUtils.isEmpty(tag)) {
                        showToast("请输入" + tv_mark_des.getText().toString().trim());
                    }
                }
                break;
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // A failed photo upload removes that photo of the current batch from the grid. Signature
        // uploads and a position of -1 leave the list unchanged.
        if (!signatureMode) {
            if (position != -1) {
                if (mediaList != null && mediaList.size() > 0) {
                    // The position counts within selectedMedia, the batch that was uploaded.
                    if (selectedMedia.size() > position) {
                        PictureUtil.removeSame(mediaList, selectedMedia.get(position));
                    }
                }
            }
        }


    }


    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // A signature upload stores the returned value and then saves the snap risk.
        if (signatureMode) {
            signatureIds.add(bean.getData());
            saveSnapRisk();
        } else {
            uploadedPaths.add(bean.getData());
            // The grid refreshes and loading closes only when the counts match; with 3 photos in
            // the grid, the third success closes it, while a failed upload removes that photo from
            // mediaList through showPostFailResult.
            if (uploadedPaths.size() == mediaList.size()) {
                pictureAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a form-data body with the file part and the two watermark fields, and returns its
        // parts for the presenter to send.
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = null;
        if (signatureMode) {
            // The signature is read from a fixed file name under the app's external pictures
            // directory.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        } else {
            // The photo at currentPictureIndex in the current batch is sent, using the path the
            // picker reports as available.
            file = new File(selectedMedia.get(currentPictureIndex).getAvailablePath());
            LoggerUtil.logFileInfo(selectedMedia.get(currentPictureIndex), file.length());
        }
        // 创建RequestBody实例，用于封装构建RequestBody
        RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        multipartBodyBuilder.addFormDataPart("pic", file.getName(), photoRequestBody);
        // 是否添加水印,否-0，是-1
        if (signatureMode) {
            multipartBodyBuilder.addFormDataPart("add_watermark", "0");
            multipartBodyBuilder.addFormDataPart("watermark_string", "");
        } else {
            multipartBodyBuilder.addFormDataPart("add_watermark", "1");
            // For photos the watermark text is the last known address, or empty when none has
            // arrived yet.
            String markStringNonSign = "";
            if (!TextUtils.isEmpty(locationAddress))
                markStringNonSign = locationAddress;
            multipartBodyBuilder.addFormDataPart("watermark_string", markStringNonSign);

        }

        return multipartBodyBuilder.build().parts();
    }


    private void showPictureChooser() {
        // The chooser popup is rebuilt on every call from the bottom dialog layout.
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView albumTV = contentView.findViewById(R.id.tv_album);
        TextView takePhotoTV = contentView.findViewById(R.id.tv_camera);
        TextView cancelTV = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside touchable and focusable lets a tap
        // outside close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half alpha while the popup shows; the dismiss listener restores
        // full alpha, whichever way the popup closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Every option, including cancel, closes the popup after it has started its action.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_album: // 从相册中选取
                    // The gallery returns one image to CHOOSE_REQUEST, compressed and copied
                    // through the sandbox engine, which onActivityResult then uploads.
                    PictureSelector.create(this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);

                    break;
                case R.id.tv_camera:  // 拍照
                    // The camera path uses the same compress and sandbox engines and returns to
                    // the same request code.
                    PictureSelector.create(this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.tv_cancel:
                    break;
                default:
            }
            closePopupWindow();
        };
        cancelTV.setOnClickListener(listener);
        albumTV.setOnClickListener(listener);
        takePhotoTV.setOnClickListener(listener);
    }


    /*
     * 关闭PopupWindow
     */
    public void closePopupWindow() {
        // The field is cleared after dismissing so the next showPictureChooser starts with a new
        // popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
