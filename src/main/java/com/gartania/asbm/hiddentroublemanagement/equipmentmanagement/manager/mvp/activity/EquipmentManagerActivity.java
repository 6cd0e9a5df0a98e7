/*
 * Lists a company's equipment page by page and offers actions on each item: delete, data export
 * with sharing to WeChat or QQ, showing, downloading and sharing a QR code, and binding or
 * unbinding an NFC tag. getData rebuilds the shared queryParams map from the search keyword and
 * the filter state that selectType copies out of filter events. It then requests one page and
 * either replaces or extends dataList, which the adapter displays. The list's refresh and
 * load-more callbacks, the search box, EventBus refresh events and each successful delete or
 * unbind all reset or advance pageNumber and call getData again. A QR image address fetched by
 * loadDeviceQr is kept in imagePath for saveQrImage and share to read. Network downloads run on
 * loadDataThread and report back to the main thread through messageHandler.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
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
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.NFCWriteActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.RvEquipmentMangerAdapter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.PhotoQRDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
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
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IStartUpCardDataOutPutView so the export presenter can read its request parameters
 * from this screen and hand back success or failure. It also implements IVeldeLiaView for the
 * presenter that serves the QR and NFC requests.
 */
public class EquipmentManagerActivity extends BaseActivity implements IStartUpCardDataOutPutView, IVeldeLiaView {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    /**
     * Shown in place of the list when getData finds that the user lacks the device view
     * permission.
     */
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    @BindView(R.id.search_view)
    public EditText search_view;

    @BindView(R.id.tv_search)
    public TextView tv_search;

    @BindView(R.id.iv_search)
    public ImageView iv_search;

    /**
     * Set only from page-1 responses, with the total count drawn in red ahead of the fixed text.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Pull-to-refresh and load-more list. Its callbacks drive pageNumber, and getData calls
     * complete() and onNoMore on it after each response.
     */
    @BindView(R.id.SwipeRecycleView)
    public SwipeRecyclerView swipeRecyclerView;

    /**
     * Reused for every screen this activity launches, so it only holds the most recent launch
     * request.
     */
    public Intent intent;


    /**
     * Dot-separated category code taken from the filter. The number of segments decides whether
     * getData sends it as category1, category2 or category3. An empty value means no category
     * filter.
     */
    public String category = "";

    /**
     * 1-based page to request. Fresh queries reset it to 1 and load-more increments it. A failed
     * load-more steps it back, so the next load-more asks for the same page again.
     */
    private int pageNumber = 1;
    /**
     * Serves both as the page_size sent to the server and as the end-of-list test. A page with
     * fewer than 10 items means there is no more data.
     */
    private int pageSize = 10;
    /**
     * Taken from the filter bean's id and sent as usestatus. When it is empty, getData sends an
     * empty usestatus instead of dropping the key.
     */
    public String useStatus;
    private String deviceSerialNumber;

    private String deviceNamePlate;
    private String isDeviceTijiancard;
    private String hasNfc;
    /**
     * Assigned in initEvent and passed to the adapter constructor in initData, which routes row
     * actions back here.
     */
    private RvEquipmentMangerAdapter.OnClickListener clickListener;
    /**
     * Written untrimmed by the text watcher on every edit and trimmed by the keyboard search
     * action. getData sends it as name only when it is non-empty.
     */
    private String searchKeyword;
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;
    /**
     * Cleared and refilled for each export in onDataExportClick. The export presenter reads it
     * through getRequestStartUpCardDataOutPutHashMap.
     */
    private Map<String, String> requestParams = new HashMap<>();
    /**
     * Name of the item last exported. share uses it as the link description for export shares
     * (types 0 and 1).
     */
    private String shareDescription;
    private VeldeLiaPresenter veldeLiaPresenter;
    public AlertDialogToConnect relatedDialog;
    public AlertDialogToDelete deleteDialog;
    private AlertDialogToDelete unbindDialog;
    private NfcAdapter nfcAdapter;

    /**
     * Last filter result, or null before any filter is applied. getData reads its device_* ids,
     * and the filter screen receives it back to prefill its fields.
     */
    public ResponseEquipmentFilterBean filterBean;


