/*
 * Shows applicants waiting for approval as a paged list with pull-to-refresh and load-more. page
 * is the shared cursor: onRefresh and the refresh event set it to 1, and onLoadMore increments it.
 * getList sends page with pageSize 10 and either replaces the list (page 1) or appends to it.
 * onFailure moves page back so that a failed load-more is retried with the same number.
 */
package com.veldelia.safe.safecollege.activity;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.swiperecyclerview.SwipeRecyclerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.mvp.BasePresenter;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.adapter.UserCheckAdapter;
import com.veldelia.safe.safecollege.bean.ResponsePermissionUserCheckBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户审核：申请加入企业、等待审核的人员分页列表，点击审核进入 CheckResultActivity；
 * 审核完成后收到 "refresh_user_check_result" 从第一页重新加载。
 */
public class PermissionUserCheckActivity extends BaseActivity<BasePresenter> {

    public ConstraintLayout rlLeft;
    public TextView tvTitle;
    public TextView tvTotalCount;
    public SwipeRecyclerView recyclerView;

    private UserCheckAdapter adapter;
    private List<ResponsePermissionUserCheckBean.DataBean.ListBean> userList = new ArrayList<>();
    /**
     * Page numbers start at 1, and page 1 is the one whose reply replaces the list rather than
     * extending it.
     */
    private int page = 1;
    /**
     * Also the end-of-data threshold: a reply shorter than this ends paging.
     */
    private int pageSize = 10;

    @Override
    public int bindLayout() {
        return R.layout.activity_permission_user_check;
    }

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        rlLeft = findViewById(R.id.rl_left);
        tvTitle = findViewById(R.id.tv_title);
        tvTotalCount = findViewById(R.id.tv_total_count);
        recyclerView = findViewById(R.id.swipeRecyclerView);
        tvTitle.setText("用户审核");
        initPresenter("user_baseurl");
    }

    @Override
    public void initEvent(Context context) {
        rlLeft.setOnClickListener(v -> finish());
        recyclerView.setOnLoadListener(new SwipeRecyclerView.OnLoadListener() {
            @Override
            public void onRefresh() {
                page = 1;
                getList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, so onFailure has to undo it.
                page++;
                getList();
            }
        });
    }

    @Override
    public void initData(Context context) {
        recyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        adapter = new UserCheckAdapter(this, userList);
        recyclerView.setAdapter(adapter);
        getList();
    }

    /**
     * 待审核人员列表
     */
    private void getList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        userPresenter.getData(userPresenter.dataManager.companyApproveList(map), new BaseDataBridge<ResponsePermissionUserCheckBean>() {
            @Override
            public void onSuccess(ResponsePermissionUserCheckBean bean) {
                // A reply without data or without a list leaves userList unchanged.
                if (bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                // Page 1 replaces the list, and every later page is appended; for example, page 2
                // adds its ten items after the first ten.
                if (page == 1) {
                    userList.clear();
                }
                userList.addAll(bean.getData().getList());
                // The total comes from the server, not from userList.size(), so it counts all
                // matching users even when only one page is loaded. The number is wrapped in a red
                // font tag before Html.fromHtml renders it.
                tvTotalCount.setText(Html.fromHtml("<font color=\"#D8232A\">" + bean.getData().getTotal_count() + "</font>条信息满足条件"));
                adapter.notifyDataSetChanged();
                // Example with pageSize 10: a reply of 7 items shows the end marker, while a reply
                // of 10 passes empty text, so further pages can still be loaded.
                recyclerView.onNoMore(bean.getData().getList().size() < pageSize ? "-- the end --" : "");
                recyclerView.complete();
            }

            @Override
            public void onFailure(Throwable e) {
                // Example: a load-more to page 3 fails, page returns to 2, and the next load-more
                // requests 3 again. page is never taken below 1.
                if (page > 1) {
                    page--;
                }
                // Ends the refresh or loading indicator on failure as well as on success.
                recyclerView.complete();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(BundleMessageEvent event) {
        if ("refresh_user_check_result".equals(event.getAction())) {
            // Resetting to 1 makes getList replace the list instead of appending to it.
            page = 1;
            getList();
        }
    }
}
