/*
 * Shows a paged list of data sources for the hosting InformationViewActivity's product, filtered
 * by a name, site and status chosen on a separate filter screen. Three paths reset to page 1 and
 * reload: pull-to-refresh, an event-bus post tagged REFRESH, and a confirmed filter result.
 * Load-more advances the page instead. Every load is a presenter.dataSourceStation() call, and
 * requestDataSourceStationBean builds the query from the current page and filter.
 * onSuccessDataSourceStationResult appends the reply to beanList and redraws the adapter, so page,
 * filterDataSourceBean and beanList are the state all these paths share.
 */
package com.veldelia.safe.policy.mvp.fragment.informationview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.policy.adapter.DataSourceStationAdapter;
import com.veldelia.safe.policy.bean.FilterDataSourceBean;
import com.veldelia.safe.policy.bean.RequestDataSourceStationBean;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.mvp.activity.FilterDataSourceStationActivity;
import com.veldelia.safe.policy.mvp.activity.InformationViewActivity;
import com.veldelia.safe.policy.mvp.presenter.informationview.DataSourceStationPresenter;
import com.veldelia.safe.policy.mvp.view.informationview.IDataSourceStationView;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 数据源站：分页列出数据源，可按 FilterDataSourceStationActivity 选出的名称、网址、状态筛选
 */
public class DataSourceStationFragment extends BaseFragment<DataSourceStationPresenter> implements IDataSourceStationView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * Event tag under which onRefresh receives posts; a sender must use exactly this string.
     */
    public static final String REFRESH = "refresh_data_source_station";
    private static final int REQUEST_CODE_FILTER = 1;

    private Activity mContext = null;
    /**
     * 1-based page number sent as p. Every fresh load resets it to 1 and load-more increments it.
     */
    private int page = 1;
    /**
     * Page size sent as list_rows, and also the threshold for detecting the last page.
     */
    private int list_rows = 10;
    /**
     * Current filter. It starts empty and is replaced wholesale by the object the filter screen
     * returns, so the next request uses the new fields.
     */
    private FilterDataSourceBean filterDataSourceBean = new FilterDataSourceBean();
    /**
     * Adapter data. It is only cleared and appended to, never reassigned, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<ResponseDataSourceStationBean.DataBean.ArrRecBean> beanList = new ArrayList<>();
    private DataSourceStationAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept as an Activity because later code casts it to InformationViewActivity; hosting this
        // fragment in any other activity makes those casts throw.
        mContext = (Activity) context;
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_information_view;
    }

    @Override
    public void initView(View view) {

    }

    @OnClick(R.id.tv_screen)
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screen:
                Intent intent = new Intent(mContext, FilterDataSourceStationActivity.class);
                Bundle bundle = new Bundle();
                // The current filter is sent along so the filter screen can start from the
                // existing selections.
                bundle.putSerializable("filterDataSourceBean", filterDataSourceBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUEST_CODE_FILTER);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clearing before the request makes the reloaded page replace the old rows instead
                // of being appended to them.
                beanList.clear();
                page = 1;
                presenter.dataSourceStation();
            }

            @Override
            public void onLoadMore() {
                // Advances before asking, and the reply is appended. For example, after pages 1
                // and 2 of 10 rows each, this requests page 3.
                page = page + 1;
                presenter.dataSourceStation();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new DataSourceStationAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
        // presenter exists only from here on. The refresh and filter paths dereference it, so they
        // depend on initData having run.
        presenter = new DataSourceStationPresenter(context, this);
    }

    /**
     * InformationViewActivity 取到集团公司后以 REFRESH 标签通知
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String info) {
        beanList.clear();
        page = 1;
        presenter.dataSourceStation();
    }

    @Override
    public RequestDataSourceStationBean requestDataSourceStationBean() {
        InformationViewActivity activity = (InformationViewActivity) mContext;
        RequestDataSourceStationBean bean = new RequestDataSourceStationBean();
        // Unless the activity reports is_yanshi "1", the stored company_id is sent. It must be a
        // numeric string, because Integer.parseInt throws on the empty default or on any other
        // text.
        if (!"1".equals(activity.getIs_yanshi())) {
            bean.setCompany_id(Integer.parseInt(SpUtils.getString(mContext, "company_id", "")));
        }
        bean.setProduct_id(activity.getProduct_id());
        // These values are the same on every request; only p and the three filter fields change
        // between calls.
        bean.setOnly_product_company(1);
        bean.setCompany_level("5");
        bean.setHas_page(1);
        bean.setHistory_config_finish(1);
        bean.setP(String.valueOf(page));
        bean.setList_rows(list_rows);
        bean.setDatasource_name(filterDataSourceBean.getSourceName());
        bean.setSite(filterDataSourceBean.getUrl());
        bean.setConfig_status(filterDataSourceBean.getConfig_status());
        return bean;
    }

    @Override
    public void onSuccessDataSourceStationResult(ResponseDataSourceStationBean result) {
        // The counter shows the total the reply reports, or 0 when the reply has no data.
        tvCount.setText(result.getData() == null ? "0" : String.valueOf(result.getData().getCount()));
        if (result.getData() != null && result.getData().getArrRec() != null) {
            beanList.addAll(result.getData().getArrRec());
            // A short page marks the end. With list_rows 10, a page of 4 rows shows the end
            // footer, but a page of exactly 10 does not. In that case one more load-more may
            // return an empty page, which then ends the list. A null list does not trigger the
            // footer.
            if (result.getData().getArrRec().size() < list_rows) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        // complete() runs on every reply, empty ones included, and the adapter then redraws from
        // beanList.
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 筛选页确定时 resultCode 为 2
        if (requestCode == REQUEST_CODE_FILTER && resultCode == 2 && data != null) {
            // The returned filter object replaces the old one and the list restarts from page 1
            // under it.
            filterDataSourceBean = (FilterDataSourceBean) data.getSerializableExtra("filterDataSourceBean");
            beanList.clear();
            page = 1;
            presenter.dataSourceStation();
        }
    }
}
