/*
 * Shows a paged, searchable list of companies for one of four statistics categories, and opens a
 * category-specific detail screen when a row is tapped. The category comes from the title string
 * that the hosting StatisticCompanyListActivity supplies. onAttach copies time and period values
 * from that activity, and initData builds the request map and adapter and sends the first
 * presenter request. The presenter's results arrive in the show...SuccessResponse methods, which
 * append rows to listBeans and tell SwipeRecyclerView whether more pages exist. Search,
 * pull-to-refresh and load-more change page and requestHashMap before asking the presenter again,
 * and every response type is converted into the physical-card ListBean so one adapter and one list
 * serve all categories.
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
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyManagerActivity;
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

/**
 * The host must be a StatisticCompanyListActivity: onAttach, initData and
 * showPhysicalSuccessResponse cast the context or activity to it, so any other host fails with a
 * ClassCastException.
 */
public class PostCompanyFragment extends HttpBaseFragment<MainStaticalTownCompanyListPresenter> implements IMainStaticalTownCompanyListView {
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
     * Built in initEvent and handed to the adapter in initData, so if initData ran first the
     * adapter would be constructed with a null listener.
     */
    private RVStaticalCompanyListAdapter.OnClickListener listener;
    private Activity mContext = null;
    /**
     * cardTime, cardOtherTime and periodID are copied once from the activity in onAttach, so later
     * changes there are not seen by this fragment.
     */
    private String cardTime = "";
    private String cardOtherTime = "";
    private String titleType = "";
    private String periodID = "";
    /**
     * Filled only by showPhysicalSuccessResponse and forwarded on physical-card taps, so a tap
     * before the first response sends an empty string.
     */
    private String week_start_time = "";
    /**
     * Handed to the adapter in initData and then only cleared or appended in place, never
     * reassigned, with notifyDataSetChanged() after each change.
     */
    private List<ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean> listBeans;
    /**
     * Query parameters for every presenter call, created in initData. Keys persist between
     * requests, so a search name stays in effect until the query box is cleared.
     */
    private HashMap<String, String> requestHashMap;
    /**
     * One-based page index: load-more increments it, while refresh and search reset it to 1.
     */
    private int page = 1;
    /**
     * Sent as the page size and also used as the end-of-data threshold in every response handler.
     */
    private int pageNum = 10;


