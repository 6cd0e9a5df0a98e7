/*
 * Edits the tenant-list search filter on its own screen and hands it back to the caller. initData
 * fills the name fields, status radios and four date views from the params bean passed in under
 * "requestBean". Edits flow back into that bean: dates go in straight from the shared picker,
 * while names and status go in only when the confirm button is pressed. One TimePickerView serves
 * all four date views, so viewClick records in timeFlag which view opened it before showing it,
 * and the picker's listener routes the chosen date by that flag. Confirm returns the bean with
 * result code 2, which the list screen checks for.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.RequestTenantManagementListBean;

import java.util.Calendar;
import java.util.Date;

/**
 * Description : 租赁管理——筛选视图
 */
public class FilterTenantManagementListActivity extends BaseActivity {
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
    @BindView(R.id.et_settled_company_name)
    EditText etSettledCompanyName;
    @BindView(R.id.et_plot_name)
    EditText etPlotName;
    @BindView(R.id.radio_pre_leasing)
    RadioButton radioPreLeasing;
    @BindView(R.id.radio_rented)
    RadioButton radioRented;
    @BindView(R.id.radio_cancel_rent)
    RadioButton radioCancelRent;
    @BindView(R.id.radio_unleasing)
    RadioButton radioUnleasing;
    //准备租赁、已出租、丧失租赁、退租
    @BindView(R.id.multi_line_radio_group_state)
    MultiLineRadioGroup multiLineRadioGroupState;
    @BindView(R.id.tv_start_start_date)
    TextView tvStartStartDate;
    @BindView(R.id.tv_start_end_date)
    TextView tvStartEndDate;
    @BindView(R.id.tv_end_start_date)
    TextView tvEndStartDate;
    @BindView(R.id.tv_end_end_date)
    TextView tvEndEndDate;
    @BindView(R.id.tv_dialog_reset)
    TextView tvDialogReset;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    //时间选择器
    private TimePickerView pvTime;
    //请求参数，原来的
    private RequestTenantManagementListBean.ParamsBean paramsBean = new RequestTenantManagementListBean.ParamsBean();
    /**
     * Selects which date view and bean field the next picker selection fills, as one of
     * "start_start", "start_end", "end_start" or "end_end". viewClick sets it just before
     * pvTime.show(); any other value makes the picker listener ignore the date.
     */
    private String timeFlag = "start_start";

    @Override
    public int bindLayout() {
        return R.layout.activity_filter_tenant_management_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("租赁管理");
        // INVISIBLE hides the right-hand header slot but keeps its layout space, so the title does
        // not shift.
        rlRight.setVisibility(View.INVISIBLE);
        // The picker is built here, so it exists before any date view can be clicked.
        initPickerView();
    }

    /**
     * One handler serves all seven clickable views, dispatched on the id of the view Butter Knife
     * passes in.
     */
    @OnClick({R.id.rl_left, R.id.tv_start_start_date, R.id.tv_start_end_date, R.id.tv_end_start_date, R.id.tv_end_end_date, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            // Each date view only sets timeFlag and opens the shared picker; the date is written
            // later, when onTimeSelect runs.
            case R.id.tv_start_start_date:
                timeFlag = "start_start";
                pvTime.show();
                break;
            case R.id.tv_start_end_date:
                timeFlag = "start_end";
                pvTime.show();
                break;
            case R.id.tv_end_start_date:
                timeFlag = "end_start";
                pvTime.show();
                break;
            case R.id.tv_end_end_date:
                timeFlag = "end_end";
                pvTime.show();
                break;
            case R.id.tv_dialog_reset:
                // Reset swaps in a fresh, empty params bean, dropping the chosen dates with
                // everything else, then blanks every input so the screen matches it. It does not
                // close the screen, so the cleared filter reaches the list only after confirm.
                paramsBean = new RequestTenantManagementListBean.ParamsBean();
                etPlotName.setText("");
                etSettledCompanyName.setText("");
                tvStartStartDate.setText("");
                tvStartEndDate.setText("");
                tvEndStartDate.setText("");
                tvEndEndDate.setText("");
                radioPreLeasing.setChecked(false);
                radioRented.setChecked(false);
                radioCancelRent.setChecked(false);
                radioUnleasing.setChecked(false);

                break;
            case R.id.tv_dialog_sure:
                // Text filters are trimmed; an empty field becomes an empty string, not null.
                paramsBean.setSearch_tenant_name(etSettledCompanyName.getText().toString().trim());
                paramsBean.setSearch_land_name(etPlotName.getText().toString().trim());
                // Status stays empty when no radio is checked. Otherwise the radios are tested in
                // this order and the first checked one wins; for example, only "rented" checked
                // gives "3" and only "unleasing" gives "2". These are the same codes initData maps
                // back to radios.
                String status = "";
                if (radioPreLeasing.isChecked()) {
                    status = "1";
                } else if (radioRented.isChecked()) {
                    status = "3";
                } else if (radioCancelRent.isChecked()) {
                    status = "4";
                } else if (radioUnleasing.isChecked()) {
                    status = "2";
                }
                paramsBean.setSearch_status(status);

                // Result code 2 is what the list screen's onActivityResult requires before it
                // applies the bean. Leaving through the back area calls finish() without a result,
                // so the list keeps its old filter.
                Intent intent = new Intent();
                intent.putExtra("requestBean", paramsBean);
                this.setResult(2, intent);
                finish();

                break;
        }
    }

