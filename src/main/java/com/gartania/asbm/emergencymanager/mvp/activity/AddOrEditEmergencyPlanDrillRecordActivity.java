/*
 * Drives one screen that creates, edits or shows a single emergency-plan drill record, with the
 * mode taken from the "type" extra (0 add, 1 edit, 2 view). initView reads the extras and sets up
 * widgets for the mode and so must run before initData, which uses type, and before initEvent,
 * which uses the location object. initData then builds the presenters, the picture and file lists
 * and the category entries, and outside add mode it loads the record through getData. Later
 * choices come back through EventBus events (drill plan, departments), the category dialog, the
 * shared time picker and onActivityResult (pictures, attachments). Pictures and files are uploaded
 * one at a time and their server paths are gathered in picPaths and fileList. btn_save checks the
 * fields, asks for storage and location permissions, then sends an EmergencyPlanRecordBean to the
 * add or update endpoint.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.thread.PictureThreadUtils;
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
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.veldelia.safe.common.utils.SoftHideKeyBoardUtil;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.FileUtils;
import com.gartania.asbm.emergencymanager.adapter.EmergencyPlanUpFileAdapter;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagerInfoBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFilesBean;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanRecordBean;
import com.gartania.asbm.emergencymanager.dialog.ChoosePlanSetAlertDialog;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseUploadFileBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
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
 * @描述: 新增预案演练记录、编辑预案演练记录页面
 */
public class AddOrEditEmergencyPlanDrillRecordActivity extends BaseActivity implements IPostOnePictureView, IUpLoadFileView {
    /**
     * These views are bound by ButterKnife from the layout that bindLayout returns. In view mode
     * (type 2) initView makes the *_tag views and the arrow icons invisible and disables the input
     * views.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_emergency_work_unit_des)
    public TextView tv_emergency_work_unit_des;
    @BindView(R.id.tv_emergency_work_unit)
    public TextView tv_emergency_work_unit;
    @BindView(R.id.tv_emergency_plan_tag)
    public TextView tv_emergency_plan_tag;
    @BindView(R.id.tv_emergency_plan_des)
    public TextView tv_emergency_plan_des;
    @BindView(R.id.iv_emergency_plan)
    public ImageView iv_emergency_plan;
    @BindView(R.id.tv_emergency_plan)
    public TextView tv_emergency_plan;
    @BindView(R.id.ll_emergency_plan)
    public LinearLayout ll_emergency_plan;
    @BindView(R.id.tv_emergency_plan_perform_class_tag)
    public TextView tv_emergency_plan_perform_class_tag;
    @BindView(R.id.tv_emergency_plan_perform_class_des)
    public TextView tv_emergency_plan_perform_class_des;
    @BindView(R.id.iv_emergency_plan_perform_class)
    public ImageView iv_emergency_plan_perform_class;
    @BindView(R.id.tv_emergency_plan_perform_class)
    public TextView tv_emergency_plan_perform_class;
    @BindView(R.id.ll_emergency_plan_perform_class)
    public LinearLayout ll_emergency_plan_perform_class;
    @BindView(R.id.tv_emergency_plan_time_tag)
    public TextView tv_emergency_plan_time_tag;
    @BindView(R.id.tv_emergency_plan_start_time)
    public TextView tv_emergency_plan_start_time;
    @BindView(R.id.tv_emergency_plan_time_des)
    public TextView tv_emergency_plan_time_des;
    @BindView(R.id.tv_emergency_plan_end_time)
    public TextView tv_emergency_plan_end_time;
    @BindView(R.id.ll_emergency_plan_time)
    public LinearLayout ll_emergency_plan_time;
    @BindView(R.id.tv_emergency_plan_perform_department_tag)
    public TextView tv_emergency_plan_perform_department_tag;
    @BindView(R.id.iv_emergency_plan_perform_department)
    public ImageView iv_emergency_plan_perform_department;
    @BindView(R.id.tv_emergency_plan_perform_department_des)
    public TextView tv_emergency_plan_perform_department_des;
    @BindView(R.id.tv_emergency_plan_perform_department)
    public TextView tv_emergency_plan_perform_department;
    @BindView(R.id.ll_emergency_plan_perform_department)
    public LinearLayout ll_emergency_plan_perform_department;
    @BindView(R.id.tv_join_unit_des_tag)
    public TextView tv_join_unit_des_tag;
    @BindView(R.id.iv_join_unit)
    public ImageView iv_join_unit;
    @BindView(R.id.tv_join_unit_des)
    public TextView tv_join_unit_des;
    @BindView(R.id.tv_join_unit)
    public TextView tv_join_unit;
    @BindView(R.id.ll_join_unit)
    public LinearLayout ll_join_unit;
    @BindView(R.id.tv_emergency_plan_name_tag)
    public TextView tv_emergency_plan_name_tag;
    @BindView(R.id.tv_emergency_plan_name_des)
    public TextView tv_emergency_plan_name_des;
    @BindView(R.id.et_emergency_plan_name)
    public EditText et_emergency_plan_name;
    @BindView(R.id.ll_emergency_plan_name)
    public LinearLayout ll_emergency_plan_name;
    @BindView(R.id.tv_emergency_plan_address_tag)
    public TextView tv_emergency_plan_address_tag;
    @BindView(R.id.tv_emergency_plan_address_des)
    public TextView tv_emergency_plan_address_des;
    @BindView(R.id.et_emergency_plan_address)
    public EditText et_emergency_plan_address;
    @BindView(R.id.ll_emergency_plan_address)
    public LinearLayout ll_emergency_plan_address;
    @BindView(R.id.tv_emergency_plan_person_num_tag)
    public TextView tv_emergency_plan_person_num_tag;
    @BindView(R.id.tv_emergency_plan_person_num_des)
    public TextView tv_emergency_plan_person_num_des;
    @BindView(R.id.tv_emergency_plan_person_num)
    public TextView tv_emergency_plan_person_num;
    @BindView(R.id.ll_emergency_plan_person_num)
    public LinearLayout ll_emergency_plan_person_num;
    @BindView(R.id.tv_emergency_plan_des_tag)
    public TextView tv_emergency_plan_des_tag;
    @BindView(R.id.tv_emergency_plan_title)
    public TextView tv_emergency_plan_title;
    @BindView(R.id.et_emergency_plan_title)
    public EditText et_emergency_plan_title;
    @BindView(R.id.ll_emergency_plan_des)
    public LinearLayout ll_emergency_plan_des;
    @BindView(R.id.tv_pic_title)
    public TextView tv_pic_title;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.tv_drill_commander_tag)
    public TextView tv_drill_commander_tag;
    @BindView(R.id.tv_drill_commander)
    public TextView tv_drill_commander;
    @BindView(R.id.et_drill_commander)
    public EditText et_drill_commander;
    @BindView(R.id.ll_drill_commander)
    public LinearLayout ll_drill_commander;
    @BindView(R.id.tv_drill_commander_job_tag)
    public TextView tv_drill_commander_job_tag;
    @BindView(R.id.tv_drill_commander_job)
    public TextView tv_drill_commander_job;
    @BindView(R.id.et_drill_commander_job)
    public EditText et_drill_commander_job;
    @BindView(R.id.ll_drill_commander_job)
    public LinearLayout ll_drill_commander_job;
    @BindView(R.id.tv_drill_plan_tag)
    public TextView tv_drill_plan_tag;
    @BindView(R.id.tv_drill_plan)
    public TextView tv_drill_plan;
    @BindView(R.id.et_drill_plan)
    public EditText et_drill_plan;
    @BindView(R.id.ll_drill_plan)
    public LinearLayout ll_drill_plan;
    @BindView(R.id.tv_drill_plan_job_tag)
    public TextView tv_drill_plan_job_tag;
    @BindView(R.id.tv_drill_plan_job)
    public TextView tv_drill_plan_job;
    @BindView(R.id.et_drill_plan_job)
    public EditText et_drill_plan_job;
    @BindView(R.id.ll_drill_plan_job)
    public LinearLayout ll_drill_plan_job;
    @BindView(R.id.rv_training_program)
    public RecyclerView rv_training_program;
    @BindView(R.id.btn_upload)
    public Button btn_upload;
    @BindView(R.id.ll_files)
    public LinearLayout ll_files;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;

    /**
     * Set just before ChooseDepartmentActivity is launched. The "refresh_all_post_company" event
     * that comes back does not say which field it is for, so this flag alone sends the result to
     * the organising or the attending departments.
     */
    private boolean isPerformDepartment = true;
    /**
     * Becomes 1 only when a returned filter has at least one selection and reports status 1,
     * otherwise 0. It goes back to the chooser as the "status" extra on the next launch.
     */
    private int performDepartmentStatus = 0;  // 组织部门选择状态
    private int joinUnitStatus = 0;  // 参加部门选择状态
    /**
     * Handed to the chooser as the "bean" extra so it can restore the earlier selection. Each
     * returned event replaces it, and getData rebuilds it from the record's comma-separated ids
     * and names.
     */
    private ChooseAreaZoneFilter performDepartmentFilter = new ChooseAreaZoneFilter(); //选择的组织部门集合过滤条件
    private ChooseAreaZoneFilter joinUnitFilter = new ChooseAreaZoneFilter(); //选择的参与部门集合过滤条件
    /**
     * Both builders are replaced with empty ones on each department event. Their trailing comma is
     * cut off before the text is stored in the id and name fields.
     */
    public StringBuilder departmentIdsBuilder;//选择的部门id字符串
    public StringBuilder departmentNamesBuilder;//选择的部门名字字符串

