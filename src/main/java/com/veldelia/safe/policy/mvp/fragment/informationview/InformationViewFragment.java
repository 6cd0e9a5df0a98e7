/*
 * Shows a paged list of text articles for the hosting InformationViewActivity's product. A filter
 * screen narrows it by title, data source, column, creation date range and change state.
 * Pull-to-refresh, an event-bus post tagged REFRESH and a confirmed filter all restart at page 1,
 * while load-more moves to the next page; each then calls presenter.informationView().
 * requestInformationBean turns page and filterConditionBean into a request made of a method name
 * plus params. onSuccessInformationResult appends rows to beanList, updates the total, and stops
 * paging when a page comes back short.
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
import com.veldelia.safe.policy.adapter.InformationViewAdapter;
import com.veldelia.safe.policy.bean.FilterConditionBean;
import com.veldelia.safe.policy.bean.RequestInformationViewBean;
import com.veldelia.safe.policy.bean.ResponseInformationViewBean;
import com.veldelia.safe.policy.mvp.activity.FilterInformationViewActivity;
import com.veldelia.safe.policy.mvp.activity.InformationViewActivity;
import com.veldelia.safe.policy.mvp.presenter.informationview.InformationViewPresenter;
import com.veldelia.safe.policy.mvp.view.informationview.IInformationViewView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 信息查看：文本资讯列表，可按 FilterInformationViewActivity 选出的条件筛选
 */
public class InformationViewFragment extends BaseFragment<InformationViewPresenter> implements IInformationViewView {

    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * Tag for onRefresh; posts carrying any other tag do not reach it.
     */
    public static final String REFRESH = "refresh_information_view";
    /** 筛选页确定时返回的 resultCode */
    private static final int REQUEST_CODE_FILTER = 1;

    private Activity mContext = null;
    /**
     * 1-based page. Each fresh load resets it to 1 and load-more adds one.
     */
    private int page = 1;
    /**
     * Rows per page, and also the cutoff for deciding that the last page has arrived.
     */
    private int list_rows = 10;
    /**
     * Filter state carried to the filter screen and back; the returned object replaces this one.
     */
    private FilterConditionBean filterConditionBean = new FilterConditionBean();
    /**
     * Adapter data. It is only cleared or appended to, and each change is followed by
     * notifyDataSetChanged.
     */
    private List<ResponseInformationViewBean.DataBean.ListBean> beanList = new ArrayList<>();
    private InformationViewAdapter adapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Later code casts this to InformationViewActivity, so the fragment must be hosted there.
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
                Intent intent = new Intent(mContext, FilterInformationViewActivity.class);
                Bundle bundle = new Bundle();
                // The activity's data source list is passed so the filter screen can offer those
                // sources. The cast requires that list's runtime class to be Serializable.
                bundle.putSerializable("allDataSourceBeanList", (Serializable) ((InformationViewActivity) mContext).getDataSourceStationBeanList());
                bundle.putSerializable("filterConditionBean", filterConditionBean);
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
                // Cleared first so the reloaded page replaces the old rows.
                beanList.clear();
                page = 1;
                presenter.informationView();
            }

            @Override
            public void onLoadMore() {
                // Advances, then requests. For example, after page 2 this fetches page 3 and
                // appends it.
                page = page + 1;
                presenter.informationView();
            }
        });
    }

    @Override
    public void initData(Context context) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new InformationViewAdapter(context, beanList);
        swipeRecyclerView.setAdapter(adapter);
        // presenter is null until this line, so the refresh and filter paths work only after
        // initData.
        presenter = new InformationViewPresenter(context, this);
    }

    /**
     * InformationViewActivity 取到数据源后以 REFRESH 标签通知
     */
    @Subscriber(tag = REFRESH)
    private void onRefresh(String info) {
        // The request itself reads the product id from the activity. This copy only updates the
        // filter object, which is later handed to the filter screen.
        filterConditionBean.setProductID(((InformationViewActivity) mContext).getProduct_id());
        beanList.clear();
        page = 1;
        presenter.informationView();
    }

    @Override
    public RequestInformationViewBean requestInformationBean() {
        RequestInformationViewBean bean = new RequestInformationViewBean();
        // The request names its method and wraps a single params object in a list.
        bean.setMethod("informationView");
        RequestInformationViewBean.ParamsBean paramsBean = new RequestInformationViewBean.ParamsBean();
        paramsBean.setPage(page);
        paramsBean.setList_rows(list_rows);
        paramsBean.setProduct_id(((InformationViewActivity) mContext).getProduct_id());
        paramsBean.setOnly_product_company(1);
        // company_id is sent as the stored string, and is empty if it was never saved.
        paramsBean.setCompany_id(SpUtils.getString(mContext, "company_id", ""));
        paramsBean.setTitle(filterConditionBean.getTitle());
        paramsBean.setDatasource_id(filterConditionBean.getSourceID());
        paramsBean.setColumn_id(filterConditionBean.getColumnID());
        paramsBean.setCreate_begin(filterConditionBean.getStartDate());
        paramsBean.setCreate_end(filterConditionBean.getEndDate());
        // A change state of "X" leaves is_change unset; any other value, null included, is passed
        // through as is.
        if (!"X".equals(filterConditionBean.getChangeState())) {
            paramsBean.setIs_change(filterConditionBean.getChangeState());
        }
        List<RequestInformationViewBean.ParamsBean> params = new ArrayList<>();
        params.add(paramsBean);
        bean.setParams(params);
        return bean;
    }

    @Override
    public void onSuccessInformationResult(ResponseInformationViewBean result) {
        // Shows the total the reply reports, or 0 when data is missing.
        tvCount.setText(result.getData() == null ? "0" : String.valueOf(result.getData().getTotal()));
        if (result.getData() != null && result.getData().getList() != null) {
            beanList.addAll(result.getData().getList());
            // Fewer than list_rows rows ends paging. Seven rows against 10 shows the end footer,
            // while a full 10 allows another load-more. An empty list also ends paging, but a null
            // list does not.
            if (result.getData().getList().size() < list_rows) {
                swipeRecyclerView.onNoMore("-- the end --");
            }
        }
        // Runs for every successful reply, whatever its data, so the refresh or load indicator is
        // reset.
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 筛选页确定时 resultCode 为 2
        if (requestCode == REQUEST_CODE_FILTER && resultCode == 2 && data != null) {
            // The returned filter replaces the current one, and the list restarts at page 1 under
            // it.
            filterConditionBean = (FilterConditionBean) data.getSerializableExtra("filterConditionBean");
            beanList.clear();
            page = 1;
            presenter.informationView();
        }
    }
}
