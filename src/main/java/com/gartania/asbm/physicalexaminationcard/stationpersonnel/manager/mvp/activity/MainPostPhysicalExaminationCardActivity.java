/*
 * Drives filling in and submitting one check or inspection card: initView reads the intent extras
 * and the user's permissions, and initData builds the presenters and adapters before calling
 * loadCheckSet. Whether loadCheckSet succeeds or fails, it then calls getData when a card id is
 * present, and showPhysicalExaminationCardPostResult fills the header views and appends the card's
 * items to checkList. Item edits go through adapter callbacks that record selectedPosition, open a
 * child screen, and write the returned item back into checkList in onActivityResult. Photos are
 * uploaded one part at a time, with getRequestPartList reading uploadMode and uploadIndex, and the
 * returned URLs collect in imagePaths. Submitting validates the items, may first require a
 * signature upload, and then posts the request that getRequestBean builds from checkList,
 * imagePaths and signUrl.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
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
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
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
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.AlarmReportHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardPostInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardPostInfoView;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements three view contracts: card loading and posting, single-picture upload, and the
 * generic data requests used for the check settings and point-value refresh.
 */
public class MainPostPhysicalExaminationCardActivity extends HttpBaseActivity<ShowPhysicalExaminationCardPostInfoPresenter> implements IShowPhysicalExaminationCardPostInfoView, IPostOnePictureView, IVeldeLiaView {
    /**
     * ButterKnife injects each of these fields from the view carrying the given id once binding
     * has run, and until then they are null.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_physical_name)
    public TextView tv_physical_name;
    @BindView(R.id.tv_tibao_people)
    public TextView tv_tibao_people;
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;
    @BindView(R.id.ll_sign)
    public LinearLayout ll_sign;
    @BindView(R.id.iv_sign)
    public ImageView iv_sign;
    @BindView(R.id.tv_update_time)
    public TextView tv_update_time;
    @BindView(R.id.tv_tibao_time)
    public TextView tv_tibao_time;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    @BindView(R.id.ll_devices)
    public LinearLayout ll_devices;
    @BindView(R.id.tv_shebeileft)
    public TextView tv_shebeileft;
    @BindView(R.id.tv_shebei)
    public TextView tv_shebei;
    @BindView(R.id.ll_tibao)
    public LinearLayout ll_tibao;
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.ll_tibao_people)
    public LinearLayout ll_tibao_people;
    @BindView(R.id.ll_update_time)
    public LinearLayout ll_update_time;
    @BindView(R.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.ll_attribution_risk_point)
    public LinearLayout ll_attribution_risk_point;
    @BindView(R.id.tv_attribution_risk_point)
    public TextView tv_attribution_risk_point;
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.tv_job)
    public TextView tv_job;
    @BindView(R.id.tv_check)
    public TextView tv_check;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;
    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;
    @BindView(R.id.rl_content)
    public RelativeLayout rl_content;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.tv_analysis_unit_des)
    public TextView tv_analysis_unit_des;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_sign)
    public RecyclerView rv_sign;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;
    @BindView(R.id.tv_post_time_des)
    public TextView tv_post_time_des;
    @BindView(R.id.tv_sign_des)
    public TextView tv_sign_des;
    @BindView(R.id.iv_card_type)
    public ImageView iv_card_type;
    @BindView(R.id.tv_response_people_des)
    public TextView tv_response_people_des;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.tv_department_name_des)
    public TextView tv_department_name_des;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;
    @BindView(R.id.tv_nfc_des)
    public TextView tv_nfc_des;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.rv_devices_temperature)
    public RecyclerView rv_devices_temperature;


    /**
     * Created in initData and refilled by each call to getRequestBean, so it always reflects the
     * current checkList, photos and signature.
     */
    private RequestPhysicalExaminationCardPostBean requestBean;
    private ShowPhysicalExaminationCardPostInfoPresenter cardPresenter;
    private RVPostCardAdapter cardAdapter;
    /**
     * Handed to cardAdapter in initData, and every change to it is made in place (addAll, set,
     * setter calls) followed by an adapter notify, so keep that pattern rather than assigning a
     * new list.
     */
    private List<PhysicaCotentlListModel.DataBean.CheckBean> checkList;
    /**
     * Read from the "type" extra, defaulting to 0, and forwarded unchanged to the adapter and to
     * every child screen that is started.
     */
    private int type;
    /**
     * Request codes matched in onActivityResult, where a child screen that finishes with result
     * code 2 hands back an edited item.
     */
    private static final int REQUEST_HIDDEN_DANGER = 1;
    private static final int REQUEST_ON_SITE_DISPOSAL = 2;
    private PhysicaCotentlListModel.DataBean.CheckBean selectedCheck;
    /**
     * Index into checkList of the item whose child screen or refresh is in progress, where -1
     * means none, and onActivityResult only writes a returned item back when it is not -1.
     */
    private int selectedPosition = -1;
    /**
     * Holds getIntent() while initView reads the extras, then is reused for each intent this
     * screen starts.
     */
    private Intent pendingIntent;
    /**
     * Every branch compares against "2" only, so a null, empty or any other value follows the card
     * path.
     */
    private String setType;//1:排查卡 2:巡检卡
    private String time;//时间
    private String cardId;//排查卡id
    private String nfcId;//点检卡nfcid

    /**
     * These three ids come from the intent and are forwarded only to the on-site disposal screen.
     */
    private String hourCardId; // 周期性点检卡id
    private String periodId; // 对应的周期
    private String relId; // 关联id

    /**
     * Set either from the first signature of the loaded card or from a completed signature upload,
     * and submit asks for a signature only while this is still empty.
     */
    private String signUrl;//人员签名图片
    private String title;//标题


    /**
     * All six flags stay false unless initView finds the matching permission, and they decide
     * visibility, the no-auth panel and the photo requirement.
     */
    private boolean canOperateInspection;//巡检任务提报 是否存在
    private boolean canViewInspection;//巡检任务查看 是否存在
    private boolean canScenePicInspection;//巡检任务 现场拍照 是否存在
    private boolean canOperateCard;//排查任务提报 是否存在
    private boolean canViewCard;//排查任务查看 是否存在
    private boolean canScenePicCard;//排查任务 现场拍照 是否存在

