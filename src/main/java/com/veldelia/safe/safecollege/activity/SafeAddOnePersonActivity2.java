/*
 * Screen for adding an employee (mode 0) or editing one (any other mode), driven by the extras
 * read in initView. In edit mode initData loads the user through getList and fills the form.
 * Picker screens answer through onActivityResult with result code 2, and the department list
 * arrives as an EventBus SELECT_DEPART event. Typing an ID number of 18 or more characters fills
 * birth date and sex. Saving starts in viewClick: after a new photo is picked, uploadLogo runs
 * first and calls saveUser on success; otherwise saveUser runs directly, validates the form, sends
 * one map to addOneUserNew, posts update_organization_list and finishes.
 */
package com.veldelia.safe.safecollege.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.dialog.AlertDialogToHistory;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.ValidatorUtil;
import com.veldelia.safe.safecollege.bean.ResponseAddOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseDeleteOneUserBean;
import com.veldelia.safe.safecollege.bean.ResponseGetDepartUserInfoNewBean;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;
import com.veldelia.safe.safecollege.bean.ResponseUploadUserLogoBean;
import com.veldelia.safe.safecollege.bean.UserPositionBean;
import com.veldelia.safe.safecollege.bean.UserTypeBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.adapter.ThirdCompanyPersonWorkTypeAdapter;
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
 * DESC : 新增一个人员
 */
public class SafeAddOnePersonActivity2 extends BaseActivity {

    /**
     * Back area; its click in viewClick finishes the screen without saving anything.
     */
    @BindView(R.id.rl_left)
    public androidx.constraintlayout.widget.ConstraintLayout rlLeft;//左侧返回
    /**
     * Right side of the title bar, made visible in initView so it can host the save text in
     * tv_right.
     */
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Shows "保存" once initView has run; clicking it is the only path into uploadLogo and saveUser.
     */
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;//左侧图标
    /**
     * Visible only in edit mode; its click opens the delete confirmation.
     */
    @BindView(R.id.btn_delete_person)
    public Button deletePerson;//删除人员
    /**
     * ID number field; its watcher in initEvent derives birth date and sex, and saveUser requires
     * exactly 18 characters that also pass ValidatorUtil.isIDCard.
     */
    @BindView(R.id.et_id_num)
    public EditText et_id_num;//身份证号码
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * The password row and its divider view_pass_word are shown only in add mode, matching
     * saveUser, which asks for and sends a password only when mode is 0.
     */
    @BindView(R.id.ll_edit_password)
    public LinearLayout ll_edit_password;
    @BindView(R.id.view_pass_word)
    public View view_pass_word;


    /**
     * Required by saveUser in both modes, but disabled in edit mode so the loaded account cannot
     * be changed.
     */
    @BindView(R.id.et_depart_account)
    public EditText departAccount;//用户账号
    @BindView(R.id.tv_v_1)
    public TextView tvV1;//用户账号提示
    @BindView(R.id.et_depart_name)
    public EditText et_depart_name;//姓名.
    @BindView(R.id.et_depart_password)
    public EditText departPassword;//密码
    /**
     * Read only in edit mode, where saveUser sends status 1 when checked and 0 otherwise; getList
     * checks it only for a loaded status of "1". Its row ll_status is hidden in both modes.
     */
    @BindView(R.id.switch_status)
    public Switch stStatus;
    @BindView(R.id.ll_status)
    public LinearLayout ll_status;
    /**
     * Opens the status dialog; the chosen label lands in tv_person_status, which saveUser requires
     * to be non-empty.
     */
    @BindView(R.id.ll_person_status)
    public LinearLayout ll_person_status;//人员状态
    @BindView(R.id.tv_person_status)
    public TextView tv_person_status;
    @BindView(R.id.ll_position)
    public LinearLayout ll_position;
    /**
     * Comma-joined station names; saveUser checks both this text and positionIds before saving.
     */
    @BindView(R.id.tv_position)
    public TextView tv_position;
    @BindView(R.id.et_depart_phone)
    public EditText et_depart_phone;//手机号码.
    @BindView(R.id.et_depart_tel)
    public EditText et_depart_tel;//固定电话.
    /**
     * Comma-joined department names, set by getList or by the SELECT_DEPART event.
     */
    @BindView(R.id.tv_depart_name)
    public TextView tv_depart_name;//部门

    @BindView(R.id.et_depart_email)
    public EditText departEmail;//电子邮件
    @BindView(R.id.ll_academic_qualification)
    public LinearLayout ll_academic_qualification;//学历
    @BindView(R.id.ll_birth_select)
    public LinearLayout ll_birth_select;//出生年月
    /**
     * Holds "男" or "女", written by the ID watcher, getList or showSexDialog; saveUser maps "男" to
     * sex "1" and any other non-blank text to "2".
     */
    @BindView(R.id.tv_sex_select)
    public TextView tv_sex_select;//性别
    /**
     * Birth date in yyyy-MM-dd form, filled from the ID number or the loaded record and sent as
     * birthday when non-blank.
     */
    @BindView(R.id.tv_birth)
    public TextView tv_birth;//出生年月
    @BindView(R.id.et_depart_work)
    public EditText departWork;//现任职位
    @BindView(R.id.et_depart_work_num)
    public EditText departWorkNum;//工号
    /**
     * Work start date; only the time picker writes it, in yyyy-MM-dd form.
     */
    @BindView(R.id.tv_time_select)
    public TextView tv_time_select;//工作时间
    /**
     * Education label; saveUser sends this text, not educationIds.
     */
    @BindView(R.id.tv_academic_qualification)
    public TextView tv_academic_qualification;//学历
    @BindView(R.id.ll_major)
    public LinearLayout ll_major;//专业
    @BindView(R.id.tv_major)
    public TextView tv_major;//专业
    @BindView(R.id.ll_person_type)
    public LinearLayout ll_person_type;//人员类型
    @BindView(R.id.tv_person_type)
    public TextView tv_person_type;
    @BindView(R.id.et_depart_qq)
    public EditText departQq;//QQ
    @BindView(R.id.et_depart_secure)
    public EditText departSecure;//安全证书
    @BindView(R.id.et_depart_remark)
    public EditText departRemark;//备注


