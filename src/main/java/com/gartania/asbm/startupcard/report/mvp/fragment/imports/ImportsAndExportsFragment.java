/*
 * Records one entry or exit event for a work card, covering either workers or tools going in or
 * out. On its first resume it loads the card's guardians: first from the newest work-change log
 * entry, and if that yields nothing, from the card record itself. The guardians fill a
 * three-column grid in which each must sign, and extra signers can be added through a dialog into
 * a second list. Each signature goes through a storage-permission check, SignatureActivity and an
 * image upload; signTarget decides which list receives the returned picture URL. Confirm validates
 * the form, posts everything through addEntryExitLog, then closes the activity.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.recycleview.MyGridLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.bean.WorkChangeLogListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAdapter2;
import com.gartania.asbm.startupcard.report.adapter.WorkPersonAdapter2;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonRvOptionDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.ImportsAndExportsManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 进出场/工器具进出场
 */
public class ImportsAndExportsFragment extends BaseFragment implements IPostOnePictureView {
    /**
     * Shows otherSigners, the extra signers added by hand, through interruptAdapter.
     */
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    /**
     * Built in initData over otherSigners. Every change to that list must be followed by a notify
     * call on this adapter, or the rows go stale.
     */
    private WorkInterruptAdapter2 interruptAdapter;

    /**
     * Grid bound to workPersonList through workPersonAdapter. Signing or clearing a cell acts on
     * that list's item at the tapped index.
     */
    @BindView(R.id.rv_work_person)
    public RecyclerView rv_work_person;//作业人员签名

    /**
     * Opens interruptDialog in add mode, where position is -1.
     */
    @BindView(R.id.tv_continue_add)
    public Button tv_continue_add;

    /**
     * Hidden when type is 1, together with ll_save.
     */
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;

    @BindView(R.id.ll_save)
    public LinearLayout ll_save;

    /**
     * Tapping it opens the category dialog, which lists workers or tools.
     */
    @BindView(R.id.ll_change_type)
    public LinearLayout ll_change_type;//进出类别

    /**
     * Holds the label of the checked category. viewClick treats empty text here as no category
     * chosen, and notifyWorkClass only fills it when some option is checked.
     */
    @BindView(R.id.tv_change_type)
    public TextView tv_change_type;

    @BindView(R.id.tv_change_type_des)
    public TextView tv_change_type_des;

    /**
     * The only place the picked time lives. onTimeSelect writes it, showTimePicker reads it back
     * to position the wheels, and confirm copies it into eventTime.
     */
    @BindView(R.id.tv_change_time)
    public TextView tv_change_time;

    @BindView(R.id.ll_change_time)
    public LinearLayout ll_change_time;

    /**
     * Relabelled by notifyWorkClass and notifyWorkType to match the current category and
     * direction.
     */
    @BindView(R.id.tv_change_reason)
    public TextView tv_change_reason;//进入/离开原因

    @BindView(R.id.tv_original_monitor_people_des)
    public TextView tv_original_monitor_people_des;

    @BindView(R.id.tv_original_monitor_people_tag)
    public TextView tv_original_monitor_people_tag;
    @BindView(R.id.tv_tools_num_des)
    public TextView tv_tools_num_des;

    @BindView(R.id.tv_work_person_des)
    public TextView tv_work_person_des;

    @BindView(R.id.ll_original_monitor_people)
    public LinearLayout ll_original_monitor_people;

    /**
     * Row for the tool code. It is visible only when the category is not "1", and its value is
     * sent only in that case.
     */
    @BindView(R.id.ll_tools_num)
    public LinearLayout ll_tools_num;

    @BindView(R.id.tv_import_and_export_num_tag)
    public TextView tv_import_and_export_num_tag;

    @BindView(R.id.ll_import_and_export_num)
    public LinearLayout ll_import_and_export_num;

    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;

    @BindView(R.id.bt_confirm)
    public Button bt_confirm;

    @BindView(R.id.tv_change_time_des)
    public TextView tv_change_time_des;

    /**
     * Person names or tool name, depending on category. The text is capped at 100 characters in
     * initView and is sent as personName.
     */
    @BindView(R.id.et_original_monitor_people)
    public EditText et_original_monitor_people;

    /**
     * Tool code, capped at 100 characters. It is sent as tool_equipment_code only for the tool
     * category.
     */
    @BindView(R.id.et_tools_num)
    public EditText et_tools_num;

    /**
     * Quantity text with no length filter. Confirm refuses only the exact text "0".
     */
    @BindView(R.id.et_import_and_export_num)
    public EditText et_import_and_export_num;
    @BindView(R.id.ll_import_and_export_type)
    public LinearLayout ll_import_and_export_type;
    @BindView(R.id.tv_import_and_export_type)
    public TextView tv_import_and_export_type;
    @BindView(R.id.tv_import_and_export_type_des)
    public TextView tv_import_and_export_type_des;
    @BindView(R.id.tv_import_and_export_num_des)
    public TextView tv_import_and_export_num_des; //数量
    /**
     * Capped at 100 characters. When type is 1 it is made non-editable and its hint is cleared.
     */
    @BindView(R.id.et_change_reason)
    public EditText et_change_reason;

    private Intent intent;

    /**
     * Reset to 1970-01-01 on every time-row tap, before the range is applied to the picker.
     */
    public Calendar minDate;
    /**
     * Built once in initPickerViewWorkTime from initView. It must exist before the time row is
     * tapped.
     */
    private TimePickerView timePicker;
    /**
     * Stored by showTimePicker. Only mode 0 re-seeds selectedTime from the time field.
     */
    private int pickerMode;
    public boolean dataLoaded; // 是否已经加载过数据了

