/*
 * Dispatches a repair request. The user picks the maintenance lead through a chooser launched with
 * isMultiple false, picks a start time, may type a subject, and submits. initView reads the
 * request id from the launching intent and builds the time picker once. onClick either opens the
 * chooser for a result or repositions and shows that picker. The chooser's result fills
 * selectedUserIds and tv_repair_people, the picker writes the chosen time into tv_fault_time, and
 * submitDispatch reads those views and fields back into one request map. On success the screen
 * closes and a refresh event follows 1.5 seconds later.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.mvp.activity.AlertOperationRecordsActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class RepairDispatchActivity extends BaseActivity {


    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_repair_order_number)
    public LinearLayout ll_repair_order_number;
    @BindView(R.id.tv_repair_order_number)
    public TextView tv_repair_order_number;
    @BindView(R.id.ll_order_type)
    public LinearLayout ll_order_type;
    @BindView(R.id.tv_order_type)
    public TextView tv_order_type;
    @BindView(R.id.ll_order_them)
    public LinearLayout ll_order_them;
    @BindView(R.id.et_order_them)
    public EditText et_order_them;
    @BindView(R.id.ll_repair_people)
    public LinearLayout ll_repair_people;
    @BindView(R.id.tv_repair_people)
    public TextView tv_repair_people;
    @BindView(R.id.ll_fault_time)
    public LinearLayout ll_fault_time;
    @BindView(R.id.tv_fault_time_des)
    public TextView tv_fault_time_des;
    @BindView(R.id.tv_fault_time)
    public TextView tv_fault_time;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;

    /**
     * Set to the launching intent in initView, then replaced by each outgoing intent built in
     * onClick, so after any navigation it no longer refers to the intent that started this screen.
     */
    private Intent currentIntent;

    /**
     * Passed to startActivityForResult for the people chooser and matched again in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_PEOPLE = 1;
    private int pageNum = 1;
    private int pageSize = 10;

    public final static String REFRESH = "refresh";
    private String repairRequestId;  //报修请求id


    public int type;
    /**
     * Set to true once a time is written into tv_fault_time; nothing in this class sets it back to
     * false.
     */
    public boolean timeSelected; //是否选中时间
    /**
     * Written by showTimePicker and read by handleTimeSelected; only the value 0 makes a confirmed
     * time land in a view.
     */
    public int pickerTarget; //当前选择时间对应的控件，0:开始维修时间

    public Calendar pickerCalendar;
    public String reportTime;

    public String statusText;
    public String selectedPeopleNames;  //已选维修负责人名称
    /**
     * For target 0, showTimePicker overwrites this before parsing it as yyyy-MM-dd HH:mm, so this
     * date-only startup value is not parsed on that path.
     */
    public String defaultTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");


    /**
     * Created here and not replaced in this class; onClick forwards its selected ids, minus "0",
     * to the chooser as depart_ids.
     */
    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    /**
     * Always 0 in this class; forwarded to the chooser as contain_children.
     */
    private int containChildren = 0;
    public String dispatchNote;
    /**
     * User ids from the last chooser result, in returned order; sent back to the chooser as
     * selectedDataId and joined with commas in submitDispatch.
     */
    public ArrayList<String> selectedUserIds = new ArrayList<>();

    private TimePickerView pvTime;

    @Override
    public int bindLayout() {
        return R.layout.activity_repair_dispatch;
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public void initData(Context context) {
        // Sets the inherited presenter that submitDispatch later uses for its network call.
        presenter = new BasePresenter<>(context, this, "URL_BFF");
    }


    @Override
    public void initView(View view) {
        // Pads the toolbar for the status bar and makes the navigation bar fully opaque.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        currentIntent = getIntent();
        // type defaults to 0; the id may be null, in which case submitDispatch leaves
        // repair_request_id out of the request.
        type = currentIntent.getIntExtra("type", 0);
        repairRequestId = currentIntent.getStringExtra("id");

        //设置标题
        tvTitle.setText("派工");
        ivRight.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // The picker is built only here, so pvTime exists before any ll_fault_time click reaches
        // showTimePicker.
        initPickerView();
    }

    private void getData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; any other code, such as a cancel, keeps the previous ids
        // and names.
        if (resultCode == 2) {//选择维修负责人返回
            switch (requestCode) {
                case REQUEST_SELECT_PEOPLE:
                    ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    // Cleared before refilling, so a new result replaces the old ids instead of
                    // adding to them.
                    if (selectedUserIds != null) {
                        selectedUserIds.clear();
                    } else {
                        selectedUserIds = new ArrayList<>();
                    }
                    // Example: nicknames Ann and Bob build "Ann,Bob," and cutting at the last
                    // comma leaves "Ann,Bob". Ids are added in that same order. An empty or null
                    // result blanks the name, which makes the next-step check fail.
                    if (selectedData != null && selectedData.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectedData.size(); i++) {
                            sb.append(selectedData.get(i).getNickname()).append(",");
                            selectedUserIds.add(selectedData.get(i).getUser_id());
                        }
                        // A comma follows every appended name, so whenever the list has an entry
                        // lastIndexOf finds one.
                        if (!TextUtils.isEmpty(sb)) {
                            selectedPeopleNames = sb.substring(0, sb.lastIndexOf(","));
                            tv_repair_people.setText(selectedPeopleNames);
                        }
                    } else {
                        selectedPeopleNames = "";
                        tv_repair_people.setText("");
                    }
                    break;
            }
        }
    }

    @OnClick({R.id.tv_right, R.id.iv_left, R.id.btn_next_step, R.id.btn_pre_step, R.id.ll_repair_people, R.id.ll_fault_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                currentIntent = new Intent(this, AlertOperationRecordsActivity.class);
                currentIntent.putExtra("id", repairRequestId);
                startActivity(currentIntent);
                break;
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next_step:

                // The checks read the views rather than the fields: an empty trimmed lead name,
                // then an empty start time, each stops with a toast before anything is sent.
                if (TextUtils.isEmpty(tv_repair_people.getText().toString().trim())) {
                    showToast("请选择维修负责人");
                } else if (TextUtils.isEmpty(tv_fault_time.getText().toString().trim())) {
                    showToast("请选择开始维修时间");
                } else {
                    submitDispatch();
                }
                break;
            case R.id.ll_repair_people:
                currentIntent = new Intent(this, ChooseReportPeopleActivity.class);
                currentIntent.putExtra("titleType", 0);
                currentIntent.putExtra("chooseType", 1);
                // Ids other than "0" are joined with commas; depart_ids is added only when at
                // least one remains.
                if (EmptyUtils.isNotEmpty(areaZoneFilter)) {

                    if (areaZoneFilter.getSelectBeans() != null) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < areaZoneFilter.getSelectBeans().size(); i++) {
                            // Every selected bean must be a DepartmentBean. Any other
                            // type would throw ClassCastException.
                            if (!"0".equals(areaZoneFilter.getSelectBeans().get(i).getId())) {
                                sb.append(areaZoneFilter.getSelectBeans().get(i).getId()).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            currentIntent.putExtra("depart_ids", sb.substring(0, sb.lastIndexOf(",")));
                        }
                    }

                }
                currentIntent.putExtra("contain_children", containChildren);
                currentIntent.putExtra("isMultiple", false);
                currentIntent.putExtra("selectedDataId", selectedUserIds);
                // The chooser's answer comes back to onActivityResult under REQUEST_SELECT_PEOPLE.
                startActivityForResult(currentIntent, REQUEST_SELECT_PEOPLE);
                break;
            case R.id.ll_fault_time:
                showTimePicker(0);
                break;
        }
    }

    /**
     * @description 派工
     */
    private void submitDispatch() {
        // Each optional value is put only when non-empty; the map starts empty, so the remove
        // branches leave that key absent.
        HashMap<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(repairRequestId)) {
            map.put("repair_request_id", repairRequestId);
        } else {
            map.remove("repair_request_id");
        }

        if (!TextUtils.isEmpty(et_order_them.getText().toString().trim())) {
            map.put("work_order_subject", et_order_them.getText().toString().trim());
        } else {
            map.remove("work_order_subject");
        }

        if (selectedUserIds == null || selectedUserIds.isEmpty()) {
            map.remove("dispatcher_id");
        } else {
            // Example: ids [u1, u2] build "u1,u2," and deleting the last character gives "u1,u2".
            // The value stored is the StringBuilder itself.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedUserIds.size(); i++) {
                sb.append(selectedUserIds.get(i)).append(",");
            }
            map.put("dispatcher_id", sb.delete(sb.length() - 1, sb.length()));
        }

        // Built from the same selectedUserIds as dispatcher_id, so both keys carry the same
        // comma-joined ids.
        if (selectedUserIds == null || selectedUserIds.isEmpty()) {
            map.remove("maintenance_person_id");
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < selectedUserIds.size(); i++) {
                sb.append(selectedUserIds.get(i)).append(",");
            }
            map.put("maintenance_person_id", sb.delete(sb.length() - 1, sb.length()));
        }

        if (!TextUtils.isEmpty(tv_fault_time.getText().toString().trim())) {
            // Sent in the yyyy-MM-dd HH:mm form that handleTimeSelected writes.
            map.put("maintenance_start_time", tv_fault_time.getText().toString().trim());
        } else {
            map.remove("maintenance_start_time");
        }
        // Read from shared preferences; an empty string is sent when no company_id is stored.
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));

        BasePresenter presenter = this.presenter;
        presenter.getData(presenter.dataManager.repairDispatch(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseDefaultExtendsBean) {
                showToast("派工成功！");
                // finish() runs at once, so the loading event is posted 1500 ms after this screen
                // starts closing.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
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
     * Called through the builder callback; keeps minute precision, and writes only when the picker
     * was opened for target 0.
     */
    private void handleTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        if (pickerTarget == 0) {
            tv_fault_time.setText(time);
            timeSelected = true;
        }
    }

    private void confirmPicker(View view) {
        // Confirm hands the wheel value back through returnData before closing; cancel only
        // closes, so tv_fault_time keeps its old text.
        pvTime.returnData();
        pvTime.dismiss();
    }

    private void cancelPicker(View view) {
        pvTime.dismiss();
    }

    /**
     * Receives the picker's custom layout and wires that layout's own cancel and confirm buttons.
     */
    private void bindPickerLayout(View view) {
        TextView ivCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) view.findViewById(R.id.tv_confirm);
        tvSubmit.setOnClickListener(this::confirmPicker);
        ivCancel.setOnClickListener(this::cancelPicker);
    }

    /**
     * 弹出选择时间
     */
    private void showTimePicker(int target) {
        pickerTarget = target;

        // An empty field opens the picker at the current time with a zero offset; otherwise it
        // opens at the chosen value, which parses back because both sides use yyyy-MM-dd HH:mm.
        if (pickerTarget == 0) {
            if (TextUtils.isEmpty(tv_fault_time.getText().toString().trim())) {
                defaultTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0, "yyyy-MM-dd HH:mm");
            } else {
                defaultTime = tv_fault_time.getText().toString().trim();
            }
        }
        Calendar calendarSelect = Calendar.getInstance();
        calendarSelect.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm", defaultTime)));
        pvTime.setDate(calendarSelect);
        pvTime.show();
    }


    public void initPickerView() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        // The range starts on 1 January 1970 with the current time of day kept. It ends on today's
        // month and day in year Y + 10, where Y is the current year.
        startDate.set(1970, 0, 1);
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, currentYear + 10);

        //时间选择器 //年月日时分秒 的显示与否
        pvTime = new TimePickerBuilder(this, (date, v) -> {
            handleTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)//设置可选时间范围
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, layoutRes -> bindPickerLayout(layoutRes))
                .build();

        Dialog mDialog = pvTime.getDialog();
        // The bottom sheet styling below runs only when the picker returns a dialog; otherwise its
        // default placement stays.
        if (mDialog != null) {
            // Full width, content height, anchored to the bottom with no margins or padding.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            pvTime.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


}
