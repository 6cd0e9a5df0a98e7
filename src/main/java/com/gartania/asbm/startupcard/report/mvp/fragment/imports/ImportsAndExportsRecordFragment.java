/*
 * Shows a paged, filterable list of entry and exit log records for one id inside a
 * SwipeRecyclerView. newInstance packs the settings into arguments and initView reads them back.
 * initData creates the presenter and the adapter, and initEvent sets up expand handling and the
 * refresh and load-more callbacks. onResume triggers the first fetch once; later fetches come from
 * pull to refresh, load more, a filter result or a REFRESH event. Every fetch goes through
 * getData, which builds the request from the shared page counter and filter fields and then
 * replaces or appends to entries, the list handed to the adapter.
 */
package com.gartania.asbm.startupcard.report.mvp.fragment.imports;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.personmanage.bean.EntryExitLogListBean;
import com.gartania.asbm.startupcard.report.adapter.ImportsAndExportsRecordAdapter;
import com.gartania.asbm.startupcard.report.mvp.activity.WorkChangeFilterActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImportsAndExportsRecordFragment extends BaseFragment {
    //刷新工作消息通知
    public static final String REFRESH = "refresh";

    @BindView(R.id.tv_filter)
    public TextView tv_filter;
    @BindView(R.id.tv_last_config)
    public TextView tv_last_config;
    @BindView(R.id.tv_total_count)
    public TextView tv_total_count;
    @BindView(R.id.swipeRecycleView)
    public SwipeRecyclerView swipeRecycleView;
    public String id;
    public String companyId;
    public int type;
    public String workingStart;
    public String workingEnd;
    public int viewType;

    /**
     * The list handed to the adapter. getData clears it for page 1 and appends later pages to it.
     */
    public List<EntryExitLogListBean.DataBean.ListBean> entries = new ArrayList<>();
    /**
     * Defaults to "0", but initView overwrites it whenever arguments exist, and it becomes null if
     * the bundle lacks the key. Its value is passed to the adapter in initData.
     */
    private String firstType = "0";
    private String secondType = "0";
    /**
     * Set on the first resume even when id is empty and nothing was fetched, so the automatic
     * fetch is attempted only once per instance.
     */
    public boolean dataLoaded;

    //分页
    private static final int FIRST_PAGE = 1;
    /**
     * The page number starts at 1. Refresh, a filter result and a REFRESH event reset it, and load
     * more increments it before fetching.
     */
    private int page = FIRST_PAGE;
    private int pageSize = 10;

    //筛选参数
    private String statusFilter = "";
    /**
     * These hold the last values returned by the filter screen. They may become null after a
     * filter result; TextUtils.isEmpty treats null like empty, so either way the key is left out
     * of the request.
     */
    private String startTime = "";
    private String endTime= "";

    private ImportsAndExportsRecordAdapter adapter;
    /**
     * Created in initEvent. initData passes whatever this field holds at that moment to the
     * adapter's constructor.
     */
    private ImportsAndExportsRecordAdapter.OnClickListener adapterClickListener;

    @Override
    public int bindLayout() {
        return R.layout.fragment_imports_and_exports_record;
    }

    /**
     * Each parameter is stored under a fixed key in the arguments bundle, so the values survive
     * fragment recreation. initView reads them back under the same keys.
     */
    public static ImportsAndExportsRecordFragment newInstance(int viewType, int type, String id, String firstType,
                                                              String secondType,String workingStart,String workingEnd) {
        Bundle args = new Bundle();
        args.putInt("viewType", viewType);
        args.putInt("type", type);
        args.putString("id", id);
        args.putString("first_type", firstType);
        args.putString("second_type", secondType);
        args.putString("working_start", workingStart);
        args.putString("working_end", workingEnd);
        ImportsAndExportsRecordFragment fragment = new ImportsAndExportsRecordFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {
        // Without arguments the fields keep their defaults: 0 for the ints, null for id and the
        // dates, and "0" for the two type strings.
        Bundle bundle = getArguments();
        if (bundle != null) {
            viewType = bundle.getInt("viewType");
            type = bundle.getInt("type");
            id = bundle.getString("id");
            firstType = bundle.getString("first_type");
            secondType = bundle.getString("second_type");
            workingStart = bundle.getString("working_start");
            workingEnd = bundle.getString("working_end");
        }
        companyId = SpUtils.getString(mContext, "company_id", "");
        tv_last_config.setVisibility(View.GONE);
    }


    @Override
    public void initData(Context context) {
        // getData returns silently while the presenter is null, so no request can go out before
        // this line runs.
        presenter = new BasePresenter<>(context, this, "URL_BASE_ADDRESS_AQSC");
        swipeRecycleView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));

        adapter = new ImportsAndExportsRecordAdapter(context, viewType, firstType, entries, adapterClickListener);
        swipeRecycleView.setAdapter(adapter);
    }

    @Override
    public void initEvent(Context context) {
        // At most one record stays expanded. Tapping an expanded row collapses it; tapping a
        // collapsed row collapses every row and then expands that one. For example, with row 0
        // expanded, a tap on row 2 collapses row 0 and expands row 2, and a second tap on row 2
        // leaves no row expanded.
        adapterClickListener = new ImportsAndExportsRecordAdapter.OnClickListener() {
            @Override
            public void onExpand(int position) {
                if (adapter.dataLists.get(position).isExpanded()) {
                    adapter.dataLists.get(position).setExpanded(!adapter.dataLists.get(position).isExpanded());
                } else {
                    for (int i = 0; i < adapter.dataLists.size(); i++) {
                        adapter.dataLists.get(i).setExpanded(false);
                    }
                    adapter.dataLists.get(position).setExpanded(true);
                }
                // A full refresh is used because up to two rows change state and their positions
                // are not tracked.
                adapter.notifyDataSetChanged();
            }
        };
        swipeRecycleView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes getData replace the list instead of appending to it.
                page = FIRST_PAGE;
                getData();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request, and onFailure steps it back.
                page++;
                getData();
            }
        });
    }

    @OnClick(R.id.tv_filter)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_filter:

                // onActivityResult handles this request only when request code 1 comes back with
                // result code 2. The current filter values are sent along with the request.
                startActivityForResult(new Intent(mContext, WorkChangeFilterActivity.class)
                        .putExtra("type", "0")
                        .putExtra("status", statusFilter)
                        .putExtra("start_time", startTime)
                        .putExtra("end_time", endTime)
                        , 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without an id, no request is made but the flag is still set, so a later resume will not
        // try again.
        if (!dataLoaded) {
            if (!TextUtils.isEmpty(id)) {
                getData();
            }
            dataLoaded = true;
        }
    }

    /**
     * Only non-empty id and filter values go into the query, while page and page_size are always
     * sent as strings. For example, page 3 with size 10 becomes page "3" and page_size "10". The
     * presenter then runs getEntryExitLog and hands the outcome to the bridge callbacks.
     */
    private void getData() {
        if (presenter == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(id)) {
            params.put("donggongka_id", id);
        }else {
            params.remove("donggongka_id");
        }
        if (!TextUtils.isEmpty(statusFilter)) {
            params.put("type", statusFilter);
        }else {
            params.remove("type");
        }
        if (!TextUtils.isEmpty(startTime)) {
            params.put("start_time", startTime);
        }else {
            params.remove("start_time");
        }
        if (!TextUtils.isEmpty(endTime)) {
            params.put("end_time", endTime);
        }else {
            params.remove("end_time");
        }
        params.put("page", String.valueOf(page));
        params.put("page_size", String.valueOf(pageSize));
        presenter.getData(presenter.dataManager.getEntryExitLog(params), new BaseDataBridge<EntryExitLogListBean>() {
            @Override
            public void onSuccess(EntryExitLogListBean bean) {
                // The list and the swipe view are updated only when data and its list are both
                // non-null.
                if (bean != null && bean.getData() != null && bean.getData().getList() != null) {
                    //清空之前数据
                    if (page == FIRST_PAGE) {
                        entries.clear();
                        //显示第一页返回的总记录数量
                        tv_total_count.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getCount() + "</font>条信息满足条件"));
                    }
                    for (int i = 0; i < bean.getData().getList().size(); i++) {
                        if (page == FIRST_PAGE && entries.size() > 0) {
                            entries.get(i).setExpanded(false);
                        }
                    }
                    //增加记录
                    entries.addAll(bean.getData().getList());
                    //如果第一页由信息，就给第一个展开
                    if (page == FIRST_PAGE && entries.size() > 0) {
                        entries.get(0).setExpanded(true);
                    }

                    //如果数量小于每页显示数量
                    if (bean.getData().getList().size() < pageSize) {
                        // A page shorter than pageSize counts as the last one and shows the end
                        // marker; for example, 7 items with a pageSize of 10. A full page clears
                        // the marker, so load more stays possible.
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("-- the end --");
                        swipeRecycleView.complete();

                    } else {
                        adapter.notifyDataSetChanged();
                        swipeRecycleView.onNoMore("");
                        swipeRecycleView.complete();
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // A failed later page is requested again on the next load more.
                if (page > FIRST_PAGE) {
                    page--;
                }
                // complete is called on failure as well, so the refresh or load-more indicator
                // stops.
                swipeRecycleView.complete();

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled. Any other result, including a cancel, keeps the old
        // filters.
        if (resultCode == 2 && requestCode == 1) {
            // The filter values arrive as a serializable HashMap under "result". A missing key
            // yields null, which getData treats the same as empty.
            HashMap<String, String> resultMap = (HashMap<String, String>) data.getSerializableExtra("result");
            if (resultMap != null) {
                String type = resultMap.get("type");
                statusFilter=resultMap.get("status");
                startTime=resultMap.get("start_time");
                endTime=resultMap.get("end_time");
                // A new filter always restarts at page 1, so the list is replaced rather than
                // extended.
                page=FIRST_PAGE;
                getData();
            }
        }
    }

    /**
     * 消息通知
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(BundleMessageEvent event) {
        // Runs on the main thread because of the subscription mode. Events with any other action
        // are ignored.
        if (event.getAction().equals(REFRESH)) {
            page = FIRST_PAGE;
            getData();
        }

    }

}
