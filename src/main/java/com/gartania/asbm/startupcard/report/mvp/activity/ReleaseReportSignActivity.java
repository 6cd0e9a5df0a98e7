/*
 * Runs the sign-off step of a formal report: four fixed signer rows, user-added custom signers and
 * optional site photos, which are then submitted together. Signatures come back from
 * SignatureActivity and photos from the camera picker. onActivityResult stores in signRequestType
 * what was captured and starts an upload. getRequestPartList builds the multipart body from that
 * same field, and showPostPicSuccessResult reads it again to append the returned URL to the
 * matching list. verifyParams requires a signature for every visible row and custom signer, and a
 * photo when one is mandatory, before the report presenter submits the fields from
 * requestSignReportHashMap.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.veldelia.safe.common.AppManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.EditPhotoSignAdapter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.adapter.MultipleSingPeopleAdapter;
import com.gartania.asbm.startupcard.report.bean.AddMultipleSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.ReleaseSignPersonBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BlindPlateCongestionActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.BreakGroundActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ConfinedSpaceActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.ElectricActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HighWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HoistingActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.HotWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup.OpenCircuitActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.ReleaseSignReportPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.IReleaseSignReportView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 正式报备签字页面
 */
public class ReleaseReportSignActivity extends HttpBaseActivity<ReleaseSignReportPresenter> implements IPostOnePictureView, IReleaseSignReportView, IVeldeLiaView {
    /**
     * Request codes passed to SignatureActivity. onActivityResult copies each code unchanged into
     * signRequestType, so the same values later choose which URL list receives the upload result.
     * Camera results arrive under PictureConfig.CHOOSE_REQUEST instead and map to 0.
     */
    private static final int SIGN_REQUEST_PRISON = 1;
    private static final int SIGN_REQUEST_WORK = 8;
    private static final int SIGN_REQUEST_SAFE = 9;
    private static final int SIGN_REQUEST_RECEIVE = 10;
    private static final int SIGN_REQUEST_CUSTOM = 11;
    /**
     * Header of the supervisor row. verifyParams and requestSignReportHashMap test this layout's
     * visibility, so hiding it drops the row from both the check and the request.
     */
    @BindView(R.id.rl_prison_people)
    public RelativeLayout rl_prison_people;
    @BindView(R.id.rv_fire_supervisor)
    public RecyclerView rv_fire_supervisor;
    /**
     * Header of the work-response row. initLayout shows it only for type "6", and its delete
     * button hides it.
     */
    @BindView(R.id.rl_work_response_people)
    public RelativeLayout rl_work_response_people;
    @BindView(R.id.rv_work_response_people)
    public RecyclerView rv_work_response_people;
    @BindView(R.id.rl_safe_response_people)
    public RelativeLayout rl_safe_response_people;
    @BindView(R.id.rv_safe_response_people)
    public RecyclerView rv_safe_response_people;
    @BindView(R.id.rl_receive_people)
    public RelativeLayout rl_receive_people;
    @BindView(R.id.rv_receive_people)
    public RecyclerView rv_receive_people;
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;
    @BindView(R.id.rv_add_sign_people)
    public RecyclerView rv_add_sign_people;
    @BindView(R.id.tv_fire_supervisor_people)
    public TextView tv_fire_supervisor_people;
    @BindView(R.id.tv_prison_people_sign_edit)
    public TextView tv_prison_people_sign_edit;
    @BindView(R.id.tv_prison_people_sign_delete)
    public TextView tv_prison_people_sign_delete;
    @BindView(R.id.iv_prison_people_sign)
    public ImageView iv_prison_people_sign;
    @BindView(R.id.tv_prison_people_sign)
    public TextView tv_prison_people_sign;
    @BindView(R.id.tv_clear_prison_people_sign)
    public TextView tv_clear_prison_people_sign;
    @BindView(R.id.tv_work_response_people_tag)
    public TextView tv_work_response_people_tag;
    @BindView(R.id.tv_work_response_people)
    public TextView tv_work_response_people;
    @BindView(R.id.tv_work_response_people_edit)
    public TextView tv_work_response_people_edit;
    @BindView(R.id.tv_work_response_people_delete)
    public TextView tv_work_response_people_delete;
    @BindView(R.id.rl_work_response_people_sign)
    public RelativeLayout rl_work_response_people_sign;
    @BindView(R.id.iv_work_response_people_sign)
    public ImageView iv_work_response_people_sign;
    @BindView(R.id.tv_work_response_people_sign)
    public TextView tv_work_response_people_sign;
    @BindView(R.id.tv_clear_work_response_people)
    public TextView tv_clear_work_response_people;
    @BindView(R.id.tv_safe_response_people_tag)
    public TextView tv_safe_response_people_tag;
    @BindView(R.id.tv_safe_response_people)
    public TextView tv_safe_response_people;
    @BindView(R.id.tv_safe_response_people_edit)
    public TextView tv_safe_response_people_edit;
    @BindView(R.id.tv_safe_response_people_delete)
    public TextView tv_safe_response_people_delete;
    @BindView(R.id.rl_safe_response_people_sign)
    public RelativeLayout rl_safe_response_people_sign;
    @BindView(R.id.iv_safe_response_people_sign)
    public ImageView iv_safe_response_people_sign;
    @BindView(R.id.tv_safe_response_people_sign)
    public TextView tv_safe_response_people_sign;
    @BindView(R.id.tv_clear_safe_response_people)
    public TextView tv_clear_safe_response_people;
    @BindView(R.id.tv_receive_people_tag)
    public TextView tv_receive_people_tag;
    @BindView(R.id.tv_receive_people_people)
    public TextView tv_receive_people_people;
    @BindView(R.id.tv_receive_people_edit)
    public TextView tv_receive_people_edit;
    @BindView(R.id.tv_receive_people_delete)
    public TextView tv_receive_people_delete;
    @BindView(R.id.rl_receive_people_sign)
    public RelativeLayout rl_receive_people_sign;
    @BindView(R.id.iv_receive_people_sign)
    public ImageView iv_receive_people_sign;
    @BindView(R.id.tv_receive_people_sign)
    public TextView tv_receive_people_sign;
    @BindView(R.id.tv_clear_receive_people_sign)
    public TextView tv_clear_receive_people_sign;
    @BindView(R.id.ll_photo)
    public LinearLayout ll_photo;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.tv_title_des)
    public TextView tv_title_des;
    @BindView(R.id.iv_camera)
    public ImageView iv_camera;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.tv_next_step)
    public TextView tv_next_step;
    @BindView(R.id.tv_continue_add)
    public Button tv_continue_add;
    @BindView(R.id.tv_pre_step)
    public TextView tv_pre_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Holds the launch intent at first; sign() later overwrites it with the signature-screen
     * intent.
     */
    private Intent intent;
    /**
     * The report being signed. Its id goes into the submit map, and its type id drives initLayout
     * and successReportResult. While it is null, the next-step button does nothing.
     */
    private RequestStartUpSaveBean startUpSaveBean;
    /**
     * Report type code taken from startUpSaveBean. It stays "0" when no bean was passed, and "0"
     * leaves the layout as declared.
     */
    private String typeId = "0";
    /**
     * Shared upload selector: -1 means nothing pending, 0 a site photo, and 1, 8, 9, 10 or 11 a
     * signature for the matching signer.
     */
    private int signRequestType = -1;
    /**
     * Defaults to true and is then replaced by the "isEdit" extra, which defaults to false. The
     * custom-signer adapter takes its mode from whatever value this holds when the adapter is
     * built.
     */
    private boolean isEdit = true;
    private String secondType = "0";
    /**
     * URL lists for the four fixed signers. Each adapter is given the same list instance, so
     * changing a list and then calling notifyDataSetChanged refreshes its grid. The sign buttons
     * keep each list at nine entries or fewer.
     */
    private ArrayList<String> prisonSignUrls = new ArrayList<>();
    private ArrayList<String> workSignUrls = new ArrayList<>();
    private ArrayList<String> safeSignUrls = new ArrayList<>();
    private ArrayList<String> receiveSignUrls = new ArrayList<>();
    private MultipleFireAuditSignAdapter prisonSignAdapter;
    private MultipleFireAuditSignAdapter workSignAdapter;
    private MultipleFireAuditSignAdapter safeSignAdapter;
    private MultipleFireAuditSignAdapter receiveSignAdapter;
    /**
     * Assigned in initEvent. An adapter receives the value this field holds at the moment it is
     * constructed; assigning the field later does not change an adapter that already exists.
     */
    private MultipleFireAuditSignAdapter.OnClickListener prisonSignListener;
    private MultipleFireAuditSignAdapter.OnClickListener workSignListener;
    private MultipleFireAuditSignAdapter.OnClickListener safeSignListener;
    private MultipleFireAuditSignAdapter.OnClickListener receiveSignListener;
    /**
     * One name dialog shared by every edit and add action. setPosition tells sureClick which label
     * or custom entry should receive the text.
     */
    private AddWorkInterruptDialog personNameDialog;
    /**
     * Custom signers, each with a name and its own list of signature URLs. verifyParams requires
     * every entry to have at least one URL.
     */
    private List<AddMultipleSignPersonBean.DataBean> customSignPersons = new ArrayList<>();
    private MultipleSingPeopleAdapter customPersonAdapter;
    private MultipleSingPeopleAdapter.OnClickListener customPersonListener;
    /**
     * Index of the custom signer currently being renamed or signed. -1 makes the name dialog
     * append a new signer instead.
     */
    private int editingPersonIndex = -1;
    /**
     * selectedMedia holds every captured photo and backs the thumbnail strip. mediaToUpload holds
     * only the latest capture batch, which getRequestPartList reads at uploadIndex.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> mediaToUpload = new ArrayList<>();
    private int uploadIndex = 0;
    private GridImageAdapter pictureAdapter;
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    private EditPhotoSignAdapter photoSignAdapter;
    /**
     * Server URLs of uploaded site photos. The list is created on the first successful upload and
     * is kept at the same indexes as selectedMedia by the delete handler; null means no upload has
     * succeeded yet.
     */
    private ArrayList<String> sitePhotos;
    public AlertDialogToDelete exitDialog;
    private int maxSignCount = 9;
    private EditPhotoSignAdapter.OnItemClickListener photoItemClickListener;
    /**
     * Address from the most recent location callback, used as the site-photo watermark. It is null
     * until the first fix arrives.
     */
    private String address;
    private GetLocation locationHelper;
    private SendPicturePresenter sendPicturePresenter;
    private VeldeLiaPresenter veldeLiaPresenter;
    /**
     * Both values are filled by loadCheckSet and stay 0 until it succeeds, so a photo is not
     * required before then.
     */
    private int hasPhoto;//是否显示现场拍照；1：显示，0：不显示
    private int mustPhotoSubmit;//是否必填； 1:必填；0：不必填

    @Override
    public int bindLayout() {
        return R.layout.activity_release_report_sign_asbm;
    }

    @Override
    public void initData(Context mContext) {
        // Creates the three presenters, then the four signer grids, the custom-signer list and the
        // photo strip. It ends by fetching the photo configuration.
        sendPicturePresenter = new SendPicturePresenter(this, this);
        presenter = new ReleaseSignReportPresenter(this, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        // Each fixed-signer grid has three columns and shares its URL list with its adapter.
        rv_fire_supervisor.setLayoutManager(new GridLayoutManager(this, 3));
        prisonSignAdapter = new MultipleFireAuditSignAdapter(this, true, prisonSignUrls, prisonSignListener);
        rv_fire_supervisor.setAdapter(prisonSignAdapter);

        rv_work_response_people.setLayoutManager(new GridLayoutManager(this, 3));
        workSignAdapter = new MultipleFireAuditSignAdapter(this, true, workSignUrls, workSignListener);
        rv_work_response_people.setAdapter(workSignAdapter);

        rv_safe_response_people.setLayoutManager(new GridLayoutManager(this, 3));
        safeSignAdapter = new MultipleFireAuditSignAdapter(this, true, safeSignUrls, safeSignListener);
        rv_safe_response_people.setAdapter(safeSignAdapter);

        rv_receive_people.setLayoutManager(new GridLayoutManager(this, 3));
        receiveSignAdapter = new MultipleFireAuditSignAdapter(this, true, receiveSignUrls, receiveSignListener);
        rv_receive_people.setAdapter(receiveSignAdapter);

        //自定义签字人
        rv_add_sign_people.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter mode is 0 when isEdit is true and 1 otherwise, evaluated once at this point.
        customPersonAdapter = new MultipleSingPeopleAdapter(mContext, isEdit ? 0 : 1, customSignPersons, customPersonListener);
        rv_add_sign_people.setAdapter(customPersonAdapter);

        //现场拍照
        rv_view.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        photoSignAdapter = new EditPhotoSignAdapter(this, photoItemClickListener);
        // The strip is bound to the local media list rather than the uploaded URLs, so thumbnails
        // exist as soon as the camera returns and the adapter is refreshed.
        photoSignAdapter.setDataList(selectedMedia);
        rv_view.setAdapter(photoSignAdapter);

        // Runs asynchronously. Until it succeeds, hasPhoto and mustPhotoSubmit stay 0.
        loadCheckSet();//校验是否需要显示拍照
    }

    //校验是否需要显示拍照
    private void loadCheckSet() {
        // Fetches this company's photo settings. Example: has_photo 1, must_photo_submit 1 and the
        // permission check passes, so the title gets a red asterisk, ll_photo is shown and
        // verifyParams demands a photo. If the permission check fails, ll_photo is hidden, and
        // verifyParams then skips the photo check even when mustPhotoSubmit is 1.
        HashMap<String, Object> hashMap = new HashMap<>();
        // The company id is read from shared preferences and defaults to an empty string when
        // absent.
        String company_id = SpUtils.getString(this, "company_id", "");
        hashMap.put("company_id", company_id);
        hashMap.put("biz_type", "2");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(hashMap), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean checkSetBean) {
                if (checkSetBean != null) {
                    if (checkSetBean.getData() != null) {
                        hasPhoto = checkSetBean.getData().getHas_photo();
                        mustPhotoSubmit = checkSetBean.getData().getMust_photo_submit();
                        // The asterisk is only ever added here; a value of 0 leaves the title text
                        // as laid out.
                        if (mustPhotoSubmit == 1) {
                            tv_title_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>现场拍照："));
                        }
                        // The photo section is shown only when the user holds this permission and
                        // hasPhoto equals 1; every other combination hides it.
                        if (UserPermissionUtil.getPermission(ReleaseReportSignActivity.this, "AQSC", "TSZYMANAGER", "SET")) {
                            if (hasPhoto == 1) {
                                ll_photo.setVisibility(View.VISIBLE);
                            } else {
                                ll_photo.setVisibility(View.GONE);
                            }
                        } else {
                            ll_photo.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public void initEvent(Context mContext) {
        //定位回调监听
        locationHelper.setLocationCallback(location -> handleLocation(location));
        /**
         * 签字人相关回调
         */
        prisonSignListener = (position) -> removePrisonSign(position);
        workSignListener = (position) -> removeWorkSign(position);
        safeSignListener = (position) -> removeSafeSign(position);
        receiveSignListener = (position) -> removeReceiveSign(position);
        customPersonListener = new MultipleSingPeopleAdapter.OnClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the entry only when the list is non-empty and the position does not
                // exceed its size, then refreshes the whole list.
                if (customSignPersons != null && !customSignPersons.isEmpty() && customSignPersons.size() >= position) {
                    customSignPersons.remove(position);
                    customPersonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onEdit(int position) {
                // Storing the index makes the dialog's position-10 branch rename this entry in
                // place instead of appending a new one.
                editingPersonIndex = position;
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        // A second tap while the dialog is open is ignored, so the stored position
                        // and text are not overwritten mid-edit.
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("修改签字人名称");
                    personNameDialog.setPosition(10);
                    personNameDialog.setPerson(customSignPersons.get(position).getName());
                }
            }

            @Override
            public void onSign(int position) {
                // Storing the index lets the signature upload for code 11 append to this signer's
                // own URL list.
                editingPersonIndex = position;
                sign(SIGN_REQUEST_CUSTOM);
            }
        };
        /**
         * 现场拍照相关回调
         */
        photoItemClickListener = new EditPhotoSignAdapter.OnItemClickListener() {
            @Override
            public void onDelPicClick(int position) {
                // Removes the same index from sitePhotos and selectedMedia so the two lists stay
                // aligned. While sitePhotos is still null, nothing is removed.
                if (sitePhotos != null && sitePhotos.size() > 0 && sitePhotos.size() >= position) {
                    sitePhotos.remove(position);
                    selectedMedia.remove(position);
                    photoSignAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onItemClick(int position, View v) {
                if (selectedMedia.size() > 0) {
                    String pictureType = selectedMedia.get(position).getMimeType();
                    int mediaType = PictureMimeType.getMimeType(pictureType);
                    // Opens a full-screen preview of all captured photos, starting at the tapped
                    // one.
                    PictureSelector.create(ReleaseReportSignActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, selectedMedia);
                }
            }
        };
        // The rationale dialog appears only when at least one of the four permissions is missing,
        // but the request is made every time. When granted, the camera result returns under
        // CHOOSE_REQUEST and is handled in onActivityResult.
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(ReleaseReportSignActivity.this);
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA)
                        || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2
                            , "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            if (granted) {
                                hidePermissionHintDialog();
                                PictureSelector.create(ReleaseReportSignActivity.this)
                                        .openCamera(SelectMimeType.ofImage())
                                        .setCompressEngine(new ImageFileCompressEngine())
                                        .setSandboxFileEngine(new MeSandboxFileEngine())
                                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                            } else {
                                hidePermissionHintDialog();
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                // Removes only from sitePhotos; selectedMedia and the adapter are left unchanged.
                if (sitePhotos != null && sitePhotos.size() > 0 && sitePhotos.size() >= position) {
                    sitePhotos.remove(position);
                }
            }
        };


    }

    /**
     * 删除监管人签字
     */
    private void removePrisonSign(int position) {
        // Updates the sign button after a deletion. Example: the list holds 9 URLs, one is deleted
        // and 8 remain, so the hidden button reappears with the "continue signing" label. When no
        // URLs remain, the label returns to "sign".
        if (prisonSignUrls != null && prisonSignUrls.size() > 0 && prisonSignUrls.size() >= position) {
            prisonSignUrls.remove(position);
        }
        if (prisonSignUrls != null && prisonSignUrls.size() >= 9) {
            tv_prison_people_sign.setVisibility(View.GONE);
        } else {
            tv_prison_people_sign.setVisibility(View.VISIBLE);
        }
        prisonSignAdapter.notifyDataSetChanged();
        tv_prison_people_sign.setText(prisonSignUrls != null && prisonSignUrls.size() > 0 ? "继续签字" : "签字");
    }

    /**
     * 删除系统负责人签字
     */
    private void removeWorkSign(int position) {
        // Same steps as removePrisonSign, applied to the work-response list and its button.
        if (workSignUrls != null && workSignUrls.size() > 0 && workSignUrls.size() >= position) {
            workSignUrls.remove(position);
        }
        if (workSignUrls != null && workSignUrls.size() >= 9) {
            tv_work_response_people_sign.setVisibility(View.GONE);
        } else {
            tv_work_response_people_sign.setVisibility(View.VISIBLE);
        }
        workSignAdapter.notifyDataSetChanged();
        tv_work_response_people_sign.setText(workSignUrls != null && workSignUrls.size() > 0 ? "继续签字" : "签字");
    }

    /**
     * 删除安全疏散交底人签字
     */
    private void removeSafeSign(int position) {
        // Same steps as removePrisonSign, applied to the safety-briefing list and its button.
        if (safeSignUrls != null && safeSignUrls.size() > 0 && safeSignUrls.size() >= position) {
            safeSignUrls.remove(position);
        }
        if (safeSignUrls != null && safeSignUrls.size() >= 9) {
            tv_safe_response_people_sign.setVisibility(View.GONE);
        } else {
            tv_safe_response_people_sign.setVisibility(View.VISIBLE);
        }
        safeSignAdapter.notifyDataSetChanged();
        tv_safe_response_people_sign.setText(safeSignUrls != null && safeSignUrls.size() > 0 ? "继续签字" : "签字");
    }

    /**
     * 删除接收人签字
     */
    private void removeReceiveSign(int position) {
        // Same steps as removePrisonSign, applied to the receiver list and its button.
        if (receiveSignUrls != null && receiveSignUrls.size() > 0 && receiveSignUrls.size() >= position) {
            receiveSignUrls.remove(position);
        }
        if (receiveSignUrls != null && receiveSignUrls.size() >= 9) {
            tv_receive_people_sign.setVisibility(View.GONE);
        } else {
            tv_receive_people_sign.setVisibility(View.VISIBLE);
        }
        receiveSignAdapter.notifyDataSetChanged();
        tv_receive_people_sign.setText(receiveSignUrls != null && receiveSignUrls.size() > 0 ? "继续签字" : "签字");
    }

    public void initLayout() {
        // Only type "6" shows the work-response header and grid. Types "0" and any unlisted value
        // leave them as laid out, and every other listed type hides both, which also removes that
        // row from verification and from the request.
        switch (typeId) {
            case "0":
                break;
            case "1"://高处作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "2"://临时用电作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "3"://动火作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "4"://受限空间
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "5"://吊装作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "6"://动土作业
                rl_work_response_people.setVisibility(View.VISIBLE);
                rv_work_response_people.setVisibility(View.VISIBLE);
                break;
            case "7"://盲板抽堵作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "8"://断路作业
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "9":
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case "10":
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        // Reads the launch extras, starts location lookup, sets the title and then applies the
        // type-dependent layout.
        intent = getIntent();
        //获取定位地址
        locationHelper = new GetLocation(this);
        // Location starts here so that an address may be ready for photo watermarks. Nothing waits
        // for it, so the first uploads can still carry an empty watermark.
        locationHelper.getPositioning();
        startUpSaveBean = (RequestStartUpSaveBean) intent.getSerializableExtra("requestStartUpSaveBean");
        if (startUpSaveBean != null) {
            // typeId is replaced only when a bean was passed; otherwise it stays "0".
            typeId = startUpSaveBean.getType_id();
        }
        isEdit = intent.getBooleanExtra("isEdit", false);
        secondType = intent.getStringExtra("second_type");
        tvTitle.setText("正式报备");
        ivRight.setVisibility(View.INVISIBLE);
        // Must come after typeId is read, because initLayout switches on it.
        initLayout();
        // Every edit and add action null-checks this dialog before using it.
        initPersonNameDialog();
    }

    /**
     * 定位回调处理
     */
    private void handleLocation(AMapLocation location) {
        // Each callback overwrites the previous address; only the latest one is used as the
        // watermark.
        address = location.getAddress();
    }

    @OnClick({R.id.tv_prison_people_sign_edit, R.id.tv_prison_people_sign_delete,
            R.id.tv_work_response_people_edit, R.id.tv_work_response_people_delete,
            R.id.tv_safe_response_people_edit, R.id.tv_safe_response_people_delete,
            R.id.tv_receive_people_edit, R.id.tv_receive_people_delete,
            R.id.tv_prison_people_sign, R.id.tv_clear_prison_people_sign,
            R.id.tv_work_response_people_sign, R.id.tv_clear_work_response_people,
            R.id.tv_safe_response_people_sign, R.id.tv_clear_safe_response_people,
            R.id.tv_receive_people_sign, R.id.tv_clear_receive_people_sign,
            R.id.tv_continue_add,
            R.id.tv_next_step,
            R.id.tv_pre_step, R.id.iv_left,
            R.id.iv_camera
    })
    public void onClick(View view) {
        // Edit buttons open the shared dialog with position 0, 7, 8 or 9 and the row's current
        // label. Delete buttons hide a row's header and grid. Sign buttons enforce the
        // nine-signature limit, and clear buttons empty a row's list.
        switch (view.getId()) {
            case R.id.tv_prison_people_sign_edit: // 编辑 监管人0
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("修改签字人岗位/角色名称");
                    personNameDialog.setPosition(0);
                    personNameDialog.setPerson(tv_fire_supervisor_people.getText().toString().trim());
                }
                break;
            case R.id.tv_prison_people_sign_delete://删除 监管人0
                // Hiding the header is what excludes this row from verifyParams and
                // requestSignReportHashMap, since both test its visibility; hiding the grid only
                // affects the display.
                rl_prison_people.setVisibility(View.GONE);
                rv_fire_supervisor.setVisibility(View.GONE);
                break;
            case R.id.tv_work_response_people_edit: //编辑 系统负责人7
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("修改签字人岗位/角色名称");
                    personNameDialog.setPosition(7);
                    personNameDialog.setPerson(tv_work_response_people.getText().toString().trim());
                }
                break;
            case R.id.tv_work_response_people_delete://删除 系统负责人7
                rl_work_response_people.setVisibility(View.GONE);
                rv_work_response_people.setVisibility(View.GONE);
                break;
            case R.id.tv_safe_response_people_edit://编辑 安全疏散交底8
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("修改签字人岗位/角色名称");
                    personNameDialog.setPosition(8);
                    personNameDialog.setPerson(tv_safe_response_people.getText().toString().trim());
                }
                break;
            case R.id.tv_safe_response_people_delete://删除 安全疏散交底8
                rl_safe_response_people.setVisibility(View.GONE);
                rv_safe_response_people.setVisibility(View.GONE);
                break;
            case R.id.tv_receive_people_edit://编辑 接收人9
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("修改签字人岗位/角色名称");
                    personNameDialog.setPosition(9);
                    personNameDialog.setPerson(tv_receive_people_people.getText().toString().trim());
                }
                break;
            case R.id.tv_receive_people_delete://删除 接收人9
                rl_receive_people.setVisibility(View.GONE);
                rv_receive_people.setVisibility(View.GONE);
                break;
            case R.id.tv_prison_people_sign://监管人签字0
                // Example: with 9 URLs already stored, a toast is shown and the signature screen
                // does not open; with 8, it opens.
                if (prisonSignUrls != null && prisonSignUrls.size() >= 9) {
                    showToast("签字最多9个");
                    return;
                }
                sign(SIGN_REQUEST_PRISON);
                break;
            case R.id.tv_clear_prison_people_sign://清除签字 监管人0
                // Empties the list shared with the adapter, hides the clear button and resets the
                // label. The sign button's visibility is not touched here.
                if (prisonSignUrls != null && prisonSignUrls.size() > 0) {
                    prisonSignUrls.clear();
                    prisonSignAdapter.notifyDataSetChanged();
                    tv_clear_prison_people_sign.setVisibility(View.GONE);
                    tv_prison_people_sign.setText("签字");
                }
                break;
            case R.id.tv_work_response_people_sign://系统负责人签字7
                if (workSignUrls != null && workSignUrls.size() >= 9) {
                    showToast("签字最多9个");
                    return;
                }
                sign(SIGN_REQUEST_WORK);
                break;
            case R.id.tv_clear_work_response_people://清除签字 系统负责人7
                if (workSignUrls != null && workSignUrls.size() > 0) {
                    workSignUrls.clear();
                    workSignAdapter.notifyDataSetChanged();
                    tv_clear_work_response_people.setVisibility(View.GONE);
                    tv_work_response_people_sign.setText("签字");
                }
                break;
            case R.id.tv_safe_response_people_sign://安全疏散交底8
                if (safeSignUrls != null && safeSignUrls.size() >= 9) {
                    showToast("签字最多9个");
                    return;
                }
                sign(SIGN_REQUEST_SAFE);
                break;
            case R.id.tv_clear_safe_response_people://清除签字 安全疏散交底8
                if (safeSignUrls != null && safeSignUrls.size() > 0) {
                    safeSignUrls.clear();
                    safeSignAdapter.notifyDataSetChanged();
                    tv_clear_safe_response_people.setVisibility(View.GONE);
                    tv_safe_response_people_sign.setText("签字");
                }
                break;
            case R.id.tv_receive_people_sign://接收人9
                if (receiveSignUrls != null && receiveSignUrls.size() >= 9) {
                    showToast("签字最多9个");
                    return;
                }
                sign(SIGN_REQUEST_RECEIVE);
                break;
            case R.id.tv_clear_receive_people_sign://清除签字 接收人9
                if (receiveSignUrls != null && receiveSignUrls.size() > 0) {
                    receiveSignUrls.clear();
                    receiveSignAdapter.notifyDataSetChanged();
                    tv_clear_receive_people_sign.setVisibility(View.GONE);
                    tv_receive_people_sign.setText("签字");
                }
                break;
            case R.id.tv_continue_add://添加签名人
                // Resetting to -1 makes sureClick append a new custom signer instead of renaming
                // one.
                editingPersonIndex = -1;
                if (personNameDialog != null) {
                    if (personNameDialog.isShowing()) {
                        return;
                    }
                    personNameDialog.show();
                    personNameDialog.setTitle("添加签字人名称");
                    personNameDialog.setPosition(10);
                    personNameDialog.setPerson("");
                }
                break;
            case R.id.tv_pre_step:
            case R.id.iv_left:
                showExitConfirmDialog();
                break;
            case R.id.iv_camera://添加图片
                // The nine-photo limit counts uploaded URLs in sitePhotos, not the captured
                // entries in selectedMedia.
                if (sitePhotos != null && sitePhotos.size() >= 9) {
                    showToast("最多支持拍摄9张图片");
                    return;
                }
                openCameraWithPermission();
                break;
            case R.id.tv_next_step:
                // Without a bean there is no report id to submit, so the tap is ignored.
                if (startUpSaveBean != null) {
                    verifyParams();
                }
                break;
        }
    }

    private void openCameraWithPermission() {
        // Shows the rationale dialog when any of the four permissions is missing, requests all
        // four, and opens the camera when they are granted. The result returns under
        // CHOOSE_REQUEST.
        RxPermissions rxPermissions = new RxPermissions(ReleaseReportSignActivity.this);
        // 检查是否已经有相关权限
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)
                || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2
                    , "为了实现记录保存作业票提报、现场处置图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) throws Exception {
                if (granted) {
                    PictureSelector.create(ReleaseReportSignActivity.this)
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
     * Requests only the storage permission. requestEach emits one result for it, and when granted
     * the signature screen opens with the given request code, which onActivityResult later turns
     * into signRequestType.
     */
    public void sign(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(0
                    , "为了实现记录保存正式报备确认人签名图片功能");
        }

        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(p -> {
                    if (p.granted) {
                        // Overwrites the intent field that held the launch intent.
                        intent = new Intent(this, SignatureActivity.class);
                        startActivityForResult(intent, requestCode);
                    } else {
                        showToast(getString(R.string.permission_store));
                    }
                });
    }

    /**
     * 初始化签字人岗位弹框
     */
    private void initPersonNameDialog() {
        // sureClick routes the entered text by position: 0, 7, 8 and 9 set a fixed row's label, 10
        // renames or adds a custom signer, and -1 changes nothing. Both buttons close the dialog.
        personNameDialog = new AddWorkInterruptDialog(this);
        personNameDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (personNameDialog.isShowing()) {
                        personNameDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int position, String person) {
                switch (position) {
                    case -1:

                        break;
                    case 0://监管人
                        tv_fire_supervisor_people.setText(person);
                        break;
                    case 7://系统负责人/进入作业主要负责人
                        tv_work_response_people.setText(person);
                        break;
                    case 8://安全疏散交底人
                        tv_safe_response_people.setText(person);
                        break;
                    case 9://接收人
                        tv_receive_people_people.setText(person);
                        break;
                    case 10://自定义
                        // A new signer starts with an empty, non-null URL list.
                        // showPostPicSuccessResult appends to that list only when it is non-null.
                        if (editingPersonIndex != -1) {
                            customSignPersons.get(editingPersonIndex).setName(person);
                        } else {
                            customSignPersons.add(new AddMultipleSignPersonBean.DataBean(person, new ArrayList<String>()));
                        }
                        customPersonAdapter.notifyDataSetChanged();
                        break;
                }
                // Dismissing is wrapped in a try block, and any exception is only printed.
                try {
                    if (personNameDialog.isShowing()) {
                        personNameDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled camera or signature screen leaves all state
        // unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//上传图片 调用相机
                // Set before the uploads start, so getRequestPartList sends the local photo file
                // with a watermark.
                signRequestType = 0;
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // Clearing the batch list makes index i refer to this capture only. selectedMedia
                // keeps earlier photos as well, which is why the success handler compares total
                // counts.
                mediaToUpload.clear();
                selectedMedia.addAll(result);
                mediaToUpload.addAll(result);
                // The loading indicator is shown once here and hidden in showPostPicSuccessResult
                // when sitePhotos reaches the size of selectedMedia.
                showLoading();
                // One upload per captured image, with uploadIndex set before each post.
                for (int i = 0; i < mediaToUpload.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode == SIGN_REQUEST_PRISON) {//上传图片 监管人0
                // Each signature result posts a single upload; getRequestPartList then sends the
                // fixed signature file without a watermark.
                signRequestType = 1;
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == SIGN_REQUEST_WORK) {//上传图片 系统负责人7
                signRequestType = 8;
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == SIGN_REQUEST_SAFE) {//上传图片 安全疏散交底8
                signRequestType = 9;
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == SIGN_REQUEST_RECEIVE) {//上传图片 接收人9
                signRequestType = 10;
                sendPicturePresenter.postPicture(true, -1);
            } else if (requestCode == SIGN_REQUEST_CUSTOM) {//上传图片 自定义
                signRequestType = 11;
                sendPicturePresenter.postPicture(true, -1);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The exit dialog is dismissed and cleared only if it is still showing. Location updates
        // are then stopped.
        super.onDestroy();
        //用户退出页面，取消dialog的显示
        if (exitDialog != null) {
            if (exitDialog.isShowing()) {
                exitDialog.dismiss();
                exitDialog = null;
            }
        }
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so leaving always goes through the confirmation
        // dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showExitConfirmDialog();
            return true; // 消耗掉返回事件
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showExitConfirmDialog() {
        // A new dialog is built on every call and replaces the previous exitDialog reference.
        exitDialog = new AlertDialogToDelete(
                ReleaseReportSignActivity.this
                , R.mipmap.depart_to_history,
                "返回后，签字信息将清空，\n是否确认返回？",
                "取消", "确认", 17,
                R.drawable.background_risk_zero_gray, -1);
        exitDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                exitDialog.dismiss();
            }

            @Override
            public void sureClick() {
                if (exitDialog != null) {
                    exitDialog.dismiss();
                    // Finishing the activity discards every signature and photo list kept in
                    // memory, which is what the dialog warns about.
                    finish();
                }
            }
        });
        exitDialog.show();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean picBean) {
        // Appends the returned URL to the list chosen by signRequestType and refreshes the
        // matching view. At -1 the result is ignored.
        if (signRequestType == -1) {
            return;
        } else if (signRequestType == 0) {//添加图片
            if (sitePhotos == null)
                sitePhotos = new ArrayList<>();
            sitePhotos.add(picBean.getData());
            // Example: two photos were uploaded earlier and one more is captured, so selectedMedia
            // holds 3. When this upload succeeds, sitePhotos also holds 3, the strip refreshes and
            // loading hides.
            if (sitePhotos.size() == selectedMedia.size()) {
                photoSignAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else if (signRequestType == 1) {//上传图片 监管人0
            // Example: the eighth URL arrives and the button stays visible with the "continue
            // signing" label; the ninth hides the button.
            tv_prison_people_sign.setText("继续签字");
            prisonSignUrls.add(picBean.getData());
            if (prisonSignUrls != null && prisonSignUrls.size() >= 9) {
                tv_prison_people_sign.setVisibility(View.GONE);
            } else {
                tv_prison_people_sign.setVisibility(View.VISIBLE);
            }
            prisonSignAdapter.notifyDataSetChanged();
        } else if (signRequestType == 8) {//上传图片 系统负责人7
            tv_work_response_people_sign.setText("继续签字");
            workSignUrls.add(picBean.getData());
            if (workSignUrls != null && workSignUrls.size() >= 9) {
                tv_work_response_people_sign.setVisibility(View.GONE);
            } else {
                tv_work_response_people_sign.setVisibility(View.VISIBLE);
            }
            workSignAdapter.notifyDataSetChanged();
        } else if (signRequestType == 9) {//上传图片 安全疏散交底8
            tv_safe_response_people_sign.setText("继续签字");
            safeSignUrls.add(picBean.getData());
            if (safeSignUrls != null && safeSignUrls.size() >= 9) {
                tv_safe_response_people_sign.setVisibility(View.GONE);
            } else {
                tv_safe_response_people_sign.setVisibility(View.VISIBLE);
            }
            safeSignAdapter.notifyDataSetChanged();
        } else if (signRequestType == 10) {//上传图片 接收人9
            tv_receive_people_sign.setText("继续签字");
            receiveSignUrls.add(picBean.getData());
            if (receiveSignUrls != null && receiveSignUrls.size() >= 9) {
                tv_receive_people_sign.setVisibility(View.GONE);
            } else {
                tv_receive_people_sign.setVisibility(View.VISIBLE);
            }
            receiveSignAdapter.notifyDataSetChanged();
        } else if (signRequestType == 11) {//自定义
            // Appends only when a signer index is set and that signer's list is non-null. Only
            // that row is refreshed.
            if (editingPersonIndex != -1 && customSignPersons.get(editingPersonIndex).getSign_url() != null) {
                customSignPersons.get(editingPersonIndex).getSign_url().add(picBean.getData());
            }
            customPersonAdapter.notifyItemChanged(editingPersonIndex);
        }
    }

    @Override
    public void showPostFailResult(int code) {
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the single "pic" file part plus two watermark fields, all chosen by
        // signRequestType.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (signRequestType == 0) {//添加图片
            // Site photos use the batch entry at uploadIndex and the path its media object
            // reports.
            file = new File(mediaToUpload.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(mediaToUpload.get(uploadIndex), file.length());
            LoggerUtil.e("文件Path："+file.getAbsolutePath());
        } else {
            // Signatures always use the same file path under the app's external pictures
            // directory, so each upload sends whatever that file contains at that moment.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature" + ".jpeg");
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // Only site photos ask for a watermark; the text is the last known address, or empty when
        // there is none.
        if (signRequestType == 0) {//添加水印
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", TextUtils.isEmpty(address) ? "" : address);
        } else {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    @Override
    public Map<String, Object> requestSignReportHashMap() {
        // The bean's id comes first; the next-step guard ensures startUpSaveBean is non-null by
        // the time this runs.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", startUpSaveBean.getId());
        /**
         * 四个固定签字人
         */
        if (rl_prison_people.getVisibility() == View.VISIBLE) {//进入作业监管人0
            if (prisonSignUrls != null && prisonSignUrls.size() > 0) {
                // Type "3" sends this row under the fire-supervisor keys; every other type uses
                // the guardian keys. For example, type "1" produces report_guardian and
                // report_guardian_name.
                if (!TextUtils.isEmpty(typeId) && "3".equals(typeId)) {//动火作业传 消防监护人
                    hashMap.put("fire_supervisor", prisonSignUrls);
                } else {
                    hashMap.put("report_guardian", prisonSignUrls);
                }
            }
            if (!TextUtils.isEmpty(tv_fire_supervisor_people.getText().toString().trim())) {
                if (!TextUtils.isEmpty(typeId) && "3".equals(typeId)) {//动火作业传 消防监护人
                    hashMap.put("fire_supervisor_name", tv_fire_supervisor_people.getText().toString().trim());
                } else {
                    hashMap.put("report_guardian_name", tv_fire_supervisor_people.getText().toString().trim());
                }
            }
        }
        if (rl_work_response_people.getVisibility() == View.VISIBLE) {//进入作业主要负责人/系统负责人7
            if (workSignUrls != null && workSignUrls.size() > 0) {
                hashMap.put("work_manager", workSignUrls);
            }
            if (!TextUtils.isEmpty(tv_work_response_people.getText().toString().trim())) {
                hashMap.put("work_manager_name", tv_work_response_people.getText().toString().trim());
            }
        }
        if (rl_safe_response_people.getVisibility() == View.VISIBLE) {//安全疏散交底人8
            if (safeSignUrls != null && safeSignUrls.size() > 0) {
                hashMap.put("safety_discloser", safeSignUrls);
            }
            if (!TextUtils.isEmpty(tv_safe_response_people.getText().toString().trim())) {
                hashMap.put("safety_discloser_name", tv_safe_response_people.getText().toString().trim());
            }
        }
        if (rl_receive_people.getVisibility() == View.VISIBLE) {//接收人9
            if (receiveSignUrls != null && receiveSignUrls.size() > 0) {
                hashMap.put("accept_discloser", receiveSignUrls);
            }
            if (!TextUtils.isEmpty(tv_receive_people_people.getText().toString().trim())) {
                hashMap.put("accept_discloser_name", tv_receive_people_people.getText().toString().trim());
            }
        }
        // Custom signers are converted into request beans that each carry a name and that signer's
        // URL list.
        if (customSignPersons != null && !customSignPersons.isEmpty()) {//自定义
            List<ReleaseSignPersonBean.DataBean> customSignList = new ArrayList<>();
            for (int i = 0; i < customSignPersons.size(); i++) {
                customSignList.add(new ReleaseSignPersonBean.DataBean(
                        customSignPersons.get(i).getName(),
                        customSignPersons.get(i).getSign_url()));
            }
            hashMap.put("customize_sign", customSignList);
        }
        // site_photos is included only when at least one upload succeeded; otherwise the key is
        // absent.
        if (sitePhotos != null && !sitePhotos.isEmpty()) {
            hashMap.put("site_photos", sitePhotos);
        } else {
            hashMap.remove("site_photos");
        }
        return hashMap;
    }

    @Override
    public void successReportResult() {
        // The refresh event is posted 1.5 seconds later through a Handler bound to the current
        // thread's looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
            }
        }, 1500);
        // Closes the earlier screens of the reporting flow through AppManager.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        // Also closes the form screen for this report type. Types "0", "9", "10" and any other
        // value close none.
        switch (typeId) {
            case "0":
                break;
            case "1"://高处作业
                AppManager.getInstance().finishActivity(HighWorkActivity.class);
                break;
            case "2"://临时用电作业
                AppManager.getInstance().finishActivity(ElectricActivity.class);
                break;
            case "3"://动火作业
                AppManager.getInstance().finishActivity(HotWorkActivity.class);
                break;
            case "4"://受限空间
                AppManager.getInstance().finishActivity(ConfinedSpaceActivity.class);
                break;
            case "5"://吊装作业
                AppManager.getInstance().finishActivity(HoistingActivity.class);
                break;
            case "6"://动土作业
                AppManager.getInstance().finishActivity(BreakGroundActivity.class);
                break;
            case "7"://盲板抽堵
                AppManager.getInstance().finishActivity(BlindPlateCongestionActivity.class);
                break;
            case "8"://断路作业
                AppManager.getInstance().finishActivity(OpenCircuitActivity.class);
                break;
        }
        startActivity(new Intent(this, MainStartUpCardActivity.class));
    }

    /**
     * 校验必填项
     */
    public void verifyParams() {
        // Checks run in a fixed order: supervisor, work response, safety briefing, receiver,
        // custom signers, then photos. The first failure shows "<label> not signed!" and stops.
        // Example: the supervisor row is signed but the visible safety row is empty, so the toast
        // names the safety label.
        if (rl_prison_people.getVisibility() == View.VISIBLE) {//监管人0
            if (prisonSignUrls != null && prisonSignUrls.size() <= 0) {
                showToast(tv_fire_supervisor_people.getText().toString().trim() + "未签字!");
                return;
            }
        }
        if (rl_work_response_people.getVisibility() == View.VISIBLE) {//系统负责人7
            if (workSignUrls != null && workSignUrls.size() <= 0) {
                showToast(tv_work_response_people.getText().toString().trim() + "未签字!");
                return;
            }
        }
        if (rl_safe_response_people.getVisibility() == View.VISIBLE) {//安全疏散交底人8
            if (safeSignUrls != null && safeSignUrls.size() <= 0) {
                showToast(tv_safe_response_people.getText().toString().trim() + "未签字!");
                return;
            }
        }
        if (rl_receive_people.getVisibility() == View.VISIBLE) {//接收人9
            if (receiveSignUrls != null && receiveSignUrls.size() <= 0) {
                showToast(tv_receive_people_people.getText().toString().trim() + "未签字!");
                return;
            }
        }
        if (customSignPersons != null && !customSignPersons.isEmpty()) {
            for (int i = 0; i < customSignPersons.size(); i++) {
                // A custom signer fails the check when its URL list is null or empty.
                if (customSignPersons.get(i).getSign_url() == null
                        || customSignPersons.get(i).getSign_url().size() <= 0) {
                    showToast(customSignPersons.get(i).getName() + "未签字!");
                    return;
                }
            }
        }
        // Photos are required only when the section is visible and mustPhotoSubmit equals 1.
        if (ll_photo.getVisibility() == View.VISIBLE && mustPhotoSubmit == 1) {
            if (sitePhotos == null || sitePhotos.size() <= 0) {
                showToast("现场拍照不能为空！");
                return;
            }
        }
        // Reached only after every check above has passed.
        presenter.releaseSignReport();
    }
}
