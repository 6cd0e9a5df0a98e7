/*
 * Shows a reservation QR code image taken from the "qrUrl" extra and lets the user share its link
 * to QQ or WeChat or save the image locally. initData relies on qrUrl and visitId having been read
 * from the intent in initView. Share and download taps each ask for storage permission through
 * RxPermissions before sharing or saving. A share tap calls sendReservationQrCode right away,
 * while a download tap calls it only after permission is granted. That call reports the visit
 * through the presenter and, on success, posts an EventBus refresh event 1.5 seconds later. Saving
 * an http image runs on a worker thread that reports back through messageHandler.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: 发送预约二维码界面
 */
public class SendReservationQrCodeActivity extends BaseActivity {

    /**
     * The launching intent, kept after initView reads its extras.
     */
    public Intent intent;
    /**
     * From the "id" extra, so it is null when the extra is absent; it is sent as "visit_id" only
     * when non-empty.
     */
    public String visitId;
    /**
     * From the "qrUrl" extra; it is the Glide source, the shared web link and the save source, and
     * whether it counts as an http address picks the save path.
     */
    public String qrUrl;

    /**
     * These view fields are assigned by SendReservationQrCodeActivity_ViewBinding and set back to
     * null by its unbind, so they are valid only between the two.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_qr)
    public ImageView iv_qr;
    @BindView(R.id.tv_share_wechat)
    public TextView tv_share_wechat;
    @BindView(R.id.tv_share_qq)
    public TextView tv_share_qq;
    @BindView(R.id.tv_download)
    public TextView tv_download;

    /**
     * 线程,加载网络图片
     */
    private SendReservationQrCodeActivity.loadDataThread downloadThread;


