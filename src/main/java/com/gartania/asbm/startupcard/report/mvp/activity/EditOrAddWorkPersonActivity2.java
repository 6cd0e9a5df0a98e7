/*
 * Lets the user add or edit one worker: company, name, mobile, ID card number, and a list of work
 * groups, each holding work types, person types and certificates with validity dates and up to
 * three photos. initView reads the intent extras and builds the two option lists, initEvent
 * creates the text watchers and the adapter callback, and initData builds the presenters and the
 * adapter; when type is not 0 it also loads the stored worker through getData and fillWorker. The
 * fields workPosition, certificatePosition and dateType record which group and certificate a
 * dialog, the date picker or a photo upload will write into, so those results depend on the click
 * that set them. Saving checks the inputs, then submitWorker posts one nested payload, posts a
 * refresh event on EventBus and closes the screen.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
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
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.AddCertificateWorkClassAdapter;
import com.gartania.asbm.startupcard.report.adapter.ThirdCompanyPersonWorkTypeAdapter;
import com.gartania.asbm.startupcard.report.bean.AddOrEditThirdPersonBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.ResponseThirdWorkListBean;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog3;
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

/**
 * Implements IPostOnePictureView so that SendPicturePresenter can take multipart parts from
 * getRequestPartList and report each upload to showPostPicSuccessResult or showPostFailResult.
 */
