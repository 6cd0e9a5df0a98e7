/*
 * Collects one worker record for a third-party company and submits it, either as a new entry (mode
 * 0) or as an edit of a record passed in the launching Intent. initView reads the Intent extras
 * and decides whether name and phone are typed in or picked from another screen. initEvent and
 * initData wire up location, the photo grid and the presenters. Picked photos are sent through
 * SendPicturePresenter, which calls back getRequestPartList and the success and failure methods,
 * and the returned paths pile up in picPaths for submitWorker. A person chosen on the selection
 * screen comes back as an EventBus event that fills userId, name and phone.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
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
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类的作用：添加相关方作业人员和编辑相关方作业人员
 */
public class EditOrAddWorkPersonActivity extends HttpBaseActivity implements IPostOnePictureView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    @BindView(R.id.et_worker_company)
    public EditText et_worker_company;

    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.ll_work_person_class)
    public LinearLayout ll_work_person_class;

    @BindView(R.id.tv_work_person_class)
    public TextView tv_work_person_class;

    @BindView(R.id.ll_name)
    public LinearLayout ll_name;

    @BindView(R.id.et_worker_name)
    public EditText et_worker_name;

    @BindView(R.id.iv_worker_name)
    public ImageView iv_worker_name;

    @BindView(R.id.ll_worker_tel)
    public LinearLayout ll_worker_tel;

    @BindView(R.id.et_worker_tel)
    public EditText et_worker_tel;

    @BindView(R.id.et_worker_type)
    public EditText etType;

    @BindView(R.id.et_worker_number)
    public EditText etNumber;

    @BindView(R.id.tv_work_person_used_date)
    public TextView tv_work_person_used_date;

    @BindView(R.id.rv_pic)
    public RecyclerView rv_pic;

    private Intent intent;
    /**
     * Read from the "type" extra. initView treats 0 as add and any other value as edit, while the
     * save check asks for the editable flag only when the value is exactly 1.
     */
    private int mode;
    private String typeId;

    private String companyId;
    private String companyName; //别的页面带过来的公司名称

    /**
     * Caps the grid. The album picker asks only for the remaining slots, so with 1 picture already
     * shown it allows up to 2 more.
     */
    private int maxPicCount = 3;
    /**
     * The list given to the grid adapter. It holds existing server pictures, wrapped as LocalMedia
     * with only a path, followed by every newly picked photo.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Holds only the latest picked batch, so upload indexes 0..n-1 refer to this list and not to
     * selectedMedia.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    /**
     * Server paths sent as "pics". Edit data fills it first, each upload success appends to it,
     * and grid deletes remove from it by position.
     */
    private List<String> picPaths = new ArrayList<>();
    public ArrayList<String> uploadedPicUrls = new ArrayList<>();

    private ResponseStartUpThirdCompanyWorkerBean.DataBean workerData;//编辑作业人员时候的传递过来的数据源

    private GridImageAdapter.onAddPicClickListener picClickListener;
    private GridImageAdapter picAdapter;
    private SendPicturePresenter picturePresenter;
    /**
     * The position in pendingMedia that getRequestPartList reads when it builds the upload body.
     */
    private int uploadIndex = 0;
    private TimePickerView timePicker;
    private GetLocation locationHelper;
    /**
     * Last address delivered by the location callback.
     */
    private String address;
    private PopupWindow popupWindow;

    private String thirdPartId; //三方单位 id
    private String userId;//第三方人员档案主键

    /**
     * "1" or "2", matching the two options of the type dialog, and sent as person_type. The
     * default "1" matches the first option.
     */
    private String personType = "1";

    /**
     * Reuses a generic two-option dialog layout, hides its list and relabels its buttons for the
     * two person types. Tapping an option restyles both buttons and stores the choice at once.
     * Confirm only copies that choice into tv_work_person_class.
     */
    @SuppressLint({"UseCompatLoadingForDrawables"})
    private void showPersonTypeDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_danger_type_select, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the edited attributes so the dialog spans the full screen width and wraps its
        // height.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        // The value is captured before any tap, so a cancel by back press or outside touch puts
        // back whatever was there before the dialog opened.
        String originalType = personType;
        dialog.setOnCancelListener((d) -> personType = originalType);
        dialog.show();
        window.setGravity(Gravity.CENTER);
        RecyclerView dialogRecycle = dialog.findViewById(R.id.rv_data);
        dialogRecycle.setVisibility(View.GONE);
        TextView tv_title = dialog.findViewById(R.id.tv_title);
        tv_title.setText("人员类型");
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        tv_emergency_day.setText("作业人");
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        tv_emergency_week.setText("监护人");
        // The first highlight follows the current personType. Any other value leaves both buttons
        // styled as the layout defines them.
        if (!TextUtils.isEmpty(personType)) {
            switch (personType) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener((v) -> {
            tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
            tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
            // The choice is stored right away, even before confirm; closing via the outside
            // touch restores the earlier value.
            personType = "1";
        });

        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener((v) -> {
            tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
            tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
            personType = "2";
        });

        // Reset only restyles the buttons and calls dismiss. Dismiss does not fire the cancel
        // listener, so personType keeps the last tapped value.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener((v) -> {
            tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
            tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
            tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
            tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
            dialog.dismiss();
        });

        // The empty check matters when fillWorkerData loaded an empty or null type. A value other
        // than "1" or "2" leaves the label unchanged but still closes the dialog.
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener((v) -> {
            if (TextUtils.isEmpty(personType)) {
                showToast("请选择治理类型！");
                return;
            }
            switch (personType) {
                case "1":
                    tv_work_person_class.setText("作业人");
                    break;
                case "2":
                    tv_work_person_class.setText("监护人");
                    break;
            }
            dialog.dismiss();
        });
    }

    /**
     * Copies the edit bean into the form. The company text comes from the Intent extra, not from
     * the bean.
     */
    private void fillWorkerData(ResponseStartUpThirdCompanyWorkerBean.DataBean data) {
        personType = (String) data.getPerson_type();
        if (!TextUtils.isEmpty(personType)) {
            if ("1".equals(personType)) {
                tv_work_person_class.setText("作业人");
            } else if ("2".equals(personType)) {
                tv_work_person_class.setText("监护人");
            }
        }


        et_worker_name.setText(data.getName());
        et_worker_tel.setText(data.getPhone());
        etType.setText(data.getCertificate_type());
        etNumber.setText(data.getCertificate_no());
        tv_work_person_used_date.setText(data.getCertificate_deadline_str());

        et_worker_company.setText(companyName);
        // Each existing picture goes into both selectedMedia and picPaths, so the two lists start
        // the same length. showPostPicSuccessResult relies on that when it compares their sizes.
        if (data.getPics() != null)
            for (int i = 0; i < data.getPics().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(data.getPics().get(i));
                selectedMedia.add(localMedia);
                picPaths.add(data.getPics().get(i));
            }
    }

    /**
     * Shows an album/camera/cancel sheet at the bottom and dims the activity window to half alpha
     * while it is open. The dismiss listener restores full alpha. All three buttons go to
     * onPicSourceClick.
     */
    private void showPicSourcePopup() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_photo = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Outside touch plus focus lets a tap outside or the back key dismiss the sheet, which
        // also brings back the window alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> resetWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = this::onPicSourceClick;
        tv_photo.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_or_add_work_person;
    }

    @Override
    public void initView(View contentView) {
        setStatusBar(R.color.runba_01);
        // Starts the location request here. The callback that stores the result is attached in
        // initEvent.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();

        intent = getIntent();
        mode = intent.getIntExtra("type", 0);
        typeId = intent.getStringExtra("type_id");
        thirdPartId = intent.getStringExtra("third_part_id");
        companyName = intent.getStringExtra("company_name");
        // Expected whenever mode is not 0. fillWorkerData, the user_id check below and
        // submitWorker all dereference it in edit mode.
        workerData = (ResponseStartUpThirdCompanyWorkerBean.DataBean) intent.getSerializableExtra("bean");
        if (mode == 0) {
            tvTitle.setText("添加作业人员");
        } else {
            tvTitle.setText("编辑作业人员");
            fillWorkerData(workerData);
        }

        ivRight.setVisibility(View.GONE);

        initPickerView();

        //配置公司名变灰,不可编辑不可修改
        et_worker_company.setClickable(false);
        et_worker_company.setFocusable(false);
        et_worker_company.setEnabled(false);

        // When nothing has been filled in yet, the placeholder hint is removed so the greyed field
        // shows blank.
        if (TextUtils.isEmpty(et_worker_company.getText().toString().trim())) {
            et_worker_company.setHint("");
        }

        //编辑时沿用已关联的第三方人员
        if (mode == 1 && !TextUtils.isEmpty(workerData.getUser_id())) {
            userId = workerData.getUser_id();
        }

        //没有三方单位id时，姓名从人员列表中选择
        if (TextUtils.isEmpty(thirdPartId) || "0".equals(thirdPartId)) {
            et_worker_name.setEllipsize(TextUtils.TruncateAt.END);
            et_worker_name.setLines(1);
            et_worker_name.setHint("");
            et_worker_name.setHint("请选择");
            et_worker_name.setFocusable(false);
            iv_worker_name.setVisibility(View.VISIBLE);

            et_worker_tel.setEllipsize(TextUtils.TruncateAt.END);
            et_worker_tel.setLines(1);
            et_worker_tel.setFocusable(false);
            et_worker_tel.setEnabled(false);
            ll_name.setEnabled(true);
        } else {//反之，姓名和电话手动输入
            et_worker_name.setHint("请输入");
            iv_worker_name.setVisibility(View.INVISIBLE);

            et_worker_tel.setHint("请输入");
            ll_name.setEnabled(false);
            et_worker_tel.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback((aMapLocation) -> {
            onLocationResult(aMapLocation);
        });

        picClickListener = new GridImageAdapter.onAddPicClickListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onAddPicClick() {
                RxPermissions rxPermissions = new RxPermissions(EditOrAddWorkPersonActivity.this);
                // All four permissions are checked only to decide whether to show the explanation
                // dialog. The request below runs either way.
                boolean isGranted =
                        rxPermissions.isGranted(Manifest.permission.CAMERA) &&
                                rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                                rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                                rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION);
                if (!isGranted) {
                    showPermissionHintDialog(2, "为了实现记录保存作业人员、证书照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe((b) -> {
                            hidePermissionHintDialog();
                            if (b) {
                                showPicSourcePopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelPicClick(int index) {
                if (picPaths.size() > 0) {
                    picPaths.remove(index);
                }
            }
        };
    }

    @Override
    public void initData(Context context) {
        // Network presenter for the form submit, bound to the base address key given here.
        // picturePresenter handles the photo uploads separately.
        presenter = new HttpBasePresenter<>(this, this, "URL_BASE_ADDRESS_AQSC");
        picturePresenter = new SendPicturePresenter(this, this);

        companyId = SpUtils.getString(getContext(), "company_id", "");

        // In edit mode fillWorkerData has already written the company name, so only add mode sets
        // it here.
        if (mode == 0) {
            if (!TextUtils.isEmpty(companyName)) {
                et_worker_company.setText(companyName);
            }
        }

        // Three-column grid. Any existing decoration at index 0 is removed first, so repeated
        // setup does not stack the spacing.
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        // 10dp converted to pixels and used for both horizontal and vertical gaps.
        int sizeDecoration = DisplayUtil.dip2px(this, 10);
        rv_pic.addItemDecoration(new GridDividerItemDecoration(sizeDecoration, sizeDecoration, 0));
        picAdapter = new GridImageAdapter(this, picClickListener);
        picAdapter.setList(selectedMedia);
        picAdapter.setSelectMax(maxPicCount);
        rv_pic.setAdapter(picAdapter);

        // A tap on a picture opens the full preview at that grid position.
        picAdapter.setOnItemClickListener((position, v) -> {
            previewPic(position, v);
        });
    }

    //提交作业人员信息
    private void submitWorker() {

        // Builds the save request. id is empty on add. user_id is sent only when a person was
        // linked, either from the bean or from the selection event. pics is the picPaths list
        // itself. On success the list screen is told to refresh through EventBus and this screen
        // closes. A failure is left as is.
        HashMap<String, Object> map = new HashMap<>();

        //第三方人员档案主键
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        map.put("id", mode == 0 ? "" : workerData.getId());
        map.put("type_id", typeId);
        map.put("third_part_id", mode == 0 ? thirdPartId : workerData.getThird_part_id());//添加时用上一级界面传来的，编辑时使用原始的
        map.put("name", et_worker_name.getText().toString().trim());
        map.put("phone", et_worker_tel.getText().toString().trim());
        map.put("certificate_type", etType.getText().toString().trim());
        map.put("certificate_no", etNumber.getText().toString().trim());
        map.put("certificate_deadline", tv_work_person_used_date.getText().toString().trim());

        // The company id is read from SharedPreferences when the request is built, with an empty
        // string as default.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        // These two keys are fixed values on every submit, in add and in edit mode.
        map.put("tag", "single");
        map.put("tab", "person");
        map.put("pics", picPaths);//加入图片
        map.put("person_type", personType);

        presenter.getData(presenter.dataManager.addWorker(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                //发送通知 刷新作业人员列表
                EventBus.getDefault().post(new BundleMessageEvent("", "add_worker_list_refresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    private void previewPic(int position, View v) {
        // Position indexes selectedMedia, the list that also drives the grid. The size check skips
        // preview when the list is empty.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String mediaMimeType = media.getMimeType();
            PictureMimeType.getMimeType(mediaMimeType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * Creates the day-precision date picker used for the certificate deadline. Current year Y
     * gives a range from Y-100 to Y+100. Non-cyclic wheels stop at the ends instead of wrapping.
     */
    private void initPickerView() {
        timePicker = new TimePickerView(EditOrAddWorkPersonActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 100);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // 时间选择回调
        timePicker.setOnTimeSelectListener(date -> {
            onDateSelected(date);
        });
    }

    private void onLocationResult(AMapLocation aMapLocation) {
        address = aMapLocation.getAddress();
    }

    private void onDateSelected(Date date) {
        // Formats as yyyy-MM-dd, so 5 March becomes yyyy-03-05. The same text is sent as
        // certificate_deadline.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_work_person_used_date.setText(time);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Album and camera both use CHOOSE_REQUEST, so both arrive here. Other codes and cancelled
        // results are ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> medias = PictureSelector.obtainSelectorList(data);
                    // pendingMedia is cleared so the upload indexes restart at 0 for this batch.
                    // selectedMedia is appended to, so the grid keeps the old pictures.
                    pendingMedia.clear();//pendingMedia待上传本地图片集合
                    selectedMedia.addAll(medias);//selectedMedia选择的本地要在界面展示的集合
                    pendingMedia.addAll(medias);
                    showLoading();
                    // Example: 1 existing picture and 2 picked gives selectedMedia 3 and
                    // pendingMedia 2, with calls for i=0 and i=1. uploadIndex is set before each
                    // call so getRequestPartList builds the part for photo i. i is passed so a
                    // failure can name the photo.
                    for (int i = 0; i < pendingMedia.size(); i++) {
                        uploadIndex = i;
                        picturePresenter.postPicture(false, i);
                    }
                    break;
            }
        }
    }

    /*****************************************************************************
     * 上传图片
     ******************************************************************************************/
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File path = new File(pendingMedia.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMedia.get(uploadIndex), path.length());
        LoggerUtil.e("文件Path：" + path.getAbsolutePath());
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), path);
        builder.addFormDataPart("pic", path.getName(), image);
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    //上传照片失败时 把对应位置的图片从展示集合中删除
    @Override
    public void showPostFailResult(int pendingIndex) {
        // -1 means the failure names no photo. Otherwise the index must be inside pendingMedia
        // before the matching item is passed to PictureUtil.removeSame with selectedMedia.
        if (pendingIndex != -1) {
            if (null != pendingMedia && pendingMedia.size() > pendingIndex) {
                PictureUtil.removeSame(selectedMedia, pendingMedia.get(pendingIndex));
            }
        }
    }

    /*照片上传请求成功*/
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        picPaths.add(data.getData());
        if (picPaths.size() == selectedMedia.size()) {
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * 选择图片框 事件监听
     */
    private void onPicSourceClick(View v) {
        switch (v.getId()) {
            case R.id.tv_album:
                // 进入相册
                PictureSelector.create(EditOrAddWorkPersonActivity.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)                           //是否显示时间轴效果
                        .isPreviewFullScreenMode(false)//预览图片是否是全屏模式
                        .setMaxSelectNum(maxPicCount - selectedMedia.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);


                break;
            case R.id.tv_camera:

                // 单独拍照
                PictureSelector.create(EditOrAddWorkPersonActivity.this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);

                break;
        }
        closePopupWindow();
    }

    /**
     * 关闭popupWindow
     */
    public void closePopupWindow() {
        // Dismiss runs the sheet's dismiss listener, which restores window alpha. The field is
        // then cleared so a later call does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @OnClick({R.id.tv_work_person_save, R.id.ll_work_person_class, R.id.et_worker_name, R.id.ll_name, R.id.ll_work_person_used_date, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.et_worker_name:
            case R.id.ll_name:
                //没有三方单位id时才从人员列表中选择
                if (TextUtils.isEmpty(thirdPartId) || "0".equals(thirdPartId)) {
                    Intent intent = new Intent(this, SelectCompanyHeaderActivity.class);
                    intent.putExtra("type", 10);
                    intent.putExtra("addPerson", true);
                    startActivity(intent);
                }
                break;
            case R.id.ll_work_person_class:
                showPersonTypeDialog();
                break;
            case R.id.ll_work_person_used_date:
                timePicker.show();
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_work_person_save:
                if (TextUtils.isEmpty(tv_work_person_class.getText().toString().trim())) {
                    showToast("请选择人员类型");
                    return;
                }

                if (TextUtils.isEmpty(et_worker_name.getText().toString().trim())) {
                    // The message depends on whether the name is picked from the list or typed in,
                    // following the same thirdPartId rule as initView.
                    if (TextUtils.isEmpty(thirdPartId) || "0".equals(thirdPartId)) {
                        showToast("请选择人员姓名");
                    } else {
                        showToast("请输入姓名");
                    }
                    return;
                }

                if (TextUtils.isEmpty(et_worker_tel.getText().toString().trim())) {
                    showToast("请输入手机号码");
                    return;
                }

                // An edited worker is saved only when the bean's editable flag is 1. Otherwise an
                // info dialog opens, and its button only closes it.
                if (mode == 1) {
                    if (workerData.getEditable() == 1) {
                        submitWorker();
                    } else {
                        AlertDialogToConnect dialogToOperatePersonHint = new AlertDialogToConnect(getContext(), "该作业人员已经联动了动工卡，无法操作", "取消", "我知道了");
                        dialogToOperatePersonHint.setOnDialogClickLisenter(() -> {
                            dialogToOperatePersonHint.dismiss();
                        });
                        dialogToOperatePersonHint.show();
                    }
                } else {
                    submitWorker();
                }

                break;
        }
    }

    //恢复透明
    private void resetWindowAlpha() {
        // Called by the sheet's dismiss listener to undo the 0.5 alpha set in showPicSourcePopup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the location helper started in initView.
        locationHelper.destroyLocation();
    }

    /**
     * 事件监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEducationPerson(BundleMessageEvent event) {
        // Reacts only to "select_common_person" events whose map carries type 10, as sent for the
        // name picker. Each of id, name and account is copied only when non-empty, so a blank
        // value keeps what the form already holds. The id becomes user_id on submit.
        if (event.getAction().equals("select_common_person")) {
            HashMap map = (HashMap) event.getData();
            if (map != null) {
                int type = (int) map.get("type");
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) map.get("bean");
                if (type == 10) {
                    if (personBean != null) {
                        if (!TextUtils.isEmpty(personBean.getId())) {
                            userId = personBean.getId();
                        }
                        if (!TextUtils.isEmpty(personBean.getName())) {
                            et_worker_name.setText(personBean.getName());
                        }
                        if (!TextUtils.isEmpty(personBean.getAccount())) {
                            et_worker_tel.setText(personBean.getAccount());
                        }
                    }
                }
            }
        }
    }

}
