/*
 * Screen for checking and accepting a reported hazard snapshot: it loads the snapshot's details,
 * scene pictures and rectification history, then lets the user enter a result, attach up to three
 * acceptance photos and submit. initView reads the type and id extras, and initData then builds
 * the three lists and calls getData, which fills the read-only views when the response arrives.
 * Each gallery or camera batch lands in onActivityResult, which uploads every picture through
 * SendPicturePresenter; that presenter pulls the multipart body from getRequestPartList and
 * reports back through the two showPost callbacks. The server paths gathered in uploadedPaths are
 * what submitVerification sends when Save passes validation.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SoftKeyBoardListener;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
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
 * 描述	      随手拍-核查页面
 */
public class SnapshotCheckActivity  extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Lists the checked objects, either devices or the tszy entries, depending on check_object.
     */
    @BindView(R.id.rv_screening_object)
    public RecyclerView rv_screening_object;
    /**
     * Rebuilt on every successful getData response and set on rv_screening_object.
     */
    private SnapshotViewHiddenTroubleAdapter hiddenTroubleAdapter;
    /**
     * Grid of acceptance photos the user adds; its adapter is backed by acceptMedia.
     */
    @BindView(R.id.rv_pic_accept)
    public RecyclerView rvPicAccept;
    @BindView(R.id.ll_author)
    public LinearLayout ll_author;
    @BindView(R.id.risk_name)
    public TextView risk_name;
    @BindView(R.id.tv_pic)
    public TextView tv_pic;
    /**
     * Grid of the snapshot's scene photos, shown for viewing only.
     */
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.tv_pic_accept)
    public TextView tvPicAccept;
    @BindView(R.id.tv_author)
    public TextView tv_author;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_issue)
    public TextView tv_issue;
    /**
     * Hazard level badge, whose text, colour and background are chosen from threat_level.
     */
    @BindView(R.id.jiluText)
    public TextView jiluText;
    @BindView(R.id.view_author)
    public View view_author;
    @BindView(R.id.ll_threat_num)
    public LinearLayout ll_threat_num;
    @BindView(R.id.tv_threat_num)
    public TextView tv_threat_num;
    @BindView(R.id.tv_risk_name)
    public TextView tv_risk_name;
    @BindView(R.id.ll_risk)
    public LinearLayout ll_risk;
    @BindView(R.id.tv_law)
    public TextView tv_law;
    @BindView(R.id.tv_rectify)
    public TextView tv_rectify;
    /**
     * Shows reform and verification records merged into reformList.
     */
    @BindView(R.id.rv_reform)
    public RecyclerView rv_reform;
    /**
     * Spacer whose height tracks the soft keyboard so the form can scroll above it.
     */
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.view_risk)
    public View view_risk;
    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;
    @BindView(R.id.ll_report_person)
    public LinearLayout ll_report_person;

    /**
     * Check result text; Save is rejected while its trimmed text is empty.
     */
    @BindView(R.id.et_other_security_measures)
    public EditText etOtherSecurityMeasures;

    /**
     * Checked means measure_valid is sent as 1; any other state sends 0.
     */
    @BindView(R.id.rb_true)
    public RadioButton rbTrue;
    @BindView(R.id.rb_false)
    public RadioButton rbFalse;

    @BindView(R.id.btn_save)
    public Button btnSave;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Stays 0 until initView reads the extra, which defaults to 2; only the value 3 shows the
     * author and risk rows.
     */
    private int type = 0;
    private Intent intent;
    /**
     * Hazard id from the intent, sent as id when loading and as threat_id when submitting.
     */
    private String id = "";
    /**
     * Shared with reformAdapter, which holds this same list, so entries are appended here and then
     * the adapter is notified.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
    private HiddenTroubleRectificationListAdapter reformAdapter;
    /**
     * 现场图片
     */
    private GridImageAdapter picAdapter;

    /**
     * 现场图片
     */
    private ArrayList<LocalMedia> picMedia = new ArrayList<>();
    /**
     * Loads the snapshot by stored company_id plus id and fills the screen; a failure is ignored
     * and leaves the layout's default content.
     */
    private void getData(){
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        paramsMap.put("id", id);
        presenter.getData(presenter.dataManager.getSnapShotView(paramsMap), new BaseDataBridge<HiddenTroubleSnapListBean>() {
            @Override
            public void onSuccess(HiddenTroubleSnapListBean bean) {
                if (bean != null && bean.getData() != null) {
                    // "1" gives an orange general-hazard badge and "2" a red major-hazard badge;
                    // any other level hides the badge.
                    switch (bean.getData().getThreat_level()){
                        case "1":
                            jiluText.setText("一般隐患");
                            jiluText.setTextColor(0xFFFA6400);
                            jiluText.setBackgroundResource(R.drawable.background_risk_origin);
                            break;
                        case "2":
                            jiluText.setText("重大隐患");
                            jiluText.setTextColor(0xFFE02020);
                            jiluText.setBackgroundResource(R.drawable.background_risk_red);
                            break;
                        default:
                            jiluText.setVisibility(View.GONE);
                            jiluText.setText("");
                            jiluText.setTextColor(0xFF999999);
                            break;
                    }
                    // Empty values leave the layout's existing text in place instead of blanking
                    // it.
                    if (!TextUtils.isEmpty(bean.getData().getName())){
                        risk_name.setText(bean.getData().getName());
                    }
                    tv_risk_name.setText(bean.getData().getThreat_name());
                    if (!TextUtils.isEmpty(bean.getData().getAuthor())){
                        tv_author.setText(bean.getData().getAuthor());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getExisting_problem())){
                        tv_issue.setText(bean.getData().getExisting_problem());
                    }
                    if(!TextUtils.isEmpty(bean.getData().getThreat_num())){
                        ll_threat_num.setVisibility(View.VISIBLE);
                        tv_threat_num.setText(bean.getData().getThreat_num());
                    }else{
                        ll_threat_num.setVisibility(View.GONE);
                    }
                    // A check_object of "1" selects the device list; every other value uses tszy.
                    // Both use the same green colour.
                    if("1".equals(bean.getData().getCheck_object())){
                        //1设备
                        hiddenTroubleAdapter =new SnapshotViewHiddenTroubleAdapter(SnapshotCheckActivity.this, bean.getData().getCheck_object(),bean.getData().getCompany_id(), Color.parseColor("#34B431"),
                                bean.getData().getDevices(),null);
                        rv_screening_object.setAdapter(hiddenTroubleAdapter);
                    }else{
                        hiddenTroubleAdapter =new SnapshotViewHiddenTroubleAdapter(SnapshotCheckActivity.this, bean.getData().getCheck_object(),bean.getData().getCompany_id(), Color.parseColor("#34B431"),
                                bean.getData().getTszy(),null);
                        rv_screening_object.setAdapter(hiddenTroubleAdapter);
                    }
                    if (!TextUtils.isEmpty(bean.getData().getLocation())){
                        tv_location.setText(bean.getData().getLocation());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getLaw())){
                        tv_law.setText(bean.getData().getLaw());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAdvice())){
                        tv_rectify.setText(bean.getData().getAdvice());
                    }
                    // Builds "nickname（dept,dept）": for nickname A and departments X, Y the
                    // builder holds "A（X,Y,", and deleting the last character drops the trailing
                    // comma, giving "A（X,Y）".
                    if (!TextUtils.isEmpty(bean.getData().getNickname())){
                        if (bean.getData().getDepartment_name() != null && bean.getData().getDepartment_name().size() > 0){
                            StringBuilder strb = new StringBuilder();
                            strb.append(bean.getData().getNickname()).append("（");
                            for (int i = 0; i < bean.getData().getDepartment_name().size(); i++) {
                                strb.append(bean.getData().getDepartment_name().get(i)).append(",");
                            }
                            strb.delete(strb.length() - 1, strb.length()).append("）");
                            tv_report_person.setText(strb);
                        }else {
                            tv_report_person.setText(bean.getData().getNickname());
                        }
                    }
                    // Adds into picMedia, the list picAdapter was given in initData, so a notify
                    // is enough to show the new items; blank paths are skipped.
                    if(bean.getData().getPic() != null){
                        for (int i = 0; i < bean.getData().getPic().size(); i++) {
                            if (!TextUtils.isEmpty(bean.getData().getPic().get(i))) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(bean.getData().getPic().get(i));
                                picMedia.add(media);
                            }
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                    // Reform items are tagged 1 and verification items 2 before both are merged,
                    // reforms first, into one list.
                    if(bean.getData().getReform() != null){
                        for (int i = 0; i < bean.getData().getReform().size(); i++) {
                            bean.getData().getReform().get(i).setType(1);
                        }
                        reformList.addAll(bean.getData().getReform());
                    }
                    if(bean.getData().getVerification() != null){
                        for (int i = 0; i < bean.getData().getVerification().size(); i++){
                            bean.getData().getVerification().get(i).setType(2);
                        }
                        reformList.addAll(bean.getData().getVerification());
                    }
                    // The history list is hidden when neither reforms nor verifications came back.
                    if(reformList.size()>0){
                        rv_reform.setVisibility(View.VISIBLE);
                        reformAdapter.notifyDataSetChanged();
                    }else{
                        rv_reform.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_snapshot_check_asbm;
    }

    @Override
    public void initData(Context context) {
        // Must exist before reformAdapter is built below, since the adapter is given this list.
        reformList = new ArrayList<>();
        presenter = new BasePresenter(this,SnapshotCheckActivity.this,"user_baseurl");
        // The activity is passed as the IPostOnePictureView, so upload bodies and results flow
        // through the methods at the end of this class.
        sendPicturePresenter = new SendPicturePresenter(this,this);
        rv_screening_object.setLayoutManager(new MyLinearLayoutManager(this));
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Dropping an existing decoration first keeps spacing from stacking if setup runs again.
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // No add-picture listener and no delete buttons, so this grid only displays and previews.
        picAdapter = new GridImageAdapter(this, null);
        picAdapter.setList(picMedia);
        picAdapter.setSelectMax(picMedia.size());
        picAdapter.isShowDelete(false);
        rv_pic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener((position, v) -> {previewPic(position,v);});

        //核查结果-图片
        rvPicAccept.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (rvPicAccept.getItemDecorationCount() > 0) {
            rvPicAccept.removeItemDecorationAt(0);
        }
        rvPicAccept.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        // Backed by acceptMedia and capped at acceptMaxNum; tapping the add cell goes through
        // addPicListener.
        acceptPicAdapter = new GridImageAdapter(this , addPicListener);
        acceptPicAdapter.setList(acceptMedia);
        acceptPicAdapter.setSelectMax(acceptMaxNum);
        rvPicAccept.setAdapter(acceptPicAdapter);
        acceptPicAdapter.setOnItemClickListener((position, v) -> {previewAcceptPic(position,v);});

        rv_reform.setLayoutManager(new MyLinearLayoutManager(context, false));
        // Receives type, which is only set once initView has run.
        reformAdapter = new HiddenTroubleRectificationListAdapter(this, type, reformList);
        rv_reform.setAdapter(reformAdapter);
        // Runs last so both picture adapters and reformAdapter exist before the response fills
        // their lists.
        getData();
    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // type and id must be read here before initData uses them to build reformAdapter and the
        // request.
        type = intent.getIntExtra("type",2);
        id = intent.getStringExtra("id");

        tvTitle.setText("隐患验收");
        ivRight.setVisibility(View.INVISIBLE);
        // These author and risk rows appear only for type 3.
        ll_author.setVisibility(type == 3?View.VISIBLE:View.GONE);
        ll_risk.setVisibility(type == 3?View.VISIBLE:View.GONE);
        view_risk.setVisibility(type == 3?View.VISIBLE:View.GONE);
        view_author.setVisibility(type == 3?View.VISIBLE:View.GONE);

        initEditHeight(view_line);
    }


    @Override
    public void initEvent(Context context) {

    }

    /**
     * Back closes the screen. Save requires non-empty trimmed result text and at least one
     * acceptance photo before it submits.
     */
    @OnClick({R.id.iv_left,R.id.btn_save})
    public void viewClick(View v){
        switch (v.getId()){
            case R.id.iv_left:
                finish();//左上角返回上页
                break;
            case R.id.btn_save:
                //提交
                if (TextUtils.isEmpty(etOtherSecurityMeasures.getText().toString().trim())) {
                    showToast("整改结果不能为空");
                    return;
                }
                if(acceptMedia != null  && acceptMedia.size() == 0){
                    showToast("图片不能为空");
                    return;
                }
                submitVerification();
                break;
        }
    }

    /**
     * Sends threat_id, the result text, the uploaded server paths (only when there are any),
     * measure_valid and the stored user_id. A failure is ignored and the screen stays open.
     */
    private void submitVerification() {
        Map<String, Object> noteMap = new HashMap<>();
        noteMap.put("threat_id", id);
        if(!TextUtils.isEmpty(etOtherSecurityMeasures.getText().toString().trim())){
            noteMap.put("measure_result", etOtherSecurityMeasures.getText().toString().trim());//隐患整改情况
        }
        if (uploadedPaths.size() > 0) {
            noteMap.put("pic", uploadedPaths);
        }
        noteMap.put("measure_valid", rbTrue.isChecked() ? 1 : 0);
        noteMap.put("create_user_id", SpUtils.getString(SnapshotCheckActivity.this, "user_id", ""));
        presenter.getData(presenter.dataManager.verificationRisk(noteMap), new BaseDataBridge<ResponseDefaultBean>() {
            @Override
            public void onSuccess(ResponseDefaultBean bean) {
                // 使用Handler延迟执行
                new Handler().postDelayed(() -> {
                    // 这里的代码会在1000ms之后执行
                    EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                }, 1000); // 延迟1000ms
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 现场图片预览
     */
    private void previewPic(int position, View v) {
        // Opens a full preview of picMedia starting at the tapped position; does nothing while the
        // list is empty.
        if (picMedia.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(picMedia.get(position).getMimeType());
            PictureSelector.create(SnapshotCheckActivity.this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, picMedia);
        }
    }

    /**
     * 验收图片预览
     */
    private void previewAcceptPic(int position, View v) {
        // Same preview as for scene photos, but over acceptMedia.
        if (acceptMedia != null && acceptMedia.size() > 0) {
            int pictureType = PictureMimeType.getMimeType(acceptMedia.get(position).getMimeType());
            PictureSelector.create(SnapshotCheckActivity.this).openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, acceptMedia);
        }
    }

    /**
     * When the keyboard shows, the spacer takes its height and a one-shot layout listener scrolls
     * to the bottom and focuses the result field. When it hides, the spacer collapses to 0.
     */
    public void initEditHeight(View view) {
        SoftKeyBoardListener.setListener(SnapshotCheckActivity.this , null, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardHide(int height) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = 0;
                view.setLayoutParams(params);
            }

            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                params.height = height;
                view.setLayoutParams(params);

                ViewTreeObserver observer = scrollView.getViewTreeObserver();
                // Removes itself after its first call, so each keyboard show scrolls only once
                // even though a new listener is added every time.
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        scrollView.post(() -> {
                            scrollToFocusInput();
                        });
                        scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }

                    private void scrollToFocusInput() {
                        scrollView.fullScroll(NestedScrollView.FOCUS_DOWN);
                        etOtherSecurityMeasures.setFocusable(true);
                        etOtherSecurityMeasures.setFocusableInTouchMode(true);
                        etOtherSecurityMeasures.requestFocus();
                    }
                });
            }
        });
    }

    private GridImageAdapter acceptPicAdapter;

    /**
     * Every acceptance photo chosen so far. A photo is removed when its upload fails, and its size
     * is the target that uploadedPaths must reach.
     */
    private  ArrayList<LocalMedia> acceptMedia = new ArrayList<>();
    /**
     * Only the latest picked batch; it is cleared on each result, and the indexes passed to
     * postPicture point into it.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();//整改完成上传-待上传附近
    /**
     * Server paths from successful uploads in all batches; this is what submit sends as pic.
     */
    private ArrayList<String> uploadedPaths = new ArrayList<>();//已经上传过了的数据
    /**
     * The batch position that getRequestPartList reads the file from.
     */
    private int uploadIndex = 0;//当前上传

    /**
     * Checks the camera and storage permissions and shows a hint dialog if either is missing, but
     * still always requests both. The result hides the hint, then either opens the photo popup or
     * shows a toast.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermission1 = new RxPermissions(SnapshotCheckActivity.this);
            boolean checkRead1 = rxPermission1.isGranted(Manifest.permission.CAMERA);
            boolean checkWrite1 = rxPermission1.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (!checkRead1 || !checkWrite1) {
                showPermissionHintDialog(3, "为了实现记录保存随手拍-隐患验收的现场图片功能");
            }
            rxPermission1.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::requestPhotoPermission);
        }

        @Override
        public void onDelPicClick(int position) {

        }

        private void requestPhotoPermission(Boolean granted) throws Exception {
            hidePermissionHintDialog();
            if (granted) {
                showPhotoPopup();
            } else {
                showToast(getString(R.string.permission_camera_store));
            }
        }
    };
    private PopupWindow popupWindow;
    /**
     * Gallery picks are limited to this minus the photos already held: with one photo held, at
     * most two more can be picked.
     */
    private int acceptMaxNum = 3;

    /**
     * Undoes the 0.5 dimming applied when the photo popup opens.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Album opens an image-only gallery and camera opens an image capture; both return under
     * CHOOSE_REQUEST. Cancel, like the other two, ends by closing the popup.
     */
    private void onPhotoOptionClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_album) {
            // 相册
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)/* 是否显示时间轴效果 */
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(acceptMaxNum - acceptMedia.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } else if (viewId == R.id.tv_camera) {
            // 拍照
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }
        closePopupWindow();
    }

    /**
     * 显示拍照功能弹窗
     */
    private void showPhotoPopup() {
        // Dims the window to 0.5 alpha and shows the sheet at the bottom; the dismiss listener
        // restores full alpha whether the sheet closes by a button, an outside touch or back.
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView txt_photo = (TextView) contentView.findViewById(R.id.tv_album);
        TextView txt_photograph = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView txt_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置透明背景
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 点击外部消失
        popupWindow.setOutsideTouchable(true);
        // 设置可以获取焦点
        popupWindow.setFocusable(true);
        // 背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // pop消失时背景恢复
        popupWindow.setOnDismissListener(() -> {
            restoreWindowAlpha();
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // 在底部显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 设置按钮监听
        View.OnClickListener listener = v -> {
            onPhotoOptionClick(v);
        };
        txt_photo.setOnClickListener(listener);
        txt_photograph.setOnClickListener(listener);
        txt_cancel.setOnClickListener(listener);
    }

    /**
     * 关闭拍照功能弹窗
     */
    public void closePopupWindow() {
        // 关闭窗口
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful photo pick is handled; other results and cancels leave the lists
        // unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // The new batch is appended to acceptMedia but replaces uploadMedia. For example, with
            // 2 photos held and 1 picked, acceptMedia holds 3 while uploadMedia holds 1, indexed
            // from 0.
            uploadMedia.clear();
            acceptMedia.addAll(selectList);
            uploadMedia.addAll(selectList);
            showLoading();
            // 逐张上传本次选择的图片
            for (int i = 0; i < uploadMedia.size(); i++) {
                // Set before each postPicture call so getRequestPartList reads the file at the
                // same index.
                uploadIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
    }

    //上传附件相关
    private SendPicturePresenter sendPicturePresenter;

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a form body with one "pic" part made from the current batch item's available
        // path, and logs the file's size and path first.
        MultipartBody.Builder builderFile = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        //记录上传附件的大小
        LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex),file.length());
        LoggerUtil.e("文件Path："+file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builderFile.addFormDataPart("pic", file.getName(), requestBody);
        return builderFile.build().parts();
    }

    @Override
    public void showPostFailResult(int index) {
        // A valid batch index drops that photo from acceptMedia. If the remaining count then
        // equals the number uploaded, the batch counts as finished: for example, 3 held and 2
        // uploaded, then one fails, leaves 2 and 2, so loading ends.
        if (index != -1) {
            if (acceptMedia != null && index >= 0 && index < uploadMedia.size()) {
                acceptMedia.remove(uploadMedia.get(index));
            }
        }
        if (uploadedPaths.size() == acceptMedia.size()) {
            acceptPicAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // The grid is refreshed and loading hidden only once the upload count catches up with
        // acceptMedia: picking 2 photos from empty gives 1≠2 after the first success and 2==2
        // after the second.
        uploadedPaths.add(responseOnePictureBean.getData());
        //因为有可能同时上传 多张图，所以回传数量和acceptMedia.size()相同都上传完了，就关闭loading
        if(uploadedPaths.size() == acceptMedia.size()){
            acceptPicAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

}
