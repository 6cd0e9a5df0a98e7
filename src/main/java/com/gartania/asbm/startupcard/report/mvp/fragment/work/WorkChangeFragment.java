/*
 * Runs the form for recording a change to a work card. The user picks a change type (guardians,
 * workers or main tools), sees the original values loaded from the server, picks replacements in
 * other screens, sets a time and a reason, gathers signatures, and submits. On the first resume,
 * loadRecord works out whether third-party companies take part and then calls getData, which fills
 * the old guardian, worker and tool fields. New guardians and workers come back through EventBus
 * events, while tools and signature images come back as activity results. viewClick validates the
 * form before submitChange builds one request map from the shared lists.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.work;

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

import androidx.annotation.Nullable;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.bean.WorkChangeLogInfoBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.adapter.WorkInterruptAdapter2;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardRecordBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SignPersonBean;
import com.gartania.asbm.startupcard.report.dialog.AddWorkInterruptDialog;
import com.gartania.asbm.startupcard.report.dialog.ChangeWorkTypeDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkToolsActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkChangeActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.GetStartUpCardRecordPresenter;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.util.LogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements IPostOnePictureView so SendPicturePresenter can pull the multipart parts from
 * getRequestPartList and report the uploaded signature URL back through showPostPicSuccessResult.
 */
