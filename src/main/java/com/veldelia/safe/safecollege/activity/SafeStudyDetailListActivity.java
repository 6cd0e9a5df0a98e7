/*
 * Shows one user's study records for one course as a paged list with pull-to-refresh and
 * load-more. initView reads the course and user ids from the launching intent and sets up the
 * title bar. initData creates the presenter and an adapter over the shared dataList, then loads
 * page 1. The refresh and load-more callbacks in initEvent change page and call getData again.
 * getData relies on the presenter that initData creates; on success it replaces or extends
 * dataList and tells the SwipeRecyclerView whether more pages remain.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.SafeStudyUserDetailListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseUserStudyListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SafeStudyDetailListActivity extends BaseActivity {
    public Intent intent;
    /**
     * Ids read from the intent in initView; a missing extra gives 0, except companyId, which
     * defaults to -200.
     */
    public int userId;
    public int courseId;
    public int companyId;
    @BindView(R.id.swipeRecyclerView)
    public SwipeRecyclerView swipeRecyclerView;

    private SafeStudyUserDetailListAdapter adapter;
    /**
     * 1-based page number sent with each request: refresh resets it to 1 and load-more raises it.
     */
    private int page = 1;
    /**
     * Rows asked for per request; a reply shorter than this is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * The adapter holds this same list, so it is cleared and appended in place and never replaced.
     */
    private List<ResponseUserStudyListBean.DataBean.ListBean> dataList = new ArrayList<>();
    /**
     * 返回按钮
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    /**
     * 返回按钮区域
     */
    @BindView(R.id.rl_left)
    public ConstraintLayout rlLeft;
    /**
     * 页面标题
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_right)
    public ConstraintLayout rlRight;
    @Override
    public int bindLayout() {
        return R.layout.activity_safe_study_detail_list;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intent = getIntent();
        // Without an intent, all three ids keep their field defaults of 0.
        if (intent != null) {
            courseId = intent.getIntExtra("course_id", 0);
            userId = intent.getIntExtra("user_id", 0);
            companyId = intent.getIntExtra("company_id", -200);
        }
        tvTitle.setText("学习详情");
        tvRight.setVisibility(View.GONE);
        rlLeft.setVisibility(View.VISIBLE);
        rlRight.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData(final Context context) {
        presenter = new BasePresenter<>(this, this);
        swipeRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        adapter = new SafeStudyUserDetailListAdapter(context, dataList);
        swipeRecyclerView.setAdapter(adapter);
        getData();
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> {
            onBackClick(v);
        });

        swipeRecyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request goes out, and a failed load lowers it
                // again.
                page++;
                getData();
            }

            @Override
            public void onRefresh() {
                page = 1;
                getData();
            }
        });
    }

    /**
     * Finishes only when getContext() returns non-null; otherwise the click does nothing.
     */
    private void onBackClick(View v) {
        if (getContext() != null) {
            finish();
        }
    }

    public void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("course_id", courseId + "");
        params.put("user_id", userId + "");
        // The request's company_id comes from stored preferences, not from the companyId field
        // read from the intent.
        params.put("company_id",  SpUtils.getString(getContext(), "company_id", ""));
        params.put("page_size", pageSize + "");
        params.put("page", page + "");
        presenter.getData(presenter.dataManager.getUserStudyList(params), new BaseDataBridge<ResponseUserStudyListBean>() {
            @Override
            public void onSuccess(ResponseUserStudyListBean bean) {
                if (bean != null) {
                    if (bean.getData() != null && bean.getData().getList() != null) {
                        // Page 1 means a first load or a refresh, so the old rows are dropped
                        // before the reply is added.
                        if (page == 1) {
                            dataList.clear();
                        }

                        // With pageSize 10, a reply of 7 rows shows "-- the end --", while a reply
                        // of exactly 10 clears that text. A following page of 0 rows then takes
                        // this first branch.
                        if (bean.getData().getList().size() < pageSize) {
                            dataList.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            swipeRecyclerView.onNoMore("-- the end --");
                            swipeRecyclerView.complete();
                        } else {
                            dataList.addAll(bean.getData().getList());
                            adapter.notifyDataSetChanged();
                            swipeRecyclerView.onNoMore("");
                            swipeRecyclerView.complete();
                        }

                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {
                // The guard keeps page at 1 when the first page fails, so only a failed load-more
                // is rolled back.
                if (page > 1) {
                    page--;
                }
                swipeRecyclerView.complete();
            }
        });
    }
}