    /**
     * Set from the drill-plan event in onClick2 or from getData. It is sent on save and passed
     * back to ChooseDrillPlanActivity so the current plan can be preselected.
     */
    public String drillPlanId; //演练计划ID
    public String drillPlanThemeId; //演练计划主题ID
    public String drillPlanName; //演练计划名称
    public String emergencyPlanId; //预案记录ID
    public String companyId; //单位ID
    public String companyName; //单位名字
    public String orgDepartmentName;//组织部门名字
    public String orgDepartmentId; //组织部门ID
    public String attendDepartmentName;//参加部门名字
    public String attendDepartmentId; //参加部门ID
    /**
     * Read from the intent in initView and defaults to 0 (add) when the extra is missing.
     * initData, getData and saveDrillRecord branch on it.
     */
    public int type; //页面类型（0--新增，1--编辑，2--查看详情）
    /**
     * Holds one of the codes "1", "2", "3" or "4", or empty. It is set by the dialog's sureClick,
     * by getData or by the static setCategory, and saveDrillRecord sends it unchanged.
     */
    private String category;  //演练类别

    private PopupWindow popupWindow;
    /**
     * Caps the picture grid. The album picker may add at most maxPicNum minus the pictures already
     * shown, so with 3 shown the limit is 6.
     */
    private int maxPicNum = 9;  // 选取图片最大数目
    /**
     * Server paths of uploaded pictures, in the order their upload responses arrive. Loading ends
     * when its size equals localPics, and onDelPicClick removes entries from it by grid position.
     */
    private ArrayList<String> picPaths = new ArrayList<>(); // 上传后的图片路径
    private GridImageAdapter picAdapter; // 图片展示适配器
    /**
     * Index into selectedMedia that getRequestPartList reads to choose the picture for the next
     * upload request. onActivityResult sets it just before each postPicture call.
     */
    private int picIndex = 0;
    private SendPicturePresenter sendPicturePresenter;
    private ArrayList<LocalMedia> localPics = new ArrayList<>(); // 展示的图片集合
    /**
     * Only the pictures chosen in the latest selection. It is cleared for each new selection, and
     * showPostFailResult uses its index to find the failed item in localPics.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>(); // 本次选择待上传的图片集合

    /**
     * Built in onActivityResult from the chosen document and read by uploadFile, so it always
     * describes the most recently chosen file.
     */
    public List<MultipartBody.Part> filePartList; //上传文件部件列表
    public UpLoadFilePresenter uploadFilePresenter;
    private EmergencyPlanUpFileAdapter fileAdapter; //上传文件适配器
    private ArrayList<EmergencyPlanFilesBean> fileList; //文件集合
    /**
     * Set from the chosen path just before uploadFile and copied into the new
     * EmergencyPlanFilesBean when the upload succeeds. fileSize is in whole kilobytes.
     */
    public String fileName, fileType;//文件名和文件类型
    public long fileSize; //文件大小
    public RxPermissions rxPermissions = null;
    private static final int ADD_TYPE = 0;//新增
    private GetLocation location;// 获取当前位置

    /**
     * Only the start and end time clicks set it, just before the shared picker opens.
     * updateTimeText uses it to pick the target view, and with 0 it writes nothing.
     */
    private int timeType = 0; // 用于判断记录用户选择开始时间还是结束时间（0--未选择；1-开始时间；2-结束时间）
    private TimePickerView timePicker;   // 时间选择器
    /**
     * Filled by the location callback and sent as the watermark text with each picture. It stays
     * null until the first fix arrives, in which case an empty string is sent.
     */
    private String address; // 记录当前手机所在位置地址

    /**
     * Reused as the launch intent for the choose screens after initView has read the extras from
     * it.
     */
    public Intent intent;
    public ChoosePlanSetAlertDialog classDialog = null; //演练类别
    /**
     * Built in initData with five entries, the first having an empty id, and replaced by the
     * dialog's checked list on each confirm.
     */
    private ArrayList<MonitorTypeListBean.DataBean> classList = new ArrayList<>(); //演练类别集合


