/*
 * Shows a paged list of visitor user records fetched from the server, and lets the user search,
 * filter, refresh, load more and act on each row. getData builds its query from shared state: the
 * page counter, the keyword, and the phone, ID card and company filters returned by the filter
 * screen. On page one it replaces visitorList, which the adapter reads directly; later pages
 * append to it. Row actions open preview, view, edit or reservation screens, delete after a
 * confirm dialog, or bind and unbind a location card through a QR scan, with the chosen row kept
 * in selectedPosition until the scan result returns. The adapter is built in initData with
 * whatever adapterClickListener holds at that moment, so initEvent must assign the listener before
 * initData runs for row taps to reach it.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.startupcard.report.adapter.VisitorUserManagermentAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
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
import java.io.Serializable;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 访客用户管理页
 */
public class VisitorUserManagementActivity extends BaseActivity {

    /**
     * Action string that onRefresh matches. Delete, bind, unbind and void all post it to
     * themselves after a delay. Because onRefresh is also an EventBus subscriber, any event that
     * carries this action reloads page one.
     */
    public static final String IS_REFRESH = "refresh_main_start_up_card";

    /**
     * swipeRecycleView 控件
     */
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * 头部标题
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * 右上角新增图标
     */
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    /**
     * 左上角返回按钮
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * 搜索框
     */
    @BindView(R.id.search_view)
    public EditText search_view;
    /**
     * 搜索点击
     */
    @BindView(R.id.iv_search)
    public ImageView iv_search;
    /**
     * 总条数
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * 二维码
     */
    @BindView(R.id.iv_right_second)
    public ImageView iv_right_second;
    /**
     * Opens the filter screen in viewClick; the filters it returns arrive in onActivityResult
     * under request code 1.
     */
    @BindView(R.id.tv_search)
    public TextView tv_search;
    /**
     * 第一页
     */
    private static final int FIRST_PAGE_INDEX = 1;
    /**
     * 请求的页码
     */
    private int page = FIRST_PAGE_INDEX;
    /**
     * 请求的每页条数
     */
    private int pageSize = 10;
    /**
     * 页面跳转
     */
    private Intent jumpIntent;
    /**
     * 列表项点击回调
     */
    private VisitorUserManagermentAdapter.OnClickListener adapterClickListener;
    /**
     * 访客列表
     */
    private List<VisitorUserManagerListBean.DataBean.ListBean> visitorList = new ArrayList<>();
    /**
     * 主适配器
     */
    private VisitorUserManagermentAdapter visitorAdapter;
    /**
     * 被访人 ids
     */
    private ArrayList<String> visitUserIds;
    /**
     * Forwarded as extras to the filter screen; status and audit_status start as empty strings,
     * while the other four start as null.
     */
    private String item_id, item_name, role_id, role_name, status = "", audit_status = "";
    /**
     * 已选的第三方单位
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;
    /**
     * 模糊搜索
     */
    private String searchKeyword;
    /**
     * Set from the filter screen result and sent as "phone" only when non-empty; it is also passed
     * back to the filter screen so that screen can show the current choice.
     */
    private String searchPhone;
    /**
     * Sent as "id_card" only when non-empty; it is set and forwarded the same way as searchPhone.
     */
    private String searchIdCard;
    /**
     * Sent as "search_company_name" only when non-empty; it is set and forwarded the same way as
     * searchPhone.
     */
    private String searchCompany;
    /**
     * 分享图片的URL
     */
    private String qrCodeUrl;
    /**
     * 删除dialog
     */
    private AlertDialogToDelete deleteDialog;
    /**
     * 解绑定位卡dialog
     */
    private AlertDialogToDelete unbindDialog;
    /**
     * 无权限 dialog
     */
    private CommonAuditFlowDeleteDialog noPermissionDialog;
    private Drawable uncheckedDrawable;
    private Drawable checkedDrawable;
    private String scanResult;
    /**
     * 二维码图片Dialog
     */
    private PhotoQRDialog photoQrDialog;
    /**
     * Request code for the scan screen, checked first in onActivityResult. It must stay different
     * from 1, which the filter screen result uses.
     */
    private int scanRequestCode = 2;

    /**
     * Date bounds added to the query only when non-empty; both start empty, so by default the list
     * is not limited by time.
     */
    private String startTime = "", endTime = "";
    /**
     * 当前操作的列表位置
     */
    private int selectedPosition = -1;

    /**
     * Reloads with the current page value and does not reset it. Called while page is 3, it
     * fetches page 3 again, and the result is appended, not replaced.
     */
    public static void reloadData(VisitorUserManagementActivity visitorUserManagementActivity) {
        visitorUserManagementActivity.getData();
    }

