/*
 * Shows a paged, filterable list of house listings together with the number of matches. Three
 * pieces of state tie it together: page, the filter object paramsBean, and beanList, the list
 * handed to the adapter. Initial load, pull-to-refresh, load-more and a returning filter screen
 * each adjust page or paramsBean and then call presenter.houseManagementList(). requestBean()
 * builds the request from that state, and successResult() appends the returned rows and updates
 * the count.
 */
package com.veldelia.safe.resourcemanagement.housemanagement.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.resourcemanagement.housemanagement.adapter.HouseManagementListAdapter;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.RequestHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.bean.ResponseHouseManagementListBean;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.presenter.HouseManagementListPresenter;
import com.veldelia.safe.resourcemanagement.housemanagement.mvp.view.IHouseManagementListView;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   :  房源管理列表
 */
public class HouseManagementListActivity extends BaseActivity<HouseManagementListPresenter> implements IHouseManagementListView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;
    @BindView(R.id.tv_count)
    TextView tvCount;//共多少条信息

    /**
     * Request code for the filter screen; onActivityResult checks it together with result code 2.
     */
    private static final int REQUESTCODEBEAN = 1;
    /**
     * One-based page number read by requestBean(); reset to 1 on refresh or new filters and
     * incremented on load-more.
     */
    private int page = 1;
    /**
     * Expected page size: a reply with fewer rows than this marks the end of the list.
     */
    private int list_rows = 10;
    private HouseManagementListAdapter adapter;
    private List<ResponseHouseManagementListBean.DataBean.ListBean> beanList = new ArrayList<>();
    /**
     * Filter criteria shared with the filter screen; requestBean() overwrites only page and the
     * two company IDs, so the other filter values carry over to every later page.
     */
    private RequestHouseManagementListBean.ParamsBean paramsBean = new RequestHouseManagementListBean.ParamsBean();

    @Override
    public int bindLayout() {
        return R.layout.activity_house_management_list;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("房源管理列表");
        rlRight.setVisibility(View.INVISIBLE);
    }

    @OnClick({R.id.rl_left, R.id.tv_screen})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_screen:
                Intent intent = new Intent(this, FilterHouseManagementListActivity.class);
                Bundle bundle = new Bundle();
                // Passes the current filters under the key requestBean; onActivityResult reads the
                // replacement back under the same key.
                bundle.putSerializable("requestBean", paramsBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, REQUESTCODEBEAN);//跳转到筛选页面
                break;
        }
    }

    @Override
    public void initEvent(Context mContext) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                // Clears rows and resets page before requesting, so requestBean() asks for page 1
                // and the reply replaces rather than extends the list.
                beanList.clear();
                adapter.notifyDataSetChanged();
                page = 1;
                presenter.houseManagementList();
            }

            @Override
            public void onLoadMore() {
                // Increments first so the request asks for the next page; after page 1, load-more
                // requests page 2 and successResult appends its rows after the first ten.
                page++;
                presenter.houseManagementList();
            }
        });
    }

    @Override
    public void initData(final Context mContext) {
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mContext));//给RecyclerView设置布局管理器
        adapter = new HouseManagementListAdapter(this, beanList);
        swipeRecyclerView.setAdapter(adapter);
        presenter = new HouseManagementListPresenter(this, this);
        presenter.houseManagementList();
    }

    @Override
    public void successResult(ResponseHouseManagementListBean responseBean) {
        //共多少条信息
        SpannableStringBuilder builder = new SpannableStringBuilder(responseBean.getData().getCount());
        // Only the count is red: the span covers the builder's length before the suffix is
        // appended, and INCLUSIVE_EXCLUSIVE keeps text appended at the end outside it.
        builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("\t条信息满足条件");
        tvCount.setText(builder);
        //List列表数据
        if (responseBean.getData().getList() != null) {//确定有列表数据才添加进集合
            // A short page means no more data: with list_rows at 10, a reply of 7 rows is appended
            // and the end marker is shown, while 10 rows leave load-more available.
            if (responseBean.getData().getList().size() < list_rows) {
                beanList.addAll(responseBean.getData().getList());
                swipeRecyclerView.onNoMore("-- the end --");
            } else {
                beanList.addAll(responseBean.getData().getList());
            }
        }
        // Called on every reply, including one with no list.
        swipeRecyclerView.complete();
        adapter.notifyDataSetChanged();
    }

    @Override
    public RequestHouseManagementListBean requestBean() {
        RequestHouseManagementListBean requestBean = new RequestHouseManagementListBean();
        // Builds a listQry call whose params list holds the single shared paramsBean, after
        // writing the current page and the stored company_id (empty string if absent) into both
        // company fields.
        requestBean.setMethod("listQry");
        ArrayList<RequestHouseManagementListBean.ParamsBean> paramsBeanList = new ArrayList<>();
        paramsBean.setPage(page);
        paramsBean.setZone_company_id(SpUtils.getString(this, "company_id", ""));
        paramsBean.setCreate_company_id(SpUtils.getString(this, "company_id", ""));
        paramsBeanList.add(paramsBean);
        requestBean.setParamsBean(paramsBeanList);
        return requestBean;
    }

    /**
     * startActivityForResult 返回的数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && requestCode == REQUESTCODEBEAN) {//筛选时返回调到的
            page = 1;//分页都得从初始化开始
            // Resets the count display to a red 0 until the new reply arrives.
            SpannableStringBuilder builder = new SpannableStringBuilder("0");
            builder.setSpan(new ForegroundColorSpan(Color.RED), 0, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.append("\t条信息满足条件");
            tvCount.setText(builder);
            beanList.clear();//列表数据清空
            adapter.notifyDataSetChanged();
            // Replaces the filters with those returned by the filter screen before requesting page
            // 1.
            paramsBean = (RequestHouseManagementListBean.ParamsBean) data.getSerializableExtra("requestBean");
            presenter.houseManagementList();
        }
    }
}
