/*
 * Shows the user's snapshot hazard pictures in a three-column grid loaded page by page, and lets
 * the user take a new photo that is uploaded with a location watermark and then previewed.
 * initView starts location lookup and sets the bottom bar by permission, initData builds both
 * grids and loads page 1, and initEvent attaches the listeners; initEvent uses getLocation, so
 * initView must run before it. getData is the single loader, rerun with pageNum reset to 1 after a
 * pull refresh, a successful upload or a matching event. Filter results arrive as an event that
 * sets the time, label and submit fields, which getData copies into the shared requestParams map
 * on every call.
 */
package com.veldelia.safe.personalmanagement.mvp.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.legacy.widget.Space;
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
import com.veldelia.safe.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.adapter.SnapShotPictureAdapter;
import com.veldelia.safe.personalmanagement.adapter.SnapShotPictureTopAdapter;
import com.veldelia.safe.personalmanagement.bean.SnapPictureDetailBean;
import com.veldelia.safe.personalmanagement.bean.SnapPictureListBean;
import com.veldelia.safe.personalmanagement.mvp.dialog.SnapshotPictureHintDialog;
import com.veldelia.safe.personalmanagement.mvp.presenter.RiskSnapPresenter;
import com.veldelia.safe.personalmanagement.mvp.view.IRiskSnapView;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.SnapshotPictureFilterActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the IRiskSnapView for RiskSnapPresenter, so the presenter calls back into
 * getRequestPartList, showPostFailResult and showPostPicSuccessResult during an upload.
 */
