/*
 * Drives the unlock-and-restore step of an energy isolation plan. For each isolation point, the
 * user picks an unlock time and attaches site photos, and in type 1 the worker and guardian also
 * sign. The detail request fills the shared `points`, `workPersons` and `monitorPersons` lists,
 * which the three adapters display. Camera and signature results are uploaded through
 * `sendPicturePresenter`, which builds each request from `getRequestPartList` using
 * `uploadSource`, `uploadIndex` and `uploadMedia`. The upload callbacks then write the returned
 * URLs back into those lists. The save button checks every list before `submitData` sends one
 * combined request and closes the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.UnlockRestoreAdapter;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.UnLockRestoreBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 解锁恢复：填写解锁时间、现场拍照及作业人/监护人签名
 */
public class UnLockRestoreFragment extends BaseFragment implements IPostOnePictureView, IVeldeLiaView {
    /**
     * Event action that `selectOk` compares against to re-run `getData`.
     */
    public static final String REFRESH = "refresh";
    @BindView(R.id.tv_work_person_des)
    public TextView tv_work_person_des;
    @BindView(R.id.tv_monitor_person_des)
    public TextView tv_monitor_person_des;
    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_work_person)
    public LinearLayout ll_work_person;
    @BindView(R.id.ll_monitor_person)
    public LinearLayout ll_monitor_person;
    @BindView(R.id.rv_work_person)
    public RecyclerView rv_work_person;
    @BindView(R.id.rv_monitor_person)
    public RecyclerView rv_monitor_person;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    /**
     * Shows one row per entry of `points`, so any change to `points` has to be followed by a
     * notify on this adapter.
     */
    private UnlockRestoreAdapter unlockAdapter;
    /**
     * Assigned in `initEvent` and handed to the adapter in `initData`, so the adapter only gets a
     * non-null listener if `initEvent` runs first.
     */
    private UnlockRestoreAdapter.ViewClickListener viewClickListener;
    //作业人适配器
    private QuarantineWorkPersonAdapter workAdapter;
    private QuarantineWorkPersonAdapter.OnClickListener workClickListener;
    //监护人适配器
    private QuarantineWorkPersonAdapter monitorAdapter;
    private QuarantineWorkPersonAdapter.OnClickListener monitorClickListener;
    //权限申请
    private RxPermissions rxPermissions;
    /**
     * Selects which list gets the uploaded signature URL in `showPostPicSuccessResult`: 0 writes
     * to `workPersons`, 1 to `monitorPersons`, and any other value stores it in `signatureUrl`.
     */
    private int signType;
    /**
     * Row index in the list chosen by `signType` that is waiting for a signature; -1 means none,
     * and the success callback then writes nothing.
     */
    private int signPosition = -1;
    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    //筛选请求
    private static final int REQUEST_FILTER = 1;
    /**
     * Handled in `onActivityResult` like a signature upload with no target position.
     */
    private static final int REQUEST_CAPTURE = 3;
    private static final int REQUEST_SIGNATURE = 4; // 手写签名
    //Presenter
    private SendPicturePresenter sendPicturePresenter;
    private int reservedR = 0;
    private int reservedS = 0;
    //水印文字
    private String watermarkText;
    /**
     * Set only when an upload succeeds while `signType` is neither 0 nor 1.
     */
    private String signatureUrl;
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Index into `uploadMedia` of the photo whose file `getRequestPartList` attaches. The upload
     * loop sets it just before each `postPicture` call.
     */
    private int uploadIndex = 0;
    /**
     * Every photo the current point is expected to hold: the adapter's existing items plus new
     * camera results. `finishPhotoBatchIfDone` compares its size with the stored URL count to tell
     * when a batch has settled.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the photos returned by the latest camera result, read by index during upload and by
     * position on failure.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();

    private GetLocation locationHelper;
    private VeldeLiaPresenter veldeLiaPresenter;
    //修改时间
    public Calendar startDate;
    public Calendar endDate;
    public int currentYear;
    private TimePickerView timePickerView;
    /**
     * Mode passed to `showTimePicker`; 0 means the unlock time of the point at `selectedPosition`.
     */
    private int pickerMode;
    public Calendar maxDate;
    /**
     * Backing list of `unlockAdapter`, filled by `getData` and edited in place by the time, photo
     * and delete callbacks.
     */
    private List<QuarantinePointDataBean> points = new ArrayList<>();
    //分页
    private int pageNum = 1;
    private int pageSize = 10;
    //筛选
    private String filterStatus = "";
    private String filterStartTime = "";
    private String filterEndTime = "";
    //当前修改的位置
    public int selectedPosition = -1;
    /**
     * Time the picker opens on, as a "yyyy-MM-dd HH:mm:ss" string. `showTimePicker` parses it back
     * into a Calendar.
     */
    public String selectedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    //拍照来源 0-相机 1-签名
    private int uploadSource = 0;
    //作业人
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = new ArrayList<>();
    /**
     * Guardians taken from the detail response. Each needs a signature before saving, and all are
     * sent as `guardian_signatures`.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorPersons = new ArrayList<>();
    public int fragmentIndex;
    public String planId;
    /**
     * Read from the "type" argument. 1 shows the worker, guardian and next-step sections and seeds
     * the worker list with the current user; 2 loads existing signatures, times and photos into
     * each point.
     */
    private int type;
    /**
     * Makes `onResume` load data only on its first call, not on every return to the fragment.
     */
    public boolean dataLoaded;
    /**
     * Adapter of the photo grid last touched, redrawn after a photo is added or removed.
     */
    public RecyclerView.Adapter currentAdapter;

    /**
     * Builds the shared picker with year-to-second columns over 1970-01-01 to now, a custom layout
     * whose buttons `bindPickerButtons` wires, and bottom-sheet window styling. It must run before
     * `showTimePicker` or `onTestTimeClick`, which use `timePickerView`.
     */
    public void initPickerViewWorkTime() {
        Calendar startClendar = Calendar.getInstance();
        startClendar.set(1970, 0, 1);
        Calendar endClendar = Calendar.getInstance();
        // Adding zero days leaves this at the current moment, so the initial upper bound and
        // default date are now.
        endClendar.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
                    onTimeSelected(date, v);
                })
                .setRangDate(startClendar, endClendar)
                .setDate(endClendar)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(com.veldelia.safe.R.layout.dailog_board_time_setting, v -> {
                    bindPickerButtons(v);
                })
                .build();
        //设置弹窗长宽以及样式动画等
        Dialog pickerModalDialog = timePickerView.getDialog();
        // Layout and window tweaks apply only when the picker exposes a dialog.
        if (pickerModalDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // 宽
                    ViewGroup.LayoutParams.WRAP_CONTENT, // 高
                    Gravity.BOTTOM // 对齐方式 (底部居中)
            );
            params.leftMargin = 0;  // 左边距为0
            params.rightMargin = 0; // 右边距为0
            timePickerView.getDialogContainerLayout().setLayoutParams(params);   //应用到根布局

            Window window = pickerModalDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(com.veldelia.safe.R.style.picker_view_slide_anim);  //修改动画
                window.setGravity(Gravity.BOTTOM); //改成Bottom,底部显示
                window.setDimAmount(0.3f);
            }
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);    //去掉内边距
        }
    }

    /**
     * The custom layout replaces the picker's own buttons. Confirm must call `returnData` so that
     * the select callback (`onTimeSelected`) fires.
     */
    private void bindPickerButtons(View view) {
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(com.veldelia.safe.R.id.tv_confirm);
        tvConfirm.setOnClickListener(v -> onConfirmTimeClick(v));
        tvCancel.setOnClickListener(v -> onCancelTimeClick(v));
    }

    // 申请权限后打开相机
    private void openCamera() {
        // Shows the explanation dialog when any of the three permissions is missing, then requests
        // all three together. The single Boolean is true only if every one is granted, and only
        // then does the camera open, with its result coming back under `CHOOSE_REQUEST`.
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存能量隔离方案-上锁挂牌图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // 权限授予，启动相机
                            PictureSelector.create(UnLockRestoreFragment.this)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCompressEngine(new ImageFileCompressEngine())
                                    .setSandboxFileEngine(new MeSandboxFileEngine())
                                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            // 权限不授予
                            showToast(getString(R.string.permission_location_store));
                        }
                    }
                });
    }

    /**
     * For mode 0, the picker opens on the point's saved unlock time, or on the current time if
     * that is empty. The string is turned into a timestamp with the same pattern and set on the
     * picker before showing it. `selectedPosition` must be a valid index into `points`.
     */
    private void showTimePicker(int type) {
        pickerMode = type;
        if (type == 0) {//测试时间
            if (TextUtils.isEmpty(points.get(selectedPosition).getLock_tagout_time())) {
                selectedTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                selectedTime = points.get(selectedPosition).getLock_tagout_time();
            }
        }
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime));
        calendar.setTime(date);
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * Requests the plan detail for `planId` and the stored user id, and turns each returned point
     * into a `QuarantinePointDataBean` added to `points`. It then fills the worker and guardian
     * lists. It returns without a request until `initData` has created the presenter.
     */
    private void getData() {
        if (presenter == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // When `planId` is empty, the request goes without a plan_id key.
        if (!TextUtils.isEmpty(planId)) {
            params.put("plan_id", planId);
        } else {
            params.remove("plan_id");
        }
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(params), new BaseDataBridge<EnergyIsolationDetailBean>() {
            @Override
            public void onSuccess(EnergyIsolationDetailBean bean) {
                // An empty response or a failure leaves all three lists untouched.
                if (bean == null || bean.getData() == null) {
                    return;
                }
                if (bean.getData().getPoints() != null && !bean.getData().getPoints().isEmpty()) {
                    for (int i = 0; i < bean.getData().getPoints().size(); i++) {
                        QuarantinePointDataBean dataBean = new QuarantinePointDataBean();
                        dataBean.setId(bean.getData().getPoints().get(i).getId());
                        dataBean.setIsolation_location(bean.getData().getPoints().get(i).getIsolation_location());
                        dataBean.setIsolation_method(bean.getData().getPoints().get(i).getIsolation_method());
                        dataBean.setLockout_tagout_point(bean.getData().getPoints().get(i).getLockout_tagout_point());
                        dataBean.setTagout_point(bean.getData().getPoints().get(i).getTagout_point());
                        dataBean.setSafety_lock_type(bean.getData().getPoints().get(i).getSafety_lock_type());
                        // Only the type 2 view carries over stored state: operators who already
                        // signed, the plan's guardians, the saved unlock time and the saved
                        // photos.
                        if (type == 2) {
                            //作业人
                            if (bean.getData().getPoints().get(i).getOperators() != null && !bean.getData().getPoints().get(i).getOperators().isEmpty()) {
                                ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorList = new ArrayList<>();
                                for (int operatorIndex = 0; operatorIndex < bean.getData().getPoints().get(i).getOperators().size(); operatorIndex++) {
                                    // Operators without an unlock signature URL are left out, so a
                                    // point with none gets an empty operator list.
                                    if (!TextUtils.isEmpty(bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getUnlock_sign_url())) {
                                        operatorList.add(new QuarantinePointDataBean.PointOperatorsBean(bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getId(),
                                                bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getUser_id(),
                                                bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getName(),
                                                bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getIs_contractor(),
                                                bean.getData().getPoints().get(i).getOperators().get(operatorIndex).getUnlock_sign_url()));
                                    }
                                }
                                dataBean.setPoint_operators(operatorList);
                            }
                            //监护人
                            if (bean.getData().getGuardians() != null && !bean.getData().getGuardians().isEmpty()) {
                                dataBean.setGuardians(bean.getData().getGuardians());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getPoints().get(i).getLock_tagout_time())) {
                                dataBean.setLock_tagout_time(bean.getData().getPoints().get(i).getLock_tagout_time());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getPoints().get(i).getUnlock_photo_url())) {
                                ArrayList<String> photoList = new ArrayList<>();
                                // Photo URLs come back as one comma-separated string. For example,
                                // "a.jpg,b.jpg" becomes two entries, while a value without a comma
                                // becomes a single-entry list.
                                if (bean.getData().getPoints().get(i).getUnlock_photo_url().contains(",")) {
                                    photoList.addAll(Arrays.asList(bean.getData().getPoints().get(i).getUnlock_photo_url().split(",")));
                                } else {
                                    photoList.add(bean.getData().getPoints().get(i).getUnlock_photo_url());
                                }
                                dataBean.setLock_photo_url(photoList);
                            }
                        }
                        // Testers are kept only if they have a test signature URL, in the same way
                        // as operators.
                        if (type == 2 && bean.getData().getPoints().get(i).getTesters() != null && !bean.getData().getPoints().get(i).getTesters().isEmpty()) {
                            ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorList = new ArrayList<>();
                            for (int operatorIndex = 0; operatorIndex < bean.getData().getPoints().get(i).getTesters().size(); operatorIndex++) {
                                if (!TextUtils.isEmpty(bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getTest_sign_url())) {
                                    operatorList.add(new QuarantinePointDataBean.PointOperatorsBean(bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getId(),
                                            bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getUser_id(),
                                            bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getName(),
                                            bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getIs_contractor(),
                                            bean.getData().getPoints().get(i).getTesters().get(operatorIndex).getTest_sign_url()));
                                }
                            }
                            dataBean.setPoint_testers(operatorList);
                        }
                        dataBean.setLock_color(bean.getData().getPoints().get(i).getLock_color());
                        dataBean.setLock_number(bean.getData().getPoints().get(i).getLock_number());
                        points.add(dataBean);
                        unlockAdapter.notifyDataSetChanged();
                    }
                }
                // In type 1, the current user's nick name becomes the sole worker, with no user
                // id, and must sign before saving.
                if (type == 1) {
                    ResponseStartUpThirdCompanyWorkerBean.DataBean dataBeanWorker = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                    dataBeanWorker.setName(SpUtils.getString(mContext, "nick_name", ""));
                    workPersons.add(dataBeanWorker);
                }
                workAdapter.notifyDataSetChanged();
                //监护人
                if (bean.getData().getGuardians() != null && !bean.getData().getGuardians().isEmpty()) {
                    for (int i = 0; i < bean.getData().getGuardians().size(); i++) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean dataBeanMonitor = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        dataBeanMonitor.setUser_id(bean.getData().getGuardians().get(i).getUser_id());
                        dataBeanMonitor.setName(bean.getData().getGuardians().get(i).getName());
                        monitorPersons.add(dataBeanMonitor);
                    }
                }
                monitorAdapter.notifyDataSetChanged();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Packs index, type and plan id into the arguments that `initView` reads back.
     */
    public static UnLockRestoreFragment newInstance(int index, int type, String planId) {
        Bundle b = new Bundle();
        UnLockRestoreFragment detailFragment = new UnLockRestoreFragment();
        b.putInt("index", index);
        b.putInt("type", type);
        b.putString("id", planId);
        detailFragment.setArguments(b);
        return detailFragment;
    }

    /**
     * Builds one `UnLockRestoreBean` from the current lists and posts it. `onClick` calls it only
     * after every required field is filled. On success, it schedules a card refresh event and
     * closes the host activity.
     */
    private void submitData() {
        UnLockRestoreBean dataBean = new UnLockRestoreBean();
        dataBean.setPlan_id(planId);
        dataBean.setOperator_user_id(SpUtils.getString(mContext, "user_id", ""));
        // Only the first worker's signature is sent, as the operator signature.
        if (workPersons != null && !workPersons.isEmpty() && !TextUtils.isEmpty(workPersons.get(0).getSign())) {
            dataBean.setSignature_url(workPersons.get(0).getSign());
        }

        ArrayList<UnLockRestoreBean.IsolationPointsBean> pointList = new ArrayList<>();
        for (int i = 0; i < points.size(); i++) {
            UnLockRestoreBean.IsolationPointsBean pointsBean = new UnLockRestoreBean.IsolationPointsBean();
            pointsBean.setPoint_id(points.get(i).getId());
            pointsBean.setUnlock_tagout_time(points.get(i).getLock_tagout_time());
            if (points.get(i).getLock_photo_url() != null && !points.get(i).getLock_photo_url().isEmpty()) {
                StringBuilder join = new StringBuilder();
                for (int j = 0; j < points.get(i).getLock_photo_url().size(); j++) {
                    join.append(points.get(i).getLock_photo_url().get(j)).append(",");
                }
                if (!TextUtils.isEmpty(join)) {
                    // Each URL is appended with a trailing comma, and the last character is then
                    // dropped. For example, ["a","b"] gives "a,b," and then "a,b".
                    pointsBean.setUnlock_photo_url(join.delete(join.length() - 1, join.length()).toString().trim());
                }
            }
            pointList.add(pointsBean);
        }
        dataBean.setIsolation_points(pointList);
        ArrayList<UnLockRestoreBean.GuardianSignaturesBean> guardians = new ArrayList<>();
        for (int i = 0; i < monitorPersons.size(); i++) {
            UnLockRestoreBean.GuardianSignaturesBean guardiansBean = new UnLockRestoreBean.GuardianSignaturesBean();
            guardiansBean.setName(monitorPersons.get(i).getName());
            guardiansBean.setUser_id(monitorPersons.get(i).getUser_id());
            // Each guardian is sent with name, user id and the signature URL uploaded for that
            // row.
            guardiansBean.setSignature_url(monitorPersons.get(i).getSign());
            guardians.add(guardiansBean);
        }
        dataBean.setGuardian_signatures(guardians);
        presenter.getData(presenter.dataManager.energyIsolationOperatorLockoutTagout(dataBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The refresh event is posted 1.5 seconds later, after `finish` has already been
                // called on the activity.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //刷新列表
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_power_quarantine_card"));//刷新隔离卡片
                    }
                }, 1500);
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Called from `returnData`. It writes the formatted time into the point at `selectedPosition`
     * and redraws the list, and does nothing when no point is selected.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String timeString = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + timeString);
        if (selectedPosition != -1) {
            points.get(selectedPosition).setLock_tagout_time(timeString);
            unlockAdapter.notifyDataSetChanged();
        }
    }

    /**
     * `returnData` delivers the wheel's current value to `onTimeSelected` before the picker
     * closes.
     */
    private void onConfirmTimeClick(View view) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelTimeClick(View view) {
        timePickerView.dismiss();
    }

    /**
     * Builds the multipart body for one upload. Camera photos (`uploadSource` 0) send the file of
     * `uploadMedia[uploadIndex]` with watermarking on and `watermarkText` or an empty string.
     * Signatures send the fixed jpeg in the app's external pictures directory with watermarking
     * off. The file is always sent under the "pic" field.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (uploadSource == 0) {
            file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());

        } else {
            // A fixed file path, which the uploaded signature is read from.
            file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");

        }
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        multipartBuilder.addFormDataPart("pic", file.getName(), requestFile);
        if (uploadSource == 0) {
            multipartBuilder.addFormDataPart("add_watermark", "1");
            multipartBuilder.addFormDataPart("watermark_string", !TextUtils.isEmpty(watermarkText) ? watermarkText : "");
        } else {
            multipartBuilder.addFormDataPart("add_watermark", "0");
            multipartBuilder.addFormDataPart("watermark_string", "");
        }

        return multipartBuilder.build().parts();
    }

    /**
     * Creates the three presenters and attaches each list to its adapter. Worker and guardian
     * grids use three columns. The adapters hold the same list objects that `getData` and the
     * callbacks change later.
     */
    @Override
    public void initData(Context context) {
        // The base presenter is tied to the service address key used by `getData` and
        // `submitData`.
        this.presenter = new BasePresenter<>(context, this, "URL_BASE_ADDRESS_AQSC");
        sendPicturePresenter = new SendPicturePresenter(context, this);
        veldeLiaPresenter = new VeldeLiaPresenter(context, this);
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        unlockAdapter = new UnlockRestoreAdapter(context, type, points, viewClickListener);
        swipeRecycleView.setAdapter(unlockAdapter);
        //作业人
        rv_work_person.setLayoutManager(new MyGridLayoutManager(context, 3, false));
        workAdapter = new QuarantineWorkPersonAdapter(context, workPersons, workClickListener);
        rv_work_person.setAdapter(workAdapter);

        //监护人
        rv_monitor_person.setLayoutManager(new MyGridLayoutManager(context, 3, false));
        monitorAdapter = new QuarantineWorkPersonAdapter(context, monitorPersons, monitorClickListener);
        rv_monitor_person.setAdapter(monitorAdapter);

    }

    @Override
    public void initEvent(Context context) {
        viewClickListener = new UnlockRestoreAdapter.ViewClickListener() {

            // Records which point and photo grid the camera serves and copies the grid's current
            // items into `selectedMedia`. `pos` of 9 or more is refused, since a point holds at
            // most nine photos.
            @Override
            public void onCameraClick(int pos, int index, ArrayList<LocalMedia> selected, RecyclerView.Adapter adapter) {
                selectedPosition = index;
                currentAdapter = adapter;
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (selected != null) {
                    selectedMedia.addAll(selected);
                }
                if (pos >= 9) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    openCamera();
                }
            }

            // Syncs `selectedMedia` with the grid, then removes the photo at `pos` from both the
            // point's stored URLs and `selectedMedia`, so the two counts that
            // `finishPhotoBatchIfDone` compares stay equal.
            @Override
            public void onDelPicClick(int index, int pos, ArrayList<LocalMedia> selected, RecyclerView.Adapter adapter) {
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (selected != null) {
                    selectedMedia.addAll(selected);
                }
                selectedPosition = index;
                currentAdapter = adapter;
                if (selectedPosition != -1 && pos != -1 && points.get(selectedPosition).getLock_photo_url() != null && !points.get(selectedPosition).getLock_photo_url().isEmpty() && points.get(selectedPosition).getLock_photo_url().size() >= pos) {
                        points.get(selectedPosition).getLock_photo_url().remove(pos);
                    if (selectedMedia.size() >= pos) {
                        selectedMedia.remove(pos);
                    }
                    if (currentAdapter != null) {
                        currentAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onAddItem() {

            }

            @Override
            public void onDelete(int position) {
                selectedPosition = position;
            }

            @Override
            public void onImageItemClick(int position, ArrayList<LocalMedia> data) {
                PictureSelector.create(UnLockRestoreFragment.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, data);
            }

            @Override
            public void onTestPeopleClick(int pos) {
                selectedPosition = pos;

            }

            // Widens the picker's upper bound to ten years past the current year, so later unlock
            // times can be chosen, and then opens it on the point's current time.
            @Override
            public void onTestTimeClick(int pos) {
                selectedPosition = pos;
                pickerMode = 0;
                startDate = Calendar.getInstance();
                startDate.set(1970, 0, 1);
                endDate = Calendar.getInstance();
                currentYear = endDate.get(Calendar.YEAR);
                maxDate = Calendar.getInstance();
                maxDate.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(startDate, maxDate);
                showTimePicker(0);
            }
        };
        // Worker signing: records row and `signType` 0, asks for storage permission, and on grant
        // opens `SignatureActivity` for `REQUEST_SIGNATURE`. The upload callback uses the recorded
        // row.
        workClickListener = new QuarantineWorkPersonAdapter.OnClickListener() {
            @Override
            public void onSign(int position) {
                signType = 0;
                signPosition = position;
                rxPermissions = new RxPermissions((Activity) context);
                if (!rxPermissions.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                // `requestEach` emits one Permission per requested permission, here just storage.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> handlePermission(context, permission));
            }

            private void handlePermission(Context context, Permission permission) throws
                    Exception {
                if (permission.granted) {
                    Intent intent = new Intent(context, SignatureActivity.class);
                    startActivityForResult(intent, REQUEST_SIGNATURE);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            }

        };
        // Same flow as the worker listener, with `signType` 1, so the uploaded URL goes to
        // `monitorPersons`.
        monitorClickListener = new QuarantineWorkPersonAdapter.OnClickListener() {
            @Override
            public void onSign(int position) {
                signType = 1;
                signPosition = position;
                rxPermissions = new RxPermissions((Activity) context);
                if (!rxPermissions.isGranted(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> handlePermission(context, permission));
            }

            private void handlePermission(Context context, Permission permission) throws
                    Exception {
                if (permission.granted) {
                    Intent intent = new Intent(context, SignatureActivity.class);
                    startActivityForResult(intent, REQUEST_SIGNATURE);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            }

        };

    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_unlock_restore;
    }

    /**
     * Must read the arguments before anything that depends on `type` or `planId`. The picker is
     * built here, so it exists before any time click.
     */
    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            fragmentIndex = arguments.getInt("index");
            type = arguments.getInt("type");
            planId = arguments.getString("id");
        }
        initPickerViewWorkTime();
        // Sections marked with a red asterisk are required, and only type 1 shows them.
        if (type == 1) {
            ll_work_person.setVisibility(View.VISIBLE);
            ll_monitor_person.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.VISIBLE);
            tv_work_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>作业人:"));
            tv_monitor_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>监护人:"));
        } else {
            ll_work_person.setVisibility(View.GONE);
            ll_monitor_person.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }
    }

    /**
     * Routes each successful result into an upload, setting `uploadSource` first so that
     * `getRequestPartList` and the success callback take the matching branch. Result code 2 from
     * the filter screen stores filters and reloads.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                uploadSource = 0;
                ArrayList<LocalMedia> Pictures = null;
                Pictures = PictureSelector.obtainSelectorList(data);
                // `uploadMedia` is reset to just the new photos, while `selectedMedia` keeps the
                // grid's prior items plus these, giving the total the batch must reach.
                uploadMedia.clear();
                selectedMedia.addAll(Pictures);
                uploadMedia.addAll(Pictures);
                // 逐张上传所选图片
                showLoading();
                // Starts one upload per new photo. Each call passes its index, which a failure
                // callback receives as the position to drop.
                for (int i = 0; i < uploadMedia.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_CAPTURE) {
                uploadSource = 1;
                showLoading();
                sendPicturePresenter.postPicture(false, -1);
            } else if (requestCode == REQUEST_SIGNATURE) {
                uploadSource = 1;
                showLoading();
                // The first argument differs from the capture branch; the -1 position marks a
                // signature rather than a photo.
                sendPicturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_FILTER) {
                // The filter screen returns a map of strings; `pageNum` resets to the first page
                // before reloading.
                HashMap<String, String> mReqParams = (HashMap<String, String>) data.getSerializableExtra("result");
                if (mReqParams != null) {
                    String type = mReqParams.get("type");
                    filterStatus = mReqParams.get("status");
                    filterStartTime = mReqParams.get("start_time");
                    filterEndTime = mReqParams.get("end_time");
                    pageNum = 1;
                    getData();
                }
            }
        }
    }

    /**
     * Save checks, in order, that the list is non-empty, that each point has a time and at least
     * one photo, and that every worker and every guardian has signed. The first gap shows a toast
     * and stops. Only when all pass does `submitData` run. The previous-step button just closes
     * the activity.
     */
    @OnClick({R.id.btn_pre_step, R.id.btn_save_draft})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save_draft:
                if (points == null || points.size() <= 0) {
                    showToast("隔离清单不能为空");
                    return;
                }
                for (int i = 0; i < points.size(); i++) {
                    if (TextUtils.isEmpty(points.get(i).getLock_tagout_time())) {
                        showToast("请选择解锁时间");
                        return;
                    }
                    if (points.get(i).getLock_photo_url() == null || points.get(i).getLock_photo_url().size() <= 0) {
                        showToast("现场拍照不能为空");
                        return;
                    }
                }
                //作业人
                if (workPersons == null || workPersons.size() <= 0) {
                    showToast("作业人不能为空");
                    return;
                }
                for (int i = 0; i < workPersons.size(); i++) {
                    if (TextUtils.isEmpty(workPersons.get(i).getSign())) {
                        showToast("请" + workPersons.get(i).getName() + "签字");
                        return;
                    }
                }
                //监护人
                if (monitorPersons == null || monitorPersons.size() <= 0) {
                    showToast("监护人不能为空");
                    return;
                }
                for (int i = 0; i < monitorPersons.size(); i++) {
                    if (TextUtils.isEmpty(monitorPersons.get(i).getSign())) {
                        showToast("请" + monitorPersons.get(i).getName() + "签字");
                        return;
                    }
                }
                submitData();
                break;
            case R.id.btn_pre_step:
                getActivity().finish();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set even when `planId` is empty, so a later resume never loads.
        if (!dataLoaded) {
            if (!TextUtils.isEmpty(planId)) {
                getData();
            }
            dataLoaded = true;
        }
    }

    /**
     * Reloads when a `BundleMessageEvent` with action `REFRESH` arrives on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * For a failed photo upload, removes that photo from `selectedMedia` so that the expected
     * count shrinks to what was stored. It then rechecks completion. Signature failures arrive
     * with -1 and skip both steps.
     */
    @Override
    public void showPostFailResult(int position) {
        if (position != -1) {
            if (selectedMedia != null) {
                if (uploadMedia.size() > position) {
                    PictureUtil.removeSame(selectedMedia, uploadMedia.get(position));
                }

            }
            if (selectedPosition != -1) {
                finishPhotoBatchIfDone();
            }
        }
    }

    /** Redraws the point's photos and ends loading once every photo of the batch is stored or dropped. */
    private void finishPhotoBatchIfDone() {
        List<String> stored = points.get(selectedPosition).getLock_photo_url();
        // For example, a point that holds 2 stored photos and then takes 1 new one expects 3. If
        // the upload succeeds, stored reaches 3 and loading ends. If it fails, `selectedMedia`
        // drops back to 2, which matches the stored count.
        if ((stored == null ? 0 : stored.size()) == selectedMedia.size()) {
            if (currentAdapter != null) {
                currentAdapter.notifyDataSetChanged();
            }
            hideLoading();
        }
    }

    /**
     * Photo uploads add the returned URL to the selected point's list, creating the list on first
     * use, then check whether the batch is done. Signature uploads set the sign of the recorded
     * worker or guardian row and redraw only that row.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean mResponseOnePictureBean) {
        if (uploadSource == 0) {
            if (selectedPosition != -1) {
                if (points.get(selectedPosition).getLock_photo_url() != null) {
                    points.get(selectedPosition).getLock_photo_url().add(mResponseOnePictureBean.getData());
                } else {
                    ArrayList<String> photoList = new ArrayList<>();
                    photoList.add(mResponseOnePictureBean.getData());
                    points.get(selectedPosition).setLock_photo_url(photoList);
                }
                finishPhotoBatchIfDone();
            }

        } else {
            if (signType == 0) {//作业人签名
                if (signPosition != -1) {
                    workPersons.get(signPosition).setSign(mResponseOnePictureBean.getData());
                    workAdapter.notifyItemChanged(signPosition);
                }
                hideLoading();
            } else if (signType == 1) {//监护人签名
                if (signPosition != -1) {
                    monitorPersons.get(signPosition).setSign(mResponseOnePictureBean.getData());
                    monitorAdapter.notifyItemChanged(signPosition);
                }
                hideLoading();
            } else {
                // Here loading is shown again rather than hidden.
                signatureUrl = mResponseOnePictureBean.getData();
                showLoading();
            }
        }

    }
}
