/*
 * Screen for filling in a hazard report, run in one of four modes chosen by the integer "type"
 * extra. Modes 0 and 1 start from pictures already picked on the snapshot picker. Mode 2 edits a
 * report entry and hands the collected fields back to its caller with result code 2. Mode 3 takes
 * photos with the camera, uploads each one with a location watermark and asks for a channel.
 * Sub-pickers return through onActivityResult with result code 2, while work-activity and picture
 * changes arrive as EventBus events. Confirm validates the form and submit() gathers it into
 * requestParams; outside mode 2, a confirm dialog and a signature upload come before the final
 * save request.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.dialog.LoginBindDevicesDialog;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SoftKeyBoardListener;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.RiskDevicesAdapter;
import com.veldelia.safe.personalmanagement.adapter.SnapShotPictureListAdapter;
import com.veldelia.safe.personalmanagement.bean.RiskQuestionLawListBean;
import com.veldelia.safe.personalmanagement.bean.SaveSnapRiskBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.dialog.CommonSuccessDialog;
import com.veldelia.safe.personalmanagement.mvp.dialog.CommonAddDialog;
import com.veldelia.safe.personalmanagement.mvp.dialog.SnapshotPictureHintDialog;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.personmanage.bean.DistributeSetBean;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseReformPersonActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseThoroughfareActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ChooseRiskFromActivity;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description：填写隐患内容界面
 */
