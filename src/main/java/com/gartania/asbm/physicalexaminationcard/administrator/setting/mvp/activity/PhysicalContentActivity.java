/*
 * Shows one inspection or check card in read-only form and lets the user export it as a PDF to
 * share. initView copies the filter extras from the launching Intent into fields. initData builds
 * the three presenters and the row adapter, then loadCheckSet fetches the photo and signature
 * flags before getData asks for the card itself. The card result fills the header views, the
 * shared checkList, the signature and the photos. Row callbacks come back through mainPostListener
 * (live-value refresh, hidden-danger record). The export button builds requestParams, and a
 * successful export leads to a storage-permission request and a QQ or WeChat share.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalContentListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableReasonDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalContentPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalContentView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVDevicesTemperatureAdapter3;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.InspectionLineDetailActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity.ShowHiddenDangerRecordActivity;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.bean.StartUpCardDataOutPutBean;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutFailDialog;
import com.gartania.asbm.startupcard.report.dialog.DataOutPutSuccessDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.StartUpCardDataOutPuttPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IStartUpCardDataOutPutView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements one view interface per presenter: card content from PhysicalContentPresenter, check
 * settings and live tag values through VeldeLiaPresenter, and the PDF export through
 * StartUpCardDataOutPuttPresenter.
 */
