/*
 * Edits a card that was already submitted. loadCheckSet fetches the photo and signature settings,
 * then getData loads the card, and showPhysicalExaminationCardEditInfoResult fills the screen,
 * checkList, the photo lists and signUrl. Check items are changed in child screens, whose results
 * come back through onActivityResult at selectedPosition. Camera photos upload one by one through
 * sendPicturePresenter, with getRequestPartList building each multipart body from uploadMode and
 * uploadIndex. Saving goes through editPresenter, whose body getRequestBean builds. If a required
 * signature is missing, it is captured and uploaded first, and its success handler then starts the
 * save.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.EnableReasonDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVDevicesTemperatureAdapter3;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.RVPostCardAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardEditInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardEditInfoView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Purpose: 已提报排查卡的编辑（无分析单元的排查卡 / 巡检卡）。
 * 读取已提交的内容，修改检查结果、现场照片后重新提交。
 */
public class MainEditPhysicalExaminationCardActivity extends HttpBaseActivity<ShowPhysicalExaminationCardEditInfoPresenter>
        implements IShowPhysicalExaminationCardEditInfoView, IPostOnePictureView, IVeldeLiaView {

    /**
     * Assigned by the ButterKnife binding from the layout returned by bindLayout, which needs
     * these fields non-private. They are null again after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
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
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.tv_department_name_des)
    public TextView tv_department_name_des;
    @BindView(R.id.tv_job)
    public TextView tvJob;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;
    @BindView(R.id.tv_shebei)
    public TextView tv_shebei;
    @BindView(R.id.tv_shebeileft)
    public TextView tv_shebeileft;
    @BindView(R.id.rv_devices_temperature)
    public RecyclerView rv_devices_temperature;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.tv_tibao_people)
    public TextView tv_tibao_people;
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;
    @BindView(R.id.ll_tibao)
    public LinearLayout ll_tibao;
    @BindView(R.id.tv_tibao_time)
    public TextView tv_tibao_time;
    @BindView(R.id.tv_update_time)
    public TextView tv_update_time;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.tv_sign_des)
    public TextView tv_sign_des;
    @BindView(R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;
    @BindView(R.id.iv_card_type)
    public ImageView iv_card_type;

    /**
     * Request codes for startActivityForResult. onActivityResult acts on the camera and signature
     * codes only with RESULT_OK, but it accepts an edited item from any screen that returns result
     * code 2, whichever of codes 1 to 3 launched it.
     */
    private static final int REQUEST_HIDDEN_DANGER = 1;
    private static final int REQUEST_ON_SITE_DISPOSAL = 2;
    private static final int REQUEST_CHECK_ITEM_OPTION = 3;
    private static final int REQUEST_SIGNATURE = 4;
    private static final int REQUEST_CAMERA = 188;

    /**
     * Created once in initData and reused. Each getRequestBean call overwrites the company id and
     * data, but sign is set only when signUrl is non-empty, so an earlier value is never cleared.
     */
    private RequestPhysicalExaminationCardPostBean requestBean;
    private ShowPhysicalExaminationCardEditInfoPresenter editPresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    private SendPicturePresenter sendPicturePresenter;
    private RVPostCardAdapter cardAdapter;
    private RVPostCardAdapter.onViewClickListener cardClickListener;
    private List<PhysicaCotentlListModel.DataBean.CheckBean> checkList;
    /**
     * Index in checkList of the item handed to a child screen. It stays -1 until one is opened,
     * and onActivityResult ignores returned items while it is -1.
     */
    private int selectedPosition = -1;
    private Intent pendingIntent;

    /**
     * From the type extra, 0 when missing. It is passed to the card adapter and to the disposal
     * and hazard screens.
     */
    private int type;
    private String setType;//1:排查卡 2:巡检卡
    /**
     * Sent with both the load and the save request, and shown in tv_data when non-empty.
     */
    private String time;
    private String cardId;//已提报排查卡id
    private String title;
    /**
     * Taken from the loaded card. getRequestBean sends "0" for either id when it is empty.
     */
    private String responsibleTypeId;
    private String responsibleEntryId;

    /**
     * All three flags stay 0 unless loadCheckSet succeeds with data, and only the value 1 turns a
     * feature on.
     */
    private int hasSignature;//是否启用签名
    private int hasPhoto;//是否启用照片
    private int mustHasPhoto;//是否必填照片
    /**
     * Either the URL loaded with the card or the upload result of a new signature. Once it is
     * non-empty, submit skips the signing step.
     */
    private String signUrl;//人员签名图片

    //停用信息
    private String enableReason;
    private String enableTime;
    private String enablePeople;
    private String enableStartTime;
    private String enableEndTime;

    /**
     * Public scratch value. getCheckBean resets it to -1 for every item and sets it to 1 for a
     * fully normal one.
     */
    public int itemStatus;//检查项状态 -1:默认
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    /**
     * Started in initView and destroyed in onDestroy. Its callback stores the address used as the
     * photo watermark.
     */
    private GetLocation locationHelper;
    /**
     * Null until the first location callback, so photos uploaded before then get an empty
     * watermark string.
     */
    private String address;//定位地址

    private EditPhotoSignAdapter photoSignAdapter;
    private EditPhotoSignAdapter.OnItemClickListener photoItemClickListener;
    /**
     * Photos already on the card and new ones share this list and imagePaths, index for index.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Server paths of all photos on the card, sent as the card's pictures on save. While an upload
     * is running, this list is shorter than selectedMedia.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Holds only the latest camera batch. It is cleared at each camera result and read by
     * getRequestPartList at uploadIndex.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    private int uploadIndex = 0;
    /**
     * Also chooses the file and watermark in getRequestPartList and the branch taken in
     * showPostPicSuccessResult.
     */
    private int uploadMode = 0;//上传模式: 0:图片上传  1:签章上传

    @Override
    public int bindLayout() {
        return R.layout.activity_main_edit_physical_examination_card_asbm;
    }

    /**
     * Reads the launch extras before anything else uses them. The title comes from a non-empty
     * title extra first, then from the template labels, then from a fixed default.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();

        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        setType = intent.getStringExtra("set_type");
        time = intent.getStringExtra("time");
        cardId = intent.getStringExtra("cardID");
        title = intent.getStringExtra("title");
        // Example: set_type "2" with an empty inspection label but a non-empty check-card label
        // falls to the second branch and shows the check-card label with the edit suffix.
        if (Constants.template != null && "2".equals(setType) && !TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
            tvTitle.setText(Constants.template.getTh_xunjian() + "编辑");
        } else if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
            tvTitle.setText(Constants.template.getTh_paichaka() + "编辑");
        } else {
            tvTitle.setText("排查卡编辑");
        }
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        ivRight.setVisibility(View.GONE);
        iv_enable.setVisibility(View.GONE);
        rv_sign.setVisibility(View.GONE);

        // Editing needs the report permission of the card's kind.
        boolean canOperate = "2".equals(setType)
                ? UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE")
                : UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE");
        // While the button is hidden, viewClick's tv_submit branch cannot be reached, so no save
        // starts from this screen.
        tv_submit.setVisibility(canOperate ? View.VISIBLE : View.GONE);

        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // The unchecked icon also gets the checked icon's size, so both draw in the same bounds.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        uncheckedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        tv_physical_name.setMaxLines(Integer.MAX_VALUE);
    }

    /**
     * The listeners built here are passed to the adapters in initData, which receives them only if
     * initEvent has already run.
     */
    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback(aMapLocation -> applyLocationAddress(aMapLocation));
        cardClickListener = new RVPostCardAdapter.onViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onEditClick(View view, int position) {
            }

            // Example: switch on (isChecked true) stores is_normal 0, and switch off stores 1.
            @Override
            public void onSwitchClick(boolean isChecked, int position) {
                // The switch is on when the item is abnormal.
                checkList.get(position).setIs_normal(!isChecked ? 1 : 0);
            }

            @Override
            public void onRefresh(View view, int position) {
            }

            @Override
            public void onParamsClick(int position) {
                // Set before launching so onActivityResult can write the returned item back at
                // this index. The disposal and hazard launchers below do the same.
                selectedPosition = position;
                pendingIntent = new Intent(MainEditPhysicalExaminationCardActivity.this, CheckItemOptionActivity.class);
                pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                startActivityForResult(pendingIntent, REQUEST_CHECK_ITEM_OPTION);
            }

            @Override
            public void onSiteDisposalClick(int position) {
                selectedPosition = position;
                pendingIntent = new Intent(MainEditPhysicalExaminationCardActivity.this, OnSiteDisposalActivity.class);
                // sort is the item's index in checkList. set_type tells the child screen which
                // kind of card the item belongs to.
                pendingIntent.putExtra("type", type);
                pendingIntent.putExtra("sort", position);
                pendingIntent.putExtra("set_type", setType);
                pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                startActivityForResult(pendingIntent, REQUEST_ON_SITE_DISPOSAL);
            }

            @Override
            public void onReportClick(View view, int position) {
                selectedPosition = position;
                pendingIntent = new Intent(MainEditPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                pendingIntent.putExtra("type", type);
                pendingIntent.putExtra("sort", position);
                pendingIntent.putExtra("set_type", setType);
                pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                startActivityForResult(pendingIntent, REQUEST_HIDDEN_DANGER);
            }
        };
        photoItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The preview opens at position within selectedMedia, so it shows photos still
                // uploading as well as saved ones.
                if (selectedMedia.size() > 0) {
                    PictureSelector.create(MainEditPhysicalExaminationCardActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, selectedMedia);
                }
            }

            @Override
            public void onDelPicClick(int position) {
                // Removing from both lists at the same index keeps them aligned. The guard uses
                // imagePaths, so a position without an uploaded path is not removed.
                if (imagePaths.size() > position) {
                    imagePaths.remove(position);
                    selectedMedia.remove(position);
                    photoSignAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    /**
     * checkList must exist before the card adapter is created, because it is passed in and later
     * filled and edited in place.
     */
    @Override
    public void initData(Context context) {
        checkList = new ArrayList<>();
        requestBean = new RequestPhysicalExaminationCardPostBean();
        editPresenter = new ShowPhysicalExaminationCardEditInfoPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new RVPostCardAdapter(context, type, setType, checkList, cardClickListener);
        rv_post.setAdapter(cardAdapter);

        rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoSignAdapter = new EditPhotoSignAdapter(this, photoItemClickListener);
        photoSignAdapter.setDataList(selectedMedia);
        rv_view.setAdapter(photoSignAdapter);

        if (!TextUtils.isEmpty(time)) {
            tv_data.setVisibility(View.VISIBLE);
            tv_data.setText(time);
        } else {
            tv_data.setVisibility(View.GONE);
        }
        // This loading is hidden by getData when there is no card id, by the load result, or by
        // showFail.
        showLoading();
        // Settings load first, so the photo row and the required-photo mark are set before the
        // card arrives.
        loadCheckSet();
    }

    private void applyLocationAddress(AMapLocation location) {
        // Each callback replaces the address, so later watermarks use the latest fix.
        address = location.getAddress();
    }

    /**
     * 照片和签名是否启用; the card is loaded either way, with photos and signature off on failure.
     */
    private void loadCheckSet() {
        // company_id falls back to an empty string when none is stored, and biz_type is fixed at
        // "1".
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("biz_type", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean responseBean) {
                // With a null body or null data the flags keep their values (0 at start), so
                // photos and signature stay off.
                if (responseBean != null && responseBean.getData() != null) {
                    hasPhoto = responseBean.getData().getHas_photo();
                    mustHasPhoto = responseBean.getData().getMust_has_photo();
                    hasSignature = responseBean.getData().getHas_signature();
                    // Adds the red asterisk to the photo label only when photos are mandatory.
                    if (mustHasPhoto == 1) {
                        tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场拍照" + "："));
                    }
                }
                ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                // getData runs on both success and failure, so a settings error never blocks
                // loading the card.
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                ll_photo.setVisibility(View.GONE);
                getData();
            }
        }, false);
    }

    private void getData() {
        // Without a card id nothing is loaded. checkList stays empty, and submitting only shows
        // the empty-items toast.
        if (TextUtils.isEmpty(cardId)) {
            hideLoading();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", cardId);
        map.put("time", time);
        // The answer arrives in showPhysicalExaminationCardEditInfoResult.
        editPresenter.getPhysicalContentSubmit(map);
    }

    /**
     * Expects model.getData() to be non-null. An empty or null list leaves the screen unfilled and
     * only hides the loading.
     */
    @Override
    public void showPhysicalExaminationCardEditInfoResult(CheckCardListModel model) {
        // Only the first card of the returned list is edited here.
        if (model.getData().getList() != null && model.getData().getList().size() > 0) {
            PhysicaCotentlListModel.DataBean dataBean = model.getData().getList().get(0);
            tv_physical_name.setText(dataBean.getCard_name());
            // Falls back to the card's own set_type only when the intent gave none. The value then
            // drives the labels here and the set_type sent on save.
            if (TextUtils.isEmpty(setType)) {
                setType = dataBean.getSet_type();
            }
            if ("2".equals(setType)) {
                iv_card_type.setImageResource(R.mipmap.ic_work_inspection);
                tv_department_name_des.setText("巡检部门：");
                tv_response_people_des.setText("巡检人：");
                tv_sign_des.setText("巡检人签字：");
            } else {
                iv_card_type.setImageResource(R.mipmap.ic_work_check);
            }
            // INVISIBLE rather than GONE keeps the line's space in the layout.
            tv_inspection_line.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(dataBean.getAnalysis_unit_name())) {
                ll_analysis_unit.setVisibility(View.VISIBLE);
                tv_analysis_unit.setText(dataBean.getAnalysis_unit_name());
            } else {
                ll_analysis_unit.setVisibility(View.GONE);
            }
            showCycleName(dataBean.getPeriod_id());
            // Example: risk_point_id "0" hides the row even when a name is present.
            if (!TextUtils.isEmpty(dataBean.getRisk_point_id()) && !"0".equals(dataBean.getRisk_point_id()) && !TextUtils.isEmpty(dataBean.getRisk_point_name())) {
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_attribution_risk_point.setText(dataBean.getRisk_point_name());
            } else {
                ll_attribution_risk_point.setVisibility(View.GONE);
            }
            showRow(ll_manager_object, tv_manager_object, dataBean.getControl_objects());
            showRow(ll_manager_measures, tv_manager_measures, dataBean.getAnalysis_unit_base_str());
            showRow(ll_response_department, tvJob, dataBean.getRole_name());
            showRow(ll_response_person, tv_response_person, dataBean.getRole_user_name());
            showRow(ll_responsible_task_name, tv_responsible_task_name, dataBean.getResponsible_task_name());
            showRow(ll_responsible_task_entry, tv_responsible_task_entry, dataBean.getResponsible_task_entry());
            showRow(ll_tibao, tv_tibao_time, dataBean.getTibao_time());
            showRow(ll_nfc, tv_nfc, dataBean.getNfc_id());
            // Kept for the save request rather than shown.
            responsibleTypeId = dataBean.getResponsible_type_id();
            responsibleEntryId = dataBean.getResponsible_entry_id();
            tv_tibao_people.setText(EmptyUtils.isNotEmpty(dataBean.getTibao_user()) ? dataBean.getTibao_user() : "");
            tv_update_time.setText(EmptyUtils.isNotEmpty(dataBean.getUpdate_time()) ? dataBean.getUpdate_time() : "");

            // Inspection cards always name the object; check cards of type 1 show their activity.
            if (dataBean.getType() == 1 && !"2".equals(dataBean.getSet_type())) {
                // Example: type 1 on a set_type "1" card shows the activity type. Type 1 on a
                // set_type "2" card takes the else branch and shows the inspection object.
                tv_shebeileft.setText("活动类型:");
                tv_shebei.setText("" + dataBean.getType_str());
            } else {
                tv_shebeileft.setText("2".equals(dataBean.getSet_type()) ? "巡检对象：" : "检查对象:");
                tv_shebei.setText(EmptyUtils.isNotEmpty(dataBean.getDevice_name()) ? dataBean.getDevice_name() : "");
            }
            // Decides on the trimmed text just set, so a blank device name or type string hides
            // the whole row.
            ll_devices.setVisibility(!TextUtils.isEmpty(tv_shebei.getText().toString().trim()) ? View.VISIBLE : View.GONE);
            // The temperature list gets an adapter only when the card has device points; otherwise
            // it is left without one.
            if (dataBean.getDevice_point_info() != null && dataBean.getDevice_point_info().size() > 0) {
                rv_devices_temperature.setLayoutManager(new MyLinearLayoutManager(this, false));
                rv_devices_temperature.setAdapter(new RVDevicesTemperatureAdapter3(this, 0, dataBean.getDevice_point_info(), null));
            }

            // The submitted results are what is edited.
            if (dataBean.getContent_arr() != null) {
                // Appends to checkList, which initData left empty, in the returned order. These
                // positions are the selectedPosition values used later.
                checkList.addAll(dataBean.getContent_arr());
                cardAdapter.notifyDataSetChanged();
            }

            // The photos already on the card are kept unless deleted here.
            if (dataBean.getPic() != null) {
                // Each stored path goes into both lists at the same index. Existing photos
                // therefore count toward the nine-photo limit and are sent again on save.
                for (String path : dataBean.getPic()) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(path);
                    selectedMedia.add(media);
                    imagePaths.add(path);
                }
                photoSignAdapter.notifyDataSetChanged();
            }

            // An existing signature is kept, so submit() asks for none.
            if (dataBean.getSign() != null && dataBean.getSign().size() > 0) {
                ll_sign.setVisibility(View.VISIBLE);
                rl_sign.setVisibility(View.VISIBLE);
                // Only the first signature URL is kept and shown.
                signUrl = dataBean.getSign().get(0);
                Glide.with(this).load(signUrl).into(iv_sign);
            } else {
                ll_sign.setVisibility(View.GONE);
            }

            // A stopped card shows the stop icon, which opens the stop reason.
            enableReason = dataBean.getReason();
            enableTime = dataBean.getOperation_time();
            enablePeople = dataBean.getNickname();
            enableStartTime = dataBean.getStop_start_time();
            enableEndTime = dataBean.getStop_end_time();
            // The stop icon is shown only when stop_status is non-zero and a reason exists. The
            // fields above feed EnableReasonDialog.
            iv_enable.setVisibility(dataBean.getStop_status() != 0 && !TextUtils.isEmpty(enableReason) ? View.VISIBLE : View.GONE);
        }
        // Runs whether or not the list held a card.
        hideLoading();
    }

    /**
     * Clears the text as well as hiding the row, so an empty value never leaves old text behind.
     */
    private void showRow(LinearLayout row, TextView text, String value) {
        if (EmptyUtils.isNotEmpty(value)) {
            row.setVisibility(View.VISIBLE);
            text.setText(value);
        } else {
            row.setVisibility(View.GONE);
            text.setText("");
        }
    }

    /**
     * Maps period ids 0 to 5 to the hour, day, week, month, quarter and year labels. An empty id
     * hides the label, and any other id leaves it visible with its previous text.
     */
    private void showCycleName(String periodId) {
        if (TextUtils.isEmpty(periodId)) {
            tv_cycle_name.setVisibility(View.GONE);
            return;
        }
        tv_cycle_name.setVisibility(View.VISIBLE);
        switch (periodId) {
            case "0":
                tv_cycle_name.setText("时");
                break;
            case "1":
                tv_cycle_name.setText("日");
                break;
            case "2":
                tv_cycle_name.setText("周");
                break;
            case "3":
                tv_cycle_name.setText("月");
                break;
            case "4":
                tv_cycle_name.setText("季");
                break;
            case "5":
                tv_cycle_name.setText("年");
                break;
            default:
                break;
        }
    }

    /**
     * Handles all six clickable views by id. Submit checks the items and then the photos, and
     * stops at the first problem with a toast.
     */
    @OnClick({R.id.iv_left, R.id.tv_submit, R.id.tv_inspection_line, R.id.iv_camera, R.id.iv_sign, R.id.iv_enable})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_inspection_line:
                startActivity(new Intent(this, InspectionLineDetailActivity.class));
                break;
            case R.id.iv_camera:
                // imagePaths includes the photos loaded with the card. Example: a card loaded with
                // nine photos refuses the camera at once.
                if (imagePaths.size() >= 9) {
                    showToast("最多支持拍照9张图片");
                } else {
                    requestCameraPermission();
                }
                break;
            case R.id.iv_sign:
                // The signature preview opens only when a signature URL exists.
                if (!TextUtils.isEmpty(signUrl)) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(signUrl);
                    ArrayList<LocalMedia> signMedia = new ArrayList<>();
                    signMedia.add(localMedia);
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(0, false, signMedia);
                }
                break;
            case R.id.iv_enable:
                if (!TextUtils.isEmpty(enableReason)) {
                    new EnableReasonDialog(this, enableTime, enablePeople, enableStartTime, enableEndTime, enableReason).show();
                }
                break;
            case R.id.tv_submit:
                // return, not break, leaves the method, so no later check or save runs.
                if (checkList == null || checkList.size() <= 0) {
                    showToast("检查项为空！");
                    return;
                }
                for (int i = 0; i < checkList.size(); i++) {
                    // A sealed point must have its leakage check ticked.
                    if ("1".equals(checkList.get(i).getIs_sealed_point()) && !"1".equals(checkList.get(i).getIs_leakage_check())) {
                        // Example: is_sealed_point "1" with is_leakage_check null or "0" lands
                        // here, and the first such item ends the check.
                        showToast("请勾选密封点是否泄漏!");
                        return;
                    }
                }
                // The photo is mandatory only when photos are both enabled and required. With
                // hasPhoto 0, an empty list passes even if mustHasPhoto is 1.
                if (hasPhoto == 1 && mustHasPhoto == 1 && imagePaths.size() <= 0) {
                    showToast("现场拍照不能为空！");
                    return;
                }
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * The hint dialog appears only when storage or fine location is missing, but the request
     * always runs and its answer closes the dialog.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存排查卡提报、现场处置图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(granted -> {
                    hidePermissionHintDialog();
                    // granted is true only when every requested permission is granted, so a denied
                    // coarse location also blocks the camera.
                    if (granted) {
                        // The captured photo comes back to onActivityResult under REQUEST_CAMERA.
                        PictureSelector.create(MainEditPhysicalExaminationCardActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(REQUEST_CAMERA);
                    } else {
                        showToast(getString(R.string.permission_location_store));
                    }
                });
    }

    /**
     * Without a stored signature, a required one is asked for first; its upload then saves.
     */
    private void submit() {
        // Signing is needed only when it is enabled and no signature is stored yet. A denied
        // storage permission shows a toast, and nothing is saved.
        if (hasSignature == 1 && TextUtils.isEmpty(signUrl)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionHintDialog(0, "为了实现记录排查卡编辑人员签字图片功能");
            }
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                hidePermissionHintDialog();
                if (granted) {
                    startActivityForResult(new Intent(MainEditPhysicalExaminationCardActivity.this, SignatureActivity.class), REQUEST_SIGNATURE);
                } else {
                    showToast(getString(R.string.permission_store));
                }
            });
        } else {
            // The loading is hidden by the edit success result or by showFail.
            showLoading();
            editPresenter.physicalExaminationCardEdit();
        }
    }

    /**
     * Builds the single-card save body from the shared state each time it is called. The stored
     * user_id must be an integer string; with none stored, parseInt on the empty default throws
     * NumberFormatException. Any set_type other than "2", including null, is sent as "1", and
     * empty responsible ids are sent as "0".
     */
    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(signUrl)) {
            ArrayList<String> sign = new ArrayList<>();
            sign.add(signUrl);
            requestBean.setSign(sign);
        }
        List<RequestPhysicalExaminationCardPostBean.DataBean> data = new ArrayList<>();
        // The edit is keyed by the submitted card's own id.
        data.add(new RequestPhysicalExaminationCardPostBean.DataBean(cardId, "", time, getCheckBean(checkList),
                Integer.parseInt(SpUtils.getString(this, "user_id", "")), imagePaths, "2".equals(setType) ? "2" : "1",
                !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId : "0",
                !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId : "0"));
        requestBean.setData(data);
        return requestBean;
    }

    @Override
    public RequestPhysicalExaminationCardPostBean2 getRequestBean2() {
        // Only the first request shape is built on this screen, so this one is always null.
        return null;
    }

    /**
     * Copies each check item into the request shape; hazard sources are reduced to their ids.
     */
    public List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> getCheckBean(List<PhysicaCotentlListModel.DataBean.CheckBean> checkBeans) {
        List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> result = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            PhysicaCotentlListModel.DataBean.CheckBean check = checkBeans.get(i);
            // A null source_danger stays null rather than becoming an empty list. A null
            // scene_pic, scene_desc, parameter_value, deal_person_type or is_select_stop_device
            // becomes an empty list, an empty string or "0".
            ArrayList<String> sourceDanger = null;
            if (check.getSource_danger() != null) {
                sourceDanger = new ArrayList<>();
                for (int j = 0; j < check.getSource_danger().size(); j++) {
                    sourceDanger.add(check.getSource_danger().get(j).getId());
                }
            }
            // Normal only when leakage, abnormal phenomenon and optimisation are all "no".
            itemStatus = -1;
            if (check.getIs_normal() == 1 && "0".equals(check.getIs_leakage()) && "0".equals(check.getIs_abnormal_phenomenon())
                    && !"1".equals(check.getIs_optimize())) {
                itemStatus = 1;
            }
            // The status argument is 1 when itemStatus is 1. Otherwise it is 0 when a reform
            // deadline is set and 1 when none is. Example: is_normal 0 with a deadline gives 0,
            // while is_normal 0 without one gives 1, the same as a fully normal item.
            result.add(new RequestPhysicalExaminationCardPostBean.DataBean.CheckBean(check.getId(), check.getIndex_id(),
                    check.getItem(), check.getMeasure(), check.getContent(), check.getIs_normal(),
                    check.getIssue(), check.getLocation(), check.getPic(), check.getIssue_level(),
                    check.getIssue_level_str(), sourceDanger, check.getSelectedFormList(),
                    check.getDeal_person(), !TextUtils.isEmpty(check.getDeal_person_type()) ? check.getDeal_person_type() : "",
                    check.getDistribution_id(), check.getDistribution_name(),
                    check.getReform_id(), check.getReform_name(), check.getReform_deadline(),
                    check.getScene_pic() != null ? check.getScene_pic() : new ArrayList<String>(),
                    !TextUtils.isEmpty(check.getScene_desc()) ? check.getScene_desc() : "",
                    !TextUtils.isEmpty(check.getParameter_value()) ? check.getParameter_value() : "",
                    check.getIs_not_need(),
                    itemStatus == -1 ? (!TextUtils.isEmpty(check.getReform_deadline()) ? 0 : 1) : itemStatus,
                    check.getValue(), check.getValue_status(), check.getObj_id(), check.getObj_type(), check.getCheck_type(),
                    check.getUnit(), check.getCard_date(), check.getParameters(), check.getAlert_type_id(),
                    check.getAlert_type_name(), check.getIs_leakage_check(), check.getIs_abnormal_phenomenon(),
                    check.getIs_leakage(), check.getIs_optimize(), check.getMeasure_arr(), check.getDevice_point_name(),
                    check.getParameter_display(), check.getPoint_id(), check.getPoint_type(), check.getPoint_name(),
                    check.getAlert_level(), check.getIs_sealed_point(), check.getIndex_name(), check.getUsestatus(),
                    !TextUtils.isEmpty(check.getIs_select_stop_device()) ? check.getIs_select_stop_device() : "0",
                    check.isSelected()));
        }
        return result;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // In photo mode, uploadIndex must be a valid index into uploadMedia. In signature mode,
        // the file is the fixed signature image in the app's external pictures folder.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (uploadMode == 0) {
            file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        } else {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        // The part is named pic and uses the file's own name.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Photos carry the location as a watermark; the signature carries none.
        builder.addFormDataPart("add_watermark", uploadMode == 0 ? "1" : "0");
        builder.addFormDataPart("watermark_string", uploadMode == 0 && !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Example: two loaded photos plus one capture make selectedMedia 3 and imagePaths 2. This
        // success raises imagePaths to 3, the sizes match, so the list refreshes and loading ends.
        if (uploadMode == 0) {
            imagePaths.add(bean.getData());
            if (imagePaths.size() == selectedMedia.size()) {
                photoSignAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else {
            // The signature is in; the card is saved with it.
            signUrl = bean.getData();
            // The loading shown in onActivityResult stays up until the save's own result arrives.
            editPresenter.physicalExaminationCardEdit();
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // Position -1 marks the signature upload, which only hides the loading; signUrl stays
        // empty and no save is made. A photo failure drops that photo from selectedMedia.
        if (position != -1 && selectedMedia.size() > position) {
            selectedMedia.remove(position);
            photoSignAdapter.notifyDataSetChanged();
        }
        hideLoading();
    }

    /**
     * Posts a BundleMessageEvent tagged "loading" to EventBus subscribers before closing.
     */
    @Override
    public void showPhysicalExaminationCardEditSuccessResult() {
        hideLoading();
        showToast("修改成功");
        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
        finish();
    }

    @Override
    public void showFail() {
        hideLoading();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                uploadMode = 0;
                // The batch replaces uploadMedia and is appended to selectedMedia before any
                // upload starts, so each upload's position is its index in selectedMedia.
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                uploadMedia.clear();
                uploadMedia.addAll(result);
                selectedMedia.addAll(result);
                showLoading();
                for (int i = 0; i < uploadMedia.size(); i++) {
                    uploadIndex = i;
                    // Example: with 2 photos already and a batch of 1, selectedMedia has 3 entries
                    // and the upload uses position 3 - 1 + 0 = 2.
                    sendPicturePresenter.postPicture(false, selectedMedia.size() - uploadMedia.size() + i);
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                showLoading();
                uploadMode = 1;
                // Position -1 tells showPostFailResult this upload is the signature, and
                // uploadMode 1 makes getRequestPartList send the signature file.
                sendPicturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2 && data != null && selectedPosition != -1) {
            // The hazard, disposal and option screens hand back the edited item.
            PhysicaCotentlListModel.DataBean.CheckBean checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
            if (checkBean != null) {
                // Replaces the item in place, so its position in checkList and in the save stays
                // the same.
                checkList.set(selectedPosition, checkBean);
                cardAdapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location helper started in initView.
        locationHelper.destroyLocation();
    }
}
