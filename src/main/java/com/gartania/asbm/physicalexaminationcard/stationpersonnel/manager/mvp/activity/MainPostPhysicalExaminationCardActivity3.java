/*
 * Drives the screen where a special-task inspection card is filled in and submitted. Startup loads
 * the company's check settings (photo and signature requirements), then the task detail, which
 * fills the header views and a nested list of objects and their check items. Item callbacks record
 * the touched object index, check index and child adapter; popups and child activities then edit
 * that one check item, and edited beans come back with result code 2. Photos are uploaded one by
 * one with a location watermark, and their URLs are kept in step with the photo wall. Submission
 * validates the items, then either posts the report and finishes or collects a signature first and
 * hands the report to a signing page.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.MenuItemBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ReportSpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.SpecialTaskUnReportBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableReasonDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.PopdeDuctionPointsAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardAdapter2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardParentAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.AlarmReportHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class MainPostPhysicalExaminationCardActivity3 extends BaseActivity implements IPostOnePictureView, IVeldeLiaView {

    /**
     * Request code for the hidden-danger record editor; an edited check bean comes back under this
     * code with result code 2.
     */
    private static final int REQUEST_CHECK_DETAIL = 1;
    /**
     * Request code for the on-site disposal page, which also returns an edited check bean with
     * result code 2.
     */
    private static final int REQUEST_SITE_DISPOSAL = 2;
    /**
     * SignatureActivity is started with this code, and the RESULT_OK branch of onActivityResult
     * tests REQUEST_SIGN_PERMISSION, which holds the same value 3, so a confirmed signature goes
     * to the signature upload.
     */
    private static final int REQUEST_SIGNATURE = 3;
    private static final int REQUEST_SIGN_PERMISSION = 3;


    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.tv_check)
    public TextView tv_check;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;


    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;

    //单位
    @BindView(R.id.tv_job)
    public TextView tv_job;



    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;
    //设备左边文字
    @BindView(R.id.tv_shebeileft)
    public TextView tv_shebeileft;
    @BindView(R.id.rv_devices_temperature)
    public RecyclerView rv_devices_temperature;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_card_type)
    public ImageView iv_card_type;



    //监护对象
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    //监护器具
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    //设备
    @BindView(R.id.tv_shebei)
    public TextView tv_shebei;

    @BindView(R.id.ll_company)
    public LinearLayout ll_company;

    /**
     * Icon for tv_check, picked again on each tv_check click.
     */
    private Drawable checkDrawable;

    //NFC标签
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;
    @BindView(R.id.tv_nfc_des)
    public TextView tv_nfc_des;
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;

    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.ll_task_name)
    public LinearLayout ll_task_name;
    @BindView(R.id.tv_task_name)
    public TextView tv_task_name;
    @BindView(R.id.tv_task_name_des)
    public TextView tv_task_name_des;

    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.tv_analysis_unit_des)
    public TextView tv_analysis_unit_des;

    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;


    @BindView(R.id.ll_post_time)
    public LinearLayout ll_post_time;
    @BindView(R.id.tv_post_time_des)
    public TextView tv_post_time_des;
    @BindView(R.id.tv_data)
    public TextView tv_data;

    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;


    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.tv_department_name_des)
    public TextView tv_department_name_des;
    //责任类型
    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;


    @BindView(R.id.tv_physical_name)
    public TextView tv_physical_name;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;

    @BindView(R.id.ll_tibao)
    public LinearLayout ll_tibao;
    @BindView(R.id.tv_tibao_des)
    public TextView tv_tibao_des;
    @BindView(R.id.tv_tibao_time)
    public TextView tv_tibao_time;
    @BindView(R.id.ll_update_time)
    public LinearLayout ll_update_time;
    @BindView(R.id.tv_update_time)
    public TextView tv_update_time;
    @BindView(R.id.ll_tibao_people)
    public LinearLayout ll_tibao_people;
    @BindView(R.id.tv_tibao_people)
    public TextView tv_tibao_people;
    @BindView(R.id.tv_tibao_people_des)
    public TextView tv_tibao_people_des;

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;

    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;

    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    /**
     * Outer list adapter over objectsList; the child adapter of each object comes back through the
     * view callbacks and is kept in currentAdapter.
     */
    private RVPostCardParentAdapter parentAdapter;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.tv_sign_des)
    public TextView tv_sign_des;

    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;

    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;


    @BindView(R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;

    @BindView(R.id.iv_enable)
    public ImageView iv_enable;

    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    /**
     * Bounds are set in initView; setCompoundDrawables draws nothing unless the drawable has
     * bounds.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;



    /**
     * Held so a second tap cannot open a second copy while one is showing, and so the delayed
     * choice handlers can dismiss it.
     */
    private PopupWindow dangerPopup;
    private PopupWindow scorePopup;

    /**
     * Read from the "type" extra and handed to the outer adapter.
     */
    private int cardType;
    private String cardId; //请求详情接口所需ID
    private String nfcId; // 绑定设备上的NFC标签所需ID

    private String title;
    private String setType;

    /**
     * Sent as "time" with the task detail request.
     */
    private String checkTime;

    /**
     * Set only by a successful detail response; submit and releaseSubmit read its fields, so the
     * detail must have loaded before a report is built.
     */
    public SpecialTaskUnReportBean.DataBean taskData;
    /**
     * Reused for the incoming intent in initView and for each page this screen starts.
     */
    private Intent activityIntent;

    /**
     * The model the adapters show; callbacks, popups and returned results change its items in
     * place and then notify the matching adapter.
     */
    private ArrayList<SpecialTaskUnReportBean.DataBean.ObjectsBean> objectsList; //检查对象列表
    /**
     * Holds the last check bean returned by a child page before it replaces the item at the stored
     * indexes.
     */
    private SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean tempCheckBean;

    /**
     * Both are sent as "0" when the detail gave no value.
     */
    private String responsibleTypeId, responsibleEntryId;


    /**
     * When it equals the task type string compared in submit validation, no deduction score is
     * required and is_reject and result_status are sent as 0.
     */
    private String taskTypeName;

    private MultipleFireAuditSignAdapter signAdapter;
    private MultipleFireAuditSignAdapter.OnClickListener signClickListener;

    /**
     * Index of the touched object in objectsList; -1 until an item callback runs, and returned
     * results are dropped while it is -1.
     */
    private int objectIndex = -1;
    /**
     * Index of the touched check inside that object's check list, which is also the row position
     * in the child adapter.
     */
    private int checkIndex = -1;
    /**
     * Child adapter of the touched object; notifyItemChanged(checkIndex) on it redraws just the
     * edited row.
     */
    private RecyclerView.Adapter currentAdapter;
    private RVPostCardAdapter2.onViewClickListener viewClickListener;


    /**
     * Filled only when the detail carries exactly one signature; the multi-signature case fills
     * signUrls instead.
     */
    private String signatureUrl;
    /**
     * Signature URLs; submit treats null or empty as not yet signed, and a successful signature
     * upload adds to it.
     */
    private ArrayList<String> signUrls;


    private ArrayList<LocalMedia> localMedias = new ArrayList<>(); //仅用于照片墙的显示
    private ArrayList<LocalMedia> selectedMedias = new ArrayList<>(); //仅用于OnResult图片上传判断
    /**
     * Uploaded photo URLs in the same order as localMedias, so a position removes the same photo
     * from both lists.
     */
    private ArrayList<String> picUrls;


    private VeldeLiaPresenter presenter;
    private SendPicturePresenter picturePresenter;

    private EditPhotoSignAdapter photoSignAdapter;


    /**
     * Index into selectedMedias that getRequestPartList reads; onActivityResult sets it just
     * before each upload request.
     */
    private int currentPicIndex = 0;
    private int uploadTarget = 0; //0:上传现场图片 1:上传签名

    /**
     * Last address from the location callback; used as the watermark text on photo uploads, empty
     * if no fix arrived.
     */
    private String address;
    private GetLocation locationHelper;

    private EditPhotoSignAdapter.OnItemClickListener photoItemClickListener;

    private int hasPhoto; //0不需要拍照 1需要拍照
    private int mustHasPhoto; //0非必填 1必填
    private int hasSignature; //0 不需要签名 1需要签名
    private boolean isPhotoRequired;
    public AlarmReportHintDialog hintDialog;

    /**
     * Shown through EnableReasonDialog, and only when enableContent is not empty.
     */
    private String enableUser, enableTime, enableNo, enableDept, enableContent;

    @Override
    public int bindLayout() {
        return R.layout.activity_mian_post_physical_examination_card_asbm3;
    }

    /**
     * Builds presenters and adapters, then starts the loading chain. The adapters get objectsList
     * and localMedias by reference, so later additions only need a notify; signUrls is still null
     * here, and getData swaps in a new sign adapter once it creates that list.
     */
    @Override
    public void initData(Context mContext) {
        objectsList = new ArrayList<>();
        tempCheckBean = new SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean();
        presenter = new VeldeLiaPresenter(this, this);
        picturePresenter = new SendPicturePresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));

        // The adapter gets whatever viewClickListener holds at this moment; that field is assigned
        // in initEvent.
        parentAdapter = new RVPostCardParentAdapter(mContext, cardType, setType, isPhotoRequired, objectsList, viewClickListener);
        rv_post.setAdapter(parentAdapter);

        // Three-column grid used when the detail carries more than one signature.
        rv_sign.setLayoutManager(new GridLayoutManager(this, 3));
        signAdapter = new MultipleFireAuditSignAdapter(this, false, signUrls, signClickListener);
        rv_sign.setAdapter(signAdapter);
        rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoSignAdapter = new EditPhotoSignAdapter(this, photoItemClickListener);
        photoSignAdapter.setDataList(localMedias);
        rv_view.setAdapter(photoSignAdapter);

        // Loading stays up through loadCheckSet and getData and is hidden only after the detail
        // arrives or when there is no cardId.
        showLoading();

        loadCheckSet();
    }

    @Override
    public void initEvent(Context mContext) {
        // Needs locationHelper, which is created in initView; each fix updates the address used as
        // the photo watermark.
        locationHelper.setLocationCallback(location -> updateAddress(location));

        // Every callback below first stores the touched positions and child adapter, because the
        // popups, child pages and results act on those stored values.
        viewClickListener = new RVPostCardAdapter2.onViewClickListener() {
            @Override
            public void onSwitchClick(boolean isCheck, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                // A checked switch stores check_result 0, the value submit validation treats as an
                // abnormal item that needs disposal and a score; unchecked stores 1.
                objectsList.get(objectIndex).getCheck().get(checkIndex).setCheck_result(isCheck ? 0 : 1);
            }

            @Override
            public void onItemClick(View view, int pos) {

            }

            @Override
            public void onReportClick(boolean isCheck, View view, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                // Without an anchor view the hidden-danger editor opens directly; with one, a
                // popup anchored to it asks whether a danger exists.
                if (view == null) {
                    activityIntent = new Intent(MainPostPhysicalExaminationCardActivity3.this, AddOrEditHiddenDangerRecordActivity2.class);
                    activityIntent.putExtra("sort", cPos);
                    activityIntent.putExtra("set_type", setType);

                    // The whole check bean travels to the editor, which returns the edited copy
                    // under REQUEST_CHECK_DETAIL.
                    activityIntent.putExtra("checkBean", objectsList.get(objectIndex).getCheck().get(checkIndex));
                    if (!TextUtils.isEmpty(taskTypeName)) {
                        activityIntent.putExtra("task_type_name", taskTypeName);
                    }
                    startActivityForResult(activityIntent, REQUEST_CHECK_DETAIL);
                } else {
                    showTipPopupWindow(checkIndex, view);
                }
            }

            @Override
            public void onDeductionPointsClick(View view, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                // Type 0 opens the deduction-score choices for this check.
                showTipPopupWindow2(0, view);
            }

            @Override
            public void onStopRectificationClick(View view, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                // Type 1 opens the yes/no stop-rectification choice.
                showTipPopupWindow2(1, view);
            }

            @Override
            public void onSiteDisposalClick(boolean isCheck, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                activityIntent = new Intent(MainPostPhysicalExaminationCardActivity3.this, OnSiteDisposalActivity2.class);
                // "type" 0 plus the row position and set type go with the check bean; the edited
                // bean returns under REQUEST_SITE_DISPOSAL.
                activityIntent.putExtra("type", 0);
                activityIntent.putExtra("sort", cPos);
                activityIntent.putExtra("set_type", setType);
                activityIntent.putExtra("checkBean", objectsList.get(objectIndex).getCheck().get(checkIndex));
                startActivityForResult(activityIntent, REQUEST_SITE_DISPOSAL);
            }

            @Override
            public void onRefresh(View view, int pPos, int cPos, RecyclerView.Adapter adapter) {
                objectIndex = pPos;
                checkIndex = cPos;
                currentAdapter = adapter;
                // Pulls the latest measured values for this check by its point name.
                refreshCheckFromInflux();
            }

            @Override
            public void onParamsClick(int position) {
                // Only the check position is recorded here; objectIndex and currentAdapter keep
                // their earlier values.
                checkIndex = position;
            }

            @Override
            public void onEditClick(View view, int position) {
                checkIndex = position;
            }
        };

        photoItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                if (localMedias.size() > 0) {
                    PictureMimeType.getMimeType(localMedias.get(position).getMimeType());

                    // Previews the wall images starting at the tapped position, over the same
                    // localMedias list the wall shows.
                    PictureSelector.create(MainPostPhysicalExaminationCardActivity3.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, localMedias);
                }
            }

            @Override
            public void onDelPicClick(int position) {
                // Removes only when picUrls has that position, and then removes the same position
                // from localMedias, keeping the two lists aligned.
                if (picUrls != null && picUrls.size() > 0 && picUrls.size() > position) {
                    picUrls.remove(position);
                    localMedias.remove(position);
                    photoSignAdapter.notifyDataSetChanged();
                }
            }
        };
    }


    /**
     * 加载检查设置
     */
    private void loadCheckSet() {
        // Asks for the company's check settings (company_id from saved preferences, biz_type "1");
        // after it returns, the detail request follows only when a cardId was passed in.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("biz_type", "1");
        presenter.getData(presenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean bean) {
                if (bean != null && bean.getData() != null) {
                    // 0/1 flags: whether the photo block shows, whether a photo is mandatory, and
                    // whether a signature is asked for at submit.
                    hasPhoto = bean.getData().getHas_photo();
                    mustHasPhoto = bean.getData().getMust_has_photo();
                    hasSignature = bean.getData().getHas_signature();
                    parentAdapter.setHas_signature(hasSignature);

                    // A mandatory photo gets a red asterisk in front of the photo label.
                    if (mustHasPhoto == 1) {
                        tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场拍照："));
                    }
                    ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                }
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }
        },false);
    }


    private void updateAddress(AMapLocation location) {
        // Stores the readable address of the fix for later watermarks.
        address = location.getAddress();
    }

    //设置不安全隐患
    private void setDanger(TextView leftText, TextView rightText, int sort, View view) {
        // is_danger 1 marks the check as having a danger; the two rows then swap their checked and
        // unchecked icons.
        objectsList.get(objectIndex).getCheck().get(checkIndex).setIs_danger(1);

        leftText.setCompoundDrawables(checkedIcon, null, null, null);
        leftText.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        rightText.setCompoundDrawables(uncheckedIcon, null, null, null);
        rightText.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        // After 500 ms, and only if the popup is still open, it closes, the row redraws and the
        // danger editor opens; if the popup was closed by an outside touch in that time, the
        // editor does not open.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dangerPopup != null && dangerPopup.isShowing()) {
                    dangerPopup.dismiss();
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(checkIndex);
                    }
                    activityIntent = new Intent(MainPostPhysicalExaminationCardActivity3.this, AddOrEditHiddenDangerRecordActivity2.class);
                    activityIntent.putExtra("sort", sort);
                    activityIntent.putExtra("set_type", setType);
                    activityIntent.putExtra("checkBean", objectsList.get(objectIndex).getCheck().get(checkIndex));
                    startActivityForResult(activityIntent, REQUEST_CHECK_DETAIL);
                }
            }
        }, 500);
    }

    //从Influx拉数据填入检查项属性
    private void refreshCheckFromInflux() {
        // The tag query is keyed by the check's point_name; a check without one sends an empty
        // map.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(objectsList.get(objectIndex).getCheck().get(checkIndex).getPoint_name())) {
            map.put("point_name", objectsList.get(objectIndex).getCheck().get(checkIndex).getPoint_name());
        }else{
            map.remove("point_name");
        }

        final int refreshObjectIndex = objectIndex;
        final int refreshCheckIndex = checkIndex;
        final RecyclerView.Adapter refreshCurrentAdapter = currentAdapter;
        presenter.getData(presenter.dataManager.getInfluxdbInfoTag(map), new BaseDataBridge<InfluxdbInfoTagBean>() {
            @Override
            public void onSuccess(InfluxdbInfoTagBean bean) {
                if (bean != null && bean.getData() != null) {
                    // The indexes are the ones taken when the request was sent, so a different
                    // item touched in the meantime does not receive the values.
                    if (refreshObjectIndex != -1 && refreshCheckIndex != -1)
                    {
                        // Each of value, status and unit is overwritten only when the response has
                        // it non-empty, so blanks never erase what the item already shows.
                        if (!TextUtils.isEmpty(bean.getData().getValue())) {
                            objectsList.get(refreshObjectIndex).getCheck().get(refreshCheckIndex).setValue(bean.getData().getValue());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getValue_status())) {
                            objectsList.get(refreshObjectIndex).getCheck().get(refreshCheckIndex).setValue_status(bean.getData().getValue_status());
                        }
                        if (!TextUtils.isEmpty(bean.getData().getUnit())) {
                            objectsList.get(refreshObjectIndex).getCheck().get(refreshCheckIndex).setUnit(bean.getData().getUnit());
                        }
                        if (refreshCurrentAdapter != null) {
                            // The toast and row redraw happen only when at least one of the three
                            // fields came back.
                            if (!TextUtils.isEmpty(bean.getData().getValue()) || !TextUtils.isEmpty(bean.getData().getValue_status()) || !TextUtils.isEmpty(bean.getData().getUnit())){
                                showToast("刷新成功!");
                                refreshCurrentAdapter.notifyItemChanged(refreshCheckIndex);
                            }

                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    //设置良好
    private void setNotDanger(TextView leftText, TextView rightText, View view) {
        // is_danger 0 marks the check as fine; unlike setDanger, no editor opens afterwards.
        objectsList.get(objectIndex).getCheck().get(checkIndex).setIs_danger(0);
        leftText.setCompoundDrawables(uncheckedIcon, null, null, null);
        leftText.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        rightText.setCompoundDrawables(checkedIcon, null, null, null);
        rightText.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The row is redrawn only if the popup was still showing when the 500 ms delay
                // ended.
                if (dangerPopup != null && dangerPopup.isShowing()) {
                    dangerPopup.dismiss();
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(checkIndex);
                    }
                }
            }
        }, 500);
    }


    private void onScoreSelected(int type, List dataList, int pos) {
        // The data list is the one built in showTipPopupWindow2, so pos 0 is the placeholder or
        // "yes" row depending on type.
        if (type == 0) {
            //扣分 0
            objectsList.get(objectIndex).getCheck().get(checkIndex).setScore(((MenuItemBean) dataList.get(pos)).getContent());
            objectsList.get(objectIndex).getCheck().get(checkIndex).setScore_id(((MenuItemBean) dataList.get(pos)).getId());
            // The item code carries is_reject as text; for example the placeholder's code "0"
            // gives is_reject 0. Picking the placeholder also stores its prompt text as the score,
            // which submit validation rejects.
            objectsList.get(objectIndex).getCheck().get(checkIndex).setIs_reject(Integer.parseInt(((MenuItemBean) dataList.get(pos)).getCode()));
        } else {
            //停工整改 1
            objectsList.get(objectIndex).getCheck().get(checkIndex).setResult_status("是".equals(((MenuItemBean) dataList.get(pos)).getContent()) ? 1 : 0);
        }
        // The row is redrawn after 500 ms even if the popup was already closed, since the model
        // value has changed either way.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (scorePopup != null && scorePopup.isShowing()) {
                    scorePopup.dismiss();
                }
                if (currentAdapter != null) {
                    currentAdapter.notifyItemChanged(checkIndex);
                }
            }
        }, 500);
    }


    //从接口获取数据
    private void getData() {
        // Loads the task detail by cardId and the check time. The response fills the header,
        // signatures, photo wall and object list, and sets taskData, which the report builders
        // need.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", cardId);
        map.put("time", checkTime);
        presenter.getData(presenter.dataManager.getSpecialTaskDetail(map), new BaseDataBridge<SpecialTaskUnReportBean>() {
            @Override
            public void onSuccess(SpecialTaskUnReportBean bean) {
                if (bean != null && bean.getData() != null) {
                    taskData = bean.getData();
                    // Also pushed to the outer adapter so each row can adjust to the task type.
                    taskTypeName = bean.getData().getTask_type_name();
                    parentAdapter.setTask_type_name(taskTypeName);


                    // These header parts are fixed for this card kind: the cycle label is hidden,
                    // the special-task icon is shown and the route line is kept as invisible
                    // space.
                    tv_cycle_name.setVisibility(View.GONE);
                    iv_card_type.setImageResource(R.mipmap.ic_special_task_check);
                    tv_inspection_line.setVisibility(View.INVISIBLE);
                    if (!TextUtils.isEmpty(bean.getData().getName())) {
                        tv_physical_name.setText(bean.getData().getName());
                    }

                    // Ids are kept even when the matching names are empty; the names only control
                    // whether their rows show.
                    responsibleTypeId = bean.getData().getResponsible_type_id();
                    if (!TextUtils.isEmpty(bean.getData().getResponsible_task_name())) {
                        ll_responsible_task_name.setVisibility(View.VISIBLE);
                        tv_responsible_task_name.setText(bean.getData().getResponsible_task_name());
                    } else {
                        ll_responsible_task_name.setVisibility(View.GONE);
                    }

                    responsibleEntryId = bean.getData().getResponsible_entry_id();
                    if (!TextUtils.isEmpty(bean.getData().getResponsible_task_entry())) {
                        ll_responsible_task_entry.setVisibility(View.VISIBLE);
                        tv_responsible_task_entry.setText(bean.getData().getResponsible_task_entry());
                    } else {
                        ll_responsible_task_entry.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getData().getTask_name())) {
                        ll_task_name.setVisibility(View.VISIBLE);
                        tv_task_name.setText(bean.getData().getTask_name());
                    } else {
                        ll_task_name.setVisibility(View.GONE);
                    }

                    // A deadline shows as the planned end date row; no deadline hides the row.
                    if (!TextUtils.isEmpty(bean.getData().getDeadline())) {
                        ll_post_time.setVisibility(View.VISIBLE);
                        tv_post_time_des.setText("计划截止日期：");
                        tv_data.setText(bean.getData().getDeadline());
                    } else {
                        ll_post_time.setVisibility(View.GONE);
                    }

                    ll_manager_object.setVisibility(View.GONE);
                    ll_devices.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(bean.getData().getDept_name())) {
                        ll_response_department.setVisibility(View.VISIBLE);
                        tv_department_name_des.setText("检查部门：");
                        tv_job.setText(bean.getData().getDept_name());
                    } else {
                        ll_response_department.setVisibility(View.GONE);
                    }

                    ll_response_person.setVisibility(View.GONE);

                    // Check time, update time and checker rows are hidden and their texts cleared
                    // when the value is missing, so no earlier text stays behind.
                    if (EmptyUtils.isNotEmpty(bean.getData().getTibao_date())) {
                        ll_tibao.setVisibility(View.VISIBLE);
                        tv_tibao_des.setText("检查时间：");
                        tv_tibao_time.setText(bean.getData().getTibao_date());
                    } else {
                        ll_tibao.setVisibility(View.GONE);
                        tv_tibao_time.setText("");
                    }
                    if (!TextUtils.isEmpty(bean.getData().getUpdated_at())) {
                        ll_update_time.setVisibility(View.VISIBLE);
                        tv_update_time.setText(bean.getData().getUpdated_at());
                    } else {
                        ll_update_time.setVisibility(View.GONE);
                        tv_update_time.setText("");
                    }
                    if (EmptyUtils.isNotEmpty(bean.getData().getPeople())) {
                        ll_tibao_people.setVisibility(View.VISIBLE);
                        tv_tibao_people_des.setText("检查人");
                        tv_tibao_people.setText(bean.getData().getPeople());
                    } else {
                        ll_tibao_people.setVisibility(View.GONE);
                        tv_tibao_people.setText("");
                    }

                    ll_nfc.setVisibility(View.GONE);

                    //以下是最后签名板块数据处理
                    tv_sign_des.setText("检查人签字：");
                    //签字信息
                    if (bean.getData().getSign() != null && !bean.getData().getSign().isEmpty()) {
                        if (bean.getData().getSign().size() == 1) {
                            ll_sign.setVisibility(View.VISIBLE);
                            rv_sign.setVisibility(View.GONE);
                            rl_sign.setVisibility(View.VISIBLE);
                            signatureUrl = bean.getData().getSign().get(0);
                            Glide.with(MainPostPhysicalExaminationCardActivity3.this).load(bean.getData().getSign().get(0)).into(iv_sign);
                        } else {
                            rl_sign.setVisibility(View.GONE);
                            ll_sign.setVisibility(View.VISIBLE);
                            // The list is created on first need and a new adapter is bound to it,
                            // since the adapter made in initData was given a null list.
                            if (signUrls == null) {
                                signUrls = new ArrayList<>();
                                signAdapter = new MultipleFireAuditSignAdapter(MainPostPhysicalExaminationCardActivity3.this, false, signUrls, signClickListener);
                                rv_sign.setAdapter(signAdapter);
                            }
                            signUrls.addAll(bean.getData().getSign());
                            if (signAdapter != null) {
                                signAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        //隐藏签字项
                        ll_sign.setVisibility(View.GONE);
                    }

                    //图片处理
                    if (bean.getData().getPic() != null && bean.getData().getPic().size() > 0) {
                        // Server photo URLs become picUrls, and each is wrapped as a LocalMedia on
                        // the wall, so both lists start with the same length and order.
                        picUrls = bean.getData().getPic();
                        for (int i = 0; i < picUrls.size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(picUrls.get(i));
                            localMedias.add(localMedia);
                        }
                        if (photoSignAdapter != null) {
                            photoSignAdapter.notifyDataSetChanged();
                        }
                    }
                    //重载后进行控制
                    if (isPhotoRequired && localMedias.size() <= 0) {
                        ll_photo.setVisibility(View.GONE);
                    } else {
                        ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                    }

                    //检查对象及检查项处理
                    if (bean.getData().getObjects() != null && bean.getData().getObjects().size() > 0) {
                        // Added to the shared list rather than replacing it, because the outer
                        // adapter holds this list.
                        objectsList.addAll(bean.getData().getObjects());
                        parentAdapter.notifyDataSetChanged();
                    }
                    // Loading is hidden only when the response carries data.
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Copies every object and check item into the report beans. Null check or source-danger lists
     * become empty lists, and blank threat id, threat name and dealer type become empty strings.
     */
    public List<ReportSpecialTaskUnReportBean.ObjectsBean> getCheckBean() {
        List<ReportSpecialTaskUnReportBean.ObjectsBean> list = new ArrayList<>();
        for (int i = 0; i < objectsList.size(); i++) {
            ArrayList<ReportSpecialTaskUnReportBean.ObjectsBean.CheckBean> checkList = new ArrayList<>();
            // The object bean is added before its checks; the check list is filled through the
            // same reference in the loop below.
            list.add(new ReportSpecialTaskUnReportBean.ObjectsBean(objectsList.get(i).getId(), objectsList.get(i).getObj_name(), checkList));
            if (objectsList.get(i).getCheck() != null) {
                for (int j = 0; j < objectsList.get(i).getCheck().size(); j++) {
                    // Only the ids of the source dangers are sent.
                    ArrayList<String> danger_source_ids = new ArrayList<>();
                    if (objectsList.get(i).getCheck().get(j).getSource_danger() != null) {
                        for (int k = 0; k < objectsList.get(i).getCheck().get(j).getSource_danger().size(); k++) {
                            danger_source_ids.add(objectsList.get(i).getCheck().get(j).getSource_danger().get(k).getId());
                        }
                    }
                    // For the task type string compared here, is_reject and result_status are sent
                    // as 0 whatever the item holds; other task types send the item's own values.
                    checkList.add(new ReportSpecialTaskUnReportBean.ObjectsBean.CheckBean(objectsList.get(i).getCheck().get(j).getId(), objectsList.get(i).getCheck().get(j).getCheck_name(), objectsList.get(i).getCheck().get(j).getCheck_result(),
                            objectsList.get(i).getCheck().get(j).getIs_danger(), objectsList.get(i).getCheck().get(j).getScene_pic(), objectsList.get(i).getCheck().get(j).getScene_desc(), objectsList.get(i).getCheck().get(j).getScore_id(),
                            objectsList.get(i).getCheck().get(j).getScore(), !TextUtils.isEmpty(taskTypeName) && "高危细分领域安全风险专项治理".equals(taskTypeName) ? 0 : objectsList.get(i).getCheck().get(j).getIs_reject(), !TextUtils.isEmpty(taskTypeName) && "高危细分领域安全风险专项治理".equals(taskTypeName) ? 0 : objectsList.get(i).getCheck().get(j).getResult_status(), !TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getThreat_id()) ? objectsList.get(i).getCheck().get(j).getThreat_id() : "",
                            !TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getThreat_name()) ? objectsList.get(i).getCheck().get(j).getThreat_name() : "", danger_source_ids, objectsList.get(i).getCheck().get(j).getHarm_type(), objectsList.get(i).getCheck().get(j).getExisting_problem(),
                            objectsList.get(i).getCheck().get(j).getLocation(), objectsList.get(i).getCheck().get(j).getMoney(), objectsList.get(i).getCheck().get(j).getPic(),
                            objectsList.get(i).getCheck().get(j).getReform_deadline(), objectsList.get(i).getCheck().get(j).getDistribution_name(), objectsList.get(i).getCheck().get(j).getDistribution_id(),
                            !TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getDeal_person_type()) ? objectsList.get(i).getCheck().get(j).getDeal_person_type() : "",
                            objectsList.get(i).getCheck().get(j).getReform_id(), objectsList.get(i).getCheck().get(j).getReform_name(), objectsList.get(i).getCheck().get(j).getDeal_person()));
                }
            }
        }
        return list;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the multipart body for one upload. uploadTarget 0 sends the selected photo at
        // currentPicIndex with a location watermark; 1 sends the signature image from the app
        // pictures folder with no watermark.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (uploadTarget == 0) {
            // getAvailablePath is used so a compressed or sandbox copy from the picker is what
            // gets sent.
            file = new File(selectedMedias.get(currentPicIndex).getAvailablePath());
            LoggerUtil.logFileInfo(selectedMedias.get(currentPicIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {
            // The signature file has a fixed name in the app's external pictures directory.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        //传入file文件
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (uploadTarget == 0) {
            builder.addFormDataPart("add_watermark", "1");
            // An empty string is sent when no location fix has arrived yet.
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);


        // Location starts as soon as the screen opens, so an address is usually ready when the
        // first photo uploads.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        activityIntent = getIntent();
        // Extras read here: type, set_type, time, cardID, nfc_id and title; a missing title falls
        // back to the default header text.
        cardType = activityIntent.getIntExtra("type", 0);
        setType = activityIntent.getStringExtra("set_type");
        checkTime = activityIntent.getStringExtra("time");

        cardId = activityIntent.getStringExtra("cardID");
        nfcId = activityIntent.getStringExtra("nfc_id");
        title = activityIntent.getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        } else {
            tvTitle.setText("检查提报");
        }

        ivRight.setVisibility(View.GONE);
        //以上是标题区域信息填入

        if (UserPermissionUtil.getPermission(getContext(), "SPECIALINVESTIGATION", "INDEX", "TIBAO")) {
            ll_next_step.setVisibility(View.VISIBLE);
        } else {
            ll_next_step.setVisibility(View.GONE);
        }
        tv_check.setVisibility(View.GONE);


        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        // Both icons use the checked icon's size, so the two rows line up when their icons are
        // swapped.
        uncheckedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        //名字可以换行
        tv_physical_name.setMaxLines(Integer.MAX_VALUE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // A camera capture returned: the new items are added to the wall and each is uploaded.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                uploadTarget = 0;

                List<LocalMedia> listSelect = PictureSelector.obtainSelectorList(data);
                // selectedMedias holds just this batch, so upload indexes 0..n-1 map to it;
                // localMedias keeps the earlier photos as well.
                selectedMedias.clear();
                localMedias.addAll(listSelect);
                selectedMedias.addAll(listSelect);

                showLoading();

                // 遍历所有图片
                for (int i = 0; i < selectedMedias.size(); i++) {
                    // currentPicIndex is set before each request because getRequestPartList reads
                    // it to choose the file.
                    currentPicIndex = i;
                    picturePresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_SIGN_PERMISSION) {
                // Returning from the signature page: the saved signature image is uploaded, and
                // index -1 keeps the failure handler from touching the photo wall.
                showLoading();
                uploadTarget = 1;
                picturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_CHECK_DETAIL) {
                tempCheckBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (tempCheckBean != null && objectIndex != -1 && checkIndex != -1) {
                    objectsList.get(objectIndex).getCheck().set(checkIndex, tempCheckBean);
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(checkIndex);
                    }

                }
            }
            if (requestCode == REQUEST_SITE_DISPOSAL) {
                tempCheckBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (tempCheckBean != null && objectIndex != -1 && checkIndex != -1) {
                    objectsList.get(objectIndex).getCheck().set(checkIndex, tempCheckBean);
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(checkIndex);
                    }
                }
            }
            if (requestCode == REQUEST_SIGNATURE) {
                tempCheckBean = (SpecialTaskUnReportBean.DataBean.ObjectsBean.CheckBean) data.getSerializableExtra("checkBean");
                if (tempCheckBean != null && objectIndex != -1 && checkIndex != -1) {
                    objectsList.get(objectIndex).getCheck().set(checkIndex, tempCheckBean);
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(checkIndex);
                    }
                }
            }
        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates started in initView.
        locationHelper.destroyLocation();
    }

    public void releaseSubmit() {
        // Builds the report from the card id, saved company and user ids, the loaded taskData,
        // signatures, photo URLs and flattened checks, and sends it.
        ReportSpecialTaskUnReportBean bean = new ReportSpecialTaskUnReportBean(cardId,
                SpUtils.getString(this, "company_id", ""), SpUtils.getString(this, "user_id", ""), taskData.getTask_id(), taskData.getCheck_type(), taskData.getName(),
                taskData.getDeadline(), taskData.getDept_id(), taskData.getDept_name(), taskData.getPeople(), signUrls,
                picUrls, getCheckBean(), !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId : "0", !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId : "0");
        presenter.getData(presenter.dataManager.reportSpecialTask(bean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The refresh event is posted 1.5 s later, after this screen has already finished.
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new BundleMessageEvent("", "loading"));//更新数据
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    @Override
    public void showPostFailResult(int index) {
        // Removes the failed photo of the latest batch from the wall by its upload index and
        // refreshes the wall once every remaining photo has its URL.
        if (index != -1 && localMedias != null && localMedias.size() > 0 && selectedMedias.size() > index) {
            // The failed item is found by object identity: the same LocalMedia instances were
            // added to both lists. For example, a batch of 3 where index 1 fails removes only that
            // photo from the wall.
            localMedias.remove(selectedMedias.get(index));
            // Sizes are compared because a null picUrls counts as 0 uploaded URLs.
            if ((picUrls == null ? 0 : picUrls.size()) == localMedias.size()) {
                photoSignAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Photo uploads append URLs as they arrive; the wall refreshes and loading hides once
        // picUrls and localMedias have the same size. For example, 2 existing photos plus 3 new
        // ones finish after the third new URL makes both lists 5 long.
        if (uploadTarget == 0) {
            if (picUrls == null) {
                picUrls = new ArrayList<>();
            }
            picUrls.add(bean.getData());
            if (picUrls.size() == localMedias.size()) {
                photoSignAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else {
            // A signature upload adds its URL and calls submit again; signUrls is no longer empty,
            // so this time submit goes to the signing page.
            hideLoading();
            if (signUrls == null) {
                signUrls = new ArrayList<>();
            }
            signUrls.add(bean.getData());
            submit();
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int sort, View view) {
        // Only one danger popup is open at a time; a tap while it shows does nothing.
        if (dangerPopup != null && dangerPopup.isShowing()) {
            return;
        }
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(this).inflate(R.layout.popuw_check_card_tab_menu_down, null);
        // 设置按钮的点击事件
        TextView tvcheck = contentView.findViewById(R.id.tv_check_card);
        TextView tv_un_check = contentView.findViewById(R.id.tv_un_check_card);

        // is_danger 1 or 2 marks the danger row as chosen; 0 marks the no-danger row.
        tvcheck.setCompoundDrawables(objectsList.get(objectIndex).getCheck().get(checkIndex).getIs_danger() == 1 || objectsList.get(objectIndex).getCheck().get(checkIndex).getIs_danger() == 2 ? checkedIcon : uncheckedIcon, null, null, null);
        tvcheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        tv_un_check.setCompoundDrawables(objectsList.get(objectIndex).getCheck().get(checkIndex).getIs_danger() == 0 ? checkedIcon : uncheckedIcon, null, null, null);

        tv_un_check.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        //存在安全隐患
        tvcheck.setOnClickListener(v -> {
            setDanger(tvcheck, tv_un_check, sort, v);
        });
        //不存在隐患
        tv_un_check.setOnClickListener(v -> {
            setNotDanger(tvcheck, tv_un_check, v);
        });
        // The popup matches the anchor's width, drops down under it, closes on outside touch and
        // does not take focus.
        dangerPopup = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
        dangerPopup.setBackgroundDrawable(new ColorDrawable());
        // 设置好参数之后再show
        dangerPopup.setOutsideTouchable(true);
        dangerPopup.setTouchable(true);
        dangerPopup.setFocusable(false);
        //设置位置
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        dangerPopup.showAsDropDown(view);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow2(int type, View view) {
        // Builds a drop-down choice list for the stored check: type 0 lists deduction scores after
        // a placeholder, type 1 lists yes and no.
        if (scorePopup != null && scorePopup.isShowing()) {
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.popuw_check_card_tab_menu_down2, null);

        List<MenuItemBean> dataList = new ArrayList<>();
        if (type == 0) {
            //扣分
            dataList.add(new MenuItemBean("", "请选择扣分分值", "0", false));
            if (objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr() != null) {
                for (int i = 0; i < objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr().size(); i++) {
                    // Each score option carries its id, deduct point as the text shown, and
                    // is_reject as text, which onScoreSelected parses back to an int.
                    dataList.add(new MenuItemBean(objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr().get(i).getId(), objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr().get(i).getDeduct_point(), String.valueOf(objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr().get(i).getIs_reject()), objectsList.get(objectIndex).getCheck().get(checkIndex).getScore_arr().get(i).equals(objectsList.get(objectIndex).getCheck().get(checkIndex).getScore())));
                }
            }
        } else {
            // The row matching the current result_status (1 for yes, 0 for no) starts selected.
            dataList.add(new MenuItemBean("", "是", "", objectsList.get(objectIndex).getCheck().get(checkIndex).getResult_status() == 1));
            dataList.add(new MenuItemBean("否", "", objectsList.get(objectIndex).getCheck().get(checkIndex).getResult_status() == 0));
        }


        RecyclerView rv_option = contentView.findViewById(R.id.rv_option);
        rv_option.setLayoutManager(new LinearLayoutManager(this));
        // A tapped row sends its position to onScoreSelected together with this same list.
        rv_option.setAdapter(new PopdeDuctionPointsAdapter(this, dataList, 0, pos -> {
            onScoreSelected(type, dataList, pos);
        }));
        scorePopup = new PopupWindow(contentView, view.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT, false);
        scorePopup.setBackgroundDrawable(new ColorDrawable());
        scorePopup.setOutsideTouchable(true);
        scorePopup.setTouchable(true);
        scorePopup.setFocusable(false);

        int[] location = new int[2];
        view.getLocationOnScreen(location);
        scorePopup.showAsDropDown(view);
    }


    /**
     * 未开启签名时直接提交；
     * 需要签名且还没有签名时，申请存储权限后进入签名页；
     * 否则带上提报数据进入签名提报页。
     */
    public void submit() {
        if (hasSignature == 0) {
            releaseSubmit();
        } else {
            if (hasSignature == 1 && (signUrls == null || signUrls.size() <= 0)) {
                //添加签名
                RxPermissions rxPermissions = new RxPermissions(this);
                // The explanation dialog shows only when storage is not yet granted; the request
                // runs either way, and its result decides whether the signature page opens.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录排查卡提报隐患提报人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(this::onWritePermissionResult);
            } else {
                // Signed already (or hasSignature is neither 0 nor 1): the report is built here
                // and handed on instead of being sent.
                ReportSpecialTaskUnReportBean taskUnReportBean = new ReportSpecialTaskUnReportBean(cardId,
                        SpUtils.getString(this, "company_id", ""), SpUtils.getString(this, "user_id", ""), taskData.getTask_id(), taskData.getCheck_type(), taskData.getName(),
                        taskData.getDeadline(), taskData.getDept_id(), taskData.getDept_name(), taskData.getPeople(), signUrls,
                        picUrls, getCheckBean(), !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId : "0", !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId : "0");

                activityIntent = new Intent(this, SpecialTaskReportSignActivity.class);
                Map<String, Object> map = new HashMap<>();
                map.put("reportSpecialTaskUnReportBean", taskUnReportBean);
                // A sticky post stays available to a subscriber that registers after the new page
                // has started.
                EventBus.getDefault().postSticky(new HashMapEvent(map));
                startActivity(activityIntent);
            }
        }
    }

    /**
     * 存储权限结果：获得权限后进入签名页
     *
     * @param permission
     * @throws Exception
     */
    private void onWritePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            activityIntent = new Intent(this, SignatureActivity.class);
            // RESULT_OK from this page reaches the signature upload branch of onActivityResult.
            startActivityForResult(activityIntent, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 申请权限后打开相机拍照
     */
    private void openCamera3() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The explanation dialog shows if any of the three permissions is missing; the camera
        // opens only when the request reports all of them granted.
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存排查卡提报、现场处置图片、位置信息等功能");
        }
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The picture is compressed and copied to the sandbox by the given
                            // engines and comes back under CHOOSE_REQUEST.
                            PictureSelector.create(MainPostPhysicalExaminationCardActivity3.this).
                                    openCamera(SelectMimeType.ofImage()).
                                    setCompressEngine(new ImageFileCompressEngine()).
                                    setSandboxFileEngine(new MeSandboxFileEngine()).
                                    forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    }
                });
    }


    private void showDangerHint(int num) {
        // Warns that num abnormal items are marked as dangers but have no reform deadline, meaning
        // no danger was filed for them; the user either goes back or confirms that none is needed.
        hintDialog = new AlarmReportHintDialog(this, "",
                false, Html.fromHtml("当前有<font color=\"#FA7E03\">" + num + "</font>条检查结果异常的检查项<br/>没有提报隐患!<br/>请确认该检查项无需提报隐患！"), false);
        hintDialog.setOnDialogClickLisenter(new AlarmReportHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                //上一步
                try {
                    if (!isFinishing()) {
                        // Dismisses only while the activity is alive and the dialog is up.
                        if (hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }

            }

            @Override
            public void sureClick() {
                try {
                    if (!isFinishing()) {
                        if (hintDialog.isShowing()) {
                            hintDialog.dismiss();
                        }
                    }

                    //重置异常个数
                    for (int i = 0; i < objectsList.size(); i++) {
                        if (objectsList.get(i).getCheck() != null) {
                            for (int j = 0; j < objectsList.get(i).getCheck().size(); j++) {
                                // Confirming clears the danger flag on each abnormal item flagged
                                // 1 or 2 without a reform deadline; for example, 2 such items
                                // counted by submit both get is_danger 0.
                                if (objectsList.get(i).getCheck().get(j).getCheck_result() == 0 && (objectsList.get(i).getCheck().get(j).getIs_danger() == 1 || objectsList.get(i).getCheck().get(j).getIs_danger() == 2)) {
                                    if (TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getReform_deadline())) {
                                        objectsList.get(i).getCheck().get(j).setIs_danger(0);
                                    }
                                }
                            }
                        }
                    }
                    // Submitting from here skips the click-time checks, which already passed
                    // before this dialog opened.
                    parentAdapter.notifyDataSetChanged();
                    //放行
                    submit();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        });
        hintDialog.show();
    }


    @OnClick({2131297632, 2131297552, 2131297423, 2131300613, 2131301334, 2131302331})
    public void viewClick(View view) {
        // Dispatches by the clicked view's id.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_check:

                //改变显示状态
                if (new Random().nextBoolean()) {
                    checkDrawable = getResources().getDrawable(R.mipmap.ic_checked);
                } else {
                    checkDrawable = getResources().getDrawable(R.mipmap.ic_check_list);
                }
                checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());

                tv_check.setCompoundDrawables(checkDrawable, null, null, null);
                tv_check.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
                break;
            case R.id.iv_camera:
                //拍照，最多9张
                if (picUrls != null && picUrls.size() >= 9) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    openCamera3();
                }
                break;
            case R.id.tv_submit:
                // Clicks whose view is not in the pressed state are ignored.
                if (!tv_submit.isPressed()) {
                    return;
                }
                //校验数据
                if (objectsList == null || objectsList.size() <= 0) {
                    showToast("检查项为空！");
                    return;
                }
                int danger_num = 0;
                for (int i = 0; i < objectsList.size(); i++) {
                    if (objectsList.get(i).getCheck() != null) {
                        for (int j = 0; j < objectsList.get(i).getCheck().size(); j++) {
                            // A reform deadline means a danger was filed, so the item is set to
                            // is_danger 1 before the checks below.
                            if (!TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getReform_deadline())) {
                                objectsList.get(i).getCheck().get(j).setIs_danger(1);
                            }

                            // Each abnormal item (check_result 0) needs a scene photo or
                            // description, and a real deduction score unless the task type is the
                            // one compared below.
                            if (objectsList.get(i).getCheck().get(j).getCheck_result() == 0) {
                                if ((objectsList.get(i).getCheck().get(j).getScene_pic() == null || objectsList.get(i).getCheck().get(j).getScene_pic().size() <= 0) && TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getScene_desc())) {
                                    showToast(objectsList.get(i).getCheck().get(j).getCheck_name() + "缺少现场处置！");
                                    return;
                                }

                                if ((TextUtils.isEmpty(taskTypeName) || !"高危细分领域安全风险专项治理".equals(taskTypeName)) && (TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getScore()) || "请选择扣分分值".equals(objectsList.get(i).getCheck().get(j).getScore()))) {
                                    showToast("请选择扣分分值！");
                                    return;
                                }
                                // Abnormal items flagged as dangers but without a reform deadline
                                // are only counted here; the count decides whether the warning
                                // dialog shows.
                                if (TextUtils.isEmpty(objectsList.get(i).getCheck().get(j).getReform_deadline())
                                        && (objectsList.get(i).getCheck().get(j).getIs_danger() == 1 || objectsList.get(i).getCheck().get(j).getIs_danger() == 2)) {
                                    danger_num++;
                                }
                            }
                        }
                    }
                }

                // set_type "2" checks the photo rule under one permission path and other set types
                // under another; either way a missing photo blocks the submit only when photos are
                // shown and mandatory.
                if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                    //智能巡检
                    if (UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC") && hasPhoto == 1 && (mustHasPhoto == 1)) {
                        if (picUrls == null || picUrls.size() <= 0) {
                            showToast("现场拍照不能为空！");
                            return;
                        }
                    }
                } else {
                    //排查卡提报
                    if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC") && hasPhoto == 1 && (mustHasPhoto == 1)) {
                        if (picUrls == null || picUrls.size() <= 0) {
                            showToast("现场拍照不能为空！");
                            return;
                        }
                    }
                }
                // Any counted item sends the user to the warning dialog, whose confirm calls
                // submit.
                if (danger_num > 0) {
                    showDangerHint(danger_num);
                    return;
                }
                submit();
                break;
            case R.id.iv_enable:
                // The reason dialog opens only when enable content is present.
                if (!TextUtils.isEmpty(enableContent)) {
                    new EnableReasonDialog(this, enableUser, enableTime, enableNo, enableDept, enableContent).show();
                }
                break;
            default:
                break;
        }
    }
}
