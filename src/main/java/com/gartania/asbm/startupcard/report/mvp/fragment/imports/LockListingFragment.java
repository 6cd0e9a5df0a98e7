/*
 * Drives the lockout-tagout step for one isolation plan: it loads the plan's isolation points and
 * guardians from the server, lets the user set each point's lock time and take site photos,
 * collects signatures from work and monitor persons, and then submits everything. Per the
 * overridden lifecycle hooks, initView reads the arguments and starts location, initEvent builds
 * the click listeners, and initData creates the presenters and binds the three adapters to the
 * shared lists quarantinePoints, workPersons and monitorPersons. Photos and signatures go through
 * SendPicturePresenter, which pulls its multipart body from getRequestPartList and reports back to
 * showPostPicSuccessResult or showPostFailResult. The fields uploadType, picturePosition,
 * selectedPosition, signTarget and signPosition are set before each upload, and they decide which
 * file is sent and where the returned URL is stored.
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

import com.amap.api.location.AMapLocation;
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
import com.gartania.asbm.startupcard.report.adapter.LockListingAdapter;
import com.gartania.asbm.startupcard.report.adapter.QuarantineWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import com.gartania.asbm.startupcard.report.bean.LockListingBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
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
 * Serves as the view for two presenters: the BasePresenter used to load and submit plan data, and
 * the SendPicturePresenter used for image uploads.
 */
public class LockListingFragment extends BaseFragment implements IPostOnePictureView, IVeldeLiaView {
    /**
     * Action string that selectOk compares against incoming BundleMessageEvents to trigger a
     * reload of the plan data.
     */
    public static final String REFRESH = "refresh";
    private static final int ITEM_TYPE_LOCK = 1;

    /**
     * Created and started in initView. Its callback keeps locationAddress current, and that
     * address becomes the watermark text on photo uploads.
     */
    private GetLocation locator;
    /**
     * Stays null until the first location callback arrives. Until then getRequestPartList sends an
     * empty watermark string.
     */
    private String locationAddress;
    /**
     * The same list object is passed to lockListingAdapter in initData. Changes made here by
     * getData, the time picker and the photo callbacks are followed by notifyDataSetChanged so the
     * list redraws.
     */
    private List<QuarantinePointDataBean> quarantinePoints = new ArrayList<>();
    /**
     * In layout type 1, getData adds one entry built from the stored nick name. Each entry's sign
     * field is later filled with an uploaded signature URL.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = new ArrayList<>();
    /**
     * Filled from the plan's guardians in getData. Every entry must carry a signature before the
     * draft can be saved.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> monitorPersons = new ArrayList<>();
    private LockListingAdapter lockListingAdapter;
    private QuarantineWorkPersonAdapter workPersonAdapter;
    private QuarantineWorkPersonAdapter monitorPersonAdapter;

    @BindView(R.id.btn_save_draft)
    public TextView btn_save_draft;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;

    @BindView(R.id.ll_work_person)
    public LinearLayout ll_work_person;
    @BindView(R.id.rv_work_person)
    public RecyclerView rv_work_person;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_monitor_person)
    public LinearLayout ll_monitor_person;
    @BindView(R.id.rv_monitor_person)
    public RecyclerView rv_monitor_person;
    @BindView(R.id.tv_work_person_des)
    public TextView tv_work_person_des;
    @BindView(R.id.tv_monitor_person_des)
    public TextView tv_monitor_person_des;


    /**
     * Set in onActivityResult before each upload. It decides which file getRequestPartList builds
     * and which branch of showPostPicSuccessResult handles the returned URL.
     */
    private int uploadType;//0 为图片上传 1 为签名文件上传
    private RxPermissions rxPermissions;
    /**
     * Together with signPosition, picks the person whose sign field receives the next signature
     * URL. Any value other than 0 or 1 sends the URL to signatureUrl instead.
     */
    private int signTarget;//0 作业人 1 监护人

