/*
 * Drives the screen that completes a maintenance task: the user picks departments, then the people
 * in them, enters hours and maintenance items per row, attaches photos and picks audit and
 * acceptance flows, and everything is posted as one request. Department choices arrive as "roles"
 * EventBus events, person and flow choices come back through onActivityResult with result code 2,
 * and per-row item choices arrive as "choose_maintenance_item_result" events. dataLists is the
 * same list instance the row adapter shows, so each change to it is followed by
 * notifyDataSetChanged. Photos are uploaded one at a time after each selection, their URLs gather
 * in imageUrls, and completeMaintenance reads all this state once the checks in onClick pass.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckCardResponsePersonActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseMultipleJobActivity;
import com.gartania.asbm.startupcard.report.adapter.CompleteMaintenanceTwoAdapter;
import com.gartania.asbm.startupcard.report.bean.CompleteMaintenanceItemBean;
import com.gartania.asbm.startupcard.report.bean.CompleteMaintenanceRequestBean;
import com.gartania.asbm.startupcard.report.bean.MaintainProjectListBean;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;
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

//完成保养
public class CompleteMaintenanceActivity extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_response_department)
    public LinearLayout ll_response_department;//选择班组
    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;//选择班组
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;//选择保养人员
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;//选择保养人员
    @BindView(R.id.rl_maintenance_total_time)
    public RelativeLayout rl_maintenance_total_time;
    @BindView(R.id.tv_maintenance_total_time)
    public TextView tv_maintenance_total_time;//保养总工时
    @BindView(R.id.rv_response)
    public RecyclerView rv_response;//责任人
    @BindView(R.id.rv_photo)
    public RecyclerView rv_photo;
    @BindView(R.id.rl_photo)
    public RelativeLayout rl_photo;
    @BindView(R.id.ll_mark)
    public LinearLayout ll_mark;
    @BindView(R.id.et_mark)
    public EditText et_mark;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_audit)
    public LinearLayout ll_audit;//第一步流程
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    @BindView(R.id.ll_verify)
    public LinearLayout ll_verify;//第二步流程
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;

    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;


    /**
     * Read from the "type" extra (0 when absent) and handed on to the row adapter and to
     * MaintenanceItemActivity.
     */
    public int type;
    /**
     * Task id from the "id" extra; getData and completeMaintenance send it as task_id only when it
     * is non-empty.
     */
    private String taskId;

    /**
     * Reused: holds the launch intent first, then each intent built to open another screen.
     */
    private Intent intent;
    private Bundle bundle;

    private GridImageAdapter photoAdapter;
    private SendPicturePresenter sendPicturePresenter;

    /**
     * Row in dataLists whose item picker was opened last; stays -1 until a row is tapped, which
     * refreshDepartment checks before applying items.
     */
    private int selectedItemIndex = -1;

    private PopupWindow popupWindow;

    /**
     * Given to responseAdapter in initData and only edited in place (clear/add) in this class, so
     * the adapter keeps seeing the same list.
     */
    public List<CompleteMaintenanceItemBean.DataBean> dataLists = new ArrayList<>();//保养班组列表
    private CompleteMaintenanceTwoAdapter responseAdapter;
    private CompleteMaintenanceTwoAdapter.OnClickListener itemClickListener;
    private GetLocation locationHelper;
    /**
     * Latest address from the location callback, used as the photo watermark text; null until a
     * fix arrives.
     */
    private String address;

    private int page = 1;
    private int pageSize = 10;

    /**
     * Uploaded photo URLs in the order the uploads succeed; completeMaintenance joins them into
     * image_urls.
     */
    private List<String> imageUrls = new ArrayList<>();//照片

    /**
     * Index into uploadMediaList that getRequestPartList reads; the upload loop sets it just
     * before each postPicture call.
     */
    private int currentPicIndex = 0;
    /**
     * Holds only the batch from the latest selection result; it is cleared before each batch so
     * its indexes start at 0.
     */
    private ArrayList<LocalMedia> uploadMediaList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * Cap on photos in the grid; the album picker is limited to the slots still free below this.
     */
    private int maxPicCount = 9;
    /**
     * Every photo shown in the grid; the adapter is given this list, so additions show after
     * notifyDataSetChanged.
     */
    private ArrayList<LocalMedia> selectedMediaList = new ArrayList<>();

    /**
     * Level id from the task detail; forwarded to the item picker only after getData has set it.
     */
    private String maintainLevelId;

    @Override
    public int bindLayout() {
        return R.layout.activity_complete_maintenance;
    }

    @Override
    public void initView(View view) {
        // Pads the toolbar for the immersive status bar and keeps the navigation bar opaque.
        ImmersionBar.with(this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1f)
                .init();
        intent = getIntent();
        // Locating starts as soon as the screen opens so an address can be ready for the watermark
        // on uploads.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        type = intent.getIntExtra("type", 0);
        taskId = intent.getStringExtra("id");
        tvTitle.setText("完成保养");
        ivRight.setVisibility(View.GONE);
    }

    @Override
    public void initEvent(Context context) {
        // Each location fix replaces the stored address through saveAddress.
        locationHelper.setLocationCallback(this::saveAddress);
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(CompleteMaintenanceActivity.this);
                // The hint dialog appears only when one of the four permissions is missing, but
                // the request below runs every time and its result closes the hint.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            hidePermissionHintDialog();
                            // RxPermissions emits true here only when all four requested
                            // permissions are granted.
                            if (aBoolean) {
                                openPhotoDialog();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position) {
                // The URL list is trimmed only when it has an entry at that position.
                if (imageUrls != null && imageUrls.size() > 0 && imageUrls.size() > position) {
                    // Removes the URL at the grid position being deleted, so the deleted photo is
                    // not sent with the request.
                    imageUrls.remove(position);
                }
            }
        };

        itemClickListener = new CompleteMaintenanceTwoAdapter.OnClickListener() {
            @Override
            public void OnClick(int pos) {
                // Remembered so that the items chosen in MaintenanceItemActivity are applied to
                // this row when refreshDepartment receives them.
                selectedItemIndex = pos;
                intent = new Intent(CompleteMaintenanceActivity.this, MaintenanceItemActivity.class);
                intent.putExtra("type", type);
                if (!TextUtils.isEmpty(maintainLevelId))
                    intent.putExtra("maintain_level_id", maintainLevelId);
                // Items already chosen for this row are passed so the picker can start from them;
                // an empty or null list is not sent.
                if (dataLists.get(pos).getProject_json() != null && !dataLists.get(pos).getProject_json().isEmpty()) {
                    intent.putExtra("selectDataBeans", dataLists.get(pos).getProject_json());
                }
                // Started without a request code, so this row is updated in refreshDepartment
                // rather than in onActivityResult.
                startActivity(intent);
            }

            @Override
            public void updateTotalHour() {
                // Lets the adapter trigger a recount of the total work hours.
                initTotalHour();
            }
        };
    }

    @Override
    public void initData(Context context) {
        // Presenter for the task-detail and completion requests; sendPicturePresenter handles
        // photo uploads and calls back into this activity as IPostOnePictureView.
        presenter = new BasePresenter<>(context, this, "URL_BFF");
        sendPicturePresenter = new SendPicturePresenter(this, this);

        rv_response.setLayoutManager(new LinearLayoutManager(context));
        // Adapter and activity share dataLists, so later clear and add calls on it show after
        // notifyDataSetChanged.
        responseAdapter = new CompleteMaintenanceTwoAdapter(context, type, dataLists, itemClickListener);
        rv_response.setAdapter(responseAdapter);


        rv_photo.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removing an existing decoration first keeps the 10 dp dividers from stacking if initData
        // runs again.
        if (rv_photo.getItemDecorationCount() > 0) {
            rv_photo.removeItemDecorationAt(0);
        }
        rv_photo.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        photoAdapter = new GridImageAdapter(this, addPicClickListener);
        // The adapter shows selectedMediaList directly and offers the add tile until maxPicCount
        // photos are present.
        photoAdapter.setList(selectedMediaList);
        photoAdapter.setSelectMax(maxPicCount);
        photoAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));
        rv_photo.setAdapter(photoAdapter);

        // The task detail supplies maintainLevelId for the item picker; nothing else from it is
        // used.
        getData();//获取保养任务详情
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new photo batch is appended to the grid list and becomes the whole upload list; for
        // example, with 4 photos shown and 3 picked, selectedMediaList grows to 7 while
        // uploadMediaList holds the 3 new ones at indexes 0 to 2.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    uploadMediaList.clear();
                    selectedMediaList.addAll(result);
                    uploadMediaList.addAll(result);
                    // Loading stays up until showPostPicSuccessResult sees one URL per grid photo.
                    showLoading();
                    for (int i = 0; i < uploadMediaList.size(); i++) {
                        // getRequestPartList reads the file at currentPicIndex, which is why the
                        // index is set before each postPicture call.
                        currentPicIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                    break;
            }
        }else if (resultCode == 2) {
            if (requestCode == REQUEST_CHOOSE_PERSON) {
                selectedPersons = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedList");
                String response_person = data.getStringExtra("response_person");
                if (personIds == null) {
                    personIds = new ArrayList<>();
                }

                if (selectedPersons != null) {
                    // The rows are rebuilt from scratch, so hours and items entered on earlier
                    // rows are dropped.
                    dataLists.clear();
                    // Each selected entry adds one row per recorder, built from the entry's id and
                    // name and the recorder's user id and nickname, with empty hours and no items;
                    // entry A with two recorders and entry B with one give three rows, and an
                    // entry without recorders gives none.
                    for (int i = 0; i < selectedPersons.size(); i++) {
                        personIds.add(selectedPersons.get(i).getId());
                        if (selectedPersons.get(i).getRecorder() != null && selectedPersons.get(i).getRecorder().size() > 0) {
                            for (int j = 0; j < selectedPersons.get(i).getRecorder().size(); j++) {
                                dataLists.add(
                                        new CompleteMaintenanceItemBean.DataBean(selectedPersons.get(i).getId(), selectedPersons.get(i).getName(), selectedPersons.get(i).getRecorder().get(j).getUser_id(),
                                                selectedPersons.get(i).getRecorder().get(j).getNickname(), "", null));
                            }
                        }
                    }
                }
                tv_response_person.setText(response_person);
                // The total is recounted from the rebuilt rows; fresh rows have empty hours, so it
                // shows 0.0 when any rows exist.
                initTotalHour();//初始化总工时
                responseAdapter.notifyDataSetChanged();
            } else if (requestCode == REQUEST_CHOOSE_FLOW) {
                // flow_type defaults to 1, so a result without it is treated as the audit flow.
                int flow_type = data.getIntExtra("flow_type", 1);
                if (1 == flow_type) {
                    ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlow != null) {
                        tv_audit.setText(auditFlow.getFlow_name());
                        // auditId is sent later as examine_id; the flow name is only shown and
                        // kept.
                        auditId = auditFlow.getId();
                        auditFlowName = auditFlow.getFlow_name();
                    }
                } else if (2 == flow_type) {
                    //验收流程
                    ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (auditFlow != null) {
                        // The acceptance flow id is sent later as check_id, and its label is what
                        // onClick checks before submitting.
                        tv_verify.setText(auditFlow.getFlow_name());
                        verifyFlowName = auditFlow.getFlow_name();
                        verifyId = auditFlow.getId();
                    }
                }
            }
        }

    }

    private void previewPicture(int position, View v) {
        // Returns early on an empty grid; position comes from the adapter's click callback.
        if (selectedMediaList.size() > 0) {
            LocalMedia media = selectedMediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            // Preview opens only for the mime-type codes 1, 2 or 3 from
            // PictureMimeType.getMimeType; other media are not previewed.
            if (mimeType == 1 || mimeType == 2 || mimeType == 3) {
                // The preview receives a new ArrayList copied from the adapter's list, so it works
                // on its own list object.
                PictureSelector.create(CompleteMaintenanceActivity.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(position, false, new ArrayList<>(photoAdapter.getList()));
            }
        }
    }

    private void getData() {
        Map<String, Object> map = new HashMap<>();
        // task_id is only added when the extra was present and non-empty.
        if (!TextUtils.isEmpty(taskId)) {
            map.put("task_id", taskId);
        }
        else
            map.remove("task_id");

        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        presenter.getData(presenter.dataManager.getMaintainTaskDetail(map), new BaseDataBridge<MaintainTaskDetailBean>() {
            @Override
            public void onSuccess(MaintainTaskDetailBean d) {
                // Only the level id is kept from the detail; when it is missing or empty
                // maintainLevelId stays null and the item picker gets no level id.
                if (d != null && d.getData() != null && d.getData() != null && !TextUtils.isEmpty(d.getData().getMaintain_project_level_id())) {
                    maintainLevelId = d.getData().getMaintain_project_level_id();
                }
            }

            // Failures are ignored, leaving maintainLevelId unset.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * Builds the completion request from the form state; onClick calls it only after its checks
     * pass.
     */
    private void completeMaintenance() {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(taskId)) {
            map.put("task_id", taskId);
        }
        else
            map.remove("task_id");

        // The remark is trimmed and sent only when something is left.
        if (!TextUtils.isEmpty(et_mark.getText().toString().trim())) {
            map.put("remark", et_mark.getText().toString().trim());
        }
        else
            map.remove("remark");

        StringBuilder sb = new StringBuilder();
        // URLs are joined with commas and the trailing comma deleted: ["u1", "u2"] gives "u1,u2";
        // with no URLs image_urls is not sent.
        if (imageUrls != null && imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                sb.append(imageUrls.get(i));
                sb.append(",");
            }
            sb.delete(sb.length() - 1, sb.length());
            map.put("image_urls", sb);
        } else {
            map.remove("image_urls");
        }

        // Rows are grouped by department id so each department appears once with all its people;
        // groupMap is a HashMap, so departments go out in hash order, not row order.
        if (dataLists != null && dataLists.size() > 0) {
            List<CompleteMaintenanceRequestBean> departmentList = new ArrayList<>();
            Map<String, List<CompleteMaintenanceItemBean.DataBean>> groupMap = new HashMap<>();
            for (CompleteMaintenanceItemBean.DataBean item : dataLists) {
                String id = item.getDepartment_id();
                List<CompleteMaintenanceItemBean.DataBean> list = groupMap.get(id);
                if (list == null) {
                    list = new ArrayList<>();
                    groupMap.put(id, list);
                }
                list.add(item);
            }

            for (Map.Entry<String, List<CompleteMaintenanceItemBean.DataBean>> entry : groupMap.entrySet()) {
                CompleteMaintenanceRequestBean department = new CompleteMaintenanceRequestBean();
                department.setDepartment_id(entry.getKey());
                List<CompleteMaintenanceRequestBean.PersonnelBean> personnelBeans = new ArrayList<>();
                // Each person carries user id, hours and the chosen item ids joined like the URLs:
                // items 3 and 7 give "3,7"; if no ids were appended the field stays unset.
                for (int i = 0; i < entry.getValue().size(); i++) {
                    CompleteMaintenanceRequestBean.PersonnelBean personnel = new CompleteMaintenanceRequestBean.PersonnelBean();
                    personnel.setUser_id(entry.getValue().get(i).getUser_id());
                    personnel.setWork_hours(entry.getValue().get(i).getWork_hours());
                    StringBuilder sb1 = new StringBuilder();
                    for (int j = 0; j < entry.getValue().get(i).getProject_json().size(); j++) {
                        sb1.append(entry.getValue().get(i).getProject_json().get(j).getId());
                        sb1.append(",");
                    }
                    if (!TextUtils.isEmpty(sb1))
                        personnel.setProject_json(sb1.delete(sb1.length() - 1, sb1.length()).toString());
                    personnelBeans.add(personnel);
                }
                department.setPersonnel(personnelBeans);
                departmentList.add(department);
            }
            map.put("departments", departmentList);
        } else {
            map.remove("departments");
        }

        // The audit flow is optional, so examine_id is sent only when one was chosen.
        if (!TextUtils.isEmpty(auditId)) {
            map.put("examine_id", auditId);
        }
        else
            map.remove("examine_id");

        // check_id comes from the acceptance flow, which onClick requires before calling this
        // method.
        if (!TextUtils.isEmpty(verifyId)) {
            map.put("check_id", verifyId);
        }
        else
            map.remove("check_id");

        map.put("company_id", SpUtils.getString(this, "company_id", ""));

        presenter.getData(presenter.dataManager.completeMaintainTask(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean d) {
                // The toast shows, finish() runs, and the "refresh_maintenance_tasks" event is
                // posted 1500 ms later through a Handler created here, after the screen has been
                // asked to close.
                showToast("完成保养成功！");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_maintenance_tasks"));
                    }
                }, 1500);
                finish();
            }

            // Failures are ignored here; the screen stays open with the entered data.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    //选择照片
    private void openPhotoDialog() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        // Full-width sheet at the bottom; the transparent background plus outside-touchable and
        // focusable let a tap outside or the back key dismiss it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the activity to half opacity while the sheet is showing; the dismiss listener below
        // restores full opacity.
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
        // All three buttons share this listener; after starting the album or camera, or on cancel,
        // the popup is closed.
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.tv_album:
                    // The album only allows the free slots to be filled: with 4 photos shown, 9
                    // minus 4 allows 5; its result returns as CHOOSE_REQUEST to onActivityResult.
                    PictureSelector.create(CompleteMaintenanceActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(maxPicCount - selectedMediaList.size())
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.tv_camera:
                    // The camera result also returns as CHOOSE_REQUEST, so both sources go through
                    // the same upload path.
                    PictureSelector.create(CompleteMaintenanceActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                    break;
                default:
                    break;
            }
            closePopupWindow();
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    public void closePopupWindow() {
        // Dismisses and drops the popup only if it is showing; openPhotoDialog builds a new one
        // each time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        //创建一个部件构建器
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Uses the media at currentPicIndex, so uploadMediaList must hold that index when the
        // presenter asks for the parts.
        File file = new File(uploadMediaList.get(currentPicIndex).getAvailablePath());
        //打印文件日志信息
        LoggerUtil.logFileInfo(uploadMediaList.get(currentPicIndex), file.length());
        //添加图片部件
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        //在图片里添加地址水印，1表示是
        builder.addFormDataPart("add_watermark", "1");
        // The watermark flag is always "1"; the text is the stored address, or an empty string
        // before any location fix.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    private void saveAddress(AMapLocation location) {
        // Keeps only the address text of the latest fix.
        address = location.getAddress();
    }

    public void initTotalHour() {
        // With no rows the total is hidden and reset to 0.0.
        if (dataLists == null || dataLists.isEmpty()) {
            rl_maintenance_total_time.setVisibility(View.GONE);
            tv_maintenance_total_time.setText("0.0");
        } else {
            // Sums parsed hours and skips empty ones: "1.5", "" and "2" give 3.5; Float.parseFloat
            // throws NumberFormatException on text that is not a number.
            float hours = 0;
            for (int i = 0; i < dataLists.size(); i++) {
                if (!TextUtils.isEmpty(dataLists.get(i).getWork_hours()))
                    hours = hours + Float.parseFloat(dataLists.get(i).getWork_hours());
            }
            rl_maintenance_total_time.setVisibility(View.VISIBLE);
            // String.valueOf on a float always shows a decimal part, so a total of 3 reads "3.0".
            tv_maintenance_total_time.setText(String.valueOf(hours));
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean result) {
        // URLs are appended in the order uploads succeed; the grid refreshes and loading closes
        // only when the URL count equals the photo count, for example when the third of 3 new
        // uploads brings imageUrls from 4 to 7.
        imageUrls.add(result.getData());
        if (imageUrls.size() == selectedMediaList.size()) {
            photoAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int uploadIndex) {
        // An index of -1 leaves the lists unchanged; otherwise the failed upload's media and the
        // grid list go to PictureUtil.removeSame, guarded so uploadIndex lies inside
        // uploadMediaList.
        if (uploadIndex != -1) {
            if (selectedMediaList != null && selectedMediaList.size() > 0 && uploadMediaList.size() > uploadIndex) {
                PictureUtil.removeSame(selectedMediaList, uploadMediaList.get(uploadIndex));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent e) {
        // Only events with this action are handled; the data is read as a HashMap carrying the
        // chosen items under "selectDataBeans".
        if (e.getAction().equals("choose_maintenance_item_result")) {
            HashMap<String, Object> informationMap = (HashMap<String, Object>) e.getData();
            if (informationMap.get("selectDataBeans") != null) {
                ArrayList<MaintainProjectListBean.DataBean.ListBean> selectedList = (ArrayList<MaintainProjectListBean.DataBean.ListBean>) informationMap.get("selectDataBeans");
                // A non-empty list replaces the chosen row's items; an empty list, or no row
                // chosen yet, leaves the row as it was.
                if (selectedItemIndex != -1 && selectedList != null && selectedList.size() > 0) {
                    dataLists.get(selectedItemIndex).setProject_json(selectedList);
                }
            } else {
                // A missing "selectDataBeans" value clears the items of the chosen row.
                dataLists.get(selectedItemIndex).setProject_json(null);
            }
            // The adapter is refreshed after every event with this action.
            responseAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.iv_left, R.id.ll_response_department, R.id.ll_response_person, R.id.btn_next_step, R.id.ll_verify, R.id.ll_audit, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_response_department:
                //选择责任部门
                intent = new Intent(this, ChooseMultipleJobActivity.class);
                intent.putExtra("type", "PostCheckUpCard");
                bundle = new Bundle();
                if (roleList != null && !roleList.isEmpty()) {
                    bundle.putSerializable("chooseJobList", roleList);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.ll_response_person:
                // People can only be chosen once the department label is filled in.
                if (TextUtils.isEmpty(tv_response_department.getText().toString().trim())) {
                    showToast("请先选择责任部门！");
                    return;
                }
                intent = new Intent(this, ChooseCheckCardResponsePersonActivity.class);
                if (selectedPersons != null && !selectedPersons.isEmpty()) {
                    intent.putExtra("selectedList", selectedPersons);
                }
                intent.putExtra("type", "PostCheckUpCard");
                intent.putExtra("source_from", 0);
                // The chosen department ids, when present, are passed on as department_id along
                // with any people already chosen.
                if (departmentIds != null && !departmentIds.isEmpty()) {
                    intent.putExtra("department_id", departmentIds);
                }
                startActivityForResult(intent, REQUEST_CHOOSE_PERSON);
                break;
            case R.id.ll_verify:
                // Both flow pickers use REQUEST_CHOOSE_FLOW and differ only by flow_type, 2 for
                // acceptance here and 1 for audit below; both pass the current auditId as
                // examine_id.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 4);
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditId);
                startActivityForResult(intent, REQUEST_CHOOSE_FLOW);
                break;
            case R.id.ll_audit:
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("from_type", 4);
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditId);
                startActivityForResult(intent, REQUEST_CHOOSE_FLOW);
                break;
            case R.id.btn_next_step:
                // Checks run in order and stop at the first failure: department label, person
                // label, each row's hours then its items, then the acceptance flow label; the
                // audit flow is not required.
                if (TextUtils.isEmpty(tv_response_department.getText().toString().trim())) {
                    showToast("请选择责任部门！");
                    return;
                }
                if (TextUtils.isEmpty(tv_response_person.getText().toString().trim())) {
                    showToast("请选择保养人员！");
                    return;
                }
                if (dataLists != null && dataLists.size() > 0) {
                    for (int i = 0; i < dataLists.size(); i++) {
                        if (TextUtils.isEmpty(dataLists.get(i).getWork_hours())) {
                            showToast("保养工时（时）不能为空！");
                            return;
                        }
                        if (dataLists.get(i).getProject_json() == null || dataLists.get(i).getProject_json().size() <= 0) {
                            showToast("请选择保养项目！");
                            return;
                        }
                    }
                }
                if (TextUtils.isEmpty(tv_verify.getText().toString().trim())) {
                    showToast("请选择验收流程！");
                    return;
                }
                completeMaintenance();
                break;
            default:
                break;
        }
    }

    public static final String REFRESH = "refresh";
    /**
     * Request codes matched in onActivityResult under result code 2.
     */
    private static final int REQUEST_CHOOSE_FLOW = 2;
    private static final int REQUEST_CHOOSE_PERSON = 1;
    /**
     * Ids of the chosen departments, rebuilt on each non-empty "roles" event and passed to the
     * person picker.
     */
    public ArrayList<String> departmentIds;
    public ArrayList<ResponseShowRolesListBean.DataBean> roleList;//班组

    /**
     * Entries last returned by the person picker, passed back to it when it is opened again.
     */
    public ArrayList<ChooseResponsePersonBean.DataBean> selectedPersons;
    /**
     * Ids are added on each person result and cleared when departments change.
     */
    public ArrayList<String> personIds;

    /**
     * auditId and verifyId are sent as examine_id and check_id; the two names are only kept.
     */
    public String auditId;
    public String auditFlowName;
    public String verifyId;
    public String verifyFlowName;


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent e) {
        // roleList takes the event data even when it is empty.
        if (e.getAction().equals("roles")) {
            roleList = (ArrayList<ResponseShowRolesListBean.DataBean>) e.getData();
            if (EmptyUtils.isNotEmpty(roleList)) {
                // Department ids and the label are rebuilt together, names joined by a full-width
                // comma with the last one deleted: departments A and B give "A，B".
                departmentIds = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < roleList.size(); i++) {
                    departmentIds.add(roleList.get(i).getId());
                    stringBuffer.append(roleList.get(i).getName());
                    stringBuffer.append("，");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                tv_response_department.setText(stringBuffer);
                //清空责任人
                if (selectedPersons != null) {
                    selectedPersons.clear();
                }
                if (personIds != null) {
                    personIds.clear();
                }
                tv_response_person.setText("");
            } else {
                // An empty choice clears the ids and the department label, which also blocks
                // choosing people and submitting.
                if (departmentIds != null) {
                    departmentIds.clear();
                }
                tv_response_department.setText("");
            }
        }
    }

}
