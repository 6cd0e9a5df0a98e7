/*
 * Screen for creating or editing a time card: a named daily window with a start time, an end time
 * and a loop interval, plus the time periods that split that window. initView reads the mode
 * ("type": 0 adds, 1 edits) and the card id from the launching intent, and builds the hour/minute
 * picker. initData then either asks the server to generate periods from the current fields or
 * loads the saved card. Each change of start, end or interval resets pageIndex and refetches the
 * generated periods into timePeriodList, which the grid adapter shows. Submit checks the name and
 * the period list, then sends an add or an update request, posts a refresh event and closes.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.scheduling.adapter.AddOrEditTimeCardAdapter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.TimeCardTabAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 功    能:添加或编辑时卡
 */
public class AddOrEditTimeCardActivity extends BaseActivity {

    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.et_time_name)
    public TextView et_time_name;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_loop_time)
    public TextView tv_loop_time;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.ll_loop_time)
    public RelativeLayout ll_loop_time;
    @BindView(R.id.iv_loop_expand)
    public ImageView iv_loop_expand;
    private int pageIndex = 1;
    private int pageSize = 10;
    private Intent intent;
    /**
     * Backing list shared with timeCardAdapter. getData replaces its contents and loadTimeCardInfo
     * appends to it, so the grid only shows changes after notifyDataSetChanged.
     */
    private List<InitTimeLoopBean.DataBean> timePeriodList=new ArrayList<>();
    private AddOrEditTimeCardAdapter timeCardAdapter;
    /**
     * 0 means add and 1 means edit. It picks the first load in initData, the request in
     * saveTimeCard and the success toast. Any other value loads nothing.
     */
    public int operationType;//操作类型
    private String timeCardId;
    private OptionsPickerView timePicker;
    private ArrayList<String> hourLabelsAlt = new ArrayList<>();
    /**
     * Kept between calls so showTipPopupWindow can refuse to open a second drop-down while one is
     * showing.
     */
    private PopupWindow loopMenuPopup;

    /**
     * The 24 intervals offered in the drop-down, from 0.5 to 12 in steps of 0.5. The chosen string
     * is sent unchanged as interval_duration.
     */
    private List<String> loopIntervalOptions = new ArrayList<String>(Arrays.asList("0.5","1","1.5","2","2.5","3",
            "3.5","4","4.5","5","5.5","6","6.5","7","7.5","8","8.5","9","9.5","10","10.5","11","11.5","12"));

    @Override
    public void initData(Context context) {
        // Must be created before getData or loadTimeCardInfo run, because both send their requests
        // through presenter.dataManager.
        presenter=new BasePresenter(this,this,"user_baseurl");
        // Periods are laid out three per row.
        swipeRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        timeCardAdapter = new AddOrEditTimeCardAdapter(this, timePeriodList,adapterClickListener);
        swipeRecycleView.setAdapter(timeCardAdapter);
        // Needs operationType and timeCardId, which initView reads from the intent. An add fetches
        // generated periods from the default field values, while an edit loads the saved card
        // instead.
        if(operationType==0){
            getData();
        }else if(operationType==1){
            loadTimeCardInfo();
        }
    }

    /**
     * 功    能:获取列表数据
     */
    private void getData() {
        // The three values are read from the displayed text, so the picker and the interval
        // drop-down must update the TextViews before calling this.
        HashMap<String, Object> map=new HashMap<>();
        map.put("start",tv_start_time.getText().toString().trim());//	true	string	开始时间点
        map.put("end",tv_end_time.getText().toString().trim());//	true	string	结束时间点
        map.put("interval_duration",tv_loop_time.getText().toString().trim());//	true	string	循环间隔
        // Failures are ignored, so the grid keeps whatever it showed before.
        presenter.getData(presenter.dataManager.initTimeCardManagerList(map), new BaseDataBridge<InitTimeLoopBean>() {
            @Override
            public void onSuccess(InitTimeLoopBean bean) {
                if (bean!=null && bean.getData()!=null){
                    // pageIndex is only ever set to 1 in this class, so each successful response
                    // clears the list and replaces it. The count is shown as a red number followed
                    // by the suffix text.
                    if(pageIndex==1){
                        timePeriodList.clear();
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().size()+"</font>"+"条信息满足条件"));
                    }
                    if(bean.getData()!=null){
                        timePeriodList.addAll(bean.getData());
                        timeCardAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 功    能:保存时卡信息
     */
    private void saveTimeCard() {
        // Builds the request body from the visible fields plus the adapter's current period list.
        HashMap<String, Object> map=new HashMap<>();
        // Only an edit sends the id, which lets the update endpoint find the existing card.
        if(operationType==1){
            map.put("id", timeCardId);//	true	string	id
        }
        // Company and user ids come from stored preferences and default to "" when missing.
        map.put("company_id", SpUtils.getString(this,"company_id",""));
        map.put("user_id",SpUtils.getString(this,"user_id",""));
        map.put("name",et_time_name.getText().toString().trim());
        map.put("start",tv_start_time.getText().toString().trim());
        map.put("end",tv_end_time.getText().toString().trim());
        map.put("interval_duration",tv_loop_time.getText().toString().trim());
        // Sends the adapter's list as it stands, so any change the adapter made to its rows is
        // what gets saved.
        map.put("time_period",timeCardAdapter.dataLists);
        // One callback serves both endpoints. operationType chooses add or update, and again
        // chooses the toast text.
        presenter.getData(operationType == 0 ? presenter.dataManager.addTimeCardManagerList(map) : presenter.dataManager.updateTimeCardManagerList(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast(operationType == 0 ? "添加成功！" :"编辑成功！");
                // Tells listening screens to reload before this one closes. Failures post nothing
                // and keep the screen open.
                EventBus.getDefault().post(new BundleMessageEvent("", "is_refresh"));
                finish();
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 功    能:获取时卡信息
     */
    private void loadTimeCardInfo() {
        // Loads the card being edited and fills the form from it, using timeCardId from the
        // intent.
        HashMap<String, Object> map=new HashMap<>();
        map.put("id", timeCardId);
        presenter.getData(presenter.dataManager.getTimeCardManagerInfo(map), new BaseDataBridge<TimeCardManagerInfoBean>() {
            @Override
            public void onSuccess(TimeCardManagerInfoBean bean) {
                if (bean!=null && bean.getData()!=null){
                    // Each field is overwritten only when the server value is non-empty, so layout
                    // defaults stay for missing values.
                    if (!TextUtils.isEmpty(bean.getData().getName())){
                        et_time_name.setText(bean.getData().getName());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getStart())){
                        tv_start_time.setText(bean.getData().getStart());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getEnd())){
                        tv_end_time.setText(bean.getData().getEnd());
                    }
                    if (!TextUtils.isEmpty(bean.getData().getInterval_duration())){
                        tv_loop_time.setText(bean.getData().getInterval_duration());
                    }
                    // The count reflects the saved periods, not a newly generated set.
                    if(bean.getData().getTime_period()!=null){
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">"+bean.getData().getTime_period().size()+"</font>"+"条信息满足条件"));
                    }
                    if(bean.getData().getTime_period()!=null){
                        // Converts each saved period into the generated-period type the adapter
                        // shows, keeping only start and end. The list is not cleared first.
                        for (int i = 0; i < bean.getData().getTime_period().size(); i++) {
                            timePeriodList.add(new InitTimeLoopBean.DataBean(bean.getData().getTime_period().get(i).getStart(),bean.getData().getTime_period().get(i).getEnd()));
                        }
                        timeCardAdapter.notifyDataSetChanged();
                    }
                }
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 时、分、秒选项
     */
    private ArrayList<String> hourOptions = new ArrayList<>();
    /**
     * Column values for the picker. Index i of the hour list is i zero-padded to two digits, so
     * index 24 is "24". secondOptions holds only "00".
     */
    private ArrayList<String> minuteOptions = new ArrayList<>();
    private ArrayList<String> secondOptions = new ArrayList<>();
    /**
     * Appends without clearing, so it must run once; initView does that before initTimePicker.
     * This gives 25 hours (00–24) and 60 minutes (00–59).
     */
    private void initTimeOptions() {
        // Runs to 24 inclusive so that "24:00" can be picked as an end of day.
        for (int i = 0; i < 25; i++) {
            if (i<=9){
                hourOptions.add("0"+i);
            }else {
                hourOptions.add(String.valueOf(i));
            }
        }
        for (int i = 0; i < 60; i++) {
            if (i<=9){
                minuteOptions.add("0"+i);
            }else {
                minuteOptions.add(String.valueOf(i));
            }
        }
        // The only minute allowed with hour 24, which keeps 24:00 the latest selectable time.
        secondOptions.add("00");
    }
    // 当前正在编辑的是哪个字段
    private boolean selectingStart = true;
    //开始时间
    private String startTime = "";
    //结束时间
    private String endTime = "";
    /**
     * 时间滚轮控件
     */
    private void initTimePicker() {
        // One picker serves both fields. selectingStart, set by onClick just before show(),
        // decides which field a confirmed choice replaces.
        timePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if (TextUtils.isEmpty(hourOptions.get(options1)))
                    return;
                if (TextUtils.isEmpty(minuteOptions.get(options2)))
                    return;
                String time = "";
                // Hour index 24 pairs with the one-item secondOptions column, giving "24:00". Any
                // other hour gives "HH:mm", for example indexes 8 and 30 give "08:30".
                if (options1>=24) {
                    time = hourOptions.get(options1)+   ":" + secondOptions.get(options2);
                } else {
                    time = hourOptions.get(options1)+   ":" + minuteOptions.get(options2);
                }
                LoggerUtil.e("time--" + time);
                // Reads the other bound from the screen, so the new value is always compared
                // against what is currently shown.
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                // Both times are put on today's date, so the comparison uses only time of day.
                String todayTextDate = DateUtil.getStrNowYYYYMMDD2();
                if (selectingStart) {
                    //选择开始时间
                    String startDate = todayTextDate+" "+time + ":00";
                    String endDate = todayTextDate+" "+endTime + ":00";
                    // A start later than the shown end is rejected and nothing changes.
                    if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startDate) > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endDate)){
                        showToast("开始时间不能大于结束时间！");
                        return;
                    }else {
                        // Splits the gap in milliseconds into days, hours and minutes. For 08:00
                        // to 10:30 the gap is 9,000,000 ms, which gives 0 days, 2 hours and 30
                        // minutes, so the start is accepted. A gap of zero means the two times are
                        // equal.
                        long poor = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endDate) - DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startDate);
                        long day = poor / (1000 * 60 * 60 * 24);
                        long hour = (poor % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minute = (poor % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                        // Seconds are always ":00", so all three parts are zero only when the two
                        // times are equal.
                        if (day==0 && hour==0 && minute==0){
                            showToast("开始时间不能等于结束时间！");
                            return;
                        }else {
                            startTime=time;
                            tv_start_time.setText(startTime);
                        }
                    }
                } else {
                    // 选择结束时间
                    String startDate = todayTextDate+" "+startTime + ":00";
                    String endDate = todayTextDate+" "+time + ":00";
                    // Mirror of the start case: the end may not fall before the shown start, nor
                    // equal it.
                    if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endDate) < DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startDate)){
                        showToast("结束时间不能小于开始时间！");
                        return;
                    }else {
                        long poor = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",endDate) - DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",startDate);
                        long day = poor / (1000 * 60 * 60 * 24);
                        long hour = (poor % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long minute = (poor % (1000 * 60 * 60 * 24) % (1000 * 60 * 60) / (1000 * 60));
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                        if (day==0 && hour==0 && minute==0){
                            showToast("结束时间不能等于开始时间！");
                            return;
                        }else {
                            endTime=time;
                            tv_end_time.setText(endTime);
                        }
                    }
                }
                //重置页码
                pageIndex = 1;
                // Reached only after a valid start or end was written to its TextView, so the
                // refetch uses the new bound.
                getData();
            }
        })
        .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
            @Override
            public void onOptionsSelectChanged(int options1, int optionsopion2, int options3) {
                // Scrolling the hour column to 24 swaps the second column to the single "00" and
                // forces it to index 0. Leaving 24 restores the minutes and keeps the current
                // minute index.
                if (options1>=24){
                    timePicker.setNPicker(hourOptions, secondOptions, null);
                    timePicker.setSelectOptions(options1, 0, 0);
                }else {
                    timePicker.setNPicker(hourOptions, minuteOptions, null);
                    timePicker.setSelectOptions(options1, optionsopion2, 0);
                }
            }
        }).isCenterLabel(true)
                .setLabels("时","分","秒")
                .setSubmitColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.color_333333)).build();
        // The picker opens as two columns, hour and minute, starting at 00:00. The null third
        // column leaves the "秒" label unused.
        timePicker.setNPicker(hourOptions, minuteOptions, null);
        timePicker.setSelectOptions(0, 0, 0);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_add_or_edit_time_card_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra defaults to 0, the add mode. timeCardId stays null and is sent only in
        // edit mode.
        operationType=intent.getIntExtra("type",0);
        timeCardId = intent.getStringExtra("id");
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("新增");
        // The option lists must be filled before initTimePicker hands them to the picker.
        initTimeOptions();
        initTimePicker();
    }

    @Override
    public void initEvent(Context context) {

    }
    private AddOrEditTimeCardAdapter.ViewClickListener adapterClickListener;
    @OnClick({R.id.iv_left,R.id.ll_loop_time,R.id.rl_right,R.id.tv_start_time,R.id.tv_end_time,R.id.btn_next_step,R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_start_time:
                // The flag has to be set before show(), because the picker's confirm callback
                // reads it to choose which field to update.
                selectingStart = true;
                timePicker.show();
                break;
            case R.id.tv_end_time:
                selectingStart = false;
                timePicker.show();
                break;
            case R.id.ll_loop_time://循环时段
                showTipPopupWindow();
                break;
            case R.id.btn_pre_step://上一步
                finish();
                break;
            case R.id.btn_next_step://提交
                // Submit needs a non-empty name and at least one period in the adapter; otherwise
                // only a toast is shown.
                if (TextUtils.isEmpty(et_time_name.getText().toString().trim())) {
                    showToast("请输入时卡时段名称！");
                } else if (timeCardAdapter.dataLists.size() <= 0) {
                    showToast("循环时段不能为空！");
                } else {
                    saveTimeCard();
                }
                break;
        }
    }

    /**
     * 功    能:循环间隔下拉菜单
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow() {
        // Tapping the interval row again while the menu is open does nothing, which avoids
        // stacking popups.
        if (loopMenuPopup != null && loopMenuPopup.isShowing()) {
            return;
        }

        // PopupWindow浮层布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popuw_time_card_menu_down, null);

        // 初始化RecyclerView
        RecyclerView recyclerView = popupView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 设置适配器
        TimeCardTabAdapter adapter = new TimeCardTabAdapter(this,loopIntervalOptions,loopInterval-> {
            onLoopIntervalSelected(loopInterval);
        },getResources().getColor(R.color.color_333333));
        recyclerView.setAdapter(adapter);

        // 创建悬浮窗
        loopMenuPopup = new PopupWindow(
                popupView,
                ll_loop_time.getWidth(),  // 宽度与输入框对齐
                ViewGroup.LayoutParams.WRAP_CONTENT,
                false  // 不获取焦点
        );
        // A background drawable is set together with setOutsideTouchable so that a touch outside
        // the menu can dismiss it. Focus stays off, so the window behind keeps handling input.
        loopMenuPopup.setBackgroundDrawable(new ColorDrawable()); // 透明背景
        loopMenuPopup.setOutsideTouchable(true); // 外部可点击
        loopMenuPopup.setTouchable(true);
        loopMenuPopup.setFocusable(false);
        // 获取输入框在屏幕上的位置
        int[] location = new int[2];
        ll_loop_time.getLocationOnScreen(location);
        // 在输入框下方显示
        loopMenuPopup.showAsDropDown(ll_loop_time);
    }

    /**
     * Shows the chosen interval, regenerates the periods with it, and closes the menu.
     */
    private void onLoopIntervalSelected(String loopInterval) {
        if (loopIntervalOptions!=null && loopIntervalOptions.size()>0){
            tv_loop_time.setText(loopInterval);
            //重置页码
            pageIndex = 1;
            getData();
        }
        // Checks isShowing so that an already closed menu is not dismissed twice.
        if (loopMenuPopup != null && loopMenuPopup.isShowing()) {
            loopMenuPopup.dismiss();
        }
    }
}
