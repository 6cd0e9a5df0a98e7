/*
 * Runs the hidden-trouble statistics screen, where the user picks a start date and an end date and
 * the fragment supplies the presenter's query parameters. Both date fields share one
 * TimePickerView, and the isStartOrEndTime flag decides which field gets the chosen date.
 * viewClick sets the flag just before showing the picker, and the picker's callback reads it.
 * getHiddentRequest hands over the map created in initData, while getAccidentRequest returns null.
 * The picker is built in initView, so it exists before a date field can be tapped.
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
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseAccidentBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.bean.ResponseHiddenBean;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.presenter.MainStaticAnalysisPresenter;
import com.gartania.asbm.hiddentroublemanagement.statisticanalysis.mvp.view.IMainStaticAnalysisView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 *描述:隐患分析
 */
public class HiddenTroubleStatisticsFragment extends HttpBaseFragment<MainStaticAnalysisPresenter> implements IMainStaticAnalysisView {

    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    TextView tvEndDate;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.tv_hidden_object)
    TextView tvHiddenObject;
    @BindView(R.id.tv_hidden_num)
    TextView tvHiddenNum;
    @BindView(R.id.tv_rectification_ready)
    TextView tvRectificationReady;
    @BindView(R.id.tv_accept_ready)
    TextView tvAcceptReady;
    @BindView(R.id.tv_accept_already)
    TextView tvAcceptAlready;


    /**
     * Request parameters passed to the presenter through getHiddentRequest; the map is created in
     * initData, so it is null before that runs.
     */
    private Map<String, String> requestHashMap;

    /**
     * One picker serves both date fields; the flag below routes each selection to the right field.
     */
    private TimePickerView pvTime;

    // 是否是设置开始时间还是结束时间，true为开始，默认为true
    private boolean isStartOrEndTime = true;

    public static HiddenTroubleStatisticsFragment newInstance() {
        return new HiddenTroubleStatisticsFragment();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast needs the host to be an Activity, or it throws ClassCastException;
        // initPickerview later builds the picker with this context, which works because onAttach
        // runs before the view is created.
        mContext = (Activity) context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View rootView) {
        // Built here so pvTime is not null when viewClick calls show().
        initPickerview();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        requestHashMap = new HashMap<>();

    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * pickerview初始化
     */
    private void initPickerview() {
        pvTime = new TimePickerView(mContext, TimePickerView.Type.YEAR_MONTH_DAY);

        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // For a current year Y, the picker offers years Y-10 through Y+10.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        pvTime.setTime(new Date());
        // Non-cyclic wheels stop at the first and last values instead of wrapping around.
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // The flag holds whichever field was tapped last, because viewClick sets it right
                // before show().
                if (isStartOrEndTime) {
                    // The format gives a four-digit year and two-digit month and day, joined by
                    // dashes.
                    tvStartDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                } else {
                    tvEndDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
                }

            }
        });
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_hidden_trouble_analysis_asbm;
    }

    @Override
    public Map<String, String> getAccidentRequest() {
        // Returning null means showAccidentStatistics would pass null to dataManager if it were
        // called for this view.
        return null;
    }

    @Override
    public Map<String, String> getHiddentRequest() {
        // Returns the live map, not a copy, so entries put into it later appear in the next
        // hidden-statistics query.
        return requestHashMap;
    }

    @Override
    public void showAccidentInfoResult(ResponseAccidentBean bean) {

    }

    @Override
    public void showHiddentInfoResult(ResponseHiddenBean bean) {

    }


    @OnClick({R.id.tv_start_date, R.id.tv_end_date})
    public void viewClick(View view) {
        // Each case sets the target flag before show(), so one shared picker can fill either
        // field.
        switch (view.getId()) {
            //开始时间
            case R.id.tv_start_date:
                isStartOrEndTime = true;
                pvTime.show();
                break;
            //结束时间
            case R.id.tv_end_date:
                isStartOrEndTime = false;
                pvTime.show();
                break;
            default:
        }
    }

}
