/*
 * Lists reservations page by page from the reservation-list service, filtered by an optional
 * visitor id from the launching intent, a search keyword and a start/end time range chosen on a
 * filter screen, and shows the visitor header and a QR code address returned with the list.
 * getData builds every request from the shared fields pageNum, searchKeyword, startTime, endTime
 * and visitorId; page 1 replaces reservationList and later pages append to it. Row actions from
 * the adapter open confirmation dialogs that cancel or delete a reservation, then reload page 1
 * after a short delay through onRefresh. The QR code in imageUrl can be saved, downloaded on a
 * worker thread that reports back through messageHandler, or shared to QQ or WeChat once storage
 * permissions are requested. Data export uses a separate presenter, whose request map is exposed
 * through getRequestStartUpCardDataOutPutHashMap.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.startupcard.report.adapter.ReservationManagermentAdapter;
import com.gartania.asbm.startupcard.report.bean.ReservationManagerListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog2;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.youth.banner.util.LogUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReservationManagementActivity extends BaseActivity implements IStartUpCardDataOutPutView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;

    @BindView(R.id.search_view)
    public EditText search_view;
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    @BindView(R.id.ll_top)
    public LinearLayout ll_top;
    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.ll_bottom)
    public LinearLayout ll_bottom;


    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.tv_phone)
    public TextView tv_phone;
    @BindView(R.id.ll_company_name)
    public LinearLayout ll_company_name;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.tv_company_name)
    public TextView tv_company_name;

    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * QR code address from the latest list response; it is replaced only by a non-empty value, and
     * is read by the QR dialog, saveQrImage and share. It may be an http address or a local path,
     * which decides how saveQrImage stores it.
     */
    private String imageUrl;
    private ReservationManagermentAdapter adapter;


    /**
     * Current search text: set untrimmed on every keystroke and trimmed when the keyboard action
     * fires, and sent as the name filter only when non-empty.
     */
    private String searchKeyword;
    private String phoneMasked;
    /**
     * Visitor passed in by the launching intent together with its id; forwarded as it is to the
     * add-reservation screen.
     */
    private VisitorUserManagerListBean.DataBean.ListBean visitorBean;

    /**
     * When non-empty, getData restricts the list to this visitor through visitor_id.
     */
    private String visitorId;
    private String extraText;
    public ReportUpdateHintDialog3 updateHintDialog;
    private ReportUpdateHintDialog2 hintDialog;
    /**
     * 1-based page index: reset to 1 by search, refresh, filter results and clearing the search
     * box, and incremented by load-more.
     */
    private int pageNum = 1;
    /**
     * Page size sent with each request; a returned page shorter than this marks the end of the
     * list.
     */
    private int pageSize = 10;
    private ReservationManagermentAdapter.OnClickListener onClickListener;
    /**
     * Rows shown by the adapter; positions from adapter callbacks index into this list, and
     * getData clears it only when loading page 1.
     */
    private List<ReservationManagerListBean.DataBean.ListBean> reservationList=new ArrayList<>();
    /**
     * Request code matched in onActivityResult for the filter screen's result.
     */
    private static final int REQUEST_FILTER = 1;
    /**
     * Filter state from the filter screen; it is handed back to that screen when it is reopened.
     */
    private String filterState="";
    /**
     * Time range from the filter screen, sent as start_time and end_time only when non-empty.
     */
    private String startTime;

    private String endTime;

    /***
     * 开启子线程加载图片
     */
    public class loadDataThread extends Thread {

        /**
         * Address to download, as given by saveQrImage.
         */
        private String url;

        public loadDataThread(String url) {
            this.url = url;
        }

        @Override
        public void run() {
            try {
                // Any other exception is only printed. showLoadingImage hides the loading indicator
                // on messageHandler after a download and after an IOException.
                showLoadingImage(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holds the most recent download thread; each save starts a new one.
     */
    private loadDataThread loadThread;

    /**
     * 保存QR码
     */
    private void saveQrImage() {
        // The local branch hides the loading indicator right away; for a download it is hidden on
        // the main thread once the download finishes or fails.
        showLoading();
        // Remote addresses are fetched off the main thread; anything else is treated as a local
        // file path and copied synchronously into a new file from createCameraFile.
        if (PictureMimeType.isHasHttp(imageUrl)) {
            loadThread = new loadDataThread(imageUrl);
            loadThread.start();
        } else {
            File storageDir = PictureFileUtils.createCameraFile(this, 1,
                    "", "", "");
            PictureFileUtils.copyFile(imageUrl, storageDir.getAbsolutePath());
            showToast(getString(R.string.ps_save_success) +
                    "\n" + storageDir.getAbsolutePath());
            hideLoading();
        }
    }

    /**
     * 复制确认弹窗
     *
     * @param position   选中的条目位置
     */
    private void showCopyDialog(String outputBean, int position) {
        // Uses the configured template name for the card in the prompt when one is set, otherwise
        // a fixed default wording.
        String content;

        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            content = "     复制后将生成一条内容完全一致的" + Constants.template.getTh_donggongka() + "，状态为待提报!";

        } else {
            content = "     复制后将生成一条内容完全一致的动工卡，状态为待提报!";
        }

        updateHintDialog = new ReportUpdateHintDialog3(this, content, 3, "确认是否复制?", 3, "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                // 取消复制动工卡
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                // 确认复制动工卡
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                    // Confirm only closes the dialog and stores the row's department id in
                    // visitorId, which getData then sends as visitor_id on the next load.
                    visitorId = reservationList.get(position).getDepartment_id();
                }


            }
        });
        // Back presses and outside taps cannot close the dialog, so one of its two buttons must
        // close it.
        updateHintDialog.setCancelable(false);
        updateHintDialog.setCanceledOnTouchOutside(false);
        updateHintDialog.show();
    }


    /**
     * Handles the keyboard send action or an Enter key event and returns true to consume it; other
     * actions return false. An empty trimmed keyword only shows a toast and leaves the list as it
     * is; otherwise the list reloads from page 1.
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && KeyEvent.KEYCODE_ENTER == event.getKeyCode())) {
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                pageNum = 1;
                getData();
            }
            return true;
        }
        return false;
    }

    /**
     * All four callbacks are empty, so a share gives no feedback on this screen.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Shares imageUrl as a web link titled as the reservation-management QR code, with the app
     * icon as thumbnail. Type 1 targets QQ and any other value targets WeChat; callers pass 1 for
     * QQ and 0 for WeChat. Only imageUrl is shared.
     */
    public void share(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        if (type == 1) {
            UMWeb web = new UMWeb(imageUrl);
            web.setTitle("预约管理二维码");
            web.setDescription("预约管理二维码");
            web.setThumb(new UMImage(ReservationManagementActivity.this, R.mipmap.icon_app));
            new ShareAction(ReservationManagementActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener).share();
        } else {
            UMWeb web = new UMWeb(imageUrl);
            web.setTitle("预约管理二维码");
            web.setDescription("预约管理二维码");
            web.setThumb(new UMImage(ReservationManagementActivity.this, R.mipmap.icon_app));
            new ShareAction(ReservationManagementActivity.this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener).share();
        }

    }

    /**
     * Receives the result of the storage permission request. The hint dialog shown before the
     * request is closed first. Sharing goes ahead only when the emitted value is true, which
     * RxPermissions sends only if every requested permission was granted.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean, Boolean aBoolean) throws Exception {
        hidePermissionHintDialog();
        if (aBoolean) {
            share(type, startUpCardDataOutPutBean);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Shows an explanatory hint only when write access is missing, then requests read and write
     * storage together; the answer arrives asynchronously in onSharePermissionResult.
     */
    private void checkPermissionAndShare(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {

        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> onSharePermissionResult(type, startUpCardDataOutPutBean, aBoolean));
    }


    private AlertDialogToDelete deleteDialog;
    private AlertDialogToDelete cancelDialog;

    /**
     * A call made while this dialog is already showing returns early, so dialogs do not stack. The
     * position is captured now but is looked up in reservationList only when the user confirms.
     */
    private void showCancelDialog(final int position) {

        if (cancelDialog != null && cancelDialog.isShowing()) {
            return;
        }
        cancelDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否取消预约?",
                "取消", "确认");
        cancelDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (cancelDialog != null && cancelDialog.isShowing()) {
                            cancelDialog.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The cancel request starts before the dialog is dismissed. Dismissal is skipped
                // while the activity is finishing, and any exception from it is only printed.
                cancelReservation(position);
                try {
                    if (!isFinishing()) {
                        if (cancelDialog != null && cancelDialog.isShowing()) {
                            cancelDialog.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        cancelDialog.show();
    }

    /**
     * Same flow as showCancelDialog, but confirming deletes the reservation.
     */
    private void showDeleteDialog(final int position) {

        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history, "是否确认删除",
                "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                delete(position);
                try {
                    if (!isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        deleteDialog.show();
    }

    /**
     * 二维码弹窗
     */
    private PhotoQRDialog qrDialog;

    /**
     * Returns early if the dialog is already showing. The dialog is built with the imageUrl value
     * at the moment it opens.
     */
    private void showQrDialog() {

        if (qrDialog != null && qrDialog.isShowing()) {
            return;
        }
        qrDialog = new PhotoQRDialog(this, imageUrl);
        qrDialog.setOnDialogClickListener(new PhotoQRDialog.OnDiaLogClickListener() {
            @Override
            public void download() {
                // Download asks only for write storage. requestEach emits one Permission per
                // requested permission, here exactly one, so saveQrImage runs at most once per
                // tap.
                RxPermissions rxPermissions = new RxPermissions(ReservationManagementActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                saveQrImage();
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });

            }

            @Override
            public void share_qq() {
                // QR sharing passes no export bean; share reads only imageUrl.
                checkPermissionAndShare(1, null);
            }

            @Override
            public void share_wechat() {
                checkPermissionAndShare(0, null);
            }
        });
        qrDialog.show();
    }

    /**
     * 数据导出的弹窗
     */
    private void showOutPutSuccessDialog(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        // Offers QQ or WeChat sharing after a successful export, through the same
        // permission-then-share path as the QR dialog.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(ReservationManagementActivity.this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                checkPermissionAndShare(1, startUpCardDataOutPutBean);
            }

            @Override
            public void onWxClick() {
                checkPermissionAndShare(0, startUpCardDataOutPutBean);
            }
        });
        dialog.show();
    }

    /**
     * 数据导出的弹窗
     */
    private void showOutPutFailDialog() {
        // The failure dialog's result callback is empty, so closing it has no further effect.
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(ReservationManagementActivity.this);
        dialog.setOnDialogClickLisenter(result -> {
        });
        dialog.show();
    }

    private StartUpCardDataOutPuttPresenter outPutPresenter;
    /**
     * Parameters for the export request, rebuilt on each export click.
     */
    private Map<String, String> requestMap = new HashMap<>();

    /**
     * Returns the same map object that the export click fills, so its content is whatever the last
     * export click stored.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestMap;
    }

    /**
     * View callbacks for export success and failure; each opens the matching dialog.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        onOutPutSuccess(startUpCardDataOutPutBean);
    }

    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showOutPutFailDialog();
    }

    private void onOutPutSuccess(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showOutPutSuccessDialog(startUpCardDataOutPutBean);
    }

    /**
     * Sends the row's id as visit_id to the cancel endpoint. On success a toast is shown and, 1500
     * ms later, the list reloads from page 1 by calling onRefresh directly with the IS_REFRESH
     * action. A failure changes nothing on screen.
     */
    public void cancelReservation(final int position) {
        Map<String, Object> hmParams = new HashMap<>();
        hmParams.put("visit_id", reservationList.get(position).getId());

        presenter.getData(presenter.dataManager.cancelReservation(hmParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("取消预约成功！");

                // The Handler is bound to the calling thread's looper, and the reload runs there
                // after the delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, true);
    }

    /**
     * Same flow as cancelReservation, but the row id is sent under the key id to the delete
     * endpoint.
     */
    public void delete(final int position) {
        Map<String, Object> hmParams = new HashMap<>();
        hmParams.put("id", reservationList.get(position).getId());

        presenter.getData(presenter.dataManager.deleteReservation(hmParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("删除成功！");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);

            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, true);

    }

    @Override
    public void initData(Context context) {
        // Presenter used by getData, cancelReservation and delete; export goes through
        // outPutPresenter instead.
        presenter = new BasePresenter(this, this, "URL_ACCESS_CONTROL");
        outPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);

        //设置RecycleView
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(ReservationManagementActivity.this));

        //创建适配器
        adapter = new ReservationManagermentAdapter(ReservationManagementActivity.this, -1, 1, reservationList, onClickListener);
        // The adapter receives reservationList and the current onClickListener; getData changes
        // that list and then calls notifyDataSetChanged.
        swipeRecycleView.setAdapter(adapter);
        // The first load uses page 1 and whatever visitorId initView read from the intent.
        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Row callbacks from the adapter; each position indexes into reservationList.
        onClickListener = new ReservationManagermentAdapter.OnClickListener() {
            @Override
            public void onDataExportClick(int position) {
                //数据导出

                requestMap.clear();

                // company_id comes from shared preferences with an empty default; work_num is
                // added only when the template value is non-empty.
                requestMap.put("company_id", SpUtils.getString(ReservationManagementActivity.this, "company_id", ""));

                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    requestMap.put("work_num", Constants.template.getTh_zuoyezheng());
                }
                outPutPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onHint(int position) {

                // Warns that the latest analysis data is no longer valid because more than 30
                // minutes separate it from the work start time; both buttons only close the
                // dialog.
                hintDialog = new ReportUpdateHintDialog2(context, "最新1份分析数据已失效！", 17, "     作业开始时间与最新1份分析数据\n的分析时间间隔超过30min，请重\n新录入分析数据！", 3, "", false, new ReportUpdateHintDialog2.OnDialogClickListener() {
                    @Override
                    public void cancelClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }

                    @Override
                    public void sureClick() {
                        if (hintDialog != null && hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }

                    }
                });
                hintDialog.show();

            }

            @Override
            public void onSendQrCode(int position) {
                // Opens the QR sending screen with the row's id and QR code address.
                pendingIntent = new Intent(ReservationManagementActivity.this, SendReservationQrCodeActivity.class);
                pendingIntent.putExtra("id", reservationList.get(position).getId());
                pendingIntent.putExtra("qrUrl", reservationList.get(position).getQrcode());
                startActivity(pendingIntent);
            }

            @Override
            public void onDelete(int position) {
                showDeleteDialog(position);
            }

            @Override
            public void onVoid(int position) {
                showCancelDialog(position);
            }

            @Override
            public void onSelectedClick(int position) {
            }

            @Override
            public void onClickCopy(int position) {


            }

            @Override
            public void onRelatedWorkClick(int position) {

            }
        };

        //监听输入
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Emptying the box reloads page 1 with no name filter, because getData leaves out an
            // empty keyword. Non-empty text only updates searchKeyword until a search is
            // triggered.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    pageNum = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchAction(v, actionId, event));
        // Pull-to-refresh restarts at page 1 and replaces the rows; load-more asks for the next
        // page and appends it.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                pageNum++;
                getData();
            }

            @Override
            public void onRefresh() {
                pageNum = 1;
                getData();
            }
        });
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // pendingIntent is reused: first for the launching intent here, then for each outgoing
        // navigation.
        pendingIntent = getIntent();
        // visitorId and visitorBean are read only when the id extra is non-empty.
        if (EmptyUtils.isNotEmpty(pendingIntent.getStringExtra("id"))) {
            visitorId = pendingIntent.getStringExtra("id");
            visitorBean = (VisitorUserManagerListBean.DataBean.ListBean) pendingIntent.getSerializableExtra("visitorBean");
        }
        tvTitle.setText("预约管理");
        search_view.setHint("请输入拜访人员、拜访部门");
        iv_right_second.setImageResource(R.mipmap.ic_qr_icon);
        // The add button and the QR button each appear only when the user holds the matching
        // permission.
        if (UserPermissionUtil.getPermission(ReservationManagementActivity.this, "AQSC", "GUESTUSERMANAGEMENT", "ADDBYAPPOINTMENT")) {
            ivRight.setVisibility(View.VISIBLE);
        } else {
            ivRight.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(ReservationManagementActivity.this, "AQSC", "GUESTUSERMANAGEMENT", "GENERATEDCODE")) {
            iv_right_second.setVisibility(View.VISIBLE);
        } else {
            iv_right_second.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the list request from the current fields. visitor_id, name, start_time and end_time
     * are included only when non-empty, company_id is always sent, and page and page_size are sent
     * as strings.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(visitorId)) {
            map.put("visitor_id", visitorId);
        } else {

            map.remove("visitor_id");
        }

        map.put("company_id", SpUtils.getString(ReservationManagementActivity.this, "company_id", ""));

        if (!TextUtils.isEmpty(searchKeyword)) {
            map.put("name", searchKeyword);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(startTime)) {
            map.put("start_time", startTime);
        } else {
            map.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            map.put("end_time", endTime);
        } else {
            map.remove("end_time");
        }
        map.put("page", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getReservationList(map), new BaseDataBridge<ReservationManagerListBean>() {

            @Override
            public void onSuccess(ReservationManagerListBean responseBean) {
                // Header fields update only from non-empty values, so an empty value keeps the
                // previous text.
                if (responseBean != null && responseBean.getData() != null) {
                    if (!TextUtils.isEmpty(responseBean.getData().getQrcode())) {
                        imageUrl = responseBean.getData().getQrcode();
                    }
                    if (!TextUtils.isEmpty(responseBean.getData().getName())) {
                        tv_name.setText(responseBean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(responseBean.getData().getType())) {
                        tv_visitor_type.setText(responseBean.getData().getType());
                    }
                    // ll_top is shown when the name view or the visitor-type row is visible, and
                    // hidden otherwise.
                    if (tv_name.getVisibility()==View.VISIBLE||ll_visitor_type.getVisibility()==View.VISIBLE){
                        ll_top.setVisibility(View.VISIBLE);
                    }else {
                        ll_top.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(responseBean.getData().getPhone())) {
                        // A number of at least 11 characters shows its first three characters,
                        // then four stars, then everything from index 7; for example, 12345678901
                        // becomes 123****8901. A shorter number is shown as it is.
                        if (responseBean.getData().getPhone().length() >= 11) {
                            phoneMasked = responseBean.getData().getPhone().substring(0, 3) + "****" + responseBean.getData().getPhone().substring(7);
                        tv_phone.setText(phoneMasked);
                        } else {
                            tv_phone.setText(responseBean.getData().getPhone());
                        }
                    }

                    if (!TextUtils.isEmpty(responseBean.getData().getCompany_name())) {
                        tv_company_name.setText(responseBean.getData().getCompany_name());
                    }
                    // ll_bottom follows the same rule with the phone and company rows.
                    if (ll_phone.getVisibility()==View.VISIBLE||ll_company_name.getVisibility()==View.VISIBLE){
                        ll_bottom.setVisibility(View.VISIBLE);
                    }else {
                        ll_bottom.setVisibility(View.GONE);
                    }
                    // A null list leaves the rows, the count and the load state unchanged.
                    if (responseBean.getData().getList() != null) {
                        // Page 1 replaces the rows; later pages append to them.
                        if (pageNum == 1) {
                            reservationList.clear();
                        }
                        reservationList.addAll(responseBean.getData().getList());
                        // total_count is the server's total for the current filters, shown in
                        // coloured font before the label; it is not the number of rows loaded so
                        // far.
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseBean.getData().getTotal_count() +"</font>" + "条信息满足条件"));

                        // A page shorter than pageSize is the last one. With pageSize 10, a page
                        // of 4 rows shows the end footer, while a full page of 10 clears it so
                        // load-more stays possible. Both branches end the loading state with
                        // complete.
                        if (responseBean.getData().getList().size() < pageSize) {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("-- the end --");
                            swipeRecycleView.complete();
                        } else {
                            adapter.notifyDataSetChanged();
                            swipeRecycleView.onNoMore("");
                            swipeRecycleView.complete();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK so its share flow can finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // A filter result with result code 2 carries a HashMap under the key result. Its state and
        // times replace the current ones, and the list reloads from page 1; a null map changes
        // nothing.
        if (resultCode == 2 && requestCode == REQUEST_FILTER) {
            HashMap<String, String> map = (HashMap<String, String>) data.getSerializableExtra("result");
        if (map != null) {
                String type = map.get("type");
                filterState = map.get("state");
                startTime=map.get("start_time");
                endTime=map.get("end_time");
                pageNum = 1;
                getData();
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_reservation_managerment_asbm;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the delete dialog if it is still showing and drops the reference as the
        // activity is destroyed.
        disCancelCopyRelatedDialog();
    }

    private void disCancelCopyRelatedDialog() {
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }
    }

    /**
     * Action string that onRefresh reacts to; cancelReservation and delete pass it to onRefresh
     * after success.
     */
    public static final String IS_REFRESH = "refresh_reservation_management_activity";

    /**
     * EventBus subscriber delivered on the main thread. It reloads from page 1 with the current
     * filters, and events with any other action are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent event) {
        if (event.getAction().equals(IS_REFRESH)) {

            pageNum = 1;
            getData();

        }
    }

    private Intent pendingIntent;

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.iv_right_second,R.id.tv_search})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                // 返回
                finish();
                break;

            case R.id.tv_search:
                // Opens the filter screen prefilled with the current state and time range; the
                // choice comes back to onActivityResult under REQUEST_FILTER.
                pendingIntent = new Intent(ReservationManagementActivity.this, ReservationManagerFilterActivity.class);
                pendingIntent.putExtra("type", 0);
                pendingIntent.putExtra("state", filterState);
                pendingIntent.putExtra("start_time", startTime);
                pendingIntent.putExtra("end_time", endTime);
                startActivityForResult(pendingIntent, REQUEST_FILTER);
                break;
            case R.id.iv_right:
                // 新增
                pendingIntent = new Intent(ReservationManagementActivity.this, EditReservationActivity.class);
                // Type 0 opens the screen in add mode, with the visitor from the launching intent,
                // which may be null.
                pendingIntent.putExtra("type", 0);
                pendingIntent.putExtra("visitorBean", visitorBean);
                startActivity(pendingIntent);
                break;
            case R.id.iv_right_second:
                // 二维码
                if (!TextUtils.isEmpty(imageUrl)) {
                    showQrDialog();
                }
                break;
            case R.id.iv_search:
                // 搜索
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageNum = 1;
                    getData();

                }

                break;
            default:
                break;
        }

    }


    /***
     * 下载图片并保存到本地
     */
    public void showLoadingImage(String urlstr) {
        BufferedInputStream in;
        BufferedOutputStream out;
        try {
            // Runs on loadDataThread, not the main thread. It opens the remote address, streams it
            // in 8 KB chunks into a new file from createCameraFile, then sends code 200 with the
            // file path to messageHandler.
            URL url = new URL(urlstr);
            File storageDir = PictureFileUtils.createCameraFile(this, 1,
                    "", "", "");
            int len;
            int i;
            byte[] buffer = new byte[8 * 1024];
            int currentLoadLength = 0;
            long startTime = System.currentTimeMillis();
            in = new BufferedInputStream(url.openStream());
            out = new BufferedOutputStream(new FileOutputStream(storageDir.getAbsolutePath()));
            while ((len = in.read(buffer)) > -1) {
                out.write(buffer, 0, len);
                currentLoadLength = currentLoadLength + len;
                i = (int) (currentLoadLength / (System.currentTimeMillis() - startTime));
            }
            out.flush();
            out.close();
            Message message = messageHandler.obtainMessage();
            message.what = 200;
            message.obj = storageDir.getAbsolutePath();
            messageHandler.sendMessage(message);
        } catch (IOException e) {
            // On IOException the toast and hideLoading run on messageHandler's thread instead of
            // this worker thread.
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e.getMessage());
                hideLoading();
            });
            e.printStackTrace();
        }


    }

    /**
     * Created during field initialisation, which runs on the main thread, so the no-argument
     * Handler uses the main looper and handleMessage can touch the UI.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            // Handles only code 200, sent after a completed download, by showing the saved path
            // and hiding the loading indicator.
            if (message.what == 200) {
                String path = (String) message.obj;
                showToast(getString(R.string.ps_save_success) + "\n" + path);
                hideLoading();
            }
        }
    };


}
