/*
 * Lets the user build a list of meeting photos and hand it back to the caller, with album picks
 * capped at nine photos in total. The starting list arrives in the launching intent under
 * "picSelect". It is shown in a three-column grid by GridImageAdapter and grows each time the
 * picture selector returns a camera shot or album picks. Tapping the add cell asks for camera and
 * storage permission, then opens a bottom popup offering album, camera or cancel; tapping a photo
 * opens a full preview. Saving returns the current list under the same "picSelect" key with result
 * code 2, while back finishes without setting a result.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

/**
 * Describe:添加班前会记录照片
 */
public class AddPreClassMeetingPicActivity extends BaseActivity {


    @BindView(R.id.rv_add_pre_meeting_pic)
    public RecyclerView rvAddPreMeetingPic;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    //最大图片选择数量
    private int maxSelectNum = 9;
    //adapter
    private GridImageAdapter adapter;
    //已选择的图片
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    //照片选取来源窗口
    private PopupWindow popupWindow;
    /**
     * Both fields are reused: in initView they hold the launching intent and its extras, and when
     * saving they are replaced by a fresh result intent and bundle.
     */
    private Intent intent;
    private Bundle bundle;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_pre_class_meeting_pic_asbm;
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {

        // Pushes the list into the adapter again and redraws the grid; the adapter must already
        // have been created in initView.
        adapter.setList(selectedMedia);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initView(View view) {
        //设置状态栏
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        bundle = intent.getExtras();
        // The caller must put an ArrayList<LocalMedia> under "picSelect". This one list object is
        // what the grid shows, what new picks are appended to, and what is returned on save.
        selectedMedia = bundle.getParcelableArrayList("picSelect");

        tvTitle.setText("会议照片");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        //照片列表
        rvAddPreMeetingPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the 10dp gaps from stacking if initView runs
        // again on the same RecyclerView.
        if (rvAddPreMeetingPic.getItemDecorationCount() > 0) {
            rvAddPreMeetingPic.removeItemDecorationAt(0);
        }
        rvAddPreMeetingPic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        adapter = new GridImageAdapter(this, addPicClickListener);
        adapter.setList(selectedMedia);
        adapter.setSelectMax(maxSelectNum);
        rvAddPreMeetingPic.setAdapter(adapter);
        // An item tap opens the full preview at the tapped position.
        adapter.setOnItemClickListener((position, v) -> {
            // 预览图片
            previewPicture(position, v);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from a selector launched with CHOOSE_REQUEST is handled; a
        // cancelled pick leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // onResult Callback
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // New picks are appended, not substituted: with 4 photos already shown and 3 picked,
            // the list holds 7 afterwards.
            selectedMedia.addAll(list);
            // Logs the path of every photo in the list, old ones included.
            for (int index = 0; index < selectedMedia.size(); index++) {
                LoggerUtil.e(selectedMedia.get(index).getPath());
            }
            //刷新adapter
            adapter.setList(selectedMedia);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 点击监听回调
     *
     * @param view
     */
    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        // Only the back icon and the save text are bound to this method.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent();
                bundle = new Bundle();
                bundle.putParcelableArrayList("picSelect", selectedMedia);
                intent.putExtras(bundle);
                // The caller must check for result code 2, not RESULT_OK, to read the list back
                // under "picSelect".
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Handed to the adapter in initView; its add callback puts the photo source popup behind the
     * permission check.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(AddPreClassMeetingPicActivity.this);
            //缺少权限时先显示权限说明
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
                showPermissionHintDialog(3, "为了实现记录保存" + tvTitle.getText().toString().trim() + "图片功能");
            }
            // RxPermissions emits a single boolean that is true only when both camera and storage
            // are granted.
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        hidePermissionHintDialog();
                        if (granted) {
                            openPicSourceDialog(AddPreClassMeetingPicActivity.this);
                        } else {
                            showToast(getString(R.string.permission_camera_store));
                        }
                    });

        }

        @Override
        public void onDelPicClick(int position) {

        }
    };

    /**
     * 使用Activity进行选取照片
     *
     * @param activity
     */
    public static void openPicSourceDialog(AddPreClassMeetingPicActivity activity) {
        // Static entry point used from the permission callback; it only opens the source popup on
        // the given activity.
        activity.showPicSourceDialog();
    }

    /**
     * 预览照片
     *
     * @param position
     * @param v
     */
    private void previewPicture(int position, View v) {
        // Skips the preview on an empty list; position must index an existing photo.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            PictureMimeType.getMimeType(media.getMimeType());
            // The preview gets the whole list and starts at the tapped photo, so the user can
            // swipe through every photo.
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)//全屏预览模式 默认包含状态栏
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * 还原窗口透明度
     */
    private void restoreWindowAlpha() {
        // Puts the window alpha back to fully opaque, undoing the dimming applied when the popup
        // opened.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 1.0f;
        getWindow().setAttributes(attributes);
    }

    /**
     * 照片选取类型来源选中监听
     *
     * @param item
     */
    private void onPicSourceItemClick(View item) {
        switch (item.getId()) {
            case R.id.tv_camera:
                // A camera shot goes through the same compression and sandbox engines as album
                // picks and returns with CHOOSE_REQUEST, so onActivityResult handles both the same
                // way.
                PictureSelector.create(this).openCamera(SelectMimeType.ofImage()).setCompressEngine(new ImageFileCompressEngine()).setSandboxFileEngine(new MeSandboxFileEngine()).forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_album:
                // The album only allows the remaining room: with the cap of 9 and 4 photos held,
                // at most 5 can be picked, and at least 1 must be.
                PictureSelector.create(this)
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
            case R.id.tv_cancel:
                break;
        }
        // Runs for every option, cancel included, so the popup always closes after a choice.
        closePopupWindow();
    }

    /**
     * 选取照片的来源类型窗口
     */
    private void showPicSourceDialog() {
        View content = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = (TextView) content.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) content.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) content.findViewById(R.id.tv_cancel);
        //dialog
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background together with the outside-touchable flag lets a tap outside
        // the full-width popup dismiss it, and focusable lets the back key close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));//透明背景
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Dims the activity behind to half opacity. The dismiss listener below restores it,
        // however the popup closes.
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(() -> {
            restoreWindowAlpha();
        });
        //设置动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //点击事件监听
        View.OnClickListener onClickListener = v -> {
            onPicSourceItemClick(v);
        };
        tvAlbum.setOnClickListener(onClickListener);
        tvCamera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * 关闭窗口
     */
    public void closePopupWindow() {
        // Dismissing fires the dismiss listener, which restores the window alpha. The field is
        // then cleared, so another call does nothing until a new popup is shown.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
}