    @Override
    public int bindLayout() {
        return R.layout.activity_send_resrercation_qr_code;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before sendReservationQrCode runs, since that method reads
        // presenter.dataManager from it.
        presenter = new BasePresenter<>(this, this, "URL_ACCESS_CONTROL");
        // With a null or empty qrUrl the image view keeps its layout content; otherwise Glide
        // shows the loading drawable until the image or the error drawable arrives.
        if (!TextUtils.isEmpty(qrUrl)) {
            Glide.with(mContext)
                    .load(qrUrl)
                    .apply(new RequestOptions()
                            .error(R.drawable.icon_image_error))
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.icon_image_loading))
                    .into(iv_qr);
        }
    }

    @Override
    public void initView(View mContentView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        visitId = intent.getStringExtra("id");
        qrUrl = intent.getStringExtra("qrUrl");
        // Both right-side title bar views are hidden because this screen has no right-hand action.
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("发送二维码");
    }

    @OnClick({R.id.iv_left, R.id.tv_share_wechat, R.id.tv_share_qq, R.id.tv_download})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_share_wechat:
                // The permission request completes asynchronously, so the visit is reported right
                // away, whatever the user answers; code 0 selects WeChat in share.
                requestSharePermission(0, null);
                sendReservationQrCode();
                break;
            case R.id.tv_share_qq:
                // Code 1 selects QQ in share.
                requestSharePermission(1, null);
                sendReservationQrCode();
                break;
            case R.id.tv_download:
                RxPermissions rxPermissions = new RxPermissions(SendReservationQrCodeActivity.this);
                // The hint dialog is shown only when write access is missing; the request below
                // runs in either case and returns at once if access is already held.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // 权限未授予，弹窗解释为什么需要这些权限，并重新请求
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");
                }
                // requestEach delivers one result per permission, so onStoragePermissionResult
                // runs once here for the single write permission.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> onStoragePermissionResult(permission));
                break;
            default:
                break;
        }
    }

    /**
     * Only a granted result saves the image and reports the visit; a denial shows the storage
     * permission toast and does neither.
     */
    private void onStoragePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            saveQrCodeImage();
            sendReservationQrCode();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 分享权限申请
     */
    private void requestSharePermission(int shareTargetCode, StartUpCardDataOutPutBean bean) {
        RxPermissions rxPermissions = new RxPermissions(SendReservationQrCodeActivity.this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            // 权限未授予，弹窗解释为什么需要这些权限，并重新请求
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        // request combines both permissions into one boolean that is true only when read and write
        // are both granted.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onSharePermissionResult(shareTargetCode, bean, aBoolean));
    }

    /**
     * 处理分享权限请求结果，授权成功则开启分享
     *
     * @param shareTargetCode 分享目标Code
     * @param bean            卡片数据
     * @param aBoolean        是否已授权
     * @throws Exception
     */
    private void onSharePermissionResult(int shareTargetCode, StartUpCardDataOutPutBean bean, Boolean aBoolean) throws Exception {
        // The hint dialog is hidden whether or not access was granted.
        hidePermissionHintDialog();
        if (aBoolean) {
            share(shareTargetCode, bean);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 发送预约二维码
     */
    private void sendReservationQrCode() {
        HashMap<String, Object> params = new HashMap<>();

        // visit_id is added only for a non-empty id; otherwise the request is sent with an empty
        // map.
        if (!TextUtils.isEmpty(visitId)) {
            params.put("visit_id", visitId);
        } else {
            params.remove("visit_id");
        }

        presenter.getData(presenter.dataManager.sendReservationQrcode(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                // After 1500 ms an event keyed "refresh_reservation_management_activity" is posted
                // for subscribers to reload; on failure nothing is posted.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        // 延时刷新预约管理界面
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_reservation_management_activity"));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable e) {
            }

        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the reference is cleared; a download already running keeps going and still reports
        // through messageHandler.
        if (downloadThread != null) {
            downloadThread = null;
        }
    }

    /**
     * 各个目标App分享的回调函数
     */
    private UMShareListener shareListener = new UMShareListener() {
        // All four callbacks are empty, so a share that starts, finishes, fails or is cancelled
        // gives the user no feedback here.
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * 分享预约二维码链接
     *
     * @param targetCode 分享目标Code，1为QQ，其余为微信
     * @param mBean      卡片数据
     */
    public void share(int targetCode, StartUpCardDataOutPutBean mBean) {
        // Code 1 shares to QQ and any other value to WeChat; both branches build the same web link
        // from qrUrl with the app icon as thumbnail.
        if (targetCode == 1) {
            UMWeb web = new UMWeb(qrUrl);
            web.setTitle("预约二维码");//标题
            web.setDescription("预约二维码");//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(thumb);  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else {
            UMWeb web = new UMWeb(qrUrl);
            web.setTitle("预约二维码");//标题
            web.setDescription("预约二维码");//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(thumb);  //缩略图
            new ShareAction(this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        }
    }

    /**
     * 保存预约二维码
     */
    private void saveQrCodeImage() {
        // The loading indicator shown here is hidden by whichever path ends the save, on success
        // or on an IOException.
        showLoading();
        // An http address is downloaded on loadDataThread because Android does not allow network
        // access on the main thread; any other value is treated as a local path and copied
        // synchronously here.
        if (PictureMimeType.isHasHttp(qrUrl)) {
            downloadThread = new SendReservationQrCodeActivity.loadDataThread(qrUrl);
            downloadThread.start();
        } else {
            File file = PictureFileUtils.createCameraFile(
                    SendReservationQrCodeActivity.this,
                    1,
                    "",
                    "",
                    "");
            PictureFileUtils.copyFile(qrUrl, file.getAbsolutePath());
            // The toast shows the absolute path of the new file on a second line.
            showToast(getString(R.string.ps_save_success) + "\n" + file.getAbsolutePath());
            hideLoading();
        }
    }

    /**
     * 下载网络图片并保存到本地文件
     */
    public class loadDataThread extends Thread {

        /**
         * The address to download, handed to showLoadingImage when the thread runs.
         */
        private String imageUrl;

        public loadDataThread(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // Exceptions other than IOException escape showLoadingImage and are only printed
                // here, so the loading indicator stays visible in that case.
                showLoadingImage(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Streams the URL in 8192-byte chunks into a newly created file; for example, a 20000-byte
     * image takes reads of 8192, 8192 and 3616 bytes before read returns -1.
     */
    public void showLoadingImage(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            File file = PictureFileUtils.createCameraFile(
                    SendReservationQrCodeActivity.this,
                    1,
                    "",
                    "",
                    "");
            byte[] buf = new byte[8192];
            int size = 0;
            long start = System.currentTimeMillis();
            BufferedInputStream bis = new BufferedInputStream(url.openStream());
            BufferedOutputStream fos = new BufferedOutputStream(new FileOutputStream(file.getAbsolutePath()));
            int total = 0;
            while ((size = bis.read(buf)) > -1) {
                fos.write(buf, 0, size);
                total += size;
                // 每毫秒多少字节
                long speed = total / (System.currentTimeMillis() - start);
            }
            fos.flush();
            fos.close();

            // what 200 carries the saved path to messageHandler, which shows the toast and hides
            // loading on its own thread.
            Message message = messageHandler.obtainMessage();
            message.what = 200;
            message.obj = file.getAbsolutePath();
            messageHandler.sendMessage(message);
        } catch (IOException e) {
            // post runs the toast and hideLoading on messageHandler's thread rather than on this
            // worker thread.
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e.getMessage());
                hideLoading();
            });
            e.printStackTrace();
        }
    }

    /**
     * The no-argument Handler uses the looper of the thread that constructs the activity, which is
     * the main thread, so these UI calls are made there.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only what 200 is handled; any other code is ignored.
                case 200:
                    // 其中MSG.OBJ 是向Handler 发送的数据，可以在这里进行UI操作
                    String path = (String) msg.obj;
                    showToast(getString(R.string.ps_save_success) + "\n" + path);
                    hideLoading();
                    break;
            }
        }
    };
}
