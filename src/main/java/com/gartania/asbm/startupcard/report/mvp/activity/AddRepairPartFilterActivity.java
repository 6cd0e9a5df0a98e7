/*
 * Filter screen for repair part reports. It reads the current filter values from the launching
 * intent, shows them in text fields and choosers, and on next-step returns them as a HashMap under
 * "result" with result code 2. The storage area is picked through ChooseWorkAddressActivity for a
 * result. The audit status and emergency level choosers are started plainly and answer through
 * BundleMessageEvent events, which the two subscriber methods handle. A bottom date picker fills
 * tv_data and sets timeChanged, and that flag decides whether start_time is sent. initData
 * displays the fields read in initView, so it must run after it.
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

public class AddRepairPartFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * These are loaded from the intent in initView, set to "" by pre-step and read back from the
     * inputs by next-step.
     */
    public String reportName,deviceName,startTime,reportPeople;
    /**
     * areaId and areaName have no text field of their own; they come only from the intent or from
     * the storage-area result.
     */
    private String type,areaId,areaName,selectedId="0";
    /**
     * showTimePicker overwrites this before every use, so the picker never opens on this initial
     * value.
     */
    public String defaultDate = DateUtil.date2String(new Date(),"yyyy-MM-dd");
    private Intent intent;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_report_name)
    public LinearLayout ll_report_name;
    @BindView(R.id.view_report_name)
    public View view_report_name;
    @BindView(R.id.et_report_name)
    public EditText et_report_name;
    @BindView(R.id.ll_report_people)
    public LinearLayout ll_report_people;
    @BindView(R.id.et_report_people)
    public EditText et_report_people;
    @BindView(R.id.ll_device_name)
    public LinearLayout ll_device_name;
    @BindView(R.id.view_device_name)
    public View view_device_name;
    @BindView(R.id.et_device_name)
    public EditText et_device_name;
    @BindView(R.id.ll_storage_area)
    public LinearLayout ll_storage_area;
    @BindView(R.id.tv_storage_area)
    public TextView tv_storage_area;
    @BindView(R.id.ll_emergency_level)
    public LinearLayout ll_emergency_level;
    /**
     * Null means no emergency level is chosen, and it is then returned as null under its key.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> emergencyLevelBeans;
    @BindView(R.id.tv_emergency_level)
    public TextView tv_emergency_level;
    @BindView(R.id.ll_data)
    public LinearLayout ll_data;
    @BindView(R.id.tv_data)
    public TextView tv_data;
    @BindView(R.id.ll_audit_status)
    public LinearLayout ll_audit_status;
    /**
     * Audit status selection; as with the emergency levels, null stands for no selection and is
     * returned as is.
     */
    public ArrayList<ResponseDepartmentBean.DataBean> auditStatusBeans;
    @BindView(R.id.tv_audit_status)
    public TextView tv_audit_status;

    private TimePickerView timePickerView;//时间选择器
    public Calendar pickerCalendar;
    /**
     * Set by showTimePicker and read by onTimeSelected to pick which field receives the date; only
     * TIME_DATE_PICKER is handled.
     */
    public int pickerType;//0 日期时间选择器
    /**
     * Set when the user confirms a date or a start date arrives with the intent; without it,
     * next-step sends an empty start_time.
     */
    public boolean timeChanged;

    private RVChooseRectificationStatusAdapter rectificationAdapter;
    private List<RectificationBean> rectificationList = new ArrayList<>();

    @Override
    public int bindLayout() {
        return R.layout.activity_add_part_filter_asbm;
    }

    @Override
    public void initView(View view) {
        // Adds top padding to the toolbar so it sits below the immersive status bar.
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1.0f).init();
        tv_title.setText("筛选");
        intent = getIntent();
        iv_right.setVisibility(View.GONE);//右边图标不显示

        // type is not used on this screen; it is handed back unchanged under "type" in the result.
        type = intent.getStringExtra("type");

        reportName = intent.getStringExtra("report_name");
        deviceName = intent.getStringExtra("device_name");
        areaId = intent.getStringExtra("area_id");
        areaName = intent.getStringExtra("area_name");
        // Either list is null when its key is absent, and the code treats that as no selection.
        emergencyLevelBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("emergencyLevelSelectDataBeans");
        auditStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) intent.getSerializableExtra("auditStatusSelectDataBeans");
        startTime = intent.getStringExtra("start_time");
        reportPeople = intent.getStringExtra("report_people");

        // Builds the picker once; each showTimePicker call reuses it and only resets its date.
        initPickerView();//初始化时间选择器

    }

    @Override
    public void initData(Context mContext) {
        if(!TextUtils.isEmpty(reportName)){
            et_report_name.setText(reportName);
        }
        if(!TextUtils.isEmpty(deviceName)){
            et_device_name.setText(deviceName);
        }
        if(!TextUtils.isEmpty(areaName)){
            tv_storage_area.setText(areaName);
        }
        // Each entry overwrites the label in turn, so the last name shows; with entries A then B
        // the field reads B.
        if(emergencyLevelBeans!=null &&!emergencyLevelBeans.isEmpty()){
            for(int i=0;i<emergencyLevelBeans.size();i++){
                tv_emergency_level.setText(emergencyLevelBeans.get(i).getName());
            }
        }
        if(auditStatusBeans!=null &&!auditStatusBeans.isEmpty()){
            for(int i=0;i<auditStatusBeans.size();i++){
                tv_audit_status.setText(auditStatusBeans.get(i).getName());
            }
        }
        // A start date passed in counts as already confirmed, so next-step sends it back even if
        // the picker is never opened.
        if(!TextUtils.isEmpty(startTime)){
            tv_data.setText(startTime);
            timeChanged = true;
        }
        if(!TextUtils.isEmpty(reportPeople)){
            et_report_people.setText(reportPeople);
        }
        afterInitData();
    }

    @Override
    public void initEvent(Context mContext) {
    }

    private void afterInitData(){}

    /**
     * Clicks on every bound view land here, and the switch below chooses the action by view id.
     */
    @OnClick({2131297632, 2131297796, 2131298830, 2131298306, 2131298097, 2131298237, 2131296544, 2131296543})
    @Override
    public void onClick(View v) {
        // Each case matches one clickable view.
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Pre-step clears every filter in both the fields and the views, but timeChanged keeps
            // its value. Because tv_data is now empty, next-step still sends "" for start_time.
            case R.id.btn_pre_step:
                // The selection reset runs only when the adapter exists; it unchecks every entry
                // and then checks the first one.
                if (rectificationAdapter!=null){
                    selectedId = "";
                    for (int i = 0; i < rectificationList.size(); i++) {
                        rectificationList.get(i).setChecked(false);
                    }
                    rectificationList.get(0).setChecked(true);
                    rectificationAdapter.notifyDataSetChanged();
                }

                reportName = "";
                deviceName = "";
                areaId = "";
                areaName = "";
                startTime = "";
                reportPeople = "";

                et_report_name.setText(reportName);
                et_device_name.setText(deviceName);
                tv_storage_area.setText(areaName);
                emergencyLevelBeans = null;
                tv_emergency_level.setText("");
                auditStatusBeans = null;
                tv_audit_status.setText("");
                tv_data.setText(startTime);
                et_report_people.setText(reportPeople);


                break;
            case R.id.btn_next_step:
                // The last checked entry wins, and selectedId stays "" when nothing is checked.
                if (rectificationAdapter!=null){
                    selectedId = "";
                    for (int i = 0; i < rectificationList.size(); i++) {
                        if (rectificationList.get(i).isChecked()) {
                            selectedId = rectificationList.get(i).getId();
                        }
                    }
                }

                // The typed values are trimmed, so input of only spaces is returned as "".
                reportName = et_report_name.getText().toString().trim();
                deviceName = et_device_name.getText().toString().trim();
                startTime = tv_data.getText().toString().trim();
                reportPeople = et_report_people.getText().toString().trim();

                // A new Intent replaces the launch intent held in the field, and only the result
                // map is put into it.
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("report_name", reportName);
                map.put("device_name", deviceName);
                map.put("area_id", areaId);
                map.put("area_name", areaName);
                // Both lists are put in as they are, so a cleared selection is returned as null.
                map.put("emergencyLevelSelectDataBeans", emergencyLevelBeans);
                map.put("auditStatusSelectDataBeans", auditStatusBeans);
                
                // With no confirmed or passed-in date, "" is sent.
                if(timeChanged && !TextUtils.isEmpty(startTime)){
                    map.put("start_time", startTime);
                }else {
                    map.put("start_time", "");
                }
                map.put("report_people", reportPeople);
                intent.putExtra("result", map);
                // Result code 2 is the same code this screen requires from the address chooser in
                // onActivityResult.
                setResult(2, intent);
                finish();
                break;

            // This chooser does not answer through onActivityResult; its choice arrives as a
            // "choose_work_unit_result" event handled by auditStatus.
            case R.id.ll_audit_status:
                Intent departmentIntent = new Intent(AddRepairPartFilterActivity.this, ChooseAuditStatusActivity.class);
                departmentIntent.putExtra("isSingle",true);
                // A prior selection is passed on only when the list is non-empty.
                if (auditStatusBeans != null && !auditStatusBeans.isEmpty()) {
                    departmentIntent.putExtra("selectDataBeans", auditStatusBeans);
                }
                startActivity(departmentIntent);
                break;
            case R.id.ll_emergency_level:
                // The emergency level chooser likewise answers through a "choose_emergence_level"
                // event handled by emergencyLevel.
                Intent emergencyIntent = new Intent(AddRepairPartFilterActivity.this, ChooseEmergenceLevelActivity.class);
                emergencyIntent.putExtra("isSingle",true);
                if (emergencyLevelBeans != null && !emergencyLevelBeans.isEmpty()) {
                    emergencyIntent.putExtra("selectDataBeans", emergencyLevelBeans);
                }
                startActivity(emergencyIntent);
                break;
            case R.id.ll_data:
                showTimePicker(TIME_DATE_PICKER);
                break;
            case R.id.ll_storage_area:
                Intent storageIntent = new Intent(AddRepairPartFilterActivity.this, ChooseWorkAddressActivity.class);
                if(!TextUtils.isEmpty(areaId)){
                    // Only the area id is filled in; the other string arguments are empty.
                    AddressListBean.DataBean.ListBean listBean = new AddressListBean.DataBean.ListBean("","","","",areaId,null,true);
                    storageIntent.putExtra("area_arr",listBean);
                }
                storageIntent.putExtra("from_type",1);
                storageIntent.putExtra("isSingle",false);
                // The chosen area comes back through onActivityResult under REQUEST_CODE.
                startActivityForResult(storageIntent,REQUEST_CODE);
                break;
        }
    }

    private static final int REQUEST_CODE = 1;
    private static final int TIME_DATE_PICKER = 0;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as the cancel code from pressing back, leaves the area as it
        // was.
        if (resultCode != 2) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE:
                // With code 2 the chooser must supply data; the first entry of the list becomes
                // the area.
                ArrayList<AddressListBean.DataBean.ListBean> addressBeänList = (ArrayList<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // An empty or absent list clears the area. A first entry with an empty name leaves
                // the previous area in place.
                if(addressBeänList !=null && addressBeänList.size()>0){
                    if(!TextUtils.isEmpty(addressBeänList.get(0).getName())){
                        areaId = addressBeänList.get(0).getId();
                        areaName = addressBeänList.get(0).getName();
                        tv_storage_area.setText(areaName);
                    }
                }else {
                    areaId = "";
                    areaName = "";
                    tv_storage_area.setText("");
                }
                break;
        }
    }

    //时间选择回调
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Only the year, month and day are kept, matching the three wheels the picker shows.
        String timeTemp = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + timeTemp);
        switch (pickerType) {
            case TIME_DATE_PICKER://日期时间选择
                tv_data.setText(timeTemp);
                // This flag is what lets next-step send the date instead of "".
                timeChanged = true;
                break;
            default:
                break;
        }
    }

    private void onPickerConfirm(View view) {
        // Confirming hands the wheel's current date back to the selection callback before the
        // picker closes.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onPickerCancel(View v) {
        timePickerView.dismiss();
    }

    /**
     * The custom layout replaces the picker's own buttons, so confirm and cancel are wired here by
     * their ids.
     */
    private void bindPickerButtons(View view) {
        TextView cancelTv = view.findViewById(R.id.tv_cancel);
        TextView confirmTv = view.findViewById(R.id.tv_confirm);
        confirmTv.setOnClickListener(v -> onPickerConfirm(v));
        cancelTv.setOnClickListener(v -> onPickerCancel(v));
    }

    public void initPickerView() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar oldCalendar = Calendar.getInstance();
        // The range opens at the first day of 1970. It ends ten years ahead on the current month
        // and day; in year Y the last date lies in Y+10.
        oldCalendar.set(1970, 0, 1);

        int currentYear = Calendar.getInstance().get(Calendar.YEAR) ;

        Calendar endCalendar = Calendar.getInstance();
        endCalendar.set(Calendar.YEAR, currentYear+10);
        // Only the year, month and day wheels are enabled. The initial date set here is replaced
        // by showTimePicker before every show.
        TimePickerBuilder pickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelected(date, v);
        })
                .setRangDate(oldCalendar, endCalendar)
                .setDate(endCalendar)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindPickerButtons(view));
        timePickerView = pickerBuilder.build();

        // The bottom placement, zero margins, animation and dim apply only when the picker has a
        // dialog; otherwise this block is skipped.
        Dialog mDialog = timePickerView.getDialog();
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

                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void showTimePicker(int type) {
        pickerType = type;
        switch (type) {
            case TIME_DATE_PICKER:
                // An empty field opens the picker seven days back from today, and a shown value
                // opens it on that day. " 00:00:00" is appended so the string fits the full
                // pattern parsed below.
                if(TextUtils.isEmpty(tv_data.getText().toString().trim())){
                    defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(),-7) +" 00:00:00";
                }else {
                    defaultDate = tv_data.getText().toString().trim()+" 00:00:00";
                }
                break;
        }
        Calendar calendar = Calendar.getInstance();
        // The string is parsed with the same pattern it was built to match, and the result is
        // handed to the picker as a Calendar.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss" , defaultDate)));

        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void auditStatus(BundleMessageEvent messageEvent){
        // Both subscribers receive every BundleMessageEvent, so the action string decides which
        // one acts.
        if (messageEvent.getAction().equals("choose_work_unit_result")){
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            int type = (int) map.get("type");
            // The stored list is replaced even when no entry in it is checked.
            auditStatusBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");

            // Only checked entries set the label, and the last checked one wins. If none is
            // checked, the old label stays while the list changes.
            if (auditStatusBeans != null ) {
                for (int i = 0; i < auditStatusBeans.size(); i++) {
                    if (auditStatusBeans.get(i).isCheck()) {
                        tv_audit_status.setText(auditStatusBeans.get(i).getName());
                    }
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void emergencyLevel(BundleMessageEvent messageEvent) {
        // This handles only the emergency level chooser's action; the rest mirrors auditStatus.
        if (messageEvent.getAction().equals("choose_emergence_level")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            int type = (int) map.get("type");

            emergencyLevelBeans = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");

            // As with audit status, the last checked entry sets the label, and the label is left
            // unchanged when none is checked.
            if (emergencyLevelBeans != null ) {
                for (int i = 0; i < emergencyLevelBeans.size(); i++) {
                    if (emergencyLevelBeans.get(i).isCheck()) {
                        tv_emergency_level.setText(emergencyLevelBeans.get(i).getName());
                    }
                }
            }
        }
    }


}
