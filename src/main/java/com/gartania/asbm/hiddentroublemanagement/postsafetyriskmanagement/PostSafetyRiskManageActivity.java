/*
 * Paged, searchable list screen for post safety risk entries, built on a presenter that pulls its
 * parameters back out of this view. initData creates the shared list, the adapter and the
 * presenter, then fires the first request. Refresh, load-more and search each adjust the page or
 * name filter and call presenter.postSafetyRiskManage(). That call reads getRequest() and later
 * calls showPostSuccessResult(), which appends rows to the list the adapter displays. The
 * listeners registered in initEvent use listBeans and adapter, which are only assigned in
 * initData.
 */
package com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.base.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 页面名称：岗位安全风险管理界面
 */
public class PostSafetyRiskManageActivity extends HttpBaseActivity<PostSafetyRiskManagePresenter> implements IPostSafetyRiskManageView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.search_view)
    SearchView searchView;
    @BindView(R.id.ll_search_view)
    LinearLayout llSearchView;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.SwipeRecycleView)
    SwipeRecyclerView swipeRecyclerView;

    /**
     * One-based page number, sent as "p"; reset to 1 whenever the list is rebuilt from scratch.
     */
    private int page = 1;
    /**
     * Page size, sent as "list_rows" and also used as the threshold for detecting the last page.
     */
    private int pageNum = 15;
    /**
     * The same list instance is handed to the adapter, so rows must be added or cleared in place
     * rather than by reassigning the field.
     */
    private List<ResponsePostSafetyRiskManageBean.DataBean.ListBean> listBeans;
    /**
     * Kept between requests, so the "name" filter from a search stays in effect for later pages
     * until the search text changes.
     */
    private Map<String, String> requestHashMap = new HashMap<>();
    private PostSafetyRiskManageAdapter adapter;

    @Override
    public int bindLayout() {
        return R.layout.activity_post_safety_risk_manage_asbm;
    }

    @Override
    public void initView(View view) {
        tvTitle.setText("岗位安全风险管理");
        // INVISIBLE hides the right icon but keeps its space in the title bar layout.
        ivRight.setVisibility(View.INVISIBLE);
        initSearchView(searchView);
        searchView.setQueryHint("请输入岗位名称");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Making the container focusable and requesting focus on it moves focus away from the
            // SearchView each time the screen resumes.
            llSearchView.setFocusable(true);
            llSearchView.setFocusableInTouchMode(true);
            llSearchView.requestFocus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.iv_left, R.id.tv_right})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                break;

        }
    }

    @Override
    public void initEvent(final Context context) {
        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                // Clearing is required because showPostSuccessResult only appends, so without it
                // refreshed rows would follow the old ones.
                listBeans.clear();
                adapter.notifyDataSetChanged();
                presenter.postSafetyRiskManage();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request because getRequest() reads this field
                // when the presenter builds the parameters.
                page++;
                presenter.postSafetyRiskManage();
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                page = 1;
                listBeans.clear();
                adapter.notifyDataSetChanged();
                // Storing the query in the map makes every later page request carry the same
                // filter.
                requestHashMap.put("name", query);
                presenter.postSafetyRiskManage();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only emptying the box triggers a reload with a blank name; typing other text
                // does nothing until the user submits it.
                if (newText.equals("")) {
                    page = 1;
                    requestHashMap.put("name", "");
                    listBeans.clear();
                    adapter.notifyDataSetChanged();
                    presenter.postSafetyRiskManage();
                }
                return false;
            }
        });
    }

    @Override
    public void initData(Context context) {
        listBeans = new ArrayList<>();
        requestHashMap = new HashMap<>();
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new PostSafetyRiskManageAdapter(this, listBeans);
        swipeRecyclerView.setAdapter(adapter);
        presenter = new PostSafetyRiskManagePresenter(this, this);
        presenter.postSafetyRiskManage();
    }

    @Override
    public Map<String, String> getRequest() {
        // The company id is read from SpUtils on every request, falling back to an empty string if
        // none is stored.
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("p", String.valueOf(page));
        requestHashMap.put("list_rows", String.valueOf(pageNum));
        return requestHashMap;
    }

    @Override
    public void showPostSuccessResult(ResponsePostSafetyRiskManageBean responsePostSafetyRiskManageBean) {
        tvCount.setText(responsePostSafetyRiskManageBean.getData().getCount());
        // A short page marks the end: with pageNum 15, a 7-row reply appends the rows and shows
        // the no-more footer. A full 15-row reply leaves loading enabled, so the next page may
        // come back empty and end the list then.
        if (responsePostSafetyRiskManageBean.getData().getList().size() < pageNum) {
            listBeans.addAll(responsePostSafetyRiskManageBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.onNoMore("-- the end --");
            swipeRecyclerView.complete();
        } else {
            listBeans.addAll(responsePostSafetyRiskManageBean.getData().getList());
            adapter.notifyDataSetChanged();
            swipeRecyclerView.complete();
        }
    }
}
