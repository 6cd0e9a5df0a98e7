/*
 * Lets the user narrow an exam-arrangement list by a date range, a set of people and a set of
 * courses, then hands the choices back to the screen that opened it. initView seeds the fields and
 * views from the incoming extras. The course list comes back through onActivityResult with code 2.
 * The people list arrives as an EventBus event with action SELECTOK after SafePersonSelectActivity
 * is started without a result. Both dates share one picker: each time view's click handler first
 * narrows the picker's allowed range, then showTimePicker records which view to fill and the
 * starting date, and onTimeSelect writes the chosen yyyy-MM-dd text back. The confirm button turns
 * the view texts and fields into extras and finishes with result code 2.
 */
package com.veldelia.safe.safecollege.activity;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.safecollege.bean.CourseListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考试编排，--筛选页面
 */
public class ExamArrangeFilterActivity extends BaseActivity {

    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rl_question_range)
    public RelativeLayout rl_question_range;
    @BindView(R.id.rl_exam_class)
    public RelativeLayout rl_exam_class;//课程

    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;
    @BindView(R.id.tv_equipment_sure)
    public TextView tv_equipment_sure;
    @BindView(R.id.tv_equipment_reset)
    public TextView tv_equipment_reset;
    @BindView(R.id.rv_data)
    public RecyclerView rv_data;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_question_range)
    public TextView tv_question_range;
    @BindView(R.id.tv_exam_class)
    public TextView tv_exam_class; //课程

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    private RVChooseRectificationStatusAdapter statusAdapter;
    private TimePickerView timePicker;
    /**
     * Set by showTimePicker just before the shared picker opens and read by onTimeSelect to decide
     * whether the chosen date goes to the start or the end view.
     */
    public boolean isStartTime;
    /**
     * selectedDate holds the last "yyyy-MM-dd HH:mm:ss" string used to position the picker.
     * isRelationDevice is compared with "0", "1" and "2" to decide which status option starts
     * checked.
     */
    public String startTime, endTime, selectedDate, isRelationDevice, userIds,scheduleCourseNames;//课程名称
    public Calendar selectedCalendar;
    public String departmentName;
    /**
     * Reused for three jobs in turn: the launching intent in initView, the request to the course
     * picker, and the result intent built on confirm.
     */
    private Intent dataIntent;
    private final static int REQUEST_CODE_PERSON = 1;
    private final static int REQUEST_CODE_COURSE = 2;//课程
    /**
     * Becomes true whenever onTimeSelect writes a date and false on reset. Confirm only returns
     * start_time and end_time while it is true.
     */
    public boolean timeIsChange;//时间是否已修改
    private ArrayList<RectificationBean> statusList = new ArrayList<>();
    /**
     * Holds the course list exactly as the course picker returned it, including entries without an
     * id, and is passed back to that picker as the current selection.
     */
    public ArrayList<CourseListBean.DataBean.ListBean> scheduleCourses;//课程
    /**
     * Holds only the non-empty ids from scheduleCourses, in the same order; rebuilt on each course
     * result.
     */
    public ArrayList<String> scheduleCourseIds;//课程ids
    /**
     * Action string that selectOk matches before reading the event's person list.
     */
    public static final String SELECTOK = "selectok";

    @Override
    public int bindLayout() {
        return R.layout.activity_exam_arrange_filter;
    }

    /**
     * Defaults applied before initView runs: today's date, status "0", and an empty id list, so
     * the clear() calls in onActivityResult and reset have a list even when no ids extra arrives.
     */
    public ExamArrangeFilterActivity() {
        selectedDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
        isRelationDevice = "0";
        scheduleCourseIds = new ArrayList<>();

    }

    @Override
    public void initEvent(Context context) {
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        dataIntent = getIntent();
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");

        // Each of these reads replaces the constructor default. If is_relation_device is absent,
        // the field becomes null, and initStatusList then checks none of the three options.
        timeIsChange = dataIntent.getBooleanExtra("timeIsChange", false);
        startTime = dataIntent.getStringExtra("start_time");
        endTime = dataIntent.getStringExtra("end_time");
        userIds = dataIntent.getStringExtra("user_ids");
        departmentName = dataIntent.getStringExtra("department_name");
        isRelationDevice = dataIntent.getStringExtra("is_relation_device");
        // The serialized lists replace the defaults only when the extra is present, so
        // scheduleCourseIds keeps its empty list otherwise.
        if (dataIntent.getSerializableExtra("scheduleCoursesData") != null) {
            scheduleCourses = (ArrayList<CourseListBean.DataBean.ListBean>) dataIntent.getSerializableExtra("scheduleCoursesData");
        }
        if (dataIntent.getSerializableExtra("schedule_courses_ids") != null) {
            scheduleCourseIds = (ArrayList<String>) dataIntent.getSerializableExtra("schedule_courses_ids");
        }
        // A String extra also passes the getSerializableExtra presence test, and it is then read
        // back as a String.
        if (dataIntent.getSerializableExtra("schedule_courses_names") != null) {
            scheduleCourseNames=dataIntent.getStringExtra("schedule_courses_names");
        }
        // The picker must exist before any time-view click, because those handlers call
        // setRangDate on it and showTimePicker shows it.
        initPickerView();
        // Views are overwritten only for non-empty values; otherwise they keep their layout text,
        // which the click handlers compare against the 请选择 placeholder.
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }
        if (!TextUtils.isEmpty(endTime)) {
            tv_end_time.setText(endTime);
        }
        if (!TextUtils.isEmpty(departmentName)) {
            tv_question_range.setText(departmentName);
        }
        if (!TextUtils.isEmpty(scheduleCourseNames)) {
            tv_exam_class.setText(scheduleCourseNames);
        }
        initStatusList();
    }

    //课程选择返回
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 2: the request this screen sent, and the result code the course
        // screen must set for the reply to be used.
        if (resultCode == REQUEST_CODE_COURSE && requestCode == REQUEST_CODE_COURSE) {
            scheduleCourses = (ArrayList<CourseListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
            if (scheduleCourses != null && !scheduleCourses.isEmpty()) {
                String courseName = "";
                // Ids and names are rebuilt from scratch, skipping entries whose id is empty.
                // Example: [(a, Fire), ("", X), (b, Drill)] gives ids [a, b] and the text
                // "Fire,Drill".
                scheduleCourseIds.clear();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < scheduleCourses.size(); i++) {
                    if (!TextUtils.isEmpty(scheduleCourses.get(i).getId())) {
                        scheduleCourseIds.add(scheduleCourses.get(i).getId());
                        stringBuffer.append(scheduleCourses.get(i).getName());
                        stringBuffer.append(",");
                    }
                }
                if (stringBuffer.length() > 0) {
                    // Drops the trailing comma left by the loop.
                    courseName = stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length()).toString();
                    scheduleCourseNames=courseName;
                    tv_exam_class.setText(courseName);
                } else {
                    scheduleCourseIds.clear();
                    scheduleCourseNames="";
                    tv_exam_class.setText("");
                }
            } else {
                scheduleCourseIds.clear();
                scheduleCourseNames="";
                tv_exam_class.setText("");
            }
        }
    }

    /**
     * Builds the three status options: 不限 with id "0", 是 with id "1" and 否 with id "2". Each is
     * checked only when its id equals isRelationDevice, and they are shown in a three-column grid.
     */
    private void initStatusList() {

        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(isRelationDevice));
        bean.setId("0");
        bean.setName("不限");
        statusList.add(bean);

        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("1".equals(isRelationDevice));
        bean1.setId("1");
        bean1.setName("是");
        statusList.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("2".equals(isRelationDevice));
        bean2.setId("2");
        bean2.setName("否");
        statusList.add(bean2);

        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        // The divider sizes 12dp and 10dp are converted to pixels, with white as the gap color.
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        statusAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, statusList, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int pos) {

            }
        });
        rv_data.setAdapter(statusAdapter);
        rv_data.setFocusableInTouchMode(true);
    }


    /**
     * 初始化时间选择控件
     */
    public void initPickerView() {
        //控制时间范围
        Calendar startDate = Calendar.getInstance();
        // Earliest pickable day is 1 January 1970; Calendar months are zero-based, so 0 is
        // January.
        startDate.set(1970, 0, 1);
        // Latest pickable day starts as yesterday, which is also the picker's initial date. The
        // click handlers later replace both bounds.
        Calendar endDate = Calendar.getInstance();
        //昨天
        endDate.add(Calendar.DAY_OF_YEAR, -1);
        // The callback fires when returnData is called on confirm. The boolean type array turns on
        // only the first three columns, matching the yyyy-MM-dd text written back.
        timePicker = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelect(date, v);
        }).setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0F)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view -> {
                    // The custom layout supplies its own confirm and cancel buttons, which get
                    // wired here.
                    bindPickerButtons(view);
                })
                .build();
        // The layout and window changes apply only when the picker has created a dialog; without
        // one this whole block is skipped.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            // Zero side margins and padding let the container span the full width at the bottom.
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            // Adds the slide animation, bottom placement and a 0.3 dim behind the picker.
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // 设置灰度值
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 绑定取消和确认按钮
     *
     * @param rootView
     */
    private void bindPickerButtons(View rootView) {
        // Both ids must exist in dailog_board_time_setting, or the listener calls below fail.
        TextView tv_cancel = rootView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = rootView.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(view -> {
            onPickerConfirm(view);
        });
        tv_cancel.setOnClickListener(view -> {
            onPickerCancel(view);
        });
    }

    /**
     * 确认
     */
    private void onPickerConfirm(View view) {
        // returnData comes first so the chosen date reaches onTimeSelect before the picker closes.
        timePicker.returnData();
        timePicker.dismiss();
    }

    /**
     * 取消
     */
    private void onPickerCancel(View view) {
        timePicker.dismiss();
    }

    private void onTimeSelect(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Stored as yyyy-MM-dd, which showTimePicker and the click handlers later extend with a
        // time of day before parsing.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);

        if (isStartTime) {
            tv_start_time.setText(time);
            timeIsChange = true;
        } else {
            tv_end_time.setText(time);
            timeIsChange = true;
        }
    }

    /**
     * 显示时间选择器
     *
     * @param isStart
     */
    private void showTimePicker(boolean isStart) {
        // Records the target view and picks the date the wheels open on. An unset start opens
        // seven days before today at 00:00:00, and an unset end opens today.
        isStartTime = isStart;
        if (isStart) {
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                selectedDate = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else {
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                // A chosen end date is reopened at 23:59:59 so it covers the whole day, while a
                // start date uses 00:00:00.
                selectedDate = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        }


        // The string is parsed with the full date-time pattern, and the resulting instant
        // positions the wheels.
        long time_selected = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time_selected));
        timePicker.setDate(calendar);
        timePicker.show();
    }

    @OnClick({R.id.iv_left, R.id.tv_equipment_reset, R.id.tv_equipment_sure,
            R.id.tv_start_time, R.id.tv_end_time, R.id.rl_question_range,
            R.id.rl_exam_class})
    public void onClick(View view) {
        switch (view.getId()) {
            //课程
            case R.id.rl_exam_class:
                // Opens the course picker in multi-select mode, passing the current selection only
                // when there is one. The reply is handled in onActivityResult.
                dataIntent = new Intent(ExamArrangeFilterActivity.this, ChooseCourseListActivity.class);
                dataIntent.putExtra("title", "请选择");
                dataIntent.putExtra("isSingle", false);
                if (scheduleCourses != null && !scheduleCourses.isEmpty()) {
                    dataIntent.putExtra("selectLists", scheduleCourses);
                }
                startActivityForResult(dataIntent, REQUEST_CODE_COURSE);
                break;
            case R.id.rl_question_range:

                // Started without a result; the chosen people come back through the SELECTOK event
                // handled in selectOk.
                startActivity(new Intent(ExamArrangeFilterActivity.this, SafePersonSelectActivity.class));
                break;
            case R.id.tv_start_time:
                // The lower bound is always 1 January 1970. set() changes only year, month and
                // day, so the current time of day is kept.
                selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(1970, 0, 1);
                // The upper bound depends on the end view. With no end set, it is today at
                // 23:59:59. With an end set, it is that end day at 23:59:59.
                if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar endDate = Calendar.getInstance();
                        String selectedDate2 = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        long time_selected2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate2);
                        endDate.setTime(new Date(time_selected2));
                        timePicker.setRangDate(selectedCalendar, endDate);
                    } else {
                        String selectedDate2 = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar endDate = Calendar.getInstance();
                        long time_selected2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate2);
                        endDate.setTime(new Date(time_selected2));
                        timePicker.setRangDate(selectedCalendar, endDate);
                    }
                } else {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar endDate = Calendar.getInstance();
                        String selectedDate2 = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        long time_selected2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate2);
                        endDate.setTime(new Date(time_selected2));
                        timePicker.setRangDate(selectedCalendar, endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String selectedDate2 = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar endDate = Calendar.getInstance();
                            long time_selected2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate2);
                            endDate.setTime(new Date(time_selected2));
                            timePicker.setRangDate(selectedCalendar, endDate);
                        } else {
                            // This branch is chosen when the comparison above does not hold; the
                            // picker keeps whatever upper bound it last had.
                            timePicker.setRangDate(selectedCalendar, timePicker.getmPickerOptions().endDate);
                        }
                    }
                }


                // The range must be set before showTimePicker, which only positions the wheels
                // inside it.
                showTimePicker(true);
                break;

            case R.id.tv_end_time:
                // The lower bound comes from the start view: seven days before today at 00:00:00
                // when unset, otherwise the start day at 00:00:00. In most branches the upper
                // bound is left as the picker last had it.
                if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        selectedCalendar = Calendar.getInstance();
                        String selectedDate1 = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        long time_selected1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate1);
                        selectedCalendar.setTime(new Date(time_selected1));
                        timePicker.setRangDate(selectedCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        String selectedDate1 = tv_start_time.getText().toString().trim() + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        long time_selected1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate1);
                        selectedCalendar.setTime(new Date(time_selected1));
                        timePicker.setRangDate(selectedCalendar, timePicker.getmPickerOptions().endDate);
                    }
                } else {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        String selectedDate1 = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        long time_selected1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate1);
                        selectedCalendar.setTime(new Date(time_selected1));
                        timePicker.setRangDate(selectedCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        // When the start compares later than the end, only a local lower bound is
                        // built, and selectedCalendar is left unchanged.
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String selectedDate1 = tv_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar startDate = Calendar.getInstance();
                            long time_selected1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate1);
                            startDate.setTime(new Date(time_selected1));
                            timePicker.setRangDate(startDate, timePicker.getmPickerOptions().endDate);
                        } else {
                            String selectedDate1 = tv_start_time.getText().toString().trim() + " 00:00:00";
                            selectedCalendar = Calendar.getInstance();
                            long time_selected1 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate1);
                            selectedCalendar.setTime(new Date(time_selected1));
                            // In the ordinary case with both dates set, the upper bound moves to
                            // today at 23:59:59.
                            String selectedDate2 = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar endDate = Calendar.getInstance();
                            long time_selected2 = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedDate2);
                            endDate.setTime(new Date(time_selected2));
                            timePicker.setRangDate(selectedCalendar, endDate);
                        }
                    }
                }
                // Shows the picker with isStartTime false, so onTimeSelect writes to the end view.
                showTimePicker(false);
                break;

            case R.id.tv_equipment_reset:
                // Returns every filter to its empty state: placeholders in both time views, no
                // person range and no courses. The status grid is left as it is.
                timeIsChange = false;
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                tv_question_range.setText("");
                // Cleared so that confirm does not return ids for the person text that was just
                // wiped.
                userIds = null;
                if (scheduleCourses != null) {
                    scheduleCourses.clear();
                }
                if (scheduleCourseIds != null) {
                    scheduleCourseIds.clear();
                }
                scheduleCourseNames = "";
                tv_exam_class.setText("");
                break;

            case R.id.tv_equipment_sure:
                // Values are read from the views rather than the fields, so a reset or a new pick
                // is reflected even if the fields were not updated.
                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                departmentName = tv_question_range.getText().toString().trim();
                dataIntent = new Intent();
                // Dates are returned only when a pick was made since the last reset and both views
                // hold real dates rather than the placeholder. Otherwise both keys stay off the
                // result.
                if (timeIsChange && !TextUtils.isEmpty(startTime) && !"请选择".equals(startTime)
                        && !TextUtils.isEmpty(endTime) && !"请选择".equals(endTime)) {
                    dataIntent.putExtra("start_time", startTime);
                    dataIntent.putExtra("end_time", endTime);
                } else {
                    // The intent is freshly created, so these removals only state that no time
                    // extras are sent.
                    dataIntent.removeExtra("start_time");
                    dataIntent.removeExtra("end_time");
                }
                dataIntent.putExtra("timeIsChange", timeIsChange);

                // user_ids and department_name are always put, even when null or empty, so the
                // caller can overwrite its previous values.
                dataIntent.putExtra("user_ids", userIds);
                dataIntent.putExtra("department_name", departmentName);
                // Course list and ids are added only when non-empty, while the names string is
                // always sent.
                if (scheduleCourses != null && !scheduleCourses.isEmpty()) {
                    dataIntent.putExtra("scheduleCoursesData", scheduleCourses);
                }
                if (scheduleCourseIds != null && !scheduleCourseIds.isEmpty()) {
                    dataIntent.putExtra("schedule_courses_ids", scheduleCourseIds);
                }
                dataIntent.putExtra("schedule_courses_names",scheduleCourseNames);

                // Result code 2 is what the caller must check to accept these filters; the back
                // arrow finishes without setting a result.
                setResult(2, dataIntent);
                finish();
                break;

            case R.id.iv_left:
                finish();
                break;

        }
    }

    /**
     * Receives the people chosen in SafePersonSelectActivity on the main thread, because it
     * updates a view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> data = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();

            StringBuilder stringBuffer = new StringBuilder();
            StringBuilder userId = new StringBuilder();

            // Names are joined with 、 and ids with a comma. Example: A with id 5 and B with id 9
            // give "A、B、" and "5,9," before trimming.
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    stringBuffer.append(data.get(i).getName());
                    stringBuffer.append("、");
                    userId.append(data.get(i).getId());
                    userId.append(",");
                }
            }
            if (!TextUtils.isEmpty(stringBuffer)) {
                // Shows the names without the final 、, so "A、B、" displays as "A、B".
                tv_question_range.setText(stringBuffer.substring(0, stringBuffer.lastIndexOf("、")));
                departmentName = stringBuffer.delete(0, stringBuffer.length() - 1).toString();
                if (!TextUtils.isEmpty(userId)) {
                    // Drops the final comma, so "5,9," becomes "5,9".
                    userIds = userId.substring(0, userId.lastIndexOf(","));
                }

            } else {
                // An empty or null list clears only the shown text; userIds keeps its earlier
                // value.
                tv_question_range.setText("");
            }
        }
    }

    @Override
    public void initData(Context context) {
    }
}
