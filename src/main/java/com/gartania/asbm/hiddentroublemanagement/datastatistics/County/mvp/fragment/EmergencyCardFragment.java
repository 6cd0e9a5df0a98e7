/*
 * Date-range screen with start and end date fields that share one year-month-day picker. initView
 * builds the picker once; tapping either field stores which one was tapped in startDateSelected
 * and opens the picker. The picker's selection callback then reads that flag and writes the chosen
 * day into the matching field. initTimePicker reads mContext, which onAttach assigns, so onAttach
 * has to run before initView. The start button is bound but gets no click handling here.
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

public class EmergencyCardFragment extends HttpBaseFragment {

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.btn_start)
    public Button btnStart;

    private TimePickerView timePicker;
    /**
     * Read when a date is picked, not when the picker opens, so whichever date field was tapped
     * last receives the selection; true until the end date is tapped.
     */
    private boolean startDateSelected = true;//默认起始日期选中

    public static EmergencyCardFragment newInstance() {
        return new EmergencyCardFragment();
    }

    @Override
    public int bindLayout() {
        // The layout must contain tv_start_date, tv_end_date and btn_start, because the generated
        // binding requires all three and throws when one is missing.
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
        // Bounds are fixed when initView runs: if the current year is Y, the picker offers Y-10
        // through Y+10, which is 21 years.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // setTime is called only here, so the picker is not moved back to today each time it is
        // shown.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The text is written as a four-digit year, two-digit month and two-digit day
                // joined by hyphens.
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
        // The cast throws ClassCastException if the host context is not an Activity; the picker is
        // built from this field.
        mContext = (Activity) context;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // Each case sets the flag before show() so the callback targets the right field. The
        // binding routes only these two ids here, so default is never reached from it.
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
