/*
 * Shows the stored company's sub-companies for one day and opens a chosen company's meetings of
 * that day. initView turns the day text into the request format. initData wires the adapter and
 * asks GetSubCompanysPresenter for the list; the presenter reads its parameters through
 * getCompanyId and getRequestCompanyBean and hands the rows to showSuccessResult. companies is
 * shared by the adapter and the click handler, so it is cleared and refilled, never reassigned.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.meetingmanager.GovernmentSide.adapter.RVCompanyAdapter;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.RequestSubCompanyBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseSubCompanysBean;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.presenter.GetSubCompanysPresenter;
import com.gartania.asbm.meetingmanager.GovernmentSide.mvp.view.IGetSubCompanysView;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The sub-companies on the day picked in DateGovernmentSideMonthFragment ("date", as
 * "yyyy年M月d日"); a company opens its meetings of that day (OneDayPreMeetingListActivity).
 */
public class OneDayPreMeetingCompanyListActivity extends HttpBaseActivity<GetSubCompanysPresenter> implements IGetSubCompanysView {
    public ImageView ivLeft;
    public TextView tvTitle;
    public RecyclerView rvCompany;

    private List<ResponseSubCompanysBean.DataBean.ListBean> companies = new ArrayList<>();
    private RVCompanyAdapter adapter;
    /**
     * The day in request format ("yyyy-MM-dd"), forwarded to the meeting list. It keeps its
     * initial value if the shown text does not parse.
     */
    private String date = "";

    @Override
    public int bindLayout() {
        return R.layout.activity_one_day_pre_meeting_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        ivLeft = findViewById(R.id.iv_left);
        tvTitle = findViewById(R.id.tv_title);
        rvCompany = findViewById(R.id.rv_company);
        String shownDate = getIntent().getStringExtra("date");
        tvTitle.setText(shownDate);
        try {
            // Parses the "yyyy年M月d日" text and reformats it, padding a one-digit month or day to
            // two digits (month 3 becomes 03). On ParseException only the stack trace is printed,
            // and the title still shows the raw text.
            date = DateUtil.date2String(DateUtil.string2Date(shownDate, "yyyy年M月d日"), "yyyy-MM-dd");
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Context context) {
        rvCompany.setLayoutManager(new LinearLayoutManager(context));
        // The click handler looks up the row by position in companies and passes on its id, its
        // name and the converted date.
        adapter = new RVCompanyAdapter(context, companies, position -> {
            Intent intent = new Intent(this, OneDayPreMeetingListActivity.class);
            intent.putExtra("company_id", companies.get(position).getCompany_id());
            intent.putExtra("companyName", companies.get(position).getName());
            intent.putExtra("date", date);
            startActivity(intent);
        });
        rvCompany.setAdapter(adapter);
        presenter = new GetSubCompanysPresenter(context, this);
        // The adapter must already be set before this request, because showSuccessResult calls
        // notifyDataSetChanged on it.
        presenter.getSubCompanys();
    }

    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(v -> finish());
    }

    @Override
    public void showSuccessResult(ResponseSubCompanysBean result) {
        companies.clear();
        // A reply without data or list leaves the screen empty instead of throwing.
        if (result.getData() != null && result.getData().getList() != null) {
            companies.addAll(result.getData().getList());
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showTownSuccessResult(ResponseGetTownsListBean result) {
    }

    @Override
    public Map<String, String> getCompanyId() {
        Map<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    @Override
    public RequestSubCompanyBean getRequestCompanyBean() {
        RequestSubCompanyBean bean = new RequestSubCompanyBean();
        bean.setP(1);
        // Page 1 with 1000 rows asks for everything in a single request. A company with, say, 1200
        // sub-companies would show at most 1000, because no further page is ever requested.
        bean.setList_rows(1000);
        // If the stored id is not a decimal integer, parseInt throws NumberFormatException. With
        // no stored id, the default "0" gives 0.
        bean.setCompany_id(Integer.parseInt(SpUtils.getString(this, "company_id", "0")));
        return bean;
    }
}
