/*
 * Shows a paged, searchable list of companies for one of four statistics screens, chosen by the
 * title string that the host StatisticCompanyListActivity supplies. onAttach builds the presenter
 * and copies the time and period values from the host. initData then builds the shared request map
 * and row list, sets the filters for the active title and fires the first request. Searching,
 * pull-to-refresh and load-more change requestHashMap or page and call the same presenter method
 * again, while the show*Response callbacks append rows to listBeans and end the loading state.
 * Rows from every response type are converted into the physical-card ListBean, the one row type
 * the adapter displays.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.mvp.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseFragment;
import com.gartania.asbm.meetingmanager.preclassmeeting.mvp.activity.OneDayPreMeetingListMonthInActivity;
import com.gartania.asbm.startupcard.government.mvp.activity.MainStartUpCardGovernmentActivity;
import com.gartania.asbm.statisticalanalysis.physicalexaminationcard.mvp.activity.PhysicalExaminationCardStaticsActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.adapter.RVStaticalCompanyListAdapter;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownEmergencyCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownMeetingCardBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPhysicalCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalTownPostCardCardCompanyListBean;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.activity.StatisticCompanyListActivity;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.presenter.MainStaticalTownCompanyListPresenter;
import com.gartania.asbm.statisticalanalysis.publicclass.mvp.view.IMainStaticalTownCompanyListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class UnPostCompanyFragment extends HttpBaseFragment<MainStaticalTownCompanyListPresenter> implements IMainStaticalTownCompanyListView {
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.swipeRecycleView)
    SwipeRecyclerView swipeRecycleView;
    @BindView(R.id.tv_no_auth)
    TextView tvNoAuth;
    @BindView(R.id.tv_setting_num)
    TextView tvSettingNum;
    @BindView(R.id.tv_post_num)
    TextView tvPostNum;
    private RVStaticalCompanyListAdapter adapter;
    /**
     * Built in initEvent and handed to the adapter in initData; the adapter gets whatever value
     * this field holds at that moment, so initEvent has to run before initData for row clicks to
     * be handled.
     */
    private RVStaticalCompanyListAdapter.OnClickListener listener;
    /**
     * Rows shown by the adapter, which is built around this same list object, so the fragment
     * changes it in place and calls notifyDataSetChanged rather than assigning a new list.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeans;
    /**
     * Request parameters shared by every presenter call: filters are set once in initData, "name"
     * is added or removed by the search view, and the paging keys are rewritten in
     * requestHashMap().
     */
    private HashMap<String, String> requestHashMap;
    private Activity mContext = null;
    private String titleType = "";
    private String cardTime = "";
    /**
     * Filled in by the physical-card response and forwarded when a row opens the physical-card
     * detail screen; it stays empty until the first such response arrives.
     */
    private String week_start_time = "";
    private String cardOtherTime = "";
    private String periodID = "";
    /**
     * 1-based page number, reset to 1 whenever the list is cleared and incremented on load-more.
     */
    private int page = 1;
    /**
     * Page size sent with each request and also the last-page threshold: any response with fewer
     * than 10 rows stops load-more.
     */
    private int pageNum = 10;

    public static UnPostCompanyFragment newInstance() {
        return new UnPostCompanyFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_statics_company_list_asbm;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context has to be a StatisticCompanyListActivity, because the casts below throw
        // ClassCastException otherwise; the values are read only once here, so later changes on
        // the host are not seen.
        mContext = (Activity) context;
        presenter = new MainStaticalTownCompanyListPresenter(mContext, this);
        cardTime = ((StatisticCompanyListActivity) mContext).getCardTime();
        cardOtherTime = ((StatisticCompanyListActivity) mContext).getCardOtherTime();
        periodID = ((StatisticCompanyListActivity) mContext).getPeriodID();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void initView(View view) {
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
    }

    @Override
    public void initEvent(Context mContext) {
        // Opens a detail screen for the tapped row, choosing the target activity by titleType;
        // each branch passes the extras its screen reads, with company_id converted to a string.
        listener = new RVStaticalCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int i) {
                if (titleType.equals("体检卡统计分析")) {
                    Intent intent = new Intent(mContext, PhysicalExaminationCardStaticsActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(i).getCompany_id()));
                    intent.putExtra("period_id", periodID);
                    intent.putExtra("time", cardTime);
                    intent.putExtra("week_start_time", week_start_time);
                    intent.putExtra("other_time", cardOtherTime);
                    startActivity(intent);
                } else if (titleType.equals("动工卡统计分析")) {
                    Intent intent = new Intent(mContext, MainStartUpCardGovernmentActivity.class);
                    intent.putExtra("search_company_id", String.valueOf(listBeans.get(i).getCompany_id()));
                    intent.putExtra("company_name", listBeans.get(i).getName());
                    intent.putExtra("time", cardTime);
                    startActivity(intent);
                } else if (titleType.equals("应急卡统计分析")) {

                } else if (titleType.equals("班前会统计分析")) {
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", cardTime);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(i).getCompany_id()));
                    intent.putExtra("companyName", listBeans.get(i).getName());
                    startActivity(intent);
                }
            }
        };

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting stores the query as the "name" filter; for the three server-backed
                // types the list is emptied and reloaded from page 1, so rows from earlier pages
                // do not stay behind.
                requestHashMap.put("name", query);
                if (titleType.equals("体检卡统计分析")) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    page = 1;
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {
                    // The meeting list arrives in a single request with paging turned off, so
                    // searching filters it inside the adapter instead of asking the server.
                    adapter.getFilter().filter(query);//过滤数据
                    adapter.notifyDataSetChanged();
                    tvCount.setText(String.valueOf(adapter.getItemCount()));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied box triggers work here: the "name" filter is dropped and the
                // list reloads from page 1, while typing without submitting changes nothing.
                if (newText.equals("")) {
                    requestHashMap.remove("name");
                    if (titleType.equals("体检卡统计分析")) {
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        presenter.mainStaticalTownPhysicalCardCompanyList();
                    } else if (titleType.equals("应急卡统计分析")) {
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        presenter.mainStaticalTownEmergencyCardCompanyList();
                    } else if (titleType.equals("动工卡统计分析")) {
                        listBeans.clear();
                        adapter.notifyDataSetChanged();
                        page = 1;
                        presenter.mainStaticalTownStartCardCompanyList();
                    } else if (titleType.equals("班前会统计分析")) {
                        adapter.getFilter().filter(newText);//过滤数据
                        adapter.notifyDataSetChanged();
                        tvCount.setText(String.valueOf(adapter.getItemCount()));
                    }
                }
                return false;
            }
        });

        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Refresh clears the rows and goes back to page 1 before fetching again, because
                // the response handlers only append to listBeans.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                if (titleType.equals("体检卡统计分析")) {
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {
                }
            }

            @Override
            public void onLoadMore() {
                // The increment comes before the call so that requestHashMap() sends the next
                // page; after the first page, for example, page becomes 2.
                page++;
                if (titleType.equals("体检卡统计分析")) {
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {
                }
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        // This context has to be the host StatisticCompanyListActivity, as in onAttach.
        titleType = ((StatisticCompanyListActivity) mContext).getTitleType();
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter shares listBeans and receives the listener built in initEvent.
        adapter = new RVStaticalCompanyListAdapter(titleType, mContext, listBeans, listener);
        swipeRecycleView.setAdapter(adapter);
        // A stored level of "3" takes the company id from the host activity; any other level,
        // including the empty default, uses the saved company_id.
        if (SpUtils.getString(mContext, "level", "").equals("3")) {
            requestHashMap.put("company_id", ((StatisticCompanyListActivity) mContext).getCompanyID());
            //指定企业分析
        } else {
            //乡镇分析
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        //体检卡统计分析
        if (titleType.equals("体检卡统计分析")) {
            // Sets the period and both time values that the physical-card request sends, then
            // fetches page 1.
            requestHashMap.put("period_id", periodID);
            requestHashMap.put("time", cardTime);
            requestHashMap.put("other_time", cardOtherTime);
            requestHashMap.put("has_tibao", "0");
            presenter.mainStaticalTownPhysicalCardCompanyList();
            //应急卡统计分析
        } else if (titleType.equals("应急卡统计分析")) {
            // The two extra count headers are hidden for the emergency-card and start-up-card
            // lists.
            tvSettingNum.setVisibility(View.GONE);
            tvPostNum.setVisibility(View.GONE);
            requestHashMap.put("is_create", "0");
            presenter.mainStaticalTownEmergencyCardCompanyList();
            //动工卡统计分析
        } else if (titleType.equals("动工卡统计分析")) {
            tvSettingNum.setVisibility(View.GONE);
            tvPostNum.setVisibility(View.GONE);
            requestHashMap.put("status", "2");
            requestHashMap.put("time", cardTime);
            presenter.mainStaticalTownStartCardCompanyList();


        } else if (titleType.equals("班前会统计分析")) {
            // Meeting data is not paged: refresh and load-more are disabled, the whole list comes
            // from mainStaticalTownMeeting, and the first extra header gets a new label.
            swipeRecycleView.setRefreshEnable(false);
            swipeRecycleView.setLoadMoreEnable(false);
            tvSettingNum.setText("排班数量");
            requestHashMap.put("date", cardTime);
            presenter.mainStaticalTownMeeting();
        }
    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {
        }
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // Each paging value is written under two key spellings and overwrites the previous values
        // on every call; for page 3 the map gets p and page = "3", and list_rows and listRows =
        // "10".
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("page", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean bean) {
        // Only the entries of getNo() are shown; their count fills tvCount, and each entry becomes
        // a ListBean with arrangements as set_count and meetings as tibao_count.
        tvCount.setText(String.valueOf(bean.getData().getNo().size()));
        for (int i = 0; i < bean.getData().getNo().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setCompany_id(Integer.valueOf(bean.getData().getNo().get(i).getId()));
            listBean.setName(bean.getData().getNo().get(i).getName());
            listBean.setSet_count(bean.getData().getNo().get(i).getArrangements());
            listBean.setTibao_count(bean.getData().getNo().get(i).getMeetings());
            listBeans.add(listBean);
        }
        // Fewer rows than pageNum marks the end, so 7 rows (7 < 10) shows "-- the end --";
        // complete() ends the refresh or load indicator in both branches.
        if (bean.getData().getNo().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean bean) {
        // Keeps week_start_time for later row clicks and writes the area to the host's tvArea;
        // getActivity() is cast, so the host has to be a StatisticCompanyListActivity.
        week_start_time = bean.getData().getWeek_start_time();
        tvCount.setText(String.valueOf(bean.getData().getCount()));
        ((StatisticCompanyListActivity) getActivity()).tvArea.setText(bean.getData().getArea());
        // Rows are appended, and onRefresh or a search clears the list before page 1 is requested
        // again.
        if (bean.getData().getList().size() < pageNum) {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(bean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean bean) {
        // tvCount shows the server's total count, not the number of rows loaded so far.
        tvCount.setText(String.valueOf(bean.getData().getCount()));
        // An empty or missing list counts as the last page.
        int size = bean.getData().getList() == null ? 0 : bean.getData().getList().size();
        for (int i = 0; i < size; i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setCompany_id(Integer.valueOf(bean.getData().getList().get(i).getCompany_id()));
            listBean.setName(bean.getData().getList().get(i).getName());
            // Each row is flagged with setDongGongCardUnPost(true), and its report value goes into
            // tibao_count.
            listBean.setDongGongCardUnPost(true);
            listBean.setTibao_count(bean.getData().getList().get(i).getReport());
            listBeans.add(listBean);
        }
        if (size < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean bean) {
        tvCount.setText(String.valueOf(bean.getData().getCount()));
        for (int i = 0; i < bean.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setCompany_id(bean.getData().getList().get(i).getCompany_id());
            listBean.setName(bean.getData().getList().get(i).getName());
            // tibao_count gets -1 rather than a value from the response; only the company id and
            // name are copied.
            listBean.setTibao_count(-1);
            listBeans.add(listBean);
        }
        if (bean.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }
}
