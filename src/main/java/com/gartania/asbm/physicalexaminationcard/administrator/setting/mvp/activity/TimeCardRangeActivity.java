/*
 * Read-only summary of a time-card period setting passed in through the Intent: valid weekdays,
 * name, start and end time, an optional repeat interval, a count of matching records, and a grid
 * of time periods. initView reads the extras and fills the text views. initData sets up a
 * three-column grid and gives its adapter the timePeriods list. The adapter only sees the Intent's
 * periods if initView has already replaced timePeriods when initData runs; otherwise it keeps the
 * empty list created with the field.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.gartania.asbm.meetingmanager.scheduling.adapter.TimeCardRangeAdapter;
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：工时卡 体检  周期
 */
public class TimeCardRangeActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    public int type;
    public String id;
    public ArrayList<String> daySet;
    public String hourCardSetName, hourCardSetStart, hourCardSetEnd, intervalDuration, timePeriodCount;
    @BindView(R.id.tv_time_valid)
    public TextView tv_time_valid;
    @BindView(R.id.tv_time_name)
    public TextView tv_time_name;
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.ll_loop_set)
    public LinearLayout ll_loop_set;
    @BindView(R.id.tv_loop_time)
    public TextView tv_loop_time;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    /**
     * Starts empty and is replaced, not filled, by initView with the time_period extra, which is
     * null if that extra is absent.
     */
    public List<InitTimeLoopBean.DataBean> timePeriods = new ArrayList<>();
    @BindView(R.id.swipeRecycleView)
    public RecyclerView swipeRecycleView;
    public TimeCardRangeAdapter adapter;
    public TimeCardRangeAdapter.ViewClickListener viewClickListener;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;

    @Override
    public void initData(Context context) {
        presenter = new BasePresenter(this, this, "URL_BASE_ADDRESS");
        // Three columns per row, so, for example, seven periods fill rows of 3, 3 and 1.
        swipeRecycleView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new TimeCardRangeAdapter(this, timePeriods, viewClickListener);
        swipeRecycleView.setAdapter(adapter);
    }
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        id = intent.getStringExtra("id");
        daySet = (ArrayList<String>) intent.getSerializableExtra("day_set");
        hourCardSetName = intent.getStringExtra("hour_card_set_name");
        hourCardSetStart = intent.getStringExtra("hour_card_set_start");
        hourCardSetEnd = intent.getStringExtra("hour_card_set_end");
        intervalDuration = intent.getStringExtra("interval_duration");
        timePeriods = (ArrayList<InitTimeLoopBean.DataBean>) intent.getSerializableExtra("time_period");
        timePeriodCount = intent.getStringExtra("time_period_count");
        // The right container is made visible while both its icon and its text are hidden.
        rlRight.setVisibility(View.VISIBLE);
        ivRight.setVisibility(View.GONE);
        tvRight.setVisibility(View.GONE);
        tvTitle.setText("周期");
        // Builds the weekday line: each code "0" to "6" maps to Sunday through Saturday and is
        // followed by a separator, and other codes are skipped. For "1" and "3" the builder holds
        // 周一、周三、 and the trailing separator is cut below.
        if (daySet != null) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < daySet.size(); i++) {
                if ("0".equals(daySet.get(i))) {
                    builder.append("周日");
                    builder.append("、");
                } else if ("1".equals(daySet.get(i))) {
                    builder.append("周一");
                    builder.append("、");
                } else if ("2".equals(daySet.get(i))) {
                    builder.append("周二");
                    builder.append("、");
                } else if ("3".equals(daySet.get(i))) {
                    builder.append("周三");
                    builder.append("、");
                } else if ("4".equals(daySet.get(i))) {
                    builder.append("周四");
                    builder.append("、");
                } else if ("5".equals(daySet.get(i))) {
                    builder.append("周五");
                    builder.append("、");
                } else if ("6".equals(daySet.get(i))) {
                    builder.append("周六");
                    builder.append("、");
                }
            }
            // Deleting the last char drops the trailing separator. The emptiness check keeps this
            // from running on an empty builder, where the start index would be -1 and delete would
            // throw. If no code matched, the label keeps its layout text.
            if (!TextUtils.isEmpty(builder)) {
                tv_time_valid.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        }
        // The name, start and end labels are set only when their extras are non-empty; otherwise
        // the layout text stays.
        if (!TextUtils.isEmpty(hourCardSetName)) {
            tv_time_name.setText(hourCardSetName);
        }
        if (!TextUtils.isEmpty(hourCardSetStart)) {
            tv_start_time.setText(hourCardSetStart);
        }
        if (!TextUtils.isEmpty(hourCardSetEnd)) {
            tv_end_time.setText(hourCardSetEnd);
        }
        // The repeat row shows only for a non-empty interval other than "0"; for "2" it reads
        // 每2小时循环.
        if (!TextUtils.isEmpty(intervalDuration) && !"0".equals(intervalDuration)) {
            ll_loop_set.setVisibility(View.VISIBLE);
            tv_loop_time.setText("每" + intervalDuration + "小时循环");
        } else {
            ll_loop_set.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(timePeriodCount)) {
            // Wraps the count in a red font tag so that only the number is coloured; for "5", the
            // text is a red 5 followed by the fixed suffix.
            tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + timePeriodCount + "</font>条信息满足条件"));
        }
    }
    /**
     * The back arrow and the previous-step button both finish this screen and return to the
     * caller.
     */
    @OnClick({R.id.iv_left, R.id.tv_right, R.id.btn_pre_step, R.id.btn_next_step})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_pre_step:
                finish();
                break;
            case R.id.btn_next_step:
                break;
            default:
                break;
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_time_card_range_asbm;
    }
    @Override
    public void initEvent(Context context) {
    }
}
