/*
 * Date-range statistics screen with start and end date fields that share one year-month-day
 * picker. initView builds the picker once. A tap on either field records which one was tapped in
 * startDateSelected and shows the picker, whose selection callback reads that flag to fill the
 * matching field. The picker is built from mContext, which onAttach sets, so onAttach must come
 * before initView. The bound start button has no click handler in this class.
 */
package com.gartania.asbm.hiddentroublemanagement.datastatistics.County.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;

import java.util.Calendar;
import java.util.Date;

public class MeetingDataStatisiticsFragment extends HttpBaseFragment {

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.btn_start)
    public Button btnStart;

    private TimePickerView timePicker;
    /**
     * Checked at the moment a date is picked, so the most recently tapped field wins; stays true
     * until the end field is tapped.
     */
    private boolean startDateSelected = true;//默认起始日期选中

    public static MeetingDataStatisiticsFragment newInstance() {
        return new MeetingDataStatisiticsFragment();
    }

    @Override
    public int bindLayout() {
        // The binding requires tv_start_date, tv_end_date and btn_start in this layout and throws
        // if any of them is absent.
        return R.layout.fragment_hidden_overview_asbm;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        initTimePicker();
    }

    /**
     * 初始化日期选择器
     */
    private void initTimePicker() {
        timePicker = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        // The range is computed once from the current year Y and covers Y-10 to Y+10 inclusive, 21
        // years.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // Only set here, so later show() calls do not move the picker back to today.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The chosen day is formatted as year, month and day with hyphens between them
                // before it replaces the field's text.
                if (isStartDateSelected()) {
                    tvStartDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                } else {
                    tvEndDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                }
            }
        });
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity; initTimePicker depends on
        // this assignment.
        mContext = (Activity) context;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // The flag is set before show() so the later callback writes to the tapped field; only
        // these two ids reach this method from the binding, so default does nothing.
        switch (view.getId()) {
            case R.id.tv_start_date:
                startDateSelected = true;
                timePicker.show();
                break;
            case R.id.tv_end_date:
                startDateSelected = false;
                timePicker.show();
                break;
            default:
        }
    }

    private boolean isStartDateSelected() {
        return this.startDateSelected;
    }
}