public class PhysicalContentActivity extends HttpBaseActivity<PhysicalContentPresenter> implements IPhysicalContentView,IVeldeLiaView , IStartUpCardDataOutPutView{
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.iv_card_type)
    public ImageView iv_card_type;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_close)
    public View tvClose;
    @BindView(R.id.tv_company_name)
    public TextView tvCompanyName;
    @BindView(R.id.rv_devices_temperature)
    public RecyclerView rv_devices_temperature;
    @BindView(R.id.tv_shebeileft)
    public TextView tv_shebeileft;
    @BindView(R.id.tv_shebei)
    public TextView tv_shebei;
    @BindView(R.id.tv_risk)
    public TextView tv_risk;
    @BindView(R.id.tv_risk_tag)
    public TextView tv_risk_tag;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.tv_physical_name)
    public TextView tv_physical_name;
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.tv_department_name_des)
    public TextView tv_department_name_des;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.tv_tibao_time)
    public TextView tv_tibao_time;
    @BindView(R.id.tv_tibao_people)
    public TextView tv_tibao_people;
    @BindView(R.id.tv_update_time)
    public TextView tv_update_time;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.tv_sign_des)
    public TextView tv_sign_des;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;
    @BindView(R.id.ll_tibao)
    public LinearLayout ll_tibao;
    @BindView(R.id.ll_tibao_people)
    public LinearLayout ll_tibao_people;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;//所属部门
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;//负责人
    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;//作业活动名称
    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;//作业内容及步骤
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;

    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;

    @BindView(R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;

    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;

    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;

    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;

    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;



    /**
     * Created anew each time a card result carries photos; it displays localMediaList with
     * deletion turned off.
     */
    private EditPhotoSignAdapter photoSignAdapter;
    /**
     * Built in initEvent and handed to each photo adapter; a tap on a photo opens a full preview
     * of localMediaList from that position.
     */
    private EditPhotoSignAdapter.OnItemClickListener itemClickListener;
    /**
     * Photo URLs from the card result, wrapped as LocalMedia; the preview and the photo adapter
     * both read this same list.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Serves both the check-settings request in loadCheckSet and the live-value request in
     * refreshInfluxValues.
     */
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Reads its query through getRequestStartUpCardDataOutPutHashMap, so requestParams must be
     * filled before getStartUpCardOutPut is called.
     */
    private StartUpCardDataOutPuttPresenter dataOutPutPresenter;

    /**
     * Captured from the card-name view when export starts, and later used as the share
     * description.
     */
    private String physicalName;
    public PhysicalContentListAdapter listAdapter;
    public MainPostPhysicalListener mainPostListener;
    /**
     * Card id from the "physical_id" extra; when it is empty, loadCheckSet never asks for the
     * card.
     */
    public String physicalId;
    public String companyName;
    public String roleName;
    /**
     * Passed unchanged to the row adapter.
     */
    private int type;
    /**
     * Selects both the endpoint in getData and which list of the result fills checkList (check or
     * content_arr); the "isTijiao" extra overwrites the default true.
     */
    public boolean isSubmit = true;
    /**
     * First signature image URL of the card; iv_sign previews it only when it is non-empty.
     */
    private String signUrl;
    public String time;

    /**
     * The defaults of these filter fields are replaced in initView by getStringExtra, which yields
     * null for an absent extra; getData leaves out empty or null values except tibao_type and
     * stop_status.
     */
    private String tibaoType = "0";
    private String riskCheckType = "0";
    private String supplementInspection = "0";
    private String isScene = "0";
    private String isDanger = "0";
    private String patrolPathName = "";//巡检路线名称
    private String stopStatus = "99";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";//风险等级
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";//对象名称
    /**
     * 0 selects set_type "1" and the TIJIANCARD export permission; any other value selects
     * set_type "2". Only 1 checks the inspection export permission.
     */
    public int parent_type;
    /**
     * These three flags come from the check settings and keep their default 0 if that request
     * fails; only hasSignature is read in this class, and it gates the signature section.
     */
    private int hasPhoto;
    private int hasSignature;
    private int mustHasPhoto;
    /**
     * When true, the card result stores the stop details and shows iv_enable for a card whose
     * stop_status is 0.
     */
    public boolean isShowDisEnable;//是否显示停用图标
    /**
     * Stop details shown by EnableReasonDialog; the dialog opens only when stopReason is
     * non-empty.
     */
    private String operationTime;
    private String nickname;
    private String stopStartTime;
    private String stopEndTime;
    private String stopReason;
    /**
     * Period code of the loaded card; it picks the cycle label, the export button's visibility and
     * the export "type".
     */
    public String periodId;
    /**
     * One map reused for every export: requestDataOutPut clears and refills it, and the export
     * presenter reads this same instance.
     */
    private Map<String, String> requestParams = new HashMap<>();
    //当前点击了哪个checkBean
    private int selectedPosition=-1;
    /**
     * Row object returned by the edit or detail screen, put back into checkList at
     * selectedPosition.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean selectedCheck;
    /**
     * The same list instance is given to listAdapter, so rows change by mutating this list and
     * notifying the adapter.
     */
    public List<PhysicaCotentlListModel.DataBean.CheckBean> checkList = new ArrayList<>();
    private static final int REQUEST_EDIT_CHECK = 2;
    private static final int REQUEST_DETAIL_CHECK = 3;
    /**
     * Set once in initView from the user's permissions; combined with periodId (and, for period
     * "0", isSubmit) it decides whether the export icon shows.
     */
    private boolean hasExportPermission;
    /**
     * Holds the launching Intent after initView, and is later overwritten by the Intents used to
     * open other screens.
     */
    private Intent intent;

    /**
     * Static pass-through accessors used by the anonymous listeners to reach private state of the
     * given instance.
     */
    public static Intent getActivityIntent(PhysicalContentActivity physicalContentActivity) {
        return physicalContentActivity.intent;
    }

    /**
     * Stores the Intent and returns it, so the caller can keep using it.
     */
    public static Intent setActivityIntent(PhysicalContentActivity physicalContentActivity, Intent intent) {
        physicalContentActivity.intent = intent;
        return intent;
    }

    /**
     * Builds the card query from the filter fields and sends it to one of two presenter endpoints.
     * Each optional key goes in only when its value is non-empty. For example, hasRelate "1",
     * objectType "1" and riskLevel "2" send has_relate, object_type and risk_level. hasRelate "0"
     * sends only has_relate.
     */
    private void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", physicalId);
        // tibao_type is put without a check, so a missing extra is sent as a null value.
        map.put("tibao_type", tibaoType);
        if (!TextUtils.isEmpty(riskCheckType)) {
            map.put("risk_check_type", riskCheckType);
        } else {
            map.remove("risk_check_type");
        }
        if (!TextUtils.isEmpty(supplementInspection)) {
            map.put("supplement_inspection", supplementInspection);
        } else {
            map.remove("supplement_inspection");
        }
        if (!TextUtils.isEmpty(isScene)) {
            map.put("is_scene", isScene);
        } else {
            map.remove("is_scene");
        }
        if (!TextUtils.isEmpty(isDanger)) {
            map.put("is_danger", isDanger);
        } else {
            map.remove("is_danger");
        }
        if (!TextUtils.isEmpty(patrolPathName)) {
            map.put("patrol_path_name", patrolPathName);
        } else {
            map.remove("patrol_path_name");
        }
        // Like tibao_type, stop_status is put without an emptiness check.
        map.put("stop_status", stopStatus);
        if (!TextUtils.isEmpty(hasUnit)) {
            map.put("has_unit", hasUnit);
        } else {
            map.remove("has_unit");
        }
        if (!TextUtils.isEmpty(hasRisk)) {
            map.put("has_risk", hasRisk);
        } else {
            map.remove("has_risk");
        }
        if (!TextUtils.isEmpty(riskName)) {
            map.put("risk_name", riskName);
        } else {
            map.remove("risk_name");
        }
        if (!TextUtils.isEmpty(unitName)) {
            map.put("unit_name", unitName);
        } else {
            map.remove("unit_name");
        }
        // object_type matters only when has_relate is "1", and risk_level only when object_type is
        // also "1"; in every other case neither key is put.
        if (!TextUtils.isEmpty(hasRelate)) {
            map.put("has_relate", hasRelate);
            if ("1".equals(hasRelate) && !TextUtils.isEmpty(objectType)) {
                map.put("object_type", objectType);
                if ("1".equals(objectType) && !TextUtils.isEmpty(riskLevel)) {
                    map.put("risk_level", riskLevel);
                } else {
                    map.remove("risk_level");
                }
            } else {
                map.remove("object_type");
                map.remove("risk_level");
            }
        } else {
            map.remove("has_relate");
            map.remove("object_type");
            map.remove("risk_level");
        }
        if (!TextUtils.isEmpty(objectName)) {
            map.put("object_name", objectName);
        } else {
            map.remove("object_name");
        }
        if (!TextUtils.isEmpty(time)) {
            map.put("time", time);
        } else {
            map.remove("time");
        }
        // parent_type 0 means set_type "1"; every other value means "2", the same mapping passed
        // to the adapter and the report screen.
        if (parent_type == 0) {
            map.put("set_type", "1");
        } else {
            map.put("set_type", "2");
        }
        // isSubmit decides between the submitted and not-submitted versions of the card; the
        // result comes back in showPhysicalExaminationCardPostResult.
        if (isSubmit) {
            presenter.getPhysicalContentSubmit(map);
        } else {
            presenter.getPhysicalContentUnSubmit(map);
        }
    }

    public static int getSelectedPosition(PhysicalContentActivity physicalContentActivity) {
        return physicalContentActivity.selectedPosition;
    }

    /**
     * Returns the stored index so the caller can use it inline.
     */
    public static int setSelectedPosition(PhysicalContentActivity physicalContentActivity, int i) {
        physicalContentActivity.selectedPosition = i;
        return i;
    }

    /**
     * Needs selectedPosition to point at a valid row first; onRefresh sets it just before calling
     * this.
     */
    public static void refreshCheckItem(PhysicalContentActivity physicalContentActivity) {
        physicalContentActivity.refreshInfluxValues();
    }

    /**
     * Returns the raw list, so callers cast each element back to LocalMedia.
     */
    public static ArrayList getLocalMediaList(PhysicalContentActivity physicalContentActivity) {
        return physicalContentActivity.localMediaList;
    }

    public static int setHasPhoto(PhysicalContentActivity physicalContentActivity, int i) {
        physicalContentActivity.hasPhoto = i;
        return i;
    }

    public static int setMustHasPhoto(PhysicalContentActivity physicalContentActivity, int i) {
        physicalContentActivity.mustHasPhoto = i;
        return i;
    }

    public static int setHasSignature(PhysicalContentActivity physicalContentActivity, int i) {
        physicalContentActivity.hasSignature = i;
        return i;
    }

    /**
     * Requests the card again with the current filter fields.
     */
    public static void reloadData(PhysicalContentActivity physicalContentActivity) {
        physicalContentActivity.getData();
    }


    /**
     * i is the platform selector passed through to share: 1 means QQ, any other value WeChat.
     */
    public static void shareDataOutPut(PhysicalContentActivity physicalContentActivity, int i, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        physicalContentActivity.requestSharePermission(i, startUpCardDataOutPutBean);
    }

    /**
     * Prepares requestParams for the PDF export and starts it; the export presenter answers with
     * showGetStartUpCardDataOutPutResult or GetStartUpCardDataOutPutFailResult.
     */
    private void requestDataOutPut(){
        requestParams.clear();
        // The description used later by share is taken from the card-name view as it reads now.
        physicalName=tv_physical_name.getText().toString();
        requestParams.put("id", physicalId);
        if(!TextUtils.isEmpty(periodId)){
            tv_cycle_name.setVisibility(View.VISIBLE);
            // export type depends on the period and, for period "0", on the card kind
            if (!periodId.equals("0")) {
                // Worked cases: periodId "3" gives type "10"; "0" with parent_type 0 gives "50";
                // "0" with any other parent_type gives "49"; an empty periodId puts no type at
                // all.
                requestParams.put("type", "10");
            } else if (parent_type==0) {
                requestParams.put("type", "50");
            } else {
                requestParams.put("type", "49");
            }
        }
        // company_id comes from SharedPreferences and falls back to an empty string.
        requestParams.put("company_id", SpUtils.getString(this,"company_id",""));
        dataOutPutPresenter.getStartUpCardOutPut();
    }
    /**
     * Asks for the live reading of the selected row, using its point name and its content as the
     * normal range, and merges the reply into that row.
     */
    private void refreshInfluxValues() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(checkList.get(selectedPosition).getPoint_name())) {
            map.put("point_name", checkList.get(selectedPosition).getPoint_name());
        } else {
            map.remove("point_name");
        }
        if (!TextUtils.isEmpty(checkList.get(selectedPosition).getContent())) {
            map.put("normal_range", checkList.get(selectedPosition).getContent());//正常范围
        } else {
            map.remove("normal_range");
        }
        // Copied so the reply updates the row that was tapped, even if selectedPosition changes
        // before the reply arrives.
        final int refreshSelectedPosition = selectedPosition;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getInfluxdbInfoTag(map), new BaseDataBridge<InfluxdbInfoTagBean>() {
            @Override
            public void onSuccess(InfluxdbInfoTagBean influxdbInfoTagBean) {
                // A null body, null data or the -1 sentinel leaves the list untouched.
                if (influxdbInfoTagBean != null && influxdbInfoTagBean.getData() != null && refreshSelectedPosition!=-1) {
                    // Only non-empty fields of the reply overwrite the row, so a partial reply
                    // keeps the row's other old values.
                    if (!TextUtils.isEmpty(influxdbInfoTagBean.getData().getValue())) {
                        checkList.get(refreshSelectedPosition).setValue(influxdbInfoTagBean.getData().getValue());
                    }
                    if (!TextUtils.isEmpty(influxdbInfoTagBean.getData().getValue_status())) {
                        checkList.get(refreshSelectedPosition).setValue_status(influxdbInfoTagBean.getData().getValue_status());
                    }
                    if (!TextUtils.isEmpty(influxdbInfoTagBean.getData().getUnit())) {
                        checkList.get(refreshSelectedPosition).setUnit(influxdbInfoTagBean.getData().getUnit());
                    }
                    // The toast and the redraw of that one row happen only if at least one of the
                    // three fields was non-empty.
                    if (!TextUtils.isEmpty(influxdbInfoTagBean.getData().getValue()) || !TextUtils.isEmpty(influxdbInfoTagBean.getData().getValue_status()) || !TextUtils.isEmpty(influxdbInfoTagBean.getData().getUnit())) {
                        showToast("刷新成功!");
                        listAdapter.notifyItemChanged(refreshSelectedPosition);
                    }
                }
            }
            // A failed request changes nothing and shows no message.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     * Fetches the card-setting flags (biz_type "1") for the stored company before the card is
     * loaded, so hasSignature is set by the time showPhysicalExaminationCardPostResult reads it.
     */
    private void loadCheckSet() {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("biz_type", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(
                map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean basisInfoBean) {
                // A null body or null data leaves the flags as they are; the card is requested
                // either way.
                if (basisInfoBean != null && basisInfoBean.getData() != null) {
                    setHasPhoto(PhysicalContentActivity.this, basisInfoBean.getData().getHas_photo());
                    setMustHasPhoto(PhysicalContentActivity.this, basisInfoBean.getData().getMust_has_photo());
                    setHasSignature(PhysicalContentActivity.this, basisInfoBean.getData().getHas_signature());
                }
                // The card is requested only when an id was passed; either way the loading
                // indicator is closed.
                if (!TextUtils.isEmpty(physicalId)) {
                    hideLoading();
                    reloadData(PhysicalContentActivity.this);
                } else {
                    hideLoading();
                }
            }

            // On failure the flags stay at 0, so the signature section will be hidden, but the
            // card still loads.
            @Override
            public void onFailure(Throwable e) {
                if (!TextUtils.isEmpty(physicalId)) {
                    hideLoading();
                    reloadData(PhysicalContentActivity.this);
                } else {
                    hideLoading();
                }
            }
        },false);
    }

    /**
     * Called with the combined permission result; true proceeds to share, false shows the
     * storage-permission message. Both paths close the hint dialog first.
     */
    private void onSharePermissionResult(int  i, StartUpCardDataOutPutBean startUpCardDataOutPutBean, Boolean bool) throws Exception {
        if (bool) {
            hidePermissionHintDialog();
            share(i,startUpCardDataOutPutBean);
        } else {
            hidePermissionHintDialog();
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * The hint dialog appears only while write storage is not yet granted. Both read and write are
     * then requested, and the result arrives asynchronously in the subscriber.
     */
    private void requestSharePermission( int i, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        RxPermissions rxPermission = new RxPermissions(this);
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0, "为了实现分享应急预案演练管理信息功能");
        }
        rxPermission.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(bool -> {
            onSharePermissionResult(i,startUpCardDataOutPutBean,bool);
        });
    }

    /**
     * Shows the export-failure dialog; its click listener does nothing more, so closing it is the
     * only outcome.
     */
    private void showOutPutFailDialog(){
        DataOutPutFailDialog dataOutPutFailDialog = new DataOutPutFailDialog(this);
        dataOutPutFailDialog.setOnDialogClickLisenter(content -> {

        });
        dataOutPutFailDialog.show();
    }

    /**
     * The success dialog offers two share targets: QQ passes 1 and WeChat passes 0 to
     * shareDataOutPut, which maps them the same way in share.
     */
    private void showOutPutSuccessDialog (StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        DataOutPutSuccessDialog dataOutPutSuccessDialog = new DataOutPutSuccessDialog(this);
        dataOutPutSuccessDialog.setOnDialogClickLisenter(new DataOutPutSuccessDialog.OnDailogClickLisenter() {
            @Override
            public void onQQClick() {
                shareDataOutPut(PhysicalContentActivity.this,1,startUpCardDataOutPutBean);
            }

            @Override
            public void onWxClick() {
                shareDataOutPut(PhysicalContentActivity.this,0,startUpCardDataOutPutBean);
            }
        });
        dataOutPutSuccessDialog.show();
    }

    /**
     * Export presenter callback for a failed export.
     */
    @Override
    public void GetStartUpCardDataOutPutFailResult(){
        showOutPutFailDialog();
    }
    /**
     * Returns the live map, not a copy, so the presenter sees whatever requestDataOutPut last put
     * there.
     */
    @Override
    public Map<String, String> getRequestStartUpCardDataOutPutHashMap() {
        return requestParams;
    }
    /**
     * The presenters are created here, after initView has read the extras, because type, isSubmit
     * and parent_type are baked into the adapter on the next lines.
     */
    @Override
    public void initData(Context mContext) {
        dataOutPutPresenter = new StartUpCardDataOutPuttPresenter(this, this);
        presenter = new PhysicalContentPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets whatever mainPostListener holds at this moment, so initEvent has to
        // have run first for row events to reach this activity; -1 is passed as its third
        // argument.
        listAdapter = new PhysicalContentListAdapter(this, type,-1,isSubmit,parent_type==0?"1":"2",checkList,mainPostListener);
        rv_post.setAdapter(listAdapter);

        // Starts the settings-then-card loading chain.
        loadCheckSet();
    }

    /**
     * Creates the two listeners used by the row adapter and the photo adapter; only the report,
     * single-row refresh and photo-tap callbacks do anything.
     */
    @Override
    public void initEvent(Context mContext) {
        mainPostListener = new MainPostPhysicalListener() {
            @Override
            public void onSwitchClick(boolean isChecked, int type, int pos) {

            }

            // Opens the hidden-danger record screen for row pos, passing its index as "sort", the
            // set_type derived from parent_type and the row object itself.
            @Override
            public void onReportClick(View view, int type, int pos, RecyclerView.Adapter adapter) {
                setActivityIntent(PhysicalContentActivity.this,new Intent(PhysicalContentActivity.this,ShowHiddenDangerRecordActivity.class));
                getActivityIntent(PhysicalContentActivity.this).putExtra("sort", pos);
                getActivityIntent(PhysicalContentActivity.this).putExtra("set_type",parent_type==0?"1":"2");
                getActivityIntent(PhysicalContentActivity.this).putExtra("checkBean", checkList.get(pos));
                startActivity(getActivityIntent(PhysicalContentActivity.this));

            }

            @Override
            public void onParamsClick(int from1, int risk_type, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onCameraClick(ArrayList<LocalMedia> localMedia, int overCount, int remainderCount, int from, int type, int pos, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onDelPicClick(ArrayList<LocalMedia> localMedia, int imageType, int remainderCount, int from, int type, int pos, RecyclerView.Adapter adapter) {

            }

            // Records which row asked for a refresh, then fetches its live value.
            @Override
            public void onRefresh(View view, int type, int pos, RecyclerView.Adapter adapter) {
                setSelectedPosition(PhysicalContentActivity.this,pos);
                refreshCheckItem(PhysicalContentActivity.this);
            }

            @Override
            public void onRefresh(View view, int type, int bodyPosition, int from1, int risk_type, int itemPosition, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onImageItemClick(int pos, ArrayList<LocalMedia> localMediaList) {

            }

            @Override
            public void onSwitchClick(boolean isChecked, int type, int pos, int from1, int risk_type, int from) {

            }

            @Override
            public void onEditClick(int from1, int risk_type, int from, int imageType, int pos) {

            }

            @Override
            public void onParamsClick(int from1, int risk_type, int from, int itemType, int itemPosition, PhysicaCotentlListModel.DataBean.CheckBean rowList, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onReportClick(View view, int type, int bodyPosition, int from1, int risk_type, int itemPosition, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onSiteDisposalClick(int from1, int risk_type, int from, int itemType, int itemPosition, PhysicaCotentlListModel.DataBean.CheckBean rowList, RecyclerView.Adapter adapter) {

            }

            @Override
            public void onSiteDisposalClick(int from1, int risk_type, RecyclerView.Adapter adapter) {

            }

        };
        // Preview opens only when there are photos; position indexes straight into localMediaList.
        itemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                if (getLocalMediaList(PhysicalContentActivity.this).size() > 0) {
                    LocalMedia media = (LocalMedia) getLocalMediaList(PhysicalContentActivity.this).get(position);
                    PictureMimeType.getMimeType(media.getMimeType());
                    // Full preview starting at the tapped photo, with Glide as the image loader.
                    PictureSelector.create(PhysicalContentActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false,getLocalMediaList(PhysicalContentActivity.this));
                }
            }

            @Override
            public void onDelPicClick(int position) {

            }
        };

    }

    /**
     * Reads every launch extra into fields before initData builds anything that depends on them.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The launching Intent is kept in the field until a later navigation overwrites it.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        parent_type = intent.getIntExtra("parent_type", 0);
        physicalId = intent.getStringExtra("physical_id");
        companyName = intent.getStringExtra("company_name");
        roleName = intent.getStringExtra("role_name");
        isSubmit = intent.getBooleanExtra("isTijiao", true);
        isShowDisEnable = intent.getBooleanExtra("isShowDisEnable", false);
        tibaoType = intent.getStringExtra("tibao_type");
        riskCheckType = intent.getStringExtra("risk_check_type");
        supplementInspection = intent.getStringExtra("supplement_inspection");
        isScene = intent.getStringExtra("is_scene");
        isDanger = intent.getStringExtra("is_danger");
        patrolPathName = intent.getStringExtra("patrol_path_name");
        stopStatus = intent.getStringExtra("stop_status");
        hasRisk = intent.getStringExtra("has_risk");
        hasUnit = intent.getStringExtra("has_unit");
        hasRelate = intent.getStringExtra("has_relate");
        objectType = intent.getStringExtra("object_type");
        riskLevel = intent.getStringExtra("risk_level");
        riskName = intent.getStringExtra("risk_name");
        unitName = intent.getStringExtra("unit_name");
        objectName = intent.getStringExtra("object_name");
        time = intent.getStringExtra("time");
        // Temporary title from the configured template names, inspection name first; the card
        // result may replace it once set_type is known.
        if (Constants.template != null) {
            if (!TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                tvTitle.setText(Constants.template.getTh_xunjian() + "内容");
            }else if(!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText(Constants.template.getTh_paichaka() + "内容");
            } else {
                tvTitle.setText("排查卡内容");
            }
        } else {
            tvTitle.setText("排查卡内容");
        }
        // The signature list stays hidden; a signature is shown as the single image in rl_sign
        // instead.
        rv_sign.setVisibility(View.GONE);
        tv_physical_name.setMaxLines(Integer.MAX_VALUE);
        // The export permission is looked up under a different module path for each kind of card
        // (parent_type 1 or otherwise).
        if (parent_type == 1) {
            if (UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONMANAGEMENT", "APPEXPORT")) {
                hasExportPermission =true;
            } else {
                hasExportPermission =false;
            }
        } else {
            if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "ADMINTIJIANCARDMANAGEMENT", "APPEXPORT")) {
                hasExportPermission =true;
            } else {
                hasExportPermission =false;
            }

        }
        // The export icon starts hidden; the card result turns it on by period and permission.
        ivRight.setVisibility(View.GONE);
        ivRight.setBackgroundResource(R.mipmap.ic_data_export_white);
    }

    /**
     * A row is replaced and redrawn only when resultCode is not RESULT_OK but equals
     * REQUEST_EDIT_CHECK, requestCode is one of the two request constants, the returned checkBean
     * is non-null and a row is selected.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            switch (resultCode) {
                case REQUEST_EDIT_CHECK:
                    if (requestCode == REQUEST_EDIT_CHECK) {
                        selectedCheck=(PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                        if(selectedCheck!=null&&selectedPosition!=-1){
                            checkList.set(selectedPosition,selectedCheck);
                            listAdapter.notifyItemChanged(selectedPosition);
                        }
                    }
                    if (requestCode == REQUEST_DETAIL_CHECK) {
                        selectedCheck=(PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                        if(selectedCheck!=null&&selectedPosition!=-1){
                            checkList.set(selectedPosition,selectedCheck);
                            listAdapter.notifyItemChanged(selectedPosition);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.physical_content_layout_asbm;
    }

    /**
     * One handler for all bound clicks; the back arrow and the close text both finish the screen.
     */
    @OnClick({R.id.iv_left, R.id.tv_close, R.id.iv_enable, R.id.iv_sign, R.id.tv_inspection_line, R.id.iv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_close:
            case R.id.iv_left:
                finish();
                break;
            // The stop-reason dialog needs stop details, which the card result stores only when
            // isShowDisEnable is true.
            case R.id.iv_enable:
                if (!TextUtils.isEmpty(stopReason)) {
                    EnableReasonDialog enableReasonDialog = new EnableReasonDialog(this, operationTime, nickname, stopStartTime, stopEndTime, stopReason);
                    enableReasonDialog.show();
                }
                break;
            case R.id.tv_inspection_line:
                // Reuses the intent field for navigation, so the launch Intent is no longer held
                // there afterwards.
                intent = new Intent(this, InspectionLineDetailActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_sign:
                // Previews the stored signature as a one-item list starting at index 0.
                if (!TextUtils.isEmpty(signUrl)) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(signUrl);
                    PictureSelector.create(PhysicalContentActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(0, false, new ArrayList<LocalMedia>(){{add(media);}});
                }
                break;
            case R.id.iv_right:
               // Starts the export; the icon is visible only when the card result allowed it.
               requestDataOutPut();
                break;
            default:
                break;
        }
    }
    /**
     * Shares the exported PDF link: i == 1 targets QQ, anything else WeChat. Both branches build
     * the link, title, description and thumbnail the same way.
     */
    public void share(int i, StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        String encodePdfPath="";
        if(i==1){
            UMWeb web ;
            // If the path contains Chinese, only the file name between the last "/" and the last
            // "." is URL-encoded as UTF-8, leaving the directories and the extension as they are.
            // For ".../files/卡片.pdf", only "卡片" becomes percent escapes.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String pdfName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodePdfPath =  URLEncoder.encode(pdfName, "UTF-8");
                    Log.e("TAG","encode: 1 "+encodePdfPath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG","encode: 2 "+encodePdfPath);
                }
                // replaceFirst reads pdfName literally, so regex characters in the name don't
                // change what matches.
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfName),encodePdfPath).trim());//分享的路径
            }else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());//分享的路径
            }

            // The share title uses the configured check-card name when one exists, else the
            // default name.
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                web.setTitle("隐患" + Constants.template.getTh_paichaka() + "导出");//标题
            } else {
                web.setTitle("隐患排查卡导出");//标题
            }
            // Description is the card name read when export began; it stays null if the export was
            // never started on this screen.
            web.setDescription(physicalName);//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);//缩略图
            web.setThumb(thumb);//设置缩略图
            // Sends the web link to QQ; results go to shareListener.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.QQ).setCallback(shareListener).share();
        }else {
            UMWeb web ;
            // Same name-encoding step as in the QQ branch, so both platforms receive identical
            // links.
            if (ValidatorUtil.isContainsChinese(startUpCardDataOutPutBean.getData().getPdfPath())) {
                String pdfName = startUpCardDataOutPutBean.getData().getPdfPath().substring(startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("/") + 1, startUpCardDataOutPutBean.getData().getPdfPath().lastIndexOf("."));
                try {
                    encodePdfPath =  URLEncoder.encode(pdfName, "UTF-8");
                    Log.e("TAG","encode: 1 "+encodePdfPath);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    Log.e("TAG","encode: 2 "+encodePdfPath);
                }
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().replaceFirst(Pattern.quote(pdfName),encodePdfPath).trim());//分享的路径
            }else {
                web = new UMWeb(startUpCardDataOutPutBean.getData().getPdfPath().trim());//分享的路径
            }

            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                web.setTitle("隐患" + Constants.template.getTh_paichaka() + "导出");//标题
            } else {
                web.setTitle("隐患排查卡导出");//标题
            }
            web.setDescription(physicalName);//描述
            UMImage thumb = new UMImage(this, R.mipmap.icon_app);//缩略图
            web.setThumb(thumb);//设置缩略图
            // Sends the same link to WeChat.
            new ShareAction(this).withMedia(web).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(shareListener).share();
        }
    }

    /**
     * Receives share outcomes; every callback is empty, so success, error and cancel all leave the
     * screen unchanged.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @des 分享开始的回调
         * @param platform 平台类型
         */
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
     * Renders the card from the first list element only. A null data, null list or empty list
     * changes nothing.
     */
    @Override
    public void showPhysicalExaminationCardPostResult(CheckCardListModel checkCardListModel) {
        if (checkCardListModel.getData() != null && checkCardListModel.getData().getList() != null && checkCardListModel.getData().getList().size() > 0) {
            PhysicaCotentlListModel.DataBean dataBean = checkCardListModel.getData().getList().get(0);
            tv_physical_name.setText(dataBean.getCard_name());

            // A non-zero risk point id takes precedence and leaves the analysis-unit views
            // unchanged. Otherwise a non-zero analysis unit id shows the unit name and its
            // measures text, each only when non-empty; if neither id is set, all three rows are
            // hidden.
            if (!TextUtils.isEmpty(dataBean.getRisk_point_id())&&!"0".equals(dataBean.getRisk_point_id())) {
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_attribution_risk_point.setText(dataBean.getRisk_point_name());
            } else {
                if(!TextUtils.isEmpty(dataBean.getAnalysis_unit_id())&&!"0".equals(dataBean.getAnalysis_unit_id())) {
                    ll_attribution_risk_point.setVisibility(View.GONE);
                    if (TextUtils.isEmpty(dataBean.getAnalysis_unit_name())) {
                        ll_analysis_unit.setVisibility(View.GONE);
                    } else {
                        ll_analysis_unit.setVisibility(View.VISIBLE);
                        tv_analysis_unit.setText(dataBean.getAnalysis_unit_name());
                    }
                    if (TextUtils.isEmpty(dataBean.getAnalysis_unit_base_str())) {
                        ll_manager_measures.setVisibility(View.GONE);
                    } else {
                        ll_manager_measures.setVisibility(View.VISIBLE);
                        tv_manager_measures.setText(dataBean.getAnalysis_unit_base_str());
                    }
                } else {
                    ll_attribution_risk_point.setVisibility(View.GONE);
                    ll_analysis_unit.setVisibility(View.GONE);
                    ll_manager_measures.setVisibility(View.GONE);
                }
            }

            // Each known period code sets a one-character cycle label and the export icon. Code
            // "0" additionally needs isSubmit, codes "1" to "5" need only the permission, and an
            // unknown code changes neither.
            periodId=dataBean.getPeriod_id();
            if(!TextUtils.isEmpty(periodId)){
                tv_cycle_name.setVisibility(View.VISIBLE);
                switch (periodId){
                    case "0":
                        tv_cycle_name.setText("时");
                        ivRight.setVisibility(hasExportPermission&&isSubmit ? View.VISIBLE : View.GONE);
                        break;
                    case "1":
                        tv_cycle_name.setText("日");
                        ivRight.setVisibility(hasExportPermission ? View.VISIBLE : View.GONE);
                        break;
                    case "2":
                        tv_cycle_name.setText("周");
                        ivRight.setVisibility(hasExportPermission ? View.VISIBLE : View.GONE);
                        break;
                    case "3":
                        tv_cycle_name.setText("月");
                        ivRight.setVisibility(hasExportPermission ? View.VISIBLE : View.GONE);
                        break;
                    case "4":
                        tv_cycle_name.setText("季");
                        ivRight.setVisibility(hasExportPermission ? View.VISIBLE : View.GONE);
                        break;
                    case "5":
                        tv_cycle_name.setText("年");
                        ivRight.setVisibility(hasExportPermission ? View.VISIBLE : View.GONE);
                        break;
                    default:
                        break;
                }
            }else {
                // Without a period, the export icon and the cycle label are both hidden.
                ivRight.setVisibility(View.GONE);
                tv_cycle_name.setVisibility(View.GONE);
            }
            if(EmptyUtils.isNotEmpty(dataBean.getCard_time())){
                tv_data.setVisibility(View.VISIBLE);
                tv_data.setText(dataBean.getCard_time());
            }else {
                tv_data.setVisibility(View.GONE);
                tv_data.setText("");
            }
            // set_type "2" switches icon, labels and title to the inspection wording; any other
            // value uses the check-card wording. The inspection-line link stays invisible in both
            // cases.
            if (!TextUtils.isEmpty(dataBean.getSet_type()) && "2".equals(dataBean.getSet_type())) {
                iv_card_type.setImageResource(R.mipmap.ic_work_inspection);
                tv_department_name_des.setText("巡检部门：");
                tv_response_people_des.setText("巡检人：");
                tv_shebeileft.setText("巡检对象：");
                tv_inspection_line.setVisibility(View.INVISIBLE);
                if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                    tvTitle.setText(Constants.template.getTh_xunjian() + "内容");
                } else {
                    tvTitle.setText("巡检卡内容");
                }
            } else {
                iv_card_type.setImageResource(R.mipmap.ic_work_check);
                tv_inspection_line.setVisibility(View.INVISIBLE);
                if (Constants.template != null&&!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                    tvTitle.setText(Constants.template.getTh_paichaka() + "内容");
                } else {
                    tvTitle.setText("排查卡内容");
                }
            }
            // The adapter learns the card's own set_type here, which can differ from the one built
            // from parent_type.
            listAdapter.setSet_type(dataBean.getSet_type());
            if (!TextUtils.isEmpty(dataBean.getControl_objects())) {
                ll_manager_object.setVisibility(View.VISIBLE);
                tv_manager_object.setText(dataBean.getControl_objects());
            } else {
                ll_manager_object.setVisibility(View.GONE);
            }
            // Both risk views are hidden just above, so the test below always applies the 200dp
            // maximum width.
            tv_risk.setVisibility(View.GONE);
            tv_risk_tag.setVisibility(View.GONE);
            if (tv_risk.getVisibility() == View.VISIBLE || tv_risk_tag.getVisibility() == View.VISIBLE) {
                tv_manager_object.setMaxWidth(DisplayUtil.dip2px(this, 60));
            } else {
                tv_manager_object.setMaxWidth(DisplayUtil.dip2px(this, 200));
            }

            // A stored level of "6" hides the company row; otherwise it shows the companyName
            // extra or an empty string.
            if (SpUtils.getString(this, "level", "").equals("6")) {
                ll_company.setVisibility(View.GONE);
            } else {
                ll_company.setVisibility(View.VISIBLE);
                if (EmptyUtils.isNotEmpty(companyName)) {
                    tvCompanyName.setText(companyName);
                } else {
                    tvCompanyName.setText("");
                }
            }
            // The device-point list is attached only when the card has entries; otherwise the view
            // keeps whatever adapter it had.
            if (dataBean.getDevice_point_info() != null && dataBean.getDevice_point_info().size() > 0) {
                rv_devices_temperature.setLayoutManager(new MyLinearLayoutManager(this, false));
                RVDevicesTemperatureAdapter3 rvDevicesTemperatureAdapter = new RVDevicesTemperatureAdapter3(this, 0, dataBean.getDevice_point_info(), null);
                rv_devices_temperature.setAdapter(rvDevicesTemperatureAdapter);
            }

            // Rows are appended to checkList, the list the adapter already holds, then every row
            // is redrawn; submitted cards use check, unsubmitted ones content_arr.
            if (isSubmit){
                if (dataBean.getCheck() != null) {
                    checkList.addAll(dataBean.getCheck());
                    listAdapter.notifyDataSetChanged();
                }
            }else {
                if (dataBean.getContent_arr() != null) {
                    checkList.addAll(dataBean.getContent_arr());
                    listAdapter.notifyDataSetChanged();
                }
            }

            if(EmptyUtils.isNotEmpty(dataBean.getRole_name())){
                ll_response_department.setVisibility(View.VISIBLE);
                tvJob.setText(dataBean.getRole_name());
            }else {
                ll_response_department.setVisibility(View.GONE);
                tvJob.setText("");
            }
            if(EmptyUtils.isNotEmpty(dataBean.getRole_user_name())){
                ll_response_person.setVisibility(View.VISIBLE);
                tv_response_person.setText(dataBean.getRole_user_name());
            }else {
                ll_response_person.setVisibility(View.GONE);
                tv_response_person.setText("");
            }
            if(!TextUtils.isEmpty(dataBean.getResponsible_task_name())){
                ll_responsible_task_name.setVisibility(View.VISIBLE);
                tv_responsible_task_name.setText(dataBean.getResponsible_task_name());
            }else {
                ll_responsible_task_name.setVisibility(View.GONE);
            }
            if(!TextUtils.isEmpty(dataBean.getResponsible_task_entry())){
                ll_responsible_task_entry.setVisibility(View.VISIBLE);
                tv_responsible_task_entry.setText(dataBean.getResponsible_task_entry());
            }else {
                ll_responsible_task_entry.setVisibility(View.GONE);
            }
            // For type 1, set_type "2" shows the device as the inspection object, while other set
            // types show the activity type text. Any other type shows the device name under an
            // inspection or check label.
            if (dataBean.getType() == 1) {
                if (!TextUtils.isEmpty(dataBean.getSet_type()) && "2".equals(dataBean.getSet_type())) {
                    tv_shebeileft.setText("巡检对象：");
                    if (EmptyUtils.isNotEmpty(dataBean.getDevice_name())) {
                        tv_shebei.setText(dataBean.getDevice_name());
                    } else {
                        tv_shebei.setText("");
                    }
                } else {
                    tv_shebeileft.setText("活动类型:");
                    tv_shebei.setText("" + dataBean.getType_str());
                }
            } else {
                if (!TextUtils.isEmpty(dataBean.getSet_type()) && "2".equals(dataBean.getSet_type())) {
                    tv_shebeileft.setText("巡检对象：");
                } else {
                    tv_shebeileft.setText("检查对象:");
                }

                if (EmptyUtils.isNotEmpty(dataBean.getDevice_name())) {
                    tv_shebei.setText(dataBean.getDevice_name());
                } else {
                    tv_shebei.setText("");
                }
            }
            // The device row shows only if the text just written is non-blank after trimming.
            if (!TextUtils.isEmpty(tv_shebei.getText().toString().trim())) {
                ll_devices.setVisibility(View.VISIBLE);
            } else {
                ll_devices.setVisibility(View.GONE);
            }
            if (isShowDisEnable) {
                operationTime = dataBean.getOperation_time();
                nickname = dataBean.getNickname();
                stopStartTime = dataBean.getStop_start_time();
                stopEndTime = dataBean.getStop_end_time();
                stopReason = dataBean.getReason();
                // The stop icon appears only for stop_status 0, and only when isShowDisEnable
                // allowed this block.
                iv_enable.setVisibility(dataBean.getStop_status() == 0 ? View.VISIBLE : View.GONE);
            }

            if(EmptyUtils.isNotEmpty(dataBean.getTibao_time())){
                ll_tibao.setVisibility(View.VISIBLE);
                tv_tibao_time.setText(dataBean.getTibao_time());
            }else {
                ll_tibao.setVisibility(View.GONE);
                tv_tibao_time.setText("");
            }
            // A value containing "-" is treated as an already formatted date and shown as is;
            // otherwise it is read as a timestamp and formatted as yyyy-MM-dd HH:mm:ss.
            if(!TextUtils.isEmpty(dataBean.getUpdate_time())){
                if(dataBean.getUpdate_time().contains("-")){
                    tv_update_time.setText(dataBean.getUpdate_time());
                }else {
                    tv_update_time.setText(DateUtil.date2String(DateUtil.timeStamp2Date(dataBean.getUpdate_time()),"yyyy-MM-dd HH:mm:ss"));
                }
            }else {
                tv_update_time.setText("");
            }
            if(EmptyUtils.isNotEmpty(dataBean.getTibao_user())){
                ll_tibao_people.setVisibility(View.VISIBLE);
                tv_tibao_people.setText(dataBean.getTibao_user());
            }else {
                ll_tibao_people.setVisibility(View.GONE);
                tv_tibao_people.setText("");
            }
            if(EmptyUtils.isNotEmpty(dataBean.getNfc_id())){
                ll_nfc.setVisibility(View.VISIBLE);
                tv_nfc.setText(dataBean.getNfc_id());
            }else {
                ll_nfc.setVisibility(View.GONE);
                tv_nfc.setText("");
            }

            // The signature shows only when the settings enabled it and the card has at least one
            // image; the first image is loaded into iv_sign and kept for preview.
            if (hasSignature == 1) {
                if (dataBean.getSign() != null && dataBean.getSign().size() > 0) {
                    ll_sign.setVisibility(View.VISIBLE);
                    rv_sign.setVisibility(View.GONE);
                    rl_sign.setVisibility(View.VISIBLE);
                    signUrl = dataBean.getSign().get(0);
                    Glide.with(this).load(signUrl).into(iv_sign);
                } else {
                    ll_sign.setVisibility(View.GONE);
                }
            } else {
                ll_sign.setVisibility(View.GONE);
            }
            // Photo URLs are appended to localMediaList and a new horizontal photo adapter is
            // bound over that list, with delete buttons off.
            if (dataBean.getPic() != null && dataBean.getPic().size() > 0) {
                tv_photo.setVisibility(View.VISIBLE);
                rv_view.setVisibility(View.VISIBLE);
                for (int i = 0; i < dataBean.getPic().size(); i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(dataBean.getPic().get(i));
                    localMediaList.add(media);
                }
                rv_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
                photoSignAdapter = new EditPhotoSignAdapter(this, itemClickListener);
                photoSignAdapter.setDataList(localMediaList);
                photoSignAdapter.setShowDelete(false);
                rv_view.setAdapter(photoSignAdapter);
                photoSignAdapter.notifyDataSetChanged();
            } else {
                tv_photo.setVisibility(View.GONE);
                rv_view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failure callback for the card request; it only closes the loading indicator.
     */
    @Override
    public void showFail() {
        hideLoading();
    }
    /**
     * A successful export opens the dialog that offers the QQ and WeChat share.
     */
    @Override
    public void showGetStartUpCardDataOutPutResult(StartUpCardDataOutPutBean startUpCardDataOutPutBean) {
        showOutPutSuccessDialog(startUpCardDataOutPutBean);
    }
}
