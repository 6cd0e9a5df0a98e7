/*
 * Runs a full-screen filter panel for snapshot records. The user picks a category from a
 * three-column grid, a start and end day, risk tags and, when show_type is 1, the people who took
 * the picture. initView reads the intent extras, including an earlier filter map under
 * selectParams, and initData then restores that map onto the screen, so initView has to run first.
 * Tags come back through onActivityResult and people through the selectOk event, and each date tap
 * narrows the picker's range before opening it. Confirm and the back key post the collected values
 * on the default EventBus as a BundleMessageEvent with action SELECT_FILTER_CODE.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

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
import com.veldelia.safe.common.utils.ButtonUtils;
import com.veldelia.safe.personalmanagement.bean.SnapTagListBean;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseRiskTagActivity;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.adapter.BehaviorClassAdapter;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SnapshotPictureFilterActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Action set on every event postFilterEvent sends.
     */
    public static final String SELECT_FILTER_CODE = "select_filter_code";
    /**
     * Action expected on incoming events that carry chosen people; selectOk ignores any other
     * action.
     */
    public static final String SELECTOK = "selectok";
    /**
     * Filter map from the intent. It is null when the screen opens without an earlier filter,
     * which makes initData build the default category list.
     */
    public HashMap<String, Object> selectParams;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.rv_behavior_class)
    public RecyclerView rv_behavior_class;
    @BindView(R.id.tv_behavior_title)
    public TextView tv_behavior_title;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;
    @BindView(R.id.rl_cameraman)
    public RelativeLayout rl_cameraman;
    @BindView(R.id.tv_cameraman)
    public TextView tv_cameraman;
    @BindView(R.id.tv_handle_object)
    public TextView tv_handle_object;
    @BindView(R.id.rl_handle_object)
    public RelativeLayout rl_handle_object;

    /**
     * show_type extra. A value of 1 shows the cameraman row and the green confirm button, and it
     * is passed to the adapter as its first flag.
     */
    public int showType;

    /**
     * Request code for the tag chooser. onActivityResult acts only on this code together with
     * result code 2.
     */
    private static final int REQUEST_CHOOSE_TAG = 1;


    /**
     * Overwritten in showTimePicker before each use, with a time of day appended.
     */
    public String currentDateTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    private TimePickerView timePickerView;
    /**
     * Which text view the next picked date goes to. showTimePicker sets it and onTimeSelected
     * reads it.
     */
    public boolean isStartTime;
    /**
     * Whether the dates on screen are sent. It is false for the seven-day default and after reset,
     * and true once the user picks a date or a full pair is restored.
     */
    public boolean timeSelected;
    /**
     * Lower bound handed to the picker: the start day's midnight when editing the end, and a fixed
     * early day when editing the start.
     */
    public Calendar rangeCalendar;
    public boolean dateChanged;
    /**
     * icon_type extra, forwarded unchanged to the tag chooser.
     */
    public int icon_type;

    private ArrayList<BehaviorClassListBean.DataBean> handleList = new ArrayList<>();
    /**
     * Labels for the three default categories; their positions 0 to 2 become the category ids when
     * no earlier filter is given.
     */
    private ArrayList<String> behaviorTypeNames = new ArrayList() {{
        add("不限");
        add("随手拍");
        add("专家排查");
    }};

    private BehaviorClassAdapter behaviorAdapter;

    public String filterType = "";
    public String startTime = "";
    public String endTime = "";
    /**
     * Tag selection is kept three ways: display names joined with commas, ids joined with commas,
     * and the id list handed back to the tag chooser.
     */
    private String labelName;
    private ArrayList<String> labelIds;
    private String labelIdStr;
    /**
     * Comma-joined ids of the chosen people, filled by selectOk and cleared by reset.
     */
    public String userIds;
    public String reportName;

    @Override
    public void initData(Context context) {
        if (selectParams != null) {
            // These casts assume the map holds the types postFilterEvent writes. A missing key
            // simply leaves the matching field null.
            filterType = (String) selectParams.get("type");
            startTime = (String) selectParams.get("start_time");
            endTime = (String) selectParams.get("end_time");
            labelName = (String) selectParams.get("label_name");
            labelIds = (ArrayList<String>) selectParams.get("label_id");
            labelIdStr = (String) selectParams.get("label_id_str");
            userIds = (String) selectParams.get("user_ids");
            reportName = (String) selectParams.get("report_name");
            if (!TextUtils.isEmpty(labelName)) {
                tv_handle_object.setText(labelName);
            }
            if (!TextUtils.isEmpty(reportName)) {
                tv_cameraman.setText(reportName);
            }
            // When the map has no handleLists, the field keeps its empty initial list and the grid
            // is hidden further down.
            if (selectParams.get("handleLists") != null) {
                handleList = (ArrayList<BehaviorClassListBean.DataBean>) selectParams.get("handleLists");
                int checkedCount = 0;
                for (int i = 0; i < handleList.size(); i++) {
                    if (handleList.get(i).isChecked())
                        checkedCount++;
                }
                // Guarantees one category is checked; when none is, the first entry is selected.
                if (checkedCount <= 0)
                    handleList.get(0).setChecked(true);
            }
            // Dates are restored only as a pair, and count as chosen; if either is empty the
            // seven-day default set in initView stays on screen.
            if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
                tv_start_time.setText(startTime);
                tv_end_time.setText(endTime);
                timeSelected = true;
            }
        } else {
            // With no earlier filter, three categories are built with ids "0", "1" and "2", and
            // the first is checked.
            if (handleList == null || handleList.size() <= 0) {
                for (int i = 0; i < 3; i++) {
                    handleList.add(new BehaviorClassListBean.DataBean(0, String.valueOf(i), behaviorTypeNames.get(i), false));
                }
                handleList.get(0).setChecked(true);
            }
        }
        if (handleList != null && handleList.size() > 0) {
            tv_behavior_title.setVisibility(View.VISIBLE);
            rv_behavior_class.setVisibility(View.VISIBLE);
            // Three columns, so the three default categories sit on one row.
            rv_behavior_class.setLayoutManager(new GridLayoutManager(context, 3));
            rv_behavior_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), Color.WHITE));
            // The item callback does nothing. postFilterEvent later sends handleList with whatever
            // checked flags its beans hold.
            behaviorAdapter = new BehaviorClassAdapter(context, showType == 1, true, handleList, position -> {
            });
            rv_behavior_class.setAdapter(behaviorAdapter);
        } else {
            tv_behavior_title.setVisibility(View.GONE);
            rv_behavior_class.setVisibility(View.GONE);
        }

        // The picker must exist before either date row is tapped, because onClick uses
        // timePickerView without a null check.
        initPickerView();
    }

    public void initPickerView() {
        //时间选择器 ，自定义布局
        Calendar startDate = Calendar.getInstance();
        // Pickable days run from the start of 1970 up to now; onClick narrows this range before
        // each opening.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        // Chosen dates go to onTimeSelected, and the custom layout's buttons are wired in
        // bindPickerLayout.
        timePickerView = new TimePickerBuilder(this, (date, v1) -> onTimeSelected(date, v1))
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {

                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(v -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerLayout(v))
                .build();
        // Without a dialog, the picker keeps its default placement and the bottom-sheet
        // adjustments below are skipped.
        Dialog dialog = timePickerView.getDialog();
        // check if there is the dialog reference
        if (dialog == null) {
            return;
        }
        // Makes the picker content span the full width at the bottom, with no margins or padding.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM);
        params.leftMargin = 0;
        params.rightMargin = 0;
        timePickerView.getDialogContainerLayout().setLayoutParams(params);
        timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);

        // The picker slides in from the bottom and dims the activity behind it with amount 0.3.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
            dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            dialogWindow.setDimAmount(0.3f);
        }
    }

    @Override
    public void initView(View view) {
        // Window is sized to fill the screen in both directions.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Intent intent = getIntent();
        icon_type = intent.getIntExtra("icon_type", 0);
        showType = intent.getIntExtra("show_type", 0);
        // Only read here; initData applies it, which is why the default dates set next can be
        // overwritten there.
        selectParams = (HashMap<String, Object>) intent.getSerializableExtra("selectParams");
        // Default range is the last seven days up to today. It is shown but not sent unless
        // timeSelected becomes true.
        tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
        rl_cameraman.setVisibility(showType == 1 ? View.VISIBLE : View.GONE);
        tv_dialog_sure.setBackgroundResource(showType == 1 ? R.drawable.corners_button_confirm_green : R.drawable.corners_safe_content_couplet_border_button_blue);
    }

    /**
     * Writes the day as yyyy-MM-dd into the field chosen by isStartTime and marks the dates as
     * chosen, so postFilterEvent will send them.
     */
    private void onTimeSelected(Date date, View view) {
        dateChanged = true;
        Log.i("pvTime", "onTimeSelect");
        String time;
        time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (isStartTime) {
            tv_start_time.setText(time);
        } else {
            tv_end_time.setText(time);
        }
        timeSelected = true;
    }

    private void onConfirmClick(View view) {
        // returnData runs before dismiss so the value still on the wheels is read; cancel closes
        // without touching the text views.
        timePickerView.returnData();
        timePickerView.dismiss();
    }

    private void onCancelClick(View view) {
        timePickerView.dismiss();
    }

    private void bindPickerLayout(View v) {
        // Hooks the tv_cancel and tv_confirm views of the custom layout to the two handlers above.
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> {
            onConfirmClick(v1);
        });
        tvCancel.setOnClickListener(v1 -> {
            onCancelClick(v1);
        });
    }

    @Override
    public void initEvent(Context context) {
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_snapshot_picture_asbm;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 2 is the only one treated as a selection; any other result leaves the tag
        // fields as they were.
        if (resultCode == 2 && requestCode == REQUEST_CHOOSE_TAG) {
            ArrayList<SnapTagListBean.DataBean.ListBean> danweis = (ArrayList<SnapTagListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
            if (danweis != null && danweis.size() > 0) {
                labelIds = new ArrayList<>();
                StringBuilder labelIdsT = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Ids and names each get a trailing comma, and the last comma is cut off
                // afterwards. For example, names A and B give "A,B," and then "A,B".
                for (int i = 0; i < danweis.size(); i++) {
                    labelIds.add(danweis.get(i).getId());
                    labelIdsT.append(danweis.get(i).getId());
                    labelIdsT.append(",");
                    names.append(danweis.get(i).getName());
                    names.append(",");
                }
                if (!TextUtils.isEmpty(names)) {
                    labelName = names.substring(0, names.lastIndexOf(","));
                    labelIdStr = labelIdsT.substring(0, labelIdsT.lastIndexOf(","));
                    tv_handle_object.setText(labelName);
                }
            } else {
                // An empty or missing list clears every tag field and the label text.
                labelName = "";
                labelIdStr = "";
                if (labelIds != null)
                    labelIds.clear();
                tv_handle_object.setText("");
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back still posts the current values, with type set to "".
        filterType = "";
        postFilterEvent();
        finish();
    }

    @OnClick({R.id.iv_close, R.id.tv_dialog_sure, R.id.tv_dialog_reset, R.id.tv_end_time
            , R.id.tv_start_time, R.id.rl_cameraman, R.id.rl_handle_object})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Close finishes without posting any event.
                filterType = "";
                finish();
                break;
            case R.id.tv_dialog_sure:
                // Confirm sends type "0" with the collected values.
                filterType = "0";
                postFilterEvent();
                finish();
                break;
            case R.id.tv_dialog_reset:
                // Reset restores the defaults: the seven-day range, which is not sent, no tags, no
                // people, and only the first category checked.
                timeSelected = false;
                filterType = "";
                tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
                tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
                dateChanged = false;
                if (labelIds != null)
                    labelIds.clear();
                labelName = "";
                labelIdStr = "";
                userIds = "";
                tv_cameraman.setText("");
                tv_handle_object.setText("");
                if (behaviorAdapter != null && behaviorAdapter.beanList.size() > 0) {
                    for (int i = 0; i < behaviorAdapter.beanList.size(); i++) {
                        behaviorAdapter.beanList.get(i).setChecked(false);
                    }
                    behaviorAdapter.beanList.get(0).setChecked(true);
                    behaviorAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.tv_end_time:
                // When start is not after end, the end may range from the start day's midnight to
                // the end of today, so it cannot be set before the start; a start seven days back
                // allows those eight days. Otherwise the lower bound is still the start day, but
                // the upper bound stays the picker's current one.
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String startTimes = tv_start_time.getText().toString().trim() + " 00:00:00";
                    rangeCalendar = Calendar.getInstance();
                    rangeCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimes)));
                    String endTimes = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimes)));
                    timePickerView.setRangDate(rangeCalendar, endDate);
                } else {
                    String startTimes = tv_start_time.getText().toString().trim() + " 00:00:00";
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimes)));
                    Calendar endDate = timePickerView.getmPickerOptions().endDate;
                    timePickerView.setRangDate(startDate, endDate);
                }
                showTimePicker(false);
                break;
            case R.id.tv_start_time:
                // Start may be anything from the start of 1970 up to the end day's last second, so
                // it cannot pass the end. If the texts are out of order, the picker's current
                // upper bound is kept.
                rangeCalendar = Calendar.getInstance();
                rangeCalendar.set(1970, 0, 1);
                if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                    String endTimes = tv_end_time.getText().toString().trim() + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimes)));
                    timePickerView.setRangDate(rangeCalendar, endDate);
                } else {
                    Calendar endDate = timePickerView.getmPickerOptions().endDate;
                    timePickerView.setRangDate(rangeCalendar, endDate);
                }
                showTimePicker(true);
                break;
            case R.id.rl_handle_object:
                // Returns early when ButtonUtils reports a fast repeat tap, so the chooser is not
                // opened twice.
                if (ButtonUtils.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(this, ChooseRiskTagActivity.class);
                intent.putExtra("icon_type", icon_type);
                // The current id list is passed as selectedDataId; the reply is handled in
                // onActivityResult.
                intent.putExtra("selectedDataId", labelIds);
                startActivityForResult(intent, REQUEST_CHOOSE_TAG);
                break;
            case R.id.rl_cameraman:
                // No result is requested here; chosen people reach this screen only through
                // selectOk.
                startActivity(new Intent(this, SafePersonSelectActivity.class));
                break;
        }
    }

    private void postFilterEvent() {
        // Most keys match those initData reads back from selectParams.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", filterType);
        paramsMap.put("label_name", labelName);
        paramsMap.put("label_id", labelIds);
        paramsMap.put("label_id_str", labelIdStr);
        // The on-screen dates are copied into startTime and endTime even when they are then sent
        // as empty strings.
        startTime = tv_start_time.getText().toString().trim();
        endTime = tv_end_time.getText().toString().trim();
        // Dates are sent only after the user has picked one or they were restored; the default
        // range shown on screen is sent as empty strings.
        if (timeSelected && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            paramsMap.put("start_time", startTime);
            paramsMap.put("end_time", endTime);
        } else {
            paramsMap.put("start_time", "");
            paramsMap.put("end_time", "");
        }
        // handleList is never null here. It is empty only when a restored map lacked handleLists,
        // and in that case the key is left out.
        if (handleList != null && handleList.size() > 0) {
            paramsMap.put("handleLists", handleList);
        } else {
            paramsMap.remove("handleLists");
        }
        paramsMap.put("user_ids", userIds);
        // Posted on the default bus with action SELECT_FILTER_CODE.
        EventBus.getDefault().post(new BundleMessageEvent(paramsMap, SELECT_FILTER_CODE));
    }

    private void showTimePicker(boolean isStartTime) {
        // Stored for onTimeSelected, which uses it to decide which text view receives the date.
        this.isStartTime = isStartTime;
        if (isStartTime) {
            // Start is set to 00:00:00 and end to 23:59:59, so the wheel's date falls inside the
            // bounds onClick set, whose lower edge is a midnight and upper edge a last second.
            currentDateTime = tv_start_time.getText().toString().trim() + " 00:00:00";
        } else {
            currentDateTime = tv_end_time.getText().toString().trim() + " 23:59:59";
        }
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", currentDateTime));
        calendar.setTime(date);
        timePickerView.setDate(calendar);
        timePickerView.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Only SELECTOK events are handled. An empty or null list changes nothing, so the earlier
        // people stay selected.
        if (event.getAction().equals(SELECTOK)) {
            List<ResponseMemberBindBean.DataBean.PersonBean> danweis = (List<ResponseMemberBindBean.DataBean.PersonBean>) event.getData();
            if (danweis != null && danweis.size() > 0) {
                StringBuilder ids = new StringBuilder();
                StringBuilder names = new StringBuilder();
                if (danweis != null && danweis.size() > 0) {
                    for (int i = 0; i < danweis.size(); i++) {
                        names.append(danweis.get(i).getName());
                        names.append(",");
                        ids.append(danweis.get(i).getId());
                        ids.append(",");
                    }
                }
                // Names and ids are joined and trimmed the same way as the tags; two people give
                // "A,B".
                if (!TextUtils.isEmpty(names)) {
                    reportName = names.substring(0, names.lastIndexOf(","));
                    userIds = ids.substring(0, ids.lastIndexOf(","));
                    tv_cameraman.setText(reportName);
                } else {
                    reportName = "";
                    userIds = "";
                    tv_cameraman.setText("");
                }
            }
        }
    }
}
