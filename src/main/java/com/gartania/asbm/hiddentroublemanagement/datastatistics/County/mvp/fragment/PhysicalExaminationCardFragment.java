/*
 * Date-range screen whose start and end date fields share one year-month-day picker. initView
 * creates the picker a single time. Tapping a field sets startDateSelected to say which field is
 * active and shows the picker; when a date is chosen the callback consults that flag and fills the
 * matching field. The picker needs mContext, assigned in onAttach, so onAttach must have run
 * before initView. The start button is bound but has no click handling in this class.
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

public class PhysicalExaminationCardFragment extends HttpBaseFragment {

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.btn_start)
    public Button btnStart;

    private TimePickerView timePicker;
    /**
     * Used when a date is picked rather than when the picker opens, so the field tapped last gets
     * the date; true until the end date is tapped.
     */
    private boolean startDateSelected = true;//默认起始日期选中

    public static PhysicalExaminationCardFragment newInstance() {
        return new PhysicalExaminationCardFragment();
    }

    @Override
    public int bindLayout() {
        // The generated binding looks for tv_start_date, tv_end_date and btn_start in this layout
        // and throws if one is missing.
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
        // For a current year Y the picker spans Y-10 to Y+10, 21 years in all, fixed when initView
        // runs.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // This is the only setTime call, so reopening the picker does not move it back to today.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The date is written as a four-digit year followed by two-digit month and day,
                // separated by hyphens.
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
        // A host context that is not an Activity makes this cast throw ClassCastException; the
        // picker is created from this field.
        mContext = (Activity) context;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // Setting the flag before show() makes the callback fill the tapped field; the binding
        // sends only these two ids here, so default has no effect.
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
