/*
 * Drives a screen where a drill's sign-in record is filled in, viewed or cancelled: five headcount
 * fields, a list of uploaded sign-table documents and a grid of uploaded photos. newInstance packs
 * the mode, drill id, signed flag and an optional preloaded drill record into arguments. initView
 * reads them and decides which buttons show and which fields are locked; initData then either
 * fills the form from the preloaded record or fetches drill and sign data through the presenters.
 * Documents go through a storage permission check, the system file picker, onActivityResult and
 * uploadSignFile into signFiles. Photos go through a permission check, a bottom popup,
 * PictureSelector and one sendPicturePresenter call per picture, with currentPicIndex telling
 * getRequestPartList which picture to send and the two result callbacks counting uploads against
 * the grid. Saving validates the form and posts it, and both saving and cancelling broadcast a
 * refresh event and finish the host activity.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanUpFileAdapter;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagerInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFilesBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanSignBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.mvp.activity.PlanDrillSignTabActivity;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *人员签到管理-演练签到-人员签到Fragment
 */
public class PeopleSignFragment extends BaseFragment implements IUpLoadFileView, IPostOnePictureView {
    /**
     * Views bound by Butter Knife from the layout returned by bindLayout.
     */
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.btn_upload)
    public TextView btn_upload;
    /**
     * The five headcount fields are sent by commitSign as weidao (absent), shidao (actual), chidao
     * (late), qingjia (leave) and yingdao (should).
     */
    @BindView(R.id.et_absent)
    public EditText et_absent;
    @BindView(R.id.et_actual)
    public EditText et_actual;
    @BindView(R.id.et_late)
    public EditText et_late;
    @BindView(R.id.et_leave)
    public EditText et_leave;
    @BindView(R.id.et_should)
    public EditText et_should;
    @BindView(R.id.ll_cancel)
    public LinearLayout ll_cancel;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.tv_actual_des_tag)
    public TextView tv_actual_des_tag;
    @BindView(R.id.tv_drill_content)
    public TextView tv_drill_content;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_should_des_tag)
    public TextView tv_should_des_tag;
    @BindView(R.id.tv_sing_tab_tag)
    public TextView tv_sing_tab_tag;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_unit_name)
    public TextView tv_unit_name;

    /**
     * Compared against type throughout, and together with isSign it decides editability: type 0
     * with isSign 0 is a fresh editable sign-in, while type 0 with isSign 1 is locked and offers
     * the cancel button instead of save.
     */
    private static final int defaultSignType = 0;   //默认为正常签到事件
    /**
     * Action string that selectOk matches before reloading the drill header.
     */
    public static final String REFRESH = "refresh";
    private Bundle arguments;
    /**
     * Read from the arguments in initView, which treats any value other than 0 or 1 like 2 for
     * button visibility, while setReadOnlyFields checks for 2 exactly.
     */
    public int type; //0签到；1可继续上传；2只读
    private int isSign; //0未签到，1已签到
    /**
     * The drill id, sent as drill_id or id; cancel, load and fetch requests send an empty string
     * when it is missing.
     */
    public String id;

    private EmergencyPlanUpFileAdapter upFileAdapter;
    /**
     * Backing list shared with upFileAdapter. It is filled by fillDrillInfo or getData, appended
     * to by uploadSignFile, and must hold at least one entry before the save button submits.
     */
    private ArrayList<EmergencyPlanFilesBean> signFiles;
    private AlertDialogToDelete deleteDialog;
    /**
     * Set from whichever drill record arrives; commitSign falls back to the company_id stored in
     * SpUtils while it is still empty.
     */
    public String companyId;
    private DrillAssessmentBean.DataBean drillInfo;
    public UpLoadFilePresenter upLoadFilePresenter;
    /**
     * Scratch state for the one document being uploaded: onActivityResult fills these, and
     * uploadSignFile reads them when the upload response arrives to build the list entry.
     */
    public String fileName, fileType;
    public long fileSize;
    public List<MultipartBody.Part> fileParts;

    //图片相关
    private int pageNum = 1;
    private int pageSize = 10;
    private PopupWindow popupWindow;
    private SendPicturePresenter sendPicturePresenter;
    private GridImageAdapter pictureAdapter;
    /**
     * Upper bound for the photo grid. The album picker only allows the remaining slots, e.g. 9
     * minus 4 already chosen gives 5.
     */
    private int maxPicCount=9;
    /** 上传成功的图片地址集合 */
    private ArrayList<String> uploadedPicUrls = new ArrayList<>();
    /** 当前上传的图片在本次选择列表中的位置 */
    private int currentPicIndex = 0;
    /** 从相册或相机选择的图片 */
    private ArrayList<LocalMedia> selectedPictures = new ArrayList<>();
    /** 本次选择待上传的图片 */
    private ArrayList<LocalMedia> pictureSourceList = new ArrayList<>();

    /**
     * drillInfo is stored only when non-null, so initView reads null for info and initData falls
     * back to loading the drill over the network.
     */
    public static PeopleSignFragment newInstance(int type, String id, int isSign, DrillAssessmentBean.DataBean drillInfo) {
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        arguments.putString("id", id);
        arguments.putInt("is_sign", isSign);
        if (drillInfo != null) {
            arguments.putSerializable("info", drillInfo);
        }
        PeopleSignFragment fragment = new PeopleSignFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Looks up the tapped entry by adapter position in signFiles and opens its URL through
     * OpenFileInBrowserUtil; entries without a URL are ignored.
     */
    private void openSignFile(Context context, View view, int position) {
        if (!TextUtils.isEmpty(signFiles.get(position).getUrl())) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, signFiles.get(position).getUrl());

        }

    }

    /**
     * 初始化数据
     * @param context
     */
    @Override
    public void initData(Context context) {
        // Relies on initView having already copied type, isSign and drillInfo from the arguments,
        // since the branches below read all three. signFiles is created before the adapter so that
        // both work on the same list.
        signFiles = new ArrayList<>();
        presenter = new BasePresenter(context, this, "user_baseurl");
        upLoadFilePresenter = new UpLoadFilePresenter(context, this);
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Tapping a file row passes the row position to openSignFile.
        upFileAdapter = new EmergencyPlanUpFileAdapter(context, signFiles, (view, position) -> {
            openSignFile(context, view, position);
        });
        rv_training_program.setAdapter(upFileAdapter);

        //签到描述图片
        sendPicturePresenter = new SendPicturePresenter(context, this);

        // Three-column vertical photo grid.
        recyclerView_pic.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the spacing from stacking if initData runs
        // again on the same RecyclerView.
        if (recyclerView_pic.getItemDecorationCount() > 0){
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context,10),DisplayUtil.dip2px(context,10),0));//设置空白间隔;

        // addPicClickListener supplies the add-tile and delete callbacks, and item taps open
        // previewPicture.
        pictureAdapter = new GridImageAdapter(context, addPicClickListener);
        pictureAdapter.setList(selectedPictures);
        pictureAdapter.setSelectMax(maxPicCount);
        pictureAdapter.setOnItemClickListener((position, view) -> previewPicture(position, view));

        recyclerView_pic.setAdapter(pictureAdapter);

        // Read-only mode hides the edit and delete controls and caps selection at the number of
        // pictures the list holds at this moment, instead of maxPicCount.
        if (type == 2){
            pictureAdapter.isEdit(false);
            pictureAdapter.isShowDelete(false);
            pictureAdapter.setSelectMax(selectedPictures.size());
        }

        // The preloaded record and the network path exclude each other, so only one of them fills
        // signFiles here.
        if (drillInfo != null) {
            fillDrillInfo(drillInfo);

        } else {
            loadDrillInfo();
            // Skips fetching sign data only for a first-time sign-in: type 0 with isSign 0 gives
            // false, type 0 with isSign 1 gives true, and types 1 and 2 always give true.
            if (type != defaultSignType || type == defaultSignType && isSign == 1) {
                getData();
            }
        }



    }

    /**
     * 处理图片点击事件
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Shows an explanation dialog when any of the four permissions is missing, but requests
        // them in every case. The callback hides that dialog, then opens the source popup only
        // when all were granted and otherwise shows a toast. The cast requires mContext to be a
        // PlanDrillSignTabActivity.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(((PlanDrillSignTabActivity) mContext));
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA)
                    || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存预案演练过程中的现场图片、位置信息等功能");

            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            hidePermissionHintDialog();
                            if (aBoolean) {
                                showPicSourcePopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        }
                    });
        }

        // Keeps uploadedPicUrls aligned with the grid by removing the entry at the deleted tile's
        // position; a position at or beyond the list size is ignored.
        @Override
        public void onDelPicClick(int position) {
            if (uploadedPicUrls != null && uploadedPicUrls.size() > 0 && uploadedPicUrls.size() > position){
                uploadedPicUrls.remove(position);
            }
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.fragment_people_sign_tab;
    }

    /**
     * The arguments are read before any visibility is set, because every branch depends on type
     * and isSign. Save shows for an unsigned type 0 or for any type 1. Cancel shows only for a
     * signed type 0. Every other type gets neither button.
     */
    @Override
    public void initView(View view) {
        arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("type");
            id = arguments.getString("id");
            isSign = arguments.getInt("is_sign");
            drillInfo = (DrillAssessmentBean.DataBean) arguments.getSerializable("info");
        }

        if (type == defaultSignType) {
            ll_save.setVisibility(isSign == 0 ? View.VISIBLE : View.GONE);
            ll_cancel.setVisibility(isSign == 1 ? View.VISIBLE : View.GONE);

            if (isSign == 1) {
                setReadOnlyFields();
            }


            // The three hint labels are shown only in modes 0 and 1.
            tv_should_des_tag.setVisibility(View.VISIBLE);
            tv_actual_des_tag.setVisibility(View.VISIBLE);
            tv_sing_tab_tag.setVisibility(View.VISIBLE);
        } else if (type == 1) {
            ll_save.setVisibility(View.VISIBLE);
            ll_cancel.setVisibility(View.GONE);
            tv_should_des_tag.setVisibility(View.VISIBLE);
            tv_actual_des_tag.setVisibility(View.VISIBLE);
            tv_sing_tab_tag.setVisibility(View.VISIBLE);
        } else {//type=2
            setReadOnlyFields();
            ll_save.setVisibility(View.GONE);
            ll_cancel.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Handles the three buttons. Cancel asks for confirmation in a dialog before calling
     * cancelSign. Save validates the form and then calls commitSign. Upload asks for storage
     * access before opening the file picker.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_save, R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // The dialog is kept in a field so that onDestroy can dismiss it if it is still
                // showing.
                deleteDialog= new AlertDialogToDelete(mContext, R.mipmap.depart_to_history, "取消签到表后，该表作废，需重新填写！\n是否确认该操作？", "取消", "确认", 17, R.drawable.background_risk_zero_gray, -1);
                deleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                            @Override
                            public void cancelClick() {
                                deleteDialog.dismiss();
                            }

                            @Override
                            public void sureClick() {
                                if (deleteDialog != null) {
                                    deleteDialog.dismiss();
                                }
                                cancelSign();
                            }
                        });
                deleteDialog.show();

                break;

            case R.id.btn_save:
                // Checks run in this order and stop at the first failure, so only one toast shows.
                // For example, with the dates filled but et_should and et_late both empty, the
                // user sees only the should-arrive message. The unit name is not checked.
                if (TextUtils.isEmpty(tv_drill_content.getText().toString().trim())) {
                    showToast("请输入演练计划及主题！");
                } else if (TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
                    showToast("请输入演练开始时间！");
                } else if (TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
                    showToast("请输入演练结束时间！");
                } else if (TextUtils.isEmpty(et_should.getText().toString().trim())) {
                    showToast("请输入应到（人）！");
                } else if (TextUtils.isEmpty(et_actual.getText().toString().trim())) {
                    showToast("请输入实到（人）！");
                } else if (TextUtils.isEmpty(et_leave.getText().toString().trim())) {
                    showToast("请输入请假（人）！");
                } else if (TextUtils.isEmpty(et_late.getText().toString().trim())) {
                    showToast("请输入迟到（人）！");
                } else if (TextUtils.isEmpty(et_absent.getText().toString().trim())) {
                    showToast("请输入未到（人）！");
                } else if (signFiles == null || signFiles.size() <= 0) {
                    showToast("请上传演练人员签到表！");
                } else {
                    commitSign();
                }

                break;

            case R.id.btn_upload:
                // Same pattern as the photo path: a hint dialog only when storage access is
                // missing, then a request whose result goes to onStoragePermissionResult.
                RxPermissions rxPermissions = new RxPermissions(((PlanDrillSignTabActivity) mContext));
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现上传记录演练人员签到表文件功能");

                }
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> onStoragePermissionResult(aBoolean));
                break;
        }
    }

    /**
     * Builds a bottom popup with album, camera and cancel entries and dims the activity window to
     * half opacity while it shows. The dismiss listener restores full opacity.
     */
    private void showPicSourcePopup() {
        View view = View.inflate(mContext, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1.0f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener ocl = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The album and camera branches both use CHOOSE_REQUEST, so onActivityResult
                // handles their results the same way.
                switch (v.getId()) {
                    case R.id.tv_album:
                        // The album allows only the slots left in the grid: with a cap of 9 and 7
                        // pictures already selected, the picker stops at 2. At least one picture
                        // must be picked.
                        PictureSelector.create(PeopleSignFragment.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(maxPicCount - selectedPictures.size())
                                .setMinSelectNum(1)// 最小选择数量
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    //打开相机选择拍摄
                    case R.id.tv_camera:
                        //仅拍照
                        PictureSelector.create(PeopleSignFragment.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel:
                        break;
                }
                // Runs after every entry, including cancel, so the popup never stays open after a
                // choice.
                closePopupWindow();

            }
        };

        tv_album.setOnClickListener(ocl);
        tv_camera.setOnClickListener(ocl);
        tv_cancel.setOnClickListener(ocl);
    }
    /**
     * @Description: 关闭出现的窗口
     */
    public void closePopupWindow() {
        // Nulls the field after dismissing so that a second call does nothing. The dismiss also
        // fires the listener that restores window opacity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Two flows share this method. CHOOSE_REQUEST carries picked photos, and any other request
     * code, including the 0 used by pickFile, carries a document. Results other than RESULT_OK are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                //图片返回
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // pictureSourceList holds only this batch, while selectedPictures keeps growing
                // across batches. Batch indexes and grid indexes therefore differ, and
                // showPostFailResult maps between them with lastIndexOf.
                pictureSourceList.clear();
                selectedPictures.addAll(result);
                pictureSourceList.addAll(result);
                // Loading stays visible until a success or failure callback finds uploadedPicUrls
                // and selectedPictures of equal size.
                showLoading();
                // currentPicIndex is set before each postPicture call so that getRequestPartList,
                // which reads it, sends picture i.
                for (int i = 0; i < pictureSourceList.size(); i++) {
                    currentPicIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else {
                // A document result with no data is dropped.
                if (data == null) {
                    return;
                }
                final Uri uri = data.getData();

                // The path is resolved on an IO thread, and any exception is turned into an empty
                // string, which onSuccess then skips without a message.
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {

                    @Override
                    public String doInBackground() {
                        // 子线程中解析文件路径
                        try {
                            return FileUtils.getPath(getContext(), uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                            return "";

                        }
                    }

                    @Override
                    public void onSuccess(String result) {
                        // 回到主线程处理
                        PictureThreadUtils.cancel(this);
                        // Only paths ending in one of the seven document extensions are accepted;
                        // anything else gets a format toast.
                        if (!TextUtils.isEmpty(result)) {
                            //获取文件名和文件类型
                            if (result.endsWith("doc") || result.endsWith("docx") || result.endsWith("pdf") || result.endsWith("xls") || result.endsWith("xlsx") || result.endsWith("ppt") || result.endsWith("pptx")) {
                                // The name is the text between the last slash and the last dot:
                                // /storage/Download/roster.pdf gives roster. When the last dot
                                // comes before the last slash, as in /data/v1.2/roster, the name
                                // runs to the end and is also roster.
                                int start = result.lastIndexOf("/");
                                int end = result.lastIndexOf(".");
                                fileName = result.substring(start + 1, end > start ? end : result.length());
                                File file = new File(result);
                                // The size is in whole kilobytes by integer division: 2560 bytes
                                // gives 2, and anything under 1024 bytes gives 0.
                                fileSize = file.length() / 1024;
                                // Every accepted extension maps to one of four types, so fileType
                                // is always set here. xls and xlsx both become xlsx, docx becomes
                                // doc, and pptx becomes ppt.
                                if (result.endsWith("doc") || result.endsWith("docx")) {
                                    fileType = "doc";
                                } else if (result.endsWith("pdf")) {
                                    fileType = "pdf";
                                } else if (result.endsWith("xls") || result.endsWith("xlsx")) {
                                    fileType = "xlsx";
                                } else if (result.endsWith("ppt") || result.endsWith("pptx")) {
                                    fileType = "ppt";
                                }
                                // The file is wrapped as a single form part named file and stored
                                // in fileParts for uploadSignFile to send.
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                builder.addFormDataPart("file", file.getName(), requestBody);
                                fileParts = builder.build().parts();
                                uploadSignFile();
                            } else {
                                showToast("请选择正确的文件格式！");

                            }

                        }
                    }
                });

            }
        }
    }

    /**
     * 取消签到
     */
    private void cancelSign() {
        // Sends only the drill id. On success it shows a toast, broadcasts the drill-management
        // refresh event and finishes the host activity. Failures are swallowed, leaving the screen
        // unchanged.
        HashMap<String, Object> map = new HashMap<>();
        map.put("drill_id", TextUtils.isEmpty(id) ? "" : id);
        presenter.getData(presenter.dataManager.cancelEmergencyPlanSign(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("取消成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));

                getActivity().finish();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 提交签到信息
     */
    private void commitSign() {
        // Builds the request from the form, adding each text only when it is non-empty, so the
        // validation in onClick is what guarantees the dates and headcounts are present.
        // sign_table carries the EmergencyPlanFilesBean list itself.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(companyId)) {
            map.put("company_id", companyId);
        } else {
            map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        if (!TextUtils.isEmpty(tv_unit_name.getText().toString().trim())) {
            map.put("drill_name", tv_unit_name.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(id)) {
            map.put("drill_id", id);
        }

        if (!TextUtils.isEmpty(tv_drill_content.getText().toString().trim())) {
            map.put("drill_theme", tv_drill_content.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(tv_start_date.getText().toString().trim())) {
            map.put("drill_start", tv_start_date.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(tv_end_date.getText().toString().trim())) {
            map.put("drill_end", tv_end_date.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_should.getText().toString().trim())) {
            map.put("yingdao", et_should.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_actual.getText().toString().trim())) {
            map.put("shidao", et_actual.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_leave.getText().toString().trim())) {
            map.put("qingjia", et_leave.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_late.getText().toString().trim())) {
            map.put("chidao", et_late.getText().toString().trim());
        }

        if (!TextUtils.isEmpty(et_absent.getText().toString().trim())) {
            map.put("weidao", et_absent.getText().toString().trim());
        }

        if (signFiles != null && signFiles.size() > 0) {
            map.put("sign_table", signFiles);

        } else {
            map.remove("sign_table");
        }

        // The user id and nickname always come from SpUtils, with empty strings when nothing is
        // stored.
        map.put("user_id", SpUtils.getString(mContext, "user_id", ""));
        map.put("nickname", SpUtils.getString(mContext, "nick_name", ""));
        // On success the same refresh event as cancelSign is posted and the activity closes; a
        // failure does nothing here.
        presenter.getData(presenter.dataManager.commitEmergencyPlanSign(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("保存成功！");
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));
                getActivity().finish();

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Builds the multipart body for one photo from pictureSourceList at currentPicIndex, so that
     * index must point into the current batch when the presenter asks for parts.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File imgFile = new File(pictureSourceList.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pictureSourceList.get(currentPicIndex), imgFile.length());
        LoggerUtil.e("文件Path：" + imgFile.getAbsolutePath());
        builder.addFormDataPart("pic", imgFile.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), imgFile));
        builder.addFormDataPart("add_watermark", "1"); //是否添加水印
        builder.addFormDataPart("watermark_string", "");  //水印描述内容
        return builder.build().parts();
    }

    /**
     * 加载演练信息
     */
    private void loadDrillInfo() {
        // Fetches the drill header and fills the company id, unit name, content and dates, keeping
        // any field whose server value is empty. Headcounts and sign files are left alone.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", TextUtils.isEmpty(id) ? "" : id);
        presenter.getData(presenter.dataManager.getEmergencyPlanDrillManagementInfo(map), new BaseDataBridge<EmergencyPlanDrillManagerInfoBean>() {
            @Override
            public void onSuccess(EmergencyPlanDrillManagerInfoBean data) {
                if (data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getCompany_id())) {
                        companyId = data.getData().getCompany_id();
                    }
                    if (!TextUtils.isEmpty(data.getData().getName())) {
                        tv_unit_name.setText(data.getData().getName());
                    }
                    // The plan name and theme are joined with a dash, e.g. plan Fire and theme
                    // Evacuation give Fire—Evacuation. A theme without a plan name is not shown.
                    if (!TextUtils.isEmpty(data.getData().getDrill_plan_name())) {
                        if (!TextUtils.isEmpty(data.getData().getDrill_plan_theme_name())) {
                            tv_drill_content.setText(data.getData().getDrill_plan_name() + "—" + data.getData().getDrill_plan_theme_name());

                        } else {
                            tv_drill_content.setText(data.getData().getDrill_plan_name());

                        }

                    }
                    if (!TextUtils.isEmpty(data.getData().getStart_time())) {
                        tv_start_date.setText(data.getData().getStart_time());
                    }
                    if (!TextUtils.isEmpty(data.getData().getEnd_time())) {
                        tv_end_date.setText(data.getData().getEnd_time());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 设置只读字段
     */
    private void setReadOnlyFields() {
        // Locks the five headcount fields for type 2 or for a signed type 0. It also blanks the
        // hint of any field still empty at call time, so an empty locked field shows nothing.
        // initView calls it for every type other than 0 and 1, but this check means only type 2
        // gets locked there.
        if (type == 2 || type == defaultSignType && isSign == 1) {
            et_should.setClickable(false);
            et_should.setFocusable(false);
            et_should.setEnabled(false);
            if (TextUtils.isEmpty(et_should.getText().toString().trim())) {
                et_should.setHint("");
            }
            et_actual.setClickable(false);
            et_actual.setFocusable(false);
            et_actual.setEnabled(false);
            if (TextUtils.isEmpty(et_actual.getText().toString().trim())) {
                et_actual.setHint("");
            }
            et_leave.setClickable(false);
            et_leave.setFocusable(false);
            et_leave.setEnabled(false);
            if (TextUtils.isEmpty(et_leave.getText().toString().trim())) {
                et_leave.setHint("");
            }
            et_late.setClickable(false);
            et_late.setFocusable(false);
            et_late.setEnabled(false);
            if (TextUtils.isEmpty(et_late.getText().toString().trim())) {
                et_late.setHint("");
            }
            et_absent.setClickable(false);
            et_absent.setFocusable(false);
            et_absent.setEnabled(false);
            if (TextUtils.isEmpty(et_absent.getText().toString().trim())) {
                et_absent.setHint("");
            }
        }
    }

    /**
     * 填充签到信息
     * @param data 演练评估信息
     */
    private void fillDrillInfo(DrillAssessmentBean.DataBean data) {
        // Fills the form from the preloaded record, leaving the current text wherever a value is
        // empty. Sign tables are appended to signFiles, and the adapter is then refreshed.
        if (!TextUtils.isEmpty(data.getCompany_id())) {
            companyId = data.getCompany_id();
        }
        if (!TextUtils.isEmpty(data.getDrill_name())) {
            tv_unit_name.setText(data.getDrill_name());
        }
        if (!TextUtils.isEmpty(data.getDrill_theme())) {
            tv_drill_content.setText(data.getDrill_theme());
        }
        if (!TextUtils.isEmpty(data.getDrill_start())) {
            tv_start_date.setText(data.getDrill_start());
        }
        if (!TextUtils.isEmpty(data.getDrill_end())) {
                tv_end_date.setText(data.getDrill_end());
        }
        if (!TextUtils.isEmpty(data.getYingdao())) {
            et_should.setText(data.getYingdao());
        }
        if (!TextUtils.isEmpty(data.getShidao())) {
            et_actual.setText(data.getShidao());
        }
        if (!TextUtils.isEmpty(data.getQingjia())) {
            et_leave.setText(data.getQingjia());
        }
        if (!TextUtils.isEmpty(data.getChidao())) {
            et_late.setText(data.getChidao());
        }
        if (!TextUtils.isEmpty(data.getWeidao())) {
            et_absent.setText(data.getWeidao());
        }

        if (data.getSign_table() != null) {
            signFiles.addAll(data.getSign_table());
            upFileAdapter.notifyDataSetChanged();
        }

    }


    /**
     * Loads the saved sign record for the drill. It fills the headcounts, appends existing sign
     * tables to signFiles and, in type 1, sets the upload button label according to whether any
     * sign table exists.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("drill_id", TextUtils.isEmpty(id) ? "" : id);
        presenter.getData(presenter.dataManager.getEmergencyPlanSign(map), new BaseDataBridge<EmergencyPlanSignBean>() {
            @Override
            public void onSuccess(EmergencyPlanSignBean data) {
                if (data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getYingdao())) {
                        et_should.setText(data.getData().getYingdao());
                    }
                    if (!TextUtils.isEmpty(data.getData().getShidao())) {
                        et_actual.setText(data.getData().getShidao());
                    }
                    if (!TextUtils.isEmpty(data.getData().getQingjia())) {
                        et_leave.setText(data.getData().getQingjia());
                    }
                    if (!TextUtils.isEmpty(data.getData().getChidao())) {
                        et_late.setText(data.getData().getChidao());
                    }
                    if (!TextUtils.isEmpty(data.getData().getWeidao())) {
                        et_absent.setText(data.getData().getWeidao());
                    }

                    if (data.getData().getSign_table() != null) {
                        signFiles.addAll(data.getData().getSign_table());
                        upFileAdapter.notifyDataSetChanged();
                    }

                    if (type == 1) {
                        btn_upload.setText(data.getData().getSign_table() != null && data.getData().getSign_table().size() > 0 ? "继续上传" : "上传签到表");
                    }

                }

            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Adds each returned URL but refreshes the grid only once the URL count catches up with the
     * grid count. For example, with 2 earlier uploads and 3 new picks, the third success makes 5
     * equal 5 and hides loading.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        uploadedPicUrls.add(data.getData());
        if (uploadedPicUrls.size() == selectedPictures.size()){
            // 刷新图片列表数据
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * After the failed tile is removed, the same count check runs, so a failure can still end the
     * loading state: 2 earlier uploads plus 3 picks with one failure leaves 4 tiles and 4 URLs.
     */
    @Override
    public void showPostFailResult(int position) {
        // Removes the failed picture of the current batch, whose index is given. A position of -1
        // or one past the end of the batch is ignored.
        if (position != -1 && selectedPictures != null && selectedPictures.size() > 0 && pictureSourceList.size() > position){
            // lastIndexOf searches from the end of the grid, where the current batch was appended.
            int gridIndex = selectedPictures.lastIndexOf(pictureSourceList.get(position));
            if (gridIndex != -1) {
                selectedPictures.remove(gridIndex);
            }
        }
        if (uploadedPicUrls.size() == selectedPictures.size()){
            // 刷新图片列表数据
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * 预览上传的图片
     * @param position
     * @param v
     */
    private void previewPicture(int position, View v) {
        // Opens the PictureSelector preview over selectedPictures, starting at the tapped
        // position; nothing happens when the grid is empty.
        if(selectedPictures != null && selectedPictures.size() > 0){
            PictureMimeType.getMimeType(selectedPictures.get(position).getMimeType());
            // 预览图片
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedPictures);
        }

    }

    /**
     * Opens the document picker when storage access is granted; otherwise shows a toast.
     */
    private void onStoragePermissionResult(Boolean aBoolean) throws Exception {
        if (aBoolean) {
            pickFile();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Accepts any MIME type, and onActivityResult filters by extension afterwards. Request code 0
     * routes the result to the document branch there, because that branch takes every code other
     * than CHOOSE_REQUEST.
     */
    public void pickFile() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        startActivityForResult(intent, 0);
    }

    /**
     * Sends fileParts. On success it appends a list entry built from fileName, fileType, the
     * kilobyte size as a string and the returned URL. A failure adds nothing, so the user has to
     * pick the file again.
     */
    private void uploadSignFile() {
        upLoadFilePresenter.getData(upLoadFilePresenter.dataManager.uploadFile(fileParts), new BaseDataBridge<ResponseUploadFileBean>() {

            @Override
            public void onSuccess(ResponseUploadFileBean data) {
                EmergencyPlanFilesBean bean = new EmergencyPlanFilesBean();
                bean.setName(fileName);
                bean.setType(fileType);
                bean.setSize(String.valueOf(fileSize));
                bean.setUrl(data.getData());
                signFiles.add(bean);
                upFileAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }
    /**
     * Dismisses a cancel confirmation that is still open so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
            deleteDialog = null;
        }

    }

    /**
     * Both subscribers receive every BundleMessageEvent on the main thread. This one reacts only
     * to the refresh action and reloads the drill header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(REFRESH)) {
            loadDrillInfo();
        }
    }

    /**
     * On the loading action it empties signFiles and resets pageNum before reloading the drill
     * header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent event) {
        if (event.getAction().equals("loading")) {
            signFiles.clear();
            pageNum = 1;
            loadDrillInfo();

        }
    }
}
