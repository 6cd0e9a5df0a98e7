/*
 * Collects and submits a repair-completion form: the maintenance department, the workers with
 * their hours, photos, a note, optional audit and required acceptance flows, and related work
 * permits. initView reads the intent extras and can preselect one department and one worker.
 * initEvent builds the listeners that initData then hands to the worker, photo and related-work
 * adapters, so the listeners must exist before initData runs. Pickers report back in two ways:
 * person and flow choices arrive in onActivityResult with result code 2, while department and
 * related-work choices arrive as BundleMessageEvent posts. Photos upload one at a time through
 * SendPicturePresenter, which pulls the request body from getRequestPartList and reports back
 * through the two result callbacks. submitRepair sends the collected fields to completeRepair.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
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
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckCardResponsePersonActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.startupcard.report.adapter.CompleteMaintenanceAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.bean.RelDgkCommitBean;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPostOnePictureView so that SendPicturePresenter can ask this screen for the
 * multipart parts of each upload and then report success or failure back to it.
 */
public class RepairCompleteActivity extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_total_time)
    public RelativeLayout rl_total_time;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    @BindView(R.id.rv_person)
    public RecyclerView rv_person;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.et_mark)
    public EditText et_mark;
    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.ll_verify)
    public LinearLayout ll_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    /**
     * Set only when the acceptance picker returns with flow_type 2, at the same time as checkId
     * and tv_verify.
     */
    public String verifyFlowName;
    /**
     * Null until the first location callback arrives; getRequestPartList then uses an empty
     * watermark string.
     */
    private String locationAddress;//定位的地址
    @BindView(R.id.tv_related_work_title)
    public TextView tv_related_work_title;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(R.id.tv_related_work)
    public TextView tv_related_work;
    @BindView(R.id.tv_total_time_des)
    public TextView tv_total_time_des;
    @BindView(R.id.ll_audit)
    public LinearLayout ll_audit;//非必填，可选择修改
    @BindView(R.id.tv_audit)
    public TextView tv_audit;//非必填，可选择修改
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;//非必填，可选择修改
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.ll_mark)
    public LinearLayout ll_mark;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    /**
     * Request code for the person picker. Its result is handled only when resultCode is 2, not
     * RESULT_OK.
     */
    private static final int REQUEST_PERSON = 1;
    /**
     * Shared by the audit picker and the acceptance picker; the flow_type extra in the result
     * tells the two apart.
     */
    private static final int REQUEST_AUDIT = 2;//选择审核
    /**
     * Sent as examine_id on submit and passed back to both flow pickers as their current
     * selection.
     */
    public String examineId;//审核选择的ID
    public String checkId;//验收选择的ID
    public String auditFlowName;//审核选择的流程名称
    private SendPicturePresenter sendPicturePresenter;
    private PopupWindow popupWindow;
    /**
     * Taken from the "type" extra, defaulting to 0, and passed straight into
     * CompleteMaintenanceAdapter.
     */
    public int type = 0;
    private String maintenanceDesc;//维修要求
    public String repairDesc;
    private CompleteMaintenanceAdapter maintenanceAdapter;
    private CompleteMaintenanceAdapter.OnClickListener maintenanceClickListener;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private GridImageAdapter photoAdapter;
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * One row per selected worker, holding the department name, worker id, name and hours. The
     * same list object is given to maintenanceAdapter, so every change is made in place and
     * followed by notifyDataSetChanged. Hours entered through the adapter are read back by
     * initTotalHour and by the submit check.
     */
    public List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> dataLists = new ArrayList<>();
    private GetLocation locationHelper;
    private String repairRequestId;
    private Intent intent;
    /**
     * Department roles sent to the department picker as "chooseJobList". Null until the intent
     * presets a department or a roles event arrives.
     */
    public ArrayList<ResponseShowRolesListBean.DataBean> chosenRoles;
    /**
     * Department ids that submitRepair joins with commas into repair_department_id.
     */
    public ArrayList<String> departmentIds;
    public ArrayList<String> personIds;
    /**
     * Picker entries, each a department with its recorder list of workers. They are sent back to
     * the person picker as "selectedList" and trimmed when a worker row is deleted.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean> selectedPersons;
    private Bundle bundle;
    private String maintenancePersonId;
    private String maintenancePersonDepartment;
    private String maintenancePersonName;
    private String maintenancePersonDepartmentName;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Server paths returned by successful photo uploads, in the order the uploads finish. They are
     * joined with commas into repair_images.
     */
    private List<String> photoPaths = new ArrayList<>();
    /**
     * Chooses the signature branch over the photo branch in getRequestPartList and in both upload
     * callbacks.
     */
    private boolean isSignature;
    /**
     * Index into uploadMedia that getRequestPartList reads to decide which file the current
     * request carries.
     */
    private int uploadIndex = 0;
    /**
     * Only the batch from the latest picker result. It is cleared before each new batch, so the
     * indexes match that batch.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    /**
     * Overall photo cap. The album picker is allowed maxPicCount - photoMedia.size() more, for
     * example 9 - 4 = 5.
     */
    private int maxPicCount = 9;
    /**
     * Every photo picked so far across all batches, handed to photoAdapter for display.
     */
    private ArrayList<LocalMedia> photoMedia = new ArrayList<>();
    public StringBuilder relatedWorkDescription;
    private ArrayList<SnapPictureDetailBean.DataBean> snapPictures = new ArrayList<>();
    private ArrayList<String> signaturePaths = new ArrayList<>();
    /**
     * Chosen related permits. The list is refilled in place so that relatedWorkAdapter keeps
     * showing the same object. submitRepair turns it into rel_dgk.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Replaced as a whole by the "rel_dgk" value of the related-work event, so it can become null
     * if that key is missing.
     */
    private ArrayList<String> relatedDgkList = new ArrayList<>();
    public static final String REFRESH = "refresh";


    private void getData() {
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_complete;
    }

    @Override
    public void initView(View rootView) {
        // Makes the status bar sit behind the toolbar. Location lookup starts at once so that an
        // address is likely ready before the first photo upload.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        type = intent.getIntExtra("type", 0);
        repairRequestId = intent.getStringExtra("id");
        maintenancePersonId = intent.getStringExtra("maintenancePersonId");
        maintenancePersonName = intent.getStringExtra("maintenancePersonName");
        maintenancePersonDepartment = intent.getStringExtra("maintenancePersonDepartment");
        maintenancePersonDepartmentName = intent.getStringExtra("maintenancePersonDepartmentName");
        tvTitle.setText("完成维修");
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // A preset department becomes the only checked role and the only department id, so the
        // department and person pickers open with it already selected.
        if (!TextUtils.isEmpty(maintenancePersonDepartment)) {
            chosenRoles = new ArrayList<>();
            ResponseShowRolesListBean.DataBean personEntityBean = new ResponseShowRolesListBean.DataBean();
            personEntityBean.setId(maintenancePersonDepartment);
            personEntityBean.setName(maintenancePersonDepartmentName);
            personEntityBean.setClick(true);
            chosenRoles.add(personEntityBean);
            departmentIds = new ArrayList<>();
            departmentIds.add(maintenancePersonDepartment);
        }
        if (!TextUtils.isEmpty(maintenancePersonDepartmentName)) {
            tv_response_department.setText(maintenancePersonDepartmentName);
        }
        // A preset worker is mirrored in three places: a picker entry holding one recorder, the
        // person id list, and a worker row with empty hours. Because the hours are empty, submit
        // still asks the user to enter them.
        if (!TextUtils.isEmpty(maintenancePersonId)) {
            selectedPersons = new ArrayList<>();
            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> mRecord = new ArrayList<>();
            mRecord.add(new ChooseResponsePersonBean.DataBean.RecorderBean(maintenancePersonId, maintenancePersonName));
            selectedPersons.add(new ChooseResponsePersonBean.DataBean(maintenancePersonDepartment, maintenancePersonDepartmentName, mRecord, true, null, null, null, null, true));
            personIds = new ArrayList<>();
            personIds.add(maintenancePersonId);
            dataLists.add(new RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean(maintenancePersonDepartmentName, maintenancePersonId, maintenancePersonName, ""));
        }
        if (!TextUtils.isEmpty(maintenancePersonName)) {
            tv_response_person.setText(maintenancePersonName);
        }
    }

    @Override
    public void initEvent(Context context) {
        // The callback only stores the address; onLocationResult reads nothing else from the
        // location.
        locationHelper.setLocationCallback(aMapLocation -> onLocationResult(aMapLocation));
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermission = new RxPermissions(RepairCompleteActivity.this);
                // The explanation dialog appears only if at least one of the four permissions is
                // missing, and it is shown before the system request.
                if (!rxPermission.isGranted(Manifest.permission.CAMERA) || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                // The request runs even when everything is already granted; the subscriber then
                // emits true and opens the picker dialog directly. Any refusal shows a toast
                // instead.
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                    hidePermissionHintDialog();
                    if (aBoolean) {
                        showPhotoDialog();
                    } else {
                        showToast(getString(R.string.permission_location_store));
                    }
                });
            }

            @Override
            public void onDelPicClick(int position) {
                // Removes only the uploaded-path entry at that index. The size checks keep an
                // out-of-range index from throwing.
                if (photoPaths != null && photoPaths.size() > 0 && photoPaths.size() > position) {
                    photoPaths.remove(position);
                }
            }
        };
        maintenanceClickListener = new CompleteMaintenanceAdapter.OnClickListener() {
            @Override
            public void OnClick(int position) {

            }

            @Override
            public void OnDelete(int position) {
                // The picker selection is trimmed before the row itself is removed, so that
                // reopening the person picker does not show the deleted worker as checked.
                if (dataLists != null && !dataLists.isEmpty() && dataLists.size() >= position) {
                    //包含两种删除情况，一种是选择部门人员以后，再点击X删除，同步到选人页面，一种是初始化重新申报，dataLists持有数据，再点击X，同步不到选人页面
                    //如果选择的部门和人受影响了，需要与页面上保持一致
                    if (selectedPersons != null) {
                        Iterator<ChooseResponsePersonBean.DataBean> iterator = selectedPersons.iterator();
                        while (iterator.hasNext()) {
                            ChooseResponsePersonBean.DataBean item = iterator.next();
                            if (item.getRecorder() != null && !item.getRecorder().isEmpty()) {
                                Iterator<ChooseResponsePersonBean.DataBean.RecorderBean> recorderIterator = item.getRecorder().iterator();
                                while (recorderIterator.hasNext()) {
                                    // Workers are matched by user id against the row being
                                    // deleted. With department A holding workers X and Y, deleting
                                    // X leaves A with Y, and deleting Y afterwards drops A
                                    // entirely.
                                    if (recorderIterator.next().getUser_id().equals(dataLists.get(position).getWorker_id())
                                    ) {
                                        recorderIterator.remove();
                                    }
                                }
                            }
                            // A department left with no recorders is removed from the selection as
                            // well.
                            if (item.getRecorder() == null || item.getRecorder().isEmpty()) {
                                iterator.remove();
                            }
                        }
                    }
                    dataLists.remove(position);
                }
                maintenanceAdapter.notifyDataSetChanged();
                // Recomputes the total hours and the selected-count label after the row is gone.
                updateTotalHour();
                // Once the last row is removed, the cached person ids and picker selection are
                // emptied so that no stale choice is sent back to the picker.
                if (dataLists.isEmpty()) {
                    personIds.clear();
                    selectedPersons.clear();
                }
            }

            @Override
            public void updateTotalHour() {
                // Called by the adapter when hours change, so the total follows each edit.
                initTotalHour();
            }
        };
        relatedWorkClickListener = position -> {
            removeRelatedWork(position);
        };
    }

    @Override
    public void initData(Context context) {
        // The presenter serves only submitRepair; photo uploads go through sendPicturePresenter.
        presenter = new BasePresenter<>(context, this, "URL_BFF");
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_person.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives dataLists itself, so later in-place edits show after a notify.
        maintenanceAdapter = new CompleteMaintenanceAdapter(context, type, maintenanceDesc, dataLists, maintenanceClickListener);
        rv_person.setAdapter(maintenanceAdapter);

        // Three-column grid with 10dp spacing, converted to pixels, both horizontally and
        // vertically.
        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        int spacingInPixels = DisplayUtil.dip2px(this, 10.0f);

        // 清除之前的 Item 间隔（再setadapter之前清除，避免叠加）
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }

        // 添加自定义的 Item 间隔
        rv_photo.addItemDecoration(new GridDividerItemDecoration(spacingInPixels, spacingInPixels, 0));
        // The adapter shows photoMedia and limits the add slot to maxPicCount items.
        photoAdapter = new GridImageAdapter(this, addPicClickListener);
        photoAdapter.setList(photoMedia);
        photoAdapter.setSelectMax(maxPicCount);
        photoAdapter.setOnItemClickListener((position, v) -> {
            previewPhoto(position, v);
        });
        rv_photo.setAdapter(photoAdapter);
        // Related permits are listed with the same list object that chooseRelatedWork refills.
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, false, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
    }


    @OnClick({R.id.iv_left, R.id.ll_response_person, R.id.ll_related_work, R.id.ll_response_department, R.id.tv_right, R.id.btn_next_step,
            R.id.ll_audit, R.id.ll_verify, R.id.btn_pre_step})
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.btn_next_step://提交
                // Submit checks run in order: department, person, hours on every row, then the
                // acceptance flow. Only the first failing check shows a message, and the audit
                // flow is optional.
                if (TextUtils.isEmpty(tv_response_department.getText().toString().trim())) {
                    showToast("请选择维修部门！");
                } else if (TextUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                    showToast("请选择维修人！");
                } else {
                    if (dataLists != null && !dataLists.isEmpty()) {
                        for (int i = 0; i < dataLists.size(); i++) {
                            // Returning here stops at the first row with empty hours, so
                            // submitRepair is not reached.
                            if (TextUtils.isEmpty(dataLists.get(i).getHours())) {
                                showToast("请输入维修工时");
                                return;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(tv_verify.getText().toString().trim())) {
                        showToast("请选择验收流程！");
                    } else {
                        submitRepair();
                    }
                }
                break;
            case R.id.tv_right://选人
                // tv_right is hidden in initView, so this branch only runs if something else makes
                // it visible.
                intent = new Intent(this, ChooseRepairPersonActivity.class);
                intent.putExtra("id", repairRequestId);
                startActivity(intent);
                break;
            case R.id.ll_response_person:
                // A department must be chosen first because the picker is limited to the
                // department ids passed below.
                if (TextUtils.isEmpty(tv_response_department.getText().toString().trim())) {
                    showToast("请先选择维修部门！");
                    return;
                }
                intent = new Intent(this, ChooseCheckCardResponsePersonActivity.class);
                if (selectedPersons != null && !selectedPersons.isEmpty()) {
                    intent.putExtra("selectedList", selectedPersons);
                }
                //只能选择同一个部门下的人员
                intent.putExtra("type", "PostCheckUpCard");
                intent.putExtra("titleType", 0);
                intent.putExtra("source_from", 0);
                if (departmentIds != null && !departmentIds.isEmpty()) {
                    intent.putExtra("department_id", departmentIds);
                }
                startActivityForResult(intent, REQUEST_PERSON);
                break;
            case R.id.ll_response_department:
                // Started without a request code. This class applies department choices only
                // through the "roles" event in onGetRoles.
                intent = new Intent(this, ChooseMultipleJobActivity.class);
                intent.putExtra("type", "PostCheckUpCard");
                intent.putExtra("titleType", 1);
                bundle = new Bundle();
                if (chosenRoles != null && !chosenRoles.isEmpty()) {
                    bundle.putSerializable("chooseJobList", chosenRoles);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_related_work://相关作业证
                intent = new Intent(RepairCompleteActivity.this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // Current permits are posted as a sticky HashMapEvent under rel_dgk_list before
                // the picker starts. Nothing is posted when the list is empty.
                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> hashMap = new HashMap<>();
                    hashMap.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(hashMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            case R.id.ll_audit://审核流程
                // Audit picker, flow_type 1. It shares REQUEST_AUDIT with the acceptance picker
                // below.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 3);
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                startActivityForResult(intent, REQUEST_AUDIT);
                break;
            case R.id.ll_verify://验收流程
                // Acceptance picker, flow_type 2. It also passes examineId as examine_id.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 3);
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                startActivityForResult(intent, REQUEST_AUDIT);
                break;
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // This request code is passed to both forResult and forResultActivity in
            // showPhotoDialog, so album and camera results both arrive here.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // A new batch is appended to photoMedia for display and becomes the entire
                // uploadMedia. One upload starts per item. getRequestPartList reads uploadIndex,
                // so each request carries the file whose index is current when the presenter asks
                // for the parts.
                ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                uploadMedia.clear();
                photoMedia.addAll(selectList);
                uploadMedia.addAll(selectList);
                showLoading();
                for (int i = 0; i < uploadMedia.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            }
        } else if (resultCode == 2) {//选人
            if (requestCode == REQUEST_PERSON) {
                selectedPersons = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedList");
                data.getStringExtra("response_person");
                if (personIds == null) {
                    personIds = new ArrayList<>();
                }
                // The rows are rebuilt from the returned selection: one row per recorder, with
                // every hours value reset to empty. For example, two departments holding 2 and 1
                // workers give 3 rows. personIds gains the id of each returned entry and is not
                // cleared first.
                dataLists.clear();
                if (selectedPersons != null) {
                    for (int i = 0; i < selectedPersons.size(); i++) {
                        personIds.add(selectedPersons.get(i).getId());
                        if (selectedPersons.get(i).getRecorder() != null && !selectedPersons.get(i).getRecorder().isEmpty()) {
                            for (int j = 0; j < selectedPersons.get(i).getRecorder().size(); j++) {
                                dataLists.add(new RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean(selectedPersons.get(i).getName(), selectedPersons.get(i).getRecorder().get(j).getUser_id(), selectedPersons.get(i).getRecorder().get(j).getNickname(), ""));
                            }
                        }
                    }
                    maintenanceAdapter.notifyDataSetChanged();
                }
                // Run even when the returned selection is null, so the label and total match the
                // now-empty rows.
                initTotalHour();
            } else if (requestCode == REQUEST_AUDIT) {//选择审核
                // A missing flow_type counts as an audit result.
                int flow_type = data.getIntExtra("flow_type", 1);
                if (1 == flow_type) {//审核
                    ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlow != null) {
                        tv_audit.setText(auditFlow.getFlow_name());
                        examineId = auditFlow.getId();
                        auditFlowName = auditFlow.getFlow_name();
                    }
                } else if (2 == flow_type) {//验收
                    ResponseCheckListBean.DataBean checkFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (checkFlow != null) {
                        tv_verify.setText(checkFlow.getFlow_name());
                        verifyFlowName = checkFlow.getFlow_name();
                        checkId = checkFlow.getId();
                    }
                }
            }
        }
    }

    /**
     * 初始化总工时
     */
    public void initTotalHour() {
        // Hours are summed as floats. The visible person text becomes a count of rows instead of a
        // name.
        if (dataLists != null && !dataLists.isEmpty()) {
            float totalHour = 0;
            for (int i = 0; i < dataLists.size(); i++) {
                if (!TextUtils.isEmpty(dataLists.get(i).getHours())) {
                    // The total is the sum of every non-empty hours string. For example, "1.5" and
                    // "2" show as "3.5". A non-numeric entry is skipped.
                    try {
                        // For example, hours "1.5", "abc" and "2" give 3.5, because the
                        // non-numeric entry is skipped.
                        totalHour = totalHour + Float.parseFloat(dataLists.get(i).getHours());
                    } catch (NumberFormatException ignored) {
                    }
                }
            }
            rl_total_time.setVisibility(View.VISIBLE);
            tv_time.setText(String.valueOf(totalHour));
            tv_response_person.setText("已选" + dataLists.size() + "人");
        } else {
            // With no rows the total is hidden and the person text is cleared, so the submit check
            // then reports a missing person.
            rl_total_time.setVisibility(View.GONE);
            tv_time.setText("0.0");
            tv_response_person.setText("");
        }
    }

    // 预览照片(根据相册接口设计)
    private void previewPhoto(int position, View v) {
        // The media type is read from photoMedia at the tapped position, but the preview is opened
        // on a copy of the adapter's list. Types other than image, video and audio open nothing.
        if (photoMedia.size() > 0) {
            LocalMedia photo = photoMedia.get(position);
            int mimeType = PictureMimeType.getMimeType(photo.getMimeType());
            switch (mimeType) {
                case com.luck.picture.lib.config.SelectMimeType.TYPE_IMAGE:
                case com.luck.picture.lib.config.SelectMimeType.TYPE_VIDEO:
                case com.luck.picture.lib.config.SelectMimeType.TYPE_AUDIO:
                    PictureSelector.create(this).openPreview().setImageEngine(GlideEngine.createGlideEngine()).isPreviewFullScreenMode(false).startActivityPreview(position, false, new ArrayList<>(photoAdapter.getList()));
                    break;

            }
        }
    }

    /**
     * 获取定位的回调
     *
     * @param aMapLocation 地址信息
     */
    private void onLocationResult(AMapLocation aMapLocation) {
        // Keeps only the address text, which getRequestPartList uses as the photo watermark.
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * Bottom sheet offering album, camera or cancel. The window is dimmed to half alpha while the
     * sheet shows, and the dismiss listener restores full alpha.
     */
    private void showPhotoDialog() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // Each of the three buttons, cancel included, closes the sheet after its action. That
        // closing also restores the window alpha.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The album allows only the remaining slots and at least one pick. Both album
                    // and camera return with CHOOSE_REQUEST.
                    case R.id.tv_album:
                        //相册
                        PictureSelector.create(RepairCompleteActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)//是否同步相册数据
                                .isDisplayTimeAxis(false)//是否显示时间轴
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(maxPicCount - photoMedia.size())//客户端选择图片最大数量
                                .setMinSelectNum(1) //客户端选择图片最小数量
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        //相机
                        PictureSelector.create(RepairCompleteActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    /**
     * Clearing the field means the next showPhotoDialog builds a fresh popup.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one multipart form with the file under the "pic" field. A signature uses a fixed
        // file name in the app's pictures directory and no watermark. A photo uses the available
        // path of uploadMedia[uploadIndex], with the watermark turned on and the location address
        // as its text, or an empty string when no address is known.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (isSignature) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        } else {
            file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        if (isSignature) {
            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        }
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean result) {
        // A signature success records the path and re-enters submitRepair. A photo success adds
        // the path, and the loading view is hidden once the number of paths equals photoMedia. For
        // example, 2 earlier photos plus 3 new ones finish at 5 paths.
        if (isSignature) {
            signaturePaths.add(result.getData());
            submitRepair();
        } else {
            photoPaths.add(result.getData());
            if (photoPaths.size() == photoMedia.size()) {
                photoAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // A position of -1 carries no item. Otherwise PictureUtil.removeSame removes the failed
        // upload from photoMedia, so the count compared in the success callback covers only the
        // photos that remain.
        if (!isSignature && position != -1) {
            if (photoMedia != null && position < uploadMedia.size()) {
                PictureUtil.removeSame(photoMedia, uploadMedia.get(position));
            }
        }
    }

    /**
     * 删除相关作业
     *
     * @param position
     */
    private void removeRelatedWork(int position) {
        // Drops the entry at that position from relatedDgkList. relatedWorkList is not changed
        // here, and the summary text is cleared only once that list is empty.
        if (relatedDgkList.size() > 0) {
            relatedDgkList.remove(position);
        }
        if (relatedWorkAdapter != null && relatedWorkList != null && relatedWorkList.size() <= 0) {
            tv_related_work.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent messageEvent) {
        // Handles only the related-work action; other BundleMessageEvent actions pass through to
        // onGetRoles.
        if (messageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) messageEvent.getData();

            // Clears and refills the list instead of replacing it, so relatedWorkAdapter keeps
            // seeing the same list object.
            relatedWorkList.clear();
            if (map.get("related_work") != null) {
                // 编辑进来的jihe的时候，
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) map.get("related_work"));
            }

            relatedDgkList = (ArrayList<String>) map.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                // Builds a summary by joining a prefix and the permit number for each item, with
                // no separator. With no template, numbers A1 and B2 give "作业证编号:A1作业证编号:B2". The
                // prefix comes from the template label when one is set.
                relatedWorkDescription = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        relatedWorkDescription.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    } else {
                        relatedWorkDescription.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            if (relatedDgkList != null && relatedDgkList.isEmpty()) {
            }
        }
    }


    /**
     * 完成维修
     */
    private void submitRepair() {
        // Builds the request map from scratch on every call, so each key is present only when its
        // value exists. processing_status is sent as "2" every time, and company_id comes from
        // shared preferences, defaulting to "".
        HashMap<String, Object> repairMap = new HashMap<>();
        if (!TextUtils.isEmpty(repairRequestId)) {
            repairMap.put("repair_request_id", repairRequestId);
        } else {
            repairMap.remove("repair_request_id");
        }
        if (departmentIds != null && !departmentIds.isEmpty()) {
            // Joins the ids with commas by appending "," after each id and deleting the final
            // character. For example, d1 and d2 give "d1,d2". The non-empty guard keeps the delete
            // from running on an empty builder.
            StringBuilder responsePerson = new StringBuilder();
            for (int i = 0; i < departmentIds.size(); i++) {
                responsePerson.append(departmentIds.get(i)).append(",");
            }
            repairMap.put("repair_department_id", responsePerson.delete(responsePerson.length() - 1, responsePerson.length()));
        } else {
            repairMap.remove("repair_department_id");
        }
        if (dataLists != null && !dataLists.isEmpty()) {
            repairMap.put("workers", dataLists);
        } else {
            repairMap.remove("workers");
        }

        if (photoPaths != null && !photoPaths.isEmpty()) {
            // The image paths use the same comma join as the department ids.
            StringBuilder repair_images = new StringBuilder();
            for (int i = 0; i < photoPaths.size(); i++) {
                repair_images.append(photoPaths.get(i)).append(",");
            }
            repairMap.put("repair_images", repair_images.delete(repair_images.length() - 1, repair_images.length()));
        } else {
            repairMap.remove("repair_images");
        }
        if (!TextUtils.isEmpty(et_mark.getText().toString().trim())) {
            repairMap.put("repair_notes", et_mark.getText().toString().trim());
        } else {
            repairMap.remove("repair_notes");
        }
        repairMap.put("processing_status", "2");
        if (!TextUtils.isEmpty(examineId)) {
            repairMap.put("examine_id", examineId);
        } else {
            repairMap.remove("examine_id");
        }
        if (!TextUtils.isEmpty(checkId)) {
            repairMap.put("check_id", checkId);
        } else {
            repairMap.remove("check_id");
        }
        if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
            List<RelDgkCommitBean> rellist = new ArrayList();
            for (int i = 0; i < relatedWorkList.size(); i++) {
                RelDgkCommitBean dgkBean = new RelDgkCommitBean();
                dgkBean.setId(relatedWorkList.get(i).getId());
                dgkBean.setType(relatedWorkList.get(i).getType());
                dgkBean.setType_id(relatedWorkList.get(i).getType_id());
                // A permit with no second type is sent with "0".
                if (!TextUtils.isEmpty(relatedWorkList.get(i).getSecond_type())) {
                    dgkBean.setSecond_type(relatedWorkList.get(i).getSecond_type());
                } else {
                    dgkBean.setSecond_type("0");
                }
                dgkBean.setNumber(relatedWorkList.get(i).getWork_num());
                rellist.add(dgkBean);
            }
            repairMap.put("rel_dgk", rellist);
        } else {
            repairMap.remove("rel_dgk");
        }
        repairMap.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        // On success, shows a toast and closes the screen, then posts a "loading"
        // BundleMessageEvent 1.5 seconds later through a Handler. A failure does nothing here.
        presenter.getData(presenter.dataManager.completeRepair(repairMap), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("成功!");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent messageEvent) {
        // A non-empty roles list replaces the department ids and shows the names joined with
        // full-width commas; for example, A and B give "A，B". The chosen workers, person ids and
        // rows are then cleared because they belonged to the old departments.
        if (messageEvent.getAction().equals("roles")) {
            ArrayList<ResponseShowRolesListBean.DataBean> data = (ArrayList<ResponseShowRolesListBean.DataBean>) messageEvent.getData();
            this.chosenRoles = data;
            if (EmptyUtils.isNotEmpty(data)) {
                this.departmentIds = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < data.size(); i++) {
                    departmentIds.add(data.get(i).getId());
                    stringBuffer.append(data.get(i).getName());
                    stringBuffer.append("，");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                tv_response_department.setText(stringBuffer);
                if (selectedPersons != null) {
                    selectedPersons.clear();
                }
                if (personIds != null) {
                    personIds.clear();
                }
                dataLists.clear();
                maintenanceAdapter.notifyDataSetChanged();
                tv_response_person.setText("");
            } else {
                // An empty roles list clears the department but leaves the chosen workers
                // untouched.
                if (this.departmentIds != null) {
                    this.departmentIds.clear();
                }
                tv_response_department.setText("");
            }
        }
    }

}
