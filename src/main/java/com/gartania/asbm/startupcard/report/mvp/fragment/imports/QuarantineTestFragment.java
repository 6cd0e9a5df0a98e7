/*
 * Drives the isolation-point test screen: it loads a plan's isolation points, lets the user record
 * each point's test result, time, photos and attachment files, collects the tester's signature,
 * and submits it all in one request. pointList and workers are shared with the two adapters, which
 * report taps through listener callbacks. Those callbacks store selectedIndex, signIndex and the
 * target adapter so that the later camera, signature, file-picker and time-picker results know
 * which point or worker to update. Photos and signatures are uploaded through SendPicturePresenter
 * using the parts from getRequestPartList, and documents go through UpLoadFilePresenter. The
 * "type" argument switches between filling in (1) and read-only viewing (2).
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.luck.picture.lib.thread.PictureThreadUtils;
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
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestAdapter;
import com.gartania.asbm.startupcard.report.adapter.QuarantineWorkPersonAdapter;
import com.gartania.asbm.startupcard.report.bean.EnergyIsolationDetailBean;
import com.gartania.asbm.startupcard.report.bean.QuarantinePointDataBean;
import com.gartania.asbm.startupcard.report.bean.QuarantineTestBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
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
 * Implements three view interfaces so the picture, VeldeLia and file presenters can report back,
 * and every one of those results is written into the same pointList or workers that the adapters
 * display.
 */
