/*
 * Runs a filter screen for work-change records and hands the chosen filters back to the screen
 * that opened it. The screen offers a three-column grid of four category options, a start and end
 * date picked on a year-month-day wheel, and an applicant-unit picker. initView reads the incoming
 * extras first, because initCardTypeList and init use status and reportUnitName to preselect. A
 * single picker serves both date fields: pickTarget records which field opened it, and
 * onTimeSelected checks the new date against the other field before writing it. At confirm the two
 * TextViews are the source of the dates; every filter goes into a HashMap under "result", with
 * result code 2.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @description  作业变更-变更记录搜索筛选界面
 */
public class WorkChangeFilterActivity extends BaseActivity implements  View.OnClickListener {
    /**
     * The BindView fields are assigned by WorkChangeFilterActivity_ViewBinding, which throws if an
     * id is missing from the layout; they are null before binding and again after unbind.
     */
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.rv_check_card_type)
    public RecyclerView rv_check_card_type;
    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;
    @BindView(R.id.view_work_apply_unit)
    public View view_work_apply_unit;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    /**
     * Created in initCardTypeList; reset and confirm change the category selection only when it is
     * non-null.
     */
    public WorkTypeAdapter workTypeAdapter;
    private Intent intent;
    private String keyword = "";//搜索关键词
    /**
     * Copied from the intent and returned unchanged in the result map.
     */
    private String type = "";//搜索类别

    /**
     * On entry this holds the preset category id; confirm replaces it with the id of the checked
     * bean.
     */
    private String status = "";//筛选状态
    /**
     * Read from the intent and shown by initData; confirm overwrites both fields from the
     * TextViews.
     */
    private String startTime = "";//开始时间
    private String endTime = "";//结束时间
    /**
     * Both are read from the intent, rebuilt from the selected companies when a selection comes
     * back, and cleared by reset.
     */
    private String reportUnit = "";//申请单位id
    private String reportUnitName = "";//申请单位name
    /**
     * Read from the intent and returned; checkWorkName is never read from the intent, only cleared
     * by reset and returned.
     */
    public String checkDeviceName;//检查设备
    public String checkWorkName;

    /**
     * onActivityResult acts only on this request code together with result code 2.
     */
    private static final int REQUEST_SELECT_COMPANY = 1;//与三级单位选择相关的RequestCode
    /**
     * Restored from the "selectedThirdData" extra, passed to the chooser as "selectedData", and
     * returned only when non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedCompanies;

///需要使用 时间选择控件 逻辑
    public Calendar minDate;//自定义控件显示的最小日期
    /**
     * These range fields are rebuilt on every click on a date field.
     */
    public int currentYear;
    public Calendar nowCalendar;//日历 获取当前的日期
    public Calendar maxDate;//自定义控件显示的最大日期
    /**
     * Built once in initPickerView and shared by both date fields; its allowed range is reset
     * before each show.
     */
    private TimePickerView timePickerView;
    ///1开始时间  2 结束时间
    public  int  pickTarget =1;

    //申明当前选择的时间
    public String selectedDate = DateUtil.date2String(new Date(),"yyyy-MM-dd");

    /**存储要显示的过滤点击项信息*/
    private ArrayList<RectificationBean> rectificationList=new ArrayList<>();
    @Override
    public int bindLayout() {
        return R.layout.activity_work_change_record_filter_asbm;
    }

    @Override
    public void initView(View view) {
        // Extras are read before init() so the category grid and unit text can be preselected.
        setStatusBar(R.color.runba_01);
        //标题
        tv_title.setText("筛选");
        intent = getIntent();
        //隐藏右上角布局
        rl_right.setVisibility(View.GONE);
        //隐藏右上角文本
        tv_right.setVisibility(View.GONE);

        // The applicant-unit row and its divider are hidden, so the row's click handler cannot be
        // reached from the UI.
        ll_work_apply_unit.setVisibility(View.GONE);
        view_work_apply_unit.setVisibility(View.GONE);

        // getStringExtra returns null for a missing key, so these fields can become null in place
        // of their "" defaults.
        type = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        reportUnit = intent.getStringExtra("report_unit");
        reportUnitName = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        startTime = intent.getStringExtra("start_time");
        endTime = intent.getStringExtra("end_time");
        // Unchecked cast; it is null when the extra is absent.
        selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");
        init();
        initPickerView();//初始化选择时间的控件

    }
    @Override
    public void initData(Context context) {
        // Dates are shown only as a pair: if either one is missing, both fields stay empty.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            tv_start_time.setText(""); // 清空开始时间
            tv_end_time.setText(""); // 清空结束时间
        } else {
            tv_start_time.setText(startTime);
            tv_end_time.setText(endTime);
        }
    }
    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.iv_left,R.id.iv_right,R.id.tv_dialog_reset,R.id.tv_dialog_sure,R.id.tv_start_time,
            R.id.tv_end_time,R.id.ll_work_apply_unit})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_left:
                finish();
                break;
             //开始时间
            case R.id.tv_start_time:
                // Range for the start date: January 1, 1970 up to today's month and day ten years
                // ahead.
                pickTarget =1;
                minDate = Calendar.getInstance();
                // Calendar months start at zero, so 0 is January.
                minDate.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();//日历 获取当前的日期
                currentYear = nowCalendar.get(nowCalendar.YEAR);//获取的是当前的年份
                maxDate = Calendar.getInstance();
                maxDate.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDate, maxDate);
                showPicker(1);
                break;
            //结束时间
            case R.id.tv_end_time:
                // The end date cannot be picked before a start date exists; the picker is not
                // opened in that case.
                pickTarget =2;
                if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())){
                    showToast("请先选择开始时间!");
                    return;
                }
                minDate = Calendar.getInstance();
                minDate.set(1970, 0, 1);
                nowCalendar = Calendar.getInstance();//日历 获取当前的日期
                currentYear = nowCalendar.get(nowCalendar.YEAR);//获取的是当前的年份
                // This replaces the year 1970 set just above, so for a current year Y the lower
                // bound becomes January 1 of Y−10.
                minDate.set(Calendar.YEAR, currentYear - 10);
                maxDate = Calendar.getInstance();
                maxDate.set(Calendar.YEAR, currentYear + 10);
                timePickerView.setRangDate(minDate, maxDate);
                showPicker(2);
                break;
            //申请单位
            case R.id.ll_work_apply_unit:
                // The chooser receives the current selection; its answer comes back through
                // onActivityResult or the event-bus handler.
                intent = new Intent(this, ChooseThirdCompanyActivity.class);
                if (selectedCompanies!=null && selectedCompanies.size()>0) {
                    intent.putExtra("selectedData", selectedCompanies);
                }
                startActivity(intent);
                break;
             ///重置
            case R.id.tv_dialog_reset:
                //改变状态视图((安全检查卡类型)
                if (workTypeAdapter!=null&&rectificationList!=null &&!rectificationList.isEmpty()){
                    status = "0";
                    for (int i=0;i<rectificationList.size();i++){
                        rectificationList.get(i).setChecked(false);
                    }
                    rectificationList.get(0).setChecked(true);
                    workTypeAdapter.notifyDataSetChanged();
                }
                //清空时间范围
                tv_start_time.setText("");
                tv_end_time.setText("");
                reportUnit = "";
                reportUnitName = "";
                checkDeviceName = "";
                checkWorkName = "";
                // With this null, confirm leaves the "selectedThirdData" key out of the result.
                selectedCompanies = null;
                tv_work_apply_unit.setText("");
                break;
                ///确定
            case R.id.tv_dialog_sure:
                // 回传筛选项
                if (workTypeAdapter != null) {
                    // The loop keeps the id of the last checked bean; if none is checked, status
                    // stays "".
                    status = "";
                    // 获取当前选中类型
                    for (int i = 0; i < rectificationList.size(); i++) {
                        if (rectificationList.get(i).isChecked()) {
                            status = rectificationList.get(i).getId();
                        }
                    }
                }
                // The dates come from the TextViews, so both the picker and reset feed into the
                // result.
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                map.put("status", status);
                // Dates are returned only as a pair; if either is empty, both are sent as "".
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    map.put("start_time", startTime);
                    map.put("end_time", endTime);
                } else {
                    // startTime 或 endTime 为空，回传空字符串
                    map.put("start_time", "");
                    map.put("end_time", "");
                }
                map.put("report_unit", reportUnit);
                map.put("report_unit_name", reportUnitName);
                map.put("check_device_name", checkDeviceName);
                map.put("check_work_name", checkWorkName);
                if (selectedCompanies != null && selectedCompanies.size() > 0) {
                    map.put("selectedThirdData", selectedCompanies);
                }
                // The whole filter set travels as one Serializable HashMap under "result".
                intent.putExtra("result", map);
                // Result code 2 is the value the caller is expected to check.
                setResult(2,intent);
                finish();
                break;

        }

    }
    /**
     * Builds the category grid and shows any preset unit name.
     */
    public void init(){
        initCardTypeList();
        if (!TextUtils.isEmpty(reportUnitName)) {
            tv_work_apply_unit.setText(reportUnitName);
        }
    }


    /**
     * 初始化安全检查卡筛选（类别、状态）
     */
    private void initCardTypeList() {
        // The ids are "", "1", "2" and "3", and a bean is checked when its id equals status. For
        // example, status "2" checks 作业人, status "" checks 不限, and a null or unknown status checks
        // none.
        RectificationBean bean0 = new RectificationBean();
        bean0.setId("");
        bean0.setType("不限");
        bean0.setChecked(status!=null && bean0.getId().equals(status));
        rectificationList.add(bean0);

        RectificationBean bean1 = new RectificationBean();
        bean1.setId("1");
        bean1.setType("监护人");
        bean1.setChecked(status!=null && bean1.getId().equals(status));
        rectificationList.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setId("2");
        bean2.setType("作业人");
        bean2.setChecked(status!=null && bean2.getId().equals(status));
        rectificationList.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setId("3");
        bean3.setType("主要使用器具");
        bean3.setChecked(status!=null && bean3.getId().equals(status));
        rectificationList.add(bean3);

        // Three columns, so the four options take two rows.
        rv_check_card_type.setLayoutManager(new GridLayoutManager(this,3));

        // The spacings are given in dp (12 and 10) and converted to pixels for the divider.
        rv_check_card_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The click callback is empty; confirm reads each bean's checked flag directly instead of
        // tracking clicks here.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, rectificationList, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(final int position, View view) {

            }
        });
        rv_check_card_type.setAdapter(workTypeAdapter);
        rv_check_card_type.setFocusableInTouchMode(true);
    }

    /**
     * 动态时间选择器
     * */
    private void onTimeSelected(Date date, View v) {//选中事件回调
        Log.i("pvTime", "onTimeSelect");
        // This local variable shadows the field of the same name.
        String selectedDate =  DateUtil.date2String(date,"yyyy-MM-dd");
        LogUtils.e("pvTime time :"+selectedDate);
        String start =tv_start_time.getText().toString().trim();
        String end =tv_end_time.getText().toString().trim();
        //选择结束时间时 与开始时间比较
        if (!TextUtils.isEmpty(start) && pickTarget ==2){
            // Both dates are set to midnight, so their difference in milliseconds is a whole
            // number of days of 86,400,000 ms each.
            String startTime =start+" 00:00:00";
            String endTime = selectedDate+" 00:00:00";
            long starts = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startTime);
            long ends = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endTime);
            if (ends < starts){
                showToast("结束时间不能小于开始时间！");
                return;
            }
            // The difference is split into days, hours and minutes. A date equal to the start
            // gives 0/0/0 and is rejected; the next day gives 1 day and is accepted.
            long dayy = (ends - starts)/(1000 * 60 * 60 * 24);
            long hourr = (ends - starts)%(1000 * 60 * 60 * 24)/(1000 * 60 * 60);
            long minutee = (ends - starts)%(1000 * 60 * 60 * 24)%(1000 * 60 * 60)/(1000 * 60);
            LogUtil.e("TAG:getDatePoor"+dayy+"天"+hourr+"小时"+minutee+"分钟");
            if ( dayy==0 && hourr==0 && minutee==0) {
                showToast("结束时间不能等于开始时间！");
                return ;
            }
        }

        //选择开始时间时 与结束时间比较
        if (!TextUtils.isEmpty(start) && !TextUtils.isEmpty(end) && pickTarget ==1){

            String startTime =selectedDate +" 00:00:00";
            String endTime = end+" 00:00:00" ;
            long starts = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startTime);
            long ends = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endTime);
            if (starts > ends){
                showToast("开始时间不能大于结束时间！");
                return;
            }
            long dayy = (ends - starts)/(1000 * 60 * 60 * 24);
            long hourr = (ends - starts)%(1000 * 60 * 60 * 24)/(1000 * 60 * 60);
            long minutee = (ends - starts)%(1000 * 60 * 60 * 24)%(1000 * 60 * 60)/(1000 * 60);
            LogUtil.e("TAG:getDatePoor"+dayy+"天"+hourr+"小时"+minutee+"分钟");
            if ( dayy==0 && hourr==0 && minutee==0) {
                showToast("开始时间不能等于结束时间！");
                return ;
            }

        }
        // Only after passing validation is the value written to the field selected by pickTarget.
        if (pickTarget ==1){
            tv_start_time.setText(selectedDate);
            return;
        }
        if (pickTarget ==2){
            tv_end_time.setText(selectedDate);
            return;
        }
    }
    /**
     * Used by the custom confirm button: returnData passes the wheel's date to the builder's
     * callback, onTimeSelected, and the picker is then dismissed.
     */
    private View.OnClickListener onPickTimeDateListener =new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            timePickerView.returnData();
            timePickerView.dismiss();
        }
    };

    /**
     * Builds the one shared picker. Its initial range of January 1, 1970 to today is replaced in
     * onClick before each show.
     */
    public void initPickerView() {

        Calendar minDate = Calendar.getInstance();
        minDate.set(1970, 0, 1);
        Calendar nowCalendar = Calendar.getInstance();//日历 获取当前的日期
        // Adding zero days leaves the calendar at the current moment.
        nowCalendar.add(Calendar.DAY_OF_YEAR, 0);
        timePickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(minDate, nowCalendar)//起始终止年月日设定
                .setDate(nowCalendar)//注意：根据setType来，如果都不显示，则不设置也行
                .setTimeSelectChangeListener(date -> {
                })//滚动变化监听
                             .setType(new boolean[]{true, true, true, false, false, false}) //只显示年月日
                             .isDialog(false) //是否显示为对话框样式
                             .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener")) //点击取消按钮的监听
                             .setItemVisibleCount(8)
                             .setLineSpacingMultiplier(2.0f)
                             .isAlphaGradient(true)
                            .setLayoutRes(R.layout.dailog_board_time_setting, v-> {
                                    // The custom layout supplies its own buttons: confirm goes
                                    // through onPickTimeDateListener, and cancel only dismisses,
                                    // so no date is applied.
                                    TextView tv_cancel = v.findViewById(R.id.tv_cancel);

                                    TextView tv_confirm =  v.findViewById(R.id.tv_confirm);


                                    tv_confirm.setOnClickListener(clicked->onPickTimeDateListener.onClick(clicked));


                                    tv_cancel.setOnClickListener(clicked->{
                                    timePickerView.dismiss();
                                });

                            })
                        .build();


        // Guarded because the picker may not supply a dialog; the bottom-sheet styling below
        // applies only when it does.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null){

            // The container spans the full width at the bottom with no margins or padding.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            // The window gets a slide animation, bottom gravity and a 30% dim behind it.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null){
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 显示日期选择器Dialog
     *
     */
    private void showPicker(int i) {
        // Seeds the wheel with the field's current text, or with today when the field is empty.
        pickTarget =i;

        if (i==1){

            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())){
                selectedDate = DateUtil.getDate2HHmmss(new Date(),"yyyy-MM-dd");
            }else{
                selectedDate = tv_start_time.getText().toString().trim();
            }
        }else if (i==2){
            if(TextUtils.isEmpty(tv_end_time.getText().toString().trim())){
                selectedDate = DateUtil.getDate2HHmmss(new Date(),"yyyy-MM-dd");
            }else{
                selectedDate = tv_end_time.getText().toString().trim();
            }
        }
        Calendar  calendar = Calendar.getInstance();
        // 时间转化为 Calendear 的方式
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd",selectedDate)));

        timePickerView.setDate(calendar);
        timePickerView.show();
    }
    /**
     * Receives the chooser's answer posted as a "return_result_refresh" event; its data is a
     * HashMap whose "selectedData" entry is the company list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent bundleMessageEvent) {
        if (bundleMessageEvent.getAction().equals("return_result_refresh")) {
            selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) ((HashMap) bundleMessageEvent.getData()).get("selectedData");
            if (selectedCompanies != null && selectedCompanies.size()>0) {
                // The values are joined with commas; for two companies with values a and b, the
                // result is "a,b" once the trailing comma is removed.
                StringBuilder ids=new StringBuilder();
                StringBuilder names=new StringBuilder();
                for (int i = 0; i < selectedCompanies.size(); i++) {
                    names.append(selectedCompanies.get(i).getSearch_applicant_unit()).append(",");
                    ids.append(selectedCompanies.get(i).getApplicant_unit()).append(",");
                }
                // Each company appends a comma, so a non-empty list always leaves a final
                // character for the delete below to drop.
                if (!TextUtils.isEmpty(names)) {
                    // reportUnit receives the search_applicant_unit values and reportUnitName the
                    // applicant_unit values, and the view shows reportUnitName.
                    reportUnit = names.delete(names.length() - 1, names.length()).toString();
                    reportUnitName = ids.delete(ids.length() - 1, ids.length()).toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                // An empty or null list clears reportUnit and the text, but reportUnitName keeps
                // its previous value.
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    //回调弹出的页面
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 三级单位选择页面回传的数据
        if (resultCode == 2 && requestCode == REQUEST_SELECT_COMPANY) {
                // data is read only when the request and result codes match.
                selectedCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (selectedCompanies != null && selectedCompanies.size()>0) {
                StringBuilder ids=new StringBuilder();
                StringBuilder names=new StringBuilder();
                for (int i = 0; i < selectedCompanies.size(); i++) {
                    names.append(selectedCompanies.get(i).getSearch_applicant_unit()).append(",");
                    ids.append(selectedCompanies.get(i).getApplicant_unit()).append(",");
                }
                if (!TextUtils.isEmpty(names)) {
                    reportUnit = names.delete(names.length() - 1, names.length()).toString();
                    reportUnitName = ids.delete(ids.length() - 1, ids.length()).toString();
                    tv_work_apply_unit.setText(reportUnitName);
                }
            } else {
                reportUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }
}
