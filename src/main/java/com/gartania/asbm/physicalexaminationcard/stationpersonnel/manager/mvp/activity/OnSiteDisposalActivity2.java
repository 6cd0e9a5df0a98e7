/*
 * Shows one check item from a special inspection task (name, content and result), lets the user
 * attach up to nine scene photos and a text description, and returns the edited item to the
 * calling screen. The item, its position and an edit mode arrive as intent extras. Pictures chosen
 * from the gallery or camera are uploaded one by one through SendPicturePresenter, which calls
 * back into getRequestPartList for the file and into the success or failure methods. Server paths
 * collect in photoPaths beside the displayed mediaList, and the loading state ends when the two
 * counts match. A location callback keeps the last known address, which is sent as watermark text
 * with each upload.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.InspectionVoiceAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.InspectionVoiceBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OnSiteDisposalActivity2 extends BaseActivity implements IPostOnePictureView, IVeldeLiaView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_voice)
    public ImageView iv_voice;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R.id.ll_disposal_situation)
    public LinearLayout ll_disposal_situation;
    @BindView(R.id.tv_sort)
    public TextView tv_sort;
    @BindView(R.id.tv_check_title)
    public TextView tv_check_title;
    @BindView(R.id.tv_check_content)
    public TextView tv_check_content;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.rl_on_site_confirmation)
    public RelativeLayout rl_on_site_confirmation;
    @BindView(R.id.rl_check_result)
    public RelativeLayout rl_check_result;
    @BindView(R.id.et_other_security_measures)
    public EditText et_other_security_measures;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.three_image)
    public ImageView three_image;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rv_voice)
    public RecyclerView rv_voice;
    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;
    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;
    @BindView(R.id.tv_disposal_situation)
    public TextView tv_disposal_situation;
    @BindView(R.id.tv_disposal_situation_des)
    public TextView tv_disposal_situation_des;
    @BindView(R.id.tv_disposal_situation_edit)
    public TextView tv_disposal_situation_edit;
    @BindView(R.id.tv_disposal_measures)
    public TextView tv_disposal_measures;
    @BindView(R.id.ll_disposal_measures)
    public LinearLayout ll_disposal_measures;
    @BindView(R.id.tv_disposal_measures_des)
    public TextView tv_disposal_measures_des;
    @BindView(R.id.view_check_result)
    public View view_check_result;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_text_date_des)
    public TextView tv_text_date_des;
    @BindView(R.id.rl_other_security_measures)
    public RelativeLayout rl_other_security_measures;
    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;
    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.tv_on_site_confirmation_unt)
    public TextView tv_on_site_confirmation_unt;
    @BindView(R.id.tv_on_site_confirmation_unt_status)
    public TextView tv_on_site_confirmation_unt_status;
    private GridImageAdapter photoAdapter;
    private Intent intent;
    private SendPicturePresenter picturePresenter;
    /**
     * Photo cap shared by the adapter and the gallery picker, which is limited to the slots still
     * free.
     */
    private int maxPhotoCount = 9;
    /**
     * Photos on screen: pre-existing server paths wrapped as LocalMedia plus newly picked files.
     * The adapter and the previewer hold this same list.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    private ArrayList<LocalMedia> uploadMediaList = new ArrayList<>();//用来上传的图片列表所有路径
    private ArrayList<String> photoPaths = new ArrayList<>();//作为接口回参使用的的图片列表所有路径
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * Position in uploadMediaList of the file that getRequestPartList packs into the request.
     */
    private int uploadIndex = 0;
    private PopupWindow popupWindow;
    //是否可编辑
    private int mode;
    /**
     * sceneDesc holds the trimmed description captured when submitting.
     */
    private String setType, sceneDesc;
    private List<InspectionVoiceBean> voiceList;
    private InspectionVoiceAdapter voiceAdapter;
    private InspectionVoiceAdapter.OnClickListener voiceClickListener;
    /**
     * Zero-based position of the item; the badge shows it plus one, so 0 displays as "1".
     */
    private int sortIndex;
    private SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean checkBean;
    private GetLocation locator;
    /**
     * Last address from the location callback; it stays null until the first fix and is sent as an
     * empty watermark until then.
     */
    private String address;

    @Override
    public int bindLayout() {
        return R.layout.activity_on_site_disposalasbm2;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Location starts here, before any photo is picked, so that an address can exist by the
        // time uploads build their watermark field.
        locator = new GetLocation(this);
        locator.getPositioning();
        intent = getIntent();
        // With no "type" extra the mode is 0, which is the editable case.
        mode = intent.getIntExtra("type", 0);
        setType = intent.getStringExtra("set_type");
        sortIndex = intent.getIntExtra("sort", 0);
        checkBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) intent.getSerializableExtra("checkBean");
        tvTitle.setText("现场处置");
        ivRight.setVisibility(View.GONE);
        // Only mode 0 enables the description field and shows the next-step bar; any other value
        // makes the screen read-only.
        if (mode == 0) {
            et_other_security_measures.setClickable(true);
            et_other_security_measures.setFocusable(true);
            et_other_security_measures.setEnabled(true);
            et_other_security_measures.setHint("请输入");
            ll_next_step.setVisibility(View.VISIBLE);
        } else {
            et_other_security_measures.setClickable(false);
            et_other_security_measures.setFocusable(false);
            et_other_security_measures.setEnabled(false);
            et_other_security_measures.setHint("");
            ll_next_step.setVisibility(View.GONE);
        }


        three_image.setVisibility(View.GONE);
        tv_disposal_situation_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>处置情况"));
        tv_text_date_des.setText("检查内容");
    }

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");//获取presenter实例
        picturePresenter = new SendPicturePresenter(this, this);

        //照片list初始化
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes an earlier decoration before adding one, so running this again does not stack
        // extra 10dp gaps between photo cells.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        photoAdapter = new GridImageAdapter(this, addPicClickListener);
        // Delete buttons and adding photos follow the same edit mode as the description field.
        photoAdapter.isShowDelete(mode == 0);
        photoAdapter.isEdit(mode == 0);
        // The adapter is handed mediaList itself, so later additions to that list only need a
        // notifyDataSetChanged to appear.
        photoAdapter.setList(mediaList);
        photoAdapter.setSelectMax(maxPhotoCount);
        rv_photo.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((position, v) -> previewPhoto(position, v));

        //音频list初始化
        voiceList = new ArrayList<>();
        rv_voice.setLayoutManager(new LinearLayoutManager(this));
        voiceAdapter = new InspectionVoiceAdapter(this, 0, voiceList, voiceClickListener);
        rv_voice.setAdapter(voiceAdapter);
        // Runs last because it fills mediaList and notifies photoAdapter, which must already be
        // created above.
        init();
    }

    private void init() {
        // Without a check item, every view keeps its layout defaults.
        if (checkBean != null) {
            tv_sort.setText(String.valueOf(sortIndex + 1));
            tv_sort.setBackground(getResources().getDrawable(R.drawable.bg_check_card_sort));
            if (!TextUtils.isEmpty(checkBean.getCheck_name())) {
                tv_check_title.setText(checkBean.getCheck_name());
            }
            if (!TextUtils.isEmpty(checkBean.getCheck_content())) {
                tv_check_content.setText(checkBean.getCheck_content());
            }
            tv_run_date_des.setVisibility(View.GONE);
            tv_run_date.setVisibility(View.GONE);
            rl_on_site_confirmation.setVisibility(View.GONE);
            rl_check_result.setVisibility(View.VISIBLE);
            // A result of 1 reads as normal in green; any other value, such as 0 or 2, reads as
            // abnormal in red.
            if (checkBean.getCheck_result() == 1) {
                tv_result.setText("正常");
                tv_result.setTextColor(getResources().getColor(R.color.color_4CB03A));
                // The confirmation status label gets text only when the confirmation field holds
                // non-blank text; otherwise it is cleared.
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim())) {
                    tv_on_site_confirmation_unt_status.setText("正常");
                } else {
                    tv_on_site_confirmation_unt_status.setText("");
                }
                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_4CB03A));
            } else {
                tv_result.setText("异常");
                tv_result.setTextColor(getResources().getColor(R.color.color_D9001B));
                if (!TextUtils.isEmpty(et_on_site_confirmation.getText().toString().trim())) {
                    tv_on_site_confirmation_unt_status.setText("异常");
                } else {
                    tv_on_site_confirmation_unt_status.setText("");
                }
                tv_on_site_confirmation_unt_status.setTextColor(getResources().getColor(R.color.color_D9001B));
            }
            ll_disposal_measures.setVisibility(View.GONE);
            // Each stored picture path goes into both mediaList and photoPaths, so both lists
            // start with the same length. Upload completion depends on that, because it compares
            // the two counts.
            if (checkBean.getScene_pic() != null) {
                for (int i = 0; i < checkBean.getScene_pic().size(); i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(checkBean.getScene_pic().get(i));
                    mediaList.add(localMedia);
                    photoPaths.add(checkBean.getScene_pic().get(i));
                }
                photoAdapter.notifyDataSetChanged();
            }
            if (!TextUtils.isEmpty(checkBean.getScene_desc())) {
                et_other_security_measures.setText(checkBean.getScene_desc());
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        // Each location fix replaces the stored address used for watermarks.
        locator.setLocationCallback(this::updateAddress);

        //语音item点击回调事件
        voiceClickListener = new InspectionVoiceAdapter.OnClickListener() {
            @Override
            public void onVoiceClick(int position) {

            }
        };

        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermission = new RxPermissions(OnSiteDisposalActivity2.this);
                // The explanation dialog appears only if at least one of the four permissions is
                // missing. The request itself runs every time, and its single boolean is true only
                // when all four are granted.
                if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                        || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存现场处置、处置图片、位置信息等功能");
                }
                rxPermission.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            hidePermissionHintDialog();
                            if (granted) {
                                showPhotoPopup(OnSiteDisposalActivity2.this);
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int index) {
                // Removes the server path at the deleted position so photoPaths stays aligned with
                // the displayed photos; an index past the end of the list is ignored.
                if (getPhotoPaths(OnSiteDisposalActivity2.this) != null && getPhotoPaths(OnSiteDisposalActivity2.this).size() > 0
                        && getPhotoPaths(OnSiteDisposalActivity2.this).size() > index) {
                    getPhotoPaths(OnSiteDisposalActivity2.this).remove(index);
                }
            }
        };
    }

    private void updateAddress(AMapLocation aMapLocation) {
        address = aMapLocation.getAddress();
    }


    private void previewPhoto(int index, View view) {
        // Preview needs at least one photo; with an empty list a tap does nothing.
        if (mediaList.size() > 0) {
            PictureMimeType.getMimeType(mediaList.get(index).getMimeType());
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(index, false, mediaList);
        }
    }

    private void getData() {
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_left, R.id.tv_submit, R.id.iv_voice, R.id.btn_pre_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit:
                // Submitting needs a non-blank description or at least one uploaded photo. For
                // example, blank text with two photos passes and stores an empty description.
                if (TextUtils.isEmpty(sceneDesc = et_other_security_measures.getText().toString().trim())) {
                    if (photoPaths == null || photoPaths.size() <= 0) {
                        showToast("图片、文字必须有一项");
                        return;
                    }
                }
                intent = new Intent();
                // An empty photo list is stored as null rather than as an empty list.
                if (photoPaths != null && photoPaths.size() > 0) {
                    checkBean.setScene_pic(photoPaths);
                } else {
                    checkBean.setScene_pic(null);
                }
                if (!TextUtils.isEmpty(sceneDesc)) {
                    checkBean.setScene_desc(sceneDesc);
                } else {
                    checkBean.setScene_desc("");
                }
                intent.putExtra("checkBean", checkBean);
                // Result code 2 carries the updated check item back under the same "checkBean" key
                // it arrived with.
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //相册或相机返回
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> mediaSelectList = PictureSelector.obtainSelectorList(data);
                    // The upload list is cleared so that its indexes count only this batch. For
                    // example, with 2 photos shown and 3 picked, mediaList grows to 5 while
                    // uploadMediaList holds 3 with indexes 0 to 2.
                    uploadMediaList.clear();
                    mediaList.addAll(mediaSelectList);//把返回的数据添加到最初的数据那里
                    uploadMediaList.addAll(mediaSelectList);
                    showLoading();
                    // One upload is started for each picked file, with uploadIndex set before each
                    // call so getRequestPartList picks that file; the batch index is also passed
                    // to the presenter.
                    for (int i = 0; i < uploadMediaList.size(); i++) {
                        uploadIndex = i;
                        picturePresenter.postPicture(false, i);//本条数据是第几条，从0开始
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 停止定位并释放定位资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locator != null) {
            locator.destroyLocation();
        }
    }

    /**
     * 照片上传成功
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // Each successful upload appends the server's path. In the 2 + 3 example, loading ends
        // once photoPaths reaches 5.
        getPhotoPaths(this).add(data.getData());
        // Loading ends and the grid refreshes only when every displayed photo has a server path.
        if (getPhotoPaths(this).size() == mediaList.size()) {
            photoAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * @param errorIndex 通过当前数据的index在照片列表中删除失败照片（意思是图片转发失败(当前index的图片)）
     */
    @Override
    public void showPostFailResult(int errorIndex) {
        // An index of -1 means no particular photo is to be removed. Any other index is a position
        // within the current batch, and that batch photo is removed from mediaList.
        if (-1 != errorIndex) {
            // The failed file is found through its batch index and removed from mediaList by
            // identity. In the 2 + 3 example, a failure at index 1 leaves 4 photos, so 4
            // successful paths complete the batch.
            if (mediaList != null && mediaList.size() > 0 && uploadMediaList.size() > errorIndex) {
                mediaList.remove(uploadMediaList.get(errorIndex));
            }
        }
        // The same count check as on success, so a batch that ends in a failure also closes the
        // loading state.
        if (getPhotoPaths(this).size() == mediaList.size()) {
            photoAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // getAvailablePath is used so that whichever file path the picker made available for the
        // current item is the one sent.
        File file = new File(uploadMediaList.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMediaList.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        // The file goes in the "pic" form field under its own file name.
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // A watermark is always requested, with the current address as its text or an empty string
        // when none is known yet.
        builder.addFormDataPart("add_watermark", "1");//是否添加水印
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address)?address:"");//水印内容
        return builder.build().parts();
    }


    // 获取图片列表
    public static ArrayList getPhotoPaths(OnSiteDisposalActivity2 activity) {
        // Returns the activity's own list, so removals and additions through it change photoPaths
        // directly.
        return activity.photoPaths;
    }

    // 显示相册Popup
    public static void showPhotoPopup(OnSiteDisposalActivity2 activity) {
        activity.showPhotoPopupWindow();
    }

    // 显示相册弹窗
    private void showPhotoPopupWindow() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView album = view.findViewById(R.id.tv_album);
        TextView camera = view.findViewById(R.id.tv_camera);
        TextView canCel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup shows; the dismiss listener sets it
        // back to full.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // The popup slides up at the bottom of the whole window; tapping outside or pressing back
        // closes it because it is focusable and outside-touchable.
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = v -> onPopupItemClick(v);
        album.setOnClickListener(listener);
        camera.setOnClickListener(listener);
        canCel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Dismissing fires the listener that restores the window opacity; the field is then
        // cleared so that a closed popup is not dismissed again.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    // 还原Window透明度
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * popupwindow中的item点击
     */
    private void onPopupItemClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                // The gallery may pick only the slots still free. For example, with 4 photos
                // shown, 9 − 4 lets 1 to 5 more be picked. Both gallery and camera results come
                // back under CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxPhotoCount - mediaList.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_camera:
                // The camera path sets no count limit, but it returns to the same result handler
                // as the gallery.
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_cancel:
                break;
            default:
                break;
        }
        // Every choice, including cancel, closes the popup and so restores the window opacity.
        closePopupWindow();
    }
}
