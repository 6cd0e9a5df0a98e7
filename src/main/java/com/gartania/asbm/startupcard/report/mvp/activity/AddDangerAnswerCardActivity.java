/*
 * Shows a grid of risk notice card pictures for one risk point or analysis unit. In add mode (type
 * 0) the user can pick or shoot more images, upload each one and save the resulting URL list; in
 * any other mode the pictures are only displayed. initView reads the intent extras and starts
 * positioning, and initData builds both presenters and the grid adapter before loading the
 * existing pictures through getData. selectedMedia backs the grid and picUrls holds server URLs;
 * both are filled from the loaded card and from uploads, and picUrls is what saveAnswerCard sends.
 * The located address is sent as watermark text with every upload.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.veldelia.safe.safecollege.bean.DangerAnswerCardListBean;
import com.veldelia.safe.safecollege.bean.SaveDangerAnswerCardListBean;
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
import java.util.Map;

import rx.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 添加答题卡图片
 */
public class AddDangerAnswerCardActivity extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.rv_add_pre_meeting_pic)
    public RecyclerView rvAddPreMeetingPic;


    @BindView(R.id.bt_next_step)
    public Button bt_next_step;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_right) public TextView tvRight;
    @BindView(R.id.iv_right) public ImageView ivRight;
    @BindView(R.id.tv_top) public TextView tv_top;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    //定位
    private GetLocation locationHelper;
    private String address;

    private PopupWindow photoPopup;
    /**
     * 0 turns on delete controls, edit mode and the save bar; any other value leaves them off.
     */
    private int pickerType;//0 add 1 look
    private String riskPointId;
    /**
     * Upper bound handed to the adapter; the gallery is opened with this minus the pictures
     * already shown, so with 4 shown at most 5 more can be picked.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter picAdapter;
    /**
     * Media shown in the grid: it is given to the adapter through setList, and the code adds to it
     * and then calls notifyDataSetChanged.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the latest picker batch; it is cleared on each result and indexed both by uploadIndex
     * and by the failure position.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    /**
     * Server URLs, both loaded and newly uploaded, in grid order; sent on save, and saving is
     * refused while it is empty.
     */
    private List<String> picUrls = new ArrayList<>();
    private Intent intent;

    private SendPicturePresenter picturePresenter;
    /**
     * Index into uploadMedia that getRequestPartList reads; it is set before each postPicture
     * call.
     */
    private int uploadIndex = 0;
    /**
     * When non-empty and not "0", it selects the analysis-unit endpoints and becomes the request
     * id; otherwise riskPointId is used.
     */
    private String analysisUnitId ="";//分析单元id
    private String analysisUnitName ="";//分析单元名称
    @Override
    public int bindLayout() {
        return R.layout.activity_add_danger_answer_card_pic_asbm;
    }


    /**
     * Positioning starts here so an address may be ready before the first upload needs it. A
     * missing "type" extra defaults to 0, which means add mode.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(AddDangerAnswerCardActivity.this);
        locationHelper.getPositioning();
        intent = getIntent();
        pickerType = intent.getIntExtra("type", 0);
        riskPointId = intent.getStringExtra("risk_point_id");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        if(pickerType==0){
            tvTitle.setText("添加风险告知卡");
        }else{
            tvTitle.setText("查看风险告知卡");
        }
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        // The next-step bar only appears in add mode.
        ll_next_step.setVisibility(pickerType==0?View.VISIBLE:View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Gallery results (forResult) and camera results (forResultActivity) both arrive here,
        // since both use CHOOSE_REQUEST.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // Clearing keeps upload indices tied to this batch only, while selectedMedia keeps
            // pictures from earlier batches.
            uploadMedia.clear();
            selectedMedia.addAll(list);
            uploadMedia.addAll(list);
            showLoading();
            // Issues one postPicture per picture with its index. The loading state stays up until
            // showPostPicSuccessResult sees picUrls reach the size of selectedMedia.
            for (int i = 0; i < uploadMedia.size(); i++) {
                uploadIndex = i;
                //上传单张
                picturePresenter.postPicture(false, i);
            }
        }
    }

    @Override
    public void initData(Context mContext) {
        // picturePresenter must exist before onActivityResult starts uploads, and presenter before
        // getData and saveAnswerCard use its dataManager.
        picturePresenter = new SendPicturePresenter(this, this);
        presenter = new BasePresenter(this, AddDangerAnswerCardActivity.this, "user_baseurl");
        rvAddPreMeetingPic.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Dropping an existing decoration stops the spacing from stacking if this runs again.
        if(rvAddPreMeetingPic.getItemDecorationCount()>0){
            rvAddPreMeetingPic.removeItemDecorationAt(0);
        }
        // Gives a 10dp gap in both directions between grid cells.
        rvAddPreMeetingPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        picAdapter = new GridImageAdapter(AddDangerAnswerCardActivity.this, addPicClickListener);
        // Delete and edit controls are enabled only in add mode.
        picAdapter.isShowDelete(pickerType == 0);
        picAdapter.isEdit(pickerType == 0);
        picAdapter.setList(selectedMedia);
        picAdapter.setSelectMax(maxSelectNum);
        rvAddPreMeetingPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((position, v) -> {
            previewPicture(position, v);
        });
        // Runs last because its success callback notifies picAdapter.
        getData();
    }

    /**
     * Loads the existing card. With analysisUnitId "12" it sends id "12" to the analysis-unit
     * endpoint; with it empty or "0" it sends riskPointId to the risk-point endpoint.
     */
    private void getData(){
        Map<String,String> map= new HashMap<>();
        map.put("id",!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)?analysisUnitId:riskPointId);
        Observable<DangerAnswerCardListBean> riskEducationObservable=(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)?
                (presenter.dataManager.getAnalysisUnitDangerAnswerCard(map)):(presenter.dataManager.getDangerAnswerCard(map)));
        presenter.getData(riskEducationObservable,new BaseDataBridge<DangerAnswerCardListBean>() {
            @Override
            public void onSuccess(DangerAnswerCardListBean bean) {
                if(bean!=null&&bean.getData()!=null){
                    if(bean.getData().getPics()!=null){
                        // Each URL becomes a LocalMedia with only a path and is also added to
                        // picUrls. Loaded pictures therefore count in the size check of
                        // showPostPicSuccessResult and are sent again on save.
                        for(int i=0;i<bean.getData().getPics().size();i++){
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setPath(bean.getData().getPics().get(i));
                            selectedMedia.add(localMedia);
                            picUrls.add(bean.getData().getPics().get(i));
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On load failure the save bar is hidden, which leaves the screen view-only.
                ll_next_step.setVisibility(View.GONE);
            }

        });
    }

    @Override
    public void initEvent(Context mContext) {
        //定位回调更新地址
        locationHelper.setLocationCallback(this::updateAddress);
    }


    /**
     * Back closes without saving, and next step saves only when at least one URL is held.
     */
    @OnClick({R.id.iv_left,R.id.bt_next_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.bt_next_step:
                if(picUrls.size()<=0){
                    showToast("图片不能为空");
                    return;
                }
                // The activity closes from the save's success callback.
                saveAnswerCard();
                break;
        }
    }

    /**
     * Opens a full preview of selectedMedia starting at the tapped position; the size check skips
     * an empty list.
     */
    private void previewPicture(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(AddDangerAnswerCardActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }


    /**
     * Keeps the latest address; getRequestPartList sends an empty watermark while it is null or
     * empty.
     */
    private void updateAddress(AMapLocation location) {
        address = location.getAddress();
    }


    /**
     * Called from the popup's dismiss listener, so the dimming set in showPhotoPopup is undone
     * however the popup closes.
     */
    private void resetWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 恢复背景亮度
        params.alpha = 1f;
        getWindow().setAttributes(params);
    }

    /**
     * 弹出底部框
     */
    private void showPhotoPopup() {
        // Dims the window to half opacity and then shows the album/camera/cancel sheet at the
        // bottom. The item listeners are attached after it is shown.
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        // 创建PopupWindow对象
        photoPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // 需要设置一下此参数，点击外边可消失
        photoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置点击窗口外边窗口消失
        photoPopup.setOutsideTouchable(true);
        // 设置此参数获得焦点，否则无法点击
        photoPopup.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 设置背景颜色变暗
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photoPopup.setOnDismissListener(() -> {
            resetWindowAlpha();
        });
        // 设置好参数之后再show
        // 设置显示的动画
        photoPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // One listener sends all three items to onPopupItemClick.
        View.OnClickListener onClickListener = v -> onPopupItemClick(v);

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    /**
     * Every branch ends by closing the popup, and its dismissal restores the window opacity. The
     * gallery limit is maxSelectNum minus the shown count, so with 7 shown only 2 more can be
     * picked.
     */
    private void onPopupItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                PictureSelector.create(AddDangerAnswerCardActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxSelectNum - selectedMedia.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_camera:
                PictureSelector.create(AddDangerAnswerCardActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_cancel:
                // 点击取消按钮
                break;
        }
        // PopupWindow消失
        closePopupWindow();
    }

    /**
     * Clearing the reference makes the next showPhotoPopup build a new window; this does nothing
     * when the popup is already closed.
     */
    public void closePopupWindow() {
        if (photoPopup != null && photoPopup.isShowing()) {
            photoPopup.dismiss();
            photoPopup = null;
        }
    }

    /**
     * Receives the add-tile and delete taps from the grid adapter.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //先检查权限，然后选择图片
            RxPermissions rxPermissions = new RxPermissions(AddDangerAnswerCardActivity.this);
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                    !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)||!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    ||!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存风险告知卡、图片、位置信息等功能");
            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(hasPermission -> {
                                hidePermissionHintDialog();
                                if (hasPermission) {
                                    showPhotoPopup();
                                } else {
                                    showToast(getString(R.string.permission_location_store));
                                }
                            }
                    );
        }

        @Override
        public void onDelPicClick(final int position) {
            // Removes the URL at the same grid position, keeping picUrls in step with the grid;
            // out-of-range positions are ignored.
            if(picUrls != null && picUrls.size() > 0 && picUrls.size() > position){
                picUrls.remove(position);
            }
        }
    };




    /**
     * Builds a multipart form for uploadMedia at uploadIndex. It holds the file as part "pic"
     * under its own name, add_watermark set to "1", and watermark_string set to the address or an
     * empty string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        //最核心部分
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        final File file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    /**
     * Appends the returned URL. The grid is refreshed and loading hidden only when the URL count
     * reaches the shown count: with 3 loaded and 2 picked, that happens after the second success,
     * when picUrls reaches 5.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        picUrls.add(bean.getData());
        if(picUrls.size()==selectedMedia.size()){
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }
    /**
     * 上传风险告知卡
     */
    private void saveAnswerCard() {

        SaveDangerAnswerCardListBean bean = new SaveDangerAnswerCardListBean();
        bean.setId(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)?analysisUnitId:riskPointId);
        bean.setPics(picUrls);
        Observable<ResponseDefaultExtendsBean> riskEducationObservable =(!TextUtils.isEmpty(analysisUnitId)&&!"0".equals(analysisUnitId)?
                presenter.dataManager.saveAnalysisUnitDangerAnswerCard(bean):presenter.dataManager.saveDangerAnswerCard(bean));
        presenter.getData(riskEducationObservable, new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("保存成功！");
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }


    @Override
    public void showPostFailResult(int pos) {
        if(pos!=-1&&selectedMedia!=null&&uploadMedia.size()>pos){
            PictureUtil.removeSame(selectedMedia, uploadMedia.get(pos));
        }
    }

    /**
     * Stops the location helper started in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }
}
