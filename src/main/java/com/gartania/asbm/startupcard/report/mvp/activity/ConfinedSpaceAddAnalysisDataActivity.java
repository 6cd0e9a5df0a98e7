/*
 * Lets the user record confined-space gas analysis data for one record, identified by the "ID"
 * intent extra, and submit it. Loading starts in initData. The record result fills the toxic-gas
 * and combustible-gas standard lists, the oxygen standard field and the existing analysis rows,
 * and calls loadLastAnalysisStandard when any standard is missing or has no name. Adapter
 * callbacks add and delete rows, set a row's time through the shared time picker, and add or
 * remove pictures; selectedPosition tells the picker and the upload callbacks which row to write
 * to. Pictures go up one request per image and are counted against selectedPics to find when a
 * batch is done. Submit validates everything in viewClick before the presenter saves, and
 * request() turns the rows and standards into the request body.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.veldelia.safe.common.utils.ListComparator;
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
import com.gartania.asbm.startupcard.report.adapter.AddSpaceAnalysisJiezhiAdapter;
import com.gartania.asbm.startupcard.report.adapter.ConfinedSpaceAddAnalysisDataAdapter2;
import com.gartania.asbm.startupcard.report.bean.AnalysisJiezhiBean;
import com.gartania.asbm.startupcard.report.bean.ConfinedSpaceWorkAnalysisBean;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the view for three presenters: the save presenter held in the base class's presenter
 * field, the record loader in startUpCardRecordPresenter, and the single-picture uploader in
 * sendPicturePresenter.
 */