public class EditRiskContentActivity extends BaseActivity implements IPostOnePictureView {
    /**
     * Request codes passed to startActivityForResult; onActivityResult handles all of them except
     * REQUEST_SIGNATURE only when the picker answers with result code 2 rather than RESULT_OK.
     */
    private static final int REQUEST_FASTER_SEARCH = 1;
    private static final int REQUEST_LAW_SEARCH = 2;
    private static final int REQUEST_DEVICES = 3;
    private static final int REQUEST_DISTRIBUTE_PERSON = 5;
    private static final int REQUEST_RISK_FROM = 6;
    /**
     * The signature screen is the one handled under RESULT_OK; its result only starts the upload
     * of the saved signature file that getRequestPartList reads.
     */
    private static final int REQUEST_SIGNATURE = 7;
    private static final int REQUEST_THOROUGHFARE = 8;
    /**
     * Action that chooseRelatedWork matches; the event data is a Map whose "related_work" entry
     * holds the selected work activities.
     */
    public static final String CHOOSE_RELATED_WORK_NUM_REQUEST_CODE = "choose_related_work_num_request_code";
    /**
     * Action that selectOk3 matches; the event data is the integer index of the snapshot picture
     * to remove.
     */
    public static final String REFRESH = "refresh";
    /**
     * ButterKnife binds these views from the layout returned by bindLayout, so they must stay
     * non-private.
     */
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_risk_name_des)
    public TextView tv_risk_name_des;
    @BindView(R.id.et_risk_name)
    public EditText et_risk_name;
    @BindView(R.id.tv_risk_level)
    public TextView tv_risk_level;
    @BindView(R.id.tv_normal_risk)
    public TextView tv_normal_risk;
    @BindView(R.id.tv_severity_risk)
    public TextView tv_severity_risk;
    @BindView(R.id.tv_pic)
    public TextView tv_pic;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.tv_question_des)
    public TextView tv_question_des;
    @BindView(R.id.tv_faster_search)
    public TextView tv_faster_search;
    @BindView(R.id.et_question)
    public EditText et_question;
    @BindView(R.id.rl_screening_object)
    public RelativeLayout rl_screening_object;
    @BindView(R.id.tv_screening_object_des)
    public TextView tv_screening_object_des;
    @BindView(R.id.tv_devices)
    public TextView tv_devices;
    @BindView(R.id.tv_work_activity)
    public TextView tv_work_activity;
    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;
    @BindView(R.id.et_location)
    public EditText et_location;
    @BindView(R.id.rl_law)
    public RelativeLayout rl_law;
    @BindView(R.id.tv_law_faster_search)
    public TextView tv_law_faster_search;
    @BindView(R.id.et_law_question)
    public EditText et_law_question;
    @BindView(R.id.rl_recommendations)
    public RelativeLayout rl_recommendations;
    @BindView(R.id.et_recommendations)
    public EditText et_recommendations;
    @BindView(R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(R.id.ll_distribute_person)
    public LinearLayout ll_distribute_person;
    @BindView(R.id.tv_distribute)
    public TextView tv_distribute;
    @BindView(R.id.tv_distribute_person_des)
    public TextView tv_distribute_person_des;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.ll_distribution_person)
    public LinearLayout ll_distribution_person;
    @BindView(R.id.tv_distribution_person)
    public TextView tv_distribution_person;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    /**
     * The monitor area and device rows below are only made visible and filled in mode 3, from the
     * area, device name, device number and adr extras; an empty extra hides its device row.
     */
    @BindView(R.id.ll_report_risk)
    public LinearLayout ll_report_risk;
    @BindView(R.id.ll_monitor_area)
    public LinearLayout ll_monitor_area;
    @BindView(R.id.tv_monitor_area_des)
    public TextView tv_monitor_area_des;
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.ll_device_num)
    public LinearLayout ll_device_num;
    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;
    @BindView(R.id.ll_device_point)
    public LinearLayout ll_device_point;
    @BindView(R.id.tv_device_point)
    public TextView tv_device_point;
    /**
     * Channel row: shown in mode 3 unless mod_id is "3". Confirm only demands a channel while this
     * row is visible, and its text is set from the channel picker result.
     */
    @BindView(R.id.ll_thoroughfare)
    public LinearLayout ll_thoroughfare;
    @BindView(R.id.tv_thoroughfare_des)
    public TextView tv_thoroughfare_des;
    @BindView(R.id.tv_thoroughfare)
    public TextView tv_thoroughfare;
    /**
     * tv_danger_from shows the comma-joined source names built by initRiskFrom. Confirm rejects
     * the form while this text is empty, and loadRiskFromDefault only fills it while it is empty.
     */
    @BindView(R.id.ll_danger_from)
    public LinearLayout ll_danger_from;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;
    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.iv_right_help)
    public ImageView iv_right_help;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.iv_danger_from)
    public ImageView iv_danger_from;
    @BindView(R.id.iv_thoroughfare)
    public ImageView iv_thoroughfare;
    @BindView(R.id.iv_distribution_person)
    public ImageView iv_distribution_person;
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;
    @BindView(R.id.tv_distribution_name)
    public TextView tv_distribution_name;

    /**
     * Scrolled to its bottom by initEditHeight after the keyboard spacer grows.
     */
    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;

    /**
     * Picture limit handed to the snapshot adapter in modes 0 to 2; the mode 3 camera list gets no
     * limit here.
     */
    private int maxPicCount = 9;
    /**
     * Reused for every navigation: initView reads the launching intent from it, and each click or
     * picker overwrites it with the next intent.
     */
    private Intent jumpIntent;
    private String thoroughfare;//通道
    private CommonAddDialog commonAddDialog;
    private RiskDevicesAdapter riskDevicesAdapter;
    /**
     * deviceList and deviceIds are kept parallel, index for index: every path that fills one fills
     * the other in the same loop, and the delete listener removes the same index from both. They
     * hold devices when checkObject is "1" and work activities when it is "2".
     */
    private ArrayList<HiddenTroubleSnapListBean.DataBean.Device> deviceList = new ArrayList<>();
    /**
     * Shared by the risk level and check object rows; initView sets their bounds once because
     * setCompoundDrawables draws a drawable using the bounds already set on it.
     */
    private Drawable checkedDrawable;
    private Drawable uncheckedDrawable;
    /**
     * Selected risk level: "1" ticks the normal option, "2" the severe one, and any other value,
     * empty or null included, leaves both unticked in updateRiskLevel.
     */
    private String riskLevel = "";
    /**
     * Snapshot pictures for modes 0 to 2. initView may replace this reference with the intent
     * extra or the editData list; after that the event handlers and delete listener change the
     * list in place.
     */
    private ArrayList<SnapPictureDetailBean.DataBean> snapPictureList = new ArrayList<>();
    private SnapShotPictureListAdapter snapPictureAdapter;
    /**
     * Ids sent as pic_id. Outside mode 3, confirm rebuilds it from snapPictureList on every
     * submit, so ids loaded from editData are replaced at that point.
     */
    private ArrayList<String> picIds = new ArrayList<>();
    /**
     * Screen mode from the "type" extra, 0 to 3; the adapter choice in initData, the button
     * handlers and the last step of submit all switch on it.
     */
    private int type = 0;
    private ArrayList<String> deviceIds = new ArrayList<>();
    private String checkObject = "";//检查对象 1=使用中设备；2=同时作业活动
    private String riskName;//隐患名称
    private String existingProblem;//存在问题
    private String location;//整改地点
    private String law;//法律依据
    private String advice;//建议整改内容
    public int icon_type;//类型
    /**
     * Request body built by submit. The map lives as long as the activity, so submit removes each
     * optional key whose value is missing instead of leaving a value from an earlier attempt.
     */
    private HashMap<String, Object> requestParams = new HashMap<>();//页面所有输入数据
    /**
     * Report data passed in mode 2 only; null in other modes. submit copies its id and position
     * back into the result.
     */
    private SaveSnapRiskBean editData;
    /**
     * Selected hazard sources; initRiskFrom derives sourceDangerIds and the shown text from it,
     * and it is sent to ChooseRiskFromActivity as the current selection.
     */
    private ArrayList<RiskFromListBean.DataBean> sourceDangerList;
    /**
     * existingProblemIds and lawIds hold the ids chosen in ChooseRiskQuestionActivity and are
     * passed back to it as selectedDataId on the next visit.
     */
    private ArrayList<String> existingProblemIds;
    private ArrayList<String> lawIds;
    /**
     * True while a signature upload runs and false during photo uploads; getRequestPartList,
     * showPostPicSuccessResult and showPostFailResult all branch on it, so it is set before each
     * postPicture call.
     */
    private boolean isSignature;

    /**
     * Created and started in mode 3 only; onLocationReceived stores the latest address, which
     * becomes the watermark text for photo uploads.
     */
    private GetLocation locationHelper;
    private String address;//地址
    private String area;//区域位置
    private String warningId;//告警ID
    /**
     * The mod_id value "3" hides the channel row and keeps area_channel_str out of the request.
     */
    private String modId;//模块ID
    private String deviceInfoName;//设备名称
    private String deviceInfoNumber;//设备编号
    private String adr;//设备位置

    public LoginBindDevicesDialog loginBindDevicesDialog = null;
    private EditPhotoSignAdapter signAdapter;
    /**
     * Ids of sourceDangerList, rebuilt by initRiskFrom and sent as source_danger; this list object
     * is cleared and refilled, never replaced.
     */
    public ArrayList<String> sourceDangerIds = new ArrayList<>();
    /**
     * Ids of uploaded signature images. submit stores this same list object under "sign", so an id
     * added after the signature upload is already in requestParams when uploadSnapRisk sends it.
     * While it is empty, confirming the dialog asks for a signature first.
     */
    public ArrayList<String> signIds = new ArrayList<>();
    /**
     * Channel ids and names returned by ChooseThoroughfareActivity and sent back to it on the next
     * visit; the ids go out as area_channel_str.
     */
    private ArrayList<String> areaChannelIds;
    private String thoroughfareNames;

    /**
     * Set by initDistributePerson from the selected assignment entry; submit sends them as
     * distribution_id and distribution_name when distributeType is 0, otherwise as reform_id and
     * reform_name.
     */
    public String distributionId;
    public String distributionName;
    /**
     * Sent as deal_person_type: taken from editData in mode 2, or mapped from the person picker's
     * type extra.
     */
    public String dealPersonType;
    /**
     * Assignment entries with nested persons from ChooseReformPersonActivity; dealPersonList holds
     * the selected persons of the selected entries, collected by initDistributePerson.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> selectedFormList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> dealPersonList;
    public StringBuilder riskFromText;
    /**
     * to_reform value from loadDistributeSet: 0 means evaluator labels and distribution_* keys,
     * any other value reform labels and reform_* keys. It stays 0 until that request succeeds.
     */
    private int distributeType;

    private SendPicturePresenter sendPicturePresenter;
    /**
     * Results of successful mode 3 photo uploads, added in arrival order. Confirm in mode 3
     * requires at least one, and submit joins them into the pic field.
     */
    private List<String> signPaths = new ArrayList<>();
    /**
     * localMediaList holds every photo shown by the mode 3 adapter across camera batches.
     * localMediaSelected holds only the latest batch, and getRequestPartList reads it by
     * currentPicIndex.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> localMediaSelected = new ArrayList<>();
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    public CommonSuccessDialog successDialog = null;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_risk_content_asbm;
    }

    /**
     * Sets up the presenters and both lists, then starts the two background requests.
     */
    @Override
    public void initData(Context context) {
        //请求上传图片接口初始化
        sendPicturePresenter = new SendPicturePresenter(this, this);
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        // The adapter depends on type, which initView reads from the intent. Mode 3 shows camera
        // photos from localMediaList with delete buttons; other modes show snapPictureList capped
        // at maxPicCount.
        if (type == 3) {
            //设置横向列表布局格式
            rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            signAdapter = new EditPhotoSignAdapter(EditRiskContentActivity.this, signItemClickListener);
            signAdapter.setDataList(localMediaList);
            signAdapter.setShowDelete(true);
            rv_view.setAdapter(signAdapter);
        } else {
            rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The adapter gets the list snapPictureList refers to now; later handlers change that
            // list in place with add, set, remove and clear before notifying the adapter.
            snapPictureAdapter = new SnapShotPictureListAdapter(this, snapPictureList, snapPictureClickListener);
            snapPictureAdapter.setSelectMax(maxPicCount);
            rv_view.setAdapter(snapPictureAdapter);
        }
        rv_devices.setLayoutManager(new MyLinearLayoutManager(this));
        // checkObject is read here once; the device and work pickers push later values with
        // setCheck_object before notifying.
        riskDevicesAdapter = new RiskDevicesAdapter(this, type, checkObject, deviceList, riskDevicesClickListener);
        rv_devices.setAdapter(riskDevicesAdapter);

        // Both requests run in the background; their callbacks set distributeType and the assignee
        // labels, and fill default hazard sources if none are shown.
        loadDistributeSet();
        loadRiskFromDefault();
    }

    /**
     * Reads all intent extras, then styles the toolbar and buttons per mode and, in mode 2, fills
     * the form from editData before marking the required labels.
     */
    @Override
    public void initView(View view) {
        jumpIntent = getIntent();
        type = jumpIntent.getIntExtra("type", 0);
        icon_type = jumpIntent.getIntExtra("icon_type", 0);
        area = jumpIntent.getStringExtra("area");
        warningId = jumpIntent.getStringExtra("warning_id");
        modId = jumpIntent.getStringExtra("mod_id");
        deviceInfoName = jumpIntent.getStringExtra("device_info_name");
        deviceInfoNumber = jumpIntent.getStringExtra("device_info_number");
        adr = jumpIntent.getStringExtra("adr");
        if (snapPictureList == null) {
            snapPictureList = new ArrayList<>();
        }
        // Mode 2 uses the ic_single_check_light_green icon and its own link colour; every other
        // mode uses ic_single_check_blue.
        checkedDrawable = getResources().getDrawable(type == 2 ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_blue);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        uncheckedDrawable = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        uncheckedDrawable.setBounds(0, 0, uncheckedDrawable.getMinimumWidth(), uncheckedDrawable.getMinimumHeight());
        tv_faster_search.setTextColor(type == 2 ? Color.parseColor("#34B431") : Color.parseColor("#0179FF"));
        tv_law_faster_search.setTextColor(type == 2 ? Color.parseColor("#34B431") : Color.parseColor("#0179FF"));
        // Modes 0 and 1 share the toolbar and title; mode 0 labels the cancel button as a previous
        // step, mode 1 as a plain cancel.
        if (type == 0) {
            snapPictureList = (ArrayList<SnapPictureDetailBean.DataBean>) jumpIntent.getSerializableExtra("selectData");

            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1f)
                    .keyboardEnable(true)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            tv_confirm.setBackgroundResource(R.drawable.corners_border_button_blue);
            tv_title.setText("填写隐患内容");

            tv_cancel.setText("上一步");
            tv_cancel.setTextColor(getResources().getColor(R.color.color_2166DC));
            tv_cancel.setBackgroundResource(R.drawable.corners_line_border_blue);
            tv_confirm.setText("确认提交");
        } else if (type == 1) {
            snapPictureList = (ArrayList<SnapPictureDetailBean.DataBean>) jumpIntent.getSerializableExtra("selectData");
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1f)
                    .keyboardEnable(true)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            tv_confirm.setBackgroundResource(R.drawable.corners_border_button_blue);
            tv_title.setText("填写隐患内容");

            tv_cancel.setText("取消");
            tv_cancel.setTextColor(getResources().getColor(R.color.color_333333));
            tv_cancel.setBackgroundResource(R.drawable.shape_corner_gray_4);
            tv_confirm.setText("确认");
        } else if (type == 2) {    //新增隐患报告
            // Mode 2 fills the form from editData; without editData the form stays empty apart
            // from the required-field labels set below.
            editData = (SaveSnapRiskBean) jumpIntent.getSerializableExtra("editData");

            setStatusBar(R.color.runba_01, true);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            tv_confirm.setBackgroundResource(R.drawable.corners_button_confirm_green);
            tv_title.setText("新增隐患报告");

            tv_cancel.setText("取消");
            tv_cancel.setTextColor(getResources().getColor(R.color.color_333333));
            tv_cancel.setBackgroundResource(R.drawable.shape_corner_gray_4);
            tv_confirm.setText("确认");
            if (editData != null) {
                // Each incoming source is marked selected before being copied into
                // sourceDangerList; initRiskFrom then shows their names and fills sourceDangerIds.
                if (editData.getSource_danger() != null) {
                    for (int i = 0; i < editData.getSource_danger().size(); i++) {
                        editData.getSource_danger().get(i).setSelected(true);
                    }
                    if (sourceDangerList == null) {
                        sourceDangerList = new ArrayList<>();
                    } else {
                        sourceDangerList.clear();
                    }
                    sourceDangerList.addAll(editData.getSource_danger());
                    initRiskFrom();
                }

                // pic_id is only read when pic is present, so ids without pictures are ignored.
                if (editData.getPic() != null) {
                    snapPictureList = editData.getPic();
                    if (editData.getPic_id() != null) {
                        picIds = editData.getPic_id();
                    }
                }
                if (!TextUtils.isEmpty(editData.getName())) {
                    et_risk_name.setText(editData.getName());
                }

                // threat_level may be empty or null; updateRiskLevel then leaves both level
                // options unticked.
                riskLevel = editData.getThreat_level();
                if (!TextUtils.isEmpty(editData.getExisting_problem())) {
                    et_question.setText(editData.getExisting_problem());
                }

                updateRiskLevel();
                existingProblemIds = editData.getExisting_problem_ids();

                // check_object chooses which pair of editData lists fills deviceIds and
                // deviceList: device_id and devices for "1", tszy_id and tszy for "2"; any other
                // value leaves both empty.
                checkObject = editData.getCheck_object();
                if (!TextUtils.isEmpty(checkObject)) {
                    if ("1".equals(checkObject)) {
                        if (editData.getDevice_id() != null) {
                            deviceIds.addAll(editData.getDevice_id());
                        }
                        if (editData.getDevices() != null) {
                            deviceList.addAll(editData.getDevices());
                        }
                    } else if ("2".equals(checkObject)) {
                        if (editData.getTszy_id() != null) {
                            deviceIds.addAll(editData.getTszy_id());
                        }
                        if (editData.getTszy() != null) {
                            deviceList.addAll(editData.getTszy());
                        }
                    }
                }
                if (!TextUtils.isEmpty(editData.getCheck_object_name())) {
                    tv_screening_object_des.setText(editData.getCheck_object_name());
                }
                updateCheckObject();

                if (!TextUtils.isEmpty(editData.getLocation())) {
                    et_location.setText(editData.getLocation());
                }
                lawIds = editData.getLaw_ids();
                if (!TextUtils.isEmpty(editData.getLaw())) {
                    et_law_question.setText(editData.getLaw());
                }

                if (!TextUtils.isEmpty(editData.getAdvice())) {
                    et_recommendations.setText(editData.getAdvice());
                }
                if (!TextUtils.isEmpty(editData.getAdvice())) {
                    tv_distribute.setText(type == 0 ? "隐患评估人:" : "整改人:");
                }
                // The saved deadline goes straight into the date field that confirm requires.
                if (!TextUtils.isEmpty(editData.getReform_deadline())) {
                    tv_response_person.setText(editData.getReform_deadline());
                }

                // A saved selectedFormList wins; otherwise a one-entry list is rebuilt from
                // deal_person and the id and name fields.
                if (editData.getSelectedFormList() != null && editData.getSelectedFormList().size() > 0) {
                    selectedFormList = editData.getSelectedFormList();
                }
                if (selectedFormList == null || selectedFormList.size() <= 0) {
                    if (editData.getDeal_person() != null && editData.getDeal_person().size() > 0) {
                        // These locals shadow the fields of the same name; the fields are only set
                        // afterwards by initDistributePerson.
                        String distributionId = "";
                        String distributionName = "";
                        if (selectedFormList == null) {
                            selectedFormList = new ArrayList<>();
                        }
                        // Persons with an empty id are dropped; if all are dropped, the rebuilt
                        // entry has an empty person list.
                        List<ReformPersonListBean.DataBean.ListBean.PersonBean> list = new ArrayList<>();
                        for (int i = 0; i < editData.getDeal_person().size(); i++) {
                            if (!TextUtils.isEmpty(editData.getDeal_person().get(i).getId())) {
                                list.add(editData.getDeal_person().get(i));
                            }
                        }
                        // deal_person_type "0" selects distribution_id and distribution_name; any
                        // other value, empty included, selects reform_id and reform_name. Example:
                        // type "1" with reform_name "A" gives the rebuilt entry the name "A".
                        if (!TextUtils.isEmpty(editData.getDeal_person_type()) && "0".equals(editData.getDeal_person_type())) {
                            if (!TextUtils.isEmpty(editData.getDistribution_id())) {
                                distributionId = editData.getDistribution_id();
                            }
                        } else {
                            if (!TextUtils.isEmpty(editData.getReform_id())) {
                                distributionId = editData.getReform_id();
                            }
                        }
                        if (!TextUtils.isEmpty(editData.getDeal_person_type()) && "0".equals(editData.getDeal_person_type())) {
                            if (!TextUtils.isEmpty(editData.getDistribution_name())) {
                                distributionName = editData.getDistribution_name();
                            }
                        } else {
                            if (!TextUtils.isEmpty(editData.getReform_name())) {
                                distributionName = editData.getReform_name();
                            }
                        }
                        // The single rebuilt entry carries the chosen id, name and person list;
                        // initDistributePerson only reads entries, and persons inside them, whose
                        // isSelected() is true.
                        selectedFormList.add(new ReformPersonListBean.DataBean.ListBean(0, 0,
                                0, 0, 0, "", "", 0, 0, "",
                                distributionId, distributionName, list, 0, "", "",
                                true, true));
                    }
                }

                dealPersonType = editData.getDeal_person_type();
                initDistributePerson();
            }
        } else if (type == 3) {
            // Location is requested on entry; the address arrives through onLocationReceived, and
            // photos uploaded before that get an empty watermark string.
            locationHelper = new GetLocation(this);//初始化对象
            locationHelper.getPositioning();

            ll_monitor_area.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(area)) {
                tv_monitor_area.setText(area);
            }
            if (!TextUtils.isEmpty(deviceInfoName)) {
                ll_device_name.setVisibility(View.VISIBLE);
                tv_device_name.setText(deviceInfoName);
            } else {
                ll_device_name.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(deviceInfoNumber)) {
                ll_device_num.setVisibility(View.VISIBLE);
                tv_device_num.setText(deviceInfoNumber);
            } else {
                ll_device_num.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(adr)) {
                ll_device_point.setVisibility(View.VISIBLE);
                tv_device_point.setText(adr);
            } else {
                ll_device_point.setVisibility(View.GONE);
            }
            // mod_id "3" hides the channel row, which also lifts the channel check on confirm.
            if (!TextUtils.isEmpty(modId) && "3".equals(modId)) {
                ll_thoroughfare.setVisibility(View.GONE);
            } else {
                ll_thoroughfare.setVisibility(View.VISIBLE);
            }
            // Mode 3 has no check object choice; submit leaves check_object and the device keys
            // out for this mode.
            rl_screening_object.setVisibility(View.GONE);
            snapPictureList = (ArrayList<SnapPictureDetailBean.DataBean>) jumpIntent.getSerializableExtra("selectData");
            ImmersionBar.with(this)
                    .titleBar(include_toolbar)
                    .navigationBarAlpha(1f)
                    .keyboardEnable(true)
                    .init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            tv_confirm.setBackgroundResource(R.drawable.corners_border_button_blue);
            tv_title.setText("填写隐患内容");

            tv_cancel.setText("取消");
            tv_cancel.setTextColor(getResources().getColor(R.color.color_333333));
            tv_cancel.setBackgroundResource(R.drawable.shape_corner_gray_4);
            tv_confirm.setText("确认");
        }
        // Required fields get a red asterisk through an HTML font tag.
        tv_danger_from_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "隐患来源:"));
        tv_pic.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场图片"));
        tv_thoroughfare_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "通道号:"));

        tv_risk_name_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "隐患名称"));
        tv_risk_level.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "隐患等级"));

        tv_question_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "存在问题"));
        tv_response_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "建议整改完成日期:"));


        iv_right.setVisibility(View.GONE);
    }

    /**
     * Formats the picked date as yyyy-MM-dd, so the seventh of March in year Y shows as Y-03-07;
     * submit sends this text as reform_deadline.
     */
    private void showReformDeadline(Date date) {
        String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_response_person.setText(dateStr);
    }

    /**
     * Called with the combined grant result from RxPermissions. Mode 3 opens the camera for an
     * image with compression and sandbox engines, and the result returns under RESULT_OK with
     * PictureConfig.CHOOSE_REQUEST. Other modes go to navigateToSnapshotPicker, and any denial
     * only shows a toast.
     */
    private void handleCameraPermission(Boolean allGranted) throws Exception {
        if (allGranted) {
            if (type == 3) {
                PictureSelector.create(EditRiskContentActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())         //  图片压缩
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
            } else {
                navigateToSnapshotPicker();
            }

        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * Routes dialog text to a field by index: 0 name, 1 existing problem, 2 location, 3 legal
     * basis, any other value recommendations. The parameter shadows the type field, so the screen
     * mode plays no part here.
     */
    private void fillEditText(int type, String result) {
        if (type == 0) {
            et_risk_name.setText(result);
        } else if (type == 1) {
            et_question.setText(result);
        } else if (type == 2) {
            et_location.setText(result);
        } else if (type == 3) {
            et_law_question.setText(result);
        } else {
            et_recommendations.setText(result);
        }
    }

    /**
     * Mode 0 returns by finishing. Mode 1 opens the snapshot picker with type 2, and the remaining
     * modes open it with type 3 and show_type 1; both pass the current pictures and icon_type.
     */
    private void navigateToSnapshotPicker() {
        if (type == 0) {
            finish();
        } else if (type == 1) {
            jumpIntent = new Intent(this, ChooseSnapshotPictureActivity.class);
            jumpIntent.putExtra("type", 2);
            jumpIntent.putExtra("selectData", snapPictureList);
            jumpIntent.putExtra("icon_type", icon_type);
            startActivity(jumpIntent);
        } else {
            jumpIntent = new Intent(this, ChooseSnapshotPictureActivity.class);
            jumpIntent.putExtra("type", 3);
            jumpIntent.putExtra("show_type", 1);
            jumpIntent.putExtra("selectData", snapPictureList);
            jumpIntent.putExtra("icon_type", icon_type);
            startActivity(jumpIntent);
        }
    }

    /**
     * The hint dialog appears only if one of the four checked permissions is missing; the request
     * itself runs every time and also asks for read storage. RxPermissions' request emits true
     * only when every requested permission is granted.
     */
    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录随手拍隐患图片、位置信息、用于隐患排查功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(allGranted -> {
                    handleCameraPermission(allGranted);
                });
    }

    /**
     * Creates the adapter listeners and, in mode 3, the location callback.
     */
    @Override
    public void initEvent(Context context) {

        // locationHelper exists only in mode 3, so the callback and the photo listener are set
        // only in this branch.
        if (type == 3) {
            locationHelper.setLocationCallback(aMapLocation -> onLocationReceived(aMapLocation));
            signItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
                @Override
                public void onDelPicClick(int position) {
                    // Removes the same index from both the uploaded-path list and the displayed
                    // media list, then redraws the whole adapter.
                    if (signPaths != null && signPaths.size() > 0 && signPaths.size() >= position) {
                        signPaths.remove(position);
                        localMediaList.remove(position);
                        signAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onItemClick(int position, View v) {
                    // Previews every mode 3 photo starting at the tapped position, loading images
                    // through GlideEngine.
                    if (localMediaList.size() > 0) {
                        PictureMimeType.getMimeType(localMediaList.get(position).getMimeType());
                        PictureSelector.create(EditRiskContentActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, localMediaList);
                    }
                }
            };
        }

        snapPictureClickListener = new SnapShotPictureListAdapter.OnItemClickListener() {
            @Override
            public void onDelPicClick(int position) {
                // Removes the picture, then notifies the removal plus a range change from that
                // index so later items are rebound with their new positions.
                if (snapPictureList != null && snapPictureList.size() > 0 && snapPictureList.size() >= position) {
                    snapPictureList.remove(position);
                    //让列表刷新
                    snapPictureAdapter.notifyItemRemoved(position);
                    snapPictureAdapter.notifyItemRangeChanged(position, snapPictureList.size());
                    Log.i("delete position:", position + "--->remove after:" + snapPictureList.size());
                }
            }

            @Override
            public void onItemClick(int position) {
                //实现图片预览
                localMediaList.clear();
                // The preview gets a one-item media list with the tapped picture's URL, plus the
                // picture itself and its position in the full list.
                LocalMedia media = new LocalMedia();
                media.setPath(snapPictureList.get(position).getPic_url());
                localMediaList.add(media);
                jumpIntent = new Intent(EditRiskContentActivity.this, PicturePreviewActivity2.class);
                jumpIntent.putExtra("previewSelectList", localMediaList);
                jumpIntent.putExtra("position", position);
                jumpIntent.putExtra("icon_type", icon_type);
                jumpIntent.putExtra("type", 0);
                jumpIntent.putExtra("picture", (Serializable) snapPictureList.get(position));
                startActivity(jumpIntent);
            }
        };
        riskDevicesClickListener = new RiskDevicesAdapter.OnItemClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the same index from both parallel lists; once none remain, the check
                // object is cleared so neither option shows ticked.
                if (deviceIds != null && !deviceIds.isEmpty() && deviceIds.size() >= position) {
                    deviceIds.remove(position);
                    deviceList.remove(position);
                    riskDevicesAdapter.notifyDataSetChanged();
                }
                if (deviceIds == null || deviceIds.size() <= 0) {
                    checkObject = "";
                }
                updateCheckObject();
            }
        };
    }

    /**
     * 隐患来源初始化
     */
    public void initRiskFrom() {
        // Rebuilds sourceDangerIds and the comma-joined names from sourceDangerList, dropping the
        // last comma; sources A and B show as "A,B". With a null or empty list the ids are
        // cleared, but tv_danger_from keeps its earlier text.
        sourceDangerIds.clear();
        riskFromText = new StringBuilder();
        if (sourceDangerList != null && sourceDangerList.size() > 0) {
            for (int i = 0; i < sourceDangerList.size(); i++) {
                riskFromText.append(sourceDangerList.get(i).getName()).append(",");
                sourceDangerIds.add(sourceDangerList.get(i).getId());
            }
            if (!TextUtils.isEmpty(riskFromText)) {
                tv_danger_from.setText(riskFromText.delete(riskFromText.length() - 1, riskFromText.length()));
            }
        }
    }

    /**
     * 整改人和隐患评估人初始化
     */
    public void initDistributePerson() {
        // Walks every selected entry. The last selected one sets distributionId and
        // distributionName; if none is selected, these keep their earlier values. Each selected
        // person is added to dealPersonList and to the text as name（department）、 or name、, and the
        // last separator is cut, so A in department D plus B without one shows as A（D）、B.
        if (selectedFormList != null && selectedFormList.size() > 0) {
            StringBuilder builder = new StringBuilder();
            dealPersonList = new ArrayList<>();
            for (int i = 0; i < selectedFormList.size(); i++) {
                if (selectedFormList.get(i).isSelected()) {
                    distributionId = selectedFormList.get(i).getId();
                    distributionName = selectedFormList.get(i).getName();

                    if (selectedFormList.get(i).getPerson() != null && selectedFormList.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < selectedFormList.get(i).getPerson().size(); j++) {
                            if (selectedFormList.get(i).getPerson().get(j).isSelected()) {
                                dealPersonList.add(selectedFormList.get(i).getPerson().get(j));
                                if (!TextUtils.isEmpty(selectedFormList.get(i).getPerson().get(j).getDepartment_name())) {
                                    builder.append(selectedFormList.get(i).getPerson().get(j).getUser_name())
                                            .append("（")
                                            .append(selectedFormList.get(i).getPerson().get(j).getDepartment_name())
                                            .append("）")
                                            .append("、");
                                } else if (!TextUtils.isEmpty(selectedFormList.get(i).getPerson().get(j).getUser_name())) {
                                    builder.append(selectedFormList.get(i).getPerson().get(j).getUser_name())
                                            .append("、");
                                }
                            }
                        }
                    }
                }
            }
            if (!TextUtils.isEmpty(distributionName)) {
                tv_distribution_name.setText(distributionName);
            } else {
                tv_distribution_name.setText("—");
            }

            if (!TextUtils.isEmpty(builder)) {
                tv_distribute_person.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        } else {
            distributionId = "";
            distributionName = "";
            if (dealPersonList != null) {
                dealPersonList.clear();
            }

            tv_distribution_name.setText("—");
            tv_distribute_person.setText("");
        }

        // && binds before ||, so the placeholder hint is cleared when editData brought a saved
        // selection or when any person text is shown.
        if (editData != null && editData.getSelectedFormList() != null && editData.getSelectedFormList().size() > 0
                || !TextUtils.isEmpty(tv_distribute_person.getText().toString())) {
            tv_distribution_person.setHint("");
        } else {
            tv_distribution_person.setHint("请选择");
        }
    }

    /**
     * 编辑框大小改变回调
     *
     * @param centerView 随软键盘调整高度的view
     */
    public void initEditHeight(View centerView) {
        // Sets centerView to the keyboard height while the keyboard is up and back to zero when it
        // hides, then scrolls nsv_view to the bottom after the next layout pass.
        SoftKeyBoardListener.setListener(this, null, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = centerView.getLayoutParams();
                params.height = height;
                centerView.setLayoutParams(params);
                // The listener removes itself on its first call, so each keyboard show adds one
                // listener that scrolls once; the scroll is posted so it runs after the new height
                // is laid out.
                nsv_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        nsv_view.post(() -> scrollToBottom());
                        nsv_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    private void scrollToBottom() {
                        nsv_view.fullScroll(NestedScrollView.FOCUS_DOWN);
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = centerView.getLayoutParams();
                params.height = 0;
                centerView.setLayoutParams(params);
            }
        });
    }

    /**
     * Picker results arrive with result code 2 and are routed by request code; camera and
     * signature results arrive with RESULT_OK. Any other result code, cancel included, changes
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == REQUEST_FASTER_SEARCH) {
                // Problem picker: the ids are replaced as a whole, and the contents are joined
                // with commas, last comma removed, so items X and Y give "X,Y". An empty or
                // missing selection clears both the ids and the text.
                ArrayList<RiskQuestionLawListBean.DataBean.ListBean> selectedData = (ArrayList<RiskQuestionLawListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedData != null && selectedData.size() > 0) {
                    existingProblemIds = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        existingProblemIds.add(selectedData.get(i).getId());
                        builder.append(selectedData.get(i).getContent()).append(",");
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        et_question.setText(builder.substring(0, builder.lastIndexOf(",")));
                    }
                } else {
                    if (existingProblemIds != null) {
                        existingProblemIds.clear();
                    }
                    et_question.setText("");
                }
            } else if (requestCode == REQUEST_LAW_SEARCH) {
                // Legal basis picker, handled like the problem picker but filling lawIds and the
                // law field.
                ArrayList<RiskQuestionLawListBean.DataBean.ListBean> selectedData = (ArrayList<RiskQuestionLawListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedData != null && selectedData.size() > 0) {
                    lawIds = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        lawIds.add(selectedData.get(i).getId());
                        builder.append(selectedData.get(i).getContent()).append(",");
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        et_law_question.setText(builder.substring(0, builder.lastIndexOf(",")));
                    }
                } else {
                    if (lawIds != null) {
                        lawIds.clear();
                    }
                    et_law_question.setText("");
                }
            } else if (requestCode == REQUEST_DEVICES) {
                // Device picker: replaces both parallel lists and sets the check object to devices
                // ("1"); an empty selection clears both lists and unticks both options.
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedData = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedData != null && selectedData.size() > 0) {
                    deviceList.clear();
                    deviceIds.clear();
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        String number = "";
                        // device_serial_number wins, then deviceSerialNumber, else the number
                        // stays empty.
                        if (!TextUtils.isEmpty(selectedData.get(i).getDevice_serial_number())) {
                            number = selectedData.get(i).getDevice_serial_number();
                        } else if (!TextUtils.isEmpty(selectedData.get(i).getDeviceSerialNumber())) {
                            number = selectedData.get(i).getDeviceSerialNumber();
                        }
                        deviceList.add(new HiddenTroubleSnapListBean.DataBean.Device(selectedData.get(i).getId(), !TextUtils.isEmpty(selectedData.get(i).getName()) ? selectedData.get(i).getName() : "", number, "", "", ""));
                        deviceIds.add(selectedData.get(i).getId());
                        builder.append(selectedData.get(i).getName()).append(",");
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        tv_screening_object_des.setText(builder.substring(0, builder.lastIndexOf(",")).toString());
                        checkObject = "1";
                        updateCheckObject();
                    }
                } else {
                    if (deviceIds != null) {
                        deviceIds.clear();
                    }
                    tv_screening_object_des.setText("");
                    checkObject = "";
                    updateCheckObject();
                    deviceList.clear();
                }
                // The adapter renders by check object, so it gets the new value before the refresh
                // in both branches.
                riskDevicesAdapter.setCheck_object(checkObject);
                riskDevicesAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_DISTRIBUTE_PERSON) {
                // The returned entries replace selectedFormList, then initDistributePerson
                // recomputes the ids, names and persons from them.
                selectedFormList = (ArrayList<ReformPersonListBean.DataBean.ListBean>) data.getSerializableExtra("selectedList");
                int idType = data.getIntExtra("type", 1);
                // The picker's type extra defaults to 1; 1 maps to "0", 2 to "1", and any other
                // value to "3".
                int tp = 3;
                switch (idType) {
                    case 1:
                        tp = 0;
                        break;
                    case 2:
                        tp = 1;
                        break;
                }
                dealPersonType = String.valueOf(tp);
                initDistributePerson();
            } else if (requestCode == REQUEST_RISK_FROM) {
                // The returned list replaces the sources; a missing extra leaves sourceDangerList
                // null, and initRiskFrom then clears only the ids.
                sourceDangerList = (ArrayList<RiskFromListBean.DataBean>) data.getSerializableExtra("selectedList");
                initRiskFrom();
            }else if (requestCode == REQUEST_THOROUGHFARE) {
                // Channel ids and names are kept for the next picker visit; empty names clear the
                // shown text.
                areaChannelIds = data.getStringArrayListExtra("ids");
                thoroughfareNames = data.getStringExtra("names");
                if (!TextUtils.isEmpty(thoroughfareNames)) {
                    tv_thoroughfare.setText(thoroughfareNames);
                } else {
                    tv_thoroughfare.setText("");
                }
            }
        } else if (resultCode == RESULT_OK) {
            // A camera batch is appended to the displayed list and becomes the whole of
            // localMediaSelected, then one upload starts per item. currentPicIndex is set before
            // each postPicture call because getRequestPartList picks the file by that index.
            if (type == 3 && requestCode == PictureConfig.CHOOSE_REQUEST) {
                isSignature = false;
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                localMediaSelected.clear();
                localMediaList.addAll(selectList);
                localMediaSelected.addAll(selectList);
                showLoading();
                for (int i = 0; i < localMediaSelected.size(); i++) {
                    if (sendPicturePresenter != null) {
                        currentPicIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    } else {
                        hideLoading();
                    }
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                // The signature screen has saved its image to the file getRequestPartList reads;
                // position -1 marks this as a non-photo upload.
                isSignature = true;
                showLoading();
                sendPicturePresenter.postPicture(false, -1);
            }
        }
    }

    /**
     * Stops location updates in mode 3 and dismisses a still-showing success dialog so it is not
     * left attached to a destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationHelper != null) {
            locationHelper.destroyLocation();
        }
        if (successDialog != null && successDialog.isShowing()) {
            successDialog.dismiss();
            successDialog = null;
        }
    }

    /**
     * 显示时间选择弹框
     */
    private void showTimePicker() {
        // Offers a year-month-day wheel from ten years before to ten years after the current year
        // Y, so Y-10 to Y+10. It starts at today without wrapping and passes the pick to
        // showReformDeadline.
        TimePickerView pickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        pickerView.setRange(year - 10, year + 10);
        pickerView.setTime(new Date());
        //设置属否循环
        pickerView.setCyclic(false);
        //设置是否可以取消
        pickerView.setCancelable(true);
        pickerView.setOnTimeSelectListener(date -> showReformDeadline(date));
        pickerView.show();
    }

    /**
     * 高德地图定位回调
     *
     * @param aMapLocation 地址信息
     */
    private void onLocationReceived(AMapLocation aMapLocation) {
        // Keeps only the address text, which getRequestPartList uses as the watermark for later
        // photo uploads.
        address = aMapLocation.getAddress();
    }

    /**
     * 加载默认隐患来源
     */
    private void loadRiskFromDefault() {
        // Asks for default sources with type 3, or 4 in mode 2. The defaults are applied only
        // while no source text is shown, so sources from editData or the picker survive a late
        // response. Failures are ignored.
        HashMap<String, Object> riskFromMap = new HashMap<>();
        riskFromMap.put("type", type != 2 ? 3 : 4);

        presenter.getData(presenter.dataManager.getRiskFromDefault(riskFromMap), new BaseDataBridge<RiskFromListBean>() {
            @Override
            public void onSuccess(RiskFromListBean result) {
                if (result != null && result.getData() != null && result.getData().size() > 0) {
                    if (TextUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                        if (sourceDangerList == null) {
                            sourceDangerList = new ArrayList<>();
                        } else {
                            sourceDangerList.clear();
                        }
                        sourceDangerList.addAll(result.getData());
                        initRiskFrom();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 加载整改流程
     */
    private void loadDistributeSet() {
        // Reads the company's flow setting with the company_id stored in SpUtils. to_reform 0
        // switches both labels to evaluator wording and any other value to reform-person wording;
        // the value also picks the person picker type and the submit keys. On failure
        // distributeType stays 0.
        HashMap<String, Object> distributeMap = new HashMap<>();
        distributeMap.put("company_id", SpUtils.getString(this, "company_id", ""));

        presenter.getData(presenter.dataManager.getDistributeSet(distributeMap), new BaseDataBridge<DistributeSetBean>() {
            @Override
            public void onSuccess(DistributeSetBean result) {
                if (result != null && result.getData() != null) {
                    distributeType = result.getData().getTo_reform();
                    if (result.getData().getTo_reform() == 0) {
                        tv_distribute.setText("隐患评估人:");
                        tv_distribute_person_des.setText("当前隐患评估人:");
                    } else {
                        tv_distribute.setText("整改人:");
                        tv_distribute_person_des.setText("当前整改人:");
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        // Work-activity selection: each item adds its id and a Device built from type, work
        // number, second type and type id, with empty text for missing values. The types are
        // joined with commas and the check object becomes "2". An empty selection clears both
        // lists and the check object.
        if (event.getAction().equals(CHOOSE_RELATED_WORK_NUM_REQUEST_CODE)) {
            Map selectMap = (Map) event.getData();
            ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> selectedData = (ArrayList<ResponseStartUpCardListBean.DataBean.ListBean>) selectMap.get("related_work");
            if (null != selectedData && selectedData.size() > 0) {
                deviceList.clear();
                deviceIds.clear();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < selectedData.size(); i++) {
                    deviceIds.add(selectedData.get(i).getId());
                    builder.append(selectedData.get(i).getType()).append(",");
                    deviceList.add(new HiddenTroubleSnapListBean.DataBean.Device(selectedData.get(i).getId(), !TextUtils.isEmpty(selectedData.get(i).getType()) ? selectedData.get(i).getType() : "", !TextUtils.isEmpty(selectedData.get(i).getWork_num()) ? selectedData.get(i).getWork_num() : "", !TextUtils.isEmpty(selectedData.get(i).getSecond_type()) ? selectedData.get(i).getSecond_type() : "", !TextUtils.isEmpty(selectedData.get(i).getType_id()) ? selectedData.get(i).getType_id() : "", ""));
                }
                if (!TextUtils.isEmpty(builder)) {
                    tv_screening_object_des.setText(builder.substring(0, builder.lastIndexOf(",")).toString());
                    checkObject = "2";
                    updateCheckObject();
                }
            } else {
                if (deviceIds != null) {
                    deviceIds.clear();
                }
                tv_screening_object_des.setText("");
                checkObject = "";
                updateCheckObject();
                deviceList.clear();
            }
            riskDevicesAdapter.setCheck_object(checkObject);
            riskDevicesAdapter.notifyDataSetChanged();
        }
    }

    /**
     * One click handler for all listed views; it dispatches on the view id.
     */
    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_title, R.id.tv_faster_search, R.id.tv_law_faster_search, R.id.tv_normal_risk,
            R.id.tv_severity_risk, R.id.iv_camera, R.id.tv_devices, R.id.tv_work_activity, R.id.tv_cancel,
            R.id.tv_confirm, R.id.ll_distribution_person, R.id.ll_response_person, R.id.ll_danger_from, R.id.ll_thoroughfare})
    public void viewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_left) {
            // Back: modes 0, 2 and 3 finish, while mode 1 opens the snapshot picker again with
            // type 2 instead of finishing.
            if (type == 2 || type == 3) {
                finish();
            } else {
                if (type == 0) {
                    finish();
                } else if (type == 1) {
                    jumpIntent = new Intent(this, ChooseSnapshotPictureActivity.class);
                    jumpIntent.putExtra("type", 2);
                    jumpIntent.putExtra("selectData", snapPictureList);
                    jumpIntent.putExtra("icon_type", icon_type);
                    startActivity(jumpIntent);
                } else {
                    jumpIntent = new Intent(this, ChooseSnapshotPictureActivity.class);
                    jumpIntent.putExtra("type", 3);
                    jumpIntent.putExtra("show_type", 1);
                    jumpIntent.putExtra("selectData", snapPictureList);
                    jumpIntent.putExtra("icon_type", icon_type);
                    startActivity(jumpIntent);
                }
            }
        } else if (id == R.id.tv_title || id == R.id.iv_right) {//拍摄帮助弹框
            SnapshotPictureHintDialog dialog = new SnapshotPictureHintDialog(this);
            dialog.show();
        } else if (id == R.id.tv_faster_search) {//快速搜索存在问题
            jumpIntent = new Intent(this, ChooseRiskQuestionActivity.class);
            jumpIntent.putExtra("titleType", 0);
            // The shared question picker gets type 0 for existing problems here and type 1 for
            // legal basis below; both answer with result code 2.
            jumpIntent.putExtra("type", 0);
            jumpIntent.putExtra("selectedDataId", existingProblemIds);
            startActivityForResult(jumpIntent, REQUEST_FASTER_SEARCH);
        } else if (id == R.id.tv_law_faster_search) {//快速搜索法律依据
            jumpIntent = new Intent(this, ChooseRiskQuestionActivity.class);
            jumpIntent.putExtra("titleType", 0);
            jumpIntent.putExtra("type", 1);
            jumpIntent.putExtra("selectedDataId", lawIds);
            startActivityForResult(jumpIntent, REQUEST_LAW_SEARCH);
        } else if (id == R.id.tv_normal_risk) {//普通风险
            riskLevel = "1";
            updateRiskLevel();
        } else if (id == R.id.tv_severity_risk) {//重大风险
            riskLevel = "2";
            updateRiskLevel();
        } else if (id == R.id.iv_camera) {//相机和相册功能
            //使用动态权限
            requestPermissions();

        } else if (id == R.id.tv_devices) {//使用中设备
            jumpIntent = new Intent(this, ChooseCompanyDevicesActivity.class);
            jumpIntent.putExtra("type", 3);
            jumpIntent.putExtra("titleType", 0);
            // The current devices go along as preselection only when devices are the active check
            // object.
            if (!TextUtils.isEmpty(checkObject) && "1".equals(checkObject)) {
                if (deviceIds != null && !deviceIds.isEmpty()) {
                    jumpIntent.putExtra("devices_id", deviceIds);
                }
            }
            startActivityForResult(jumpIntent, REQUEST_DEVICES);
        } else if (id == R.id.tv_work_activity) {//同时作业活动
            jumpIntent = new Intent(this, ChooseBeginWorkActivity.class);
            jumpIntent.putExtra("titleType", 0);
            if (!TextUtils.isEmpty(checkObject) && "2".equals(checkObject)) {
                // ChooseBeginWorkActivity starts without a request code. The current work
                // activities are rebuilt from deviceList and posted as a sticky HashMapEvent under
                // "rel_dgk_list"; chooseRelatedWork handles selections posted with
                // CHOOSE_RELATED_WORK_NUM_REQUEST_CODE.
                if (deviceList != null && !deviceList.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> list = new ArrayList<>();
                    for (int i = 0; i < deviceList.size(); i++) {
                        ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                        listBean.setId(deviceList.get(i).getId());
                        if (!TextUtils.isEmpty(deviceList.get(i).getName())) {
                            listBean.setType(deviceList.get(i).getName());
                        }
                        if (!TextUtils.isEmpty(deviceList.get(i).getNumber())) {
                            listBean.setWork_num(deviceList.get(i).getNumber());
                        }
                        if (!TextUtils.isEmpty(deviceList.get(i).getSecond_type())) {
                            listBean.setSecond_type(deviceList.get(i).getSecond_type());
                        }
                        if (!TextUtils.isEmpty(deviceList.get(i).getType_id())) {
                            listBean.setType_id(deviceList.get(i).getType_id());
                        }
                        list.add(listBean);
                    }
                    map.put("rel_dgk_list", list);
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
            }

            startActivity(jumpIntent);
        }else if (id == R.id.ll_thoroughfare) {//通道
            jumpIntent = new Intent(this, ChooseThoroughfareActivity.class);
            jumpIntent.putExtra("type", 0);
            // warning_id and the current channel selection are passed only when present.
            if (!TextUtils.isEmpty(warningId)) {
                jumpIntent.putExtra("warning_id", warningId);
            }
            if (areaChannelIds != null && areaChannelIds.size() > 0) {
                jumpIntent.putExtra("ids", areaChannelIds);
            }
            if (!TextUtils.isEmpty(thoroughfareNames)) {
                jumpIntent.putExtra("names", thoroughfareNames);
            }
            startActivityForResult(jumpIntent, REQUEST_THOROUGHFARE);
        } else if (id == R.id.ll_danger_from) {//隐患来源
            jumpIntent = new Intent(this, ChooseRiskFromActivity.class);
            if (sourceDangerList != null && sourceDangerList.size() > 0) {
                jumpIntent.putExtra("selectedList", sourceDangerList);
            }
            startActivityForResult(jumpIntent, REQUEST_RISK_FROM);
        } else if (id == R.id.ll_distribution_person) {//选择整改人
            jumpIntent = new Intent(this, ChooseReformPersonActivity.class);
            // Picker type is 1 when distributeType is 0, else 2; the current entries go along as
            // preselection.
            jumpIntent.putExtra("type", distributeType == 0 ? 1 : 2);
            if (selectedFormList != null && selectedFormList.size() > 0) {
                jumpIntent.putExtra("selectedList", selectedFormList);
            }
            startActivityForResult(jumpIntent, REQUEST_DISTRIBUTE_PERSON);
        } else if (id == R.id.ll_response_person) {//建议整改完成日期
            showTimePicker();
        } else if (id == R.id.tv_cancel) {
            // Every mode simply finishes.
            if (type == 3) {
                finish();
            } else if (type == 2) {
                finish();
            } else if (type == 1) {
                finish();
            } else {
                finish();
            }

        } else if (id == R.id.tv_confirm) {
            // Returns early when ButtonUtils reports a fast repeated click.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            if (type == 3) {
                // Mode 3 needs at least one finished upload, counted in signPaths rather than
                // captured images, plus a channel while the channel row is visible.
                if (signPaths == null || signPaths.size() <= 0) {
                    showToast("请上传图片！");
                    return;
                }
                thoroughfare = tv_thoroughfare.getText().toString().trim();
                if (ll_thoroughfare.getVisibility() == View.VISIBLE && TextUtils.isEmpty(thoroughfare)) {
                    showToast("请选择通道号！");
                    return;
                }
            } else {
                // Other modes need at least one snapshot picture; picIds is rebuilt from the
                // current list so pictures removed since entry are not sent.
                if (snapPictureList == null || snapPictureList.size() <= 0) {
                    showToast("请上传图片！");
                    return;
                }
                picIds.clear();
                for (int i = 0; i < snapPictureList.size(); i++) {
                    picIds.add(snapPictureList.get(i).getId());
                }
            }

            // The trimmed texts are stored in fields that submit reads.
            riskName = et_risk_name.getText().toString().trim();
            existingProblem = et_question.getText().toString().trim();
            location = et_location.getText().toString().trim();
            law = et_law_question.getText().toString().trim();
            advice = et_recommendations.getText().toString().trim();

            // Checks run in this order and stop at the first failure: source, name, existing
            // problem, deadline. Risk level, location, law and advice are not required here.
            if (TextUtils.isEmpty(tv_danger_from.getText().toString().trim())) {
                showToast("请选择隐患来源！");
                return;
            }
            if (TextUtils.isEmpty(riskName)) {
                showToast("请输入隐患名称！");
                return;
            }
            if (TextUtils.isEmpty(existingProblem)) {
                showToast("请输入存在问题！");
                return;
            }
            if (TextUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                showToast("请选择建议整改完成日期！");
                return;
            }


            submit();
        }
    }

    /**
     * 隐患等级更新
     */
    public void updateRiskLevel() {
        // Ticks the matching option by swapping left drawables; both rows get the same 10 dp
        // drawable padding in every case.
        if ("1".equals(riskLevel)) {
            tv_normal_risk.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
            tv_normal_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_severity_risk.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_severity_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        } else if ("2".equals(riskLevel)) {
            tv_normal_risk.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_normal_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_severity_risk.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
            tv_severity_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        } else {
            tv_normal_risk.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_normal_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_severity_risk.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_severity_risk.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        }
    }

    /**
     * 检查对象更新
     */
    public void updateCheckObject() {
        // Same pattern for the check object: "1" ticks devices, "2" ticks work activities, and any
        // other value ticks neither.
        if ("1".equals(checkObject)) {
            tv_devices.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
            tv_devices.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_work_activity.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_work_activity.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        } else if ("2".equals(checkObject)) {
            tv_devices.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_devices.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_work_activity.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
            tv_work_activity.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        } else {
            tv_devices.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_devices.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
            tv_work_activity.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
            tv_work_activity.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        }
    }

    /**
     * 整理并提交隐患数据
     */
    private void submit() {
        // Copies the validated fields into requestParams. Mode 2 then returns them to its caller,
        // while every other mode goes through showConfirmDialog before anything is uploaded.
        requestParams.put("source_danger", sourceDangerIds);
        requestParams.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("name", riskName);
        requestParams.put("existing_problem", existingProblem);
        // Pictures and check object keys apply only outside mode 3. All four device keys are
        // removed first, so a switch from devices to work activities, or to none, leaves no
        // earlier list behind; check_object is sent even when empty.
        if (type != 3) {
            requestParams.put("pic_id", picIds);
            requestParams.put("check_object", checkObject);
            requestParams.remove("device_id");
            requestParams.remove("devices");
            requestParams.remove("tszy_id");
            requestParams.remove("tszy");
            if (!TextUtils.isEmpty(checkObject)) {
                if ("1".equals(checkObject)) {
                    requestParams.put("device_id", deviceIds);
                    if (deviceList != null) {
                        requestParams.put("devices", deviceList);
                    }
                } else if ("2".equals(checkObject)) {
                    requestParams.put("tszy_id", deviceIds);
                    if (deviceList != null) {
                        requestParams.put("tszy", deviceList);
                    }
                }
            }
        }
        requestParams.put("location", location);
        requestParams.put("law", law);
        requestParams.put("advice", advice);
        // Each optional value is put when present and removed when absent, since requestParams
        // keeps keys from earlier attempts.
        if (selectedFormList != null && selectedFormList.size() > 0) {
            requestParams.put("selectedList", selectedFormList);
        } else {
            requestParams.remove("selectedList");
        }
        if (dealPersonList != null && dealPersonList.size() > 0) {
            requestParams.put("deal_person", dealPersonList);
        } else {
            requestParams.remove("deal_person");
        }

        //distribution_id 选择的整改流程ID
        if (!TextUtils.isEmpty(distributionId)) {
            if (distributeType == 0) {
                requestParams.put("distribution_id", distributionId);
            } else {
                requestParams.put("reform_id", distributionId);
            }
        } else {
            if (distributeType == 0) {
                requestParams.remove("distribution_id");
            } else {
                requestParams.remove("reform_id");
            }
        }
        //distribution_name 选择的整改流程名称
        if (!TextUtils.isEmpty(distributionName)) {
            if (distributeType == 0) {
                requestParams.put("distribution_name", distributionName);
            } else {
                requestParams.put("reform_name", distributionName);
            }
        } else {
            if (distributeType == 0) {
                requestParams.remove("distribution_name");
            } else {
                requestParams.remove("reform_name");
            }
        }
        if (!TextUtils.isEmpty(dealPersonType)) {
            requestParams.put("deal_person_type", dealPersonType);
        } else {
            requestParams.remove("deal_person_type");
        }
        if (!TextUtils.isEmpty(tv_response_person.getText().toString())) {
            requestParams.put("reform_deadline", tv_response_person.getText().toString());
        } else {
            requestParams.remove("reform_deadline");
        }
        requestParams.put("sign", signIds);

        // rel_type is "3" for modes 0 and 1 and "5" for mode 3; mode 2 sets none.
        if (type == 0 || type == 1) {
            requestParams.put("rel_type", "3");
        }
        if (type == 3) {
            if (signPaths != null && signPaths.size() > 0) {
                // Uploaded photo results are joined with commas and the last comma removed, so
                // results a and b give "a,b"; the value stored is the StringBuffer itself.
                StringBuffer pic = new StringBuffer();
                for (int i = 0; i < signPaths.size(); i++) {
                    pic.append(signPaths.get(i)).append(",");
                }
                if (pic.length() > 0) {
                    requestParams.put("pic", pic.delete(pic.length() - 1, pic.length()));
                }
            }
            requestParams.put("rel_type", "5");
            // area_channel_str is sent only when mod_id is present and not "3"; an absent mod_id
            // leaves it out even though the channel row is then shown and required.
            if (!TextUtils.isEmpty(modId) && !"3".equals(modId)) {

                requestParams.put("area_channel_str", areaChannelIds);
            }
            if (!TextUtils.isEmpty(warningId)) {
                requestParams.put("warning_id", warningId);
            }

            showConfirmDialog();
        } else if (type == 2) {
            // Mode 2 does not upload: it adds the editing extras, puts the whole map in the result
            // intent under selectedData and finishes with result code 2.
            jumpIntent = new Intent();
            if (editData != null) {
                requestParams.put("id", editData.getId());
                requestParams.put("position", editData.getPosition());
            }
            if (existingProblemIds != null) {
                requestParams.put("existing_problem_ids", existingProblemIds);
            }
            requestParams.put("source_danger_list", sourceDangerList);
            requestParams.put("law_ids", lawIds);
            requestParams.put("check_object_name", tv_screening_object_des.getText().toString().trim());
            requestParams.put("pic", snapPictureList);
            jumpIntent.putExtra("selectedData", requestParams);
            setResult(2, jumpIntent);
            finish();
        } else {
            showConfirmDialog();
        }
    }

    /**
     * 上传隐患数据
     */
    private void uploadSnapRisk() {
        // Sends requestParams through saveSnapRisk; on success the confirm dialog is closed and
        // the success dialog shown. Failures are ignored here, so the screen stays as it is.
        presenter.getData(presenter.dataManager.saveSnapRisk(requestParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean response) {
                try {
                    if (!isFinishing() && loginBindDevicesDialog.isShowing()) {
                        loginBindDevicesDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showSuccessDialog();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 隐患上传弹窗提示
     */
    private void showConfirmDialog() {
        // Returns if a confirm dialog already shows. On confirm, a submission with no signature
        // ids asks for storage permission and opens SignatureActivity, and the save then continues
        // through the signature upload. Once a signature id exists, confirm calls uploadSnapRisk
        // directly.
        if (loginBindDevicesDialog != null && loginBindDevicesDialog.isShowing()) {
            return;
        }
        loginBindDevicesDialog = new LoginBindDevicesDialog(this, false, getResources().getColor(R.color.color_666666), R.mipmap.depart_to_history, "请确认隐患提报内容无误，提报后内容\n无法修改！是否确认提报？", "取消", "确认", 17, R.drawable.corners_button_dialog, Color.WHITE);
        loginBindDevicesDialog.setOnDialogClickLisenter(new LoginBindDevicesDialog.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && loginBindDevicesDialog.isShowing()) {
                        loginBindDevicesDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if (signIds.size() <= 0) {
                    RxPermissions rxPermission = new RxPermissions(EditRiskContentActivity.this);
                    if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showPermissionHintDialog(0, "为了实现记录随手拍隐患图片、用于排查隐患功能");
                    }
                    // requestEach emits one Permission per requested name, here only write
                    // storage; without it the signature screen is not opened.
                    rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new io.reactivex.functions.Consumer<Permission>() {
                        @Override
                        public void accept(Permission permission) throws Exception {
                            if (permission.granted) {
                                jumpIntent = new Intent(EditRiskContentActivity.this, SignatureActivity.class);
                                startActivityForResult(jumpIntent, REQUEST_SIGNATURE);
                            } else {
                                showToast(getString(R.string.permission_store));
                            }
                        }
                    });
                } else {
                    uploadSnapRisk();
                }
            }
        });
        loginBindDevicesDialog.show();
    }

    /**
     * 通用弹窗提示
     */
    private void showCommonAddDialog(String title, String hint, int type, int maxLength) {
        // Opens a text input dialog unless one already shows; the entered text goes to
        // fillEditText with the given field index.
        if (commonAddDialog != null && commonAddDialog.isShowing()) {
            return;
        }
        commonAddDialog = new CommonAddDialog(this, icon_type, title, hint, "", "", -1, -1, -1, "", maxLength, -1);
        commonAddDialog.setOnDialogClickListener(result -> fillEditText(type, result));
        commonAddDialog.show();
    }

    /**
     * 上传隐患信息成功提示弹窗
     */
    private void showSuccessDialog() {
        // Returns if a success dialog already shows. The message names the module from
        // Constants.template when that has a title and uses a fixed name otherwise.
        if (successDialog != null && successDialog.isShowing()) {
            return;
        }
        String strHint = "";
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_yinhuanguanli())) {
            strHint = "可前往“安全" + Constants.template.getTh_yinhuanguanli() + "”模块查看详情";
        } else {
            strHint = "可前往“安全隐患管理”模块查看详情";
        }
        successDialog = new CommonSuccessDialog(this, "隐患提报成功！\n" + strHint, "知道了", -1, false);
        successDialog.setOnDialogClickLisenter(new CommonSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && successDialog.isShowing()) {
                        successDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Dismisses the dialog and posts pre_refresh one second later, but leaves this screen
            // open; only countDown closes screens.
            @Override
            public void sureClick() {
                try {
                    if (!isFinishing() && successDialog.isShowing()) {
                        successDialog.dismiss();
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                EventBus.getDefault().post(new BundleMessageEvent("", "pre_refresh"));
                            }
                        }, 1000);// 1秒钟后发送事件
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Closes ChooseSnapshotPictureActivity through AppManager and then this screen;
            // pre_refresh is queued on a Handler and posted one second later.
            @Override
            public void countDown() {
                AppManager.getInstance().finishActivity(ChooseSnapshotPictureActivity.class);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "pre_refresh"));
                    }
                }, 1000);// 1秒钟后发送事件
                finish();
            }
        });
        successDialog.show();
    }

    /**
     * 新增或替换单张图片后刷新图片列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Handles "refresh_label". When isPhoto is true the picture is appended, otherwise it
        // replaces the picture at position. The map must hold position and isPhoto, because both
        // are unboxed before picture is checked for null.
        if (event.getAction().equals("refresh_label")) {
            HashMap selectMap = (HashMap) event.getData();
            if (null != selectMap) {
                int position = (int) selectMap.get("position");
                boolean isPhoto = (boolean) selectMap.get("isPhoto");
                SnapPictureDetailBean.DataBean picture = (SnapPictureDetailBean.DataBean) selectMap.get("picture");
                if (picture != null) {
                    if (isPhoto) {
                        snapPictureList.add(picture);
                    } else {
                        if (picture != null && snapPictureList != null && snapPictureList.size() > 0 && snapPictureList.size() >= position) {
                            snapPictureList.set(position, picture);
                        }
                    }
                    snapPictureAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 整体替换图片列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk2(BundleMessageEvent event) {
        // Handles "refresh_picture": a non-empty list replaces the pictures in place, while an
        // empty or null list is ignored, so this event cannot clear the list.
        if (event.getAction().equals("refresh_picture")) {
            ArrayList<SnapPictureDetailBean.DataBean> selectedData = (ArrayList<SnapPictureDetailBean.DataBean>) event.getData();
            if (null != selectedData && selectedData.size() > 0) {
                snapPictureList.clear();
                snapPictureList.addAll(selectedData);
                snapPictureAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 删除指定位置的图片后刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk3(BundleMessageEvent event) {
        // Handles REFRESH: removes the picture at the given index with the same notifications as
        // the delete listener.
        if (event.getAction().equals(REFRESH)) {
            int position = (int) event.getData();
            if (snapPictureList != null && snapPictureList.size() > 0 && snapPictureList.size() >= position) {
                snapPictureList.remove(position);
                //让列表刷新
                snapPictureAdapter.notifyItemRemoved(position);
                snapPictureAdapter.notifyItemRangeChanged(position, snapPictureList.size());
                Log.i("delete position:", position + "--->remove after:" + snapPictureList.size());
            }
        }
    }

    /**
     * Listeners created in initEvent and handed to the adapters in initData; signItemClickListener
     * is created only in mode 3.
     */
    private EditPhotoSignAdapter.OnItemClickListener signItemClickListener;
    private SnapShotPictureListAdapter.OnItemClickListener snapPictureClickListener;
    private RiskDevicesAdapter.OnItemClickListener riskDevicesClickListener;


    /**
     * Builds the multipart form for one upload: a "pic" file part plus watermark fields. A
     * signature reads the fixed file in the app's external pictures directory, with no watermark.
     * A photo reads localMediaSelected at currentPicIndex and asks for a watermark with the last
     * known address, or empty text.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = null;

        if (isSignature) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        } else {
            file = new File(localMediaSelected.get(currentPicIndex).getAvailablePath());
            LoggerUtil.logFileInfo(localMediaSelected.get(currentPicIndex), file.length());
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (isSignature) {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        }
        return builder.build().parts();
    }

    /**
     * A signature result goes into signIds and immediately triggers uploadSnapRisk. A photo result
     * is appended to signPaths. The adapter refresh and the end of loading wait until signPaths
     * matches localMediaList in size: two earlier photos plus a batch of three finish on the fifth
     * result.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean result) {
        if (isSignature) {
            signIds.add(result.getData());
            uploadSnapRisk();
        } else {
            signPaths.add(result.getData());
            if (signPaths.size() == localMediaList.size()) {
                signAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    /**
     * Only mode 3 photo failures are handled: the failed item from the latest batch is passed to
     * PictureUtil.removeSame with localMediaList, and the list is redrawn. Position -1 and
     * signature failures change nothing here.
     */
    @Override
    public void showPostFailResult(int position) {
        if (type == 3 && !isSignature) {
            if (position != -1) {
                if (localMediaList != null && localMediaList.size() > 0 && localMediaSelected.size() > position) {
                    PictureUtil.removeSame(localMediaList, localMediaSelected.get(position));
                    signAdapter.notifyDataSetChanged();
                }
            }
        }
    }

}
