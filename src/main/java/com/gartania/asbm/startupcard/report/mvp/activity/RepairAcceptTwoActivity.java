/*
 * Second step of a repair request form on Android. It reads alarm and device context from the
 * launching intent and loads a paged list for the spare-parts RecyclerView. It then collects
 * repair level, repair type, emergency level, audit flow, completion time and two yes/no switches.
 * Selections come back by three routes: an in-place dialog for the level, an activity result for
 * the audit flow, and EventBus events for the type and emergency level. The list adapter must
 * exist before its footer is added, and the time picker must be built before any row opens it.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.adapter.AnalysisUnitFilterAdapter;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;
import com.gartania.asbm.personmanage.mvp.activity.AlertOperationRecordsActivity;
import com.gartania.asbm.startupcard.report.adapter.RepairAcceptAdapter;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The onClick handler checks the chosen values in on-screen order. The subscriber methods
 * overwrite the selection lists that are passed back to the chooser screens on their next launch.
 */
public class RepairAcceptTwoActivity extends BaseActivity {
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
    @BindView(R.id.rv_device)
    public RecyclerView rv_device;
    @BindView(R.id.et_mark)
    public EditText et_mark;
    @BindView(R.id.et_repair_price)
    public EditText et_repair_price;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    /**
     * Held so showRepairLevelDialog can refuse to open a second copy while one is showing, and so
     * the confirm and close handlers can dismiss the current one.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public Dialog levelDialog;


    @BindView(R.id.ll_repair_info)
    public LinearLayout ll_repair_info;
    @BindView(R.id.ll_repair_level)
    public LinearLayout ll_repair_level;
    @BindView(R.id.ll_repair_type)
    public LinearLayout ll_repair_type;
    @BindView(R.id.ll_emergency_level)
    public LinearLayout ll_emergency_level;
    @BindView(R.id.ll_audit_flow)
    public LinearLayout ll_audit_flow;
    @BindView(R.id.ll_complete_time)
    public LinearLayout ll_complete_time;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;


    /**
     * 维修情况
     */
    @BindView(R.id.tv_repair_info)
    public TextView tv_repair_info;
    /**
     * 维修级别
     */
    @BindView(R.id.tv_repair_level)
    public TextView tv_repair_level;
    /**
     * 维修类型
     */
    @BindView(R.id.tv_repair_type)
    public TextView tv_repair_type;
    /**
     * 紧急程度
     */
    @BindView(R.id.tv_emergency_level)
    public TextView tv_emergency_level;
    /**
     * 审核流程
     */
    @BindView(R.id.tv_audit_flow)
    public TextView tv_audit_flow;
    /**
     * 完成时间
     */
    @BindView(R.id.tv_complete_time)
    public TextView tv_complete_time;

    /**
     * The switch and its result label are kept in step only by user touches, in the listener set
     * up in initEvent.
     */
    @BindView(R.id.ll_is_report)
    public LinearLayout ll_is_report;
    @BindView(R.id.switch_is_report)
    public Switch switch_is_report;
    @BindView(R.id.tv_is_report_result)
    public TextView tv_is_report_result;
    /**
     * Turning this switch on shows the receive-type row and the parts list, and makes the receive
     * type required in the next-step check.
     */
    @BindView(R.id.ll_update_device)
    public LinearLayout ll_update_device;
    @BindView(R.id.switch_update_device)
    public Switch switch_update_device;
    @BindView(R.id.tv_update_device_result)
    public TextView tv_update_device_result;

    @BindView(R.id.ll_receive_type)
    public LinearLayout ll_receive_type;
    //领用类型
    @BindView(R.id.tv_receive_type)
    public TextView tv_receive_type;

    @BindView(R.id.ll_mark)
    public LinearLayout ll_mark;
    @BindView(R.id.ll_repair_price)
    public LinearLayout ll_repair_price;


    private String gasName;//气体名称
    private String deviceInfoName;//设备名称
    private String deviceInfoNumber;//设备编号
    private String address;//位置
    /**
     * Read from the "type" extra, defaulting to 0, and passed to RepairAcceptAdapter when it is
     * created.
     */
    public int type;
    private String warningId;
    public String navigationType;

