/*
 * Drives a filter form for a fault-maintenance list and returns the chosen filters to the screen
 * that opened it. initView reads the current filter values from the launching intent into fields,
 * and initData copies those fields into the widgets. Emergency level, audit status and verify
 * status are picked in other screens that answer through EventBus events. The storage area comes
 * back through onActivityResult, and the date comes from a bottom-anchored picker. The same fields
 * carry state from the incoming intent through the callbacks to the outgoing result, which confirm
 * packs into a HashMap under "result" with result code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FaultMaintenanceFilterActivity extends BaseActivity implements View.OnClickListener{
    /**
     * Reused for the launching intent, for every chooser intent and for the result intent, so it
     * holds whatever was assigned last.
     */
    private Intent intent;
    private RVChooseRectificationStatusAdapter rvAdapter;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.et_device_name)
    public EditText et_device_name;
    @BindView(R.id.et_maintenance_num)
    public EditText et_maintenance_num;
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.view_device_name)
    public View view_device_name;
    @BindView(R.id.ll_maintenance_num)
    public LinearLayout ll_maintenance_num;
    @BindView(R.id.view_maintenance_num)
    public View view_maintenance_num;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;

    /**
     * Filled from the launching intent, written into the form by initData, and overwritten with
     * the trimmed edit text on confirm.
     */
    public  String deviceName;
    public String maintenanceNum;
    @BindView(R.id.ll_emergency_level)
    public LinearLayout ll_emergency_level;
    @BindView(R.id.tv_emergency_level)
    public TextView tv_emergency_level;
    @BindView(R.id.ll_audit_status)
    public LinearLayout ll_audit_status;
    @BindView(R.id.tv_audit_status)
    public TextView tv_audit_status;
    @BindView(R.id.ll_data)
    public LinearLayout ll_data;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.ll_report_people)
    public LinearLayout ll_report_people;
    @BindView(R.id.et_report_people)
    public EditText et_report_people;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    private TimePickerView timePickerView;//日期选择器
    /**
     * Set when a date is picked or restored from the intent; confirm returns the shown date only
     * while this is true.
     */
    public boolean dateSelected;
    public String date;
    private static final int REQUEST_AREA = 1;//仓库地点请求码
    public Calendar calendar;
    public String reportPeople;
    /**
     * Remembers which picker showShowPicker opened; only value 0, the single date field, is
     * handled.
     */
    public int pickerType;
    /**
     * Starts as today in yyyy-MM-dd, and showPicker replaces it with a full "yyyy-MM-dd HH:mm:ss"
     * string before parsing.
     */
    public String selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;
    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;
    /**
     * Set only from the area chooser result or the launching intent, never from a view, and
     * returned as is on confirm.
     */
    private String areaId;//仓库地点id
    private String areaName;//仓库地点名称
    private String type;
    private String businessId;
    @BindView(R.id.ll_verify_status)
    public LinearLayout ll_verify_status;
    @BindView(R.id.tv_verify_status)
    public TextView tv_verify_status;
    /**
     * Selection lists received from the intent or from chooser events and passed back unchanged in
     * the result map; null means nothing chosen.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> auditStatusBeans;
    public ArrayList<ResponseDepartmentBean.DataBean> verifyStatusBeans;
    public ArrayList<ResponseDepartmentBean.DataBean> emergencyLevelBeans;


    /**
     * Handles "choose_emergence_level" events on the main thread. It requires the event data to be
     * a HashMap holding an Integer under "type", because the cast unboxes it. It replaces the
     * stored list with the event's list and shows the name of a checked entry; if several are
     * checked, the last one wins. A null list leaves the label untouched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emergencyLevel(BundleMessageEvent event){
        if (event.getAction().equals("choose_emergence_level")){
            HashMap map= (HashMap) event.getData();
            int type= (int) map.get("type");
            emergencyLevelBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            if (emergencyLevelBeans!=null){
                for (int i = 0; i < emergencyLevelBeans.size(); i++) {
                    if (emergencyLevelBeans.get(i).isCheck()){
                        tv_emergency_level.setText(emergencyLevelBeans.get(i).getName());
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void auditStatus(BundleMessageEvent event){
        // Listens for the "choose_work_unit_result" action, not an audit-named one, and keeps the
        // list and label in the same way as the emergency level handler.
        if (event.getAction().equals("choose_work_unit_result")){
            HashMap map= (HashMap) event.getData();
            int type= (int) map.get("type");
            auditStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            if (auditStatusBeans!=null){
                for (int i = 0; i < auditStatusBeans.size(); i++) {
                    if (auditStatusBeans.get(i).isCheck()){
                        tv_audit_status.setText(auditStatusBeans.get(i).getName());
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void verifyStatus(BundleMessageEvent event){
        // Unlike the other two handlers, this joins every non-empty name whether or not it is
        // checked. For example, names "A", "" and "B" build "A,B,", and the trailing comma is
        // removed to give "A,B". A null list, or a list without names, clears the label.
        if (event.getAction().equals("choose_verify_status_result")){
            HashMap map= (HashMap) event.getData();
            int type= (int) map.get("type");
            verifyStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            if (verifyStatusBeans!=null){
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < verifyStatusBeans.size(); i++) {
                    if (!TextUtils.isEmpty(verifyStatusBeans.get(i).getName())){
                        sb.append(verifyStatusBeans.get(i).getName()).append(",");
                    }

                }
                if (!TextUtils.isEmpty(sb)){
                    tv_verify_status.setText(sb.delete(sb.length() - 1, sb.length()).toString());
                }else {
                    tv_verify_status.setText("");
                }

            }else {
                tv_verify_status.setText("");
            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_fault_maintenance_filter_asbm;
    }

    @Override
    public void initData(Context context) {
        if (!TextUtils.isEmpty(deviceName)){
            et_device_name.setText(deviceName);
        }
        if (!TextUtils.isEmpty(maintenanceNum)){
            et_maintenance_num.setText(maintenanceNum);
        }
        if (!TextUtils.isEmpty(areaName)){
            tv_storage_area.setText(areaName);
        }
        if (emergencyLevelBeans != null && !emergencyLevelBeans.isEmpty()) {
            // Each pass overwrites the label, so the last entry's name is what remains shown.
            for (int i = 0; i < emergencyLevelBeans.size(); i++) {
                tv_emergency_level.setText( emergencyLevelBeans.get(i).getName());
            }
        }
        if (auditStatusBeans != null && !auditStatusBeans.isEmpty()) {
            for (int i = 0; i < auditStatusBeans.size(); i++) {
                tv_audit_status.setText( auditStatusBeans.get(i).getName());
            }
        }
        if (verifyStatusBeans != null && !verifyStatusBeans.isEmpty()) {
            for (int i = 0; i < verifyStatusBeans.size(); i++) {
                tv_verify_status.setText( verifyStatusBeans.get(i).getName());
            }
        }
        // A restored date counts as selected, so confirming without touching the picker still
        // returns it.
        if (!TextUtils.isEmpty(date)){
            tv_data.setText(date);
            dateSelected=true;
        }
        if (!TextUtils.isEmpty(reportPeople)){
            et_report_people.setText(reportPeople);
        }
        doNothing();
    }

    /**
     * Picker callback. It formats the chosen date as yyyy-MM-dd and writes it to the date label
     * only when the picker was opened for type 0, marking the date as selected.
     */
    private void onDateSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :"+time);
        if (pickerType==0){
            tv_data.setText(time);
            dateSelected=true;

        }

    }

    /**
     * Hands the picker's current value back through its callback first, then closes it.
     */
    private void onConfirmClick(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View v) {
        timePickerView.dismiss();
    }

    /**
     * Binds the cancel and confirm buttons of the custom picker layout to the two handlers above.
     */
    private void bindPickerLayout(View v) {
        TextView tvCancel = v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this::onConfirmClick);
        tvCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * Builds the date picker once; showPicker depends on it already existing.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so this sets the range start to 1 January 1970.
        startDate.set(1970,0,1);
        int s = Calendar.getInstance().get(Calendar.YEAR);
        // The end keeps today's month and day but moves ten years ahead, e.g. year Y gives Y+10.
        // The same calendar is also used as the picker's initial date until showPicker sets one.
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, s+10);
        timePickerView = new TimePickerBuilder(this, this::onDateSelected)
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, this::bindPickerLayout)
                .build();
        Dialog mDialog = timePickerView.getDialog();
        // The dialog is only adjusted when the picker provides one. When it does, its container is
        // stretched to full width at the bottom with no margins or padding, and it gets a slide
        // animation and a 30% dim behind it.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0,0,0,0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }
    @Override
    public void initView(View view) {
        // Binds the toolbar to the status bar area, reads every filter value from the intent and
        // builds the picker. It runs before initData uses these fields.
        ImmersionBar.with(this)
                .titleBar(include_toolbar)  //解决状态栏和布局重叠问题
                .navigationBarAlpha(1)
                .init();
        tv_title.setText("筛选");
        intent = getIntent();
        iv_right.setVisibility(View.GONE);//隐藏列表搜索图标
        type=intent.getStringExtra("type");
        businessId=intent.getStringExtra("business_id");
        deviceName = intent.getStringExtra("device_name");
        maintenanceNum = intent.getStringExtra("maintenance_num");
        areaId = intent.getStringExtra("area_id");
        areaName = intent.getStringExtra("area_name");
        // The casts expect ArrayList extras; a missing extra gives null, which the rest of the
        // class treats as no selection.
        emergencyLevelBeans = (ArrayList<ResponseDepartmentBean.DataBean>)intent.getSerializableExtra("emergencyLevelSelectDataBeans");
        auditStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>)intent.getSerializableExtra("auditStatusSelectDataBeans");
        verifyStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>)intent.getSerializableExtra("verifyStatusSelectDataBeans");
        date = intent.getStringExtra("data");
        reportPeople = intent.getStringExtra("report_people");
        initPickerView();
        // The verify status row is shown only when the business id equals "155"; for any other id,
        // or none, it is hidden.
        if (!TextUtils.isEmpty(businessId)&&"155".equals(businessId)){
            ll_verify_status.setVisibility(View.VISIBLE);
        }else {
            ll_verify_status.setVisibility(View.GONE);
        }

    }

    @Override
    public void initEvent(Context context) {

    }
    /**
     * A single handler for the back icon, reset, confirm and each filter row, dispatched on the
     * clicked view's id.
     */
    @Override
    @OnClick({2131297632, 2131297796, 2131298830, 2131298306, 2131298097, 2131298237, 2131298944, 2131296544,
            2131296543})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Reset clears both the fields and the widgets. dateSelected stays as it was, but the
            // date label is emptied, so a following confirm still sends an empty "data".
            case R.id.btn_pre_step://重置
                if (rvAdapter != null) {
                    chosenId = "";
                    for (int i = 0; i < rectificationList.size(); i++) {
                        rectificationList.get(i).setChecked(false);
                    }
                    rectificationList.get(0).setChecked(true);
                    rvAdapter.notifyDataSetChanged();
                }
                deviceName ="";
                maintenanceNum ="";
                areaId ="";
                areaName ="";
                date = "";
                reportPeople = "";
                et_device_name.setText("");
                et_maintenance_num.setText("");
                tv_storage_area.setText("");
                emergencyLevelBeans=null;
                tv_emergency_level.setText( "");
                auditStatusBeans=null;
                tv_audit_status.setText( "");
                verifyStatusBeans =null;
                tv_verify_status.setText( "");
                tv_data.setText( "");
                et_report_people.setText( "");
                break;
            // The edit texts and date label are read trimmed at confirm time. Area and the three
            // selection lists come from fields that only the choosers and reset change.
            case R.id.btn_next_step:
                if (rvAdapter != null) {
                    chosenId = "";
                    for (int i = 0; i < rectificationList.size(); i++) {
                        if (rectificationList.get(i).isChecked()) {
                            chosenId = rectificationList.get(i).getId();
                        }
                    }
                }
                deviceName = et_device_name.getText().toString().trim();
                maintenanceNum = et_maintenance_num.getText().toString().trim();
                date = tv_data.getText().toString().trim();
                reportPeople = et_report_people.getText().toString().trim();
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type",type);
                map.put("device_name",deviceName);
                map.put("maintenance_num",maintenanceNum);
                map.put("area_id",areaId);
                map.put("area_name",areaName);
                map.put("emergencyLevelSelectDataBeans",emergencyLevelBeans);
                map.put("auditStatusSelectDataBeans",auditStatusBeans);
                map.put("verifyStatusSelectDataBeans",verifyStatusBeans);
                // The date is sent only if one was picked or restored and the label is non-empty;
                // after a reset it is "".
                if (dateSelected&&!TextUtils.isEmpty(date))
                    map.put("data",date);
                else
                    map.put("data","");
                map.put("report_people",reportPeople);
                intent.putExtra("result", map);
                // Result code 2 is the value this screen returns on confirm; the back icon
                // finishes without setting any result.
                setResult(2, intent);
                finish();
                break;
            // The choosers are started without a request code; their answer arrives through the
            // EventBus handlers above, not onActivityResult. The previous selection is passed
            // along only when it is non-empty.
            case R.id.ll_emergency_level:
                intent = new Intent(this, ChooseEmergenceLevelActivity.class);
                intent.putExtra("isSingle", true);
                if (emergencyLevelBeans != null && !emergencyLevelBeans.isEmpty()) {
                    intent.putExtra("selectDataBeans", emergencyLevelBeans);
                }
                startActivity(intent);
                break;
            case R.id.ll_audit_status:
                intent = new Intent(this, ChooseAuditStatusActivity.class);
                intent.putExtra("isSingle", true);
                if (auditStatusBeans != null && !auditStatusBeans.isEmpty()) {
                    intent.putExtra("selectDataBeans", auditStatusBeans);
                }
                startActivity(intent);
                break;
            case R.id.ll_data:
                showPicker(0);
                break;
            //仓库地点布局
            case R.id.ll_storage_area: {
                intent = new Intent(this, ChooseWorkAddressActivity.class);
                if (!TextUtils.isEmpty(areaId)) {
                    intent.putExtra("area_arr", new AddressListBean.DataBean.ListBean("", "", "", "", areaId, null, true));
                }
                intent.putExtra("from_type", 1);//工作仓库地点选择
                intent.putExtra("isSingle",false);
                startActivityForResult(intent, REQUEST_AREA);
            }
            break;
            case R.id.ll_verify_status:
                intent = new Intent(this, ChooseVerifyStatusActivity.class);
                intent.putExtra("isSingle", true);
                if (verifyStatusBeans != null && !verifyStatusBeans.isEmpty()) {
                    intent.putExtra("selectDataBeans", verifyStatusBeans);
                }
                startActivity(intent);
                break;
        }
    }

    /**
     * Seeds the picker with the date already in the label, or today's date when the label is
     * empty. It appends " 00:00:00" so the string matches the "yyyy-MM-dd HH:mm:ss" pattern that
     * getStringTimestamp parses, then shows the picker.
     */
    private void showPicker(int pickerType) {
        this.pickerType=pickerType;
        if(pickerType==0){
            if (TextUtils.isEmpty(tv_data.getText().toString().trim())){
                selectedDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0)+" 00:00:00";//当前日期
            }else {
                selectedDate = tv_data.getText().toString().trim()+" 00:00:00";
            }
        }
        Calendar selectedDate1 = Calendar.getInstance();
        selectedDate1.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate)));
        timePickerView.setDate(selectedDate1);
        timePickerView.show();
    }

    //返回重置data
    private List<RectificationBean> rectificationList = new ArrayList<>();
    private void doNothing() {

    }

    /**
     * Starts as "0", and is changed only by reset or confirm when rvAdapter is non-null.
     */
    private String chosenId = "0";


    /**
     * Only REQUEST_AREA with result code 2 is handled, and data must then be non-null because its
     * extra is read directly.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //仓库地点
            case REQUEST_AREA:
                if (resultCode == 2) {
                    List<AddressListBean.DataBean.ListBean> listBean = (List<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    // Only the first selected item is used. If its name is empty, the previous
                    // area is kept. A null or empty list clears both the area id and the name.
                    if (listBean != null && listBean.size() > 0) {
                        if (!TextUtils.isEmpty(listBean.get(0).getName())) {
                            areaId = listBean.get(0).getId();
                            areaName = listBean.get(0).getName();
                            tv_storage_area.setText(areaName);

                        }
                    } else {
                        areaId = "";
                        areaName = "";
                        tv_storage_area.setText("");
                    }
                }
                break;
        }
    }

}
