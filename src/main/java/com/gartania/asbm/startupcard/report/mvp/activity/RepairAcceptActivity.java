/*
 * Runs a repair-request form: launch extras choose between a new entry, an edit (a non-zero type,
 * which loads the stored record through getData) and an alarm-sourced entry (fault_source 1, which
 * locks the device row to the device passed in). Device and fault-type choices come back through
 * onActivityResult from chooser screens. Fault photos are uploaded one at a time through
 * SendPicturePresenter, which calls back getRequestPartList and the success or failure methods,
 * and the returned URLs collect in faultImageUrls. The next-step button checks the text fields,
 * and submitRepair sends one map to either the report or the update endpoint, posts refresh events
 * and closes the screen. A scan button opens a QR scanner whose result can open a check-card
 * report screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.CheckCardReportActivity;
import com.gartania.asbm.startupcard.report.adapter.RepairAcceptDevicesAdapter;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptDetailBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

//报修申请
public class RepairAcceptActivity extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_scanner)
    public ImageView iv_scanner;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_fault_type)
    public LinearLayout ll_fault_type;
    @BindView(R.id.ll_is_stop)
    public LinearLayout ll_is_stop;
    @BindView(R.id.ll_repair_name)
    public LinearLayout ll_repair_name;
    @BindView(R.id.tv_fault_type)
    public TextView tv_fault_type;
    @BindView(R.id.switch_is_stop)
    public Switch switch_is_stop;
    @BindView(R.id.tv_emergency)
    public TextView tv_emergency;
    @BindView(R.id.tv_height)
    public TextView tv_height;
    @BindView(R.id.tv_middle)
    public TextView tv_middle;
    @BindView(R.id.tv_low)
    public TextView tv_low;
    @BindView(R.id.tv_fault_time)
    public TextView tv_fault_time;
    @BindView(R.id.ll_fault_level)
    public LinearLayout ll_fault_level;
    @BindView(R.id.et_fault_des)
    public EditText et_fault_des;
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.rv_device)
    public RecyclerView rv_device;
    @BindView(R.id.ll_business)
    public LinearLayout ll_business;
    @BindView(R.id.ll_professional)
    public LinearLayout ll_professional;
    @BindView(R.id.ll_device_level)
    public LinearLayout ll_device_level;
    @BindView(R.id.ll_device_category)
    public LinearLayout ll_device_category;
    @BindView(R.id.ll_device_num)
    public LinearLayout ll_device_num;
    @BindView(R.id.ll_specifications)
    public LinearLayout ll_specifications;
    @BindView(R.id.ll_use_company_department_name)
    public LinearLayout ll_use_company_department_name;

    @BindView(R.id.tv_business)
    public TextView tv_business;
    @BindView(R.id.tv_professional)
    public TextView tv_professional;
    @BindView(R.id.tv_device_level)
    public TextView tv_device_level;
    @BindView(R.id.tv_device_category)
    public TextView tv_device_category;
    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;
    @BindView(R.id.tv_specifications)
    public TextView tv_specifications;
    @BindView(R.id.tv_use_company_department_name)
    public TextView tv_use_company_department_name;
    @BindView(R.id.et_repair_name)
    public EditText et_repair_name;
    @BindView(R.id.tv_fault_device)
    public TextView tv_fault_device;
    @BindView(R.id.iv_fault_device)
    public ImageView iv_fault_device;
    @BindView(R.id.ll_fault_device)
    public LinearLayout ll_fault_device;
    @BindView(R.id.ll_fault_time)
    public LinearLayout ll_fault_time;
    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.ll_fault_des)
    public LinearLayout ll_fault_des;

    @BindView(R.id.tv_is_stop_result)
    public TextView tv_is_stop_result;

    @BindView(R.id.ll_device_info)
    public LinearLayout ll_device_info;
    @BindView(R.id.tv_fault_info)
    public TextView tv_fault_info;
    @BindView(R.id.rl_fault_info)
    public RelativeLayout rl_fault_info;

    /**
     * Built once in initPickerView and reused: showTimePicker sets its date before each show, and
     * its confirm path ends in onTimeSelected.
     */
    private TimePickerView pvTime;
    /**
     * Values 1 to 4 match the four level buttons in updateFaultLevelButtons; submitRepair sends
     * the level only when it is above -1, and getData parses it from the stored record's string.
     */
    private int faultLevel=-1;//故障级别，-1：未选择
    private static final int FAULT_LEVEL_EMERGENCY = 1;//紧急
    private static final int FAULT_LEVEL_HEIGHT = 2;//较高
    /**
     * Set to true in onTimeSelected once the user confirms a fault time.
     */
    public boolean timeChanged;
    public Calendar selectedDate;

    /**
     * Holds the launch intent only until a chooser or the check-card screen is opened, because
     * those branches assign new intents to this same field.
     */
    private Intent intent;
    /**
     * When it is 1, the device row is locked in initView, getData asks with fault_source "1", and
     * submitRepair adds fault_source, processing_status and alarm_id.
     */
    public int fault_source;//0：常规选择，1：告警选择
    public int from_type;
    public String id;//详情id
    /**
     * Any non-zero value makes initData call getData and makes submitRepair call updateRepair
     * instead of reportRepair; it also picks the success toast text.
     */
    public int type;//1:编辑
    /**
     * Sent by submitRepair only for alarm-sourced entries and only when it is not empty.
     */
    public String alarm_id;
    /**
     * Built over selectedDevices; the code changes that list in place and then calls
     * notifyDataSetChanged rather than giving the adapter a new list.
     */
    public RepairAcceptDevicesAdapter devicesAdapter;
    /**
     * Filled from the launch extras in alarm mode, from the stored record in getData, or from the
     * device chooser result, which clears it and refills it with the returned list.
     */
    public ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedDevices = new ArrayList<>();
    /**
     * Created lazily; submitRepair sends only the first id as device_id, and the whole list is
     * passed to the device chooser as devices_id.
     */
    private ArrayList<String> selectedDeviceIds;//所选设备id
    /**
     * Passed to the fault-type chooser as selectedDataId; submitRepair sends the text shown in
     * tv_fault_type as fault_type, not these ids.
     */
    private ArrayList<String> selectedFaultTypeIds;//所选故障类型id
    /**
     * Launch extras read in initView and used only to seed the locked device for alarm-sourced
     * entries.
     */
    public String device_id,device_name,device_serial_number;

    //故障图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener;
    /**
     * Shows picMediaList in a 3-column grid, capped at maxPicCount tiles.
     */
    private GridImageAdapter picAdapter;
    /**
     * Calls getRequestPartList to build each upload and reports back through
     * showPostPicSuccessResult or showPostFailResult.
     */
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Set to null by closePopupWindow after it is dismissed, so each photo-source tap builds a new
     * popup.
     */
    private PopupWindow photoPopupWindow;
    /**
     * When true, getRequestPartList uploads the fixed signature file and a successful upload goes
     * straight to submitRepair instead of the photo chain.
     */
    private boolean isSignatureMode;//是否签名模式
    /**
     * Collects the URLs returned by uploads made in signature mode.
     */
    private ArrayList<String> uploadedSignatures = new ArrayList<>();//多签名
    /**
     * Server URLs sent as fault_images; each successful upload appends one, getData adds the
     * stored ones, and onDelPicClick removes entries by the grid position it is given.
     */
    private List<String> faultImageUrls =new ArrayList<>();
    /**
     * Index into selectedMedia of the upload in flight; getRequestPartList and showPostFailResult
     * both depend on it.
     */
    private int currentPicIndex=0;
    /**
     * Only the latest batch from the picture selector; it is cleared on each new picker result, so
     * indexes here are batch positions, not grid positions.
     */
    private ArrayList<LocalMedia> selectedMedia =new ArrayList<>();
    /**
     * Caps the grid and sets how many more the album picker may return: with 7 tiles shown, the
     * album allows 9 - 7 = 2.
     */
    private int maxPicCount=9;
    /**
     * Everything the grid shows: stored images loaded by getData plus locally picked ones, which
     * are added before upload and pruned when an upload fails.
     */
    private ArrayList<LocalMedia> picMediaList = new ArrayList<>();
    private CommonAuditFlowDeleteDialog noPermissionDialog;//无权限开启提示弹窗

    /**
     * Snapshot taken on the next-step click; submitRepair reads these fields rather than the
     * views, so a call from the signature path reuses the last snapshot.
     */
    private String reportName,faultTime,faultDescription,faultTypeText;

    public static final String REFRESH="refresh";

    /**
     * Starts as the current time in the "yyyy-MM-dd HH:mm" pattern; showTimePicker parses it back
     * with the same pattern, so any value stored here must keep that format.
     */
    public String pickedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
    public String deviceCategoryText;
    public String deviceLevelText;
    /**
     * onTimeSelected writes the chosen time into tv_fault_time only when this is 0.
     */
    public int timePickerType;//时间选择器类型，0：故障时间

    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    private int pageNum = 1; // 页数
    private int pageSize = 10;// 每页多少条
    /**
     * Passed to ScanUtil.startScan and matched in onActivityResult; it must stay distinct from the
     * codes 1 and 2 that the chooser screens use.
     */
    private int scanRequestCode = 3;
    @Override
    public int bindLayout() {
        return R.layout.activity_repair_accept;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        from_type = intent.getIntExtra("from_type", 0);
        fault_source = intent.getIntExtra("fault_source", 0);
        id = intent.getStringExtra("id");
        alarm_id = intent.getStringExtra("alarm_id");
        device_id = intent.getStringExtra("device_id");
        device_name = intent.getStringExtra("device_name");
        device_serial_number = intent.getStringExtra("device_serial_number");

        tvTitle.setText("报修申请");
        ivRight.setVisibility(View.GONE);
        initPickerView();

        // Hidden here, so the fault-type chooser can only be reached if something shows this row;
        // when tv_fault_type stays empty, submitRepair leaves fault_type out.
        ll_fault_type.setVisibility(View.GONE);
        if (fault_source == 1) {
            // A disabled row takes no clicks, so in alarm mode the device chooser cannot replace
            // the device passed in with the alarm.
            ll_fault_device.setEnabled(false);
            iv_fault_device.setVisibility(View.GONE);
            tv_fault_device.setHint("");
            if (!TextUtils.isEmpty(device_name)){
                tv_fault_device.setText(device_name);
            }
            //选择设备id集合
            if (!TextUtils.isEmpty(device_id)){
                // Created lazily here and in getData, since the field has no initializer and
                // whichever path runs first must create it.
                if (selectedDeviceIds == null) {
                    selectedDeviceIds = new ArrayList<>();
                }
                selectedDeviceIds.add(device_id);
                // The seeded bean carries only the id and, if present, the serial number; it goes
                // into selectedDevices, the list initData builds devicesAdapter over.
                ResponseEquipmentManagerBean.DataBean.ListBean listBean =new ResponseEquipmentManagerBean.DataBean.ListBean();
                listBean.setId(device_id);
                if (!TextUtils.isEmpty(device_serial_number)){
                    listBean.setDeviceSerialNumber(device_serial_number);
                }
                selectedDevices.add(listBean);
            }
        }
    }

    @Override
    public void initData(Context context) {
        // The third argument is a key the base presenter takes; submitRepair and getData both send
        // their requests through this presenter's dataManager.
        presenter = new BasePresenter(context, this, "URL_BFF");
        sendPicturePresenter=new SendPicturePresenter(this,this);

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removing any earlier decoration before adding one keeps the 10 dp grid spacing from
        // stacking if initData runs again on the same RecyclerView.
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // The adapter receives the value onAddPicClickListener holds at this moment; initEvent is
        // where that listener object is created.
        picAdapter=new GridImageAdapter(this,onAddPicClickListener);
        // The adapter is given picMediaList itself; later code adds to or prunes that list and
        // then calls notifyDataSetChanged.
        picAdapter.setList(picMediaList);
        picAdapter.setSelectMax(maxPicCount);

        // Tile taps pass the adapter position to previewPic, which indexes picMediaList with it.
        picAdapter.setOnItemClickListener((position, v) -> previewPic(position,v));
        rv_pic.setAdapter(picAdapter);

        rv_device.setLayoutManager(new LinearLayoutManager(context));
        devicesAdapter = new RepairAcceptDevicesAdapter(context, selectedDevices, null);
        rv_device.setAdapter(devicesAdapter);
        // Only edits load stored data; a new report starts with empty fields apart from the
        // alarm-mode device.
        if (type != 0) {//编辑设置数据
            getData();
        }
    }

    @Override
    public void initEvent(Context context) {
        onAddPicClickListener=new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                // If any of the four permissions is missing, a hint dialog explaining why is shown
                // first; the request runs either way and emits one combined boolean that
                // onPermissionResult handles.
                RxPermissions rxPermissions = new RxPermissions(RepairAcceptActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2,"为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> onPermissionResult(granted));
            }

            @Override
            public void onDelPicClick(int position) {
                // The size checks make a position past the end a no-op: with 3 URLs stored,
                // position 3 removes nothing instead of throwing.
                if (faultImageUrls !=null && faultImageUrls.size()>0 && faultImageUrls.size()> position){
                    faultImageUrls.remove(position);
                }
            }
        };

        // Switch changes go to onStopMachineChanged, which ignores changes the user did not make
        // by touch.
        switch_is_stop.setOnCheckedChangeListener((buttonView, isChecked) -> onStopMachineChanged(context, buttonView, isChecked));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is what the two chooser screens return, while the scanner returns
        // RESULT_OK with scanRequestCode. The photo picker returns RESULT_OK with request code 188.
        if (resultCode == 2 || (resultCode == RESULT_OK && requestCode == scanRequestCode)) {
            //扫码结果
            if (requestCode == scanRequestCode) {
                // The scanner may return no Intent, and nothing can be read without one.
                if (data == null) {
                    return;
                }
                // Any non-zero SCAN_RESULT_CODE ends handling with no message to the user.
                if (data.getIntExtra("SCAN_RESULT_CODE", 0) != 0) {
                    return;
                }
                HmsScan scan = data.getParcelableExtra("SCAN_RESULT");
                if (scan != null) {
                    String content = scan.originalValue;
                    Log.e("扫描结果content为:", content);
                    // Users without this operate permission get the no-permission dialog; those
                    // with it must have scanned exactly the text "checkcard_send", and anything
                    // else shows a toast.
                    if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {
                        if (!TextUtils.isEmpty(content) && "checkcard_send".equals(content)) {
                            // Reuses the intent field, replacing whatever it held before.
                            intent = new Intent(this, CheckCardReportActivity.class);
                            intent.putExtra("type",0);
                            startActivity(intent);
                        } else {
                            showToast("请扫描正确的二维码！");
                        }
                    } else {
                        showNoPermissionDialog();
                    }
                }

            } else if (requestCode == 1) {
                // If the chooser returned no list, the previous selection is kept and its ids and
                // text are rebuilt below from what is already there.
                if (data.getSerializableExtra("selectedData")!=null){
                    selectedDevices.clear();
                    selectedDevices.addAll((ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData"));
                }
                if (selectedDevices != null && selectedDevices.size() > 0) {
                    // The id list is rebuilt from scratch on every result, so ids of devices the
                    // user removed do not linger.
                    selectedDeviceIds = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < selectedDevices.size(); i++) {
                        selectedDeviceIds.add(selectedDevices.get(i).getId());
                        sb.append(selectedDevices.get(i).getName()).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        // Each name is followed by a comma, so the last character is dropped:
                        // "A,B," becomes "A,B".
                        tv_fault_device.setText(sb.delete(sb.length() - 1, sb.length()).toString());
                    }
                } else {
                    // An empty selection clears both the ids and the shown device text, and the
                    // device list is still redrawn.
                    if (selectedDeviceIds != null) {
                        selectedDeviceIds.clear();
                    }
                    tv_fault_device.setText("");
                }
                devicesAdapter.notifyDataSetChanged();
            } else if (requestCode == 2) {//故障类型
                // Fault types come back under the same "selectedData" key and are joined into the
                // text field the same way as device names.
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> mData =
                        (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (mData != null && mData.size() > 0) {
                    selectedFaultTypeIds = new ArrayList<>();
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mData.size(); i++) {
                        selectedFaultTypeIds.add(mData.get(i).getId());
                        sb.append(mData.get(i).getName()).append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        tv_fault_type.setText(sb.delete(sb.length() - 1, sb.length()).toString());
                    }
                } else {
                    if (selectedFaultTypeIds != null) {
                        selectedFaultTypeIds.clear();
                    }
                    tv_fault_type.setText("");
                }
            }
        } else if (resultCode == RESULT_OK && requestCode==PictureConfig.CHOOSE_REQUEST) {
            // The selector's result list for this pick; it fills both the grid list and the upload
            // batch.
            ArrayList<LocalMedia> selectedData= PictureSelector.obtainSelectorList(data);
            // Only the new batch is uploaded; photos from earlier batches already have URLs in
            // faultImageUrls.
            selectedMedia.clear();

            // Added to the grid list at once, though the grid is only redrawn when the batch
            // finishes; failed items are pruned from this list in showPostFailResult.
            picMediaList.addAll(selectedData);
            selectedMedia.addAll(selectedData);
            // The loading indicator stays up until the last photo of the batch has a result.
            showLoading();
            // Photos upload one at a time; each result starts the next upload, so every result
            // belongs to currentPicIndex, which getRequestPartList reads.
            currentPicIndex=0;
            if (!selectedMedia.isEmpty()) {
                // Starts the chain at index 0; each success or failure callback calls postNextPic,
                // which starts the next one.
                sendPicturePresenter.postPicture(false,currentPicIndex);
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a form with the file plus two watermark fields and returns only its parts,
        // leaving the presenter to send them.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);//表单类型
        File file;
        // Signature mode always uploads the same file name under the app's pictures directory, so
        // each signature upload sends whatever is stored at that path.
        if (isSignatureMode){
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator
                    + "/runbasignature.jpeg");
        }else {
            // Reads the batch item at currentPicIndex, so this must only be called while an upload
            // for that index is in flight.
            file=new File(selectedMedia.get(currentPicIndex).getAvailablePath());

            LoggerUtil.logFileInfo(selectedMedia.get(currentPicIndex),file.length());
        }
        // The whole file becomes the body of the "pic" part, and the part is named after the file.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        builder.addFormDataPart("add_watermark", "0");//0:不加水印，1：加水印
        builder.addFormDataPart("watermark_string","");//加入的水印内容
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // In signature mode a successful upload ends in submitRepair right away rather than
        // advancing any photo chain.
        if (isSignatureMode){
            uploadedSignatures.add(bean.getData());
            //未报修，调用保存
            submitRepair();
        }else {
            // URLs are appended in the order the uploads finish, which follows batch order because
            // only one upload is in flight at a time.
            faultImageUrls.add(bean.getData());
            // The grid refreshes once the last photo of the batch has a result.
            postNextPic();
        }
    }

    private void postNextPic() {
        // Advances while a later batch item remains: with 3 photos, results for 0 and 1 start
        // uploads 1 and 2, and the result for 2 redraws the grid and hides the loading indicator.
        if (currentPicIndex < selectedMedia.size() - 1) {
            currentPicIndex++;
            sendPicturePresenter.postPicture(false, currentPicIndex);
        } else {
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * errorCode is a position within the current batch; that photo is removed from picMediaList.
     * -1 means there is no position to drop.
     * Signature uploads are never removed from the list.
     */
    @Override
    public void showPostFailResult(int errorCode) {
        if (!isSignatureMode){
            if (errorCode!=-1){
                // Guards against a position outside the batch: with a batch of 2, errorCode 2
                // removes nothing.
                if (errorCode < selectedMedia.size()) {
                    // PictureUtil.removeSame is given the grid list and the failed batch item, so
                    // the photo that did not upload drops out of the grid.
                    PictureUtil.removeSame(picMediaList, selectedMedia.get(errorCode));
                }
            }
            // A failure still advances the chain, so the rest of the batch uploads and the loading
            // indicator is hidden at the end; in signature mode a failure does nothing here and no
            // submit follows.
            postNextPic();
        }
    }

    @OnClick({R.id.iv_left, R.id.iv_scanner,R.id.btn_pre_step,R.id.btn_next_step,R.id.ll_fault_type,R.id.ll_fault_device
            ,R.id.ll_fault_time,R.id.tv_emergency,R.id.tv_height,R.id.tv_middle,R.id.tv_low})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.iv_scanner://扫一扫
                requestScanPermission();
                break;
            // The previous-step button is bound but does nothing.
            case R.id.btn_pre_step:break;
            case R.id.btn_next_step:
                // Trimmed snapshots that submitRepair reads; they are taken before the checks so a
                // failed check still leaves them updated.
                reportName=et_repair_name.getText().toString().trim();
                faultTime=tv_fault_time.getText().toString().trim();
                faultDescription=et_fault_des.getText().toString().trim();
                faultTypeText=tv_fault_type.getText().toString().trim();

                // Checks run in order name, device, time, description, and the first empty one
                // stops with a toast; fault level, fault type and photos are not required.
                if (TextUtils.isEmpty(reportName)){
                    showToast("请输入报修名称！");
                    return;
                }
                // Checks the shown device text rather than selectedDeviceIds; in alarm mode that
                // text comes from the device_name extra.
                if (TextUtils.isEmpty(tv_fault_device.getText().toString().trim())){
                    showToast("请选择故障设备！");
                    return;
                }
                if (TextUtils.isEmpty(faultTime)){
                    showToast("请选择故障时间！");
                    return;
                }
                if (TextUtils.isEmpty(faultDescription)){
                    showToast("请输入故障描述！");
                    return;
                }
                submitRepair();
                break;
            case R.id.ll_fault_type:
                // Opens the chooser in its fault-type mode; request code 2 routes the result to
                // the fault-type branch of onActivityResult.
                intent = new Intent(this, ChooseRepairDevicesActivity.class);
                intent.putExtra("type", 3);
                intent.putExtra("titleType", 0);
                if (selectedFaultTypeIds != null && selectedFaultTypeIds.size() > 0) {
                    intent.putExtra("selectedDataId", selectedFaultTypeIds);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_fault_device:
                // Opens the single-choice device chooser; request code 1 routes its result to the
                // device branch, and the current ids go along as devices_id.
                intent = new Intent(this, ChooseCompanyDevicesActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("titleType", 0);
                intent.putExtra("isSingle",true);
                if (selectedDeviceIds != null && selectedDeviceIds.size() > 0) {
                    intent.putExtra("devices_id", selectedDeviceIds);
                }
                startActivityForResult(intent, 1);
                break;

            case R.id.ll_fault_time:
                // Type 0 targets tv_fault_time in both showTimePicker and onTimeSelected.
                showTimePicker(0);
                break;
            case R.id.tv_emergency:
                faultLevel=FAULT_LEVEL_EMERGENCY;
                updateFaultLevelButtons();
                break;
            case R.id.tv_height:
                faultLevel=FAULT_LEVEL_HEIGHT;
                updateFaultLevelButtons();
                break;
            case R.id.tv_middle:
                // Levels 3 and 4 are literal values that match the cases in
                // updateFaultLevelButtons.
                faultLevel=3;
                updateFaultLevelButtons();
                break;
            case R.id.tv_low:
                faultLevel=4;
                updateFaultLevelButtons();
                break;
        }
    }

    /**
     * Shows a hint when camera or storage write access is missing, then requests camera plus both
     * storage permissions; the combined result goes to onScanPermissionResult.
     */
    private void requestScanPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.CAMERA)) {
            showPermissionHintDialog(3, "为了实现扫一扫、识别、保存二维码功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA
                , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> onScanPermissionResult(granted));
    }

    /**
     * The hint dialog is hidden in both branches; on a grant the scanner starts with
     * scanRequestCode, and its result comes back through onActivityResult.
     */
    private void onScanPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            hidePermissionHintDialog();
            LoggerUtil.e("用户已经同意该权限");
            HmsScanAnalyzerOptions options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(8191).setViewType(1).setErrorCheck(false).create();
            ScanUtil.startScan(this, scanRequestCode, options);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_camera_store));
        }
    }

    /**
     * For type 0 the picker opens on the time already shown, or on the current time when the field
     * is empty; other types reuse the last pickedTime.
     */
    private void showTimePicker(int type) {
        timePickerType=type;
        if (type == 0) {
            if (TextUtils.isEmpty(tv_fault_time.getText().toString().trim())) {
                pickedTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0, "yyyy-MM-dd HH:mm");
            } else {
                pickedTime=tv_fault_time.getText().toString().trim();
            }
        }
        Calendar select = Calendar.getInstance();
        // pickedTime is parsed with the same pattern it was written in, and the timestamp becomes
        // the picker's initial date.
        select.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", pickedTime)));
        this.pvTime.setDate(select);
        pvTime.show();
    }


    /**
     * Loads the stored record for an edit and copies each non-empty field into the form,
     * rebuilding the same state a user would reach by hand.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            // The id is sent only when one was passed in.
            map.remove("id");
        }
        if (fault_source==1){
            map.put("fault_source","1");
        }
        presenter.getData(presenter.dataManager.getRepairDetail(map), new BaseDataBridge<RepairAcceptDetailBean>() {
            @Override
            public void onSuccess(RepairAcceptDetailBean bean) {
                if (bean != null && bean.getData()!=null && bean.getData().getRepairRequest()!=null) {
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getReportName())){
                        et_repair_name.setText(bean.getData().getRepairRequest().getReportName());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getDeviceName())){
                        tv_fault_device.setText(bean.getData().getRepairRequest().getDeviceName());
                    }
                    //所选设备
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getDeviceId())){
                        // Created lazily, as in initView; the stored device is appended to both
                        // the id list and selectedDevices.
                        if (selectedDeviceIds == null) {
                            selectedDeviceIds = new ArrayList<>();
                        }
                        selectedDeviceIds.add( bean.getData().getRepairRequest().getDeviceId());
                        // Unlike the alarm-mode seed in initView, this bean carries all the device
                        // details the device list can display.
                        ResponseEquipmentManagerBean.DataBean.ListBean listBean =new ResponseEquipmentManagerBean.DataBean.ListBean();
                        listBean.setId(bean.getData().getRepairRequest().getDeviceId());
                        listBean.setDeviceSerialNumber(bean.getData().getRepairRequest().getDeviceSerialNumber());
                        listBean.setSpecifications(bean.getData().getRepairRequest().getDeviceSpecifications());
                        listBean.setDeviceCategoryName(bean.getData().getRepairRequest().getDeviceCategoryName());
                        listBean.setUseCompanyDepartmentName(bean.getData().getRepairRequest().getUseCompanyDepartmentName());
                        listBean.setDeviceBusinessName(bean.getData().getRepairRequest().getDeviceBusinessName());
                        listBean.setDeviceProfessionalName(bean.getData().getRepairRequest().getDeviceProfessionalName());
                        listBean.setDeviceLevelName(bean.getData().getRepairRequest().getDeviceLevelName());
                        listBean.setDeviceUnitName(bean.getData().getRepairRequest().getDeviceUnitName());

                        selectedDevices.add(listBean);
                        devicesAdapter.notifyDataSetChanged();
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getFaultTime())) {
                        tv_fault_time.setText(bean.getData().getRepairRequest().getFaultTime());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getFaultTime())){
                        tv_fault_time.setText(bean.getData().getRepairRequest().getFaultTime());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getFaultLevel())){
                        // The stored level must be a plain integer string, since Integer.parseInt
                        // throws on anything else.
                        faultLevel=Integer.parseInt(bean.getData().getRepairRequest().getFaultLevel());
                        updateFaultLevelButtons();
                    }
                    // setChecked from code is ignored by onStopMachineChanged because the switch
                    // is not pressed, so the result text and colour are set here directly.
                    switch_is_stop.setChecked(bean.getData().getRepairRequest().isStopMachine()==1);
                    if (bean.getData().getRepairRequest().isStopMachine()==1){
                        tv_is_stop_result.setText("是");
                        tv_is_stop_result.setTextColor(getResources().getColor(R.color.colorAccent));
                    }else {
                        tv_is_stop_result.setText("否");
                        tv_is_stop_result.setTextColor(getResources().getColor(R.color.color_666666));
                    }
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getFaultDescription())){
                        et_fault_des.setText(bean.getData().getRepairRequest().getFaultDescription());
                    }

                    // Stored images come as one comma-separated string: "a,b" yields two grid
                    // tiles and two URLs, so stored images are sent again on submit unless
                    // deleted.
                    if (!TextUtils.isEmpty(bean.getData().getRepairRequest().getFaultImages())){
                        if (faultImageUrls ==null){
                            faultImageUrls =new ArrayList<>();
                        }
                        if (bean.getData().getRepairRequest().getFaultImages().contains(",")){
                            String[] url = bean.getData().getRepairRequest().getFaultImages().split(",");
                            for (int i=0;i< url.length;i++){
                                LocalMedia localMedia=new LocalMedia();
                                localMedia.setPath(url[i]);
                                picMediaList.add(localMedia);
                                faultImageUrls.add(url[i]);
                            }
                        }else {
                            // A single URL with no comma gives the same result as the split branch
                            // would for one item.
                            LocalMedia localMedia=new LocalMedia();
                            localMedia.setPath(bean.getData().getRepairRequest().getFaultImages());
                            picMediaList.add(localMedia);
                            faultImageUrls.add( bean.getData().getRepairRequest().getFaultImages());
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 底部显示照相或相册弹框
     */
    private void showPhotoSourceDialog() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView albumTv = contentView.findViewById(R.id.tv_album);
        TextView cameraTv = contentView.findViewById(R.id.tv_camera);
        TextView cancelTv = contentView.findViewById(R.id.tv_cancel);
        photoPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        photoPopupWindow.setOutsideTouchable(true);
        photoPopupWindow.setFocusable(true);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.5f;
        getWindow().setAttributes(attributes);
        // Dismissal by any route, including touches outside, restores the window to full alpha.
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        photoPopupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://相册选择
                        PictureSelector.create(RepairAcceptActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())// 是否压缩及压缩策略
                                .setSandboxFileEngine(new MeSandboxFileEngine())// 沙盒文件处理策略,二选一,setSandboxFileEngine与setCameraInputOutputPathEngine
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())// 设置自定义提示的方式,可直接设置，也可以重写监听器自定义方式
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)// 是否展示时间轴
                                .isPreviewFullScreenMode(false)// 也可以设置是否全屏全面预览
                                .setMaxSelectNum(maxPicCount-picMediaList.size())
                                .setMinSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://拍照选择
                        // The camera result uses the same request code, so album and camera both
                        // arrive in the photo branch of onActivityResult.
                        PictureSelector.create(RepairAcceptActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())// 是否压缩及压缩策略
                                .setSandboxFileEngine(new MeSandboxFileEngine())// 沙盒文件处理策略,二选一,setSandboxFileEngine与setCameraInputOutputPathEngine
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel://取消
                        break;
                }
                // Every choice, cancel included, closes the sheet, which in turn restores the
                // window alpha.
                closePopupWindow();
            }
        };
        albumTv.setOnClickListener(listener);
        cameraTv.setOnClickListener(listener);
        cancelTv.setOnClickListener(listener);
    }

    /**
     * Does nothing unless the popup is showing; clearing the field afterwards means the next sheet
     * is built anew.
     */
    public void closePopupWindow() {
        if ((photoPopupWindow != null) && photoPopupWindow.isShowing()) {
            photoPopupWindow.dismiss();
            photoPopupWindow = null;
        }
    }

    /**
     * Builds the request from the snapshot fields and the stored lists rather than the views,
     * adding each optional key only when it has a value.
     */
    private void submitRepair() {
        HashMap<String, Object> request = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            request.put("id", id);
        } else {
            request.remove("id");
        }
        if (!TextUtils.isEmpty(reportName)) {
            request.put("report_name", reportName);
        } else {
            request.remove("report_name");
        }
        // Only the first selected device is sent, which matches the single-choice device chooser.
        if (selectedDeviceIds != null && !selectedDeviceIds.isEmpty()) {
            request.put("device_id", selectedDeviceIds.get(0));
        } else {
            request.remove("device_id");
        }
        if (!TextUtils.isEmpty(faultTime)) {
            request.put("fault_time", faultTime);
        } else {
            request.remove("fault_time");
        }
        if (!TextUtils.isEmpty(faultTypeText)) {
            request.put("fault_type", faultTypeText);
        } else {
            request.remove("fault_type");
        }
        // Sent as an int only when a level was chosen or loaded, so an untouched level is left
        // out.
        if (faultLevel>-1){
            request.put("fault_level", faultLevel);
        } else {
            request.remove("fault_level");
        }
        // Always sent: 1 when the switch is on, 0 otherwise.
        request.put("is_stop_machine", switch_is_stop.isChecked()?1:0);
        if (!TextUtils.isEmpty(faultDescription)) {
            request.put("fault_description", faultDescription);
        } else {
            request.remove("fault_description");
        }
        // URLs are joined with commas and the trailing comma dropped: ["a","b"] is sent as "a,b",
        // the same format getData splits.
        if (faultImageUrls !=null && !faultImageUrls.isEmpty()) {
            StringBuilder sb=new StringBuilder();
            for (int i = 0; i < faultImageUrls.size(); i++) {
                sb.append(faultImageUrls.get(i)).append(",");
            }
            request.put("fault_images", sb.delete(sb.length()-1,sb.length()));
        } else {
            request.remove("fault_images");
        }
        // Company and user ids come from shared preferences and default to an empty string when
        // absent.
        request.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        request.put("create_user_id", SpUtils.getString(getContext(), "user_id", ""));

        // Alarm-sourced entries add the source, a processing status of "1" and the alarm id when
        // one was passed in.
        if (fault_source == 1) {
            request.put("fault_source", "1");
            request.put("processing_status", "1");
            if (!TextUtils.isEmpty(alarm_id)) {
                request.put("alarm_id", alarm_id);
            } else {
                request.remove("alarm_id");
            }
        }
        // A new report and an edit send the same map to different endpoints, chosen by type.
        presenter.getData(type == 0 ? presenter.dataManager.reportRepair(request) : presenter.dataManager.updateRepair(request), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast(type == 0 ? "添加成功！" : "编辑成功！");
                // finish() runs right away, so the two refresh events are posted 1500 ms after the
                // screen starts closing, for whichever listeners handle those tags.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                        EventBus.getDefault().post(new BundleMessageEvent("", "report_loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * Sets up the single time picker; its range ends at the current moment, so future fault times
     * cannot be chosen.
     */
    public void initPickerView() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // The start of the allowed range; the end is the moment the picker is built.
        startDate.set(1970, 0, 1);
        Calendar.getInstance().get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();

        //时间选择器
        pvTime = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v)).setRangDate(startDate, endDate).setDate(endDate).setTimeSelectChangeListener(date -> {
        }).setType(new boolean[]{true, true, true, true, true, false}).isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener")).setItemVisibleCount(8)//显示几个数字
                .setLineSpacingMultiplier(2.0f).isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    final TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
                    final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
                    // The custom layout's confirm and cancel views replace the picker's own
                    // buttons and route to confirmTimePick and cancelTimePick.
                    tvSubmit.setOnClickListener(v1 -> confirmTimePick(v1));
                    tvCancel.setOnClickListener(v12 -> cancelTimePick(v12));
                }).build();


        // Only when the picker has a dialog is it anchored to the bottom at full width with a
        // slide animation and a light dim.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            pvTime.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置灰色遮罩
            }
        }
    }

    /**
     * 故障图片点击预览
     */
    private void previewPic(int position, View v) {
        // The grid position indexes picMediaList directly; an empty list means there is nothing to
        // preview.
        if (picMediaList.size() > 0) {
            LocalMedia media = picMediaList.get(position);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            // Only image, video and audio types open the preview; any other mime type does nothing
            // on tap.
            switch (mediaType) {
                case SelectMimeType.TYPE_IMAGE:
                case SelectMimeType.TYPE_VIDEO:
                case SelectMimeType.TYPE_AUDIO:
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(picAdapter.getList()));
                    break;
            }
        }
    }

    /**
     * Highlights exactly one of the four level buttons in blue with white text and resets the rest
     * to grey; -1 or any other value leaves the buttons as they were.
     */
    private void updateFaultLevelButtons() {
        switch (faultLevel) {
            case FAULT_LEVEL_EMERGENCY:
                tv_emergency.setBackgroundResource(R.drawable.corners_button_blue);
                tv_emergency.setTextColor(getResources().getColor(R.color.white));
                tv_height.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_height.setTextColor(getResources().getColor(R.color.color_333333));
                tv_middle.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_middle.setTextColor(getResources().getColor(R.color.color_333333));
                tv_low.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_low.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case FAULT_LEVEL_HEIGHT:
                tv_emergency.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_emergency.setTextColor(getResources().getColor(R.color.color_333333));
                tv_height.setBackgroundResource(R.drawable.corners_button_blue);
                tv_height.setTextColor(getResources().getColor(R.color.white));
                tv_middle.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_middle.setTextColor(getResources().getColor(R.color.color_333333));
                tv_low.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_low.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 3:
                tv_emergency.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_emergency.setTextColor(getResources().getColor(R.color.color_333333));
                tv_height.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_height.setTextColor(getResources().getColor(R.color.color_333333));
                tv_middle.setBackgroundResource(R.drawable.corners_button_blue);
                tv_middle.setTextColor(getResources().getColor(R.color.white));
                tv_low.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_low.setTextColor(getResources().getColor(R.color.color_333333));
                break;
            case 4:
                tv_emergency.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_emergency.setTextColor(getResources().getColor(R.color.color_333333));
                tv_height.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_height.setTextColor(getResources().getColor(R.color.color_333333));
                tv_middle.setBackgroundResource(R.drawable.corners_button_light_gray);
                tv_middle.setTextColor(getResources().getColor(R.color.color_333333));
                tv_low.setBackgroundResource(R.drawable.corners_button_blue);
                tv_low.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * The hint dialog goes away either way; a grant opens the photo-source sheet, and a denial
     * shows a toast.
     */
    private void onPermissionResult(Boolean granted) throws Exception {
        hidePermissionHintDialog();
        if (granted) {
            showPhotoSourceDialog();
        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * isPressed filters out changes made from code, such as setChecked in getData, so only touches
     * update the label here.
     */
    private void onStopMachineChanged(Context context, CompoundButton buttonView, boolean isChecked) {
        if (!buttonView.isPressed()) return;
        if (isChecked){
            tv_is_stop_result.setText("是");
            tv_is_stop_result.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else {
            tv_is_stop_result.setText("否");
            tv_is_stop_result.setTextColor(context.getResources().getColor(R.color.color_666666));
        }
    }

    /**
     * returnData hands the picked date to the builder's select callback, onTimeSelected, before
     * the picker closes.
     */
    private void confirmTimePick(View v) {
        pvTime.returnData();
        pvTime.dismiss();
    }

    /**
     * Closes the picker without calling returnData, so the shown time is left unchanged.
     */
    private void cancelTimePick(View v) {
        pvTime.dismiss();
    }

    /**
     * Formats with the same pattern showTimePicker parses, so a confirmed time opens the picker on
     * that same time next time.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String dateStr = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + dateStr);
        if (timePickerType==0) {
            this.tv_fault_time.setText(dateStr);
            timeChanged = true;
        }
    }

    /**
     * Builds a new dialog on each call; both buttons only dismiss it, and any error raised while
     * dismissing is caught and printed rather than thrown.
     */
    private void showNoPermissionDialog() {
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
}
