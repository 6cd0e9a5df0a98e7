/*
 * Drives the screen where a reported hidden trouble is checked and accepted. It loads the
 * trouble's details and rectification records, lets the user write a result and attach acceptance
 * photos, then submits them. The type, card id and check id read from the launching intent decide
 * which report-person field is shown, how the risk block starts and which keys go into the request
 * maps. Photos picked from the bottom popup are appended to the accept list, queued in
 * pendingPicList and uploaded with one call per picture. Each returned URL goes into
 * uploadedPicUrls, and loading ends once that list is as long as the accept list. Saving needs a
 * non-empty result and at least one uploaded URL; on success the screen closes and a refresh event
 * is posted a second later.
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
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SoftKeyBoardListener;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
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
 * 隐患验收界面
 */
public class HiddenTroubleAcceptActivity extends HttpBaseActivity<HiddenTroubleAcceptPresenter> implements IHiddenTroubleAcceptView, IPostOnePictureView {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_item)
    public TextView tvItem;

    @BindView(R.id.tv_content)
    public TextView tvContent;

    @BindView(R.id.tv_issue)
    public TextView tvIssue;

    @BindView(R.id.ll_threat_num)
    public LinearLayout ll_threat_num;
    @BindView(R.id.tv_threat_num)
    public TextView tv_threat_num;

    @BindView(R.id.ll_report_person)
    public LinearLayout ll_report_person;
    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;

    @BindView(R.id.tv_location)
    public TextView tvLocation;

    @BindView(R.id.tv_result)
    public TextView tvResult;

    @BindView(R.id.jiluText)
    public TextView jiluText;

    @BindView(R.id.et_other_security_measures)
    public EditText etOtherSecurityMeasures;

    @BindView(R.id.tv_pic)
    public TextView tvPic;

    @BindView(R.id.rv_pic)
    public RecyclerView rvPic;

    @BindView(R.id.tv_pic_accept)
    public TextView tvPicAccept;

    @BindView(R.id.rv_pic_accept)
    public RecyclerView rvPicAccept;

    @BindView(R.id.btn_save)
    public Button btnSave;

    /**
     * checkPicAdapter shows the report's own pictures for preview only, while acceptPicAdapter
     * holds the acceptance pictures the user adds, capped at maxPicCount.
     */
    private GridImageAdapter checkPicAdapter;
    private GridImageAdapter acceptPicAdapter;
    /**
     * Taken from the "type" extra, default 0. A value of 0 adds "id" to the accept request and
     * "check_id" to the info request, shows the reporting user, and starts with ll_risk visible;
     * any other value does the opposite.
     */
    private int type;
    private Intent intent;
    /**
     * Filled from the "cardID" extra. It is sent as "id" in the info request every time, but in
     * the accept request only when type is 0.
     */
    private String cardId = "";
    /**
     * Starts as "0", but initView overwrites it with the "check_id" extra, which is null when the
     * launching intent lacks that extra.
     */
    private String checkId="0";//排查ID
    /**
     * Position in pendingPicList that getRequestPartList reads to choose the file for an upload
     * body; the upload loop in onActivityResult sets it before each call.
     */
    private int uploadIndex = 0;
    @BindView(R.id.rb_true)
    public RadioButton rbTrue;
    @BindView(R.id.rb_false)
    public RadioButton rbFalse;
    private PopupWindow popupWindow;
    private SendPicturePresenter sendPicturePresenter;

    @BindView(R.id.ll_risk)
    public LinearLayout ll_risk;
    @BindView(R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;
    @BindView(R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;

    /**
     * Limits the album pick to the room left: with one acceptance picture already added, the album
     * allows 3 - 1 = 2 more.
     */
    private int maxPicCount = 3;//最大图片数量
    /**
     * Filled in the order upload responses arrive. Its size is compared with acceptPicList to tell
     * when a batch of uploads has finished.
     */
    private ArrayList<String> uploadedPicUrls = new ArrayList<>();//保存已上传的图片路径--用于提交接口
    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();//隐患提报保存的图片
    private ArrayList<LocalMedia> acceptPicList = new ArrayList<>();//隐患验收保存的图片
    /**
     * Holds only the latest picker batch and is cleared before each one, so upload indexes and the
     * index given to showPostFailResult refer to positions in this batch.
     */
    private ArrayList<LocalMedia> pendingPicList = new ArrayList<>();//待上传图片集合

    @BindView(R.id.nsv_view)
    public NestedScrollView nsv_view;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.rv_reform)
    public RecyclerView rvReform;
    private HiddenTroubleRectificationListAdapter rectificationAdapter;//整改信息列表数据源
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;//整改信息内容
    /**
     * Both request maps are kept as fields and refilled by their getters, so each call returns the
     * same map instance with its keys overwritten.
     */
    private Map<String, String> hiddenTroubleInfoParams;
    private Map<String, Object> checkTroubleParams;
    @BindView(R.id.risk_image)
    public ImageView risk_image;
    @BindView(R.id.risk_name)
    public TextView risk_name;


    /**
     * Back closes the screen. Save checks the trimmed result text first and the uploaded URLs
     * second; text of only spaces fails the first check, and the presenter is reached only if both
     * pass.
     */
    @OnClick({R.id.iv_left,  R.id.btn_save})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_save:
                if (TextUtils.isEmpty(etOtherSecurityMeasures.getText().toString().trim())){
                    showToast("整改结果不能为空");
                    return;
                }
                // Blocks submission until at least one picture URL has come back from the server.
                // Pictures that are still uploading or that failed do not count.
                if (uploadedPicUrls!=null && uploadedPicUrls.size() <= 0) {
                    showToast("图片不能为空");
                    return;
                }
                presenter.hiddenTroubleAccept(type);
                break;
            default:
                break;
        }
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_hidden_trouble_accept_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // The extras read here set type, cardId and checkId. initData passes the same type to the
        // accept presenter and the rectification adapter.
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        cardId = intent.getStringExtra("cardID");
        checkId = intent.getStringExtra("check_id");

        tvTitle.setText("隐患验收");
        ivRight.setVisibility(View.INVISIBLE);

        // view_line is the bottom spacer that the keyboard listener grows and shrinks.
        initEditHeight(view_line);
        // This is only the starting visibility; showHiddenTroubleInfoResult sets ll_risk again
        // from the loaded risk data.
        if (type == 0){
            ll_risk.setVisibility(View.VISIBLE);
        }else {
            ll_risk.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        sendPicturePresenter = new SendPicturePresenter(this,this);
        // showHiddenTroubleInfoResult adds to this same list instance rather than replacing it,
        // then notifies rectificationAdapter, which was built over it.
        reformList = new ArrayList<>();
        hiddenTroubleInfoParams = new HashMap<>();
        checkTroubleParams = new HashMap<>();
        presenter = new HiddenTroubleAcceptPresenter(this, type,this);
        //设置布局管理器
        rvReform.setLayoutManager(new MyLinearLayoutManager(context, false));
        //设置适配器
        rectificationAdapter = new HiddenTroubleRectificationListAdapter(this, type, reformList);
        rvReform.setAdapter(rectificationAdapter);
        // Requests the trouble details once the adapter exists; the reply is handled in
        // showHiddenTroubleInfoResult.
        presenter.getHiddenTroubleRectificationInfo(type);
    }

    /**
     * 判断软件盘对其他区域高度的影响
     */
    public void initEditHeight(View view){
        // When the keyboard shows, the spacer grows to the keyboard height, so the scroll view
        // gains that much room and the result field can sit above the keyboard; when it hides, the
        // spacer goes back to 0.
        SoftKeyBoardListener.setListener(this, null,new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
                layoutParams.height=height;
                view.setLayoutParams(layoutParams);
                // One-shot layout listener: it waits until the enlarged spacer has been laid out,
                // then posts the scroll so fullScroll sees the new height. It removes itself, so
                // each keyboard show adds one listener and uses it up.
                nsv_view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        nsv_view.post(() -> scrollToBottom());
                        nsv_view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                    private void scrollToBottom() {
                        nsv_view.fullScroll(View.FOCUS_DOWN);
                        // The field is made focusable in touch mode before requestFocus, so focus
                        // lands on the result text after the scroll.
                        etOtherSecurityMeasures.setFocusable(true);
                        etOtherSecurityMeasures.setFocusableInTouchMode(true);
                        etOtherSecurityMeasures.requestFocus();
                    }
                });
            }

            @Override
            public void keyBoardHide(int height) {

                ViewGroup.LayoutParams layoutParams=view.getLayoutParams();
                layoutParams.height=0;
                view.setLayoutParams(layoutParams);

            }
        });
    }

    @Override
    public void initEvent(Context context) {

        rvPic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Any existing decoration is removed before adding one, so spacing does not stack if
        // initEvent runs again on the same RecyclerView.
        if (rvPic.getItemDecorationCount() > 0) {
            rvPic.removeItemDecorationAt(0);
        }
        // 10dp,10dp,0dp 分别对应列间距、行间距、组内多类型布局间距
        rvPic.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));

        // This grid gets no add-picture listener, a select limit equal to the list's size at this
        // moment, and hidden delete buttons; only preview is wired to it.
        checkPicAdapter = new GridImageAdapter(this, null);
        checkPicAdapter.setList(checkPicList);
        checkPicAdapter.setSelectMax(checkPicList.size());
        checkPicAdapter.isShowDelete(false);
        rvPic.setAdapter(checkPicAdapter);

        //图片预览
        checkPicAdapter.setOnItemClickListener((position, v) -> previewCheckPicture(position, v));

        rvPicAccept.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (rvPicAccept.getItemDecorationCount() > 0) {
            rvPicAccept.removeItemDecorationAt(0);
        }
        // 10dp,10dp,0dp 分别对应列间距、行间距、组内多类型布局间距
        rvPicAccept.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));

        // The accept grid gets the add and delete listener and the maxPicCount limit. Later code
        // changes checkPicList and acceptPicList in place and then notifies the adapters.
        acceptPicAdapter = new GridImageAdapter(this, addPicClickListener);
        acceptPicAdapter.setList(acceptPicList);
        acceptPicAdapter.setSelectMax(maxPicCount);
        rvPicAccept.setAdapter(acceptPicAdapter);

        //图片预览
        acceptPicAdapter.setOnItemClickListener((position, v) -> previewAcceptPicture(position, v));

    }

    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(HiddenTroubleAcceptActivity.this); // where this is an Activity instance
            // The hint dialog appears only when either permission is still missing. The request
            // still runs every time, and its result closes the hint dialog before the popup opens
            // or the denial toast appears.
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showPermissionHintDialog(3, "为了实现记录保存隐患验收的现场图片功能");
            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                    subscribe(granted -> {
                        hidePermissionHintDialog();
                        if (granted) {
                            HiddenTroubleAcceptActivity.showPhotoPicker(HiddenTroubleAcceptActivity.this);
                        } else {
                            showToast(getString(R.string.permission_camera_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int position) {
            // Removes the uploaded URL at the deleted tile's position; an out-of-range position is
            // ignored, so position 2 with two URLs changes nothing.
            if (position >= 0 && position < uploadedPicUrls.size()) {
                uploadedPicUrls.remove(position);
            }
        }
    };

    /**
     * Static entry used by the permission callback; it only forwards to the instance method that
     * builds the popup.
     */
    public static void showPhotoPicker(HiddenTroubleAcceptActivity activity) {

        activity.showPhotoPickerPopup();

    }

    private void previewCheckPicture(int position, View v) {
        // Does nothing on an empty list; otherwise opens the preview over the whole list, starting
        // at the tapped position.
        if (checkPicList != null && checkPicList.size() > 0) {
            LocalMedia localMedia = checkPicList.get(position);
            String mimeType = localMedia.getMimeType();
            int mediaType = PictureMimeType.getMimeType(mimeType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, checkPicList);
        }
    }

    private void previewAcceptPicture(int position, View v) {
        if (acceptPicList != null && acceptPicList.size() > 0) {
            LocalMedia localMedia = acceptPicList.get(position);
            String mimeType = localMedia.getMimeType();
            int mediaType = PictureMimeType.getMimeType(mimeType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, acceptPicList);
        }
    }

    /**
     * 选择图片展示窗口
     */
    private void showPhotoPickerPopup() {
        View dialog = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView album = dialog.findViewById(R.id.tv_album);
        TextView camera = dialog.findViewById(R.id.tv_camera);
        TextView cancle = dialog.findViewById(R.id.tv_cancel);

        // Full-width, content-height popup anchored at the bottom. The transparent background and
        // outside-touch setting let a tap outside close it.
        popupWindow = new PopupWindow(dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置popupwindow的背景drawable
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWindow.setOutsideTouchable(true);//外部可以点击
        //设置窗口获取焦点
        popupWindow.setFocusable(true);

        // Dims the activity to half opacity while the popup is open. The dismiss listener restores
        // full opacity, including when closePopupWindow dismisses the popup.
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.alpha = 0.5f;
        getWindow().setAttributes(windowLayoutParams);
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);

        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // All three options share one handler, which switches on the clicked view id.
        View.OnClickListener clickListener = this::onPickerOptionClick;
        album.setOnClickListener(clickListener);
        camera.setOnClickListener(clickListener);
        cancle.setOnClickListener(clickListener);
    }

    private void restoreWindowAlpha() {
        //关闭弹窗退出时恢复界面透明度
        WindowManager.LayoutParams windowLayoutParams = getWindow().getAttributes();
        windowLayoutParams.alpha = 1.0f;
        getWindow().setAttributes(windowLayoutParams);
    }

    private void onPickerOptionClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                // The album allows between 1 and the remaining room, maxPicCount minus the
                // pictures already held. The result returns to onActivityResult with
                // CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxPicCount - acceptPicList.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_camera:
                // The camera path sets no count limit; it also returns through onActivityResult
                // with CHOOSE_REQUEST.
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
                break;
        }
        // Runs after every option, including cancel, which only reaches this line.
        closePopupWindow();
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // A cancelled result or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(intent);
            // pendingPicList is cleared so indexes 0..n-1 match only this batch. acceptPicList
            // keeps the earlier pictures and appends the new ones after them.
            pendingPicList.clear();
            acceptPicList.addAll(selectList);
            pendingPicList.addAll(selectList);
            // Loading is shown once per batch and hidden by the upload callbacks when the URL
            // count catches up with acceptPicList.
            showLoading();
            //调用接口上传图片
            for (int i = 0; i < pendingPicList.size(); i++) {
                // uploadIndex is set before each postPicture call because getRequestPartList reads
                // it to choose the file; i is passed along as the pending position.
                uploadIndex = i;
                sendPicturePresenter.postPicture(false,i);
            }
        }
    }


    public void closePopupWindow() {
        // Only a popup that is showing gets dismissed. The reference is then cleared, so the next
        // open builds a fresh popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public Map<String, Object> getCheckTroubleRequest() {
        // Only type 0 adds "id". check_id, result text, uploaded URLs, validity flag and user id
        // are set on every call.
        if (type == 0) {
            checkTroubleParams.put("id", cardId);
            }
        checkTroubleParams.put("check_id",checkId);
        checkTroubleParams.put("measure_result", etOtherSecurityMeasures.getText().toString().trim());
        // The URL list itself is stored in the map, so later changes to uploadedPicUrls show
        // through it.
        checkTroubleParams.put("pic", uploadedPicUrls);
        // 1 when rbTrue is checked, otherwise 0, including when neither button is checked.
        checkTroubleParams.put("measure_valid", rbTrue.isChecked() ? 1 : 0);
        // Read from saved preferences under "user_id"; an empty string is used if none is saved.
        checkTroubleParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        return checkTroubleParams;
    }

    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        // "id" is always sent; "check_id" is added only for type 0.
        hiddenTroubleInfoParams.put("id", cardId);
        if (type == 0){
            hiddenTroubleInfoParams.put("check_id",checkId);
        }
        return hiddenTroubleInfoParams;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        // Builds one form part named "pic" from the pending picture at uploadIndex, using its
        // available path and file name. With two pending pictures and uploadIndex 1, it sends the
        // second.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        file = new File(pendingPicList.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingPicList.get(uploadIndex),file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        return builder.build().parts();
    }

    @Override
    public void showCheckOperationSuccess() {
        // The new Handler uses the current thread's looper. The event is posted 1000 ms later,
        // after finish() below has already run.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }
        }, 1000);
        finish();

    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean data) {
        // Rows are appended to the list the adapter already shows; the list is not cleared first.
        reformList.addAll(data.getData().getReform());
        rectificationAdapter.notifyDataSetChanged();

        tvItem.setText(data.getData().getCheck().getItem());//排查项目
        tvContent.setText(data.getData().getCheck().getContent());//隐患描述
        tvIssue.setText(data.getData().getCheck().getIssue());//排查问题

        // The threat-number row is shown only when that value is non-empty.
        if (!TextUtils.isEmpty(data.getData().getCheck().getThreat_num())){
            ll_threat_num.setVisibility(View.VISIBLE);
            tv_threat_num.setText(data.getData().getCheck().getThreat_num());//隐患编号
        }else {
            ll_threat_num.setVisibility(View.GONE);
        }

        // For type 0 the reporting user string is shown, for other types the creating user. A
        // non-empty department is appended in full-width brackets, so "A" and "B" give "A（B）"; the
        // row is hidden if the user string is empty.
        if (type == 0){
            if (!TextUtils.isEmpty(data.getData().getTibao_user_str())){
                ll_report_person.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getData().getDepartment_name_str())){
                    tv_report_person.setText(data.getData().getTibao_user_str()+"（"+data.getData().getDepartment_name_str()+"）");
                }else {
                    tv_report_person.setText(data.getData().getTibao_user_str());
                }
            }else {
                ll_report_person.setVisibility(View.GONE);
            }
        }else {
            if (!TextUtils.isEmpty(data.getData().getCreate_user_str())){
                ll_report_person.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(data.getData().getDepartment_name_str())){
                    tv_report_person.setText(data.getData().getCreate_user_str()+"（"+data.getData().getDepartment_name_str()+"）");
                }else {
                    tv_report_person.setText(data.getData().getCreate_user_str());
                }
            }else {
                ll_report_person.setVisibility(View.GONE);
            }
        }
        tvLocation.setText(data.getData().getCheck().getLocation());//隐患位置
        tvResult.setText(data.getData().getCheck().getResult());//排查结果

        // An empty or "0" id counts as absent. With no risk point and no analysis unit, all three
        // rows hide. With an analysis unit only, the risk block hides and the name and measures
        // rows each show only when non-empty. With a risk point, the risk block shows.
        if (TextUtils.isEmpty(data.getData().getRisk_point_id()) || "0".equals(data.getData().getRisk_point_id())) {
            //不是风险点
            if (TextUtils.isEmpty(data.getData().getAnalysis_unit_id()) || "0".equals(data.getData().getAnalysis_unit_id())) {
                //不是分析单元
                ll_risk.setVisibility(View.GONE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
            } else {
                //是分析单元
                ll_risk.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(data.getData().getAnalysis_unit_name())) {
                    ll_analysis_unit.setVisibility(View.VISIBLE);
                    tv_analysis_unit.setText(data.getData().getAnalysis_unit_name());
                }else {
                    ll_analysis_unit.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(data.getData().getAnalysis_unit_base_str())) {
                    ll_manager_measures.setVisibility(View.VISIBLE);
                    tv_manager_measures.setText(data.getData().getAnalysis_unit_base_str());
                }else {
                    ll_manager_measures.setVisibility(View.GONE);
                }
            }
        } else {
            //是风险点
            ll_risk.setVisibility(View.VISIBLE);
            // Levels "1" to "5" pick the matching icon; any other value hides the icon.
            switch (data.getData().getRisk_level()) {
                case "5":
                    risk_image.setBackgroundResource(R.drawable.risk_5);
                    risk_image.setVisibility(View.VISIBLE);
                    break;
                case "4":
                    risk_image.setBackgroundResource(R.drawable.risk_4);
                    risk_image.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    risk_image.setBackgroundResource(R.drawable.risk_3);
                    risk_image.setVisibility(View.VISIBLE);
                    break;
                case "2":
                    risk_image.setBackgroundResource(R.drawable.risk_2);
                    risk_image.setVisibility(View.VISIBLE);
                    break;
                case "1":
                    risk_image.setBackgroundResource(R.drawable.risk_1);
                    risk_image.setVisibility(View.VISIBLE);
                    break;
                default:
                    risk_image.setVisibility(View.GONE);
                    break;
            }
            // An empty risk point name is shown as "-".
            if (TextUtils.isEmpty(data.getData().getRisk_point_name())) {
                risk_name.setText("-");
            }else {
                risk_name.setText(data.getData().getRisk_point_name());
            }
        }

        // Level "1" gets an orange tag and "2" a red tag. Any other value, or an empty level,
        // clears the text and background and sets grey.
        if (!TextUtils.isEmpty(data.getData().getCheck().getIssue_level())){
            switch (data.getData().getCheck().getIssue_level()){
                case "1":
                    jiluText.setText(data.getData().getCheck().getIssue_level_str());
                    jiluText.setTextColor(0xFFFA6400);
                    jiluText.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                case "2":
                    jiluText.setText(data.getData().getCheck().getIssue_level_str());
                    jiluText.setTextColor(0xFFE02020);
                    jiluText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                default:
                    jiluText.setText("");
                    jiluText.setBackground(null);
                    jiluText.setTextColor(0xFF999999);
                    break;
            }
        }else {
            jiluText.setText("");
            jiluText.setBackground(null);
            jiluText.setTextColor(0xFF999999);
        }
        // Each non-empty picture URL is wrapped in a LocalMedia holding it as the path and added
        // to checkPicList, the list checkPicAdapter shows; empty entries are skipped.
        if (data.getData().getCheck().getPic()!=null&&data.getData().getCheck().getPic().size()>0){
            for (int i = 0; i < data.getData().getCheck().getPic().size(); i++) {
                if (!TextUtils.isEmpty(data.getData().getCheck().getPic().get(i))){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(data.getData().getCheck().getPic().get(i));
                    checkPicList.add(localMedia);
                }
            }
        }
        checkPicAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPostFailResult(int index) {
        // Index -1 means no picture position is known, so nothing is removed. Otherwise the
        // pending picture at that position is dropped from the displayed accept list.
        if (index != -1 && acceptPicList != null && acceptPicList.size() > 0 && pendingPicList.size() > index) {
            // Removes from the displayed accept list the entry that matches the failed pending
            // picture.
            acceptPicList.remove(pendingPicList.get(index));
        }
        // The batch counts as finished when the URL count equals the pictures left. If two are
        // picked, one succeeds and one fails, the accept list drops to 1, which matches 1 URL, so
        // the grid refreshes and loading hides.
        if (uploadedPicUrls.size() == acceptPicList.size()) {
            acceptPicAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // With one earlier picture and two new ones, acceptPicList holds 3. The URLs reach 2 after
        // the first reply and 3 after the second, and only then does the grid refresh and loading
        // hide.
        uploadedPicUrls.add(responseOnePictureBean.getData());
        if (uploadedPicUrls.size() == acceptPicList.size()) {
            acceptPicAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }
}
