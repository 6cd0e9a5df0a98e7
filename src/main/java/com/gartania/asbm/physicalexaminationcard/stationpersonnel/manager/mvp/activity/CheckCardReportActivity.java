/*
 * Shows a two-tab pager of card task and result lists, and lets the user view, save or share a QR
 * image fetched from the server. initView reads the intent extras into fields and sets the title,
 * the tab titles and whether the QR icon is visible. initData then builds both list fragments from
 * those same fields and starts the QR request. That request fills picUrl, which the QR dialog, the
 * download path and the share path all read. Remote images are saved on a worker thread that
 * reports back through messageHandler, and local paths are copied directly.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.adapter.TabLayoutAdapterNew;
import com.veldelia.safe.tablayout.CustomTabLayout;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardQrBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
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
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Both tabs are the same fragment class, told apart by the index 0 or 1 passed to newInstance; the
 * title and the QR icon depend on the type and set_type extras.
 */
public class CheckCardReportActivity extends HttpBaseActivity<VeldeLiaPresenter> implements IVeldeLiaView {


    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.table_layout)
    public CustomTabLayout table_layout;
    @BindView(R.id.viewpager)
    public ViewPager viewpager;

    /**
     * Passed unchanged to both fragments; nothing in this class reassigns it.
     */
    public String listType = "1";
    /**
     * 类型
     */
    public int type;
    private TabLayoutAdapterNew tabAdapter;
    /**
     * initView may clear and refill this list before initData hands it to the adapter and the tab
     * layout, so the replaced titles are the ones shown.
     */
    private ArrayList<String> tabTitles = new ArrayList<String>() {{
        add("排查任务");
        add("排查结果");

    }};
    private ArrayList<BaseFragment> tabFragments = new ArrayList<>();
    private Intent intent;

    /**
     * These fields and id, fromType and firstRequest are copied from intent extras in initView and
     * passed to each fragment in initData.
     */
    public String nfc_id;
    public String setType;
    public String areaId;
    public String deviceId;
    private String hintText;
    private int fromType;
    public String id;
    public boolean firstRequest;
    private PhotoQRDialog photoDialog;
    public String cardName;
    /**
     * Either an http address or a local file path; downloadQrImage picks a branch on this, and it
     * stays null if the QR request fails or returns no data.
     */
    public String picUrl;
    public static final String LOADING = "loading";
    public String risk_point_id;
    public String analysis_unit_id;
    /**
     * Sharing goes through the permission request, so share runs only after the storage
     * permissions are granted.
     */
    public static void startShare(CheckCardReportActivity activity, int type, StartUpCardDataOutPutBean item) {
        activity.requestSharePermission(type, item);
    }

    public static void startDownload(CheckCardReportActivity activity) {
        activity.downloadQrImage();
    }

    private loadDataThread downloadThread;

    /**
     * Runs the network download off the main thread; showLoadingImage handles IOException itself,
     * so this catch only logs other exceptions.
     */
    public class loadDataThread extends Thread {
        private String imageUrl;

        public loadDataThread(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                showLoadingImage(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The loading indicator shown here is hidden in every branch: at once for a local copy, or
     * through messageHandler once the remote download succeeds or fails.
     */
    private void downloadQrImage() {
        showLoading();

        if (PictureMimeType.isHasHttp(picUrl)) {
            downloadThread = new loadDataThread(picUrl);
            downloadThread.start();
        } else {
            // The local copy runs on the calling thread, so the toast below follows a finished
            // copy.
            File mediaFile = PictureFileUtils.createCameraFile(CheckCardReportActivity.this, 1, "", "", "");
            PictureFileUtils.copyFile(picUrl, mediaFile.getAbsolutePath());
            showToast(getString(R.string.ps_save_success) + "\n" + mediaFile.getAbsolutePath());
            hideLoading();
        }

    }

    /***
     * 获取云二维码
     */
    private void loadQrData() {
        // Failures are ignored, so a failed request leaves picUrl empty and tapping the QR icon
        // then does nothing.
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", "checkcard_send");
        presenter.getData(presenter.dataManager.getCheckQr(params), new BaseDataBridge<CheckCardQrBean>() {
            @Override
            public void onSuccess(CheckCardQrBean result) {
                // If the response or its data is null, any earlier cardName and picUrl are kept.
                if (result != null && result.getData() != null) {
                    cardName = result.getData().getName();
                    picUrl = result.getData().getPic();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, false);
    }


    /**
     * The hint dialog is hidden on both outcomes; RxPermissions' request emits a single true only
     * when every requested permission is granted, so one refusal stops the share.
     */
    private void onPermissionResult(int type, StartUpCardDataOutPutBean item, Boolean permissionResult) throws Exception {
        if (permissionResult) {
            hidePermissionHintDialog();
            share(type, item);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 获取用户存储权限
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean item) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanatory hint is shown only while write permission is still missing, before the
        // system prompt appears.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享排查卡提报中隐患排查卡二维码图片功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permissionResult -> onPermissionResult(type, item, permissionResult));
    }


    /**
     * Returns early so a second tap on the icon cannot open a second dialog over a visible one.
     */
    private void showQrDialog() {
        if (photoDialog != null && photoDialog.isShowing()) {
            return;
        }
        photoDialog = new PhotoQRDialog(CheckCardReportActivity.this, picUrl);
        photoDialog.setOnDialogClickListener(new PhotoQRDialog.OnDiaLogClickListener() {
            @Override
            public void download() {
                RxPermissions rxPermissions = new RxPermissions(CheckCardReportActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");
                }
                // requestEach emits one Permission object for each requested permission; with one
                // permission there is one emission.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permissionResult -> {
                            if (permissionResult.granted) {
                                CheckCardReportActivity.startDownload(CheckCardReportActivity.this);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }

            @Override
            public void share_wechat() {
                // Type 0 selects WeChat and type 1 selects QQ in share.
                CheckCardReportActivity.startShare(CheckCardReportActivity.this, 0, null);
            }

            @Override
            public void share_qq() {
                CheckCardReportActivity.startShare(CheckCardReportActivity.this, 1, null);
            }
        });
        photoDialog.show();
    }

    @Override
    public void initData(Context mContext) {
        // The presenter must exist before loadQrData below, which calls through it.
        presenter = new VeldeLiaPresenter(mContext, this);
        // Both fragments take the fields set in initView, so the extras must already have been
        // read.
        tabFragments.add(PhysicalExaminationCardPostListFragment.newInstance(type, 0, nfc_id, setType, areaId, deviceId, listType, id, fromType, firstRequest));
        tabFragments.add(PhysicalExaminationCardPostListFragment.newInstance(type, 1, nfc_id, setType, areaId, deviceId, listType, id, fromType, firstRequest));

        tabAdapter = new TabLayoutAdapterNew(getSupportFragmentManager(), 1, tabTitles, tabFragments);
        viewpager.setAdapter(tabAdapter);
        // A limit equal to the fragment count (2) keeps both tabs alive when switching.
        viewpager.setOffscreenPageLimit(tabFragments.size());
        table_layout.setTitle(tabTitles);
        table_layout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }
        });

        //获取云二维码
        loadQrData();

    }

    @Override
    public void initEvent(Context mContext) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_check_card_report;
    }

    @Override
    public void initView(View view) {
        // Extras missing from the intent default to 0, false or null.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        fromType = intent.getIntExtra("from_type", 0);
        firstRequest = intent.getBooleanExtra("isFirstRequest", false);
        id = intent.getStringExtra("id");
        nfc_id = getIntent().getStringExtra("nfc_id");
        setType = getIntent().getStringExtra("set_type");
        areaId = getIntent().getStringExtra("area_id");
        deviceId = getIntent().getStringExtra("device_id");
        // A set_type of "0" switches to the "my task" titles; the type == 1 branch below can still
        // overwrite both the title and the tabs.
        if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
            tv_title.setText("我的任务 隐患排查&智能巡检");
            tabTitles.clear();
            tabTitles.add("我的任务");
            tabTitles.add("排查结果");
        } else {
            // The template prefix is used only when the template exists and its text is non-empty;
            // for example a value "A" gives the title "A提报".
            if (Constants.template != null) {
                if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                    tv_title.setText(Constants.template.getTh_paichaka() + "提报");
                } else {
                    tv_title.setText("排查卡提报");
                }
            } else {
                tv_title.setText("排查卡提报");
            }
        }
        // In type 1 mode the first tab takes the template's inspection name plus "任务", or the
        // default title; the QR icon is always hidden.
        if (type == 1) {
            tabTitles.clear();
            tabTitles.add(Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_xunjian()) ? Constants.template.getTh_xunjian() + "任务" : "巡检任务");
            tabTitles.add("排查结果");

            tv_title.setText("巡检任务");
            iv_right.setVisibility(View.GONE);
        } else {
            //权限判断
            boolean hiddenrange = UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE");
            if (hiddenrange) {
                iv_right.setVisibility(View.VISIBLE);
            } else {
                iv_right.setVisibility(View.GONE);
            }
        }
        // This sets only the icon image; the visibility was decided above.
        iv_right.setBackgroundResource(R.mipmap.ic_qr_icon);
        // A set_type of "0" hides the icon even for users holding the permission.
        if (!TextUtils.isEmpty(setType) && "0".equals(setType)) {
            iv_right.setVisibility(View.GONE);
        }
    }

    /**
     * Created while the activity is constructed on the main thread, so its messages run there and
     * may touch views.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 200 is the success message from showLoadingImage, and obj holds the saved file
            // path.
            if (msg.what == 200) {
                String path = (String) msg.obj;
                showToast(getString(R.string.ps_save_success) + "\n" + path);

                hideLoading();
            }
        }
    };

    /**
     * Streams the URL into a newly created image file through an 8 KiB buffer, then hands the path
     * to messageHandler; it runs on loadDataThread, not the main thread.
     */
    public void showLoadingImage(String imageUrl) {
        int bytesRead;
        byte[] buffer = new byte[8 * 1024];

        try {
            File mediaFile = null;
            URL url = new URL(imageUrl);
            mediaFile = PictureFileUtils.createCameraFile(CheckCardReportActivity.this, 1, "", "", "");
            long startTs = System.currentTimeMillis();
            int totalRead = 0;
            BufferedInputStream in = new BufferedInputStream(url.openStream());
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(mediaFile.getAbsolutePath()));
            // read returns -1 at end of stream, which ends the loop; each chunk is written by its
            // actual length, so the last partial buffer is not padded.
            while ((bytesRead = in.read(buffer)) > -1) {
                out.write(buffer, 0, bytesRead);
                totalRead += bytesRead;
                long interval = System.currentTimeMillis() - startTs;
                long bytes_per_second = (totalRead / interval);
            }
            // Flushing before reporting the path means the buffered bytes are in the file before
            // the success toast appears.
            out.flush();
            out.close();

            // obtainMessage takes a Message from the shared pool and targets it at messageHandler.
            Message msg = messageHandler.obtainMessage();
            msg.what = 200;
            msg.obj = mediaFile.getAbsolutePath();
            messageHandler.sendMessage(msg);
        } catch (IOException e) {
            // Posted to messageHandler so the toast and hideLoading run on the main thread rather
            // than on the download thread.
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e.getMessage());
                hideLoading();
            });
            e.printStackTrace();
        }
    }

    /**
     * Both branches share the same link, built from picUrl with a fixed title, description and app
     * icon thumbnail; only the platform differs: 1 is QQ, and any other value, including 0, is
     * WeChat.
     */
    public void share(int type, StartUpCardDataOutPutBean item) {
        if (type == 1) {
            UMWeb web = new UMWeb(picUrl);
            web.setTitle("隐患排查二维码");//标题
            web.setDescription("隐患排查二维码");//描述
            UMImage image = new UMImage(CheckCardReportActivity.this, R.mipmap.icon_app);
            web.setThumb(image);//缩略图
            new ShareAction(CheckCardReportActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();
        } else {
            UMWeb web = new UMWeb(picUrl);
            web.setTitle("隐患排查二维码");//标题
            web.setDescription("隐患排查二维码");//描述
            UMImage image = new UMImage(CheckCardReportActivity.this, R.mipmap.icon_app);
            web.setThumb(image);//缩略图
            new ShareAction(CheckCardReportActivity.this).withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)//传入平台
                    .setCallback(shareListener)//回调监听器
                    .share();

        }
    }


    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result lets the share SDK receive the reply from QQ or WeChat.
        UMShareAPI.get(CheckCardReportActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing the dialog before the activity goes away keeps its window from outliving the
        // activity.
        if (photoDialog != null && photoDialog.isShowing()) {
            photoDialog.dismiss();
            photoDialog = null;
        }
    }

    /**
     * 切换Tab显示小红点
     * setCountForTab 设置未读消息数量
     */
    public void showMessageCount(int index, int count) {
        // Index 0 is the task tab and index 1 the result tab, in the order the fragments were
        // added.
        table_layout.setCountForTab(index, count);

    }


    @OnClick({R.id.iv_left, R.id.iv_right})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // The refresh events are posted one second after finish() on a new Handler on the
                // main looper, so they still go out after this screen closes.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "time_dimension_loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "day_loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "week_loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "month_loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "season_loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "year_loading"));

                    }
                }, 1000);

                finish();
                break;
            case R.id.iv_right:
                //判断是否有二维码
                if (!TextUtils.isEmpty(picUrl)) {
                    showQrDialog();
                }
                break;
        }
    }
}
