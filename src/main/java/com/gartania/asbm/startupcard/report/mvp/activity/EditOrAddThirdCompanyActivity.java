/*
 * Lets the user add or edit a contractor company and its certificates, where each certificate
 * holds up to three photo URLs plus issue and validity dates, and then submits it to the server.
 * The launching intent supplies the mode (0 add, 1 edit), the work type id and, when editing, the
 * company bean, whose attachment JSON is unpacked into the three photo fields. The adapter reports
 * row actions through a listener that records the row in selectedCertificateIndex, and the date
 * picker and upload callbacks later write into that row. Photos are picked with PictureSelector
 * and uploaded one request per image by SendPicturePresenter, and the row is filled once the
 * uploaded addresses match the selection count. Saving packs the photos back into attachment JSON,
 * calls add or edit, and posts a list refresh event before finishing.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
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
import com.veldelia.safe.common.customview.recycleview.RecycleViewDivider;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.AddCertificateAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the IPostOnePictureView of picturePresenter: the presenter pulls the multipart body
 * from getRequestPartList and reports back through showPostPicSuccessResult and
 * showPostFailResult.
 */
public class EditOrAddThirdCompanyActivity extends HttpBaseActivity implements IPostOnePictureView {

    private PopupWindow bottomPopup; // 底部弹窗
    /**
     * The album picker is allowed this value minus the photos already selected, e.g. 3 - 1 = 2
     * more.
     */
    private int maxPhotoCount = 3; // 最多选择三张照片
    /**
     * Read by the picker listener to choose which field receives the date and which ordering check
     * applies.
     */
    public int dateType; // 当前选择日期类型的索引，1-颁发日期；2-有效期日期
    /**
     * Also passed to the adapter; it picks the add or edit endpoint and decides whether an id is
     * sent on save.
     */
    public int actionType; // 当前操作类型，0-新增；1-编辑
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_third_company_name)
    public EditText et_third_company_name;
    @BindView(R.id.et_company_code)
    public EditText et_company_code;
    @BindView(R.id.ll_company_code)
    public LinearLayout ll_company_code;
    @BindView(R.id.tv_card_type)
    public TextView tvCardType;
    @BindView(R.id.tv_company_delete)
    public TextView tv_company_delete;
    @BindView(R.id.tv_dgk_type)
    public TextView tv_dgk_type;
    @BindView(R.id.oneRecyclerView)
    public RecyclerView oneRecyclerView;
    private AddCertificateAdapter certificateAdapter;
    /**
     * Created in initEvent and handed to the adapter's constructor in initData, so the adapter
     * gets whatever this field holds at that moment.
     */
    private AddCertificateAdapter.OnGroupDeleteClickListener groupDeleteListener; //分组删除监听事件
    private SendPicturePresenter picturePresenter;
    /**
     * After onAddPhoto this field points at the list object the adapter passed in, so picker
     * results appended here land in that same object.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(); // 最终选择的结果列表
    /**
     * Holds only the latest picker batch; getRequestPartList reads it by currentIndex and
     * showPostFailResult reads it by the failed index.
     */
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>(); // 待上传的图片
    /**
     * Replaced by the adapter's list in onAddPhoto; each successful upload appends its returned
     * address here.
     */
    private List<String> uploadedPaths = new ArrayList<>(); // 已上传成功的图片地址，用于回显
    /**
     * Index into pendingMedia that getRequestPartList reads when the presenter asks for the upload
     * body.
     */
    private int currentIndex = 0; // 标记当前上传的是第几张
    private Intent intent;
    /**
     * Null when the intent carries no "bean"; the edit-mode delete and save paths call getId on
     * it.
     */
    public ResponseStartUpThirdCompanyBean.DataBean companyData; // 公司详情
    /**
     * Backing list shared with the adapter; rows are changed in place and then the adapter is
     * notified.
     */
    public List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean> certificates = new ArrayList<>(); // 证书列表
    /**
     * -1 means no row is chosen: the date callback then ignores picks, and the upload callback
     * stores the address without applying it to a row.
     */
    private int selectedCertificateIndex = -1; // 当前选中的证书索引
    /**
     * Sent on save as the single element of type_ids.
     */
    public String typeId; // 当前作业类型id
    private Gson gson;

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_or_add_third_company;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        gson = new Gson();

        intent = getIntent();
        // A missing "type" extra defaults to 0, the add mode.
        actionType = intent.getIntExtra("type", 0);
        typeId = intent.getStringExtra("type_id");
        tvCardType.setText(StringUtil.getWorkTypeName(typeId));
        // May be null; initData checks it before filling the form.
        companyData = (ResponseStartUpThirdCompanyBean.DataBean) intent.getSerializableExtra("bean");
        if (actionType == 0) {
            tvTitle.setText("添加承包商企业");
        } else {
            tvTitle.setText("编辑承包商企业");
        }

        // Uses the fixed label when there is no template or its name is empty; otherwise the
        // template's name gets the type suffix.
        if (Constants.template == null || TextUtils.isEmpty(Constants.template.getTh_donggongka())) {
            tv_dgk_type.setText("动工卡类型：");
        } else {
            tv_dgk_type.setText(Constants.template.getTh_donggongka() + "类型：");
        }

        ivRight.setVisibility(View.GONE);

        // The picker has to exist before any row asks for a date, because the row callbacks call
        // timePicker.show() directly.
        initPickerView();

        tv_company_delete.setVisibility(View.GONE);
    }

    @Override
    public void initData(Context mContext) {
        picturePresenter = new SendPicturePresenter(this, this);
        // General HTTP presenter used for the save and delete calls; picturePresenter handles only
        // the photo uploads.
        presenter = new HttpBasePresenter<>(this, this, "URL_BFF");
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a 3dp divider in the light grey colour.
        oneRecyclerView.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, DisplayUtil.dip2px(mContext, 3.0F), getResources().getColor(R.color.color_f4f4f4)));

        // Only a launch that carries a bean fills the form; an empty code is written as an empty
        // string so the field shows nothing.
        if (companyData != null) {
            et_third_company_name.setText(companyData.getName());
            if (!TextUtils.isEmpty(companyData.getCode())) {
                et_company_code.setText(companyData.getCode());
            } else {
                et_company_code.setText("");
            }
            if (companyData.getCertificates() != null && companyData.getCertificates().size() > 0) {
                // 第一条列表需要默认展开，其余收起
                companyData.getCertificates().get(0).setExpand(true);
                for (int i = 0; i < companyData.getCertificates().size(); i++) {
                    // 将附件JSON解析后分别赋值给三张证书照片字段
                    if (!TextUtils.isEmpty(companyData.getCertificates().get(i).getAttachment()) && companyData.getCertificates().get(i).getAttachment().contains("[") && companyData.getCertificates().get(i).getAttachment().contains("]")) {
                        List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean> attachmentBeans = null;
                        try {
                            // Malformed JSON is caught and treated as no attachments, so one bad
                            // row does not stop the loop over the others.
                            attachmentBeans = gson.fromJson(companyData.getCertificates().get(i).getAttachment(), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean>>() {
                            }.getType());
                        } catch (JsonSyntaxException exception) {
                            attachmentBeans = null;
                        }
                        if (attachmentBeans != null) {
                            // The first three entries map to pic1..pic3 in order; with two entries
                            // pic3 keeps its prior value, and entries past the third are ignored.
                            if (attachmentBeans.size() >= 1) {
                                companyData.getCertificates().get(i).setCertificate_pic1(attachmentBeans.get(0).getUrl());
                            }
                            if (attachmentBeans.size() >= 2) {
                                companyData.getCertificates().get(i).setCertificate_pic2(attachmentBeans.get(1).getUrl());
                            }
                            if (attachmentBeans.size() >= 3) {
                                companyData.getCertificates().get(i).setCertificate_pic3(attachmentBeans.get(2).getUrl());
                            }
                        }
                    }
                }
                // The list holds the same bean objects as companyData, so edits made through the
                // adapter also change companyData's certificates.
                certificates.addAll(companyData.getCertificates());
            }
        }

        // The adapter receives the mode and the shared list, and its row callbacks arrive through
        // groupDeleteListener.
        certificateAdapter = new AddCertificateAdapter(this, actionType, certificates, groupDeleteListener);
        oneRecyclerView.setAdapter(certificateAdapter);
    }

    @Override
    public void initEvent(Context mContext) {
        groupDeleteListener = new AddCertificateAdapter.OnGroupDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the row at the position the adapter reports, then redraws every row.
                certificates.remove(position);
                certificateAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPhoto(int cno, List<String> uploadedPaths, ArrayList<LocalMedia> selectedMedia) {
                // The row and the adapter's photo lists are stored first, so the later picker
                // result and upload callbacks write into that row.
                selectedCertificateIndex = cno;
                EditOrAddThirdCompanyActivity.this.selectedMedia = selectedMedia;
                EditOrAddThirdCompanyActivity.this.uploadedPaths = uploadedPaths;

                RxPermissions rxPermissions = new RxPermissions(EditOrAddThirdCompanyActivity.this);
                // The explanation dialog appears only when at least one of the four permissions is
                // missing; the request below runs either way and hides the dialog when its result
                // arrives.
                if (!rxPermissions.isGranted("android.permission.CAMERA") || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") || !rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") || !rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                    showPermissionHintDialog(2, "为了实现记录保存承包商企业、企业信息图片、位置信息等功能");
                }
                rxPermissions
                        .request(
                                "android.permission.CAMERA",
                                "android.permission.WRITE_EXTERNAL_STORAGE",
                                "android.permission.ACCESS_COARSE_LOCATION",
                                "android.permission.ACCESS_FINE_LOCATION"
                        )
                        .subscribe(granted -> {
                            hidePermissionHintDialog();
                            // The photo source popup opens only when every requested permission is
                            // granted; any denial shows the toast instead.
                            if (granted) {
                                showPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onCertificateData(int cno) {
                selectedCertificateIndex = cno;
                // 1 marks the issue date; the picker listener reads it to pick the field and the
                // check.
                dateType = 1;
                timePicker.show();
            }

            @Override
            public void onCertificateDeadline(int cno) {
                selectedCertificateIndex = cno;
                // 2 marks the validity date, which is checked against the stored issue date.
                dateType = 2;
                timePicker.show();
            }
        };
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, and only CHOOSE_REQUEST is handled, which both the album
        // and the camera return under.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                    pendingMedia.clear(); // 清空上次待处理
                    selectedMedia.addAll(result); // 保存完整结果
                    pendingMedia.addAll(result); // 加入待处理队列
                    // 遍历 result 并上传
                    showLoading();
                    // Issues one postPicture per image and passes i as the index that is echoed
                    // back to showPostFailResult; currentIndex is set just before each call for
                    // getRequestPartList to read.
                    for (int i = 0; i < pendingMedia.size(); i++) {
                        currentIndex = i; // 设置当前上传的图片索引
                        picturePresenter.postPicture(false, i);
                    }
                    break;
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds a form with the image under part name "pic" plus two watermark fields, sent as
        // "0" and an empty string.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pendingMedia.get(currentIndex).getAvailablePath());  // 获取绝对路径
        // Logs the media details and the file size before the body is built from the file.
        LoggerUtil.logFileInfo(pendingMedia.get(currentIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        MediaType mediaType = MediaType.parse("multipart/form-data");
        RequestBody requestBody = RequestBody.create(mediaType, file);
        builder.addFormDataPart("pic", file.getName(), requestBody);
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostFailResult(int index) {
        if (index != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (pendingMedia.size() > index) {
                    // Dropping the failed image, at this index of pendingMedia, lowers the selection
                    // count, so the address-versus-selection comparison in the success callback can
                    // still be met by the remaining uploads. An index of -1 or one outside the batch
                    // leaves the selection untouched.
                    PictureUtil.removeSame(selectedMedia, pendingMedia.get(index));
                }
            }
        }
    }

    /**
     * Addresses are appended in the order the responses arrive, so photo slots follow arrival
     * order rather than pick order.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // 添加新上传成功的地址
        uploadedPaths.add(bean.getData());

        // With no row selected the address is kept in uploadedPaths but not written to any
        // certificate.
        if (selectedCertificateIndex != -1) {
            // The row is written only when every selected image has an address: with two picked,
            // the first success gives 1 != 2 and does nothing, the second gives 2 == 2, which sets
            // pic1 and pic2, clears pic3 to "" and hides loading.
            if (uploadedPaths.size() == selectedMedia.size()) {
                certificates.get(selectedCertificateIndex).setCertificate_pic1(uploadedPaths.size() >= 1 ? uploadedPaths.get(0) : "");
                certificates.get(selectedCertificateIndex).setCertificate_pic2(uploadedPaths.size() >= 2 ? uploadedPaths.get(1) : "");
                certificates.get(selectedCertificateIndex).setCertificate_pic3(uploadedPaths.size() >= 3 ? uploadedPaths.get(2) : "");
                // Only the affected row is redrawn.
                certificateAdapter.notifyItemChanged(selectedCertificateIndex);
                hideLoading();
            }
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_company_delete, R.id.add_step, R.id.tv_company_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            case R.id.add_step:
                // The new blank certificate becomes the only expanded row: all rows are collapsed
                // first, then the last one is expanded.
                certificates.add(new ResponseStartUpThirdCompanyBean.DataBean.CertificateBean());
                for (int i = 0; i < certificates.size(); i++) {
                    certificates.get(i).setExpand(false);
                }
                certificates.get(certificates.size() - 1).setExpand(true);
                certificateAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_company_delete: // 删除
                // Delete acts only in edit mode; editable 1 asks for confirmation, and any other
                // value shows a dialog saying the company is linked to a card and cannot be
                // changed.
                if (actionType == 1) {
                    if (companyData.getEditable() == 1) {
                        showDeleteConfirmDialog();
                    } else {
                        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(getContext(), "该承包商企业已经关联了动工卡，无法操作", "取消", "我知道了");
                        alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
                        alertDialogToConnect.show();
                    }
                }
                break;
            case R.id.tv_company_save: // 保存
                // Each row needs a certificate name and number, and the first empty one stops the
                // save with a toast; an empty list goes straight to saveCompany.
                if (certificates != null && !certificates.isEmpty()) {
                    for (int z = 0; z < certificates.size(); z++) {
                        if (TextUtils.isEmpty(certificates.get(z).getCertificate_name())) {
                            showToast("证书名称不能为空");
                            return;
                        }
                        if (TextUtils.isEmpty(certificates.get(z).getCertificate_number())) {
                            showToast("证书编号不能为空");
                            return;
                        }
                    }
                }
                saveCompany();
                break;
        }
    }

    /**
     * 新增、编辑承包商企业
     */
    private void saveCompany() {
        HashMap<String, Object> saveParams = new HashMap<>();
        // type_ids is sent as a list holding only the current work type id.
        List<String> typeIdsList = new ArrayList<>();
        typeIdsList.add(typeId);
        saveParams.put("type_ids", typeIdsList);
        saveParams.put("name", et_third_company_name.getText().toString().trim()); // 公司名称
        saveParams.put("code", et_company_code.getText().toString().trim());
        // For each row, the non-empty pic1..pic3 are packed in order into an attachment JSON
        // array, or null when there are none; e.g. with pic1 and pic3 set the array has two
        // entries, which initData later reads back as pic1 and pic2.
        if (certificates != null && !certificates.isEmpty()) {
            for (int j = 0; j < certificates.size(); j++) {
                List<ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean> attachmentBeans = new ArrayList<>();
                if (!TextUtils.isEmpty(certificates.get(j).getCertificate_pic1())) {
                    ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean attachmentBean = new ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean();
                    attachmentBean.setUrl(certificates.get(j).getCertificate_pic1());
                    attachmentBeans.add(attachmentBean);
                }
                if (!TextUtils.isEmpty(certificates.get(j).getCertificate_pic2())) {
                    ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean attachmentBean = new ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean();
                    attachmentBean.setUrl(certificates.get(j).getCertificate_pic2());
                    attachmentBeans.add(attachmentBean);
                }
                if (!TextUtils.isEmpty(certificates.get(j).getCertificate_pic3())) {
                    ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean attachmentBean = new ResponseStartUpThirdCompanyBean.DataBean.CertificateBean.AttachmentBean();
                    attachmentBean.setUrl(certificates.get(j).getCertificate_pic3());
                    attachmentBeans.add(attachmentBean);
                }
                if (!attachmentBeans.isEmpty()) {
                    certificates.get(j).setAttachment(gson.toJson(attachmentBeans));
                } else {
                    certificates.get(j).setAttachment(null);
                }
                // certificate_type is always "6"; validity_type is "2" when a validity date is set
                // and "1" otherwise.
                certificates.get(j).setCertificate_type("6");
                if (!TextUtils.isEmpty(certificates.get(j).getValidity_date())) {
                    certificates.get(j).setValidity_type("2");
                } else {
                    certificates.get(j).setValidity_type("1");
                }
            }
            // The list itself, with its beans changed above, goes into the request, so those
            // changes stay on the shared beans even if the call fails.
            saveParams.put("certificates", certificates);
        }

        // company_id comes from shared preferences and defaults to an empty string.
        saveParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (actionType == 1) {
            // Only edit mode sends the id, taken from companyData.
            saveParams.put("id", companyData.getId());
        }

        // The mode chooses the add or edit call; on success a toast and the refresh event come
        // before finish, and onFailure does nothing, leaving the form open.
        presenter.getData(actionType == 0 ? presenter.dataManager.addNewThirdCompany(saveParams) : presenter.dataManager.editNewThirdCompany(saveParams), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast(actionType == 0 ? "新增成功" : "编辑成功");
                EventBus.getDefault().post(new BundleMessageEvent("", "third_company_list_refresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }

    // 日期选择器
    private TimePickerView timePicker;

    /**
     * The picker shows year, month and day only.
     */
    private void initPickerView() {
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar selectedDate = Calendar.getInstance();
        // Allows years from 100 before to 100 after the current year Y, starts on today's date,
        // and does not wrap around.
        timePicker.setRange(selectedDate.get(Calendar.YEAR) - 100, selectedDate.get(Calendar.YEAR) + 100);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Picks are ignored until a row has reported its index.
                if (selectedCertificateIndex != -1) {
                    // The date is formatted as yyyy-MM-dd, and both sides of each comparison are
                    // reparsed with that pattern, so only the day counts.
                    String serverTime = DateUtil.date2String(date, "yyyy-MM-dd");
                    // An issue date later than the stored validity date is rejected; the same day
                    // passes.
                    if (dateType == 1 && !TextUtils.isEmpty(certificates.get(selectedCertificateIndex).getValidity_date())) {
                        try {
                            if (DateUtil.string2Date(serverTime, "yyyy-MM-dd").getTime() > DateUtil.string2Date(certificates.get(selectedCertificateIndex).getValidity_date(), "yyyy-MM-dd").getTime()) {
                                showToast("发证日期不能大于证书有效期！");
                                return;
                            }
                        } catch (ParseException e) {
                            // A stored date that fails to parse skips the check, and the pick is
                            // still saved.
                            e.printStackTrace();
                        }
                    } else if (dateType == 2 && !TextUtils.isEmpty(certificates.get(selectedCertificateIndex).getIssue_date())) {
                        try {
                            if (DateUtil.string2Date(serverTime, "yyyy-MM-dd").getTime() < DateUtil.string2Date(certificates.get(selectedCertificateIndex).getIssue_date(), "yyyy-MM-dd").getTime()) {
                                showToast("证书有效期必须大于发证日期！");
                                return;
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                    if (dateType == 1) {
                        certificates.get(selectedCertificateIndex).setIssue_date(serverTime);
                    } else if (dateType == 2) {
                        certificates.get(selectedCertificateIndex).setValidity_date(serverTime);
                    }
                    // Redraws only the edited row so the adapter shows the new date.
                    certificateAdapter.notifyItemChanged(selectedCertificateIndex);
                }
            }
        });
    }

    /**
     * 选择第 position 张资质证书的图片来源（相册/相机）
     */
    public void showIconSelectDialog(int position) {
        // Records the row and opens the source popup directly, without the permission request that
        // onAddPhoto makes.
        selectedCertificateIndex = position;
        showPhotoPopup();
    }

    private void showPhotoPopup() {
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = popupView.findViewById(R.id.tv_album);
        TextView tvCamera = popupView.findViewById(R.id.tv_camera);
        TextView tvCancel = popupView.findViewById(R.id.tv_cancel);

        // Full-width popup anchored to the bottom of the screen; focusable and outside-touchable,
        // so taps outside it dismiss it.
        bottomPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        bottomPopup.setOutsideTouchable(true);
        bottomPopup.setFocusable(true);

        // Dims the activity to half alpha while the popup is up; the dismiss listener sets it back
        // to 1.0.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        bottomPopup.setOnDismissListener(this::restoreWindowAlpha);
        bottomPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        bottomPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // All three options share one handler that tells them apart by view id.
        View.OnClickListener listener = v -> onPhotoOptionClick(v);

        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    private void onPhotoOptionClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_album) {
            // The album limit is the remaining slots, e.g. 3 - 0 = 3 for an empty row, and at
            // least one image is required.
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine()) //设置相册、相机压缩
                    .setSandboxFileEngine(new MeSandboxFileEngine()) //相册沙盒文件，还原绝对文件地址
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxPhotoCount - selectedMedia.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);

        } else if (id == R.id.tv_camera) {
            // The camera path sets no count limit and reports under the same CHOOSE_REQUEST as the
            // album.
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())//设置相册、相机压缩
                    .setSandboxFileEngine(new MeSandboxFileEngine())//相机沙盒文件，还原绝对文件地址
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }

        // Runs after every option, so cancel just closes the popup, and dismissal triggers the
        // alpha restore.
        closePopupWindow();
    }

    public void closePopupWindow() {
        if (bottomPopup != null && bottomPopup.isShowing()) {
            //调用dismiss 之前，先判断当前PopupWindow是否正在展示
            bottomPopup.dismiss();
            // Cleared after dismiss, so a second close call does nothing.
            bottomPopup = null;
        }
    }

    private void showDeleteConfirmDialog() {
        // Confirmation dialog; only the confirm button leads to the delete request.
        AlertDialogToDelete alertDeleteDialog = new AlertDialogToDelete(getContext(), R.mipmap.depart_to_history, "是否确认删除", "取消", "确认"); //删除确认
        alertDeleteDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                alertDeleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // The delete request is sent before the dialog is dismissed.
                deleteCompany();
                alertDeleteDialog.dismiss();
            }
        });
        alertDeleteDialog.show();
    }

    /**
     * 删除第三方公司
     */
    private void deleteCompany() {
        // Deletes by companyData's id together with the company id from shared preferences and
        // fixed tag and tab values.
        HashMap<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        params.put("tag", "multi");
        params.put("id", companyData.getId());
        params.put("tab", "thirdPart");
        // On success it posts the same refresh event as save and finishes; onFailure does nothing.
        presenter.getData(presenter.dataManager.deleteCompany(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("删除成功");
                EventBus.getDefault().post(new BundleMessageEvent("", "third_company_list_refresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
