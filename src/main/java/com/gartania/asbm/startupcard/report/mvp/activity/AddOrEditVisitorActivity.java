/*
 * Adds, edits or shows one visitor record: name, phone, ID card number, company, one or more role
 * ids and at most one photo. initView reads the mode and record id from the launching intent, and
 * initData builds the photo grid and loads the role list. In edit or view mode, a detail request
 * then fills the fields once the roles have arrived. Picked photos are uploaded one at a time
 * through SendPicturePresenter, which gets each file's multipart body from getRequestPartList and
 * reports back through the two show callbacks. The next-step button checks the inputs and
 * submitVisitor sends an add or update request. selectedMedia, which feeds the grid, and
 * uploadedPicUrls, which feeds the request, are kept aligned by index.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.VisitorDetailBean;
import com.gartania.asbm.startupcard.report.bean.VisitorRolesListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * Implements IPostOnePictureView so the picture presenter can call back for the file to send and
 * with the upload result.
 */
public class AddOrEditVisitorActivity extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_visitor_name)
    public LinearLayout ll_visitor_name;
    @BindView(R.id.et_visitor_name)
    public EditText et_visitor_name;
    @BindView(R.id.ll_phone)
    public LinearLayout ll_phone;
    @BindView(R.id.et_phone)
    public EditText et_phone;
    @BindView(R.id.ll_id_card)
    public LinearLayout ll_id_card;
    @BindView(R.id.et_id_card)
    public EditText et_id_card;
    @BindView(R.id.ll_company)
    public LinearLayout ll_company;
    @BindView(R.id.et_company)
    public EditText et_company;
    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.tv_visitor_type)
    public TextView tv_visitor_type;
    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(R.id.tv_photo_des)
    public TextView tv_photo_des;
    /**
     * Uploads single pictures and reports back through getRequestPartList,
     * showPostPicSuccessResult and showPostFailResult.
     */
    private SendPicturePresenter sendPicturePresenter;
    private GridImageAdapter picAdapter;
    private GridImageAdapter.onAddPicClickListener addPicClickListener;
    /**
     * Backing list of the photo grid, shared with picAdapter; holds both freshly picked files and
     * entries built from server URLs in edit mode.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<BehaviorClassListBean.DataBean> roleList = new ArrayList<>();
    public List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataLists = new ArrayList<>();
    /**
     * Receives the returned URL on the signature branch of showPostPicSuccessResult.
     */
    private ArrayList<String> signatureUrls = new ArrayList<>();
    /**
     * Server URLs of the grid pictures, index-aligned with selectedMedia; joined by commas into
     * the "img" field on submit.
     */
    private List<String> uploadedPicUrls = new ArrayList<>();
    /**
     * Only the batch returned by the most recent pick, so upload position i refers to
     * pendingMedia.get(i).
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    private Intent intent;
    /**
     * Index into pendingMedia of the file that getRequestPartList attaches next.
     */
    private int uploadIndex = 0;
    private int maxPicCount = 1; // 图片上传数最大数
    private RiskClassDialog roleDialog;
    private int pageNum = 1; // 分页查询时的页码（默认为第一页）
    /**
     * Large page size so the role list arrives in a single page.
     */
    private int pageSize = 9999999; // 分页查询时的每页记录数
    private PopupWindow popupWindow;
    private final static int RESERVATION_REQUEST_CODE = 1;
    /**
     * Switches both upload callbacks and getRequestPartList between the fixed signature file and
     * the picked pictures.
     */
    private boolean isSignatureUpload;
    private String visitorName, phone, idCard, company;
    public int type; // 访客新增和编辑标识，0代表新增，1代表编辑，2代表查看；
    /**
     * rawPhone is the number as stored on the server and maskedPhone is the form shown in the
     * field. If the field still holds maskedPhone on submit, rawPhone is sent instead.
     */
    public String id, roleId, roleName, rawPhone, maskedPhone;
    public static final String REFRESH = "refresh";


    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_visitor;
    }


    /**
     * Runs setup that needs the bound views. The adapter keeps the addPicClickListener reference
     * present at this point, so initEvent must already have assigned it for add and delete taps to
     * reach this class.
     */
    @Override
    public void initData(Context context) {
        presenter = new BasePresenter<>(context, this, "URL_ACCESS_CONTROL");
        sendPicturePresenter = new SendPicturePresenter(this, this);

        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Drops an earlier decoration so repeated setup does not stack the spacing.
        if (rv_pic.getItemDecorationCount() > 0) rv_pic.removeItemDecorationAt(0);
        // 10dp transparent gaps horizontally and vertically between the three columns.
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10f), DisplayUtil.dip2px(this, 10f), Color.TRANSPARENT));
        picAdapter = new GridImageAdapter(this, addPicClickListener);
        picAdapter.setList(selectedMedia);
        // With maxPicCount of 1 the grid accepts a single photo.
        picAdapter.setSelectMax(maxPicCount);
        picAdapter.setOnItemClickListener((position, view) -> previewPicture(position, view));
        rv_pic.setAdapter(picAdapter);
        // Role loading comes first; loadVisitorDetail runs from its callback so the stored role id
        // can be matched to a loaded name.
        loadVisitorRoles();
    }

    @Override
    public void initEvent(Context context) {
        // Add-tap flow: explain the permission first if any are missing, then request them, and
        // open the photo source menu only when all are granted.
        addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(AddOrEditVisitorActivity.this);
                // 选择多个权限
                boolean bResult = rxPermissions.isGranted(Manifest.permission.CAMERA);
                bResult = bResult && rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                bResult = bResult && rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION);
                bResult = bResult && rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                // The hint is shown only when a permission is missing, and it is hidden again once
                // the request reports a result.
                if (!bResult) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }

                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            hidePermissionHintDialog();
                            if (aBoolean) {
                                showPhotoSourceDialog();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            // Removes the URL at the same index as the deleted grid item. The bounds check skips
            // positions that have no uploaded URL yet.
            @Override
            public void onDelPicClick(int position) {
                if (uploadedPicUrls != null && uploadedPicUrls.size() > 0 && uploadedPicUrls.size() > position)
                    uploadedPicUrls.remove(position);
            }
        };
    }

    /**
     * type 0 (the default when the extra is absent) is add, 1 is edit and any other value gets the
     * view title. Only type 2 hides the step bar, which removes the save path.
     */
    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.f).init();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        tvTitle.setText(type == 0 ? "新增" : type == 1 ? "编辑" : "查看");
        ivRight.setVisibility(View.GONE);
        ll_next_step.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results of the picture selector request; other request codes and
        // cancelled picks are ignored.
        if (resultCode != 2 && resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE_IMAGE) {
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // The new files are appended to the grid list, but pendingMedia is reset so upload
            // positions start at 0 for this batch.
            pendingMedia.clear();
            selectedMedia.addAll(list);
            pendingMedia.addAll(list);
            showLoading();
            for (int i = 0; i < pendingMedia.size(); i++) {
                // uploadIndex is set before each postPicture call so getRequestPartList picks the
                // file at that position.
                uploadIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
    }

    @OnClick({R.id.btn_send_reservation, R.id.btn_pre_step, R.id.btn_next_step, R.id.iv_left, R.id.ll_visitor_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_send_reservation:
                intent = new Intent(this, EditReservationActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, RESERVATION_REQUEST_CODE);
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            // Fields are checked in order: name, phone, ID card, company. The first empty one
            // shows a toast and stops the save. Role and photo are optional.
            case R.id.btn_next_step:
                visitorName = et_visitor_name.getText().toString().trim();
                phone = et_phone.getText().toString().trim();
                idCard = et_id_card.getText().toString().trim();
                company = et_company.getText().toString().trim();

                if (TextUtils.isEmpty(visitorName)) {
                    showToast("请输入访客名称！");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入手机号！");
                    return;
                } else {
                    // A phone number passes if it is all digits or if it is still exactly the
                    // masked value loaded from the server, for example "123****8901".
                    if ((TextUtils.isEmpty(maskedPhone) || !maskedPhone.equals(phone)) && !StringUtils.isNumeric(phone)) {
                        showToast("请输入正确的手机号！");
                        return;
                    }
                }
                if (TextUtils.isEmpty(idCard)) {
                    showToast("请输入身份证号！");
                    return;
                }
                if (TextUtils.isEmpty(company)) {
                    showToast("请输入公司！");
                    return;
                }
                if (TextUtils.isEmpty(visitorName) && TextUtils.isEmpty(phone) && TextUtils.isEmpty(idCard) && TextUtils.isEmpty(company) && TextUtils.isEmpty(tv_visitor_type.getText().toString().trim())) {
                    if (uploadedPicUrls == null || uploadedPicUrls.isEmpty()) {
                        showToast("至少填写一项信息才能进行保存！");
                        return;
                    }
                }
                if (!TextUtils.isEmpty(phone) && (TextUtils.isEmpty(maskedPhone) || !maskedPhone.equals(phone)) && !StringUtils.isNumeric(phone)) {
                    showToast("请输入正确的手机号！");
                    return;
                }

                // The trimmed field values stored just above are what submitVisitor reads.
                submitVisitor();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_visitor_type:
                showRoleDialog();
                break;
            default:
        }
    }

    /**
     * Called when one upload fails; position is the index passed to postPicture.
     */
    @Override
    public void showPostFailResult(int position) {
        // Signature uploads and position -1 leave the picture list untouched. Otherwise the failed
        // picture, at this position of pendingMedia, is removed so the grid shows only uploaded
        // ones.
        if (isSignatureUpload || position == -1) return;
        if (null != selectedMedia && selectedMedia.size() > 0 && pendingMedia.size() > position)
            PictureUtil.removeSame(selectedMedia, pendingMedia.get(position));
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // On the signature branch the returned URL is recorded and the save is sent right away.
        if (isSignatureUpload) {
            signatureUrls.add(data.getData());
            submitVisitor();
        } else {
            uploadedPicUrls.add(data.getData());
            // The grid is refreshed and the loading view hidden only after every grid entry has a
            // URL. For example, one existing photo plus one new pick gives selectedMedia size 2,
            // so this waits for uploadedPicUrls to reach 2.
            if (uploadedPicUrls.size() == selectedMedia.size()) {
                picAdapter.notifyDataSetChanged();
                hideLoading();
            }
        }
    }

    /**
     * Builds the multipart form for one upload: the file under field "pic", plus add_watermark "0"
     * and an empty watermark_string.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file;
        if (isSignatureUpload) {
            // Signature uploads always send the same fixed file in the app's external Pictures
            // directory.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        } else {
            // Picture uploads send the file at uploadIndex in the latest batch.
            file = new File(pendingMedia.get(uploadIndex).getAvailablePath());
            LoggerUtil.logFileInfo(pendingMedia.get(uploadIndex), file.length());
        }
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    /**
     * Sends only the fields that have values, plus company_id and user_id from saved preferences.
     * In add mode (type 0) it calls the add endpoint; in edit mode it calls the update endpoint.
     */
    private void submitVisitor() {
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
        if (!TextUtils.isEmpty(phone)) {
            // Keeps the server's full number when the user left the masked display unchanged.
            map.put("phone", !TextUtils.isEmpty(maskedPhone) && maskedPhone.equals(phone) ? rawPhone : phone);
        } else {
            map.remove("phone");
        }
        if (!TextUtils.isEmpty(company)) {
            map.put("company_name", company);
        } else {
            map.remove("company_name");
        }
        if (!TextUtils.isEmpty(roleId)) {
            map.put("role_id", roleId);
        } else {
            map.remove("role_id");
        }
        if (uploadedPicUrls != null && !uploadedPicUrls.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < uploadedPicUrls.size(); i++) {
                stringBuilder.append(uploadedPicUrls.get(i));
                stringBuilder.append(",");
            }
            // Joins the URLs and trims the final comma, for example ["a", "b"] gives "a,b,", which
            // becomes "a,b".
            map.put("img", stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
        } else {
            map.remove("img");
        }
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));

        presenter.getData(type == 0 ? presenter.dataManager.addVisitorUser(map) : presenter.dataManager.updateVisitorUser(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast(type == 0 ? "添加成功！" : "编辑成功！");
                // The list refresh event is posted 1.5 seconds later, while finish runs at once,
                // so the event arrives after this screen has closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Fetches every role of the saved company in one page and appends each one to roleList as an
     * unchecked entry.
     */
    private void loadVisitorRoles() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(pageNum));
        map.put("page_size", String.valueOf(pageSize));

        presenter.getData(presenter.dataManager.getVisitorRolesList(map), new BaseDataBridge<VisitorRolesListBean>() {
            @Override
            public void onSuccess(VisitorRolesListBean data) {
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    for (int i = 0; i < data.getData().getList().size(); i++) {
                        roleList.add(new BehaviorClassListBean.DataBean(-1, data.getData().getList().get(i).getId(), data.getData().getList().get(i).getRole_name(), false));
                    }
                }
                // Detail is loaded in edit and view modes whether or not the role request
                // succeeded. On failure roleList simply stays empty.
                if (type != 0) loadVisitorDetail();
            }

            @Override
            public void onFailure(Throwable e) {
                if (type != 0) loadVisitorDetail();
            }
        });
    }

    /**
     * Fills the form from the stored record. Only non-empty values overwrite the fields.
     */
    private void loadVisitorDetail() {
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }

        presenter.getData(presenter.dataManager.getVisitorUserDetail(map), new BaseDataBridge<VisitorDetailBean>() {
            @Override
            public void onSuccess(VisitorDetailBean data) {
                if (data != null && data.getData() != null && data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getName())) et_visitor_name.setText(data.getData().getName());
                    if (!TextUtils.isEmpty(data.getData().getPhone())) {
                        rawPhone = data.getData().getPhone();
                        // Numbers of 11 or more characters show the first 3 characters, four
                        // asterisks, then everything from index 7 on. For example "12345678901" is
                        // shown as "123****8901". Shorter numbers are shown unmasked.
                        if (data.getData().getPhone().length() >= 11) {
                            maskedPhone = data.getData().getPhone().substring(0, 3) + "****" + data.getData().getPhone().substring(7);
                            et_phone.setText(maskedPhone);
                        } else {
                            maskedPhone = data.getData().getPhone();
                            et_phone.setText(data.getData().getPhone());
                        }
                    }
                    if (!TextUtils.isEmpty(data.getData().getId_card())) et_id_card.setText(data.getData().getId_card());
                    if (!TextUtils.isEmpty(data.getData().getCompany_name())) et_company.setText(data.getData().getCompany_name());
                    // A role id of "0" or empty counts as no role.
                    if (!TextUtils.isEmpty(data.getData().getRole_id()) && !"0".equals(data.getData().getRole_id())) {
                        roleId = data.getData().getRole_id();
                        // Checks exactly the entry whose id matches, so the dialog opens with the
                        // stored role selected. With no match, roleName stays unset and the label
                        // is left alone.
                        for (int i = 0; i < roleList.size(); i++) {
                            if (roleList.get(i).getId().equals(roleId)) {
                                roleName = roleList.get(i).getName();
                                data.getData().setRole_name(roleName);
                                roleList.get(i).setChecked(true);
                            } else {
                                roleList.get(i).setChecked(false);
                            }
                        }
                        if (!TextUtils.isEmpty(roleName)) tv_visitor_type.setText(roleName);
                    }
                    // Each comma-separated URL is added to both selectedMedia and uploadedPicUrls,
                    // keeping them index-aligned for deletion and for the upload count check.
                    if (!TextUtils.isEmpty(data.getData().getImg())) {
                        if (uploadedPicUrls == null) uploadedPicUrls = new ArrayList<>();
                        if (data.getData().getImg().contains(",")) {
                            String[] imgPaths = data.getData().getImg().split(",");
                            for (int i = 0; i < imgPaths.length; i++) {
                                LocalMedia media = new LocalMedia();
                                media.setPath(imgPaths[i]);
                                selectedMedia.add(media);
                                uploadedPicUrls.add(imgPaths[i]);
                            }
                        } else {
                            LocalMedia media = new LocalMedia();
                            media.setPath(data.getData().getImg());
                            selectedMedia.add(media);
                            uploadedPicUrls.add(data.getData().getImg());
                        }
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Opens the role picker over roleList. On confirm the returned list replaces roleList, so the
     * checked states carry over to the next opening.
     */
    private void showRoleDialog() {
        roleDialog = new RiskClassDialog(AddOrEditVisitorActivity.this, "人员分类", 1, roleList);
        roleDialog.setCanceledOnTouchOutside(false);
        roleDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                roleDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> list) {
                roleList = list;
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < roleList.size(); i++) {
                    // Entries with id "0" are left out, and each checked entry is appended with a
                    // trailing comma. For example, checked ids 3 and 5 give "3,5,".
                    if (!"0".equals(roleList.get(i).getId()) && roleList.get(i).isChecked()) {
                        ids.append(roleList.get(i).getId()).append(",");
                        names.append(roleList.get(i).getName()).append(",");
                    }
                }

                // With nothing checked, roleId and roleName keep their previous values.
                if (!TextUtils.isEmpty(ids)) {
                    // Cuts at the last comma, turning "3,5," into "3,5".
                    roleId = ids.substring(0, ids.lastIndexOf(","));
                    roleName = names.substring(0, names.lastIndexOf(","));
                    tv_visitor_type.setText(roleName);
                }

                roleDialog.dismiss();
            }
        });
        roleDialog.show();
    }

    /**
     * Opens a preview starting at the tapped item for mime categories 1 to 3 and ignores other
     * categories. It passes a copy of the adapter's list.
     */
    private void previewPicture(int position, View v) {
        if (selectedMedia.size() > 0) {
            int mimeType = PictureMimeType.getMimeType(selectedMedia.get(position).getMimeType());
            switch (mimeType) {
                case 1:
                case 2:
                case 3:
                    PictureSelector.create(this).openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(picAdapter.getList()));
                    break;
                default:
            }
        }
    }

    /**
     * Request code shared by the album and camera pickers and checked in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_IMAGE = 188;

    /**
     * Shows a bottom menu for album, camera or cancel, dimming the window to half opacity until
     * the menu is dismissed.
     */
    private void showPhotoSourceDialog() {
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) contentView.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // 弹窗显示时调暗背景，关闭时恢复
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restores full opacity however the menu closes, by a button or by an outside touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album: {
                        // The album picker is limited to exactly one image, compressed and copied
                        // by the given engines, and returns to onActivityResult.
                        PictureSelector.create(AddOrEditVisitorActivity.this).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(REQUEST_CODE_CHOOSE_IMAGE);
                    }

                    break;
                    case R.id.tv_camera: {
                        // The camera is refused only when the grid already holds more than one
                        // picture. This early return skips closePopupWindow, so the menu stays
                        // open.
                        if (null != selectedMedia && selectedMedia.size() > 1) {
                            showToast("最多上传一张照片");
                            return;
                        }
                        PictureSelector.create(AddOrEditVisitorActivity.this).openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(REQUEST_CODE_CHOOSE_IMAGE);
                    }

                    break;
                    case R.id.tv_cancel:

                        break;
                    default:

                }
                // Every handled tap, cancel included, closes the menu after starting its action.
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    /**
     * Dismisses the menu only if it is showing. The reference is then cleared so the next add tap
     * builds a new one.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

}