public class WorkChangeFragment extends BaseFragment implements  IPostOnePictureView {

    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.ll_original_monitor_people)
    public LinearLayout ll_original_monitor_people;
    @BindView(R.id.tv_original_monitor_people_des)
    public TextView tv_original_monitor_people_des;
    /**
     * Shows the original value for whichever change type is active: guardian names, worker names
     * or the main-tools string. Validation reads this text, not the backing lists.
     */
    @BindView(R.id.tv_original_monitor_people)
    public TextView tv_original_monitor_people;
    @BindView(R.id.ll_change_monitor_people)
    public LinearLayout ll_change_monitor_people;
    @BindView(R.id.tv_change_monitor_people_des)
    public TextView tv_change_monitor_people_des;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.bt_confirm)
    public Button bt_confirm;
    /**
     * Shared "new value" display for all three change types; it shows joined guardian or worker
     * names, or the joined tool names from the tool picker. The confirm, time and continue-add
     * checks all refuse to proceed while it is empty.
     */
    @BindView(R.id.tv_change_monitor_people)
    public TextView tv_change_monitor_people;
    @BindView(R.id.tv_change_time_des)
    public TextView tv_change_time_des;
    @BindView(R.id.tv_change_time)
    public TextView tv_change_time;
    @BindView(R.id.ll_change_time)
    public LinearLayout ll_change_time;
    @BindView(R.id.tv_change_reason)
    public TextView tv_change_reason;
    @BindView(R.id.et_change_reason)
    public EditText et_change_reason;
    @BindView(R.id.ll_change_type)
    public LinearLayout ll_change_type;
    @BindView(R.id.tv_change_type)
    public TextView tv_change_type;
    @BindView(R.id.tv_change_type_des)
    public TextView tv_change_type_des;
    @BindView(R.id.ll_save)
    public LinearLayout ll_save;
    @BindView(R.id.ll_continue_add_question)
    public LinearLayout ll_continue_add_question;
    @BindView(R.id.tv_continue_add)
    public Button tv_continue_add;

    private WorkInterruptAdapter2 adapter;
    /**
     * Request code for SignatureActivity; only a RESULT_OK answer with this code starts the
     * signature upload.
     */
    private static final int REQUEST_SIGNATURE = 1;  //签名请求码
    /**
     * Request code for ChooseWorkToolsActivity; its answer is handled only when the result code is
     * 2, not RESULT_OK.
     */
    private static final int REQUEST_TOOLS = 3;  //选择器具请求码
    private WorkInterruptAdapter2.OnClickListener adapterListener;
    /**
     * Multipart parts for the next signature upload; onActivityResult assigns them before calling
     * postPicture, and the presenter reads them back through getRequestPartList.
     */
    private List<MultipartBody.Part> partList;
    private SendPicturePresenter sendPicturePresenter;
    private String workCardId;
    private AddWorkInterruptDialog addInterruptDialog;
    private int parentType;
    /**
     * Mode of the screen taken from the "type" argument; 1 makes the form read-only, and the value
     * also feeds the adapter and the wording of the storage permission prompt.
     */
    private int workType;
    /**
     * Work category code from the arguments; "2" and "3" select the third-party branches when old
     * workers are parsed, shown and submitted.
     */
    private String firstType = "0";
    private String secondType = "0";

    /**
     * Change type chosen in ChangeWorkTypeDialog: "1" is guardians, "2" is workers, and any other
     * non-empty value is treated as main tools, while "0" hides both value rows.
     */
    public String changeTypeCode;
    public String changeTypeName;
    /**
     * Guards onResume so the record and change-log requests run only while this flag is still
     * false.
     */
    public boolean dataLoaded;
    private Intent intent;
    private TimePickerView timePicker;
    public String changeTime;
    public String changeReason;
    public Calendar rangeStart;
    private ChangeWorkTypeDialog changeTypeDialog;
    private int pickerMode;
    /**
     * Signer rows shown by the adapter; the constructor receives this list, and every change here
     * is followed by a notify call so the rows redraw.
     */
    private List<SignPersonBean.DataBean> signPersons = new ArrayList<>();
    /**
     * Adapter positions being signed in the current signature round; sent to SignatureActivity and
     * read back from its result to know which signer gets the uploaded URL.
     */
    private ArrayList<Integer> signPositions = new ArrayList<>();
    private GetStartUpCardRecordPresenter recordPresenter;
    /**
     * Set by loadRecord from the first card type entry; it chooses between the guardian picker
     * screens and decides which worker list and person_type are sent to the worker picker.
     */
    public boolean hasThirdCompany;
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Last date fed to the picker, in the same "yyyy-MM-dd HH:mm" format that showTimePicker
     * parses back.
     */
    public String pickerTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
    /**
     * Third-party company ids appended by loadRecord and forwarded to the guardian and worker
     * pickers.
     */
    public ArrayList<String> thirdPartIds = new ArrayList<>();
    public String thirdCompanyNames;
    /**
     * Old workers parsed as full beans when firstType is "2" or "3"; for other types
     * oldWorkerNames holds plain names instead.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldWorkers = new ArrayList<>();
    public ArrayList<String> oldWorkerNames = new ArrayList<>();
    /**
     * Current tool selection; sent back to ChooseWorkToolsActivity as preselection and joined into
     * the "new" value when tools are submitted.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> selectedToolBeans = new ArrayList<>();
    private ArrayList<String> selectedToolIds;
    private String selectedToolNames;
    private String mainTools;
    /**
     * Old internal and third-party guardians from the change-log info; showOriginalMonitors joins
     * both, and submitChange sends them with is_contractor "0" and "1".
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldInnerGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldThirdGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldPeople = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldThirdPeople = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldToolUsers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> oldThirdToolUsers = new ArrayList<>();
    /**
     * Replacement selections received through EventBus; each event replaces one list, and changing
     * the change type clears all four.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> changeWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> changeThirdWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> changeMonitors = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> changeThirdMonitors = new ArrayList<>();

    /*时间选择*/
    private void onTimeConfirm(View v) {
        // Returns the wheel selection before dismissing; cancel below only dismisses, so
        // tv_change_time keeps its previous text.
        timePicker.returnData();
        timePicker.dismiss();
    }

    /*取消选择时间*/
    private void onTimeCancel(View v) {
        timePicker.dismiss();
    }

    /*绑定时间选择器布局按钮*/
    private void bindPickerLayout(View v) {
        // Wires the cancel and confirm text views of the custom picker layout that setLayoutRes
        // inflates; without this the custom layout's buttons do nothing.
        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = v.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(v1 -> onTimeConfirm(v1));

        tv_cancel.setOnClickListener(v12 -> onTimeCancel(v12));
    }

    /**
     * Mode 0 seeds the picker from the current tv_change_time text, or from now when that text is
     * empty; other modes reuse whatever pickerTime already holds.
     */
    private void showTimePicker(int type) {
        pickerMode = type;
        if (type == 0) {
            if (TextUtils.isEmpty(tv_change_time.getText().toString().trim())) {
                pickerTime = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd HH:mm");
            } else {
                pickerTime = tv_change_time.getText().toString().trim();
            }
        }

        Calendar selectedDate = Calendar.getInstance();
        // Parses pickerTime back to milliseconds with the same "yyyy-MM-dd HH:mm" pattern, which
        // matches the text onTimeSelected writes, so the wheels reopen on the last chosen minute.
        selectedDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", pickerTime)));
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    /**
     * Creates the base presenter and the picture presenter, then builds the adapter around
     * signPersons. adapterListener is read here, so initEvent must already have set it; otherwise
     * the adapter receives null.
     */
    @Override
    public void initData(Context mContext) {
        presenter = new BasePresenter<>(mContext, this, "URL_BASE_ADDRESS_AQSC");
        sendPicturePresenter = new SendPicturePresenter(mContext, this);
        rv_view.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new WorkInterruptAdapter2(mContext, workType, signPersons, adapterListener);
        rv_view.setAdapter(adapter);
    }

    /**
     * Only builds the adapter callbacks; the listener takes effect once initData passes it to the
     * adapter.
     */
    @Override
    public void initEvent(Context context) {
        adapterListener = new WorkInterruptAdapter2.OnClickListener() {

            @Override
            public void onSign(int position) {
                // The cast requires the host activity to be WorkChangeActivity; any other host
                // throws ClassCastException when a row is signed.
                RxPermissions rxPermissions = new RxPermissions((WorkChangeActivity) context);
                // When storage access is missing, an explanation dialog is shown first, with its
                // wording chosen by workType: 0 interruption, 1 resume, 2 extension, otherwise
                // cancellation. The permission request below runs either way.
                if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    showPermissionHintDialog(0,"为了实现记录保存"+(workType==0?"作业中断":workType==1?"作业复工":workType==2?"作业延期":"作业取消")+"确认人签名图片功能");
                }
                // requestEach emits one result per permission; a grant opens the signature screen
                // for this row, and a denial only shows a toast.
                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.granted) {
                                    // Cleared before adding, so each signature round targets
                                    // exactly one row position.
                                    signPositions.clear();
                                    signPositions.add(position);
                                    Intent intent = new Intent(context, SignatureActivity.class);
                                    intent.putExtra("positionLists", signPositions);
                                    startActivityForResult(intent, REQUEST_SIGNATURE);
                                } else {
                                    showToast(getString(R.string.permission_store));
                                }
                            }
                        });
            }

            @Override
            public void onAddItem() {
            }

            @Override
            public void onDelete(View view, int position) {
            }

            @Override
            public void onAddTime(int position) {
            }

            @Override
            public void onEdit(int position) {
                // Reuses the single dialog in edit mode; the position given here comes back in
                // sureClick, which renames that signer instead of adding one.
                if (addInterruptDialog != null) {
                    if (addInterruptDialog.isShowing()) {
                        return;
                    }
                    addInterruptDialog.setPosition(position);
                    addInterruptDialog.show();
                    addInterruptDialog.setTitle("修改签字人岗位/角色名称");
                    // Prefills the dialog with the row's current name, read from the adapter's
                    // data list.
                    addInterruptDialog.setPerson(adapter.dataLists.get(position).getName());
                }
            }

            @Override
            public void onDelete(int position) {
                // Removes the signer and redraws the whole list, since every later row shifts up
                // by one position.
                if (signPersons != null && signPersons.size() > 0 && signPersons.size() >= position) {
                    signPersons.remove(position);
                    adapter.notifyDataSetChanged();
                }
            }
        };

    }

    /**
     * Builds the picker once with a range from 1970-01-01 to the current moment and wheels for
     * year to minute, with no seconds, matching the "yyyy-MM-dd HH:mm" text. The change-time click
     * later widens the end of the range.
     */
    public void initPickerViewWorkTime() {
        //时间选择器
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding zero days leaves endDate at the current moment, which is both the initial
        // selection and the upper limit until the range is widened.
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        //时间选择器
        timePicker = new TimePickerBuilder(mContext, this::onTimeSelected)
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })//时间改变监听
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    bindPickerLayout(v);
                })//添加自定义布局
                .build();
        // The bottom-sheet styling applies only when the picker exposes a dialog; with
        // isDialog(false) set above, the null check lets this block be skipped.
        Dialog mDialog = timePicker.getDialog();

        if (mDialog != null) {

            // Full width, content height, pinned to the bottom, so the picker sits along the lower
            // edge without side margins.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_work_change;
    }

    /**
     * Reads the arguments written by newInstance, creates the signer dialog, sets up the mode, and
     * hides both value rows until a change type is picked. The picker is built last because the
     * click handlers expect it to exist.
     */
    @Override
    public void initView(View view) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            parentType = arguments.getInt("parentType");
            workType = arguments.getInt("type");
            workCardId = arguments.getString("id");
            firstType = arguments.getString("first_type");
            secondType = arguments.getString("second_type");
        }
        initInterruptDialog();

        // In mode 1 the form is view-only: the add and save rows disappear, hints and arrow
        // drawables are removed, and the reason field cannot be focused or edited. No default
        // signer is added in this mode.
        if (workType == 1) {
            ll_continue_add_question.setVisibility(View.GONE);
            ll_save.setVisibility(View.GONE);
            //作业复工只能查看，不能编辑，也不能点击
            tv_original_monitor_people.setHint("");
            tv_original_monitor_people.setCompoundDrawables(null, null, null, null);
            tv_change_monitor_people.setHint("");
            tv_change_monitor_people.setCompoundDrawables(null, null, null, null);
            tv_change_time.setHint("");
            tv_change_time.setCompoundDrawables(null, null, null, null);

            et_change_reason.setHint("");
            et_change_reason.setClickable(false);
            et_change_reason.setFocusable(false);
            et_change_reason.setEnabled(false);
        } else {  //默认作业负责人签字
            // Every editable mode starts with one signer row.
            addDefaultSignPerson();
        }

        // Both rows stay hidden until showChangeTypeDialog makes them visible for a non-"0" type.
        ll_original_monitor_people.setVisibility(View.GONE);
        ll_change_monitor_people.setVisibility(View.GONE);

        // Each label gets a red asterisk prefix through Html.fromHtml to mark a required field;
        // showChangeTypeDialog rewrites two of these labels per type.
        tv_change_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更类型："));
        tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>原监护人："));
        tv_change_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更监护人："));

        tv_change_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更时间："));
        tv_change_reason.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更原因："));

        initPickerViewWorkTime();
    }

    /**
     * Handles two answers. A RESULT_OK answer to the signature request uploads the signature
     * image. A result code of 2 to the tools request rebuilds the tool ids and names. Any other
     * combination is ignored.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //RESULT_OK是 -1
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_SIGNATURE) {
                // The positions come back from SignatureActivity under the same key they were sent
                // with, and showPostPicSuccessResult uses them to find the signer.
                signPositions = (ArrayList<Integer>) data.getSerializableExtra("positionLists");
                //生成表单数据
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                RequestBody body;
                // Every signature upload reads this same fixed file in the app's external pictures
                // directory.
                File s = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
                body = RequestBody.create(MediaType.parse("multipart/form-data"), s);
                String fileName = s.getName();
                // The image is sent as a single form field named "pic", carrying the file's own
                // name.
                builder.addFormDataPart("pic", fileName, body);
                // partList must be assigned before postPicture, because the presenter fetches the
                // parts through getRequestPartList.
                partList = builder.build().parts();
                sendPicturePresenter.postPicture(true, -1);
            }
        } else if (resultCode == 2) {
            if (requestCode == REQUEST_TOOLS) {
                // A null selection takes the else branch, which empties the ids and names.
                selectedToolBeans = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                if (selectedToolBeans != null) {
                    if (selectedToolIds == null) {
                        selectedToolIds = new ArrayList<>();
                    } else {
                        selectedToolIds.clear();
                    }
                    // Joins names with a trailing comma, which is trimmed below; tools named A and
                    // B give "A,B," and then "A,B".
                    toolNames = new StringBuffer();
                    for (int i = 0; i < selectedToolBeans.size(); i++) {
                        selectedToolIds.add(selectedToolBeans.get(i).getId());
                        toolNames.append(selectedToolBeans.get(i).getName()).append(",");
                    }
                } else {
                    if (selectedToolIds == null) {
                        selectedToolIds = new ArrayList<>();
                    } else {
                        selectedToolIds.clear();
                    }
                    toolNames = null;
                    selectedToolNames = "";
                }

                // TextUtils.isEmpty treats a null buffer as empty, so the else branch above, which
                // set toolNames to null, skips the trim.
                if (!TextUtils.isEmpty(toolNames)) {
                    selectedToolNames = toolNames.delete(toolNames.length() - 1, toolNames.length()).toString();
                }

                // The joined tool names reuse the shared new-value view, so the confirm checks see
                // a tool selection as filled.
                if (!TextUtils.isEmpty(selectedToolNames)) {
                    tv_change_monitor_people.setText(selectedToolNames);
                } else {
                    tv_change_monitor_people.setText("");
                }
            }
        }
    }

    /**
     * Holds the parts built for the latest signature; it is null before the first signature is
     * taken.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        return partList;
    }

    @Override
    public void showPostFailResult(int type) {
    }

    /**
     * An empty URL changes nothing. Otherwise each stored position is matched to its signer index;
     * positions [2], for example, set the URL on signPersons[2], and the list is redrawn so the
     * row shows as signed.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        if (!TextUtils.isEmpty(bean.getData())) {
            if (signPositions != null && signPositions.size() > 0) {
                for (int i = 0; i < signPositions.size(); i++) {  //先控制是哪个用户签字
                    for (int j = 0; j < signPersons.size(); j++) {
                        // Integer-to-int unboxing compares the stored position with the loop
                        // index, and break stops at the first match.
                        if (signPositions.get(i) == j) {
                            signPersons.get(j).setSign_url(bean.getData());
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * On the first resume a loading indicator is shown and loadRecord starts the request chain;
     * getData hides the indicator when its request finishes either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!dataLoaded) {
            showLoading();
            loadRecord();
            dataLoaded = true;
        }
    }

    /**
     * Every listed view routes through this switch. Validation happens in the click handlers
     * rather than in the pickers, so each action checks the fields it depends on.
     */
    @OnClick({R.id.tv_continue_add, R.id.ll_change_type, R.id.ll_change_time, R.id.ll_change_monitor_people, R.id.btn_pre_step, R.id.bt_confirm})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order: type, original value, new value, time, reason, at least
            // one signer, then a signature on every row. The first failure shows a toast and
            // stops, and submitChange runs only when all of them pass.
            case R.id.bt_confirm://保存变更日志
                String prompt = "请选择变更作业人";
                // Captured into fields here because submitChange reads changeTime and
                // changeReason, not the views.
                changeTime = tv_change_time.getText().toString().trim();
                changeReason = et_change_reason.getText().toString().trim();

                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择变更类型");
                    return;
                }
                // The prompt follows the change type: "1" asks about guardians, "2" about workers,
                // and any other code about main tools.
                if (TextUtils.isEmpty(tv_original_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt = "原监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt = "原作业人";
                    } else {
                        prompt = "变更主要使用器具";
                    }
                    showToast(prompt);
                    return;
                }
                if (TextUtils.isEmpty(tv_change_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt = "请选择变更监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt = "请选择变更作业人";
                    } else {
                        prompt = "请选择变更主要使用器具";
                    }
                    showToast(prompt);
                    return;
                }
                if (TextUtils.isEmpty(changeTime)) {
                    showToast("请选择变更时间");
                    return;
                }
                if (TextUtils.isEmpty(changeReason)) {
                    showToast("请输入变更原因");
                    return;
                }
                if (signPersons == null || signPersons.size() <= 0) {
                    showToast("签字人不能为空!");
                    return;
                }
                // Rows are checked in adapter order, so the toast names the first signer without a
                // signature URL.
                for (int i = 0; i < adapter.dataLists.size(); i++) {
                    if (TextUtils.isEmpty(adapter.dataLists.get(i).getSign_url())) {
                        showToast("请" + adapter.dataLists.get(i).getName() + "签字！");
                        return;
                    }
                }

                //提交变更日志
                submitChange();
                break;
            // Leaves without saving anything.
            case R.id.btn_pre_step: //前一步直接退出
                getActivity().finish();
                break;
            case R.id.ll_change_type://变更类型
                showChangeTypeDialog();
                break;
            // Repeats the first three confirm checks. The picker then opens only when workType is
            // 0, with the end of its range pushed to the same moment ten years later; in year Y
            // the range runs from 1970-01-01 to year Y+10.
            case R.id.ll_change_time://变更时间
                String prompt1 = "请选择变更作业人";
                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择变更类型");
                    return;
                }

                if (TextUtils.isEmpty(tv_original_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt1 = "原监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt1 = "原作业人";
                    } else {
                        prompt1 = "变更主要使用器具";
                    }
                    showToast(prompt1);
                    return;
                }
                if (TextUtils.isEmpty(tv_change_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt1 = "请选择变更监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt1 = "请选择变更作业人";
                    } else {
                        prompt1 = "请选择变更主要使用器具";
                    }
                    showToast(prompt1);
                    return;
                }

                if (workType == 0) {  //作业中断时间
                    // rangeStart is kept in a public field, and only the end of the range changes
                    // between openings.
                    rangeStart = Calendar.getInstance();
                    rangeStart.set(1970, 0, 1);
                    int year = Calendar.getInstance().get(Calendar.YEAR);
                    Calendar rangeEnd = Calendar.getInstance();
                    rangeEnd.set(Calendar.YEAR, year + 10);
                    timePicker.setRangDate(rangeStart, rangeEnd);
                    showTimePicker(0);
                }
                break;
            // Opens a people or tool picker that matches the change type. The people pickers are
            // started with startActivity, so no result comes back here; the EventBus subscribers
            // below are the handlers for their refresh events.
            case R.id.ll_change_monitor_people://变更监护人
                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择变更类型");
                    return;
                }
                // No change type, or type "0", does nothing.
                if (TextUtils.isEmpty(changeTypeCode) || "0".equals(changeTypeCode)) {

                } else if ("1".equals(changeTypeCode)) {//监护人
                    // For third-party cards the guardian screen receives the company ids and both
                    // current selections; otherwise the plain people screen receives only the
                    // internal selection.
                    if (hasThirdCompany) {
                        intent = new Intent(mContext, ChooseWorkMonitorPeopleActivity.class);
                        if (thirdPartIds != null && !thirdPartIds.isEmpty()) {
                            intent.putExtra("third_part_id_list", thirdPartIds);
                        }
                        if (changeMonitors != null && changeMonitors.size() > 0) {
                            intent.putExtra("companyInnerWorkBeans", changeMonitors);
                        }
                        if (changeThirdMonitors != null && !changeThirdMonitors.isEmpty()) {
                            intent.putExtra("thirdCompanyWorkBeans", changeThirdMonitors);
                        }
                    } else {
                        intent = new Intent(mContext, AddWorkPeopleActivity.class);
                        if (changeMonitors != null && !changeMonitors.isEmpty()) {
                            intent.putExtra("selectDataBeans", changeMonitors);
                        }
                    }
                    // Type 2 is also the value the guardian refresh subscribers check for.
                    intent.putExtra("type", 2);  //监护人
                    intent.putExtra("is_third_company", hasThirdCompany);
                    intent.putExtra("type_id", firstType);  //作业类型id
                    intent.putExtra("isEdit", false);
                    startActivity(intent);
                } else if ("2".equals(changeTypeCode)) {//作业人
                    intent = new Intent(mContext, AddWorkPeopleActivity.class);
                    // A non-empty third-party selection wins when the card has third-party
                    // companies; otherwise the internal selection is sent as preselection.
                    if (hasThirdCompany && changeThirdWorkers != null && !changeThirdWorkers.isEmpty()) {
                        intent.putExtra("selectDataBeans", changeThirdWorkers);
                    } else if (changeWorkers != null && !changeWorkers.isEmpty()) {
                        intent.putExtra("selectDataBeans", changeWorkers);
                    }
                    // The picker type and person_type both follow hasThirdCompany: 1 and "2" for
                    // the external case, 0 and "1" for the internal case.
                    intent.putExtra("type", hasThirdCompany ? 1 : 0);  //1为第三方公司
                    intent.putExtra("third_part_name", !TextUtils.isEmpty(thirdCompanyNames) ? thirdCompanyNames : "");
                    intent.putExtra("is_third_company", hasThirdCompany);
                    intent.putExtra("type_id", firstType);
                    intent.putExtra("isEdit", false);
                    if (hasThirdCompany) {
                        intent.putExtra("person_type", "2");  //外部作业人员
                    } else {
                        intent.putExtra("person_type", "1");   //内部作业人员
                    }
                    if (thirdPartIds != null && !thirdPartIds.isEmpty()) {
                        intent.putExtra("third_part_id_list", thirdPartIds);
                    }
                    startActivity(intent);
                } else if ("3".equals(changeTypeCode)) {//器具
                    // Tools return through onActivityResult with request code REQUEST_TOOLS and
                    // result code 2, carrying "selectLists".
                    intent = new Intent(mContext, ChooseWorkToolsActivity.class);
                    if (selectedToolBeans != null && selectedToolBeans.size() > 0) {
                        intent.putExtra("selectLists", selectedToolBeans);
                    }
                    startActivityForResult(intent, REQUEST_TOOLS);
                }
                break;
            // Applies the same checks as confirm up to the reason, then opens the signer dialog in
            // add mode; position -1 makes sureClick append a new row.
            case R.id.tv_continue_add://继续添加
                String prompt2 = "请选择变更作业人";
                if (TextUtils.isEmpty(tv_change_type.getText().toString().trim())) {
                    showToast("请选择变更类型");
                    return;
                }

                if (TextUtils.isEmpty(tv_original_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt2 = "原监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt2 = "原作业人";
                    } else {
                        prompt2 = "变更主要使用器具";
                    }
                    showToast(prompt2);
                    return;
                }
                if (TextUtils.isEmpty(tv_change_monitor_people.getText().toString().trim())) {
                    if ("1".equals(changeTypeCode)) {
                        prompt2 = "请选择变更监护人";
                    } else if ("2".equals(changeTypeCode)) {
                        prompt2 = "请选择变更作业人";
                    } else {
                        prompt2 = "请选择变更主要使用器具";
                    }
                    showToast(prompt2);
                    return;
                }
                if (TextUtils.isEmpty(tv_change_time.getText().toString().trim())) {
                    showToast("请选择变更时间");
                    return;
                }
                if (TextUtils.isEmpty(et_change_reason.getText().toString().trim())) {
                    showToast("请输入变更原因");
                    return;
                }
                if (addInterruptDialog != null) {
                    if (addInterruptDialog.isShowing()) {
                        return;
                    }
                    addInterruptDialog.show();
                    addInterruptDialog.setTitle("添加签字人岗位/角色名称");
                    addInterruptDialog.setPosition(-1);
                    addInterruptDialog.setPerson("");
                }
                break;
            default:
                break;
        }
    }

    /**
     * 此处放置监听获得的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent bundleMessageEvent) {
        // Each subscriber receives every BundleMessageEvent delivered to this fragment and filters
        // on the action string. For type 2 this one replaces both guardian lists at once and
        // redraws the new-value text.
        if (bundleMessageEvent.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            int type = (int) map.get("type");
            if (type == 2) {
                changeMonitors = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                changeThirdMonitors = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                showChangeMonitors();
            }
        }
    }

    /**
     * 此处放置监听获得的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshThirdJobWorker(BundleMessageEvent bundleMessageEvent) {
        // showChangeWorkers joins both worker lists, so internal picks made earlier stay visible
        // after this update.
        if (bundleMessageEvent.getAction().equals("third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            if (map != null) {
                // This replaces only the third-party worker list.
                changeThirdWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");//具体变更作业人员
                showChangeWorkers();
            }
        }
    }

    /**
     * 此处放置监听获得的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent bundleMessageEvent) {
        // Replaces only the internal worker list; third-party picks are kept and shown alongside
        // it.
        if (bundleMessageEvent.getAction().equals("un_third_worker_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            if (map != null) {
                changeWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");//具体变更作业人员
                showChangeWorkers();
            }
        }
    }

    /**
     * 此处放置监听获得的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker2(BundleMessageEvent bundleMessageEvent) {
        // For type 2 only the internal guardian list is replaced, while changeThirdMonitors keeps
        // its previous contents.
        if (bundleMessageEvent.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            int type = (int) map.get("type");
            if (type == 2) {//变更监护人
                changeMonitors = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");//具体变更监护人员
                showChangeMonitors();
            }
        }
    }

    /**
     * Writes the chosen date as "yyyy-MM-dd HH:mm"; confirm reads this text into changeTime, and
     * showTimePicker parses it back.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        tv_change_time.setText(time);
    }

    /**
     * Fetches the work card record for the stored company id and this card id. Only the first
     * type_list entry is inspected: a non-empty third-company list sets hasThirdCompany and
     * collects names and ids, while a department id or company person clears it. Both callbacks
     * continue to getData, so a failure here still loads the change-log info.
     */
    private void loadRecord() {
        if (presenter == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        params.put("id", workCardId);
        presenter.getData(presenter.dataManager.getStartUpCardRecord(params), new BaseDataBridge<ResponseStartUpCardRecordBean>() {
            @Override
            public void onSuccess(ResponseStartUpCardRecordBean data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getType_list() != null && !data.getData().getType_list().isEmpty()) {
                        if (EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getThirdCompany())
                                && !data.getData().getType_list().get(0).getThirdCompany().isEmpty()) {//属于第三方公司
                            hasThirdCompany = true;
                            StringBuilder thirdCompanyBuilder = new StringBuilder();
                            for (int k = 0; k < data.getData().getType_list().get(0).getThirdCompany().size(); k++) {
                                // Names are joined only when present, but every company id is
                                // kept; companies named A and B, plus one without a name, give
                                // "A,B" and three ids.
                                if (!TextUtils.isEmpty(data.getData().getType_list().get(0).getThirdCompany().get(k).getThird_part_name())) {
                                    thirdCompanyBuilder.append(data.getData().getType_list().get(0).getThirdCompany().get(k).getThird_part_name());
                                    thirdCompanyBuilder.append(",");
                                }
                                thirdPartIds.add(data.getData().getType_list().get(0).getThirdCompany().get(k).getId());
                            }
                            // Trims the trailing comma, and is skipped when no company had a name,
                            // leaving thirdCompanyNames null.
                            if (!TextUtils.isEmpty(thirdCompanyBuilder)) {
                                thirdCompanyNames = thirdCompanyBuilder.delete(thirdCompanyBuilder.length() - 1, thirdCompanyBuilder.length()).toString();
                            }
                        } else if (EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getDepartment_id())
                                || EmptyUtils.isNotEmpty(data.getData().getType_list().get(0).getCompanyPerson())) {//属于内部人员
                            hasThirdCompany = false;
                        }
                    }
                }
                WorkChangeFragment.this.getData();
            }

            @Override
            public void onFailure(Throwable e) {
                WorkChangeFragment.this.getData();
            }
        }, false);
    }

    /**
     * Loads the change-log info for the card. It converts the old workers, both guardian lists and
     * the main-tools string into fields, then hides the loading indicator on either outcome.
     */
    private void getData() {
        if (presenter == null) return;
        HashMap<String, String> params = new HashMap<>();

        // An empty card id leaves the key out; removing it from a fresh map changes nothing.
        if (!TextUtils.isEmpty(workCardId)) {
            params.put("donggongka_id", workCardId);
        } else {
            params.remove("donggongka_id");
        }
        presenter.getData(presenter.dataManager.getWorkChangeLogInfo(params), new BaseDataBridge<WorkChangeLogInfoBean>() {
            @Override
            public void onSuccess(WorkChangeLogInfoBean data) {
                if (data != null && data.getData() != null) {
                    if (data.getData().getWork_person() != null) {
                        // Cards with firstType "2" or "3" store old workers as beans with ids and
                        // certificates; other cards store them as plain names, and submitChange
                        // sends the two shapes differently.
                        if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType))) { //第三方公司

                            try {
                                Gson gson = new Gson();
                                // Serializing the response value back to JSON and parsing it with
                                // a TypeToken produces a typed list whatever shape the getter
                                // returns.
                                String result = gson.toJson(data.getData().getWork_person());
                                if (!TextUtils.isEmpty(result)) {
                                    if (oldWorkers == null) {
                                        oldWorkers = new ArrayList<>();
                                    }
                                    // addAll appends to whatever the list already holds. A
                                    // JsonSyntaxException is caught silently, which leaves the
                                    // list as it was.
                                    oldWorkers.addAll(gson.fromJson(result, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }

                        } else {  //内部人员
                            try {
                                Gson gson = new Gson();
                                String result = gson.toJson(data.getData().getWork_person());
                                if (!TextUtils.isEmpty(result)) {
                                    if (oldWorkerNames == null) {
                                        oldWorkerNames = new ArrayList<>();
                                    }
                                    oldWorkerNames.addAll(gson.fromJson(result, new TypeToken<ArrayList<String>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }

                        }
                    }

                    if (data.getData().getInside_guardian() != null) {
                        // Guardians are parsed only when the response value is an ArrayList; any
                        // other shape is skipped and the list keeps its contents.
                        if (data.getData().getInside_guardian() instanceof ArrayList) {
                            try {
                                Gson gson = new Gson();
                                String result = gson.toJson(data.getData().getInside_guardian());
                                if (!TextUtils.isEmpty(result)) {
                                    if (oldInnerGuardians == null) {
                                        oldInnerGuardians = new ArrayList<>();
                                    }
                                    oldInnerGuardians.addAll(gson.fromJson(result, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }
                        }
                    }

                    if (data.getData().getThird_part_guardian() != null) {
                        if (data.getData().getThird_part_guardian() instanceof ArrayList) {
                            try {
                                Gson gson = new Gson();
                                String result = gson.toJson(data.getData().getThird_part_guardian());
                                if (!TextUtils.isEmpty(result)) {
                                    if (oldThirdGuardians == null) {
                                        oldThirdGuardians = new ArrayList<>();
                                    }
                                    oldThirdGuardians.addAll(gson.fromJson(result, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                    }.getType()));
                                }
                            } catch (JsonSyntaxException e) {
                            }
                        }
                    }

                    // An empty main-tools string leaves mainTools unchanged, so the tools branch
                    // later shows nothing and sends no "old" value.
                    if (!TextUtils.isEmpty(data.getData().getMain_tools())) {
                        mainTools = data.getData().getMain_tools();
                    }
                }
                hideLoading();
            }

            @Override
            public void onFailure(Throwable e) {
                hideLoading();
            }
        }, false);
    }

    /**
     * Builds the one signer dialog that both the add and edit flows share. Dismissal is wrapped in
     * a catch so a failure there only prints a stack trace.
     */
    private void initInterruptDialog() {
        addInterruptDialog = new AddWorkInterruptDialog(mContext);
        addInterruptDialog.setOnDialogClickListener(new AddWorkInterruptDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {
                try {
                    if (addInterruptDialog.isShowing()) {
                        addInterruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(int position, String name) {
                // A real position renames that signer and redraws one row; -1 from continue-add
                // appends a signer with an empty signature URL and redraws the list.
                if (position != -1) {
                    signPersons.get(position).setName(name);
                    adapter.notifyItemChanged(position);
                } else {
                    signPersons.add(new SignPersonBean.DataBean(name, "", true));
                    adapter.notifyDataSetChanged();
                }
                try {
                    if (addInterruptDialog.isShowing()) {
                        addInterruptDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * The keys written here must match the ones initView reads back.
     */
    public static WorkChangeFragment newInstance(int parentType, int type, String id, String first_type, String second_type) {
        Bundle args = new Bundle();
        args.putInt("parentType", parentType);
        args.putInt("type", type);
        args.putString("id", id);
        args.putString("first_type", first_type);
        args.putString("second_type", second_type);

        WorkChangeFragment fragment = new WorkChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A new dialog is built on every open, preselecting the current changeTypeCode, and it cannot
     * be dismissed by touching outside. Reset only closes it. Sure with an empty code shows a
     * toast and keeps the dialog open.
     */
    private void showChangeTypeDialog() {
        changeTypeDialog = new ChangeWorkTypeDialog(mContext, "变更类型", firstType, secondType, 3, this.changeTypeCode);
        changeTypeDialog.setCanceledOnTouchOutside(false);
        changeTypeDialog.setOnDialogClickListener(new ChangeWorkTypeDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                changeTypeDialog.dismiss();
            }

            @Override
            public void sureClick(String firstTypeCode, String firstTypeName) {
                changeTypeCode = firstTypeCode;
                changeTypeName = firstTypeName;
                if (!TextUtils.isEmpty(firstTypeCode)) {
                    tv_change_type.setText(changeTypeName);
                    // "0" hides both rows; "1", "2" and any other code show them with labels for
                    // guardians, workers or main tools.
                    if ("0".equals(changeTypeCode)) {
                        ll_original_monitor_people.setVisibility(View.GONE);
                        ll_change_monitor_people.setVisibility(View.GONE);
                    } else if ("1".equals(changeTypeCode)) {
                        ll_original_monitor_people.setVisibility(View.VISIBLE);
                        ll_change_monitor_people.setVisibility(View.VISIBLE);
                        tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>原监护人："));
                        tv_change_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更监护人："));
                    } else if ("2".equals(changeTypeCode)) {
                        ll_original_monitor_people.setVisibility(View.VISIBLE);
                        ll_change_monitor_people.setVisibility(View.VISIBLE);
                        tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>原作业人："));
                        tv_change_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更作业人："));
                    } else {
                        ll_original_monitor_people.setVisibility(View.VISIBLE);
                        ll_change_monitor_people.setVisibility(View.VISIBLE);
                        tv_original_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>原主要使用器具："));
                        tv_change_monitor_people_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>变更主要使用器具："));
                    }
                    // The original value is filled from the data loaded earlier for the newly
                    // chosen type.
                    showOriginalPeople();
                    // Every pending selection is cleared when the type changes, so picks made for
                    // one type can never be submitted under another.
                    if (changeMonitors != null) {
                        changeMonitors.clear();
                    }
                    if (changeThirdMonitors != null) {
                        changeThirdMonitors.clear();
                    }

                    if (changeWorkers != null) {
                        changeWorkers.clear();
                    }
                    if (changeThirdWorkers != null) {
                        changeThirdWorkers.clear();
                    }

                    if (selectedToolBeans != null) {
                        selectedToolBeans.clear();
                    }
                    toolNames = null;
                    if (selectedToolIds != null) {
                        selectedToolIds.clear();
                    }
                    selectedToolNames = "";
                    // Clearing this text makes the new-value check fail until the user picks again
                    // for the new type.
                    tv_change_monitor_people.setText("");
                    changeTypeDialog.dismiss();
                } else {
                    showToast("请选择变更类型!");
                    return;
                }
            }
        });
        changeTypeDialog.show();
    }

    /**
     * Editable modes start with this one row for the work leader's signature, with an empty
     * signature URL.
     */
    private void addDefaultSignPerson() {
        signPersons.add(new SignPersonBean.DataBean("作业负责人签字", "", true));
    }

    /**
     * Shared buffer for joined tool names; onActivityResult and submitChange both rebuild it, and
     * a type change sets it to null.
     */
    public StringBuffer toolNames;

    /**
     * Joins oldToolUsers and then oldThirdToolUsers with commas and trims the last comma; inner A,
     * B and third C give "A,B,C". When both lists are empty the field is cleared instead.
     */
    private void showOriginalTools() {
        //展示内部人员和第三方公司人员拼接数据
        if (oldToolUsers == null || oldToolUsers.size() <= 0) {
            if (oldThirdToolUsers == null || oldThirdToolUsers.size() <= 0) {
                tv_original_monitor_people.setText("");
                return;
            }
        }
        StringBuilder monitorPeople = new StringBuilder();
        if (oldToolUsers != null && oldToolUsers.size() > 0) {
            for (int i = 0; i < oldToolUsers.size(); i++) {
                monitorPeople.append(oldToolUsers.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (oldThirdToolUsers != null && oldThirdToolUsers.size() > 0) {
            for (int i = 0; i < oldThirdToolUsers.size(); i++) {
                monitorPeople.append(oldThirdToolUsers.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (!TextUtils.isEmpty(monitorPeople)) {
            tv_original_monitor_people.setText(monitorPeople.delete(monitorPeople.length() - 1, monitorPeople.length()));
        } else {
            tv_original_monitor_people.setText("");
        }
    }

    /**
     * Feeds the guardian branch of showOriginalPeople, joining internal guardians before
     * third-party ones in the same comma format, for example "A,B,C".
     */
    private void showOriginalMonitors() {
        //展示内部人员和第三方公司人员拼接数据
        if (oldInnerGuardians == null || oldInnerGuardians.size() <= 0) {
            if (oldThirdGuardians == null || oldThirdGuardians.size() <= 0) {
                tv_original_monitor_people.setText("");
                return;
            }
        }
        StringBuilder monitorPeople = new StringBuilder();
        if (oldInnerGuardians != null && oldInnerGuardians.size() > 0) {
            for (int i = 0; i < oldInnerGuardians.size(); i++) {
                monitorPeople.append(oldInnerGuardians.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (oldThirdGuardians != null && oldThirdGuardians.size() > 0) {
            for (int i = 0; i < oldThirdGuardians.size(); i++) {
                monitorPeople.append(oldThirdGuardians.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (!TextUtils.isEmpty(monitorPeople)) {
            tv_original_monitor_people.setText(monitorPeople.delete(monitorPeople.length() - 1, monitorPeople.length()));
        } else {
            tv_original_monitor_people.setText("");
        }
    }

    /**
     * Joins oldPeople and then oldThirdPeople in the same comma format as the other show methods,
     * and clears the field when both are empty.
     */
    private void showOriginalWorkers() {
        //展示内部人员和第三方公司人员拼接数据
        if (oldPeople == null || oldPeople.size() <= 0) {
            if (oldThirdPeople == null || oldThirdPeople.size() <= 0) {
                tv_original_monitor_people.setText("");
                return;
            }
        }
        StringBuilder monitorPeople = new StringBuilder();
        if (oldPeople != null && oldPeople.size() > 0) {
            for (int i = 0; i < oldPeople.size(); i++) {
                monitorPeople.append(oldPeople.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (oldThirdPeople != null && oldThirdPeople.size() > 0) {
            for (int i = 0; i < oldThirdPeople.size(); i++) {
                monitorPeople.append(oldThirdPeople.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (!TextUtils.isEmpty(monitorPeople)) {
            tv_original_monitor_people.setText(monitorPeople.delete(monitorPeople.length() - 1, monitorPeople.length()));
        } else {
            tv_original_monitor_people.setText("");
        }

    }

    /**
     * Chooses the source of the original value by change type. Each branch writes the text only
     * when it has data, so with none the field keeps whatever it showed before.
     */
    private void showOriginalPeople() {
        if (!TextUtils.isEmpty(changeTypeCode) && !"0".equals(changeTypeCode)) {
            if ("1".equals(changeTypeCode)) {//监护人
                showOriginalMonitors();
            } else if ("2".equals(changeTypeCode)) {//作业人
                // The third-party branch joins bean names and the internal branch joins plain
                // names; both skip empty names, so ["A", "", "B"] shows "A,B".
                if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType))) {
                    if (oldWorkers != null && oldWorkers.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < oldWorkers.size(); i++) {
                            if (!TextUtils.isEmpty(oldWorkers.get(i).getName())) {
                                builder.append(oldWorkers.get(i).getName());
                                builder.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(builder)) {
                            tv_original_monitor_people.setText(builder.delete(builder.length() - 1, builder.length()).toString());
                        }
                    }
                } else {
                    if (oldWorkerNames != null && oldWorkerNames.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < oldWorkerNames.size(); i++) {
                            if (!TextUtils.isEmpty(oldWorkerNames.get(i))) {
                                builder.append(oldWorkerNames.get(i));
                                builder.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(builder)) {
                            tv_original_monitor_people.setText(builder.delete(builder.length() - 1, builder.length()).toString());
                        }
                    }
                }
            } else if ("3".equals(changeTypeCode)) {//器具
                // The tools value is shown exactly as the server sent it, without any splitting or
                // joining.
                if (!TextUtils.isEmpty(mainTools)) {
                    tv_original_monitor_people.setText(mainTools);
                }
            }
        }
    }

    /**
     * Joins internal and then third-party replacement workers, and clears the text when both lists
     * are empty.
     */
    private void showChangeWorkers() {
        //展示内部人员和第三方公司人员拼接数据
        if (changeWorkers == null || changeWorkers.size() <= 0) {
            if (changeThirdWorkers == null || changeThirdWorkers.size() <= 0) {
                tv_change_monitor_people.setText("");
                return;
            }
        }
        StringBuilder monitorPeople = new StringBuilder();
        if (changeWorkers != null && changeWorkers.size() > 0) {
            for (int i = 0; i < changeWorkers.size(); i++) {
                monitorPeople.append(changeWorkers.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (changeThirdWorkers != null && changeThirdWorkers.size() > 0) {
            for (int i = 0; i < changeThirdWorkers.size(); i++) {
                monitorPeople.append(changeThirdWorkers.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (!TextUtils.isEmpty(monitorPeople)) {
            tv_change_monitor_people.setText(monitorPeople.delete(monitorPeople.length() - 1, monitorPeople.length()));
        } else {
            tv_change_monitor_people.setText("");
        }
    }

    /**
     * Same join for replacement guardians; both guardian subscribers call it after updating a
     * list.
     */
    private void showChangeMonitors() {
        //展示内部人员和第三方公司人员拼接数据
        if (changeMonitors == null || changeMonitors.size() <= 0) {
            if (changeThirdMonitors == null || changeThirdMonitors.size() <= 0) {
                tv_change_monitor_people.setText("");
                return;
            }
        }
        StringBuilder monitorPeople = new StringBuilder();
        if (changeMonitors != null && changeMonitors.size() > 0) {
            for (int i = 0; i < changeMonitors.size(); i++) {
                monitorPeople.append(changeMonitors.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (changeThirdMonitors != null && changeThirdMonitors.size() > 0) {
            for (int i = 0; i < changeThirdMonitors.size(); i++) {
                monitorPeople.append(changeThirdMonitors.get(i).getName());
                monitorPeople.append(",");
            }
        }
        if (!TextUtils.isEmpty(monitorPeople)) {
            tv_change_monitor_people.setText(monitorPeople.delete(monitorPeople.length() - 1, monitorPeople.length()));
        } else {
            tv_change_monitor_people.setText("");
        }
    }

    /**
     * 提交变更日志
     */
    private void submitChange() {
        // Builds the request map: the card id, then "old" and "new" in a shape chosen by change
        // type, then type, time, reason, signers, company and user. On success it shows a toast,
        // finishes the activity, and posts a refresh event 1500 ms later. A failure does nothing,
        // so the form stays open.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(workCardId)) {
            params.put("donggongka_id", workCardId);
        } else {
            params.remove("donggongka_id");
        }

        // Each guardian becomes a map of id, name (or ""), person_type, an optional certificate_no
        // and is_contractor. person_type is the first work_type entry when there is one, otherwise
        // person_type, otherwise "".
        if ("1".equals(changeTypeCode)) {//作业监护人
            ArrayList<HashMap<String, Object>> oldGuardian = new ArrayList<>();
            if (oldInnerGuardians != null && oldInnerGuardians.size() > 0) {
                for (int i = 0; i < oldInnerGuardians.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", oldInnerGuardians.get(i).getId());
                    map.put("name", !TextUtils.isEmpty(oldInnerGuardians.get(i).getName()) ? oldInnerGuardians.get(i).getName() : "");
                    if (oldInnerGuardians.get(i).getWork_type() != null && !oldInnerGuardians.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", oldInnerGuardians.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", oldInnerGuardians.get(i).getPerson_type() != null ? oldInnerGuardians.get(i).getPerson_type() : "");
                    }
                    if (oldInnerGuardians.get(i).getCerts() != null && !oldInnerGuardians.get(i).getCerts().isEmpty()) {
                        // Certificates take priority: with numbers "N1", "" and "N2" the value is
                        // "N1,N2". With no certificate list the single certificate_no is used, and
                        // when nothing is found the key is left out of the map.
                        if (!TextUtils.isEmpty(getCertificateNos(oldInnerGuardians.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(oldInnerGuardians.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(oldInnerGuardians.get(i).getCertificate_no())) {
                            map.put("certificate_no", oldInnerGuardians.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    // Internal guardians are marked "0" and third-party guardians "1" by the list
                    // they came from.
                    map.put("is_contractor", "0");
                    Log.e("TAG", map.toString());
                    oldGuardian.add(map);
                }
            }
            if (oldThirdGuardians != null && oldThirdGuardians.size() > 0) {
                for (int i = 0; i < oldThirdGuardians.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", oldThirdGuardians.get(i).getId());
                    map.put("name", !TextUtils.isEmpty(oldThirdGuardians.get(i).getName()) ? oldThirdGuardians.get(i).getName() : "");
                    if (oldThirdGuardians.get(i).getWork_type() != null && !oldThirdGuardians.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", oldThirdGuardians.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", oldThirdGuardians.get(i).getPerson_type() != null ? oldThirdGuardians.get(i).getPerson_type() : "");
                    }

                    if (oldThirdGuardians.get(i).getCerts() != null && !oldThirdGuardians.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(oldThirdGuardians.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(oldThirdGuardians.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(oldThirdGuardians.get(i).getCertificate_no())) {
                            map.put("certificate_no", oldThirdGuardians.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    map.put("is_contractor", "1");
                    Log.e("TAG", map.toString());
                    oldGuardian.add(map);
                }
            }

            // The old list is sent even when empty, unlike the internal worker case, which omits
            // the key.
            params.put("old", oldGuardian);

            ArrayList<HashMap<String, Object>> newGuardian = new ArrayList<>();
            if (changeMonitors != null && changeMonitors.size() > 0) {
                for (int i = 0; i < changeMonitors.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", changeMonitors.get(i).getId());
                    map.put("name", !TextUtils.isEmpty(changeMonitors.get(i).getName()) ? changeMonitors.get(i).getName() : "");
                    if (changeMonitors.get(i).getWork_type() != null && !changeMonitors.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", changeMonitors.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", changeMonitors.get(i).getPerson_type() != null ? changeMonitors.get(i).getPerson_type() : "");
                    }
                    if (changeMonitors.get(i).getCerts() != null && !changeMonitors.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(changeMonitors.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(changeMonitors.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(changeMonitors.get(i).getCertificate_no())) {
                            map.put("certificate_no", changeMonitors.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }

                    map.put("is_contractor", "0");
                    Log.e("TAG", map.toString());
                    newGuardian.add(map);
                }
            }
            if (changeThirdMonitors != null && changeThirdMonitors.size() > 0) {
                for (int i = 0; i < changeThirdMonitors.size(); i++) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("id", changeThirdMonitors.get(i).getId());
                    map.put("name", !TextUtils.isEmpty(changeThirdMonitors.get(i).getName()) ? changeThirdMonitors.get(i).getName() : "");
                    if (changeThirdMonitors.get(i).getWork_type() != null && !changeThirdMonitors.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", changeThirdMonitors.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", changeThirdMonitors.get(i).getPerson_type() != null ? changeThirdMonitors.get(i).getPerson_type() : "");
                    }
                    if (changeThirdMonitors.get(i).getCerts() != null && !changeThirdMonitors.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(changeThirdMonitors.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(changeThirdMonitors.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(changeThirdMonitors.get(i).getCertificate_no())) {
                            map.put("certificate_no", changeThirdMonitors.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }

                    map.put("is_contractor", "1");
                    Log.e("TAG", map.toString());
                    newGuardian.add(map);
                }
            }

            params.put("new", newGuardian);
        } else if ("2".equals(changeTypeCode)) {//作业人
            // The local list below shadows the oldPeople field, so the field is never touched
            // here. Old workers are mapped field by field like guardians.
            if (!TextUtils.isEmpty(firstType) && ("2".equals(firstType) || "3".equals(firstType))) {
                //老的作业人员
                ArrayList<HashMap<String, Object>> oldPeople = new ArrayList<>();
                if (oldWorkers != null && oldWorkers.size() > 0) {
                    for (int i = 0; i < oldWorkers.size(); i++) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", oldWorkers.get(i).getId());
                        map.put("name", !TextUtils.isEmpty(oldWorkers.get(i).getName()) ? oldWorkers.get(i).getName() : "");
                        if (oldWorkers.get(i).getWork_type() != null && !oldWorkers.get(i).getWork_type().isEmpty()) {
                            map.put("person_type", oldWorkers.get(i).getWork_type().get(0));
                        } else {
                            map.put("person_type", oldWorkers.get(i).getPerson_type() != null ? oldWorkers.get(i).getPerson_type() : "");
                        }
                        if (oldWorkers.get(i).getCerts() != null && !oldWorkers.get(i).getCerts().isEmpty()) {
                            if (!TextUtils.isEmpty(getCertificateNos(oldWorkers.get(i).getCerts()))) {
                                map.put("certificate_no", getCertificateNos(oldWorkers.get(i).getCerts()));
                            } else {
                                map.remove("certificate_no");
                            }
                        } else {
                            if (!TextUtils.isEmpty(oldWorkers.get(i).getCertificate_no())) {
                                map.put("certificate_no", oldWorkers.get(i).getCertificate_no());
                            } else {
                                map.remove("certificate_no");
                            }
                        }
                        // For old workers, is_contractor depends on whether the worker has a
                        // certificate list, not on which list they came from.
                        if (oldWorkers.get(i).getCerts() != null && !oldWorkers.get(i).getCerts().isEmpty()) {
                            map.put("is_contractor", "1");
                        } else {
                            map.put("is_contractor", "0");
                        }
                        Log.e("TAG", map.toString());
                        oldPeople.add(map);
                    }
                }
                params.put("old", oldPeople);

                ArrayList<HashMap<String, Object>> newPeople = new ArrayList<>();
                if (changeWorkers != null && changeWorkers.size() > 0) {
                    for (int i = 0; i < changeWorkers.size(); i++) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", changeWorkers.get(i).getId());
                        map.put("name", !TextUtils.isEmpty(changeWorkers.get(i).getName()) ? changeWorkers.get(i).getName() : "");
                        if (changeWorkers.get(i).getWork_type() != null && !changeWorkers.get(i).getWork_type().isEmpty()) {
                            map.put("person_type", changeWorkers.get(i).getWork_type().get(0));
                        } else {
                            map.put("person_type", changeWorkers.get(i).getPerson_type() != null ? changeWorkers.get(i).getPerson_type() : "");
                        }
                        if (changeWorkers.get(i).getCerts() != null && !changeWorkers.get(i).getCerts().isEmpty()) {
                            if (!TextUtils.isEmpty(getCertificateNos(changeWorkers.get(i).getCerts()))) {
                                map.put("certificate_no", getCertificateNos(changeWorkers.get(i).getCerts()));
                            } else {
                                map.remove("certificate_no");
                            }
                        } else {
                            if (!TextUtils.isEmpty(changeWorkers.get(i).getCertificate_no())) {
                                map.put("certificate_no", changeWorkers.get(i).getCertificate_no());
                            } else {
                                map.remove("certificate_no");
                            }
                        }
                        // New workers are marked by source list: internal picks "0", third-party
                        // picks "1".
                        map.put("is_contractor", "0");
                        Log.e("TAG", map.toString());
                        newPeople.add(map);
                    }
                }
                if (changeThirdWorkers != null && changeThirdWorkers.size() > 0) {
                    for (int i = 0; i < changeThirdWorkers.size(); i++) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("id", changeThirdWorkers.get(i).getId());
                        map.put("name", !TextUtils.isEmpty(changeThirdWorkers.get(i).getName()) ? changeThirdWorkers.get(i).getName() : "");
                        if (changeThirdWorkers.get(i).getWork_type() != null && !changeThirdWorkers.get(i).getWork_type().isEmpty()) {
                            map.put("person_type", changeThirdWorkers.get(i).getWork_type().get(0));
                        } else {
                            map.put("person_type", changeThirdWorkers.get(i).getPerson_type() != null ? changeThirdWorkers.get(i).getPerson_type() : "");
                        }

                        if (changeThirdWorkers.get(i).getCerts() != null && !changeThirdWorkers.get(i).getCerts().isEmpty()) {
                            if (!TextUtils.isEmpty(getCertificateNos(changeThirdWorkers.get(i).getCerts()))) {
                                map.put("certificate_no", getCertificateNos(changeThirdWorkers.get(i).getCerts()));
                            } else {
                                map.remove("certificate_no");
                            }
                        } else {
                            if (!TextUtils.isEmpty(changeThirdWorkers.get(i).getCertificate_no())) {
                                map.put("certificate_no", changeThirdWorkers.get(i).getCertificate_no());
                            } else {
                                map.remove("certificate_no");
                            }
                        }
                        map.put("is_contractor", "1");
                        Log.e("TAG", map.toString());
                        newPeople.add(map);
                    }
                }
                params.put("new", newPeople);
            } else {
                // For internal cards both sides are plain name lists; new names combine both
                // selections and skip empty names, and an empty side leaves its key out.
                if (oldWorkerNames != null && oldWorkerNames.size() > 0) {
                    params.put("old", oldWorkerNames);
                } else {
                    params.remove("old");
                }

                ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> newWorkers = new ArrayList<>();
                if (changeWorkers != null) newWorkers.addAll(changeWorkers);
                if (changeThirdWorkers != null) newWorkers.addAll(changeThirdWorkers);
                if (!newWorkers.isEmpty()) {
                    ArrayList<String> lists = new ArrayList<>();
                    for (int i = 0; i < newWorkers.size(); i++) {
                        if (!TextUtils.isEmpty(newWorkers.get(i).getName())) {
                            lists.add(newWorkers.get(i).getName());
                        }
                    }
                    params.put("new", lists);
                } else {
                    params.remove("new");
                }
            }
        } else {
            // Any other change type, including "0", sends tools: "old" is the main-tools string as
            // loaded and "new" joins the selected names, so tools T1 and T2 give "T1,T2".
            if (!TextUtils.isEmpty(mainTools)) {
                params.put("old", mainTools);
            } else {
                params.remove("old");
            }
            if (selectedToolBeans != null && selectedToolBeans.size() > 0) {
                // toolNames is rebuilt from selectedToolBeans rather than reused, so the sent
                // value always matches the current selection.
                toolNames = new StringBuffer();
                for (int i = 0; i < selectedToolBeans.size(); i++) {
                    toolNames.append(selectedToolBeans.get(i).getName()).append(",");
                }

                if (!TextUtils.isEmpty(toolNames)) {
                    String newTools = toolNames.delete(toolNames.length() - 1, toolNames.length()).toString();
                    params.put("new", newTools);
                }
            } else {
                params.remove("new");
            }
        }

        // Optional fields are added only when non-empty; removing them from this map changes
        // nothing, since they were never set before.
        if (!TextUtils.isEmpty(changeTypeCode)) {
            params.put("type", changeTypeCode);
        } else {
            params.remove("type");
        }
        if (!TextUtils.isEmpty(changeTime)) {
            params.put("change_time", changeTime);
        } else {
            params.remove("change_time");
        }
        if (!TextUtils.isEmpty(changeReason)) {
            params.put("change_reason", changeReason);
        } else {
            params.remove("change_reason");
        }
        //确认人签字
        if (signPersons != null && !signPersons.isEmpty()) {
            // The signer beans themselves are sent, each carrying its name and the uploaded
            // signature URL.
            params.put("confirm_sign", signPersons);
        } else {
            params.remove("confirm_sign");
        }
        // Company and user ids come from SpUtils with "" as the fallback.
        params.put("company_id", SpUtils.getString(mContext, "company_id", ""));  //单位id
        params.put("user_id", SpUtils.getString(mContext, "user_id", ""));   //当前登录用户

        presenter.getData(presenter.dataManager.changeMonitorPeople(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast("变更成功！");
                // The Handler is created on the main thread by the click, so the refresh event is
                // posted there 1500 ms later, after this activity has already been asked to
                // finish.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
                    }
                }, 1500);
                getActivity().finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Joins the non-empty certificate numbers with commas and trims the result; numbers "A1", ""
     * and "B2" give "A1,B2". A null or empty list, or one with only empty numbers, returns "".
     * submitChange calls it once to test the result and again to store it.
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certs) {
        StringBuilder builder = new StringBuilder();
        if (certs != null && !certs.isEmpty()) {
            for (int i = 0; i < certs.size(); i++) {
                if (!TextUtils.isEmpty(certs.get(i).getCertificate_number())) {
                    builder.append(certs.get(i).getCertificate_number());
                    builder.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            return builder.delete(builder.length() - 1, builder.length()).toString().trim();
        }
        return "";
    }

}
