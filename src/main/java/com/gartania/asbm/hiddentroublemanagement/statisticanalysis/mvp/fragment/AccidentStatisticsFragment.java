/*
 * Shows a five-by-four grid of accident counts for a chosen date range and reloads it on request.
 * initData creates requestHashMap, seeds both date labels and the map with a start date from
 * DateUtil.getLastDate2YYYYMMDD4 and today's date, builds the presenter with this fragment as its
 * view, and loads once. The time picker writes each chosen date into both a label and the map,
 * steered by isStartOrEndTime. The start button validates the labelled range before asking the
 * presenter again. getAccidentRequest supplies the parameters and showAccidentInfoResult fills the
 * grid, and every use of requestHashMap relies on initData having created it first.
 */
package com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.presenter.MainStaticAnalysisPresenter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view.IMainStaticAnalysisView;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AccidentStatisticsFragment extends HttpBaseFragment<MainStaticAnalysisPresenter> implements IMainStaticAnalysisView {

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;

    @BindView(R.id.tv_end_date)
    TextView tvEndDate;

    @BindView(R.id.btn_start)
    Button btnStart;

    private TimePickerView pvTime;

    /**
     * True while the start date is being picked, false for the end date. viewClick sets it just
     * before showing the picker, and onTimeSelect reads it.
     */
    private boolean isStartOrEndTime = true;
    /**
     * Holds start_time and end_time as yyyy-MM-dd strings, plus company_id once getAccidentRequest
     * has run.
     */
    private Map<String, String> requestHashMap;
    /**
     * Grid cell tvRC: rows 1 to 4 take level1 to level4 and row 5 takes the totals. Columns 1 to 4
     * take num, swrsg_num, zsrsg_num and zjjjss_num, as showAccidentInfoResult assigns them.
     */
    @BindView(R.id.tv_1_1)
    TextView tv11;
    @BindView(R.id.tv_1_2)
    TextView tv12;
    @BindView(R.id.tv_1_3)
    TextView tv13;
    @BindView(R.id.tv_1_4)
    TextView tv14;
    @BindView(R.id.tv_2_1)
    TextView tv21;
    @BindView(R.id.tv_2_2)
    TextView tv22;
    @BindView(R.id.tv_2_3)
    TextView tv23;
    @BindView(R.id.tv_2_4)
    TextView tv24;
    @BindView(R.id.tv_3_1)
    TextView tv31;
    @BindView(R.id.tv_3_2)
    TextView tv32;
    @BindView(R.id.tv_3_3)
    TextView tv33;
    @BindView(R.id.tv_3_4)
    TextView tv34;
    @BindView(R.id.tv_4_1)
    TextView tv41;
    @BindView(R.id.tv_4_2)
    TextView tv42;
    @BindView(R.id.tv_4_3)
    TextView tv43;
    @BindView(R.id.tv_4_4)
    TextView tv44;
    @BindView(R.id.tv_5_1)
    TextView tv51;
    @BindView(R.id.tv_5_2)
    TextView tv52;
    @BindView(R.id.tv_5_3)
    TextView tv53;
    @BindView(R.id.tv_5_4)
    TextView tv54;

    public static AccidentStatisticsFragment newInstance() {
        return new AccidentStatisticsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context is not an Activity. The picker is later
        // built with this context.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_accident_analysis_asbm;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // The picker is built once here and only shown when a date label is tapped.
        initPickerview();
    }

    @OnClick({R.id.tv_start_date, R.id.tv_end_date, R.id.btn_start})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.tv_start_date:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            case R.id.tv_end_date:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            case R.id.btn_start:
                // The check reads the labels, not the map. This works because every write sets
                // both to the same string. A result above 1 from this comparison stops the request
                // with the over-one-year toast.
                if (DateUtil.compareDate(tvStartDate.getText().toString().trim(), tvEndDate.getText().toString().trim(), 2) > 1) {
                    showToast("所选时间大于一年，请重新选择");
                    return;
                }
                try {
                    // Both labels are parsed as yyyy-MM-dd and compared in milliseconds. Equal
                    // dates pass, and a start one day after the end is rejected. A ParseException
                    // is printed and no request is sent.
                    if (DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd").getTime() > DateUtil.string2Date(tvEndDate.getText().toString().trim(), "yyyy-MM-dd").getTime()) {
                        showToast("开始时间大于结束时间，请重新选择");
                        return;
                    }
                    presenter.showAccidentStatistics();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void initEvent(Context context) {

    }



    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context context) {
        // The map must exist before the presenter loads, because the request getters return it.
        requestHashMap = new HashMap<>();
        presenter = new MainStaticAnalysisPresenter(context, this);
        requestHashMap.put("end_time", DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        requestHashMap.put("start_time", DateUtil.getLastDate2YYYYMMDD4(new Date()));
        tvStartDate.setText(DateUtil.getLastDate2YYYYMMDD4(new Date()));
        tvEndDate.setText(DateUtil.date2String(new Date(), "yyyy-MM-dd"));
        presenter.showAccidentStatistics();
    }


    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);
        Calendar instance = Calendar.getInstance();
        // Limits the selectable years to ten either side of the current year.
        pvTime.setRange(instance.get(Calendar.YEAR) - 10, instance.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        // Formats the date once per field and writes the same string to the label and the map,
        // keeping the displayed range and the request parameters equal.
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                if (isStartOrEndTime) {
                    tvStartDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                    requestHashMap.put("start_time", DateUtil.date2String(date, "yyyy-MM-dd"));
                } else {
                    tvEndDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                    requestHashMap.put("end_time", DateUtil.date2String(date, "yyyy-MM-dd"));
                }
            }
        });
    }

    @Override
    public Map<String, String> getAccidentRequest() {
        // Refreshes company_id on each call through SpUtils, falling back to an empty string, and
        // overwrites any earlier value.
        requestHashMap.put("company_id",SpUtils.getString(mContext,"company_id",""));
        return requestHashMap;
    }

    @Override
    public void showAccidentInfoResult(ResponseAccidentBean bean) {
        // Each grid row reads one level object from the response, and the fifth row reads the
        // totals, in the column order described at the field declarations.
        tv11.setText(String.valueOf(bean.getData().getLevel1().getNum()));
        tv12.setText(String.valueOf(bean.getData().getLevel1().getSwrsg_num()));
        tv13.setText(String.valueOf(bean.getData().getLevel1().getZsrsg_num()));
        tv14.setText(String.valueOf(bean.getData().getLevel1().getZjjjss_num()));
        tv21.setText(String.valueOf(bean.getData().getLevel2().getNum()));
        tv22.setText(String.valueOf(bean.getData().getLevel2().getSwrsg_num()));
        tv23.setText(String.valueOf(bean.getData().getLevel2().getZsrsg_num()));
        tv24.setText(String.valueOf(bean.getData().getLevel2().getZjjjss_num()));
        tv31.setText(String.valueOf(bean.getData().getLevel3().getNum()));
        tv32.setText(String.valueOf(bean.getData().getLevel3().getSwrsg_num()));
        tv33.setText(String.valueOf(bean.getData().getLevel3().getZsrsg_num()));
        tv34.setText(String.valueOf(bean.getData().getLevel3().getZjjjss_num()));
        tv41.setText(String.valueOf(bean.getData().getLevel4().getNum()));
        tv42.setText(String.valueOf(bean.getData().getLevel4().getSwrsg_num()));
        tv43.setText(String.valueOf(bean.getData().getLevel4().getZsrsg_num()));
        tv44.setText(String.valueOf(bean.getData().getLevel4().getZjjjss_num()));
        tv51.setText(String.valueOf(bean.getData().getTotal().getNum()));
        tv52.setText(String.valueOf(bean.getData().getTotal().getSwrsg_num()));
        tv53.setText(String.valueOf(bean.getData().getTotal().getZsrsg_num()));
        tv54.setText(String.valueOf(bean.getData().getTotal().getZjjjss_num()));

    }

    /**
     * Returns the same map without touching company_id, so it carries whatever value the last
     * getAccidentRequest call stored.
     */
    @Override
    public Map<String, String> getHiddentRequest() {
        return requestHashMap;
    }

    @Override
    public void showHiddentInfoResult(ResponseHiddenBean bean) {

    }

}