public class ConfinedSpaceAddAnalysisDataActivity extends HttpBaseActivity<HotWorkAddAnalysisDataPresenter> implements IHotWorkAddAnalysisDataView, IGetStartUpCardRecordView, IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.et_yangqihanliang)
    public EditText et_yangqihanliang;
    @BindView(R.id.rv_jiezhi)
    public RecyclerView rv_jiezhi;
    @BindView(R.id.ic_jiezhi_add)
    public ImageView ic_jiezhi_add;
    @BindView(R.id.ic_yangqihanliang_add)
    public ImageView ic_yangqihanliang_add;
    @BindView(R.id.ic_keranqi_add)
    public ImageView ic_keranqi_add;
    @BindView(R.id.rv_keranqi)
    public RecyclerView rv_keranqi;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Rows shown by analysisDataAdapter. Each row carries its own toxic-gas and combustible-gas
     * entry arrays, an oxygen reading, a time, a location, an analyst and a picture list, and
     * request() sends them in list order.
     */
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    /**
     * Toxic-gas standards: each entry pairs a gas name with its qualified value. The same list
     * object goes to both jiezhiAdapter and analysisDataAdapter, so both adapters need a refresh
     * after it changes.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> jiezhiList = new ArrayList<>();
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> jiezhiGroupList = new ArrayList<>();
    /**
     * Combustible-gas standards, handled like jiezhiList but shown by keranqiAdapter.
     */
    private ArrayList<AnalysisJiezhiBean.DataBean> keranqiList = new ArrayList<>();
    private ArrayList<ArrayList<AnalysisJiezhiBean.DataBean>> keranqiGroupList = new ArrayList<>();


    private ConfinedSpaceAddAnalysisDataAdapter2 analysisDataAdapter;
    private AddSpaceAnalysisJiezhiAdapter.onClickListener jiezhiClickListener;
    private AddSpaceAnalysisJiezhiAdapter.onClickListener keranqiClickListener;
    private AnalysisDataViewClickListener viewClickListener;
    private AddSpaceAnalysisJiezhiAdapter jiezhiAdapter;
    private AddSpaceAnalysisJiezhiAdapter keranqiAdapter;
    public AlarmHandlerDeleteDialog timeIntervalDialog;
    public WorkAddressHintDialog workAddressHintDialog;
    /**
     * Index into analysisDataList of the row that the time picker and the upload callbacks write
     * to. onAddTime, onAddPicClick and onDelPicClick set it before they open a picker or change
     * pictures.
     */
    private int selectedPosition;
    private TimePickerView timePickerView;
    private GetLocation gpsLocator;
    public String working_addr;
    private String recordId;
    private int maxPicCount = 9;
    /**
     * Index into uploadPics that getRequestPartList reads. The upload loop in onActivityResult
     * sets it just before each postPicture call.
     */
    private int picIndex = 0;
    /**
     * Its size is the target picture count for the current row: the row's pictures when the picker
     * opened plus the new selection. The upload callbacks compare the row's fenxi_pic size against
     * it.
     */
    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();//已经选中的图集
    /**
     * Holds only the latest selection batch, because onActivityResult clears it first;
     * showPostFailResult finds failed pictures in it by position.
     */
    private ArrayList<LocalMedia> uploadPics = new ArrayList<>();//需要上传的图集
    private GetStartUpCardRecordPresenter startUpCardRecordPresenter;
    private PopupWindow photoPopupWindow;
    private String address;
    /**
     * Picture grid adapter of the row being edited, passed in by the row callbacks so the upload
     * results can refresh that grid.
     */
    private RecyclerView.Adapter picAdapter;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Picture index within the row that onDelPicClick removes; -1 means none.
     */
    public int editPosition = -1;
    // 待删除的气体名称
    public String deletedItemName;
    private Intent intent;
    public String workNo;
    public String workUnit;
    public long expireTime;
    public String workingStart;
    public String workerName;
    public long createTime;
    public long updateTime;
    public boolean hasChanged;
    public String workDate;
    public long deadlineTime;
    /**
     * Set by showGetStartUpCardRecordResult when any standard came back missing or without a name,
     * and decides whether the last saved standard is fetched.
     */
    public boolean needLastStandard = false;
    private String typeId;
    private String status;
    @BindView(R.id.ll_biaozhun)
    public LinearLayout llBiaozhun;
    @BindView(R.id.tv_analysis_jiezhi_des)
    public TextView tv_analysis_jiezhi_des;
    @BindView(R.id.tv_jiezhi)
    public TextView tv_jiezhi;
    @BindView(R.id.tv_keranqi)
    public TextView tv_keranqi;

    @Override
    public int bindLayout() {
        return R.layout.activity_confined_space_add_analysis_data_asbm;
    }

    /**
     * 设置底部加号布局
     */
    private void addFooterView(RecyclerView hworkRcvList) {
        // The parent is passed with attachToRoot false, so the footer gets layout params from the
        // list without being added to it; the adapter then places it after the rows.
        View footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_asbm, hworkRcvList, false);
        analysisDataAdapter.setFooterView(footer);
    }

    /**
     * 分析时间与作业时间间隔超过30分钟
     */
    private void showTimeIntervalDialog() {
        // Warns that the analysis time is more than 30 minutes from the work start time.
        // Confirming still saves, and cancelling only closes the dialog.
        timeIntervalDialog = new AlarmHandlerDeleteDialog(this, "    已添加的分析数据的分析时间与\n作业开始时间间隔超过30min!", 3, "请确认分析数据时间！", -1, false, false);
        timeIntervalDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                // The dismiss is wrapped so that an exception from a dialog whose window is gone
                // is only printed.
                try {
                    if (timeIntervalDialog != null && timeIntervalDialog.isShowing()) {
                        timeIntervalDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (timeIntervalDialog != null && timeIntervalDialog.isShowing()) {
                        timeIntervalDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The save runs after the dismiss attempt even if that attempt threw, because the
                // exception is caught above.
                presenter.addAnalysisData();
            }
        });
        timeIntervalDialog.show();
    }

    /**
     * 添加按钮提示
     */
    private void showWorkAddressHintDialog() {
        // Returns early so repeated taps cannot stack a second hint dialog over a visible one.
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        // Tells the user that this row is the latest valid analysis before the work and cannot be
        // edited or deleted. onHint opens it, and only the confirm button closes it.
        workAddressHintDialog = new WorkAddressHintDialog(this, "     当前分析数据为距离作业前最近的有\n效分析数据，该分析数据不支持编辑删\n除！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                workAddressHintDialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        workAddressHintDialog.show();
    }

    /**
     * 显示选择图片弹窗
     */
    private void showPhotoPopupWindow() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = (TextView) view.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        photoPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the popup or the back key dismiss it.
        photoPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        photoPopupWindow.setOutsideTouchable(true);
        photoPopupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half opacity while the popup is open. The dismiss listener below
        // sets it back to full opacity on every path that closes the popup.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        photoPopupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three buttons. Album and camera launch the picture selector,
        // cancel only falls through, and every click then closes the popup.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int i = view.getId();
                if (i == R.id.tv_album) {
                    // The album allows exactly one image, since both the minimum and the maximum
                    // are 1. Its result returns to onActivityResult under
                    // PictureConfig.CHOOSE_REQUEST, the same as the camera.
                    PictureSelector.create(ConfinedSpaceAddAnalysisDataActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (i == R.id.tv_camera) {
                    // The camera uses the same request code, so both sources share the upload path
                    // in onActivityResult.
                    PictureSelector.create(ConfinedSpaceAddAnalysisDataActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                // Closing here fires the dismiss listener, which restores the window alpha after a
                // selector launch as well as after cancel.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    @Override
    public void initData(Context context) {
        sendPicturePresenter = new SendPicturePresenter(ConfinedSpaceAddAnalysisDataActivity.this, this);
        // Fills the base class's presenter field. The submit button and the time-interval dialog
        // call addAnalysisData on it, and loadLastAnalysisStandard uses its getData and
        // dataManager.
        presenter = new HotWorkAddAnalysisDataPresenter(ConfinedSpaceAddAnalysisDataActivity.this, ConfinedSpaceAddAnalysisDataActivity.this);
        startUpCardRecordPresenter = new GetStartUpCardRecordPresenter(ConfinedSpaceAddAnalysisDataActivity.this, this);
        //**********************************************************************************************有毒有害气体****************************************************************************//
        rv_jiezhi.setLayoutManager(new MyLinearLayoutManager(context, false));
        // jiezhiClickListener is read at this moment, so the adapter gets the listener initEvent
        // creates only if initEvent has already run. The same holds for keranqiClickListener and
        // viewClickListener below.
        jiezhiAdapter = new AddSpaceAnalysisJiezhiAdapter(ConfinedSpaceAddAnalysisDataActivity.this, true, this.jiezhiList, jiezhiClickListener);
        rv_jiezhi.setAdapter(jiezhiAdapter);
        //**********************************************************************************************可燃气体****************************************************************************//
        rv_keranqi.setLayoutManager(new MyLinearLayoutManager(context, false));
        keranqiAdapter = new AddSpaceAnalysisJiezhiAdapter(ConfinedSpaceAddAnalysisDataActivity.this, true, this.keranqiList, keranqiClickListener);
        rv_keranqi.setAdapter(keranqiAdapter);
        //**********************************************************************************************分析数据****************************************************************************//
        recyclerView.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Both standard lists are passed by reference along with the rows, so this adapter sees
        // standard edits made through the other two adapters once it is refreshed.
        analysisDataAdapter = new ConfinedSpaceAddAnalysisDataAdapter2(ConfinedSpaceAddAnalysisDataActivity.this, 1, true, true, jiezhiList, keranqiList, this.analysisDataList, viewClickListener);
        recyclerView.setAdapter(analysisDataAdapter);
        // Must come after analysisDataAdapter is created, because addFooterView sets the footer on
        // that field.
        addFooterView(recyclerView);
        // Starts the record load. The request map comes from getRequestStartUpCardRecordHashMap,
        // which uses recordId read from the intent in initView, and the data arrives in
        // showGetStartUpCardRecordResult.
        startUpCardRecordPresenter.getStartUpCardRecord(true);
    }

    @Override
    public void initEvent(Context context) {
        // Each location fix replaces address, which getRequestPartList sends as the watermark text
        // on uploaded pictures. gpsLocator is created in initView, so that must run first.
        gpsLocator.setLocationCallback(aMapLocation -> saveAddress(aMapLocation));
        viewClickListener = new AnalysisDataViewClickListener() {
            @Override
            public void onAddItem() {
                // A new row is editable and deletable. It starts with one blank toxic-gas entry
                // and one blank combustible-gas entry so that each gas section shows one input
                // line. Its status comes from the "status" intent extra.
                WorkAddAnalysisDataBean hotWorkAddAnalysisDataBean = new WorkAddAnalysisDataBean();
                hotWorkAddAnalysisDataBean.setEdit(true);
                hotWorkAddAnalysisDataBean.setCan_delete(true);
                ArrayList<AnalysisJiezhiBean.DataBean> jizhis = new ArrayList<>();
                jizhis.add(new AnalysisJiezhiBean.DataBean());
                hotWorkAddAnalysisDataBean.setFenxi_jiezhi_arr(jizhis);
                ArrayList<AnalysisJiezhiBean.DataBean> keranqis = new ArrayList<>();
                keranqis.add(new AnalysisJiezhiBean.DataBean());
                hotWorkAddAnalysisDataBean.setFenxi_keranqi_arr(keranqis);
                hotWorkAddAnalysisDataBean.setAnalysisTime("");
                hotWorkAddAnalysisDataBean.setAnalysisJieZhi("");
                hotWorkAddAnalysisDataBean.setAnalysisKeRanQi("");
                hotWorkAddAnalysisDataBean.setAnalysisUser("");
                hotWorkAddAnalysisDataBean.setAnalysisBuwei("");
                hotWorkAddAnalysisDataBean.setAnalysisYangQiHanLiang("");
                hotWorkAddAnalysisDataBean.setStatus(status);
                analysisDataList.add(hotWorkAddAnalysisDataBean);
                analysisDataAdapter.notifyDataSetChanged();
            }

            @Override
            public void onDelete(View v, int position) {
                // Deletion always goes through a confirmation dialog, which removes the row at
                // this position.
                showDeleteConfirmDialog(position);
            }

            @Override
            public void onAddTime(int position) {
                // The picker is shared by all rows, so the row index is stored before it opens and
                // onTimeSelect writes to that row.
                selectedPosition = position;
                timePickerView.show();
            }

            @Override
            public void onAddPicClick(int position, ArrayList<LocalMedia> pics, RecyclerView.Adapter picAdapter) {
                // selectedPics is reset to the row's current pictures. New selections are appended
                // to it in onActivityResult, and the total becomes the count that the uploads must
                // reach.
                selectedPosition = position;
                if (selectedPics == null) {
                    selectedPics = new ArrayList<LocalMedia>();
                } else {
                    selectedPics.clear();
                }
                if (pics != null) {
                    selectedPics.addAll(pics);
                }
                ConfinedSpaceAddAnalysisDataActivity.this.picAdapter = picAdapter;
                RxPermissions rxPermissions = new RxPermissions(ConfinedSpaceAddAnalysisDataActivity.this);
                // The explanation dialog appears only when at least one of the four permissions is
                // missing. The request below runs either way, and its callback hides the dialog.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存分析数据、现场图片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            hidePermissionHintDialog();
                            if (aBoolean) {
                                showPhotoPopupWindow();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int position, int picPosition, ArrayList<LocalMedia> pics, RecyclerView.Adapter picAdapter) {
                // Mirrors the row's picture list into selectedPics before removing, so both lists
                // stay the same length. Example: a row with pictures [a, b, c] and picPosition 1
                // ends with [a, c] in both lists and a grid refresh.
                if (selectedPics == null) {
                    selectedPics = new ArrayList<LocalMedia>();
                } else {
                    selectedPics.clear();
                }
                if (pics != null) {
                    selectedPics.addAll(pics);
                }
                selectedPosition = position;
                editPosition = picPosition;
                ConfinedSpaceAddAnalysisDataActivity.this.picAdapter = picAdapter;
                if (editPosition != -1) {
                    if (analysisDataList.get(selectedPosition).getFenxi_pic() != null) {
                        if (analysisDataList.get(selectedPosition).getFenxi_pic().size() > 0) {
                            if (analysisDataList.get(selectedPosition).getFenxi_pic().size() >= editPosition) {
                                analysisDataList.get(selectedPosition).getFenxi_pic().remove(editPosition);
                                if (selectedPics.size() >= editPosition) {
                                    selectedPics.remove(editPosition);
                                }
                                if (ConfinedSpaceAddAnalysisDataActivity.this.picAdapter != null) {
                                    ConfinedSpaceAddAnalysisDataActivity.this.picAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onHint(int position) {
                showWorkAddressHintDialog();
            }
        };
        jiezhiClickListener = new AddSpaceAnalysisJiezhiAdapter.onClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the standard at this position and remembers its name, then strips the
                // matching gas entries from every row. Example: standards [H2S, CO]; deleting H2S
                // removes each row's H2S entry. If the deleted standard had no name, every row
                // entry without a name is removed instead.
                if (jiezhiList != null && !jiezhiList.isEmpty() && (jiezhiList.size() >= position)) {
                    deletedItemName = jiezhiList.get(position).getName();
                    jiezhiList.remove(position);
                    if (analysisDataList != null && !analysisDataList.isEmpty()) {
                        for (int i = 0; i < analysisDataList.size(); i++) {
                            if (analysisDataList.get(i).getFenxi_jiezhi_arr() != null) {
                                // An Iterator is used because entries are removed while the loop
                                // walks the list, which a for-each loop over the same list cannot
                                // do.
                                Iterator<AnalysisJiezhiBean.DataBean> iterator = analysisDataList.get(i).getFenxi_jiezhi_arr().iterator();
                                while (iterator.hasNext()) {
                                    AnalysisJiezhiBean.DataBean bean = iterator.next();
                                    boolean shouldRemove = false;

                                    // 主删除逻辑
                                    if (!TextUtils.isEmpty(deletedItemName) && !TextUtils.isEmpty(bean.getName()) && deletedItemName.equals(bean.getName())) {
                                        shouldRemove = true;
                                    } else if (TextUtils.isEmpty(deletedItemName) && TextUtils.isEmpty(bean.getName())) {
                                        shouldRemove = true;
                                    }

                                    if (shouldRemove) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    // Both adapters refresh: one shows the standard list, and the other shows the
                    // rows whose gas entries just changed.
                    jiezhiAdapter.notifyDataSetChanged();
                    analysisDataAdapter.notifyDataSetChanged();
                }
            }

        };
        keranqiClickListener = new AddSpaceAnalysisJiezhiAdapter.onClickListener() {
            @Override
            public void onDelete(int position) {
                // Same cascade as the toxic-gas delete, applied to the combustible-gas standards
                // and each row's combustible-gas entries.
                if (keranqiList != null && !keranqiList.isEmpty() && (keranqiList.size() >= position)) {
                    deletedItemName = keranqiList.get(position).getName();
                    keranqiList.remove(position);
                    if (analysisDataList != null && !analysisDataList.isEmpty()) {
                        for (int i = 0; i < analysisDataList.size(); i++) {
                            if (analysisDataList.get(i).getFenxi_keranqi_arr() != null) {
                                Iterator<AnalysisJiezhiBean.DataBean> iterator = analysisDataList.get(i).getFenxi_keranqi_arr().iterator();
                                while (iterator.hasNext()) {
                                    AnalysisJiezhiBean.DataBean bean = iterator.next();
                                    boolean shouldRemove = false;

                                    // 主删除逻辑
                                    if (!TextUtils.isEmpty(deletedItemName) && !TextUtils.isEmpty(bean.getName()) && deletedItemName.equals(bean.getName())) {
                                        shouldRemove = true;
                                    } else if (TextUtils.isEmpty(deletedItemName) && TextUtils.isEmpty(bean.getName())) {
                                        shouldRemove = true;
                                    }

                                    if (shouldRemove) {
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    }
                    keranqiAdapter.notifyDataSetChanged();
                    analysisDataAdapter.notifyDataSetChanged();
                }
            }

        };
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        gpsLocator = new GetLocation(this);
        // Location starts as the screen opens, so an address is more likely to be ready as
        // watermark text by the time a picture is uploaded.
        gpsLocator.getPositioning();
        intent = getIntent();
        // recordId, typeId and status come from the launching intent. They feed the record load,
        // the standard lookup, new rows and the request body.
        recordId = intent.getStringExtra("ID");
        typeId = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        tvTitle.setText("添加分析数据");
        ivRight.setVisibility(View.INVISIBLE);
        initPickerView();
        // The red asterisk marks the standards section as required, matching the submit checks
        // that reject empty standards.
        tv_analysis_jiezhi_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>分析项目及合格标准"));
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the form for the single picture at uploadPics[picIndex], so each call reflects
        // whatever picIndex holds at that moment. The file is sent as "pic", the watermark flag as
        // "1", and the address as the watermark text, or an empty string before any location fix.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(uploadPics.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadPics.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    private void loadLastAnalysisStandard() {
        HashMap<String, Object> params = new HashMap<>();
        // The company id comes from SharedPreferences through SpUtils, with an empty string when
        // none is stored. type_id is sent only when the intent supplied a type.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(typeId)) {
            params.put("type_id", typeId);
        } else {
            params.remove("type_id");
        }
        presenter.getData(presenter.dataManager.getLastAnalysisStandard(params), new BaseDataBridge<LastAnalysisStandardBean>() {
            @Override
            public void onSuccess(LastAnalysisStandardBean bean) {
                // Each standard list is replaced only when the response has a non-empty list for
                // it. An empty or missing part leaves that list as it is, such as the blank
                // placeholder added from the record result.
                if (bean != null && bean.getData() != null) {
                    // 有毒有害气体
                    if (bean.getData().getFenxi_jiezhi_arr() != null && !bean.getData().getFenxi_jiezhi_arr().isEmpty()) {
                        jiezhiList.clear();
                        jiezhiList.addAll(bean.getData().getFenxi_jiezhi_arr());
                        jiezhiAdapter.notifyDataSetChanged();
                    }
                    // 可燃气体
                    if (bean.getData().getFenxi_keranqi_arr() != null && !bean.getData().getFenxi_keranqi_arr().isEmpty()) {
                        keranqiList.clear();
                        keranqiList.addAll(bean.getData().getFenxi_keranqi_arr());
                        keranqiAdapter.notifyDataSetChanged();
                    }
                    // 氧含量（标准）
                    if (!TextUtils.isEmpty(bean.getData().getFenxi_yanghanliang())) {
                        // The oxygen standard field is overwritten only when the response holds a
                        // non-empty value.
                        et_yangqihanliang.setText(bean.getData().getFenxi_yanghanliang());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void initPickerView() {
        //选择时间
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar selectedDate = Calendar.getInstance();
        // The picker spans ten years on either side of the current year; a current year Y gives
        // the range Y-10 to Y+10.
        timePickerView.setRange(selectedDate.get(Calendar.YEAR) - 10, selectedDate.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Times are stored at minute precision as text, for example "yyyy-MM-dd HH:mm"
                // gives a value such as 2-digit hours and minutes with no seconds. Only the
                // selected row is redrawn.
                String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
                analysisDataList.get(selectedPosition).setAnalysisTime(time);
                analysisDataAdapter.notifyItemChanged(selectedPosition);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    List<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                    // uploadPics holds only this batch, while selectedPics keeps the earlier
                    // pictures and adds these. Example: a row with 2 pictures plus 1 new image
                    // gives selectedPics size 3 and uploadPics size 1, and the success callback
                    // finishes once the row reaches 3.
                    uploadPics.clear();
                    selectedPics.addAll(list);
                    uploadPics.addAll(list);
                    showLoading();
                    // One request per image. picIndex is updated before each postPicture so
                    // getRequestPartList can pick the image that belongs to that call.
                    for (int i = 0; i < uploadPics.size(); i++) {//每张图片上传一次
                        picIndex = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                    break;
            }
        }
    }

    /**
     * 关闭选择图片弹窗
     */
    public void closePopupWindow() {
        if (photoPopupWindow != null && photoPopupWindow.isShowing()) {
            photoPopupWindow.dismiss();
            // The reference is cleared so that the next showPhotoPopupWindow builds a fresh popup.
            photoPopupWindow = null;
        }
    }

    @OnClick({R.id.iv_left, R.id.ic_jiezhi_add, R.id.ic_keranqi_add, R.id.btn_submit})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.ic_jiezhi_add:
                // Appends a blank standard entry for the user to fill in. Submit rejects it while
                // its name or value is still empty.
                jiezhiList.add(new AnalysisJiezhiBean.DataBean());
                jiezhiAdapter.notifyDataSetChanged();
                break;
            case R.id.ic_keranqi_add:
                keranqiList.add(new AnalysisJiezhiBean.DataBean());
                keranqiAdapter.notifyDataSetChanged();
                break;
            case R.id.btn_submit:
                // 如果未添加分析数据
                if (analysisDataList.size() <= 0) {
                    showToast("请添加分析数据！");
                    return;
                }
                // 有毒有害气体列表为空或无元素
                if (jiezhiList == null || jiezhiList.isEmpty()) {
                    showToast("请添加有毒有害气体分析项目及合格标准");
                    return;
                }
                // 1. 校验有毒有害气体的重复性和非空情况
                Set<String> jiezhiNames = new HashSet<>();
                for (int i = 0; i < jiezhiList.size(); i++) {
                    if (TextUtils.isEmpty(jiezhiList.get(i).getName())) {
                        showToast("有毒有害气体不能为空");
                        return;
                    }

                    String jiezhiName = jiezhiList.get(i).getName();
                    if (jiezhiName != null && !jiezhiNames.add(jiezhiName)) {
                        showToast("同一条分析数据不可存在相同气体名称");
                        return;
                    }
                    if (TextUtils.isEmpty(jiezhiList.get(i).getValue())) {
                        showToast("有毒有害气体的合格标准不能为空");
                        return;
                    }
                }
                // 可燃气体列表为空或无元素
                if (keranqiList == null || keranqiList.isEmpty()) {
                    showToast("请添加可燃气体分析项目及合格标准");
                    return;
                }
                // 2. 校验可燃气体的重复性和非空情况
                Set<String> keranqiNames = new HashSet<>();
                for (int i = 0; i < keranqiList.size(); i++) {
                    if (TextUtils.isEmpty(keranqiList.get(i).getName())) {
                        showToast("可燃气体不能为空");
                        return;
                    }
                    String keranqiName = keranqiList.get(i).getName();
                    if (keranqiName != null && !keranqiNames.add(keranqiName)) {
                        showToast("同一条分析数据不可存在相同气体名称");
                        return;
                    }
                    if (TextUtils.isEmpty(keranqiList.get(i).getValue())) {
                        showToast("可燃气体的合格标准不能为空");
                        return;
                    }
                }
                // The oxygen standard is trimmed before the check, so text made only of spaces
                // counts as empty.
                if (TextUtils.isEmpty(et_yangqihanliang.getText().toString().trim())) {
                    showToast("氧含量的合格标准不能为空");
                    return;
                }
                // 3. 校验分析数据中的气体重复性和非空情况
                for (int i = 0; i < analysisDataList.size(); i++) {
                    // 先判断有毒有害气体列表是否合法（非空且元素>0）
                    if (analysisDataList.get(i).getFenxi_jiezhi_arr() == null || analysisDataList.get(i).getFenxi_jiezhi_arr().size() <= 0) {
                        showToast("有毒有害气体的分析数据不能为空");
                        return;
                    }
                    if (hasDuplicateName(analysisDataList.get(i).getFenxi_jiezhi_arr())) {
                        showToast("同一条分析数据不可存在相同气体名称！");
                        return;
                    }
                    for (int j = 0; j < analysisDataList.get(i).getFenxi_jiezhi_arr().size(); j++) {
                        if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_arr().get(j).getName())) {
                            showToast("有毒有害气体不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_arr().get(j).getValue())) {
                            showToast("有毒有害气体的分析数据不能为空");
                            return;
                        }
                    }

                    // 再判断可燃气体列表是否合法（非空且元素>0）
                    if (analysisDataList.get(i).getFenxi_keranqi_arr() == null || analysisDataList.get(i).getFenxi_keranqi_arr().size() <= 0) {
                        showToast("可燃气体的分析数据不能为空");
                        return;
                    }
                    if (hasDuplicateName(analysisDataList.get(i).getFenxi_keranqi_arr())) {
                        showToast("同一条分析数据不可存在相同气体名称！");
                        return;
                    }
                    for (int j = 0; j < analysisDataList.get(i).getFenxi_keranqi_arr().size(); j++) {
                        if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_arr().get(j).getName())) {
                            showToast("可燃气体不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_arr().get(j).getValue())) {
                            showToast("可燃气体的分析数据不能为空");
                            return;
                        }
                    }
                    // ListComparator compares the standard list with the row's entries by name. A
                    // true result blocks submit with the message that the gas has no analysis
                    // standard, which can happen after a standard is renamed or deleted.
                    if (ListComparator.hasUniqueNames(jiezhiList, analysisDataList.get(i)
                            .getFenxi_jiezhi_arr(), AnalysisJiezhiBean.DataBean::getName)) {
                        showToast("有毒有害气体分析标准不存在,请重新选择!");
                        return;
                    }
                    if (ListComparator.hasUniqueNames(keranqiList, analysisDataList.get(i)
                            .getFenxi_keranqi_arr(), AnalysisJiezhiBean.DataBean::getName)) {
                        showToast("可燃气体分析标准不存在,请重新选择!");
                        return;
                    }
                    // Then the row's oxygen reading, analysis time, location and analyst must all
                    // be non-empty.
                    if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                        showToast("氧含量的分析数据不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisTime())) {
                        showToast("分析时间不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisBuwei())) {
                        showToast("部位不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisUser())) {
                        showToast("分析人不能为空");
                        return;
                    }
                }
                // Reached only when every row passes. The presenter then saves, and request() is
                // the view method that supplies the body.
                presenter.addAnalysisData();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true on the first name already seen. Null names are skipped, so two entries with
     * null names do not count as duplicates. Example: [CO, H2S, CO] returns true at the second CO.
     */
    public boolean hasDuplicateName(Collection<AnalysisJiezhiBean.DataBean> dataList) {
        Set<String> seenNames = new HashSet<>(); // 用于记录已出现的名字
        for (AnalysisJiezhiBean.DataBean item : dataList) {
            String name = item.getName();
            if (name != null) { // 排除 null 值
                // 添加失败说明已存在重复
                if (!seenNames.add(name)) {
                    return true;
                }
            }
        }
        return false; // 无重复
    }

    /**
     * One set of names spans both collections, so a repeat inside either collection, or a name in
     * set2 that also appears in set1, returns true. Example: set1 [CO] and set2 [CO] give true.
     * Null names are skipped.
     */
    public boolean hasTwoDuplicateName(Collection<AnalysisJiezhiBean.DataBean> set1, Collection<AnalysisJiezhiBean.DataBean> set2) {
        Set<String> seenNames = new HashSet<>();
        // 先添加 set1 的所有 name
        for (AnalysisJiezhiBean.DataBean item : set1) {
            String name = item.getName();
            if (name != null) { // 跳过 null 值
                // 添加失败说明重复
                if (!seenNames.add(name)) {
                    return true;
                }
            }
        }
        // 检查 set2 是否有重复
        for (AnalysisJiezhiBean.DataBean item : set2) {
            String name = item.getName();
            if (name != null) {
                // 添加失败说明重复
                if (!seenNames.add(name)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 确认删除分析数据弹窗
     */
    private void showDeleteConfirmDialog(int position) {
        AlertDialogDefault deleteDialog = new AlertDialogDefault(this, "确认删除分析数据", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // The isFinishing check avoids dismissing a dialog whose activity is already
                    // closing.
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // Removes the row at the position captured when the dialog opened, then redraws
                // the whole list so the later rows get their new indexes.
                analysisDataList.remove(position);
                analysisDataAdapter.notifyDataSetChanged();
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * 保存地址
     */
    private void saveAddress(AMapLocation aMapLocation) {
        // Each location update replaces the previous address.
        address = aMapLocation.getAddress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates so the callback does not keep writing address after the screen is
        // gone.
        gpsLocator.destroyLocation();
    }

    @Override
    public void showFail(Throwable throwable) {
    }

    @Override
    public void successResult(ResponseDefaultBean responseDefaultBean) {
        showToast("添加成功");
        // A Handler created without arguments uses the current thread's looper, so the refresh
        // event is still posted 1.5 seconds later, after finish() has closed this screen.
        // Listeners receive it through EventBus under the "refresh_main_start_up_card" key.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);
        finish();
    }

    @Override
    public RequestAddAnalysisDataBean request() {
        RequestAddAnalysisDataBean requestBean = new RequestAddAnalysisDataBean();
        // The body names the record and type taken from the intent, then holds the rows under
        // "juti" and the standards under "biaozhun".
        requestBean.setDonggongka_id(recordId);
        requestBean.setType(typeId);
        RequestAddAnalysisDataBean.DataBean dataBean = new RequestAddAnalysisDataBean.DataBean();
        List<RequestAddAnalysisDataBean.JuTiDataBean> juTiDataBeans = new ArrayList<>();
        for (int i = 0; i < analysisDataList.size(); i++) {
            RequestAddAnalysisDataBean.JuTiDataBean juTiDataBean = new RequestAddAnalysisDataBean.JuTiDataBean();
            // An empty gas array is sent as null rather than as an empty list. The same applies to
            // the combustible-gas array and to both standard lists below.
            if (analysisDataList.get(i).getFenxi_jiezhi_arr() != null && !analysisDataList.get(i).getFenxi_jiezhi_arr().isEmpty()) {
                juTiDataBean.setFenxi_jiezhi_arr(analysisDataList.get(i).getFenxi_jiezhi_arr());
            } else {
                juTiDataBean.setFenxi_jiezhi_arr(null);
            }
            if (analysisDataList.get(i).getFenxi_keranqi_arr() != null && !analysisDataList.get(i).getFenxi_keranqi_arr().isEmpty()) {
                juTiDataBean.setFenxi_keranqi_arr(analysisDataList.get(i).getFenxi_keranqi_arr());
            } else {
                juTiDataBean.setFenxi_keranqi_arr(null);
            }
            juTiDataBean.setFenxi_time(analysisDataList.get(i).getAnalysisTime());
            juTiDataBean.setFenxi_user(analysisDataList.get(i).getAnalysisUser());
            juTiDataBean.setFenxi_jiezhi(analysisDataList.get(i).getAnalysisJieZhi());
            juTiDataBean.setFenxi_keranqi(analysisDataList.get(i).getAnalysisKeRanQi());
            juTiDataBean.setFenxi_yanghanliang(analysisDataList.get(i).getAnalysisYangQiHanLiang());
            juTiDataBean.setFenxi_buwei(analysisDataList.get(i).getAnalysisBuwei());
            juTiDataBean.setFenxi_pic(analysisDataList.get(i).getFenxi_pic());
            juTiDataBean.setStatus(analysisDataList.get(i).getStatus());
            juTiDataBeans.add(juTiDataBean);
        }
        dataBean.setJuti(juTiDataBeans);
        RequestAddAnalysisDataBean.BiaoZhunDataBean biaoZhunDataBean = new RequestAddAnalysisDataBean.BiaoZhunDataBean();
        if (jiezhiList != null && jiezhiList.size() > 0) {
            biaoZhunDataBean.setFenxi_jiezhi_arr(jiezhiList);
        } else {
            biaoZhunDataBean.setFenxi_jiezhi_arr(null);
        }
        if (keranqiList != null && keranqiList.size() > 0) {
            biaoZhunDataBean.setFenxi_keranqi_arr(keranqiList);
        } else {
            biaoZhunDataBean.setFenxi_keranqi_arr(null);
        }
        // The oxygen standard is sent trimmed, the same text the submit check tested.
        biaoZhunDataBean.setFenxi_yanghanliang(et_yangqihanliang.getText().toString().trim());
        dataBean.setBiaozhun(biaoZhunDataBean);
        requestBean.setData(dataBean);
        return requestBean;
    }

    @Override
    public Map<String, String> getRequestStartUpCardRecordHashMap() {
        Map<String, String> map = new HashMap<>();
        // Uses recordId from the "ID" intent extra.
        map.put("id", recordId);
        return map;
    }

    @Override
    public void showGetStartUpCardRecordResult(ResponseStartUpCardRecordBean startUpCardRecordBean) {
        // Only the first entry of type_list is read. needLastStandard starts false and turns true
        // whenever a standard is missing, has an entry without a name, or has only the older
        // single-text form.
        needLastStandard = false;
        if (startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun() != null) {
            // 有毒有害气体
            if (startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr() != null) {
                // Entries from the record are appended to jiezhiList, not swapped in. Any entry
                // without a name, for example {name:"", value:"5"}, asks for the last saved
                // standard, which replaces the whole list if the server returns one.
                for (int m = 0; m < startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr().size(); m++) {
                    if (TextUtils.isEmpty(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr().get(m).getName())) {
                        needLastStandard = true;
                    }
                }
                jiezhiList.addAll(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi_arr());
            } else if (!TextUtils.isEmpty(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi())) {
                AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                dataBean.setValue(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_jiezhi());
                jiezhiList.add(dataBean);
                needLastStandard = true;
            } else {
                // With no standard data at all, one blank entry is added, but only if the list is
                // still empty, so the section shows an input line.
                if (jiezhiList.size() <= 0) {
                    AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                    jiezhiList.add(dataBean);
                    needLastStandard = true;
                }
            }
            jiezhiAdapter.notifyDataSetChanged();
            if (startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr() != null) {
                for (int m = 0; m < startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr().size(); m++) {
                    if (TextUtils.isEmpty(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr().get(m).getName())) {
                        needLastStandard = true;
                    }
                }
                keranqiList.addAll(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi_arr());
            } else if (!TextUtils.isEmpty(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi())) {
                AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                dataBean.setValue(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_keranqi());
                keranqiList.add(dataBean);
                needLastStandard = true;
            } else {
                if (keranqiList.size() <= 0) {
                    AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                    keranqiList.add(dataBean);
                    needLastStandard = true;
                }
            }
            keranqiAdapter.notifyDataSetChanged();
            // A missing oxygen standard also asks for the last saved standard.
            if (!TextUtils.isEmpty(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang())) {
                et_yangqihanliang.setText(startUpCardRecordBean.getData().getType_list().get(0).getBiaozhun().getFenxi_yanghanliang());
            } else {
                needLastStandard = true;
            }
        } else {
            // Without any standard block, each list gets one blank entry if empty, and the last
            // saved standard is always requested.
            if (jiezhiList.size() <= 0) {
                AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                jiezhiList.add(dataBean);
            }
            jiezhiAdapter.notifyDataSetChanged();
            if (keranqiList.size() <= 0) {
                AnalysisJiezhiBean.DataBean dataBean = new AnalysisJiezhiBean.DataBean();
                keranqiList.add(dataBean);
            }
            keranqiAdapter.notifyDataSetChanged();
            needLastStandard = true;
        }

        // The work start time and the work address are kept only when the record supplies them;
        // otherwise the earlier values stay.
        if (!TextUtils.isEmpty(startUpCardRecordBean.getData().getWorking_start())) {
            workingStart = startUpCardRecordBean.getData().getWorking_start();
        }
        if (!TextUtils.isEmpty(startUpCardRecordBean.getData().getWorking_addr())) {
            working_addr = startUpCardRecordBean.getData().getWorking_addr();
        }
        // The existing rows sit in backup_field_8 as a generic object. Gson writes it to JSON and
        // reads it back as ConfinedSpaceWorkAnalysisBean. A JSON syntax error leaves bean null, so
        // no rows are added.
        if (startUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8() != null) {
            Gson gson = new Gson();
            ConfinedSpaceWorkAnalysisBean bean = null;
            try {
                String responseJsonString = gson.toJson(startUpCardRecordBean.getData().getType_list().get(0).getBackup_field_8());
                if (!TextUtils.isEmpty(responseJsonString)) {
                    bean = gson.fromJson(responseJsonString, ConfinedSpaceWorkAnalysisBean.class);
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            if (bean != null) {
                for (int m = 0; m < bean.getObj().getJuti().size(); m++) {
                    WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
                    // Edit and delete rights come from the server per row, so rows locked there
                    // stay locked here.
                    dataBean.setEdit(bean.getObj().getJuti().get(m).isCan_edit());
                    dataBean.setCan_delete(bean.getObj().getJuti().get(m).isCan_delete());
                    // The gas arrays fall back the same way as the standards: an older single text
                    // becomes the value of one entry without a name, and no data at all becomes
                    // one blank entry.
                    if (bean.getObj().getJuti().get(m).getFenxi_jiezhi_arr() != null) {
                        dataBean.setFenxi_jiezhi_arr(bean.getObj().getJuti().get(m).getFenxi_jiezhi_arr());
                    } else {
                        if (!TextUtils.isEmpty(bean.getObj().getJuti().get(m).getFenxi_jiezhi())) {
                            ArrayList<AnalysisJiezhiBean.DataBean> jizhis = new ArrayList<>();
                            AnalysisJiezhiBean.DataBean otherInjure = new AnalysisJiezhiBean.DataBean();
                            otherInjure.setValue(bean.getObj().getJuti().get(m).getFenxi_jiezhi());
                            jizhis.add(otherInjure);
                            dataBean.setFenxi_jiezhi_arr(jizhis);
                        } else {
                            ArrayList<AnalysisJiezhiBean.DataBean> jizhis = new ArrayList<>();
                            jizhis.add(new AnalysisJiezhiBean.DataBean());
                            dataBean.setFenxi_jiezhi_arr(jizhis);
                        }
                    }
                    if (bean.getObj().getJuti().get(m).getFenxi_keranqi_arr() != null) {
                        dataBean.setFenxi_keranqi_arr(bean.getObj().getJuti().get(m).getFenxi_keranqi_arr());
                    } else {
                        if (!TextUtils.isEmpty(bean.getObj().getJuti().get(m).getFenxi_keranqi())) {
                            ArrayList<AnalysisJiezhiBean.DataBean> keranqis = new ArrayList<>();
                            AnalysisJiezhiBean.DataBean keranqi = new AnalysisJiezhiBean.DataBean();
                            keranqi.setValue(bean.getObj().getJuti().get(m).getFenxi_keranqi());
                            keranqis.add(keranqi);
                            dataBean.setFenxi_keranqi_arr(keranqis);
                        } else {
                            ArrayList<AnalysisJiezhiBean.DataBean> keranqis = new ArrayList<>();
                            keranqis.add(new AnalysisJiezhiBean.DataBean());
                            dataBean.setFenxi_keranqi_arr(keranqis);
                        }
                    }
                    dataBean.setAnalysisTime(bean.getObj().getJuti().get(m).getFenxi_time());
                    dataBean.setAnalysisJieZhi(bean.getObj().getJuti().get(m).getFenxi_jiezhi());
                    dataBean.setAnalysisYangQiHanLiang(bean.getObj().getJuti().get(m).getFenxi_yanghanliang());
                    dataBean.setAnalysisBuwei(bean.getObj().getJuti().get(m).getFenxi_buwei());
                    dataBean.setAnalysisKeRanQi(bean.getObj().getJuti().get(m).getFenxi_keranqi());
                    dataBean.setAnalysisUser(bean.getObj().getJuti().get(m).getFenxi_user());
                    dataBean.setFenxi_pic(bean.getObj().getJuti().get(m).getFenxi_pic());
                    dataBean.setStatus(bean.getObj().getJuti().get(m).getStatus());
                    analysisDataList.add(dataBean);
                }
            }
            // Redraws the rows whenever backup_field_8 was present, even when parsing produced no
            // rows.
            analysisDataAdapter.notifyDataSetChanged();
        }
        // Runs after the rows are built, so the standards returned by the lookup replace the lists
        // that these rows are checked against at submit.
        if (needLastStandard) {
            loadLastAnalysisStandard();
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Each success appends the returned picture value to the row's list, creating the list on
        // the first picture.
        if (selectedPosition != -1) {
            if (analysisDataList.get(selectedPosition).getFenxi_pic() != null) {
                analysisDataList.get(selectedPosition).getFenxi_pic().add(responseOnePictureBean.getData());
            } else {
                ArrayList<String> pics = new ArrayList<>();
                pics.add(responseOnePictureBean.getData());
                analysisDataList.get(selectedPosition).setFenxi_pic(pics);
            }
            // Responses can arrive in any order, and only the count matters. The grid refresh and
            // hideLoading happen once the row holds as many pictures as selectedPics. Example: 2
            // existing pictures and 2 new ones finish when the second success brings the row to 4.
            if (analysisDataList.get(selectedPosition).getFenxi_pic().size() == selectedPics.size()) {
                if (picAdapter != null) {
                    picAdapter.notifyDataSetChanged();
                }
                hideLoading();
            }
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // A failed upload drops its picture, at this position of uploadPics, from selectedPics.
        // This lowers the target count in showPostPicSuccessResult, so the remaining successes can
        // still reach it and hide loading.
        if (position != -1) {
            if (selectedPics != null && selectedPics.size() > 0) {
                if (uploadPics.size() > position) {
                    PictureUtil.removeSame(selectedPics, uploadPics.get(position));
                }
            }
        }
        // The presenter has already hidden the loading indicator; once every remaining upload is
        // accounted for, the grid shows the row's pictures.
        if (selectedPosition != -1 && selectedPics != null) {
            // A null picture list counts as zero pictures.
            int donePicCount = analysisDataList.get(selectedPosition).getFenxi_pic() != null
                    ? analysisDataList.get(selectedPosition).getFenxi_pic().size() : 0;
            // Example: a row with 2 pictures uploads a batch of 2 and one upload fails. Dropping
            // the failed picture takes selectedPics from 4 to 3, and the row reaches 3 after the
            // other success or already holds 3 here, so the grid refreshes either way.
            if (donePicCount == selectedPics.size() && picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
        }
    }
}