    /**
     * The mod id decides the "type" request parameter in getData; the other values here are only
     * read from the intent.
     */
    private int mistake;
    private String handleUserId;
    private String handleComment;
    private String companyId;
    private String modId;

    /**
     * Chooses which field a confirmed time is written to; only 0, the completion time, is handled
     * in onTimeSelected.
     */
    public int pickerTarget;
    private TimePickerView timePicker;

    /**
     * Reused for every screen this activity launches, so after a click it holds the last launch
     * intent rather than the incoming one.
     */
    private Intent intent;
    public Calendar calendar;
    public String selectedDate;
    public String selectedTime;
    /**
     * Seed for the picker's initial position; showTimePicker replaces it before each show when the
     * target is 0.
     */
    public String currentTime = DateUtil.date2String(new Date(), "yyyy-MM-dd HH:mm");
    private RepairAcceptAdapter adapter;
    public List<ResponseSafetyMeasuresBean.DataBean> dataLists = new ArrayList<>();
    /**
     * Starts at "0" so the level dialog pre-checks the first option the first time it opens.
     */
    private String repairLevelId = "0";
    /**
     * Null until an audit flow comes back in onActivityResult; it is sent as "examine_id" so the
     * chooser can mark the current flow.
     */
    private String auditFlowId;

    public static final String REFRESH = "refresh";
    /**
     * Page 1 means a fresh load, and onSuccess clears the list only for it.
     */
    private int page = 1;
    private int pageSize = 10;
    public String searchName;
    private RepairAcceptAdapter.IonSlidingViewClickListener slidingClickListener;

