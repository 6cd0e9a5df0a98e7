/*
 * Runs a filter form for a house listing search. It receives a
 * RequestHouseManagementListBean.ParamsBean in the "requestBean" extra, shows its values in text
 * fields and radio buttons, lets the user change them and returns the updated bean to the caller.
 * initEvent copies the bean into the views, the confirm button copies the views back into the same
 * bean, and reset swaps in a blank bean and clears every view. The click handler sets timeFlag
 * before it opens the date picker, so the picker's callback knows whether to fill the start date
 * or the end date. Property type, status, rental type, lease length and alert flag each travel as
 * string codes, and the code tables in the confirm branch and in initEvent have to match.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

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
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;

import java.util.Calendar;
import java.util.Date;

/**
 * 功能 筛选界面
 */
public class FilterHouseManagementListActivity extends BaseActivity {
    /**
     * These five radio groups hold the buttons bound further down. Selection is always read from
     * and written to the individual buttons, never through the groups.
     */
    @BindView(R.id.multi_line_radio_group_listing_status)
    MultiLineRadioGroup multiLineRadioGroupListingStatus;
    @BindView(R.id.multi_line_radio_group_listing_type)
    MultiLineRadioGroup multiLineRadioGroupListingType;
    @BindView(R.id.multi_line_radio_group_management_type)
    MultiLineRadioGroup multiLineRadioGroupManagementType;
    @BindView(R.id.multi_line_radio_group_lease_duration)
    MultiLineRadioGroup multiLineRadioGroupLeaseDuration;
    @BindView(R.id.multi_line_radio_group_alert_listing)
    MultiLineRadioGroup multiLineRadioGroupAlertListing;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.et_listings_name)
    EditText etListingsName;
    @BindView(R.id.et_plot_name)
    EditText etPlotName;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    /**
     * Each button below stands for one string code of a search field. The confirm branch sets
     * these codes and initEvent matches them again, so a change to a code has to be made in both
     * places.
     */
    @BindView(R.id.radio_workshop)
    RadioButton radioWorkshop;
    @BindView(R.id.radio_office_building)
    RadioButton radioOfficeBuilding;
    @BindView(R.id.radio_warehouse)
    RadioButton radioWarehouse;
    @BindView(R.id.radio_incubator)
    RadioButton radioIncubator;
    @BindView(R.id.radio_virtual_address)
    RadioButton radioVirtualAddress;
    @BindView(R.id.radio_for_rent)
    RadioButton radioForRent;
    @BindView(R.id.radio_pre_leasing)
    RadioButton radioPreLeasing;
    @BindView(R.id.radio_rented)
    RadioButton radioRented;
    @BindView(R.id.radio_for_sale)
    RadioButton radioForSale;
    @BindView(R.id.radio_pre_sale)
    RadioButton radioPreSale;
    @BindView(R.id.radio_sold)
    RadioButton radioSold;
    @BindView(R.id.radio_to_be_rented_for_sale)
    RadioButton radioToBeRentedForSale;
    @BindView(R.id.radio_keep)
    RadioButton radioKeep;
    @BindView(R.id.radio_rent)
    RadioButton radioRent;
    @BindView(R.id.radio_sell)
    RadioButton radioSell;
    @BindView(R.id.radio_available_for_sale)
    RadioButton radioAvailableForSale;
    @BindView(R.id.radio_for_own_use)
    RadioButton radioForOwnUse;
    @BindView(R.id.radio_one_year)
    RadioButton radioOneYear;
    @BindView(R.id.radio_two_year)
    RadioButton radioTwoYear;
    @BindView(R.id.radio_three_years_and_above)
    RadioButton radioThreeYearsAndAbove;
    @BindView(R.id.radio_yes)
    RadioButton radioYes;
    @BindView(R.id.radio_no)
    RadioButton radioNo;
    @BindView(R.id.tv_dialog_reset)
    TextView tvDialogReset;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;

    /**
     * One picker serves both date fields. initPickerView builds it and viewClick shows it.
     */
    private TimePickerView pvTime;
    /**
     * Holds either "start" or "end". viewClick writes it just before opening the picker and the
     * picker callback reads it. With any other value the callback drops the chosen date without
     * any effect.
     */
    private String timeFlag = "start";
    /**
     * The bean being edited. It comes from the launching intent, reset replaces it with a blank
     * one, and confirm hands it back to the caller.
     */
    private RequestHouseManagementListBean.ParamsBean paramsBean;

    @Override
    public int bindLayout() {
        return R.layout.activity_filter_house_management_list;
    }

    @Override
    public void initView(View view) {
        // INVISIBLE hides the right header area but keeps its space in the layout, unlike GONE, so
        // the centred title does not shift.
        tvTitle.setText("房源管理");
        rlRight.setVisibility(View.INVISIBLE);
        //初始化时间选择器
        initPickerView();
    }

    @OnClick({R.id.rl_left, R.id.tv_start_date, R.id.tv_end_date, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    public void viewClick(View view) {
        // Only the five ids in the @OnClick list reach this switch.
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_start_date:
                // The flag must be set before show(), because the callback runs later, when a date
                // is picked, and uses the flag to choose which field to write.
                timeFlag = "start";
                pvTime.show();
                break;
            case R.id.tv_end_date:
                timeFlag = "end";
                pvTime.show();
                break;
            // 重置
            case R.id.tv_dialog_reset:
                // 重新
                paramsBean = new RequestHouseManagementListBean.ParamsBean();
                // 所有的清空
                etPlotName.setText("");
                etListingsName.setText("");
                tvStartDate.setText("");
                tvEndDate.setText("");
                // Buttons are unchecked one by one rather than through their groups. After this
                // and the new bean above, confirming with nothing chosen sends null for every
                // coded field and empty strings for the four text fields.
                radioWorkshop.setChecked(false);
                radioOfficeBuilding.setChecked(false);
                radioWarehouse.setChecked(false);
                radioIncubator.setChecked(false);
                radioVirtualAddress.setChecked(false);
                radioForRent.setChecked(false);
                radioPreLeasing.setChecked(false);
                radioRented.setChecked(false);
                radioForSale.setChecked(false);
                radioPreSale.setChecked(false);
                radioSold.setChecked(false);
                radioToBeRentedForSale.setChecked(false);
                radioKeep.setChecked(false);
                radioRent.setChecked(false);
                radioSell.setChecked(false);
                radioAvailableForSale.setChecked(false);
                radioForOwnUse.setChecked(false);
                radioOneYear.setChecked(false);
                radioTwoYear.setChecked(false);
                radioThreeYearsAndAbove.setChecked(false);
                radioYes.setChecked(false);
                radioNo.setChecked(false);
                break;
            // The four text fields are copied every time, trimmed, so a blank field sends an empty
            // string and not null.
            case R.id.tv_dialog_sure:
                // 参数
                paramsBean.setSearch_property_name(etListingsName.getText().toString().trim());
                paramsBean.setSearch_land_name(etPlotName.getText().toString().trim());
                paramsBean.setSearch_start_lease_date(tvStartDate.getText().toString().trim());
                paramsBean.setSearch_end_lease_date(tvEndDate.getText().toString().trim());
                //物业类型
                if (radioWorkshop.isChecked()) {
                    // 选择了车间的情况下
                    paramsBean.setSearch_property_type_id("4");
                }
                // Within a group the checks run in order and the last checked button wins. For
                // example, with both workshop and office building checked the type ends as "2". A
                // group with nothing checked leaves the bean's earlier value in place, which after
                // a reset is null.
                if (radioOfficeBuilding.isChecked()) {
                    paramsBean.setSearch_property_type_id("2");
                }
                if (radioWarehouse.isChecked()) {
                    paramsBean.setSearch_property_type_id("6");
                }
                if (radioIncubator.isChecked()) {
                    paramsBean.setSearch_property_type_id("3");
                }
                if (radioVirtualAddress.isChecked()) {
                    paramsBean.setSearch_property_type_id("1");
                }
                // 房源状态
                if (radioForRent.isChecked()) {
                    // 出租
                    paramsBean.setSearch_status("1");
                }
                // Status codes run from "1" to "8" in the same order as the buttons are tested
                // here.
                if (radioPreLeasing.isChecked()) {
                    // 预租
                    paramsBean.setSearch_status("2");
                }
                if (radioRented.isChecked()) {
                    // 已租
                    paramsBean.setSearch_status("3");
                }
                if (radioForSale.isChecked()) {
                    // 在售
                    paramsBean.setSearch_status("4");
                }
                if (radioPreSale.isChecked()) {
                    // 预售
                    paramsBean.setSearch_status("5");
                }
                if (radioSold.isChecked()) {
                    // 已售
                    paramsBean.setSearch_status("6");
                }
                if (radioToBeRentedForSale.isChecked()) {
                    // 待出租出售
                    paramsBean.setSearch_status("7");
                }
                if (radioKeep.isChecked()) {
                    // 自持
                    paramsBean.setSearch_status("8");
                }
                //房源类型
                if (radioRent.isChecked()) {
                    // 出租
                    paramsBean.setSearch_rental_type("1");
                }
                if (radioSell.isChecked()) {
                    // 出售
                    paramsBean.setSearch_rental_type("2");
                }
                // Code "3" has no comment of its own, but it maps to radioAvailableForSale both
                // here and in initEvent.
                if (radioAvailableForSale.isChecked()) {
                    paramsBean.setSearch_rental_type("3");
                }
                if (radioForOwnUse.isChecked()) {
                    // 自用
                    paramsBean.setSearch_rental_type("4");
                }
                // 成租时长
                if (radioOneYear.isChecked()) {
                    // 1年
                    paramsBean.setSearch_lease_time("1");
                }
                if (radioTwoYear.isChecked()) {
                    // 2年
                    paramsBean.setSearch_lease_time("2");
                }
                if (radioThreeYearsAndAbove.isChecked()) {
                    // 3年
                    paramsBean.setSearch_lease_time("3");
                }
                // 租赁提醒
                if (radioYes.isChecked()) {
                    // 是
                    paramsBean.setSearch_warn_house("1");
                }
                if (radioNo.isChecked()) {
                    // 否
                    paramsBean.setSearch_warn_house("2");
                }
                // The bean goes back under the same "requestBean" key it arrived with, as a
                // Serializable, which matches the cast in initEvent.
                Intent intent=new Intent();
                intent.putExtra("requestBean",paramsBean);
                // 回到上一层界面
                setResult(2,intent);
                finish();
                break;
        }

    }

    /**
     * Left empty, because all setup from the intent happens in initEvent.
     */
    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {
        // Requires the launching intent to carry a Serializable "requestBean" extra. If the intent
        // has no extras, getExtras() returns null and this line throws. If the key is missing,
        // paramsBean is null and the next line throws.
        paramsBean = (RequestHouseManagementListBean.ParamsBean) getIntent().getExtras().getSerializable("requestBean");
        etListingsName.setText(paramsBean.getSearch_property_name());
        etPlotName.setText(paramsBean.getSearch_land_name());
        // Each coded field is matched back to its button. A null or an unlisted code, such as "5"
        // for the property type, leaves the whole group unchecked.
        if (paramsBean.getSearch_property_type_id()!= null) {
            // 选择物业类型的情况下
            switch (paramsBean.getSearch_property_type_id()){
                case "1":
                    radioVirtualAddress.setChecked(true);
                    break;
                case "2":
                    radioOfficeBuilding.setChecked(true);
                    break;
                case "3":
                    radioIncubator.setChecked(true);
                    break;
                case "4":
                    radioWorkshop.setChecked(true);
                    break;
                case "6":
                    radioWarehouse.setChecked(true);
                    break;
            }
        }
        if (paramsBean.getSearch_status()!= null) {
            // 选择房源状态的情况下
            switch (paramsBean.getSearch_status()){
                case "1":
                    // 出租
                    radioForRent.setChecked(true);
                    break;
                case "2":
                    // 预租
                    radioPreLeasing.setChecked(true);
                    break;
                case "3":
                    // 已租
                    radioRented.setChecked(true);
                    break;
                case "4":
                    // 在售
                    radioForSale.setChecked(true);
                    break;
                case "5":
                    // 预售
                    radioPreSale.setChecked(true);
                    break;
                case "6":
                    // 已售
                    radioSold.setChecked(true);
                    break;
                case "7":
                    // 待出租出售
                    radioToBeRentedForSale.setChecked(true);
                    break;
                case "8":
                    // 自持
                    radioKeep.setChecked(true);
                    break;

            }
        }
        if (paramsBean.getSearch_rental_type()!= null) {
            // 选择房源类型的情况下
            switch (paramsBean.getSearch_rental_type()){
                case "1":
                    // 出租
                    radioRent.setChecked(true);
                    break;
                case "2":
                    // 出售
                    radioSell.setChecked(true);
                    break;
                case "3":
                    radioAvailableForSale.setChecked(true);
                    break;
                case "4":
                    // 自用
                    radioForOwnUse.setChecked(true);
                    break;
            }
        }
        if (paramsBean.getSearch_lease_time()!= null) {
            // 选择成租时长的情况下
            switch (paramsBean.getSearch_lease_time()){
                case "1":
                    // 一年
                    radioOneYear.setChecked(true);
                    break;
                case "2":
                    // 二年
                    radioTwoYear.setChecked(true);
                    break;
                case "3":
                    // 3年以上
                    radioThreeYearsAndAbove.setChecked(true);
                    break;
            }
        }
        if (paramsBean.getSearch_warn_house()!= null) {
            // 选择租赁提醒的情况下
            switch (paramsBean.getSearch_warn_house()){
                case "1":
                    // 是
                    radioYes.setChecked(true);
                    break;
                case "2":
                    // 否
                    radioNo.setChecked(true);
                    break;
            }
        }
        // Dates are restored last and come straight from the bean. These are the yyyy-MM-dd
        // strings the picker wrote earlier, or whatever the caller supplied.
        tvStartDate.setText(paramsBean.getSearch_start_lease_date());
        tvEndDate.setText(paramsBean.getSearch_end_lease_date());
    }



    /**
     * 初始化底部的时间选择器
     */
    private void initPickerView() {
        // The picker uses year, month and day wheels. Its range, starting value and behaviour are
        // all set before the listener is attached.
        pvTime = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from ten before to ten after the current one, so for a current year Y the
        // wheel spans Y-10 to Y+10, 21 years in all.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // 时间选择完毕之后拿到当期选中的时间
                String dateString = DateUtil.date2String(date, "yyyy-MM-dd");
                // The text view and paramsBean are updated together, so the date reaches the bean
                // even before confirm, and confirm then writes the same value again from the text
                // view. This depends on paramsBean already being set when a date is picked. A
                // reset between picking and confirming discards the bean value, but confirm still
                // reads the cleared text view.
                switch (timeFlag) {
                    case "start":
                        tvStartDate.setText(dateString);
                        paramsBean.setSearch_start_lease_date(dateString);
                        break;
                    case "end":
                        tvEndDate.setText(dateString);
                        paramsBean.setSearch_end_lease_date(dateString);
                        break;
                }
            }
        });
    }
}
