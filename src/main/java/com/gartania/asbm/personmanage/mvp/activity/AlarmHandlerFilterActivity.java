/*
 * Runs a filter screen where the user picks a start and an end date with a year/month/day wheel
 * picker and then confirms, resets or leaves. initView reads selectParams and a behavior-class
 * list from the launching Intent. initData then uses selectParams to fill in the dates and the
 * behavior selection, so it relies on initView having run first. Clicking a date field first
 * narrows the picker's allowed range to fit the other date, then opens the picker. The picker's
 * callback writes the chosen day into whichever field opened it, as tracked by isStartPicking.
 * Confirming or pressing back posts a map of the chosen conditions on EventBus, tagged
 * SELECT_FILTER_CODE, and closes the screen.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * 预警处理筛选页面，通过 EventBus 回传筛选条件
 */
public class AlarmHandlerFilterActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//结束时间
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;//重置
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;//确定
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    /**
     * Overwritten by showDatePicker each time before use; it holds a day plus a time of day and is
     * parsed with the pattern "yyyy-MM-dd HH:mm:ss".
     */
    public String selectedDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    public HashMap<String, Object> selectParams;
    /**
     * Sent as "type" in the posted map: "" when the screen is left by back or reset, and "0" once
     * the user confirms.
     */
    public String filterType = "";
    public static final String SELECTOK = "selectok";
    public boolean timeSelected = false; // 是否时间范围选择过
    /**
     * Set by showDatePicker just before the picker opens, so onTimeSelected knows which text field
     * receives the chosen day.
     */
    public boolean isStartPicking;
    public Calendar rangeStartCalendar;
    /**
     * startTime and endTime hold the values that are posted; they are refreshed from the text
     * fields only on confirm, so back posts the values from initData or from the last confirm.
     */
    public String startTime = "";
    public String endTime = "";
    public String handleUser = "";
    public static final String SELECT_FILTER_CODE = "select_filter_code";
    private ArrayList<BehaviorClassListBean.DataBean> behaviorList;
    private TimePickerView timePickerView;

    private BehaviorClassAdapter behaviorClassAdapter;
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;//不安全行为标题
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;


    @Override
    public int bindLayout() {
        return R.layout.dialog_alarm_handler_asbm;
    }

    @Override
    public void initData(Context context) {
        // Only runs when the Intent carried selectParams; otherwise the fields keep their empty
        // defaults and the picker is still built.
        if (selectParams != null) {
            startTime = (String) selectParams.get("start_time");
            endTime = (String) selectParams.get("end_time");
            handleUser = (String) selectParams.get("handle_user");
            if(selectParams.get("behaviorLists")!=null){
                // Replaces the list read in initView with the one inside selectParams, and this is
                // the list that submitFilter later posts.
                behaviorList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("behaviorLists");
                //没有选中项时默认选中第一项
                int selected = 0;
                for (int j = 0; j < behaviorList.size(); j++) {
                    if (behaviorList.get(j).isChecked()) {
                        selected++;
                    }
                }
                // Guarantees at least one checked entry; for example, a list whose entries are all
                // unchecked gets its first entry checked.
                if (selected<=0) {
                    behaviorList.get(0).setChecked(true);
                }
            }
            if (!TextUtils.isEmpty(startTime)) {
                tv_start_time.setText(startTime);
            }if (!TextUtils.isEmpty(endTime)) {
                tv_end_time.setText(endTime);
            }
        }
        initPickerView();
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Builds the picker once; later clicks only change its range and its initial date through
     * setRangDate and setDate.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        // The lower bound starts at 1970-01-01, while the upper bound is the current moment when
        // the picker is built.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        // The select callback is what writes the chosen date into a field; it is reached through
        // the custom confirm button wired in bindPickerButtons.
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelected(date, v);
        })
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerButtons(v))
                .build();

        // Layout and window tweaks are applied only when the picker returns a dialog. They stretch
        // its container across the full width at the bottom with no margins or padding, and
        // lightly dim what is behind it.
        Dialog dialog = timePickerView.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Formats to "yyyy-MM-dd" only, so the fields never hold a time; the times are added later
     * when ranges and initial dates are built.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String strTime = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + strTime);
        if (isStartPicking)
            tv_start_time.setText(strTime);
        else
            tv_end_time.setText(strTime);
        timeSelected = true;
    }

    /**
     * The custom layout supplies its own confirm and cancel views, so without this wiring neither
     * button would do anything.
     */
    private void bindPickerButtons(View v) {
        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_confirm);
        final TextView ivCancel = (TextView) v.findViewById(R.id.tv_cancel);
        tvSubmit.setOnClickListener(clicked -> confirmPicker(clicked));
        ivCancel.setOnClickListener(clicked -> dismissPicker(clicked));
    }


    private void confirmPicker(View v) {
        // Asks the picker to pass its current wheel date to the select callback given in
        // initPickerView, then closes it; cancel closes it without that call.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void dismissPicker(View v) {
        timePickerView.dismiss();
    }


    @Override
    public void initView(View view) {
        // Forces the window to fill the screen.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        // Both extras are unchecked casts, and a missing extra leaves the field null, which
        // initData and submitFilter both check for.
        selectParams = (HashMap<String, Object>) intent.getSerializableExtra("selectParams");
        behaviorList = (ArrayList<BehaviorClassListBean.DataBean>) intent.getSerializableExtra("behaviorLists");
    }

    @Override
    @OnClick({R.id.iv_close, R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.tv_dialog_reset://重置
                // Close shares this case with reset but leaves before the reset steps run, so it
                // clears filterType and finishes without posting anything.
                if (view.getId() == R.id.iv_close) {
                    this.filterType = "";
                    finish();
                    break;
                }
                // Reset clears the fields and the handler value but keeps the screen open and
                // posts nothing until confirm or back.
                this.filterType = "";
                this.timeSelected = false;
                tv_start_time.setText("");
                tv_end_time.setText("");
                this.handleUser = "";
                //重置为默认选中第一项
                if(behaviorClassAdapter!=null&&behaviorClassAdapter.beanList.size()>0){
                    for (int i = 0; i < behaviorClassAdapter.beanList.size(); i++) {
                        behaviorClassAdapter.beanList.get(i).setChecked(false);
                    }
                    behaviorClassAdapter.beanList.get(0).setChecked(true);
                    behaviorClassAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_dialog_sure://确定
                //筛选类型置为 0
                this.filterType = "0";
                this.startTime = tv_start_time.getText().toString().trim();
                this.endTime = tv_end_time.getText().toString().trim();
                // Exactly one date set is rejected with a toast and the screen stays open; both
                // set or both empty go on to post.
                if (!TextUtils.isEmpty(startTime) && TextUtils.isEmpty(endTime)) {
                    showToast("请选择结束时间!");
                    return;
                } else if (TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                    showToast("请选择开始时间!");
                    return;
                }

                submitFilter();
                finish();
                break;
            case R.id.tv_end_time:
                // When both dates are set and start is not after end, the end picker is limited to
                // the start day at 00:00:00 through the current day at 23:59:59.
                if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim())
                        && !TextUtils.isEmpty(tv_end_time.getText().toString().trim())
                        && DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())
                        <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String startSelectedDateTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                    rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startSelectedDateTime)));
                    String endSelectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar rangeEndCalendar = Calendar.getInstance();
                    rangeEndCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endSelectedDateTime)));
                    timePickerView.setRangDate(rangeStartCalendar, rangeEndCalendar);
                } else {
                    // Otherwise only the lower bound moves to the start day, and the upper bound
                    // stays at whatever end date the picker already holds.
                    String startSelectedDateTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                    Calendar rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startSelectedDateTime)));
                    timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                }
                showDatePicker(false);
                break;
            case R.id.tv_start_time:
                // The start picker always has its lower bound reset to 1970-01-01, undoing any
                // lower bound set for the end picker.
                rangeStartCalendar = Calendar.getInstance();
                rangeStartCalendar.set(1970, 0, 1);
                if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim()) && !TextUtils.isEmpty(tv_end_time.getText().toString().trim())
                        && DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim())
                        <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    // With a valid pair, the start picker cannot go past the end day at 23:59:59.
                    String endSelectedDateTime = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar rangeEndCalendar = Calendar.getInstance();
                    rangeEndCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endSelectedDateTime)));
                    timePickerView.setRangDate(rangeStartCalendar, rangeEndCalendar);
                } else {
                    timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                }
                showDatePicker(true);
                break;
        }
    }

    /**
     * Picks the wheel's initial position: the current value of the field, or, for an empty field,
     * a DateUtil date offset by -7 for start or 0 for end. Start uses the time 00:00:00 and end
     * uses 23:59:59.
     */
    private void showDatePicker(boolean isStartPicking) {
        this.isStartPicking = isStartPicking;
        if (isStartPicking) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim()))
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            else
                selectedDateTime = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim()))
                selectedDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
            else
                selectedDateTime = tv_end_time.getText().toString().trim() + " 23:59:59";
        }

        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDateTime)));
        timePickerView.setDate(selectedCalendar);
        timePickerView.show();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back posts with an empty filterType and the last startTime/endTime values, then
        // finishes; the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.filterType = "";
            submitFilter();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void submitFilter() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", filterType);
        // Dates are posted only as a pair; if either is empty, both keys are still present but
        // hold empty strings, so receivers always find both keys.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            map.put("start_time", startTime);
            map.put("end_time", endTime);
        } else {
            map.put("start_time", "");
            map.put("end_time", "");
        }
        // The behavior list is included only when it is non-null and not empty, so receivers must
        // allow for the "behaviorLists" key being absent.
        if(null!=behaviorList&&behaviorList.size()>0){
            map.put("behaviorLists", behaviorList);
        }else{
            map.remove("behaviorLists");
        }
        EventBus.getDefault().post(new BundleMessageEvent(map, SELECT_FILTER_CODE));
    }

}