    /**
     * Date picker for tv_time_select, built once by initTimePicker and shown from viewClick.
     */
    private TimePickerView timePicker;
    /**
     * The current photo source popup; closePopupWindow clears this reference after dismissing so a
     * repeated call does nothing.
     */
    private PopupWindow photoPopup;
    /**
     * Comes from the "id" extra; sent as user_id by getList and, when non-empty, by saveUser.
     */
    private String userId;//员工ID
    /**
     * Read from the "company_id" extra, defaulting to 0, and sent as the "id" parameter by
     * deleteUser.
     */
    private int companyId;//用户ID
    /**
     * The ID watcher's working values: the trimmed text, its eight birth digits, the formatted
     * date, the 17th character and that character as an int.
     */
    public String idNumber;//身份证号码
    public String birthDigits;//截取6-14位
    public String birthDate;
    public char genderDigit;
    public int genderCode;
    /**
     * Set once an image comes back from the picker; from then on a save uploads first, and
     * saveUser includes the logo field.
     */
    private boolean logoChanged = false;
    /**
     * URL returned by the upload, sent as logo by saveUser only when logoChanged is true.
     */
    private String logoUrl;
    /**
     * Every check in this class is mode != 0 or mode == 0, so any non-zero value behaves as edit
     * mode.
     */
    private int mode;//模式（0是添加员工，1是编辑员工）
    /**
     * Departments currently chosen; passed to SafeSelectDepartmentActivity and replaced by getList
     * or by the SELECT_DEPART event.
     */
    public ArrayList<ResponseSelectDepartBean.DataBean> labelAndCategoryBeans;
    /**
     * Department ids in the same order as labelAndCategoryBeans; saveUser refuses to save while
     * this is null or empty and sends it as department_ids.
     */
    public String[] departmentIds;
    public BasePresenter personPresenter;
    /**
     * Every picked image accumulates in allMedia, while logoMedia keeps only the latest pick,
     * whose first entry uploadLogo sends.
     */
    private ArrayList<LocalMedia> allMedia=new ArrayList<>();
    private ArrayList<LocalMedia> logoMedia=new ArrayList<>();
    /**
     * Multipart parts built by uploadLogo for the upload call.
     */
    public List<MultipartBody.Part> logoParts;
    public ArrayList<UserPositionBean.DataBean.ListBean> positionBeans;
    /**
     * Station ids sent as station_ids; cleared on each position pick and appended to by getList.
     */
    public ArrayList<String> positionIds = new ArrayList<>();
    public ArrayList<String> positionNames = new ArrayList<>();

    /**
     * Request codes for the picker screens; their results are handled only when they come back
     * with result code 2, not RESULT_OK.
     */
    private static final int REQUEST_POSITION = 1;//岗位
    private static final int REQUEST_EDUCATION = 2; //学历
    private static final int REQUEST_MAJOR = 3;//专业
    private static final int REQUEST_PERSON_TYPE = 4;//人员类型
    /**
     * Comma-joined ids and names of the education pick; saveUser sends the label text instead.
     */
    public String educationIds;//用户学历id
    public String educationNames;//用户学历
    /**
     * Current picks for each picker screen; each is passed back as selectLists the next time that
     * picker opens.
     */
    public ArrayList<UserPositionBean.DataBean.ListBean> educationBeans;//学历
    public ArrayList<UserPositionBean.DataBean.ListBean> majorBeans;//专业
    public String majorIds;//用户专业ids
    public String majorNames;//用户专业名称
    public ArrayList<UserTypeBean.DataBean.ListBean> personTypeBeans;//人员类型
    /**
     * Person type ids sent as company_user_type_ids when non-empty; replaced only when a pick
     * returns at least one entry.
     */
    public ArrayList<String> personTypeIds;
    public  ArrayList<String> personTypeNames;

    /**
     * Kept in a field so showStatusDialog can skip opening a second dialog while one is showing.
     */
    public Dialog statusDialog;//选择状态
    /**
     * Status code sent as person_status on every save; starts as "1" and is changed by getList or
     * the status dialog.
     */
    public String personStatus="1";
    //人员状态
    public ArrayList<RectificationBean> statusOptions = new ArrayList<RectificationBean>() {{
        // Three status options; getList compares their ids with personStatus, and
        // onStatusSureClick reads their ids and names back.
        add(new RectificationBean("", "1", "正常", true));
        add(new RectificationBean("", "2", "禁用", false));
        add(new RectificationBean("", "3", "冻结", false));
    }};

    /**
     * EventBus action that carries the department list back from the department picker to
     * setCourseFilterBean.
     */
    public static final String SELECT_DEPART = "select_depart";


    /**
     * Bottom popup offering album, camera or cancel. The window is dimmed to half opacity while it
     * shows, and restoreWindowAlpha puts it back on any dismissal, including an outside touch,
     * which the transparent background and the outside-touchable flag allow.
     */
    private void showPhotoPopup() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView mAlbum = view.findViewById(R.id.tv_album);
        TextView mCamera = view.findViewById(R.id.tv_camera);
        TextView mCancel = view.findViewById(R.id.tv_cancel);

        photoPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopup.setBackgroundDrawable(new ColorDrawable(0x00000000));
        photoPopup.setOutsideTouchable(true);
        photoPopup.setFocusable(true);

        // 屏幕背景变暗
        final WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        photoPopup.setOnDismissListener(() -> restoreWindowAlpha());

