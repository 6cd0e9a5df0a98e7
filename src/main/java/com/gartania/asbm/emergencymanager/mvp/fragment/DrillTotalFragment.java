/*
 * Shows drill statistics for one company between a start date and an end date, and lets the user
 * change both dates with one shared date-only picker. The two date labels hold the query range as
 * yyyy-MM-dd text or the placeholder 请选择. getData reads them on every call, sends company_id plus
 * any set dates through the presenter, and replaces the adapter's list on success. Tapping a date
 * row records the target label in pickerTarget and opens the picker at a day derived from that
 * label, and confirming writes the chosen day back into that label. Reloads happen only on a tap
 * of the total row, on the parent's LOADING event or on the REFRESH event, never on picking a
 * date.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.adapter.DrillTotalAdapter;
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DrillTotalFragment extends BaseFragment {
    /**
     * Event action that makes selectOk reload with the current date range.
     */
    public static final String REFRESH = "refresh";
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.iv_start_time)
    public ImageView iv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.iv_end_time)
    public ImageView iv_end_time;
    @BindView(R.id.rv_data)
    public RecyclerView rv_data;
    @BindView(R.id.ll_total)
    public LinearLayout ll_total;
    @BindView(R.id.ll_start_time)
    public LinearLayout ll_start_time;
    @BindView(R.id.ll_end_time)
    public LinearLayout ll_end_time;

    private String companyId;
    private DrillTotalAdapter adapter;
    private int type;
    private Bundle arguments;
    /**
     * The same list object is handed to the adapter in initData; getData clears and refills it in
     * place and then notifies the adapter.
     */
    private List<DrillTotalBean.DataBean> dataList = new ArrayList<>();
    /**
     * Reset to 1 by onLoading; while it is 1, each successful getData response replaces the list
     * instead of appending to it.
     */
    private int page = 1;
    private int pageSize = 10;
    private Map<String, String> queryParams = new ArrayMap<>();
    /***时间选择器***/
    private Calendar selectedCalendar;
    /**
     * showPicker overwrites this for targets 0 and 1 before parsing it with the yyyy-MM-dd
     * HH:mm:ss pattern.
     */
    private String selectedTime = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    private TimePickerView timePicker;
    public String dgk_id;
    public String device_id;
    private int pickerTarget;//0 开始时间，1 结束时间

    /**
     * Stores type in the arguments bundle so it survives fragment recreation; initView reads it
     * back, and type stays 0 when there are no arguments.
     */
    public static DrillTotalFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        DrillTotalFragment fragment = new DrillTotalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_drill_total;
    }

    @Override
    public void initData(Context context) {
        // getData depends on this presenter and its dataManager, which is why the first fetch
        // comes only after it is created.
        presenter = new BasePresenter(context, this, "user_baseurl");
        rv_data.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives dataList itself, so the changes getData makes show up after
        // notifyDataSetChanged.
        adapter = new DrillTotalAdapter(context, dataList, null);
        rv_data.setAdapter(adapter);
        getData();
    }

    @Override
    public void initView(View view) {
        arguments = getArguments();
        if (arguments != null)
            type = arguments.getInt("type");
        // If the stored value falls back to the empty default, getData sends company_id as an
        // empty string.
        companyId = SpUtils.getString(mContext, "company_id", "");
        initPickerView();
        // The first range runs from January 1 of the current year to today, both as yyyy-MM-dd, so
        // the first query covers the year so far.
        tv_start_time.setText(Calendar.getInstance().get(Calendar.YEAR) + "-01-01");
        tv_end_time.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.ll_total, R.id.ll_start_time, R.id.ll_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reloads with whatever dates the labels now show; choosing a date alone sends no
            // request.
            case R.id.ll_total:
                getData();
                break;
            // The branches below depend on whether each label still shows the placeholder; the day
            // the picker opens on is then computed in showPicker(0) from the start label.
            case R.id.ll_start_time:
                selectedCalendar = Calendar.getInstance();
                selectedCalendar.set(1970, 0, 1);//设置基准值：1970-01-01
                //设置最大值
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                    if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String time = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                        }
                    } else {
                        Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                    }
                } else {
                    if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                        String time = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                    } else {
                        Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                    }
                }
                //展示日期弹框
                showPicker(0);
                break;
            case R.id.ll_end_time:
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                    if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            //结束时间大于等于开始时间
                            String time = tv_start_time.getText().toString().trim() + " 00:00:00";
                            selectedCalendar = Calendar.getInstance();
                            selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                            //设置最大值
                            String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        } else {//设置最大值
                            String endTime = tv_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar.getInstance().setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        }
                    } else {
                        // With no start date chosen, the fallback is seven days before today at
                        // 00:00:00.
                        String time = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                    }
                } else {
                    if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                        String time = tv_start_time.getText().toString().trim() + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                    } else {
                        String time = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
                        selectedCalendar = Calendar.getInstance();
                        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time)));
                    }
                }

                //展示日期弹框
                showPicker(1);
                break;
        }
    }

    /**
     * 广播刷新
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoading(BundleMessageEvent messageEvent) {
        // Triggered by the parent's LOADING action: the list is cleared and page reset before
        // fetching, so the next successful response starts a fresh list.
        if (messageEvent.getAction().equals(DrillTotalParentFragment.LOADING)) {
            dataList.clear();
            page = 1;
            getData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent messageEvent) {
        // Unlike onLoading, this leaves page and the list untouched and relies on getData's page
        // check to replace the list on success.
        if (messageEvent.getAction().equals(REFRESH)) {
            getData();
        }
    }

    /**
     * Builds the one picker reused for both labels: the allowed range runs from the start of 1970
     * up to today's month and day a hundred years ahead, and only the year, month and day wheels
     * are shown.
     */
    public void initPickerView() {
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        calendar.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.add(Calendar.DAY_OF_YEAR, 0);
        endDate.set(Calendar.YEAR, nowYear + 100);

        //时间选择器
        timePicker = new TimePickerBuilder(mContext, (date, v) -> {//选中事件回调
            // The selection goes through onTimeSelected, which uses pickerTarget to choose which
            // label to update.
            onTimeSelected(date, v);
        })
                .setRangDate(calendar, endDate)
                .setDate(endDate)
                .setTimeSelectChangeListener(date -> {
                })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)//是否显示为对话框样式
                .addOnCancelClickListener(view -> {
                    Log.i("pvTime", "onCancelClickListener");
                })
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> setupPickerLayout(v))
                .build();
        Dialog mDialog = timePicker.getDialog();
        // Bottom-anchored, full-width styling and the slide animation are applied only when the
        // picker supplies a dialog.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the content behind the dialog by 0.3 on the 0 to 1 scale.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void setupPickerLayout(View v) {
        // Both lookups expect the custom layout to contain tv_cancel and tv_confirm; without them
        // the casts yield null and setOnClickListener throws.
        TextView tvCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(v1 -> onConfirm(v1));
        tvCancel.setOnClickListener(
                v1 -> onCancel(v1));
    }

    private void onConfirm(View v) {
        // Only confirm calls returnData before dismissing; cancel below just dismisses.
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancel(View v) {
        timePicker.dismiss();
    }

    /**
     * Formats the chosen day as yyyy-MM-dd, the same form getData sends, and writes it to the
     * start label for target 0 or the end label for target 1; any other target is ignored, and no
     * fetch follows.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String pickTime = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + pickTime);
        if (pickerTarget == 0) {
            tv_start_time.setText(pickTime);
        } else if (pickerTarget == 1) {
            tv_end_time.setText(pickTime);
        }
    }

    private void getData() {
        // A fresh map on each call, so keys from an earlier call never carry over; a label that is
        // empty or shows the placeholder leaves its key out of the request.
        HashMap<String, Object> queryParams = new HashMap<>();
        queryParams.put("company_id", companyId);
        if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim()) && !"请选择".equals(tv_start_time.getText().toString().trim())) {
            queryParams.put("start_time", tv_start_time.getText().toString().trim());
        } else {
            queryParams.remove("start_time");
        }
        if (!TextUtils.isEmpty(tv_end_time.getText().toString().trim()) && !"请选择".equals(tv_end_time.getText().toString().trim())) {
            queryParams.put("end_time", tv_end_time.getText().toString().trim());
        } else {
            queryParams.remove("end_time");
        }
        presenter.getData(presenter.dataManager.getEmergencyPlanlStatistics(queryParams), new BaseDataBridge<DrillTotalBean>() {
            @Override
            public void onSuccess(DrillTotalBean drillTotalBean) {
                // A null body or a null data list is ignored, so the current list and its display
                // stay as they are.
                if (drillTotalBean == null || drillTotalBean.getData() == null) {
                    return;
                }
                // With page at 1 the list is replaced rather than extended; a page above 1 would
                // append.
                if (page == 1) {
                    dataList.clear();
                }
                dataList.addAll(drillTotalBean.getData());
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {


            }
        });
    }

    /**
     * 显示日期选择器
     **/
    private void showPicker(int target) {
        // Recorded before showing so onTimeSelected knows which label the confirmed date belongs
        // to.
        pickerTarget = target;
        if (target == 0) {
            // Start target: the label's day at 00:00:00, or seven days before today at 00:00:00
            // while the label shows the placeholder.
            String startTime = "请选择".equals(tv_start_time.getText().toString().trim()) ? DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00" : tv_start_time.getText().toString().trim() + " 00:00:00";
            selectedTime = startTime;
        } else if (target == 1) {
            // End target: the label's day at 23:59:59, or today at 00:00:00 while the label shows
            // the placeholder; for example a label D becomes "D 23:59:59", the last second of D.
            String endTime = "请选择".equals(tv_end_time.getText().toString().trim()) ? DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00" : tv_end_time.getText().toString().trim() + " 23:59:59";
            selectedTime = endTime;
        }
        Calendar selectedDate = Calendar.getInstance();
        // Parsing needs the yyyy-MM-dd HH:mm:ss form, which both branches above produce by
        // appending a time to a yyyy-MM-dd day.
        selectedDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime)));
        timePicker.setDate(selectedDate);
        timePicker.show();
    }
}
