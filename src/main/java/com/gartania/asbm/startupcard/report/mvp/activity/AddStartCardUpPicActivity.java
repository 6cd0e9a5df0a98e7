/*
 * Lets the user collect up to nine images in a three-column grid and hand them back to the calling
 * screen. initData replaces selectList with the "picSelect" list from the intent extras. Tapping
 * the add tile requests storage permission, then a bottom popup offers the album or the camera.
 * PictureSelector results come back through onActivityResult, are appended to selectList and
 * refresh the grid. Save returns the list under the same "picSelect" key with result code 2.
 * selectList is the single shared state, used by the grid, the picker's remaining-slot limit and
 * the returned result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.veldelia.safe.common.customview.GlideEngine;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.veldelia.safe.R;
import com.gartania.asbm.base.basemvp.BaseActivity;
import com.gartania.asbm.base.customview.pictureselect.FullyGridLayoutManager;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.LoggerUtil;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AddStartCardUpPicActivity extends BaseActivity {

    @BindView(R.id.rv_add_pre_meeting_pic)
    RecyclerView rvAddPreMeetingPic;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    //选择照片
    private int maxSelectNum = 9;// 最大选择数量
    /**
     * The list shown by the grid. It is replaced wholesale in initData, so every reassignment must
     * be followed by adapter.setList for the grid to keep showing the same list object.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private PopupWindow pop;
    //获取传参信息
    private Intent intent;
    private Bundle bundle;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_pre_class_meeting_pic_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("添加图片");
        tvRight.setText("保存");
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.VISIBLE);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                3, GridLayoutManager.VERTICAL, false);
        rvAddPreMeetingPic.setLayoutManager(manager);
        // The field initializer for onAddPicClickListener runs during construction, so the
        // listener is already non-null when it is passed here.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        adapter.setList(selectList);
        adapter.setSelectMax(maxSelectNum);
        rvAddPreMeetingPic.setAdapter(adapter);
        adapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The tapped position indexes selectList directly, so the list must stay in the
                // same order as the adapter's items.
                if (selectList.size() > 0) {
                    LocalMedia media = selectList.get(position);
                    String pictureType = media.getMimeType();
                    // Video gives 2, audio gives 3 and anything else gives 1. All three branches
                    // open the same preview with a copy of the list, starting at the tapped
                    // position.
                    int mediaType = (PictureMimeType.isHasVideo(pictureType) ? 2 : PictureMimeType.isHasAudio(pictureType) ? 3 : 1);
                    switch (mediaType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(AddStartCardUpPicActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(AddStartCardUpPicActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(AddStartCardUpPicActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).startActivityPreview(position, false, new ArrayList<>(selectList));
                            break;
                    }
                }
            }
        });
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(AddStartCardUpPicActivity.this);
            // requestEach emits one Permission per requested permission; only one is requested
            // here, so accept runs once per tap.
            permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) {
                            // If permission is refused, only a toast appears and no picker popup
                            // is shown.
                            if (permission.granted) {
                                showPop();
                            } else {
                                showToast("拒绝");
                            }

                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
        }
    };

    /**
     * Builds and shows a bottom popup with album, camera and cancel choices. While the popup is
     * open, the activity window is dimmed to 50% alpha.
     */
    private void showPop() {
        View bottomView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = bottomView.findViewById(R.id.tv_album);
        TextView tvCamera = bottomView.findViewById(R.id.tv_camera);
        TextView tvCancel = bottomView.findViewById(R.id.tv_cancel);

        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that touches outside the popup can dismiss it; 0x0000000
        // is fully transparent.
        pop.setBackgroundDrawable(new ColorDrawable(0x0000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // The alpha is restored on every dismissal, whether it comes from a button or from an
        // outside touch.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Only the remaining slots can be picked; for example, with 6 images
                        // already chosen, the picker allows at most 3 more, and at least 1.
                        PictureSelector.create(AddStartCardUpPicActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(maxSelectNum - selectList.size())
                                .setMinSelectNum(1)// 最小选择数量
                                .setImageSpanCount(4)// 每行显示个数
                                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // The camera uses the same request code as the album, so both paths return
                        // through the CHOOSE_REQUEST branch of onActivityResult.
                        PictureSelector.create(AddStartCardUpPicActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_cancel:
                        break;
                }

                // Every choice, including cancel, closes the popup after any picker has been
                // launched.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(onClickListener);
        tvCamera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    /**
     * pop is set to null after dismiss, so calling this again does nothing.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picker results are ignored and leave the list unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 结果回调
                    List<LocalMedia> mCameraFile = PictureSelector.obtainSelectorList(data);
                    // New picks are appended rather than replacing the list, so images build up
                    // across repeated album or camera rounds.
                    selectList.addAll(mCameraFile);
                    for (int i = 0; i < selectList.size(); i++) {
                        LoggerUtil.e(selectList.get(i).getPath());
                    }
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }


    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Expects extras that contain "picSelect". The adapter must already exist, so this relies
        // on initView having run first.
        intent = getIntent();
        bundle = intent.getExtras();
        selectList = bundle.getParcelableArrayList("picSelect");
        adapter.setList(selectList);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Going back finishes without setting a result, so any changes made on this screen
                // are not returned.
                finish();
                break;
            case R.id.tv_right:
                intent = new Intent();
                bundle = new Bundle();
                // The cast holds because selectList is always an ArrayList here: either the
                // initial field value or the list read from the extras.
                bundle.putParcelableArrayList("picSelect", (ArrayList<? extends Parcelable>) selectList);
                intent.putExtras(bundle);
                // The result code is 2, not RESULT_OK, so the caller has to match on 2 to read the
                // returned list.
                setResult(2, intent);
                finish();
                break;
        }
    }
}
