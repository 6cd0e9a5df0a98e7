/*
 * Lets the user pick earlier snapshot pictures from a paged, filterable three-column grid, or take
 * a new photo and upload it. The "type" extra sets the screen mode, and that mode decides what the
 * confirm button does with the selection: open the risk-editing screen, confirm a server-side
 * delete, or post the selection back over EventBus. Paging, filter values and selection live in
 * shared fields. requestData builds the query from them, getData merges each page into pictureList
 * and re-marks items the caller had already chosen, and updateSelectUi redraws the counter and the
 * select-all icon. Camera results go to RiskSnapPresenter, and getRequestPartList supplies the
 * watermarked upload body for the item at uploadIndex.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.adapter.SnapShotPictureAdapter;
import com.veldelia.safe.personalmanagement.adapter.SnapShotPictureTopAdapter;
import com.veldelia.safe.personalmanagement.bean.DeleteSnapTagBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureListBean;
import com.veldelia.safe.personalmanagement.mvp.dialog.SnapshotPictureHintDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.RiskSnapPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IRiskSnapView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.SnapshotPictureFilterActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowConfirmDeleteDialog;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description : 选择随手拍图片
 */
public class ChooseSnapshotPictureActivity extends BaseActivity implements IRiskSnapView {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rv_top)
    public RecyclerView rv_top;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;
    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;
    @BindView(R.id.iv_select)
    public ImageView iv_select;
    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;
    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;
    @BindView(R.id.tv_sure_text)
    public TextView tv_sure_text;
    @BindView(R.id.ll_select)
    public LinearLayout ll_select;

    /**
     * One-based page number sent with each list request. onRefresh and each filter change reset it
     * to 1, onLoadMore raises it, and a failed load moves it back.
     */
    private int page = 1;
    /**
     * Page size sent to the server. A page shorter than this is taken as the last one.
     */
    private int pageSize = 15;
    private SnapShotPictureAdapter adapter;
    /**
     * Query map reused across requests. requestData removes optional keys when their filter is
     * empty, so a cleared filter does not carry over into the next request.
     */
    private Map<String, String> params = new HashMap<>();
    private Intent intent;
    private String startTime = "";
    private String endTime = "";
    /**
     * Filter values set by selectWorkCheckCard. address is filled by the location callback and
     * used as the upload watermark text.
     */
    private String labelIdStr, userIds, address;
    /**
     * type is the screen mode read from the intent. iconType 0 picks the blue theme and any other
     * value picks the green one.
     */
    private int type, showType, iconType;
    private ArrayList<String> labelIds;
    /**
     * Comma-joined ids of the checked handling states. It defaults to "0" and is sent as
     * is_submit.
     */
    private String isSubmit = "0"; // 处理情况
    private ArrayList<BehaviorClassListBean.DataBean> handleLists = new ArrayList<>(); // 处理情况数据
    private SnapShotPictureAdapter.OnItemClickListener itemClickListener;
    private SnapShotPictureTopAdapter.OnItemClickListener topItemClickListener;
    private SnapShotPictureTopAdapter topAdapter;
    private ArrayList<String> selectedIds = new ArrayList<>();
    private List<SnapPictureDetailBean.DataBean> pictureList = new ArrayList<>();
    /**
     * Starts as the selection passed in by the caller, so getData can re-mark those items.
     * Pressing confirm clears it and refills it with the current selection.
     */
    private ArrayList<SnapPictureDetailBean.DataBean> selectedData = new ArrayList<>(); // 已选中的图片数据
    private CommonAuditFlowConfirmDeleteDialog deleteDialog;
    /**
     * Number of selected items in the adapter. updateSelectUi compares it with the list size to
     * decide whether everything is selected.
     */
    public int selectedCount = 0;
    public boolean allSelected=false;
    private GetLocation locator;
    private RiskSnapPresenter riskSnapPresenter;
    /**
     * Both lists are filled from the same camera result. selectedMedia loses items whose upload
     * failed and is what the preview screen receives, while uploadMedia keeps every item so that
     * uploadIndex stays valid.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    private int uploadIndex = 0;
    /**
     * Last filter map received. It is sent back to the filter screen so that screen can show the
     * current choices.
     */
    public HashMap<String, Object> filterParams;
    /**
     * EventBus action that marks the picked pictures being posted back to the caller.
     */
    public static final String REFRESH_PICTURE ="refresh_picture";

    @Override
    public int bindLayout() {
        return R.layout.activity_choose_snapshot_picture_asbm;
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        // Location is requested at once, so an address can arrive before any photo is uploaded.
        // Until it does, the watermark text is empty.
        locator = new GetLocation(this);
        locator.getPositioning();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        showType = intent.getIntExtra("show_type", 0);
        iconType = intent.getIntExtra("icon_type", 0);
        // The caller's earlier selection. A missing extra is replaced by an empty list, so later
        // code can loop over it without a null check.
        selectedData = (ArrayList<SnapPictureDetailBean.DataBean>) intent.getSerializableExtra("selectData");
        if (selectedData == null) {
            selectedData = new ArrayList<>();
        }
        iv_left.setVisibility(View.VISIBLE);
        iv_right.setVisibility(View.GONE);
        // Modes 0 and 1 share the plain title and differ only in the button text: "下一步" for mode
        // 0, "删除" for mode 1. Mode 2 shows the top camera grid and the help icon. Every other
        // value is the site-photo picker.
        if (type == 0 || type == 1) {
            tv_title.setText("选择图片");
            rv_top.setVisibility(View.GONE);
            iv_title_help.setVisibility(View.GONE);
            tv_sure_text.setText(type==0?"下一步":"删除");
        } else if (type == 2){
            tv_title.setText("随手拍隐患");
            rv_top.setVisibility(View.VISIBLE);
            iv_title_help.setVisibility(View.VISIBLE);
            tv_sure_text.setText("确认");
        } else {
            tv_title.setText("选择现场照片");
            rv_top.setVisibility(View.GONE);
            iv_title_help.setVisibility(View.GONE);
            tv_sure_text.setText("确认");
        }
        // iconType only switches colours here: a board image with blue buttons, or a runba_01 bar
        // with green buttons.
        if (iconType == 0) {
            ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
            include_toolbar.setBackgroundResource(R.mipmap.ic_board_bg);
            ll_sure.setBackgroundResource(R.drawable.corners_border_button_blue);
        } else {
            setStatusBar(R.color.runba_01);
            include_toolbar.setBackgroundColor(getResources().getColor(R.color.runba_01));
            ll_sure.setBackgroundResource(R.drawable.corners_button_confirm_green);
        }
    }

    @Override
    public void initData(Context context) {
        // presenter serves the list and delete calls. riskSnapPresenter serves photo uploads, and
        // it gets this activity as its view so it can call the result methods below.
        presenter = new BasePresenter<>(this, this, "user_baseurl");
        riskSnapPresenter = new RiskSnapPresenter(this, this);
        rv_top.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Any decoration already on the list is removed first, so running this setup again does
        // not add a second set of dividers.
        if (rv_top.getItemDecorationCount() > 0) {
            rv_top.removeItemDecorationAt(0);
        }
        rv_top.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), -1));
        topAdapter = new SnapShotPictureTopAdapter(this, topItemClickListener);
        rv_top.setAdapter(topAdapter);
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        if (swipeRecycleView.getRecyclerView().getItemDecorationCount() > 0) {
            swipeRecycleView.getRecyclerView().removeItemDecorationAt(0);
        }
        swipeRecycleView.getRecyclerView().addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), -1));
        //设置对应的Adapter
        adapter = new SnapShotPictureAdapter(this, 1, iconType, pictureList, itemClickListener);
        swipeRecycleView.setAdapter(adapter);

        // The first page loads with page 1 and the filters empty.
        requestData();
    }

    @Override
    public void initEvent(Context context) {
        // Each location fix replaces the stored address, so the newest fix is used as the
        // watermark.
        locator.setLocationCallback(aMapLocation -> {
            updateAddress(aMapLocation);
        });
        topItemClickListener = new SnapShotPictureTopAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Tapping any top item starts the same camera flow. The position is not used.
                retryPermission(position);
            }
        };
        itemClickListener = new SnapShotPictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {

            }

            @Override
            public void onSelectedClick(int position) {
                // Toggles one item and then counts every selected item again instead of adding or
                // subtracting one. This keeps selectedCount exact even if select-all changed many
                // items.
                adapter.beanList.get(position).setSelected(!adapter.beanList.get(position).isSelected());
                adapter.notifyItemChanged(position);
                selectedCount = 0;
                for (int j = 0; j < adapter.beanList.size(); j++) {
                    if (adapter.beanList.get(j).isSelected()) {
                        selectedCount++;
                    }
                }
                updateSelectUi();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // page is raised before requestData, so the request asks for the next page. If
                // that request fails, onFailure lowers page again.
                nextPage();
                requestData();
            }

            @Override
            public void onRefresh() {
                // With page back at 1, getData clears the list and the count before it adds the
                // new results.
                page = 1;
                requestData();
            }
        });
    }

    /**
     * 更新位置信息
     */
    private void updateAddress(AMapLocation aMapLocation) {
        this.address = aMapLocation.getAddress();
    }

    private void retryPermission(int i) {
        checkAndOpenCamera();
    }

    private void checkAndOpenCamera() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The hint dialog explains why permissions are needed. It is shown only when at least one
        // of the four is missing, and it is hidden once they are all granted.
        boolean cameraGranted = rxPermission.isGranted(Manifest.permission.CAMERA);
        boolean storageGranted = rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean coarseLocationGranted = rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean fineLocationGranted = rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
        if (!cameraGranted || !storageGranted || !coarseLocationGranted || !fineLocationGranted) {
            showPermissionHintDialog(2, "为了实现记录保存随手拍拍摄隐患图片、录制视频、拍摄位置信息等功能");
        }
        // RxPermissions emits a single combined result for a multi-permission request, true only
        // when every listed permission is granted. The camera opens only in that case, and its
        // result comes back to onActivityResult under CHOOSE_REQUEST.
        rxPermission.request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            hidePermissionHintDialog();
                            //打开相机拍照
                            PictureSelector.create(ChooseSnapshotPictureActivity.this)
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

    private void requestData() {
        // Company id and user id come from saved preferences. Users picked in the filter replace
        // the saved user id.
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(userIds)) {
            params.put("user_id", userIds);
        } else {
            params.put("user_id", SpUtils.getString(this, "user_id", ""));
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("create_time_start", startTime);
        } else {
            params.remove("create_time_start");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("create_time_end", endTime);
        } else {
            params.remove("create_time_end");
        }
        // is_submit is always sent, with "0" unless the filter has set handling states.
        params.put("is_submit", isSubmit);
        if (!TextUtils.isEmpty(labelIdStr)) {
            params.put("label", labelIdStr);
        } else {
            params.remove("label");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        getData();
    }

    private void getData() {
        presenter.getData(presenter.dataManager.getSnapPictureList(params), new BaseDataBridge<SnapPictureListBean>() {
            @Override
            public void onSuccess(SnapPictureListBean bean) {
                // A response with no list leaves the view and the spinner as they were.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    if (page == 1) {
                        selectedCount = 0;
                        pictureList.clear();
                    }
                    // Each item the caller had selected before is looked up in the new page by id.
                    // A match is marked selected and counted once, then the inner loop stops. For
                    // example, with two earlier picks of which only one appears on this page,
                    // selectedCount goes up by 1.
                    if (bean.getData().getList().size() > 0 && selectedData != null && selectedData.size() > 0) {
                        for (int i = 0; i < selectedData.size(); i++) {
                            for (int j = 0; j < bean.getData().getList().size(); j++) {
                                if (selectedData.get(i) != null && selectedData.get(i).getId().equals(bean.getData().getList().get(j).getId())) {
                                    bean.getData().getList().get(j).setSelected(true);
                                    selectedCount++;
                                    break;
                                }
                            }
                        }
                    }
                    pictureList.addAll(bean.getData().getList());
                    if (pictureList != null && pictureList.size() > 0) {
                        // Child 0 is the grid and child 1 is the empty view. This depends on the
                        // size of the merged list, not the size of this page.
                        viewSwitcher.setDisplayedChild(0);
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }
                    // With pageSize 15, a page of 10 items shows "-- the end --" to mark the end
                    // of the list. A full page of 15 clears that text so more can be loaded.
                    if (bean.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                    updateSelectUi();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore, so the same page is asked for again on the
                // next try. Page 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    private void showDeleteDialog() {
        // Returns early if the dialog is already on screen, so repeated taps do not open it twice.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new CommonAuditFlowConfirmDeleteDialog(this, "确认删除",
                "图片删除后，已选该图片提报的所有隐患\n（含专家排查）图片在详情页查看时仍显示", true,
                R.drawable.shape_corner_gray_4, -1);
        deleteDialog.setOnDialogClickLisenter(new CommonAuditFlowConfirmDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && deleteDialog.isShowing()) {
                        deleteDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteSnapPictures();
            }
        });
        deleteDialog.show();
    }

    /**
     * Sends the ids collected when confirm was pressed. After a successful delete the dialog
     * closes and the list reloads from page 1. On failure nothing changes.
     */
    private void deleteSnapPictures() {
        DeleteSnapTagBean bean = new DeleteSnapTagBean();
        bean.setId(selectedIds);
        presenter.getData(presenter.dataManager.deleteSnapPicture(bean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功！");
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                page = 1;
                requestData();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    @OnClick({R.id.iv_left, R.id.ll_sure, R.id.iv_title_help, R.id.tv_filter, R.id.tv_title,R.id.ll_select_all})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                // Leaving by the back arrow, like the system back key, posts a "refresh" event so
                // listeners can reload before this screen closes.
                postRefreshEvent();
                finish();
                break;
            case R.id.iv_title_help:
            case R.id.tv_title:
                SnapshotPictureHintDialog dialog = new SnapshotPictureHintDialog(this);
                dialog.show();
                break;
            case R.id.tv_filter:
                // Filter results do not come back through startActivity results. They arrive as a
                // "select_filter_code" event in selectWorkCheckCard.
                intent = new Intent(this, SnapshotPictureFilterActivity.class);
                if (filterParams != null && filterParams.size() > 0) {
                    intent.putExtra("selectParams", filterParams);
                }
                intent.putExtra("show_type", showType);
                intent.putExtra("icon_type", iconType);
                startActivity(intent);
                break;
            case R.id.ll_select_all:
                // Select-all works as a toggle. When every item is selected, all are cleared and
                // the count goes to 0. Otherwise all are set and the count becomes the list size.
                if(allSelected){
                    selectedCount = 0;
                    for (int j = 0; j < adapter.beanList.size(); j++) {
                        adapter.beanList.get(j).setSelected(false);
                    }
                    adapter.notifyDataSetChanged();
                    updateSelectUi();
                }else {
                    selectedCount = 0;
                    for (int j = 0; j < adapter.beanList.size(); j++) {
                        adapter.beanList.get(j).setSelected(true);
                        selectedCount++;

                    }
                    adapter.notifyDataSetChanged();
                    updateSelectUi();
                }

                break;
            case R.id.ll_sure:
                // The selection is built again from the adapter on each press, so items that were
                // unticked are dropped from both selectedIds and selectedData.
                selectedIds.clear();
                selectedData.clear();
                for (int i = 0; i < adapter.beanList.size(); i++) {
                    if (adapter.beanList.get(i).isSelected()) {
                        selectedIds.add(adapter.beanList.get(i).getId());
                        selectedData.add(adapter.beanList.get(i));
                    }
                }
                if (selectedData != null && selectedData.size() > 0) {
                    // Mode 0 passes the selection on to the edit screen. Mode 1 asks for delete
                    // confirmation. Every other mode sends the selection back under
                    // REFRESH_PICTURE and closes.
                    if (type == 0) {
                        intent = new Intent(this, EditRiskContentActivity.class);
                        if (selectedData != null && selectedData.size() > 0) {
                            intent.putExtra("selectData", selectedData);
                        }
                        intent.putExtra("type", type);
                        intent.putExtra("icon_type", iconType);
                        startActivity(intent);
                    }  else if(type == 1){
                        showDeleteDialog();
                    }else {
                        EventBus.getDefault().post(new BundleMessageEvent(selectedData, REFRESH_PICTURE));
                        postRefreshEvent();
                        finish();
                    }
                } else {
                    showToast("请选择图片！");
                }
                break;
        }
    }


    private void updateSelectUi() {
        // An empty list also counts as all selected, because 0 equals 0. The extra size check
        // below still shows the normal icon in that case.
        allSelected=(selectedCount==adapter.beanList.size())?true:false;
        tv_select_count.setText("（" + selectedCount + "）");
        if(allSelected&&adapter.beanList.size()!=0){
            iv_select.setImageResource(iconType==0?R.mipmap.ic_rect_blue:R.mipmap.ic_rect_light_green);
        }else {
            iv_select.setImageResource(R.mipmap.ic_rect_normal);
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST: {
                    // 拍照结果回调
                    selectedMedia.clear();
                    // Both lists are cleared and refilled from this result, so items from an
                    // earlier shot are not uploaded again.
                    ArrayList<LocalMedia> images = PictureSelector.obtainSelectorList(data);
                    uploadMedia.clear();
                    selectedMedia.addAll(images);
                    uploadMedia.addAll(images);
                    showLoading();
                    for (int i = 0; i < uploadMedia.size(); i++) {
                        // uploadIndex is set before each postPicture call, because
                        // getRequestPartList reads the file to send from uploadMedia at that
                        // index.
                        uploadIndex = i;
                        riskSnapPresenter.postPicture(false, i);
                    }
                    break;
                }
            }
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        postRefreshEvent();
        finish();
    }

    /**
     * The event carries an empty payload. Only its "refresh" action has meaning.
     */
    private void postRefreshEvent() {
        EventBus.getDefault().post(new BundleMessageEvent("", "refresh"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView.
        locator.destroyLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent msg) {
        if (msg.getAction().equals("select_filter_code")) {
            HashMap<String, Object> datas = (HashMap<String, Object>) msg.getData();
            if (datas != null) {
                filterParams = datas;
                // This local type is the filter screen's reset/apply flag and hides the
                // screen-mode field of the same name. The list reloads only when this flag is not
                // empty.
                String type = (String) datas.get("type");//重置情况传递
                handleLists = (ArrayList<BehaviorClassListBean.DataBean>) datas.get("handleLists"); //处理情况数据
                labelIds = (ArrayList<String>) datas.get("label_id"); // 获取标签数据
                labelIdStr = (String) datas.get("label_id_str"); // 获取选中标签id拼接字符串
                startTime = (String) datas.get("start_time");//开始时间
                endTime = (String) datas.get("end_time");//结束时间
                userIds = (String) datas.get("user_ids");//用户id
                handleLists = (ArrayList<BehaviorClassListBean.DataBean>) datas.get("handleLists");
                // isSubmit is rebuilt only when handling states were sent. For checked ids 1 and
                // 3, the builder holds "1,3," and is cut at the last comma to give "1,3". If none
                // are checked it falls back to "0".
                if (handleLists != null && handleLists.size() > 0) {
                    StringBuilder subBuilder = new StringBuilder();
                    for (int i = 0; i < handleLists.size(); i++) {
                        if (handleLists.get(i).isChecked()) {
                            subBuilder.append(handleLists.get(i).getId());
                            subBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(subBuilder)) {
                        isSubmit = subBuilder.substring(0, subBuilder.lastIndexOf(","));
                    } else {
                        isSubmit = "0";
                    }
                }
                if (!TextUtils.isEmpty(type)) {
                    //筛选
                    page = 1;
                    requestData();
                }
            }
        }
    }


    private int nextPage() {
        return page++;
    }

    @Override
    public void showPostFailResult(int position) {
        // Drops the failed item from the list that will be previewed. -1 and positions out of
        // range leave the list as it is.
        if (position != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() > position) {
                selectedMedia.remove(position);
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(SnapPictureDetailBean bean) {
        hideLoading();
        // The preview receives the remaining captured media, starting at position 0, together with
        // the server's picture data and the current mode and theme.
        Intent intent = new Intent(this, PicturePreviewActivity2.class);
        intent.putExtra("previewSelectList",selectedMedia);
        intent.putExtra("position", 0);
        intent.putExtra("type", type);
        intent.putExtra("picture", bean.getData());
        intent.putExtra("isPhoto", true);
        intent.putExtra("icon_type", iconType);
        startActivity(intent);
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Builds the form for the single file at uploadIndex, sent as "image" with its own file
        // name.
        File file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("company_id", SpUtils.getString(this, "company_id", ""));
        builder.addFormDataPart("user_id", SpUtils.getString(this, "user_id", ""));
        // A watermark is always requested. Its text is the last known address, or an empty string
        // when no location has arrived yet.
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }
}