    /**
     * Request codes that onActivityResult checks for results from SignatureActivity. The work code
     * leads to postPicture(false, -1) and the monitor code to postPicture(true, -1).
     */
    private static final int REQUEST_CODE_SIGN_WORK = 3;
    private static final int REQUEST_CODE_SIGN_MONITOR = 4;
    public int currentYear;

    /**
     * Packs the arguments that initView reads back. layoutType 1 shows the person and next-step
     * sections, and layoutType 2 makes getData also load the saved times, photos and operators.
     */
    public static LockListingFragment newInstance(int index, int layoutType, String planId) {
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putInt("type", layoutType);
        args.putString("id", planId);
        LockListingFragment fragment = new LockListingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Copied from the "type" argument. It stays 0 when the fragment has no arguments, which hides
     * the person sections just like any value other than 1.
     */
    private int layoutType;

    public int index;
    public String planId;

    @Override
    public void initView(View view) {
        // Without arguments, index, layoutType and planId keep their defaults (0, 0 and null). A
        // null planId also makes onResume skip the data load.
        if (getArguments() != null) {
            index = getArguments().getInt("index");
            layoutType = getArguments().getInt("type");
            planId = getArguments().getString("id");
        }
        locator = new GetLocation(mContext);
        // Positioning starts here so that an address may already be known when the first photo is
        // uploaded.
        locator.getPositioning();
        // The picker is built once here. onLockTimeClick only changes its range and date before
        // showing it again.
        initPickerViewWorkTime();
        if (layoutType == 1) {
            ll_work_person.setVisibility(View.VISIBLE);
            ll_monitor_person.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.VISIBLE);
            // Html.fromHtml puts a red asterisk before the label to mark the field as required.
            tv_work_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>作业人:"));
            tv_monitor_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>监护人:"));
        } else {
            ll_work_person.setVisibility(View.GONE);
            ll_monitor_person.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_power_quarantine_lock_listing;
    }

    /**
     * The back button finishes the host activity. Save-draft checks, in order: at least one point
     * exists, every point has a lock time and at least one photo, there is at least one work
     * person and all have signed, and there is at least one monitor and all have signed. The first
     * failing check shows a toast and stops, and only a full pass calls submitLockListing.
     */
    @OnClick({R.id.btn_save_draft, R.id.btn_pre_step})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_pre_step:
                getActivity().finish();
                break;
            case R.id.btn_save_draft:
                if (quarantinePoints == null || quarantinePoints.size() <= 0) {
                    showToast("隔离清单不能为空");
                    return;
                }
                for (int i = 0; i < quarantinePoints.size(); i++) {
                    if (TextUtils.isEmpty(quarantinePoints.get(i).getLock_tagout_time())) {
                        showToast("请选择上锁挂牌时间");
                        return;
                    }

                    // A null photo list and an empty one are treated the same way, so a point
                    // whose only photo was deleted also fails here.
                    if (quarantinePoints.get(i).getLock_photo_url() == null || quarantinePoints.get(i).getLock_photo_url().size() <= 0) {
                        showToast("现场拍照不能为空");
                        return;
                    }
                }

                if (workPersons == null || workPersons.size() <= 0) {
                    showToast("作业人不能为空");
                    return;
                }

                for (int i = 0; i < workPersons.size(); i++) {
                    if (TextUtils.isEmpty(workPersons.get(i).getSign())) {
                        // The toast names the first person still missing a signature, so the user
                        // is asked about one person at a time.
                        showToast("请" + workPersons.get(i).getName() + "签字");
                        return;
                    }
                }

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

                submitLockListing();
                break;
        }
    }

    /**
     * The dataLoaded guard limits the automatic load to the first resume. The flag is set even
     * when planId is empty, so later resumes do not retry.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            if (!TextUtils.isEmpty(planId))
                getData();
            dataLoaded = true;
        }
    }

    private int pageNum = 1;
    private int pageSize = 10;

    private String filterStatus = "";
    private String filterStartTime = "";
    private String filterEndTime = "";
    private int timeTarget;//0 上锁挂牌时间
    /**
     * Index into quarantinePoints of the row last touched, with -1 meaning none. The picker result
     * and successful photo uploads write to this row.
     */
    public int selectedPosition = -1;

    private SendPicturePresenter sendPicturePresenter;
    private TimePickerView timePickerView;
    private ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * Index into uploadMedia that getRequestPartList reads to choose the photo file.
     * onActivityResult sets it before each postPicture call.
     */
    private int picturePosition = 0;
    /**
     * Holds the row's existing photos plus the newly picked ones. Photo upload counts as finished
     * once the row's URL count reaches this size: a row with 2 photos plus 3 new ones gives 5, so
     * loading hides when the fifth URL arrives.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds only the photos picked in the latest camera result. Upload indices and failure IDs
     * refer to positions in this list.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    private VeldeLiaPresenter veldeLiaPresenter;
    public boolean dataLoaded;
    /**
     * The photo grid adapter of the row last touched. It is refreshed after an upload batch
     * completes or a photo is deleted.
     */
    public RecyclerView.Adapter mediaAdapter;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar currentDate;
    /**
     * Starts as the current time but is reassigned in showTimePicker before the picker opens, from
     * the row's stored time or from now.
     */
    public String lockTagoutTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");

    private String signatureUrl;
    /**
     * Index of the person in workPersons or monitorPersons whose signature is being captured, with
     * -1 meaning none.
     */
    private int signPosition = -1;

    /**
     * The adapters receive these listener fields when they are constructed in initData, so the
     * fields must be assigned here before initData runs or the adapters would hold null.
     */
    @Override
    public void initEvent(Context context) {
        locator.setLocationCallback(aMapLocation -> {
            //获取位置回调
            updateAddress(aMapLocation);
        });
        // Most row callbacks only record which row was touched. The camera, delete-photo, preview
        // and lock-time callbacks do the real work.
        viewClickListener = new LockListingAdapter.ViewClickListener() {
            @Override
            public void onAddItem() {

            }

            @Override
            public void onDelete(int position) {
                selectedPosition = position;
            }

            @Override
            public void onTestPeopleClick(int position) {
                selectedPosition = position;
            }

            @Override
            public void onWorkPeopleClick(int position) {
                selectedPosition = position;
            }

            @Override
            public void onSafeLockClick(int position) {
                selectedPosition = position;
            }

            @Override
            public void onQuarantineMethodClick(int position) {
                selectedPosition = position;
            }

            @Override
            public void onCameraClick(int currentMediaSize, int position, ArrayList<LocalMedia> medias, RecyclerView.Adapter adapter) {
                selectedPosition = position;
                mediaAdapter = adapter;
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (medias != null) {
                    selectedMedia.addAll(medias);
                }
                if (currentMediaSize >= 9) {
                    showToast("最多支持拍摄9张图片");
                    return;
                }
                pickPhotoWithPermission();
            }

            @Override
            public void onDelPicClick(int currentMediaSize, int position, ArrayList<LocalMedia> medias, RecyclerView.Adapter adapter) {
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (medias != null) {
                    selectedMedia.addAll(medias);
                }
                selectedPosition = currentMediaSize;//选中点
                mediaAdapter = adapter;
                if (selectedPosition == -1) {
                    return;
                }
                if (position == -1) {
                    return;
                }
                // Stops when the row has no photo list or an empty one, so no removal is tried on
                // missing data.
                if (quarantinePoints.get(selectedPosition).getLock_photo_url() == null || quarantinePoints.get(selectedPosition).getLock_photo_url().isEmpty() || quarantinePoints.get(selectedPosition).getLock_photo_url().size() < position)
                    return;

                quarantinePoints.get(selectedPosition).getLock_photo_url().remove(position);
                if (selectedMedia.size() >= position)
                    selectedMedia.remove(position);
                if (mediaAdapter != null)
                    mediaAdapter.notifyDataSetChanged();
            }

            @Override
            public void onImageItemClick(int position, ArrayList<LocalMedia> selectedMediask) {
                PictureSelector.create(LockListingFragment.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, selectedMediask);
            }

            @Override
            public void onLockTimeClick(int position) {

                selectedPosition = position;
                timeTarget = 0;
                startDate = Calendar.getInstance();
                // set(year, month, day) leaves the hour, minute and second from getInstance
                // unchanged, so the lower bound carries the current time of day.
                startDate.set(1970, 0, 1);
                currentDate = Calendar.getInstance();
                currentYear = currentDate.get(Calendar.YEAR);
                endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(startDate, endDate);
                showTimePicker(0);
            }
        };

        workPersonClickListener = new QuarantineWorkPersonAdapter.OnClickListener() {
            @Override
            public void onSign(int position) {
                // signTarget and signPosition are recorded before the permission request, because
                // showPostPicSuccessResult reads them once the signature upload finishes.
                signTarget = 0;
                signPosition = position;
                // The cast needs the context given to initEvent to be an Activity.
                rxPermissions = new RxPermissions((Activity) context);
                // The explanatory dialog appears only when storage permission is not yet granted.
                // The request itself is always made.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent signatureIntent = new Intent(context, SignatureActivity.class);
                                startActivityForResult(signatureIntent, 4);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }
        };

        monitorPersonClickListener = new QuarantineWorkPersonAdapter.OnClickListener() {
            @Override
            public void onSign(int position) {
                // Marks the pending signature as a monitor's, so the uploaded URL goes into
                // monitorPersons at signPosition.
                signTarget = 1;
                signPosition = position;
                rxPermissions = new RxPermissions((Activity) context);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(permission -> {
                            if (permission.granted) {
                                Intent signatureIntent = new Intent(context, SignatureActivity.class);
                                // The result comes back to onActivityResult under
                                // REQUEST_CODE_SIGN_MONITOR, which starts postPicture(true, -1).
                                startActivityForResult(signatureIntent, REQUEST_CODE_SIGN_MONITOR);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        });
            }
        };

    }

    private LockListingAdapter.ViewClickListener viewClickListener;
    private QuarantineWorkPersonAdapter.OnClickListener workPersonClickListener;
    private QuarantineWorkPersonAdapter.OnClickListener monitorPersonClickListener;


    /**
     * Each location callback overwrites the address, so uploads always watermark with the latest
     * fix.
     */
    private void updateAddress(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();
    }

    @Override
    public void initData(Context context) {
        // Creates the presenter that getData and submitLockListing rely on. Until it exists,
        // getData returns early.
        presenter = new BasePresenter(context, this, "URL_BASE_ADDRESS_AQSC");
        sendPicturePresenter = new SendPicturePresenter(context, this);
        veldeLiaPresenter = new VeldeLiaPresenter(context, this);
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter gets layoutType along with the shared quarantinePoints list and the row
        // listener built in initEvent.
        lockListingAdapter = new LockListingAdapter(context, layoutType, quarantinePoints, viewClickListener);
        swipeRecycleView.setAdapter(lockListingAdapter);

        // Both person lists are laid out as three-column grids.
        rv_work_person.setLayoutManager(new MyGridLayoutManager(context, 3, false));
        workPersonAdapter = new QuarantineWorkPersonAdapter(context, workPersons, workPersonClickListener);
        rv_work_person.setAdapter(workPersonAdapter);

        rv_monitor_person.setLayoutManager(new MyGridLayoutManager(context, 3, false));
        monitorPersonAdapter = new QuarantineWorkPersonAdapter(context, monitorPersons, monitorPersonClickListener);
        rv_monitor_person.setAdapter(monitorPersonAdapter);
    }

    /**
     * Sends plan_id and user_id and, on success, turns each returned point into a
     * QuarantinePointDataBean appended to quarantinePoints. Only layout type 2 also copies the
     * signed operators, guardians, lock time and photo URLs. Guardians become monitorPersons for
     * every layout type, and layout type 1 adds the current user as the single work person.
     */
    private void getData() {
        if (presenter == null) return;
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(planId)) {
            map.put("plan_id", planId);
        } else {
            map.remove("plan_id");
        }
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(map), new BaseDataBridge<EnergyIsolationDetailBean>() {
            @Override
            public void onSuccess(EnergyIsolationDetailBean dataBean) {
                if (dataBean != null) {
                    if (dataBean.getData() != null) {
                        if (dataBean.getData().getPoints() != null && !dataBean.getData().getPoints().isEmpty()) {
                            for (int i = 0; i < dataBean.getData().getPoints().size(); i++) {
                                QuarantinePointDataBean quarantinePointDataBean = new QuarantinePointDataBean();
                                quarantinePointDataBean.setId(dataBean.getData().getPoints().get(i).getId());
                                quarantinePointDataBean.setIsolation_location(dataBean.getData().getPoints().get(i).getIsolation_location());
                                quarantinePointDataBean.setIsolation_method(dataBean.getData().getPoints().get(i).getIsolation_method());
                                quarantinePointDataBean.setLockout_tagout_point(dataBean.getData().getPoints().get(i).getLockout_tagout_point());
                                quarantinePointDataBean.setTagout_point(dataBean.getData().getPoints().get(i).getTagout_point());
                                quarantinePointDataBean.setSafety_lock_type(dataBean.getData().getPoints().get(i).getSafety_lock_type());

                                if (layoutType == 2) {
                                    if (dataBean.getData().getPoints().get(i).getOperators() != null && !dataBean.getData().getPoints().get(i).getOperators().isEmpty()) {
                                        ArrayList<QuarantinePointDataBean.PointOperatorsBean> pointOperatorsBeans = new ArrayList<>();
                                        for (int j = 0; j < dataBean.getData().getPoints().get(i).getOperators().size(); j++) {
                                            // Operators without a lock signature URL are skipped,
                                            // so only operators who have signed are attached to
                                            // the point.
                                            if (TextUtils.isEmpty(dataBean.getData().getPoints().get(i).getOperators().get(j).getLock_sign_url()))
                                                continue;
                                            pointOperatorsBeans.add(new QuarantinePointDataBean.PointOperatorsBean(dataBean.getData().getPoints().get(i).getOperators().get(j).getId(), dataBean.getData().getPoints().get(i).getOperators().get(j).getUser_id(), dataBean.getData().getPoints().get(i).getOperators().get(j).getName(), dataBean.getData().getPoints().get(i).getOperators().get(j).getIs_contractor(), dataBean.getData().getPoints().get(i).getOperators().get(j).getLock_sign_url()));
                                        }
                                        quarantinePointDataBean.setPoint_operators(pointOperatorsBeans);
                                    }

                                    if (dataBean.getData().getGuardians() != null && !dataBean.getData().getGuardians().isEmpty()) {
                                        quarantinePointDataBean.setGuardians(dataBean.getData().getGuardians());
                                    }
                                    if (!TextUtils.isEmpty(dataBean.getData().getPoints().get(i).getLock_tagout_time())) {
                                        quarantinePointDataBean.setLock_tagout_time(dataBean.getData().getPoints().get(i).getLock_tagout_time());
                                    }

                                    // Photo URLs come as one comma-separated string: "a,b" gives
                                    // ["a","b"], and a string without commas gives a one-element
                                    // list. String.split also drops trailing empty parts, so
                                    // "a,b," still gives two entries.
                                    if (!TextUtils.isEmpty(dataBean.getData().getPoints().get(i).getLock_photo_url())) {
                                        ArrayList<String> urls = new ArrayList<>();
                                        if (dataBean.getData().getPoints().get(i).getLock_photo_url().contains(",")) {
                                            String[] urlsArray = dataBean.getData().getPoints().get(i).getLock_photo_url().split(",");
                                            urls.addAll(Arrays.asList(urlsArray));
                                        } else {
                                            urls.add(dataBean.getData().getPoints().get(i).getLock_photo_url());
                                        }
                                        quarantinePointDataBean.setLock_photo_url(urls);
                                    }
                                }

                                // Lock color and number are copied whatever the layout type.
                                quarantinePointDataBean.setLock_color(dataBean.getData().getPoints().get(i).getLock_color());
                                quarantinePointDataBean.setLock_number(dataBean.getData().getPoints().get(i).getLock_number());
                                quarantinePoints.add(quarantinePointDataBean);
                            }
                        }

                        if (dataBean.getData().getGuardians() != null && !dataBean.getData().getGuardians().isEmpty()) {
                            for (int i = 0; i < dataBean.getData().getGuardians().size(); i++) {
                                ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean1 = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                                dataBean1.setUser_id(dataBean.getData().getGuardians().get(i).getUser_id());
                                dataBean1.setName(dataBean.getData().getGuardians().get(i).getName());
                                monitorPersons.add(dataBean1);
                            }
                        }

                        lockListingAdapter.notifyDataSetChanged();

                        if (layoutType == 1) {
                            // This work person only has a name taken from stored preferences. No
                            // user_id is set on it.
                            ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean1 = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                            dataBean1.setName(SpUtils.getString(mContext, "nick_name", ""));
                            workPersons.add(dataBean1);
                        }
                        workPersonAdapter.notifyDataSetChanged();
                        monitorPersonAdapter.notifyDataSetChanged();
                    }
                }
            }

            // A failed load shows nothing and leaves the lists as they were.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Builds the single time picker used for lock times. It shows all six wheels from year to
     * second, its range starts on January 1, 1970 and initially ends at the moment of building,
     * and the choice is delivered to onTimeSelected.
     */
    public void initPickerViewWorkTime() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //当前年月日
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(mContext, (Date date, View v) -> {//选中事件回调
            onTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {//改变回调参数
                }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2) //设置间距倍数
                .isAlphaGradient(true)//是否显示渐变
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    bindPickPickerViewWorkTimeButtons(v);
                })
                .build();
        // The bottom-anchored, full-width layout, slide animation and 0.3 dim are applied only
        // when the picker returns a dialog and that dialog has a window.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);//全屏显示
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);//设置背景亮度
            }
        }
    }

    /**
     * 设置dialog view
     */
    private void bindPickPickerViewWorkTimeButtons(final View v) {
        // Both buttons come from the custom layout dailog_board_time_setting, so that layout must
        // contain views with these ids.
        TextView cancel = v.findViewById(R.id.tv_cancel);
        TextView confirm = v.findViewById(R.id.tv_confirm);
        confirm.setOnClickListener(view -> confirmPickPickerViewWorkTime(view));
        cancel.setOnClickListener(view -> dismissPickPickerViewWorkTime(view));
    }

    /**
     * Formats the chosen time as "yyyy-MM-dd HH:mm:ss" and stores it on the selected row. With no
     * row selected (-1), the choice is dropped.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        if (selectedPosition != -1) {
            quarantinePoints.get(selectedPosition).setLock_tagout_time(time);
            lockListingAdapter.notifyDataSetChanged();
        }
    }

    private void dismissPickPickerViewWorkTime(View v) {
        timePickerView.dismiss();
    }

    private void confirmPickPickerViewWorkTime(View v) {
        // returnData hands the wheels' current value to the callback given to TimePickerBuilder,
        // which is onTimeSelected, and then the picker is closed.
        timePickerView.returnData();//返回选中时间
        timePickerView.dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with RESULT_OK start an upload. A cancelled camera or signature screen
        // leaves all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                uploadType = 0;
                // Each new image is added to selectedMedia, which raises the completion target,
                // and to the freshly cleared uploadMedia. One postPicture call is made per image,
                // with its index as the ID, so a failure can be matched to its image.
                ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                uploadMedia.clear();
                selectedMedia.addAll(images);
                uploadMedia.addAll(images);
                showLoading();
                for (int i = 0; i < uploadMedia.size(); i++) {
                    picturePosition = i;
                    sendPicturePresenter.postPicture(false, picturePosition);
                }
            } else if (requestCode == REQUEST_CODE_SIGN_WORK) {
                uploadType = 1;
                showLoading();
                // An ID of -1 marks this as a signature upload, which showPostFailResult ignores.
                sendPicturePresenter.postPicture(false, -1);
            } else if (requestCode == REQUEST_CODE_SIGN_MONITOR) {
                uploadType = 1;
                showLoading();
                sendPicturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2 && requestCode == 1) {
            HashMap<String, String> filterMap = (HashMap<String, String>) data.getSerializableExtra("result");
            if (filterMap != null) {
                String operation = filterMap.get("type");
                filterStatus = filterMap.get("status");
                String startTime = filterMap.get("start_time");
                String endTime = filterMap.get("end_time");
                filterStartTime = startTime;
                filterEndTime = endTime;
                pageNum = 1;
                getData();
            }
        }
    }

    /**
     * Asks for storage and both location permissions, first showing an explanation if any is
     * missing. request emits true only when all three are granted, and then the camera opens with
     * the compression and sandbox engines, returning under PictureConfig.CHOOSE_REQUEST.
     */
    private void pickPhotoWithPermission() {
        RxPermissions rxPermission = new RxPermissions((Activity) mContext);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存能量隔离方案-上锁挂牌图片、位置信息等功能");
        }
        rxPermission.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(final Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    PictureSelector.create(LockListingFragment.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                } else {
                    showToast(getString(R.string.permission_location_store));
                }
            }
        });
    }

    /**
     * The picker opens on the row's saved lock time, or on the current time when the row has none.
     * The string is parsed back into a timestamp using the same pattern that onTimeSelected
     * writes.
     */
    private void showTimePicker(int target) {
        timeTarget = target;
        if (target == 0) {
            // Reads quarantinePoints at selectedPosition, so a valid row must already be selected.
            // onLockTimeClick sets it just before this call.
            if (TextUtils.isEmpty(quarantinePoints.get(selectedPosition).getLock_tagout_time())) {
                lockTagoutTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                lockTagoutTime = quarantinePoints.get(selectedPosition).getLock_tagout_time();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", lockTagoutTime)));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * Builds the request: plan id, operator user id, the first work person's signature, each
     * point's id, lock time and comma-joined photo URLs, and every monitor's name, id and
     * signature. On success the host activity finishes, and a refresh event follows 1.5 seconds
     * later.
     */
    private void submitLockListing() {
        LockListingBean lockListingBean = new LockListingBean();
        lockListingBean.setPlan_id(planId);
        lockListingBean.setOperator_user_id(SpUtils.getString(mContext, "user_id", ""));
        if (workPersons != null && !workPersons.isEmpty() && !TextUtils.isEmpty(workPersons.get(0).getSign())) {
            lockListingBean.setSignature_url(workPersons.get(0).getSign());
        }

        ArrayList<LockListingBean.IsolationPointsBean> isolationPointsBeans = new ArrayList<>();
        for (int i = 0; i < quarantinePoints.size(); i++) {
            LockListingBean.IsolationPointsBean isolationPointsBean = new LockListingBean.IsolationPointsBean();
            isolationPointsBean.setPoint_id(quarantinePoints.get(i).getId());
            isolationPointsBean.setLock_tagout_time(quarantinePoints.get(i).getLock_tagout_time());
            if (quarantinePoints.get(i).getLock_photo_url() != null && !quarantinePoints.get(i).getLock_photo_url().isEmpty()) {
                // Each URL is followed by a comma, and the last comma is removed below: ["a","b"]
                // becomes "a,b," and then "a,b".
                StringBuilder urls = new StringBuilder();
                for (int j = 0; j < quarantinePoints.get(i).getLock_photo_url().size(); j++) {
                    urls.append(quarantinePoints.get(i).getLock_photo_url().get(j)).append(",");
                }
                if (!TextUtils.isEmpty(urls)) {
                    isolationPointsBean.setLock_photo_url(urls.delete(urls.length() - 1, urls.length()).toString().trim());
                }
            }

            isolationPointsBeans.add(isolationPointsBean);
        }
        lockListingBean.setIsolation_points(isolationPointsBeans);

        ArrayList<LockListingBean.GuardianSignaturesBean> guardianSignaturesBeans = new ArrayList<>();
        for (int i = 0; i < monitorPersons.size(); i++) {
            LockListingBean.GuardianSignaturesBean guardianSignaturesBean = new LockListingBean.GuardianSignaturesBean();
            guardianSignaturesBean.setName(monitorPersons.get(i).getName());
            guardianSignaturesBean.setUser_id(monitorPersons.get(i).getUser_id());
            guardianSignaturesBean.setSignature_url(monitorPersons.get(i).getSign());
            guardianSignaturesBeans.add(guardianSignaturesBean);
        }
        lockListingBean.setGuardian_signatures(guardianSignaturesBeans);
        presenter.getData(presenter.dataManager.operatorLockoutTagout(lockListingBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean dataBean) {
                // The refresh event is posted after a 1500 ms delay through a Handler, while
                // finish() runs right away.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_power_quarantine_card"));
                    }
                }, 1500);
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = null;
        if (uploadType == 0) {
            file = new File(uploadMedia.get(picturePosition).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(picturePosition), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {
            file = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        // The file part is declared with the generic multipart/form-data media type rather than an
        // image type.
        MediaType mediaType = MediaType.parse("multipart/form-data");
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(mediaType, file));
        if (uploadType == 0) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", TextUtils.isEmpty(locationAddress) ? "" : locationAddress);
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        if (uploadType == 0) {
            if (selectedPosition != -1) {
                if (quarantinePoints.get(selectedPosition).getLock_photo_url() != null) {
                    quarantinePoints.get(selectedPosition).getLock_photo_url().add(data.getData());
                } else {
                    ArrayList<String> urls = new ArrayList<>();
                    urls.add(data.getData());
                    quarantinePoints.get(selectedPosition).setLock_photo_url(urls);
                }

                // This check is what ends a multi-photo batch. With 1 existing photo and 2 new
                // ones, the second URL brings the list to 3, matching selectedMedia.
                if (quarantinePoints.get(selectedPosition).getLock_photo_url().size() == selectedMedia.size()) {
                    if (mediaAdapter != null) {
                        mediaAdapter.notifyDataSetChanged();
                    }
                    hideLoading();
                }
            }
        } else {
            if (signTarget == 0) {
                if (signPosition != -1) {
                    workPersons.get(signPosition).setSign(data.getData());
                    // notifyItemChanged redraws only the signed person's cell instead of the whole
                    // grid.
                    workPersonAdapter.notifyItemChanged(signPosition);
                }
            } else if (signTarget == 1) {
                if (signPosition != -1) {
                    monitorPersons.get(signPosition).setSign(data.getData());
                    monitorPersonAdapter.notifyItemChanged(signPosition);
                }
            } else {
                signatureUrl = data.getData();
            }
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int mDatasenderID) {
        // -1 marks a signature upload, so media is removed only for failed photo uploads: the
        // photo of this batch that failed.
        if (mDatasenderID != -1) {
            // The failed image is looked up by its batch index in uploadMedia and removed from
            // selectedMedia through PictureUtil.removeSame. The size check keeps the lookup inside
            // uploadMedia's bounds.
            if (selectedMedia != null)
                if (uploadMedia.size() > mDatasenderID)
                    PictureUtil.removeSame(selectedMedia, uploadMedia.get(mDatasenderID));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        String messageTag = messageEvent.getAction();
        if (messageTag.equals(REFRESH)) {
            getData();
        }
    }
}
