/*
 * Shows a paged list of tax rating entries in a SwipeRecyclerView and loads each page through
 * TaxRatingPresenter. initData sets the layout manager, builds the adapter over beanList, creates
 * the presenter and asks for the first page. initEvent wires pull-to-refresh, which restarts at
 * page 1, and load-more, which moves to the next page. Each request reads its parameters from
 * requestHashMap, so the current p and list_rows are sent. Replies come back through
 * successResult, which appends rows to the shared beanList, or through failResult, which rolls
 * back the page number. The host must be TaxRatingActivity, because requestHashMap casts the
 * attached context to it.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.taxrating;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseFragment;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.projectaccessassessment.adapter.TaxRatingAdapter;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.TaxRatingActivity;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.TaxRatingPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.ITaxRatingView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @TODO 纳税信息
 */

public class TaxRatingFragment extends BaseFragment<TaxRatingPresenter> implements ITaxRatingView {
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    @BindView(R.id.tv_date)
    TextView tvDate;

    @BindView(R.id.tv_count)
    TextView tvCount;

    /**
     * Holds the host set in onAttach; requestHashMap casts it to TaxRatingActivity, so any other
     * host fails on the first request.
     */
    private Activity mContext = null;

    private TaxRatingAdapter adapter;

    //页码：默认从第一页开始
    private int p = 1;

    /**
     * Page size sent with each request, and also the test for the last page in successResult: a
     * reply with 7 rows when this is 10 ends paging.
     */
    private int list_rows = 10;

    /**
     * The same list instance is handed to the adapter in initData, so it must be changed in place
     * (clear, addAll) and never reassigned, or the adapter stops seeing updates.
     */
    private List<ResponseTaxRatingBean.DataBean.ListBean> beanList = new ArrayList<>();

    public static TaxRatingFragment newInstance(){
        return new TaxRatingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to a Context that is not
        // an Activity.
        this.mContext = (Activity)context;
    }

    @OnClick({
    })
    public void viewClick(View view){
        switch (view.getId()){

        }
    }

    @Override
    public void initView(View mRootView){

    }

    @Override
    public void initEvent(Context mContext) {
        // Both callbacks use adapter and presenter, which are only assigned in initData.
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before the request goes out, and the adapter is notified at
                // once so it shows the emptied list until the reply arrives.
                beanList.clear();
                adapter.notifyDataSetChanged();
                p = 1;
                presenter.taxRating();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request; failResult takes it back if the request fails.
                p++;
                presenter.taxRating();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initData(Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps beanList itself, which is why later code only mutates the list and
        // then calls notifyDataSetChanged.
        adapter = new TaxRatingAdapter(mContext,beanList);
        swipeRecyclerView.setAdapter(adapter);
        // The presenter is created after the adapter exists, and the first request goes out with p
        // still 1.
        presenter = new TaxRatingPresenter(mContext,this);
        presenter.taxRating();
    }

    @Override
    public int bindLayout(){
        return R.layout.fragment_tax_rating;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void successResult(ResponseTaxRatingBean bean) {
        // The collection date is shown only when the timestamp is non-empty and not "0"; "0"
        // counts as no date. Otherwise the label is left without a value.
        if(EmptyUtils.isNotEmpty(bean.getData().getGs_caiji_time()) && !bean.getData().getGs_caiji_time().equals("0")){
            tvDate.setText("信息采集日期：" +DateUtil.date2String(DateUtil.timeStamp2Date(bean.getData().getGs_caiji_time()),"yyyy-MM-dd"));
        }else{
            tvDate.setText("信息采集日期：");
        }
        tvCount.setText(bean.getData().getCount());
        // With a null list nothing is appended and the list view is not told to complete.
        if(bean.getData().getList() != null){
            // A page shorter than list_rows is taken as the last one, so the end marker is shown.
            // A full page of exactly 10 is not marked; the next load-more then asks for page p+1,
            // and if that reply is empty (0 < 10) the end marker appears.
            if (bean.getData().getList().size() < list_rows) {
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.onNoMore("-- the end --");
                swipeRecyclerView.complete();
            } else {
                beanList.addAll(bean.getData().getList());
                adapter.notifyDataSetChanged();
                swipeRecyclerView.complete();
            }
        }


    }

    @Override
    public void failResult() {
        // The page number never drops below 1, so a failed refresh or first load stays on page 1.
        // Example: p is 3, load-more raises it to 4, the request fails, and p goes back to 3.
        if (p > 1) {
            p--;
        }
        swipeRecyclerView.complete();
    }

    @Override
    public HashMap<String, String> requestHashMap() {
        // A new map is built on each call, so each request carries the current p. zone_company_id
        // comes from shared preferences, with "" when it is not stored; company_id is asked of the
        // host activity.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("zone_company_id", SpUtils.getString(mContext, "company_id", ""));
        hashMap.put("company_id", ((TaxRatingActivity)mContext).checkCompanyID());
        hashMap.put("p", String.valueOf(p));
        hashMap.put("list_rows", String.valueOf(list_rows));
        return hashMap;
    }
}
