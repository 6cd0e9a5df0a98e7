/*
 * Shows a company's equipment as a paged, searchable and filterable list, and lets the user delete
 * devices, bind or unbind NFC tags, and export a device record as a PDF to download, open or
 * share. Every list request goes through getData, which rebuilds the shared queryParams map from
 * the search text, the filter fields set by selectType and pageIndex, then replaces or extends
 * equipmentList, the list the adapter was built over. Row actions arrive through adapterListener;
 * the adapter receives it when initData builds it, so the listener assigned in initEvent has to
 * exist by then. An export starts in onDataExportClick, which fills exportParams, and continues
 * through showGetStartUpCardDataOutPutResult, a storage-permission request, downloadPdf and
 * openDownloadedPdf; sharing takes a similar permission path into share. Event-bus subscribers
 * reload the first page on refresh, NFC and filter actions.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Environment;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.FileUtil;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.dialog.AlertDialogProgress;
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.RvEquipmentMangerOldAdapter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.dialog.SharedSucessDialog;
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

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描   述：企业设备 页面
 */
public class EquipmentManagerOldActivity extends BaseActivity implements IStartUpCardDataOutPutView, IVeldeLiaView {
    /**
     * Action strings that selectType and refresh compare with BundleMessageEvent.getAction(). An
     * EQUIPMENT_FILTER event must carry a ResponseEquipmentFilterBean as its data, because
     * selectType casts the data to that type.
     */
    public static final String EQUIPMENT_FILTER = "equipment_filter";
    public static final String EQUIPMENT_REFRESH = "equipment_refresh";
    /**
     * One Intent field serves every navigation. bindNFC, the add and filter buttons and the PDF
     * open action each overwrite it before starting an activity.
     */
    public Intent intent;

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;//新增设备
    /**
     * 高级筛选传过来的开始时间、结束时间
     **/
    private String startTime, endTime;
    /**
     * 高级筛选  开户时间
     **/
    private String selfStartTime, selfEndTime;

    @BindView(R.id.iv_search)
    public ImageView iv_search;//设备搜索
    /**
     * 高级筛选 设备序列号
     **/
    private String deviceSerialNumber;
    /**
     * 高级筛选 设备铭牌
     **/
    private String devicePlateNumber;
    /**
     * 高级筛选 是否关联排查卡
     **/
    private String isDeviceCheckCard;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;//没权限显示的view

    /**
     * 高级筛选 是否有nfc
     **/
    private String hasNfc;
    /**
     * 高级筛选 设备状态
     **/
    public String useStatus;

    /**
     * 数据导出的p层
     **/
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * 解绑、绑定nfc 的p基层
     **/
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Holds the last filter bean received by selectType. The filter button passes it back to
     * EquipmentManagerFilterActivity, and it stays null until the first filter event arrives.
     */
    public ResponseEquipmentFilterBean filterBean;

