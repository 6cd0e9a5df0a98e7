/*
 * Creates, edits or shows one alarm-handler record: handler users, an optional start and end time,
 * and one or more alarm areas. initView reads the mode and ids from the intent, locks rows to
 * match the mode and builds the shared time picker, and initData loads the existing record in edit
 * and view modes. Handlers come back from the person picker as an EventBus SELECTOK event, areas
 * come back through onActivityResult from the area chooser, and times go through handleTimeSelect,
 * which checks them against each other. submit collects the fields, calls the bind or update
 * endpoint for the mode, posts PRE_REFRESH and closes.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerDetailBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddOrEditAlarmHandlerActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_handle_object)
    public RelativeLayout rl_handle_object;
    @BindView(R.id.tv_handler_person)
    public TextView tv_handler_person;
    @BindView(R.id.tv_handle_object)
    public TextView tv_handle_object;
    @BindView(R.id.rl_start_time)
    public RelativeLayout rl_start_time;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_end_time)
    public RelativeLayout rl_end_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.rl_handle_department)
    public RelativeLayout rl_handle_department;
    @BindView(R.id.tv_handler_area)
    public TextView tv_handler_area;
    @BindView(R.id.tv_handle_department)
    public TextView tv_handle_department;
    @BindView(R.id.btn_pre_step)
    public TextView btn_pre_step;
    @BindView(R.id.btn_next_step)
    public TextView btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;


    /**
     * Request code for the area chooser; onActivityResult uses it to match the returned ids and
     * names to that screen.
     */
    private final static int REQUEST_AREA = 1;
    /**
     * Reused holder: initView stores the launching intent here, and opening the area chooser later
     * overwrites it with a new one.
     */
    private Intent intent;

    // 刷新标识
    public final static String PRE_REFRESH = "pre_refresh";
    /**
     * Action that selectOk waits for to read a list of chosen people from the event data.
     */
    public final static String SELECTOK = "selectok";

    // 0-新增 1-编辑 2-查看
    public int type;

    // 唯一id
    public String id;

    // 接口中的user_id
    public String userId;

    public String startTime = "";//开始时间
    public String endTime = "";//结束时间

    /**
     * Set to true after handleTimeSelect accepts a value and writes it to one of the time fields.
     */
    public boolean timeSelected; //是否选择时间

    /**
     * Rebuilt in getData so the area names from the server can be joined with commas.
     */
    private StringBuffer areaNameBuilder;//存放所有区域name
    private String areaNames;//区域名

    /**
     * Starts as today's date, but showTimePicker replaces it with a full "yyyy-MM-dd HH:mm:ss"
     * string before each use.
     */
    public String timePickerDate = DateUtil.date2String(new Date(),"yyyy-MM-dd");//默认时间
    private TimePickerView pickerView;

    /**
     * True while the start-time field is being picked (showTimePicker(true) from the start row)
     * and false for the end-time field; handleTimeSelect uses it to pick the check to run and the
     * field to write.
     */
    public boolean endTimeMode;

    private ArrayList<String> areaIds;
    /**
     * In add mode the whole list is submitted; in the other modes only its first id is sent.
     */
    public ArrayList<String> handlerUserIds;
    public String handlerNames;

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_left, R.id.rl_handle_object, R.id.rl_start_time, R.id.rl_end_time, R.id.rl_handle_department,
            R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        // The previous-step button and the back arrow both just close the screen without saving.
        switch (view.getId()) {
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_next_step:
                // Saving needs at least one handler and at least one area; time fields may stay
                // empty.
                if (handlerUserIds==null||handlerUserIds.size()<=0){
                    showToast("报警处理人不能为空！");
                    return;
                }
                if (areaIds==null||areaIds.size()<=0){
                    showToast("处理报警区域不能为空！");
                    return;
                }
                submit();
                break;
            case R.id.rl_handle_object:
                // Not started for a result: the chosen people come back through selectOk as a
                // SELECTOK event.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            case R.id.rl_handle_department:
                intent = new Intent(this, ChooseAlarmHandlerAreaActivity.class);
                intent.putExtra("type",0);
                // The current ids and names are passed on so the chooser can start from the
                // present selection; they are left out when nothing is chosen yet.
                if (areaIds!=null&&areaIds.size()>0){
                    intent.putExtra("ids",areaIds);
                }
                if (!TextUtils.isEmpty(areaNames)){
                    intent.putExtra("names",areaNames);
                }
                intent.putExtra("isRequired",true);
                startActivityForResult(intent,REQUEST_AREA);
                break;
            case R.id.rl_start_time:
                showTimePicker(true);
                break;
            case R.id.rl_end_time:
                showTimePicker(false);
                break;
        }
    }

    @Override
    public void initData(Context mContext) {
        // Only edit and view modes load an existing record, so this depends on type already being
        // read from the intent in initView.
        presenter = new BasePresenter<>(this, this, "user_baseAddress");
        if (type != 0) {
            getData();
        }
    }

    /**
     * 获取详细信息
     */
    private void getData(){
        // Looks the record up by the user_id from the intent; if that is empty it uses the saved
        // login user_id instead.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(userId)){
            hashMap.put("user_id",userId);
        } else {
            hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        }
        presenter.getData(presenter.dataManager.getAlarmHandlerAreaDetail(hashMap), new BaseDataBridge<AlarmHandlerDetailBean>() {
            @Override
            public void onSuccess(AlarmHandlerDetailBean data) {
                if (data != null && data.getData() != null) {
                    //区域
                    if (data.getData().getArea() != null && data.getData().getArea().size() > 0) {
                        // The area fields are only replaced when the response has at least one
                        // area; otherwise any earlier selection stays.
                        if (areaIds == null) {
                            areaIds = new ArrayList<>();
                        } else {
                            areaIds.clear();
                        }

                        areaNameBuilder = new StringBuffer();//区域名

                        for (int i = 0; i < data.getData().getArea().size(); i++) {
                            areaIds.add(data.getData().getArea().get(i).getId());
                            areaNameBuilder.append(data.getData().getArea().get(i).getName()).append(",");
                        }
                        // Removes the trailing comma, so names A and B give "A,B," and then "A,B".
                        if (!TextUtils.isEmpty(areaNameBuilder)) {
                            areaNames = areaNameBuilder.delete(areaNameBuilder.length() - 1, areaNameBuilder.length()).toString();
                        }
                    }
                    //处理人
                    if (handlerUserIds == null) {
                        handlerUserIds = new ArrayList<>();
                    } else {
                        handlerUserIds.clear();
                    }
                    if (!TextUtils.isEmpty(data.getData().getUser_id())) {
                        handlerUserIds.add(data.getData().getUser_id());
                    }
                    //处理人姓名
                    if (!TextUtils.isEmpty(data.getData().getName())){
                        tv_handle_object.setText(data.getData().getName());
                    }
                    //起始时间
                    startTime = data.getData().getStart_time();
                    //结束时间
                    endTime = data.getData().getEnd_time();
                    // In view mode an empty time shows the crossbar string so the row is not
                    // blank; in edit mode it stays empty and keeps its hint.
                    if (!TextUtils.isEmpty(startTime)){
                        tv_start_time.setText(startTime);
                    } else {
                        if (type == 2) {
                            tv_start_time.setText(getString(R.string.short_crossbar));
                        }
                    }
                    if (!TextUtils.isEmpty(endTime)){
                        tv_end_time.setText(endTime);
                    } else {
                        if (type == 2) {
                            tv_end_time.setText(getString(R.string.short_crossbar));
                        }
                    }
                    //区域
                    if (!TextUtils.isEmpty(areaNames)){
                        tv_handle_department.setText(areaNames);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * Called with the wheel's value; the value becomes "yyyy-MM-dd HH:mm", and ":00" is added
     * before parsing with the seconds pattern used by DateUtil.
     */
    private void handleTimeSelect(Date date, View view) {
        String time;
        Log.i("pvTime", "onTimeSelect");
        time = DateUtil.date2String(date,"yyyy-MM-dd HH:mm");
        LogUtils.e("pvTime time :" + time);
        String start2=tv_start_time.getText().toString().trim();
        String end2=tv_end_time.getText().toString().trim();
        long stringTimestamp;
        long stringTimestamp2;
        // End-time pick with a start already set: the new value must be strictly later than the
        // start.
        if (!TextUtils.isEmpty(start2) && !endTimeMode) {
            String startFull=start2+":00";//将开始时间的分秒补0
            String selectedFull=time+":00";
            stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startFull);
            stringTimestamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedFull);
            if (stringTimestamp2<stringTimestamp){
                showToast("结束时间不能小于开始时间！");
                return;
            }
            //获取两个时间的时间差
            long l = stringTimestamp2 - stringTimestamp;
            // Splits the gap into days, hours and minutes; for example 90,060,000 ms gives day 1,
            // hour 25 - 24 = 1, minute 1501 - 1440 - 60 = 1. All three are zero only when the gap
            // is under a minute, which at minute precision means equal times.
            long day = l / (24 * 60 * 60 * 1000);//天数
            long hour = (l / (60 * 60 * 1000) - day * 24);//小时
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);//分钟
            LogUtil.e("TAG:getDatePoor"+ day + "天" + hour + "小时" + min  + "分钟");
            if (day==0 && hour==0 && min==0){
                showToast("结束时间不能等于开始时间！");
                return;
            }
        }
        // Start-time pick with both fields set: the new start must be strictly earlier than the
        // current end; with no end set any start is accepted.
        if (!TextUtils.isEmpty(start2)&&!TextUtils.isEmpty(end2)&&endTimeMode) {
            String selectedFull=time+":00";//将开始时间分秒补0
            String endFull=end2+":00";//将结束时间的分秒补0
            stringTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedFull);
            stringTimestamp2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endFull);
            if (stringTimestamp>stringTimestamp2){
                showToast("开始时间不能大于结束时间！");
                return;
            }
            //获取两个时间的时间差
            long l = stringTimestamp2 - stringTimestamp;
            long day = l / (24 * 60 * 60 * 1000);//天数
            long hour = (l / (60 * 60 * 1000) - day * 24);//小时
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);//分钟
            LogUtil.e("TAG:getDatePoor"+ day + "天" + hour + "小时" + min  + "分钟");
            if (day==0 && hour==0 && min==0){
                showToast("开始时间不能等于结束时间！");
                return;
            }
        }
        // Reached only if the checks above passed; endTimeMode true writes the start field, false
        // writes the end field.
        if (endTimeMode) {
            tv_start_time.setText(time);
        } else {
            tv_end_time.setText(time);
        }
        timeSelected=true;

    }

    /**
     * 选择时间滚轮确定
     */
    private void onPickerConfirm(View v) {
        // returnData reports the wheel's current value, and dismiss then closes the picker; cancel
        // only closes it, so the fields stay unchanged.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 选择时间滚轮取消
     */
    private void onPickerCancel(View v) {
        pickerView.dismiss();
    }

    /**
     * Works on a new map, so each key is present only if its value is non-empty at this point.
     */
    private void submit(){
        HashMap<String, Object> params = new HashMap<>();
        //报警处理人
        if (type == 0) { // 新增
            if (handlerUserIds!=null&&handlerUserIds.size()>0){
                params.put("user_ids",handlerUserIds);
            } else {
                params.remove("user_ids");
            }

        } else { // 编辑
            if (handlerUserIds!=null&&handlerUserIds.size()>0){
                params.put("user_id",handlerUserIds.get(0));
            } else {
                params.remove("user_id");
            }
        }
        //开始时间
        startTime = tv_start_time.getText().toString().trim();
        if (!TextUtils.isEmpty(startTime)){
            params.put("start_time",startTime);
        } else {
            params.remove("start_time");
        }
        //结束时间
        endTime = tv_end_time.getText().toString().trim();
        if (!TextUtils.isEmpty(endTime)){
            params.put("end_time",endTime);
        } else {
            params.remove("end_time");
        }
        //区域
        if (areaIds!=null&&areaIds.size()>0){
            params.put("area_ids",areaIds);
        } else {
            params.remove("area_ids");
        }
        //企业id
        params.put("company_id", SpUtils.getString(this, "company_id", ""));

        // Mode picks the endpoint: type 0 binds a new handler, any other type updates one.
        presenter.getData(type == 0 ?presenter.dataManager.bindAlarmHandlerArea(params):
                presenter.dataManager.updateAlarmHandlerArea(params), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean data) {
                showToast(type == 0? "新增成功！":"编辑成功！");

                // 刷新上一页
                EventBus.getDefault().post(new BundleMessageEvent("", PRE_REFRESH));

                finish();
            }
            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 自定义时间选择器样式布局
     */
    private void setupPickerLayout(View view) {
        // The custom layout is expected to contain views with these ids; they replace the picker's
        // own confirm and cancel handling.
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = view.findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(v -> onPickerConfirm(v));
        tvCancel.setOnClickListener(v -> onPickerCancel(v));
    }

    /**
     * 选择时间
     * @param flag 是否选择开始时间
     */
    private void showTimePicker(boolean flag) {
        // The wheel opens on the field's current value with ":00" added; an empty start uses
        // DateUtil.getDateOfPlusOrMinus with offset -7, and an empty end uses offset 0, each
        // followed by midnight.
        endTimeMode=flag;
        if (endTimeMode) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                timePickerDate = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                timePickerDate = tv_start_time.getText().toString().trim() + ":00";
            }
        } else {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                timePickerDate = DateUtil.getDateOfPlusOrMinus(new Date(),0) + " 00:00:00";
            } else {
                timePickerDate = tv_end_time.getText().toString().trim() + ":00";
            }
        }
        Calendar calendar = Calendar.getInstance();
        // The string is parsed with the seconds pattern, which is why every branch above yields a
        // value ending in seconds.
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", timePickerDate)));
        // pickerView must already exist, so initPickerView has to run before any time row is
        // clicked; initView does this as its last step.
        pickerView.setDate(calendar);
        pickerView.show();
    }

    //初始化时间选择器
    public void initPickerView() {
        // 起始时间
        Calendar startTime = Calendar.getInstance();
        // The range runs from 1 January 1970 up to the same day 100 years from now; set changes
        // only the date, so the current time of day stays.
        int year = startTime.get(Calendar.YEAR);
        startTime.set(1970, 0, 1);

        // 结束时间
        Calendar endTime = Calendar.getInstance();
        endTime.add(Calendar.DAY_OF_YEAR, 0);
        endTime.set(Calendar.YEAR, year + 100);

        // One picker serves both time fields; its select callback sends every confirmed value to
        // handleTimeSelect, which reads endTimeMode to decide which field it belongs to.
        pickerView = new TimePickerBuilder(this, ((date, v) -> {
            handleTimeSelect(date, v);
        }))
                .setRangDate(startTime,endTime)
                .setDate(endTime)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> {
                    setupPickerLayout(view);
                }).build();

        // Bottom-sheet styling is applied only if the picker exposes a dialog and that dialog has
        // a window.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            pickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim); //修改底部弹出样式
                dialogWindow.setGravity(Gravity.BOTTOM);  //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void initView(View mPopupView) {
        setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        // Kept in the intent field; the mode, record id and user id all come from it.
        intent = getIntent();
        //type 0-新增 1-编辑 2-查看
        type = intent.getIntExtra("type",0);
        id = intent.getStringExtra("id");
        userId = intent.getStringExtra("user_id");
        // Add and edit modes mark both required rows with a red asterisk; edit also locks the
        // handler row, and view mode locks every row and hides the bottom buttons.
        if (type == 0){
            tvTitle.setText("新增报警处理人");
            tv_handler_person.setText(Html.fromHtml("<font color=\"#E02020\">*</font>报警处理人："));
            tv_handler_area.setText(Html.fromHtml("<font color=\"#E02020\">*</font>处理报警区域："));
        } else if (type == 1) {
            tvTitle.setText("编辑报警处理人");
            tv_handler_person.setText(Html.fromHtml("<font color=\"#E02020\">*</font>报警处理人："));
            tv_handler_area.setText(Html.fromHtml("<font color=\"#E02020\">*</font>处理报警区域："));
            rl_handle_object.setEnabled(false);
            tv_handle_object.setHint("");
            tv_handle_object.setCompoundDrawables(null,null,null,null);
        } else { //查看
            tvTitle.setText("查看报警处理人");
            tv_handle_object.setCompoundDrawables(null,null,null,null);
            tv_start_time.setCompoundDrawables(null,null,null,null);
            tv_end_time.setCompoundDrawables(null,null,null,null);
            tv_handle_department.setCompoundDrawables(null,null,null,null);
            ll_next_step.setVisibility(View.GONE);
            rl_handle_object.setEnabled(false);
            tv_handle_object.setHint("");
            rl_start_time.setEnabled(false);
            tv_start_time.setHint("");
            rl_end_time.setEnabled(false);
            tv_end_time.setHint("");
            rl_handle_department.setEnabled(false);
            tv_handle_department.setHint("");
        }
        // Built after the mode is applied, so the picker exists before any time row can be used.
        initPickerView();
    }

    @Override
    public void initEvent(Context mContext) { }

    @Override
    public int bindLayout() {
        return R.layout.activity_arr_or_edit_alarm_handler_asbm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled; any other result leaves the current areas and text
        // unchanged.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_AREA:
                    //区域id
                    areaIds = data.getStringArrayListExtra("ids");
                    areaNames = data.getStringExtra("names");
                    if (!TextUtils.isEmpty(areaNames)){
                        tv_handle_department.setText(areaNames);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * 事件总线接收,选择成员结果Ok
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // The event data is cast to the person list without a check, so a SELECTOK event must
        // carry that list type.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> selectPersonList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            StringBuilder personSelect = new StringBuilder();

            // 处理人集合
            if (selectPersonList != null && selectPersonList.size() > 0) {
                if (handlerUserIds == null) {
                    handlerUserIds = new ArrayList<>();
                } else {
                    handlerUserIds.clear();
                }
                for (int i = 0; i < selectPersonList.size(); i++) {
                    personSelect.append(selectPersonList.get(i).getName()).append("、");
                    handlerUserIds.add(selectPersonList.get(i).getId());
                }
            }

            // 显示文本
            if (!TextUtils.isEmpty(personSelect)) {
                handlerNames = personSelect.substring(0, personSelect.lastIndexOf("、"));
                tv_handle_object.setText(handlerNames);
            } else {
                // An empty or null selection clears the handler ids and the shown text, so
                // btn_next_step will then reject the form.
                if (handlerUserIds == null) {
                    handlerUserIds = new ArrayList<>();
                } else {
                    handlerUserIds.clear();
                }
                handlerNames = "";
                tv_handle_object.setText(handlerNames);
            }
        }
    }
}
