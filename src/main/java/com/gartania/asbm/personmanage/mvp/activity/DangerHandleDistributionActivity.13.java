package com.gartania.asbm.personmanage.mvp.activity;

import android.os.Handler;
import android.widget.ImageView;

import butterknife.BindView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    public int handleType;
    public int checkType;
    @BindView(com.veldelia.safe.R.id.iv_distribute_sign)
    public ImageView iv_distribute_sign;
    @BindView(com.veldelia.safe.R.id.iv_report_sign_check)
    public ImageView iv_report_sign_check;
    @BindView(com.veldelia.safe.R.id.iv_report_sign)
    public ImageView iv_report_sign;
    public PermissionDeniedHintDialog permissionDeniedDialog;
    private int currentIndex;
    private int dataCount = 0;
    private boolean recordExpanded;
    private boolean reformExpanded;
    private boolean checkExpanded;
    private HiddenTroubleRectificationPresenter rectificationPresenter;
    private HiddenTroubleAcceptPresenter acceptPresenter;
    private GridImageAdapter imageAdapter;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<String> checkImages = new ArrayList<>();
    private ArrayList<String> reportPicPaths = new ArrayList<>();

    @Override
    public void showOperationSuccess() {
        // With currentIndex 1 the screen closes at once; the event posted one second later tells
        // another screen to reload. With 2 the screen stays open and reloads itself after one
        // second. Other values do nothing.
        if (currentIndex == 1) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }, 1000);
            finish();
        } else if (currentIndex == 2) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                reloadData();
            }, 1000);
        }
    }

    /**
     * 显示权限被拒提示弹框
     */
    public void showPermissionDeniedDialog() {
        // The dialog cannot be dismissed by back or an outside touch, so the user must confirm it.
        permissionDeniedDialog = new PermissionDeniedHintDialog(this, () -> onPermissionDialogConfirm());
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();

    }

    @Override
    public void showPostFailResult(int data) {
        // An index of -1 means there is no photo to drop; the size check keeps remove from going
        // out of range.
        if (data != -1 && selectedMedia != null && selectedMedia.size() > 0) {
            if (selectedMedia.size() > data) {
                selectedMedia.remove(data);
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // dataCount selects the upload flow: 0 means picking inspection photos, where each
        // returned URL is collected; 1 means the final report upload, after which the handle
        // action is submitted.
        if (dataCount == 0) {
            checkImages.add(data.getData());
            // Uploads return one at a time, so the grid refreshes and the loading indicator hides
            // only once every selected photo has a URL.
            if (checkImages.size() == selectedMedia.size()) {
                imageAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else if (dataCount == 1) {
            reportPicPaths.add(data.getData());
            // handleType picks the action: 0 distributes, 1 rectifies, 2 accepts. Any other value
            // submits nothing after the upload.
            if (handleType == 0) {
                submitDistribution();
            } else if (handleType == 1) {
                // Check types 0, 1 and 5 submit through the presenter; every other type uses this
                // activity's own submit method.
                if (checkType == 0 || checkType == 1 || checkType == 5) {
                    currentIndex = 1;
                    rectificationPresenter.hiddenTroubleRectification(checkType);
                } else {
                    currentIndex = 1;
                    submitRectification();
                }
            } else if (handleType == 2) {
                // Unlike the rectification branch, currentIndex is left unchanged here, so
                // showOperationSuccess reacts to whatever value it already held.
                if (checkType == 0 || checkType == 1 || checkType == 5) {
                    acceptPresenter.hiddenTroubleAccept(checkType);
                } else {
                    currentIndex = 1;
                    submitVerification();
                }
            }
        }
    }

    /**
     * index 0, 1 and 2 pick the distribute, check and report signature. The image path is kept in
     * the view's tag, so another index previews an item with no path.
     */
    public void showSign(int index) {
        ArrayList<LocalMedia> signImages = new ArrayList<>();
        LocalMedia signMedia = new LocalMedia();
        if (index == 0) {
            signMedia.setPath((String) iv_distribute_sign.getTag());
        } else if (index == 1) {
            signMedia.setPath((String) iv_report_sign_check.getTag());
        } else if (index == 2) {
            signMedia.setPath((String) iv_report_sign.getTag());
        }
        signImages.add(signMedia);
        // 预览
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, signImages);
    }
}