        photoPopup.setAnimationStyle(R.style.main_menu_photo_anim);
        photoPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // All three entries share one handler; onPhotoOptionClick launches the picker for album or
        // camera and closes the popup in every case, so cancel only closes it.
        View.OnClickListener popupClickListener = v -> onPhotoOptionClick(v);
        mAlbum.setOnClickListener(popupClickListener);
        mCamera.setOnClickListener(popupClickListener);
        mCancel.setOnClickListener(popupClickListener);
    }

    /**
     * Bottom sheet for choosing sex by hand; each option writes its label and dismisses the sheet.
     * A later edit of the ID number overwrites this choice.
     */
    private void showSexDialog() {
        Dialog sexDialog = new Dialog(this, R.style.DialogTheme);
        View dialogView = View.inflate(this, R.layout.dialog_sex_select, null);
        sexDialog.setContentView(dialogView);
        Window dialogWindow = sexDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // 设置窗口弹出动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        // 设置窗口大小
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        sexDialog.show();

        dialogView.findViewById(R.id.tv_select_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex_select.setText("男");
                sexDialog.dismiss();
            }
        });
        dialogView.findViewById(R.id.tv_select_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_sex_select.setText("女");
                sexDialog.dismiss();
            }
        });

    }

    /**
     * 上传用户图片
     */
    private void uploadLogo() {
        // Only the first entry of logoMedia is sent, as the form part "logo"; viewClick calls this
        // only when that list is non-empty.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(logoMedia.get(0).getAvailablePath());
        //读取文件信息
        LoggerUtil.logFileInfo(logoMedia.get(0), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("logo", file.getName(), requestBody);
        logoParts = builder.build().parts();
        // The form is validated only later, in saveUser, so the image goes up before any field
        // check; on failure nothing follows and the form stays open.
        userPresenter.getData(userPresenter.dataManager.uploadUserLogo(logoParts), new BaseDataBridge<ResponseUploadUserLogoBean>() {
            @Override
            public void onSuccess(ResponseUploadUserLogoBean bean) {
                // Stored before saveUser runs, because saveUser reads it for the logo field.
                logoUrl=bean.getData();
                //图片上传成功
                saveUser();
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 获取员工基本信息
     */
    private void getList() {
        // Starts from an empty department list so the loaded departments replace, rather than
        // extend, any earlier ones.
        labelAndCategoryBeans=new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("user_id",userId);
        // The nested null checks stop at the first missing level and leave the form unchanged.
        personPresenter.getData(personPresenter.dataManager.getDepartUserInfoNew(map), new BaseDataBridge<ResponseGetDepartUserInfoNewBean>() {
            @Override
            public void onSuccess(ResponseGetDepartUserInfoNewBean bean) {
               if (bean!=null){
                   if (bean.getData()!=null){
                       if (bean.getData().getUser_info()!=null){
                           // If initEvent has already attached the ID watcher, setting this text
                           // fires it and derives birth date and sex; the sex and any non-empty
                           // birthday written further down then replace the derived values.
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getId_num())){
                               et_id_num.setText(bean.getData().getUser_info().getId_num());
                           }
                           //学历
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getEducation())){
                               // The loaded education becomes a one-item pre-selection with an
                               // empty id, handed to the education picker the next time it opens.
                               educationBeans=new ArrayList<>();
                               educationBeans.add(new UserPositionBean.DataBean.ListBean("",bean.getData().getUser_info().getEducation(),true));
                               tv_academic_qualification.setText(bean.getData().getUser_info().getEducation());
                           }
                           //专业
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getMajor())){
                               majorBeans=new ArrayList<>();
                               majorBeans.add(new UserPositionBean.DataBean.ListBean("",bean.getData().getUser_info().getMajor(),true));
                               tv_major.setText(bean.getData().getUser_info().getMajor());
                           }
                           departAccount.setText(bean.getData().getUser_info().getAccount());
                           et_depart_name.setText(bean.getData().getUser_info().getNickname());
                           departEmail.setText(bean.getData().getUser_info().getEmail());
                           et_depart_phone.setText(bean.getData().getUser_info().getMobile());
                           et_depart_tel.setText(bean.getData().getUser_info().getTel());
                           // Any value other than "1" is shown as "女".
                           if (bean.getData().getUser_info().getSex().equals("1")){
                               tv_sex_select.setText("男");
                           }else {
                               tv_sex_select.setText("女");
                           }
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getBirthday())){
                               tv_birth.setText(bean.getData().getUser_info().getBirthday());
                           }
                           departWork.setText(bean.getData().getUser_info().getJob());
                           departWorkNum.setText(bean.getData().getUser_info().getWork_number());
                           tv_time_select.setText(bean.getData().getUser_info().getJob_time());
                           departQq.setText(bean.getData().getUser_info().getQq());
                           departSecure.setText(bean.getData().getUser_info().getSafety());
                           departRemark.setText(bean.getData().getUser_info().getDesc());
                           //状态
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getStatus())){
                               if (bean.getData().getUser_info().getStatus().equals("1")){
                                   stStatus.setChecked(true);
                               }else {
                                   stStatus.setChecked(false);
                               }
                           }else {
                               stStatus.setChecked(false);
                           }
                           //部门
                           int size = bean.getData().getUser_info().getDepartments()!=null?bean.getData().getUser_info().getDepartments().size():0;
                           if (size!=0){
                               departmentIds = new String[size];
                               StringBuilder sb = new StringBuilder();
                               for (int i=0;i<size;i++){
                                   // The comma goes after every name except the last.
                                   if (i<size - 1){
                                       sb.append(bean.getData().getUser_info().getDepartments().get(i).getName());
                                       sb.append(",");
                                   }else {
                                       sb.append(bean.getData().getUser_info().getDepartments().get(i).getName());
                                   }
                                   ResponseSelectDepartBean.DataBean temp=new ResponseSelectDepartBean.DataBean();
                                   temp.setSys_investment_workplace_id(String.valueOf(bean.getData().getUser_info().getDepartments().get(i).getId()));
                                   temp.setInvestment_workplace_name(bean.getData().getUser_info().getDepartments().get(i).getName());
                                   labelAndCategoryBeans.add(temp);
                                   departmentIds[i] = String.valueOf(bean.getData().getUser_info().getDepartments().get(i).getId());
                               }
                               tv_depart_name.setText(sb);
                           }
                           //岗位
                           if (bean.getData().getUser_info().getStations()!=null&&!bean.getData().getUser_info().getStations().isEmpty()){
                               positionBeans=new ArrayList<>();
                               StringBuilder sb = new StringBuilder();
                               for (int i=0;i<bean.getData().getUser_info().getStations().size();i++){
                                   if (i<bean.getData().getUser_info().getStations().size() - 1){
                                       sb.append(bean.getData().getUser_info().getStations().get(i).getName());
                                       sb.append(",");
                                   }else {
                                       sb.append(bean.getData().getUser_info().getStations().get(i).getName());
                                   }
                                   positionBeans.add(new UserPositionBean.DataBean.ListBean(String.valueOf(bean.getData().getUser_info().getStations().get(i).getId()),bean.getData().getUser_info().getStations().get(i).getName(),true));
                                   positionIds.add(String.valueOf(bean.getData().getUser_info().getStations().get(i).getId()));
                               }
                               tv_position.setText(sb);
                           }
                           //获取人员类型
                           if (bean.getData().getUser_info().getCompany_user_types()!=null&&!bean.getData().getUser_info().getCompany_user_types().isEmpty()){
                               personTypeBeans=new ArrayList<>();
                               personTypeIds=new ArrayList<>();
                               StringBuilder sb = new StringBuilder();
                               for (int i=0;i<bean.getData().getUser_info().getCompany_user_types().size();i++){
                                   if (i<bean.getData().getUser_info().getCompany_user_types().size() - 1){
                                       sb.append(bean.getData().getUser_info().getCompany_user_types().get(i).getUser_type_name());
                                       sb.append(",");
                                   }else {
                                       sb.append(bean.getData().getUser_info().getCompany_user_types().get(i).getUser_type_name());
                                   }
                                   personTypeBeans.add(new UserTypeBean.DataBean.ListBean(String.valueOf(bean.getData().getUser_info().getCompany_user_types().get(i).getCompany_user_type_id()),bean.getData().getUser_info().getCompany_user_types().get(i).getUser_type_name(),true));
                                   personTypeIds.add(String.valueOf(bean.getData().getUser_info().getCompany_user_types().get(i).getCompany_user_type_id()));
                               }
                               tv_person_type.setText(sb);
                           }
                           //人员状态
                           if (!TextUtils.isEmpty(bean.getData().getUser_info().getPerson_status())){
                               personStatus=bean.getData().getUser_info().getPerson_status();
                               for (int i = 0; i < statusOptions.size(); i++) {
                                   if (personStatus.equals(statusOptions.get(i).getId())){
                                       statusOptions.get(i).setChecked(true);
                                   }else {
                                       statusOptions.get(i).setChecked(false);
                                   }
                               }
                               //显示已选中的状态
                               if ("1".equals(personStatus)) {
                                   tv_person_status.setText("正常");
                               } else if ("2".equals(personStatus)){
                                   tv_person_status.setText("禁用");
                               }else if ("3".equals(personStatus)){
                                   tv_person_status.setText("冻结");
                               }else {
                                   tv_person_status.setText("正常");
                               }
                           }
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
     * 新增员工
     */
    private void saveUser() {
        // Checks run in form order, and the first failure shows a toast and returns without a
        // request: account, name, password in add mode, ID number, mobile, departments, position,
        // person type, status. Optional fields are added only when non-blank after trimming, but
        // their untrimmed text is what gets sent. Add and edit both call addOneUserNew, and
        // user_id is present only when userId is non-empty.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(userId)) {
            map.put("user_id", userId);
        }
        if (TextUtils.isEmpty(departAccount.getText().toString().trim())) {
            showToast("用户账号不能为空");
            return;
        }
        map.put("account", departAccount.getText().toString());
        if (TextUtils.isEmpty(et_depart_name.getText().toString().trim())) {
            showToast("姓名不能为空");
            return;
        }
        map.put("nickname", et_depart_name.getText().toString());
        if (mode==0){
            if (TextUtils.isEmpty(departPassword.getText().toString().trim())) {
                showToast("请填入密码");
                return;
            }
            map.put("password", departPassword.getText().toString());
        }
        if (TextUtils.isEmpty(et_id_num.getText().toString().trim())) {
            showToast("身份证号码不能为空");
            return;
        }
        // Length is counted on the untrimmed text, while the format check below uses the trimmed
        // text.
        if (et_id_num.getText().toString().length() != 18) {
            showToast("身份证号码必须为18位");
            return;
        }
        if (!ValidatorUtil.isIDCard(et_id_num.getText().toString().trim()))  {
            showToast("身份证号码格式不正确");
            return;
        }
        map.put("id_num", et_id_num.getText().toString());

        if (TextUtils.isEmpty(et_depart_phone.getText().toString().trim())) {
            showToast("手机号码不能为空");
            return;
        }

        if (!ValidatorUtil.isMobile(et_depart_phone.getText().toString().trim()))  {
            showToast("手机号格式不正确");
            return;
        }
        map.put("mobile", et_depart_phone.getText().toString());
        if (!TextUtils.isEmpty(et_depart_tel.getText().toString().trim())) {
            map.put("tel", et_depart_tel.getText().toString());
        }
        if (departmentIds==null||departmentIds.length<=0){
            showToast("部门不能为空");
            return;
        }
        map.put("department_ids", departmentIds);
        // Both the label and positionIds must be non-empty for the position check to pass.
        if (TextUtils.isEmpty(tv_position.getText().toString())) {
            showToast("岗位不能为空");
            return;
        }
        if (positionIds==null||positionIds.size()<=0){
            showToast("岗位不能为空");
            return;
        }
        map.put("station_ids", positionIds);
        // Person type is required only through its label; the ids are sent only when present.
        if (TextUtils.isEmpty(tv_person_type.getText().toString())) {
            showToast("人员类型不能为空");
            return;
        }
        if (personTypeIds!=null&&!personTypeIds.isEmpty()){
            map.put("company_user_type_ids", personTypeIds);
        }

        // Education and major go out as their display text.
        if (!TextUtils.isEmpty(tv_academic_qualification.getText().toString().trim())) {
            map.put("education", tv_academic_qualification.getText().toString());
        }

        if (!TextUtils.isEmpty(tv_major.getText().toString().trim())) {
            map.put("major", tv_major.getText().toString());
        }
        if (!TextUtils.isEmpty(departEmail.getText().toString().trim())) {
            map.put("email", departEmail.getText().toString());
        }
        // A blank label sends no sex field; "男" sends "1" and anything else "2".
        if (!TextUtils.isEmpty(tv_sex_select.getText().toString().trim())) {
            if (tv_sex_select.getText().toString().equals("男")){
                map.put("sex", "1");
            }else {
                map.put("sex", "2");
            }
        }
        if (!TextUtils.isEmpty(tv_birth.getText().toString().trim())) {
            map.put("birthday", tv_birth.getText().toString());
        }
        if (!TextUtils.isEmpty(departWork.getText().toString().trim())) {
            map.put("job", departWork.getText().toString());
        }
        if (!TextUtils.isEmpty(departWorkNum.getText().toString().trim())) {
            map.put("work_number", departWorkNum.getText().toString());
        }
        if (!TextUtils.isEmpty(tv_time_select.getText().toString().trim())) {
            map.put("job_time", tv_time_select.getText().toString());
        }
        if (!TextUtils.isEmpty(departQq.getText().toString().trim())) {
            map.put("qq", departQq.getText().toString());
        }
        if (!TextUtils.isEmpty(departSecure.getText().toString().trim())) {
            map.put("safety", departSecure.getText().toString());
        }
        if (!TextUtils.isEmpty(departRemark.getText().toString().trim())) {
            map.put("desc", departRemark.getText().toString());
        }
        if (TextUtils.isEmpty(tv_person_status.getText().toString())) {
            showToast("状态不能为空");
            return;
        }
        // Always sent; it stays "1" when no status was loaded or picked.
        map.put("person_status",personStatus);
        if (logoChanged) {
            map.put("logo", logoUrl);
        }
        // Only edit mode sends the account switch, as the integer 1 or 0.
        if (mode!=0){
            if (stStatus.isChecked()){
                map.put("status", 1);
            }else {
                map.put("status", 0);
            }
        }
        personPresenter.getData(personPresenter.dataManager.addOneUserNew(map), new BaseDataBridge<ResponseAddOneUserBean>() {

            @Override
            public void onSuccess(ResponseAddOneUserBean bean) {
                // Posts update_organization_list on the default EventBus, then closes; a failed
                // request leaves the screen open with no message from this code.
                EventBus.getDefault().post(new BundleMessageEvent("1", "update_organization_list"));
                finish();
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }


    /**
     * 删除用户
     */
    private void deleteUser() {
        // Deletes by companyId, sent as "id"; on success it posts the same refresh event as
        // saveUser and closes the screen.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", companyId+"");
        userPresenter.getData(userPresenter.dataManager.deleteOneUser(map), new BaseDataBridge<ResponseDeleteOneUserBean>() {
            @Override
            public void onSuccess(ResponseDeleteOneUserBean bean) {
                EventBus.getDefault().post(new BundleMessageEvent("1", "update_organization_list"));
                finish();
            }
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 删除员工的弹出框
     */
    private void showDeleteConfirm() {
        // Cancel only dismisses, and is guarded against the activity finishing; confirm starts the
        // asynchronous delete and dismisses at once, so the screen closes later only if the delete
        // succeeds.
        AlertDialogToHistory deleteDialog = new AlertDialogToHistory(SafeAddOnePersonActivity2.this, R.mipmap.depart_to_delete, "是否删除该员工？", "取消", "确认");
        deleteDialog.setOnDialogClickLisenter(new AlertDialogToHistory.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!SafeAddOnePersonActivity2.this.isFinishing()) {
                        //关闭提示窗窗口
                        if (deleteDialog.isShowing()) {
                            deleteDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                deleteUser();//调用删除用户的接口
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * 初始化时间组件
     */
    private void initTimePicker() {
        // Year, month and day picker limited to ten years on either side of the current year. It
        // starts at today and does not wrap around.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener((date) -> {
            setSelectedDate(date);
        });
    }

    private void setSelectedDate(Date date) {
        // Writes only the work time field, never the birth date.
        String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");
        tv_time_select.setText(dateStr);
    }

    /**
     * Closes without reading statusOptions, so personStatus and the label keep their previous
     * values.
     */
    private void onStatusCancelClick(View view) {
        statusDialog.dismiss();
    }

    private void onStatusSureClick(View view) {
        // Collects every checked option: personStatus ends as the id of the last checked one, and
        // the label joins all checked names. With only 禁用 checked, personStatus becomes "2" and
        // the label "禁用," is trimmed to "禁用". With nothing checked, a toast asks for a choice and
        // the dialog stays open.
        StringBuilder sbUnit = new StringBuilder();
        for (int i=0;i<statusOptions.size();i++){
            if(statusOptions.get(i).isChecked()){
                personStatus=statusOptions.get(i).getId();
                sbUnit.append(statusOptions.get(i).getName());
                sbUnit.append(",");
            }
        }
        if (TextUtils.isEmpty(sbUnit)){
            showToast("请选择状态！");
            return;
        }
        tv_person_status.setText(sbUnit.delete(sbUnit.length() - 1, sbUnit.length()).toString());
        statusDialog.dismiss();
    }

    /**
     * Receives true only when both requested permissions were granted. The hint dialog is hidden
     * either way, then the photo popup opens or a toast explains the refusal.
     */
    private void onCameraPermissionResult(Boolean aBoolean) throws Exception {
        hidePermissionHintDialog();
        if (aBoolean) {
            showPhotoPopup();
        } else {
            showToast(getString(R.string.permission_camera_store));
        }
    }

    /**
     * Undoes the dimming that showPhotoPopup applied.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1.0f;
        getWindow().setAttributes(params);
    }

    private void onPhotoOptionClick(View view) {
        // Both branches return through onActivityResult with PictureConfig.CHOOSE_REQUEST; the
        // album allows exactly one image.
        switch (view.getId()) {
            case R.id.tv_album:
                // 从相册选择
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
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
            case R.id.tv_camera:
                // 单独拍照
                PictureSelector.create(this)
                        .openCamera(SelectMimeType.ofImage())
                        .setCompressEngine(new ImageFileCompressEngine())
                        .setSandboxFileEngine(new MeSandboxFileEngine())
                        .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                break;
            default:
                break;
        }
        // Runs for every option, cancel included.
        closePopupWindow();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showStatusDialog() {
        // Prevents a second dialog while one is showing; a dismissed dialog is rebuilt from
        // scratch.
        if (statusDialog != null && statusDialog.isShowing()) {
            return;
        }

        statusDialog = new Dialog(SafeAddOnePersonActivity2.this, R.style.DialogTheme);
        View dialogView = View.inflate(SafeAddOnePersonActivity2.this, R.layout.dialog_work_person_type, null);
        statusDialog.setContentView(dialogView);

        Window dialogWindow = statusDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //添加动画
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;   //设置窗口宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width and height are applied before the dialog is shown; gravity is set right after.
        statusDialog.onWindowAttributesChanged(lp);
        statusDialog.setCanceledOnTouchOutside(true);
        statusDialog.show();

        dialogWindow.setGravity(Gravity.CENTER);

        //列表数据
        RecyclerView rvData = statusDialog.findViewById(R.id.rv_data);

        // Three-column grid; the adapter gets statusOptions itself, the same list that
        // onStatusSureClick reads when the user confirms.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        rvData.setLayoutManager(layoutManager);
        rvData.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        ThirdCompanyPersonWorkTypeAdapter responsibleUnitAdapter = new ThirdCompanyPersonWorkTypeAdapter(getContext(), true, true, false, statusOptions, null);
        rvData.setAdapter(responsibleUnitAdapter);
        rvData.setFocusableInTouchMode(true);

        TextView title = statusDialog.findViewById(R.id.tv_title);
        title.setText("状态");

        TextView reset = statusDialog.findViewById(R.id.tv_emergency_reset);
        TextView sure = statusDialog.findViewById(R.id.tv_emergency_sure);

        reset.setOnClickListener(v -> onStatusCancelClick(v));
        sure.setOnClickListener(v -> onStatusSureClick(v));
    }

    private void requestCameraPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The hint dialog appears only when camera or storage access is still missing, but the
        // request below runs every time.
        if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            showPermissionHintDialog(3, "为了实现设置头像功能");
        }
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> onCameraPermissionResult(aBoolean));
    }


    @Override
    public int bindLayout() {
        return R.layout.activity_safe_add_one_person2;
    }

    public void closePopupWindow() {
        // Nulling the field after dismissal lets showPhotoPopup build a fresh popup next time; a
        // missing or hidden popup is left alone.
        if (photoPopup != null && photoPopup.isShowing()) {
            photoPopup.dismiss();
            photoPopup = null;
        }
    }

    @Override
    public void initData(Context mContext) {
        // uploadLogo and deleteUser use userPresenter, while getList and saveUser use
        // personPresenter, created here for the "URL_BFF" base; personPresenter must exist before
        // getList runs.
        initPresenter("user_baseurl");
        personPresenter= new BasePresenter(this,this,"URL_BFF");
         // mode must already be set by initView, or the record is not loaded.
         if (mode!=0){
             getList();
         }
    }

    @Override
    public void initEvent(Context mContext) {
           //身份证号码监听
        et_id_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable editable) {
                // Fewer than 18 trimmed characters clears birth date and sex. Otherwise characters
                // 7 to 14 are read as year, month and day, and character 17 decides sex by parity:
                // characters 7 to 14 "abcdefgh" show as "abcd-ef-gh", and a 17th character of 3 is
                // odd so sex becomes 男, while 4 gives 女.
                idNumber = editable.toString().trim();
                if (TextUtils.isEmpty(idNumber)||idNumber.length()<18){
                    tv_birth.setText("");
                    tv_sex_select.setText("");
                }else {
                    birthDigits = idNumber.substring(6, 14); // 从索引6开始，取8个字符
                    // 格式化为 yyyy-MM-dd 格式
                    birthDate = birthDigits.substring(0, 4) + "-" + birthDigits.substring(4, 6) + "-" + birthDigits.substring(6, 8);
                    tv_birth.setText(birthDate);
                    genderDigit = idNumber.charAt(16); // 第17位是性别标识
                    // parseInt needs that character to be a digit.
                    genderCode = Integer.parseInt(String.valueOf(genderDigit));
                    if (genderCode % 2 == 1) {
                        tv_sex_select.setText("男");
                    } else {
                        tv_sex_select.setText("女");
                    }
                }
            }
        });
    }

    @Override
    public void initView(View view) {
        // Reads mode from the "type" extra (the default 0 means add), plus company_id and id. Edit
        // mode shows the delete button, hides the password row and locks the account field; add
        // mode does the opposite. The status switch row is hidden in both modes.
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        if (intent!=null){
            mode=intent.getIntExtra("type",0);
            companyId = intent.getIntExtra("company_id",0);
            userId=intent.getStringExtra("id");
            if (mode!=0){
                ll_status.setVisibility(View.GONE);
                //编辑返回可删除，添加没有删除按钮
                deletePerson.setVisibility(View.VISIBLE);
                ll_edit_password.setVisibility(View.GONE);
                view_pass_word.setVisibility(View.GONE);
                departAccount.setClickable(false);
                departAccount.setEnabled(false);
                tvV1.setVisibility(View.GONE);
                tvTitle.setText("编辑员工");
            }else {
                ll_status.setVisibility(View.GONE);
                deletePerson.setVisibility(View.GONE);
                ll_edit_password.setVisibility(View.VISIBLE);
                view_pass_word.setVisibility(View.VISIBLE);
                tvV1.setVisibility(View.VISIBLE);
                tvTitle.setText("添加员工");
            }
        }
        // Turns the right side of the title bar into a text save button; the icon is invisible but
        // keeps its space.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.INVISIBLE);
        tv_right.setText("保存");
        tv_right.setTextSize(14);
        tv_right.setBackgroundResource(R.drawable.safe_cotegory_sure);
        // The picker must exist before the work time row is tapped.
        initTimePicker();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Two result channels: RESULT_OK for the image picker, and result code 2 for the position,
        // education, major and person type pickers.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // logoChanged is set before the returned list is looked at; with an empty
                    // list, viewClick neither uploads nor saves.
                    logoChanged=true;
                    ArrayList<LocalMedia> mLocalMedia = PictureSelector.obtainSelectorList(intent);
                    logoMedia.clear();
                    allMedia.addAll(mLocalMedia);
                    logoMedia.addAll(mLocalMedia);
                    break;
            }
        } else if (resultCode == 2) {
            switch (requestCode) {
                //岗位
                case REQUEST_POSITION:
                    // Ids and names are rebuilt on every return, and entries with an empty id are
                    // skipped. Example: A with id 3, B with no id and C with id 7 give ids [3, 7]
                    // and the label "A,C".
                    positionBeans = (ArrayList<UserPositionBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
                    positionIds.clear();//每次清空岗位id
                    positionNames.clear();
                    if (positionBeans!=null&&!positionBeans.isEmpty()){
                        StringBuffer ids = new StringBuffer();
                        StringBuffer names = new StringBuffer();
                        for (int i=0;i<positionBeans.size();i++){
                            if (!TextUtils.isEmpty(positionBeans.get(i).getId())){
                                positionIds.add(positionBeans.get(i).getId());
                                positionNames.add(positionBeans.get(i).getName());
                                ids.append(positionBeans.get(i).getId());
                                ids.append(",");
                                names.append(positionBeans.get(i).getName());
                                names.append(",");
                            }
                        }
                        if (names.length() > 0) {
                            tv_position.setText(names.delete(names.length() - 1, names.length()).toString());
                        }else {
                            tv_position.setText("");
                        }
                    }else {
                        tv_position.setText("");
                    }
                    break;
                   //学历
                 case REQUEST_EDUCATION:
                    // The education picker is single choice, but its result is handled as a list:
                    // ids and names are joined and the trailing comma removed, and an empty result
                    // clears the label and both strings.
                    educationBeans = (ArrayList<UserPositionBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
                    if (educationBeans!=null&&!educationBeans.isEmpty()){
                        StringBuffer ids = new StringBuffer();
                        StringBuffer names = new StringBuffer();
                        for (int i=0;i<educationBeans.size();i++){
                            if (!TextUtils.isEmpty(educationBeans.get(i).getId())){
                                ids.append(educationBeans.get(i).getId());
                                ids.append(",");
                                names.append(educationBeans.get(i).getName());
                                names.append(",");
                            }
                        }
                        if (names.length() > 0) {
                            educationIds = ids.delete(ids.length() - 1, ids.length()).toString();
                            educationNames = names.delete(names.length() - 1, names.length()).toString();
                            tv_academic_qualification.setText(educationNames);
                        }else {
                            educationIds = "";
                            educationNames = "";
                            tv_academic_qualification.setText("");
                        }
                    }else {
                        educationIds = "";
                        educationNames = "";
                        tv_academic_qualification.setText("");
                    }
                    break;
                   //专业
                 case REQUEST_MAJOR:
                     // Same handling as education, writing majorIds, majorNames and tv_major.
                     majorBeans = (ArrayList<UserPositionBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
                    if (majorBeans!=null&&!majorBeans.isEmpty()){
                        StringBuffer ids = new StringBuffer();
                        StringBuffer names = new StringBuffer();
                        for (int i=0;i<majorBeans.size();i++){
                            if (!TextUtils.isEmpty(majorBeans.get(i).getId())){
                                ids.append(majorBeans.get(i).getId());
                                ids.append(",");
                                names.append(majorBeans.get(i).getName());
                                names.append(",");
                            }
                        }
                        if (names.length() > 0) {
                            majorIds = ids.delete(ids.length() - 1, ids.length()).toString();
                            majorNames = names.delete(names.length() - 1, names.length()).toString();
                            tv_major.setText(majorNames);
                        }else {
                            majorIds = "";
                            majorNames = "";
                            tv_major.setText("");
                        }
                    }else {
                        majorIds = "";
                        majorNames = "";
                        tv_major.setText("");
                    }
                    break;
                    //人员类型
                  case REQUEST_PERSON_TYPE:
                      // The id and name lists are replaced only when the pick is non-empty; a null
                      // or empty pick only clears the label, which then blocks saving.
                      personTypeBeans = (ArrayList<UserTypeBean.DataBean.ListBean>) intent.getSerializableExtra("selectLists");
                      if (personTypeBeans!=null&&!personTypeBeans.isEmpty()){
                          personTypeIds=new ArrayList<>();
                          personTypeNames=new ArrayList<>();
                          StringBuffer names = new StringBuffer();
                          for (int i=0;i<personTypeBeans.size();i++){
                              if (!TextUtils.isEmpty(personTypeBeans.get(i).getId())){
                                  personTypeIds.add(personTypeBeans.get(i).getId());
                                  personTypeNames.add(personTypeBeans.get(i).getName());
                                  names.append(personTypeBeans.get(i).getName());
                                  names.append(",");
                              }
                          }
                          if (names.length() > 0) {
                              tv_person_type.setText(names.delete(names.length() - 1, names.length()).toString());
                          }else {
                              tv_person_type.setText("");
                          }
                      }else {
                          tv_person_type.setText("");
                      }
                      break;
            }
        }
    }

    /**
     * Main-thread EventBus handler; only SELECT_DEPART is acted on. The payload replaces
     * labelAndCategoryBeans, and departmentIds is rebuilt at the same size, so an empty list
     * leaves an empty array that saveUser rejects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setCourseFilterBean(BundleMessageEvent event) {
        switch (event.getAction()) {
            case SELECT_DEPART:
                labelAndCategoryBeans = (ArrayList<ResponseSelectDepartBean.DataBean>)event.getData();
                StringBuilder sb = new StringBuilder();
                departmentIds = new String[labelAndCategoryBeans.size()];
                for (int i=0;i<labelAndCategoryBeans.size();i++){
                    if (i<labelAndCategoryBeans.size() - 1){
                        sb.append(labelAndCategoryBeans.get(i).getInvestment_workplace_name());
                        sb.append(",");
                    }else {
                        sb.append(labelAndCategoryBeans.get(i).getInvestment_workplace_name());
                    }
                    departmentIds[i] = labelAndCategoryBeans.get(i).getSys_investment_workplace_id();
                }
                tv_depart_name.setText(sb);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.rl_left, R.id.tv_right, R.id.ll_select_department,
            R.id.ll_icon_select, R.id.ll_position,R.id.ll_academic_qualification,R.id.ll_person_status,
            R.id.ll_major,R.id.ll_person_type,R.id.btn_delete_person,R.id.enter_company_time,2131298804})
    public void viewClick(View view) {
        // ButterKnife routes every bound click here, and the view id picks the action.
        switch (view.getId()) {
            case R.id.rl_left://返回
                finish();
                break;
            case R.id.enter_company_time://入职时间
                  // Opens the picker that fills tv_time_select.
                  timePicker.show();
                break;
            case R.id.tv_right://保存
                // With a new photo, the upload comes first and saveUser runs from its success
                // callback; if logoChanged is set but logoMedia is empty, the click does nothing.
                if (logoChanged){
                    if (logoMedia!=null&&logoMedia.size()>0){
                        uploadLogo();//先上传图片，然后再调用保存数据接口
                    }
                }else {
                    saveUser();
                }
                break;
            case R.id.ll_select_department:
                // Started without a request code; the choice comes back as the SELECT_DEPART event
                // handled by setCourseFilterBean.
                Intent departmentIntent = new Intent(SafeAddOnePersonActivity2.this, SafeSelectDepartmentActivity.class);
                departmentIntent.putExtra("labelAndCategoryBeans",labelAndCategoryBeans);
                startActivity(departmentIntent);
                break;
            case R.id.ll_icon_select: //选择头像
                requestCameraPermission();
                break;
            case R.id.ll_position:
                Intent orgIntent = new Intent(SafeAddOnePersonActivity2.this, ChooseUserPositionActivity.class);
                // Type 0 with multi-select opens the station list; the current choices go along as
                // selectLists when there are any.
                orgIntent.putExtra("type",0);
                orgIntent.putExtra("isSingle", false);//多选
                if (positionBeans!=null&&!positionBeans.isEmpty()){
                    orgIntent.putExtra("selectLists",positionBeans);
                }
                startActivityForResult(orgIntent, REQUEST_POSITION);
                break;

            case R.id.ll_academic_qualification:
                //学历
                Intent eduIntent = new Intent(SafeAddOnePersonActivity2.this, ChooseUserPositionActivity.class);
                // Type 1 is education, single choice.
                eduIntent.putExtra("type",1);
                eduIntent.putExtra("isSingle", true);//单选
                if (educationBeans!=null&&!educationBeans.isEmpty()){
                    eduIntent.putExtra("selectLists",educationBeans);
                }
                startActivityForResult(eduIntent, REQUEST_EDUCATION);
                break;
            case R.id.ll_major:
                //专业
                Intent majorIntent = new Intent(SafeAddOnePersonActivity2.this, ChooseUserPositionActivity.class);
                // Type 2 in ChooseUserPositionActivity is major, single choice.
                majorIntent.putExtra("type",2);
                majorIntent.putExtra("isSingle", true);//单选
                if (majorBeans!=null&&!majorBeans.isEmpty()){
                    majorIntent.putExtra("selectLists",majorBeans);
                }
                startActivityForResult(majorIntent, REQUEST_MAJOR);
                break;
            case R.id.ll_person_status://状态
                showStatusDialog();
                break;
            case R.id.ll_person_type:
                //人员类型
                Intent typeIntent = new Intent(SafeAddOnePersonActivity2.this, ChooseUserTypeActivity.class);
                // Person types use a separate picker screen, with multi-select.
                typeIntent.putExtra("type",2);
                typeIntent.putExtra("isSingle", false);//多选
                if (personTypeBeans!=null&&!personTypeBeans.isEmpty()){
                    typeIntent.putExtra("selectLists",personTypeBeans);
                }
                startActivityForResult(typeIntent, REQUEST_PERSON_TYPE);
                break;
            case R.id.btn_delete_person:
                showDeleteConfirm();
                break;
            default:
                break;
        }
    }



}
