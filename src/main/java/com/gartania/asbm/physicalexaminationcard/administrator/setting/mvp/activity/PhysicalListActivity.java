/*
 * Shows a paged list of cards for one period and role, searchable by card name, with a total count
 * and a header that can show role and company names. initView reads the period type, time, week
 * and other extras from the intent and builds the title; for period 4 it turns a quarter number
 * into that quarter's first day. loadData builds a new parameter map from these fields and shared
 * preferences on each call and passes it to the presenter. showResponseJobList appends rows, fills
 * the header and count, and ends paging on a short page. Search submit, clearing the search and a
 * LOADING event all reload from page 1, while pull-to-refresh is turned off.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.EmptyUtils;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.PhysicalListAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicalListModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.PhysicalListPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IPhysicalView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

public class PhysicalListActivity extends HttpBaseActivity<PhysicalListPresenter> implements IPhysicalView, View.OnClickListener {

    /**
     * Event tag: a String posted with it reaches onLoading, which reloads from page 1 while this
     * activity is registered for events.
     */
    public static final String LOADING = "loading";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.rv_physical_list)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.ll_gov)
    LinearLayout llGov;
    @BindView(R.id.tv_xian)
    TextView tv_xian;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;

    private PhysicalListAdapter adapter;
    /**
     * Handed to the adapter in initData; rows accumulate across pages and are cleared only when a
     * reload starts.
     */
    private List<PhysicalListModel.DataBean.PhysicalBean> physicalBeanList = new ArrayList<>();
    private int page = 1;
    private String card_name;//体检卡名称
    /**
     * 时间
     */
    private String time;
    /**
     * 日期区间选择
     */
    private String week_start_time;
    /**
     * 角色id
     */
    private int role_id;

    private int week;
    /**
     * period_id picks the title format: 1 shows time as a date, 2 year and week, 3 year and month,
     * 4 a quarter, 5 the year; only 2 also sends a "week" parameter.
     */
    private int period_id;

    /**
     * Clears rows and restarts at page 1; loadData reads card_name, so callers set it before
     * calling this.
     */
    private void refresh(String s) {
        physicalBeanList.clear();
        page = 1;
        loadData();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_physical_list_asbm;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Focus moves to the search container on each resume, so the SearchView's text field does
        // not take focus by itself.
        try {

            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {

        initSearchView(searchView);
        searchView.setQueryHint("请输入体检卡名称");

        Intent intent = getIntent();
        role_id = intent.getIntExtra("role_id", 0);
        week = intent.getIntExtra("week", 0);
        period_id = intent.getIntExtra("period_id", 0);
        time = intent.getStringExtra("time");

        // With period 4 and other_time set, other_time names a quarter 1 to 4 and time becomes the
        // intent's time plus that quarter's first month and day, e.g. "3" gives time + "-07-01";
        // any other value leaves time equal to other_time.
        if (period_id == 4) {
            if (EmptyUtils.isNotEmpty(intent.getStringExtra("other_time"))) {
                time = intent.getStringExtra("other_time");
                switch (time) {
                    case "1":
                        tvTitle.setText(intent.getStringExtra("year") + "第1季");
                        time = intent.getStringExtra("time") + "-01-01";
                        break;
                    case "2":
                        tvTitle.setText(intent.getStringExtra("year") + "第2季");
                        time = intent.getStringExtra("time") + "-04-01";
                        break;
                    case "3":
                        tvTitle.setText(intent.getStringExtra("year") + "第3季");
                        time = intent.getStringExtra("time") + "-07-01";
                        break;
                    case "4":
                        tvTitle.setText(intent.getStringExtra("year") + "第4季");
                        time = intent.getStringExtra("time") + "-10-01";
                        break;
                }
            }
        }

        switch (period_id) {
            case 1:
                try {
                    // time must be in yyyy-MM-dd form; if it fails to parse, the exception is
                    // printed and the title stays unset.
                    tvTitle.setText(DateUtil.date2String(DateUtil.string2Date(time, "yyyy-MM-dd"), "yyyy年MM月dd日"));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                break;
            case 2:

                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                    tvTitle.setText(intent.getStringExtra("year") + "第" + week + "周");
                }

                break;
            case 3:
                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year")) && EmptyUtils.isNotEmpty(intent.getStringExtra("month"))) {
                    tvTitle.setText(intent.getStringExtra("year") + intent.getStringExtra("month") + "月");
                }

                break;
            case 5:
                if (EmptyUtils.isNotEmpty(intent.getStringExtra("year"))) {
                    tvTitle.setText(intent.getStringExtra("year"));
                }

                break;

        }


        // When non-empty, this replaces time in every request built by loadData.
        week_start_time = intent.getStringExtra("week_start_time");

        // Stored under physical_company_id, which loadData reads for users at level 3 or 4.
        if (EmptyUtils.isNotEmpty(intent.getStringExtra("company_id")))
            SpUtils.putString(this, "physical_company_id", intent.getStringExtra("company_id"));

        ivRight.setVisibility(View.GONE);
        ivLeft.setOnClickListener(this);


    }

    /**
     * The header shows only when role_name is non-empty, and the company name only alongside a
     * role name; both are also passed to the adapter.
     */
    public void initHeadView(PhysicalListModel physicalListModel) {
        if (EmptyUtils.isNotEmpty(physicalListModel.getData().getRole_name())) {
            llGov.setVisibility(View.VISIBLE);
            tv_xian.setText(physicalListModel.getData().getRole_name());
            adapter.setRole_name(physicalListModel.getData().getRole_name());
            if (EmptyUtils.isNotEmpty(physicalListModel.getData().getCompany_name())) {

                tv_area.setVisibility(View.VISIBLE);

                tv_area.setText(physicalListModel.getData().getCompany_name());
                adapter.setCompany_name(physicalListModel.getData().getCompany_name());
            } else {
                tv_area.setVisibility(View.GONE);
            }
        } else {
            llGov.setVisibility(View.GONE);
        }
    }

    @Override
    public void initEvent(final Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

                // Advances the page and requests it; the rows returned are appended after the
                // existing ones.
                page++;
                loadData();

            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                //点击搜索按钮时触发
                card_name = query;
                refresh("s");
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                //文本框内容变化时触发
                if (newText.equals("")) {
                    card_name = newText;
                    refresh("s");
                }
                return false;
            }
        });

    }

    /**
     * A new map is built on each call, so only the current field values are sent; the presenter
     * receives it directly.
     */
    private void loadData() {
        Intent intent = getIntent();
        intent.getIntExtra("type", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("role_id", String.valueOf(role_id));
        map.put("period_id", String.valueOf(period_id));
        if (period_id == 2) {
            map.put("week", String.valueOf(week));
        }
        if (EmptyUtils.isNotEmpty(week_start_time)) {
            // Once week_start_time is set, time is overwritten with it and stays so for later
            // requests.
            time = week_start_time;
        }
        map.put("time", time);
        map.put("id", SpUtils.getString(this, "physical_id", ""));
        // Levels 3 and 4 use physical_company_id, falling back to 0 when it is absent or not
        // numeric; other levels use company_id. Parsing then re-stringing normalizes the value,
        // e.g. "007" is sent as "7".
        if (SpUtils.getString(this, "level", "").equals("4") || SpUtils.getString(this, "level", "").equals("3")) {
            int company_id = 0;
            try {
                company_id = Integer.parseInt(SpUtils.getString(this, "physical_company_id", ""));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            map.put("company_id", String.valueOf(company_id));
        } else {

            int company_id=Integer.parseInt(SpUtils.getString(this, "company_id", ""));
            map.put("company_id", String.valueOf(company_id));

        }
        // The page number goes out under both "page" and "p".
        map.put("page", String.valueOf(page));
        map.put("p", String.valueOf(page));
        map.put("list_rows", String.valueOf(list_rows));
        if (EmptyUtils.isNotEmpty(card_name))
            map.put("card_name", card_name);
        presenter.getPhysicalList(map);
    }

    /**
     * Page size sent as list_rows; the end of paging is judged against the response's own
     * listRows.
     */
    int list_rows = 20;

    @Override
    public void initData(final Context context) {

        // Adapter and presenter exist before the first loadData, and refresh is switched off so
        // onRefresh never runs.
        adapter = new PhysicalListAdapter(this, physicalBeanList);
        presenter = new PhysicalListPresenter(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        swipeRecyclerView.setAdapter(adapter);
        swipeRecyclerView.setRefreshEnable(false);
        loadData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left://返回
                finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void showResponseJobList(PhysicalListModel physicalListModel) {
        // The presenter passes only responses with a data block; its list may still be null.
        if (physicalListModel.getData() != null) {
            if (physicalListModel.getData().getList() != null) {
                // Each row gets the response's period_name, so the adapter can read it per row.
                for (int i = 0; i < physicalListModel.getData().getList().size(); i++) {
                    physicalListModel.getData().getList().get(i).setPeriod_name(physicalListModel.getData().getPeriod_name());
                }
                physicalBeanList.addAll(physicalListModel.getData().getList());
                adapter.notifyDataSetChanged();
            }
        }
        initHeadView(physicalListModel);

        tv_count.setText(physicalListModel.getData().getCount() + "");

        // With listRows 20, a page of 12 rows shows "-- the end --"; a null list never ends
        // paging, and complete() runs in every case.
        if (physicalListModel.getData().getList() != null && physicalListModel.getData().getList().size() < physicalListModel.getData().getListRows()) {
            swipeRecyclerView.onNoMore("-- the end --");

        }
        swipeRecyclerView.complete();
    }
    /**
     * The message is ignored; the list restarts at page 1 while keeping the current card_name
     * filter.
     */
    @Subscriber(tag = LOADING)
    private void onLoading(String message) {

        physicalBeanList.clear();
        page = 1;
        loadData();
    }
}