public class EditOrAddWorkPersonActivity2 extends BaseActivity implements IPostOnePictureView {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_worker_company)
    public EditText et_worker_company;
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
    @BindView(R.id.ll_id_card)
    public LinearLayout ll_id_card;
    @BindView(R.id.et_id_card)
    public EditText et_id_card;
    @BindView(R.id.oneRecyclerView)
    public RecyclerView oneRecyclerView;
    @BindView(R.id.tv_work_person_save)
    public TextView tv_work_person_save;
    /**
     * getData sends page and list_rows as page and page_size, and only the first worker in the
     * result is used.
     */
    public int page = 1;
    public int list_rows = 10;
    public AddCertificateWorkClassAdapter adapter;
    /**
     * Backing list of the adapter, one entry per work group. The dialogs, the date picker, photo
     * uploads and delete all change it in place, then refresh the adapter.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean> works = new ArrayList<>();
    /**
     * -1 means no group is selected. Date, upload and dialog results are written only when the
     * matching position is not -1.
     */
    private int workPosition = -1;
    private int certificatePosition = -1;
    public AddCertificateWorkClassAdapter.IonSlidingViewClickListener clickListener;
    /**
     * 0 shows the add title and starts with one preset group; 1 shows the edit title. Any value
     * other than 0 loads the stored worker in initData, and the value is also passed to the
     * adapter.
     */
    private int type;
    private Intent intent;
    private String contractorCompanyId;
    private String contractorId;
    private String projectId;
    private String personId;
    private String companyName;
    private String workerName;
    private String mobile;
    private String idCardNumber;
    private ResponseStartUpThirdCompanyWorkerBean.DataBean dataBean;
    /**
     * Turns on the duplicate check in the text watchers. It is set only after fillWorker has
     * filled the fields, so the setText calls made while loading do not trigger a check.
     */
    public boolean dataLoaded;
    /**
     * Work type value from the intent. It is preset on the first group in add mode, and the dialog
     * marks that option as not clickable for the first group.
     */
    private String typeId;
    public ReportUpdateHintDialog3 updateHintDialog;
    public Dialog workTypeDialog;
    public Dialog personTypeDialog;
    public AlertDialogDefault deleteDialog;
    /**
     * Set by the adapter before the picker opens: 0 writes the validity start, 1 the validity end
     * and 2 the review date.
     */
    private int dateType;
    private PopupWindow popupWindow;
    private TimePickerView timePickerView;
    /**
     * Photo slots per certificate. The album limit is this minus the photos already selected, so
     * with 1 photo the user can pick up to 2.
     */
    private int maxSelectNum = 3;
    /**
     * Holds the adapter's media list for the target certificate, handed over in onAddPhoto. New
     * picks are appended to it, and failed uploads are removed from it.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Only the batch returned by the latest pick; getRequestPartList and showPostFailResult index
     * into it.
     */
    private ArrayList<LocalMedia> uploadMedia = new ArrayList<>();
    /**
     * Holds the adapter's list of already uploaded paths for the target certificate. Each
     * successful upload appends the server path returned for it.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    private SendPicturePresenter picturePresenter;
    /**
     * Index into uploadMedia of the file that getRequestPartList puts into the request.
     */
    private int uploadIndex = 0;
    /**
     * Option beans shown in the two type dialogs. The dialog adapters toggle their checked flags
     * directly, and the confirm handlers read them back.
     */
    public ArrayList<RectificationBean> personTypes = new ArrayList<>();
    public ArrayList<RectificationBean> workTypes = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_or_add_work_person2;
    }

    @Override
    public void initView(View view) {
        // Extras: type picks add or edit mode, type_id is the preset work type, third_part_id
        // becomes contractor_company_id, and id is the stored person to load and to update on
        // save.
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        typeId = intent.getStringExtra("type_id");
        contractorCompanyId = intent.getStringExtra("third_part_id");
        contractorId = intent.getStringExtra("contractor_id");
        personId = intent.getStringExtra("id");
        projectId = intent.getStringExtra("project_id");
        companyName = intent.getStringExtra("company_name");
        dataBean = (ResponseStartUpThirdCompanyWorkerBean.DataBean) intent.getSerializableExtra("bean");
        ivRight.setVisibility(View.GONE);
        initPickerView();
        // Add mode starts with one group preset to typeId and fills the company field from the
        // extra. Edit mode leaves works empty until getData returns.
        if (type == 0) {
            tvTitle.setText("添加作业人员");
            addItem(true);
            if (!TextUtils.isEmpty(companyName)) {
                et_worker_company.setText(companyName);
            }
        } else if (type == 1) {
            tvTitle.setText("编辑作业人员");
        }
        // The company field can't be edited; it is filled only from the extra or from the loaded
        // record.
        et_worker_company.setClickable(false);
        et_worker_company.setFocusable(false);
        et_worker_company.setEnabled(false);
        // Both option lists are built before any group click, so the dialogs have choices on first
        // open.
        initWorkTypes();
        initPersonTypes();
    }

    //人员类型
    private void initPersonTypes() {
        personTypes.clear();
        RectificationBean bean = new RectificationBean();
        bean.setChecked(false);
        bean.setType("2");
        bean.setName("作业人");
        personTypes.add(bean);
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked(false);
        bean1.setType("1");
        bean1.setName("监护人");
        personTypes.add(bean1);
    }

    //作业类型
    private void initWorkTypes() {
        workTypes.clear();
        if (Constants.workTypeList.size() > 0){
            RectificationBean bean = new RectificationBean();
            for (int i = 0;i<Constants.workTypeList.size();i++){
                if (!"11".equals(Constants.workTypeList.get(i).getId())){
                    bean = new RectificationBean();
                    bean.setType(Constants.workTypeList.get(i).getId());
                    bean.setName(Constants.workTypeList.get(i).getType());
                    bean.setChecked(false);
                    workTypes.add(bean);
                }
            }
            // Returning here keeps the cached entries from being appended after the in-memory
            // ones.
            return;
        }
        // The cached beans are mapped the same way as the in-memory list. If neither source has
        // entries, workTypes stays empty and the dialog shows no choices.
        List<RectificationBean> list = SpUtils.getDataList(EditOrAddWorkPersonActivity2.this, "VELDELIA_WORK_TICKET_TYPE",RectificationBean.class);
        if (list.size() > 0){
            for (int j = 0;j<list.size();j++){
                if (!"11".equals(list.get(j).getId())){
                    RectificationBean bean = new RectificationBean();
                    bean.setType(list.get(j).getId());
                    bean.setName(list.get(j).getType());
                    bean.setChecked(false);
                    workTypes.add(bean);
                }
            }
        }
    }

    @Override
    public void initEvent(Context context) {
        et_worker_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when both name and mobile are non-empty. Each edit to either field
                // sends a new duplicate query.
                if (dataLoaded && !TextUtils.isEmpty(s.toString().trim())) {
                    if (!TextUtils.isEmpty(et_worker_tel.getText().toString().trim())) {
                        checkWorkerExists();
                    }
                }
            }
        });
        et_worker_tel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (dataLoaded && !TextUtils.isEmpty(s.toString().trim())) {
                    if (!TextUtils.isEmpty(et_worker_name.getText().toString().trim())) {
                        checkWorkerExists();
                    }
                }
            }
        });
        // Adapter callbacks, each passing the row of the group or certificate the user acted on.
        clickListener = new AddCertificateWorkClassAdapter.IonSlidingViewClickListener() {
            @Override
            public void onWorkTypeClick(int position) {
                // Stored so that confirmWorkTypes knows which group receives the selection.
                workPosition = position;
                // When the group already has types, every option is reset and then re-checked from
                // the group. Otherwise the list is rebuilt unchecked by initWorkTypes.
                if (works.get(workPosition).getTszy_types() != null && !works.get(workPosition).getTszy_types().isEmpty()) {
                    for (int i = 0; i < workTypes.size(); i++) {
                        workTypes.get(i).setChecked(false);
                        // Clearing the id keeps server ids from a group opened earlier out of this
                        // group's selection.
                        workTypes.get(i).setId(null);
                        if (type == 0 || type == 1) {//添加或编辑
                            // In add or edit mode, the option equal to typeId is marked not
                            // clickable on the first group only. Every other case leaves all
                            // options clickable.
                            if (position == 0) {
                                if (!TextUtils.isEmpty(typeId) && workTypes.get(i).getType().equals(typeId)) {
                                    workTypes.get(i).setClickable(false);
                                } else {
                                    workTypes.get(i).setClickable(true);
                                }
                            } else {
                                workTypes.get(i).setClickable(true);
                            }
                        } else {
                            workTypes.get(i).setClickable(true);
                        }
                        for (int j = 0; j < works.get(workPosition).getTszy_types().size(); j++) {
                            if (!TextUtils.isEmpty(works.get(workPosition).getTszy_types().get(j).getVal())) {
                                // Matches on the value and copies the group's stored id onto the
                                // option, so confirming sends the existing id back. For example, a
                                // group entry {id "35", val "3"} checks the option whose type is
                                // "3" and gives it id "35".
                                if(workTypes.get(i).getType().equals(works.get(workPosition).getTszy_types().get(j).getVal())) {
                                    workTypes.get(i).setId(works.get(workPosition).getTszy_types().get(j).getId());
                                    workTypes.get(i).setType(works.get(workPosition).getTszy_types().get(j).getVal());
                                    workTypes.get(i).setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    initWorkTypes();
                }
                showWorkTypeDialog();//作业类型
            }

            @Override
            public void onWorkPerSonTypeClick(int position) {
                workPosition = position;
                // Same reset-and-match as for work types, with the group's person types and
                // personTypes. No option is ever locked here.
                if (works.get(workPosition).getTszy_work_types() != null && !works.get(workPosition).getTszy_work_types().isEmpty()) {
                    for (int i = 0; i < personTypes.size(); i++) {
                        personTypes.get(i).setChecked(false);
                        personTypes.get(i).setId(null);
                        for (int j = 0; j < works.get(workPosition).getTszy_work_types().size(); j++) {
                            if (!TextUtils.isEmpty(works.get(workPosition).getTszy_work_types().get(j).getVal())) {
                                if(personTypes.get(i).getType().equals(works.get(workPosition).getTszy_work_types().get(j).getVal())) {
                                    personTypes.get(i).setId(works.get(workPosition).getTszy_work_types().get(j).getId());
                                    personTypes.get(i).setType(works.get(workPosition).getTszy_work_types().get(j).getVal());
                                    personTypes.get(i).setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    initPersonTypes();
                }
                showPersonTypeDialog();//人员类型
            }

            @Override
            public void onCertificateDeadline(int type, int workPosition, int certificatePosition) {
                // The positions are copied to the activity fields, which the parameters shadow, so
                // that setCertificateDate can find the certificate later.
                dateType = type;
                EditOrAddWorkPersonActivity2.this.workPosition = workPosition;
                EditOrAddWorkPersonActivity2.this.certificatePosition = certificatePosition;
                timePickerView.show();
            }

            @Override
            public void onAddPhoto(int workPosition, int certificatePosition,List<String> photeList,ArrayList<LocalMedia> list) {
                EditOrAddWorkPersonActivity2.this.workPosition = workPosition;
                EditOrAddWorkPersonActivity2.this.certificatePosition = certificatePosition;
                // These take the adapter's own list objects. Photos picked later are appended to
                // the same lists the adapter shows.
                EditOrAddWorkPersonActivity2.this.selectedMedia = list;
                EditOrAddWorkPersonActivity2.this.uploadedPaths = photeList;
                // The photo popup opens only when the storage and both location permissions are
                // granted. Otherwise a toast asks for them.
                new RxPermissions(EditOrAddWorkPersonActivity2.this)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                showPhotoPopup();
                            } else {
                                showToast(getString(R.string.permission_location_store));
                            }
                        });
            }

            @Override
            public void onDelete(int position) {
                // Only asks for confirmation; the group is removed in the dialog's confirm
                // handler.
                if (works != null && !works.isEmpty()) {
                    if (works.size() >= position) {
                        showDeleteDialog("确认删除作业类型信息？", position);
                    }
                }
            }

            @Override
            public void onAddItem() {
                // Adds an empty group with no preset work type, unlike the first group in add
                // mode.
                addItem(false);
            }
        };
    }

    /**
     * Looks up workers by exact name and mobile within the contractor company, or "0" when there
     * is none, and within the project when one is set. A non-empty result only shows a duplicate
     * toast and does not stop saving. Failures are ignored.
     */
    private void checkWorkerExists() {
        HashMap<String, Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(contractorCompanyId)) {
            map.put("contractor_company_id", contractorCompanyId);
        } else {
            map.put("contractor_company_id", "0");
        }
        map.put("service", "contractor");
        if (!TextUtils.isEmpty(projectId)) {
            map.put("project_id", projectId);
        } else {
            map.remove("project_id");
        }
        map.put("exact_name", et_worker_name.getText().toString().trim());
        map.put("mobile", et_worker_tel.getText().toString().trim());
        presenter.getData(presenter.dataManager.getWorkerListNew(map), new BaseDataBridge<ResponseThirdWorkListBean>() {
            @Override
            public void onSuccess(ResponseThirdWorkListBean bean) {
                if (bean.getData() != null && bean.getData().getList() != null && bean.getData().getList().size() > 0) {
                    showToast("该人员已经存在，请勿重复创建！");
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Loads the stored worker, filtered by company, project and person_ids=personId. The first
     * item goes to fillWorker, and only then is dataLoaded set. An empty result leaves dataLoaded
     * false, which keeps the duplicate check off.
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        if (EmptyUtils.isNotEmpty(contractorCompanyId)) {
            map.put("contractor_company_id", contractorCompanyId);
        } else {
            map.put("contractor_company_id", "0");
        }
        map.put("service", "contractor");
        if (!TextUtils.isEmpty(projectId)) {
            map.put("project_id", projectId);
        } else {
            map.remove("project_id");
        }
        if (!TextUtils.isEmpty(personId)) {
            map.put("person_ids", personId);
        } else {
            map.remove("person_ids");
        }
        map.put("page", page);
        map.put("page_size", list_rows);

        presenter.getData(presenter.dataManager.getWorkerListNew(map), new BaseDataBridge<ResponseThirdWorkListBean>() {
            @Override
            public void onSuccess(ResponseThirdWorkListBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getList() != null && !bean.getData().getList().isEmpty()) {
                    fillWorker(bean.getData().getList().get(0));
                    dataLoaded = true;
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Setting the flag on failure still lets the duplicate check run for manual input.
                dataLoaded = true;
            }
        });
    }

    /**
     * Builds a year-month-day picker that starts on today, does not wrap around, and covers 100
     * years either side of the current year. A picked date goes to setCertificateDate.
     */
    private void initPickerView() {
        timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 100);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(this::setCertificateDate);
    }

    /**
     * Formats the picked date as yyyy-MM-dd and checks it against the opposite bound already
     * stored on the certificate. Both dates are taken at midnight, so the difference is whole
     * days. An end date before the start, or a start date after the end, is rejected, and so is a
     * difference of zero. A review date (dateType 2) is never checked.
     */
    private void setCertificateDate(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        if (workPosition != -1 && certificatePosition != -1) {
            String storedStart = works.get(workPosition).getCertificates().get(certificatePosition).getValidity_date_start();
            String storedEnd = works.get(workPosition).getCertificates().get(certificatePosition).getValidity_date_end();
            if (!TextUtils.isEmpty(storedStart)) {
                if (dateType == 1) {
                    String dateStart = storedStart + " 00:00:00";
                    String dateEnd = time + " 00:00:00";
                    long startTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateStart);
                    long endTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateEnd);
                    if (endTimes < startTimes) {
                        showToast("结束时间不能小于开始时间！");
                        return;
                    }
                    long diff = endTimes - startTimes;
                    // The millisecond difference is split into days, hours and minutes. For
                    // example, 172,800,000 ms gives 2 days, 0 hours and 0 minutes, and only all
                    // three being zero counts as equal.
                    long day = diff / (24 * 60 * 60 * 1000);
                    long hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                    long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000));
                    LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                    if (day == 0 && hour == 0 && min == 0) {
                        showToast("结束时间不能等于开始时间！");
                        return;
                    }
                }
            }
            if (!TextUtils.isEmpty(storedEnd)) {
                // Mirror of the check above: a new start date is compared against the stored end
                // date.
                if (dateType == 0) {
                    String dateStart = time + " 00:00:00";
                    String dateEnd = storedEnd + " 00:00:00";
                    long startTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateStart);
                    long endTimes = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateEnd);
                    if (startTimes > endTimes) {
                        showToast("开始时间不能大于结束时间！");
                        return;
                    }
                    long diff = endTimes - startTimes;
                    long day = diff / (24 * 60 * 60 * 1000);
                    long hour = (diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000));
                    long min = ((diff % (24 * 60 * 60 * 1000)) % (60 * 60 * 1000) / (60 * 1000));
                    LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                    if (day == 0 && hour == 0 && min == 0) {
                        showToast("开始时间不能等于结束时间！");
                        return;
                    }
                }
            }
            // Writes only the field chosen by dateType and refreshes only that group's row.
            if (workPosition != -1 && certificatePosition != -1) {
                if (dateType == 0) {
                    works.get(workPosition).getCertificates().get(certificatePosition).setValidity_date_start(time);
                } else if (dateType == 1) {
                    works.get(workPosition).getCertificates().get(certificatePosition).setValidity_date_end(time);
                } else if (dateType == 2) {
                    works.get(workPosition).getCertificates().get(certificatePosition).setReview_date(time);
                }
                adapter.notifyItemChanged(workPosition);
            }
        }
    }

    private void dismissWorkTypeDialog(View v){
        workTypeDialog.dismiss();
    }

    /**
     * Builds a fresh list from the checked options. An option without a server id gets "0". The
     * list replaces the group's work types as a whole. An empty selection shows a toast and leaves
     * the dialog open.
     */
    private void confirmWorkTypes(View v){
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> typeList = new ArrayList<>();
        for (int i = 0; i < workTypes.size(); i++) {
            if (workTypes.get(i).isChecked()) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean bean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                bean.setId(!TextUtils.isEmpty(workTypes.get(i).getId()) ? workTypes.get(i).getId() : "0");
                bean.setVal(workTypes.get(i).getType());
                typeList.add(bean);
            }
        }
        if (typeList.size() > 0) {
            if (workPosition != -1) {
                works.get(workPosition).setTszy_types(typeList);
                adapter.notifyItemChanged(workPosition);
            }
            workTypeDialog.dismiss();
        } else {
            showToast("请选择作业类型！");
        }
    }

    private void dismissPersonTypeDialog(View v){
        personTypeDialog.dismiss();
    }

    /**
     * Same flow as confirmWorkTypes, but the result replaces the group's person types.
     */
    private void confirmPersonTypes(View v){
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> list = new ArrayList<>();
        for (int i = 0; i < personTypes.size(); i++) {
            if (personTypes.get(i).isChecked()) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean bean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                bean.setId(!TextUtils.isEmpty(personTypes.get(i).getId()) ? personTypes.get(i).getId() : "0");
                bean.setVal(personTypes.get(i).getType());
                list.add(bean);
            }
        }
        if (list.size() > 0) {
            if (workPosition != -1) {
                works.get(workPosition).setTszy_work_types(list);
                adapter.notifyItemChanged(workPosition);
            }
            personTypeDialog.dismiss();
        } else {
            showToast("请选择人员类型！");
        }
    }

    /**
     * Adds the underlined green "+添加作业类型" (add work type) footer to the group list.
     */
    private void addFooterView(RecyclerView mRecyclerView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, mRecyclerView, false);
        TextView footerAdd = footerView.findViewById(R.id.item_tv_footer_add_item);
        String typeString = "<font color=\"#5BBA9F\"><u>+添加作业类型</u></font>";
        footerAdd.setText(Html.fromHtml(typeString));
        adapter.setFooterView(footerView);
    }

    /**
     * Turns the nested server record into one WorksBean per group. Work type values become the
     * group's types, and the person types from all of its types are merged, with duplicates
     * dropped through contains. Each certificate is marked expanded and deduplicated the same way.
     * Groups are appended to works without clearing it first.
     */
    private void fillWorker(ResponseStartUpThirdCompanyWorkerBean.DataBean workEvent) {
        et_worker_company.setText(workEvent.getContractor_name());
        et_worker_name.setText(workEvent.getName());
        et_worker_tel.setText(workEvent.getMobile());
        et_id_card.setText(workEvent.getIdentity_card_number());
        if (workEvent.getTszy_groups() != null && !workEvent.getTszy_groups().isEmpty()) {
            for (int i = 0; i < workEvent.getTszy_groups().size(); i++) {
                ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean worksBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean();
                worksBean.setExpand(true);
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszyTypesList = new ArrayList<>();
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszyWorkTypesList = new ArrayList<>();
                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList = new ArrayList<>();
                if (workEvent.getTszy_groups().get(i).getTszy_types() != null && !workEvent.getTszy_groups().get(i).getTszy_types().isEmpty()) {
                    for (int j = 0; j < workEvent.getTszy_groups().get(i).getTszy_types().size(); j++) {
                        if (!TextUtils.isEmpty(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_type())) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean ts = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                            ts.setId(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getId());
                            ts.setVal(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_type());
                            tszyTypesList.add(ts);
                        }
                        if (workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types() != null && !workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().isEmpty()) {
                            for (int k = 0; k < workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().size(); k++) {
                                if (!TextUtils.isEmpty(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type())) {
                                    ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean ts = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
                                    ts.setId(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getId());
                                    ts.setVal(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getTszy_work_type());
                                    // contains relies on the bean's equals, so duplicates are
                                    // dropped only as far as that method treats the beans as
                                    // equal.
                                    if (!tszyWorkTypesList.contains(ts)){
                                        tszyWorkTypesList.add(ts);
                                    }
                                }
                                if (workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates() != null && !workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().isEmpty()) {
                                    for (int l = 0; l < workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().size(); l++) {
                                        // The server's certificate beans are changed in place and
                                        // then stored in the group, so the group shares those
                                        // objects.
                                        workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setExpand(true);
                                        if (!TextUtils.isEmpty(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url())) {
                                            // Splits a comma-joined URL into the three photo
                                            // fields. For example, "a,b" gives pic1 "a", pic2 "b"
                                            // and pic3 "". A URL without a comma fills only pic1.
                                            if (workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().contains(",")) {
                                                String[] split = workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url().split(",");
                                                workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(split.length >= 1 ? split[0] : "");
                                                workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic2(split.length >= 2 ? split[1] : "");
                                                workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic3(split.length >= 3 ? split[2] : "");
                                            } else {
                                                workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).setCertificate_pic1(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l).getCertificate_url());
                                            }
                                        }
                                        if (!certificateList.contains(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l))){
                                            certificateList.add(workEvent.getTszy_groups().get(i).getTszy_types().get(j).getTszy_work_types().get(k).getCertificates().get(l));
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A group whose type list is null or empty is still added, but without type,
                    // person type or certificate lists.
                    worksBean.setTszy_types(tszyTypesList);
                    worksBean.setTszy_work_types(tszyWorkTypesList);
                    worksBean.setCertificates(certificateList);
                }
                works.add(worksBean);
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The camera takes one photo. The album allows up to the slots left, for example 3 minus 2
     * already selected leaves 1. Both report back through onActivityResult under CHOOSE_REQUEST.
     * Any button, Cancel included, closes the popup.
     */
    private void onPhotoOptionClick(View view) {
        switch (view.getId()) {
            case R.id.tv_camera:
                PictureSelector.create(EditOrAddWorkPersonActivity2.this).openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            case R.id.tv_album:
                PictureSelector.create(EditOrAddWorkPersonActivity2.this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                        .isPageSyncAlbumCount(true)
                        .isDisplayTimeAxis(false)
                        .isPreviewFullScreenMode(false)
                        .setMaxSelectNum(maxSelectNum - selectedMedia.size())
                        .setMinSelectNum(1)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
                break;
        }
        closePopupWindow();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showWorkTypeDialog() {
        // Returns early while the dialog is already showing, so repeated taps do not stack
        // dialogs. Otherwise a new dialog is built on each open.
        if (workTypeDialog != null && workTypeDialog.isShowing()) {
            return;
        }

        workTypeDialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_work_person_type, null);
        workTypeDialog.setContentView(inflate);

        Window window = workTypeDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        workTypeDialog.onWindowAttributesChanged(layoutParams);
        workTypeDialog.setCanceledOnTouchOutside(true);
        workTypeDialog.show();
        // The gravity is set after show, on the window that the dialog has already attached.
        window.setGravity(Gravity.CENTER);
        RecyclerView rv_data = (RecyclerView) workTypeDialog.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The adapter toggles the shared workTypes beans directly, so confirmWorkTypes reads
        // whatever the user checked.
        ThirdCompanyPersonWorkTypeAdapter dialogAdapter = new ThirdCompanyPersonWorkTypeAdapter(getContext(), true, false, false, workTypes, null);
        rv_data.setAdapter(dialogAdapter);
        rv_data.setFocusableInTouchMode(true);
        TextView tvDialogTitle = (TextView) workTypeDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText("作业类型");
        // The reset button only dismisses. The toggled flags stay on the beans until the next open
        // resets them from the group.
        TextView tv_dismiss = (TextView) workTypeDialog.findViewById(R.id.tv_emergency_reset);//重置
        TextView tv_sure = (TextView) workTypeDialog.findViewById(R.id.tv_emergency_sure);//确定
        tv_dismiss.setOnClickListener(v -> {
            dismissWorkTypeDialog(v);
        });
        tv_sure.setOnClickListener(v -> confirmWorkTypes(v));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPersonTypeDialog() {
        // Same dialog as the work type dialog, bound to personTypes and confirmed by
        // confirmPersonTypes.
        if (personTypeDialog != null && personTypeDialog.isShowing()) {
            return;
        }

        personTypeDialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_work_person_type, null);
        personTypeDialog.setContentView(inflate);

        Window window = personTypeDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        personTypeDialog.onWindowAttributesChanged(layoutParams);
        personTypeDialog.setCanceledOnTouchOutside(true);
        personTypeDialog.show();
        window.setGravity(Gravity.CENTER);
        RecyclerView rv_data = (RecyclerView) personTypeDialog.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        ThirdCompanyPersonWorkTypeAdapter dialogAdapter = new ThirdCompanyPersonWorkTypeAdapter(getContext(), true, false, false, personTypes, null);
        rv_data.setAdapter(dialogAdapter);
        rv_data.setFocusableInTouchMode(true);
        TextView tvDialogTitle = (TextView) personTypeDialog.findViewById(R.id.tv_title);
        tvDialogTitle.setText("人员类型");
        TextView tv_dismiss = (TextView) personTypeDialog.findViewById(R.id.tv_emergency_reset);//重置
        TextView tv_sure = (TextView) personTypeDialog.findViewById(R.id.tv_emergency_sure);//确定
        tv_dismiss.setOnClickListener(v -> {
            dismissPersonTypeDialog(v);
        });
        tv_sure.setOnClickListener(v -> confirmPersonTypes(v));
    }

    /**
     * Bottom sheet with album, camera and cancel. Opening it dims the activity window to half
     * alpha, and the dismiss listener restores it. Touching outside dismisses it.
     */
    private void showPhotoPopup() {
        View inflate = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = (TextView) inflate.findViewById(R.id.tv_album);
        TextView tvCamera = (TextView) inflate.findViewById(R.id.tv_camera);
        TextView tvCancel = (TextView) inflate.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener listener = view -> onPhotoOptionClick(view);
        tvAlbum.setOnClickListener(listener);
        tvCamera.setOnClickListener(listener);
        tvCancel.setOnClickListener(listener);
    }

    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().setAttributes(lp);
    }

    /**
     * Back closes the screen. Save runs the checks in order: company, name, mobile present and
     * valid, ID number present and valid, at least one group, then each group needing at least one
     * work type and one person type. The first failed check shows a toast and stops. Certificates
     * are not checked.
     */
    @OnClick({R.id.iv_left, R.id.tv_work_person_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_work_person_save:
                companyName = et_worker_company.getText().toString().trim();
                workerName = et_worker_name.getText().toString().trim();
                mobile = et_worker_tel.getText().toString().trim();
                idCardNumber = et_id_card.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    showToast("企业名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(workerName)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    showToast("请输入手机号码");
                    return;
                }
                if (!ValidatorUtil.isMobile(mobile)) {
                    showToast("手机号格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(idCardNumber)) {
                    showToast("请输入身份证号码");
                    return;
                }
                if (!ValidatorUtil.isIDCard(idCardNumber)) {
                    showToast("身份证号码不正确");
                    return;
                }
                if (works == null || works.size() <= 0) {
                    showToast("请添加作业类型");
                    return;
                } else {
                    for (int i = 0; i < works.size(); i++) {
                        if (works.get(i).getTszy_types() != null && works.get(i).getTszy_types().size() > 0) {
                            if (works.get(i).getTszy_work_types() != null && works.get(i).getTszy_work_types().size() > 0) {
                            } else {
                                showToast("请选择人员类型");
                                return;
                            }
                        } else {
                            showToast("请选择作业类型");
                            return;
                        }
                    }
                }
                submitWorker();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the contractor ids and the company_id stored in SpUtils, plus a data list holding one
     * person. The id is set only when one came with the intent. All groups go under a single
     * personnel type "5".
     */
    private void submitWorker() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("contractor_company_id", contractorCompanyId);
        map.put("contractor_id", contractorId);
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        List<AddOrEditThirdPersonBean> dataList = new ArrayList<>();
        AddOrEditThirdPersonBean aItem = new AddOrEditThirdPersonBean();
        if (!TextUtils.isEmpty(personId)) {
            aItem.setId(personId);
        }
        aItem.setName(workerName);
        aItem.setIdentity_card_number(idCardNumber);
        aItem.setMobile(mobile);
        ArrayList<AddOrEditThirdPersonBean.PersonnelTypesBean> personnelTypesList = new ArrayList<>();
        AddOrEditThirdPersonBean.PersonnelTypesBean personBean = new AddOrEditThirdPersonBean.PersonnelTypesBean();
        personBean.setPersonnel_type("5");
        ArrayList<AddOrEditThirdPersonBean.PersonnelTypesBean.WorksBean> worksList = new ArrayList<>();
        for (int i = 0; i < works.size(); i++) {
            AddOrEditThirdPersonBean.PersonnelTypesBean.WorksBean worksBean = new AddOrEditThirdPersonBean.PersonnelTypesBean.WorksBean();
            if (works.get(i).getTszy_types() != null && works.get(i).getTszy_types().size() > 0) {
                for (int j = 0; j < works.get(i).getTszy_types().size(); j++) {
                    // Work types without an id are set to "0" directly in works, so the change
                    // stays after submitting.
                    if (TextUtils.isEmpty(works.get(i).getTszy_types().get(j).getId())) {
                        works.get(i).getTszy_types().get(j).setId("0");
                    }
                }
            }
            worksBean.setTszy_types(works.get(i).getTszy_types());
            worksBean.setTszy_work_types(works.get(i).getTszy_work_types());
            if (works.get(i).getCertificates() != null && !works.get(i).getCertificates().isEmpty()) {
                for (int j = 0; j < works.get(i).getCertificates().size(); j++) {
                    // Joins the non-empty photo fields with commas and drops the trailing one. For
                    // example, pic1 "a", pic2 empty and pic3 "c" give "a,c," and then "a,c". With
                    // no photos, certificate_url keeps its previous value.
                    StringBuilder sb = new StringBuilder();
                    if (!TextUtils.isEmpty(works.get(i).getCertificates().get(j).getCertificate_pic1())) {
                        sb.append(works.get(i).getCertificates().get(j).getCertificate_pic1());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(works.get(i).getCertificates().get(j).getCertificate_pic2())) {
                        sb.append(works.get(i).getCertificates().get(j).getCertificate_pic2());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(works.get(i).getCertificates().get(j).getCertificate_pic3())) {
                        sb.append(works.get(i).getCertificates().get(j).getCertificate_pic3());
                        sb.append(",");
                    }
                    if (!TextUtils.isEmpty(sb)) {
                        works.get(i).getCertificates().get(j).setCertificate_url(sb.delete(sb.length() - 1, sb.length()).toString());
                    }
                }
            }
            worksBean.setCertificates(works.get(i).getCertificates());
            worksList.add(worksBean);
        }
        personBean.setWorks(worksList);
        personnelTypesList.add(personBean);
        aItem.setPersonnel_types(personnelTypesList);
        dataList.add(aItem);
        map.put("data", dataList);
        presenter.getData(presenter.dataManager.addThirdWorker(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The message depends on type alone. The refresh event with tag
                // add_worker_list_refresh is posted before finishing, so subscribers can reload
                // their list.
                String msg = type == 0 ? "新增成功" : "编辑成功";
                showToast(msg);
                EventBus.getDefault().post(new BundleMessageEvent("", "add_worker_list_refresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Overwrite confirmation. It can't be cancelled by back or an outside touch. Confirming
     * dismisses it and then submits.
     */
    private void showUpdateHintDialog() {//覆盖保存确认弹窗
        if (updateHintDialog != null && updateHintDialog.isShowing()) {
            return;
        }

        updateHintDialog = new ReportUpdateHintDialog3(this, "      “name”信息已经存在，如需保存将会覆盖“作业类型name”下人员类型信息及证书信息！", 3, "确认是否保存?",
                3, "", "", false, -1, -1, new ReportUpdateHintDialog3.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                }
            }

            @Override
            public void sureClick() {
                if (updateHintDialog != null && updateHintDialog.isShowing()) {
                    updateHintDialog.dismiss();
                    //提交数据
                    submitWorker();
                }
            }
        });
        updateHintDialog.setCancelable(false);
        updateHintDialog.setCanceledOnTouchOutside(false);
        updateHintDialog.show();
    }

    /**
     * Nulls the field after dismissing, and the dismiss listener restores the window alpha.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Shows at most one delete dialog at a time. Confirming removes the group at pos and refreshes
     * the whole list, because the positions after it shift.
     */
    private void showDeleteDialog(String titleMsg, int pos) {//删除弹窗确认
        if (deleteDialog != null && deleteDialog.isShowing()) {
            return;
        }
        deleteDialog = new AlertDialogDefault(this, titleMsg, "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                deleteDialog.dismiss();
            }

            @Override
            public void sureClick() {
                works.remove(pos);
                adapter.notifyDataSetChanged();
                cancelClick();
            }
        });
        deleteDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // The new picks are appended to the certificate's selectedMedia and replace
                // uploadMedia. One upload starts per pick, and uploadIndex is set to i just before
                // each postPicture call.
                case PictureConfig.CHOOSE_REQUEST://选择图片
                    List<LocalMedia> photos = PictureSelector.obtainSelectorList(data);
                    uploadMedia.clear();
                    selectedMedia.addAll(photos);
                    uploadMedia.addAll(photos);
                    showLoading();
                    for (int i = 0; i < uploadMedia.size(); i++) {
                        uploadIndex = i;
                        picturePresenter.postPicture(false, i);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(uploadMedia.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMedia.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        uploadedPaths.add(bean.getData());
        if (workPosition != -1 && certificatePosition != -1) {
            if (uploadedPaths.size() == selectedMedia.size()) {
                works.get(workPosition).getCertificates().get(certificatePosition).setCertificate_pic1(uploadedPaths.size() >= 1 ? uploadedPaths.get(0) : "");
                works.get(workPosition).getCertificates().get(certificatePosition).setCertificate_pic2(uploadedPaths.size() >= 2 ? uploadedPaths.get(1) : "");
                works.get(workPosition).getCertificates().get(certificatePosition).setCertificate_pic3(uploadedPaths.size() >= 3 ? uploadedPaths.get(2) : "");
                adapter.notifyItemChanged(workPosition);
                hideLoading();
            }
        }
    }

    @Override
    public void showPostFailResult(int exceptionCode) {
        // On failure the presenter's code is the index within uploadMedia, the batch that was
        // uploaded, of the photo to remove.
        if (exceptionCode != -1) {
            if (selectedMedia != null && selectedMedia.size() > 0) {
                if (uploadMedia.size() > exceptionCode) {
                    // Removing the failed photo lowers selectedMedia's size by one, which is the
                    // count that showPostPicSuccessResult waits for.
                    PictureUtil.removeSame(selectedMedia, uploadMedia.get(exceptionCode));
                }
            }
        }
    }

    /**
     * Appends a new expanded group with one empty, expanded certificate. When isViewType is true
     * it also presets a single work type with value typeId and no id; submitWorker later sends "0"
     * for that id.
     */
    public void addItem(boolean isViewType) {
        ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean worksBean = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean();
        worksBean.setExpand(true);
        if (isViewType) {
            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean> tszyTypesList = new ArrayList<>();
            ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean ts = new ResponseStartUpThirdCompanyWorkerBean.DataBean.WorksBean.TszyTypesBean();
            ts.setVal(typeId);
            tszyTypesList.add(ts);
            worksBean.setTszy_types(tszyTypesList);
        }
        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList = new ArrayList<>();
        ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean cb = new ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean();
        cb.setExpand(true);
        certificateList.add(cb);
        worksBean.setCertificates(certificateList);
        works.add(worksBean);
        // During initView the adapter does not exist yet, so the group is only added to works, and
        // initData builds the adapter over that list afterwards.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData(Context context) {
        // The adapter takes clickListener, which initEvent creates, so initEvent has to run before
        // this or the adapter gets null.
        presenter = new BasePresenter(this, this, "URL_BFF");
        picturePresenter = new SendPicturePresenter(this, this);
        oneRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddCertificateWorkClassAdapter(this, type, works, clickListener);
        oneRecyclerView.setAdapter(adapter);

        // The add-group footer is shown only in add and edit mode.
        if (type == 0 || type == 1) {//添加或编辑状态显示底部添加按钮
            addFooterView(oneRecyclerView);
        }
        // Modes other than add load the stored worker. Add mode has nothing to load, so the
        // duplicate check is turned on at once.
        if (type != 0) {
            getData();
        } else {
            dataLoaded = true;
        }
    }
}