    /**
     * Request codes for SignatureActivity. onActivityResult maps them to signTarget 0 and 1
     * respectively.
     */
    private static final int CODE_SIGN_INTERRUPT = 1;
    private static final int CODE_SIGN_PERSON = 4;
    /**
     * Filled from arguments. loadCardRecord compares firstType with "7" to choose which guardian
     * fields of the card to read.
     */
    private String firstType = "0";
    private String secondType = "0";
    private int parentType;
    /**
     * Beyond the meaning noted, the time picker opens only when type is 0, and type 1 hides the
     * add and save rows and locks the reason field.
     */
    private int type;//作业中断：0  作业复工：1  作业延期：2  作业取消：3

    /**
     * Written in onActivityResult just before the upload starts and read in
     * showPostPicSuccessResult, so each upload result lands in the list that started it.
     */
    private int signTarget; // 签名目标，0：其他签字人，1：监护人
    private RxPermissions rxPermissions;

    /**
     * Each entry starts with an empty signature URL. Confirm refuses to submit while any entry is
     * still unsigned.
     */
    private List<SignPersonBean.DataBean> otherSigners = new ArrayList<>();

    /**
     * Index of the extra signer being signed. It travels to SignatureActivity as "positionLists"
     * and is read back from the result extras.
     */
    private ArrayList<Integer> selectedPositions = new ArrayList<>();
    /**
     * Only page 1 with 10 rows is ever requested, and only the first returned entry is used.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * eventTime, reason, quantity, personName and toolCode are copied from the form on confirm,
     * before validation, and are then read by submitEntryExitLog.
     */
    public String eventTime;
    public String reason;
    private String recordId;// 动工卡id
    /**
     * Starts as the current time. It is parsed with the same pattern in showTimePicker to set the
     * picker's starting date.
     */
    public String selectedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm:ss");

    /**
     * Parsed from the "new" field of the first change-log entry. When it stays null or empty,
     * loading falls back to loadCardRecord.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> loadedWorkers = null;
    /**
     * Holds the same bean objects as insideWorkers and thirdPartyWorkers, not copies. A signature
     * set on a grid item is therefore what submitEntryExitLog later reads from those two lists.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersonList = new ArrayList<>(); // 全部监护人，第三方和作业人员
    private WorkPersonAdapter2 workPersonAdapter;
    private WorkPersonAdapter2.OnClickListener workPersonClickListener;
    /**
     * Set when a guardian's sign button is tapped. showPostPicSuccessResult writes the uploaded
     * URL to this index.
     */
    private int signingIndex = -1; // 正在签名的监护人下标
    /**
     * Uploads the part list built by getRequestPartList and reports back through
     * showPostPicSuccessResult.
     */
    private SendPicturePresenter picturePresenter;


    /**
     * Both lists are only appended to, by getData or loadCardRecord. Contractor rows, meaning
     * is_contractor "1", go to thirdPartyWorkers.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideWorkers = new ArrayList<>(); // 作业人员数组
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdPartyWorkers = new ArrayList<>(); //第三方数组
    /**
     * Created in initView and used by getData. loadCardRecord uses its own local instances.
     */
    private Gson gson;

    /**
     * One field is shared by the category and type dialogs. The isShowing guard stops a second
     * dialog from opening over the first.
     */
    private CommonRvOptionDialog optionDialog;
    /**
     * The default checks worker category "1". The dialog returns a list that replaces this one,
     * and the checked entry is then read by notifyWorkClass.
     */
    private ArrayList<MonitorTypeListBean.DataBean> categoryOptions = new ArrayList<MonitorTypeListBean.DataBean>() {
        {
            add(new MonitorTypeListBean.DataBean("1", "作业人员", true));
            add(new MonitorTypeListBean.DataBean("2", "工器具", false));
        }
    };
    /**
     * The default checks direction "1". The dialog's returned list replaces this one and is read
     * by notifyWorkType.
     */
    private ArrayList<MonitorTypeListBean.DataBean> typeOptions = new ArrayList<MonitorTypeListBean.DataBean>() {
        {
            add(new MonitorTypeListBean.DataBean("1", "进", true));
            add(new MonitorTypeListBean.DataBean("2", "出", false));
        }
    };
    /**
     * Raw quantity text, sent unparsed as personnel_quantity or quantity_carried_returned.
     */
    public String quantity;
    public String personName;
    public String toolCode;

    /**
     * Derived from the first checked category option, and "" when none is checked. An empty value
     * sends notifyWorkType and submit down the tool branch.
     */
    private String categoryCode; //1 作业人员 2工器具
    private String entryExitTypeCode; //1进 2出
    /**
     * Created in initEvent. initData hands the current reference to the adapter, so initEvent must
     * run first for taps to reach it.
     */
    private WorkInterruptAdapter2.OnClickListener interruptClickListener;
    /**
     * A single instance serves both modes. Position -1 in sureClick means add; any other value
     * edits that row.
     */
    private AddWorkInterruptDialog interruptDialog;

    /**
     * returnData comes before dismiss so the picker can pass its value to onTimeSelect, the
     * callback registered in the builder.
     */
    private void onConfirmTimeClick(View view) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancelTimeClick(View view) {
        timePicker.dismiss();
    }

    /**
     * 为时间选择器添加按钮事件
     */
    private void bindPickerButtons(View clickView) {
        // These ids belong to the custom layout given to setLayoutRes, which invokes this method
        // to bind the cancel and confirm buttons.
        TextView tvCancel = clickView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = clickView.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(view -> onConfirmTimeClick(view));
        tvCancel.setOnClickListener(view -> onCancelTimeClick(view));
    }