    /**
     * Reused across requests, so getData must overwrite or remove every optional key on each call.
     * Otherwise a filter the user has cleared would still be sent.
     */
    private Map<String, Object> queryParams = new HashMap<>();
    private RvEquipmentMangerAdapter listAdapter;
    /**
     * The same list instance the adapter displays. It is cleared for page 1 and appended to for
     * later pages, and then the adapter is notified.
     */
    private List<ResponseEquipmentManagerBean.DataBean.ListBean> dataList = new ArrayList<>();
    //分享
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
     * Action strings that the EventBus subscribers below compare against. Each subscriber receives
     * every BundleMessageEvent and acts only on its own action.
     */
    public static final String EQUIPMENT_REFRESH = "equipment_refresh";
    public static final String EQUIPMENT_FILTER = "equipment_filter";
    /**
     * Address of the last fetched QR image. loadDeviceQr writes it before opening the dialog, and
     * it is read by saveQrImage and as the link for QR shares.
     */
    private String imagePath;
    private PhotoQRDialog photoQrDialog;
    /**
     * Holds the most recently started download thread for a network QR image.
     */
    private loadDataThread loadThread;

    /**
     * Date bounds copied from the filter result. Each one is sent under its own key only when it
     * is non-empty, and removed otherwise.
     */
    private String startTime;
    private String endTime;
    private String selfStartTime;
    private String selfEndTime;

