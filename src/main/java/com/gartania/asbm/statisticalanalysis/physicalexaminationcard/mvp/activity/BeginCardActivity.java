/*
 * Shows a pageable, pull-to-refresh list of per-role statistics rows for one company or region,
 * filtered by codes and a date range taken from the launching Intent. initView reads the extras,
 * sets the title and puts the region codes into the shared request map. initData then builds the
 * presenter and adapter, adds the date range and issues the first load, so it depends on initView
 * having run first. Every load goes through loadData, which calls the presenter only when the user
 * holds the permission for the current type. requestHashMap tops the map up with company, period,
 * paging and optional filters, and showSuccessResponse appends results to dataList.
 */
package com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.adapter.BeginCardAdapter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.ResponsePhysicalExaminationCardStaticalCompanyBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.bean.StartAndEndDateOfWeekBean;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.presenter.PhysicalExaminationCardStaticalCompanyPresenter;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.view.IPhysicalExaminationCardStaticalCompanyView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class BeginCardActivity extends HttpBaseActivity<PhysicalExaminationCardStaticalCompanyPresenter> implements IPhysicalExaminationCardStaticalCompanyView {
    @BindView(R.id.include_toolbar)
    public View include_toolbar;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    public boolean isLoading;
    private BeginCardAdapter adapter;
    private String companyName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String townCode;
    private String campusCode;
    private String startTime;
    private String endTime;
    /**
     * 1-based page number sent as "p"; load-more increments it and refresh resets it to 1.
     */
    public int page = 1;

    /**
     * Page size, sent as "list_rows" and also used by showSuccessResponse as the threshold for
     * detecting the last page.
     */
    public int pageNum = 20;


    /**
     * Rows accumulated across pages: cleared on refresh and appended after each successful
     * response.
     */
    private List<ResponsePhysicalExaminationCardStaticalCompanyBean.DataBean.ListBean> dataList = new ArrayList();
    private boolean initialized = true;
    public String title = "";
    /**
     * Reused for every load, so keys set once in initView and initData persist. The optional
     * filter keys are removed whenever they are empty, so stale values do not linger.
     */
    public HashMap<String, Object> request = new HashMap<>();
    public int parentType = 0;
    public int type = 0;
    public int selectIndex = 0;
    public String pid_arr;

    public ArrayList<String> roleIds = new ArrayList<>();
    public ArrayList<String> role_user_id = new ArrayList<>();
    private ArrayList<String> issueLevels = new ArrayList<>();
    public String currentDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    private String periodId = "1";
    private String setType;

    @OnClick({})
    public void viewClick(View view) {
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_begin_card_grand_son;
    }

    /**
     * 请求数据
     */
    private void loadData() {
        // Type 1 checks one permission triple and every other type checks another; without the
        // permission no request is made and the list is left as it is.
        if (type == 1) {
            if (UserPermissionUtil.getPermission(getContext(), "INTELLIGENTINSPECTION", "INSPECTIONSTATISTICS", "APPSTATICS")) {
                presenter.physicalExaminationCardStaticalCompany(type);
            }
        } else {
            if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSTATICS", "APPSTATICS")) {
                presenter.physicalExaminationCardStaticalCompany(type);
            }
        }
    }

    @Override
    public void initData(Context context) {
        // Must come before the loadData call below, which calls through presenter.
        presenter = new PhysicalExaminationCardStaticalCompanyPresenter(this, this);
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new BeginCardAdapter(this, type, dataList, null);
        swipeRecycleView.setAdapter(adapter);
        // Intent extras take priority over the computed defaults. These keys are written only
        // once, so paging and refresh keep the same range.
        request.put("start_time_start", !TextUtils.isEmpty(startTime) ? startTime : DateUtil.getDateOfPlusOrMinus(new Date(), -6));//开始时间
        request.put("end_time_start", !TextUtils.isEmpty(endTime) ? endTime : DateUtil.date2String(new Date(), "yyyy-MM-dd"));//结束时间
        loadData();
    }

    @Override
    public void initEvent(Context context) {
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // Incremented before loading so that requestHashMap sends the next page: after the
                // first load, the first load-more sends p=2.
                page++;
                loadData();
            }

            @Override
            public void onRefresh() {
                // Clearing and redrawing before page is reset keeps the page 1 results from being
                // appended to the old rows.
                dataList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                loadData();
            }
        });
    }

    @Override
    public void initView(View view) {
        ImmersionBar.with(this).titleBar(include_toolbar).navigationBarAlpha(1f).init();
        Intent intent = getIntent();
        parentType = intent.getIntExtra("parentType", 0);
        type = intent.getIntExtra("type", 0);
        selectIndex = intent.getIntExtra("selectIndex", 0);
        title = intent.getStringExtra("title");
        companyName = intent.getStringExtra("companyName");
        provinceCode = intent.getStringExtra("provinceCode");
        cityCode = intent.getStringExtra("cityCode");
        districtCode = intent.getStringExtra("districtCode");
        townCode = intent.getStringExtra("townCode");
        campusCode = intent.getStringExtra("campusCode");
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");

        // 根据不同状态，设置tv的title 是属于哪个部门的
        if (!TextUtils.isEmpty(companyName)) {
            // Any company name containing "NA" gets a fixed prefix instead of the name. A missing
            // title extra is null and concatenates as "null".
            if (companyName.contains("NA")) {
                tv_title.setText("直属" + title);
            } else {
                tv_title.setText(companyName + title);
            }
        }
        iv_left.setOnClickListener(view1 -> onBackClick(view1));
        initLayout();

        pid_arr = SpUtils.getString(this, "company_id", "");
        // Each region code is added only when present, so an absent extra leaves the key out
        // rather than sending an empty value.
        if (!TextUtils.isEmpty(provinceCode)) {
            request.put("provinceCode", provinceCode);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            request.put("cityCode", cityCode);
        }
        if (!TextUtils.isEmpty(districtCode)) {
            request.put("districtCode", districtCode);
        }
        if (!TextUtils.isEmpty(townCode)) {
            request.put("townCode", townCode);
        }


        if (!TextUtils.isEmpty(campusCode)) {
            request.put("campusCode", campusCode);
        }

        iv_right.setVisibility(View.GONE);
    }


    @Override
    public HashMap<String, Object> requestHashMap() {
        // company_id is re-read through SpUtils on every request rather than kept in a field.
        request.put("company_id", SpUtils.getString(this, "company_id", ""));
        request.put("period_id", periodId);
        request.put("p", String.valueOf(page));
        request.put("list_rows", String.valueOf(pageNum));

        // List filters are sent as lists; a null or empty list removes the key, so the request
        // carries no empty array.
        if (roleIds != null && roleIds.size() > 0) {
            request.put("role_id", roleIds);
        } else {
            request.remove("role_id");
        }
        if (role_user_id != null && role_user_id.size() > 0) {
            request.put("role_user_id", role_user_id);
        } else {
            request.remove("role_user_id");
        }
        if (issueLevels != null && issueLevels.size() > 0) {
            request.put("issue_level", issueLevels);
        } else {
            request.remove("issue_level");
        }
        if (!TextUtils.isEmpty(setType)) {
            request.put("set_type", setType);
        } else {
            request.remove("set_type");
        }

        return request;
    }

    @Override
    public HashMap<String, Object> getStartAndEndDateOfWeekHashMap() {
        return null;
    }

    public void initLayout() {

    }

    @Override
    public void showSuccessResponse(ResponsePhysicalExaminationCardStaticalCompanyBean bean) {
        // A short page marks the end. With pageNum 20, 13 rows show the end text, while exactly 20
        // clears it and keeps load-more available, so a final full page is only recognised after
        // the next, shorter response. Both branches append the rows and end the loading state.
        if (bean.getData().getList().size() < pageNum) {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            dataList.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("");
            swipeRecycleView.complete();
        }

    }

    @Override
    public void showStartAndEndDateOfWeekHashResponse(StartAndEndDateOfWeekBean statistics, String s) {

    }

    @Override
    public void showFail() {

    }
}