public class QuarantineTestFragment extends BaseFragment implements
        IPostOnePictureView, IVeldeLiaView, IUpLoadFileView {

    @BindView(com.veldelia.safe.R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;

    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public TextView btn_pre_step;

    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public TextView btn_save_draft;

    /**
     * Shown only when pageType is 1 (see initView), so submitting is possible only while filling
     * in.
     */
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;

    @BindView(com.veldelia.safe.R.id.tv_work_person_des)
    public TextView tv_work_person_des;

    @BindView(com.veldelia.safe.R.id.ll_work_person)
    public LinearLayout ll_work_person;

    @BindView(com.veldelia.safe.R.id.rv_work_person)
    public RecyclerView rv_work_person;


    private SendPicturePresenter sendPicturePresenter;
    private GetLocation getLocation;
    public static final String REFRESH = "refresh";
    public int index;
    private QuarantineTestAdapter testAdapter;
    private String watermarkText;
    private int pageType;//1 填写   2 查看
    public String planId;
    /**
     * One entry per isolation point; this same list object is handed to QuarantineTestAdapter, so
     * changes are made in place and followed by a notify call rather than by passing a new list.
     */
    private List<QuarantinePointDataBean> pointList = new ArrayList<>();
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Set in the first onResume so the detail request runs once per fragment instance even though
     * onResume repeats.
     */
    public boolean hasLoaded;//是否加载过了
    private QuarantineTestAdapter.ViewClickListener viewClickListener;
    private String resultStatus = "";
    private String resultStartTime = "";
    private String resultEndTime = "";
    private QuarantineWorkPersonAdapter workPersonAdapter;
    private QuarantineWorkPersonAdapter.OnClickListener workPersonClickListener;
    /**
     * Tester rows shown by QuarantineWorkPersonAdapter; in fill mode getData adds the current user
     * as a row, and submitTest takes the signature from entry 0 only.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workers = new ArrayList<>();
    private RxPermissions rxPermissions;
    /**
     * Worker row whose signature is being captured; while it is -1, showPostPicSuccessResult does
     * not store a signature.
     */
    private int signIndex = -1;
    /**
     * Decides in getRequestPartList which file is sent and whether a watermark is requested, and
     * in showPostPicSuccessResult whether the returned URL is a point photo or a signature.
     */
    private int mediaMode = 0;//0图片 1签名
    private static final int REQUEST_RESULT_FILTER = 1;
    /**
     * Assigned by every adapter callback before any asynchronous step starts, so camera,
     * time-picker and upload results land on the tapped point; at -1 those results are ignored.
     */
    public int selectedIndex = -1;//选择的是哪个项目中的测试
    private TimePickerView timePickerView;// 时间选择
    /**
     * Starting value for the picker; showTimePicker replaces it in mode 0 with the point's own
     * time or the current time.
     */
    public String defaultTestTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    private VeldeLiaPresenter veldeLiaPresenter;
    private ArrayList<String> pathList = new ArrayList<>();
    /**
     * Index into mediaList of the photo that getRequestPartList reads next.
     */
    private int currentPhotoIndex = 0;//当前拍照的图片的索引
    public RecyclerView.Adapter currentPicAdapter;//当前拍照的itemAdapter
    /**
     * Target photo count for the current point: it starts as a copy of what the point already
     * shows and grows by the newly taken photos, and upload completion is judged against its size.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();//需要设置已选照片集合
    /**
     * Holds only the photos returned by the latest camera session; it is cleared on each
     * CHOOSE_REQUEST result.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();//拍照回来的集合

    public int currentYear;
    public Calendar currentDate;
    /**
     * Together with endDate, the range applied when the picker opens for a test time: from the
     * start of 1970 to ten years past the current year.
     */
    public Calendar startDate;

    public Calendar endDate;
    private int timeMode;
    //上传文件相关
    private UpLoadFilePresenter upLoadFilePresenter;
    private static final int REQUEST_PICK_FILE = 2;
    private static final int REQUEST_SIGNATURE_PHOTO = 3;
    private static final int REQUEST_SIGNATURE_ACTIVITY = 4;
    public String fileName;
    public String fileType;
    public long fileSize;
    /**
     * Built in onActivityResult from the picked document and read by uploadFile, so uploadFile
     * must only run after it has been set.
     */
    public List<MultipartBody.Part> fileParts;
    public RecyclerView.Adapter uploadAdapter;


    /**
     * Wires the custom layout's own cancel and confirm buttons; confirm goes through
     * onTimeConfirm, which asks the picker to return its data before dismissing it.
     */
    private void initTimePickerViewPointType(View view) {
        TextView tv_cancel = view.findViewById(com.veldelia.safe.R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(com.veldelia.safe.R.id.tv_confirm);
        tv_confirm.setOnClickListener(v -> onTimeConfirm(v));
        tv_cancel.setOnClickListener(v -> onTimeCancel(v));
    }

    /**
     * Shows the hint dialog when any of storage, coarse or fine location permission is missing,
     * then requests all three. The camera opens only when all are granted; it takes images through
     * the compression and sandbox engines, and the result comes back in onActivityResult with
     * CHOOSE_REQUEST.
     */
    private void openCameraWithPermission() {
        RxPermissions rxPermissions = new RxPermissions((Activity) mContext);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存能量隔离方案-上锁挂牌图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean) {
                    PictureSelector.create(QuarantineTestFragment.this)
                            .openCamera((SelectMimeType.ofImage()))
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                } else {
                    showToast(getString(com.veldelia.safe.R.string.permission_location_store));
                }
            }
        });
    }

    /**
     * Mode 0 is the test-time picker: it needs selectedIndex to point at a valid entry of
     * pointList and preloads that point's saved time, or the current time if none is saved. The
     * string is parsed back with the same pattern it was written with, so the wheels start on that
     * moment; other modes reuse the previous defaultTestTime.
     */
    private void showTimePicker(int mode) {
        timeMode = mode;
        if (mode == 0) {
            if (TextUtils.isEmpty(pointList.get(selectedIndex).getTest_time())) {
                defaultTestTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                defaultTestTime = pointList.get(selectedIndex).getTest_time();
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", defaultTestTime)));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * Sends fileParts through UpLoadFilePresenter. On success, the returned URL is wrapped with
     * the name, type and size captured in onActivityResult and appended to the selected point's
     * attachment list. On failure nothing changes.
     */
    private void uploadFile() {
        upLoadFilePresenter.getData(upLoadFilePresenter.dataManager.uploadFile(fileParts), new BaseDataBridge<ResponseUploadFileBean>() {
            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(ResponseUploadFileBean data) {
                RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean pipeWorkPlanBean = new RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean();
                pipeWorkPlanBean.setName(fileName);
                pipeWorkPlanBean.setType(fileType);
                pipeWorkPlanBean.setSize(String.valueOf(fileSize));
                pipeWorkPlanBean.setUrl(data.getData());
                if (selectedIndex != -1) {
                    // The list is created on the first attachment so that the add below never
                    // works on null.
                    if (pointList.get(selectedIndex).getTest_attachment_urls() == null) {
                        pointList.get(selectedIndex).setTest_attachment_urls(new ArrayList<>());
                    }
                    pointList.get(selectedIndex).getTest_attachment_urls().add(pipeWorkPlanBean);
                    testAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Requests the plan's isolation detail for the stored user and turns each returned point into
     * a QuarantinePointDataBean appended to pointList. Lock data and signed operators are copied
     * in both modes. Test result, time, testers, photos and attachments are copied only in view
     * mode (pageType 2). Returns at once while presenter is null, which holds until initData
     * creates it.
     */
    private void getData() {
        if (presenter == null) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        // The map starts empty, so without a planId the request simply carries no plan_id key.
        if (!TextUtils.isEmpty(planId)) {
            param.put("plan_id", planId);
        } else {
            param.remove("plan_id");
        }
        param.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        presenter.getData(presenter.dataManager.getEnergyIsolationDetail(param), new BaseDataBridge<EnergyIsolationDetailBean>() {

            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(EnergyIsolationDetailBean data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getPoints() != null && !data.getData().getPoints().isEmpty()) {
                        for (int i = 0; i < data.getData().getPoints().size(); i++) {
                            QuarantinePointDataBean pointDataBean = new QuarantinePointDataBean();
                            pointDataBean.setId(data.getData().getPoints().get(i).getId());
                            pointDataBean.setIsolation_location(data.getData().getPoints().get(i).getIsolation_location());
                            pointDataBean.setIsolation_method(data.getData().getPoints().get(i).getIsolation_method());
                            pointDataBean.setLockout_tagout_point(data.getData().getPoints().get(i).getLockout_tagout_point());
                            pointDataBean.setTagout_point(data.getData().getPoints().get(i).getTagout_point());
                            pointDataBean.setSafety_lock_type(data.getData().getPoints().get(i).getSafety_lock_type());
                            if (data.getData().getPoints().get(i).getOperators() != null && !data.getData().getPoints().get(i).getOperators().isEmpty()) {
                                ArrayList<QuarantinePointDataBean.PointOperatorsBean> operatorList = new ArrayList<>();
                                for (int j = 0; j < data.getData().getPoints().get(i).getOperators().size(); j++) {
                                    // Only operators with a lock signature URL are kept; if none
                                    // has one, the point still gets an empty list.
                                    if (!TextUtils.isEmpty(data.getData().getPoints().get(i).getOperators().get(j).getLock_sign_url())) {
                                        QuarantinePointDataBean.PointOperatorsBean pointOperatorsBean = new QuarantinePointDataBean.PointOperatorsBean(data.getData().getPoints().get(i).getOperators().get(j).getId(),
                                                data.getData().getPoints().get(i).getOperators().get(j).getUser_id(),
                                                data.getData().getPoints().get(i).getOperators().get(j).getName(),
                                                data.getData().getPoints().get(i).getOperators().get(j).getIs_contractor(),
                                                data.getData().getPoints().get(i).getOperators().get(j).getLock_sign_url());
                                        operatorList.add(pointOperatorsBean);
                                    }
                                }
                                pointDataBean.setPoint_operators(operatorList);
                            }

                            // Earlier test data is copied only when viewing; in fill mode these
                            // fields are left to be entered on this screen.
                            if (pageType == 2) {
                                pointDataBean.setTest_result(data.getData().getPoints().get(i).getTest_result());
                                pointDataBean.setTest_time(data.getData().getPoints().get(i).getTest_time());
                                if (data.getData().getPoints().get(i).getTesters() != null && !data.getData().getPoints().get(i).getTesters().isEmpty()) {
                                    ArrayList<QuarantinePointDataBean.PointOperatorsBean> testerList = new ArrayList<>();
                                    for (int j = 0; j < data.getData().getPoints().get(i).getTesters().size(); j++) {
                                        // Testers are filtered the same way, keeping only those
                                        // with a test signature URL.
                                        if (!TextUtils.isEmpty(data.getData().getPoints().get(i).getTesters().get(j).getTest_sign_url())) {
                                            QuarantinePointDataBean.PointOperatorsBean pointOperatorsBean = new QuarantinePointDataBean.PointOperatorsBean(data.getData().getPoints().get(i).getTesters().get(j).getId(),
                                                    data.getData().getPoints().get(i).getTesters().get(j).getUser_id(),
                                                    data.getData().getPoints().get(i).getTesters().get(j).getName(),
                                                    data.getData().getPoints().get(i).getTesters().get(j).getIs_contractor(),
                                                    data.getData().getPoints().get(i).getTesters().get(j).getTest_sign_url());
                                            testerList.add(pointOperatorsBean);
                                        }
                                    }
                                    pointDataBean.setPoint_testers(testerList);
                                }
                                if (!TextUtils.isEmpty(data.getData().getPoints().get(i).getTest_photo_url())) {
                                    ArrayList<String> strings = new ArrayList<>();
                                    // Photos arrive as one comma-joined string: "a,b" becomes [a,
                                    // b] and a single URL becomes a one-item list; submitTest
                                    // joins them back the same way.
                                    if (data.getData().getPoints().get(i).getTest_photo_url().contains(",")) {
                                        strings.addAll(Arrays.asList(data.getData().getPoints().get(i).getTest_photo_url().split(",")));
                                    } else {
                                        strings.add(data.getData().getPoints().get(i).getTest_photo_url());
                                    }
                                    pointDataBean.setTest_photo_url(strings);
                                }
                                if (data.getData().getPoints().get(i).getTest_attachment_urls() != null && !data.getData().getPoints().get(i).getTest_attachment_urls().isEmpty()) {
                                    pointDataBean.setTest_attachment_urls(data.getData().getPoints().get(i).getTest_attachment_urls());
                                }
                            }

                            pointDataBean.setLock_color(data.getData().getPoints().get(i).getLock_color());
                            pointDataBean.setLock_number(data.getData().getPoints().get(i).getLock_number());

                            pointList.add(pointDataBean);
                            // The adapter is refreshed after each point rather than once after the
                            // loop.
                            testAdapter.notifyDataSetChanged();
                        }
                    }
                    // In fill mode the logged-in user's nick name becomes a tester row; its sign
                    // stays empty until onSign completes, and onClick refuses to submit until
                    // then.
                    if (pageType == 1) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean bean = new ResponseStartUpThirdCompanyWorkerBean.DataBean();
                        bean.setName(SpUtils.getString(QuarantineTestFragment.this.mContext, "nick_name", ""));
                        workers.add(bean);
                    }
                    workPersonAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Arguments are stored under "index", "type" and "id" and read back in initView; type 1 fills
     * in and type 2 views.
     */
    public static QuarantineTestFragment newInstance(int index, int type, String planId) {
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putInt("type", type);
        bundle.putString("id", planId);
        QuarantineTestFragment fragment = new QuarantineTestFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds one QuarantineTestBean holding every point's result, time, joined photo URLs and
     * attachments, plus the first worker's signature, and posts it through pointTest. It is called
     * only from onClick, after every point and signature has been checked.
     */
    private void submitTest() {
        QuarantineTestBean bean = new QuarantineTestBean();
        bean.setPlan_id(planId);
        bean.setTester_user_id(SpUtils.getString(QuarantineTestFragment.this.mContext, "user_id", ""));
        // Only workers.get(0) supplies the signature; if it has none, signature_url is left unset.
        if (workers != null && !workers.isEmpty() && !TextUtils.isEmpty(workers.get(0).getSign())) {
            bean.setSignature_url(workers.get(0).getSign());
        }
        ArrayList<QuarantineTestBean.IsolationPointsBean> pointsBeans = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++) {
            QuarantineTestBean.IsolationPointsBean isolation_pointsBean = new QuarantineTestBean.IsolationPointsBean();
            isolation_pointsBean.setPoint_id(pointList.get(i).getId());
            isolation_pointsBean.setTest_result(pointList.get(i).getTest_result());
            isolation_pointsBean.setTest_time(pointList.get(i).getTest_time());
            if (pointList.get(i).getTest_photo_url() != null && !pointList.get(i).getTest_photo_url().isEmpty()) {
                StringBuilder testPicPath = new StringBuilder();
                for (int j = 0; j < pointList.get(i).getTest_photo_url().size(); j++) {
                    testPicPath.append(pointList.get(i).getTest_photo_url().get(j)).append(",");
                }
                // Example: [a, b] produces "a,b," and the delete removes the trailing comma,
                // leaving "a,b".
                if (!TextUtils.isEmpty(testPicPath)) {
                    testPicPath = testPicPath.delete(testPicPath.length() - 1, testPicPath.length());
                    isolation_pointsBean.setTest_photo_url(testPicPath.toString().trim());
                }
            }
            if (pointList.get(i).getTest_attachment_urls() != null && !pointList.get(i).getTest_attachment_urls().isEmpty()) {
                isolation_pointsBean.setTest_attachment_urls(pointList.get(i).getTest_attachment_urls());
            }
            pointsBeans.add(isolation_pointsBean);
        }
        bean.setIsolation_points(pointsBeans);
        presenter.getData(presenter.dataManager.pointTest(bean), new BaseDataBridge<ResponseDefaultExtendsBean>() {

            @Override
            public void onFailure(Throwable throwable) {
            }

            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                // The activity is finished at once, while the refresh event is posted 1.5 s later
                // through a Handler on the current thread's looper, so subscribers to
                // refresh_power_quarantine_card reload after this screen has closed.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("",
                                "refresh_power_quarantine_card"));
                    }
                }, 1500);
                QuarantineTestFragment.this.getActivity().finish();
            }
        });
    }


    /**
     * Picker callback: it formats the date with the same pattern that showTimePicker parses, so
     * the stored string can be read back exactly. It is ignored when no point is selected.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String ts = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + ts);
        if (selectedIndex != -1) {
            pointList.get(selectedIndex).setTest_time(ts);
            testAdapter.notifyDataSetChanged();
        }
    }

    private void onTimeConfirm(View v) {
        // The picker returns its data first, then the dialog is dismissed.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onTimeCancel(View v) {
        timePickerView.dismiss();
    }

    /**
     * Supplies the multipart parts for a picture upload. In photo mode it sends the mediaList
     * entry at currentPhotoIndex and asks for a watermark with watermarkText, or an empty string
     * when unset. In signature mode it sends the signature image from the app's external pictures
     * directory, with the watermark switched off.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File WatermarkFile = null;
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (mediaMode == 0) {
            // Requires mediaList to hold an entry at currentPhotoIndex, which the CHOOSE_REQUEST
            // branch of onActivityResult sets up before each upload.
            WatermarkFile = new File(mediaList.get(currentPhotoIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaList.get(currentPhotoIndex), WatermarkFile.length());
            LoggerUtil.e("文件Path：" + WatermarkFile.getAbsolutePath());
        } else {
            WatermarkFile = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }

        builder.addFormDataPart("pic", WatermarkFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), WatermarkFile));
        if (mediaMode == 0) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(watermarkText) ? watermarkText : "");
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    /**
     * Creates the four presenters and binds both adapters to pointList and workers. The listener
     * fields are passed as they are at this moment, so initEvent must have assigned them first or
     * the adapters receive null listeners.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(context, this, "URL_BASE_ADDRESS_AQSC");
        sendPicturePresenter = new SendPicturePresenter(context, this);
        veldeLiaPresenter = new VeldeLiaPresenter(context, this);
        upLoadFilePresenter = new UpLoadFilePresenter(context, this);
        swipeRecycleView.setLayoutManager(new LinearLayoutManager(context));
        testAdapter = new QuarantineTestAdapter(context, pageType, pointList, viewClickListener);
        swipeRecycleView.setAdapter(testAdapter);

        // Lays out the testers three per row.
        rv_work_person.setLayoutManager(new MyGridLayoutManager(context, 3, false));
        workPersonAdapter = new QuarantineWorkPersonAdapter(context, workers, workPersonClickListener);
        rv_work_person.setAdapter(workPersonAdapter);

    }

    /**
     * Creates the two adapter listeners. Each callback first records which point, worker or
     * adapter was tapped, so that the asynchronous result that follows can find its target.
     */
    @Override
    public void initEvent(Context context) {
        viewClickListener = new QuarantineTestAdapter.ViewClickListener() {
            // Copies the point's current media into selectedMedia so the later completion count
            // includes photos already shown; at 9 or more the camera is not opened.
            @Override
            public void onCameraClick(int picCount, int position, ArrayList<LocalMedia> selectMedia, RecyclerView.Adapter pic_adapter) {
                selectedIndex = position;
                currentPicAdapter = pic_adapter;
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (selectMedia != null) {
                    selectedMedia.addAll(selectMedia);
                }
                if (picCount >= 9) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    openCameraWithPermission();
                }
            }

            // Removes the photo at photoIndex from both the point's URL list and the media copy,
            // keeping the two aligned; a -1 or out-of-range index changes nothing.
            @Override
            public void onDelPicClick(int position, int photoIndex, ArrayList<LocalMedia> selectMedia, RecyclerView.Adapter adapter) {

                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (selectMedia != null) {
                    selectedMedia.addAll(selectMedia);
                }
                selectedIndex = position;
                currentPicAdapter = adapter;
                if (selectedIndex != -1 && photoIndex != -1) {
                    if (pointList.get(selectedIndex).getTest_photo_url() != null && !pointList.get(selectedIndex).getTest_photo_url().isEmpty() && pointList.get(selectedIndex).getTest_photo_url().size() > photoIndex) {
                        pointList.get(selectedIndex).getTest_photo_url().remove(photoIndex);
                        if (selectedMedia.size() > photoIndex) {
                            selectedMedia.remove(photoIndex);
                        }
                        if (currentPicAdapter != null) {
                            currentPicAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onImageItemClick(int position, ArrayList<LocalMedia> assets) {
                // The preview shows the adapter's media list passed in here, not selectedMedia.
                PictureSelector.create(QuarantineTestFragment.this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, assets);
            }

            @Override
            public void onAddItem() {

            }

            // Widens the picker range to ten years past the current year before showing it; the
            // range set in initPickerViewWorkTime ends at the moment the picker was built.
            @Override
            public void onTestTimeClick(int position) {
                selectedIndex = position;
                timeMode = 0;
                startDate = Calendar.getInstance();
                startDate.set(1970, 0, 1);
                currentDate = Calendar.getInstance();
                currentYear = currentDate.get(Calendar.YEAR);
                endDate = Calendar.getInstance();
                endDate.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(startDate, endDate);
                showTimePicker(0);
            }

            @Override
            public void onTestPeopleClick(int position) {
                selectedIndex = position;
            }

            @Override
            public void onDelete(int position) {
                selectedIndex = position;
            }

            // Stores the point and its file adapter, then asks for storage permission and opens
            // the system file picker once it is granted.
            @Override
            public void onUpLoadFileClick(int position, RecyclerView.Adapter adapter) {
                selectedIndex = position;
                uploadAdapter = adapter;
                rxPermissions = new RxPermissions((Activity) context);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存培训演练过程中的演练文件功能");
                }
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(hasPermission -> {
                    if (hasPermission) {
                        pickFile();
                    } else {
                        showToast(getString(com.veldelia.safe.R.string.permission_store));
                    }
                });
            }
        };
        workPersonClickListener = new QuarantineWorkPersonAdapter.OnClickListener() {
            // signMode 0 routes the next upload result to workers[signIndex]. requestEach emits
            // one result per permission, and only a granted one opens SignatureActivity.
            @Override
            public void onSign(int position) {
                signMode = 0;
                signIndex = position;
                rxPermissions = new RxPermissions((Activity) context);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(context, SignatureActivity.class);
                        startActivityForResult(intent, REQUEST_SIGNATURE_ACTIVITY);
                    } else {
                        showToast(getString(com.veldelia.safe.R.string.permission_store));
                    }
                });
            }
        };
    }

    /**
     * Builds the shared time picker once, with all six wheels down to seconds and an initial range
     * that ends now; onTestTimeClick later replaces that range. When the picker has a dialog, its
     * container is stretched full-width at the bottom with no margin or padding, and its window is
     * dimmed and slides in from the bottom.
     */
    public void initPickerViewWorkTime() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding zero days leaves endDate at the current moment.
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(mContext, (date, v) -> {
            onTimeSelected(date, v);
        }).setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                }).setType(new boolean[]{true, true, true, true, true, true})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(com.veldelia.safe.R.layout.dailog_board_time_setting, v -> initTimePickerViewPointType(v)).build();
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.veldelia.safe.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Reads the arguments and creates timePickerView. Every time-picker path uses that field
     * without a null check, so this must run before any test-time tap.
     */
    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            index = bundle.getInt("index");
            pageType = bundle.getInt("type");
            planId = bundle.getString("id");
        }
        initPickerViewWorkTime();
        if (pageType == 1) {
            ll_work_person.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.VISIBLE);
            // The red asterisk marks the tester field as required, matching the signature check in
            // onClick.
            tv_work_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>测试人:"));
        } else {
            ll_work_person.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches on requestCode to the camera photos, the signature image, the signature screen or
     * a picked document, handling only RESULT_OK there; the filter screen is instead recognised by
     * result code 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                mediaMode = 0;
                // Each returned photo is uploaded separately, and currentPhotoIndex is set before
                // each call so that getRequestPartList picks that photo. Example: a point showing
                // 2 photos plus 1 new shot leaves selectedMedia at 3, and loading ends when the
                // third URL arrives.
                ArrayList<LocalMedia> localMedia = PictureSelector.obtainSelectorList(data);
                mediaList.clear();
                selectedMedia.addAll(localMedia);
                mediaList.addAll(localMedia);
                showLoading();
                for (int i = 0; i < mediaList.size(); i++) {
                    currentPhotoIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_SIGNATURE_PHOTO) {
                // Both signature request codes upload the same signature file with mediaMode 1;
                // they differ only in the flag passed to postPicture.
                mediaMode = 1;
                showLoading();
                sendPicturePresenter.postPicture(false, -1);
            } else if (requestCode == REQUEST_SIGNATURE_ACTIVITY) {
                mediaMode = 1;
                showLoading();
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == REQUEST_PICK_FILE) {
                if (data == null) {
                    return;
                }
                Uri uri = data.getData();
                // The URI is resolved to a path through PictureThreadUtils.executeByIo; an
                // exception leaves the path empty, and then nothing is uploaded.
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

                    @Override
                    public String doInBackground() {
                        String path = "";
                        try {
                            path = FileUtils.getPath(QuarantineTestFragment.this.getContext(), uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return path;
                    }

                    @Override
                    public void onSuccess(String path) {
                        PictureThreadUtils.cancel(this);
                        if (!TextUtils.isEmpty(path)) {
                            // Accepted document types are checked by path suffix only; any other
                            // path gets the format toast.
                            if (path.endsWith("doc") || path.endsWith("docx") || path.endsWith("pdf") || path.endsWith("xls") || path.endsWith("xlsx") || path.endsWith("ppt") || path.endsWith("pptx")) {
                                int startIndex = path.lastIndexOf("/");
                                int endIndex = path.lastIndexOf(".");
                                // Example: for /x/plan.docx the name is "plan"; when no dot
                                // follows the last slash, the name runs to the end of the path.
                                fileName = path.substring(startIndex + 1, endIndex > startIndex ? endIndex : path.length());
                                File f = new File(path);
                                // The size is in whole kilobytes by integer division, so 1500
                                // bytes becomes 1.
                                fileSize = f.length() / 1024;
                                // docx maps to doc, xls to xlsx and pptx to ppt, so only four type
                                // values are ever stored.
                                if (path.endsWith("doc") || path.endsWith("docx")) {
                                    fileType = "doc";
                                } else if (path.endsWith("pdf")) {
                                    fileType = "pdf";
                                } else if (path.endsWith("xls") || path.endsWith("xlsx")) {
                                    fileType = "xlsx";
                                } else if (path.endsWith("ppt") || path.endsWith("pptx")) {
                                    fileType = "ppt";
                                }
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
                                builder.addFormDataPart("file", f.getName(), requestBody);
                                fileParts = builder.build().parts();
                                uploadFile();
                            } else {
                                showToast("请选择正确的文件格式！");
                            }
                        }
                    }
                });
            }
        } else if (resultCode == 2 && requestCode == REQUEST_RESULT_FILTER) {
            // The map's status and time values are stored and paging restarts at 1 before the
            // reload.
            HashMap<String, Object> map = (HashMap<String, Object>) data.getSerializableExtra("result");
            if (map != null) {
                String filterNumber = (String) map.get("type");
                resultStatus = (String) map.get("status");
                resultStartTime = (String) map.get("start_time");
                resultEndTime = (String) map.get("end_time");
                pageNum = 1;
                getData();
            }
        }
    }


    /**
     * Submit checks run in a fixed order and stop at the first failure with a single toast. The
     * order is: a non-empty list, then each point's result, time and at least one photo, then at
     * least one tester, then a signature from every tester.
     */
    @OnClick({com.veldelia.safe.R.id.btn_save_draft, com.veldelia.safe.R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case com.veldelia.safe.R.id.btn_save_draft:
                if (pointList == null || pointList.size() <= 0) {
                    showToast("隔离清单不能为空");
                    return;
                }
                for (int i = 0; i < pointList.size(); i++) {
                    if (TextUtils.isEmpty(pointList.get(i).getTest_result())) {
                        showToast("请选择测试结果");
                        return;
                    }
                    if (TextUtils.isEmpty(pointList.get(i).getTest_time())) {
                        showToast("请选择测试时间");
                        return;
                    }
                    if (pointList.get(i).getTest_photo_url() == null || pointList.get(i).getTest_photo_url().size() <= 0) {
                        showToast("现场拍照不能为空");
                        return;
                    }
                }
                if (workers == null || workers.size() <= 0) {
                    showToast("测试人不能为空");
                    return;
                }
                for (int j = 0; j < workers.size(); j++) {
                    if (TextUtils.isEmpty(workers.get(j).getSign())) {
                        showToast("请" + workers.get(j).getName() + "签字");
                        return;
                    }
                }
                submitTest();
                break;
            case com.veldelia.safe.R.id.btn_pre_step:
                // The previous-step button only closes the host activity.
                getActivity().finish();
                break;
        }
    }

    /**
     * Loads the first time only, and only when a planId exists; hasLoaded is set either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!hasLoaded) {
            if (!TextUtils.isEmpty(planId)) {
                getData();
            }
            hasLoaded = true;
        }
    }

    /**
     * 选择文件
     */
    public void pickFile() {
        // ACTION_GET_CONTENT with any MIME type and CATEGORY_OPENABLE asks for content that can be
        // opened as a stream; the file type is checked afterwards by extension.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_PICK_FILE);
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        // Reloads on REFRESH events, which are delivered on the main thread.
        if (messageEvent.getAction().equals(REFRESH)) {
            getData();
        }
    }


    /**
     * Only photo uploads pass a real index; signature uploads pass -1, which skips the removal. A
     * failed photo is handed to PictureUtil.removeSame together with selectedMedia.
     */
    @Override
    public void showPostFailResult(int index) {
        if (index != -1 && selectedMedia != null && mediaList.size() > index) {
            PictureUtil.removeSame(selectedMedia, mediaList.get(index));
        }

    }

    /**
     * In photo mode the returned URL is appended to the selected point, and loading ends once that
     * point's URL count equals the size of selectedMedia. In signature mode with signMode 0, the
     * URL is stored as the tapped worker's sign and that single row is refreshed.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        if (mediaMode == 0) {
            if (selectedIndex != -1) {
                if (pointList.get(selectedIndex).getTest_photo_url() != null) {
                    pointList.get(selectedIndex).getTest_photo_url().add(data.getData());
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(data.getData());
                    pointList.get(selectedIndex).setTest_photo_url(list);
                }
                if (pointList.get(selectedIndex).getTest_photo_url().size() == selectedMedia.size()) {
                    if (currentPicAdapter != null) {
                        currentPicAdapter.notifyDataSetChanged();
                    }
                    hideLoading();
                }
            }
        } else {
            if (signMode == 0) {
                if (signIndex != -1) {
                    workers.get(signIndex).setSign(data.getData());
                    workPersonAdapter.notifyItemChanged(signIndex);
                }
                hideLoading();
            } else {
                uploadedUrl = data.getData();
                showLoading();
            }
        }
    }

    /**
     * Read in showPostPicSuccessResult; in the code shown, only onSign assigns it, always to 0.
     */
    private int signMode;
    private String uploadedUrl;

    @Override
    public int bindLayout() {
        return com.veldelia.safe.R.layout.fragment_power_quarantine_test;
    }
}
