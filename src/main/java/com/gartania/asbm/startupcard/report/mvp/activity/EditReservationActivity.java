/*
 * Adds, edits or shows one visit reservation: a start and end time, the visited departments, the
 * visited person, and a list of visitor rows, each with a type and at most one photo. initView
 * reads the intent extras "type" (0 add, 1 edit, 2 view) and "from_type" and sets which fields can
 * be changed. In edit and view mode, getData loads the saved reservation into the fields and into
 * dataLists. submitReservation later packs those same fields into a map for the add or update
 * request. Departments come back through an EventBus event, the visited person through
 * onActivityResult, and photos through the picture selector and SendPicturePresenter, with
 * picPosition and picAdapter linking the tapped row to the upload result.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.gyf.immersionbar.ImmersionBar;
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
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.PictureUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.EditReservationAdapter;
import com.gartania.asbm.startupcard.report.bean.AddOrEditReservationDetailBean;
import com.gartania.asbm.startupcard.report.bean.ResponseReservationBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.gartania.asbm.startupcard.report.bean.VisitorUserManagerListBean;
import com.gartania.asbm.startupcard.report.dialog.CommonAuditFlowDeleteDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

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
 * 新增/编辑 预约信息
 */
@SuppressLint("NonConstantResourceId")
public class EditReservationActivity extends BaseActivity implements IPostOnePictureView {

    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_visitor_start_time)
    public LinearLayout ll_visitor_start_time;
    @BindView(R.id.tv_visitor_start_time)
    public TextView tv_visitor_start_time;
    @BindView(R.id.iv_visitor_start_time)
    public ImageView iv_visitor_start_time;

    @BindView(R.id.ll_visitor_end_time)
    public LinearLayout ll_visitor_end_time;
    @BindView(R.id.tv_visitor_end_time)
    public TextView tv_visitor_end_time;
    @BindView(R.id.iv_visitor_end_time)
    public ImageView iv_visitor_end_time;

    @BindView(R.id.ll_visitor_department)
    public LinearLayout ll_visitor_department;
    @BindView(R.id.tv_visitor_department)
    public TextView tv_visitor_department;
    @BindView(R.id.iv_visitor_department)
    public ImageView iv_visitor_department;

    @BindView(R.id.ll_visitor_type)
    public LinearLayout ll_visitor_type;
    @BindView(R.id.et_visitor_type)
    public EditText et_visitor_type;
    @BindView(R.id.iv_visitor_type)
    public ImageView iv_visitor_type;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    /**
     * Built once by initPickerView and shared by the start and end fields; timeSelectType says
     * which field the next confirmed date goes to.
     */
    private TimePickerView timePickerView;
    /**
     * 0 makes the visited-person field a read-only picker that is cleared when the departments
     * change; any other value turns it into a free-text input and keeps its text when the
     * departments change.
     */
    public int from_type;
    public int type;//新增类型 0，编辑类型 1，查看2
    /**
     * Set by showTimePicker and read by onTimeSelected, so the picker's single callback knows
     * which text view to check against and fill.
     */
    public int timeSelectType;//0 开始时间  1 结束时间
    /**
     * Set to true by onTimeSelected only after the chosen time passes both order checks.
     */
    public boolean timeChanged;//时间是否已修改
    private EditReservationAdapter adapter;
    private EditReservationAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private PopupWindow popupWindow;
    private Intent intent;
    /**
     * Backing list shared with the adapter. Every add, remove or type change must be followed by a
     * notify call, or the rows on screen go out of step with what submitReservation sends.
     */
    public List<ResponseReservationBean.DataBean> dataLists = new ArrayList<>();
    /**
     * Seed for the picker wheel in "yyyy-MM-dd HH:mm:ss" form. showTimePicker sets it from the
     * field's text or from the current time before each show.
     */
    public String dateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
    //照片使用的
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Only the files from the latest selector result. The upload index and the failure position
     * both index into this list.
     */
    private ArrayList<LocalMedia> uploadMediaList = new ArrayList<>();
    private int uploadIndex = 0;
    /**
     * Index into dataLists of the row whose photo is being changed; -1 means none, and the upload
     * callbacks then do nothing.
     */
    public int picPosition = -1;
    public int picSubPosition = -1;
    /**
     * The tapped row's inner photo adapter, kept so the upload callbacks can refresh that row's
     * thumbnails.
     */
    public RecyclerView.Adapter picAdapter;
    private CommonAuditFlowDeleteDialog noPermissionDialog;
    private RiskClassDialog riskClassDialog;
    public String selectedTypeIds;
    public String selectedTypeNames;
    /**
     * Starts with a single unchecked option whose id is "1". The type dialog's confirm callback
     * replaces this list with the one the dialog returns.
     */
    private ArrayList<BehaviorClassListBean.DataBean> visitorTypeList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "1", "访客", false));
        }
    };
    /**
     * Ids of the chosen visited people. submitReservation sends only the first entry as
     * visit_user_id, because the person picker is opened in single-choice mode.
     */
    public ArrayList<String> visitUserIds = new ArrayList<>();//拜访人员id
    public String selectedUserIds;//拜访人员ids
    public String selectedUserNames;//拜访人员names

    //选择部门
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedCompanies;
    /**
     * Comma-joined department ids sent as department_id, or an empty string when none are chosen.
     */
    private String departmentIds = "";
    private String departmentNames = "";

    private VisitorUserManagerListBean.DataBean.ListBean visitorBean;
    public String id;
    private String visitStartTime;
    private String visitEndTime;
    /**
     * Request code for the person picker. DEFAULT_FLAG - 1, which is 0, is also sent as the
     * "contain_children" extra.
     */
    private static final int DEFAULT_FLAG = 1;
    public static final String REFRESH = "refresh";

    /**
     * Reads the launch extras and sets up the fields for the mode. A missing "type" extra gives 0,
     * so the screen opens in add mode.
     */
    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        intent = getIntent();
        type = intent.getIntExtra("type", 0);
        from_type = intent.getIntExtra("from_type", 0);
        visitorBean = (VisitorUserManagerListBean.DataBean.ListBean) intent.getSerializableExtra("visitorBean");
        id = intent.getStringExtra("id");
        tvTitle.setText(type == 0 ? "新增" : type == 1 ? "编辑" : "查看");
        ivRight.setVisibility(View.GONE);
        //时间选择器
        initPickerView();
        // When from_type is 0 the field only shows the name picked in ChooseReportPeopleActivity,
        // so it cannot take focus and is cut to one ellipsized line.
        if (from_type == 0) {
            iv_visitor_type.setVisibility(type == 2 ? View.GONE : View.VISIBLE);
            et_visitor_type.setFocusable(false);
            et_visitor_type.setFocusableInTouchMode(false);
            et_visitor_type.setLines(1);
            et_visitor_type.setEllipsize(TextUtils.TruncateAt.END);
            et_visitor_type.setHint("请选择");
            et_visitor_type.setText("");
        } else {
            // Clears the click listeners on both the row and the field so that tapping them no
            // longer opens the person picker, and the field takes typed text instead.
            ll_visitor_type.setOnClickListener(null);
            et_visitor_type.setOnClickListener(null);
            iv_visitor_type.setVisibility(View.GONE);
            et_visitor_type.setFocusable(true);
            et_visitor_type.setFocusableInTouchMode(true);
            et_visitor_type.setHint("请输入");
            et_visitor_type.setText("");
        }

        if (type == 0) {
            // In add mode, a visitorBean passed in becomes the first visitor row. Only its
            // non-empty fields are copied, so the other fields stay as the new bean sets them.
            if (visitorBean != null) {
                ResponseReservationBean.DataBean beanLists = new ResponseReservationBean.DataBean();
                if (!TextUtils.isEmpty(visitorBean.getId())) {
                    beanLists.setId(visitorBean.getId());
                }
                if (!TextUtils.isEmpty(visitorBean.getName())) {
                    beanLists.setName(visitorBean.getName());
                }
                if (!TextUtils.isEmpty(visitorBean.getPhone())) {
                    beanLists.setPhone(visitorBean.getPhone());
                }
                if (!TextUtils.isEmpty(visitorBean.getId_card())) {
                    beanLists.setId_card(visitorBean.getId_card());
                }
                if (!TextUtils.isEmpty(visitorBean.getCompany_name())) {
                    beanLists.setCompany_name(visitorBean.getCompany_name());
                }
                if (!TextUtils.isEmpty(visitorBean.getRole_id())) {
                    // A role_id of "访客" maps to type "1", and any other non-empty role maps to
                    // "2". These are the same codes that getData and the type dialog use.
                    beanLists.setType("访客".equals(visitorBean.getRole_id()) ? "1" : "2");
                }
                if (!TextUtils.isEmpty(visitorBean.getImg())) {
                    beanLists.setImg(visitorBean.getImg());
                }
                dataLists.add(beanLists);
            }

        } else if (type == 2) {
            // View mode: each time row and the department row are disabled, the hints and arrows
            // are hidden, and the submit bar is removed, so nothing can be changed.
            ll_visitor_start_time.setEnabled(false);
            tv_visitor_start_time.setHint("");
            iv_visitor_start_time.setVisibility(View.GONE);
            ll_visitor_end_time.setEnabled(false);
            tv_visitor_end_time.setHint("");
            iv_visitor_end_time.setVisibility(View.GONE);
            ll_visitor_department.setEnabled(false);
            tv_visitor_department.setHint("");
            iv_visitor_department.setVisibility(View.GONE);
            ll_visitor_type.setOnClickListener(null);
            et_visitor_type.setOnClickListener(null);
            et_visitor_type.setFocusable(false);
            et_visitor_type.setFocusableInTouchMode(false);
            et_visitor_type.setHint("");
            ll_next_step.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(Context context) {
        // The string key passed to BasePresenter picks the request setup used by
        // getReservationDetail, addReservation and updateReservation.
        presenter = new BasePresenter(context, EditReservationActivity.this, "URL_ACCESS_CONTROL");
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_view.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapter gets slidingViewClickListener as it stands when this line runs, so the row
        // callbacks reach it only if initEvent has already set that field.
        adapter = new EditReservationAdapter(this, type, dataLists, slidingViewClickListener);
        rv_view.setAdapter(adapter);
        // The footer holds the "add visitor" link, so view mode leaves it out and the row list
        // cannot grow.
        if (type != 2) {
            addFooterView(rv_view);
        }
        // Only edit and view mode load saved data; add mode starts from the rows set up in
        // initView.
        if (type != 0) {
            getData();
        }
    }

    /**
     * Builds the callbacks the adapter calls for row actions. The car, hazardous-chemicals and
     * company callbacks are empty on this screen.
     */
    @Override
    public void initEvent(Context context) {
        slidingViewClickListener = new EditReservationAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDelete(int position) {
                // Removes the row at the given position and redraws the whole list.
                if (dataLists != null && !dataLists.isEmpty()) {
                    if (dataLists.size() >= position) {
                        dataLists.remove(position);
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onHazardousChemicalsClick(int position) {
            }

            @Override
            public void onCarTypeClick(int position) {
            }

            @Override
            public void onCarAscriptionClick(int position) {
            }

            @Override
            public void onVisitorTypeClick(int position) {
                // An empty type or "0" counts as unset. Otherwise the option whose id equals the
                // row's type is checked and the rest are cleared; for example a row type of "1"
                // gives selectedTypeNames "访客", and any other matching id gives "承包商".
                if (!TextUtils.isEmpty(dataLists.get(position).getType()) && !"0".equals(dataLists.get(position).getType())) {
                    for (int i = 0; i < visitorTypeList.size(); i++) {
                        if (visitorTypeList.get(i).getId().equals(dataLists.get(position).getType())) {
                            selectedTypeIds = dataLists.get(position).getType();
                            selectedTypeNames = "1".equals(selectedTypeIds) ? "访客" : "承包商";
                            visitorTypeList.get(i).setChecked(true);
                        } else {
                            visitorTypeList.get(i).setChecked(false);
                        }
                    }
                } else {
                    selectedTypeIds = "";
                    selectedTypeNames = "";
                    for (int i = 0; i < visitorTypeList.size(); i++) {
                        visitorTypeList.get(i).setChecked(false);
                    }
                }
                showVisitorTypeDialog(position);
            }

            @Override
            public void onAddItem() {
                // Appends a blank bean, so the new row starts with every field unset.
                ResponseReservationBean.DataBean beanLists = new ResponseReservationBean.DataBean();
                dataLists.add(beanLists);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Unlike onDelete, this removes the row with no bounds or empty checks.
                dataLists.remove(position);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onAddPicClick(int position, ArrayList<LocalMedia> list, RecyclerView.Adapter picAdapter) {
                // Copies the row's current photos and saves the row index and its inner adapter,
                // so that onActivityResult and the upload callbacks update this row.
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (list != null) {
                    selectedMedia.addAll(list);
                }
                picPosition = position;
                EditReservationActivity.this.picAdapter = picAdapter;
                RxPermissions rxPermissions = new RxPermissions(EditReservationActivity.this);
                // The hint dialog is shown only when one of the four permissions is still missing.
                // The request below then runs either way, and its result hides the hint.
                if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
                }
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(aBoolean -> {
                    hidePermissionHintDialog();
                    // The photo popup opens only if all four permissions were granted; otherwise a
                    // toast points to the permission settings text.
                    if (aBoolean) {
                        openPhotoPopup();
                    } else {
                        showToast(getString(R.string.permission_location_store));
                    }
                });
            }

            @Override
            public void onDelPicClick(int position, int subPosition, ArrayList<LocalMedia> list, RecyclerView.Adapter picAdapter) {
                if (selectedMedia == null) {
                    selectedMedia = new ArrayList<>();
                } else {
                    selectedMedia.clear();
                }
                if (list != null) {
                    selectedMedia.addAll(list);
                }
                picPosition = position;
                picSubPosition = subPosition;
                EditReservationActivity.this.picAdapter = picAdapter;
                if (picPosition == -1) {
                    return;
                }
                // A row holds a single image string, so deleting clears it. The photo at
                // subPosition is also dropped from the working copy, and the thumbnails are
                // refreshed only if an image was set.
                if (!TextUtils.isEmpty(dataLists.get(picPosition).getImg())) {
                    dataLists.get(picPosition).setImg("");
                    if (selectedMedia.size() >= picSubPosition) {
                        selectedMedia.remove(picSubPosition);
                    }
                    if (picAdapter != null) {
                        picAdapter.notifyDataSetChanged();
                    }
                }
            }
        };
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_edit_reservation;
    }

    /**
     * ButterKnife routes the bound views' clicks here. tv_right does nothing.
     */
    @OnClick({R.id.tv_right, R.id.ll_visitor_start_time, R.id.ll_visitor_end_time, R.id.ll_visitor_department,
            R.id.ll_visitor_type, R.id.et_visitor_type,
            R.id.btn_next_step, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:

                break;
            case R.id.iv_left:
                finish();
                break;

            case R.id.ll_visitor_start_time:
                showTimePicker(0);
                break;
            case R.id.ll_visitor_end_time:
                showTimePicker(1);
                break;
            case R.id.ll_visitor_department:
                // The department chooser does not return through onActivityResult. Its choice
                // arrives as the "return_result_refresh" event in clearWorkCheckCardData.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                intent.putExtra("from_type", 1);
                if (selectedCompanies != null && !selectedCompanies.isEmpty()) {
                    intent.putExtra("selectedData", selectedCompanies);
                }
                startActivity(intent);
                break;
            case R.id.et_visitor_type:
            case R.id.ll_visitor_type:
                // The person picker is filtered by department, so it is blocked until a department
                // name is shown.
                if (TextUtils.isEmpty(tv_visitor_department.getText().toString().trim())) {
                    showToast("请先选择拜访部门！");
                    return;
                }
                //拜访人员
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("isMultiple", false);
                // depart_ids is the comma-joined id string. The current visitUserIds are passed so
                // that person shows as already picked.
                if (!TextUtils.isEmpty(departmentIds)) {
                    intent.putExtra("depart_ids", departmentIds);
                }
                intent.putExtra("contain_children", DEFAULT_FLAG - 1);
                intent.putExtra("selectedDataId", visitUserIds);
                startActivityForResult(intent, DEFAULT_FLAG);
                break;

            case R.id.btn_next_step:
                // The times are read from the text views at submit time, in the "yyyy-MM-dd HH:mm"
                // form that onTimeSelected writes.
                visitStartTime = tv_visitor_start_time.getText().toString().trim();
                visitEndTime = tv_visitor_end_time.getText().toString().trim();
                submitReservation();
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getData() {
        // Builds the request for one reservation by its id.
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }

        presenter.getData(presenter.dataManager.getReservationDetail(map), new BaseDataBridge<AddOrEditReservationDetailBean>() {
            @Override
            public void onSuccess(AddOrEditReservationDetailBean model) {
                // A null response or null data leaves the screen as it is. Each field below is set
                // only when the server value is non-empty.
                if (model == null || model.getData() == null) {
                    return;
                }
                if (!TextUtils.isEmpty(model.getData().getVisit_start_time())) {
                    tv_visitor_start_time.setText(model.getData().getVisit_start_time());
                }
                if (!TextUtils.isEmpty(model.getData().getVisit_end_time())) {
                    tv_visitor_end_time.setText(model.getData().getVisit_end_time());
                }
                if (!TextUtils.isEmpty(model.getData().getDepartment_id())) {
                    departmentIds = model.getData().getDepartment_id();
                }
                if (!TextUtils.isEmpty(model.getData().getDepartment_name())) {
                    departmentNames = model.getData().getDepartment_name();
                    tv_visitor_department.setText(departmentNames);
                }
                if (!TextUtils.isEmpty(model.getData().getVisit_name())) {
                    et_visitor_type.setText(model.getData().getVisit_name());
                }
                if (!TextUtils.isEmpty(model.getData().getVisit_user_id())) {
                    if (visitUserIds == null) {
                        visitUserIds = new ArrayList<>();
                    }
                    // Appends rather than replaces, so any id already in the list stays in front
                    // of the loaded one.
                    visitUserIds.add(model.getData().getVisit_user_id());
                }
                if (model.getData().getVisitor_arr() != null && !model.getData().getVisitor_arr().isEmpty()) {
                    for (int i = 0; i < model.getData().getVisitor_arr().size(); i++) {
                        // The server sends the visitor type as a name. "访客" becomes "1", and any
                        // other non-empty, non-"0" value becomes "2", to match the codes the type
                        // dialog uses.
                        if (!TextUtils.isEmpty(model.getData().getVisitor_arr().get(i).getType()) && !"0".equals(model.getData().getVisitor_arr().get(i).getType())) {
                            if ("访客".equals(model.getData().getVisitor_arr().get(i).getType())) {
                                model.getData().getVisitor_arr().get(i).setType("1");
                            } else {
                                model.getData().getVisitor_arr().get(i).setType("2");
                            }
                        }
                    }
                    // Appended to whatever rows already exist. In edit and view mode that is
                    // normally nothing, because initView adds a row only in add mode.
                    dataLists.addAll(model.getData().getVisitor_arr());
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    private void submitReservation() {
        // Gathers the form into one request map. Each key is added only when its value is
        // non-empty.
        HashMap map = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }
        if (visitUserIds != null && !visitUserIds.isEmpty()) {
            // Only the first chosen person is sent.
            map.put("visit_user_id", visitUserIds.get(0));
        } else {
            map.remove("visit_user_id");
        }
        if (!TextUtils.isEmpty(visitStartTime)) {
            map.put("visit_start_time", visitStartTime);
        } else {
            map.remove("visit_start_time");
        }
        if (!TextUtils.isEmpty(visitEndTime)) {
            map.put("visit_end_time", visitEndTime);
        } else {
            map.remove("visit_end_time");
        }
        if (!TextUtils.isEmpty(departmentIds)) {
            map.put("department_id", departmentIds);
        } else {
            map.remove("department_id");
        }
        if (!TextUtils.isEmpty(et_visitor_type.getText().toString().trim())) {
            map.put("visit_name", et_visitor_type.getText().toString().trim());
        } else {
            map.remove("visit_name");
        }
        map.put("source_from", "1");
        if (dataLists != null && !dataLists.isEmpty()) {
            for (int i = 0; i < dataLists.size(); i++) {
                // When a row's phone still equals its formatted display number, the original
                // number is sent in its place; otherwise the phone is left as it is.
                if (!TextUtils.isEmpty(dataLists.get(i).getFormattedNumber())
                        && dataLists.get(i).getFormattedNumber().equals(dataLists.get(i).getPhone())) {
                    dataLists.get(i).setPhone(dataLists.get(i).getOriginalPhoneNumber());
                }else{
                    dataLists.get(i).setPhone(dataLists.get(i).getPhone());
                }
            }
            // The bean list itself goes into the map, so whatever the beans serialize to is what
            // the server receives for visitor_arr.
            map.put("visitor_arr", dataLists);
        } else {
            map.remove("visitor_arr");
        }
        // company_id and user_id come from SpUtils and default to an empty string when missing.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        // Type 0 calls addReservation; edit mode calls updateReservation, which sends the "id" put
        // above.
        presenter.getData((type == 0 ? presenter.dataManager.addReservation(map) : presenter.dataManager.updateReservation(map)), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean model) {
                // The activity finishes at once, and the refresh event is posted 1500 ms later.
                showToast(type==0?"添加成功！":"编辑成功！");
                //1500毫秒后通知预约管理页面刷新
                new Handler().postDelayed(() -> {
                    EventBus.getDefault().post(new BundleMessageEvent("", "refresh_reservation_management_activity"));
                }, 1500);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * A new dialog is built on each tap, titled with the type label, with mode 1 and the current
     * visitorTypeList.
     */
    private void showVisitorTypeDialog(int position) {
        riskClassDialog = new RiskClassDialog(this, "人员分类", 1, visitorTypeList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> list) {
                // The returned list replaces visitorTypeList, so its checked state carries over to
                // the next open. Checked ids other than "0" are comma-joined; with only "1"
                // checked, the row type becomes "1".
                visitorTypeList = list;
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 0; i < visitorTypeList.size(); i++) {
                    if ("0".equals(visitorTypeList.get(i).getId())) {
                        continue;
                    }
                    if (visitorTypeList.get(i).isChecked()) {
                        idBuilder.append(visitorTypeList.get(i).getId());
                        idBuilder.append(",");
                        nameBuilder.append(visitorTypeList.get(i).getName());
                        nameBuilder.append(",");
                    }
                }
                // If nothing is checked, the row's type is left unchanged and only the dialog
                // closes.
                if (!TextUtils.isEmpty(idBuilder)) {
                    selectedTypeIds = idBuilder.substring(0, idBuilder.lastIndexOf(","));
                    selectedTypeNames = nameBuilder.substring(0, nameBuilder.lastIndexOf(","));
                    dataLists.get(position).setType(selectedTypeIds);
                    adapter.notifyItemChanged(position);
                }
                riskClassDialog.dismiss();
            }

        });
        riskClassDialog.show();
    }

    /**
     * 暂无权限提示框
     */
    private void showNoPermissionDialog() {
        // Both buttons only dismiss the dialog. The try blocks keep a failing dismiss from
        // crashing the screen.
        noPermissionDialog = new CommonAuditFlowDeleteDialog(this, "暂无权限", false);
        noPermissionDialog.setOnDialogClickLisenter(new CommonAuditFlowDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                try {
                    if (noPermissionDialog.isShowing()) {
                        noPermissionDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        noPermissionDialog.show();
    }

    /**
     * Wires the custom picker layout's own confirm and cancel buttons. Confirm is what passes the
     * chosen date on to onTimeSelected.
     */
    private void initPickerButtons(View clickView) {
        TextView tvSubmit = (TextView) clickView.findViewById(R.id.tv_confirm);
        TextView ivCancel = (TextView) clickView.findViewById(R.id.tv_cancel);
        tvSubmit.setOnClickListener(v -> onConfirmClick(v));
        ivCancel.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * The fields show "yyyy-MM-dd HH:mm", so ":00" is appended to match the seconds pattern parsed
     * below. An empty field seeds the wheel with the current time.
     */
    private void showTimePicker(int timeType) {
        this.timeSelectType = timeType;
        if (timeSelectType == 0) {
            if (!TextUtils.isEmpty(tv_visitor_start_time.getText().toString().trim())) {
                dateTime = tv_visitor_start_time.getText().toString().trim() + ":00";
            } else {
                dateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
            }
        } else if (timeSelectType == 1) {
            if (!TextUtils.isEmpty(tv_visitor_end_time.getText().toString().trim())) {
                dateTime = tv_visitor_end_time.getText().toString().trim() + ":00";
            } else {
                dateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");
            }
        }
        //重新设置当前时间
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    /**
     * Checks the picked minute against the other field before writing it. For example, a diff of
     * 90,000,000 ms gives 1 day, a remainder of 3,600,000, 1 hour and 0 minutes. Only a diff under
     * 60,000 ms gives all zeros, which with both seconds at 00 means the same minute.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        String startTime = tv_visitor_start_time.getText().toString().trim();
        String endTime = tv_visitor_end_time.getText().toString().trim();
        // Only runs when picking the end time while a start time exists; an end earlier than the
        // start is rejected.
        if (!TextUtils.isEmpty(startTime) && this.timeSelectType == 1) {
            String startFull = startTime + ":00";
            String selectedFull = time + ":00";
            long startStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startFull);
            long endStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedFull);
            //开始时间大于结束时间
            if (endStamp < startStamp) {
                showToast("结束时间不能小于开始时间！");
                return;
            }
            long diff = endStamp - startStamp;
            long days = diff / 86400000L;
            long rest = diff % 86400000L;
            long hours = rest / 3600000L;
            long minutes = rest % 3600000L / 60000L;
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            if (days == 0 && hours == 0 && minutes == 0) {
                showToast("结束时间不能等于开始时间！");
                return;
            }
        }
        // Only runs when picking the start time while an end time exists. The start may not be
        // after the end or equal to it.
        if (!TextUtils.isEmpty(endTime) && this.timeSelectType == 0) {
            String selectedFull = time + ":00";
            String endFull = endTime + ":00";
            long startStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedFull);
            long endStamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endFull);
            //开始时间大于结束时间
            if (startStamp > endStamp) {
                showToast("开始时间不能大于结束时间！");
                return;
            }
            long diff = endStamp - startStamp;
            long days = diff / 86400000L;
            long rest = diff % 86400000L;
            long hours = rest / 3600000L;
            long minutes = rest % 3600000L / 60000L;
            LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            if (days == 0 && hours == 0 && minutes == 0) {
                showToast("开始时间不能等于结束时间！");
                return;
            }
        }
        // This point is reached only when the checks pass. A rejected pick shows a toast and
        // leaves the field as it was.
        if (timeSelectType == 0) {
            tv_visitor_start_time.setText(time);
            timeChanged = true;
        } else if (timeSelectType == 1) {
            tv_visitor_end_time.setText(time);
            timeChanged = true;
        }
    }

    /**
     * 确认按钮点击事件
     */
    private void onConfirmClick(View view) {
        // returnData hands the wheel's date to the builder's select callback, onTimeSelected; the
        // picker is then closed whether or not that date was accepted.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View view) {
        timePickerView.dismiss();
    }

    /**
     * Builds the picker once, showing year, month, day, hour and minute, with no seconds.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void initPickerView() {
        //设置时间范围
        Calendar startTime = Calendar.getInstance();
        // The one-minute shift is made before set(1970, 0, 1), which keeps the time of day. The
        // range therefore starts on the first day of 1970 at the current time plus one minute.
        startTime.add(Calendar.MINUTE, 1);
        startTime.set(1970, 0, 1);
        Calendar endTime = Calendar.getInstance();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);
        // The end of the range keeps today's month, day and time and moves the year ten years
        // ahead.
        endTime.set(Calendar.YEAR, currentYear + 10);
        timePickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(startTime, endTime)
                .setDate(startTime)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> initPickerButtons(view))
                .build();
        Dialog mDialog = timePickerView.getDialog();
        // If the picker has a dialog, its container is stretched full width with no margins or
        // padding, pinned to the bottom, given a slide animation and a 0.3 dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void addFooterView(RecyclerView recyclerView) {
        View footer = null;
        // The footer is inflated against the RecyclerView with attach set to false, so it gets the
        // list's layout params, and the adapter adds it itself.
        footer = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tv_footer_add_item = footer.findViewById(R.id.item_tv_footer_add_item);
        tv_footer_add_item.setText(Html.fromHtml("<font color=\"#333333\"><u>+添加拜访人员</u></font>"));
        adapter.setFooterView(footer);
    }

    /**
     * 打开相机弹框
     */
    private void openPhotoPopup() {
        View picLayout = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = picLayout.findViewById(R.id.tv_album);
        TextView tvCamera = picLayout.findViewById(R.id.tv_camera);
        TextView tvCancel = picLayout.findViewById(R.id.tv_cancel);
        // A full-width, bottom sheet with album, camera and cancel buttons; outside taps close it.
        popupWindow = new PopupWindow(picLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The activity window is dimmed to 0.5 while the sheet is open, and the dismiss listener
        // sets it back to 1.0.
        params.alpha = 0.5F;
        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0F;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @SuppressLint("NonConstantResourceId")
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    // The gallery allows exactly one image, compressed and copied by the given
                    // engines. Its result comes back to onActivityResult under CHOOSE_REQUEST.
                    case R.id.tv_album: //相册
                        PictureSelector.create(EditReservationActivity.this).openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                                .isPageSyncAlbumCount(true)
                                .isDisplayTimeAxis(false)
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(1)
                                .setMinSelectNum(1)
                                .forResult(PictureConfig.CHOOSE_REQUEST);

                        break;
                    case R.id.tv_camera: //相机
                        // Blocks the camera only when the working copy already has more than one
                        // photo.
                        if (selectedMedia != null && selectedMedia.size() > 1) {
                            showToast("最多上传一张照片");
                            return;
                        }
                        PictureSelector.create(EditReservationActivity.this).openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel: //取消
                        break;
                }
                // Every button, including a blocked camera tap after its toast, closes the sheet.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(clickListener);
        tvCamera.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    public void closePopupWindow() {
        // Sets the popup to null after dismissing it, so openPhotoPopup builds a new one each
        // time.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }


    /**
     * Handles both the photo selector result and the person picker result, returning after each.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // New picks are appended to the working copy, while uploadMediaList is replaced by
                // just these picks.
                ArrayList<LocalMedia> mTotalSelectMedias = PictureSelector.obtainSelectorList(data);
                uploadMediaList.clear();
                selectedMedia.addAll(mTotalSelectMedias);
                uploadMediaList.addAll(mTotalSelectMedias);
                showLoading();
                // uploadIndex is set before each postPicture call, because getRequestPartList
                // reads it to pick the file to send; i is also passed as the position that
                // failures report back.
                for (int i = 0; i < uploadMediaList.size(); i++) {
                    uploadIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            }
            return;
        }
        // The person picker reports success with result code 2 and sends its picks as
        // "selectedData".
        if (resultCode == 2 && requestCode == DEFAULT_FLAG) {
            ArrayList<ReportPeopleListBean.DataBean.ListBean> listBean = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (visitUserIds != null) {
                visitUserIds.clear();
            } else {
                visitUserIds = new ArrayList<>();
            }
            if (listBean != null && listBean.size() > 0) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                // Ids and names are joined with commas and the last comma is cut at lastIndexOf.
                // For example, picks with names "A" and "B" give "A,B", which is shown in the
                // field.
                for (int i = 0; i < listBean.size(); i++) {
                    idBuilder.append(listBean.get(i).getUser_id());
                    idBuilder.append(",");
                    nameBuilder.append(listBean.get(i).getNickname());
                    nameBuilder.append(",");
                    visitUserIds.add(listBean.get(i).getUser_id());
                }
                if (!TextUtils.isEmpty(idBuilder)) {
                    selectedUserIds = idBuilder.substring(0, idBuilder.lastIndexOf(","));
                }
                if (!TextUtils.isEmpty(nameBuilder)) {
                    selectedUserNames = nameBuilder.substring(0, nameBuilder.lastIndexOf(","));
                    et_visitor_type.setText(selectedUserNames);
                }
            } else {
                selectedUserIds = "";
                selectedUserNames = "";
                et_visitor_type.setText("");
            }
            return;
        }
    }

    /**
     * Receives the department chooser's result, whose data is a HashMap holding the picked list
     * under "selectedData".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        //更新表单信息
        if (event.getAction().equals("return_result_refresh")) {
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) event.getData()).get("selectedData");
            if (selectedCompanies != null && selectedCompanies.size() > 0) {
                StringBuilder idBuilder = new StringBuilder();
                StringBuilder nameBuilder = new StringBuilder();
                for (int i = 0; i < selectedCompanies.size(); i++) {
                    idBuilder.append(selectedCompanies.get(i).getId());
                    idBuilder.append(",");
                    nameBuilder.append(selectedCompanies.get(i).getApplicant_unit());
                    nameBuilder.append(",");
                }
                if (!TextUtils.isEmpty(idBuilder)) {
                    // Drops the trailing comma. For example, ids 3 and 7 give "3,7,", which
                    // becomes "3,7".
                    idBuilder.delete(idBuilder.length() - 1, idBuilder.length());
                    departmentIds = idBuilder.toString();
                }
                if (!TextUtils.isEmpty(nameBuilder)) {
                    nameBuilder.delete(nameBuilder.length() - 1, nameBuilder.length());
                    departmentNames = nameBuilder.toString();
                    tv_visitor_department.setText(departmentNames);
                }
            } else {
                departmentIds = "";
                departmentNames = "";
                tv_visitor_department.setText("");
            }
            // In picker mode, the chosen person belonged to the old departments, so a changed
            // department list clears that person.
            if (from_type != 1) {
                if (!TextUtils.isEmpty(et_visitor_type.getText().toString().trim())) {
                    if (visitUserIds != null) {
                        visitUserIds.clear();
                    }
                    selectedUserIds = "";
                    selectedUserNames = "";
                    et_visitor_type.setText("");
                }
            }
        }
    }

    @Override
    public void showPostFailResult(int position) {
        // A position of -1 means no file index, so nothing is undone.
        if (position == -1) {
            return;
        }
        if (selectedMedia != null && selectedMedia.size() > 0) {
            if (uploadMediaList.size() > position) {
                // Takes the failed file back out of the working copy and redraws the row's
                // thumbnails.
                PictureUtil.removeSame(selectedMedia, uploadMediaList.get(position));
                if (picAdapter != null) {
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds one multipart form: the file at uploadIndex under "pic", plus "add_watermark" as
        // "0" and an empty "watermark_string".
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // getAvailablePath is the path PictureSelector reports for the media item, which may be
        // the compressed or sandbox copy made by the selector engines.
        File file = new File(uploadMediaList.get(uploadIndex).getAvailablePath());
        LoggerUtil.logFileInfo(uploadMediaList.get(uploadIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), image);
        //此处还需要其他的表单参识 全部用 builder.addFormDataPart添加即可
        builder.addFormDataPart("add_watermark", "0");
        builder.addFormDataPart("watermark_string", "");
        return builder.build().parts();
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean model) {
        // With no tapped row recorded, the returned image string is ignored.
        if (picPosition == -1) {
            return;
        }
        // The returned data string is stored as the row's image, the same field that onDelPicClick
        // clears and that submitReservation sends inside visitor_arr.
        if (dataLists.get(picPosition).getImg() != null) {
            dataLists.get(picPosition).setImg(model.getData());
        } else {
            dataLists.get(picPosition).setImg(model.getData());
        }
        // The thumbnails are refreshed and the loading view is hidden only when the stored image
        // string is non-empty.
        if (!TextUtils.isEmpty(dataLists.get(picPosition).getImg())) {
            if (picAdapter != null) {
                picAdapter.notifyDataSetChanged();
            }
            hideLoading();
        }
    }

}