    /**
     * 初始化页面数据
     */
    @SuppressLint("ResourceType")
    @Override
    public void initData(Context context) {
        // Must exist before fileAdapter is built on it further down and before getData appends the
        // record's files.
        fileList = new ArrayList<>();//文件集合
        // The "user_baseurl" key chooses the service that getData and saveDrillRecord call through
        // presenter.
        presenter = new BasePresenter<>(context, this, "user_baseurl");//获取数据
        // Both presenters get this activity as their view. Upload results come back through
        // showPostPicSuccessResult and showPostFailResult, and the picture request body through
        // getRequestPartList.
        uploadFilePresenter = new UpLoadFilePresenter(this, this);//上传文件
        sendPicturePresenter = new SendPicturePresenter(this, this);//上传图片

        // 设置图片列表recyclerView
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Drops any divider already attached so that running this setup again does not stack
        // spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        // Adds 10dp of spacing on both axes between cells of the three-column grid.
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));

        // 设置上传图片适配器
        picAdapter = new GridImageAdapter(this, addPicListener);
        // localPics is handed to the adapter. getData and onActivityResult add to localPics and
        // then call notifyDataSetChanged, and previewPic indexes into the same list.
        picAdapter.setList(localPics);
        // With the cap of 9 the adapter can offer the add tile until nine pictures are shown.
        picAdapter.setSelectMax(maxPicNum);
        // Tapping a picture passes its position to previewPic, which opens it inside a full
        // preview of localPics.
        picAdapter.setOnItemClickListener((position, v) -> {
            previewPic(position, v);
        });
        recyclerView_pic.setAdapter(picAdapter);

        // View mode turns off adding and deleting. Because getData is only called at the end of
        // this method, the cap here is the count before the record's pictures are loaded, which is
        // 0 on a fresh start.
        if (type == 2) {
            picAdapter.isEdit(false);// 设置查看详情状态，不可编辑图片
            picAdapter.isShowDelete(false);// 设置查看详情状态，不显示图片删除按钮
            picAdapter.setSelectMax(localPics.size());
        }
        //设置文件列表RecycleView
        rv_training_program.setLayoutManager(new MyLinearLayoutManager(context, false));
        // A tap on a file row passes the row position to openFile, which opens that row's url if
        // it has one.
        fileAdapter = new EmergencyPlanUpFileAdapter(context, fileList, (v, position) -> {
            openFile(context, v, position);//展示文件详情
        });
        rv_training_program.setAdapter(fileAdapter);

        //演练类别
        classList.add(new MonitorTypeListBean.DataBean("", "不限", TextUtils.isEmpty(category) ? true : false));
        classList.add(new MonitorTypeListBean.DataBean("1", "综合演练", !TextUtils.isEmpty(category) && "1".equals(category) ? true : false));
        classList.add(new MonitorTypeListBean.DataBean("2", "专项演练", !TextUtils.isEmpty(category) && "2".equals(category) ? true : false));
        classList.add(new MonitorTypeListBean.DataBean("4", "现场处置演练", !TextUtils.isEmpty(category) && "4".equals(category) ? true : false));
        classList.add(new MonitorTypeListBean.DataBean("3", "桌面演练", !TextUtils.isEmpty(category) && "3".equals(category) ? true : false));

        // Edit and view modes need the saved record, so getData is requested only after the
        // adapters and lists above exist, since its success handler fills them.
        if (type != ADD_TYPE) {//查看详情和编辑页面展示数据
            getData();
        }
    }

    /**
     * 设置事件监听器
     */
    @Override
    public void initEvent(Context context) {
        //当前地址
        location.setLocationCallback(amapLocation -> {
            // location was created in initView, so initView must run before this. Each fix
            // overwrites address, which the next picture upload uses as its watermark.
            setAddress(amapLocation);
        });
    }

    /**
     * Layout that ButterKnife binds the annotated views against.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_emergecy_plan_drill_record_asbm;
    }

    /**
     * 初始化页面布局
     */
    @Override
    public void initView(View view) {
        // Applies the screen's status bar color before any other setup.
        this.setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra yields 0, so launching without "type" opens the screen in add mode.
        type = intent.getIntExtra("type", 0);//页面类型（0--新增，1--编辑，2--查看详情）
        // The record id. Only getData and the edit branch of saveDrillRecord use it.
        emergencyPlanId = intent.getStringExtra("id");
        companyId = intent.getStringExtra("company_id");
        // Falls back to the company id saved in SharedPreferences when the caller passes none.
        // getData may replace it with the record's own company.
        if (TextUtils.isEmpty(companyId)) {
            companyId = SpUtils.getString(this, "company_id", "");
        }
        // companyName always starts from SharedPreferences and is replaced only when the loaded
        // record has a non-empty company name.
        companyName = SpUtils.getString(this, "company_name", "");

        // The header's right icon is removed and its text kept invisible so the title layout keeps
        // its space.
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.INVISIBLE);

        //当前地址
        location = new GetLocation(this);//获取当前位置
        // Positioning starts here, before any picture upload, so an address is more likely to be
        // ready for the watermark by then.
        location.getPositioning();

        // In add mode the chooser fields stay on one line and end in an ellipsis when the chosen
        // text is too long.
        if (type == ADD_TYPE) {
            tv_title.setText("新增预案演练记录");
            tv_emergency_plan.setLines(1);
            tv_emergency_plan.setEllipsize(TextUtils.TruncateAt.END);//一行超出显示...

            tv_emergency_plan_perform_class.setLines(1);
            tv_emergency_plan_perform_class.setEllipsize(TextUtils.TruncateAt.END);//一行超出显示...

            tv_emergency_plan_perform_department.setLines(1);
            tv_emergency_plan_perform_department.setEllipsize(TextUtils.TruncateAt.END);//一行超出显示...

            tv_join_unit.setLines(1);
            tv_join_unit.setEllipsize(TextUtils.TruncateAt.END);//一行超出显示...
        } else if (type == 1) {
            // Edit mode keeps every input enabled and changes only the title and the unit label.
            tv_title.setText("编辑预案演练记录");
            tv_emergency_work_unit_des.setText("具体单位名称：");
        } else {
            // Every other type value, including 2, is treated as view mode.
            tv_title.setText("查看预案演练记录");
            tv_emergency_work_unit_des.setText("具体单位名称：");

            tv_right.setText("导出");
            tv_right.setVisibility(View.GONE);

            // View mode hides the required-field markers and the chooser arrows, using INVISIBLE
            // so that row alignment stays the same.
            tv_emergency_plan_tag.setVisibility(View.INVISIBLE);
            iv_emergency_plan.setVisibility(View.INVISIBLE);

            tv_emergency_plan_perform_class_tag.setVisibility(View.INVISIBLE);
            iv_emergency_plan_perform_class.setVisibility(View.INVISIBLE);

            tv_emergency_plan_time_tag.setVisibility(View.INVISIBLE);

            tv_emergency_plan_perform_department_tag.setVisibility(View.INVISIBLE);
            iv_emergency_plan_perform_department.setVisibility(View.INVISIBLE);

            tv_join_unit_des_tag.setVisibility(View.INVISIBLE);
            iv_join_unit.setVisibility(View.INVISIBLE);

            tv_emergency_plan_name_tag.setVisibility(View.INVISIBLE);
            tv_emergency_plan_address_tag.setVisibility(View.INVISIBLE);
            tv_emergency_plan_person_num_tag.setVisibility(View.INVISIBLE);
            tv_emergency_plan_des_tag.setVisibility(View.INVISIBLE);

            tv_drill_commander_tag.setVisibility(View.INVISIBLE);
            tv_drill_commander_job_tag.setVisibility(View.INVISIBLE);
            tv_drill_plan_tag.setVisibility(View.INVISIBLE);
            tv_drill_plan_job_tag.setVisibility(View.INVISIBLE);

            // Removing the save bar is the only thing stopping btn_save, and so saveDrillRecord,
            // from being reached in view mode.
            ll_save.setVisibility(View.GONE);

            // Each input is made non-clickable, non-focusable and disabled, and its hint is
            // cleared so empty fields show blank text. The container rows are made non-clickable
            // too, so the @OnClick handlers bound to them do not fire.
            ll_emergency_plan.setClickable(false);
            tv_emergency_plan.setClickable(false);
            tv_emergency_plan.setFocusable(false);
            tv_emergency_plan.setEnabled(false);
            tv_emergency_plan.setHint("");

            ll_emergency_plan_perform_class.setClickable(false);
            tv_emergency_plan_perform_class.setClickable(false);
            tv_emergency_plan_perform_class.setFocusable(false);
            tv_emergency_plan_perform_class.setEnabled(false);
            tv_emergency_plan_perform_class.setHint("");

            tv_emergency_plan_start_time.setClickable(false);
            tv_emergency_plan_start_time.setFocusable(false);
            tv_emergency_plan_start_time.setEnabled(false);
            tv_emergency_plan_start_time.setHint("");

            tv_emergency_plan_end_time.setClickable(false);
            tv_emergency_plan_end_time.setFocusable(false);
            tv_emergency_plan_end_time.setEnabled(false);
            tv_emergency_plan_end_time.setHint("");

            ll_emergency_plan_perform_department.setClickable(false);
            tv_emergency_plan_perform_department.setClickable(false);
            tv_emergency_plan_perform_department.setFocusable(false);
            tv_emergency_plan_perform_department.setEnabled(false);
            tv_emergency_plan_perform_department.setHint("");

            ll_join_unit.setClickable(false);
            tv_join_unit.setClickable(false);
            tv_join_unit.setFocusable(false);
            tv_join_unit.setEnabled(false);
            tv_join_unit.setHint("");

            et_emergency_plan_name.setClickable(false);
            et_emergency_plan_name.setFocusable(false);
            et_emergency_plan_name.setEnabled(false);
            et_emergency_plan_name.setHint("");

            et_emergency_plan_address.setClickable(false);
            et_emergency_plan_address.setFocusable(false);
            et_emergency_plan_address.setEnabled(false);
            et_emergency_plan_address.setHint("");

            ll_emergency_plan_person_num.setClickable(false);
            tv_emergency_plan_person_num.setClickable(false);
            tv_emergency_plan_person_num.setFocusable(false);
            tv_emergency_plan_person_num.setEnabled(false);
            tv_emergency_plan_person_num.setHint("");

            et_emergency_plan_title.setClickable(false);
            et_emergency_plan_title.setFocusable(false);
            et_emergency_plan_title.setEnabled(false);
            et_emergency_plan_title.setHint("");

            et_drill_commander.setClickable(false);
            et_drill_commander.setFocusable(false);
            et_drill_commander.setEnabled(false);
            et_drill_commander.setHint("");

            et_drill_commander_job.setClickable(false);
            et_drill_commander_job.setFocusable(false);
            et_drill_commander_job.setEnabled(false);
            et_drill_commander_job.setHint("");

            et_drill_plan.setClickable(false);
            et_drill_plan.setFocusable(false);
            et_drill_plan.setEnabled(false);
            et_drill_plan.setHint("");

            et_drill_plan_job.setClickable(false);
            et_drill_plan_job.setFocusable(false);
            et_drill_plan_job.setEnabled(false);
            et_drill_plan_job.setHint("");
        }

        // Starts with the saved company name. getData replaces it when the record has a company
        // name.
        tv_emergency_work_unit.setText(SpUtils.getString(this, "company_name", ""));

        //演练类别
        initClassDialog();

        //创建时间选择器
        initPickerViewWorkTime();
    }

    /**
     * 记录当前位置地址
     */
    private void setAddress(AMapLocation aMapLocation) {
        // Keeps only the address text of the fix. Coordinates are not stored.
        address = aMapLocation.getAddress();
    }

    /**
     * 创建时间选择器
     */
    private void initPickerViewWorkTime() {
        // If the picker is already on screen it is kept, so an open selection is not lost.
        if (timePicker != null && timePicker.isShowing()) {
            return;
        }
        // Type ALL lets the user pick a date together with hour and minute.
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // Allows years from ten before to ten after the current year, so with the current year Y
        // the range is Y-10 to Y+10.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // The picker opens on the current moment until the user picks a value.
        timePicker.setTime(new Date());
        // Non-cyclic wheels stop at their ends instead of wrapping around.
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);

        // One picker serves both the start and the end time. timeType, set by the click that
        // opened it, decides which text view receives the result.
        timePicker.setOnTimeSelectListener(date -> {
            // 更新时间
            updateTimeText(date);
        });
    }

    /**
     * 更新具体时间
     */
    private void updateTimeText(Date date) {
        // The pattern yyyy-MM-dd HH:mm keeps minute precision. saveDrillRecord sends this
        // displayed text unchanged as start_time or end_time.
        String strTime = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        if (timeType == 1) {
            tv_emergency_plan_start_time.setText(strTime);
        } else if (timeType == 2) {
            tv_emergency_plan_end_time.setText(strTime);
        }
    }

    /**
     * 图片列表添加图片
     */
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        // Returned by the adapter's add tile. Deletions reported here only touch picPaths.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // The explanation dialog is shown only when at least one of the four permissions is
            // missing. The request is made either way, and its single result, true only when all
            // four are granted, goes to onPicPermissionResult.
            RxPermissions permissions = new RxPermissions(AddOrEditEmergencyPlanDrillRecordActivity.this);
            if (!permissions.isGranted(Manifest.permission.CAMERA)
                    || !permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {// 如果没有相机、存储和位置权限，弹框提示

                showPermissionHintDialog(2, "为了实现记录保存预案演练过程中的现场图片、位置信息等功能");
            }
            permissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        onPicPermissionResult(granted);
                    });
        }

        @Override
        public void onDelPicClick(int position) {
            // Removes the server path at the same grid position. The guard skips positions that
            // picPaths does not reach, for example a picture that is shown but whose upload
            // response has not yet arrived.
            if (picPaths != null
                    && picPaths.size() > 0
                    && picPaths.size() > position) {
                picPaths.remove(position);
            }
        }
    };

    /**
     * 获取图片权限结果回调
     */
    private void onPicPermissionResult(Boolean granted) {
        // The hint dialog opened before the request is closed first, whatever the outcome.
        hidePermissionHintDialog();
        if (granted) {
            // 打开图片选择
            showPicChooser();
        } else {
            // A denial only shows the storage/location message, and the chooser stays closed.
            showToast(getString(R.string.permission_location_store));
        }
    }

    /**
     * Handles every click bound to the layout. The choose screens return their results as EventBus
     * events rather than through onActivityResult, and save and upload go through a permission
     * request before they act.
     */
    @SuppressLint("CheckResult")
    @OnClick({R.id.tv_emergency_plan_start_time, R.id.tv_emergency_plan_end_time,
            R.id.ll_emergency_plan, R.id.ll_emergency_plan_perform_class, R.id.ll_emergency_plan_perform_department,
            R.id.ll_join_unit, R.id.iv_left, R.id.btn_save, R.id.btn_upload, R.id.tv_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            // The header's right text also just closes the screen, the same as the back icon.
            case R.id.tv_right:
                finish();
                break;
            case R.id.ll_emergency_plan://选择演练计划
                // The current plan and theme ids are passed so the chooser can preselect them. The
                // selection comes back as the "result_choose_drill_content" event handled in
                // onClick2.
                intent = new Intent(this, ChooseDrillPlanActivity.class);
                intent.putExtra("drill_plan_id", drillPlanId);
                intent.putExtra("drill_plan_theme_id", drillPlanThemeId);
                startActivity(intent);
                break;
            case R.id.ll_emergency_plan_perform_class://演练类别
                // classDialog is built in initView, so it exists before any click can arrive.
                classDialog.show();
                break;
            case R.id.tv_emergency_plan_start_time://开始时间
                // timeType must be set before show() because the picker's single listener reads it
                // when a time is confirmed.
                timeType = 1;
                timePicker.show();
                break;
            case R.id.tv_emergency_plan_end_time: //结束时间
                timeType = 2;
                timePicker.show();
                break;
            case R.id.ll_emergency_plan_perform_department: //组织部门
                // The flag is set before launching because the department event does not say which
                // field it belongs to. The chooser gets title type 0, multi-select and choose type
                // 1, plus the stored filter and status for preselection.
                isPerformDepartment = true;
                intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);// 标题类别
                intent.putExtra("singleChoose", false); // 是否为单选（true--单选；false--多选）
                intent.putExtra("chooseType", 1); //选择部门类别
                // The filter is passed only when it holds data, so the chooser starts without a
                // selection otherwise.
                if (EmptyUtils.isNotEmpty(performDepartmentFilter)) {//存储的选择部门集合对象
                    intent.putExtra("bean", performDepartmentFilter);
                }
                intent.putExtra("status", performDepartmentStatus); //组织部门选择状态
                startActivity(intent);
                break;
            case R.id.ll_join_unit://参与部门
                // Same launch as for the organising department, but the flag is false and the
                // attending filter and status are used, so the result fills tv_join_unit.
                isPerformDepartment = false;
                intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);// 标题类别
                intent.putExtra("singleChoose", false); // 是否为单选（true--单选；false--多选）
                intent.putExtra("chooseType", 1); //选择部门类别
                if (EmptyUtils.isNotEmpty(joinUnitFilter)) {//存储的选择部门集合对象
                    intent.putExtra("bean", joinUnitFilter);
                }
                intent.putExtra("status", joinUnitStatus); //参加部门选择状态
                startActivity(intent);
                break;
            case R.id.btn_save://保存
            {
                // The checks run in screen order and stop at the first field whose displayed text,
                // trimmed, is empty, showing that field's toast. They check what is displayed, not
                // the stored ids or category code.
                if (TextUtils.isEmpty(tv_emergency_plan.getText().toString().trim())) {//演练计划
                    showToast("演练计划不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(tv_emergency_plan_perform_class.getText().toString().trim())) {//演练类别
                    showToast("演练类别不能为空！");
                    return;
                }

                if (TextUtils.isEmpty(tv_emergency_plan_start_time.getText().toString().trim())) {//开始时间
                    showToast("请选择开始时间！");
                    return;
                }

                if (TextUtils.isEmpty(tv_emergency_plan_end_time.getText().toString().trim())) {//结束时间
                    showToast("请选择结束时间！");
                    return;
                }

                if (TextUtils.isEmpty(tv_emergency_plan_perform_department.getText().toString().trim())) {//组织部门
                    showToast("请选择组织部门！");
                    return;
                }

                if (TextUtils.isEmpty(tv_join_unit.getText().toString().trim())) {//参加部门
                    showToast("请选择参加部门！");
                    return;
                }

                if (TextUtils.isEmpty(et_emergency_plan_name.getText().toString().trim())) {//预案演练名字
                    showToast("请输入预案演练名称！");
                    return;
                }
                if (TextUtils.isEmpty(et_emergency_plan_address.getText().toString().trim())) {//演练地点
                    showToast("请输入演练地点！");
                    return;
                }

                // The person count is a TextView, so it can only hold what getData writes into it.
                if (TextUtils.isEmpty(tv_emergency_plan_person_num.getText().toString().trim())) {//参与人数
                    showToast("请输入参与人数！");
                    return;
                }

                if (TextUtils.isEmpty(et_emergency_plan_title.getText().toString().trim())) {//演练过程描述
                    showToast("请输入演练过程描述！");
                    return;
                }
                if (TextUtils.isEmpty(et_drill_commander.getText().toString().trim())) {//演练总指挥
                    showToast("请输入演练总指挥！");
                    return;
                }
                if (TextUtils.isEmpty(et_drill_commander_job.getText().toString().trim())) {//职务
                    showToast("请输入职务！");
                    return;
                }
                if (TextUtils.isEmpty(et_drill_plan.getText().toString().trim())) {//演练总策划
                    showToast("请输入演练总策划！");
                    return;
                }
                if (TextUtils.isEmpty(et_drill_plan_job.getText().toString().trim())) {//职务
                    showToast("请输入职务！");
                    return;
                }

                //权限申请
                rxPermissions = new RxPermissions(this);
                // The hint dialog appears only if storage or either location permission is
                // missing. The request below is still made, and saving waits for its result.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {// 如果没有存储权限、位置权限，弹框提示
                    showPermissionHintDialog(2, "为了实现记录保存预案演练过程中的现场图片、位置信息等功能");
                }
                // Saving goes ahead only when all three permissions are granted, through
                // onLocationPermissionResult.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            onLocationPermissionResult(granted);
                        });
            }
            break;
            case R.id.btn_upload://上传附件
                // A new RxPermissions is made per click and stored in the field. Only storage is
                // needed to pick and upload a document.
                rxPermissions = new RxPermissions(this);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {// 如果没有存储权限，弹框提示
                    showPermissionHintDialog(0, "为了实现记录上传保存预案演练记录中需要使用的:演练方案文件功能");
                }
                // The single result decides in onFilePermissionResult whether the system file
                // picker opens.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            onFilePermissionResult(granted);
                        });
                break;
        }
    }

    /**
     * 获取定位权限结果回调
     */
    private void onLocationPermissionResult(Boolean granted) {
        // Called from the save permission request. Denial shows the location/storage message and
        // nothing is sent.
        if (granted) {
            //保存预案演练过程记录
            saveDrillRecord();
        } else {
            showToast(getString(R.string.permission_location_store));
        }
    }


    /**
     * 选择演练计划回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick2(BundleMessageEvent bundleMessageEvent) {
        // Both this method and onClick(BundleMessageEvent) subscribe to BundleMessageEvent, so
        // each receives every such event and acts only on its own action string.
        switch (bundleMessageEvent.getAction()) {
            case "result_choose_drill_content"://选择演练计划回调
                // The data is cast to a HashMap of strings, so whoever posts this action must send
                // that type.
                HashMap<String, String> map = (HashMap<String, String>) bundleMessageEvent.getData();
                drillPlanId = map.get("drill_plan_id");//演练计划主键id
                drillPlanName = map.get("drill_plan_name");
                drillPlanThemeId = map.get("drill_plan_theme_id");//演练计划主题id
                // The plan text shows only the plan name, unlike getData which adds the theme
                // name. An empty or missing name clears the field, which the save check then
                // rejects.
                if (!TextUtils.isEmpty(drillPlanName)) {
                    tv_emergency_plan.setText(drillPlanName);
                } else {
                    tv_emergency_plan.setText("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles the picture selector result (PictureConfig.CHOOSE_REQUEST) and the document picker
     * result, which pickFile starts with request code 0. Any other OK result is treated as a
     * document.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed pickers are ignored.
        if (resultCode == RESULT_OK) {//选择图片和文件
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {//选择图片
                ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
                // A new selection replaces the current batch and is appended to the grid. With 2
                // shown and 3 chosen, localPics holds 5 and selectedMedia 3, and loading lasts
                // until picPaths also reaches 5.
                selectedMedia.clear();
                localPics.addAll(list);
                selectedMedia.addAll(list);
                // The loading view is hidden only by the upload callbacks, when picPaths and
                // localPics reach the same size.
                showLoading();
                // 上传图片
                for (int i = 0; i < selectedMedia.size(); i++) {
                    // picIndex is set before each postPicture because getRequestPartList reads it
                    // to choose which picture goes into the request.
                    picIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            } else {//选择文件
                // A document result without data has no uri and is dropped without a message.
                if (data == null) {
                    return;
                }
                //获取返回路径中的uri
                Uri uri = data.getData();
                // Resolving the uri to a file path runs on an IO thread. Any exception gives "",
                // which onSuccess ignores without a message.
                PictureThreadUtils.executeByIo(new PictureThreadUtils.SimpleTask<String>() {
                    @Override
                    public String doInBackground() {
                        try {
                            return FileUtils.getPath(AddOrEditEmergencyPlanDrillRecordActivity.this.getContext(), uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return "";
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Cancels the finished task with the thread utility before the result is
                        // used.
                        PictureThreadUtils.cancel(this);
                        if (!TextUtils.isEmpty(result)) {
                            //文件
                            if (result.endsWith("doc") || result.endsWith("docx") || result.endsWith("pdf") || result.endsWith("xls")
                                    || result.endsWith("xlsx") || result.endsWith("ppt") || result.endsWith("pptx")) {
                                //获取文件名称
                                int start = result.lastIndexOf("/");
                                // The name is the text between the last "/" and the last ".".
                                // "/docs/plan.v2.pdf" gives "plan.v2", and with no dot after the
                                // slash the whole rest of the path is used.
                                int end = result.lastIndexOf(".");
                                fileName = result.substring(start + 1, end > start ? end : result.length());
                                //文件大小
                                File file = new File(result);
                                // Integer division gives whole kilobytes, so 1500 bytes is stored
                                // as 1 and anything under 1024 bytes as 0.
                                fileSize = file.length() / 1024;
                                //文件类型
                                if (result.endsWith("doc") || result.endsWith("docx")) {
                                    // Suffixes are folded into four type labels: docx becomes
                                    // "doc", xls becomes "xlsx" and pptx becomes "ppt".
                                    fileType = "doc";
                                } else if (result.endsWith("pdf")) {
                                    fileType = "pdf";
                                } else if (result.endsWith("xls") || result.endsWith("xlsx")) {
                                    fileType = "xlsx";
                                } else if (result.endsWith("ppt") || result.endsWith("pptx")) {
                                    fileType = "ppt";
                                }

                                //参数封装
                                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                                // The file goes as the "file" form field under its own name with a
                                // multipart/form-data media type.
                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                builder.addFormDataPart("file", file.getName(), body);
                                // Only the parts are kept, in the field that uploadFile sends.
                                filePartList = builder.build().parts();
                                uploadFile();//上传文件
                            } else {
                                // Any other extension is refused and nothing is uploaded.
                                showToast("请选择正确的文件格式！");
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 初始化演练类别dialog
     */
    private void initClassDialog() {
        // The dialog shows classList, so the checked states set in initData decide what is
        // preselected.
        classDialog = new ChoosePlanSetAlertDialog(this, "演练类别", classList);
        classDialog.setCanceledOnTouchOutside(false);
        // Tapping outside does not close the dialog, so it closes only through reset or confirm.
        classDialog.setOnDialogClickListener(new ChoosePlanSetAlertDialog.OnDaiLogClickListener() {
            @Override
            public void resetClick() {//重置
                // Reset just closes the dialog. category and the displayed text stay as they were.
                classDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> checkedList) {//确定
                // classList is replaced with the dialog's list so the next opening shows the same
                // checks.
                classList = checkedList;

                // category is cleared first. If no entry is checked it stays "" and the displayed
                // text is left as it was.
                category = "";
                if (classList != null && classList.size() > 0) {
                    // 预案演练类别
                    for (int i = 0; i < classList.size(); i++) {
                        // Only the first checked entry counts. An entry with an empty id clears
                        // both the text and category, and any other entry sets its label as the
                        // text and its id as category.
                        if (classList.get(i).isChecked()) {
                            if (!TextUtils.isEmpty(classList.get(i).getId())) {
                                tv_emergency_plan_perform_class.setText(classList.get(i).getValue());
                                category = classList.get(i).getId();
                            } else {
                                tv_emergency_plan_perform_class.setText("");
                                category = "";
                            }
                            break;
                        }
                    }
                }
                classDialog.dismiss();
            }
        });
    }

    /**
     * 文件上传--文件权限结果回调
     */
    private void onFilePermissionResult(Boolean granted) {
        // Opens the document picker only when storage is granted, otherwise shows the storage
        // message.
        if (granted) {
            pickFile();
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * 选择文件
     */
    public void pickFile() {
        // Any openable content of any MIME type can be picked. The extension check in
        // onActivityResult then limits it to office and PDF documents.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        // Request code 0 is the value onActivityResult treats as a document result because it is
        // not the picture request code.
        startActivityForResult(intent, 0);
    }


    /**
     * 上传所选文件
     */
    private void uploadFile() {
        // Sends filePartList. On success the response data becomes the file's url and fileName,
        // fileType and fileSize are read at that moment. A failure adds nothing and shows nothing.
        uploadFilePresenter.getData(uploadFilePresenter.dataManager.uploadFile(filePartList), new BaseDataBridge<ResponseUploadFileBean>() {
            @Override
            public void onSuccess(ResponseUploadFileBean bean) {
                // The size is stored as a text number of kilobytes.
                EmergencyPlanFilesBean fileBean = new EmergencyPlanFilesBean();
                fileBean.setName(fileName);
                fileBean.setType(fileType);
                fileBean.setSize(String.valueOf(fileSize));
                fileBean.setUrl(bean.getData());
                fileList.add(fileBean);
                fileAdapter.notifyDataSetChanged();
                // After a successful upload the list holds at least one file, so the button reads
                // "继续上传".
                btn_upload.setText(fileList.size() > 0 ? "继续上传" : "上传附件");
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 查看预案文件详情
     */
    private void openFile(Context context, View view, int position) {
        // A row without a url is ignored. Otherwise the url is handed to the browser helper,
        // whatever the file type.
        if (!TextUtils.isEmpty(fileList.get(position).getUrl())) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, fileList.get(position).getUrl());
        }
    }

    /**
     * 进入activity获取数据
     */
    private void getData() {
        // A missing record id is sent as "" rather than left out of the map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("id", !TextUtils.isEmpty(emergencyPlanId) ? emergencyPlanId : "");

        // Fills every field of the screen from the saved record. A failure leaves the form empty
        // without a message.
        presenter.getData(presenter.dataManager.getEmergencyPlanDrillManagementInfo(map), new BaseDataBridge<EmergencyPlanDrillManagerInfoBean>() {
            @Override
            public void onSuccess(EmergencyPlanDrillManagerInfoBean bean) {
                // A response without data changes nothing.
                if (bean.getData() != null) {
                    drillPlanId = bean.getData().getDrill_plan_id();
                    drillPlanThemeId = bean.getData().getDrill_plan_theme_id();
                    // companyId is always overwritten, even with an empty value, while companyName
                    // is replaced only when the record has one.
                    companyId = bean.getData().getCompany_id();
                    if (!TextUtils.isEmpty(bean.getData().getCompany_name())) {
                        companyName = bean.getData().getCompany_name();
                    }
                    drillPlanId = bean.getData().getDrill_plan_id();
                    drillPlanThemeId = bean.getData().getDrill_plan_theme_id();
                    category = bean.getData().getCategory();
                    attendDepartmentId = bean.getData().getAttend_department();
                    attendDepartmentName = bean.getData().getAttend_department_name();
                    orgDepartmentId = bean.getData().getOrg_department();
                    orgDepartmentName = bean.getData().getOrg_department_name();
                    if (!TextUtils.isEmpty(bean.getData().getCompany_name())) {//具体单位名称
                        tv_emergency_work_unit.setText(bean.getData().getCompany_name());
                    }
                    // The plan text joins the plan and theme names with "—" when both exist, and
                    // shows the plan name alone when the theme name is empty.
                    if (!TextUtils.isEmpty(bean.getData().getDrill_plan_name())) {//演练计划名称
                        if (!TextUtils.isEmpty(bean.getData().getDrill_plan_theme_name())) {//演练计划主题
                            tv_emergency_plan.setText(bean.getData().getDrill_plan_name() + "—" + bean.getData().getDrill_plan_theme_name());
                        } else {
                            tv_emergency_plan.setText(bean.getData().getDrill_plan_name());
                        }
                    }
                    // Maps the code to its label, and any other code shows empty text. category
                    // itself keeps the raw value, so it is sent back unchanged on save.
                    if (!TextUtils.isEmpty(bean.getData().getCategory())) {//演练类别
                        String str = bean.getData().getCategory();
                        switch (str) {
                            case "1":
                                tv_emergency_plan_perform_class.setText("综合演练");
                                break;
                            case "2":
                                tv_emergency_plan_perform_class.setText("专项演练");
                                break;
                            case "3":
                                tv_emergency_plan_perform_class.setText("桌面演练");
                                break;
                            case "4":
                                tv_emergency_plan_perform_class.setText("现场处置演练");
                                break;
                            default:
                                tv_emergency_plan_perform_class.setText("");
                                break;
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getData().getStart_time())) {//开始时间
                        tv_emergency_plan_start_time.setText(bean.getData().getStart_time());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getEnd_time())) {//结束时间
                        tv_emergency_plan_end_time.setText(bean.getData().getEnd_time());
                    }
                    // Rebuilds performDepartmentFilter so the chooser can preselect the saved
                    // departments. Ids "12,15" with names "A,B" give two beans, and a name missing
                    // at some index leaves that bean's name unset.
                    if (!TextUtils.isEmpty(bean.getData().getOrg_department())) {//组织部门id
                        List<ResponseChooseAreaZone.DataBean.DepartmentBean> departmentBeans = new ArrayList<>();
                        if (bean.getData().getOrg_department().contains(",")) {
                            String[] array_1 = bean.getData().getOrg_department().split(",");
                            String[] strName_1 = bean.getData().getOrg_department_name().split(",");
                            for (int i = 0; i < array_1.length; i++) {
                                ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean = new ResponseChooseAreaZone.DataBean.DepartmentBean();
                                departmentBean.setId(array_1[i]);
                                if (strName_1 != null && strName_1.length > i && !TextUtils.isEmpty(strName_1[i])) {
                                    departmentBean.setName(strName_1[i]);
                                }
                                departmentBeans.add(departmentBean);
                            }
                            //选择的部门
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setSelectBeans(departmentBeans);
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setCount(String.valueOf(departmentBeans.size()));
                            // The status is the current performDepartmentStatus, which is 0 until
                            // a chooser result sets it.
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setStatus(performDepartmentStatus);
                        } else {
                            // Without a comma the whole id string is one department, paired with
                            // the whole name string.
                            ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean = new ResponseChooseAreaZone.DataBean.DepartmentBean();
                            departmentBean.setId(bean.getData().getOrg_department());
                            if (!TextUtils.isEmpty(bean.getData().getOrg_department_name())) {
                                departmentBean.setName(bean.getData().getOrg_department_name());
                            }
                            departmentBeans.add(departmentBean);
                            //选择的部门
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setSelectBeans(departmentBeans);
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setCount(String.valueOf(departmentBeans.size()));
                            AddOrEditEmergencyPlanDrillRecordActivity.this.performDepartmentFilter.setStatus(performDepartmentStatus);
                        }
                    }
                    if (!TextUtils.isEmpty(bean.getData().getOrg_department_name())) {//组织部门
                        tv_emergency_plan_perform_department.setText(bean.getData().getOrg_department_name());
                    }
                    // Same rebuilding for the attending departments, stored in joinUnitFilter with
                    // joinUnitStatus.
                    if (!TextUtils.isEmpty(bean.getData().getAttend_department())) {//参与部门id
                        List<ResponseChooseAreaZone.DataBean.DepartmentBean> departmentBeans = new ArrayList<>();
                        if (bean.getData().getAttend_department().contains(",")) {
                            String[] array_1 = bean.getData().getAttend_department().split(",");
                            String[] strName_1 = bean.getData().getAttend_department_name().split(",");
                            for (int i = 0; i < array_1.length; i++) {
                                ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean = new ResponseChooseAreaZone.DataBean.DepartmentBean();
                                departmentBean.setId(array_1[i]);
                                if (strName_1 != null && strName_1.length > i && !TextUtils.isEmpty(strName_1[i])) {
                                    departmentBean.setName(strName_1[i]);
                                }
                                departmentBeans.add(departmentBean);
                            }
                            //选择的部门
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setSelectBeans(departmentBeans);
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setCount(String.valueOf(departmentBeans.size()));
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setStatus(joinUnitStatus);
                        } else {
                            ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean = new ResponseChooseAreaZone.DataBean.DepartmentBean();
                            departmentBean.setId(bean.getData().getAttend_department());
                            if (!TextUtils.isEmpty(bean.getData().getAttend_department_name())) {
                                departmentBean.setName(bean.getData().getAttend_department_name());
                            }
                            departmentBeans.add(departmentBean);
                            //选择的部门
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setSelectBeans(departmentBeans);
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setCount(String.valueOf(departmentBeans.size()));
                            AddOrEditEmergencyPlanDrillRecordActivity.this.joinUnitFilter.setStatus(joinUnitStatus);
                        }
                    }

                    if (!TextUtils.isEmpty(bean.getData().getAttend_department_name())) {//参与部门
                        tv_join_unit.setText(bean.getData().getAttend_department_name());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getName())) {//预案记录名字
                        et_emergency_plan_name.setText(bean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getPlace())) {//预案记录地点
                        et_emergency_plan_address.setText(bean.getData().getPlace());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getAttend_person_num())) {//参与人数
                        tv_emergency_plan_person_num.setText(bean.getData().getAttend_person_num());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getProcess_description())) {//执行描述
                        et_emergency_plan_title.setText(bean.getData().getProcess_description());
                    }
                    // Each saved path is added both as a displayed picture and as an uploaded
                    // path, so localPics and picPaths stay the same length and index-aligned.
                    if (bean.getData().getPics() != null) {
                        for (int i = 0; i < bean.getData().getPics().size(); i++) {
                            LocalMedia localMedia = new LocalMedia();
                            localMedia.setPath(bean.getData().getPics().get(i));
                            localPics.add(localMedia);
                            picPaths.add(bean.getData().getPics().get(i));
                        }
                        picAdapter.notifyDataSetChanged();
                    }

                    // The picture section is hidden when the record has no pictures. This applies
                    // to view mode only, so edit mode keeps the add tile.
                    ll_pic.setVisibility(type != 2 || localPics.size() > 0 ? View.VISIBLE : View.GONE);

                    if (!TextUtils.isEmpty(bean.getData().getGeneral_director())) {//演练总指挥
                        et_drill_commander.setText(bean.getData().getGeneral_director());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getGeneral_director_job())) {//职务
                        et_drill_commander_job.setText(bean.getData().getGeneral_director_job());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getGeneral_planner())) {//演练总策划
                        et_drill_plan.setText(bean.getData().getGeneral_planner());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getGeneral_planner_job())) {//演练总策划职务
                        et_drill_plan_job.setText(bean.getData().getGeneral_planner_job());
                    }

                    // Saved files are appended, so they are sent again on save together with any
                    // new uploads.
                    if (bean.getData().getFiles() != null) {
                        fileList.addAll(bean.getData().getFiles());
                        fileAdapter.notifyDataSetChanged();
                    }

                    // In view mode the attachment section is removed when the record has no files.
                    if (type == 2) {
                        ll_files.setVisibility(fileList.size() > 0 ? View.VISIBLE : View.GONE);
                    }

                    // The label depends on the saved files only, so it reads "继续上传" when the
                    // record already had attachments.
                    btn_upload.setText(bean.getData().getFiles() != null && bean.getData().getFiles().size() > 0 ? "继续上传" : "上传附件");
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 保存预案演练过程记录
     */
    private void saveDrillRecord() {
        // Collects the form into one bean. It is only reached after the save checks and the
        // permission grant.
        EmergencyPlanRecordBean recordBean = new EmergencyPlanRecordBean();

        // Only edit mode sends the record id, so the update endpoint knows which record to change.
        // Add mode sends none.
        if (type == 1) {
            if (!TextUtils.isEmpty(emergencyPlanId)) {
                recordBean.setId(emergencyPlanId);
            }
        }

        recordBean.setCompany_id(companyId);
        recordBean.setCompany_name(companyName);
        recordBean.setName(tv_emergency_work_unit.getText().toString().trim());
        //演练计划
        recordBean.setDrill_plan_id(drillPlanId);
        // A missing theme id is sent as "" rather than null.
        if (!TextUtils.isEmpty(drillPlanThemeId)) {
            recordBean.setDrill_plan_theme_id(drillPlanThemeId);
        } else {
            recordBean.setDrill_plan_theme_id("");
        }
        //演练类别 1-综合演练  2-专项演练  3-桌面演练 4-现场处置演练
        recordBean.setCategory(category);
        //执行时间
        recordBean.setStart_time(tv_emergency_plan_start_time.getText().toString().trim());
        // The times are sent as displayed, in the picker's yyyy-MM-dd HH:mm form or as the server
        // returned them.
        recordBean.setEnd_time(tv_emergency_plan_end_time.getText().toString().trim());

        // The department ids are comma-separated strings from the chooser event or from getData.
        // They stay null if neither ran.
        recordBean.setOrg_department(orgDepartmentId);
        recordBean.setAttend_department(attendDepartmentId);

        //预案演练记录
        recordBean.setName(et_emergency_plan_name.getText().toString().trim());
        recordBean.setPlace(et_emergency_plan_address.getText().toString().trim());
        recordBean.setAttend_person_num(tv_emergency_plan_person_num.getText().toString().trim());
        recordBean.setProcess_description(et_emergency_plan_title.getText().toString().trim());

        //图片
        if (picPaths != null && picPaths.size() > 0) {
            // An empty picture list is sent as null rather than as an empty list.
            recordBean.setPics(picPaths);
        } else {
            recordBean.setPics(null);
        }
        //演练总指挥
        recordBean.setGeneral_director(et_drill_commander.getText().toString().trim());
        recordBean.setGeneral_director_job(et_drill_commander_job.getText().toString().trim());
        //演练总策划
        recordBean.setGeneral_planner(et_drill_plan.getText().toString().trim());
        recordBean.setGeneral_planner_job(et_drill_plan_job.getText().toString().trim());

        //文件
        if (fileList != null && fileList.size() > 0) {
            // An empty file list is likewise sent as null.
            recordBean.setFiles(fileList);
        } else {
            recordBean.setFiles(null);
        }

        // Add mode calls the add endpoint and every other mode the update endpoint. A failure
        // leaves the screen open without a message.
        presenter.getData(type == ADD_TYPE ? presenter.dataManager.addEmergencyPlanDrillManagementList(recordBean)
                : presenter.dataManager.updateEmergencyPlanDrillManagementList(recordBean), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast(type == ADD_TYPE ? "保存成功！" : "编辑成功！");
                // The refresh event lets screens listening for this action reload before this
                // screen closes.
                EventBus.getDefault().post(new BundleMessageEvent("", "EmergencyPlanDrillManagementRefresh"));
                finish();
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * EventBus回调接口
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent bundleMessageEvent) {
        // Receives the department chooser result. isPerformDepartment, set when the chooser was
        // opened, decides which field the result fills.
        switch (bundleMessageEvent.getAction()) {
            case "refresh_all_post_company":
                // The data is cast to ChooseAreaZoneFilter, so the chooser must post that type
                // with this action.
                ChooseAreaZoneFilter filter = (ChooseAreaZoneFilter) bundleMessageEvent.getData();
                departmentNamesBuilder = new StringBuilder();
                departmentIdsBuilder = new StringBuilder();
                // Organising branch: the filter is stored for the next launch and the status
                // becomes 1 only for a non-empty selection reported with status 1.
                if (isPerformDepartment) {//组织部门
                    performDepartmentFilter = filter;
                    if (EmptyUtils.isNotEmpty(filter.getSelectBeans())) {
                        for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : filter.getSelectBeans()) {
                            departmentIdsBuilder.append(departmentBean.getId()).append(",");
                            departmentNamesBuilder.append(departmentBean.getName()).append(",");
                        }
                    }
                    if (EmptyUtils.isNotEmpty(filter.getSelectBeans()) && filter.getStatus() == 1) {
                        performDepartmentStatus = 1;
                    } else {
                        performDepartmentStatus = 0;
                    }

                    if (!TextUtils.isEmpty(departmentIdsBuilder)) {
                        // The trailing comma is cut off: beans (3, "X") and (7, "Y") build "3,7,"
                        // and "X,Y,", stored as "3,7" and "X,Y". An empty selection stores "" and
                        // clears the text.
                        orgDepartmentId = departmentIdsBuilder.substring(0, departmentIdsBuilder.lastIndexOf(","));
                    } else {
                        orgDepartmentId = "";
                    }
                    if (!TextUtils.isEmpty(departmentNamesBuilder)) {
                        orgDepartmentName = departmentNamesBuilder.substring(0, departmentNamesBuilder.lastIndexOf(","));
                        tv_emergency_plan_perform_department.setText(orgDepartmentName);
                    } else {
                        orgDepartmentName = "";
                        tv_emergency_plan_perform_department.setText("");
                    }
                } else {//参与部门
                    // Attending branch, the same steps applied to joinUnitFilter, joinUnitStatus,
                    // attendDepartmentId, attendDepartmentName and tv_join_unit.
                    joinUnitFilter = filter;
                    if (EmptyUtils.isNotEmpty(filter.getSelectBeans())) {
                        for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : filter.getSelectBeans()) {
                            departmentIdsBuilder.append(departmentBean.getId()).append(",");
                            departmentNamesBuilder.append(departmentBean.getName()).append(",");
                        }
                    }
                    if (EmptyUtils.isNotEmpty(filter.getSelectBeans()) && filter.getStatus() == 1) {
                        joinUnitStatus = 1;
                    } else {
                        joinUnitStatus = 0;
                    }

                    if (!TextUtils.isEmpty(departmentIdsBuilder)) {
                        attendDepartmentId = departmentIdsBuilder.substring(0, departmentIdsBuilder.lastIndexOf(","));
                    } else {
                        attendDepartmentId = "";
                    }
                    if (!TextUtils.isEmpty(departmentNamesBuilder)) {
                        attendDepartmentName = departmentNamesBuilder.substring(0, departmentNamesBuilder.lastIndexOf(","));
                        tv_join_unit.setText(attendDepartmentName);
                    } else {
                        attendDepartmentName = "";
                        tv_join_unit.setText("");
                    }
                }
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the keyboard helper works on the activity's window.
        SoftHideKeyBoardUtil.assistActivity(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location service that initView started, so no fix arrives after the screen is
        // gone.
        location.destroyLocation();
    }

    /**
     * 设置演练类别
     */
    public static String setCategory(AddOrEditEmergencyPlanDrillRecordActivity context, String category) {
        // Stores the category on the given activity and returns it. The checked entries in
        // classList are not changed.
        context.category = category;
        return category;
    }

    /**
     * 获取演练类别集合
     */
    public static ArrayList getClassList(AddOrEditEmergencyPlanDrillRecordActivity context) {
        // Returns the activity's current category list, which the dialog's confirm may have
        // replaced.
        return context.classList;
    }

    /**
     * 设置演练类别集合
     */
    public static ArrayList setClassList(AddOrEditEmergencyPlanDrillRecordActivity context, ArrayList list) {
        // Replaces the activity's category list and returns it. The dialog built in initView is
        // not rebuilt.
        context.classList = list;
        return list;
    }

    /**
     * 获取组织部门的选择状态
     */
    public static int getPerformDepartmentStatus(AddOrEditEmergencyPlanDrillRecordActivity context) {
        // Reads the organising chooser status, 0 or 1 as set by the department event.
        return context.performDepartmentStatus;
    }

    /**
     * 获取参与部门的选择状态
     */
    public static int getJoinUnitStatus(AddOrEditEmergencyPlanDrillRecordActivity context) {
        // Reads the attending chooser status, 0 or 1 as set by the department event.
        return context.joinUnitStatus;
    }

    /**
     * 获取图片集合适配器
     */
    public static GridImageAdapter getPicAdapter(AddOrEditEmergencyPlanDrillRecordActivity context) {
        // Returns the picture adapter created in initData. It is null before initData has run.
        return context.picAdapter;
    }

    /**
     * 获取文件集合适配器
     */
    public static EmergencyPlanUpFileAdapter getFileAdapter(AddOrEditEmergencyPlanDrillRecordActivity context) {
        // Returns the file adapter created in initData. It is null before initData has run.
        return context.fileAdapter;
    }

    /**
     * 获取上传图片的请求参数
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // 创建请求体
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM); // 设置类型，表单

        // The picture sent is the one at picIndex in the current batch, read from its available
        // path (which may point to a compressed or sandbox copy).
        File file = new File(selectedMedia.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedMedia.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());

        // Each request carries one picture in the "pic" field with its own file name.
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));  // 创建请求体

        // Asks the upload service to add a watermark, with the last known address as its text or
        // an empty string if no fix has arrived.
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(address) ? address : "");

        return builder.build().parts();
    }

    /**
     * Called by the picture presenter when an upload fails, with the index of the failed picture
     * in selectedMedia.
     */
    @Override
    public void showPostFailResult(int index) {
        // 移除选中的图片
        if (index >= 0 && localPics != null && index < selectedMedia.size()) {
            // On an upload failure the picture at this index in the current batch is removed from
            // the displayed list. An index of -1 means there is no item to remove.
            LocalMedia failed = selectedMedia.get(index);
            // Matching by identity removes the exact object added from this batch, not another
            // picture with equal fields.
            for (int i = localPics.size() - 1; i >= 0; i--) {
                if (localPics.get(i) == failed) {
                    localPics.remove(i);
                    break;
                }
            }
        }
        // Loading ends once every remaining picture has a path. With 3 chosen and 1 failed,
        // localPics drops by one and picPaths grows by two, so both sizes meet.
        if (picPaths.size() == localPics.size()) {
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * Called once for each successful picture upload.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean pictureBean) {
        // Paths are appended in the order responses arrive, which may differ from the order the
        // pictures were sent.
        picPaths.add(pictureBean.getData());
        // The grid is refreshed and loading hidden only after the last outstanding upload has been
        // answered.
        if (picPaths.size() == localPics.size()) {
            picAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * 打开图片选择器
     */
    private void showPicChooser() {
        //设置contentView
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        // The bottom sheet offers album, camera and cancel, and all three share one listener.
        TextView tv_album = contentView.findViewById(R.id.tv_album);
        TextView tv_camera = contentView.findViewById(R.id.tv_camera);
        TextView tv_cancel = contentView.findViewById(R.id.tv_cancel);

        // Full width and only as tall as its content, shown at the bottom of the window.
        popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        // A background drawable together with outside-touch and focus lets a tap outside or the
        // back key close the sheet.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The screen is dimmed to half opacity while the sheet is open. The dismiss listener sets
        // it back to full, whichever way the sheet closes.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        //在底部显示
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Every choice, including cancel, closes the sheet afterwards, which also restores the
        // window opacity.
        View.OnClickListener l = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album://相册
                        // The album allows from 1 up to maxPicNum minus the pictures already
                        // shown. The chosen pictures return to onActivityResult under
                        // PictureConfig.CHOOSE_REQUEST.
                        PictureSelector.create(AddOrEditEmergencyPlanDrillRecordActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener()) // 自定义选择数量限制提示
                                .isPageSyncAlbumCount(true) // 是否同步刷新专辑列表选中数量
                                .isDisplayTimeAxis(false) // 是否显示时光轴
                                .isPreviewFullScreenMode(false)
                                .setMaxSelectNum(maxPicNum - localPics.size())
                                .setMinSelectNum(1)// 最小选择数量
                                .forResult(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_camera://拍照
                        // The camera path uses the same request code and compress and sandbox
                        // engines, so a photo goes through the same upload batch as album picks.
                        PictureSelector.create(AddOrEditEmergencyPlanDrillRecordActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    case R.id.tv_cancel://取消
                        break;
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(l);
        tv_camera.setOnClickListener(l);
        tv_cancel.setOnClickListener(l);
    }

    /**
     * 关闭图片选择的PopupWindow
     */
    public void closePopupWindow() {
        // The reference is cleared after dismissal, and each opening of the chooser builds a new
        // popup.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 预览图片
     *
     * @param position 索引
     * @param v        视图
     */
    private void previewPic(int position, View v) {
        // Guards against an empty list. position comes from the adapter's click and indexes
        // localPics.
        if (localPics.size() > 0) {
            LocalMedia media = localPics.get(position);
            String pictureType = media.getMimeType();
            PictureMimeType.getMimeType(pictureType);
            // Opens a full preview of every shown picture starting at the tapped one, with
            // deleting turned off.
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localPics);
        }
    }
}
