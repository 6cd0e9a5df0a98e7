/*
 * Screen for adding, editing or viewing one visitor record: name, phone, ID card, company, person
 * category and one photo. initView reads the mode and record id from the intent, and initData sets
 * up the presenters and the photo grid; for any mode but add, it loads the record through getData,
 * which fills the fields and seeds the grid. A photo goes through a permission check, a bottom
 * popup and PictureSelector, then onActivityResult uploads it through SendPicturePresenter. That
 * presenter calls back getRequestPartList and the showPost* methods, which keep uploadedPaths in
 * step with the grid. The next-step button validates a snapshot of the inputs, and submitVisitor
 * sends an add or update request, then posts a delayed EventBus refresh and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.VisitorDetailBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 类名：AddOrEditVisitorInfoActivity
 * 描述：新增/编辑访客信息
 */
public class AddOrEditVisitorInfoActivity extends BaseActivity implements IPostOnePictureView {

    /**
     * Passed to ImmersionBar in initView as the title bar, so the toolbar is padded below the
     * status bar.
     */
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.et_visitor_name)
    public EditText et_visitor_name;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    /**
     * Unmasked phone number from the loaded record; submitVisitor sends it instead of the field
     * text when the user left the masked number untouched.
     */
    public String fullPhone;
    /**
     * Text shown in et_phone after loading. An 11-digit "13812345678" keeps its first 3 characters
     * and everything from index 7, giving "138****5678"; numbers shorter than 11 characters are
     * shown as they are.
     */
    public String maskedPhone;
    @BindView(R.id.et_id_card)
    public EditText et_id_card;
    @BindView(R.id.et_company)
    public EditText et_company;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.ll_visitor_name)
    public LinearLayout ll_visitor_name;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.ll_id_card)
    public LinearLayout ll_id_card;
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    /**
     * 拍照
     */
    private GridImageAdapter picAdapter;
    /**
     * Created in initEvent and handed to the adapter in initData. The adapter gets the field's
     * value at construction, so initEvent has to have run first.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener;
    /**
     * Calls back getRequestPartList to build each upload, then showPostPicSuccessResult or
     * showPostFailResult.
     */
    private SendPicturePresenter picturePresenter;
    public int type; //0新增 1编辑
    /**
     * 弹出背景框
     */
    private PopupWindow popupWindow;
    private RiskClassDialog typeDialog;
    private Intent intent;
    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    /**
     * Filled only when isSignature is set, from the upload response data.
     */
    private ArrayList<String> signatureUrls = new ArrayList<>();
    /**
     * Server paths of the pictures, in the same order as mediaList. It is seeded by getData,
     * appended by each upload success and trimmed by onDelPicClick, then joined with commas into
     * the "img" field.
     */
    private List<String> uploadedPaths = new ArrayList<>(); // 存储上传成功的图片路径
    /**
     * Position in selectedMedia that getRequestPartList reads when building the file part.
     */
    private int uploadIndex = 0; // 当前上传图片的索引
    /**
     * visitorName, phone, idCard and companyName are a trimmed snapshot of the inputs, taken on
     * the next-step click and read by submitVisitor.
     */
    private String visitorName;

    private String phone;

    private String idCard;

    private String companyName;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    public String id; //编辑的id
    /**
     * Only the latest picker batch; it is cleared on every picker result, while mediaList keeps
     * the earlier pictures.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(); // 存储选择的媒体
    /**
     * Passed to the adapter as its selection maximum, so the grid allows one picture.
     */
    private int maxSelectNum = 1;
    /**
     * Backing list handed to the grid adapter; getData and onActivityResult append to it and then
     * notify the adapter.
     */
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Options for the category dialog, starting with a single unchecked entry with id "1".
     * sureClick replaces this list with the one the dialog returns.
     */
    private ArrayList<BehaviorClassListBean.DataBean> visitorTypes = new ArrayList(){{
        add(new BehaviorClassListBean.DataBean(1,"1","访客",false));
    }};
    /**
     * Comma-joined ids of the checked categories, sent as the "type" field.
     */
    public String roleId;

    public String typeName;
    /**
     * Selects the fixed signature file in getRequestPartList and sends upload success to
     * signatureUrls and submitVisitor instead of the grid.
     */
    private boolean isSignature;
    public static final String REFRESH="refresh";
    /*===============================编辑============start=================================================*/
    private static final int EDIT_TYPE=1;
    /**
     * 获取详情
     */
    private void getData() {
        // The request carries "id" only when the intent supplied one.
        HashMap<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        presenter.getData(presenter.dataManager.getVisitorUserDetail(map), new BaseDataBridge<VisitorDetailBean>() {
            @Override
            public void onSuccess(VisitorDetailBean data) {
                // Each field is filled only when the server value is non-empty, so empty values
                // leave the inputs as they are.
                if (data != null && data.getData() != null) {
                    // 基本信息
                    if (data.getData() != null) {
                        if (!TextUtils.isEmpty(data.getData().getName())) {
                            et_visitor_name.setText(data.getData().getName());
                        }

                        if (!TextUtils.isEmpty(data.getData().getPhone())) {
                            fullPhone = data.getData().getPhone();
                            if(data.getData().getPhone().length()>=11){
                                maskedPhone=data.getData().getPhone().substring(0,3)+"****"+data.getData().getPhone().substring(7);
                                et_phone.setText(maskedPhone);
                            }else{
                                maskedPhone=data.getData().getPhone();
                                et_phone.setText(data.getData().getPhone());
                            }
                        }

                        if (!TextUtils.isEmpty(data.getData().getId_card())) {
                            et_id_card.setText(data.getData().getId_card());
                        }

                        if (!TextUtils.isEmpty(data.getData().getCompany_name())) {
                            et_company.setText(data.getData().getCompany_name());
                        }

                        // Role "0" counts as unset. Syncing the checked flags makes the category
                        // dialog reopen with the loaded role selected; the label uses one text for
                        // role "1" and the other text for any other role.
                        if (!TextUtils.isEmpty(data.getData().getRole_id()) && !"0".equals(data.getData().getRole_id())) {
                            roleId = data.getData().getRole_id();
                            for (int i = 0; i < visitorTypes.size(); i++) {
                                if(visitorTypes.get(i).getId().equals(roleId)){
                                    visitorTypes.get(i).setChecked(true);
                                } else {
                                    visitorTypes.get(i).setChecked(false);
                                }
                            }
                            tv_visitor_type.setText("1".equals(data.getData().getRole_id()) ? "访客" : "承包商");
                        }

                        // Each comma-separated path becomes one LocalMedia in the grid and the
                        // same entry in uploadedPaths, so both lists stay index-aligned. For
                        // example, "a.jpg,b.jpg" adds two of each.
                        if (!TextUtils.isEmpty(data.getData().getImg())) {
                            if (uploadedPaths == null) {
                                uploadedPaths = new ArrayList<>();
                            }

                            // 多张图片以逗号分隔
                            if (data.getData().getImg().contains(",")) {
                                String[] split = data.getData().getImg().split(",");
                                for (int i = 0; i < split.length; i++) {
                                    LocalMedia media = new LocalMedia();
                                    media.setPath(split[i]);
                                    mediaList.add(media);
                                    uploadedPaths.add(split[i]);
                                }
                            } else {
                                LocalMedia media = new LocalMedia();
                                media.setPath(data.getData().getImg());
                                mediaList.add(media);
                                uploadedPaths.add(data.getData().getImg());
                            }

                            picAdapter.notifyDataSetChanged();
                        }

                    }

                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }
    /*===============================编辑============end=================================================*/
    private void submitVisitor() {
        // Builds the form from the snapshot fields, adding each key only when its value is
        // non-empty.
        HashMap<String, Object> map = new HashMap<>();

        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }

        if (!TextUtils.isEmpty(visitorName)) {
            map.put("name", visitorName);
        } else {
            map.remove("name");
        }
        if (!TextUtils.isEmpty(idCard)) {
            map.put("id_card", idCard);
        } else {
            map.remove("id_card");
        }
        // Example: a record loaded as "13812345678" shows "138****5678"; submitting that unchanged
        // text sends "13812345678", while any edit sends the edited text.
        if (!TextUtils.isEmpty(phone)) {
            // 未修改脱敏号码时提交完整号码
            map.put("phone", !TextUtils.isEmpty(maskedPhone) && maskedPhone.equals(phone) ? fullPhone : phone);
        } else {
            map.remove("phone");
        }

        if (!TextUtils.isEmpty(companyName)) {
            map.put("company_name", companyName);
        } else {
            map.remove("company_name");
        }

        if (!TextUtils.isEmpty(roleId)) {
            map.put("type", roleId);
        } else {
            map.remove("type");
        }
        // Each path is followed by a comma and the last character is then deleted, so ["x","y"]
        // becomes "x,y".
        if (uploadedPaths != null && !uploadedPaths.isEmpty()) {
            StringBuilder imgs = new StringBuilder();
            for (int i = 0; i < uploadedPaths.size(); i++) {
                imgs.append(uploadedPaths.get(i));
                imgs.append(",");
            }
            map.put("img", imgs.delete(imgs.length() - 1, imgs.length()));
        } else {
            map.remove("img");
        }
        // Company and user ids come from SpUtils, falling back to empty strings when nothing is
        // stored.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        // Type 0 sends an add request; every other type sends an update with the id.
        presenter.getData(type == 0
                ? presenter.dataManager.addVisitorUser(map)
                : presenter.dataManager.updateVisitorUser(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast(type == 0 ? "添加成功！" : "编辑成功！");
                //刷新主页访客列表列表
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }
                },1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 人员分类
     */
    private void showVisitorTypeDialog() {
        // The dialog is built from the current visitorTypes, so the checked flags set by getData
        // or an earlier choice show as preselected.
        typeDialog = new RiskClassDialog(this, "人员分类", 1, visitorTypes);
        typeDialog.setCanceledOnTouchOutside(false);
        typeDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                typeDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> dataList) {
                visitorTypes=dataList;
                // 存储所有选中的人员分类名称
                StringBuilder typeNames = new StringBuilder();
                StringBuilder sb = new StringBuilder();
                // Entries with id "0" are skipped. Ids and names of the checked entries are joined
                // with commas and the trailing comma is cut, so a single checked "1" gives sb "1,"
                // and roleId "1". When nothing is checked, roleId and the label keep their
                // previous values.
                for (int i = 0; i < visitorTypes.size(); i++) {
                    if ("0".equals(visitorTypes.get(i).getId())) {
                        continue;
                    }
                    if (visitorTypes.get(i).isChecked()) {
                        sb.append(visitorTypes.get(i).getId());
                        sb.append(",");
                        typeNames.append(visitorTypes.get(i).getName());
                        typeNames.append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    roleId = sb.substring(0, sb.lastIndexOf(","));
                    typeName = typeNames.substring(0, typeNames.lastIndexOf(","));
                    tv_visitor_type.setText(typeName);
                }
                typeDialog.dismiss();
            }
        });
        typeDialog.show();
    }
    private void previewMedia(int position, View v) {
        // Opens a preview only for the mime categories listed in the switch; any other category
        // does nothing. The preview receives a copy of the adapter's list, starting at the tapped
        // position.
        if (mediaList.size() > 0) {
            int mimeType = PictureMimeType.getMimeType(mediaList.get(position).getMimeType());
            switch (mimeType) {
                case 1:
                case 2:
                case 3:
                    PictureSelector.create(AddOrEditVisitorInfoActivity.this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)//是否全屏预览
                            .startActivityPreview(position, false, new ArrayList<>(picAdapter.getList()));
                    break;
            }
        }
    }

    private void showPhotoPopup() {
        // Builds the album/camera/cancel sheet and shows it at the bottom of the window.
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);

        // 创建PopupWindow
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background together with outside-touchable and focusable lets a tap
        // outside the sheet close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 设置背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to half opacity while the sheet is shown; the dismiss listener
        // restores full opacity.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        // 监听PopupWindow消失时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        // 添加动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);

        // 添加View
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // 弹窗点击事件
        View.OnClickListener poplistener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The album picks exactly one image. The camera uses the same request code, so
                // both results reach the same branch of onActivityResult.
                switch (v.getId()) {
                    case R.id.tv_album:
                        // 相册
                        PictureSelector.create(AddOrEditVisitorInfoActivity.this)
                                .openGallery(SelectMimeType.ofImage()) // 仅选择图片
                                .setImageEngine(GlideEngine.createGlideEngine()) // 图片加载引擎
                                .setCompressEngine(new ImageFileCompressEngine()) // 图片压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine()) // 沙盒文件引擎
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener()) // 选择限制提示
                                .isPageSyncAlbumCount(true) // 同步相册页面图片数量
                                .isDisplayTimeAxis(false) // 不显示时间轴
                                .isPreviewFullScreenMode(false) // 关闭预览全屏模式
                                .setMaxSelectNum(1) // 最大选择数量
                                .setMinSelectNum(1) // 最小选择数量
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera:
                        // 拍照
                        if (mediaList != null && mediaList.size() > 1) {
                            showToast("最多上传一张照片");
                            return;
                        }
                        // 启动相机拍摄图片
                        PictureSelector.create(AddOrEditVisitorInfoActivity.this)
                                .openCamera(SelectMimeType.ofImage()) // 指定拍摄类型：图片
                                .setCompressEngine(new ImageFileCompressEngine()) // 图片压缩引擎
                                .setSandboxFileEngine(new MeSandboxFileEngine()) // 沙盒文件适配
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST); // 回调码需与相册选择一致（188）
                        break;
                }
                // Runs after every button, cancel included; the camera toast path returns before
                // it, leaving the sheet open.
                closePopupWindow();
            }
        };
        // 绑定三个菜单按钮的点击事件
        tvAlbum.setOnClickListener(poplistener);
        tvCamera.setOnClickListener(poplistener);
        tvCancel.setOnClickListener(poplistener);
    }

    /**
     * Nulling the field makes a second call do nothing; dismiss also fires the listener that
     * restores the window opacity.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;

        if (isSignature) {
            //如果签名就上传固定签名文件
            String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature" + "." + new String("jpeg");
            file = new File(path);
        } else {
            // In normal mode the file is the selectedMedia entry at uploadIndex, so uploadIndex
            // has to be set before the presenter asks for the parts.
            file = new File(selectedMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(selectedMedia.get(uploadIndex), file.length());
        }

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), fileBody);

        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");

        return builder.build().parts();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_visitor_info;
    }

    @Override
    public void initData(final Context context) {
        // Requests on this screen go through this presenter, built with the "URL_ACCESS_CONTROL"
        // key; picturePresenter handles only the uploads.
        presenter = new BasePresenter(context, this, "URL_ACCESS_CONTROL");
        picturePresenter = new SendPicturePresenter(this, this);

        // 存证列表
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        picAdapter = new GridImageAdapter(this, addPicListener);
        picAdapter.setList(mediaList);
        picAdapter.setSelectMax(maxSelectNum);
        picAdapter.setOnItemClickListener((position, v) -> previewMedia(position, v));
        rv_pic.setAdapter(picAdapter);

        // Both edit and view modes load the stored record.
        if (type != 0) {  //编辑
            getData();
        }
    }

    @Override
    public void initEvent(final Context context) {
        addPicListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                // 申请权限
                RxPermissions rxPermissions = new RxPermissions(AddOrEditVisitorInfoActivity.this);
                // The hint dialog appears only when one of the four permissions is missing, but
                // all four are requested every time. The result closes the hint, and only a full
                // grant opens the photo popup.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) ||
                        !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                hidePermissionHintDialog();
                                if (aBoolean) {
                                    // 弹出相册/拍照选择
                                    showPhotoPopup();
                                } else {
                                    showToast(getString(R.string.permission_location_store));
                                }
                            }
                        });
            }

            @Override
            public void onDelPicClick(int i) {
                // Removes the same position from uploadedPaths when it is in range. This matches
                // the grid only while both lists were appended in the same order.
                if (uploadedPaths != null && uploadedPaths.size() > 0 && uploadedPaths.size() > i) {
                    uploadedPaths.remove(i);
                }
            }
        };
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        intent = getIntent();
        // A missing extra means add mode. A missing id leaves id null, and getData then sends no
        // id.
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        tvTitle.setText(type == 0 ? "新增" : (type == EDIT_TYPE ? "编辑" : "查看"));
        ivRight.setVisibility(View.GONE);
        // View mode (type 2) hides the bottom button bar.
        ll_next_step.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {

        } else if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 解析选择结果
            ArrayList<LocalMedia> resultMedia = PictureSelector.obtainSelectorList(data);
            selectedMedia.clear(); // 清除之前的选择
            mediaList.addAll(resultMedia);
            selectedMedia.addAll(resultMedia);

            // 上传所有选中的图片
            showLoading();
            for (int i = 0; i < selectedMedia.size(); i++) {
                uploadIndex = i; // 设置当前要上传的图片索引
                picturePresenter.postPicture(false, i); // 传递索引到回调
            }
        }
    }

    @OnClick({R.id.ll_visitor_type, R.id.iv_left, R.id.btn_pre_step,R.id.btn_next_step,R.id.btn_send_reservation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_visitor_type://人员分类
                showVisitorTypeDialog();
                break;
            case R.id.btn_send_reservation://发送预约
                // Opens the reservation screen in mode 0 with request code 1.
                intent = new Intent(this, EditReservationActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1);
                break;
            case R.id.btn_next_step:
                // Snapshots the trimmed inputs that submitVisitor reads.
                visitorName = et_visitor_name.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                idCard = et_id_card.getText().toString().trim();
                companyName = et_company.getText().toString().trim();
                // Saving is refused only when all four inputs, the category label and
                // uploadedPaths are all empty; any one of them is enough to continue.
                if (TextUtils.isEmpty(visitorName) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(idCard) && TextUtils.isEmpty(companyName)
                        && TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {
                    if(uploadedPaths==null||uploadedPaths.isEmpty()) {
                        showToast("至少填写一项信息才能进行保存！");
                        return;
                    }
                }
                // The digit check applies only when the phone text differs from the masked value.
                // An untouched "138****5678" passes despite the asterisks, while "138-1234" is
                // rejected by StringUtils.isNumeric.
                if(!TextUtils.isEmpty(phone)){
                    if(TextUtils.isEmpty(maskedPhone)||!(maskedPhone.equals(phone))){
                        if(!StringUtils.isNumeric(phone)){
                            showToast("请输入正确的手机号！");
                            return;
                        }
                    }
                }
                submitVisitor();
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                // Both the previous-step button and the back arrow close the screen without
                // saving.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void showPostFailResult(int index) {
        // Failed uploads in normal mode drop their own picture from the grid: the reported index
        // counts in the batch (selectedMedia), which follows the grid's earlier pictures. Index -1
        // and out-of-range values are ignored.
        if (!isSignature) {
            if (index != -1 && selectedMedia.size() > index) {
                PictureUtil.removeSame(mediaList, selectedMedia.get(index));
            }
            picAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean reponseOneUrlBean) {
        // With isSignature set, each returned path is kept and the visitor is submitted right
        // away.
        if (isSignature) {
            signatureUrls.add(reponseOneUrlBean.getData());
            submitVisitor();
        } else {
            uploadedPaths.add(reponseOneUrlBean.getData());
            // The grid refreshes and the loading indicator closes only when uploaded paths equal
            // grid pictures. For example, editing with one existing picture and picking one more
            // gives 2 == 2 after the new upload succeeds.
            if (uploadedPaths.size() == mediaList.size()) {
                picAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }
}
