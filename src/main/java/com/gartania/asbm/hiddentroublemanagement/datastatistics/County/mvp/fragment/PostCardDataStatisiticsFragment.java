/*
 * Date-range card with start and end date fields that share one year-month-day picker. initView
 * builds the picker once. Tapping either field sets startDateSelected to mark the active field and
 * shows the picker; the selection callback reads that flag to decide which field receives the
 * formatted date. Because the picker is built from mContext, which onAttach assigns, onAttach must
 * run before initView. The start button is bound but this class gives it no click behaviour.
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

public class PostCardDataStatisiticsFragment extends HttpBaseFragment {

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.btn_start)
    public Button btnStart;

    private TimePickerView timePicker;
    /**
     * Checked when a date is chosen, so the field tapped most recently receives it; true until the
     * end field is tapped.
     */
    private boolean startDateSelected = true;//默认起始日期选中

    public static PostCardDataStatisiticsFragment newInstance() {
        return new PostCardDataStatisiticsFragment();
    }

    @Override
    public int bindLayout() {
        // This layout must contain tv_start_date, tv_end_date and btn_start, the ids the click
        // annotation and bound fields use.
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
        // With current year Y the picker allows Y-10 through Y+10, 21 years, fixed once at
        // initView.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // setTime is called only here, so later show() calls do not reset the picker to today.
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The date text is a four-digit year, then month and day, each two digits, joined
                // by hyphens.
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
        // The cast throws ClassCastException for a non-Activity host; initTimePicker builds the
        // picker from this value.
        mContext = (Activity) context;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // The flag is set before show() so the callback writes into the tapped field; only these
        // two ids are routed here, so default is a no-op.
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
