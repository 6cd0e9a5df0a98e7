/*
 * Searches a paged negative-list index. On start it reads a company id and two texts from the
 * intent, requests the company's business information to fill business_scope, and submits the
 * project-content text as the first query. Three shortcut labels copy one of the three stored
 * texts into the search view and submit it. Submitting a query, clearing the field and
 * pull-to-refresh all reset to page 1 and clear the list, while load-more increments the page.
 * Each response is appended in successNegativeListIndexResult.
 */
package com.veldelia.safe.projectaccessassessment.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.adapter.RVNegativeListIndexAdapter;
import com.veldelia.safe.projectaccessassessment.bean.ResponseBussinessInformationBean;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNegativeListIndexBean;
import com.veldelia.safe.projectaccessassessment.mvp.presenter.NegativeListIndexPresenter;
import com.veldelia.safe.projectaccessassessment.mvp.view.INegativeListIndexView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NegativeListIndexActivity extends BaseActivity<NegativeListIndexPresenter> implements INegativeListIndexView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.rl_left)
    ConstraintLayout rlLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_right)
    ConstraintLayout rlRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_content_1)
    TextView tvContent1;
    @BindView(R.id.tv_content_2)
    TextView tvContent2;
    @BindView(R.id.tv_content_3)
    TextView tvContent3;
    @BindView(R.id.swipeRecyclerView)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * Sent with each request as "p" and "list_rows". list_rows is also the threshold for detecting
     * the last page.
     */
    private int page = 1;
    private int list_rows = 10;

    /**
     * Taken from the "checkCompanyID" extra and sent as company_id for the business information
     * request.
     */
    private String checkEnterCompanyID = "";
    private String search_negative_list = "";
    private String project_construction_content = "";
    private String industry_type = "";
    /**
     * Stays "" until the business information response carries a non-empty scope, so tapping the
     * third label before that submits an empty search.
     */
    private String business_scope = "";

    private List<ResponseNegativeListIndexBean.DataBean.ListBean> beanList = new ArrayList<>();
    private RVNegativeListIndexAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_negative_list_index;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("负面清单索引");
        rlRight.setVisibility(View.INVISIBLE);
        searchView.setFocusable(true);
        // Expands the search view so the query field is shown open instead of as an icon.
        searchView.setIconified(false);
    }

    @OnClick({R.id.rl_left, R.id.tv_content_1, R.id.tv_content_2, R.id.tv_content_3})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.rl_left:
                finish();
                break;
            case R.id.tv_content_1:
                search_negative_list = project_construction_content;
                // Passing true submits the query, so onQueryTextSubmit runs, resets paging and
                // requests; that listener also sets search_negative_list from the query text.
                searchView.setQuery(search_negative_list,true);
                break;
            case R.id.tv_content_2:
                search_negative_list = industry_type;
                searchView.setQuery(search_negative_list,true);
                break;
            case R.id.tv_content_3:
                search_negative_list = business_scope;
                searchView.setQuery(search_negative_list,true);
                break;
        }
    }

    @Override
    public void initEvent(Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                beanList.clear();//在请求之前，先清除数据
                adapter.notifyDataSetChanged();
                presenter.negativeListIndex();
            }

            @Override
            public void onLoadMore() {
                page++;
                presenter.negativeListIndex();
            }
        });

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                beanList.clear();//在请求之前，先清除数据
                // The null check is needed because initData submits the first query before the
                // adapter exists.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                search_negative_list = query;
                presenter.negativeListIndex();
                // Returning false lets SearchView perform its default submit handling after the
                // request starts.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only clearing the text triggers a reload, here with an empty search term; typing
                // other text does not query on each keystroke.
                if (newText.equals("")){
                    page = 1;
                    beanList.clear();//在请求之前，先清除数据
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    search_negative_list = newText;
                    presenter.negativeListIndex();
                }

                return false;
            }
        });

    }

    @Override
    public void initData(Context context) {
        Intent intent = getIntent();
        // getStringExtra gives null for a missing extra, and that null is passed on unchanged into
        // the request maps.
        checkEnterCompanyID = intent.getStringExtra("checkCompanyID");
        project_construction_content = intent.getStringExtra("project_construction_content");
        industry_type = intent.getStringExtra("industry_type");
        presenter = new NegativeListIndexPresenter(this, this);
        // The business information request runs asynchronously, so business_scope may still be
        // empty when the first list results arrive.
        presenter.bussinessInformation();

        // Submits the initial search right away, before the layout manager and adapter are
        // attached.
        searchView.setQuery(project_construction_content,true);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVNegativeListIndexAdapter(this, beanList);
        swipeRecyclerView.setAdapter(adapter);
    }

    @Override
    public void successNegativeListIndexResult(ResponseNegativeListIndexBean response) {
        tvCount.setText(response.getData().getCount());
        // Same end detection as the request size: fewer than 10 rows means no further page, so the
        // end footer is shown.
        if (response.getData().getList().size()<list_rows){
            beanList.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        }else {
            beanList.addAll(response.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }

    @Override
    public HashMap<String, String> requestHashMapNegativeListIndex() {
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("search_negative_list",search_negative_list);
        requestHashMap.put("p",String.valueOf(page));
        requestHashMap.put("list_rows",String.valueOf(list_rows));
        return requestHashMap;
    }

    @Override
    public void successBusinessInformationResult(ResponseBussinessInformationBean response) {
        // The scope is stored only when non-empty; otherwise the earlier value, initially "", is
        // kept.
        if (EmptyUtils.isNotEmpty(response.getData().getCompany().getScope_business())){
            business_scope = response.getData().getCompany().getScope_business();
        }
    }

    @Override
    public HashMap<String, String> requestHashMapBusinessInformation() {
        // A new map is built per call, so only company_id is sent.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id",checkEnterCompanyID);
        return requestHashMap;
    }
}
