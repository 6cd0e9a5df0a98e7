/*
 * Shows a filter form with a hidden-danger tag choice, a date range, a responsible-person text box
 * and a grid of submission statuses. The form is filled from the optional "selectParams" map in
 * the launching intent. When the user confirms or presses back, the current choices are posted as
 * a BundleMessageEvent tagged SELECT_EXPERT_FILTER_CODE on the default EventBus. initView sets the
 * defaults, initData overwrites them from the map and builds the status grid and the picker, and
 * onClick routes every button. Both date fields share one TimePickerView: onClick narrows its
 * allowed range, showPicker records which field is being edited, and onTimeSelect writes the
 * picked day back into that field. Tags come back from ChooseRiskTagActivity through
 * onActivityResult.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.mvp.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseRiskTagActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 筛选对话框
 */
public class ExpertReportFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    //行为类别标题
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;

    /**
     * Created in initData only when handleList has items, so the reset branch of onClick checks it
     * for null before clearing the check marks.
     */
    private BehaviorClassAdapter behaviorAdapter;
    @BindView(R.id.rl_handle_object)
    public RelativeLayout rl_handle_object;
    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;
    @BindView(R.id.tv_handle_object)
    public TextView tv_handle_object;//隐患对象
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//结束时间

    @BindView(R.id.et_report_person)
    public EditText et_report_person;//责任人

    public static final String SELECTOK="selectok";
    /**
     * The map received from the intent and read in initData; sendFilterResult builds its own local
     * map of the same name rather than reusing this one.
     */
    public HashMap<String,Object> selectParams;

    public static final String SELECT_EXPERT_FILTER_CODE = "select_expert_filter_code";

    private TimePickerView pickerView;//自定义的调整日期控件
    /**
     * Set by showPicker and read by onTimeSelect, so a picked date lands in the field that opened
     * the picker.
     */
    public boolean isPickingStartTime; //是否正在选择开始时间
    /**
     * Overwritten by showPicker with the field's day plus " 00:00:00" for the start or " 23:59:59"
     * for the end, then parsed to preset the wheel.
     */
    public String pickerTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");//选择器时间 默认当前系统时间

    /**
     * onActivityResult handles this request only when the result code is 2.
     */
    private static final int REQUEST_CHOOSE_TAG = 1;//选择隐患标签
    /**
     * The chosen tag ids, sent to the chooser as "selectedDataId" so it can preselect them;
     * labelIdStr and labelName hold the same selection as comma-joined ids and names.
     */
    private ArrayList<String> labelIds;
    private String labelIdStr;
    private String labelName;

    private String author;//责任人
    /**
     * Status options for the grid; starts empty and gets its three defaults only when no map is
     * passed in, with the first entry ("不限") checked.
     */
    private ArrayList<BehaviorClassListBean.DataBean> handleList = new ArrayList<>();//处理状态
    /**
     * Set to "" by close, reset and back, and to "0" by confirm, so a receiver can tell a
     * confirmed result from one posted on back.
     */
    public String type = "";
    /**
     * Set to true by onTimeSelect and cleared by reset.
     */
    public boolean timeChanged;

    public String startTime = "";
    public String endTime = "";
    /**
     * Controls whether dates are sent at all: the seven-day window shown by default is posted as
     * empty strings unless the range came in through the map or the user picked a date.
     */
    public boolean hasTimeRange;
    /**
     * Lower bound handed to the picker when a date field is clicked.
     */
    public Calendar rangeCalendar;

    @Override
    public int bindLayout() {
        return R.layout.dialog_snapshot_picture_filter_asbm;
    }

    @Override
    public void initView(View view) {
        // Stretches the activity window to full screen so the dialog-style layout covers the
        // display.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Null when the launcher passes no map, which sends initData into its default branch.
        selectParams = (HashMap<String, Object>) getIntent().getSerializableExtra("selectParams");
        // Default range runs from seven days ago to today; initData replaces it only when the map
        // holds both dates.
        tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        // Limits the responsible-person entry to 30 characters.
        et_report_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
    }

    @Override
    public void initData(Context context) {
        // With a map, handleList is replaced only if the map has "handleLists"; otherwise it stays
        // empty and the status grid is hidden below.
        if (selectParams != null) {
            type = (String) selectParams.get("type");
            startTime = (String) selectParams.get("start_time");
            endTime = (String) selectParams.get("end_time");
            labelName = (String) selectParams.get("label_name");
            labelIds = (ArrayList<String>) selectParams.get("label_id");
            labelIdStr = (String) selectParams.get("label_id_str");
            author=(String) selectParams.get("author");
            // Both dates must be present to restore them; a single date is ignored and the
            // defaults stay.
            if (!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                hasTimeRange = true;
            }
            if(selectParams.get("handleLists")!=null){
                handleList=(ArrayList<BehaviorClassListBean.DataBean>)selectParams.get("handleLists");
            }
            if (!TextUtils.isEmpty(author)){
                et_report_person.setText(author);
            }
            if (!TextUtils.isEmpty(labelName)) {
                tv_handle_object.setText(labelName);
            }
        }else{
            if(handleList==null||handleList.size()<=0){
                handleList.add(new BehaviorClassListBean.DataBean(0,"","不限",true));
                handleList.add(new BehaviorClassListBean.DataBean(0,"0","待提交",false));
                handleList.add(new BehaviorClassListBean.DataBean(0,"1","已提交",false));
            }
        }

        // Three-column grid with 12dp and 10dp white dividers; the item-click callback does
        // nothing here, so check states are left to the adapter.
        if(handleList!=null&&handleList.size()>0){
            tv_behavior_title.setVisibility(View.VISIBLE);
            rv_behavior_class.setVisibility(View.VISIBLE);
            rv_behavior_class.setLayoutManager(new GridLayoutManager(context, 3));
            rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12f), DisplayUtil.dip2px(context, 10f), Color.WHITE));
            behaviorAdapter=new BehaviorClassAdapter(context,true,true,handleList, new BehaviorClassAdapter.ItemJumpClickListener() {
                @Override
                public void onItorClick(int curPosition) {
                }
            });
            rv_behavior_class.setAdapter(behaviorAdapter);
        }else{
            tv_behavior_title.setVisibility(View.GONE);
            rv_behavior_class.setVisibility(View.GONE);
        }

        // Built last, after the views and fields it relies on are in place.
        initPickerView();
    }

    public void initPickerView() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at zero, so the earliest selectable day is 1 January 1970.
        startDate.set(1970, 0, 1);
        // The upper bound is the current moment; adding zero days leaves it unchanged.
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // Only year, month and day wheels are shown, per the setType flags; the custom layout's
        // buttons are wired by setupPickerLayout.
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelect(date, v);
        })
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false) // 是否显示为对话框样式
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier((float) 2.0) //设置间距倍数
                .isAlphaGradient(true) //透明度
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> {
                    setupPickerLayout(v);
                })
                .build();

        // The container and window are adjusted only when the picker exposes a dialog, anchoring
        // it full-width at the bottom with a slide animation and a 0.3 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            //设置选择器间隔的padding值
            pickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 选择年月日
     *
     * @param date
     * @param v
     */
    private void onTimeSelect(Date date, View v) {
        // Formats the picked day as yyyy-MM-dd and writes it to whichever field isPickingStartTime
        // names.
        timeChanged = true;
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (isPickingStartTime) {
            tv_start_time.setText(time);
        } else {
            tv_end_time.setText(time);
        }

        // Any pick turns on date sending in sendFilterResult.
        hasTimeRange = true;
    }

    /**
     * 设置控件布局
     *
     * @param v
     */
    private void setupPickerLayout(View v) {
        // Looks up the confirm and cancel buttons of the picker's custom layout and routes them to
        // onSureClick and onCancelClick.
        TextView cancelView = v.findViewById(R.id.tv_cancel);
        TextView confirmView = v.findViewById(R.id.tv_confirm);

        confirmView.setOnClickListener(v1 -> {
            onSureClick(v1);
        });
        cancelView.setOnClickListener(v2 -> {
            onCancelClick(v2);
        });
    }

    /**
     * 确认
     *
     * @param v
     */
    private void onSureClick(View v) {
        // Confirm asks the picker to return its selected date before closing; cancel only closes
        // it.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 取消
     *
     * @param view
     */
    private void onCancelClick(View view) {
        pickerView.dismiss();
    }

    /**
     * Builds a new map from the current fields and view text, then posts it.
     */
    private void sendFilterResult() {
        HashMap<String, Object> selectParams = new HashMap();
        selectParams.put("type", type);
        selectParams.put("label_name", labelName);
        selectParams.put("label_id", labelIds);
        selectParams.put("label_id_str", labelIdStr);
        // The typed name is trimmed; an empty box is sent as "".
        selectParams.put("author",et_report_person.getText().toString().trim());
        // The field values are refreshed from the visible text so later clicks see what was sent.
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        // The date keys are always present: they hold real dates only when a range was set and
        // both texts are non-empty, and empty strings otherwise.
        if (hasTimeRange && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            selectParams.put("start_time", startTime);
            selectParams.put("end_time", endTime);
        } else {
            selectParams.put("start_time", "");
            selectParams.put("end_time", "");
        }
        // The status list goes out only when it has items.
        if(handleList!=null&&handleList.size()>0) {
            selectParams.put("handleLists", handleList);
        }else{
            selectParams.remove("handleLists");
        }
        BundleMessageEvent messageEvent = new BundleMessageEvent(selectParams, SELECT_EXPERT_FILTER_CODE);
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * Presets the wheel to the start of the start day or the end of the end day before showing the
     * picker.
     */
    private void showPicker(boolean isStart) {
        isPickingStartTime = isStart;
        if (isStart) {
            pickerTime = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else {
            pickerTime = tv_end_time.getText().toString().trim() + " 23:59:59";
        }
        Calendar selectedDate = Calendar.getInstance();
        //设置选中时间
        selectedDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", pickerTime)));
        pickerView.setDate(selectedDate);
        pickerView.show();
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_dialog_reset, R.id.tv_dialog_sure,
            R.id.rl_handle_object, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        // Close leaves without posting anything; confirm posts and then leaves.
        switch (view.getId()) {
            case R.id.iv_close:
                type = "";
                finish();
                break;
            case R.id.tv_dialog_reset:
                // Reset restores the default seven-day window, turns date sending off, clears the
                // tags and the name, and leaves only the first status checked.
                hasTimeRange=false;
                type = "";
                tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
                tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
                timeChanged = false;
                if (labelIds != null) {
                    labelIds.clear();
                }
                labelName = "";
                labelIdStr = "";
                tv_handle_object.setText("");
                et_report_person.setText("");
                if(behaviorAdapter!=null&&behaviorAdapter.beanList.size()>0) {
                    for (int x=0;x<behaviorAdapter.beanList.size();x++){
                        behaviorAdapter.beanList.get(x).setChecked(false);
                    }
                    // Safe after the size check above; in the default list this is the "不限"
                    // option.
                    behaviorAdapter.beanList.get(0).setChecked(true);
                    behaviorAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dialog_sure:
                type = "0";
                sendFilterResult();
                finish();
                break;
            case R.id.rl_handle_object:
                // Opens the tag chooser with the current ids; its answer arrives in
                // onActivityResult.
                Intent intent = new Intent(this, ChooseRiskTagActivity.class);
                intent.putExtra("icon_type", 1);
                intent.putExtra("selectedDataId", labelIds);
                startActivityForResult(intent, REQUEST_CHOOSE_TAG);
                break;
            case R.id.tv_start_time:
                // The start picker's lower bound is always 1 January 1970.
                rangeCalendar = Calendar.getInstance();
                rangeCalendar.set(1970, 0, 1);
                // When start is not after end, the upper bound becomes 23:59:59 of the end day, so
                // the start cannot move past the end.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <=
                        DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String maxDate = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar minCal = Calendar.getInstance();
                    minCal.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", maxDate)));
                    pickerView.setRangDate(rangeCalendar, minCal);
                } else  {
                    // Otherwise the picker keeps whatever upper bound an earlier open left in its
                    // options.
                    pickerView.setRangDate(rangeCalendar, pickerView.getmPickerOptions().endDate);
                }
                showPicker(true);
                break;
            case R.id.tv_end_time:
                //时间戳 开始时间小于结束时间，则最小可选时间为开始时间
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <=
                        DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    // When the range is ordered, the end picker runs from 00:00:00 of the start
                    // day to 23:59:59 today.
                    String minDate = tv_start_time.getText().toString().trim() + " 00:00:00";
                    rangeCalendar = Calendar.getInstance();
                    rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", minDate)));
                    String maxDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar maxCal = Calendar.getInstance();
                    maxCal.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", maxDate)));
                    pickerView.setRangDate(rangeCalendar, maxCal);
                } else {
                    // Otherwise only the lower bound moves to the start day, and the earlier upper
                    // bound is reused.
                    String minDate = tv_start_time.getText().toString().trim() + " 00:00:00";
                    Calendar minCal = Calendar.getInstance();
                    minCal.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", minDate)));
                    pickerView.setRangDate(minCal, pickerView.getmPickerOptions().endDate);
                }
                showPicker(false);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled chooser, leaves the tag selection unchanged.
        if (resultCode == 2) {
            switch (requestCode) {
                case REQUEST_CHOOSE_TAG:
                    ArrayList<SnapTagListBean.DataBean.ListBean> beans = (ArrayList<SnapTagListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                    if (beans != null && beans.size() > 0) {
                        // A new list replaces the old ids; ids and names are joined with a
                        // trailing comma that is then cut at the last comma. For example, names A
                        // and B build "A,B," and keep "A,B".
                        labelIds = new ArrayList<>();
                        StringBuilder sb = new StringBuilder();
                        StringBuilder sbName = new StringBuilder();
                        for (int i = 0; i < beans.size(); i++) {
                            labelIds.add(beans.get(i).getId());
                            sb.append(beans.get(i).getId());
                            sb.append(",");
                            sbName.append(beans.get(i).getName());
                            sbName.append(",");
                        }
                        if (!TextUtils.isEmpty(sbName)) {
                            labelName = sbName.substring(0, sbName.lastIndexOf(","));
                            labelIdStr = sb.substring(0, sb.lastIndexOf(","));
                            tv_handle_object.setText(labelName);
                        }
                    } else {
                        // An empty or missing selection clears the ids, both strings and the label
                        // text.
                        labelName = "";
                        labelIdStr = "";
                        if (labelIds != null) {
                            labelIds.clear();
                        }
                        tv_handle_object.setText("");
                    }
                    break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts the current choices with type "" before the default handling closes the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            type = "";
            sendFilterResult();
        }
        return super.onKeyDown(keyCode, event);
    }

}