public class SnapshotPictureActivity extends BaseActivity implements
        IRiskSnapView {

    /**
     * Event action that reloads the list from page 1 in selectOk.
     */
    public static final String REFRESH = "refresh";

    @BindView(R.id.include_toolbar)
    public View include_toolbar;

    @BindView(R.id.iv_left)
    public ImageView iv_left;

    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.ll_select)
    public LinearLayout ll_select;

    @BindView(R.id.iv_select)
    public ImageView iv_select;

    @BindView(R.id.ll_select_all)
    public LinearLayout ll_select_all;

    @BindView(R.id.tv_select_count)
    public TextView tv_select_count;

    @BindView(R.id.tv_filter)
    public TextView tv_filter;

    @BindView(R.id.tv_right)
    public TextView tv_right;

    @BindView(R.id.iv_right)
    public ImageView iv_right;

    @BindView(R.id.viewSwitcher)
    public ViewSwitcher viewSwitcher;

    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;

    @BindView(R.id.rv_top)
    public RecyclerView rv_top;//悬挂后顶部添加按钮

    @BindView(R.id.ll_report_risk)
    public LinearLayout ll_report_risk;//没有查看或删除权限，隐藏下部布局

    @BindView(R.id.ll_sure)
    public LinearLayout ll_sure;

    @BindView(R.id.tv_confirm)
    public TextView tv_confirm;

    @BindView(R.id.space_view)
    public Space space_view;

    @BindView(R.id.tv_cancel)
    public TextView tv_cancel;

    @BindView(R.id.iv_title_help)
    public ImageView iv_title_help;

    /**
     * Starts at 1; onRefresh resets it, onLoadMore increments it, and a failed load past page 1
     * steps it back.
     */
    private int pageNum = 1;//当前页数
    /**
     * Also the end-of-data test: a page with fewer than 15 items means no more pages.
     */
    private int pageSize = 15;//每页条数
    private SnapShotPictureAdapter pictureAdapter;
    private SnapShotPictureTopAdapter topAdapter;
    /**
     * One map is reused for every request, which is why getData removes optional keys whose source
     * value is empty instead of leaving stale ones.
     */
    private Map<String, String> requestParams = new HashMap<>();
    private List<SnapPictureDetailBean.DataBean> pictureList = new ArrayList<>();
    /**
     * What gets previewed: a single tapped picture, or the freshly taken photos minus any whose
     * upload failed.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Upload source list; it is not trimmed on failure, so indexes passed to postPicture keep
     * matching its items.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    /**
     * Index into pendingMedia that getRequestPartList reads, set just before each postPicture
     * call.
     */
    private int currentIndex = 0;
    private RiskSnapPresenter riskSnapPresenter;
    private Intent intent;

    private GetLocation getLocation;//获取当前经纬度信息
    /**
     * address is filled by the location callback and sent as the watermark text; empty times keep
     * their keys out of the request.
     */
    private String address = "",startTime = "",endTime = "";
    /**
     * isSubmit defaults to "0" and becomes the comma-joined checked ids from the filter;
     * labelIdStr stays null until a filter event sets it.
     */
    private String isSubmit = "0", labelIdStr;
    private ArrayList<BehaviorClassListBean.DataBean> handleList = new ArrayList<>();
    private ArrayList<String> labelIds;

    /**
     * Last filter map received, sent back to the filter screen so it can show the current
     * selection.
     */
    public HashMap<String, Object> filterParams;

    @Override
    public int bindLayout() {
        return R.layout.activity_snapshot_picture_asbm;
    }

    @Override
    public void initData(Context context) {
        // Base presenter for the list request; riskSnapPresenter handles picture uploads.
        presenter = new BasePresenter(this, this, "user_baseurl");
        riskSnapPresenter = new RiskSnapPresenter(this, this);

        //顶部第一行添加
        rv_top.setLayoutManager(new GridLayoutManager(this,3,RecyclerView.VERTICAL,false));
        // Drops an earlier decoration so calling this again does not stack a second set of 10dp
        // gaps.
        if(rv_top.getItemDecorationCount() > 0){
            rv_top.removeItemDecorationAt(0);
        }
        rv_top.addItemDecoration(new GridDividerItemDecoration(
                                DisplayUtil.dip2px(this, 10),
                                DisplayUtil.dip2px(this, 10), Color.WHITE));
        topAdapter = new SnapShotPictureTopAdapter(this,topItemClickListener);
        rv_top.setAdapter(topAdapter);

        //下面内容列表
        swipeRecycleView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        if(swipeRecycleView.getRecyclerView().getItemDecorationCount() > 0){
            swipeRecycleView.getRecyclerView().removeItemDecorationAt(0);
        }
        swipeRecycleView.getRecyclerView().addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 10),
                DisplayUtil.dip2px(this, 10), Color.WHITE));
        // Receives itemClickListener as it stands at this moment, since the field is assigned in
        // initEvent.
        pictureAdapter = new SnapShotPictureAdapter(this, 0, 0,
                pictureList, itemClickListener);
        swipeRecycleView.setAdapter(pictureAdapter);

        getData();
    }

    @Override
    public void initEvent(Context context) {
        // Keeps address current so later uploads use the latest reverse-geocoded address as the
        // watermark.
        getLocation.setLocationCallback( location -> updateAddress(location));

        topItemClickListener = (position) -> onTopItemClick(position);

        itemClickListener = new SnapShotPictureAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // With an empty list there is no item to open, so the tap is ignored.
                if (pictureList.size() > 0) {
                    selectedMedia.clear();
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pictureList.get(position).getPic_url());
                    selectedMedia.add(localMedia);
                    // The one-item selectedMedia list is built before the double-click check, so a
                    // fast second tap only skips the launch.
                    if (ButtonUtils.isFastDoubleClick()) {
                        return;
                    } else {
                        Intent intent = new Intent(SnapshotPictureActivity.this, PicturePreviewActivity2.class);
                        intent.putExtra("previewSelectList", selectedMedia);
                        intent.putExtra("position", position);
                        intent.putExtra("type", 0);
                        intent.putExtra("picture", (Serializable)pictureList.get(position));
                        intent.putExtra("icon_type",0);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onSelectedClick(int position) {
            }
        };
        // 设置刷新数据监听器
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // A pull refresh restarts at page 1, which makes onSuccess clear the list before
                // adding.
                pageNum = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; onFailure undoes it so the same page is asked
                // for again on the next load.
                pageNum++;
                getData();
            }
        });
    }

    /**
     * Stores whatever address the location result carries; getRequestPartList turns an empty one
     * into an empty watermark string.
     */
    private void updateAddress(AMapLocation location){
        address = location.getAddress();
    }

    @OnClick({R.id.iv_left,R.id.tv_title,R.id.tv_filter,R.id.tv_cancel,R.id.tv_confirm,R.id.iv_title_help})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // No break here, so tapping the title falls through and opens the same hint dialog as
            // the help icon.
            case R.id.tv_title:
                //提示操作View,点击显示弹出层，不想显示了点“不再提示”
            case R.id.iv_title_help:
                new SnapshotPictureHintDialog(this).show();
                break;
            case R.id.tv_filter:
                intent = new Intent(SnapshotPictureActivity.this, SnapshotPictureFilterActivity.class);
                // The previous selection is passed only when a filter has already been applied, so
                // the first visit opens with no preset.
                if(filterParams != null && filterParams.size() > 0){
                    intent.putExtra("selectParams",filterParams);
                }
                intent.putExtra("icon_type",0);
                startActivity(intent);
                break;
            case R.id.tv_confirm:
                // Guards against opening the choose screen twice; type 0 is used here and type 1
                // for the cancel button below.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                } else {
                    intent = new Intent(SnapshotPictureActivity.this, ChooseSnapshotPictureActivity.class);
                    intent.putExtra("type",0);
                    intent.putExtra("icon_type",0);
                    startActivity(intent);
                }
                break;
            case R.id.tv_cancel:
                // Unlike confirm, this launch has no double-click guard.
                intent = new Intent(SnapshotPictureActivity.this, ChooseSnapshotPictureActivity.class);
                intent.putExtra("type",1);
                intent.putExtra("icon_type",0);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this)
                .titleBar(include_toolbar)
                .navigationBarAlpha(1.0f)
                .init();
        // Created here and started at once, so initEvent can attach its callback and onDestroy can
        // stop it.
        getLocation = new GetLocation(this);
        getLocation.getPositioning();
        intent = getIntent();
        tv_title.setText("随手拍隐患");
        iv_title_help.setVisibility(View.VISIBLE);
        //没有查看或删除权限，隐藏下部布局
        if (UserPermissionUtil.getPermission(this, "THREAT", "TAKEPHOTO", "DELETEPIC")){
            tv_cancel.setVisibility(View.VISIBLE);
            space_view.setVisibility(View.VISIBLE);
        } else {
            tv_cancel.setVisibility(View.GONE);
            space_view.setVisibility(View.GONE);
        }

        // The bottom bar stays shown if either button is visible; tv_confirm keeps the visibility
        // the layout gives it, since nothing above changes it.
        if ((tv_cancel.getVisibility() == View.VISIBLE)
                ||
                (tv_confirm.getVisibility() == View.VISIBLE)) {
            ll_report_risk.setVisibility(View.VISIBLE);
        } else {
            ll_report_risk.setVisibility(View.GONE);
        }
        iv_right.setVisibility(View.GONE);
    }
    /**
     * Sends the current page with the filter fields and merges the reply into pictureList; on
     * failure it only rolls back pageNum and stops the loading indicator.
     */
    private void getData() {
        // Company and user ids are reread from preferences on each call, with empty strings when
        // missing.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Example: after a filter sets a start time and a later filter clears it, the key is
        // removed here rather than resent.
        if(!TextUtils.isEmpty(startTime)){
            requestParams.put("create_time_start",startTime);
        }else{
            requestParams.remove("create_time_start");
        }
        if(!TextUtils.isEmpty(endTime)){
            requestParams.put("create_time_end",endTime);
        }else{
            requestParams.remove("create_time_end");
        }
        // Always sent, as "0" until a filter with checked items replaces it.
        requestParams.put("is_submit", isSubmit);
        if (!TextUtils.isEmpty(labelIdStr)) {
            requestParams.put("label", labelIdStr);
        } else {
            requestParams.remove("label");
        }

        requestParams.put("page",String.valueOf(pageNum));
        requestParams.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getSnapPictureList(requestParams), new BaseDataBridge<SnapPictureListBean>() {
            @Override
            public void onSuccess(SnapPictureListBean data) {
                // A null body or a null list is ignored. The list, the empty view and the load
                // state all stay as they were.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    // Page 1 replaces the list; later pages append to it.
                    if (pageNum == 1) {
                        pictureList.clear();
                    }
                    pictureList.addAll(data.getData().getList());
                    if (pictureList != null && pictureList.size() > 0) {
                        viewSwitcher.setDisplayedChild(0);
                    } else {
                        viewSwitcher.setDisplayedChild(1);
                    }
                    // Example with pageSize 15: 9 items on the reply shows the end marker, while
                    // exactly 15 clears it, so a further load may return an empty page.
                    if (data.getData().getList().size() < pageSize) {
                        pictureAdapter.notifyDataSetChanged();
                        // 说明没有更多数据了
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        pictureAdapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Example: loading page 3 fails, pageNum returns to 2, and the next load-more asks
                // for page 3 again; page 1 is never decremented.
                if (pageNum > 1) {
                    pageNum--;
                }
                swipeRecycleView.complete();
            }
        });
    }

    private SnapShotPictureAdapter.OnItemClickListener itemClickListener;
    private SnapShotPictureTopAdapter.OnItemClickListener topItemClickListener;

    /**
     * The position is not used: every top item opens the camera.
     */
    private void onTopItemClick(int position){
        openCameraWithPermission();
    }

    /**
     * 权限检查后调用相机
     */
    private void openCameraWithPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        // The explanation dialog is shown when any of the three permissions is missing, but the
        // request below runs either way.
        if (!rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
        ) {
            String message = "为了实现记录保存随手拍拍摄隐患图片、录制视频、拍摄位置信息等功能";
            showPermissionHintDialog(2, message);
        }
        // The system prompt only appears for permissions not yet granted; result is true only if
        // all three are granted.
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean result) throws Exception {
                        // The camera opens in image-only mode, and its result comes back to
                        // onActivityResult with CHOOSE_REQUEST.
                        if (result) {
                            PictureSelector.create(SnapshotPictureActivity.this)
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
     * 存储空间不足下显示说明提示
     */
    private void showStorageFullDialog() {
        // Explains the full-storage state and lists where space can be freed; both buttons only
        // close it.
        AlertDialogToHistory historyDialog = new AlertDialogToHistory(this, R.mipmap.depart_to_history, "图片储存空间不足!拍照功能无法正常使用！\n" +
                "建议您:\n" +
                "1、联系企业超级管理员购买储存套餐；\n" +
                "2、或删除以下部分文件内容释放储存空间；\n" +
                "     a.随手拍-图片列表中的图片\n" +
                "     b.安全学院-视频素材管理\n" +
                "     c.班前会管理-培训教案库\n" +
                "     d.应急卡管理-应急预案库、应急备案库",
                "取消", "确认");


        historyDialog.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    // Dismissing a dialog while the activity is finishing can throw, so it is
                    // checked here and wrapped in try.
                    if (!isFinishing() && historyDialog.isShowing()) {
                        historyDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                historyDialog.dismiss();
            }
        });
        historyDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled captures are ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectedMedia.clear();
            // Both lists start from the same capture result: pendingMedia feeds the uploads,
            // selectedMedia feeds the preview.
            ArrayList<LocalMedia> localMediaList = PictureSelector.obtainSelectorList(data);
            pendingMedia.clear();
            selectedMedia.addAll(localMediaList);
            pendingMedia.addAll(localMediaList);

            showLoading();
            /*发起网络请求*/
            for (int i = 0; i < pendingMedia.size(); i++) {
                // currentIndex is set before each call so getRequestPartList builds the parts for
                // item i.
                currentIndex = i;
                riskSnapPresenter.postPicture(false, i);
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one form per picture: the image file plus company id, user id and watermark
        // fields.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pendingMedia.get(currentIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMedia.get(currentIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("image", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("company_id", SpUtils.getString(this, "company_id", ""));
        builder.addFormDataPart("user_id", SpUtils.getString(this, "user_id", ""));
        // Asks for a watermark to be added, with the text set below.
        builder.addFormDataPart("add_watermark", "1");
        // Sends an empty string instead of null when no address has arrived yet.
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");
        return builder.build().parts();
    }

    @Override
    public void showPostFailResult(int position) {
        // A position of -1 removes nothing; otherwise only an index inside selectedMedia is
        // removed, so the preview leaves out that picture.
        if (position != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0 && selectedMedia.size() > position) {
                selectedMedia.remove(position);
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(SnapPictureDetailBean flow) {
        // Closes the loading started in onActivityResult, then opens the preview with type 1 and
        // the returned picture data.
        hideLoading();
        Intent intent = new Intent(SnapshotPictureActivity.this, PicturePreviewActivity2.class);
        intent.putExtra("previewSelectList", selectedMedia);
        intent.putExtra("position", 0);
        intent.putExtra("type", 1);
        intent.putExtra("picture", flow.getData());
        intent.putExtra("icon_type",0);
        startActivity(intent);
        // Reloads from page 1 so the new picture shows in the grid after the preview closes.
        pageNum = 1;
        getData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location updates are stopped only here, so leaving the screen any other way keeps them
        // running.
        getLocation.destroyLocation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent msg) {
        String action = msg.getAction();

        // Matches only the exact REFRESH action; other actions reaching this handler are ignored.
        if (action.equals(REFRESH)) {
            pageNum = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk2(BundleMessageEvent msg) {
        String action = msg.getAction();

        if (action.equals("refresh_label")) {
            // Position, photo flag and picture are read from the map, but only the page-1 reload
            // uses nothing from it.
            HashMap<String, Object> map = (HashMap) msg.getData();
            if (map != null) {
                int position = (int) map.get("position");
                boolean isPhoto = (boolean) map.get("isPhoto");
                SnapPictureDetailBean.DataBean picture_snap = (SnapPictureDetailBean.DataBean) map.get("picture");
                pageNum = 1;
                getData();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent msg) {
        String action = msg.getAction();

        if (action.equals("select_filter_code")) {
            HashMap<String, Object> mapIntent = (HashMap) msg.getData();
            if (mapIntent != null) {
                // Kept before any field is read, so the filter screen gets this same map back the
                // next time it opens.
                filterParams = mapIntent;

                String params = (String) mapIntent.get("type");
                handleList = (ArrayList<BehaviorClassListBean.DataBean>) mapIntent.get("handleLists");
                labelIds = (ArrayList<String>) mapIntent.get("label_id");
                labelIdStr = (String) mapIntent.get("label_id_str");
                startTime = (String) mapIntent.get("start_time");
                endTime = (String) mapIntent.get("end_time");
                ArrayList<BehaviorClassListBean.DataBean> handleList = (ArrayList<BehaviorClassListBean.DataBean>) mapIntent.get("handleLists");
                this.handleList = handleList;
                // When handleList is null or empty, isSubmit keeps its previous value.
                if (handleList != null && handleList.size() > 0) {
                    StringBuilder checkedIds = new StringBuilder();
                    for (int i = 0; i < handleList.size(); i++) {
                        if (handleList.get(i).isChecked()) {
                            checkedIds.append(handleList.get(i).getId());
                            checkedIds.append(",");
                        }
                    }
                    // No checked item gives "0", the same as the default.
                    if (TextUtils.isEmpty(checkedIds)) {
                        isSubmit = "0";
                    } else {
                        // Cuts the trailing comma: checked ids 2 and 5 build "2,5," and become
                        // "2,5".
                        isSubmit = checkedIds.substring(0, checkedIds.lastIndexOf(","));
                    }
                }

                // The list reloads only when the event carries a non-empty type; otherwise the new
                // filter is stored and used by the next load.
                if (!TextUtils.isEmpty(params)) {
                    pageNum = 1;
                    getData();
                }
            }
        }
    }
}
