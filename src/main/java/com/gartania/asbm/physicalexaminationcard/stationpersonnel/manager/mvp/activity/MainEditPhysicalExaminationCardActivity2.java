/*
 * Loads a merged set of inspection cards for editing and submits the edited result. It first
 * fetches the company's check settings, then the cards for one or several comma-separated ids,
 * into a five-level tree (group, section, item, sub-item, check entry) that a RecyclerView adapter
 * renders. Adapter callbacks copy the tapped positions into shared index fields and keep a
 * reference to the inner adapter. Popups, results from child screens, photo uploads and
 * measurement refreshes all read those fields, so each flow assumes they still point at the entry
 * that started it. Photos and an optional signature are each posted as multipart requests, with
 * postMode deciding which kind is being sent. Submitting validates the tree, may ask the user to
 * confirm abnormal entries that have no report, may collect a signature, and then runs the edit
 * presenter; getRequestBean2 assembles the body it asks for.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckCardListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckSetBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter.MainPostPhysicalAdapter2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.CheckCardReportBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RequestPhysicalExaminationCardPostBean2;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog.AlarmReportHintDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.ShowPhysicalExaminationCardEditInfoPresenter;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IShowPhysicalExaminationCardEditInfoView;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.MainPostPhysicalListener;
import com.gartania.asbm.startupcard.report.bean.InfluxdbInfoTagBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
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

/**
 * Purpose: 排查卡汇总的编辑
 */

public class MainEditPhysicalExaminationCardActivity2 extends HttpBaseActivity<ShowPhysicalExaminationCardEditInfoPresenter> implements IShowPhysicalExaminationCardEditInfoView, IVeldeLiaView, IPostOnePictureView {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public  TextView tvTitle;
    @BindView(R.id.iv_right)
    public  ImageView ivRight;
    @BindView(R.id.tv_right)
    public  TextView tvRight;
    /**
     * Shows the top-level card groups. Its adapter is built over checkList itself, so later
     * changes to checkList followed by notify calls are what update the screen.
     */
    @BindView(R.id.rv_post)
    public RecyclerView rv_post;
    @BindView(R.id.tv_submit)
    public TextView tv_submit;
    /**
     * Filled with the merged-card count once the card detail reply arrives. The count is drawn in
     * red, and shows "0" when the server sends no number.
     */
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;

    /**
     * Root of the edited tree. Sections, items and sub-items are reached through getChild() three
     * levels deep. Entries sit in a sub-item's getCheck() list, or in its getContent_arr() list
     * for items of type "device". The same list instance is shared with postAdapter, and the
     * request body is later built from it.
     */
    private List<CheckCardReportBean2.DataBean.ListBean> checkList = new ArrayList<>();
    private MainPostPhysicalAdapter2 postAdapter;

    /**
     * Request codes that onActivityResult uses to route results. The hidden-danger editor, on-site
     * disposal and check-item option screens report back with result code 2. The signature screen
     * reports back with RESULT_OK.
     */
    private static final int REQUEST_HIDDEN_DANGER_EDIT =1;
    private static final int REQUEST_SITE_DISPOSAL =2;
    private static final int REQUEST_SIGNATURE =3;
    private static final int REQUEST_CHECK_ITEM_OPTION =3;

    /**
     * Read from the launch intent with a default of 0, then passed unchanged to the adapter and to
     * the hidden-danger and on-site disposal screens.
     */
    private int type;
    /**
     * Set type from the launch intent. getRequestBean2 sends "2" when it is "2", sends "1" for any
     * other non-empty value, and leaves the request's set type untouched when it is empty.
     */
    private String setType;
    /**
     * Card id or ids from the "cardID" extra, joined by commas when several cards are merged. When
     * it is empty, no card detail is requested and the loading dialog is simply hidden.
     */
    private String cardId;
    private String[] cardIds;
    /**
     * These three ids are only forwarded as extras to the on-site disposal screen.
     */
    private String relId;
    private String periodId;
    private String hourCardId;
    private String pageTitle;
    /**
     * Holds the last entry that a child screen sent back. onActivityResult writes it into the tree
     * at the stored positions.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;

    /**
     * Reused twice over: first to read the launch extras in initView, later for each outgoing
     * child-screen intent.
     */
    private Intent editIntent;

    private ShowPhysicalExaminationCardEditInfoPresenter editPresenter;
    private MainPostPhysicalListener postListener;

    private RequestPhysicalExaminationCardPostBean2 requestBean;
    private VeldeLiaPresenter veldeLiaPresenter;
    private SendPicturePresenter sendPicturePresenter;

    /**
     * Photo and signature flags from the check settings, all compared against 1. mustHasPhoto == 1
     * makes submit require at least one picture on every sub-item. hasSignature == 1 makes submit
     * collect a signature first. They stay 0 if the settings request fails.
     */
    private int hasPhoto;
    private int mustHasPhoto;
    private int hasSignature;
    /**
     * Server URL of the uploaded signature, set by showPostPicSuccessResult. While it is empty and
     * a signature is required, submit opens the signature screen. It is sent as the only element
     * of the request's sign list.
     */
    private String signaturePicUrl;
    /**
     * Tells getRequestPartList and showPostPicSuccessResult whether the current upload is a site
     * photo (0) or the signature (1).
     */
    private int postMode = 0;  //0-现场照片 1-签字图片

    //获取定位
    private GetLocation locationHelper;
    /**
     * Latest address from the location callback, used as the watermark text on site photos. Until
     * the first callback arrives it is null, and an empty watermark string is sent instead.
     */
    private String address;

    /**
     * Pictures currently shown for the sub-item being photographed. showPostPicSuccessResult
     * compares its size with the sub-item's uploaded URL count to decide when a batch has
     * finished.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the pictures just returned by the camera, in upload order. getRequestPartList picks the
     * file at uploadIndex from this list.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    private int uploadIndex=0;

    /**
     * Shared positions of the entry being acted on. -1 means unset. Each handler checks the
     * positions it needs for -1 before indexing into checkList.
     */
    public int groupPos=-1;  //第一级列表下标
    public int sectionPos=-1;//第二级列表下标
    public int itemPos=-1;//第三级列表下标
    public int subPos=-1;//第四级列表下标
    public int checkPos=-1;//第五级检查项下标
    /**
     * Inner adapters handed over by the last callback. They are notified after a picture list or
     * an entry changes, so that only that nested list redraws.
     */
    public RecyclerView.Adapter cameraAdapter;
    public RecyclerView.Adapter checkAdapter;
    /**
     * Option icons for the report popup, given bounds in initView. The checked icon marks the
     * current choice.
     */
    public Drawable checkedIcon;
    public Drawable uncheckedIcon;
    /**
     * The single report popup. showTipPopupWindow does nothing while it is showing, and the two
     * mark methods dismiss it after a delay.
     */
    private PopupWindow tipPopupWindow;
    public AlarmReportHintDialog alarmDialog;
    /**
     * Scratch value used by getCheckBean. It is reset to -1 for each entry before the
     * automatic-normal rule is applied.
     */
    public int autoStatus; //是否自动检测正常


