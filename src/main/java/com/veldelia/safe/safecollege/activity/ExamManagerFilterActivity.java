/*
 * Presents a full-screen filter panel for exam management where the user picks a creation date
 * range and an update date range, then sends the choice as a HashMap on the default EventBus.
 * initView restores the four date labels from the "selectParams" extra, and initData builds one
 * shared bottom date picker. Each date-label click calls showPicker, which stores pickerType so
 * the picker's select callback, onTimeSelect, knows which label to write and which partner label
 * to check. The timeChanged flag, set by onTimeSelect and cleared by reset, decides whether
 * postFilterResult sends the dates or empty strings; showPicker needs initPickerView to have run
 * first.
 */
package com.veldelia.safe.safecollege.activity;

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
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.youth.banner.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 考试管理过滤
 * </pre>
 */
public class ExamManagerFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Butter Knife fills these fields from the views with the given ids. Each of the four date
     * labels below holds either a yyyy-MM-dd string or the placeholder text 请选择, and every check
     * in this class compares against that exact placeholder.
     */
    @BindView(R.id.tv_dialog_title)
    public TextView tv_dialog_title;//通用弹框标题
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;//重置
    @BindView(R.id.iv_close)
    public ImageView iv_close;//关闭按钮
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;//确定按钮
    /**
     * tv_start_time and tv_end_time are the two ends of the creation range (pickerType 0 and 1).
     */
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;

    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//创建时间

    /**
     * tv_update_start_time and tv_update_end_time are the two ends of the update range (pickerType
     * 2 and 3).
     */
    @BindView(R.id.tv_update_start_time)
    public TextView tv_update_start_time;

    @BindView(R.id.tv_update_end_time)
    public TextView tv_update_end_time;//更新时间

    /**
     * Set to true only when onTimeSelect accepts a date, and set to false by reset. It is restored
     * from "timeIsChange" in initView and posted under the same key. One flag covers both ranges,
     * so picking only an update date still lets a fully set creation range be posted.
     */
    public boolean timeChanged;


    private Intent intent;
    /**
     * Previous filter map from the launch intent, read with the same keys that postFilterResult
     * writes: "type", "timeIsChange", "create_time_start", "create_time_end", "update_time_start"
     * and "update_time_end".
     */
    private HashMap<String,Object> selectParams;
    public static final String SELECTOK = "selectok";
    /**
     * Posted under "type": "0" after confirm or reset, "" after close or back. Its starting value
     * comes from selectParams when present.
     */
    private String filterType = "";
    /**
     * Working copies of the four label texts. initView fills them from selectParams, and onClick
     * and postFilterResult refresh them from the labels before validating or posting.
     */
    private String createTimeStart = "";
    private String createTimeEnd = "";
    private String updateTimeStart = "";
    private String updateTimeEnd = "";

    //时间选择器
    private String timeText = DateUtil.date2String(new Date(),"yyyy-MM-dd");
    /**
     * One picker reused for all four labels, built once in initPickerView; showPicker dereferences
     * it, so it must exist before any label is clicked.
     */
    private TimePickerView pickerView;
    /**
     * Reassigned by the date-label cases in onClick.
     */
    private Calendar calendar;
    /**
     * Which label the open picker targets: 0 creation start, 1 creation end, 2 update start, 3
     * update end. showPicker writes it before showing, and onTimeSelect reads it when a date comes
     * back.
     */
    public int pickerType;

    /**
     * Confirm button of the custom picker layout: returnData pushes the wheel selection out, then
     * the picker closes. Cancel only dismisses, so no label changes.
     */
    private void onPickerConfirm(View clickView) {
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onPickerCancel(View clickView) {
        pickerView.dismiss();
    }

    /**
     * Called through the builder's setLayoutRes callback with the inflated
     * dailog_board_time_setting view. That layout must contain tv_confirm and tv_cancel, or
     * findViewById yields null and setting the listener throws.
     */
    private void setupPickerLayout(View convertView) {
        final TextView btnCancel = (TextView) convertView.findViewById(R.id.tv_cancel);
        final TextView btnConfirm = (TextView) convertView.findViewById(R.id.tv_confirm);
        btnConfirm.setOnClickListener((View view) -> onPickerConfirm(view));
        btnCancel.setOnClickListener((View view) -> onPickerCancel(view));
    }

    /**
     * Select callback registered in initPickerView. It formats the date as yyyy-MM-dd and, based
     * on pickerType, checks it against the partner label of the same range before writing it. The
     * start is compared at 00:00:00 and the end at 23:59:59, so a one-day range passes: start D
     * against end D gives D 00:00:00 ≤ D 23:59:59. Start D+1 against end D fails; a toast appears
     * and neither the label nor timeChanged changes.
     */
    private void onTimeSelect(Date dateTime, View clickView) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(dateTime, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (pickerType == 0) {
            String currentText = tv_start_time.getText().toString().trim();
            String endText = tv_end_time.getText().toString().trim();
            // The order check runs only when the partner label holds a real date; an empty or
            // placeholder partner accepts any pick.
            if (!TextUtils.isEmpty(endText) && !"请选择".equals(endText)) {
                String startTextTime = time + " 00:00:00";
                String endTextTime = endText + " 23:59:59";
                long startTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTextTime);
                long endTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTextTime);
                if (startTimeCompare > endTimeCompare) {
                    showToast("创建开始时间不能大于创建结束时间！");
                    return;
                }
            }
            // The label and the changed flag are updated only after the check passes, so a
            // rejected pick leaves both as they were.
            tv_start_time.setText(time);
            timeChanged = true;
        }else if (pickerType == 1) {
            String startText = tv_start_time.getText().toString().trim();
            String currentText = tv_end_time.getText().toString().trim();
            if (!TextUtils.isEmpty(startText) && !"请选择".equals(startText)) {
                String endTextTime = time + " 23:59:59";
                String startTextTime = startText + " 00:00:00";

                long startTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTextTime);
                long endTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTextTime);
                if (endTimeCompare < startTimeCompare) {
                    showToast("创建结束时间不能小于创建开始时间！");
                    return;
                }
            }
            tv_end_time.setText(time);
            timeChanged = true;

        }else if (pickerType == 2) {
            String currentText = tv_update_start_time.getText().toString().trim();
            String endText = tv_update_end_time.getText().toString().trim();
            if (!TextUtils.isEmpty(endText) && !"请选择".equals(endText)) {
                String startTextTime = time + " 00:00:00";
                String endTextTime = endText + " 23:59:59";
                long startTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTextTime);
                long endTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTextTime);

                if (startTimeCompare > endTimeCompare) {
                    showToast("更新开始时间不能大于更新结束时间！");
                    return;
                }
            }
            tv_update_start_time.setText(time);
            timeChanged = true;
        }else if (pickerType == 3) {
            String startText = tv_update_start_time.getText().toString().trim();
            String currentText = tv_update_end_time.getText().toString().trim();
            if (!TextUtils.isEmpty(startText) && !"请选择".equals(startText)) {
                String endTextTime = time + " 23:59:59";
                String startTextTime = startText + " 00:00:00";
                long startTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTextTime);
                long endTimeCompare = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTextTime);
                if (endTimeCompare < startTimeCompare) {
                    showToast("更新结束时间不能小于更新开始时间！");
                    return;
                }
            }
            tv_update_end_time.setText(time);
            timeChanged = true;
        }
    }

    /**
     * Builds the result map with "type", "timeIsChange" and the four date keys, then posts it
     * wrapped in a BundleMessageEvent with code "select_filter_code". A range's dates are sent
     * only when timeChanged is true and both its labels hold real dates. Otherwise both keys of
     * that range get "", so a single side of a range is never posted.
     */
    private void postFilterResult(){
        HashMap<String, Object> filterModelHashMap = new HashMap<>();
        filterModelHashMap.put("type", filterType);

        // Reading the labels here also refreshes the working fields, so they match what was
        // posted.
        createTimeStart = tv_start_time.getText().toString().trim();
        createTimeEnd = tv_end_time.getText().toString().trim();
        // Sent under the same key that initView reads back, so a map passed in as selectParams can
        // restore the flag.
        filterModelHashMap.put("timeIsChange",timeChanged);
        if(timeChanged && !TextUtils.isEmpty(createTimeStart) && !"请选择".equals(createTimeStart) && !TextUtils.isEmpty(createTimeEnd) && !"请选择".equals(createTimeEnd)){
            filterModelHashMap.put("create_time_start", createTimeStart);
            filterModelHashMap.put("create_time_end", createTimeEnd);
        }else{
            filterModelHashMap.put("create_time_start","");
            filterModelHashMap.put("create_time_end", "");
        }

        updateTimeStart = tv_update_start_time.getText().toString().trim();
        updateTimeEnd = tv_update_end_time.getText().toString().trim();

        if(timeChanged && !TextUtils.isEmpty(updateTimeStart) && !"请选择".equals(updateTimeStart) && !TextUtils.isEmpty(updateTimeEnd) && !"请选择".equals(updateTimeEnd)){
            filterModelHashMap.put("update_time_start", updateTimeStart);
            filterModelHashMap.put("update_time_end", updateTimeEnd);
        }else{
            filterModelHashMap.put("update_time_start","");
            filterModelHashMap.put("update_time_end", "");
        }

        EventBus.getDefault().post(new BundleMessageEvent(filterModelHashMap, "select_filter_code"));
    }

    /**
     * Chooses the date the picker opens on and then shows it. A placeholder start label uses
     * DateUtil.getDateOfPlusOrMinus(new Date(), -7) at 00:00:00, and a placeholder end label uses
     * offset 0 at 00:00:00. A real label reopens on its own date, at 00:00:00 for starts and
     * 23:59:59 for ends. Both the helper's result and the label text must be yyyy-MM-dd for the
     * composed string to match the parse pattern.
     */
    private void showPicker(int type) {
        pickerType = type;
        if (type == 0) {
            String startText = tv_start_time.getText().toString().trim();
            if ("请选择".equals(startText)) {
                String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                timeText = date7Text + " 00:00:00";
            } else {
                String currentText = tv_start_time.getText().toString().trim();
                timeText = currentText +" 00:00:00";
            }
        }else if (type == 1) {
            String endText = tv_end_time.getText().toString().trim();
            if ("请选择".equals(endText)) {
                String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                timeText = date7Text + " 00:00:00";
            } else {
                String currentText = tv_end_time.getText().toString().trim();
                timeText = currentText + " 23:59:59";
            }
        }else if (type == 2) {
            String startText = tv_update_start_time.getText().toString().trim();
            if ("请选择".equals(startText)) {
                String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                timeText = date7Text + " 00:00:00";
            } else {
                String currentText = tv_update_start_time.getText().toString().trim();
                timeText = currentText +" 00:00:00";
            }
        }else if (type == 3) {
            String startText = tv_update_end_time.getText().toString().trim();
            if ("请选择".equals(startText)) {
                String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                timeText = date7Text + " 00:00:00";
            } else {
                String currentText = tv_update_end_time.getText().toString().trim();
                timeText = currentText  + " 23:59:59";
            }
        }
        // The composed "yyyy-MM-dd HH:mm:ss" string becomes epoch milliseconds, then a Calendar,
        // which setDate loads into the wheels.
        Calendar selectedDate = Calendar.getInstance();
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", timeText));
        selectedDate.setTime(date);
        pickerView.setDate(selectedDate);
        pickerView.show();
    }


    @Override
    public void initEvent(Context mContext) {

    }

    //初始化时间选择器
    public void initPickerView() {
        // The selectable range runs from set(1970, 0, 1), where month index 0 is January, to
        // today's month and day one hundred years ahead.
        Calendar strDate = Calendar.getInstance();
        // The current year is captured before strDate is moved back, so endDate gets the real year
        // plus 100 rather than 1970 plus 100.
        int year = strDate.get(Calendar.YEAR);
        strDate.set(1970, 0, 1);

        Calendar endDate = Calendar.getInstance();
        //正常情况下的日期计算
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        endDate.set(Calendar.YEAR, year + 100);

        // onTimeSelect is the select callback, and the type array enables only the year, month and
        // day columns. Eight items are visible, and the custom layout's buttons are wired by
        // setupPickerLayout. setDate(endDate) is only an initial value, since showPicker sets the
        // date before every show.
        pickerView = new TimePickerBuilder(this, (date, view) -> onTimeSelect(date, view))
                .setRangDate(strDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {})
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> setupPickerLayout(view))
                .build();

        // Styling is applied only when the picker exposes a dialog. The container is stretched
        // full width at the bottom with no margins or padding, and the window slides in with
        // picker_view_slide_anim, stays at the bottom and dims the screen behind it to 0.3.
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
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


    /**
     * Builds the picker here so that pickerView exists before any date-label click reaches
     * showPicker.
     */
    @Override
    public void initData(Context mContext) {
        initPickerView();
    }


    /**
     * Butter Knife routes clicks on these seven ids to this method; the class also implements
     * View.OnClickListener, so the same method serves as a plain listener.
     */
    @OnClick({R.id.tv_dialog_sure, R.id.tv_dialog_reset, R.id.iv_close, R.id.tv_start_time, R.id.tv_end_time,R.id.tv_update_start_time, R.id.tv_update_end_time})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset skips label validation. Clearing timeChanged makes postFilterResult send ""
            // for all four dates with type "0", which posts an unfiltered result, and then the
            // panel closes.
            case R.id.tv_dialog_reset://重置
                filterType = "0";
                timeChanged = false;
                postFilterResult();
                finish();
                break;
            // Confirm requires each range to be either fully set or fully placeholder. A half-set
            // range shows a toast naming the missing end and returns, so the panel stays open and
            // nothing is posted. For example, a real creation start with a placeholder creation
            // end triggers the creation-end toast.
            case R.id.tv_dialog_sure://确定
                filterType = "0";
                createTimeStart = tv_start_time.getText().toString().trim();
                createTimeEnd = tv_end_time.getText().toString().trim();
                // The outer test is true when exactly one of the two labels is the placeholder;
                // the inner tests pick which toast names the missing side.
                if( (!"请选择".equals(createTimeStart) && "请选择".equals(createTimeEnd)) ||
                        ("请选择".equals(createTimeStart) && !"请选择".equals(createTimeEnd))){
                    if(!"请选择".equals(createTimeStart) && "请选择".equals(createTimeEnd)){
                        showToast("请选择创建结束时间！");
                        return;
                    }
                    if("请选择".equals(createTimeStart) && !"请选择".equals(createTimeEnd)){
                        showToast("请选择创建开始时间！");
                        return;
                    }
                }

                updateTimeStart = tv_update_start_time.getText().toString().trim();
                updateTimeEnd = tv_update_end_time.getText().toString().trim();
                // The same one-side-missing check for the update range, reached only when the
                // creation range passed.
                if( (!"请选择".equals(updateTimeStart) && "请选择".equals(updateTimeEnd)) ||("请选择".equals(updateTimeStart) && !"请选择".equals(updateTimeEnd))){
                    if(!"请选择".equals(updateTimeStart) && "请选择".equals(updateTimeEnd)){
                        showToast("请选择更新结束时间！");
                        return;
                    }
                    if("请选择".equals(updateTimeStart) && !"请选择".equals(updateTimeEnd)){
                        showToast("请选择更新开始时间！");
                        return;
                    }
                }

                // Both ranges are consistent, so the result is posted and the panel closes.
                postFilterResult();
                finish();
                break;
            // Close finishes without posting, so no event is sent. The previous filter stays
            // wherever the subscriber holds it.
            case R.id.iv_close:
                filterType = "";
                finish();
                break;

            // Each date-label case builds calendars from its own label and its partner, then calls
            // showPicker with its type from 0 to 3. Only showPicker loads a date into pickerView.
            case R.id.tv_start_time:
                calendar = Calendar.getInstance();
                calendar.set(1970, 0, 1);
                String currentText = tv_start_time.getText().toString().trim();
                if (!"请选择".equals(currentText)){
                    String endText = tv_end_time.getText().toString().trim();
                    if ("请选择".equals(endText)) {
                        String endDate7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));

                        endDate7.setTime(date3);
                    } else {
                        String endDate7Text = tv_end_time.getText().toString().trim();
                        long startTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText);
                        long endTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text);
                        if (startTimeTmp <= endTimeTmp) {
                            endDate7Text = tv_end_time.getText().toString().trim();
                            endDate7Text = endDate7Text +" 23:59:59";
                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                            endDate7.setTime(date3);
                        }
                    }
                } else {
                    String endText = tv_end_time.getText().toString().trim();
                    if ("请选择".equals(endText)) {
                        String endDate7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                        endDate7.setTime(date3);
                    } else {
                        String endDate7Text = tv_end_time.getText().toString().trim();
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                        endDate7.setTime(date3);
                    }
                }
                showPicker(0);
                break;
            case R.id.tv_end_time:
                // currentText was declared in the tv_start_time case. All cases of one switch
                // share a scope, so this and the later cases must assign it before use, and each
                // reads its own label here.
                currentText = tv_end_time.getText().toString().trim();
                if (!"请选择".equals(currentText)){
                    String startText = tv_start_time.getText().toString().trim();
                    if ("请选择".equals(startText)) {
                        calendar = Calendar.getInstance();
                        String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        date7Text = date7Text + " 00:00:00";
                        Date date1 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                        calendar.setTime(date1);
                    } else {
                        String startDate7Text = tv_start_time.getText().toString().trim();
                        long startTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDate7Text);
                        long endTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText);
                        if (startTimeTmp <= endTimeTmp) {
                            startDate7Text = tv_start_time.getText().toString().trim();
                            currentText = startDate7Text + " 00:00:00";
                            calendar = Calendar.getInstance();
                            Date date2 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));

                            calendar.setTime(date2);
                            String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                            date7Text = date7Text + " 23:59:59";
                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                            endDate7.setTime(date3);
                        } else {
                            startDate7Text = tv_start_time.getText().toString().trim();
                            currentText = startDate7Text + " 00:00:00";
                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));
                            endDate7.setTime(date3);
                        }
                    }
                } else {
                    String startText = tv_start_time.getText().toString().trim();
                    if ("请选择".equals(startText)) {
                        calendar = Calendar.getInstance();
                        String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        date7Text = date7Text +" 00:00:00";
                        Date date1 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                        calendar.setTime(date1);
                    } else {
                        currentText = tv_start_time.getText().toString().trim();
                        currentText = currentText + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date date2 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));
                        calendar.setTime(date2);
                    }
                }
                showPicker(1);
                break;
            // Update-start counterpart of the creation-start case, using the update labels and
            // picker type 2.
            case R.id.tv_update_start_time:
                calendar = Calendar.getInstance();
                calendar.set(1970, 0, 1);

                currentText = tv_update_start_time.getText().toString().trim();
                if (!"请选择".equals(currentText)){
                    String endText = tv_update_end_time.getText().toString().trim();
                    if ("请选择".equals(endText)) {
                        String endDate7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));

                        endDate7.setTime(date3);
                    } else {
                        String endDate7Text = tv_update_end_time.getText().toString().trim();
                        long startTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText);
                        long endTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text);

                        if (startTimeTmp <= endTimeTmp) {
                            endDate7Text = tv_update_end_time.getText().toString().trim();
                            endDate7Text = endDate7Text + " 23:59:59";
                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                            endDate7.setTime(date3);
                        }
                    }
                } else {
                    String endText = tv_update_end_time.getText().toString().trim();
                    if ("请选择".equals(endText)) {
                        String endDate7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                        endDate7.setTime(date3);
                    } else {
                        String endDate7Text = tv_update_end_time.getText().toString().trim();
                        endDate7Text = endDate7Text + " 23:59:59";
                        Calendar endDate7 = Calendar.getInstance();
                        Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endDate7Text));
                        endDate7.setTime(date3);
                    }
                }
                showPicker(2);
                break;
            // Update-end counterpart of the creation-end case, using the update labels and picker
            // type 3.
            case R.id.tv_update_end_time:
                currentText = tv_update_end_time.getText().toString().trim();
                if (!"请选择".equals(currentText)){
                    String startText = tv_update_start_time.getText().toString().trim();
                    if ("请选择".equals(startText)) {
                        calendar = Calendar.getInstance();
                        String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        date7Text = date7Text +" 00:00:00";
                        Date date1 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                        calendar.setTime(date1);
                    } else {
                        String startDate7Text = tv_update_start_time.getText().toString().trim();
                        long startTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startDate7Text);
                        long endTimeTmp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText);
                        if (startTimeTmp <= endTimeTmp) {
                            startDate7Text = tv_update_start_time.getText().toString().trim();
                            currentText = startDate7Text + " 00:00:00";
                            calendar = Calendar.getInstance();
                            Date date2 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));

                            calendar.setTime(date2);
                            String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), 0);
                            date7Text = date7Text +" 23:59:59";

                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                            endDate7.setTime(date3);
                        } else {
                            startDate7Text = tv_update_start_time.getText().toString().trim();
                            currentText = startDate7Text + " 00:00:00";
                            Calendar endDate7 = Calendar.getInstance();
                            Date date3 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));
                            endDate7.setTime(date3);
                        }
                    }
                } else {
                    String startText = tv_update_start_time.getText().toString().trim();
                    if ("请选择".equals(startText)) {
                        calendar = Calendar.getInstance();
                        String date7Text = DateUtil.getDateOfPlusOrMinus(new Date(), -7);
                        date7Text = date7Text +" 00:00:00";
                        Date date1 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", date7Text));
                        calendar.setTime(date1);
                    } else {
                        currentText = tv_update_start_time.getText().toString().trim();
                        currentText = currentText + " 00:00:00";
                        calendar = Calendar.getInstance();
                        Date date2 = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentText));
                        calendar.setTime(date2);
                    }
                }
                showPicker(3);
                break;
            default:
                break;

        }
    }


    /**
     * Restores the previous filter into the labels. A range is shown only when both its ends are
     * non-empty; otherwise both labels get the placeholder. The labels therefore start in the
     * all-or-nothing state that confirm enforces, and missing "type" or "timeIsChange" entries
     * keep the defaults "" and false.
     */
    @Override
    public void initView(View rootView) {
        //设置宽度与高度
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        intent = getIntent();
        // getSerializableExtra returns null when the extra is absent, and then nothing is
        // restored. The unchecked cast assumes the map's values have the types read below.
        selectParams = (HashMap<String, Object>) intent.getSerializableExtra("selectParams");
        if(selectParams != null){
            if(selectParams.get("type") != null){
                filterType = (String)selectParams.get("type");
            }
            if(selectParams.get("timeIsChange") != null){
                // The value must be a Boolean; the cast and the unboxing into the primitive field
                // depend on that.
                timeChanged = (Boolean) selectParams.get("timeIsChange");
            }
            createTimeStart = (String)selectParams.get("create_time_start");
            createTimeEnd = (String)selectParams.get("create_time_end");
            updateTimeStart = (String)selectParams.get("update_time_start");
            updateTimeEnd = (String)selectParams.get("update_time_end");

            if(TextUtils.isEmpty(createTimeStart) || TextUtils.isEmpty(createTimeEnd)){
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
            }else{
                tv_start_time.setText(createTimeStart);
                tv_end_time.setText(createTimeEnd);
            }

            if(TextUtils.isEmpty(updateTimeStart) || TextUtils.isEmpty(updateTimeEnd)){
                tv_update_start_time.setText("请选择");
                tv_update_end_time.setText("请选择");
            }else{
                tv_update_start_time.setText(updateTimeStart);
                tv_update_end_time.setText(updateTimeEnd);
            }


        }
    }

    @Override
    public int bindLayout() {
        // Supplies the layout whose views the @BindView fields refer to.
        return R.layout.activity_exam_manager_filter_asbm;
    }

    /**
     * Back, unlike close, posts the current labels with type "" and with timeChanged left as it
     * is, then finishes. super.onKeyDown still runs for the back key, and other keys go straight
     * to it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            filterType = "";
            postFilterResult();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
