/*
 * Shows a full-screen dialog-style screen for one inspection check item passed in the launch
 * intent, where the user confirms an on-site reading and may tick the device as stopped. initView
 * reads the item and installs a decimal-point filter, initData fills the title, run data and a
 * prefilled input from it, and onClick handles close, toggle, reset and confirm. On confirm the
 * input is validated and stored on the item, then checked against the item's parameter ranges by
 * matchRange. The item is then returned to the caller with result code 2. deviceStopped is state
 * shared by initData, the toggle, reset and confirm.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

public class CheckItemOptionActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Item being edited, taken from the launch intent, changed in place on confirm and then sent
     * back. When no extra was passed it is null, which makes initData do nothing and confirm a
     * plain finish.
     */
    private PhysicaCotentlListModel.DataBean.CheckBean checkBean;
    private String resultText, inputValue;
    /**
     * Holds the launch intent until confirm replaces it with a fresh result intent.
     */
    private Intent intent;
    /**
     * Whether the stop-device box is ticked. Confirm writes it back to the item as "1" or "0", and
     * when true it forces the item to be recorded as normal.
     */
    public boolean deviceStopped;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.iv_close)
    public ImageView iv_close;
    @BindView(R.id.tv_run_date_des)
    public TextView tv_run_date_des;
    @BindView(R.id.tv_run_date)
    public TextView tv_run_date;
    @BindView(R.id.tv_on_site_confirmation)
    public TextView tv_on_site_confirmation;
    @BindView(R.id.et_on_site_confirmation)
    public EditText et_on_site_confirmation;
    @BindView(R.id.ll_device_maintenance)
    public LinearLayout ll_device_maintenance;
    @BindView(R.id.iv_device_maintenance)
    public ImageView iv_device_maintenance;
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    @Override
    public int bindLayout() {
        return R.layout.dialog_inspection_check_item_asbm;
    }

    @Override
    public void initView(View view) {
        // Stretches the window to fill the screen in both directions, overriding the size the
        // dialog layout would otherwise get.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        intent = getIntent();
        // initData reads this field, so it depends on initView having run first.
        checkBean = (PhysicaCotentlListModel.DataBean.CheckBean) intent.getSerializableExtra("checkBean");

        //不允许输入多个小数点
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Rejects an insertion that contains a dot when the current text already has one:
                // typing "." into "3.1" returns "" and nothing is added, while returning null
                // keeps the typed text unchanged. The check looks at the whole existing text,
                // including any part being replaced.
                if (source.toString().contains(".") && dest.toString().contains(".")) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's existing filter array, so any filter declared elsewhere
        // for this field no longer applies.
        et_on_site_confirmation.setFilters(new InputFilter[]{filter});

    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        if (checkBean != null) {
            if (!TextUtils.isEmpty(checkBean.getItem())) {
                tv_title.setText(checkBean.getItem());
            }
            if (!TextUtils.isEmpty(checkBean.getUnit())) {
                // The status suffix appears only when the run value is displayable and
                // value_status is non-empty. Displayable means parameter_display is "0", or it is
                // "2" with a non-empty parameter_value. Only the exact status "正常" gets the green
                // label; any other non-empty status is labelled abnormal in red.
                if (!TextUtils.isEmpty(checkBean.getParameter_display()) && ("0".equals(checkBean.getParameter_display()) || (!TextUtils.isEmpty(checkBean.getParameter_value()) && "2".equals(checkBean.getParameter_display()))) && !TextUtils.isEmpty(checkBean.getValue_status())) {
                    if ("正常".equals(checkBean.getValue_status())) {
                        tv_run_date_des.setTextColor(getResources().getColor(R.color.color_4CB03A));
                        tv_run_date_des.setText("运行数据(" + checkBean.getUnit() + ")" + " | " + "正常");
                    } else {
                        tv_run_date_des.setTextColor(getResources().getColor(R.color.color_D9001B));
                        tv_run_date_des.setText("运行数据(" + checkBean.getUnit() + ")" + " | " + "异常");
                    }
                } else {
                    tv_run_date_des.setText("运行数据(" + checkBean.getUnit() + ")");
                    tv_run_date_des.setTextColor(getResources().getColor(R.color.black));
                }

                tv_on_site_confirmation.setText("现场确认(" + checkBean.getUnit() + ")");
            }
            // Same displayability rule as the header, without the status requirement; otherwise
            // the run data shows the placeholder "暂无".
            if (!TextUtils.isEmpty(checkBean.getParameter_display()) && ("0".equals(checkBean.getParameter_display()) || (!TextUtils.isEmpty(checkBean.getParameter_value()) && "2".equals(checkBean.getParameter_display())))) {
                if (!TextUtils.isEmpty(checkBean.getValue())) {
                    tv_run_date.setText(checkBean.getValue());
                } else {
                    tv_run_date.setText("暂无");
                }
            } else {
                tv_run_date.setText("暂无");
            }
            //现场确认:优先使用已填写的值,否则使用运行数据

            if (!TextUtils.isEmpty(checkBean.getParameter_value())) {
                et_on_site_confirmation.setText(checkBean.getParameter_value());
            } else {
                // Copies the run value only when it is a real reading; blank, "-" and the "暂无"
                // placeholder leave the input empty. This reads the text set just above, so it
                // must stay after the run-data step.
                if (!TextUtils.isEmpty(tv_run_date.getText().toString().trim())
                        && !"-".equals(tv_run_date.getText().toString().trim())
                        && !"暂无".equals(tv_run_date.getText().toString().trim())) {
                    et_on_site_confirmation.setText(tv_run_date.getText().toString());
                } else {
                    et_on_site_confirmation.setText("");
                }
            }
            //运行数据不可编辑
            tv_run_date.setClickable(false);
            tv_run_date.setFocusable(false);
            tv_run_date.setEnabled(false);
            tv_run_date.setHint("");
            tv_run_date.setBackground(getResources().getDrawable(R.drawable.bg_inspection_devices_temptrue));
            //如果异常则标记红色
            if (!TextUtils.isEmpty(checkBean.getValue_status()) && "1".equals(checkBean.getValue_status())) {
                tv_run_date.setTextColor(getResources().getColor(R.color.color_D9001B));
            } else {
                tv_run_date.setTextColor(getResources().getColor(R.color.black));
            }
            //设备关停
            if (!TextUtils.isEmpty(checkBean.getUsestatus()) && "2".equals(checkBean.getUsestatus())) {
                ll_device_maintenance.setVisibility(View.VISIBLE);
            } else {
                ll_device_maintenance.setVisibility(View.GONE);
            }
            //是否是关停   0未选中  1选中
            deviceStopped = !TextUtils.isEmpty(checkBean.getIs_select_stop_device()) && "1".equals(checkBean.getIs_select_stop_device());
            refreshMaintenanceIcon();
        }
    }


    @OnClick({R.id.iv_close, R.id.iv_device_maintenance, R.id.tv_dialog_reset, R.id.tv_dialog_sure})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Closing skips setResult, so the caller receives the default cancelled result and
                // the item is left unchanged.
                resultText = "";
                finish();
                break;
            case R.id.iv_device_maintenance:
                // Only the screen state changes here; the item gets the flag on confirm.
                deviceStopped = !deviceStopped;
                refreshMaintenanceIcon();
                break;
            case R.id.tv_dialog_reset:
                if (checkBean != null) {
                    // Reset clears the input and unticks the box without touching the item, so
                    // closing afterwards keeps the stored values.
                    et_on_site_confirmation.setText("");
                }
                deviceStopped = false;
                refreshMaintenanceIcon();
                break;
            case R.id.tv_dialog_sure:
                if (checkBean == null) {
                    finish();
                    break;
                }
                inputValue = et_on_site_confirmation.getText().toString().trim();
                intent = new Intent();
                // This runs before validation, so the item's stop flag is already updated even
                // when a bad number keeps the screen open below.
                checkBean.setIs_select_stop_device(deviceStopped ? "1" : "0");
                if (!TextUtils.isEmpty(inputValue)) {
                    // Accepts an optional minus, digits, and an optional dot followed by digits.
                    // "-3" and "2.5" pass, while ".5", "5." and "1e3" show a toast and return
                    // without finishing. This also means Double.parseDouble in matchRange gets a
                    // parsable value.
                    if (!inputValue.matches("-?\\d+(\\.\\d+)?")) {
                        showToast("请输入正确数字格式");
                        return;
                    }
                    checkBean.setParameter_value(inputValue);
                } else {
                    checkBean.setParameter_value("");
                }

                //判断是否超标
                int index = matchRange(checkBean.getParameter_value());
				// A matched range index means the value is out of limits, unless the device is
				// ticked as stopped, which always takes the normal branch. The size check keeps
				// get(index) within the parameter list.
				if (!deviceStopped && index > -1 && checkBean.getParameters() != null && checkBean.getParameters().size() > index) {
                    //代表只要一个有值超标都设置为异常
                    checkBean.setIs_normal(0);
                    // Alert name and id are copied only when the matched range has a non-empty
                    // name; otherwise the item keeps its previous alert fields.
                    if (!TextUtils.isEmpty(checkBean.getParameters().get(index).getAlert_type_name())) {
                        //警告类型(非正常时使用)
                        checkBean.setAlert_type_name(checkBean.getParameters().get(index).getAlert_type_name());
                        //警告类型ID(非正常时使用)
                        checkBean.setAlert_type_id(checkBean.getParameters().get(index).getAlert_type_id());
                    }
                    // Every measurement entry is flagged "1" in this abnormal case and "0" in the
                    // normal case below.
                    if (checkBean.getMeasure_arr() != null) {
                        for (int i = 0; i < checkBean.getMeasure_arr().size(); i++) {
                            checkBean.getMeasure_arr().get(i).setIs_data_normal("1");
                        }
                    }

                } else {
                    checkBean.setIs_normal(1);
                    checkBean.setAlert_type_name("正常");
                    checkBean.setAlert_type_id("");
                    if (checkBean.getMeasure_arr() != null) {
                        for (int i = 0; i < checkBean.getMeasure_arr().size(); i++) {
                            checkBean.getMeasure_arr().get(i).setIs_data_normal("0");
                        }
                    }
                }

                intent.putExtra("checkBean", checkBean);
                // On confirm the caller receives result code 2 with the updated item under
                // "checkBean".
                setResult(2, intent);
                finish();
                break;
        }
    }

    /**
     * Shows the green icon when ticked and the normal icon otherwise; called after each change to
     * deviceStopped.
     */
    private void refreshMaintenanceIcon() {
        iv_device_maintenance.setImageResource(deviceStopped ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
    }

    /**
     * Returns the index of the first parameter range containing the value, or -1 when the value is
     * empty, "-" or inside no range. For example, lower "10" exclusive and upper "20" inclusive
     * gives 0 for "20" but -1 for "10". Each range it evaluates also copies that range's measure
     * onto the item, so the last one evaluated wins. A side counts only when both its limit and
     * its include flag are non-empty; with one side the range is open-ended.
     */
    public int matchRange(String value) {

        if (TextUtils.isEmpty(value) || "-".equals(value)) {
            return -1;//-1代表未匹配到范围默认正常,0-size()代表超标
        }
        boolean lowerMatched = false, matched = false, upperMatched = false;
        double num;
        // Non-numeric text would throw NumberFormatException here; the confirm path validates the
        // input first.
        num = Double.parseDouble(value);

        if (checkBean.getParameters() != null) {
            for (int i = 0; i < checkBean.getParameters().size(); i++) {
                String lower_limit = checkBean.getParameters().get(i).getLower_limit();
                String lower_limit_include = checkBean.getParameters().get(i).getLower_limit_include();
                String upper_limit = checkBean.getParameters().get(i).getUpper_limit();
                String upper_limit_include = checkBean.getParameters().get(i).getUpper_limit_include();
                if (!TextUtils.isEmpty(lower_limit) && !TextUtils.isEmpty(lower_limit_include)
                        && !TextUtils.isEmpty(upper_limit) && !TextUtils.isEmpty(upper_limit_include)) {
                    // 上下限都有
                    if ("0".equals(lower_limit_include)) {// 不含下限值
                        lowerMatched = (num > Double.parseDouble(lower_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    } else if ("1".equals(lower_limit_include)) {// 含下限值
                        lowerMatched = (num >= Double.parseDouble(lower_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    }

                    if ("0".equals(upper_limit_include)) {// 不含上限值
                        upperMatched = (num < Double.parseDouble(upper_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    } else if ("1".equals(upper_limit_include)) {// 含上限值
                        upperMatched = (num <= Double.parseDouble(upper_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    }

                    // Both bounds must hold for a two-sided range.
                    matched = lowerMatched && upperMatched;
                } else if (!TextUtils.isEmpty(lower_limit) && !TextUtils.isEmpty(lower_limit_include)) {
                    // 向上无穷大
                    if ("0".equals(lower_limit_include)) {// 不含下限值
                        matched = (num > Double.parseDouble(lower_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    } else if ("1".equals(lower_limit_include)) {// 含下限值
                        matched = (num >= Double.parseDouble(lower_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    }
                } else if (!TextUtils.isEmpty(upper_limit) && !TextUtils.isEmpty(upper_limit_include)) {
                    // 向下无穷大
                    if ("0".equals(upper_limit_include)) {// 不含上限值
                        matched = (num < Double.parseDouble(upper_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    } else if ("1".equals(upper_limit_include)) {// 含上限值
                        matched = (num <= Double.parseDouble(upper_limit));
                        checkBean.setMeasure(checkBean.getParameters().get(i).getMeasure());
                    }
                }
                // The first matching range wins, so list order decides which alert is reported.
                if (matched) {
                    return i;
                }

            }
        }
        return -1;
    }
}
