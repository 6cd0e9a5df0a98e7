/*
 * Shows company pre-shift meeting statistics for a date range: three totals at the top and a
 * ranked per-row list that can be shown or hidden. initView sets the titles from
 * Constants.template or the default text, builds the date picker and hides the list. initData
 * checks permissions, seeds requestParams with a range ending today and starting six days earlier,
 * and asks the presenter for data. requestHashMap returns that map with company_id added, and
 * showSuccessResponse sums the totals and fills the list. The picker writes picked dates into the
 * same map, so a later search uses them.
 */
package com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.CalculationUtil;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.meetingmanage.adapter.RVMeetingCardStaticalCompanyAdapter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.bean.ResponseMeetingStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.presenter.MeetingCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.meetingmanage.mvp.view.IMeetingStaticalCompanyView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * 班前会统计分析
 */

public class MainMeetingStaticalCompanyActivity extends HttpBaseActivity<MeetingCardStaticalCompanyPresenter>
        implements IMeetingStaticalCompanyView {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_view)
    public TextView tvView;
    @BindView(R.id.tv_should_num)
    public TextView tvShouldNum;
    @BindView(R.id.tv_actual_num)
    public TextView tvActualNum;
    @BindView(R.id.tv_normal_num)
    public TextView tvNormalNum;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.ll_no_auth)
    public LinearLayout ll_no_auth;    //没有权限

    @BindView(R.id.tv_start_date)
    public TextView tvStartDate;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.ll_list_title)
    public LinearLayout llListTitle;

    @BindView(R.id.btn_start)
    public Button btnStart;
    @BindView(R.id.tv_yes_class)
    public TextView tv_yes_class;      //应开次数
    @BindView(R.id.tv_confirm_class)
    public TextView tv_confirm_class;  //实际开次数
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;

    private RVMeetingCardStaticalCompanyAdapter adapter;
    private List<ResponseMeetingStaticalCompanyBean.DataBean> dataList;

    /**
     * Holds the query parameters date_start, date and company_id. It is created only in initData
     * when permission is granted, so the picker callback and requestHashMap rely on that branch
     * having run.
     */
    private HashMap<String, String> requestParams;


    private int pageNum = 1;
    /**
     * Compared with the row count in showSuccessResponse to pick the list footer.
     */
    private int pageSize = 10;

    /**
     * Tells the shared picker callback which date label it is filling.
     */
    private int dateSelectType = 0; // 0默认 1开始时间 2结束时间

    /**
     * Starts as true because initView hides the list, so the first tv_view click shows it.
     */
    private boolean listVisible = true;// true 下次点击显示列表  false 下次点击隐藏列表
    private TimePickerView timePicker;

    /**
     * Builds one picker that is reused for both date labels. The year range is the current year
     * plus or minus ten, so a current year Y allows Y-10 through Y+10.
     */
    private void initPickerView() {

        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        //时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {

                String dateStr = DateUtil.date2String(date, "yyyy-MM-dd");

                // Type 1 fills date_start and the start label, and type 2 fills date and the end
                // label. Type 0 changes nothing.
                if (dateSelectType == 1) {
                    requestParams.put("date_start", dateStr);
                    tvStartDate.setText(dateStr);

                } else if (dateSelectType == 2) {
                    requestParams.put("date", dateStr);
                    tvEndDate.setText(dateStr);
                }


            }
        });

    }

    /**
     * 获取网络数据
     */
    @Override
    public void initData(Context context) {

        boolean permission = UserPermissionUtil.getPermission(context, "CLASSES", "CLASSANALYSIS", "APPANALYSIS");
        if (permission) {
            dataList = new ArrayList<>();
            requestParams = new HashMap<>();

            // Six days back plus today give a seven-day default window, which matches the limit of
            // 6 checked on search.
            requestParams.put("date_start", DateUtil.getDateOfPlusOrMinus(new Date(), -6)); //显示最近一周的时间
            requestParams.put("date", DateUtil.date2String(new Date(),"yyyy-MM-dd"));    //显示当前时间

            // The labels are set from the map, so the text shown and the parameters sent start out
            // equal.
            tvStartDate.setText(requestParams.get("date_start"));
            tvEndDate.setText(requestParams.get("date"));


            presenter = new MeetingCardStaticalCompanyPresenter(this, this);
            presenter.meetingStaticalCompany();
            swipeRecycleView.setRefreshEnable(false);
            // Both refresh and load-more are disabled, so new data comes only from initData and
            // the search button.
            swipeRecycleView.setLoadMoreEnable(false);
            swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
            adapter = new RVMeetingCardStaticalCompanyAdapter(this, dataList);
            swipeRecycleView.setAdapter(adapter);

        } else {


            // Without permission the whole content layout is hidden, and dataList, requestParams,
            // presenter and adapter stay unset.
            ll_layout.setVisibility(View.GONE);
            ll_no_auth.setVisibility(View.VISIBLE);
        }

    }


    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);

        //判断是否选择过模版
        ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template =
                Constants.template;

        // A selected template with a non-empty class name replaces the default meeting name in the
        // title and in both column headers.
        if(template != null && !TextUtils.isEmpty(template.getTh_classname())) {
            tvTitle.setText(Constants.template.getTh_classname() + "统计分析");
            tv_yes_class.setText("应开" + Constants.template.getTh_classname() + "（次）");
            tv_confirm_class.setText("实际开" + Constants.template.getTh_classname() + "（次）");
        } else {
            tvTitle.setText( "班前会统计分析");
            tv_yes_class.setText("应开班前会（次）");
            tv_confirm_class.setText("实际开班前会（次）");
        }




        initPickerView();


        ivRight.setVisibility(View.INVISIBLE);
        // The list and its header start hidden, and tv_view toggles them.
        llListTitle.setVisibility(View.GONE);
        swipeRecycleView.setVisibility(View.GONE);

    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Put on every call, so the id overwrites any earlier value and follows the current
        // preference.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));

        return requestParams;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void showSuccessResponse(ResponseMeetingStaticalCompanyBean data) {

        // The totals cover every row in the response. For example, rows with 5 planned and 4 held
        // plus 3 planned and 3 held give 8 and 7, and the rate comes from division2Percentage(7,
        // 8).
        int arrangementsNum = 0, meetingsNum = 0;
        for (int i = 0; i < data.getData().size(); i++) {
            arrangementsNum += data.getData().get(i).getArrangements();
            meetingsNum += data.getData().get(i).getMeetings();

        }
        tvShouldNum.setText(String.valueOf(arrangementsNum));
        tvActualNum.setText(String.valueOf(meetingsNum));
        tvNormalNum.setText(CalculationUtil.division2Percentage(meetingsNum, arrangementsNum));


        // Fewer rows than pageSize, such as 6 of 10, sets the end footer, while 10 or more sets an
        // empty one. Rows are appended, but the search button clears dataList first, so each
        // search shows only its own result.
        if (data.getData().size() < pageSize) {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();

        } else {
            dataList.addAll(data.getData());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }


    }


    /**
     * 点击监听事件
     */
    @OnClick({2131297632, 2131302072, 2131302290, 2131301060, 2131296555, 2131302610})
    public void viewClick(View view) {
        // Handles back, search, the list toggle and the two date labels.
        switch (view.getId()) {

            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_start:
                //搜索

                if (TextUtils.isEmpty(tvStartDate.getText().toString().trim()) || TextUtils.isEmpty(tvEndDate.getText().toString().trim())) {
                    showToast("请选择开始或结束时间");
                    return;
                }

                try {
                    // Both dates are read back from the labels, which the picker keeps in step
                    // with requestParams. A start after the end is refused, and so is any pair
                    // that DateUtil.compareDate in mode 0 reports as more than 6 apart.
                    Date startDate = DateUtil.string2Date(tvStartDate.getText().toString().trim(), "yyyy-MM-dd");
                    Date endDate = DateUtil.string2Date(tvEndDate.getText().toString().trim(), "yyyy-MM-dd");

                    if (startDate.getTime() > endDate.getTime()) {
                        showToast("开始时间大于结束时间，请重新选择！");
                        return;
                    } else if (DateUtil.compareDate(tvStartDate.getText().toString().trim(),
                            tvEndDate.getText().toString().trim(), 0) > 6) {
                        showToast("统计时间不得超过一周");
                        return;
                    }

                } catch (ParseException e) {
                    // A parse failure only prints the stack trace, and the code goes on to clear
                    // the list and send the request.
                    e.printStackTrace();
                }

                // Cleared before the request, so the new result replaces the old rows instead of
                // adding to them.
                dataList.clear();
                presenter.meetingStaticalCompany();
                break;
            case R.id.tv_view:

                // listVisible says what the next click does, and it is flipped after each click.
                if (listVisible) {
                    llListTitle.setVisibility(View.VISIBLE);
                    swipeRecycleView.setVisibility(View.VISIBLE);
                } else {
                    llListTitle.setVisibility(View.GONE);
                    swipeRecycleView.setVisibility(View.GONE);
                }

                listVisible = !listVisible;
                break;
            case R.id.tv_start_date:
                // Set before showing the picker, so its callback writes to the start date.
                dateSelectType = 1;
                timePicker.show();
                break;
            case R.id.tv_end_date:
                // The same picker, marked to write the end date.
                dateSelectType = 2;
                timePicker.show();
                break;
        }

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_meeting_statical_conpany_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }
}
