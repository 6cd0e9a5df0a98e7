/*
 * Collects exam-list filter choices (a start and end day, a person-based question range, and
 * missed and passed statuses) and returns them to the caller as intent extras. initView reads the
 * previous choices from the launch intent, then builds the date picker and the two three-option
 * grids. A click on either date field first narrows the picker's allowed range against the other
 * field, then opens it, and onTimeSelected writes the chosen day back. Persons chosen elsewhere
 * arrive through selectOk, which fills the range text and userIds. Reset restores the defaults in
 * place, while confirm reads the checked options and text fields, sets result code 2 and finishes.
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

//我的试题筛选
public class MyExamFilterActivity extends BaseActivity  {

    @BindView(R.id.iv_close)
    public ImageView iv_close;//关闭页面
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;//开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//结束时间
    @BindView(R.id.rl_question_range)
    public RelativeLayout rl_question_range;//试题范围
    @BindView(R.id.tv_question_range)
    public TextView tv_question_range;//试题范围
    @BindView(R.id.rv_data)
    public RecyclerView rv_data;//漏考
    @BindView(R.id.rv_pass)
    public RecyclerView rv_pass;//及格
    @BindView(R.id.tv_equipment_reset)
    public TextView tv_equipment_reset;//重置
    @BindView(R.id.tv_equipment_sure)
    public TextView tv_equipment_sure;//确定
    @BindView(R.id.tv_top_title)
    public TextView tv_top_title;

    private TimePickerView timePickerView;
    /**
     * Holds the launch intent until confirm replaces it with a fresh intent that carries the
     * result.
     */
    private Intent filterIntent;
    /**
     * Lower bound last passed to the picker's setRangDate by onClick; it is reassigned on each
     * date-field click.
     */
    public Calendar rangeStartCalendar;
    public String startTime, endTime, userIds, departmentName;//开始时间、结束时间、用户ID、部门名称
    /**
     * Starts as today's day only, but every branch of showTimePicker overwrites it with a full
     * "yyyy-MM-dd HH:mm:ss" string before it is parsed.
     */
    public String queryDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    /**
     * Tells onTimeSelected which text field receives the picked day; showTimePicker sets it just
     * before the picker opens.
     */
    public boolean pickingStartTime;
    /**
     * True once a day is picked here, or when the caller passed timeIsChange as true; reset clears
     * it, and confirm returns the two days only while it is true.
     */
    public boolean timeChanged;
    /**
     * Option ids are "0" for unrestricted, "1" for yes and "2" for no. initView overwrites both
     * from the extras, so they become null when the caller sent none, and then no option starts
     * checked.
     */
    public String missStatus = "0", passStatus = "0";//漏考、及格 状态
    private ArrayList<RectificationBean> dataItems = new ArrayList<>();//漏考
    private RVChooseRectificationStatusAdapter dataAdapter;
    private ArrayList<RectificationBean> passItems = new ArrayList<>();//及格
    private RVChooseRectificationStatusAdapter passAdapter;
    public static final String SELECTOK = "selectok";
    private static final int REQUEST_CODE = 0x01;


    /**
     * 初始化是否漏考
     */
    private void initMissList() {
        // Builds the three missed-exam options in id order 0, 1, 2 and checks the one whose id
        // equals missStatus; reset relies on index 0 being the unrestricted option. Calling this
        // twice would append a second set of options and a second divider.
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(missStatus));
        bean.setId("0");
        bean.setName("不限");
        dataItems.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(missStatus));
        bean.setId("1");
        bean.setName("是");
        dataItems.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(missStatus));
        bean.setId("2");
        bean.setName("否");
        dataItems.add(bean);

        // Three columns put all three options on one row.
        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // The click callback is empty; the chosen option is read later from the beans' checked
        // flags when confirm is pressed.
        dataAdapter = new RVChooseRectificationStatusAdapter(getContext(), false, true, dataItems, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        rv_data.setAdapter(dataAdapter);
        rv_data.setFocusableInTouchMode(true);

    }

    /**
     * 初始化是否及格
     */
    private void initPassList() {
        // Same layout as initMissList, but driven by passStatus and filling passItems.
        RectificationBean bean = new RectificationBean();
        bean.setChecked("0".equals(passStatus));
        bean.setId("0");
        bean.setName("不限");

        passItems.add(bean);

        bean = new RectificationBean();
        bean.setChecked("1".equals(passStatus));
        bean.setId("1");
        bean.setName("是");
        passItems.add(bean);

        bean = new RectificationBean();
        bean.setChecked("2".equals(passStatus));
        bean.setId("2");
        bean.setName("否");
        passItems.add(bean);
        rv_pass.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pass.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        passAdapter = new RVChooseRectificationStatusAdapter(getContext(), false, true, passItems, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        rv_pass.setAdapter(passAdapter);
        rv_pass.setFocusableInTouchMode(true);
    }



    /**
     * 时间选择器回调方法
     *
     * @param date
     * @param v
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Only the day is kept, so showTimePicker and onClick append a time of day whenever they
        // parse the field text back.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        // Either branch marks the time as changed, which confirm needs before it returns any days.
        if (pickingStartTime) {
            tv_start_time.setText(time);
            timeChanged = true;
        } else {
            tv_end_time.setText(time);
            timeChanged = true;
        }
    }

    /**
     * 时间选择器的确定按钮的回调方法
     *
     * @param v
     */
    private void onPickerConfirm(View v) {

        // The picker's value is handed on through returnData before the picker closes; the cancel
        // path below only calls dismiss.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    /**
     * 时间选择器的取消按钮的回调方法
     *
     * @param v
     */
    private void onPickerCancel(View v) {
        timePickerView.dismiss();
    }

    /**
     * 绑定时间选择器的确定和取消按钮
     *
     * @param v
     */
    private void bindPickerButtons(View v) {
        // These ids live in the custom picker layout set by initPickerView, which passes that
        // layout's root view here.
        TextView tv_cancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) v.findViewById(R.id.tv_confirm);
        tv_confirm.setOnClickListener(v1 -> onPickerConfirm(v1));
        tv_cancel.setOnClickListener(v12 -> onPickerCancel(v12));
    }
    /**
     * 设置时间选择器的当前时间并显示
     *
     * @param start true表示开始时间，false表示结束时间
     */
    private void showTimePicker(boolean start) {
        // Stored first so that onTimeSelected, which runs later from the picker, writes to the
        // right field.
        pickingStartTime = start;

        // Chooses the day the wheel opens on. An unset start opens seven days before today at
        // 00:00:00, and a set start opens on its own day at 00:00:00. An unset end opens on today
        // at 00:00:00, and a set end opens on its own day at 23:59:59. The placeholder text "请选择"
        // marks a field as unset.
        if (start) {
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                queryDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                queryDateTime = tv_start_time.getText().toString().trim()
                        + " " + "00:00:00";

            }


        } else {
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                queryDateTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                queryDateTime = tv_end_time.getText().toString().trim() + " " + "23:59:59";
            }
        }
        Calendar dateCalendar = Calendar.getInstance();
        // queryDateTime is parsed with the full pattern, which is why each branch above appends a
        // time of day.
        dateCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", queryDateTime)));
        timePickerView.setDate(dateCalendar);
        timePickerView.show();
    }

    public void initPickerView() {
        // The selectable range runs from the start of 1970 (month 0 is January in Calendar), at
        // the current time of day, to the same time yesterday, and the wheel opens on yesterday.
        // onClick replaces this range before every opening.
        Calendar startDate = Calendar.getInstance();//开始时间
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();  // 结束时间
        endDate.add(Calendar.DAY_OF_YEAR, -1);

        timePickerView = new TimePickerBuilder(this, (date, v) -> onTimeSelected(date, v))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2)   //行间距
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerButtons(v))
                .build();

        Dialog mDialog = timePickerView.getDialog();

        // The bottom-sheet styling is applied only when the picker has a dialog; without one, all
        // of these steps are skipped.
        if (mDialog != null) {

            // The container spans the full width with no margins or padding and sits at the bottom
            // of the dialog.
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

                //修改动画样式
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                //底部显示
                dialogWindow.setGravity(Gravity.BOTTOM);
                //设置dialog的背景透明度
                dialogWindow.setDimAmount(0.3f);

            }
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_my_exam_filter;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void initView(View view) {
        // The window fills the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each extra seeds the form; absent string extras leave the fields null, and the texts
        // then keep their layout defaults.
        filterIntent = getIntent();
        timeChanged = filterIntent.getBooleanExtra("timeIsChange", false);
        startTime = filterIntent.getStringExtra("start_time");
        endTime = filterIntent.getStringExtra("end_time");
        userIds = filterIntent.getStringExtra("user_ids");
        departmentName = filterIntent.getStringExtra("department_name");
        missStatus = filterIntent.getStringExtra("is_miss");
        passStatus = filterIntent.getStringExtra("is_pass");

        // The picker must exist before any date field is clicked, because onClick and
        // showTimePicker use it without a null check.
        initPickerView();
        if (!TextUtils.isEmpty(startTime)) {
            tv_start_time.setText(startTime);
        }

        if (!TextUtils.isEmpty(endTime)) {
            tv_end_time.setText(endTime);
        }

        if (!TextUtils.isEmpty(departmentName)) {
            tv_question_range.setText(departmentName);
        }

        // Runs after missStatus and passStatus are read, so the initial checked flags follow the
        // extras.
        initMissList();
        initPassList();




    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }
    @OnClick({R.id.iv_close, R.id.tv_equipment_reset, R.id.tv_equipment_sure,R.id.tv_start_time,R.id.tv_end_time,R.id.rl_question_range})
    public void onClick(View v) {
        switch (v.getId()) {
            // When picking a start, the lower bound is the start of 1970. The upper bound is the
            // chosen end day at 23:59:59, or today at 23:59:59 when no end is set, so the start
            // cannot pass the end. If both days are set and the start is after the end, the picker
            // keeps its current upper bound.
            case R.id.tv_start_time:
                //选择开始时间
                rangeStartCalendar = Calendar.getInstance();//获取当前系统时间
                rangeStartCalendar.set(1970, 0, 1);
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {

                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar end = Calendar.getInstance();
                        end.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " " + "23:59:59")));
                        timePickerView.setRangDate(rangeStartCalendar, end);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String dateString = tv_end_time.getText().toString().trim() + " " + "23:59:59";
                            Calendar end = Calendar.getInstance();
                            end.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));
                            timePickerView.setRangDate(rangeStartCalendar, end);
                        } else {
                            timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                        }
                    }

                } else if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                    Calendar end = Calendar.getInstance();
                    end.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " " + "23:59:59")));
                    timePickerView.setRangDate(rangeStartCalendar, end);
                } else {
                    String dateString = tv_end_time.getText().toString().trim() + " " + "23:59:59";
                    Calendar end = Calendar.getInstance();
                    end.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));

                    timePickerView.setRangDate(rangeStartCalendar, end);
                }

                showTimePicker(true);
                break;
            // When picking an end, the lower bound is the chosen start day at 00:00:00, or seven
            // days before today when no start is set. When both days are set and in order, the
            // upper bound becomes today at 23:59:59; otherwise it stays whatever the picker
            // currently holds.
            case R.id.tv_end_time:
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {

                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        rangeStartCalendar = Calendar.getInstance();//获取当前系统时间
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " " + "00:00:00")));
                        timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String dateString = tv_start_time.getText().toString().trim() + " " + "00:00:00";
                            rangeStartCalendar = Calendar.getInstance();//获取当前系统时间
                            rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));
                            dateString = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " " + "23:59:59";
                            Calendar end = Calendar.getInstance();
                            end.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));

                            timePickerView.setRangDate(rangeStartCalendar, end);
                        } else {
                            String dateString = tv_start_time.getText().toString().trim() + " " + "00:00:00";
                            Calendar start = Calendar.getInstance();
                            start.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));
                            timePickerView.setRangDate(start, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        rangeStartCalendar = Calendar.getInstance();//获取当前系统时间
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " " + "00:00:00")));
                        timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String dateString = tv_start_time.getText().toString().trim() + " " + "00:00:00";
                        rangeStartCalendar = Calendar.getInstance();
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateString)));
                        timePickerView.setRangDate(rangeStartCalendar, timePickerView.getmPickerOptions().endDate);
                    }
                }

                showTimePicker(false);
                break;
            case R.id.rl_question_range:
                // The chosen persons don't come back as an activity result; selectOk fills the
                // range text when an event with action SELECTOK arrives.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_equipment_reset:
                //重置时清除筛选条件
                timeChanged = false;
                // Every option is unchecked and index 0, the unrestricted option, is rechecked.
                // This needs the lists already built by initMissList and initPassList.
                missStatus = "0";
                for (int i = 0; i < dataItems.size(); i++) {
                    dataItems.get(i).setChecked(false);
                }
                dataItems.get(0).setChecked(true);
                dataAdapter.notifyDataSetChanged();

                passStatus = "0";
                for (int i = 0; i < passItems.size(); i++) {
                    passItems.get(i).setChecked(false);
                }
                passItems.get(0).setChecked(true);
                passAdapter.notifyDataSetChanged();

                // The placeholder text makes both day fields count as unset again for
                // showTimePicker, onClick and confirm.
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                tv_question_range.setText("");
                userIds = null;
                break;
            case R.id.tv_equipment_sure:

                // The last checked option wins; if none is checked, the status keeps its previous
                // value.
                for (int i = 0; i < dataItems.size(); i++) {
                    if (dataItems.get(i).isChecked()) {
                        missStatus = dataItems.get(i).getId();
                    }
                }


                for (int i = 0; i < passItems.size(); i++) {
                    if (passItems.get(i).isChecked()) {
                        passStatus = passItems.get(i).getId();
                    }
                }





                startTime = tv_start_time.getText().toString().trim();
                endTime = tv_end_time.getText().toString().trim();
                departmentName = tv_question_range.getText().toString().trim();
                // This is a fresh intent, so the removeExtra calls below only ensure that the day
                // keys stay absent.
                filterIntent = new Intent();
                // Days are returned only when the time counts as changed and both fields hold real
                // values rather than the placeholder or empty text.
                if (timeChanged && !TextUtils.isEmpty(startTime) && !"请选择".equals(startTime) && !TextUtils.isEmpty(endTime) && !"请选择".equals(endTime)) {
                    filterIntent.putExtra("start_time", startTime);
                    filterIntent.putExtra("end_time", endTime);
                } else {
                    filterIntent.removeExtra("start_time");
                    filterIntent.removeExtra("end_time");
                }
                // The keys match those initView reads, so handing this intent back as a launch
                // intent would restore the same form.
                filterIntent.putExtra("timeIsChange", timeChanged);
                filterIntent.putExtra("user_ids", userIds);
                filterIntent.putExtra("department_name", departmentName);
                filterIntent.putExtra("is_miss", missStatus);
                filterIntent.putExtra("is_pass", passStatus);
                // Result code 2 marks a confirmed filter; the close button only finishes, without
                // setting a result.
                setResult(2, filterIntent);
                finish();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only SELECTOK events are handled, and the payload is cast to a list of persons without a
        // check.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> selectedUserList = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            StringBuilder text = new StringBuilder();
            StringBuilder id = new StringBuilder();
            if (selectedUserList != null && selectedUserList.size() > 0) {
                // Each name is followed by "、" and each id by ",". For persons A (id 1) and B (id
                // 2), this builds "A、B、" and "1,2,".
                for (int i = 0; i < selectedUserList.size(); i++) {
                    text.append(selectedUserList.get(i).getName());
                    text.append("、");
                    id.append(selectedUserList.get(i).getId());
                    id.append(",");
                }

            }
            if (!TextUtils.isEmpty(text)) {
                // Cutting at the last "、" and deleting the last character both drop the trailing
                // separator. In the example above, the text and departmentName both become "A、B",
                // and userIds becomes "1,2".
                tv_question_range.setText(text.substring(0, text.lastIndexOf("、")));
                // 去掉末尾的分隔符
                departmentName = text.delete(text.length() - 1, text.length()).toString();
                if (!TextUtils.isEmpty(id)) {
                    userIds = id.delete(id.length() - 1, id.length()).toString();
                }
            } else {
                // An empty selection clears the shown text and userIds, but departmentName keeps
                // its previous value.
                tv_question_range.setText("");
                userIds = null;
            }


        }
    }
}
