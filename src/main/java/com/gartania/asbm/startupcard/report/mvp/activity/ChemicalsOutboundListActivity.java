/*
 * Shows a paged list of chemical outbound or inbound records, filtered by a start date and an end
 * date. The "type" extra sets both the title and the storage_type sent to the server: 4 or 6 mean
 * outbound, and any other value means inbound. getData builds the query from the two date
 * TextViews and the shared page counter. Its callback replaces the rows on page 1 or appends them
 * on later pages, then updates the total and the load-more footer. Tapping a date stores the
 * edited field in pickerField and opens the picker; onTimeSelected checks the range, writes the
 * date and reloads from page 1.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.sdk.android.tbrest.utils.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.startupcard.report.adapter.ChemicalsOutboundAdapter;
import com.gartania.asbm.startupcard.report.bean.ChemicalsOutBoundBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * @Des: 危化品发货/记录
 */
public class ChemicalsOutboundListActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    /**
     * Built once in initView and shared by both date fields; showDatePicker resets its date before
     * each show.
     */
    private TimePickerView timePicker;
    private Intent intent;
    /**
     * Read from the "type" extra, defaulting to 0; 4 or 6 select outbound and the "发货" title,
     * anything else inbound and "记录".
     */
    private int recordType = 0;
    /**
     * 1 means the start field is being edited and 2 the end field; showDatePicker sets it before
     * showing the picker, and onTimeSelected reads it to pick which check runs and which TextView
     * receives the date.
     */
    private int pickerField = 0;
    /**
     * A yyyy-MM-dd string used only to preset the picker wheel in showDatePicker.
     */
    private String selectedDate;
    private ChemicalsOutboundAdapter adapter;
    private ChemicalsOutboundAdapter.ViewClickListener viewClickListener;
    /**
     * One-based page shared by refresh, load-more and date changes; onFailure moves it back one
     * step.
     */
    private int page = 1;
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Handed to the adapter at construction and only cleared or appended to, never reassigned.
     */
    private List<ChemicalsOutBoundBean.DataBean.ListBean> records = new ArrayList<>();
    private String traceUrlMd5;

    @Override
    public int bindLayout() {
        return R.layout.activity_chemicals_outbound_record_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // A missing extra gives 0, which means inbound.
        recordType = intent.getIntExtra("type", 0);
        traceUrlMd5 = intent.getStringExtra("trace_url_md5");
        initPickerViewWorkTime();
        tvTitle.setText(recordType == 4 || recordType == 6 ? "发货" : "记录");
        tvRight.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);
        // Presets both bounds through DateUtil.getDateOfPlusOrMinus with offsets -7 and 0 from
        // now, so the first getData already sends a start_time and an end_time.
        tv_start_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), -7));
        tv_end_time.setText(DateUtil.getDateOfPlusOrMinus(new Date(), 0));
    }

    @Override
    public void initData(Context mContext) {
        // Must exist before getData, which goes through presenter.dataManager.
        presenter = new BasePresenter<>(this, this, "URL_BFF");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives recordType and whatever viewClickListener holds at this moment.
        adapter = new ChemicalsOutboundAdapter(mContext, recordType, records, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
        // First load runs with page still at 1, so the callback clears and fills records.
        getData();
    }

    @Override
    public void initEvent(Context mContext) {
        viewClickListener = new ChemicalsOutboundAdapter.ViewClickListener() {
            @Override
            public void onView(int position) {

            }
        };
        // Refresh sets page back to 1 so the callback replaces the rows; load-more asks for the
        // next page and the callback appends it.
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page counter advances before the request; a failed request rolls it back.
                page++;
                getData();
            }
        });
    }

    private void getData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // Uses the same 4-or-6 test as the title, so the heading and the query always agree.
        hashMap.put("storage_type", recordType == 4 || recordType == 6 ? "outbound" : "inbound");
        // A blank date field leaves its key out of the query; a non-blank one is sent trimmed.
        if (!TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
            hashMap.put("start_time", tv_start_time.getText().toString().trim());
        } else {
            hashMap.remove("start_time");
        }
        if (!TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
            hashMap.put("end_time", tv_end_time.getText().toString().trim());
        } else {
            hashMap.remove("end_time");
        }
        // Page and page size go out as strings.
        hashMap.put("page", String.valueOf(page));
        hashMap.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getOutboundList(hashMap), new BaseDataBridge<ChemicalsOutBoundBean>() {
            @Override
            public void onSuccess(ChemicalsOutBoundBean data) {
                // A null body, data or list leaves records, the count and the footer untouched and
                // never calls complete().
                if (null != data && null != data.getData() && null != data.getData().getList()) {
                    // Page 1 replaces the list and later pages append to it.
                    if (page == 1) {
                        records.clear();
                    }
                    records.addAll(data.getData().getList());
                    // The count shown is the server's total wrapped in a colored font tag, not
                    // records.size().
                    tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + data.getData().getTotal() + "" + "</font>条信息满足条件"));
                    // With pageSize 10, a page of 7 rows shows "-- the end --", while a page of 10
                    // clears the footer text so another load can follow. A last page of exactly 10
                    // rows therefore needs one more request to reach the end text.
                    if (data.getData().getList().size() < pageSize) {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();
                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // Undoes the increment from onLoadMore so a retry asks for the same page; page 1
                // is never lowered.
                if (page > 1) {
                    page--;
                }
                // complete() runs on this failure path as well as on the success path.
                swipeRecycleView.complete();
            }
        });
    }

    /**
     * 时间选择器展示
     */
    public void initPickerViewWorkTime() {
        // Range starts at 1 January 1970, since Calendar months are zero-based; endDate is the
        // current moment moved ten years ahead.
        Calendar calendar = Calendar.getInstance();
        calendar.set(1970, 0, 1);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, year + 10);
        // Confirming a date routes to onTimeSelected; the 1970 initial date is replaced by
        // showDatePicker before every show.
        timePicker = new TimePickerBuilder(this, (date, view) ->
                onTimeSelected(date, view)
        ).setRangDate(calendar, endDate).setDate(calendar)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false}).isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view ->
                        bindPickerButtons(view)
                ).build();
        // The bottom-sheet layout, slide animation and 0.3 dim are applied only when the picker
        // supplies a dialog and, for the window settings, a window.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    /**
     * 选择时间
     *
     * @param date 选择的时间
     * @param view 控件
     */
    private void onTimeSelected(Date date, View view) {
        Log.i("pvTime", "onTimeSelect");
        // Uses yyyy-MM-dd, the same format the TextViews hold, so it can be parsed next to them
        // below.
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);

        //根据选择的时间进行限制
        if (pickerField != 3) {
            String startTimeServer = tv_start_time.getText().toString().trim();//当前开始时间
            String endTimeServer = tv_end_time.getText().toString().trim();//当前结束时间
            if (!TextUtils.isEmpty(startTimeServer)) {
                // When editing the end date, the chosen day and the current start are both taken
                // at 00:00:00. If the start is day D, choosing D-1 gives a negative difference and
                // is rejected; choosing D gives zero and is also rejected.
                if (pickerField == 2) {
                    String startTimeTemp = startTimeServer + " 00:00:00";//开始时间
                    String endTimeTemp = time + " 00:00:00";//结束时间
                    long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeTemp);
                    long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeTemp);
                    if (endTime < startTime) {
                        showToast("结束时间不能小于开始时间！");
                        return;
                    } else {
                        long diff = endTime - startTime;
                        // Splits the difference into days, hours and minutes; all three being zero
                        // means the two dates are the same day.
                        long day = diff / (24 * 60 * 60 * 1000);//计算差多少天
                        long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);//计算差多少小时
                        long minute = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);//计算差多少分钟
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                        if (day == 0 && hour == 0 && minute == 0) {
                            showToast("结束时间不能等于开始时间！");
                            return;

                        }
                    }

                }
            }
            // The start-date check runs only when both fields already hold text, and rejects a
            // start later than or equal to the current end.
            if (!TextUtils.isEmpty(startTimeServer) && !TextUtils.isEmpty(endTimeServer)) {//开始时间小于结束时间
                if (pickerField == 1) {
                    String startTimeTemp = time + " 00:00:00";//开始时间
                    String endTimeTemp = endTimeServer + " 00:00:00";//结束时间
                    long startTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeTemp);
                    long endTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeTemp);
                    if (startTime > endTime) {
                        showToast("开始时间不能大于结束时间！");
                        return;
                    } else {
                        long diff = endTime - startTime;
                        long day = diff / (24 * 60 * 60 * 1000);//计算差多少天
                        long hour = diff % (24 * 60 * 60 * 1000) / (60 * 60 * 1000);//计算差多少小时
                        long minute = diff % (24 * 60 * 60 * 1000) % (60 * 60 * 1000) / (60 * 1000);//计算差多少分钟
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + minute + "分钟");
                        if (day == 0 && hour == 0 && minute == 0) {
                            showToast("开始时间不能等于结束时间！");
                            return;
                        }
                    }
                }
            }
        }
        // A rejected choice has already returned above, so neither TextView changes and no reload
        // happens.
        if (pickerField == 1) {
            tv_start_time.setText(time);
        } else if (pickerField == 2) {
            tv_end_time.setText(time);//结束时间
        }
        // Reloads from page 1, so a new date range replaces the old rows.
        page = 1;
        getData();
    }


    /**
     * 确认选择，回传所选时间并关闭选择器
     */
    private void onConfirmClick(View v) {
        // returnData comes before dismiss so the current wheel selection reaches the listener
        // given to the builder, and through it onTimeSelected.
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancelClick(View v) {
        timePicker.dismiss();
    }

    /**
     * Wires the confirm and cancel buttons of the custom picker layout, found by tv_confirm and
     * tv_cancel.
     */
    private void bindPickerButtons(View view) {
        TextView cancelButton = view.findViewById(R.id.tv_cancel);
        TextView confirmButton = view.findViewById(R.id.tv_confirm);
        confirmButton.setOnClickListener(v ->
                onConfirmClick(v)
        );
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }


    /**
     * Records the field, then opens the wheel on that field's current date, or on today's date
     * when the field is blank.
     */
    private void showDatePicker(int field) {
        this.pickerField = field;
        if (field == 1) {
            if (TextUtils.isEmpty(tv_start_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                selectedDate = tv_start_time.getText().toString().trim();
            }
        } else if (field == 2) {
            if (TextUtils.isEmpty(tv_end_time.getText().toString().trim())) {
                selectedDate = DateUtil.getDate2HHmmss(new Date(), "yyyy-MM-dd");
            } else {
                selectedDate = tv_end_time.getText().toString().trim();
            }
        }
        //用户未选择，默认为当前时间
        Calendar calendar = Calendar.getInstance();
        // Parses the yyyy-MM-dd string back to a timestamp so the picker's Calendar can be set
        // from it.
        long timestamp = DateUtil.getStringTimestamp("yyyy-MM-dd", selectedDate);
        Date date = new Date(timestamp);
        calendar.setTime(date);
        timePicker.setDate(calendar);
        timePicker.show();
    }

    @OnClick({R.id.iv_left, R.id.iv_right, R.id.tv_start_time, R.id.tv_end_time})
    public void viewClick(View view) {
        // iv_right is bound here but has no case, so its click falls to default and does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_start_time:
                showDatePicker(1);
                break;
            case R.id.tv_end_time:
                showDatePicker(2);
                break;
            default:
                break;
        }
    }
}