    /**
     * 显示时间选择器
     */
    private void showTimePicker(int mode) {
        // In mode 0 the start value is the time field's text, or the current time when the field
        // is empty. So a second opening resumes at the last picked time instead of now.
        pickerMode = mode;
        Calendar startTimeCalendar = Calendar.getInstance();
        if (mode == 0) {
            if (TextUtils.isEmpty(tv_change_time.getText().toString().trim())) {
                selectedTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm:ss");
            } else {
                selectedTime = tv_change_time.getText().toString().trim();
            }
        }
        // Parses selectedTime with the same pattern it was written in, so the text must keep that
        // format for the wheels to start at the right moment.
        startTimeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime)));
        timePicker.setDate(startTimeCalendar);
        timePicker.show();
    }

    /**
     * The adapters get the listener fields as they are at this moment. The listeners built in
     * initEvent therefore reach them only if initEvent ran earlier.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this, "URL_BASE_ADDRESS_AQSC");
        picturePresenter = new SendPicturePresenter(mContext, this);
        //作业人员签名
        rv_work_person.setLayoutManager(new MyGridLayoutManager(mContext, 3, false));
        workPersonAdapter = new WorkPersonAdapter2(mContext, workPersonList, workPersonClickListener);
        rv_work_person.setAdapter(workPersonAdapter);

        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives type, and the same type also picks the wording of the permission
        // hint in onSign.
        interruptAdapter = new WorkInterruptAdapter2(mContext, type, otherSigners, interruptClickListener);
        rv_view.setAdapter(interruptAdapter);

    }

    @Override
    public void initEvent(Context mContext) {
        // Handles taps on extra-signer rows. Of its callbacks, onEdit, onDelete by position and
        // onSign do work here.
        interruptClickListener = new WorkInterruptAdapter2.OnClickListener() {
            @Override
            public void onAddTime(int position) {

            }

            @Override
            public void onAddItem() {
            }

            @Override
            public void onEdit(int position) {
                // Returns early while the dialog is open, so a second tap cannot change the
                // position of an edit already in progress.
                if (interruptDialog != null) {
                    if (interruptDialog.isShowing()) {
                        return;
                    }
                    // The position is set before show so that sureClick renames this row rather
                    // than adding a new one.
                    interruptDialog.setPosition(position);
                    interruptDialog.show();
                    interruptDialog.setTitle("修改签字人岗位/角色名称");
                    interruptDialog.setPerson(otherSigners.get(position).getName());
                }
            }

            @Override
            public void onDelete(int position) {
                // Removes the row and redraws the whole list, because every later row shifts down
                // one index.
                if (otherSigners != null && otherSigners.size() > 0 && otherSigners.size() >= position) {
                    otherSigners.remove(position);
                    interruptAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDelete(View view, int position) {

            }
            @Override
            public void onSign(int position) {
                // The hint dialog appears only while the permission is missing. requestEach still
                // runs either way, and granting it is what launches signing.
                rxPermissions = new RxPermissions((ImportsAndExportsManagerActivity) mContext);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // Chooses the wording from type: 0, 1 and 2 have their own labels, and any
                    // other value gets the last one.
                    showPermissionHintDialog(0, "为了实现记录保存"+(type==0?"作业中断":(type==1?"作业复工":(type==2?"作业延期":"作业取消")))+"确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        // Only one index is recorded per signing. It makes the round trip through
                        // the intent and comes back in onActivityResult.
                        selectedPositions.clear();
                        selectedPositions.add(position);
                        Intent intent = new Intent(mContext, SignatureActivity.class);
                        intent.putExtra("positionLists", selectedPositions);
                        startActivityForResult(intent, CODE_SIGN_INTERRUPT);
                    } else {
                        showToast(getString(R.string.permission_store));
                    }
                });
            }
        };

        // Handles guardian grid cells. Signing and clearing both act on workPersonList by
        // position.
        workPersonClickListener = new WorkPersonAdapter2.OnClickListener() {
            @Override
            public void onSign(int position) {
                // Stored before the permission prompt so the later upload result is written to
                // this guardian.
                signingIndex = position;
                rxPermissions = new RxPermissions((Activity) mContext);
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    showPermissionHintDialog(0, "为了实现记录保存填写确认卡确认人签名图片功能");
                }
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                    if (permission.granted) {
                        Intent intent = new Intent(mContext, SignatureActivity.class);
                        startActivityForResult(intent, CODE_SIGN_PERSON);
                    } else {
                        showToast(getString(R.string.permission_store));
                    }
                });
            }

            @Override
            public void onDelete(int position) {
                // Clears the signature instead of removing the person. Confirm will then ask this
                // guardian to sign again.
                if (workPersonList != null && !workPersonList.isEmpty() && workPersonList.size() >= position) {
                    workPersonList.get(position).setSign("");
                    workPersonAdapter.notifyDataSetChanged();
                }
            }
        };
    }

    // 进出时间选择器
    public void initPickerViewWorkTime() {
        //时间选择器  开始  结束时间
        Calendar startTimeCalendar = Calendar.getInstance();
        // Allowed range is 1970-01-01 up to now; adding zero days leaves the end at today. Tapping
        // the time row later widens the upper bound to ten years ahead.
        startTimeCalendar.set(1970, 0, 1);
        Calendar endTimeCalendar = Calendar.getInstance();
        endTimeCalendar.add(Calendar.DAY_OF_YEAR, 0);
        // All six wheels (year, month, day, hour, minute, second) are shown. That matches the
        // "yyyy-MM-dd HH:mm:ss" format used in onTimeSelect and showTimePicker.
        timePicker = new TimePickerBuilder(mContext, this::onTimeSelect) // 选中事件回调
                .setRangDate(startTimeCalendar, endTimeCalendar) // 起始终止年月日设定
                .setDate(endTimeCalendar) // 默认定位到当前时间
                .setTimeSelectChangeListener(date -> {
                }) // 选中时间改变事件回调
                .setType(new boolean[]{true, true, true, true, true, true}) // 显示哪些时间单位，分别对应 年月日时分秒
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8) //滚轮显示个数
                .setLineSpacingMultiplier(2.0f) // 设置两横线之间的间隔
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, this::bindPickerButtons)
                .build();
        // This block runs only when the picker returns a dialog. It pins the container full-width
        // at the bottom with a slide animation and a light dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // 传照片
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File f = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        RequestBody fileBodyLicencePhoto = RequestBody.create(MediaType.parse("multipart/form-data"), f);

        builder.addFormDataPart("pic", f.getName(), fileBodyLicencePhoto);
        return builder.build().parts();
    }

    @Override
    public void initView(View view) {
        gson = new Gson();
        Bundle bundle = getArguments();
        if (bundle != null) {
            parentType = bundle.getInt("parentType");
            type = bundle.getInt("type");
            recordId = bundle.getString("id");
            firstType = bundle.getString("first_type");
            secondType = bundle.getString("second_type");

        }

        // Each of these three text fields is limited to 100 characters; the quantity field has no
        // such limit.
        et_original_monitor_people.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_tools_num.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        et_change_reason.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});

        // Built here so the add and edit handlers find a non-null dialog when they are tapped.
        initInterruptDialog();
        // Type 1 turns the form read-only: it hides the add and save rows, clears the time hint
        // and icon, and disables the reason field.
        if (type == 1) {
            ll_continue_add_question.setVisibility(View.GONE);
            ll_save.setVisibility(View.GONE);
            tv_change_time.setHint("");
            tv_change_time.setCompoundDrawables(null, null, null, null);
            et_change_reason.setHint("");
            et_change_reason.setClickable(false);
            et_change_reason.setFocusable(false);
            et_change_reason.setEnabled(false);
        }

        // The red asterisk marks a required field. notifyWorkClass and notifyWorkType rewrite
        // several of these labels straight away.
        tv_change_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进出类别："));

        tv_import_and_export_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进出类型："));

        tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入时间："));
        tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入人员名称："));

        tv_work_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>监护人签字："));
        tv_change_reason.setText("进入原因：");

        // The picker must exist before the time row can be tapped, since viewClick calls
        // setRangDate on it without a null check.
        initPickerViewWorkTime();
        // At this point entryExitTypeCode is still null, so notifyWorkClass applies its entry
        // labels. notifyWorkType then sets the direction from typeOptions and labels the form
        // again.
        notifyWorkClass();
        notifyWorkType();

    }

    /**
     * Takes the first checked category as categoryCode and its label. If none is checked, it shows
     * a toast and returns, leaving labels and fields untouched.
     */
    public void notifyWorkClass() {
        categoryCode = "";
        if (categoryOptions != null && categoryOptions.size() > 0) {
            for (int closingPosition = 0; closingPosition < categoryOptions.size(); closingPosition++) {
                if (categoryOptions.get(closingPosition).isChecked()) {
                    categoryCode = categoryOptions.get(closingPosition).getId();
                    tv_change_type.setText(categoryOptions.get(closingPosition).getValue());
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(categoryCode)) {
            showToast("请选择进出类别");
            return;
        }
        // For category "1", direction "2" gives the exit wording and any other direction gives the
        // entry wording. For example, category "2" with direction "2" shows the tool bring-back
        // labels with the code row visible.
        if ("1".equals(categoryCode)) {
            ll_tools_num.setVisibility(View.GONE);
            //作业人员情况
            if (!TextUtils.isEmpty(entryExitTypeCode) && "2".equals(entryExitTypeCode)) {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开人员名称："));
                tv_import_and_export_num_des.setText("离开人员数量：");
                tv_change_reason.setText("离开原因：");
            } else {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入人员名称："));
                tv_import_and_export_num_des.setText("进入人员数量：");
                tv_change_reason.setText("进入原因：");
            }
        } else {
            ll_tools_num.setVisibility(View.VISIBLE);
            //工器具 类别
            if (!TextUtils.isEmpty(entryExitTypeCode) && "2".equals(entryExitTypeCode)) {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>工器具名称："));
                tv_import_and_export_num_des.setText("带回数量：");
                tv_change_reason.setText("带回原因：");
            } else {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>工器具名称："));
                tv_import_and_export_num_des.setText("携带数量：");
                tv_change_reason.setText("携带原因：");
            }
        }
        // Clears every input so values typed under the previous category cannot be submitted under
        // the new one.
        tv_change_time.setText("");
        et_original_monitor_people.setText("");
        et_tools_num.setText("");
        et_import_and_export_num.setText("");
        et_change_reason.setText("");
    }

    public void notifyWorkType() {
        // Same pattern as notifyWorkClass, except the direction branch tests for "1" (entry) and
        // treats anything else as exit.
        entryExitTypeCode = "";
        if (typeOptions != null && !typeOptions.isEmpty()) {
            for (int closingPosition = 0; closingPosition < typeOptions.size(); closingPosition++) {
                if (typeOptions.get(closingPosition).isChecked()) {
                    entryExitTypeCode = typeOptions.get(closingPosition).getId();
                    tv_import_and_export_type.setText(typeOptions.get(closingPosition).getValue());
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(entryExitTypeCode)) {
            showToast("请选择进出类型");
            return;
        }

        // An empty categoryCode falls into the tool branch and shows the tool-code row.
        if ("1".equals(categoryCode)) {
            ll_tools_num.setVisibility(View.GONE);
            //作业人员情况
            if ("1".equals(entryExitTypeCode)) {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入人员名称："));
                tv_import_and_export_num_des.setText("进入人员数量：");
                tv_change_reason.setText("进入原因：");
            } else {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开人员名称："));
                tv_import_and_export_num_des.setText("离开人员数量：");
                tv_change_reason.setText("离开原因：");
            }
        } else {
            ll_tools_num.setVisibility(View.VISIBLE);
            //工器具 类别
            if ("1".equals(entryExitTypeCode)) {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>进入时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>工器具名称："));
                tv_import_and_export_num_des.setText("携带数量：");
                tv_change_reason.setText("携带原因：");
            } else {
                tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>离开时间："));
                tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>工器具名称："));
                tv_import_and_export_num_des.setText("带回数量：");
                tv_change_reason.setText("带回原因：");
            }
        }
        // Changing direction also wipes the time, names, code, quantity and reason.
        tv_change_time.setText("");
        et_original_monitor_people.setText("");
        et_tools_num.setText("");
        et_import_and_export_num.setText("");
        et_change_reason.setText("");
    }


    /**
     * 获取人员变更记录，没有记录时加载动工卡信息
     */
    private void getData() {
        // Asks for the first page of change logs of type "1" for this card. Empty data, an empty
        // or unparsable "new" list, or a request failure all fall back to loadCardRecord.
        if (presenter == null) return;
        HashMap<String, String> map = new HashMap<>();

        if (!TextUtils.isEmpty(recordId)) {
            map.put("donggongka_id", recordId);
        } else {
            map.remove("donggongka_id");
        }
        map.put("type", "1");
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getWorkChangeLogList(map), new BaseDataBridge<WorkChangeLogListBean>() {
            @Override
            public void onSuccess(WorkChangeLogListBean bean) {
                if (bean == null || bean.getData() == null || bean.getData().getList() == null || bean.getData().getList().isEmpty()) {
                    loadCardRecord();
                    return;
                }
                List<WorkChangeLogListBean.DataBean.ListBean> list = bean.getData().getList();
                // Only an ArrayList is accepted. Serialising it back to JSON and parsing with a
                // TypeToken turns Gson's generic maps into worker beans, and a JsonSyntaxException
                // leaves loadedWorkers null.
                if (list.get(0).getNew() != null && (list.get(0).getNew() instanceof ArrayList)) {
                    try {
                        String new_list = gson.toJson(bean.getData().getList().get(0).getNew());

                        if (!TextUtils.isEmpty(new_list)) {
                            loadedWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(new_list, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                        }

                    } catch (JsonSyntaxException e) {
                    }
                }
                if (loadedWorkers == null || loadedWorkers.isEmpty()) {
                    loadCardRecord();
                    return;
                }

                // Sorts workers into the two lists by is_contractor. For example, with flags "1",
                // "", "0", the first goes to thirdPartyWorkers and the other two to insideWorkers.
                for (int i = 0; i < loadedWorkers.size(); i++) {
                    if (!TextUtils.isEmpty(loadedWorkers.get(i).getIs_contractor()) && "1".equals(loadedWorkers.get(i).getIs_contractor())) {
                        thirdPartyWorkers.add(loadedWorkers.get(i));
                    } else {
                        insideWorkers.add(loadedWorkers.get(i));
                    }
                }
                // Rebuilds the grid from both lists. Loading is hidden here only on this path,
                // because loadCardRecord hides it on its own paths.
                refreshWorkerList(true);

                hideLoading();
            }

            @Override
            public void onFailure(Throwable throwable) {
                loadCardRecord();
            }
        }, false);


    }


    private void initInterruptDialog() {
        // sureClick receives the position set before show: -1 appends a new unsigned signer, and
        // any other index renames that row in place.
        interruptDialog = new AddWorkInterruptDialog(mContext);
        interruptDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (interruptDialog.isShowing()) {
                        interruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int position, String person) {
                if (position != -1) {
                    otherSigners.get(position).setName(person);
                    interruptAdapter.notifyItemChanged(position);
                } else {
                    // The new signer starts with an empty signature URL, which blocks confirm
                    // until that person signs.
                    otherSigners.add(new SignPersonBean.DataBean(person, "", true));
                    interruptAdapter.notifyDataSetChanged();
                }
                // Closing is wrapped in a try block, which logs any exception instead of crashing
                // the tap handler.
                try {
                    if (interruptDialog.isShowing()) {
                        interruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 加载动工卡信息
     */
    private void loadCardRecord() {
        // Reads the card by recordId and the company_id saved in shared preferences. Only the
        // first entry of type_list is used.
        if (presenter == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        map.put("id", recordId);
        presenter.getData(presenter.dataManager.getStartUpCardRecord(map), new BaseDataBridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean bean) {
                if (bean != null && bean.getData() != null && bean.getData().getType_list() != null && !bean.getData().getType_list().isEmpty()) {
                    // When firstType is "7", backup_field_9 holds comma-separated tokens, and each
                    // token selects the plate_in or plate_out guardian lists. If both tokens are
                    // present, both pairs are appended.
                    if (!TextUtils.isEmpty(firstType) && "7".equals(firstType)) {
                        if (bean.getData().getType_list().get(0).getBackup_field_9() != null &&
                                bean.getData().getType_list().get(0).getBackup_field_9() instanceof String &&
                        !TextUtils.isEmpty((String) bean.getData().getType_list().get(0).getBackup_field_9())) {
                            String [] secondTypeList = ((String) bean.getData().getType_list().get(0).getBackup_field_9()).split(",");
                            for (int i = 0; i < secondTypeList.length; i++) {
                               // Tokens that match neither case are skipped.
                               switch (secondTypeList[i]){
                                   case "堵":
                                       if (bean.getData().getType_list().get(0).getInside_guardian_plate_in() != null && bean.getData().getType_list().get(0).getInside_guardian_plate_in() instanceof ArrayList) {

                                        // Each guardian field is an untyped object. Only an
                                        // ArrayList is converted, by a Gson round trip into worker
                                        // beans, and malformed JSON is silently skipped.
                                        String inside_guardian = "";
                                        Gson gson = new Gson();
                                        try {
                                            inside_guardian = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian_plate_in());
                                            if (!TextUtils.isEmpty(inside_guardian)) {
                                                // Recreates a list that could have been set to null;
                                                // the append below needs a non-null list.
                                                if (insideWorkers == null) {
                                                    insideWorkers = new ArrayList<>();
                                                }
                                                insideWorkers.addAll(gson.fromJson(inside_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                }.getType()));
                                            }
                                        } catch (JsonSyntaxException e) {
                                        }
                                    }


                                    if (bean.getData().getType_list().get(0).getThird_part_guardian_plate_in() != null && bean.getData().getType_list().get(0).getThird_part_guardian_plate_in() instanceof ArrayList) {
                                        String third_part_guardian = "";
                                        Gson gson = new Gson();
                                        try {
                                            third_part_guardian = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian_plate_in());
                                            if (!TextUtils.isEmpty(third_part_guardian)) {
                                                if (thirdPartyWorkers == null) {
                                                    thirdPartyWorkers = new ArrayList<>();
                                                }
                                                thirdPartyWorkers.addAll(gson.fromJson(third_part_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                }.getType()));
                                            }
                                        } catch (JsonSyntaxException e) {
                                        }
                                    }


                                   break;
                                   case "抽":
                                       if (bean.getData().getType_list().get(0).getInside_guardian_plate_out() != null && bean.getData().getType_list().get(0).getInside_guardian_plate_out() instanceof ArrayList) {

                                        String inside_guardian = "";
                                        Gson gson = new Gson();
                                        try {
                                            inside_guardian = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian_plate_out());
                                            if (!TextUtils.isEmpty(inside_guardian)) {
                                                if (insideWorkers == null) {
                                                    insideWorkers = new ArrayList<>();
                                                }
                                                insideWorkers.addAll(gson.fromJson(inside_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                }.getType()));
                                            }
                                        } catch (JsonSyntaxException e) {
                                        }
                                    }
                                    if (bean.getData().getType_list().get(0).getThird_part_guardian_plate_out() != null && bean.getData().getType_list().get(0).getThird_part_guardian_plate_out() instanceof ArrayList) {
                                        String third_part_guardian = "";
                                        Gson gson = new Gson();
                                        try {
                                            third_part_guardian = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian_plate_out());
                                            if (!TextUtils.isEmpty(third_part_guardian)) {
                                                if (thirdPartyWorkers == null) {
                                                    thirdPartyWorkers = new ArrayList<>();
                                                }
                                                thirdPartyWorkers.addAll(gson.fromJson(third_part_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                }.getType()));
                                            }
                                        } catch (JsonSyntaxException e) {
                                        }
                                    }


                                   break;
                               }
                            }

                        }

                    } else {
                        // For any other firstType the plain inside_guardian and
                        // third_part_guardian fields are used.
                        if (bean.getData().getType_list().get(0).getInside_guardian() != null && bean.getData().getType_list().get(0).getInside_guardian() instanceof ArrayList) {

                            String inside_guardian = "";
                            Gson gson = new Gson();
                            try {
                                inside_guardian = gson.toJson(bean.getData().getType_list().get(0).getInside_guardian());
                                if (!TextUtils.isEmpty(inside_guardian)) {
                                    if (insideWorkers == null) {
                                        insideWorkers = new ArrayList<>();
                                    }
                                    insideWorkers.addAll(gson.fromJson(inside_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }
                        }
                        if (bean.getData().getType_list().get(0).getThird_part_guardian() != null && bean.getData().getType_list().get(0).getThird_part_guardian() instanceof ArrayList) {
                            String third_part_guardian = "";
                            Gson gson = new Gson();
                            try {
                                third_part_guardian = gson.toJson(bean.getData().getType_list().get(0).getThird_part_guardian());
                                if (!TextUtils.isEmpty(third_part_guardian)) {
                                    if (thirdPartyWorkers == null) {
                                        thirdPartyWorkers = new ArrayList<>();
                                    }
                                    thirdPartyWorkers.addAll(gson.fromJson(third_part_guardian, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }
                        }
                    }

                    // The grid is rebuilt only when type_list has entries; the loading indicator
                    // is hidden either way.
                    refreshWorkerList(true);
                }

                hideLoading();
            }

            @Override
            public void onFailure(Throwable throwable) {
                hideLoading();
            }
        }, false);
    }


    /**
     * 格式化工人列表并显示
     */
    private void refreshWorkerList(boolean isLoaded) {
        // Only when at least one list has entries does it clear workPersonList and append inside
        // workers, then third-party workers. With both empty, the grid keeps its items and is just
        // redrawn.
        if ((insideWorkers != null && insideWorkers.size() > 0) || (thirdPartyWorkers != null && thirdPartyWorkers.size() > 0)) {
            if (isLoaded) workPersonList.clear();
            StringBuilder builder = new StringBuilder();

            if (insideWorkers != null && insideWorkers.size() > 0) {
                for (int i = 0; i < insideWorkers.size(); i++) {
                    builder.append(insideWorkers.get(i).getName()).append(",");
                }
                if (isLoaded) {
                    // The beans are shared, not copied, so a signature stored through the grid is
                    // visible in these lists.
                    workPersonList.addAll(insideWorkers);
                }
            }
            if (thirdPartyWorkers != null && thirdPartyWorkers.size() > 0) {
                for (int i = 0; i < thirdPartyWorkers.size(); i++) {
                    builder.append(thirdPartyWorkers.get(i).getName()).append(",");
                }
                if (isLoaded) {
                    workPersonList.addAll(thirdPartyWorkers);
                }
            }
        }

        // The adapter may still be null if this runs before initData.
        if (workPersonAdapter != null) {
            workPersonAdapter.notifyDataSetChanged();
        }

    }


    /**
     * 提交进出记录
     */
    private void submitEntryExitLog() {
        // Builds the request body. donggongka_id is included only when recordId is non-empty, and
        // the category selects which name and quantity keys carry the form values.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(recordId)) {
            map.put("donggongka_id", recordId);
        } else {
            map.remove("donggongka_id");
        }
        map.put("entry_exit_category", categoryCode);
        map.put("entry_exit_type", entryExitTypeCode);
        map.put("event_time", eventTime);
        // Category "1" sends personnel fields. Any other category reuses personName as the tool
        // name and adds the tool code.
        if ("1".equals(categoryCode)) {
            //作业人员名和数量
            map.put("personnel_names", personName);
            map.put("personnel_quantity", quantity);
        } else {
            //设备/工器具名称、数量
            map.put("tool_equipment_name", personName);
            map.put("tool_equipment_code", toolCode);
            map.put("quantity_carried_returned", quantity);
        }
        map.put("reason", reason);

        //此处 提交的人员信息
        ArrayList<Map<String, String>> supervisorSignatures = new ArrayList<>();

        // Guardian signatures are read from the source lists in grid order: inside workers first,
        // then third-party workers. Missing names or signatures are sent as empty strings.
        if (insideWorkers != null && insideWorkers.size() > 0) {
            for (int i = 0; i < insideWorkers.size(); i++) {
                Map<String, String> signer = new HashMap<>();
                signer.put("user_name", !TextUtils.isEmpty(insideWorkers.get(i).getName()) ? insideWorkers.get(i).getName() : "");
                signer.put("signature", !TextUtils.isEmpty(insideWorkers.get(i).getSign()) ? insideWorkers.get(i).getSign() : "");
                supervisorSignatures.add(signer);
            }
        }
        if (thirdPartyWorkers != null && thirdPartyWorkers.size() > 0) {
            for (int i = 0; i < thirdPartyWorkers.size(); i++) {
                Map<String, String> signer = new HashMap<>();
                signer.put("user_name", !TextUtils.isEmpty(thirdPartyWorkers.get(i).getName()) ? thirdPartyWorkers.get(i).getName() : "");
                signer.put("signature", !TextUtils.isEmpty(thirdPartyWorkers.get(i).getSign()) ? thirdPartyWorkers.get(i).getSign() : "");
                supervisorSignatures.add(signer);
            }
        }
        map.put("supervisor_signatures", supervisorSignatures);

        // other_signatures is included only when at least one extra signer exists.
        if (otherSigners != null && !otherSigners.isEmpty()) {
            ArrayList<Map<String, String>> otherSignatures = new ArrayList<>();
            for (int i = 0; i < otherSigners.size(); i++) {
                Map<String, String> signer = new HashMap<>();
                signer.put("user_name", !TextUtils.isEmpty(otherSigners.get(i).getName()) ? otherSigners.get(i).getName() : "");
                signer.put("signature", !TextUtils.isEmpty(otherSigners.get(i).getSign_url()) ? otherSigners.get(i).getSign_url() : "");
                otherSignatures.add(signer);
            }
            map.put("other_signatures", otherSignatures);
        } else {
            map.remove("other_signatures");
        }

        // The creator name comes from "nick_name" in shared preferences, with an empty default.
        map.put("created_user_name", SpUtils.getString(mContext, "nick_name", ""));

        presenter.getData(presenter.dataManager.addEntryExitLog(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The activity finishes at once, and the refresh event is posted 1.5 seconds
                // later. A failed request does nothing, and the form stays open.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }
                }, 1500);
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }


    private void onTimeSelect(Date date, View clickView) {
        // Formats with the same pattern that showTimePicker parses, so the round trip through the
        // field stays consistent.
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm:ss");
        LogUtils.e("pvTime time :" + time);
        tv_change_time.setText(time);
    }

    @OnClick({R.id.tv_continue_add, R.id.btn_pre_step, R.id.bt_confirm,
            R.id.ll_change_time, R.id.ll_change_type, R.id.ll_import_and_export_type})
    public void viewClick(View view) {
        // Handles the six ids bound by @OnClick; confirm holds all of the form validation.
        switch (view.getId()) {
            case R.id.ll_change_type:
                //进出类别 选择
                showCategoryDialog();
                break;
            case R.id.ll_import_and_export_type:
                //进出类型 选择
                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择进出类别");
                    return;
                }
                showTypeDialog();
                break;
            case R.id.tv_continue_add:
                // Shows the dialog first, then switches it to add mode with position -1 and an
                // empty name.
                if (interruptDialog != null) {
                    if (interruptDialog.isShowing()) {
                        return;
                    }
                    interruptDialog.show();
                    interruptDialog.setTitle("添加签字人岗位/角色名称");
                    interruptDialog.setPosition(-1);
                    interruptDialog.setPerson("");
                }
                break;
            case R.id.btn_pre_step:
                getActivity().finish();
                break;
            case R.id.bt_confirm:
                // Copies every input into fields before validating, so submitEntryExitLog reads
                // exactly what was checked.
                eventTime = tv_change_time.getText().toString().trim();
                personName = et_original_monitor_people.getText().toString().trim();

                toolCode = et_tools_num.getText().toString().trim();
                quantity = et_import_and_export_num.getText().toString().trim();
                reason = et_change_reason.getText().toString().trim();
                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择进出类别");
                    return;
                }
                if (TextUtils.isEmpty(tv_import_and_export_type.getText().toString().trim())) {
                    showToast("请选择进出类型");
                    return;
                }

                // The message says entry only for direction "1"; an empty or other code gets the
                // exit wording.
                if (TextUtils.isEmpty(eventTime)) {
                    showToast(!TextUtils.isEmpty(entryExitTypeCode) && "1".equals(entryExitTypeCode) ? "请选择进入时间" : "请选择离开时间");
                    return;
                }
                // The message follows category and direction. Category "1" with direction "1" asks
                // for entry names, any other direction asks for exit names, and tools ask for the
                // tool name.
                if (TextUtils.isEmpty(personName)) {
                    if (!TextUtils.isEmpty(categoryCode)) {
                        //1作业人员 2工器具
                        if ("1".equals(categoryCode)) {
                            showToast(TextUtils.isEmpty(entryExitTypeCode) || (!TextUtils.isEmpty(entryExitTypeCode) && !("1".equals(entryExitTypeCode))) ? "请输入离开人员名称" : "请输入进入人员名称");
                        } else {
                            showToast("请输入工器具名称");
                        }
                    } else {
                        showToast(TextUtils.isEmpty(entryExitTypeCode) || !"1".equals(entryExitTypeCode) ? "请输入离开人员名称" : "请输入进入人员名称");
                    }
                    return;
                }

                //数量判断 为不为0
                if ("1".equals(categoryCode)) {
                    if (!TextUtils.isEmpty(quantity) && "0".equals(quantity)) {
                        showToast("1".equals(entryExitTypeCode) ? "进入人员数量必须为≥1的正整数" : "离开人员数量必须为≥1的正整数");
                        return;
                    }
                } else {
                    if (!TextUtils.isEmpty(quantity) && "0".equals(quantity)) {
                        showToast("1".equals(entryExitTypeCode) ? "携带数量必须为≥1的正整数" : "带回数量必须为≥1的正整数");
                        return;
                    }
                }

                // At least one guardian is required, and every guardian must have a signature. The
                // first unsigned one is named in the toast.
                if (workPersonList != null && workPersonList.size() > 0) {
                    for (int i = 0; i < workPersonList.size(); i++) {
                        if (TextUtils.isEmpty(workPersonList.get(i).getSign())) {
                            showToast("请" + workPersonList.get(i).getName() + "签字！");
                            return;
                        }
                    }
                } else {
                    showToast("监护人签字不能为空!");
                    return;
                }
                // Each extra signer must also have an uploaded signature URL before submitting.
                if (!otherSigners.isEmpty()) {
                    for (int i = 0; i < otherSigners.size(); i++) {
                        if (TextUtils.isEmpty(otherSigners.get(i).getSign_url())) {
                            showToast("请" + otherSigners.get(i).getName() + "签字！");
                            return;
                        }
                    }
                }

                submitEntryExitLog();

                break;

            // The picker opens only when type is 0. Each tap resets the range to start at
            // 1970-01-01 and end ten years after the current year; opened in year Y, the limit is
            // the same day in year Y + 10.
            case R.id.ll_change_time:
                if (type == 0) {
                    minDate = Calendar.getInstance();
                    Calendar maxDate = Calendar.getInstance();
                    minDate.set(1970, 0, 1);
                    int openedYear = maxDate.get(Calendar.YEAR);
                    maxDate.set(Calendar.YEAR, openedYear + 10);
                    timePicker.setRangDate(minDate, maxDate);
                    showTimePicker(0);
                }
                break;
        }
    }

    // 图片上传成功
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // signTarget 0 sends the URL to extra signers and 1 to guardians. The default is 0 until
        // onActivityResult sets it.
        if (signTarget == 0) {
            // An empty URL leaves every extra signer unchanged.
            if (!TextUtils.isEmpty(bean.getData())) {
                // 按记录的下标为对应的签字人设置签名
                if (selectedPositions != null && selectedPositions.size() > 0) {
                    for (int position = 0; position < selectedPositions.size(); position++) {
                        for (int j = 0; j < otherSigners.size(); j++) {
                            // Auto-unboxing makes this a value comparison. Recorded positions
                            // outside otherSigners match nothing and are ignored.
                            if (selectedPositions.get(position) == j) {
                                otherSigners.get(j).setSign_url(bean.getData());
                                break;
                            }
                        }
                    }
                }
                interruptAdapter.notifyDataSetChanged();
            }
        } else {
            // signingIndex stays -1 until a guardian's sign button is tapped, so a guardian result
            // with no target is dropped.
            if (signingIndex != -1) {
                workPersonList.get(signingIndex).setSign(bean.getData());
                workPersonAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showPostFailResult(int code) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK triggers an upload. signTarget is set before postPicture so the success
        // callback knows which list to update.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_SIGN_INTERRUPT:
                    signTarget = 0;
                    // Replaces selectedPositions with the list returned in the result extras; it
                    // is the same index list sent in onSign.
                    selectedPositions = (ArrayList<Integer>) intent.getSerializableExtra("positionLists");
                    picturePresenter.postPicture(true, -1);
                    break;
                case CODE_SIGN_PERSON:
                    signTarget = 1;
                    picturePresenter.postPicture(true, -1);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set right after the request starts, not on success. A failed load is
        // therefore not retried on later resumes.
        if (!dataLoaded) {
            showLoading();
            getData();
            dataLoaded = true; // 避免切换tab导致数据从服务器重新获取
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_imports_and_exports_asbm;
    }

    /**
     * The bundle keys here must match those read in initView. recordId from "id" drives both loads
     * and the submit.
     */
    public static ImportsAndExportsFragment newInstance(int parentType, int type, String id, String first_type, String second_type) {
        Bundle bundle = new Bundle();
        bundle.putInt("parentType", parentType);
        bundle.putInt("type", type);
        bundle.putString("id", id);
        bundle.putString("first_type", first_type);
        bundle.putString("second_type", second_type);

        ImportsAndExportsFragment dataDisplayFragment = new ImportsAndExportsFragment();
        dataDisplayFragment.setArguments(bundle);
        return dataDisplayFragment;
    }

    private void showCategoryDialog() {
        // Passes categoryOptions to the dialog. Confirm replaces that list with the dialog's
        // result and re-applies it, and reset only closes the dialog, keeping the previous choice.
        if (optionDialog != null && optionDialog.isShowing()) return;
        optionDialog = new CommonRvOptionDialog(mContext, "进出类别", -1, false, "", "", -1, -1, true, categoryOptions);
        optionDialog.setCanceledOnTouchOutside(false);
        optionDialog.setOnDialogClickListener(new CommonRvOptionDialog.OnDaiLogClickListener() {
            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> classList) {
                categoryOptions = classList;
                notifyWorkClass();
                optionDialog.dismiss();
            }

            @Override
            public void resetClick() {
                optionDialog.dismiss();
            }
        });
        optionDialog.show();
    }

    private void showTypeDialog() {
        // Same flow for direction. Confirming a new direction also clears all inputs through
        // notifyWorkType.
        if (optionDialog != null && optionDialog.isShowing()) return;
        optionDialog = new CommonRvOptionDialog(mContext, "进出类型", -1, false, "", "", -1, -1, true, typeOptions);
        optionDialog.setCanceledOnTouchOutside(false);
        optionDialog.setOnDialogClickListener(new CommonRvOptionDialog.OnDaiLogClickListener() {
            @Override
            public void sureClick(ArrayList<MonitorTypeListBean.DataBean> classList) {
                typeOptions = classList;
                notifyWorkType();
                optionDialog.dismiss();
            }

            @Override
            public void resetClick() {
                optionDialog.dismiss();
            }
        });
        optionDialog.show();
    }


}
