/*
 * Collects a stop period and a reason, then passes them back to the calling screen instead of
 * sending them itself. Tapping either date text opens a day picker that writes the chosen day into
 * that text. The confirm text checks the three inputs and, only when all pass, sets the result and
 * closes. The back icon closes without setting any result.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.utils.DateUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * 停用排查卡：填写停用时间段与停用原因，结果以 result code 2 交回列表页，由列表页提交停用。
 * 结束时间可不填，表示一直停用到再次启用。
 */
public class DisEnableActivity extends BaseActivity {

    /**
     * The list screen starts this page with request code 2 and acts only on result code 2.
     */
    private static final int RESULT_DISABLE = 2;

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
    @BindView(R.id.et_reason)
    public EditText et_reason;

    @Override
    public int bindLayout() {
        return R.layout.activity_dis_enable_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("停用");
        ivRight.setVisibility(View.GONE);
        // The right-hand text takes the place of the right icon as the confirm button handled in
        // viewClick.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("确定");
    }

    @Override
    public void initData(Context context) {
    }

    /**
     * The picker offers years from the current year to ten years ahead and opens on today. Its
     * listener writes yyyy-MM-dd into whichever text view was passed in, so one method serves both
     * the start and end fields.
     */
    private void showDatePicker(TextView target) {
        TimePickerView timePickerView = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar calendar = Calendar.getInstance();
        timePickerView.setRange(calendar.get(Calendar.YEAR), calendar.get(Calendar.YEAR) + 10);
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> target.setText(DateUtil.date2String(date, "yyyy-MM-dd")));
        timePickerView.show();
    }

    @OnClick({R.id.iv_left, R.id.tv_right, R.id.tv_start_time, R.id.tv_end_time})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_start_time:
                showDatePicker(tv_start_time);
                break;
            case R.id.tv_end_time:
                showDatePicker(tv_end_time);
                break;
            case R.id.tv_right:
                // The dates are read back from the texts, so each is exactly what the picker
                // wrote, or empty if never picked.
                String startTime = tv_start_time.getText().toString().trim();
                String endTime = tv_end_time.getText().toString().trim();
                String reason = et_reason.getText().toString().trim();
                // Checks run in order: start, then end against start, then reason. The first
                // failure shows a toast and returns before any result is set.
                if (TextUtils.isEmpty(startTime)) {
                    showToast("请选择停用开始时间");
                    return;
                }
                // yyyy-MM-dd text compares in date order.
                if (!TextUtils.isEmpty(endTime) && endTime.compareTo(startTime) < 0) {
                    showToast("停用结束时间不能早于开始时间");
                    return;
                }
                // The reason is trimmed, so whitespace-only input counts as empty.
                if (TextUtils.isEmpty(reason)) {
                    showToast("请输入停用原因");
                    return;
                }
                Intent data = new Intent();
                data.putExtra("stop_start_time", startTime);
                // The end date is put even when empty, so the caller gets an empty string rather
                // than a missing extra.
                data.putExtra("stop_end_time", endTime);
                data.putExtra("dis_enable_reason", reason);
                setResult(RESULT_DISABLE, data);
                finish();
                break;
            default:
                break;
        }
    }
}