    @Override
    public void initData(Context context) {
        // Requires the launching intent to carry extras with a serializable ParamsBean under
        // "requestBean"; without them this line throws before any field is filled.
        paramsBean = (RequestTenantManagementListBean.ParamsBean) getIntent().getExtras().getSerializable("requestBean");

        etSettledCompanyName.setText(paramsBean.getSearch_tenant_name());
        etPlotName.setText(paramsBean.getSearch_land_name());
        // A null status leaves every radio unchecked, and a code matching no case does the same.
        if (paramsBean.getSearch_status() != null) {
            switch (paramsBean.getSearch_status()) {
                case "1":
                    radioPreLeasing.setChecked(true);
                    break;
                case "3":
                    radioRented.setChecked(true);
                    break;
                case "4":
                    radioCancelRent.setChecked(true);
                    break;
                case "2":
                    radioUnleasing.setChecked(true);
                    break;
            }
        }
        // Dates are read back in the same pairing the picker listener writes them: tvStartEndDate
        // shows search_end_begin_time and tvEndStartDate shows search_start_end_time, so each date
        // returns to the view it was picked in.
        tvStartStartDate.setText(paramsBean.getSearch_start_begin_time());
        tvStartEndDate.setText(paramsBean.getSearch_end_begin_time());
        tvEndStartDate.setText(paramsBean.getSearch_start_end_time());
        tvEndEndDate.setText(paramsBean.getSearch_end_end_time());

    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * Builds the single day-precision picker used by all four date views.
     */
    private void initPickerView() {
        pvTime = new TimePickerView(FilterTenantManagementListActivity.this, TimePickerView.Type.YEAR_MONTH_DAY);

        Calendar calendar = Calendar.getInstance();
        // Allows ten years either side of the current year: for a current year Y, the wheels run
        // from Y-10 to Y+10.
        int yearStart = calendar.get(Calendar.YEAR) - 10;
        int yearEnd = calendar.get(Calendar.YEAR) + 10;
        pvTime.setRange(yearStart, yearEnd);
        //设置当前时间
        pvTime.setTime(new Date());
        //设置是否循环滚动
        pvTime.setCyclic(false);
        //设置是否可以取消
        pvTime.setCancelable(true);

        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are stored as yyyy-MM-dd text in both the view and the bean, so the bean
                // holds the same string the user sees.
                String time = DateUtil.date2String(date, "yyyy-MM-dd");
                // timeFlag is read at selection time, not when the picker is created, so it
                // follows whichever date view was clicked last.
                switch (timeFlag) {
                    case "start_start":
                        tvStartStartDate.setText(time);
                        paramsBean.setSearch_start_begin_time(time);
                        break;
                    case "start_end":
                        tvStartEndDate.setText(time);
                        paramsBean.setSearch_end_begin_time(time);
                        break;
                    case "end_start":
                        tvEndStartDate.setText(time);
                        paramsBean.setSearch_start_end_time(time);
                        break;
                    case "end_end":
                        tvEndEndDate.setText(time);
                        paramsBean.setSearch_end_end_time(time);
                        break;
                }
            }
        });

    }

}