    @Override
    public int bindLayout() {
        return R.layout.activity_main_edit_physical_examination_card_asbm2;
    }

    @Override
    public void initData(Context mContext) { //初始化数据
        requestBean =new RequestPhysicalExaminationCardPostBean2(); //提交的外层bean
        checkBean=new PhysicaCotentlListModel.DataBean.CheckBean();
        editPresenter = new ShowPhysicalExaminationCardEditInfoPresenter(this,this);
        veldeLiaPresenter =new VeldeLiaPresenter(this,this);
        sendPicturePresenter = new SendPicturePresenter(this,this);

        rv_post.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives checkList by reference, so the addAll in loadCheckCardDetail
        // followed by notifyDataSetChanged fills it without a new adapter.
        postAdapter = new MainPostPhysicalAdapter2(this,type,true,true,false, checkList,postListener);
        rv_post.setAdapter(postAdapter);

        showLoading();  //执行查询操作
        loadCheckSettings(); //加载检查配置  就是配置巡检是否可以拍照，配置签字，然后做操作
    }

    //加载检查配置
    private void loadCheckSettings() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        params.put("biz_type", "1");
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckSet(params), new BaseDataBridge<CheckSetBean>() {
            @Override
            public void onSuccess(CheckSetBean checkSetBean) {
                if (checkSetBean != null && checkSetBean.getData() != null) {
                    hasPhoto = checkSetBean.getData().getHas_photo();
                    mustHasPhoto = checkSetBean.getData().getMust_has_photo();
                    hasSignature = checkSetBean.getData().getHas_signature();
                    postAdapter.setHas_photo(hasPhoto);
                    postAdapter.setMust_has_photo(mustHasPhoto);
                    postAdapter.setHas_signature(hasSignature);
                }
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // On failure the flags keep their default 0, so photos are not required and no
                // signature is collected.
                if (!TextUtils.isEmpty(cardId)) {
                    getData();
                } else {
                    hideLoading();
                }
            }
        }, false);
    }

    //根据排查卡id查询合并的排查卡数据
    private void getData() {
        // Sends the ids as a list under "id". For example, "12,15" becomes ["12","15"] and "12"
        // becomes ["12"]. String.split drops trailing empty parts, so "12," also becomes ["12"].
        Map<String, Object> params = new HashMap<>();
        List<String> ids = new ArrayList<>();
        if (cardId.contains(",")) { //多个排查卡id
            cardIds = cardId.split(",");
            for (int i = 0; i < cardIds.length; i++) {
                ids.add(cardIds[i]);
            }
        } else {
            ids.add(cardId);
        }
        params.put("id", ids);
        loadCheckCardDetail(params);
    }

    private void loadCheckCardDetail(Map<String, Object> params) {
        // Loads the merged card detail. The header shows the merged count. The returned groups are
        // appended to checkList, which starts empty, and the whole list is redrawn. Loading is
        // hidden on success or failure, including when the reply or its data is null.
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getCheckCardSendDetail(params), new BaseDataBridge<CheckCardReportBean2>() {
            @Override
            public void onSuccess(CheckCardReportBean2 reportBean) {
                if (reportBean != null && reportBean.getData() != null) {
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"
                            + (TextUtils.isEmpty(reportBean.getData().getNum()) ? "0" : reportBean.getData().getNum())
                            + "</font>条已合并提报排查卡信息"));
                    if (reportBean.getData().getList() != null) {
                        checkList.addAll(reportBean.getData().getList());
                        postAdapter.notifyDataSetChanged();
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    @Override
    public void initEvent(Context mContext) { //初始化事件

        //定位回调中保存地址
        locationHelper.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));

        //设置监听
        postListener = new MainPostPhysicalListener() {
            @Override
            public void onParamsClick(int groupPosition, int sectionPosition,RecyclerView.Adapter prevAdapter) { //安全生产隐患表
            }

            @Override
            public void onRefresh(View itemView, int groupPosition, int sectionPosition, RecyclerView.Adapter prevAdapter) {
            }

            @Override
            public void onReportClick(View itemView, int groupPosition, int sectionPosition, RecyclerView.Adapter prevAdapter) {
            }

            //刷新检查项测点数据
            @Override
            public void onRefresh(View itemView, int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index, RecyclerView.Adapter adapter) {
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                checkAdapter=adapter;
                if (groupPosition!=-1&&sectionPosition!=-1&&itemPosition!=-1&&subPosition!=-1&&index!=-1){
                    refreshCheckItemInfo();
                }
            }

            //检查是否无需提报
            @Override
            public void onReportClick(View itemView, int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index, RecyclerView.Adapter adapter) {
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                if (groupPosition!=-1&&sectionPosition!=-1&&itemPosition!=-1&&subPosition!=-1&&index!=-1){
                    checkAdapter=adapter;
                    if (itemView == null) { //直接跳转编辑隐患界面
                        editIntent = new Intent(MainEditPhysicalExaminationCardActivity2.this, AddOrEditHiddenDangerRecordActivity.class);
                        editIntent.putExtra("type",type);
                        // "sort" carries the entry's index within its sub-item.
                        editIntent.putExtra("sort",checkPos);
                        // set_type is added only when non-empty, so the child screen sees a
                        // missing extra rather than an empty string.
                        if (!TextUtils.isEmpty(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type())){
                            editIntent.putExtra("set_type",checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type());
                        }
                        // The entry travels as a serializable extra. The edited copy returned with
                        // result code 2 replaces the entry at the same positions in
                        // onActivityResult.
                        editIntent.putExtra("checkBean", checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos));
                        startActivityForResult(editIntent, REQUEST_HIDDEN_DANGER_EDIT);
                    } else {
                        showTipPopupWindow(index, itemView);
                    }
                }
            }

            //检查项上的摄像头点击事件
            @Override
            public void onCameraClick(ArrayList<LocalMedia> list, int maxSurplusSize, int groupPosition, int sectionPosition, int itemPosition, int subPosition,RecyclerView.Adapter adapter) {
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                }else {
                    selectedMedia.clear();
                }

                if (list!=null){
                    selectedMedia.addAll(list);
                }

                cameraAdapter=adapter;

                if (maxSurplusSize >= 9) {
                    showToast("最多支持拍摄9张图片");
                } else {
                    //先动态申请定位权限再调用相机
                    requestCameraAndLocationPermissions();
                }
            }

            //检查项上的删除图片点击事件
            @Override
            public void onDelPicClick(ArrayList<LocalMedia> list, int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index, RecyclerView.Adapter adapter) {
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                }else {
                    selectedMedia.clear();
                }
                if (list!=null){
                    selectedMedia.addAll(list);
                }
                groupPos=groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                cameraAdapter=adapter;

                if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                    if (checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic()!=null&&
                            checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic().size()>0&&
                            checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic().size()>=checkPos){
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic().remove(checkPos);
                        if (selectedMedia.size()>=checkPos){
                            selectedMedia.remove(checkPos);
                        }
                        if (cameraAdapter != null) {
                            cameraAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            // Opens a preview of the tapped sub-item's pictures, starting at index. Nothing is
            // deleted from the preview.
            @Override
            public void onImageItemClick(int index, ArrayList<LocalMedia> pictures) {
                PictureSelector.create(MainEditPhysicalExaminationCardActivity2.this)
                        .openPreview()
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .isPreviewFullScreenMode(false)
                        .startActivityPreview(index, false, pictures);
            }

            // isChecked false sets is_normal to 1 and true sets it to 0. No adapter is notified
            // here, because the switch itself already shows the new state.
            @Override
            public void onSwitchClick(boolean isChecked, int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index) { //单击事件
                //这里对开关做操作
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                    if (!isChecked){ //正常状态
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).setIs_normal(1);
                    }else {
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).setIs_normal(0);
                    }
                }
            }

            @Override
            public void onSwitchClick(boolean isChecked, int groupPosition, int sectionPosition) {
            }

            @Override
            public void onEditClick(int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index) {
            }

            @Override
            public void onSiteDisposalClick(int groupPosition, int sectionPosition,RecyclerView.Adapter prevAdapter){ //现场处置
            }

            //现场处置
            @Override
            public void onSiteDisposalClick(int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index, PhysicaCotentlListModel.DataBean.CheckBean checkBean, RecyclerView.Adapter adapter) {
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                checkAdapter=adapter;
                if (groupPosition!=-1&&sectionPosition!=-1&&itemPosition!=-1&&subPosition!=-1&&index!=-1){
                    editIntent =new Intent(MainEditPhysicalExaminationCardActivity2.this, OnSiteDisposalActivity.class);
                    editIntent.putExtra("type",type);
                    editIntent.putExtra("sort",checkPos);
                    if (!TextUtils.isEmpty(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type())){
                        editIntent.putExtra("set_type",checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type());
                    }
                    editIntent.putExtra("checkBean",checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos));
                    editIntent.putExtra("rel_id",relId);
                    editIntent.putExtra("period_id",periodId);
                    editIntent.putExtra("hour_card_id",hourCardId);
                    startActivityForResult(editIntent, REQUEST_SITE_DISPOSAL);
                }
            }

            @Override
            public void onParamsClick(int groupPosition, int sectionPosition, int itemPosition, int subPosition, int index, PhysicaCotentlListModel.DataBean.CheckBean checkBean, RecyclerView.Adapter adapter) { //参数设置
                groupPos =groupPosition;
                sectionPos=sectionPosition;
                itemPos=itemPosition;
                subPos=subPosition;
                checkPos=index;
                checkAdapter=adapter;
                if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                    //进入检查项参数设置界面
                    editIntent =new Intent(MainEditPhysicalExaminationCardActivity2.this, CheckItemOptionActivity.class);
                    editIntent.putExtra("checkBean",checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos));
                    startActivityForResult(editIntent, REQUEST_CHECK_ITEM_OPTION);
                }
            }
        };

    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        locationHelper =new GetLocation(this);
        // Location starts here, but the callback that stores the address is only attached in
        // initEvent.
        locationHelper.getPositioning();

        editIntent = getIntent();
        type = editIntent.getIntExtra("type",0);
        setType = editIntent.getStringExtra("set_type");
        cardId = editIntent.getStringExtra("cardID");  //排查卡id
        relId = editIntent.getStringExtra("rel_id");
        periodId = editIntent.getStringExtra("period_id");
        hourCardId = editIntent.getStringExtra("hour_card_id");
        pageTitle = editIntent.getStringExtra("title");

        if (Constants.template!=null){
            if (!TextUtils.isEmpty(Constants.template.getTh_xunjian())){
                tvTitle.setText(Constants.template.getTh_xunjian()+"编辑");
            }else if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())){
                tvTitle.setText(Constants.template.getTh_paichaka()+"编辑");
            }else {
                tvTitle.setText("排查卡编辑");
            }
        }else {
            tvTitle.setText("排查卡编辑");
        }

        if (!TextUtils.isEmpty(pageTitle)){
            tvTitle.setText(pageTitle);
        }

        ivRight.setVisibility(View.GONE);

        checkedIcon = getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedIcon = getResources().getDrawable(R.mipmap.ic_single_check_normal);

        //这一步必须要做,否则不会显示.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        uncheckedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            // Camera result: the new pictures are appended to selectedMedia, and uploadMedia is
            // replaced with just them. Each new picture is then posted with its index.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) { //拍照返回
                postMode =0;
                ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                uploadMedia.clear();
                selectedMedia.addAll(result);
                uploadMedia.addAll(result);
                showLoading();

                // uploadIndex is set before each call because getRequestPartList reads it to
                // choose the file. The index passed along comes back in showPostFailResult.
                for (int i = 0; i < uploadMedia.size(); i++) { //逐张上传拍摄的图片
                    uploadIndex=i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else if (requestCode==REQUEST_SIGNATURE){  //签名返回，上传签名图片
                // The signature upload uses postMode 1 and index -1, so a failure path does not
                // touch the photo lists.
                postMode =1;
                showLoading();
                sendPicturePresenter.postPicture(false, -1);
            }
        }else if (resultCode==2){  //下级界面回传的检查项数据，更新到检查列表
            if (requestCode == REQUEST_HIDDEN_DANGER_EDIT){  //隐患编辑操作回传
                // Writes the returned entry back at the stored positions. Only that row of the
                // inner adapter is redrawn. The same write-back repeats for the disposal and
                // option results below.
                checkBean =(PhysicaCotentlListModel.DataBean.CheckBean)data.getSerializableExtra("checkBean");
                if (checkBean!=null){
                    if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().set(checkPos, checkBean);
                        if (checkAdapter!=null){//刷新单选框
                            checkAdapter.notifyItemChanged(checkPos);
                        }
                    }
                }
            }

            if (requestCode == REQUEST_SITE_DISPOSAL){  //现场处置编辑操作回传
                checkBean =(PhysicaCotentlListModel.DataBean.CheckBean)data.getSerializableExtra("checkBean");
                if (checkBean!=null){
                    if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().set(checkPos, checkBean);
                        if (checkAdapter!=null){//刷新单选框
                            checkAdapter.notifyItemChanged(checkPos);
                        }
                    }
                }
            }

            if (requestCode == REQUEST_CHECK_ITEM_OPTION){  //检查项参数编辑操作回传
                checkBean =(PhysicaCotentlListModel.DataBean.CheckBean)data.getSerializableExtra("checkBean");
                if (checkBean!=null){
                    if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1&&checkPos!=-1){
                        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().set(checkPos, checkBean);
                        if (checkAdapter!=null){//刷新单选框
                            checkAdapter.notifyItemChanged(checkPos);
                        }
                    }
                }
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    @Override
    public void showFail() {
        hideLoading();
    }

    //排查卡编辑成功
    @Override
    public void showPhysicalExaminationCardEditSuccessResult() {
        hideLoading();
        //刷新排查卡检查列表和列表
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }
        },1000);

        finish();
    }

    @Override
    public void showPostFailResult(int index) { //发送图片失败
        if (index!=-1){ //上传照片
            if (selectedMedia != null&&selectedMedia.size()>0) {
                if (uploadMedia.size()>index){
                    selectedMedia.remove(uploadMedia.get(index));
                }
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) { //图片上传成功
        if (postMode ==0){
            if (groupPos!=-1&&sectionPos!=-1&&itemPos!=-1&&subPos!=-1){
                if (checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic()!=null){  //检查数据子集数据有无照片，有则添加
                    checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic().add(bean.getData());
                }else { //无则new个新的集合再放进去
                    List<String> addPic =new ArrayList<>();
                    addPic.add(bean.getData());
                    // setPic takes an ArrayList, and addPic was created as one, so the cast holds.
                    checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).setPic((ArrayList<String>)addPic);
                }
                // The batch counts as finished when the sub-item's URL count equals
                // selectedMedia's size. For example, 1 existing picture plus 2 new ones gives 3
                // selected items, so the third URL triggers the redraw and hides loading.
                if (checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getPic().size() == selectedMedia.size()) { //全部上传完成后刷新图片
                    if (cameraAdapter != null) {
                        cameraAdapter.notifyDataSetChanged();
                    }
                    hideLoading();
                }
            }
        }else {
            signaturePicUrl = bean.getData();
            editPresenter.physicalExaminationCardEdit2(); //执行编辑操作
        }
    }

    /**
     * RxPermissions request emits true only when every requested permission is granted. Only then
     * does the camera open, for images, with compression and the sandbox file engine. Its result
     * returns as CHOOSE_REQUEST.
     */
    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {//相机、定位、存储权限回调
        hidePermissionHintDialog();

        if (aBoolean) {
            // Open Camera
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * markNeedsReport 标记为需要提报隐患数据
     * @param trueCheck
     * @param falseCheck
     * @param positinos
     * @param view
     */
    private void markNeedsReport(final TextView trueCheck, final TextView falseCheck, final int positinos, View view) {
        //标记检查项为需要提报隐患数据，然后延迟关闭popuwindow并刷新当前条目
        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).setIs_not_need(0);
        // The entry was just flagged is_not_need 0, meaning it needs a report. The first option
        // now shows the checked icon.
        trueCheck.setCompoundDrawables(checkedIcon, null, null, null);

        trueCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));
        falseCheck.setCompoundDrawables(uncheckedIcon, null, null, null);
        falseCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));

        // After 500 ms, if the popup is still showing, it is dismissed, the row is redrawn and the
        // hidden-danger editor opens. That editor uses the shared positions as they are at that
        // moment. If the popup was already closed, only the flag change remains.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tipPopupWindow != null) {
                    if (tipPopupWindow.isShowing()) {
                        tipPopupWindow.dismiss();
                        //重新刷新当前条目
                        checkAdapter.notifyItemChanged(positinos);

                        //跳转编辑隐患界面
                        editIntent = new Intent(MainEditPhysicalExaminationCardActivity2.this, AddOrEditHiddenDangerRecordActivity.class);
                        editIntent.putExtra("type",type);
                        editIntent.putExtra("sort",checkPos);
                        if (!TextUtils.isEmpty(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type())){
                            editIntent.putExtra("set_type",checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getSet_type());
                        }
                        editIntent.putExtra("checkBean", checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos));
                        startActivityForResult(editIntent, REQUEST_HIDDEN_DANGER_EDIT);
                    }
                }
            }
        },500);
    }

    //标记无需提报隐患数据
    private void markNoReportNeeded(final TextView trueCheck, final TextView falseCheck, final int position, View view) {
        // Flags the current entry is_not_need 1 and shows the second option as checked.
        checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).setIs_not_need(1);
        trueCheck.setCompoundDrawables(uncheckedIcon, null, null, null);

        trueCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));
        falseCheck.setCompoundDrawables(checkedIcon, null, null, null);
        falseCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));

        // After 500 ms, dismisses the popup if it is still showing and redraws the row. No editor
        // is opened.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tipPopupWindow != null) {
                    if (tipPopupWindow.isShowing()) {
                        tipPopupWindow.dismiss();
                        //关闭popuwindow,无需提报隐患数据，刷新当前条目
                        checkAdapter.notifyItemChanged(position);
                    }
                }
            }
        },500);
    }


    //弹出是否需要提报隐患的选择框
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(int positions, View view) {
        //如果已经打开则什么也不执行
        if (tipPopupWindow != null &&tipPopupWindow.isShowing()) {

        } else {
            // Builds the popup only when none is showing. Otherwise the tap does nothing.
            View v = LayoutInflater.from(this).inflate(R.layout.popuw_check_card_tab_menu_down, null);
            TextView trueCheck = v.findViewById(R.id.tv_check_card);
            TextView falseCheck = v.findViewById(R.id.tv_un_check_card);

            // is_not_need 0 checks the first option and 1 checks the second. Any other value
            // leaves both unchecked.
            trueCheck.setCompoundDrawables(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getIs_not_need()==0?checkedIcon:uncheckedIcon, null, null, null);
            trueCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));
            falseCheck.setCompoundDrawables(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getIs_not_need()==1?checkedIcon:uncheckedIcon, null, null, null);
            falseCheck.setCompoundDrawablePadding(DisplayUtil.dip2px(this,10));

            trueCheck.setOnClickListener(v12 -> markNeedsReport(trueCheck,falseCheck,positions,v12));
            falseCheck.setOnClickListener(v1 -> markNoReportNeeded(trueCheck,falseCheck,positions,v1));

            // The popup is as wide as the anchor row and is not focusable. Outside touches dismiss
            // it, which on older platform versions also needs the background drawable set below.
            tipPopupWindow = new PopupWindow(v, view.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT,
                    false);
            tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
            tipPopupWindow.setOutsideTouchable(true);//设置外部是否可以触摸消失
            tipPopupWindow.setTouchable(true);
            tipPopupWindow.setFocusable(false);
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Shows the popup directly under the tapped row.
            tipPopupWindow.showAsDropDown(view);


        }
    }

    // 动态申请定位权限和相机权限
    private void requestCameraAndLocationPermissions(){
        // The hint dialog is shown only when any of the four permissions is missing. The request
        // itself always runs, and its callback hides the dialog again.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA)||!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)||!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)||!rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showPermissionHintDialog(2,"为了实现记录保存排查卡编辑、现场处置图片、位置信息等功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> onCameraPermissionResult(aBoolean));
    }



    //刷新检查项测点数据
    private void refreshCheckItemInfo(){
        // Queries the live measurement for the current entry, using point_name and the entry's
        // content sent as normal_range. Either key is left out when its value is empty. Only the
        // non-empty value, value_status and unit from the reply overwrite the entry. A toast and a
        // row redraw follow when at least one of them is present. Failures are ignored.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getPoint_name())) {
            params.put("point_name", checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getPoint_name());
        }
        else {
            params.remove("point_name");
        }
        if (!TextUtils.isEmpty(checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getContent())) {
            params.put("normal_range", checkList.get(groupPos).getChild().get(sectionPos).getChild().get(itemPos).getChild().get(subPos).getCheck().get(checkPos).getContent());
        }
        else {
            params.remove("normal_range");
        }

        // Snapshots the positions and adapter at request time, for use inside the reply.
        final int refreshGroupPos = groupPos;
        final int refreshSectionPos = sectionPos;
        final int refreshItemPos = itemPos;
        final int refreshSubPos = subPos;
        final int refreshCheckPos = checkPos;
        final RecyclerView.Adapter refreshCheckAdapter = checkAdapter;
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getInfluxdbInfoTag(params), new BaseDataBridge<InfluxdbInfoTagBean>() {
            @Override
            public void onSuccess(InfluxdbInfoTagBean influxdbInfoBean) {
                // The positions are the ones taken when the request was sent, so a tap on another
                // item before the reply lands does not receive the values.
                if (influxdbInfoBean!=null&&influxdbInfoBean.getData()!=null&&refreshGroupPos!=-1&&refreshSectionPos!=-1&&refreshItemPos!=-1&&refreshSubPos!=-1&&refreshCheckPos!=-1) {
                    if (!TextUtils.isEmpty(influxdbInfoBean.getData().getValue())){
                        checkList.get(refreshGroupPos).getChild().get(refreshSectionPos).getChild().get(refreshItemPos).getChild().get(refreshSubPos).getCheck().get(refreshCheckPos).setValue(influxdbInfoBean.getData().getValue());
                    }

                    if (!TextUtils.isEmpty(influxdbInfoBean.getData().getValue_status())){
                        checkList.get(refreshGroupPos).getChild().get(refreshSectionPos).getChild().get(refreshItemPos).getChild().get(refreshSubPos).getCheck().get(refreshCheckPos).setValue_status(influxdbInfoBean.getData().getValue_status());
                    }

                    if (!TextUtils.isEmpty(influxdbInfoBean.getData().getUnit())){
                        checkList.get(refreshGroupPos).getChild().get(refreshSectionPos).getChild().get(refreshItemPos).getChild().get(refreshSubPos).getCheck().get(refreshCheckPos).setUnit(influxdbInfoBean.getData().getUnit());
                    }

                    if (refreshCheckAdapter !=null){
                        if (!TextUtils.isEmpty(influxdbInfoBean.getData().getValue())||!TextUtils.isEmpty(influxdbInfoBean.getData().getValue_status())||!TextUtils.isEmpty(influxdbInfoBean.getData().getUnit())){
                            showToast("刷新成功!");
                            refreshCheckAdapter.notifyItemChanged(refreshCheckPos);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * When a signature is required and none has been uploaded yet, asks for storage permission and
     * then opens the signature screen. Its result triggers the upload, and the upload's success
     * runs the edit. Otherwise the edit runs at once. Once signaturePicUrl is set, later submits
     * skip the signature.
     */
    public void submit() {
        if (hasSignature == 1 && TextUtils.isEmpty(signaturePicUrl)) { //打开签名界面需要写SD卡权限.
            RxPermissions rxPermission2 = new RxPermissions(this);
            if (!rxPermission2.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                showPermissionHintDialog(0,"为了实现记录排查卡编辑人员签字图片功能");
            }
            // requestEach emits one Permission per requested permission, so this callback runs
            // once here.
            rxPermission2.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> { // will emit 1 Permission object
                onStoragePermissionResult(permission);
            });
        } else { //直接提交排查卡
            editPresenter.physicalExaminationCardEdit2();
        }
    }

    // 存储权限回调，授权后打开签名界面
    private void onStoragePermissionResult(Permission permission) throws Exception {
        // Only a granted storage permission opens the signature screen. A denial shows a toast and
        // the submit stops.
        if (permission.granted) {
            editIntent = new Intent(this, SignatureActivity.class);
            startActivityForResult(editIntent, REQUEST_SIGNATURE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /************************************上传照片**********/
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the form parts for one upload. Photo mode sends the file at
        // uploadMedia[uploadIndex] and logs its size. Signature mode sends a fixed file under the
        // app's external pictures directory.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        //这里区分图片类型
        File file;
        if (postMode ==0){
            file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex),file.length()); //记录压缩后的文件信息
            LoggerUtil.e("文件Path："+file.getAbsolutePath());
        }else {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES)+ File.separator+ "/runbasignature.jpeg");
        }
        // The file goes in the "pic" part, under its own file name.
        builder.addFormDataPart("pic",file.getName(),RequestBody.create(MediaType.parse("multipart/form-data"),file));

        //现场照片添加位置水印
        if (postMode ==0){
            builder.addFormDataPart("add_watermark","1");
            builder.addFormDataPart("watermark_string",!TextUtils.isEmpty(address)?address:"");
        }else {
            builder.addFormDataPart("add_watermark","0");
            builder.addFormDataPart("watermark_string","");
        }

        return builder.build().parts();
    }


    //组装编辑提交的请求数据
    @Override
    public RequestPhysicalExaminationCardPostBean2 getRequestBean2() {
        List<String> sign =new ArrayList<>();
        List<RequestPhysicalExaminationCardPostBean2.DataBean> list = new ArrayList<>();
        // Contains null when no signature was collected.
        sign.add(signaturePicUrl);
        for (int a = 0; a < checkList.size(); a++) {
                if (checkList.get(a).getChild()!=null&&checkList.get(a).getChild().size() > 0) {
                    for (int b = 0; b < checkList.get(a).getChild().size(); b++) { //section列表
                        if (checkList.get(a).getChild().get(b).getChild()!=null&&checkList.get(a).getChild().get(b).getChild().size() > 0) {
                            for (int c = 0; c < checkList.get(a).getChild().get(b).getChild().size(); c++) { //item设备表
                                if (checkList.get(a).getChild().get(b).getChild().get(c).getChild()!=null&&checkList.get(a).getChild().get(b).getChild().get(c).getChild().size() > 0) {//第四级列表，设备表子设备数据
                                    for (int d = 0; d < checkList.get(a).getChild().get(b).getChild().get(c).getChild().size(); d++) {
                                        RequestPhysicalExaminationCardPostBean2.DataBean dataBean =new RequestPhysicalExaminationCardPostBean2.DataBean();
                                        dataBean.setId(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getId());  //检查子item的id 不是检查项id
                                        dataBean.setSet_type( checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getSet_type());
                                        if (!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCard_time())){
                                            dataBean.setCard_time(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCard_time());  //检查时间
                                        }
                                        // Entries come from content_arr for "device" items and
                                        // from check for other types. When the item's type is
                                        // empty, no check data is set on the DataBean.
                                        if (!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getType())) {
                                            if ("device".equals(checkList.get(a).getChild().get(b).getChild().get(c).getType())) { //设备检查表
                                                if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr() != null) {
                                                    dataBean.setCheck(getCheckBean(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr()));  //检查数据
                                                }
                                            } else { //点检表
                                                if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck()!=null) {
                                                    dataBean.setCheck(getCheckBean(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck()));  //检查数据
                                                }
                                            }
                                        }

                                        if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getPic()!=null) {
                                            dataBean.setPic(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getPic());
                                        }

                                        // The reporting user is read from preferences on every
                                        // sub-item.
                                        dataBean.setTibao_user_id(SpUtils.getString(this, "user_id", ""));

                                        //为空时传"0"
                                        dataBean.setResponsible_type_id(!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getResponsible_type_id())?checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getResponsible_type_id():"0");
                                        //为空时传"0"
                                        dataBean.setResponsible_entry_id(!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getResponsible_entry_id())?checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getResponsible_entry_id():"0");

                                        // Responsible ids have already defaulted to "0" when
                                        // empty. The DataBean is added whether or not it has check
                                        // data or pictures.
                                        list.add(dataBean);
                                    }
                                }
                            }
                        }
                    }
                }
        }
        requestBean.setCompany_id(SpUtils.getString(this, "company_id", ""));
        requestBean.setSign(sign);
        if (!TextUtils.isEmpty(setType)){
            if (!TextUtils.isEmpty(setType)&&"2".equals(setType)){
                requestBean.setSet_type("2");
            }else {
                requestBean.setSet_type("1");
            }
        }
        requestBean.setData(list);
        return requestBean;
    }

    @Override
    public RequestPhysicalExaminationCardPostBean getRequestBean() {
        return null;
    }

    //公用不同的检查值，避免代码重复
    public List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> getCheckBean(List<PhysicaCotentlListModel.DataBean.CheckBean> checkBeans){
        List<RequestPhysicalExaminationCardPostBean.DataBean.CheckBean> checks = null;
        //防止越界异常，加个checkBeans非空判断
        if (checkBeans !=null&&checkBeans.size()>0){
            checks = new ArrayList<>();
            for (int i = 0; i < checkBeans.size(); i++) {
                //危险源id集合
                ArrayList<String> issueLevelStr=null;

                // Collects the ids of the entry's source dangers. The list stays null when the
                // entry has none.
                if (checkBeans.get(i).getSource_danger()!=null){
                    issueLevelStr =new ArrayList<>();
                    for (int j = 0; j < checkBeans.get(i).getSource_danger().size(); j++) {
                        issueLevelStr.add(checkBeans.get(i).getSource_danger().get(j).getId());
                    }
                }
                // autoStatus becomes 1 when is_normal is 1, is_leakage is "0",
                // is_abnormal_phenomenon is "0" and is_optimize is not "1". Otherwise it stays -1.
                // A -1 is then sent as 0 when reform_deadline is set and as 1 when it is empty.
                // For example, is_normal 0 with deadline "x" sends 0.
                autoStatus = -1;//正常、无渗漏、无异常现象且未优化时标记为自动检测正常
                if (checkBeans.get(i).getIs_normal()==1&&!TextUtils.isEmpty(checkBeans.get(i).getIs_leakage())&&"0".equals(checkBeans.get(i).getIs_leakage())&&!TextUtils.isEmpty(checkBeans.get(i).getIs_abnormal_phenomenon())&&"0".equals(checkBeans.get(i).getIs_abnormal_phenomenon())){
                    if (TextUtils.isEmpty(checkBeans.get(i).getIs_optimize())||!"1".equals(checkBeans.get(i).getIs_optimize())){
                        autoStatus=1;
                    }
                }

                checks.add(new RequestPhysicalExaminationCardPostBean.DataBean.CheckBean(
                        checkBeans.get(i).getId(), //关键点id
                        checkBeans.get(i).getIndex_id(), //关键检查项
                        checkBeans.get(i).getItem(),//检查项id
                        checkBeans.get(i).getMeasure(), //检查措施（现场措施）
                        checkBeans.get(i).getContent(), //检查内容
                        checkBeans.get(i).getIs_normal(), //是否正常
                        checkBeans.get(i).getIssue(), //隐患内容
                        checkBeans.get(i).getLocation(), //隐患地址
                        checkBeans.get(i).getPic(), //隐患图片
                        checkBeans.get(i).getIssue_level(), //隐患等级
                        checkBeans.get(i).getIssue_level_str(), //隐患等级名称
                        issueLevelStr, //危险源id列表
                        checkBeans.get(i).getSelectedFormList(), //创建风险隐患时使用到的下拉数据，可能有值可能没有，全部提交
                        checkBeans.get(i).getDeal_person(), //整改人
                        !TextUtils.isEmpty(checkBeans.get(i).getDeal_person_type())?checkBeans.get(i).getDeal_person_type():"", //整改人类型
                        checkBeans.get(i).getDistribution_id(), //下发id
                        checkBeans.get(i).getDistribution_name(), //下发人
                        checkBeans.get(i).getReform_id(), //录入人员id
                        checkBeans.get(i).getReform_name(), //录入人员
                        checkBeans.get(i).getReform_deadline(), //整改期限
                        checkBeans.get(i).getScene_pic()!=null?checkBeans.get(i).getScene_pic():new ArrayList<>(), //现场处置图片，如果没有，要给个空集合进去
                        !TextUtils.isEmpty(checkBeans.get(i).getScene_desc())?checkBeans.get(i).getScene_desc():"", //现场处置描述
                        !TextUtils.isEmpty(checkBeans.get(i).getParameter_value())?checkBeans.get(i).getParameter_value():"", //仪表参数
                        checkBeans.get(i).getIs_not_need(), //是否不需要提报
                        autoStatus==-1?(!TextUtils.isEmpty(checkBeans.get(i).getReform_deadline())?0:1):autoStatus,  //是否自动检测正常
                        checkBeans.get(i).getValue(), //检查值
                        checkBeans.get(i).getValue_status(), //检查值状态
                        checkBeans.get(i).getObj_id(), //设备id
                        checkBeans.get(i).getObj_type(),
                        checkBeans.get(i).getCheck_type(), //测点类型
                        checkBeans.get(i).getUnit(), //原始属性单位
                        checkBeans.get(i).getCard_date(), //检查日期
                        checkBeans.get(i).getParameters(), //告警信息列表
                        checkBeans.get(i).getAlert_type_id(), //告警类型id
                        checkBeans.get(i).getAlert_type_name(), //告警类型
                        checkBeans.get(i).getIs_leakage_check(), //是否泄漏点
                        checkBeans.get(i).getIs_abnormal_phenomenon(), //是否有异常现象
                        checkBeans.get(i).getIs_leakage(), //泄漏核查
                        checkBeans.get(i).getIs_optimize(), //是否优化
                        checkBeans.get(i).getMeasure_arr(),
                        checkBeans.get(i).getDevice_point_name(), //仪表现场点位名称
                        checkBeans.get(i).getParameter_display(), //仪表参数名称，中文
                        checkBeans.get(i).getPoint_id(), //检查项测点编码
                        checkBeans.get(i).getPoint_type(), //检查类型
                        checkBeans.get(i).getPoint_name(), //检查项测点名称
                        checkBeans.get(i).getAlert_level(), //告警等级
                        checkBeans.get(i).getIs_sealed_point(), //是否是密封点
                        checkBeans.get(i).getIndex_name(), //关键点名称
                        checkBeans.get(i).getUsestatus(), //告警状态
                        !TextUtils.isEmpty(checkBeans.get(i).getIs_select_stop_device())?checkBeans.get(i).getIs_select_stop_device():"0",
                        checkBeans.get(i).isSelected()  //当前检查项的检查结果是否选中
                ));
            }
        }
        return checks;
    }

    /************************************上传照片 End **********/


    @Override
    public void showPhysicalExaminationCardEditInfoResult(CheckCardListModel model) {

    }

    /**
     * saveLocationAddress 获取定位地址
     *
     * @param aMapLocation
     */
    private void saveLocationAddress(AMapLocation aMapLocation) {
        // Each location callback overwrites the address, so the watermark uses the latest fix.
        address = aMapLocation.getAddress();
    }

    @OnClick({R.id.iv_left,R.id.tv_submit})
    public void viewClick(View view){
        // The back arrow just finishes, without saving. The submit button validates the tree
        // before anything is sent.
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_submit: //提交
                // Returns unless the button is in the pressed state.
                if (!tv_submit.isPressed()){
                    return;
                }

                // Counts abnormal entries (is_normal 0) that are not flagged is_not_need and have
                // no reform_deadline. For example, two such entries plus one with a deadline give
                // 2.
                int isReport = 0; //未提报隐患数量
                for (int a = 0; a < checkList.size(); a++) {
                    if (checkList.get(a).getChild()!=null&&checkList.get(a).getChild().size() > 0) {
                        for (int b = 0; b < checkList.get(a).getChild().size(); b++) { //section列表
                            if (checkList.get(a).getChild().get(b).getChild()!=null&&checkList.get(a).getChild().get(b).getChild().size() > 0) {
                                for (int c = 0; c < checkList.get(a).getChild().get(b).getChild().size(); c++) { //item设备表
                                    if (checkList.get(a).getChild().get(b).getChild().get(c).getChild()!=null&&checkList.get(a).getChild().get(b).getChild().get(c).getChild().size() > 0) {//第四级列表，设备表子设备数据
                                        for (int d = 0; d < checkList.get(a).getChild().get(b).getChild().get(c).getChild().size(); d++) {
                                               // With mustHasPhoto 1, the first sub-item that has
                                               // no pictures stops the whole submit with a toast.
                                               if (mustHasPhoto==1&&(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getPic()==null||checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getPic().size()<=0)){
                                                   showToast("现场拍照不能为空！");
                                                   return;
                                            }

                                            if (!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getType())) {
                                                if ("device".equals(checkList.get(a).getChild().get(b).getChild().get(c).getType())) { //设备检查表
                                                    // An empty or null entry list on a typed sub-item
                                                    // also stops the submit. Sub-items whose item has no
                                                    // type skip all entry checks.
                                                    if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr() != null&&checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().size() > 0) {
                                                        for (int e = 0; e < checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().size(); e++) {
                                                            if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_normal() == 0) { //如果检查项非正常且，没有需要提报隐患
                                                                if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_not_need()==0){
                                                                    if (TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getReform_deadline())){
                                                                        isReport++;
                                                                    }
                                                                }
                                                            }
                                                            // A sealed point (is_sealed_point "1") must have
                                                            // is_leakage_check "1". Otherwise the submit stops
                                                            // with a toast.
                                                            if (!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_sealed_point())&&"1".equals(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_sealed_point())){ //密封点
                                                                if (TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_leakage_check())||!"1".equals(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getContent_arr().get(e).getIs_leakage_check())){
                                                                    showToast("请勾选密封点是否泄漏!");
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }else { showToast("检查项为空！"); return;}
                                                } else { //点检表
                                                    if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck()!=null&&checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().size() > 0) {
                                                        for (int e = 0; e < checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().size(); e++) {
                                                            if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_normal() == 0) { //如果检查项非正常且，没有需要提报隐患
                                                                if (checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_not_need()==0){
                                                                    if (TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getReform_deadline())){
                                                                        isReport++;
                                                                    }
                                                                }
                                                            }
                                                            if (!TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_sealed_point())&&"1".equals(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_sealed_point())){ //密封点
                                                                if (TextUtils.isEmpty(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_leakage_check())||!"1".equals(checkList.get(a).getChild().get(b).getChild().get(c).getChild().get(d).getCheck().get(e).getIs_leakage_check())){
                                                                    showToast("请勾选密封点是否泄漏!");
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }else { showToast("检查项为空！"); return;}
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }


                // Any unreported abnormal entry leads to the confirmation dialog first. Otherwise
                // the submit goes ahead.
                if (isReport>0){
                    showUnreportedHintDialog(isReport);
                }else {
                    submit();
                }
                break;
        }
    }

    //显示未提报隐患弹框
    private void showUnreportedHintDialog(int report) {
        // Shows the unreported count. Cancel only closes the dialog. Confirm marks every abnormal
        // entry that has no report and no deadline as not needing one (is_not_need 1), redraws the
        // list and submits. A fresh count would then be 0.
        alarmDialog = new AlarmReportHintDialog(this, "", false, Html.fromHtml("当前有<font color=\"#FA7E03\">" + report + "</font>条检查结果异常的检查项<br/>没有提报隐患!<br/>请确认该检查项无需提报隐患！"),false);
        alarmDialog.setOnDialogClickLisenter(new AlarmReportHintDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!MainEditPhysicalExaminationCardActivity2.this.isFinishing()&&alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (!MainEditPhysicalExaminationCardActivity2.this.isFinishing()&&alarmDialog.isShowing()) {
                        alarmDialog.dismiss();
                    }

                    for (int a1 = 0; a1 < checkList.size(); a1++) {
                        if (checkList.get(a1).getChild()!=null&&checkList.get(a1).getChild().size() > 0) {
                            for (int b = 0; b < checkList.get(a1).getChild().size(); b++) { //section列表
                                if (checkList.get(a1).getChild().get(b).getChild()!=null&&checkList.get(a1).getChild().get(b).getChild().size() > 0) {
                                    for (int c = 0; c < checkList.get(a1).getChild().get(b).getChild().size(); c++) {//item设备表
                                              if (checkList.get(a1).getChild().get(b).getChild().get(c).getChild()!=null&&checkList.get(a1).getChild().get(b).getChild().get(c).getChild().size() > 0) {//第四级列表，设备表子设备数据
                                                  for (int i = 0; i < checkList.get(a1).getChild().get(b).getChild().get(c).getChild().size(); i++) {
                                                      if (!TextUtils.isEmpty(checkList.get(a1).getChild().get(b).getChild().get(c).getType())) {
                                                          if ("device".equals(checkList.get(a1).getChild().get(b).getChild().get(c).getType())) { //设备检查表
                                                              // The validation pass has already stopped on null or
                                                              // empty entry lists for typed sub-items, so these
                                                              // loops run over lists it checked.
                                                              for (int e = 0; e < checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getContent_arr().size(); e++) {
                                                                  if (checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getContent_arr().get(e).getIs_normal() == 0
                                                                          && checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getContent_arr().get(e).getIs_not_need() == 0
                                                                          && TextUtils.isEmpty(checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getContent_arr().get(e).getReform_deadline())) { //如果检查项非正常且，没有需要提报隐患
                                                                      checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getContent_arr().get(e).setIs_not_need(1);
                                                                  }
                                                              }
                                                          } else { //点检表
                                                              for (int e = 0; e < checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getCheck().size(); e++) {
                                                                  if (checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getCheck().get(e).getIs_normal() == 0
                                                                          && checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getCheck().get(e).getIs_not_need() == 0
                                                                          && TextUtils.isEmpty(checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getCheck().get(e).getReform_deadline())) { //如果检查项非正常且，没有需要提报隐患
                                                                      checkList.get(a1).getChild().get(b).getChild().get(c).getChild().get(i).getCheck().get(e).setIs_not_need(1);
                                                                  }
                                                              }
                                                          }
                                                      }
                                                  }
                                              }
                                    }
                                }
                            }
                        }
                    }

                    // Redraws the whole tree so that the new flags show before submitting.
                    if (postAdapter != null) {
                        postAdapter.notifyDataSetChanged();
                    }
                    // Any exception in this block is caught and printed, so the submit is then
                    // skipped without a message.
                    submit();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        alarmDialog.show();
    }

}