    /**
     * Asks the QR endpoint for the device's image, sending its id and type "device". A failed
     * request is silent: no dialog opens and no toast appears.
     */
    private void loadDeviceQr(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
        HashMap<String, Object> requestHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(listBean.getId())) {
            requestHashMap.put("id", listBean.getId());
        } else {
            requestHashMap.remove("id");
        }
        requestHashMap.put("type", "device");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getDeviceQr(requestHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                // The data field is cast to String. A response with null or empty data leaves
                // imagePath unchanged and opens no dialog.
                if (responseDefaultExtendsBean != null && responseDefaultExtendsBean.getData() != null && !TextUtils.isEmpty((String) responseDefaultExtendsBean.getData())) {
                    imagePath = (String) responseDefaultExtendsBean.getData();
                    showPhotoQrDialog(listBean.getName());
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //监听搜索键
    private boolean onSearchKey(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard send action or an Enter key counts as a search. Anything else returns
        // false so the EditText handles it as usual. For example, IME_ACTION_DONE with a null
        // event returns false here.
        if (actionId != EditorInfo.IME_ACTION_SEND && (event == null || event.getKeyCode() != KeyEvent.KEYCODE_ENTER)) {
            return false;
        }
        // 软键盘动作可能不带按键事件
        if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
            //判断是否有搜索内容
            hideKeyboard(search_view);
            // An Enter key press arrives as ACTION_DOWN and then ACTION_UP. Only the up pass
            // searches, and the down pass still returns true to consume it, so one press runs one
            // search.
            searchKeyword = search_view.getText().toString().trim();
            LogUtils.e("search : " + searchKeyword);
            // An empty keyword shows a toast and sends no request. Returning true still consumes
            // the key.
            if (TextUtils.isEmpty(searchKeyword)) {
                showToast("搜索内容不能为空!");
                return true;
            }
            // A new keyword starts again from page 1, so getData replaces the list instead of
            // appending to it.
            pageNumber = 1;
            getData();
        }
        return true;
    }

    /**
     * Result consumer for the share permission request. The imagePath parameter is the description
     * passed through from the caller: empty for exports and the device name for QR shares. The
     * this.imagePath field supplies the QR link. For example, share_wechat on a device named Pump
     * 1 calls share(2, null, "Pump 1", <QR address>). The hint dialog is hidden in both outcomes.
     */
    private void handleShareGranted(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean, String imagePath, Boolean aBoolean) throws Exception {
        if (aBoolean) {
            hidePermissionHintDialog();
            share(type, startUpCardDataOutPutBean, imagePath, this.imagePath);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    private void dismissRelatedDialog() {
        relatedDialog.dismiss();
    }

    /**
     * The hint dialog appears only when write storage is not yet granted, but the request is made
     * either way. RxPermissions.request emits a single Boolean, which is true only when both
     * storage permissions are granted.
     */
    private void requestSharePermission(int type, StartUpCardDataOutPutBean startUpCardDataOutPutBean, String imagePath) {
        RxPermissions rxPermissions = new RxPermissions(EquipmentManagerActivity.this);
        boolean permission = rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (!permission) {
            showPermissionHintDialog(0, "为了实现分享" + tvTitle.getText().toString().trim() + "信息功能");
        }
        rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(aBoolean -> handleShareGranted(type, startUpCardDataOutPutBean, imagePath, aBoolean));
    }


    /**
     * Failure dialog for a data export. Its click handler does nothing.
     */
    private void showDataOutPutFail() {
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(result -> {
        });
        dataOutPutFailDialog.show();
    }

    /**
     * @param bean ：导出数据后，QQ，微信 分享
     */
    private void showDataOutPutSuccess(StartUpCardDataOutPutBean bean) {
        DataOutPutSuccessDialog dialog = new DataOutPutSuccessDialog(this);
        dialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onWxClick() {
                // Export shares use type 0 for WeChat and 1 for QQ with an empty description
                // string, because share takes their description from shareDescription.
                requestSharePermission(0, bean, "");
            }

            @Override
            public void onQQClick() {
                requestSharePermission(1, bean, "");
            }
        });
        dialog.show();
    }

    private void showPhotoQrDialog(String devicename) {
        // 防止弹框弹溢出问题
        if (photoQrDialog != null && photoQrDialog.isShowing()) return;
        // The dialog reads the QR image from imagePath, so loadDeviceQr must have stored it before
        // this call.
        photoQrDialog = new PhotoQRDialog(this, imagePath, devicename);
        photoQrDialog.setOnDialogClickListener(new PhotoQRDialog.OnDiaLogClickListener() {
            @Override
            public void download() {

                RxPermissions rxPermission = new RxPermissions(EquipmentManagerActivity.this);
                boolean permission = rxPermission.isGranted
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE);//存储
                if (!permission) {
                    showPermissionHintDialog(0, "为了实现下载保存排查卡提报中隐患排查卡二维码图片功能");
                }
                // requestEach emits one result for each requested permission. Here there is one,
                // and it decides between saving the image and showing the storage toast.
                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permissionResult -> {
                            if (permissionResult.granted) {
                                saveQrImage();
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }

            @Override
            public void share_wechat() {
                // QR shares use type 2 for WeChat and 3 for QQ, and pass the device name so share
                // can title the link as "<name>二维码".
                requestSharePermission(2, null, devicename);
            }

            @Override
            public void share_qq() {
                requestSharePermission(3, null, devicename);
            }
        });
        photoQrDialog.show();
    }

    /**
     * Confirmation dialog for removing a device's NFC binding. The field keeps a reference so
     * unbindNfc and onDestroy can close the dialog.
     */
    private void showUnbindDialog(String id) {
        // 防止弹框弹溢出问题
        if (unbindDialog != null && unbindDialog.isShowing()) return;
        unbindDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                "是否确认解绑？", "取消"
                , "确认", 17, -1, -1);
        unbindDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                unbindDialog.dismiss();
            }

            @Override
            public void sureClick() {
                unbindNfc(id);
            }
        });
        unbindDialog.show();
    }

    /**
     * Unbinding reuses the bind endpoint with an empty nfc_id for the device. On success the
     * dialog closes and the list reloads from page 1. On failure nothing happens and the dialog
     * stays open.
     */
    private void unbindNfc(String id) {
        HashMap<String, Object> requestHashMap = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            requestHashMap.put("device_id", id);
        } else {
            requestHashMap.remove("device_id");
        }
        requestHashMap.put("nfc_id", "");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.bindNFC(requestHashMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                if (unbindDialog != null && unbindDialog.isShowing()) {
                    unbindDialog.dismiss();
                }
                showToast("解绑NFC成功！");
                pageNumber = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    //获取数据
    private void getData() {
        //1.判断权限
        if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "APPVIEW")) {
            //2.赋值
            // 企业id
            queryParams.put("company_id", SpUtils.getString(this, "company_id", ""));
            //搜索
            if (!TextUtils.isEmpty(searchKeyword)) {
                // This key and each optional key below follow the same pattern: put when
                // non-empty, otherwise remove, because queryParams keeps its entries between
                // calls.
                queryParams.put("name", searchKeyword);
            } else {
                queryParams.remove("name");
            }
            //设备 类型
            if (EmptyUtils.isNotEmpty(category)) {
                // The segment count picks the level. For example, "3.12" splits into 2 parts and
                // is sent as category2=3.12. A code with more than 3 segments sends none of the
                // three keys.
                String[] classifyid = category.split("\\.");
                // Keys from an earlier filter are removed first, so only the key for the current
                // level is sent.
                queryParams.remove("category1");
                queryParams.remove("category2");
                queryParams.remove("category3");
                if (classifyid.length == 1) {//一级
                    queryParams.put("category1", category);
                } else if (classifyid.length == 2) {//二级
                    queryParams.put("category2", category);
                } else if (classifyid.length == 3) {//三级
                    queryParams.put("category3", category);
                }
            } else {
                // With no category, all three level keys are sent as empty strings instead of
                // being removed.
                queryParams.put("category1", "");
                queryParams.put("category2", "");
                queryParams.put("category3", "");
            }
            // 使用状态
            if (!TextUtils.isEmpty(useStatus)) {
                queryParams.put("usestatus", useStatus);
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
            if (!TextUtils.isEmpty(deviceNamePlate)) {
                queryParams.put("device_name_plate", deviceNamePlate);
            } else {
                queryParams.remove("device_name_plate");
            }
            if (!TextUtils.isEmpty(isDeviceTijiancard)) {
                queryParams.put("is_device_tijiancard", isDeviceTijiancard);
            } else {
                queryParams.remove("is_device_tijiancard");
            }
            if (!TextUtils.isEmpty(hasNfc)) {
                queryParams.put("has_nfc", hasNfc);
            } else {
                queryParams.remove("has_nfc");
            }

            // filterBean is null until the first filter event arrives, so each device_* key checks
            // for null before reading from it.
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getDevice_category_id())) {
                queryParams.put("device_category_id", filterBean.getDevice_category_id());
            } else {
                queryParams.remove("device_category_id");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getDevice_level_id())) {
                queryParams.put("device_level_id", filterBean.getDevice_level_id());
            } else {
                queryParams.remove("device_level_id");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getDevice_professional_id())) {
                queryParams.put("device_professional_id", filterBean.getDevice_professional_id());
            } else {
                queryParams.remove("device_professional_id");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getDevice_business_id())) {
                queryParams.put("device_business_id", filterBean.getDevice_business_id());
            } else {
                queryParams.remove("device_business_id");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getSpecial_equipment())) {
                queryParams.put("special_equipment", filterBean.getSpecial_equipment());
            } else {
                queryParams.remove("special_equipment");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getStrong_inspection_equipment())) {
                queryParams.put("strong_inspection_equipment", filterBean.getStrong_inspection_equipment());
            } else {
                queryParams.remove("strong_inspection_equipment");
            }
            if (filterBean != null
                    && !TextUtils.isEmpty(filterBean.getReal_time_monitoring_equipment())) {
                queryParams.put("real_time_monitoring_equipment", filterBean.getReal_time_monitoring_equipment());
            } else {
                queryParams.remove("real_time_monitoring_equipment");
            }
            // Page parameters are sent as strings. pageNumber must already be set by the caller: 1
            // for a fresh query, or an incremented value for load-more.
            queryParams.put("page", String.valueOf(pageNumber));
            queryParams.put("page_size", String.valueOf(pageSize));
            //3.请求数据
            presenter.getData(presenter.dataManager.equipmentManager(queryParams), new BaseDataBridge<ResponseEquipmentManagerBean>() {
                @Override
                public void onSuccess(ResponseEquipmentManagerBean bean) {
                    // A null bean or null data changes neither the list nor the total.
                    if (bean != null && bean.getData() != null) {
                        // Page 1 replaces the list and updates the total count. Later pages only
                        // append.
                        if (pageNumber == 1) {//刷新
                            dataList.clear();
                            //总条数
                            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal() + "</font>条信息满足条件"));
                        }
                        // The page size decides the footer. For example, with pageSize 10, a third
                        // page that returns 4 items is appended and ends the list. A full page of
                        // 10 clears the footer so load-more stays available.
                        if (bean.getData().getList().size() < pageSize) {//无更多数据
                            dataList.addAll(bean.getData().getList());
                            listAdapter.notifyDataSetChanged();
                            swipeRecyclerView.onNoMore("-- the end --");
                            swipeRecyclerView.complete();
                        } else {
                            dataList.addAll(bean.getData().getList());
                            listAdapter.notifyDataSetChanged();
                            swipeRecyclerView.onNoMore("");
                            swipeRecyclerView.complete();
                        }

                    }
                }

                @Override
                public void onFailure(Throwable e) {
                    // The refresh or load-more indicator stops. Stepping pageNumber back makes the
                    // next load-more fetch the page that failed. Page 1 stays at 1.
                    swipeRecyclerView.complete();
                    if (pageNumber > 1) {
                        pageNumber--;
                    }
                }
            });
        } else {
            // Without the APPVIEW device permission no request is sent, and the no-permission view
            // replaces the list.
            swipeRecyclerView.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }

    /**
     * showLoading is matched by hideLoading in each completion path: the local copy below,
     * messageHandler's success case, and the download error runnable.
     */
    private void saveQrImage() {
        showLoading();
        // When PictureMimeType.isHasHttp reports a network address, the image is downloaded on a
        // separate thread so the network work stays off the main thread.
        if (PictureMimeType.isHasHttp(imagePath)) {
            //开启线程去加载copy
            loadThread = new loadDataThread(imagePath);
            loadThread.start();
        } else {
            // A local path is copied on the calling thread into a new file from
            // PictureFileUtils.createCameraFile, and the new path is shown in the toast.
            File cameraFile = PictureFileUtils.createCameraFile(EquipmentManagerActivity.this, 1, "", "", "");          //创建文件
            //将图片复制到文件
            PictureFileUtils.copyFile(imagePath, cameraFile.getAbsolutePath());
            showToast(getString(R.string.ps_save_success) + "\n" + cameraFile.getAbsolutePath());
            hideLoading();
        }
    }

    /**
     * Failure callback from the export presenter, which opens the failure dialog.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult() {
        showDataOutPutFail();
    }

    /**
     * Sends the id to the delete endpoint. On success the list reloads from page 1, so the row
     * disappears and the total updates. Failures are silent.
     */
    public void deleteEquipment(String id) {
        HashMap<String, String> deleteParams = new HashMap<>();
        deleteParams.put("id", id);
        presenter.getData(presenter.dataManager.deleteDevice(deleteParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Called by the export presenter to read the parameters that onDataExportClick has just filled
     * in.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }

    /**
     * Returns true only when the device has an NFC adapter and it is switched on. Otherwise it
     * shows a toast explaining which of the two is missing and returns false.
     */
    public Boolean ifNFCUse() {
        Boolean nfcUsable = false;
        // NfcAdapter.getDefaultAdapter in initView returns null on devices without NFC hardware.
        if (nfcAdapter == null) {
            showToast("当前设备不支持NFC！");
            return nfcUsable;
        }
        if (nfcAdapter != null && !nfcAdapter.isEnabled()) {
            showToast("请在系统设置中先开启NFC功能！");
            return nfcUsable;
        }

        nfcUsable = true;
        return nfcUsable;

    }

    @Override
    public void initData(Context context) {
        // The list endpoint goes through the presenter built with the "URL_BFF" base. The QR and
        // NFC calls go through veldeLiaPresenter.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given dataList itself, so the changes getData makes to that list appear
        // after notifyDataSetChanged.
        listAdapter = new RvEquipmentMangerAdapter(this, dataList, clickListener);
        swipeRecyclerView.setAdapter(listAdapter);
        // The first load runs with pageNumber at its initial value of 1 and no filters.
        getData();
    }

    @Override
    public void initView(View view) {
        // The title uses the template's getTh_qiyeshebei text plus "管理" when a template with that
        // text exists. Otherwise it uses the default title.
        setStatusBar(R.color.runba_01);
        //先判断模板
        if (com.gartania.asbm.base.constant.Constants.template != null
                && !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei()))
            tvTitle.setText(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei() + "管理");
        else
            tvTitle.setText("企业设备管理");
        // ivRight is hidden here. Its case in viewClick opens the add screen only when the user
        // has the OPERATE permission.
        ivRight.setVisibility(View.GONE);
        search_view.setHint("请输入设备名称（型号）");
        // Stored for ifNFCUse. It is null on devices that have no NFC.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);

    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN, so it can touch the list and views
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(EQUIPMENT_REFRESH)) {
            pageNumber = 1;
            getData();
        }
    }

    /**
     * Same reload as refresh, triggered by the "nfc_refresh" action string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshNFC(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("nfc_refresh")) {
            pageNumber = 1;
            getData();
        }
    }

    /**
     * Copies every field of the filter result into this screen's state and reloads from page 1. A
     * field the filter left empty clears the matching key on the next getData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(EQUIPMENT_FILTER)) {
            //筛选结果
            ResponseEquipmentFilterBean bean = (ResponseEquipmentFilterBean) messageEvent.getData();
            // filterBean is stored in both branches. The code only decides whether category is set
            // or cleared.
            if (!TextUtils.isEmpty(bean.getCode())) {
                category = bean.getCode();
                filterBean = bean;
            } else {
                category = "";
                filterBean = bean;
            }
            // The filter's id doubles as the use status and is sent as usestatus.
            useStatus = bean.getId();
            startTime = bean.getStart_time();
            endTime = bean.getEnd_time();
            selfStartTime = bean.getSelf_start_time();
            selfEndTime = bean.getSelf_end_time();
            deviceSerialNumber = bean.getDevice_serial_number();
            deviceNamePlate = bean.getDevice_name_plate();
            hasNfc = bean.getHas_nfc();
            isDeviceTijiancard = bean.getIs_device_tijiancard();
            pageNumber = 1;
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        clickListener = new RvEquipmentMangerAdapter.OnClickListener() {
            @Override
            public void onDelete(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
                // Only items with related equal to 0 can be deleted. Any other value opens a
                // dialog saying the item is tied to an inspection card.
                if (listBean.getRelated() == 0) {
                    showDeleteHintDialog(listBean.getId());
                } else {
                    showRelateCaredHintDialog();
                }
            }

            @Override
            public void onDataExportClick(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
                // Cleared first so that keys from an earlier export are not sent with this one.
                // The presenter then reads this map through
                // getRequestStartUpCardDataOutPutHashMap.
                requestParams.clear();
                shareDescription = listBean.getName();
                requestParams.put("id", listBean.getId());
                requestParams.put("type", "13");
                requestParams.put("company_id", SpUtils.getString(EquipmentManagerActivity.this, "company_id", ""));
                // The outcome comes back through showGetStartUpCardDataOutPutResult or
                // GetStartUpCardDataOutPutFailResult.
                dataOutPutPresenter.getStartUpCardOutPut();
            }

            @Override
            public void onQrCode(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
                loadDeviceQr(listBean);
            }

            @Override
            public void bindNFC(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
                // The write screen opens only when ifNFCUse confirms that NFC is present and
                // enabled. It receives type 1 and the device id.
                if (ifNFCUse()) {
                    intent = new Intent(EquipmentManagerActivity.this, NFCWriteActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("id", listBean.getId());
                    startActivity(intent);
                }
            }

            @Override
            public void unbindNFC(ResponseEquipmentManagerBean.DataBean.ListBean listBean) {
                showUnbindDialog(listBean.getId());
            }
        };

        // Refresh restarts at page 1. Load-more increments the page before requesting it, and
        // getData's failure handler undoes that step.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                pageNumber = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                pageNumber++;
                getData();
            }
        });


        search_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored untrimmed on every keystroke, so the search icon button uses exactly what
                // was typed.
                searchKeyword = s.toString();
                // Clearing the box reloads from page 1 without the name filter. Non-empty edits
                // wait for an explicit search.
                if (searchKeyword.length() <= 0) {
                    pageNumber = 1;
                    getData();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The keyboard action goes through onSearchKey, which trims the text and filters key
        // events.
        search_view.setOnEditorActionListener((v, actionId, event) -> onSearchKey(v, actionId, event));
    }

    /**
     * Dispatches the title bar and search row clicks by view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.iv_search, R.id.tv_search})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.iv_right://附加
                if (UserPermissionUtil.getPermission(getContext(), "DEVICE", "DEVICE", "OPERATE")) {
                    intent = new Intent(getContext(), ViewEquipmentActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.iv_search://搜索
                // Reads the keyword from the text watcher, which is not trimmed. A keyword of only
                // spaces therefore passes this check and is sent as typed.
                if (TextUtils.isEmpty(searchKeyword)) {
                    showToast("搜索内容不能为空!");
                    return;
                }
                pageNumber = 1;
                getData();
                break;
            case R.id.tv_search://筛选
                // The filter screen receives the current use status and filterBean to prefill its
                // fields. Its result comes back as an EQUIPMENT_FILTER event handled by
                // selectType.
                intent = new Intent(getContext(), EquipmentManagerFilterActivity.class);
                intent.putExtra("typeId", useStatus);
                intent.putExtra("bean", filterBean);
                startActivity(intent);
                break;

        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_manager_asbm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results to the share SDK so it can complete shares that returned through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 分享
     */
    public void share(int type, StartUpCardDataOutPutBean data, String descString, String path) {//path = 图片路径
        // Types 0 and 1 share the exported PDF link from data to WeChat or QQ. Types 2 and 3 share
        // the QR link in path titled with descString. Any other type does nothing.
        UMWeb umWeb;
        // Stays empty if encoding throws. The file name would then be replaced with an empty
        // string.
        String s = "";
        if (type == 0) {//微信
            // Only paths containing Chinese characters are rewritten. The text between the last
            // slash and the last dot, such as the name in .../设备清单.pdf, is URL-encoded as UTF-8
            // and put back in place of the raw name.
            if(ValidatorUtil.isContainsChinese(data.getData().getPdfPath())){
                String substring = data.getData().getPdfPath().substring(data.getData().getPdfPath().lastIndexOf("/") + 1, data.getData().getPdfPath().lastIndexOf("."));//保存文件名称
                try {
                    s = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + s);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + s);
                }
                // The file name is quoted, so its first literal occurrence in the path is the one
                // replaced.
                umWeb = new UMWeb(data.getData().getPdfPath().replaceFirst(Pattern.quote(substring), s).trim());// 链接
            }else {
                umWeb = new UMWeb(data.getData().getPdfPath().trim());// 先去路径的空格，再添加链接
            }
            // The title follows the same template rule as the screen title, with "导出" in place of
            // "管理".
            if (com.gartania.asbm.base.constant.Constants.template != null
                    && !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei()))
                umWeb.setTitle(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei() + "导出");
            else
                umWeb.setTitle("企业设备导出");// 标题
            umWeb.setDescription(shareDescription);//描述
            // Every share uses the app icon resource as its thumbnail.
            UMImage image = new UMImage(EquipmentManagerActivity.this, R.mipmap.icon_app);
            umWeb.setThumb(image);  //缩略图
            new ShareAction(this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 1) {//QQ
            if(ValidatorUtil.isContainsChinese(data.getData().getPdfPath())){
                String substring = data.getData().getPdfPath().substring(data.getData().getPdfPath().lastIndexOf("/") + 1, data.getData().getPdfPath().lastIndexOf("."));//保存文件名称
                try {
                    s = URLEncoder.encode(substring, "UTF-8");
                    Log.e("TAG", "encode: 1 " + s);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG", "encode: 2 " + s);
                }
                umWeb = new UMWeb(data.getData().getPdfPath().replaceFirst(Pattern.quote(substring), s).trim());// 链接
            }else {
                umWeb = new UMWeb(data.getData().getPdfPath().trim());// 先去路径的空格，再添加链接
            }
            if (com.gartania.asbm.base.constant.Constants.template != null
                    && !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei()))
                umWeb.setTitle(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei() + "导出");
            else
                umWeb.setTitle("企业设备导出");// 标题
            umWeb.setDescription(shareDescription);//描述
            UMImage image = new UMImage(EquipmentManagerActivity.this, R.mipmap.icon_app);
            umWeb.setThumb(image);  //缩略图
            new ShareAction(this)
                    .withMedia(umWeb)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 2) {//二维码微信
            // path holds the QR image address from imagePath, so the shared link opens the image
            // itself.
            UMWeb web = new UMWeb(path);
            web.setTitle(descString + "二维码");//标题
            web.setDescription(descString + "二维码");//描述
            UMImage image = new UMImage(EquipmentManagerActivity.this, R.mipmap.icon_app);
            web.setThumb(image);  //缩略图
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareListener)
                    .share();
        } else if (type == 3) {//二维码QQ
            UMWeb web = new UMWeb(path);
            web.setTitle(descString + "二维码");//标题
            web.setDescription(descString + "二维码");//描述
            UMImage image = new UMImage(EquipmentManagerActivity.this, R.mipmap.icon_app);
            web.setThumb(image);  //缩略图
            new ShareAction(this)
                    .withMedia(web)
                    .setPlatform(SHARE_MEDIA.QQ)
                    .setCallback(shareListener)
                    .share();
        }
    }


    /**
     * Confirmation dialog for deleting a device. The guard stops a second dialog from stacking
     * while one is showing.
     */
    public void showDeleteHintDialog(String id) {
        // 防止弹框弹溢出问题
        if (deleteDialog != null && deleteDialog.isShowing()) return;
        deleteDialog = new AlertDialogToDelete(this, R.mipmap.depart_to_history,
                "是否确认删除", "取消"
                , "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // The dialog closes as soon as the request is sent. The list reloads only when
                // deleteEquipment's request succeeds.
                deleteEquipment(id);
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * Success callback from the export presenter. It opens the dialog that offers WeChat or QQ
     * sharing.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showDataOutPutSuccess(startUpCardDataOutPutBean);
    }

    /**
     * Runs on loadDataThread. It streams the image at url into a new file from
     * PictureFileUtils.createCameraFile, then reports to the main thread through messageHandler.
     */
    public void showLoadingImage(String url) {
        URL picurl = null;
        BufferedOutputStream bos = null;
        BufferedInputStream bis = null;

        try {
            picurl = new URL(url);
            File cameraFile = PictureFileUtils.createCameraFile(EquipmentManagerActivity.this, 1, "", "", "");          //创建文件
            // The image is copied in 8 KiB chunks, so large files never have to fit in memory at
            // once.
            byte[] buf = new byte[8 * 1024];
            int size = 0;
            int total = 0;
            long start = System.currentTimeMillis();

            //链接到网络图片
            bis = new BufferedInputStream(picurl.openStream());
            //创建file文件接受网络图片
            //使用输出流来输出网络图片,缓存写法
            bos = new BufferedOutputStream(new FileOutputStream(cameraFile.getAbsolutePath()));
            // read returns -1 at the end of the stream, so every chunk with a positive length is
            // written out before the loop ends.
            while ((size = bis.read(buf)) > -1) {
                bos.write(buf, 0, size);
                total += size;
                long elapsed = System.currentTimeMillis() - start;
                //s表示下载速度
                long s = elapsed > 0 ? total / elapsed : 0;
            }
            bos.flush();
            bos.close();//运行完毕，关闭资源
            //读取完毕 并保存到本地 ，然后使用handle进行线程通信通知界面更新
            Message message = messageHandler.obtainMessage();
            message.what = 200;
            message.obj = cameraFile.getAbsolutePath();
            messageHandler.sendMessage(message);
        } catch (IOException e2) {
            // Posted to the same handler because the toast and hideLoading must run on the main
            // thread.
            messageHandler.post(() -> {
                showToast(getString(R.string.ps_save_image_error) + "\n" + e2.getMessage());
                hideLoading();
            });
            e2.printStackTrace();
        }
    }


    /**
     * Informational dialog shown instead of the delete confirmation when the item is linked to an
     * inspection card. The wording uses the template name when one exists.
     */
    public void showRelateCaredHintDialog() {
        // 防止弹框弹溢出问题
        if (relatedDialog != null && relatedDialog.isShowing()) return;
        String content;
        if (com.gartania.asbm.base.constant.Constants.template != null
                && !TextUtils.isEmpty(com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei())) {
            content = "该" + com.gartania.asbm.base.constant.Constants.template.getTh_qiyeshebei() + "已经关联了排查卡，无法操作";
        } else {
            content = "该企业设备已经关联了排查卡，无法操作";

        }
        relatedDialog = new AlertDialogToConnect(this, content, "取消", "我知道了");
        // The single callback only dismisses the dialog.
        relatedDialog.setOnDialogClickLisenter(
                this::dismissRelatedDialog);
        relatedDialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the unbind dialog is closed here, and it is cleared once it is dismissed.
        if (unbindDialog != null && unbindDialog.isShowing()) {
            unbindDialog.dismiss();
            unbindDialog = null;
        }
    }

    /**
     * 下载二维码
     */
    private Handler messageHandler = new Handler() {
        // Created with the no-argument Handler constructor while the activity is being
        // constructed, so it runs on that thread's looper, which is the main thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Code 200 carries the saved file path. It shows that path in a toast and ends the
            // loading state that saveQrImage started.
            if (msg.what == 200) {
                String finalPath = (String) msg.obj;
                showToast(getString(R.string.ps_save_success) + "\n" + finalPath);
                hideLoading();
            }
        }
    };


    /**
     * 开启线程，用于保存本地以及更新界面用
     */
    public class loadDataThread extends Thread {
        /**
         * Network address of the QR image that this thread downloads.
         */
        private String imageUrl;

        public loadDataThread(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        @Override
        public void run() {
            try {
                // Any exception thrown by the download is caught and printed, so it does not
                // propagate out of run.
                showLoadingImage(imageUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