    /**
     * Matched in onActivityResult to recognise the audit-flow chooser's reply.
     */
    private static final int DEFAULT_REQUEST_CODE = 1;
    /**
     * Filled from EventBus events and sent back as "selectDataBeans" so the chooser reopens with
     * the earlier choice; it is sent only when it is non-empty.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> selectedRepairTypes;
    public ArrayList<ResponseDepartmentBean.DataBean> selectedEmergencyLevels;
    /**
     * Set only when a confirmed time lands in the completion-time field.
     */
    public boolean hasPickedTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_accept_two;
    }

    @Override
    public void initView(View view) {
        // Pads the custom toolbar below the status bar and keeps the navigation bar fully opaque.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        intent = getIntent();
        // Missing extras leave the string fields null and the int fields 0.
        type = intent.getIntExtra("type", 0);
        navigationType = intent.getStringExtra("navigation_type");
        warningId = intent.getStringExtra("warning_id");
        gasName = intent.getStringExtra("gas_name");
        deviceInfoName = intent.getStringExtra("device_info_name");
        deviceInfoNumber = intent.getStringExtra("device_info_number");
        address = intent.getStringExtra("adr");
        warningId = intent.getStringExtra("warning_id");
        mistake = intent.getIntExtra("mistake", 0);
        handleUserId = intent.getStringExtra("handle_user_id");
        handleComment = intent.getStringExtra("handle_comment");
        companyId = intent.getStringExtra("company_id");
        modId = intent.getStringExtra("mod_id");
        tvTitle.setText("维修申请");
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // Builds the picker once here, so the completion-time row can show it later without
        // rebuilding.
        initPickerView();
    }

    @Override
    public void initData(Context context) {
        // Every request made by this screen goes through this presenter, using the base address
        // stored under this key.
        presenter = new BasePresenter<>(context, this, "user_baseAddress");
        rv_device.setLayoutManager(new LinearLayoutManager(context));
        // The adapter keeps the listener object the field holds at this moment; the field is
        // assigned in initEvent.
        adapter = new RepairAcceptAdapter(context, type, dataLists, slidingClickListener);
        rv_device.setAdapter(adapter);
        // Must follow the adapter's creation, because addFooterView hands the footer to the
        // adapter.
        addFooterView(rv_device);
        getData();
    }

    /**
     * Builds the query from the current fields. modId "2" sends type "1", "3" sends type "2", and
     * any other or empty value sends no type. Page and page size go out as strings, for example
     * "1" and "10".
     */
    private void getData() {
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(warningId)) {
            params.put("warning_id", warningId);
        } else {
            params.remove("warning_id");
        }
        if (!TextUtils.isEmpty(searchName)) {
            params.put("name", searchName);
        } else {
            params.remove("name");
        }
        if (!TextUtils.isEmpty(modId)) {
            if ("2".equals(modId)) {
                params.put("type", "1");
            } else if ("3".equals(modId)) {
                params.put("type", "2");
            } else {
                params.remove("type");
            }
        } else {
            params.remove("type");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        // The result arrives through the BaseDataBridge callbacks; a failure is ignored and leaves
        // the list as it was.
        presenter.getData(presenter.dataManager.getAlarmHandlerShieldDetail(params), new BaseDataBridge<AlarmHandlerShieldDetailListBean>() {
            @Override
            public void onSuccess(AlarmHandlerShieldDetailListBean data) {
                // The response is acted on only when the body, its data and its list are all
                // non-null; otherwise the screen stays unchanged.
                if (data != null && data.getData() != null && data.getData().getList() != null) {
                    if (page == 1) {
                        dataLists.clear();
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Inflates the footer against the list so it gets proper layout params, but with attach set to
     * false, because the adapter places it as its last row.
     */
    private void addFooterView(RecyclerView rv_command_listFooterView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rv_command_listFooterView, false);
        LinearLayout addItem = (LinearLayout) footerView.findViewById(R.id.item_cl_footer_add_item);
        TextView addItemText = (TextView) footerView.findViewById(R.id.item_tv_footer_add_item);
        addItem.setBackgroundColor(getResources().getColor(R.color.white));
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_add_one);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        addItemText.setCompoundDrawables(drawable, null, null, null);
        // Five dp gap between the plus icon and the "add spare part" text.
        addItemText.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 5));
        addItemText.setText("添加备件");
        addItemText.setTextColor(getResources().getColor(R.color.colorAccent));
        adapter.setFooterView(footerView);
    }

    @Override
    public void initEvent(Context context) {
        // Of the adapter callbacks, only onAddItem does anything: it opens the spare-part chooser.
        slidingClickListener = new RepairAcceptAdapter.IonSlidingViewClickListener() {

            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
            }

            @Override
            public void onAddItem() {
                intent = new Intent(RepairAcceptTwoActivity.this, ChooseRepairPartsActivity.class);
                startActivity(intent);
            }

            @Override
            public void onSelectClick(View view, int position) {
            }

            @Override
            public void onPeopleItem(int position) {
            }
        };

        // isPressed filters out changes made by setChecked in code, so only a real touch updates
        // the label and its colour.
        switch_is_report.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                tv_is_report_result.setText("是");
                tv_is_report_result.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                tv_is_report_result.setText("否");
                tv_is_report_result.setTextColor(context.getResources().getColor(R.color.color_D9001B));
            }
        });
        // The same touch filter applies here; the rows shown or hidden follow the switch, and so
        // does whether btn_next_step requires a receive type.
        switch_update_device.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (!buttonView.isPressed()) {
                return;
            }
            if (isChecked) {
                ll_receive_type.setVisibility(View.VISIBLE);
                rv_device.setVisibility(View.VISIBLE);
                tv_update_device_result.setText("是");
                tv_update_device_result.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                ll_receive_type.setVisibility(View.GONE);
                rv_device.setVisibility(View.GONE);
                tv_update_device_result.setText("否");
                tv_update_device_result.setTextColor(context.getResources().getColor(R.color.color_D9001B));
            }
        });
    }

    /**
     * 初始化时间选择器
     */
    public void initPickerView() {
        // Range starts at the first of January 1970, month 0 being January, at the current time of
        // day.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        int toYear = Calendar.getInstance().get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        // Upper bound is the same date and time ten years ahead. The builder shows year, month,
        // day, hour and minute with no seconds, and routes confirmed dates to onTimeSelected. It
        // inflates a custom layout whose buttons are wired in bindPickerButtons.
        endDate.set(Calendar.YEAR, toYear + 10);
        //时间选择器
        timePicker = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerButtons(v))
                .build();

        // The bottom-sheet layout and window styling are applied only when the picker exposes a
        // dialog.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            // Full width, wrapping its height and pinned to the bottom of the container, with
            // margins and padding cleared so the sheet runs edge to edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                window.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the sheet to 30 percent.
                window.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 绑定控件按钮
     */
    private void bindPickerButtons(View view) {
        // The custom layout must contain both ids; a missing one yields null here and a
        // NullPointerException on the next lines.
        final TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        final TextView tvSubmit = (TextView) view.findViewById(R.id.tv_confirm);

        tvSubmit.setOnClickListener(v -> onPickerConfirm(v));
        tvCancel.setOnClickListener(v -> onPickerCancel(v));

    }

    /**
     * Reached through returnData when the user confirms. The date is formatted as "yyyy-MM-dd
     * HH:mm", and only target 0 writes it to the completion-time field.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        if (pickerTarget == 0) {
            tv_complete_time.setText(time);
            hasPickedTime = true;
        }
    }


    /**
     * returnData has to run before dismiss so the picked value is delivered through
     * onTimeSelected; cancel only dismisses, so nothing is written.
     */
    private void onPickerConfirm(View view) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onPickerCancel(View view) {
        timePicker.dismiss();
    }

    /**
     * ll_repair_info, ll_next_step and btn_pre_step are bound here but fall through to default, so
     * clicking them does nothing.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.ll_repair_info, R.id.ll_repair_level, R.id.ll_repair_type, R.id.ll_emergency_level, R.id.ll_audit_flow, R.id.ll_complete_time, R.id.ll_next_step, R.id.btn_next_step, R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                //操作记录
                intent = new Intent(RepairAcceptTwoActivity.this, AlertOperationRecordsActivity.class);
                intent.putExtra("id", warningId);
                startActivity(intent);
                break;
            // The chosen type comes back through the repair_type subscriber, not through an
            // activity result, so a plain startActivity is enough.
            case R.id.ll_repair_type:// 维修类型
                intent = new Intent(RepairAcceptTwoActivity.this, ChooseRepairTypeActivity.class);
                intent.putExtra("isSingle", true);
                if (selectedRepairTypes != null && !selectedRepairTypes.isEmpty()) {
                    intent.putExtra("selectDataBeans", selectedRepairTypes);
                }
                startActivity(intent);
                break;
            case R.id.ll_emergency_level:// 紧急程度
                intent = new Intent(RepairAcceptTwoActivity.this, ChooseEmergenceLevelActivity.class);
                intent.putExtra("isSingle", true);
                if (selectedEmergencyLevels != null && !selectedEmergencyLevels.isEmpty()) {
                    intent.putExtra("selectDataBeans", selectedEmergencyLevels);
                }
                startActivity(intent);
                break;
            case R.id.ll_repair_level://维修级别
                showRepairLevelDialog();
                break;
            // Only this chooser replies through onActivityResult, using DEFAULT_REQUEST_CODE.
            case R.id.ll_audit_flow:// 审核流程
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                startActivityForResult(intent, DEFAULT_REQUEST_CODE);
                break;
            case R.id.ll_complete_time:// 完成时间
                // Target 0 makes the confirmed time go to the completion-time field.
                showTimePicker(0);
                break;
            // Fields are checked top to bottom, and the first empty one stops the check with its
            // own toast. The receive type is checked only while the update-device switch is on.
            case R.id.btn_next_step://下一步操作
                if (TextUtils.isEmpty(tv_repair_info.getText().toString().trim())) {
                    showToast("请选择维修情况！");
                } else if (TextUtils.isEmpty(tv_repair_level.getText().toString().trim())) {
                    showToast("请选择维修级别！");
                } else if (TextUtils.isEmpty(tv_repair_type.getText().toString().trim())) {
                    showToast("请选择维修类型！");
                } else if (TextUtils.isEmpty(tv_emergency_level.getText().toString().trim())) {
                    showToast("请选择紧急程度！");
                } else if (TextUtils.isEmpty(tv_audit_flow.getText().toString().trim())) {
                    showToast("请选择审核流程！");
                } else if (switch_update_device.isChecked() && TextUtils.isEmpty(tv_receive_type.getText().toString().trim())) {
                    showToast("请选择领用类型！");
                } else {
                    String repairPrice = et_repair_price.getText().toString().trim();
                    String et_mark_str = et_mark.getText().toString().trim();
                    boolean isReport = switch_is_report.isChecked();
                    boolean isUpdateDevice = switch_update_device.isChecked();
                }
                break;
            default:
                break;

        }
    }

    //维修级别选择
    private void showRepairLevelDialog() {
        // A second tap while the dialog is open does nothing; once it is dismissed, a new dialog
        // is built from scratch.
        if (levelDialog != null && levelDialog.isShowing()) {
            return;
        }
        levelDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_level_select, null);
        levelDialog.setContentView(view);
        Window window = levelDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Applies the full-width, wrap-height attributes to the dialog window.
        levelDialog.onWindowAttributesChanged(lp);
        levelDialog.setCanceledOnTouchOutside(true);
        levelDialog.show();
        // Centred on screen.
        window.setGravity(Gravity.CENTER);
        TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
        ImageView iv_close = (ImageView) view.findViewById(R.id.iv_close);
        TextView tv_emergency_reset = (TextView) view.findViewById(R.id.tv_emergency_reset);
        TextView tv_emergency_sure = (TextView) view.findViewById(R.id.tv_emergency_sure);
        RecyclerView rv_view = (RecyclerView) view.findViewById(R.id.rv_view);
        tv_type.setText("选择维修级别");
        // Three fixed options with ids "0", "1" and "2" (major, medium and minor repair). The one
        // whose id equals repairLevelId starts checked.
        List<RectificationBean> rectificationBeans = new ArrayList<>();
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setChecked("0".equals(repairLevelId) ? true : false);
        rectificationBean.setId("0");
        rectificationBean.setName("大修");
        rectificationBeans.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(repairLevelId) ? true : false);
        rectificationBean1.setId("1");
        rectificationBean1.setName("中修");
        rectificationBeans.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(repairLevelId) ? true : false);
        rectificationBean2.setId("2");
        rectificationBean2.setName("小修");
        rectificationBeans.add(rectificationBean2);

        // With an empty id none of the three would match, so the first option is checked to keep
        // one selected.
        if (TextUtils.isEmpty(repairLevelId)) {
            rectificationBeans.get(0).setChecked(true);
        }
        // A three-column grid puts all three levels in one row, with 12 dp and 10 dp spacing.
        rv_view.setLayoutManager(new GridLayoutManager(this, 3));
        rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12),
                DisplayUtil.dip2px(this, 10), -1));
        AnalysisUnitFilterAdapter adapter = new AnalysisUnitFilterAdapter(this, true, true, rectificationBeans, null);
        rv_view.setAdapter(adapter);
        rv_view.setFocusableInTouchMode(true);
        iv_close.setOnClickListener(v -> onDialogClose(v));
        // Reset clears every option and re-checks the first, matching the default "0".
        tv_emergency_reset.setOnClickListener(v -> {
            for (int i = 0; i < rectificationBeans.size(); i++) {
                RectificationBean bean = rectificationBeans.get(i);
                bean.setChecked(false);
            }
            rectificationBeans.get(0).setChecked(true);
            adapter.notifyDataSetChanged();
        });
        tv_emergency_sure.setOnClickListener(v -> onRepairLevelConfirm(rectificationBeans, v));
    }

    /**
     * The first checked option wins. If the adapter left none checked, the level and label keep
     * their old values, but the dialog still closes.
     */
    private void onRepairLevelConfirm(List<RectificationBean> rectificationBeans, View v) {
        for (int i = 0; i < rectificationBeans.size(); i++) {
            if (rectificationBeans.get(i).isChecked()) {
                repairLevelId = rectificationBeans.get(i).getId();
                tv_repair_level.setText(rectificationBeans.get(i).getName());
                break;
            }
        }
        levelDialog.dismiss();
    }

    /**
     * Records the target before showing, so the confirm callback knows which field to fill.
     */
    private void showTimePicker(int i) {
        this.pickerTarget = i;

        if (i == 0) {
            // An empty field starts the picker at midnight seven days before today. A filled field
            // reopens it at its own "yyyy-MM-dd HH:mm" value. For other targets, the previous
            // currentTime is kept.
            if (TextUtils.isEmpty(tv_complete_time.getText().toString().trim())) {
                currentTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00";
            } else {
                currentTime = tv_complete_time.getText().toString().trim();
            }
        }

        Calendar selectedDate = Calendar.getInstance();
        // currentTime must match "yyyy-MM-dd HH:mm" so the timestamp parses into the date the
        // picker opens on.
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", currentTime));
        selectedDate.setTime(date);
        timePicker.setDate(selectedDate);
        timePicker.show();
    }

    private void onDialogClose(View v) {
        levelDialog.dismiss();
    }

    /**
     * 审核流程选择
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The intent is read only after both codes match. A missing "flow_type" counts as 1, so a
        // reply without it is still accepted.
        if (resultCode == 2 && requestCode == DEFAULT_REQUEST_CODE && 1 == data.getIntExtra("flow_type", 1)) {
            ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
            if (auditFlow != null) {
                tv_audit_flow.setText(auditFlow.getFlow_name());
                auditFlowId = auditFlow.getId();
            }
        }
    }

    /**
     * Static accessors give outside code access to the private launch intent, page number and
     * adapter of a given instance.
     */
    public static Intent getPendingIntent(RepairAcceptTwoActivity instance) {
        return instance.intent;
    }

    /**
     * Replaces the instance's stored intent and returns the same intent.
     */
    public static Intent setPendingIntent(RepairAcceptTwoActivity instance, Intent intent) {
        instance.intent = intent;
        return intent;
    }

    public static int getPage(RepairAcceptTwoActivity instance) {
        return instance.page;
    }

    public static RepairAcceptAdapter getAdapter(RepairAcceptTwoActivity instance) {
        return instance.adapter;
    }

    /**
     * Runs on the main thread because it updates views. Each BundleMessageEvent reaches both
     * subscribers, and each one filters by action. The map must hold an int "type", or the
     * unboxing cast throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void emergencyLevel(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_emergence_level")) {
            HashMap<String, Object> dateBeanHashMap = (HashMap<String, Object>) messageEvent.getData();
            int type = (int) dateBeanHashMap.get("type");
            selectedEmergencyLevels = (ArrayList<ResponseDepartmentBean.DataBean>) dateBeanHashMap.get("selectDataBeans");
            if (selectedEmergencyLevels != null) {
                // Every checked entry overwrites the label, so the last checked one is shown; for
                // example, with entries 1 and 3 checked, entry 3's name remains.
                for (int i = 0; i < selectedEmergencyLevels.size(); i++) {
                    if (selectedEmergencyLevels.get(i).isCheck()) {
                        tv_emergency_level.setText(selectedEmergencyLevels.get(i).getName());
                    }
                }
            }
        }
    }

    /**
     * Same pattern as emergencyLevel, for the "choose_repair_type" action; the stored list is sent
     * back to the chooser on its next launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void repair_type(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_repair_type")) {
            HashMap<String, Object> dateBeanHashMap = (HashMap<String, Object>) messageEvent.getData();
            int type = (int) dateBeanHashMap.get("type");
            selectedRepairTypes = (ArrayList<ResponseDepartmentBean.DataBean>) dateBeanHashMap.get("selectDataBeans");
            if (selectedRepairTypes != null) {
                // With no checked entry the label keeps its previous text, even though the stored
                // list has been replaced.
                for (int i = 0; i < selectedRepairTypes.size(); i++) {
                    if (selectedRepairTypes.get(i).isCheck()) {
                        tv_repair_type.setText(selectedRepairTypes.get(i).getName());
                    }
                }
            }
        }
    }

}