    private Drawable checkDrawable;
    /**
     * Scratch value that getCheckBean overwrites for each item, so it carries no state between
     * items.
     */
    public int itemStatus;//检查项状态 -1:默认
    private GetLocation locationHelper;
    /**
     * Set by every location fix, and used as the photo watermark text, which becomes empty when no
     * fix has arrived yet.
     */
    private String address;//定位地址
    /**
     * At most one item popup is shown at a time, because showTipPopupWindow returns early while
     * this one is still showing.
     */
    private PopupWindow tipPopup;
    public AlarmReportHintDialog abnormalReportDialog;
    private static final int REQUEST_CHECK_ITEM_OPTION = 3;
    private static final int REQUEST_SIGNATURE = 3;
    /**
     * Server URLs of uploaded photos, null until the first upload succeeds. onDelPicClick removes
     * the same index from this list and from selectedMedia, so both are kept in the same order.
     */
    private ArrayList<String> imagePaths;
    private String enableReason;//无效原因

    /**
     * These three flags are filled by loadCheckSet, where 1 means enabled. If that request fails
     * they keep their default of 0, so no signature or photo is required.
     */
    private int hasSignature;//是否启用签名
    private int hasPhoto;//是否启用照片
    private int mustHasPhoto;//是否必填照片

    /**
     * Given bounds in initView, which setCompoundDrawables needs before the icons will draw.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    /**
     * Both ids come from the loaded card, and getRequestBean sends "0" in place of an empty or
     * null value.
     */
    private String responsibleTypeId;
    private String responsibleEntryId;

    private SendPicturePresenter sendPicturePresenter;
    private String enableTypeName;
    private String enableObjectId;
    private String enableTypeId;
    private String enableObjectName;
    private EditPhotoSignAdapter photoSignAdapter;
    /**
     * The preview list shown by photoSignAdapter, which holds every captured photo, including
     * those still uploading.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private EditPhotoSignAdapter.OnItemClickListener photoItemClickListener;
    /**
     * Only the batch from the most recent capture, which uploadIndex and the failure position
     * index into.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    private int uploadIndex = 0;//上传第几个
    /**
     * Read by getRequestPartList and showPostPicSuccessResult, so it must be set before
     * postPicture is called.
     */
    private int uploadMode = 0;//上传模式: 0:图片上传  1:签章上传
    private VeldeLiaPresenter veldeLiaPresenter;
    private RVPostCardAdapter.onViewClickListener cardClickListener;

    /**
     * Location callback target, which overwrites the address on each fix so the latest one is used
     * for watermarks.
     */
    private void applyLocationAddress(AMapLocation location) {
        address = location.getAddress();
    }