    /**
     * Stores the value as the link used for the QR dialog, sharing and saving, and returns it
     * unchanged.
     */
    public static String setQrCodeUrl(VisitorUserManagementActivity visitorUserManagementActivity, String expectAddress) {
        visitorUserManagementActivity.qrCodeUrl = expectAddress;
        return expectAddress;
    }


    /**
     * 绑定定位卡信息
     *
     * @param locationId
     */
    private void updateLocationBinding(String locationId) {
        // Sends a bind or unbind request for the row at selectedPosition. The request carries
        // visitor_id only when a row is selected, and location_id only when the argument is
        // non-empty. On success it shows a toast, then reloads page one after a delay.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        if (selectedPosition != -1) {
            stringObjectHashMap.put("visitor_id", visitorList.get(selectedPosition).getId());
        } else {
            stringObjectHashMap.remove("visitor_id");
        }

        if (!TextUtils.isEmpty(locationId)) {
            stringObjectHashMap.put("location_id", locationId);
        } else {
            stringObjectHashMap.remove("location_id");
        }

        // Picks bind when the selected row's location_id is empty or "0", and unbind otherwise.
        // Example: a row with "0" and a scanned "A12" calls bindLocation with location_id "A12". A
        // row with "57" reached through the unbind dialog calls unBindLocation with no
        // location_id, because that dialog passes "". If selectedPosition is -1, the unbind call
        // is made with neither key.
        presenter.getData(selectedPosition != -1 && (TextUtils.isEmpty(visitorList.get(selectedPosition).getLocation_id()) || "0".equals(visitorList.get(selectedPosition).getLocation_id())) ? presenter.dataManager.bindLocation(stringObjectHashMap) : presenter.dataManager.unBindLocation(stringObjectHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // Re-reads the same row to choose the message. The row still holds its pre-request
                // location_id here, because the reload runs only after the delay below, unless
                // another load has replaced the list in the meantime.
                showToast(selectedPosition != -1 && (TextUtils.isEmpty(visitorList.get(selectedPosition).getLocation_id()) || "0".equals(visitorList.get(selectedPosition).getLocation_id())) ? "绑定成功！" : "解绑成功");
                // Waits 1.5 s, then goes through onRefresh with the refresh action, so page resets
                // to one and the list is fetched again with the new binding.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }
        });


    }


    /**
     * 保存二维码图片
     */
    private void saveQrCodeImage() {
        // Shows loading first. When qrCodeUrl is an http link, a worker thread downloads it, and
        // loading is hidden later by messageHandler or by the error post in showLoadingImage.
        // Otherwise qrCodeUrl is treated as a local path, copied on this thread, and loading is
        // hidden at once.
        showLoading();
        if (PictureMimeType.isHasHttp(qrCodeUrl)) {
            loadThread = new loadDataThread(qrCodeUrl);
            loadThread.start();
        } else {
            // Creates a new file in the picture library's camera location, then copies the local
            // QR image into it; the toast reports the new path.
            File cameraFile = PictureFileUtils.createCameraFile(this, 1, "", "", "");
            PictureFileUtils.copyFile(qrCodeUrl, cameraFile.getAbsolutePath());
            showToast(getString(R.string.ps_save_success) + "\n" + cameraFile.getAbsolutePath());
            hideLoading();
        }

    }

    /**
     * Holds the most recently started download thread; each save replaces it with a new thread.
     */
    private loadDataThread loadThread;

    /**
     * Runs showLoadingImage off the main thread. URL.openStream does network I/O, which Android
     * rejects on the main thread.
     */
    public class loadDataThread extends Thread {

        private String imageUrl;

        public loadDataThread(String imageUrl) {
            super();
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // IOException is handled inside showLoadingImage; any other exception that escapes
                // it is only printed here.
                showLoadingImage(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 搜索监听 根据条件搜索
     *
     * @param textView Textview
     * @param actionId 事件id
     * @param event    事件
     * @return 是否已处理
     */
    private boolean onSearchAction(TextView textView, int actionId, KeyEvent event) {
        // Acts only on the IME send action or an Enter key event; every other action returns false
        // so the view keeps its default handling. For pure IME actions the event can be null,
        // which the check allows for.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        } else {
            // Trims before checking, so "  Li " searches "Li", and input made only of spaces shows
            // the empty-content toast instead of querying.
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
            } else {
                // Going back to page one makes onSuccess clear the list, so the results replace
                // the old rows instead of being appended to them.
                page = FIRST_PAGE_INDEX;
                getData();
            }
        }
        // Returns true whenever send or Enter was seen, even if the keyword was empty, so the key
        // press is consumed either way.
        return true;
    }

    /**
     * 扫一扫权限申请结果
     *
     * @param granted
     * @throws Exception
     */
    private void onScanPermissionResult(Boolean granted) throws Exception {
        // granted is the combined result of RxPermissions.request for all three permissions, so it
        // is true only when every one of them was granted. The hint dialog is hidden in both
        // branches.
        if (granted) {
            // 用户已经同意该权限
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            // The scan result comes back through onActivityResult under scanRequestCode; this
            // method only launches the scanner.
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator()
                    // 全部码制
                    .setHmsScanTypes(8191)
                    .setViewType(1)
                    .setErrorCheck(false)
                    .create();
            // 调用扫码接口
            ScanUtil.startScan(this, scanRequestCode, options);
        } else {
            hidePermissionHintDialog();
            // 用户拒绝了该权限
            showToast(getString(R.string.permission_camera_store));
        }
    }

    /**
     * 分享权限申请结果
     *
     * @param type
     * @param dataOutPutBean
     * @param granted
     * @throws Exception
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean dataOutPutBean, Boolean granted) throws Exception {
        // Hides the hint dialog before acting on the result, whether the permission was granted or
        // refused.
        hidePermissionHintDialog();
        if (granted) {
            // 用户已经同意该权限
            share(type, dataOutPutBean);
        } else {
            // 用户拒绝了该权限
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 请求CAMERA权限
     */
    private void requestScanPermission() {
        // Shows the explanatory hint only when write storage or camera is missing, then requests
        // camera, read and write together. The combined answer goes to onScanPermissionResult,
        // which dismisses the hint.
        RxPermissions rxPermission = new RxPermissions(VisitorUserManagementActivity.this);
        // 先 提醒用户 需要打开读取相机权限；
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermission.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        // 请求权限全部结果
        rxPermission.request(
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> onScanPermissionResult(granted));


    }

    /**
     * 请求分享所需的存储权限
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean dataOutPutBean) {
        // Shows the hint only when write storage is missing, then requests read and write storage.
        // The combined answer, together with the share type, goes to onSharePermissionResult.
        RxPermissions rxPermission = new RxPermissions(VisitorUserManagementActivity.this);
        // 先 提醒用户 需要打开读取权限；
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享动工卡信息功能");
        }
        // 请求权限全部结果
        rxPermission.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        ).subscribe(granted -> onSharePermissionResult(type, dataOutPutBean, granted));
    }


    /**
     * 显示删除dialog
     */
    private void showDeleteDialog(int position) {
        // Returns early while a delete dialog is already showing, so repeated taps cannot stack
        // dialogs. The position is captured by the listener for the confirm button.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogToDelete(VisitorUserManagementActivity.this, R.mipmap.depart_to_history,
                "是否确认删除",
                "取消",
                "确认");

        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!VisitorUserManagementActivity.this.isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Starts the delete request before dismissing the dialog. Dismissal is skipped
                // while the activity is finishing, and it is wrapped so a failed dismiss is only
                // printed.
                delete(position);
                try {
                    if (!VisitorUserManagementActivity.this.isFinishing()) {
                        if (deleteDialog != null && deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        deleteDialog.show();
    }

    /**
     * 删除
     */
    public void delete(int position) {
        // Sends the id of the row at the given position. On success it shows a toast and reloads
        // page one after 1.5 s. The failure callback does nothing here, so the list stays as it
        // was.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", visitorList.get(position).getId());
        presenter.getData(presenter.dataManager.deleteVisitorUser(objectMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean baseCallModel) {
                showToast("刪除成功！");

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);


            }
        }, true);
    }

    /**
     * 显示二维码图片dialog
     */
    private void showPhotoQrDialog() {
        // Returns early while the dialog is showing. qrCodeUrl is read once, when the dialog is
        // built, so a later change to it does not reach a dialog that is already open.
        if (photoQrDialog != null && photoQrDialog.isShowing()) {
            return;
        }
        photoQrDialog = new PhotoQRDialog(VisitorUserManagementActivity.this, qrCodeUrl);

        photoQrDialog.setOnDialogClickListener(new PhotoQRDialog.OnDiaLogClickListener() {
            @Override
            public void share_wechat() {
                // Type 0 ends up in share's WeChat branch; share_qq passes 1, the only value that
                // selects QQ.
                requestSharePermission(0, null);
            }

            @Override
            public void share_qq() {
                requestSharePermission(1, null);
            }

            @Override
            public void download() {
                // requestEach emits one Permission per requested permission. With only write
                // storage requested, a single emission decides between saving and the refusal
                // toast.
                RxPermissions rxPermission = new RxPermissions(VisitorUserManagementActivity.this);
                // 先 提醒用户 需要打开读取权限；
                if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");
                }
                rxPermission.requestEach(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).subscribe(permission -> {
                    if (permission.granted) {
                        saveQrCodeImage();
                    } else {
                        showToast(getString(R.string.permission_store));
                    }
                });
            }
        });
        photoQrDialog.show();
    }

    /**
     * 显示无权限dialog
     */
    private void showNoPermissionDialog() {
        // Builds a new dialog on every call, with no check for one already showing; both buttons
        // only dismiss it.
        noPermissionDialog = new CommonAuditFlowDeleteDialog(this, "暂无权限", false);

        noPermissionDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        noPermissionDialog.show();
    }


    /**
     * 显示解绑定位卡dialog
     */
    private void showUnbindDialog() {
        // Returns early while an unbind dialog is already showing, so repeated taps open only one.
        if (unbindDialog != null && unbindDialog.isShowing()) {

            return;
        }
        unbindDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                "是否确认解绑定位卡",
                "取消",
                "确认");

        unbindDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!VisitorUserManagementActivity.this.isFinishing()) {
                        if (unbindDialog != null && unbindDialog.isShowing()) {
                            unbindDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {

                // Passes an empty location_id. onBind sends a row here only when its location_id
                // is set and not "0", so updateLocationBinding takes the unbind branch.
                updateLocationBinding("");
                try {
                    if (!VisitorUserManagementActivity.this.isFinishing()) {
                        if (unbindDialog != null && unbindDialog.isShowing()) {
                            unbindDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        unbindDialog.show();
    }

    public static Intent getJumpIntent(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.jumpIntent;
    }

    /**
     * Stores the intent and returns it unchanged so a caller can use it right away.
     */
    public static Intent setJumpIntent(VisitorUserManagementActivity visitorUserManagementActivity, Intent jumpIntent) {
        visitorUserManagementActivity.jumpIntent = jumpIntent;
        return jumpIntent;
    }

    private void getData() {
        // Builds the list query from stored state. company_id and user_id come from SpUtils with
        // "" as the default. Each optional filter is added only when non-empty, and page and
        // page_size are always sent as strings. Example: page 3 with the phone filter "138" gives
        // page "3", page_size "10", phone "138", and no name key.
        Map<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));

        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(searchKeyword)) {
            params.put("name", searchKeyword);
        } else {
            params.remove("name");
        }
        if (!TextUtils.isEmpty(searchPhone)) {
            params.put("phone", searchPhone);
        } else {
            params.remove("phone");
        }
        if (!TextUtils.isEmpty(searchIdCard)) {
            params.put("id_card", searchIdCard);
        } else {
            params.remove("id_card");
        }
        if (!TextUtils.isEmpty(searchCompany)) {
            params.put("search_company_name", searchCompany);
        } else {
            params.remove("search_company_name");
        }
        if (!TextUtils.isEmpty(startTime))
            params.put("start_time", startTime);
        else
            params.remove("start_time");
        if (!TextUtils.isEmpty(endTime))
            params.put("end_time", endTime);
        else
            params.remove("end_time");

        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getVisitorUserManagementList(params), new BaseDataBridge<VisitorUserManagerListBean>() {
            @Override
            public void onSuccess(VisitorUserManagerListBean baseCallModel) {
                // An answer with no data or no list returns without touching the list, the count
                // text or the refresh state.
                if (baseCallModel == null || baseCallModel.getData() == null || baseCallModel.getData().getList() == null)
                    return;
                // Only page one clears the list; later pages append. Example: with pageSize 10,
                // page one gives 10 rows and page 2 gives 4, so the list holds 14 rows.
                if (page == FIRST_PAGE_INDEX) {
                    visitorList.clear();
                }
                // Overwrites qrCodeUrl only when the response carries a non-empty link; otherwise
                // the earlier link is kept.
                if (!TextUtils.isEmpty(baseCallModel.getData().getQrcode())) {
                    qrCodeUrl = baseCallModel.getData().getQrcode();
                }
                visitorList.addAll(baseCallModel.getData().getList());

                // Shows the server's total_count, not the list size, wrapped in a red font tag
                // rendered through Html.fromHtml.
                tv_total_count.setText(Html.fromHtml("<font color=" + "\"#D8232A\"" + ">" + baseCallModel.getData().getTotal_count() + "</font>条信息满足条件"));
                //返回的数据不足一页
                if (baseCallModel.getData().getList().size() < pageSize) {
                    //适配器更新
                    visitorAdapter.notifyDataSetChanged();
                    //告诉控件没有更多数据了
                    swipeRecycleView.onNoMore("-- the end --");
                    // A page shorter than pageSize sets the end footer. An exactly full last page
                    // still allows load more: with 20 records in total, page 2 returns 10 rows,
                    // and only page 3, returning 0, shows the end text.
                    swipeRecycleView.complete();
                } else {
                    //否则就是还有更多数据
                    visitorAdapter.notifyDataSetChanged();
                    //告诉控件可以上拉加载更多
                    swipeRecycleView.onNoMore("");
                    swipeRecycleView.complete();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Returns the field itself, so callers see and change the list that the adapter displays.
     */
    public static List getVisitorList(VisitorUserManagementActivity visitorPersonListActivity) {
        return visitorPersonListActivity.visitorList;
    }

    public static int getPageSize(VisitorUserManagementActivity visitorPersonListActivity) {
        return visitorPersonListActivity.pageSize;
    }

    public static VisitorUserManagermentAdapter getVisitorAdapter(VisitorUserManagementActivity visitorPersonListActivity) {
        return visitorPersonListActivity.visitorAdapter;
    }

    /*
     初始化
     */
    @Override
    public void initData(Context context) {
        // Creates the presenter before any request, because getData and every action call
        // presenter.getData and presenter.dataManager.
        presenter = new BasePresenter(this, this, "URL_ACCESS_CONTROL");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets the same visitorList object, so the clear and addAll in getData
        // followed by notifyDataSetChanged update the rows. It also receives the listener value
        // current at this point.
        visitorAdapter = new VisitorUserManagermentAdapter(this, -1, 1, visitorList, adapterClickListener);

        swipeRecycleView.setAdapter(visitorAdapter);
        getData();
    }


    public static AlertDialogToDelete getUnbindDialog(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.unbindDialog;
    }

    /**
     * Forwards the argument as location_id; bind or unbind is still chosen from the row at
     * selectedPosition.
     */
    public static void updateLocation(VisitorUserManagementActivity visitorUserManagementActivity, String expectAddress) {
        visitorUserManagementActivity.updateLocationBinding(expectAddress);
    }

    public static AlertDialogToDelete getDeleteDialog(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.deleteDialog;
    }

    public static CommonAuditFlowDeleteDialog getNoPermissionDialog(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.noPermissionDialog;
    }


    /**
     * Goes through the storage permission request before share runs; type 1 selects QQ, and any
     * other value selects WeChat.
     */
    public static void requestShare(VisitorUserManagementActivity visitorUserManagementActivity, int type, StartUpCardDataOutPutBean dataOutPutBean) {
        visitorUserManagementActivity.requestSharePermission(type, dataOutPutBean);
    }

    public static void triggerSaveQrCode(VisitorUserManagementActivity visitorUserManagementActivity) {
        visitorUserManagementActivity.saveQrCodeImage();
    }

    /**
     * Opens the confirm dialog rather than deleting at once; delete runs only on confirm.
     */
    public static void requestDelete(VisitorUserManagementActivity visitorUserManagementActivity, int item) {
        visitorUserManagementActivity.showDeleteDialog(item);
    }

    public static int getSelectedPosition(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.selectedPosition;
    }

    /**
     * Sets the row used by the next bind or unbind request and returns the value unchanged.
     */
    public static int setSelectedPosition(VisitorUserManagementActivity visitorUserManagementActivity, int position) {
        visitorUserManagementActivity.selectedPosition = position;
        return position;
    }

    /**
     * Starts the permission request that leads to the scanner; the result is matched on
     * scanRequestCode.
     */
    public static void triggerScanPermission(VisitorUserManagementActivity visitorUserManagementActivity) {
        visitorUserManagementActivity.requestScanPermission();
    }

    public static void triggerUnbindDialog(VisitorUserManagementActivity visitorUserManagementActivity) {
        visitorUserManagementActivity.showUnbindDialog();
    }

    /*
    初始化
     */
    @Override
    public void initEvent(Context context) {
        // Every item argument below is a position in visitorList, read when the tap happens.
        adapterClickListener = new VisitorUserManagermentAdapter.OnClickListener() {
            @Override
            public void onPhoto(int item) {
                // Wraps the row's image path in a single LocalMedia and opens the library's
                // preview at index 0.
                ArrayList<LocalMedia> selectList = new ArrayList<>();
                LocalMedia media = new LocalMedia();
                media.setPath(visitorList.get(item).getImg());
                selectList.add(media);
                PictureMimeType.getMimeType(selectList.get(0).getMimeType());
                // 预览图片
                PictureSelector.create(VisitorUserManagementActivity.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(0, false, selectList);
            }

            @Override
            public void onDelete(int item) {
                requestDelete(VisitorUserManagementActivity.this, item);
            }

            @Override
            public void onEdit(int item) {
                // This class uses three type values for AddOrEditVisitorActivity: 0 from the add
                // icon, 1 for edit here, and 2 for view below, each with the row id except add.
                jumpIntent = new Intent(VisitorUserManagementActivity.this, AddOrEditVisitorActivity.class);
                jumpIntent.putExtra("type", 1);
                jumpIntent.putExtra("id", visitorList.get(item).getId());
                startActivity(jumpIntent);
            }

            @Override
            public void onReservationManagerClick(int item) {
                // Passes the whole row through the Serializable cast, so the row bean must
                // implement Serializable at runtime or the cast throws. The row id is passed too,
                // with isShowQrcode set to false.
                jumpIntent = new Intent(VisitorUserManagementActivity.this, VisitorInfoManagementActivity.class);
                jumpIntent.putExtra("from_type", 1);
                jumpIntent.putExtra("visitorBean", (Serializable) visitorList.get(item));
                jumpIntent.putExtra("id", visitorList.get(item).getId());
                jumpIntent.putExtra("isShowQrcode", false);
                startActivity(jumpIntent);
            }

            @Override
            public void onView(int item) {
                jumpIntent = new Intent(VisitorUserManagementActivity.this, AddOrEditVisitorActivity.class);
                jumpIntent.putExtra("type", 2);
                jumpIntent.putExtra("id", visitorList.get(item).getId());
                startActivity(jumpIntent);
            }

            @Override
            public void onBind(int item) {
                // Stores the position before branching, because the scan result arrives later in
                // onActivityResult and updateLocationBinding reads the row from selectedPosition.
                // Example: a location_id of "" or "0" starts a scan to bind; "57" opens the unbind
                // confirm.
                selectedPosition = item;
                if (selectedPosition != -1 && (TextUtils.isEmpty(visitorList.get(selectedPosition).getLocation_id()) || "0".equals(visitorList.get(selectedPosition).getLocation_id()))) {
                    triggerScanPermission(VisitorUserManagementActivity.this);
                } else {
                    triggerUnbindDialog(VisitorUserManagementActivity.this);
                }

            }
        };
        //   快速删除
        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps searchKeyword equal to the raw, untrimmed text on every change. When the
                // box becomes empty it reloads page one, which then drops the name filter.
                searchKeyword = s.toString();
                if (searchKeyword.length() <= 0) {
                    page = FIRST_PAGE_INDEX;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //搜索
        search_view.setOnEditorActionListener((v, actionId, event) -> {
            // Delegates to onSearchAction, whose return value tells the view whether the action
            // was consumed.
            return onSearchAction(v, actionId, event);
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {

            @Override
            public void onLoadMore() {
                // Increments before fetching, so the next request asks for the following page and
                // onSuccess appends its rows.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Resets to page one so the fetched rows replace the list.
                page = FIRST_PAGE_INDEX;
                getData();
            }
        });


    }

    /**
     * 页面布局ID
     *
     * @return 布局ID
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_visitor_user_managerment_asbm;
    }


    public static String getSearchKeyword(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.searchKeyword;
    }

    public static String setSearchKeyword(VisitorUserManagementActivity visitorUserManagementActivity, String keyWord) {
        visitorUserManagementActivity.searchKeyword = keyWord;
        return keyWord;
    }

    public static int getPage(VisitorUserManagementActivity visitorUserManagementActivity) {
        return visitorUserManagementActivity.page;
    }

    public static int setPage(VisitorUserManagementActivity visitorUserManagementActivity, int page) {
        // Stores the page and returns it unchanged; the next getData uses it.
        visitorUserManagementActivity.page = page;
        return page;
    }

    public static int nextPage(VisitorUserManagementActivity visitorUserManagementActivity) {
        // Post-increment: when page is 2 it returns 2 and leaves the field at 3.
        return visitorUserManagementActivity.page++;
    }

    /**
     * 作废卡片
     *
     * @param dataBean
     */
    public void voidBeginCard(ResponseStartUpCardListBean.DataBean.ListBean dataBean, String content) {
        // Sends the card id, plus cancel_reason only when content is non-empty. On success it
        // shows a toast and reloads page one of this list after 1.5 s.
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("id", dataBean.getId());
        if (!TextUtils.isEmpty(content))
            objectMap.put("cancel_reason", content);
        presenter.getData(presenter.dataManager.voidBeginCard(objectMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean baseCallModel) {
                showToast("作废成功！");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onRefresh(new BundleMessageEvent("", IS_REFRESH));
                    }
                }, 1500);
            }
        }, true);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Scan results are matched by request code first. Any other request is handled only when
        // the result code is 2, and within that, only request code 1 from the filter screen is
        // used.
        if (requestCode == scanRequestCode) {
            if (data == null) {
                return;
            }
            // 二维码/条形码返回码
            int errorCode = data.getIntExtra("SCAN_RESULT_CODE", 0);
            // getIntExtra falls back to 0, so a result without that extra is processed the same
            // way as one that returns 0.
            if (errorCode == 0) {
                Object scanResult = data.getParcelableExtra("SCAN_RESULT");
                if (scanResult instanceof HmsScan) {
                    HmsScan result = (HmsScan) scanResult;
                    if (result != null) {
                        // 返回的二维码/条形码信息
                        String content = result.originalValue;
                        Log.e("扫描结果content为:", content);
                        // The bind permission is checked after the scan rather than before it;
                        // without it, the no-permission dialog is shown and nothing is sent.
                        if (UserPermissionUtil.getPermission(getContext(), "AQSC", "GUESTUSERMANAGEMENT", "BINDINGLOCATORCARD")) {
                            // Rejects empty contents and anything that begins with "http", so a
                            // web link is never sent as a card id.
                            if (TextUtils.isEmpty(content) || content.startsWith("http") || content.startsWith("https")) {
                                showToast("请扫描正确的人员定位卡二维码！");

                            } else {
                                if (content.indexOf(" ") < content.lastIndexOf(" ")) {
                                    // Keeps only the text between the first and last space, e.g.
                                    // "A 123 B" gives "123"; text with one space is kept as it is.
                                    content = content.substring(content.indexOf(" ") + 1, content.lastIndexOf(" "));
                                }
                                // The extracted text becomes location_id; bind or unbind is still
                                // decided by the row stored in onBind.
                                updateLocationBinding(content);
                            }
                        } else {
                            showNoPermissionDialog();
                        }


                    }
                }
            }
        } else if (resultCode == 2) {
            if (requestCode == 1) {
                // The filter screen returns a map. Each of the three search fields is replaced
                // with its value, or null when the key is missing, which getData then leaves out.
                // The page is reset so the filtered rows replace the list.
                HashMap<String, String> beans = (HashMap<String, String>) data.getSerializableExtra("result");
                if (beans != null) {
                    String type = beans.get("type");
                    searchPhone = beans.get("visitor_phone");
                    searchIdCard = beans.get("visitor_id_card");
                    searchCompany = beans.get("visitor_company");

                    page = FIRST_PAGE_INDEX;
                    getData();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the delete dialog only when it is still showing, and clears the reference only
        // in that case.
        if (deleteDialog != null) {
            if (deleteDialog.isShowing()) {
                deleteDialog.dismiss();
                deleteDialog = null;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefresh(BundleMessageEvent messageEvent) {
        // Events with any other action are ignored. A match resets to page one and reloads.
        if (messageEvent.getAction().equals(IS_REFRESH)) {
            page = FIRST_PAGE_INDEX;
            getData();
        }
    }

    @Override
    public void initView(View view) {
        // The search hint depends on the stored is_admin flag being "1". jumpIntent first holds
        // the intent that launched this screen.
        setStatusBar(R.color.runba_01);
        tvTitle.setText("访客用户管理");
        if ("1".equals(SpUtils.getString(this, "is_admin", "0")))
            search_view.setHint("请输入姓名、手机号");
        else
            search_view.setHint("请输入手机号");
        jumpIntent = getIntent();
        iv_right_second.setImageResource(R.mipmap.ic_qr_icon);
        uncheckedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_blue);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        // The add icon is shown only when the user holds the add permission for guest user
        // management. The QR icon is hidden here.
        iv_right.setVisibility(UserPermissionUtil.getPermission(VisitorUserManagementActivity.this, "AQSC", "GUESTUSERMANAGEMENT", "NEWLYINCREASED") ? View.VISIBLE : View.GONE);
        iv_right_second.setVisibility(View.GONE);
    }

    /**
     * Runs on the worker thread: it streams the link in 8192-byte chunks into a new camera file,
     * then posts message 200 so the main thread shows the saved path. An IOException posts a
     * failure toast and hides loading.
     */
    public void showLoadingImage(String str_url) {
        try {
            URL url = new URL(str_url);
            File jpgFile = PictureFileUtils.createCameraFile(this, 1, "", "", "");
            byte[] buffer = new byte[8192];
            //定义读取的长度
            int len = 0;
            //获取当前时间
            long time = System.currentTimeMillis();
            //定义总读取字节数
            int count = 0;

            // Reads until read returns -1; each chunk is written with its actual length, so a
            // short final chunk is not padded.
            BufferedInputStream bufferedinputstream = new BufferedInputStream(url.openStream());
            BufferedOutputStream bufferedoutputstream = new BufferedOutputStream(new FileOutputStream(jpgFile.getAbsolutePath()));
            while ((len = bufferedinputstream.read(buffer)) > -1) {
                bufferedoutputstream.write(buffer, 0, len);
                count = count + len;
                //平均下载速度
                int speed = (int) (count / (System.currentTimeMillis() - time));
            }
            bufferedoutputstream.flush();
            bufferedoutputstream.close();
            // what is set to 200, the only case messageHandler handles, and obj carries the file
            // path for the toast.
            Message message = messageHandler.obtainMessage();
            message.what = 200;
            message.obj = jpgFile.getAbsolutePath();
            messageHandler.sendMessage(message);
        } catch (IOException e) {
            // Posted to the handler because the toast and hideLoading must run on the main thread,
            // not on this worker.
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e.getMessage());
                hideLoading();
            });
            e.printStackTrace();
        }
    }


    @OnClick({R.id.iv_right, R.id.iv_left, R.id.iv_search, R.id.iv_right_second, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search:
                // Uses searchKeyword as the text watcher left it, which is untrimmed. "  "
                // therefore counts as non-empty here and is sent as the name filter.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                } else {
                    page = FIRST_PAGE_INDEX;
                    getData();
                }
                break;
            case R.id.iv_right_second:
                // An empty qrCodeUrl leaves the click with no effect; the dialog opens only when a
                // link exists.
                if (TextUtils.isEmpty(qrCodeUrl)) {

                } else {
                    showPhotoQrDialog();
                }
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                // Opens the filter screen for result with request code 1 and passes the current
                // filter values so it can show them; onActivityResult reads the answer back.
                jumpIntent = new Intent(VisitorUserManagementActivity.this, VisitorUserManagerFilterActivity.class);
                jumpIntent.putExtra("type", 0);
                jumpIntent.putExtra("visitor_phone", searchPhone);
                jumpIntent.putExtra("visitor_id_card", searchIdCard);
                jumpIntent.putExtra("visitor_company", searchCompany);
                jumpIntent.putExtra("department_id", departmentId);

                jumpIntent.putExtra("department_name", departmentName);
                jumpIntent.putExtra("visit_user_id", visitUserId);
                jumpIntent.putExtra("visit_user_name", visitUserName);
                // The visitor id list and the third-party company list are added only when
                // non-empty; the other extras are always put, even when null.
                if (visitUserIds != null && !visitUserIds.isEmpty()) {
                    jumpIntent.putExtra("visit_user_ids", visitUserIds);
                }

                jumpIntent.putExtra("item_id", item_id);
                jumpIntent.putExtra("item_name", item_name);

                jumpIntent.putExtra("role_id", role_id);
                jumpIntent.putExtra("role_name", role_name);
                jumpIntent.putExtra("status", status);
                jumpIntent.putExtra("audit_status", audit_status);
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    jumpIntent.putExtra("selectedThirdData", selectedThirdCompanies);

                }

                startActivityForResult(jumpIntent, 1);
                break;

            case R.id.iv_right:
                // Type 0 opens AddOrEditVisitorActivity to add a record, with no id.
                jumpIntent = new Intent(VisitorUserManagementActivity.this, AddOrEditVisitorActivity.class);
                jumpIntent.putExtra("type", 0);
                startActivity(jumpIntent);
                break;
            default:
                break;
        }
    }


    /**
     * Passed to the filter screen as department and visitor extras; department values start as ""
     * and visitor values start as null.
     */
    private String departmentId = "";
    private String departmentName = "";
    private String visitUserId;
    private String visitUserName;

    /**
     * Created in a field initializer while the activity is constructed on the main thread, so
     * handleMessage runs there, and worker threads can post UI work to it.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 200:
                    String path = (String) msg.obj;
                    showToast(getString(R.string.ps_save_success) + "\n" + path);
                    hideLoading();
                    break;
            }
        }
    };

    /**
     * Callbacks for the share action; every outcome is ignored.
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
     * Shares qrCodeUrl as a web link with a fixed title, description and the app icon as
     * thumbnail. Type 1 targets QQ, and every other value, including the 0 from share_wechat,
     * targets WeChat.
     */
    public void share(int type, StartUpCardDataOutPutBean dataOutPutBean) {
        if (type == 1) {
            UMWeb web = null;
            web = new UMWeb(qrCodeUrl);
            web.setTitle("访客用户管理二维码");
            web.setDescription("访客用户管理二维码");
            UMImage umImage = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(umImage);
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {
            UMWeb web = null;
            web = new UMWeb(qrCodeUrl);
            web.setTitle("访客用户管理二维码");

            web.setDescription("访客用户管理二维码");

            UMImage umImage = new UMImage(this, R.mipmap.icon_app);
            web.setThumb(umImage);
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

}
