/*
 * Screen that creates a new emergency disposal card (type "3") or edits an existing one (type
 * "2"). initView reads the launch extras and starts location, initEvent wires the add-picture and
 * location callbacks, and initData builds the photo grid and, in edit mode, asks the presenter for
 * the saved card, which comes back through showResponseEmergency. Choices made on other screens
 * arrive either through EventBus BundleMessageEvents, told apart by action string, or through
 * onActivityResult. Picked photos are uploaded one request per image, and the returned ids collect
 * in uploadedImages. submit validates the form and sends either the edit bean or the new-card bean
 * through AddEmergencyPresenter.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.riskpointmanagement.bean.RiskCardId;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskCardHandleActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.JobListModel;
import com.gartania.asbm.emergencymanager.bean.RequestEditEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.RequestSubmitEmergencyBean;
import com.gartania.asbm.emergencymanager.bean.ResponseEmergenciesListBean;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.emergencymanager.mvp.presenter.AddEmergencyPresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IAddEmergencyView;
import com.gartania.asbm.personmanage.mvp.activity.ChooseAlarmHandlerAreaActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseSingleJobActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddEmergencyCardActivity extends HttpBaseActivity<AddEmergencyPresenter>
        implements IAddEmergencyView, IPostOnePictureView {

    /**
     * Action strings compared in the EventBus subscribers below; each subscriber reacts only to
     * events carrying its own action.
     */
    public static final String SELECT_JOB = "select_job";
    public static final String SELECT_EMERGENCIES = "select_emergencies";
    public static final String SELECT_HANDLE_OK = "select_handle_ok";
    public static final String SELECT_INTERNAL_CONTACT_EMERGENCY = "select_internal_contact_emergency";
    public static final String ROLES = "roles";
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.ll_button)
    public LinearLayout llButton;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.rl_job_name)
    public RelativeLayout rl_job_name;
    @BindView(R.id.tv_job_name)
    public TextView tvJobName;
    @BindView(R.id.ll_contact)
    public RelativeLayout ll_contact;
    @BindView(R.id.job_arrow_right)
    public ImageView jobArrowRight;
    @BindView(R.id.ll_tufa_shijian)
    public RelativeLayout ll_tufa_shijian;
    @BindView(R.id.ll_yingji_cuoshi)
    public RelativeLayout llYingjiCuoshi;
    @BindView(R.id.yingji_arrow_right)
    public ImageView yingjiArrowRight;
    @BindView(R.id.tv_measure_content)
    public TextView tvMeasureContent;
    @BindView(R.id.rl_happen)
    public RelativeLayout rl_happen;
    @BindView(R.id.tv_happen)
    public TextView tv_happen;
    @BindView(R.id.rl_ascription)
    public RelativeLayout rl_ascription;
    @BindView(R.id.tv_ascription_des)
    public TextView tv_ascription_des;
    @BindView(R.id.tv_job_riskName)
    public TextView tv_job_riskName;
    @BindView(R.id.tv_photo)
    public TextView tv_photo;
    @BindView(R.id.ll_photo_parent)
    public RelativeLayout ll_photo_parent;
    @BindView(R.id.tv_tufa_shijian)
    public TextView tv_tufa_shijian;
    @BindView(R.id.tv_contact)
    public TextView tv_contact;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    /**
     * Default risk level used when the launch intent has no "risk_level" extra.
     */
    private static final int UNSET_VALUE = 0;
    /**
     * Mode flag from the launch intent: "2" loads and edits an existing card, "3" sets up the add
     * form; other values get neither title branch.
     */
    private String type;
    /**
     * Where the card belongs: 0 or 1 shows a risk point, 2 shows an analysis unit, anything else
     * hides that row. Only 1 and 2 add source fields to a new card.
     */
    private int sourceFrom;
    private String analysisUnitId = "";
    private String analysisUnitName = "";
    /**
     * Record id of the card being edited; onClick also uses its emptiness to pick the single-job
     * chooser over the multi-job one.
     */
    private String id = "";
    private String riskPointId;
    private String riskPointName;
    private int riskLevel;
    private String itemsId;
    private int dangersId;
    private String emergencyEventId;
    private String address;
    /**
     * Filled by onJobSelected, but submit validates and sends roles, not this list.
     */
    public List<JobListModel.DataBean.JobBean> jobs = new ArrayList<>();
    private String name = "";
    private String programme = "";
    private String note = "";
    private ArrayList<ResponseShowRolesListBean.DataBean> roles = new ArrayList<>();
    private Intent intent;
    private RequestSubmitEmergencyBean submitBean;
    private RequestEditEmergencyBean editBean;
    /**
     * Holds the comma-joined image ids built in submit; it is rebuilt on every submit that has
     * images.
     */
    private StringBuffer imageIdsBuffer;
    private ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> emergencyContents;
    private ArrayList<RequestSubmitEmergencyBean.linkBean> links;
    private ArrayList<RequestEditEmergencyBean.linkBean> editLinks;
    /**
     * Photo limit; the gallery is asked for maxSelectNum minus the photos already shown, so with 4
     * shown it allows 5 more.
     */
    private int maxSelectNum = 9;
    private GridImageAdapter imageAdapter;
    /**
     * Everything shown in the grid: local picks plus, in edit mode, server paths loaded by
     * showResponseEmergency. The upload-done checks compare its size with uploadedImages.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<String> areaIds;
    private String areaNames;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Position in mediaToUpload that getRequestPartList reads; onActivityResult sets it before
     * each postPicture call.
     */
    private int uploadIndex = 0;
    /**
     * The current batch from one picker result only; it is cleared when each new result arrives.
     */
    private ArrayList<LocalMedia> mediaToUpload = new ArrayList<>();
    /**
     * Server-side ids or paths of images already stored; submit joins them with commas.
     */
    private List<String> uploadedImages = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    private GetLocation locationHelper;
    private PopupWindow popupWindow;

    @Override
    public int bindLayout() {
        return R.layout.activity_add_emergency_asbm;
    }

    /**
     * Builds the multipart body for the image at mediaToUpload[uploadIndex] at the moment it is
     * called. It sends the file as "pic", asks for a watermark, and uses the last located address
     * as the watermark text, or "" before any fix has arrived.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        final File file = new File(mediaToUpload.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(mediaToUpload.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");  //是否加水印
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");  //添加水印文字
        return builder.build().parts();
    }

    @Override
    public void initData(Context mContext) {
        presenter = new AddEmergencyPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(mContext, this);
        submitBean = new RequestSubmitEmergencyBean();
        editBean = new RequestEditEmergencyBean();
        emergencyContents = new ArrayList<>();
        links = new ArrayList<>();
        editLinks = new ArrayList<>();

        rv_photo.setLayoutManager(new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false));
        // Drops an earlier decoration before adding one, so repeated calls don't stack the 10dp
        // grid spacing.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(mContext, 10), DisplayUtil.dip2px(mContext, 10), 0));
        imageAdapter = new GridImageAdapter(mContext, addPicClickListener);
        // The adapter is given selectedMedia itself, which is why later code only calls
        // notifyDataSetChanged after changing that list.
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(maxSelectNum);
        rv_photo.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener((position, v) -> {
            previewImage(position, v);
        });
        // Edit mode only: the saved card is fetched by id and shown through showResponseEmergency.
        if ("2".equals(type)) {  //编辑条件下拿到数据
            presenter.getViewEmergency(id);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Requires locationHelper, which initView creates; each fix only updates the watermark
        // address.
        locationHelper.setLocationCallback(aMapLocation -> onLocationReceived(aMapLocation));
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                // The hint dialog shows only when at least one of the four permissions is missing,
                // but the request is always made. RxPermissions emits true only when every
                // requested permission is granted, and only then does the photo popup open.
                RxPermissions rxPermissions = new RxPermissions(AddEmergencyCardActivity.this);
                if (!rxPermissions.isGranted(android.Manifest.permission.CAMERA)
                        || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {   //如果没有同意过权限申请
                    showPermissionHintDialog(2, "为了实现记录保存应急处置卡现场处置图片、位置信息等功能");
                }
                rxPermissions.request(android.Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                                , Manifest.permission.ACCESS_COARSE_LOCATION
                                , Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            hidePermissionHintDialog();
                            if (aBoolean) {
                                showPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                if (uploadedImages != null
                        && uploadedImages.size() > 0) {
                    if (uploadedImages.size() > position) {
                        uploadedImages.remove(position);
                    }
                }
            }
        };

    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        ivRight.setVisibility(View.GONE);
        type = intent.getStringExtra("type");
        sourceFrom = intent.getIntExtra("source_from", 0);
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        analysisUnitName = intent.getStringExtra("analysis_unit_name");
        id = intent.getStringExtra("id");
        riskPointId = intent.getStringExtra("risk_point_id");
        riskPointName = intent.getStringExtra("risk_point_name");
        riskLevel = intent.getIntExtra("risk_level", UNSET_VALUE);
        if ("2".equals(type)) {
            tvTitle.setText("编辑应急处置卡");
        } else if ("3".equals(type)) {
            tvTitle.setText("添加应急处置卡");
            tv_delete.setVisibility(View.GONE);
            //设置"归属风险点或分析单元"模块
            switch (sourceFrom) {
                case 0:
                case 1:
                    tv_ascription_des.setText("归属风险点");
                    tv_job_riskName.setText(!TextUtils.isEmpty(riskPointName) ? riskPointName : "-");
                    break;
                case 2:
                    tv_ascription_des.setText("归属分析单元");
                    tv_job_riskName.setText(!TextUtils.isEmpty(analysisUnitName) ? analysisUnitName : "-");
                    break;
                default:
                    rl_ascription.setVisibility(View.GONE);
                    break;
            }
        }
    }

    private void previewImage(int position, View v) {
        // Opens a full preview of the whole grid starting at the tapped position; an empty grid
        // opens nothing.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(AddEmergencyCardActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            ArrayList<LocalMedia> imgList = PictureSelector.obtainSelectorList(data);
            // Starting a fresh batch keeps the indices passed to postPicture and
            // showPostFailResult pointing into this batch only.
            mediaToUpload.clear();
            selectedMedia.addAll(imgList);
            mediaToUpload.addAll(imgList);
            //开始上传图片
            showLoading();
            // Each pass sets uploadIndex and then posts with the same index. The loading indicator
            // is hidden later, once uploadedImages has as many entries as selectedMedia.
            for (int i = 0; i < mediaToUpload.size(); i++) {
                if (sendPicturePresenter != null) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, uploadIndex);
                } else {
                    hideLoading();
                }
            }
        }
        if (resultCode == 2 && requestCode == 0) {
            // Keeps the ids so the chooser can be reopened with them preselected, and so submit
            // can send them as area_ids.
            areaIds = data.getStringArrayListExtra("ids");
            areaNames = data.getStringExtra("names");
            if (!TextUtils.isEmpty(areaNames)) {
                tv_happen.setText(areaNames);
            } else {
                tv_happen.setText("");
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_cancel, R.id.tv_submit, R.id.rl_job_name, R.id.ll_contact, R.id.ll_yingji_cuoshi,
            R.id.ll_tufa_shijian, R.id.rl_happen, R.id.tv_delete})
    public void onClick(View v) {
        int viewId = v.getId();
        // Back arrow and cancel both close the screen without saving.
        if (viewId == R.id.iv_left||viewId == R.id.tv_cancel) {
            finish();
        } else if (viewId == R.id.rl_job_name) {
            // An existing record id opens the single-job chooser and a new card opens the
            // multi-job one; both get the current roles so earlier picks stay selected. The result
            // comes back as a ROLES event handled by onGetRoles.
            if (EmptyUtils.isNotEmpty(id)) {
                intent = new Intent(this, ChooseSingleJobActivity.class);
            } else {
                intent = new Intent(this, ChooseMultipleJobActivity.class);
            }
            Bundle bundle = new Bundle();
            intent.putExtra("type", "EmergencyCard");
            bundle.putSerializable("chooseJobList", roles);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (viewId == R.id.ll_tufa_shijian) {
            // A card owned by a risk point always opens that point's items, flagged with isRisk.
            // Any other source with a usable risk point id also opens them. Otherwise the general
            // emergencies list opens with the current name and event id.
            if (sourceFrom == 1) {
                intent = new Intent(this, RiskCardHandleActivity.class);
                intent.putExtra("risk_point_id", riskPointId);
                intent.putExtra("isRisk", sourceFrom == 1);
                startActivity(intent);
                return;
            }
            if (!TextUtils.isEmpty(riskPointId) && !"0".equals(riskPointId)) {
                intent = new Intent(this, RiskCardHandleActivity.class);
                intent.putExtra("risk_point_id", riskPointId);
                startActivity(intent);
            } else {
                intent = new Intent(this, EmergenciesListActivity.class);
                intent.putExtra("name", name);
                if (!TextUtils.isEmpty(emergencyEventId)) {
                    intent.putExtra("emergency_event_id", emergencyEventId);
                }
                startActivity(intent);
            }
        } else if (viewId == R.id.ll_contact) {
            intent = new Intent(this, InternalContactEmergencyActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("InternalContact", links);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (viewId == R.id.ll_yingji_cuoshi) {
            // Measures can only be opened after an emergency has been chosen, which means contents
            // already collected or an event name already shown.
            if (emergencyContents.size() > 0 ||
                    !EmptyUtils.isEmpty(tv_tufa_shijian.getText().toString().trim())) {
                intent = new Intent(this, EmergencyMeasureActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("EmergenciesListBean", emergencyContents);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                showToast("请选择突发事件");
            }
        } else if (viewId == R.id.rl_happen) {
            // Opened for a result (request code 0) so the chosen areas come back through
            // onActivityResult, with earlier picks passed in.
            intent = new Intent(this, ChooseAlarmHandlerAreaActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("title", "选择发生场所");
            if (areaIds != null && areaIds.size() > 0) {
                intent.putExtra("ids", areaIds);
            }
            if (!TextUtils.isEmpty(areaNames)) {
                intent.putExtra("names", areaNames);
            }
            startActivityForResult(intent, 0);
        } else if (viewId == R.id.tv_submit) {
            submit();
        } else if (viewId == R.id.tv_delete) {
            // Deleting needs the named user permission; without it only a toast is shown.
            if (QxUserPermissionUtil.getPermission(this, "EMERGENCY_EMERGENCYDISPOSAL_DELETE")) {
                showDeleteDialog();
            } else {
                showToast("暂时无权限");
            }
        }
    }

    private void showDeleteDialog() {
        final AlertDialogDefault dialog = new AlertDialogDefault(this,
                "确认删除", "取消", "确认");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // The delete request carries only the record id; the presenter answers through
                // onDeleteSuccess.
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                presenter.deleteEmergency(map);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    @Override
    public void onDeleteSuccess(ResponseDefaultBean responseDefaultBean) {
        showToast("删除成功");
        // The refresh event is posted on the main looper one second later, after finish has
        // already been called here.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("success", "EmergencyManagerFragmentRefresh"));
        }, 1000);
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView.
        locationHelper.destroyLocation();
    }

    //接收选择的岗位信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onJobSelected(BundleMessageEvent bundleMessageEvent) {
        // Joins the chosen job names with "、", so [A, B, C] becomes "A、B、C" and a single name gets
        // no separator.
        if (bundleMessageEvent.getAction().equals(SELECT_JOB)) {
            //根据标记获取数据然后刷新UI
            List<JobListModel.DataBean.JobBean> resultList = (List<JobListModel.DataBean.JobBean>) bundleMessageEvent.getData();
            jobs = resultList;
            //刷新UI
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < resultList.size(); i++) {
                stringBuilder.append(resultList.get(i).getName());
                if (i != resultList.size() - 1) {
                    stringBuilder.append("、");
                }
            }
            tvJobName.setText(stringBuilder.toString());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent bundleMessageEvent) {
        // Replaces the role list in place. Names are joined with "," and the trailing comma is cut
        // off, so [A, B] gives "A,B,"; then "A,B". An empty result clears the label, and that
        // empty roles list then fails submit's first check.
        if (bundleMessageEvent.getAction().equals(ROLES)) {
            //根据标记获取数据然后刷新UI
            ArrayList<ResponseShowRolesListBean.DataBean> resultList = (ArrayList<ResponseShowRolesListBean.DataBean>) bundleMessageEvent.getData();
            roles.clear();
            roles.addAll(resultList);
            if (EmptyUtils.isNotEmpty(resultList)) {
                //刷新UI
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < resultList.size(); i++) {
                    stringBuffer.append(resultList.get(i).getName());
                    stringBuffer.append(",");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                tvJobName.setText(stringBuffer);
            } else {
                tvJobName.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent bundleMessageEvent) {
        // Copies the chosen risk point item's ids and texts into the form. It also puts a content
        // bean at the front of emergencyContents, so the measure screen receives the latest choice
        // first.
        if (bundleMessageEvent.getAction().equals(SELECT_HANDLE_OK)) {
            RiskCardId riskCardId = (RiskCardId) bundleMessageEvent.getData();
            itemsId = riskCardId.getItems_id();
            dangersId = riskCardId.getDangers_id();
            emergencyEventId = riskCardId.getEmergency_event_id();
            tv_tufa_shijian.setText("" + riskCardId.getName());
            tvMeasureContent.setText(riskCardId.getProgramme());
            tv_tufa_shijian.setText(riskCardId.getName());
            name = riskCardId.getName();
            programme = riskCardId.getProgramme();
            note = riskCardId.getNote();
            ResponseEmergenciesListBean.DataBean.EmergencyContentBean contentBean = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
            contentBean.setName(name);
            contentBean.setProgramme(programme);
            contentBean.setNote(note);
            emergencyContents.add(0, contentBean);
            // The ids come from the chosen risk point item itself.
            emergencyEventId = riskCardId.getEmergency_event_id();
            if (sourceFrom == 1) {
                itemsId = riskCardId.getItems_id();
                dangersId = riskCardId.getDangers_id();
                emergencyEventId = riskCardId.getEmergency_event_id();
                tv_tufa_shijian.setText("" + riskCardId.getName());
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEmergencies(BundleMessageEvent bundleMessageEvent) {
        // Treats the first element as the chosen emergency, so the list must hold at least one.
        // Its id becomes emergencyEventId, except for risk point cards, which use its
        // emergency_event_id and item ids instead.
        if (bundleMessageEvent.getAction().equals(SELECT_EMERGENCIES)) {
            //根据标记获取数据然后刷新UI
            ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean> resultList = (ArrayList<ResponseEmergenciesListBean.DataBean.EmergencyContentBean>) bundleMessageEvent.getData();
            tvMeasureContent.setText(resultList.get(0).getProgramme());
            tv_tufa_shijian.setText(resultList.get(0).getName());
            name = resultList.get(0).getName();
            programme = resultList.get(0).getProgramme();
            note = resultList.get(0).getNote();
            emergencyContents.addAll(0, resultList);
            emergencyEventId = resultList.get(0).getId();
            if (sourceFrom == 1) {
                itemsId = resultList.get(0).getItems_id();
                dangersId = resultList.get(0).getDangers_id();
                emergencyEventId = resultList.get(0).getEmergency_event_id();
                tv_tufa_shijian.setText("" + resultList.get(0).getName());
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectInternalContactEmergency(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals(SELECT_INTERNAL_CONTACT_EMERGENCY)) {
            //根据标记获取数据然后刷新UI
            links = (ArrayList<RequestSubmitEmergencyBean.linkBean>) bundleMessageEvent.getData();
            StringBuilder sb = new StringBuilder();
            for (RequestSubmitEmergencyBean.linkBean linkBean : links) {
                sb.append(linkBean.getLink_type()).append(":").append(linkBean.getNikeName()).append("\t");
            }
            tv_contact.setText(sb);
        }
    }

    private void submit() {
        // Checks run in order and stop at the first failure: roles, then emergency name, then
        // measure text, then at least one contact. Only a fully valid form reaches the presenter.
        if (EmptyUtils.isEmpty(roles)) {
            showToast("请选择岗位");
        } else if (EmptyUtils.isEmpty(tv_tufa_shijian.getText().toString().trim())) {
            showToast("请选择突发事件");
        } else if (EmptyUtils.isEmpty(tvMeasureContent.getText().toString().trim())) {
            showToast("请填写应急处置内容");
        } else if (links.size() == 0) {
            showToast("请选择内部应急联系方式");
        } else {

            List<Integer> rolesId = new ArrayList<>();
            for (int i = 0; i < roles.size(); i++) {
                // Role ids must be decimal integer strings, because each is parsed to an Integer
                // here.
                rolesId.add(Integer.parseInt(roles.get(i).getId()));
            }
            if ("2".equals(type)) {  //编辑
                editBean.setId(id);
                editBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
                editBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
                editBean.setName(name);
                editBean.setProgramme(programme);
                editBean.setNote(note);
                //编辑选择岗位
                editBean.setRole_id(String.valueOf(rolesId.get(0)));
                editBean.setRisk_level("" + riskLevel);
                editBean.setRisk_point_id("" + riskPointId);
                editBean.setRisk_point_name(riskPointName);
                editBean.setItems_id(itemsId);
                editBean.setDangers_id(dangersId);
                editBean.setEmergency_event_id(emergencyEventId);

                // editLinks is rebuilt from the current links on each edit submit.
                editLinks.clear();
                // Copies each submit-style link into the edit link type, taking link_name as the
                // nickname; together with the clear above, this keeps repeated submits from piling
                // up links.
                for (int i = 0; i < links.size(); i++) {
                    RequestEditEmergencyBean.linkBean bean = new RequestEditEmergencyBean.linkBean();
                    bean.setNikeName(links.get(i).getLink_name());
                    bean.setLink_type(links.get(i).getLink_type());
                    bean.setIs_must(links.get(i).getIs_must());
                    bean.setLink_user_id(links.get(i).getLink_user_id());
                    editLinks.add(bean);
                }
                editBean.setLink(editLinks);

                // With no areas chosen, null is sent rather than an empty list.
                if (areaIds != null && areaIds.size() > 0) {
                    editBean.setArea_ids(areaIds);
                } else {
                    editBean.setArea_ids(null);
                }

                if (uploadedImages != null && uploadedImages.size() > 0) {
                    imageIdsBuffer = new StringBuffer();
                    // Joins ids with commas and cuts the last comma, so ["12", "15"] becomes
                    // "12,15"; with no images an empty string is sent.
                    for (int i = 0; i < uploadedImages.size(); i++) {
                        imageIdsBuffer.append(uploadedImages.get(i)).append(",");
                    }
                    imageIdsBuffer.delete(imageIdsBuffer.length() - 1, imageIdsBuffer.length());
                    editBean.setImages(imageIdsBuffer.toString());
                } else {
                    editBean.setImages("");
                }
                presenter.editEmergency(editBean);
            } else {  // 新增
                submitBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
                submitBean.setRole_id(rolesId);
                submitBean.setCreate_user_id(SpUtils.getString(this, "user_id", ""));
                submitBean.setName(name);
                submitBean.setProgramme(programme);
                submitBean.setNote(note);
                submitBean.setLink(links);
                // A risk point card also sends the risk point id, which must parse as an integer,
                // along with the item, danger and event ids. An analysis unit card sends its unit
                // id, and other sources send neither.
                if (sourceFrom == 1) {  //归属风险点
                    submitBean.setSource_from(sourceFrom);
                    submitBean.setRisk_point_id(Integer.valueOf(riskPointId));
                    submitBean.setItems_id(itemsId);
                    submitBean.setDangers_id(dangersId);
                    submitBean.setEmergency_event_id(emergencyEventId);
                }
                if (sourceFrom == 2) {  //归属分析单元
                    submitBean.setSource_from(sourceFrom);
                    submitBean.setRisk_analyse_id(analysisUnitId);
                }
                if (areaIds != null && areaIds.size() > 0) {
                    submitBean.setArea_ids(areaIds);
                } else {
                    submitBean.setArea_ids(null);
                }

                if (uploadedImages != null && uploadedImages.size() > 0) {
                    imageIdsBuffer = new StringBuffer();
                    for (int i = 0; i < uploadedImages.size(); i++) {
                        imageIdsBuffer.append(uploadedImages.get(i)).append(",");
                    }
                    imageIdsBuffer.delete(imageIdsBuffer.length() - 1, imageIdsBuffer.length());
                    submitBean.setImages(imageIdsBuffer.toString());
                } else {
                    submitBean.setImages("");
                }
                presenter.submitEmergency(submitBean);
            }
        }
    }

    @Override
    public void onSubmitSuccess(ResponseDefaultBean responseDefaultBean) {
        showToast("添加成功");
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("success", "EmergencyManagerFragmentRefresh"));
        }, 1000);
        finish();
    }

    @Override
    public void showResponseEmergency(@NonNull ResponseViewEmergencyBean responseViewDetailsEmergencyBean) {
        //更新UI
        //岗位
        tvJobName.setText(responseViewDetailsEmergencyBean.getData().getRole_name());
        //应急事件
        tv_tufa_shijian.setText(responseViewDetailsEmergencyBean.getData().getName());
        //应急处置内容
        tvMeasureContent.setText(responseViewDetailsEmergencyBean.getData().getProgramme());
        //内部应急联系方式
        StringBuilder sb = new StringBuilder();
        // Shows every saved contact, but the loop further down keeps only some of them in links.
        for (ResponseViewEmergencyBean.DataBean.LinkBean linkBean : responseViewDetailsEmergencyBean.getData().getLink()) {
            sb.append(linkBean.getLink_type()).append(":").append(linkBean.getLink_user_name()).append("\t");
        }
        tv_contact.setText(sb);
        //模拟选择的岗位 id / name
        ResponseShowRolesListBean.DataBean roleSelection = new ResponseShowRolesListBean.DataBean();
        roleSelection.setClick(true);
        roleSelection.setId(String.valueOf(responseViewDetailsEmergencyBean.getData().getRole_id()));
        roleSelection.setName(responseViewDetailsEmergencyBean.getData().getRole_name());
        roles.add(roleSelection);
        //拿到选择的"应急事件/处置措施"
        name = responseViewDetailsEmergencyBean.getData().getName();
        programme = responseViewDetailsEmergencyBean.getData().getProgramme();
        note = responseViewDetailsEmergencyBean.getData().getNote();
        ResponseEmergenciesListBean.DataBean.EmergencyContentBean emergencyContentBean = new ResponseEmergenciesListBean.DataBean.EmergencyContentBean();
        emergencyContentBean.setName(name);
        emergencyContentBean.setProgramme(programme);
        emergencyContentBean.setNote(note);
        // Adds the saved emergency so the measure screen can open without a new choice.
        emergencyContents.add(emergencyContentBean);
        //拿到选择的内部联系方式
        for (int i = 0; i < responseViewDetailsEmergencyBean.getData().getLink().size(); i++) {
            // Contacts of the three fixed types named here are displayed but not copied into
            // links, so an edit submit sends only the other contacts.
            if (!responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_type().equals("企业负责人")
                    && !responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_type().equals("安全负责人")
                    && !responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_type().equals("企业救援电话")) {
                RequestSubmitEmergencyBean.linkBean linkBean = new RequestSubmitEmergencyBean.linkBean();
                linkBean.setNikeName(responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_user_name());
                linkBean.setLink_type(responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_type());
                linkBean.setIs_must(responseViewDetailsEmergencyBean.getData().getLink().get(i).getIs_must());
                linkBean.setLink_user_id(responseViewDetailsEmergencyBean.getData().getLink().get(i).getLink_user_id());
                links.add(linkBean);
            }
        }
        //拿到风险点
        riskPointId = "" + responseViewDetailsEmergencyBean.getData().getRisk_point_id();
        riskPointName = responseViewDetailsEmergencyBean.getData().getRisk_point_name();
        riskLevel = responseViewDetailsEmergencyBean.getData().getRisk_level();
        itemsId = responseViewDetailsEmergencyBean.getData().getItems_id();
        dangersId = responseViewDetailsEmergencyBean.getData().getDangers_id();
        emergencyEventId = responseViewDetailsEmergencyBean.getData().getEmergency_event_id();
        analysisUnitId = responseViewDetailsEmergencyBean.getData().getRisk_analyse_id();
        analysisUnitName = responseViewDetailsEmergencyBean.getData().getRisk_analyse_name();
        //拿到发生场所
        if (responseViewDetailsEmergencyBean.getData().getArea_ids() != null) {
            areaIds = responseViewDetailsEmergencyBean.getData().getArea_ids();
        }
        if (!TextUtils.isEmpty(responseViewDetailsEmergencyBean.getData().getArea_name())) {
            tv_happen.setText(responseViewDetailsEmergencyBean.getData().getArea_name());
        }

        // Each saved image entry goes into both selectedMedia and uploadedImages, so both lists
        // stay the same size. That keeps the upload-done size comparison valid when more photos
        // are added later. A value like "a,b" yields two entries.
        if (!TextUtils.isEmpty(responseViewDetailsEmergencyBean.getData().getImages())) {
            if (responseViewDetailsEmergencyBean.getData().getImages().contains(",")) {
                String[] split = responseViewDetailsEmergencyBean.getData().getImages().split(",");
                for (int i = 0; i < split.length; i++) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(split[i]);
                    selectedMedia.add(localMedia);
                    uploadedImages.add(split[i]);
                }
            } else {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(responseViewDetailsEmergencyBean.getData().getImages());
                selectedMedia.add(localMedia);
                uploadedImages.add(responseViewDetailsEmergencyBean.getData().getImages());
            }
            imageAdapter.notifyDataSetChanged();
        }
        //归属风险点或分析单元
        if (!TextUtils.isEmpty(responseViewDetailsEmergencyBean.getData().getRisk_point_id()) &&
                !"0".equals(responseViewDetailsEmergencyBean.getData().getRisk_point_id())) {
            rl_ascription.setVisibility(View.VISIBLE);
            tv_ascription_des.setText("归属风险点");
            tv_job_riskName.setText(!TextUtils.isEmpty(responseViewDetailsEmergencyBean.getData().getRisk_point_name())
                    ? responseViewDetailsEmergencyBean.getData().getRisk_point_name() : "-");
        } else if (!TextUtils.isEmpty(analysisUnitId) &&
                !"0".equals(analysisUnitId)) {
            tv_ascription_des.setText("归属分析单元");
            tv_job_riskName.setText(!TextUtils.isEmpty(analysisUnitName) ? analysisUnitName : "-");

        } else {
            rl_ascription.setVisibility(View.GONE);

        }
    }


    /**
     * Static accessors let other classes open the photo popup or read the private record id and
     * presenter of a given instance.
     */
    public static void openPhotoPopup(AddEmergencyCardActivity mActivity) {
        mActivity.showPhotoPopup();
    }

    public static String getRecordId(AddEmergencyCardActivity addEmergencyCardActivity) {
        return addEmergencyCardActivity.id;
    }

    public static HttpBasePresenter getPresenter(AddEmergencyCardActivity mActivity) {
        return mActivity.presenter;
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Each successful upload adds one returned id. Once the count matches selectedMedia, the
        // whole batch is done: with 2 existing images and 3 new picks, that is after the third
        // success brings both lists to 5.
        uploadedImages.add(responseOnePictureBean.getData());
        if (uploadedImages.size() == selectedMedia.size()) { //上传图片结束，刷新图片列表
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int index) {
        // A failed image is removed from the grid, so the count check below can still be met. For
        // example, 3 new picks with 1 failure leave selectedMedia at 4 once the other two succeed.
        // An index of -1 removes nothing.
        if (index != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                // Removes the failed image of the current batch at the given index; -1
                // means there is no index.
                if (index < mediaToUpload.size()) {
                    selectedMedia.remove(mediaToUpload.get(index));
                }
            }
        }
        // The loading indicator is hidden only when the counts match, whether this failure
        // completes the batch or a later success does.
        if (uploadedImages.size() == selectedMedia.size()) {
            imageAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    private void showPhotoPopup() {
        View contentView = View.inflate(AddEmergencyCardActivity.this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        //设置contentView
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //设置popupWindow里的按钮的事件
        View.OnClickListener onClickListener = view -> onPhotoOptionClick(view);
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    private void resetWindowAlpha() {
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    private void onPhotoOptionClick(View view) {
        // The local id is the clicked view's id and hides the record id field inside this method.
        int id = view.getId();
        // 进入相册
        if (id == R.id.tv_album) {
            // Gallery picks are capped at the free slots left in the grid and must include at
            // least one image. The result returns through onActivityResult with CHOOSE_REQUEST.
            PictureSelector.create(AddEmergencyCardActivity.this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxSelectNum - selectedMedia.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.tv_camera) {
            // The camera uses the same request code, so camera shots follow the same upload path
            // as gallery picks.
            PictureSelector.create(AddEmergencyCardActivity.this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }
        // Every option closes the sheet, including cancel, which does nothing else.
        closePopupWindow();
    }

    public void closePopupWindow() {
        //隐藏popupWindow
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Keeps only the address text, which getRequestPartList uses as the watermark for uploads made
     * after this fix.
     */
    private void onLocationReceived(AMapLocation aMapLocation) {
        //定位结果回调
        address = aMapLocation.getAddress();
    }

}