    /**
     * Handles the "needs report" choice in the item popup. It clears the not-needed flag, swaps
     * the two icons, and 500 ms later opens the hidden-danger editor for that item. If the popup
     * was already dismissed by then, for example by an outside touch, the flag stays changed but
     * no editor opens.
     */
    private void markItemNeededAndReport(int position, TextView tvCheck, TextView tvUnCheck, View view) {
        checkList.get(position).setIs_not_need(0);
        tvCheck.setCompoundDrawables(checkedIcon, null, null, null);
        tvCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));
        tvUnCheck.setCompoundDrawables(uncheckedIcon, null, null, null);
        tvUnCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));

        // The delay lets the swapped icon show before the popup closes, and the isShowing check is
        // what stops the navigation after an outside dismissal.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tipPopup != null && tipPopup.isShowing()) {
                    tipPopup.dismiss();
                    cardAdapter.notifyItemChanged(position);
                    pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                    pendingIntent.putExtra("type", type);
                    pendingIntent.putExtra("sort", position);
                    pendingIntent.putExtra("set_type", setType);
                    pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                    startActivityForResult(pendingIntent, REQUEST_HIDDEN_DANGER);
                }
            }
        }, 500);
    }

    /**
     * Mirror of the report choice: it marks the item as not needing a report, swaps the icons, and
     * after 500 ms closes the popup and refreshes the row without starting anything.
     */
    private void markItemNotNeeded(int position, TextView tvCheck, TextView tvUnCheck, View view) {
        checkList.get(position).setIs_not_need(1);
        tvCheck.setCompoundDrawables(uncheckedIcon, null, null, null);
        tvCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));
        tvUnCheck.setCompoundDrawables(checkedIcon, null, null, null);
        tvUnCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tipPopup != null && tipPopup.isShowing()) {
                    tipPopup.dismiss();
                    cardAdapter.notifyItemChanged(position);
                }
            }
        }, 500);
    }

    /**
     * Runs for the storage permission requested in submit. When granted it opens the signature
     * screen, whose OK result triggers the signature upload in onActivityResult. When denied it
     * only shows a toast and leaves the card unsubmitted.
     */
    private void onWritePermissionResult(Permission permission) throws Exception {
        if (permission.granted) {
            startActivityForResult(pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, SignatureActivity.class), REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Asks for storage and both location permissions before opening the camera. The hint dialog
     * appears only when at least one is missing, but the request itself always runs.
     * RxPermissions' request emits true only when all three are granted, and the photo result
     * returns under PictureConfig.CHOOSE_REQUEST.
     */
    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2, "为了实现记录保存排查卡提报、现场处置图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            PictureSelector.create(MainPostPhysicalExaminationCardActivity.this) //打开相机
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
     * 检查项数据异常提示弹框
     */
    private void showAbnormalReportDialog(int mark) {
        // The HTML message embeds mark as the number of abnormal items with no hazard report, so
        // mark = 2 shows the count 2 highlighted.
        abnormalReportDialog = new AlarmReportHintDialog(this, "", false, Html.fromHtml("当前有<font color=\"#FA7E03\">" + mark + "</font>条检查结果异常的检查项<br/>没有提报隐患!<br/>请确认该检查项无需提报隐患！"),
                false);
        abnormalReportDialog.setOnDialogClickLisenter(new AlarmReportHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!MainPostPhysicalExaminationCardActivity.this.isFinishing()) {
                        if (abnormalReportDialog.isShowing()) {
                            abnormalReportDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Confirming means the user accepts submitting without those reports, so the
                // flagged items are marked as not needed before submit runs again.
                try {
                    if (!MainPostPhysicalExaminationCardActivity.this.isFinishing()) {
                        if (abnormalReportDialog.isShowing()) {
                            abnormalReportDialog.dismiss();
                        }
                    }

                    // 未提报隐患的异常检查项标记为无需提报
                    for (int r = 0; r < checkList.size(); r++) {
                        if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                            if (checkList.get(r).getIs_normal() == 0 && checkList.get(r).getIs_not_need() == 0 && TextUtils.isEmpty(checkList.get(r).getReform_deadline())) {
                                checkList.get(r).setIs_not_need(1);
                            }
                        } else {
                            if (checkList.get(r).getIs_normal() == 0 && checkList.get(r).getIs_not_need() == 0 && TextUtils.isEmpty(checkList.get(r).getReform_deadline())) {
                                checkList.get(r).setIs_not_need(1);
                            }
                        }

                    }
                    // Refreshes every row so the changed flags show before the request goes out.
                    cardAdapter.notifyDataSetChanged();
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        abnormalReportDialog.show();
    }

    /**
     * Single ButterKnife click handler for the toolbar, submit, camera, enable-reason and related
     * buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.tv_check, R.id.tv_inspection_line, R.id.tv_submit, R.id.iv_camera, R.id.iv_enable, R.id.btn_pre_step})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_check:
                boolean isShowCheck = new Random().nextBoolean();
                if (isShowCheck) {
                    checkDrawable = getResources().getDrawable(R.mipmap.ic_checked);
                } else {
                    checkDrawable = getResources().getDrawable(R.mipmap.ic_check_list);
                }
                checkDrawable.setBounds(0, 0, checkDrawable.getMinimumWidth(), checkDrawable.getMinimumHeight());
                tv_check.setCompoundDrawables(checkDrawable, null, null, null);
                tv_check.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));
                break;
            case R.id.tv_inspection_line:
                startActivity(pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, InspectionLineDetailActivity.class));
                break;
            case R.id.tv_submit:
                // Proceeds only when the view reports the pressed state, so a click that arrives
                // without a press does nothing.
                if (!tv_submit.isPressed()) {
                    return;
                }
                // Counts items that are abnormal, still need a report and have no reform deadline.
                // For example, three items where two are abnormal with an empty deadline give mark
                // = 2. In the same loop, any sealed point whose leak check is not "1" stops the
                // submit with a toast, even if later items were never examined.
                if (checkList != null && checkList.size() > 0) {
                    int mark = 0;
                    for (int i = 0; i < checkList.size(); i++) {
                        if (checkList.get(i).getIs_normal() == 0 && checkList.get(i).getIs_not_need() == 0 && TextUtils.isEmpty(checkList.get(i).getReform_deadline())) {
                            mark++;
                        }
                        if (!TextUtils.isEmpty(checkList.get(i).getIs_sealed_point()) && "1".equals(checkList.get(i).getIs_sealed_point())
                                && (TextUtils.isEmpty(checkList.get(i).getIs_leakage_check()) || !"1".equals(checkList.get(i).getIs_leakage_check()))) {
                            showToast("请勾选密封点是否泄漏!");
                            return;
                        }
                    }


                    /**提交结果*/
                    if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {//巡检卡
                        // Photos are mandatory only when the user holds the scene-photo permission
                        // for this branch and the settings both enable and require photos. The
                        // count uses imagePaths, so photos that are still uploading do not count.
                        if (canScenePicInspection && hasPhoto == 1 && mustHasPhoto == 1) {
                            if (imagePaths == null || imagePaths.size() <= 0) {
                                showToast("现场拍照不能为空！");
                                return;
                            }
                        }
                    } else {//排查卡
                        if (canScenePicCard && hasPhoto == 1 && mustHasPhoto == 1) {
                            if (imagePaths == null || imagePaths.size() <= 0) {
                                showToast("现场拍照不能为空！");
                                return;
                            }
                        }
                    }
                    // With unreported abnormal items the user must confirm in the dialog, whose
                    // sure button marks them and calls submit. Otherwise the card goes straight to
                    // submit.
                    if (mark > 0) {
                        showAbnormalReportDialog(mark);
                    } else {
                        submit();
                    }
                } else {
                    showToast("检查项为空！");
                    return;
                }

                break;
            case R.id.iv_camera:
                // The limit of 9 counts uploaded URLs in imagePaths, not the previews in
                // selectedMedia.
                if (imagePaths != null && imagePaths.size() >= 9) {
                    showToast("最多支持拍照9张图片");
                } else {
                    requestCameraPermission();
                }
                break;
            case R.id.iv_enable:
                // The reason dialog opens only when enableReason holds text, and otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(enableReason)) {
                    EnableReasonDialog enableReasonDialog = new EnableReasonDialog(this, enableObjectName, enableObjectId, enableTypeId, enableTypeName, enableReason);
                    enableReasonDialog.show();
                }

                break;
        }
    }

    /**
     * When signatures are enabled and none exists yet, it takes the signature path instead of
     * posting: storage permission, then the signature screen, then the upload, whose success
     * handler posts the card. Otherwise it shows loading and posts right away.
     */
    public void submit() {
        if (hasSignature == 1 && TextUtils.isEmpty(signUrl)) {
            RxPermissions rxPermissions = new RxPermissions(this);
            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionHintDialog(0, "为了实现记录排查卡编辑人员签字图片功能");
            }
            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> onWritePermissionResult(permission));
        } else {
            showLoading();
            cardPresenter.physicalExaminationCardPost();
        }
    }

    /**
     * Only the first request shape is used on this screen, so the second one is never supplied.
     */
    @Override
    public RequestPhysicalExaminationCardPostBean2 getRequestBean2() {
        return null;
    }

    /**
     * Rebuilds the payload on every call: the company id from preferences, a one-element sign list
     * when a signature URL exists, and a data list holding exactly one entry for this card. The
     * stored user_id must be numeric, because Integer.parseInt throws NumberFormatException for an
     * empty or non-numeric value.
     */
    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        if (requestBean != null) {
            requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
            if(!TextUtils.isEmpty(signUrl)) {
                requestBean.setSign(new ArrayList<String>(){{
                    add(signUrl);
                }});
            }
            List<RequestPhysicalExaminationCardPostBean.DataBean> data = new ArrayList<>();
            // The set type is sent as "2" for inspection and "1" for everything else, which
            // matches how setType is branched on elsewhere, and empty responsible ids become "0".
            RequestPhysicalExaminationCardPostBean.DataBean dataBean = new RequestPhysicalExaminationCardPostBean.DataBean("", cardId, time, getCheckBean(checkList), Integer.parseInt(SpUtils.getString(this, "user_id", "")), imagePaths,!TextUtils.isEmpty(setType) && "2".equals(setType) ?"2":"1",
                    !TextUtils.isEmpty(responsibleTypeId) ? responsibleTypeId:"0",
                    !TextUtils.isEmpty(responsibleEntryId) ? responsibleEntryId:"0");
            data.add(dataBean);
            requestBean.setData(data);
        }

        return requestBean;
    }

    /**
     * Builds the form for a single upload. In photo mode it takes uploadMedia at uploadIndex and
     * asks for a watermark with the current address. In signature mode it takes a fixed file under
     * the app's external Pictures directory with the watermark turned off.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (uploadMode == 0) {//图片
            file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {//签名
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        // The file goes in a part named "pic" under the file's own name, whichever mode is active.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (uploadMode == 0) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        // Only the parts are returned, not the finished body, so the caller assembles the request
        // itself.
        return builder.build().parts();
    }


    /**
     * Maps each screen item to its request form, keeping the order. It returns null, not an empty
     * list, when the input is null or empty, so the data entry then carries a null check list.
     */
    public List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> getCheckBean(List<PhysicaCotentlListModel.DataBean.CheckBean> checkBeans) {
        List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> checkBeans1 = null;
        if (checkBeans != null && checkBeans.size() > 0) {
            checkBeans1 = new ArrayList<>();
            for (int i = 0; i < checkBeans.size(); i++) {
                // Reduces each source-danger object to its id and stays null when the item has
                // none.
                ArrayList<String> source_danger = null;
                if (checkBeans.get(i).getSource_danger() != null) {
                    source_danger = new ArrayList<>();
                    for (int j = 0; j < checkBeans.get(i).getSource_danger().size(); j++) {
                        source_danger.add(checkBeans.get(i).getSource_danger().get(j).getId());
                    }
                } else {
                    source_danger = null;
                }
                // Status 1 is chosen directly only for a normal item whose leakage and
                // abnormal-phenomenon flags are both "0" and whose optimize flag is not "1".
                // Otherwise the value stays -1 and is resolved in the constructor call below.
                itemStatus = -1;//默认
                if (checkBeans.get(i).getIs_normal() == 1 && !TextUtils.isEmpty(checkBeans.get(i).getIs_leakage())
                        && "0".equals(checkBeans.get(i).getIs_leakage())
                        && !TextUtils.isEmpty(checkBeans.get(i).getIs_abnormal_phenomenon())
                        && "0".equals(checkBeans.get(i).getIs_abnormal_phenomenon())
                        && (TextUtils.isEmpty(checkBeans.get(i).getIs_optimize()) || !"1".equals(checkBeans.get(i).getIs_optimize()))){
                    itemStatus = 1;
                }

                // Nullable text fields get defaults here: scene_pic becomes an empty list,
                // scene_desc, parameter_value and deal_person_type become "", and
                // is_select_stop_device becomes "0". An unresolved status becomes 0 when a reform
                // deadline exists and 1 when not, so an abnormal item with a deadline sends 0 and
                // one without a deadline sends 1.
                RequestPhysicalExaminationCardPostBean.DataBean.CheckBean checkBean =
                        new RequestPhysicalExaminationCardPostBean.DataBean.CheckBean(checkBeans.get(i).getId(), checkBeans.get(i).getIndex_id(),
                                checkBeans.get(i).getItem(), checkBeans.get(i).getMeasure(),
                                checkBeans.get(i).getContent(), checkBeans.get(i).getIs_normal()
                                , checkBeans.get(i).getIssue(), checkBeans.get(i).getLocation(),
                                checkBeans.get(i).getPic(), checkBeans.get(i).getIssue_level(),
                                checkBeans.get(i).getIssue_level_str(), source_danger, checkBeans.get(i).getSelectedFormList(),
                                checkBeans.get(i).getDeal_person(), !TextUtils.isEmpty(checkBeans.get(i).getDeal_person_type()) ? checkBeans.get(i).getDeal_person_type() : "",
                                checkBeans.get(i).getDistribution_id(), checkBeans.get(i).getDistribution_name(),
                                checkBeans.get(i).getReform_id(), checkBeans.get(i).getReform_name(), checkBeans.get(i).getReform_deadline(),
                                checkBeans.get(i).getScene_pic() != null ? checkBeans.get(i).getScene_pic() : new ArrayList<String>(),
                                !TextUtils.isEmpty(checkBeans.get(i).getScene_desc()) ? checkBeans.get(i).getScene_desc() : "",
                                !TextUtils.isEmpty(checkBeans.get(i).getParameter_value()) ? checkBeans.get(i).getParameter_value() : "",
                                checkBeans.get(i).getIs_not_need(),
                                itemStatus == -1 ? (!TextUtils.isEmpty(checkBeans.get(i).getReform_deadline()) ? 0 : 1) : itemStatus,
                                checkBeans.get(i).getValue(),
                                checkBeans.get(i).getValue_status(),
                                checkBeans.get(i).getObj_id(),
                                checkBeans.get(i).getObj_type(),
                                checkBeans.get(i).getCheck_type(),
                                checkBeans.get(i).getUnit(),
                                checkBeans.get(i).getCard_date(),
                                checkBeans.get(i).getParameters(),
                                checkBeans.get(i).getAlert_type_id(),
                                checkBeans.get(i).getAlert_type_name(),
                                checkBeans.get(i).getIs_leakage_check(),
                                checkBeans.get(i).getIs_abnormal_phenomenon(),
                                checkBeans.get(i).getIs_leakage(),
                                checkBeans.get(i).getIs_optimize(),
                                checkBeans.get(i).getMeasure_arr(),
                                checkBeans.get(i).getDevice_point_name(),
                                checkBeans.get(i).getParameter_display(),
                                checkBeans.get(i).getPoint_id(),
                                checkBeans.get(i).getPoint_type(),
                                checkBeans.get(i).getPoint_name(),
                                checkBeans.get(i).getAlert_level(),
                                checkBeans.get(i).getIs_sealed_point(),
                                checkBeans.get(i).getIndex_name(),
                                checkBeans.get(i).getUsestatus(),
                                !TextUtils.isEmpty(checkBeans.get(i).getIs_select_stop_device()) ? checkBeans.get(i).getIs_select_stop_device() : "0",
                                checkBeans.get(i).isSelected()
                        );
                checkBeans1.add(checkBean);
            }
        }

        return checkBeans1;
    }

    /**
     * Creates the list, request bean, presenters and both adapters, and then starts the chain:
     * loading is shown and loadCheckSet either hides it or hands off to getData.
     */
    @Override
    public void initData(Context context) {
        checkList = new ArrayList<>();
        requestBean = new RequestPhysicalExaminationCardPostBean();
        selectedCheck = new PhysicaCotentlListModel.DataBean.CheckBean();
        cardPresenter = new ShowPhysicalExaminationCardPostInfoPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_post.setLayoutManager(new LinearLayoutManager(this));
        cardAdapter = new RVPostCardAdapter(context, type,setType, checkList, cardClickListener);
        rv_post.setAdapter(cardAdapter);

        rv_view.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        photoSignAdapter = new EditPhotoSignAdapter(this,photoItemClickListener);
        photoSignAdapter.setDataList(selectedMedia);
        rv_view.setAdapter(photoSignAdapter);

        // The date row is shown only when the "time" extra was non-empty, and otherwise it is
        // hidden and cleared.
        if (!TextUtils.isEmpty(time)) {
            tv_data.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(time)) {
                tv_data.setText(time);
            }
        } else {
            tv_data.setVisibility(View.GONE);
            tv_data.setText("");
        }
        showLoading();
        /**查询照片和签名是否启用**/
        loadCheckSet();
    }

    /**
     * 查询InfluxDB中当前检查项的测点参数值
     */
    private void refreshInfluxValue() {
        // The query sends the selected item's point_name and its content as normal_range, and
        // leaves out either key when that value is empty.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(checkList.get(selectedPosition).getPoint_name())) {
            map.put("point_name", checkList.get(selectedPosition).getPoint_name());
        } else {
            map.remove("point_name");
        }
        if (!TextUtils.isEmpty(checkList.get(selectedPosition).getContent())) {
            map.put("normal_range", checkList.get(selectedPosition).getContent());
        } else {
            map.remove("normal_range");
        }
        // The index is captured so that a later tap, which changes selectedPosition, cannot
        // redirect this response to a different item.
        final int refreshPosition = selectedPosition;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getInfluxdbInfoTag(map), new BaseDataBridge<InfluxdbInfoTagBean>() {
            @Override
            public void onSuccess(InfluxdbInfoTagBean responseBean) {
                // Only non-empty fields of the reply overwrite the item. The toast and row refresh
                // happen only when at least one of value, status or unit came back.
                if (responseBean != null && responseBean.getData() != null && refreshPosition != -1) {
                    if (!TextUtils.isEmpty(responseBean.getData().getValue())) {
                        checkList.get(refreshPosition).setValue(responseBean.getData().getValue());
                    }
                    if (!TextUtils.isEmpty(responseBean.getData().getValue_status())) {
                        checkList.get(refreshPosition).setValue_status(responseBean.getData().getValue_status());
                    }
                    if (!TextUtils.isEmpty(responseBean.getData().getUnit())) {
                        checkList.get(refreshPosition).setUnit(responseBean.getData().getUnit());
                    }
                    if (!TextUtils.isEmpty(responseBean.getData().getValue())
                            || !TextUtils.isEmpty(responseBean.getData().getValue_status())
                            || !TextUtils.isEmpty(responseBean.getData().getUnit())) {
                        showToast("刷新成功!");
                        cardAdapter.notifyItemChanged(refreshPosition);
                    }
                }
            }

            // A failed refresh is ignored and the item keeps its old values.
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 照片和签名是否启用
     */
    private void loadCheckSet() {
        // Requests the photo and signature settings for the stored company with biz_type "1".
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("biz_type", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(map), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean responseBean) {
                // The required-photo marker is added only when photos are mandatory, and the photo
                // section is visible only when photos are enabled.
                if (responseBean != null && responseBean.getData() != null) {
                    hasPhoto = responseBean.getData().getHas_photo();
                    mustHasPhoto = responseBean.getData().getMust_has_photo();
                    hasSignature = responseBean.getData().getHas_signature();
                    /**必填*/
                    if (mustHasPhoto == 1) {
                        tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "现场拍照" + "："));
                    }
                    ll_photo.setVisibility(hasPhoto == 1 ? View.VISIBLE : View.GONE);
                }

                // Success and failure both continue to the card request when a card id exists.
                // Without one, loading is hidden and the item list stays empty.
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
        }, false);
    }


    /**
     * Missing view permission for this branch swaps the content for the no-auth panel, but the
     * content request still goes out with the card id and time.
     */
    private void getData() {

        if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
            if (!canViewInspection) {
                rl_content.setVisibility(View.GONE);
                ll_next_step.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
            }
        } else {
            if (!canViewCard) {
                rl_content.setVisibility(View.GONE);
                ll_next_step.setVisibility(View.GONE);
                ll_no_auth.setVisibility(View.VISIBLE);
            }
        }
        Map<String, Object> map = new HashMap<>();
        map.put("id", cardId);
        map.put("time", time);
        cardPresenter.getPhysicalContentUnSubmit(map);
    }

    /**
     * Wires the location callback and creates both click listeners, and these objects are what the
     * adapters call back into.
     */
    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback(aMapLocation -> {
            applyLocationAddress(aMapLocation);
        });
        cardClickListener = new RVPostCardAdapter.onViewClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            // A null view means the adapter wants the hidden-danger editor opened straight away,
            // and a non-null view anchors the report or not-needed popup under it.
            @Override
            public void onReportClick(View view, int position) {
                selectedPosition = position;
                if (view == null) {//提报
                    pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, AddOrEditHiddenDangerRecordActivity.class);
                    pendingIntent.putExtra("type", type);
                    pendingIntent.putExtra("sort", position);
                    pendingIntent.putExtra("set_type", setType);
                    pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                    startActivityForResult(pendingIntent, REQUEST_HIDDEN_DANGER);
                } else {
                    showTipPopupWindow(selectedPosition, view);
                }

            }

            // Besides the item and its position, the disposal screen gets the period, relation and
            // hour-card ids, and its result comes back under REQUEST_ON_SITE_DISPOSAL.
            @Override
            public void onSiteDisposalClick(int position) {
                selectedPosition = position;
                pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, OnSiteDisposalActivity.class);
                pendingIntent.putExtra("type", type);
                pendingIntent.putExtra("sort", position);
                pendingIntent.putExtra("set_type", setType);
                pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                pendingIntent.putExtra("rel_id", relId);
                pendingIntent.putExtra("period_id", periodId);
                pendingIntent.putExtra("hour_card_id", hourCardId);
                startActivityForResult(pendingIntent, REQUEST_ON_SITE_DISPOSAL);
            }

            // Opens the option editor for this item, and the edited item is written back at
            // selectedPosition when the screen finishes with result code 2.
            @Override
            public void onParamsClick(int position) {
                selectedPosition = position;
                pendingIntent = new Intent(MainPostPhysicalExaminationCardActivity.this, CheckItemOptionActivity.class);
                pendingIntent.putExtra("checkBean", (Serializable) checkList.get(position));
                startActivityForResult(pendingIntent, REQUEST_CHECK_ITEM_OPTION);
            }

            // The switch state is inverted: a checked switch stores is_normal 0 (abnormal) and an
            // unchecked one stores 1, without refreshing the row.
            @Override
            public void onSwitchClick(boolean isChecked, int position) {
                checkList.get(position).setIs_normal(!isChecked ? 1 : 0);
            }

            // Records the position first, because refreshInfluxValue reads the item at
            // selectedPosition.
            @Override
            public void onRefresh(View view, int position) {
                //查询InfluxDB中某一项检查项的设备测点参数值
                selectedPosition = position;
                refreshInfluxValue();
            }

            @Override
            public void onEditClick(View view, int position) {

            }
        };
        // Deleting a photo removes the same index from imagePaths and selectedMedia. This happens
        // only when imagePaths has that index, so a photo still uploading cannot be deleted yet.
        photoItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            @Override
            public void onDelPicClick(int position) {
                if (imagePaths != null && imagePaths.size() > 0 && imagePaths.size() > position) {
                    imagePaths.remove(position);
                    selectedMedia.remove(position);
                    photoSignAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(int position, View v) {
                // Opens the full preview over the whole selectedMedia list, starting at the tapped
                // photo.
                if (selectedMedia.size() > 0) {
                    PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
                    PictureSelector.create(MainPostPhysicalExaminationCardActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, selectedMedia);
                }
            }
        };
    }


    /**
     * Starts location, reads the extras into fields, chooses the title, sets the six permission
     * flags, and prepares the icons. Nothing here touches the adapters, which initData creates.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        //定位
        locationHelper =  new GetLocation(this);
        locationHelper.getPositioning();

        pendingIntent = getIntent();
        type = pendingIntent.getIntExtra("type", 0);
        setType = pendingIntent.getStringExtra("set_type");
        time  = pendingIntent.getStringExtra("time");
        cardId = pendingIntent.getStringExtra("cardID");
        nfcId = pendingIntent.getStringExtra("nfc_id");
        relId = pendingIntent.getStringExtra("rel_id");
        periodId = pendingIntent.getStringExtra("period_id");
        hourCardId = pendingIntent.getStringExtra("hour_card_id");
        title = pendingIntent.getStringExtra("title");
        // The title takes the first non-empty choice among the inspection template name, the
        // check-card template name and a fixed default, and a non-empty "title" extra then
        // overrides all of them.
        if (Constants.template!=null) {
            if(!TextUtils.isEmpty(Constants.template.getTh_xunjian())) {
                tvTitle.setText(Constants.template.getTh_xunjian()+"提报");
            }else if(!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText(Constants.template.getTh_paichaka()+"提报");
            }else{
                tvTitle.setText("排查卡提报");
            }
        }else{
            tvTitle.setText("排查卡提报");
        }
        if(!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        ivRight.setVisibility(View.GONE);

        if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPOPERATE")) {//巡检任务提报
            canOperateInspection = true;
        }
        if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONTASK", "APPVIEW")) {//巡检任务查看
            canViewInspection = true;
        }
        if (UserPermissionUtil.getPermission(this, "INTELLIGENTINSPECTION", "INSPECTIONTASK", "SCENEPIC")) {//巡检任务现场拍照
            canScenePicInspection = true;
        }

        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPOPERATE")) {//排查任务提报
            canOperateCard = true;
        }

        if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDMANAGEMENT", "APPVIEW")) {//排查任务查看
            canViewCard = true;
        }

        if (UserPermissionUtil.getPermission(this, "TIJIANCARD", "TIJIANCARDMANAGEMENT", "SCENEPIC")) {//排查任务现场拍照
            canScenePicCard = true;
        }

        // The list and submit button are hidden only when the user can operate neither inspection
        // nor check cards, so either permission is enough to show them.
        if (!canOperateInspection && !canOperateCard) {
            rv_post.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        } else {
            rv_post.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.VISIBLE);
            ll_no_auth.setVisibility(View.GONE);
        }

        rv_sign.setVisibility(View.GONE);

        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        // The unchecked icon is sized with the checked icon's dimensions so that both occupy the
        // same space when swapped.
        uncheckedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());

        tv_physical_name.setMaxLines(Integer.MAX_VALUE);

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_mian_post_physical_examination_card_asbm;
    }

    /**
     * A camera result clears the upload batch, adds the new photos to both the preview and the
     * batch, and issues one postPicture per photo, setting uploadIndex before each call. A
     * signature result switches to signature mode with position -1. Result code 2 from an item
     * editor replaces the item at selectedPosition with the returned one.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // This request code matches forResultActivity in requestCameraPermission. New
            // captures are added to the preview list, and only they are queued for upload.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                uploadMode = 0;
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                uploadMedia.clear();
                selectedMedia.addAll(result);
                uploadMedia.addAll(result);
                showLoading();
                for (int i = 0; i < uploadMedia.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode == REQUEST_SIGNATURE) {
                showLoading();
                uploadMode = 1;
                sendPicturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2) {
            // The three editor request codes are handled alike: the returned item replaces the
            // entry only when it is non-null and a position is selected.
            if (requestCode == REQUEST_HIDDEN_DANGER) {
                PhysicaCotentlListModel.DataBean.CheckBean checkBean1 = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                selectedCheck = checkBean1;
                if (selectedCheck != null && selectedPosition != -1) {
                    checkList.set(selectedPosition, selectedCheck);
                    cardAdapter.notifyItemChanged(selectedPosition);
                }
            }
            if (requestCode == REQUEST_ON_SITE_DISPOSAL) {
                PhysicaCotentlListModel.DataBean.CheckBean checkBean1 = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                selectedCheck = checkBean1;
                if (selectedCheck != null && selectedPosition != -1) {
                    checkList.set(selectedPosition, selectedCheck);
                    cardAdapter.notifyItemChanged(selectedPosition);
                }
            }
            if (requestCode == REQUEST_CHECK_ITEM_OPTION) {
                PhysicaCotentlListModel.DataBean.CheckBean checkBean1 = (PhysicaCotentlListModel.DataBean.CheckBean) data.getSerializableExtra("checkBean");
                selectedCheck = checkBean1;
                if (selectedCheck != null && selectedPosition != -1) {
                    checkList.set(selectedPosition, selectedCheck);
                    cardAdapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location helper started in initView.
        locationHelper.destroyLocation();
    }

    @Override
    public void showFail() {
        // Any presenter failure only hides the loading indicator and leaves the screen as it was.
        hideLoading();
    }

    /**
     * Uses only the first card of the response, fills every header row, and hides a row when its
     * value is empty. The card's items are appended to checkList, so a second response would add
     * its items after the first ones. Loading is hidden even when the response has no cards.
     */
    @Override
    public void showPhysicalExaminationCardPostResult(CheckCardListModel homepageBean) {
        if (homepageBean.getData() != null && homepageBean.getData().getList() != null && homepageBean.getData().getList() != null && homepageBean.getData().getList().size() > 0) {
            PhysicaCotentlListModel.DataBean dataBean = homepageBean.getData().getList().get(0);
            tv_physical_name.setText(dataBean.getCard_name());

            if (!TextUtils.isEmpty(dataBean.getAnalysis_unit_name())) {
                ll_analysis_unit.setVisibility(View.VISIBLE);
                tv_analysis_unit.setText(dataBean.getAnalysis_unit_name());
            } else {
                ll_analysis_unit.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getPeriod_id())) {
                tv_cycle_name.setVisibility(View.VISIBLE);
                // Period codes "0" to "5" each select a label. Any other non-empty code leaves the
                // label visible with its previous text.
                switch (dataBean.getPeriod_id()) {
                    case "2":tv_cycle_name.setText("周");//2代表周，1代表日
                        break;
                    case "1":tv_cycle_name.setText("日");
                        break;
                    case "3":tv_cycle_name.setText("月");
                        break;
                    case "0":tv_cycle_name.setText("时");
                        break;
                    case "4":tv_cycle_name.setText("季");
                        break;
                    case "5":tv_cycle_name.setText("年");
                        break;
                }
            } else {
                tv_cycle_name.setVisibility(View.GONE);
            }

            tv_post_time_des.setText("任务时间：");
            tv_analysis_unit_des.setText("分析单元：");
            // Set type "1" and "2" pick their card icon, and "2" also renames the department,
            // person and object labels for inspection.
            if (!TextUtils.isEmpty(setType) && "1".equals(setType)) {
                iv_card_type.setImageResource(R.mipmap.ic_work_check);
                tv_inspection_line.setVisibility(View.INVISIBLE);
            } else if (!TextUtils.isEmpty(setType) && "2".equals(setType)) {
                iv_card_type.setImageResource(R.mipmap.ic_work_inspection);
                tv_department_name_des.setText("巡检部门：");
                tv_response_people_des.setText("巡检人：");
                tv_shebeileft.setText("巡检对象：");
                tv_inspection_line.setVisibility(View.INVISIBLE);
            }

            // The risk point row appears only when the id is non-empty and not "0" and the name is
            // non-empty.
            if (!TextUtils.isEmpty(dataBean.getRisk_point_id()) && !"0".equals(dataBean.getRisk_point_id()) && !TextUtils.isEmpty(dataBean.getRisk_point_name())) {
                ll_attribution_risk_point.setVisibility(View.VISIBLE);
                tv_attribution_risk_point.setText(dataBean.getRisk_point_name());
            } else {
                ll_attribution_risk_point.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getControl_objects())) {
                ll_manager_object.setVisibility(View.VISIBLE);
                tv_manager_object.setText(dataBean.getControl_objects());
            } else {
                ll_manager_object.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(dataBean.getAnalysis_unit_base_str())) {
                ll_manager_measures.setVisibility(View.VISIBLE);
                tv_manager_measures.setText(dataBean.getAnalysis_unit_base_str());
            } else {
                ll_manager_measures.setVisibility(View.GONE);
            }

            ll_company.setVisibility(View.GONE);


            // The device-point list gets its own adapter only when the card carries points, and
            // otherwise that list is left without an adapter.
            if(dataBean.getDevice_point_info() != null && dataBean.getDevice_point_info().size() > 0) {

                rv_devices_temperature.setLayoutManager(new MyLinearLayoutManager(this, false));
                RVDevicesTemperatureAdapter3  devicesTemperatureAdapter = new RVDevicesTemperatureAdapter3(this,0,dataBean.getDevice_point_info(), null);
                rv_devices_temperature.setAdapter(devicesTemperatureAdapter);
            }

            if (dataBean.getContent_arr() != null) {
                checkList.addAll(dataBean.getContent_arr());
                cardAdapter.notifyDataSetChanged();
            }

            if (EmptyUtils.isNotEmpty(dataBean.getRole_name())) {
                ll_response_department.setVisibility(View.VISIBLE);
                tv_job.setText(dataBean.getRole_name());
            } else {
                ll_response_department.setVisibility(View.GONE);
            }

            if (EmptyUtils.isNotEmpty(dataBean.getRole_user_name())) {
                ll_response_person.setVisibility(View.VISIBLE);
                tv_response_person.setText(dataBean.getRole_user_name());
            } else {
                ll_response_person.setVisibility(View.GONE);
            }
            // Both responsible ids are stored whether or not their rows are shown, because
            // getRequestBean sends them.
            responsibleTypeId = dataBean.getResponsible_type_id();
            if(!TextUtils.isEmpty(dataBean.getResponsible_task_name())){
                ll_responsible_task_name.setVisibility(View.VISIBLE);
                tv_responsible_task_name.setText(dataBean.getResponsible_task_name());
            }else{
                ll_responsible_task_name.setVisibility(View.GONE);
            }

            responsibleEntryId = dataBean.getResponsible_entry_id();
            if(!TextUtils.isEmpty(dataBean.getResponsible_task_entry())){
                ll_responsible_task_entry.setVisibility(View.VISIBLE);
                tv_responsible_task_entry.setText(dataBean.getResponsible_task_entry());
            }else{
                ll_responsible_task_entry.setVisibility(View.GONE);
            }

            // Type 1 shows the device name for inspection cards and the activity type for others.
            // Any other type shows the device name with a label chosen by set type.
            if (dataBean.getType() == 1) {
                if(!TextUtils.isEmpty(dataBean.getSet_type()) && "2".equals(dataBean.getSet_type())) {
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
                if(!TextUtils.isEmpty(dataBean.getSet_type()) && "2".equals(dataBean.getSet_type())) {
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

            // The device row's visibility is derived from the text just set, so whitespace-only
            // text also hides it.
            ll_devices.setVisibility(!TextUtils.isEmpty(tv_shebei.getText().toString().trim()) ? View.VISIBLE : View.GONE);

            if (EmptyUtils.isNotEmpty(dataBean.getTibao_time())) {
                ll_tibao.setVisibility(View.VISIBLE);
                tv_tibao_time.setText(dataBean.getTibao_time());
            } else {
                ll_tibao.setVisibility(View.GONE);
                tv_tibao_time.setText("");
            }

            ll_update_time.setVisibility(View.GONE);

            if (EmptyUtils.isNotEmpty(dataBean.getTibao_user())) {
                ll_tibao_people.setVisibility(View.VISIBLE);
                tv_tibao_people.setText(dataBean.getTibao_user());
            } else {
                ll_tibao_people.setVisibility(View.GONE);
                tv_tibao_people.setText("");
            }

            if (EmptyUtils.isNotEmpty(dataBean.getNfc_id())) {
                ll_nfc.setVisibility(View.VISIBLE);
                tv_nfc.setText(dataBean.getNfc_id());
            } else {
                ll_nfc.setVisibility(View.GONE);
                tv_nfc.setText("");
            }
            // A card that already has a signature stores its first URL in signUrl, which then
            // satisfies submit's signature check.
            if (dataBean.getSign() != null && dataBean.getSign().size() > 0) {
                ll_sign.setVisibility(View.VISIBLE);
                signUrl = dataBean.getSign().get(0);
                Glide.with(this).load(signUrl).into(iv_sign);
            } else {
                ll_sign.setVisibility(View.GONE);
            }
        }
        hideLoading();
    }

    @Override
    public void showPostSuccess(ResponseDefaultExtendsBean responseBean) {
        // Posts a BundleMessageEvent with the key "loading" to the default EventBus, then closes
        // the screen.
        hideLoading();
        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
        finish();
    }

    /**
     * Shows the report or not-needed popup under the item's anchor view, at the anchor's width.
     * The icons reflect the item's current is_not_need, and the choices go to
     * markItemNeededAndReport or markItemNotNeeded.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int position, View view) {
        if (tipPopup != null && tipPopup.isShowing()) return;
        View tipPopupView = LayoutInflater.from(this)
                .inflate(R.layout.popuw_check_card_tab_menu_down, null);
        TextView tvCheck = (TextView) tipPopupView.findViewById(R.id.tv_check_card);
        TextView tvUnCheck = (TextView) tipPopupView.findViewById(R.id.tv_un_check_card);

        tvCheck.setCompoundDrawables(checkList.get(position).getIs_not_need() == 0 ? checkedIcon : uncheckedIcon, null, null, null);
        tvCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));
        tvUnCheck.setCompoundDrawables(checkList.get(position).getIs_not_need() == 1 ? checkedIcon : uncheckedIcon, null, null, null);
        tvUnCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(MainPostPhysicalExaminationCardActivity.this, 10));

        tvCheck.setOnClickListener(view1 ->
                markItemNeededAndReport(position, tvCheck, tvUnCheck, view1));
        tvUnCheck.setOnClickListener(
                view12 -> markItemNotNeeded(position, tvCheck, tvUnCheck, view12));
        tipPopup = new PopupWindow(tipPopupView, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that touches outside the window can dismiss it, together
        // with setOutsideTouchable.
        tipPopup.setBackgroundDrawable(new ColorDrawable());
        tipPopup.setOutsideTouchable(true);//点击外部消失
        tipPopup.setTouchable(true); //设置popupwindow可点击
        tipPopup.setFocusable(false); //设置popupwindow不获取焦点
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        tipPopup.showAsDropDown(view);
    }

    @Override
    public void showPostFailResult(int position) {
       // Position -1 marks the signature upload, which has no media entry. Any other position is
       // the index in uploadMedia of the photo whose upload failed, and that photo is dropped from
       // the preview list.
       if(position != -1) {
           if (selectedMedia != null && selectedMedia.size() >0 && uploadMedia.size() >position) {
               selectedMedia.remove(uploadMedia.get(position));
           }
           // As in the success path, the list is refreshed only when the uploaded URL count equals
           // the preview count, and a missing imagePaths counts as zero.
           if ((imagePaths == null ? 0 : imagePaths.size()) == selectedMedia.size()) {
               photoSignAdapter.notifyDataSetChanged();
           }
       }
    }

    /**
     * In photo mode each returned URL is appended to imagePaths. Loading is hidden and the list
     * refreshed only once every preview has a URL: with 2 photos already uploaded and 3 new ones,
     * that happens after the third success brings imagePaths to 5. In signature mode the URL is
     * stored and the card is posted at once, which completes the path that submit started.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if(uploadMode == 0) {//图片
            if (imagePaths == null) imagePaths = new ArrayList<>();
            imagePaths.add(bean.getData());
            if (imagePaths.size() == selectedMedia.size()) {
                photoSignAdapter.notifyDataSetChanged();
                hideLoading();
            }

        }else {//签名
            signUrl = bean.getData();
            showLoading();
            cardPresenter.physicalExaminationCardPost();
        }

    }
}
