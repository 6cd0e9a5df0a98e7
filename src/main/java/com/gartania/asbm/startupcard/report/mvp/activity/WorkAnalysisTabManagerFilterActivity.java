/*
 * Lets the user edit a set of filter values and hand them back to the caller: a work type, three
 * status choices, a person, a name and two date ranges. initView reads the current values from the
 * launching intent's extras, looks up views with findView, reflects the values in the work type
 * grid and radio groups through init, and builds the one shared date picker. initData fills the
 * two date ranges from the same values. Clicks go through onClick: the four date texts open the
 * picker with pickerMode set, onTimeSelected checks each range and writes the picked day, reset
 * clears every control, and confirm reads the controls back into the fields and finishes with
 * result code 2. The person is chosen in another screen and arrives through the
 * selectEducationPerson event handler.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业分析筛选页面
 */

public class WorkAnalysisTabManagerFilterActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Views bound by the annotation library from the layout named in bindLayout; every other view
     * is looked up by hand in findView.
     */
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.ll_work_num)
    public LinearLayout ll_work_num;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.et_work_num)
    public EditText et_work_num;
    @BindView(R.id.view_work_num)
    public View view_work_num;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    private TextView dialogResetView;
    private TextView dialogSureView;
    private RecyclerView workTypeRecycler;
    /**
     * Rows of the work type grid, built once by setupWorkTypeList; the first row is the "不限"
     * option with an empty id, and the rows' checked flags, not workType, decide what confirm
     * sends.
     */
    private ArrayList<RectificationBean> workTypeItems=new ArrayList<>();
    public WorkTypeAdapter workTypeAdapter;
    /**
     * Id of the chosen work type, where empty means no restriction and matches the first grid row;
     * read from the intent in initView and rewritten on reset and confirm.
     */
    private String workType="";
    private Intent intent;
    private LinearLayout editPersonLayout;
    /**
     * Filter codes exchanged with the caller as strings: signStatus "0" or "1" selects the second
     * or third state radio, analysisType "1" or "2" the second or third void radio, and empty or
     * any other non-null value selects the first radio.
     */
    private String signStatus="";
    private String analysisType="";
    /**
     * creatorId is set only from the person event and cleared on reset; creatorName is shown in
     * editPersonText and read back from that text on confirm.
     */
    private String creatorId = "";
    private String creatorName = "";
    private TextView editPersonText; //选择填报人文本
    private MultiLineRadioGroup stateGroup, interruptStateGroup, voidStateGroup;
    private RadioButton stateAllRadio, stateOngoingRadio, stateDoneRadio, interruptAllRadio;
    private RadioButton interruptYesRadio, interruptNoRadio, voidAllRadio, voidYesRadio, voidNoRadio;
    /**
     * isDefault maps to the interrupt radios in reverse order: "1" checks the second radio and "0"
     * the third.
     */
    private String isDefault = "";
    //时间选择器
    private String updateStartTime="";  //修改开始时间
    private String updateEndTime="";    //修改结束时间
    private String startTime="";    //开始时间
    private String endTime="";    //结束时间
    private TextView startTimeText, endTimeText, changeStartTimeText, changeEndTimeText;   //开始结束时间文本
    // 0 工作开始日期， 1 工作结束日期， 2 修改开始日期， 3 修改结束日期
    public int pickerMode;
    /**
     * Range bounds rebuilt on every tap of a date text and passed to the picker before it opens;
     * this class reads them nowhere else.
     */
    public Calendar rangeStart;
    public Calendar currentCalendar;
    public int currentYear;
    public Calendar rangeEnd;
    private TimePickerView timePicker;
    /**
     * Date the picker opens on; each showTimePicker call from onClick replaces it with a full
     * "yyyy-MM-dd HH:mm:ss" value before it is parsed.
     */
    public String pickerValue = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    //名称
    public String workName;
    private ArrayList<RectificationBean> unusedItems = new ArrayList<>();
    public WorkTypeAdapter unusedAdapter;

    //加载工作类型(作业票类型)
    private void setupWorkTypeList() {
        // Runs at most once per list: once rows exist, the grid already has its adapter and
        // decoration, so a second call must not add another "不限" row or a second item decoration.
        if (workTypeItems != null && workTypeItems.size()>0){
            return;
        }
        // Types come from Constants.workTypeList when it has entries, otherwise from the list
        // cached by SpUtils under the work ticket type key; both branches build the same rows and
        // skip any type whose id is "11".
        if (Constants.workTypeList.size()>0){
            RectificationBean b2=new RectificationBean();
            b2.setId("");
            b2.setType("不限");
            // equals keeps a row checked only when its id matches workType exactly; without a
            // work_type extra, workType is null, equals(null) is false, and no row starts checked.
            b2.setChecked(b2.getId().equals(workType));
            workTypeItems.add(b2);
            for (int i=0;i<Constants.workTypeList.size();i++){
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean b = new RectificationBean();
                    b.setId(Constants.workTypeList.get(i).getId());
                    b.setType(Constants.workTypeList.get(i).getType());
                    b.setChecked(b.getId().equals(workType));
                    workTypeItems.add(b);
                }
            }
        }else {
            List<RectificationBean> workList=SpUtils.getDataList(this,"VELDELIA_WORK_TICKET_TYPE",RectificationBean.class);
            RectificationBean b2=new RectificationBean();
            b2.setId("");
            b2.setType("不限");
            b2.setChecked(b2.getId().equals(workType));
            workTypeItems.add(b2);
            for (int i=0;i<workList.size();i++){
                if (!"11".equals(workList.get(i).getId())) {
                    RectificationBean b = new RectificationBean();
                    b.setId(workList.get(i).getId());
                    b.setType(workList.get(i).getType());
                    b.setChecked(b.getId().equals(workType));
                    workTypeItems.add(b);
                }
            }
        }


        // Three columns with 12 dp and 10 dp white gaps, converted to pixels by
        // DisplayUtil.dip2px.
        workTypeRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        workTypeRecycler.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The item click callback does nothing here; confirm reads the rows' checked flags
        // instead, so a selection change has to reach those flags inside the adapter.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, workTypeItems, new WorkTypeAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos, View type) {
            }
        });
        workTypeRecycler.setAdapter(workTypeAdapter);

        workTypeRecycler.setFocusableInTouchMode(true);

    }
    //    time
    private void onTimeSelected(Date date, View v) {
        // Called with the day picked in the shared picker, and pickerMode says which of the four
        // texts it belongs to. The day is written only if its pair stays ordered: an end before
        // the start, or a start after the end, shows a toast and returns with the text unchanged.
        // Equal days pass.
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        // These locals shadow the startTime and endTime fields, so checking a pick never changes
        // what confirm sends; they hold the pair's shown texts, or stay empty for any other
        // pickerMode.
        String startTime = "";
        String endTime = "";
        if (pickerMode==0 || pickerMode==1){
            startTime = startTimeText.getText().toString().trim();
            endTime = endTimeText.getText().toString().trim();
        }else if (pickerMode==2 || pickerMode==3){
            startTime = changeStartTimeText.getText().toString().trim();
            endTime = changeEndTimeText.getText().toString().trim();
        }

        if (!TextUtils.isEmpty(startTime)) {
            // End pick: compares midnight of the shown start with midnight of the picked day.
            if (pickerMode == 1 || pickerMode == 3) {
                //继续判断结束时间
                if (!TextUtils.isEmpty(startTime)) {
                    startTime += " 00:00:00";
                    endTime = time + " 00:00:00";
                    long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                    long endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                    if (endTimestamp < startTimestamp) {
                        showToast("结束时间不能小于开始时间！");
                        return;
                    }
                    // The split into days, hours and minutes is only logged. With both values at
                    // midnight, a three-day gap gives a diff of 259,200,000 ms, so days is 3,
                    // hours 0 and minutes 0.
                    long diff = endTimestamp - startTimestamp;
                    long days = diff / (1000 * 60 * 60 * 24);
                    long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                    LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
                }
            }
        }
        // A new start date is checked whenever an end date is already shown; otherwise it is
        // taken as picked.
        if (!TextUtils.isEmpty(endTime)) {
            // Start pick against a shown end; endTime is still the raw shown text here, because
            // the block above only rewrites it for modes 1 and 3.
            if (pickerMode == 0 || pickerMode == 2) {
                startTime = time + " 00:00:00";
                endTime += " 00:00:00";
                long startTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                long endTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                if (startTimestamp > endTimestamp) {
                    showToast("开始时间不能大于结束时间！");
                    return;
                }
                long diff = endTimestamp - startTimestamp;
                long days = diff / (1000 * 60 * 60 * 24);
                long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60)) / (1000 * 60);
                LogUtil.e("TAG:getDatePoor" + days + "天" + hours + "小时" + minutes + "分钟");
            }
        }
        // Reached only when the checks passed or did not apply, so the first date picked in an
        // empty pair is always accepted.
        if (pickerMode == 0) {
            startTimeText.setText(time);
        } else if (pickerMode == 1) {
            endTimeText.setText(time);
        } else if (pickerMode == 2) {
            changeStartTimeText.setText(time);
        } else if (pickerMode == 3) {
            changeEndTimeText.setText(time);
        }
    }

    /**
     * Confirm hands the picked date back with returnData before closing; cancel in onPickerCancel
     * only closes, so no text changes.
     */
    private void onPickerConfirm(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onPickerCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Called with the root of the custom layout passed to setLayoutRes in initPickerView, so the
     * buttons are looked up inside that layout rather than the activity's.
     */
    private void bindPickerLayout(View v) {
        //设置属性
        TextView mTv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView mTv_commit = (TextView) v.findViewById(R.id.tv_confirm);
        mTv_commit.setOnClickListener(v1 -> {
            onPickerConfirm(v1);       //确认并关闭选择器对话框
        });
        mTv_cancel.setOnClickListener(v1 -> {
            onPickerCancel(v1);           //关闭选择器对话框
        });
    }

    /**
     * Stores mode before showing, so the later onTimeSelected call knows which text to fill. The
     * picker opens on the text's current day; when the text is empty it opens on
     * DateUtil.getDateOfPlusOrMinus for now with offset 0, or -7 for the change start date. "
     * 00:00:00" is appended so the value parses with the full date-time pattern.
     */
    private void showTimePicker(int mode ) {
        pickerMode = mode;
//        此处定义开始时间
        if (mode == 0) {
            if (TextUtils.isEmpty(startTimeText.getText().toString().trim())) {
                pickerValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                pickerValue = startTimeText.getText().toString().trim() + " 00:00:00";
            }
        } else if (mode == 1) {
            if (TextUtils.isEmpty(endTimeText.getText().toString().trim())) {
                pickerValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                pickerValue = endTimeText.getText().toString().trim() + " 00:00:00";
            }
        } else if (mode == 2) {
            if (TextUtils.isEmpty(changeStartTimeText.getText().toString().trim())) {
                pickerValue = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                pickerValue = changeStartTimeText.getText().toString().trim() + " 00:00:00";
            }
        } else if (mode == 3) {
            if (TextUtils.isEmpty(changeEndTimeText.getText().toString().trim())) {
                pickerValue = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                pickerValue = changeEndTimeText.getText().toString().trim() + " 00:00:00";
            }
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerValue)));
        // setDate runs on every show because the picker is shared, so the wheels never keep a day
        // picked for another text.
        timePicker.setDate(calendar);//此处定义时间
        timePicker.show();
    }

    /**
     * Looks up the views that are not bound by annotation; it must run before init, initData and
     * any click handler, since they all use these fields without null checks.
     */
    public void findView(){
        dialogResetView = findViewById(R.id.tv_dialog_reset);
        editPersonLayout = findViewById(R.id.ll_edit_person);
        editPersonText = findViewById(R.id.tv_edit_person);

        startTimeText=findViewById(R.id.tv_start_time);
        endTimeText=findViewById(R.id.tv_end_time);
        changeStartTimeText=findViewById(R.id.tv_change_start_time);
        changeEndTimeText = findViewById(R.id.tv_change_end_time);
        editPersonView = findViewById(R.id.view_edit_person);

        dialogSureView = findViewById(R.id.tv_dialog_sure);

        workTypeRecycler=findViewById(R.id.rv_check_card_type);
        stateGroup = findViewById(R.id.radioGroup_state);
        stateAllRadio = findViewById(R.id.radio_state_0);
        stateOngoingRadio = findViewById(R.id.radio_state_1);
        stateDoneRadio = findViewById(R.id.radio_state_2);
        voidStateGroup = findViewById(R.id.radioGroup_void_state);
        voidAllRadio = findViewById(R.id.radio_void_state_0);
        voidYesRadio = findViewById(R.id.radio_void_state_1);
        voidNoRadio = findViewById(R.id.radio_void_state_2);
        interruptStateGroup = findViewById(R.id.radioGroup_Work_Interrupt_state);
        interruptAllRadio = findViewById(R.id.radio_work_interrupt_state_0);
        interruptYesRadio = findViewById(R.id.radio_work_interrupt_state_1);
        interruptNoRadio = findViewById(R.id.radio_work_interrupt_state_2);

    }

    /**
     * Copies the values read from the intent into the controls, mapping codes as confirm does in
     * reverse, so confirming without changes returns the same codes. The switches need non-null
     * sign_status, analysis_type and is_default extras, because switching on a null String throws
     * NullPointerException.
     */
    public void init(){
        setupWorkTypeList();
        switch (signStatus) {
            case "0":
                stateOngoingRadio.setChecked(true);
                break;
            case "1":
                stateDoneRadio.setChecked(true);
                break;
            default:
                stateAllRadio.setChecked(true);
        }

        switch (analysisType) {
            case "1":
                voidYesRadio.setChecked(true);
                break;
            case "2":
                voidNoRadio.setChecked(true);
                break;
            default:
                voidAllRadio.setChecked(true);
        }

        switch (isDefault) {
            case "0":
                interruptNoRadio.setChecked(true);
                break;
            case "1":
                interruptYesRadio.setChecked(true);
                break;
            default:
                interruptAllRadio.setChecked(true);
        }

        // Empty values leave the texts as the layout defines them.
        if (!TextUtils.isEmpty(creatorName)){
            editPersonText.setText(creatorName);
        }
        if (!TextUtils.isEmpty(workName)){
            et_work_num.setText(workName);
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_work_analysis_tab_manager_filter_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01, true);
        tv_title.setText("筛选");
        // Order matters here: the extras fill the fields first, findView then assigns the views,
        // init puts the values into them, and initPickerView builds the picker that the date texts
        // open.
        intent=getIntent();
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        // getStringExtra returns null for any extra the caller did not send.
        workType=intent.getStringExtra("work_type");
        signStatus = intent.getStringExtra("sign_status");
        analysisType = intent.getStringExtra("analysis_type");
        creatorId = intent.getStringExtra("creator_id");
        creatorName = intent.getStringExtra("creator_name");
        isDefault = intent.getStringExtra("is_default");
        updateStartTime = intent.getStringExtra("update_start_time");
        updateEndTime = intent.getStringExtra("update_end_time");
        startTime=intent.getStringExtra("start_time");
        endTime=intent.getStringExtra("end_time");
        workName = intent.getStringExtra("name");
        findView();
        init();
        initPickerView();
    }

    @Override
    public void initData(Context context) {
        // A date range is shown only as a whole: if either end is missing, both texts are cleared,
        // which matches how confirm sends both ends or neither.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
            startTimeText.setText(startTime);
            endTimeText.setText(endTime);
        }else {
            startTimeText.setText("");
            endTimeText.setText("");
        }
        if (!TextUtils.isEmpty(updateStartTime) && !TextUtils.isEmpty(updateEndTime)){
            changeStartTimeText.setText(updateStartTime);
            changeEndTimeText.setText(updateEndTime);
        }else {
            changeStartTimeText.setText("");
            changeEndTimeText.setText("");
        }
    }

    @Override
    public void initEvent(Context context) {

    }
    /**
     * Builds the one picker shared by all four date texts. Calendar.set(1970, 0, 1) means the
     * first of January, since months count from 0, and keeps the current time of day; adding 0
     * days leaves endDate at now. onClick replaces this range before each show.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        //正负表示向后向前
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        //时间选择器构造器
        TimePickerBuilder mTimePickerBuilder = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelected(date, v);
        });

        //时间选择器配置
        mTimePickerBuilder
                .setRangDate(startDate, endDate)//设置时间范围
                .setDate(endDate)//默认返回
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    //cancel
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2f)                                 //设置间距倍数
                .isAlphaGradient(true)                                        //显示渐变
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> bindPickerLayout(view));        //绑定自定义布局layout

        //时间选择器
        timePicker = mTimePickerBuilder.build();

        //弹窗拉伸至满屏并外动画布局文件
        Dialog dialog = timePicker.getDialog();

        // When the picker has a dialog, its container is stretched to full width at the bottom
        // with no margins or padding, and the window slides in with a 0.3 dim.
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;

            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = dialog.getWindow();

            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);                        //改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);                                        //设置灰度
            }
        }
    }


    private View editPersonView;   //edit_person_view

    /**
     * Only calls super: the person picked in SelectCompanyHeaderActivity is applied through
     * selectEducationPerson, not through an activity result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    @OnClick({2131297632, 2131297796, 2131302296, 2131301063, 2131300604, 2131300597, 2131298299, 2131300927,
            2131300930})
    @Override
    public void onClick(View view) {
        // Ids that match no case fall through to the empty default and do nothing.
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
            case R.id.ll_edit_person:
                //选择填报人
                intent = new Intent(this, SelectCompanyHeaderActivity.class);
                intent.putExtra("type", 0);
                startActivity(intent);
                break;
            case R.id.radio_state_0:
                stateAllRadio.setChecked(true);
                break;
            case R.id.radio_state_1:
                stateOngoingRadio.setChecked(true);
                break;
            case R.id.radio_state_2:
                stateDoneRadio.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_0:
                interruptAllRadio.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_1:
                interruptYesRadio.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_2:
                interruptNoRadio.setChecked(true);
                break;
            case R.id.tv_start_time:
                // Each date text first widens the picker range, from the first of January 1970 to
                // the same month and day ten years after the current year, so year Y ends at Y +
                // 10. The four date cases differ only in the mode passed to showTimePicker.
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(0);
                break;
            case R.id.tv_end_time:
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(1);
                break;
            case R.id.tv_change_start_time:
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(2);

                break;
            case R.id.tv_change_end_time:
                rangeStart = Calendar.getInstance();
                rangeStart.set(1970, 0, 1);
                currentCalendar = Calendar.getInstance();
                currentYear = currentCalendar.get(Calendar.YEAR);
                rangeEnd = Calendar.getInstance();
                rangeEnd.set(Calendar.YEAR, currentYear + 10);
                timePicker.setRangDate(rangeStart, rangeEnd);
                showTimePicker(3);

                break;
            case R.id.tv_dialog_reset:
                 // Resets the grid only when it has rows, since row 0, the "不限" row, must exist;
                 // workType is cleared to match that row.
                 if (workTypeAdapter!=null && workTypeItems!=null && !workTypeItems.isEmpty()){
                     workType="";
                     for (int i=0;i<workTypeItems.size();i++){
                         workTypeItems.get(i).setChecked(false);
                     }
                     workTypeItems.get(0).setChecked(true);
                     workTypeAdapter.notifyDataSetChanged();
                 }

                // Every control returns to its first option and all text filters are emptied;
                // nothing reaches the caller until confirm.
                stateAllRadio.setChecked(true);

                voidAllRadio.setChecked(true);


                interruptAllRadio.setChecked(true);

                creatorId = "";
                creatorName = "";
                editPersonText.setText("");

                startTimeText.setText("");
                endTimeText.setText("");
                changeStartTimeText.setText("");
                changeEndTimeText.setText("");
                workName = "";
                et_work_num.setText("");
                break;
            case R.id.tv_dialog_sure:
                // workType becomes the id of the last checked row, or stays empty if no row is
                // checked; the "不限" row also gives an empty id.
                if (workTypeAdapter!=null){
                    workType="";
                    for (int i=0;i<workTypeItems.size();i++){
                        if (workTypeItems.get(i).isChecked()){
                            workType=workTypeItems.get(i).getId();
                        }
                    }
                }
                // A group with nothing checked matches no case, so its field keeps the value it
                // had from the intent.
                switch (stateGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_state_0:
                        signStatus = "";
                        break;
                    case R.id.radio_state_1:
                        signStatus = "0";
                        break;
                    case R.id.radio_state_2:
                        signStatus = "1";
                        break;
                }
                switch (voidStateGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_void_state_0:
                        analysisType = "";
                        break;
                    case R.id.radio_void_state_1:
                        analysisType = "1";
                        break;
                    case R.id.radio_void_state_2:
                        analysisType = "2";
                        break;
                }
                // The interrupt cases are listed out of order but map the same way init reads
                // them: the third radio gives "0" and the second gives "1".
                switch (interruptStateGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_interrupt_state_0:
                        isDefault = "";
                        break;
                    case R.id.radio_work_interrupt_state_2:
                        isDefault = "0";
                        break;
                    case R.id.radio_work_interrupt_state_1:
                        isDefault = "1";
                        break;
                }
                workName = et_work_num.getText().toString().trim();
                // creatorName is taken from the shown text, so a name set by the person event is
                // sent even though that event stored only creatorId.
                creatorName = editPersonText.getText().toString().trim();
                startTime = startTimeText.getText().toString().trim();
                endTime = endTimeText.getText().toString().trim();
                updateStartTime = changeStartTimeText.getText().toString().trim();
                updateEndTime = changeEndTimeText.getText().toString().trim();

                //要传递的参数
                intent = new Intent();
                HashMap<String,String> map = new HashMap<>();
                map.put("work_type",workType);
                map.put("sign_status", signStatus);
                map.put("analysis_type", analysisType);
                map.put("creator_id", creatorId);
                map.put("creator_name", creatorName);
                map.put("is_default", isDefault);
                // Each date range is sent complete or as two empty strings, never half-filled.
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)){
                    map.put("start_time",startTime);
                    map.put("end_time",endTime);
                }else {
                    map.put("start_time","");
                    map.put("end_time","");
                }
                if (!TextUtils.isEmpty(updateStartTime) && !TextUtils.isEmpty(updateEndTime)){
                    map.put("update_start_time",updateStartTime);
                    map.put("update_end_time",updateEndTime);
                }else {
                    map.put("update_start_time","");
                    map.put("update_end_time","");
                }
                map.put("name",workName);
                // The HashMap travels as a Serializable extra under "result" with result code 2,
                // and it holds every key that initView reads from the intent.
                intent.putExtra("result", map);
                setResult(2, intent);
                finish();
                break;
            default:
        }
    }
    //选择填报人广播
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectEducationPerson(BundleMessageEvent event) {
        //修改选择编制人后刷新状态
        if (event.getAction().equals("select_common_person")) {
            // The event data must be a map with an Integer under "type", because unboxing a
            // missing value throws NullPointerException.
            HashMap<String, Object> resultMap = (HashMap<String, Object>) event.getData();
            if (resultMap != null) {
                int type = (int) resultMap.get("type");
                ResponseMemberBindBean.DataBean.PersonBean bean = (ResponseMemberBindBean.DataBean.PersonBean) resultMap.get("bean");
                if (bean != null) {
                    // An empty id or name leaves the previous value in place instead of clearing
                    // it; creatorName is not set here and is read from the text on confirm.
                    if (!TextUtils.isEmpty(bean.getId())) {
                        creatorId = bean.getId();
                    }
                    if (!TextUtils.isEmpty(bean.getName())) {
                        editPersonText.setText(bean.getName());
                    }
                }
            }

        }
    }
}
