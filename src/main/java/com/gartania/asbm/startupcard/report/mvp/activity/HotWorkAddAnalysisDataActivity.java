/*
 * Lets the user review, add, edit and submit gas-analysis rows for one work record. On start it
 * fetches the record named by the "ID" extra and turns its stored analysis JSON, chosen by the
 * "type" extra, into editable rows in analysisList. If that yields no rows, it seeds one blank row
 * and, for type "2", may ask the server for default values. The adapter reports row actions
 * through clickListener, which drives the time picker, photo popup, picture uploads and delete
 * dialog; selectedIndex, selectedMedia and pictureAdapter carry the active row from those clicks
 * to their asynchronous results. Submit checks every row, then presenter.addAnalysisData() sends
 * the payload built by request(), and on success a refresh event is posted and the screen closes.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.LastAnalysisStandardBean;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.RequestAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.HotWorkAddAnalysisDataPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;
import com.gartania.asbm.startupcard.report.mvp.view.IGetStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.IHotWorkAddAnalysisDataView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能：动火作业-添加分析数据
 */
public class HotWorkAddAnalysisDataActivity extends HttpBaseActivity<HotWorkAddAnalysisDataPresenter> implements IHotWorkAddAnalysisDataView, IGetStartUpCardRecordView, IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Start time of the fetched record, copied from its working_start only when that value is
     * non-empty.
     */
    public  String workingStart;
    private String recordId;
    private String typeId;
    private String status;
    private Intent intent;
    private HotAddAnalysisDataAdapter adapter;
    private List<WorkAddAnalysisDataBean> analysisList = new ArrayList<>();
    public WorkAddressHintDialog addressHintDialog;
    public  String analysisName;
    public  String analysisUser;
    public  String analysisData;
    public  long analysisEnd;
    public  long workEndTime;
    public  long dataId;
    public  String analysisStart;
    /**
     * Work address of the fetched record; new and seeded rows use it as their default analysis
     * point name.
     */
    public  String working_addr;
    public  long workStartTime;
    /**
     * Dialog built by showTimeHintDialog; held in a field so its own click handlers can dismiss
     * it.
     */
    public AlarmHandlerDeleteDialog timeHintDialog;

    /**
     * Row action callbacks handed to the adapter; every picture, time, delete and add action of a
     * row comes back through this object.
     */
    private AnalysisDataViewClickListener clickListener;
    private TimePickerView timePickerView;
    /**
     * Index in analysisList of the row that the last time, add-picture or delete-picture action
     * targeted; picked times and uploaded picture URLs are written into this row.
     */
    private int selectedIndex;
    private GetLocation locationHelper;
    /**
     * Latest located address, used as the upload watermark text; it stays null until the first
     * location callback arrives.
     */
    private String address;

    /**
     * Uploads one picture per postPicture call and builds its form from getRequestPartList.
     */
    private SendPicturePresenter sendPicturePresenter;
    private int maxPicCount = 9;
    /**
     * Photo source popup while it is open; closePopupWindow sets it back to null.
     */
    private PopupWindow popupWindow;
    /**
     * getRequestPartList reads the file at this index of uploadMedia; onActivityResult sets it to
     * i just before each postPicture(false, i) call.
     */
    private int picIndex = 0;//当前需要上传的图片下标
    /**
     * Mirror of the active row's grid media; upload results compare its size with the row's
     * picture URL count to decide when a batch is done.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();//已选中的图片
    /**
     * Only the media from the latest picker result; it is cleared before each new batch, so upload
     * failure indexes refer to this batch.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();//需要上传的图片
    /**
     * -1 means no picture is chosen, and onDelPicClick then removes nothing.
     */
    public int editPosition = -1;//需要编辑的分析数据条目图片的position
    /**
     * Picture grid adapter of the active row; it is refreshed once uploads settle or a picture is
     * removed.
     */
    private RecyclerView.Adapter pictureAdapter;



    /**
     * Failures reported through this callback are not acted on by this screen.
     */
    @Override
    public void showFail(Throwable e) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_add_analysis_data_asbm;
    }

    @Override
    public void initData(Context mContext) {
        // Builds the row list, attaches its footer, creates both presenters and requests the
        // record; the reply arrives in showGetStartUpCardRecordResult.
        recyclerView.setLayoutManager(new MyLinearLayoutManager(mContext));
        // The adapter holds analysisList itself, so each add, remove or edit on the list shows up
        // after a notify call; clickListener is passed as it stands at this moment.
        adapter = new HotAddAnalysisDataAdapter(this, 1, typeId, true, true, analysisList, clickListener);
        recyclerView.setAdapter(adapter);
        addFooterView(recyclerView);
        // 初始化现场图片相关数据
        sendPicturePresenter = new SendPicturePresenter(this, this);
        presenter = new HotWorkAddAnalysisDataPresenter(this, this);

        // The record request takes its parameters from getRequestStartUpCardRecordHashMap, which
        // sends only recordId.
        GetStartUpCardRecordPresenter getStartUpCardRecordPresenter = new GetStartUpCardRecordPresenter(this, this);
        getStartUpCardRecordPresenter.getStartUpCardRecord(true);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the multipart form for one upload: the file at uploadMedia[picIndex] as "pic",
        // the watermark flag "1", and the located address as watermark text, or an empty value
        // before any location has arrived.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadMedia.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        // The part is sent under the file's own name, with the generic multipart media type as its
        // content type.
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // recordId comes from the "ID" intent extra and is null if that extra was not supplied.
        map.put("id", recordId);
        return map;
    }

    @Override
    public void initEvent(Context mContext) {
        // Every location update overwrites address, so the next upload watermarks with the latest
        // position.
        locationHelper.setLocationCallback(this::saveLocationAddress);

        clickListener = new AnalysisDataViewClickListener() {
            @Override
            public void onAddTime(int position) {
                // Remembers the row so onTimeSelect writes the picked time into it.
                selectedIndex = position;
                timePickerView.show();
            }

            @Override
            public void onAddPicClick(int position, ArrayList<LocalMedia> selectedMedia, RecyclerView.Adapter adapter) {
                selectedIndex = position;
                // 该条目对应条目拍照图片视图中已选中的照片列表
                if (HotWorkAddAnalysisDataActivity.this.selectedMedia == null) {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia = new ArrayList<>();
                } else {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia.clear();
                }
                if (selectedMedia != null) {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia.addAll(selectedMedia);
                }
                // Kept so upload callbacks can refresh this row's picture grid once the batch
                // finishes.
                pictureAdapter = adapter;
                RxPermissions rxPermission = new RxPermissions(HotWorkAddAnalysisDataActivity.this);
                // The explanation dialog appears only when at least one of the four permissions is
                // missing; the request itself always runs.
                if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                        || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存分析数据、现场照片、位置信息等功能");
                }
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            hidePermissionHintDialog();
                            if (aBoolean) {
                                openPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position, int selectedPosition, ArrayList<LocalMedia> selectedMedia, RecyclerView.Adapter adapter) {
                // Reloads the mirror from the row's current media so indexes match the picture
                // being removed.
                if (HotWorkAddAnalysisDataActivity.this.selectedMedia == null) {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia = new ArrayList<>();
                } else {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia.clear();
                }
                if (selectedMedia != null) {
                    HotWorkAddAnalysisDataActivity.this.selectedMedia.addAll(selectedMedia);
                }
                selectedIndex = position;
                editPosition = selectedPosition;
                pictureAdapter = adapter;
                // The picture is removed at the same index from both the row's URL list and the
                // mirror, keeping their sizes equal for the upload count checks.
                if (editPosition != -1) {
                    if (analysisList.get(selectedIndex).getFenxi_pic() != null && analysisList.get(selectedIndex).getFenxi_pic().size() > 0 && analysisList.get(selectedIndex).getFenxi_pic().size() >= editPosition) {
                        analysisList.get(selectedIndex).getFenxi_pic().remove(selectedPosition);
                        if (HotWorkAddAnalysisDataActivity.this.selectedMedia.size() >= editPosition) {
                            HotWorkAddAnalysisDataActivity.this.selectedMedia.remove(editPosition);
                        }
                        if (pictureAdapter != null) {
                            pictureAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onDelete(View view, int position) {
                // Deleting a row always goes through a confirmation dialog first.
                showDeleteConfirm(position);
            }

            @Override
            public void onHint(int position) {
                // Position is not used; the same fixed notice is shown for every row.
                showAddressHint();
            }

            @Override
            public void onAddItem() {
                // New rows start editable and deletable with empty values, use working_addr as the
                // point name, and get preset labels for the two gas fields, unlike the blank seed
                // row, which leaves those labels empty.
                WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
                bean.setEdit(true);
                bean.setCan_delete(true);
                bean.setAnalysisTime("");
                if (!TextUtils.isEmpty(working_addr)) {
                    bean.setAnalysisName(working_addr);
                } else {
                    bean.setAnalysisName("");
                }
                bean.setAnalysisData("");
                bean.setAnalysisUser("");
                bean.setFenxi_jiezhi_field("有毒气体");
                bean.setFenxi_keranqi_field("可燃气(%LEL)");
                // status comes from the "status" intent extra and is copied onto each new row.
                bean.setStatus(status);
                analysisList.add(bean);
                adapter.notifyDataSetChanged();
            }
        };
    }

    @Override
    public void initView(View view) {
        // Reads the record id, type and status extras, starts location lookup and builds the time
        // picker; locationHelper must exist before initEvent registers its callback and before
        // onDestroy releases it.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        recordId = intent.getStringExtra("ID");
        typeId = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("添加分析数据");
        ivRight.setVisibility(View.INVISIBLE);
        initPickerView();
    }

    @OnClick({R.id.iv_left, R.id.btn_submit})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_submit:
                // Submission checks rows in order and stops at the first failure with a toast;
                // presenter.addAnalysisData runs only when every row passes.
                if (analysisList.size() <= 0) {
                    showToast("请添加分析数据");
                    return;
                }
                for (int i = 0; i < analysisList.size(); i++) {
                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisTime())) {
                        showToast("分析时间不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisName())) {
                        showToast("分析点名称不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisUser())) {
                        showToast("分析人不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getFenxi_keranqi_field())) {
                        showToast("分析气体不能为空");
                        return;
                    }

                    // At least one of the three value fields must be filled; for example, a row
                    // with only the oxygen content filled passes.
                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisKeRanQi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisJieZhi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisYangQiHanLiang())) {
                        showToast("分析数据不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getFenxi_jiezhi_field())) {
                        showToast("分析气体不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisKeRanQi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisJieZhi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisYangQiHanLiang())) {
                        showToast("分析数据不能为空");
                        return;
                    }

                    // The emptiness checks above mean both field labels are non-null here; a row
                    // whose two gas fields share a name is rejected.
                    if (analysisList.get(i).getFenxi_keranqi_field().equals(analysisList.get(i).getFenxi_jiezhi_field())) {
                        showToast("同一条分析数据不可存在相同气体名称");
                        return;
                    }

                    if (TextUtils.isEmpty(analysisList.get(i).getAnalysisKeRanQi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisJieZhi()) && TextUtils.isEmpty(analysisList.get(i).getAnalysisYangQiHanLiang())) {
                        showToast("分析数据类型至少填写1个");
                        return;
                    }

                    // Extra gas names must be unique, must differ from both fixed gas fields and
                    // from the fixed oxygen label, and each entry needs its name and value both
                    // filled or both empty.
                    if (analysisList.get(i).getDynamic_data() != null && !analysisList.get(i).getDynamic_data().isEmpty()) {
                        if (hasHotWorkDuplicateName(analysisList.get(i).getFenxi_keranqi_field(), analysisList.get(i).getFenxi_jiezhi_field(), analysisList.get(i).getDynamic_data())) {
                            showToast("同一条分析数据不可存在相同气体名称");
                            return;
                        }
                        for (int j = 0; j < analysisList.get(i).getDynamic_data().size(); j++) {
                            // Entries with both name and value empty pass here and are dropped
                            // later by request().
                            if (TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getName()) && !TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getValue())) {
                                showToast("请输入分析数据类型名称");
                                return;
                            }
                            if (!TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getName()) && TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getValue())) {
                                showToast("请输入" + analysisList.get(i).getDynamic_data().get(j).getName() + "分析数据");
                                return;
                            }
                        }
                    }
                }
                presenter.addAnalysisData();
                break;
        }
    }

    private void showAddressHint() {
        // Returns early while the notice is already on screen, so repeated taps never stack
        // dialogs.
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }
        addressHintDialog = new WorkAddressHintDialog(this, "     当前分析数据为距离作业前最近的有\n效分析数据，该分析数据不支持编辑删\n除！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {

            }

            // Only the confirm button closes the notice; cancel does nothing.
            @Override
            public void sureClick() {
                addressHintDialog.dismiss();
            }
        });
        addressHintDialog.show();
    }

    private void showDeleteConfirm(int position) {
        // Confirming removes the row at position and redraws the whole list; cancelling only
        // closes the dialog.
        AlertDialogDefault alertDialog = new AlertDialogDefault(this, "确认删除分析数据", "取消", "确认");
        alertDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The finishing and showing checks keep dismiss from running on a closing
                    // activity or a dialog already gone.
                    if (!isFinishing() && alertDialog.isShowing()) {
                        alertDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if (analysisList != null && !analysisList.isEmpty() && analysisList.size() >= position) {
                    analysisList.remove(position);
                }
                adapter.notifyDataSetChanged();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    public RequestAddAnalysisDataBean request() {
        // Builds the payload the presenter sends: record id and type, then one JuTiDataBean per
        // row in list order, with the row's values, extra gases, user, picture URLs and status.
        RequestAddAnalysisDataBean bean = new RequestAddAnalysisDataBean();
        bean.setDonggongka_id(recordId);
        bean.setType(typeId);
        RequestAddAnalysisDataBean.DataBean dataBean = new RequestAddAnalysisDataBean.DataBean();
        List<RequestAddAnalysisDataBean.JuTiDataBean> list = new ArrayList<>();
        for (int i = 0; i < analysisList.size(); i++) {
            RequestAddAnalysisDataBean.JuTiDataBean juTiDataBean = new RequestAddAnalysisDataBean.JuTiDataBean();
            juTiDataBean.setFenxi_time(analysisList.get(i).getAnalysisTime());
            juTiDataBean.setFenxi_name(analysisList.get(i).getAnalysisName());
            juTiDataBean.setFenxi_keranqi_field(analysisList.get(i).getFenxi_keranqi_field());
            juTiDataBean.setFenxi_keranqi(analysisList.get(i).getAnalysisKeRanQi());
            juTiDataBean.setFenxi_yanghanliang(analysisList.get(i).getAnalysisYangQiHanLiang());
            juTiDataBean.setFenxi_jiezhi_field(analysisList.get(i).getFenxi_jiezhi_field());
            juTiDataBean.setFenxi_jiezhi(analysisList.get(i).getAnalysisJieZhi());

            // Only extra entries with both name and value set are sent; for example, entries
            // ("CO","5") and ("","") produce a list holding just CO.
            ArrayList<AnalysisDataTypeBean> dynamicData = new ArrayList<>();
            if (analysisList.get(i).getDynamic_data() != null && !analysisList.get(i).getDynamic_data().isEmpty()) {
                for (int j = 0; j < analysisList.get(i).getDynamic_data().size(); j++) {
                    if (!TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getName()) && !TextUtils.isEmpty(analysisList.get(i).getDynamic_data().get(j).getValue())) {
                        AnalysisDataTypeBean analysisDataTypeBean = new AnalysisDataTypeBean();
                        analysisDataTypeBean.setName(analysisList.get(i).getDynamic_data().get(j).getName());
                        analysisDataTypeBean.setValue(analysisList.get(i).getDynamic_data().get(j).getValue());
                        dynamicData.add(analysisDataTypeBean);
                    }
                }
            }
            juTiDataBean.setDynamic_data(dynamicData);
            juTiDataBean.setFenxi_user(analysisList.get(i).getAnalysisUser());
            juTiDataBean.setFenxi_pic(analysisList.get(i).getFenxi_pic());
            juTiDataBean.setStatus(analysisList.get(i).getStatus());
            list.add(juTiDataBean);
        }
        dataBean.setJuti(list);
        bean.setData(dataBean);
        return bean;
    }

    private void initPickerView() {
        // Offers dates from ten years before to ten years after the current year, starting at now,
        // without wrap-around scrolling.
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The picked date is stored as "yyyy-MM-dd HH:mm" text, and only the changed row
                // is redrawn.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                analysisList.get(selectedIndex).setAnalysisTime(time);
                adapter.notifyItemChanged(selectedIndex);
            }
        });
    }

    private void saveLocationAddress(AMapLocation aMapLocation) {
        // Called from the location helper's callback registered in initEvent.
        address = aMapLocation.getAddress();
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean response) {
        // Rows are read from the record only when a type was passed; type "2" uses the first
        // type_list entry's analysis_data and type "3" its backup_field_8.
        if (!TextUtils.isEmpty(typeId)) {
            Gson gson = new Gson();
            if(!TextUtils.isEmpty(response.getData().getWorking_start())){
                workingStart = response.getData().getWorking_start();
            }
            if (!TextUtils.isEmpty(response.getData().getWorking_addr())) {
                working_addr = response.getData().getWorking_addr();
            }
            HotWorkAnalysisBean bean = null;
            try {
                String analysisData = "";
                if ("2".equals(typeId)) {
                    if (response.getData().getType_list().get(0).getAnalysis_data() != null) {
                        // The stored data is re-serialized to JSON so Gson can read it into
                        // HotWorkAnalysisBean; a JSON syntax error leaves bean null, and no rows
                        // are added.
                        analysisData = gson.toJson(response.getData().getType_list().get(0).getAnalysis_data());
                    }
                } else if ("3".equals(typeId)) {
                    if (response.getData().getType_list().get(0).getBackup_field_8() != null) {
                        analysisData = gson.toJson(response.getData().getType_list().get(0).getBackup_field_8());
                    }
                }
                if (!TextUtils.isEmpty(analysisData)) {
                    bean = gson.fromJson(analysisData, HotWorkAnalysisBean.class);
                }
            } catch (JsonSyntaxException e) {
            }
            if (bean != null) {
                for (int i = 0; i < bean.getObj().size(); i++) {
                    WorkAddAnalysisDataBean bean1 = new WorkAddAnalysisDataBean();
                    // Each stored row keeps its own edit and delete flags, while its extra gases
                    // take both their edit and delete flags from the row's can_edit.
                    bean1.setEdit(bean.getObj().get(i).isCan_edit());
                    bean1.setCan_delete(bean.getObj().get(i).isCan_delete());
                    bean1.setAnalysisTime(bean.getObj().get(i).getFenxi_time());
                    bean1.setAnalysisName(bean.getObj().get(i).getFenxi_name());
                    bean1.setFenxi_keranqi_field(bean.getObj().get(i).getFenxi_keranqi_field());
                    bean1.setAnalysisKeRanQi(bean.getObj().get(i).getFenxi_keranqi());
                    bean1.setAnalysisYangQiHanLiang(bean.getObj().get(i).getFenxi_yanghanliang());
                    bean1.setFenxi_jiezhi_field(bean.getObj().get(i).getFenxi_jiezhi_field());
                    bean1.setAnalysisJieZhi(bean.getObj().get(i).getFenxi_jiezhi());
                    if (bean.getObj().get(i).getDynamic_data() != null && bean.getObj().get(i).getDynamic_data().size() > 0) {
                        for (int j = 0; j < bean.getObj().get(i).getDynamic_data().size(); j++) {
                            bean.getObj().get(i).getDynamic_data().get(j).setEdit(bean.getObj().get(i).isCan_edit());
                            bean.getObj().get(i).getDynamic_data().get(j).setCan_delete(bean.getObj().get(i).isCan_edit());
                        }
                        bean1.setDynamic_data(bean.getObj().get(i).getDynamic_data());
                    }
                    bean1.setAnalysisUser(bean.getObj().get(i).getFenxi_user());
                    bean1.setFenxi_pic(bean.getObj().get(i).getFenxi_pic());
                    bean1.setStatus(bean.getObj().get(i).getStatus());
                    analysisList.add(bean1);
                }
            }
        }
        // With no rows yet, one blank row is added whose gas labels stay empty.
        if (analysisList.isEmpty()) {
            WorkAddAnalysisDataBean bean = new WorkAddAnalysisDataBean();
            bean.setEdit(true);
            bean.setCan_delete(true);
            bean.setAnalysisTime("");
            if (!TextUtils.isEmpty(working_addr)) {
                bean.setAnalysisName(working_addr);
            } else {
                bean.setAnalysisName("");
            }
            bean.setAnalysisData("");
            bean.setAnalysisUser("");
            bean.setFenxi_jiezhi_field("");
            bean.setFenxi_keranqi_field("");
            bean.setStatus(status);
            analysisList.add(bean);

            // For type "2", any label or value already filled on the rows is collected; if none
            // are found, the last analysis standard is requested to fill in the rows.
            if (!TextUtils.isEmpty(typeId)) {
                if ("2".equals(typeId)) {
                    List<String> list = new ArrayList<>();
                    if (analysisList != null && !analysisList.isEmpty()){
                        for (int i = 0; i < analysisList.size(); i++) {
                            if (!TextUtils.isEmpty(analysisList.get(i).getFenxi_keranqi_field())) {
                                list.add(analysisList.get(i).getFenxi_keranqi_field());
                            }
                            if (!TextUtils.isEmpty(analysisList.get(i).getAnalysisKeRanQi())) {
                                list.add(analysisList.get(i).getAnalysisKeRanQi());
                            }
                            if (!TextUtils.isEmpty(analysisList.get(i).getFenxi_jiezhi_field())) {
                                list.add(analysisList.get(i).getFenxi_jiezhi_field());
                            }
                            if (!TextUtils.isEmpty(analysisList.get(i).getAnalysisJieZhi())) {
                                list.add(analysisList.get(i).getAnalysisJieZhi());
                            }
                            if (!TextUtils.isEmpty(analysisList.get(i).getAnalysisYangQiHanLiang())) {
                                list.add(analysisList.get(i).getAnalysisYangQiHanLiang());
                            }
                        }
                    }
                    if (list.size() <= 0){
                        loadLastAnalysisStandard();
                    }
                }
            }
        }

        // A single full refresh covers both the loaded rows and the seeded row.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picture picker's request code is handled here.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 结果回调
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // The new batch replaces uploadMedia but is appended to selectedMedia, which already
            // holds the row's earlier pictures.
            uploadMedia.clear();
            selectedMedia.addAll(result);
            uploadMedia.addAll(result);
            showLoading();
            // One upload is started per picked item; for example, a row holding 2 pictures plus 1
            // new pick gives selectedMedia size 3 and a single upload, index 0.
            for (int i = 0; i < uploadMedia.size(); i++) {
                picIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
    }

    public void closePopupWindow() {
        // Dismissing also runs the popup's dismiss listener, which restores the window's full
        // opacity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean response) {
        // An index of -1 means no row is targeted, so the URL is dropped.
        if (selectedIndex == -1) {
            return;
        }
        // The returned URL is appended to the row's picture list, creating the list on the first
        // picture.
        if (analysisList.get(selectedIndex).getFenxi_pic() != null) {
            analysisList.get(selectedIndex).getFenxi_pic().add(response.getData());
        } else {
            ArrayList<String> list = new ArrayList<>();
            list.add(response.getData());
            analysisList.get(selectedIndex).setFenxi_pic(list);
        }
        // The batch counts as done when the row's URL count reaches selectedMedia's size; in the
        // example above, the third URL makes 3 equal 3, so the grid refreshes and loading hides.
        if (analysisList.get(selectedIndex).getFenxi_pic().size() == selectedMedia.size()) {
            if (pictureAdapter != null) {
                pictureAdapter.notifyDataSetChanged();
            }
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int i) {
        if (i != -1 && selectedMedia != null && selectedMedia.size() > 0) {
            // A failed upload removes its media, at index i of uploadMedia, when i lies within it.
            if (uploadMedia.size() > i) {
                PictureUtil.removeSame(selectedMedia, uploadMedia.get(i));
            }
        }
        // Once every remaining upload is accounted for, the grid shows the row's pictures (the
        // presenter has already hidden the loading indicator).
        int picCount = analysisList.get(selectedIndex).getFenxi_pic() != null ? analysisList.get(selectedIndex).getFenxi_pic().size() : 0;
        if (picCount == selectedMedia.size() && pictureAdapter != null) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void successResult(ResponseDefaultBean bean) {
        // Shows the toast and finishes at once, then after 1.5 s posts the refresh event on the
        // main thread's handler for other screens to reload.
        showToast("添加成功");
        Handler handler = new Handler();
        handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        finish();
    }

    private void addFooterView(RecyclerView recyclerview) {
        // Inflated against the list so its layout parameters apply, but not attached; the adapter
        // shows it after the rows.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_asbm, recyclerview, false);
        adapter.setFooterView(footerView);
    }

    /*分析时间与作业开始时间间隔超时提示*/
    private void showTimeHintDialog() {
        // Warns that analysis times lie over 30 minutes from the work start; confirming dismisses
        // the dialog and then submits, while cancelling only dismisses it.
        timeHintDialog = new AlarmHandlerDeleteDialog(this, "    已添加的分析数据的分析时间与\n作业开始时间间隔超过30min!", 3, "请确认分析数据时间！", -1,  false, false);
        timeHintDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (timeHintDialog != null && timeHintDialog.isShowing()) {
                        timeHintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (timeHintDialog != null && timeHintDialog.isShowing()) {
                        timeHintDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                presenter.addAnalysisData();
            }

        });
        timeHintDialog.show();
    }

    public boolean hasHotWorkDuplicateName(String firstName, String secondName, Collection<AnalysisDataTypeBean> dataTypes) {
        // Returns true when any non-null extra name repeats, or equals firstName, secondName or
        // the fixed oxygen label; for example, first "A", second "B" and names ["C","A"] return
        // true at "A".
        Set<String> occupiedNames = new HashSet<>();

        for (AnalysisDataTypeBean dataType : dataTypes) {
            String name = dataType.getName();
            // Set.add returns false for a name already seen, which flags a repeat; null names skip
            // this check and never match the fixed names.
            if (name != null && !occupiedNames.add(name)) return true;
            if (firstName.equals(name) || secondName.equals(name) || "氧含量".equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void loadLastAnalysisStandard() {
        HashMap<String, Object> params = new HashMap<>();
        // company_id is read from stored preferences, defaulting to empty, and type_id is added
        // only when a type was passed.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(typeId)) {
            params.put("type_id", typeId);
        } else {
            // Removing a key that is not present leaves the map unchanged.
            params.remove("type_id");
        }
        presenter.getData(presenter.dataManager.getLastAnalysisStandard(params), new BaseDataBridge<LastAnalysisStandardBean>() {
            @Override
            public void onSuccess(LastAnalysisStandardBean response) {
                // Each row gets the first combustible and first toxic entry as label and value,
                // the oxygen value when present, and the extra gas list with edit and delete
                // enabled.
                if (response != null && response.getData() != null) {
                    if (analysisList != null && !analysisList.isEmpty()) {
                        for (int i = 0; i < analysisList.size(); i++) {
                            if (response.getData().getFenxi_keranqi_arr() != null && !response.getData().getFenxi_keranqi_arr().isEmpty()) {
                                analysisList.get(i).setFenxi_keranqi_field(response.getData().getFenxi_keranqi_arr().get(0).getName());
                                analysisList.get(i).setAnalysisKeRanQi(response.getData().getFenxi_keranqi_arr().get(0).getValue());
                            }
                            if (response.getData().getFenxi_jiezhi_arr() != null && !response.getData().getFenxi_jiezhi_arr().isEmpty()) {
                                analysisList.get(i).setFenxi_jiezhi_field(response.getData().getFenxi_jiezhi_arr().get(0).getName());
                                analysisList.get(i).setAnalysisJieZhi(response.getData().getFenxi_jiezhi_arr().get(0).getValue());
                            }
                            if (!TextUtils.isEmpty(response.getData().getFenxi_yanghanliang())) {
                                analysisList.get(i).setAnalysisYangQiHanLiang(response.getData().getFenxi_yanghanliang());
                            }
                            if (response.getData().getDynamic_data() != null && !response.getData().getDynamic_data().isEmpty()) {
                                for (int j = 0; j < response.getData().getDynamic_data().size(); j++) {
                                    // Extra gases from the standard are made editable and
                                    // deletable before they are placed on the rows.
                                    response.getData().getDynamic_data().get(j).setEdit(true);
                                    response.getData().getDynamic_data().get(j).setCan_delete(true);
                                }
                                analysisList.get(i).setDynamic_data(response.getData().getDynamic_data());
                            }
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable throwable) {

            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates started in initView.
        locationHelper.destroyLocation();
    }


    /**
     * 拍照、相册弹窗
     */
    private void openPhotoPopup() {
        // Opens a bottom sheet with album, camera and cancel buttons; the window dims to half
        // opacity while it is showing.
        View photoPopupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView btnAlbum = photoPopupView.findViewById(R.id.tv_album);
        TextView btnCamera = photoPopupView.findViewById(R.id.tv_camera);
        TextView tvCancel = photoPopupView.findViewById(R.id.tv_cancel);
        // Full width, and height that fits the content.
        popupWindow = new PopupWindow(photoPopupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // 在弹出popupWindow时背景变半透明
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        // 设置popWindow关闭监听，当popWindow关闭，也就是点击了popWindow以外的地方，让window恢复透明
        popupWindow.setOnDismissListener(() -> {
            WindowManager.LayoutParams params1 = getWindow().getAttributes();
            params1.alpha = 1.0f;
            getWindow().setAttributes(params1);
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.tv_album:
                    // The album offers images only, one per pick, compressed before returning to
                    // onActivityResult with CHOOSE_REQUEST.
                    PictureSelector.create(HotWorkAddAnalysisDataActivity.this)
                            .openGallery(SelectMimeType.ofImage())// 只选图片
                            .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                            .setCompressEngine(new ImageFileCompressEngine()) // 压缩引擎
                            .setSandboxFileEngine(new MeSandboxFileEngine()) // 沙盒文件处理
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())//自定义选择限制提示
                            .isPageSyncAlbumCount(true) // 主相册是否根据切换相册刷新数量
                            .isDisplayTimeAxis(false) // 是否显示时间轴效果
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1) // 最大图片选择数量
                            .setMinSelectNum(1) // 最小选择数量
                            .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult requestCode
                    break;
                case R.id.tv_camera:
                    // The camera path compresses its shot too and returns through onActivityResult
                    // with the same request code.
                    PictureSelector.create(HotWorkAddAnalysisDataActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                    break;
                default:
                    break;
            }
            // Every button, cancel included, closes the popup after its action.
            closePopupWindow();
        };
        // 为按钮绑定事件监听器
        btnAlbum.setOnClickListener(onClickListener);
        btnCamera.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

}
