/*
 * Lets the user enter a group name and pick a start and end date, then returns them to the calling
 * screen in a FilterPreciseSubscriptionBean. A single date picker serves both date fields:
 * timeType records which field opened it, and the picker's listener writes the chosen date into
 * that field and into the bean. Confirming copies the typed group name into the bean and finishes
 * with result code 2, while resetting clears the inputs and replaces the bean.
 */
package com.veldelia.safe.policy.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.policy.bean.FilterPreciseSubscriptionBean;

import java.util.Calendar;
import java.util.Date;

/**
 * 精准订阅
 * */
public class FilterPreciseSubscriptionActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.et_group_name)
    EditText etGroupName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    /**
     * Built once in initView; viewClick calls show on it, so it must exist before any date field
     * is tapped.
     */
    private TimePickerView pvTime;
    //0：初始状态，无操作；1：点击的是开始时间；2：点击的是结束时间
    private int timeType = 0;
    /**
     * Collects dates as they are picked; the group name is copied in only when the user confirms.
     */
    private FilterPreciseSubscriptionBean filterPreciseSubscriptionBean = new FilterPreciseSubscriptionBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_filter_precise_subscription;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("精准订阅");
        // INVISIBLE hides the right-hand header control but, unlike GONE, keeps its space in the
        // layout.
        rlRight.setVisibility(View.INVISIBLE);
        initPickerViewTime();

    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void initEvent(Context context) {

    }

    @OnClick({R.id.rl_left, R.id.tv_start_date, R.id.tv_end_date,R.id.tv_reset, R.id.tv_sure })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_start_date:
                // timeType is set before show so the shared picker's listener knows which field
                // the chosen date belongs to.
                timeType = 1;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                timeType = 2;
                pvTime.show();
                break;
            case R.id.tv_reset:
                etGroupName.setText("");
                tvStartDate.setText("");
                tvEndDate.setText("");
                // A fresh bean drops any dates picked earlier, so they are not returned after a
                // reset.
                filterPreciseSubscriptionBean = new FilterPreciseSubscriptionBean();
                break;
            case R.id.tv_sure:
                Intent intent=new Intent();
                // Read at confirm time; an empty field yields an empty string, not null.
                filterPreciseSubscriptionBean.setGroupName(etGroupName.getText().toString());
                intent.putExtra("filterPreciseSubscriptionBean",filterPreciseSubscriptionBean);
                // Callers must match result code 2, not RESULT_OK, before reading the bean under
                // the key filterPreciseSubscriptionBean.
                setResult(2,intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 初始化时间控件，设置开始时间和结束时间
     * */
    private void initPickerViewTime() {
        pvTime = new TimePickerView(FilterPreciseSubscriptionActivity.this,
                TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // If the current year is Y, years Y-10 through Y+10 can be picked, 21 in all.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10,
                calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        //设置是否循环滚动
        pvTime.setCyclic(false);
        //设置是否可以取消显示
        pvTime.setCancelable(true);
        //设置监听事件
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");
                // With timeType still 0 neither branch runs, so a date chosen before either date
                // field was tapped is discarded.
                if (timeType == 1) {
                    tvStartDate.setText(dateStr);
                    filterPreciseSubscriptionBean.setStartDate(dateStr);
                } else if (timeType == 2) {
                    tvEndDate.setText(dateStr);
                    filterPreciseSubscriptionBean.setEndDate(dateStr);
                }
            }
        });
    }
}