    @BindView(R.id.search_view)
    public EditText search_view;//搜索框
    @BindView(R.id.tv_search)
    public TextView tv_search;//设备筛选
    @BindView(R.id.SwipeRecycleView)
    public SwipeRecyclerView swipeRecyclerView;//设备列表
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;//满足筛选条件的设备数量
    /**
     * The adapter is built over equipmentList, and getData changes that list in place before
     * calling notifyDataSetChanged.
     */
    private RvEquipmentMangerOldAdapter equipmentAdapter;  //设备列表 adapter
    /**
     * Assigned in initEvent and read by initData when the adapter is constructed.
     */
    private RvEquipmentMangerOldAdapter.OnClickListener adapterListener; // 设备列表adapter响应
    /**
     * showProgressDialog creates a new instance for each download. updateProgress and the download
     * callbacks use whichever instance is current.
     */
    public AlertDialogProgress progressDialog;// 进度条
    public AlertDialogToDelete deleteHintDialog;// 删除
    /**
     * initView sets it from NfcAdapter.getDefaultAdapter, which returns null on hardware without
     * NFC. ifNFCUse relies on that null to tell an unsupported device from one where NFC is
     * switched off.
     */
    private NfcAdapter nfcAdapter;//用于判断是否支持nfc设备的
    private AlertDialogToDelete unbindDialog;
    public AlertDialogToConnect relateHintDialog;
    /**
     * Dotted category code chosen in the filter, where empty means no category filter. getData
     * picks the category level from the number of dot-separated parts.
     */
    public String categoryCode = "";
    /**
     * Two places write this field: the text watcher stores the raw text on every change, and
     * handleSearchKey stores the trimmed text. The search button checks this field, not the text
     * box.
     */
    private String searchText;//搜索内容
    /**
     * One-based page number, sent as "p". It is reset to 1 for every fresh query, raised by
     * load-more and stepped back when a page fails to load.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * The map is reused across requests instead of being rebuilt. getData therefore removes or
     * blanks each optional key when its filter is empty; otherwise the value from the previous
     * query would be sent again.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList = new ArrayList<>();

    /**
     * Name of the device chosen for export. It forms the downloaded file name and becomes the
     * share description.
     */
    private String exportName; // 导出 pdf 名称
    /**
     * Parameters for the export request. They are cleared and refilled on each export click and
     * returned by getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> exportParams = new HashMap<>();
    /**
     * 分享的监听类
     */
    private UMShareListener shareListener = new UMShareListener() {

        // All four callbacks are empty, so this screen reports nothing to the user about how a
        // share ended.
        @Override
        public void onStart(SHARE_MEDIA platform) {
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
     * Progress listener for downloadPdf. onDownloadPermissionResult calls showProgressDialog just
     * before downloadPdf, so the dialog exists by the time progress arrives.
     */
    private void updateProgress(Progress progress) {
        // 进行更新
        progressDialog.setDate(progress.currentBytes, progress.totalBytes);
    }

    //搜索框 软键盘监听
    private boolean handleSearchKey(TextView tv, int actionId, KeyEvent event) {//修改回车键功能
        // Handles both the IME send action and a hardware Enter key. Returning true consumes these
        // keys, so the editor's default action does not run; every other action returns false and
        // is left to the system.
        if (actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
            // Enter sends both a DOWN and an UP event. The search runs only on UP, or at once
            // when the IME action arrives without a key event, so one key press sends one request.
            if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                // Because the text is trimmed here, input made only of spaces becomes empty and is
                // rejected with the toast below. A valid search always restarts at page 1.
                searchText = search_view.getText().toString().trim();
                LogUtils.e("search : " + searchText);
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Receives the result of the storage request made for sharing. The hint dialog is hidden in
     * both branches because requestSharePermission may have shown it before asking.
     */
    private void onSharePermissionResult(int type, StartUpCardDataOutPutBean bean, Boolean granted) throws Exception {
        if (granted) {
            hidePermissionHintDialog();
            share(type, bean);
        } else {
            hidePermissionHintDialog();
            //Activate store permission.
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Builds the local file name from exportName, a yyyy-MM-dd-HH-mm-ss timestamp and ".pdf", so
     * repeated exports of the same device get different files. Nothing is downloaded when the
     * result has no data or an empty pdf path.
     */
    private void onDownloadPermissionResult(StartUpCardDataOutPutBean bean, Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getPdfPath())) {
                showProgressDialog("正在下载", true);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");
                long time = System.currentTimeMillis();
                String dateTime = sdf.format(new Date(time));
                String fileName = exportName + dateTime + ".pdf";
                downloadPdf(bean.getData().getPdfPath(), fileName, true);
            }
        } else {
            //Activate store permission.
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Called from the relate dialog's only click callback.
     */
    private void dismissRelateHintDialog() {
        relateHintDialog.dismiss();
    }

    /**
     * Asks for read and write storage before sharing. The type comes from
     * showDataOutPutSuccessDialog, where 0 is WeChat and 1 is QQ, and is passed on unchanged to
     * share.
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean bean) {
        // 申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanatory hint appears only while write access is still missing. The request
        // itself is always made, and its result callback hides the hint.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享" + tvTitle.getText().toString().trim() + "信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted ->
                onSharePermissionResult(type, bean, granted));
    }

    /**
     * 申请文件下载存储权限
     */
    private void requestDownloadPermission(StartUpCardDataOutPutBean bean) {
        // 申请权限
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享" + tvTitle.getText().toString().trim() + "信息功能");
        }
        // Follows the same pattern as requestSharePermission, but a granted result downloads the
        // exported PDF instead of sharing it.
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onDownloadPermissionResult(bean, granted));
    }

    /**
     * Shown when the export request fails. Its click listener does nothing, so the dialog only
     * informs the user.
     */
    private void showDataOutPutFailDialog() {
        DataOutPutFailDialog dialog = new DataOutPutFailDialog(this);
        dialog.setOnDialogClickLisenter(content -> {
        });
        dialog.show();
    }

    /**
     * 条目 导出 成功 dialog
     *
     * @param bean 导出结果
     */
    private void showDataOutPutSuccessDialog(StartUpCardDataOutPutBean bean) {
        // The WeChat button maps to share type 0 and the QQ button to type 1. Either route first
        // requests storage permission.
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                requestSharePermission(0, bean);
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, bean);
            }
        });
        dialog.show();
    }

    /**
     * Returns early while an unbind dialog is already showing, so repeated taps do not stack
     * dialogs.
     */
    private void showUnbindDialog(final String deviceId) {
        if (null != unbindDialog && unbindDialog.isShowing()) {
            return;
        }
        unbindDialog = new AlertDialogToDelete(this,
                R.mipmap.depart_to_history, "是否确认解绑？", "取消", "确认",
                17, Color.WHITE, Color.WHITE);
        unbindDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // Confirming does not close the dialog. It is dismissed only in the request's
                // success callback, so it stays open if the request fails.
                doUnbindNfc(deviceId);
            }

            @Override
            public void cancelClick() {
                unbindDialog.dismiss();
            }
        });
        unbindDialog.show();
    }

    private void doUnbindNfc(String deviceId) {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(deviceId)) {
            map.put("device_id", deviceId);
        } else {
            map.remove("device_id");
        }
        // Unbinding goes through the bind endpoint: the request sends the device id together with
        // an empty nfc_id.
        map.put("nfc_id", "");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.bindNFC(map),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean extendsBean) {
                        if (null != unbindDialog && unbindDialog.isShowing()) {
                            unbindDialog.dismiss();
                        }
                        showToast("解绑NFC成功！");
                        // After a successful unbind, the list reloads from page 1 so the row's NFC
                        // state is fetched again.
                        pageIndex = 1;
                        getData();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 打开下载的pdf文件
     **/
    private void openDownloadedPdf(Context context, String fileName) {
        LoggerUtil.i("dev  updateApk->updateApk");
        // This folder has to match the one downloadPdf writes to, because the file is found here
        // by fileName alone.
        String file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/";
        File destPdfFile = new File(file, fileName);
        if (context != null) {
            LoggerUtil.i("dev  updateApk->absPath:" + destPdfFile.getAbsolutePath());
            // A copy is written to a location from FileUtil.createCameraFile, and the dialog shows
            // that copy's path. The open action below still uses the original file in the app's
            // download folder.
            File copyedFile = FileUtil.createCameraFile(this, 4, fileName, "", "");
            PictureFileUtils.copyFile(destPdfFile.getAbsolutePath(), copyedFile.getAbsolutePath());
            SharedSucessDialog dialog = new SharedSucessDialog(this, "文件位置：" + copyedFile.getAbsolutePath(), 3);
            dialog.setOnDialogClickListener(new SharedSucessDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {

                }

                @Override
                public void cancelClick() {

                }

                @Override
                public void openClick() {
                    intent = new Intent(Intent.ACTION_VIEW);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri contentUri = FileProvider.getUriForFile(context.getApplicationContext(),
                                "com.veldelia.safe.fileProvider", destPdfFile);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(contentUri, "application/pdf");
                    } else {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setDataAndType(Uri.fromFile(destPdfFile), "application/pdf");
                    }
                    // resolveActivity returns null when no installed app can open a PDF, and
                    // starting the intent would then throw ActivityNotFoundException. A toast is
                    // shown instead.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    } else {
                        showToast("当前应用没有支持打开PDF的应用程序！");
                    }
                }
            });
            dialog.show();
        } else {
            LoggerUtil.i("dev  updateApk->null.");
            // A null context ends here with a NullPointerException instead of showing the dialog.
            throw new NullPointerException();
        }
    }


    /**
     * Builds queryParams from the current fields and requests one page. Without the APPVIEW
     * permission for DEVICE, no request is made and the no-permission view replaces the list.
     */
    private void getData() {
        if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "APPVIEW")) {
            // company_id is read from shared preferences and is an empty string when none is
            // stored.
            queryParams.put("company_id", SpUtils.getString(this, "company_id", ""));
            if (!TextUtils.isEmpty(searchText)) {
                queryParams.put("name", searchText);
            } else {
                queryParams.remove("name");
            }
            if (EmptyUtils.isNotEmpty(categoryCode)) {
                // The category level is taken from the number of dot-separated parts. "03" goes to
                // category1, "03.01" to category2 and "03.01.02" to category3. A code with four or
                // more parts sets no category key. Keys set by an earlier request are removed
                // first, so a previous level does not stay in the map alongside the new one.
                queryParams.remove("category1");
                queryParams.remove("category2");
                queryParams.remove("category3");
                String[] split = categoryCode.split("\\.");
                if (split != null && split.length == 1) {
                    queryParams.put("category1", categoryCode);
                } else if (split != null && split.length == 2) {
                    queryParams.put("category2", categoryCode);
                } else if (split != null && split.length == 3) {
                    queryParams.put("category3", categoryCode);
                }
            } else {
                // With no category selected, all three category keys are sent as empty strings
                // instead of being removed.
                queryParams.put("category1", "");
                queryParams.put("category2", "");
                queryParams.put("category3", "");
            }
            // usestatus is always sent, as an empty string when no status is chosen. The time,
            // serial, plate, check-card and NFC filters below are removed from the map when they
            // are empty.
            if (!TextUtils.isEmpty(useStatus)) {
                queryParams.put("usestatus", String.valueOf(useStatus));
            } else {
                queryParams.put("usestatus", "");
            }
            if (!TextUtils.isEmpty(startTime)) {
                queryParams.put("start_time", startTime);
            } else {
                queryParams.remove("start_time");
            }
            if (!TextUtils.isEmpty(endTime)) {
                queryParams.put("end_time", endTime);
            } else {
                queryParams.remove("end_time");
            }
            if (!TextUtils.isEmpty(selfStartTime)) {
                queryParams.put("self_start_time", selfStartTime);
            } else {
                queryParams.remove("self_start_time");
            }
            if (!TextUtils.isEmpty(selfEndTime)) {
                queryParams.put("self_end_time", selfEndTime);
            } else {
                queryParams.remove("self_end_time");
            }
            if (!TextUtils.isEmpty(deviceSerialNumber)) {
                queryParams.put("device_serial_number", deviceSerialNumber);
            } else {
                queryParams.remove("device_serial_number");
            }
            if (!TextUtils.isEmpty(devicePlateNumber)) {
                queryParams.put("device_name_plate", devicePlateNumber);
            } else {
                queryParams.remove("device_name_plate");
            }
            if (!TextUtils.isEmpty(isDeviceCheckCard)) {
                queryParams.put("is_device_tijiancard", isDeviceCheckCard);
            } else {
                queryParams.remove("is_device_tijiancard");
            }
            if (!TextUtils.isEmpty(hasNfc)) {
                queryParams.put("has_nfc", hasNfc);
            } else {
                queryParams.remove("has_nfc");
            }
            // Paging values are sent as strings, and page_size is fixed at 10.
            queryParams.put("p", String.valueOf(pageIndex));
            queryParams.put("page_size", String.valueOf(pageSize));
            presenter.getData(presenter.dataManager.equipmentManager(queryParams),
                    new BaseDataBridge<ResponseEquipmentManagerBean>() {
                        @Override
                        public void onSuccess(ResponseEquipmentManagerBean responseEquipmentManagerBean) {
                            if (responseEquipmentManagerBean != null && responseEquipmentManagerBean.getData() != null) {
                                // Page 1 replaces the list and updates the total; later pages only
                                // append. The count label therefore keeps the value returned with
                                // the first page.
                                if (pageIndex == 1) {
                                    equipmentList.clear();
                                    // The total comes from the response count, not from the list
                                    // size, and is drawn in red through an HTML font tag.
                                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + responseEquipmentManagerBean.getData().getCount() + "</font>条信息满足条件"));
                                }
                                // A page shorter than pageSize marks the end. With pageSize 10, a
                                // page of 7 rows is appended and the "-- the end --" footer is
                                // shown. A full page of 10 clears the footer so load-more can ask
                                // for the next page, even if that page turns out to be empty.
                                if (responseEquipmentManagerBean.getData().getList().size() < pageSize) {
                                    equipmentList.addAll(responseEquipmentManagerBean.getData().getList());
                                    equipmentAdapter.notifyDataSetChanged();
                                    swipeRecyclerView.onNoMore("-- the end --");//加载更多的时候，显示一个没有更多数据的脚部效果
                                    swipeRecyclerView.complete();//取消任何刷新或者加载更多的动画
                                } else {
                                    equipmentList.addAll(responseEquipmentManagerBean.getData().getList());
                                    equipmentAdapter.notifyDataSetChanged();
                                    swipeRecyclerView.onNoMore("");
                                    swipeRecyclerView.complete();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            // On failure the loading animation stops, and a failed load-more page
                            // is stepped back. If page 3 fails, pageIndex returns to 2, so the
                            // next load-more asks for page 3 again; a failed page 1 stays at 1.
                            swipeRecyclerView.complete();
                            if (pageIndex > 1) {
                                pageIndex--;
                            }
                        }
                    });
        } else {
            swipeRecyclerView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Downloads url into the pdfFile folder under the app-specific Downloads directory, saving it
     * as fileName. Progress goes to updateProgress; on completion the progress dialog closes and
     * the file is passed to openDownloadedPdf.
     */
    private void downloadPdf(String url, String fileName, boolean authenticationNage) {

        PRDownloader.download(url, getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + File.separator + "/pdfFile/", fileName)
                .build()
                .setOnStartOrResumeListener(() -> {
                })
                .setOnPauseListener(() -> {
                })
                .setOnCancelListener(() -> {
                })
                .setOnProgressListener(this::updateProgress)
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        openDownloadedPdf(EquipmentManagerOldActivity.this, fileName);
                        LoggerUtil.i("dev  updateApk->updateApk");
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        showToast("下载失败");
                        if (progressDialog != null && progressDialog.isShowing()) {
                            // On error the progress is reset to zero before the dialog closes.
                            progressDialog.setDate(0L, 0L);
                            progressDialog.dismiss();
                        }
                    }
                });
    }


    /**
     * 进度条提示框
     **/
    private void showProgressDialog(String text, boolean cancelable) {
        // Each call creates a new dialog and overwrites progressDialog.
        progressDialog = new AlertDialogProgress(this, text);
        progressDialog.setCancelable(cancelable);
        progressDialog.setCanceledOnTouchOutside(cancelable);
        progressDialog.show();
    }

    /**
     * Failure callback from the export presenter.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFailDialog();
    }

    @Override
    public void initData(Context savedInstanceState) {
        // presenter handles the list and delete requests, veldeLiaPresenter the NFC bind call, and
        // dataOutPutPresenter the export call.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives adapterListener here. initEvent, which assigns that listener, has
        // to have run already for row clicks to reach this screen.
        equipmentAdapter = new RvEquipmentMangerOldAdapter(this, equipmentList, adapterListener);
        swipeRecyclerView.setAdapter(equipmentAdapter);
        // Loads the first page as soon as the list is set up.
        getData();
    }


    @Override
    public void initEvent(Context savedInstanceState) {
        adapterListener = new RvEquipmentMangerOldAdapter.OnClickListener() {
            @Override
            public void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean item) {
                showUnbindDialog(item.getId());
            }

            @Override
            public void bindNFC(ResponseEquipmentManagerBean.DataBean.ListBean item) {
                // Opens the NFC writer only when ifNFCUse reports NFC as present and enabled. Type
                // 1 and the device id are passed as extras.
                if (ifNFCUse()) {
                    intent = new Intent(EquipmentManagerOldActivity.this, NFCWriteActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", item.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onDelete(ResponseEquipmentManagerBean.DataBean.ListBean item) {
                // Deletion is offered only when getRelated() is 0, meaning the device has no
                // related check card. Any other value shows the explanatory dialog instead.
                if (item.getRelated() == 0) {
                    showDeleteHintDialog(item.getId());
                } else {
                    showRelateCaredHintDialog();
                }

            }

            @Override
            public void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean item) {
                //设备数据导出
                exportParams.clear();
                // The export parameters are rebuilt from scratch on each click: the device id,
                // type "13" and the company id. The presenter is started with no arguments, and
                // getRequestStartUpCardDataOutPutHashMap returns this map.
                exportName = item.getName();
                exportParams.put("id", item.getId());
                exportParams.put("type", "13");
                exportParams.put("company_id", SpUtils.getString(EquipmentManagerOldActivity.this, "company_id", ""));
                dataOutPutPresenter.getStartUpCardOutPut();
            }

        };
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Load-more raises the page number before requesting it. getData's failure branch
                // takes that step back.
                pageIndex++;
                getData();
            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh restarts at page 1, which clears the list when the request
                // succeeds.
                pageIndex = 1;
                getData();
            }
        });

        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only clearing the box triggers a request here: once the text is empty, the name
                // filter is dropped and page 1 reloads. Any other change only updates searchText
                // until a search is submitted.
                searchText = s.toString();
                if (searchText.length() <= 0) {
                    pageIndex = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        search_view.setOnEditorActionListener(this::handleSearchKey);

    }

    /**
     * 判断 NFC 是否可用
     *
     * @return true 表示启动NFC，false 表示未启用NFC
     */
    public Boolean ifNFCUse() {
        // Returns false with one toast when NFC hardware is missing and a different toast when NFC
        // is switched off. It returns true only when the adapter exists and is enabled.
        Boolean ifOpen = false;
        if (nfcAdapter == null) {
            showToast("当前设备不支持NFC！");
            return ifOpen;
        }

        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            showToast("请在系统设置中先开启NFC功能！");
            return ifOpen;
        }
        return true;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The title uses the template's name for enterprise equipment when one is set, and the
        // default text otherwise.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
            tvTitle.setText(Constants.template.getTh_qiyeshebei() + "管理");
        } else {
            tvTitle.setText("企业设备管理");
        }
        ivRight.setVisibility(View.VISIBLE);
        search_view.setHint("请输入设备名称（型号）、NFC ID");
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_right://点击 新增设备
                // Adding a device needs the OPERATE permission for DEVICE; without it, the
                // no-permission screen opens. ViewEquipmentActivity is opened with type 0.
                if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "OPERATE")) {
                    intent = new Intent(getContext(), ViewEquipmentActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }

                break;
            case R.id.iv_search://点击 搜索
                // Checks searchText as last set by the text watcher or by handleSearchKey. When
                // the watcher set it, the text is not trimmed.
                if (TextUtils.isEmpty(searchText)) {
                    showToast("搜索内容不能为空!");
                } else {
                    pageIndex = 1;
                    getData();
                }
                break;
            case R.id.tv_search://点击 设备筛选
                // The filter screen receives the current status and the last filter bean.
                // selectType handles the EQUIPMENT_FILTER events that carry a filter bean.
                intent = new Intent(getContext(), EquipmentManagerFilterActivity.class);
                intent.putExtra("typeId", useStatus);
                intent.putExtra("bean", filterBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI, which the share SDK needs to finish QQ and
        // WeChat share flows and call the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_manager_old_asbm;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing when the activity is destroyed avoids a leaked
        // window.
        if (null != unbindDialog && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent event) {
        // Each subscriber receives every BundleMessageEvent, so each one filters on its own action
        // string. This one reloads page 1 on EQUIPMENT_REFRESH.
        if (event.getAction().equals(EQUIPMENT_REFRESH)) {
            pageIndex = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNFC(BundleMessageEvent event) {
        // Reloads page 1 on the "nfc_refresh" action so the list shows the current NFC bindings.
        if (event.getAction().equals("nfc_refresh")) {
            pageIndex = 1;
            getData();
        }
    }

    /***
     * 刷新
     * */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent event) {
        // Copies every filter field from the bean, including empty ones, so a field cleared in the
        // filter also clears here; then page 1 reloads. The event data must be a
        // ResponseEquipmentFilterBean, or the cast fails.
        if (event.getAction().equals(EQUIPMENT_FILTER)) {
            ResponseEquipmentFilterBean bean = (ResponseEquipmentFilterBean) event.getData();
            // An empty code resets categoryCode to an empty string, so getData sends all three
            // category keys empty.
            if (!TextUtils.isEmpty(bean.getCode())) {
                categoryCode = bean.getCode();
                filterBean = bean;
            } else {
                categoryCode = "";
                filterBean = bean;
            }
            // The bean's id becomes useStatus, which getData sends as usestatus.
            useStatus = bean.getId();
            startTime = bean.getStart_time();
            endTime = bean.getEnd_time();
            selfStartTime = bean.getSelf_start_time();
            selfEndTime = bean.getSelf_end_time();

            deviceSerialNumber = bean.getDevice_serial_number();
            devicePlateNumber = bean.getDevice_name_plate();
            isDeviceCheckCard = bean.getIs_device_tijiancard();
            hasNfc = bean.getHas_nfc();
            pageIndex = 1;
            getData();
        }
    }

    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        // Returns the live map that onDataExportClick fills.
        return exportParams;
    }

    /**
     * 调用原生的分享
     */
    public void share(int type, StartUpCardDataOutPutBean bean) {
        // Shares the exported PDF's URL as a web link: to QQ when type is 1, and to WeChat for any
        // other type. The link is titled from the template name and described with exportName.
        UMWeb web;
        // 文件名含中文时，先对文件名部分做 URLEncoder.encode 再分享
        if (type == 1) {//qq
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {//如果包含中文
                // Takes the name between the last "/" and the last ".". A path ending
                // "/files/报告.pdf" yields "报告", which URLEncoder turns into "%E6%8A%A5%E5%91%8A",
                // giving a path ending "/files/%E6%8A%A5%E5%91%8A.pdf".
                String s = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(s, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }

                // replaceFirst reads the name literally and swaps only its first match in the
                // whole path, so a name that also appears earlier in the path is replaced there
                // instead.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(s), encode).trim());
            } else {
                // A path without Chinese characters is shared unchanged apart from trimming.
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }

            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                web.setTitle(Constants.template.getTh_qiyeshebei() + "导出");
            } else {
                web.setTitle("企业设备导出");
            }

            web.setDescription(exportName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            // The share result goes to shareListener, whose callbacks are all empty.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        } else {//微信
            if (ValidatorUtil.isContainsChinese(bean.getData().getPdfPath())) {//如果包含中文
                String s = bean.getData().getPdfPath().substring(bean.getData().getPdfPath().lastIndexOf("/") + 1, bean.getData().getPdfPath().lastIndexOf("."));
                String encode = "";
                try {
                    encode = URLEncoder.encode(s, "UTF-8");
                    Log.e("TAG", "encode: 1 " + encode);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + encode);
                }

                // Like the QQ branch, the first literal match of the name in the path is replaced
                // by its encoded form.
                web = new UMWeb(bean.getData().getPdfPath().replaceFirst(Pattern.quote(s), encode).trim());
            } else {
                web = new UMWeb(bean.getData().getPdfPath().trim());
            }
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                web.setTitle(Constants.template.getTh_qiyeshebei() + "导出");
            } else {
                web.setTitle("企业设备导出");
            }

            web.setDescription(exportName);
            web.setThumb(new UMImage(this, R.mipmap.icon_app));
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }


    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean bean) {
        // A successful export starts the download path directly, beginning with the storage
        // permission request.
        requestDownloadPermission(bean);
    }

    /**
     * 删除设备
     *
     * @param deviceId 设备ID
     **/
    public void deleteEquipment(String deviceId) {
        // Sends only the device id. The list reloads from page 1 on success, and a failure leaves
        // the list as it was.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", deviceId);
        presenter.getData(presenter.dataManager.deleteDevice(map),
                new BaseDataBridge<ResponseDefaultExtendsBean>() {
                    @Override
                    public void onSuccess(ResponseDefaultExtendsBean extendsBean) {
                        pageIndex = 1;
                        getData();
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * 设备列表 条目 删除dialog
     **/
    public void showDeleteHintDialog(String deviceId) {
        if (null != deleteHintDialog && deleteHintDialog.isShowing()) {
            return;
        }
        deleteHintDialog = new AlertDialogToDelete(this,
                R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
        deleteHintDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void sureClick() {
                // The request is sent and the dialog closed at once, without waiting for the
                // result.
                deleteEquipment(deviceId);
                deleteHintDialog.dismiss();
            }

            @Override
            public void cancelClick() {
                deleteHintDialog.dismiss();
            }
        });
        deleteHintDialog.show();
    }


    /**
     * Shown instead of the delete dialog when a device is linked to a check card. The message uses
     * the template name when one is set.
     */
    public void showRelateCaredHintDialog() {
        if (null != relateHintDialog && relateHintDialog.isShowing()) {
            return;
        }
        String s = Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei()) ? "该" +
                Constants.template.getTh_qiyeshebei()+ "已经关联了排查卡，无法操作" : "该企业设备已经关联了排查卡，无法操作";
        relateHintDialog = new AlertDialogToConnect(this, s, "取消", "我知道了");
        // The dialog's single callback only closes the dialog.
        relateHintDialog.setOnDialogClickLisenter(() -> dismissRelateHintDialog());
        relateHintDialog.show();
    }
}