    public static PostCompanyFragment newInstance() {
        return new PostCompanyFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
        presenter = new MainStaticalTownCompanyListPresenter(mContext, this);
        // Read here, before initData runs, because initData puts these values into the request
        // map.
        cardTime = ((StatisticCompanyListActivity)mContext).getCardTime();
        cardOtherTime = ((StatisticCompanyListActivity)mContext).getCardOtherTime();
        periodID = ((StatisticCompanyListActivity)mContext).getPeriodID();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    public int bindLayout() {
        return R.layout.fragment_statics_company_list_asbm;
    }

    @Override
    public void initView(View view) {
        initSearchView(searchView);
        searchView.setQueryHint("请输入企业名称");
    }

    @Override
    public void initEvent(final Context mContext) {
        // Routes a tapped row by titleType, and position indexes listBeans directly. Each branch
        // sends String.valueOf of the row's numeric company_id plus its own extras. A title
        // matching no branch makes taps do nothing.
        listener = new RVStaticalCompanyListAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                if (titleType.equals("体检卡统计分析")) {
                    Intent intent = new Intent(mContext, PhysicalExaminationCardStaticsActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("period_id", periodID);
                    intent.putExtra("time", cardTime);
                    intent.putExtra("week_start_time", week_start_time);
                    intent.putExtra("other_time", cardOtherTime);
                    startActivity(intent);
                } else if (titleType.equals("动工卡统计分析")) {
                    Intent intent = new Intent(mContext, MainStartUpCardGovernmentActivity.class);
                    intent.putExtra("search_company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("company_name", listBeans.get(position).getName());
                    intent.putExtra("time", cardTime);
                    startActivity(intent);
                } else if (titleType.equals("应急卡统计分析")) {
                    Intent intent = new Intent(mContext, EmergencyManagerActivity.class);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("company_name", listBeans.get(position).getName());
                    intent.putExtra("id", "2017");
                    startActivity(intent);
                } else if (titleType.equals("班前会统计分析")) {
                    Intent intent = new Intent(mContext, OneDayPreMeetingListMonthInActivity.class);
                    intent.putExtra("date", cardTime);
                    intent.putExtra("company_id", String.valueOf(listBeans.get(position).getCompany_id()));
                    intent.putExtra("companyName", listBeans.get(position).getName());
                    startActivity(intent);
                }
            }
        };
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // For the server-backed categories, the name is stored in the map, page resets to 1
            // and the list is cleared before reloading, so results replace the old rows instead of
            // being appended to them. The meeting category filters locally instead and shows
            // adapter.getItemCount() as the count. Returning false leaves SearchView's default
            // submit handling in place.
            @Override
            public boolean onQueryTextSubmit(String query) {
                requestHashMap.put("name", query);
                if (titleType.equals("体检卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.mainStaticalTownPhysicalCardCompanyList();
                } else if (titleType.equals("应急卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.mainStaticalTownEmergencyCardCompanyList();
                } else if (titleType.equals("动工卡统计分析")) {
                    page = 1;
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.mainStaticalTownStartCardCompanyList();
                } else if (titleType.equals("班前会统计分析")) {
                    adapter.getFilter().filter(query);
                    adapter.notifyDataSetChanged();
                    tvCount.setText(String.valueOf(adapter.getItemCount()));
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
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
                        adapter.getFilter().filter(newText);
                        adapter.notifyDataSetChanged();
                        tvCount.setText(String.valueOf(adapter.getItemCount()));
                    }
                }
                return false;
            }
        });
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            // Clearing before the request prevents the fresh first page from being appended after
            // old rows. The meeting branch is empty because initData turns refresh off for that
            // category.
            @Override
            public void onRefresh() {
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
        // titleType is set here, and the listener, search and load callbacks all branch on it, so
        // nothing works by category until this runs.
        titleType = ((StatisticCompanyListActivity) mContext).getTitleType();
        requestHashMap = new HashMap<>();
        listBeans = new ArrayList<>();
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new RVStaticalCompanyListAdapter(titleType, mContext, listBeans, listener);
        swipeRecycleView.setAdapter(adapter);
        // When the stored level is "3", the company ID comes from the activity; otherwise it comes
        // from the stored company_id preference.
        if (SpUtils.getString(mContext, "level", "").equals("3")) {
            requestHashMap.put("company_id", ((StatisticCompanyListActivity) mContext).getCompanyID());
        } else {
            requestHashMap.put("company_id", SpUtils.getString(mContext, "company_id", ""));
        }
        // Each category seeds different keys before its first request. Meeting results are not
        // paged here: load-more and refresh are switched off, which matches the empty branches in
        // onLoadMore and onRefresh.
        if (titleType.equals("体检卡统计分析")) {
            requestHashMap.put("period_id", periodID);
            requestHashMap.put("time", cardTime);
            requestHashMap.put("other_time", cardOtherTime);
            requestHashMap.put("has_tibao", "1");
            presenter.mainStaticalTownPhysicalCardCompanyList();
        } else if (titleType.equals("应急卡统计分析")) {
            tvSettingNum.setVisibility(View.GONE);
            tvPostNum.setText("应急卡数量");
            requestHashMap.put("is_create", "1");
            presenter.mainStaticalTownEmergencyCardCompanyList();
        } else if (titleType.equals("动工卡统计分析")) {
            tvSettingNum.setVisibility(View.GONE);
            requestHashMap.put("status", "1");
            requestHashMap.put("time", cardTime);
            presenter.mainStaticalTownStartCardCompanyList();
        } else if (titleType.equals("班前会统计分析")) {
            tvSettingNum.setText("排班数量");
            requestHashMap.put("date", cardTime);
            presenter.mainStaticalTownMeeting();
            swipeRecycleView.setLoadMoreEnable(false);
            swipeRecycleView.setRefreshEnable(false);
        }

    }

    @OnClick({})
    public void viewClick(View view) {
        switch (view.getId()) {

        }
    }


    @Override
    public HashMap<String, String> requestHashMap() {
        // Both spellings of each key are written with the same value. For example, page 3 gives
        // p=3, page=3, list_rows=10 and listRows=10.
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("page", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        requestHashMap.put("listRows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showMeetingSuccessResponse(ResponseMainStaticalTownMeetingCardBean response) {
        // The shown count is the size of the "yes" list. Each entry is mapped into the shared row
        // type, with arrangements going to set_count and meetings going to tibao_count.
        // Integer.valueOf throws NumberFormatException if an id is not numeric.
        tvCount.setText(String.valueOf(response.getData().getYes().size()));
        for (int i = 0; i < response.getData().getYes().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setCompany_id(Integer.valueOf(response.getData().getYes().get(i).getId()));
            listBean.setName(response.getData().getYes().get(i).getName());
            listBean.setSet_count(response.getData().getYes().get(i).getArrangements());
            listBean.setTibao_count(response.getData().getYes().get(i).getMeetings());
            listBeans.add(listBean);
        }
        // Fewer rows than pageNum marks the last page: 7 rows shows the end marker, while exactly
        // 10 leaves further loading open. complete() runs on both paths to stop the loading
        // indicator.
        if (response.getData().getYes().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPhysicalSuccessResponse(ResponseMainStaticalTownPhysicalCardCompanyListBean response) {
        // Stores week_start_time for later physical-card taps and writes the area text straight
        // into the host activity's tvArea.
        week_start_time = response.getData().getWeek_start_time();
        tvCount.setText(String.valueOf(response.getData().getCount()));
        ((StatisticCompanyListActivity) getActivity()).tvArea.setText(response.getData().getArea());
        // Rows are already the adapter's type, so they are appended without conversion. The same
        // fewer-than-pageNum rule decides whether this is the end.
        if (response.getData().getList().size() < pageNum) {
            listBeans.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            listBeans.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }

    @Override
    public void showPostCardSuccessResponse(ResponseMainStaticalTownPostCardCardCompanyListBean response) {
        // Maps report into tibao_count and parses company_id with Integer.valueOf, so a
        // non-numeric id throws NumberFormatException.
        tvCount.setText(String.valueOf(response.getData().getCount()));
        // An empty or missing list counts as the last page.
        int size = response.getData().getList() == null ? 0 : response.getData().getList().size();
        for (int i = 0; i < size; i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(response.getData().getList().get(i).getName());
            listBean.setCompany_id(Integer.valueOf(response.getData().getList().get(i).getCompany_id()));
            listBean.setTibao_count(response.getData().getList().get(i).getReport());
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
    public void showEmergencyCardSuccessResponse(ResponseMainStaticalTownEmergencyCardCompanyListBean response) {
        // Maps created_num into tibao_count, and company_id is copied as is without parsing.
        tvCount.setText(String.valueOf(response.getData().getCount()));
        for (int i = 0; i < response.getData().getList().size(); i++) {
            ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean listBean = new ResponseMainStaticalTownPhysicalCardCompanyListBean.DataBean.ListBean();
            listBean.setName(response.getData().getList().get(i).getName());
            listBean.setCompany_id(response.getData().getList().get(i).getCompany_id());
            listBean.setTibao_count(response.getData().getList().get(i).getCreated_num());
            listBeans.add(listBean);
        }
        // The same end-of-data rule applies: a page shorter than pageNum shows the end marker, and
        // complete() runs either way.
        if (response.getData().getList().size() < pageNum) {
            adapter.notifyDataSetChanged();
            swipeRecycleView.onNoMore("-- the end --");
            swipeRecycleView.complete();
        } else {
            adapter.notifyDataSetChanged();
            swipeRecycleView.complete();
        }
    }
}
